package face.ui;

import android.view.View;

import com.dravelin.ivs.easy.app.GarraDorActivity;

public final class QuitClickListener implements View.OnClickListener {
    public final GarraDorActivity activity;

    public QuitClickListener(GarraDorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same path as the system back key: detection is aborted with code 8.
        this.activity.onBackPressed();
    }
}
