/*
 * Shows a list of suggestion entries in a RecyclerView and opens a detail screen for the tapped
 * entry, passing along the type string the fragment was created with. Instances should come from
 * getInstance, which stores that type in the arguments that onCreate reads.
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
import com.norrovio.user.activity.MySuggestDetailActivity;
import com.norrovio.user.adapter.MySuggestAdapter;
import com.norrovio.user.databinding.UserFragmentSuggestBinding;
import com.norrovio.user.model.SuggestListModel;

import java.util.ArrayList;
import java.util.List;

public class SuggestFragment extends BaseDataBindingFragment<UserFragmentSuggestBinding> {

    private MySuggestAdapter mySuggestAdapter;
    private String type;
    /**
     * The same list instance is handed to the adapter in initData, and the click handler reads
     * from it by position, so both must keep referring to this one list.
     */
    private List<SuggestListModel.AskBean> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is dereferenced directly, so a fragment built without getInstance, and thus
        // with no arguments, throws here.
        type = arguments.getString("type");
    }

    @Override
    public int getLayoutID() {
        return R.layout.user_fragment_suggest;
    }

    @Override
    public void initView(View contentView) {
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets the same top offset, which spaces the rows from each other as
                // well as from the top.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_big);
            }
        });

    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        mySuggestAdapter = new MySuggestAdapter(_activity, list);
        binding.recyclerView.setAdapter(mySuggestAdapter);
    }

    @Override
    public void initListener() {
        // The adapter position indexes list directly and is passed with type to the detail screen.
        mySuggestAdapter.setOnItemClickListener((viewHolder, position) -> MySuggestDetailActivity.actionStart(_activity, type, list.get(position)));
    }

    public static SuggestFragment getInstance(String type) {
        SuggestFragment suggestFragment = new SuggestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        suggestFragment.setArguments(bundle);
        return suggestFragment;
    }
}
