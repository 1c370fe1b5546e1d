/*
 * Shows one user's post timeline as a paged, pull-to-refresh list whose rows are a profile header,
 * an add-post row, a visibility-limit line and post rows, picked by each item's itemType. initPage
 * reads the user id and sets up the views, then asks PostListPresenter for page 0; showPosts and
 * showPostListError take the result and keep the items list, pageIndex and the adapter in step.
 * When the list belongs to the signed-in user, the add-post and header rows start photo picking,
 * and the chosen photos go on to PostSendActivity. For a primary user, an extra panel offers
 * banning, resetting the header background and batch deletion; accept routes its clicks,
 * MomentDeletePresenter sends the request and showRemoveDone or showRemoveError handles the
 * outcome. EventBus handlers on the main thread patch single posts in items when likes, comments,
 * limits, approval or deletion change elsewhere.
 */
package com.brarito.guigui.moment.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moment.MomentBanManager
import app.download.BanDialogs
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.moment.bean.MomentLikeBean
import com.brarito.guigui.moment.bean.MomentUserBean
import com.brarito.guigui.moment.bean.PostBean
import com.brarito.guigui.moment.bean.PostDetailBean
import com.brarito.guigui.moment.bean.PostListLimitLineInfo
import com.brarito.guigui.moment.bean.PostListTopInfo
import com.brarito.guigui.moment.bean.PostUserBean
import com.brarito.guigui.moment.bean.SupperDelMomentRequest
import com.brarito.guigui.moment.bean.TopPostBean
import com.brarito.guigui.photos.album.entity.Photo
import com.hjq.toast.Toaster
import app.moment.api.MomentRemoveContract
import app.moment.api.PhotoPublishContract
import app.moment.api.PostListContract
import app.binding.ItemPostListAddBinding
import app.binding.ItemPostListContentBinding
import app.binding.ItemPostListLimitLineBinding
import app.binding.ItemPostListYonghuInfoBinding
import app.binding.PostListBinding
import dialog.LoadingDialog
import app.image.GlideImageLoader
import java.io.File
import java.util.ArrayList
import moment.item.ListItem
import navigation.ActivityNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.PhotoPickPresenter
import app.contract.ActivityContract
import post.event.AdminPassPostEvent
import post.event.PostCommentAddEvent
import post.event.PostCommentDelEvent
import post.event.PostDeleteEvent
import post.event.PostLimitChangeEvent
import post.event.PostSelLikeEvent
import moment.presenter.MomentDeletePresenter
import moment.presenter.PostListPresenter
import moment.presenter.PostSendPresenter
import app.session.UserSession
import app.image2.UrlManager
import app.util.AndroidVersion
import app.util.ViewClicks
import app.util.FragmentLauncher
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.ScreenUtils
import app.util.TimeUtils
import app.pager.BindingViewHolder
import io.reactivex.functions.Consumer

/**
 * Implements Consumer<View> so that ViewClicks can send clicks from the admin panel views to
 * accept, which tells them apart by view id.
 */
