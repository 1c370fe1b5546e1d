/*
 * Shows the user's game cards in one vertical list that merges two remote results: the ids of
 * games offered for certification, and the user's existing certifications from the game-data
 * request. Each callback stores its part in gameIds or userCertifications and calls
 * rebuildCardList. That method rebuilds cardList against the locally cached gameList and notifies
 * CardAdapter, so the list can show one part before the other arrives. Tapping a card opens the
 * edit page under request 110, and its result re-requests data. The arrow opens a delete dialog
 * whose confirmation goes to the misc presenter; showMiscEmpty then refreshes both sources and
 * posts a RefreshEvent.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;
import com.brarito.guigui.main.dialog.BuyLugLocationDialog;
import com.brarito.guigui.userCenter.bean.GameCardBean;
import com.hjq.toast.Toaster;

import app.binding.CertificationItemBinding;
import app.binding.GameCardBinding;
import app.binding.GameCardItemBinding;

import dialog.LoadingDialog;

import app.download.ResourceDownloadManager;

import app.event.RefreshEvent;

import game.GameContract;

import app.chat.GamePresenter;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.mvp.MiscContract;

import kotlin.text.StringsKt;

import app.presenter2.MessagePresenter;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SafeTypeParser;

import app.pager.BindingViewHolder;

public final class GameCardActivity extends BaseActivity<GameCardBinding> implements MiscContract.View2, GameContract.View2 {
    /**
     * Item kinds stored in GameCardBean.type: TYPE_ZONE marks a game the user may certify,
     * TYPE_LEVEL one of the user's certifications, and TYPE_LOCATION the section header before
     * them. The same numbers also pick which info list findGameInfoValue searches, while TYPE_NONE
     * makes it return the id itself.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ZONE = 1;      // 赛区
    public static final int TYPE_LEVEL = 2;     // 段位
    public static final int TYPE_LOCATION = 3;  // 位置

    /**
     * Replaced in place by onGameDataLoaded; each entry becomes one TYPE_LEVEL card.
     */
    @NonNull
    public ArrayList<UserGameCertificationsBean> userCertifications = new ArrayList<>();
    /**
     * Backing list of CardAdapter, which reads this field directly, so any change to it needs an
     * adapter notify before the next layout.
     */
    @NonNull
    public ArrayList<GameCardBean> cardList = new ArrayList<>();
    @Nullable
    public MessagePresenter certPresenter;         // 认证查询
    @Nullable
    public GamePresenter gamePresenter;            // 游戏数据
    @Nullable
    public CardAdapter adapter;                    // 认证游戏列表
    /**
     * Read once in initPage from the download manager; if it is null or empty, every rebuild puts
     * the page in its failed state.
     */
    @Nullable
    public List<? extends GameCardItemBean> gameList;        // 游戏列表
    /**
     * Filled by showMiscIds; a game from gameList gets a TYPE_ZONE card only when its id is in
     * here.
     */
    @NonNull
    public ArrayList<Integer> gameIds = new ArrayList<>();  // 游戏认证id

    @NonNull
    @Override
    public GameCardBinding createBinding() {
        return GameCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(@NonNull BaseToolBar toolBar) {

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        // The requests are sent only at the end of this method, after the adapter is attached, so
        // rebuildCardList has an adapter to notify.
        certPresenter = new MessagePresenter(this);
        gamePresenter = new GamePresenter(this);

        if (binding != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }
        adapter = new CardAdapter();
        if (binding != null) {
            binding.recyclerView.setAdapter(adapter);

            // Pull refresh and load more are both off, so the list changes only through the
            // presenter callbacks.
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
        }

        // 游戏列表
        gameList = ResourceDownloadManager.getInstance().getGameCards();

        // 请求认证
        if (certPresenter != null) {
            // Requests certification data from the misc presenter; results come back through this
            // view's callbacks.
            certPresenter.onMiscRefresh();
        }

        // 请求游戏数据
        if (gamePresenter != null) {
            // getUser() is dereferenced directly, so a session user must exist when this page
            // opens.
            gamePresenter.loadGameData(UserSession.getInstance().getUser().userId);
        }
    }


    public void onMiscIdle() {

    }

    @Nullable
    public final List<GameCardItemBean> getGameList() {
        // Unchecked cast of the wildcard list; the same list object is returned, not a copy.
        return (List<GameCardItemBean>) gameList;
    }

    public final void setGameList(@Nullable List<? extends GameCardItemBean> gameList) {
        this.gameList = gameList;
    }

    @NonNull
    public final ArrayList<GameCardBean> getCardList() {
        return cardList;
    }

    public final void setCardList(@NonNull ArrayList<GameCardBean> cardList) {
        // The adapter reads the cardList field on every call, so a replacement list is used at its
        // next query; no notify is sent here.
        this.cardList = cardList;
    }

    @NonNull
    public final ArrayList<UserGameCertificationsBean> getUserCertifications() {
        return userCertifications;
    }

    public final void setUserCertifications(@NonNull ArrayList<UserGameCertificationsBean> userCertifications) {
        this.userCertifications = userCertifications;
    }

    @NonNull
    public final ArrayList<Integer> getGameIds() {
        return gameIds;
    }

    public final void setGameIds(@NonNull ArrayList<Integer> gameIds) {
        // showMiscIds clears and refills whatever list is set here.
        this.gameIds = gameIds;
    }

    @Nullable
    public final MessagePresenter getCertPresenter() {
        return certPresenter;
    }

    public final void setCertPresenter(@Nullable MessagePresenter certPresenter) {
        this.certPresenter = certPresenter;
    }

    @Nullable
    public final GamePresenter getGamePresenter() {
        return gamePresenter;
    }

    public final void setGamePresenter(@Nullable GamePresenter gamePresenter) {
        this.gamePresenter = gamePresenter;
    }

    @Nullable
    public final CardAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(@Nullable CardAdapter adapter) {
        this.adapter = adapter;
    }

    // 刷新认证列表
    public final void rebuildCardList() {
        // 本地没有认证游戏列表
        if (gameList == null || gameList.isEmpty()) {
            // With no cached game list nothing can be matched, so the failed view asks for an app
            // reset and the list is hidden; cardList keeps its previous items and is not
            // re-notified.
            if (binding != null) {
                binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.resource_get_error_reset_app));
                binding.failedView.showFailedState();
                binding.refreshLayout.setVisibility(View.GONE);
            }
            return;
        }

        // Shown again in case an earlier rebuild hid it.
        if (binding != null) {
            binding.failedView.hideEmptyImage();
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }

        // 清除列表
        cardList.clear();

        // 认证游戏列表
        cardList.addAll(gameList.stream().filter(i -> gameIds.contains(i.getGameId()))
                        .map(item -> new GameCardBean(TYPE_ZONE, item))
                        .collect(Collectors.toList())
        );

        // 我的认证
        if (!userCertifications.isEmpty()) {
            // The header is added only when there is at least one certification. Example: gameList
            // holds games 1, 2, 3, gameIds is [3, 1] and there are two certifications; cardList
            // becomes zone(1), zone(3), header, level, level, because the zone cards follow
            // gameList order, not gameIds order.
            cardList.add(new GameCardBean(TYPE_LOCATION, getString(R.string.text_game_card_my)));
        }
        // Each certification is paired with the first game in gameList that has its game id, or
        // with null when its id is null or nothing matches; the card is added either way.
        cardList.addAll(userCertifications.stream().map(item -> {
            var game = (GameCardItemBean)null;
            if (gameList != null) {
                // 游戏对象
                game = gameList.stream().filter(g -> item.getGameId() != null && g.getGameId() == item.getGameId()).findFirst().orElse(null);
            }
            // 对象加入列表
            return new GameCardBean(TYPE_LEVEL, item, game);
        }).collect(Collectors.toList()));

        // 通知列表
        if (adapter != null) {
            // A full notify, since the whole list was rebuilt.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMiscIds(@NonNull List<Integer> list) {
        // Replaces the ids instead of appending, so ids missing from the new response drop out at
        // this rebuild.
        gameIds.clear();
        gameIds.addAll(list);

        rebuildCardList();
    }


    public void onMiscCountPlaceholder(int count) {

    }

    @Override
    public void showMiscCount(int count) {
        // The count is handed to the request-failed toast as its error code.
        LoadingDialog.getInstance(this).dismiss();

        GuiHelper.showRequestFailedToast(count);
    }


    public void onMiscLoading() {

    }

    @Override
    public void showMiscEmpty() {
        // After the deleted toast, both sources are re-requested so the list reloads, and the
        // RefreshEvent lets other EventBus subscribers reload too.
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_deleted_successfully);

        // 更新列表
        if (certPresenter != null) {
            certPresenter.onMiscRefresh();
        }

        // 更新游戏
        if (gamePresenter != null) {
            gamePresenter.loadGameData(UserSession.getInstance().getUser().userId);
        }

        // 发送刷新事件
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
    }


    public void onMiscSelectedPlaceholder(int id) {

    }


    public void onMiscStatusPlaceholder(int status) {

    }

    @Override
    public void showMiscDone() {

    }

    @Override
    public void showMiscStatus(int status) {

    }

    /**
     * A failure leaves the current list as it is.
     */
    @Override
    public void onGameDataFailed(int result) {

    }

    @Override
    public void onGameDataLoaded(@Nullable GameDataBean game) {
        // A null result or a null certification list leaves userCertifications and the cards
        // unchanged, while an empty list clears them.
        if (game == null) {
            return;
        }

        var gameCertifications = game.getUserGameCertifications();
        if (gameCertifications == null) {
            return;  // 不处理
        }

        userCertifications.clear();
        userCertifications.addAll(gameCertifications);

        rebuildCardList();
    }


    public void onGameDataFinished() {

    }

    @Override
    public void onSaveSuccess() {
        // These result callbacks only close the shared loading dialog and show a toast; none of
        // them refresh the list.
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_save_success);
    }

    @Override
    public void onSaveFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_save_failed);
    }

    @Override
    public void onUnlockSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_unlocking_succeeded);
    }

    @Override
    public void onUnlockFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_unlocking_failed);
    }

    @Override
    public void onDeleteSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_deleted_successfully);
    }

    @Override
    public void onShowCodeToast(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // The error code goes into the request-failed text, as on the profile page.
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 110 is the one openEditPage uses; other codes and cancelled results are
        // ignored.
        if (requestCode != 110 || resultCode != RESULT_OK) {
            return;  // 非处理请求
        }

        // When the result carries add=true, gameIds is cleared and re-requested; the cleared ids
        // only show at the next rebuild.
        if (data != null && data.getBooleanExtra("add", false)) {
            gameIds.clear();

            if (certPresenter != null) {
                certPresenter.onMiscRefresh();
            }
        }

        // 更新游戏
        if (gamePresenter != null) {
            // Certifications are reloaded for every successful result, whatever the add flag.
            gamePresenter.loadGameData(UserSession.getInstance().getUser().userId);
        }
    }

    // 游戏适配器
    public final class CardAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

        @Override
        public int getItemViewType(int position) {
            // A null type is treated as 1, which is TYPE_ZONE.
            var type = cardList.get(position).getType();
            return (type != null) ? type : 1;
        }

        @Override
        public int getItemCount() {
            return cardList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<?, ?> holder, int position) {
            // The holder class created in onCreateViewHolder decides which bind runs.
            if (holder instanceof GameCardHolder gameCardHolder) {
                // 游戏认证
                gameCardHolder.bind(cardList.get(position), position);
            }
            else if (holder instanceof CertificationHolder certificationHolder) {
                // 我的认证
                certificationHolder.bind(cardList.get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Only the header uses the certification row layout; TYPE_ZONE, TYPE_LEVEL and any
            // other type share the game card layout.
            if (viewType == TYPE_LOCATION) {
                return new CertificationHolder(
                        CertificationItemBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup,
                                false
                        )
                );
            }

            return new GameCardHolder(
                    GameCardItemBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false
                    )
            );
        }
    }

    // 游戏认证
    public final class GameCardHolder extends BindingViewHolder<GameCardBean, GameCardItemBinding> {
        public GameCardHolder(@NonNull GameCardItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull GameCardBean bean, int index) {
            // 游戏顶部图
            var topImg = UrlManager.getImageUrl(bean.getGameTopImg());
            ImageUtil.loadBasic(binding.topImage, topImg);

            // 入口图标
            var iconImg = UrlManager.getImageUrl(bean.getGameEntranceIcon());
            ImageUtil.loadBasic(binding.entranceIcon, iconImg);

            // 游戏名称
            binding.nameText.setText(bean.getGameName());

            // 游戏认证昵称
            binding.nickNameText.setText(bean.getGameNickName());

            // Zone cards show only the game name. Certification cards hide it and show level, zone
            // and location, each looked up by id in the game's info lists.
            if (bean.getType() != null && bean.getType() == TYPE_ZONE) {
                // 隐藏段位、赛区，位置
                binding.infoLayout.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.locationLayout.setVisibility(View.GONE);
            } else {
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);

                // 段位
                binding.levelText.setText(
                        findGameInfoValue(bean.getGameId(), TYPE_LEVEL, bean.getGameLevelId())
                );

                // 赛区
                binding.zoneText.setText(
                        findGameInfoValue(bean.getGameId(), TYPE_ZONE, bean.getGameZoneId())
                );

                // 位置
                if (bean.getGameLocationId() == null || bean.getGameLocationId().length() == 0) {
                    // A missing or empty location string hides the row and clears any text left
                    // from a recycled view.
                    binding.locationText.setText("");
                    binding.locationLayout.setVisibility(View.GONE);
                } else {
                    binding.locationLayout.setVisibility(View.VISIBLE);
                    // Example: location ids "3,5" whose info values are Top and Mid give the label
                    // "Top Mid " with a trailing space, inserted into the location format string.
                    binding.locationText.setText(
                            String.format(getString(R.string.game_card_location_show), buildLocationLabels(bean.getGameId(), TYPE_LOCATION, bean.getGameLocationId()))
                    );
                }
            }

            // 箭头
            binding.arrow.setVisibility((bean.getType() != null && bean.getType() == TYPE_ZONE) ? View.GONE : View.VISIBLE);

            // 箭头点击事件
            binding.arrow.setOnClickListener(v -> showLocationDialog(bean, v));

            // 整个item
            binding.getRoot().setOnClickListener(v -> openEditPage(bean, v));
        }

        // 打开编辑页面
        private void openEditPage(GameCardBean bean, View v) {
            // add is true only for zone cards; the result comes back to onActivityResult under
            // request code 110.
            var bundle = new Bundle();
            bundle.putParcelable("data", bean);
            bundle.putBoolean("add", (bean.getType() != null && bean.getType() == TYPE_ZONE));
            navigator.startForResult(GameCardEditActivity.class, bundle, 110);
        }

        /**
         * The arrow is visible only on certification cards, so only those reach this dialog.
         */
        private void showLocationDialog(GameCardBean bean, View v) {

            // 弹出删除确认框
            com.lxj.xpopup.XPopup.Builder dialog = new com.lxj.xpopup.XPopup.Builder(GameCardActivity.this);
            BuyLugLocationDialog deleteDialog = new BuyLugLocationDialog(v.getContext());
            deleteDialog.enableDeleteGame();
            deleteDialog.setOnClickCallBack(new DeleteConfirmListener(GameCardActivity.this, bean));
            dialog.asCustom(deleteDialog).show();
        }

        /**
         * Holds the activity and the card that was tapped for as long as the dialog keeps this
         * callback.
         */
        private static final class DeleteConfirmListener implements BuyLugLocationDialog.ClickCallBack {
            private final GameCardActivity activity;
            private final GameCardBean bean;

            public DeleteConfirmListener(GameCardActivity activity, GameCardBean bean) {
                this.activity = activity;
                this.bean = bean;
            }

            @Override
            public void onClick() {
                LoadingDialog.getInstance(activity).dismiss();

                if (activity.certPresenter != null) {
                    // A missing bean or game id is sent as -1.
                    activity.certPresenter.onMiscSelected(
                        (bean == null || bean.getGameId() == null) ? -1 : bean.getGameId()
                    );
                }
            }
        }
    }

    // 我的认证
    public final class CertificationHolder extends BindingViewHolder<GameCardBean, CertificationItemBinding> {

        public CertificationHolder(@NonNull CertificationItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull GameCardBean bean, int index) {
            // Header rows show only the name text stored in the bean, the "my" title set in
            // rebuildCardList.
            binding.nameText.setText(bean.getName());
        }
    }

    // 搜索游戏认证信息id值
    @NonNull
    public final String findGameInfoValue(@Nullable Integer gameId, int type, @Nullable Integer id) {
        // The game is looked up by id first; a null gameId or null gameList finds nothing, and the
        // method then returns an empty string.
        var gameInfo = (gameList == null) ? null : gameList.stream().filter(i -> gameId != null && i.getGameId() == gameId).findFirst().orElse(null);
        // 找不到对应信息时为空字符串
        var value = (gameInfo == null) ? null : switch(type) {
            // For the zone, level and location types, the first info entry with a matching id
            // supplies the text, or an empty string when id is null or has no match.
            case TYPE_ZONE -> gameInfo.getGameZoneInfos().stream().filter(z -> id != null && z.getId() == id).findFirst().map(GameCardItemBean.GameCardTypeInfo::getValue).orElse("");
            case TYPE_LEVEL -> gameInfo.getGameLevelInfos().stream().filter(l -> id != null && l.getId() == id).findFirst().map(GameCardItemBean.GameCardTypeInfo::getValue).orElse("");
            case TYPE_LOCATION -> gameInfo.getGameLocationInfos().stream().filter(l -> id != null && l.getId() == id).findFirst().map(GameCardItemBean.GameCardTypeInfo::getValue).orElse("");
            // Any other type returns the id itself: type TYPE_NONE with id 7 gives "7", and a null
            // id gives "".
            default -> id;
        };

        // Appending "" turns both the String and the Integer branch into text.
        return (value == null) ? "" : value + "";
    }

    @NonNull
    public final String buildLocationLabels(@Nullable Integer gameId, int type, @Nullable String ids) {
        var sb = new StringBuilder();

        if (ids != null && ids.length() > 0) {
            // Kotlin split with limit 0 has no limit, so every comma-separated piece is looked up,
            // including an empty piece such as the middle of "3,,5".
            for (String id : StringsKt.split(ids, new String[]{","}, false, 0)) {
                // Each label is followed by a space, so the result ends with one, and an unmatched
                // id adds only the space.
                sb.append(findGameInfoValue(gameId, type, SafeTypeParser.INSTANCE.toInt(id))).append(" ");
            }
        }

        return sb.toString();
    }
}
