package com.eldero.android.product.appproject.innovation.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.FingerprintService
import com.eldero.android.service.ShareService
import com.eldero.android.service.UpdateModelService
import com.eldero.android.service.VersionUpdateService

class `SettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettingActivity
        substitute.versionUpdateService = ARouter.getInstance().build("/appupdate/VersionUpdate").navigation() as VersionUpdateService?
        substitute.updateModelService = ARouter.getInstance().build("/appupdate/VersionUpdateModel").navigation() as UpdateModelService?
        substitute.settingService = ARouter.getInstance().build("/setting/SettingModel").navigation() as com.eldero.android.setting.SettingService?
        substitute.shareService = ARouter.getInstance().build("/share/ShareUtils").navigation() as ShareService?
        substitute.userService = ARouter.getInstance().build("/project/innovation/user/UserModel").navigation() as UserService?
        substitute.fingerprintService = ARouter.getInstance().build("/biometric/FingerprintManager").navigation() as FingerprintService?
    }
}
