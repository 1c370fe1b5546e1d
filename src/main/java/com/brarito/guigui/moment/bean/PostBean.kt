/*
 * Holds one post row for a list: its likes, comments, comment count and detail, which it writes to
 * and rebuilds from a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, because Parcel values are read back by position.
 */
package com.brarito.guigui.moment.bean

import android.os.Parcel
import android.os.Parcelable
import moment.item.ListItem

class PostBean() : Parcelable, ListItem {
    var likes: ArrayList<MomentLikeBean>? = null
    var commentsCount = 0
    var comments: ArrayList<MomentCommentBean>? = null
    var post: PostDetailBean? = null
    /**
     * Selection flag for list use. It is not written to the Parcel, so a rebuilt copy starts at
     * false.
     */
    var isItemSelect = false

    /**
     * Fixed type code 104 marks this item as a post row for list code.
     */
    override fun getItemType(): Int = 104

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(comments?.toTypedArray(), flags)
        parcel.writeParcelableArray(likes?.toTypedArray(), flags)
        parcel.writeParcelable(post, flags)
        parcel.writeInt(commentsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A null list is written as a null array, so it stays null when read back
        parcel.readParcelableArray(MomentCommentBean::class.java.classLoader)?.let {
            comments = arrayListOf()
            for (parcelable in it) {
                // Each element is cast back to MomentCommentBean, so any other Parcelable in that
                // array slot throws ClassCastException.
                comments!!.add(parcelable as MomentCommentBean)
            }
        }
        parcel.readParcelableArray(MomentLikeBean::class.java.classLoader)?.let {
            likes = arrayListOf()
            for (parcelable in it) {
                likes!!.add(parcelable as MomentLikeBean)
            }
        }
        post = parcel.readParcelable(PostDetailBean::class.java.classLoader)
        commentsCount = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<PostBean> {
        override fun createFromParcel(parcel: Parcel): PostBean {
            return PostBean(parcel)
        }

        override fun newArray(size: Int): Array<PostBean?> {
            return arrayOfNulls(size)
        }
    }
}
