/*
 * A FrameLayout that fetches the user's electronic files and lists each one with a type icon, its
 * name, its type and creation time, and a preview button. The list request sends the personal
 * certificate number when the cached user type is "10" and the corporate one otherwise. The list
 * and preview responses share a JSON envelope: a stateCode of "200" means the data field is used,
 * and any other code has its message field shown as a toast. Setup and the request run in the
 * constructor, so the host must be a BaseDataBindingActivity with a cached logged-in user.
 */
package com.norrovio.user.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemElectronicMaterialBinding;
import com.norrovio.user.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectronicMaterialView extends FrameLayout {

    BaseDataBindingActivity activity;
    private RecyclerViewForEmpty recyclerView;
    private List<Map<String, String>> list;
    private CommonAdapter<Map<String, String>, UserItemElectronicMaterialBinding> adapter;

    public ElectronicMaterialView(@NonNull Context context) {
        this(context, null);
    }

    public ElectronicMaterialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectronicMaterialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Throws ClassCastException unless the context is a BaseDataBindingActivity.
        activity = (BaseDataBindingActivity) getContext();
        View view = inflate(context, R.layout.user_view_electronic_material, this);
        initView(view);
        initData(context);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(view.getContext(), LinearLayoutManager.HORIZONTAL));
        // Registers the RecyclerView with the activity's empty-view helper before any rows exist.
        activity.setEmptyView(recyclerView);
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new CommonAdapter<Map<String, String>, UserItemElectronicMaterialBinding>(context, list) {
            @Override
            public int getLayoutRes() {
                return R.layout.user_item_electronic_material;
            }

            @Override
            public void setData(CommonViewHolder holder, List<Map<String, String>> list, int position) {
                ImageView imageView = binding.imageView;
                TextView tvTitle = binding.tvTitle;
                TextView tvFileInfo = binding.tvFileInfo;

                // Row maps are keyed by the server's field names, such as FILE_NAME, FILE_TYPE,
                // FILE_ID and CREATE_TIME.
                tvTitle.setText(list.get(position).get("FILE_NAME"));

                // The icon follows the row's file type and file name.
                String fileKind = (list.get(position).get("FILE_TYPE") + " " + list.get(position).get("FILE_NAME")).toLowerCase(Locale.ROOT);
                // The first match wins and matching is by substring. For example, type "pdf" with
                // name "a.doc" gives "pdf a.doc", which matches "pdf" before "doc" is tested.
                // "pptx", "xlsx" and "docx" match their short forms. A missing key adds the text
                // "null".
                if (fileKind.contains("ppt")) {
                    imageView.setImageResource(R.drawable.user_ppt);
                } else if (fileKind.contains("xls")) {
                    imageView.setImageResource(R.drawable.user_xls);
                } else if (fileKind.contains("pdf")) {
                    imageView.setImageResource(R.drawable.user_pdf);
                } else if (fileKind.contains("doc")) {
                    imageView.setImageResource(R.drawable.user_word);
                } else {
                    // Clears an icon left on a recycled row when no kind matches.
                    imageView.setImageDrawable(null);
                }

                // Missing values are concatenated as the text "null".
                tvFileInfo.setText(list.get(position).get("FILE_TYPE") + " " + list.get(position).get("CREATE_TIME"));

                // Replaces the listener on each bind. The lambda reads the position captured when
                // this row was bound.
                binding.ivPreview.setOnClickListener(v -> {
                    activity.showProgress();
                    //预览
                    HttpRequest.filePreview(list.get(position).get("FILE_ID"),
                            new CallBackLis<String>() {
                                @Override
                                public void onSuccess(String code, String data) {
                                    activity.dismissProgress();
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        // stateCode is compared as a string. On "200", the data
                                        // string and the file name go to WebActivity.
                                        if (TextUtils.equals(jsonObject.getString("stateCode"), "200")) {
                                            String resultData = jsonObject.getString("data");
                                            WebActivity.actionStart(ElectronicMaterialView.this.getContext(), resultData, list.get(position).get("FILE_NAME"));
                                        } else {
                                            activity.toast(jsonObject.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        activity.toast("解析失败");
                                    }
                                }

                                @Override
                                public void onFailure(String code, String msg) {
                                    activity.dismissProgress();
                                    // One specific failure message is shown with no toast; every
                                    // other failure shows a generic toast.
                                    if (!"解析错误！".equals(msg)) {
                                        activity.toast("网络异常");
                                    }
                                }
                            });
                });
            }
        };
        recyclerView.setAdapter(adapter);
        requestData();
    }

    private void requestData() {
        activity.showProgress();
        // User type "10" selects the personal certificate number; any other value selects the
        // corporate one.
        HttpRequest.getElecList(LoginCacheUtils.getUserInfo().getUserType().equals("10")
                ? LoginCacheUtils.getUserInfo().getUserCertNum() : LoginCacheUtils.getUserInfo().getCorpCertNum(), new CallBackLis<String>() {
            @Override
            public void onSuccess(String code, String data) {
                activity.dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (TextUtils.equals(jsonObject.getString("stateCode"), "200")) {
                        String resultData = jsonObject.getString("data");
                        // The data field is itself a JSON array string, which Gson parses into a
                        // list of string-to-string maps.
                        List<Map<String, String>> lm = new Gson().fromJson(resultData, new TypeToken<List<Map<String, String>>>(){}.getType());
                        // Appends to the list the adapter shows. requestData runs once, from
                        // initData.
                        list.addAll(lm);
                        adapter.notifyDataSetChanged();
                    } else {
                        activity.toast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.toast("解析失败");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                activity.dismissProgress();
                if (!"解析错误！".equals(msg)) {
                    activity.toast("网络异常");
                }
            }
        });
    }
}
