/*
 * Shows one moments post with its author, text, images, likes and comments, and lets the viewer
 * like, comment, reply, copy, delete or change the post's visibility; a primary user can also
 * approve or remove it. initPage reads the post id and owner id from the intent, shows a loading
 * dialog and asks MomentDetailPresenter for the detail. showMomentDetail stores the result in
 * postDetail, and bindPostDetail fills the views. Each action goes to its own presenter, and most
 * success callbacks post an EventBus event that this activity also subscribes to, so the lists and
 * views change in the onEvent handlers rather than in the callbacks. The event handlers ignore
 * events for other posts or events that arrive before postDetail is set, while the click handlers
 * and popups assume it is already loaded.
 */
package com.brarito.guigui.moment.activity;

import options.ImageOptions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import dialog.ConfirmDialog;
import dialog.DarkListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import com.brarito.guigui.moment.dialog.PostCommentLongPopup;
import com.brarito.guigui.moment.dialog.PostCopyPopup;
import com.brarito.guigui.moment.dialog.PostLimitUserPopup;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.Toaster;
import com.wgw.photo.preview.PhotoPreview;

import com.wgw.photo.preview.interfaces.OnLongClickListener;

import moments.LikeCommentPopup;
import moments.MomentMoreMenuPopup;

import moment.presenter.AliasPresenter;
import moment.presenter.CommentDeletePresenter;
import moment.presenter.MomentActionPresenter;
import moment.presenter.MomentCommentPresenter;
import moment.presenter.MomentDeletePresenter;
import moment.presenter.MomentDetailPresenter;
import moment.presenter.PostPushPresenter;
import moment.presenter.PostRequestPresenter;

import post.event.PostCommentAddEvent;
import post.event.PostCommentDelEvent;
import post.event.PostDeleteEvent;
import post.event.PostLimitChangeEvent;
import post.event.PostSelLikeEvent;

import app.gift2.FriendManager2;
import app.media.MomentSettingManager;
import api.service.MomentApi;
import app.api.ApiObserver;
import app.download.BanDialogs;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.session.UserSession;
import app.image2.UrlManager;
import app.moment.adapter.MomentImageAdapter;
import app.moment.adapter.PostDetailCommentAdapter;
import app.moment.adapter.PostDetailLikeAdapter;
import app.moment.api.MediaContract;
import app.moment.api.MomentCommentContract;
import app.moment.api.MomentDetailContract;
import app.moment.api.MomentEditContract;
import app.moment.api.MomentLikeContract;
import app.moment.api.MomentPublishContract;
import app.moment.api.MomentRemoveContract;
import app.moment.api.MomentReplyContract;

import app.binding.MomentDetailBinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import functions.ClickConsumer;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every presenter made here receives this activity as its view, so each presenter reports back
 * through one of these contract methods. The single accept method handles clicks for every view
 * registered with ViewClicks.
 */
public class MomentDetailActivity extends BaseActivity<MomentDetailBinding> implements ClickConsumer<View>, MomentDetailContract.View, MomentReplyContract.ReplyView, MomentCommentContract.CommentView, MomentLikeContract.LikeView, MomentPublishContract.PublishView, MomentEditContract.EditView, MomentRemoveContract.RemoveView, MediaContract.UploadView {

    /**
     * Intent extra keys that start writes and initPage reads; the owner id falls back to 0 when it
     * is absent.
     */
    public static final String EXTRA_POST_ID = "KEY_POST_ID";
    public static final String EXTRA_POST_USER_ID = "KEY_POST_USER_ID";

    /**
     * Log tag prefix, used when a liker in the like list is tapped.
     */
    public final static String TAG_PREFIX = "MomentDetailActivity_";
    private int postUserId;
    private String postId;

    /**
     * True when the owner id from the intent equals the logged-in user's id. It decides the
     * toolbar menu icon and the photo long-press menu, and, together with the friendship and
     * primary-user checks, whether likes and comments are shown.
     */
    private boolean isSelfPost;

    /**
     * Image options handed to MomentImageAdapter for the multi-image grid; initPage builds both.
     */
    private DrawableTransitionOptions appConfig;
    private ImageOptions helper;

    /**
     * Delete and copy in the comment popup act on this comment, and showPublishDone reads its id.
     * onEvent(PostCommentDelEvent) removes it from the adapter and then sets it back to null.
     */
    private MomentCommentBean selectedComment;//当前选择的评论
    /**
     * Written only when the like button is tapped, and used there only to compute isLiked.
     */
    private List<MomentLikeBean> pendingLikes;//预备数据用于更新界面
    /**
     * Kept equal to the input box by the text watcher, and sent in PostCommentAddEvent by
     * showComment.
     */
    private String commentInput;//用户手动输入到输入框的评论
    /**
     * When this is non-null, the next send is a reply and sendComment passes this comment author's
     * id instead of 0. It is cleared by the popup's comment action, by a touch on the scroll area
     * and by a successful add.
     */
    private MomentCommentBean replyTarget;//用户选择的回复目标

    //////////点赞评论类
    private MomentCommentPresenter commentPresenter;//评论
    private MomentActionPresenter limitPresenter;//设置和修改朋友圈查看权限设置
    private CommentDeletePresenter commentManager;//删除评论
    private PostPushPresenter likePresenter;//点赞


    ////////接口请求
    private MomentDetailPresenter detailPresenter;//获取朋友圈详情
    private PostRequestPresenter deletePresenter;//删除帖子


    private MomentDeletePresenter supperDelPresenter;//管理员删除帖子
    private AliasPresenter passAuditPresenter;//管理员通过审核请求类
    private MomentPostBean postInfo;
    /**
     * Recomputed from the like list on each tap of the like button, and set again from the result
     * in showReplyDone. likePost sends type 0 when this is true and 1 when it is false.
     */
    private boolean isLiked;
    /**
     * Created on first use and then reused; its listener and like text are set again each time
     * showCommentPopup runs.
     */
    private LikeCommentPopup commentInputPopup;//点赞评论弹窗
    private MomentMoreMenuPopup postPopup;

    /**
     * Media urls of the loaded post. Their count picks the no-image, single-image or grid layout
     * in bindPostDetail, and picks the banner text in updateLimitView.
     */
    private List<String> mediaUrls;


