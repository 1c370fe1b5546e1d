/*
 * Binds VoiceHornMessageBean items to rows of a BaseQuickAdapter list. convert fills each row with
 * the avatar, level badges, styled nickname, time and message text. It also shows the delete and
 * ban buttons only when the current account is a manager. The message is built as a
 * SpannableStringBuilder: each mentioned user's range becomes a clickable span that forwards to
 * atUserClickListener, and messages with a horn index above 1 get a count and an image appended.
 * Child clicks and long clicks registered in the constructor reach the base adapter's listeners.
 */
package app.megaphone;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.ranges.RangesKt;

import app.gift2.GoodsManager;

import app.level.LevelUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.TimeUtils;

import account.AccountManager;

public final class MegaphoneAdapter extends BaseQuickAdapter<VoiceHornMessageBean, BaseViewHolder> {

    /**
     * May be null. Spans read this field at click time, so a listener set after binding still
     * receives clicks.
     */
    public AtUserClickListener atUserClickListener;


    public MegaphoneAdapter() {
        super(R.layout.item_megaphone_list, null);
        // Registering these ids lets the base adapter's child listeners receive taps on the
        // avatar, delete and ban views, and long presses on the text and avatar.
        addChildClickViewIds(R.id.iv_user_header, R.id.tvDel,R.id.tvBannedToPost);
        addChildLongClickViewIds(R.id.tvDesc,R.id.iv_user_header);
    }

