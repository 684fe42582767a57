/*
 * Shows two pages in a view pager under tabs titled from titles, with vertical dividers drawn
 * between the tabs. Both pages are ElectronicMaterialView instances created in initData and kept
 * for the activity's lifetime; the adapter adds and removes those same view objects as pages come
 * and go. The tab layout builds its tabs from the adapter's page titles once it is linked to the
 * pager.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityElectronicMaterialBinding;
import com.norrovio.user.fragment.ElectronicMaterialView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 电子资料
 */
public class ElectronicMaterialActivity extends BaseDataBindingActivity<UserActivityElectronicMaterialBinding> {
    /**
     * Indexed by page position in getPageTitle, so it needs an entry for every page in viewList.
     */
    private static final String[] titles = {"文件", "图片"};

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_electronic_material;
    }

    @Override
    public void initView() {
        super.initView();

        // The tab layout's first child is cast to the LinearLayout holding the tabs;
        // SHOW_DIVIDER_MIDDLE draws dividers only between its children, not at the ends.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        Drawable drawable = ContextCompat.getDrawable(_context, R.drawable.user_shape_divider_vertical);
        linearLayout.setDividerDrawable(drawable);
        // The padding insets each divider from the top and bottom of the tab row.
        linearLayout.setDividerPadding((int) _context.getResources().getDimension(R.dimen.padding_big));
    }

    @Override
    public void initData() {
        super.initData();

        List<View> viewList = new ArrayList<>();
        ElectronicMaterialView view1 = new ElectronicMaterialView(_context);
        ElectronicMaterialView view2 = new ElectronicMaterialView(_context);
        viewList.add(view1);
        viewList.add(view2);

        // The page view itself serves as the page key: instantiateItem adds and returns it,
        // isViewFromObject compares by identity, and destroyItem removes that same view.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Called after setAdapter so the tabs are created from getPageTitle, one per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }

    //启动该activity
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ElectronicMaterialActivity.class);
        context.startActivity(intent);
    }
}
