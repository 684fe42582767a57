/*
 * Passes each candidate point that ZXing reports during decoding to the viewfinder's
 * possiblePoints list, where the view can later draw them.
 */
package app.scan.viewfinder;

import hc.mhis.paic.com.essclibrary.scancode.view.ViewfinderView;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderCallbackAdapter implements ResultPointCallback {
    public final ViewfinderView viewfinderView;

    public ViewfinderCallbackAdapter(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint dot) {
        viewfinderView.possiblePoints.add(dot);
    }
}
