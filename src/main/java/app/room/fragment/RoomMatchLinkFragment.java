/*
 * Builds a room slice with two grids, a top and a bottom one, each holding six placeholder mic
 * seats named "麦位0" to "麦位5". Clicks on the link icon and on the link-process layout both go to
 * accept, which checks the view id. The link icon opens a selection dialog and the link-process
 * layout opens a hold-hands success dialog. Both dialogs are shown through XPopup.
 */
package app.room.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.matchmakingroom.dialog.CardiacSelectionDialog;
import com.brarito.guigui.matchmakingroom.dialog.HoldHandsSuccessDialog;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomMatchMicsBinding;
import app.calremex.MicMatchAdapter;
import app.calremex.MicMatchAdapterAlt;
import app.util.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

public final class RoomMatchLinkFragment extends BaseSlice<RoomActivity, SliceRoomMatchMicsBinding> implements Consumer<View> {
    /**
     * Adapter for the bottom grid. It is kept across onContentReady calls so the seat list is
     * filled once.
     */
    public MicMatchAdapter btmAdapter;
    /**
     * Adapter for the top grid. It follows the same create-once rule as btmAdapter.
     */
    public MicMatchAdapterAlt topAdapter;

    @Override
    public void onContentReady() {
        // Both click sources share this fragment as their Consumer, so accept must tell them apart
        // by view id.
        ViewClicks.clicks(this.binding.linkIv, this);
        ViewClicks.clicks(this.binding.linkProcessLayout, this);
        // The placeholder list is rebuilt on every call but is only used when the adapter is still
        // null.
        List<MicInfo> data = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            MicInfo micInfo = new MicInfo();
            micInfo.setMicName("麦位" + i);
            data.add(micInfo);
        }
        // Adapters survive repeated onContentReady calls and are created and filled only when
        // absent, so a repeated call adds no entries.
        if (btmAdapter == null) {
            btmAdapter = new MicMatchAdapter();
            btmAdapter.addData(data);
        }
        // With a span count of 2, the six seats lay out as three rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.binding.btmRecycleView.setLayoutManager(gridLayoutManager);
        this.binding.btmRecycleView.setAdapter(btmAdapter);


        List<MicInfo> topData = new ArrayList<>();
        for (int j = 0; j < 6; j++) {
            MicInfo micInfo = new MicInfo();
            micInfo.setMicName("麦位" + j);
            topData.add(micInfo);
        }
        if (topAdapter == null) {
            topAdapter = new MicMatchAdapterAlt();
            topAdapter.addData(topData);
        }
        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two views.
        GridLayoutManager topLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.binding.topRecycleView.setLayoutManager(topLayoutManager);
        this.binding.topRecycleView.setAdapter(topAdapter);

    }

    @NotNull
    @Override
    public SliceRoomMatchMicsBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        return SliceRoomMatchMicsBinding.inflate(inflater, container, false);
    }


    @Override
    public void accept(@Nullable View t) {
        // The id is boxed so that a null view leaves it null, and neither branch then runs.
        Integer id = null;
        if (t != null) {
            id = t.getId();
        }
        if (id != null && ((id) == (R.id.ivLink))) {
            showCardiacSelectionDialog();
        } else if (id != null && (id == R.id.ll_link_process)) {
            showHoldHandsSuccessDialog();
        }

    }

    /**
     * 心动选择
     */
    public final void showCardiacSelectionDialog() {
        // Six placeholder candidate names, "柜柜0" through "柜柜5", are passed to the dialog.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            mList.add("柜柜" + i);
        }
        CardiacSelectionDialog dialog = new CardiacSelectionDialog(getActivity(), mList);
        dialog.setInterface(new CardiacSelectionDialog.SelectionListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onAbstain() {
                // Abstaining closes the dialog through the listener, since the popup ignores back
                // presses and outside touches.
                dialog.dismiss();
            }
        });
        // The popup can't be dismissed by the back key or by outside touches, and
        // isDestroyOnDismiss frees it once it closes.
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(dialog)
                .show();
    }

    public final void showHoldHandsSuccessDialog() {
        // Unlike the selection dialog, this one keeps XPopup's default back-press and
        // outside-touch dismissal.
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true).enableDrag(true)
                .asCustom(new HoldHandsSuccessDialog(getActivity()))
                .show();
    }

}
