/*
 * Binds a list of InfoBean records to ListView rows, picking one of fifteen row layouts per item
 * and playing inline audio for voice rows. getItemViewType maps each bean's list-type code, and
 * for two codes whether an image URL is present, to a view type id; getView switches on that id to
 * inflate or recycle a layout, fill its text, colour read titles and load images through
 * loadImage2_1 or loadImage3_2. Both image loaders show only a placeholder when the stored
 * data-saving setting is on. Tapping a voice row goes through onAudioClick to playAudio, which
 * drives one static MediaPlayer and a one-second Timer that writes elapsed/total time into the
 * row. The completion and error handlers reset the player, stop the timer and clear every bean's
 * isVideoShow flag so rows redraw idle.
 */
package com.eldero.android.infolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import cn.jzvd.JzvdStd;

import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.DensityUtils;
import com.eldero.android.complat.DoubleClickUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.TimeUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.loader.ImageLoader;
import com.eldero.android.widget.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Audio state lives in instance fields (curPlaypos, playstate, num, time, timer, task) that
 * playAudio, runTime, stopTimer, getView and the MediaPlayer callbacks all read and write. The
 * TimerTask body runs on the Timer's own thread and posts its UI work back through runOnUiThread.
 */
@SuppressLint("NewApi")
public class InfoListAdapter extends BaseAdapter {

	/**
	 * These values are the view type ids returned to the ListView. They must stay within 0 to 14,
	 * and getView switches on them as its case labels.
	 */
	private final int mTypeOnlyTitle = 0, mTypeTime = 1, mTypeSubText = 2, mTypeLeftPic = 3,
			mTypeRightPic = 4, mTypeThreepic = 5, mTypeBigpic = 6, mTypeLeftOneRightTwo = 7,
			mTypeLeftTwoRightOne = 8, mTypeComment = 9,
			mTypeBigVideo = 10, mTypeLeftVideo = 11, mTypeTitleTimeIcon = 12, mTypeLeftVoice = 13, mTypeTopColumn = 14;

	/**
	 * Backing list for every adapter method. notifyRefresh stores the caller's list object itself,
	 * so later changes the caller makes to it show up here, and notifyMore appends into that same
	 * object.
	 */
	public List<InfoBean> internetlist = new ArrayList<InfoBean>();
	private Activity activity;
	/**
	 * Boxed flag reloaded from SPUtils on every getItemViewType call. getView and both image
	 * loaders unbox it, so getItemViewType must have run at least once before they do; getView
	 * guarantees this by calling it first.
	 */
	private Boolean issaveflowopen;
	/**
	 * Row whose audio was last handed to playAudio, or -1 before the first tap. playAudio compares
	 * a new tap against it to tell a pause or resume of the same row from a switch to another row.
	 */
	private int curPlaypos = -1;
	/**
	 * Static, so one MediaPlayer is shared by every adapter instance. playAudio creates it lazily
	 * and replaces it with a new object, rather than reusing it, whenever another row is played.
	 */
	public static MediaPlayer player;
	/**
	 * Becomes 1 only inside a prepared callback. While a new player is still preparing it stays 0,
	 * so a second tap on the same row takes the rebuild path in playAudio.
	 */
	private int playstate = 0;//0未播放，1播放中，2暂停中
	/**
	 * Elapsed seconds shown by the tick task, which displays the value and then increments it, so
	 * the first tick shows 0. It is reset when a clip prepares and on completion or error, but not
	 * on pause, so resuming continues the count.
	 */
	public int num = 0;
	/**
	 * runTime creates the timer and task only when they are null, and stopTimer cancels and nulls
	 * both. At most one tick task therefore runs at a time, and the counter cannot advance twice
	 * per second.
	 */
	private Timer timer;
	private TimerTask task;
	/**
	 * Total clip length in whole seconds, set in the prepared callback from getDuration() divided
	 * by 1000; for example, 95500 ms becomes 95.
	 */
	public int time;
	/**
	 * Receives taps on a column row's more button and is set through setListener. The click
	 * handler calls it directly, so it must be set before any column row is shown.
	 */
	private onMoreClickListener mListener;
	
	/**
	 * The activity is used to inflate rows, resolve colours, give MediaPlayer a Context for its
	 * data source, and post timer ticks to the UI thread.
	 */
	public InfoListAdapter(Activity ac) {
		super();
		activity = ac;
	}

	@Override
	public int getCount() {
		return internetlist.size();
	}

	@Override
	public Object getItem(int position) {
		return internetlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are only positions, so they change when notifyRefresh or notifyMore changes the
		// list.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every type id from 0 to 14. ListView keeps a separate recycle pool per type,
		// which is what lets getView cast convertView.getTag() to the matching holder.
		return 15;
	}

