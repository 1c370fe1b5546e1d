/*
 * Asks the server for a random voice room while sending the ids of rooms already visited, then
 * joins the room it returns. Ids build up in the static roomIds list through addRoomId,
 * joinRoomIds turns them into a comma-separated string for VoiceApi.getVoiceRandom, and the
 * callback either enters the room through RouteHelper or shows a toast chosen by the error code.
 * Code 40072 clears the list and repeats the request with no ids.
 */
package app.event3;

import android.content.Context;
import android.util.Log;

import kotlin.collections.CollectionsKt;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.util.RouteHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.VoiceRandomBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VoiceRandomManager {
    @NotNull
    public static final VoiceRandomManager INSTANCE = new VoiceRandomManager();
    @NotNull
    public static final String TAG = "VoiceRandomManager";
    @NotNull
    public static List<Integer> roomIds = new ArrayList();

    private VoiceRandomManager() {
    }

    @NotNull
    public final List<Integer> getRoomIds() {
        return roomIds;
    }

    /**
     * Replaces the list reference itself, so later addRoomId and clearRoomIds calls act on the
     * caller's list.
     */
    public final void setRoomIds(@NotNull List<Integer> list) {
        roomIds = list;
    }

    public final void addRoomId(int roomId) {
        Log.e("VoiceRandomManager", "roomId ===" + roomId);
        roomIds.add(roomId);
    }

    public final void clearRoomIds() {
        Log.e("VoiceRandomManager", "clearRoomIds");
        roomIds.clear();
    }

    // 以逗号拼接已访问过的房间id
    public final String joinRoomIds() {
        String joined;
        if (roomIds.isEmpty()) {
            joined = "";
        } else {
            // For ids [12, 34] this yields "12,34"; the limit of -1 means no truncation, so the
            // "..." marker is never added.
            joined = CollectionsKt.joinToString(roomIds, ",", "", "", -1, "...", RoomIdToString.INSTANCE);
        }
        return joined;
    }

    public final void requestRandomRoom(@NotNull final Context context) {
        String roomIds = this.joinRoomIds();
        Log.e("VoiceRandomManager", "roomIds ===" + roomIds);
        VoiceApi.getVoiceRandom(roomIds, new ApiObserver<VoiceRandomBean>(){

            @Override
            public void onFailure(ApiException e) {
                switch (e.getCode()) {
                    // Code 40071 only shows the no-online-room toast; the visited ids are kept.
                    case 40071: {
                        Toaster.show(context.getString(R.string.text_no_online_room));
                        break;
                    }
                    case 40072: {
                        // 清空已访问的房间后重新请求
                        VoiceRandomManager.INSTANCE.clearRoomIds();
                        // The retry sends an empty id string because the list was just cleared.
                        VoiceRandomManager.INSTANCE.requestRandomRoom(context);
                        break;
                    }
                    default: {
                        String format = context.getString(R.string.text_make_a_mistake_s);
                        // Fills the single placeholder of the localized format with the
                        // exception's toast text.
                        String message = String.format(format, Arrays.copyOf(new Object[]{e.toast()}, 1));
                        Toaster.show(message);
                    }
                }
            }

            @Override
            public void onSuccess(VoiceRandomBean bean) {
                if (bean != null) {
                    // Joins the room with the id and type from the response; the remaining
                    // arguments are fixed for this entry path.
                    RouteHelper.joinRoomInternal(context, bean.getRoomId(), bean.getRoomType(), "", "", false, false, null, false, true, false);
                } else {
                    Toaster.show(context.getString(R.string.text_No_room_information_availabl));
                }
            }
        });
    }

    /**
     * Kotlin function object that joinToString applies to each element; the Object overload
     * unboxes the Number to an int and returns its decimal string.
     */
    public static final class RoomIdToString
    extends FunctionReferenceImpl
    implements Function1 {
        public static final RoomIdToString INSTANCE = new RoomIdToString();

        public RoomIdToString() {
            super(1, int.class, "toString", "toString()Ljava/lang/String;", 0);
        }

        public final String invoke(int n) {
            return String.valueOf(n);
        }

        @Override
        public Object invoke(Object p0) {
            return this.invoke(((Number)p0).intValue());
        }
    }

}
