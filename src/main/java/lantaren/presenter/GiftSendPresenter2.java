/*
 * Sends a graffiti gift to one or more recipients and spreads the result. sendGraffiti first walks
 * the graffiti list to prepare each bean and gather a package flag, then serialises the list to
 * JSON and sends it with the gift details. On success it credits friend integral to each
 * recipient, posts graffiti-list events on the default EventBus and notifies the views. A failure
 * only forwards the error code.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import app.api.ApiObserver;
import app.event.GraffitiListEvent;
import app.gift2.FriendManager2;
import app.luck.GiftSendApiImpl;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;

import app.contract.GraffitiContract;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GiftSendPresenter2
        extends BasePresenter<GraffitiContract.GraffitiView>
        implements GraffitiContract.GraffitiPresenter {

    public GraffitiContract.GraffitiModel model;

    public GiftSendPresenter2(GraffitiContract.GraffitiView view) {
        super(view);
        this.model = new GiftSendApiImpl();
    }

    @Override
    public void sendGraffiti(int giftId, int selectType, UserInfo[] recipients,
                         int count, int unitPrice, List<GraffitiBean> allGraffiti,
                         int totalDiamonds) {
        // Collect the package flag and VIP level from the graffiti list
        boolean hasPackageGraffiti = false;
        int maxVipLevel = 0;
        for (GraffitiBean bean : allGraffiti) {
            // Runs on every bean before the JSON serialisation below, so any change it makes to a
            // bean is part of what is sent.
            bean.castLocationArray();
            // One package bean is enough to set the flag that onGraffitiSent receives.
            if (bean.isPackage()) {
                hasPackageGraffiti = true;
            }
            if (bean.vipLevel > 0) {
                maxVipLevel = bean.vipLevel;
            }
        }

        // Capture for inner class
        final boolean finalHasPackage = hasPackageGraffiti;
        final UserInfo[] finalRecipients = recipients;
        final int finalIntegral = totalDiamonds;
        final List<GraffitiBean> finalGraffiti = allGraffiti;

        String graffitiJson = JsonUtil.toJson(allGraffiti);

        model.sendGift(
                giftId, selectType, recipients, count, unitPrice,
                graffitiJson, maxVipLevel,
                new ApiObserver<GiftSendRespBean>() {

                    @Override
                    public void onSuccess(GiftSendRespBean result) {
                        // Update friend integral for each recipient
                        if (finalIntegral > 0) {
                            for (UserInfo user : finalRecipients) {
                                FriendManager2.getInstance()
                                        .addFriendIntegral(user.getUserId(), finalIntegral);
                            }
                        }

                        // One event is posted per recipient, each carrying the same full graffiti
                        // list; with no recipients, none is posted.
                        for (UserInfo user : finalRecipients) {
                            EventBus.getDefault().post(new GraffitiListEvent(finalGraffiti));
                        }

                        forEachView(v -> v.onGraffitiSent(result, finalGraffiti, finalHasPackage));
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        forEachView(v -> v.onSendError(e.getCode()));
                    }
                }
        );
    }
}
