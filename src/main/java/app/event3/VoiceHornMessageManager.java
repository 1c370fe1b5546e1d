/*
 * Holds horn message state in static lists and LiveData for screens to observe. requestHorns
 * fetches the message list through VoiceApi, replaces messageList's contents when the result is
 * not null, and posts the list through messageLiveData; clearMessages empties the list and posts
 * it again. The pending list, horn count, horn tag, status LiveData and @-user list are shared
 * holders exposed through getters and setters.
 */
package app.event3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.event.UserPositionEvent;
import app.util.Logger;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton with a private constructor; the getters return the static objects themselves, so a
 * caller that changes a returned list changes the shared state.
 */
public final class VoiceHornMessageManager {
    @NotNull
    public static final VoiceHornMessageManager INSTANCE = new VoiceHornMessageManager();
    @NotNull
    public static final String TAG = "VoiceHornMessageManager";
    @NotNull
    public static final ArrayList<VoiceHornMessageBean> messageList = new ArrayList<>();
    @NotNull
    public static final MutableLiveData<ArrayList<VoiceHornMessageBean>> messageLiveData = new MutableLiveData<>();
    @NotNull
    public static ArrayList<VoiceHornMessageBean> pendingMessages = new ArrayList<>();
    @NotNull
    public static final MutableLiveData<ArrayList<VoiceHornMessageBean>> pendingLiveData = new MutableLiveData<>();
    public static int hornCount;
    @Nullable
    public static String hornTag;
    @NotNull
    public static final MutableLiveData<UserPositionEvent> statusLiveData = new MutableLiveData<>();
    @NotNull
    public static final ArrayList<AtUser> atUsers = new ArrayList<>();

    private VoiceHornMessageManager() {
    }

    @NotNull
    public final MutableLiveData<UserPositionEvent> getStatusLiveData() {
        return statusLiveData;
    }

    @NotNull
    public final ArrayList<AtUser> getAtUsers() {
        return atUsers;
    }

    @NotNull
    public final ArrayList<VoiceHornMessageBean> getMessages() {
        return messageList;
    }

    @Nullable
    public final String getHornTag() {
        return hornTag;
    }

    public final void setHornTag(@Nullable String hornTag) {
        VoiceHornMessageManager.hornTag = hornTag;
    }

    @NotNull
    public final MutableLiveData<ArrayList<VoiceHornMessageBean>> getMessageLiveData() {
        return messageLiveData;
    }

    @NotNull
    public final ArrayList<VoiceHornMessageBean> getPendingMessages() {
        return pendingMessages;
    }

    @NotNull
    public final MutableLiveData<ArrayList<VoiceHornMessageBean>> getPendingLiveData() {
        return pendingLiveData;
    }

    public final int getHornCount() {
        return hornCount;
    }

    public final void setHornCount(int hornCount) {
        VoiceHornMessageManager.hornCount = hornCount;
    }

    public final void requestHorns() {
        VoiceApi.getHornMessageList(new ApiObserver<ArrayList<VoiceHornMessageBean>>(){

            @Override
            public void onSuccess(ArrayList<VoiceHornMessageBean> arrayList) {
                // A null success payload leaves the previous messages in place.
                if (arrayList != null) {
                    messageList.clear();
                    messageList.addAll(arrayList);
                    // The same list instance is passed to postValue every time, not a snapshot.
                    INSTANCE.getMessageLiveData().postValue(messageList);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged; messageList and its observers keep the last successful
                // result.
                Logger.error("VoiceHornMessageManager", String.valueOf(e));
            }
        });
    }

    public final void clearMessages() {
        messageList.clear();
        // postValue hands the update to the main thread, so observers are notified after this call
        // rather than during it.
        messageLiveData.postValue(messageList);
    }

    public final void setAtUsers(@NotNull ArrayList<AtUser> atUserList) {
        // Cleared and refilled in place so references already obtained from getAtUsers see the new
        // users.
        atUsers.clear();
        atUsers.addAll(atUserList);
    }

}
