/*
 * Shows a list of level rewards in a centered popup and lets the user claim one. The list comes
 * from setData, which must run before onCreate because onCreate reads dataList without a null
 * check. Tapping an item opens its detail dialog. Tapping its state view records the position and
 * asks the presenter to claim that reward. The presenter then calls back either
 * getReceiveLevelRewardSuccess, which updates that row, refreshes the backpack, runs the caller's
 * callback and closes, or showLevelReward with an error code.
 */
package com.brarito.guigui.userCenter.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.adapter.LevelRewardAdapter2;

import app.gift2.BackpackManager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardItemBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import app.mvp.LevelRewardContract;

import app.binding.CollectionGradeDialogBinding;

import dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.presenter2.ReceiveLevelRewardPresenter;

import app.dialog.LevelRewardDialog;

import app.util.GuiHelper;
import app.util.ViewClicks;

@SuppressLint("ViewConstructor")
public final class CollectionGradeDialog extends CenterPopupView implements LevelRewardContract.View2 {
    @NotNull
    public final Function0<Unit> callback;
    public CollectionGradeDialogBinding binding;
    public LevelRewardAdapter2 mAdapter;
    public ReceiveLevelRewardPresenter mPresenter;
    /**
     * Adapter position of the reward being claimed, written on tap and read when the success
     * callback arrives; with two quick taps it holds the later one.
     */
    public int selectedPosition;

    public ArrayList<LevelListRewardBean> dataList;

    public final void setData(@NotNull ArrayList<LevelListRewardBean> dataList){
        this.dataList = dataList;
    }

    public CollectionGradeDialog(@NotNull Context context, @NotNull Function0<Unit> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collection_grade;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = CollectionGradeDialogBinding.bind(getPopupImplView());
        // The presenter gets this dialog as its view, so claim results come back through the two
        // contract methods below.
        mPresenter = new ReceiveLevelRewardPresenter(this);

        // Item taps open the detail dialog through showRewardDetail.
        mAdapter = new LevelRewardAdapter2(this::showRewardDetail);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(mAdapter);

        ViewClicks.clicks(binding.ivClose, this::onConfirmClick);

        mAdapter.setOnItemChildClickListener(this::onItemChildClick);

        // An empty list shows the empty layout; otherwise the adapter gets dataList itself, so
        // adapter positions can later index dataList directly.
        if (dataList.isEmpty()) {
            mAdapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            mAdapter.setNewInstance(dataList);
        }
    }

    /**
     * Returns Unit.INSTANCE because the adapter takes a Kotlin function that must return a value.
     */
    private Unit showRewardDetail(LevelListRewardItemBean item) {
        LevelRewardDialog diamondRewardDialog = new LevelRewardDialog(getContext());
        diamondRewardDialog.bindReward(item);
        diamondRewardDialog.show();
        return Unit.INSTANCE;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the state view starts a claim; other child views of the row are ignored here.
        if (view.getId() == R.id.tvState) {
            selectedPosition = position;
            LevelListRewardBean bean = (LevelListRewardBean) mAdapter.getItem(position);
            // The loading dialog stays up until one of the two presenter callbacks dismisses it.
            LoadingDialog.getInstance(getContext()).show();
            mPresenter.reportLevelReward(bean.getLevelType(), bean.getLevel());
        }
    }

    protected void onConfirmClick(View v) {
        dismiss();
    }

    @Override
    public void getReceiveLevelRewardSuccess() {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_receive_successfully));

        // The position saved by onItemChildClick picks the row to mark and redraw.
        if (!dataList.isEmpty()) {
            LevelListRewardBean levelListRewardBean = dataList.get(selectedPosition);
            // mark the claimed reward as received
            levelListRewardBean.setStatus(2);
            mAdapter.notifyItemChanged(selectedPosition);
        }

        // The backpack is refreshed and the caller notified before dismiss() runs.
        BackpackManager.getInstance().requestPackages(false);
        callback.invoke();
        dismiss();
    }

    @Override
    public void showLevelReward(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Codes 70003 and 70004 have their own messages; any other code, such as 500, is put into
        // the generic failure text.
        switch (code) {
            case 70003: {
                Toaster.show(GuiHelper.getAppString(R.string.error_code_70003));
                break;
            }

            case 70004: {
                Toaster.show(GuiHelper.getAppString(R.string.error_code_70004));
                break;
            }
            default:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.request_failed_desc), code));
                break;
        }
    }

    @NotNull
    public final Function0<Unit> getCallback() {
        return callback;
    }
}
