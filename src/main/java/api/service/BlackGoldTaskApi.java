/*
 * Calls the server for black gold task data: the task list, privilege reward states, claiming task
 * goods and saving surfing settings. Each method resolves its URL by key, calls the ApiService,
 * unwraps the response with HttpManager.BaseBeanUnwrapper, applies the shared schedulers and hands
 * the result to the caller's observer, and nothing is stored here.
 */
package api.service;

import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

import java.util.ArrayList;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 *
 * 黑金接口
 *
 */
public final class BlackGoldTaskApi {
    public static final BlackGoldTaskApi INSTANCE = new BlackGoldTaskApi();

    /*
        查询任务列表
    */
    public final void getBlackGoldMissions(ApiObserver<ArrayList<BlackGoldMissionBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("list_user_task_all_info");

        // The task group string is fixed in this call, so every caller gets the list for that same
        // group.
        HttpManager.getInstance().getApiService().listBlackGoldMissions(url, "black_gold_recharge_task")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    /*
        查询特权礼包领取状态
    */
    public final void getPrivilegeRewardStates(ApiObserver<ArrayList<PrivilegeRewardStateBean>> callback) {

        String url = UrlManager.resolveUrlOrRelogin("black_gold_user_task_state");
        HttpManager.getInstance().getApiService().getPrivilege(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        领取奖励礼包
    */
    public final void receiveTaskGoods(String userTaskId, ApiObserver<Object> callback) {
        String url = UrlManager.resolveUrlOrRelogin("task_receive_goods");
        // userTaskId is passed unchanged and identifies which task's goods to claim.
        HttpManager.getInstance().getApiService().completeUserTask(url, userTaskId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        保存冲浪设置
    */
    public final void editUserSurfing(SurfingEditReq surfingEditReq, ApiObserver<Object> callback){
        String url = UrlManager.resolveUrlOrRelogin("user_surfing_edit");

        // The request object is handed to the service unchanged, and this method does not read or
        // check any of its fields.
        HttpManager.getInstance().getApiService().editSurfing(url, surfingEditReq)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }
}
