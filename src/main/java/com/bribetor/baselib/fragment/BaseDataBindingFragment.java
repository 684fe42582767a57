/*
 * Base fragment that inflates a data-binding layout from getLayoutID and splits setup across
 * lifecycle steps. initView runs in onCreateView with the root before it is returned, and initData
 * then initListener run in onViewCreated. It keeps the host activity for dialogs, offers a
 * reusable loading dialog and application-context toasts, and gives subclasses a destroyView hook
 * on teardown.
 */
package com.bribetor.baselib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bribetor.baselib.BaseApplication;
import com.bribetor.baselib.widget.LoadingDialog;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends Fragment {

    public T binding;
    private LoadingDialog loadingDialog;
    public AppCompatActivity _activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        _activity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        View root = binding.getRoot();
        initView(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
    }


    public abstract void initView(View root);

    public abstract int getLayoutID();

    public abstract void initData();

    public abstract void initListener();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subclass hook runs before the dialog is dismissed and cleared; a later showProgress
        // builds a new dialog.
        destroyView();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showProgress() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(_activity);
        }
        loadingDialog.show();
    }

    public void dismissProgress() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(BaseApplication.sApp, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(BaseApplication.sApp, msg, Toast.LENGTH_LONG).show();
    }

    public void destroyView() {
    }

}
