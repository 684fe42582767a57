package com.bribetor.policy.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 政策解读: hosts the policy list (/policy/fragment) with the "type" and "flagshipId" its caller hands
 * over.
 */
@Route(path = "/policy/listActivity")
public class PolicyListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment list = (Fragment) ARouter.getInstance().build("/policy/fragment").with(getIntent().getExtras()).navigation();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commit();
        }
    }
}
