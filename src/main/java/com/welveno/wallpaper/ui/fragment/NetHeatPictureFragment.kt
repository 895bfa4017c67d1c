/*
 * Lists the hot pictures returned by getClassChildWallpapers for one fixed class id. Each row is
 * built by the shared hotHeadAdapter from a record's url. Loading goes through ListPageFragment's
 * loadList, which gets the response's records.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentNetHeatBinding
import com.welveno.wallpaper.model.ComplimentHotPictureModel

/**
 * Tab 2 of the compliment variant: the hot pictures of the categories under parent class 12
 * (v2/wallpaperClass/getAllByParentIdChildWallpaper).
 */
class NetHeatPictureFragment : ListPageFragment<BaseViewModel<*>, FragmentNetHeatBinding, ComplimentHotPictureModel.RecordsDTO>() {

    /**
     * hotHeadAdapter takes a function that gives each record's image URL; here it is the record's
     * url field.
     */
    override val adapter = hotHeadAdapter<ComplimentHotPictureModel.RecordsDTO> { it.url }

    override fun getLayoutId(): Int = R.layout.fragment_net_heat

    override fun listView(binding: FragmentNetHeatBinding) = binding.recyclerView

    /**
     * The class id is sent as the string "12", so changing it changes which categories' pictures
     * appear.
     */
    override fun lazyLoadData() = loadList({ getClassChildWallpapers(hashMapOf("classId" to "12")) }) { it.records }

    companion object {
        fun newInstance(type: Int): NetHeatPictureFragment = NetHeatPictureFragment().withType(type)
    }
}
