/*
 * Shows a room's gag blacklist as a paged, pull-to-refresh list with a search header, user rows
 * and an Integer footer row that stands for an empty or failed state. Paging, search and unban
 * requests go through a RoomUserListPresenter, which reports back through the MessageBanView
 * methods here. Tapping rows toggles user ids in selectedIds, which also enables the toolbar's
 * remove action; pressing that action joins the ids and asks the presenter to lift the gag. A
 * search switches getList to the private listData, which holds one result or the footer marker,
 * and clearing the search switches back to the paged list.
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

import app.binding.ActionFooterBinding;
import app.binding.ItemBlackListBinding;
import app.binding.TopBlackListSearchBinding;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import chat.message2.UserOperateMessage;

import app.contract.MessageBanContract;

import androidx.annotation.NonNull;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lantaren.presenter.RoomUserListPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

/**
 * Also serves as the click handler for the toolbar's right text; see accept.
 */
public class BlackListPage extends EasyRecyclerAndHolderView
        implements MessageBanContract.MessageBanView, RoomBlackListActivity.ToolBarAware, Consumer<View> {

    private MessageBanContract.MessageBanPresenter presenter;
    private BaseToolBar toolBar;
    /**
     * User ids as decimal strings, kept free of duplicates by the row toggle; rows read it on
     * every bind to draw their selected marker.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * When true, getList returns listData instead of the paged list, and tapping the footer
     * repeats the search instead of calling finishRefresh.
     */
    private boolean searching;
    /**
     * Holds either one UserInfoRespBean search hit or the Integer 1 that the footer factory
     * renders.
     */
    private ArrayList listData = new ArrayList<>();

    public BlackListPage(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSmartRefreshEnabled(true);
        initView();
    }

    @Override
    public void onPageLoaded(PageBean<UserInfoRespBean> bean) {
        setPageBean(bean);
        finishLoading();
        // An empty result is replaced by a one-entry list holding the Integer 1, so the footer row
        // with its failed state appears instead of a blank page.
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
    }

    public void onLoadNoMore() {

    }

    @Override
    public void showUnbanState(int code) {
        // Handles a search that found nobody. It resets the selection, turns off refresh and
        // load-more so paging cannot replace the search view, and makes listData show only the
        // footer marker.
        clearSelection();
        LoadingDialog.dismiss(getBaseActivity());
        listData.clear();
        listData.add(1);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        searching = true;
        notifyAdapterDataChanged();
    }

    @Override
    public void updateUserState(UserInfoRespBean user) {
        // Same steps as showUnbanState, except listData holds the single user found.
        clearSelection();
        LoadingDialog.dismiss(getBaseActivity());
        listData.clear();
        listData.add(user);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        searching = true;
        notifyAdapterDataChanged();
    }

    @Override
    public List getList() {
        if (searching) {
            return listData;
        }
        return super.getList();
    }

    /**
     * Same empty-list handling as onPageLoaded, for a load that ends without a page bean.
     */
    public void onLoadFinished() {
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
    }

    public void onLoadStart() {
    }

    @Override
    public void bindToolBar(BaseToolBar toolBar) {
        this.toolBar = toolBar;
        // The remove action is enabled only while at least one user is selected; clearSelection,
        // the row toggle and onUnbanSuccess keep it in step.
        toolBar.setMenuEnable(selectedIds.size() > 0);
        String menuTitle = GuiHelper.getAppString(R.string.text_remove);
        // Passing this registers accept as the click handler for the remove text.
        toolBar.setRightText(menuTitle, this);
    }

    @Override
    public void accept(View view) throws Exception {
        StringBuilder ids = new StringBuilder();
        // Joins ids with commas and no trailing comma: [12, 34, 56] gives 12,34,56, a single id
        // gives just 12, and an empty selection sends an empty string.
        for (int i = 0; i < selectedIds.size(); i++) {
            ids.append(selectedIds.get(i));
            if (selectedIds.size() - 1 > i && selectedIds.size() > 1) {
                ids.append(",");
            }
        }
        // The loading dialog shown after the request is closed again by the later presenter
        // callback, such as onUnbanSuccess or onRequestError.
        presenter.cancelBanMessage(LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                ids.toString());
        LoadingDialog.show(getBaseActivity());
    }

    public void clearSelection() {
        // Clears only once a toolbar is bound; before bindToolBar the selection is left as it is.
        if (toolBar != null) {
            selectedIds.clear();
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }

    }

    /**
     * Set each time the header holder is created; onUnbanSuccess and the footer reach the search
     * bar through it.
     */
    public SearchHeaderCreator.SearchHeaderHolder searchHolder;

    public void initView() {
        super.initViews();
        // Header rows get the search bar and normal rows get the blacklist user row.
        setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHeaderHolder(int viewType, ViewGroup parent) {
                searchHolder = (SearchHeaderCreator.SearchHeaderHolder) new SearchHeaderCreator(parent).create();
                return searchHolder;
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new UserRowCreator(parent).create();
            }

        });
        // Integer entries in the list, the marker 1, are drawn by the action footer.
        addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int viewType, ViewGroup parent) {
                return new ActionFooterCreator(parent).create();
            }
        });

        setPageSize(20);

        // Refresh and load-more send the same request; which page comes back depends only on the
        // base view's getIndex.
        setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView base, RefreshLayout refreshLayout) {
                presenter.loadPage(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(), getIndex(), getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView base, RefreshLayout refreshLayout) {
                presenter.loadPage(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(), getIndex(), getPageSize());
            }
        });
        // The refresh listener above reads this field when it fires, so it has to be set before
        // any refresh runs.
        presenter = new RoomUserListPresenter(this);
        finishRefresh();
        bindTopTagData("");
    }

    /**
     * A gagged user joins this list, so the page reloads.
     */
    @Override
    public void onGagSuccess() {
        LoadingDialog.dismiss(getBaseActivity());
        finishRefresh();
    }

    @Override
    public void onRequestError() {
        LoadingDialog.dismiss(getBaseActivity());
        // A failed request only closes the dialog and shows a generic error toast; the list stays
        // as it was.
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error));
    }

    @Override
    public void onLoadEmpty() {
        // Adds the footer marker only when nothing is listed yet, so an empty later page does not
        // wipe the rows already shown.
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
        LoadingDialog.dismiss(getBaseActivity());
    }

    @Override
    public void onUnbanSuccess() {
        // Leaves search mode first so that getList below returns the paged list, which is then
        // filtered in place.
        searching = false;
        listData.clear();

        // drop the removed users from the list
        for (Iterator<Object> it = getList().iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof UserInfoRespBean) {
                UserInfoRespBean user = (UserInfoRespBean) o;
                if (selectedIds.contains("" + user.getUserId())) {
                    it.remove();
                    selectedIds.remove("" + user.getUserId());
                }
            }
        }
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }

        // Clicking the header's clear icon empties the search box, re-enables refresh and
        // load-more, clears the selection and redraws the list.
        searchHolder.binding.clearIcon.performClick();
        LoadingDialog loadingDialog = LoadingDialog.getInstance(getBaseActivity());
        loadingDialog.dismiss();

        if (toolBar != null) {
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_Successfully_removed_the_gag_blacklist));
        // Posts a UserOperateMessage with operateType 2 on the default EventBus for any
        // subscribers.
        UserOperateMessage message = new UserOperateMessage("");
        message.operateType = 2;
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    public class SearchHeaderCreator extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public SearchHeaderCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new SearchHeaderHolder(TopBlackListSearchBinding.inflate(inflater, parent, false));
        }

        public class SearchHeaderHolder extends BaseRecyclerAdapter.BaseViewHolder2<Object, TopBlackListSearchBinding> {

            /**
             * Kept so that a rebind removes the previous watcher before adding a new one, leaving
             * a single watcher on the field.
             */
            private TextWatcher textWatcher;

            public SearchHeaderHolder(TopBlackListSearchBinding inflateWithParent) {
                super(inflateWithParent);
            }

            @Override
            public void bind(Object o, int position) {
                // The keyboard's search action runs search; returning false for other actions
                // leaves them to default handling.
                binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            search();
                            return true;
                        }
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
                        // Emptying the field works like tapping the clear icon, so deleting the
                        // text leaves search mode and returns to the paged list.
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
                    public void accept(View view) throws Exception {
                        binding.searchEdit.setText("");
                        getSmartRefreshLayout().setEnableRefresh(true);
                        getSmartRefreshLayout().setEnableLoadMore(true);
                        searching = false;
                        clearSelection();
                        notifyAdapterDataChanged();
                    }
                });
            }

            private void search() {
                KeyboardUtils.hideKeyboard(binding.searchEdit);
                // An empty field and a blank field both show the same prompt; in the blank case
                // the stray spaces are also cleared.
                if (TextUtils.isEmpty(binding.searchEdit.getText())) {
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                String key = binding.searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    binding.searchEdit.setText("");
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }

                LoadingDialog loadingDialog = LoadingDialog.getInstance(getContext());
                loadingDialog.show();
                // The trimmed key is converted to an int by SafeTypeParser before being sent, so
                // only a numeric value reaches the presenter.
                presenter.searchUser(
                        LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(),
                        SafeTypeParser.INSTANCE.toInt(key));
            }

        }
    }

    public class ActionFooterCreator extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public ActionFooterCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new ActionFooterHolder(ActionFooterBinding.inflate(inflater, parent, false));
        }

        public class ActionFooterHolder extends BaseRecyclerAdapter.BaseViewHolder2<Integer, ActionFooterBinding> {

            public ActionFooterHolder(ActionFooterBinding inflate) {
                super(inflate);
            }

            @Override
            public void bind(Integer integer, int position) {
                // The footer always shows the failed state. Tapping it repeats the search while
                // searching; otherwise it calls finishRefresh on the recycler view.
                binding.statusView.showFailedState();
                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (searching) {
                            if (searchHolder != null) {
                                searchHolder.search();
                            }
                        } else {
                            getRecyclerView().finishRefresh();
                        }
                    }
                });
            }
        }
    }

    public class UserRowCreator extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public UserRowCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new UserRowHolder(ItemBlackListBinding.inflate(inflater, parent, false));
        }

        public class UserRowHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserInfoRespBean, ItemBlackListBinding> {

            public UserRowHolder(ItemBlackListBinding inflate) {
                super(inflate);
            }

            @Override
            public void bind(UserInfoRespBean userInfoRespBean, int position) {
                // Each row converts the response bean to a UserInfo so the shared name-colour and
                // avatar helpers can be used.
                UserInfo userInfo = userInfoRespBean.toUserInfo();
                GuiHelper.setVipNameColor(binding.tvName, userInfo.useRedName,
                        R.color.c_text_main_color);
                binding.tvName.setText(userInfo.getNickName());
                ImageUtil.loadUrl(binding.ivPic, UrlManager.getImageUrl(userInfo.getHeadPic()),
                        R.mipmap.ic_pic_default_oval);
                ViewClicks.clicks(binding.ivPic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 0, 7);
                    }
                });
                binding.tvUserSurfing.setText(String.format(GuiHelper.getAppString(R.string.id_d), userInfo.getSurfing()));
                // Selection is keyed by the user id string, so the marker follows the user and not
                // the recycled row.
                binding.tvRemove.setSelected(selectedIds.contains("" + userInfo.getUserId()));

                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Toggles the id in selectedIds, redraws the adapter so every marker
                        // updates, and keeps the remove action enabled only while something is
                        // selected.
                        if (selectedIds.contains("" + userInfo.getUserId())) {
                            selectedIds.remove("" + userInfo.getUserId());
                        } else {
                            selectedIds.add("" + userInfo.getUserId());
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
}
