/*
 * Runs a feedback form where the user types up to 140 characters, marks one of five feedback types
 * and attaches up to four photos, then sends the text through the presenter. Photo slots stay
 * packed from the left. The presenter's loaded-image count decides which slot a newly picked,
 * compressed image fills, and whether tapping a slot deletes its image or opens the picker.
 * Deleting an image shifts later drawables one slot left and turns the last filled slot back into
 * a placeholder. A text watcher rejects edits that contain emoji by restoring the previous text.
 * Submitting shows a progress dialog, which the presenter's success or failure callback dismisses
 * before routing to a result screen.
 */
package com.eldero.android.product.appproject.innovation.opinion;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.complat.DensityUtils;
import com.eldero.android.complat.InputMethodUtils;
import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.product.databinding.ActivityOpinionBinding;
import com.eldero.android.product.utils.TakePhotoUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 意见反馈页面
 */

@Route(path = "/project/innovation/opinion/OpinionActivity")
public class OpinionActivity extends BaseActivity<OpinionPresenter, ActivityOpinionBinding> implements OpinionContract.View, View.OnClickListener {

    /**
     * Scratch holder shared by showAddPhotoIV and showDeletePhotoIV; it only ever refers to the
     * params of the view most recently laid out, so nothing should rely on it between calls.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * spacing 每个图片放置图片框间隔的距离
     */
    private int spacing = 0;
    /**
     * 上传意见弹出提示
     */
    private ProgressDialog progressDialog;

    private String feedbackType; //反馈类型

    /**
     * Written by onTextChanged and read by afterTextChanged during the same edit, so the two
     * callbacks cooperate through this flag rather than through the Editable.
     */
    private boolean isEmoji = false;
    /**
     * Snapshot of the text before the current edit; it is not refreshed while isEmoji is true, so
     * the restore in afterTextChanged brings back the last text without emoji.
     */
    private String tmp;

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        @SuppressLint("SetTextI18n")
        public void afterTextChanged(Editable s) {
            // setText(tmp) re-enters this watcher: beforeTextChanged keeps tmp because isEmoji is
            // still true, onTextChanged sees a non-zero replaced length and clears isEmoji, and
            // the nested afterTextChanged updates the counter. Only after that does the cursor
            // move to the end of the restored text.
            if (isEmoji) {
                binding.etOpinion.setText(tmp);
                binding.etOpinion.setSelection(tmp.length());
                binding.etOpinion.invalidate();
                ToastUtils.showShort(R.string.opinion_content_input_error);

            } else {
                // The counter label is updated only while the length is at most 140; for example,
                // 100 characters shows 40 remaining.
                int maxInputNum = 140;
                int inputLength = s.length();
                if (inputLength <= maxInputNum) {
                    int remainLength = (maxInputNum - inputLength);
                    binding.tvOpinionsize.setText("还可以输入" + remainLength + "字");
                    binding.tvOpinionsize.setTextColor(Color.BLACK);
                }

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Freezing tmp while an emoji edit is pending keeps the value that afterTextChanged
            // will restore.
            if (!isEmoji) {
                tmp = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // A zero replaced length means a pure insertion. The check scans from the insertion
            // point to the end of the whole text, not just the inserted characters. Any edit that
            // replaces or deletes text clears the flag, and this also ends the nested call caused
            // by the restore.
            if (before == 0) {
                CharSequence str = s.subSequence(start, s.length());
                isEmoji = StringUtils.containsEmoji(str.toString());
            } else {
                isEmoji = false;
            }
        }
    };

    @Override
    public void setPresenter() {
        presenter = new OpinionPresenter();
    }

    @Override
    public void initView() {
        binding.icBack.setOnClickListener(v -> onBackPressed());
        binding.etOpinion.addTextChangedListener(mTextWatcher);
        binding.llFeedbackType1.setOnClickListener(this);
        binding.llFeedbackType2.setOnClickListener(this);
        binding.llFeedbackType3.setOnClickListener(this);
        binding.llFeedbackType4.setOnClickListener(this);
        binding.llFeedbackType5.setOnClickListener(this);
        binding.ivAddPhoto1.setOnClickListener(this);
        binding.ivAddPhoto2.setOnClickListener(this);
        binding.ivAddPhoto3.setOnClickListener(this);
        binding.ivAddPhoto4.setOnClickListener(this);
        binding.feedbackSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Screen width, minus 26dp of side padding and four 79dp photo boxes, is split across the
        // three gaps. For example, a 1080px screen at density 3 gives 1080 - 78 - 948 = 54, so
        // each gap is 18px.
        int totalSpace = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26) - DensityUtils.dp2px(79) * 4;
        spacing = totalSpace / 3; //每个图片放置图片框间隔的距离
    }

