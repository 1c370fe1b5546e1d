/*
 * Shows a bottom popup that previews one vehicle dress item with its name, type, picture, grade
 * badge and collection points. The caller goes through showDialog, which stores the item and user
 * detail on a new dialog before the popup is shown. When onCreate runs, it binds the views and
 * fills them once from those stored fields. The play button opens the full-screen vehicle preview,
 * and the close button dismisses the popup.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.shop.dialog.PlayCarFullScreenDialog
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean
import com.brarito.guigui.userCenter.bean.UserDetailBean
import com.lxj.xpopup.core.BottomPopupView
import app.binding.DialogUserDetailCarPriveviewBinding
import app.constants.ItemBinder
import app.image2.UrlManager
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.gift2.GoodsManager
import manager.LabelManager
import app.image.ImageLoader
import app.util.Logger
import utils.AppUtils
import app.util.ViewClicks
import com.lxj.xpopup.XPopup

/**
 * 座驾单独预览弹窗
 */
class UserDetailCarPreviewDialog(context: Context) : BottomPopupView(context), Consumer<View> {
    /**
     * Read only in onCreate and its helpers, so changes made after the popup is created do not
     * refresh the views.
     */
    var dressItem: PermanentDressItemBean? = null
    var userDetail: UserDetailBean? = null
    /**
     * Assigned in onCreate, so updateCollectScore and updateGradeLabel must not run before it.
     */
    private lateinit var binding: DialogUserDetailCarPriveviewBinding

    companion object {
        fun showDialog(
            context: Context, dressItem: PermanentDressItemBean?, userDetail: UserDetailBean?,
        ) {
            // The popup is built and shown on the main thread, so callers may call this from a
            // background thread.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = UserDetailCarPreviewDialog(context)
                // The data must be set before show() triggers onCreate, which reads it.
                dialog.setPreviewData(dressItem, userDetail)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(dialog)
                    .show()
            }
        }

        /**
         * 跳转全屏预览
         */
        private fun showFullScreenPlayCar(
            dialog: UserDetailCarPreviewDialog, info: UserInfo, view: View,
        ) {
            // If the item or its goodsId is null, tapping play does nothing.
            dialog.dressItem?.goodsId?.let {
                PlayCarFullScreenDialog.show(dialog.context, it.toInt(), info)
            }
        }

    }

    private fun updateCollectScore() {
        val bean = GoodsManager.instance()
            .getGoods(dressItem?.goodsType ?: 0, dressItem?.goodsId ?: 0)
        if (bean == null) {
            // INVISIBLE keeps the row's space in the layout, unlike the GONE used for the grade
            // badge.
            binding.tvCollectionPoint.visibility = View.INVISIBLE
        } else {
            val attr = bean.goodsAttrMap
            // When the goods has no collectScore, the text falls back to its worth, e.g. an empty
            // collectScore with goodsWorth 500 shows 500.
            if (attr == null || TextUtils.isEmpty(attr.collectScore)) {
                binding.tvCollectionPoint.visibility = View.VISIBLE
                binding.tvCollectionPoint.text = String.format(AppUtils.getString(R.string.text_collection_point), bean.goodsWorth)
            } else {
                binding.tvCollectionPoint.visibility = View.VISIBLE
                binding.tvCollectionPoint.text = String.format(AppUtils.getString(R.string.text_collection_point), attr.collectScore)
            }
        }
    }

    private fun updateGradeLabel() {
        //更新Dress等级标签
        val labelKey = String.format(AppUtils.getString(R.string.text_grade_d), dressItem?.goodsGrade)
        Logger.put("grade", labelKey)
        val label = LabelManager.instance().getLabel(labelKey)
        // A missing label or an empty icon hides the badge entirely.
        if (label == null) {
            binding.ivGrade.visibility = View.GONE
        } else {
            val labelIcon = label.labelIcon
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivGrade.visibility = View.GONE
            } else {
                binding.ivGrade.visibility = View.VISIBLE
                ImageLoader.load(binding.ivGrade, UrlManager.getImageUrl(labelIcon))
            }
        }
    }

    override fun accept(view: View?) {
        // Only the close button is routed here; clicks on any other id are ignored.
        when (view?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    /**
     * 设置预览弹窗数据
     */
    fun setPreviewData(dressItem: PermanentDressItemBean?, userDetail: UserDetailBean?) {
        this.dressItem = dressItem
        this.userDetail = userDetail
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogUserDetailCarPriveviewBinding.bind(popupImplView)
        ViewClicks.clicks(binding.ivClose, this)

        binding.tvTitle.text = dressItem?.goodsName
        binding.tvGoodsName.text = dressItem?.goodsName
        binding.tvType.text = dressItem?.goodsType?.let { GoodsTypeHelper.getTypeName(it) }
        // The user info is built once here and captured by the play-button listener below.
        val userInfo = UserInfo.buildUserDetail(userDetail)

        ImageLoader.load(binding.ivCarPic, UrlManager.buildImageUrl(dressItem?.goodsIoc, 200))
        ViewClicks.clicks(binding.ivPlay) { view ->
            showFullScreenPlayCar(this@UserDetailCarPreviewDialog, userInfo, view)
        }
        //更新Dress等级标签
        updateGradeLabel()
        //藏品积分，优先读取货品属性
        updateCollectScore()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The popup inflates this layout, and onCreate binds to the result as popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_detail_car_priveview
    }


}
