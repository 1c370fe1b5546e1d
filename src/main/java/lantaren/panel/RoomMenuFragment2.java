/*
 * Bottom-sliding panel of room functions that rebuilds its item list each time it is shown and
 * lays the items out in a five-column grid. refreshMenu picks one of three builders: party room,
 * room owner, or everyone else. Each builder fills the shared items list, which MenuAdapter reads
 * by position. Each bound cell adds any badge view its type needs, and a tap runs that type's
 * action and then dismisses the panel. The panel also opens on RoomMenuShowEvent and rebuilds on
 * IntValueEventG; both are received only after onContentReady registers the event bus.
 */
package lantaren.panel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.main.view.GrandCeremonyRedView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomBgSelectActivity;
import com.brarito.guigui.lantaren.dialog.RoomFireSettingDialog;
import com.brarito.guigui.lantaren.dialog.RoomGifsSettingDialog;
import com.brarito.guigui.lantaren.dialog.RoomGiftSpecialEffectsDialog;
import com.brarito.guigui.lantaren.dialog.RoomSoundAdjustDialog;
import com.brarito.guigui.lantaren.view.DailySignatureReadView;
import com.brarito.guigui.lantaren.view.EggmachineView;
import com.brarito.guigui.lantaren.view.LovePartyReadView;
import com.brarito.guigui.lantaren.view.WeekStartReadView;

import app.event.MarkerEvent11;
import app.event.MarkerEvent14;
import app.event.MarkerEvent24;
import app.event.RoomMenuShowEvent;
import app.event2.IntValueEventG;

