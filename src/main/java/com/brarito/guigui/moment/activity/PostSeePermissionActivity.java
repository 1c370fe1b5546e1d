/*
 * Lets the user choose who may see a post: open (0), private (1), a part-private name list (3) or
 * a shield list (4), and returns that choice to the caller. Navigator.start passes the previous
 * type and ids, initPage restores them, and accept, onActivityResult and the finish button then
 * change limitType and the two id lists. hasChanged compares the current choice with the incoming
 * one, and putResult is called only on a change, setting an OK result with EDIT_RESULT_KEY and
 * EDIT_RESULT_IDS_KEY. Leaving by back with unsaved changes asks whether to save first.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dialog.ConfirmDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.binding.PostSeePermissionBinding;

import helper.PrivacyFormatter;

import navigation.ActivityNavigator;

import utils.AppUtils;
import app.util.ViewClicks;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Gets clicks on the four option rows through accept.
 */
public final class PostSeePermissionActivity extends BaseActivity<PostSeePermissionBinding> implements io.reactivex.functions.Consumer<View> {
  public static final String LAST_LIMIT_KEY = "DATA_LAST_LIMIT";
  public static final String LAST_LIMIT_IDS_KEY = "DATA_LAST_LIMIT_IDS";
  public static final String EDIT_RESULT_KEY = "DATA_EDIT_RESULT";
  public static final String EDIT_RESULT_IDS_KEY = "DATA_EDIT_RESULT_IDS";

  @org.jetbrains.annotations.NotNull
  public static final Navigator Companion = new Navigator(null);
  /**
   * Type passed in by the caller; limitType starts equal to it, and hasChanged compares against it
   * and lastLimitIds.
   */
  public int lastLimit;
  public int limitType;
  @org.jetbrains.annotations.NotNull
  public String lastLimitIds = "";
  @org.jetbrains.annotations.NotNull
  public String partPrivateIds = "";
  @org.jetbrains.annotations.NotNull
  public String shieldIds = "";

  public static final class Navigator {

    public Navigator(DefaultConstructorMarker marker) {
      this();
    }

    public Navigator() {
    }

    /**
     * A null lastLimitIds is stored as an empty string so initPage reads a value; requestCode is
     * handed to openForResult so the caller can match the result.
     */
    public final void start(
        @org.jetbrains.annotations.NotNull ActivityNavigator router, int lastLimit,
        @org.jetbrains.annotations.Nullable String lastLimitIds, int requestCode) {
      Intrinsics.checkNotNullParameter(router, "router");
      Bundle bundle = new Bundle();
      bundle.putInt(LAST_LIMIT_KEY, lastLimit);
      if (lastLimitIds != null) {
        bundle.putString(LAST_LIMIT_IDS_KEY, lastLimitIds);
      } else {
        bundle.putString(LAST_LIMIT_IDS_KEY, "");
      }
      router.openForResult(PostSeePermissionActivity.class, bundle, requestCode);
    }
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public PostSeePermissionBinding createBinding() {
    PostSeePermissionBinding bVar = PostSeePermissionBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(bVar, "inflate(...)");
    return bVar;
  }

  @Override
  public void initPage(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    lastLimit = navigator.getExtras().getInt(LAST_LIMIT_KEY);
    String ids = navigator.getExtras().getString(LAST_LIMIT_IDS_KEY);
    if (ids == null) {
      ids = "";
    }
    lastLimitIds = ids;
    limitType = lastLimit;
    // Only types 0, 1, 3 and 4 select a row, and any other value leaves every row unselected; the
    // incoming ids go only to the list for type 3 or 4.
    switch (lastLimit) {
      case 0:
        binding.openCheckImage.setSelected(true);
        break;
      case 1:
        binding.privateCheckImage.setSelected(true);
        break;
      case 3:
        partPrivateIds = lastLimitIds;
        binding.partPrivateCheckImage.setSelected(true);
        break;
      case 4:
        shieldIds = lastLimitIds;
        binding.shieldCheckImage.setSelected(true);
        break;
    }

    binding.toolbar.applyRightMenuStyle();
    // Finish stays on the page when validateInput fails; otherwise it sets a result only if
    // something changed, so an unchanged choice closes with no result.
    binding.toolbar.setRightText(AppUtils.getString(R.string.finish), view -> {
      if (validateInput()) return;

      if (hasChanged()) {
        putResult();
      }

      finish();
    });

    ViewClicks.clicks(binding.openLayout, this);
    ViewClicks.clicks(binding.privateLayout, this);
    // The two rows that can open the friend picker use clicksWithDelay with 200, while the other
    // two use plain clicks.
    ViewClicks.clicksWithDelay(binding.partPrivateLayout, this, 200);
    ViewClicks.clicksWithDelay(binding.shieldLayout, this, 200);

    // Shows each restored id list in its names text, which validateInput and accept later test for
    // emptiness.
    refreshSummary();
  }

