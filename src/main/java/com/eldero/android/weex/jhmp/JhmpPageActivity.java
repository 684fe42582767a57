package com.eldero.android.weex.jhmp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.weex.jhmp.JhmpBackClickListener;
import app.weex.jhmp.JhmpFinishPositiveListener;
import app.weex.jhmp.JhmpMoreClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.product.R;
import com.eldero.android.weex.intent.WXPageFragment;
import com.eldero.android.weex.navigator.RouterTracker;
import com.eldero.android.widget.dialog.JmDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * A light app made of Weex pages ("url", "title"): its pages are stacked as fragments under a bar
 * with back, more and close. Back leaves the top page, and the last page closes the app.
 */
@Route(path = "/weex/JhmpPageActivity")
public class JhmpPageActivity extends RxAppCompatActivity {

    private String mUrl;
    private String mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weex_jhmp_activity);
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.jhmp_title)).setText(mTitle);
        findViewById(R.id.jhmp_back).setOnClickListener(new JhmpBackClickListener(this));
        findViewById(R.id.jhmp_more).setOnClickListener(new JhmpMoreClickListener(this));
        findViewById(R.id.jhmp_close).setOnClickListener(v -> showExitDialog());
        RouterTracker.getInstance().push(this, mUrl);
        if (savedInstanceState == null) {
            addPage(mUrl);
        }
    }

    /** Shows url as the new top page. */
    public void addPage(String url) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.jhmp_container, WXPageFragment.newInstance(url))
                .addToBackStack(url)
                .commit();
    }

    /** Leaves the top page; leaving the last one closes the light app. */
    public void romevFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        romevFragment();
    }

    /** Opens the options of the light app. */
    public void onMoreOption() {
        new JhmpOptionDialog(this, mTitle).show();
    }

    /** Starts the light app again at its first page. */
    public void reload() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addPage(mUrl);
    }

    /** Asks before closing the light app. */
    public void showExitDialog() {
        new JmDialog.Builder(this)
                .setMessage(getString(R.string.weex_jhmp_exit_tip))
                .setNegativeButton(getString(R.string.weex_jhmp_cancel), (which, click, input) -> {
                })
                .setPositiveButton(getString(R.string.weex_jhmp_exit), new JhmpFinishPositiveListener(this))
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        RouterTracker.getInstance().remove(this);
        super.onDestroy();
    }
}