import app.base.slice.BaseSlice;
import com.telvavan.yindui.databinding.SliceRoomMenuBinding;
import app.binding.ItemRoomFuncMenuContainerBinding;
import com.lxj.xpopup.XPopup;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;
import app.pager.BindingViewHolder;
import functions.ClickConsumer;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import app.lantaren.game.GameSelectDialog;
import api.service.HomeApi;
import plugin.loader.PluginLoader;
import ui.dialog.WeekStarDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomMenuFragment2 extends BaseSlice<RoomActivity, SliceRoomMenuBinding> implements ClickConsumer<View> {

    /**
     * Item type codes stored in MenuItem.type; addEffectViews and the click handler in bind both
     * switch on them, so each value must stay distinct. The three builders below add only types 1,
     * 2, 3, 5, 6, 10, 14, 15 and 18.
     */
    public static final short TYPE_TOPIC = 1;
    //音效台
    public static final short TYPE_SOUND_CONSOLE = 2;
    public static final short TYPE_BG_MUSIC = 3;
    public static final short TYPE_ROOM_BG = 5;
    public static final short TYPE_FIRE = 6;
    public static final short TYPE_EGG_MACHINE = 8;

    //周星
    public static final short TYPE_WEEK_START = 9;
    //气氛组
    public static final short TYPE_ATMOSPHERE = 10;
    public static final short TYPE_LOVE_PARTY = 11;
    //每日签名
    public static final short TYPE_DAILY_SIGNATURE = 12;
    //跨夜红时
    public static final short TYPE_RED_TIMER = 13;
    //GIF
    public static final short TYPE_GIF = 14;
    //房间礼物特效
    public static final short TYPE_GIFT_EFFECTS = 15;
    //小游戏
    public static final short TYPE_MINI_GAME = 18;
    /**
     * Read by MenuAdapter by position; null until the first refreshMenu, after which each builder
     * replaces it with a new list.
     */
    public List<MenuItem> items;
    /**
     * Created in onContentReady; refreshMenu calls notifyDataSetChanged on it, so that setup must
     * have run before the panel is shown.
     */
    public MenuAdapter adapter;

    @Override
    public SliceRoomMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container){
        return SliceRoomMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean interceptsBack(){
        return true;
    }

    @Override
    public boolean isTransparent(){
        return true;
    }

    @Override
    public Animation getShowAnimation(){
        // Slides up from 150 dp below its resting place over 200 ms; getHideAnimation mirrors this
        // with a downward slide.
        int h = ScreenUtils.dp2pxSystem(150);
        Animation animation = new TranslateAnimation(0, 0, h, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public void show(){
        // Items are rebuilt before the base show, so the grid matches the current room type and
        // role each time the panel opens.
        refreshMenu();
        super.show();
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int layoutId){
        super.onPopupEvent(constraintSet, layoutId);
        // Adds a bottom-to-parent-bottom constraint on top of the base constraints, anchoring the
        // panel to the bottom edge where both slide animations start and end.
        constraintSet.connect(layoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public void accept(View v) throws Exception{
        // Both the root and the container report clicks here, but only the view with id
        // id_slice_room_menu dismisses; taps on the container fall through without effect.
        if (v.getId() == R.id.id_slice_room_menu) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMenuShowEvent event) {
            // Runs on the main thread because show touches views, and show also rebuilds the menu
            // items first.
            show();

    }

    @Override
    public Animation getHideAnimation(){
        int h = ScreenUtils.dp2pxSystem(150);
        Animation animation = new TranslateAnimation(0, 0, 0, h);
        animation.setDuration(200);
        return animation;
    }


    @Override
    public void onContentReady(){
        // Registers both onEvent subscribers; events posted before this point do not reach the
        // panel.
        registerEventBus();
        // Five columns, so the nine-item owner menu for room type 4 or 5 with GIF fills one full
        // row and four cells of a second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MenuAdapter();
        binding.recyclerView.setAdapter(adapter);

        ViewClicks.clicks(binding.idSliceRoomMenu, this);
        ViewClicks.clicks(binding.flRoomMenuContainer, this);
    }

    public final void showHelpDialog() {
        new GameSelectDialog(getActivity()).show();
    }


    private void refreshMenu() {
        // Clearing leaves items empty, which lets the chosen builder's empty check pass and build
        // a fresh list; without it the previous menu would be kept as is.
        if (items != null) items.clear();
        // Party rooms get the minimal menu regardless of ownership; the owner check is made only
        // outside party rooms.
        if (LantaRenManager.getInstance().isPartyRoom()) {
            buildMinimalMenu();
        } else if (getActivity().isCurrentUserOwner()) {
            buildFullMenu();
        } else {
            buildReducedMenu();
        }
        adapter.notifyDataSetChanged();
    }

    public final void buildMinimalMenu(){
        // Builds only when items is null or empty, which refreshMenu's clear ensures. Order:
        // background music, sound console, gift effects, whose icon shows the open or closed
        // variant according to shouldShowGiftEffects.
        if (items == null || items.size() == 0) {
            items = new ArrayList<MenuItem>();
            items.add(new MenuItem(TYPE_BG_MUSIC, GuiHelper.getAppString(R.string.text_bg_music), R.mipmap.ic_func_music));
            items.add(new MenuItem(TYPE_SOUND_CONSOLE, GuiHelper.getAppString(R.string.sound_console), R.mipmap.ic_sound_console));
            if (GuiHelper.shouldShowGiftEffects()) {
                items.add(new MenuItem(TYPE_GIFT_EFFECTS, GuiHelper.getAppString(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_open));
            } else {
                items.add(new MenuItem(TYPE_GIFT_EFFECTS, GuiHelper.getAppString(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_close));
            }
        }
    }

    public final void buildReducedMenu(){
        if (items == null || items.size() == 0) {
            // Starts with topic and sound console; outside room type 2, background music is
            // inserted at index 1 between them. In types 4 and 5 a room manager also gets fire
            // and, if the plugin enables it, GIF. Example: type 4, manager, GIF on → topic,
            // background music, sound console, fire, GIF, gift effects.
            items = new ArrayList<MenuItem>();
            items.add(new MenuItem(TYPE_TOPIC, GuiHelper.getAppString(R.string.text_func_topic), R.mipmap.ic_func_topic));
            items.add(new MenuItem(TYPE_SOUND_CONSOLE, GuiHelper.getAppString(R.string.sound_console), R.mipmap.ic_sound_console));

            if (LantaRenManager.getInstance().getRoomType() != 2) {
                items.add(1, new MenuItem(TYPE_BG_MUSIC, GuiHelper.getAppString(R.string.text_bg_music), R.mipmap.ic_func_music));

                if (LantaRenManager.getInstance().getRoomType() == 4 || LantaRenManager.getInstance().getRoomType() == 5) {
                    if (RoomManagerStore.getInstance().isSelfManager()) {
                        items.add(new MenuItem(TYPE_FIRE, GuiHelper.getAppString(R.string.fire_num), R.mipmap.ic_room_func_fire));
                        if (PluginLoader.getInstance().getPlugin().isGifEnabled())
                            items.add(new MenuItem(TYPE_GIF, GuiHelper.getAppString(R.string.gif_num), R.mipmap.ic_room_func_gif));
                    }
                }
            }

            // Gift effects is always appended last, after any room-type entries.
            if (GuiHelper.shouldShowGiftEffects()) {
                items.add(new MenuItem(TYPE_GIFT_EFFECTS, GuiHelper.getAppString(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_open));
            } else {
                items.add(new MenuItem(TYPE_GIFT_EFFECTS, GuiHelper.getAppString(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_close));
            }
        }
    }

    /**
     * Owner menu. Type 2 yields sound console, background music, room background, atmosphere, gift
     * effects, mini game. Other types insert topic at index 0, and types 4 and 5 append fire and
     * optional GIF. Example: type 4 with GIF → topic, background music, sound console, room
     * background, fire, GIF, atmosphere, gift effects, mini game.
     */
    public final void buildFullMenu(){
        if (items == null || items.size() == 0) {
            items = new ArrayList<MenuItem>();
            items.add(new MenuItem(TYPE_SOUND_CONSOLE, GuiHelper.getAppString(R.string.sound_console), R.mipmap.ic_sound_console));
            MenuItem bgItem = new MenuItem(TYPE_ROOM_BG, GuiHelper.getAppString(R.string.room_bg), R.mipmap.ic_func_bg);
            items.add(bgItem);

            if (LantaRenManager.getInstance().getRoomType() != 2) {
                items.add(0, new MenuItem(TYPE_TOPIC, GuiHelper.getAppString(R.string.text_func_topic), R.mipmap.ic_func_topic));

                if (LantaRenManager.getInstance().getRoomType() == 4 || LantaRenManager.getInstance().getRoomType() == 5) {
                    MenuItem fireItem = new MenuItem(TYPE_FIRE, GuiHelper.getAppString(R.string.fire_num), R.mipmap.ic_room_func_fire);
                    items.add(fireItem);
                    if (PluginLoader.getInstance().getPlugin().isGifEnabled()) {
                        MenuItem gifItem = new MenuItem(TYPE_GIF, GuiHelper.getAppString(R.string.gif_num), R.mipmap.ic_room_func_gif);
                        items.add(gifItem);
                    }

                }
            }
            // Inserted after the room-type branch, so index 1 lands right after topic when topic
            // exists, or right after sound console when it does not.
            items.add(1, new MenuItem(TYPE_BG_MUSIC, GuiHelper.getAppString(R.string.text_bg_music), R.mipmap.ic_func_music));


            MenuItem atmosphereItem = new MenuItem(TYPE_ATMOSPHERE, GuiHelper.getAppString(R.string.room_atmosphere), R.mipmap.ic_room_func_atmosphere);
            items.add(atmosphereItem);
            if (GuiHelper.shouldShowGiftEffects()) {
                items.add(new MenuItem(TYPE_GIFT_EFFECTS, GuiHelper.getAppString(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_open));
            } else {
                items.add(new MenuItem(TYPE_GIFT_EFFECTS, GuiHelper.getAppString(R.string.account_gift_and_effects), R.mipmap.icon_gifteffects_close));
            }
            items.add(new MenuItem(TYPE_MINI_GAME, GuiHelper.getAppString(R.string.mini_game), R.mipmap.ic_room_func_mini_game));

        }
    }

    /**
     * @param event 收到接受广播数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEventG event) {
        // Rebuilds the menu for any such event; the event's contents are not read.
        refreshMenu();
    }

    public class MenuAdapter extends RecyclerView.Adapter<BindingViewHolder>{

        @Override
        public int getItemCount(){
            // Zero before the first refresh, while items is still null.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position){
            // The type is the clock time cast to int, so calls in different milliseconds get
            // different types. A holder is reused only for a position requesting the same type,
            // and each new type gets a freshly inflated cell.
            return (int) System.currentTimeMillis();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position){
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            // Every view type inflates the same cell layout; viewType itself is not used.
            return new MenuItemViewHolder(ItemRoomFuncMenuContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class MenuItemViewHolder extends BindingViewHolder<MenuItem, ItemRoomFuncMenuContainerBinding> {

        public MenuItemViewHolder(ItemRoomFuncMenuContainerBinding itemBind){
            super(itemBind);
        }

        //添加上去额外的效果
        public final void addEffectViews(MenuItem item){
            // Badge views are 10 dp squares pinned to the cell's top-right corner with 6 dp top
            // and right margins. They are added to rlContainer on every bind of a badge-bearing
            // type.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dp2pxSystem(10), ScreenUtils.dp2pxSystem(10));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, ScreenUtils.dp2pxSystem(6), ScreenUtils.dp2pxSystem(6), 0);
            switch (item.type) {
                case TYPE_GIF:
                case TYPE_MINI_GAME:
                case TYPE_TOPIC:
                case TYPE_ROOM_BG:
                case TYPE_BG_MUSIC:
                case TYPE_FIRE:
                case TYPE_ATMOSPHERE:
                case TYPE_SOUND_CONSOLE:
                    // Plain function entries get no badge.
                    break;
                case TYPE_EGG_MACHINE:
                    EggmachineView eggmachineView = new EggmachineView(getActivity());
                    eggmachineView.setLayoutParams(layoutParams);
                    binding.rlContainer.addView(eggmachineView);
                    break;
                case TYPE_WEEK_START:
                    WeekStartReadView weekStartReadView = new WeekStartReadView(getActivity());
                    weekStartReadView.setLayoutParams(layoutParams);
                    binding.rlContainer.addView(weekStartReadView);
                    break;
                case TYPE_RED_TIMER:
                    AcrossNightRedTimerView acrossNightRedTimerView = new AcrossNightRedTimerView(getActivity());
                    acrossNightRedTimerView.setLayoutParams(layoutParams);
                    binding.rlContainer.addView(acrossNightRedTimerView);
                    // Red timer adds two badge views sharing one set of layout params, so both sit
                    // at the same corner.
                    GrandCeremonyRedView grandCeremonyRedView = new GrandCeremonyRedView(getActivity());
                    grandCeremonyRedView.setLayoutParams(layoutParams);
                    binding.rlContainer.addView(grandCeremonyRedView);
                    break;
                case TYPE_LOVE_PARTY:
                    LovePartyReadView partyReadView = new LovePartyReadView(getActivity());
                    partyReadView.setLayoutParams(layoutParams);
                    binding.rlContainer.addView(partyReadView);
                    break;
                case TYPE_DAILY_SIGNATURE:
                    DailySignatureReadView dailySignatureRankView = new DailySignatureReadView(getActivity());
                    dailySignatureRankView.setLayoutParams(layoutParams);
                    binding.rlContainer.addView(dailySignatureRankView);
                    break;
            }
        }

        @Override
        public void bind(final MenuItem item, int position){
            // bind is the only caller of addEffectViews; badges go in before the title and icon
            // are set.
            addEffectViews(item);
            binding.tvTitle.setText(item.title);
            // A non-empty iconUrl, set only by the URL constructor, takes priority; otherwise the
            // resource id is shown.
            if(!TextUtils.isEmpty(item.iconUrl)){
                ImageUtil.loadDefault(binding.ivPic, item.iconUrl);
            }else{
                binding.ivPic.setImageResource(item.iconRes);
            }
            ViewClicks.clicks(binding.rlContainer, new ClickConsumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Dispatches on the captured item's type. Background music, topic and
                    // atmosphere are handed off as events to other subscribers. The dialog types
                    // open XPopup popups that ignore outside touches but close on back.
                    switch (item.type) {
                        case TYPE_MINI_GAME:
                            showHelpDialog();
                            break;
                        case TYPE_ROOM_BG:
                            getPresenter().startActivity(RoomBgSelectActivity.class);
                            break;
                        case TYPE_BG_MUSIC:
                            EventBus.getDefault().post(new MarkerEvent24());
                            break;
                        case TYPE_SOUND_CONSOLE:
                            RoomSoundAdjustDialog consoleDialog = new RoomSoundAdjustDialog(getActivity());
                            new XPopup.Builder(getActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(true)
                                    .asCustom(consoleDialog)
                                    .show();
                            break;
                        case TYPE_TOPIC:
                            EventBus.getDefault().post(new MarkerEvent11());
                            break;
                        case TYPE_FIRE:
                            RoomFireSettingDialog fireDialog = new RoomFireSettingDialog(getActivity());
                            new XPopup.Builder(getActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(true)
                                    .asCustom(fireDialog)
                                    .show();
                            break;
                        case TYPE_EGG_MACHINE:
                            PluginLoader.getInstance().getPlugin().openMall();
                            EggmachineView.markEggShown();
                            break;
                        case TYPE_RED_TIMER:
                            WeekStarDialog grandCeremonyDialog = new WeekStarDialog(getActivity());
                            // extra is set only through setExtra, which none of the builders here
                            // call, so it may be null at this point.
                            grandCeremonyDialog.setUrl(item.extra);
                            grandCeremonyDialog.show();
                            GrandCeremonyRedView.disableTimer();
                            HomeApi.fetchRedDotTips();
                            break;
                        case TYPE_WEEK_START:
                            WeekStarDialog.create(getActivity()).show();
                            WeekStartReadView.clearRedDot();
                            break;
                        case TYPE_ATMOSPHERE:
                            EventBus.getDefault().post(new MarkerEvent14());
                            break;
                        case TYPE_GIF:
                            RoomGifsSettingDialog roomGifsSettingDialog = new RoomGifsSettingDialog(getActivity());
                            new XPopup.Builder(getActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(true)
                                    .asCustom(roomGifsSettingDialog)
                                    .show();
                            break;
                        case TYPE_LOVE_PARTY:
                            LovePartyReadView.openRankPage();
                            break;
                        case TYPE_GIFT_EFFECTS:
                            RoomGiftSpecialEffectsDialog specialEffectsDialog = new RoomGiftSpecialEffectsDialog(getActivity());
                            new XPopup.Builder(getActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(true)
                                    .asCustom(specialEffectsDialog)
                                    .show();
                            break;
                    }
                    // Runs after every branch, including types with no case, so any tap on a cell
                    // closes the menu.
                    RoomMenuFragment2.this.dismiss();
                }
            });
        }
    }

    /**
     * One grid cell: type selects its badge and click action, and the icon comes from iconUrl when
     * that is non-empty, else from iconRes.
     */
    public class MenuItem{
        public int type;
        public String title;
        public int iconRes;
        public String iconUrl;
        public String extra;

        public MenuItem(int type, String title, int iconRes){
            this.type = type;
            this.title = title;
            this.iconRes = iconRes;
        }

        public void setExtra(String extra){
            this.extra = extra;
        }

        /**
         * URL-icon variant; iconRes stays 0 here, and bind reads it only when iconUrl is empty.
         */
        public MenuItem(int n, String s, String url){
            type = n;
            title = s;
            this.iconUrl = url;
        }
    }

}
