/*
 * Shows a user's game certification cards as a swipeable Banner, and each card holds a horizontal
 * row of partner position slots. bindData records whether the viewer owns the cards, then
 * setAdapterData builds a GameCardAdapter over the certifications and restores the remembered
 * page. Tapping a slot goes through LugLocationAdapter.onSlotClick to one of three dialogs, or to
 * a profile screen. The dialogs' outcomes go out through CardCallBack, and they store the card's
 * banner index in mCurrentItem, which the next setAdapterData applies again. The self flag,
 * mCurrentItem and cardCallBack are shared by the view, its adapters and the static click helpers.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;
import com.brarito.guigui.main.dialog.BuyLugLocationDialog;
import com.brarito.guigui.main.dialog.SelectLugDialog;
import com.brarito.guigui.userCenter.activity.GameCardActivity;
import com.brarito.guigui.userCenter.activity.GameCardEditActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GameCardBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import app.binding.GameCardViewBinding;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.SafeTypeParser;

import dialog.ListDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import com.lxj.xpopup.XPopup;

/**
 * 游戏名片
 *
 */
public final class GameCardView extends RelativeLayout {

    /**
     * Set by bindData. Within this class it is only read back through getUserId.
     */
    public int userId;

    /**
     * Receives the unlock, select and replace actions. When it is null those actions are skipped,
     * but mCurrentItem is still updated.
     */
    @Nullable
    public CardCallBack cardCallBack;

    /**
     * Replaced on every setAdapterData call. It stays null when mContext is null, and then the
     * Banner gets a null adapter.
     */
    @Nullable
    public GameCardAdapter mAdapter;

    /**
     * Boxed and compared with Objects.equals against TRUE everywhere, so null (before bindData)
     * behaves like a visitor, not the owner.
     */
    @Nullable
    public Boolean self;

    /**
     * Created in inflateView. Every later access checks it for null before touching bannerView.
     */
    @Nullable
    public GameCardViewBinding binding;


    /**
     * The construction context. setAdapterData builds an adapter only while this is non-null, so
     * setMContext(null) leaves the banner without one.
     */
    @Nullable
    public  Context mContext;

    /**
     * Banner page to restore. The dialog outcomes set it to the tapped card's adapter position,
     * and setAdapterData jumps back to it after rebuilding the adapter.
     */
    public int mCurrentItem;

    /**
     * All three constructors store the context before inflating, because the adapter built later
     * reads mContext.
     */
    public GameCardView(@NonNull Context context) {
       super(context);
        this.mContext = context;
        inflateView(context);
    }

