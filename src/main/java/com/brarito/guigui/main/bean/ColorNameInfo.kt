/*
 * Holds three relative image paths that share one base name, and resolves each one against the
 * goods directory as a File.
 */
package com.brarito.guigui.main.bean

import app.download.ResourceDownloadManager
import app.util.PathUtils
import java.io.File

data class ColorNameInfo(
    var webpBottom: String,
    var webpTop: String,
    var scroll: String
) {
    companion object {
        const val BOTTOM = "bottom.webp"
        const val TOP = "top.webp"
        const val SCROLL = "scroll.png"

        /**
         * Joins the manager's base name for resourceWap and File.separator to each constant, so a
         * base of x gives x/bottom.webp on Unix.
         */
        fun create(resourceWap: String): ColorNameInfo {
            val base = ResourceDownloadManager.getInstance()
                .getBaseName(resourceWap) + File.separator
            return ColorNameInfo(base + BOTTOM, base + TOP, base + SCROLL)
        }
    }

    /**
     * Built fresh on each call, so it follows the current field values.
     */
    fun getScrollFile(): File {
        return File(PathUtils.getGoodsDir(), scroll)
    }

    fun getWebpBottomFile(): File {
        return File(PathUtils.getGoodsDir(), webpBottom)
    }

    fun getWebpTopFile(): File {
        return File(PathUtils.getGoodsDir(), webpTop)
    }
}
