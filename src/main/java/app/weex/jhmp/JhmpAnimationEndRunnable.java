package app.weex.jhmp;

import com.eldero.android.weex.jhmp.JhmpOptionDialog;
import com.eldero.android.weex.jhmp.JhmpOptionDialog$1;

public final class JhmpAnimationEndRunnable implements Runnable {
    public final JhmpOptionDialog$1 animationListener;

    public JhmpAnimationEndRunnable(JhmpOptionDialog$1 animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public final void run() {
        // Any exception is printed and swallowed, so it never reaches the thread running this.
        try {
            JhmpOptionDialog.access$201(animationListener.this$0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
