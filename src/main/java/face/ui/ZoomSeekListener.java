package face.ui;

import android.widget.SeekBar;

import com.dravelin.ivs.easy.app.GarraDorActivity;

/**
 * Back-camera zoom slider: the progress (0..100) is the share of the camera's maximum zoom, kept
 * in the activity so onPause can store it.
 */
public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final GarraDorActivity activity;

    public ZoomSeekListener(GarraDorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.cameraZoom = progress;
        if (activity.detector != null) {
            activity.detector.setCameraZoom(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
