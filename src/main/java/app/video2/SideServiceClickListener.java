/*
 * Routes clicks on a view to the activity's attached side service, if one exists when the click
 * happens.
 */
package app.video2;

import android.view.View;

import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.service.AttachSideService;

public final class SideServiceClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SideServiceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is read on every click, so attaching or clearing the service later is honored;
        // with no service the click is dropped.
        AttachSideService attachSideService = this.activity.attachSideService;
        if (attachSideService != null) {
            attachSideService.onClick(v);
        }
    }
}
