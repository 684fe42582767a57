/*
 * Shows a screen with two tabs, one for personal matters and one for legal-person matters.
 * initView adds the tabs from the title array. initListener registers a tab listener that shows
 * the selected tab's label as a toast. onDestroy removes that same listener, which is why it is
 * kept in a field.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivityWorkGuideBinding;

public class WorkGuideActivity extends BaseDataBindingActivity<IndexActivityWorkGuideBinding> {

    /**
     * Tab labels in display order; initView reads indexes 0 and 1 directly, so the array needs at
     * least two entries.
     */
    private static final String[] title = {"个人办事", "法人办事"};
    /**
     * Kept so onDestroy can unregister the same instance that was added.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_work_guide;
    }

    @Override
    public void initView() {
        super.initView();

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title[0]));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title[1]));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on the tab that is already selected goes to onTabReselected instead, so
                // only a change of tab shows this toast.
                toast(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initListener so the tab layout no longer calls back into
        // this finished activity.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkGuideActivity.class);
        context.startActivity(intent);
    }
}
