/*
 * Shows a fixed sequence of relation sections as rows of an outer RecyclerView. Each row hosts its
 * own inner RecyclerView and adapter for one contract category; in reverse mode a row of pending
 * contracts can come first, and in normal mode an empty-state row comes last. Callers construct it
 * with six ContractPanel popups and then supply data through setRelationInfo and setContractList;
 * until relationInfo is set, the list has no rows. getItemViewType maps positions to view types,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder gives each holder its
 * category list from relationInfo. Holders turn inner-adapter taps into OnRelationActionListener
 * calls, gathering ShopGoodsInfoListBean lists from relationInfo's shop goods map by string key.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.BindingViewHolder;
import app.binding.ContractItemBinding2;
import app.binding.CpItemBinding;
import app.binding.EmptyItemBinding;
import app.binding.ItemYonghuRelationBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import event.ContractEvent;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import org.greenrobot.eventbus.EventBus;
import panel.ContractPanel;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.ScreenUtils;

public class UserRelationAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public String TAG = "UserRelationAdapter_";

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from one another.
     */
    public final int TYPE_WAIT_PROCESS = 111;

    public final int TYPE_CP = 222;

    public final int TYPE_FRIEND = 333;

    public final int TYPE_SISTERS = 444;

    public final int TYPE_GUARD = 555;

    public final int TYPE_MASTER_APPRENTICE = 666;

    public final int TYPE_LUG = 777;

    /**
     * Produced only for the seventh row in normal mode.
     */
    public final int TYPE_EMPTY = 10086;

    /**
     * Null until setRelationInfo is called; getItemCount returns 0 while it is null, so no holder
     * is bound before it exists.
     */
    public UserRelationRespondBean relationInfo;

    /**
     * Pending contracts for the first row in reverse mode. setContractList replaces this
     * reference, and a null list makes getItemCount return 0 in reverse mode.
     */
    public List<ContractWaitProcessBean> contractList = new ArrayList<>();

    public OnRelationActionListener listener;

    /**
     * Chooses between the two row layouts in getItemViewType and getItemCount. It is also handed
     * to every inner adapter and selects the reverseTypeMap lookups in the master-apprentice row.
     */
    public boolean isReverse;

    /**
     * Used to build the inner adapters, layout managers and swipe menu items.
     */
    public Context context;

    /**
     * One popup panel per contract category, shown over a long-pressed inner item. Every show and
     * dismiss call checks for null, and each holder's bind installs a remove listener on its own
     * panel.
     */
    public ContractPanel cpPanel;

    public ContractPanel friendPanel;

    public ContractPanel sistersPanel;

    public ContractPanel masterPanel;

    public ContractPanel guardPanel;

    public ContractPanel lugPanel;

    /**
     * Stores the panels and mode only. No data is set yet, so the list stays empty until
     * setRelationInfo is called.
     */
    public UserRelationAdapter(Context context, ContractPanel cpPanel, ContractPanel friendPanel, ContractPanel sistersPanel, ContractPanel masterPanel, ContractPanel guardPanel, ContractPanel lugPanel, boolean isReverse) {
        this.context = context;
        this.cpPanel = cpPanel;
        this.friendPanel = friendPanel;
        this.sistersPanel = sistersPanel;
        this.masterPanel = masterPanel;
        this.guardPanel = guardPanel;
        this.lugPanel = lugPanel;
        this.isReverse = isReverse;
    }

    /**
     * Builds the right-side swipe menu for the pending list in WaitProcessHolder: an 8dp
     * transparent spacer, then a 72dp refuse button, both 80dp tall. The spacer comes first, so
     * the refuse button is menu item 1, which is the index the menu click handler checks.
     */
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = ScreenUtils.dp2pxSystem(72.0F);
        SwipeMenuItem spaceItem = new SwipeMenuItem(context);
        spaceItem.setWidth(ScreenUtils.dp2pxSystem(8.0F));
        spaceItem.setHeight(ScreenUtils.dp2pxSystem(80.0F));
        spaceItem.setBackgroundColorResource(R.color.c_transparent);
        rightMenu.addMenuItem(spaceItem);
        // 在Item右侧添加一个菜单。
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setWidth(width);
        deleteItem.setHeight(ScreenUtils.dp2pxSystem(80.0F));
        deleteItem.setBackground(R.drawable.bg_ff566a_r12);
        deleteItem.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        deleteItem.setTextSize(ScreenUtils.px2sp(32.0F));
        deleteItem.setText(R.string.text_refuse);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * May be replaced at any time; every callback reads the field when it fires and skips the call
     * when it is null.
     */
    public void setListener(OnRelationActionListener listener) {
        this.listener = listener;
    }

    /**
     * Calls toString on the argument before storing it, so the argument must be non-null.
     * notifyDataSetChanged rebinds every row, which rebuilds each inner adapter from the new data.
     */
    public void setRelationInfo(UserRelationRespondBean relationInfo) {
        Logger.d("UserRelationRespondBean Adapter", relationInfo.toString());
        this.relationInfo = relationInfo;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference. In reverse mode, an empty list removes the pending row
     * and shifts every category row up by one.
     */
    public void setContractList(List<ContractWaitProcessBean> contractList) {
        this.contractList = contractList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Starts as the friend-row code, so a position not matched below yields TYPE_FRIEND.
        int type = 333;
        // In reverse mode the pending row is first only when contractList is non-empty. With two
        // pending contracts, position 3 maps to TYPE_MASTER_APPRENTICE; with none, position 3 maps
        // to TYPE_FRIEND.
        if (isReverse) {
            if (contractList.size() == 0) {
                if (position == 0) {
                    type = TYPE_CP;
                } else if (position == 1) {
                    type = TYPE_GUARD;
                } else if (position == 2) {
                    type = TYPE_MASTER_APPRENTICE;
                } else if (position == 3) {
                    type = TYPE_FRIEND;
                } else if (position == 4) {
                    type = TYPE_SISTERS;
                } else if (position == 5) {
                    type = TYPE_LUG;
                }
            } else {
                if (position == 0) {
                    type = TYPE_WAIT_PROCESS;
                } else if (position == 1) {
                    type = TYPE_CP;
                } else if (position == 2) {
                    type = TYPE_GUARD;
                } else if (position == 3) {
                    type = TYPE_MASTER_APPRENTICE;
                } else if (position == 4) {
                    type = TYPE_FRIEND;
                } else if (position == 5) {
                    type = TYPE_SISTERS;
                } else if (position == 6) {
                    type = TYPE_LUG;
                }
            }
        } else {
            // Normal mode never shows the pending row. The category order is the same as in
            // reverse mode, and position 6 is the empty-state row, matching the count of 7 from
            // getItemCount.
            if (position == 0) {
                type = TYPE_CP;
            } else if (position == 1) {
                type = TYPE_GUARD;
            } else if (position == 2) {
                type = TYPE_MASTER_APPRENTICE;
            } else if (position == 3) {
                type = TYPE_FRIEND;
            } else if (position == 4) {
                type = TYPE_SISTERS;
            } else if (position == 5) {
                type = TYPE_LUG;
            } else if (position == 6) {
                type = TYPE_EMPTY;
            }
        }
        return type;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The friend, sisters, guard, master-apprentice and lug holders all inflate
        // ContractItemBinding2 and differ only in the inner adapter they attach at bind time. The
        // pending and CP rows use their own layouts. Each is inflated with attachToRoot false
        // because RecyclerView attaches the view itself.
        switch (viewType) {
            case TYPE_WAIT_PROCESS:
                return new WaitProcessHolder(ItemYonghuRelationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_CP:
                return new CpHolder(CpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_FRIEND:
                return new FriendHolder(ContractItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_SISTERS:
                return new SistersHolder(ContractItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_GUARD:
                return new GuardHolder(ContractItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_MASTER_APPRENTICE:
                return new MasterApprenticeHolder(ContractItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_LUG:
                return new LugHolder(ContractItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_EMPTY:
                return new EmptyHolder(EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Reached only for a code not listed above; getItemViewType returns only the listed
        // constants.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof WaitProcessHolder) {
            holder.bind(contractList, position);
        } else if (holder instanceof CpHolder) {
            holder.bind(relationInfo.getCpList(), position);
        } else if (holder instanceof GuardHolder) {
            holder.bind(relationInfo.getGuardList(), position);
        } else if (holder instanceof MasterApprenticeHolder) {
            holder.bind(relationInfo.getMasterAndApprentice(), position);
        } else if (holder instanceof FriendHolder) {
            holder.bind(relationInfo.getGayFriendList(), position);
        } else if (holder instanceof SistersHolder) {
            holder.bind(relationInfo.getSistersList(), position);
        } else if (holder instanceof LugHolder) {
            holder.bind(relationInfo.getLugList(), position);
        }
    }

    /**
     * Row counts must stay in step with the positions in getItemViewType. Reverse mode needs both
     * relationInfo and contractList and gives six category rows, plus the pending row when
     * contractList is non-empty. Normal mode needs only relationInfo and always gives six category
     * rows plus the empty row.
     */
    @Override
    public int getItemCount() {
        if (isReverse) {
            if (relationInfo == null || contractList == null) {
                return 0;
            }
            return contractList.isEmpty() ? 6 : 7;
        }
        if (relationInfo == null) {
            return 0;
        }
        return 7;
    }

    /**
     * Dismisses every non-null panel. Holders call it after handing a tap or action to the
     * listener, so any open popup closes once the event is handled.
     */
    public void clearPanels() {
        if (cpPanel != null) {
            cpPanel.dismiss();
        }
        if (friendPanel != null) {
            friendPanel.dismiss();
        }
        if (sistersPanel != null) {
            sistersPanel.dismiss();
        }
        if (masterPanel != null) {
            masterPanel.dismiss();
        }
        if (guardPanel != null) {
            guardPanel.dismiss();
        }
        if (lugPanel != null) {
            lugPanel.dismiss();
        }
    }

    /**
     * Row listing CP contracts in a vertical inner list backed by ContractAdapter. The contract
     * field holds the item last long-pressed in this row, which the panel's remove callback
     * reports.
     */
    public class CpHolder extends BindingViewHolder<List<UserContractInfoBean>, CpItemBinding> {

        public UserContractInfoBean contract;

        public CpHolder(CpItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> contracts, int position) {
            // A new inner adapter and layout manager are made on every bind. Rebinding after
            // setRelationInfo therefore discards the previous inner adapter along with its
            // listener.
            ContractAdapter cpAdapter = new ContractAdapter(context, isReverse);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(cpAdapter);
            cpAdapter.setContracts(contracts);

            cpAdapter.setListener(new ContractAdapter.ContractClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    // Set only on long press; the remove callback installed on cpPanel below reads
                    // it to know which contract to report.
                    CpHolder.this.contract = contract;
                    if (cpPanel != null) {
                        // The long-pressed view is cast to FrameLayout, so the inner adapter's
                        // item root must be one. The panel's type is then taken from the pressed
                        // contract.
                        cpPanel.show((FrameLayout) view);
                        cpPanel.setType(contract.getContractType());
                    }
                    // Showing this row's panel while dismissing the other five keeps a single
                    // category's panel open after a long press.
                    if (friendPanel != null) {
                        friendPanel.dismiss();
                    }
                    if (sistersPanel != null) {
                        sistersPanel.dismiss();
                    }
                    if (guardPanel != null) {
                        guardPanel.dismiss();
                    }
                    if (masterPanel != null) {
                        masterPanel.dismiss();
                    }
                    if (lugPanel != null) {
                        lugPanel.dismiss();
                    }
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contract) {
                    CacheUserSimpleInfo user = contract.getUser();
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                    // Runs after the listener so any open panel closes once the tap has been
                    // passed on.
                    clearPanels();
                }

                @Override
                public void onUpgradeClick(UserContractInfoBean contract, int type) {
                    CacheUserSimpleInfo user = contract.getUser();
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    // Collects upgrade goods from relationInfo's shop goods map, whose keys are
                    // strings: type 1 gathers the entries keyed "7" and "8", and type 7 gathers
                    // only "8". For example, type 7 with keys "1", "7" and "8" yields just the "8"
                    // list.
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> set = relationInfo.getShopGoodsMap().entrySet();

                    if (type == 1) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                            String key = entry.getKey();
                            if (key.equals(String.valueOf(7)) || key.equals(String.valueOf(8))) {
                                list.addAll(entry.getValue());
                            }
                        }
                    } else if (type == 7) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                            String key = entry.getKey();
                            if (key.equals(String.valueOf(8))) {
                                list.addAll(entry.getValue());
                            }
                        }
                    } else {
                        // For any other type a toast is shown; onItemAction below is still called,
                        // with an empty list.
                        Toaster.show(GuiHelper.getAppString(R.string.text_not_supported_yet_relation));
                    }

                    if (listener != null) {
                        listener.onItemAction(user, list, type);
                    }
                    clearPanels();
                }

                @Override
                public void onAddClick() {
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    // Adding a CP merges the entries keyed "1", "7" and "8" in the map's iteration
                    // order and reports them as type 1.
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> set = relationInfo.getShopGoodsMap().entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(1)) || key.equals(String.valueOf(7)) || key.equals(String.valueOf(8))) {
                            list.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onListLoaded(list, 1);
                    }
                    clearPanels();
                }
            });

            // Installed on every bind. remove reports the contract from the latest long press in
            // this row, together with that contract's own type.
            cpPanel.setOnRemoveListener(new ContractPanel.OnPanelRemoveListener() {
                @Override
                public void remove() {
                    if (listener != null) {
                        listener.onContractRemoved(contract.getContractType(), contract);
                    }
                }
            });
        }
    }

    /**
     * Row listing guard contracts in a horizontal RelationGuardAdapter list. Long press, tap and
     * panel removal follow the same pattern as the CP row.
     */
    public class GuardHolder extends BindingViewHolder<List<UserContractInfoBean>, ContractItemBinding2> {

        public UserContractInfoBean contract;

        public GuardHolder(ContractItemBinding2 binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> contracts, int position) {
            RelationGuardAdapter guardAdapter = new RelationGuardAdapter(context, isReverse);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(guardAdapter);
            guardAdapter.updateData(contracts);

            guardAdapter.setListener(new RelationGuardAdapter.GuardClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    // Remembered for guardPanel's remove callback below; the other five panels are
                    // dismissed once guardPanel is shown.
                    GuardHolder.this.contract = contract;
                    if (guardPanel != null) {
                        guardPanel.show((FrameLayout) view);
                        guardPanel.setType(contract.getContractType());
                    }
                    if (cpPanel != null) {
                        cpPanel.dismiss();
                    }
                    if (friendPanel != null) {
                        friendPanel.dismiss();
                    }
                    if (sistersPanel != null) {
                        sistersPanel.dismiss();
                    }
                    if (masterPanel != null) {
                        masterPanel.dismiss();
                    }
                    if (lugPanel != null) {
                        lugPanel.dismiss();
                    }
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contract) {
                    CacheUserSimpleInfo user = contract.getUser();
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                    clearPanels();
                }

                @Override
                public void onAddClick(List<ShopGoodsInfoListBean> list) {
                    if (listener != null) {
                        listener.onListLoaded(null, 6);
                    }
                    clearPanels();
                }
            });

            // remove reads this holder's contract field, so it reports the guard contract from the
            // latest long press in this row.
            guardPanel.setOnRemoveListener(new ContractPanel.OnPanelRemoveListener() {
                @Override
                public void remove() {
                    if (listener != null) {
                        listener.onContractRemoved(contract.getContractType(), contract);
                    }
                }
            });
        }
    }

    /**
     * Row listing master and apprentice contracts in a horizontal ContractAdapter2 list. Its goods
     * lookups depend on isReverse: normal mode matches fixed keys, while reverse mode first maps a
     * code through relationInfo's reverseTypeMap.
     */
    public class MasterApprenticeHolder extends BindingViewHolder<List<UserContractInfoBean>, ContractItemBinding2> {

        public UserContractInfoBean contract;

        public MasterApprenticeHolder(ContractItemBinding2 binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> contracts, int position) {
            ContractAdapter2 masterAdapter = new ContractAdapter2(context, isReverse);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(masterAdapter);
            masterAdapter.setContracts(contracts);

            masterAdapter.setListener(new ContractAdapter2.ContractActionListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    // Remembered for masterPanel's remove callback; only masterPanel stays shown
                    // after this press.
                    MasterApprenticeHolder.this.contract = contract;
                    if (masterPanel != null) {
                        masterPanel.show((FrameLayout) view);
                        masterPanel.setType(contract.getContractType());
                    }
                    if (cpPanel != null) {
                        cpPanel.dismiss();
                    }
                    if (sistersPanel != null) {
                        sistersPanel.dismiss();
                    }
                    if (friendPanel != null) {
                        friendPanel.dismiss();
                    }
                    if (guardPanel != null) {
                        guardPanel.dismiss();
                    }
                    if (lugPanel != null) {
                        lugPanel.dismiss();
                    }
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contract) {
                    CacheUserSimpleInfo user = contract.getUser();
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                    clearPanels();
                }

                @Override
                public void onUpgradeClick(UserContractInfoBean contract, int type) {
                    CacheUserSimpleInfo user = contract.getUser();
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> set = relationInfo.getShopGoodsMap().entrySet();
                    // reverseTypeMap holds Double values, so each lookup is truncated with
                    // intValue before being compared as a string key; a stored 13.0 matches the
                    // key "13".
                    HashMap<String, Double> reverseTypeMap = relationInfo.getReverseTypeMap();
                    // Type 4 gathers goods keyed "13" in normal mode, or keyed by
                    // reverseTypeMap["12"] in reverse mode. Any other type gathers "12", or
                    // reverseTypeMap["13"]. When reverseTypeMap or the mapping is missing, every
                    // entry is skipped and the list stays empty.
                    if (type == 4) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                            String key = entry.getKey();
                            if (isReverse) {
                                if (reverseTypeMap == null) {
                                    continue;
                                }
                                Double masterKey = reverseTypeMap.get(String.valueOf(12));
                                if (masterKey != null && key.equals(String.valueOf(masterKey.intValue()))) {
                                    list.addAll(entry.getValue());
                                }
                            } else {
                                if (key.equals(String.valueOf(13))) {
                                    list.addAll(entry.getValue());
                                }
                            }
                        }
                    } else {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                            String key = entry.getKey();
                            if (isReverse) {
                                if (reverseTypeMap == null) {
                                    continue;
                                }
                                Double apprenticeKey = reverseTypeMap.get(String.valueOf(13));
                                if (apprenticeKey != null && key.equals(String.valueOf(apprenticeKey.intValue()))) {
                                    list.addAll(entry.getValue());
                                }
                            } else {
                                if (key.equals(String.valueOf(12))) {
                                    list.addAll(entry.getValue());
                                }
                            }
                        }
                    }
                    // The list is passed on even when empty, with the type the inner adapter
                    // supplied.
                    if (listener != null) {
                        listener.onItemAction(user, list, type);
                    }
                    clearPanels();
                }

                @Override
                public void onAddClick(int type) {
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> set = relationInfo.getShopGoodsMap().entrySet();
                    HashMap<String, Double> reverseTypeMap = relationInfo.getReverseTypeMap();
                    if (type == 4) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                            String key = entry.getKey();
                            if (isReverse) {
                                if (reverseTypeMap == null) {
                                    continue;
                                }
                                Double apprenticeKey = reverseTypeMap.get(String.valueOf(4));
                                if (apprenticeKey != null && key.equals(String.valueOf(apprenticeKey.intValue()))) {
                                    list.addAll(entry.getValue());
                                }
                                Double masterKey = reverseTypeMap.get(String.valueOf(12));
                                if (masterKey != null && key.equals(String.valueOf(masterKey.intValue()))) {
                                    list.addAll(entry.getValue());
                                }
                            } else {
                                if (key.equals(String.valueOf(4)) || key.equals(String.valueOf(12))) {
                                    list.addAll(entry.getValue());
                                }
                            }
                        }
                        if (listener != null) {
                            // The merged list is reversed before reporting, and only when a
                            // listener is set. If the map yields "4" then "12", the "12" goods
                            // come first, with the items of each entry in reverse order too.
                            Collections.reverse(list);
                            listener.onListLoaded(list, 4);
                        }
                    } else {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : set) {
                            String key = entry.getKey();
                            if (isReverse) {
                                if (reverseTypeMap == null) {
                                    continue;
                                }
                                Double apprenticeKey = reverseTypeMap.get(String.valueOf(5));
                                if (apprenticeKey != null && key.equals(String.valueOf(apprenticeKey.intValue()))) {
                                    list.addAll(entry.getValue());
                                }
                                Double masterKey = reverseTypeMap.get(String.valueOf(13));
                                if (masterKey != null && key.equals(String.valueOf(masterKey.intValue()))) {
                                    list.addAll(entry.getValue());
                                }
                            } else {
                                if (key.equals(String.valueOf(5)) || key.equals(String.valueOf(13))) {
                                    list.addAll(entry.getValue());
                                }
                            }
                        }
                        // Same reversal as the type 4 branch, reported under type 5 whatever type
                        // the inner adapter passed.
                        if (listener != null) {
                            Collections.reverse(list);
                            listener.onListLoaded(list, 5);
                        }
                    }
                    clearPanels();
                }
            });

            // Reports the contract last long-pressed in this row, with its own contract type
            // rather than the row's.
            masterPanel.setOnRemoveListener(new ContractPanel.OnPanelRemoveListener() {
                @Override
                public void remove() {
                    if (listener != null) {
                        listener.onContractRemoved(contract.getContractType(), contract);
                    }
                }
            });
        }
    }

    /**
     * Row listing friend contracts in a horizontal RelationGayFriendAdapter list. The inner
     * adapter also receives the goods under key "2".
     */
    public class FriendHolder extends BindingViewHolder<List<UserContractInfoBean>, ContractItemBinding2> {

        public UserContractInfoBean contract;

        public FriendHolder(ContractItemBinding2 binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> contracts, int position) {
            RelationGayFriendAdapter gayAdapter = new RelationGayFriendAdapter(context, isReverse);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(gayAdapter);
            // Captured once per bind and reused by the callbacks below, so they read the map from
            // the relationInfo that was current at bind time. A missing "2" key hands the inner
            // adapter null, because Map.get returns null for an absent key.
            Map<String, List<ShopGoodsInfoListBean>> shopGoodsMap = relationInfo.getShopGoodsMap();
            gayAdapter.updateData(contracts, shopGoodsMap.get(String.valueOf(2)));

            gayAdapter.setListener(new RelationGayFriendAdapter.ContractClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    // Remembered for friendPanel's remove callback; friendPanel is shown and the
                    // other five are dismissed.
                    FriendHolder.this.contract = contract;
                    if (friendPanel != null) {
                        friendPanel.show((FrameLayout) view);
                        friendPanel.setType(contract.getContractType());
                    }
                    if (cpPanel != null) {
                        cpPanel.dismiss();
                    }
                    if (sistersPanel != null) {
                        sistersPanel.dismiss();
                    }
                    if (masterPanel != null) {
                        masterPanel.dismiss();
                    }
                    if (guardPanel != null) {
                        guardPanel.dismiss();
                    }
                    if (lugPanel != null) {
                        lugPanel.dismiss();
                    }
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contract) {
                    CacheUserSimpleInfo user = contract.getUser();
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                    clearPanels();
                }

                @Override
                public void onUpgradeClick(UserContractInfoBean contract, int type) {
                    CacheUserSimpleInfo user = contract.getUser();
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    // Upgrade goods come only from key "9" and are passed on with the type from
                    // the inner adapter.
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : shopGoodsMap.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(9))) {
                            list.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onItemAction(user, list, type);
                    }
                    clearPanels();
                }

                @Override
                public void onAddClick(List<ShopGoodsInfoListBean> list) {
                    // Builds a new list from keys "2" and "9" in map iteration order and reports
                    // it as type 2. The list argument from the inner adapter is not what the
                    // listener receives.
                    List<ShopGoodsInfoListBean> ret = new ArrayList<>();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : shopGoodsMap.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(2)) || key.equals(String.valueOf(9))) {
                            ret.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onListLoaded(ret, 2);
                    }
                    clearPanels();
                }
            });

            // Reports the contract from the latest long press in this row.
            friendPanel.setOnRemoveListener(new ContractPanel.OnPanelRemoveListener() {
                @Override
                public void remove() {
                    if (listener != null) {
                        listener.onContractRemoved(contract.getContractType(), contract);
                    }
                }
            });
        }
    }

    /**
     * Row listing sisters contracts in a horizontal RelationSistersAdapter2 list. The inner
     * adapter receives the goods under key "3", taken from the map captured at bind.
     */
    public class SistersHolder extends BindingViewHolder<List<UserContractInfoBean>, ContractItemBinding2> {

        public UserContractInfoBean contract;

        public SistersHolder(ContractItemBinding2 binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> contracts, int position) {
            RelationSistersAdapter2 sistersAdapter = new RelationSistersAdapter2(context, isReverse);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(sistersAdapter);
            Map<String, List<ShopGoodsInfoListBean>> shopGoodsMap = relationInfo.getShopGoodsMap();
            sistersAdapter.setData(contracts, shopGoodsMap.get(String.valueOf(3)));

            sistersAdapter.setActionListener(new RelationSistersAdapter2.ContractActionListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    // Remembered for sistersPanel's remove callback; only sistersPanel stays shown
                    // after this press.
                    SistersHolder.this.contract = contract;
                    if (sistersPanel != null) {
                        sistersPanel.show((FrameLayout) view);
                        sistersPanel.setType(contract.getContractType());
                    }
                    if (cpPanel != null) {
                        cpPanel.dismiss();
                    }
                    if (friendPanel != null) {
                        friendPanel.dismiss();
                    }
                    if (masterPanel != null) {
                        masterPanel.dismiss();
                    }
                    if (guardPanel != null) {
                        guardPanel.dismiss();
                    }
                    if (lugPanel != null) {
                        lugPanel.dismiss();
                    }
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contract) {
                    CacheUserSimpleInfo user = contract.getUser();
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                    clearPanels();
                }

                @Override
                public void onUpgradeClick(UserContractInfoBean contract, int type) {
                    CacheUserSimpleInfo user = contract.getUser();
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    // Upgrade goods come only from key "10".
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : shopGoodsMap.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(10))) {
                            list.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onItemAction(user, list, type);
                    }
                    clearPanels();
                }

                @Override
                public void onAddClick(List<ShopGoodsInfoListBean> list) {
                    List<ShopGoodsInfoListBean> ret = new ArrayList<>();
                    // Merges keys "3" and "10" in map iteration order and reports them as type 3;
                    // with only "3" present, the list is that entry's goods alone.
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : shopGoodsMap.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(3)) || key.equals(String.valueOf(10))) {
                            ret.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onListLoaded(ret, 3);
                    }
                    clearPanels();
                }
            });

            // Reports the contract from the latest long press in this row.
            sistersPanel.setOnRemoveListener(new ContractPanel.OnPanelRemoveListener() {
                @Override
                public void remove() {
                    if (listener != null) {
                        listener.onContractRemoved(contract.getContractType(), contract);
                    }
                }
            });
        }
    }

    /**
     * First row in reverse mode, listing pending contracts whose swipe menu offers a refuse
     * action. Unlike the category rows, it reports through EventBus rather than the listener and
     * has no panel.
     */
    public class WaitProcessHolder extends BindingViewHolder<List<ContractWaitProcessBean>, ItemYonghuRelationBinding> {

        public WaitProcessHolder(ItemYonghuRelationBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<ContractWaitProcessBean> contracts, int position) {
            ContractWaitAdapter waitAdapter = new ContractWaitAdapter(context, isReverse);
            // The adapter is detached first and the new one attached only at the end, because this
            // library's SwipeRecyclerView rejects a menu creator or menu listener once an adapter
            // is set. Moving setAdapter earlier would break every rebind.
            binding.recycler.setAdapter(null);
            binding.recycler.setSwipeMenuCreator(swipeMenuCreator);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
                    swipeMenuBridge.closeMenu();
                    // adapterPosition indexes the contracts list captured at this bind, so it
                    // lines up only while waitAdapter shows that same list.
                    ContractWaitProcessBean contract = contracts.get(adapterPosition);
                    // The menu position is the index of the tapped menu item: 1 is the refuse
                    // button after the spacer, so a tap on the spacer posts nothing. The posted
                    // ContractEvent carries action code 2 for an EventBus subscriber.
                    int direction = swipeMenuBridge.getPosition();
                    if (direction == 1) {
                        EventBus.getDefault().post(new ContractEvent(contract, 2));
                    }
                }
            });

            waitAdapter.setContracts(contracts);
            binding.recycler.setAdapter(waitAdapter);
        }
    }

    /**
     * Row for the category keyed "11", in a horizontal RelationSistersAdapter list fed with
     * contracts and the goods under key "11".
     */
    public class LugHolder extends BindingViewHolder<List<UserContractInfoBean>, ContractItemBinding2> {

        public UserContractInfoBean contract;

        public LugHolder(ContractItemBinding2 binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> contracts, int position) {
            RelationSistersAdapter sistersAdapter = new RelationSistersAdapter(context, isReverse);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(sistersAdapter);
            Map<String, List<ShopGoodsInfoListBean>> shopGoodsMap = relationInfo.getShopGoodsMap();
            sistersAdapter.setData(contracts, shopGoodsMap.get(String.valueOf(11)));

            sistersAdapter.setClickListener(new RelationSistersAdapter.RelationClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    // Remembered for lugPanel's remove callback; lugPanel is shown and the other
                    // five are dismissed.
                    LugHolder.this.contract = contract;
                    if (lugPanel != null) {
                        lugPanel.show((FrameLayout) view);
                        lugPanel.setType(contract.getContractType());
                    }
                    if (cpPanel != null) {
                        cpPanel.dismiss();
                    }
                    if (friendPanel != null) {
                        friendPanel.dismiss();
                    }
                    if (sistersPanel != null) {
                        sistersPanel.dismiss();
                    }
                    if (masterPanel != null) {
                        masterPanel.dismiss();
                    }
                    if (guardPanel != null) {
                        guardPanel.dismiss();
                    }
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contract) {
                    CacheUserSimpleInfo user = contract.getUser();
                    if (listener != null) {
                        listener.onItemClick(contract);
                    }
                    clearPanels();
                }

                @Override
                public void onItemAction(UserContractInfoBean contract, int type) {
                    CacheUserSimpleInfo user = contract.getUser();
                    List<ShopGoodsInfoListBean> list = new ArrayList<>();
                    // Actions on an existing item gather the goods under key "10" and pass them to
                    // onItemAction with the inner adapter's type.
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : shopGoodsMap.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(10))) {
                            list.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onItemAction(user, list, type);
                    }
                    clearPanels();
                }

                @Override
                public void onEmptyClick(List<ShopGoodsInfoListBean> list) {
                    // A tap on the empty slot gathers the goods under key "11" and reports them as
                    // type 11; the list argument is not passed on.
                    List<ShopGoodsInfoListBean> ret = new ArrayList<>();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> entry : shopGoodsMap.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals(String.valueOf(11))) {
                            ret.addAll(entry.getValue());
                        }
                    }
                    if (listener != null) {
                        listener.onListLoaded(ret, 11);
                    }
                    clearPanels();
                }
            });

            // Reports the contract from the latest long press in this row.
            lugPanel.setOnRemoveListener(new ContractPanel.OnPanelRemoveListener() {
                @Override
                public void remove() {
                    if (listener != null) {
                        listener.onContractRemoved(contract.getContractType(), contract);
                    }
                }
            });
        }
    }

    /**
     * Last row in normal mode. It shows its layout as inflated, and since onBindViewHolder has no
     * branch for it, bind is never called.
     */
    public class EmptyHolder extends BindingViewHolder<String, EmptyItemBinding> {
        public EmptyHolder(EmptyItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String s, int position) {
        }
    }

    /**
     * Callbacks to the host. onListLoaded delivers goods gathered for adding a relation, tagged
     * with category code 1, 2, 3, 4, 5, 6 or 11. onItemAction delivers goods for acting on an
     * existing relation, onItemClick reports a plain tap, and onContractRemoved fires from a
     * panel's remove action.
     */
    public interface OnRelationActionListener {

        /**
         * list may be null: the guard row passes null with type 6. Other rows pass a new list,
         * which is empty when no key matched.
         */
        void onListLoaded(List<ShopGoodsInfoListBean> list, int type);

        /**
         * type is the removed contract's own getContractType value, passed next to the contract.
         */
        void onContractRemoved(int type, UserContractInfoBean contract);

        void onItemClick(UserContractInfoBean contract);

        /**
         * type comes from the inner adapter's callback. The list can be empty, for example in
         * reverse mode when reverseTypeMap has no mapping for the looked-up code.
         */
        void onItemAction(CacheUserSimpleInfo user, List<ShopGoodsInfoListBean> list, int type);
    }
}