class PostListActivity : BaseActivity<PostListBinding>(),
    PostListContract.PostListView,
    ActivityContract.PickerView,
    PhotoPublishContract.PhotoView,
    MomentRemoveContract.RemoveView,
    Consumer<View> {
    /**
     * Running total of the vertical scroll deltas from onScrolled. The toolbar fade is computed
     * from it.
     */
    private var scrollOffset = 0f
    /**
     * Kept as a field so that updateYearHeader can ask which row is the first completely visible
     * one.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True when userId is the signed-in user's id. This controls the picker presenters, the
     * message icon, the limit-line text, own-post labels and the background click.
     */
    private var isSelf = false
    /**
     * Id of the user whose posts are listed. It comes from EXTRA_USER_ID and is sent with every
     * page and delete request.
     */
    private var userId = 0
    private lateinit var adapter: PostAdapter
    lateinit var postListPresenter: PostListPresenter
    /**
     * Zero-based page currently requested. showPosts uses it to choose between replacing and
     * appending, and showPostListError steps it back.
     */
    private var pageIndex = 0
    /**
     * Year of the device clock, taken once in initPage. The title uses it whenever the top visible
     * row is not a post.
     */
    private var currentYear = 0
    /**
     * Backing list for PostAdapter. It is swapped for the presenter's list on page 0 and grown on
     * later pages. Deletion and events change it in place.
     */
    private var items = ArrayList<ListItem>()
    /**
     * Created only for the user's own list. Calls through it are safe calls, so they do nothing on
     * other users' lists.
     */
    private var mediaPicker: PhotoPickPresenter? = null
    var uploadPresenter: PostSendPresenter? = null
    private var deletePresenter: MomentDeletePresenter? = null
    /**
     * Post ids chosen in batch-delete mode, at most MAX_SELECT_COUNT. deletePost(null) passes this
     * list itself as the request's id list.
     */
    private var selectedPostIds = ArrayList<Long>()
    /**
     * Batch-delete mode. ContentItemHolder shows select icons only when this is set and the user
     * is a primary user.
     */
    private var isSelectMode = false
    /**
     * Post id of the header's top post when it has media, set by TopInfoHolder.bind. The
     * reset-background action needs it, so it stays null until the header row has been bound.
     */
    private var selectedPostId: String? = null
    /**
     * Alpha last applied to the toolbar views. It lets onScrolled skip work once the toolbar is
     * fully shown.
     */
    private var titleAlpha: Float = 0f

    override fun createBinding(): PostListBinding {
        return PostListBinding.inflate(layoutInflater)
    }

    /**
     * Setup order matters: the user id is checked first, because a missing id ends the screen
     * before any presenter or request is created. The presenter and adapter must also exist before
     * the first loadFirstPage call at the end.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        setStatusBarStyle(105)
        userId = navigator.extras.getInt(EXTRA_USER_ID)
        // A zero id, including one that was never put into the extras, shows a data-error toast
        // and closes the screen.
        if (userId == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error))
            finish()
            return
        }
        isSelf = UserSession.getInstance().getUser().userId == userId
        // The camera, gallery and upload presenters are created only for one's own list. For
        // others mediaPicker and uploadPresenter stay null.
        if (isSelf) {
            mediaPicker = PhotoPickPresenter(this)
            // Turns off GIF selection for this picker.
            mediaPicker!!.setAllowGif(false)
            uploadPresenter = PostSendPresenter(this)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The title year follows the first fully visible row on every scroll step.
                updateYearHeader()
                scrollOffset += dy

                // Fades the toolbar in over TOOLBAR_FADE_DISTANCE pixels of scroll, capped at 1.
                // For example, with a distance of 870 px, a scrollOffset of 435 gives alpha 0.5.
                var alpha = scrollOffset / TOOLBAR_FADE_DISTANCE
                if (alpha > 1f) alpha = 1f

                // Once the toolbar is fully opaque and was already set opaque, further downward
                // scrolls change nothing. As soon as alpha falls below 1 again, the updates
                // resume.
                if (alpha >= 1f && titleAlpha >= 1f) {
                    return
                }

                binding.topStatusBar.alpha = alpha
                binding.titleDateText.alpha = alpha
                binding.toolbar.setToolBarAlpha(alpha)
                binding.toolbar.setTitleAlpha(alpha)

                titleAlpha = alpha
            }
        })
        currentYear = TimeUtils.getYear(System.currentTimeMillis())
        postListPresenter = PostListPresenter(this)
        initToolbar()
        // Pull-to-refresh starts over from page 0.
        binding.refreshLayout.setOnRefreshListener { v ->
            loadFirstPage()
        }
        // Load-more raises pageIndex before the request, so showPosts sees a non-zero page and
        // appends. If the request fails, showPostListError undoes the increment.
        binding.refreshLayout.setOnLoadMoreListener { v ->
            pageIndex++
            postListPresenter.cancelFetchPosts(userId, pageIndex)
        }
        adapter = PostAdapter()
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        // Primary users get the admin panel: ban, reset background and batch deletion. It starts
        // with only the batch-deletion entry shown and its confirm/cancel bar hidden, and its
        // clicks go to accept.
        if (GuiHelper.isPrimaryUser()) {
            deletePresenter = MomentDeletePresenter(this)
            binding.supertubeLayout.visibility = View.VISIBLE
            binding.batchDeletionLayout.visibility = View.GONE
            binding.batchDeletionText.visibility = View.VISIBLE
            ViewClicks.clicks(binding.banPostText, this)
            ViewClicks.clicks(binding.resetBackgroundText, this)
            ViewClicks.clicks(binding.cancelText, this)
            ViewClicks.clicks(binding.batchDeletionText, this)
            ViewClicks.clicks(binding.deleteText, this)
        } else {
            binding.supertubeLayout.visibility = View.GONE
            binding.batchDeletionLayout.visibility = View.GONE
            binding.batchDeletionText.visibility = View.GONE
        }

        // The loading dialog opened here is closed by finishRefresh, which both the success and
        // the error callback call.
        LoadingDialog.get(this).show()
        loadFirstPage()
    }

    /**
     * Ends every loading indicator at once: the dialog and both refresh-layout states. Both
     * presenter callbacks call it, whichever gesture started the load.
     */
    private fun finishRefresh() {
        LoadingDialog.get(this).dismiss()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * The toolbar starts fully transparent. onScrolled fades it in. The message icon is added only
     * on one's own list.
     */
    private fun initToolbar() {
        binding.toolbar.setBackgroundToolbar(R.color.c_background_two_level)
        binding.toolbar.setToolBarAlpha(0f)
        binding.toolbar.setTitleAlpha(0f)
        binding.toolbar.setStyle(com.brarito.guigui.base.custom.BaseToolBar.STYLE_LIGHT.toInt())
        if (isSelf) {
            binding.toolbar.setRightIcon(R.mipmap.ic_post_message) { v: View? -> openMessages(v) }
        }
    }

    private fun openMessages(v: View?) {
        PostMessageActivity.Companion.start(navigator)
    }

    /**
     * Sets the floating title year from the first completely visible row. A post row (type 104)
     * gives its own year, and any other row gives currentYear. When no row is completely visible
     * the title is left unchanged.
     */
    private fun updateYearHeader() {
        val pos: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (pos == -1) {
            return
        }
        // Guards against a position reported by the layout manager for an item that is no longer
        // in items.
        if (items.size > pos) {
            val info = items[pos]
            if (info.itemType == 104) {
                binding.titleDateText.text = String.format(
                    GuiHelper.getAppString(R.string.year_d),
                    (info as PostBean).post?.year
                )
            } else {
                binding.titleDateText.text = String.format(
                    GuiHelper.getAppString(R.string.year_d),
                    currentYear
                )
            }
        }
    }

    /**
     * Error path for a page request. It stops the indicators and steps pageIndex back, so the next
     * load-more asks for the same page again. For example, if page 3 fails, pageIndex returns to 2
     * and the next load-more requests 3 again.
     */
    override fun showPostListError(code: Int) {
        finishRefresh()
        if (pageIndex > 0) pageIndex--
        if (items.isEmpty()) {
            binding.failedView.showFailedState()
        }
        // Code 200007 gets its own toast text. Every other code goes to the generic
        // request-failure toast.
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            GuiHelper.showRequestFailedToast(code)
        }
    }

    /**
     * Resets paging to page 0 and requests it. showPosts then replaces items instead of appending.
     */
    private fun loadFirstPage() {
        pageIndex = 0
        postListPresenter.cancelFetchPosts(userId, pageIndex)
    }

    /**
     * Success path for a page request. Page 0 replaces the whole list and re-enables load-more.
     * Later pages are appended, and an empty page, or a page made of a single limit line, ends
     * load-more.
     */
    override fun showPosts(
        resultList: ArrayList<ListItem>,
        yonghuInfo: PostUserBean?
    ) {
        finishRefresh()
        // Only an empty first result with nothing already shown counts as an empty screen. An
        // empty later page falls through to the no-more-data branch.
        if (items.isEmpty() && resultList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE)
            binding.failedView.showFailedState()
            return
        }
        binding.recyclerView.setVisibility(View.VISIBLE)
        binding.failedView.hideEmptyImage()
        if (pageIndex == 0) {
            binding.toolbar.setTitle(yonghuInfo?.nickName)
            binding.refreshLayout.setEnableLoadMore(true)
            // Removals are announced against the old list before items is swapped, so the
            // adapter's count matches what it was told.
            if (adapter.getItemCount() > 0) {
                adapter.notifyItemRangeRemoved(0, adapter.getItemCount())
            }
            // The presenter's list becomes the backing list, so later appends and removals change
            // that same ArrayList.
            items = resultList
            adapter.notifyItemRangeInserted(0, items.size)
        } else {
            if (resultList.size == 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
            // A later page that holds only the limit line is the end of what may be shown.
            // Load-more is closed, but the line is still appended below.
            if (resultList.size == 1 && resultList[0] is PostListLimitLineInfo) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Appended rows are announced at their new positions. For example, with 12 items and
            // 10 new ones, the inserted range is positions 12 to 21.
            val start = items.size
            items.addAll(resultList)
            adapter.notifyItemRangeInserted(start, resultList.size)
        }
    }

    /**
     * Asks for a delete reason, then sends a type-1 remove request. With a post it deletes that
     * single post; with null it deletes every id in selectedPostIds. showRemoveDone or
     * showRemoveError handles the outcome.
     */
    private fun deletePost(bean: PostDetailBean?) {
        val reasons = getBanReasons()
        BanDialogs.INSTANCE.showDeleteReasonDialog(this, reasons, object : BanDialogs.ReasonCallback {
            override fun onReason(reason: String) {
                LoadingDialog.get(this@PostListActivity).show()
                var requestBody: SupperDelMomentRequest
                if (bean != null) {
                    val list = ArrayList<Long>()
                    list.add(bean.postId.toLong())
                    requestBody = SupperDelMomentRequest(1, list, reason, userId)
                } else {
                    requestBody = SupperDelMomentRequest(1, selectedPostIds, reason, userId)
                }
                deletePresenter?.cancelRemove(requestBody)
            }
        })
    }

    /**
     * Picks row layouts by itemType and hands each holder its item to bind.
     */
    inner class PostAdapter : RecyclerView.Adapter<BindingViewHolder<ListItem, *>>() {
        override fun getItemViewType(position: Int): Int {
            return items[position].itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ListItem, *> {
            // Types 101, 102 and 103 get the header, add-post and limit-line layouts. Every other
            // type, including 104, becomes a post row, which casts its item to PostBean.
            when (viewType) {
                101 -> {
                    val binding = ItemPostListYonghuInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return TopInfoHolder(binding)
                }

                102 -> {
                    val binding = ItemPostListAddBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return AddPostHolder(binding)
                }

                103 -> {
                    val binding = ItemPostListLimitLineBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return LimitLineHolder(binding)
                }

                else -> {
                    val binding = ItemPostListContentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return ContentItemHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<ListItem, *>,
            position: Int
        ) {
            holder.bind(
                items[position],
                position
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Binds the limit line. On one's own list it says friends cannot see beyond it and links to
     * the visibility-range settings. For other users it describes the range they allow, or shows a
     * bare dot.
     */
    inner class LimitLineHolder(viewBinding: ItemPostListLimitLineBinding) :
        BindingViewHolder<ListItem, ItemPostListLimitLineBinding>(
            viewBinding
        ) {
        override fun bind(data: ListItem, position: Int) {
            val info = data as PostListLimitLineInfo
            if (isSelf) {
                binding.actionText.visibility = View.VISIBLE
                binding.limitText.textSize = 14f
                binding.limitText.text = GuiHelper.getAppString(R.string.content_friend_no_see)
                ViewClicks.clicks(binding.actionText) { v: View? ->
                    navigator.start(
                        MomentSeeRangeSettingActivity::class.java
                    )
                }
            } else {
                binding.actionText.visibility = View.GONE
                binding.limitText.textSize = 12f
                // For friends, configValue "1", "2" or "3" selects one of three range texts. A
                // missing config, a null value or any other value shows a dot.
                if (info.isFriend) {
                    if (info.config == null) {
                        binding.limitText.text = "·"
                    } else {
                        val value: String? = info.config?.configValue
                        if (value != null) {
                            when (value) {
                                "1" -> binding.limitText.text =
                                    GuiHelper.getAppString(R.string.post_list_line_desc_three_day)
                                "2" -> binding.limitText.text =
                                    GuiHelper.getAppString(R.string.post_list_line_desc_one_month)
                                "3" -> binding.limitText.text =
                                    GuiHelper.getAppString(R.string.post_list_line_desc_six_month)
                                else -> binding.limitText.text = "·"
                            }
                        } else {
                            binding.limitText.text = "·"
                        }
                    }
                } else {
                    // For non-friends, the text appears only when isHavePost is set. Otherwise the
                    // line shows just a dot.
                    if (info.isHavePost) {
                        binding.limitText.text =
                            GuiHelper.getAppString(R.string.strange_allow_ten_post)
                    } else {
                        binding.limitText.text = "·"
                    }
                }
            }
        }
    }

    /**
     * Binds the profile header: avatar, name colour, description and the top post's first image as
     * the background. It also records selectedPostId for the admin reset-background action.
     */
    inner class TopInfoHolder(viewBinding: ItemPostListYonghuInfoBinding) :
        BindingViewHolder<ListItem, ItemPostListYonghuInfoBinding>(
            viewBinding
        ) {
        override fun bind(data: ListItem, position: Int) {
            val info = data as PostListTopInfo
            ImageUtil.loadWithRadius(
                binding.ivUserPic,
                UrlManager.buildImageUrl(info.user.headPath, 200),
                R.mipmap.ic_default_main,
            )
            val postBean = info.topPost
            // Without a top post, or with a top post that has no media, the background is hidden
            // and selectedPostId is cleared. Only the owner sees the prompt.
            if (postBean == null || postBean.contentMedias.isEmpty()) {
                if (isSelf) {
                    binding.tvPrompt.visibility = View.VISIBLE
                } else {
                    binding.tvPrompt.visibility = View.GONE
                }
                binding.ivBackground.visibility = View.GONE
                selectedPostId = null
            } else {
                selectedPostId = postBean.postId.toString()
                binding.tvPrompt.visibility = View.GONE
                binding.ivBackground.visibility = View.VISIBLE
                ImageUtil.loadWithRadius(
                    binding.ivBackground,
                    UrlManager.getImageUrl(postBean.contentMedias[0]),
                    R.mipmap.bg_me_def_01
                )
            }
            GuiHelper.setVipNameColor(
                binding.tvNickName, info.user.useRedName,
                R.color.c_ffffff
            )
            binding.tvNickName.text = info.user.nickName
            binding.tvUserDesc.text = info.user.userDesc
            // Only the owner can change the background. Tapping asks for camera and image
            // permissions before launching the picker fragment.
            if (isSelf) {
                ViewClicks.clicks(binding.flBackground) { v: View? ->
                    val builder = FragmentLauncher.Builder.newBuilder(this@PostListActivity)
                    // Android 13 replaced the storage read permission with READ_MEDIA_IMAGES, so
                    // the permission set depends on the OS version.
                    if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                        builder.setPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        builder.setPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                    builder.resultMode = 1
                    builder.requestMode = 1
                    builder.build().launchFragment(PostListActivityFileCallback(this@PostListActivity))
                }
            }
        }
    }

    /**
     * Add-post row. The location text is always hidden, and tapping the row opens the image source
     * dialog.
     */
    inner class AddPostHolder(viewBinding: ItemPostListAddBinding) :
        BindingViewHolder<ListItem, ItemPostListAddBinding>(viewBinding) {
        override fun bind(data: ListItem, position: Int) {
            binding.locationText.visibility = View.GONE
            ViewClicks.clicks(binding.addLayout) { v: View? -> openPicker() }
        }

        /**
         * Choice 111 opens the camera through mediaPicker, which is null unless the list is one's
         * own. Choice 222 opens the gallery with up to 9 images under request code 101, and
         * onActivityResult reads that result.
         */
        fun openPicker() {
            GuiHelper.showImagePickerDialog(this@PostListActivity) { item ->
                val id = item.id.toInt()
                if (id == 111) {
                    mediaPicker?.openCamera(this@PostListActivity)
                } else if (id == 222) {
                    picker.ImagePicker
                        .create(
                            this@PostListActivity,
                            false,
                            false,
                            GlideImageLoader.getInstance()
                        ).setCamera(false)
                        .setMaxCount(9).start(101, true)
                }
            }
        }
    }

    /**
     * Sends one saved file straight to the post composer with REQUEST_SEND_POST, so
     * onActivityResult can refresh the list when the post is sent.
     */
    override fun onFileSaved(file: File) {
        val photo = Photo(file.path)
        PostSendActivity.launchWithPhoto(navigator, photo, REQUEST_SEND_POST)
    }

    override fun showPhotoError(code: Int) {
        LoadingDialog.get(this).dismiss()
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            GuiHelper.showRequestFailedToast(code)
        }
    }

    override fun showPhotoProgress(code: Int) {
        LoadingDialog.get(this).dismiss()
        GuiHelper.showRequestFailedToast(code)
    }

    override fun onPathSelected(message: String) {
        Toaster.show(message)
    }

    /**
     * Passes the photos on to uploadPresenter. The call does nothing when the presenter was not
     * created.
     */
    override fun showPhotos(photoList: ArrayList<Photo>) {
        uploadPresenter?.cancelUploadPhotos(photoList)
    }

    /**
     * Closes the dialog and triggers a refresh of the list.
     */
    override fun showPhotoEmpty() {
        LoadingDialog.get(this).dismiss()
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Every result first goes to mediaPicker, when there is one. Request 101 then opens the
     * composer with the gallery photos, and a successful send scrolls to the top and refreshes the
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaPicker?.handleActivityResult(null, requestCode, resultCode, data)
        if (requestCode == 101) {
            if (data != null) {
                // The gallery returns the picked photos as a Parcelable list under this key. A
                // null or empty list opens nothing.
                val photos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (photos != null && photos.size > 0) {
                    PostSendActivity.launchWithPhotos(navigator, photos, REQUEST_SEND_POST)
                }
            }
        } else if (requestCode == REQUEST_SEND_POST && resultCode == RESULT_OK) {
            binding.recyclerView.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Post row. It shows either a text-only layout or a media layout. Owners also see the state
     * label and the limit icon.
     */
    inner class ContentItemHolder(viewBinding: ItemPostListContentBinding) :
        BindingViewHolder<ListItem, ItemPostListContentBinding>(
            viewBinding
        ) {
        /**
         * The bound item. onItemClick receives its data as a parameter instead.
         */
        private var postBean: PostBean? = null
        override fun bind(data: ListItem, position: Int) {
            val bean = data as PostBean
            postBean = bean
            // The owner branch and the other-user branch differ only in the state label and the
            // limit icon, which are hidden for other users.
            if (isSelf) {
                // The text-only layout is chosen only when the media list exists and is empty. A
                // null media list makes the comparison false, so such a post takes the media
                // branch.
                if (bean.post?.contentMedias?.size == 0) {
                    binding.mediaLayout.visibility = View.GONE
                    binding.textLayout.visibility = View.VISIBLE
                    // An empty text becomes INVISIBLE, not GONE, so the row keeps its space.
                    if (bean.post?.contentText?.length == 0) {
                        binding.textContentText.visibility = View.INVISIBLE
                    } else {
                        binding.textContentText.visibility = View.VISIBLE
                        binding.textContentText.text = bean.post?.contentText
                    }
                    if (bean.post?.postState == 2) {
                        binding.textStateLabel.visibility = View.VISIBLE
                    } else {
                        binding.textStateLabel.visibility = View.GONE
                    }
                    if (GuiHelper.isPrimaryUser()) {
                        binding.moreTextTop.visibility = View.VISIBLE
                    } else {
                        binding.moreTextTop.visibility = View.GONE
                    }
                    // Limit 1 shows the lock icon and limits 3 and 4 show the limit icon. Any
                    // other value, or none, hides it while keeping its space.
                    when (bean.post?.limit) {
                        1 -> {
                            binding.textLimitIcon.visibility = View.VISIBLE
                            binding.textLimitIcon.setBackgroundResource(R.mipmap.ic_post_lock)
                        }

                        3, 4 -> {
                            binding.textLimitIcon.visibility = View.VISIBLE
                            binding.textLimitIcon.setBackgroundResource(R.mipmap.icon_moment_limit)
                        }

                        else -> binding.textLimitIcon.visibility = View.INVISIBLE
                    }
                } else {
                    binding.mediaLayout.visibility = View.VISIBLE
                    binding.textLayout.visibility = View.GONE
                    // The count label is hidden only for exactly one image. For example, a post
                    // with 4 images formats the count text with 4.
                    if (bean.post?.contentMedias?.size == 1) {
                        binding.picCountText.visibility = View.GONE
                    } else {
                        binding.picCountText.visibility = View.VISIBLE
                        binding.picCountText.text = String.format(
                            GuiHelper.getAppString(R.string.total_zhang),
                            bean.post?.contentMedias?.size
                        )
                    }
                    binding.picMergeView.setData(bean.post?.contentMedias)
                    if (bean.post?.contentText?.length == 0) {
                        binding.mediaContentText.visibility = View.INVISIBLE
                    } else {
                        binding.mediaContentText.visibility = View.VISIBLE
                        binding.mediaContentText.text = bean.post?.contentText
                    }
                    when (bean.post?.limit) {
                        1 -> {
                            binding.mediaLimitIcon.visibility = View.VISIBLE
                            binding.mediaLimitIcon.setBackgroundResource(R.mipmap.ic_post_lock)
                        }

                        3, 4 -> {
                            binding.mediaLimitIcon.visibility = View.VISIBLE
                            binding.mediaLimitIcon.setBackgroundResource(R.mipmap.icon_moment_limit)
                        }

                        else -> binding.mediaLimitIcon.visibility = View.INVISIBLE
                    }
                    if (bean.post?.postState == 2) {
                        binding.mediaStateLabel.visibility = View.VISIBLE
                    } else {
                        binding.mediaStateLabel.visibility = View.GONE
                    }
                    if (GuiHelper.isPrimaryUser()) {
                        binding.moreText.visibility = View.VISIBLE
                    } else {
                        binding.moreText.visibility = View.GONE
                    }
                }
            } else {
                if (bean.post?.contentMedias?.size == 0) {
                    binding.mediaLayout.visibility = View.GONE
                    binding.textLayout.visibility = View.VISIBLE
                    if (bean.post?.contentText?.length == 0) {
                        binding.textContentText.visibility = View.INVISIBLE
                    } else {
                        binding.textContentText.visibility = View.VISIBLE
                        binding.textContentText.text = bean.post?.contentText
                    }
                    binding.textStateLabel.visibility = View.GONE
                    if (GuiHelper.isPrimaryUser()) {
                        binding.moreTextTop.visibility = View.VISIBLE
                    } else {
                        binding.moreTextTop.visibility = View.GONE
                    }
                    binding.textLimitIcon.visibility = View.GONE
                } else {
                    binding.mediaLayout.visibility = View.VISIBLE
                    binding.textLayout.visibility = View.GONE
                    if (bean.post?.contentMedias?.size == 1) {
                        binding.picCountText.visibility = View.GONE
                    } else {
                        binding.picCountText.visibility = View.VISIBLE
                        binding.picCountText.text = String.format(
                            GuiHelper.getAppString(R.string.total_zhang),
                            bean.post?.contentMedias?.size
                        )
                    }
                    binding.picMergeView.setData(bean.post?.contentMedias)
                    if (bean.post?.contentText?.length == 0) {
                        binding.mediaContentText.visibility = View.INVISIBLE
                    } else {
                        binding.mediaContentText.visibility = View.VISIBLE
                        binding.mediaContentText.text = bean.post?.contentText
                    }
                    binding.mediaLimitIcon.visibility = View.GONE
                    binding.mediaStateLabel.visibility = View.GONE
                    if (GuiHelper.isPrimaryUser()) {
                        binding.moreText.visibility = View.VISIBLE
                    } else {
                        binding.moreText.visibility = View.GONE
                    }
                }
            }
            val yearPost = bean.post
            // The year divider appears only when the post has isShowYear set to 1.
            if (yearPost != null && yearPost.isShowYear == 1) {
                binding.yearText.visibility = View.VISIBLE
                binding.yearText.text = String.format(
                    GuiHelper.getAppString(R.string.year_d),
                    bean.post?.year
                )
            } else {
                binding.yearText.visibility = View.GONE
            }
            val post = bean.post
            // When isShowDate is 1, a date column is shown. Today's posts show the word for today
            // and no month; older posts show the day number and the formatted month.
            if (post != null && post.isShowDate == 1) {
                binding.dateTopDivider.visibility = View.GONE
                // A post without a createTime is checked as time 0.
                val isToday: Boolean = TimeUtils.isToday(bean.post?.createTime ?: 0L)
                if (isToday) {
                    binding.dateContainer.visibility = View.VISIBLE
                    binding.dayDivider.visibility = View.VISIBLE
                    binding.monthText.visibility = View.GONE
                    binding.dayText.text = GuiHelper.getAppString(R.string.today)
                } else {
                    binding.dateContainer.visibility = View.VISIBLE
                    binding.dayDivider.visibility = View.VISIBLE
                    binding.monthText.visibility = View.VISIBLE
                    binding.dayText.text = bean.post?.day.toString()
                    binding.monthText.text = String.format(
                        GuiHelper.getAppString(R.string.month_d),
                        bean.post?.month
                    )
                }
            } else {
                binding.dateTopDivider.visibility = View.GONE
                binding.dateContainer.visibility = View.GONE
                binding.dayDivider.visibility = View.INVISIBLE
            }
            // The select icon shows only for primary users in batch-delete mode. Its image still
            // follows isItemSelect, so the selection survives a rebind.
            if (GuiHelper.isPrimaryUser() && isSelectMode) {
                binding.selectIcon.visibility = View.VISIBLE
            } else {
                binding.selectIcon.visibility = View.GONE
            }
            if (bean.isItemSelect) {
                binding.selectIcon.setBackgroundResource(R.mipmap.ic_report_select)
            } else {
                binding.selectIcon.setBackgroundResource(R.mipmap.ic_report_unselect)
            }
            ViewClicks.clicks(
                binding.contentLayout
            ) { v: View? -> onItemClick(data, v) }
            // Both more buttons send this single post to deletePost, which asks for a reason
            // first.
            ViewClicks.clicks(
                binding.moreTextTop
            ) { v: View? -> (data as PostBean).post?.let { detail -> deletePost(detail) } }
            ViewClicks.clicks(
                binding.moreText
            ) { v: View? -> (data as PostBean).post?.let { detail -> deletePost(detail) } }
        }

        /**
         * In batch-delete mode a tap toggles the post's selection. Otherwise it opens the post:
         * text-only posts go to the detail screen, and media posts go to a preview of every loaded
         * post that has media.
         */
        private fun onItemClick(data: ListItem, v: View?) {
            val bean: PostBean = data as PostBean
            if (GuiHelper.isPrimaryUser() && isSelectMode) {
                if (bean.isItemSelect) {
                    bean.isItemSelect = false
                    binding.selectIcon.setBackgroundResource(R.mipmap.ic_report_unselect)
                    // Removes the id by value, so the id is boxed to Long to match the entries
                    // that were added.
                    selectedPostIds.remove(bean.post?.postId?.toLong())
                } else {
                    // The cap is checked before a post is added. With 10 already chosen, an 11th
                    // tap shows the limit toast with count 10 and leaves the selection as it was.
                    if (selectedPostIds.size >= MAX_SELECT_COUNT) {
                        val knick = GuiHelper.getAppString(R.string.text_select_friend_num)
                        val show = java.lang.String.format(knick, selectedPostIds.size)
                        Toaster.show(show)
                        return
                    }

                    bean.isItemSelect = true
                    binding.selectIcon.setBackgroundResource(R.mipmap.ic_report_select)
                    bean.post?.let { selectedPostIds.add(it.postId.toLong()) }
                }
                updateDeleteButtonText()
            } else {
                if (bean.post?.contentMedias?.isEmpty() == true) {
                    MomentDetailActivity.start(this@PostListActivity, bean.post?.postId, userId)
                } else {
                    // The preview gets only posts from pages already in items, not posts on later
                    // pages.
                    val temp: ArrayList<PostBean> = ArrayList<PostBean>()
                    for (item in items) {
                        if (item.itemType == 104) {
                            val obj = item as PostBean
                            if (obj.post?.contentMedias?.isEmpty() == false) {
                                temp.add(obj)
                            }
                        }
                    }
                    PostListPreviewActivity.start(
                        navigator, temp,
                        (bean.post?.postId) ?: "", userId
                    )
                }
            }
        }
    }

    /**
     * Type 1 removes every deleted post from items and leaves batch mode. Type 2 clears the
     * header's top post media, so the next bind hides the background and clears selectedPostId.
     */
    override fun showRemoveDone(delBean: SupperDelMomentRequest) {
        when (delBean.operateTye) {
            1 -> {
                if (items.size == 0) return

                // For each id, the whole list is scanned and the last matching index is removed.
                // An id that is no longer listed is skipped.
                for (postId in delBean.postIds) {
                    var postIndex = -1
                    for (i in items.indices) {
                        val item = items[i]
                        if (item is PostBean) {
                            val postBean = item
                            if (postBean.post?.postId.equals(postId.toString())) {
                                postIndex = i
                            }
                        }
                    }

                    if (postIndex >= 0) {
                        items.removeAt(postIndex)
                    }
                }

                // resetSelectMode runs only after the loop has read delBean.postIds. One full
                // refresh then covers both the removed rows and the hidden select icons.
                resetSelectMode()
                adapter.notifyDataSetChanged()
            }

            2 -> {
                selectedPostId = null
                for (item in items) {
                    if (item is PostListTopInfo) {
                        val topPost: TopPostBean? = item.topPost
                        topPost?.contentMedias?.clear()
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        LoadingDialog.get(this).dismiss()
    }

    /**
     * Click hub for the admin panel views registered in initPage. The views are told apart by id.
     */
    override fun accept(v: View?) {
        when (v?.id) {
            R.id.tv_reset_background -> {
                // The reset request needs the top post id that TopInfoHolder recorded. Without
                // one, only a toast is shown.
                if (selectedPostId != null) {
                    LoadingDialog.get(this).show()
                    val ids = ArrayList<Long>()
                    ids.add(selectedPostId!!.toLong())
                    val requestBody = SupperDelMomentRequest(2, ids, "", userId)
                    deletePresenter?.cancelRemove(requestBody)
                } else {
                    Toaster.show(getString(R.string.text_there_is_no_reset_background_yet))
                }
            }

            R.id.tv_ban_post -> {
                val strings = getBanReasons()
                // Of the dialog's callbacks, only onBan acts; it passes the chosen duration and
                // reason to banPost.
                BanDialogs.INSTANCE.showDurationDialog(
                    this,
                    strings,
                    object : BanDialogs.BanCallback {
                        override fun onBan(duration: Long, reason: String) {
                            banPost(duration, reason)
                        }

                        override fun onDuration(duration: Long) {
                        }

                        override fun onReason(reason: String) {
                        }
                    })
            }

            // Entering batch mode swaps the entry for the confirm/cancel bar and rebinds all rows
            // so the select icons appear.
            R.id.tv_batch_deletion -> {
                isSelectMode = true
                binding.batchDeletionText.visibility = View.GONE
                binding.batchDeletionLayout.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                updateDeleteButtonText()
            }

            R.id.tv_cancel -> {
                resetSelectMode()
                adapter.notifyDataSetChanged()
                binding.batchDeletionText.text = GuiHelper.getAppString(R.string.text_Batch_deletion)
            }

            // Deleting with nothing selected only shows a toast. Otherwise it goes to
            // deletePost(null), which uses the selected ids.
            R.id.tv_delete -> {
                if (selectedPostIds.isEmpty()) {
                    Toaster.show(getString(R.string.text_please_select_the_dynamic_to_delete))
                } else {
                    deletePost(null)
                }
            }
        }
    }

    private fun banPost(duration: Long, reason: String) {
        MomentBanManager.INSTANCE.ban(userId, duration, reason)
    }

    /**
     * The six reason texts offered by both the delete and the ban dialogs.
     */
    private fun getBanReasons(): Array<String> = arrayOf(
        GuiHelper.getAppString(R.string.yonghu_ban_reasons_2),
        GuiHelper.getAppString(R.string.yonghu_ban_reasons_3),
        GuiHelper.getAppString(R.string.yonghu_ban_reasons_4),
        GuiHelper.getAppString(R.string.yonghu_ban_reasons_5),
        GuiHelper.getAppString(R.string.yonghu_ban_reasons_6),
        GuiHelper.getAppString(R.string.yonghu_ban_reasons_7)
    )

    /**
     * Any remove failure also leaves batch mode. Code 200006 shows the permission toast, and other
     * codes are shown in a formatted error text.
     */
    override fun showRemoveError(code: Int) {
        LoadingDialog.get(this).dismiss()
        resetSelectMode()
        if (code == 200006) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less))
        } else {
            Toaster.show(
                java.lang.String.format(
                    GuiHelper.getAppString(R.string.text_make_a_mistake),
                    code.toString()
                )
            )
        }
    }

    /**
     * Clears the selection state and restores the panel, but does not notify the adapter. Each
     * caller rebinds the rows afterwards.
     */
    private fun resetSelectMode() {
        selectedPostIds.clear()
        isSelectMode = false
        binding.batchDeletionText.visibility = View.VISIBLE
        binding.batchDeletionLayout.visibility = View.GONE
        clearItemSelection()
    }

    private fun clearItemSelection() {
        for (item in items) {
            if (item.itemType == 104) {
                val postBean = item as PostBean
                if (postBean.isItemSelect) {
                    postBean.isItemSelect = false
                }
            }
        }
    }

    /**
     * Shows the selected count on the delete button, or the plain delete label when nothing is
     * selected.
     */
    private fun updateDeleteButtonText() {
        val selectedCount: Int = selectedPostIds.size
        if (selectedCount > 0) {
            binding.deleteText.text =
                java.lang.String.format(GuiHelper.getAppString(R.string.text_delete_d), selectedCount)
        } else {
            binding.deleteText.text = GuiHelper.getAppString(R.string.delete)
        }
    }

    /**
     * Updates the likes of the first matching post for a like change made elsewhere. State 0
     * removes every like by the current user, and state 1 adds one like by the current user
     * stamped with the current time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostSelLikeEvent) {
        for (item: Any in items) {
            if (item !is PostBean) continue
            val bean = item
            if (bean.post?.postId != event.postId) continue

            when (event.likeState) {
                0 -> {
                    val likes = bean.likes
                    // A post without likes has nothing to remove. This break leaves the loop.
                    if (likes == null || likes.isEmpty()) break
                    val iterator = likes.iterator()
                    while (iterator.hasNext()) {
                        val user: MomentLikeBean = iterator.next()
                        if (UserSession.getInstance().getUser().userId
                            == user.user.userId
                        ) {
                            iterator.remove()
                        }
                    }
                }

                1 -> {
                    var likes: ArrayList<MomentLikeBean>? = bean.likes
                    // A missing or empty likes list is replaced with a new list before the like is
                    // added.
                    if (likes == null) {
                        likes = ArrayList()
                    } else if (likes.isEmpty()) {
                        likes = ArrayList()
                    }
                    val like = MomentLikeBean()
                    like.createTime = System.currentTimeMillis()
                    like.user = MomentUserBean.createBySelf()
                    likes.add(like)
                    bean.likes = likes
                }
            }
            // Only the first post with this id is updated.
            break
        }
    }

    /**
     * Removes a post deleted elsewhere. If the id appears more than once, the last match is the
     * one removed, and only that row is animated out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostDeleteEvent) {
        if (items.size == 0) return

        var postIndex = -1
        for (i in items.indices) {
            val item: Any = items[i]
            if (item is PostBean) {
                if (event.postId == item.post?.postId) {
                    postIndex = i
                }
            }
        }

        if (postIndex >= 0) {
            items.removeAt(postIndex)
            adapter.notifyItemRemoved(postIndex)
        }
    }

    /**
     * Adds one to the comment count of the first matching post. No row rebind is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentAddEvent) {
        for (item: Any in items) {
            if (item !is PostBean) continue

            if (event.postId == item.post?.postId) {
                item.commentsCount = item.commentsCount + 1
                break
            }
        }
    }

    /**
     * Subtracts one from the comment count of the first matching post, by the same search as the
     * add handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentDelEvent) {
        for (item: Any in items) {
            if (item !is PostBean) continue

            if (event.postId == item.post?.postId) {
                item.commentsCount = item.commentsCount - 1
                break
            }
        }
    }

    /**
     * Applies the new visibility limit to the first matching post and rebinds that row, so its
     * limit icon follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostLimitChangeEvent) {
        for (i in items.indices) {
            val item: Any = items[i]
            if (item is PostBean) {
                if (event.postId == item.post?.postId) {
                    item.post?.limit = event.newLimit
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Sets postState 1 on every matching post, which hides the state-2 label when the row is bound
     * again. Only the last matching row is rebound here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AdminPassPostEvent) {
        if (items.size == 0) return

        var postIndex = -1
        for (i in items.indices) {
            val item: Any = items[i]
            if (item is PostBean) {
                val postBean = item
                if (event.postId == postBean.post?.postId) {
                    postBean.post?.postState = 1
                    postIndex = i
                }
            }
        }

        if (postIndex >= 0) {
            adapter.notifyItemChanged(postIndex)
        }
    }

    companion object {
        const val TAG_PREFIX = "PostListActivity_"
        /**
         * Key under which start stores the user id and initPage reads it.
         */
        const val EXTRA_USER_ID = "DATA_USER_ID"
        /**
         * Request code for the composer. onActivityResult refreshes the list when this request
         * returns RESULT_OK.
         */
        const val REQUEST_SEND_POST = 2052
        /**
         * Limit on batch-delete selections, enforced in onItemClick.
         */
        const val MAX_SELECT_COUNT = 10
        /**
         * Scroll distance in pixels over which the toolbar fades from transparent to opaque. It is
         * converted from 290 dp once, when the companion object is first used.
         */
        private val TOOLBAR_FADE_DISTANCE =
            ScreenUtils.dp2pxSystem(290f)

        /**
         * Opens the list for userId. putSerializable stores the boxed Int, and initPage reads it
         * back with getInt, where a missing value is treated as 0.
         */
        fun start(
            router: ActivityNavigator,
            userId: Int
        ) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_USER_ID, userId)
            router.start(
                PostListActivity::class.java, bundle
            )
        }
    }
}
