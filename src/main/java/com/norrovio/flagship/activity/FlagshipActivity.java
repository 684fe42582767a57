/*
 * Shows one flagship's home screen: a title from the intent, a banner slideshow, a policy marquee,
 * a list of popular services and a fixed list of three interaction entries. initView injects the
 * IHomeList provider and sets up decorations and the marquee. initData builds both adapters over
 * lists it owns, then makes one home-list request for this flagshipId and fills the banner,
 * marquee and popular list from the reply. initListener reads inteAdapter, hotAdapter and
 * marqueeView, so it needs initView and initData to have run first. The click handlers read focus
 * and hotList, which the request callback fills.
 */
package com.norrovio.flagship.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IHomeList;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.baselib.widget.SlideshowView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.norrovio.flagship.R;
import com.norrovio.flagship.databinding.FlagshipActivityStoreBinding;
import com.norrovio.flagship.databinding.FlagshipItemInteServiceBinding;
import com.norrovio.flagship.databinding.FlagshipItemServiceBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FlagshipActivity extends BaseDataBindingActivity<FlagshipActivityStoreBinding> {
    /**
     * Banner entries from the last successful reply; the slideshow click handler indexes into it
     * by position, so it stays null until data arrives.
     */
    private List<HomeListModel.FocusBean> focus;

    /**
     * The same list object is given to hotAdapter, so the callback appends to it and then notifies
     * the adapter.
     */
    private List<HomeListModel.HotBean> hotList;
    private List<String> inteList;

    /**
     * Built in code and added to llInfo, not inflated from the layout.
     */
    private MarqueeView<HomeListModel.PolicyBean> marqueeView;
    private CommonAdapter<HomeListModel.HotBean, FlagshipItemServiceBinding> hotAdapter;
    private CommonAdapter<String, FlagshipItemInteServiceBinding> inteAdapter;

    /**
     * Filled by ARouter.inject in initView from the "/index/homeList" path; requestData skips the
     * request when it is null.
     */
    @Autowired(name = "/index/homeList")
    IHomeList iHomeList;
    /**
     * Read from the intent in initData and used both for the home-list request and for the marquee
     * click navigation.
     */
    private String flagshipId;

    @Override
    public int getLayoutID() {
        return R.layout.flagship_activity_store;
    }

    @Override
    public void initView() {
        super.initView();
        // Has to run before initData, because requestData there uses iHomeList.
        ARouter.getInstance().inject(this);
        String name = getIntent().getStringExtra("name");
        binding.naviBar.setTitle(name);
        //热门服务
        binding.rvHotServ.addItemDecoration(
                new MyRecyclerViewDivider(_context, LinearLayoutManager.HORIZONTAL,
                        (int) getResources().getDimension(R.dimen.divider_normal), ContextCompat.getColor(_context, R.color.app_divider_color)));
        // Adds a second divider of the same size and colour with vertical orientation, so
        // rvHotServ gets dividers on both axes.
        binding.rvHotServ.addItemDecoration(
                new MyRecyclerViewDivider(_context, LinearLayoutManager.VERTICAL,
                        (int) getResources().getDimension(R.dimen.divider_normal), ContextCompat.getColor(_context, R.color.app_divider_color)));

        //marquee-view
        marqueeView = new MarqueeView(_context);
        // singleLine is set through reflection on the marquee's own class; if the field is missing
        // or not writable, the stack trace is printed and the marquee keeps its default setting.
        Class mClass = marqueeView.getClass();
        try { //为marqueeView开始单行自动切换
            Field field = mClass.getDeclaredField("singleLine");
            field.setAccessible(true);
            field.set(marqueeView, true);
            // Puts the accessibility flag back after the write.
            field.setAccessible(false);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        binding.llInfo.addView(marqueeView);

        //互动办事
        binding.rvInteService.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a left gap, so spacing appears only between
                // items. Example: three items get left offsets of 0, margin_normal and
                // margin_normal.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = (int) getResources().getDimension(R.dimen.margin_normal);
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        //热门服务
        hotList = new ArrayList<>();
        // Rows come from hotList, which starts empty and is filled only in the request callback.
        hotAdapter = new CommonAdapter<HomeListModel.HotBean, FlagshipItemServiceBinding>(_context, hotList) {
            @Override
            public int getLayoutRes() {
                return R.layout.flagship_item_service;
            }

            @Override
            public void setData(CommonViewHolder holder, List<HomeListModel.HotBean> data, int position) {
                binding.tvTitle.setText(data.get(position).getAppName());
                binding.tvOrg.setText(data.get(position).getOrgName());
                // null2zero handles a missing use count before the count is joined with the fixed
                // suffix.
                binding.tvPeopleCount.setText(StringUtils.null2zero(data.get(position).getUseCount()) + "人在用");
                String score = data.get(position).getScore();
                // A null or empty score shows 0 stars; any other value goes to Float.parseFloat,
                // which throws NumberFormatException on text that is not a number.
                binding.ratingBar.setStar(TextUtils.isEmpty(score) ? 0 : Float.parseFloat(score));
                Glide.with(mContext).load(data.get(position).getLogo()).into(binding.ivHotService);
            }
        };
        binding.rvHotServ.setAdapter(hotAdapter);

        //互动办事
        inteList = new ArrayList<>();
        // The three labels are fixed, and the same strings are compared in setData below and in
        // the click handler in initListener, so changing one label means changing it in all three
        // places.
        inteList.add("掌上办");
        inteList.add("我要建议");
        inteList.add("我要投诉");
        inteAdapter = new CommonAdapter<String, FlagshipItemInteServiceBinding>(_context, inteList) {
            @Override
            public int getLayoutRes() {
                return R.layout.flagship_item_inte_service;
            }

            @Override
            public void setData(CommonViewHolder holder, List<String> data, int position) {
                String s = data.get(position);
                binding.textView.setText(s);
                // The icon is chosen by comparing the label text; a label matching none of the
                // three keeps whatever image the view already has.
                if (TextUtils.equals("掌上办", data.get(position))) {
                    binding.imageView.setImageResource(R.drawable.flagship_pad_handle);
                } else if (TextUtils.equals("我要建议", data.get(position))) {
                    binding.imageView.setImageResource(R.drawable.flagship_suggest);
                } else if (TextUtils.equals("我要投诉", data.get(position))) {
                    binding.imageView.setImageResource(R.drawable.flagship_complain);
                }
            }
        };
        binding.rvInteService.setAdapter(inteAdapter);

        // Put there by actionStart; it may be null when the activity is started another way.
        flagshipId = getIntent().getStringExtra("flagshipId");
        //先请求一遍数据
        requestData(flagshipId);
    }

    private void requestData(String flagshipId) {
        showProgress();
        // With no provider, no request is made and no section is filled.
        if (null != iHomeList) {
            iHomeList.getHomeList("flagship", flagshipId, new CallBackLis<HomeListModel>() {
                @Override
                public void onSuccess(String msg, HomeListModel dataBean) {
                    dismissProgress();

                    // Saved in the field so the slideshow click handler can find the link and
                    // title by position.
                    focus = dataBean.getFocus();
                    List<String> imageUrls = new ArrayList<>();
                    // imageUrls keeps focus's order, so a slideshow position is also an index into
                    // focus; with no focus entries the slideshow gets an empty list.
                    if (null != focus && focus.size() > 0) {
                        for (HomeListModel.FocusBean b : focus) {
                            imageUrls.add(b.getImgUrl());
                        }
                    }
                    binding.slideshowView.init(imageUrls);
                    if (dataBean.getPolicies() != null && dataBean.getPolicies().size() > 0) {
                        // An empty or missing policy list hides the whole llInfo block instead of
                        // starting the marquee.
                        marqueeView.startWithList(dataBean.getPolicies());
                    } else {
                        binding.llInfo.setVisibility(View.GONE);
                    }
                    if (dataBean.getApplicationHots() != null && dataBean.getApplicationHots().size() > 0) {
                        hotList.addAll(dataBean.getApplicationHots());
                        hotAdapter.notifyDataSetChanged();
                        // The count reflects hotList after appending; example: four popular apps
                        // in the reply make the text show 4.
                        binding.tvHotCount.setText("已接入" + hotList.size() + "项");
                    } else {
                        binding.llHotService.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    // On failure only the progress indicator is dismissed; every section keeps its
                    // initial, empty state.
                    dismissProgress();
                }
            });
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
        binding.slideshowView.setOnItemClickListener(new SlideshowView.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Uses the position as an index into focus, which lines up with imageUrls passed
                // to the slideshow.
                WebActivity.actionStart(_context, focus.get(position).getLink(), focus.get(position).getTitle());
            }
        });
        inteAdapter.setOnItemClickListener((holder, position) -> {
            // Only two of the three labels navigate; a tap on the first label does nothing here.
            if (TextUtils.equals(inteList.get(position), "我要建议")) {
                ARouter.getInstance().build("/index/suggestNotice").navigation();
            } else if (TextUtils.equals(inteList.get(position), "我要投诉")) {
                ARouter.getInstance().build("/index/complainNotice").navigation();
            }
        });
        hotAdapter.setOnItemClickListener((viewHolder, position) -> {
            // Passes the tapped service's url, app name as title, and appId to the
            // "/serving/detail" route.
            ARouter.getInstance()
                    .build("/serving/detail")
                    .withString("url", hotList.get(position).getUrl())
                    .withString("title", hotList.get(position).getAppName())
                    .withString("appId", hotList.get(position).getAppId())
                    .navigation();
        });
        marqueeView.setOnItemClickListener((position, textView) -> {
            // The tapped position is ignored: any marquee item opens the policy list filtered by
            // this activity's flagshipId.
            ARouter.getInstance().build("/policy/listActivity").withString("flagshipId", flagshipId).navigation();
        });
    }

    /**
     * Sets the "name" extra, read as the title in initView, and the "flagshipId" extra, read in
     * initData.
     */
    public static void actionStart(Context context, String name, String flagshipId) {
        Intent intent = new Intent(context, FlagshipActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("flagshipId", flagshipId);
        context.startActivity(intent);
    }
}
