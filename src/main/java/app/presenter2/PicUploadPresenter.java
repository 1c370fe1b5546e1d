/*
 * Sends user report pictures and picture URLs through a PicListUploadAdapter model and turns each
 * result into a view update. Its three request methods have the same shape: the model call gets an
 * observer whose success calls showPicEmpty and whose failure passes the error code to
 * showPicCount. Each outcome is wrapped in a ViewAction and handed to the inherited forEachView
 * through a private helper used only by that request. No state is kept between calls apart from
 * the model.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.PicListUploadAdapter;
import app.mvp.PicListContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PicListBean;

import java.util.List;

public class PicUploadPresenter extends BasePresenter<PicListContract.View2> implements PicListContract.Presenter {

    /**
     * Created in the constructor; it is public and non-final, so any assignment after construction
     * changes the model that all three request methods use.
     */
    public PicListContract.Api model;

    public PicUploadPresenter(PicListContract.View2 view) {
        super(view);
        model = new PicListUploadAdapter();
    }

    /**
     * Submits a user report with its picture list. picList goes to the model as given.
     */
    @Override
    public void reportPicList(int userId, int reportType, String content, List<PicListBean> picList) {
        model.submitPicList(userId, reportType, content, picList, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                postPicsError(new ViewAction<PicListContract.View2>() {
                    @Override
                    public void run(PicListContract.View2 view) {
                        // e is captured from onFailure, so the code shown is the one from this
                        // failed request, whenever forEachView runs the action.
                        view.showPicCount(e.getCode());
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                postPicsSuccess(new ViewAction<PicListContract.View2>() {
                    @Override
                    public void run(PicListContract.View2 view) {
                        view.showPicEmpty();
                    }
                });

            }
        });
    }

    @Override
    public void onPicUrlChanged(String url, String id) {
        // url and id go to the model in that order, unchecked. The order of the two overrides does
        // not matter, because the observer picks the method by outcome.
        model.uploadPicUrl(url, id, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                postSimpleSuccess(new ViewAction<PicListContract.View2>() {
                    @Override
                    public void run(PicListContract.View2 view) {
                        view.showPicEmpty();
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postSimpleError(new ViewAction<PicListContract.View2>() {
                    @Override
                    public void run(PicListContract.View2 view) {
                        view.showPicCount(e.getCode());
                    }
                });
            }
        });
    }

    /**
     * Uploads picSet, passing the room id, room type, report type and content straight through; the
     * response body is ignored.
     */
    @Override
    public void onPicListSaved(int roomId, int roomType, int reportType, String content, List<PicListBean> picSet) {
        model.uploadPicList(roomId, roomType, reportType, content, picSet, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                postPicUploadSuccess(new ViewAction<PicListContract.View2>() {
                    @Override
                    public void run(PicListContract.View2 view) {
                        view.showPicEmpty();
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postPicUploadError(new ViewAction<PicListContract.View2>() {
                    @Override
                    public void run(PicListContract.View2 view) {
                        view.showPicCount(e.getCode());
                    }
                });
            }
        });
    }

    /**
     * All six helpers below forward the action to forEachView unchanged. A change to one affects
     * only its request: reportPicList uses postPics*, onPicUrlChanged uses postSimple*, and
     * onPicListSaved uses postPicUpload*.
     */
    private void postPicsSuccess(ViewAction<PicListContract.View2> action) {
        forEachView(action);
    }

    private void postPicsError(ViewAction<PicListContract.View2> action) {
        forEachView(action);
    }

    private void postPicUploadSuccess(ViewAction<PicListContract.View2> action) {
        forEachView(action);
    }

    private void postPicUploadError(ViewAction<PicListContract.View2> action) {
        forEachView(action);
    }

    private void postSimpleSuccess(ViewAction<PicListContract.View2> action) {
        forEachView(action);
    }

    private void postSimpleError(ViewAction<PicListContract.View2> action) {
        forEachView(action);
    }

}
