/*
 * Drives the home screen as a fixed list of six sections, one per position: banner, certificate
 * pager, recommendations, policy marquee, my services and integrated services. getItemViewType
 * maps a position to a section constant, onCreateViewHolder picks the layout for that constant,
 * and onBindViewHolder dispatches to an init method. Each init method fills its section from the
 * shared HomeListModel or the subscription response. Five sections report clicks to the
 * ItemClickLis as the section constant plus the tapped index, while the service section navigates
 * by itself through ARouter.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.util.Constants;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.widget.SlideshowView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.norrovio.index.R;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<CommonViewHolder1> {

    Context context;
    /**
     * Receives section clicks. Every use checks it for null, so the adapter also runs without a
     * listener.
     */
    ItemClickLis itemClickLis;
    /**
     * Source for every section except the logged-in service grid. It is only set in the
     * constructor, so a null model leaves every section unbound.
     */
    private HomeListModel homeListModel;
    /**
     * Subscription response read only by the service section when a user is logged in. If it is
     * null, that section's count and grid are not set.
     */
    private ResponseModel3<List<Subscribed>> data;

    // 轮播图
    public static final int BANNER = 0;
    // 证卡
    public static final int CERTIFICATE = 1;
    // 推荐
    public static final int RECOMMEND = 2;
    // 政策信息
    public static final int POLICY_MESSAGE = 3;
    // 热门服务
    public static final int HOT_SERVICE = 4;
    // 综合服务
    public static final int INTEGRATED_SERVICE = 5;

    /**
     * Stores the given references as they are. The model and the response are read when each
     * section binds, not here.
     */
    public HomePageAdapter(Context context, HomeListModel homeListModel, ItemClickLis lis,
                           ResponseModel3<List<Subscribed>> data) {
        this.context = context;
        this.homeListModel = homeListModel;
        this.itemClickLis = lis;
        this.data = data;
    }

    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonViewHolder1 holder;
        // The recommend, hot-service and integrated-service sections share one layout with a title
        // and a recycler view. Any unknown type falls back to the banner layout.
        switch (viewType) {
            case BANNER:
                holder = CommonViewHolder1.create(context, R.layout.index_item_banner, parent);
                break;
            case CERTIFICATE:
                holder = CommonViewHolder1.create(context, R.layout.index_item_certificate_new, parent);
                break;
            case RECOMMEND:
            case HOT_SERVICE:
            case INTEGRATED_SERVICE:
                holder = CommonViewHolder1.create(context, R.layout.index_item_home, parent);
                break;
            case POLICY_MESSAGE:
                holder = CommonViewHolder1.create(context, R.layout.index_item_policy_message, parent);
                break;
            default:
                holder = CommonViewHolder1.create(context, R.layout.index_item_banner, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        // Without a model no section is filled, and the holder keeps whatever its layout shows by
        // default.
        if (homeListModel == null) {
            return;
        }
        // The view type, not the raw position, selects the init method, so getItemViewType alone
        // decides the order of the sections.
        switch (getItemViewType(position)) {
            case BANNER:
                initBanner(holder);
                break;
            case CERTIFICATE:
                initCertificate(holder);
                break;
            case RECOMMEND:
                initRecommend(holder);
                break;
            case POLICY_MESSAGE:
                initPolicyMessage(holder);
                break;
            case HOT_SERVICE:
                initHotService(holder);
                break;
            case INTEGRATED_SERVICE:
                initIntegratedService(holder);
                break;
        }
    }

    /**
     * Collects each focus item's image URL in order, so slide i matches focus entry i. A null or
     * empty focus list gives the slideshow an empty list.
     */
    private void initBanner(CommonViewHolder1 holder) {
        SlideshowView slideshowView = holder.getView(R.id.slideshow_view);
        List<HomeListModel.FocusBean> focus = homeListModel.getFocus();
        List<String> banners = new ArrayList<>();
        if (focus != null && focus.size() > 0) {
            for (HomeListModel.FocusBean focusBean : focus) {
                banners.add(focusBean.getImgUrl());
            }
        }
        slideshowView.init(banners);
        // The slide index is reported as the position, which matches the entry's index in
        // getFocus().
        slideshowView.setOnItemClickListener(position -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(BANNER, position);
            }
        });
    }

    /**
     * Builds the card-wallet pager from the fixed certificate list, with one image page per
     * certificate and a row of dots that follows the selected page.
     */
    private void initCertificate(CommonViewHolder1 holder) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText("我的卡包");
        List<Constants.Certificate> certificates = getCertificates();

        ViewPager viewPager = holder.getView(R.id.view_pager);
        LinearLayout llDot = holder.getView(R.id.ll_dot);

        // A new PagerAdapter is set on every bind. Pages are inflated on demand and removed in
        // destroyItem, and the page view itself is the key that isViewFromObject compares.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return certificates.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View inflate = View.inflate(context, R.layout.index_item_home_certi, null);
                ImageView imageView = inflate.findViewById(R.id.image_view);
                imageView.setImageResource(getImageResource(certificates.get(position)));
                // The click reports the page index, which is the certificate's index in
                // getCertificates; for example, page 2 is ZFGJJ.
                inflate.setOnClickListener(v -> {
                    if (itemClickLis != null) {
                        itemClickLis.itemClick(CERTIFICATE, position);
                    }
                });
                container.addView(inflate);
                return inflate;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Clearing first stops each rebind from adding another dot-updating listener to the same
        // pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Enables the dot of the selected page and disables all the others, so only one
                // dot shows the selector's enabled state.
                llDot.getChildAt(position).setEnabled(true);
                for (int i = 0; i < llDot.getChildCount(); i++) {
                    if (i != position) {
                        llDot.getChildAt(i).setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Dots are rebuilt only for two or more certificates. Removing the old dots first stops a
        // rebind from doubling them. With the current four certificates this adds four dots, the
        // first one enabled.
        if (certificates.size() > 1) {
            llDot.removeAllViews();
            for (int i = 0; i < certificates.size(); i++) {
                addDot(i, llDot);
            }
        }
    }

    /**
     * Adds one square dot sized by slideshow_dot_size. Every dot after the first gets a left
     * margin of slideshow_dot_margin, so four dots have three gaps. Only dot 0 starts enabled,
     * matching the pager's first page.
     */
    private void addDot(int i, LinearLayout llDot) {
        View view = new View(context);
        view.setBackgroundResource(R.drawable.selector_dot);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) context.getResources().getDimension(com.bribetor.baselib.R.dimen.slideshow_dot_size),
                (int) context.getResources().getDimension(com.bribetor.baselib.R.dimen.slideshow_dot_size));
        if (i != 0) {
            params.leftMargin = (int) context.getResources().getDimension(com.bribetor.baselib.R.dimen.slideshow_dot_margin);
        }
        llDot.addView(view, params);
        view.setEnabled(i == 0);
    }

    /**
     * 卡包中展示的证卡
     */
    public List<Constants.Certificate> getCertificates() {
        // This order is both the page order and the index reported on click: 0 SFZ, 1 SHBZK, 2
        // ZFGJJ, 3 MORE.
        List<Constants.Certificate> certificates = new ArrayList<>();
        certificates.add(Constants.Certificate.SFZ);
        certificates.add(Constants.Certificate.SHBZK);
        certificates.add(Constants.Certificate.ZFGJJ);
        certificates.add(Constants.Certificate.MORE);
        return certificates;
    }

    /**
     * Maps each of the four certificates to its home-page drawable and returns null for any other
     * value.
     */
    public Integer getImageResource(Constants.Certificate certificate) {
        Integer res = null;
        if (certificate == Constants.Certificate.SFZ) {
            res = R.drawable.index_homepage_sfz;
        } else if (certificate == Constants.Certificate.SHBZK) {
            res = R.drawable.index_homepage_sbk;
        } else if (certificate == Constants.Certificate.ZFGJJ) {
            res = R.drawable.index_homepage_gjj;
        } else if (certificate == Constants.Certificate.MORE) {
            res = R.drawable.index_homepage_more;
        }
        return res;
    }

    /**
     * Shows the recommendations in a horizontal list. HomeRecommendAdapter sets each item's width
     * to a quarter of the screen.
     */
    private void initRecommend(CommonViewHolder1 holder) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText("推荐");
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        HomeRecommendAdapter adapter = new HomeRecommendAdapter(context, homeListModel.getRecommends());
        recyclerView.setAdapter(adapter);
        // Reports the tapped index within getRecommends() under the RECOMMEND section.
        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(RECOMMEND, position);
            }
        });
    }

    private void initPolicyMessage(CommonViewHolder1 holder) {
        MarqueeView marqueeView = holder.getView(R.id.marquee_view);
        // Starts scrolling through the policy texts. A tap reports the index of that entry in
        // getPolicies().
        marqueeView.startWithList(homeListModel.getPolicies());
        marqueeView.setOnItemClickListener((position, textView) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(POLICY_MESSAGE, position);
            }
        });
    }

    /**
     * Fills the two-column service grid from one of two sources. It uses the subscription response
     * when a user is logged in with cached user info, and the model's popular applications
     * otherwise. In both cases MyServiceAdapter adds one trailing cell after the list, and a tap
     * on it opens the subscribe-more page instead of a service detail.
     */
    private void initHotService(CommonViewHolder1 holder) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText("我的服务");
        TextView textView = holder.getView(R.id.tv_count);
        textView.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        // recyclerView 的线型分隔符
        if (recyclerView.getItemDecorationCount() == 0) {
            // Dividers are added only while the view has none, so a rebind does not stack another
            // horizontal and vertical pair.
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.VERTICAL));
        }

        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            if (data != null) {
                List<Subscribed> subscribedList = data.getData();
                // The label uses data.getCount() from the response, not the size of
                // subscribedList.
                textView.setText("已订阅" + data.getCount() + "项");
                MyServiceAdapter adapter = new MyServiceAdapter(context, subscribedList);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((view, position) -> {
                    // Positions below the list size are real subscriptions and open their detail
                    // page with url, title and appId. The position equal to the size is the
                    // trailing cell. With 3 subscriptions, positions 0 to 2 open details and
                    // position 3 opens subscribe-more.
                    if (position < subscribedList.size()) {
                        ARouter.getInstance().build("/serving/detail")
                                .withString("url", subscribedList.get(position).getUrl())
                                .withString("title", subscribedList.get(position).getAppName())
                                .withString("appId", subscribedList.get(position).getAppId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/user/subscribeMore")
                                .withString("title", "订阅服务")
                                .withString("flag", "dyfw").navigation();
                    }
                });
            }
        } else {
            // When not logged in, the label uses the list size. For example, 5 popular apps show a
            // count of 5 in a grid of 6 cells.
            List<HomeListModel.HotBean> hotBeans = homeListModel.getApplicationHots();
            textView.setText("已订阅" + hotBeans.size() + "项");
            MyServiceAdapter adapter = new MyServiceAdapter(context, hotBeans);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((view, position) -> {
                if (position < hotBeans.size()) {
                    ARouter.getInstance().build("/serving/detail")
                            .withString("url", hotBeans.get(position).getUrl())
                            .withString("title", hotBeans.get(position).getAppName())
                            .withString("appId", hotBeans.get(position).getAppId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/user/subscribeMore")
                            .withString("title", "订阅服务")
                            .withString("flag", "dyfw").navigation();
                }
            });
        }
    }



    /**
     * Shows a horizontal list of integrated services from getMultiples(). A tap reports its index
     * under INTEGRATED_SERVICE.
     */
    private void initIntegratedService(CommonViewHolder1 holder) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText("综合服务");
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        IntegratedServiceAdapter adapter = new IntegratedServiceAdapter(context, homeListModel.getMultiples());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(INTEGRATED_SERVICE, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always six rows, one per section, no matter how much data the model holds.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and any position outside 1 to 5 map to BANNER.
        int type = BANNER;
        switch (position) {
            case 1:
                type = CERTIFICATE;
                break;
            case 2:
                type = RECOMMEND;
                break;
            case 3:
                type = POLICY_MESSAGE;
                break;
            case 4:
                type = HOT_SERVICE;
                break;
            case 5:
                type = INTEGRATED_SERVICE;
                break;
        }
        return type;
    }
}
