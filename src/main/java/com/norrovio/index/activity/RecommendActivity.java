/*
 * Lists recommended applications for one service type, which is given by the "title" and
 * "serverTypeId" extras. The title is used in the navigation bar and in a welcome line, and the
 * greeting follows DateTimeUtil's part of the day. requestData loads the list once and shows the
 * first app's logo in the header image. Tapping a row routes to "/serving/detail" with that app's
 * url, name and id.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.util.DateTimeUtil;
import com.norrovio.index.R;
import com.norrovio.index.adapter.RecommendAdapter;
import com.norrovio.index.databinding.IndexActivityRecommendBinding;
import com.norrovio.index.http.HttpRequest;
import com.norrovio.index.model.RecoAppModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseDataBindingActivity<IndexActivityRecommendBinding> {

    private String serverTypeId;
    private List<RecoAppModel> list;
    private RecommendAdapter recommendAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_recommend;
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);
        binding.tvWelcome.setText("欢迎使用" + title + "业务");
        binding.recyclerView.addItemDecoration(new MyRecyclerViewDivider(_context, RecyclerView.HORIZONTAL));
        binding.tvPartOfDay.setText(DateTimeUtil.getPartOfDay() + "好！");
    }

    @Override
    public void initData() {
        super.initData();
        // Read here, before requestData, because the request is keyed on it.
        serverTypeId = getIntent().getStringExtra("serverTypeId");

        // The adapter shares this list, so adding to it and calling notifyDataSetChanged is enough
        // to refresh the rows.
        list = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(_context, list);
        binding.recyclerView.setAdapter(recommendAdapter);
        requestData();
    }

    private void requestData() {
        showProgress();
        HttpRequest.getRecommendApplication(serverTypeId, new CallBackLis<List<RecoAppModel>>() {
            @Override
            public void onSuccess(String msg, List<RecoAppModel> recoAppModels) {
                dismissProgress();
                // Results are added and never cleared. This works because requestData is only
                // called once, from initData.
                list.addAll(recoAppModels);
                recommendAdapter.notifyDataSetChanged();

                // The header image comes from the first app's logo only. An empty result leaves
                // the image as it was.
                if (!recoAppModels.isEmpty()) {
                    Glide.with(_context)
                            .load(recoAppModels.get(0).getImgLogoUrl())
                            .into(binding.imageView);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissProgress();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());

        // The position indexes the shared list, so it matches the row that was tapped. The app
        // name is passed as the detail title.
        recommendAdapter.setOnItemClickListener((viewHolder, i) -> {
            ARouter.getInstance().build("/serving/detail")
                    .withString("url",list.get(i).getUrl())
                    .withString("title",list.get(i).getAppName())
                    .withString("appId",list.get(i).getAppId())
                    .navigation();
        });
    }

    /**
     * Both values are stored as extras, which initView and initData read back.
     */
    public static void actionStart(Context context, String title, String serverTypeId) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("serverTypeId", serverTypeId);
        context.startActivity(intent);
    }

}
