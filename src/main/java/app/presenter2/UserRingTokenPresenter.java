/*
 * Loads one page of the user's ring tokens from the repository, sorts them and gives them to every
 * attached view. The sort uses RingTokenGradeComparator wrapped in RingTokenIdComparator, so
 * tokens are ordered by grade and then by goods id, both descending. A null or empty result
 * becomes an empty list, so views never receive null on success. Failures pass only the error
 * code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.RingTokenApiImpl;
import app.mvp.RingTokenContract;
import app.mvp3.BasePresenter;
import kotlin.collections.CollectionsKt;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserRingTokenPresenter
        extends BasePresenter<RingTokenContract.RingTokenView>
        implements RingTokenContract.RingTokenPresenter {

    @NotNull
    public final RingTokenApiImpl repository;
    @NotNull
    public final String tag;

    public UserRingTokenPresenter(@NotNull RingTokenContract.RingTokenView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The tag is fixed here and only read through getTag.
        this.tag = "UserRingTokenPresenter";
        this.repository = new RingTokenApiImpl();
    }

    @NotNull
    public final RingTokenApiImpl getRepository() {
        return repository;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    @Override
    public void loadRingTokens(int page) {
        repository.requestRingTokens(
                page,
                new ApiObserver<List<UserRingTokenInfoBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        forEachView(view -> view.showRingTokenCount(e.getCode()));
                    }

                    @Override
                    public void onSuccess(List<UserRingTokenInfoBean> result) {
                        // Null and empty both lead to a new empty ArrayList, and the early return
                        // skips the sort.
                        if (result == null || result.isEmpty()) {
                            forEachView(view -> view.showRingTokens(new ArrayList<>()));
                            return;
                        }

                        // Highest grade first, then highest goods id
                        List<UserRingTokenInfoBean> sortedList =
                                CollectionsKt.sortedWith(result, new RingTokenIdComparator(
                                        new RingTokenGradeComparator()
                                ));
                        forEachView(view -> view.showRingTokens(sortedList));
                    }
                }
        );
    }

}
