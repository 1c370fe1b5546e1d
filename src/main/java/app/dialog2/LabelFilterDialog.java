/*
 * Shows a grid of labels that slides in from the top and lets the user pick one label id to filter
 * by. bindListeners builds the label list from the type-1 label's children, puts an entry with id
 * 0 at the front and drops two entries matched by name. It then attaches a four-column adapter to
 * that list. Each row compares its item's dataId with selectedId to draw its selected state. A
 * click on a different label passes the id to OnLabelSelectedListener and closes the dialog, and
 * setSelectedId relies on the adapter made in bindListeners.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;

import androidx.annotation.NonNull;

import app.gift2.PersonalLabelManager;
import app.binding.DialogWelvoDorFilterBinding;
import app.binding.WelvoDorFilterBinding;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import dialog.BaseDialog;

import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

public class LabelFilterDialog extends BaseDialog<DialogWelvoDorFilterBinding> implements ClickConsumer<View> {
    /**
     * Id of the highlighted label; it starts at 0, which matches the prepended first entry until
     * setSelectedId changes it.
     */
    public int selectedId;
    public List<PersonalLabelItemBean> labels;
    public List<PersonalLabelItemBean> tempList;
    public LabelAdapter labelAdapter;
    public OnLabelSelectedListener listener;

    public LabelFilterDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public Animation getEnterAnimation() {
        // Starts one full real screen height above its resting place and slides down to it in 200
        // ms; the exit animation runs the same path in reverse.
        Animation enter = new TranslateAnimation(0, 0,
                -ScreenUtils.getRealScreenHeight(), 0);
        enter.setDuration(200);
        return enter;
    }

    @Override
    public Animation getExitAnimation() {
        Animation enter = new TranslateAnimation(0, 0,
                0, -ScreenUtils.getRealScreenHeight());
        enter.setDuration(200);
        return enter;
    }

    @Override
    public DialogWelvoDorFilterBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogWelvoDorFilterBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindListeners() {
        tempList = new ArrayList<>();
        PersonalLabelItemBean typeNull = PersonalLabelManager.getInstance().getType1Label();
        if (typeNull == null) {
            labels =  new ArrayList<>();
        }else {
            // Copies childrenList, so the insert and removals below change only this dialog's
            // list.
            labels = new ArrayList<>(typeNull.childrenList);
        }
        PersonalLabelItemBean personalLabelItemBean = new PersonalLabelItemBean();
        // Id 0 is the entry shown under the all string; a click on it reports 0 to the listener.
        personalLabelItemBean.dataId = 0;
        personalLabelItemBean.labelName = GuiHelper.getAppString(R.string.all);
        labels.add(0, personalLabelItemBean);
        // Drop the two partial labels from the list
        for (int i = labels.size() - 1; i >= 0; i --) {
            if (GuiHelper.getAppString(R.string.text_partial_zero).equals(labels.get(i).labelName)) {
                labels.remove(i);
            } else if (GuiHelper.getAppString(R.string.text_partial_one).equals(labels.get(i).labelName)) {
                labels.remove(i);
            }
        }
        binding.recyclerViewFilter.setLayoutManager(new GridLayoutManager(getContext(), 4));
        labelAdapter = new LabelAdapter();
        binding.recyclerViewFilter.setAdapter(labelAdapter);
        ViewClicks.clicks(binding.llFilterContainer, this);
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int id) {
        this.selectedId = id;
        // labelAdapter is only set in bindListeners, so this must be called after it; the full
        // refresh lets every row re-check its dataId against the new id.
        labelAdapter.notifyDataSetChanged();
    }

    @Override
    public void accept(View view) throws Exception {
    }

    public class LabelAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolder(WelvoDorFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(labels.get(position), position);
        }

        @Override
        public int getItemCount() {
            return labels == null ? 0 : labels.size();
        }
    }

    public class LabelViewHolder extends BindingViewHolder<PersonalLabelItemBean, WelvoDorFilterBinding> {

        public LabelViewHolder(WelvoDorFilterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PersonalLabelItemBean item, int position) {
            binding.secondText.setText(item.labelName);
            // Rows are recycled, so the selected flag is set both ways on every bind rather than
            // only when it matches.
            if (item.dataId == selectedId) {
                binding.secondText.setSelected(true);
            } else {
                binding.secondText.setSelected(false);
            }
            // A fresh click handler per bind captures this row's item, so a recycled holder
            // reports the label it shows now.
            ViewClicks.clicks(binding.secondText, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A click on the label already selected does nothing and leaves the dialog
                    // open; any other label is reported, if a listener is set, and then the dialog
                    // closes.
                    if (selectedId == item.dataId) {
                        return;
                    }
                    if (listener != null) {
                        listener.onLabelSelected(item.dataId);
                    }
                    dismiss();
                }
            });
        }
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(int labelId);
    }
}
