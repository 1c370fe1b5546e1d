/*
 * Search screen: typing toggles the clear icon, and a search started from the keyboard, the search
 * icon or a tapped tag runs through search(), which records the query in the local search
 * repository and rebuilds the history tag row. A SearchPresenter created in initPage is asked for
 * hot-search keywords and room pages, and the SearchContract.SearchView methods here fill the two
 * recycler views. Clicks on the back, search, clear and remove-history views arrive in accept,
 * while tag and hot-search row clicks arrive in onClick. An event-bus subscription redraws the
 * room list when a ShownIdCache event is posted.
 */
package com.telvavan.yindui.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.LocalSearchBean;
import com.telvavan.yindui.databinding.ActivitySearchBinding;
import com.telvavan.yindui.databinding.ViewTextvewBinding;
import com.brarito.guigui.main.bean.RoomListRespBean;

import plugin.loader.PluginLoader;

import contract.SearchContract;

import data.DataManager;

import dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.SearchPresenter;

import adapter.BaseRecyclerAdapter;

import data.SearchHistoryRepository;

import io.reactivex.functions.Consumer;

import app.util.ScreenUtils;
import app.util.ShownIdCache;
import app.util.EventBusUtil;
import app.util.KeyboardUtils;
import app.util.GuiHelper;
import utils.TextStyle;
import com.hjq.toast.Toaster;
import app.util.ViewClicks;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements Consumer<View>, SearchContract.SearchView, View.OnClickListener {
    /**
     * Last query accepted by search(); written only there, after the empty check.
     */
    public String keyword;
    /**
     * Created in initPage with this activity passed as its view.
     */
    public SearchContract.Presenter presenter;
    /**
     * Shared outline and size style for history tags and hot-search rows.
     */
    public TextStyle textStyle;

    @Override
    public ActivitySearchBinding createBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Hot-search rows come from loadHotSearch, called after textStyle is assigned, which each
        // LabelViewHolder constructor uses.
        binding.tvIdHotsearchLine.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new HistoryHolderFactory(parent).create();
            }
        });


        // Must be assigned before refreshTopNotice below, because fillHistoryTags applies it to
        // every tag it creates.
        textStyle = TextStyle.create()
                .withOutline(1.0f, R.color.c_text_main_color)
                .withTextSize(12.0f);
        presenter = new SearchPresenter(this);
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds at least one character;
                // setText("") from the clear or back paths also lands here and hides it.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                }
            }
        });
        //监听输入法搜索按钮
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the label panel on every editor action, including ones that are not a
                // search and return false.
                binding.llLabels.setVisibility(View.GONE);
                String content = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends a down and an up event; searching only on
                    // ACTION_DOWN, or when the IME action has no event, gives one search per
                    // press, and returning true consumes the up as well.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search(content);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llSearchLables.setVisibility(View.VISIBLE);
            }
        });

        // ViewClicks receives this activity as the Consumer<View>; accept switches on the ids of
        // these four views.
        ViewClicks.clicks(binding.ivBack, this);
        ViewClicks.clicks(binding.ivSearch, this);
        ViewClicks.clicks(binding.ivContentClear, this);
        ViewClicks.clicks(binding.tvRemoveHistory, this);
        // Fills the history row once at startup; search and clearing history call it again to
        // rebuild it.
        refreshTopNotice();
        //房间
        binding.recyclerViewRoom.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                // Room rows are built by the plugin returned from PluginLoader, given this
                // activity and the parent.
                return PluginLoader.getInstance().getPlugin().createRoomHolder(SearchActivity.this, parent);
            }
        });
        presenter.loadHotSearch();
        binding.recyclerViewRoom.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {

            // Loading more asks the presenter for rooms again; onRefresh is empty, so the refresh
            // gesture fetches nothing.
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView view, RefreshLayout layout) {
                presenter.refreshRooms();
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView view, RefreshLayout layout) {

            }
        });
        // First room request at startup, separate from the load-more path above.
        presenter.refreshRooms();
        EventBusUtil.registerSafely(SearchActivity.this);
    }

    private void refreshTopNotice() {
        List<String> historyList = new ArrayList<>();
        // Each stored entry contributes its name; an empty history gives an empty list, and
        // fillHistoryTags then just clears the row.
        List<LocalSearchBean> queryHistory = DataManager.getInstance().getDatabase().getSearchRepository().queryHistory();
        for (LocalSearchBean localSearchBean : queryHistory) {
            historyList.add(localSearchBean.getName());
        }
        // Shows entries in reverse of the repository's order, e.g. stored a, b, c appear as c, b,
        // a.
        Collections.reverse(historyList);
        fillHistoryTags(binding.tvIdHistorysearchLine, historyList, SearchActivity.this);
    }

    /**
     * 标签样式
     */
    private void fillHistoryTags(ViewGroup group, List<String> historyTags, View.OnClickListener listener) {
        // Old tags are removed first so repeated calls rebuild the row instead of appending
        // duplicates.
        group.removeAllViews();
        for (String tag : historyTags) {
            TextView textView = new TextView(this);
            textView.setText(tag);
            textView.setPadding(ScreenUtils.dp2pxSystem(10.0f), ScreenUtils.dp2pxSystem(2.0f), ScreenUtils.dp2pxSystem(10.0f), ScreenUtils.dp2pxSystem(2.0f));
            textView.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
            textStyle.apply(new View[]{textView});
            // The listener passed here is this activity, so a tap runs onClick and searches the
            // tag's text.
            textView.setOnClickListener(listener);
            group.addView(textView);
        }
    }

    @Override
    public void showHotSearch(List<String> keywords) {
        binding.tvIdHotsearchLine.setNewDate(keywords);
    }

    @Override
    public void onHistoryCountChanged(int count) {
    }

    @Override
    public void showSearchLabels(int count) {
        binding.llSearchLables.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchLabels(int count) {
        binding.llSearchLables.setVisibility(View.GONE);
    }

    @Override
    public void accept(View v) throws Exception {
        // Only the four ids registered through ViewClicks are handled; any other view falls
        // through unchanged.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_content_clear:
                // Clearing the text also hides the clear icon through afterTextChanged; the label
                // panel returns while results and suggestions are hidden.
                binding.etSearchContent.setText("");
                binding.llLabels.setVisibility(View.VISIBLE);
                binding.flResult.setVisibility(View.GONE);
                binding.llSearchLables.setVisibility(View.GONE);

                break;
            case R.id.iv_search:
                search(binding.etSearchContent.getText().toString());
                break;
            case R.id.tv_remove_history:
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessageText("清除历史记录");
                dialog.setConfirmText("确定");
                // History is cleared only inside the confirm listener, then the row is rebuilt
                // from the repository.
                dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dlg) {
                        DataManager.getInstance().getDatabase().getSearchRepository().clearHistory();
                        refreshTopNotice();
                        Toaster.show("删除成功");
                    }
                });
                dialog.show();
                break;
        }
    }

    private void search(String query) {
        // Rejects only null or zero-length text; the editor-action path trims before calling,
        // while the search icon passes the raw field text.
        if (TextUtils.isEmpty(query)) {
            Toaster.show("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideKeyboard(binding.etSearchContent);
        keyword = query;
        binding.flResult.showKeyword(query);
        binding.llLabels.setVisibility(View.GONE);
        binding.llSearchLables.setVisibility(View.GONE);
        // The query is saved both as a keyword and as a history entry, and the tag row is rebuilt
        // so it includes it.
        SearchHistoryRepository searchRepository = DataManager.getInstance().getDatabase().getSearchRepository();
        searchRepository.insertKeyword(query);
        searchRepository.insertHistory(new LocalSearchBean(query));
        refreshTopNotice();
    }

    @Override
    public void onBackPressed() {
        // While results are visible, back returns to the label screen by clearing the field and
        // hiding results; a second back then closes the activity.
        if (binding.flResult.getVisibility() == View.VISIBLE) {
            binding.etSearchContent.setText("");
            binding.llLabels.setVisibility(View.VISIBLE);
            binding.flResult.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The cast holds because this listener is attached only to history TextViews and
        // hot-search rows whose root is cast to TextView.
        TextView textView = (TextView) v;
        String text = textView.getText().toString();
        // Copies the tapped text into the field before searching, so the field matches the query.
        binding.etSearchContent.setText(text);
        search(text);
    }


    /**
     * Delivered on the main thread, so the room adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShownIdCache.CacheEvent event) {
        binding.recyclerViewRoom.notifyAdapterDataChanged();
    }

    @Override
    public void onRoomListLoaded(RoomListRespBean data) {
    }

    @Override
    public void onRoomCountChanged(int count) {
    }

    @Override
    public void showRoomResults(List<RoomListRespBean.CylaRaInfo> list) {
        // Loading is finished first on both result paths so the load indicator stops even when
        // nothing is shown.
        binding.recyclerViewRoom.finishLoading();
        // An empty list hides the room header and leaves earlier rows untouched, since setNewDate
        // runs only when rooms exist.
        if (list.size() > 0) {
            binding.recyclerViewRoom.setNewDate(list);
            binding.llWheretag.setVisibility(View.VISIBLE);
        } else {
            binding.llWheretag.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRoomResults(int size) {
        binding.recyclerViewRoom.finishLoading();
        binding.llWheretag.setVisibility(View.GONE);

    }


    public class HistoryHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public HistoryHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflated without attaching to the parent; the recycler view attaches rows itself.
            ViewTextvewBinding binding = ViewTextvewBinding.inflate(inflater, parent, false);
            return new LabelViewHolder(binding);
        }

        public class LabelViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<String, ViewTextvewBinding> {
            public final TextView textView;

            public LabelViewHolder(ViewTextvewBinding binding) {
                super(binding);
                // The binding's root must be a TextView, or this cast fails when the row is
                // created.
                textView = (TextView) itemView;
                // Click target and style are set once per holder, so bind only swaps the text.
                itemView.setOnClickListener(SearchActivity.this);
                textStyle.apply(new View[]{itemView});
            }

            @Override
            public void bind(String label, int position) {
                textView.setText(label);
            }
        }
    }

}
