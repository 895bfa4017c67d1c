/*
 * Lists the child categories of class 12 in a three-column grid, each cell showing the category's
 * name over its picture through hotClassAdapter; the page loads once, lazily, through loadList.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentClassifyComplimentWallpaperBinding
import com.welveno.wallpaper.model.WallRecords

/**
 * Tab 1 of the compliment variant: the picture categories under parent class 12
 * (v2/wallpaperClass/getAllByParentId).
 */
class ClassifyComplimentFragment :
    ListPageFragment<BaseViewModel<*>, FragmentClassifyComplimentWallpaperBinding, WallRecords>() {

    override val adapter = hotClassAdapter<WallRecords>({ it.name }, { it.url })

    override fun getLayoutId(): Int = R.layout.fragment_classify_compliment_wallpaper

    override fun listView(binding: FragmentClassifyComplimentWallpaperBinding) = binding.recyclerView

    /**
     * The class id travels as the string "12" in the query map, and the answer's records replace
     * the grid's data.
     */
    override fun lazyLoadData() =
        loadList({ getWallpaperClassesByParentIdV2(hashMapOf<String, String?>("classId" to "12")) }) { it.records }

    companion object {
        fun newInstance(type: Int): ClassifyComplimentFragment = ClassifyComplimentFragment().withType(type)
    }
}
