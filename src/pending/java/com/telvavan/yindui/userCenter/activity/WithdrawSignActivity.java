/*
 * Collects and submits the details for binding a withdrawal account: name, ID number, phone,
 * account, two ID-card photos, the card's validity start and end, and agreement to the withdrawal
 * terms. initData may prefill the form from a serialized WithdrawSignBean. Text edits, photo
 * uploads, date choices and the agreement toggle each call refreshSubmitState, which enables the
 * submit button only when every field is filled and the terms are accepted. Photos go through
 * uploadPresenter, which reports back with the tapped view's id so the right URL field is filled.
 * Submitting revalidates and calls bindPresenter; on success the activity returns RESULT_OK and
 * closes.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;
import utils.ImagePicker;
import utils.ResUtils;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityWithdrawSignBinding;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;

import androidx.annotation.Nullable;

import dialog.ConfirmDialog2;
import dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import contract.BindContract;
import contract.UploadContract;

import listener.ClickListener;

import helper.ImageUrlHelper;

import presenter.BindPresenterImpl;
import presenter.UploadPresenterImpl;

/**
 * The activity is its own click handler, text watcher and the view for both presenters, so all of
 * their callbacks land in the methods below.
 */
public class WithdrawSignActivity extends BaseActivity<ActivityWithdrawSignBinding> implements ClickListener<View>, TextWatcher, BindContract.BindView, UploadContract.UploadView {
    // End date stored for an ID card that never expires
    public static final String EXPIRY_LONG_TERM = "2099-12-31";
    /**
     * Bundle key under which callers pass a WithdrawSignBean to prefill the form.
     */
    public static final String INTENT_DATA_KEY = "INTENT_DATA";
    public BindContract.BindPresenter bindPresenter;
    public UploadContract.UploadPresenter uploadPresenter;
    /**
     * Server URL of the uploaded photo shown in iv_identity_positive; empty until prefilled or
     * uploaded, and submit is refused while it or emblemPageUrl is empty.
     */
    public String infoPageUrl;
    public String emblemPageUrl;
    /**
     * View id of the date field that the next date-picker confirmation writes to; it must be set
     * before openDatePicker is called, because the picker is shared by both fields.
     */
    public int pendingDateField;
    public String expiryStart;
    /**
     * Either a picked date or EXPIRY_LONG_TERM when the permanent option was chosen.
     */
    public String expiryEnd;
    /**
     * True once the form was prefilled or a bind succeeded; onBackPressed uses it to decide
     * whether to set RESULT_CANCELED.
     */
    public boolean hasExistingData;

    /**
     * Built lazily on first use and then reused, so its date range is fixed at first opening.
     */
    public com.bigkoo.pickerview.view.TimePickerView datePicker;

    @Override
    public ActivityWithdrawSignBinding createBinding() {
        return ActivityWithdrawSignBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindPresenter = new BindPresenterImpl(this);
        uploadPresenter = new UploadPresenterImpl(this);
        ViewClickBinder.bindClick(binding.tvAgree, this);
        ViewClickBinder.bindClickWithInterval(binding.llAgree, this, 0);
        ViewClickBinder.bindClick(binding.tvBindInfo, this);
        ViewClickBinder.bindClick(binding.ivIdentityNational, this);
        ViewClickBinder.bindClick(binding.ivIdentityPositive, this);
        ViewClickBinder.bindClick(binding.tvCardStartTime, this);
        ViewClickBinder.bindClick(binding.tvCardEndTime, this);
        binding.etName.addTextChangedListener(this);
        binding.etIdCard.addTextChangedListener(this);
        binding.etPhoneNum.addTextChangedListener(this);
        binding.etAplipyAccount.addTextChangedListener(this);
        // Without extras or a bean every field starts empty and the agreement is unticked.
        Bundle bundle = activityHelper.getIntentExtras();
        if (bundle != null) {
            WithdrawSignBean withdrawSignBean = (WithdrawSignBean) bundle.getSerializable(INTENT_DATA_KEY);
            if (withdrawSignBean != null) {
                hasExistingData = true;
                // A prefilled form counts as already accepted, so the agreement box starts ticked.
                binding.ivAgreeSelect.setSelected(true);
                if (!TextUtils.isEmpty(withdrawSignBean.infoPageUrl)) {
                    infoPageUrl = withdrawSignBean.infoPageUrl;
                    ImageLoader.load(binding.ivIdentityPositive, ImageUrlHelper.getImageUrl(infoPageUrl));
                }
                if (!TextUtils.isEmpty(withdrawSignBean.emblemPageUrl)) {
                    emblemPageUrl = withdrawSignBean.emblemPageUrl;
                    ImageLoader.load(binding.ivIdentityNational, ImageUrlHelper.getImageUrl(emblemPageUrl));
                }
                if (!TextUtils.isEmpty(withdrawSignBean.expiryStart)) {
                    expiryStart = withdrawSignBean.expiryStart;
                    binding.tvCardStartTime.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                    binding.tvCardStartTime.setText(expiryStart);
                }
                if (!TextUtils.isEmpty(withdrawSignBean.expiryEnd)) {
                    expiryEnd = withdrawSignBean.expiryEnd;
                    binding.tvCardEndTime.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                    // The long-term sentinel is shown as a label instead of the raw date, matching
                    // what showExpiryEndOptions displays.
                    if (EXPIRY_LONG_TERM.equals(withdrawSignBean.expiryEnd)) {
                        binding.tvCardEndTime.setText("长期");
                    } else {
                        binding.tvCardEndTime.setText(expiryEnd);
                    }
                }
                // These setText calls fire afterTextChanged, so refreshSubmitState runs here once
                // the URLs and dates above are already set.
                binding.etName.setText(withdrawSignBean.name);
                binding.etPhoneNum.setText(withdrawSignBean.bindMobile);
                binding.etAplipyAccount.setText(withdrawSignBean.account);
                binding.etIdCard.setText(withdrawSignBean.idNumber);
            }
        }
    }


