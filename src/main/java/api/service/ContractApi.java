/*
 * Static helpers for contract server calls. Each one resolves an endpoint URL by key through
 * UrlManager.resolveUrlOrRelogin and sends the request through the shared HttpManager API service.
 * It then unwraps the response with BaseBeanUnwrapper, applies SchedulerUtils.applySchedulers and
 * subscribes the caller's ApiObserver. No state is kept between calls, and results and errors
 * reach the caller only through that observer. Two variants of the receive call pack nicknames,
 * and optionally room details, into a JSON string that is sent as an extra argument.
 */
package api.service;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

import scheduler.SchedulerUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractApi {

    /**
     * Sends the contract id, relation name and both condition strings as separate arguments to the
     * user_relation_contract_receive endpoint, the same endpoint the JSON variants below use.
     */
    public static void receiveContract(int contractId, String relationName, String objectiveCondition, String subjectiveCondition, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_receive");
        HttpManager.getInstance().getApiService().userRelationContractReceive(url, contractId, relationName, objectiveCondition, subjectiveCondition)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Builds ext JSON with n (receiver nickname), tn (sender nickname), room_id and room_type. It
     * sends the sender's user id where the plain variant sends a contract id.
     */
    public static void receiveContractWithRoom(UserInfo senderUser, String objectiveCondition, String subjectiveCondition, UserInfo receiverUser, int roomId, int roomType, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_receive");
        JSONObject extJson = new JSONObject();
        try {
            extJson.put("n", receiverUser.getNickName());
            extJson.put("tn", senderUser.getNickName());
            extJson.put("room_id", roomId);
            extJson.put("room_type", roomType);
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        HttpManager.getInstance().getApiService().userRelationContractReceive(url, senderUser.getUserId(), objectiveCondition, subjectiveCondition, extJson.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same flow as receiveContractWithRoom, but the ext JSON carries only n and tn, with no room
     * fields.
     */
    public static void receiveContractWithNames(UserInfo senderUser, String objectiveCondition, String subjectiveCondition, UserInfo receiverUser, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_receive");
        JSONObject extJson = new JSONObject();
        try {
            extJson.put("n", receiverUser.getNickName());
            extJson.put("tn", senderUser.getNickName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().getApiService().userRelationContractReceive(url, senderUser.getUserId(), objectiveCondition, subjectiveCondition, extJson.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Fetches the contracts still waiting to be received; the observer gets the unwrapped list.
     */
    public static void getUnreceivedContracts(ApiObserver<List<ContractWaitProcessBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_contract_un_receive");
        HttpManager.getInstance().getApiService().listPendingContracts(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Fetches one contract relation by id; the observer is typed as Object, so callers must cast
     * the result themselves.
     */
    public static void getUserContract(int id, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract");
        HttpManager.getInstance().getApiService().userRelationContract(url, id)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * This is the only method here that uses safeSubscribe, which wraps the observer so that an
     * exception thrown from its onNext is routed to its onError instead of escaping the stream.
     */
    public static void upgradeContract(int contractId, int contractLevel, int goodsId, int goodsNum, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_contract_upgrade");
        HttpManager.getInstance().getApiService().userContractUpgrade(url, contractId, contractLevel, goodsId, goodsNum)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .safeSubscribe(observer);
    }
}
