/*
 * Builds the home screen: a list of template sections, a city picker, search and QR-scan entry
 * points, and click routing for each section type. Each time the fragment resumes, it first asks
 * for the user's subscriptions if someone is logged in. It then requests the mobile home template,
 * whether or not that first query succeeded, and shows both results through a new HomePageAdapter.
 * itemClick reads homeListModel and homePageAdapter, and these are only set once a template
 * request succeeds. Choosing a city in the bottom popup writes the area code, name and web id to
 * CityCacheUtils and updates the header label.
 */
package com.norrovio.index.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.subscribe_service.http.HttpRequest;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.baselib.util.Constants;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norrovio.index.R;
import com.norrovio.index.activity.CertificateActivity;
import com.norrovio.index.activity.ComplainNoticeActivity;
import com.norrovio.index.activity.MatterProgressQueryActivity;
import com.norrovio.index.activity.MatterPublicityActivity;
import com.norrovio.index.activity.RecommendActivity;
import com.norrovio.index.activity.SuggestionNoticeActivity;
import com.norrovio.index.adapter.HomePageAdapter;
import com.norrovio.index.databinding.IndexFragmentHomePageBinding;
import com.norrovio.index.databinding.IndexItemAreaPopBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/index/fragment")
public class HomePageFragment extends BaseDataBindingFragment<IndexFragmentHomePageBinding>
        implements ItemClickLis {
    public static final String TAG = "HomePageFragment";
    /**
     * Created on the first open and reused after that, so the city list is copied from the cache
     * only once.
     */
    private PopupWindow areaPop;
    /**
     * Latest template; itemClick looks up its focus, recommend and multiples lists by click
     * position.
     */
    private HomeListModel homeListModel;
    /**
     * Replaced on every successful load; CERTIFICATE clicks read this adapter's certificate list
     * instead of the model.
     */
    private HomePageAdapter homePageAdapter;


    @Override
    public int getLayoutID() {
        return R.layout.index_fragment_home_page;
    }

    @Override
    public void initView(View view) {
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the last one included, gets a bottom gap of margin_big.
                outRect.bottom = (int) getResources().getDimension(R.dimen.margin_big);
            }
        });
        // Shows the cached area name when the view is built; the city popup and setAreaName change
        // it later.
        binding.tvArea.setText(CityCacheUtils.getAreaName());
    }

    @Override
    public void initData() {

    }

    @Override
    public void destroyView() {
        super.destroyView();

    }



    @Override
    public void onResume() {
        // The whole load runs again on every resume, so returning from login or from another
        // screen refreshes subscriptions and the template.
        super.onResume();
        // 查询当前用户已有的订阅
        if(LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null){
            showProgress();
            // Both callbacks go on to requestData, so the template is always fetched after the
            // subscription attempt.
            HttpRequest.getSubscribeServiceList(7, 1, LoginCacheUtils.getUserInfo().getLoginName(), new HttpCall.Callback<ResponseModel3<List<Subscribed>>>() {
                @Override
                public void onSuccess(ResponseModel3<List<Subscribed>> subscribed) {
                    requestData(subscribed);
                }

                @Override
                public void onFailed(String message) {
                    // A failed query is treated like a guest, and the adapter is built with null
                    // subscriptions.
                    dismissProgress();
                    requestData(null);
                }
            });
        }else {
            showProgress();
            requestData(null);
        }
    }

    /**
     * 首页网络数据请求
     */
    private void requestData(ResponseModel3<List<Subscribed>> subscribed) {
        // subscribed may be null here, either because no user is logged in or because the
        // subscription query failed; the adapter receives it as it is.
        com.norrovio.index.http.HttpRequest.getTemplateList("mobile", new CallBackLis<HomeListModel>() {
            @Override
            public void onSuccess(String s, HomeListModel homeList) {
                // Progress is hidden here on success, and in onFailure on failure, so both
                // outcomes of the template request close the indicator.
                dismissProgress();
                // The model is stored before the adapter is built, so click positions index the
                // same data that is on screen.
                homeListModel = homeList;
                // A fresh adapter replaces any earlier one rather than updating it.
                homePageAdapter = new HomePageAdapter(_activity, homeList,HomePageFragment.this,subscribed);
                binding.recyclerView.setAdapter(homePageAdapter);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissProgress();
                // On failure the earlier model and adapter stay in place, and only the server's
                // message is shown.
                toast(errorMsg);
            }
        });
    }

    @Override
    public void initListener() {
        //地区选择
        binding.tvArea.setOnClickListener(v -> {
            showSelectAreaPop();
        });

        binding.tvSearch.setOnClickListener(v -> {
            ARouter.getInstance().build("/search/activity").navigation();
        });

        binding.qrScanView.setOnClickListener(v -> {
            // requestEachCombined emits one combined Permission for all listed permissions; here
            // CAMERA is the only one.
            final RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                    .subscribe(new SimpleObserver<Permission>(){
                        @Override
                        public void onNext(Permission permission) {
                            // Only a grant opens the scanner; both kinds of denial show the same
                            // message.
                            if (permission.granted) {
                                ARouter.getInstance().build("/index/qr").navigation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                toast("扫描二维码需要打开相机权限");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                toast("扫描二维码需要打开相机权限");
                            }
                        }
                    });
        });

    }


    private void showSelectAreaPop() {
        if (areaPop == null) {
            View view = LayoutInflater.from(_activity).inflate(R.layout.index_pop_area, null);
            RecyclerView rvArea = view.findViewById(R.id.rv_area);
            rvArea.addItemDecoration(new RecyclerView.ItemDecoration(){
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = (int) getResources().getDimension(R.dimen.padding_biggest);
                }
            });
            // The copy is shared by the adapter and the click handler, so a click position maps to
            // the same city row.
            List<CityModel.DataBean> data = new ArrayList<>();
            data.addAll(CityCacheUtils.getCityModel().getData());
            CommonAdapter cityAdapter = new CommonAdapter<CityModel.DataBean , IndexItemAreaPopBinding>(_activity, data){

                @Override
                public int getLayoutRes() {
                    return  R.layout.index_item_area_pop;
                }

                @Override
                public void setData(CommonViewHolder holder, List<CityModel.DataBean > datas, int position) {
                    TextView tvArea = binding.tvArea;
                    tvArea.setText(datas.get(position).getAREA_NAME());
                    // TextUtils.equals treats two nulls as equal. A row gets the red stroke when
                    // its code matches the cached one, and every other row gets gray.
                    if(TextUtils.equals(CityCacheUtils.getAreaCode(),datas.get(position).getAREA_CODE())){
                        tvArea.setBackgroundResource(R.drawable.index_shape_stoke_red);
                    }else {
                        tvArea.setBackgroundResource(R.drawable.index_shape_stoke_gray);
                    }
                }
            };
            rvArea.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener((holder, position) -> {
                // This only asks for a refresh. Rows rebind on a later layout pass, after the new
                // code below has been cached, so the red stroke moves to the chosen city.
                cityAdapter.notifyDataSetChanged();
                String areaName = data.get(position).getAREA_NAME();
                binding.tvArea.setText(areaName);
                CityCacheUtils.setAreaCode(data.get(position).getAREA_CODE());//AREA_CODE
                CityCacheUtils.setAreaName(areaName);//AREA_NAME
                CityCacheUtils.setWebid(data.get(position).getWEBID());
                // Dismissing runs the listener set in popOutShadow, which brings the window back
                // to full opacity.
                areaPop.dismiss();
            });

            int height = (int) getResources().getDimension(R.dimen.index_area_pop_height);
            // The popup is full width and as tall as index_area_pop_height. Passing true makes it
            // focusable.
            areaPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
            areaPop.setAnimationStyle(R.style.PopBottomInOutAnim);
            // The empty ColorDrawable gives the popup a transparent background.
            areaPop.setBackgroundDrawable(new ColorDrawable());
        }
        // Anchored to the decor view with Gravity.BOTTOM and zero offsets, so the popup sits at
        // the bottom edge of the screen.
        areaPop.showAtLocation(_activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popOutShadow(areaPop);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void popOutShadow(PopupWindow popUpWindow) {
        // 设置PopupWindow退出窗口背景半透明
        final WindowManager.LayoutParams params = _activity.getWindow().getAttributes();
        // An alpha of 0.7 dims the whole activity window behind the popup.
        params.alpha = 0.7f;
        _activity.getWindow().setAttributes(params);
        // Each call sets a new dismiss listener in place of the old one. Any dismissal, by
        // selection or otherwise, restores alpha to 1.
        popUpWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = _activity.getWindow().getAttributes();
            params1.alpha = 1f;
            _activity.getWindow().setAttributes(params1);
        });
    }


    @Override
    public void itemClick(int itemType, int index) {
        // HOT_SERVICE and any other type are ignored.
        switch (itemType){
            // 轮播图
            case HomePageAdapter.BANNER:
                // Links that start with "http" (so https too) open in WebActivity. Any other link
                // must be JSON with url, appName and appId; for example, appName "A" becomes the
                // detail page title "A".
                String link = homeListModel.getFocus().get(index).getLink();
                if(link.startsWith("http")){
                    WebActivity.actionStart(_activity, link, homeListModel.getFocus().get(index).getTitle());
                }else {
                    JSONObject jsonObject = JSONObject.parseObject(link);
                    ARouter.getInstance().build("/serving/detail")
                            .withString("url",jsonObject.getString("url"))
                            .withString("title",jsonObject.getString("appName"))
                            .withString("appId",jsonObject.getString("appId"))
                            .navigation();
                }
                break;

            // 常用证件
            case HomePageAdapter.CERTIFICATE:
                // The index refers to the adapter's certificate list. A user who is not logged in
                // goes to login, and the MORE entry opens the full list of the user's
                // certificates.
                Constants.Certificate certificate = homePageAdapter.getCertificates().get(index);
                if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                    if(certificate == Constants.Certificate.MORE){
                        ARouter.getInstance().build("/user/myCert").navigation();
                    }else {
                        CertificateActivity.actionStart(_activity, certificate);
                    }
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
                break;

            // 办事推荐
            case HomePageAdapter.RECOMMEND:
                // Passes the recommend entry's title and service type id at the clicked index.
                RecommendActivity.actionStart(_activity,
                        homeListModel.getRecommends().get(index).getTitle(),
                        homeListModel.getRecommends().get(index).getServiceTypeId());
                break;

            // 政策解读
            case HomePageAdapter.POLICY_MESSAGE:
                // Every policy item opens the same list, so the index is not used.
                ARouter.getInstance().build("/policy/listActivity").navigation();
                break;

            // 便民服务
            case HomePageAdapter.INTEGRATED_SERVICE:
                // Entries are matched by exact title text. Suggest and complain require login,
                // publicity and progress queries do not, and any other title does nothing.
                String title = homeListModel.getMultiples().get(index).getTitle();
                if (TextUtils.equals(title, "我要建议")) {
                    if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                        SuggestionNoticeActivity.actionStart(_activity);
                    } else {
                        ARouter.getInstance().build("/login/login").navigation();
                    }
                } else if (TextUtils.equals(title, "办件公示")) {
                    MatterPublicityActivity.actionStart(_activity);
                } else if (TextUtils.equals(title, "办件进度查询")) {
                    MatterProgressQueryActivity.actionStart(_activity);
                } else if (TextUtils.equals(title, "我要投诉")) {
                    if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                        ComplainNoticeActivity.actionStart(_activity);
                    } else {
                        ARouter.getInstance().build("/login/login").navigation();
                    }
                }

                break;
        }
    }

    public static HomePageFragment getInstance(){
        // Each call returns a new instance with no arguments.
        return new HomePageFragment();
    }

    public void setAreaName(String name) {
        // Changes only the label, not the cached area. The view must already be created, since it
        // goes through binding.
        binding.tvArea.setText(name);
    }
}
