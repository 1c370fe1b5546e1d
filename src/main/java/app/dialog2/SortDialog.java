/*
 * Shows a dialog that slides down from the top with three sort options and reports the chosen one
 * to OnSortChangedListener as a label string and a type constant. A click on an option goes
 * through accept to selectSort, which updates sortType, sortLabel and the selected state of the
 * three views before calling the listener. The dialog then closes.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import com.telvavan.yindui.databinding.DialogHomeMessageSortBinding;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import dialog.BaseDialog;

import functions.ClickConsumer;

public class SortDialog extends BaseDialog<DialogHomeMessageSortBinding> implements ClickConsumer<View> {
    public static final int SORT_DEFAULT = 1;
    public static final int SORT_INTIMACY = 2;
    public static final int SORT_ACTIVE_TIME = 3;
    /**
     * Starts from a string resource, while selectSort later writes fixed literals in its place.
     */
    public String sortLabel = GuiHelper.getAppString(R.string.text_default_sort);
    /**
     * Starts at 0, which matches no constant, so the first selectSort call always goes through and
     * notifies the listener, even for SORT_DEFAULT.
     */
    public int sortType;
    public OnSortChangedListener listener;

    public SortDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides down from one full screen height above to its place in 200 ms; the exit moves
        // back up the same distance.
        Animation enter = new TranslateAnimation(0, 0, -ScreenUtils.getRealScreenHeight(), 0);
        enter.setDuration(200);
        return enter;
    }

    @Override
    public Animation getExitAnimation() {
        Animation enter = new TranslateAnimation(0, 0, 0, -ScreenUtils.getRealScreenHeight());
        enter.setDuration(200);
        return enter;
    }

    @Override
    public DialogHomeMessageSortBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogHomeMessageSortBinding.inflate(inflater, parent, false);
    }

    public int getSortType() {
        return sortType;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public void selectSort(int sortType) {
        // Picking the type already in place does not notify the listener; accept still closes the
        // dialog afterwards.
        if (sortType == this.sortType) {
            return;
        }
        this.sortType = sortType;
        // A value outside 1 to 3 still changes sortType and calls the listener, but with the old
        // label and with no view state changed.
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

    @Override
    public void bindListeners() {
        // Marks the default option as selected on screen while sortType is still 0.
        binding.tvSortDefault.setSelected(true);
        ViewClicks.clicks(binding.tvSortCpNum, this);
        ViewClicks.clicks(binding.tvSortDefault, this);
        ViewClicks.clicks(binding.tvSortActiveTime, this);
        ViewClicks.clicks(binding.llFilterContainer, this);
    }

    public void setListener(OnSortChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(View view) throws Exception {
        // Clicks on the container itself keep the dialog open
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
            dismiss();
        }
    }

    public interface OnSortChangedListener {
        void onSortChanged(String label, int sortType);
    }
}
