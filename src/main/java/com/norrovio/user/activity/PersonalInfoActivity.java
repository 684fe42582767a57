/*
 * Shows the logged-in user's profile, read from the login cache, with the phone and certificate
 * numbers masked and the birthday reformatted. setData runs on every onResume, so coming back from
 * the auth-level screen shows whatever the cache holds then. The auth-level row is styled as a
 * link with a colour and a right arrow, and tapping it opens AuthLevelActivity.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityPersonalInfoBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PersonalInfoActivity extends BaseDataBindingActivity<UserActivityPersonalInfoBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_personal_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filling the views here rather than once at creation means cache changes made while
        // another screen was on top appear on return.
        setData();
    }

    private void setData() {
        UserInfoModel userInfo = LoginCacheUtils.getUserInfo();

        binding.kvUserNick.setValueText(userInfo.getLoginName());
        binding.kvUserName.setValueText(userInfo.getUserName());
        binding.kvPhoneNumber.setValueText(StringUtils.secretPhone(userInfo.getUserMobile()));
        binding.kvCertificateNo.setValueText(StringUtils.secretIdCard(userInfo.getUserCertNum()));
        binding.kvSex.setValueText(userInfo.getUserSex());

        // The birthday is expected as eight digits in "yyyyMMdd" form; for example "19900102"
        // becomes "1990年01月02日". An empty value, or one that fails to parse, leaves the row's
        // value unchanged.
        String userBirthday = userInfo.getUserBirthday();
        if (!TextUtils.isEmpty(userBirthday)) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                binding.kvBirthday.setValueText(simpleDateFormat2.format(simpleDateFormat.parse(userBirthday)));
            } catch (ParseException e) {

            }
        }

        binding.kvAuthLevel.setValueText(userInfo.getRealLvlName());
        binding.kvAuthLevel.getTvValue().setTextColor(ContextCompat.getColor(_context, R.color.blue_700));

        Drawable rightArrow = ContextCompat.getDrawable(_context, R.drawable.main_arrow_right);
        // setCompoundDrawables uses the drawable's own bounds, so the arrow is given its intrinsic
        // size first; with zero bounds it would draw nothing.
        rightArrow.setBounds(0, 0, rightArrow.getIntrinsicWidth(), rightArrow.getIntrinsicHeight());
        binding.kvAuthLevel.getTvValue().setCompoundDrawables(null, null, rightArrow, null);
        binding.kvAuthLevel.getTvValue().setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.padding_normal));

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });

        // Only the auth-level row is clickable here; the other rows are display-only.
        binding.kvAuthLevel.setOnClickListener(view -> {
            AuthLevelActivity.actionStart(_context);
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }
}
