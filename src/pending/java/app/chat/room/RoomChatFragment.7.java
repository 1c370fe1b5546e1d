package app.chat.room;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog4.IntroInputDialog;
import app.mvp2.BaseFragment;
import app.binding.ChatHistoryItemBinding;
import app.binding.ChatMessageItemBinding;
import app.binding.RoomChatBinding;
import app.callback.ResultCallback;
import chat.ChatPresenterContract;
import chat.GiftPanelContract;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import dialog.LoadingDialog;
import friend.FriendManager;
import app.gift2.FriendManager2;
import app.pager.BindingViewHolder;
import i.p0_2;
import app.image2.UrlManager;
import io.rong.imlib.model.Message;
import java.util.List;
import app.dialog3.SystemMailDialog;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.SafeTipAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.session.UserSession;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardVisibilityHelper;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import zv.g_2;

public class RoomChatFragment extends BaseFragment<RoomChatBinding>
        implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, g_2<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GoodsExchangeContract.View2, TaskRewardContract.TaskRewardView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, KeyboardVisibilityHelper.KeyboardListener {
    /**
     * The 220 dp panel height is converted to pixels once, when the class loads.
     */
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);
    public Activity hostActivity;
    public int unreadCount;
    public String targetUserId;
    public int chatType;
    public FriendInfoBean friendInfo;
    public MessageAdapter chatAdapter;
    public ChatMessageList inputPresenter;
    public FriendIceAdapter chatHelper;
    public EmojiPagerAdapter chatCallback;
    public boolean hasMore;
    public LinearLayoutManager layoutManager;
    public ChatPresenterContract.ChatPresenter cardPresenter;
    public boolean autoScroll = true;
    public boolean isRefreshing = false;
    /**
     * Every message posted here refreshes the friend days, whatever its what field. The handler
     * uses the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            RoomChatFragment.refreshFriendDays(RoomChatFragment.this);
        }
    };

    public class ChatFooterAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {

        public ChatFooterAdapter(ChatHistoryItemBinding binding) {
            super(binding);
        }
    }

    /**
     * One holder type renders every history item; bind switches on messageType to pick the visible
     * layout.
     */
    public class MessageHolder extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {

        public MessageHolder(ChatMessageItemBinding binding) {
            super(binding);
        }

        // Each message type shows one of the item's layouts and hides the others.
        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            // Every branch sets all five content views, so a recycled holder never keeps a view
            // from the type it showed before. Unknown types fall to plain text.
            switch (item.messageType) {
                case 9: {
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.VISIBLE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivLinkCover, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvLinkTitle.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    // The listener is set again on every bind, so a recycled holder opens the link
                    // of the item it now shows, not an earlier one.
                    ViewClicks.clicks(binding.layoutLink, new g_2<View>() {
                        @Override
                        public void accept(View unused) throws Exception {
                            RouteHelper.handleDeepLink(RoomChatFragment.getHostContext(RoomChatFragment.this), item.linkUrl);
                        }
                    });
                    // This reads the text back after setText, so a null or empty title hides both
                    // the title and the description.
                    if (TextUtils.isEmpty(binding.tvLinkTitle.getText().toString())) {
                        binding.tvLinkTitle.setVisibility(View.GONE);
                        binding.tvLinkDesc.setVisibility(View.GONE);
                    } else {
                        binding.tvLinkTitle.setVisibility(View.VISIBLE);
                        binding.tvLinkDesc.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 11: {
                    binding.ivImage.setVisibility(View.VISIBLE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivImage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }

                    // Rebound on each bind for the same reason: the dialog must show the mail
                    // fields of the current item.
                    ViewClicks.clicks(binding.ivImage, new g_2<View>() {
                        @Override
                        public void accept(View unused) throws Exception {
                            SystemMailDialog systemMailDialog = new SystemMailDialog(RoomChatFragment.getHostContext(RoomChatFragment.this));
                            systemMailDialog.bindMail(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            systemMailDialog.show();
                        }
                    });
                    break;
                }
                case 14: {
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    // Safety tips never show a time label, whatever isShowTime says.
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are made on every bind, so the tip list
                    // always reflects this item's safeMessageList.
                    binding.rvSafeTips.setLayoutManager(new LinearLayoutManager(RoomChatFragment.getHostContext(RoomChatFragment.this), LinearLayoutManager.VERTICAL, false));
                    binding.rvSafeTips.setAdapter(new SafeTipAdapter(item.safeMessageList, new SafeTipAdapter.SafeTipTextListener() {
                        @Override
                        public void onBindWarning(TextView textView, String warning) {
                            RoomChatFragment.applyCustomHistory(RoomChatFragment.this, textView, item, warning);
                        }
                    }));
                    break;
                }
                case 17: {
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.VISIBLE);
                    binding.tvPicCaption.setText(item.message);
                    ImageUtil.loadWithRadius(binding.ivPicture, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    break;
                }
                case 19: {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    SpannableString spanString;
                    String spanKey;
                    // Only a message body of exactly "20082" gets the un-friend tip; any other
                    // body gets the stranger-protection tip. item.message must be non-null here,
                    // or equals throws.
                    if (item.message.equals(String.valueOf(20082))) {
                        spanString = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        spanKey = getString(R.string.text_un_friend_send_tips_key);
                    } else {
                        spanString = new SpannableString(getString(R.string.stranger_protection));
                        spanKey = getString(R.string.stranger_protection_key);
                    }
                    // The friend request link is only offered to users who are neither friends nor recently applied to.
                    if (!FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getUserId3(RoomChatFragment.this))) && !FriendManager.getInstance().hasRecentApply(SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getUserId3(RoomChatFragment.this)))) {
                        // The link covers only the last spanKey.length() characters, so the key
                        // string must be the tail of the tip text. For a 20-character tip with a
                        // 6-character key, the span runs from 14 to 20. A key longer than the tip
                        // gives a negative start, and setSpan then throws.
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@p0_2 View widget) {
                                // With no friend info or no user loaded yet, the tap does nothing.
                                // applyWithRemark depends on this check, because it reads
                                // getUser() without one.
                                if (RoomChatFragment.getFriendInfo(RoomChatFragment.this) != null && RoomChatFragment.getFriendInfo(RoomChatFragment.this).getUser() != null) {
                                    RoomChatFragment.setLoadingDialog(RoomChatFragment.this, new IntroInputDialog(RoomChatFragment.getHostContext(RoomChatFragment.this)));
                                    RoomChatFragment.getVoiceController(RoomChatFragment.this).showApplyHint(RoomChatFragment.getFriendInfo(RoomChatFragment.this).getUser().getNickName());
                                    RoomChatFragment.getVoiceController(RoomChatFragment.this).setListener(text -> applyWithRemark(text));
                                    RoomChatFragment.getVoiceController(RoomChatFragment.this).show();
                                }
                            }

                            // Called only from the input dialog opened in onClick, after the
                            // friend info was checked. The loading dialog is shown before the
                            // apply request is sent.
                            public final void applyWithRemark(String remark) {
                                LoadingDialog.create(RoomChatFragment.getHostContext(RoomChatFragment.this)).show();
                                RoomChatFragment.getRecentPhotoPresenter(RoomChatFragment.this).sendFriendApply(RoomChatFragment.getFriendInfo(RoomChatFragment.this).getUser().getUserId(), 2, remark);
                            }

                            @Override
                            public void updateDrawState(@p0_2 TextPaint ds) {
                                // The base call sets the link's default paint first, so the colour
                                // and no-underline set next take effect over it.
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }

                        }, spanString.length() - spanKey.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // A transparent highlight stops the tapped span from flashing a background
                        // colour.
                        binding.tvMessage.setHighlightColor(0x00000000);
                        // ClickableSpan.onClick only fires when the TextView has a
                        // LinkMovementMethod. Without it, the tip renders coloured but does
                        // nothing on tap.
                        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // Holders are recycled, so a previous bind may have left
                        // LinkMovementMethod on this TextView. Clearing it keeps a plain tip from
                        // handling link touches.
                        binding.tvMessage.setMovementMethod(null);
                    }
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(spanString);
                    break;
                }
                case 20: {
                    SpannableString spanString = new SpannableString(getString(R.string.text_un_friend_receive_tips));
                    // The accept link is offered only when the current user's unFriendChatSwitch
                    // setting is on.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String spanKey = getString(R.string.text_un_friend_receive_tips_key);
                        // Same suffix rule as the friend-request link: the span starts at tip
                        // length minus key length. If unFriendChatSwitch is off, the tip shows as
                        // plain text with no span.
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@p0_2 View widget) {
                                LoadingDialog.create(RoomChatFragment.getHostContext(RoomChatFragment.this)).show();
                                RoomChatFragment.getBlacklistPresenter(RoomChatFragment.this).checkToggle("260", false);
                            }

                            @Override
                            public void updateDrawState(@p0_2 TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }

                        }, spanString.length() - spanKey.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(spanString);
                    binding.tvMessage.setHighlightColor(0x00000000);
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                }
                default: {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(item.message);
                    break;
                }
            }
        }
    }
}
