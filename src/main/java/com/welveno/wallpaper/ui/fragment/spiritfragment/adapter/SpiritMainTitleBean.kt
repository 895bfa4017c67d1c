package com.welveno.wallpaper.ui.fragment.spiritfragment.adapter

/**
 * One title tab of the spirit wallpaper page: the class id its list loads and the tab text.
 */
class SpiritMainTitleBean(val id: Int, val title: String)
