/*
 * Runs the backpack screen's item preview and wear cycle. setupTabs builds one fragment per tab,
 * and each fragment reports a pick through a listener. The listener stores the pick in a selected*
 * field and redraws the matching preview panel, which also sets currentTab. The dress and undress
 * buttons read currentTab and that stored pick to call presenter.sendGoods. onWearResult then
 * updates the UserSession user, restarts the GoodsTimerManager timer and posts RefreshUserEvent.
 * After that it either redraws the panel or clears the pick and reloads its fragment.
 * onPackagesLoaded sorts the loaded package list by goods type and hands each part to its
 * fragment.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.Toaster;

import app.backpack.BackpackFragment;
import app.backpack.BackpackFragment2;
import app.backpack.BackpackFragment3;
import app.backpack.PackageFragment2;
import app.backpack.PackageListFragment;
import app.contract.GiftBagContract;
import app.binding.ActivityBackpackBinding;
import dialog.LoadingDialog;
import app.event.RefreshUserEvent;
import app.image2.UrlManager;
import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.gift2.GoodsTimerManager;
import app.gift2.LabelCache;
import app.gift2.MyOutfitManager;
import app.mvp2.BaseLazyFragment;
import app.mall.GiftBagPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.RouteHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;
import text.viewmodel.StringViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Backpack screen with five tabs of owned items, a preview panel for the item picked in the
 * current tab, and wear and undress requests sent through GiftBagPresenter. Clicks registered with
 * ViewClicks arrive in accept, and presenter results arrive in the GiftBagContract.GiftBagView callbacks
 * below.
 */
public final class BackpackActivity extends BaseActivity<ActivityBackpackBinding> implements io.reactivex.functions.Consumer<View>, GiftBagContract.GiftBagView {
    /**
     * Holds start, so callers can launch the screen through either
     * BackpackActivity.Companion.start or the static start below.
     */
    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Created in initPage with this activity as its view, so its results come back through the
     * GiftBagView callbacks. It is null before that, which is why accept copies it to a local and
     * checks it before each sendGoods.
     */
    @Nullable
    public GiftBagPresenter presenter;

    // 当前选中的各类物品
    @Nullable
    public PackageInfoBean selectedAvatarFrame;
    /**
     * Each selected* field holds the last pick from one tab, and null means nothing is picked,
     * which each panel draws as its empty state. onWearResult clears the avatar frame, name card
     * and colorful name picks after a successful wear, and onDestroy clears them too.
     */
    @Nullable
    public PackageInfoBean selectedNameCard;
    @Nullable
    public PackageInfoBean selectedColorfulName;
    @Nullable
    public PackageInfoBean selectedAuthenticate;
    /**
     * Read only by showPropPanel and by the dress button when currentTab is 2. The undress path
     * and onWearResult never touch it.
     */
    @Nullable
    public PackageInfoBean selectedProp;
    /**
     * Which preview panel the dress and undress buttons act on: showAvatarPanel sets 1,
     * showPropPanel sets 2, showNameCardPanel sets 3 and showColorfulNamePanel sets 4, and accept
     * dispatches on these values. It starts at 0, where accept does nothing, and
     * showAuthenticatePanel sets it back to 0.
     */
    public int currentTab;

    /**
     * Action codes passed to sendGoods and compared again in onWearResult, where any value other
     * than undressAction is treated as a wear.
     */
    public final int wearAction = 1;
    public final int undressAction = 2;


    // 页面统一管理
    @Nullable
    public BackpackPagerAdapter pagerAdapter;
    /**
     * Attached in setupTabs to keep the tab strip and the pager in step, and detached in
     * onDestroy.
     */
    @Nullable
    public TabLayoutMediator tabMediator;


    // 搜索 ViewModel
    public StringViewModel searchViewModel;

    // 各标签页的 Fragment
    @Nullable
    public PackageListFragment avatarFragment;
    /**
     * Sits at tab position 1. Its picks go to onAvatarSelected, onPackagesLoaded feeds it the type
     * 3 packages, and a type 3 wear reloads it through loadGoods.
     */
    @Nullable
    public BackpackFragment3 headgearFragment;
    /**
     * Sits at tab position 2. It is fed the type 16 packages and reloaded after a type 16 wear.
     */
    @Nullable
    public PackageFragment2 nameCardFragment;
    /**
     * Sits at tab position 3. It is fed the type 25 packages and reloaded after a type 25 wear.
     */
    @Nullable
    public BackpackFragment2 colorfulNameFragment;
    /**
     * Sits at tab position 4. Its picks go to onAuthenticateSelected, but onPackagesLoaded never
     * hands it a list.
     */
    @Nullable
    public BackpackFragment authenticateFragment;
    /**
     * The list index is the tab position. createFragment reads it by position while getItemCount
     * uses tabTitles.length, so it must hold exactly one fragment per title, in the same order as
     * tabTitles.
     */
    @NonNull
    public final ArrayList<BaseLazyFragment<?>> fragments = new ArrayList<>();
    /**
     * Static accessor the anonymous TextWatcher in setupSearch uses to reach the view model.
     */
    @Nullable
    public static final StringViewModel getSearchViewModel(BackpackActivity a) {
        return a.searchViewModel;

    }
    /**
     * Static accessor BackpackPagerAdapter uses for its item count.
     */
    @NonNull
    public static final String[] getTabTitles(BackpackActivity a) {
        return a.tabTitles;

    }
    /**
     * Resolved once, when the instance is constructed. Each index is a tab position, so
     * configureTab labels tab 0 with the first string and so on, and the array's length of 5 is
     * the pager's page count.
     */
    @NonNull
    public final String[] tabTitles = {
            GuiHelper.getAppString(R.string.text_mall_classification_5),
            GuiHelper.getAppString(R.string.text_mall_classification_6),
            GuiHelper.getAppString(R.string.text_mall_classification_7),
            GuiHelper.getAppString(R.string.text_mall_classification_8),
            GuiHelper.getAppString(R.string.text_package_certify)};

