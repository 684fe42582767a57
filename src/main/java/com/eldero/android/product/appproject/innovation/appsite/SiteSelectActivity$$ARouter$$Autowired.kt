package com.eldero.android.product.appproject.innovation.appsite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.service.UpdateModelService

class `SiteSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SiteSelectActivity
        substitute.updateModelService = ARouter.getInstance().build("/appupdate/VersionUpdateModel").navigation() as UpdateModelService?
    }
}
