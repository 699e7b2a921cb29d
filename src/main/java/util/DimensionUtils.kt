package util

import com.blankj.utilcode.util.SizeUtils

object DimensionUtils {

    /**
     * dp in whole pixels at the display's density, through blankj's SizeUtils.
     */
    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)
}
