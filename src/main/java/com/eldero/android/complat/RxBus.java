package com.eldero.android.complat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: an event posted under a tag reaches the subscribers of that tag that are
 * subscribed at the time.
 */
public class RxBus {
    private static volatile RxBus instance;
    private final Subject<RxEventMsg> bus = PublishSubject.<RxEventMsg>create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstace() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(String tag, Object content) {
        bus.onNext(new RxEventMsg(tag, content));
    }

    /** The events posted under tag from now on. */
    public Observable<RxEventMsg> toObservable(String tag) {
        return bus.filter(msg -> tag != null && tag.equals(msg.getTag()));
    }
}
