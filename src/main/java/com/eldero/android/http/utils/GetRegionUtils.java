package com.eldero.android.http.utils;

import android.content.Context;

import com.eldero.android.complat.StringUtils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The area code of the located region, which requests carry so the gateway can route them by
 * region. Codes come from assets/regions.properties (area name = code).
 */
public class GetRegionUtils {
    public static String citycode = "";

    /** Takes the code of the most precise known area: the district, else the city, else the province. */
    public static void setCityCode(Context context, String province, String city, String district) {
        if (context == null) {
            return;
        }
        Properties codes = new Properties();
        try (Reader in = new InputStreamReader(context.getAssets().open("regions.properties"), StandardCharsets.UTF_8)) {
            codes.load(in);
        } catch (Exception e) {
            return;
        }
        for (String name : new String[]{district, city, province}) {
            if (!StringUtils.isEmpty(name) && codes.getProperty(name) != null) {
                citycode = codes.getProperty(name);
                return;
            }
        }
        citycode = "";
    }
}
