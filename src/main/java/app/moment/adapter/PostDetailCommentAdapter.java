/*
 * Binds comment rows on a post detail screen. Each row shows the author's avatar, nickname and
 * creation time, plus one text built from spans: an optional reply prefix with a clickable
 * recipient name, the comment body, and a red rejection note when the state is 2. Tapping an
 * avatar, the nickname or the recipient name opens that user's detail page. Tapping the body or
 * long-pressing the text reports to the OnCommentActionListener given to setListener, which may be
 * null. The view fields hold whichever row was bound last.
 */
package app.moment.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.widget.ClickableTextMovement;

import androidx.annotation.NonNull;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.base.BaseMomentQuickAdapter;

import functions.ClickConsumer;

public class PostDetailCommentAdapter extends BaseMomentQuickAdapter<MomentCommentBean> {
    /**
     * These view fields are overwritten on every convert call, so they point to the views of the
     * most recently bound row, not to a fixed row.
     */
    public ShapeImageView headerImage;
    public final String logTag = "PostDetailCommentAdapter_";
    public TextView nickNameView;
    public TextView timeView;
    public TextView contentView;
    public OnCommentActionListener listener;

    /**
     * Static accessor for the listener field; it returns null until setListener is called.
     */
    public static OnCommentActionListener getListener(PostDetailCommentAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MomentCommentBean comment) {
        super.convert(holder, comment);
        headerImage = holder.getView(R.id.commentHeader);
        nickNameView = holder.getView(R.id.tvNickName);
        timeView = holder.getView(R.id.tvTime);
        contentView = holder.getView(R.id.tvComment);
        ConstraintLayout partner = holder.getView(R.id.cl_partner);
        ImageView v_guild_admin = holder.getView(R.id.iv);
        // Index of this bean in the adapter's data, found by looking the bean up.
        int p = getItemPosition(comment);
        // only the first comment shows this marker
        if (p == 0) {
            v_guild_admin.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's layout space in the other rows.
            v_guild_admin.setVisibility(View.INVISIBLE);
        }
        MomentUserBean user = comment.getUser();
        MomentUserBean toUser = comment.getToUser();
        // A non-null recipient turns the row into a reply, prefixed by the reply text and the
        // recipient's name.
        final boolean hasReply = (toUser != null);
        contentView.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        contentView.setTextSize(14);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        GuiHelper.setVipNameColor(nickNameView, user.isUseRedName(), R.color.c_7b8ea3);
        nickNameView.setText(user.getNickName());
        // The nickname and the avatar both open the author's detail page, with 0, 0 as the last
        // two arguments; the author is captured per bind.
        ViewClicks.clicks(nickNameView, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                Logger.d(logTag, user.toString());
                NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
            }
        });
        ImageUtil.loadWithRadius(headerImage, UrlManager.buildImageUrl(user.getHeadPath(), 200), R.mipmap.ic_default_main);
        ViewClicks.clicks(headerImage, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                Logger.d(logTag, user.toString());
                NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
            }
        });
        // Example: a reply from A to B reads as the reply prefix, then B's name, then a full-width
        // colon, then the body; only B's name opens B's page.
        if (hasReply) {
            builder.append(GuiHelper.getAppString(R.string.text_reply_1));
            builder.append(buildUserNameSpan(toUser.getNickName(), toUser));
            builder.append("：");
        }
        // The author's id, not the recipient's, is what onCommentClick later reports as the reply
        // target.
        builder.append(buildCommentSpan(comment.getCommentText(), getItemPosition(comment), String.valueOf(user.getUserId()), comment));
        // State 2 appends the verify_no_pass text after the body as a smaller red span.
        if (comment.getState() == 2) {
            builder.append(buildRejectedSpan(GuiHelper.getAppString(R.string.verify_no_pass)));
        }
        // The movement method dispatches taps on the text; without one, ClickableSpans don't react
        // to touches.
        contentView.setMovementMethod(new ClickableTextMovement());
        contentView.setText(builder);
        // getCreateTime returns a Number, and its long value is what gets formatted.
        timeView.setText(TimeUtils.formatTime(comment.getCreateTime().longValue()));
        // Consumes the long press by returning true even when no listener is set, and passes the
        // row's cl_partner container as the view.
        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onCommentLongClick(getItemPosition(comment), comment, partner);
                }
                return true;
            }
        });
    }

    /**
     * Builds the rejection note. Its span only restyles the text, drawing it red, smaller and
     * without an underline; clicking it does nothing.
     */
    public SpannableString buildRejectedSpan(String text) {
        SpannableString timeSpannableString = new SpannableString(text);
        timeSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_fa5959));
                // The size is set in pixels converted from 10 by dp2pxSystem, whereas the view's
                // own text size is set to 14.
                ds.setTextSize(ScreenUtils.dp2pxSystem(10));
                ds.setUnderlineText(false);
            }
        }, 0, timeSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return timeSpannableString;
    }

    /**
     * Draws the recipient's name in c_80ffffff; a tap opens the given user's detail page.
     */
    public final SpannableString buildUserNameSpan(String nick, final MomentUserBean user) {
        SpannableString userNameSpan = new SpannableString(nick);
        userNameSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Logger.d(logTag, user.toString());
                NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
            }
        }, 0, userNameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return userNameSpan;
    }

    /**
     * Spans the whole comment body. A tap reports the position captured at bind time, the bean and
     * the given user id to the listener, if one is set.
     */
    public final SpannableString buildCommentSpan(String comment, final int position, final String userId, final MomentCommentBean commentBean) {
        SpannableString commentSpan = new SpannableString(comment);
        commentSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_ffffff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onCommentClick(position, commentBean, userId);
                }
            }
        }, 0, commentSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return commentSpan;
    }

    /**
     * Registers cl_partner for child long clicks, and the avatar and nickname for child clicks, in
     * addition to the direct handlers set in convert.
     */
    public PostDetailCommentAdapter() {
        super(R.layout.item_post_detail_comment);
        addChildLongClickViewIds(R.id.cl_partner);
        addChildClickViewIds(R.id.commentHeader, R.id.tvNickName);
    }

    public void setListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for a tap on a comment body and a long press on the comment text.
     */
    public interface OnCommentActionListener {
        void onCommentClick(int position, MomentCommentBean commentBean, String replyToUserId);

        void onCommentLongClick(int position, MomentCommentBean commentBean, View view);
    }
}