  // Ids for the selected limit type; other types carry no ids
  public final String getSelectedIds() {
    // E.g. limitType 4 with shieldIds "x" gives "x", and a non-empty partPrivateIds is ignored.
    switch (limitType) {
      case 3:
        return partPrivateIds;
      case 4:
        return shieldIds;
      default:
        return "";
    }
  }

  public final boolean hasChanged() {
    // E.g. incoming type 3 with ids "x": picking 4 gives true, while staying on 3 with
    // partPrivateIds still "x" gives false.
    return limitType != lastLimit || !Intrinsics.areEqual(lastLimitIds, getSelectedIds());
  }

  // Returns true when a name-based limit is selected without any names
  public final boolean validateInput() {
    // Tests the names shown on screen rather than the id string, so it relies on refreshSummary
    // and onActivityResult keeping that text in step with the ids.
    if (limitType == 3 && binding.partPrivateNamesText.getText().length() == 0) {
      Toaster.show(R.string.text_see_permission_empty);
      return true;
    }
    if (limitType == 4 && binding.shieldNamesText.getText().length() == 0) {
      Toaster.show(R.string.text_see_permission_empty);
      return true;
    }
    return false;
  }

  public final void putResult() {
    Intent intent = new Intent();
    intent.putExtra(EDIT_RESULT_KEY, limitType);
    intent.putExtra(EDIT_RESULT_IDS_KEY, getSelectedIds());
    // -1 is Activity.RESULT_OK.
    setResult(-1, intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Request code 1 is the one accept uses for the friend picker, and any other result code
    // leaves the ids unchanged; a missing "names" extra clears the list for the current type.
    if (requestCode == 1 && resultCode == -1) {
      String names = (intent != null) ? intent.getStringExtra("names") : null;
      if (names == null) {
        names = "";
      }

      // accept sets limitType before opening the picker, so the names go to the list of the option
      // that opened it.
      switch (limitType) {
        case 3:
          partPrivateIds = names;
          binding.partPrivateNamesText
              .setText(PrivacyFormatter.formatter.format(names, false));
          break;
        case 4:
          shieldIds = names;
          binding.shieldNamesText
              .setText(PrivacyFormatter.formatter.format(names, false));
          break;
      }
    }
  }

  /**
   * Formats both lists, not only the selected one, so each row shows its saved names.
   */
  public final void refreshSummary() {
    binding.partPrivateNamesText
        .setText(PrivacyFormatter.formatter
            .format(partPrivateIds, false));
    binding.shieldNamesText
        .setText(PrivacyFormatter.formatter
            .format(shieldIds, false));
  }

  @Override
  public void onBackPressed() {
    // With no change, back leaves at once. Cancel leaves without a result; Save runs validateInput
    // first and stays on the dialog if names are missing.
    if (hasChanged()) {
      ConfirmDialog confirmDialog = new ConfirmDialog(this);
      confirmDialog.setExtraText(AppUtils.getString(R.string.tip));
      confirmDialog.setMessageText(AppUtils.getString(R.string.save_see_limit_desc));
      confirmDialog.setConfirmText(AppUtils.getString(R.string.save));
      confirmDialog.setCancelText(AppUtils.getString(R.string.cancel));
      confirmDialog.setCancelListener(dialog -> {
        dialog.dismiss();
        // super.onBackPressed runs the base behaviour, so this override and its prompt are not
        // entered again.
        super.onBackPressed();
      });
      confirmDialog.setConfirmListener(dialog -> {
        if (validateInput()) return;

        putResult();
        dialog.dismiss();
        super.onBackPressed();
      });
      confirmDialog.show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void accept(@org.jetbrains.annotations.NotNull View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // All four rows are cleared first so one ends selected; an id matching no case leaves every
    // row unselected and limitType unchanged.
    binding.openCheckImage.setSelected(false);
    binding.privateCheckImage.setSelected(false);
    binding.partPrivateCheckImage.setSelected(false);
    binding.shieldCheckImage.setSelected(false);
    switch (view.getId()) {
      case R.id.cl_open:
        limitType = 0;
        binding.openCheckImage.setSelected(true);
        break;
      case R.id.cl_private:
        limitType = 1;
        binding.privateCheckImage.setSelected(true);
        break;
      case R.id.cl_part_private:

        // Records whether part-private was already chosen before this tap, so a second tap reopens
        // the picker even when names exist.
        boolean isContainLastLimitIds = limitType == 3;
        limitType = 3;
        binding.partPrivateCheckImage.setSelected(true);

        // Open the friend picker when no names are set yet or the option was already selected
        boolean isEmpty = binding.partPrivateNamesText.getText().length() == 0;
        if (isEmpty || isContainLastLimitIds) {
          ActivityNavigator router = navigator;
          Bundle bundle = new Bundle();
          bundle.putInt("TYPE_PERMISSOIN", 1);
          // The current ids go to the picker, and request code 1 brings its result to
          // onActivityResult.
          bundle.putString("PERMISSOIN_UIDS", partPrivateIds);
          Unit unit = Unit.INSTANCE;
          router.openForResult(PostFriendActivity.class, bundle, 1);
        }

        break;
      case R.id.cl_shield:

        boolean containShileType = limitType == 4;
        limitType = 4;
        binding.shieldCheckImage.setSelected(true);

        boolean empty = binding.shieldNamesText.getText().length() == 0;
        if (empty || containShileType) {
          ActivityNavigator router = navigator;
          Bundle bundle = new Bundle();
          // The picker receives type 2 for the shield list, while this page uses limitType 4 for
          // the same option.
          bundle.putInt("TYPE_PERMISSOIN", 2);
          bundle.putString("PERMISSOIN_UIDS", shieldIds);
          Unit unit = Unit.INSTANCE;
          router.openForResult(PostFriendActivity.class, bundle, 1);
        }

        break;
      default:
        break;
    }
  }

  public final int getLastLimit() {
    return lastLimit;
  }

  @org.jetbrains.annotations.NotNull
  public final String getLastLimitIds() {
    return lastLimitIds;
  }

  public final int getLimitType() {
    return limitType;
  }

  @org.jetbrains.annotations.NotNull
  public final String getPartPrivateIds() {
    return partPrivateIds;
  }

  @org.jetbrains.annotations.NotNull
  public final String getShieldIds() {
    return shieldIds;
  }

  public final void setLastLimit(int lastLimit) {
    this.lastLimit = lastLimit;
  }

  public final void setLastLimitIds(@org.jetbrains.annotations.NotNull String lastLimitIds) {
    Intrinsics.checkNotNullParameter(lastLimitIds, "<set-?>");
    this.lastLimitIds = lastLimitIds;
  }

  public final void setLimitType(int limitType) {
    this.limitType = limitType;
  }

  public final void setPartPrivateIds(@org.jetbrains.annotations.NotNull String partPrivateIds) {
    Intrinsics.checkNotNullParameter(partPrivateIds, "<set-?>");
    this.partPrivateIds = partPrivateIds;
  }

  public final void setShieldIds(@org.jetbrains.annotations.NotNull String shieldIds) {
    Intrinsics.checkNotNullParameter(shieldIds, "<set-?>");
    this.shieldIds = shieldIds;
  }
}
