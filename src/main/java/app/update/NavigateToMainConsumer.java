/*
 * Rx consumer that opens the /main/MainActivity route through ARouter when it receives a non-empty
 * list.
 */
package app.update;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class NavigateToMainConsumer implements Consumer {
    public static final NavigateToMainConsumer INSTANCE = new NavigateToMainConsumer();

    @Override
    public final void accept(Object o) {
        // A value that is not a List throws ClassCastException; null or empty lists do nothing.
        List files = (List) o;
        if (files != null && files.size() > 0) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/MainActivity").navigation();
        }
    }
}
