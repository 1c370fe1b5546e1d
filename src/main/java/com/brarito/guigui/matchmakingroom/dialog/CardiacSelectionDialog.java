/*
 * Center popup that lists string items in a three-column grid and lets the user pick one. A tap
 * stores its position in selectedIndex, enables the confirm view and rebinds the grid, so the
 * adapter marks only the picked cell. The confirm and abstain views forward to a
 * SelectionListener. That listener must be set with setInterface before either view is clicked,
 * because both handlers call it without a null check. selectedIndex starts at -1, so no cell is
 * marked until the first tap.
 */
package com.brarito.guigui.matchmakingroom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.util.ViewClicks;

public final class CardiacSelectionDialog extends CenterPopupView {

    public List<String> items;
    public int selectedIndex;

    public SelectionListener listener;

    public OvalImageView selfHeader, otherHeader;

    public CardiacAdapter adapter;
    public RecyclerView recycler;
    public TextView abstentionView, determineView;

   public CardiacSelectionDialog(Context context, List<String> items) {
       super(context);
       // The list is kept by reference and handed to the adapter in setupList.
       this.items = items;
       this.selectedIndex = -1;
   }

   @Override
   public void onCreate(){
       // Views are looked up here, so the view fields stay null until onCreate runs.
       super.onCreate();

       this.selfHeader = (OvalImageView) this.findViewById(R.id.ivSelfHeader);
       this.otherHeader = (OvalImageView) this.findViewById(R.id.ivOtherHeader);

       this.abstentionView = (TextView) this.findViewById(R.id.tvAbstention);
       this.determineView = (TextView) this.findViewById(R.id.tvDetermine);

       if (this.abstentionView != null) {
           ViewClicks.clicks(this.abstentionView, v -> this.onAbstentionClick(this, v));
       }

       if (this.determineView != null) {
           // Confirm passes no chosen item, so a listener that needs the choice has to read
           // selectedIndex.
           ViewClicks.clicks(this.determineView, v -> this.listener.onConfirm());
       }

       this.setupList();
   }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cardiac_selection;
    }

    /** 设置列表 */
    public final void setupList() {

        this.recycler = this.findViewById(R.id.recycleView);
        if (this.adapter == null) {
            this.adapter = new CardiacAdapter();
        }

        // Three columns: seven items fill two full rows and one cell of a third row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
        if (this.recycler != null) {
            this.recycler.setLayoutManager(layoutManager);
        }

        if (this.recycler != null) {
            this.recycler.setAdapter(this.adapter);
        }

        // Loads the list stored by the constructor. setNewInstance replaces any earlier data, so a
        // repeat setupList does not duplicate cells.
        this.adapter.setNewInstance(this.items);
        this.adapter.setOnItemClickListener((itemAdapter, v, position) -> {
             this.onItemSelected(this, itemAdapter, v, position);
        });
    }

    /**
     * 点击回调
     */
    private void onItemSelected(CardiacSelectionDialog it, BaseQuickAdapter<?, ?> itemAdapter, View view, int position) {
        // position is the tapped adapter position; convert compares selectedIndex against the position
        // of each bound row.
        it.selectedIndex = position;

        if (determineView != null) {
            determineView.setEnabled(true);
        }

        // Rebinding every row clears the marker on the cell picked before as well as setting it on
        // the new one.
        it.adapter.notifyDataSetChanged();
    }

    private void onAbstentionClick(CardiacSelectionDialog it, View view) {
        it.listener.onAbstain();
    }

    /**
     * 设置点击监听
     */
    public void setInterface(SelectionListener listener) {
        this.listener = listener;
    }

    public final class CardiacAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CardiacAdapter() {
            super(R.layout.item_cardiace_selection, null);
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tvMicName, item);
            // Subtracting the header count turns the holder's adapter position into an item index.
            // With no headers, a tap on the third cell sets selectedIndex to 2, so only the holder
            // at adapter position 2 shows ivSelect and all the others hide it.
            if (selectedIndex == holder.getAdapterPosition() - getHeaderLayoutCount()) {
                holder.setGone(R.id.ivSelect, false);
            } else {
                holder.setGone(R.id.ivSelect, true);
            }
        }
    }


     /**
      * Callbacks for the confirm and abstain views, supplied by the caller through setInterface.
      */
     public interface SelectionListener{
         void onConfirm();
         void onAbstain();
     }
}
