/*
 * Screen with two grids, subscribed items and not-yet-subscribed items, where the user moves items
 * between them and drags the subscribed grid into a new order. The "flag" extra chooses the data
 * source: when it equals SubscribeMoreAdapter.DYBSZN the grids hold subscribe-matter entries,
 * otherwise subscribe-service entries, and loading, adding, removing and sorting all branch on it.
 * Both lists hold Bundles with string keys such as "title", "applicationId", "code" and "id". Each
 * list is the same object its adapter was given, so every change is followed by an adapter notify.
 * Data reloads on each onResume, and the right nav button switches edit mode and, when edit mode
 * ends, sends the new order to the server.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.subscribe_matter.model.SubscribedMatter;
import com.bribetor.baselib.subscribe_service.http.HttpRequest;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.subscribe_service.model.UnSubscribe;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.adapter.SubscribeMoreAdapter;
import com.norrovio.user.databinding.UserActivitySubscribeMoreBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 订阅更多
 */
@Route(path = "/user/subscribeMore")
public class SubscribeMoreActivity extends BaseDataBindingActivity<UserActivitySubscribeMoreBinding> implements SubscribeMoreAdapter.OnOptionClickListener {
    /**
     * Subscribed items, shown by subscribeServiceAdapter and reordered in place by drag; their
     * order is what the sort requests send.
     */
    private List<Bundle> subScribeServiceList;
    /**
     * Items not yet subscribed, shown by allServiceAdapter.
     */
    private List<Bundle> allServiceList;
    private SubscribeMoreAdapter subscribeServiceAdapter;
    private SubscribeMoreAdapter allServiceAdapter;
    /**
     * Assigned in initListener; the long-click listener reads it only when a drag begins, by which
     * time it is set.
     */
    private ItemTouchHelper mItemTouchHelper;
    private String mUserName;
    /**
     * Copied from the intent extra in initView; compared with SubscribeMoreAdapter.DYBSZN to
     * choose matter or service calls.
     */
    private String flag;
    /**
     * 0 or 1, derived from the cached user type; it picks the theme-list code and is stored under
     * "type" on each matter bundle.
     */
    private int mUserType;

