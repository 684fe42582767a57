package com.eldero.android.http.common;

import app.http.intercept.SchedulerTransformer;
import io.reactivex.ObservableTransformer;

/**
 * Work on the io scheduler, results on the main thread.
 */
public class RxSchedulers {
    public static final ObservableTransformer schedulersTransformer = SchedulerTransformer.instance;
}
