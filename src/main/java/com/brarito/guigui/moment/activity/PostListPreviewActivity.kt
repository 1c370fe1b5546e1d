/*
 * Shows a full-screen, swipeable gallery of every image across a list of posts, one page per media
 * item, with like, comment, visibility, save and delete actions for the post behind the visible
 * page. initPage reads the extras and hands the posts to loadPostPreviews, which turns them into
 * PostListPreviewBean pages in the background and then jumps to the clicked post. refreshPage
 * binds the toolbar and bottom bar to currentPostBean each time the page changes. Presenter
 * callbacks post EventBus events, and the @Subscribe handlers below change the shared postList
 * entries and re-render. postList, currentPostBean and isPraised are the state these steps share.
 */
package com.brarito.guigui.moment.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.api.ApiObserver
import app.binding.PostListPreviewBinding
import app.gift2.FriendManager2
import app.image2.UrlManager
import app.media.MomentSettingManager
import app.moment.api.MomentEditContract
import app.moment.api.MomentLikeContract
import app.moment.api.MomentReplyContract
import app.session.UserSession
import app.util.AndroidVersion
import app.util.DownloadUtil
import app.util.FragmentLauncher
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.RxHelper
import app.util.TimeUtils
import app.util.ViewClicks
import api.service.MomentApi
import dialog.ConfirmDialog
import dialog.ListDialog
import dialog.LoadingDialog
import moment.presenter.MomentActionPresenter
import moment.presenter.PostPushPresenter
import moment.presenter.PostRequestPresenter
import post.event.PostCommentAddEvent
import post.event.PostCommentDelEvent
import post.event.PostDeleteEvent
import post.event.PostLimitChangeEvent
import post.event.PostSelLikeEvent
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.moment.bean.MomentLikeBean
import com.brarito.guigui.moment.bean.MomentSettingBean
import com.brarito.guigui.moment.bean.MomentUserBean
import com.brarito.guigui.moment.bean.PostBean
import com.brarito.guigui.moment.bean.PostListPreviewBean
import com.hjq.toast.Toaster
import com.lxj.xpopup.photoview.PhotoView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.ActivityNavigator
import io.reactivex.functions.Consumer

/**
 * Implements the view contracts of the three presenters. It also implements Consumer<View>, so
 * clicks registered through ViewClicks arrive in accept.
 */
