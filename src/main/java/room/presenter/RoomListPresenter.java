/*
 * Drives the room list screen: each load method asks the SearchRepository for data and, on success
 * or failure, hands the result or the error code to the views through forEachView. loadRoomList
 * also removes password rooms, passwordState 1, from the returned list whenever the account's
 * channel policy is not selected, before showing the list. Labels and the general list share
 * showError, while audio rooms report through showAudioRoomsError.
 */
package room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import java.util.Iterator;
import java.util.List;

import account.AccountManager;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import room.contract.RoomContract;
import search.SearchRepository;

/**
 * Presenter for room list: loads labels, audio rooms and room lists and forwards them to the View.
 */
public class RoomListPresenter extends BasePresenter<RoomContract.View> implements RoomContract.Presenter {

    /**
     * One repository per presenter, used by all three load calls.
     */
    public SearchRepository roomRepository = new SearchRepository();

    public RoomListPresenter(RoomContract.View view) {
        super(view);
    }

    @Override
    public void loadRecommendLabels() {
        roomRepository.loadRecommendLabels(new ApiObserver<List<RecommendLabelsBean>>() {
            @Override
            public void onSuccess(List<RecommendLabelsBean> list) {
                forEachView(view -> view.showLabels(list));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showError(e.getCode()));
            }
        });
    }

    @Override
    public void loadAudioRooms() {
        roomRepository.loadVoiceRecommend(new ApiObserver<List<RoomListRespBean.CylaRaInfo>>() {
            @Override
            public void onSuccess(List<RoomListRespBean.CylaRaInfo> list) {
                forEachView(view -> view.showAudioRooms(list));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showAudioRoomsError(e.getCode()));
            }
        });
    }

    @Override
    public void loadRoomList(String markId, int currentPage, int pageSize) {
        roomRepository.searchVoiceRooms(markId, currentPage, pageSize, new ApiObserver<RoomListRespBean>() {
            @Override
            public void onSuccess(RoomListRespBean roomListRespBean) {
                // A null bean or null list skips filtering and is still forwarded to showRoomList,
                // so views must accept null.
                if (roomListRespBean != null && roomListRespBean.list != null) {
                    // Filter out password rooms if channel policy doesn't allow them
                    Iterator<RoomListRespBean.CylaRaInfo> iterator = roomListRespBean.list.iterator();
                    while (iterator.hasNext()) {
                        RoomListRespBean.CylaRaInfo room = iterator.next();
                        // The policy is read again for each room; for example, rooms with
                        // passwordState 0, 1, 0 and an unselected policy leave two rooms, while a
                        // selected policy keeps all three.
                        if (!AccountManager.getInstance().getChannelPolicy().isSelected()) {
                            if (room.passwordState == 1) {
                                // Removal goes through the iterator, so the bean's own list is
                                // changed in place without breaking the iteration.
                                iterator.remove();
                            }
                        }
                    }
                    forEachView(view -> view.showRoomList(roomListRespBean));
                } else {
                    forEachView(view -> view.showRoomList(roomListRespBean));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showError(e.getCode()));
            }
        });
    }
}
