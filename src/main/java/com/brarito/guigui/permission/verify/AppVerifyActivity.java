/*
 * Hosts one identity-verification flow, chosen by an integer type in the launching intent:
 * real-name, face, mobile, or a combined face-and-mobile choice, each shown as a dialog. Launcher
 * starts the flow either through a supplied VerifyNavigator or through a plain intent. When
 * real-name verification succeeds, VerifyDispatcher decides whether a further face or mobile step
 * is needed, and that step is shown. Face steps first request camera permission, then pass
 * buildRequestParams to the FaceVerifier created in initPage. Every success path sets verified,
 * and finish turns that into RESULT_OK carrying the request code.
 */
package com.brarito.guigui.permission.verify;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import account.UserManager;

import app.binding.ActivityVerifyBinding;

import faceverify.FaceVerifier;

import dialog.IdentityVerifyDialog;

import app.util.LogUtils;
import app.util.FragmentLauncher;
import app.util.text.StringUtils;

import verifycallback.FaceVerifyListener;

import verifyconfig.VerifyConfigRepository;
import verifyconfig.VerifyNavigator;

import verifydialog.FaceAndMobileDialog;
import verifydialog.FaceVerifyDialog;
import verifydialog.MobileVerifyDialog;

public final class AppVerifyActivity extends BaseActivity<ActivityVerifyBinding> {
  public static final String TAG = "AppVerifyActivity_";

  public static final String INTO_TYPE_KEY = "into_type";

  public static final String AUTHENTICATION_USER_KEY = "authentication_user";

  public static final String REQUEST_CODE_KEY = "requestCode";

  public static final String FROM_TYPE_KEY = "from_type";

  /**
   * These are the values of the INTO_TYPE_KEY extra that initPage switches on; any other value,
   * including the default 0 for a missing extra, makes the activity finish at once.
   */
  public static final int INTO_TYPE_REAL_NAME = 1;
  public static final int INTO_TYPE_FACE = 2;
  public static final int INTO_TYPE_MOBILE = 3;
  public static final int INTO_TYPE_FACE_AND_MOBILE = 4;

  /**
   * Shared instance; its methods differ only in the type constant they send and whether a fromType
   * is passed.
   */
  public static final Launcher LAUNCHER = new Launcher();

  /**
   * Stays null until initFaceVerifier runs at the end of initPage; requestCameraPermission checks
   * it before starting verification.
   */
  @Nullable
  public FaceVerifier faceVerifier;
  public int userId;
  /**
   * Set by every success callback and read by finish to decide whether to return RESULT_OK.
   */
  public boolean verified;
  /**
   * Echoed back in the result intent; the intents built by Launcher never set this extra, so it
   * reads as 0 on that path.
   */
  public int requestCode;

  public boolean isToolbarEnabled() {
    return false;
  }

