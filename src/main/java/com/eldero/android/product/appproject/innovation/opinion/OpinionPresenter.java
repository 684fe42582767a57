/*
 * Keeps a count of images picked for an opinion feedback form, held between 0 and 4, and pushes
 * each change to the attached view. Submitting only reports success to the view. The count lives
 * only in this presenter instance, and both services are marked for ARouter injection by route
 * path.
 */
package com.eldero.android.product.appproject.innovation.opinion;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.opinion.OpinionService;
import com.eldero.android.product.appproject.innovation.user.UserService;

/**
 * 意见反馈模块的逻辑实现类
 */
public class OpinionPresenter extends BasePresenter<OpinionContract.View, ActivityEvent> implements OpinionContract.Presenter {
    //图片上传时最大图片数量限制
    private static final int MAX_NUM_OF_LOADED_IMAGE = 4;
    //图片数量
    private int loadedImageNum = 0;

    @Autowired(name = "/opinion/OpinionModel")
    public OpinionService opinionService;

    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    /**
     * 添加图片数量，最多上限4张
     */
    @Override
    public void addLoadedImageNum() {
        // The guard keeps the count in 0..4. At 3 a call raises it to 4 and shows 4; at 4 the call
        // changes nothing and the view is not refreshed.
        if (loadedImageNum < MAX_NUM_OF_LOADED_IMAGE && loadedImageNum >= 0) {
            loadedImageNum++;
            // The view may be detached, so the new count is shown only while one is attached; the
            // count still changes either way.
            if (getView() != null) {
                getView().showLoadedImageNum(loadedImageNum);
            }
        }
    }

    /**
     * 删除1张图片
     */
    @Override
    public void deleteLoadedImage() {
        // At 0 nothing happens, so the count never goes negative.
        if (loadedImageNum > 0) {
            loadedImageNum--;
            if (getView() != null) {
                getView().showLoadedImageNum(loadedImageNum);
            }
        }
    }

    /**
     * 获取图片的数量
     *
     * @return 当前选定图片的数量
     */
    @Override
    public int getLoadedImageNum() {
        return loadedImageNum;
    }

    /**
     * 模拟意见提交逻辑
     * @param feed 意见
     */
    @Override
    public void uploadFeed(String feed) {
        // The feed text is not sent or stored here; the attached view just gets the fixed success
        // message.
        if (getView() != null) {
            getView().intentSuccessed("提交成功");
        }
    }
}
