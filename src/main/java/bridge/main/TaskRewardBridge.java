/*
 * Serves task and room calls by forwarding each to the same-named HomeApi method with unchanged
 * arguments. Receiving and fetching task rewards both take a task id and report a list of
 * TaskRewardGoodsBean.
 */
package bridge.main;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.HomeVoiceContract;

public class TaskRewardBridge implements HomeVoiceContract.Bridge {
    @Override
    public void receiveTaskGoods(String taskId, ApiObserver<List<TaskRewardGoodsBean>> observer) {
        HomeApi.receiveTaskGoods(taskId, observer);
    }

    @Override
    public void fetchTaskRewardGoods(String taskId, ApiObserver<List<TaskRewardGoodsBean>> observer) {
        HomeApi.fetchTaskRewardGoods(taskId, observer);
    }

    @Override
    public void fetchTaskGroupUserInfo(ApiObserver<List<UserTaskInfoBean>> observer) {
        HomeApi.fetchTaskGroupUserInfo(observer);
    }

    /**
     * Arguments keep their order: start index, limit, shuffle flag, then search text.
     */
    @Override
    public void searchRooms(int index, int limit, boolean shuffle, String searchStr, ApiObserver<RoomListRespBean> observer) {
        HomeApi.searchRooms(index, limit, shuffle,searchStr, observer);
    }
}
