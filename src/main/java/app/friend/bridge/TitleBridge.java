/*
 * Adapts the TitleManager singleton to TitleContract.TitleModel. Updates and deletions are
 * forwarded along with the caller's observer. The two list reads take TitleManager's current lists
 * directly and report them as plain strings through onSuccess, synchronously and without any
 * failure path.
 */
package app.friend.bridge;

import com.brarito.guigui.bussinessModel.bean.TitleBean;

import app.api.ApiObserver;
import app.gift2.TitleManager;
import contract.TitleContract;

import java.util.ArrayList;
import java.util.List;

/**
 * TitleManager 桥接：把 {@link TitleContract.TitleModel} 的方法委托给
 * {@link TitleManager#getInstance()}，并把 TitleBean 列表映射为标题字符串列表。
 */
public class TitleBridge implements TitleContract.TitleModel {

    @Override
    public void updateTitle(int type, String title, ApiObserver observer) {
        TitleManager.getInstance().saveRecentTitle(type, title, observer);
    }

    @Override
    public void deleteTitle(int type, ApiObserver observer) {
        TitleManager.getInstance().clearTitle(type, observer);
    }

    @Override
    public void fetchTitles(ApiObserver<List<String>> observer) {
        // onSuccess runs before this method returns, so the caller must be ready for the callback
        // during the call itself.
        observer.onSuccess(toTitles(TitleManager.getInstance().getRecommendTitles()));
    }

    @Override
    public void fetchTitleNames(ApiObserver<List<String>> observer) {
        observer.onSuccess(toTitles(TitleManager.getInstance().getRecentTitles()));
    }

    /**
     * Keeps the beans' order and maps each one to getTitle. A null list yields an empty list
     * rather than null, so observers never receive null.
     */
    public final List<String> toTitles(List<TitleBean> beans) {
        List<String> result = new ArrayList<>();
        if (beans != null) {
            for (TitleBean b : beans) {
                result.add(b.getTitle());
            }
        }
        return result;
    }
}
