/*
 * Runs the screen where the signed-in user edits their own profile. A working copy of the profile
 * is built from the session, and each row fills from that copy. Tapping a row opens a picker or a
 * child screen, and the result is written back into the copy. After every change bindUserInfo
 * redraws all rows, recomputes the completion percentage and updates the modified flag; that flag
 * enables the toolbar submit action and makes back press ask before leaving. Submit hands the copy
 * to the settings presenter, and the screen closes with RESULT_OK on success. A separate path
 * uploads a picked photo, with progress, failure and the returned order number reported through
 * the OrderActionView callbacks, while event-bus posts refresh the avatar, nickname, description
 * or whole form.
 */
package app.userdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.EditUserInfoBinding;
import app.gift2.PersonalLabelManager;
import app.image2.UrlManager;
import app.message.bean.HandleStatusMessage;
import app.mvp.AuthContract;
import app.mvp.LoginContract2;
import app.mvp.OrderActionContract;
import app.mvp2.BaseFragment;
import app.presenter2.FileUploadPresenter2;
import app.presenter2.UserSettingsPresenter;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.TimeUtils;
import app.util.ViewClicks;

import org.greenrobot.eventbus.Subscribe;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.telvavan.yindui.userCenter.activity.CitySelectActivityGui;
import com.brarito.guigui.userCenter.activity.EditDescActivity;
import com.brarito.guigui.userCenter.activity.EditFriendPurposeActivity;
import com.brarito.guigui.userCenter.activity.EditNameActivity;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.LikePersonalityActivity;
import com.brarito.guigui.userCenter.activity.PersonalityCharacteristicsActivity;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.hjq.toast.Toaster;

import dialog.ConfirmDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;

import event.HeadPicChangeEvent;
import app.event.RefreshUserEvent;

import functions.ClickConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import plugin.loader.PluginLoader;

/**
 * Acts as the view for the profile-save, file-upload and auth presenters and as the host
 * activity's back-press handler; every row click arrives at accept, which dispatches on the view
 * id.
 */
public class EditUserInfoFragment extends BaseFragment<EditUserInfoBinding> implements ClickConsumer<View>, LoginContract2.View2, OrderActionContract.OrderActionView, AuthContract.AuthView, EditUserInfoActivity.BackPressHandler {

    /**
     * Saves the edited profile; it answers through showSaveSuccess or showSaveError.
     */
    private LoginContract2.Presenter userInfoPresenter;
    /**
     * Working copy of the profile, built from the session in initView. Every editor writes here,
     * updateModifiedFlag compares it field by field with the session's User, and submit sends it
     * as is.
     */
    private UserInfo userInfo;
    /**
     * 资料是否有修改
     */
    private boolean modified;
    /**
     * Birth date parts used to open the date picker, with the month 1-based; they keep the default
     * 2000/1/25 until a birthday greater than zero is bound.
     */
    private int birthYear = DEFAULT_YEAR;
    private int birthMonth = DEFAULT_MONTH;
    private int birthDay = DEFAULT_DAY;
    /**
     * Text form of the birthday; bindUserInfo overwrites it with the date-pattern text whenever
     * the birthday is positive.
     */
    private String birthdayText;

    /**
     * Built lazily on the first birthday tap and reused afterwards, so the select listener passed
     * on that first build stays in effect.
     */
    private TimePickerView timePicker;
    /**
     * Rebuilt on every showOptionsPicker call; kept in a field so the custom Save button in its
     * layout can call returnData and dismiss on it.
     */
    private OptionsPickerView<String> optionsPicker;

    /**
     * Uploads the avatar photo; its progress, failure and finished order number arrive through
     * showOrderStatus, showOrderError and showOrderNo.
     */
    private OrderActionContract.OrderActionPresenter picPresenter;
    /**
     * Both the avatar row and the retry overlay set this to 1, and each upload callback does its
     * work only when it equals 1.
     */
    private int uploadState;//表示正在上传第几个图
    /**
     * Created on the first saved file and reused, so the retry menu can resend the same path.
     */
    private PicListBean currentPic;//当前正在上传的图
    /**
     * Read and shrunk by showAuthState by index; nothing in this class adds entries.
     */
    private List<PicListBean> picList = new ArrayList<>();//图片列表

    /**
     * Starting values for birthYear, birthMonth and birthDay, also the date the picker opens on
     * when no birthday is set.
     */
    public static final int DEFAULT_YEAR = 2000;
    public static final int DEFAULT_MONTH = 1;
    public static final int DEFAULT_DAY = 25;

    /**
     * Callback from showLabelPicker with the label bean behind the chosen wheel entry.
     */
    public interface LabelSelectListener {
        void onSelected(PersonalLabelItemBean bean);
    }

