/*
 * Offers the same three-option sort panel as SortDialog, but as a full-size overlay view added
 * into a given parent rather than in a dialog window. show inflates and attaches the layout the
 * first time, then on each call makes it visible and plays a slide-in from the top. hide plays a
 * slide-out and sets the view to GONE when that ends. Option clicks go through accept to
 * selectSort, which updates sortType, sortLabel and the option views before calling the listener,
 * and then hide runs; tapping the overlay root also hides it.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;

import com.telvavan.yindui.databinding.DialogHomeMessageSortBinding;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import functions.ClickConsumer;

public class SortPopup implements ClickConsumer<View> {
    public static final int SORT_DEFAULT = 1;
    public static final int SORT_INTIMACY = 2;
    public static final int SORT_ACTIVE_TIME = 3;
    public String sortLabel = GuiHelper.getAppString(R.string.text_default_sort);
    /**
     * Starts at 0, which matches no constant, so the first selectSort call always goes through and
     * notifies the listener, even for SORT_DEFAULT.
     */
    public int sortType;
    public OnSortChangedListener listener;
    /**
     * Null until the first show with a non-null parent; selectSort and initListeners read it
     * without a check.
     */
    public DialogHomeMessageSortBinding binding;

    public void show(ViewGroup parent) {
        if (parent != null) {
            // Only the first parent is used; later calls with another parent reuse the same view
            // and do not move it.
            if (binding == null) {
                binding = DialogHomeMessageSortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // MATCH_PARENT makes the overlay cover the whole parent.
                parent.addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                initListeners();
            }
        }
        // The first call needs a non-null parent, since binding is read here without a check.
        binding.getRoot().setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(App.getInstance(), R.anim.anim_top_in);
        binding.getRoot().startAnimation(animation);
    }

    public void hide() {
        if (binding != null) {
            // Before the first show, binding is null and hide does nothing.
            Animation animation = AnimationUtils.loadAnimation(App.getInstance(), R.anim.anim_top_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility changes only after the slide-out ends, so the panel stays drawn
                    // while it leaves.
                    binding.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.getRoot().startAnimation(animation);
        }
    }

    public Animation createEnterAnimation() {
        Animation enter = new TranslateAnimation(0, 0, -ScreenUtils.getRealScreenHeight(), 0);
        enter.setDuration(200);
        return enter;
    }

    public Animation createExitAnimation() {
        Animation enter = new TranslateAnimation(0, 0, 0, -ScreenUtils.getRealScreenHeight());
        enter.setDuration(200);
        return enter;
    }

    public int getSortType() {
        return sortType;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public void selectSort(int sortType) {
        // Choosing the current type again skips the listener; accept hides the popup anyway.
        if (sortType == this.sortType) {
            return;
        }
        this.sortType = sortType;
        // A value outside 1 to 3 changes sortType and notifies the listener with the old label,
        // leaving the views as they were.
        switch (sortType) {
            case SORT_DEFAULT:
                sortLabel = "默认排序";
                binding.tvSortDefault.setSelected(true);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(false);

                break;
            case SORT_INTIMACY:
                sortLabel = "亲密度排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(true);
                binding.tvSortActiveTime.setSelected(false);

                break;
            case SORT_ACTIVE_TIME:
                sortLabel = "活跃时间排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(true);
                break;
        }
        if (listener != null) {
            listener.onSortChanged(sortLabel, sortType);
        }
    }

    public void initListeners() {
        // Shows the default option as selected while sortType stays 0 until a choice is made.
        binding.tvSortDefault.setSelected(true);
        ViewClicks.clicks(binding.tvSortCpNum, this);
        ViewClicks.clicks(binding.tvSortDefault, this);
        ViewClicks.clicks(binding.tvSortActiveTime, this);
        ViewClicks.clicks(binding.llFilterContainer, this);
        // A tap on the root overlay itself closes the popup.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void setListener(OnSortChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(View view) throws Exception {
        // Clicks on the container itself keep the popup open
        if (view.getId() != R.id.ll_filter_container) {
            switch (view.getId()) {
                case R.id.tv_sort_cp_num:
                    selectSort(SORT_INTIMACY);
                    break;
                case R.id.tv_sort_default:
                    selectSort(SORT_DEFAULT);
                    break;
                case R.id.tv_sort_active_time:
                    selectSort(SORT_ACTIVE_TIME);
                    break;
            }
            hide();
        }
    }

    public interface OnSortChangedListener {
        void onSortChanged(String label, int sortType);
    }
}
