package com.brarito.guigui.main.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import account.AccountManager;

import app.binding.RoomInfoViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.List;

import app.gift2.GoodsManager;
import app.gift2.RoomTypeTagManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.ShownIdCache;
import app.util.SvgaUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class RoomInfoView extends FrameLayout {
    public static final byte MODE_NORMAL = 0;
    public static final byte MODE_OWNER = 1;
    /**
     * Only MODE_OWNER can show the reset-name button. The mode comes from attribute index 0 of the
     * styleable and defaults to MODE_NORMAL.
     */
    public static final byte MODE_ADMIN = 2;

    public interface OnResetNameListener {
        public void onResetName();
    }

    public int mode = MODE_NORMAL;
    public RoomInfoViewBinding binding;
    public BaseActivity activity;
    public List<NiceImageView> avatarViews=new ArrayList<>();
    public OnResetNameListener resetNameListener;

    public RoomInfoView(@NonNull Context context) {
        this(context, null);
    }

    public RoomInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Walks the ContextWrapper chain until a BaseActivity is found. Reaching a context that is not
     * a wrapper, or a null base, throws; the exception is swallowed and activity keeps its
     * previous value, which is null on first init.
     */
    private void setActivity(Context context) {
        try {
            BaseActivity found = null;
            while (found == null) {
                if (context instanceof BaseActivity) {
                    found = (BaseActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            activity = found;
        } catch (Exception e) {
        }
    }

    public final void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.h2);
            mode = a.getInt(0, MODE_NORMAL);
            a.recycle();
        }
        setActivity(context);
        // Inflated without attaching, then added explicitly below.
        binding = RoomInfoViewBinding.inflate(LayoutInflater.from(context), this, false);
        ShapeBuilder.newBuilder().setCornerRadius(2.0F).setSolidColor(R.color.c_bt_main_color_33).build(binding.tvRoomState);
        addView(binding.getRoot());
    }

    public void setResetNameCallBack(OnResetNameListener callback) {
        this.resetNameListener = callback;
    }


    public void setRoomInfo(RoomInfo info) {
        // userPicList, red, roomCurrentState and prohibitState are not copied here, and
        // currentUser is an empty CurrentUserInfo.
        RoomListRespBean.CylaRaInfo roomInfo = new RoomListRespBean.CylaRaInfo();
        roomInfo.onlineNum = info.getOnlineNum();
        roomInfo.tagIds = info.getTagIds();
        roomInfo.roomPic = info.getRoomPic();
        roomInfo.doorId = info.getDoorId();
        roomInfo.online = info.isOnline();
        RoomListRespBean.CurrentUserInfo currentUserInfo = new RoomListRespBean.CurrentUserInfo();
        roomInfo.roomName = info.getRoomName();
        roomInfo.currentUser = currentUserInfo;
        roomInfo.roomType = info.getRoomType();
        roomInfo.passwordState = info.getPasswordState();
        roomInfo.roomId = info.getRoomId();
        setRoomInfo(roomInfo);
    }

    public void setRoomInfo(RoomListRespBean.CylaRaInfo roomInfo) {
        // Any exception is only printed. Views set before the failure keep their new values, and
        // later ones keep whatever an earlier bind set.
        try {
            // footprint is recomputed from ShownIdCache on every bind, so any incoming value is
            // replaced.
            if (ShownIdCache.contains(roomInfo.roomId)) {
                roomInfo.footprint = true;
            } else {
                roomInfo.footprint = false;
            }
            if (roomInfo.footprint) {
                binding.ivFootprint.setVisibility(VISIBLE);
            } else {
                binding.ivFootprint.setVisibility(GONE);
            }
            List<String> user = roomInfo.userPicList;
            if (user == null || (user.size() == 0)) {
                binding.ivRoomPic.setVisibility(VISIBLE);
                binding.llDoublePic.setVisibility(GONE);
                ImageUtil.loadDefault(binding.ivRoomPic, UrlManager.buildImageUrl(roomInfo.roomPic, 200));

            } else if (user.size() >= 1) {
                binding.ivRoomPic.setVisibility(GONE);
                binding.llDoublePic.setVisibility(VISIBLE);
                ImageUtil.loadDefault(binding.ivRoomCover, UrlManager.buildImageUrl(roomInfo.roomPic, 200));
                ImageUtil.loadDefault(binding.ivUserPic, UrlManager.buildImageUrl(user.get(0), 200));

            } else {
                binding.ivRoomPic.setVisibility(VISIBLE);
                binding.llDoublePic.setVisibility(GONE);
                ImageUtil.loadDefault(binding.ivRoomPic, UrlManager.buildImageUrl(roomInfo.roomPic, 200));

            }
            binding.ivRedDot.setVisibility(roomInfo.red ? VISIBLE : GONE);
            binding.svgaDoor.setAutoPlay(true);
            // A doorId of 0, or an id with no goods entry, shows the default door icon.
            if (roomInfo.doorId == 0) {
                binding.ivDoor.setVisibility(View.GONE);
                binding.svgaDoor.setVisibility(View.GONE);
                binding.ivDoorDefault.setVisibility(View.VISIBLE);
            } else {
                GoodsItemBean doorBean = GoodsManager.getInstance().getGoodsType4(roomInfo.doorId);
                if (doorBean == null) {
                    binding.ivDoor.setVisibility(View.GONE);
                    binding.svgaDoor.setVisibility(View.GONE);
                    binding.ivDoorDefault.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDoorDefault.setVisibility(View.GONE);
                    // 有静态图，无动画
                    if (TextUtils.isEmpty(doorBean.goodsResourceAnimation)) {
                        binding.ivDoor.setVisibility(View.VISIBLE);
                        binding.svgaDoor.setVisibility(View.GONE);
                        String url = doorBean.goodsResource;
                        // The suffix check is case-sensitive; only a lowercase ".gif" loads as a
                        // gif.
                        if (url.endsWith(".gif")) {
                            ImageUtil.loadGif(binding.ivDoor, UrlManager.getImageUrl(doorBean.goodsResource));
                        } else {
                            ImageUtil.loadImageWithDefault(binding.ivDoor, UrlManager.getImageUrl(doorBean.goodsResource), R.mipmap.ic_door_default);
                        }
                    } else {
                        binding.ivDoor.setVisibility(View.GONE);
                        binding.svgaDoor.setVisibility(View.VISIBLE);
                        SvgaUtils.loadGoodsAnimation(binding.svgaDoor, doorBean);
                    }

                }
            }

            // Made visible first; only unknown states hide it. State 2 leaves it visible with
            // empty text.
            binding.tvRoomState.setVisibility(View.VISIBLE);
            switch (roomInfo.roomCurrentState) {
                case 1:
                    binding.tvRoomState.setText(GuiHelper.getAppString(R.string.girl_many));
                    break;
                case 2:
                    binding.tvRoomState.setText("");
                    break;
                case 3:
                    binding.tvRoomState.setText(GuiHelper.getAppString(R.string.my_cp));
                    break;
                case 4:
                    binding.tvRoomState.setText(GuiHelper.getAppString(R.string.very_lively));
                    break;
                case 5:
                    binding.tvRoomState.setText(GuiHelper.getAppString(R.string.home_my_follow_de));
                    break;
                default:
                    binding.tvRoomState.setText("");
                    binding.tvRoomState.setVisibility(View.GONE);
                    break;
            }
            // This overrides the state text only. If the state was unknown the label stays GONE.
            if (roomInfo.roomType == 2 && roomInfo.onlineNum == 2) {
                //房间已满
                binding.tvRoomState.setText(GuiHelper.getAppString(R.string.already_full));
            }
            List<Integer> tagIds = roomInfo.tagIds;
            if (tagIds == null || (tagIds.size() == 0)) {
                binding.tvRoomTag.setVisibility(View.GONE);
            } else {
                // Only the first tag is shown. It is looked up by room type and the tag id as a
                // string.
                Integer roomTagId = roomInfo.tagIds.get(0);
                int roomType = roomInfo.roomType;
                RoomTypeTagItemBean.TagInfoBeansBean tagInfoBeansBean
                        = RoomTypeTagManager.getInstance().findTagInfo(roomType, String.valueOf(roomTagId));
                if (tagInfoBeansBean == null) {
                    binding.tvRoomTag.setVisibility(View.GONE);
                } else {
                    binding.tvRoomTag.setVisibility(View.VISIBLE);
                    binding.tvRoomTag.setText(tagInfoBeansBean.getName());
                    ShapeBuilder.newBuilder().setCornerRadius(10.0F).setSolidColor(R.color.c_2073EEB2).build(binding.tvRoomTag);
                    binding.tvRoomTag.setTextColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                }
            }
            binding.tvOnlineNum.setText(String.valueOf(roomInfo.onlineNum));
            binding.tvRoomName.setText(roomInfo.roomName);
            binding.ivPassword.setVisibility(roomInfo.passwordState == 1 ? VISIBLE : GONE);
            // The button shows only with the permission and MODE_OWNER. The listener reads
            // resetNameListener at click time, so the callback can be set after binding.
            if (AccountManager.getInstance().getPermissions().canResetRoomName()) {
                if (mode == MODE_OWNER) {
                    binding.ivResetName.setVisibility(VISIBLE);
                    ViewClicks.clicks(binding.ivResetName, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (resetNameListener != null) {
                                resetNameListener.onResetName();
                            }
                        }
                    });
                } else {
                    binding.ivResetName.setVisibility(GONE);
                }
            } else {
                binding.ivResetName.setVisibility(GONE);
            }
            if (AccountManager.getInstance().getPermissions().canSeeProhibitState()) {
                // Shown only with the permission and prohibitState 1.
                if (roomInfo.prohibitState == 1) {
                    binding.ivProhibit.setVisibility(VISIBLE);
                } else {
                    binding.ivProhibit.setVisibility(GONE);
                }
            } else {
                binding.ivProhibit.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
