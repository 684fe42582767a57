/*
 * Positioning modes passed to GetLocationUtil to choose how a fix is obtained.
 */
package com.eldero.android.complat.location

/**
 * 定位模式选择。
 */
enum class LocationPriority {
    PRIORITY_SPEED,
    PRIORITY_ACCURACY,
    PRIORITY_BALANCED,
    PRIORITY_CUSTOM//自定义规则

}
