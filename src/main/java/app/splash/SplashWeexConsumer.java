package app.splash;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.splash.SplashContract;
import com.eldero.android.splash.SplashPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SplashWeexConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashWeexConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // The value must be a List or null; any other type fails this cast.
        List list = (List) value;
        // A non-empty list stores the new versions and shows Weex while a view is attached. A null
        // or empty list does nothing.
        if (list != null && list.size() > 0) {
            SPUtils.init().putString("FlagAndVersion", presenter.newFlagAndVersion);
            if (presenter.getView() != null) {
                ((SplashContract.View) presenter.getView()).showWeex();
            }
        }
    }
}
