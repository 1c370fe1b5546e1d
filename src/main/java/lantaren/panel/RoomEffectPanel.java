/*
 * Bottom panel that lists atmosphere tracks from the music presenter in a four-column grid. Each
 * item has its own download and playback state. Tapping an item with no file downloads it into the
 * atmosphere directory. Tapping a downloaded item plays it, and it becomes the single selected
 * item showing the pause look. Tapping that item again stops playback. The seek bar drives the
 * presenter's volume. MarkerEvent14 opens the panel and PlayListChangedEvent closes it. items,
 * adapter and selectedHolder are shared by show, the holders and the download callbacks.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import app.base.slice.BaseSlice;
import app.binding.EffectItemBinding;
import app.binding.RoomEffectBinding;
import app.event.MarkerEvent14;
import app.event.PlayListChangedEvent;
import app.gift2.PlayerManager;
import app.gift2.LantaRenManager;
import app.pager.BindingViewHolder;
import app.util.BitmapSaver;
import app.util.DownloadUtil;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.PathUtils;
import lantaren.contract.BackgroundMusicContract;
import lantaren.presenter.BackgroundMusicPresenter;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dedicated panel that shows the available atmosphere/effect tracks and exposes
 * play/pause/download controls per item.
 */
public class RoomEffectPanel extends BaseSlice<RoomActivity, RoomEffectBinding> {

    /**
     * Values kept in Item.state. STATE_PAUSED is set when an item starts playing and shows the
     * pause icon. A tap in that state stops playback and returns the item to STATE_DOWNLOADED.
     */
    public static final short STATE_NONE = 0;
    public static final short STATE_DOWNLOADING = 1;
    public static final short STATE_DOWNLOADED = 2;
    public static final short STATE_PAUSED = 3;

    public ItemAdapter adapter;
    /**
     * List returned by the presenter, shared by the adapter and setItemState. A null list shows an
     * empty grid.
     */
    public List<Item> items;
    /**
     * Holder of the item last started. Starting another item resets and replaces it, and show
     * clears it when the shared player is not at state 2 with type 1001.
     */
    public ItemHolder selectedHolder;
    public BackgroundMusicContract.Presenter player;

