package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixel conversion.
 */
object DimenUtil {
    /**
     * Converts [dp] to pixels with the display density of [context], or of the system when no
     * context is given, rounded to the nearest pixel. Example: 10 dp at density 2.75 gives 28 px.
     */
    @JvmStatic
    @JvmOverloads
    fun dp2px(dp: Number, context: Context? = null): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp.toFloat() * density + 0.5f).toInt()
    }
}

/**
 * This many dp in pixels, as [DimenUtil.dp2px] gives it.
 */
val Int.dp: Int
    get() = DimenUtil.dp2px(this)
