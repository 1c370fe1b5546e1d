/*
 * Lets the user type a comment on a post and send it. The launcher, Navigator.start, puts the post
 * id, the author id and optional comment and like lists into the extras, and initPage reads them
 * back. A text watcher enables Send only while the input is non-empty. Send shows a loading dialog
 * and passes the text, author id and the ids taken from the comment list to the presenter. On
 * success an EventBus event carries the new comment to other screens and the page closes. Error
 * codes are turned into toasts.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.hjq.toast.Toaster;

import moment.presenter.MomentCommentPresenter;

import java.util.ArrayList;
import java.util.List;

import app.binding.PostAddCommentBinding;
import app.media.MomentSettingManager;
import app.moment.api.MomentCommentContract;
import app.util.GuiHelper;
import post.event.PostCommentAddEvent;

import navigation.ActivityNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 添加动态评论页面
 */
public final class PostAddCommentActivity extends BaseActivity<PostAddCommentBinding> implements MomentCommentContract.CommentView {

    /** 动态id */
    @NotNull
    public static final String KEY_POST_ID = "POST_ID";
    /** 动态的作者 */
    @NotNull
    public static final String KEY_AUTHOR_ID = "DATA_AUTHOR_ID";
    /** 评论列表 */
    @NotNull
    public static final String KEY_COMMENT_LIST = "DATA_COMMENT_LIST";
    /** 点赞列表 */
    @NotNull
    public static final String KEY_LIKE_LIST = "DATA_LIKE_LIST";

    /**
     * Shared launcher; start fills the extras that initPage reads.
     */
    @NotNull
    public static final Navigator NAVIGATOR = new Navigator();

    public int authorId;
    @NotNull
    public String postId = "";
    @NotNull
    public String text = "";

    /**
     * Null when the launcher was given a null or empty list, because start leaves the key out in
     * that case.
     */
    @Nullable
    public ArrayList<MomentCommentBean> commentList;
    @Nullable
    public ArrayList<MomentLikeBean> likeList;

    public MomentCommentPresenter commentPresenter;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to an empty post id and an author id of 0.
        postId = navigator.getExtras().getString(KEY_POST_ID, "");
        authorId = navigator.getExtras().getInt(KEY_AUTHOR_ID);
        commentList = navigator.getExtras().getParcelableArrayList(KEY_COMMENT_LIST);
        likeList = navigator.getExtras().getParcelableArrayList(KEY_LIKE_LIST);

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local text shadows the field, so typing never changes the field, which is
                // set only on Send.
                String text = s != null ? s.toString() : "";
                if (TextUtils.isEmpty(text)) {
                    binding.toolBar.setMenuEnable(false);
                } else {
                    binding.toolBar.setMenuEnable(true);
                }
            }
        });

        commentPresenter = new MomentCommentPresenter(this);
    }

    @Override
    public void initToolbar(final @NotNull BaseToolBar toolBar) {
        toolBar.applyRightMenuStyle();
        // Send starts disabled until the watcher sees non-empty input.
        toolBar.setMenuEnable(false);
        toolBar.setRightText(getString(R.string.text_send), view -> {
            text = String.valueOf(binding.inputEdit.getText());
            LoadingDialog.get(this).show();

            // Ids are taken from the comment list passed in at launch and are sent along with the
            // new comment.
            List<Integer> ids = MomentSettingManager.INSTANCE.extractIds(commentList);
            commentPresenter.cancelComment(postId, 0, text, authorId, ids);
        });

    }

    @NotNull
    @Override
    public PostAddCommentBinding createBinding() {
        return PostAddCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showComment(@NotNull MomentCommentBean result) {
        LoadingDialog.get(this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.comment_success));
        Intent intent = new Intent();
        intent.putExtra(KEY_POST_ID,postId);
        // The new comment reaches other screens only through this event, which carries the post
        // id, the text and the server result; no activity result is set.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PostCommentAddEvent(postId, text, result));
        finish();
    }

    @Override
    public void showCommentError(int comment) {
        LoadingDialog.get(this).dismiss();
        // Two server codes get their own messages; any other code falls back to the generic
        // failure toast for that code.
        switch (comment){
            case 200004: //没有权限
                Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                break;
            case 200007: //动态功能已被封禁
                Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
                break;
            default:
                GuiHelper.showRequestFailedToast(comment);
                break;
        }
    }

    /** 跳转工具*/
    public static final class Navigator {

        public Navigator() {
        }

        public void start(@NotNull ActivityNavigator router, @NotNull String postId, int momentOwner,
                          @Nullable ArrayList<MomentCommentBean> commentBeans, @Nullable ArrayList<MomentLikeBean> likeList) {
            Bundle args = new Bundle();
            args.putString(PostAddCommentActivity.KEY_POST_ID, postId);
            args.putInt(PostAddCommentActivity.KEY_AUTHOR_ID, momentOwner);

            // Null or empty lists are left out of the bundle, so the activity reads them back as
            // null.
            if (commentBeans != null && !commentBeans.isEmpty()){
                args.putParcelableArrayList(PostAddCommentActivity.KEY_COMMENT_LIST, commentBeans);
            }

            if (likeList != null && !likeList.isEmpty()) {
                args.putParcelableArrayList(PostAddCommentActivity.KEY_LIKE_LIST, likeList);
            }

            router.navigate(PostAddCommentActivity.class, args);
        }
    }
}
