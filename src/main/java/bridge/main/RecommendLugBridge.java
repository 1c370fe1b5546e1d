/*
 * Supplies recommended Lug entries by passing the observer to
 * HomeApi.fetchGameCertificationRecommend; the observer is typed for an ArrayList of
 * RecommendLugBean rather than a List.
 */
package bridge.main;

import com.brarito.guigui.main.bean.RecommendLugBean;

import java.util.ArrayList;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.RecommendLugContract;
import org.jetbrains.annotations.NotNull;

public final class RecommendLugBridge implements RecommendLugContract.Bridge {

    @Override
    public void fetchRecommendLug(@NotNull ApiObserver<ArrayList<RecommendLugBean>> observer) {
        HomeApi.fetchGameCertificationRecommend(observer);
    }
}
