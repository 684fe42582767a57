/*
 * Screen for adding certificates: a view pager holds three AddCertificateView pages, each set to
 * one category code, under a tab strip built from the pager's page titles. initView styles the tab
 * strip with vertical dividers. initData builds the pages and the adapter and links the tabs.
 * initListener closes the screen from the navigation bar's left button.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.user.Constants;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityAddCertificateBinding;
import com.norrovio.user.fragment.AddCertificateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加证照界面
 */

@Route(path = "/user/myCert")
public class AddCertificateActivity extends BaseDataBindingActivity<UserActivityAddCertificateBinding> {
    /**
     * Page titles, matched to the views by position; their order must follow viewList in initData.
     */
    private static final String[] titles = {"常用", "职业", "综合"};


    @Override
    public int getLayoutID() {
        return R.layout.user_activity_add_certificate;
    }

    @Override
    public void initView() {
        super.initView();
        // The tab layout's first child is the strip holding the tab views, so dividers set here
        // appear between neighbouring tabs.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(_context,
                R.drawable.user_shape_divider_vertical));
        tabStrip.setDividerPadding((int) _context.getResources().getDimension(R.dimen.padding_big));
    }

    @Override
    public void initData() {
        super.initData();
        // The three pages are built once, up front, and reused by the adapter; their category
        // codes are "1", "2" and "3".
        final List<AddCertificateView> viewList = new ArrayList<>();
        AddCertificateView view1 = new AddCertificateView(_context);
        view1.setType(Constants.ADD_CERTIFICATE_OFTEN);
        AddCertificateView view2 = new AddCertificateView(_context);
        view2.setType(Constants.ADD_CERTIFICATE_PRO);
        AddCertificateView view3 = new AddCertificateView(_context);
        view3.setType(Constants.ADD_CERTIFICATE_INTEGRATED);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page object is the view itself, which is why isViewFromObject compares by
                // identity.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The view is only detached. It stays in viewList and is added back when the page
                // is shown again.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // Builds the tabs from getPageTitle and keeps tab selection and paging in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AddCertificateActivity.class);
        context.startActivity(intent);
    }
}
