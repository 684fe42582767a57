/*
 * A fragment that shows evaluation items in a RecyclerView, with a normal-sized top gap above
 * every row. getInstance stores a flag in the arguments bundle, and initView reads it back.
 * initData attaches an EvaluationAdapter, and initListener registers an item click listener on it.
 */
package com.norrovio.user.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.norrovio.user.R;
import com.norrovio.user.adapter.EvaluationAdapter;
import com.norrovio.user.databinding.UserFragmentEvaluationBinding;
import com.norrovio.user.model.EvaluateListModel;

import java.util.ArrayList;

public class EvaluationFragment extends BaseDataBindingFragment<UserFragmentEvaluationBinding> {

    private EvaluationAdapter adapter;
    private String flag;


    @Override
    public int getLayoutID() {
        return R.layout.user_fragment_evaluation;
    }

    @Override
    public void initView(View view) {
        // Read here, not in onCreate. The fragment must come from getInstance, or getArguments
        // returns null and this line throws.
        flag = getArguments().getString("flag");

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses padding_normal for the gap above each row, including the first.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_normal);
            }
        });
    }

    @Override
    public void initData() {
        ArrayList<EvaluateListModel.EvalBean> list = new ArrayList<>();

        adapter = new EvaluationAdapter(_activity, list);

        // initListener uses this adapter, so it depends on initData having run first.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
            }
        });
    }

    /**
     * The flag is stored under the key "flag", which initView reads back.
     */
    public static EvaluationFragment getInstance(String flag) {
        EvaluationFragment evaluationFragment = new EvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        evaluationFragment.setArguments(bundle);
        return evaluationFragment;
    }
}
