/*
 * Screen for adding or editing a game card: it fills a nickname field and grids of level, zone and
 * location choices from the downloaded game catalog, tracks the user's picks, and sends them to a
 * MessagePresenter. initPage reads the card and the add flag from the navigator extras, creates
 * the presenter, and calls bindGameTypes once per grid, which registers an adapter and seeds the
 * selection maps. Each item click in GameCardViewHolder updates those maps and calls
 * updateSaveButton, which redraws the affected grid and enables submit only when every choice is
 * made. When adding, submit runs submitCard directly; when editing, it first asks for
 * confirmation. The presenter callbacks either close the screen or show a failure toast.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.BindingViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.mvp.MiscContract;

import app.binding.GameCardEditBinding;
import app.binding.ItemGameCardTypeBinding;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.dialog.BuyLugLocationDialog;
import com.brarito.guigui.userCenter.bean.GameCardBean;
import com.hjq.toast.Toaster;

import com.google.gson.JsonObject;

import app.download.ResourceDownloadManager;

import app.event.RefreshEvent;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.presenter2.MessagePresenter;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.SafeTypeParser;

public final class GameCardEditActivity extends BaseActivity<GameCardEditBinding> implements MiscContract.View2 {
    /**
     * Created in initPage and null before that, which is why callers check it before sending a
     * request.
     */
    public MessagePresenter presenter;
    // Single choice per certification type (level, zone, ...), keyed by certification type
    public HashMap<Integer, GameCardItemBean.GameCardTypeInfo> levelSelections = new HashMap<>();
    // Multiple choice locations (certification type 3), keyed by item id
    public HashMap<Integer, GameCardItemBean.GameCardTypeInfo> locationSelections = new HashMap<>();
    /**
     * One adapter per grid bound by bindGameTypes, in bind order; updateSaveButton finds a grid's
     * adapter by the certification type of that adapter's first item.
     */
    public ArrayList<GameTypeAdapter> adapters = new ArrayList<>();

    @Override
    public GameCardEditBinding createBinding() {
        return GameCardEditBinding.inflate(getLayoutInflater());
    }

    public final HashMap<Integer, GameCardItemBean.GameCardTypeInfo> getLocationSelections() {
        return this.locationSelections;
    }

    public final MessagePresenter getPresenter() {
        return this.presenter;
    }

    public final HashMap<Integer, GameCardItemBean.GameCardTypeInfo> getLevelSelections() {
        return this.levelSelections;
    }

    public final ArrayList<GameTypeAdapter> getAdapters() {
        return this.adapters;
    }

    public final void setAdapters(ArrayList<GameTypeAdapter> adapters) {
        this.adapters = adapters;
    }

    public final void setLocationSelections(HashMap<Integer, GameCardItemBean.GameCardTypeInfo> locationSelections) {
        this.locationSelections = locationSelections;
    }

    public final void setPresenter(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    public final void setLevelSelections(HashMap<Integer, GameCardItemBean.GameCardTypeInfo> levelSelections) {
        this.levelSelections = levelSelections;
    }

    /**
     * Shows the deleted-successfully message, returns RESULT_OK (-1) with the add extra set, and
     * posts a RefreshEvent on the default EventBus so its subscribers can reload before the screen
     * finishes.
     */
    @Override
    public void showMiscEmpty() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_deleted_successfully);
        Intent intent = new Intent();
        intent.putExtra("add", true);
        setResult(-1, intent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void showMiscIds(List<Integer> list) {
    }

    /**
     * Both failure callbacks only close the loading dialog and show GuiHelper's request-failed
     * toast for the given code; the screen stays open so the user can try again.
     */
    @Override
    public void showMiscCount(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showMiscStatus(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * The add extra from the launching intent picks the message: either the add-success template
     * filled with the game name (empty when the card or its name is missing) or the generic save
     * message. The result intent carries add=true only for adds, so an add and an edit return
     * different extras; RESULT_OK is -1.
     */
    @Override
    public void showMiscDone() {
        String gameName;
        LoadingDialog.getInstance(this).dismiss();
        boolean isAdd = navigator.getExtras().getBoolean("add", false);
        if (isAdd) {
            GameCardBean gameCardBean = (GameCardBean) navigator.getExtras().getParcelable("data");
            String string = getString(R.string.text_game_card_add_success);
            if (gameCardBean == null || (gameName = gameCardBean.getGameName()) == null) {
                gameName = "";
            }
            String format = String.format(string, Arrays.copyOf(new Object[]{gameName}, 1));
            Toaster.show(format);
        } else {
            Toaster.show(R.string.text_save_success);
        }
        Intent intent = new Intent();
        if (isAdd) {
            intent.putExtra("add", true);
        }
        setResult(-1, intent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    /**
     * Left empty; the toolbar title, right-side action and background are set in initPage instead.
     */
    @Override
    public void initToolbar(BaseToolBar toolBar) {
    }

    /**
     * Sets up one four-column grid for a list of choices and seeds the selections for it. The
     * list's first item decides the kind: type 3 is matched against the comma-separated
     * selectedIds, and any other type against the single selectedId.
     */
    public final void bindGameTypes(RecyclerView recyclerView, List<? extends GameCardItemBean.GameCardTypeInfo> list, int selectedId, String selectedIds) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter();
        if (list != null) {
            gameTypeAdapter.getItems().addAll(list);
        }
        // The adapter is registered even for an empty or null list; updateSaveButton passes over
        // such adapters because they have no first item.
        this.adapters.add(gameTypeAdapter);
        recyclerView.setAdapter(gameTypeAdapter);
        if (list != null) {
            GameCardItemBean.GameCardTypeInfo firstInfo = CollectionsKt.firstOrNull(list);
            // An empty list records no selection at all, so that type never blocks submit.
            if (firstInfo == null) {
                return;
            }
            if (3 != firstInfo.getCertificationType()) {
                HashMap<Integer, GameCardItemBean.GameCardTypeInfo> hashMap = this.levelSelections;
                Integer certificationType = firstInfo.getCertificationType();
                GameCardItemBean.GameCardTypeInfo selectedInfo = null;
                Iterator<? extends GameCardItemBean.GameCardTypeInfo> it = list.iterator();
                while (it.hasNext()) {
                    GameCardItemBean.GameCardTypeInfo next = it.next();
                    if (next.getId() == selectedId) {
                        selectedInfo = next;
                        break;
                    }
                }
                // The entry is written even when no item has selectedId; that null value is what
                // updateSaveButton reads as a choice still to be made, keeping submit disabled
                // until the user picks.
                hashMap.put(certificationType, selectedInfo);
            } else if (selectedIds.length() > 0) {
                for (String idText : (List<String>) kotlin.text.StringsKt.split(selectedIds, new String[]{","}, false, 0)) {
                    GameCardItemBean.GameCardTypeInfo matchedInfo = null;
                    Iterator<? extends GameCardItemBean.GameCardTypeInfo> it = list.iterator();
                    while (it.hasNext()) {
                        GameCardItemBean.GameCardTypeInfo next = it.next();
                        // Each piece is parsed with SafeTypeParser before comparing, and ids with
                        // no matching item are dropped; for example, "4,7" against items 4 and 9
                        // selects only item 4.
                        if (next.getId() == SafeTypeParser.INSTANCE.toInt(idText)) {
                            matchedInfo = next;
                            break;
                        }
                    }
                    if (matchedInfo != null) {
                        this.locationSelections.put(matchedInfo.getId(), matchedInfo);
                    }
                }
            }
        }
    }

    /**
     * Recomputes the submit button state. A certificationType names the grid to redraw so its
     * chips show the new selection, and -1 skips the redraw. Submit is enabled only when
     * levelSelections holds no null value, at least one location is picked whenever text3 has text
     * (initPage clears it when the game offers no locations), and the nickname is not empty. For
     * example, level and zone chosen but locations offered and none picked gives a disabled
     * button.
     */
    public final void updateSaveButton(int certificationType) {
        if (certificationType != -1) {
            GameTypeAdapter gameTypeAdapter = null;
            Iterator<GameTypeAdapter> it = this.adapters.iterator();
            while (it.hasNext()) {
                GameTypeAdapter next = it.next();
                GameCardItemBean.GameCardTypeInfo firstInfo = CollectionsKt.firstOrNull(next.getItems());
                if (firstInfo != null && firstInfo.getCertificationType() == certificationType) {
                    gameTypeAdapter = next;
                    break;
                }
            }
            if (gameTypeAdapter != null) {
                gameTypeAdapter.notifyDataSetChanged();
            }
        }
        boolean allSelected = true;
        Iterator<Map.Entry<Integer, GameCardItemBean.GameCardTypeInfo>> it = this.levelSelections.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == null) {
                allSelected = false;
            }
        }
        CharSequence text = binding.text3.getText();
        if (text.length() > 0 && this.locationSelections.isEmpty()) {
            allSelected = false;
        }
        boolean enabled = false;
        CharSequence contentText = binding.etContent.getText();
        if (contentText.length() != 0) {
            enabled = allSelected;
        }
        // Selected and enabled are kept equal so the button's look matches whether onSubmitClicked
        // will act on a click.
        binding.tvSubmit.setSelected(enabled);
        binding.tvSubmit.setEnabled(enabled);
    }

    /**
     * Builds a JSON object keyed by certification type as a string: "0" is the nickname, each
     * levelSelections key maps to the chosen item's id (empty string if none), and "3" holds the
     * location ids. For example, nickname nick, level id 12 under type 1 and locations 5 and 9
     * give {"0":"nick","1":"12","3":"5,9"}. The object is sent as a string together with the game
     * id, or -1 when the card or its id is missing.
     */
    public final void submitCard() {
        LoadingDialog.getInstance(this).show();
        GameCardBean gameCardBean = (GameCardBean) navigator.getExtras().getParcelable("data");
        String nickName = binding.etContent.getText().toString();
        JsonObject infoTable = new JsonObject();
        infoTable.addProperty("0", nickName);
        for (Map.Entry<Integer, GameCardItemBean.GameCardTypeInfo> entry : this.levelSelections.entrySet()) {
            String key = String.valueOf(entry.getKey().intValue());
            GameCardItemBean.GameCardTypeInfo value = entry.getValue();
            String typeId = null;
            if (value != null) {
                typeId = Integer.valueOf(value.getId()).toString();
            }
            if (typeId == null) {
                typeId = "";
            }
            infoTable.addProperty(key, typeId);
        }
        StringBuffer stringBuffer = new StringBuffer();
        int index = 0;
        Iterable<Integer> keys = this.locationSelections.keySet();
        // Ids follow HashMap key order, not the order they were picked in.
        for (Integer key : keys) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            stringBuffer.append(key.intValue());
            // A comma follows every id except the last, found by comparing the running index with
            // the map size, so two ids give "5,9" and none gives an empty string.
            if (index != this.locationSelections.size() - 1) {
                stringBuffer.append(",");
            }
            index = nextIndex;
        }
        // Key "3" is always written, even with no locations. levelSelections never holds type 3,
        // because bindGameTypes and onItemClicked route that type to locationSelections, so this
        // value is not overwritten.
        infoTable.addProperty("3", stringBuffer.toString());
        MessagePresenter messagePresenter = this.presenter;
        if (messagePresenter != null) {
            Integer gameId;
            int gameIdValue;
            if (gameCardBean != null && (gameId = gameCardBean.getGameId()) != null) {
                gameIdValue = gameId;
            } else {
                gameIdValue = -1;
            }
            messagePresenter.onMiscChanged(gameIdValue, infoTable.toString());
        }
    }

    /**
     * A missing card leads to an empty title, an empty nickname and no choice grids. The toolbar
     * delete action is offered only when editing, that is, when the add flag is false.
     */
    @Override
    public void initPage(Bundle bundle) {
        GameCardBean gameCardBean = (GameCardBean) navigator.getExtras().getParcelable("data");
        boolean isAdd = navigator.getExtras().getBoolean("add", false);
        String gameName;
        if (gameCardBean == null || (gameName = gameCardBean.getGameName()) == null) {
            gameName = "";
        }
        binding.toolbar.setTitle(gameName);
        ImageUtil.loadBasic(binding.ivBackground, UrlManager.getImageUrl(gameCardBean != null ? gameCardBean.getGameBackgroundImg() : null));
        if (!isAdd) {
            GameCardEditActivity activity = this;
            binding.toolbar.setRightText(getString(R.string.delete), view -> onDeleteClicked(activity, gameCardBean, view));
        }
        String gameNickName;
        if (gameCardBean == null || (gameNickName = gameCardBean.getGameNickName()) == null) {
            gameNickName = "";
        }
        binding.etContent.setText(gameNickName);
        // Created before any request can be made; the delete and save callbacks reach it later
        // through getPresenter or submitCard.
        this.presenter = new MessagePresenter(this);
        List<GameCardItemBean> gameCards = ResourceDownloadManager.getInstance().getGameCards();
        GameCardItemBean gameCardItemBean = null;
        // Finds the catalog entry whose game id equals the card's. With no card or no match, no
        // grids are bound and updateSaveButton is not run here, so the button keeps its layout
        // state until the nickname changes.
        Iterator<GameCardItemBean> it = gameCards.iterator();
        while (it.hasNext()) {
            GameCardItemBean next = it.next();
            if (gameCardBean == null) {
                continue;
            }
            Integer gameId = gameCardBean.getGameId();
            if (gameId != null && next.getGameId() == gameId.intValue()) {
                gameCardItemBean = next;
                break;
            }
        }
        if (gameCardItemBean != null) {
            RecyclerView recyclerView = binding.rvLevel;
            List<GameCardItemBean.GameCardTypeInfo> gameLevelInfos = gameCardItemBean.getGameLevelInfos();
            Integer gameLevelId = gameCardBean != null ? gameCardBean.getGameLevelId() : null;
            bindGameTypes(recyclerView, gameLevelInfos, gameLevelId != null ? gameLevelId.intValue() : -1, "");
            RecyclerView zoneRecyclerView = binding.rvService;
            List<GameCardItemBean.GameCardTypeInfo> gameZoneInfos = gameCardItemBean.getGameZoneInfos();
            Integer gameZoneId = gameCardBean != null ? gameCardBean.getGameZoneId() : null;
            bindGameTypes(zoneRecyclerView, gameZoneInfos, gameZoneId != null ? gameZoneId.intValue() : -1, "");
            // With no location choices, text3 is cleared, which tells updateSaveButton not to
            // require a location. Locations get selectedId -1 because they are matched by the id
            // string instead.
            if (gameCardItemBean.getGameLocationInfos() == null || gameCardItemBean.getGameLocationInfos().isEmpty()) {
                binding.text3.setText("");
            } else {
                RecyclerView locationRecyclerView = binding.rvLocation;
                List<GameCardItemBean.GameCardTypeInfo> gameLocationInfos = gameCardItemBean.getGameLocationInfos();
                String gameLocationId = gameCardBean != null ? gameCardBean.getGameLocationId() : null;
                bindGameTypes(locationRecyclerView, gameLocationInfos, -1, gameLocationId != null ? gameLocationId : "");
            }
            // Run once after all grids are seeded so the button reflects the prefilled card.
            updateSaveButton(-1);
        }
        // Every nickname edit re-evaluates the button; -1 means no grid needs redrawing.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                GameCardEditActivity.this.updateSaveButton(-1);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        GameCardEditActivity activity = this;
        binding.etContent.setOnEditorActionListener((view, actionId, event) -> onEditorAction(activity, view, actionId, event));
        binding.tvSubmit.setOnClickListener(view -> onSubmitClicked(activity, isAdd, view));
    }

    /**
     * Opens the shared confirmation dialog in its delete mode through XPopup; the delete request
     * is sent only when the dialog invokes GameCardDeleteCallback.
     */
    public static final void onDeleteClicked(GameCardEditActivity gameCardEditActivity, GameCardBean gameCardBean, View view) {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(gameCardEditActivity);
        Context context = view.getContext();
        BuyLugLocationDialog buyLugLocationDialog = new BuyLugLocationDialog(context);
        buyLugLocationDialog.enableDeleteGame();
        buyLugLocationDialog.setOnClickCallBack(new GameCardDeleteCallback(gameCardEditActivity, gameCardBean));
        builder.asCustom(buyLugLocationDialog).show();
    }

    /**
     * Handles the IME Done action (6) or an Enter key event (66) by hiding the keyboard and
     * consuming the event. Any other action returns false so the default handling still runs.
     */
    public static final boolean onEditorAction(GameCardEditActivity gameCardEditActivity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
            return false;
        }
        KeyboardUtils.hideKeyboard(gameCardEditActivity.binding.etContent);
        return true;
    }

    /**
     * The enabled check makes a click on a disabled button do nothing. Adding submits at once,
     * while editing first shows the dialog in its edit mode, with GameCardSaveCallback calling
     * submitCard.
     */
    public static final void onSubmitClicked(GameCardEditActivity gameCardEditActivity, boolean isAdd, View view) {
        if (!gameCardEditActivity.binding.tvSubmit.isEnabled()) {
            return;
        }
        if (isAdd) {
            gameCardEditActivity.submitCard();
        } else {
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(gameCardEditActivity);
            Context context = view.getContext();
            BuyLugLocationDialog buyLugLocationDialog = new BuyLugLocationDialog(context);
            buyLugLocationDialog.enableEditGame();
            buyLugLocationDialog.setOnClickCallBack(new GameCardSaveCallback(gameCardEditActivity));
            builder.asCustom(buyLugLocationDialog).show();
        }
    }

    /**
     * Binds one choice chip. Its selected state is read from the activity's maps, so redrawing the
     * grid is enough to show a change.
     */
    public final class GameCardViewHolder extends BindingViewHolder<GameCardItemBean.GameCardTypeInfo, ItemGameCardTypeBinding> {
        public GameCardViewHolder(ItemGameCardTypeBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Location chips (type 3) toggle, with at most three chosen: a fourth pick shows a toast
         * and changes nothing, while removing is always allowed. Other types are single choice: a
         * new pick replaces the old one, and tapping the chosen chip again leaves it selected.
         * Either way, updateSaveButton then redraws this chip's grid and rechecks submit.
         */
        public static final void onItemClicked(GameCardItemBean.GameCardTypeInfo gameCardTypeInfo, GameCardEditActivity gameCardEditActivity, View view) {
            if (gameCardTypeInfo.getCertificationType() == 3) {
                if (gameCardEditActivity.getLocationSelections().get(gameCardTypeInfo.getId()) != null) {
                    gameCardEditActivity.getLocationSelections().remove(Integer.valueOf(gameCardTypeInfo.getId()));
                } else if (gameCardEditActivity.getLocationSelections().size() >= 3) {
                    Toaster.show(R.string.game_card_location_max);
                } else {
                    gameCardEditActivity.getLocationSelections().put(gameCardTypeInfo.getId(), gameCardTypeInfo);
                }
            } else {
                GameCardItemBean.GameCardTypeInfo currentInfo = gameCardEditActivity.getLevelSelections().get(gameCardTypeInfo.getCertificationType());
                if (currentInfo == null || currentInfo.getId() != gameCardTypeInfo.getId()) {
                    gameCardEditActivity.getLevelSelections().put(gameCardTypeInfo.getCertificationType(), gameCardTypeInfo);
                }
            }
            gameCardEditActivity.updateSaveButton(gameCardTypeInfo.getCertificationType());
        }

        @Override
        public void bind(GameCardItemBean.GameCardTypeInfo gameCardTypeInfo, int position) {
            binding.tvName.setText(gameCardTypeInfo.getValue());
            if (gameCardTypeInfo.getCertificationType() == 3) {
                binding.tvName.setSelected(GameCardEditActivity.this.getLocationSelections().get(Integer.valueOf(gameCardTypeInfo.getId())) != null);
            } else {
                TextView textView = binding.tvName;
                GameCardItemBean.GameCardTypeInfo currentInfo = GameCardEditActivity.this.getLevelSelections().get(gameCardTypeInfo.getCertificationType());
                boolean selected = false;
                if (currentInfo != null && gameCardTypeInfo.getId() == currentInfo.getId()) {
                    selected = true;
                }
                textView.setSelected(selected);
            }
            GameCardEditActivity activity = GameCardEditActivity.this;
            // The listener is set on every bind because RecyclerView reuses holders for different
            // items.
            binding.tvName.setOnClickListener(view -> onItemClicked(gameCardTypeInfo, activity, view));
        }
    }

    /**
     * Holds one grid's choices; bindGameTypes fills items once when the grid is set up.
     */
    public final class GameTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
        public ArrayList<GameCardItemBean.GameCardTypeInfo> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public final ArrayList<GameCardItemBean.GameCardTypeInfo> getItems() {
            return this.items;
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<?, ?> bindingViewHolder, int position) {
            if (bindingViewHolder instanceof GameCardViewHolder) {
                GameCardViewHolder gameCardViewHolder = (GameCardViewHolder) bindingViewHolder;
                GameCardItemBean.GameCardTypeInfo gameCardTypeInfo = this.items.get(position);
                gameCardViewHolder.bind(gameCardTypeInfo, position);
            }
        }

        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            ItemGameCardTypeBinding itemBinding = ItemGameCardTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // GameCardViewHolder is an inner class, so it is created on the enclosing activity
            // instance whose selection maps it reads.
            return GameCardEditActivity.this.new GameCardViewHolder(itemBinding);
        }

        public final void setItems(ArrayList<GameCardItemBean.GameCardTypeInfo> items) {
            this.items = items;
        }
    }
}
