/*
 * Shows the room's playlist in a list whose rows are drawn from songs, playingIndex and the
 * PlayerManager state. User input goes to playerPresenter: search text and key, volume and seek
 * bars, the play-mode button, and the buttons routed through accept. The presenter reports back
 * through setSongList, setProgress, setPlayState and the two failure callbacks. onContentReady
 * creates the adapter and presenter, so it must run before show or any click. Event-bus events
 * dismiss the panel, show it, or lock the volume bar, and list redraws are posted through handler
 * rather than run inline.
 */
package lantaren.panel;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.activity.LocalMusicActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import annotation.NotNullable;

import app.base.slice.BaseSlice;
import app.binding.PlayListBinding;
import app.event.EnabledEvent;
import app.event.MarkerEvent24;
import app.event.PlayListChangedEvent;
import app.gift2.PlayerManager;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import app.textspan.VerticalCenterSpan;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import org.greenrobot.eventbus.Subscribe;

import dialog.ConfirmDialog;

import lantaren.contract.PlayerContract;

import java.util.ArrayList;
import java.util.List;

import lantaren.presenter.MusicPlayerPresenter;

import org.greenrobot.eventbus.ThreadMode;

import functions.ClickConsumer;

/**
 * Bottom sheet panel for the room's music playlist, with search, volume, seek bar, play mode and
 * transport buttons. The playback state comes from PlayerManager, and playerPresenter issues the
 * commands.
 */
public class PlayListFragment extends BaseSlice<RoomActivity, PlayListBinding> implements PlayerContract.View2, ClickConsumer<View> {

    public PlayListAdapter adapter;
    public List<SongInfo> songs = new ArrayList<>();
    public PlayerContract.Presenter playerPresenter;
    /**
     * Built with the no-argument constructor when the fragment is created, so it posts to that
     * thread's looper; refreshList queues its adapter notifications here, which means they run
     * after the current call returns.
     */
    public Handler handler = new Handler();
    /**
     * Index of the playing song in the list; -1 marks no row as playing. It is set only through
     * setPlayState.
     */
    public int playingIndex = -1;
    /**
     * refreshControls shows ic_circle for 0, ic_random for 1 and ic_loop for any other value, so
     * this starting value of 2 shows the loop icon until setPlayState supplies a mode.
     */
    public int playMode = 2;
    /**
     * Holds the last EnabledEvent value; while it is true the volume bar is disabled.
     */
    public boolean locked;

    @Override
    public PlayListBinding createBinding(@NotNullable LayoutInflater inflater, @NotNullable ViewGroup container) {
        return PlayListBinding.inflate(inflater,container,false) ;
    }

