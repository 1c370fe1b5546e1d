/*
 * Lists the current room's users page by page through RoomMemberPresenter.loadUsersPage, lets the
 * user tick rows, and sends the ticked user ids through sendAction. A numeric search goes to
 * loadUsers, and the answer, showFirstUser or showFirstUserFailed, replaces the visible list
 * through resultList while searching is true. selectedIds is shared by the rows, the toolbar's
 * remove action and onActionSuccess. After a successful action the removed rows leave the list and
 * a UserOperateMessage is posted on the default EventBus. The room type is passed to the presenter
 * as a string in every call.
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

import chat.message2.UserOperateMessage;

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

import lantaren.contract.RoomMemberContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import adapter.BaseRecyclerAdapter.BaseViewHolder2;
import adapter.BaseRecyclerAdapter.FooterFactory;
import adapter.BaseRecyclerAdapter.ItemFactory;
import adapter.BaseRecyclerAdapter.RefreshListener;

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

import lantaren.presenter.RoomMemberPresenter;

public class BlackListView extends EasyRecyclerAndHolderView implements RoomMemberContract.View,
        RoomBlackListActivity.ToolBarAware, Consumer<View> {

    public RoomMemberContract.Presenter presenter;
    /**
     * Decides whether getList returns resultList or the paged list. showFirstUser and
     * showFirstUserFailed set it; the clear icon and onActionSuccess reset it.
     */
    public boolean searching;
    /**
     * Null until bindToolBar runs; each use checks for null first.
     */
    public BaseToolBar toolBar;
    /**
     * Ticked user ids as decimal strings, matched against getUserId() + "".
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * The most recently created search header, assigned in createHeaderHolder.
     */
    public SearchHolderFactory.SearchHolder searchHolder;
    /**
     * Either the single user returned by a search or the Integer 1 placeholder after a failed
     * search.
     */
    public ArrayList resultList = new ArrayList();

    public BlackListView(@NonNull Context context) {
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
            // A comma follows every id except the last one.
            if (selectedIds.size() - 1 > i && selectedIds.size() > 1) {
                roomIdList.append(",");
            }
        }
        presenter.sendAction(LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType() + "",
                roomIdList.toString()
        );
        LoadingDialog.show(getBaseActivity());
    }

    /**
     * Has no effect until a toolbar is bound. After that it empties selectedIds and disables the
     * menu.
     */
    public void clearSelection() {
        if (toolBar != null) {
            selectedIds.clear();
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }

    }

    /**
     * Wires the search header, user rows and Integer footer, sets pages of 20 and the refresh
     * listener, and then creates the presenter. The listeners use presenter only when they fire.
     */
    public void initView() {
        super.initViews();
        setHolderFactory(new ItemFactory() {
            @Override
            public BaseViewHolder2 createViewHolder(int position, ViewGroup parent) {
                //其他的
                return new UserHolderFactory(parent).create();
            }

            // Keeps the created header in searchHolder so the footer's tap and onActionSuccess can
            // use it later.
            @Override
            public BaseViewHolder2 createHeaderHolder(int position, ViewGroup parent) {
                searchHolder = (SearchHolderFactory.SearchHolder) new SearchHolderFactory(parent).create();
                return searchHolder;
            }
        });

        // EmptyHolder draws Integer items, such as the placeholder 1 put in when a list is empty.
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
                presenter.loadUsersPage(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType() + "", getIndex(), getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView holderView, RefreshLayout refreshLayout) {
                presenter.loadUsersPage(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType() + "", 0, getPageSize());
            }
        });
        presenter = new RoomMemberPresenter(this);
        bindTopTagData("");
        finishRefresh();
    }

    @Override
    public void onActionFailed() {

        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
        LoadingDialog.dismiss(getBaseActivity());
    }

    @Override
    public void showPage(PageBean<UserInfoRespBean> pageBean) {
        setPageBean(pageBean);
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
    }

    @Override
    public void showFirstUser(UserInfoRespBean userInfoRespBean) {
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
    public void showFirstUserFailed(int userId) {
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
    public void showPageFailed() {
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
    }

    @Override
    public void onActionSuccess() {
        this.searching = false;
        resultList.clear();
        // The iterator's remove drops rows while they are walked. Non-user items such as the
        // placeholder are skipped.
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
        if (getList().size() == 0) {
            ArrayList list = new ArrayList();
            list.add(1);
            setNewDate(list);
        }
        // Goes through the clear icon's handler to leave search mode, re-enable paging and redraw.
        searchHolder.binding.clearIcon.performClick();
        LoadingDialog.getInstance(getBaseActivity()).dismiss();
        if (toolBar != null)
            toolBar.setMenuEnable(selectedIds.size() > 0);
        Toaster.show(GuiHelper.getAppString(R.string.remove_black_success));
        // Posts a UserOperateMessage with operateType set to 2 on the default EventBus, where any
        // subscriber to that type receives it.
        UserOperateMessage message = new UserOperateMessage("");
        message.operateType = 2;
        EventBus.getDefault().post(message);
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
                final com.brarito.guigui.login.bean.UserInfo info = data.toUserInfo();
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
                // A row tap toggles its id in selectedIds and redraws all rows. The toolbar menu
                // is enabled only while an id remains ticked.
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
                            searchHolder.search();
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
             * Holds the current watcher so a rebind removes it before adding the next; otherwise
             * watchers would pile up on the field.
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
                        // Only the keyboard's search action starts a search and is reported as
                        // handled.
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
                        // Emptying the text by hand is treated like tapping the clear icon, so
                        // search mode ends, and the icon is hidden.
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
                        // Restores paging, resets searching so the paged list is shown, clears the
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
             * Hides the keyboard and turns down blank input with a toast. The footer's retry tap
             * also calls this.
             */
            public final void search() {
                KeyboardUtils.hideKeyboard(binding.searchEdit);
                if (TextUtils.isEmpty(binding.searchEdit.getText())) {
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                String content = binding.searchEdit.getText().toString().trim();
                // Catches text that was only spaces, for example "   ", which trims to empty; the
                // field is wiped before the toast.
                if (TextUtils.isEmpty(content)) {
                    binding.searchEdit.setText("");
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                // This dialog is closed by showFirstUser, showFirstUserFailed or onActionFailed.
                LoadingDialog.getInstance(getContext()).show();
                // The trimmed text goes through SafeTypeParser.INSTANCE.toInt, so the search key is
                // an int. The room type is sent as a string here.
                presenter.loadUsers(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType() + "", SafeTypeParser.INSTANCE.toInt(content)
                );
            }
        }
    }

}
