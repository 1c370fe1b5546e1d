/*
 * Shows a profile user's relationship contracts in three sections: a featured pair card, a
 * four-column grid of other relations, and a horizontal row of three guard slots. setData stores
 * the profile user and requests that user's contracts. On success the parsed list replaces
 * allContracts, and refreshLists sorts it into cpList, specialList, topList and otherList by
 * contract type, then rebinds every section. Missing slots are filled with placeholder beans that
 * carry only a contract type, and the view holders draw an empty "add" slot whenever a bean has no
 * user. Taps on the filled pair card and on grid or guard slots open the profile owner's detail
 * screen, not the related user's.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import api.service.ContractApi;

import app.manager.TokenRingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.binding.ItemRelationBinding;
import app.binding.ItemGuardBinding;
import app.binding.UserCardRelationBinding;

import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.NumberUtils;
import app.util.GuiHelper;
import app.image2.UrlManager;
import app.deviceinfo.VisitTraceManager;
import app.api.ApiObserver;
import app.pager.BindingViewHolder;
import base.BindingView;
import functions.ClickConsumer;

/**
 * Holds all state for one profile: the owner set by setData and the lists derived from the last
 * successful response. A failed or malformed response changes none of it, so the last good data
 * stays on screen.
 */
public class UserCardRelationView extends FrameLayout implements BindingView<UserCardRelationBinding> {
    /**
     * Created by initBinding in every constructor, so it is non-null before any binder method can
     * run.
     */
    public UserCardRelationBinding binding;
    /**
     * Set only by the constructor that takes a BaseActivity; the two attribute constructors leave
     * it null.
     */
    public BaseActivity activity;
    /**
     * Profile owner, assigned before the request starts. Each click handler checks it for null and
     * for a zero id before opening the detail screen with its id.
     */
    public UserInfo userInfo;
    /**
     * Replaced as a whole on each successful response, in the order the server sent it;
     * refreshLists only reads it.
     */
    public List<UserContractInfoBean> allContracts = new ArrayList<>();      // 原始数据
    /**
     * Backing list of the grid adapter: the special entries, or one type-4 placeholder, followed
     * by exactly three other-relation slots. refreshLists clears it and setupGrid appends to it,
     * and the adapter keeps this same instance rather than a copy.
     */
    public List<UserContractInfoBean> displayList = new ArrayList<>();

    /**
     * Contract types 1, 7 and 8; bindCp shows only the first entry.
     */
    public List<UserContractInfoBean> cpList = new ArrayList<>();
    /**
     * Contract types 4 and 12; every entry is placed at the start of the grid.
     */
    public List<UserContractInfoBean> specialList = new ArrayList<>();
    /**
     * Only the first three entries are shown, in server order, with no sorting.
     */
    public List<UserContractInfoBean> topList = new ArrayList<>();      // 合约类型为6的数据
    /**
     * Sorted by score in setupGrid; only the three highest are shown.
     */
    public List<UserContractInfoBean> otherList = new ArrayList<>();    // 其余类型（11除外）的数据
    /**
     * Grid span count. One special slot plus the three other slots fill exactly one row; with two
     * special entries the grid holds 5 items, so 4 sit on the first row and 1 on the second.
     */
    public final int columnCount = 4;

    /**
     * Constructor for creating the view in code; it is the only one that stores the activity.
     */
    public UserCardRelationView(@NonNull Context context, BaseActivity activity) {
        super(context);
        this.activity = activity;
        initBinding(context, null);
    }

