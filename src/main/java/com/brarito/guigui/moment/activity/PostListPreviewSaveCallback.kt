/*
 * A FragmentLauncher listener for PostListPreviewActivity that saves the activity's current post
 * picture to the gallery when onCancel fires, and ignores failures.
 */
package com.brarito.guigui.moment.activity

import app.util.DownloadUtil
import app.util.FragmentLauncher

/**
 * Describe: 保存
 */
class PostListPreviewSaveCallback(private val activity: PostListPreviewActivity) :
    FragmentLauncher.SimpleResultListener() {
    override fun onCancel() {
        DownloadUtil.getInstance().saveToGallery(activity, activity.currentPostBean?.picUrl)
    }

    override fun onFailure(e: Throwable) {

    }
}
