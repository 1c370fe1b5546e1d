/*
 * Shows a centered popup for a collection level, picking two mipmap images by name from the level
 * given to the constructor. showCollectUpgradeDialog creates the dialog on the main thread and
 * shows it through XPopup with the same dismiss, shadow and drag settings as the reward dialog.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import app.binding.CollectionUpgradeBinding
import app.util.GuiHelper
import com.brarito.guigui.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class CollectionUpgradeDialog(context: Context, val level: Int) : CenterPopupView(context) {
    private lateinit var binding: CollectionUpgradeBinding

    override fun onCreate() {
        super.onCreate()
        binding=CollectionUpgradeBinding.bind(getPopupImplView())
        
        // The resource is found by a name built at runtime, so level 3 looks up
        // "icon_collection_diamond_3" in mipmap. Each level passed in needs matching images under
        // both name patterns.
        val resourceId =  GuiHelper.getResourceId(context,"icon_collection_diamond_$level","mipmap")
        binding.ivPic.setImageResource(resourceId)
        binding.ivLevel.setImageResource(GuiHelper.getResourceId(context,"icon_collect_level_$level","mipmap"))
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_collection_upgrade


    companion object{
        fun showCollectUpgradeDialog(context: Context, level: Int) {
            // The popup has to be shown on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = CollectionUpgradeDialog( context, level)
                XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .hasStatusBar(false)
                    .isRequestFocus(false)
                    .isDestroyOnDismiss(false)
                    .enableDrag(true)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

}
