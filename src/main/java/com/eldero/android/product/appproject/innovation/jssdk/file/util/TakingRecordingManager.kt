/*
 * Records microphone audio into an MP3 in the app's music cache directory and hands the finished
 * file to a ChooseFileInterface. startRecordingVoice clears the flag on any earlier recorder,
 * creates a new file and Mp3Recorder, and starts it. stopAndTakingRecording clears the recorder's
 * flag, waits 300 ms on the main thread, and then reports either success with a one-element list
 * or failure. soundFile and mRecorder are shared by all three methods, so a stop always reports on
 * the file from the latest start.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.util

import android.app.Activity
import android.os.Environment
import audio.mp3.recorder.Mp3Recorder
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.widget.audioRecoder.AudioTimeUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 调用录音麦克风
 */
class TakingRecordingManager(
    private val activity: Activity,
    private val maxTime: Long = 30,
    private val chooseFileInterface: ChooseFileInterface
) {
    /**
     * Replaced on every start; recording is stopped by setting its isRecording flag to false, not
     * by a separate stop call.
     */
    private var mRecorder: Mp3Recorder? = null
    private var isrecording = false
    private var soundFile: File? = null
    private var recodernum = 1

    /**
     * The recorder is stopped only when a file from an earlier start exists on disk, but
     * isrecording is cleared in every case.
     */
    fun onDestroy(){
        if (null != soundFile) {
            if (soundFile!!.exists()) {
                if (mRecorder != null) {  //如果还是没有释放，就先释放一次
                    mRecorder!!.isRecording = false
                }
            }
        }
        isrecording = false
    }


    //开始录音
    fun startRecordingVoice() {
        isrecording = true
        try {
            // Math.random() returns a value in [0,1), so num falls between 0 and 99; for example,
            // 0.537 gives 53 and a name like "<timestamp>-53.mp3".
            var num = (Math.random()*100).toInt() //防止生成的MP3名称重复
            // Stops the previous recorder before the reference is overwritten, so it keeps no
            // recorder running unreferenced.
            mRecorder?.isRecording = false //先停止上一次未结束的录音
            soundFile = File(
                SDCardUtils.getCachePath(Environment.DIRECTORY_MUSIC)+File.separator,
                AudioTimeUtils.getTimestamp()+ "-" + num + ".mp3"
            )
            mRecorder = Mp3Recorder(soundFile)
            recodernum++

            ToastUtils.showShort("开始录音")
            mRecorder?.start()
        } catch (e: Exception){
            // If building the path or starting the recorder throws, the flag is reset and no
            // callback fires.
            isrecording = false
            e.printStackTrace()
        }

    }

    //停止录音，并获取录音完成
    fun stopAndTakingRecording(){
        // If start was never called, or the file does not exist yet, nothing happens and neither
        // callback is invoked.
        if (null != soundFile) {
            if (soundFile!!.exists()) {
                isrecording = false
                mRecorder?.isRecording = false
                GlobalScope.launch (Dispatchers.Main){
                    // Gives the recorder time to finish after its flag is cleared; the file's
                    // existence is checked again after the wait.
                    delay(300) //延迟一会再往下执行
                    soundFile?.let {
                        if (it.exists()) {
                            val arrFile = ArrayList<File>()
                            arrFile.add(it)
                            chooseFileInterface.success(arrFile)
                        } else {
                            chooseFileInterface.fail("录制语音失败")
                        }
                    }
                }
            }
        }
    }


}
