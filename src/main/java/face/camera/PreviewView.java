package face.camera;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Shows the camera preview filling this view without distortion: the surface keeps the preview's
 * aspect ratio, is scaled to cover the view and centred, and the overflow is cut off. The preview
 * size is read from the bounds the caller gave the surface before handing it over.
 */
public class PreviewView extends FrameLayout {
    public final SurfaceView surfaceView;
    public final boolean mirror;
    public final int previewWidth;
    public final int previewHeight;

    public PreviewView(Context context, SurfaceView surfaceView, boolean mirror) {
        super(context);
        this.surfaceView = surfaceView;
        this.mirror = mirror;
        this.previewWidth = surfaceView.getRight() - surfaceView.getLeft();
        this.previewHeight = surfaceView.getBottom() - surfaceView.getTop();
        setClipChildren(true);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (previewWidth <= 0 || previewHeight <= 0 || width <= 0 || height <= 0) {
            surfaceView.layout(0, 0, width, height);
            return;
        }
        // Scale to cover: 480x640 in a 648x864 view gives 1.35 both ways; in a 648x648 view the
        // surface becomes 648x864 and 108 px are cut at top and bottom.
        float scale = Math.max((float) width / previewWidth, (float) height / previewHeight);
        int childWidth = Math.round(previewWidth * scale);
        int childHeight = Math.round(previewHeight * scale);
        int childLeft = (width - childWidth) / 2;
        int childTop = (height - childHeight) / 2;
        surfaceView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }
}