    /**
     * Fills slot 1, records the new image with the presenter and reveals slot 2 as a placeholder
     * to its right. Delete button 1 is shown as laid out, without the anchoring rules the other
     * delete buttons get.
     */
    private void addImageAtFirst(File file) {    //在第一位添加图片
        binding.ivAddPhoto1.setBorderWidth(1f);
        binding.ivAddPhoto1.setBorderColor(Color.parseColor("#cccccc"));
        // 将图片文件加载到图片框中
        RequestBuilder requestBuilder = Glide.with(OpinionActivity.this).asDrawable();
        requestBuilder = requestBuilder.load(file);
        requestBuilder.into(binding.ivAddPhoto1);
        // The count must change before the next pick or tap, because loadImage and onClick choose
        // the slot from it.
        presenter.addLoadedImageNum();
        showAddPhotoIV(binding.ivAddPhoto2, R.id.iv_add_photo_1); //使第2位可见
        binding.ivDeletePhoto1.setVisibility(View.VISIBLE);   //使删除按钮可见
    }

    private void addImageAtSecond(File file) {    //在第二位添加图片
        binding.ivAddPhoto2.setBorderWidth(1f);
        binding.ivAddPhoto2.setBorderColor(Color.parseColor("#cccccc"));
        RequestBuilder requestBuilder = Glide.with(OpinionActivity.this).asDrawable();
        requestBuilder = requestBuilder.load(file);
        requestBuilder.into(binding.ivAddPhoto2);
        presenter.addLoadedImageNum();
        showAddPhotoIV(binding.ivAddPhoto3, R.id.iv_add_photo_2);
        showDeletePhotoIV(binding.ivDeletePhoto2, R.id.iv_add_photo_2);  //使第二位的删除按钮可见
    }

    private void addImageAtThird(File file) {    //在第三位添加图片
        binding.ivAddPhoto3.setBorderWidth(1f);
        binding.ivAddPhoto3.setBorderColor(Color.parseColor("#cccccc"));
        RequestBuilder requestBuilder = Glide.with(OpinionActivity.this).asDrawable();
        requestBuilder = requestBuilder.load(file);
        requestBuilder.into(binding.ivAddPhoto3);
        presenter.addLoadedImageNum();
        showAddPhotoIV(binding.ivAddPhoto4, R.id.iv_add_photo_3);
        showDeletePhotoIV(binding.ivDeletePhoto3, R.id.iv_add_photo_3);
    }

    /**
     * There is no fifth slot to reveal, so four photos fill the row.
     */
    private void addImageAtLast(File file) {    //在第四位添加图片
        binding.ivAddPhoto4.setBorderWidth(1f);
        binding.ivAddPhoto4.setBorderColor(Color.parseColor("#cccccc"));
        RequestBuilder requestBuilder = Glide.with(OpinionActivity.this).asDrawable();
        requestBuilder = requestBuilder.load(file);
        requestBuilder.into(binding.ivAddPhoto4);
        presenter.addLoadedImageNum();
        showDeletePhotoIV(binding.ivDeletePhoto4, R.id.iv_add_photo_4);
    }

    /**
     * Moves each later drawable one slot left, then resets the last filled slot. For example, with
     * 3 loaded, slot 2 moves to 1 and slot 3 moves to 2, slot 3 becomes the placeholder, delete
     * button 3 hides and slot 4 hides.
     */
    private void delLoadedImageAtFirst() {   //在第1位删除图片
        int loadedImageNum = presenter.getLoadedImageNum();
        if (loadedImageNum == 4) { //加载了4张照片时
            binding.ivAddPhoto1.setImageDrawable(binding.ivAddPhoto2.getDrawable());
            binding.ivAddPhoto2.setImageDrawable(binding.ivAddPhoto3.getDrawable());
            binding.ivAddPhoto3.setImageDrawable(binding.ivAddPhoto4.getDrawable());
            // With four photos, slot 4 stays visible as the placeholder because there is room for
            // one more.
            binding.ivAddPhoto4.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        } else if (loadedImageNum == 3) { //加载了3张照片时
            binding.ivAddPhoto1.setImageDrawable(binding.ivAddPhoto2.getDrawable());
            binding.ivAddPhoto2.setImageDrawable(binding.ivAddPhoto3.getDrawable());
            binding.ivAddPhoto3.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto3.setVisibility(View.GONE);
            binding.ivAddPhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        } else if (loadedImageNum == 2) { //加载了2张照片时
            binding.ivAddPhoto1.setImageDrawable(binding.ivAddPhoto2.getDrawable());
            binding.ivAddPhoto2.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto2.setVisibility(View.GONE);
            binding.ivAddPhoto3.setVisibility(View.GONE);
            binding.ivAddPhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        } else if (loadedImageNum == 1) { //加载了1张照片时
            binding.ivAddPhoto1.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto1.setVisibility(View.GONE);
            binding.ivAddPhoto2.setVisibility(View.GONE);
            binding.ivAddPhoto3.setVisibility(View.GONE);
            binding.ivAddPhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        }
    }

