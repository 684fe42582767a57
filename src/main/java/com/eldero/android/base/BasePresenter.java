package com.eldero.android.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Presenter of one screen. Its @Autowired services are injected on creation; the screen attaches
 * itself as the view and as the lifecycle (events of type E) that requests are bound to.
 */
public class BasePresenter<V extends IView, E> {
    private V view;
    private LifecycleProvider<E> lifecycle;

    public BasePresenter() {
        ARouter.getInstance().inject(this);
    }

    public void attachView(V view, LifecycleProvider<E> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    public void detachView() {
        view = null;
    }

    /** The attached view, or null once the screen is gone. */
    public V getView() {
        return view;
    }

    public LifecycleProvider<E> getLifecycle() {
        return lifecycle;
    }
}
