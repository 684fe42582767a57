/*
 * Derives an age in whole years from the birth date embedded in an ID number and uses it for
 * age-threshold checks. It also switches the app into elderly mode by opening the elderly web page
 * and recording the mode in both storage and memory.
 */
package com.eldero.android.product.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.config.AppConfig;

import java.util.Calendar;

public class IdcardUtils {
    public static int getRealYear(String idCard) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1 so they compare with the ID's 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int birthYear = 0, birthMonth = 0, birthDay = 0;
        int age = 0;
        if (!TextUtils.isEmpty(idCard)) {
            // Characters 6 to 13 hold the birth date as year, month and day digits; an empty ID
            // skips all of this and gives age 0.
            String birth = idCard.substring(6, 14);
            if (!TextUtils.isEmpty(birth) && birth.length() == 8) {
                birthYear = Integer.valueOf(birth.substring(0, 4));
                birthMonth = Integer.valueOf(birth.substring(4, 6));
                birthDay = Integer.valueOf(birth.substring(6, 8));
            }
            age = year - birthYear;//周岁
            // The year difference drops by one while this year's birthday is still ahead: born 40
            // years back in the current month, one day after today's day, gives 39.
            if (birthMonth > month || (birthMonth == month && birthDay > day)) {
                age--;
            }
        }
        return age;
    }

    public static boolean isChildUnder(String idCard,String type) {
        // Only type 111 applies the threshold, age 60 or under inclusive; any other type,
        // including null, returns true.
        if ("111".equals(type)) {
            return isChildUnderTargetAge(idCard, 60, true);
        }
        return true;
    }

    public static boolean isChildUnderTargetAge(String idCard, int targetAge, boolean self) {
        int age = getRealYear(idCard);
        // self makes the bound inclusive: age 60 against target 60 is true with self and false
        // without.
        if (self) {
            return age <= targetAge;
        } else {
            return age < targetAge;
        }
    }

    /**
     * 开启适老化模式
     */
    public static void toOldMode() {
        // A stored page URL takes precedence over the AppConfig default.
        String page_url = SPUtils.init().getString("ELDERLY_PAGE_KEY", AppConfig.ELDERLY_PAGE_URL);
        ARouter.getInstance().build("/project/innovation/jssdk/ElderlyWebviewActivity.kt")
                .withString("url",page_url)
                .withString("topType", "1")
                .navigation();
        // Both the persisted flag and the in-memory AppConfig flag are set after navigation, so
        // reads from either source agree.
        SPUtils.init().putBoolean("IS_ELDERLY__KEY",true);
        AppConfig.IS_ELDERLY_MODEL = true;
    }


}
