/*
 * Wraps one MMKV instance, opened under a fixed ID, in typed getters and setters that Java can
 * call as statics. Every call goes through the mmkv field, so when it is null reads return null
 * and writes and removals do nothing. The getters pass a default that MMKV returns for a missing
 * key.
 */
package com.eldero.android.complat

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object KVUtils {
    private const val GKB_MK="gkb_mk"
    /**
     * Public and mutable, so assigning another instance redirects every later call on this object.
     */
    var mmkv: MMKV? = MMKV.mmkvWithID(GKB_MK, 2)
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, _default: Boolean = false): Boolean? {
        return mmkv?.decodeBool(key,_default)
    }

    @JvmStatic
    fun getByteArray(key: String): ByteArray? {
       return mmkv?.decodeBytes(key)
    }

    @JvmStatic
    fun getDouble(key: String): Double? {
       // A missing key reads as 0.0; getFloat and getLong likewise fall back to zero.
       return mmkv?.decodeDouble(key,0.0)

    }

    @JvmStatic
    fun getFloat(key: String): Float? {
       return mmkv?.decodeFloat(key,0.0f)
    }


    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, _default: Int = 0): Int? {
        return mmkv?.decodeInt(key,_default)
    }

    @JvmStatic
    fun getLong(key: String): Long? {
       return mmkv?.decodeLong(key,0)
    }

    @JvmStatic
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key,tClass)
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, value: String = ""): String? {

        return mmkv?.decodeString(key,value)

    }

    @JvmStatic
    fun getStringSet(key: String): Set<String>? {

        // A missing key yields an empty set rather than null, unless mmkv itself is null.
        return mmkv?.decodeStringSet(key,Collections.emptySet())

    }

    @JvmStatic
    fun put(key: String, any: Any?) {
        // Only these seven types are written; null or any other type, such as a Short or a Set
        // passed as Any, is dropped without error.
        when (any) {
            is String -> {
                mmkv?.encode(key,any)
            }

            is Float -> {
                mmkv?.encode(key,any)
            }

            is Boolean -> {
                mmkv?.encode(key,any)
            }

            is Int -> {
                mmkv?.encode(key,any)
            }

            is Long -> {
                mmkv?.encode(key,any)
            }

            is Double -> {
                mmkv?.encode(key,any)
            }

            is ByteArray -> {
               mmkv?.encode(key,any)
            }

        }
    }
    @JvmStatic
    fun removeKey(key:String){
        mmkv?.removeValueForKey(key)
    }

    @JvmStatic
    fun clearAll(){
        mmkv?.clearAll()
    }

    @JvmStatic
    fun <T : Parcelable?> put(key: String, any:T) {
        if (any==null)return
        mmkv?.encode(key,any)

    }

    @JvmStatic
    fun put(key: String, set: Set<String>?) {
        if (set==null)return
         mmkv?.encode(key,set)


    }
}