class PostListPreviewActivity : BaseActivity<PostListPreviewBinding>(),
    MomentLikeContract.LikeView,
    MomentEditContract.EditView,
    Consumer<View>,
    MomentReplyContract.ReplyView {

    companion object {
        const val DATA_POST_LIST = "DATA_POST_LIST"
        const val DATA_CLICK_POST_ID = "DATA_CLICK_POST_ID"
        const val DATA_USER_ID = "DATA_USER_ID"
        const val TAG_PREFIX = "PostListPreviewActivity_"
        /**
         * Packs the posts, the id of the clicked post and the owner's user id under the keys
         * above. initPage reads them back with the same keys.
         */
        fun start(
            router: ActivityNavigator,
            dataList: ArrayList<PostBean>,
            clickPostId: String,
            userId: Int
        ) {
            val bundle = Bundle()
            bundle.putParcelableArrayList(DATA_POST_LIST, dataList)
            bundle.putString(DATA_CLICK_POST_ID, clickPostId)
            bundle.putInt(DATA_USER_ID, userId)
            router.launch(PostListPreviewActivity::class.java, bundle)
        }
    }

    /**
     * Holds the pages. It stays null until the background work in loadPostPreviews delivers, and
     * while it is null the adapter reports zero pages. All pages of one post share the same
     * PostBean object, so a change made through any one of them shows on all of them.
     */
    var postList: ArrayList<PostListPreviewBean>? = null
    /**
     * True when the posts belong to the logged-in user. It decides which more-menu items appear
     * and whether the owner-only presenters are created.
     */
    var isSelf = false
    private var userId = 0
    lateinit var picListAdapter: PicListAdapter
    /**
     * The page that refreshPage bound last. Every action reads the post id, likes, comments or
     * picUrl from it.
     */
    var currentPostBean: PostListPreviewBean? = null
    /**
     * Whether the current user's like is in the current post's likes, as worked out by
     * refreshPage. accept sends state 0 when it is true and 1 when it is false.
     */
    var isPraised = false
    /**
     * Created only when isSelf is true. Otherwise it stays null and the safe calls made through it
     * do nothing.
     */
    private var postActionPresenter: PostRequestPresenter? = null
    private var visibilityPresenter: MomentActionPresenter? = null
    /**
     * Assigned in initPage only after the empty-list check has passed.
     */
    private lateinit var postLikePresenter: PostPushPresenter

    override fun createBinding()=PostListPreviewBinding.inflate(layoutInflater)

    override fun initPage(savedInstanceState: Bundle?) {
        val postList = navigator.extras.getParcelableArrayList<PostBean>(DATA_POST_LIST) as ArrayList<PostBean>
        // A missing string turns into the text "null" here. No post id then matches, and the pager
        // stays on page 0.
        val postId = navigator.extras.getString(DATA_CLICK_POST_ID).toString()
        userId = navigator.extras.getInt(DATA_USER_ID, 0)
        isSelf = userId == UserSession.getInstance().user.userId
        // With no posts, the toast shows and initPage returns early. picListAdapter,
        // postLikePresenter and the toolbar setup are then never assigned.
        if (postList.isEmpty()) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error))
            return
        }
        picListAdapter = PicListAdapter()
        // Every swipe re-binds the bars to the newly selected page through refreshPage.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                refreshPage(position)
            }

        })
        ViewClicks.clicks(binding.llGoDetail, this)
        // The adapter is attached before any data arrives. getCount returns 0 until the observer
        // in loadPostPreviews sets postList.
        binding.viewPager.adapter = picListAdapter
        this.loadPostPreviews(postList, postId)

        binding.toolbar.setTitleSize(16)
        binding.toolbar.setSubTitleSize(12)
        binding.toolbar.setSubTitleColor(R.color.c_sub_title)
        postLikePresenter = PostPushPresenter(this)
        // The owner gets the more icon right away. Other viewers get it only if the setting
        // checked below allows it.
        if (isSelf) {
            binding.toolbar.setRightIcon(R.mipmap.ic_more_white) { showMoreMenu() }
        } else {
            // Asks for the owner's setting under key "6". The icon is added only when an entry
            // with configKey 6 has a configValue other than "1". For example, a value of "0" shows
            // the icon and "1" hides it. A null result, an empty result or a failure leaves the
            // icon off.
            MomentApi.INSTANCE.getOtherConfig(
                userId,
                "6",
                object : ApiObserver<List<MomentSettingBean>?>() {
                    override fun onSuccess(result: List<MomentSettingBean>?) {

                        if ((result == null) || result.isEmpty()) {
                            return
                        }
                        for (bean in result) {
                            if (bean.configKey == 6) {
                                if (!bean.configValue.equals("1")) {
                                    binding.toolbar.setRightIcon(R.mipmap.ic_more_white) { showMoreMenu() }
                                }
                            }
                        }
                    }

                    override fun onFailure(e: ApiException?) {

                    }
                })
        }
        // The visibility and delete actions in the more menu use these presenters, so only the
        // owner gets them.
        if (isSelf) {
            postActionPresenter = PostRequestPresenter(this)
            visibilityPresenter = MomentActionPresenter(this)
        }
    }

    /**
     * 根据传递的postId展示当前需要显示的朋友圈图片
     * @param postList
     * @param postId
     */
    private fun loadPostPreviews(
        postList: ArrayList<PostBean>,
        postId: String
    ) {
        // On success it replaces postList and notifies the adapter. It then selects the first page
        // whose post id equals postId and binds it with an explicit refreshPage, because setting
        // currentItem to the page already shown may not fire onPageSelected. If no page matches,
        // nothing is bound until the user swipes. For example, if post A has 3 images and the
        // clicked post B has 2, the pager opens at index 3.
        val observer = object : ApiObserver<ArrayList<PostListPreviewBean>>() {
            override fun onSuccess(resultList: ArrayList<PostListPreviewBean>) {
                this@PostListPreviewActivity.postList = resultList
                picListAdapter.notifyDataSetChanged()
                val size = this@PostListPreviewActivity.postList?.size!!
                for (i in 0 until size) {
                    val bean = this@PostListPreviewActivity.postList?.get(i)
                    if (postId == bean?.postBean?.post?.postId) {
                        binding.viewPager.currentItem = i
                        refreshPage(i)
                        return
                    }
                }
            }

            override fun onFailure(e: ApiException) {
                Toaster.show(GuiHelper.getAppString(R.string.data_error))
            }
        }
        // Makes one page for each media item of each post, with a 1-based index and that post's
        // media count. For example, a post with 2 medias yields (m1, post, 1, 2) and (m2, post, 2,
        // 2). A post whose contentMedias is null throws on the !!. The whole list is emitted once.
        RxHelper.subscribeAsync(observer) { emitter ->
            val result = ArrayList<PostListPreviewBean>()
            for (bean in postList) {
                val totalCount = bean.post?.contentMedias?.size!!
                val medias = bean.post?.contentMedias!!
                var i = 1
                for (s in medias) {
                    result.add(PostListPreviewBean(s, bean, i++, totalCount))
                }
            }
            emitter.onNext(result)
        }
    }

    /**
     * Always dismisses the loading dialog first. Code 200007 gets the blocked-feature message, and
     * any other code gets the generic failure toast.
     */
    override fun showLikeError(code: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            GuiHelper.showRequestFailedToast(code)
        }
    }

    /**
     * Broadcasts a PostDeleteEvent for the id. The handler below receives it and drops that post's
     * pages.
     */
    override fun showLiked(postId: String) {
        LoadingDialog.getInstance(this).dismiss()
        EventBus.getDefault().post(PostDeleteEvent(postId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostDeleteEvent) {
        removePostById(event.postId)
    }

    /**
     * Removes every page of the post, since each of its media items is its own entry. If nothing
     * is left, the activity finishes. Otherwise the adapter rebuilds its pages (see
     * getItemPosition) and the bars are re-bound to the pager's current item.
     */
    private fun removePostById(postId: String) {
        //删除对应的item
        val iterator = postList?.iterator()
        while (iterator?.hasNext() == true) {
            val postListPreviewBean = iterator.next()
            if (postListPreviewBean.postBean.post?.postId == postId) {
                iterator.remove()
            }
        }
        if (postList?.isEmpty() == true) {
            finish()
        } else {
            picListAdapter.notifyDataSetChanged()
            refreshPage(binding.viewPager.currentItem)
        }
    }

    /**
     * Changes postBean.likes in place. State 0 removes every like whose user id is the current
     * user's, and state 1 appends a new like made now by the current user. Any other state changes
     * nothing and does not refresh. The current page is re-rendered even when the post changed is
     * a different one.
     */
    private fun updateLikeState(state: Int, postBean: PostBean) {
        when (state) {
            0 -> {//取消点赞
                val likes = postBean.likes
                if (likes.isNullOrEmpty()) {
                    refreshPage(binding.viewPager.currentItem)
                } else {
                    val iterator: MutableIterator<MomentLikeBean> = likes.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (UserSession.getInstance().user.userId == item.user.userId) {
                            iterator.remove()
                        }
                    }

                    refreshPage(binding.viewPager.currentItem)
                }

            }
            1 -> {//点赞
                var likes = postBean.likes
                if (likes.isNullOrEmpty()) {
                    // A null or empty list is replaced with a new list. Assigning it back below
                    // gives a null likes field a real list.
                    likes = java.util.ArrayList()
                }
                val bean = MomentLikeBean()
                bean.createTime = System.currentTimeMillis()
                bean.user = MomentUserBean.createBySelf()
                likes!!.add(bean)
                postBean.likes = likes
                refreshPage(binding.viewPager.currentItem)
            }
        }
    }

    /**
     * position must lie within postList, or get throws. Viewers who are not friends, not the owner
     * and not the primary user only see the text: the lock icon and the bottom bar are hidden, and
     * the toolbar keeps what it showed before. Everyone else also gets a subtitle such as "2/5",
     * made from the page's 1-based index and its post's media count.
     */
    private fun refreshPage(position: Int) {
        var hasFriend = FriendManager2.getInstance().hasFriend(userId);
        currentPostBean = postList?.get(position)
        //以下条件都不满足时，就不能操作(点赞评论等等)
        //不能显示最大最小
        if (!hasFriend && !isSelf && !GuiHelper.isPrimaryUser()) {
            if (currentPostBean?.postBean?.post?.contentText?.length == 0) {
                binding.tvContent.text = ""
            } else {
                binding.tvContent.text = currentPostBean?.postBean?.post?.contentText
            }
            //隐藏私密图片
            binding.ivLockState.visibility = View.GONE
            //隐藏底部
            binding.llBottomBar.visibility = View.GONE
        } else {
            //显示底部
            binding.llBottomBar.visibility = View.VISIBLE
            //显示图片信息位置
            binding.toolbar.setSubTitle(
                String.format(
                    "%d/%d",
                    currentPostBean?.position,
                    currentPostBean?.totalCount
                )
            )
            // The title is the post's creation time in the default format. A post with no
            // createTime throws on the !!.
            binding.toolbar.setTitle(
                TimeUtils.formatTime(
                    currentPostBean?.postBean?.post?.createTime!!,
                    TimeUtils.getDefaultFormat()
                )
            )
            if (currentPostBean?.postBean?.post?.contentText?.length == 0) {
                binding.tvContent.text = ""
            } else {
                binding.tvContent.text = currentPostBean?.postBean?.post?.contentText
            }
            //点赞状态
            val likes = currentPostBean?.postBean?.likes
            // With no likes, the label reads as the praise word instead of a count, and isPraised
            // is false.
            if (likes.isNullOrEmpty()) {
                isPraised = false
                binding.tvPraiseNum.text = GuiHelper.getAppString(R.string.praise)
                binding.ivPraiseState.setImageResource(R.mipmap.ic_praise)
            } else {
                // hasSelfLike decides the filled or empty icon and isPraised. The label shows the
                // number of likes.
                if (MomentSettingManager.hasSelfLike(currentPostBean?.postBean?.likes)) {
                    isPraised = true
                    //已点赞
                    binding.ivPraiseState.setImageResource(R.mipmap.ic_praise_click)
                } else {//未点赞
                    isPraised = false
                    binding.ivPraiseState.setImageResource(R.mipmap.ic_praise)
                }
                binding.tvPraiseNum.setText(currentPostBean?.postBean?.likes?.size.toString())
            }

            //评论状态
            val commentCount = currentPostBean?.postBean?.commentsCount
            // A count of zero shows the comment word, and any other count is shown as a number.
            if (currentPostBean?.postBean != null && commentCount == 0) {
                binding.tvCommonNum.text = GuiHelper.getAppString(R.string.comment)
            } else {
                binding.tvCommonNum.text = commentCount.toString()
            }

            //是否为私密图片
            if (currentPostBean?.postBean?.post != null && currentPostBean?.postBean?.post?.limit == 1) {//设置为私密
                // limit 1 means the post is private. The like and comment controls are dimmed to
                // 0.3 and disabled, and the lock icon is shown.
                binding.ivCommon.setAlpha(0.3f)
                binding.ivPraiseState.setAlpha(0.3f)
                binding.tvPraiseNum.setAlpha(0.3f)
                binding.tvCommonNum.setAlpha(0.3f)
                //显示私密图片
                binding.ivLockState.visibility = View.VISIBLE
                binding.ivPraiseState.isEnabled = false
                binding.ivCommon.isEnabled = false
            } else {//未私密
                //隐藏私密图片
                binding.ivLockState.visibility = View.GONE
                // For a public post, the controls are re-enabled and their click listeners are
                // registered again on each refresh.
                binding.ivPraiseState.isEnabled = true
                binding.ivCommon.isEnabled = true
                binding.ivCommon.setAlpha(1f)
                binding.ivPraiseState.setAlpha(1f)
                binding.tvPraiseNum.setAlpha(1f)
                binding.tvCommonNum.setAlpha(1f)
                ViewClicks.clicks(binding.ivPraiseState, this)
                ViewClicks.clicks(binding.ivCommon, this)
            }

        }
    }

    /**
     * Dispatches clicks by view id. Only the detail link, the praise icon and the comment icon are
     * handled.
     */
    override fun accept(view: View) {
        when (view.id) {
            R.id.ll_go_detail -> {
                //去详情咯
                MomentDetailActivity.start(this, currentPostBean?.postBean?.post?.postId, userId)
            }
            // Shows the loading dialog, which the presenter's callback later dismisses. It sends 0
            // when the post is already praised and 1 otherwise, together with the like users built
            // from the current likes. A missing post id is sent as an empty string.
            R.id.iv_praise_state -> {//点赞
                LoadingDialog.getInstance(this).show()
                postLikePresenter.cancelReply(
                    currentPostBean?.postBean?.post?.postId ?: "",
                    userId,
                    if (isPraised) 0 else 1,
                    MomentSettingManager.buildLikeUsers(currentPostBean?.postBean?.likes)
                )

            }
            // Opens the comment screen with the post id, the owner, and the current comments and
            // likes.
            R.id.iv_common -> {//评论
                PostAddCommentActivity.NAVIGATOR.start(
                    navigator,
                    currentPostBean?.postBean?.post?.postId ?: "",
                    userId,
                    currentPostBean?.postBean?.comments,
                    currentPostBean?.postBean?.likes
                )
            }


        }
    }

    /**
     * A limit of 0 toasts public and 1 toasts private; any other value shows no toast. The event
     * is posted in every case, and the handler below applies it.
     */
    override fun showEditDone(postId: String, limit: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (limit == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.set_to_public))
        } else if (limit == 1) {
            Toaster.show(GuiHelper.getAppString(R.string.set_to_private))
        }
        EventBus.getDefault().post(PostLimitChangeEvent(postId, limit))
    }

    /**
     * Sets the new limit on the first page of the post. Because the pages share the post object,
     * this covers all of them. The current page is then re-bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostLimitChangeEvent) {
        //找到更改的图片
        val bean = postList?.find { bean ->
            bean.postBean.post?.postId == event.postId
        }
        bean?.postBean?.post?.limit = event.newLimit
        //更改当前的数据
        refreshPage(binding.viewPager.currentItem)
    }

    /**
     * Broadcasts the new like state. The PostSelLikeEvent handler turns it into an updateLikeState
     * call.
     */
    override fun showReplyDone(postId: String, likeState: Int) {
        LoadingDialog.getInstance(this).dismiss()
        EventBus.getDefault().post(PostSelLikeEvent(postId, likeState))
    }

    /**
     * If no page matches the post id, nothing changes and nothing is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostSelLikeEvent) {
        val bean = postList?.find { bean ->
            event.postId == bean.postBean.post?.postId
        }
        bean?.let {
            updateLikeState(event.likeState, bean.postBean)
        }


    }

    override fun showEditError(code: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked))
        } else {
            GuiHelper.showRequestFailedToast(code)
        }
    }

    /**
     * Code 200004 gets the permission message and 200007 the blocked message. Any other code gets
     * the generic failure toast.
     */
    override fun showReplyError(code: Int) {
        LoadingDialog.getInstance(this).dismiss()
        when (code) {
            200004 -> {
                Toaster.show(GuiHelper.getAppString(R.string.permission_less))
            }
            200007 -> {
                Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked))
            }
            else -> {
                GuiHelper.showRequestFailedToast(code)
            }
        }
    }

    /**
     * The owner sees either set-private (id 111, when limit is 0) or set-open (id 222, for any
     * other limit or a missing post), then save (333) and delete (444). Other viewers only see
     * save. onItemSelected dispatches on these ids.
     */
    private fun showMoreMenu() {
        val items = ArrayList<ListDialog.ListItem>()
        if (isSelf) {
            if (currentPostBean?.postBean?.post != null && currentPostBean?.postBean?.post?.limit == 0) {
                items.add(
                    ListDialog.ListItem(
                        GuiHelper.getAppString(R.string.set_private),
                        111L,
                        R.color.c_ffffff
                    )
                )
            } else {
                items.add(
                    ListDialog.ListItem(
                        GuiHelper.getAppString(R.string.set_open),
                        222L,
                        R.color.c_ffffff
                    )
                )
            }
            items.add(
                ListDialog.ListItem(
                    GuiHelper.getAppString(R.string.save),
                    333L,
                    R.color.c_ffffff
                )
            )
            items.add(
                ListDialog.ListItem(
                    GuiHelper.getAppString(R.string.delete),
                    444L,
                    R.color.c_ffffff
                )
            )

        } else {
            //保存
            items.add(
                ListDialog.ListItem(
                    GuiHelper.getAppString(R.string.save),
                    333L,
                    R.color.c_ffffff
                )

            )
        }

        val listDialog = ListDialog(
            this, GuiHelper.getAppString(R.string.cancel),
            items,
            object : ListDialog.OnItemSelectListener {
                override fun onItemSelected(item: ListDialog.ListItem, position: Int) {
                    when (item.id.toInt()) {
                        // The third argument is the new limit, 1 here and 0 for id 222. These are
                        // the values showEditDone toasts for.
                        111 -> {
                            //设置私密
                            LoadingDialog.getInstance(this@PostListPreviewActivity).show()
                            visibilityPresenter?.cancelEdit(
                                currentPostBean?.postBean?.post?.postId ?: "",
                                userId,
                                1
                            )
                        }
                        222 -> {
                            //公开
                            LoadingDialog.getInstance(this@PostListPreviewActivity).show()
                            visibilityPresenter?.cancelEdit(
                                currentPostBean?.postBean?.post?.postId ?: "",
                                userId,
                                0
                            )
                        }
                        // On Android 13 or later, the page's picUrl is saved directly. Older
                        // versions first ask for WRITE_EXTERNAL_STORAGE through FragmentLauncher,
                        // and PostListPreviewSaveCallback is then launched.
                        333 -> {
                            //保存
                            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                                DownloadUtil.getInstance()
                                    .saveToGallery(this@PostListPreviewActivity, currentPostBean?.picUrl)
                            } else {
                                FragmentLauncher.Builder.newBuilder(this@PostListPreviewActivity)
                                    .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .build()
                                    .launchFragment(PostListPreviewSaveCallback(this@PostListPreviewActivity))
                            }
                        }
                        // Deleting needs a confirmation. Only the confirm button shows the loading
                        // dialog and calls cancelLike with the current post id.
                        444 -> {
                            //删除
                            val confirmDialog = ConfirmDialog(this@PostListPreviewActivity)
                            confirmDialog.setExtraText(GuiHelper.getAppString(R.string.tip))
                            confirmDialog.setMessageText(GuiHelper.getAppString(R.string.text_post_delete))
                            confirmDialog.setConfirmText(GuiHelper.getAppString(R.string.text_confirm))
                            confirmDialog.setCancelText(GuiHelper.getAppString(R.string.cancel))
                            confirmDialog.setCancelListener { dialog ->
                                dialog.dismiss()
                            }
                            confirmDialog.setConfirmListener { dialog ->
                                dialog.dismiss()
                                LoadingDialog.getInstance(this@PostListPreviewActivity)
                                    .show()
                                postActionPresenter?.cancelLike(
                                    currentPostBean?.postBean?.post?.postId ?: ""
                                )
                            }
                            confirmDialog.show()
                        }
                    }
                }

                override fun onCancel() {

                }

            })
        listDialog.setOffset(1002)
        listDialog.show()
    }

    /**
     * Offers only a save item, tied to the bean passed in rather than to currentPostBean. On
     * versions before Android 13 it hands that bean to PostListPreviewShareCallback after the
     * permission request.
     */
    fun showSaveMenu(currentPostBean: PostListPreviewBean, position: Int) {
        val items = ArrayList<ListDialog.ListItem>()
        //保存
        items.add(
            ListDialog.ListItem(
                GuiHelper.getAppString(R.string.save),
                111L,
                R.color.c_ffffff
            )

        )
        val listDialog = ListDialog(
            this, GuiHelper.getAppString(R.string.cancel),
            items,
            object : ListDialog.OnItemSelectListener {
                override fun onItemSelected(item: ListDialog.ListItem, position: Int) {
                    when (item.id.toInt()) {
                        111 -> {
                            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                                DownloadUtil.getInstance().saveToGallery(this@PostListPreviewActivity, currentPostBean.picUrl)
                            } else {
                                FragmentLauncher.Builder.newBuilder(this@PostListPreviewActivity)
                                    .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .build()
                                    .launchFragment(PostListPreviewShareCallback(this@PostListPreviewActivity, currentPostBean))
                            }
                        }

                    }
                }

                override fun onCancel() {

                }

            })

        listDialog.setOffset(1002)
        listDialog.show()
    }


    /**
     * Decrements the comment count of the matching post. The current page is re-bound even when no
     * page matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentDelEvent) {
        val bean = postList?.find { bean ->
            bean.postBean.post?.postId == event.postId
        }
        bean?.let {
            it.postBean.commentsCount--
        }
        refreshPage(binding.viewPager.currentItem)
    }

    /**
     * Increments the comment count of the matching post. The current page is re-bound even when no
     * page matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentAddEvent) {
        val bean = postList?.find { bean ->
            bean.postBean.post?.postId == event.postId
        }
        bean?.let {
            it.postBean.commentsCount++
        }
        refreshPage(binding.viewPager.currentItem)
    }

    /**
     * Builds one PhotoView per page and loads the page's picUrl, resolved through UrlManager, with
     * a default placeholder.
     */
    inner class PicListAdapter : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@PostListPreviewActivity)
            val bean = postList?.get(position)
            ImageUtil.loadUrl(photoView, UrlManager.getImageUrl(bean?.picUrl), R.mipmap.ic_default_main)
            container.addView(photoView)
            return photoView
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page. This
         * keeps the pages in line with postList after removals shift the indices.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return postList?.size ?: 0
        }

        /**
         * Each page object is the PhotoView itself, so a page matches only its own view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }


}
