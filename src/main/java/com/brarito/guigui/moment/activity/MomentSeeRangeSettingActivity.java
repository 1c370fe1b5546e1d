/*
 * Lets the user pick one of four rows for setting key 3 and submit the choice through the
 * presenter. initPage tags each row with a value string from "0" to "3", reads the cached key-3
 * setting from MomentSettingManager, and preselects the row whose tag equals the cached value.
 * Clicks go through accept to setCheck, which leaves exactly one row selected in selectedView and
 * enables the toolbar's finish button only when the choice differs from the cached value.
 * saveSelection sends the chosen tag; showSettings then copies the returned value into the cached
 * setting and closes the screen, while showSettingItems shows a failure toast.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ActivityMomentSeeRangeSettingBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.hjq.toast.Toaster;

import app.moment.api.MomentSettingContract;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import moment.presenter.MomentSettingPresenter;

import app.media.MomentSettingManager;

import app.util.GuiHelper;
import app.util.ViewClicks;

public class MomentSeeRangeSettingActivity extends BaseActivity<ActivityMomentSeeRangeSettingBinding> implements Consumer<View>, MomentSettingContract.MomentSettingView {

    public MomentSettingPresenter presenter;
    /**
     * Cached key-3 setting read in initPage; when it is null, any row click enables the finish
     * button.
     */
    public MomentSettingBean currentSetting;//上次设置的配置

    @Override
    public ActivityMomentSeeRangeSettingBinding createBinding() {
        return ActivityMomentSeeRangeSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ViewClicks.clicks(binding.llAll, this);
        ViewClicks.clicks(binding.llHalfYear, this);
        ViewClicks.clicks(binding.llOneMonth, this);
        ViewClicks.clicks(binding.llThreeDay, this);
        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.finish), view -> saveSelection(view));
        binding.toolbar.applyRightMenuStyle();
        // Finish starts disabled and is enabled only by updateMenuState after a row click, so an
        // untouched screen cannot resubmit the stored value.
        binding.toolbar.setMenuEnable(false);
        presenter = new MomentSettingPresenter(this);
        // The tags are the values sent on save and compared with the cached value, so they must
        // match the case labels of the switch below.
        binding.llAll.setTag("0");
        binding.llThreeDay.setTag("1");
        binding.llOneMonth.setTag("2");
        binding.llHalfYear.setTag("3");
        currentSetting = MomentSettingManager.instance.getSetting(3);
        if (currentSetting != null) {
            String configValue = currentSetting.getConfigValue();
            // A value outside "0" to "3" leaves every row unselected and selectedView null.
            switch (configValue) {
                case "0":
                    binding.llAll.setSelected(true);
                    selectedView = binding.llAll;
                    break;
                case "1":
                    binding.llThreeDay.setSelected(true);
                    selectedView = binding.llThreeDay;
                    break;
                case "2":
                    binding.llOneMonth.setSelected(true);
                    selectedView = binding.llOneMonth;
                    break;
                case "3":
                    binding.llHalfYear.setSelected(true);
                    selectedView = binding.llHalfYear;
                    break;

            }
        }
    }

    /**
     * Row currently chosen; set by initPage from the cached value or by setCheck on click, and
     * read for its tag on save.
     */
    public View selectedView;

    public final void saveSelection(View view) throws Exception {
        if (selectedView == null) {
            Toaster.show(R.string.data_error);
            return;
        }
        // The dialog stays up until showSettings or showSettingItems dismisses it.
        LoadingDialog.get(this).show();
        String configValue = (String) selectedView.getTag();
        // Example: with the one-month row selected, the request carries key 3 and value "2".
        MomentSettingBean momentSettingBean = new MomentSettingBean(3, configValue, 0);
        presenter.cancelSettingItem(momentSettingBean);
    }

    @Override
    public void accept(View view) throws Exception {
        setCheck(view);
    }

    public void setCheck(View view) {
        binding.llAll.setSelected(false);
        binding.llHalfYear.setSelected(false);
        binding.llOneMonth.setSelected(false);
        binding.llThreeDay.setSelected(false);
        selectedView = view;
        view.setSelected(true);
        updateMenuState();
    }

    /**
     * setCheck assigns selectedView before calling this, so the tag read below is never taken from
     * a null view.
     */
    public final void updateMenuState(){
        if (currentSetting == null){
            binding.toolbar.setMenuEnable(true);
            return;
        }
        String configValue = currentSetting.getConfigValue();
        String selectedTag = (String) selectedView.getTag();
        // Example: with cached value "2", tapping the three-day row gives tag "1" and enables
        // finish; tapping the one-month row again gives "2" and disables it.
        binding.toolbar.setMenuEnable(!selectedTag.equals(configValue));
    }
    @Override
    public void showSettings(@NonNull List<MomentSettingBean> momentSettingBeans) {
        LoadingDialog.get(this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_success));
        MomentSettingBean momentSettingBean = MomentSettingManager.instance.getSetting(3);
        if (momentSettingBean != null) {
            // Only a returned entry whose key matches the cached setting's key updates it, so the
            // cached bean holds the server's value before the screen closes.
            for (int i = 0; i < momentSettingBeans.size(); i++) {
                MomentSettingBean returnedSetting = momentSettingBeans.get(i);
                if (returnedSetting.getConfigKey() == momentSettingBean.getConfigKey()) {
                    momentSettingBean.setConfigValue(returnedSetting.getConfigValue());
                }
            }
        }
        finish();
    }

    @Override
    public void showSettingItems(@NonNull List<MomentSettingBean> momentSettingBeans, int status) {
        // Failure path: the screen stays open so the user can retry.
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(status);
    }

    @Override
    public void showSettingError(int type) {
        
    }

    @Override
    public void showSavedSettings(@NonNull List<MomentSettingBean> momentSettingBeans) {

    }
}
