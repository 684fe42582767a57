package com.eldero.android.weex.intent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.weex.navigation.PageBackClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.product.R;
import com.eldero.android.weex.navigator.RouterTracker;
import com.eldero.android.widget.JmTopBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * A Weex page as a screen: a title bar ("title"; hidden with "hidebar") over one WXPageFragment
 * for "url". The screen is on the RouterTracker stack while it lives.
 */
@Route(path = "/weex/WXPageActivity")
public class WXPageActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weex_page_activity);
        String url = getIntent().getStringExtra("url");
        JmTopBar topBar = findViewById(R.id.weex_top_bar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.setOnLeftClickListener(PageBackClickListener.INSTANCE);
        if (getIntent().getBooleanExtra("hidebar", false)) {
            topBar.setVisibility(View.GONE);
        }
        RouterTracker.getInstance().push(this, url);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.weex_container, WXPageFragment.newInstance(url))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        RouterTracker.getInstance().remove(this);
        super.onDestroy();
    }
}
