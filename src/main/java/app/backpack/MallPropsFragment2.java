/*
 * Shows a list of goods, passed in through fragment arguments, as a three-column grid, or an
 * empty-state layout when no goods arrive. Companion.newInstance stores the list in the arguments
 * and initView reads it back, so both must use the same key. Tapping a cell opens
 * MallPreviewDialog for that cell's item.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.shop.dialog.MallPreviewDialog;

import java.util.ArrayList;

import app.binding.MallListBinding;
import app.mvp2.BaseFragment;
import shop.adapter.MallCommonAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MallPropsFragment2 extends BaseFragment<MallListBinding> {
    @NotNull
    public static final String TAG = "MallPropsFragment";

    @NotNull
    public static final String LIST_DATA_KEY = "list_data";

    @NotNull
    public static final Companion companion = new Companion();

    @Override
    public void initView() {
        ArrayList<ShopGoodsInfoListBean> listData = null;
        Bundle args = this.getArguments();
        if (args != null) {
            // The arguments are missing only when the fragment was created without newInstance. In
            // that case listData stays null and the empty view is shown.
            listData = args.getParcelableArrayList(LIST_DATA_KEY);
        }
        // Keeps the grid from taking part in nested scrolling with an enclosing scrolling parent.
        this.binding.recycleView.setNestedScrollingEnabled(false);
        MallCommonAdapter adapter = new MallCommonAdapter();
        this.binding.recycleView.setAdapter(adapter);
        this.binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A null list and an empty list both end here, so the adapter shows the empty layout
        // instead of an empty grid.
        if (listData == null || listData.isEmpty()) {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            adapter.setList(listData);
        }
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // The position is the tapped cell's adapter position, so getItem returns the goods
            // bean shown in that cell.
            ShopGoodsInfoListBean item = adapter.getItem(position);
            MallPreviewDialog.showDialog(this.getContext(), item);
        });
    }



    @NotNull
    @Override
    public MallListBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return MallListBinding.inflate(inflater, container, false);
    }


    public static final class Companion {
        @NotNull
        public final MallPropsFragment2 newInstance(@NotNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Bundle args = new Bundle();
            // This literal equals LIST_DATA_KEY. If one changes without the other, initView finds
            // nothing and always shows the empty view.
            args.putParcelableArrayList("list_data", shopGoodsInfoList);
            MallPropsFragment2 fragment = new MallPropsFragment2();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
