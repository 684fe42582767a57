package com.eldero.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * A fragment with a view binding and a presenter, set up like {@link BaseActivity}: injection,
 * binding and presenter when its view is created, then initView(root) and initData once the view
 * exists (onViewCreated), so a subclass can prepare what they need before calling super.
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewBinding> extends RxFragment implements IView {

    public P presenter;
    public B binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getBinding(inflater, container);
        setPresenter();
        if (presenter != null) {
            presenter.attachView(this, this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract void setPresenter();

    public abstract B getBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    public abstract void initData();
}
