/*
 * Shows a list of roll results, each row with a picture, name, star rating and either a duration
 * or a permanent label, and closes on its confirm button. bindListeners installs the row factory
 * and the click handler. setRollResults then picks one column for a single result or four
 * otherwise and hands the list to rollList.
 */
package app.gift.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.brarito.guigui.R;
import com.telvavan.yindui.shop.bean.RollResultBean;

import androidx.annotation.NonNull;

import java.util.List;

import app.binding.ItemRollResultBinding;
import app.binding.LuckRollBinding;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.BaseDialog;

import adapter.BaseRecyclerAdapter;

import io.reactivex.functions.Consumer;

public class LuckRollDialog extends BaseDialog<LuckRollBinding> implements Consumer<View> {

    /**
     * Static shortcut that only wraps the constructor for an activity.
     */
    public static LuckRollDialog create(Activity activity) {
        return new LuckRollDialog(activity);
    }

    public LuckRollDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public Animation getEnterAnimation() {
        return null;
    }

    @Override
    public LuckRollBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LuckRollBinding.inflate(inflater, container, false);
    }


    /**
     * Row factory for rollList; create inflates ItemRollResultBinding and wraps it in a
     * RollItemViewHolder.
     */
    public class RollListAdapterHolder extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public RollListAdapterHolder(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new RollItemViewHolder(ItemRollResultBinding.inflate(inflater, parent, false));
        }

        public class RollItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<RollResultBean.LuckListBean, ItemRollResultBinding> {
            public RollItemViewHolder(ItemRollResultBinding binding) {
                super(binding);
            }

            @Override
            public void bind(RollResultBean.LuckListBean data, int position) {
                ImageUtil.loadDefault(binding.pic,UrlManager.getImageUrl(data.getPic()));
                binding.name.setText(data.getName());
                // The grade is shifted by one for the star count, so grade 0 shows 1 star and
                // grade 4 shows 5.
                binding.stars.setStartCount(data.getGoodsGrade()+1);
                // An expiry time of 0 gets the permanent label on the bg_shop_day_ffcc45
                // background; any other value is formatted by TimeUtils.formatDuration on the
                // bg_shop_day_c6f847 background.
                if (data.getGoodsExpireTime() == 0) {
                    binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.goodDay.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                    binding.goodDay.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    binding.goodDay.setText(TimeUtils.formatDuration(data.getGoodsExpireTime()));
                    binding.goodDay.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                }
            }
        }
    }


    @Override
    public void bindListeners() {
        binding.rollList.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                // Each call builds a new factory for the given parent and returns its holder at
                // once, so viewType plays no part.
                return new RollListAdapterHolder(parent).create();
            }
        });
        ViewClicks.clicks(binding.confirmButton, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the confirm button is registered here, and it just closes the dialog.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    public void setRollResults(List<RollResultBean.LuckListBean> data) {
        // data must be non-null, since its size is read first. Example: one result gives 1 column,
        // while three, twenty or an empty list give 4.
        if (data.size() == 1) {
            binding.rollList.setGridLayoutCount(1);
        } else {
            binding.rollList.setGridLayoutCount(4);
        }
        // The list is handed over only after the column count is set.
        binding.rollList.setNewDate(data);
    }
}
