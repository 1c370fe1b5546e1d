/*
 * Collects a withdrawal signing form and submits it through the info-submit presenter. The form
 * has name, ID number, phone, account, front and back ID photos, ID validity start and end dates,
 * and an agreement toggle. Text watchers, the date picker, the expiry option list, the agreement
 * toggle and each upload result all call updateSubmitButton, so the bind button is enabled only
 * while every text field, both photo URLs and both dates are non-empty and the agreement is
 * selected. Tapping an ID image opens a picker dialog and hands the saved file to the upload
 * presenter; showUploadUrl later stores the returned URL for that view. A WithdrawSignBean in the
 * extras prefills everything, and the caller receives RESULT_OK after a successful submit or
 * RESULT_CANCELED when backing out without one.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.mvp.FileUploadContract;
import app.mvp.InfoSubmitContract;

import app.presenter2.FileUploadPresenter;
import app.presenter2.InfoSubmitPresenter;

import app.binding.WithdrawSignBinding;

import app.image2.UrlManager;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ViewClicks;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.functions.Consumer;

/**
 * 提现签约界面
 */
public class WithdrawSignActivity extends BaseActivity<WithdrawSignBinding> implements Consumer<View>, TextWatcher, InfoSubmitContract.InfoSubmitView, FileUploadContract.View2 {
    /**
     * Created in initPage, so it is null before that runs. Its outcome comes back through
     * showSubmitError or showSubmitSuccess.
     */
    public InfoSubmitContract.InfoSubmitPresenter withdrawPresenter;

    /**
     * Created in initPage. Results come back through showUploadUrl, keyed by the id of the image
     * view that was tapped.
     */
    public FileUploadContract.Presenter uploadPresenter;

    /**
     * URL of the front ID photo, taken from an upload result or from the prefill bean. It is
     * passed through UrlManager.getImageUrl before loading, and while it is empty the bind button
     * stays disabled.
     */
    public String frontIdPhotoUrl;

    /**
     * URL of the back ID photo; it is filled and checked the same way as frontIdPhotoUrl.
     */
    public String backIdPhotoUrl;

    /**
     * Start date built as year-month-day with no zero padding, so March is written as 3, not 03.
     * It may also be copied verbatim from the prefill bean.
     */
    public String expiryStartDate;

    /**
     * Either a picker date in the same unpadded format or LONG_TERM_END_DATE when the long-term
     * option is chosen.
     */
    public String expiryEndDate;

    /**
     * Extras key under which the caller passes a WithdrawSignBean to open the page prefilled.
     */
    public static final String INTENT_DATA_KEY = "INTENT_DATA";

    /**
     * Tells onDateSelected which text view to fill. It must be set before the picker is shown,
     * because the picker is built once and shared by both date fields.
     */
    public int selectedDateViewId;

    /**
     * Built lazily on the first showDatePicker call and reused afterwards.
     */
    public TimePickerView datePicker;

    /**
     * 长期有效
     */
    public static final String LONG_TERM_END_DATE = "2099-12-31";
    /**
     * True once a submit succeeds or when the page was opened with an existing bean. While it is
     * false, onBackPressed reports RESULT_CANCELED.
     */
    public boolean bindSucceeded;

    @Override
    public WithdrawSignBinding createBinding() {
        return WithdrawSignBinding.inflate(getLayoutInflater());
    }

    /**
     * Writes the picked date into whichever field selectedDateViewId names. Any other id changes
     * nothing but still refreshes the button state.
     */
    public final void onDateSelected(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January, read as 0, is stored as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        switch (selectedDateViewId) {
            case R.id.tv_card_start_time:
                binding.tvCardStartTime.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                expiryStartDate = year + "-" + month + "-" + day;
                binding.tvCardStartTime.setText(expiryStartDate);
                break;
            case R.id.tv_card_end_time:
                binding.tvCardEndTime.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                expiryEndDate = year + "-" + month + "-" + day;
                binding.tvCardEndTime.setText(expiryEndDate);
                break;
        }
        // The date that was just set may be the last missing piece, so the button is recomputed.
        updateSubmitButton();

    }

