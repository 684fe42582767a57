/*
 * Builds the PictureSelector album theme: a title bar, a bottom preview bar and a main-list
 * selection style, all filled from app resources and joined into one PictureSelectorStyle.
 * getUiStyle creates fresh style objects on every call and needs an Activity to resolve colors,
 * strings and dp sizes. The class is a singleton reached through getInstance, with the instance
 * held in the nested Helper class.
 */
package com.eldero.android.product.utils;

import android.app.Activity;

import com.eldero.android.product.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;

import androidx.core.content.ContextCompat;

public class PictureStyleUtils {

    // PictureSelector单例
    public static PictureStyleUtils getInstance() {
        // Helper's static field is created when Helper is first initialized, which the JVM does on
        // this first access, so construction is lazy and happens once without explicit locking.
        return Helper.instance;
    }

    /**
     * 创建带有CheckBox的相册UI风格
     */
    public PictureSelectorStyle getUiStyle(Activity context) {
        // 相册主题
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // 设置相册Activity标题栏样式
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();

        // 隐藏返回键
        numberTitleBarStyle.setHideCancelButton(true);
        // 让相册标题栏在中左边显示
        numberTitleBarStyle.setAlbumTitleRelativeLeft(true);
        //相册标题背景样式
        numberTitleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        // Arrow drawn to the right of the album title; the next line sets the back icon in the
        // preview screen's title bar.
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        numberTitleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);


        // Bottom bar for the preview screen: a normal label with its color and size, plus a
        // separate label and color for the selected state; the completion count tip is turned off.
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(context.getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // 设置主列表Checkbox风格
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // Numbered badges mark selections in the main list, while the preview uses the plain
        // checkbox drawable set below and also shows the gallery of selected items.
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false); // 是否使用勾选图片
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector); // 设置选择图片样式
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector); // 预览图片样式
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg); // 设置确定按钮背景色
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(context.getString(R.string.ps_send)); // 未选择图片文案
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg); // 设置预览圆圈背景
        // Sizes given in dp are converted to pixels with the Activity's density, so 52 dp becomes
        // 104 px on a screen with density 2.0.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52)); // 设置预览圆圈大小
        selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select)); // 设置预览勾选图标文案
        selectMainStyle.setPreviewSelectTextSize(14); // 设置预览勾选图片字体大小
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 设置预览勾选图标字体颜色
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6)); // 设置勾选图标距离父控件边距
        // Selected-state counterparts of the normal background, text and text color given to the
        // send button above.
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(context.getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white)); // 确定按钮文字颜色
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true); // 设置完成按钮是否与标题栏平齐

        selectMainStyle.setPreviewSelectRelativeBottom(true); // 设置勾选按钮是否与底部栏平齐

        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 最后把所有的样式配置设置到 PictureSelector 中
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);


        return selectorStyle;
    }


    /**
     * The private constructor makes Helper.instance the only instance.
     */
    private PictureStyleUtils() {
    }

    public static class Helper {
        private static final PictureStyleUtils instance = new PictureStyleUtils();

        private Helper() {
        }
    }
}
