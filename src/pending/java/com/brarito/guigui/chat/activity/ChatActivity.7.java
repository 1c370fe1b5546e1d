package com.brarito.guigui.chat.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ChatHistoryItemBinding;
import app.binding.ChatMessageItemBinding;
import app.binding.PrivateChatBinding;
import app.callback.ResultCallback;
import app.chat.contract.ChatPresenterContract;
import app.chat.contract.GiftPanelContract;
import app.chat.panel.SafeTipAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import app.dialog3.SystemMailDialog;
import app.dialog4.IntroInputDialog;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.image2.UrlManager;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import app.pager.BindingViewHolder;
import app.presenter2.RelationCardUsePresenter;
import app.session.UserSession;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import dialog.LoadingDialog;
import io.rong.imlib.model.Message;
import java.util.List;

/**
 * Chat screen for one conversation. It implements many view and callback contracts, so presenters
 * can report results straight back to this activity.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, zv.g_2<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, TaskRewardContract.TaskRewardView, GoodsExchangeContract.GoodsExchangeView {
    public FriendInfoBean friendInfo;
    public ChatPresenterContract.ChatPresenter chatPresenter;
    public ChatMessageList messageList;
    public String draftText = "";

    public int chatType;
    public RelationCardUsePresenter relationCardPresenter;

    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {
    }

    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {
        public ChatMessageHolder(ChatMessageItemBinding binding) {
            super(binding);
        }

        /**
         * Holders are recycled, so every branch sets the visibility of each child view it relies
         * on. Otherwise state left over from an earlier message type would stay visible. Default
         * sits before cases 19 and 20, but Java matches cases by value, and default ends with
         * break, so nothing falls through.
         */
        @Override
        public void bind(final CustomChatHistoryBean item, int position) {
            switch (item.messageType) {
                case 9:
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.VISIBLE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivLinkCover, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvLinkTitle.setText(item.title);
                    // The time row is shown only for items flagged isShowTime. Types 14, 19, 20
                    // and default always hide it.
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.format(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }

                    // The listener is registered again on every bind so that it captures the
                    // current item's linkUrl and not a recycled one.
                    ViewClicks.clicks(binding.layoutLink, new zv.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            RouteHelper.handleDeepLink(ChatActivity.this, item.linkUrl);
                        }
                    });
                    // Visibility is decided from the text actually set on the view. An empty or
                    // null title hides both the title and the description.
                    if (TextUtils.isEmpty(binding.tvLinkTitle.getText().toString())) {
                        binding.tvLinkTitle.setVisibility(View.GONE);
                        binding.tvLinkDesc.setVisibility(View.GONE);
                    } else {
                        binding.tvLinkTitle.setVisibility(View.VISIBLE);
                        binding.tvLinkDesc.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    binding.ivImage.setVisibility(View.VISIBLE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivImage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.format(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    // Tapping the image opens a mail dialog built from the item's mail fields, not
                    // from message.
                    ViewClicks.clicks(binding.ivImage, new zv.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            SystemMailDialog mailDialog = new SystemMailDialog(ChatActivity.this);
                            mailDialog.bindMail(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            mailDialog.show();
                        }
                    });
                    break;
                case 14:
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.VISIBLE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    // A new layout manager and adapter are created on each bind, so the nested
                    // list always reflects this item's safeMessageList.
                    binding.rvSafeTips.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.VERTICAL, false));
                    SafeTipAdapter adapter = new SafeTipAdapter(item.safeMessageList, new SafeTipAdapter.SafeTipTextListener() {
                        @Override
                        public void onBindWarning(TextView textView, String s) {
                            // Each warning line is styled by the activity, which gets the text
                            // view, the item and the raw line.
                            ChatActivity.callUpdateHistoryText(ChatActivity.this, textView, item, s);
                        }
                    });
                    binding.rvSafeTips.setAdapter(adapter);
                    break;
                case 17:
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.VISIBLE);
                    binding.tvPictureText.setText(item.message);
                    // Unlike the other image branches, this one loads picUrl with rounded corners
                    // and uses a different placeholder.
                    ImageUtil.loadWithRadius(binding.ivPicture, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.format(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any unlisted type is shown as plain message text with no time row.
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(item.message);
                    break;
                case 19:
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    SpannableString spanTip;
                    String span;
                    // Only a message equal to "20082" selects the not-friend send tip. Any other
                    // value falls back to the stranger-protection text.
                    if (item.message.equals(String.valueOf(20082))) {
                        spanTip = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        span = getString(R.string.text_un_friend_send_tips_key);
                    } else {
                        spanTip = new SpannableString(getString(R.string.stranger_protection));
                        span = getString(R.string.stranger_protection_key);
                    }


                    // If the target user is already a friend or has a recent apply, no link is
                    // attached. The movement method is cleared so a recycled view stops routing
                    // touches as links.
                    if (FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(ChatActivity.getTargetUserId(ChatActivity.this)))
                            || FriendManager.getInstance().hasRecentApply(SafeTypeParser.INSTANCE.toInt(ChatActivity.getTargetUserId(ChatActivity.this)))) {
                        binding.tvMessage.setMovementMethod(null);
                    } else {
                        spanTip.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // Friend info or its user may still be null when the link is
                                // tapped. In that case the tap does nothing.
                                if (ChatActivity.getFriendInfo(ChatActivity.this) != null
                                        && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                                    ChatActivity.setRoomDialog(ChatActivity.this, new IntroInputDialog(ChatActivity.this));
                                    ChatActivity.getRoomDialog(ChatActivity.this).showApplyHint(ChatActivity.getFriendInfo(ChatActivity.this).getUser().getNickName());
                                    ChatActivity.getRoomDialog(ChatActivity.this).setListener(text -> {
                                        // The loading dialog is shown before the apply request is
                                        // sent with the text typed into the dialog.
                                        LoadingDialog.create(ChatActivity.this).show();
                                        ChatActivity.getIceBreakPresenter(ChatActivity.this).sendApplyWithText(ChatActivity.getFriendInfo(ChatActivity.this).getUser().getUserId(), 2, text);
                                    });
                                    ChatActivity.getRoomDialog(ChatActivity.this).show();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, spanTip.length() - span.length(), spanTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvMessage.setHighlightColor(Color.TRANSPARENT);  // 设置点击后的颜色为透明，否则会一直出现高亮
                        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(spanTip);
                    break;
                case 20:
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);

                    SpannableString tip = new SpannableString(getString(R.string.text_un_friend_receive_tips));
                    // The link is only attached when the user's unFriendChatSwitch setting is on.
                    // The movement method below is set either way, so without the span the text
                    // just shows as plain.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String tipKey = getString(R.string.text_un_friend_receive_tips_key);
                        tip.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                LoadingDialog.create(ChatActivity.this).show();
                                ChatActivity.getContractPanelPresenter(ChatActivity.this).checkToggle("260", false);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, tip.length() - tipKey.length(), tip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvMessage.setText(tip);
                    // A transparent highlight keeps the tapped link from staying highlighted.
                    binding.tvMessage.setHighlightColor(Color.TRANSPARENT);
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

                    break;
            }
        }
    }
}
