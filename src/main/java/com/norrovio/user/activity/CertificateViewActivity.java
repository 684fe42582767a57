/*
 * Displays one or two certificate images loaded by URL under a title taken from the intent, opened
 * through actionStart or the router path. The first item of the "detailList" extra fills the front
 * image; a second item, if present, fills the back image, otherwise the back view is hidden.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.CertDetailListModel;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityCertificateViewBinding;

import java.util.ArrayList;

/**
 * 证照查看
 */
@Route(path = "/user/certView")
public class CertificateViewActivity extends BaseDataBindingActivity<UserActivityCertificateViewBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.user_activity_certificate_view;
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);

        // Expects at least one item; items after the second are not shown.
        ArrayList<CertDetailListModel> list = (ArrayList<CertDetailListModel>) getIntent().getSerializableExtra("detailList");
        Glide.with(_context)
                .load(list.get(0).getFileUrl())
                .into(binding.ivFront);
        // With a one-item list the back image view is removed from the layout rather than left
        // blank.
        if (list.size() <= 1) {
            binding.ivBack.setVisibility(View.GONE);
        } else {
            Glide.with(_context)
                    .load(list.get(1).getFileUrl())
                    .into(binding.ivBack);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    public static void actionStart(Context context, String title, ArrayList<CertDetailListModel> list) {
        Intent intent = new Intent(context, CertificateViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("detailList", list);
        context.startActivity(intent);
    }
}
