package luckpresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import app.api.ApiObserver;
import app.contract.LuckContract;
import app.gift2.LantaRenManager;
import app.luck.LuckRoomApiImpl;
import app.mvp3.BasePresenter;

/**
 * Loads the room luck draw's remaining times and turntable goods and runs draws for the draw
 * panel. The panel is the type 3 luck draw, the one BackpackManager keeps as secondary luck info.
 */
public class LuckDrawPresenter extends BasePresenter<RankContract.View2> {
    public static final int LUCK_TYPE = 3;

    public final LuckContract.LuckModel model = new LuckRoomApiImpl();

    public LuckDrawPresenter(RankContract.View2 view) {
        super(view);
    }

    public void loadLuckTimes() {
        model.getLuckTimes(LUCK_TYPE, new ApiObserver<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                forEachView(view -> view.onTimesInfo(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(RankContract.View2::onEmpty);
            }
        });
    }

    public void loadLuckGoods() {
        model.getLuckGoodsTurntable(LUCK_TYPE, new ApiObserver<LuckGoodsTurntableDatas>() {
            @Override
            public void onSuccess(LuckGoodsTurntableDatas data) {
                forEachView(view -> view.onTurntableData(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(RankContract.View2::onEmpty);
            }
        });
    }

    /**
     * Draws times times, paying with tickets of them (0 when paid with the balance), in the
     * current room when there is one.
     */
    public void draw(int times, int tickets) {
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        int roomId = room != null ? room.getRoomId() : 0;
        int roomType = room != null ? room.getRoomType() : 0;
        forEachView(RankContract.View2::onDraw);
        model.getLuckRoomDraw(times, tickets, roomId, roomType, new ApiObserver<UserLuckGoodsInfoBean>() {
            @Override
            public void onSuccess(UserLuckGoodsInfoBean data) {
                forEachView(view -> view.onGoodsInfo(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showLuckState(e.getCode()));
            }
        });
    }
}
