/*
 * A bottom sheet lets the room owner pick or write the room's play description. onContentReady
 * requests the template list, and either result handler puts a custom entry at index 0, followed
 * by any loaded templates. Tapping an entry copies its text into the editor and switches editMode
 * from 1 (grid) to 2 (editor); back returns to the grid. Save sends the trimmed text as a JSON
 * field through RoomSettingsPresenter, shows a loading dialog and stores the text in
 * RoomNoticeStore. The update reply hides the loader and then either closes the sheet with a
 * result toast or shows an error toast.
 */
package lantaren.panel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.slice.BaseSlice;
import com.telvavan.yindui.databinding.ItemPlayBinding;
import app.binding.RoomPlayBinding;
import app.constants.RoomNoticeStore;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.ShowRoomPlayEvent;
import app.gift2.LantaRenManager;
import app.pager.BindingViewHolder;
import app.restriction.BanNotice;
import app.util.GuiHelper;
import app.util.ViewClicks;
import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.hjq.toast.Toaster;
import dialog.LoadingDialog;
import lantaren.contract.HornContract;
import contract.PlayContract;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import plugin.loader.PluginLoader;
import lantaren.presenter.RoomPlayListController;
import lantaren.presenter.RoomSettingsPresenter;

public class RoomPlayDescFragment extends BaseSlice<RoomActivity, RoomPlayBinding> implements Consumer<View>, PlayContract.PlayView, HornContract.HornView {

    // 1 = choosing templates, 2 = editing text
    private int editMode;
    private PlayContract.PlayPresenter descPresenter;
    /**
     * Text for the custom entry. Typing updates it only while selectedIndex is 0, so editing a
     * template's text never overwrites it.
     */
    private String playDesc;         // cached current description
    private HornContract.HornPresenter playListPresenter;
    private PlayAdapter adapter;
    /**
     * Defaults to 0, so the custom entry starts out selected.
     */
    private int selectedIndex;       // item chosen in template list
    private List<RoomPlayInfo> playList;

    {
        editMode = 1;
        playList = new ArrayList<>();
    }

