/*
 * Shows a swipeable preview of a ring or token item, with one ViewPager2 page per display
 * attribute and a label and prev/next arrows above it. bindGoods asks TokenRingManager for the
 * attribute list of a contract and goods type, sorts it by attrType and hands it to the inner
 * CpAdapter. The adapter picks a page layout and holder for each attrType. A page-change callback
 * keeps the label and the arrow visibility in step with the current page. When the list is empty,
 * only a fallback picture of the goods is shown. releasePag frees the animation held by the PAG
 * page holder, which the view never does on its own.
 */
package com.brarito.guigui.shop.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.ViewPager2
import app.binding.ContractItemBinding
import app.binding.ItemViewPagerRingsBinding
import app.binding.UserItemBinding
import app.binding.ValueItemBinding
import app.binding.ViewPagerRingsTokensPreviewBinding
import app.image2.UrlManager
import app.manager.TokenRingManager
import app.session.UserSession
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.PagUtils
import app.util.ScreenUtils
import app.util.StringListUtils
import com.brarito.guigui.R
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.common.bean.GoodsShowInfoBean
import base.BindingView

/**
 * 戒指令牌组合页(展示戒指/令牌图片)
 */
class RingsAndTokensPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BindingView<ViewPagerRingsTokensPreviewBinding> {

    /**
     * Inflated and attached to this layout when the property initializer runs. Initializers and
     * init blocks run in declaration order, so binding is ready when the init block below calls
     * setupPager.
     */
    private var binding: ViewPagerRingsTokensPreviewBinding? = createBinding(context, this)

    init {
        setupPager()
    }

    /**
     * lateinit because it is assigned inside setupPager, from the init block that comes before
     * this declaration. bindGoods and releasePag rely on it being set.
     */
    private lateinit var adapter: CpAdapter

    /**
     * The callback registered by the latest bindGoods call, kept so the next call can unregister
     * it before adding its own. Without that, old callbacks holding stale lists would keep firing.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private fun setupPager() {
        adapter = CpAdapter()
        binding?.viewPager?.adapter = adapter
    }

    /**
     * 上一个
     */
    private fun onPrev(v: View) {
        // Falls back to 0 when the binding is gone, which the guard below treats as the first
        // page.
        val index = binding?.viewPager?.currentItem ?: 0
        // Stops at the first page: from page 2 it moves to 1, and from page 0 nothing happens.
        if (index > 0) {
            binding?.viewPager?.setCurrentItem(index - 1)
        }
    }

    /**
     * 下一个
     */
    private fun onNext(list: List<GoodsShowInfoBean>, v: View) {
        // With no binding, the fallback of list.size fails the guard below, so nothing moves.
        val index = binding?.viewPager?.currentItem ?: list.size
        // Moves only while a later page exists: with 3 items, page 1 goes to 2 and page 2 stays
        // put.
        if (index < list.size - 1) {
            binding?.viewPager?.setCurrentItem(index + 1)
        }
    }

    /**
     * Sets the label above the pager from the attrType of the page at position. The text for type
     * 9 also depends on whether contractType is 35, and any other type leaves the label as it was.
     */
    private fun bindAttrText(contractType: Int, list: MutableList<GoodsShowInfoBean>, position: Int) {
        val composeType = list[position].attrType
        when (composeType) {
            9 -> {
                if (contractType == 35) {
                    binding?.tvGoodsType?.text = GuiHelper.getAppString(R.string.text_ring_action)
                } else {
                    binding?.tvGoodsType?.text = GuiHelper.getAppString(R.string.text_tokens_act)
                }
            }
            10 -> {
                binding?.tvGoodsType?.text =
                    GuiHelper.getAppString(R.string.text_relationship_bit_gorgeous_display)
            }
            11 -> {
                binding?.tvGoodsType?.text =
                    GuiHelper.getAppString(R.string.text_show_it_on_the_mic)
            }
            12 -> {
                binding?.tvGoodsType?.text =
                    GuiHelper.getAppString(R.string.text_there_s_a_mic_effect_in_the_room)
            }
        }
    }

