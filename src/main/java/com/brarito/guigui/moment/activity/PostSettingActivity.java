/*
 * Lets the user switch two moment settings on or off for one target user, whose id comes from the
 * KEY_USER_ID extra. The setting bean with key 5 drives switchDontTaLetHimSee, and key 4 drives
 * switchDontWatchTa. A switch shows whether the target id is an entry in that bean's
 * comma-separated value in MomentSettingManager. initPage installs the presenter and either
 * refreshes the switches from cached settings or shows a loading dialog and asks the presenter for
 * them. A toggle records the new state in isPrivacyOn or isNoticeOn and sends a bean with value 1
 * or 0. The presenter answers through the four view callbacks, and each of them dismisses the
 * loading dialog.
 */
package com.brarito.guigui.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import app.binding.PostSettingBinding;
import app.media.MomentSettingManager;
import app.moment.api.MomentSettingContract;
import app.session.UserSession;
import app.util.GuiHelper;

import dialog.LoadingDialog;

import moment.presenter.MomentSettingPresenter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The presenter calls back into this activity through the MomentSettingView methods below.
 */
public final class PostSettingActivity extends BaseActivity<PostSettingBinding> implements MomentSettingContract.MomentSettingView {

    @NotNull
    public static final String USER_ID_KEY = "KEY_USER_ID";
    @NotNull
    public static final PostSettingActivity.Companion Companion = new PostSettingActivity.Companion(null);

    /**
     * This holds the session's cached settings or the list from the last showSavedSettings; here
     * it is only checked for null.
     */
    @Nullable
    public List<MomentSettingBean> settingBeans;

    public MomentSettingPresenter presenter;
    /**
     * These flags hold the last state the user picked for each switch, set before the request;
     * showSettings reads them to decide whether to add or remove the id.
     */
    public boolean isPrivacyOn;
    public boolean isNoticeOn;

    @Nullable
    public String userId;

    /**
     * The id is read from the intent on every call and is null if the activity was started without
     * the extra.
     */
    private final String getTargetUserId() {
        return getIntent().getStringExtra(PostSettingActivity.USER_ID_KEY);
    }

