/*
 * Turns a TextView into a hold-to-talk control. The constructor prepares the shared
 * AudioRecordManager and attaches a touch listener. Pressing starts recording when microphone
 * permission is held, dragging outside the view marks a pending cancel, and releasing stops and
 * destroys the recording. A callback object registered with the manager drives a full-screen popup
 * whose icon, hint and countdown follow the recording state and volume, and it passes finished
 * files to the OnRecordListener. release stops playback and detaches the callbacks; after it, the
 * activity and listener fields are null. playRecording plays a saved file and keeps a view
 * selected while it plays.
 */
package app.chat2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import audio.AudioPlayListener;
import audio.AudioPlayManager;
import audio.AudioRecordListener;
import audio.AudioRecordManager;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PathUtils;

/**
 * 语音录制按钮管理类
 * 负责处理音频录制按钮的所有交互逻辑
 */
public class VoiceRecordButton {
    /**
     * Cleared by release, so calls made after release pass null wherever this activity was used.
     */
    public Activity activity;
    public TextView textView;
    /**
     * Receives finished recordings. It is null after release, and onFinish then drops the file
     * without a toast.
     */
    public OnRecordListener listener;

    /**
     * 录音完成回调接口
     */
    public interface OnRecordListener {
        /**
         * 录音完成回调
         *
         * @param filePath 录音文件路径
         * @param duration 录音时长
         */
        void onRecordFinished(String filePath, int duration);
    }

    /**
     * 构造函数
     *
     * @param activity 上下文活动
     * @param listener 录音监听器
     */
    public VoiceRecordButton(Activity activity, OnRecordListener listener, TextView textView) {
        // All three fields must be set before setupTouchListener, because that method reads
        // activity and textView straight away.
        this.activity = activity;
        this.listener = listener;
        this.textView = textView;
        setupTouchListener();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Playback is stopped and the record callback detached before the fields are cleared,
        // because getInstance here still needs the activity.
        AudioPlayManager.getInstance().stopPlay();
        AudioRecordManager.getInstance(activity).setAudioRecordListener(null);
        activity = null;
        listener = null;
    }

