package app.http.intercept;

import com.eldero.android.http.common.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class SchedulerTransformer implements ObservableTransformer {
    public static final SchedulerTransformer instance = new SchedulerTransformer();
    @Override
    public final ObservableSource apply(Observable observable) {
        ObservableTransformer observableTransformer = RxSchedulers.schedulersTransformer;
        // Subscription runs on the first scheduler, and downstream items are delivered on the
        // second.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
