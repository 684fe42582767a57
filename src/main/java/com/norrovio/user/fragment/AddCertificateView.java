/*
 * A FrameLayout that lists certificate kinds fetched for the current type. Tapping a row opens
 * either a photo-tip screen or a viewer for documents the user already has for that certificate.
 * Construction inflates the layout and adds a divider. Building the adapter, requesting the list
 * and attaching the click handler are posted to run later, so a setType call made right after
 * construction is seen by the request. The adapter and the list share one ArrayList that the
 * request fills. The host context must be a BaseDataBindingActivity, whose progress and toast
 * helpers every network call uses.
 */
package com.norrovio.user.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.activity.CertificateViewActivity;
import com.norrovio.user.activity.PhotoTipActivity;
import com.norrovio.user.databinding.UserItemAddCertificateBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.CertificateListModel;

import java.util.ArrayList;
import java.util.List;

public class AddCertificateView extends FrameLayout {

    BaseDataBindingActivity activity;
    private RecyclerView recyclerView;
    private List<CertificateListModel> list;
    private CommonAdapter<CertificateListModel, UserItemAddCertificateBinding> adapter;
    /**
     * Read by requestData when the posted initData runs; it is null if setType was not called
     * before then.
     */
    private String type;
    public void setType(String type) {
        this.type = type;
    }
    public AddCertificateView(@NonNull Context context) {
        this(context, null);
    }

    public AddCertificateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddCertificateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Throws ClassCastException if the view is inflated under any other context type.
        activity = (BaseDataBindingActivity) context;
        View view = inflate(context, R.layout.user_view_add_certificate, this);
        initView(view);
        // Posting defers these calls until after the constructor and any setter calls that follow
        // it. initListener must run after initData, because the adapter it uses is created there.
        post(() -> {
            initData(context);
            initListener();
        });
    }

    private void initListener() {

        adapter.setOnItemClickListener((holder, position) -> {

            // A row whose status equals "0" only shows a toast and stops. Any other status,
            // including null, goes on to the detail request.
            if (TextUtils.equals(list.get(position).getStatus(), "0")) {
                activity.toast("该地区暂不提供此功能！");
                return;
            }

            String certId = list.get(position).getId();
            String certName = list.get(position).getCertName();
            String isTwoSide = list.get(position).getIsTwoSide();

            // The progress indicator shown here is dismissed in both callbacks.
            activity.showProgress();
            HttpRequest.certDetailList(LoginCacheUtils.getUserInfo().getLoginName(), certId
                    , new CallBackLis<ArrayList<CertDetailListModel>>() {
                        @Override
                        public void onSuccess(String code, ArrayList<CertDetailListModel> data) {
                            activity.dismissProgress();
                            // A null or empty list leads to PhotoTipActivity, with the name, id
                            // and two-side flag. Otherwise the existing documents are passed to
                            // CertificateViewActivity.
                            if (data ==null || data.size()<=0) {
                                //不存在
                                PhotoTipActivity.actionStart(getContext(), certName, certId, isTwoSide);
                            } else {
                                //存在
                                CertificateViewActivity.actionStart(getContext(), certName, data);
                            }
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            // A failed request only hides the progress indicator; the user sees no
                            // message.
                            activity.dismissProgress();
                        }
                    });
        });
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);

        // A horizontal divider whose thickness comes from the dimension resource and whose colour
        // comes from the colour resource.
        MyRecyclerViewDivider divider = new MyRecyclerViewDivider(view.getContext(), LinearLayoutManager.HORIZONTAL
        , (int) getResources().getDimension(R.dimen.divider_normal)
        , getResources().getColor(R.color.app_divider_color));
        recyclerView.addItemDecoration(divider);
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new CommonAdapter<CertificateListModel, UserItemAddCertificateBinding>(context, list) {
            @Override
            public int getLayoutRes() {
                return R.layout.user_item_add_certificate;
            }

            @Override
            public void setData(CommonViewHolder holder, List<CertificateListModel> list, int position) {
                TextView textView = binding.textView;
                String certName = list.get(position).getCertName();
                textView.setText(certName);
                Drawable drawable = null;
                // The certificate name must match one of the fixed names exactly to get its icon.
                // Any other name leaves drawable null.
                if (TextUtils.equals(certName, "居民身份电子凭证")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_jmsfdzpz);
                } else if (TextUtils.equals(certName, "社会保障卡")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_shbzk);
                } else if (TextUtils.equals(certName, "住房公积金")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_zfgjj);
                } else if (TextUtils.equals(certName, "驾驶证")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_jsz);
                } else if (TextUtils.equals(certName, "行驶证")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_xsz);
                } else if (TextUtils.equals(certName, "护照")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_hz);
                } else if (TextUtils.equals(certName, "出生医学证明")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_csyxzm);
                } else if (TextUtils.equals(certName, "结婚证")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_jhz);
                } else if (TextUtils.equals(certName, "教师资格证")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_jszgz);
                } else if (TextUtils.equals(certName, "职业资格证书")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_zyzgz);
                } else if (TextUtils.equals(certName, "残疾人证")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_cjrz);
                } else if (TextUtils.equals(certName, "无犯罪记录证明")) {
                    drawable = getResources().getDrawable(R.drawable.user_certi_wfzjlzm);
                }
                if (drawable != null) {
                    // setCompoundDrawables draws nothing unless the bounds are set, so the
                    // drawable's minimum size is used here.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                // Passing a null drawable clears any icon left on a recycled row.
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        };
        recyclerView.setAdapter(adapter);
        // Requested only after the adapter is attached, so notifyDataSetChanged in the callback
        // reaches the RecyclerView.
        requestData();
    }

    private void requestData() {
        activity.showProgress();

        HttpRequest.certList(type, new CallBackLis<List<CertificateListModel>>() {
            @Override
            public void onSuccess(String code, List<CertificateListModel> data) {
                activity.dismissProgress();
                // Appends to the list shared with the adapter. This works only because requestData
                // runs once, from initData.
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                activity.dismissProgress();

            }
        });
    }
}
