/*
 * Shows the detail screen for one certificate. The title comes from the certificate enum in the
 * intent. The rows are fixed key/value pairs handed to CertificateDetailAdapter and shown in a
 * RecyclerView.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.util.Constants;
import com.norrovio.index.R;
import com.norrovio.index.adapter.CertificateDetailAdapter;
import com.norrovio.index.databinding.IndexActivityCertificateDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateDetailActivity extends BaseDataBindingActivity<IndexActivityCertificateDetailBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_certificate_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Reads the extra written by actionStart. It must be present, because getName is called on
        // it directly.
        Constants.Certificate certificate = (Constants.Certificate) getIntent().getSerializableExtra("certificate");
        binding.naviBar.setTitle(certificate.getName());
    }

    @Override
    public void initData() {
        super.initData();
        // Each row is a map holding a "key" label and a "value" text. The adapter receives these
        // maps as one list.
        List<Map<String,String>> list = new ArrayList<>();
        Map<String,String> map = new HashMap<>();
        map.put("key","号牌号码");
        map.put("value","甘A32122");
        Map<String,String> map1 = new HashMap<>();
        map1.put("key","车辆类型");
        map1.put("value","小型轿车");
        Map<String,String> map2 = new HashMap<>();
        map2.put("key","所有人");
        map2.put("value","张三三");
        Map<String,String> map3 = new HashMap<>();
        map3.put("key","住址");
        map3.put("value","示例省示例市示例区示例路1号");
        Map<String,String> map4 = new HashMap<>();
        map4.put("key","使用性质");
        map4.put("value","非运营");
        Map<String,String> map5 = new HashMap<>();
        map5.put("key","品牌号码");
        map5.put("value","大众牌FV2732AFGG");
        Map<String,String> map6 = new HashMap<>();
        map6.put("key","车辆识别代码");
        map6.put("value","LFV2V432323");
        Map<String,String> map7 = new HashMap<>();
        map7.put("key","发动机号码");
        map7.put("value","U27374");
        Map<String,String> map8 = new HashMap<>();
        map8.put("key","发动机号码");
        map8.put("value","U27374");
        Map<String,String> map9 = new HashMap<>();
        map9.put("key","发动机号码");
        map9.put("value","U27374");
        // Display order follows insertion order here: map comes first and map9 last, ten rows in
        // all.
        list.add(map);
        list.add(map1);
        list.add(map2);
        list.add(map3);
        list.add(map4);
        list.add(map5);
        list.add(map6);
        list.add(map7);
        list.add(map8);
        list.add(map9);
        // The adapter receives the activity context and the list, and the RecyclerView shows it.
        CertificateDetailAdapter adapter = new CertificateDetailAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back arrow only closes this screen.
        binding.naviBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Uses the same extra key as CertificateActivity, so that screen can forward its enum
     * unchanged.
     */
    public static void actionStart(Context context, Constants.Certificate certificate) {
        Intent intent = new Intent(context, CertificateDetailActivity.class);
        intent.putExtra("certificate", certificate);
        context.startActivity(intent);
    }
}