    /**
     * Inflates the layout with attachToRoot true, so its views become direct children of this
     * FrameLayout.
     */
    override fun createBinding(
        context: Context?, group: ViewGroup?
    ): ViewPagerRingsTokensPreviewBinding {
        return ViewPagerRingsTokensPreviewBinding.inflate(LayoutInflater.from(context), group, true)
    }

    /**
     * Loads the attribute list for contractType and goodsType and switches between the pager and
     * the fallback picture. It then rewires the pager, the page callback and the arrows, so each
     * call replaces the state left by the previous one.
     */
    fun bindGoods(goodsType: Int, contractType: Int, goodsPic: String) {
        val list = TokenRingManager.INSTANCE.getGoodsShowInfoList(contractType, goodsType) ?: emptyList()
        if (list.isNullOrEmpty()) {
            // No preview items: fall back to the plain goods picture
            ImageUtil.loadDefault(binding?.ivDataError, UrlManager.buildImageUrl(goodsPic, 200))
            binding?.ivDataError?.visibility = View.VISIBLE
            binding?.group?.visibility = View.GONE
            return
        } else {
            binding?.ivDataError?.visibility = View.GONE
            binding?.group?.visibility = View.VISIBLE
        }
        // Pages follow ascending attrType, so types 12, 9, 10 show as 9, 10, 12. The callback
        // indexes this same sorted list, so the label matches the page shown.
        val sortItems = list.sortedBy { it.attrType }
        adapter.submitItems(goodsType, contractType, sortItems)
        // Drops the previous call's callback before registering the new one.
        pageCallback?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
        val callback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bindAttrText(contractType, sortItems.toMutableList(), position)
                // Hides the left arrow on the first page and the right arrow on the last;
                // INVISIBLE keeps their space so the layout does not shift. With 3 pages, position
                // 0 hides left, position 2 hides right and position 1 shows both.
                if (position == 0) {
                    binding?.leftArrow?.visibility = View.INVISIBLE
                } else {
                    binding?.leftArrow?.visibility = View.VISIBLE
                }
                if (position == list.size - 1) {
                    binding?.rightArrow?.visibility = View.INVISIBLE
                } else {
                    binding?.rightArrow?.visibility = View.VISIBLE
                }
            }
        }
        pageCallback = callback
        binding?.viewPager?.registerOnPageChangeCallback(callback)

        // The listeners are set again on each call so that onNext sees the size of the current
        // list.
        binding?.leftArrow?.setOnClickListener {
            onPrev(it)
        }

        binding?.rightArrow?.setOnClickListener {
            onNext(list, it)
        }
    }

    /**
     * Frees only the PagViewHolder created most recently, and does nothing when no attrType 12
     * page has been created yet.
     */
    fun releasePag() {
        adapter.pagHolder?.release()
    }

    /**
     * Holds the sorted items plus the goods and contract type that the contract, user and PAG
     * holders need when binding.
     */
    inner class CpAdapter : RecyclerView.Adapter<ViewHolder>() {
        private val items: MutableList<GoodsShowInfoBean> = mutableListOf()
        var goodsType = 0
        var contractType = 0
        /**
         * Set when a type 12 holder is created; a later type 12 holder replaces it.
         */
        var pagHolder: PagViewHolder? = null

        override fun getItemCount(): Int = items.size

        /**
         * The attrType itself is the view type, so onCreateViewHolder can choose the layout
         * straight from it.
         */
        override fun getItemViewType(position: Int): Int = items[position].attrType

        /**
         * Types 9 to 12 each get their own layout, and any other type falls back to the value
         * layout used for 9.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                9 -> {
                    val binding = ValueItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    ValueViewHolder(binding)
                }

                10 -> {
                    val binding = ContractItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    CpViewHolder(binding)
                }

                11 -> {
                    val binding = UserItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    UserViewHolder(binding)
                }

                12 -> {
                    val binding = ItemViewPagerRingsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    val holder = PagViewHolder(binding)
                    // Kept so its PAG view can be released later
                    pagHolder = holder
                    holder
                }

                else -> {
                    val binding = ValueItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    ValueViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Dispatches on the holder class rather than the view type; the value holder needs
            // only the item.
            when (holder) {
                is ValueViewHolder -> {
                    holder.bind(items[position])
                }

                is CpViewHolder -> {
                    holder.bind(items[position], goodsType, contractType)
                }

                is UserViewHolder -> {
                    holder.bind(items[position], goodsType, contractType)
                }

                is PagViewHolder -> {
                    holder.bind(items[position], goodsType, contractType)
                }
            }
        }

        /**
         * Replaces the whole list and rebinds every page through notifyDataSetChanged, since the
         * items are not diffed.
         */
        fun submitItems(goodsType: Int, contractType: Int, newItems: List<GoodsShowInfoBean>) {
            items.clear()
            items.addAll(newItems)
            this.goodsType = goodsType
            this.contractType = contractType
            notifyDataSetChanged()
        }
    }

    /**
     * Plays a PAG animation from the item's attrValue, filling its text and image slots with the
     * session user and the app name.
     */
    inner class PagViewHolder(private val binding: ItemViewPagerRingsBinding) : ViewHolder(binding.root) {

        fun bind(item: GoodsShowInfoBean, goodsType: Int, contractType: Int) {
            // With no animation source, the view keeps whatever it showed before.
            if (TextUtils.isEmpty(item.attrValue)) return
            PagUtils.setRepeatCount(binding.pagView, -1)
            // items and urls are parallel lists: index 0 carries the user's nickname and avatar,
            // and index 1 carries the app name with an empty image url.
            val items = mutableListOf<PagUtils.TextItem>()
            val urls = mutableListOf<String>()
            val userBean = UserSession.getInstance().user
            items.add(PagUtils.TextItem().apply {
                // The nickname is cut to 5 through StringListUtils, and its colour depends on
                // isUseRedName.
                text = StringListUtils.INSTANCE.truncate(userBean.nickName, 5)
                color =
                    GuiHelper.getAppColor(if (userBean.isUseRedName) R.color.c_vip_name else R.color.c_ffffff)
            })
            urls.add(UrlManager.buildImageUrl(userBean.headPic, 200))
            items.add(PagUtils.TextItem().apply {
                text = GuiHelper.getAppString(R.string.text_app_name)
                color = GuiHelper.getAppColor(R.color.c_ffffff)
            })
            urls.add("")

            // ic_ring_token_user_def is passed to PagUtils alongside the urls and text items.
            PagUtils.playPag(
                binding.pagView,
                item.attrValue,
                urls,
                items,
                R.mipmap.ic_ring_token_user_def
            )
        }

        /**
         * Drops the composition, then asks the PAG view to free its cache and flush.
         */
        fun release() {
            binding.pagView.setComposition(null)
            binding.pagView.freeCache()
            binding.pagView.flush()
        }
    }

    /**
     * Fills a user card from the current session: nickname, avatar, app name, a fixed ring image
     * and the item's attrValue image.
     */
    inner class UserViewHolder(private val binding: UserItemBinding) : ViewHolder(binding.root) {

        fun bind(item: GoodsShowInfoBean, goodsType: Int, contractType: Int) {
            val bean = UserSession.getInstance().user

            binding.tvUserName.text = bean.nickName

            ImageUtil.loadDefault(binding.ivAvatar, UrlManager.buildImageUrl(bean.headPic, 200))

            binding.tvAppName.text = GuiHelper.getAppString(R.string.text_app_name)

            binding.ivRing.setImageResource(R.mipmap.ic_ring_token_user_def)
            ImageUtil.loadGifFrameAgain(binding.ivAttr, UrlManager.getImageUrl(item.attrValue))
            // user_item hides the views that only this preview fills
            binding.ivAvatar.visibility = View.VISIBLE
            binding.ivRing.visibility = View.VISIBLE
            binding.ivAttr.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one of two contract layouts, chosen by contractType, with the goods info found for
     * that contract and goods type.
     */
    inner class CpViewHolder(private val binding: ContractItemBinding) : ViewHolder(binding.root) {

        fun bind(item: GoodsShowInfoBean, goodsType: Int, contractType: Int) {
            // May be null; both bind methods then hide the effect image.
            val findContractGoodsInfo = TokenRingManager.INSTANCE.findContractGoodsInfo(contractType, goodsType)

            // Contract type 35 uses the CP layout, any other the relation layout
            if (contractType == 35) {
                binding.leftGroup.visibility = View.VISIBLE
                binding.rightGroup.visibility = View.GONE
                ImageUtil.loadGifFrameAgain(binding.leftImage, UrlManager.getImageUrl(item.attrValue))
                bindCpLeft(findContractGoodsInfo)
            } else {
                binding.leftGroup.visibility = View.GONE
                binding.rightGroup.visibility = View.VISIBLE
                ImageUtil.loadGifFrameAgain(binding.rightImage, UrlManager.getImageUrl(item.attrValue))
                bindRelation(findContractGoodsInfo)
            }
        }

        /**
         * Fills the left group with the session user's avatar and name and with fixed text, then
         * adds the goods name and dynamic effect from bean.
         */
        fun bindCpLeft(bean: GoodsItemBean?) {
            binding.tvCp.text = GuiHelper.getAppString(R.string.text_cp)
            val user = UserSession.getInstance().user
            ImageUtil.loadDefault(binding.ivAvatar, UrlManager.buildImageUrl(user.headPic, 200))
            binding.tvNickName.text = user.nickName
            binding.tvDate.text = String.format(GuiHelper.getAppString(R.string.text_Till_now),"2021.05.20")
            binding.tvNum520.text = " 520 "
            binding.tvNum999.text = "999.9w"
            binding.tvLevel.text = "Lv99"


            // INVISIBLE rather than GONE keeps the space of the missing name and effect.
            if (bean == null) {
                binding.tvGoodsName.visibility = View.INVISIBLE
                binding.ivEffect.visibility = View.INVISIBLE
            } else {
                binding.tvGoodsName.visibility = View.VISIBLE
                binding.tvGoodsName.text = bean.goodsName
                val attrMap = bean.goodsAttrMap
                // The effect shows only when goodsAttrMap exists and its effect url is non-empty.
                if (attrMap != null && !TextUtils.isEmpty(attrMap.goodsShowDynamicEffect)) {
                    binding.ivEffect.visibility = View.VISIBLE
                    ImageUtil.loadGifFrameAgain(binding.ivEffect, UrlManager.getImageUrl(attrMap.goodsShowDynamicEffect))
                } else {
                    binding.ivEffect.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Fills the right group with the session user and fixed level text, and styles the avatar
         * border and the level badge. It then shows the dynamic effect when bean has one.
         */
        fun bindRelation(bean: GoodsItemBean?) {
            binding.tvRelation.text = GuiHelper.getAppString(R.string.text_relation)

            val user = UserSession.getInstance().user
            ImageUtil.loadDefault(binding.ivRelationAvatar, UrlManager.buildImageUrl(user.headPic, 200))
            binding.tvRelationName.text = user.nickName
            binding.tvRelationLevel.text = "Lv99"

            binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff))
            // A 1dp border width, converted to pixels.
            binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
            binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)

            // Without goods info only the effect is hidden; the relation views stay filled from
            // the session user.
            if (bean == null) {
                binding.ivRelationEffect.visibility = View.INVISIBLE
            } else {
                val attrMap = bean.goodsAttrMap
                if (attrMap != null && !TextUtils.isEmpty(attrMap.goodsShowDynamicEffect)) {
                    binding.ivRelationEffect.visibility = View.VISIBLE
                    ImageUtil.loadGifFrameAgain(binding.ivRelationEffect, UrlManager.getImageUrl(attrMap.goodsShowDynamicEffect))
                } else {
                    binding.ivRelationEffect.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Shows the item's attrValue image for type 9 and for any unknown type.
     */
    inner class ValueViewHolder(private val binding: ValueItemBinding) : ViewHolder(binding.root) {
        fun bind(item: GoodsShowInfoBean) {
            ImageUtil.loadGifFrameAgain(binding.ivValue, UrlManager.getImageUrl(item.attrValue))
        }
    }
}
