/*
 * Builds the user's personal page. initData injects the routed home-list provider and fills a
 * fixed policy-info list, and initListener wires each menu entry. onResume refreshes the header
 * and two subscription lists every time the page becomes visible. Most entries, and both list
 * requests, branch on the same check that a user is logged in and has cached user info. Logged-out
 * users are sent to the login route, and the lists fall back to public data. Each request's result
 * replaces the adapter of its RecyclerView, trimmed to four items by get4Item.
 */
package com.norrovio.user.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IHomeList;
import com.bribetor.baselib.subscribe_matter.model.SubscribedMatter;
import com.bribetor.baselib.subscribe_service.http.HttpRequest;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.activity.AddCertificateActivity;
import com.norrovio.user.activity.ElectronicMaterialActivity;
import com.norrovio.user.activity.EvaluationActivity;
import com.norrovio.user.activity.FavoriteActivity;
import com.norrovio.user.activity.FeedbackActivity;
import com.norrovio.user.activity.MyComplainActivity;
import com.norrovio.user.activity.MySuggestActivity;
import com.norrovio.user.activity.PersonalInfoActivity;
import com.norrovio.user.activity.SettingActivity;
import com.norrovio.user.activity.SubscribeMoreActivity;
import com.norrovio.user.activity.WdbjActivity;
import com.norrovio.user.adapter.PolicyInfoAdapter;
import com.norrovio.user.adapter.SubscribeAdapter;
import com.norrovio.user.adapter.SubscribeMoreAdapter;
import com.norrovio.user.databinding.UserFragmentMineBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/fragment")
public class MineFragment extends BaseDataBindingFragment<UserFragmentMineBinding> {
    public static final String TAG = "MineFragment";
    /**
     * Filled by ARouter inject from the provider registered at this path. It stays null if nothing
     * is injected, and requestSubscribeService checks for that before using the logged-out
     * fallback.
     */
    @Autowired(name = "/index/homeList")
    IHomeList iHomeList;

    @Override
    public int getLayoutID() {
        return R.layout.user_fragment_mine;
    }

    @Override
    public void initData() {
        // Populates the @Autowired field iHomeList; until this runs the field is null, and the
        // logged-out service request is skipped.
        ARouter.getInstance().inject(this);

        // The policy-info list is fixed here as five entries in this order, not loaded from the
        // network.
        List<String> itemList = new ArrayList<>();
        itemList.add("兰州政策资讯");
        itemList.add("嘉峪关政策资讯");
        itemList.add("金昌政策资讯");
        itemList.add("酒泉政策资讯");
        itemList.add("天水政策资讯");
        PolicyInfoAdapter policyInfoAdapter = new PolicyInfoAdapter(_activity, itemList);
        binding.rvSubscribePolicyInfo.setAdapter(policyInfoAdapter);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
        // Every entry except settings uses the same gate: both the login flag and the cached user
        // info must be present, otherwise the click opens the login route instead of the target
        // page.
        binding.llUserInfo.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                PersonalInfoActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyTodo.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                WdbjActivity.actionStart(_activity, null);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyFavorite.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                FavoriteActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyEvaluate.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                EvaluationActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvFeedback.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                FeedbackActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        // Settings opens regardless of login state.
        binding.tvSetting.setOnClickListener(v -> SettingActivity.actionStart(_activity));

        binding.tvMyComplain.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                MyComplainActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMySuggest.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                MySuggestActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        binding.tvMyCertificate.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                AddCertificateActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        binding.tvBsznMore.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                // The title and key pair chooses the list SubscribeMoreActivity shows. Here it is
                // "办事指南" with DYBSZN; the services entry below uses "服务" with DYFW.
                SubscribeMoreActivity.actionStart(_activity, "办事指南", SubscribeMoreAdapter.DYBSZN);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        binding.tvDyfw.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                SubscribeMoreActivity.actionStart(_activity, "服务", SubscribeMoreAdapter.DYFW);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        binding.tvMyMaterials.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                ElectronicMaterialActivity.actionStart(_activity);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
    }

