/*
 * Builds the combined search-result list as four fixed sections: applications, work items,
 * messages and flagship stores. Section i's data is `data.get(i)`, a list whose element type
 * depends on i. `getItemViewType` turns a position into a section type, `onCreateViewHolder` picks
 * a message-specific layout only for `TYPE_MESSAGE`, and `onBindViewHolder` sets the section title
 * and installs a new inner adapter on the section's RecyclerView. Clicks from the app, work and
 * message inner adapters are forwarded to `ItemClickLis` with the section type and the inner
 * position.
 */
package com.norrovio.search.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.adapter.WorkListAdapter;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.MessageModel;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.norrovio.search.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchAllAdapter extends RecyclerView.Adapter<CommonViewHolder1> {
    private Context context;
    /**
     * Order matters: index 0 holds application beans, 1 work items, 2 `MessageModel`s and 3
     * flagship maps. Each entry is cast to its list type when that section binds.
     */
    private List<Object> data;
    private ItemClickLis itemClickLis;
    /**
     * Both fields are set at the start of each bind and read by the `init*` methods called right
     * after, so those methods may only run from `onBindViewHolder`.
     */
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * The type values equal the section positions, which lets `getItemViewType` map a position
     * straight to its type.
     */
    public final static int TYPE_APP = 0;
    public final static int TYPE_WORK = 1;
    public final static int TYPE_MESSAGE = 2;
    public final static int TYPE_FLAGSHIP = 3;

    public SearchAllAdapter(Context context, List<Object> data, ItemClickLis itemClickLis) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
        this.itemClickLis = itemClickLis;
    }

    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MESSAGE) {
            return CommonViewHolder1.create(context, R.layout.search_item_message_search, parent);
        } else {
            return CommonViewHolder1.create(context, R.layout.search_item_all_search, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        textView = holder.getView(R.id.tv_title);
        recyclerView = holder.getView(R.id.recycler_view);
        int type = getItemViewType(position);
        // Empty data leaves the freshly fetched title and list views untouched.
        if(data.size()<=0){
            return;
        }
        switch (type) {
            case TYPE_APP:
                initApp(position);
                break;
            case TYPE_WORK:
                initWork(position);
                break;
            case TYPE_MESSAGE:
                initMessage(position);
                break;
            case TYPE_FLAGSHIP:
                initFlagship(position);
                break;
        }
    }

    private void initApp(int position) {
        textView.setText("应用");
        // Adds the divider only once, because a recycled holder would otherwise gain another
        // divider on every bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
        }
        ApplicationAdapter applicationAdapter = new ApplicationAdapter(context, (List<SearchModel.ApplicationBean>) data.get(position));
        recyclerView.setAdapter(applicationAdapter);
        applicationAdapter.setOnItemClickListener((holder, pos) -> {
            if (itemClickLis!=null){
                itemClickLis.itemClick(TYPE_APP,pos);
            }
        });
    }

    private void initWork(int position) {
        textView.setText("办事");
        // A raw `List` is passed, so `WorkListAdapter` receives whatever element type index 1
        // holds.
        WorkListAdapter workListAdapter = new WorkListAdapter(context, (List) data.get(position));
        recyclerView.setAdapter(workListAdapter);
        workListAdapter.setOnItemClickListener((holder, pos) -> {
            if (itemClickLis!=null){
                itemClickLis.itemClick(TYPE_WORK,pos);
            }
        });
    }

    private void initMessage(int position) {
        textView.setText("资讯");
        MessageAdapter messageAdapter = new MessageAdapter((List<MessageModel>) data.get(position),context);
        recyclerView.setAdapter(messageAdapter);
        // Only the inner position is forwarded; the policy id reported by `MessageAdapter` is
        // dropped here.
        messageAdapter.setOnItemClickListener((pos, policyId) -> {
            if (itemClickLis!=null){
                itemClickLis.itemClick(TYPE_MESSAGE,pos);
            }
        });
    }

    private void initFlagship(int position) {
        textView.setText("旗舰店");
        // Same once-only divider rule as the application section.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
        }
        FlagshipAdapter flagshipAdapter = new FlagshipAdapter(context, (List<Map<String, Object>>) data.get(position));
        recyclerView.setAdapter(flagshipAdapter);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for empty data and otherwise always 4, whatever the size. Non-empty data must
        // therefore hold all four sections, since each position i reads `data.get(i)`.
        int size = data.size();
        if(size<=0){
            return size;
        }
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0, and any position past 3, falls through to `TYPE_APP`; positions 1 to 3 map
        // to the type with the same value.
        int type = TYPE_APP;
        switch (position) {
            case TYPE_WORK:
                type = TYPE_WORK;
                break;
            case TYPE_MESSAGE:
                type = TYPE_MESSAGE;
                break;
            case TYPE_FLAGSHIP:
                type = TYPE_FLAGSHIP;
                break;
        }
        return type;
    }
}
