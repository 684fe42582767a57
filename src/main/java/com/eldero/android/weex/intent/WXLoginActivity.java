package com.eldero.android.weex.intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.weex.navigation.LoginBackClickListener;

import com.eldero.android.widget.JmTopBar;

/**
 * The Weex sign-in page (extras "url", "title").
 */
@Route(path = "/weex/WXLoginActivity")
public class WXLoginActivity extends AbsWeexActivity {

    @Override
    protected JmTopBar.OnLeftClickListener getBackListener() {
        return LoginBackClickListener.INSTANCE;
    }
}
