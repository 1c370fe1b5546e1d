/*
 * Presenter for the title screen that sends each view request to a TitleBridge model and turns
 * each asynchronous result into calls on every attached view through forEachView. Each public
 * method starts one model request with its own anonymous ApiObserver. Nothing is stored between
 * calls, so requests are independent and their results arrive in whatever order the model delivers
 * them. Success and failure each map to a single view callback.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.TitleBridge;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import contract.TitleContract;

import java.util.List;
import java.util.Random;

public class RandomNamePresenter extends BasePresenter<TitleContract.TitleView> implements TitleContract.TitlePresenter {

    /**
     * Public and non-final, so another TitleModel assigned here is used by every request started
     * afterwards.
     */
    public TitleContract.TitleModel model = new TitleBridge();
    /**
     * Used only by pickRandomTitle. nextInt(n) returns a value from 0 to n-1, so the index always
     * falls inside the list.
     */
    public Random random = new Random();

    public RandomNamePresenter(TitleContract.TitleView view) {
        super(view);
    }

    @Override
    public void pickRandomTitle() {
        model.fetchTitles(new ApiObserver<List<String>>() {
            @Override
            public void onFailure(ApiException e) {
                // A failed fetch is reported the same way as an empty list, so the view cannot
                // tell the two apart.
                RandomNamePresenter.this.forEachView(view -> view.onTitleListEmpty());
            }

            @Override
            public void onSuccess(List<String> names) {
                // 数据加载成功后，随机选择一个头衔
                if (names.size() > 0) {
                    // Example: with 3 names, nextInt(3) yields 0, 1 or 2. An empty list never
                    // reaches this line, since nextInt(0) would throw IllegalArgumentException.
                    int index = random.nextInt(names.size());
                    RandomNamePresenter.this.forEachView(view -> view.setTitleText(names.get(index)));
                } else {
                    RandomNamePresenter.this.forEachView(view -> view.onTitleListEmpty());
                }
            }
        });
    }

    @Override
    public void updateTitle(int titleId, String newTitle) {
        // Failure passes the error code to the view. Success carries no data, only the
        // onBackRequested signal.
        model.updateTitle(titleId, newTitle, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 设置头衔失败
                RandomNamePresenter.this.forEachView(view -> view.showErrorToast(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 设置头衔成功
                RandomNamePresenter.this.forEachView(view -> view.onBackRequested());
            }
        });
    }

    @Override
    public void deleteTitle(int titleId) {
        // Failure reports the code through onGrantFailed and success calls onCancelled. The title
        // id is not passed back to the view.
        model.deleteTitle(titleId, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 删除失败
                RandomNamePresenter.this.forEachView(view -> view.onGrantFailed(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 删除成功
                RandomNamePresenter.this.forEachView(view -> view.onCancelled());
            }
        });
    }

    @Override
    public void loadTitleNames() {
        // Unlike the other failures in this class, this one calls onTitleCleared without an error
        // code.
        model.fetchTitleNames(new ApiObserver<List<String>>() {
            @Override
            public void onFailure(ApiException e) {
                // 加载数据失败
                RandomNamePresenter.this.forEachView(view -> view.onTitleCleared());
            }

            @Override
            public void onSuccess(List<String> names) {
                // 数据加载成功
                RandomNamePresenter.this.forEachView(view -> view.showUsedTitles(names));
            }
        });
    }
}
