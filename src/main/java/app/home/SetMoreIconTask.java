/*
 * Runnable holding an ImageView and a Drawable; run sets that drawable on the view, letting the
 * update be scheduled for later.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class SetMoreIconTask implements Runnable {
    public final ImageView imageView;
    public final Drawable drawable;

    public SetMoreIconTask(ImageView imageView, Drawable drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.imageView.setImageDrawable(this.drawable);
    }
}
