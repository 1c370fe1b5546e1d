package app.contract;

import android.util.SparseArray;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.MicInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * What the mic seats show: the display state of the seats, sent to the server, and the gifts
 * that land on a seat.
 */
public interface MicStateContract {

    interface MicStateView extends BaseView {
        void onMicStateUpdated(String state);

        void onMicStateFailed(int code);

        /** Shows a gift landing on the seat with this index. */
        void showMicGift(int micIndex, GoodsItemBean gift, int amount);
    }

    interface MicStateApi {
        /** Sends the display state of the given seats (by mic id). */
        void sendMicState(int roomId, SparseArray<MicInfo> infos);
    }

    /** Model backed by the mic display API and the room's seat list. */
    interface MicCheckModel {
        void setMicrophoneDisplayStatus(int roomId, String state, ApiObserver<Object> observer);

        /** Index of the seat the user sits on, 0 when none. */
        int getMicIndex(int userId);
    }
}
