/*
 * Shows a bottom popup that previews one ring item. The companion show builds the popup on the
 * main thread and stores the bean through setData. The popup library then calls onCreate, which
 * binds the layout, wires the close button and fills every view from the stored bean. The bean
 * must be set before onCreate runs, because refreshViews reads it only then; a later setData call
 * does not redraw.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.binding.DialogRingTokenPreviewBinding
import functions.ClickConsumer
import com.brarito.guigui.R
import com.brarito.guigui.userCenter.bean.UserCommonTokenRingBean
import com.lxj.xpopup.core.BottomPopupView
import app.gift2.LabelCache
import app.image2.UrlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.Logger
import app.util.ViewClicks

/**
 * 戒指预览
 */
class RingTokenPreviewDialog(context: Context) : BottomPopupView(context),
    ClickConsumer<View> {

    /**
     * Read once by refreshViews. If setData was never called, the texts become null and bindGoods
     * receives its fallback values.
     */
    private var ringData: UserCommonTokenRingBean? = null

    /**
     * Assigned in onCreate from popupImplView; any access before that throws.
     */
    private lateinit var binding: DialogRingTokenPreviewBinding

    companion object {
        fun show(context: Context, data: UserCommonTokenRingBean) {
            // Runs on Dispatchers.Main, so the popup is built and shown on the UI thread whichever
            // thread calls show.
            GlobalScope.launch(Dispatchers.Main) {
                val ringTokenPreviewDialog = RingTokenPreviewDialog(context)
                ringTokenPreviewDialog.setData(data)
                val builder =
                    XPopup.Builder(context).dismissOnTouchOutside(true)
                        .hasShadowBg(true).hasStatusBar(true)
                        .hasBlurBg(false)
                        .autoOpenSoftInput(false)
                        .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                        .autoDismiss(false)
                        .asCustom(ringTokenPreviewDialog)
                builder.show()
            }
        }
    }

    private fun refreshViews() {
        // The goodsGrade value is formatted into text_grade_d, and the resulting text is the exact
        // key used to look up the grade label in LabelCache.
        val gradeKey: String = GuiHelper.getAppString(R.string.text_grade_d)
        val grade = String.format(gradeKey, ringData?.goodsGrade)
        Logger.log("grade", grade)

        val label = LabelCache.getInstance().getLabelByDesc(grade)
        // The grade icon is hidden when no label matches or the label's icon URL is empty.
        // Otherwise it is shown and loaded through UrlManager.
        if (label == null) {
            binding.ivGrade.visibility = View.GONE
        } else {
            val url = label.labelIcon
            if (TextUtils.isEmpty(url)) {
                binding.ivGrade.visibility = View.GONE
            } else {
                binding.ivGrade.visibility = View.VISIBLE
                ImageUtil.loadBasic(binding.ivGrade, UrlManager.getImageUrl(url))
            }
        }
        binding.tvTitle.text = ringData?.goodsName
        binding.tvGoodsName.text = ringData?.goodsName
        binding.tvGoodsDesc.text = ringData?.goodsDesc
        val wealthKey: String = GuiHelper.getAppString(R.string.text_collection_point)
        binding.tvCollectionPoint.text = String.format(wealthKey, ringData?.goodsCollectionPoint)
        // Missing goods fields fall back to id 0, type 35 and an empty picture path before they
        // reach the preview view.
        binding.previewView.bindGoods(
            ringData?.goodsId ?: 0, ringData?.goodsType ?: 35,
            ringData?.goodsPic ?: ""
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before refreshViews runs, because every view access goes through
        // it.
        binding = DialogRingTokenPreviewBinding.bind(popupImplView)
        ViewClicks.clicks(binding.ivClose, this)
        refreshViews()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ring_token_preview
    }

    /**
     * Only the close button is registered, so clicks with any other id do nothing.
     */
    override fun accept(t: View?) {
        when (t?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    fun setData(data: UserCommonTokenRingBean) {
        ringData = data
    }

}
