package app.common;

import com.pingan.ai.d_2;
import com.pingan.ai.face.manager.PaFaceDetectorManager;

/**
 * Helpers of the ESSC face screen.
 */
public class ArrayUtils {

    /** Once the motions are set, the shared detector starts again from the first one. */
    public static void prepare() {
        d_2 detector = PaFaceDetectorManager.b_2.a.a;
        if (detector != null) {
            detector.b = 0;
        }
    }
}
