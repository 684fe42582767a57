package com.eldero.android.weex.intent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.weex.navigation.ActivityOrderSuccessConsumer;

import com.eldero.android.complat.RxBus;
import com.eldero.android.product.R;
import com.eldero.android.weex.navigator.RouterTracker;
import com.eldero.android.widget.JmTopBar;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * A screen that renders one Weex bundle below a title bar: extras "url" and "title". The screen is
 * on the RouterTracker stack while it lives. When the page cannot be rendered, a message with its
 * URL is shown instead. A WeChat payment result is passed to the page as the global event
 * "OrderSuccess".
 */
public abstract class AbsWeexActivity extends RxAppCompatActivity implements IWXRenderListener {

    public WXSDKInstance mInstance;
    protected String mUrl;
    protected JmTopBar mTopBar;
    private FrameLayout mContainer;
    private Disposable mOrderDisposable;

    /** What the title bar's back button does. */
    protected abstract JmTopBar.OnLeftClickListener getBackListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weex_page_activity);
        mTopBar = findViewById(R.id.weex_top_bar);
        mContainer = findViewById(R.id.weex_container);
        mTopBar.setTitle(getIntent().getStringExtra("title"));
        mTopBar.setOnLeftClickListener(getBackListener());
        mUrl = getIntent().getStringExtra("url");
        RouterTracker.getInstance().push(this, mUrl);
        renderPage(mUrl);
    }

    /** Renders url in a new page instance, replacing the one shown before. */
    public void renderPage(String url) {
        destroyInstance();
        mContainer.removeAllViews();
        mInstance = new WXSDKInstance(this);
        mInstance.registerRenderListener(this);
        mOrderDisposable = RxBus.getInstace().toObservable("rx_bus_wechat_pay_success")
                .subscribe(new ActivityOrderSuccessConsumer(this));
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
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        TextView error = new TextView(this);
        error.setId(R.id.weex_render_error);
        error.setGravity(Gravity.CENTER);
        error.setText(getString(R.string.weex_render_failed, instance.getBundleUrl(), msg));
        mContainer.removeAllViews();
        mContainer.addView(error, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
    protected void onDestroy() {
        RouterTracker.getInstance().remove(this);
        destroyInstance();
        super.onDestroy();
    }
}
