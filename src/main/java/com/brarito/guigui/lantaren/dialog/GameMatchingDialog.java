/*
 * Bottom popup that turns the game card selections into a quick room-matching request. onCreate
 * binds the layout, creates a RoomEnterPresenter with this popup as its view, and gives the game
 * card view a callback. The callback reads the selection map by keys 0 to 3, checks the required
 * slots, shows the shared loading dialog and calls enterRoom. The presenter answers through
 * onRoomEntered or showEnterError; each of them hides loading, shows a toast and closes the popup,
 * and onDismiss then clears the card selection.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.userCenter.widget.GameCardResourceView;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import contract.RoomEnterContract;

import app.binding.DialogGameMatchingBinding;

import dialog.LoadingDialog;

import java.util.HashMap;

import lantaren.presenter.RoomEnterPresenter;

import app.util.GuiHelper;
import app.util.RouteHelper;

/**
 * 一键快速匹配房间
 */
public final class GameMatchingDialog extends BottomPopupView implements RoomEnterContract.View {

    /**
     * Bound from the popup's content view in onCreate, so it is null until onCreate has run.
     */
    public DialogGameMatchingBinding binding;

    /**
     * Built with this popup as its view, so match results come back through onRoomEntered and
     * showEnterError.
     */
    public RoomEnterPresenter matchPresenter;

    public GameMatchingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = DialogGameMatchingBinding.bind(getPopupImplView());
        this.matchPresenter = new RoomEnterPresenter(this);
        if (this.binding != null) {
            GameCardResourceView gameView = this.binding.gameView;
            if (gameView != null) {
                this.binding.gameView.setEnterTheRoomCallBack(new GameCardResourceView.EnterRoomCallback() {
                    @Override
                    public void onEnterRoom(HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectList, boolean canNearly) {
                        // Selection keys are slots: 0 game, 1 area, 2 segment, 3 province. The
                        // game slot is not checked, and when it is empty the null Integer makes
                        // gameId the string "null".
                        GameCardItemBean.GameCardTypeInfo gameInfo = selectList.get(0);
                        String gameId = String.valueOf(gameInfo != null ? Integer.valueOf(gameInfo.getId()) : null);
                        GameCardItemBean.GameCardTypeInfo areaInfo = selectList.get(1);
                        if (areaInfo == null) {
                            Toaster.show(GuiHelper.getAppString(R.string.text_please_select_the_game_area_dress));
                            return;
                        }
                        // An id of 0 is sent as a single space, so id 0 gives " " and id 12 gives
                        // "12". The segment and province ids use the same rule.
                        String areaId = areaInfo.getId() == 0 ? " " : String.valueOf(areaInfo.getId());
                        GameCardItemBean.GameCardTypeInfo segmentInfo = selectList.get(2);
                        if (segmentInfo == null) {
                            Toaster.show(GuiHelper.getAppString(R.string.text_please_select_a_game_segment));
                            return;
                        }
                        String segmentId = segmentInfo.getId() == 0 ? " " : String.valueOf(segmentInfo.getId());

                        // Without canNearly the province slot is neither checked nor read, and the
                        // single-space default is sent.
                        String nearlyProvinceId = " ";
                        if (canNearly) {
                            GameCardItemBean.GameCardTypeInfo provinceInfo = selectList.get(3);
                            if (provinceInfo == null) {
                                Toaster.show(GuiHelper.getAppString(R.string.text_please_select_a_game_location));
                                return;
                            }
                            nearlyProvinceId = provinceInfo.getId() == 0 ? " " : String.valueOf(provinceInfo.getId());
                        }
                        // Loading is shown before the request and is dismissed in onRoomEntered
                        // or showEnterError.
                        LoadingDialog.getInstance(GameMatchingDialog.this.getContext()).show();
                        // If the presenter is null, no request is made.
                        RoomEnterPresenter matchPresenter = GameMatchingDialog.this.matchPresenter;
                        if (matchPresenter != null) {
                            matchPresenter.enterRoom(gameId, areaId, segmentId, nearlyProvinceId);
                        }
                    }
                });
            }
        }
    }

    /**
     * Clearing the card view here means the next time the popup opens, it starts with no slots
     * selected.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (this.binding != null) {
            GameCardResourceView gameView = this.binding.gameView;
            if (gameView != null) {
                this.binding.gameView.clearSelection();
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_game_matching;
    }


    /**
     * A null response counts as no matching room. In both branches the popup closes after the
     * toast, and a found room is joined with an empty string as the last argument.
     */
    @Override
    public void onRoomEntered(NormalRoomInfo response) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (response != null) {
            RouteHelper.joinRoom(getContext(), response.getRoomId(), response.getRoomType(), "");
            Toaster.show(response.getToastText());
        } else {
            Toaster.show(getContext().getString(R.string.text_there_are_no_suitable_rooms_available));
        }
        dismiss();
    }

    @Override
    public void showEnterError(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // This code gets the same no-suitable-room message as a null response. Any other code
        // falls through to the generic request-failed toast.
        if (errorCode == 130036) {
            Toaster.show(getContext().getString(R.string.text_there_are_no_suitable_rooms_available));
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
        dismiss();
    }
}
