package contract;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Find-CP matching: the screen (MatchingPresenter) that shows candidates one by one and applies
 * to them, the presenter it drives (MatchingCallback), and the data source behind it (Bridge).
 */
public interface MatchContract {

    /** Receives the matching results; implemented by the matching screens and MatchingHelper. */
    interface MatchingPresenter extends BaseView {
        void onUsersLoaded(List<UserInfo> list);

        void onUsersLoadFailed();

        void onMatchResult(int position, UserMatchBean bean);

        /** Today's apply numbers; count is what is left, requestSuccess tells the load went through. */
        void onApplyNumLoaded(UserApplyNumBean bean, int count, boolean countEffective, boolean requestSuccess);

        /** Loading the apply numbers failed; the flags are those the load was asked with. */
        void onSwitchStateChanged(boolean needRefresh, boolean isUpdated);

        /** Applications left today; showTip asks for the limit toast when none is left. */
        void onResidualCountLoaded(int count, boolean showTip);

        void onCountUpdated(int residualCount, int unRefreshedCount);

        void onApplyFailed(int errorCode);

        void onApplySuccess();

        /** A new round of candidates starts (refresh or new label). */
        void onMatchReset();

        /** The candidate list is being loaded (true) or the load ended (false). */
        void onSettingResult(boolean loading);
    }

    /** What the matching screens ask of the presenter. */
    interface MatchingCallback {
        /** refresh starts again from the first page, otherwise the next page is appended. */
        void loadUsers(boolean refresh);

        boolean hasApplied(int userId);

        void applyFor(int userId);

        void queryResidualCount(boolean showTip);

        void setLabelId(int labelId);

        int getLabelId();

        void loadApplyNum(boolean needRefresh, boolean isUpdated);

        void updateResidual(int unRefreshedCount);
    }

    /** Data source of the matching screens (bridge.main.UserInfoBridge). */
    interface Bridge {
        boolean isApplied(int uid);

        void fetchApplyNum(ApiObserver<UserApplyNumBean> observer);

        void fetchUserInfos(int pageNum, int pageSize, ApiObserver<List<UserInfo>> observer);

        void sendApplyToUser(int cpuid, ApiObserver observer);

        void fetchMatchingPercentage(int cpuid, ApiObserver<UserMatchBean> observer);

        void refreshUserInfos(List<UserInfo> originList, ApiObserver<List<UserInfo>> observer);

        void fetchPendingApplyNum(ApiObserver<UserApplyNumBean> observer);
    }
}