    @Override
    public void onClick(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_agree:
                // Opens the agreement page whose address is built from a string resource.
                UserInfoNavigator.openUrl(this, ImageUrlHelper.getUrl(ResUtils.getString(R.string.key_withdraw_agree)));
                break;
            case R.id.ll_agree:
                // Toggles the tick and rechecks the button, since agreement is one of the submit
                // conditions.
                binding.ivAgreeSelect.setSelected(!binding.ivAgreeSelect.isSelected());
                refreshSubmitState();
                break;
            case R.id.tv_bind_info:
                // Only the length is checked here: the phone text must be exactly 11 characters.
                if (binding.etPhoneNum.getText().toString().length() != 11) {
                    ToastUtil.show("手机不符合规则，请检查");
                    return;
                }
                if (!binding.ivAgreeSelect.isSelected()) {
                    ToastUtil.show("请先查看并同意《" + ResUtils.getString(R.string.projectName) + "提现协议》");
                    return;
                }
                if (TextUtils.isEmpty(infoPageUrl) || TextUtils.isEmpty(emblemPageUrl)) {
                    ToastUtil.show("请上传身份证照片");
                    return;
                }
                // The loading dialog stays up until onBindSuccess or onBindError dismisses it.
                LoadingDialog.from(this).show();
                // The expiry dates may still be null here, because this handler checks only the
                // phone, the agreement and the two photo URLs; the literal "2" and "5" arguments
                // are passed unchanged.
                bindPresenter.bindWithdrawInfo(binding.etName.getText().toString(), binding.etIdCard.getText().toString(),
                        binding.etPhoneNum.getText().toString(), "2", binding.etAplipyAccount.getText().toString(), "5", infoPageUrl, emblemPageUrl, expiryStart, expiryEnd);
                break;
            case R.id.iv_identity_national:
            // Both photo slots share one flow; the tapped view's id travels with the upload and
            // decides which URL field is set.
            case R.id.iv_identity_positive: {
                ImagePicker.Builder builder = ImagePicker.Builder.with(this);
                // Crops to a 160 by 100 frame, an 8:5 aspect ratio.
                builder.crop = true;
                builder.cropWidth = 160;
                builder.cropHeight = 100;
                builder.permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE");
                builder.build().start(new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onSuccess(File file) {
                        LoadingDialog.showLoading(WithdrawSignActivity.this);
                        // The loading dialog opened here is closed in onUploadSuccess or
                        // onUploadError.
                        uploadPresenter.upload(v.getId(), 10, file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
                break;
            }
            case R.id.tv_card_start_time:
                pendingDateField = R.id.tv_card_start_time;
                openDatePicker();
                break;
            case R.id.tv_card_end_time:
                pendingDateField = R.id.tv_card_end_time;
                // The end date first asks for permanent or not; only the non-permanent choice
                // reaches the date picker, which still writes to the end field because
                // pendingDateField was set just above.
                showExpiryEndOptions();
                break;
        }
    }

    private void openDatePicker() {
        if (datePicker == null) {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The range runs from 50 years before today to 20 years after, on the same month and
            // day.
            int y = end.get(Calendar.YEAR);
            int m = end.get(Calendar.MONTH);
            int d = end.get(Calendar.DAY_OF_MONTH);
            start.set(y - 50, m, d);
            end.set(y + 20, m, d);
            int textColorCenter = ResUtils.getColor(R.color.c_text_main_color);
            // The centre colour falls back to white when ResUtils reports that the main text
            // colour is not in use; it is then used for the title and the background.
            if (!ResUtils.useMainTextColor()) {
                textColorCenter = ResUtils.getColor(R.color.c_ffffff);
            }
            datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int yy = calendar.get(Calendar.YEAR);
                // Calendar months count from zero, so one is added; month index 2 becomes 3 and is
                // written as "3" with no leading zero, as is the day.
                int mm = calendar.get(Calendar.MONTH) + 1;
                int dd = calendar.get(Calendar.DAY_OF_MONTH);
                switch (pendingDateField) {
                    case R.id.tv_card_start_time:
                        binding.tvCardStartTime.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                        expiryStart = yy + "-" + mm + "-" + dd;
                        binding.tvCardStartTime.setText(expiryStart);
                        break;
                    case R.id.tv_card_end_time:
                        binding.tvCardEndTime.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                        expiryEnd = yy + "-" + mm + "-" + dd;
                        binding.tvCardEndTime.setText(expiryEnd);
                        break;
                    default:
                        break;
                }
                // Rechecked after every pick because both dates are submit conditions.
                refreshSubmitState();
            }).setLabel("年", "月", "日", "时", "分", "秒")
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.save))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(ResUtils.getColor(R.color.c_242323))
                    .setCancelColor(ResUtils.getColor(R.color.c_242323))
                    .setTextColorOut(ResUtils.getColor(R.color.c_sub_title))
                    .setCancelColor(ResUtils.getColor(R.color.c_242323))
                    .setDividerColor(ResUtils.getColor(R.color.c_eeeeee))
                    .setTitleBgColor(textColorCenter)
                    .setBgColor(textColorCenter)
                    .setRangDate(start, end)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }
        // Each opening resets the wheel to today rather than to the last value picked.
        Calendar calendar = Calendar.getInstance();
        datePicker.setDate(calendar);
        datePicker.show();
    }

    private void showExpiryEndOptions() {
        List<ConfirmDialog2.ConfirmDialog> options = new ArrayList<>();
        options.add(new ConfirmDialog2.ConfirmDialog("永久", 1L));
        options.add(new ConfirmDialog2.ConfirmDialog("非永久", 2L));
        new ConfirmDialog2(this, ResUtils.getString(R.string.cancel), options, new ConfirmDialog2.ConfirmDialogListener() {
            @Override
            public void onItemSelected(ConfirmDialog2.ConfirmDialog option, int position) {
                // The long values 1 and 2 only tell the two options apart; the first stores the
                // long-term sentinel without opening the picker.
                if (option.value == 1L) {
                    binding.tvCardEndTime.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                    binding.tvCardEndTime.setText("长期");
                    expiryEnd = EXPIRY_LONG_TERM;
                    refreshSubmitState();
                } else if (option.value == 2L) {
                    openDatePicker();
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Enables submit only when all four text fields are non-empty, both photo URLs and both dates
     * are set, and the agreement is ticked; any failing condition disables it, so the button
     * always reflects the current form state.
     */
    public void refreshSubmitState() {
        if (!TextUtils.isEmpty(binding.etName.getText().toString())
                && !TextUtils.isEmpty(binding.etIdCard.getText().toString())
                && !TextUtils.isEmpty(binding.etPhoneNum.getText().toString())
                && !TextUtils.isEmpty(binding.etAplipyAccount.getText().toString())) {
            if (TextUtils.isEmpty(infoPageUrl) || TextUtils.isEmpty(emblemPageUrl)
                    || TextUtils.isEmpty(expiryEnd) || TextUtils.isEmpty(expiryStart)) {
                binding.tvBindInfo.setEnabled(false);
                return;
            }
            if (!binding.ivAgreeSelect.isSelected()) {
                binding.tvBindInfo.setEnabled(false);
            } else {
                binding.tvBindInfo.setEnabled(true);
            }
        } else {
            binding.tvBindInfo.setEnabled(false);
        }
    }

    @Override
    public void onBindSuccess() {
        // Closes the dialog opened when submit was pressed.
        LoadingDialog.from(this).dismiss();
        hasExistingData = true;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBindError(int code) {
        LoadingDialog.from(this).dismiss();
        // Code 60026 gets its own mismatch message; every other code goes to the shared error
        // handler.
        if (code == 60026) {
            ToastUtil.show("信息不匹配，请检查后重试");
        } else {
            ResUtils.showError(code);
        }
    }


    @Override
    public void onUploadSuccess(int viewId, String url) {
        // Any id other than the positive slot is treated as the national-emblem slot.
        if (viewId == R.id.iv_identity_positive) {
            infoPageUrl = url;
        } else {
            emblemPageUrl = url;
        }
        // Reloads the tapped image view from the new URL, found again by the id passed to the
        // upload.
        ImageLoader.load((ImageView) findViewById(viewId), ImageUrlHelper.getImageUrl(url));
        refreshSubmitState();
        LoadingDialog.closeLoading(WithdrawSignActivity.this);
    }

    @Override
    public void onUploadError(int viewId, int code) {
        // Closes the loading dialog and shows the error, leaving the stored URL and the image
        // unchanged.
        LoadingDialog.closeLoading(WithdrawSignActivity.this);
        ResUtils.showError(code);
    }

    @Override
    public void onUploadProgress(int viewId, int progress) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the four watched fields rechecks the submit button.
        refreshSubmitState();
    }

    @Override
    public void onBackPressed() {
        // Only a form opened without prefill data sets RESULT_CANCELED here; a prefilled form
        // leaves the result as it already stands.
        if (!hasExistingData) {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }
}
