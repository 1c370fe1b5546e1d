/*
 * Shows the long-press menu attached to a comment, with a copy item and a delete item whose
 * visibility and label depend on who owns the post and the comment. A caller builds it with the
 * post, the comment and a manage flag. It may call setView to highlight the pressed row and
 * setDeleteCallBack to receive choices. onCreate wires both items, accept routes a click to the
 * callback and closes the popup, and dismiss clears the highlight.
 */
package com.brarito.guigui.moment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * @what 评论长按的菜单
 */
public class PostCommentLongPopup extends AttachPopupView implements Consumer<View> {
    public TextView copyMenu;
    public TextView deleteMenu;
    public MenuCallback callback;
    public View backgroundView;
    public MomentPostBean post;
    public MomentCommentBean comment;
    public boolean canManage;

    public PostCommentLongPopup(@NonNull Context context, MomentPostBean post, MomentCommentBean comment, boolean canManage) {
        super(context);
        this.post = post;
        this.comment = comment;
        this.canManage = canManage;
    }

    /**
     * After super.dismiss(), the row highlighted by setView is reset to transparent. With no view set,
     * only super.dismiss() runs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (backgroundView != null )
            backgroundView.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        copyMenu = findViewById(R.id.menu_copy);
        deleteMenu = findViewById(R.id.menu_delete);
        ViewClicks.clicks(copyMenu, this);
        ViewClicks.clicks(deleteMenu, this);

        // Needs UserSession to hold a logged-in user, and needs the post and comment to carry
        // users, because their ids are read without null checks. With canManage and a primary
        // user, delete always shows: it is labelled delete on the user's own post and ban on
        // anyone else's. Otherwise delete shows only when the current user wrote the post or the
        // comment. Example: with canManage false, a comment by user 7 on a post by user 3 shows
        // delete to users 7 and 3 but hides it from user 9.
        if (canManage) {
            if (GuiHelper.isPrimaryUser()) {
                if (post.getUser().getUserId() == UserSession.getInstance().getUser().userId)
                    deleteMenu.setText(GuiHelper.getAppString(R.string.delete));
                else
                    deleteMenu.setText(GuiHelper.getAppString(R.string.ban));
                deleteMenu.setVisibility(View.VISIBLE);
            } else {
                if (post.getUser().getUserId() == UserSession.getInstance().getUser().userId)
                    deleteMenu.setVisibility(View.VISIBLE);
                else if (comment.getUser().getUserId() == UserSession.getInstance().getUser().userId)
                    deleteMenu.setVisibility(View.VISIBLE);
                else
                    deleteMenu.setVisibility(View.GONE);
            }
        } else {
            if (post.getUser().getUserId() == UserSession.getInstance().getUser().userId)
                deleteMenu.setVisibility(View.VISIBLE);
            else if (comment.getUser().getUserId() == UserSession.getInstance().getUser().userId)
                deleteMenu.setVisibility(View.VISIBLE);
            else
                deleteMenu.setVisibility(View.GONE);
        }


        // Copy is visible in every branch.
        copyMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void accept(View view) throws Exception {
        // Both menus run the optional callback and then dismiss(), so the popup closes even when no
        // callback is set.
        int id = view.getId();
        if (id == R.id.menu_copy) {
            if (callback != null) {
                callback.onCopy();
            }
            dismiss();
        } else if (id == R.id.menu_delete) {
            if (callback != null) {
                callback.onDelete();
            }
            dismiss();
        }
    }

    /**
     * Reapplies only the owner rule from onCreate's non-managing branch to the given post and
     * comment, and keeps whatever label delete already has. It uses the menu views found in
     * onCreate, so it must run after the popup is created.
     */
    public void updateMenuVisibility(MomentPostBean post, MomentCommentBean comment) {
        if (post.getUser().getUserId() == UserSession.getInstance().getUser().userId)
            deleteMenu.setVisibility(View.VISIBLE);
        else if (comment.getUser().getUserId() == UserSession.getInstance().getUser().userId)
            deleteMenu.setVisibility(View.VISIBLE);
        else
            deleteMenu.setVisibility(View.GONE);
        copyMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete;
    }

    public void setDeleteCallBack(MenuCallback callback) {
        this.callback = callback;
    }

    /**
     * A null view is accepted. It clears backgroundView, so dismiss() has nothing to reset.
     */
    public void setView(View view) {
        if (view != null) {
            view.setBackgroundColor(GuiHelper.getAppColor(R.color.c_26ffffff));
        }
        backgroundView = view;
    }

    public interface MenuCallback {
        void onCopy();

        void onDelete();
    }

}
