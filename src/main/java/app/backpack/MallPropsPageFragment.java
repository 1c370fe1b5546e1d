/*
 * Shows a props mall page with a vertical classification list and a two-column goods grid.
 * initView shows a loading dialog, asks a ShopPresenter for goods with the argument 7, and wires a
 * ClassificationAdapter to a ShopGoodsSimpleAdapter. Data arrives in one of two ways: the
 * presenter calls onDressUpItemSelected, or a caller hands a plain classification list to
 * showGoodsList. Both paths apply the same filter, which keeps unexpired goods and drops
 * classifications left without goods, before filling classAdapter. Choosing a classification
 * refills the grid, and tapping a cell opens MallPropsPreviewDialog2.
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
import com.brarito.guigui.shop.dialog.MallPropsPreviewDialog2;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.DressPropsMallBinding;

import contract.ShopContract;

import app.mvp2.BaseFragment;

import dialog.LoadingDialog;

import app.mall.ShopPresenter;

import shop.adapter.ClassificationAdapter;
import shop.adapter.ShopGoodsSimpleAdapter;

public class MallPropsPageFragment extends BaseFragment<DressPropsMallBinding> implements ShopContract.View {

    public final int tabType = 2;
    public ClassificationAdapter classAdapter;
    public ShopGoodsSimpleAdapter goodsAdapter;
    public ShopContract.Presenter presenter;

    public static MallPropsPageFragment newInstance() {
        return new MallPropsPageFragment();
    }

    /**
     * In this class, showGoodsList, onDressUpItemSelected and onItemChanged dismiss the loading
     * dialog shown here.
     */
    @Override
    public void initView() {
        LoadingDialog.getInstance(getContext()).show();
        presenter = new ShopPresenter(this);
        presenter.loadGoods(7);

        classAdapter = new ClassificationAdapter(getContext());
        binding.rlSort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rlSort.setAdapter(classAdapter);

        goodsAdapter = new ShopGoodsSimpleAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rlGoods.setLayoutManager(gridLayoutManager);
        binding.rlGoods.setAdapter(goodsAdapter);

        // This listener receives only the chosen classification's goods, with no position. An
        // empty list hides the grid behind failedView's no-data state. Otherwise the grid is shown
        // and refilled with that list.
        classAdapter.setListener(goodsInfoList -> {
            if (goodsInfoList.size() == 0) {
                binding.failedView.showFailedState();
                binding.failedView.setEmptyText(getString(R.string.no_data));
                binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
                binding.rlGoods.setVisibility(View.GONE);
            } else {
                binding.failedView.hideEmptyImage();
                binding.rlGoods.setVisibility(View.VISIBLE);
                getPropsAdapter(this).updateGoods(goodsInfoList);
            }
        });
        // Each cell click passes its bean to MallPropsPreviewDialog2.show3 with this fragment's
        // context.
        goodsAdapter.setListener(shopGoodsInfoListBean -> {
            MallPropsPreviewDialog2.show3(MallPropsPageFragment.this.getContext(), shopGoodsInfoListBean);
        });
    }

    /**
     * Takes classification data directly instead of through a DressUpMallBean. A null or empty
     * list shows failedView1's no-data state, hides llContents and dismisses the loading dialog
     * before returning. The filled path dismisses the dialog only after classAdapter has its data.
     */
    public void showGoodsList(List<ShopGoodsClassificationInfoBeanListBean> goodsList) {
        if (goodsList == null||goodsList.size()==0) {
            binding.failedView1.showFailedState();
            binding.failedView1.setEmptyText(getString(R.string.no_data));
            binding.failedView1.setEmptyImage(com.brarito.guigui.R.mipmap.icon_app_empty);
            binding.llContents.setVisibility(View.GONE);
            LoadingDialog.getInstance(getContext()).dismiss();
            return;
        }
        binding.failedView1.hideEmptyImage();
        binding.llContents.setVisibility(View.VISIBLE);
        List<ShopGoodsClassificationInfoBeanListBean> liveClassifications=new ArrayList<>();
        // keep only goods that have not expired yet, and only classifications that still have goods
        for (int i=0;i<goodsList.size();i++){
            List<ShopGoodsInfoListBean> shopGoodsInfoListBeanList=goodsList.get(i).getShopGoodsInfoList();
            // An empty goods list is left untouched, and the size check below then drops the
            // classification.
            if (shopGoodsInfoListBeanList.size()!=0){
                List<ShopGoodsInfoListBean> liveGoods=new ArrayList<>();
                for (int j=0;j<shopGoodsInfoListBeanList.size();j++){
                    // An item is kept only while its end time is strictly after now. For example,
                    // with end times now+2000 and now-500, only the first survives.
                    if (shopGoodsInfoListBeanList.get(j).getGoodsEndTime()-System.currentTimeMillis()>0){
                        liveGoods.add(shopGoodsInfoListBeanList.get(j));
                    }
                }
                // Changes the caller's beans in place. Survivors replace the goods list, or the
                // existing list is cleared when nothing survives.
                if (liveGoods.size()>0){
                    goodsList.get(i).setShopGoodsInfoList(liveGoods);
                }else {
                    goodsList.get(i).getShopGoodsInfoList().clear();
                }
            }
            if (goodsList.get(i).getShopGoodsInfoList().size()>0){
                liveClassifications.add(goodsList.get(i));
            }
        }
            classAdapter.setClassifications(liveClassifications);
        // Dismisses the dialog only after classAdapter has been given the filtered
        // classifications.
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List, List<ShopGoodsClassificationInfoBeanListBean> type1List, List<ShopGoodsClassificationInfoBeanListBean> type8List) {

    }

    @Override
    public void onDressUpItemSelected(int position, DressUpMallBean dressUpMallBean) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Here an empty classification list also counts as no data. It gets the same no-data state
        // as a null bean, so content is only shown when there is at least one classification to
        // filter.
        if (dressUpMallBean == null||dressUpMallBean.getShopGoodsClassificationInfoBeanList().size()==0) {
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
            if (shopGoodsInfoListBeanList.size()!=0){
                List<ShopGoodsInfoListBean> liveGoods=new ArrayList<>();
                for (int j=0;j<shopGoodsInfoListBeanList.size();j++){
                    // Uses the same strict end-time test as showGoodsList, so an item ending
                    // exactly now is dropped.
                    if (shopGoodsInfoListBeanList.get(j).getGoodsEndTime()-System.currentTimeMillis()>0){
                        liveGoods.add(shopGoodsInfoListBeanList.get(j));
                    }
                }
                // As in showGoodsList, the beans inside dressUpMallBean are modified in place
                // rather than copied.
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
        classAdapter.setClassifications(liveClassifications);
    }

    /**
     * Hides the content behind failedView1. Unlike the no-data paths, it sets no empty text or
     * image.
     */
    @Override
    public void onItemChanged(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        binding.failedView1.showFailedState();
        binding.llContents.setVisibility(View.GONE);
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

    @Override
    public DressPropsMallBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DressPropsMallBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Used by the classification listener to reach goodsAdapter. It returns the field as it
     * stands, so it is null until initView has assigned it.
     */
    public static ShopGoodsSimpleAdapter getPropsAdapter(MallPropsPageFragment fragment) {
        return fragment.goodsAdapter;
    }
}
