package contract;

import com.brarito.guigui.main.bean.RecommendLugBean;

import java.util.ArrayList;

import app.api.ApiObserver;

/**
 * Model interface for the recommended game partners.
 */
public interface RecommendLugContract {
    interface Bridge {
        void fetchRecommendLug(ApiObserver<ArrayList<RecommendLugBean>> observer);
    }
}
