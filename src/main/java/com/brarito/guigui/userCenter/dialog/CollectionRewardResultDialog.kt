/*
 * Shows a centered popup that lists reward items in a grid. showDialog creates the dialog on the
 * main thread, passes the list in through setData and hands the dialog to XPopup. onCreate runs
 * later, binds the layout and fills the adapter from the stored list, so setData has to be called
 * before the popup is shown. Each cell shows the item name, a description chosen by goods type,
 * and an icon.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.DialogCollectionRewardResultBinding
import app.image2.UrlManager
import app.util.ImageUtil
import app.util.TimeUtils
import com.brarito.guigui.R
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class CollectionRewardResultDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCollectionRewardResultBinding
    /**
     * Stays null until setData is called; if it is still null when onCreate runs, the list gets no
     * layout manager or adapter and stays empty.
     */
    private var rewardItems: ArrayList<CollectionRewardItemBean>? = null

    override fun onCreate() {
        super.onCreate()
        binding=DialogCollectionRewardResultBinding.bind(getPopupImplView())
        binding.ivCloser.setOnClickListener { dismiss() }

        val adapter = RewardItemAdapter()

        rewardItems?.also { list->
            binding.rvList.layoutManager = if (list.size < 5) GridLayoutManager(context, list.size.coerceAtLeast(1)) else GridLayoutManager(context, 5)
            binding.rvList.adapter = adapter
            adapter.setList(list)
        }
    }

    fun setData(data: ArrayList<CollectionRewardItemBean>?) {
        rewardItems = data
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_collection_reward_result

    inner class RewardItemAdapter : BaseQuickAdapter<CollectionRewardItemBean, BaseViewHolder>(
        R.layout.item_collection_card_reward_data_dialog,
    ) {
        override fun convert(holder: BaseViewHolder, item: CollectionRewardItemBean) {
            holder.getView<TextView>(R.id.tvName).text = item.goodsName
            // Time-limited goods show their expiry, counted goods their quantity
            when (item.goodsType) {
                3, 16, 20, 25 -> holder.getView<TextView>(R.id.tvDes).text = TimeUtils.formatDate(item.expireTime)
                2, 14, 15, 22, 26, 111, 113 -> holder.getView<TextView>(R.id.tvDes).text = "x" + item.goodsNum
                else -> {
                    // Every branch writes the text, so a recycled holder never keeps the
                    // description of an earlier item.
                    holder.getView<TextView>(R.id.tvDes).text = " "
                }
            }
            val imageView = holder.getView<ImageView>(R.id.ivGift)
            // A null or empty icon name falls back to the default mipmap instead of loading a URL.
            if (!TextUtils.isEmpty(item.goodsIoc)) {
                ImageUtil.loadDefault(imageView, UrlManager.buildImageUrl(item.goodsIoc, 100))
            } else {
                imageView.setImageResource(R.mipmap.ic_default_main)
            }
        }
    }

    companion object{
        /**
         * Returns at once; the popup appears only when the coroutine runs on the main dispatcher.
         */
        fun showDialog(context: Context, rewardGoodsList: ArrayList<CollectionRewardItemBean>){
            // The popup has to be shown on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = CollectionRewardResultDialog( context)
                dialog.setData(rewardGoodsList)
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
