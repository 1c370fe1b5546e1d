/*
 * Finds the goods id of the first package item in state 1 from the "4" package list and writes it
 * to currentDoorId and the session's RoomInfo. init registers for events, creates the presenter
 * and loads once. Each DoorRefreshEvent posted through postRefresh reloads through the same
 * presenter callback.
 */
package app.gift2;

import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.mall.GiftBagPresenter;
import app.contract.GiftBagContract;
import app.session.UserSession;
import app.util.EventBusUtil;

public class RoomDoorManager implements GiftBagContract.GiftBagView {

    /**
     * Static, so it keeps the last found id across loads. If a later list has no item in state 1,
     * the old id stays and is written to RoomInfo again.
     */
    public static int currentDoorId;
    public static RoomDoorManager instance;
    public GiftBagPresenter packageRepository;

    public static RoomDoorManager getInstance(){
        if(instance == null){
            instance = new RoomDoorManager();
        }
        return instance;
    }

    /**
     * Reloads happen only after init has registered the instance for this event.
     */
    public static void postRefresh(){
        org.greenrobot.eventbus.EventBus.getDefault().post(new DoorRefreshEvent());
    }

    private void loadPackages() {
        // init assigns the presenter before the first call, so this must not run before init.
        this.packageRepository.loadPackages("4", 0, false);
    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        for (PackageInfoBean packageInfoBean : packages) {
            if (packageInfoBean.getGoodsState() == 1) {
                currentDoorId = packageInfoBean.getGoodsId();
                break;
            }
        }

        // The id is copied only when the session currently holds room info.
        RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
        if (roomInfo != null) {
            roomInfo.setDoorId(currentDoorId);
        }
    }

    public static class DoorRefreshEvent {

    }

    public void init(){
        EventBusUtil.registerSafely(this);
        this.packageRepository = new GiftBagPresenter(this);
        loadPackages();
    }

    @Override
    public void onWearResult(int goodsType, int state) {

    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> goods, int goodsType, int count) {

    }

    @Override
    public void onCountChanged(int code) {

    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onLoadFailed(int code) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoorRefreshEvent event){
        loadPackages();
    }

}
