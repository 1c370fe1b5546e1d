/*
 * Shows one list of goods in a three-column grid. ShopGoodsListFactory.create packs the list into
 * the arguments under "list_data", and initView unpacks it from there. A missing or empty list
 * shows an empty layout instead. Tapping a cell opens MallPreviewDialog for that item.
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

import shop.adapter.MallGlitzyAdapter;

import app.mvp2.BaseFragment;

public final class ShopGoodsListFragment extends BaseFragment<MallListBinding> {

    public static final String TAG = "MallPropsFragment";

    public static final String LIST_DATA_KEY = "list_data";

    public static final ShopGoodsListFactory FACTORY = new ShopGoodsListFactory();

    @Override
    public void initView() {
        Bundle arguments = this.getArguments();
        ArrayList parcelableArrayList;
        if (arguments != null) {
            // The key is the literal "list_data", not LIST_DATA_KEY. The factory also uses the
            // literal, so a change to the key must be made in every place.
            parcelableArrayList = arguments.getParcelableArrayList("list_data");
        } else {
            parcelableArrayList = null;
        }
        // Nested scrolling is turned off for this RecyclerView.
        this.binding.recycleView.setNestedScrollingEnabled(false);
        final MallGlitzyAdapter mallGlitzyAdapter = new MallGlitzyAdapter();
        this.binding.recycleView.setAdapter(mallGlitzyAdapter);
        this.binding.recycleView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        // A list with items becomes the adapter's data. Null arguments, a missing key or an empty
        // list all fall back to the empty-view layout.
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            mallGlitzyAdapter.setNewInstance(parcelableArrayList);
        } else {
            mallGlitzyAdapter.setEmptyView(R.layout.guigui_empty_view);
        }

        ShopGoodsListFragment dialog = this;
        // Looks up the tapped bean by position in the adapter and passes it to MallPreviewDialog.
        mallGlitzyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopGoodsInfoListBean shopGoodsInfoListBean=mallGlitzyAdapter.getItem(position);
            MallPreviewDialog.showDialog(dialog.getContext(), shopGoodsInfoListBean);

        });
    }

    @Override
    public MallListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MallListBinding.inflate(inflater, container, false);
    }

    public static final class ShopGoodsListFactory {
        public ShopGoodsListFactory() {
        }

        /**
         * Stores the list as a parcelable ArrayList under "list_data", which is where initView
         * looks for it.
         */
        public final ShopGoodsListFragment create(ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("list_data", shopGoodsInfoList);
            ShopGoodsListFragment fragment = new ShopGoodsListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