    public void setAtUserClickListener(AtUserClickListener clickCallBack) {
        this.atUserClickListener = clickCallBack;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, VoiceHornMessageBean baseConversation) {
        UserPicView ivUserHeader = baseViewHolder.getView(R.id.iv_user_header);
        TextView tvUserName = baseViewHolder.getView(R.id.tvUserName);
        DynamicSizePagView pagUserName = baseViewHolder.getView(R.id.pagUserName);
        TextView tvTime = baseViewHolder.getView(R.id.tvTime);
        TextView tvDesc = baseViewHolder.getView(R.id.tvDesc);
        TextView tvDel = baseViewHolder.getView(R.id.tvDel);
        TextView tvBannedToPost = baseViewHolder.getView(R.id.tvBannedToPost);
        ColorNameView colorNameView = baseViewHolder.getView(R.id.colorNameView);
        WealthAndCharmView wealthAndCharmView = baseViewHolder.getView(R.id.wealthAndCharmView);
        // at处理小帮手
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // 标记为可点击-小帮手
        tvDesc.setClickable(true);
        // Both branches set both views because recycled holders keep the visibility from their
        // previous item.
        if (AccountManager.getInstance().getCurrentUser().isManager()) {
            tvDel.setVisibility(View.VISIBLE);
            tvBannedToPost.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
            tvBannedToPost.setVisibility(View.GONE);
        }
        CacheUserSimpleInfo userSimpleInfo = baseConversation.getCacheUserSimpleInfo();
        ivUserHeader.setUserInfoSimple(userSimpleInfo.getHeadPic(), userSimpleInfo.getUserState(), userSimpleInfo.getHeadgearId(), userSimpleInfo.isNewUser());
        wealthAndCharmView.applyBadgeImages(
                LevelUtils.getLevelByType(userSimpleInfo.getLevelList(), (byte) 1),
                LevelUtils.getLevelByType(userSimpleInfo.getLevelList(), (byte) 2),
                ScreenUtils.dp2pxSystem(22.0F), ScreenUtils.dp2pxSystem(2.0F)
        );
        // Plain tvUserName is shown when colorfulNameId is at most 0, when the goods lookup
        // returns null, when its resource is empty, or when applyColorName returns false.
        // ColorNameView is shown only when applyColorName succeeds, and pagUserName is hidden in
        // every branch.
        if (userSimpleInfo.colorfulNameId <= 0) {
            tvUserName.setVisibility(View.VISIBLE);
            pagUserName.setVisibility(View.GONE);
            colorNameView.setVisibility(View.GONE);
            GuiHelper.setVipNameColor(tvUserName, userSimpleInfo.isUseRedName(), R.color.c_ffffff);
            tvUserName.setText(userSimpleInfo.getNickName());
        } else {
            tvUserName.setVisibility(View.GONE);
            GoodsItemBean goodsItemBeanNow = GoodsManager.getInstance().getGoodsType25(userSimpleInfo.colorfulNameId);
            if (goodsItemBeanNow != null) {
                if (!TextUtils.isEmpty(goodsItemBeanNow.goodsResourceWap)) {
                    ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsItemBeanNow.goodsResourceWap);
                    if (colorNameView.applyColorName(colorNameInfo, userSimpleInfo.getNickName())) {
                        tvUserName.setVisibility(View.GONE);
                        pagUserName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        tvUserName.setVisibility(View.VISIBLE);
                        pagUserName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.GONE);
                        GuiHelper.setVipNameColor(tvUserName, userSimpleInfo.isUseRedName(), R.color.c_ffffff);
                        tvUserName.setText(userSimpleInfo.getNickName());
                    }
                } else {
                    tvUserName.setVisibility(View.VISIBLE);
                    pagUserName.setVisibility(View.GONE);
                    colorNameView.setVisibility(View.GONE);
                    GuiHelper.setVipNameColor(tvUserName, userSimpleInfo.isUseRedName(), R.color.c_ffffff);
                    tvUserName.setText(userSimpleInfo.getNickName());
                }
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                pagUserName.setVisibility(View.GONE);
                colorNameView.setVisibility(View.GONE);
                GuiHelper.setVipNameColor(tvUserName, userSimpleInfo.isUseRedName(), R.color.c_ffffff);
                tvUserName.setText(userSimpleInfo.getNickName());
            }
        }
        tvTime.setText(TimeUtils.format(baseConversation.getCreateTime()));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(baseConversation.getContent());

        ArrayList<AtUser> atUserList = baseConversation.getAtUserList();
        // Without mentions, the whole text is white. With mentions, the text outside them keeps
        // the TextView's own color.
        if (atUserList == null || atUserList.isEmpty()) {
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            for (Iterator<AtUser> iterator = atUserList.iterator(); iterator.hasNext(); ) {
                AtUser atUser = iterator.next();
                // Both ends are clamped into 0..content length, and empty or inverted ranges are
                // skipped. For example, with length 10, position 8 and len 5 give 8..10, while
                // position -3 and len 2 give 0..0, which is skipped.
                int startPoint = RangesKt.coerceAtMost(atUser.position, baseConversation.getContent().length());
                startPoint = startPoint >= 0 ? startPoint : 0;
                int endPoint = RangesKt.coerceAtMost(atUser.position + atUser.len, baseConversation.getContent().length());
                endPoint = endPoint >= 0 ? endPoint : 0;
                if (startPoint >= endPoint) {
                    continue;
                }
                // Each span captures its own atUser, so a click reports the user whose range was
                // tapped.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (atUserClickListener != null) {
                            atUserClickListener.onAtUserClick(atUser);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Sets the mention color in place of the default link color and removes
                        // the underline.
                        ds.setColor(GuiHelper.getAppColor(R.color.c_ffcc45));
                        ds.setUnderlineText(false);

                    }
                }, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Index 3 appends "3 " in white, then one more space that the image span replaces.
        if (baseConversation.getHornMessageIndex() > 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_horn_item_combo, null);
            // ImageSpan draws within the drawable's bounds, so without this call the bounds stay
            // empty and nothing is drawn.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int startPoint = builder.length();
            int endPoint;

            builder.append(baseConversation.getHornMessageIndex() + " ");
            endPoint = builder.length();
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), startPoint, endPoint, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            startPoint = builder.length();
            builder.append(" ");
            endPoint = builder.length();
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), startPoint, endPoint, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        tvDesc.setText(builder);
    }


    /**
     * Called from a mention span's onClick with the mentioned user.
     */
    public interface AtUserClickListener {
        void onAtUserClick(AtUser atUser);
    }
}
