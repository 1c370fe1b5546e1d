/*
 * Shows the current room's users in a paged pull-to-refresh list, lets the user tick rows, and
 * sends the ticked user ids to the presenter's cancelBanMic. Pages are requested through
 * presenter.loadPage and arrive in onPageLoaded. The search header sends one numeric id to
 * checkMicBan, and the answer replaces the visible list through resultList while searching is
 * true. selectedIds is shared by the rows, the toolbar's remove action and the result callbacks,
 * and the toolbar menu is enabled only while it holds an id. When a list would be empty, a lone
 * Integer 1 is put in so the EmptyHolder's failed state shows instead.
 */
package room.blacklist;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.activity.RoomBlackListActivity;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.contract.MicBanContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapter.BaseRecyclerAdapter.BaseViewHolder2;
import adapter.BaseRecyclerAdapter.FooterFactory;
import adapter.BaseRecyclerAdapter.ItemFactory;
import adapter.BaseRecyclerAdapter.RefreshListener;

import lantaren.presenter.RoomMicPresenter;

import app.gift2.LantaRenManager;

import app.binding.ActionFooterBinding;
import app.binding.ItemBlackListBinding;
import app.binding.TopBlackListSearchBinding;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import app.image2.UrlManager;

public class BlackListSimpleView extends EasyRecyclerAndHolderView implements MicBanContract.MicBanView,
        RoomBlackListActivity.ToolBarAware, Consumer<View> {

    public MicBanContract.MicBanPresenter presenter;
    /**
     * True while resultList backs getList instead of the paged list. The search callbacks set it;
     * the clear icon and onRemoveSuccess reset it.
     */
    public boolean searching;
    /**
     * Null until bindToolBar runs. Each use below checks for null, and clearSelection does nothing
     * at all while it is null.
     */
    public BaseToolBar toolBar;
    /**
     * User ids of the ticked rows, stored as decimal strings. Rows compare against it with
     * getUserId() + "", so both sides must be built the same way.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Set each time the header factory builds a search holder; only the latest one is kept.
     */
    public SearchHolderFactory.SearchHolder searchHolder;
    /**
     * Holds either the one UserInfoRespBean found by search or the Integer 1 placeholder when the
     * search found no one.
     */
    public ArrayList resultList = new ArrayList();

    /**
     * Fills the parent, turns on pull-to-refresh, and then wires the holders and the presenter in
     * initView.
     */
    public BlackListSimpleView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSmartRefreshEnabled(true);
        initView();
    }

    @Override
    public List getList() {
        if (searching)
            return resultList;
        return super.getList();
    }

    @Override
    public void bindToolBar(BaseToolBar toolBar) {
        this.toolBar = toolBar;
        toolBar.setMenuEnable(selectedIds.size() > 0);
        toolBar.setRightText(GuiHelper.getAppString(R.string.text_remove), this);
    }

    @Override
    public void accept(View view) throws Exception {
        StringBuilder roomIdList = new StringBuilder();
        for (int i = 0; i < selectedIds.size(); i++) {
            roomIdList.append(selectedIds.get(i));
            // Adds a comma after every id but the last.
            if (selectedIds.size() - 1 > i && selectedIds.size() > 1) {
                roomIdList.append(",");
            }
        }
        presenter.cancelBanMic(LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                roomIdList.toString());
        // Dismissed by onRemoveSuccess or onNetworkError.
        LoadingDialog.show(getBaseActivity());
    }

    /**
     * Empties the selection and disables the toolbar menu, but only once a toolbar is bound;
     * before that the ids are kept.
     */
    public void clearSelection() {
        if (toolBar != null) {
            selectedIds.clear();
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }

    }

    /**
     * Sets up the header, row and footer holders, pages of 20 and the refresh listener, and only
     * then creates the presenter. This order is enough because the listeners read presenter only
     * when they fire.
     */
    public void initView() {
        super.initViews();
        // Rows are UserHolder items and the header is the search box. The header holder is also
        // stored in searchHolder so the footer and onRemoveSuccess can reach it.
        setHolderFactory(new ItemFactory() {
            @Override
            public BaseViewHolder2 createViewHolder(int position, ViewGroup parent) {
                //其他的
                return new UserHolderFactory(parent).create();
            }

            @Override
            public BaseViewHolder2 createHeaderHolder(int position, ViewGroup parent) {
                searchHolder = (SearchHolderFactory.SearchHolder) new SearchHolderFactory(parent).create();
                return searchHolder;
            }
        });

        // Integer items, such as the placeholder 1, are drawn by EmptyHolder.
        addArrayConvertViewHolder(new FooterFactory<Integer>() {
            @Override
            public BaseViewHolder2 createHolder(int position, ViewGroup parent) {
                return new EmptyHolderFactory(parent).create();
            }
        });

        setPageSize(20);

        this.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView holderView, RefreshLayout refreshLayout) {
                presenter.loadPage(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(),
                        getIndex(), getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView holderView, RefreshLayout refreshLayout) {
                presenter.loadPage(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(),
                        0, getPageSize());
            }
        });
        presenter = new RoomMicPresenter(this);
        finishRefresh();
        bindTopTagData("");
    }

    @Override
    public void onPageLoaded(PageBean<UserInfoRespBean> pageBean) {
        setPageBean(pageBean);
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
    }

    @Override
    public void updateUserState(UserInfoRespBean userInfoRespBean) {
        clearSelection();
        LoadingDialog.dismiss(getBaseActivity());
        resultList.clear();
        resultList.add(userInfoRespBean);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        this.searching = true;
        notifyAdapterDataChanged();
    }

    @Override
    public void showUnbanState(int userId) {
        clearSelection();
        LoadingDialog.dismiss(getBaseActivity());
        resultList.clear();
        resultList.add(1);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        this.searching = true;
        notifyAdapterDataChanged();
    }

    @Override
    public void onLoadEmpty() {
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
    }

    @Override
    public void onMicBanSuccess() {
    }

    @Override
    public void onOperationFailed() {
    }

    @Override
    public void onRemoveSuccess() {
        this.searching = false;
        resultList.clear();
        // Rows are removed through the iterator so the list can be changed while it is walked.
        // Only UserInfoRespBean items are checked, so a placeholder Integer stays put.
        Iterator<Object> iterator = getList().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof UserInfoRespBean) {
                if (selectedIds.contains(((UserInfoRespBean) next).getUserId() + "")) {
                    iterator.remove();
                    selectedIds.remove(((UserInfoRespBean) next).getUserId() + "");
                }
            }
        }
        // Removing the last row would leave a blank list, so the placeholder is shown.
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
        // Clicking the clear icon empties the search text, turns paging back on and redraws the
        // list.
        searchHolder.binding.clearIcon.performClick();
        LoadingDialog.getInstance(getBaseActivity()).dismiss();
        if (toolBar != null)
            toolBar.setMenuEnable(selectedIds.size() > 0);
        Toaster.show(GuiHelper.getAppString(R.string.remove_success));
    }

    @Override
    public void onNetworkError() {
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
        LoadingDialog.dismiss(getBaseActivity());
    }

    public class UserHolderFactory extends BaseViewHolder2.BaseViewHolderFactory {

        public UserHolderFactory(ViewGroup
                                         root) {
            super(root);
        }

        @Override
        public BaseViewHolder2 create() {
            return new UserHolder(ItemBlackListBinding.inflate(inflater, parent, false));
        }

        public class UserHolder extends BaseViewHolder2<UserInfoRespBean, ItemBlackListBinding> {

            public UserHolder(ItemBlackListBinding itemBinding) {
                super(itemBinding);
            }

            @Override
            public void bind(UserInfoRespBean data, int
                    position) {
                final UserInfo info = data.toUserInfo();
                GuiHelper.setVipNameColor(binding.tvName, info.useRedName, R.color.c_text_main_color);
                binding.tvName.setText(info.getNickName());
                ImageUtil.loadUrl(binding.ivPic, UrlManager.getImageUrl(info.getHeadPic()), R.mipmap.ic_pic_default_oval);
                ViewClicks.clicks(binding.ivPic, new Consumer<View>() {
                    @Override
                    public void accept(View unused) throws Exception {
                        NewUserDetailActivity.startWithApplyType(getContext(), info.getUserId(), 0, 7);
                    }
                });
                binding.tvUserSurfing.setText(String.format(GuiHelper.getAppString(R.string.id_d), info.getSurfing()));
                binding.tvRemove.setSelected(selectedIds.contains(info.getUserId() + ""));
                // A tap on the row toggles the user's id in selectedIds and redraws every row so
                // each remove control matches. The toolbar menu stays enabled only while at least
                // one id is ticked.
                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View unused) throws
                            Exception {
                        if (selectedIds.contains(info.getUserId() + "")) {
                            selectedIds.remove(info.getUserId() + "");
                        } else {
                            selectedIds.add(info.getUserId() + "");
                        }
                        getRecyclerView().notifyAdapterDataChanged();
                        if (toolBar != null) {
                            toolBar.setMenuEnable(selectedIds.size() > 0);
                        }
                    }
                });
            }
        }
    }

    public class EmptyHolderFactory extends BaseViewHolder2.BaseViewHolderFactory {

        public EmptyHolderFactory(ViewGroup
                                          root) {
            super(root);
        }

        @Override
        public BaseViewHolder2 create() {
            return new EmptyHolder(ActionFooterBinding.inflate(inflater, parent, false));
        }


        public class EmptyHolder extends BaseViewHolder2<Integer, ActionFooterBinding> {


            public EmptyHolder(ActionFooterBinding itemBinding) {
                super(itemBinding);
            }

            @Override
            public void bind(Integer data, int
                    position) {
                binding.stateView.showFailedState();
                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View unused) throws Exception {
                        if (searching) {
                            // searchHolder stays null until the header has been created.
                            if (searchHolder != null) {
                                searchHolder.search();
                            }
                        } else
                            getRecyclerView().finishRefresh();
                    }
                });
            }
        }
    }

    public class SearchHolderFactory extends BaseViewHolder2.BaseViewHolderFactory {

        public SearchHolderFactory(ViewGroup
                                           root) {
            super(root);
        }

        @Override
        public BaseViewHolder2 create() {
            return new SearchHolder(TopBlackListSearchBinding.inflate(inflater, parent, false));
        }


        public class SearchHolder extends BaseViewHolder2<Object, TopBlackListSearchBinding> {


            /**
             * Kept so that a rebind can remove the old watcher before adding a new one. Without
             * that, every bind would stack another watcher on the same field.
             */
            private TextWatcher textWatcher;

            public SearchHolder(TopBlackListSearchBinding itemBinding) {
                super(itemBinding);
            }

            @Override
            public void bind(Object data, int
                    position) {
                binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(
                            TextView v, int actionId, KeyEvent event
                    ) {
                        // The keyboard's search action runs search and reports the event as
                        // handled; other actions return false.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            search();
                            return true;
                        } else
                            return false;
                    }
                });
                if (textWatcher != null)
                    binding.searchEdit.removeTextChangedListener(textWatcher);
                binding.searchEdit.addTextChangedListener(textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emptying the field acts like a tap on the clear icon, so deleting the
                        // text by hand also leaves search mode and restores paging.
                        if (TextUtils.isEmpty(s.toString())) {
                            binding.clearIcon.performClick();
                            binding.clearIcon.setVisibility(View.GONE);
                        } else {
                            binding.clearIcon.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ViewClicks.clicks(binding.clearIcon, new Consumer<View>() {
                    @Override
                    public void accept(View unused) throws Exception {
                        // Leaving search mode turns refresh and load-more back on and resets
                        // searching so getList returns the paged list. It also clears the
                        // selection and redraws.
                        binding.searchEdit.setText("");
                        getSmartRefreshLayout().setEnableRefresh(true);
                        getSmartRefreshLayout().setEnableLoadMore(true);
                        searching = false;
                        clearSelection();
                        notifyAdapterDataChanged();
                    }
                });
            }

            /**
             * Hides the keyboard and rejects blank input with a toast. Input like "  123 " is
             * trimmed to "123" before it is converted.
             */
            private void search() {
                KeyboardUtils.hideKeyboard(binding.searchEdit);
                if (TextUtils.isEmpty(binding.searchEdit.getText())) {
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                String content = binding.searchEdit.getText().toString().trim();
                // Text made only of spaces passes the first check but is empty after trimming. It
                // is wiped from the field before the toast.
                if (TextUtils.isEmpty(content)) {
                    binding.searchEdit.setText("");
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                // updateUserState, showUnbanState or onNetworkError closes this dialog.
                LoadingDialog.getInstance(getContext()).show();
                // Searches by the int from SafeTypeParser.INSTANCE.toInt applied to the trimmed
                // text.
                presenter.checkMicBan(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(), SafeTypeParser.INSTANCE.toInt(content)
                );
            }
        }
    }

}
