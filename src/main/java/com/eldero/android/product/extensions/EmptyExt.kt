package com.eldero.android.product.extensions

/**
 * 用法 val a = "b".ifNotEmpty {  }
 * 如果非空 则执行括号里的程序
 */
fun <R : Any> String.ifNotEmpty(defaultValue: () -> R): Any =
    when {
        // Returns the block's result when non-empty, otherwise Unit, hence the Any type.
        isNotEmpty() -> defaultValue()
        else -> Unit
    }
