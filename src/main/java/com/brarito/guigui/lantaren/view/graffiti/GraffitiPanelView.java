/*
 * Runs a bottom panel where the user picks a gift from paged cells, draws it as graffiti and sends
 * the drawing with its diamond cost. refreshPages puts the hand-painted backpack packages ahead of
 * the panel gifts in gifts, then slices them into pages of five. GiftPagerAdapter builds one
 * horizontal RecyclerView per page, and GiftPageAdapter and GiftViewHolder bind its cells. A cell
 * click, show or setGoods stores selectedGift and hands it to drawView. drawView's change listener
 * then updates drawnCount, totalPrice and the packages' used counts before updateSendButton
 * redraws the send state, and the send click checks totalPrice against the diamond balance before
 * passing a copy of the drawing to the callback.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.download.BalanceManager;
import app.download.ResourceDownloadManager;

import app.binding.GiftItemBinding;
import app.binding.GraffitiPanelBinding;

import app.gift2.BackpackManager;
import app.gift2.GiftPanelManager;
import app.gift2.LabelCache;
import app.gift2.LantaRenManager;

import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import sound.GiftSoundPlayer;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.PathUtils;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import app.util.PrefsStore;

import popup.NoticeTipPopup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GraffitiPanelView extends FrameLayout implements io.reactivex.functions.Consumer<View> {
    /**
     * Cells per pager page: refreshPages starts a new page at every index divisible by this, so 12
     * gifts give pages of 5, 5 and 2.
     */
    private static final short PAGE_SIZE = 5;
    /**
     * Used for minNum unless the global config supplies a non-empty hand_painted_min_num.
     */
    private static final short DEFAULT_MIN_NUM = 10;
    public GraffitiPanelBinding binding;

    private GiftPagerAdapter pagerAdapter;
    /**
     * Index of the indicator dot that is currently selected; onPageSelected deselects the dot at
     * this index before overwriting it, so it must stay within pointLayout's children.
     */
    private int currentPage;
    /**
     * Set by show and by cell clicks; every bind compares each cell with it to draw the highlight,
     * and it is what drawView is told to draw.
     */
    private BaseGiftPanelBean selectedGift;
    private Animation openAnim;
    private Animation closeAnim;
    private List<BaseGiftPanelBean> gifts;
    private List<List<BaseGiftPanelBean>> pages;
    /**
     * Diamond cost of the non-package strokes drawn so far; package strokes use up stock instead
     * and add nothing here.
     */
    private int totalPrice;
    //涂鸦个数
    private int drawnCount;
    //一笔描几个
    private int numPerStroke;
    //描绘最小数量
    private int minNum = DEFAULT_MIN_NUM;

    /**
     * Receives the drawing on send; when it is null the send click does nothing after the balance
     * check.
     */
    private GraffitiPanelCallback callback;
    /**
     * Created on first use and then reused for later taps.
     */
    private NoticeTipPopup noticePopup;
    private MembershipDetailDialog membershipDialog;

    /**
     * Builds "roomId#roomType#goodsId#", writing "0" for any part that is missing; e.g. room 88 of
     * type 2 with no gift gives "88#2#0#".
     */
    private String buildTrackParams(BaseGiftPanelBean gift) {
        StringBuilder params = new StringBuilder();
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        if (room == null) {
            params.append("0#");
            params.append("0#");
        } else {
            params.append(room.getRoomId()).append("#");
            params.append(room.getRoomType()).append("#");
        }
        if (gift == null) {
            params.append("0#");
        } else {
            params.append(gift.getGoodsId()).append("#");
        }
        return params.toString();
    }

    private void showMembershipDialog() {
        // Users whose vipState is true get a toast. Anyone else gets the membership dialog, which
        // is created and attached to the current activity once, then set to position 6 and shown
        // on every call.
        if (UserSession.getInstance().getUser().vipState) {
            Toaster.show(R.string.text_membership_gift_level_low);
        } else {
            if (membershipDialog == null) {
                membershipDialog = new MembershipDetailDialog(getContext());
                membershipDialog.showInActivity(GuiHelper.getCurrentActivity());
            }
            membershipDialog.setCurrentPosition(6);
            membershipDialog.show();
        }
    }

    /**
     * Every constructor ends in initView, so the binding, click wiring and listeners exist
     * whichever inflation path is used.
     */
    public GraffitiPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet set) {
        // Inflates into this view and wires every button to accept. The adapter is created before
        // refreshPages runs, so the first page build reaches it. The minimum draw count is read
        // last, and the prompt text is set from it.
        binding = GraffitiPanelBinding.inflate(LayoutInflater.from(context), this, true);
        ViewClicks.clicks(binding.balanceLayout, this);
        ViewClicks.clicks(binding.noticeDescButton, this);
        ViewClicks.clicksWithDelay(binding.revokeButton, this, 0);
        ViewClicks.clicks(binding.deleteButton, this);
        ViewClicks.clicks(binding.closeButton, this);
        ViewClicks.clicks(binding.sendText, this);

        // The key carries the user id, so each user keeps their own choice; it starts checked when
        // nothing is stored.
        binding.graffitiNoticeCheckBox.setChecked(PrefsStore.getInstance().getBoolean("gift_notice_checked_" + UserSession.getInstance().getUser().userId, true));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old dot is cleared before currentPage is overwritten, so exactly one dot
                // stays selected.
                binding.pointLayout.getChildAt(currentPage).setSelected(false);
                binding.pointLayout.getChildAt(position).setSelected(true);
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps drawnCount, totalPrice and the package stock counts in step with each stroke
        // added, removed or cleared in drawView.
        binding.drawView.setOnGraffitiChangedListener(new GraffitiDrawView.OnGraffitiChangedListener() {
            @Override
            public void onGraffitiAdded(int goodsId, boolean isPackage, int num) {
                binding.noDataImage.setVisibility(GONE);
                // Every added stroke counts as one toward drawnCount, which updateSendButton
                // checks against minNum.
                drawnCount += 1;
                // For a package gift, its used count rises by numPerStroke and its cell is
                // rebound, so the remaining stock shown drops; e.g. stock 20 with numPerStroke 3
                // shows 14 after two strokes.
                if (isPackage) {
                    for (BaseGiftPanelBean gift : gifts) {
                        if (gift.getGoodsId() == goodsId) {
                            PackageInfoBean packageInfoBean = (PackageInfoBean) gift;
                            gift.setGraffitiUseNum(packageInfoBean.getGraffitiUseNum() + numPerStroke);
                            pagerAdapter.refreshItem(true, goodsId);
                            break;
                        }
                    }
                } else {
                    // For a paid gift, the price grows by num times numPerStroke; e.g. num 10 and
                    // numPerStroke 2 add 20.
                    totalPrice += num * numPerStroke;
                }

                updateSendButton();
            }

            @Override
            public void onGraffitiRemoved(GraffitiBean graffiti) {
                // Removal subtracts the removed graffiti's giftNum, and the empty image returns
                // only when the count reaches exactly zero.
                drawnCount -= graffiti.giftNum;
                if (drawnCount == 0){
                    binding.noDataImage.setVisibility(VISIBLE);
                }else {
                    binding.noDataImage.setVisibility(GONE);
                }
                if (graffiti.isPackage()) {
                    for (BaseGiftPanelBean gift : gifts) {
                        if (gift.getGoodsId() == graffiti.goodsId) {
                            PackageInfoBean packageInfoBean = (PackageInfoBean) gift;
                            // Undoes the stock used: giftNum strokes of numPerStroke each go back
                            // to the package.
                            gift.setGraffitiUseNum(packageInfoBean.getGraffitiUseNum() - graffiti.giftNum * numPerStroke);
                            pagerAdapter.refreshItem(true, graffiti.goodsId);
                            break;
                        }
                    }
                } else {
                    // Takes back goodsPrice times giftNum times numPerStroke from the running
                    // cost.
                    totalPrice -= graffiti.goodsPrice * graffiti.giftNum * numPerStroke;
                }

                updateSendButton();
            }

            @Override
            public void onGraffitiCleared() {
                // Clearing resets both counters, then sets every package gift's used count to 0
                // and rebinds all cells, so each shows its full stock again.
                binding.noDataImage.setVisibility(VISIBLE);
                drawnCount = 0;
                totalPrice = 0;
                updateSendButton();

                //刷新背包数据
                for (BaseGiftPanelBean gift : gifts) {
                    if (gift.getTabType() == 10021) {
                        gift.setGraffitiUseNum(0);
                    }
                }

                pagerAdapter.notifyDataSetChanged();
            }
        });

        pagerAdapter = new GiftPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        // The large limit keeps every page instantiated, so pageViews holds a RecyclerView for
        // each page index; notifyDataSetChanged and refreshItem look pages up there by index.
        binding.viewPager.setOffscreenPageLimit(999);

        refreshPages();
        updateBalance();

        GlobalItemBean globalConfig = ResourceDownloadManager.getInstance().getGlobalConfig();
        // The config value replaces the default only when it is present and non-empty; it is
        // parsed through SafeTypeParser.
        if (globalConfig != null && !TextUtils.isEmpty(globalConfig.hand_painted_min_num)) {
            minNum = SafeTypeParser.INSTANCE.toInt(globalConfig.hand_painted_min_num);
        }
        binding.descText.setText(String.format(GuiHelper.getAppString(R.string.need_draw_send_d), minNum));
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_graffiti_del:
                // Clearing fires onGraffitiCleared, which resets the counts, the stock and the
                // send button.
                binding.drawView.clear();
                break;
            case R.id.iv_graffiti_close:
                // The drawing is cleared before hiding, so the panel reopens with zero counts and
                // full package stock.
                binding.drawView.clear();
                hidePanel();
                break;
            case R.id.iv_graffiti_notice_desc:
                if (noticePopup == null) {
                    noticePopup = new NoticeTipPopup(getContext());
                    noticePopup.setText(R.string.text_notice_intro);
                }
                // The popup is shown at the tapped button with a y offset of minus 69dp.
                noticePopup.showAt(view, 0, -ScreenUtils.dp2pxSystem(69f));
                break;
            case R.id.iv_graffiti_revoke:
                binding.drawView.undo();
                break;
            case R.id.ll_my_balance:
                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.tv_graffiti_send:
                // Sending is blocked with a recharge dialog only when the cost is above the
                // balance; an equal balance passes.
                if (totalPrice > BalanceManager.getInstance().getDiamondBalance()) {
                    GuiHelper.showRechargeWalletDialog(getContext());
                    return;
                }

                if (callback != null) {
                    // A clone is passed rather than drawView's own result object, so the callback
                    // gets a separate list.
                    callback.onSend((List<GraffitiBean>) binding.drawView.getGraffitiResult().clone(), totalPrice);
                }
                break;

        }
    }

    /**
     * Below minNum the send button is disabled and the prompt repeats the requirement; e.g. with
     * minNum 10, nine strokes keep it disabled and the tenth enables it and shows the cost.
     */
    private void updateSendButton() {

        if (drawnCount < minNum) {
            binding.sendText.setEnabled(false);
            binding.descText.setText(String.format(GuiHelper.getAppString(R.string.need_draw_send_d), minNum));
        } else {
            binding.sendText.setEnabled(true);
            String prefix = GuiHelper.getAppString(R.string.text_need);
            // The cost is formatted with digit grouping and no decimals.
            String amount = NumberUtils.formatGrouped(totalPrice, 0);
            String unit = GuiHelper.getAppString(R.string.text_green_diamond);
            // Three spans cover "need", the amount and the unit. E.g. with prefix of length 4 and
            // amount "120", the amount span is [4, 7). The amount turns red when totalPrice is above
            // the diamond balance.
            SpannableStringBuilder ssb = new SpannableStringBuilder(prefix + amount + unit);
            //使用ForegroundColorSpan 中颜色为参数的构造方法
            ForegroundColorSpan prefixSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff));
            //包含开始位置，但不包含结束位置
            ssb.setSpan(prefixSpan, 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan amountSpan;
            // Same comparison as the send check, so the amount shows red exactly when sending
            // would open the recharge dialog.
            if (totalPrice > BalanceManager.getInstance().getDiamondBalance()) {
                amountSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_fa5959));
                ssb.setSpan(amountSpan, prefix.length(), prefix.length() + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                amountSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color));
                ssb.setSpan(amountSpan, prefix.length(), prefix.length() + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ForegroundColorSpan unitSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff));
            //包含开始位置，但不包含结束位置
            ssb.setSpan(unitSpan, prefix.length() + amount.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.descText.setText(ssb);
        }
    }

    /**
     * Plays the slide-down animation, then hides both this view and panelLayout; show makes both
     * visible again before it animates.
     */
    public void hidePanel() {
        if (closeAnim == null)
            closeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        binding.panelLayout.startAnimation(closeAnim);
        // The hide is posted 200 ms later rather than done at once, so the close animation first
        // plays on a visible panel.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                binding.panelLayout.setVisibility(INVISIBLE);
            }
        }, 200);
    }

    public void setGraffitiPanelCallback(GraffitiPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds gifts from the backpack's hand-painted packages first, then the panel list, and
     * regroups them into pages. It is synchronized so two rebuilds cannot interleave their writes
     * to gifts and pages.
     */
    synchronized public void refreshPages() {
        gifts = new ArrayList<>();
        List<PackageInfoBean> packageGifts = BackpackManager.getInstance().getHandPaintedPackages();
        List<BaseGiftPanelBean> panelGifts = GiftPanelManager.getInstance().getPanelList();
        if (packageGifts != null && packageGifts.size() > 0) {
            gifts.addAll(packageGifts);
        }

        if (panelGifts != null && panelGifts.size() > 0) {
            gifts.addAll(panelGifts);
        }

        // gifts is never null here; when both sources are empty the method returns early, leaving
        // the previous pages and dots in place.
        if (gifts == null || gifts.size() == 0) {
            return;
        }

        pages = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            List<BaseGiftPanelBean> page;
            // Index 0 also passes the modulo test, so a new page starts at 0, 5, 10 and so on.
            if (i == 0 || i % PAGE_SIZE == 0) {
                page = new ArrayList<>();
                pages.add(page);
            } else {
                page = pages.get(pages.size() - 1);
            }

            page.add(gifts.get(i));
        }

        if (pagerAdapter != null) {
            // Runs the adapter's override, which also rebinds the cells of every live page.
            pagerAdapter.notifyDataSetChanged();
        }
        buildPageIndicator();
    }

    /**
     * The dot of the pager's current page starts selected.
     */
    private void buildPageIndicator() {
        binding.pointLayout.removeAllViews();
        // Clamps the dot index when the page count has shrunk; e.g. pager at item 3 with only 2
        // pages left gives 1.
        currentPage = Math.min(binding.viewPager.getCurrentItem(), pages.size() - 1);
        for (int i = 0; i < pages.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2pxSystem(6f), ScreenUtils.dp2pxSystem(6f));
            layoutParams.leftMargin = ScreenUtils.dp2pxSystem(2f);
            layoutParams.rightMargin = ScreenUtils.dp2pxSystem(2f);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.selector_dot);
            if (i == currentPage) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            binding.pointLayout.addView(imageView);
        }
    }

    /**
     * Supplies one RecyclerView per page and records it by position in pageViews, so cell
     * refreshes can find a page by its index.
     */
    private class GiftPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private HashMap<Integer, RecyclerView> pageViews = new HashMap<>();

        // 页数
        @Override
        public int getCount() {
            // Reads pages live, so a rebuild in refreshPages changes the count on the next notify.
            return pages == null ? 0 : pages.size();
        }

        // 页面视图是否与对象对应
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        // 销毁页面
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // The entry is dropped so the refresh loops no longer touch a detached page.
            pageViews.remove(position);
        }

        // 创建页面
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.HORIZONTAL, false));
            // Each page's cell adapter keeps its page index and reads pages live, so it needs no
            // copy of the gifts.
            page.setAdapter(new GiftPageAdapter(position));
            container.addView(page);

            pageViews.put(position, page);
            return page;
        }

        // 刷新全部页面
        @Override
        public void notifyDataSetChanged() {
            // The base notify only makes the pager recheck its page set; forwarding to every live
            // RecyclerView is what rebinds cells that already exist.
            super.notifyDataSetChanged();
            for (RecyclerView page : pageViews.values()) {
                page.getAdapter().notifyDataSetChanged();
            }
        }

        /**
         * Rebinds each cell whose goods id matches and whose package-ness matches isPackage. Every
         * page holding a match must be instantiated, since its RecyclerView is taken from
         * pageViews.
         */
        public void refreshItem(boolean isPackage, int itemId) {
            for (int i = 0; i < pages.size(); i++) {
                for (int j = 0; j < pages.get(i).size(); j++) {
                    if (pages.get(i).get(j).getGoodsId() == itemId) {
                        if ((isPackage && pages.get(i).get(j).getTabType() == 10021)
                                || (!isPackage && pages.get(i).get(j).getTabType() != 10021)) {
                            pageViews.get(i).getAdapter().notifyItemChanged(j);
                        }
                    }
                }
            }
        }
    }

    private class GiftPageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Not final: getItemCount may wrap it if pages later shrinks.
         */
        private int pageIndex;

        public GiftPageAdapter(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public int getItemCount() {
            // A stored index past the last page wraps around; e.g. index 3 with 2 pages becomes 1,
            // and the new index is kept from then on.
            if (pages.size() <= pageIndex) {
                pageIndex = pageIndex % pages.size();
            }
            return pages.get(pageIndex).size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Binds straight from pages, so changes to the gift objects show on the next rebind.
            holder.bind(pages.get(pageIndex).get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(GiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class GiftViewHolder extends BindingViewHolder<BaseGiftPanelBean, GiftItemBinding> {

        public GiftViewHolder(GiftItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseGiftPanelBean gift, int position) {
            // INVISIBLE rather than GONE keeps the cell layout the same size whether or not the
            // second title is shown.
            if (TextUtils.isEmpty(gift.getGoodsSecondTitle()) || !gift.isShowGoodsSecondTitle()) {
                binding.secondTitleText.setVisibility(View.INVISIBLE);
            } else {
                binding.secondTitleText.setVisibility(View.VISIBLE);
                binding.secondTitleText.setText(gift.getGoodsSecondTitle());
            }

            // The lock is hidden only when the user's vip level reaches the gift's lock and
            // vipState is true; otherwise the icon is looked up by name, e.g. lock 3 gives
            // icon_vip_lock_3.
            if (gift.getVipLock() <= UserSession.getInstance().getVipLevel() && UserSession.getInstance().getUser().vipState) {
                binding.vipLockImage.setVisibility(GONE);
            } else {
                int id  = GuiHelper.getResourceId(getContext(), "icon_vip_lock_" + gift.getVipLock(), "mipmap");
                binding.vipLockImage.setImageResource(id);
                binding.vipLockImage.setVisibility(VISIBLE);
            }

            // The level badge appears only on a gift with a lock above zero that this user may
            // use, i.e. when the lock icon was hidden just above.
            if (gift.getVipLock() > 0 && binding.vipLockImage.getVisibility() == GONE) {
                binding.vipLevelImage.setVisibility(VISIBLE);
                int id  = GuiHelper.getResourceId(getContext(), "icon_vip_level_" + gift.getVipLock(), "mipmap");
                binding.vipLevelImage.setImageResource(id);
            } else {
                binding.vipLevelImage.setVisibility(GONE);
            }

            ImageUtil.loadWithDefault(getContext(), binding.icon, UrlManager.getImageUrl(gift.getGoodsIcon()));
            binding.nameText.setText(gift.getGoodsName());
            // The price shows when the noble score is reached. Otherwise the noble lock image from
            // the level folder is shown, falling back to the price when the level has no name or
            // the image file does not exist.
            if (LevelCache.getInstance().isNobleScoreReached(gift.getNobleUseLevelScore())) {
                binding.priceText.setVisibility(VISIBLE);
                binding.nobleImage.setVisibility(View.INVISIBLE);
                binding.priceText.setText(String.format(GuiHelper.getAppString(R.string.gold_d), gift.getGoodsPrice()));
            } else {
                LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevelByScore(gift.getNobleUseLevelScore());
                if (TextUtils.isEmpty(levelCardInfo.getLevelName())) {
                    binding.priceText.setVisibility(VISIBLE);
                    binding.nobleImage.setVisibility(View.INVISIBLE);
                    binding.priceText.setText(String.format(GuiHelper.getAppString(R.string.gold_d), gift.getGoodsPrice()));
                } else {
                    binding.priceText.setVisibility(View.INVISIBLE);
                    binding.nobleImage.setVisibility(VISIBLE);

                    File png = new File(PathUtils.getLevelDir(), levelCardInfo.getGiftLockPng());
                    if (png.exists()) {
                        ImageUtil.loadWithRadius(binding.nobleImage, png, 0);
                    } else {
                        binding.priceText.setVisibility(VISIBLE);
                        binding.nobleImage.setVisibility(View.INVISIBLE);
                        binding.priceText.setText(String.format(GuiHelper.getAppString(R.string.gold_d), gift.getGoodsPrice()));
                    }
                }
            }

            // The label icon shows only when the gift has a label id and LabelCache has that
            // label.
            if (TextUtils.isEmpty(gift.getLabelId())) {
                binding.labelImage.setVisibility(View.INVISIBLE);
            } else {
                LabelItemBean label = LabelCache.getInstance().getLabelById(gift.getLabelId());
                if (label == null) {
                    binding.labelImage.setVisibility(View.INVISIBLE);
                } else {
                    binding.labelImage.setVisibility(VISIBLE);
                    ImageUtil.loadBasic(binding.labelImage, UrlManager.getImageUrl(label.labelIcon));
                }
            }

            if (gift.getTabType() == 10021) {
                PackageInfoBean packageInfoBean = (PackageInfoBean) gift;
                // Remaining stock is goodsNum minus the amount used in this drawing; e.g. 20 minus
                // 6 shows 14.
                int leftNum = packageInfoBean.getGoodsNum() - packageInfoBean.getGraffitiUseNum();
                binding.numText.setText(String.valueOf(leftNum));
                binding.numText.setVisibility(VISIBLE);
            } else {
                binding.numText.setVisibility(View.INVISIBLE);
            }

            // Both branches set the background, because a recycled holder may still carry the
            // highlight from an earlier gift.
            if (isSameGift(selectedGift, gift)) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
            } else {
                itemView.setBackgroundResource(0);
            }

            // The listener is rebuilt on every bind, so it always captures this cell's current
            // gift.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the gift already selected does nothing. A lock of zero or below
                    // selects the gift; a lock within the user's level selects only when vipState
                    // is true. Every other case opens the membership flow and reports
                    // MEMBER_INTERCEPT with 0 as the goods id.
                    if (isSameGift(selectedGift, gift)) {
                        return;
                    } else if (gift.getVipLock() <= UserSession.getInstance().getVipLevel()) {
                        if (gift.getVipLock() <= 0) {
                            selectedGift = gift;
                            GraffitiPanelView.this.binding.drawView.selectGift(selectedGift, gift.getTabType() == 10021);
                            // Rebinds all pages so the old highlight is cleared and the new one
                            // drawn.
                            pagerAdapter.notifyDataSetChanged();
                        } else if (UserSession.getInstance().getUser().vipState) {
                            selectedGift = gift;
                            GraffitiPanelView.this.binding.drawView.selectGift(selectedGift, gift.getTabType() == 10021);
                            pagerAdapter.notifyDataSetChanged();
                        } else {
                            showMembershipDialog();
                            GiftSoundPlayer.INSTANCE.report(GiftSoundPlayer.SoundEvent.MEMBER_INTERCEPT.getCode(), buildTrackParams(null));
                        }
                    } else {
                        showMembershipDialog();
                        GiftSoundPlayer.INSTANCE.report(GiftSoundPlayer.SoundEvent.MEMBER_INTERCEPT.getCode(), buildTrackParams(null));
                    }
                }
            });
        }
    }

    // tabType 为 10021 的是背包礼物
    public boolean isSameGift(BaseGiftPanelBean one, BaseGiftPanelBean other) {
        // Two gifts match only on equal goods id and equal package-ness; e.g. id 7 from the
        // backpack and id 7 from the panel differ. Both arguments must be non-null, since both are
        // dereferenced.
        if (one.getGoodsId() != other.getGoodsId()) {
            return false;
        } else {
            if (one.getTabType() == 10021 && other.getTabType() == 10021) {
                return true;
            } else if (one.getTabType() != 10021 && other.getTabType() != 10021) {
                return true;
            }
        }

        return false;
    }

    /**
     * numPerStroke must be set here before any stroke, as the draw listener multiplies stock use
     * and price by it. Visibility is restored for both the view and panelLayout, undoing
     * hidePanel, and a full rebind moves the highlight to the new gift.
     */
    public void show(BaseGiftPanelBean gift, int num) {
        selectedGift = gift;
        numPerStroke = num;

        setVisibility(View.VISIBLE);
        pagerAdapter.notifyDataSetChanged();
        binding.panelLayout.setVisibility(View.VISIBLE);
        binding.drawView.selectGift(selectedGift, selectedGift.getTabType() == 10021);
        binding.drawView.setNumPerStroke(num);

        if (openAnim == null)
            openAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        binding.panelLayout.startAnimation(openAnim);
    }

    /**
     * Opens the panel on this gift (the gift panel's selection, with its send id and price),
     * drawing num of them per stroke. The pages are refreshed first, as the panel's gifts may have
     * loaded after they were built; the same cell on them is used when there is one, so it shows
     * selected.
     */
    public void setGoods(BaseGiftPanelBean goods, int num) {
        refreshPages();
        BaseGiftPanelBean gift = goods;
        // When no cell matches, the passed goods itself is shown and selected.
        if (gifts != null) {
            for (BaseGiftPanelBean item : gifts) {
                if (isSameGift(item, goods)) {
                    gift = item;
                    break;
                }
            }
        }
        show(gift, num);
    }

    public void updateBalance() {
        // The text comes already formatted from BalanceManager.
        binding.balanceText.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    /**
     * onSend receives the copied list of drawn graffiti and the total diamond cost of the
     * non-package strokes.
     */
    public interface GraffitiPanelCallback {
        void onSend(List<GraffitiBean> graffiti, int totalPrice);
    }
}
