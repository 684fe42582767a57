/*
 * Converts files into a JSON array string of Base64 payloads and builds a multipart upload from
 * JSON headers and params. successBase64 keeps output positions aligned with the input list.
 * uploadFile adds every file under one field key, copies each param and header as a string, and
 * executes the request with the caller's callback.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file.util

import android.util.Base64
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.http.HttpUtils
import java.io.File
import java.io.FileInputStream
import org.json.JSONArray
import org.json.JSONObject

object Utils {

    /**
     * 将list集合，转成base64的返回格式
     */
    fun successBase64(fileList: List<File>): String {
        val jsonArray = JSONArray()
        for (i in fileList.indices){
            try {
                val file = fileList[i]
                val inputstream = FileInputStream(file)
                // The buffer is sized from the file length cast to Int, and a single read call is
                // relied on to fill it; Base64.DEFAULT wraps its output with line breaks.
                val buffer = ByteArray(file.length().toInt())
                inputstream.read(buffer)
                inputstream.close()
                val base64String = Base64.encodeToString(buffer, Base64.DEFAULT)
                jsonArray.put(base64String)
            }catch (e:Exception){
                // Keeps indexes aligned with fileList; for example, three files where the second
                // fails yield ["…","","…"].
                jsonArray.put("")
                e.printStackTrace()
            }
        }
        return jsonArray.toString()
    }

    //封装了上传一个单文件，或多文件
    fun uploadFile(
        url: String,
        header: JSONObject?,
        params: JSONObject?,
        fileKey: String = "file",
        list: List<File>,
        callback: RequestCallBack<String>
    ) {
        val request = HttpUtils
            .upload(url)
        for (i in list.indices){
            // All files share fileKey, so by default two files produce two parts both named
            // "file".
            request.addFile(fileKey, list[i])
        }
        if (params != null) {
            val iteratorParam = params.keys()
            while (iteratorParam.hasNext()) {
                val key = iteratorParam.next()
                // optString converts non-string values to text; for example, 5 becomes "5".
                val value = params.optString(key)
                request.addParam(key, value)
            }
        }
        // LinkedHashMap keeps headers in the order the JSON keys are iterated; an empty map is set
        // when header is null.
        val headerMap = LinkedHashMap<String, String>()
        if (header != null) {
            val iteratorHeader = header.keys()
            while (iteratorHeader.hasNext()) {
                val key = iteratorHeader.next()
                val value = header.optString(key)
                headerMap[key] = value
            }
        }
        request.setHeader(headerMap)
        request.execute(callback)

    }



}
