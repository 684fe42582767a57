package com.eldero.android.product.permissionx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.eldero.android.product.databinding.PermissionxMyDialogLayoutBinding;
import com.eldero.android.product.databinding.PermissionxMyPermissionItemBinding;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限说明对话框：说明文字、按权限组列出的待申请权限，以及确认/取消按钮。
 */
public class MyPermissionXDialog extends RationaleDialog {

    private final List<String> permissions;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private final int lightColor;
    private final int darkColor;
    private PermissionxMyDialogLayoutBinding binding;

    public MyPermissionXDialog(@NonNull Context context, List<String> permissions, String message,
                               String positiveText, String negativeText, int lightColor, int darkColor) {
        super(context);
        this.permissions = permissions;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PermissionxMyDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.messageText.setText(message);
        binding.positiveBtn.setText(positiveText);
        if (negativeText != null) {
            binding.negativeLayout.setVisibility(View.VISIBLE);
            binding.negativeBtn.setText(negativeText);
        } else {
            binding.negativeLayout.setVisibility(View.GONE);
        }
        int color = isDarkTheme() ? darkColor : lightColor;
        if (color != -1) {
            binding.positiveBtn.setTextColor(color);
            binding.negativeBtn.setTextColor(color);
        }
        buildPermissionsLayout();
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.86);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
        }
    }

    /**
     * 同一权限组只列一行；系统查不到分组时按权限本身列出。
     */
    private void buildPermissionsLayout() {
        PackageManager pm = getContext().getPackageManager();
        Set<String> shown = new HashSet<>();
        Map<String, String> groupMap = permissionGroupMap();
        for (String permission : permissions) {
            String group = groupMap != null ? groupMap.get(permission) : null;
            if (group == null) {
                try {
                    PermissionInfo info = pm.getPermissionInfo(permission, 0);
                    group = info.group;
                } catch (PackageManager.NameNotFoundException e) {
                    group = null;
                }
            }
            String key = group != null ? group : permission;
            if (!shown.add(key)) {
                continue;
            }
            PermissionxMyPermissionItemBinding item = PermissionxMyPermissionItemBinding.inflate(getLayoutInflater(), binding.permissionsLayout, false);
            CharSequence label = null;
            if (group != null) {
                try {
                    PermissionGroupInfo groupInfo = pm.getPermissionGroupInfo(group, 0);
                    label = groupInfo.loadLabel(pm);
                    if (groupInfo.icon != 0) {
                        item.permissionIcon.setImageResource(groupInfo.icon);
                    }
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    label = null;
                }
            }
            if (label == null) {
                try {
                    label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
                } catch (PackageManager.NameNotFoundException e) {
                    label = permission.substring(permission.lastIndexOf('.') + 1);
                }
            }
            item.permissionText.setText(label);
            int color = isDarkTheme() ? darkColor : lightColor;
            if (color != -1) {
                item.permissionIcon.setColorFilter(color);
            }
            binding.permissionsLayout.addView(item.getRoot());
        }
    }

    private Map<String, String> permissionGroupMap() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.S) {
            return PermissionMapKt.getPermissionMapOnS();
        } else if (sdk == Build.VERSION_CODES.R) {
            return PermissionMapKt.getPermissionMapOnR();
        } else if (sdk == Build.VERSION_CODES.Q) {
            return PermissionMapKt.getPermissionMapOnQ();
        }
        return null;
    }

    private boolean isDarkTheme() {
        int flag = getContext().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return flag == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return negativeText != null ? binding.negativeBtn : null;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
