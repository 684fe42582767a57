/*
 * Binds the rows of an editable subscription list whose items are Bundles, holding either
 * subscribed themes (flag "dybszn") or subscribed services (flag "dyfw"). Each row shows the
 * Bundle's title and an icon, which comes from the theme provider or from the Bundle's "icon" URL.
 * It also has an option icon: add or delete depending on isAll, and visible only in edit mode.
 * Taps on the option icon go to the caller's OnOptionClickListener. Taps on the row navigate like
 * the home-screen adapter but are ignored while editing.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.provider.IThemeIcon;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.ViewUtil;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemHomeRecoBinding;

import java.util.List;

public class SubscribeMoreAdapter extends CommonAdapter<Bundle, UserItemHomeRecoBinding> {

    //订阅的主题
    public static final String DYBSZN = "dybszn";
    /**
     * Flag for subscribed services; with it, setData reads the Bundle keys "icon", "targetUrl" and
     * "appId". A flag other than these two constants binds only the title and the option icon.
     */
    public static final String DYFW = "dyfw";
    private String flag;
    private boolean isEdit;
    /**
     * Fixed in the constructor. True shows the add icon on every row and false the delete icon,
     * and the value is passed back in optionClick.
     */
    private boolean isAll;
    private OnOptionClickListener optionClickListener;

    /**
     * Only stores the flag. Option-icon visibility follows it on the next bind, while row clicks
     * read it through isEdit() at tap time, so the caller must rebind rows to show or hide the
     * icons.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public SubscribeMoreAdapter(Context context, List<Bundle> data, String flag, boolean isAll, OnOptionClickListener onOptionClickListener) {
        super(context, data);
        this.flag = flag;
        this.isAll = isAll;
        this.optionClickListener = onOptionClickListener;

        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_home_reco;
    }

    @Override
    public void setData(CommonViewHolder holder, List<Bundle> data, int position) {
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_200));
        SubscribeMoreAdapter adapter = this;
        ImageView imageView = binding.imageView;
        TextView textView = binding.textView;
        ImageView ivOption = binding.ivOption;
        ViewUtil.expandViewTouchDelegate(ivOption, 20, 20, 20, 20);
        // The position is captured at bind time and reported together with isAll, so the listener
        // learns which row of which list was tapped.
        ivOption.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.optionClick(position, isAll);
            }
        });
        String title = data.get(position).getString("title");
        textView.setText(title);

        if (isAll) {
            ivOption.setImageResource(R.drawable.user_add_service);
        } else {
            ivOption.setImageResource(R.drawable.user_delete_service);
        }
        if (isEdit) {
            ivOption.setVisibility(View.VISIBLE);
        } else {
            ivOption.setVisibility(View.GONE);
        }

        Bundle bundle = data.get(position);
        if (TextUtils.equals(flag, DYBSZN)) {
            if (iThemeIcon != null)
                Glide.with(imageView).load(iThemeIcon.getThemeIcon(title)).into(imageView);
            binding.getRoot().setOnClickListener(v -> {
                // Read through adapter at click time, so switching on edit mode blocks navigation
                // even on rows not yet rebound.
                if (adapter.isEdit())
                    return;
                // Bundle.getInt yields 0 when "type" is absent, so such a theme opens the matter
                // list with userType 0.
                int type = bundle.getInt("type");
                String code = bundle.getString("code");
                ARouter.getInstance()
                        .build("/transaction/matterList")
                        .withString("deptCode", "")
                        .withString("themeId", code)
                        .withString("title", title)
                        .withInt("userType", type)
                        .navigation();
            });
        } else if (TextUtils.equals(flag, DYFW)) {
            // Services carry their own icon URL under "icon", unlike themes, whose icon is looked
            // up by title.
            Glide.with(imageView).load(bundle.getString("icon")).into(imageView);
            binding.getRoot().setOnClickListener(v -> {
                if (adapter.isEdit())
                    return;
                ARouter.getInstance()
                        .build("/serving/detail")
                        .withString("url", bundle.getString("targetUrl"))
                        .withString("title", title)
                        .withString("appId", bundle.getString("appId"))
                        .navigation();
            });
        }
    }

    @Autowired(name = "/transaction/themeIcon")
    IThemeIcon iThemeIcon;

    /**
     * Receives option-icon taps; isAll tells whether the tapped row showed the add or the delete
     * icon.
     */
    public interface OnOptionClickListener {
        void optionClick(int position, boolean isAll);

    }
}
