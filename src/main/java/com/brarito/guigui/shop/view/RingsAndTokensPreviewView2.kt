/*
 * Shows a paged preview of a ring or token item. bindPreview asks TokenRingManager for the item's
 * display entries for a level and mode, sorts them by attrType, and hands them to PreviewAdapter,
 * which makes one ViewPager2 page per entry. The page kind follows attrType: 9 shows an image, 10
 * a relationship card, 11 two user avatars with an effect, and 12 a PAG animation carrying both
 * users' names and avatars. A page-change callback keeps the title and the left and right arrows
 * in step with the current page, and the arrows move one page at a time. With no entries, only a
 * fallback goods image is shown.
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
import app.util.NumberUtils
import app.util.PagUtils
import app.util.ScreenUtils
import app.util.StringListUtils
import app.util.TimeUtils
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.common.bean.GoodsShowInfoBean
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import base.BindingView

/**
 * Custom FrameLayout that inflates its own layout and owns the pager adapter. Callers fill it
 * through bindPreview and free the animation page through release.
 */
class RingsAndTokensPreviewView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BindingView<ViewPagerRingsTokensPreviewBinding> {

    /**
     * Assigned once in init. Every later access goes through ?., so calls do nothing if the layout
     * has no such view.
     */
    private var binding: ViewPagerRingsTokensPreviewBinding? = null
    /**
     * Assigned in init by initAdapter, so it is ready before bindPreview or release can run.
     */
    private lateinit var adapter: RingsAndTokensPreviewView2.PreviewAdapter
    /**
     * Holds the callback registered by the latest bindPreview. The next call unregisters it first,
     * so stale callbacks that still hold an older level and list never keep firing.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        // Must run before initAdapter, because initAdapter reads binding.viewPager.
        binding = createBinding(context, this)
        initAdapter()
    }

    private fun initAdapter() {
        adapter = PreviewAdapter()
        binding?.viewPager?.adapter = adapter
    }

    override fun createBinding(context: Context?, root: ViewGroup?): ViewPagerRingsTokensPreviewBinding {
        // attachToRoot is true, so the inflated layout is added straight into this FrameLayout and
        // needs no addView.
        return ViewPagerRingsTokensPreviewBinding.inflate(LayoutInflater.from(context), root, true)
    }

    /**
     * Rebuilds the whole preview on each call. For example, if the manager returns entries with
     * attrType 12, 9 and 10, the sorted list is 9, 10, 12, giving three pages: an image, a
     * relationship card, then the animation.
     */
    fun bindPreview(
        mode: Int,
        level: Int,
        goodsPic: String,
        userInfo: BaseUserInfo?,
        contractInfo: UserContractInfoBean?
    ) {
        // A null or empty result takes the else branch and shows only the fallback goods image.
        val list = TokenRingManager.INSTANCE.getGoodsShowInfoList(level, mode)
        if (!list.isNullOrEmpty()) {
            binding?.ivDataError?.visibility = View.GONE
            binding?.group?.visibility = View.VISIBLE
            // 按属性类型排序
            val sortList = list.sortedBy { it.attrType }
            // The adapter gets the same sorted list that updateTitle reads, so page n and
            // sortList[n] always describe the same entry.
            adapter.setItems(mode, level, sortList, userInfo, contractInfo)
            // Drops the previous call's callback before a new one is added.
            pageCallback?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
            // Captures this call's level, sortList and list. Each rebind therefore needs a fresh
            // callback rather than reusing the old one.
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reads the title from the sorted entry at the selected position. The mutable
                    // copy is only read here.
                    updateTitle(level, sortList.toMutableList(), position)
                    // INVISIBLE keeps the arrow's space, so the layout does not shift while
                    // paging. With three pages, page 0 hides the left arrow, page 2 hides the
                    // right one, and page 1 shows both. A single page hides both arrows.
                    if (position == 0) {
                        binding?.leftArrow?.visibility = View.INVISIBLE
                    } else {
                        binding?.leftArrow?.visibility = View.VISIBLE
                    }

                    // list and sortList hold the same entries, so list.size - 1 is also the last
                    // page index of the sorted pager.
                    if (position == list.size - 1) {
                        binding?.rightArrow?.visibility = View.INVISIBLE
                    } else {
                        binding?.rightArrow?.visibility = View.VISIBLE
                    }
                }
            }
            pageCallback = callback
            binding?.viewPager?.registerOnPageChangeCallback(callback)

