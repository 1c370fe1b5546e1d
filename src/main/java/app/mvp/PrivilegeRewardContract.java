/*
 * Declares privilege reward loading. The model takes a @NotNull observer of
 * ArrayList<PrivilegeRewardStateBean>, and the view shows that list or an int error code.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PrivilegeRewardContract {
    interface PrivilegeRewardPresenter {
        void loadPrivilegeRewards();
    }

    interface PrivilegeRewardModel {
        void requestPrivilegeRewards(@NotNull ApiObserver<ArrayList<PrivilegeRewardStateBean>> observer);
    }

    interface PrivilegeRewardView extends BaseView {
        void showPrivilegeRewards(@Nullable ArrayList<PrivilegeRewardStateBean> rewards);

        void showPrivilegeRewardError(int code);
    }
}
