/*
 * Shows a centered popup that previews one permanent dress item against the current user's
 * profile, picking one of three preview panels by the item's goodsType. The companion's showDialog
 * builds the popup, stores the item with setData and then shows it. XPopup then calls onCreate,
 * which binds the views and runs refreshContent once. refreshContent fills the description, grade
 * label and collection points, and the show* helpers switch panel visibility and load
 * item-specific visuals from GoodsManager and UserSession.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.main.bean.ColorNameInfo
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean
import com.lxj.xpopup.core.CenterPopupView
import app.gift2.GoodsManager
import app.gift2.LabelCache
import app.session.UserSession
import app.binding.DialogPermanentDressBinding
import app.image2.UrlManager
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.ViewClicks
import app.util.Logger
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermanentDressPreviewDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogPermanentDressBinding
    /**
     * Read only once, in refreshContent during onCreate, so setData must run before the popup is
     * shown; later calls do not redraw.
     */
    private var dressItem: PermanentDressItemBean? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_permanent_dress

    override fun onCreate() {
        super.onCreate()
        // The binding is created here rather than in the constructor because the lateinit field is
        // used by refreshContent on the next line and the popup view exists only now.
        binding = DialogPermanentDressBinding.bind(popupImplView)
        refreshContent()
        ViewClicks.clicks(binding.ivClose) { onCloseClick(it) }
    }

    fun setData(dress: PermanentDressItemBean?) {
        dressItem = dress
    }

    private fun refreshContent() {
        val dress = dressItem
        // When the item is null or its type is none of 3, 16 or 25, no panel visibility is changed
        // and the layout's defaults stay in effect.
        when (dress?.goodsType) {
            3 -> showHeaderOnly(dress)
            16 -> showCarte(dress)
            25 -> showGlitzy(dress)
            else -> Unit
        }
        binding.tvDesc.text = dress?.goodsDesc
        // The grade text is built from the app's format string and then used as the lookup key for
        // the label, so the label shown depends on the formatted string matching a cached label
        // description exactly.
        val gradeStr = GuiHelper.getAppString(R.string.text_grade_d).format(dress?.goodsGrade)
        Logger.log("grade", gradeStr)
        val label = LabelCache.getInstance().getLabelByDesc(gradeStr)
        // The tag is hidden both when no label matches and when the matched label has an empty
        // icon.
        if (label == null) {
            binding.ivLabelTag.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(label.labelIcon)) {
                binding.ivLabelTag.visibility = View.GONE
            } else {
                binding.ivLabelTag.visibility = View.VISIBLE
                ImageUtil.loadBasic(
                    binding.ivLabelTag, UrlManager.getImageUrl(
                        label.labelIcon
                    )
                )
            }
        }

        val goodsType = dress?.goodsType
        val goodsId = dress?.goodsId
        // Goods are looked up only when both type and id are present; either null leads to the
        // INVISIBLE branch below.
        val goodsItem = if (goodsType != null && goodsId != null) {
            GoodsManager.getInstance().getGoodsOfType(goodsType.toInt(), goodsId.toInt())
        } else {
            null
        }

        if (goodsItem == null) {
            // INVISIBLE rather than GONE keeps the text's space in the layout.
            binding.tvCollectNum.visibility = View.INVISIBLE
        } else {
            val attr = goodsItem.goodsAttrMap
            // A non-empty collectScore takes precedence; otherwise goodsWorth is shown with the
            // same format, so the text is always visible once the goods item exists.
            if (attr != null && !TextUtils.isEmpty(attr.collectScore)) {
                binding.tvCollectNum.visibility = View.VISIBLE
                binding.tvCollectNum.text =
                    GuiHelper.getAppString(R.string.text_collection_point).format(attr.collectScore)
            } else {
                binding.tvCollectNum.visibility = View.VISIBLE
                binding.tvCollectNum.text =
                    GuiHelper.getAppString(R.string.text_collection_point).format(goodsItem.goodsWorth)
            }

        }
    }

    /**
     * Shows only the header panel and draws the user's own picture with the item's headgear; a
     * missing item id or goods entry passes null to setDynamicHeadgear.
     */
    private fun showHeaderOnly(dress: PermanentDressItemBean?) {
        binding.llPreviewHeader.visibility = View.VISIBLE
        binding.clPreviewCarte.visibility = View.GONE
        binding.clGlitzyName.visibility = View.GONE
        binding.tvHeaderName.text = dress?.goodsName
        val userInfo = UserSession.getInstance().user
        binding.ivUserPic.showUserPic(userInfo.headPic, userInfo.newUser)
        val headGear = dress?.goodsId?.let { GoodsManager.getInstance().getGoodsType3(it.toInt()) }
        binding.ivUserPic.setDynamicHeadgear(headGear)
    }

    /**
     * Shows only the card panel filled with the current user's name, avatar and extra info, and
     * plays the card animation only when GoodsManager finds a type-16 goods entry for the id.
     */
    private fun showCarte(dress: PermanentDressItemBean?) {
        binding.llPreviewHeader.visibility = View.GONE
        binding.clPreviewCarte.visibility = View.VISIBLE
        binding.clGlitzyName.visibility = View.GONE
        val userInfo = UserSession.getInstance().user
        GuiHelper.setVipNameColor(binding.tvUserName, userInfo.useRedName, R.color.c_ffffff)
        binding.tvUserName.text = userInfo.nickName
        binding.ivUserHeader.setUserInfo(
            userInfo.headPic,
            userInfo.userState,
            userInfo.headgearId,
            0,
            userInfo.newUser
        )
        binding.tvUserInfoExtra.appendUserInfo(binding.tvUserInfoExtra, userInfo, true)
        binding.tvCareName.text = dress?.goodsName
        val cardGoodsItem = dress?.goodsId?.let { GoodsManager.getInstance().getGoodsType16(it.toInt()) }
        cardGoodsItem?.let {
            binding.appAnimView.playGoodsAnimation(it, 0)
        }
    }

    /**
     * Shows only the name panel; the colored name view is used only when a type-25 entry exists,
     * has a non-empty goodsResourceWap and applyColorName succeeds, and each other case hides it
     * and loads the item's goodsIoc image instead.
     */
    private fun showGlitzy(dress: PermanentDressItemBean?) {
        binding.llPreviewHeader.visibility = View.GONE
        binding.clPreviewCarte.visibility = View.GONE
        binding.clGlitzyName.visibility = View.VISIBLE
        binding.tvGlitzyName.text = dress?.goodsName
        val glitz = dress?.goodsId?.let { GoodsManager.getInstance().getGoodsType25(it.toInt()) }
        val user = UserSession.getInstance().user
        if (glitz == null) {
            binding.colorNameView.visibility = View.GONE
            binding.ivGlitzyName.visibility = View.VISIBLE
            ImageUtil.loadDefault(
                binding.ivGlitzyName, UrlManager.getImageUrl(
                    dress?.goodsIoc
                )
            )
        } else {
            val nickName = user.nickName
            if (!TextUtils.isEmpty(glitz.goodsResourceWap)) {
                val colorNameInfo = ColorNameInfo.create(glitz.goodsResourceWap)
                // Falls back to the static icon when the colored name cannot be shown
                if (binding.colorNameView.applyColorName(colorNameInfo, nickName)) {
                    binding.ivGlitzyName.visibility = View.GONE
                    binding.colorNameView.visibility = View.VISIBLE
                } else {
                    binding.colorNameView.visibility = View.GONE
                    binding.ivGlitzyName.visibility = View.VISIBLE
                    ImageUtil.loadDefault(
                        binding.ivGlitzyName, UrlManager.getImageUrl(
                            dress?.goodsIoc
                        )
                    )
                }
            } else {
                binding.colorNameView.visibility = View.GONE
                binding.ivGlitzyName.visibility = View.VISIBLE
                ImageUtil.loadDefault(
                    binding.ivGlitzyName, UrlManager.getImageUrl(
                        dress?.goodsIoc
                    )
                )
            }
        }
    }

    /**
     * The view argument is required by the click callback's shape but not used.
     */
    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    companion object {
        fun showDialog(context: Context, dress: PermanentDressItemBean?) {
            // Creation and show are posted to the main dispatcher, so callers on any thread can
            // use this; the launch is not tied to any lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = PermanentDressPreviewDialog(context)
                // Set before show so onCreate sees the item.
                dialog.setData(dress)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .isViewMode(false)
                    .hasStatusBar(false)
                    .asCustom(dialog).show()
            }
        }
    }
}
