/*
 * Saves user profile fields and switches through repository.updateUserAttr. Single-field setters
 * use postSettings. On success it replays the sent JSON against the UserSession user. On failure
 * it shows a wait-time toast for code 605. saveUserInfo sends only changed fields through
 * postUserInfo, which also copies profile fields into the cached user. Local changes post
 * RefreshUserEvent on EventBus for subscribers.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.StringRequestAdapter;
import app.event.RefreshUserEvent;
import data.InfoTable;
import app.mvp.LoginContract2;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.SafeTypeParser;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.loader.PluginLoader;

/**
 * Every setting is sent as a small key-value table through repository.updateUserAttr. After success the same
 * payload is applied locally.
 */
public class UserSettingsPresenter extends BasePresenter<LoginContract2.View2> implements LoginContract2.Presenter {

    /**
     * The constructor sets this to a StringRequestAdapter, and both post methods call
     * updateUserAttr on it.
     */
    public LoginContract2.Api repository;

    public UserSettingsPresenter(LoginContract2.View2 view) {
        super(view);
        repository = new StringRequestAdapter();
    }

    @Override
    public void saveUseRedName(boolean useRedName) {
        InfoTable infoTable = new InfoTable();
        // applyRemoteJsonLocally reads key "248" back to set both redNameSwitch and useRedName.
        // The boolean is sent as the text "true" or "false".
        infoTable.put("248", String.valueOf(useRedName));
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveBirthday(String birthday) {
        InfoTable infoTable = new InfoTable();
        infoTable.put("4", birthday);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveAccessHidden(boolean hidden) {
        InfoTable infoTable = new InfoTable();
        // After success, applyRemoteJsonLocally maps key "247" back to accessHiddenSwitch.
        infoTable.put("247", String.valueOf(hidden));
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveSexAndNickname(String sex, String nickName) {
        InfoTable infoTable = new InfoTable();
        // Key "1" is also the nickname key. After success, nickName is stored when the
        // plugin is verified, and key "2" may set initSex.
        infoTable.put("2", sex);
        infoTable.put("1", nickName);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // This is called before any comparison, so whatever it changes on userInfo shows up in the
        // diff.
        userInfo.checkNativeUserInfoLables();
        InfoTable infoTable = new InfoTable();
        // The diff is taken against the cached session user. Only fields that differ are put into
        // the table, so an unchanged profile sends a table with no entries.
        User user = UserSession.getInstance().getUser();
        if (!user.userDesc.equals(userInfo.userDesc)) {
            infoTable.put("100", userInfo.userDesc);
        }
        if (!user.nickName.equals(userInfo.getNickName())) {
            infoTable.put("1", userInfo.getNickName());
        }
        // Birthday is compared with != and, when it differs, is sent as the string from
        // TimeUtils.formatDate rather than the raw value.
        if (user.birthday != userInfo.getBirthday()) {
            infoTable.put("4", TimeUtils.formatDate(userInfo.getBirthday()));
        }
        if (!user.city.equals(userInfo.getCity())) {
            infoTable.put("101", userInfo.getCity());
        }
        if (!user.height.equals(userInfo.getHeight())) {
            infoTable.put("228", userInfo.getHeight());
        }
        if (!user.weight.equals(userInfo.getWeight())) {
            infoTable.put("229", userInfo.getWeight());
        }
        if (!user.bloodType.equals(userInfo.getBloodType())) {
            infoTable.put("235", userInfo.getBloodType());
        }
        if (!user.labels.equals(userInfo.getLabels())) {
            infoTable.put("236", userInfo.getLabels());
        }
        if (!user.labelsILike.equals(userInfo.getLabelsILike())) {
            infoTable.put("237", userInfo.getLabelsILike());
        }
        // userInfo is passed along so its values are copied into the cache only after the server
        // accepts the change.
        postUserInfo(infoTable.toString(), userInfo);
    }

    @Override
    public void saveJoinRoomNotice(String notice) {
        InfoTable infoTable = new InfoTable();
        // applyRemoteJsonLocally has no branch for key "224", so success only reaches
        // showSaveSuccess.
        infoTable.put("224", notice);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveNickname(String nickName) {
        InfoTable infoTable = new InfoTable();
        infoTable.put("1", nickName);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveBio(String bio) {
        InfoTable objJson = new InfoTable();
        // Key "259" is not handled by applyRemoteJsonLocally, so success changes no cached field.
        objJson.put("259", bio);
        postSettings(objJson.toString());
    }

    /**
     * All single-field setters share this method. The success callback captures jsonString and
     * replays exactly what was sent through applyRemoteJsonLocally before calling showSaveSuccess.
     */
    public final void postSettings(String jsonString) {
        repository.updateUserAttr(jsonString, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // Codes other than 605 reach the view through showSaveError. Code 605 never
                // reaches the view and only shows a toast.
                if (e.getCode() != 605) {
                    dispatchError(UserSettingsPresenter.this, view -> view.showSaveError(e));
                } else {
                    // 605：提示还需等待的时间
                    if (e.getDataInfo() == null) {
                        Toaster.show(String.format(GuiHelper.getAppString(R.string.text_remaining_time), GuiHelper.getAppString(R.string.text_later_on)));
                        return;
                    }
                    // SafeTypeParser parses the data info to a long, and TimeUtils.formatDuration
                    // renders it before it fills the same template.
                    String remaining = TimeUtils.formatDuration(SafeTypeParser.INSTANCE.toLong(e.getDataInfo()));
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_remaining_time), remaining));
                }
            }

            @Override
            public void onSuccess(Object model) {
                // Local state is applied before the view is told, so a view that rereads the
                // session user in showSaveSuccess sees the new values.
                applyRemoteJsonLocally(jsonString);
                dispatchDone(UserSettingsPresenter.this, view -> view.showSaveSuccess());
            }
        });
    }

