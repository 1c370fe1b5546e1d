/*
 * Shows a room's game entry and a luck-draw button as one slice of the room screen, and shows or
 * hides the whole slice when an EnabledStateEvent arrives. onContentReady registers for events,
 * fills in the game name and icon from the local game config table through updateGameInfo, and
 * sets the luck-draw button from the account's restricted flag and the room's switch. A
 * RoomUserEvent refreshes the game info. Tapping the icon records the room and game pair, asks the
 * activity for a mini window and shows an opening label that a later MarkerEvent16 hides. Room
 * data is read from LantaRenManager's current room each time, not kept in fields.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import account.AccountManager;

import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.greendao.gen.GameConfigItemDao;

import app.binding.SliceJumpLucyButtomBinding;
import app.event.EnabledStateEvent;
import app.event.MarkerEvent16;
import app.event.RoomUserEvent;
import game.RoomGameRecorder;
import app.gift2.LantaRenManager;
import app.base.slice.BaseSlice;
import app.storage.DatabaseManager;
import app.util.ImageUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomGameEntry extends BaseSlice<RoomActivity, SliceJumpLucyButtomBinding> {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnabledStateEvent event) {
        if (event.enabled) {
            show();
        } else {
            dismiss();
        }
    }

    @Override
    public boolean keepAlive() {
        // The slice is kept alive only while a current room exists.
        return LantaRenManager.getInstance().getCurrentRoom() != null;
    }

    @Override
    public SliceJumpLucyButtomBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceJumpLucyButtomBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        updateGameInfo();
        binding.imgGame.setOnClickListener(v -> openGame());
        // The restricted setting wins over the room switch: a restricted account never sees the
        // button, even when the room's switch is 1.
        if (AccountManager.getInstance().getSettings().isRestricted()) {
            binding.ivJumpLucyButton.setVisibility(View.GONE);
        } else {
            RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
            // Only a switch value of exactly 1 shows the button; a null room or any other value
            // hides it.
            if (currentRoom != null && currentRoom.getVoiceLuckDrawSwitch() == 1) {
                binding.ivJumpLucyButton.setVisibility(View.VISIBLE);
            } else {
                binding.ivJumpLucyButton.setVisibility(View.GONE);
            }
        }
    }

    public final void updateGameInfo() {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();

        if (roomInfo != null && roomInfo.gameIdEnable()) {
            binding.view_game.setVisibility(View.VISIBLE);
            long gameId = roomInfo.getRoomGameId();
            // A game id of zero or less leaves the section visible without touching the name or
            // icon, so whatever was bound last stays on screen.
            if (gameId > 0) {
                List<GameConfigItem> items = DatabaseManager.getInstance().getDaoSession().getGameConfigItemDao().queryBuilder()
                        .where(GameConfigItemDao.Properties.GameId.eq(gameId)).list();
                if (items != null && !items.isEmpty()) {
                    // When several config rows share the id, only the first one returned is used;
                    // an empty result leaves the name and icon unchanged.
                    GameConfigItem item = items.get(0);
                    binding.textGameName.setText(item.getGameName());
                    ImageUtil.loadBasic(binding.imgGame, item.getGameIcon());
                }
            }
        } else {
            binding.view_game.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUserEvent event) {
        updateGameInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent16 event) {
        binding.tvGameOpening.setVisibility(View.GONE);
    }

    public final void openGame() {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // Uses the same gate as updateGameInfo, so a tap does nothing while the section would be
        // hidden.
        if (roomInfo == null || !roomInfo.gameIdEnable()) {
            return;
        }

        RoomGameRecorder.INSTANCE.record(roomInfo.getRoomId(), roomInfo.getRoomGameId());
        getActivity().showMiniWindow(roomInfo.getRoomGameId());
        // The label stays visible until a MarkerEvent16 arrives.
        binding.tvGameOpening.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guards the release against a binding that was never set.
        if (binding != null) {
            binding.aw_activity.release();
        }
    }
}
