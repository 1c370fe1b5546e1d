/*
 * Shows shop goods in a three-column grid, using a list passed in through the fragment arguments.
 * Factory.newInstance puts that list into a Bundle under LIST_DATA_KEY, and initView reads it back
 * from there. When the list is missing or empty, the adapter shows an empty layout instead.
 * Tapping a card opens a preview dialog for the tapped item.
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

import shop.adapter.MallCardAdapter;

public final class MallPropsFragment extends BaseFragment<MallListBinding> {

    public static final String TAG = "MallPropsFragment";
    public final static String LIST_DATA_KEY = "list_data";
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        public Factory() {
        }

        /**
         * Use this rather than the bare constructor, because initView reads the list only from the
         * arguments bundle.
         */
        public final MallPropsFragment newInstance(ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(MallPropsFragment.LIST_DATA_KEY, shopGoodsInfoList);
            MallPropsFragment fragment = new MallPropsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // If the fragment was built without arguments, listData stays null and the empty-view
        // branch below handles it.
        ArrayList<ShopGoodsInfoListBean> listData = arguments != null ? arguments.getParcelableArrayList(LIST_DATA_KEY) : null;
        binding.recycleView.setNestedScrollingEnabled(false);
        MallCardAdapter adapter=new MallCardAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (listData==null || listData.isEmpty()) {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            adapter.setNewData(listData);
        }

        adapter.setOnItemClickListener((itemAdapter, view, position) -> {
            // The position comes from the click callback, so getItem returns the bean that the
            // tapped card was bound to.
            ShopGoodsInfoListBean shopGoodsInfoListBean = adapter.getItem(position);
            MallPreviewDialog.showDialog(getContext(),shopGoodsInfoListBean);
        });
    }

    @Override
    public MallListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MallListBinding.inflate(inflater,container,false);
    }
}