    /**
     * Constructor used when inflating from XML; activity stays null.
     */
    public UserCardRelationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context, attrs);
    }

    public UserCardRelationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context, attrs);

    }

    /**
     * Inflates with attach set to true, so the layout is added to container at once; initBinding
     * passes this view as container, which is why no addView call follows.
     */
    @Override
    public UserCardRelationBinding createBinding(Context context, ViewGroup container) {
        return UserCardRelationBinding.inflate(LayoutInflater.from(context), container, true);
    }

    /**
     * Shared by the constructors so binding is ready before any binder runs; attrs is passed in
     * but not read here.
     */
    private void initBinding(Context context, AttributeSet attrs) {
        binding = createBinding(context, this);
    }

    /**
     * Fills the pair card from cpList, or shows its empty state. The ring item, found by goods id,
     * supplies the ring name, the ring overlay (attribute type 9) and the card background
     * (attribute type 10).
     */
    public final void bindCp() {
        List<UserContractInfoBean> cpList = this.cpList;
        // Empty state: hides the content, shows the no-pair text, resets the avatar to the add
        // icon with no border, and restores the default background and white label. It returns
        // before a click handler is attached, so this branch registers none.
        if (cpList == null || cpList.isEmpty()) {
            binding.includeCp.cpContent.setVisibility(View.INVISIBLE);
            binding.includeCp.tvNoCp.setVisibility(View.VISIBLE);
            binding.includeCp.tvNoCp.setText(R.string.text_no_cp);
            binding.includeCp.ivAvatar.setImageResource(R.mipmap.icon_relation_cp_add);
            binding.includeCp.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_transparent));
            binding.includeCp.ivAvatar.setBorderWidth(0);
            binding.includeCp.ivCpBg.setImageResource(R.mipmap.bg_user_deatil_relation_cp);
            binding.includeCp.tvCpType.setText(GuiHelper.getAppString(R.string.text_cp));
            binding.includeCp.tvCpType.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            return;
        }
        // Day count to display; it stays 1 unless the computed difference below is positive, so
        // the card never shows 0 or a negative count.
        int type = 1;
        // Only the first pair entry is shown, even if the server returned several, and it is taken
        // in the order received.
        UserContractInfoBean data = cpList.get(0);
        CacheUserSimpleInfo user = data.getUser();
        binding.includeCp.cpContent.setVisibility(View.VISIBLE);
        binding.includeCp.tvNoCp.setVisibility(View.INVISIBLE);
        // The extra view is hidden in every filled state.
        binding.includeCp.cpExtraView.setVisibility(View.GONE);
        TokenRingManager ringManager = TokenRingManager.INSTANCE;
        // Looks up the ring goods item by the contract's goods id; when none is found the ring
        // name is hidden.
        GoodsShowItemBean itemBean = ringManager.findGoodsShowItemById(data.getRingTokenGoodsId());
        if (itemBean == null) {
            binding.includeCp.tvRingName.setVisibility(View.INVISIBLE);
        } else {
            binding.includeCp.tvRingName.setVisibility(View.VISIBLE);
            binding.includeCp.tvRingName.setText(itemBean.getGoodsName());
        }

        // Attribute type 9 of the ring item, when it has a non-empty value, gives the animated
        // ring image; otherwise the ring view is hidden.
        GoodsShowInfoBean attrType9 = ringManager.findAttrType9(itemBean);
        if (attrType9 != null && !TextUtils.isEmpty(attrType9.getAttrValue())) {
            binding.includeCp.ivRing.setVisibility(View.VISIBLE);
            ImageUtil.loadGifFrameAgain(binding.includeCp.ivRing, UrlManager.getImageUrl(attrType9.getAttrValue()));

        } else {
            binding.includeCp.ivRing.setVisibility(View.INVISIBLE);
        }
        // Attribute type 10 gives the card background. The else branch restores the default
        // resource, which matters because this view persists across refreshes and may still show
        // an earlier image.
        GoodsShowInfoBean attrType10 = ringManager.findAttrType10(itemBean);
        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {

            ImageUtil.loadGifFrameAgain(binding.includeCp.ivCpBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
        } else {
            binding.includeCp.ivCpBg.setImageResource(R.mipmap.bg_user_deatil_relation_cp);
        }

        // Types 7 and 8 get their own labels in c_ffef9a; type 1 and any other value use the plain
        // label in white.
        int contractType = data.getContractType();
        switch (contractType) {
            case 7:
                binding.includeCp.tvCpType.setText(GuiHelper.getAppString(R.string.text_zacp));
                binding.includeCp.tvCpType.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
                break;
            case 8:
                binding.includeCp.tvCpType.setText(GuiHelper.getAppString(R.string.text_ydcp));
                binding.includeCp.tvCpType.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
                break;
            default:
                binding.includeCp.tvCpType.setText(GuiHelper.getAppString(R.string.text_cp));
                binding.includeCp.tvCpType.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                break;
        }

        // Loads the partner avatar with rounded corners and a 1dp c_ff8bb9 border; the border is
        // removed again only by the empty branch.
        ImageUtil.loadWithRadius(binding.includeCp.ivAvatar, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_default_main);
        binding.includeCp.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_ff8bb9));
        binding.includeCp.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
        binding.includeCp.tvNickName.setText(user.getNickName());
        // createTime is used as epoch milliseconds, since the day count below subtracts it from
        // System.currentTimeMillis. Here it is formatted as year.month.day into the text_Till_now
        // template.
        String time = TimeUtils.formatTime(data.getCreateTime(), "yyyy.MM.dd");
        binding.includeCp.tvTillNow.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now), time));

        // 计算相差天数
        long currentTimeMillis = System.currentTimeMillis();
        // Partial days round up. A pair created 36 hours ago gives 129,600,000 / 86,400,000 = 1.5,
        // so ceil gives 2. One created a minute ago gives a small fraction, so ceil gives 1. A
        // create time at or after now gives 0 or less, and the display keeps 1.
        int daysDiff = (int) Math.ceil((currentTimeMillis - data.getCreateTime()) / (1000.0 * 60 * 60 * 24));

        if (daysDiff > 0) {
            type = daysDiff;
        }
        // The number is padded with one space on each side in its text view.
        binding.includeCp.tvDays.setText(" " + type + " ");

        // The level badge reads "LV." plus the contract level; the grid slots use "Lv." instead.
        binding.includeCp.tvLevel.setText("LV." + data.getContractLevel());
        // The integer score is turned into text and shortened by NumberUtils.formatCompact with
        // the false flag before display.
        String score = NumberUtils.formatCompact(String.valueOf(data.getContractScore()), false);
        binding.includeCp.tvScore.setText(score);
        // Registered again on every filled bind. It opens the profile owner's detail screen
        // (userInfo id, not the partner's) and does nothing while userInfo is missing or its id is
        // 0.
        ViewClicks.clicks(binding.includeCp.getRoot(), new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (userInfo != null && userInfo.getUserId() != 0) {
                    NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 3, 1);
                }
            }
        });
    }

    /**
     * Buckets allContracts by contract type and then rebinds all three sections. The else-if chain
     * puts each contract in at most one bucket, and type 11 matches no branch, so it is dropped.
     * displayList must be cleared before setupGrid, because setupGrid only appends to it.
     */
    public final void refreshLists() {
        cpList.clear();
        specialList.clear();
        topList.clear();
        otherList.clear();

        // Example: types [1, 4, 6, 2, 11, 8] give cpList [1, 8], specialList [4], topList [6] and
        // otherList [2]; the 11 is discarded.
        for (UserContractInfoBean contract : allContracts) {
            if (contract.getContractType() == 1 || contract.getContractType() == 7 || contract.getContractType() == 8) {
                cpList.add(contract);
            } else if (contract.getContractType() == 4 || contract.getContractType() == 12) {
                specialList.add(contract);
            } else if (contract.getContractType() == 6) {
                topList.add(contract);
            } else if (contract.getContractType() != 11) {
                otherList.add(contract);
            }

        }

        displayList.clear();

        // The three binders work on separate sections and lists, so their relative order does not
        // matter; only the displayList clear above must come first.
        bindCp();
        setupGrid();
        setupTopRow();
    }


    /**
     * Gives the guard adapter exactly three beans: the first three topList entries in server
     * order, then type-6 placeholders with no user set. Example: one guard gives [guard, empty,
     * empty], and five guards keep only the first three.
     */
    public final void setupTopRow() {
        List<UserContractInfoBean> filledTopList;
        if (topList.size() > 3) {
            // Copies the sublist so the padding below never writes through a view into topList.
            filledTopList = new ArrayList<>(topList.subList(0, 3));
        } else {
            filledTopList = new ArrayList<>(topList);
        }

        // Zero when three or more guards exist, so no placeholder is added in that case.
        int remaining = 3 - filledTopList.size();
        for (int j = 0; j < remaining; j++) {
            UserContractInfoBean placeholder = new UserContractInfoBean();
            placeholder.setContractType(6);
            filledTopList.add(placeholder);
        }
        // A new adapter and layout manager are created on every refresh, replacing the previous
        // ones on recycleView.
        GuardAdapter topAdapter = new GuardAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycleView.setAdapter(topAdapter);
        topAdapter.setItems(filledTopList);

    }


    /**
     * Appends every specialList entry (or one type-4 placeholder) to displayList, then exactly
     * three other-relation slots, and binds the result to a new four-column grid. It relies on
     * refreshLists having just cleared displayList; calling it on its own again would duplicate
     * the grid.
     */
    public final void setupGrid() {
        // specialList 不为空时全部加入，否则加入一个类型4的占位
        if (!specialList.isEmpty()) {
            displayList.addAll(specialList);
        } else {
            UserContractInfoBean placeholder = new UserContractInfoBean();
            placeholder.setContractType(4); // 用 contractType 4 标记空占位符
            displayList.add(placeholder);
        }

        // On API 24 and above, where List.sort exists, sorts by score with the highest first; the
        // Collections.sort below applies the same order on every level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            otherList.sort((o1, o2) -> Integer.compare(o2.getContractScore(), o1.getContractScore()));
        }

        List<UserContractInfoBean> filledOtherList;
        if (otherList != null && !otherList.isEmpty()) {
            // Both sorts are stable, so contracts with equal scores keep the order the server
            // sent.
            Collections.sort(otherList, new Comparator<UserContractInfoBean>() {
                @Override
                public int compare(UserContractInfoBean o1, UserContractInfoBean o2) {
                    // 分数越高排前面
                    return Integer.compare(o2.getContractScore(), o1.getContractScore());
                }
            });
            // With more than three, a subList view of the top three is used. Its size is 3, so the
            // switch below adds nothing and otherList is never changed through it.
            if (otherList.size() > 3) {
                filledOtherList = otherList.subList(0, 3);
            } else {
                // Copies the list so that adding placeholders does not touch otherList.
                filledOtherList = new ArrayList<>(otherList);
            }
        } else {
            filledOtherList = new ArrayList<>();
        }

        // Counts only how many slots are missing, not which types are present, so fillers always
        // come in the fixed order type 5, type 3, type 2.
        int count = filledOtherList.size();

        // Example: one real relation scoring 80 with specialList empty gives a grid of [type-4
        // placeholder, that relation, type-5 placeholder, type-3 placeholder]. A count of 3
        // matches no case and adds nothing.
        switch (count) {
            case 0:
                filledOtherList.add(createType5Bean());
                filledOtherList.add(createType3Bean());
                filledOtherList.add(createType2Bean());
                break;
            case 1:
                filledOtherList.add(createType5Bean());
                filledOtherList.add(createType3Bean());
                break;
            case 2:
                filledOtherList.add(createType5Bean());
                break;

        }
        displayList.addAll(filledOtherList);

        // The adapter receives displayList itself; its row count follows that list until the next
        // refresh replaces the adapter.
        RelationAdapter adapter = new RelationAdapter();
        binding.recycleRelation.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        binding.recycleRelation.setAdapter(adapter);
        adapter.setItems(displayList);

    }

    // 辅助方法：创建类型5的占位符
    public final UserContractInfoBean createType5Bean() {
        // Filler for the first missing other slot. Only contractType is set, and
        // RelationViewHolder draws its empty branch when the bean's user is null.
        UserContractInfoBean bean = new UserContractInfoBean();
        bean.setContractType(5);
        return bean;
    }

    // 辅助方法：创建类型3的占位符
    public final UserContractInfoBean createType3Bean() {
        // Filler added when fewer than two other relations exist.
        UserContractInfoBean bean = new UserContractInfoBean();
        bean.setContractType(3);
        return bean;
    }

    // 辅助方法：创建类型2的占位符
    public final UserContractInfoBean createType2Bean() {
        // Filler added only when no other relations exist at all.
        UserContractInfoBean bean = new UserContractInfoBean();
        bean.setContractType(2);
        return bean;
    }

    /**
     * Stores the profile owner and asynchronously requests that owner's contracts; nothing is
     * redrawn until onSuccess runs. userInfo must be non-null, because its id is read directly for
     * the request.
     */
    public void setData(UserInfo userInfo) {
        this.userInfo = userInfo;

        ContractApi.getUserContract(userInfo.getUserId(), new ApiObserver<Object>() {
            // A failed request changes nothing, so the previous lists and screen stay as they
            // were.
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Object object) {
                // The result arrives as a generic object, so it is serialised back to JSON and
                // reopened as a JSONObject. The string value of userContractInfoList is then
                // parsed into contract beans.
                try {
                    String json = JsonUtil.toJson(object);
                    JSONObject jsonObject = new JSONObject(json);
                    // A response without this key leaves everything unchanged. An empty list
                    // clears all buckets, so every section shows only placeholders.
                    if (jsonObject.has("userContractInfoList")) {
                        List<UserContractInfoBean> ownerContracts = JsonUtil.parseList(jsonObject.optString("userContractInfoList"), UserContractInfoBean.class);
                        // Clears only after parsing succeeds, so a parse exception leaves the old
                        // contracts in place.
                        allContracts.clear();
                        allContracts.addAll(ownerContracts);
                        refreshLists();

                    }

                } catch (Exception e) {
                    // Any exception from parsing or from the binders run by refreshLists is
                    // printed and not rethrown.
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Grid adapter. It creates a single holder type, so the instanceof check when binding always
     * passes. items has no default value and getItemCount reads it, so setItems must run before
     * the grid lays out.
     */
    public class RelationAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<UserContractInfoBean> items;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof RelationViewHolder) {
                holder.bind(items.get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new RelationViewHolder(ItemRelationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));


        }

        /**
         * Keeps the given list reference, not a copy, and redraws all rows.
         */
        public void setItems(List<UserContractInfoBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }


    /**
     * Guard row adapter, built the same way as the grid adapter but with ItemGuardBinding; items
     * must also be set before layout.
     */
    public class GuardAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<UserContractInfoBean> items;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof GuardViewHolder) {
                holder.bind(items.get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new GuardViewHolder(ItemGuardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));


        }

        /**
         * Keeps the reference and redraws every slot; setupTopRow always passes exactly three
         * beans.
         */
        public void setItems(List<UserContractInfoBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Draws one grid slot from a contract or placeholder; its click handler reads the outer view's
     * userInfo.
     */
    public class RelationViewHolder extends BindingViewHolder<UserContractInfoBean, ItemRelationBinding> {

        public RelationViewHolder(ItemRelationBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean data, int position) {
            // A null user marks an empty slot (a placeholder, or any bean without a user); every
            // case below has a separate branch for it.
            CacheUserSimpleInfo user = data.getUser();
            TokenRingManager ringManager = TokenRingManager.INSTANCE;
            // Same ring lookup as the pair card: attribute type 9 gives the ring overlay and type
            // 10 the slot background.
            GoodsShowItemBean itemBean = ringManager.findGoodsShowItemById(data.getRingTokenGoodsId());

            GoodsShowInfoBean attrType9 = ringManager.findAttrType9(itemBean);
            if (attrType9 != null && !TextUtils.isEmpty(attrType9.getAttrValue())) {
                binding.ivRing.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivRing, UrlManager.getImageUrl(attrType9.getAttrValue()));

            } else {
                binding.ivRing.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean attrType10 = ringManager.findAttrType10(itemBean);
            // Types 2, 3, 4, 5, 9, 10, 12 and 13 each have a branch. Any other type matches none,
            // so a recycled holder keeps whatever its previous bind set. Types 9, 10, 12 and 13
            // mostly reuse the resources of 2, 3, 4 and 5, but show their own relation label in
            // c_ffef9a instead of white.
            int contractType = data.getContractType();
            switch (contractType) {
                // Type 2 is also the third filler from createType2Bean. The filled pattern
                // repeated in each case: background from attribute 10 or a default resource, a
                // "Lv." badge with shadow, the relation label, a 1dp coloured avatar border, the
                // avatar at size 200, and the nickname coloured by useRedName.
                case 2:
                    binding.ivBg.setVisibility(View.VISIBLE);
                    // Empty pattern repeated in each case: empty background, hidden badge, label
                    // and ring, an add icon and the matching "no relation" string.
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_gay_friend_add);
                        binding.tvNickName.setText(R.string.text_no_jy);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_00aaff));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_jy));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;
                // Type 3 is also the second filler from createType3Bean.
                case 3:
                    binding.ivBg.setVisibility(View.VISIBLE);
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_jm_add);
                        binding.tvNickName.setText(R.string.text_no_jm);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_jm_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_c72cd7));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_jm));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;
                // Type 4 is also the placeholder setupGrid inserts when specialList is empty;
                // unlike types 2, 3 and 9, this case does not set ivBg's visibility.
                case 4:
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_sf_add);
                        binding.tvNickName.setText(R.string.text_no_sf);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_sf_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_6b51ff));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_sf));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;
                // Type 5 is also the first filler from createType5Bean.
                case 5:
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_td_add);
                        binding.tvNickName.setText(R.string.text_no_td);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_td_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_29be99));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_td));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BDFFCC));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;
                // Type 9 comes from otherList; it uses type 2's backgrounds and border but the
                // text_zy label.
                case 9:
                    binding.ivBg.setVisibility(View.VISIBLE);
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_gay_friend_add);
                        binding.tvNickName.setText(R.string.text_no_jy);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_00aaff));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_zy));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;
                // Type 10 uses type 3's badge and label colour with the sf background and add
                // icon, and the text_cjjm label.
                case 10:
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_sf_add);
                        binding.tvNickName.setText(R.string.text_no_jm);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_jm_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_c72cd7));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_cjjm));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_E6A0FF));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;

                // Type 12 comes from specialList together with type 4 and uses type 4's resources
                // with the text_zs label.
                case 12:
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_sf_add);
                        binding.tvNickName.setText(R.string.text_no_sf);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_sf_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_6b51ff));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_zs));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }


                    break;
                // Type 13 uses type 5's resources with the text_at label.
                case 13:
                    if (user == null) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td_empty);
                        binding.tvLevel.setVisibility(View.INVISIBLE);
                        binding.tvRelation.setVisibility(View.INVISIBLE);
                        binding.ivRing.setVisibility(View.INVISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.icon_relation_td_add);
                        binding.tvNickName.setText(R.string.text_no_td);
                    } else {
                        if (attrType10 != null && !TextUtils.isEmpty(attrType10.getAttrValue())) {
                            ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(attrType10.getAttrValue()));
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
                        }
                        binding.tvLevel.setVisibility(View.VISIBLE);
                        binding.tvLevel.setBackgroundResource(R.mipmap.text_td_apply_shape);
                        binding.tvLevel.setShadowLayer(1, 0, 0.5f, GuiHelper.getAppColor(R.color.c_29be99));
                        binding.tvLevel.setText("Lv." + data.getContractLevel());
                        binding.tvRelation.setVisibility(View.VISIBLE);
                        binding.tvRelation.setText(GuiHelper.getAppString(R.string.text_at));
                        binding.tvRelation.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
                        binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_BDFFCC));
                        binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                        ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
                        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
                        binding.tvNickName.setText(user.getNickName());
                    }
                    break;

            }

            // Opens the profile owner's detail screen (userInfo, not the slot's user). For an
            // empty slot it first records a visit for the owner with the value 5. Both steps are
            // skipped when userInfo is missing or its id is 0.
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (userInfo != null && userInfo.getUserId() != 0) {
                        if (user == null) {
                            VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 5);
                        }
                        NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 3, 1);
                    }
                }
            });
        }
    }


    /**
     * Draws a guard slot as an avatar only: the add icon when there is no user, otherwise a 1dp
     * c_ffd53f border and the avatar at size 200. The empty branch sets no border values, so a
     * recycled slot keeps its earlier border.
     */
    public class GuardViewHolder extends BindingViewHolder<UserContractInfoBean, ItemGuardBinding> {

        public GuardViewHolder(ItemGuardBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean data, int position) {
            CacheUserSimpleInfo user = data.getUser();
            if (user == null) {
                binding.ivAvatar.setImageResource(R.mipmap.icon_relation_guard_add);
            } else {
                binding.ivAvatar.setBorderWidth(ScreenUtils.dp2pxSystem(1));
                binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_ffd53f));
                ImageUtil.loadPlaceholderInContext(getContext(), binding.ivAvatar, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            }

            // Same click rule as the grid: opens the owner's detail screen, and empty slots also
            // record a visit with the value 5.
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (userInfo != null && userInfo.getUserId() != 0) {
                        if (user == null) {
                            VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 5);
                        }
                        NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 3, 1);
                    }
                }
            });
        }
    }

}
