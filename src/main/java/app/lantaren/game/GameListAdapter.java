/*
 * Keeps a list of game config entries for a RecyclerView and tracks at most one selected row by
 * its index. setItems replaces the list and stores the gameIdEnable flag; onBindViewHolder passes
 * that flag, the entry and whether the row is selected to the holder, and wires clicks only when
 * the flag is false. A click moves the selection, rebinds every row so the old highlight clears,
 * then tells the optional listener. getSelectedItem turns the stored index back into an entry, or
 * null while nothing is picked.
 */
package app.lantaren.game;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.common.bean.GameConfigItem;

import app.binding.DialogGameSelectBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameListAdapter extends RecyclerView.Adapter<GameViewHolder> {

    @org.jetbrains.annotations.NotNull
    public final ArrayList<GameConfigItem> items;
    @org.jetbrains.annotations.Nullable
    public final ItemClickListener listener;
    /**
     * -1 means no row is selected; setItems does not change this value.
     */
    public int selectedIndex;
    /**
     * When true, rows are drawn against the current room's game and get no click handler, so no
     * selection can be made.
     */
    public boolean gameIdEnable;

    public GameListAdapter(@org.jetbrains.annotations.Nullable ItemClickListener itemClickListener) {
        this.items = new ArrayList<>();
        this.listener = itemClickListener;
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(@org.jetbrains.annotations.Nullable List<? extends GameConfigItem> list, boolean gameIdEnable) {
        this.gameIdEnable = gameIdEnable;
        // The flag is stored before this check, but a null or empty list keeps the old items and
        // triggers no rebind.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.items.clear();
        this.items.addAll(list);

        // The whole list is reported as changed, since its size may differ from the previous one.
        notifyDataSetChanged();
    }

    public static final void onItemClick(GameListAdapter gameListAdapter, int position, View view) {
        // Rebinding happens only when the selection actually moves; clicking the already selected
        // row still reaches the listener.
        if (gameListAdapter.selectedIndex != position) {
            gameListAdapter.selectedIndex = position;
            gameListAdapter.notifyDataSetChanged();
        }
        ItemClickListener itemClickListener = gameListAdapter.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(position);
        }
    }

    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull GameViewHolder gameViewHolder, @SuppressLint({"RecyclerView"}) final int position) {
        Intrinsics.checkNotNullParameter(gameViewHolder, "holder");
        GameConfigItem gameConfigItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(gameConfigItem, "get(...)");
        // The selected flag is computed per row: with selectedIndex 2, only position 2 is bound as
        // selected.
        gameViewHolder.bind(this.gameIdEnable, gameConfigItem, position, this.selectedIndex == position);
        // The position captured by the listener is the one from this bind; this holds because
        // setItems and onItemClick both rebind the whole list.
        if (!this.gameIdEnable) {
            gameViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GameListAdapter.onItemClick(GameListAdapter.this, position, view);
                }
            });
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public GameViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        DialogGameSelectBinding itemBinding = DialogGameSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        ConstraintLayout root = itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new GameViewHolder(root);
    }

    @org.jetbrains.annotations.Nullable
    public final ItemClickListener getListener() {
        return this.listener;
    }

    @org.jetbrains.annotations.Nullable
    public final GameConfigItem getSelectedItem() {
        // The stored index is read straight from the current list, so it must still be within its
        // size.
        if (this.selectedIndex != -1) {
            return this.items.get(this.selectedIndex);
        }

        return null;
    }
}
