/*
 * Callbacks reporting progress and the final outcome of saving a video.
 */
package app.media.editor;

public interface SaveVideoListener {
    void onProgressUpdate(float percentage);

    void onSaveVideoSuccess(String videoPath);

    void onSaveVideoCanceled();

    void onSaveVideoFailed(int errorCode);
}
