package face.liveness;

/**
 * One camera frame handed to the detect thread: format 0 is NV21, anything else packed RGB;
 * rotation is the angle (0, 90, 180, 270) that makes it upright, mirrored for a front camera.
 */
public class FrameData {
    public byte[] data;
    public int width;
    public int height;
    public int format;
    public int rotation;
    public boolean mirrored;
}
