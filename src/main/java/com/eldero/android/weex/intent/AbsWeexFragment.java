package com.eldero.android.weex.intent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.weex.navigation.FragmentOrderSuccessConsumer;

import com.eldero.android.complat.RxBus;
import com.eldero.android.product.R;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * A fragment that renders one Weex bundle. The view the page renders fills the fragment; when the
 * page cannot be rendered, a message with its URL is shown instead. A WeChat payment result is
 * passed to the page as the global event "OrderSuccess".
 */
public abstract class AbsWeexFragment extends RxFragment implements IWXRenderListener {

    public WXSDKInstance mInstance;
    private FrameLayout mContainer;
    private TextView mErrorView;
    private Disposable mOrderDisposable;

    /** The bundle URL to render. */
    protected abstract String getPageUrl();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.weex_page_fragment, container, false);
        mContainer = root.findViewById(R.id.weex_render_container);
        mErrorView = root.findViewById(R.id.weex_render_error);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        renderPage(getPageUrl());
    }

    /** Renders url in a new page instance, replacing the one shown before. */
    public void renderPage(String url) {
        destroyInstance();
        mErrorView.setVisibility(View.GONE);
        mContainer.removeAllViews();
        mInstance = new WXSDKInstance(requireContext());
        mInstance.registerRenderListener(this);
        mOrderDisposable = RxBus.getInstace().toObservable("rx_bus_wechat_pay_success")
                .subscribe(new FragmentOrderSuccessConsumer(this));
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", url);
        mInstance.renderByUrl(getClass().getSimpleName(), url, options, null, WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        mContainer.removeAllViews();
        mContainer.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        if (mErrorView != null) {
            mErrorView.setText(getString(R.string.weex_render_failed, instance.getBundleUrl(), msg));
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void destroyInstance() {
        if (mOrderDisposable != null) {
            mOrderDisposable.dispose();
            mOrderDisposable = null;
        }
        if (mInstance != null) {
            mInstance.onActivityDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        destroyInstance();
        super.onDestroyView();
    }
}
