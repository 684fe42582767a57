package face.liveness;

import java.util.ArrayList;

/**
 * What one detection pass found: the face type (2 is a normal face), its rectangle, and on a final
 * result the signed live image, the cropped face and the kept action images.
 */
public class DetectResult {
    public int faceType;
    public float faceX;
    public float faceY;
    public float faceWidth;
    public float faceHeight;
    public byte[] liveImage;
    public byte[] cropImage;
    public ArrayList<byte[]> actionImages = new ArrayList<>();
}
