/*
 * Lists audio files found on the device and lets the user add each one to a song list kept through
 * the presenter, or remove it again. initPage sets up the adapter and presenter, then requests
 * read access to audio through a FragmentLauncher; both lists load only when the launcher reports
 * onCancel, and onFailure closes the screen. Two shared lists drive the rows: localSongs supplies
 * one row per file, and selectedSongs marks which of those are already added, matched by file path
 * in findSelectedIndex. Each presenter callback changes one list and re-binds every row.
 * selectedPosition holds the single highlighted row.
 */
package com.brarito.guigui.lantaren.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.hjq.toast.Toaster;

import contract.SongListContract;

import java.util.ArrayList;
import java.util.List;

import lantaren.presenter.SongListPresenter;

import app.binding.ActivityLocalMusicBinding;
import app.binding.ItemLocalSongListBinding;

import app.util.AndroidVersion;
import app.util.FragmentLauncher;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import app.event.SongEvent;

import app.pager.BindingViewHolder;

import app.textspan.VerticalCenterSpan;

public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> implements SongListContract.SongListView, Consumer<View> {

    public SongAdapter songAdapter;
    /**
     * Rows shown, one per local audio file; onLocalSongsLoaded appends to it.
     */
    public List<SongInfo> localSongs = new ArrayList<>();
    /**
     * Songs already in the list. A local song counts as added when its path equals the path of one
     * of these.
     */
    public List<SongInfo> selectedSongs = new ArrayList<>();
    public SongListContract.SongListPresenterContract presenter;
    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted at first.
     */
    public int selectedPosition = -1;

    @Override
    public ActivityLocalMusicBinding createBinding() {
        return ActivityLocalMusicBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        songAdapter = new SongAdapter();
        binding.recyclerView.setAdapter(songAdapter);

        // Created before the permission request, because the launcher's callbacks call into it.
        presenter = new SongListPresenter(this);

        // Newer Android versions use the audio-specific media permission
        FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(this);
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            builder.setPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        FragmentLauncher launcher = builder.build();
        launcher.launchFragment(new FragmentLauncher.SimpleResultListener() {
            @Override
            public void onFailure(Throwable t) {
                // If the launcher reports failure, the screen closes instead of showing an empty
                // list.
                finish();
            }

            @Override
            public void onCancel() {
                // The two loads report through separate callbacks, and each callback re-binds all
                // rows, so the list is right whichever result arrives first.
                presenter.loadSongList();
                presenter.loadLocalSongs(LocalMusicActivity.this);
            }
        });
        // The activity is the click consumer; accept checks the view id before acting.
        ViewClicks.clicks(binding.addAllText, this);
    }

    public class SongAdapter extends RecyclerView.Adapter<SongViewHolder> {

        @Override
        public int getItemCount() {
            // The row count comes only from local files; selectedSongs only changes how a row
            // looks.
            return localSongs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
            SongInfo info = localSongs.get(position);
            // For an added song, the entry held in selectedSongs is bound instead of the local
            // one. A local song with path P that matches selectedSongs[2] binds selectedSongs[2],
            // so a delete passes the same object that onSongDeleted later removes.
            int selectedIndex = findSelectedIndex(info);
            if (selectedIndex >= 0) {
                info = selectedSongs.get(selectedIndex);
            }
            holder.bind(position, info, selectedIndex >= 0);
        }

        @NonNull
        @Override
        public SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SongViewHolder(
                    ItemLocalSongListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }
    }

    public class SongViewHolder extends BindingViewHolder<SongInfo, ItemLocalSongListBinding> {

        public SongViewHolder(ItemLocalSongListBinding binding) {
            super(binding);
        }

        /**
         * Left empty; rows are bound through the three-argument overload below, which also needs
         * the added flag.
         */
        @Override
        public void bind(SongInfo info, int position) {

        }

        public void bind(int position, SongInfo info, boolean isAdded) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(info.getName());
            spannableStringBuilder.append(" - " + info.getSinger());
            // The span covers the separator and the singer. For name "Abc" and singer "Xy" the
            // text is "Abc - Xy", start is 3 and end is 3 + 2 + 3 = 8, so " - Xy" is styled and
            // "Abc" is not.
            int start = info.getName().length();
            int end = info.getName().length() + info.getSinger().length() + " - ".length();
            spannableStringBuilder.setSpan(new VerticalCenterSpan(
                    ScreenUtils.dp2pxSystem(12.0F),
                    getResources().getColor(R.color.c_music_author)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.musicNameText.setText(spannableStringBuilder);
            // An added row shows the added label and deletes on click; any other row shows the add
            // label and adds on click. The listeners are set again on each bind, so they capture
            // the song the row now shows.
            if (isAdded) {
                binding.addMusicText.setText(R.string.text_added);
                binding.addMusicText.setTextColor(getResources().getColor(R.color.c_ffffff));
                ViewClicks.clicks(binding.addMusicText, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        presenter.deleteSong(info);
                    }
                });
            } else {
                binding.addMusicText.setText(R.string.text_add);
                binding.addMusicText.setTextColor(getResources().getColor(R.color.c_73EEB2));
                ViewClicks.clicks(binding.addMusicText, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        presenter.addSong(info);
                    }
                });
            }
            // Only the row whose position equals selectedPosition is marked selected.
            binding.musicNameText.setSelected(selectedPosition == position);
            ViewClicks.clicks(binding.musicNameText, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Every row is re-bound, not just this one, so the previously highlighted row
                    // loses its highlight.
                    selectedPosition = position;
                    songAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Linear search by path that returns the first match or -1. It runs once per bound row and
     * once per local song in add-all, so with n local and m added songs, add-all makes up to n × m
     * comparisons. The path of info must be non-null, because equals is called on it.
     */
    public final int findSelectedIndex(SongInfo info) {
        int index = -1;
        for (int i = 0; i < selectedSongs.size(); i++) {
            if (info.getPath().equals(selectedSongs.get(i).getPath())) {
                return i;
            }
        }
        return index;
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onSongListLoadFailed() {
    }

    @Override
    public void onLocalSongsLoaded(List<SongInfo> songInfoList) {
        // Appends to whatever the list already holds, then re-binds every row.
        this.localSongs.addAll(songInfoList);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSongListLoaded(List<SongInfo> songList) {
        // Filling the added list turns matching rows into added rows on the re-bind.
        this.selectedSongs.addAll(songList);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSongAdded(SongInfo info) {
        selectedSongs.add(info);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSongFailed() {
    }

    @Override
    public void onAddSongsFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onLocalSongsLoadFailed() {
        // Hides the list and shows the empty view; the added list is left untouched.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onAddSongFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onSongDeleted(SongInfo song) {
        // The removed song's row goes back to the add state on the re-bind, and the posted event
        // passes the removed song on to other listeners.
        selectedSongs.remove(song);
        songAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new SongEvent(song));
    }

    @Override
    public void onSongsAdded(List<SongInfo> songList) {
        this.selectedSongs.addAll(songList);
        songAdapter.notifyDataSetChanged();
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_add_all) {
            List<SongInfo> toAdd = new ArrayList<>();
            // Only songs not yet added are sent. With 5 local songs of which 2 are added, 3 go to
            // the presenter; if all are added, an empty list is still sent.
            for (SongInfo songInfo : localSongs) {
                if (findSelectedIndex(songInfo) < 0) {
                    toAdd.add(songInfo);
                }
            }
            presenter.addSongs(toAdd);
        }
    }
}