    public GameCardView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        inflateView(context);
    }

    public GameCardView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
        inflateView(context);

    }

    /**
     * Inflates the layout without a parent and attaches its root here. Every constructor calls
     * this, so binding exists before bindData can run.
     */
    public final void inflateView(Context context) {
        binding =  GameCardViewBinding.inflate(LayoutInflater.from(context));
        // MATCH_PARENT in both dimensions makes the inflated layout fill this view.
        addView( binding!=null?binding.getRoot():null,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // initListeners registers nothing at present. The call only fixes where listener setup
        // would run, after the layout is attached.
        initListeners();
    }

    public final void initListeners() {
    }

    /**
     * Null until bindData or setSelf runs.
     */
    @Nullable
    public final Boolean getSelf() {
        return self;
    }


    /**
     * isSelf marks whether the viewer owns the card, and userId is stored. The banner is rebuilt
     * from the bean's certifications.
     */
    public final void bindData(@NonNull GameDataBean gameDataBean, boolean isSelf, int userId) {
        // self has to be assigned before setAdapterData, because it decides whether a blank card
        // is appended and which click paths the adapter offers.
        this.self = isSelf;
        this.userId = userId;
        setAdapterData(gameDataBean.getUserGameCertifications());
    }


    /**
     * Rebuilds the banner from the given certifications: it adds an owner-only blank entry, makes
     * a new adapter, sets visibility and restores the page.
     */
    private final void setAdapterData(ArrayList<UserGameCertificationsBean> arrayList) {
        // For the owner, a default-constructed bean is appended to the caller's own list rather
        // than a copy. That extra page is meant to serve as the add-card placeholder, which
        // onBindView shows when its gameId is -1.
        if (Objects.equals(this.self, Boolean.TRUE) && arrayList != null) {
            arrayList.add(new UserGameCertificationsBean());
        }
        Context context = this.mContext;
        // A fresh adapter on each call also fetches the game catalogue again from
        // ResourceDownloadManager.
        this.mAdapter = context != null ? new GameCardAdapter(arrayList, context) : null;
        GameCardViewBinding gameCardViewBinding = binding;
        if (gameCardViewBinding != null) {
            Banner bannerView = gameCardViewBinding.bannerView;
            if(bannerView!=null) {
                Banner banner = bannerView.setAdapter(this.mAdapter);
                if (banner!=null){
                    // The gallery effect is applied only when setAdapter returned the banner.
                    banner.setBannerGalleryEffect(8,8,8,0.0f);
                }
            }
        }
        // The banner is hidden only for a non-null empty list. A null list leaves it visible. For
        // example, an owner with no certifications has one blank entry after the append, so the
        // banner shows; a visitor with none gets GONE.
        if (arrayList!=null&&arrayList.isEmpty()){
            if (binding!=null&&binding.bannerView!=null) {
                binding.bannerView.setVisibility(View.GONE);
            }
        }else{
            if (binding!=null&&binding.bannerView!=null) {
                binding.bannerView.setVisibility(View.VISIBLE);
            }
        }
        if (binding!=null) {
            Banner bannerView = binding.bannerView;
            if(bannerView!=null) {
                // Jumps without animation to the remembered page, so after a callback leads to a
                // rebind the user stays on the card they acted on.
                bannerView.setCurrentItem(this.mCurrentItem, false);
            }
        }

    }

    /**
     * 解锁位置弹窗
     */
    public final void showBuyLugDialog(@NonNull UserGamePartnerPositionsBean userGamePartnerPositionsBean, final int position) {
        // Shows the unlock-position dialog for a locked slot. position is the banner index of the
        // card holding the slot.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BuyLugLocationDialog buyLugLocationDialog = new BuyLugLocationDialog(getContext());
        buyLugLocationDialog.setData(userGamePartnerPositionsBean);
        buyLugLocationDialog.setOnClickCallBack(new BuyLugLocationDialog.ClickCallBack() {
            @Override
            public void onClick() {
                // The diamond balance must be at least the slot's unlock worth. For example, a
                // balance of 50 against a worth of 100 shows the insufficient-balance toast and
                // returns before any callback or page update.
                if (BalanceManager.getInstance().getDiamondBalance() < userGamePartnerPositionsBean.getUnLockPositionWorth()) {
                    GuiHelper.showInsufficientBalanceToast(buyLugLocationDialog.getContext());
                    return;
                }
                CardCallBack cardCallBack = GameCardView.this.getCardCallBack();
                if (cardCallBack != null) {
                    Integer positionId = userGamePartnerPositionsBean.getPositionId();
                    // A missing positionId is sent as 1. The state argument is always 11 from this
                    // caller.
                    cardCallBack.onUnlockPosition(positionId != null ? positionId.intValue() : 1, 11);
                }
                // Remembers the card so the next bind returns to it.
                GameCardView.this.setMCurrentItem(position);
            }
        });
        builder.asCustom(buyLugLocationDialog).show();
    }

    /**
     * 列表弹窗
     */
    public final void showActionDialog(int gameId, @NonNull UserGamePartnerPositionsBean dataBean, @NonNull List<UserGamePartnerPositionsBean> list, int position) {
        // Visitors get no menu. Tapping an occupied slot opens the occupant's profile, with -1 as
        // the id when no occupant info is present.
        if (!Objects.equals(this.self, Boolean.TRUE)) {
            Context context = getContext();
            CacheUserSimpleInfo cacheUserSimpleInfo = dataBean.getCacheUserSimpleInfo();
            NewUserDetailActivity.start(context, cacheUserSimpleInfo != null ? cacheUserSimpleInfo.getUserId() : -1, 0);
            return;
        }
        // The owner's menu has three items with ids 111, 222 and 333, all drawn in the same white
        // colour resource.
        ArrayList<ListDialog.ListItem> arrayList = new ArrayList<>();
        arrayList.add(new ListDialog.ListItem(getContext().getString(R.string.text_game_card_dialog_item_1), 111, R.color.c_ffffff));
        arrayList.add(new ListDialog.ListItem(getContext().getString(R.string.text_game_card_dialog_item_2), 222, R.color.c_ffffff));
        arrayList.add(new ListDialog.ListItem(getContext().getString(R.string.text_game_card_dialog_item_3), 333, R.color.c_ffffff));
        new ListDialog(getContext(), GuiHelper.getAppString(R.string.cancel), arrayList, new ListDialog.OnItemSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemSelected(ListDialog.ListItem listItem, int index) {
                // Dispatch by id: 222 opens the user picker for this slot, 333 reports
                // onSelectOther, and any other id (including 111) opens the occupant's profile.
                int itemId = (int) listItem.id;
                if (itemId != 222) {
                    if (itemId != 333) {
                        Context context = GameCardView.this.getContext();
                        CacheUserSimpleInfo cacheUserSimpleInfo = dataBean.getCacheUserSimpleInfo();
                        NewUserDetailActivity.start(context, cacheUserSimpleInfo != null ? cacheUserSimpleInfo.getUserId() : -1, 0);
                        return;
                    }
                    CardCallBack cardCallBack = GameCardView.this.getCardCallBack();
                    if (cardCallBack != null) {
                        Integer positionId = dataBean.getPositionId();
                        // The user id is sent as the literal "0", and a missing positionId becomes
                        // 1.
                        cardCallBack.onSelectOther(gameId, "0", positionId != null ? positionId.intValue() : 1);
                    }
                    GameCardView.this.setMCurrentItem(position);
                    return;
                }
                GameCardView gameCardView = GameCardView.this;
                CacheUserSimpleInfo cacheUserSimpleInfo = dataBean.getCacheUserSimpleInfo();
                // Passes the current occupant's id, or -1, together with the full slot list, so
                // the picker can check for duplicates.
                gameCardView.showSelectLugDialog(cacheUserSimpleInfo != null ? cacheUserSimpleInfo.getUserId() : -1, Integer.valueOf(gameId), dataBean, list, position);
            }
        }).show();
    }

    /**
     * 选择用户弹窗
     */
    public final void showSelectLugDialog(int occupantId, @Nullable Integer gameId, @NonNull UserGamePartnerPositionsBean dataBean, @NonNull List<UserGamePartnerPositionsBean> list, int position) {
        // The picker's selection is handed to onLugUserSelected, whose boolean result goes back to
        // the dialog callback.
        SelectLugDialog selectLugDialog = new SelectLugDialog(getContext(),
                userContractInfoBean -> onLugUserSelected(list, this, gameId, dataBean, position, userContractInfoBean));
        // Gives the picker every slot of this card.
        selectLugDialog.setUserIds(list);
        // Back press closes the dialog, an outside touch does not, dragging is off and the popup
        // is destroyed on dismiss.
        new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(false).autoDismiss(Boolean.TRUE).enableDrag(false).isDestroyOnDismiss(true).asCustom(selectLugDialog).show();
    }

    /**
     * 选中的用户已在其他位置时提示并返回 false，否则回调选中结果
     */
    public static final boolean onLugUserSelected(List list, GameCardView gameCardView, Integer gameId, UserGamePartnerPositionsBean userGamePartnerPositionsBean, int position, UserContractInfoBean userContractInfoBean) {
        // Rejects a user who already holds a slot on this card. Otherwise it reports the selection
        // and remembers the card.
        UserGamePartnerPositionsBean takenPosition = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UserGamePartnerPositionsBean next = (UserGamePartnerPositionsBean) it.next();
            CacheUserSimpleInfo cacheUserSimpleInfo = next.getCacheUserSimpleInfo();
            Integer userId = cacheUserSimpleInfo != null ? Integer.valueOf(cacheUserSimpleInfo.getUserId()) : null;
            CacheUserSimpleInfo user = userContractInfoBean.getUser();
            Integer selectedUserId = user != null ? Integer.valueOf(user.getUserId()) : null;
            // Objects.equals also matches null with null. So when the picked contract has no user,
            // any slot without an occupant counts as taken. For example, with slots [user 7,
            // empty], picking user 7 is rejected, picking user 9 passes, and picking a contract
            // with no user matches the empty slot and is rejected.
            if (Objects.equals(userId, selectedUserId)) {
                takenPosition = next;
                break;
            }
        }
        if (takenPosition != null) {
            Toaster.show(R.string.text_game_card_yonghu_selected);
            // On a duplicate the callback is not called and mCurrentItem is left unchanged.
            return false;
        }
        CardCallBack cardCallBack = gameCardView.cardCallBack;
        if (cardCallBack != null) {
            CacheUserSimpleInfo selectedUser = userContractInfoBean.getUser();
            // The picked id is passed as a string, and as an empty string when the contract has no
            // user.
            String selectedId = selectedUser != null ? String.valueOf(selectedUser.getUserId()) : "";
            Integer positionId = userGamePartnerPositionsBean.getPositionId();
            // A null gameId is sent as -1 and a missing positionId as 1, the same defaults used by
            // the other dialogs.
            cardCallBack.onSelectUser(gameId != null ? gameId.intValue() : -1, selectedId, positionId != null ? positionId.intValue() : 1);
        }
        // Set even when no callback is registered.
        gameCardView.mCurrentItem = position;
        return true;
    }


    @Nullable
    public final CardCallBack getCardCallBack() {
        return this.cardCallBack;
    }

    @Nullable
    public final GameCardAdapter getMAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public final Context getMContext() {
        return this.mContext;
    }


    public final int getMCurrentItem() {
        return this.mCurrentItem;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setCardCallBack(@Nullable CardCallBack cardCallBack) {
        this.cardCallBack = cardCallBack;
    }

    public final void setMAdapter(@Nullable GameCardAdapter gameCardAdapter) {
        this.mAdapter = gameCardAdapter;
    }

    public final void setMContext(@Nullable Context context) {
        this.mContext = context;
    }


    public final void setMCurrentItem(int currentItem) {
        this.mCurrentItem = currentItem;
    }

    public final void setSelf(@Nullable Boolean self) {
        this.self = self;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * 回调接口
     */
    public interface CardCallBack {
        /**
         * Called from the owner menu's item 333. The shown caller always passes "0" as userId.
         */
        void onSelectOther(int gameId, @Nullable String userId, int positionId);

        /**
         * Called only after the picked user passes the duplicate check in onLugUserSelected.
         */
        void onSelectUser(int gameId, @Nullable String userId, int positionId);

        /**
         * Called from the unlock dialog after the diamond balance check.
         */
        void onUnlockPosition(int positionId, int state);
    }


    /**
     * 适配器
     */
    public final class GameCardAdapter extends BannerAdapter<UserGameCertificationsBean, GameCardAdapter.CardViewHolder> {

        /**
         * The construction context, used here to read the location format string.
         */
        @NonNull
        public final Context context;

        /**
         * Game catalogue from ResourceDownloadManager. findTypeValue, onBindView and onEditClick
         * look up entries in it by gameId.
         */
        @Nullable
        public List<? extends GameCardItemBean> gameItems;

        public GameCardAdapter(@Nullable ArrayList<UserGameCertificationsBean> arrayList, @NonNull Context context) {
            super(arrayList);
            this.context = context;
            this.gameItems = ResourceDownloadManager.getInstance().getGameCards();
        }

        /**
         * Unchecked cast of the wildcard list. Callers only read from it.
         */
        @Nullable
        public final List<GameCardItemBean> getGameItems() {
            return (List<GameCardItemBean>) this.gameItems;
        }

        @NonNull
        public final Context getAdapterContext() {
            return this.context;
        }

        /**
         * 格式化类型名称
         */
        @NonNull
        public final String formatTypeNames(@Nullable Integer gameId, int type, @Nullable String ids) {
            // Splits a comma-separated id string, parses each part with SafeTypeParser.toInt,
            // looks it up with findTypeValue and appends a space after every value. For example,
            // "3,5" gives value(3) + " " + value(5) + " ", trailing space included. A null or
            // empty input returns "".
            StringBuilder sb = new StringBuilder();
            if (ids != null && ids.length() > 0 && ids != null) {
                List parts = StringsKt.split(ids, new String[]{","}, false, 0);
                if (parts != null) {
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        sb.append(findTypeValue(gameId, type, Integer.valueOf(SafeTypeParser.INSTANCE.toInt((String) it.next()))));
                        sb.append(" ");
                    }
                }
            }
            return sb.toString();
        }

        /**
         * Resolves a type id to its display text for one game: type 1 reads zone entries, 2 level
         * entries and 3 location entries.
         */
        @NonNull
        public final String findTypeValue(@Nullable Integer gameId, int type, @Nullable Integer typeId) {
            String value;
            Object obj;
            List<? extends GameCardItemBean> gameItem = this.gameItems;
            GameCardItemBean gameCardItemBean = null;
            if (gameItem != null) {
                Iterator it = gameItem.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (gameId != null && ((GameCardItemBean) obj).getGameId() == gameId.intValue()) {
                        break;
                    }
                }
                gameCardItemBean = (GameCardItemBean) obj;
            }
            // Without a catalogue, a matching game or a gameId, the raw id is returned as text,
            // which is "null" when typeId is null. For example, game 5 missing from the catalogue
            // with typeId 9 gives "9".
            if (gameCardItemBean == null) {
                return String.valueOf(typeId);
            }
            if (type == 1) {
                List<GameCardItemBean.GameCardTypeInfo> gameZoneInfos = gameCardItemBean.getGameZoneInfos();
                Iterator it = gameZoneInfos.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (typeId != null && ((GameCardItemBean.GameCardTypeInfo) obj).getId() == typeId.intValue()) {
                        break;
                    }
                }
                GameCardItemBean.GameCardTypeInfo gameCardTypeInfo = (GameCardItemBean.GameCardTypeInfo) obj;
                if (gameCardTypeInfo != null) {
                    value = gameCardTypeInfo.getValue();
                } else {
                    value = null;
                }
                // A known game with no matching entry, or an entry with a null value, falls
                // through to an empty string rather than the raw id.
                if (value != null) {
                    return value;
                }
            } else if (type == 2) {
                List<GameCardItemBean.GameCardTypeInfo> gameLevelInfos = gameCardItemBean.getGameLevelInfos();
                Iterator it = gameLevelInfos.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (typeId != null && ((GameCardItemBean.GameCardTypeInfo) obj).getId() == typeId.intValue()) {
                        break;
                    }
                }
                GameCardItemBean.GameCardTypeInfo gameCardTypeInfo = (GameCardItemBean.GameCardTypeInfo) obj;
                if (gameCardTypeInfo != null) {
                    value = gameCardTypeInfo.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
            } else if (type == 3) {
                List<GameCardItemBean.GameCardTypeInfo> gameLocationInfos = gameCardItemBean.getGameLocationInfos();
                Iterator it = gameLocationInfos.iterator();
                while (true) {
                   if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (typeId != null && ((GameCardItemBean.GameCardTypeInfo) obj).getId() == typeId.intValue()) {
                        break;
                    }
                }
                GameCardItemBean.GameCardTypeInfo gameCardTypeInfo = (GameCardItemBean.GameCardTypeInfo) obj;
                if (gameCardTypeInfo != null) {
                    value = gameCardTypeInfo.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
            } else {
                // Any type other than 1, 2 or 3 returns the raw id text, even for a known game.
                return String.valueOf(typeId);
            }
            return "";
        }

        /**
         * 绑定数据
         */
        @Override
        public void onBindView(@Nullable CardViewHolder cardViewHolder, @NonNull UserGameCertificationsBean data, int position, int size) {
            // A gameId of -1 marks the placeholder page, and every other value, null included,
            // renders a real card. Both branches set visibility explicitly because banner holders
            // are reused across pages.
            if (data.getGameId()==null||data.getGameId() != -1) {
                View content = cardViewHolder!=null?cardViewHolder.getContentLayout():null;
                if (content!=null){
                    content.setVisibility(View.VISIBLE);
                }
                View empty = cardViewHolder!=null?cardViewHolder.getEmptyLayout():null;
                if (empty!=null){
                    empty.setVisibility(View.GONE);
                }
                TextView gameNameTv = cardViewHolder!=null?cardViewHolder.getGameName():null;
                if (gameNameTv!=null){
                    gameNameTv.setText(data.getGameNickName());
                }
                TextView gameName = cardViewHolder!=null?cardViewHolder.getGameName():null;
                // Long-pressing the game name copies it and shows the success text.
                GuiHelper.bindCopyIdOnLongPress(gameName, GuiHelper.getAppString(R.string.text_game_card_name_replication_succeeded));
                List<? extends GameCardItemBean> gameItem = this.gameItems;

                GameCardItemBean gameCardItemBean;
                if (gameItem != null) {
                    Iterator<? extends GameCardItemBean> iterator = gameItem.iterator();

                    while (true) {
                        if (iterator.hasNext()) {
                            GameCardItemBean next = iterator.next();
                            // A card with a null gameId never matches a catalogue entry, so no
                            // images are loaded for it.
                            if (!(data.getGameId()==null||next.getGameId() != data.getGameId())) {
                                gameCardItemBean = next;
                                break;
                            }
                        } else {
                            gameCardItemBean = null;
                            break;
                        }
                    }
                }else{
                    gameCardItemBean = null;
                }
                if (gameCardItemBean!=null){
                    // Both images load only when the catalogue has this game.
                    ImageUtil.loadDefault(cardViewHolder!=null?cardViewHolder.getBgImage():null, UrlManager.getImageUrl(gameCardItemBean.getGameTopImg()));
                    ImageUtil.loadDefault(cardViewHolder!=null?cardViewHolder.getGamePic():null,UrlManager.getImageUrl(gameCardItemBean.getGameEntranceIcon()));
                }
                TextView tier = cardViewHolder!=null?cardViewHolder.getTier():null;
                if (tier!=null){
                    // The tier uses the level list (type 2) and the region uses the zone list
                    // (type 1), each showing the raw id when the game is unknown.
                    tier.setText(findTypeValue(data.getGameId(), 2, data.getGameLevelId()));
                }
                TextView serverRegion = cardViewHolder!=null?cardViewHolder.getServerRegion():null;
                if (serverRegion!=null){
                    serverRegion.setText(findTypeValue(data.getGameId(), 1, data.getGameZoneId()));
                }

                // Only a non-null empty location string hides the divider and clears the text. A
                // null location takes the else branch, and formatTypeNames turns it into an empty
                // argument for the template.
                if (data.getGameLocationId() != null && data.getGameLocationId().length() == 0) {
                    TextView location = cardViewHolder!=null?cardViewHolder.getLocation():null;
                    if (location!=null){
                        location.setText("");
                    }
                    View line = cardViewHolder!=null?cardViewHolder.getLine():null;
                    if (line!=null){
                        line.setVisibility(View.GONE);
                    }
                } else {
                    View line = cardViewHolder!=null?cardViewHolder.getLine():null;
                    if (line!=null){
                        line.setVisibility(View.VISIBLE);
                    }
                    TextView location = cardViewHolder!=null?cardViewHolder.getLocation():null;
                    if (location!=null){
                        String template = this.context.getString(R.string.game_card_location_show);
                        Object[] args = {formatTypeNames(data.getGameId(), 3, data.getGameLocationId())};
                        String format = String.format(template, Arrays.copyOf(args, args.length));
                        location.setText(format);
                    }
                }
                // Only the owner can tap a card to edit it, and visitors' cards get no click
                // listener here.
                if (Objects.equals(GameCardView.this.getSelf(), Boolean.TRUE) && cardViewHolder != null) {
                    View contentLayout = cardViewHolder.getContentLayout();
                    if (contentLayout!=null){
                        contentLayout.setOnClickListener((view) -> {
                            onEditClick(this, data, view);
                        });
                    }

                }

                // A new slot adapter is built on every bind and carries the game id and this
                // page's banner position, so slot actions know which card they came from.
                LugLocationAdapter lugLocationAdapter = new LugLocationAdapter(
                        data.getGameId(),
                        position
                );
                if (cardViewHolder!=null){
                    RecyclerView lugLocationList = cardViewHolder.getLugLocationList();
                    if (lugLocationList!=null){
                        Context context = null;
                        RecyclerView listView = cardViewHolder.getLugLocationList();
                        if (listView!=null){
                            context = listView.getContext();
                        }
                        // The slots scroll horizontally, with the layout manager built from the
                        // list's own context.
                        lugLocationList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
                    }
                }
                if (cardViewHolder!=null){
                    RecyclerView lugLocationList = cardViewHolder.getLugLocationList();
                    if (lugLocationList!=null){
                        lugLocationList.setAdapter(lugLocationAdapter);
                    }
                }
                ArrayList<UserGamePartnerPositionsBean> userGamePartnerPositions = data.getUserGamePartnerPositions();
                if (userGamePartnerPositions != null) {
                    // Slots are added straight into the adapter's backing list after the adapter
                    // is attached. A null position list leaves the row empty.
                    lugLocationAdapter.getData().addAll(userGamePartnerPositions);
                }
            } else {
                View content = cardViewHolder!=null?cardViewHolder.getContentLayout():null;
                if (content!=null){
                    content.setVisibility(View.GONE);
                }
                View empty = cardViewHolder!=null?cardViewHolder.getEmptyLayout():null;
                if (empty!=null){
                    empty.setVisibility(View.VISIBLE);
                }
                View emptyLayout = cardViewHolder!=null?cardViewHolder.getEmptyLayout():null;
                if (emptyLayout!=null){
                    // The placeholder opens the game card list screen.
                    emptyLayout.setOnClickListener(v ->openGameCardList(v));
                }
            }
        }

        @NonNull
        @Override
        public CardViewHolder onCreateHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_game_card_view, (ViewGroup) null);
            // ViewPager2, which the Banner uses for its pages, requires each page to fill it, so
            // MATCH_PARENT is set on the parentless view.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new CardViewHolder(itemView);
        }

        /**
         * Replaces the catalogue used by later lookups. Pages already bound keep their text until
         * they are bound again.
         */
        public final void setGameItems(@Nullable List<? extends GameCardItemBean> list) {
            this.gameItems = list;
        }


        public static final void openGameCardList(View view) {
            RouteHelper.startActivitySafe(view.getContext(), GameCardActivity.class);
        }

        /**
         * Opens the card editor only when the catalogue has an entry for the card's game.
         * Otherwise the tap does nothing.
         */
        public static final void onEditClick(GameCardAdapter gameCardAdapter, UserGameCertificationsBean userGameCertificationsBean, View view) {
            Object obj;
            List<? extends GameCardItemBean> gameItems = gameCardAdapter.gameItems;
            GameCardItemBean gameCardItemBean = null;
            if (gameItems != null) {
                Iterator it = gameItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    Integer gameId = userGameCertificationsBean.getGameId();
                    if (gameId != null && ((GameCardItemBean) obj).getGameId() == gameId.intValue()) {
                        break;
                    }
                }
                gameCardItemBean = (GameCardItemBean) obj;
            }
            if (gameCardItemBean != null) {
                Bundle bundle = new Bundle();
                // The editor receives a GameCardBean, built with 2 plus the certification and its
                // catalogue entry, under the "data" key.
                bundle.putParcelable("data", new GameCardBean(2, userGameCertificationsBean, gameCardItemBean));
                RouteHelper.startActivityWithBundle(view.getContext(), GameCardEditActivity.class, bundle);
            }
        }

        /**
         * Holds the card views found by id in the constructor. Any of them is null if the layout
         * lacks that id, which is why onBindView checks each one.
         */
        public final class CardViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            public ConstraintLayout contentLayout;

            @Nullable
            public ImageView bgImage;

            @Nullable
            public ImageView gamePic;

            @Nullable
            public TextView gameName;

            @Nullable
            public TextView serverRegion;

            @Nullable
            public TextView tier;

            @Nullable
            public View line;

            @Nullable
            public TextView location;

            @Nullable
            public LinearLayout emptyLayout;

            @Nullable
            public RecyclerView lugLocationList;

            @Nullable
            public final ConstraintLayout getContentLayout() {
                return this.contentLayout;
            }

            @Nullable
            public final ImageView getGamePic() {
                return this.gamePic;
            }

            @Nullable
            public final ImageView getBgImage() {
                return this.bgImage;
            }

            @Nullable
            public final View getLine() {
                return this.line;
            }

            @Nullable
            public final LinearLayout getEmptyLayout() {
                return this.emptyLayout;
            }

            @Nullable
            public final RecyclerView getLugLocationList() {
                return this.lugLocationList;
            }

            @Nullable
            public final TextView getGameName() {
                return this.gameName;
            }

            @Nullable
            public final TextView getLocation() {
               return this.location;
            }

            @Nullable
            public final TextView getServerRegion() {
                return this.serverRegion;
            }

            @Nullable
            public final TextView getTier() {
                return this.tier;
            }

            public final void setContentLayout(@Nullable ConstraintLayout constraintLayout) {
                this.contentLayout = constraintLayout;
            }

            public final void setGamePic(@Nullable ImageView imageView) {
                this.gamePic = imageView;
            }

            public final void setBgImage(@Nullable ImageView imageView) {
                this.bgImage = imageView;
            }

            public final void setLine(@Nullable View view) {
                this.line = view;
            }

            public final void setEmptyLayout(@Nullable LinearLayout linearLayout) {
                this.emptyLayout = linearLayout;
            }

            public final void setLugLocationList(@Nullable RecyclerView recyclerView) {
                this.lugLocationList = recyclerView;
            }

            public final void setGameName(@Nullable TextView textView) {
                this.gameName = textView;
            }

            public final void setLocation(@Nullable TextView textView) {
                this.location = textView;
            }

            public final void setServerRegion(@Nullable TextView textView) {
                this.serverRegion = textView;
            }

            public final void setTier(@Nullable TextView textView) {
                this.tier = textView;
            }

            public CardViewHolder(@NonNull View view) {
                super(view);
                this.contentLayout = view.findViewById(R.id.clContent);
                this.emptyLayout = view.findViewById(R.id.llEmpty);
                this.bgImage = view.findViewById(R.id.ivGameBg);
                this.gamePic = view.findViewById(R.id.icGamePic);
                this.gameName = view.findViewById(R.id.tvGameName);
                this.serverRegion = view.findViewById(R.id.tvServerRegion);
                this.tier = view.findViewById(R.id.tvTier);
                this.line = view.findViewById(R.id.line);
                this.location = view.findViewById(R.id.tvLocation);
                this.lugLocationList = view.findViewById(R.id.recycleLugLocation);
            }
        }

        /**
         * Binds one card's partner slots. gameId and position are fixed for the adapter's
         * lifetime, so every slot click reports the same game and banner page.
         */
        public final class LugLocationAdapter extends BaseQuickAdapter<UserGamePartnerPositionsBean, BaseViewHolder> {

            @Nullable
            public final Integer gameId;
            public int position;

            public LugLocationAdapter(@Nullable Integer gameId, int position) {
                super(R.layout.item_lug_location_layout);
                this.gameId = gameId;
                this.position = position;
            }

            /**
             * 绑定位置数据
             */
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull UserGamePartnerPositionsBean item) {
                // The slot image shows the occupant's avatar when occupied. An empty slot with
                // status 1 shows the add icon, and every other status, null included, shows the
                // lock icon.
                OvalImageView ovalImageView = baseViewHolder.getView(R.id.ivPic);
                if (item.getCacheUserSimpleInfo() == null) {
                    Integer status = item.getStatus();
                    if (status != null && status.intValue() == 1) {
                        ovalImageView.setBackgroundResource(R.mipmap.ic_lug_location_add);
                    } else if (status != null && status.intValue() == 2) {
                        ovalImageView.setBackgroundResource(R.mipmap.ic_lug_location_lock);
                    } else {
                        ovalImageView.setBackgroundResource(R.mipmap.ic_lug_location_lock);
                    }
                }else{
                    CacheUserSimpleInfo cacheUserSimpleInfo = item.getCacheUserSimpleInfo();
                    if (cacheUserSimpleInfo!=null){
                        ImageUtil.loadImageWithDefault(ovalImageView, UrlManager.getImageUrl(cacheUserSimpleInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                    }
                }
                // Every slot gets a click listener, and onSlotClick decides what the tap does.
                ovalImageView.setOnClickListener((v)->{
                    onSlotClick(GameCardView.this,item,this,v);
                });
            }


            public final int getPosition() {
                return this.position;
            }

            public final void setPosition(int position) {
                this.position = position;
            }

            @Nullable
            public final Integer getGameId() {
                return gameId;
            }

            /**
             * Routes a slot tap. Owner on an occupied slot gets the action menu. Owner on an empty
             * slot with status 1 gets the user picker with occupant -1. Owner on any other empty
             * slot gets the unlock dialog. A visitor on an occupied slot opens that profile, and a
             * visitor on an empty slot gets nothing.
             */
            public static final void onSlotClick(GameCardView gameCardView, UserGamePartnerPositionsBean userGamePartnerPositionsBean, LugLocationAdapter lugLocationAdapter, View view) {
                Integer userId = null;
                if (Objects.equals(gameCardView.getSelf(), Boolean.TRUE)) {
                    if (userGamePartnerPositionsBean.getCacheUserSimpleInfo() != null) {
                        Integer adapterGameId = lugLocationAdapter.gameId;
                        gameCardView.showActionDialog(adapterGameId != null ? adapterGameId.intValue() : -1, userGamePartnerPositionsBean, lugLocationAdapter.getData(), lugLocationAdapter.position);
                    } else {
                        Integer status = userGamePartnerPositionsBean.getStatus();
                        // A null status is routed to the unlock dialog, the same as any status
                        // other than 1.
                        if (status == null || status.intValue() != 1) {
                            gameCardView.showBuyLugDialog(userGamePartnerPositionsBean, lugLocationAdapter.position);
                        } else {
                            gameCardView.showSelectLugDialog(-1, lugLocationAdapter.gameId, userGamePartnerPositionsBean, lugLocationAdapter.getData(), lugLocationAdapter.position);
                        }

                    }
                } else if (userGamePartnerPositionsBean.getCacheUserSimpleInfo() != null) {
                    Context context = lugLocationAdapter.getContext();
                    CacheUserSimpleInfo cacheUserSimpleInfo = userGamePartnerPositionsBean.getCacheUserSimpleInfo();
                    if (cacheUserSimpleInfo != null) {
                        userId = Integer.valueOf(cacheUserSimpleInfo.getUserId());
                    }
                    NewUserDetailActivity.start(context, userId != null ? userId.intValue() : -1, 0);

                }
            }
        }
    }

}
