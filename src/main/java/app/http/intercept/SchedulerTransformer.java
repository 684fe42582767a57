package app.http.intercept;

import com.eldero.android.http.common.RxSchedulers;

import n.b.l_2;
import n.b.q_2;
import n.b.r_2;

public final class SchedulerTransformer implements r_2 {
    public static final SchedulerTransformer instance = new SchedulerTransformer();
    @Override
    public final q_2 a(l_2 observable) {
        r_2 observableTransformer = RxSchedulers.schedulersTransformer;
        // Subscription runs on the first scheduler, and downstream items are delivered on the
        // second.
        return observable.subscribeOn(n.b.e0.a.b).observeOn(n.b.x.b.a.a());
    }
}
