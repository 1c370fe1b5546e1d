/*
 * Bottom sheet that lists goods in a grid, each carrying the count owned from MyOutfitManager, and
 * lets the user buy an item they own none of or use one they own. setGoods sets the title image,
 * picks the column count, fills in owned counts, reverses the order and hands the list to a new
 * adapter. bindClickListeners attaches to that adapter, so setGoods has to run first. Selection is
 * kept in fields and reported through OnUseListener with a buy flag, except that Use in stock mode
 * opens the relation wall instead.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.GoodsUseDialogBinding;
import app.gift2.MyOutfitManager;
import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import relation.ui.RelationHelper;

import ui.adapter.ShopGoodsAdapter2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import functions.ClickConsumer;

public class GoodsUseDialog2 extends BaseActionDialog<GoodsUseDialogBinding> implements ClickConsumer<View> {

    /**
     * Set by the selection callback; before any pick, selectedGoods is null and selectedIndex is
     * 0.
     */
    public ShopGoodsInfoListBean selectedGoods;
    public int selectedIndex;
    public OnUseListener listener;
    public List<ShopGoodsInfoListBean> goodsList;
    public ShopGoodsAdapter2 adapter;

    public int position;
    public boolean fromStock;

    public GoodsUseDialog2(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Bottom gravity pairs with the slide animations, which move the sheet in from and out to
        // the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides from one real screen height below into place in 200 ms; the exit animation
        // reverses this path.
        Animation animation = new TranslateAnimation(0, 0, ScreenUtils.getRealScreenHeight(), 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getExitAnimation() {
        Animation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getRealScreenHeight());
        animation.setDuration(200);
        return animation;
    }

    public void setListener(OnUseListener listener) {
        this.listener = listener;
    }

    // Updates each item's owned count and returns the items in a new list
    public final List<ShopGoodsInfoListBean> fillGoodsNumbers(List<ShopGoodsInfoListBean> list) {
        // Only the list is new: reversing it in setGoods leaves the caller's list in its original
        // order.
        List<ShopGoodsInfoListBean> result = new ArrayList<>();
        for (ShopGoodsInfoListBean bean : list) {
            bean.setGoodsNum(MyOutfitManager.getInstance().getOutfitCount(bean.getGoodsId()));
            result.add(bean);
        }
        return result;
    }

    @Override
    public GoodsUseDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return GoodsUseDialogBinding.inflate(inflater, container, false);
    }

    public void setGoods(List<ShopGoodsInfoListBean> goodsList, int position,boolean isApply) {
        this.goodsList=goodsList;
        this.position=position;
        this.fromStock=isApply;
        adapter = new ShopGoodsAdapter2();
        // The title image depends on the position and the apply flag passed in.
        RelationHelper.INSTANCE.setApplyTitle(binding.titleImage, position,isApply);
          // Three or more items get three columns and fewer get two, for example a 2-item list
          // shows in two columns and an empty list also uses two.
          if(goodsList.size()>=3){
              binding.goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
          }else{
              binding.goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
          }

        binding.goodsRecycler.setAdapter(adapter);
        // The counts are written onto the shared beans, so the reversed list handed to the adapter
        // carries them.
        List<ShopGoodsInfoListBean> filledGoods = fillGoodsNumbers(goodsList);
        Collections.reverse(filledGoods);
        adapter.setGoodsList(filledGoods);
    }

    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvBuy, this);
        ViewClicks.clicks(binding.tvUse, this);
        adapter.setListener(new ShopGoodsAdapter2.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(ShopGoodsInfoListBean goods, int index) {
                selectedGoods = goods;
                selectedIndex = index;

                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the count filled in during setGoods, so it reflects ownership as
                        // of that call rather than as of this click.
                        if (goods.getGoodsNum() == 0) {
                            binding.consumeLayout.setVisibility(View.VISIBLE);
                            binding.consumeNum.setVisibility(View.VISIBLE);
                            binding.consumeNum.setText(NumberUtils.formatGrouped(goods.getConsumeGoodsNum(), 0));
                            binding.ownedNum.setVisibility(View.GONE);
                            binding.tvBuy.setVisibility(View.VISIBLE);
                            binding.tvUse.setVisibility(View.GONE);
                        } else {
                            binding.consumeLayout.setVisibility(View.GONE);
                            binding.consumeNum.setVisibility(View.GONE);
                            binding.ownedNum.setVisibility(View.VISIBLE);
                            binding.ownedNum.setText(String.format(GuiHelper.getAppString(R.string.text_have_d), goods.getGoodsNum()));
                            binding.tvUse.setVisibility(View.VISIBLE);
                            binding.tvBuy.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
                            binding.descText.setVisibility(View.INVISIBLE);
                        } else {
                            binding.descText.setVisibility(View.VISIBLE);
                            binding.descText.setText(goods.getGoodsDesc());
                        }
                    }
                });

            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_buy) {
            // Buying reports buy = true; the listener is skipped when unset, but the dialog still
            // closes.
            if (listener != null) {
                listener.onUse(selectedGoods, true, selectedIndex);
            }
            dismiss();
        } else if (id == R.id.tv_use) {
            // In stock mode Use opens the relation wall for the selected goods with fixed
            // arguments 1 and 1 and does not call the listener.
            if (fromStock) {
                RouteHelper.openRelationWall(getContext(), selectedGoods, 1, 1);
            } else {
                if (listener != null) {
                    listener.onUse(selectedGoods, false, selectedIndex);
                }
            }
            dismiss();
        }
    }

    /**
     * buy is true from the buy button and false from the use button in non-stock mode; index is
     * the grid position of the selected item.
     */
    public interface OnUseListener {
        void onUse(ShopGoodsInfoListBean goods, boolean buy, int index);
    }
}