  @Nullable
  @Override
  public ActivityVerifyBinding createBinding() {
    return ActivityVerifyBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initPage(@Nullable Bundle savedInstanceState) {
    int intoType = getIntent().getIntExtra(INTO_TYPE_KEY, 0);
    AuthenticationUser authenticationUser = getIntent().getParcelableExtra(AUTHENTICATION_USER_KEY);
    // Without a user no dialog can be built, so an error toast is shown and the activity closes
    // before anything else runs.
    if (authenticationUser == null) {
      Toaster.show(R.string.text_room_op_error);
      finish();
      return;
    }
    LogUtils.i(TAG, "AppVerifyActivity authenticationUser" + authenticationUser);

    userId = Objects.requireNonNull(authenticationUser).getUserId();
    requestCode = getIntent().getIntExtra(REQUEST_CODE_KEY, 0);
    switch (intoType) {
      case INTO_TYPE_REAL_NAME:
        String fromType = getIntent().getStringExtra(FROM_TYPE_KEY);
        startRealNameVerify(fromType != null ? fromType : "", authenticationUser);
        break;
      case INTO_TYPE_FACE:
        showFaceDialog();
        break;
      case INTO_TYPE_MOBILE:
        showMobileVerify(false);
        break;
      case INTO_TYPE_FACE_AND_MOBILE:
        showFaceAndMobileDialog();
        break;
      default:
        finish();
        break;
    }
    // The verifier is created after the dialog is shown; a face check only starts from a later
    // user tap, and by then the verifier exists.
    initFaceVerifier();
  }

  /**
   * Builds the parameters passed to FaceVerifier.startVerify; for a userId of 42 this yields
   * user_id=42 and scene_type=2.
   */
  public final HashMap<String, String> buildRequestParams() {
    HashMap<String, String> requestParams = new HashMap<>();
    requestParams.put("user_id", String.valueOf(userId));
    requestParams.put("scene_type", String.valueOf(2));
    return requestParams;
  }

  /**
   * Runs after real-name success: it looks up the config for fromType and lets VerifyDispatcher
   * pick the next step. An empty fromType, or no further step, closes the activity, which then
   * reports success because verified is already true.
   */
  public final void dispatchVerify(String fromType, AuthenticationUser authenticationUser) {
    if (TextUtils.isEmpty(fromType)) {
      LogUtils.i(TAG, "继续弹出人脸失败,fromType为空");
      finish();
      return;
    }
    VerifyConfigItemBean verifyConfig = VerifyConfigRepository.INSTANCE.getVerifyConfig(fromType);
    VerifyDispatcher.VerifyLimitType verifyLimitType = VerifyDispatcher.INSTANCE.dispatch(fromType, verifyConfig, false, authenticationUser);
    switch (verifyLimitType) {
      case FACE_LIMIT:
        showFaceDialog();
        break;
      case MOBILE_LIMIT:
        showMobileVerify(false);
        break;
      case FACE_AND_MOBILE_LIMIT:
          showFaceAndMobileDialog();
        break;

      default:
        LogUtils.i(TAG, "无需继续弹出人脸");
        finish();
        break;
    }

  }

  public final void initFaceVerifier() {
    LogUtils.i(TAG, "initWebViewLauncher_");
    // Only a success marks verified and clears the auth-required flag for a logged-in user.
    faceVerifier = new FaceVerifier(this, new FaceVerifyListener() {
      @Override
      public void onResult(int resultCode, boolean success) {
        if (success) {
          verified = true;
        }
        LogUtils.i(TAG, "人脸识别通过 , " + success);
        // The activity finishes on success, and also on failure unless the launching intent asked
        // for the combined flow; in that case it stays open so the combined dialog can still be
        // used. The type is read from the intent, so a combined dialog reached through
        // dispatchVerify still closes on failure.
        if (getIntent().getIntExtra(INTO_TYPE_KEY, 0) != INTO_TYPE_FACE_AND_MOBILE || success) {
          if (success) {
            // A userId of 0 or less is treated as no logged-in user, and the flag is left
            // unchanged.
            if (UserManager.getInstance().getUserInfo().getUserId() > 0) {
              UserManager.getInstance().setAuthRequired(false);
            }
          }
          finish();
        }
      }
    });
  }

  /**
   * Confirm only asks for camera permission; the face check itself starts from the permission
   * callback. Cancel ends the flow without a result.
   */
  public final void showFaceDialog() {
    FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(this);
    faceVerifyDialog.setCallback(new FaceVerifyDialog.Callback() {
      @Override
      public void onConfirm() {
        // 启动人脸识别的逻辑
        requestCameraPermission();
      }

      @Override
      public void onCancel() {
        faceVerifyDialog.dismiss();
        finish();
      }
    });

    faceVerifyDialog.show();
  }

  /**
   * The dialog's cancel closes the activity. Its success marks verified and chains into
   * dispatchVerify with the same fromType and user.
   */
  public final void startRealNameVerify(@NotNull String fromType, @NotNull AuthenticationUser authenticationUser) {
    IdentityVerifyDialog realNameDialog = new IdentityVerifyDialog(this);
    realNameDialog.setUserId(String.valueOf(userId));
    realNameDialog.setCallback(new IdentityVerifyDialog.Callback() {
      @Override
      public void cancel() {
        finish();
      }

      @Override
      public void onSuccess() {
        verified = true;
        // 分发 fromType 至需要继续弹出弹窗的地方
        LogUtils.i(TAG, "实名完成 fromType" + fromType + " whiteList:" + authenticationUser.isWhiteList());
        dispatchVerify(fromType, authenticationUser);
      }
    });
    realNameDialog.show();
  }

  /**
   * alreadyModal is true when opened from the combined dialog and false on the direct mobile and
   * dispatcher paths. Back always opens the combined dialog, even on the direct path.
   */
  public final void showMobileVerify(boolean alreadyModal) {
    MobileVerifyDialog mobileVerifyDialog = new MobileVerifyDialog(this, alreadyModal, String.valueOf(userId));
    mobileVerifyDialog.setCallback(new MobileVerifyDialog.Callback() {
      @Override
      public void onBack() {
        showFaceAndMobileDialog();

      }

      @Override
      public void onClose() {
        finish();

      }

      @Override
      public void onSuccess() {
        verified = true;
        LogUtils.i(TAG, "手机识别通过");
        if (UserManager.getInstance().getUserInfo().getUserId() > 0) {
          UserManager.getInstance().setAuthRequired(false);
        }

        finish();

      }
    });

    mobileVerifyDialog.show();
  }

  @Override
  public void finish() {
    // When nothing was verified, setResult is skipped, so the caller receives the default
    // cancelled result and no data.
    if (verified) {
      Intent data = new Intent();
      data.putExtra(REQUEST_CODE_KEY, requestCode);
      setResult(Activity.RESULT_OK, data);
    }
    super.finish();
  }

  @Override
  public void onBackPressed() {
    // Back navigation is ignored on this screen
  }

  public final static class Launcher {
    /**
     * With a navigator, the call routes to the navigator's own page key with the type, user and
     * fromType. Otherwise a plain intent starts this activity through startActivity, so no request
     * code is set.
     */
    public final void launchRealNameVerify(@NotNull Context uiContext, @NotNull String fromType, @NotNull AuthenticationUser authenticationUser, @Nullable VerifyNavigator navigator) {
      if (navigator != null) {
        navigator.navigate(navigator.getPageKey(), INTO_TYPE_REAL_NAME, authenticationUser, fromType);
      } else {
        Intent intent = new Intent(uiContext, AppVerifyActivity.class);
        intent.putExtra(INTO_TYPE_KEY, INTO_TYPE_REAL_NAME);
        intent.putExtra(FROM_TYPE_KEY, fromType);
        intent.putExtra(AUTHENTICATION_USER_KEY, authenticationUser);
        uiContext.startActivity(intent);
      }
    }

    public final void launchFaceVerify(@NotNull Context uiContext, @NotNull AuthenticationUser authenticationUser, @Nullable VerifyNavigator navigator) {
      if (navigator != null) {
        // The face, mobile and combined launchers pass null as fromType; those flows never call
        // dispatchVerify, which runs only after real-name success.
        navigator.navigate(navigator.getPageKey(), INTO_TYPE_FACE, authenticationUser, null);
      } else {
        Intent intent = new Intent(uiContext, AppVerifyActivity.class);
        intent.putExtra(INTO_TYPE_KEY, INTO_TYPE_FACE);
        intent.putExtra(AUTHENTICATION_USER_KEY, authenticationUser);
        uiContext.startActivity(intent);
      }

    }

    public final void launchMobileVerify(@NotNull Context uiContext, @NotNull AuthenticationUser authenticationUser, @Nullable VerifyNavigator navigator) {
      if (navigator != null) {
        navigator.navigate(navigator.getPageKey(), INTO_TYPE_MOBILE, authenticationUser, null);

      } else {
        Intent intent = new Intent(uiContext, AppVerifyActivity.class);
        intent.putExtra(INTO_TYPE_KEY, INTO_TYPE_MOBILE);
        intent.putExtra(AUTHENTICATION_USER_KEY, authenticationUser);
        uiContext.startActivity(intent);
      }

    }

    public final void launchFaceAndMobileVerify(@NotNull Context uiContext, @NotNull AuthenticationUser authenticationUser, @Nullable VerifyNavigator navigator) {
      if (navigator != null) {
        navigator.navigate(navigator.getPageKey(), INTO_TYPE_FACE_AND_MOBILE, authenticationUser, null);
      } else {
        Intent intent = new Intent(uiContext, AppVerifyActivity.class);
        intent.putExtra(INTO_TYPE_KEY, INTO_TYPE_FACE_AND_MOBILE);
        intent.putExtra(AUTHENTICATION_USER_KEY, authenticationUser);
        uiContext.startActivity(intent);
      }
    }

    public Launcher() {
    }

  }

  /**
   * 人脸和手机识别组合弹窗
   */

  public final void showFaceAndMobileDialog() {
    // Action 2 requests camera permission and leaves this dialog open. Action 3 dismisses it and
    // opens mobile verification with alreadyModal true. Any other action is ignored.
    FaceAndMobileDialog faceAndMobileDialog = new FaceAndMobileDialog(this);
    faceAndMobileDialog.setCallback(new FaceAndMobileDialog.Callback() {
      @Override
      public void onCancel() {
        finish();
      }

      @Override
      public void onAction(int action, Dialog dialog) {
        switch (action) {
          case 2:
            requestCameraPermission();
            break;
          case 3:
            showMobileVerify(true);
            if (dialog != null) dialog.dismiss();
            break;
        }

      }
    });
    faceAndMobileDialog.show();
  }

  /**
   * On failure, a denial toast is shown and the activity closes. Verification starts from the
   * onCancel callback, and a missing faceVerifier there produces a data-error toast and closes the
   * activity.
   */
  public final void requestCameraPermission() {
    FragmentLauncher.Builder builder = FragmentLauncher.Builder.newDefaultBuilder();
    builder.setPermissions(Manifest.permission.CAMERA);
    FragmentLauncher permissionHelper = builder.build();
    permissionHelper.launchFragment(new FragmentLauncher.SimpleResultListener() {
      @Override
      public void onFailure(Throwable e) {
        Toaster.show(StringUtils.getString(R.string.permission_denied_desc));
        finish();
      }

      @Override
      public void onCancel() {
        if (faceVerifier == null) {
          Toaster.show(StringUtils.getString(R.string.data_error));
          finish();
          return;
        }
        FaceVerifier faceVerifier = AppVerifyActivity.this.faceVerifier;
        if (faceVerifier != null) {
          faceVerifier.startVerify(buildRequestParams());
        }
      }
    });
  }
}
