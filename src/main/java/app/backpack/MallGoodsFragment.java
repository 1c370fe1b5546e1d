/*
 * Shows a mall page with a vertical classification list in rlSort and a two-column goods grid in
 * rlGoods. initView shows a loading dialog, asks a ShopPresenter for goods with the argument 1,
 * and wires both adapters. The presenter answers through the ShopContract.View callbacks, and only
 * onDressUpItemSelected and onItemChanged act on them here. onDressUpItemSelected drops expired
 * goods and empty classifications, then hands the rest to classAdapter. Choosing a classification
 * feeds its goods into goodsAdapter, and tapping a goods cell opens MallPreviewDialog for that
 * item.
 */
package app.backpack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.shop.dialog.MallPreviewDialog;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.DressUpMallBinding;

import app.mvp2.BaseFragment;

import dialog.LoadingDialog;

import contract.ShopContract;

import app.mall.ShopPresenter;

import shop.adapter.HeadgearClassificationAdapter;
import shop.adapter.ShopGoodsGridAdapter;

public class MallGoodsFragment extends BaseFragment<DressUpMallBinding> implements ShopContract.View {

    public final int tabType = 2;
    public HeadgearClassificationAdapter classAdapter;
    public ShopGoodsGridAdapter goodsAdapter;
    public ShopContract.Presenter presenter;

    public static MallGoodsFragment newInstance() {
        return new MallGoodsFragment();
    }

    /**
     * In this class, only onItemChanged and onDressUpItemSelected dismiss the loading dialog shown
     * here.
     */
    @Override
    public void initView() {
        LoadingDialog.getInstance(getContext()).show();
        presenter = new ShopPresenter(this);
        presenter.loadGoods(1);

        classAdapter = new HeadgearClassificationAdapter(getContext());
        binding.rlSort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rlSort.setAdapter(classAdapter);

        goodsAdapter = new ShopGoodsGridAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rlGoods.setLayoutManager(gridLayoutManager);
        binding.rlGoods.setAdapter(goodsAdapter);

        // Runs when a classification is chosen. An empty goods list swaps the grid for
        // failedView's no-data state. Otherwise the grid is shown again and refilled with that
        // list and the chosen position.
        classAdapter.setListener((goodsInfoList, position) -> {
            if (goodsInfoList.size() == 0) {
                binding.failedView.showFailedState();
                binding.failedView.setEmptyText(getString(R.string.no_data));
                binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
                binding.rlGoods.setVisibility(View.GONE);
            } else {
                binding.failedView.hideEmptyImage();
                binding.rlGoods.setVisibility(View.VISIBLE);
                getGoodsAdapter(this).updateGoods(goodsInfoList, position);
            }
        });
        // Each goods cell click passes its bean to MallPreviewDialog, using this fragment's
        // context.
        goodsAdapter.setListener(shopGoodsInfoListBean -> {
            MallPreviewDialog.showDialog(MallGoodsFragment.this.getContext(), shopGoodsInfoListBean);
        });
    }

    @Override
    public DressUpMallBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DressUpMallBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Used by the classification listener to reach goodsAdapter. It returns the field as it
     * stands, so it is null until initView has assigned it.
     */
    public static ShopGoodsGridAdapter getGoodsAdapter(MallGoodsFragment fragment) {
        return fragment.goodsAdapter;
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List, List<ShopGoodsClassificationInfoBeanListBean> type1List, List<ShopGoodsClassificationInfoBeanListBean> type8List) {

    }

    /**
     * This callback is treated as a failure, so the content area is hidden behind failedView1.
     */
    @Override
    public void onItemChanged(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        binding.failedView1.showFailedState();
        binding.llContents.setVisibility(View.GONE);
    }

    /**
     * Null data replaces llContents with failedView1's no-data state and stops. Otherwise the
     * content area is shown even if no classification survives the filter below, and classAdapter
     * then just gets an empty list.
     */
    @Override
    public void onDressUpItemSelected(int position, DressUpMallBean dressUpMallBean) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (dressUpMallBean == null) {
            binding.failedView1.showFailedState();
            binding.failedView1.setEmptyText(getString(R.string.no_data));
            binding.failedView1.setEmptyImage(com.brarito.guigui.R.mipmap.icon_app_empty);
            binding.llContents.setVisibility(View.GONE);
            return;
        }
        binding.failedView1.hideEmptyImage();
        binding.llContents.setVisibility(View.VISIBLE);
        List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanList=dressUpMallBean.getShopGoodsClassificationInfoBeanList();
        List<ShopGoodsClassificationInfoBeanListBean> liveClassifications=new ArrayList<>();
        // keep only goods that have not expired yet, and only classifications that still have goods
        for (int i=0;i<shopGoodsClassificationInfoBeanList.size();i++){
            List<ShopGoodsInfoListBean> shopGoodsInfoListBeanList=shopGoodsClassificationInfoBeanList.get(i).getShopGoodsInfoList();
            // An empty goods list is left untouched, and the size check below then drops the
            // classification.
            if (shopGoodsInfoListBeanList.size()!=0){
                List<ShopGoodsInfoListBean> liveGoods=new ArrayList<>();
                for (int j=0;j<shopGoodsInfoListBeanList.size();j++){
                    // An item counts as live only while its end time is strictly after now. For
                    // example, with end times now+5000, now-1000 and exactly now, only the first
                    // is kept.
                    if (shopGoodsInfoListBeanList.get(j).getGoodsEndTime()-System.currentTimeMillis()>0){
                        liveGoods.add(shopGoodsInfoListBeanList.get(j));
                    }
                }
                // Changes the beans from dressUpMallBean in place. Survivors replace the goods
                // list, or the existing list is cleared, so the caller's data no longer holds
                // expired items.
                if (liveGoods.size()>0){
                    shopGoodsClassificationInfoBeanList.get(i).setShopGoodsInfoList(liveGoods);
                }else {
                    shopGoodsClassificationInfoBeanList.get(i).getShopGoodsInfoList().clear();
                }
            }
            if (shopGoodsClassificationInfoBeanList.get(i).getShopGoodsInfoList().size()>0){
                liveClassifications.add(shopGoodsClassificationInfoBeanList.get(i));
            }
        }
            // Classifications reach classAdapter in their incoming order, each holding at least
            // one live item.
            classAdapter.setClassifications(liveClassifications);
    }

    @Override
    public void onPriceTypeChanged(int code) {

    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> list) {

    }

    @Override
    public void onPurchaseError(int goodsId) {

    }
}
