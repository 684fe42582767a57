/*
 * Lets Weex JS speak text through a TtsService obtained from ARouter, and ties speech to the
 * activity lifecycle. On activity pause, speech is paused if it is speaking. On resume, it is
 * resumed if speaking had started. It is destroyed together with the activity.
 */
package com.eldero.android.weex.voice;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eldero.android.service.TtsService;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;

public class TtsModule extends WeexModule {

     private TtsService ttsUtil;

     @JSMethod
     public void speakText(String value){
          if (mWXSDKInstance.getContext()==null){
               return;
          }
          // The service is fetched again on every speakText call. stopSpeak and the lifecycle
          // hooks use the last one fetched and do nothing before the first call.
          ttsUtil = ARouter.getInstance().navigation(TtsService.class);
          if (ttsUtil!=null){
               ttsUtil.TTSplay(value);
          }
     }

     //停止朗读
     @JSMethod
     public void stopSpeak(){
          if (ttsUtil!=null){
               ttsUtil.TTSPause();
          }
     }

     @Override
     public void onActivityPause() {
          super.onActivityPause();
          if (ttsUtil!=null&&ttsUtil.isSpeaking()){
               ttsUtil.TTSonPause();
          }
     }

     @Override
     public void onActivityResume() {
          super.onActivityResume();
          if (ttsUtil!=null&&ttsUtil.isStartSpeaking()){
               ttsUtil.TTSResume();
          }
     }

     @Override
     public void onActivityDestroy() {
          super.onActivityDestroy();
          if(ttsUtil!=null){
               ttsUtil.TTSDestroy();
          }
     }
}
