/*
 * Lists music files found on the device and lets the user add each one to, or remove it from, a
 * selected-song list managed by the presenter. After the storage-read permission is granted, the
 * presenter loads the songs already selected and scans local songs, and fills localSongs and
 * selectedSongs through the View callbacks. If the permission is denied, the screen closes. Each
 * row compares its song with the selected list by file path, shows an added or add button to
 * match, and sends taps back to the presenter. The presenter's callbacks then update the lists and
 * redraw the whole adapter.
 */
package com.telvavan.yindui.lantaren.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cj.DimenUtil;
import cj.ImagePicker;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.bussinessModel.bean.SongInfo;
import com.telvavan.yindui.databinding.ActivityLocalSongListBinding;
import com.telvavan.yindui.databinding.ItemLocalSongListBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kj.LocalMusicContract;

import org.greenrobot.eventbus.EventBus;

import mf.SizeColorSpan;

import mj.SongRemovedEvent;

import app.pager.BindingViewHolder;

import rj.LocalMusicPresenter;

import io.reactivex.functions.Consumer;

public class LocalMusicActivity extends BaseActivity<ActivityLocalSongListBinding> implements LocalMusicContract.View, Consumer<View> {

    public LocalSongAdapter adapter;

    public LocalMusicContract.Presenter presenter;

    /**
     * 本地歌曲
     */
    public List<SongInfo> localSongs = new ArrayList<>();
    /**
     * 已添加的歌曲列表
     */
    public List<SongInfo> selectedSongs = new ArrayList<>();
    /**
     * Row whose title is highlighted; -1 means none. Only one row can be highlighted at a time,
     * because bindItem compares each position with this single value.
     */
    public int selectedPosition = -1;

    @Override
    public void onPageShown() {

    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public ActivityLocalSongListBinding createBinding() {
        return ActivityLocalSongListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new LocalSongAdapter();
        binding.recyclerView.setAdapter(adapter);

        presenter = new LocalMusicPresenter(this);
        // Songs are read only after READ_EXTERNAL_STORAGE is granted. If it is denied, the
        // activity finishes instead of showing an empty list.
        ImagePicker.ImagePickerBuilder.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .build()
                .request(new ImagePicker.Callback() {
                    @Override
                    public void onGranted() {
                        presenter.loadSelectedSongs();
                        presenter.scanLocalSongs(LocalMusicActivity.this);
                    }

                    @Override
                    public void onDenied(Throwable throwable) {
                        finish();
                    }
                });

        ViewClickBinder.bind(binding.tvAddAll, this);
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void accept(View v) throws Exception {
        // Add-all collects only the local songs whose path is not already in selectedSongs, so
        // songs already added are not sent again. If every song is already added, the presenter
        // receives an empty list.
        if (v.getId() == R.id.tv_add_all) {
            List<SongInfo> songInfos = new ArrayList<>();
            for (SongInfo songInfo : localSongs) {
                int index = indexOfSong(songInfo);
                if (index < 0) {
                    songInfos.add(songInfo);
                }
            }
            presenter.addSongs(songInfos);
        }
    }

    @Override
    public void showAddError() {
        ToastUtil.show(R.string.text_room_op_error);
    }

    @Override
    public void showRemoveError() {
        ToastUtil.show(R.string.text_room_op_error);
    }

    @Override
    public void restoreSelected(List<SongInfo> selected) {
        // Appends without checking for duplicates; rows are matched to selections by path when
        // they are redrawn.
        selectedSongs.addAll(selected);
        // 更新对应item选中状态
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addLocalSongs(List<SongInfo> list) {
        // Appends to any songs scanned earlier; the adapter's item count follows localSongs.
        localSongs.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addSelected(SongInfo song) {
        selectedSongs.add(song);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addSelectedSongs(List<SongInfo> songs) {
        selectedSongs.addAll(songs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeSelected(SongInfo song) {
        // List.remove matches by equals, not by path as indexOfSong does. An added row passes the
        // presenter the instance taken from selectedSongs. Other listeners learn of the removal
        // through a SongRemovedEvent on the default EventBus, posted after the list and view are
        // updated.
        selectedSongs.remove(song);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new SongRemovedEvent(song));
    }

    @Override
    public void showFailedView() {
        // Replaces the list with the failed view; nothing in this class switches them back.
        binding.failedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * 获取歌曲在选择列表中的位置
     *
     * @param song 歌曲信息
     * @return 在选择列表中的位置
     */
    private int indexOfSong(SongInfo song) {
        // Linear search by file path, so a scanned song and a restored selection count as the same
        // song even when they are separate objects. For example, if selectedSongs holds paths [a,
        // b], a song with path b gives 1 and a song with path c gives -1.
        for (int i = 0; i < selectedSongs.size(); i++) {
            if (song.getPath().equals(selectedSongs.get(i).getPath())) {
                return i;
            }
        }
        return -1;
    }

    public class LocalSongAdapter extends RecyclerView.Adapter<LocalSongViewHolder> {
        @Override
        public int getItemCount() {
            return localSongs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LocalSongViewHolder localSongViewHolder, int i) {
            SongInfo song = localSongs.get(i);
            int index = indexOfSong(song);
            // For an added song the row binds the object from selectedSongs rather than the
            // scanned one, so a remove tap hands the presenter the entry that is actually in the
            // selected list.
            localSongViewHolder.bindItem(i, index >= 0 ? selectedSongs.get(index) : song, index >= 0);
        }

        @Override
        @NonNull
        public LocalSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LocalSongViewHolder(ItemLocalSongListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class LocalSongViewHolder extends BindingViewHolder<SongInfo, ItemLocalSongListBinding> {

        public LocalSongViewHolder(ItemLocalSongListBinding itemBinding) {
            super(itemBinding);
        }

        public void bindItem(int position, SongInfo song, boolean selected) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(song.getName());
            spannable.append(
                    " - " + song.getSinger()
            );
            // The span covers " - " plus the singer. For name "Song" and singer "Ann", the text is
            // "Song - Ann", start is 4 and end is 4 + 3 + 3 = 10, the full length.
            int start = song.getName().length();
            int end = song.getName().length() + song.getSinger().length() + 3;
            // Draws the " - singer" part in a smaller size and the author colour, and leaves the
            // song name in the default style.
            spannable.setSpan(new SizeColorSpan(DimenUtil.toPx(12f), getResources().getColor(R.color.c_music_author)), start, end, 33);
            binding.tvMusicName.setText(spannable);

            // Each bind replaces the button's click handler, so a recycled row acts on the song it
            // now shows: it removes the song when it is added and adds it otherwise.
            if (selected) {
                binding.tvAddMusic.setText(R.string.text_added);
                binding.tvAddMusic.setTextColor(getResources().getColor(R.color.c_sub_title));
                ViewClickBinder.bind(binding.tvAddMusic, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        presenter.removeSong(song);
                    }
                });
            } else {
                binding.tvAddMusic.setText(R.string.text_add);
                binding.tvAddMusic.setTextColor(getResources().getColor(R.color.c_bt_main_color));
                ViewClickBinder.bind(binding.tvAddMusic, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        presenter.addSong(song);
                    }
                });
            }

            // Highlights the title only on the row last tapped.
            binding.tvMusicName.setSelected(selectedPosition == position);

            ViewClickBinder.bind(binding.tvMusicName, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Records the tapped row and redraws every row, so the previous highlight is
                    // cleared.
                    selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void bind(SongInfo data, int position) {

        }
    }
}
