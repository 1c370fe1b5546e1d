/*
 * Saves a list of tags through the model and, when send is set, also sends them to the voice
 * service as one comma-joined string for the current room. The two requests start one after the
 * other without waiting, so neither depends on the other's result. A successful save also hands
 * the tags to the block-list manager singleton.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BlackListSubsApiImpl;
import app.gift2.BlackListManager3;
import app.mvp.TagSelectContract;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.Logger;
import api.service.VoiceApi;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import java.util.List;

public class BlockUsersPresenter extends BasePresenter<TagSelectContract.TagSelectView>
        implements TagSelectContract.TagSelectPresenter {

    public TagSelectContract.TagSelectModel model;

    public BlockUsersPresenter(TagSelectContract.TagSelectView view) {
        super(view);
        model = new BlackListSubsApiImpl();
    }

    @Override
    public void selectTags(List<String> tags, boolean send) {
        model.saveTags(tags, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                // The manager is updated first. Every view then gets the same tag list that was
                // saved.
                BlackListManager3.getInstance().unblockUsers(tags);
                forEachView(view -> view.showSelectedTags(tags));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showTagLimit(e.getCode()));
            }
        });

        if (send) {
            // When send is true, the unkick request is skipped if there is no current room.
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            if (roomInfo == null) {
                return;
            }
            // Room id and type are read once from the session. The type is sent as a string
            // further down.
            int room_id = roomInfo.getRoomId();
            int roomType = roomInfo.getRoomType();

            StringBuilder selectBuilder = new StringBuilder();

            // Joins with commas and no trailing comma: ["a","b","c"] gives "a,b,c", ["a"] gives
            // "a", and an empty list gives "". The size > 1 test adds nothing, since size - 1 > i
            // already needs at least two tags.
            for (int i = 0; i < tags.size(); i++) {
                selectBuilder.append(tags.get(i));

                if (tags.size() - 1 > i && tags.size() > 1) {
                    selectBuilder.append(",");
                }
            }

            // The outcome is only logged, and views are not told about this request.
            VoiceApi.unkick(room_id, selectBuilder.toString(), String.valueOf(roomType),
                    UserInfo.buildSelf(), new ApiObserver() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.i("black", "subBlack onSuccess result:" + result);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            Logger.i("black", "subBlack onError e:" + e.getMessage());
                        }
                    });
        }
    }
}
