/*
 * Shows a centred popup that previews a locker mount item with its name, type name, an optional
 * grade label icon and the item icon. Callers pass the item through setData, and onCreate then
 * reads those fields into the bound views. setData must therefore run before the popup is shown.
 * showDialog creates and configures the popup on the main dispatcher. The close button is routed
 * through accept, which dismisses the popup.
 */
package com.brarito.guigui.lantaren.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.brarito.guigui.R
import com.brarito.guigui.common.bean.LabelItemBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.bean.LockerMount
import com.lxj.xpopup.core.CenterPopupView

import app.binding.DialogUserCardCraPreviewBinding

import goods.GoodsTypeUtils

import app.image2.UrlManager

import io.reactivex.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import label.LabelManager

import app.image.ImageLoader
import app.util.LogUtils
import utils.AppUtils
import app.util.ViewClicks

import com.lxj.xpopup.XPopup

class UserCardCarPreViewDialog(context: Context) : CenterPopupView(context), Consumer<View> {

    /**
     * Bound from popupImplView in onCreate, so any access before onCreate throws.
     */
    private lateinit var binding: DialogUserCardCraPreviewBinding
    private var mount: LockerMount? = null
    private var info: UserInfo? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogUserCardCraPreviewBinding.bind(popupImplView)
        ViewClicks.clicks(binding.ivClose, this)
        // A null mount leaves the name and type views with null text.
        binding.tvName.text = mount?.goodsName
        binding.tvType.text = mount?.goodsType?.let { GoodsTypeUtils.getTypeName(it) }
        loadGradeLabel()
        loadIcon()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_card_cra_preview
    }
    private fun loadIcon() {
        // The icon URL is built from goodsIoc, so a null mount passes null into the URL builder.
        ImageLoader.load(
            binding.ivIcon, UrlManager.buildImageUrl(mount?.goodsIoc, 200)
        )
    }
    /**
     * 加载等级标签
     */
    private fun loadGradeLabel() {
        // The formatted grade string is the key used to look up the label in LabelManager.
        val format: String = String.format(
            AppUtils.getString(R.string.text_grade_d), mount?.goodsGrade
        )
        LogUtils.log("grade", format)
        val label: LabelItemBean? = LabelManager.getInstance().getLabel(format)
        // The label view is shown only when a label exists and its icon is non-empty, and is
        // hidden otherwise.
        if (label == null) {
            binding.ivGradeLabel.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(label.labelIcon)) {
                binding.ivGradeLabel.visibility = View.GONE
            } else {
                binding.ivGradeLabel.visibility = View.VISIBLE
                ImageLoader.load(
                    binding.ivGradeLabel, UrlManager.getImageUrl(label.labelIcon)
                )
            }
        }
    }

    /**
     * Must be called before show, because onCreate reads mount when the popup is created.
     */
    fun setData(mount: LockerMount?, info: UserInfo? ) {
        this.mount = mount
        this.info = info
    }
    override fun accept(view: View?) {
        // Only ivClose is handled; clicks from any other view are ignored.
        when (view?.id) {
            R.id.ivClose -> this.dismiss()
        }
    }

    companion object {
        fun showDialog(context: Context, mount: LockerMount?, user: UserInfo) {
            // Runs on the main dispatcher, so the popup is created and shown on the UI thread
            // whatever thread the caller uses.
            GlobalScope.launch(Dispatchers.Main) {
                UserCardCarPreViewDialog(context).also {
                    it.setData(mount, user)
                    // The popup is destroyed on dismiss, and tapping outside or pressing back also
                    // dismisses it.
                    XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true).autoFocusEditText(false).autoOpenSoftInput(false)
                        .enableDrag(false).isViewMode(false).asCustom(it).show()
                }
            }
        }
    }
}