    /**
     * Plain factory; the fragment takes no arguments, so all its state comes from the login cache
     * and the injected provider.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }


    @Override
    public void onResume() {
        // Runs on every return to the page, so a login or logout done in another activity shows up
        // here without recreating the fragment.
        super.onResume();
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            binding.tvUserName.setText(LoginCacheUtils.getUserInfo().getLoginName());
            LoginCacheUtils.getUserInfo().getIsReal();
            String realLvl = LoginCacheUtils.getUserInfo().getRealLvl();

            // A null or empty realLvl leaves the badge's visibility unchanged. RC03, for example,
            // shows the third level image. A non-empty value outside RC01 to RC04 makes the badge
            // visible but keeps whatever image it already had.
            if (!TextUtils.isEmpty(realLvl)) {
                binding.ivAuthLevel.setVisibility(View.VISIBLE);
                if (TextUtils.equals(realLvl, "RC01")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.user_auth_lev1);
                } else if (TextUtils.equals(realLvl, "RC02")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.user_auth_lev2);
                } else if (TextUtils.equals(realLvl, "RC03")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.user_auth_lev3);
                } else if (TextUtils.equals(realLvl, "RC04")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.user_auth_lev4);
                }
            }
        } else {
            // When logged out, a fixed placeholder name is shown, and the badge is removed from
            // layout with GONE.
            binding.tvUserName.setText("未登录");
            binding.ivAuthLevel.setVisibility(View.GONE);
        }

        // Both lists are reloaded on each resume, and each call decides on its own between the
        // user's subscriptions and the public fallback.
        requestSubscribeMatter();
        requestSubscribeService();
    }

    /**
     * Fills rvSubscribeService from the user's subscribed services, keyed by login name, when
     * logged in, otherwise from the home list's hot applications. Both failure callbacks do
     * nothing, so a failed request leaves whatever adapter was already set, or none.
     */
    private void requestSubscribeService() {
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            HttpRequest.getSubscribeServiceList(4, 1, LoginCacheUtils.getUserInfo().getLoginName(), new HttpCall.Callback<ResponseModel3<List<Subscribed>>>() {
                @Override
                public void onSuccess(ResponseModel3<List<Subscribed>> listResponseModel3) {
                    // getData may be null; get4Item passes null straight through to the adapter.
                    SubscribeAdapter subscribeAdapter = new SubscribeAdapter<>(_activity, get4Item(listResponseModel3.getData()), null);
                    binding.rvSubscribeService.setAdapter(subscribeAdapter);
                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        } else {
            // Skipped when no provider was injected, so for a logged-out user the service list
            // then stays as it was.
            if (iHomeList != null) {
                iHomeList.getHomeList("mobile", null, new CallBackLis<HomeListModel>() {
                    @Override
                    public void onSuccess(String message, HomeListModel result) {
                        SubscribeAdapter subscribeAdapter = new SubscribeAdapter<>(_activity, get4Item(result.getApplicationHots()), null);
                        binding.rvSubscribeService.setAdapter(subscribeAdapter);
                    }

                    @Override
                    public void onFailure(String code, String error) {
                    }
                });
            }
        }
    }

    /**
     * Same pattern for rvSubscribeBszn: the user's subscribed matters when logged in, otherwise
     * the theme list fetched with the "gr" key. Failures are ignored in both branches.
     */
    private void requestSubscribeMatter() {
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            com.bribetor.baselib.subscribe_matter.http.HttpRequest.getSubscribeMatterList(1, 4, LoginCacheUtils.getUserInfo().getLoginName(), new HttpCall.Callback<ResponseModel3<List<SubscribedMatter>>>() {
                @Override
                public void onSuccess(ResponseModel3<List<SubscribedMatter>> listResponseModel3) {
                    SubscribeAdapter subscribeAdapter = new SubscribeAdapter<>(_activity, get4Item(listResponseModel3.getData()), null);
                    binding.rvSubscribeBszn.setAdapter(subscribeAdapter);
                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        } else {
            com.bribetor.baselib.http.HttpRequest.getThemeList("gr", new CallBackLis<ThemeListModel>() {
                @Override
                public void onSuccess(String message, ThemeListModel result) {
                    SubscribeAdapter subscribeAdapter = new SubscribeAdapter<>(_activity, get4Item(result.getList()), null);
                    binding.rvSubscribeBszn.setAdapter(subscribeAdapter);
                }

                @Override
                public void onFailure(String code, String error) {
                }
            });
        }
    }

    /**
     * Caps a list at four items for the preview rows. Null returns null, and a list of four or
     * fewer comes back as is. For seven items, subList(0, 4) yields indices 0 to 3 as a view
     * backed by the original list, not a copy.
     */
    private <T> List<T> get4Item(List<T> datas){
        if (datas == null){
            return null;
        }
        if (datas.size() > 4){
            return datas.subList(0, 4);
        }else{
            return datas;
        }
    }
}
