/*
 * Shows two pages of certificates in a ViewPager tied to a tab bar, one for each entry in titles.
 * initData builds both pages up front as MyCertificateView instances, each given its own type
 * string, and hands them to an inline PagerAdapter. setupWithViewPager then takes the tab labels
 * from getPageTitle. The right navigation button opens the screen for adding a certificate.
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

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityMyCertificateBinding;
import com.norrovio.user.fragment.MyCertificateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的证照
 *
 */
public class MyCertificateActivity extends BaseDataBindingActivity<UserActivityMyCertificateBinding> {


    /**
     * Tab labels indexed by page position; there must be one label for each view in viewList.
     */
    private static final String[] titles = new String[]{"卡证类", "证明类"};

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_my_certificate;
    }

    @Override
    public void initView() {
        super.initView();
        // Takes the tab bar's first child as the LinearLayout that holds the tabs and draws a
        // padded vertical divider between neighbouring tabs.
        LinearLayout titleView = (LinearLayout) binding.tabLayout.getChildAt(0);
        titleView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleView.setDividerDrawable(ContextCompat.getDrawable(_context, R.drawable.user_shape_divider_vertical));
        titleView.setDividerPadding((int) _context.getResources().getDimension(R.dimen.padding_big));
    }

    @Override
    public void initData() {
        super.initData();
        // Both pages are created once and kept for the life of the adapter; the pager adds them to
        // and removes them from its container but never builds new ones.
        List<MyCertificateView> viewList = new ArrayList<>();
        MyCertificateView kzlView = new MyCertificateView(_context);
        kzlView.setType("my_certificate_kzl");
        MyCertificateView zmlView = new MyCertificateView(_context);
        zmlView.setType("my_certificate_zml");
        // The order of addition fixes page positions: the "my_certificate_kzl" view is page 0 and
        // pairs with titles[0].
        viewList.add(kzlView);
        viewList.add(zmlView);

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                // The page view itself serves as the page key, which is why isViewFromObject
                // compares by identity.
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        final MyCertificateActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });
        binding.naviBar.setOnRightBtnClickListener(v -> {
            AddCertificateActivity.actionStart(activity._context);
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyCertificateActivity.class);
        context.startActivity(intent);
    }
}
