/*
 * The presenter takes a nullable UserContractInfoBean with a source and an index; the api loads
 * ring tokens by the same source and index and delivers a RingTokenListRespondBean, while the view
 * shows a list of UserTokenRingListBean and a count.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;

import java.util.List;

public interface RingTokenContract2 {
    interface View2 extends BaseView {
        void showRingCount(int count);
        void showRingTokens(@NotNull List<UserTokenRingListBean> list);
    }

    interface Presenter {
        void onRingContractSelected(@Nullable UserContractInfoBean bean, int source, int index);
    }

    interface Api {
        void loadRingTokens(int source, int index, @NotNull ApiObserver<RingTokenListRespondBean> observer);
    }
}