            // Listeners are replaced on every call, so the right arrow always bounds itself by the
            // latest list.
            binding?.leftArrow?.setOnClickListener {
                onPrevClicked()
            }
            binding?.rightArrow?.setOnClickListener {
                onNextClicked(list)
            }

        } else {
            // goodsPic goes through UrlManager.buildImageUrl with the same 200 argument used for
            // the avatars below.
            ImageUtil.loadDefault(binding?.ivDataError, UrlManager.buildImageUrl(goodsPic, 200))

            // Swaps which view is visible. ivDataError and group are never shown together after
            // this method runs.
            binding?.ivDataError?.visibility = View.VISIBLE
            binding?.group?.visibility = View.GONE
        }
    }

    /**
     * Picks the header text from the page's attrType. For attrType 9 the text also depends on
     * level: level 35 uses the ring string and any other level uses the tokens string. Any
     * attrType outside 9 to 12 leaves the previous title in place.
     */
    private fun updateTitle(
        level: Int,
        list: List<GoodsShowInfoBean>,
        position: Int
    ) {
        when (list[position].attrType) {
            9 -> {
                if (level == 35) {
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
                binding?.tvGoodsType?.text = GuiHelper.getAppString(R.string.text_show_it_on_the_mic)
            }

            12 -> {
                binding?.tvGoodsType?.text =
                    GuiHelper.getAppString(R.string.text_there_s_a_mic_effect_in_the_room)
            }
        }
    }

    /**
     * Does nothing on the first page. If the pager is missing, currentItem falls back to 0, which
     * also stops the move.
     */
    private fun onPrevClicked() {
        val currentItem = binding?.viewPager?.currentItem ?: 0
        if (currentItem > 0) {
            binding?.viewPager?.currentItem = currentItem - 1
        }
    }

    private fun onNextClicked(list: List<GoodsShowInfoBean>) {
        // The list.size fallback for a missing pager fails the bound check below, so nothing
        // moves. With three pages, page 1 goes to 2, while page 2 stays where it is.
        val current = binding?.viewPager?.currentItem ?: list.size
        if (current < list.size - 1) {
            binding?.viewPager?.currentItem = current + 1
        }
    }

    /**
     * Frees only the animation holder the adapter last recorded. If no attrType 12 page was ever
     * created, lottieHolder is null and nothing happens.
     */
    fun release() {
        adapter.lottieHolder?.release()
    }

    /**
     * Keeps the entries and the shared mode, level and users. setItems replaces them together, and
     * onBindViewHolder passes them to whichever holder kind the page uses.
     */
    inner class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var mode: Int = 0
        var level: Int = 0
        var userInfo: BaseUserInfo? = null
        var contractInfo: UserContractInfoBean? = null
        private val items = mutableListOf<GoodsShowInfoBean>()

        /**
         * One page per entry, so the ViewPager2 page count equals the number of entries.
         */
        override fun getItemCount() = items.size

        /**
         * Using attrType as the view type lets RecyclerView recycle holders only within the same
         * page kind. onCreateViewHolder maps each type back to a holder.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].attrType
        }

        /**
         * Each holder kind gets only the data it uses. ValueViewHolder needs just the entry, while
         * the others also get the users or the contract.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ValueViewHolder -> {
                    holder.bind(items[position])
                }

                is ContractViewHolder -> {
                    holder.bind(items[position], mode, level, contractInfo)
                }

                is UserViewHolder -> {
                    holder.bind(items[position], userInfo, contractInfo, mode, level)
                }

                is AnimationViewHolder -> {
                    holder.bind(items[position], userInfo, contractInfo, mode, level)
                }

            }
        }

        /**
         * Any attrType other than 10, 11 or 12 gets a ValueViewHolder, so unknown kinds still show
         * attrValue as an image.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                9 -> ValueViewHolder(
                    ValueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

                10 -> ContractViewHolder(
                    ContractItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

                11 -> UserViewHolder(
                    UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

                12 -> {
                    val holder = AnimationViewHolder(
                        ItemViewPagerRingsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    // Records the newest animation holder for release. An earlier one is
                    // overwritten if several are created.
                    lottieHolder = holder
                    holder
                }

                else -> ValueViewHolder(
                    ValueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        fun setItems(
            mode: Int,
            level: Int,
            newItems: List<GoodsShowInfoBean>,
            userInfo: BaseUserInfo?,
            contractInfo: UserContractInfoBean?
        ) {
            // Clearing and then adding replaces the contents in place. Later changes to the
            // caller's list do not reach this adapter.
            this.items.clear()
            this.items.addAll(newItems)

            this.userInfo = userInfo
            this.contractInfo = contractInfo
            this.mode = mode
            this.level = level
            // Rebinds every page, because mode, level and both users may change along with the
            // entries.
            notifyDataSetChanged()
        }

        /**
         * Written only in onCreateViewHolder and read by the outer release.
         */
        var lottieHolder: AnimationViewHolder? = null
    }

    inner class ValueViewHolder(private val binding: ValueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GoodsShowInfoBean) {
            // attrValue is turned into a full image URL by UrlManager.getImageUrl and then loaded
            // into the single image view.
            ImageUtil.loadGifFrameAgain(binding.ivValue, UrlManager.getImageUrl(item.attrValue))
        }
    }

    inner class UserViewHolder(private val binding: UserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The left side shows userInfo and the right side shows the contract partner. Either side
         * falls back to the app name and the default avatar when its user is missing. The effect
         * image comes from the entry's attrValue.
         */
        fun bind(
            item: GoodsShowInfoBean,
            userInfo: BaseUserInfo?,
            contractInfo: UserContractInfoBean?,
            mode: Int,
            level: Int
        ) {
            if (userInfo == null) {
                binding.tvLeftNickname.text = GuiHelper.getAppString(R.string.text_app_name)
                binding.ivLeftAvatar.setImageResource(R.mipmap.ic_ring_token_user_def)
            } else {
                binding.tvLeftNickname.text = userInfo.nickName
                ImageUtil.loadDefault(
                    binding.ivLeftAvatar,
                    UrlManager.buildImageUrl(userInfo.headPic, 200)
                )
            }

            // Both the contract and its user must be present before the partner's name and avatar
            // are used.
            if (contractInfo != null && contractInfo.user != null) {
                binding.tvRightNickname.text = contractInfo.user.nickName
                ImageUtil.loadDefault(
                    binding.ivRightAvatar,
                    UrlManager.buildImageUrl(contractInfo.user.headPic, 200)
                )
            } else {
                binding.tvRightNickname.text = GuiHelper.getAppString(R.string.text_app_name)
                binding.ivRightAvatar.setImageResource(R.mipmap.ic_ring_token_user_def)
            }

            ImageUtil.loadGifFrameAgain(binding.ivUserEffect, UrlManager.getImageUrl(item.attrValue))
            // user_item hides the views that only this preview fills
            for (view in listOf(binding.ivLeftAvatar, binding.tvLeftNickname, binding.ivRightAvatar, binding.tvRightNickname, binding.ivUserEffect)) {
                view.visibility = View.VISIBLE
            }
        }
    }

    inner class ContractViewHolder(private val binding: ContractItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Looks up the contract goods for the level and mode, then shows exactly one card. Level
         * 35 uses the cp layout and any other level uses the relation layout. Each layout then
         * gets real data when the contract has a user, or a placeholder card otherwise.
         */
        fun bind(
            item: GoodsShowInfoBean,
            mode: Int,
            level: Int,
            contractInfo: UserContractInfoBean?
        ) {
            val goodsInfo = TokenRingManager.INSTANCE.findContractGoodsInfo(level, mode)
            if (level == 35) {
                binding.layoutCp.visibility = View.VISIBLE
                binding.layoutRelation.visibility = View.GONE
                // The entry's attrValue is the card background in the cp layout. The relation
                // branch below does the same for its own background.
                ImageUtil.loadGifFrameAgain(binding.ivCpBackground, UrlManager.getImageUrl(item.attrValue))
                if (contractInfo == null || contractInfo.user == null) {
                    bindDefaultCard(goodsInfo)
                } else {
                    bindCpCard(contractInfo, goodsInfo)
                }
            } else {
                binding.layoutCp.visibility = View.GONE
                binding.layoutRelation.visibility = View.VISIBLE
                ImageUtil.loadGifFrameAgain(binding.ivRelationBackground, UrlManager.getImageUrl(item.attrValue))
                if (contractInfo == null || contractInfo.user == null) {
                    bindFriendCard(goodsInfo)
                } else {
                    bindContractCard(contractInfo, goodsInfo)
                }
            }
        }

        /**
         * Fills the cp card with fixed sample date, day count, score and level, plus the app name
         * and default avatar. A real partner's data is not needed.
         */
        private fun bindDefaultCard(goodsInfo: GoodsItemBean?) {
            binding.tvCpTitle.text = GuiHelper.getAppString(R.string.text_cp)
            UserSession.getInstance().getUser()
            binding.ivCpAvatar.setImageResource(R.mipmap.ic_ring_token_user_def)
            binding.tvCpNickname.text = GuiHelper.getAppString(R.string.text_app_name)
            binding.tvTillNow.text = String.format(GuiHelper.getAppString(R.string.text_Till_now), "2021.05.20")
            binding.tvDays.text = " 520 "
            binding.tvScore.text = "999.9w"
            binding.tvCpLevel.text = "Lv99"

            // Without goods info, both the goods name and its effect stay hidden but keep their
            // space.
            if (goodsInfo == null) {
                binding.tvCpGoodsName.visibility = View.INVISIBLE
                binding.ivCpGoodsEffect.visibility = View.INVISIBLE
            } else {
                binding.tvCpGoodsName.visibility = View.VISIBLE
                binding.tvCpGoodsName.text = goodsInfo.goodsName
                // The effect is shown only when the attribute map exists and
                // goodsShowDynamicEffect is non-empty. Otherwise the effect view is hidden.
                if (goodsInfo.goodsAttrMap != null && !TextUtils.isEmpty(goodsInfo.goodsAttrMap.goodsShowDynamicEffect)) {
                    binding.ivCpGoodsEffect.visibility = View.VISIBLE
                    ImageUtil.loadGifFrameAgain(binding.ivCpGoodsEffect, UrlManager.getImageUrl(goodsInfo.goodsAttrMap.goodsShowDynamicEffect))
                } else {
                    binding.ivCpGoodsEffect.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Fills the relation card with the signed-in user from UserSession, a fixed level label,
         * and the default styling: white title, 1dp border and friend level background.
         */
        private fun bindFriendCard(goodsInfo: GoodsItemBean?) {
            binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
            binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_relation)
            // Assumes UserSession returns a user. Its nickName and headPic are read directly.
            val user = UserSession.getInstance().getUser()
            binding.tvRelationNickname.text = user.nickName
            ImageUtil.loadDefault(binding.ivRelationAvatar, UrlManager.buildImageUrl(user.headPic, 200))
            binding.tvRelationLevel.text = "Lv99"
            binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff))
            binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
            binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)

            // Same effect rule as the cp card, except that the relation card has no goods name to
            // hide.
            if (goodsInfo == null) {
                binding.ivRelationGoodsEffect.visibility = View.INVISIBLE
            } else {
                if (goodsInfo.goodsAttrMap != null && !TextUtils.isEmpty(goodsInfo.goodsAttrMap.goodsShowDynamicEffect)) {
                    binding.ivRelationGoodsEffect.visibility = View.VISIBLE
                    ImageUtil.loadGifFrameAgain(binding.ivRelationGoodsEffect, UrlManager.getImageUrl(goodsInfo.goodsAttrMap.goodsShowDynamicEffect))
                } else {
                    binding.ivRelationGoodsEffect.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Builds the cp card from a real contract. A missing user falls back to the placeholder
         * card, so callers may pass any contract.
         */
        fun bindCpCard(contractInfo: UserContractInfoBean, goodsInfo: GoodsItemBean?) {
            val user = contractInfo.user
            if (user == null) {
                bindDefaultCard(goodsInfo)
                return
            }
            
            // contractType 7 and 8 get their own title text in a highlight colour. Every other
            // type gets the plain cp title in white.
            when (contractInfo.contractType) {
                7 -> {
                    binding.tvCpTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a))
                    binding.tvCpTitle.text = GuiHelper.getAppString(R.string.text_zacp)
                }
                8 -> {
                    binding.tvCpTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a))
                    binding.tvCpTitle.text = GuiHelper.getAppString(R.string.text_ydcp)
                }
                else -> {
                    binding.tvCpTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
                    binding.tvCpTitle.text = GuiHelper.getAppString(R.string.text_cp)
                }
            }
            ImageUtil.loadDefault(binding.ivCpAvatar, UrlManager.buildImageUrl(user.headPic, 200))
            binding.tvCpNickname.text = user.nickName
            // The day count is the milliseconds since createTime divided by 86,400,000, rounded
            // up. A contract created 36 hours ago gives 1.5, which rounds up to 2. Exactly 24
            // hours gives 1.
            val day = Math.ceil(((System.currentTimeMillis() - contractInfo.createTime) / 86400000.0)).toInt()
            // A createTime at the current moment or in the future gives 0 or less, so the display
            // is held at a minimum of 1.
            val days = if (day <= 0) 1 else day
            binding.tvDays.text = " $days "
            // Shows the start date as year.month.day inside the till-now string.
            val dateStr = TimeUtils.formatTime(contractInfo.createTime, "yyyy.MM.dd")
            binding.tvTillNow.text = String.format(GuiHelper.getAppString(R.string.text_Till_now), dateStr)
            binding.tvCpLevel.text = "LV." + contractInfo.contractLevel
            // The score is passed as a string to NumberUtils.formatCompact, which produces the
            // displayed text.
            binding.tvScore.text = NumberUtils.formatCompact(contractInfo.contractScore.toString(), false)

            if (goodsInfo == null) {
                binding.tvCpGoodsName.visibility = View.INVISIBLE
                binding.ivCpGoodsEffect.visibility = View.INVISIBLE
            } else {
                binding.tvCpGoodsName.visibility = View.VISIBLE
                binding.tvCpGoodsName.text = goodsInfo.goodsName
                if (goodsInfo.goodsAttrMap != null && !TextUtils.isEmpty(goodsInfo.goodsAttrMap.goodsShowDynamicEffect)) {
                    binding.ivCpGoodsEffect.visibility = View.VISIBLE
                    ImageUtil.loadGifFrameAgain(binding.ivCpGoodsEffect, UrlManager.getImageUrl(goodsInfo.goodsAttrMap.goodsShowDynamicEffect))
                } else {
                    binding.ivCpGoodsEffect.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Builds the relation card from a real contract. A missing user falls back to the
         * signed-in user's placeholder card.
         */
        fun bindContractCard(contractInfo: UserContractInfoBean, goodsInfo: GoodsItemBean?) {
            if (contractInfo.user == null) {
                bindFriendCard(goodsInfo)
                return
            }
            
            val user = contractInfo.user
            // contractType sets the title text, the title colour, the avatar border colour and the
            // level background. Types 2, 3, 4 and 5 use a white title, while 9, 10, 12 and 13 use
            // the highlight colour with matching borders. Unlisted types get the generic relation
            // title.
            when (contractInfo.contractType) {
                2 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_jy)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)
                }
                3 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_jm)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_E6A0FF))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_jm_apply_shape)
                }
                4 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_sf)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_sf_apply_shape)
                }
                5 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_td)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BDFFCC))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_td_apply_shape)
                }
                9 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_conclude_cjjy)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)
                }
                10 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_cjjm)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_E6A0FF))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_jm_apply_shape)
                }
                12 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_zs)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_sf_apply_shape)
                }
                13 -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_at)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BDFFCC))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_td_apply_shape)
                }
                else -> {
                    binding.tvRelationTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff))
                    binding.tvRelationTitle.text = GuiHelper.getAppString(R.string.text_relation)
                    binding.ivRelationAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF))
                    binding.ivRelationAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1f))
                    binding.tvRelationLevel.setBackgroundResource(R.mipmap.text_sf_apply_shape)
                }
            }

            // Loads the partner's avatar after the border is styled. The border settings apply to
            // whatever image the view ends up showing.
            ImageUtil.loadDefault(binding.ivRelationAvatar, UrlManager.buildImageUrl(user.headPic, 200))
            binding.tvRelationNickname.text = user.nickName

            // Same effect rule as the other cards. A null goods entry or an empty dynamic effect
            // leaves the effect hidden.
            if (goodsInfo == null) {
                binding.ivRelationGoodsEffect.visibility = View.INVISIBLE
            } else {
                if (goodsInfo.goodsAttrMap != null && !TextUtils.isEmpty(goodsInfo.goodsAttrMap.goodsShowDynamicEffect)) {
                    binding.ivRelationGoodsEffect.visibility = View.VISIBLE
                    ImageUtil.loadGifFrameAgain(binding.ivRelationGoodsEffect, UrlManager.getImageUrl(goodsInfo.goodsAttrMap.goodsShowDynamicEffect))
                } else {
                    binding.ivRelationGoodsEffect.visibility = View.INVISIBLE
                }
            }
        }


    }

    /**
     * Plays the attrValue PAG file with both users' names and avatars filled in. release frees
     * what the player holds.
     */
    inner class AnimationViewHolder(private val binding: ItemViewPagerRingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: GoodsShowInfoBean,
            userInfo: BaseUserInfo?,
            contractInfo: UserContractInfoBean?,
            mode: Int,
            level: Int
        ) {
            // An empty attrValue means there is nothing to play, so the view is left untouched.
            if (TextUtils.isEmpty(item.attrValue)) return
            PagUtils.setRepeatCount(binding.pagView, -1)
            // texts and urls are parallel lists. Index 0 is the left user and index 1 the right
            // user, and playPag receives them in that order.
            val texts = mutableListOf<PagUtils.TextItem>()
            val urls = mutableListOf<String>()
            val leftSpec = PagUtils.TextItem()
            if (userInfo == null) {
                leftSpec.text = GuiHelper.getAppString(R.string.text_app_name)
                leftSpec.color = GuiHelper.getAppColor(R.color.c_ffffff)
                texts.add(leftSpec)
                // An entry is added even without a user, so both lists always hold exactly two
                // items in matching order.
                urls.add("")
            } else {
                // The nickname is truncated with a limit of 5 by StringListUtils. Users with
                // isUseRedName get the VIP name colour.
                leftSpec.text = StringListUtils.INSTANCE.truncate(userInfo.nickName, 5)
                leftSpec.color = GuiHelper.getAppColor(if (userInfo.isUseRedName) R.color.c_vip_name else R.color.c_ffffff)
                texts.add(leftSpec)
                urls.add(UrlManager.buildImageUrl(userInfo.headPic, 200))
            }

            val rightSpec = PagUtils.TextItem()
            // The right side needs both the contract and its user. Otherwise it shows the app name
            // in white.
            if (contractInfo == null || contractInfo.user == null) {
                rightSpec.text = GuiHelper.getAppString(R.string.text_app_name)
                rightSpec.color = GuiHelper.getAppColor(R.color.c_ffffff)
                texts.add(rightSpec)
                urls.add("")
            } else {
                val user = contractInfo.user
                rightSpec.text = StringListUtils.INSTANCE.truncate(user.nickName, 5)
                rightSpec.color = GuiHelper.getAppColor(if (user.isUseRedName) R.color.c_vip_name else R.color.c_ffffff)
                texts.add(rightSpec)
                urls.add(UrlManager.buildImageUrl(user.headPic, 200))
            }

            // The default avatar resource is passed along with the URLs to PagUtils.playPag.
            PagUtils.playPag(binding.pagView, item.attrValue, urls, texts, R.mipmap.ic_ring_token_user_def)
        }

        /**
         * Clears the composition first, then frees the view's cache and flushes it, so the
         * animation holds no decoded content after this call.
         */
        fun release() {
            binding.pagView.setComposition(null)
            binding.pagView.freeCache()
            binding.pagView.flush()
        }

    }
}
