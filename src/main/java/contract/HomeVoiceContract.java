package contract;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and data-source interfaces of the home voice tab: the room list (by tag) and the
 * user's tasks with their rewards.
 */
public interface HomeVoiceContract {
    interface HomeVoicePresenter {
        void loadUserTaskInfo();

        void loadTaskRewards(UserTaskInfoBean userTaskInfo);

        void loadRoomList(int pageNum, int pageSize, boolean showLoading, String tag);

        void receiveTask(String taskId);
    }

    interface HomeVoiceView extends BaseView {
        void onRoomListLoaded(RoomListRespBean bean);

        void onRoomListError(int code);
    }

    /** Where the tasks, their rewards and the rooms come from. */
    interface Bridge {
        void receiveTaskGoods(String taskId, ApiObserver<List<TaskRewardGoodsBean>> observer);

        void fetchTaskRewardGoods(String taskId, ApiObserver<List<TaskRewardGoodsBean>> observer);

        void fetchTaskGroupUserInfo(ApiObserver<List<UserTaskInfoBean>> observer);

        void searchRooms(int index, int limit, boolean shuffle, String searchStr, ApiObserver<RoomListRespBean> observer);
    }
}