    /**
     * Delegates to Companion.start.
     */
    public static final void start(@NonNull Context context) {
        Companion.start(context);
    }

    /**
     * Supplies the view binding that every method here reaches through binding.
     */
    @NonNull
    @Override
    public ActivityBackpackBinding createBinding() {
        return ActivityBackpackBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters here. searchViewModel has to exist before setupSearch calls setText on it, and
     * the fragments have to be built before the package request, because onPackagesLoaded hands
     * lists straight to them.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        // 初始化 ViewModel
        searchViewModel = new ViewModelProvider(this).get(StringViewModel.class);
        // A back-arrow click reaches accept, which matches R.id.ivBack.
        ViewClicks.clicks(binding.ivBack, this);
        // 初始化 Tab 与 ViewPager
        setupTabs();
        // 初始化 Presenter 并加载数据
        LoadingDialog.getInstance(this).show();

        // From here on, results from sendGoods arrive in onWearResult or onError.
        presenter = new GiftBagPresenter(this);

        // The loading dialog shown above is dismissed by onPackagesLoaded or onLoadFailed.
        BackpackManager.getInstance().requestPackages(false);

        // 设置搜索输入监听
        setupSearch();
    }

    /**
     * Sets up the search box. Its text is pushed into searchViewModel on every change, and the
     * clear and search icons swap depending on whether the box is empty.
     */
    public final void setupSearch() {
        // Starts the view model at an empty query, matching the empty edit text before the user
        // types.
        searchViewModel.setText("");

        binding.ivSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = String.valueOf(s);
                // Empty text shows the search icon, hides the clear button and publishes "".
                // Typing "a" instead shows the clear button and publishes "a", and deleting back
                // to nothing restores the first state.
                if (TextUtils.isEmpty(text)) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.ivSearchIcon.setVisibility(View.VISIBLE);
                    getSearchViewModel(BackpackActivity.this).setText("");
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.ivSearchIcon.setVisibility(View.GONE);
                    getSearchViewModel(BackpackActivity.this).setText(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing goes through the edit text rather than the view model, so the watcher above
        // performs the reset.
        ViewClicks.clicks(binding.ivClear, view -> clearSearch(this, view));
    }

    /**
     * Each fragment is given a listener before it is added. Note the pairing as written: tab 0
     * (avatarFragment) reports to onPropSelected, and tab 1 (headgearFragment) reports to
     * onAvatarSelected.
     */
    public final void setupTabs() {

        // 初始化 Fragment
        avatarFragment = PackageListFragment.newInstance();
        // The null checks let a factory that returns null leave that tab's fragment out of
        // fragments.
        if (avatarFragment != null) {
            avatarFragment.setSelectionListener(this::onPropSelected);
        }
        // 头饰
        headgearFragment = BackpackFragment3.newInstance();
        if (headgearFragment != null) {
            headgearFragment.setOnGoodsSelectedListener(this::onAvatarSelected);
        }
        // 名片

        nameCardFragment = PackageFragment2.newInstance();
        if (nameCardFragment != null) {
            nameCardFragment.setListener(this::onNameCardSelected);
        }
        // 炫彩昵称

        colorfulNameFragment = BackpackFragment2.newInstance();
        if (colorfulNameFragment != null) {
            colorfulNameFragment.setOnGoodsSelectListener(this::onColorfulNameSelected);
        }
        // 认证

        authenticateFragment = BackpackFragment.companion.create();
        if (authenticateFragment != null) {
            authenticateFragment.setSelectListener(this::onAuthenticateSelected);
        }

        // The order of these adds sets the tab positions 0 to 4. That order has to match tabTitles
        // and the cases in onPageSelected below.
        if (avatarFragment != null) fragments.add(avatarFragment);
        if (headgearFragment != null) fragments.add(headgearFragment);
        if (nameCardFragment != null) fragments.add(nameCardFragment);
        if (colorfulNameFragment != null) fragments.add(colorfulNameFragment);
        if (authenticateFragment != null) fragments.add(authenticateFragment);


        // 使用 FragmentStateAdapter 适配 ViewPager2
        pagerAdapter = new BackpackPagerAdapter(this);
        // The adapter is set only after fragments is filled, because createFragment reads from
        // that list.
        binding.viewPager.setAdapter(pagerAdapter);
        // Leaves offscreen page retention to ViewPager2's default setting.
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        // Tab 与 ViewPager 绑定
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab);
        tabMediator.attach();

        // ViewPager 页面变化回调
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        // PROPS
                        showPropPage(BackpackActivity.this);
                        break;
                    case 1:
                        // AVATAR
                        showAvatarPage(BackpackActivity.this, true);
                        break;
                    case 2:
                        // NAME_CARD
                        showNameCardPage(BackpackActivity.this);
                        break;
                    case 3:
                        // COLORFUL_NAME
                        showColorfulNamePage(BackpackActivity.this);
                        break;
                    case 4:
                        // AUTHENTICATE
                        showAuthenticatePage(BackpackActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 根据选中标签显示头像装扮面板
     */
    public final void showAvatarPanel(boolean isUpdate) {
        // Each panel sets currentTab. Dress and undress then act on that tab's selection.
        currentTab = 1;
        // Shows only the header layout and hides the other four preview layouts. Every show*Panel
        // method does this same swap for its own layout.
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.propsLayout.setVisibility(View.GONE);
        binding.cardLayout.setVisibility(View.GONE);
        binding.glitzyLayout.setVisibility(View.GONE);
        binding.authenticationLayout.setVisibility(View.GONE);
        binding.tvDesc.setVisibility(View.VISIBLE);

        // Every branch below draws the logged-in user's nickname and picture. Only the frame
        // argument and the description change between branches.
        User user = UserSession.getInstance().getUser();

        // With no pick, the avatar is drawn with 0 in the slot that showNameCardPanel fills with
        // user.headgearId, and the description text is hidden.
        if (selectedAvatarFrame == null) {
            binding.tvHeaderName.setText(user.nickName);
            binding.ivUserPic.setUserInfo(user.headPic, user.userState, 0, 0, user.newUser);
            binding.tvDesc.setVisibility(View.INVISIBLE);

        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            GoodsItemBean avatarGoods = null;
            // The pick is resolved against the type 3 goods catalog. If the catalog has no entry,
            // the code falls back to the plain avatar and hides the description.
            Integer goodsId = selectedAvatarFrame != null ? selectedAvatarFrame.getGoodsId() : null;
            if (goodsId != null) {
                avatarGoods = GoodsManager.getInstance().getGoodsType3(goodsId);
            }
            if (avatarGoods != null) {
                // Passes the catalog goodsId in the headgear slot, so the preview shows the picked
                // frame around the user's own picture.
                binding.ivUserPic.setUserInfo(user.headPic, user.userState, avatarGoods.goodsId, 0, user.newUser);
                binding.tvHeaderName.setText(user.nickName);

                showExpireText(selectedAvatarFrame, avatarGoods);
            } else {
                binding.tvHeaderName.setText(user.nickName);
                binding.ivUserPic.setUserInfo(user.headPic, user.userState, 0, 0, user.newUser);
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }
            // 更新标签
            PackageInfoBean avatarFrame = selectedAvatarFrame;
            // Labels are drawn whether or not the catalog lookup above succeeded, because
            // showGoodsLabels does its own lookup by type and id.
            if (avatarFrame != null) {
                showGoodsLabels(avatarFrame.getGoodsId(), avatarFrame.getGoodsType());
            }

        }
    }

    /**
     * 根据选中标签显示道具
     */
    public final void showPropPanel() {
        // The description line is never shown for props, so it is set INVISIBLE at the start,
        // whatever the pick.
        currentTab = 2;
        binding.headerLayout.setVisibility(View.GONE);
        binding.propsLayout.setVisibility(View.VISIBLE);
        binding.cardLayout.setVisibility(View.GONE);
        binding.glitzyLayout.setVisibility(View.GONE);
        binding.authenticationLayout.setVisibility(View.GONE);

        binding.tvDesc.setVisibility(View.INVISIBLE);
        // With no pick, every prop view is hidden and only the empty-state text shows.
        if (selectedProp == null) {
            binding.ivProps.setVisibility(View.GONE);
            binding.tvPropsName.setVisibility(View.GONE);
            binding.tvPropsDes.setVisibility(View.GONE);
            binding.ivPropsLabel.setVisibility(View.GONE);
            binding.tvPropsEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivProps.setVisibility(View.VISIBLE);
            binding.tvPropsName.setVisibility(View.VISIBLE);
            binding.tvPropsDes.setVisibility(View.VISIBLE);
            binding.tvPropsEmpty.setVisibility(View.GONE);

            ImageUtil.loadDefault(binding.ivProps, UrlManager.getImageUrl(selectedProp != null ? selectedProp.getGoodsIoc() : null));
            binding.tvPropsName.setText(selectedProp != null ? selectedProp.getGoodsName() : null);

            // Looks the pick up by its own type and id. If the catalog has no match, the icon and
            // name stay and the extra details below are hidden.
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType(selectedProp != null ? selectedProp.getGoodsType() : 0, selectedProp != null ? selectedProp.getGoodsId() : 0);
            if (goods != null) {
                if (!TextUtils.isEmpty(goods.getGoodsDesc())) {
                    binding.tvPropsDes.setVisibility(View.VISIBLE);
                    binding.tvPropsDes.setText(goods.getGoodsDesc());
                } else {
                    binding.tvPropsDes.setVisibility(View.INVISIBLE);

                }

                // The grade label is shown only for collectible types with a grade above zero. For
                // example, type 35 with grade 3 formats text_grade_d with 3 and looks the label up
                // by that string. The view is hidden first, and showLabelIcon shows it again only
                // if the label has an icon.
                if (goods.goodsGrade > 0 && isCollectibleType(goods.goodsType)) {
                    binding.ivPropsLabel.setVisibility(View.GONE);
                    String gradeDesc = String.format(GuiHelper.getAppString(R.string.text_grade_d), goods.getGoodsGrade());
                    LabelItemBean label = LabelCache.getInstance().getLabelByDesc(gradeDesc);

                    showLabelIcon(binding.ivPropsLabel, label);
                } else {
                    // INVISIBLE rather than GONE, so the label keeps its layout space.
                    binding.ivPropsLabel.setVisibility(View.INVISIBLE);
                }
                // Only collectible types (35 and 36) show a collection score. For any other type
                // the score view is hidden.
                if (isCollectibleType(goods.goodsType)) {
                    GoodsItemBean.GoodsAttrMap attr = goods.goodsAttrMap;
                    showCollectScore(binding.tvPropsCollectionNum, attr, goods.goodsWorth);
                } else
                    binding.tvPropsCollectionNum.setVisibility(View.INVISIBLE);
            } else {
                binding.ivPropsLabel.setVisibility(View.INVISIBLE);
                binding.tvPropsDes.setVisibility(View.INVISIBLE);
                binding.tvPropsCollectionNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 根据选中标签显示认证样式
     */
    public final void showAuthenticatePanel() {
        // Shows only the authentication layout. The user's picture and nickname are drawn whatever
        // the pick is.
        currentTab = 0;
        binding.headerLayout.setVisibility(View.GONE);
        binding.propsLayout.setVisibility(View.GONE);
        binding.cardLayout.setVisibility(View.GONE);
        binding.glitzyLayout.setVisibility(View.GONE);
        binding.authenticationLayout.setVisibility(View.VISIBLE);
        User user = UserSession.getInstance().getUser();

        binding.userPicView.showUserPic(user.headPic, user.newUser);
        binding.tvNickName.setText(user.nickName);
        // With no pick, the badge is hidden and userPicView is reset, so no leftover badge from an
        // earlier pick stays on the picture.
        if (selectedAuthenticate == null) {
            binding.ivAuthenticate.setVisibility(View.GONE);
            binding.userPicView.resetView();
        } else {
            binding.ivAuthenticate.setVisibility(View.VISIBLE);
            // Looks the pick up in the type 34 catalog. If there is no match, authenticationGoods
            // stays null and showExpireText takes its no-goods branch.
            GoodsItemBean authenticationGoods = GoodsManager.getInstance().getGoodsType34(selectedAuthenticate != null ? selectedAuthenticate.getGoodsId() : 0);
            ImageUtil.loadBasic(binding.ivAuthenticate, UrlManager.getImageUrl(authenticationGoods != null ? authenticationGoods.goodsIoc : null));
            binding.userPicView.setAuthenticateIcon(authenticationGoods);
            showExpireText(selectedAuthenticate, authenticationGoods);
        }
    }

    /**
     * 根据选中标签显示名片样式
     */
    public final void showNameCardPanel() {
        // Builds a full name-card preview from the session user, including the headgear they wear
        // now, and then overlays the picked card's animation.
        currentTab = 3;
        binding.headerLayout.setVisibility(View.GONE);
        binding.propsLayout.setVisibility(View.GONE);
        binding.cardLayout.setVisibility(View.VISIBLE);
        binding.glitzyLayout.setVisibility(View.GONE);
        binding.authenticationLayout.setVisibility(View.GONE);

        binding.tvDesc.setVisibility(View.VISIBLE);
        User user = UserSession.getInstance().getUser();
        binding.tvUserName.setText(user.nickName);
        binding.ivUserHeader.setUserInfo(user.headPic, user.userState, user.headgearId, 0, user.newUser);
        binding.tvUserInfoExtra.appendUserInfo(binding.tvUserInfoExtra, user, true);

        // With no pick, the animation view and the description are hidden, leaving only the user's
        // own details.
        if (selectedNameCard == null) {
            binding.appAnimView.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.appAnimView.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
            GoodsItemBean animGoods = null;
            Integer nameCardId = selectedNameCard != null ? selectedNameCard.getGoodsId() : null;
            if (nameCardId != null) {
                // Resolves the pick against the type 16 catalog. If there is no match, the
                // animation and description are hidden again.
                animGoods = GoodsManager.getInstance().getGoodsType16(nameCardId);
            }
            if (animGoods != null) {
                binding.appAnimView.showGoods(animGoods, 0);
                showExpireText(selectedNameCard, animGoods);
            } else {
                binding.appAnimView.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.INVISIBLE);

            }

            // 更新标签
            PackageInfoBean nameCard = selectedNameCard;
            // Draws the card's grade label and collection score into the card layout through the
            // type 16 case in showGoodsLabels.
            if (nameCard != null) {
                showGoodsLabels(nameCard.getGoodsId(), nameCard.getGoodsType());
            }
        }
    }

    /**
     * 根据选中标签显示彩炫样式
     */
    public final void showColorfulNamePanel() {
        // Chooses one of three displays for the name: an animated colour rendering, a static icon
        // image, or the nickname as plain text.
        currentTab = 4;
        binding.headerLayout.setVisibility(View.GONE);

        binding.propsLayout.setVisibility(View.GONE);

        binding.cardLayout.setVisibility(View.GONE);

        binding.glitzyLayout.setVisibility(View.VISIBLE);

        binding.authenticationLayout.setVisibility(View.GONE);

        binding.tvDesc.setVisibility(View.VISIBLE);
        User user = UserSession.getInstance().getUser();

        // With no pick, the plain nickname is shown in tvGlitzyEmpty and the description is
        // hidden.
        if (selectedColorfulName == null) {
            binding.colorNameView.setVisibility(View.GONE);
            binding.ivGlitzyName.setVisibility(View.GONE);
            binding.tvGlitzyEmpty.setVisibility(View.VISIBLE);
            binding.tvGlitzyEmpty.setText(user.nickName);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGlitzyEmpty.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.VISIBLE);
            GoodsItemBean colorGoods = null;
            Integer colorfulNameId = selectedColorfulName != null ? selectedColorfulName.getGoodsId() : null;
            if (colorfulNameId != null) {
                colorGoods = GoodsManager.getInstance().getGoodsType25(colorfulNameId);
            }
            if (colorGoods != null) {
                // A non-empty goodsResourceWap is parsed into a ColorNameInfo and handed to
                // colorNameView. If applyColorName returns false, or there is no resource string,
                // the pick's static icon is loaded instead.
                if (!TextUtils.isEmpty(colorGoods.goodsResourceWap)) {
                    ColorNameInfo colorInfo = ColorNameInfo.Companion.create(colorGoods.goodsResourceWap);
                    if (binding.colorNameView.applyColorName(colorInfo, user.nickName)) {
                        binding.ivGlitzyName.setVisibility(View.GONE);
                        binding.tvGlitzyEmpty.setVisibility(View.GONE);
                        binding.colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.tvGlitzyEmpty.setVisibility(View.GONE);
                        binding.ivGlitzyName.setVisibility(View.VISIBLE);
                        ImageUtil.loadDefault(binding.ivGlitzyName, UrlManager.getImageUrl(selectedColorfulName != null ? selectedColorfulName.getGoodsIcon() : null));
                    }
                } else {
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.tvGlitzyEmpty.setVisibility(View.GONE);
                    binding.ivGlitzyName.setVisibility(View.VISIBLE);
                    ImageUtil.loadDefault(binding.ivGlitzyName, UrlManager.getImageUrl(selectedColorfulName != null ? selectedColorfulName.getGoodsIcon() : null));
                }

            } else {
                // If the catalog has no match for the pick, the display falls back to the plain
                // nickname, the same as having no pick.
                binding.colorNameView.setVisibility(View.GONE);
                binding.ivGlitzyName.setVisibility(View.GONE);
                binding.tvGlitzyEmpty.setVisibility(View.VISIBLE);
                binding.tvGlitzyEmpty.setText(user.nickName);
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }
            // Called in both branches. When colorGoods is null, the description text is still
            // written, but it stays hidden because of the line above.
            showExpireText(selectedColorfulName, colorGoods);

            // 更新标签
            PackageInfoBean colorfulName = selectedColorfulName;
            if (colorfulName != null) {
                showGoodsLabels(colorfulName.getGoodsId(), colorfulName.getGoodsType());
            }
        }
    }

    public final int getWearAction() {
        return wearAction;
    }

    public final int getUndressAction() {
        return undressAction;
    }

    /**
     * ViewPager2 适配器
     */
    public final class BackpackPagerAdapter extends FragmentStateAdapter {
        public BackpackPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Returns the instance built in setupTabs rather than a new one, so the pager shows the
         * same objects that onPackagesLoaded and onWearResult call.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return getFragments(BackpackActivity.this).get(position);
        }

        @Override
        public int getItemCount() {
            // The page count comes from the titles array, which holds 5 entries.
            return getTabTitles(BackpackActivity.this).length;
        }
    }

    /**
     * Receives picks from avatarFragment, which sits at tab 0. A null bean makes the prop panel
     * show its empty state.
     */
    private void onPropSelected(PackageInfoBean bean, boolean isSelected) {
        selectedProp = bean;
        showPropPanel();
    }

    /**
     * Receives picks from headgearFragment, which sits at tab 1, and passes isUpDate through to
     * showAvatarPanel.
     */
    private void onAvatarSelected(PackageInfoBean bean, boolean isUpDate) {
        selectedAvatarFrame = bean;
        showAvatarPanel(isUpDate);
    }

    /**
     * Receives name card picks, stores them and redraws that panel.
     */
    private void onNameCardSelected(PackageInfoBean bean, boolean isUpdate) {
        selectedNameCard = bean;
        showNameCardPanel();
    }

    /**
     * Receives colorful name picks, stores them and redraws that panel.
     */
    private void onColorfulNameSelected(PackageInfoBean bean, boolean isUpdate) {
        selectedColorfulName = bean;
        showColorfulNamePanel();
    }

    /**
     * Receives authentication picks. Unlike the other listeners, this one takes no second
     * argument.
     */
    private void onAuthenticateSelected(PackageInfoBean bean) {
        selectedAuthenticate = bean;
        showAuthenticatePanel();
    }

    /**
     * Only goods types 35 and 36 count as collectible. For example, 35 returns true and 3 returns
     * false.
     */
    public final boolean isCollectibleType(int goodsType) {
        return goodsType == 35 || goodsType == 36;
    }

    /**
     * Always makes the view visible when it is non-null. The number it fills in comes from
     * attr.getCollectScore when that is non-empty, and otherwise from goodsWorth. For example, a
     * null attr with a worth of 120 formats text_collection_point with 120.
     */
    public final void showCollectScore(TextView textView, @Nullable GoodsItemBean.GoodsAttrMap attr, int goodsWorth) {
        if (attr == null || TextUtils.isEmpty(attr.getCollectScore())) {

            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                String score = String.format(GuiHelper.getAppString(R.string.text_collection_point), goodsWorth);
                textView.setText(score);
            }
        } else {

            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                String score = String.format(GuiHelper.getAppString(R.string.text_collection_point), attr.getCollectScore());
                textView.setText(score);
            }
        }
    }

