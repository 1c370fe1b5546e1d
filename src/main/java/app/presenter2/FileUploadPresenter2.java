/*
 * Uploads a proof file for an order and routes each reply to the views, passing the orderId with
 * every view call so a view can tell which order a result belongs to.
 */
package app.presenter2;

import app.api.SafeApiObserver;
import app.api.impl.TypedFileUploadApiImpl;
import app.mvp.OrderActionContract;
import app.mvp3.BasePresenter;
import app.restriction.BanNotice;
import app.session.UserSession;

import com.brarito.guigui.base.request.exception.ApiException;

import java.io.File;

public class FileUploadPresenter2 extends BasePresenter<OrderActionContract.OrderActionView> implements OrderActionContract.OrderActionPresenter {
    public OrderActionContract.OrderActionModel model;

    public FileUploadPresenter2(OrderActionContract.OrderActionView view) {
        super(view);
        // Refreshes the user info when the presenter is built, before any upload is made.
        UserSession.getInstance().refreshUserInfoSilently();
        this.model = new TypedFileUploadApiImpl();
    }

    @Override
    public void submitOrderProof(final int orderId, File file) {
        model.uploadOrderProof(orderId, file, new SafeApiObserver<String>() {

            @Override
            public void onSuccess(String orderNo) {
                forEachView(it -> it.showOrderNo(orderId, orderNo));
            }

            @Override
            public void onCode(int code) {
                // A reply that carries only a status code goes to showOrderStatus instead of the
                // success or error path.
                forEachView(it -> it.showOrderStatus(orderId, code));
            }

            @Override
            public void onFailure(ApiException e) {
                // Code 605 is shown through BanNotice as a toast instead of through the views;
                // every other code reaches showOrderError with the full exception.
                if (e.getCode() != 605) {
                    forEachView(it -> it.showOrderError(orderId, e));
                } else {
                    BanNotice.INSTANCE.showBanToast(e);
                }
            }
        });
    }
}
