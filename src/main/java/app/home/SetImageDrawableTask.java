/*
 * Runnable that sets a stored Drawable on a stored ImageView when run, so the change can be queued
 * for later; both references are held until then.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class SetImageDrawableTask implements Runnable {
    public final ImageView imageView;
    public final Drawable drawable;

    public SetImageDrawableTask(ImageView imageView, Drawable drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.imageView.setImageDrawable(this.drawable);
    }
}
