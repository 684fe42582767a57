/*
 * Binds home-screen shortcut rows for a mixed list whose items may be subscribed services,
 * subscribed matters, theme list entries or hot apps. The constructor has ARouter fill iThemeIcon
 * before any row is bound. setData picks a branch by the item's runtime type, sets the icon and
 * title, and attaches a click. That click routes either to the service detail page or to the
 * matter list. The two private bind helpers hold the route paths and extra keys shared by those
 * branches.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.provider.IThemeIcon;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.subscribe_matter.model.SubscribedMatter;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemHomeRecoBinding;

import java.util.List;

public class SubscribeAdapter<T> extends CommonAdapter<T, UserItemHomeRecoBinding> {

    private String flag;
    private int userType;

    public SubscribeAdapter(Context context, List<T> data, String flag) {
        super(context, data);
        this.flag = flag;

        // Must run in the constructor so that iThemeIcon is set, or left null, before setData
        // first reads it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_home_reco;
    }

    @Override
    public void setData(CommonViewHolder holder, List<T> data, int position) {
        ImageView imageView = binding.imageView;
        TextView textView = binding.textView;
        T t = data.get(position);
        String title = "";
        // Both branches set userType to 0, so the matter list always receives userType 0 from this
        // adapter, whether or not a user is logged in.
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            userType = 0;
        } else {
            userType = 0;
        }
        // Service-like items (Subscribed, HotBean) load their own logo URL and open the service
        // detail. Theme-like items (SubscribedMatter, ListBean) get their icon from iThemeIcon by
        // title and open the matter list. An item of any other type leaves the title empty and
        // binds no image or click here.
        if (t instanceof Subscribed) {
            Subscribed subscribed = (Subscribed) t;
            title = subscribed.getAppName();
            Glide.with(imageView).load(subscribed.getLogo()).into(imageView);
            bindServiceClick(binding.getRoot(), subscribed.getUrl(), subscribed.getAppName(), subscribed.getAppId());
        } else if (t instanceof SubscribedMatter) {
            SubscribedMatter subscribedMatter = (SubscribedMatter) t;
            title = subscribedMatter.getMatterTypeName();
            // When no provider was injected, the image load is skipped and the row gets no theme
            // icon.
            if (iThemeIcon != null)
                Glide.with(imageView).load(iThemeIcon.getThemeIcon(title)).into(imageView);
            bindMatterClick(binding.getRoot(), subscribedMatter.getMatterTypeName(), subscribedMatter.getMatterTypeId(), userType);
        } else if (t instanceof ThemeListModel.ListBean) {
            ThemeListModel.ListBean theme = (ThemeListModel.ListBean) t;
            title = theme.getName();
            if (iThemeIcon != null)
                Glide.with(imageView).load(iThemeIcon.getThemeIcon(title)).into(imageView);
            bindMatterClick(binding.getRoot(), theme.getName(), theme.getId(), userType);
        } else if (t instanceof HomeListModel.HotBean) {
            HomeListModel.HotBean hotBean = (HomeListModel.HotBean) t;
            title = hotBean.getAppName();
            Glide.with(imageView).load(hotBean.getLogo()).into(imageView);
            bindServiceClick(binding.getRoot(), hotBean.getUrl(), hotBean.getAppName(), hotBean.getAppId());
        }
        textView.setText(title);
    }

    /**
     * Routes to the matter list with an empty deptCode, the theme id as themeId and the name as
     * title. All values are captured when the row is bound, not when it is clicked.
     */
    private void bindMatterClick(View view, String title, String code, int type) {
        view.setOnClickListener(v -> ARouter.getInstance()
                .build("/transaction/matterList")
                .withString("deptCode", "")
                .withString("themeId", code)
                .withString("title", title)
                .withInt("userType", type)
                .navigation());
    }

    /**
     * Routes to the service detail page with the item's URL, name and app id, all captured at bind
     * time.
     */
    private void bindServiceClick(View view, String url, String title, String appId) {
        view.setOnClickListener(v -> ARouter.getInstance()
                .build("/serving/detail")
                .withString("url", url)
                .withString("title", title)
                .withString("appId", appId)
                .navigation());
    }


    /**
     * Filled by ARouter during construction from the "/transaction/themeIcon" route. It may be
     * null, and both theme branches check for that.
     */
    @Autowired(name = "/transaction/themeIcon")
    IThemeIcon iThemeIcon;
}
