/*
 * Shows a grid of dress cards, limited to the first six items while collapsed and all items when
 * expanded. submitList diffs only the rows visible before and after the change and then replaces
 * the backing list. setExpanded reports the rows that appear or disappear as range inserts or
 * removes. Each DressViewHolder picks one of three image views by goods type, a background by
 * grade, and a label icon found by the formatted grade text. Tapping a card opens the preview
 * dialog with that card's goods info.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PermanentDerssBinding;
import app.gift2.LabelCache;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.ViewClicks;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;
import com.brarito.guigui.userCenter.dialog.PermanentDressPreviewDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 个人信息页专属形象适配器
 */
public final class PermanentDressAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /** 当前网格列数 */
    public int spanCount;
    /** 折叠态默认展示项目上限 */
    public final int collapsedLimit = 6;
    /** 是否展开 */
    public boolean expanded;
    /** 数据列表 */
    @NonNull
    public final List<PermanentDressBean> items = new ArrayList<>();
    /** 记录每个 view holder 所绑定位置对 3 取余的结果 */
    @NonNull
    public final Map<Integer, Integer> holderPositions = new LinkedHashMap<>();

    /**
     * 初始化个人信息页专属形象适配器
     * @param spanCount 网格列数
     * @param expanded 是否展开
     */
    public PermanentDressAdapter(int spanCount, boolean expanded) {
        this.spanCount = spanCount;
        this.expanded = expanded;
    }

    /**
     * 获取当前实际展示的条目数量
     * @return 条目数量
     */
    @Override
    public int getItemCount() {
        // With 10 items the collapsed count is 6 and the expanded count is 10; with 4 items both
        // counts are 4.
        return expanded ? items.size() : Math.min(items.size(), collapsedLimit);
    }

    /**
     * 绑定专属形象卡片内容
     * @param holder ViewHolder
     * @param position 条目位置
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?, ?> holder, int position) {
        if (holder instanceof DressViewHolder) {
            ((DressViewHolder) holder).bind(items.get(position), position);
            // Keyed by the holder's hashCode, so rebinding the same holder overwrites its entry;
            // position 7 stores 1.
            holderPositions.put(holder.hashCode(), position % 3);
        }
    }

    /**
     * 创建专属形象卡片 ViewHolder
     * @param parent 父容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    @NonNull
    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets a DressViewHolder, so holders created here always pass the
        // instanceof check in onBindViewHolder.
        return new DressViewHolder(PermanentDerssBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 提交专属形象数据列表
     * @param mList 数据列表
     */
    public final void submitList(@NonNull List<PermanentDressBean> mList) {
        // The diff covers only the rows currently shown. The old rows are copied before items is
        // cleared, so the old list stays intact.
        List<PermanentDressBean> oldVisible = new ArrayList<>(items.subList(0, getItemCount()));
        // While collapsed with 9 incoming items this keeps the first 6, so the new side of the
        // diff matches what getItemCount will report afterwards.
        List<PermanentDressBean> newVisible = expanded ? mList : mList.subList(0, Math.min(mList.size(), collapsedLimit));
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DressDiffCallback(oldVisible, newVisible));
        // items is replaced only after the diff is computed, because oldVisible was taken from it.
        items.clear();
        items.addAll(mList);
        // Dispatching comes after items holds the new data, so the counts RecyclerView reads
        // during the update agree with the diff's new size.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * 切换收起或展开状态
     * @param expanded 是否展开
     */
    public final void setExpanded(boolean expanded) {
        // Returning early avoids sending a notification when the state is unchanged.
        if (this.expanded == expanded) {
            return;
        }
        // Both counts come from getItemCount, read once before and once after the flag flips.
        int oldCount = getItemCount();
        this.expanded = expanded;
        int newCount = getItemCount();
        // With 10 items, expanding inserts 4 rows starting at 6 and collapsing removes 4 rows
        // starting at 6; with 4 items both counts are 4, so the else branch removes a zero-length
        // range.
        if (newCount > oldCount) {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        } else {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        }
    }

    /**
     * 获取当前网格列数
     * @return 列数
     */
    public final int getSpanCount() {
        return spanCount;
    }

    /**
     * 设置当前网格列数
     * @param spanCount 列数
     */
    public final void setSpanCount(int spanCount) {
        // Only stores the value; no notification is sent.
        this.spanCount = spanCount;
    }

    /**
     * 个人信息页专属形象卡片 ViewHolder
     */
    public final class DressViewHolder extends BindingViewHolder<PermanentDressBean, PermanentDerssBinding> {

        /**
         * 初始化个人信息页专属形象卡片 ViewHolder
         * @param binding 卡片视图绑定
         */
        public DressViewHolder(@NonNull PermanentDerssBinding binding) {
            super(binding);
        }

        /**
         * 绑定专属形象卡片内容
         * @param bean 数据
         * @param position 位置
         */
        @Override
        public void bind(@Nullable PermanentDressBean bean, int position) {
            PermanentDressItemBean goodsInfoBean;
            // A null bean leads to a null goodsInfoBean, and every later step then falls back to
            // its default.
            if (bean != null) {
                goodsInfoBean = bean.getGoodsInfoBean();
            } else {
                goodsInfoBean = null;
            }
            // A null name clears any text left over from the holder's previous item.
            binding.tvName.setText(goodsInfoBean == null ? null : goodsInfoBean.getGoodsName());
            Integer goodsType = goodsInfoBean == null ? null : goodsInfoBean.getGoodsType();
            // Type 3 shows the header view with an image built at size 200, type 16 the card view,
            // and type 25 the colour-name view. Any other type, including null, shows the header
            // view with the default picture. Each branch sets all three visibilities because
            // holders are reused.
            if (goodsType != null && goodsType == 3) {
                binding.ivHeaderPic.setVisibility(View.VISIBLE);
                binding.ivCardPic.setVisibility(View.GONE);
                binding.ivColorNamePic.setVisibility(View.GONE);
                ImageUtil.loadBasic(binding.ivHeaderPic, UrlManager.buildImageUrl(goodsInfoBean.getGoodsIoc(), 200));
            } else if (goodsType != null && goodsType == 16) {
                binding.ivHeaderPic.setVisibility(View.GONE);
                binding.ivCardPic.setVisibility(View.VISIBLE);
                binding.ivColorNamePic.setVisibility(View.GONE);
                ImageUtil.loadBasic(binding.ivCardPic, UrlManager.getImageUrl(goodsInfoBean.getGoodsIoc()));
            } else if (goodsType != null && goodsType == 25) {
                binding.ivHeaderPic.setVisibility(View.GONE);
                binding.ivCardPic.setVisibility(View.GONE);
                binding.ivColorNamePic.setVisibility(View.VISIBLE);
                ImageUtil.loadBasic(binding.ivColorNamePic, UrlManager.getImageUrl(goodsInfoBean.getGoodsIoc()));
            } else {
                binding.ivHeaderPic.setVisibility(View.VISIBLE);
                binding.ivCardPic.setVisibility(View.GONE);
                binding.ivColorNamePic.setVisibility(View.GONE);
                // Clearing the drawable keeps a reused holder from showing the previous item's
                // image behind the default background.
                binding.ivHeaderPic.setImageDrawable(null);
                binding.ivHeaderPic.setBackgroundResource(R.mipmap.ic_default_main);
            }
            Integer goodsGrade = goodsInfoBean == null ? null : goodsInfoBean.getGoodsGrade();
            int background;
            // Grades 2 to 6 get their own background, while grade 1, null and any other value get
            // the grade 1 background; grade 4 maps to goods_4 and grade 9 to goods_1.
            if (goodsGrade == null || goodsGrade != 1) {
                if (goodsGrade != null && goodsGrade == 2) {
                    background = R.mipmap.bg_item_user_detail_goods_2;
                } else if (goodsGrade != null && goodsGrade == 3) {
                    background = R.mipmap.bg_item_user_detail_goods_3;
                } else if (goodsGrade != null && goodsGrade == 4) {
                    background = R.mipmap.bg_item_user_detail_goods_4;
                } else if (goodsGrade != null && goodsGrade == 5) {
                    background = R.mipmap.bg_item_user_detail_goods_5;
                } else if (goodsGrade != null && goodsGrade == 6) {
                    background = R.mipmap.bg_item_user_detail_goods_6;
                } else {
                    background = R.mipmap.bg_item_user_detail_goods_1;
                }
            } else {
                background = R.mipmap.bg_item_user_detail_goods_1;
            }
            binding.ivBg.setBackgroundResource(background);
            String gradeFormat = GuiHelper.getAppString(R.string.text_grade_d);
            // The formatted grade text is the exact key for the label lookup, so a label is found
            // only when its description equals this text.
            String gradeText = String.format(gradeFormat, new Object[]{goodsInfoBean == null ? null : goodsInfoBean.getGoodsGrade()});
            Logger.log("grade", gradeText);
            LabelItemBean label = LabelCache.getInstance().getLabelByDesc(gradeText);
            // The label view is hidden both when no label matches and when the matching label has
            // no icon.
            if (label == null) {
                binding.ivLable.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(label.labelIcon)) {
                binding.ivLable.setVisibility(View.GONE);
            } else {
                binding.ivLable.setVisibility(View.VISIBLE);
                ImageUtil.loadDefault(binding.ivLable, UrlManager.getImageUrl(label.labelIcon));
            }
            // The listener is set again on every bind, capturing this item's goodsInfoBean, which
            // may be null.
            ViewClicks.clicks(itemView, view -> onPreviewClick(goodsInfoBean));
        }

        /**
         * 点击预览个人信息页专属形象
         * @param goodsInfoBean 专属形象信息
         */
        private void onPreviewClick(@Nullable PermanentDressItemBean goodsInfoBean) {
            PermanentDressPreviewDialog.Companion companion = PermanentDressPreviewDialog.Companion;
            // The root view's context is passed so the dialog opens in the context that holds the
            // list.
            Context context = binding.getRoot().getContext();
            companion.showDialog(context, goodsInfoBean);
        }
    }

    /**
     * 专属形象差量计算回调
     */
    public static final class DressDiffCallback extends DiffUtil.Callback {
        /** 旧数据列表 */
        @NonNull
        public final List<PermanentDressBean> oldItems;
        /** 新数据列表 */
        @NonNull
        public final List<PermanentDressBean> newItems;

        /**
         * 初始化专属形象差量计算回调
         * @param oldList 旧数据列表
         * @param newList 新数据列表
         */
        public DressDiffCallback(@NonNull List<PermanentDressBean> oldList, @NonNull List<PermanentDressBean> newList) {
            // The lists are kept without copying; submitList passes a copy of the old rows so that
            // clearing items does not change them.
            oldItems = oldList;
            newItems = newList;
        }

        /**
         * 判断旧位置与新位置内容是否一致
         * @param oldItemPosition 旧位置
         * @param newItemPosition 新位置
         * @return true 表示内容一致
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Objects.equals accepts nulls, and a true result lets DiffUtil skip rebinding the
            // row.
            return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        /**
         * 判断旧位置与新位置是否对应同一个用户物品
         * @param oldItemPosition 旧位置
         * @param newItemPosition 新位置
         * @return true 表示同一个用户物品
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows with the same userGoodsId are treated as one item that moved or changed, not as
            // a removal plus an insertion.
            return oldItems.get(oldItemPosition).getUserGoodsId() == newItems.get(newItemPosition).getUserGoodsId();
        }

        /**
         * 返回新数据列表数量
         * @return 数量
         */
        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        /**
         * 返回旧数据列表数量
         * @return 数量
         */
        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }
}
