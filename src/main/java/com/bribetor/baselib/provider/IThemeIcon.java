package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Gives the icon (drawable resource) of a matter theme by its title ("/transaction/themeIcon").
 */
public interface IThemeIcon extends IProvider {
    int getThemeIcon(String title);
}
