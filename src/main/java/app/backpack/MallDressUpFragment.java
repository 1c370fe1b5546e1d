/*
 * Shows the dress-up shop. On setup it opens a loading dialog, asks a ShopPresenter for goods with
 * argument 8, and wires a vertical category list to a two-column goods grid. The presenter answers
 * through the ShopContract.View callbacks. onDressUpItemSelected drops expired goods and empty
 * categories before handing the rest to the category adapter. Picking a category then fills the
 * goods grid or shows an empty state, and tapping a goods item opens one of two preview dialogs
 * chosen by its goods type. Both adapters and the binding are set in initView, so the callbacks
 * that touch them rely on it having run first.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.shop.dialog.MallPreviewDialog;
import com.brarito.guigui.shop.dialog.MallPropsPreviewDialog2;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.MallDressUpBinding;

import app.mall.ShopPresenter;

import contract.ShopContract;

import app.mvp2.BaseFragment;

import dialog.LoadingDialog;

import shop.adapter.ShopClassificationAdapter;
import shop.adapter.ShopGoodsAdapter;

public class MallDressUpFragment extends BaseFragment<MallDressUpBinding> implements ShopContract.View {

    public ShopContract.Presenter presenter;
    /**
     * Column count of the goods grid built in initView.
     */
    public final int spanCount = 2;
    public ShopClassificationAdapter dressAdapter;
    public ShopGoodsAdapter goodsAdapter;

    /**
     * Static accessor used by the category listener; it returns null until initView has created
     * the adapter.
     */
    public static ShopGoodsAdapter getGoodsAdapter(MallDressUpFragment fragment) {
        return fragment.goodsAdapter;
    }

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static MallDressUpFragment newInstance() {

        Bundle args = new Bundle();

        MallDressUpFragment fragment = new MallDressUpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        // Dismissed in both onDressUpItemSelected and onItemChanged, so the loading dialog closes whether
        // the load succeeds or fails.
        LoadingDialog.get(getContext()).show();

        // The presenter holds this fragment as its view and reports back through the
        // ShopContract.View callbacks below.
        presenter = new ShopPresenter(this);
        presenter.loadGoods(8);
        dressAdapter = new ShopClassificationAdapter(getContext());
        binding.classifyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.classifyRecyclerView.setAdapter(dressAdapter);
        goodsAdapter = new ShopGoodsAdapter(getContext());
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        binding.goodsRecyclerView.setLayoutManager(manager);
        binding.goodsRecyclerView.setAdapter(goodsAdapter);

        dressAdapter.setListener(new ShopClassificationAdapter.OnClassificationSelectedListener() {
            @Override
            public void onSelected(List<ShopGoodsInfoListBean> shopGoodsInfoListBeans) {
                // A category with no goods hides the grid and shows the goods empty view with the
                // no-data text and image; this empty view is separate from binding.emptyView,
                // which covers the whole content.
                if (shopGoodsInfoListBeans.size() == 0) {
                    binding.goodsEmptyView.showFailedState();
                    binding.goodsEmptyView.setEmptyText(getString(R.string.no_data));
                    binding.goodsEmptyView.setEmptyImage(R.mipmap.icon_app_empty);
                    binding.goodsRecyclerView.setVisibility(View.GONE);
                } else {
                    binding.goodsEmptyView.hideEmptyImage();
                    binding.goodsRecyclerView.setVisibility(View.VISIBLE);
                    // Replaces the grid contents with the goods of the selected category.
                    getGoodsAdapter(MallDressUpFragment.this).updateGoods(shopGoodsInfoListBeans);

                }
            }
        });
        goodsAdapter.setListener(new ShopGoodsAdapter.ShopGoodsClickListener() {
            @Override
            public void onGoodsClick(ShopGoodsInfoListBean shopGoodsInfoListBean) {
                // Goods type 113 opens the props preview dialog; every other type opens the
                // general preview dialog.
                if (shopGoodsInfoListBean.getGoodsType() == 113) {
                    MallPropsPreviewDialog2.show3(getContext(), shopGoodsInfoListBean);
                } else {
                    MallPreviewDialog.showDialog(getContext(), shopGoodsInfoListBean);
                }
            }
        });
    }

    @Override
    public MallDressUpBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without a parent container, so the root is not attached here.
        return MallDressUpBinding.inflate(inflater);
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List, List<ShopGoodsClassificationInfoBeanListBean> type1List, List<ShopGoodsClassificationInfoBeanListBean> type8List) {

    }

    @Override
    public void onPriceTypeChanged(int code) {

    }

    @Override
    public void onPurchaseError(int count) {

    }

    @Override
    public void onItemChanged(int code) {
        // Whatever the code, a change report ends loading and replaces the whole content with the
        // failed state, without the no-data text and image that onDressUpItemSelected sets.
        LoadingDialog.get(getContext()).dismiss();
        binding.emptyView.showFailedState();
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDressUpItemSelected(int itemType, DressUpMallBean dressUpMallBean) {
        LoadingDialog.get(getContext()).dismiss();
        // A null bean or one with no categories counts as no data: the full-page empty view shows
        // and the category and goods lists stay hidden.
        if (dressUpMallBean == null || dressUpMallBean.getShopGoodsClassificationInfoBeanList().size() == 0) {
            binding.emptyView.showFailedState();
            binding.emptyView.setEmptyText(getString(R.string.no_data));
            binding.emptyView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.contentLayout.setVisibility(View.GONE);
            return;
        }
        binding.emptyView.hideEmptyImage();
        binding.contentLayout.setVisibility(View.VISIBLE);
        //服装
        List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanList = dressUpMallBean.getShopGoodsClassificationInfoBeanList();
        //在list里，需要把失效的shop对象移除掉
        List<ShopGoodsClassificationInfoBeanListBean> shopListTemp = new ArrayList<ShopGoodsClassificationInfoBeanListBean>();
        // Filters in place: each category's goods list is either swapped for a list of unexpired
        // items or cleared, so the bean passed in is changed rather than copied.
        for (int i = 0; i < shopGoodsClassificationInfoBeanList.size(); i++) {
            List<ShopGoodsInfoListBean> goodsList = shopGoodsClassificationInfoBeanList.get(i).getShopGoodsInfoList();
            if (goodsList.size() != 0) {
                List<ShopGoodsInfoListBean> goodsInfoListTemp = new ArrayList<ShopGoodsInfoListBean>();
                for (int l = 0; l < goodsList.size(); l++) {
                    //判断时效是否过期
                    long goodsEndTime = goodsList.get(l).getGoodsEndTime() - System.currentTimeMillis();
                    if (goodsEndTime > 0) {
                        goodsInfoListTemp.add(goodsList.get(l));
                    }
                }
                // When every item has expired, the existing list is cleared rather than replaced,
                // so the category is left with zero goods.
                if (goodsInfoListTemp.size() > 0) {
                    shopGoodsClassificationInfoBeanList.get(i).setShopGoodsInfoList(goodsInfoListTemp);
                } else {
                    shopGoodsClassificationInfoBeanList.get(i).getShopGoodsInfoList().clear();
                }
            }

            // Only categories still holding goods reach the adapter; one that arrived with an
            // empty list skips the filter above and is dropped here.
            if (shopGoodsClassificationInfoBeanList.get(i).getShopGoodsInfoList().size() > 0) {
                shopListTemp.add(shopGoodsClassificationInfoBeanList.get(i));
            }

        }
        // The adapter gets a new list, so categories removed here still remain in the bean's own
        // list.
        dressAdapter.setClassifications(shopListTemp);
    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }
}