    /**
     * 设置触摸事件监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        //设置录音最大时间
        AudioRecordManager.getInstance(activity).setMaxVoiceDuration(60);
        // 确保语音文件目录存在
        File file = new File(PathUtils.getVoiceDir());
        // If the voice directory is missing and cannot be created, a toast is shown and the method
        // returns early. Neither the touch listener nor the record callbacks are then installed,
        // so the button does nothing.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toaster.show(GuiHelper.getAppString(R.string.text_failed_to_create_the_file_path_procedure));
                return;
            }
        }
        // Recordings are saved under the absolute path of that directory.
        AudioRecordManager.getInstance(activity).setAudioSavePath(file.getAbsolutePath());

        // 设置触摸监听
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Logger.log("MoveMoveMoveMove", motionEvent.getAction());
                // Down, up, cancel and move all return true so the view keeps getting the rest of
                // the gesture; any other action returns false.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 开始录音
                        if (EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                            textView.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                            textView.setBackgroundResource(R.drawable.bg_73eeb2_r12);
                            AudioRecordManager.getInstance(activity).startRecord();
                        } else {
                            // Without permission, FragmentLauncher asks for RECORD_AUDIO with
                            // empty failure and cancel callbacks, and this press starts no
                            // recording.
                            FragmentLauncher.Builder.newDefaultBuilder()
                                    .setPermissions(Manifest.permission.RECORD_AUDIO)
                                    .build()
                                    .launchFragment(new FragmentLauncher.SimpleResultListener() {
                                        @Override
                                        public void onFailure(Throwable error) {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                        return true;
                    case MotionEvent.ACTION_UP:
                    // Up and cancel share one path: the idle text, white colour and dark
                    // background come back, then stopRecord runs before destroyRecord.
                    case MotionEvent.ACTION_CANCEL:
                        // 结束录音
                        textView.setText(GuiHelper.getAppString(R.string.enable_speak));
                        textView.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                        textView.setBackgroundResource(R.drawable.bg_2b2d30_r12);
                        AudioRecordManager.getInstance(activity).stopRecord();
                        AudioRecordManager.getInstance(activity).destroyRecord();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 处理触摸移动
                        if (isTouchOutside(view, motionEvent)) {
                            AudioRecordManager.getInstance(activity).willCancelRecord();
                        } else {
                            AudioRecordManager.getInstance(activity).continueRecord();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });

        // 设置录音控制回调
        AudioRecordManager.getInstance(activity).setAudioRecordListener(new AudioRecordListener() {
            // These popup views are set in initTipView and nulled in destroyTipView; the tip
            // methods check popupWindow before touching them.
            public TextView descText;
            public TextView statusText;
            public ImageView iconView;
            public PopupWindow popupWindow;

            // Recording look: lowest volume icon, grey hint, countdown hidden. The button text
            // changes even when no popup exists.
            @Override
            public void setRecordingTipView() {
                // 录音中
                if (popupWindow != null) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.ic_volume_1);
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(GuiHelper.getAppString(R.string.text_finger_slide));
                    descText.setBackgroundResource(0);
                    descText.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                    statusText.setVisibility(View.GONE);
                }
                textView.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                textView.setText(GuiHelper.getAppString(R.string.release_over));
            }

            @Override
            public void onFinish(Uri fileUri, int duration) {
                // A null Uri, an empty path, or a path whose file does not exist all lead to the
                // same recording-error toast.
                if (fileUri == null || TextUtils.isEmpty(fileUri.getPath())) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_recording_exception));
                    return;
                }
                File audioFile = new File(fileUri.getPath());
                if (audioFile.exists()) {
                    if (listener != null) {
                        listener.onRecordFinished(audioFile.getPath(), duration);
                    }
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_recording_exception));
                }
            }

            @Override
            public void onStartRecord() {
                // 录音开始
            }

            // Cancel look: cancel icon, red hint, countdown hidden, and the button shows the
            // release-to-cancel text on the pressed background.
            @Override
            public void setCancelTipView() {
                // 录音取消
                if (popupWindow != null) {
                    statusText.setVisibility(View.GONE);
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.mipmap.ic_volume_cancel);
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(GuiHelper.getAppString(R.string.text_unfinger));
                    descText.setTextColor(GuiHelper.getAppColor(R.color.c_ff566a));
                }
                textView.setText(GuiHelper.getAppString(R.string.relase_cancel));
                textView.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                textView.setBackgroundResource(R.drawable.bg_73eeb2_r12);
            }

            // The views are dropped along with the popup, so later tip calls see null and skip the
            // popup.
            @Override
            public void destroyTipView() {
                // 关闭并释放录音提示窗
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    iconView = null;
                    descText = null;
                    statusText = null;
                }
            }

            // The icon is hidden and the remaining seconds are shown as plain decimal text (for
            // example, 9 shows "9"). Unlike the recording look, the button text turns white here.
            @Override
            public void setTimeoutTipView(int remainingSecs) {
                // 录音倒计时
                if (popupWindow != null) {
                    iconView.setVisibility(View.GONE);
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(GuiHelper.getAppString(R.string.text_finger_slide));
                    descText.setBackgroundResource(0);
                    descText.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                    statusText.setText(String.format("%s", remainingSecs));
                    statusText.setVisibility(View.VISIBLE);
                }
                textView.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                textView.setText(GuiHelper.getAppString(R.string.release_over));
            }

            @Override
            public void initTipView() {
                // 录音准备中
                View view = View.inflate(activity, R.layout.pup_chat_record_state, null);
                iconView = view.findViewById(R.id.iv_record_state_img);
                descText = view.findViewById(R.id.tv_record_state_desc);
                statusText = view.findViewById(R.id.tv_record_remain_time);
                if (activity != null && !activity.isFinishing()) {
                    // Full-screen popup anchored to the window of textView and centred in it.
                    popupWindow = new PopupWindow(view,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // 显示在根布局中央
                    popupWindow.showAtLocation(textView, Gravity.CENTER, 0, 0);
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setTouchable(false);
                }
            }

            @Override
            public void setAudioShortTipView() {
                // 录音时间太短
                if (popupWindow != null) {
                    // Only the icon and hint change here. Visibility and the button are left as
                    // the previous tip set them.
                    iconView.setImageResource(R.mipmap.ic_volume_wraning);
                    descText.setText(GuiHelper.getAppString(R.string.text_the_recording_time_is_too_short));
                    descText.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                }
            }

            @Override
            public void onAudioDBChanged(int amplitude) {
                // 根据音量级别更新图标
                switch (amplitude / 5) {
                    case 0:
                        iconView.setImageResource(R.mipmap.ic_volume_1);
                        break;
                    case 1:
                        iconView.setImageResource(R.mipmap.ic_volume_2);
                        break;
                    case 2:
                        iconView.setImageResource(R.mipmap.ic_volume_3);
                        break;
                    case 3:
                        iconView.setImageResource(R.mipmap.ic_volume_4);
                        break;
                    case 4:
                        iconView.setImageResource(R.mipmap.ic_volume_5);
                        break;
                    case 5:
                        iconView.setImageResource(R.mipmap.ic_volume_6);
                        break;
                    case 6:
                        iconView.setImageResource(R.mipmap.ic_volume_7);
                        break;
                    default:
                        iconView.setImageResource(R.mipmap.ic_volume_8);
                        break;
                }
            }
        });
    }

    /**
     * 判断触摸点是否在控件区域外
     *
     * @param view  控件
     * @param event 触摸事件
     * @return 是否在区域外
     */
    public final boolean isTouchOutside(View view, MotionEvent event) {
        // Uses screen coordinates. Outside means left of the left edge, right of the right edge,
        // or more than 40 pixels above the top; moving below the view never counts. Example: with
        // left 100, width 200 and top 1500, (150, 1470) is inside, while (150, 1450) and (320,
        // 1600) are outside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return (event.getRawX() < location[0] ||
                event.getRawX() > location[0] + view.getWidth() ||
                event.getRawY() < location[1] - 40);
    }

    /**
     * 播放录音文件
     *
     * @param file          录音文件
     * @param animationView 动画控制视图
     */
    public void playRecording(File file, final View animationView) {
        // Any current playback is stopped first, so only one file plays at a time.
        AudioPlayManager.getInstance().stopPlay();
        // 将文件转为Uri
        Uri uri = Uri.fromFile(file);
        // animationView is selected when playback starts and deselected when it completes or
        // stops; a null view is allowed and simply skipped.
        AudioPlayManager.getInstance().startPlay(activity, uri, new AudioPlayListener() {
            @Override
            public void onComplete(Uri uri) {
                // 播放完成
                if (animationView != null) {
                    animationView.setSelected(false);
                }
            }

            @Override
            public void onStop(Uri uri) {
                // 播放停止
                if (animationView != null) {
                    animationView.setSelected(false);
                }
            }

            @Override
            public void onStart(Uri uri) {
                // 开始播放
                if (animationView != null) {
                    animationView.setSelected(true);
                }
            }
        });
    }

}
