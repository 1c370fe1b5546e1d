/*
 * Centered dialog where the user types a nickname and can pick one label from each of two label
 * groups, then saves through UserSettingsPresenter. bindListeners creates the presenter, wires the
 * clicks, preselects labels the user already has and builds both chip rows. Confirm leads to
 * submitNickname, which shows a loading indicator and asks the presenter to save; the presenter
 * answers through showSaveSuccess or showSaveError. The close button, the clear button and a
 * successful save each notify the optional NicknameCallback before dismissing.
 */
package app.dialog2;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.binding.DialogNicknameBinding;
import app.gift2.PersonalLabelManager;
import app.mvp.LoginContract2;
import app.presenter2.UserSettingsPresenter;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class NicknameDialog extends BaseDialog<DialogNicknameBinding> implements Consumer<View>, LoginContract2.View2 {

    /**
     * Created in bindListeners, so it is null until the dialog has bound its views.
     */
    public UserSettingsPresenter presenter;
    /**
     * Chosen chip from the first label group, matched by reference against that group's children;
     * null means none is chosen.
     */
    public PersonalLabelItemBean selectedLabel;
    /**
     * Chosen chip from the second label group, kept and matched the same way as selectedLabel.
     */
    public PersonalLabelItemBean selectedCategory;
    /**
     * Optional; every call to it is null-checked.
     */
    public NicknameCallback callback;

    public NicknameDialog(@NonNull Context context) {
        super(context);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 更新确认按钮状态
     */
    private void updateConfirmState() {
        if (!TextUtils.isEmpty(binding.etNickname.getText().toString())) {
            binding.tvConfirm.setSelected(true);
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setSelected(false);
        }
    }

    @Override
    public void onOutsideClick(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etNickname.getWindowToken(), 0);
        }
        super.onOutsideClick(v);
    }

    @Override
    public void showSaveError(ApiException e) {
        // Every save attempt ends here or in showSaveSuccess, and both dismiss the loading
        // indicator shown by submitNickname.
        LoadingDialog.dismiss(getOwnerActivity());
        // Codes 20009 and 20073 map to their own string resources, 605 is handed to BanNotice, and
        // any other code falls back to the generic request-failed toast with that code.
        switch (e.getCode()) {
            case 20009:
                Toaster.show(R.string.nick_name_contain_key);
                break;
            case 20073:
                Toaster.show(GuiHelper.getAppString(R.string.text_nickname_taken));
                break;
            case 605:
                // 处理封禁通知
                BanNotice.INSTANCE.showBanToast(e);
                break;
            default:
                GuiHelper.showRequestFailedToast(e.getCode());
                break;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Close and clear behave the same. A tap on rlFather only drops focus and hides the
        // keyboard, leaving the dialog open.
        switch (view.getId()) {
            case R.id.ivClose:
                if (callback != null) {
                    callback.onComplete();
                }
                dismiss();
                break;
            case R.id.rlFather:
                binding.etNickname.clearFocus();
                KeyboardUtils.hideKeyboard(binding.etNickname);
                break;
            case R.id.tv_clear:
                if (callback != null) {
                    callback.onComplete();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // isEmpty only rejects zero-length text, so a nickname made only of spaces still
                // goes to submitNickname.
                if (TextUtils.isEmpty(binding.etNickname.getText().toString())) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_fill_in_the_nickname));
                    return;
                }

                submitNickname();
                break;
        }
    }

    @Override
    public void bindListeners() {
        // A touch outside cancels the dialog, and onOutsideClick hides the keyboard first.
        setCanceledOnTouchOutside(true);
        presenter = new UserSettingsPresenter(this);

        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.tvClear, this);
        ViewClicks.clicks(binding.ivClose, this);

        ViewClicks.clicks(binding.rlFather, this);


        binding.etNickname.requestFocus();
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The user's current labels preselect one chip per group. The selection is set before each
        // refresh so the rows are first drawn with it; when no match is found, the field keeps its
        // earlier value.
        final PersonalLabelItemBean bean =
                PersonalLabelManager.getInstance().getFirstType1Label(UserSession.getInstance().getUser().labels);
        if (bean != null) {
            selectedLabel = bean;
        }
        refreshLabels();
        PersonalLabelItemBean categoryBean =
                PersonalLabelManager.getInstance().getFirstType2Label(UserSession.getInstance().getUser().labels);

        if (categoryBean != null) {
            selectedCategory = categoryBean;
        }
        refreshCategories();

    }

    @Override
    public DialogNicknameBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogNicknameBinding.inflate(inflater, root, false);
    }

    /**
     * Rebuilds the whole first-group row from scratch. A chip click toggles selectedLabel and
     * rebuilds the row, so at most one chip is selected. Matching uses ==, so a preselected bean
     * shows as selected only if it is the same object as a child of this group. If the group is
     * missing, the row stays empty.
     */
    public final void refreshLabels() {
        binding.labelLayout.removeAllViews();
        final PersonalLabelItemBean bean =
                PersonalLabelManager.getInstance().getType1Label();
        if (bean != null) {

            for (PersonalLabelItemBean label : bean.childrenList
            ) {
                View view = View.inflate(getContext(), R.layout.view_yonghu_label, null);
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(p);

                TextView mTvLabel = (TextView) view.findViewById(R.id.tv_label);

                ShapeBuilder selectorBuilder = ShapeBuilder.newBuilder().setCornerRadius(12);
                selectorBuilder.setSolidColor(R.color.c_1affffff).buildNormalDrawable();
                selectorBuilder.setSolidColor(R.color.c_00ac2f).buildPressedDrawable();
                selectorBuilder.buildSelector(view);

                mTvLabel.setText(label.labelName);
                if (selectedLabel == label) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }

                // A delay of 0 is passed, and each click handler keeps its own label through the
                // loop variable.
                ViewClicks.clicksWithDelay(view, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedLabel == label) {
                            selectedLabel = null;
                            refreshLabels();
                        } else {
                            selectedLabel = label;
                            refreshLabels();
                        }
                        updateConfirmState();
                    }
                }, 0);
                binding.labelLayout.addView(view);
            }
        }
    }

    /**
     * Same toggle-and-rebuild scheme as refreshLabels, for the second group, with every chip fixed
     * at 50dp wide instead of wrapping its text.
     */
    public final void refreshCategories() {
        binding.categoryLayout.removeAllViews();
        final PersonalLabelItemBean bean =
                PersonalLabelManager.getInstance().getType2Label();
        if (bean != null) {

            for (PersonalLabelItemBean label : bean.childrenList
            ) {
                View view = View.inflate(getContext(), R.layout.view_yonghu_label, null);
                TextView mTvLabel = (TextView) view.findViewById(R.id.tv_label);

                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                        ScreenUtils.dp2pxSystem(50),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(p);

                ShapeBuilder selectorBuilder = ShapeBuilder.newBuilder().setCornerRadius(12);
                selectorBuilder.setSolidColor(R.color.c_1affffff).buildNormalDrawable();
                selectorBuilder.setSolidColor(R.color.c_00ac2f).buildPressedDrawable();
                selectorBuilder.buildSelector(view);

                mTvLabel.setText(label.labelName);
                if (selectedCategory == label) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }

                ViewClicks.clicksWithDelay(view, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedCategory == label) {
                            selectedCategory = null;
                            refreshCategories();
                        } else {
                            selectedCategory = label;
                            refreshCategories();
                        }
                        updateConfirmState();
                    }
                }, 0);

                binding.categoryLayout.addView(view);
            }
        }
    }


    /**
     * 提交昵称
     */
    public final void submitNickname() {
        try {
            UserInfo userInfo = UserInfo.buildSelf();
            userInfo.setNickName(binding.etNickname.getText().toString());
            if (selectedLabel != null)
                userInfo.putlabelsValue(selectedLabel.dataId+"");
            LoadingDialog.show(getOwnerActivity());
            presenter.saveUserInfo(userInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Called when the dialog closes through the close button, the clear button or a successful
     * save; an outside-touch cancel does not call it.
     */
    public interface NicknameCallback {
        void onComplete();
    }

    public void setCallback(NicknameCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showSaveSuccess() {
        LoadingDialog.dismiss(getOwnerActivity());
        Toaster.show(GuiHelper.getAppString(R.string.commit_success));
        if (callback != null) {
            callback.onComplete();
        }
        dismiss();
    }

}
