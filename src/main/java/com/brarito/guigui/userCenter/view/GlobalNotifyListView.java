/*
 * Renders one global notification card in a second layout: sender and receiver avatars, the time,
 * and a goods panel. The panel's background, icons and captions are chosen from the bean's send
 * type, goods type, notice type and contract type. initView inflates the layout and reads the
 * style attribute. bindData sets the shared parts and resolves send types 1 and 2 and goods type
 * 112 itself; it hands goods types 35 and 36, 113 and the remaining goods types to three private
 * setters that fill the panel. Click handlers are reattached on every bindData call, so the same
 * view can be bound repeatedly.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.GoodsManager;
import app.gift2.ContractLevelManager;

import app.binding.GlobalNotifyListBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.TimeUtils;

import jump.JumpContext;

import functions.ClickConsumer;

public class GlobalNotifyListView extends FrameLayout {
    public static final short VIEW_TYPE_1 = 1;
    public static final short VIEW_TYPE_2 = 2;
    public static final short VIEW_TYPE_3 = 3;
    public static final short VIEW_TYPE_4 = 4;
    public static final short VIEW_TYPE_5 = 5;

    public GlobalNotifyListBinding binding;

    public int style = VIEW_TYPE_1;

    public GlobalNotifyListView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GlobalNotifyListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GlobalNotifyListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GlobalNotifyListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates into this frame and reads style from index 0 of the GlobalNotifyView styleable,
     * defaulting to VIEW_TYPE_1. The TypedArray is recycled straight after the read.
     */
    public final void initView(Context context, AttributeSet attrs) {
        binding = GlobalNotifyListBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GlobalNotifyView);
            style = array.getInt(0, VIEW_TYPE_1);
            array.recycle();
        }
    }

    public void bindData(GlobalNotifyBean bean, int position) {
        // Nothing is rebound when the bean or either user is null; the card keeps its previous
        // content and click handlers.
        if (bean != null && bean.getToUser() != null && bean.getUser() != null) {
            // Notice types 4 and 5 swap the normal background for the high one. The two
            // visibilities are always set opposite to each other.
            binding.normalBackground.setVisibility((bean.getNoticeType() == 4 || bean.getNoticeType() == 5) ? GONE : VISIBLE);

            binding.highBackground.setVisibility((bean.getNoticeType() == 4 || bean.getNoticeType() == 5) ? VISIBLE : GONE);

            // Hidden on every bind and shown again only by setRingTokenItemData, so a card never
            // keeps a ring or token layer from an earlier bean.
            binding.ringTokenLayer.setVisibility(GONE);

            binding.userHeadPic.setUserInfoSimple(bean.getUser().getHeadPic(),
                    0,
                    bean.getUser().getHeadgearId(),
                    bean.getUser().isNewUser());
            binding.toUserHeadPic.setUserInfoSimple(bean.getToUser().getHeadPic(),
                    0,
                    bean.getToUser().getHeadgearId(),
                    bean.getToUser().isNewUser());
            binding.userName.setText(bean.getUser().getNickName());
            binding.toUserName.setText(bean.getToUser().getNickName());
            binding.timeText.setText(TimeUtils.format(bean.getCreateTime()));

            switch (bean.globalSendType) {
                case 1: {
                    // The background tier follows notice type: 3 gives gift_3, 2 gives gift_2, and
                    // anything else, for example 1 or 4, gives gift_1. The same mapping is used in
                    // case 2 and in setGiftItemData.
                    binding.giftBackground.setBackgroundResource(bean.getNoticeType()==3?R.mipmap.bg_global_notify_gift_3:
                            (bean.getNoticeType()==2?R.mipmap.bg_global_notify_gift_2:R.mipmap.bg_global_notify_gift_1));
                    binding.numText.setText("x" + bean.getNum());
                    binding.goodsNameText.setText(R.string.text_hand_painted_gift);
                    binding.contractIcon.setImageResource(R.mipmap.ic_graffiti_notice);
                    break;
                }
                case 2: {//福袋
                    binding.giftBackground.setBackgroundResource(bean.getNoticeType()==3?R.mipmap.bg_global_notify_gift_3:
                            (bean.getNoticeType()==2?R.mipmap.bg_global_notify_gift_2:R.mipmap.bg_global_notify_gift_1));
                    // The bag's name is looked up as goods type 10 by bagId, falling back to the
                    // fortune bag string. The icon comes from the gift lookup, and the name and
                    // count are written only if that gift exists.
                    GoodsItemBean luckBagItemBean = GoodsManager.getInstance().getGoodsOfType(10, bean.getBagId());
                    String luckBagName = GuiHelper.getAppString(R.string.text_fortune_bag);
                    if (luckBagItemBean != null) {
                        luckBagName = luckBagItemBean.getGoodsName();
                    }

                    GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(bean.getGoodsType(), bean.getGoodsId());
                    if (goodsItemBean != null) {
                        ImageUtil.loadDefault(binding.contractIcon, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                        binding.goodsNameText.setText(luckBagName);
                        binding.numText.setText("x" + bean.getNum());
                    }
                    break;
                }
                default:{
                    // Goods types 35 and 36 go to setRingTokenItemData, 113 goes to
                    // setRelationItemData, and 112 is handled inline. Every other type goes to
                    // setGiftItemData.
                    switch (bean.getGoodsType()){
                        case 35:
                        case 36:
                            setRingTokenItemData(bean);
                            break;
                        case 112:
                            GoodsItemBean goodsItemBean = GoodsManager.getInstance()
                                    .getGoodsOfType(bean.getGoodsType(),
                                            bean.getGoodsId());
                            // Type 112 always uses the cp_1 background and shows contractIcon. The
                            // goods image goes into relationIcon, and the caption formats the
                            // goods name into text_contract_global_notice, both only when the
                            // lookup succeeds.
                            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_cp_1);
                            binding.contractIcon.setVisibility(VISIBLE);
                            if (goodsItemBean != null) {
                                ImageUtil.loadDefault(binding.relationIcon, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                                binding.descText.setText(String.format(GuiHelper.getAppString(R.string.text_contract_global_notice), goodsItemBean.getGoodsName()));
                            }
                            break;
                        case 113:
                            setRelationItemData(bean);
                            break;
                        default:
                            setGiftItemData(bean);
                            break;
                    }
                    break;
                }
            }

            ViewClicks.clicks(binding.userHeadPic, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), bean.getUser().getUserId(), 0, 3);
                }
            });

            ViewClicks.clicks(binding.toUserHeadPic, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), bean.getToUser().getUserId(), 0, 3);
                }
            });

            // INVISIBLE keeps the room flag's space, so cards with and without a room line up the
            // same.
            if (bean.getRoomId() > 0) {
                binding.roomFlag.setVisibility(VISIBLE);
            } else {
                binding.roomFlag.setVisibility(INVISIBLE);
            }

            // Tapping the room area acts only for a positive roomId. It sets the static
            // JumpContext.source to GLOBAL_NOTIFY_ROOM before calling joinRoom.
            ViewClicks.clicks(binding.roomLayout, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (bean.getRoomId() > 0) {
                        JumpContext.source = JumpContext.JumpSource.GLOBAL_NOTIFY_ROOM;
                        RouteHelper.joinRoom(binding.roomLayout.getContext(), bean.getRoomId(), 0, "");
                    }
                }
            });
        }
    }

    /**
     * 设置礼物实体对象布局
     */
    private  void setGiftItemData(GlobalNotifyBean bean){
        // Everything here, including the background tier, is set only when the goods lookup
        // succeeds, so an unknown gift leaves the panel as it was.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(bean.getGoodsType(), bean.getGoodsId());
        if (goodsItemBean!=null) {
            binding.giftBackground.setBackgroundResource(bean.getNoticeType()==3?R.mipmap.bg_global_notify_gift_3:
                    (bean.getNoticeType()==2?R.mipmap.bg_global_notify_gift_2:R.mipmap.bg_global_notify_gift_1));
            ImageUtil.loadDefault(binding.contractIcon, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
            binding.numText.setText("x" + bean.getNum());
            binding.goodsNameText.setText(goodsItemBean.getGoodsName());
            binding.actionText.setText(R.string.text_go_to_watch_global);
        }
    }

    /**
     * 设置关系对象的布局
     */
    private void setRelationItemData(GlobalNotifyBean bean){
        // The relation icon comes from ContractLevelManager keyed by contract type, not from the
        // goods table. actionText is set even when no contract info is found.
        GiftInfo giftInfo = ContractLevelManager.getInstance().getContractInfo(bean.getContractType());
        if (giftInfo!=null){
           ImageUtil.loadDefault(binding.relationIcon, UrlManager.buildImageUrl(giftInfo.getGoodsIcon(), 200));
        }
        binding.actionText.setText(R.string.text_To_bless_global);
        // Contract type picks the background and the caption. Several types share a background: 2
        // to 5 use jy_1, and 9, 10, 12 and 13 use jy_2. Types outside 1 to 13 leave both
        // unchanged.
        if (bean.getContractType() == 1){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_cp_1);
            binding.descText.setText(R.string.text_conclude_cp);
        }else if (bean.getContractType() == 2){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_1);
            binding.descText.setText(R.string.text_conclude_jy);
        }else if (bean.getContractType() == 3){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_1);
            binding.descText.setText(R.string.text_conclude_jm);
        }else if (bean.getContractType() == 4 || bean.getContractType() == 5){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_1);
            binding.descText.setText(R.string.text_conclude_st);
        }else if (bean.getContractType() == 7){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_cp_2);
            binding.descText.setText(R.string.text_conclude_zacp);
        }else if (bean.getContractType() == 8){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_cp_3);
            binding.descText.setText(R.string.text_conclude_ydcp);
        }else if (bean.getContractType() == 9){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.descText.setText(R.string.text_conclude_cjjy);
        }else if (bean.getContractType() == 10){
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.descText.setText(R.string.text_conclude_cjjm);
        }else if (bean.getContractType() == 6){
            // Contract type 6 has two backgrounds: notice type 5 gives sh_2, and any other notice
            // type gives sh_1.
            if (bean.getNoticeType() == 5){
                binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_sh_2);
            }else {
                binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_sh_1);
            }

            binding.descText.setText(R.string.text_conclude_sh);
        } else if (bean.getContractType() == 11) {
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_lug);
            binding.descText.setText(R.string.text_conclude_lug);
        } else if (bean.getContractType() == 12) {
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.descText.setText(R.string.text_conclude_at);
        } else if (bean.getContractType() == 13) {
            binding.giftBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.descText.setText(R.string.text_conclude_zs);
        }
    }

    /**
     * 设置指戒或令牌的布局样式
     */
    private void setRingTokenItemData(GlobalNotifyBean bean){
        // Shows the ring/token layer and hides the normal background, overriding what bindData set
        // from the notice type.
        binding.ringTokenLayer.setVisibility(VISIBLE);
        binding.normalBackground.setVisibility(GONE);
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(bean.getGoodsType(), bean.getGoodsId());
        // Only 35 is checked; any other type, which from bindData can only be 36, takes the token
        // text and backgrounds. The tiers follow notice type as for gifts: 3, then 2, otherwise 1.
        if (bean.getGoodsType() == 35){
            binding.useText.setText(GuiHelper.getAppString(R.string.text_use_ring_n));
            binding.giftBackground.setBackgroundResource(bean.getNoticeType()==3?R.mipmap.bg_global_notify_ring_3:
                    (bean.getNoticeType()==2?R.mipmap.bg_global_notify_ring_2:R.mipmap.bg_global_notify_ring_1));
        }else {
            binding.useText.setText(GuiHelper.getAppString(R.string.text_use_token_n));
            binding.giftBackground.setBackgroundResource(bean.getNoticeType()==3?R.mipmap.bg_global_notify_token_3:
                    (bean.getNoticeType()==2?R.mipmap.bg_global_notify_token_2:R.mipmap.bg_global_notify_token_1));
        }

        // The use text and background above are set regardless, but the icon and name are filled
        // only for an item the goods lookup knows.
        if (goodsItemBean!=null){
            ImageUtil.loadDefault(binding.ringTokenIcon, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
            binding.ringNameText.setText(goodsItemBean.goodsName);
        }
    }
}
