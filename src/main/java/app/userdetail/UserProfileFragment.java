/*
 * Shows one user's profile: a room entry, personal-info rows built from label lists, "likes"
 * groups and a game card. newInstance hands in a view model. lazyLoad observes its user-detail
 * LiveData and routes game-card taps to the presenter. Each emitted bean is stored, isSelf is
 * computed, the room and profile views are bound, and game data is requested. The presenter
 * answers through the View2 callbacks, which dismiss the loading dialog shown before each card
 * action. The presenter is created in initData, and every later call uses it, so those calls rely
 * on initData having run first.
 */
package app.userdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.functions.Consumer;

import game.GameContract;

import app.download.BalanceManager;
import app.gift2.GameCertificationManager;
import app.gift2.GoodsManager;
import app.gift2.PersonalLabelManager;
import app.mvp2.BaseLazyFragment;
import app.chat.GamePresenter;
import app.session.UserSession;
import app.image2.UrlManager;
import app.binding.FragmentUserProfileBinding;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.SvgaUtils;
import app.util.TimeUtils;
import app.viewmodel.UserDetailViewModel;
import dialog.LoadingDialog;

import java.util.List;

/**
 * Implements GameContract.View2 so the GamePresenter created in initData can report save, unlock,
 * delete, error-code and game-data results back here.
 */
public class UserProfileFragment extends BaseLazyFragment<FragmentUserProfileBinding> implements GameContract.View2 {

    public UserDetailViewModel viewModel;
    /**
     * Holds the latest bean from the LiveData or from updateUserDetail. It is null until one of
     * them runs, yet reloadUserDetail and onGameDataLoaded dereference it.
     */
    public UserDetailBean userDetail;
    /**
     * True when the shown profile's userId equals the session user's id. It keeps the like-groups
     * visible, stores game certifications, and keeps the game card shown when game data fails.
     */
    public boolean isSelf;
    public GamePresenter presenter;

    /**
     * The view model is kept in a field rather than in arguments, so it is lost when the system
     * recreates the fragment.
     */
    public static UserProfileFragment newInstance(UserDetailViewModel viewModel) {
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Override
    public FragmentUserProfileBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment machinery; the container only
        // supplies layout params.
        return FragmentUserProfileBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter holds this fragment as its view, so its results arrive through the View2
        // callbacks at the end of the class.
        presenter = new GamePresenter(this);
    }

    @Override
    public void lazyLoad() {
        observeUserDetail();

        // 游戏卡片点击事件处理
        binding.gameCardView.setCardCallBack(new GameCardView.CardCallBack() {
            @Override
            public void onUnlockPosition(int isPaid, int position) {
                // Each card action shows the loading dialog first. A presenter callback that calls
                // LoadingDialog.dismiss closes it.
                LoadingDialog.show(getContext());
                presenter.unlockPosition(isPaid, position);
            }

            @Override
            public void onSelectUser(int isPaid, @Nullable String userId, int position) {
                LoadingDialog.show(getContext());
                presenter.selectUser(isPaid, userId, position);
            }

            @Override
            public void onSelectOther(int isPaid, @Nullable String userId, int position) {
                LoadingDialog.show(getContext());
                // Only isPaid and position are forwarded here; the userId argument is not passed
                // on.
                presenter.selectOther(isPaid, position);
            }
        });
    }

    public final void observeUserDetail() {
        // viewModel is set by newInstance; a fragment rebuilt by the system takes the host
        // activity's one.
        if (viewModel == null) viewModel = new ViewModelProvider(requireActivity()).get(UserDetailViewModel.class);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed. A new view gets the latest value again on observe.
        viewModel.getUserDetailLiveData().observe(getViewLifecycleOwner(), new Observer<UserDetailBean>() {
            @Override
            public void onChanged(UserDetailBean userDetailBean) {
                userDetail = userDetailBean;
                // isSelf must be set before bindProfileViews runs, because the llMyLike and
                // llILike rows stay visible for one's own profile even when every entry in them is
                // hidden. onGameDataLoaded and onGameDataFailed also read it.
                isSelf = userDetail.userId == UserSession.getInstance().getUser().userId;
                // Room info is bound first, and then the profile rows, which read the isSelf value
                // set just above.
                showRoomInfo(userDetailBean.getUserRoomInfo(), userDetail.showInUser);
                bindProfileViews();

                // 同时获取游戏数据接口
                presenter.loadGameData(userDetailBean.userId);
            }
        });
    }

