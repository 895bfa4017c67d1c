package unnamed

/**
 * The variant rules under which the viewers hide their download button (CommonUtil.hideDownload: any
 * one rule hides it). This build is the default variant: no rule applies, downloads are shown.
 */
object HideDownloadRules {
    fun matchesFirst(): Boolean = false

    fun matchesSecond(): Boolean = false

    fun matchesThird(): Boolean = false
}
