/*
 * Base for the file retrievers: a subclass starts work in retrieveFile and reports through
 * ChooseFileInterface, and the host passes results and teardown through the open no-op hooks.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.retriever

import android.app.Activity
import android.content.Intent

import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface

/**
 * 文件操作类抽象
 */
abstract class BaseFileRetriever(
    val activity: Activity
) {

    /**
     * 文件操作
     */
    abstract fun retrieveFile(chooseFileInterface: ChooseFileInterface)

    /**
     * 文件选取结果回调
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?){}

    /**
     * Does nothing by default; subclasses that override it release what they hold and then call
     * super.
     */
    open fun onDestroy() {}

}
