/*
 * Lists post notifications of two kinds, likes and comments; each row shows the actor's avatar,
 * nickname and time, plus a preview of the post. The preview is the post text when there is any,
 * otherwise the post picture, and it is hidden when the post is deleted. Comment rows also build a
 * spanned line: an optional reply prefix with a gray recipient name, then the comment in white. A
 * deleted comment shows a note on a tinted background instead. The spans' onClick does nothing, so
 * taps go through the adapter's child click and long-click ids.
 */
package app.moment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.PostMessageBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;

/**
 * Two row types: 0 uses the praise layout and 1 uses the comment layout. Load-more is delegated
 * through LoadMoreModule.
 */
public final class PostMessageAdapter extends BaseMultiItemQuickAdapter<PostMessageBean, BaseViewHolder> implements LoadMoreModule {
    public PostMessageAdapter() {
        // default constructor: no initial data
        super();
        // convert's switch handles only these two keys; for any other item type it sets nothing.
        addItemType(0, R.layout.item_post_message_praise);
        addItemType(1, R.layout.item_post_message_comment);
        // Clicks on the avatar and long presses on cl_partner reach listeners registered on the
        // adapter.
        addChildClickViewIds(R.id.ivHeader);
        addChildLongClickViewIds(R.id.cl_partner);
    }

    /**
     * Wraps the name in a GrayLinkSpan over its full length.
     */
    private final SpannableString buildUserNameSpan(String nick, MomentUserBean user) {
        SpannableString userNameSpan = new SpannableString(nick);
        userNameSpan.setSpan(new GrayLinkSpan(), 0, userNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return userNameSpan;
    }

    @Override
    public void convert(BaseViewHolder holder, PostMessageBean item) {
        // All views are looked up before the switch, so both layouts need these ids.
        ShapeImageView ivHeader = holder.getView(R.id.ivHeader);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvTime = holder.getView(R.id.tvTime);
        // This id comes from the shape library's R class, so both layouts must use that id for the
        // preview image.
        ShapeImageView image = holder.getView(com.hjq.shape.R.id.image);
        TextView tvContent = holder.getView(R.id.tvContent);
        switch (item.getItemType()) {
            case 0: {
                // Like rows show the liker's avatar and nickname.
                ImageUtil.loadBasic(ivHeader, UrlManager.getImageUrl(item.getUserInfo().getHeadPath()));
                tvUserName.setText(item.getUserInfo().getNickName());
                Number createTime = item.getCreateTime();
                tvTime.setText(TimeUtils.formatTime(createTime.longValue()));
                // Preview rule: a deleted post hides both views. Otherwise empty text shows the
                // picture, so a photo-only post shows its photo, and a post with text shows the
                // text even when it has a picture.
                if (!item.getIsDelPost()) {
                    if (TextUtils.isEmpty(item.getPostContent())) {
                        image.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.GONE);
                        ImageUtil.loadBasic(image, UrlManager.getImageUrl(item.getPostPic()));
                    } else {
                        image.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(item.getPostContent());
                    }
                } else {
                    image.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                // tvComment is looked up only in this branch, so only the comment layout needs it.
                TextView tvComment = holder.getView(R.id.tvComment);
                Number createTime = item.getCreateTime();
                tvTime.setText(TimeUtils.formatTime(createTime.longValue()));
                if (!item.getIsDelPost()) {
                    if (TextUtils.isEmpty(item.getPostContent())) {
                        image.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.GONE);
                        ImageUtil.loadBasic(image, UrlManager.getImageUrl(item.getPostPic()));
                    } else {
                        image.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(item.getPostContent());
                    }
                } else {
                    image.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }

                MomentUserBean userInfo = item.getUserInfo();
                MomentUserBean toUserInfo = item.getToUserInfo();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                boolean hasReply = toUserInfo != null;
                tvUserName.setText(userInfo.getNickName());
                // Size, color and background are reset on every bind because a recycled view may
                // still carry the tinted deleted-comment background.
                tvComment.setTextSize(14.0F);
                tvComment.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                tvComment.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
                ImageUtil.loadBasic(ivHeader, UrlManager.getImageUrl(userInfo.getHeadPath()));
                // Example: a reply from A to B reads as the reply prefix, then B's name, then the
                // comment, with no separator after the name.
                if (!item.getIsDelComment()) {
                    if (hasReply) {
                        builder.append(GuiHelper.getAppString(R.string.text_reply_1));
                        String nickName = toUserInfo.getNickName();
                        builder.append(buildUserNameSpan(nickName, toUserInfo));
                    }

                    String commentContent = item.getCommentContent();
                    builder.append(buildCommentSpan(commentContent, getItemPosition(item), String.valueOf(userInfo.getUserId()), item));
                    tvComment.setText(builder);
                } else {
                    // A deleted comment replaces the whole line with the deleted-comment text on a
                    // c_1affffff background.
                    tvComment.setText(GuiHelper.getAppString(R.string.text_del_comment));
                    tvComment.setBackgroundColor(GuiHelper.getAppColor(R.color.c_1affffff));
                }
                break;
            }
        }
    }

    /**
     * Wraps the comment in a WhiteLinkSpan over its full length.
     */
    public final SpannableString buildCommentSpan(String comment, int position, String userId, PostMessageBean message) {
        SpannableString commentSpan = new SpannableString(comment);
        commentSpan.setSpan(new WhiteLinkSpan(), 0, commentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return commentSpan;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
