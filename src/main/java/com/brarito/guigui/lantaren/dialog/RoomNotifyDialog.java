/*
 * Shows a bottom popup where the user picks an entry from a two-column grid of room "plays", edits
 * its text and submits that text as the room description. When the popup is created, the views are
 * looked up, the input is filled from the current room or the locally stored notice, and the play
 * list is requested. The list callbacks rebuild playInfos with a custom entry first. Tapping a
 * grid item fills the input and switches to edit mode. Saving sends the text through
 * descPresenter, and the update callbacks close the loading dialog and report the result.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import contract.PlayContract;
import lantaren.contract.HornContract;

import app.constants.RoomNoticeStore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import lantaren.presenter.RoomSettingsPresenter;
import lantaren.presenter.RoomPlayListController;

import com.telvavan.yindui.databinding.ItemPlayBinding;

import org.json.JSONObject;

import app.util.KeyboardUtils;
import app.util.ViewClicks;
import app.util.GuiHelper;

import functions.ClickConsumer;

import plugin.loader.PluginLoader;

import app.restriction.BanNotice;

import app.gift2.LantaRenManager;

import app.pager.BindingViewHolder;

//群公告
public class RoomNotifyDialog extends BottomPopupView implements ClickConsumer<View>, PlayContract.PlayView, HornContract.HornView {
    public ImageView backImageView;
    public TextView titleView, saveView, inputNumView;
    public RecyclerView playListView;
    public EditText descInput;
    /**
     * After either list callback, index 0 holds the synthetic custom entry and server entries
     * follow; the adapter reads this list directly by position.
     */
    public List<RoomPlayInfo> playInfos = new ArrayList<>();
    public PlayListAdapter adapter;
    /**
     * Used only for updateRoomInfo; its result arrives through onUpdateSuccess or onUpdateFailed.
     */
    public PlayContract.PlayPresenter descPresenter;
    /**
     * Used only to request the play list; its result arrives through onRoomPlayListLoaded or
     * onRoomPlayListFailed.
     */
    public HornContract.HornPresenter playPresenter;
    public FrameLayout editLayout;
    // 1: play list, 2: editing the text
    public int mode = 1;
    /**
     * Position of the last tapped grid item. It starts at 0, so the text watcher tracks edits
     * before any tap.
     */
    public int selectedIndex;
    /**
     * Holds the custom entry's text. It is written only while the custom entry is selected and is
     * put back into the input when entry 0 is tapped.
     */
    public String roomDesc;

    public RoomNotifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        initData();
    }

    private void findViews() {
        backImageView = findViewById(R.id.slice_back_iv);
        titleView = findViewById(R.id.slice_title_tv);
        saveView = findViewById(R.id.slice_save_tv);
        playListView = findViewById(R.id.slice_play_rv);
        descInput = findViewById(R.id.slice_play_et);
        editLayout = findViewById(R.id.fl_edit);
        inputNumView = findViewById(R.id.tvInputNum);
    }

    private void initData() {
        roomDesc = LantaRenManager.getInstance().getCurrentRoom().getRoomPlayDesc();
        descInput.setText(roomDesc);
        // A non-empty stored notice replaces the room's own description set just above.
        String notification = RoomNoticeStore.INSTANCE.getRoomNotice();
        if (!TextUtils.isEmpty(notification)) {
            descInput.setText(notification);
        }
        adapter = new PlayListAdapter();
        playListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        playListView.setAdapter(adapter);
        descPresenter = new RoomSettingsPresenter(this);
        playPresenter = new RoomPlayListController(this);
        // The room type is turned into a String by concatenating it with an empty string.
        playPresenter.loadRoomPlayList(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "");
        // Captured before the watcher is attached, so the setText calls above never reach it;
        // roomDesc ends up as the stored notice when one exists.
        roomDesc = descInput.getText().toString();
        descInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made to a preset entry's text are not copied into roomDesc, so tapping
                // entry 0 later restores the custom text.
                if (selectedIndex != 0) {
                    return;
                }
                if (s == null) {
                    saveView.setEnabled(false);
                    inputNumView.setText(String.format(GuiHelper.getAppString(R.string.text_edit_input_num_s), "0"));
                    return;
                }
                roomDesc = s.toString();
                // Empty text disables save and shows a count of "0".
                if (TextUtils.isEmpty(roomDesc)) {
                    saveView.setEnabled(false);
                    inputNumView.setText(String.format(GuiHelper.getAppString(R.string.text_edit_input_num_s), "0"));
                    return;
                }
                saveView.setEnabled(true);
                // Typing "Hello" formats the counter with "5". The count uses the untrimmed
                // length, while save trims.
                inputNumView.setText(String.format(GuiHelper.getAppString(R.string.text_edit_input_num_s), String.valueOf(roomDesc.length())));
            }
        });
        // mode is still 1 here, so the grid is shown and the edit controls and keyboard are
        // hidden.
        updateViews();
        ViewClicks.clicks(backImageView, this);
        ViewClicks.clicks(saveView, this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_notify;
    }

    public Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    public Animation getCloseAnim() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.slice_back_iv: {
                // Back returns to the grid and leaves the input text as it is.
                mode = 1;
                updateViews();
            }
            break;
            case R.id.slice_save_tv: {
                // This local variable shadows the field. Whitespace-only text trims to empty, so
                // it shows a toast and sends nothing.
                String roomDesc = descInput.getText().toString().trim();
                if (TextUtils.isEmpty(roomDesc)) {
                    Toaster.show(R.string.please_input_room_notify);
                    return;
                }
                JSONObject param = new JSONObject();
                // key of the room description field
                param.put("55", roomDesc);
                // The loading dialog is shown after the request is issued, and both update
                // callbacks dismiss it.
                descPresenter.updateRoomInfo(null,param);
                LoadingDialog.getInstance(getContext()).show();
                // The notice is stored as soon as the request is sent, without waiting for the
                // result, so initData will load it on the next open even if the update fails.
                RoomNoticeStore.INSTANCE.saveRoomNotice(roomDesc);
            }
        }
    }

    public final void updateViews() {
        // Mode 2 shows the editor, back and save controls and hides the grid; any other value does
        // the reverse. The keyboard follows the same switch.
        editLayout.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        descInput.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        playListView.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        backImageView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        saveView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        titleView.setText(mode == 2 ? R.string.text_custom_play : R.string.text_play_edit);
        if (mode == 2) {
            KeyboardUtils.showKeyboard(descInput);
        } else {
            KeyboardUtils.hideKeyboard(descInput);
        }
    }

    @Override
    public void onRoomPlayListLoaded(List<RoomPlayInfo> roomPlays) {
        playInfos.clear();
        // The synthetic custom entry gets an empty description; its text comes from roomDesc when
        // it is tapped.
        RoomPlayInfo roomPlayInfo = new RoomPlayInfo();
        roomPlayInfo.setPlayName(GuiHelper.getAppString(R.string.text_custom_play));
        roomPlayInfo.setPlayDesc("");
        playInfos.add(roomPlayInfo);
        if (roomPlays != null && roomPlays.size() > 0) {
            // The list holds exactly one item here, so inserting at index 1 appends the server
            // entries after the custom entry.
            playInfos.addAll(1, roomPlays);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRoomPlayListFailed() {
        // On failure only the custom entry is listed, so the editor can still be reached.
        playInfos.clear();
        RoomPlayInfo roomPlayInfo = new RoomPlayInfo();
        roomPlayInfo.setPlayName(GuiHelper.getAppString(R.string.text_custom_play));
        roomPlayInfo.setPlayDesc("");
        playInfos.add(roomPlayInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateSuccess() {
        LoadingDialog.getInstance(getContext()).dismiss();
        dismiss();
        // The toast depends on the plugin's auto-approval flag: one string for an immediate
        // upload, another for an upload awaiting verification.
        if (PluginLoader.getInstance().getPlugin().isAutoApproved()) {
            Toaster.show(R.string.you_room_desc_already_upload_success);
        } else {
            Toaster.show(R.string.you_room_desc_already_upload_verify);
        }
    }

    @Override
    public void onUpdateFailed(ApiException e) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Code 40046 shows the room_desc_contain_key toast, 605 is passed to BanNotice, and any
        // other code goes to the generic toast keyed by its code.
        switch (e.getCode()) {
            case 40046: {
                Toaster.show(R.string.room_desc_contain_key);
            }
            break;
            case 605:
                BanNotice.INSTANCE.showBanToast(e);
                break;
            default:
                GuiHelper.showRequestFailedToast(e.getCode());
        }
    }

    public class PlayViewHolder extends BindingViewHolder<RoomPlayInfo, ItemPlayBinding> {
        public PlayViewHolder(ItemPlayBinding viewHolder) {
            super(viewHolder);
        }

        @Override
        public void bind(RoomPlayInfo roomPlayInfo, final int position) {
            binding.itemContentTv.setText(roomPlayInfo.getPlayName());
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    selectedIndex = position;
                    // Entry 0 reloads the custom text. Other entries load their preset
                    // description, and the cursor is then moved to the end of the text.
                    if (position == 0) {
                        descInput.setText(roomDesc);
                    } else {
                        descInput.setText(roomPlayInfo.getPlayDesc());
                    }
                    descInput.setSelection(descInput.getText().toString().length());
                    descInput.requestFocus();
                    // Rebinds all items so each click handler captures its current position.
                    adapter.notifyDataSetChanged();
                    mode = 2;
                    updateViews();
                }
            });
        }
    }

    public class PlayListAdapter extends RecyclerView.Adapter<PlayViewHolder> {

        @NonNull
        @Override
        public PlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlayViewHolder(ItemPlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlayViewHolder holder, int position) {
            // The adapter position is used directly as the index into playInfos, so entry 0 is
            // always the custom entry.
            holder.bind(playInfos.get(position), position);
        }

        @Override
        public int getItemCount() {
            return playInfos.size();
        }
    }
}
