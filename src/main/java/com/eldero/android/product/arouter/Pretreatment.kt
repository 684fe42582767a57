/*
 * Before navigation, checks only postcards bound for the web view activity and may point them at
 * the cross-app web view, depending on an extra. Every postcard is let through, because
 * onPretreatment returns true whatever the path.
 */
package com.eldero.android.product.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService

@Route(path = "/product/Pretreatment")
class Pretreatment: PretreatmentService {
    override fun onPretreatment(context: Context?, postcard: Postcard?): Boolean {
        if (postcard != null && postcard.path == "/project/innovation/jssdk/WebviewActivity") {
            checkCrossApp(postcard)
        }
        return true
    }

    // Picks the web view activity by the "languageType" extra: 2 is the inner browser, 5 the cross-app one
    private fun checkCrossApp(postcard: Postcard){
        // A missing extra reads as 2, which keeps the path. Values other than 2 and 5 also leave
        // the path untouched.
        when (postcard.extras.getInt("languageType", 2)) {
            2 -> {
                postcard.path = "/project/innovation/jssdk/WebviewActivity"
            }
            5 -> {
                postcard.path = "/project/innovation/jssdk/CrossAppWebviewActivity"
            }
        }

    }

    override fun init(context: Context?) {
    }


}