    @Override
    public void onContentReady() {
        // Registering here lets the @Subscribe methods below receive PlayListChangedEvent,
        // MarkerEvent24 and EnabledEvent.
        registerEventBus();
        adapter = new PlayListAdapter();
        TryLinearLayoutManager manager=new TryLinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        binding.songList.setLayoutManager(manager);
        binding.songList.setAdapter(adapter);
        // The presenter must exist before the listeners below are attached, because each of them
        // calls playerPresenter.
        playerPresenter = new MusicPlayerPresenter(this);
        //搜索相关
        binding.searchInput.addTextChangedListener(searchWatcher);
        binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Both the IME search action and a hardware Enter are consumed by returning true, but
        // doSearch runs only on the key-down event or when no KeyEvent is given, so one Enter
        // press searches once rather than on both down and up.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是“搜索”键
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode()==KeyEvent.KEYCODE_ENTER)) {
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        doSearch();
                    }
                    return true;
                }
                return false;
            }
        });
        //声音大小
        binding.volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This sends a volume for every progress change, whether the user drags the bar or
                // code sets it, as show does whenever the value differs.
                playerPresenter.setVolume(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //播放进度
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar counts whole seconds, so the label multiplies by 1000 to get the
                // milliseconds formatTime expects; for example 95 becomes 95000.
                binding.currentTimeText.setText(TimeUtils.formatTime(progress*1000,"mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.progressBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.progress_73eeb2_d9d9d9));
                binding.progressBar.setThumb(getActivity().getResources().getDrawable(R.mipmap.ic_progress_thumb));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.progressBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.progress_73eeb2_d9d9d9));
                binding.progressBar.setThumb(getActivity().getResources().getDrawable(R.mipmap.ic_progress_thumb));
                // Seeking happens only when the drag ends, so a drag sends one seekTo in
                // milliseconds instead of one per step.
                playerPresenter.seekTo(seekBar.getProgress()*1000);
            }
        });
        binding.playModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon does not change here; it changes only after the presenter calls
                // setPlayState with the new mode.
                playerPresenter.onPrepare();
            }
        });
        // Each of these buttons sends its clicks to accept(View), which picks the action by view
        // id.
        ViewClicks.clicks(binding.addButton, this);
        ViewClicks.clicks(binding.trashButton,this);
        ViewClicks.clicks(binding.lastButton,this);
        ViewClicks.clicks(binding.nextButton,this);
        ViewClicks.clicks(binding.playButton,this);
        ViewClicks.clicks(binding.clearButton,this);
        ViewClicks.clicks(binding.switchPlay,this);
        // Sets the initial icons and switch from the current PlayerManager state before any
        // presenter callback arrives.
        refreshControls();
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    /**
     * The switch is checked and the play button shows ic_play only when PlayerManager reports
     * state 2 together with type 1002; state 2 with any other type, or any other state, unchecks
     * the switch and shows ic_pause. The method ends with refreshList so rows pick up a changed
     * playingIndex.
     */
    private void refreshControls() {
        //控制播放
        if (PlayerManager.getInstance().getState() == 2 && PlayerManager.getInstance().getType() == 1002) {
            binding.playButton.setImageResource(R.mipmap.ic_play);
            binding.switchPlay.setChecked(true);
        } else {
            binding.switchPlay.setChecked(false);
            binding.playButton.setImageResource(R.mipmap.ic_pause);
        }
        //控制播放模式
        if (playMode == 0) {
            binding.playModeButton.setImageResource(R.mipmap.ic_circle);
        } else if (playMode == 1) {
            binding.playModeButton.setImageResource(R.mipmap.ic_random);
        } else {
            binding.playModeButton.setImageResource(R.mipmap.ic_loop);
        }

        refreshList();
    }


    /**
     * An empty or whitespace-only input still searches, passing an empty keyword to the presenter.
     */
    private void doSearch() {
        String keyword = binding.searchInput.getText().toString().trim();
        playerPresenter.searchSongs(keyword);
        KeyboardUtils.hideKeyboard(binding.searchInput);
    }

    /**
     * 显示歌曲列表
     */
    @Override
    public void setSongList(List<SongInfo> data) {
        // A null or empty result only swaps in the empty view; songs keeps its previous list and
        // no refresh is posted. A non-empty result is stored by reference, not copied.
        if (data == null || data.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.songList.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.songList.setVisibility(View.VISIBLE);
            songs = data;
            refreshList();
        }
    }

    @Override
    public void onPlaySongFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    /**
     * 更新音乐播放进度
     *
     * @param max      音乐总长度
     * @param progress 当前进度
     */
    @Override
    public void setProgress(long max, long progress) {
        // Both values arrive in milliseconds and the bar works in whole seconds. For example, max
        // 215500 and progress 61900 become 215 and 61, because integer division truncates.
        binding.progressBar.setMax((int)(max/1000));
        binding.progressBar.setProgress((int)(progress/1000));

        // Setting the bar's progress above can fire its listener, which writes its own time label;
        // these lines run afterwards, so their text is what stays on screen.
        if (progress <= 0) {
            binding.currentTimeText.setText(GuiHelper.getAppString(R.string.text_time_start));
        } else {
            binding.currentTimeText.setText(TimeUtils.formatTime(progress, "mm:ss"));
        }
        binding.totalTimeText.setText(TimeUtils.formatTime(max, "mm:ss"));
    }

    @Override
    public void setPlayState(int mode, int playingIndex) {
        this.playMode = mode;
        this.playingIndex = playingIndex;
        refreshControls();
    }

    public void onDetach() {

    }

    /**
     * Posting rather than notifying directly is why onBindViewHolder has to tolerate a list that
     * changed in between; setSongList and refreshControls both go through here.
     */
    public final void refreshList() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Created with the fragment, but it only reaches playerPresenter when text changes, which can
     * happen only after onContentReady attaches it.
     */
    public TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing does not search by itself; only an emptied field reloads the full list
            // through refreshAll, and a non-empty keyword waits for the search key.
            if (s.length() == 0 || TextUtils.isEmpty(s.toString())) {
                playerPresenter.refreshAll();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public class PlayListAdapter extends RecyclerView.Adapter<PlayListViewHolder> {
        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return songs == null ? 0 : songs.size();
        }

        @NotNullable
        @Override
        public PlayListViewHolder onCreateViewHolder(@NotNullable ViewGroup parent, int viewType) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_play_list, parent, false);
            return new PlayListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NotNullable PlayListViewHolder holder, final int position) {
            // setSongList can replace songs before a posted notify runs, so a position past the
            // current size is skipped instead of throwing.
            if(position>=songs.size()){
                return;
            }
            final SongInfo song = songs.get(position);
            // A row is marked as playing when its position equals playingIndex; the last argument
            // is true when PlayerManager reports state 2.
            holder.bind(position, song, playingIndex == position, PlayerManager.getInstance().getState() == 2);
        }
    }

    public class PlayListViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView infoView;
        public ImageView deleteButton;
        public ImageView playStateView;

        public PlayListViewHolder(@NotNullable View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.id_tv_name);
            deleteButton = itemView.findViewById(R.id.id_iv_delete);
            playStateView = itemView.findViewById(R.id.iv_play_state);
        }

        /**
         * The playing row shows its state icon and gets a selected name view; every other row
         * hides the icon.
         */
        public void bind(int position, final SongInfo song, boolean playing, boolean isPlayState) {
            if (playing) {
                playStateView.setVisibility(View.VISIBLE);
            } else {
                playStateView.setVisibility(View.GONE);
            }

            nameView.setSelected(playing);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(song.getName());
            sb.append(" - " + song.getSinger());

            // The text is "name - singer". The bold span covers the name, and the centering span
            // runs from the end of the name through the 3 characters of " - " plus the singer. For
            // name "Rain" and singer "Jo", bold covers 0 to 4 and centering covers 4 to 9, the
            // full length.
            sb.setSpan(new StyleSpan(Typeface.BOLD),0,song.getName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new VerticalCenterSpan(ScreenUtils.dp2pxSystem(12.0F)),song.getName().length(),song.getName().length() + song.getSinger().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameView.setText(sb);
            // The listeners are registered again on every bind and capture this row's song. The
            // delete icon passes the song to playSong, while a tap elsewhere on the row calls
            // play.
            ViewClicks.clicks(deleteButton, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    playerPresenter.playSong(song);
                }
            });

            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    playerPresenter.play(song);
                    // Clearing the field fires searchWatcher with empty text, which calls
                    // refreshAll, so a tap from search results returns to the full list.
                    binding.searchInput.setText("");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerPresenter is still null if this runs before onContentReady, so it is only touched once
        // it has been created.
        if (playerPresenter != null) {
            ((MusicPlayerPresenter) playerPresenter).unregisterEvents();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        // Any playlist change reported on the bus closes the panel instead of redrawing it.
        dismiss();
    }


    @Override
    public void onRefreshFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    public void onStop() {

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
    public void show() {
        super.show();
        //刷新音量
        binding.volumeBar.setProgress(playerPresenter.getPlayState());
    }

    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        // Pins the panel's bottom edge to the parent's bottom, so the slide animations open and
        // close it against the screen's lower edge.
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent24 event) {
        // MarkerEvent24 opens the panel and refreshes its volume bar.
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnabledEvent event) {
        locked = event.enabled;
        // The bar is disabled while the event's flag is true and enabled again when it is false.
        binding.volumeBar.setEnabled(!event.enabled);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()){
            case R.id.iv_add:
                getPresenter().startActivity(LocalMusicActivity.class);
                break;
            case R.id.tv_trash:
                // The confirm listener checks songs when the user confirms, not when the dialog
                // opens, and sends clearPlayList only if the list then has at least one song.
                new ConfirmDialog(getActivity()).setMessageText(R.string.text_clear_play_list).setConfirmListener(new ConfirmDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        if (songs.size() > 0) {
                            playerPresenter.clearPlayList();
                        }
                    }
                }).show();
                break;
            case R.id.iv_last:
                playerPresenter.previous();
                break;
            case R.id.iv_play:
                // State 2 pauses. Otherwise play starts only after a scan of the mic list: if any
                // seat holding the current user has mic state 3, the banned toast is shown and the
                // method returns without calling onRelease. A user on no seat passes straight
                // through.
                if(PlayerManager.getInstance().getState() == 2){
                    playerPresenter.pause();
                }else{
                    //检测自己是否在麦上，判断是否被封麦
                    List<MicInfo> micInfoList = LantaRenManager.getInstance().getMicInfoList();
                    for(MicInfo micInfo:micInfoList){
                        UserInfo micUser = micInfo.getMicUser();
                        if(micUser != null && micUser.getUserId() == UserSession.getInstance().getUser().userId){
                            if(micInfo.getMicState()==3){
                                Toaster.show(GuiHelper.getAppString(R.string.text_You_have_banned_wheat));
                                return;
                            }
                        }
                    }
                    playerPresenter.onRelease();
                }
                break;
            case R.id.iv_next:
                playerPresenter.next();
                break;
            case R.id.switch_play:
                // Unlike the play button, the switch starts playback without the mic-state check,
                // and while the state is 2 it calls stop rather than pause.
                if(PlayerManager.getInstance().getState()==2){
                    playerPresenter.stop();
                }else{
                    playerPresenter.onRelease();
                }
                break;
            default:
                break;
        }
    }
}
