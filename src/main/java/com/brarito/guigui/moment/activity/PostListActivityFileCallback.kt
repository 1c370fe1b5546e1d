/*
 * Handles the result of a file request made for PostListActivity: a saved file becomes a Photo, a
 * loading dialog is shown, and the photo goes to the activity's upload presenter.
 */
package com.brarito.guigui.moment.activity

import com.brarito.guigui.R
import com.brarito.guigui.photos.album.entity.Photo
import com.hjq.toast.Toaster
import dialog.LoadingDialog
import app.util.FragmentLauncher
import app.util.GuiHelper
import java.io.File

/**
 * Describe: 图片回调
 */
class PostListActivityFileCallback(private val activity: PostListActivity) :
    FragmentLauncher.ResultListener {
    override fun onFileSaved(file: File) {
        val photo = Photo(file.path)
        LoadingDialog.get(activity).show()
        activity.uploadPresenter?.cancelCompress(activity, photo)
    }

    override fun onError(e: Throwable) {
        // The toast text is the data_error string followed directly by the throwable's localized
        // message.
        Toaster.show(GuiHelper.getAppString(R.string.data_error) + e.localizedMessage)
    }
}
