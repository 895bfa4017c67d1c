package com.welveno.android.ad.repository.model

/**
 * A house ad (LocalRewardActivity.start): the video to play, the image under it and where a tap on
 * the image leads. Field names are the JSON keys.
 */
data class VideoBean(
    val videoUrl: String? = null,
    val imgUrl: String? = null,
    val jumpType: String? = null,
    val jumpUrl: String? = null
)