    /**
     * Same shifting as delLoadedImageAtFirst, starting at slot 2; with fewer than 2 loaded it does
     * nothing.
     */
    private void delLoadedImageAtSecond() {    //在第二位删除图片
        int loadedImageNum = presenter.getLoadedImageNum();
        if (loadedImageNum == 4) { //加载了4张照片时
            binding.ivAddPhoto2.setImageDrawable(binding.ivAddPhoto3.getDrawable());
            binding.ivAddPhoto3.setImageDrawable(binding.ivAddPhoto4.getDrawable());
            binding.ivAddPhoto4.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        } else if (loadedImageNum == 3) { //加载了3张照片时
            binding.ivAddPhoto2.setImageDrawable(binding.ivAddPhoto3.getDrawable());
            binding.ivAddPhoto3.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto3.setVisibility(View.GONE);
            binding.ivAddPhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        } else if (loadedImageNum == 2) { //加载了2张照片时
            binding.ivAddPhoto2.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto2.setVisibility(View.GONE);
            binding.ivAddPhoto3.setVisibility(View.GONE);
            binding.ivAddPhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        }
    }

    /**
     * Shifts slot 4 into slot 3 when full; with fewer than 3 loaded it does nothing.
     */
    private void delLoadedImageAtThird() {    //在第三位删除图片
        int loadedImageNum = presenter.getLoadedImageNum();
        if (loadedImageNum == 4) { //加载了4张照片时
            binding.ivAddPhoto3.setImageDrawable(binding.ivAddPhoto4.getDrawable());
            binding.ivAddPhoto4.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        } else if (loadedImageNum == 3) { //加载了3张照片时
            binding.ivAddPhoto3.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto3.setVisibility(View.GONE);
            binding.ivAddPhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        }
    }

    /**
     * Only acts when all four slots are filled; slot 4 simply reverts to the placeholder.
     */
    private void delLoadedImageAtLast() {   //在第4位删除图片
        int loadedImageNum = presenter.getLoadedImageNum();
        if (loadedImageNum == 4) { //加载了4张照片时
            binding.ivAddPhoto4.setImageResource(R.drawable.feedback_add_photo);
            binding.ivDeletePhoto4.setVisibility(View.GONE);
            presenter.deleteLoadedImage();
        }
    }

    /**
     * Counts 0 to 3 map to slots 1 to 4, so the file always fills the first empty slot. At 4 or
     * more, no case matches and the file is ignored.
     */
    private void loadImage(File file) {  //加载选择的图片
        int loadedImageNum = presenter.getLoadedImageNum();
        switch (loadedImageNum) {
            case 0:
                addImageAtFirst(file);   //在第1位添加图片
                break;
            case 1:
                addImageAtSecond(file);
                break;
            case 2:
                addImageAtThird(file);
                break;
            case 3:
                addImageAtLast(file);
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showLoadedImageNum(int loadedImageNum) {
        // For example, 2 shows as "2/4".
        binding.tvLoadedImageNum.setText(loadedImageNum + "/4");
    }

    /**
     * Puts the placeholder view one gap to the right of the anchor slot and makes it visible.
     * Setting the params again makes the layout apply the changed margin and rule.
     */
    private void showAddPhotoIV(ImageView v, int anchorID) {  //显示添加照片条目
        layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        layoutParams.leftMargin = spacing;  //设置每两个添加图片条目之间的间隔
        layoutParams.addRule(RelativeLayout.RIGHT_OF, anchorID); //放在锚点条目的右侧
        v.setVisibility(View.VISIBLE);
        v.setLayoutParams(layoutParams);
    }

    /**
     * Pins the delete button to the top-right corner of the anchor slot so it overlays that photo.
     */
    private void showDeletePhotoIV(RelativeLayout v, int anchorID) {   //显示删除按钮
        layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, anchorID);  //删除按钮与当前条目的顶部对齐
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, anchorID);  //删除按钮与当前条目的右边对齐
        v.setVisibility(View.VISIBLE);
        v.setLayoutParams(layoutParams);
    }

