/*
 * Shows a user's gift wall as a 12-column grid of title rows, gift cells and empty-state rows.
 * Gift wall data comes from a shared UserDetailViewModel once lazyLoad starts observing it. Each
 * non-null emission is stored in giftWallMap and passed, with the three section toggles, to
 * UserDetailPresenter.buildUserDetail. showDetailItems is the only view callback here that does
 * anything: it replaces the row list and redraws. The inner adapter picks each row's layout and
 * span from its type and sends clicks and switch changes back to the fragment, and a
 * GiftUnlockEvent from the event bus redraws every row.
 */
package app.userdetail

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftWallBinding
import app.binding.NoDataBinding
import app.binding.UserDetailGiftWallBinding
import app.binding.ItemUserDetailTitleBinding
import app.dialog.GiftDetailDialog
import event.GiftUnlockEvent
import app.manager.ServiceManager
import app.mvp.UserDetailContract
import app.mvp2.BaseLazyFragment
import app.pager.BindingViewHolder
import app.presenter2.UserDetailPresenter
import app.profile.adapter.GiftWallViewHolder
import app.profile.adapter.NoDataViewHolder
import app.profile.adapter.UserDetailTitleHolder
import app.session.UserSession
import app.util.EventBusUtil
import app.util.GuiHelper
import app.util.ScreenUtils
import app.viewmodel.UserDetailViewModel
import com.brarito.guigui.R
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.gift.bean.BaseGiftPanelBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.activity.ContractDetailActivity
import com.brarito.guigui.userCenter.bean.GiftWallInfo
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean
import com.brarito.guigui.userCenter.bean.UserDetailBean
import com.brarito.guigui.userCenter.bean.UserDetailContractBean
import com.brarito.guigui.userCenter.bean.UserDetailItem
import com.brarito.guigui.userCenter.bean.UserDetailNoDataBean
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean
import com.brarito.guigui.userCenter.dialog.ClickStarPanelDialog
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDetailFragment : BaseLazyFragment<UserDetailGiftWallBinding>(), UserDetailContract.UserDetailView {

    /**
     * These contract callbacks are accepted but do nothing in this fragment.
     */
    override fun showGiftPanel(bean: BaseGiftPanelBean?, position: Int, fullscreen: Boolean, gift: GoodsNumInfoBean?, partyWallType: Int) {}
    override fun showUserDetail(userDetail: UserDetailBean?) {}
    override fun showContracts(list: List<UserDetailContractBean>?) {}
    override fun showContractDetail(detail: UserDetailContractBean?) {}
    override fun showMedalCount(count: Int) {}
    override fun showTagCount(count: Int) {}
    override fun showGoodsDetail(item: GoodsItemBean?, count: Int, isGift: Boolean, extra: GoodsNumInfoBean?) {}
    override fun showDetailItems(items: List<UserDetailItem>?) {
        // A null list gives zero rows, because getItemCount falls back to 0, and the whole grid is
        // redrawn.
        this.items = items
        adapter.notifyDataSetChanged()
    }
    override fun showRelationState(relation: Int) {}
    override fun showSeatState(vipId: Int, seatState: Int) {}
    override fun showVisitorCount(total: Int) {}
    override fun showWealthLevel(level: Int) {}
    override fun showCharmLevel(level: Int) {}
    private var userId: Int = 0
    private var pageType: Int = 0
    private lateinit var presenter: UserDetailPresenter
    val spanCount: Int = 12
    private var items: List<UserDetailItem>? = null
    private lateinit var adapter: UserDetailAdapter       // ✅ 延迟初始化
    private var viewModel: UserDetailViewModel? = null
    /**
     * These three toggles start off and are read by both buildUserDetail and filterMedals, so the
     * built rows and the dialog's gift list agree. Only onSwitchChanged flips them.
     */
    private var showFirstSection: Boolean = false
    private var showSecondSection: Boolean = false
    private var showThirdSection: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): UserDetailGiftWallBinding {
        // Passing false leaves attaching the view to the container to the fragment machinery.
        return UserDetailGiftWallBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner needs the view to exist, which is why this runs from
        // lazyLoad. A fragment rebuilt by the system has no viewModel from newInstance, so it
        // takes the host activity's one.
        if (viewModel == null) viewModel = ViewModelProvider(requireActivity())[UserDetailViewModel::class.java]
        viewModel?.giftWallLiveData?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                this.giftWallMap = data
                // loadData needs presenter, which initData assigns, so no emission may reach this
                // point before initData has run.
                loadData()
            }
        }
    }

    /**
     * Keyed by notice type (onGiftClick reads keys 0, 1 and 2). Each non-null LiveData emission
     * replaces the whole map, and null emissions keep the previous one.
     */
    private var giftWallMap: SparseArray<List<GiftWallInfo>?> = SparseArray()

    private fun loadData() {
        presenter.buildUserDetail(
            this.giftWallMap, null,
            showFirstSection, showSecondSection, showThirdSection, null
        )
    }

    override fun initData() {
        super.initData()
        // Bundle.getInt already returns 0 for a missing key, so the defaults after ?: apply only
        // when there are no arguments at all. In that case pageType becomes 11536.
        userId = arguments?.getInt(USER_ID_KEY) ?: 0
        pageType = arguments?.getInt(PAGE_TYPE_KEY) ?: 11536
        presenter = UserDetailPresenter(this)
        // The cast requires the RecyclerView's parent to be a LinearLayout. The height is pinned
        // to the full real screen height.
        val layoutParams = binding.recyclerView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = ScreenUtils.getRealScreenHeight()
        binding.recyclerView.layoutParams = layoutParams

        adapter = UserDetailAdapter()
        val gridLayoutManager = GridLayoutManager(context, spanCount)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The lookup asks the adapter for each row's type. With 12 spans, a 1005 gift cell
                // takes 12 / 4 = 3 spans, so four gift cells share a row. Any other type takes 1
                // span, which fits twelve to a row.
                val viewType = adapter.getItemViewType(position)
                // rows 500/501 take the full width, gift items a quarter of it
                return when (viewType) {
                    500, 501 -> spanCount
                    1004, 1005, 1006 -> spanCount / 4
                    else -> 1
                }
            }
        }

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
    }

    override fun initView() {
        super.initView()
        // Registration happens in initView but removal only in onDestroy, so the subscription
        // stays active across view recreation while the fragment lives.
        EventBusUtil.registerSafely(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftUnlockEvent) {
        // Every row is redrawn, because the event carries nothing this code uses to pick out one
        // item.
        adapter.notifyDataSetChanged()
    }

    inner class UserDetailAdapter : RecyclerView.Adapter<BindingViewHolder<*, *>>(),
        GiftWallViewHolder.GiftListener, UserDetailTitleHolder.TitleActionListener {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BindingViewHolder<*, *> {
            val inflater = LayoutInflater.from(parent.context)
            // Type 501 has no branch of its own, so dataType 3 rows get the no-data holder,
            // stretched to full width by the span lookup.
            return when (viewType) {
                500 -> {
                    val titleBinding = ItemUserDetailTitleBinding.inflate(inflater, parent, false)
                    UserDetailTitleHolder(titleBinding, pageType, this)
                }

                1004, 1005, 1006 -> {
                    val contentBinding = GiftWallBinding.inflate(inflater, parent, false)
                    GiftWallViewHolder(contentBinding, pageType, this)
                }

                else -> {
                    val emptyBinding = NoDataBinding.inflate(inflater, parent, false)
                    NoDataViewHolder(emptyBinding)
                }
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
            // Each cast relies on the row's bean class matching the holder that getItemViewType
            // chose. Title rows must hold UserDetailTitleBean, gift rows GiftWallInfo, and every
            // other row UserDetailNoDataBean.
            val bean = items?.get(position)
            if (holder is GiftWallViewHolder) {
                holder.bind(bean as GiftWallInfo, position)
            } else if (holder is UserDetailTitleHolder) {
                holder.bind(bean as UserDetailTitleBean, position)
            } else if (holder is NoDataViewHolder) {
                holder.bind(bean as UserDetailNoDataBean, position)
            }
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            val baseDetail = items?.get(position)
            // dataType decides first: 3 gives 501 and 1 gives 500. Any other dataType uses the
            // item's own itemType as the view type, for example 1004, 1005 or 1006 for gift cells.
            if (baseDetail?.dataType == 3.toShort()) {
                return 501
            } else if (baseDetail?.dataType == 1.toShort()) {
                return 500
            }
            return baseDetail?.itemType?.toInt()!!
        }

        override fun onGiftClick(bean: GiftWallInfo) {
            val service: GiftDetailDialog = ServiceManager.getInstance().getService(context)
            var filterList: List<GiftWallInfo?>? = null
            // Notice types are paired with the toggles in reverse order: 0 uses the third, 1 the
            // second and 2 the first. Any other notice type leaves filterList null when it reaches
            // the dialog.
            when (bean.goodsNoticeType) {
                0 -> filterList =
                    presenter.filterMedals(giftWallMap.get(bean.goodsNoticeType), showThirdSection)

                1 -> filterList =
                    presenter.filterMedals(giftWallMap.get(bean.goodsNoticeType), showSecondSection)

                2 -> filterList =
                    presenter.filterMedals(giftWallMap.get(bean.goodsNoticeType), showFirstSection)
            }
            // The last argument is true only when pageType is 11535. This is the same value
            // onDetailClicked checks before using the session user's id.
            service.setGiftData(filterList, bean, pageType == 11535)
            service.show()
        }

        override fun onTitleClicked(bean: UserDetailTitleBean?) {
            if (giftWallMap == null || context == null) {
                Toaster.show(GuiHelper.getAppString(R.string.data_error))
                return
            }
            // A null bean falls back to key 0. A missing or empty list shows the same data_error
            // toast as a missing context.
            val list = giftWallMap.get(bean?.noticeType ?: 0)
            if (list != null && !list.isEmpty()) {
                val dialog = ClickStarPanelDialog(
                    context!!
                )
                val userDetailBean = viewModel?.userDetailLiveData?.value
                val userInfo = UserInfo.buildUserDetail(userDetailBean)
                // The list is copied into a new ArrayList for the dialog. The user info is built
                // from the view model's current user detail value, which is null when no view
                // model is set.
                dialog.showGiftWallPanel(ArrayList(list), userInfo)
                dialog.show()
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.data_error))
            }
        }

        override fun onSwitchChanged(bean: UserDetailTitleBean, isChecked: Boolean) {
            when (bean.itemType.toInt()) {
                1004 -> {
                    // If a switch reports the state it already has, the method returns before
                    // loadData, so repeated callbacks do not rebuild the list. Titles whose
                    // itemType is not 1004, 1005 or 1006 are ignored.
                    if (showFirstSection == isChecked) return
                    showFirstSection = isChecked
                }

                1005 -> {
                    if (showSecondSection == isChecked) return
                    showSecondSection = isChecked
                }

                1006 -> {
                    if (showThirdSection == isChecked) return
                    showThirdSection = isChecked
                }

                else -> return
            }
            // This runs only after a toggle actually changed. For example, turning 1005 on while
            // showSecondSection is false sets it true and rebuilds all rows from the current
            // giftWallMap.
            loadData()
        }

        override fun onDetailClicked(data: UserDetailTitleBean) {
            val type = data.itemType.toInt()
            // Only itemType 1002 has a detail action, and other title types do nothing.
            when (type) {
                1002 -> {
                    val bundle = Bundle()
                    // On pageType 11535 the logged-in session user's id is sent, and on any other
                    // page the userId from the arguments is sent.
                    bundle.putInt(
                        "user_id",
                        (if (pageType == 11535) UserSession.getInstance().getUser()
                            .userId else userId)
                    )
                    loadingDialog.start(
                        ContractDetailActivity::class.java, bundle
                    )
                }
            }

        }
    }

    companion object {
        fun newInstance(
            userId: Int,
            isSelf: Boolean,
            pageType: Int,
            viewModel: UserDetailViewModel?
        ): UserDetailFragment {
            // Only the ids and flags go into the arguments bundle. The view model is set directly
            // on the new instance, so a system-recreated fragment does not get it back this way.
            val bundle = Bundle().apply {
                putInt(USER_ID_KEY, userId)
                putBoolean(IS_SELF_KEY, isSelf)
                putInt(PAGE_TYPE_KEY, pageType)
            }
            return UserDetailFragment().apply {
                this.viewModel = viewModel
                arguments = bundle
            }
        }

        const val USER_ID_KEY = "userId"
        const val IS_SELF_KEY = "isSelf"
        const val PAGE_TYPE_KEY = "pageType"

    }
}
