/*
 * A FragmentLauncher listener for PostListPreviewActivity that, on onCancel, saves the picUrl of
 * the bean fixed at construction to the gallery; onFailure does nothing.
 */
package com.brarito.guigui.moment.activity

import com.brarito.guigui.moment.bean.PostListPreviewBean
import app.util.DownloadUtil
import app.util.FragmentLauncher

/**
 * Describe: 保存
 */
class PostListPreviewShareCallback(private val activity: PostListPreviewActivity, private val bean: PostListPreviewBean) : FragmentLauncher.SimpleResultListener() {

    override fun onCancel() {
        DownloadUtil.getInstance().saveToGallery(activity, bean.picUrl)
    }

    override fun onFailure(e: Throwable) {

    }
}
