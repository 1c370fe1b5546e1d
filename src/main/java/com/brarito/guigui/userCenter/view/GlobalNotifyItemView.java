/*
 * Renders one global notification row: sender and receiver avatars with names and time, a
 * description built from the bean's send type, goods type, notice type and contract type, and an
 * optional live-room entry. initView must run first; it inflates the layout into this frame,
 * captures two default texts and reads the style attribute. bindData then repaints the row from a
 * GlobalNotifyBean. It first resets shared state, the text colours and the live text, and the
 * branches then set the views they use. This is how the same view can be bound again with a
 * different bean.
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
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.GoodsManager;

import app.binding.ViewGlobalNotifyBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.TimeUtils;

import jump.JumpContext;

import functions.ClickConsumer;

/**
 * Style constants 1 to 5 are compared against style. Only 1, 2 and 3 are checked by this class's
 * code; 4 and 5 behave like any other plain style in bindData.
 */
public class GlobalNotifyItemView extends FrameLayout {
    public static final short VIEW_TYPE_1 = 1;
    public static final short VIEW_TYPE_2 = 2;
    public static final short VIEW_TYPE_3 = 3;
    public static final short VIEW_TYPE_4 = 4;
    public static final short VIEW_TYPE_5 = 5;

    /**
     * Created once in initView and attached to this frame; every rendering step goes through its
     * child views.
     */
    public ViewGlobalNotifyBinding binding;

    /**
     * Read from index 0 of the GlobalNotifyView styleable in initView, defaulting to VIEW_TYPE_1.
     * bindData treats 2 and 3 as the highlighted layout and every other value as the plain one.
     */
    public int style = VIEW_TYPE_1;

    /**
     * Texts the layout gives luckBagDescTag and liveText at inflate time. They are captured before
     * any binding so bindData can restore them after branches that replace them, such as the
     * hand-painted gift or goods type 113.
     */
    private CharSequence defaultLuckBagDescTagText;
    private CharSequence defaultLiveText;

    public GlobalNotifyItemView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GlobalNotifyItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GlobalNotifyItemView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GlobalNotifyItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Styles other than 1 and 2 leave highBackground, topLine and defaultBottomLine as the layout
     * declares them until bindData changes them.
     */
    public final void initView(Context context, AttributeSet attrs) {
        binding = ViewGlobalNotifyBinding.inflate(LayoutInflater.from(context), this, true);
        defaultLuckBagDescTagText = binding.luckBagDescTag.getText();
        defaultLiveText = binding.liveText.getText();
        if (attrs != null) {
            // getInt(0, ...) reads the first attribute of the styleable. recycle hands the
            // TypedArray back to the framework, so it must not be read after this.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GlobalNotifyView);
            style = array.getInt(0, VIEW_TYPE_1);
            array.recycle();
        }
        switch (style) {
            case VIEW_TYPE_1:
                binding.highBackground.setVisibility(GONE);
                binding.topLine.setVisibility(GONE);
                binding.defaultBottomLine.setVisibility(VISIBLE);
                break;
            case VIEW_TYPE_2:
                binding.highBackground.setVisibility(VISIBLE);
                binding.topLine.setVisibility(VISIBLE);
                binding.defaultBottomLine.setVisibility(GONE);
                break;
        }
    }

