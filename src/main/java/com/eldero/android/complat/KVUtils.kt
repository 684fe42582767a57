package com.eldero.android.complat

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object KVUtils {
    private const val GKB_MK="gkb_mk"
    /**
     * Set once, when KVUtils is first used. It is a public var, so replacing it redirects every
     * call below.
     */
    var mmkv: MMKV? = MMKV.t(GKB_MK, 2)
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, _default: Boolean = false): Boolean? {
        return mmkv?.a(key,_default)
    }

    @JvmStatic
    fun getByteArray(key: String): ByteArray? {
       return mmkv?.b(key)
    }

    @JvmStatic
    fun getDouble(key: String): Double? {
       // The default 0.0 is fixed here, and callers cannot choose another.
       return mmkv?.c(key,0.0)

    }

    @JvmStatic
    fun getFloat(key: String): Float? {
       return mmkv?.d(key,0.0f)
    }


    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, _default: Int = 0): Int? {
        return mmkv?.e(key,_default)
    }

    @JvmStatic
    fun getLong(key: String): Long? {
       return mmkv?.f(key,0)
    }

    @JvmStatic
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.g(key,tClass)
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, value: String = ""): String? {

        return mmkv?.h(key,value)

    }

    @JvmStatic
    fun getStringSet(key: String): Set<String>? {

        // An empty set is passed as the default, not null.
        return mmkv?.i(key,Collections.emptySet())

    }

    @JvmStatic
    fun put(key: String, any: Any?) {
        // Null, and any type not listed here, is ignored without storing anything or reporting it.
        when (any) {
            is String -> {
                mmkv?.o(key,any)
            }

            is Float -> {
                mmkv?.k(key,any)
            }

            is Boolean -> {
                mmkv?.q(key,any)
            }

            is Int -> {
                mmkv?.l(key,any)
            }

            is Long -> {
                mmkv?.m(key,any)
            }

            is Double -> {
                mmkv?.j(key,any)
            }

            is ByteArray -> {
               mmkv?.r(key,any)
            }

        }
    }
    @JvmStatic
    fun removeKey(key:String){
        mmkv?.u(key)
    }

    @JvmStatic
    fun clearAll(){
        mmkv?.clearAll()
    }

    @JvmStatic
    fun <T : Parcelable?> put(key: String, any:T) {
        // A null value returns early, so it never removes an existing entry.
        if (any==null)return
        mmkv?.n(key,any)

    }

    @JvmStatic
    fun put(key: String, set: Set<String>?) {
        if (set==null)return
         mmkv?.p(key,set)


    }
}
