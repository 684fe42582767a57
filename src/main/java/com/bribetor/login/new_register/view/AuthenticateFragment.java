package com.bribetor.login.new_register.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bribetor.login.databinding.LoginFragmentAuthenticateBinding;
import com.bribetor.login.new_register.vm.CommonViewModel;

/**
 * Real-name authentication of the user in the activity's CommonViewModel (added, or updated when
 * addOrUpdate is 1). The steps need the identity service's token: the page says it is waited for,
 * and why it was refused.
 */
public class AuthenticateFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoginFragmentAuthenticateBinding binding = LoginFragmentAuthenticateBinding.inflate(inflater, container, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        CommonViewModel vm = ViewModelProviders.of(requireActivity()).get(CommonViewModel.class);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setText(vm.getAddOrUpdate() == 1 ? "更新实名认证" : "实名认证");
        root.addView(title);
        TextView user = new TextView(getContext());
        user.setText("用户名：" + vm.getModel().getUsername());
        root.addView(user);
        TextView state = new TextView(getContext());
        state.setText("正在连接身份认证服务…");
        root.addView(state);
        vm.getIdentityToken().observe(getViewLifecycleOwner(), token -> state.setText("身份认证服务已连接"));
        vm.getIdentityError().observe(getViewLifecycleOwner(), error -> state.setText("身份认证服务不可用：" + error));
        return root;
    }
}
