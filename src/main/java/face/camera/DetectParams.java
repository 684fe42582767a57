package face.camera;

/**
 * Camera settings of a liveness session: the camera facing as text ("0" back, "1" front), the
 * portrait preview size, and where to record the video (none when null).
 */
public class DetectParams {
    public String cameraId = "1";
    public int previewWidth = 480;
    public int previewHeight = 640;
    public String videoPath;
}
