/*
 * Asks the sky-luck model for the recipients of one red packet, by its id. On success the list
 * goes to every attached view through forEachView; on failure only the error code does.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import app.api.ApiObserver;
import app.luck.SkyLuckApiImpl;
import app.mvp3.BasePresenter;
import contract.LuckListContract;

import java.util.List;

/**
 * Loads who got how much from a red packet and hands it to the views.
 */
public class LuckListPresenter extends BasePresenter<LuckListContract.LuckListView> implements LuckListContract.Presenter {

    /**
     * Each presenter creates its own model here and keeps it for its whole life.
     */
    public final LuckListContract.SkyLuckModel model = new SkyLuckApiImpl();

    public LuckListPresenter(LuckListContract.LuckListView view) {
        super(view);
    }

    @Override
    public void loadLuckList(String redId) {
        model.getRedUserList(redId, new ApiObserver<List<RoomSkyLuckBean>>() {
            @Override
            public void onSuccess(List<RoomSkyLuckBean> list) {
                forEachView(view -> view.showLuckList(list));
            }

            @Override
            public void onFailure(ApiException e) {
                // The views get only the code, never the exception itself.
                forEachView(view -> view.onRequestFailed(e.getCode()));
            }
        });
    }
}
