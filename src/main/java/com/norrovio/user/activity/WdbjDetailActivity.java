/*
 * Shows the details of one handled matter, identified by the case number passed in the intent. If
 * the number is missing, it shows a toast and closes. Two child fragments, one for material info
 * and one for application info, sit in fixed containers. initView creates both with no data, and
 * initData loads the detail and pushes each list into its fragment. The update methods either add
 * a fragment with a "data" argument or replace that argument on the existing fragment and ask it
 * to reload.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityWdbjDetailBinding;
import com.norrovio.user.fragment.WDBJDetailSJXXFragment;
import com.norrovio.user.fragment.WDBJDetailSQXXFragment;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;

/**
 * 我的办件详情 Activity
 */
public class WdbjDetailActivity extends BaseDataBindingActivity<UserActivityWdbjDetailBinding> {

    /**
     * Intent key shared by actionStart and initView.
     */
    private static final String EXTRA_CASE_NO = "case_no";

    private String mCaseNo;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_wdbj_detail;
    }

    @Override
    public void initView() {
        // The case number comes only from the intent and is required before any request is made.
        mCaseNo = getIntent().getStringExtra(EXTRA_CASE_NO);
        if (TextUtils.isEmpty(mCaseNo)) {
            toast("无法获取办件详情...");
            finish();
            // The return skips creating the fragments once the activity is finishing.
            return;
        }
        // Fills both containers with empty fragments right away, so they exist before the network
        // reply.
        updateSJXX(null);
        updateSQXX(null);
    }


    @Override
    public void initData() {
        HttpRequest.getWdbjDetail(mCaseNo, new CallBackLis<WdbjDetailModel>() {
            @Override
            public void onSuccess(String rspCode, WdbjDetailModel r) {
                // The reply object is used without a null check.
                updateSJXX(r.getMaterialInfos());
                updateSQXX(r.getBjInfos());
            }

            @Override
            public void onFailure(String rspCode, String msg) {
                toast("加载数据失败...");

                // On failure, both fragments are given null data again so they render their empty
                // state.
                updateSJXX(null);
                updateSQXX(null);

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }


    public static void actionStart(Context context, String caseNo) {
        Intent intent = new Intent(context, WdbjDetailActivity.class);
        intent.putExtra(EXTRA_CASE_NO, caseNo);
        context.startActivity(intent);
    }

    /**
     * Finds the fragment in bj_info_view. If there is none, it adds a new one carrying the list
     * under "data", using commitAllowingStateLoss so the add is not rejected after the state has
     * been saved. If one exists, putAll overwrites its previous "data" entry, or sets fresh
     * arguments when it has none, and then fragment.initData re-reads them.
     */
    private void updateSQXX(ArrayList<WdbjDetailModel.BjInfosBean> bjInfos) {
        FragmentManager fm = getSupportFragmentManager();
        WDBJDetailSQXXFragment fragment = (WDBJDetailSQXXFragment) fm.findFragmentById(R.id.bj_info_view);

        Bundle args = new Bundle();
        args.putParcelableArrayList("data", bjInfos);

        if (fragment == null) {
            fragment = new WDBJDetailSQXXFragment();
            fragment.setArguments(args);
            fm.beginTransaction().add(R.id.bj_info_view, fragment).commitAllowingStateLoss();
        } else {
            Bundle current = fragment.getArguments();
            if (current != null) {
                current.putAll(args);
            } else {
                fragment.setArguments(args);
            }
            fragment.initData();
        }

    }

    /**
     * Works like updateSQXX, but for the material_info_view container and the material list; the
     * existing fragment's "data" entry is replaced and it reloads through initData.
     */
    private void updateSJXX(ArrayList<WdbjDetailModel.MaterialInfosBean> materialInfos) {
        FragmentManager fm = getSupportFragmentManager();
        WDBJDetailSJXXFragment fragment = (WDBJDetailSJXXFragment) fm.findFragmentById(R.id.material_info_view);

        if (fragment == null) {
            fragment = new WDBJDetailSJXXFragment();
            Bundle newArgs = new Bundle();
            newArgs.putParcelableArrayList("data", materialInfos);
            fragment.setArguments(newArgs);
            fm.beginTransaction().add(R.id.material_info_view, fragment).commitAllowingStateLoss();
        } else {
            Bundle args = new Bundle();
            args.putParcelableArrayList("data", materialInfos);
            Bundle current = fragment.getArguments();
            if (current != null) {
                current.putAll(args);
            } else {
                fragment.setArguments(args);
            }
            fragment.initData();
        }
    }
}