    //////列表类
    private PostDetailCommentAdapter commentAdapter;//评论列表adapter
    private PostDetailLikeAdapter likeAdapter;//点赞列表


    /**
     * At exactly this length the text watcher shows the max-length toast instead of enabling the
     * send button.
     */
    final int             maxCommentLength = 50; // 设置最大输入长度

    /**
     * Null until showMomentDetail receives a non-null bean. The event handlers check it; the
     * clicks, popups and presenter callbacks that read it assume it is set.
     */
    private MomentPostDetailBean postDetail;
    /**
     * Both lists are taken from postDetail in bindPostDetail; refreshSections uses them to decide
     * which parts are visible, while hasInteractions reads postDetail directly.
     */
    private List<MomentLikeBean> postLikes;
    private List<MomentCommentBean> postComments;

    /**
     * 静态方法跳转到朋友圈详情页面
     */
    public static void start(Context context, String postId, int postUserId) {
        // Only the post id and the owner id travel in the intent; the rest is requested in
        // initPage.
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_POST_USER_ID, postUserId);
        context.startActivity(intent);
    }


    ////////////////////////////////生命周期方法/////////////////////////////////////////////////////
    @Override
    public MomentDetailBinding createBinding() {
        return MomentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setBackgroundToolbar(R.color.c_0e0e0e);
        toolbar.setTitleColor(R.color.c_text_main_color);
        toolbar.setTitle(GuiHelper.getAppString(R.string.text_detail));
        toolbar.setBackIcon(R.mipmap.ic_back_white);
        // The more-menu icon appears only for the post owner or a primary user. isSelfPost is set
        // in initPage, so if this runs first it is still false and only isPrimaryUser decides.
        if (isSelfPost || GuiHelper.isPrimaryUser()) {
            toolbar.setRightIcon(R.mipmap.ic_more_mask, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    showMoreMenu();
                }
            });
        }
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setTouchEnabled(false);
        // Registered here and unregistered in onDestroy, so the onEvent handlers receive events
        // only between those two calls.
        EventBusUtil.registerSafely(this);//注册事件总线
        // The presenters must exist before the detail request below and before any click can reach
        // them. The admin presenters are not made here; updateOwnerActions creates them for a
        // primary user.
        detailPresenter = new MomentDetailPresenter(this);
        likePresenter = new PostPushPresenter(this);
        commentPresenter = new MomentCommentPresenter(this);
        deletePresenter = new PostRequestPresenter(this);
        commentManager = new CommentDeletePresenter(this);
        limitPresenter = new MomentActionPresenter(this);
        helper = new ImageOptions().build();
        appConfig = DrawableTransitionOptions.withCrossFade();
        // Both ids are read before the request that needs them; a missing owner id becomes 0.
        postId = getIntent().getStringExtra(EXTRA_POST_ID);
        postUserId = getIntent().getIntExtra(EXTRA_POST_USER_ID, 0);
        isSelfPost = postUserId == UserSession.getInstance().getUser().userId;
        // The loading dialog stays up until showMomentDetail or showDetailError dismisses it.
        LoadingDialog.getInstance(this).show();
        detailPresenter.cancelDetail(postId, postUserId);
        // These four clicks go to accept. The delete, approve and admin-delete buttons are
        // registered later, in bindPostDetail and updateOwnerActions, depending on the post and
        // the viewer.
        ViewClicks.clicks(binding.ivCommentLike, this);
        ViewClicks.clicks(binding.ivUserHeader, this);
        ViewClicks.clicks(binding.tvNickName, this);
        ViewClicks.clicks(binding.tvSendComment, this);

        initLikeList();//初始化点赞列表
        initCommentList();//初始化显示评论列表

        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                commentInput = binding.etComment.getText().toString();
                // Trace: empty text disables send. Exactly maxCommentLength (50) characters only
                // shows the toast and leaves the button as the previous keystroke set it. Any
                // other non-empty length, shorter or longer, enables the button.
                if (TextUtils.isEmpty(commentInput)) {
                    binding.tvSendComment.setEnabled(false);
                } else {
                    if (binding.etComment.getText().length() == maxCommentLength) {
                        Toaster.show(GuiHelper.getAppString(R.string.edit_max_length_1000));
                    } else {
                        binding.tvSendComment.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Touching the scroll area hides the keyboard and resets the hint to a plain comment.
        // Returning false lets the touch continue to scroll. replyTarget is cleared here too.
        binding.sv.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboard(binding.etComment);
            binding.etComment.setHint(R.string.text_comment);
            replyTarget = null;
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, events posted by other screens would still reach this finished activity.
        EventBusUtil.unregisterSafely(this);
    }


    /**
     * 初始化喜欢列表
     */
    private void initLikeList() {
        likeAdapter = new PostDetailLikeAdapter();
        // Row direction with wrapping lays the likers out left to right and starts a new row when
        // one is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        binding.rlLikeList.setLayoutManager(manager);
        // Tapping a liker opens that user's profile through startWithApplyType, with both extra
        // arguments set to 0.
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MomentLikeBean likeBean = likeAdapter.getItem(position);
            Logger.debug(TAG_PREFIX,likeBean.getUser().toString());
            NewUserDetailActivity.startWithApplyType(this, likeBean.getUser().getUserId(), 0, 0);
        });
        binding.rlLikeList.setAdapter(likeAdapter);
    }


    /**
     * 初始化评论列表
     */
    private void initCommentList() {
        commentAdapter = new PostDetailCommentAdapter();
        LinearLayoutManager commentManager = new LinearLayoutManager(this);
        binding.rlCommentList.setLayoutManager(commentManager);
        commentManager.setSmoothScrollbarEnabled(true);
        binding.rlCommentList.setHasFixedSize(true);
        // Nested scrolling is turned off so that the outer scroll container, not this list,
        // handles the scrolling.
        binding.rlCommentList.setNestedScrollingEnabled(false);
        commentAdapter.setListener(new PostDetailCommentAdapter.OnCommentActionListener() {
            @Override
            public void onCommentClick(int position, MomentCommentBean bean, String commentValue) {
                // The input is cleared on every tap, including taps that the checks below then
                // ignore.
                binding.etComment.setText("");
                // replyTarget is assigned only after both early returns. Tapping your own comment,
                // or any comment on a post with limit 1, does not record it and shows no reply
                // prompt or keyboard.
                if (isOwnComment(bean)) {
                    return;
                }
                if (postDetail.getPost().getLimit() == 1) {
                    //私密屏蔽
                    return;
                }
                replyTarget = bean;
                // The hint fills the text_reply format with the target's nickname. Focus and the
                // keyboard then move to the input box so the reply can be typed at once.
                binding.etComment.setHint(String.format(GuiHelper.getAppString(R.string.text_reply), bean.getUser().getNickName()));
                binding.etComment.setFocusable(true);
                binding.etComment.setFocusableInTouchMode(true);
                binding.etComment.requestFocus();
                binding.etComment.setShowSoftInputOnFocus(true);
                KeyboardUtils.showKeyboard(binding.etComment);
            }

            @Override
            public void onCommentLongClick(int position, MomentCommentBean bean, View view) {
                // The comment is stored before the popup opens, because the popup's delete and
                // copy actions read selectedComment.
                selectedComment = bean;
                showCommentLongPopup(view);
            }

        });
        // Taps on the header or the nickname open the commenter's profile; other child clicks are
        // ignored.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MomentCommentBean bean = commentAdapter.getItem(position);
            int viewId = view.getId();
            if (viewId == R.id.commentHeader || viewId == R.id.tvNickName) {
                NewUserDetailActivity.startWithApplyType(this, bean.getUser().getUserId(), 0, 0);
            }
        });
        // selectedComment is set for a long-press on any child, but only the cl_partner view opens
        // the popup. Returning true consumes the long-press in both cases.
        commentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            selectedComment = commentAdapter.getItem(position);
            if (view.getId() == R.id.cl_partner) {
                showCommentLongPopup(view);
            }
            return true;
        });
        binding.rlCommentList.setAdapter(commentAdapter);
    }

    /**
     * 判断是否是当前登录用户的评论
     */
    private boolean isOwnComment(MomentCommentBean bean) {
        // Compares the commenter's user id with the logged-in user's id.
        return bean.getUser().getUserId() == UserSession.getInstance().getUser().userId;
    }

    /**
     * Removes every comment whose id matches the event from postDetail. The adapter removes
     * selectedComment instead of looking up the event's id. selectedComment is cleared even when
     * the event belongs to another post. Nothing is removed while postDetail is not loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentDelEvent event) {
        if (postDetail != null && event.readPostId().equals(postDetail.getPost().getPostId())) {
            Iterator<MomentCommentBean> iterator = postDetail.getComments().iterator();
            while (iterator.hasNext()) {
                MomentCommentBean bean = iterator.next();
                if (bean.getCommentId().equals(event.readCommentId())) {
                    iterator.remove();
                }
            }
            commentAdapter.remove(selectedComment);
            // refreshSections then hides the like and comment area if this was the post's last
            // interaction.
            refreshSections();
        }
        selectedComment = null;
    }

    /**
     * 评论添加事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentAddEvent event) {
        // Events for another post, or events that arrive before the detail loads, are ignored.
        // After an add, replyTarget is cleared so that the next send is a plain comment again.
        if (postDetail == null || !event.readPostId().equals(postDetail.getPost().getPostId())) {
            return;
        }
        addComment(event.readCommentBean());
        replyTarget = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostSelLikeEvent event) {
        if (postDetail == null || !event.readPostId().equals(postDetail.getPost().getPostId())) {
            return;
        }
        // A like state of 0 removes the current user's likes; any other value appends a like.
        updateLikes(event.readLikeState());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDeleteEvent event) {
        if (postDetail == null || !event.readPostId().equals(postDetail.getPost().getPostId())) {
            return;
        }
        // Closes this screen when the post is deleted, whether from this screen or from another
        // one.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostLimitChangeEvent event) {
        if (postDetail == null || !event.readPostId().equals(postDetail.getPost().getPostId())) {
            return;
        }
        // The new limit is stored on the post before updateLimitView reads postInfo's limit to
        // choose between the private banner, the blocked banner and the open input.
        postDetail.getPost().setLimit(event.readNewLimit());
        updateLimitView();
    }

    ////////////////////////////////控件功能实现方法/////////////////////////////////////////////////

    /**
     * 展示点赞和评论选项弹窗
     *
     * @param view 需要依附的view
     * @param type 弹窗位置类型，详情页传0
     */
    private void showCommentPopup(View view, int type) {
        getViewY(view);
        view.getHeight();
        // Built with the isLiked value of its first opening; updateLikeText below keeps the label
        // current on later openings.
        if (commentInputPopup == null) {
            commentInputPopup = new LikeCommentPopup(this, isLiked);
        }
        commentInputPopup.setListener(new LikeCommentPopup.LikeCommentListener() {
            @Override
            public void onLike(int position) {
                // The popup is dismissed before the request is sent; the like list changes only
                // when the event from showReplyDone arrives.
                commentInputPopup.dismiss();
                likePost();
            }

            @Override
            public void onComment(int position) {
                // Prepares a plain comment: replyTarget is cleared, the hint is reset, the
                // keyboard is toggled and the text is emptied.
                binding.etComment.setFocusable(true);
                binding.etComment.setFocusableInTouchMode(true);
                binding.etComment.requestFocus();
                binding.etComment.setShowSoftInputOnFocus(true);
                binding.etComment.setHint(GuiHelper.getAppString(R.string.comment));
                replyTarget = null;
                KeyboardUtils.toggleKeyboard(MomentDetailActivity.this);
                commentInputPopup.dismiss();
                binding.etComment.setText("");
            }
        }).updateLikeText(isLiked).setPosition(type);
        // A second tap on the like button while the popup is open closes it.
        if (commentInputPopup.isShowing()) {
            commentInputPopup.dismiss();
        } else {
            commentInputPopup.showAtLeftOf(view);
        }
    }

    /**
     * 点赞或取消点赞
     */
    private void likePost() {
        // postDetail must be loaded, since its post and like list are read before the null check
        // on the post. The third argument is 0 when the post is already liked and 1 otherwise; for
        // example, isLiked false sends 1. The ids of the current likes go along with it.
        MomentPostBean postBean = postDetail.getPost();
        List<MomentLikeBean> likeList = postDetail.getLikes();
        List<Integer> likes = MomentSettingManager.INSTANCE.getLikeIds(likeList);
        if (postBean != null) {
            if (isLiked) {
                likePresenter.cancelReply(postBean.getPostId(), postBean.getUser().getUserId(), 0, likes);
            } else {
                likePresenter.cancelReply(postBean.getPostId(), postBean.getUser().getUserId(), 1, likes);
            }
        }
    }

    private void sendComment() {
        // The second argument is the reply target author's id, or 0 for a comment on the post
        // itself. The post owner's id and the ids of the comments already shown are sent too. The
        // input is not cleared here; addComment clears it once the add event arrives.
        MomentPostBean postBean = postDetail.getPost();
        String commentValue = binding.etComment.getText().toString();
        List<MomentCommentBean> commentList = postDetail.getComments();
        List<Integer> exists = MomentSettingManager.INSTANCE.getCommentIds(commentList);
        if (postBean != null) {
            if (replyTarget == null) {
                commentPresenter.cancelComment(postBean.getPostId(), 0, commentValue, postBean.getUser().getUserId(), exists);
            } else {
                commentPresenter.cancelComment(postBean.getPostId(), replyTarget.getUser().getUserId(), commentValue, postBean.getUser().getUserId(), exists);
            }
        }
        // The keyboard is hidden even when the post is missing and nothing is sent.
        KeyboardUtils.hideKeyboard(binding.etComment);
    }

    /**
     * 复制moment文本
     */
    private void copyPostText(MomentPostBean postBean) {
        // Puts the post text on the system clipboard as plain text with no label.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, postBean.getContentText()));
        Toaster.show(GuiHelper.getAppString(R.string.copy_success));
    }

    /**
     * 点击顶部的更多按钮弹出菜单
     */
    private void showMoreMenu() {
        // Each item id maps to the limit sent when it is selected: 100 sends 1, 101 sends 0 and
        // 102 sends 2.
        if (postDetail == null || postDetail.getPost() == null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_yonghu_data_exception));
            return;
        }
        List<DarkListDialog.DarkListItem> list = new ArrayList<>();
        // A primary user on their own post gets 100 when the limit is 0, and 101 otherwise. A
        // primary user on someone else's post gets only 102. Any other user gets 100 for limit 0
        // or 2, and 101 for anything else. Example: a non-primary owner with limit 2 sees 100,
        // which sends limit 1.
        if (GuiHelper.isPrimaryUser()) {
            if (postDetail.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                if (postDetail.getPost().getLimit() == 0) {
                    list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.set_private), 100));
                } else {
                    list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.set_open), 101));
                }
            } else {
                list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.ban_post), 102));
            }
        } else {
            if (postDetail.getPost().getLimit() == 0 || postDetail.getPost().getLimit() == 2) {
                list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.set_private), 100));
            } else {
                list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.set_open), 101));
            }
        }
        DarkListDialog darkListDialog = new DarkListDialog(this, GuiHelper.getAppString(R.string.cancel), list, new DarkListDialog.DarkOnItemSelectListener() {
            @Override
            public void onItemSelected(DarkListDialog.DarkListItem item, int position) {
                long tag = item.id;
                // showEditDone or showEditError dismisses this loading dialog.
                LoadingDialog.getInstance(MomentDetailActivity.this).show();
                switch ((int) tag) {
                    case 100://设置为私密
                        limitPresenter.cancelEdit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 1);
                        break;
                    case 101://设置为公开
                        limitPresenter.cancelEdit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 0);
                        break;
                    case 102://屏蔽帖子
                        limitPresenter.cancelEdit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        darkListDialog.setDividerColor(GuiHelper.getAppColor(R.color.c_0e0e0e));
        darkListDialog.show();
    }

    /**
     * 弹出提示
     */
    private void showInvisibleDialog() {
        // Used for one detail error code. The cancel button is hidden, and the confirm listener
        // dismisses the dialog and closes the activity.
        ConfirmDialog climbDown = new ConfirmDialog(this);
        climbDown.setExtraText(GuiHelper.getAppString(R.string.tip));
        climbDown.setMessageText(GuiHelper.getAppString(R.string.text_post_invisible));
        climbDown.setConfirmText(GuiHelper.getAppString(R.string.text_confirm));
        climbDown.setCancelVisibility(View.GONE);
        climbDown.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                climbDown.dismiss();
                finish();
            }
        });
        climbDown.show();
    }

    /**
     * 弹出删除确认弹窗
     */
    private void showDeleteDialog() {
        // Confirming runs confirmDeletePost; cancelling only dismisses the dialog.
        ConfirmDialog climbDown = new ConfirmDialog(this);
        climbDown.setExtraText(GuiHelper.getAppString(R.string.tip));
        climbDown.setMessageText(GuiHelper.getAppString(R.string.text_post_delete));
        climbDown.setConfirmText(GuiHelper.getAppString(R.string.text_confirm));
        climbDown.setCancelText(GuiHelper.getAppString(R.string.cancel));
        climbDown.setCancelListener(positiveDialog -> positiveDialog.dismiss());
        climbDown.setConfirmListener(dialog -> confirmDeletePost(dialog));
        climbDown.show();
    }

    /**
     * 确认删除帖子
     */
    private void confirmDeletePost(ConfirmDialog dialog) {
        // Sends the delete request for this post and closes the dialog without waiting for the
        // answer. showLiked is the callback that posts PostDeleteEvent and finishes.
        deletePresenter.cancelLike(postDetail.getPost().getPostId());
        dialog.dismiss();
    }

    private void showCommentLongPopup(View view) {
        // The popup receives the loaded post and selectedComment, so a long-press must set
        // selectedComment before this runs.
        PostCommentLongPopup commentPopup = new PostCommentLongPopup(this, postInfo, selectedComment, true);
        // The builder's return value is not kept: asCustom applies its options to commentPopup,
        // which is shown at the end once its callback and anchor view are set. Those options are
        // no dismissal on back press or outside touch, offsets of 20 and 100, and anchoring at the
        // view.
        new XPopup.Builder(this).dismissOnBackPressed(false).offsetX(20).offsetY(100).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop).atView(view)
                .asCustom(commentPopup);
        commentPopup.setDeleteCallBack(new PostCommentLongPopup.MenuCallback() {
            @Override
            public void onDelete() {
                if (postDetail != null) {
                    List<MomentCommentBean> commentList = postDetail.getComments();
                    List<Integer> exists = MomentSettingManager.INSTANCE.getCommentIds(commentList);
                    // Sends the comment id, the post id, the post owner's id and the current
                    // comment ids. showPublishDone later posts the delete event using
                    // selectedComment.
                    commentManager.cancelPublish(selectedComment.getCommentId(), postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), exists);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                }
            }

            @Override
            public void onCopy() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, selectedComment.getCommentText()));
                Toaster.show(GuiHelper.getAppString(R.string.copy_success));
            }
        });
        commentPopup.setView(view);
        commentPopup.show();
    }

    @Override
    public void accept(View view) throws Exception {
        // This single click dispatcher serves every view registered with ViewClicks. The cases
        // read postDetail or postInfo, so they depend on the detail having loaded.
        switch (view.getId()) {
            case R.id.iv_comment_like:
                // isLiked is recomputed from the current like list before each opening, so it
                // follows likes that events have changed.
                pendingLikes = postDetail.getLikes();
                isLiked = MomentSettingManager.INSTANCE.isSelfLiked(pendingLikes);
                showCommentPopup(binding.ivCommentLike, 0);
                break;
            case R.id.tv_Pass_the_audit:
                // passAuditPresenter exists only after updateOwnerActions has run for a primary
                // user; otherwise the permission toast is shown. The post id must parse as a long.
                if (passAuditPresenter != null) {
                    LoadingDialog.getInstance(this).show();
                    passAuditPresenter.cancelUpload(Long.parseLong(postInfo.getPostId()), postUserId);
                } else {
                    Toaster.show(getString(R.string.permission_less));
                }
                break;
            case R.id.ivUserHeader:
            case R.id.tvNickName:
                //跳转到个人信息页面
                NewUserDetailActivity.startWithApplyType(this, postInfo.getUser().getUserId(), 0, 0);
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_send_comment:
                // Empty input is refused here with a toast, separately from the button state that
                // the text watcher sets.
                if (TextUtils.isEmpty(binding.etComment.getText().toString())) {
                    Toaster.show(GuiHelper.getAppString(R.string.please_enter_a_comment));
                    return;
                }
                sendComment();
                break;
            case R.id.tv_supper_del:
                // Six reason strings feed the reason dialog, and the chosen text becomes the
                // request's message.
                String[] reasons = new String[]{
                        GuiHelper.getAppString(R.string.yonghu_ban_reasons_2),
                        GuiHelper.getAppString(R.string.yonghu_ban_reasons_3),
                        GuiHelper.getAppString(R.string.yonghu_ban_reasons_4),
                        GuiHelper.getAppString(R.string.yonghu_ban_reasons_5),
                        GuiHelper.getAppString(R.string.yonghu_ban_reasons_6),
                        GuiHelper.getAppString(R.string.yonghu_ban_reasons_7)
                };
                BanDialogs.INSTANCE.showDeleteReasonDialog(this, reasons, new BanDialogs.ReasonCallback() {
                    @Override
                    public void onReason(@NonNull String deleteMessage) {
                        if (supperDelPresenter != null) {
                            // The request carries 1, a one-element list with the post id as a
                            // long, the reason and the owner id. showRemoveDone reads the first id
                            // back.
                            ArrayList<Long> versions = new ArrayList<>();
                            versions.add(Long.parseLong(postDetail.getPost().getPostId()));
                            SupperDelMomentRequest request = new SupperDelMomentRequest(1, versions, deleteMessage, postDetail.getPost().getUser().getUserId());
                            supperDelPresenter.cancelRemove(request);
                        }
                    }
                });
                break;
        }
    }

    ////////////////////网络反回回调//////////////////////////////////////////////////////////////////

    @Override
    public void showDetailError(int errorCode) {
        // The content and the comment bar are replaced by the empty state before a message is
        // picked by code. One code opens showInvisibleDialog, which closes the screen.
        LoadingDialog.getInstance(this).dismiss();
        binding.failedView.showFailedState();
        binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.text_no_dynamic_details_available));
        binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
        binding.sv.setVisibility(View.GONE);
        binding.llEditComment.setVisibility(View.GONE);
        if (errorCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else if (errorCode == 200003) {
            showInvisibleDialog();
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void showReplyDone(@NonNull String postId, int likentype) {
        // isLiked is true only when the confirmed type is 1. The posted event also reaches this
        // activity's own onEvent(PostSelLikeEvent), which updates the like list.
        isLiked = likentype == 1;
        EventBus.getDefault().post(new PostSelLikeEvent(postDetail.getPost().getPostId(), likentype));
    }

    @Override
    public void showReplyError(int errorCode) {
        // Each known error code gets its own toast; any other code goes to showRequestFailedToast.
        if (errorCode == 200004) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else if (errorCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }

    }

    @Override
    public void showCommentError(int errorCode) {
        // Uses the same code-to-message mapping as showReplyError.
        if (errorCode == 200004) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else if (errorCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void showLiked(@NonNull String postId) {
        // Posts PostDeleteEvent for the given id so that other subscribers drop the post, then
        // closes this screen.
        EventBus.getDefault().post(new PostDeleteEvent(postId));
        finish();
    }

    @Override
    public void showLikeError(int errorCode) {
        if (errorCode == 200004) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else if (errorCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void showPublishDone() {
        // selectedComment must still be set here. The posted event is handled by
        // onEvent(PostCommentDelEvent), which removes the comment and then clears selectedComment.
        EventBus.getDefault().post(new PostCommentDelEvent(postDetail.getPost().getPostId(), selectedComment.getCommentId()));
    }

    @Override
    public void showPublishProgress(int errorCode) {
        if (errorCode == 200004) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else if (errorCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void showComment(@NonNull MomentCommentBean bean) {
        // Uses the postId from the intent, which onEvent compares with the loaded post's id before
        // addComment appends the bean.
        EventBus.getDefault().post(new PostCommentAddEvent(postId, commentInput, bean));
    }


    @Override
    public void showEditDone(@NonNull String postId, int limit) {
        LoadingDialog.getInstance(this).dismiss();
        // Only limits 1 and 0 get a toast; limit 2 is applied through the event without a message.
        if (limit == 1) {
            Toaster.show(GuiHelper.getAppString(R.string.set_to_private));
        } else if (limit == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.set_to_public));
        }
        EventBus.getDefault().post(new PostLimitChangeEvent(postId, limit));
    }

    @Override
    public void showEditError(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        if (errorCode == 200004) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else if (errorCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    /**
     * 审核通过请求失败
     */
    @Override
    public void showUploadProgress(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        // Error path of the approve request: it clears the loading dialog shown in accept, then
        // toasts by code.
        if (errorCode == 200006) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void showRemoveDone(@NonNull SupperDelMomentRequest request) {
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_success));
        // An empty id list is skipped. Otherwise the event carries the first id turned back into a
        // string, and the screen closes in both cases.
        if (request.getPostIds().size() > 0) {
            long version = request.getPostIds().get(0);
            EventBus.getDefault().post(new PostDeleteEvent(String.valueOf(version)));
        }
        finish();
    }

    @Override
    public void showRemoveError(int errorCode) {
        if (errorCode == 200006) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void showUploadSuccess(@NonNull String postId, long momentId) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_success));
        // Marks the post approved locally as state 1 without fetching it again. updateOwnerActions
        // then hides the pending label and the approve button, because the state is no longer 2.
        postInfo.setPostState(1);//状态改为已通过审核
        updateOwnerActions();//更新状态
    }

    @Override
    public void showMomentDetail(MomentPostDetailBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        // A null bean shows the same empty state as showDetailError, but without a toast.
        this.postDetail = bean;
        if (this.postDetail == null) {
            binding.failedView.showFailedState();
            binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.text_no_dynamic_details_available));
            binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.sv.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            return;
        }
        bindPostDetail();
    }

    //////////////////界面处理类//////////////////////////

    /**
     * 绑定帖子详情
     */
    private void bindPostDetail() {
        // postInfo is assigned before anything reads it; updateOwnerActions, updateLimitView and
        // the profile click depend on it.
        binding.failedView.hideEmptyImage();
        binding.sv.setVisibility(View.VISIBLE);
        binding.llEditComment.setVisibility(View.VISIBLE);
        postInfo = postDetail.getPost();
        GuiHelper.setVipNameColor(binding.tvNickName, postInfo.getUser().isUseRedName(), R.color.c_7b8ea3);
        binding.tvNickName.setText(postInfo.getUser().getNickName());
        ImageUtil.loadUrl(binding.ivUserHeader, UrlManager.buildImageUrl(postInfo.getUser().getHeadPath(), 200), R.mipmap.ic_default_main);
        // A post without text hides the text view, and the copy long-press is attached only when
        // there is text.
        if (TextUtils.isEmpty(postInfo.getContentText())) {
            binding.tvContents.setVisibility(View.GONE);
        } else {
            binding.tvContents.setVisibility(View.VISIBLE);
            binding.tvContents.setText(postInfo.getContentText());
            binding.tvContents.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPostCopyPopup(postInfo, binding.tvContents);
                    return true;
                }
            });
        }
        binding.tvTime.setText(TimeUtils.formatTime(postInfo.getCreateTime()));
        mediaUrls = postInfo.getContentMedias();
        postLikes = postDetail.getLikes();
        postComments = postDetail.getComments();
        MomentPostBean post = postDetail.getPost();
        //指定用户可见时显示权限图标
        binding.ivLimit.setVisibility(postDetail.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId && (post.getLimit() == 3 || post.getLimit() == 4) ? View.VISIBLE : View.GONE);
        ViewClicks.clicks(binding.ivLimit, view -> showLimitUserPopup(view));
        //初始化设置,超管操作操作(通过审核 或者 删除动态)

        updateOwnerActions();

        // Maps each preview index to its on-screen ImageView so PhotoPreview can find the source
        // view; only the single-image case fills it.
        SparseArray<ImageView> previewViews = new SparseArray<>();
        //照片设置
        if (mediaUrls == null || mediaUrls.size() == 0) {
            binding.flPic.setVisibility(View.GONE);
            binding.ratioImageView.setVisibility(View.GONE);
            binding.layoutNine.setVisibility(View.GONE);
        } else if (mediaUrls.size() == 1) {//单张图片显示
            binding.flPic.setVisibility(View.VISIBLE);
            binding.ratioImageView.setVisibility(View.VISIBLE);
            binding.layoutNine.setVisibility(View.GONE);
            Uri uri = Uri.parse(mediaUrls.get(0));
            // The size comes from the height and width query parameters of the url; a missing
            // parameter counts as 0.
            int height = uri.getQueryParameter("height") == null ? 0 : SafeTypeParser.INSTANCE.toInt(uri.getQueryParameter("height"));
            int width = uri.getQueryParameter("width") == null ? 0 : SafeTypeParser.INSTANCE.toInt(uri.getQueryParameter("width"));
            // Trace: height 1000 and width 200 give 5.0 > 4.8, so the image gets a 40dp by 192dp
            // center-cropped box. A width of 0 with any positive height gives Infinity in float
            // division and also takes this branch. When both are 0, both strict comparisons fail
            // and the full-width layout is used.
            if (height > width && ((float) height / (float) width > 4.8)) {
                //超出4.8比例，重新设置布局
                ViewGroup.LayoutParams layoutParams = binding.ratioImageView.getLayoutParams();
                layoutParams.width = ScreenUtils.dp2pxSystem(40);
                layoutParams.height = ScreenUtils.dp2pxSystem(192);
                binding.ratioImageView.setLayoutParams(layoutParams);
                binding.ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (height < width && ((float) width / (float) height > 4.8)) {
                //超出4.8比例，重新设置布局
                ViewGroup.LayoutParams layoutParams = binding.ratioImageView.getLayoutParams();
                // The mirror case: width 1000 and height 100 give 10 > 4.8, so the box is 192dp
                // wide and 40dp tall.
                layoutParams.height = ScreenUtils.dp2pxSystem(40);
                layoutParams.width = ScreenUtils.dp2pxSystem(192);
                binding.ratioImageView.setLayoutParams(layoutParams);
                binding.ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // Ratios up to 4.8 use the full width, a wrap-content height and top-left
                // alignment.
                ViewGroup.LayoutParams layoutParams = binding.ratioImageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.ratioImageView.setLayoutParams(layoutParams);
                binding.ratioImageView.setScaleType(ImageView.ScaleType.FIT_START);
            }
            previewViews.put(0, binding.ratioImageView);
            ImageUtil.loadUrlInContext(this, binding.ratioImageView, UrlManager.getImageUrl(mediaUrls.get(0)), R.mipmap.ic_default_send_pic);
            ViewClicks.clicks(binding.ratioImageView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    showPhotoPreview(0, mediaUrls, previewViews);
                }
            });
        } else {//多张图片显示
            binding.flPic.setVisibility(View.VISIBLE);
            binding.ratioImageView.setVisibility(View.GONE);
            binding.layoutNine.setVisibility(View.VISIBLE);
            // The grid supplies its own image views to the preview, so previewViews stays empty in
            // this case.
            MomentImageAdapter pictureAdapter = new MomentImageAdapter(mediaUrls, this, helper, appConfig);
            binding.layoutNine.setAdapter(pictureAdapter);//显示多张图片
            binding.layoutNine.setOnImageClickListener(new NineGridViewNew.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    showPhotoPreview(position, mediaUrls, binding.layoutNine.getImageViews());
                }
            });
        }
        //删除按钮设置
        if (postDetail.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId) {//所有者可以删除自己的朋友圈
            // Only the owner sees the delete button; its click reaches accept, which asks for
            // confirmation first.
            binding.tvDelete.setVisibility(View.VISIBLE);
            ViewClicks.clicks(binding.tvDelete, this);
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }
        //处理帖子是否显示
        if (!FriendManager2.getInstance().hasFriend(postUserId) && !isSelfPost && !GuiHelper.isPrimaryUser()) {
            // A viewer who is not a friend of the owner, not the owner and not a primary user gets
            // no like button, no input and no like or comment area, and updateLimitView is
            // skipped.
            binding.ivCommentLike.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            binding.llLikeComment.setVisibility(View.GONE);
        } else {
            // These two updates run only for viewers who are allowed to interact.
            refreshSections();//刷新显示区域，评论和喜欢
            updateLimitView();//刷新当前为私密还是公开
        }
    }

    /**
     * 更新审核状态和超管操作
     */
    private void updateOwnerActions() {
        // State 2 shows the pending label to every viewer.
        if (postInfo.getPostState() == 2) {
            binding.tvPostState.setVisibility(View.VISIBLE);
        } else {
            binding.tvPostState.setVisibility(View.GONE);
        }
        //显示超管通过审核或者删除帖子
        if (GuiHelper.isPrimaryUser()) {
            // The admin presenters are created again on each call, so accept can use them only
            // after a primary user's detail has been bound.
            supperDelPresenter = new MomentDeletePresenter(this);
            passAuditPresenter = new AliasPresenter(this);
            binding.llSupper.setVisibility(View.VISIBLE);
            if (postInfo.getPostState() == 2) {//状态为审核中
                binding.tvPassTheAudit.setVisibility(View.VISIBLE);//通过帖子
                // The approve click is registered only while the post is pending.
                ViewClicks.clicks(binding.tvPassTheAudit, this);
            } else {//已经通过审核了
                binding.tvPassTheAudit.setVisibility(View.GONE);
            }
            ViewClicks.clicks(binding.tvSupperDel, this);
        } else {
            binding.llSupper.setVisibility(View.GONE);
        }
    }

    /**
     * 打开图片预览
     */
    private void showPhotoPreview(int position, List<String> mediaUrls, SparseArray<ImageView> previewViews) {
        // Images load through UrlManager.getImageUrl, starting at the tapped position, with full
        // screen turned off.
        PhotoPreview photoPreview = PhotoPreview.with(MomentDetailActivity.this).indicatorType(0).imageLoader((p, u, v) -> ImageUtil.loadBasic(v, UrlManager.getImageUrl((String) u))).sources(mediaUrls).defaultShowPosition(position).fullScreen(false).onLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(int position, FrameLayout flContainer, ImageView imageView) {
                // On the owner's own photos a long-press offers saving directly with "0"; for
                // anyone else, the owner's photo setting is checked first.
                if (isSelfPost) {
                    showPhotoSaveMenu(mediaUrls.get(position), position, "0");
                } else {
                    showPhotoOptions(postUserId, mediaUrls, position);
                }
                return true;
            }
        }).build();
        // previewViews::get returns null for any index that has no stored view.
        photoPreview.show(previewViews::get);
    }

    /**
     * 查询对方的照片保存配置后显示保存菜单
     */
    private void showPhotoOptions(int userId, List<String> mediaUrls, int position) {
        // Requests the owner's settings with key "6". A failure or an empty list falls back to
        // "1", the protected menu item.
        MomentApi.INSTANCE.getOtherConfig(userId, "6", new ApiObserver<List<MomentSettingBean>>() {
            @Override
            public void onFailure(ApiException e) {
                showPhotoSaveMenu(mediaUrls.get(position), position, "1");
            }

            @Override
            public void onSuccess(List<MomentSettingBean> data) {
                if (data == null || data.size() == 0) {
                    showPhotoSaveMenu(mediaUrls.get(position), position, "1");
                } else {
                    // Each setting with configKey 6 opens a menu with its own value. If none
                    // match, no menu appears; if several match, one dialog opens per match.
                    for (MomentSettingBean setting : data) {
                        if (setting.getConfigKey() == 6) {
                            showPhotoSaveMenu(mediaUrls.get(position), position, setting.getConfigValue());
                        }
                    }
                }
            }
        });
    }


    /**
     * 刷新点赞和评论区域
     */
    private void refreshSections() {
        // hasInteractions reads postDetail, which must be loaded. The whole area hides when there
        // are neither likes nor comments; otherwise each part shows only when its own list is
        // non-empty.
        if (hasInteractions(postDetail)) {
            binding.llLikeComment.setVisibility(View.VISIBLE);
            if (postLikes != null && postLikes.size() > 0) {
                binding.llLike.setVisibility(View.VISIBLE);
                showLikes(postLikes);
            } else {
                binding.llLike.setVisibility(View.GONE);
            }
            if (postComments != null && postComments.size() > 0) {
                binding.llComment.setVisibility(View.VISIBLE);
                showComments(postComments);
            } else {
                binding.llComment.setVisibility(View.GONE);
            }
        } else {
            binding.llLikeComment.setVisibility(View.GONE);
        }
    }

    private boolean hasInteractions(MomentPostDetailBean bean) {
        // Null lists count as empty, so the result is true only when at least one list has an
        // item.
        if ((bean.getLikes() != null && bean.getLikes().size() > 0) || (bean.getComments() != null && bean.getComments().size() > 0)) {
            return true;
        }
        return false;
    }

    /**
     * 展示点赞列表
     */
    private void showLikes(List<MomentLikeBean> list) {
        if (list == null || list.size() == 0) {
            binding.llLike.setVisibility(View.GONE);
            return;
        }
        binding.llLikeComment.setVisibility(View.VISIBLE);
        binding.llLike.setVisibility(View.VISIBLE);
        // The adapter receives a copy of the list, so later changes to postDetail's list show only
        // after another call here.
        likeAdapter.setNewData(new ArrayList<>(list));
    }


    /**
     * 展示评论列表
     */
    private void showComments(List<MomentCommentBean> list) {
        if (list == null || list.size() == 0) {
            binding.llComment.setVisibility(View.GONE);
            return;
        }
        binding.llLikeComment.setVisibility(View.VISIBLE);
        binding.llComment.setVisibility(View.VISIBLE);
        // Uses the same copy as showLikes; addComment and the delete event reach the adapter again
        // through refreshSections.
        commentAdapter.setNewData(new ArrayList<>(list));
    }

    private void showLimitUserPopup(View view) throws Exception {
        // Nothing opens when the post's user range string is empty.
        String userDetail = postDetail.getPost().getUserIdInRange();
        if (userDetail.isEmpty()) {
            return;
        }
        PostLimitUserPopup limitPopup = new PostLimitUserPopup(this, userDetail, postDetail.getPost().getLimit());
        new XPopup.Builder(this).asCustom(limitPopup).show();
    }

    /**
     * 显示当前帖子的权限状态，私密或屏蔽
     */
    private void updateLimitView() {
        // Limit 1 shows the private banner to every viewer and hides the like button and the
        // input. The banner text depends on whether the post has media.
        if (postInfo.getLimit() == 1) {//这里为都不可见
            binding.llPrivate.setVisibility(View.VISIBLE);
            binding.ivCommentLike.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            if (mediaUrls != null && mediaUrls.size() > 0) {
                binding.tvPrivate.setText(R.string.text_private_photos_cannot_be_commented);
            } else {
                binding.tvPrivate.setText(R.string.text_you_can_comment_on_private_texts);
            }
            binding.tvPrivate.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
        } else if (GuiHelper.isPrimaryUser() && postInfo.getLimit() == 2) {
            // Limit 2 shows the red blocked banner only to primary users; other users fall through
            // to the open state below.
            binding.llPrivate.setVisibility(View.VISIBLE);
            binding.ivCommentLike.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            binding.tvPrivate.setTextColor(GuiHelper.getAppColor(R.color.c_fa5959));
            binding.tvPrivate.setText(R.string.text_the_feed_has_been_blocked);
        } else {
            // Any other case hides the banner and shows the input and the like button again, for
            // example after a change from limit 1 to limit 0.
            binding.llPrivate.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.VISIBLE);
            binding.ivCommentLike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将评论加入列表，并做一些处理
     */
    private void addComment(MomentCommentBean bean) {
        // Appends the comment to the loaded list, clears the input box and its reply hint, then
        // redraws both lists.
        postDetail.getComments().add(bean);
        binding.etComment.setText("");
        binding.etComment.setHint(GuiHelper.getAppString(R.string.comment));
        refreshSections();
    }

    /**
     * 更新点赞
     */
    private void updateLikes(int likedType) {
        // Type 0 removes every like by the current user. Any other value appends a like built from
        // the session user's id, nickname and head picture.
        if (likedType == 0) {
            Iterator<MomentLikeBean> iterator = postDetail.getLikes().iterator();
            List<MomentLikeBean> firstFour  = new ArrayList<>();
            while (iterator.hasNext()) {
                MomentLikeBean bean = iterator.next();
                if (bean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    iterator.remove();
                } else {
                    firstFour.add(bean);
                }
            }
        } else {
            MomentLikeBean likeBean = new MomentLikeBean();
            if (UserSession.getInstance().getUser() != null) {
                MomentUserBean userBean = new MomentUserBean();
                userBean.setUserId(UserSession.getInstance().getUser().userId);
                userBean.setNickName(UserSession.getInstance().getUser().nickName);
                userBean.setHeadPath(UserSession.getInstance().getUser().headPic);
                likeBean.setUser(userBean);
            }
            postDetail.getLikes().add(likeBean);
        }
        refreshSections();
    }

    /**
     * 获取指定控件view 在屏幕上的Y
     */
    private int getViewY(View view) {
        // location[1] is the view's top edge in screen coordinates.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }


    private void showPostCopyPopup(MomentPostBean bean, View view) {
        PostCopyPopup copyPopup = new PostCopyPopup(this);
        // Uses the same builder pattern as the comment popup; choosing copy passes the post bean
        // to copyPostText.
        new XPopup.Builder(this).dismissOnBackPressed(false).offsetX(20).offsetY(100).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop).atView(view)
                .asCustom(copyPopup);
        copyPopup.setCopyCallBack(() -> copyPostText(bean));
        copyPopup.setView(view);
        copyPopup.show();
    }


    private void showPhotoSaveMenu(String url, int position, String type) {
        List<DarkListDialog.DarkListItem> list = new ArrayList<>();
        // Type "1" gives a single grey item built with the false flag; any other type gives a Save
        // item. Both items use id 111, and PhotoSaveListener handles the choice for this url.
        if (type.equals("1")) {
            list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.text_photo_protection_function), 111, false, R.color.c_cccccc));
        } else {
            list.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.save), 111));
        }
        DarkListDialog darkListDialog = new DarkListDialog(MomentDetailActivity.this, GuiHelper.getAppString(R.string.cancel), list, new PhotoSaveListener(this, url));
        darkListDialog.setDividerColor(GuiHelper.getAppColor(R.color.c_0e0e0e));
        darkListDialog.show();
    }
}
