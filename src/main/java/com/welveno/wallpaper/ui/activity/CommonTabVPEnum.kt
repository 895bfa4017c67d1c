package com.welveno.wallpaper.ui.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * What a CommonTab page lists: emoji (表情包) or avatars (头像). [type] is the content type the
 * browser and the collect and history records use for its pictures (4 avatar, 5 emoji). It
 * travels in intents and fragment arguments as a Parcelable, by name.
 */
enum class CommonTabVPEnum(val type: Int) : Parcelable {
    BIAOQINGBAO(5),
    TOUXIANG(4);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonTabVPEnum> {
            override fun createFromParcel(source: Parcel): CommonTabVPEnum = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<CommonTabVPEnum?> = arrayOfNulls(size)
        }
    }
}