    /**
     * 数据初始化
     */
    @Override
    public void initView() {
        registerBus();
        // Must run before bindUserInfo below, which finishes the activity when the copy is null.
        userInfo = UserInfo.buildSelf();
        // The submit action starts disabled (next lines) and is enabled only by isModified once a
        // difference from the session user is found.
        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.submit), new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                submit();
            }
        });
        binding.toolbar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
        binding.toolbar.setMenuEnable(false);

        // Both presenters receive this fragment as their view, so their results come back to the
        // callback methods further down.
        userInfoPresenter = new UserSettingsPresenter(this);
        picPresenter = new FileUploadPresenter2(this);
        // Every row uses this fragment as its click consumer; accept tells them apart by view id.
        ViewClicks.clicks(binding.rlUserPic, this);
        ViewClicks.clicks(binding.flPicError, this);
        ViewClicks.clicks(binding.rlNickName, this);
        ViewClicks.clicks(binding.rlBirthday, this);
        ViewClicks.clicks(binding.rlCity, this);
        ViewClicks.clicks(binding.rlDesc, this);
        ViewClicks.clicks(binding.rlLikePersonalityCharacteristics, this);
        ViewClicks.clicks(binding.rlLikeBodyShape, this);
        ViewClicks.clicks(binding.rlHobby, this);
        ViewClicks.clicks(binding.rlPersonalityCharacteristics, this);
        ViewClicks.clicks(binding.rlBloodType, this);
        ViewClicks.clicks(binding.rlFigure, this);
        ViewClicks.clicks(binding.rlEmotionalState, this);
        ViewClicks.clicks(binding.rlRole, this);
        ViewClicks.clicks(binding.rlShapeSelf, this);
        ViewClicks.clicks(binding.rlFriendPurpose, this);
        ViewClicks.clicks(binding.rlDerailmentState, this);

        // With an unchanged copy, the updateModifiedFlag call inside finds no difference and the
        // submit action stays disabled.
        bindUserInfo();
        loadAvatar();
    }

    /**
     * Reads the head picture from the session user, not from the working copy. An empty value
     * loads the default oval placeholder; otherwise the stored value is turned into a full URL by
     * UrlManager, with the same placeholder.
     */
    private void loadAvatar() {
        String headPic = UserSession.getInstance().getUser().getHeadPic();
        if (TextUtils.isEmpty(headPic)) {
            ImageUtil.loadDefault(binding.ivHeadPic, R.mipmap.ic_pic_default_oval);
        } else {
            ImageUtil.loadUrl(binding.ivHeadPic, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);

        }
    }


    /**
     * Only events whose type is 3 are handled: the completion text is recomputed and the avatar
     * reloaded from the session user's head picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadPicChangeEvent event) {
        if (event.type == 3) {
            updateCompletion();
            ImageUtil.loadUrl(binding.ivHeadPic, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
        }
    }

    /**
     * Builds a fresh UserInfo from the session instead of using the working copy, and refreshes
     * only the nickname and description rows; the working copy and other rows stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HandleStatusMessage msg) {
        UserInfo userInfo = UserInfo.buildSelf();
        if (userInfo != null) {
            binding.tvNickName.setText(userInfo.getNickName());
            showDesc(userInfo);
        }
    }

    /**
     * Redraws every row from the current working copy; the copy is not rebuilt from the session
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent event) {
        bindUserInfo();
    }

    private void showDesc(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.userDesc2)) {
            binding.tvDesc.setText("");
        } else {
            // Any parse or JSON error is swallowed, so tvDesc keeps whatever text it showed
            // before; only an empty userDesc2 clears it.
            try {
                SpannableStringBuilder sp = new SpannableStringBuilder();
                JSONArray jsonArray = new JSONArray(userInfo.userDesc2);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int type = jsonObject.getInt("type");
                    if (type == 1) {
                        sp.append(jsonObject.getString("tempText"));
                    } else {
                        // The start index is taken before appending, so the span covers the "@",
                        // the name and the trailing space.
                        int startIndex = sp.length();
                        sp.append("@");
                        sp.append(jsonObject.getString("tempText"));
                        sp.append(" ");
                        ForegroundColorSpan foregroundColorSpan =
                                new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color));
                        // INCLUSIVE_EXCLUSIVE keeps text appended later at the span's end, such as
                        // the next plain segment, out of the color.
                        sp.setSpan(foregroundColorSpan, startIndex, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                binding.tvDesc.setText(sp);
            } catch (Throwable throwable) {

            }
        }
    }


    /**
     * 处理各资料项的点击
     */
    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            //头像区域
            case R.id.rl_user_pic: {
                // Set before the picker opens so that onFileSaved and the later upload callbacks
                // act on this upload.
                uploadState = 1;
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity());
                builder.keepState = true;
                // Shows the permission and image-source dialog; errors are toasted with the
                // throwable's message, and a saved file starts the upload.
                GuiHelper.showPermissionPickerDialog(getContext(), new FragmentLauncher.ResultListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Toaster.show(throwable.getMessage());
                    }

                    @Override
                    public void onFileSaved(File file) {
                        PicListBean picListBean = new PicListBean();
                        picListBean.filePath = file.getPath();
                        picListBean.uploadStatus = 102;
                        if (uploadState == 1) {
                            binding.tvPicProgress.setVisibility(View.VISIBLE);
                            binding.tvPicProgress.setText("0%");
                            // currentPic is created only on the first saved file; later uploads
                            // overwrite its path and reset its progress.
                            if (currentPic == null) {
                                currentPic = new PicListBean();
                            }
                            currentPic.filePath = file.getPath();
                            currentPic.progress = 0;
                            // The progress label is reset to "0%" before the upload starts;
                            // progress then arrives in showOrderStatus.
                            picPresenter.submitOrderProof(1, file);
                        }
                    }
                }, builder);
            }
            break;

            //图片上传失败重传
            case R.id.fl_pic_error: {
                // The state must be 1 again because the retry path in showPicErrorMenu only
                // resends when it is.
                uploadState = 1;
                showPicErrorMenu(0);
                break;
            }

            //昵称
            case R.id.rl_nick_name: {
                Bundle bundle = new Bundle();
                // The current nickname goes out under the same key the result is read back from.
                bundle.putString("EditNameActivityGui_DATA_USER_NAME", binding.tvNickName.getText().toString());
                FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build().launchWithSave(EditNameActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String nickName = result.getStringExtra("EditNameActivityGui_DATA_USER_NAME");
                        // The copy is updated and redrawn; bindUserInfo then flags the form
                        // modified if the name differs from the session user.
                        userInfo.setNickName(nickName);
                        bindUserInfo();
                    }
                });
            }
            break;

            //简介
            case R.id.rl_desc: {
                Bundle bundle = new Bundle();
                // Passes the plain text of the rendered description, so span colors are not
                // carried to the editor.
                bundle.putString("DATA_USER_DESC", binding.tvDesc.getText().toString());
                FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build().launchWithSave(EditDescActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String userDesc = result.getStringExtra("DATA_USER_DESC");
                        // The returned description is trimmed before being stored in the copy.
                        userInfo.setUserDesc(userDesc.trim());
                        bindUserInfo();
                    }
                });
            }
            break;

            //生日
            case R.id.rl_birthday: {
                showBirthdayPicker(new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelected(Date date, View v) {
                        final Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // Calendar.MONTH is zero-based, hence the +1 to keep birthMonth 1-based
                        // like the picker setup expects.
                        birthYear = c.get(Calendar.YEAR);
                        birthMonth = c.get(Calendar.MONTH) + 1;
                        birthDay = c.get(Calendar.DAY_OF_MONTH);
                        //MONTH是从0开始的
                        birthdayText = birthDay + "/" + birthMonth + "/" + birthYear;
                        // The birthday is stored as epoch milliseconds; bindUserInfo then
                        // reformats birthdayText with the app date pattern and re-parses the
                        // parts, replacing the day/month/year text built just above.
                        userInfo.setBirthday(date.getTime());
                        bindUserInfo();
                    }
                });
            }
            break;

            //角色
            case R.id.rl_role: {
                // Reads the type-1 label group; a null group means label data is not available,
                // and a toast is shown instead of the picker.
                PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getType1Label();
                if (bean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_error));
                } else {
                    int selectIndex = 0;
                    PersonalLabelItemBean firstType1Label = PersonalLabelManager.getInstance().getFirstType1Label(userInfo.getLabels());
                    // indexOf returns -1 when the user has no label of this group or it is not
                    // among the children; that value is passed on as the preselected index.
                    selectIndex = bean.childrenList.indexOf(firstType1Label);
                    showLabelPicker(getString(R.string.text_role), bean.childrenList, new LabelSelectListener() {
                        @Override
                        public void onSelected(PersonalLabelItemBean bean) {
                            // Type-1 labels are cleared before the chosen id is added, then the
                            // form is redrawn.
                            userInfo.clearType(1);
                            userInfo.putlabelsValue(bean.dataId + "");
                            bindUserInfo();
                        }
                    }, selectIndex);
                }
            }
            break;

            //情绪状态
            case R.id.rl_emotional_state: {
                // Same flow as the role row, using label group 5; the local named firstType1Label
                // holds this group's current label.
                PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getType5Label();
                if (bean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_error));
                } else {
                    int selectIndex = 0;
                    PersonalLabelItemBean firstType1Label = PersonalLabelManager.getInstance().getFirstType5Label(userInfo.getLabels());
                    selectIndex = bean.childrenList.indexOf(firstType1Label);
                    showLabelPicker(getString(R.string.text_Emotional_state), bean.childrenList, new LabelSelectListener() {
                        @Override
                        public void onSelected(PersonalLabelItemBean bean) {
                            userInfo.clearType(5);
                            userInfo.putlabelsValue(bean.dataId + "");
                            bindUserInfo();
                        }
                    }, selectIndex);
                }
            }
            break;

            //出柜状态
            case R.id.rl_derailment_state: {
                // Same flow as the role row, using label group 6 for the coming-out state.
                PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getType6Label();
                if (bean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_error));
                } else {
                    int selectIndex;
                    PersonalLabelItemBean firstType1Label = PersonalLabelManager.getInstance().getFirstType6Label(userInfo.getLabels());
                    selectIndex = bean.childrenList.indexOf(firstType1Label);
                    showLabelPicker(getString(R.string.text_coming_out_status), bean.childrenList, new LabelSelectListener() {
                        @Override
                        public void onSelected(PersonalLabelItemBean bean) {
                            userInfo.clearType(6);
                            userInfo.putlabelsValue(bean.dataId + "");

                            bindUserInfo();
                        }
                    }, selectIndex);
                }
            }
            break;

            //体型
            case R.id.rl_shape_self: {
                // Same flow as the role row, using label group 2 for the user's own body shape.
                PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getType2Label();
                if (bean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_error));
                } else {
                    int selectIndex;
                    PersonalLabelItemBean firstType1Label = PersonalLabelManager.getInstance().getFirstType2Label(userInfo.getLabels());
                    selectIndex = bean.childrenList.indexOf(firstType1Label);
                    showLabelPicker(getString(R.string.text_shape), bean.childrenList, new LabelSelectListener() {
                        @Override
                        public void onSelected(PersonalLabelItemBean bean) {
                            userInfo.clearType(2);
                            userInfo.putlabelsValue(bean.dataId + "");
                            bindUserInfo();
                        }
                    }, selectIndex);
                }
            }
            break;

            //身高和体重
            case R.id.rl_figure: {
                // Heights run 120 to 230 cm (111 entries) and weights 30 to 200 kg (171 entries).
                // A stored height of 175 matches "175cm" at index 55 and a weight of 70 matches
                // "70kg" at index 40; a value outside the ranges gives -1.
                final List<String> cmList = new ArrayList<>();
                for (int i = 120; i <= 230; i++) {
                    cmList.add(i + "cm");
                }
                final List<String> kgList = new ArrayList<>();
                for (int i = 30; i <= 200; i++) {
                    kgList.add(i + "kg");
                }
                final int[] selected = new int[]{
                        cmList.indexOf(userInfo.getHeight() + "cm"),
                        kgList.indexOf(userInfo.getWeight() + "kg")
                };
                showDoubleOptionsPicker(getString(R.string.text_Height_and_weight),
                        cmList, kgList, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The unit suffix is stripped so only the number string is stored, e.g.
                        // "175cm" becomes "175".
                        userInfo.setHeight(cmList.get(options1).replace("cm", ""));
                        userInfo.setWeight(kgList.get(options2).replace("kg", ""));
                        bindUserInfo();
                    }
                }, selected);
            }
            break;

            //血型
            case R.id.rl_blood_type: {
                //0不显示 1a 2b 3ab 4o 5其它
                final List<String> bloodTypeList = new ArrayList<>();
                // The stored value is the display string itself, so the preselected index comes
                // from indexOf on that string and is -1 for a value not in this list.
                bloodTypeList.add(getString(R.string.text_Do_not_display));
                bloodTypeList.add("A");
                bloodTypeList.add("B");
                bloodTypeList.add("AB");
                bloodTypeList.add("O");
                bloodTypeList.add(getString(R.string.text_other));
                String currentBloodType = userInfo.getBloodType();
                int selectIndex = bloodTypeList.indexOf(currentBloodType);
                showSingleOptionsPicker(getString(R.string.text_Blood_type), bloodTypeList, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // currentBloodType is captured when the picker opens; the copy is written
                        // and redrawn only when the choice differs from it.
                        if (!currentBloodType.equals(bloodTypeList.get(options1))) {
                            userInfo.setBloodType(bloodTypeList.get(options1));
                            bindUserInfo();
                        }
                    }
                }, selectIndex);

            }
            break;

            //城市
            case R.id.rl_city: {
                // Opens the city picker without extras; the chosen name comes back as
                // DATA_CITY_NAME.
                FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build().launchWithSaveNoBundle(CitySelectActivityGui.class, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String city = result.getStringExtra("DATA_CITY_NAME");
                        userInfo.setCity(city);
                        bindUserInfo();
                    }
                });
            }
            break;
            //交友目的
            case R.id.rl_friend_purpose: {
                Bundle bundle = new Bundle();
                // Sends the user's full own-label string with group type 3 and a limit of 5; the
                // returned ids replace the type-3 labels in the copy.
                bundle.putString("ids", userInfo.getLabels());
                bundle.putString(EditFriendPurposeActivity.EXTRA_TITLE, GuiHelper.getAppString(R.string.text_purpose_of_making_friends));
                bundle.putInt(EditFriendPurposeActivity.EXTRA_MAX_NUM, 5);
                bundle.putInt("type", 3);

                FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build().launchWithBundle(EditFriendPurposeActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String idStr = result.getStringExtra("ids");
                        userInfo.clearType(3);
                        userInfo.putlabelsValue(idStr);
                        bindUserInfo();
                    }
                });
            }
            break;
            //喜欢的体型
            case R.id.rl_like_body_shape: {
                Bundle bundle = new Bundle();
                // Sends the liked-label string with group type 2 and a limit of 4; the returned
                // ids replace the liked type-2 labels.
                bundle.putString("ids", userInfo.getLabelsILike());
                bundle.putString(EditFriendPurposeActivity.EXTRA_TITLE, getString(R.string.text_Preferred_body_type));
                bundle.putInt(EditFriendPurposeActivity.EXTRA_MAX_NUM, 4);
                bundle.putInt("type", 2);
                FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build().launchWithBundle(EditFriendPurposeActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String idStr = result.getStringExtra("ids");
                        userInfo.clearTypeLike(2);
                        userInfo.putlabelsLikeValue(idStr);
                        bindUserInfo();
                    }
                });
            }
            break;
            //喜欢的性格特征
            case R.id.rl_like_personality_characteristics: {
                Bundle bundle = new Bundle();
                // Same editor as above for liked labels of group type 10, with a limit of 6.
                bundle.putString("ids", userInfo.getLabelsILike());
                bundle.putString(EditFriendPurposeActivity.EXTRA_TITLE, getString(R.string.text_Preferred_personality_traits));
                bundle.putInt(EditFriendPurposeActivity.EXTRA_MAX_NUM, 6);
                bundle.putInt("type", 10);

                FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build().launchWithBundle(EditFriendPurposeActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String idStr = result.getStringExtra("ids");
                        userInfo.clearTypeLike(10);
                        userInfo.putlabelsLikeValue(idStr);
                        bindUserInfo();
                    }
                });

            }
            break;

            case R.id.rl_hobby: {
                // Hobbies and personality traits share one editor screen, opened on position 1 for
                // hobbies and 0 for traits.
                showPersonalityPicker(1);
            }
            break;

            case R.id.rl_personality_characteristics: {
                showPersonalityPicker(0);
            }
            break;

            default:
                break;
        }
    }

    private void submit() {
        // Nothing is sent when nothing changed. The loading dialog opened here is dismissed in
        // showSaveSuccess or showSaveError.
        if (isModified()) {
            userInfoPresenter.saveUserInfo(userInfo);
            LoadingDialog.getInstance(getContext()).show();
        }
    }

    /**
     * Redraws every row from the working copy after each edit. A null copy shows a data-error
     * toast and finishes the activity. Afterwards it recomputes completion, updates the modified
     * flag and syncs the submit action.
     */
    private void bindUserInfo() {
        if (userInfo == null) {
            Toaster.show(R.string.data_error);
            getActivity().finish();
            return;
        }
        binding.tvNickName.setText(userInfo.getNickName());
        if (userInfo.getBirthday() > 0) {
            // The split needs the date pattern's output to be year, month and day joined by "-".
            // For example, "1995-03-07" sets birthYear 1995, birthMonth 3 and birthDay 7, which
            // the date picker then opens on.
            birthdayText = TimeUtils.formatDate(userInfo.getBirthday(), TimeUtils.getDatePattern());
            String[] split = birthdayText.split("-");
            birthYear = Integer.valueOf(split[0].trim());
            birthMonth = Integer.valueOf(split[1].trim());
            birthDay = Integer.valueOf(split[2].trim());
            binding.tvBirthday.setText(birthdayText);
        }
        // The description is read from a UserInfo rebuilt from the session, not from the working
        // copy.
        showDesc(UserInfo.buildSelf());
        if (TextUtils.isEmpty(userInfo.getCity())) {
            binding.tvCity.setText("");
        } else {
            binding.tvCity.setText(userInfo.getCity());
        }
        // The figure row depends on weight alone: an empty weight blanks the row; otherwise it
        // reads like "175cm / 70kg".
        if (TextUtils.isEmpty(userInfo.getWeight())) {
            binding.tvFigure.setText("");
        } else {
            binding.tvFigure.setText(userInfo.getHeight() + "cm / " + userInfo.getWeight() + "kg");
        }
        if (TextUtils.isEmpty(userInfo.getBloodType())) {
            binding.tvBloodType.setText("");
        } else {
            binding.tvBloodType.setText(userInfo.getBloodType());
        }

        // Single-choice groups 1, 2, 5 and 6 each show the name of the first matching label in the
        // own-label string, or blank when there is none.
        PersonalLabelItemBean labelItemBean = PersonalLabelManager.getInstance().getFirstType1Label(userInfo.getLabels());
        if (labelItemBean == null) {
            binding.tvRole.setText("");
        } else {
            binding.tvRole.setText(labelItemBean.labelName);
        }

        labelItemBean = PersonalLabelManager.getInstance().getFirstType2Label(userInfo.getLabels());
        if (labelItemBean == null) {
            binding.tvShapeSelf.setText("");
        } else {
            binding.tvShapeSelf.setText(labelItemBean.labelName);
        }

        labelItemBean = PersonalLabelManager.getInstance().getFirstType5Label(userInfo.getLabels());
        if (labelItemBean == null) {
            binding.tvEmotionalState.setText("");
        } else {
            binding.tvEmotionalState.setText(labelItemBean.labelName);
        }

        labelItemBean = PersonalLabelManager.getInstance().getFirstType6Label(userInfo.getLabels());
        if (labelItemBean == null) {
            binding.tvDerailmentState.setText("");
        } else {
            binding.tvDerailmentState.setText(labelItemBean.labelName);
        }

        // Multi-choice rows join the names of every matching label: groups 3, 10 and 9 from the
        // own labels, then groups 2 and 10 from the liked labels.
        List<PersonalLabelItemBean> labelItemBeans = PersonalLabelManager.getInstance().getType3Labels(userInfo.getLabels());
        if (labelItemBeans.size() <= 0) {
            binding.tvFriendPurpose.setText("");
        } else {
            binding.tvFriendPurpose.setText(PersonalLabelManager.getInstance().joinLabelNames(labelItemBeans));
        }

        labelItemBeans = PersonalLabelManager.getInstance().getType10Labels(userInfo.getLabels());
        if (labelItemBeans.size() <= 0) {
            binding.tvPersonalityCharacteristics.setText("");
        } else {
            binding.tvPersonalityCharacteristics.setText(PersonalLabelManager.getInstance().joinLabelNames(labelItemBeans));
        }

        labelItemBeans = PersonalLabelManager.getInstance().getType9Labels(userInfo.getLabels());
        if (labelItemBeans.size() <= 0) {
            binding.tvHobby.setText("");
        } else {
            binding.tvHobby.setText(PersonalLabelManager.getInstance().joinLabelNames(labelItemBeans));
        }

        labelItemBeans = PersonalLabelManager.getInstance().getType2Labels(userInfo.getLabelsILike());
        if (labelItemBeans.size() <= 0) {
            binding.tvLikeBodyShape.setText("");
        } else {
            binding.tvLikeBodyShape.setText(PersonalLabelManager.getInstance().joinLabelNames(labelItemBeans));
        }

        labelItemBeans = PersonalLabelManager.getInstance().getType10LabelList(userInfo.getLabelsILike());
        if (labelItemBeans.size() <= 0) {
            binding.tvLikePersonalityCharacteristics.setText("");
        } else {
            binding.tvLikePersonalityCharacteristics.setText(PersonalLabelManager.getInstance().joinLabelNames(labelItemBeans));
        }
        updateCompletion();

        // The flag is updated first so isModified can enable the submit action in the same pass;
        // its return value is not needed here.
        updateModifiedFlag();
        isModified();
    }

    /**
     * 检查资料是否被修改
     */
    private void updateModifiedFlag() {
        // Compares nickname, birthday, city, height, weight, blood type, own labels and liked
        // labels with the session user. Any difference sets the flag; equal values never clear it.
        // Description and avatar are not compared. equals is called on the session user's fields,
        // so those fields must be non-null.
        User user = UserSession.getInstance().getUser();
        if (!user.nickName.equals(userInfo.getNickName())) {
            modified = true;
        }
        // The birthday is compared with != rather than equals.
        if (user.birthday != userInfo.getBirthday()) {
            modified = true;
        }
        if (!user.city.equals(userInfo.getCity())) {
            modified = true;
        }
        if (!user.height.equals(userInfo.getHeight())) {
            modified = true;
        }
        if (!user.weight.equals(userInfo.getWeight())) {
            modified = true;
        }
        if (!user.bloodType.equals(userInfo.getBloodType())) {
            modified = true;
        }
        if (!user.labels.equals(userInfo.getLabels())) {
            modified = true;
        }
        if (!user.labelsILike.equals(userInfo.getLabelsILike())) {
            modified = true;
        }
    }

    //==========================================工具方法=============================================

    private void showDoubleOptionsPicker(String title, List<String> optionsItems1, List<String> optionsItems2,
                                         OnOptionsSelectListener optionsSelectListener, int... selectIndex) {
        // Passes null for the third wheel, so only two columns are shown.
        showOptionsPicker(title, optionsItems1, optionsItems2, null, optionsSelectListener, selectIndex);
    }

    private void showSingleOptionsPicker(String title, List<String> optionsItems1,
                                         OnOptionsSelectListener optionsSelectListener, int... selectIndex) {
        // Passes null for the second wheel, leaving a single column.
        showDoubleOptionsPicker(title, optionsItems1, null, optionsSelectListener, selectIndex);
    }

    /**
     * Shows a one-item menu whose entry is tagged with id 111; onItemSelected matches that id to
     * resend the current picture, and cancel does nothing.
     */
    private void showPicErrorMenu(final int index) {
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(getString(R.string.re_upload), 111L));
        new ListDialog(getContext(), GuiHelper.getAppString(R.string.cancel), items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if ((int) item.id == 111) {
                    if (uploadState == 1) {
                        binding.flPicError.setVisibility(View.GONE);
                        binding.tvPicProgress.setVisibility(View.VISIBLE);
                        // Without a saved path there is nothing to resend: the progress label is
                        // hidden and a data-error toast is shown.
                        if (TextUtils.isEmpty(currentPic.filePath)) {
                            binding.tvPicProgress.setVisibility(View.GONE);
                            Toaster.show(R.string.data_error);
                            return;
                        }
                        binding.tvPicProgress.setText("0%");
                        // Progress and status are reset on currentPic before the same file is
                        // resubmitted at index 1.
                        currentPic.uploadStatus = 102;
                        currentPic.progress = 0;
                        picPresenter.submitOrderProof(1, new File(currentPic.filePath));
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Builds the wheel entries from the beans' names in list order, so the picker's first index
     * maps straight back to the bean at that position.
     */
    private void showLabelPicker(String title, final List<PersonalLabelItemBean> labels,
                                 final LabelSelectListener label, int... selectIndex) {
        List<String> strLabels = new ArrayList<>();
        for (PersonalLabelItemBean bean : labels) {
            strLabels.add(bean.labelName);
        }
        showSingleOptionsPicker(title, strLabels, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                PersonalLabelItemBean bean = labels.get(options1);
                label.onSelected(bean);
            }
        }, selectIndex);
    }


    /**
     * Builds a new options picker on each call with a custom layout holding the title and a Save
     * button. Save calls returnData, which hands the selected indices to the listener, then
     * dismisses the picker.
     */
    private void showOptionsPicker(final String title, List<String> optionsItems1, List<String> optionsItems2, List<String> optionsItems3,
                                   OnOptionsSelectListener optionsSelectListener, int... selectIndex) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), optionsSelectListener)
                .setLayoutRes(R.layout.pickerview_custom_opyions, new CustomListener() {
                    @Override
                    public void layout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText(title);

                        TextView tvSubmit = v.findViewById(R.id.tvSave);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click can only happen after the picker is shown, by which
                                // time optionsPicker holds the instance built below.
                                if (optionsPicker != null) {
                                    optionsPicker.returnData();
                                    optionsPicker.dismiss();
                                }
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setItemVisibleCount(18)
                .setLineSpacing(2.0F)
                .setTextColorCenter(GuiHelper.getAppColor(R.color.c_40ffffff))
                .setTextColorOut(GuiHelper.getAppColor(R.color.c_ffffff))
                .setDividerColor(GuiHelper.getAppColor(R.color.c_2d2b40));
        optionsPicker = builder.setOffset(0)
                .setCyclic(false)
                .setCenterLabel(false)
                .build();
        // Zero indices select the middle of each list, e.g. 6 entries gives index 3. One to three
        // indices are applied as given.
        if (selectIndex.length == 0) {
            int select2 = 0;
            if (optionsItems2 != null) {
                select2 = optionsItems2.size() / 2;
            }
            optionsPicker.setSelectOptions(optionsItems1.size() / 2,
                    select2);//OptionsItems1;OptionsItems2
        } else if (selectIndex.length == 1) {
            optionsPicker.setSelectOptions(selectIndex[0]);
        } else if (selectIndex.length == 2) {
            optionsPicker.setSelectOptions(selectIndex[0], selectIndex[1]);
        } else if (selectIndex.length == 3) {
            optionsPicker.setSelectOptions(selectIndex[0], selectIndex[1], selectIndex[2]);
        }
        optionsPicker.setTitleText(title);
        optionsPicker.setPicker(optionsItems1, optionsItems2, optionsItems3);

        optionsPicker.show();
    }

    /**
     * Allowed birth dates run from today minus 50 years to today minus 18 years on the same month
     * and day, computed when the picker is first built. Only the year, month and day wheels are
     * shown, and the picker opens as a dialog.
     */
    private void showBirthdayPicker(OnTimeSelectListener timeSelectListener) {

        if (timePicker == null) {
            Calendar endDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            int year = endDate.get(Calendar.YEAR);
            int month = endDate.get(Calendar.MONTH);
            int day = endDate.get(Calendar.DAY_OF_MONTH);
            startDate.set(year - 50, month, day);
            //年龄最小18岁
            endDate.set(year - 18, month, day);

            // The custom Save button calls returnData, which reports the selected date to the
            // listener, then closes the picker.
            timePicker = new TimePickerBuilder(getContext(), timeSelectListener).setLayoutRes(R.layout.pickerview_custom_time,
                    new CustomListener() {
                        @Override
                        public void layout(View v) {
                            TextView tvSubmit = v.findViewById(R.id.tvSave);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    timePicker.returnData();
                                    timePicker.dismiss();
                                }
                            });
                        }
                    }).setLabel(getString(R.string.text_years), getString(R.string.text_month), getString(R.string.text_day_1), getString(R.string.text_when), getString(R.string.text_points), getString(R.string.text_seconds_1))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .isCenterLabel(false)
                    .setItemVisibleCount(18)
                    .setLineSpacing(2.0F)
                    .setOffset(0)
                    .setTextColorCenter(GuiHelper.getAppColor(R.color.c_40ffffff))
                    .setTextColorOut(GuiHelper.getAppColor(R.color.c_ffffff))
                    .setDividerColor(GuiHelper.getAppColor(R.color.c_2d2b40))
                    .setRangDate(startDate, endDate)
                    .isCyclic(false)
                    .setTouchable(false)
                    .build();
        }
        final Calendar c = Calendar.getInstance();
        //MONTH是从0开始的
        c.set(birthYear, birthMonth - 1, birthDay);
        // Opens on the stored birth date fields, which are the defaults until a positive birthday
        // has been bound.
        timePicker.setDate(c);
        timePicker.show();
    }


    /**
     * The percentage comes from the plugin and is based on the working copy; it is inserted into
     * the localized format string and followed by "%".
     */
    private void updateCompletion() {
        int completion = PluginLoader.getInstance().getPlugin().getProfileCompletion(userInfo);
        binding.tvInfoComplete.setText(String.format(GuiHelper.getAppString(R.string.text_info_complete_ing), completion) + "%");
    }

    /**
     * 判断是否改变了信息，并修改“提交”按钮的状态
     */
    private boolean isModified() {
        if (modified) {
            binding.toolbar.setMenuEnable(true);
            return true;
        } else {
            binding.toolbar.setMenuEnable(false);
            return false;
        }
    }

    /**
     * Closes the loading dialog opened in submit, toasts success, and finishes with RESULT_OK so
     * the caller knows the profile changed.
     */
    @Override
    public void showSaveSuccess() {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(R.string.text_save_success);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showSaveError(ApiException e) {
        LoadingDialog.getInstance(getContext()).dismiss();
        switch (e.getCode()) {
            case 605:
                BanNotice.INSTANCE.showBanToast(e);
                break;
            case 20009:
            case 20012:
                Toaster.show(getString(R.string.text_Please_fill_in_again));
                break;
            case 20073://昵称已经存在
                Toaster.show(GuiHelper.getAppString(R.string.text_nickname_taken));
                break;
            default:
                GuiHelper.showRequestFailedToast(e.getCode());
                break;
        }
    }

    @Override
    public void showOrderStatus(int index, int progress) {
        // Logs the index and progress, then shows the percentage on the avatar only while
        // uploadState is 1.
        Logger.info("下标：" + index + "---上传进度：" + progress);
        if (uploadState == 1) {
            currentPic.progress = progress;
            binding.tvPicProgress.setText(progress + "%");
        }
    }

    @Override
    public void showOrderError(int index, ApiException e) {
        if (uploadState == 1) {
            currentPic.progress = 0;
            binding.tvPicProgress.setVisibility(View.GONE);
            binding.flPicError.setVisibility(View.VISIBLE);
        }
        GuiHelper.showRequestFailedToast(e.getCode());
    }

    @Override
    public void showOrderNo(int index, String picOrderNo) {
        if (uploadState == 1) {
            currentPic.progress = 100;
            currentPic.uploadStatus = 100;
            binding.flPicError.setVisibility(View.GONE);
            binding.tvPicProgress.setVisibility(View.GONE);
            UserSession.getInstance().setExtraInfo(picOrderNo);
            Toaster.show(R.string.you_pic_already_upload_verify);
        }
    }


    @Override
    public void showAuthResult(int index, int result) {
    }

    @Override
    public void showAuthState(int index) {
        LoadingDialog.getInstance(getContext()).dismiss();
        //删除用户图片
        UserSession.getInstance().getUser().removePic(picList.get(index).url);
        picList.remove(index);
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void showAuthProgress(int index, int progress) {

    }

    @Override
    public void showAuthError(int index, ApiException e) {
        LoadingDialog.getInstance(getContext()).dismiss();
        switch (e.getCode()) {
            case 605:
                BanNotice.INSTANCE.showBanToast(e);
                break;
            default:
                GuiHelper.showRequestFailedToast(e.getCode());
                break;
        }
    }

    @Override
    public boolean handleBackPress() {
        if (isModified()) {
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setMessageText(getString(R.string.text_The_modified_content_is_not_submitted));
            dialog.setConfirmText(getString(R.string.text_Continue_editing));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelText(getString(R.string.text_Give_up));
            dialog.setCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel(ConfirmDialog dialog) {
                    getActivity().finish();
                }
            });
            dialog.show();
        } else {
            getActivity().finish();
        }
        return true;
    }


    /**
     * Opens the liked-personality editor on the given position with the current liked-label
     * string; the returned ids go to putlabelsLikeValue and the form is redrawn.
     */
    private void showLikePersonality(int positionType) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", userInfo.getLabelsILike());
        bundle.putInt(LikePersonalityActivity.POSITION_EXTRA_KEY, positionType);
        FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build()
                .launchWithBundle(LikePersonalityActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String idStr = result.getStringExtra("ids");
                        userInfo.putlabelsLikeValue(idStr);
                        bindUserInfo();
                    }
                });
    }

    /**
     * Opens the shared editor on the given position with the full own-label string. Whichever
     * position opened it, clearType(10, 9) runs before the returned ids are added, and then the
     * form is redrawn.
     */
    private void showPersonalityPicker(int positionType) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", userInfo.getLabels());
        bundle.putInt(PersonalityCharacteristicsActivity.POSITION_KEY, positionType);
        FragmentLauncher.Builder.newBuilder((BaseActivity) getActivity()).build()
                .launchWithBundle(PersonalityCharacteristicsActivity.class, bundle, new FragmentLauncher.IntentResultHandler() {
                    @Override
                    public void handleResult(Intent result) {
                        String idStr = result.getStringExtra("ids");
                        userInfo.clearType(10, 9);
                        userInfo.putlabelsValue(idStr);
                        bindUserInfo();
                    }
                });
    }

    @Override
    public EditUserInfoBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return EditUserInfoBinding.inflate(inflater, parent, false);
    }

}
