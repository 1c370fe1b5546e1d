/*
 * A bottom sheet that lets the user pick a game for the current room or close the one already set.
 * initView builds the UI, shows either the start or the close button depending on the room's
 * gameIdEnable flag, and starts loading game configs; the start button is restyled as enabled only
 * after the adapter reports a row click. Start sends the selected game id through
 * VoiceApi.updateGame, while close sends an empty id after a confirmation dialog. On success both
 * paths update the current room, post a RoomUserEvent, report to GameTracker and dismiss; on
 * failure a toast is shown and the dialog stays open.
 */
package app.lantaren.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.GameTracker;

import api.service.VoiceApi;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.Toaster;

import app.binding.DialogGameSelectBinding2;

import dialog.TipDialog;

import app.download.ResourceDownloadManager;

import app.event.RoomUserEvent;

import androidx.annotation.NonNull;

import java.util.List;

import app.gift2.LantaRenManager;

import app.api.ApiObserver;

import app.util.GuiHelper;

public class GameSelectDialog extends BottomSheetDialog {

    public DialogGameSelectBinding2 binding;
    public GameListAdapter adapter;

    public GameSelectDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        initView();
    }

    /**
     * Called once from the constructor, so the binding and adapter exist before any other method
     * runs.
     */
    public final void initView() {
        setCanceledOnTouchOutside(true);
        binding = DialogGameSelectBinding2.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        binding.btnCloseGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameSelectDialog.this.showCloseConfirmDialog();
            }
        });
        binding.btnStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameSelectDialog.this.confirmSelectedGame();
            }
        });
        // The listener ignores the index and only turns the start button on; nothing in this class
        // turns it back off.
        adapter = new GameListAdapter(new ItemClickListener() {
            @Override
            public void onItemSelected(int selectedIndex) {
                binding.btnStartGame.setEnabled(true);
                binding.btnStartGame.setBackgroundResource(R.drawable.bg_73eeb2_r24);
                binding.btnStartGame.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            }
        });
        binding.listGame.setAdapter(adapter);
        binding.listGame.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The same flag is read again in loadGameList and passed to the adapter: true shows only
        // the close button, false only the start button.
        boolean gameIdEnable = LantaRenManager.getInstance().getCurrentRoom().gameIdEnable();
        if (gameIdEnable) {
            binding.btnStartGame.setVisibility(View.GONE);
            binding.btnCloseGame.setVisibility(View.VISIBLE);

        } else {
            binding.btnStartGame.setVisibility(View.VISIBLE);
            binding.btnCloseGame.setVisibility(View.GONE);
        }
        loadGameList();
    }

    public final void loadGameList() {
        // The configs arrive asynchronously; failures are ignored, which leaves the list showing
        // whatever it had, empty on first load.
        ResourceDownloadManager.getInstance().loadGameConfigs(new ApiObserver<List<GameConfigItem>>() {
            @Override
            public void onSuccess(List<GameConfigItem> list) {
                RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
                // Without a current room the loaded list is dropped and the adapter stays
                // unchanged.
                if (currentRoom == null) {
                    return;
                }
                boolean gameIdEnable = currentRoom.gameIdEnable();
                adapter.setItems(list, gameIdEnable);

            }

            @Override
            public void onFailure(ApiException apiException) {
            }
        });
    }

    public final void closeGame() {
        // The game id is sent as an empty string; locally the room is marked with an empty id and
        // the status "close".
        VoiceApi.updateGame("", new ApiObserver<String>() {
            @Override
            public void onSuccess(String result) {
                RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
                if (currentRoom != null) {
                    // The room is updated before the event is posted and before reporting, so
                    // subscribers and the tracker read the new game id.
                    currentRoom.updateRoomGameId("", "close");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), currentRoom));
                    GameTracker.tracker.reportRoomGame(currentRoom.getRoomId(), currentRoom.getRoomGameId());
                }
                // The dialog closes after a successful call even when no current room is found.
                dismiss();
            }

            @Override
            public void onFailure(ApiException apiException) {
                // On failure the dialog stays open, so the user can try again.
                Toaster.show(R.string.text_error_common_tip);

            }
        });

    }

    public final void selectGame(final long gameId) {
        // The id is sent in decimal text form, so game 1005 becomes "1005", and the same text is
        // stored on the room with status "open".
        VoiceApi.updateGame(gameId + "", new ApiObserver<String>() {
            @Override
            public void onSuccess(String result) {
                RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
                if (currentRoom != null) {
                    currentRoom.updateRoomGameId(gameId + "", "open");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), currentRoom));
                    GameTracker.tracker.reportRoomGame(currentRoom.getRoomId(), currentRoom.getRoomGameId());
                }
                dismiss();
            }

            @Override
            public void onFailure(ApiException apiException) {
                Toaster.show(R.string.text_error_common_tip);

            }
        });

    }

    public final void showCloseConfirmDialog() {
        // Only confirming calls closeGame; cancelling just leaves the selection dialog as it was.
        final TipDialog createCloseGameDialog = TipDialog.createCloseGameDialog(getContext());
        createCloseGameDialog.setCallback(new TipDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                closeGame();

            }

            @Override
            public void onCancel() {
            }
        });
        createCloseGameDialog.show();
    }

    public final void confirmSelectedGame() {
        // Null while no row has been clicked, in which case pressing start does nothing.
        GameConfigItem selectedItem = adapter.getSelectedItem();
        if (selectedItem != null) {
            selectGame(selectedItem.getGameId());
        }
    }
}