	@Override
	public int getItemViewType(int position) {
		// The setting is re-read on each type lookup. Since getView calls this method first, the
		// flag is current when the image loaders check it.
		issaveflowopen = SPUtils.init().getBoolean("issetting_saveflowopen", false);
		InfoBean ib = internetlist.get(position);
		String imageurl = ib.getImageurl();
		String listType = ib.getListType();
		// Checks run in order and the first match wins. Codes "13" and "11" get a picture layout
		// only when the image URL is non-empty; otherwise they drop to the title-and-time row. Any
		// code not matched by an earlier branch also ends up as mTypeTime.
		if ("3".equals(listType)) {
			return mTypeOnlyTitle;
		} else if ("1".equals(listType)) {
			return mTypeTime;
		} else if ("13".equals(listType)) {
			if ((imageurl != null) && (!"".equals(imageurl))) {
				return mTypeLeftPic;
			} else {
				return mTypeTime;
			}
		} else if ("11".equals(listType)) {
			if ((imageurl != null) && (!"".equals(imageurl))) {
				return mTypeRightPic;
			} else {
				return mTypeTime;
			}
		} else if ("6".equals(listType)) {
			return mTypeThreepic;
		} else if ("10".equals(listType)) {
			return mTypeBigpic;
		} else if ("17".equals(listType)) {
			return mTypeLeftOneRightTwo;
		} else if ("14".equals(listType)) {
			return mTypeLeftTwoRightOne;
		} else if ("12".equals(listType)) {
			return mTypeComment;
		} else if ("7".equals(listType)) {
			return mTypeBigVideo;
		} else if ("15".equals(listType)) {
			return mTypeLeftVideo;
		} else if ("2".equals(listType)) {
			return mTypeTitleTimeIcon;
		} else if ("16".equals(listType)) {
			return mTypeLeftVoice;
		} else if (listType == null || "".equals(listType) ) {
			return mTypeTopColumn;
		} else {
			if ("2".equals(listType)) {
				return mTypeSubText;
			} else {
				return mTypeTime;
			}
		}
	}

	public List<InfoBean> getList() {
		return internetlist;
	}

