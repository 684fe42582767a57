/*
 * Derives a person's age and sex from a 15- or 18-digit Chinese ID card number and returns both as
 * strings. getAge takes the birth year, month and day from fixed positions and passes them to a
 * private overload, which compares them with today's calendar date. getSex reads the parity of the
 * sequence digits. An empty number or any other length gives "0" for age and "3" for sex.
 */
package com.eldero.android.jmuba.utils;

import com.eldero.android.complat.StringUtils;

import java.util.Calendar;

/**
 * 描述：根据身份证号获取年龄和性别
 */
public class SexAgeUtils {

    /**
     * 根据身份证号获取年龄，身份证需要15位或18位
     * @param idCardNumber 身份证号码
     * @return 年龄
     */
    public static String getAge(String idCardNumber) {

        if(StringUtils.isEmpty(idCardNumber)) return "0";
        int idCardNumberLength = idCardNumber.length();
        if(idCardNumberLength == 15) {
            // A 15-digit number holds only a two-digit year at indexes 6-7, so "19" is prefixed;
            // month is at 8-9 and day at 10-11.
            return getAge("19"+idCardNumber.substring(6, 8), idCardNumber.substring(8, 10),
                    idCardNumber.substring(10, 12));
        } else if(idCardNumberLength == 18) {
            // An 18-digit number holds a four-digit year at indexes 6-9, month at 10-11 and day at
            // 12-13.
            return getAge(idCardNumber.substring(6, 10), idCardNumber.substring(10, 12),
                    idCardNumber.substring(12, 14));
        } else {
            return "0";
        }
    }

    /**
     * Counts completed years by subtracting years and then taking one off if this year's birthday
     * has not come yet; for example, birth year ten before now, same month and a day one greater
     * than today gives 9. Non-numeric parts make Integer.parseInt throw NumberFormatException.
     */
    private static String getAge(String birthYear, String birthMonth, String dayOfBirth) {
        Calendar cal = Calendar.getInstance();

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        int now = yearNow;
        int birth = Integer.parseInt(birthYear);
        int age = now - birth;
        // now is reused here to hold the month difference, not the year.
        now = monthNow - Integer.parseInt(birthMonth);
        int dayDiff = dayOfMonthNow - Integer.parseInt(dayOfBirth);

        if(age > 0) {
            if(now < 0) {
                age --;
            } else if(now == 0){
                if(dayDiff < 0) {
                    age --;
                }
            }
        } else {
            // A birth year equal to or later than the current year yields 0, never a negative age.
            age = 0;
        }
        return age + "";
    }

    /**
     * 根据身份证号获取性别，身份证需要15位或18位
     * @param idCardNumber 身份证号码
     * @return 性别。0：女；1：男；3：未知
     */
    public static String getSex(String idCardNumber) {
        if(StringUtils.isEmpty(idCardNumber)) return "3";
        int idCardNumberLength = idCardNumber.length();
        if(idCardNumberLength == 15) {
            // For 15 digits the last three digits are the sequence code; an even value gives "0"
            // (female), an odd one "1" (male).
            return Integer.parseInt(idCardNumber.substring(idCardNumberLength - 3)) % 2 == 0 ? "0" : "1";
        } else if(idCardNumberLength == 18){
            // For 18 digits the three digits before the final check character (indexes 14-16) are
            // parsed, so a trailing X never reaches parseInt.
            return Integer.parseInt(idCardNumber.substring(idCardNumberLength - 4, idCardNumberLength - 1)) % 2 == 0 ? "0" : "1";
        } else {
            return "3";
        }
    }

}
