/*
 * Gates the current user's match and apply actions and keeps the counters they depend on. Most
 * state lives in PrefsStore under keys built from a prefix, patternManagerName, the user id and,
 * for daily flags, TimeUtils.getTodayString(), so each day gets its own set of flags. A
 * MatchPresenter created in initPresenter loads apply counts, and its onApplyNumLoaded callback
 * caches the result in applyNumBean, sets daily flags and refreshes the bound residual TextView.
 * handleMatchingAction and checkApplyLimit read that cache and those flags to decide between a
 * profile dialog, a limit dialog and the gender check.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.hjq.toast.Toaster;

import api.service.UserApi2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import contract.MatchContract;
import dialog.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import java.lang.ref.WeakReference;
import java.util.List;
import plugin.loader.PluginLoader;
import app.chat.MatchPresenter;
import app.dialog2.GenderPickDialog;
import app.session.UserSession;

public class MatchingHelper implements MatchContract.MatchingPresenter{
    public static String patternManagerName = "com.brarito.guigui.utils.PatternManager";
    /**
     * Shared instance created on the first getInstance call, so refreshCount, applyNumBean and
     * pendingUpload persist for as long as it does.
     */
    public static MatchingHelper instance;
    public long lastCheckTime;
    /**
     * Daily keys: callers append the user id and today's string, for example sixShoeledKey +
     * userId + today.
     */
    public static String fullMatchKey = "COOWA_MATCHING_FULL"+patternManagerName;
    public static String sixShoeledKey = "MATCHING_SIX_SHOELED"+patternManagerName;
    public static String twentyTwoShoeledKey = "MATCHING_TWENTY_TWO_SHOELED"+patternManagerName;
    public static String threeShoeledKey = "MATCHING_THREE_SHOELED"+patternManagerName;
    public static String registeredDayKey = "REGISTERD_CURRENTDAY"+patternManagerName;
    public static String privateModelKey = "MODEL_PRIVATE"+patternManagerName;
    public int refreshCount;
    /**
     * Apply-count thresholds used by checkApplyLimit. A user registered today gets the gender
     * check below 6, one dialog from 6 to 21 and another from 22 up; other users get the gender
     * check below 3 and a dialog from 3 up.
     */
    public static int applyLimit = 6;
    public static int shoeledLimit = 22;
    public static int threeLimit = 3;
    public static String visitKey =  "COWAVISITE"+patternManagerName;//访问标识
    public static String versionKey =  "CheckVersion";
    /**
     * Mode values stored under getModeKey(); handleMatchingAction treats any stored value other
     * than 2 as basic.
     */
    public static int modeBasic = 1;
    public static int modeAdvanced = 2;
    public UserApplyNumBean applyNumBean;
    public boolean pendingUpload;

    public MatchContract.MatchingCallback presenter;
    /**
     * Held weakly so that this long-lived singleton does not keep a destroyed screen's TextView
     * alive.
     */
    public WeakReference<TextView> residualView;
    public MatchingHelper(){
        initPresenter();

    }

    public static MatchingHelper getInstance(){
        if (instance == null){
            instance = new MatchingHelper();
        }
        return instance;
    }


    private synchronized void initPresenter(){
        if (presenter == null) {
            presenter = new MatchPresenter(this);
        }
    }

    public void showIntegrityHint(TextView textView) {
        if (getMode() == modeAdvanced){
            textView.setText(R.string.text_Basic_data_integrity);
        }
    }



    /**
     * Basic mode goes through showIncompleteDialog, which returns true only when profile
     * completion is at least 100. Advanced mode goes through handleMode.
     */
    public boolean handleMatchingAction(Context context,boolean isSildshowed) {
        int localMode = getMode();
        // 非完善模式一律按基础模式处理
        if (localMode != modeAdvanced) {
            localMode = modeBasic;
        }
        if (localMode == modeBasic) {
            return showIncompleteDialog(context);
        }else if(localMode == modeAdvanced){
            return  handleMode(context, isSildshowed);
        }
        return false;
    }

    /**
     * 更新残余度显示
     *
     * @param splitNumber
     */
    public final void showResidualDegree(final int splitNumber) {
        // The view must still exist and be attached to a window. The text update is then posted to
        // the main looper, so this method can be called from any thread.
        if (residualView != null && residualView.get() != null && residualView.get().isAttachedToWindow()){
            final TextView textView = residualView.get();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 切换到主线程更新
                    textView.setText(String.format(GuiHelper.getAppString(R.string.text_residual_degree),splitNumber));
                }
            });
        }
    }
    /*获取用户的匹配模式*/
    public final int getMode() {
        return PrefsStore.getInstance().getInt(getModeKey());
    }
    public final String getModeKey(){
        // Per user but not per day: privateModelKey + userId + versionKey.
        return privateModelKey+UserInfo.buildSelf().getUserId()+versionKey;
    }
    /**
     * Writes modeBasic only when the stored mode is not positive, so this method never overwrites
     * an existing mode.
     */
    public final void initApplyMode(int appMode){
        if (PrefsStore.getInstance().getInt(getModeKey()) > 0){
            return;
        }
        PrefsStore.getInstance().putInt(getModeKey(), modeBasic);

    }

    public final boolean isSixShoeled(){
        return PrefsStore.getInstance().getBoolean(sixShoeledKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString());
    }
    public final boolean isTwentyTwoShoeled(){
        return PrefsStore.getInstance().getBoolean(twentyTwoShoeledKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString());
    }
    public final boolean isRegistered(){
        if (PrefsStore.getInstance().getBoolean(getRegisteredKey(),false)){
            return  true;
        }
        return  false;
    }
    public final String getRegisteredKey(){
        return registeredDayKey+UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString();
    }

    public final boolean hasVisitRecord(){
        return PrefsStore.getInstance().getBoolean(visitKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString());
    }


    public final boolean isThreeShoeled(){
        return PrefsStore.getInstance().getBoolean(threeShoeledKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString());
    }
    public final boolean showIncompleteDialog(Context content) {
        boolean shouldDisturbed = showInfoDialog(content, GuiHelper.getAppString(R.string.text_the_data_is_too_incomplete),
                GuiHelper.getAppString(R.string.text_supplementary_information),
                GuiHelper.getAppString(R.string.cancel));
        return shouldDisturbed;
    }

    /**
     * With isSildshowed true the apply-count limits decide; otherwise only the gender check
     * decides.
     */
    public final boolean handleMode(Context content,boolean isSildshowed){
        boolean shouldDisturbed = isSildshowed;
        if (isSildshowed){
            shouldDisturbed = checkApplyLimit(content);
        }else{
            shouldDisturbed = GenderPickDialog.ensureGenderSet(content);
        }
        return  shouldDisturbed;
    }

    /**
     * Counts the pending apply as well, since applyCount is getApplyNum() + 1. Example: a user
     * registered today with applyNum 5 has applyCount 6, which is neither below 6 nor 22 or more,
     * so the six dialog shows once that day and the result is true. Each limit dialog is shown at
     * most once per day through its mark flag, but the result is true on every call past the
     * limit, whatever the dialog returns.
     */
    public final boolean checkApplyLimit(Context content){
        boolean shouldDisturbed = false;
        int applyCount = getApplyNum() + 1;
        if (isRegistered()) {//注册用户
            if (applyCount < applyLimit) {
                shouldDisturbed = GenderPickDialog.ensureGenderSet(content);
            }else if(applyCount >= shoeledLimit){
                if (!isTwentyTwoShoeled()){
                    showFillInDialog(content);
                    markTwentyTwoShoeled();
                }
                shouldDisturbed = true;
            }else{
                if (!isSixShoeled()){
                    showFillInDialog(content);
                    markSixShoeled();
                }
                shouldDisturbed = true;
            }
        } else {//非注册用户
            if (applyCount < threeLimit){
                shouldDisturbed = GenderPickDialog.ensureGenderSet(content);
            }else{
                if (!isThreeShoeled()){
                    showFillInDialog(content);
                    markThreeShoeled();
                }
                shouldDisturbed = true;
            }

        }
        return shouldDisturbed;
    }

    public final void markTwentyTwoShoeled(){
        PrefsStore.getInstance().putBoolean(twentyTwoShoeledKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString(),true);
    }


    public final void markThreeShoeled(){
        PrefsStore.getInstance().putBoolean(threeShoeledKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString(),true);
    }

    public final void markSixShoeled(){
        PrefsStore.getInstance().putBoolean(sixShoeledKey+ UserInfo.buildSelf().getUserId()+TimeUtils.getTodayString(),true);
    }

    public final boolean showFillInDialog(Context content){
        boolean shouldDisturbed = showInfoDialog(content, GuiHelper.getAppString(R.string.text_the_data_is_too_incomplete),
                GuiHelper.getAppString(R.string.text_Fill_in_the_information),
                GuiHelper.getAppString(R.string.text_Let_me_check_again));
        return shouldDisturbed;
    }
    /**
     * Errors from the gender dialog are caught and printed, so callers such as the delayed task in
     * scheduleDelayedPrompt are not interrupted.
     */
    public final void showPrompt(Context content){
        try {
            if (getMode() == modeAdvanced){
                GenderPickDialog.ensureGenderSet(content);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true without any dialog when the plugin reports profile completion of 100 or more.
     * Otherwise it shows a dialog that outside taps cannot dismiss and whose confirm button opens
     * EditUserInfoActivity, then returns false at once without waiting for the user.
     */
    public final boolean showInfoDialog(Context context,String tips ,String confirmText,String cancelText){
        boolean basic = PluginLoader.getInstance().getPlugin().getProfileCompletion() >= 100;
        if (basic){
            return true;
        }else {
            ConfirmDialog dialogFragment = new ConfirmDialog(context);
            dialogFragment.setMessageText(tips);
            dialogFragment.setConfirmText(confirmText);
            dialogFragment.setCanceledOnTouchOutside(false);
            dialogFragment.setCancelText(cancelText);
            dialogFragment.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    Intent intent = new Intent(context, EditUserInfoActivity.class);
                    context.startActivity(intent);
                }
            });

            dialogFragment.show();
        }
        return false;
    }

    @Override
    public void onMatchResult(int position, UserMatchBean bean) {


    }

    @Override
    public void onApplySuccess() {
        updatePresenter(true,false);

    }

    @Override
    public void onApplyNumLoaded(UserApplyNumBean userApplyNumBean,int userVoList,boolean isShow,boolean shouldGoAhead) {
        if (shouldGoAhead){
            initApplyMode( userApplyNumBean.totalNum);
            scheduleDelayedPrompt();
            reportApplyMode();
        }
        // Writes true to today's visit key, so getApplyNum does not force another reload today.
        clearVisit();
        applyNumBean = userApplyNumBean;
        if (userVoList > 0){
            clearFullMatching();
        }else{
            markFullMatching();
            if (isShow) {
                Toaster.show(R.string.text_apply_reach_limit);
            }
        }
        showResidualDegree(userVoList);
    }

    /**
     * 检测完整模式的情况
     */
    public boolean checkFullMatching(){
        // When today's full flag is set, this asks the presenter to reload at most once per
        // second. For example, with lastCheckTime at t, a call at t+500 ms is skipped and a call
        // at t+1200 ms reloads. lastCheckTime starts at 0, so the first call reloads.
        boolean fullMatched = PrefsStore.getInstance().getBoolean(fullMatchKey + UserInfo.buildSelf().getUserId()+ TimeUtils.getTodayString());
        if (fullMatched == true){
            long currentLong = System.currentTimeMillis();
            if (currentLong - lastCheckTime > 1000){//check  not appear too frequent
                updatePresenter(false, false);
                lastCheckTime = System.currentTimeMillis();
            }
        }
        return fullMatched;
    }

    /**
     * 账号是否已注册
     */
    public boolean isAccountRegistered(){
        // Keyed by the session token, not by the user id.
        return PrefsStore.getInstance().getBoolean("AB_IS_REGISTER"+ UserSession.getInstance().getToken());

    }

    public void clearAccountRegistered(){
        PrefsStore.getInstance().putBoolean("AB_IS_REGISTER"+ UserSession.getInstance().getToken(),false);
    }

    /**
     * With no argument the key uses the session token, which is the key isAccountRegistered reads.
     * With arguments, only the first is used, in place of the token.
     */
    public void markAccountRegistered(String... userId){
        if (userId.length == 0){
            PrefsStore.getInstance().putBoolean("AB_IS_REGISTER"+ UserSession.getInstance().getToken(),true);

        }else{
            PrefsStore.getInstance().putBoolean("AB_IS_REGISTER"+ userId[0],true);

        }
    }

    public final void clearFullMatching(){
        PrefsStore.getInstance().putBoolean(fullMatchKey + UserInfo.buildSelf().getUserId()+ TimeUtils.getTodayString(),false);
    }

    public final void markFullMatching(){
        PrefsStore.getInstance().putBoolean(fullMatchKey + UserInfo.buildSelf().getUserId()+ TimeUtils.getTodayString(),true);
    }

    /**
     * On a day with no visit flag yet, this marks the visit, drops the cached bean and asks for a
     * reload. It returns 0 whenever no bean is cached.
     */
    public final int getApplyNum(){
        if (!hasVisitRecord()){
            clearVisit();
            applyNumBean = null;
            updatePresenter(false,false);
        }
        if (applyNumBean == null){
            return 0;
        }
        return applyNumBean.applyNum;
    }

    /**
     * Clears the cached per-user data and reloads; refreshCount and lastCheckTime keep their
     * values.
     */
    public void reset(){
        pendingUpload = false;
        applyNumBean = null;
        initPresenter();
        updatePresenter(false,false);

    }

    public final void clearVisit(){
        PrefsStore.getInstance().putBoolean(visitKey+ UserInfo.buildSelf().getUserId()+ TimeUtils.getTodayString(),true);
    }

    /**
     * Binds the view and requests fresh counts so that onApplyNumLoaded can fill it.
     */
    public void bindResidualView(TextView textView) {
        residualView = new WeakReference<>(textView);
        updatePresenter(false,false);

    }




    public final void markRegistered(){
        PrefsStore.getInstance().putBoolean(getRegisteredKey(),true);
    }
    /**
     * The check runs inside the Observable's subscribe body, which RxHelper.subscribeWithRetry
     * starts. When the token-keyed registration flag is set, it marks the user as registered for
     * today, so that checkApplyLimit uses the 6 and 22 thresholds, and it sets pendingUpload.
     */
    public void checkAccountRegistration(){
        Observable observable = Observable.create(new io.reactivex.ObservableOnSubscribe(){
            @Override
            public void subscribe(ObservableEmitter callback) {

                if (isAccountRegistered()){
                    markRegistered();
                    // isUpdated true makes onSwitchStateChanged request again.
                    updatePresenter(false,true);
                    pendingUpload = true;
                }
            }
        });
        RxHelper.subscribeWithRetry(observable);
    }

    /**
     * Creates the presenter if needed before asking it for counts, because this method is also
     * reached from callbacks and from reset.
     */
    public final void updatePresenter(boolean needRefresh,boolean isUpdated){
        initPresenter();
        presenter.loadApplyNum(needRefresh, isUpdated);
    }
    public interface ContextCallback{
        void onContextReady(Context context);
    }

    /**
     * Unlike updatePresenter, this does nothing when no presenter exists.
     */
    public void notifyPresenter(int unRefreshedCount) {
        if (presenter != null){
            presenter.updateResidual( unRefreshedCount);
        }
    }

    public boolean isPendingUpload() {
        return pendingUpload;
    }
    /**
     * Logs the user id and mode, then sends the mode through UserApi2.reportType13.
     */
    public void reportApplyMode(){
        Logger.write(
                "新用户上报模式:" + UserInfo.buildSelf().getUserId()
                        +"模式类型:"+getMode());
        UserApi2.reportType13(getMode());
      }

    public void clearStatistics(){
        UserApi2.reportType12();
    }
    /**
     * In advanced mode this posts a ContextCallback on the default EventBus. When onContextReady
     * is called with a context, the prompt runs 1500 ms later on the main thread and clears
     * pendingUpload there, and any exception is dropped. In every other mode pendingUpload is
     * cleared at once.
     */
    public final void scheduleDelayedPrompt(){
        if (getMode() == MatchingHelper.modeAdvanced){
            EventBus.getDefault().post(new MatchingHelper.ContextCallback() {
                @Override
                public void onContextReady(final Context context) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                pendingUpload = false;
                                showPrompt(context);
                            }catch (Exception e){

                            }
                        }
                    }, 1500);
                }
            });

        }else{
            pendingUpload = false;
        }
    }
    @Override
    public void onApplyFailed(int errorCode) {

    }

    /**
     * Repeats the load only for isUpdated calls, and at most 5 times. refreshCount is only ever
     * incremented, even across reset, so the cap holds for the life of the instance.
     */
    @Override
    public void onSwitchStateChanged(boolean needRefresh, boolean isUpdated) {
        if (isUpdated){
            if (refreshCount<5){
                presenter.loadApplyNum(needRefresh, isUpdated);
                refreshCount++;
            }
        }
    }

    @Override
    public void onResidualCountLoaded(int count, boolean showTip) {

    }

    @Override
    public void onCountUpdated(int residualCount, int unRefreshedCount) {

    }

    @Override
    public void onUsersLoadFailed() {

    }

    @Override
    public void onMatchReset() {
        updatePresenter(false,false);
    }

    @Override
    public void onSettingResult(boolean loading) {

    }

    @Override
    public void onUsersLoaded(List<UserInfo> users) {

    }

}
