package com.eldero.android.patternlocker

import androidx.annotation.ColorInt

/**
 * The colours of a passed cell: hitColor while drawing, errorColor once the pattern is wrong.
 */
data class DefaultStyleDecorator(@ColorInt val hitColor: Int, @ColorInt val errorColor: Int)
