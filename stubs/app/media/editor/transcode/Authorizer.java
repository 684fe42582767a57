// Stand-in for the Qiniu short-video SDK's licence state (vendor SDK, not served, under the renamed
// name the editor's files use): the app's context, the outcome of the licence request and the
// server's answer, kept as text.
package app.media.editor.transcode;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Authorizer {
    public Context context;
    public AuthStatus authStatus = AuthStatus.UnCheck;
    /** The body of the last authorised answer. */
    public String authResponse;

    public enum AuthStatus {
        UnCheck,
        Authorized,
        UnAuthorized
    }

    public void parseAuthResponse(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        authResponse = new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