    /**
     * Looks the goods up by type and id, builds the grade label from the goods' grade, and then
     * picks the target views by the catalog entry's own goodsType. Only types 3, 16 and 25 have
     * views here. For any other type, or when the catalog has no match, the label views are left
     * as they were.
     */
    public final void showGoodsLabels(int goodsId, int goodsType) {
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType(goodsType, goodsId);
        if (goods != null) {
            GoodsItemBean.GoodsAttrMap attr = goods.goodsAttrMap;
            String gradeDesc = String.format(GuiHelper.getAppString(R.string.text_grade_d), goods.getGoodsGrade());
            LabelItemBean label = LabelCache.getInstance().getLabelByDesc(gradeDesc);
            int gt = goods.goodsType;
            switch (gt) {
                case 3: // 头饰相关
                    showLabelIcon(binding.ivHeaderLabel, label);
                    showCollectScore(binding.tvHeaderCollectionNum, attr, goods.goodsWorth);
                    break;
                case 16: // 名片相关
                    showLabelIcon(binding.ivCardLabel, label);
                    showCollectScore(binding.tvCardCollectionNum, attr, goods.goodsWorth);
                    break;
                case 25: // 炫彩昵称
                    showLabelIcon(binding.ivColorLabel, label);
                    showCollectScore(binding.tvColorCollectionNum, attr, goods.goodsWorth);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null label and a label with an empty icon are treated the same way, and both hide the
     * view. Otherwise the view is shown and the icon is loaded.
     */
    public final void showLabelIcon(ImageView view, @Nullable LabelItemBean label) {
        if (label == null) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            String icon = label.labelIcon;
            if (TextUtils.isEmpty(icon)) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                ImageUtil.loadBasic(view, UrlManager.getImageUrl(icon));
            }
        }
    }


    /**
     * 根据配置显示过期时间
     *
     * @param goods 物品
     */
    public final void showExpireText(PackageInfoBean packageInfoBean, GoodsItemBean goods) {
        // With no pick, the text is emptied but the view's visibility is left alone.
        if (packageInfoBean == null) {
            binding.tvDesc.setText("");
            return;
        }
        // Three families of text are used. The first is for goods with a description, the second
        // for goods without one, and the third, the "wear" strings, for when no catalog entry is
        // known. An expireTime of 0 always chooses the permanent variant.
        if (goods != null) {
            if (!TextUtils.isEmpty(goods.getGoodsDesc())) {
                // Which time is shown depends on goodsState. In state 2 it is expireTime, and in
                // any other state it is getGoodsExpireTime, although the zero test still checks
                // expireTime. For example, state 1 with a non-zero expireTime formats
                // getGoodsExpireTime.
                if (packageInfoBean.getGoodsState() == 2) {
                    if (packageInfoBean.getExpireTime() == 0)
                        binding.tvDesc.setText(String.format(getString(R.string.text_activity_acquisition), goods.getGoodsDesc()));
                    else
                        binding.tvDesc.setText(String.format(getString(R.string.text_activityac_quisition_1),
                                goods.getGoodsDesc(), TimeUtils.formatTime(packageInfoBean.getExpireTime())));
                } else {
                    if (packageInfoBean.getExpireTime() == 0)
                        binding.tvDesc.setText(String.format(getString(R.string.text_activity_acquisition), goods.getGoodsDesc()));
                    else {
                        String time = TimeUtils.formatTime(packageInfoBean.getGoodsExpireTime());
                        binding.tvDesc.setText(String.format(getString(R.string.text_activityac_quisition_1), goods.getGoodsDesc(), time));
                    }

                }
            } else {
                if (packageInfoBean.getGoodsState() == 2) {
                    if (packageInfoBean.getExpireTime() == 0)
                        binding.tvDesc.setText(R.string.text_activation_permanent);
                    else
                        binding.tvDesc.setText(String.format(getString(R.string.text_invalid_after_activating), TimeUtils.formatTime(packageInfoBean.getExpireTime())));
                } else {
                    if (packageInfoBean.getExpireTime() == 0)
                        binding.tvDesc.setText(R.string.text_activation_permanent);
                    else {
                        String time = TimeUtils.formatTime(packageInfoBean.getGoodsExpireTime());
                        binding.tvDesc.setText(String.format(getString(R.string.text_invalid_after_activating), time));
                    }

                }
            }
        } else {
            if (packageInfoBean.getGoodsState() == 2) {
                if (packageInfoBean.getExpireTime() == 0)
                    binding.tvDesc.setText(R.string.text_wear_activation_is_permanent);
                else
                    binding.tvDesc.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), TimeUtils.formatTime(packageInfoBean.getExpireTime())));
            } else {
                if (packageInfoBean.getExpireTime() == 0)
                    binding.tvDesc.setText(R.string.text_wear_activation_is_permanent);
                else {
                    String time = TimeUtils.formatTime(packageInfoBean.getGoodsExpireTime());
                    binding.tvDesc.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), time));
                }
            }
        }
    }

    @Override
    public void onCountChanged(int pageIndex) {

    }

    /**
     * Click handler registered through ViewClicks.clicks(..., this). A null view has no id and
     * is ignored.
     */
    @Override
    public void accept(@Nullable View v) {

        final Integer vid = v != null ? v.getId() : null;
        if (vid == null) return;
        final int id = vid;

        // Routes through the back dispatcher, so the back arrow behaves the same as the system
        // back gesture.
        if (id == R.id.ivBack) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        // Undress acts only when currentTab is 1, 3 or 4. For the prop tab (2) or the
        // authentication tab (0), the click just returns.
        if (id == R.id.id_head_tv_uninstall) {
            int tab = currentTab;
            if (tab == 1) {
                // 头像卸下
                PackageInfoBean sel = selectedAvatarFrame;
                // If nothing is picked, the user sees a prompt to reselect, and no dialog or
                // request is started.
                if (sel == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                // The dialog shown before the request is dismissed by onError, or by
                // onWearResult after an undress.
                LoadingDialog.getInstance(this).show();
                GiftBagPresenter p = presenter;
                if (p != null) {
                    // Sends the owned-item id from getUserGoodsId rather than the catalog goodsId,
                    // together with the undress code and the item's goods type.
                    p.sendGoods(sel.getUserGoodsId(), undressAction, sel.getGoodsType());
                }
                Logger.d("header ====", "头像卸下");
            } else if (tab == 3) {
                // 名片卸下
                PackageInfoBean sel = selectedNameCard;
                if (sel == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(this).show();
                GiftBagPresenter p = presenter;
                if (p != null) {
                    p.sendGoods(sel.getUserGoodsId(), undressAction, sel.getGoodsType());
                }
                Logger.d("carte ====", "名片卸下");
            } else if (tab == 4) {
                // 炫彩昵称卸下
                PackageInfoBean sel = selectedColorfulName;
                if (sel == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(this).show();
                GiftBagPresenter p = presenter;
                if (p != null) {
                    p.sendGoods(sel.getUserGoodsId(), undressAction, sel.getGoodsType());
                }
                Logger.d("carte ====", "炫彩昵称卸下");
            }
            return;
        }

        // Dress acts on the pick of the panel currently shown. Tab 0 (authentication) has no case
        // and does nothing.
        if (id == R.id.id_head_tv_dressup) {
            switch (currentTab) {
                case 1:
                    // 头像装扮
                    PackageInfoBean headSel = selectedAvatarFrame;
                    if (headSel == null) {
                        Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                        return;
                    }
                    // As with undress, the loading dialog is shown before the request goes out.
                    LoadingDialog.getInstance(this).show();
                    GiftBagPresenter p = presenter;
                    if (p != null) {
                        p.sendGoods(headSel.getUserGoodsId(), wearAction, headSel.getGoodsType());
                    }
                    Logger.d("header ====", "头像装扮");
                    break;
                case 3:
                    // 名片装扮
                    PackageInfoBean cardSel = selectedNameCard;
                    if (cardSel == null) {
                        Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                        return;
                    }
                    LoadingDialog.getInstance(this).show();
                    GiftBagPresenter p3 = presenter;
                    if (p3 != null) {
                        p3.sendGoods(cardSel.getUserGoodsId(), wearAction, cardSel.getGoodsType());
                    }
                    Logger.d("carte ====", "名片装扮");
                    break;
                case 4:
                    // 炫彩昵称装扮
                    PackageInfoBean colorSel = selectedColorfulName;
                    if (colorSel == null) {
                        Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                        return;
                    }
                    LoadingDialog.getInstance(this).show();
                    GiftBagPresenter p4 = presenter;
                    if (p4 != null) {
                        p4.sendGoods(colorSel.getUserGoodsId(), wearAction, colorSel.getGoodsType());
                    }
                    Logger.d("carte ====", "炫彩昵称装扮");
                    break;
                case 2:
                    // 道具
                    PackageInfoBean prop = selectedProp;
                    // The prop tab has no wear request. Type 22 opens the user's own profile, and
                    // any other prop, or no pick at all, opens the relation wall with
                    // selectedProp.
                    if (prop != null && prop.getGoodsType() == 22) {
                        RouteHelper.openOwnProfile(this);
                    } else {
                        RouteHelper.openRelationWall(this, selectedProp, 1, 1);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Detaches the mediator so the tab strip stops following the pager, then drops the stored
        // picks.
        super.onDestroy();
        if (tabMediator != null) {
            tabMediator.detach();
        }
        if (selectedProp != null) selectedProp = null;
        if (selectedAvatarFrame != null) selectedAvatarFrame = null;
        if (selectedNameCard != null) selectedNameCard = null;
        if (selectedColorfulName != null) selectedColorfulName = null;
    }

    @Override
    public void onWearResult(int goodsType, int action) {
        // The toast depends only on action. Any code other than undressAction counts as a wear.
        if (action == undressAction) {
            Toaster.show(GuiHelper.getAppString(R.string.text_undress_successful));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_wear_successfully));
        }

        // Each handled type (3, 16, 25) goes through the same steps. First it updates the session
        // user's worn id, set to 0 on undress and to the pick's goodsId on wear. Then it restarts
        // that item's timer, with null or the pick, and posts RefreshUserEvent. Any other type
        // only gets the toast.
        if (3 == goodsType) {
            if (action == undressAction) {
                UserSession.getInstance().getUser().headgearId = 0;
                GoodsTimerManager.getInstance().startHeadgearTimer(null);
            } else {

                Integer id = selectedAvatarFrame != null ? selectedAvatarFrame.getGoodsId() : null;
                if (id != null) {
                    UserSession.getInstance().getUser().headgearId = id;
                }
                // The pick has to be read here, for the id and the timer, before the wear branch
                // below sets it to null.
                GoodsTimerManager.getInstance().startHeadgearTimer(selectedAvatarFrame);
            }
            // 发送刷新用户的事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());

            if (action == undressAction) {
                if (selectedAvatarFrame != null) {
                    // Marking the pick as state 2 before redrawing makes showExpireText take its
                    // state 2 branch, which formats expireTime.
                    if (selectedAvatarFrame != null) selectedAvatarFrame.setGoodsState(2);
                    showAvatarPanel(true);
                    LoadingDialog.getInstance(this).dismiss();

                    // Cleared after the redraw, so the header preview ends with no animated
                    // headgear.
                    binding.ivUserPic.setDynamicHeadgear(null);
                }
            } else {
                // After a wear, the pick is cleared and the fragment reloads its list.
                selectedAvatarFrame = null;
                if (headgearFragment != null) headgearFragment.loadGoods(false);
            }

        } else if (16 == goodsType) {
            if (action == undressAction) {
                UserSession.getInstance().getUser().nameCardId = 0;
                GoodsTimerManager.getInstance().startNameCardTimer(null);
            } else {

                PackageInfoBean p = selectedNameCard;
                if (p != null) {
                    int id = p.getGoodsId();
                    UserSession.getInstance().getUser().nameCardId = id;
                }

                // Starts the name card timer with the just-worn pick, or with null when none is
                // stored.
                GoodsTimerManager.getInstance().startNameCardTimer(selectedNameCard);
            }
            // 发送刷新用户的事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());

            if (action == undressAction) {
                if (selectedNameCard != null) {
                    if (selectedNameCard != null) selectedNameCard.setGoodsState(2);
                    showNameCardPanel();
                    LoadingDialog.getInstance(this).dismiss();
                }
            } else {
                selectedNameCard = null;
                if (nameCardFragment != null) nameCardFragment.loadPackages(false);
            }

        } else if (25 == goodsType) {

            if (action == undressAction) {
                UserSession.getInstance().getUser().setColorfulNameId(0);

                GoodsTimerManager.getInstance().startColorfulNameTimer(null);
            } else {
                Integer id = selectedColorfulName != null ? selectedColorfulName.getGoodsId() : null;
                if (id != null) {
                    UserSession.getInstance().getUser().setColorfulNameId(id);
                }
                // Starts the colorful name timer with the just-worn pick before the pick is
                // cleared below.
                GoodsTimerManager.getInstance().startColorfulNameTimer(selectedColorfulName);
            }
            // 发送刷新用户的事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());

            if (action == undressAction) {
                if (selectedColorfulName != null) {
                    if (selectedColorfulName != null) selectedColorfulName.setGoodsState(2);
                    showColorfulNamePanel();
                    LoadingDialog.getInstance(this).dismiss();
                }
            } else {
                selectedColorfulName = null;
                if (colorfulNameFragment != null) colorfulNameFragment.loadPackages(false);
            }
        }
    }

    /**
     * Dismisses the dialog that initPage showed and shows a toast for the error code.
     */
    @Override
    public void onLoadFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    /**
     * Ends a failed wear or undress request by showing the failure toast and closing the loading
     * dialog that accept opened.
     */
    @Override
    public void onError(int errorCode) {
        GuiHelper.showRequestFailedToast(errorCode);
        LoadingDialog.getInstance(this).dismiss();
    }


    @Override
    public void onGoodsNumChanged(@Nullable List<GoodsNumInfoBean> listInfoList, int totalRow, int totalPage) {
    }

    @Override
    public void onPackagesLoaded(@Nullable List<PackageInfoBean> list) {
        // Every call hands a fresh list to all four fragments. A null list therefore gives each of
        // them an empty list.
        LoadingDialog.getInstance(this).dismiss();
        ArrayList<PackageInfoBean> avatars = new ArrayList<>();
        ArrayList<PackageInfoBean> props = new ArrayList<>();
        ArrayList<PackageInfoBean> cards = new ArrayList<>();
        ArrayList<PackageInfoBean> colors = new ArrayList<>();

        if (list != null) {
            for (PackageInfoBean p : list) {
                // 道具
                if (113 == p.getGoodsType() || 22 == p.getGoodsType()) {
                    props.add(p);
                }
                // 头饰
                if (3 == p.getGoodsType()) {
                    avatars.add(p);
                    // Only headgear with an expireTime of 0 is marked as owned in MyOutfitManager.
                    // For example, a type 3 item with id 7 and expireTime 0 marks 7, while a timed
                    // one does not.
                    if (p.getExpireTime() == 0) {
                        MyOutfitManager.getInstance().markOutfitOwned(p.getGoodsId());
                    }
                }
                // 名片
                if (16 == p.getGoodsType()) {
                    cards.add(p);
                }
                // 彩炫昵称
                if (25 == p.getGoodsType()) {
                    colors.add(p);
                }
            }
        }

        // 分发数据到对应的 Fragment
        if (avatarFragment != null) avatarFragment.onPackagesLoaded(props);
        // Together with the line above, props go to tab 0 (avatarFragment) and type 3 items go to
        // tab 1 (headgearFragment).
        if (headgearFragment != null) headgearFragment.onPackagesLoaded(avatars);
        if (nameCardFragment != null) nameCardFragment.onPackagesLoaded(cards);
        if (colorfulNameFragment != null) colorfulNameFragment.onPackagesLoaded(colors);
    }

    private void configureTab(@androidx.annotation.NonNull TabLayout.Tab tab, int position) {
        // position always falls within tabTitles, because the pager's page count is
        // tabTitles.length.
        tab.setText(tabTitles[position]);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Launches with an explicit intent and no extras. initPage loads everything the screen
         * needs by itself.
         */
        public final void start(@androidx.annotation.NonNull Context context) {
            Intent intent = new Intent(context, BackpackActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * This static forwarder and the four below are called from the pager's page callback.
     */
    private static void showNameCardPage(BackpackActivity a) {
        a.showNameCardPanel();

    }

    private static void showAuthenticatePage(BackpackActivity a) {
        a.showAuthenticatePanel();
    }

    private static void showColorfulNamePage(BackpackActivity a) {
        a.showColorfulNamePanel();
    }

    private static void showAvatarPage(BackpackActivity a, boolean b) {
        a.showAvatarPanel(b);
    }

    private static void showPropPage(BackpackActivity a) {
        a.showPropPanel();
    }

    /**
     * Only empties the edit text. The TextWatcher from setupSearch then swaps the icons and resets
     * the view model, and the clicked view is not read.
     */
    public static final void clearSearch(BackpackActivity a, View view) {
        a.binding.ivSearch.setText("");
    }

    /**
     * Returns the activity's own list rather than a copy, so its order is the pager's order.
     */
    public static final @androidx.annotation.NonNull ArrayList<BaseLazyFragment<?>> getFragments(BackpackActivity a) {
        return a.fragments;
    }

}
