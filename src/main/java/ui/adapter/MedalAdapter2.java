/*
 * Shows a list of medals mixed with title rows, choosing the row layout from each item's ui_type.
 * setMedals replaces the whole list, and each holder binds the item at its position.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.MedalItemBinding;
import app.binding.MedalListTitleBinding;
import app.pager.BindingViewHolder;
import app.profile.adapter.MedalTitleViewHolder;
import app.profile.adapter.MedalViewHolder;

public class MedalAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    int layoutMode;
    private ArrayList<MedalItem> medals;

    public MedalAdapter2(int layoutMode) {
        this.medals = new ArrayList<>();
        this.layoutMode = layoutMode;
    }

    public void setCompact(boolean compact) {
    }

    @Override
    public int getItemCount() {
        return medals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Value 1 makes onCreateViewHolder inflate a title row; every other value inflates a medal
        // row.
        return medals.get(position).getUi_type();
    }

    /**
     * A null list leaves the current rows untouched.
     */
    public void setMedals(List<MedalItem> medals) {
        if (medals != null) {
            // The old size is read before clear so the removal notice covers every old row, and
            // removals are reported before insertions: 5 old and 3 new rows give a removal of
            // positions 0 to 4, then an insertion of positions 0 to 2.
            int size = this.medals.size();
            this.medals.clear();
            notifyItemRangeRemoved(0, size);
            this.medals.addAll(medals);
            notifyItemRangeInserted(0, medals.size());
        }
    }

    @androidx.annotation.NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // view type 1 is the title row
        if (viewType != 1) {
            MedalItemBinding binding = MedalItemBinding.inflate(inflater, parent, false);
            return new MedalViewHolder(binding);
        } else {
            MedalListTitleBinding binding = MedalListTitleBinding.inflate(inflater, parent, false);
            return new MedalTitleViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BindingViewHolder holder, int position) {
        holder.bind(medals.get(position), position);
    }
}