    @Override
    public RoomEffectBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomEffectBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        // The presenter must exist before the seek bar listener can run and before the list is
        // read below.
        player = new BackgroundMusicPresenter();
        // onProgressChanged also runs for programmatic changes. The setProgress in show therefore
        // pushes its value to player.setVolume as well, whatever fromUser is.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                player.setVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        items = player.getMusicList();
        // Four columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(adapter = new ItemAdapter());
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int targetId) {
        super.onPopupEvent(constraintSet, targetId);
        // Pins the panel's bottom edge to the parent's bottom edge.
        constraintSet.connect(targetId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean keepAlive() {
        // Returns true only when the current user owns the room.
        return LantaRenManager.getInstance().isCurrentRoomOwner();
    }

    @Override
    public void show() {
        super.show();
        // Syncs the seek bar to the shared player's volume. Through the listener, this also calls
        // player.setVolume with the same value.
        binding.seekBar.setProgress(PlayerManager.getInstance().getPlayer().getVolume());
        // Unless the shared player is at state 2 with type 1001, the selected item's icon is reset
        // and the selection dropped, so no item keeps the pause look.
        if (PlayerManager.getInstance().getState() != 2 || PlayerManager.getInstance().getType() != 1001) {
            if (selectedHolder != null) {
                selectedHolder.setState(STATE_DOWNLOADED);
            }
            selectedHolder = null;
        }
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent14 event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        dismiss();
    }

    public class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(EffectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class ItemHolder extends BindingViewHolder<Item, EffectItemBinding> {

        public Item item;
        /**
         * Adapter position at bind time. The STATE_DOWNLOADED branch compares it to tell whether
         * the selected holder is a different item.
         */
        public int position;

        public ItemHolder(EffectItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Item value, int position) {
            item = value;
            this.position = position;
            binding.title.setText(value.title);
            binding.icon.setImageResource(value.iconRes);
            // setState also writes the state back into the Item, so rebinding restores the same
            // look.
            setState(value.state);
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch reads the Item's state at tap time. STATE_DOWNLOADING has no
                    // case, so taps during a download do nothing.
                    switch (value.state) {
                        case STATE_NONE:
                            // The file name comes from hashing the URL, the same name playMusic
                            // reads in the STATE_DOWNLOADED branch.
                            DownloadUtil.getInstance().download(value.url, new File(PathUtils.getAtmosphereDir()), HashUtils.toFileName(value.url), new DownloadListener1() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                                    setState(STATE_DOWNLOADING);
                                }

                                @Override
                                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

                                }

                                @Override
                                public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                                }

                                @Override
                                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                    // Integer percent, truncated. With 512 of 1024 bytes it is 50,
                                    // and only a full 1024 of 1024 gives 100, which marks the item
                                    // done before taskEnd. A totalLength of 0 never yields 100.
                                    if ((int) ((double) currentOffset / totalLength * 100) == 100) {
                                        setItemState(value, STATE_DOWNLOADED);
                                    }
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                                    // SAME_TASK_BUSY is treated the same as a finished download.
                                    if (cause == EndCause.COMPLETED || cause == EndCause.SAME_TASK_BUSY) {
                                        setItemState(value, STATE_DOWNLOADED);
                                    } else {
                                        // On failure the toast shows the cause name, the item goes
                                        // back to STATE_NONE and the partial file is deleted, so
                                        // the next tap starts again.
                                        Toaster.show(String.format(GuiHelper.getAppString(R.string.text_Download_failure_s), cause.name()));
                                        setItemState(value, STATE_NONE);
                                        BitmapSaver.deleteFile(task.getFile());
                                    }
                                }
                            });
                            break;
                        case STATE_PAUSED:
                            setState(STATE_DOWNLOADED);
                            // The icon is reset before the player stops.
                            player.stop();
                            break;
                        case STATE_DOWNLOADED:
                            // Ensures only one item shows the pause look. If item 2 is playing and
                            // item 5 is tapped, item 2 returns to STATE_DOWNLOADED and item 5
                            // becomes STATE_PAUSED.
                            if (selectedHolder != null && selectedHolder.position != position) {
                                selectedHolder.setState(STATE_DOWNLOADED);
                                selectedHolder = null;
                            }
                            setState(STATE_PAUSED);
                            selectedHolder = ItemHolder.this; // 持有当前音乐holder
                            // Path matches the download target: atmosphere directory plus the
                            // hashed URL.
                            player.playMusic(PathUtils.getAtmosphereDir() + "/" + HashUtils.toFileName(selectedHolder.getItem().url), value.title);
                            break;
                    }
                }
            });
        }

        public Item getItem() {
            return item;
        }

        private void setItemState(Item target, int state) {
            // Download callbacks hold the Item they started for. If this holder still shows that
            // Item, its views update directly. Otherwise the state is stored on the Item and its
            // row is rebound. indexOf falls back to identity because Item does not override
            // equals.
            if (item == target) {
                setState(state);
                return;
            }
            target.state = state;
            int index = items == null ? -1 : items.indexOf(target);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
        // 用于切换icon样式

        public void setState(int state) {
            // State values outside the four constants change the stored value but leave every view
            // as it was.
            item.state = state;
            switch (state) {
                case STATE_NONE:
                    binding.stateIcon.setVisibility(View.VISIBLE);
                    binding.stateIcon.setImageResource(R.mipmap.ic_atmosphere_download);
                    binding.progressView.stopAnimation();
                    binding.progressView.setVisibility(View.INVISIBLE);
                    binding.downloadOverlay.setVisibility(View.GONE);
                    binding.pausedOverlay.setVisibility(View.INVISIBLE);
                    break;
                case STATE_DOWNLOADING:
                    binding.downloadOverlay.setVisibility(View.GONE);
                    // The progress view animates for the whole download, since no percentage is
                    // shown.
                    binding.progressView.startAnimation();
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.stateIcon.setVisibility(View.INVISIBLE);
                    binding.pausedOverlay.setVisibility(View.INVISIBLE);
                    break;
                case STATE_DOWNLOADED:
                    binding.downloadOverlay.setVisibility(View.GONE);
                    binding.progressView.stopAnimation();
                    binding.progressView.setVisibility(View.INVISIBLE);
                    binding.stateIcon.setVisibility(View.INVISIBLE);
                    binding.pausedOverlay.setVisibility(View.INVISIBLE);
                    break;
                case STATE_PAUSED:
                    binding.stateIcon.setVisibility(View.VISIBLE);
                    // Pause icon and overlay mark the item that is currently playing.
                    binding.stateIcon.setImageResource(R.mipmap.ic_atm_pause);
                    binding.progressView.stopAnimation();
                    binding.progressView.setVisibility(View.INVISIBLE);
                    binding.pausedOverlay.setVisibility(View.VISIBLE);
                    binding.downloadOverlay.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Plain row data. iconRes is a drawable resource id and state holds one of the STATE_ values.
     */
    public static class Item {

        public int iconRes;
        public String title;
        public String url;
        public int state;
    }
}