    /**
     * The lists are built in the constructor so they exist before initView passes these same
     * objects to the adapters, which then see every later clear, add, remove and swap.
     */
    public SubscribeMoreActivity() {
        subScribeServiceList = new ArrayList<>();
        allServiceList = new ArrayList<>();
    }

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_subscribe_more;
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
        binding.naviBar.setTitle(title);
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo()!= null){
            // TextUtils.equals accepts null: a user type of "10" gives 0, and any other value,
            // null included, gives 1.
            mUserType = TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(),"10")? 0: 1;
            mUserName = LoginCacheUtils.getUserInfo().getLoginName();
        }else {
            // Without a login the screen finishes and opens the login route, but the rest of
            // initView still runs, so the adapters are still built.
            finish();
            ARouter.getInstance().build("/login/login").navigation();
        }
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The math assumes four columns. Every cell
                // gets right and bottom padding. Column 0 (position % 4 == 0) also gets left
                // padding, and row 0 (positions 0–3) also gets top padding. For example, position
                // 5 gets only right and bottom, and position 4 also gets left.
                int position = parent.getChildAdapterPosition(view);
                outRect.right = (int) getResources().getDimension(R.dimen.padding_big);
                outRect.bottom = (int)getResources().getDimension(R.dimen.padding_big);
                if (position % 4 == 0){
                    outRect.left = (int)getResources().getDimension(R.dimen.padding_big);
                }
                if (position <= 3){
                    outRect.top = (int)getResources().getDimension(R.dimen.padding_big);
                }
            }
        };
        // The same decoration object serves both grids; it keeps no per-grid state, only reading
        // the child's position.
        binding.recyclerViewSubscribe.addItemDecoration(decoration);
        binding.recyclerViewAll.addItemDecoration(decoration);
        // The two adapters differ in their list and the boolean argument; both report option taps
        // back to this activity through optionClick.
        allServiceAdapter = new SubscribeMoreAdapter(_context,allServiceList,flag,true, this);
        binding.recyclerViewAll.setAdapter(allServiceAdapter);
        subscribeServiceAdapter = new SubscribeMoreAdapter(_context,subScribeServiceList,flag,false, this);
        binding.recyclerViewSubscribe.setAdapter(subscribeServiceAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes both grids whenever the screen comes back to the
        // foreground.
        loadData();
    }
    private void loadData(){
        // Clearing first empties the lists for the reload, and each response clears its list again
        // before filling it, so overlapping reloads do not append duplicates. The adapters are only
        // notified once each response arrives.
        allServiceList.clear();
        subScribeServiceList.clear();
        // Matter mode requests only the subscribed list here, and the unsubscribed list is fetched
        // after it arrives because that list is filtered by subscribed titles. Service mode sends
        // both requests at once.
        if (TextUtils.equals(flag, SubscribeMoreAdapter.DYBSZN)){
            requestSubscribeMatter();
        }else {
            requestSubscribeService();
            requestUnsubscribeService();
        }
    }
    @Override
    public void initListener() {
        super.initListener();
        SubscribeMoreActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });
        binding.naviBar.setOnRightBtnClickListener(v -> {
            // The button's own text holds the edit state: "编辑" turns edit mode on and "完成" turns
            // it off, with the text swapped each time. Any other text only refreshes the grids.
            String str = ((TextView) v).getText().toString();
            if (TextUtils.equals(str, "编辑")) {
                subscribeServiceAdapter.setEdit(true);
                allServiceAdapter.setEdit(true);
                binding.naviBar.setRightBtnText("完成");
            } else if (TextUtils.equals(str, "完成")) {
                // With zero or one subscribed item there is no order to save, so no sort request
                // is sent.
                if(subScribeServiceList.size()> 1){
                    if (TextUtils.equals(flag, SubscribeMoreAdapter.DYBSZN)){
                        doSortSubscribeMatterList();
                    }else {
                        sortSubscribeServiceList();
                    }
                }
                subscribeServiceAdapter.setEdit(false);
                allServiceAdapter.setEdit(false);
                binding.naviBar.setRightBtnText("编辑");
            }
            // Both grids are refreshed whichever branch ran, so items redraw for the new edit
            // state.
            subscribeServiceAdapter.notifyDataSetChanged();
            allServiceAdapter.notifyDataSetChanged();
        });

        // This long click is the only way a drag starts, because isLongPressDragEnabled returns
        // false below; outside edit mode it does nothing.
        subscribeServiceAdapter.setOnItemLongClickListener((holder, position) -> {
            // 直接调用 mItemTouchHelper.startDrag方法进行拖拽
            if (subscribeServiceAdapter.isEdit()) {
                mItemTouchHelper.startDrag(holder);
            }
        });
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView
                    , @NonNull RecyclerView.ViewHolder viewHolder) {
                if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //首先回调的 dragFlags 是拖拽的标志
                    final int dragFlags = ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT |
                            ItemTouchHelper.RIGHT;
                    //这里滑动的标志暂时设为0 我们不需要滑动
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }else{
                    //首先回调的 dragFlags 是拖拽的标志
                    final int dragFlags = ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN ;
                    //这里滑动的标志暂时设为0 我们不需要滑动
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            /**
             * 拖动 onMove（）方法
             * @param recyclerView
             * @param viewHolder 拖动的
             * @param target 拖动到的
             * @return
             */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView
                    , @NonNull RecyclerView.ViewHolder viewHolder
                    , @NonNull RecyclerView.ViewHolder target) {
                // Moving one step at a time keeps every item between the two positions in order.
                // Example: A B C D dragged from 1 to 3 swaps (1,2) to give A C B D, then (2,3) to
                // give A C D B, so B lands at 3 and C and D shift up.
                int fromIndex = viewHolder.getAdapterPosition();
                int toIndex = target.getAdapterPosition();
                if (fromIndex < toIndex) {
                    for (int i = fromIndex; i < toIndex; i++) {
                        //这里就是两个data进行交换
                        Collections.swap(subScribeServiceList, i, i + 1);
                    }
                } else {
                    for (int i = fromIndex; i > toIndex; i--) {
                        //这里就是两个data进行交换
                        Collections.swap(subScribeServiceList, i, i - 1);
                    }
                }
                // Only the local order changes during a drag; the server learns the new order when
                // the user taps "完成".
                subscribeServiceAdapter.notifyItemMoved(fromIndex, toIndex);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // The idle transition can pass a null viewHolder, so scaling is done only for
                // active states; clearView restores the scale.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //当拖动选中时缩小选中的view
                    viewHolder.itemView.setScaleX(0.9f);
                    viewHolder.itemView.setScaleY(0.9f);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //当手指松开时恢复view的状态
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
            }
        });
        // Only the subscribed grid gets this helper, so the unsubscribed grid cannot be reordered.
        mItemTouchHelper.attachToRecyclerView(binding.recyclerViewSubscribe);
    }
    /**
     * The title becomes the nav bar title, and the flag picks matter or service calls throughout
     * the screen.
     */
    public static void actionStart(Context context, String title, String flag){
        Intent intent = new Intent(context, SubscribeMoreActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }
    @Override
    public void optionClick(int position, boolean isAdd) {
        if (TextUtils.equals(flag, SubscribeMoreAdapter.DYBSZN)){
            if (isAdd){
                doSaveSubscribeMatter(position);
            } else{
                doDeleteSubscribeMatter(position);
            }
        }else{
            if (isAdd){
                saveSubscribeService(position);
            } else{
                deleteSubscribeService(position);
            }
        }
    }

    private void requestUnsubscribeService(){
        // The list is cleared inside the callback, so it holds only this response's items even if
        // an earlier reload also filled it.
        HttpRequest.getUnsubscribeServiceList(mUserName, new HttpCall.Callback<ResponseModel4<List<UnSubscribe>>>() {
            @Override
            public void onSuccess(ResponseModel4<List<UnSubscribe>> responseModel) {
                List<UnSubscribe> list = responseModel.getData();
                allServiceList.clear();
                for (UnSubscribe un : list){
                    // Null entries in the response are skipped.
                    if (un == null){
                        continue;
                    }
                    Bundle bundle =new Bundle();
                    bundle.putString("title",un.getAppName());
                    bundle.putString("appId", un.getAppId());
                    bundle.putString("applicationId", un.getApplicationId());
                    bundle.putString("icon",un.getLogo());
                    bundle.putString("targetUrl",un.getUrl());
                    allServiceList.add(bundle);
                }
                allServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                toast("获取服务数据失败");
            }
        });
    }

    private void requestSubscribeService(){
        HttpRequest.getSubscribeServiceList(200, 1,mUserName, new HttpCall.Callback<ResponseModel3<List<Subscribed>>>() {
            @Override
            public void onSuccess(ResponseModel3<List<Subscribed>> responseModel) {
                List<Subscribed> list = responseModel.getData();
                subScribeServiceList.clear();
                for (Subscribed service : list){
                    Bundle bundle =new Bundle();
                    bundle.putString("title",service.getAppName());
                    bundle.putString("appId", service.getAppId());
                    // The service id is stored under "applicationId", the key the unsubscribed
                    // list also uses, so save, delete and sort read one key whichever list an item
                    // came from.
                    bundle.putString("applicationId", service.getId());
                    bundle.putString("icon",service.getLogo());
                    bundle.putString("targetUrl",service.getUrl());
                    subScribeServiceList.add(bundle);
                }
                subscribeServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                toast("获取订阅数据失败");
            }
        });
    }
    private void saveSubscribeService(int position){
        // Items move between the lists only after the server confirms. The item is captured at
        // click time and moved only if it is still in the list when the response arrives.
        Bundle item = allServiceList.get(position);
        HttpRequest.saveSubscribeService(item.getString("applicationId"),mUserName, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> responseModel) {
                // Bundle does not override equals, so remove matches only this captured object; if
                // a reload has replaced the list meanwhile, it returns false and nothing is moved.
                if (allServiceList.remove(item)) subScribeServiceList.add(item);
                subscribeServiceAdapter.notifyDataSetChanged();
                allServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                toast("订阅失败");
            }
        });
    }
    private void deleteSubscribeService(int position){
        // As in saveSubscribeService, the item is captured now and moved back only if it is still
        // in the list when the server confirms.
        Bundle item = subScribeServiceList.get(position);
        HttpRequest.deleteSubscribeService(item.getString("applicationId"), new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> responseModel) {
                if (subScribeServiceList.remove(item)) allServiceList.add(item);
                subscribeServiceAdapter.notifyDataSetChanged();
                allServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                toast("取消订阅失败");
            }
        });
    }

    private void sortSubscribeServiceList(){
        // Builds the ids in on-screen order, each followed by a comma. Example: ids a, b, c give
        // "a,b,c," with a trailing comma.
        StringBuilder builder = new StringBuilder();
        for (Bundle bundle : subScribeServiceList){
            builder.append(bundle.getString("applicationId"));
            builder.append(",");
        }
        // The progress indicator is dismissed on both success and failure.
        showProgress();
        HttpRequest.sortSubscribeServiceList(builder.toString(), new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> responseModel) {
                dismissProgress();
                toast("排序成功");
            }

            @Override
            public void onFailed(String message) {
                dismissProgress();
                toast("排序保存失败");
            }
        });
    }

    private void requestUnSubscribeMatter(){
        // Themes are fetched by user type: 0 sends "gr" and 1 sends "fr".
        com.bribetor.baselib.http.HttpRequest.getThemeList(mUserType == 0? "gr": "fr", new CallBackLis<ThemeListModel>() {
            @Override
            public void onSuccess(String msgType, ThemeListModel themeListModel) {
                // Subscribed titles are gathered so those themes are left out of the unsubscribed
                // grid. Example: with "A" subscribed and themes "A" and "B", only "B" is added.
                // This depends on the subscribed list being loaded first, which
                // requestSubscribeMatter ensures by calling this from its success handler.
                List<String> titleList = new ArrayList<>();
                for (Bundle bundle : subScribeServiceList){
                    titleList.add(bundle.getString("title"));
                }
                List<ThemeListModel.ListBean> list = themeListModel.getList();
                allServiceList.clear();
                for (ThemeListModel.ListBean theme : list){
                    Bundle bundle = new Bundle();
                    String title = theme.getName();
                    bundle.putString("title",title);
                    bundle.putString("code",theme.getId());
                    bundle.putInt("type",mUserType);
                    if (!titleList.contains(title)){
                        allServiceList.add(bundle);
                    }
                }
                allServiceAdapter.notifyDataSetChanged();
            }

            // A failure is ignored, so the unsubscribed grid stays as loadData left it, empty.
            @Override
            public void onFailure(String msgType, String errorMsg) {

            }
        });
    }
    private void requestSubscribeMatter(){
        // Each matter keeps its type id as "code" and its subscription id as "id"; saving sends
        // "code", while delete and sort send "id".
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.getSubscribeMatterList(1, 200, mUserName, new HttpCall.Callback<ResponseModel3<List<SubscribedMatter>>>() {
            @Override
            public void onSuccess(ResponseModel3<List<SubscribedMatter>> responseModel) {
                List<SubscribedMatter> list = responseModel.getData();
                subScribeServiceList.clear();
                for (SubscribedMatter matter : list){
                    Bundle bundle =new Bundle();
                    bundle.putString("title",matter.getMatterTypeName());
                    bundle.putString("code", matter.getMatterTypeId());
                    bundle.putString("id", matter.getId());
                    bundle.putInt("type",mUserType);
                    subScribeServiceList.add(bundle);
                }
                subscribeServiceAdapter.notifyDataSetChanged();
                // Chained here rather than started from loadData, so the title filter in
                // requestUnSubscribeMatter sees this response's subscriptions.
                requestUnSubscribeMatter();
            }

            @Override
            public void onFailed(String message) {
                toast("获取订阅数据失败");
            }
        });
    }
    private void doSaveSubscribeMatter(int position){
        // Saving sends the theme's title and code; a bundle from the unsubscribed list has no "id"
        // until the refetch below replaces it.
        Bundle bundle = allServiceList.get(position);
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.saveSubscribeMatter(bundle.getString("title"),bundle.getString("code"), mUserName, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> responseModel) {
                if (allServiceList.remove(bundle)) subScribeServiceList.add(bundle);
                subscribeServiceAdapter.notifyDataSetChanged();
                allServiceAdapter.notifyDataSetChanged();
                // Refetch so the moved item gets its subscription "id".
                requestSubscribeMatter();
            }

            @Override
            public void onFailed(String message) {
                toast("订阅失败");
            }
        });
    }
    private void doDeleteSubscribeMatter(int position){
        Bundle item = subScribeServiceList.get(position);
        // Deletion is keyed by the subscription "id", which only bundles built by
        // requestSubscribeMatter carry.
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.deleteSubscribeMatter(item.getString("id"), new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> responseModel) {
                if (subScribeServiceList.remove(item)) allServiceList.add(item);
                subscribeServiceAdapter.notifyDataSetChanged();
                allServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                toast("取消订阅失败");
            }
        });
    }
    /**
     * Sends the same comma-terminated format as the service sort, but built from subscription ids.
     * No progress indicator is shown, and success is silent.
     */
    private void doSortSubscribeMatterList(){
        StringBuilder builder = new StringBuilder();
        for (Bundle bundle : subScribeServiceList){
            builder.append(bundle.getString("id"));
            builder.append(",");
        }
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.sortSubscribeMatterList(builder.toString(), new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> responseModel) {
            }

            @Override
            public void onFailed(String message) {
                toast("排序保存失败");
            }
        });
    }
}