    /**
     * Despite the name, only the game data is reloaded. userDetail must already be non-null.
     */
    public void reloadUserDetail() {
        presenter.loadGameData(userDetail.userId);
    }

    /**
     * Repeats the observer's steps for a bean pushed in directly instead of through the LiveData.
     */
    public void updateUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
        isSelf = userDetail.userId == UserSession.getInstance().getUser().userId;
        showRoomInfo(userDetail.getUserRoomInfo(), userDetail.showInUser);
        bindProfileViews();
        presenter.loadGameData(userDetail.userId);
    }

    /**
     * 显示房间信息
     */
    public final void showRoomInfo(RoomInfo userRoomInfo, boolean showInUser) {
        // Returns early when binding is null; without this, a call that arrives while binding is
        // null would dereference it.
        if (binding == null) return;
        if (null != userRoomInfo && showInUser) {
            binding.llRoom.setVisibility(View.VISIBLE);
            binding.roomInfoView.setRoomInfo(userRoomInfo);
            // The click handler reads userDetail when the click happens, not when it was bound. A
            // null bean or one's own room takes the plain joinRoom path; anyone else's room passes
            // 1 and their nickname.
            ViewClicks.clicks(binding.llRoom, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The self check here compares against UserInfo.buildSelf(), not the
                    // UserSession user used for isSelf.
                    if (userDetail == null || userDetail.userId == UserInfo.buildSelf().getUserId()) {
                        RouteHelper.joinRoom(getContext(), userRoomInfo.getRoomId(),
                                userRoomInfo.getRoomType(), "");
                    } else {
                        RouteHelper.joinRoomWithJson(getContext(), userRoomInfo.getRoomId(), userRoomInfo.getRoomType(),
                                "", 1, userDetail.nickName);
                    }
                }
            });
        } else {
            binding.llRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Every row is hidden when its data is empty. The game-id, WeChat, blood-type and gender rows
     * are shown only through setLabelText, which toggles the text view's parent.
     */
    private void bindProfileViews() {
        if (binding == null) return;

        //星座
        if (userDetail.birthday > 0) {
            binding.llBirthday.setVisibility(View.VISIBLE);
            binding.tvBirthday.setText(TimeUtils.formatBirthday(userDetail.birthday));
        } else {
            binding.llBirthday.setVisibility(View.GONE);
        }

        //游戏id
        PersonalLabelItemBean gameLabel = PersonalLabelManager.getInstance().getFirstType5Label(userDetail.labels);
        if (gameLabel != null) {
            setLabelText(gameLabel.labelName, binding.tvGameId);
        } else {
            binding.llGameId.setVisibility(View.GONE);
        }

        //微信
        PersonalLabelItemBean wxLabel = PersonalLabelManager.getInstance().getFirstType6Label(userDetail.labels);
        if (wxLabel != null) {
            setLabelText(wxLabel.labelName, binding.tvWechat);
        } else {
            binding.llWechat.setVisibility(View.GONE);
        }

        //语言
        List<PersonalLabelItemBean> language = PersonalLabelManager.getInstance().getType3Labels(userDetail.labels);
        String languageStr = PersonalLabelManager.getInstance().joinLabelNames(language);
        // TextUtils.isEmpty treats both null and "" as empty. Example: labels with no type-3
        // entries give no joined names, so llLanguage is hidden.
        if (TextUtils.isEmpty(languageStr)) {
            binding.llLanguage.setVisibility(View.GONE);
        } else {
            binding.llLanguage.setVisibility(View.VISIBLE);
            binding.tvLanguage.setText(languageStr);
        }

        //城市
        if (!TextUtils.isEmpty(userDetail.city)) {
            binding.tvCity.setText(userDetail.city);
            binding.llCity.setVisibility(View.VISIBLE);
        } else {
            binding.llCity.setVisibility(View.GONE);
        }

        //血型
        if (!TextUtils.isEmpty(userDetail.bloodType)) {
            setLabelText(userDetail.bloodType, binding.tvBloodType);
        } else {
            binding.llBloodType.setVisibility(View.GONE);
        }

        //性取向
        PersonalLabelItemBean gender = PersonalLabelManager.getInstance().getFirstType2Label(userDetail.labels);
        if (gender != null) {
            setLabelText(gender.labelName, binding.tvGender);
        } else {
            binding.llGender.setVisibility(View.GONE);
        }

        //游戏
        List<PersonalLabelItemBean> gameLabels = PersonalLabelManager.getInstance().getType10Labels(userDetail.labels);
        String gameStr = PersonalLabelManager.getInstance().joinLabelNames(gameLabels);
        if (TextUtils.isEmpty(gameStr)) {
            binding.llGame.setVisibility(View.GONE);
        } else {
            binding.llGame.setVisibility(View.VISIBLE);
            binding.tvGame.setText(gameStr);
        }

        //宠物
        List<PersonalLabelItemBean> pets = PersonalLabelManager.getInstance().getType9Labels(userDetail.labels);
        String petStr = PersonalLabelManager.getInstance().joinLabelNames(pets);
        if (TextUtils.isEmpty(petStr)) {
            binding.llPet.setVisibility(View.GONE);
        } else {
            binding.llPet.setVisibility(View.VISIBLE);
            binding.tvPet.setText(petStr);
        }

        //非本人且性取向、游戏、宠物都不显示时，隐藏llMyLike
        if (!isSelf && binding.llGender.getVisibility() == View.GONE
                && binding.llGame.getVisibility() == View.GONE
                && binding.llPet.getVisibility() == View.GONE) {
            binding.llMyLike.setVisibility(View.GONE);
        } else {
            binding.llMyLike.setVisibility(View.VISIBLE);
        }

        //我喜欢的玩伴
        List<PersonalLabelItemBean> type2LabelList = PersonalLabelManager.getInstance().getType2Labels(userDetail.labelsILike);
        String type2LabelListStr = PersonalLabelManager.getInstance().joinLabelNames(type2LabelList);
        if (TextUtils.isEmpty(type2LabelListStr)) {
            binding.llLikePlaymate.setVisibility(View.GONE);
        } else {
            binding.tvLikePlaymate.setText(type2LabelListStr);
            binding.llLikePlaymate.setVisibility(View.VISIBLE);
        }

        //我喜欢的游戏
        List<PersonalLabelItemBean> type10LabelListStr = PersonalLabelManager.getInstance().getType10LabelList(userDetail.labelsILike);
        String gameLike = PersonalLabelManager.getInstance().joinLabelNames(type10LabelListStr);
        if (TextUtils.isEmpty(gameLike)) {
            binding.llLikeGame.setVisibility(View.GONE);
        } else {
            binding.llLikeGame.setVisibility(View.VISIBLE);
            binding.tvLikeGame.setText(gameLike);
        }

        // Same rule as llMyLike: another user's llILike is hidden only when both like-rows are
        // GONE.
        if (!isSelf && binding.llLikePlaymate.getVisibility() == View.GONE && binding.llLikeGame.getVisibility() == View.GONE) {
            binding.llILike.setVisibility(View.GONE);
        } else {
            binding.llILike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the text view's parent ViewGroup when the label is null, empty or equal to the "do not
     * display" string. Otherwise the parent and the text are shown and the text is set. With no
     * parent, only the text view is changed.
     */
    public final void setLabelText(String label, TextView textView) {
        if (TextUtils.isEmpty(label)) {
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).setVisibility(View.GONE);
            }
            return;
        }
        if (GuiHelper.getAppString(R.string.text_Do_not_display).equals(label)) {
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).setVisibility(View.GONE);
            }
            return;
        }
        if (textView.getParent() != null) {
            ((ViewGroup) textView.getParent()).setVisibility(View.VISIBLE);
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(label);
    }

    /**
     * Picks one of three states: the "no" placeholder for goodId 0 or an id with no type-4 good, a
     * static image, or an SVGA animation.
     */
    public final void showDecoration(ImageView goods, SVGAImageView backPang, ImageView no, int goodId) {
        // Any running animation is stopped and cleared first, so switching to an image or to none
        // leaves no old frames playing.
        backPang.stopAnimation(true);
        if (goodId == 0) {
            goods.setVisibility(View.GONE);
            backPang.setVisibility(View.GONE);
            no.setVisibility(View.VISIBLE);
        } else {
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType4(goodId);
            if (goodsItemBean == null) {
                goods.setVisibility(View.GONE);
                backPang.setVisibility(View.GONE);
                no.setVisibility(View.VISIBLE);
            } else {
                no.setVisibility(View.GONE);
                if (TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
                    goods.setVisibility(View.VISIBLE);
                    backPang.setVisibility(View.GONE);
                    // GIF resources go through loadDefault, and anything else through loadUrl with
                    // ic_door_default as placeholder.
                    if (goodsItemBean.goodsResource.endsWith(".gif")) {
                        ImageUtil.loadDefault(goods, UrlManager.getImageUrl(goodsItemBean.goodsResource));
                    } else {
                        ImageUtil.loadUrl(goods, UrlManager.getImageUrl(goodsItemBean.goodsResource),
                                R.mipmap.ic_door_default);
                    }
                } else {
                    goods.setVisibility(View.GONE);
                    backPang.setVisibility(View.VISIBLE);
                    // The 4 passed here matches the type-4 lookup in getGoodsType4 above.
                    SvgaUtils.loadGoodsById(backPang, 4, goodId);
                }
            }
        }
    }

    @Override
    public void onSaveSuccess() {
        LoadingDialog.dismiss(getContext());
        Toaster.show(R.string.text_save_success);
    }

    @Override
    public void onSaveFailed(int errorCode) {
        LoadingDialog.dismiss(getContext());
        Toaster.show(R.string.text_save_failed);
    }

    @Override
    public void onUnlockSuccess() {
        LoadingDialog.dismiss(getContext());
        // After an unlock, goods are fetched again through BalanceManager before the success
        // toast.
        BalanceManager.getInstance().fetchGoods();
        Toaster.show(R.string.text_unlocking_succeeded);
    }

    @Override
    public void onUnlockFailed(int errorCode) {
        LoadingDialog.dismiss(getContext());
        Toaster.show(R.string.text_unlocking_failed);
    }

    @Override
    public void onDeleteSuccess() {
        LoadingDialog.dismiss(getContext());
        Toaster.show(R.string.text_deleted_successfully);
    }

    @Override
    public void onShowCodeToast(int code) {
        // The dialog is also dismissed on an error code, so a failed card action does not leave it
        // showing.
        LoadingDialog.dismiss(getContext());
        // 错误码套入请求失败文案
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onGameDataLoaded(@Nullable GameDataBean gameDataBean) {
        // Certifications are stored only when viewing one's own profile, even though the card is
        // bound for everyone.
        if (isSelf)
            GameCertificationManager.INSTANCE.setCertifications(gameDataBean);

        binding.gameCardView.setVisibility(View.VISIBLE);
        // userDetail is non-null here whenever this follows a request made in the observer or
        // updateUserDetail, both of which set it first.
        binding.gameCardView.bindData(gameDataBean, isSelf, userDetail.userId);
    }

    @Override
    public void onGameDataFailed(int code) {
        // On failure another user's card is hidden; one's own card keeps whatever visibility it
        // had.
        if (!isSelf) {
            binding.gameCardView.setVisibility(View.GONE);
        }
    }
}