    /**
     * Called by saveUserInfo. Unlike postSettings, it has no branch for 605, and every failure
     * goes to showSaveError.
     */
    public final void postUserInfo(String jsonString, UserInfo userInfo) {
        repository.updateUserAttr(jsonString, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                dispatchSaveError(UserSettingsPresenter.this, view -> view.showSaveError(e));
            }

            @Override
            public void onSuccess(Object model) {
                // The JSON pass handles nickname and description with their verification checks.
                // applyInfoToCache then copies height, weight, blood type, labels, city and
                // birthday directly.
                applyRemoteJsonLocally(jsonString);
                applyInfoToCache(userInfo);
                dispatchSaveDone(UserSettingsPresenter.this, view -> view.showSaveSuccess());
            }
        });
    }

    /**
     * The four dispatch helpers have identical bodies. The Save pair serves postUserInfo, and the
     * other pair serves postSettings.
     */
    public static void dispatchSaveDone(UserSettingsPresenter p, ViewAction<LoginContract2.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchSaveError(UserSettingsPresenter p, ViewAction<LoginContract2.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchDone(UserSettingsPresenter p, ViewAction<LoginContract2.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchError(UserSettingsPresenter p, ViewAction<LoginContract2.View2> action) {
        p.forEachView(action);
    }

    /**
     * Overwrites these cached fields from info even if they were not part of the sent diff, then
     * posts one RefreshUserEvent. Nickname and description are left to applyRemoteJsonLocally.
     */
    public final void applyInfoToCache(UserInfo info) {
        User user = UserSession.getInstance().getUser();
        user.height = info.getHeight();
        user.weight = info.getWeight();
        user.bloodType = info.getBloodType();
        user.labels = info.getLabels();
        user.labelsILike = info.getLabelsILike();
        user.city = info.getCity();
        user.birthday = info.getBirthday();
        EventBus.getDefault().post(new RefreshUserEvent());
    }

    public final void applyRemoteJsonLocally(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Key "2" sets initSex only while the plugin is not verified; the sex value itself is
            // not stored here.
            if (jsonObject.has("2") && !PluginLoader.getInstance().getPlugin().isVerified()) {
                UserSession.getInstance().getUser().getSetting().initSex = true;
            }
            if (jsonObject.has("1")) {
                // When the plugin is verified, the nickname is written to the cached user and a
                // refresh event is posted. Otherwise only a toast is shown and the cached nickname
                // is unchanged.
                if (PluginLoader.getInstance().getPlugin().isVerified()) {
                    String nickName = jsonObject.optString("1");
                    UserSession.getInstance().getUser().nickName = nickName;
                    Toaster.show(R.string.yonghu_name_already_upload_success);
                    EventBus.getDefault().post(new RefreshUserEvent());
                } else {
                    Toaster.show(R.string.yonghu_name_already_upload_verify);
                }
            }
            if (jsonObject.has("100")) {
                String userDesc = jsonObject.optString("100");
                // The description follows the same verified and unverified split as the nickname.
                if (PluginLoader.getInstance().getPlugin().isVerified()) {
                    UserSession.getInstance().getUser().userDesc = userDesc;
                    EventBus.getDefault().post(new RefreshUserEvent());
                    Toaster.show(R.string.yonghu_desc_already_upload_success);
                } else {
                    Toaster.show(R.string.yonghu_desc_already_upload_verify);
                }
            }
            if (jsonObject.has("247")) {
                // optBoolean parses the stored text, so the "true" and "false" strings from the
                // setters become booleans here.
                UserSession.getInstance().getUser().getSetting().accessHiddenSwitch = jsonObject.optBoolean("247");
            }
            if (jsonObject.has("248")) {
                UserSession.getInstance().getUser().getSetting().redNameSwitch = jsonObject.optBoolean("248");
                UserSession.getInstance().getUser().useRedName = jsonObject.optBoolean("248");
                EventBus.getDefault().post(new RefreshUserEvent());
            }
        } catch (JSONException e) {
            // A parse failure is only printed, and the caller still reports success to the view
            // afterwards.
            e.printStackTrace();
        }
    }

    @Override
    public void onPasswordInput(String str) {
        InfoTable infoTable = new InfoTable();
        // Key "99" has no branch in applyRemoteJsonLocally, so nothing is cached locally after
        // success.
        infoTable.put("99", str);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveCity(String city) {
        InfoTable infoTable = new InfoTable();
        infoTable.put("101", city);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }

    @Override
    public void saveSex(String sex) {
        InfoTable infoTable = new InfoTable();
        // Sent through postSettings, key "2" only sets initSex, and only when the plugin is
        // unverified.
        infoTable.put("2", sex);
        String jsonString = infoTable.toString();
        postSettings(jsonString);
    }
}
