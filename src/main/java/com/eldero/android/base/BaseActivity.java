package com.eldero.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * A screen with a view binding and a presenter. onCreate injects the @Autowired fields, shows the
 * binding's root, creates the presenter (setPresenter) and attaches this screen to it, then runs
 * initView and initData.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewBinding> extends RxAppCompatActivity implements IView {

    public P presenter;
    public B binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = getBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        setPresenter();
        if (presenter != null) {
            presenter.attachView(this, (com.trello.rxlifecycle3.LifecycleProvider<ActivityEvent>) this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /** Creates the presenter into {@link #presenter}, or leaves it null. */
    public abstract void setPresenter();

    public abstract B getBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();
}