    @Override
    public boolean keepAlive() {
        // True only when the current user owns the current room.
        return LantaRenManager.getInstance().isCurrentRoomOwner();
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        adapter = new PlayAdapter();
        binding.playRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.playRecyclerView.setAdapter(adapter);
        descPresenter = new RoomSettingsPresenter(this);
        playListPresenter = new RoomPlayListController(this);

        // The result comes back through onRoomPlayListLoaded or onRoomPlayListFailed. Both rebuild playList with
        // the custom entry first.
        playListPresenter.loadRoomPlayList(LantaRenManager.getInstance().getCurrentRoomId(), String.valueOf(LantaRenManager.getInstance().getRoomType()));

        // Assumes a current room exists. getCurrentRoom is dereferenced without a null check.
        playDesc = LantaRenManager.getInstance().getCurrentRoom().getRoomPlayDesc();
        binding.playEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after a user picks template 2, typing changes the editor only, and
                // reopening the custom entry shows its earlier text.
                if (selectedIndex != 0) return;
                playDesc = s.toString();
            }
        });
        updateEditMode();
        ViewClicks.clicks(binding.backButton, this);
        ViewClicks.clicks(binding.saveText, this);
    }

    private void updateEditMode() {
        // Mode 2 shows the editor, back and save with the custom title. Any other value shows the
        // template grid with the edit title.
        binding.playEditText.setVisibility(editMode == 2 ? View.VISIBLE : View.GONE);
        binding.playRecyclerView.setVisibility(editMode == 2 ? View.GONE : View.VISIBLE);
        binding.backButton.setVisibility(editMode == 2 ? View.VISIBLE : View.GONE);
        binding.saveText.setVisibility(editMode == 2 ? View.VISIBLE : View.GONE);
        binding.titleText.setText(editMode == 2 ? R.string.text_custom_play : R.string.text_play_edit);
    }

    private class PlayAdapter extends RecyclerView.Adapter<PlayViewHolder> {
        @Override
        @NonNull
        public PlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlayViewHolder(ItemPlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            return playList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PlayViewHolder holder, int position) {
            holder.bind(playList.get(position), position);
        }

    }

    private class PlayViewHolder extends BindingViewHolder<RoomPlayInfo, ItemPlayBinding> {

        public PlayViewHolder(ItemPlayBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RoomPlayInfo info, int position) {
            binding.itemContentTv.setText(info.getPlayName());
            binding.itemContentTv.setSelected(selectedIndex == position);
            binding.itemChecked.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
            ViewClicks.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The click uses the position captured at bind time. Entry 0 loads the cached
                    // custom text, and any other entry loads its template text.
                    selectedIndex = position;
                    if (position == 0) {
                        RoomPlayDescFragment.this.binding.playEditText.setText(playDesc);
                    } else {
                        RoomPlayDescFragment.this.binding.playEditText.setText(info.getPlayDesc());
                    }
                    // Puts the cursor at the end of the loaded text.
                    RoomPlayDescFragment.this.binding.playEditText.setSelection(RoomPlayDescFragment.this.binding.playEditText.getText().toString().length());
                    RoomPlayDescFragment.this.binding.playEditText.requestFocus();
                    // Rebinds every row so the check mark moves to the new selection.
                    adapter.notifyDataSetChanged();
                    editMode = 2;
                    updateEditMode();
                }
            });
        }

    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.slice_back_iv:
                editMode = 1;
                updateEditMode();
                break;
            case R.id.slice_save_tv:
                // Trimmed text is checked. Blank or whitespace-only input shows a toast and sends
                // nothing.
                String desc = binding.playEditText.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    Toaster.show(R.string.please_input_room_notify);
                    return;
                }
                JSONObject updatedInfo = new JSONObject();
                updatedInfo.put("55", desc);
                // The first argument is passed as null; only the JSON field carries the change.
                descPresenter.updateRoomInfo(null, updatedInfo);
                LoadingDialog.get(getActivity()).show();
                // Stored locally as soon as the request is sent, without waiting for the reply.
                // show prefers this stored text.
                RoomNoticeStore.INSTANCE.saveRoomNotice(desc);

                break;
        }
    }

    @Override
    public void show() {
        // setText fires the watcher, so while the custom entry is selected, playDesc follows the
        // text set here. It ends as the stored notice when one exists and as the room's
        // description otherwise.
        playDesc = LantaRenManager.getInstance().getCurrentRoom().getRoomPlayDesc();
        binding.playEditText.setText(playDesc);
        String desc = RoomNoticeStore.INSTANCE.getRoomNotice();
        if (!TextUtils.isEmpty(desc)) {
            binding.playEditText.setText(desc);
        }
        super.show();
    }

    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        set.connect(id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    @Override
    public RoomPlayBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomPlayBinding.inflate(inflater, parent, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowRoomPlayEvent event) {
        show();
    }

    @Override
    public void onUpdateSuccess() {
        // The loader is hidden before the sheet closes. The toast then depends on whether the
        // plugin auto-approves.
        LoadingDialog.get(getActivity()).dismiss();
        EventBus.getDefault().post(new PlayDescSavedEvent());
        dismiss();
        if (PluginLoader.getInstance().getPlugin().isAutoApproved()) {
            Toaster.show(R.string.you_room_desc_already_upload_success);
        } else {
            Toaster.show(R.string.you_room_desc_already_upload_verify);
        }
    }

    @Override
    public void onUpdateFailed(ApiException exception) {
        LoadingDialog.get(getActivity()).dismiss();
        // Code 605 goes to the ban notice and 40046 has its own string; other codes get the
        // generic request-failed toast.
        switch (exception.getCode()) {
            case 605:
                BanNotice.INSTANCE.showBanToast(exception);
                break;
            case 40046:
                Toaster.show(R.string.room_desc_contain_key);
                break;
            default:
                GuiHelper.showRequestFailedToast(exception.getCode());
        }
    }

    @Override
    public void onRoomPlayListFailed() {
        // Even on failure the grid keeps the single custom entry, so the user can still write a
        // description.
        playList.clear();
        RoomPlayInfo tempInfo = new RoomPlayInfo();
        tempInfo.setPlayName(getActivity().getResources().getString(R.string.text_custom_play));
        tempInfo.setPlayDesc("");
        playList.add(tempInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRoomPlayListLoaded(List<RoomPlayInfo> list) {
        playList.clear();
        RoomPlayInfo tempInfo = new RoomPlayInfo();
        tempInfo.setPlayName(getActivity().getResources().getString(R.string.text_custom_play));
        tempInfo.setPlayDesc("");
        playList.add(tempInfo);
        if (list != null && list.size() > 0) {
            // Templates go after the custom entry. Index 1 is the end of the list here because
            // only that entry is present.
            playList.addAll(1, list);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        // A PlayListChangedEvent closes the sheet.
        dismiss();
    }
}