    /**
     * Entries are compared whole, so removing 9 from "19,9" gives "19", and removing the only
     * entry gives the empty string.
     */
    private static String removeId(String configValue, String id) {
        StringBuilder sb = new StringBuilder();
        for (String part : configValue.split(",")) {
            if (!part.equals(id)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    @NotNull
    public PostSettingBinding createBinding() {
        PostSettingBinding result = PostSettingBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(result, "inflate(...)");
        return result;
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        // This must run first, because getPresenter throws until a presenter is set and the fetch
        // branch below uses it.
        setPresenter(new MomentSettingPresenter(PostSettingActivity.this));
        PostSettingActivity.this.settingBeans = UserSession.getInstance().getMomentSettings();
        // With no cached settings, the switches stay unset until the presenter answers through
        // showSavedSettings.
        if (PostSettingActivity.this.settingBeans == null) {
            LoadingDialog.get(PostSettingActivity.this).show();
            PostSettingActivity.this.getPresenter().cancelSettingsFetch();
        } else {
            refreshSwitches();
        }
        PostSettingActivity activity = this;
        this.binding.switchDontTaLetHimSee.addCheckedChangeListener((rms, checked) -> onPrivacySwitchChanged(activity, rms, checked));
        this.binding.switchDontWatchTa.addCheckedChangeListener((rms, checked) -> onNoticeSwitchChanged(activity, rms, checked));
    }

    /**
     * The two branches differ only in the flag and in the bean's last argument, 1 when switched on
     * and 0 when off; both use key 5 and the target id.
     */
    public static final void onPrivacySwitchChanged(PostSettingActivity activity, RMSwitch rms, boolean checked) {
        LoadingDialog.get(activity).show();
        if (checked) {
            activity.isPrivacyOn = true;
            final MomentSettingBean momentSettingBean = new MomentSettingBean(5, activity.getTargetUserId(), 1);
            activity.getPresenter().cancelSettingItem(momentSettingBean);
        } else {
            activity.isPrivacyOn = false;
            final MomentSettingBean momentSettingBean = new MomentSettingBean(5, activity.getTargetUserId(), 0);
            activity.getPresenter().cancelSettingItem(momentSettingBean);
        }
    }

    /**
     * This mirrors the privacy handler, using key 4 and the isNoticeOn flag.
     */
    public static final void onNoticeSwitchChanged(PostSettingActivity activity, RMSwitch rms, boolean checked) {
        LoadingDialog.get(activity).show();
        if (checked) {
            activity.isNoticeOn = true;
            final MomentSettingBean momentSettingBean = new MomentSettingBean(4, activity.getTargetUserId(), 1);
            activity.getPresenter().cancelSettingItem(momentSettingBean);
        } else {
            activity.isNoticeOn = false;
            final MomentSettingBean momentSettingBean = new MomentSettingBean(4, activity.getTargetUserId(), 0);
            activity.getPresenter().cancelSettingItem(momentSettingBean);
        }
    }

    public final boolean isPrivacyOn() {
        return isPrivacyOn;
    }

    public final void setPrivacyOn(boolean isPrivacyOn) {
        this.isPrivacyOn = isPrivacyOn;
    }

    public final boolean isNoticeOn() {
        return isNoticeOn;
    }

    public final void setNoticeOn(boolean isNoticeOn) {
        this.isNoticeOn = isNoticeOn;
    }

    public final void setPresenter(@NotNull MomentSettingPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * This throws UninitializedPropertyAccessException if setPresenter has not run yet.
     */
    @NotNull
    public final MomentSettingPresenter getPresenter() {
        MomentSettingPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // A switch is on when the user id is contained in the setting's comma separated value
    private final void refreshSwitches() {
        MomentSettingBean privacySetting = MomentSettingManager.instance.getSettingBean(5);
        if (privacySetting != null && privacySetting.getConfigValue() != null) {
            String value = getTargetUserId();
            // A null target id leaves this null, and areEqual(null, TRUE) is false, so the switch
            // shows off.
            Boolean isPrivacyOn = null;
            if (value != null) {
                String configValue = privacySetting.getConfigValue();
                if (configValue != null) {
                    // Wrapping both sides in commas makes the match whole-entry: id 9 is found in
                    // ",7,9," but not in ",19,29,".
                    isPrivacyOn = StringsKt.contains("," + configValue + ",", "," + value + ",", false);
                }
            }

            this.binding.switchDontTaLetHimSee.setChecked(Intrinsics.areEqual(isPrivacyOn, Boolean.TRUE));
        } else {
            this.binding.switchDontTaLetHimSee.setChecked(false);
        }

        MomentSettingBean noticeSetting = MomentSettingManager.instance.getSettingBean(4);
        if (noticeSetting != null && noticeSetting.getConfigValue() != null) {
            String value = getTargetUserId();
            Boolean isNoticeOn = null;
            if (value != null) {
                String configValue = noticeSetting.getConfigValue();
                if (configValue != null) {
                    isNoticeOn = StringsKt.contains("," + configValue + ",", "," + value + ",", false);
                }
            }

            this.binding.switchDontWatchTa.setChecked(Intrinsics.areEqual(isNoticeOn, Boolean.TRUE));
        } else {
            this.binding.switchDontWatchTa.setChecked(false);
        }

    }

    /**
     * The cached beans in MomentSettingManager are patched rather than reloaded, and the direction
     * comes from the flags set by the switch handlers. The switches are not refreshed here, since
     * they already show the user's choice.
     */
    @Override
    public void showSettings(@NotNull List<MomentSettingBean> listBean) {
        Intrinsics.checkNotNullParameter(listBean, "listBean");
        LoadingDialog.get(PostSettingActivity.this).dismiss();

        for (MomentSettingBean it : listBean) {
            if (it.getConfigKey() == 5) {
                if (PostSettingActivity.this.isPrivacyOn) {
                    String newValue = it.getConfigValue();
                    MomentSettingBean privacySetting = MomentSettingManager.instance.getSettingBean(5);
                    if (privacySetting != null) {
                        // The returned value goes before the cached one: cached "7" and returned
                        // "9" give "9,7", and a null cache takes the returned value alone.
                        privacySetting.setConfigValue(privacySetting.getConfigValue() == null ? newValue : newValue + "," + privacySetting.getConfigValue());
                    }
                } else {
                    MomentSettingBean privacySetting = MomentSettingManager.instance.getSettingBean(5);
                    if (privacySetting != null) {
                        String configValue = privacySetting.getConfigValue();
                        if (configValue != null) {
                            String value = getTargetUserId();
                            // The id is removed wherever it is a whole entry. For id 9, "9,7"
                            // becomes "7" and "7,8,9" becomes "7,8".
                            configValue = removeId(configValue, value);
                        }

                        // A null value is written back unchanged.
                        privacySetting.setConfigValue(configValue);
                    }
                }
            } else if (it.getConfigKey() == 4) {
                if (PostSettingActivity.this.isNoticeOn) {
                    String newValue = it.getConfigValue();
                    MomentSettingBean noticeSetting = MomentSettingManager.instance.getSettingBean(4);
                    if (noticeSetting != null) {
                        // Unlike the privacy branch, the returned value is appended: cached "7"
                        // and returned "9" give "7,9". Order does not affect the comma-wrapped
                        // check in refreshSwitches.
                        noticeSetting.setConfigValue(noticeSetting.getConfigValue() == null ? newValue : noticeSetting.getConfigValue() + "," + newValue);
                    }
                } else {
                    MomentSettingBean noticeSetting = MomentSettingManager.instance.getSettingBean(4);
                    if (noticeSetting != null) {
                        String configValue = noticeSetting.getConfigValue();
                        if (configValue != null) {
                            String value = getTargetUserId();
                            configValue = removeId(configValue, value);
                        }

                        noticeSetting.setConfigValue(configValue);
                    }
                }
            }
        }

    }

    /**
     * This path leaves the manager's beans unpatched, so refreshSwitches puts both switches back
     * to the stored state before the failure toast is shown.
     */
    @Override
    public void showSettingItems(@NotNull List<MomentSettingBean> listBean, int errorCode) {
        Intrinsics.checkNotNullParameter(listBean, "listBean");
        LoadingDialog.get(PostSettingActivity.this).dismiss();
        refreshSwitches();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    /**
     * Only the dialog and a toast are handled here; the switches stay where the user left them.
     */
    @Override
    public void showSettingError(int errorCode) {
        LoadingDialog.get(PostSettingActivity.this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showSavedSettings(@NotNull List<MomentSettingBean> resultList) {
        Intrinsics.checkNotNullParameter(resultList, "resultList");
        LoadingDialog.get(PostSettingActivity.this).dismiss();
        // The list is stored in UserSession, which initPage reads, but refreshSwitches reads the
        // beans from MomentSettingManager, not from this list.
        PostSettingActivity.this.settingBeans = resultList;
        UserSession.getInstance().setMomentSettings(PostSettingActivity.this.settingBeans);
        refreshSwitches();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The userId is checked non-null and put under "KEY_USER_ID", the same string as
         * USER_ID_KEY.
         */
        public final void start(@NotNull Context context, @NotNull String userId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intent it = (new Intent(context, PostSettingActivity.class)).putExtra("KEY_USER_ID", userId);
            Intrinsics.checkNotNullExpressionValue(it, "putExtra(...)");
            context.startActivity(it);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
