/*
 * Shows one goods type from the dress-up shop in a three-column grid. newInstance stores the goods
 * type in the arguments; initData builds the presenter and adapter, and lazyLoad asks the
 * presenter for the whole dress-up shop. The presenter answers through ShopContract.View:
 * onDressUpItemSelected walks every classification and keeps only the goods whose type matches the
 * argument, while onItemChanged empties the grid. A tap on a cell passes that cell's goods item to
 * MallPreviewDialog.
 */
package wb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.shop.dialog.MallPreviewDialog;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.MallListBinding;
import app.mall.ShopPresenter;
import app.mvp2.BaseLazyFragment;
import contract.ShopContract;
import shop.adapter.MallGlitzyAdapter;

/**
 * A page of the dress-up mall that lists the goods of one goods type (3: headgear) which the
 * dress-up shop sells, in a three-column grid; tapping one opens MallPreviewDialog to buy it.
 */
public class HeadgearFragment extends BaseLazyFragment<MallListBinding> implements ShopContract.View {

    /**
     * Argument key for the goods type; newInstance writes it and onDressUpItemSelected reads it
     * back.
     */
    private static final String GOODS_TYPE = "goods_type";
    /** The shop type of the dress-up goods (the mall's dress-up page loads the same). */
    private static final int DRESS_UP_SHOP_TYPE = 7;

    private ShopPresenter presenter;
    private MallGlitzyAdapter adapter;

    public static HeadgearFragment newInstance(int goodsType) {
        Bundle args = new Bundle();
        args.putInt(GOODS_TYPE, goodsType);
        HeadgearFragment fragment = new HeadgearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MallListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MallListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // lazyLoad and the view callbacks use the presenter and adapter created here, so they must
        // run after initData.
        presenter = new ShopPresenter(this);
        adapter = new MallGlitzyAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleView.setAdapter(adapter);
        // position indexes the adapter's current list, so the dialog receives the item the grid
        // shows at that place.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                MallPreviewDialog.showDialog(getContext(), adapter.getItem(position)));
    }

    @Override
    public void lazyLoad() {
        presenter.loadGoods(DRESS_UP_SHOP_TYPE);
    }

    @Override
    public void onDressUpItemSelected(int typeId, DressUpMallBean bean) {
        // Without arguments the type falls back to 0, so only goods of type 0 would match.
        int goodsType = getArguments() == null ? 0 : getArguments().getInt(GOODS_TYPE);
        List<ShopGoodsInfoListBean> goods = new ArrayList<>();
        if (bean != null && bean.getShopGoodsClassificationInfoBeanList() != null) {
            // Classifications with a null goods list are skipped. With goodsType 3, a
            // classification holding types 3 and 5 plus one with a null list gives a list of one
            // item.
            for (ShopGoodsClassificationInfoBeanListBean classification : bean.getShopGoodsClassificationInfoBeanList()) {
                if (classification.getShopGoodsInfoList() == null) {
                    continue;
                }
                for (ShopGoodsInfoListBean item : classification.getShopGoodsInfoList()) {
                    if (item.getGoodsType() == goodsType) {
                        goods.add(item);
                    }
                }
            }
        }
        // setNewInstance replaces the whole list each time, so a second answer never keeps the
        // items of the first.
        adapter.setNewInstance(goods);
        if (goods.isEmpty()) {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        }
    }

    @Override
    public void onItemChanged(int code) {
        // The code is not read: any call clears the grid and shows the empty view.
        adapter.setNewInstance(new ArrayList<>());
        adapter.setEmptyView(R.layout.guigui_empty_view);
    }

    /**
     * This page does not use classifications, price types or purchase results, so these callbacks
     * do nothing.
     */
    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List,
            List<ShopGoodsClassificationInfoBeanListBean> type1List,
            List<ShopGoodsClassificationInfoBeanListBean> type8List) {
    }

    @Override
    public void onPriceTypeChanged(int code) {
    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
    }

    @Override
    public void onPurchaseError(int code) {
    }
}