    /**
     * position is only used by the highlighted styles, to hide the top divider above the first
     * row.
     */
    public void bindData(GlobalNotifyBean bean, int position) {
        // Reset the five description texts to the normal key colour first. A view previously bound
        // with the highlight colour would otherwise keep it. The highlighted branch and goods type
        // 113 set these colours again further down.
        binding.luckBagDesc.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
        binding.luckBagDescTag.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
        binding.luckBagName.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
        binding.highGiftNameNum.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
        binding.highCenterDesc.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));

        // A null bean, or a missing sender or receiver, stops here. Everything past the colour
        // reset, including the click handlers, keeps what the previous binding set.
        if (bean != null && bean.getToUser() != null && bean.getUser() != null) {
            if (style == VIEW_TYPE_2 || style == VIEW_TYPE_3) {
                // The divider is hidden only for the first row: position 0 gives GONE, and
                // position 1 or any later position gives VISIBLE.
                if (position == 0) {
                    binding.topLine.setVisibility(GONE);
                }else {
                    binding.topLine.setVisibility(VISIBLE);
                }
                // Notice type picks the highlight background and the live text colour. For notice
                // type 5 only contract types 7 and 6 are handled; any other contract type keeps
                // the background and colour the view already had.
                switch (bean.getNoticeType()) {
                    case 2:
                        binding.liveText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_list);
                        break;
                    case 5:
                        if (bean.getContractType() == 7){
                            binding.liveText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                            binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_zacp);
                        }else if (bean.getContractType() == 6){
                            binding.liveText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                            binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_high_sh);
                        }
                        break;
                    default:
                        binding.liveText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_notify_super);
                        break;
                }
                // These override the reset colours, so highlighted rows use the highlight text
                // colour whatever the notice type. Goods type 113 below switches them back to the
                // key colour.
                binding.luckBagDesc.setTextColor(GuiHelper.getAppColor(R.color.c_hight_global_notify));
                binding.luckBagDescTag.setTextColor(GuiHelper.getAppColor(R.color.c_hight_global_notify));
                binding.luckBagName.setTextColor(GuiHelper.getAppColor(R.color.c_hight_global_notify));
                binding.highGiftNameNum.setTextColor(GuiHelper.getAppColor(R.color.c_hight_global_notify));
                binding.highCenterDesc.setTextColor(GuiHelper.getAppColor(R.color.c_hight_global_notify));
            } else {
                // Plain styles show the background only for notice type 4, with the image picked
                // by contract type; contract types outside 1 to 6 keep the previous background
                // resource. Other notice types hide both the background and the top divider.
                if (bean.getNoticeType() == 4) {
                    binding.highBackground.setVisibility(VISIBLE);
                    binding.liveText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                    if (bean.getContractType() == 1) {
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_cp);
                    } else if (bean.getContractType() == 2) {
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_jy);
                    } else if (bean.getContractType() == 3) {
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_jm);
                    } else if (bean.getContractType() == 4 || bean.getContractType() == 5) {
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_st);
                    } else if (bean.getContractType() == 6) {
                        binding.highBackground.setBackgroundResource(R.mipmap.bg_global_notify_sh);
                    }
                } else {
                    binding.highBackground.setVisibility(GONE);
                    binding.liveText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                    binding.topLine.setVisibility(GONE);
                }
            }
            binding.highSenderPic.setUserInfoSimple(bean.getUser().getHeadPic(),
                    0,
                    bean.getUser().getHeadgearId(),
                    bean.getUser().isNewUser());
            binding.highReceiverPic.setUserInfoSimple(bean.getToUser().getHeadPic(),
                    0,
                    bean.getToUser().getHeadgearId(),
                    bean.getToUser().isNewUser());
            binding.highSenderName.setText(bean.getUser().getNickName());
            binding.highReceiverName.setText(bean.getToUser().getNickName());
            binding.highTime.setText(TimeUtils.format(bean.getCreateTime()));

            // Restore the layout's live text on every bind, because goods type 113 replaces it
            // with a blessing prompt. Without this, a rebound view would keep that prompt for an
            // ordinary gift notice.
            binding.liveText.setText(defaultLiveText);
            // Send type 1 is the hand-painted gift and 2 is the bag-plus-gift case. Any other
            // value falls through to the goods-type switch.
            switch (bean.globalSendType) {
                case 1: {
                    binding.highContract.setVisibility(GONE);

                    binding.luckBagDescTag.setVisibility(VISIBLE);
                    binding.luckBagName.setVisibility(GONE);
                    binding.luckBagDesc.setVisibility(GONE);
                    // The picture is a fixed local icon and the worth line formats bean.goodsWorth
                    // into the worth_gold_d pattern, so this case needs no goods lookup.
                    binding.luckBagDescTag.setText(R.string.text_hand_painted_gift);
                    binding.highGiftNameNum.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d),bean.goodsWorth));
                    binding.highGiftPic.setVisibility(VISIBLE);
                    binding.relationPic.setVisibility(GONE);
                    binding.highGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                    break;
                }
                case 2: {//福袋
                    binding.highContract.setVisibility(GONE);

                    binding.luckBagDescTag.setVisibility(VISIBLE);
                    // Put back the default tag text, which case 1 replaces with the hand-painted
                    // label.
                    binding.luckBagDescTag.setText(defaultLuckBagDescTagText);
                    binding.luckBagDesc.setVisibility(VISIBLE);
                    binding.luckBagName.setVisibility(VISIBLE);

                    // Bag names are looked up as goods type 10 by bagId. When the lookup returns
                    // null, the generic fortune bag string is shown instead.
                    GoodsItemBean luckBagItemBean = GoodsManager.getInstance()
                            .getGoodsOfType(10,
                                    bean.getBagId());
                    String luckBagName = GuiHelper.getAppString(R.string.text_fortune_bag);
                    if (luckBagItemBean != null) {
                        luckBagName = luckBagItemBean.getGoodsName();
                    }

                    GoodsItemBean goodsItemBean = GoodsManager.getInstance()
                            .getGoodsOfType(bean.getGoodsType(), bean.getGoodsId());
                    // The picture, both names and the sent-to text are written only when the gift
                    // lookup succeeds. Otherwise those views keep their earlier content.
                    if (goodsItemBean != null) {
                        binding.highGiftPic.setVisibility(VISIBLE);
                        binding.relationPic.setVisibility(GONE);
                        ImageUtil.loadDefault(binding.highGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));

                        binding.luckBagName.setText(luckBagName);
                        // The name and count are joined with a literal x: for example, a goods
                        // name Rose with num 3 shows Rosex3.
                        binding.highGiftNameNum.setText(goodsItemBean.getGoodsName() + "x" + bean.getNum());
                        binding.highCenterDesc.setText(R.string.text_send_gift_to);
                    }
                    break;
                }
                default:
                    // This lookup runs before the goods-type switch. Types 112 and the inner
                    // default branch check it for null.
                    GoodsItemBean goodsItemBean = GoodsManager.getInstance()
                            .getGoodsOfType(bean.getGoodsType(),
                                    bean.getGoodsId());

                    // The three luck bag views are hidden for every goods type in this branch,
                    // since only send type 2 uses them.
                    binding.luckBagDesc.setVisibility(GONE);
                    binding.luckBagName.setVisibility(GONE);
                    binding.luckBagDescTag.setVisibility(GONE);

                    switch (bean.getGoodsType()){
                        case 112:{
                            if (goodsItemBean != null) {
                                binding.highGiftPic.setVisibility(VISIBLE);
                                binding.relationPic.setVisibility(GONE);
                                ImageUtil.loadDefault(binding.highGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                                binding.highGiftNameNum.setText(String.format(GuiHelper.getAppString(R.string.text_contract_apply_global_notice), goodsItemBean.getGoodsName()));
                                binding.highCenterDesc.setText(R.string.text_to);
                                binding.highContract.setVisibility(VISIBLE);
                            }
                            break;
                        }
                        case 113:
                            // Relation notices use the normal key colour, undoing the highlight
                            // colours set above, and show relationPic instead of the gift picture.
                            // The icon and caption follow the contract type: for example, contract
                            // type 3 gives icon_global_notify_jm with text_Conclude_jm.
                            binding.luckBagDesc.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
                            binding.luckBagDescTag.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
                            binding.luckBagName.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
                            binding.highGiftNameNum.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
                            binding.highCenterDesc.setTextColor(GuiHelper.getAppColor(R.color.c_text_key));
                            binding.highGiftPic.setVisibility(GONE);
                            binding.relationPic.setVisibility(VISIBLE);
                            binding.highContract.setVisibility(GONE);
                            binding.highCenterDesc.setText(R.string.text_with);
                            // This replaces the live text only for this bean; the reset before the
                            // send-type switch restores the default on the next bind.
                            binding.liveText.setText(R.string.text_To_bless);
                            if (bean.getContractType() == 1){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_cp);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_CP);
                            }else if (bean.getContractType() == 2){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_jy);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_jy);
                            }else if (bean.getContractType() == 3){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_jm);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_jm);
                            }else if (bean.getContractType() == 4 || bean.getContractType() == 5){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_st);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_st);
                            }else if (bean.getContractType() == 6){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_sh);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_sh);
                            }else if (bean.getContractType() == 7){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_zacp);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_zaCP);
                            }else if (bean.getContractType() == 6 && bean.getNoticeType() == 5){
                                binding.relationPic.setImageResource(R.mipmap.icon_global_notify_sh);
                                binding.highGiftNameNum.setText(R.string.text_Conclude_sh);
                            }
                            break;
                        default:{
                            if (goodsItemBean != null) {
                                binding.highGiftPic.setVisibility(VISIBLE);
                                binding.relationPic.setVisibility(GONE);
                                ImageUtil.loadDefault(binding.highGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                                binding.highGiftNameNum.setText(goodsItemBean.getGoodsName() + "x" + bean.getNum());
                                binding.highCenterDesc.setText(R.string.text_send_gift_to);
                                binding.highContract.setVisibility(GONE);
                            }
                            break;
                        }
                    }
                    break;
            }

            // The listeners are reattached on every bind so they capture the current bean. Tapping
            // an avatar opens the user detail screen for the sender's or receiver's id.
            ViewClicks.clicks(binding.highSenderPic, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), bean.getUser().getUserId(), 0, 3);
                }
            });

            ViewClicks.clicks(binding.highReceiverPic, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), bean.getToUser().getUserId(), 0, 3);
                }
            });

            // INVISIBLE rather than GONE keeps the live badge's space, so rows with and without a
            // room keep the same layout.
            if (bean.getRoomId() > 0) {
                binding.live.setVisibility(VISIBLE);
            } else {
                binding.live.setVisibility(INVISIBLE);
            }

            // The whole container is tappable, but it acts only when roomId is positive. It sets
            // the static JumpContext.source to GLOBAL_NOTIFY_ROOM just before calling joinRoom
            // with the row's room id.
            ViewClicks.clicks(binding.container, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (bean.getRoomId() > 0) {
                        JumpContext.source = JumpContext.JumpSource.GLOBAL_NOTIFY_ROOM;
                        RouteHelper.joinRoom(binding.container.getContext(), bean.getRoomId(), 0, "");
                    }
                }
            });
        }
    }
}
