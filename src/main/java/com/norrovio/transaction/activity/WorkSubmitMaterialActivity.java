/*
 * Shows a task's name, number and the list of materials it requires, all passed in by the caller,
 * and lets the user move on to the material info step. actionStart packs the extras, initView
 * reads them and applies the flag, initData binds the materials list, and initListener decides
 * from the flag what the next-step button does.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkSubmitMaterialBinding;
import com.norrovio.transaction.databinding.TransactionItemMaterialsBinding;
import com.norrovio.transaction.model.WorkDetailModel;

import java.io.Serializable;
import java.util.List;

public class WorkSubmitMaterialActivity extends BaseDataBindingActivity<TransactionActivityWorkSubmitMaterialBinding> {
    /**
     * Flag values: NORMAL, or any other value including null, forwards to the info step; PREVIOUS
     * makes next step just close this screen; VIEW hides the next-step button.
     */
    public static final String NORMAL = "normal";
    public static final String PREVIOUS = "previous";
    public static final String VIEW = "view";
    private String qlsxCode;
    private String flag;
    private List<WorkDetailModel.MaterialBean> qlsxMaterials;


    public static void actionStart(Context context, String qlName, String workNo, List<WorkDetailModel.MaterialBean> qlsxMaterials, String qlsxCode, String flag) {
        Intent starter = new Intent(context, WorkSubmitMaterialActivity.class);
        starter.putExtra("qlName", qlName);
        starter.putExtra("workNo", workNo);
        starter.putExtra("qlsxCode", qlsxCode);
        // The cast requires a list implementation that is Serializable, such as ArrayList; any
        // other list throws ClassCastException here.
        starter.putExtra("qlsxMaterials", (Serializable) qlsxMaterials);
        starter.putExtra("flag", flag);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_submit_material;
    }

    @Override
    public void initView() {
        super.initView();
        String qlName = getIntent().getStringExtra("qlName");
        String workNo = getIntent().getStringExtra("workNo");
        qlsxCode = getIntent().getStringExtra("qlsxCode");
        binding.tvTaskName.setText(qlName);
        binding.tvItemId.setText(workNo);

        // TextUtils.equals tolerates null, so a missing flag behaves as NORMAL.
        flag = getIntent().getStringExtra("flag");
        if (TextUtils.equals(flag, VIEW)) {
            binding.tvNextStep.setVisibility(View.GONE);
        }
        // Read here in initView because initData hands this list to the adapter.
        qlsxMaterials = (List<WorkDetailModel.MaterialBean>) getIntent().getSerializableExtra("qlsxMaterials");
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setAdapter(new CommonAdapter<WorkDetailModel.MaterialBean, TransactionItemMaterialsBinding>(_context, qlsxMaterials) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_materials;
            }

            @Override
            public void setData(CommonViewHolder holder, List<WorkDetailModel.MaterialBean> list, int position) {
                // Each row shows only the material's name.
                binding.tvContent.setText(list.get(position).getMaterialName());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tvNextStep.setOnClickListener(view -> {
            // Example: flag "previous" closes the screen, while "normal" or null opens
            // WorkSubmitMaterialInfoActivity with qlsxCode.
            if (!TextUtils.equals(flag, PREVIOUS)) {
                WorkSubmitMaterialInfoActivity.actionStart(_context, qlsxCode);
            } else {
                finish();
            }
        });
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());

    }
}
