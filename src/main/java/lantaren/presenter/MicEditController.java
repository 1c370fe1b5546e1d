/*
 * Sends microphone picture uploads and name changes through a FileUploadApiImpl model and reports
 * each outcome to the views. On failure, each request first picks a toast by server error code,
 * and only then tells the views it failed. In the violation case, the toast shows a time read from
 * the error's data; code 605 goes to BanNotice.
 */
package lantaren.presenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BasePresenter;
import app.restriction.BanNotice;
import app.util.GuiHelper;
import app.util.TimeUtils;

import contract.MicEditContract;

import app.luck.FileUploadApiImpl;

import java.io.File;

public class MicEditController extends BasePresenter<MicEditContract.MicEditView> implements MicEditContract.MicEditPresenter {

    /**
     * Created once in the constructor and used by both requests.
     */
    public final FileUploadApiImpl model;

    public MicEditController(MicEditContract.MicEditView view) {
        super(view);
        model = new FileUploadApiImpl();
    }

    @Override
    public void uploadMicAvatar(int roomId, String owner, int roomType, File avatarFile, int avatarId) {
        // Results arrive through SafeApiObserver.onSuccess and onFailure.
        model.uploadMicrophonePic(roomId, owner, roomType, avatarFile, new SafeApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                // avatarId is not sent to the server; it is only echoed back so the view learns
                // which picture was applied.
                forEachView(view -> view.onMicAvatarSuccess(avatarId));
            }

            @Override
            public void onFailure(ApiException e) {
                int code = e.getCode();
                // Codes other than the three listed fall through to a formatted message that
                // contains the code, e.g. code 500 shows the failure text with 500 inserted.
                if (code == 40055) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_The_custom_image_is_unavailable));
                } else if (code == 40056) {
                    showViolationToast(e);
                } else if (code == 605) {
                    BanNotice.INSTANCE.showBanToast(e);
                } else {
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_Description_Failed_to_modify_the_mic_bitmap), e.getCode()));
                }

                // Runs after whichever toast was chosen, so the view hears of the failure for
                // every error code.
                forEachView(view -> view.onMicAvatarFailed());
            }
        });
    }

    /**
     * Shows the violation string with a time from the error's data, formatted by
     * TimeUtils.formatTime. The data is parsed as a long first; text like "3600.0" makes
     * Long.parseLong throw, so the second try parses it as a double and truncates it to 3600. If
     * both parses fail, including when getDataInfo() returns null and toString throws, no toast
     * appears.
     */
    public final void showViolationToast(ApiException e) {
        try {
            long time = Long.parseLong(e.getDataInfo().toString());
            String violationToast = String.format(
                    GuiHelper.getAppString(R.string.text_Your_room_is_in_violation),
                    TimeUtils.formatTime(time));
            Toaster.show(violationToast);
        } catch (Exception ex) {
            try {
                long time = (long) Double.parseDouble(e.getDataInfo().toString());
                String violationToast = String.format(
                        GuiHelper.getAppString(R.string.text_Your_room_is_in_violation),
                        TimeUtils.formatTime(time));
                Toaster.show(violationToast);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void updateMicName(int id, int roomType, int position, String name, int finalName) {
        model.setMicrophoneName(id, roomType, position, name, new ApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                // finalName is only echoed back to the view; the name actually sent is the name
                // argument.
                forEachView(view -> view.onMicNameSuccess(finalName));
            }

            @Override
            public void onFailure(ApiException e) {
                int code = e.getCode();
                if (code == 40055) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_The_custom_name_is_unavailable));
                } else if (code == 40045) {
                    Toaster.show(R.string.contain_key_desc);
                } else if (code == 40056) {
                    showViolationToast(e);
                } else if (code == 605) {
                    BanNotice.INSTANCE.showBanToast(e);
                } else {
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_Description_Failed_to_change_the_mic_bit_name), e.getCode()));
                }

                forEachView(view -> view.onMicNameFailed());
            }
        });
    }
}
