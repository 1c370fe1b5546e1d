/*
 * Shows a wealth-level badge in ivLeft and a charm-level badge in ivRight of an inflated layout.
 * Each apply method looks the level up in LevelCache and resolves its icon name against
 * PathUtils.getLevelDir(). If the name is empty or the file is missing, it hides the image view;
 * otherwise it shows the view and loads the file through ImageUtil. applyBadgeImages sets both
 * badges as squares with a start margin, while applyFirstBadge and applySecondBadge each set one
 * badge with its own width, height and start padding.
 */
package com.brarito.guigui.common.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding.WealthCharmBinding
import app.level.LevelCache
import app.util.ImageUtil
import app.util.PathUtils
import java.io.File

class WealthAndCharmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * when it is constructed.
     */
    var binding = WealthCharmBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun applyBadgeImages(wealthLevel: Int, charmLevel: Int, width: Int, marginStart: Int) {
        // The cast requires ivLeft's parent in the layout to be a LinearLayout, since the start
        // margin needs its margin-aware params.
        val layoutParams = binding.ivLeft.layoutParams as LinearLayout.LayoutParams
        // Both sides take the same width, so a width of 40 gives a 40 by 40 badge.
        layoutParams.width = width
        layoutParams.height = width
        layoutParams.setMarginStart(marginStart)
        // Assigning the params back makes the view pick up the new size and margin.
        binding.ivLeft.layoutParams = layoutParams
        val rItem = LevelCache.getInstance().getWealthLevel(wealthLevel)
        var file = File(PathUtils.getLevelDir(), rItem.icon)
        // Both checks run on every call, so an icon whose file is not on disk hides the badge
        // instead of leaving an empty slot.
        if (TextUtils.isEmpty(rItem.icon) || !file.exists()) {
            binding.ivLeft.visibility = GONE
        } else {
            binding.ivLeft.visibility = VISIBLE
            ImageUtil.loadFile(binding.ivLeft, file)
        }
        val layoutParams2 = binding.ivRight.layoutParams as LinearLayout.LayoutParams
        layoutParams2.width = width
        layoutParams2.height = width
        layoutParams2.setMarginStart(marginStart)
        binding.ivRight.layoutParams = layoutParams2
        val levelInfo = LevelCache.getInstance().getCharmLevel(charmLevel)
        file = File(PathUtils.getLevelDir(), levelInfo.iconUrl)
        if (TextUtils.isEmpty(levelInfo.iconUrl) || !file.exists()) {
            binding.ivRight.visibility = GONE
        } else {
            binding.ivRight.visibility = VISIBLE
            ImageUtil.loadFile(binding.ivRight, file)
        }
    }

    fun applyFirstBadge(wealthLevel: Int, width: Int, height: Int, paddingStart: Int) {
        val layoutParams = binding.ivLeft.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Top, end and bottom padding are reset to zero.
        binding.ivLeft.setPadding(paddingStart, 0, 0, 0)
        val rItem = LevelCache.getInstance().getWealthLevel(wealthLevel)
        val file = File(PathUtils.getLevelDir(), rItem.icon)
        if (TextUtils.isEmpty(rItem.icon) || !file.exists()) {
            binding.ivLeft.visibility = GONE
        } else {
            binding.ivLeft.visibility = VISIBLE
            ImageUtil.loadFile(binding.ivLeft, file)
        }
    }

    fun applySecondBadge(charmLevel: Int, width: Int, height: Int, paddingStart: Int) {
        val layoutParams2 = binding.ivRight.layoutParams
        layoutParams2.width = width
        layoutParams2.height = height
        binding.ivRight.setPadding(paddingStart, 0, 0, 0)
        val levelInfo = LevelCache.getInstance().getCharmLevel(charmLevel)
        val file2 = File(PathUtils.getLevelDir(), levelInfo.iconUrl)
        if (TextUtils.isEmpty(levelInfo.iconUrl) || !file2.exists()) {
            binding.ivRight.visibility = GONE
        } else {
            binding.ivRight.visibility = VISIBLE
            ImageUtil.loadFile(binding.ivRight, file2)
        }
    }
}
