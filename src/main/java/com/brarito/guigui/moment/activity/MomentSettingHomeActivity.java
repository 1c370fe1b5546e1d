/*
 * Shows the moment settings home screen: three switches that each save one setting (keys 1, 2 and
 * 6), and rows that open the two friend lists and the range screen. On start it fills the switches
 * from MomentSettingManager. When UserSession holds no settings yet, it instead shows a loading
 * dialog and fetches them, and the reply arrives in showSavedSettings. Each switch toggle sends
 * one setting through the presenter. A success reply reaches showSettings, which updates the
 * cached beans, and a failure reaches showSettingItems, which flips the affected switches back and
 * shows a toast.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.MomentSettingHomeBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import app.moment.api.MomentSettingContract;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import moment.presenter.MomentSettingPresenter;

import app.session.UserSession;

import app.media.MomentSettingManager;

import app.util.GuiHelper;
import app.util.ViewClicks;

public class MomentSettingHomeActivity extends BaseActivity<MomentSettingHomeBinding> implements Consumer<View>, MomentSettingContract.MomentSettingView {
    public MomentSettingPresenter presenter;

    @Override
    public MomentSettingHomeBinding createBinding() {
        return MomentSettingHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ViewClicks.clicks(binding.llNoSeeMe, this);
        ViewClicks.clicks(binding.llSeeRange, this);
        ViewClicks.clicks(binding.llNoSeeTa, this);
        presenter = new MomentSettingPresenter(this);
        binding.switchNotify.addSwitchObserver((toggleableView, isOpen) -> saveFirstSwitch(toggleableView, isOpen));
        binding.switchStrangePermission.addSwitchObserver((toggleableView, isOpen) -> saveSecondSwitch(toggleableView, isOpen));
        binding.switchPhoto.addSwitchObserver((toggleableView, isOpen) -> saveThirdSwitch(toggleableView, isOpen));
        // A null list means settings are not loaded in this session; an empty list counts as
        // loaded and goes straight to refreshSwitches.
        List<MomentSettingBean> momentSettings = UserSession.getInstance().getMomentSettings();
        if (momentSettings == null) {
            LoadingDialog.get(this).show();
            // The reply comes back through showSavedSettings, which dismisses the dialog and fills
            // the switches, or through showSettingError on failure.
            presenter.cancelSettingsFetch();
        } else {
            refreshSwitches();
        }
    }

    public final void saveFirstSwitch(RMSwitch RMSwitch, boolean isOpen) {
        // Switch state is sent as "1" for on and "0" for off; key 1 belongs to the notify switch.
        String configValue = isOpen ? "1" : "0";
        MomentSettingBean momentSettingBean = new MomentSettingBean(1, configValue, 0);
        presenter.cancelSettingItem(momentSettingBean);
    }

    public final void saveSecondSwitch(RMSwitch RMSwitch, boolean isOpen) {
        String configValue = isOpen ? "1" : "0";
        // Key 2 belongs to the strange-permission switch.
        MomentSettingBean momentSettingBean = new MomentSettingBean(2, configValue, 0);
        presenter.cancelSettingItem(momentSettingBean);
    }

    public final void saveThirdSwitch(RMSwitch RMSwitch, boolean isOpen) {
        String configValue = isOpen ? "1" : "0";
        // Key 6 belongs to the photo switch.
        MomentSettingBean momentSettingBean = new MomentSettingBean(6, configValue, 0);
        presenter.cancelSettingItem(momentSettingBean);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_no_see_me:
                Bundle bundle = new Bundle();
                // Type 5 is read in NoSeeListActivity as the setting key for its list and selects
                // the no-see-me title label there.
                bundle.putInt(NoSeeListActivity.DATA_TYPE, 5);
                navigator.start(NoSeeListActivity.class, bundle);
                break;
            case R.id.ll_no_see_ta:
                Bundle bundle1 = new Bundle();
                // Type 4 opens the same list screen for key 4, titled with the no-see-ta label.
                bundle1.putInt(NoSeeListActivity.DATA_TYPE, 4);
                navigator.start(NoSeeListActivity.class, bundle1);

                break;
            case R.id.ll_see_range:
                navigator.start(MomentSeeRangeSettingActivity.class);
                break;
        }
    }

    @Override
    public void showSettingItems(@NonNull List<MomentSettingBean> momentSettingBeans, int status) {
        // Reverts each switch named in the reply: a key-1 bean whose isOpen is true unchecks the
        // notify switch. Keys other than 1, 2 and 6 are ignored.
        for (int i = 0; i < momentSettingBeans.size(); i++) {
            MomentSettingBean momentSettingBean = momentSettingBeans.get(i);
            switch (momentSettingBean.getConfigKey()) {
                case 1:
                    binding.switchNotify.setChecked(!momentSettingBean.isOpen());

                    break;
                case 2:
                    binding.switchStrangePermission.setChecked(!momentSettingBean.isOpen());

                    break;
                case 6:
                    binding.switchPhoto.setChecked(!momentSettingBean.isOpen());


                    break;
            }
        }
        GuiHelper.showRequestFailedToast(status);
    }

    @Override
    public void showSettingError(int type) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(type);
    }

    @Override
    public void showSettings(@NonNull List<MomentSettingBean> momentSettingBeans) {
        // Copies each returned value into the cached bean with the same key and skips keys with no
        // cached bean. The switches are left alone here.
        for (int i = 0; i < momentSettingBeans.size(); i++) {
            MomentSettingBean beanFS = momentSettingBeans.get(i);
            MomentSettingBean momentSettingBean = MomentSettingManager.instance.getSetting(beanFS.getConfigKey());
            if (momentSettingBean != null) {
                momentSettingBean.setConfigValue(beanFS.getConfigValue());
            }
        }
    }

    @Override
    public void showSavedSettings(@NonNull List<MomentSettingBean> momentSettingBeans) {
        LoadingDialog.get(this).dismiss();
        // Storing the list means the next visit takes the refreshSwitches branch in initPage
        // instead of fetching again.
        UserSession.getInstance().setMomentSettings(momentSettingBeans);
        refreshSwitches();
    }

    /**
     * A switch whose key has no cached bean keeps its current state.
     */
    public final void refreshSwitches() {
        MomentSettingBean beanFS = MomentSettingManager.instance.getSetting(1);
        if (beanFS != null) {
            binding.switchNotify.setChecked(beanFS.isOpen());
        }
        beanFS = MomentSettingManager.instance.getSetting(2);
        if (beanFS != null) {
            binding.switchStrangePermission.setChecked(beanFS.isOpen());
        }
        beanFS = MomentSettingManager.instance.getSetting(6);
        if (beanFS != null) {
            binding.switchPhoto.setChecked(beanFS.isOpen());
        }
    }
}
