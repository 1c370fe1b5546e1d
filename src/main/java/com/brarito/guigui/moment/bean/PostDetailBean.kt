/*
 * Holds the content and display settings of one post and copies them through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same thirteen-field order, since a Parcel
 * is read by position, not by name.
 */
package com.brarito.guigui.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class PostDetailBean(
    val contentMedias: ArrayList<String>?,
    val contentText: String?,
    val createTime: Long,
    val postId: String,
    val type: Int,
    var limit: Int,
    var year: Int,
    var month: Int,
    var day: Int,
    var isShowDate: Int,
    var isShowYear: Int,
    var postState: Int,
    var location: String
) : Parcelable {
    /**
     * Reads in writeToParcel order. contentMedias and contentText may come back null, but the !!
     * on postId and location throws NullPointerException if a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList marks a null list so that createStringArrayList returns null for it.
        parcel.writeStringList(contentMedias)
        parcel.writeString(contentText)
        parcel.writeLong(createTime)
        parcel.writeString(postId)
        parcel.writeInt(type)
        parcel.writeInt(limit)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeInt(isShowDate)
        parcel.writeInt(isShowYear)
        parcel.writeInt(postState)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostDetailBean> {
        override fun createFromParcel(parcel: Parcel): PostDetailBean {
            return PostDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<PostDetailBean?> {
            return arrayOfNulls(size)
        }

        /**
         * HIDE and SHOW are plain Int constants, 0 and 1.
         */
        const val HIDE = 0
        const val SHOW = 1
    }
}
