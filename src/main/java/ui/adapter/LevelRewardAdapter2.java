/*
 * Binds level reward rows, each with a title, a horizontal strip of reward goods in its own nested
 * adapter, a divider and a claim-state button. A tap on a goods item in any row is resolved in
 * that row's nested adapter and passed to onItemClick with the goods bean. The state button is
 * only registered as a child click view, so taps on it reach whatever child-click listener is set
 * on this adapter.
 */
package ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.level.LevelCache;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.Unit;

import level.LevelData;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.GuiHelper;

public final class LevelRewardAdapter2 extends BaseQuickAdapter<LevelListRewardBean, BaseViewHolder> {
    /**
     * Receives the goods bean tapped inside any row's nested list; it is never given a row bean.
     */
    @NotNull
    public final Function1<LevelListRewardItemBean, Unit> onItemClick;

    public LevelRewardAdapter2(@NotNull Function1<? super LevelListRewardItemBean, Unit> onClick) {
        super(R.layout.item_collection_grade, null);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemClick = (Function1<LevelListRewardItemBean, Unit>) onClick;
        // tvState clicks go through the base adapter's child-click dispatch, not through
        // onItemClick.
        addChildClickViewIds(R.id.tvState);
    }

    @NotNull
    public final Function1<LevelListRewardItemBean, Unit> getOnItemClick() {
        return onItemClick;
    }

    /**
     * The bean is looked up by position in the nested goods adapter captured by the lambda, not in
     * the BaseQuickAdapter argument, which is only null-checked; the result goes straight to the
     * row adapter's callback.
     */
    public static final void onChildClick(LevelRewardGoodsAdapter adapter, LevelRewardAdapter2 rewardAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        LevelListRewardItemBean bean = adapter.getItem(i);
        rewardAdapter.onItemClick.invoke(bean);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull LevelListRewardBean levelListRewardBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(levelListRewardBean, "item");
        TextView tvState = baseViewHolder.getView(R.id.tvState);
        View viewLine = baseViewHolder.getView(R.id.viewLine);
        RecyclerView recycleGoods = baseViewHolder.getView(R.id.recycleGoods);
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        // The level name comes from the local LevelCache keyed by the row's level. When there is
        // no entry, the same format string gets the unknown-name text, so the level number is
        // shown either way: for example, level 3 with no cached data formats "3" with the unknown
        // text.
        LevelData levelDataLocal = LevelCache.getInstance().getCollectionCardLevel(levelListRewardBean.getLevel());
        if (levelDataLocal != null) {
            String string = GuiHelper.getAppString(R.string.text_collect_level_s);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Arrays.copyOf with length 2 only builds the varargs array: the level number as a
            // string first, then the name.
            String text = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(levelListRewardBean.getLevel()), levelDataLocal.getLevelName()}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            tvTitle.setText(text);
        } else {
            String string = GuiHelper.getAppString(R.string.text_collect_level_s);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String text = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(levelListRewardBean.getLevel()), GuiHelper.getAppString(R.string.text_unknown_name)}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            tvTitle.setText(text);
        }

        // A new goods adapter and layout manager are made on every bind, so a recycled row drops
        // its previous goods list and click listener instead of updating them.
        LevelRewardGoodsAdapter goodsAdapter = new LevelRewardGoodsAdapter();
        recycleGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycleGoods.setAdapter(goodsAdapter);
        // Each row's lambda captures its own goodsAdapter, so position i is read against that
        // row's goods.
        goodsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onChildClick(goodsAdapter, this, baseQuickAdapter, view, i));
        goodsAdapter.setList(levelListRewardBean.getRewardInfos());

        // 如果是最后一个 item, 往下的间隔线消失
        if (getItemPosition(levelListRewardBean) == getItemCount() - 1) {
            // Both branches set visibility because a recycled holder may still carry GONE from
            // having been the last row.
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // Status 1 is the only value that enables the button and gives it the highlighted
        // background. 0, 2 and any other value leave it disabled with a transparent background and
        // grey text, and unknown values look exactly like 0.
        switch (levelListRewardBean.getStatus()) {
            case 0:
                tvState.setText(GuiHelper.getAppString(R.string.text_not_reach));
                tvState.setEnabled(false);
                tvState.setBackgroundResource(R.color.transparent);
                tvState.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                break;
            case 1:
                tvState.setText(GuiHelper.getAppString(R.string.text_draw_down));
                tvState.setEnabled(true);
                tvState.setBackgroundResource(R.drawable.bg_fdffa9_67d39e_r8_shape);
                tvState.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                break;
            case 2:
                tvState.setText(GuiHelper.getAppString(R.string.already_get));
                tvState.setEnabled(false);
                tvState.setBackgroundResource(R.color.transparent);
                tvState.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                break;
            default:
                tvState.setText(GuiHelper.getAppString(R.string.text_not_reach));
                tvState.setEnabled(false);
                tvState.setBackgroundResource(R.color.transparent);
                tvState.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                break;
        }
    }
}