	/**
	 * Only the reference is replaced; a null list would make getCount throw on the next layout
	 * pass.
	 */
	public void notifyRefresh(List<InfoBean> list) {
		internetlist = list;
		notifyDataSetChanged();
	}
	/**
	 * Appends in place, so if the current list came from notifyRefresh, the caller's list grows
	 * too. notifyDataSetChanged makes the ListView re-query the count and the row types.
	 */
	public void notifyMore(List<InfoBean> list) {
		internetlist.addAll(list);
		notifyDataSetChanged();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recomputing the type here also refreshes issaveflowopen before any image is loaded
		// below.
		int viewType = getItemViewType(position);
		// Only the holder that matches viewType is assigned; the others stay null.
		ViewHolder_mTypeOnlyTitle viewholder0 = null;
		ViewHolder_mTypeTime viewholder1 = null;
		ViewHolder_mTypeSubText viewholder2 = null;
		ViewHolder_mTypeLeftPic viewholder3 = null;
		ViewHolder_mTypeRightPic viewholder9 = null;
		ViewHolder_mTypeThreepic viewholder4 = null;
		ViewHolder_mTypeBigpic viewholder5 = null;
		ViewHolder_mTypeLeftOneRightTwo viewholder6 = null;
		ViewHolder_mTypeLeftTwoRightOne viewholder7 = null;
		ViewHolder_mTypeComment viewholder8 = null;

		ViewHolder_mTypeBigVideo viewholder10 = null;
		ViewHolder_mTypeLeftVideo viewholder11 = null;
		String time;

		//初始化信息
		InfoBean ib = internetlist.get(position);
		String infotitle = ib.getInfotitle();
		String subtext = ib.getTitleSubtext();
		// The time must be a numeric string, which is parsed to a long and passed to
		// TimeUtils.formatDate1. An empty value shows no time, and a non-numeric value throws
		// NumberFormatException.
		if(!StringUtils.isEmpty(ib.getTime())) {
			time = TimeUtils.formatDate1(Long.parseLong(ib.getTime()));
		} else {
			time = "";
		}
		String infotype = ib.getInfoType();
		String poitype = ib.getPoitype();

		String imageurl = ib.getImageurl();
		String middleimg2 = "";
		String middleimg3 = "";
		String bigimg = "";
		// A comma-separated imageurl holds up to three URLs: the first stays in imageurl, and the
		// second and third go to middleimg2 and middleimg3; any beyond three are ignored. bigimg
		// is the first URL with "_middle" replaced by "_big". For example, "a_middle.jpg,b.jpg"
		// yields bigimg "a_big.jpg" and middleimg2 "b.jpg". The length-1 case arises from a
		// trailing comma, since "a_middle.jpg," splits to one element.
		if (imageurl != null && !"".equals(imageurl)) {
			if (imageurl.contains(",")) {
				String[] split = imageurl.split(",");
				bigimg = split[0].replaceAll("_middle", "_big");
				if (split.length == 1) {
					imageurl = split[0];
				} else if (split.length == 2) {
					imageurl = split[0];
					middleimg2 = split[1];
				} else {
					imageurl = split[0];
					middleimg2 = split[1];
					middleimg3 = split[2];
				}
			} else {
				bigimg = imageurl.replaceAll("_middle", "_big");
			}
		} else {
			// A null URL becomes the empty string, so the loaders always receive a non-null
			// string.
			imageurl = "";
		}
		boolean isread = ib.isRead();
		String source = ib.getSource();
		int commentcount = ib.getCommentcount();
		String videoUrl = ib.getUrl();

		// Each case inflates its layout only when convertView is null and caches the looked-up
		// views in a holder via setTag. The getTag casts match because ListView recycles a view
		// only within the type id returned by getItemViewType.
		switch (viewType) {
			//只有标题
			case mTypeOnlyTitle :
				if (convertView == null) {
					viewholder0 = new ViewHolder_mTypeOnlyTitle();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_onlytitle, parent, false);
					viewholder0.onlytitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					convertView.setTag(viewholder0);
				} else {
					viewholder0 = (ViewHolder_mTypeOnlyTitle) convertView.getTag();
				}
				viewholder0.onlytitleTxt.setText(ib.getInfotitle());
				// The else branch is needed because a recycled view keeps the colour set for its
				// previous item; without it, unread items could show in the read colour.
				if (isread) {
					viewholder0.onlytitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder0.onlytitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				break;
			case mTypeTime :
				//标题+时间
				if (convertView == null) {
					viewholder1 = new ViewHolder_mTypeTime();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_titletime, parent, false);
					viewholder1.titleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder1.timeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder1.sourceTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_source);
					convertView.setTag(viewholder1);
				} else {
					viewholder1 = (ViewHolder_mTypeTime) convertView.getTag();
				}
				// setInfotypePic decides whether the time view shows the time or only a type icon,
				// so it sets that view's text as well as its drawable.
				setInfotypePic(infotype, poitype, time, viewholder1.timeTxt);
				viewholder1.titleTxt.setText(infotitle);
				viewholder1.sourceTxt.setText(source);
				if (isread) {
					viewholder1.titleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder1.titleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				break;
			case mTypeSubText :
				//标题+副标题
				if (convertView == null) {
					viewholder2 = new ViewHolder_mTypeSubText();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_nopic, parent, false);
					viewholder2.nopictitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder2.nopicSubText = (TextView) convertView
							.findViewById(R.id.infolist_item_content);
					viewholder2.nopicTimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					convertView.setTag(viewholder2);
				} else {
					viewholder2 = (ViewHolder_mTypeSubText) convertView.getTag();

				}
				setInfotypePic(infotype, poitype, time, viewholder2.nopicTimeTxt);
				// A title longer than 25 characters is cut to its first 25 plus an ellipsis; for
				// example, a 30-character title shows characters 0 to 24 followed by "…".
				if(infotitle.length()>25) {
					viewholder2.nopictitleTxt.setText(infotitle.substring(0,25) + "…");
				} else {
					viewholder2.nopictitleTxt.setText(infotitle);
				}
				viewholder2.nopicSubText.setText(subtext);
				if (isread) {
					viewholder2.nopictitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder2.nopictitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				break;
			case mTypeLeftPic :
				//左图+标题+时间
				if (convertView == null) {
					viewholder3 = new ViewHolder_mTypeLeftPic();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_leftpic, parent, false);
					viewholder3.lefttitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder3.lefttimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder3.leftsourceTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_source);
					viewholder3.leftImg = (ImageView) convertView
							.findViewById(R.id.infolist_item_image);
					convertView.setTag(viewholder3);
				} else {
					viewholder3 = (ViewHolder_mTypeLeftPic) convertView.getTag();
				}
				setInfotypePic(infotype, poitype, time, viewholder3.lefttimeTxt);
				viewholder3.lefttitleTxt.setText(infotitle);
				viewholder3.leftsourceTxt.setText(source);
				if (isread) {
					viewholder3.lefttitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder3.lefttitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				loadImage3_2(viewholder3.leftImg, imageurl);
				break;
			case mTypeRightPic :
				//右图+标题+时间
				if (convertView == null) {
					viewholder9 = new ViewHolder_mTypeRightPic();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_rightpic, parent, false);
					viewholder9.righttitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder9.righttimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder9.rightsourceTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_source);
					viewholder9.rigthImg = (ImageView) convertView
							.findViewById(R.id.infolist_item_image);
					convertView.setTag(viewholder9);
				} else {
					viewholder9 = (ViewHolder_mTypeRightPic) convertView.getTag();

				}
				setInfotypePic(infotype, poitype, time, viewholder9.righttimeTxt);
				viewholder9.righttitleTxt.setText(infotitle);
				viewholder9.rightsourceTxt.setText(source);
				if (isread) {
					viewholder9.righttitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder9.righttitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				loadImage3_2(viewholder9.rigthImg, imageurl);
				break;
			case mTypeThreepic :
				//3图+标题
				if (convertView == null) {
					viewholder4 = new ViewHolder_mTypeThreepic();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_threepic, parent, false);
					viewholder4.threetitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder4.imageView1 = (ImageView) convertView.findViewById(R.id.imageView1);
					viewholder4.imageView2 = (ImageView) convertView.findViewById(R.id.imageView2);
					viewholder4.imageView3 = (ImageView) convertView.findViewById(R.id.imageView3);
					viewholder4.threetimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder4.threesourceTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_source);
					convertView.setTag(viewholder4);
				} else {
					viewholder4 = (ViewHolder_mTypeThreepic) convertView.getTag();

				}
				setInfotypePic(infotype, poitype, time, viewholder4.threetimeTxt);
				viewholder4.threetitleTxt.setText(infotitle);
				if (isread) {
					viewholder4.threetitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder4.threetitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				viewholder4.threesourceTxt.setText(source);
				// Each of the three images gets a third of the screen width after 44dp of margins,
				// with a height of two thirds of that for a 3:2 box. On a 1080px screen at density
				// 3, 44dp is 132px, so (948 / 3) = 316 and 316 * 2 / 3 = 210 px high. Only the
				// height is fixed here; the width is MATCH_PARENT within each slot.
				int width = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(44)) / 3) * 2 / 3;
				LinearLayout.LayoutParams params3p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
				viewholder4.imageView1.setLayoutParams(params3p);
				viewholder4.imageView2.setLayoutParams(params3p);
				viewholder4.imageView3.setLayoutParams(params3p);
				loadImage3_2(viewholder4.imageView1, imageurl);
				loadImage3_2(viewholder4.imageView2, middleimg2);
				loadImage3_2(viewholder4.imageView3, middleimg3);
				break;
			case mTypeBigpic :
				//大图+标题
				if (convertView == null) {
					viewholder5 = new ViewHolder_mTypeBigpic();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_bigpic, parent, false);
					viewholder5.bigtitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder5.bigImg = (ImageView) convertView
							.findViewById(R.id.infolist_item_image);
					convertView.setTag(viewholder5);
				} else {
					viewholder5 = (ViewHolder_mTypeBigpic) convertView.getTag();

				}
				viewholder5.bigtitleTxt.setText(infotitle);
				if (isread) {
					viewholder5.bigtitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder5.bigtitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}

				// The big picture spans the full screen width at half that height, a 2:1 box
				// matching the 2_1 placeholder; for example, 1080 wide gives 540 high. It loads
				// bigimg, the "_big" form of the first URL.
				int width2 = ScreenUtils.getScreenWidth();
				int height2 = width2 / 2;
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						width2, height2);
				viewholder5.bigImg.setLayoutParams(params);
				loadImage2_1(viewholder5.bigImg, bigimg);


				break;
			case mTypeLeftOneRightTwo :
				//左一右二
				if (convertView == null) {
					viewholder6 = new ViewHolder_mTypeLeftOneRightTwo();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_leftonerighttwo, parent, false);
					viewholder6.leftonetitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder6.leftonetimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder6.rightbigImg = (ImageView) convertView
							.findViewById(R.id.bigimage);
					viewholder6.leftsmallImg1 = (ImageView) convertView
							.findViewById(R.id.small1);
					viewholder6.leftsmallImg2 = (ImageView) convertView
							.findViewById(R.id.small2);
					convertView.setTag(viewholder6);
				} else {
					viewholder6 = (ViewHolder_mTypeLeftOneRightTwo) convertView.getTag();

				}
				viewholder6.leftonetitleTxt.setText(infotitle);
				if (isread) {
					viewholder6.leftonetitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder6.leftonetitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				viewholder6.leftonetimeTxt.setText(time);
				// The big image takes two thirds of the width left after 34dp, at 3:2. Each small
				// image is half the big image's width and half its height after a 10dp gap, so the
				// two stacked small images plus the gap match the big one. At 1080px and density
				// 3, 34dp is 102px, giving a big image of 652 by 434 and small images of 326 by
				// (434 - 30) / 2 = 202.
				int bigimagewidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34)) * 2 / 3;
				int bigimageheight = bigimagewidth * 2 / 3;
				int smallimagewidth = bigimagewidth / 2;
				int smallimageheight = (bigimageheight - DensityUtils.dp2px(10)) / 2;
				LinearLayout.LayoutParams params6Big = new LinearLayout.LayoutParams(bigimagewidth, bigimageheight);
				LinearLayout.LayoutParams params6Small = new LinearLayout.LayoutParams(smallimagewidth, smallimageheight);
				viewholder6.rightbigImg.setLayoutParams(params6Big);
				viewholder6.leftsmallImg1.setLayoutParams(params6Small);
				viewholder6.leftsmallImg2.setLayoutParams(params6Small);
				loadImage3_2(viewholder6.rightbigImg, imageurl);
				loadImage3_2(viewholder6.leftsmallImg1, middleimg2);
				loadImage3_2(viewholder6.leftsmallImg2, middleimg3);
				break;
			case mTypeLeftTwoRightOne :
				//左二右一
				if (convertView == null) {
					viewholder7 = new ViewHolder_mTypeLeftTwoRightOne();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_lefttworightone, parent, false);
					viewholder7.rightonetitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder7.rightonetimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder7.rightsmallImg1 = (ImageView) convertView
							.findViewById(R.id.small1);
					viewholder7.rightsmallImg2 = (ImageView) convertView
							.findViewById(R.id.small2);
					viewholder7.leftbigImg = (ImageView) convertView
							.findViewById(R.id.bigimage);
					convertView.setTag(viewholder7);
				} else {
					viewholder7 = (ViewHolder_mTypeLeftTwoRightOne) convertView.getTag();

				}
				viewholder7.rightonetitleTxt.setText(infotitle);
				if (isread) {
					viewholder7.rightonetitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder7.rightonetitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				viewholder7.rightonetimeTxt.setText(time);
				// The sizing is identical to the left-one-right-two case; only the side the big
				// image sits on differs.
				int bigimagewidth7 = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34)) * 2 / 3;
				int bigimageheight7 = bigimagewidth7 * 2 / 3;
				int smallimagewidth7 = bigimagewidth7 / 2;
				int smallimageheight7 = (bigimageheight7 - DensityUtils.dp2px(10)) / 2;
				LinearLayout.LayoutParams params7Big = new LinearLayout.LayoutParams(bigimagewidth7, bigimageheight7);
				LinearLayout.LayoutParams params7Small = new LinearLayout.LayoutParams(smallimagewidth7, smallimageheight7);
				viewholder7.leftbigImg.setLayoutParams(params7Big);
				viewholder7.rightsmallImg1.setLayoutParams(params7Small);
				viewholder7.rightsmallImg2.setLayoutParams(params7Small);
				loadImage3_2(viewholder7.leftbigImg, imageurl);
				loadImage3_2(viewholder7.rightsmallImg1, middleimg2);
				loadImage3_2(viewholder7.rightsmallImg2, middleimg3);
				break;
			case mTypeComment :
				//左图+标题+评论数
				if (convertView == null) {
					viewholder8 = new ViewHolder_mTypeComment();
					// Reuses the left-picture layout and its view ids, but puts the comment count
					// in the source slot.
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_leftpic, parent, false);
					viewholder8.commenttitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder8.commenttimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder8.commentsourceTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_source);
					viewholder8.commentImg = (ImageView) convertView
							.findViewById(R.id.infolist_item_image);
					convertView.setTag(viewholder8);
				} else {
					viewholder8 = (ViewHolder_mTypeComment) convertView.getTag();

				}
				setInfotypePic(infotype, poitype, time,viewholder8.commenttimeTxt);
				viewholder8.commenttitleTxt.setText(infotitle);
				// A count of 12 shows "12评". Zero or lower clears the field, so a recycled row
				// does not keep an earlier item's count.
				if (commentcount > 0) {
					viewholder8.commentsourceTxt.setText(commentcount + "评");
				} else {
					viewholder8.commentsourceTxt.setText("");
				}
				if (isread) {
					viewholder8.commenttitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder8.commenttitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				loadImage3_2(viewholder8.commentImg, imageurl);
				break;
			case mTypeBigVideo:
				//大视频+标题
				if (convertView == null) {
					viewholder10 = new ViewHolder_mTypeBigVideo();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_bigvideo, parent, false);
					viewholder10.bigvideotitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder10.jcVideoPlayerStandard = (JzvdStd) convertView
							.findViewById(R.id.infolist_item_video);
					convertView.setTag(viewholder10);
				} else {
					viewholder10 = (ViewHolder_mTypeBigVideo) convertView.getTag();
				}
				viewholder10.bigvideotitleTxt.setText(infotitle);

				// This is a static field of the player library, so each bind sets the full-screen
				// orientation for every player, not just this row.
				Jzvd.FULLSCREEN_ORIENTATION = 6;
				// setUp runs on every bind, so a recycled player view is pointed at this row's
				// video URL.
				viewholder10.jcVideoPlayerStandard.setUp(videoUrl, "");
				viewholder10.jcVideoPlayerStandard.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// The poster is fetched only when data saving is off; unlike the other image
				// slots, no placeholder is set in the other case.
				if (!issaveflowopen) {
					loadImage2_1(viewholder10.jcVideoPlayerStandard.posterImageView, bigimg);
				}
				break;
			case mTypeLeftVideo:
				//左视频+标题+时间
				if (convertView == null) {
					viewholder11 = new ViewHolder_mTypeLeftVideo();
					convertView = LayoutInflater.from(activity).inflate(
							R.layout.infolist_item_leftvideo, parent, false);
					viewholder11.leftvideotitleTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_title);
					viewholder11.leftvideotimeTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_time);
					viewholder11.leftvideosourceTxt = (TextView) convertView
							.findViewById(R.id.infolist_item_source);
					viewholder11.leftvideoImg = (ImageView) convertView
							.findViewById(R.id.infolist_item_image);
					convertView.setTag(viewholder11);
				} else {
					viewholder11 = (ViewHolder_mTypeLeftVideo) convertView.getTag();
				}
				setInfotypePic(infotype, poitype, time, viewholder11.leftvideotimeTxt);
				viewholder11.leftvideotitleTxt.setText(infotitle);
				viewholder11.leftvideosourceTxt.setText(source);
				if (isread) {
					viewholder11.leftvideotitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_isread));
				} else {
					viewholder11.leftvideotitleTxt.setTextColor(androidx.core.content.ContextCompat
							.getColor(activity, R.color.list_title_color));
				}
				loadImage3_2(viewholder11.leftvideoImg, imageurl);
				break;
			case mTypeTitleTimeIcon:
				//标题+时间+标签
				convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_item_tag, parent, false);
				TextView tv_title = ViewHolder.get(convertView, R.id.infolist_item_title);
				TextView tv_time = ViewHolder.get(convertView, R.id.infolist_item_time);
				TextView tv_tag = ViewHolder.get(convertView, R.id.item_tag);
				ImageView icon = ViewHolder.get(convertView, R.id.infolist_item_image);


				tv_title.setText(infotitle);
				tv_time.setText(time);
				String tagcolor = ib.getTagcolor();
				String tagname = ib.getTagname();
			    loadImage3_2(icon, imageurl);

				// A missing or empty tag name hides the tag. Otherwise, tagcolor must be a colour
				// string that Color.parseColor accepts, such as "#RRGGBB", or the call throws.
				if (null == tagname || tagname.equals("")) {
					tv_tag.setVisibility(View.GONE);
				} else {
					tv_tag.setVisibility(View.VISIBLE);
					tv_tag.setText(tagname);
					tv_tag.setTextColor(Color.parseColor(tagcolor));
				}
				break;
			case mTypeLeftVoice:
				String voiceurl = ib.getAudiourl();
				// The click lambda captures this row's url, position and freshly inflated views,
				// so playAudio updates the views of the row that was tapped.
				convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_item_leftpic_audio, parent, false);
				TextView tv_title2 = ViewHolder.get(convertView, R.id.infolist_item_title);
				TextView tv_time2 = ViewHolder.get(convertView, R.id.infolist_item_time);
				ImageView leftIv = ViewHolder.get(convertView, R.id.infolist_item_image);
				RelativeLayout rlIvAudio = ViewHolder.get(convertView, R.id.rl_iv_audio);
				ImageView audioImage = ViewHolder.get(convertView, R.id.iv_audio);

				String audiotime = ib.getAudiotime();
				TextView audio_longtime = ViewHolder.get(convertView, R.id.audio_longtime);
				audio_longtime.setText(audiotime);

				//点击音频事件
				rlIvAudio.setOnClickListener(v -> onAudioClick(voiceurl, position,
						audioImage, audio_longtime, v));

				// isVideoShow is set true only in a prepared callback, so it marks the row whose
				// clip last prepared. If that clip is playing, the stop icon is shown and the
				// timer is restarted against this newly inflated duration view, so ticks reach the
				// visible row. If it is paused, elapsed/total is shown from num and the timer
				// stays stopped. Every other voice row shows the audio_state_playing drawable.
				if(ib.isVideoShow) {
					if(player.isPlaying()) {
						audioImage.setImageResource(R.drawable.audio_state_stop);
						stopTimer();
						runTime(audio_longtime);
					} else {
						audioImage.setImageResource(R.drawable.audio_state_initial);
						// this.time is needed because the local String time shadows the duration
						// field.
						audio_longtime.setText(getAudioTime(num, this.time));
						stopTimer();
					}
				} else {
					audioImage.setImageResource(R.drawable.audio_state_playing);
				}

				tv_title2.setText(infotitle);
				tv_time2.setText(time);
				loadImage3_2(leftIv, imageurl);
				break;
			case mTypeTopColumn:
				//当新闻分类的时候加点击更多分类的按钮
				if(convertView == null) {
					// Unlike the tag and voice rows, a column row reuses convertView when one is
					// passed in.
					convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_column_more, parent, false);
				}
				TextView classTitle = convertView.findViewById(R.id.class_title);
				TextView classMore = convertView.findViewById(R.id.class_more);

				classTitle.setText(ib.getResName());
				// The listener is set again on each bind and captures this position's bean, so a
				// recycled view reports the current row's resource id.
				// DoubleClickUtils.isDoubleClick filters out rapid repeat taps.
				classMore.setOnClickListener(v -> {
					if(!DoubleClickUtils.isDoubleClick())   {
						mListener.onMoreClick(ib.getResourceId());
					}
				});
			    break;
			default:
		}
		return convertView;
	}

	//播放音频
	private void playAudio(final String url, final int pos, final ImageView audioStutas,
												 final TextView longTime) {
		// There are three paths: no player yet; a different row or an unprepared player; and the
		// same prepared row, which toggles between pause and resume.
		Uri path = Uri.parse(url);
		// On first use, the player prepares asynchronously. Playback, the duration, the timer and
		// the row's isVideoShow flag are all set only once preparation finishes.
		if (player == null) {
			player = new MediaPlayer();
			try {
				player.setDataSource(activity, path);
			} catch (IOException e) {
				e.printStackTrace();
				// onAudioError resets the player and shows a toast. The early return skips the
				// curPlaypos update at the end.
				onAudioError(player, 0, 0);
				return;
			}
			player.prepareAsync();
			player.setOnCompletionListener(mp -> onAudioCompletion(mp, 0, 0));
			// This callback starts the timer on the tapped row's duration view and flips its icon
			// directly, without notifyDataSetChanged. The size check covers a list that shrank
			// between the tap and preparation.
			player.setOnPreparedListener(mp -> {
				player.start();
				time = player.getDuration();
				time = time / 1000;
				playstate = 1;
				num = 0;
				runTime(longTime);
				audioStutas.setImageResource(R.drawable.audio_state_stop);
				if (pos < internetlist.size()) {
					internetlist.get(pos).isVideoShow = true;
				}
			});
			//播放出错或kill掉正在播放的进程时：
			player.setOnErrorListener(this::onAudioError);
		} else {
			// A different row was tapped, or the player is not prepared. The old player is stopped
			// if it is still playing, released, then replaced.
			if (pos != curPlaypos || playstate == 0) {
				//不是同一条音频
				if (player.isPlaying()) {
					// The old clip is stopped only if it is still playing, but it is always
					// released before the new MediaPlayer replaces it. stopTimer ends ticks for
					// the old clip.
					player.stop();
				}
				player.release();
				stopTimer();
				playstate = 0;
				player = new MediaPlayer();
				try {
					player.setDataSource(activity, path);
				} catch (IOException e) {
					e.printStackTrace();
					onAudioError(player, 0, 0);
					return;
				}
				player.prepareAsync();
				player.setOnCompletionListener(mp -> onAudioCompletion(mp, 0, 0));
				// Unlike the first-use path, this callback neither starts the timer nor touches
				// the icon. It marks only the tapped bean, resets num, and calls
				// notifyDataSetChanged; getView's isVideoShow branch then starts the timer on the
				// newly bound row.
				player.setOnPreparedListener(mp -> {
					player.start();
					time = player.getDuration();
					time = time / 1000;
					playstate = 1;
					for (InfoBean bean : internetlist) {
						bean.isVideoShow = false;
					}
					if (pos < internetlist.size()) {
						internetlist.get(pos).isVideoShow = true;
					}
					num = 0;
					notifyDataSetChanged();
				});
				//播放出错或kill掉正在播放的进程时：
				player.setOnErrorListener(this::onAudioCompletion);
			} else {
				//同一条音频，判断是否在播放
				if (playstate == 1) {
					//在播放
					player.pause();
					// Pausing keeps num, so a later resume continues the elapsed count where it
					// stopped.
					playstate = 2;
					audioStutas.setImageResource(R.drawable.audio_state_initial);
					stopTimer();
				} else {
					//没在播放
					player.start();
					// Resuming from playstate 2 calls runTime, which builds a new Timer because
					// stopTimer nulled the old one.
					playstate = 1;
					audioStutas.setImageResource(R.drawable.audio_state_stop);
					runTime(longTime);
				}
			}
		}
		// Recorded on every path except the early returns after a setDataSource failure, so the
		// next tap is compared against this row.
		curPlaypos = pos;
	}

	/**
	 * Shows elapsed/total in textView at once (delay 0) and then once a second. The task keeps the
	 * view it was first given, and the call does nothing while a task exists. Callers must
	 * therefore call stopTimer before pointing ticks at a newly bound view.
	 */
	public void runTime(TextView textView) {
		if(timer == null)  {
			timer = new Timer();
		}
		if(task == null)  {
			task = new TimerTask() {
				@Override
				public void run() {
					// 每秒刷新一次播放进度
					activity.runOnUiThread(() -> {
						textView.setText(getAudioTime(num, time));
						num++;
					});
				}
			};
			timer.schedule(task, 0, 1000);
		}
	}

	/**
	 * A cancelled java.util.Timer cannot schedule again, so both fields are nulled and the next
	 * runTime builds fresh objects.
	 */
	public final void stopTimer() {
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	/**
	 * Info types "5" to "9" replace the time with a left icon and empty text, and type "7" picks
	 * between two map icons depending on whether poitype is "3". Any other type clears the icon
	 * and shows the time. Clearing in both directions matters because recycled rows keep their
	 * previous drawable.
	 */
	private void setInfotypePic(String type, String poitype, String time,
							   TextView textView) {
		if ("5".equals(type)) {
			textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.info_link_icon, 0, 0, 0);
			textView.setText("");
		} else if ("6".equals(type)) {
			textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.info_video_icon, 0, 0, 0);
			textView.setText("");
		} else if ("7".equals(type)) {
			if ("3".equals(poitype)) {
				textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.info_lbsstreet_icon, 0, 0, 0);
			} else {
				textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.info_lbsmap_icon, 0, 0, 0);
			}
			textView.setText("");
		} else if ("8".equals(type) || "9".equals(type)) {
			textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.info_topic_icon, 0, 0, 0);
			textView.setText("");
		} else {
			textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			textView.setText(time);
		}

	}

	/**
	 * Formats whole seconds as zero-padded mm:ss; for example, 125 becomes "02:05". Minutes are
	 * not capped, so 6000 gives "100:00".
	 */
	public String getTimeStr(int time) {
		String sfen = String.valueOf(time / 60);
		if (sfen.length() == 1) {
			sfen = "0" + sfen;
		}
		String smiao = String.valueOf(time % 60);
		if (smiao.length() == 1) {
			smiao = "0" + smiao;
		}
		return sfen + ":" + smiao;
	}

	/**
	 * Each holder caches the views looked up once per inflated row. The private constructors mean
	 * only this adapter creates holders.
	 */
	public static class ViewHolder_mTypeOnlyTitle {
		private TextView onlytitleTxt = null;

		private ViewHolder_mTypeOnlyTitle() {}
	}

	public static class ViewHolder_mTypeTime {
		private TextView titleTxt = null;
		private TextView timeTxt = null;
		private TextView sourceTxt = null;

		private ViewHolder_mTypeTime() {}
	}

	public static class ViewHolder_mTypeSubText {
		private TextView nopictitleTxt = null;
		private TextView nopicSubText = null;
		private TextView nopicTimeTxt = null;

		private ViewHolder_mTypeSubText() {}
	}

	public static class ViewHolder_mTypeLeftPic {
		private TextView lefttitleTxt = null;
		private TextView lefttimeTxt = null;
		private TextView leftsourceTxt = null;
		private ImageView leftImg = null;

		private ViewHolder_mTypeLeftPic() {}
	}

	public static class ViewHolder_mTypeRightPic {
		private TextView righttitleTxt = null;
		private TextView righttimeTxt = null;
		private TextView rightsourceTxt = null;
		private ImageView rigthImg = null;

		private ViewHolder_mTypeRightPic() {}
	}

	public static class ViewHolder_mTypeThreepic {
		private TextView threetitleTxt = null;
		private ImageView imageView1 = null;
		private ImageView imageView2 = null;
		private ImageView imageView3 = null;
		private TextView threetimeTxt = null;
		private TextView threesourceTxt = null;

		private ViewHolder_mTypeThreepic() {}
	}

	public static class ViewHolder_mTypeBigpic {
		private TextView bigtitleTxt = null;
		private ImageView bigImg = null;

		private ViewHolder_mTypeBigpic() {}
	}

	public static class ViewHolder_mTypeLeftOneRightTwo {
		private TextView leftonetitleTxt = null;
		private TextView leftonetimeTxt = null;
		private ImageView rightbigImg = null;
		private ImageView leftsmallImg1 = null;
		private ImageView leftsmallImg2 = null;

		private ViewHolder_mTypeLeftOneRightTwo() {}
	}

	public static class ViewHolder_mTypeLeftTwoRightOne {
		private TextView rightonetitleTxt = null;
		private TextView rightonetimeTxt = null;
		private ImageView rightsmallImg1 = null;
		private ImageView rightsmallImg2 = null;
		private ImageView leftbigImg = null;

		private ViewHolder_mTypeLeftTwoRightOne() {}
	}

	/**
	 * Filled from the left-picture layout, so it uses the same view ids as
	 * ViewHolder_mTypeLeftPic.
	 */
	public static class ViewHolder_mTypeComment {
		private TextView commenttitleTxt = null;
		private TextView commenttimeTxt = null;
		private TextView commentsourceTxt = null;
		private ImageView commentImg = null;

		private ViewHolder_mTypeComment() {}
	}

	/**
	 * Holds the row's JzvdStd player view, which getView rebinds to a new URL on every call.
	 */
	public static class ViewHolder_mTypeBigVideo {
		private TextView bigvideotitleTxt = null;
		private JzvdStd jcVideoPlayerStandard;

		private ViewHolder_mTypeBigVideo() {}
	}

	public static class ViewHolder_mTypeLeftVideo {
		private TextView leftvideotitleTxt = null;
		private TextView leftvideotimeTxt = null;
		private TextView leftvideosourceTxt = null;
		private ImageView leftvideoImg = null;

		private ViewHolder_mTypeLeftVideo() {}
	}

	public void setListener(onMoreClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Receives the resource id of the column whose more button was tapped.
	 */
	public interface onMoreClickListener {
		void onMoreClick(String resourceId);
	}
	/**
	 * Only pauses: the player stays prepared and playstate becomes 2, so a later tap on the same
	 * row resumes it. No row icon is updated here.
	 */
	public void stopAudio() {
		if(player != null) {
			if(player.isPlaying()) {
				player.pause();
				playstate = 2;
				stopTimer();
			}
		}
	}
	/**
	 * With data saving on, no request is made and only the 2:1 placeholder is shown. Otherwise,
	 * the loader shows that placeholder while loading and on error.
	 */
	private void loadImage2_1(ImageView v, String url) {
		if (!issaveflowopen) {
			new ImageLoader.Builder()
					.into(v)
					.load(url)
					.placeholder(R.drawable.general_default_imagebg2_1)
					.error(R.drawable.general_default_imagebg2_1)
					.show();
		} else {
			v.setImageResource(R.drawable.general_default_imagebg2_1);
		}
	}
 	/**
 	 * Works like loadImage2_1 but uses the 3:2 placeholder, and serves every image slot except the
 	 * big picture and the video poster.
 	 */
 	private void loadImage3_2(ImageView v, String url) {
		if (!issaveflowopen) {
			new ImageLoader.Builder()
					.into(v)
					.load(url)
					.placeholder(R.drawable.general_default_imagebg3_2)
					.error(R.drawable.general_default_imagebg3_2)
					.show();
		} else {
			v.setImageResource(R.drawable.general_default_imagebg3_2);
		}
	}

	//拿去音频时间和长度的方法
	public final String getAudioTime(int p, int d) {
		// Zero-pads position p and duration d, both in seconds, into mm:ss/mm:ss. For example, p
		// 65 and d 200 give "01:05/03:20".
		String minuteStr;
		String secondStr;
		String totalminuteStr;
		String totalsecondStr;
		String minute = String.valueOf(p / 60);
		if(minute.length() == 1) {
			minuteStr = "0" + minute;
		} else {
			minuteStr = minute;
		}
		String second = String.valueOf(p % 60);
		if(second.length() == 1) {
			secondStr = "0" + second;
		} else {
			secondStr = second;
		}

		String totalminute = String.valueOf(d / 60);
		if (totalminute.length() == 1) {
			totalminuteStr = "0" + totalminute;
		} else {
			totalminuteStr = totalminute;
		}
		String totalsecond = String.valueOf(d % 60);
		if (totalsecond.length() == 1) {
			totalsecondStr = "0" + totalsecond;
		} else {
			totalsecondStr = totalsecond;
		}

		// The string is built in two steps, with the total's seconds appended last.
		String playtime = minuteStr + ":" + secondStr + "/" + totalminuteStr;
		String audiotime = playtime + ":" + totalsecondStr;

		return audiotime;
	}

	/**
	 * Serves both as the first-use error listener and as the direct handler after a setDataSource
	 * failure. The player is reset rather than released, so the object stays for playAudio's
	 * rebuild path, which releases it on the next tap. Setting playstate to 0 means the next tap
	 * builds a new player, even on the same row.
	 */
	public boolean onAudioError(MediaPlayer mp, int what, int extra) {
		player.reset();
		stopTimer();
		playstate = 0;
		for(InfoBean bean : internetlist) {
			bean.isVideoShow = false;
		}
		num = 0;
		this.notifyDataSetChanged();
		ToastUtils.showShort("音频播放失败");
		return false;
	}

	/**
	 * Performs the same reset as onAudioError without the toast. Clearing every isVideoShow flag
	 * and notifying redraws all voice rows in their non-playing state.
	 */
	public boolean onAudioCompletion(MediaPlayer mp, int what, int extra) {
		player.reset();
		stopTimer();
		playstate = 0;
		for(InfoBean bean : internetlist) {
			bean.isVideoShow = false;
		}
		num = 0;
		this.notifyDataSetChanged();
		return false;
	}

	//音频点击的时候处理
	public void onAudioClick(String url, int pos, ImageView audioStatus, TextView longTime,
			View v) {
		// Connectivity is checked first and an empty URL is rejected next, so playAudio always
		// receives a non-empty url. The clicked view v is not used.
		if (NetworkUtils.isConnected()) {
			if(StringUtils.isEmpty(url)) {
				ToastUtils.showShort("音频文件不存在");
				return;
			}
			playAudio(url, pos, audioStatus, longTime);
		} else {
			ToastUtils.showShort("当前网络不给力");
		}
	}
}
