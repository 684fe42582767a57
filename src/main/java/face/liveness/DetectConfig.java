package face.liveness;

/**
 * Detection settings of the liveness screen: face size limits in pixels between the eyes, margins
 * of the region of interest, which checks to make and which images to keep.
 */
public class DetectConfig {
    public int minEyeDist;
    public int maxEyeDist;
    public int roiLeft;
    public int roiTop;
    public int roiRight;
    public int roiBottom;
    public boolean checkOcclusion;
    public boolean checkManyFace;
    public boolean checkMouthOpen;
    public boolean openLightLive;
    public boolean snapshot;
    public boolean saveActionPhoto;
    public boolean saveMultiPhoto;
}
