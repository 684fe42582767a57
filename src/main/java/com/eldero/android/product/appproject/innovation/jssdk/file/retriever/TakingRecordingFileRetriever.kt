/*
 * Records audio up to maxTime, which is 30 unless set otherwise, after checking for an SD card and
 * getting microphone permission. retrieveFile builds a TakingRecordingManager and starts it. The
 * manager is then kept in a field, so stopAndTakingRecording can end the recording and onDestroy
 * can release it. Both calls do nothing before a recording has started, because the field is still
 * null then.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.retriever

import android.Manifest
import android.app.Activity

import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface
import com.eldero.android.product.appproject.innovation.jssdk.file.util.TakingRecordingManager
import com.eldero.android.product.permissionx.PermissionUtils

/**
 * 录音
 */
class TakingRecordingFileRetriever(
    activity: Activity,
    private val maxTime: Long = 30,
) : BaseFileRetriever(activity) {

    private var chooseFileInterface: ChooseFileInterface? = null
    /**
     * Replaced on each granted retrieveFile; null before the first one and after onDestroy.
     */
    private var takingRecordingManager: TakingRecordingManager? = null

    override fun retrieveFile(chooseFileInterface: ChooseFileInterface) {
        this.chooseFileInterface = chooseFileInterface
        // Without an SD card a toast is shown and chooseFileInterface gets fail.
        if (!SDCardUtils.isSDCardEnable()) {
            ToastUtils.showShort("SD卡不存在，请插入SD卡！")
            chooseFileInterface.fail("SD卡不存在，请插入SD卡！")
            return
        }
        val list = ArrayList<String>()
        list.add(Manifest.permission.RECORD_AUDIO)
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(activity, list, "读取、存储本地图片功能", true) { code ->
            // CODE_ALL_PASS 为授权通过，CODE_INTENT_SETTING 时不回调失败
            if (code == PermissionUtils.CODE_ALL_PASS) {
                // maxTime is passed on unchanged. The if and else-if give the same three outcomes
                // as the when blocks in the other retrievers.
                takingRecordingManager = TakingRecordingManager(activity, maxTime, chooseFileInterface)
                takingRecordingManager?.startRecordingVoice()
            } else if (code != PermissionUtils.CODE_INTENT_SETTING) {
                chooseFileInterface.fail("未开启录音权限")
            }
        }
    }

    override fun onDestroy() {
        takingRecordingManager?.onDestroy()
        takingRecordingManager = null
        super.onDestroy()
    }

    fun stopAndTakingRecording(){
        takingRecordingManager?.stopAndTakingRecording()
    }

}
