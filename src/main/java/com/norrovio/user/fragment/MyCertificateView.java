/*
 * Provides a pull-to-refresh certificate panel. It inflates its own layout into itself, shows four
 * fixed certificate-type rows in a RecyclerView, and on creation queries the server for the
 * current user's certificates while the host shows a progress indicator. The context must be a
 * BaseDataBindingActivity, since init casts it to reach showProgress and dismissProgress. Data
 * loading and listener setup are posted, which lets a caller set the type after construction and
 * before the adapter reads it.
 */
package com.norrovio.user.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.user.R;
import com.norrovio.user.adapter.MyCertificateAdapter;
import com.norrovio.user.http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCertificateView extends SmartRefreshLayout {
    private BaseDataBindingActivity activity;
    private RecyclerView recyclerView;
    /**
     * Read only when the posted initData builds the adapter. setType must therefore be called
     * before that posted task runs, in the same main-thread turn as construction, to take effect.
     */
    private String type;
    private MyCertificateAdapter myCertificateAdapter;

    public void setType(String type) {
        this.type = type;
    }

    public MyCertificateView(@NonNull Context context) {
        this(context, null);
    }

    public MyCertificateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCertificateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        activity = (BaseDataBindingActivity) context;
        View rootView = inflate(context, R.layout.user_view_my_certificate, this);
        initView(rootView);
        // Deferred with post so a setType call made right after construction has already run.
        // initListener comes after initData because it needs the adapter that initData creates.
        post(() ->{
            initData(context);
            initListener();
        });
    }

    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets the extra top spacing; every other row keeps a zero
                // offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.padding_big);
                }
            }
        });
    }

    private void initData(Context context) {
        List<String> titles = new ArrayList<>();
        titles.add("身份证");
        titles.add("护照");
        titles.add("驾驶证");
        titles.add("行驶证");
        // Rows are a fixed list of four certificate types, and type is handed to the adapter
        // alongside them.
        myCertificateAdapter = new MyCertificateAdapter(context, titles, type);
        recyclerView.setAdapter(myCertificateAdapter);

        requestData();
    }

    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // User type "10" sends the personal certificate number; any other type sends the corporate
        // one.
        UserInfoModel user = LoginCacheUtils.getUserInfo();
        // Needs cached user info with a non-null user type, since both are dereferenced here
        // without checks.
        params.put("certificateHoderCode", user.getUserType().equals("10") ? user.getUserCertNum() : user.getCorpCertNum());
        params.put("certificateHoderType", "");
        params.put("certificateType", "");
        params.put("certificateNumber", "");
        params.put("usefor", "查看");
        // The progress shown here is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        activity.showProgress();
        HttpRequest.retrieval(params, new CallBackLis<String>() {
            @Override
            public void onSuccess(String message, String result) {
                activity.dismissProgress();
            }

            @Override
            public void onFailure(String code, String error) {
                activity.dismissProgress();

            }
        });
    }

    private void initListener() {
        // Refresh and load-more both finish at once without reloading anything, so a pull only
        // plays and ends the indicator.
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                finishRefresh();
            }
        });
        myCertificateAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
    }
}
