/*
 * Shows the current user's moments feed as a paged list. A header above the list holds the cover
 * image, avatar, nickname and unread-message row. Users can like, comment on, reply to, copy,
 * report and delete posts and comments. Requests go through presenters that are built in initPage
 * with this activity as their view, and results come back through the contract callbacks this
 * class implements, such as showMoments, showComment, showReplyDone and showPublishDone. Those
 * callbacks depend on fields that the click handlers set before each request: the adapter index of
 * the post, the comment being replied to or deleted, and the like flag copied when the request
 * went out. EventBus handlers patch the loaded list in place by post id, so changes sent from
 * other screens show up without a reload.
 */
package com.brarito.guigui.moment.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.moment.adapter.MomentListAdapter;

import picker.ImagePicker;

import api.service.MomentApi;

import app.api.ApiObserver;

import app.contract.ActivityContract;

import app.moment.api.MomentCommentContract;
import app.moment.api.MomentLikeContract;
import app.moment.api.MomentListContract;
import app.moment.api.MomentPublishContract;
import app.moment.api.MomentReplyContract;
import app.moment.api.PhotoPublishContract;

import app.binding.MomentListBinding;

import dialog.ConfirmDialog;
import dialog.DarkListDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;

import post.event.BanEvent;
import post.event.PostCommentAddEvent;
import post.event.PostCommentDelEvent;
import notice.PostMessageRefreshEvent;
import post.event.PostSelLikeEvent;

import app.image.GlideImageLoader;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import app.media.MomentSettingManager;
import app.media.PostMessageStore;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.PhotoPickPresenter;

import moments.LikeCommentPopup;
import moments.MomentMoreMenuPopup;
import moments.MomentPermissionPopup;

import moment.presenter.CommentDeletePresenter;
import moment.presenter.MomentCommentPresenter;
import moment.presenter.MomentListPresenter;
import moment.presenter.PostPushPresenter;
import moment.presenter.PostRequestPresenter;
import moment.presenter.PostSendPresenter;

import refresh.RefreshTimeStore;

import app.session.UserSession;

import friend.FriendListChangedEvent;

import com.wgw.photo.preview.interfaces.OnLongClickListener;

import app.image2.UrlManager;

import app.util.EventBusUtil;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.SoftInputAdjuster;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostsListBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.TopPostBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.PostMessageBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.moment.dialog.PostCommentLongPopup;
import com.brarito.guigui.moment.dialog.PostCopyPopup;
import com.brarito.guigui.moment.dialog.PostLimitUserPopup;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.wgw.photo.preview.PhotoPreview;

/**
 * Implements Consumer<View> so that one accept method handles every click registered through
 * ViewClicks with this activity. It also implements the contract view interfaces so that each
 * presenter can report success and failure back to this list.
 */
