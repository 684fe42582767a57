/*
 * Posted to the main looper after an authorization attempt, it turns the authorizer's status at
 * run time into the callback's integer code.
 */
package app.media.editor.transcode;

import app.media.editor.AuthCallback;

public class AuthResultNotifier implements Runnable {
    public final Authorizer authorizer;
    public final AuthCallback callback;

    public AuthResultNotifier(Authorizer authorizer, AuthCallback callback) {
        this.authorizer = authorizer;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (authorizer.authStatus == Authorizer.AuthStatus.Authorized) {
            callback.onAuthResult(1);
        } else if (authorizer.authStatus == Authorizer.AuthStatus.UnAuthorized) {
            callback.onAuthResult(0);
        } else {
            callback.onAuthResult(-1);
        }
    }
}
