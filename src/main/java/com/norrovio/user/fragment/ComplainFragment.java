/*
 * A fragment that lists suggestion items in a RecyclerView, with a large top gap above each row.
 * Tapping a row opens a detail screen with that item and the type the fragment was created with.
 * getInstance stores the type in the arguments bundle, and onCreate reads it back. The adapter and
 * the click handler share one list, so a clicked position indexes straight into it.
 */
package com.norrovio.user.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.norrovio.user.R;
import com.norrovio.user.activity.MyComplainDetailActivity;
import com.norrovio.user.adapter.MyComplainAdapter;
import com.norrovio.user.databinding.UserFragmentComplainBinding;
import com.norrovio.user.model.SuggestListModel;

import java.util.ArrayList;
import java.util.List;

public class ComplainFragment extends BaseDataBindingFragment<UserFragmentComplainBinding> {

    private List<SuggestListModel.AskBean> list;
    private MyComplainAdapter myComplainAdapter;
    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through getInstance. Without arguments getArguments returns null, and
        // this line throws.
        type = getArguments().getString("type");
    }

    @Override
    public int getLayoutID() {
        return R.layout.user_fragment_complain;
    }

    @Override
    public void initView(View view) {
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Applies to every row, including the first, so the list also starts with a gap.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_big);
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // The adapter holds the same list instance that the click handler indexes.
        myComplainAdapter = new MyComplainAdapter(_activity, list);
        binding.recyclerView.setAdapter(myComplainAdapter);
        requestData();
    }

    @Override
    public void initListener() {
        // Uses myComplainAdapter, so this depends on initData having run first.
        myComplainAdapter.setOnItemClickListener((holder, i) -> {
            MyComplainDetailActivity.actionStart(_activity, type, list.get(i));
        });
    }

    private void requestData() {
    }

    /**
     * The string is stored under the key "type", which onCreate reads.
     */
    public static ComplainFragment getInstance(String string) {
        ComplainFragment complainFragment = new ComplainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", string);
        complainFragment.setArguments(bundle);
        return complainFragment;
    }
}
