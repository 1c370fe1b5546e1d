/*
 * Shows a dialog that lists reward items in a grid, each with a spinning background, an icon, a
 * count and a name. bindListeners has to run before showRewards, because it creates the adapter
 * and the animation that showRewards and the view holders use. showRewards flattens the reward
 * lists of the given entries into rewardList, which the adapter reads directly, then either shows
 * the dialog or dismisses it when nothing was collected. Every dismiss, whether from the confirm
 * button or from an empty list, posts a NobleRewardDismissEvent on the default EventBus.
 */
package app.noble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogNobleRewardBinding;
import app.binding.NobleRewardContentBinding;

import app.event.NobleRewardDismissEvent;

import app.image2.UrlManager;

import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.level.bean.NobleRewardInfo;
import com.brarito.guigui.userCenter.view.TryGridLayoutManager;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import functions.ClickConsumer;

/**
 * 贵族奖励弹窗
 */
public class NobleRewardDialog extends BaseDialog<DialogNobleRewardBinding> implements ClickConsumer<View> {

    /**
     * A single animation object is started on every item background, so all item views rotate from
     * this one instance.
     */
    private RotateAnimation loadingAnimation;
    /**
     * Each showRewards call appends to this list and it is never cleared here, so a second call on
     * the same dialog keeps the earlier rewards as well.
     */
    private List<NobleRewardInfo.NobleRewardItem> rewardList = new ArrayList<>();
    private RewardAdapter rewardAdapter;

    public NobleRewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_confirm) {
            dismiss();

        }
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvConfirm, this);
        rewardAdapter = new RewardAdapter();
        GridLayoutManager gridLayoutManager = new TryGridLayoutManager(getContext(), 12);
        // The row has 12 spans, and each item's span depends on the total count, not on its
        // position: 1, 2 or 3 items split the row evenly (12, 6 or 4 spans each), and 4 or more
        // items get 3 spans each, four per row. Example: 5 items fill one row of four, and the
        // fifth sits alone on a second row using 3 of its 12 spans.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (rewardList.size() == 1) {
                    return 12;
                }
                if (rewardList.size() == 2) {
                    return 6;
                }
                if (rewardList.size() == 3) {
                    return 4;
                }
                return 3;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(rewardAdapter);
        initAnimation();
    }

    public final void initAnimation() {
        // The pivot is half of the view's own width and height, so each background spins about its
        // centre, turning 360 degrees at constant speed and repeating without end.
        loadingAnimation = new RotateAnimation(0, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        //动画的执行时间
        loadingAnimation.setDuration(10000);
    }

    public void showRewards(String nobleName, List<NobleRewardInfo> rewardInfoList) {
        for (NobleRewardInfo item : rewardInfoList) {
            // Entries whose reward list is null or empty are skipped; a null rewardInfoList itself
            // makes the for-each loop throw a NullPointerException.
            if (item.reward != null && item.reward.size() > 0) {
                rewardList.addAll(item.reward);
            }
        }
        // Dismissing here still posts NobleRewardDismissEvent, so anything waiting for that event
        // continues even though the dialog was never shown.
        if (rewardList.size() == 0) {
            dismiss();
            return;
        }
        // The text_s_reward string resource is used as a format pattern, with nobleName filling
        // its placeholder.
        binding.tvTitle.setText(String.format(GuiHelper.getAppString(R.string.text_s_reward), nobleName));
        rewardAdapter.notifyDataSetChanged();
        show();
    }

    @Override
    public void dismiss() {
        // The event is posted after the base dismiss on every call, whatever triggered it.
        super.dismiss();
        EventBus.getDefault().post(new NobleRewardDismissEvent());
    }

    @Override
    public DialogNobleRewardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNobleRewardBinding.inflate(inflater, container, false);
    }

    public class RewardAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @Override
        public int getItemCount() {
            // This null check is a guard only: rewardList is set when the dialog is created and
            // never reassigned.
            return rewardList == null ? 0 : rewardList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(rewardList.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NobleRewardContentBinding itemBinding = NobleRewardContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RewardViewHolder(itemBinding);
        }
    }

    public class RewardViewHolder extends BindingViewHolder<NobleRewardInfo.NobleRewardItem, NobleRewardContentBinding> {

        public RewardViewHolder(NobleRewardContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(NobleRewardInfo.NobleRewardItem data, int position) {
            // Starting the shared animation on each bound background restarts it on any recycled
            // view; data.num is formatted through the x_d string resource.
            binding.viewBg.startAnimation(loadingAnimation);
            ImageUtil.loadBasic(binding.ivGiftIcon, UrlManager.getImageUrl(data.pic));
            binding.tvGiftNum.setText(String.format(GuiHelper.getAppString(R.string.x_d), data.num));
            binding.tvGiftName.setText(data.name);
        }
    }
}
