/*
 * Lists the user's door goods in a vertical list with sticky headers grouped by comparator id,
 * keeps one door selected, and mirrors the worn door into the session's room info. loadGoods asks
 * the presenter for packages. onPackagesLoaded sorts them, picks the item in goods state 1 as the
 * selection, writes its goods id (or 0) to RoomInfo and RoomDoorManager.currentDoorId, and
 * refreshes the adapter. The adapter and view holders read and write the fragment's goods,
 * selectedPosition and selectedItem fields directly. selectListener must be set before loads
 * complete or visibility changes, since those paths call it.
 */
package app.backpack;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp2.BaseFragment;
import app.binding.FragmentDoorBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemDoorBinding;
import app.contract.GiftBagContract;
import app.events.EventSender;
import app.gift2.RoomDoorManager;
import app.mall.GiftBagPresenter;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import dialog.LoadingDialog;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorFragment extends BaseFragment<FragmentDoorBinding> implements GiftBagContract.GiftBagView , Consumer<View> {


    public GiftBagPresenter presenter;

    public DoorAdapter adapter;

    /**
     * Current list, shared with the adapter; stays null until the first load, and the adapter
     * counts null as empty.
     */
    public List<PackageInfoBean> goods;

    public SelectListener selectListener;

    /**
     * Current selection, where null and -1 mean none. Each row compares selectedPosition with its
     * own position to draw the selected mark.
     */
    public PackageInfoBean selectedItem = null;
    public int selectedPosition = -1;

    /**
     * Goods type for doors: sent as a string to loadPackages and matched in onGoodsNumChanged.
     */
    public static final int GIVE_TYPE = 4;

    public static DoorFragment newInstance() {
        return new DoorFragment();
    }


    @Override
    public FragmentDoorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDoorBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // registerBus lets onEvent receive EventSender posts. The sticky header decoration takes
        // the adapter so it can ask for header ids and header views.
        presenter = new GiftBagPresenter(this);
        registerBus();
        ViewClicks.clicks(binding.tvGiveDress, this);
        adapter = new DoorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        StickyRecyclerHeadersDecoration stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(stickyHeaderDecoration);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void accept(View view) throws Exception {
        // Only the give button is handled; it passes RollMachineActivity to start on the inherited
        // loadingDialog field.
        if (view.getId() == R.id.tv_give_dress) {
            loadingDialog.start(RollMachineActivity.class);
        }
    }

    public void loadGoods() {
        presenter.loadPackages(String.valueOf(GIVE_TYPE), 0, false);
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onCountChanged(int code) {

    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        selectedPosition = -1;
        selectedItem = null;
        // Sorted with PackageInfoBean.CompareGoodsState before copying. Sticky headers group
        // neighboring rows with equal comparator ids, so this order decides the sections.
        Collections.sort(packages, new PackageInfoBean.CompareGoodsState());
        // Created once and then reused, so the adapter keeps reading the same list object.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        goods.clear();
        goods.addAll(packages);

        // The loop does not stop at a match, so with several items in state 1 the last one wins;
        // for example, states 1, 2, 1 select index 2. indexOf returns the first element equal to
        // bean.
        for (PackageInfoBean bean: goods) {
            if (bean.getGoodsState() == 1) {
                selectedItem = bean;
                selectedPosition = goods.indexOf(bean);
            }
        }

        // The room's door id follows the selection: 0 when nothing is worn, otherwise the selected
        // goods id. Nothing changes when the session has no room info.
        if (selectedItem == null) {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            if (roomInfo != null) {
                roomInfo.setDoorId(0);
                RoomDoorManager.currentDoorId = 0;
            }

        } else {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            if (roomInfo != null) {
                roomInfo.setDoorId(selectedItem.getGoodsId());
                RoomDoorManager.currentDoorId = selectedItem.getGoodsId();
            }

        }

        // Only a visible page reports its selection, so a hidden page does not override the host's
        // state.
        if (getUserVisibleHint()) {
            selectListener.onSelect(selectedItem);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> goods, int goodsType, int count) {
        if (GIVE_TYPE == goodsType) {
            if (selectedItem != null) {
                selectedItem.setGoodsNum(selectedItem.getGoodsNum() - count);
                if (selectedItem.getGoodsNum() < 1) {
                    this.goods.remove(selectedItem);
                    selectedItem = null;
                    selectedPosition = -1;


                    if (this.goods != null) {
                        for (int i = 0; i < this.goods.size(); i++) {
                            if (this.goods.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedItem = this.goods.get(i);
                            }
                        }
                    }

                }
                // The listener and list are refreshed whenever a selected door's count changed,
                // even when the item stays.
                selectListener.onSelect(selectedItem);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFailed(int code) {
        // Keeps the old list; the refresh lets getItemCount update the empty view.
        adapter.notifyDataSetChanged();
        LoadingDialog.getInstance(getActivity()).dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender sender) {
        loadGoods();
    }

    @Override
    public void onWearResult(int goodsType, int state) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            selectListener.onSelect(selectedItem);
        } else {
            selectListener.onSelect(null);
        }

    }

    /**
     * Reads the fragment's goods list directly. Header ids come from each item's comparator id, so
     * neighboring rows with the same id share one sticky header.
     */
    public class DoorAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyRecyclerHeadersAdapter<BindingViewHolder> {


        @Override
        public long getHeaderId(int position) {
            return goods.get(position).getComparatorid();
        }

        @Override
        public int getItemCount() {
            // Also toggles the empty view, so every adapter refresh updates it.
            int count =  goods == null ? 0 : goods.size();
            if (count > 0) {
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            return count;
        }

        @Override
        public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            GoodsPackageHeaderBinding headBinding = GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BadgeViewHolder(headBinding);
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder holder, int position) {
            // The header binds to the item at position and reads only its comparator id.
            holder.bind(goods.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDoorBinding doorBinding = ItemDoorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DoorViewHolder(doorBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(goods.get(position), position);
        }




    }

    /**
     * Section header row. Comparator id 2 gets the unused text with a main-color marker; any other
     * id gets the activated text with another color. The batch button is hidden in both cases.
     */
    public class BadgeViewHolder extends BindingViewHolder<PackageInfoBean, GoodsPackageHeaderBinding> {


        public BadgeViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
            // The batch button's rounded background is built once per holder because it does not
            // depend on the data.
            ShapeBuilder.newBuilder().setCornerRadius(2.0F).setSolidColor(R.color.c_bt_main_color).build(this.binding.batchDecomposition);
        }

        @Override
        public void bind(PackageInfoBean data, int position) {
            ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setTopRightRadius(2.0F).setBottomLeftRadius(2.0F);
            if (data.getComparatorid() == 2) {
                    binding.batchDecomposition.setVisibility(View.GONE);
                    binding.levelDesc.setText(R.string.medal_state_unuse);
                    shapeBuilder.setSolidColor(R.color.c_bt_main_color).build(binding.marker);
            } else {
                    binding.batchDecomposition.setVisibility(View.GONE);
                    shapeBuilder.setSolidColor(R.color.c_21cce3).build(binding.marker);
                    binding.levelDesc.setText(R.string.medal_state_activited);
            }

        }
    }

    public class DoorViewHolder extends BindingViewHolder<PackageInfoBean, ItemDoorBinding> {
        public DoorViewHolder(ItemDoorBinding binding) {
            super(binding);
        }

        /**
         * Fills a door row with the session user's avatar, the door image (with ic_door_default
         * passed to loadUrl), the name, the count, an expiry label and the selected mark.
         */
        @Override
        public void bind(PackageInfoBean data, int position) {
            ImageUtil.loadDefault(binding.headImage, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()));
            ImageUtil.loadUrl(binding.goodsImage, UrlManager.getImageUrl(data.getGoodsGif()), R.mipmap.ic_door_default);
            binding.goodsName.setText(data.getGoodsName());
            // Goods state 2 with expire time 0 shows the forever text, and state 2 otherwise
            // formats getExpireTime. Any other state formats getGoodsExpireTime. The formatted
            // text goes to sizeSpan with 0.9 and the index from indexOfLastNonDigit.
            if (data.getGoodsState() == 2) {
                if (data.getExpireTime() == 0) {
                    binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                    binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                    String suf = TimeUtils.formatTime(data.getExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(suf, 0.9F, SpanUtils.indexOfLastNonDigit(suf));
                    binding.expireText.setText(spannableString);
                }
            } else {
                binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String suf = TimeUtils.formatTime(data.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(suf, 0.9F, SpanUtils.indexOfLastNonDigit(suf));
                binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.expireText.setText(spannableString);
            }


            binding.goodsNum.setText(data.getGoodsNum() + "");

            // If nothing is selected yet, the first bound row in state 1 claims the selection;
            // this sets only selectedPosition, not selectedItem.
            if (data.getGoodsState() == 1 && selectedPosition == -1) {
                selectedPosition = position;
            }
            binding.selectView.setSelected(selectedPosition == position);

            // Redraws the previously selected row and then the new one, so only one row shows the
            // mark, and stores data as the selected item. The position is captured at bind time
            // and holds until the row is bound again.
            ViewClicks.clicks(binding.selectView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {

                    if (selectedPosition >= 0) {
                        int oldPosition = selectedPosition;
                        selectedPosition = position;
                        adapter.notifyItemChanged(oldPosition);

                    } else {
                        selectedPosition = position;
                    }
                    adapter.notifyItemChanged(selectedPosition);
                    selectedItem = data;
                    if (selectListener != null) {
                        selectListener.onSelect(data);
                    }
                }
            });

        }
    }

    /**
     * Host callback for the door selection; null means none or the page is hidden.
     */
    public interface SelectListener
    {
        void onSelect(PackageInfoBean bean);
    }
}