    /**
     * Acts like a radio group: all five markers are cleared first, so exactly one shows as
     * selected after the call.
     */
    private void selectFeedbackType(ImageView ivFeedbackType) {  //选择意见反馈的类型
        ImageView[] ivFeedbackTypeArray = {binding.ivFeedbackType1, binding.ivFeedbackType2, binding.ivFeedbackType3, binding.ivFeedbackType4, binding.ivFeedbackType5};
        for (ImageView iv : ivFeedbackTypeArray) {
            iv.setImageResource(R.drawable.feedback_type_unselected);
        }
        ivFeedbackType.setImageResource(R.drawable.feedback_type_selected);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_feedback_type_1:
                selectFeedbackType(binding.ivFeedbackType1);
                break;
            case R.id.ll_feedback_type_2:
                selectFeedbackType(binding.ivFeedbackType2);
                break;
            case R.id.ll_feedback_type_3:
                selectFeedbackType(binding.ivFeedbackType3);
                break;
            case R.id.ll_feedback_type_4:
                selectFeedbackType(binding.ivFeedbackType4);
                break;
            case R.id.ll_feedback_type_5:
                selectFeedbackType(binding.ivFeedbackType5);
                break;
            // A slot whose index is within the loaded count holds a photo, so tapping it deletes
            // that photo immediately. Otherwise the slot is the placeholder and opens the picker.
            // For example, with 2 loaded, tapping slot 2 deletes and tapping slot 3 picks.
            case R.id.iv_add_photo_1:
                if (presenter.getLoadedImageNum() > 0) {
                    delLoadedImageAtFirst();
                } else {
                    TakePhotoUtils.choosePhoto(this);
                }
                break;
            case R.id.iv_add_photo_2:
                if (presenter.getLoadedImageNum() > 1) {
                    delLoadedImageAtSecond();
                } else {
                    TakePhotoUtils.choosePhoto(this);
                }
                break;
            case R.id.iv_add_photo_3:
                if (presenter.getLoadedImageNum() > 2) {
                    delLoadedImageAtThird();
                } else {
                    TakePhotoUtils.choosePhoto(this);
                }
                break;
            case R.id.iv_add_photo_4:
                if (presenter.getLoadedImageNum() > 3) {
                    delLoadedImageAtLast();
                } else {
                    TakePhotoUtils.choosePhoto(this);
                }
                break;
            case R.id.feedback_submit_btn:
                submitClick();
                break;
        }
    }

    @Override
    public ActivityOpinionBinding getBinding(LayoutInflater inflater) {
        return ActivityOpinionBinding.inflate(inflater);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    /**
     * Text that is empty after trimming is rejected with a toast and never reaches the presenter.
     */
    private void submitClick() {
        String opinion = binding.etOpinion.getText().toString().trim();
        if ("".equals(opinion)) {
            ToastUtils.showShort(R.string.opinion_contont_error);
        } else {
            InputMethodUtils.hideSoftInput(OpinionActivity.this);
            // The dialog is created only while the window has focus, so progressDialog may be null
            // or left from an earlier submit when the callbacks run, hence their null checks.
            if (this.hasWindowFocus()) {
                progressDialog = ProgressDialog.show(OpinionActivity.this, "", getString(R.string.please_wait_opinion));
                // Touching outside closes the dialog but does not stop the upload already started.
                progressDialog.setCanceledOnTouchOutside(true);
            }
            presenter.uploadFeed(opinion);
        }
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void intentSuccessed(String msg) {
        // Clearing the text fires the watcher, which resets the counter to 140 remaining.
        binding.etOpinion.setText("");
        initAddImageView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ARouter.getInstance().build("/project/innovation/opinion/FeedbackSubSuccessActivity").navigation();
    }

    /**
     * Resets only the views: slot 1 back to the placeholder, the other slots and all delete
     * buttons hidden.
     */
    private void initAddImageView() {

        binding.tvLoadedImageNum.setText("0/4");
        binding.ivAddPhoto1.setImageResource(R.drawable.feedback_add_photo);
        binding.ivDeletePhoto1.setVisibility(View.GONE);
        binding.ivAddPhoto2.setVisibility(View.GONE);
        binding.ivDeletePhoto2.setVisibility(View.GONE);
        binding.ivAddPhoto3.setVisibility(View.GONE);
        binding.ivDeletePhoto3.setVisibility(View.GONE);
        binding.ivAddPhoto4.setVisibility(View.GONE);
        binding.ivDeletePhoto4.setVisibility(View.GONE);
    }

    @Override
    public void intentFailed(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ARouter.getInstance().build("/project/innovation/opinion/FeedbackSubFailActivity").navigation();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this screen's image request is handled; a missing intent or
        // an empty selection is ignored.
        if (resultCode == RESULT_OK && requestCode == AppConfig.IMAGE_CODE) {
            if (data == null) {
                return;
            }
            ArrayList<String> mCurrentList = data.getStringArrayListExtra("select_result");
            if (mCurrentList == null || mCurrentList.size() == 0) {
                return;
            }
            // Only the first selected path is used, matching the one-photo-per-slot flow.
            String getImg = mCurrentList.get(0);
            File originFile = new File(getImg);
            // 压缩后写入缓存文件
            File compressedFile = new File(getCacheDir(), System.currentTimeMillis() + "_" + originFile.getName());
            TakePhotoUtils.compressImage(compressedFile, originFile.getAbsolutePath());
            loadImage(compressedFile);
        }
    }
}
