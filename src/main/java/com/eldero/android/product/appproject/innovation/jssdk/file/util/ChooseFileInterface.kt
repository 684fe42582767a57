/*
 * Callback contract that delivers picked or captured image files, or a failure message.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.util

import java.io.File

interface ChooseFileInterface {
    fun success(file:List<File>?)
    fun fail(msg:String)
}
