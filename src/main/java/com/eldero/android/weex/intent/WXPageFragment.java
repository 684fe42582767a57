package com.eldero.android.weex.intent;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A Weex page as a fragment, for tabs and page hosts: renders the bundle at "url".
 */
@Route(path = "/weex/WXPageFragment")
public class WXPageFragment extends AbsWeexFragment {

    @Autowired
    public String url;

    public static WXPageFragment newInstance(String url) {
        WXPageFragment fragment = new WXPageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ARouter.getInstance().inject(this);
        } catch (InitException e) {
            // without the router the url still comes from the arguments (getUrl)
        }
    }

    /** The bundle URL; before injection it is read from the arguments. */
    public String getUrl() {
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        return url;
    }

    @Override
    protected String getPageUrl() {
        return getUrl();
    }
}
