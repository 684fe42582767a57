/*
 * Hosts a bottom tab bar whose tabs switch between channel pages. initData registers a local
 * receiver for download progress and asks the presenter for channels, the notice and a token.
 * showChannelsList splits the channels into tabs and an overflow "more" list, then builds the
 * tabs. The first channel's JSON drives the tab styling, and icon images are downloaded on
 * background threads. Selecting a tab hides every page, then creates the chosen page through
 * factoryService or shows the one it made before. The notice dialog either finishes the activity
 * or starts a version update.
 */
package com.eldero.android.channel;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.eldero.android.base.BaseFragment;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.channel.databinding.FramentHomeCenterBinding;
import com.eldero.android.complat.DensityUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.service.HomeCenterService;
import com.eldero.android.service.VersionUpdateService;
import com.eldero.android.widget.dialog.JmDialog;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/channel/HomeCenterFragment")
public class HomeCenterFragment extends BaseFragment<ChannelPresenter, FramentHomeCenterBinding> implements ChannelContract.View, HomeCenterService {

	/**
	 * Channels that get their own tab; index i matches tab tag i and fragment i+1.
	 * showChannelsList can replace this reference with the caller's list instead of filling it.
	 */
	private List<ChannelBean> channelsList = new ArrayList<ChannelBean>();
	/**
	 * Non-empty only when more than five channels arrive; it then holds channel 4 onward, and the
	 * tab tagged 4 opens HomeMoreDialog instead of a page.
	 */
	private final List<ChannelBean> moreChannelsList = new ArrayList<ChannelBean>();//更多栏目
	/**
	 * Default colors; initTabStyle overwrites them only with values that Color.parseColor accepts.
	 */
	private  String selectColor = "#1677FF";
	private String unselcetColor = "#A0998E";
	/**
	 * Text sizes in px taken from the style JSON; 0 means the tab text size is left unchanged.
	 */
	private int selectSize = 0;
	private int unselectSize = 0;
	/**
	 * Icon size in px; the tab image is resized only when both this and iconHeight are positive.
	 */
	private int iconWith = 0 ;
	private int iconHeight = 0;
	private String tabBackGroundColor = "#ffffff";
	/**
	 * Tab selected when the tabs are built, and the channel shown when only one channel exists.
	 */
	public final static int DEFAULT_INDEX = 0;
	/**
	 * Set by HomeCenterFragment$$ARouter$$Autowired.inject; builds the page fragment for a
	 * channel.
	 */
	@Autowired(name = "/channel/FragmentFactory")
	public FactoryService factoryService;

	@Autowired(name = "/appupdate/VersionUpdate")
	public VersionUpdateService versionUpdateService;

	@Override
	public void setPresenter() {
		presenter = new ChannelPresenter();
	}

	@Override
	public FramentHomeCenterBinding getBinding(LayoutInflater inflater, ViewGroup container) {
		return FramentHomeCenterBinding.inflate(inflater,container,false);
	}

	/**
	 * Pages for tags 0 to 4, created on first selection and then kept, so later switches hide and
	 * show them instead of rebuilding them.
	 */
	private Fragment fragment1,fragment2,fragment3,fragment4,fragment5;

	@Override
	public void init(Context context) {

	}

	@SuppressLint("CheckResult")
	@Override
	public void initData() {
		// mBroadcastReceiver is still null on the first call, so registerBroadcastReceiver creates
		// a DefaultBroadcastReceiver.
		registerBroadcastReceiver(mBroadcastReceiver);
		// No tabs exist until the list reaches showChannelsList, which builds them.
		presenter.getChannelsList();
		//公告弹框
		presenter.noticeParameter();
		//获取微矩阵jisToken
		presenter.refreshJisToken();

	}

