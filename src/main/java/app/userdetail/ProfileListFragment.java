package app.userdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.MedalItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.gift2.MedalManager;
import app.medalevent.MedalEvent;
import app.util.GuiHelper;
import ui.adapter.MedalAdapter2;

/**
 * One page of "my medals": TYPE_OWNED lists the medals in use and the unused ones under their
 * titles, TYPE_NOT_OWNED the medals not obtained yet. The lists come from MedalManager and are
 * re-read whenever it reports new medal data.
 */
public class ProfileListFragment extends Fragment {

    public static final int TYPE_OWNED = 1;
    public static final int TYPE_NOT_OWNED = 2;
    public static final String ARG_TYPE = "type";
    public static final int SPAN_COUNT = 4;

    private int type = TYPE_OWNED;
    private MedalAdapter2 adapter;

    public static ProfileListFragment newInstance(int type) {
        ProfileListFragment fragment = new ProfileListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE, TYPE_OWNED);
        }
        adapter = new MedalAdapter2(type);
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GridLayoutManager layoutManager = new GridLayoutManager(inflater.getContext(), SPAN_COUNT);
        // Title rows take the whole line.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1 ? SPAN_COUNT : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedalEvent event) {
        refresh();
    }

    /** Re-reads the medal lists from MedalManager. */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        MedalManager manager = MedalManager.getInstance();
        List<MedalItem> items = new ArrayList<>();
        if (type == TYPE_NOT_OWNED) {
            addAll(items, manager.getUnHadMedalList());
        } else {
            List<MedalItem> active = manager.getActiveMedalList();
            if (active != null && !active.isEmpty()) {
                items.add(MedalItem.title(GuiHelper.getAppString(R.string.medal_state_activited)));
                items.addAll(active);
            }
            List<MedalItem> unused = manager.getUnUsedMedalList();
            if (unused != null && !unused.isEmpty()) {
                items.add(MedalItem.title(GuiHelper.getAppString(R.string.medal_state_unuse)));
                items.addAll(unused);
            }
        }
        adapter.setMedals(items);
    }

    private static void addAll(List<MedalItem> target, List<MedalItem> source) {
        if (source != null) {
            target.addAll(source);
        }
    }
}
