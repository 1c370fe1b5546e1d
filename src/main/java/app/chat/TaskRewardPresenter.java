/*
 * Loads the home room list and, alongside it, a one-off task reward. Construction starts
 * loadUserTaskInfo, which fetches the user's task group and, unless its state is 3, caches the
 * reward goods and task info in taskRewards and userTaskInfo. After a room list load without the
 * loading indicator, handleLoadingState asks RewardDialog whether to fire. If so, it shows the
 * cached rewards and claims the task through receiveTask. A successful claim adds the goods to the
 * backpack, sends a chat system message and clears the cache.
 */
package app.chat;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api.ApiObserver;
import contract.HomeVoiceContract;
import app.dialog2.RewardDialog;
import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.mvp3.BasePresenter;
import app.rongcloud.RongCloudManager;
import app.stats.StatisticsTracker;
import app.util.GuiHelper;
import bridge.main.TaskRewardBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskRewardPresenter extends BasePresenter<HomeVoiceContract.HomeVoiceView> implements HomeVoiceContract.HomeVoicePresenter {

    /**
     * Cached reward goods and task, set by loadTaskRewards and cleared after a successful claim;
     * both are null until then.
     */
    public List<TaskRewardGoodsBean> taskRewards;
    public UserTaskInfoBean userTaskInfo;
    /**
     * Start time of the latest loadRoomList call; a newer call overwrites it, so durations are
     * measured from the most recent request.
     */
    public long requestTime;
    public HomeVoiceContract.Bridge model;

    public TaskRewardPresenter(HomeVoiceContract.HomeVoiceView view) {
        super(view);
        model = new TaskRewardBridge();
        loadUserTaskInfo();
    }

    @Override
    public void loadUserTaskInfo() {
        model.fetchTaskGroupUserInfo(new ApiObserver<List<UserTaskInfoBean>>() {
            @Override
            public void onSuccess(List<UserTaskInfoBean> bean) {
                forEachView(view -> {
                    if (bean != null && bean.size() > 0) {
                        // Only the first task group in the list is considered, and a null or empty
                        // list stops here.
                        UserTaskInfoBean userTaskInfoBean = bean.get(0);
                        if (userTaskInfoBean.state != 3) {
                            loadTaskRewards(userTaskInfoBean);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    public void loadTaskRewards(UserTaskInfoBean userTaskInfo) {
        model.fetchTaskRewardGoods(userTaskInfo.groupId, new ApiObserver<List<TaskRewardGoodsBean>>() {
            @Override
            public void onSuccess(List<TaskRewardGoodsBean> bean) {
                forEachView(view -> {
                    // An empty reward list leaves any earlier cached values in place.
                    if (bean != null && bean.size() > 0) {
                        TaskRewardPresenter.this.taskRewards = bean;
                        TaskRewardPresenter.this.userTaskInfo = userTaskInfo;
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    public void loadRoomList(int pageNum, int pageSize, boolean showLoading, String tag) {
        requestTime = System.currentTimeMillis();
        model.searchRooms(pageNum, pageSize, showLoading, tag, new ApiObserver<RoomListRespBean>() {
            @Override
            public void onSuccess(RoomListRespBean bean) {
                // Success is reported with code "0" and the elapsed milliseconds; failures are
                // reported with the error code as a string.
                StatisticsTracker.reporter.report("0",System.currentTimeMillis()-requestTime);
                forEachView(view -> {
                    view.onRoomListLoaded(bean);
                    handleLoadingState(showLoading);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                StatisticsTracker.reporter.report(String.valueOf(e.getCode()),System.currentTimeMillis()-requestTime);
                forEachView(view -> view.onRoomListError(e.getCode()));
            }
        });
    }

    public final void handleLoadingState(boolean showLoading) {
        // A load with showLoading false counts toward the reward trigger, while a load with
        // showLoading true calls resetTaskCount instead.
        if (!showLoading) {
            if (RewardDialog.incrementTaskCount()) {
                // Rewards are shown only if cached, and the claim runs only when userTaskInfo is
                // set, so nothing happens before loadTaskRewards succeeds.
                if (taskRewards != null && taskRewards.size() > 0) {
                    RewardDialog.showRewards(taskRewards);
                }
                if (userTaskInfo != null) {
                    receiveTask(userTaskInfo.id);
                }
            }
        } else {
            RewardDialog.resetTaskCount();
        }
    }

    public final void showObtainedGoods(List<TaskRewardGoodsBean> bean) {
        // First syncs the granted goods into the backpack, then builds a message from the goods
        // names found by id in GoodsManager. Goods with no entry in that map are left out of the
        // text.
        if (bean == null || bean.size() == 0) return;
        List<GoodsNumInfoBean> goodsList = new ArrayList<>();
        for (TaskRewardGoodsBean taskRewardGoodsBean : bean) {
            GoodsNumInfoBean goodsNumInfoBean = new GoodsNumInfoBean();
            goodsNumInfoBean.setGoodsId(taskRewardGoodsBean.goodsId);
            goodsNumInfoBean.setGoodsNum(taskRewardGoodsBean.goodsNum);
            goodsNumInfoBean.setGoodsType(taskRewardGoodsBean.goodsType);
            goodsList.add(goodsNumInfoBean);
        }
        BackpackManager.getInstance().syncPackages(goodsList);
        List<Integer> stringList = new ArrayList<>();
        for (TaskRewardGoodsBean taskRewardGoodsBean : bean) {
            stringList.add(taskRewardGoodsBean.goodsId);
        }
        HashMap<Integer, GoodsItemBean> goodsListMap = GoodsManager.getInstance().getGoodsMap(stringList);
        String youHaveObtained = GuiHelper.getAppString(R.string.text_you_have_obtained);
        // The buffer starts with the localized prefix, so its length is compared with that prefix
        // to tell whether any item was appended.
        StringBuffer stringBuffer = new StringBuffer(youHaveObtained);
        for (TaskRewardGoodsBean taskRewardGoodsBean : bean) {
            GoodsItemBean goodsItemBean = goodsListMap.get(taskRewardGoodsBean.goodsId);
            if (goodsItemBean != null) {
                stringBuffer.append(goodsItemBean.goodsName + "x" + taskRewardGoodsBean.goodsNum);
                stringBuffer.append("，");
            }
        }
        // Drops the last character, which is the trailing "，". For example "Rosex2，Ringx1，"
        // becomes "Rosex2，Ringx1". If no reward matched, no message is sent.
        if (stringBuffer.length() == youHaveObtained.length()) return;
        RongCloudManager.getInstance().sendSystemMessage(stringBuffer.toString().subSequence(0, stringBuffer.length() - 1).toString());
    }

    @Override
    public void receiveTask(String taskId) {
        model.receiveTaskGoods(taskId + "", new ApiObserver<List<TaskRewardGoodsBean>>() {
            @Override
            public void onSuccess(List<TaskRewardGoodsBean> data) {
                forEachView(view -> {
                    showObtainedGoods(data);
                    // Clearing both fields stops the same rewards from being shown or claimed
                    // again.
                    TaskRewardPresenter.this.taskRewards = null;
                    TaskRewardPresenter.this.userTaskInfo = null;
                });
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed claim resets the RewardDialog counter and keeps the cached rewards, so
                // a later qualifying load can try again.
                forEachView(view -> RewardDialog.resetTaskCount());
            }
        });
    }

}