	@Override
	public void initView(View view) {
		binding.homeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// The px value is converted because TextView.setTextSize(float) takes sp.
				if (selectSize > 0) {
					setTabTextSize(tab,DensityUtils.px2sp(selectSize));
				}
				FragmentManager fragmentManager = requireFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				// Hide every existing page first so that only the selected one is visible after
				// commit.
				if (fragment1 != null) {
					fragmentTransaction.hide(fragment1);
				}
				if (fragment2 != null) {
					fragmentTransaction.hide(fragment2);
				}
				if (fragment3 != null) {
					fragmentTransaction.hide(fragment3);
				}
				if (fragment4 != null) {
					fragmentTransaction.hide(fragment4);
				}
				if (fragment5 != null) {
					fragmentTransaction.hide(fragment5);
				}
				// The tag is the channel index set in initTabLayout; 4 is either the fifth channel
				// or the "more" tab. Unboxing throws if a tab carries no tag.
				switch ((int) tab.getTag()) {
					case 0:
						// On the first visit the page is created and added with tag "1"; later
						// visits only show it.
						if (fragment1 == null) {
							fragment1 = factoryService.getFromIndexFrame(channelsList.get(0));//我的首页创建
							fragmentTransaction.add(R.id.product_home_fl, fragment1, "1");
						} else {
							fragmentTransaction.show(fragment1);
						}
						fragmentTransaction.commit();
						// Click statistics are sent on every selection of this tab, not just the
						// first.
						presenter.tabbarClickStats(channelsList.get(0));
						break;
					case 1:
						if (fragment2 == null) {
							fragment2 = factoryService.getFromIndexFrame(channelsList.get(1));
							fragmentTransaction.add(R.id.product_home_fl, fragment2, "2");
						} else {
							fragmentTransaction.show(fragment2);
						}
						fragmentTransaction.commit();
						presenter.tabbarClickStats(channelsList.get(1));
						break;
					case 2:
						if (fragment3 == null) {
							fragment3 = factoryService.getFromIndexFrame(channelsList.get(2));//互动交流
							fragmentTransaction.add(R.id.product_home_fl, fragment3, "3");
						} else {
							fragmentTransaction.show(fragment3);
						}
						fragmentTransaction.commit();
						presenter.tabbarClickStats(channelsList.get(2));
						break;
					case 3:
						if (fragment4 == null) {
							fragment4 = factoryService.getFromIndexFrame(channelsList.get(3));//公务办事
							fragmentTransaction.add(R.id.product_home_fl, fragment4, "4");
						} else {
							fragmentTransaction.show(fragment4);
						}
						fragmentTransaction.commit();
						presenter.tabbarClickStats(channelsList.get(3));
						break;
					case 4:
						// When extra channels exist, the dialog opens and the transaction that hid
						// the pages is never committed, so the current page stays on screen.
						if (moreChannelsList.size() > 0){
							new HomeMoreDialog(requireActivity(),moreChannelsList,binding.homeBottomLl.getHeight()).show();
						}else{
							if (fragment5 == null) {
								fragment5 = factoryService.getFromIndexFrame(channelsList.get(4));//更多
								fragmentTransaction.add(R.id.product_home_fl, fragment5, "5");
							} else {
								fragmentTransaction.show(fragment5);
							}
							fragmentTransaction.commit();
							presenter.tabbarClickStats(channelsList.get(4));
						}
						break;
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (unselectSize > 0) {
					setTabTextSize(tab,DensityUtils.px2sp(unselectSize));
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// onTabSelected does not fire for a tab that is already selected, so tapping the
				// "more" tab again reopens the dialog from here.
				if ((int) tab.getTag() == 4) {
					if (moreChannelsList.size() > 0){
						new HomeMoreDialog(requireActivity(),moreChannelsList,binding.homeBottomLl.getHeight()).show();
					}
				}
			}
		});
		//加载失败
		binding.statusView.setOnRefreshListener(() -> presenter.getChannelsList());
	}

	@Override
	public void showChannelsList(List<ChannelBean> channels, boolean isRecreate) {
		binding.statusView.hideView();
		// Both lists are emptied before they are refilled.
		moreChannelsList.clear();//首先清空之前的数据，否则会累加
		channelsList.clear();
		//删除主页的fragment
		if (isRecreate && fragment1 != null){
			FragmentManager fragmentManager = requireFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.remove(fragment1);
			fragmentTransaction.commit();
			fragment1 = null;
		}
		// Two or more channels get a tab bar; one channel goes straight to a single page. An empty
		// list reaches channelsList.get(DEFAULT_INDEX) and throws IndexOutOfBoundsException.
		if (channels.size() > 1 ) {
			// Example: 7 channels give tabs for indexes 0 to 3 and put channels 4 to 6 in
			// moreChannelsList, which adds a "more" tab; exactly 5 channels give five plain tabs.
			if (channels.size() > 5){
				for (int i = 0; i < channels.size(); i++) {
					if (i >= 4){
						moreChannelsList.add(channels.get(i));
					}else{
						channelsList.add(channels.get(i));
					}
				}
			}else{
				// The caller's list is kept by reference, not copied.
				channelsList = channels;
			}//图片文字相间切换的处理数据
			initTabLayout();
		}else{
			channelsList = channels;
			//只有一个栏目的时候，直接显示item，不要图片文字相间切换了
			binding.homeBottomLl.setVisibility(View.GONE);
			FragmentManager fragmentManager = requireFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			// An existing page is hidden and then shown in the same transaction, so it ends up
			// visible; otherwise a new one is created and added.
			if (fragment1 != null){
				fragmentTransaction.hide(fragment1);
			}
			if (fragment1 == null) {
				fragment1 = factoryService.getFromIndexFrame(channelsList.get(DEFAULT_INDEX));//我的首页创建
				fragmentTransaction.add(R.id.product_home_fl, fragment1, "1");
			} else {
				fragmentTransaction.show(fragment1);
			}
			fragmentTransaction.commit();
		}
	}

	/**
	 * Selected and pressed share one color. The empty state set matches every state, so it must
	 * stay last for the first two to take effect.
	 */
	private ColorStateList createColorStateList(int selected, int normal) {
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_selected},
				new int[]{android.R.attr.state_pressed},
				new int[]{}
		};
		int[] colors = new int[]{selected, selected,normal};
		return new ColorStateList(states, colors);
	}

	//初始化tab样式
	private void initTabStyle(){
		// The style comes only from the first channel's propertyContent and applies to the whole
		// bar.
		ChannelBean channelBean = channelsList.get(0);
		if (!StringUtils.isEmpty(channelBean.getPropertyContent())){
			try {
				JSONObject propertyObj = new JSONObject(channelBean.getPropertyContent());
				String selectFontSize = propertyObj.optString("selectStylefont-size");//选中字号
				String unSelectFontSize = propertyObj.optString("unSelectStylefont-size");//未选中字号
				String selectFontColor = propertyObj.optString("selectStylecolor");//选中字体颜色
				String unSelectFontColor = propertyObj.optString("unSelectStylecolor");//未选中字体颜色
				String gridSizeWidth = propertyObj.optString("gridSizewidth");//图片宽度
				String gridSizeHeight = propertyObj.optString("gridSizeheight");//图片高度
				String tabBackGroundColor = propertyObj.optString("componentStylebackground-color");//tab背景颜色
				String tabBackGroundImg = propertyObj.optString("componentStylebackground-image");//tab背景图片
				if (!StringUtils.isEmpty(selectFontSize)){
					// Example: " 14px" trims to "14px" and parses to 14. "14.5px" throws
					// NumberFormatException, which the outer catch takes, and the keys after it
					// are skipped.
					selectSize = Integer.parseInt(selectFontSize.trim().replace("px",""));
				}
				if (!StringUtils.isEmpty(unSelectFontSize)){
					unselectSize = Integer.parseInt(unSelectFontSize.trim().replace("px",""));
				}
				if (!StringUtils.isEmpty(selectFontColor)){
					try {
						// Parsed only to check the value; an invalid color keeps the previous one.
						Color.parseColor(selectFontColor.trim());
						selectColor = selectFontColor.trim();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
				if (!StringUtils.isEmpty(unSelectFontColor)){
					try {
						Color.parseColor(unSelectFontColor.trim());
						unselcetColor = unSelectFontColor.trim();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
				if (!StringUtils.isEmpty(gridSizeWidth)){
					iconWith = Integer.parseInt(gridSizeWidth.trim().replace("px",""));
				}
				if (!StringUtils.isEmpty(gridSizeHeight)){
					iconHeight = Integer.parseInt(gridSizeHeight.trim().replace("px",""));
				}
				// A background color takes precedence, and the image is used only when no color is
				// given.
				if (!StringUtils.isEmpty(tabBackGroundColor)){
					this.tabBackGroundColor = tabBackGroundColor.trim();
					try {
						binding.homeTablayout.setBackgroundColor(Color.parseColor(this.tabBackGroundColor));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					if (!StringUtils.isEmpty(tabBackGroundImg)){
						// Only URLs starting with "http" are fetched, on a new thread, and the
						// drawable is applied through post on the UI thread; a failed download
						// sets a null background.
						if (tabBackGroundImg.startsWith("http")) {
							TabLayout tabLayout = binding.homeTablayout;
							new Thread(() -> {
								Drawable drawable = requestDrawable(tabBackGroundImg);
								tabLayout.post(new Runnable() {
									@Override
									public void run() {
										tabLayout.setBackground(drawable);
									}
								});
							}).start();
						}
					}
				}
			} catch (JSONException | NumberFormatException e) {
				// Values parsed before the failing key stay in effect.
				e.printStackTrace();
			}
		}
	}

	//样式初始化
	private void  initTabLayout(){
		//初始化tab样式
		initTabStyle();
		//tab的选好颜色和不选中颜色
		ColorStateList mColorStateList = createColorStateList(Color.parseColor(selectColor), Color.parseColor(unselcetColor));
		// Shown again because an earlier one-channel load may have hidden it.
		binding.homeBottomLl.setVisibility(View.VISIBLE);
		// Removing the old tabs first stops a reload from appending a second set.
		binding.homeTablayout.removeAllTabs();
		for (int i = 0; i < channelsList.size(); i++) {
			ChannelBean channelBean = channelsList.get(i);
			// Inflated without attaching, because setCustomView places it in the tab.
			View customView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_home_tab,binding.homeTablayout, false);
			ImageView tabImage = (ImageView) customView.findViewById(R.id.tab_iv);
			TextView tabText = (TextView) customView.findViewById(R.id.tab_tv);
			if (iconWith > 0 && iconHeight >0){
				tabImage.getLayoutParams().width = iconWith;
				tabImage.getLayoutParams().height = iconHeight;
			}
			//选中和未选中状态图片的处理
			loadTabImg(tabImage,channelBean.getFirstpic(),channelBean.getCompoundPic());
			tabText.setText(channelBean.getName());
			//字体颜色设置
			tabText.setTextColor(mColorStateList);
			TabLayout.Tab tab = binding.homeTablayout.newTab();
			tab.setCustomView(customView);
			// onTabSelected switches on this tag.
			tab.setTag(i);
			// Only tab 0 is selected when added, and selecting it fires any attached
			// OnTabSelectedListener, which opens the first page.
			binding.homeTablayout.addTab(tab, i == DEFAULT_INDEX);
			// Tabs added unselected get no onTabUnselected call, so their size is set here.
			if (tab.isSelected()){
				if (selectSize > 0) {
					setTabTextSize(tab,DensityUtils.px2sp(selectSize));
				}
			}else{
				if (unselectSize > 0) {
					setTabTextSize(tab,DensityUtils.px2sp(unselectSize));
				}
			}
		}
		if (moreChannelsList.size() > 0){ //添加"更多"item
			View customView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_home_tab, binding.homeTablayout,false);
			ImageView tabImage = (ImageView) customView.findViewById(R.id.tab_iv);
			TextView tabText = (TextView) customView.findViewById(R.id.tab_tv);
			// The "more" icon is a local drawable that is tinted by state instead of a pair of
			// downloaded images.
			Drawable drawableMore = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_tab_more);
			tintTabImg(drawableMore, tabImage);
			tabText.setText("更多");
			TabLayout.Tab tab = binding.homeTablayout.newTab();
			tab.setCustomView(customView);
			// Tag 4 matches the "more" branch in onTabSelected; exactly four channel tabs precede
			// it, since this tab exists only with six or more channels.
			tab.setTag(4);
			//默认选中模式：设置为先不选中
			binding.homeTablayout.addTab(tab, binding.homeTablayout.getTabCount() == 0);
		}
}

	/**
	 * The states are ordered selected, pressed, default, matching indexes 0, 1 and 2 in
	 * loadStateIcon; the downloads run on a new thread.
	 */
	private void loadTabImg(ImageView tabIv, String tabSelectUrl, String tabUrl) {
		int[] mThemeColorStateSelect = new int[]{android.R.attr.state_selected};
		int[] mThemeColorStateNormal = new int[]{};
		int[] mThemeColoStatePressed = new int[]{android.R.attr.state_pressed};
		int[][] states = new int[][]{mThemeColorStateSelect,mThemeColoStatePressed,mThemeColorStateNormal};
		new Thread(()->{
			//设置选中和未选中状态的图标bitmap
			loadStateIcon(tabSelectUrl,states,tabUrl,tabIv);
		}).start();
	}

	/**
	 * All three states use the same drawable, and the tint gives the theme color for selected or
	 * pressed and grey otherwise. mutate() stops the tint from reaching other users of the shared
	 * drawable state.
	 */
	private void tintTabImg(final Drawable drawableIcon, final ImageView imageView) {
		int[] colors = new int[]{ContextCompat.getColor(requireActivity(), R.color.app_theme_color),
				ContextCompat.getColor(requireActivity(), R.color.app_theme_color),
				Color.parseColor("#A0998E")};
		//状态
		int[] mThemeColorStateSelect = new int[]{android.R.attr.state_selected};
		int[] mThemeColorStateNormal = new int[]{};
		int[] mThemeColoStatePressed = new int[]{android.R.attr.state_pressed};
		int[][] states = new int[][]{mThemeColorStateSelect,mThemeColoStatePressed,mThemeColorStateNormal};
		ColorStateList stateList = new ColorStateList(states, colors);
		StateListDrawable stateListDrawable = new StateListDrawable();
		stateListDrawable.addState(mThemeColorStateSelect,drawableIcon);
		stateListDrawable.addState(mThemeColoStatePressed,drawableIcon);
		stateListDrawable.addState(mThemeColorStateNormal,drawableIcon);
		Drawable.ConstantState constantState = stateListDrawable.getConstantState();
		final Drawable drawable = (constantState != null ? constantState.newDrawable() : stateListDrawable).mutate();
		drawable.setTintList(stateList);
		imageView.setImageDrawable(drawable);
	}
	//通过状态，添加
	public void loadStateIcon(String tabSelectUrl, int[][] states, String tabUrl,ImageView tabIV) {
		StateListDrawable stateListDrawable = new StateListDrawable();
		Drawable drawableSelect = requestDrawable(tabSelectUrl);
		// Selected and pressed share the first image, and the default state is added last so that
		// it matches everything else.
		stateListDrawable.addState(states[0],drawableSelect);
		stateListDrawable.addState(states[1],drawableSelect);
		Drawable drawable = requestDrawable(tabUrl);
		stateListDrawable.addState(states[2],drawable);
		Drawable.ConstantState constantState = stateListDrawable.getConstantState();
		Drawable drawable1 = (constantState != null ? constantState.newDrawable() : stateListDrawable).mutate();
		// The drawable is built on the worker thread and set on the view through post, which runs
		// on the UI thread.
		tabIV.post(() -> tabIV.setImageDrawable(drawable1));
	}

	@Override
	public void changeTabByIndex(int index) {
		// An index out of range gives a null tab and is ignored.
		TabLayout.Tab tab = binding.homeTablayout.getTabAt(index);
		if (tab != null) {
			tab.select();
		}
	}
	private BroadcastReceiver mBroadcastReceiver;

	@Override
	public void showErrorView() {
		binding.statusView.showError();
	}

	@Override
	public void showEmptyView() {
		binding.statusView.showEmpty();
	}

	@Override
	public void toastMessage(String msg) {
		ToastUtils.showShort(msg);
	}

	private void registerBroadcastReceiver(BroadcastReceiver receiver) {
		// A null argument falls back to DefaultBroadcastReceiver, and the field keeps whichever
		// receiver was used so that it can be unregistered.
		mBroadcastReceiver = receiver == null ? new DefaultBroadcastReceiver() : receiver;
		IntentFilter localIntentFilter = new IntentFilter();
		// Only the local action "INSTANCE_DOWNLOAD" is received.
		localIntentFilter.addAction("INSTANCE_DOWNLOAD");
		LocalBroadcastManager.getInstance(requireActivity().getApplicationContext()).registerReceiver(mBroadcastReceiver, localIntentFilter);
	}

	private void unregisterBroadcastReceiver() {
		if (mBroadcastReceiver != null) {
			// Uses the same application context as registration, and clearing the field makes a
			// second call do nothing.
			LocalBroadcastManager.getInstance(requireActivity().getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
			mBroadcastReceiver = null;
		}
	}

	public class DefaultBroadcastReceiver extends BroadcastReceiver {
		private DefaultBroadcastReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent paramIntent) {
			if(paramIntent != null) {
				String progress = paramIntent.getStringExtra("progress");
				// A missing "finsh" extra counts as finished and hides the progress label.
				boolean isEnd = paramIntent.getBooleanExtra("finsh", true);
				if (isEnd){
					binding.updateVersion.setVisibility(View.GONE);
				}else{
					binding.updateVersion.setVisibility(View.VISIBLE);
					binding.updateVersion.setText(progress);
				}
			}
		}
	}

	private JmDialog mDialog;

	@Override
	public void showNoticeParameter( String title, String notice, String isForceType) {
		JmDialog.Builder builder = new JmDialog.Builder(getActivity()).setTitle(title).setMessage(notice);
		// Type "1" makes the button close the host activity; any other value, null included,
		// starts the version update.
		if ("1".equals(isForceType)) {
			builder.setPositiveButton("确定", (which, name, value) -> requireActivity().finish());
		} else {
			builder.setPositiveButton("确定", (which, name, value) -> requestVersionUpdate());
		}
		mDialog = builder.create(false);
		mDialog.show();
	}

	/**
	 * Blocks on network I/O and is called only from background threads. It returns null for an
	 * empty path or on IOException, and the last path segment is used as the source name.
	 */
	private Drawable requestDrawable(String imgPath){
		if (StringUtils.isEmpty(imgPath)){
			return null;
		}
		Drawable drawable = null;
		try {
			String name = imgPath.substring(imgPath.lastIndexOf("/")+1);
			URL url1 = new URL(imgPath);
			InputStream in = url1.openStream();
			drawable = Drawable.createFromStream(in, name);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return drawable;
	}

	private void setTabTextSize(TabLayout.Tab tab, int sp){
		View view = tab.getCustomView();
		// Tabs without a custom view are skipped.
		if (view != null){
			TextView textView = view.findViewById(R.id.tab_tv);
			textView.setTextSize(sp);
		}
	}
	@Override
	@SuppressLint("RestrictedApi")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result is passed on only to pages that are visible at that moment.
		if(fragment1 != null && fragment1.isVisible()) {
			fragment1.onActivityResult(requestCode, resultCode, data);
		}
		if(fragment2 != null && fragment2.isVisible()) {
			fragment2.onActivityResult(requestCode, resultCode, data);
		}
		if(fragment3 != null && fragment3.isVisible()) {
			fragment3.onActivityResult(requestCode, resultCode, data);
		}
		if(fragment4 != null && fragment4.isVisible()) {
			fragment4.onActivityResult(requestCode, resultCode, data);
		}
		if(fragment5 != null && fragment5.isVisible()) {
			fragment5.onActivityResult(requestCode, resultCode, data);
		}
	}

	private Disposable mDisposable;
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in initData and closes a notice dialog that is still
		// showing.
		unregisterBroadcastReceiver();
		if(mDisposable != null) {
			mDisposable.dispose();
		}
		if(mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	@Override
	public void requestVersionUpdate() {
		// Does nothing if injection left the service null.
		if(versionUpdateService != null) {
			versionUpdateService.request(getChildFragmentManager());
		}
	}
}
