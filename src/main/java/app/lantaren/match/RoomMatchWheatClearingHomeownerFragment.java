/*
 * Shows a list inside one tab, choosing its content from an int tab type passed in the arguments.
 * initData reads the type, creates and attaches the adapter, and passes the type to it as a
 * background style. lazyLoad shows an empty layout for type 1 (TAB_EMPTY). For any other type it
 * fills the adapter with six generated labels. Companion.newInstance(tabType) is the way to supply
 * the argument.
 */
package app.lantaren.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentRoomMatchWheatClearingHomeownerBinding;

import app.calremex.WheatClearingAdapter;

import app.mvp2.BaseLazyFragment;

public final class RoomMatchWheatClearingHomeownerFragment extends BaseLazyFragment<FragmentRoomMatchWheatClearingHomeownerBinding> {

    public WheatClearingAdapter ownerAdapter;
    public Integer tabType;
    public static final String TAB_TYPE_KEY = "tab_type";
    public static final int TAB_EMPTY = 1;
    public static final int TAB_LIST = 2;
    public static final RoomMatchWheatClearingHomeownerFragment.Companion Companion = new RoomMatchWheatClearingHomeownerFragment.Companion();

    public RoomMatchWheatClearingHomeownerFragment() {
        // Default used only until initData overwrites it from the arguments.
        this.tabType = 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = this.getArguments();
        // Bundle.getInt returns 0 when the key is missing, so tabType is null only when there is
        // no argument Bundle at all.
        this.tabType = arguments != null ? arguments.getInt(TAB_TYPE_KEY) : null;
        if (this.ownerAdapter == null) {
            this.ownerAdapter = new WheatClearingAdapter();
        }

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.recyclerView.setAdapter(this.ownerAdapter);
        Integer type = this.tabType;
        // A null type skips the background style, and lazyLoad then takes the list branch, because
        // the type is not 1.
        if (type != null) {
            int tabValue = type;
            this.ownerAdapter.setBackgroundStyle(tabValue);
        }

    }

    @Override
    public FragmentRoomMatchWheatClearingHomeownerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentRoomMatchWheatClearingHomeownerBinding.inflate(inflater, parent, false);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Compares with 1, the value of TAB_EMPTY. For example, newInstance(1) shows
        // item_wheat_clearing_owner_empty and newInstance(2) fills the list.
        if (this.tabType != null && this.tabType == 1) {
            this.ownerAdapter.setEmptyView(R.layout.item_wheat_clearing_owner_empty);
        } else {
            // Raw list of six strings, the fixed prefix followed by 0 through 5.
            List mList = new ArrayList();
            for(int i = 0; i < 6; ++i) {
                String label = "柜柜" + i;
                mList.add(label);
            }

            this.ownerAdapter.setNewInstance(mList);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final RoomMatchWheatClearingHomeownerFragment newInstance(int tabType) {
            Bundle args = new Bundle();
            args.putInt(TAB_TYPE_KEY, tabType);
            RoomMatchWheatClearingHomeownerFragment fragment = new RoomMatchWheatClearingHomeownerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