public class MomentListActivity extends BaseActivity<MomentListBinding> implements Consumer<View>,
        ActivityContract.PickerView, MomentListContract.MomentListView, MomentReplyContract.ReplyView,
        MomentCommentContract.CommentView, MomentLikeContract.LikeView, MomentPublishContract.PublishView,
        PhotoPublishContract.PhotoView {
    public static String LOG_TAG = "MomentListActivity_";
    /**
     * Upper limit passed to the gallery picker in showPublishMenu.
     */
    public static final short MAX_PHOTO_COUNT = 9;
    /**
     * Request code for the gallery picker; onActivityResult reads the picked photos out of the
     * result intent for this code.
     */
    public static final int REQUEST_CODE_EASY_PHOTOS = 101;
    /**
     * Request code for the post editor. It is also joined into the draft key, so the key for user
     * 7 is POST_SEND_DRAFT1027, and an OK result with this code scrolls to the top and reloads.
     */
    public static final int REQUEST_CODE_POST_SEND = 102;

    /**
     * Adapter data index of the post that the comment input targets, set by onCommentClick and
     * onComment. Both sendComment and addComment read it, so it must still point at the same post
     * when the comment result arrives.
     */
    public int commentPostPosition;
    /**
     * Index of the post last liked from the popup; sendLike and toggleLike both index the
     * adapter's list with it.
     */
    public int likePosition;
    /**
     * Comment being replied to, or null for a top-level comment; sendComment sends this comment's
     * author id as the reply target.
     */
    public MomentCommentBean replyComment;
    /**
     * Comment chosen in the long-press menu; showPublishDone removes matching entries from the
     * post at deletePostPosition and then sets this back to null.
     */
    public MomentCommentBean deleteComment;
    public int deletePostPosition;
    public PostPushPresenter likePresenter;
    public MomentCommentPresenter commentPresenter;
    public PostRequestPresenter commentDeletePresenter;
    public MomentPermissionPopup reportPopup;
    public MomentMoreMenuPopup commentMenuPopup;
    public View headerView;
    /**
     * Post row of the last item-child click. deletePostConfirmed sends its id, and showLiked
     * removes this exact object from the adapter.
     */
    public MomentPostsListBean selectedPost;
    public CommentDeletePresenter deleteCommentPresenter;
    public PostSendPresenter postSendPresenter;
    public ImageView backgroundImage;
    public TextView changeCoverText;
    public ImageView coverImage;
    /**
     * Set by bindTopPost: true when the top post carries at least one media entry, which is then
     * shown as the cover.
     */
    public boolean hasCover;
    public String CURRENT_CLICK_PIC_THIRD_IAMGE_PATH;
    public TextView promptText;
    public LinearLayout messageLayout;
    public ShapeImageView messageUserHeader;
    public TextView messageText;
    public FrameLayout backgroundLayout;
    /**
     * Header state flipped by toggleHeaderExpand before its animation starts, so the end listener
     * already sees the new state.
     */
    public boolean expanded;
    public TextView nicknameText;
    public ShapeImageView userHeaderImage;
    public MomentListAdapter adapter;
    /**
     * Whether the current user already likes the clicked post. It decides the flag sent with the
     * like request; sendLike keeps a copy that decides which way toggleLike edits the local list.
     */
    public boolean isLiked;
    /**
     * Stays fixed until the next sendLike, so toggleLike edits the list in the direction of the
     * request that was sent even if another click has recomputed isLiked in the meantime.
     */
    private boolean likeRequestIsLiked;
    /**
     * Global-layout listener for keyboard tracking; addKeyboardListener returns early while this
     * is set, so it is registered at most once.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    public LikeCommentPopup likeCommentPopup;
    public String currentCommentText;
    /**
     * Last keyboard height measured by onKeyboardLayoutChanged; repeated layouts with the same
     * height are ignored.
     */
    public int lastKeyboardHeight;
    public PhotoPickPresenter photoPickPresenter;
    public LinearLayoutManager layoutManager;
    public MomentListPresenter momentListPresenter;
    public List<MomentLikeBean> likes;
    /**
     * Paging cursor where 0 means the first page. showMoments sets it to the create time of the
     * last post received, and loadNextPage passes it on.
     */
    public Long lastPostTime = 0L;
    public final int maxCommentLength = 1000;
    public int filter = 0;
    public boolean isScrolled = false;
    /**
     * Running sum of every vertical scroll delta; scrolling down 300 px and back up 100 px leaves
     * it at 200.
     */
    public int scrollOffset = 0;
    /**
     * Offset past which the toolbar turns opaque and the title shows; it is computed once in
     * initPage.
     */
    public int scrollThreshold = 0;

    /**
     * Builds a one-item sheet for a previewed picture. A friend value of "1" gives the
     * photo-protection text with colour c_cccccc and a false flag; any other value gives a save
     * item. Both items use id 111, and SaveImageClickListener handles the choice for picUrl. The
     * friend value must not be null, because equals is called on it.
     */
    private void saveImage(String picUrl, int position, String friend) {
        List<DarkListDialog.DarkListItem> items = new ArrayList<>();

        if (friend.equals("1")) {
            items.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.text_photo_protection_function),
                    111L, false, R.color.c_cccccc));
        } else {
            items.add(new DarkListDialog.DarkListItem(GuiHelper.getAppString(R.string.save), 111L));

        }

        DarkListDialog dialog = new DarkListDialog(this,
                GuiHelper.getAppString(R.string.cancel),
                items,
                new SaveImageClickListener(this, picUrl));
        dialog.setDividerColor(GuiHelper.getAppColor(R.color.c_0e0e0e));
        dialog.show();
    }

    /**
     * Anchors the copy popup at the pressed text view with x offset 100 and y offset 20, without a
     * shadow, and it is not dismissed by the back button. The callback copies the post text
     * through copyPostText.
     */
    private void showCopyPopup(MomentPostBean post, View anchorView) {
        PostCopyPopup popup = new PostCopyPopup(this);

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(Boolean.valueOf(false)).offsetY(20)
                .offsetX(100).dismissOnBackPressed
                        (Boolean.valueOf(false)).popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(anchorView)
                .asCustom(popup);
        popup.setCopyCallBack(() -> copyPostText(post));
        popup.setView(anchorView);
        popup.show();
    }

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MomentListActivity.class);
        context.startActivity(starter);
    }

    /**
     * Applies one animated height to both the background frame and its image. requestLayout is
     * needed because changing the LayoutParams height by itself does not re-measure the views.
     */
    public final void updateHeaderHeight(ValueAnimator valueAnimator) {
        this.backgroundLayout.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        this.backgroundImage.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        this.backgroundLayout.requestLayout();
        this.backgroundImage.requestLayout();
    }

    /**
     * Opens the permission-gated picker for a new cover. When a file is saved, its path is kept, a
     * loading dialog opens and the file goes to postSendPresenter.cancelCompress as a Photo.
     * showPhotoEmpty, showPhotoProgress and showPhotoError each dismiss that dialog. An error only
     * shows a toast with the data_error text plus the error message.
     */
    public final void pickCoverImage() {
        FragmentLauncher.Builder builder =
                FragmentLauncher.Builder.newBuilder(this);
        builder.resultMode = 1;
        builder.requestMode = 1;
        FragmentLauncher.ResultListener listener;
        listener = new FragmentLauncher.ResultListener() {
            @Override
            public void onError(Throwable error) {
                Toaster.show(GuiHelper.getAppString(R.string.data_error) + error.getLocalizedMessage());

            }


            @Override
            public void onFileSaved(File file) {
                CURRENT_CLICK_PIC_THIRD_IAMGE_PATH = file.getPath();
                LoadingDialog.getInstance(MomentListActivity.this).show();
                Photo photo = new Photo(file.getPath());
                postSendPresenter.cancelCompress(MomentListActivity.this, photo);
            }
        };
        GuiHelper.showPermissionPickerDialog(this, listener, builder);
    }


    /**
     * Removes the row cached in selectedPost, which is the same post whose id deletePostConfirmed
     * sends.
     */
    @Override
    public void showLiked(@NonNull String result) {
        this.adapter.remove(this.selectedPost);
    }

    /**
     * Shows or hides the comment bar and moves the keyboard with it. Values other than VISIBLE and
     * GONE, such as INVISIBLE, change only the bar's visibility and leave the keyboard as it is.
     */
    public void setCommentInputVisibility(int visible) {
        binding.llEditComment.setVisibility(visible);
        if (visible == View.VISIBLE) {
            binding.llEditComment.requestFocus();
            KeyboardUtils.showKeyboard(binding.etComment);
        } else if (View.GONE == visible) {
            KeyboardUtils.hideKeyboard(binding.etComment);
        }
    }


    /**
     * Opens the post editor with the saved file as its only photo, under REQUEST_CODE_POST_SEND,
     * so that a successful publish triggers the scroll-and-reload in onActivityResult.
     */
    @Override
    public void onFileSaved(File file) {
        Photo photo = new Photo(file.getPath());

        PostSendActivity.launchWithPhoto(navigator, photo, REQUEST_CODE_POST_SEND);
    }

    @Override
    public void onPathSelected(String path) {
    }

    @Override
    public MomentListBinding createBinding() {
        return MomentListBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the presenters, click handlers, list, header and paging, then shows a loading dialog
     * and starts the first load. It needs API 23.
     */
    @RequiresApi(
            api = 23
    )
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        this.setStatusBarStyle(105);
        this.setTouchEnabled(false);
        SoftInputAdjuster.assistActivity(this);
        // Registered here and unregistered in onDestroy, so the onEvent handlers run only while
        // the screen exists.
        EventBusUtil.registerSafely(this);
        // Clears the stored refresh times; showMoments and showListError write new ones.
        RefreshTimeStore.instance.clear();
        this.photoPickPresenter = new PhotoPickPresenter(this);
        this.photoPickPresenter.setAllowGif(false);
        this.momentListPresenter = new MomentListPresenter(this);
        this.likePresenter = new PostPushPresenter(this);
        this.commentPresenter = new MomentCommentPresenter(this);
        this.commentDeletePresenter = new PostRequestPresenter(this);
        this.deleteCommentPresenter = new CommentDeletePresenter(this);
        this.postSendPresenter = new PostSendPresenter(this);

        ViewClicks.clicks(binding.ivLeftBack, this);
        ViewClicks.clicks(binding.ivPutOut, this);
        ViewClicks.clicks(binding.tvSendComment, this);
        //长点击右上角跳转到发布动态界面
        binding.ivPutOut.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press skips the draft check and the picker menu and opens the editor with
                // type 101.
                PostSendActivity.launchWithType(navigator, (byte) 101, REQUEST_CODE_POST_SEND);
                return true;
            }
        });
        this.adapter = new MomentListAdapter(this.binding.llEditComment, this
                .binding.etComment, this);
        this.layoutManager = new LinearLayoutManager(this);
        // This runs before the adapter is set and before any layout, when
        // findFirstVisibleItemPosition returns NO_POSITION (-1), so the target is normally 0.
        int position =
                this.layoutManager.findFirstVisibleItemPosition() + 1;
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Uses 50 ms per inch, twice LinearSmoothScroller's default of 25, so this scroll
                // runs at half speed; at 440 dpi that is about 0.11 ms per pixel.
                return 50.0F / (float) displayMetrics.densityDpi;
            }

        };
        this.binding.rvFriendRingList.setLayoutManager(this.layoutManager);
        this.binding.rvFriendRingList.setAdapter(this.adapter);
        linearSmoothScroller.setTargetPosition(position);
        this.layoutManager.startSmoothScroll(linearSmoothScroller);
        // Inflated against the RecyclerView so it gets matching layout params, but not attached;
        // the adapter adds it as the header below.
        this.headerView = this.getLayoutInflater().inflate(R
                .layout.layout_moment_header_view, this.binding.rvFriendRingList, false);
        this.messageLayout = (LinearLayout) this.headerView
                .findViewById(R.id.llMessage);
        ViewClicks.clicks(this.messageLayout, new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                PostMessageActivity.Companion.start(navigator);
            }
        });
        this.messageUserHeader = (ShapeImageView) this.headerView
                .findViewById(R.id.mesUserHeader);
        this.messageText = (TextView) this.headerView
                .findViewById(R.id.tvMessage);
        this.backgroundLayout = (FrameLayout) this.headerView
                .findViewById(R.id.flBackground);
        this.changeCoverText = (TextView) this.headerView
                .findViewById(R.id.tvChangeCover);
        ViewClicks.clicks(this.changeCoverText, this);
        // Clearing first makes sure the adapter holds only this header.
        this.adapter.removeAllHeaderView();
        this.adapter.addHeaderView(this.headerView);
        // showMoments or showListError dismisses this dialog when the first page answers.
        LoadingDialog.getInstance(this).show();
        this.loadFirstPage();
        this.bindUserInfo();
        this.refreshPostMessage();
        this.binding.refreshLayout.setOnRefreshListener(refreshLayout -> MomentListActivity.this.onRefresh(refreshLayout));
        // Paging runs through the adapter's load-more module. Auto load calls loadNextPage near
        // the end of the list, but not when the first page does not fill the screen.
        this.adapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        this.adapter.getLoadMoreModule().setAutoLoadMore(true);
        this.adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                MomentListActivity.this.loadNextPage();
            }
        });
        // The refresh layout only handles pull-to-refresh, so the adapter's module is the only
        // thing that loads more.
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.scrollThreshold = ScreenUtils.dp2pxSystem(406 - ScreenUtils
                .getStatusBarHeightReflect(this));
        this.binding.rvFriendRingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The running total decides the toolbar on every scroll event: above
                // scrollThreshold it gets the c_0e0e0e background and an opaque title, otherwise a
                // transparent background and a hidden title.
                MomentListActivity.this.scrollOffset += dy;
                // 滚动超过头部后显示标题栏背景
                if (MomentListActivity.this
                        .scrollOffset > MomentListActivity.this.scrollThreshold) {
                    MomentListActivity.this.binding.llToolBar.setBackgroundResource(R.color.c_0e0e0e);
                    MomentListActivity.this.binding.tvTitle.
                            setAlpha(1.0F);
                } else {
                    MomentListActivity.this.binding.llToolBar.setBackgroundResource(R.color.c_transparent);
                    MomentListActivity.this.binding.tvTitle.
                            setAlpha(0.0F);
                }

            }
        });
        this.initListeners();
    }

    /**
     * Wires the comment field, touch-to-dismiss on the list and the adapter's row callbacks.
     * initPage calls it once, after the adapter exists.
     */
    public final void initListeners() {

        ViewClicks.clicks(this.binding.tvSendComment, this);


        this.binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is disabled for empty text. At exactly 1000 characters a length toast
                // appears and the button keeps its previous state, so typing the thousandth
                // character of a valid comment leaves send enabled.
                MomentListActivity.this.currentCommentText
                        = Objects.requireNonNull(MomentListActivity.this.binding.etComment.
                        getText()).toString();
                if (TextUtils.isEmpty(MomentListActivity.this
                        .currentCommentText)) {
                    MomentListActivity.this.binding.tvSendComment.
                            setEnabled(false);
                } else if (MomentListActivity.this.binding.etComment
                        .getText().length() == 1000) {
                    Toaster.show(GuiHelper.getAppString(R.string.edit_max_length_1000));
                } else {
                    MomentListActivity.this.binding.tvSendComment.
                            setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Touches on the list close an open comment bar and are consumed, so the first tap only
        // dismisses the input.
        this.binding.rvFriendRingList.setOnTouchListener(new
                                                                 View.OnTouchListener() {
                                                                     @Override
                                                                     public boolean onTouch(View v, MotionEvent event) {
                                                                         return MomentListActivity.this.hideCommentInputOnTouch(v, event);
                                                                     }


                                                                 });


        this.adapter.setOnItemChildClickListener((quickAdapter, view, position) ->
                MomentListActivity.this.onPostItemClick(quickAdapter, view, position));
        this.adapter.setOnItemChildLongClickListener((quickAdapter, view, position) ->
                MomentListActivity.this.onPostItemLongClick(quickAdapter, view, position));
        this.adapter.setListener(new MomentListAdapter.Listener() {
            // Opens a preview of all the post's pictures, starting at the tapped one;
            // imageViews::get lets the preview find the thumbnail view for each index.
            @Override
            public void onImageClick(int position, List<String> pics, SparseArray<ImageView>
                    imageViews, int postUserID) {
                // 点击图片
                PhotoPreview.with(MomentListActivity.this)
                        .indicatorType(0)
                        .imageLoader((i, source, view) -> {
                            ImageUtil.loadUrl(view, UrlManager.getImageUrl((String) source), R.mipmap
                                    .ic_default_send_pic);
                        })
                        .sources(pics)
                        .defaultShowPosition(position).fullScreen(false)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout frameLayout, ImageView iv) {

                                // On a long press inside the preview, the post owner can always
                                // save. For anyone else, fetchPhotoSaveConfig first asks MomentApi
                                // for the owner's setting.
                                int curuserId = UserSession.getInstance().getUser().userId;
                                if (curuserId == postUserID) {
                                    saveImage(pics.get(position), position, "0");
                                } else {
                                    fetchPhotoSaveConfig(postUserID, pics, position);
                                }
                                return true;
                            }
                        })
                        .build()
                        .show(imageViews::get);
            }

            @Override
            public void onPostClick(MomentPostBean post, View button) {
                RouteHelper.requestLocationPermission(MomentListActivity.this, post);
            }

            @Override
            public void onCommentClick(int position, MomentCommentBean comment, View view) {
                // Tapping a comment makes it the reply target on that post. itemTop is the
                // comment's bottom edge on screen. After 300 ms the input bar's position is read,
                // and the list scrolls by itemTop minus (bar top − 20). For example, 1600 − (1200
                // − 20) = 420 px, which brings the comment just above the bar.
                MomentListActivity.this.commentPostPosition = position;
                MomentListActivity.this.replyComment = comment;
                int itemTop = MomentListActivity.this.getViewScreenYOf(view) + view.getHeight();
                view.postDelayed(() -> {
                    this.scrollBy(itemTop);
                }, 300L);
            }

            private void scrollBy(int itemTop) {
                int screenY = MomentListActivity.this.getViewScreenYOf(MomentListActivity
                        .this.binding.llEditComment) - 20;
                MomentListActivity.this.binding.rvFriendRingList.smoothScrollBy(
                        0, itemTop - screenY);
            }

            @Override
            public void onLimitClick(MomentPostBean post, View view) {
                // Opens the popup listing the users the post is limited to only when the id string
                // is non-empty; getUserIdInRange must not return null.
                String userIdInRange = post.getUserIdInRange();
                if (!userIdInRange.isEmpty()) {
                    PostLimitUserPopup popup = new PostLimitUserPopup(MomentListActivity.this,
                            userIdInRange, post.getLimit());
                    new XPopup.Builder(MomentListActivity.this).asCustom(popup).show();
                }

            }

            @Override
            public void onCommentLongClick(int commentPosition, int postPosition,
                                           MomentCommentBean comment, View view) {
                // Looks up the post by its adapter index so the menu can pass its id and author to
                // a delete request.
                MomentPostBean post = MomentListActivity.this.adapter.getItem(postPosition).getPost();
                MomentListActivity.this.showCommentLongPressMenu(commentPosition, postPosition,
                        comment, post, view);
            }
        });
    }

    /**
     * Updates the header's unread row from the count stored under POST_MESSAGE_NUM plus the user
     * id. A count of 0 hides the row, 1 to 99 show the number, and anything above shows "99+" (150
     * shows "99+"). The avatar comes from the first stored message on page 0 and falls back to the
     * default image when there are none.
     */
    public final void refreshPostMessage() {

        int userId = UserSession.getInstance().getUser().userId;

        List<PostMessageBean> list = PostMessageStore.INSTANCE.listPage(userId, 0);
        int numMessage = PrefsStore.getInstance().getInt("POST_MESSAGE_NUM" + UserSession
                .getInstance().getUser().userId, 0);

        if (numMessage == 0) {
            this.messageLayout.setVisibility(View.GONE);
        } else if (numMessage > 99) {
            this.messageLayout.setVisibility(View.VISIBLE);
            this.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_no_read_post_message),
                    "99+"));

        } else {
            this.messageLayout.setVisibility(View.VISIBLE);
            this.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_no_read_post_message),
                    numMessage));

        }
        if (list != null && list.size() > 0) {
            PostMessageBean postMessageBean = list.get(0);
            ImageUtil.loadWithRadius(this.messageUserHeader,
                    UrlManager.buildImageUrl(postMessageBean.getUserInfo().getHeadPath(), 200), R
                            .mipmap.ic_default_main);
        } else {
            ImageUtil.loadBasic(this.messageUserHeader, R.mipmap.ic_default_main);
        }

    }

    /**
     * Looks up the nickname and avatar views here, so this must run before toggleHeaderExpand
     * touches nicknameText or userHeaderImage. A tap on the avatar opens the session user's own
     * detail page.
     */
    public final void bindUserInfo() {
        User user = UserSession.getInstance().getUser();
        this.nicknameText = (TextView) this.headerView
                .findViewById(R.id.tvNickName);
        this.userHeaderImage = (ShapeImageView) this.headerView
                .findViewById(R.id.ivUserHeader);
        if (user != null) {
            this.nicknameText.setText(user.nickName);
            ImageUtil.loadWithDefault(this,
                    this.userHeaderImage,
                    UrlManager.buildImageUrl(user.headPic, 200));
        }

        ViewClicks.clicks(this.userHeaderImage, new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {

                NewUserDetailActivity.startWithApplyType(MomentListActivity.this,
                        user.userId, 0, 0);
            }
        });
    }

    /**
     * Runs onKeyboardLayoutChanged on every global layout of the root view. accept calls this
     * after each comment is sent, but the guard keeps it to one registration.
     */
    public final void addKeyboardListener() {
        if (this.keyboardLayoutListener != null) {
            return;
        }
        this.keyboardLayoutListener = () -> {
            this.onKeyboardLayoutChanged();
        };
        this.binding.getRoot().getViewTreeObserver().
                addOnGlobalLayoutListener(this.keyboardLayoutListener);
    }

    /**
     * Forwards the photos reported by the presenter to postSendPresenter.cancelUploadPhotos.
     */
    @Override
    public void showPhotos(@NonNull ArrayList<Photo> photos) {
        this.postSendPresenter.cancelUploadPhotos(photos);
    }

    /**
     * Removes the deleted comment locally from the post at deletePostPosition. Matching uses
     * toString, so every comment whose string equals deleteComment's is removed. deleteComment
     * must still be set when this runs, and it is cleared afterwards.
     */
    @Override
    public void showPublishDone() {
        List<MomentCommentBean> list = this.adapter.getItem(deletePostPosition).getComments();
        Iterator<MomentCommentBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            MomentCommentBean item = iterator.next();
            String itemText = item.toString();
            String deletedText = this.deleteComment.toString();
            if (itemText.equals(deletedText)) {
                iterator.remove();
            }
        }


        this.adapter.notifyDataSetChanged();
        this.deleteComment = null;

    }


    /**
     * Handles one page of posts and re-enables the load-more that loadFirstPage turned off. With
     * lastPostTime 0 this is the first page: the refresh time is saved, the top post becomes the
     * cover and the list is replaced. Otherwise the posts are appended. An empty page ends paging,
     * and any other page marks the load as complete.
     */
    @Override
    public void showMoments(MomentListBean list) {
        LoadingDialog.getInstance(this).dismiss();
        this.binding.refreshLayout.finishLoadMore();
        this.binding.refreshLayout.finishRefresh();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (this.lastPostTime == 0L) {
            RefreshTimeStore.instance.saveRefreshTime(0, System.currentTimeMillis());
            bindTopPost(list.getTopPost());
            this.adapter.setList(list.getPosts());
            if (list.getPosts() != null && list.getPosts().size() > 0) {

                updatePostSendRemind(list.getPosts());
            }
        } else {
            this.adapter.addData(list.getPosts());
        }

        if (list.getPosts().size() == 0) {
            this.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            this.adapter.getLoadMoreModule().loadMoreComplete();
        }

        List<MomentPostsListBean> posts = list.getPosts();
        // An empty page keeps the previous cursor, since there is no last post to read it from.
        if (posts.isEmpty()) {
            return;
        }
        MomentPostsListBean last = posts.get(posts.size() -
                1);
        // Moves the cursor to the last post's create time, so a page ending at time 5000 makes
        // loadNextPage ask with 5000.
        this.lastPostTime = last.getPost().getCreateTime();
        Logger.debug(LOG_TAG, last.toString());
    }

    /**
     * Compares the newest post with the reminder stored under POST_SEND_REMIND plus the user id.
     * When the newest create time is at or after the stored one (1200 against 1000, say), it
     * stores a new reminder marked read with time 1200 and posts BanEvent and
     * FriendListChangedEvent. Nothing happens when parsing yields null. The list must be
     * non-empty, which showMoments checks before calling.
     */
    public final void updatePostSendRemind(List<MomentPostsListBean> post) {
        String remind = PrefsStore.getInstance().getString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId);
        Logger.debug(LOG_TAG, "获取本地存储的" + remind);
        PostSendMessageBean bean = JsonUtil.parseObject(remind, PostSendMessageBean.class);
        if (bean != null) {
            Logger.debug(LOG_TAG, "获取本地存储的Bean" + bean.toString());
            Long createTime = post.get(0).getPost().getCreateTime();
            if (createTime >= bean.getCreateTime()) {
                PostSendMessageBean sendMessageBean = new PostSendMessageBean();
                sendMessageBean.setCreateTime(createTime);
                sendMessageBean.setRead(true);
                String json = JsonUtil.toJson(sendMessageBean);
                PrefsStore.getInstance().putString(("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId), json);
                Logger.debug(LOG_TAG, "更新本地存储的" + json);
                EventBus.getDefault().post(new BanEvent());
                EventBus.getDefault().post(new FriendListChangedEvent());
            }
        }
    }

    /**
     * Shows the top post's first media entry as the cover. When there is no top post, or it has no
     * media, the prompt text shows instead. The result is recorded in hasCover. A tap on the
     * background frame always opens the cover picker.
     */
    public final void bindTopPost(TopPostBean post) {
        this.backgroundImage = (ImageView) this.headerView
                .findViewById(R.id.ivBackground);
        this.promptText = (TextView) this.headerView.findViewById(R.id.tvPrompt);

        if (post != null && post.getContentMedias().size() != 0) {
            this.backgroundImage.setVisibility(View.VISIBLE);
            this.promptText.setVisibility(View.GONE);

            String url = post.getContentMedias().get(0);
            ImageUtil.loadWithRadius(this.backgroundImage, UrlManager.getImageUrl(url), R.mipmap
                    .bg_me_def_01);
            this.hasCover = true;
        } else {
            this.backgroundImage.setVisibility(View.GONE);
            this.promptText.setVisibility(View.VISIBLE);
            this.hasCover = false;
        }

        ViewClicks.clicks(this.headerView.findViewById(R
                .id.flBackground), new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                pickCoverImage();
            }
        });
    }

    /**
     * Closes the loading dialog, shows the cover image, shows a toast with submit_verify_ing and
     * reloads the feed from the first page.
     */
    @Override
    public void showPhotoEmpty() {
        LoadingDialog.getInstance(this).dismiss();
        this.backgroundImage.setVisibility(View.VISIBLE);
        this.promptText.setVisibility(View.GONE);
        Toaster.show(GuiHelper.getAppString(R.string.submit_verify_ing));
        this.loadFirstPage();
    }


    /**
     * Closes the loading dialog and shows the request-failed toast for the given value.
     */
    @Override
    public void showPhotoProgress(int progress) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(progress);
    }

    /**
     * Stops both refresh indicators and ends paging, so load-more does not fire again on its own.
     * The refresh time is stored under the error code. Code 200007 gets its own message, and any
     * other code gets the generic failure toast.
     */
    @Override
    public void showListError(int code) {
        RefreshTimeStore.instance.saveRefreshTime(code, System.currentTimeMillis());
        LoadingDialog.getInstance(this).dismiss();
        this.binding.refreshLayout.finishLoadMore();
        this.binding.refreshLayout.finishRefresh();
        this.adapter.getLoadMoreModule().loadMoreEnd();
        this.adapter.getLoadMoreModule().loadMoreComplete();
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    @Override
    public void showPhotoError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    /**
     * Applies the like change to the local list through toggleLike; the result text and position
     * are not read.
     */
    @Override
    public void showReplyDone(@NonNull String result, int postPosition) {
        this.toggleLike();
    }

    /**
     * Code 200007 gets its own message; any other code shows text_room_op_error with the numeric
     * code appended.
     */
    @Override
    public void showReplyError(int code) {

        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error) + code);

        }
    }

    /**
     * The new comment is appended to the post at commentPostPosition through addComment.
     */
    @Override
    public void showComment(@NonNull MomentCommentBean bean) {
        this.addComment(bean);
    }


    @Override
    public void showCommentError(int code) {
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error) + code);

        }
    }

    @Override
    public void showLikeError(int code) {
        if (code == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    @Override
    public void showPublishProgress(int code) {
        if (code != 200007) {
            GuiHelper.showRequestFailedToast(code);
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        }
    }

    public void showNoticeText(String text) {
    }

    /**
     * Item 111 opens the camera through photoPickPresenter. Item 222 opens the gallery without a
     * camera, capped at 9 photos, under request code 101; onActivityResult turns that result into
     * an editor launch. Other ids do nothing.
     */
    public final void showPublishMenu() {
        GuiHelper.showImagePickerDialog(this, new GuiHelper.ItemSelectCallback() {
            @Override
            public void onItemSelected(ListDialog.ListItem item) {
                int itemID = (int) item.id;


                switch (itemID) {
                    case 111:
                        photoPickPresenter.openCamera(MomentListActivity.this);
                        break;

                    case 222:
                        ImagePicker.create(MomentListActivity.this, false, false, GlideImageLoader.getInstance())
                                .setCamera(false)
                                .setMaxCount(MAX_PHOTO_COUNT)
                                .start(REQUEST_CODE_EASY_PHOTOS, true);
                        break;
                }

            }
        });
    }

    /**
     * Single click handler for the views registered with ViewClicks, dispatched by view id.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ivLeftBack: {
                this.onBackPressed();
                break;
            }
            case R.id.ivPutOut:
                // A stored draft for this user reopens the editor directly with type 102; without
                // a draft the camera/gallery menu appears.
                String POST_SEND_DRAFT = PrefsStore.getInstance().getString("POST_SEND_DRAFT" +
                        REQUEST_CODE_POST_SEND + UserSession.getInstance().getUser().userId);
                if (!TextUtils.isEmpty(POST_SEND_DRAFT)) {
                    PostSendActivity.launchWithType(navigator, (byte) REQUEST_CODE_POST_SEND, REQUEST_CODE_POST_SEND);
                } else {
                    showPublishMenu();
                }
                break;

            case R.id.tvChangeCover:
                this.pickCoverImage();
                break;
            case R.id.tv_send_comment:
                // Empty text only shows a toast. Otherwise the comment is sent and keyboard
                // tracking starts, once, so that closing the keyboard later hides the bar.
                if (TextUtils.isEmpty(Objects.requireNonNull(this.binding.etComment.getText()).toString())) {
                    Toaster.show(GuiHelper.getAppString(R.string.please_enter_a_comment));
                    return;
                }

                this.sendComment();

                this.addKeyboardListener();
                break;
            default:
                break;
        }

    }

    /**
     * Returns true only when it closed the bar, which consumes the touch; otherwise the list
     * handles the touch normally.
     */
    public final boolean hideCommentInputOnTouch(View v, MotionEvent event) {
        if (this.binding.llEditComment.getVisibility() ==
                View.VISIBLE) {
            this.setCommentInputVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Caches the row, its like list and whether the user already likes it before dispatching.
     * confirmDeletePost, showLikeMenu and sendLike read these fields later instead of taking them
     * as arguments. A tap on the avatar or nickname opens the author's detail page.
     */
    public final void onPostItemClick(BaseQuickAdapter quickAdapter, View view, int position) {


        this.selectedPost = this.adapter.getItem(position);

        MomentPostBean post = this.adapter.getItem(position).getPost();
        this.likes = this.adapter.getItem(position).getLikes();
        this.isLiked = MomentSettingManager.instance.isLikedByMe(this.likes);
        switch (view.getId()) {
            case R.id.tv_delete:
                this.confirmDeletePost(position);
                break;
            case R.id.iv_comment_like:
                //评论回复
                this.showLikeMenu(view, position);
                break;
            case R.id.ivUserHeader:
            case R.id.tvNickName:
                NewUserDetailActivity.startWithApplyType(this,
                        post.getUser().getUserId(), 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * A long press on the text opens the copy popup. On another user's avatar it opens the
     * permission/report popup, which is created once and given a new callback for this post each
     * time. Every long press is reported as handled, even on other views.
     */
    public final boolean onPostItemLongClick(BaseQuickAdapter quickAdapter, View view, int position) {

        MomentPostBean post = this.adapter.getItem(position).getPost();
        int id = view.getId();
        if (id != R.id.ivUserHeader) {
            if (id == R.id.tvContents) {
                this.showCopyPopup(post, view);
            }
        } else if (post.getUser().getUserId() != UserSession.getInstance().getUser()
                .userId) {
            if (this.reportPopup == null) {
                this.reportPopup = new MomentPermissionPopup(this);
            }

            this.reportPopup.setListener(new PostMoreMenuCallback(this, post));
            this.reportPopup.showAboveAnchor(view);
        }

        return true;
    }


    /**
     * Shows the like/comment popup beside the button, or closes it when it is already showing. The
     * popup is created once, and its listener, like text and position are refreshed on each call
     * so they match the current row.
     */
    private void showLikeMenu(View view, int position) {
        int anchorY = this.getViewScreenYOf(view) +
                view.getHeight();
        if (this.likeCommentPopup == null) {
            this.likeCommentPopup = new LikeCommentPopup(this, this.isLiked);
        }
        this.likeCommentPopup.setListener(new LikeCommentPopup.LikeCommentListener() {
            @Override
            public void onLike(int position) {
                // sendLike uses this position together with the isLiked flag that onPostItemClick
                // cached for the same row.
                MomentListActivity.this.likePosition = position;
                MomentListActivity.this.sendLike();
                MomentListActivity.this.likeCommentPopup.dismiss();
            }

            @Override
            public void onComment(int position) {
                MomentListActivity.this.binding.llEditComment.setVisibility(View.VISIBLE);
                MomentListActivity.this.binding.etComment.requestFocus();
                MomentListActivity.this.binding.etComment.setHint(GuiHelper.getAppString(R.string.comment));
                // Starts a top-level comment by clearing replyComment. After 300 ms the list
                // scrolls so the button's bottom sits 20 px above the input bar; for example,
                // anchorY 1600 with the bar top at 1200 scrolls by 420.
                MomentListActivity.this.commentPostPosition = position;
                MomentListActivity.this.replyComment = null;
                KeyboardUtils.toggleKeyboard(MomentListActivity.this);
                MomentListActivity.this.likeCommentPopup.dismiss();
                MomentListActivity.this.binding.etComment.setText("");
                view.postDelayed(() -> {
                    this.scrollBy(anchorY);
                }, 300L);
            }

            private void scrollBy(int itemTop) {
                int screenY = MomentListActivity.this.getViewScreenYOf(MomentListActivity.this.binding.llEditComment)
                        - 20;
                MomentListActivity.this.binding.rvFriendRingList.smoothScrollBy(
                        0, itemTop - screenY);
            }
        })
                .updateLikeText(this.isLiked)
                .setPosition(position);
        if (this.likeCommentPopup.isShowing()) {
            this.likeCommentPopup.dismiss();
        } else {
            this.likeCommentPopup.showAtLeftOf(view);
        }

    }

    // 长按刪除
    public final void showCommentLongPressMenu(int commentPosition, int postPosition,
                                               MomentCommentBean comment, MomentPostBean
                                                       postBean, View view) {

        // Saved for showPublishDone, which removes this comment from the post at this index when
        // it runs.
        this.deleteComment = comment;

        this.deletePostPosition = postPosition;

        if (this.commentMenuPopup == null) {
            this.commentMenuPopup = new MomentMoreMenuPopup(this);
        }

        PostCommentLongPopup popup = new PostCommentLongPopup(this, postBean, comment, false);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(Boolean.valueOf(false)).offsetY(20)
                .offsetX(100).dismissOnBackPressed
                        (Boolean.valueOf(false)).popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(view)
                .asCustom(popup);
        popup.setDeleteCallBack(new PostCommentLongPopup.MenuCallback() {
            @Override
            public void onDelete() {
                // Sends the ids of everyone who commented on the post along with the delete
                // request; a null post only shows a data error toast.
                List<MomentCommentBean> commentBeans = adapter.getItem(postPosition).getComments();
                List<Integer> userTree;
                userTree = MomentSettingManager.instance.getCommentUserIds(commentBeans);
                if (postBean != null) {
                    deleteCommentPresenter.cancelPublish(comment.getCommentId(), postBean.getPostId(),
                            postBean.getUser().getUserId(), userTree);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                }

            }

            @Override
            public void onCopy(

            ) {
                // Copies the comment text as plain text with no label.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //设置内容到剪贴板
                cmb.setPrimaryClip(ClipData.newPlainText(null, comment.getCommentText()));
                Toaster.show(GuiHelper.getAppString(R.string.copy_success));

            }
        });

        popup.setView(view
        );

        popup.show();
    }


    /**
     * 删除动态
     */
    public final void confirmDeletePost(int position) {
        // Asks for confirmation before deleting. Confirming deletes selectedPost, which
        // onPostItemClick set for the same row.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setExtraText
                (GuiHelper.getAppString(R.string.tip));
        dialog.setMessageText
                (GuiHelper.getAppString(R.string.text_post_delete));
        dialog.setConfirmText(GuiHelper.getAppString(R.string.text_confirm));
        dialog.setCancelText(GuiHelper.getAppString(R.string.cancel));
        dialog.setCancelListener((clickedDialog) -> {
            dismissDialog(clickedDialog);
        });
        dialog.setConfirmListener((clickedDialog) -> {
            this.deletePostConfirmed(clickedDialog);
        });
        dialog.show();
    }

    public static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    public final void deletePostConfirmed(ConfirmDialog dialog) {

        // Sends the selected post's id through commentDeletePresenter, then closes the dialog.
        this.commentDeletePresenter.cancelLike(this.selectedPost.getPost().getPostId());
        dialog.dismiss();
    }

    /**
     * Estimates the keyboard height as screen height minus visible height, with the frame top
     * forced to the status bar height. For a 2400 px screen with an 80 px status bar, a frame
     * bottom of 1500 gives 2400 − 1420 = 980. With the keyboard closed the bottom is 2400 and the
     * result is 80, the status bar itself. That is why any value under 150 counts as closed.
     */
    public final void onKeyboardLayoutChanged() {
        Rect rect = new Rect();
        this.binding.getRoot().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int screenHeight = this.binding.getRoot().getRootView().getHeight();
        if (rect.top != statusBarHeight) {
            rect.top = statusBarHeight;
        }

        int keyboardHeight = screenHeight  -(rect.bottom- rect.top);

        Log.d(LOG_TAG, "screenH＝ " + screenHeight + " &keyboardH = " + keyboardHeight + " " +
                "&r.bottom=" + rect.bottom + " &top=" + rect.top + " &statusBarH=" + statusBarHeight);
        if (keyboardHeight == this.lastKeyboardHeight) {
            return;
        }
        this.lastKeyboardHeight = keyboardHeight;
        this.binding.llEditComment.getHeight();
        // 键盘收起时隐藏评论输入框
        if (keyboardHeight < 150) {
            this.setCommentInputVisibility(View.GONE);
        }
    }


    /**
     * Appends to the comment list of the post at commentPostPosition and redraws the whole list.
     */
    private void addComment(@NonNull MomentCommentBean bean) {
        this.adapter.getData().get(commentPostPosition).getComments().add(bean);
        this.adapter.notifyDataSetChanged();
    }


    /**
     * Copies the post text as plain text with no label and confirms with a toast.
     */
    public final void copyPostText(MomentPostBean post) {

        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context
                .CLIPBOARD_SERVICE);
        ClipData text;
        text = ClipData.newPlainText(null, post.getContentText());
        clipboardManager.setPrimaryClip(text);
        Toaster.show(GuiHelper.getAppString(R.string.copy_success));
    }

    /**
     * Sends the typed text for the post at commentPostPosition. The reply target is 0 for a
     * top-level comment or the replied-to comment's author id. The request also carries the post
     * author and the ids of all commenters. The bar is hidden and cleared at once, before any
     * result arrives; a null post sends nothing but still clears the bar.
     */
    private void sendComment() {
        MomentPostBean post = this.adapter.getItem(this.commentPostPosition).getPost();
        String text = Objects.requireNonNull(this.binding.etComment.getText()).toString();
        List<MomentCommentBean> comments = this.adapter.getItem(this.commentPostPosition).getComments();
        List<Integer> userIds = MomentSettingManager.instance.getCommentUserIds(comments);
        if (post != null) {
            if (this.replyComment == null) {
                this.commentPresenter.cancelComment(post.getPostId(), 0, text, post.getUser().getUserId(), userIds);
            } else {
                this.commentPresenter.cancelComment(post.getPostId(), this.replyComment.getUser().getUserId(), text,
                        post.getUser().getUserId(), userIds);
            }
        }
        KeyboardUtils.hideKeyboard(this.binding.etComment);
        this.binding.llEditComment.setVisibility(View.GONE);
        this.binding.etComment.setText("");
    }

    /**
     * Screen-space y of the view's top edge, which includes the status bar height.
     */
    private int getViewScreenYOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Flag 0 goes out when isLiked is true, 1 otherwise, together with the author and the ids of
     * everyone in the like list. A null post sends nothing and leaves likeRequestIsLiked
     * unchanged.
     */
    private void sendLike() {
        MomentPostBean post = this.adapter.getItem(this.likePosition).getPost();
        List<MomentLikeBean> likeList = this.adapter.getItem(this.likePosition).getLikes();
        List<Integer> userIds = MomentSettingManager.instance.getLikeUserIds(likeList);
        if (post != null) {
            this.likeRequestIsLiked = this.isLiked;
            if (this.isLiked) {
                this.likePresenter.cancelReply(post.getPostId(), post.getUser().getUserId(), 0, userIds);
            } else {
                this.likePresenter.cancelReply(post.getPostId(), post.getUser().getUserId(), 1, userIds);
            }
        }
    }

    // 配置项 6 决定他人照片能否保存
    private void fetchPhotoSaveConfig(int userId, List<String> pics, int position) {
        // A failure or an empty list falls back to "1". Each returned entry with key 6 opens a
        // dialog with its value, so a list without a key-6 entry opens no dialog.
        MomentApi.INSTANCE.getOtherConfig(userId, "6", new ApiObserver<List<MomentSettingBean>>() {
            @Override
            public void onFailure(ApiException e) {
                saveImage(pics.get(position), position, "1");
            }

            @Override
            public void onSuccess(List<MomentSettingBean> list) {
                if (list != null && list.size() != 0) {
                    for (MomentSettingBean bean : list) {
                        if (bean.getConfigKey() == 6) {
                            saveImage(pics.get(position), position, bean.getConfigValue());
                        }
                    }
                } else {
                    saveImage(pics.get(position), position, "1");
                }
            }
        });
    }

    /**
     * Resets the cursor and disables load-more until showMoments turns it back on, so no next-page
     * request starts during the reload.
     */
    private void loadFirstPage() {
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        this.lastPostTime = 0L;
        this.momentListPresenter.cancelFetchMoments(this.lastPostTime);
    }

    /**
     * Asks for the next page using lastPostTime, the create time of the last post shown.
     */
    public final void loadNextPage() {

        this.momentListPresenter.cancelFetchMoments(this.lastPostTime);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        this.loadFirstPage();
    }

    /**
     * Mirrors the like change in the local list at likePosition. After an unlike request, every
     * like by the current user is removed. Otherwise a like carrying the session user's id,
     * nickname and avatar is appended; it has no user when there is no session user.
     */
    public final void toggleLike() {
        List<MomentPostsListBean> data = this.adapter.getData();
        if (this.likeRequestIsLiked) {
            Iterator<MomentLikeBean> it = data.get(this.likePosition).getLikes().iterator();
            List<MomentLikeBean> arrL = new ArrayList<>();
            while (it.hasNext()) {
                MomentLikeBean item = it.next();
                if (item.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    it.remove();
                    continue;
                }
                arrL.add(item);
            }
        } else {
            MomentLikeBean like = new MomentLikeBean();
            if (UserSession.getInstance().getUser() != null) {
                MomentUserBean user = new MomentUserBean();
                user.setUserId(UserSession.getInstance().getUser().userId);
                user.setNickName(UserSession.getInstance().getUser().nickName);
                user.setHeadPath(UserSession.getInstance().getUser().headPic);
                like.setUser(user);
            }
            data.get(this.likePosition).getLikes().add(like);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Scrolls slowly back to the first row while the first page reloads at the same time.
     */
    public final void scrollToTopAndRefresh() {

        LinearSmoothScroller scroller;
        scroller = new SlowSmoothScroller(this, this);
        scroller.setTargetPosition(0);
        this.layoutManager.startSmoothScroll(scroller);
        this.loadFirstPage();
    }

    /**
     * Animates the header between 375 dp and 656 dp over 300 ms, growing when it was collapsed and
     * shrinking otherwise. When the animation ends, the expanded state hides the nickname and
     * avatar and shows the change-cover text; collapsing restores them.
     */
    public final void toggleHeaderExpand() {
        boolean wasExpanded = this.expanded;
        this.expanded = !wasExpanded;
        ValueAnimator animator;
        if (!wasExpanded) {
            animator = ValueAnimator.ofInt(ScreenUtils.dp2pxSystem(375.0F), ScreenUtils
                    .dp2pxSystem(656.0F));
        } else {
            animator = ValueAnimator.ofInt(ScreenUtils.dp2pxSystem(656.0F), ScreenUtils
                    .dp2pxSystem(375.0F));
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                MomentListActivity.this.updateHeaderHeight(animation);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (MomentListActivity.this.expanded) {
                    MomentListActivity.this.nicknameText.setVisibility(View.GONE);
                    MomentListActivity.this.userHeaderImage.setVisibility(View.GONE);
                    MomentListActivity.this.changeCoverText.setVisibility(View.VISIBLE);
                } else {
                    MomentListActivity.this.nicknameText.setVisibility(View.VISIBLE);
                    MomentListActivity.this.userHeaderImage.setVisibility(View.VISIBLE);
                    MomentListActivity.this.changeCoverText.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(300L);
        animator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first offered to photoPickPresenter, whatever its request code.
        this.photoPickPresenter.handleActivityResult(null, requestCode, resultCode, data);
        // Gallery results carry the picked photos under keyOfEasyPhotosResult, and they go on to
        // the editor under request code 102.
        if (requestCode == REQUEST_CODE_EASY_PHOTOS && data != null) {

            ArrayList photosSet = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            PostSendActivity.launchWithPhotos(this.navigator, photosSet, REQUEST_CODE_POST_SEND);
        }

        if (resultCode == RESULT_OK  &&requestCode == REQUEST_CODE_POST_SEND) {
            // Posted to the list so that the scroll runs after the current layout pass.
            this.binding.rvFriendRingList.post(() -> {

                this.scrollToTopAndRefresh();
            });

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes any open photo preview after the normal back handling.
        PhotoPreview.with(this).build().dismiss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(PostMessageRefreshEvent event) {
        this.refreshPostMessage();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(PostCommentAddEvent event) {
        int i = 0;
        List<MomentPostsListBean> data = this.adapter.getData();
        while (i < data.size()) {

            String postId = data.get(i).getPost().getPostId();
            if (postId.equals(event.readPostId())) {
                data.get(i).getComments().add(event.readCommentBean());
                this.adapter.notifyDataSetChanged();

            }
            ++i;

        }
    }


    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(PostSelLikeEvent event) {

        int i = 0;
        List<MomentPostsListBean> data = this.adapter.getData();
        while (i < data.size()) {

            String postId = data.get(i).getPost().getPostId();
            String eventPostId = event.readPostId();
            if (postId.equals(eventPostId)) {
                if (event.readLikeState() == 0) {
                    Iterator<MomentLikeBean> it = data.get(i).getLikes().iterator();
                    List<MomentLikeBean> arrL = new ArrayList<>();
                    while (it.hasNext()) {
                        MomentLikeBean item = it.next();
                        MomentUserBean user = item.getUser();
                        if (user.getUserId() == UserSession.getInstance().getUser()
                                .userId) {

                            it.remove();
                        } else {
                            arrL.add(item);
                        }
                    }
                } else {
                    MomentLikeBean like = new MomentLikeBean();
                    if (UserSession.getInstance().getUser() != null) {
                        MomentUserBean user = new MomentUserBean();
                        user.setUserId(UserSession.getInstance().getUser()
                                .userId);
                        user.setNickName(UserSession.getInstance().getUser()
                                .nickName);
                        user.setHeadPath(UserSession.getInstance().getUser()
                                .headPic);
                        like.setUser(user);
                    }
                    data.get(i).getLikes().add(like);
                }

                this.adapter.notifyDataSetChanged();

            }
            ++i;

        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(PostCommentDelEvent event) {

        int i = 0;
        List<MomentPostsListBean> data = this.adapter.getData();
        while (i < data.size()) {

            String postId = data.get(i).getPost().getPostId();
            String eventPostId = event.readPostId();
            if (postId.equals(eventPostId)) {
                Iterator<MomentCommentBean> it = data.get(i).getComments().iterator();
                while (it.hasNext()) {
                    MomentCommentBean item = it.next();
                    String id = item.getCommentId();
                    if (id.equals(event.readCommentId())) {
                        it.remove();

                    }
                }
                this.adapter.notifyDataSetChanged();
            }
            ++i;

        }
    }
}
