/*
 * Declares ring token loading by int userId. The model takes a @NotNull observer of
 * List<UserRingTokenInfoBean>, and the view shows that list or a count.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RingTokenContract {
    interface RingTokenModel {
        void requestRingTokens(int userId, @NotNull ApiObserver<List<UserRingTokenInfoBean>> observer);
    }

    interface RingTokenPresenter {
        void loadRingTokens(int userId);
    }

    interface RingTokenView extends BaseView {
        void showRingTokenCount(int count);

        /**
         * The wildcard lets a list of any subtype of UserRingTokenInfoBean be passed, but the view
         * cannot add elements to it.
         */
        void showRingTokens(@NotNull List<? extends UserRingTokenInfoBean> tokens);
    }
}