    /**
     * Builds the picker only once, with a date-only range from 50 years before today to 20 years
     * after. For a current year Y the range runs from Y-50 to Y+20 on today's month and day. Each
     * show resets the selection to today rather than keeping the previous pick.
     */
    public final void showDatePicker() {
        if (datePicker == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            int currentYear = selectedDate.get(Calendar.YEAR);
            int currentMonth = selectedDate.get(Calendar.MONTH);
            int currentDay = selectedDate.get(Calendar.DAY_OF_MONTH);
            startDate.set(currentYear - 50, currentMonth, currentDay);
            Calendar endDate = Calendar.getInstance();
            endDate.set(currentYear + 20, currentMonth, currentDay);
            int colorAccent = GuiHelper.getAppColor(R.color.c_text_main_color);
            // The listener reads selectedDateViewId at confirm time, so the single cached picker
            // can serve both the start and end fields.
            datePicker = new TimePickerBuilder(this, (date, v) -> {
                onDateSelected(date, v);
            }).setLabel(getString(R.string.text_years), getString(R.string.text_month), getString(R.string.text_day_1), getString(R.string.text_when), getString(R.string.text_points), getString(R.string.text_seconds_1))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.save))
                .setContentTextSize(18)
                .setTitleSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitColor(GuiHelper.getAppColor(R.color.c_242323))
                .setCancelColor(GuiHelper.getAppColor(R.color.c_242323))
                .setTextColorOut(GuiHelper.getAppColor(R.color.c_sub_title))
                .setCancelColor(GuiHelper.getAppColor(R.color.c_242323))
                .setDividerColor(GuiHelper.getAppColor(R.color.c_eeeeee))
                .setTitleBgColor(colorAccent)
                .setBgColor(colorAccent)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        }
        // Resets the wheels to today on every show, even when a date was picked before.
        Calendar now = Calendar.getInstance();
        datePicker.setDate(now);
        datePicker.show();
    }


    /**
     * Offers two options for the end date. Id 1 stores the long-term constant directly, and id 2
     * opens the date picker, which writes to the end field because accept set selectedDateViewId
     * before calling this.
     */
    public final void showExpiryOptions() {
        List<ListDialog.ListItem> extraItems = new ArrayList<>();
        extraItems.add(new ListDialog.ListItem(getString(R.string.text_forever), 1L));
        extraItems.add(new ListDialog.ListItem(getString(R.string.text_impermanence), 2L));
        new ListDialog(this, GuiHelper.getAppString(R.string.cancel), extraItems, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int itemViewIndex) {
                // The label shows the long-term text, but the stored value is the fixed
                // LONG_TERM_END_DATE string that gets submitted.
                if (item.id == 1L) {
                    binding.tvCardEndTime.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    binding.tvCardEndTime.setText(R.string.text_long_term);
                    expiryEndDate = LONG_TERM_END_DATE;
                    updateSubmitButton();
                } else if (item.id == 2) {
                    showDatePicker();
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }


    /**
     * Creates both presenters before registering clicks, since accept uses them. The text watchers
     * are attached before the prefill below, so setting text on the EditTexts triggers
     * afterTextChanged.
     */
    @Override
    public void initPage(Bundle savedInstanceState) {
        withdrawPresenter = new InfoSubmitPresenter(this);
        this.uploadPresenter = new FileUploadPresenter(this);
        ViewClicks.clicks(binding.tvAgree, this);
        ViewClicks.clicksWithDelay(binding.llAgree, this, 0);
        ViewClicks.clicks(binding.tvBindInfo, this);
        ViewClicks.clicks(binding.ivIdentityNational, this);
        ViewClicks.clicks(binding.ivIdentityPositive, this);
        ViewClicks.clicks(binding.tvCardStartTime, this);
        ViewClicks.clicks(binding.tvCardEndTime, this);
        binding.etName.addTextChangedListener(this);
        binding.etIdCard.addTextChangedListener(this);
        binding.etPhoneNum.addTextChangedListener(this);
        binding.etAplipyAccount.addTextChangedListener(this);
        // The photos, dates and agreement state are set before the EditTexts are filled. The
        // afterTextChanged calls fired by those setText calls therefore see complete data when
        // they recompute the button.
        Bundle args = navigator.getExtras();
        if (args != null) {
            WithdrawSignBean bean = (WithdrawSignBean) args.getSerializable(INTENT_DATA_KEY);
            if (bean != null) {
                // 当前页面有签约信息，说明界面是查看签约信息页面
                bindSucceeded = true;
                // Pre-selects the agreement so that a prefilled page passes the agreement check in
                // updateSubmitButton.
                binding.ivAgreeSelect.setSelected(true);
                if (!TextUtils.isEmpty(bean.infoPageUrl)) {
                    frontIdPhotoUrl = bean.infoPageUrl;
                    ImageUtil.loadBasic(binding.ivIdentityPositive, UrlManager.getImageUrl(frontIdPhotoUrl));
                }
                if (!TextUtils.isEmpty(bean.emblemPageUrl)) {
                    backIdPhotoUrl = bean.emblemPageUrl;
                    ImageUtil.loadBasic(binding.ivIdentityNational, UrlManager.getImageUrl(backIdPhotoUrl));
                }
                if (!TextUtils.isEmpty(bean.expiryStart)) {
                    expiryStartDate = bean.expiryStart;
                    binding.tvCardStartTime.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    binding.tvCardStartTime.setText(expiryStartDate);
                }
                if (!TextUtils.isEmpty(bean.expiryEnd)) {
                    expiryEndDate = bean.expiryEnd;
                    binding.tvCardEndTime.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    // Shows the long-term label instead of the raw constant when the stored end
                    // date equals LONG_TERM_END_DATE.
                    if (LONG_TERM_END_DATE.equals(bean.expiryEnd)) {
                        binding.tvCardEndTime.setText(R.string.text_long_term);
                    } else {
                        binding.tvCardEndTime.setText(expiryEndDate);
                    }
                }
                binding.etName.setText(bean.name);
                binding.etPhoneNum.setText(bean.bindMobile);
                binding.etAplipyAccount.setText(bean.account);
                binding.etIdCard.setText(bean.idNumber);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reports cancel only when neither a successful submit nor a prefilled bean has marked the
        // page as bound.
        if (!bindSucceeded) {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit to the four watched text fields re-evaluates whether the bind button may be
        // enabled.
        updateSubmitButton();
    }

    /**
     * Checks in order: the four text fields, then both photo URLs and both dates, then the
     * agreement toggle. The first empty value or an unselected agreement disables the button and
     * returns early.
     */
    public void updateSubmitButton() {
        if (TextUtils.isEmpty(binding.etName.getText().toString()) ||
            TextUtils.isEmpty(binding.etIdCard.getText().toString()) ||
            TextUtils.isEmpty(binding.etPhoneNum.getText().toString()) ||
            TextUtils.isEmpty(binding.etAplipyAccount.getText().toString())) {
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(frontIdPhotoUrl) ||
            TextUtils.isEmpty(backIdPhotoUrl) ||
            TextUtils.isEmpty(expiryEndDate) ||
            TextUtils.isEmpty(expiryStartDate)) {
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        if (!binding.ivAgreeSelect.isSelected()) {
            binding.tvBindInfo.setEnabled(false);
            return;
        }
        binding.tvBindInfo.setEnabled(true);
    }

    /**
     * Single click handler for every view registered in initPage, dispatched on the view id.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_agree:
                RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_withdraw_agree)));
                break;
            case R.id.ll_agree:
                // Flips the agreement state and recomputes the button, since the agreement is one
                // of its conditions.
                binding.ivAgreeSelect.setSelected(!binding.ivAgreeSelect.isSelected());
                updateSubmitButton();
                break;
            case R.id.tv_bind_info:
                // Only the length of the phone text is checked, so exactly 11 characters passes
                // whatever they are. The agreement and both photo URLs are then checked again
                // before anything is sent.
                if (binding.etPhoneNum.getText().toString().length() != 11) {
                    Toaster.show(getString(R.string.text_Cell_phones_don_fit_the_rules));
                    return;
                }
                if (!binding.ivAgreeSelect.isSelected()) {
                    Toaster.show(getString(R.string.text_Please_check_and_agree_first) + GuiHelper.getAppString(R.string.projectName) + getString(R.string.text_Withdrawal_agreement));
                    return;
                }
                if (TextUtils.isEmpty(frontIdPhotoUrl) || TextUtils.isEmpty(backIdPhotoUrl)) {
                    Toaster.show(getString(R.string.text_Please_upload_your_ID_photo));
                    return;
                }
                // The loading dialog stays up until showSubmitError or showSubmitSuccess dismisses
                // it.
                LoadingDialog.getInstance(this).show();
                withdrawPresenter.submitProfile(binding.etName.getText().toString(), binding.etIdCard.getText().toString(), binding.etPhoneNum.getText().toString(), "2",
                    binding.etAplipyAccount.getText().toString(), "5", frontIdPhotoUrl, backIdPhotoUrl, expiryStartDate, expiryEndDate);
                break;
            case R.id.iv_identity_national:
            case R.id.iv_identity_positive:
                // Picker configuration passed to the permission dialog; the anonymous listener
                // below receives the saved file or an error.
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(this);
                builder.addToBackStack = true;
                builder.requestMode = 160;
                builder.resultMode = 100;
                GuiHelper.showPermissionPickerDialog(this, new FragmentLauncher.ResultListener() {
                    @Override
                    public void onError(Throwable error) {
                        Toaster.show(error.getMessage());
                    }

                    @Override
                    public void onFileSaved(File file) {
                        // Shown while uploading; it is dismissed in showUploadUrl or
                        // showUploadProgress.
                        LoadingDialog.show(WithdrawSignActivity.this);
                        // Passes the tapped view's id so that showUploadUrl can later tell the
                        // front photo from the back.
                        uploadPresenter.onFileSelected(view.getId(), 10, file);
                    }
                }, builder);
                break;
            case R.id.tv_card_start_time:
                // Recorded before opening the picker so that onDateSelected writes to the start
                // field.
                selectedDateViewId = R.id.tv_card_start_time;
                showDatePicker();
                break;
            case R.id.tv_card_end_time:
                // The end field first offers long-term or a specific date; see showExpiryOptions.
                selectedDateViewId = R.id.tv_card_end_time;
                showExpiryOptions();
                break;
        }
    }

    @Override
    public void showUploadResult(int id, int resultId) {

    }

    @Override
    public void showUploadUrl(int viewId, String url) {
        // Only the front image id sets the front URL; any other id is treated as the back photo.
        if (viewId == R.id.iv_identity_positive) {
            frontIdPhotoUrl = url;
        } else {
            backIdPhotoUrl = url;
        }
        // Loads the uploaded image into the view whose id came back with the result, then
        // re-checks the button.
        ImageUtil.loadBasic((ImageView) findViewById(viewId), UrlManager.getImageUrl(url));
        updateSubmitButton();
        LoadingDialog.dismiss(this);
    }

    @Override
    public void showUploadProgress(int viewId, int progress) {
        // The int argument is handed to showRequestFailedToast, the same helper showSubmitError
        // uses for error codes.
        LoadingDialog.dismiss(this);
        GuiHelper.showRequestFailedToast(progress);
    }

    @Override
    public void showSubmitError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 60026：信息不匹配
        if (60026 != code) {
            GuiHelper.showRequestFailedToast(code);
        } else {
            Toaster.show(getString(R.string.text_Information_mismatch));
        }
    }

    @Override
    public void showSubmitSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        // Set before finishing so that the result stays RESULT_OK and no back press can replace it
        // with cancel.
        bindSucceeded = true;
        setResult(RESULT_OK);
        finish();
    }
}
