/*
 * Receives an authorization code: 1 authorized, 0 unauthorized, -1 otherwise.
 */
package app.media.editor;

public interface AuthCallback {
    void onAuthResult(int code);
}
