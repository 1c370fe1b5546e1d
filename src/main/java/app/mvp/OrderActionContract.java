/*
 * Declares an order proof upload. The model sends a File for an int orderId through a
 * SafeApiObserver<String>. Each view method takes orderId first, so every result, error, order
 * number or status is tied to one order.
 */
package app.mvp;

import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.base.request.exception.ApiException;

import java.io.File;

public interface OrderActionContract {
    interface OrderActionPresenter {
        void submitOrderProof(int orderId, File file);
    }

    interface OrderActionModel {
        void uploadOrderProof(int orderId, File file, SafeApiObserver<String> observer);
    }

    interface OrderActionView extends BaseView {
        void showOrderError(int orderId, ApiException e);

        void showOrderNo(int orderId, String orderNo);

        void showOrderStatus(int orderId, int status);
    }
}
