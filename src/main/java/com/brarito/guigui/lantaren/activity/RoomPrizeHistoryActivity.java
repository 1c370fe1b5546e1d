/*
 * Shows a paged history of lucky-draw records, each with a nested list of the goods won. initPage
 * creates the WinningHistoryPresenter and wires the list: refresh asks for page 0, load-more asks
 * for the list's current index, and both use a page size of 30. The presenter reports back through
 * showWinningHistory with a page of records, or through showWinningCount on failure. Either method
 * can replace the list with a single Integer item that the footer factory renders as an empty or
 * failed placeholder. Goods names, icons, prices and styling are looked up in GoodsManager by
 * goods id.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import adapter.BaseRecyclerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

import app.binding.ActionFooterBinding;
import app.binding.ActivityRoomPrizeHistoryBinding;
import app.binding.ItemGoodsPrizeBinding;
import app.binding.ItemWinningRecordBinding;

import functions.ClickConsumer;

import app.presenter2.WinningHistoryPresenter;

import app.image2.UrlManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.gift2.GoodsManager;

import app.mvp.WinningHistoryContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.util.ViewClicks;

public class RoomPrizeHistoryActivity extends BaseActivity<ActivityRoomPrizeHistoryBinding> implements WinningHistoryContract.WinningHistoryView {

  public WinningHistoryPresenter presenter;

  @Override
  public ActivityRoomPrizeHistoryBinding createBinding() {
    return ActivityRoomPrizeHistoryBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initPage(@Nullable Bundle savedInstanceState) {
    // The presenter has to exist before the refresh listener below can fire, since both of its
    // callbacks call it.
    presenter = new WinningHistoryPresenter(this);
    binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {

      @Override
      public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
        return new HistoryItemFactory(parent).create();
      }
    });
    // Registers FooterViewFactory for Integer items. This is how the single 0 placeholder set in
    // showWinningHistory and showWinningCount gets its own view instead of a record row.
    binding.recyclerView.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
      @Override
      public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int viewType, ViewGroup parent) {
        return new FooterViewFactory(parent).create();
      }
    });
    binding.recyclerView.setPageSize(30);
    binding.recyclerView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {

      @Override
      public void onRefresh(@NonNull EasyRecyclerAndHolderView ryv, RefreshLayout view) {
        // The first argument is passed unchanged to both loads. Refresh asks for page 0 to restart
        // the list, while load-more uses the index the list tracks from earlier pages.
        presenter.loadWinningHistory("3", 0, ryv.getPageSize());
      }

      @Override
      public void onLoadMore(@NonNull EasyRecyclerAndHolderView ryv, RefreshLayout view) {
        presenter.loadWinningHistory("3", ryv.getIndex(), ryv.getPageSize());
      }
    });
    // Called once after the listener is set; the footer's click handler makes the same call.
    binding.recyclerView.finishRefresh();
  }

  @Override
  public void showWinningHistory(PageBean<WinningHistoryBean> pb) {
    binding.recyclerView.setPageBean(pb);
    // First page came back empty: show the footer placeholder instead
    if (pb.getIndex() == 0 && pb.getList().size() == 0) {
      // A one-item Integer list is what the footer factory renders; FooterViewHolder.bind never
      // reads the value 0 itself.
      List<Integer> list = new ArrayList<>();
      list.add(0);
      binding.recyclerView.setNewDate(list);
    }
  }

  @Override
  public void showWinningCount(int count) {
    // count is not used. A failed load-more keeps the loaded rows; any other failure swaps in the
    // placeholder and puts the list into its failed state.
    if (binding.recyclerView.getSmartRefreshLayout().isLoading()) {
      binding.recyclerView.finishLoading();
      return;
    }
    // Unlike the empty-page case, this path also calls showFailedView(true) after setting the
    // placeholder.
    List<Integer> list = new ArrayList<>();
    list.add(0);
    binding.recyclerView.setNewDate(list);
    binding.recyclerView.showFailedView(true);
  }

  @Override
  public boolean needRoomFloating() {
    return false;
  }


  /**
   * Holder factory for one lucky-draw record with its list of won goods.
   */
  public static class HistoryItemFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

    public HistoryItemFactory(ViewGroup parent) {
      super(parent);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder2 create() {
      return new HistoryItemHolder(ItemWinningRecordBinding.inflate(inflater, parent, false));
    }

    public static class HistoryItemHolder extends BaseRecyclerAdapter.BaseViewHolder2<WinningHistoryBean, ItemWinningRecordBinding> {

      public HistoryItemHolder(ItemWinningRecordBinding itemBinding) {
        super(itemBinding);
        // The nested list's factory is set once per holder, and bind only swaps its data, so
        // recycled holders keep this factory.
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {

          @Override
          public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
            return new GoodsItemFactory(parent).create();
          }
        });
      }

      @Override
      public void bind(final WinningHistoryBean item, int index) {
        // times is formatted into text_Lucky_draw; createTime goes through a year/month/day and
        // 24-hour time pattern in the device locale.
        binding.tvNumber.setText(String.format(GuiHelper.getAppString(R.string.text_Lucky_draw), item.times));
        binding.tvTime.setText(TimeUtils.formatDate(item.createTime, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())));

        // Replaces the nested rows with this record's goods rather than appending to them.
        binding.recyclerView.setNewDate(item.luckGoodsInfos);
      }
    }
  }

  /**
   * Holder factory for a single won goods item.
   */
  public static class GoodsItemFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

    public GoodsItemFactory(ViewGroup parent) {
      super(parent);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder2 create() {
      return new GoodsItemHolder(ItemGoodsPrizeBinding.inflate(inflater, parent, false));
    }

    public static class GoodsItemHolder extends BaseRecyclerAdapter.BaseViewHolder2<WinningHistoryBean.LuckGoodsInfo, ItemGoodsPrizeBinding> {

      public GoodsItemHolder(ItemGoodsPrizeBinding itemBinding) {
        super(itemBinding);
      }

      @Override
      public void bind(final WinningHistoryBean.LuckGoodsInfo item, int index) {
        // A null lookup takes the unknown-item branch below instead of failing.
        GoodsItemBean deprecated = GoodsManager.getInstance().getGoodsDeprecated(item.goodsId);
        // Only the bottom corners are rounded, 6 each; the fill color is chosen below by notice
        // type and applied to borderView.
        ShapeBuilder background = ShapeBuilder.newBuilder().setBottomLeftRadius(6f).setBottomRightRadius(6f);

        // The count shows as x followed by the quantity, so 3 gives x3.
        binding.countText.setText("x" + item.goodsNum);
        if (deprecated != null) {
          binding.nameText.setText(deprecated.getGoodsName());
          // The price is the total for the stack: a goodsWorth of 50 with goodsNum 3 shows 150.
          String worth = String.valueOf(deprecated.goodsWorth * item.goodsNum);
          binding.priceText.setText(worth);
          ImageUtil.loadDefault(binding.iconView, UrlManager.buildImageUrl(deprecated.getGoodsIoc(), 200));
          // Border and background depend on the goods' notice level
          switch (deprecated.goodsNoticeType) {
            case 1:
              background.setSolidColor(R.color.c_66a335ef).build(binding.borderView);
              binding.backgroundView.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
              break;
            case 2:
              background.setSolidColor(R.color.c_80ffcc45).build(binding.borderView);
              binding.backgroundView.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
              break;
            // Any notice type other than 1 or 2 gets the same styling as an unknown goods item.
            default:
              background.setSolidColor(R.color.c_660070dd).build(binding.borderView);
              binding.backgroundView.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
              break;
          }
        } else {
          // For unknown goods the row shows the unknown-item name, the default icon, a price of 0
          // and the default styling, so an id missing from GoodsManager still yields a complete
          // row.
          binding.nameText.setText(R.string.text_Unknown_item);
          ImageUtil.loadBasic(binding.iconView, R.mipmap.ic_default_main);
          binding.priceText.setText("0");
          background.setSolidColor(R.color.c_660070dd).build(binding.borderView);
          binding.backgroundView.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
        }
      }
    }
  }


  /**
   * Holder factory for the placeholder footer shown when the list is empty or loading failed.
   */
  public static class FooterViewFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

    public FooterViewFactory(ViewGroup parent) {
      super(parent);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder2 create() {
      return new FooterViewHolder(ActionFooterBinding.inflate(inflater, parent, false));
    }

    public static class FooterViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<Integer, ActionFooterBinding> {

      public FooterViewHolder(ActionFooterBinding itemBinding) {
        super(itemBinding);
        // The footer shows its empty state once per holder, not on each bind.
        binding.loadingView.showFailedState();
      }


      @Override
      public void bind(final Integer item, int index) {
        // The click is registered again on every bind, and the handler asks the owning list to
        // finish its refresh.
        ViewClicks.clicks(itemView, new ClickConsumer<View>() {
          @Override
          public void accept(View view) throws Exception {
            getRecyclerView().finishRefresh();
          }
        });
      }
    }
  }


}
