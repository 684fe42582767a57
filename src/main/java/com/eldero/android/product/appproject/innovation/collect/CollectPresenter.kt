/*
 * Loads the current user's collected items through CollectService and turns the JSON reply into
 * InfoBean objects for the view. Both service fields are filled by ARouter injection using the
 * paths in their @Autowired names. If either service or the user info is missing, the view is sent
 * to login instead.
 */
package com.eldero.android.product.appproject.innovation.collect

import com.trello.rxlifecycle3.android.ActivityEvent

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSONArray
import com.eldero.android.base.BaseConfig
import com.eldero.android.base.BasePresenter
import com.eldero.android.bean.InfoBean
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.collect.contract.CollectContract
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.CollectService
import com.eldero.android.utils.InfoListParser

class CollectPresenter : BasePresenter<CollectContract.View, ActivityEvent>(),
    CollectContract.Presenter {
    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField var userService: UserService? = null
    @Autowired(name = "/collect/CollectModel")
    @JvmField var collectService: CollectService? = null

    /**
     * Parses each array element in order with InfoListParser; a null array gives an empty list.
     */
    private fun getInfoBeanList(dataArr: JSONArray?): List<InfoBean> {
        val list = mutableListOf<InfoBean>()
        var i = 0
        while (dataArr != null && i < dataArr.size) {
            val info = dataArr.getJSONObject(i)
            list.add(InfoListParser.parserInfodetail(info))
            i++
        }
        return list
    }

    override fun getCollectList() {
        // A missing userService leads to a null model, which takes the login branch.
        val model = userService?.userInfo
        if(model!=null&&collectService!=null){
            // Passes the site id, the user's id and the fixed "2" exactly as written.
            collectService?.requestCollectionList(BaseConfig.SITEID, model.id, "2", object : RequestCallBack<JSONArray>(){
                override fun onSuccess(dataArr: JSONArray?) {
                    // A null or empty reply still calls showCollectList with an empty list, so the
                    // view clears itself and shows the empty state.
                    if (dataArr == null || dataArr.size == 0) {
                        view?.showCollectList(arrayListOf())
                    } else {
                        view?.showCollectList(getInfoBeanList(dataArr))
                    }
                }

                // A failure only shows the error message as a toast.
                override fun onFail(errorCode: Int, errMsg: String) {
                    view?.toastMessage(errMsg)
                }

            })
        }else{
            view?.intentLogin()
        }

    }
}
