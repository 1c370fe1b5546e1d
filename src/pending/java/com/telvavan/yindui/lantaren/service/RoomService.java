/*
 * Keeps the app's room connection alive by running as a foreground service with a silent
 * notification that reopens RoomActivity when tapped. It is declared as a JobService, but both job
 * callbacks return false, so its work runs through the ordinary service lifecycle instead.
 * onCreate builds a RoomServicePresenter with this service as its listener. onStartCommand posts
 * the notification, and onDestroy removes the notification before releasing the presenter.
 * User-info changes from the presenter are forwarded to LoginManager as a user-info event, and
 * removal of the app's task is reported to AccountManager.
 */
package com.telvavan.yindui.lantaren.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cj.LoginManager;
import cj.LogUtil;

import com.telvavan.yindui.R;
import com.telvavan.yindui.login.bean.UserInfo;
import com.telvavan.yindui.lantaren.activity.RoomActivity;

import androidx.annotation.RequiresApi;

import account.AccountManager;

import app.mvp.LantaRenContract;

import rj.RoomServicePresenter;

/**
 * 与房间的连接关系保持服务
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RoomService extends JobService implements LantaRenContract.ServiceListener {
    public static final String TAG = "RoomService_";

    /**
     * startForeground needs a non-zero id, and reusing the same id replaces the existing
     * notification instead of adding another.
     */
    public final int notificationId = 1;
    public final String channelId = "yutang";
    public final String channelName = "yutang";

    public LantaRenContract.Presenter presenter;

    /* 显示前台服务通知 */
    private void showForegroundNotification() {
        // Notification channels exist only from Android O, so older releases skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                // Clearing the channel sound keeps the ongoing notification silent even though its
                // importance is high.
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Intent notificationIntent = new Intent();
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setClass(this, RoomActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // intent, so each call hands the notification a fresh one.
        PendingIntent intent = PendingIntent.getActivities(this, 0, new Intent[]{notificationIntent}, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification.Builder builder;
        builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.text_notification_title))
                .setContentText(getResources().getString(R.string.text_notification_content))
                .setContentIntent(intent);

        // On O and later the channel id carries the silent setting; earlier releases silence the
        // builder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        } else {
            builder.setSound(null);
        }
        // Runs on every onStartCommand, so repeated starts refresh the same notification id.
        startForeground(notificationId, builder.build());
    }

    @Override
    public void onUserInfoChanged(UserInfo userInfo) {
        LoginManager.getInstance().notifyEvent(LoginManager.EVENT_USER_INFO);
    }

    @Override
    public void onCreate() {
        LogUtil.d(TAG, "onCreate");
        super.onCreate();
        presenter = new RoomServicePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted by showForegroundNotification.
        stopForeground(true);
        // presenter is only set in onCreate; the cast to the concrete class is what reaches
        // release.
        if (presenter != null) {
            ((RoomServicePresenter) presenter).release();
        }
        LogUtil.d(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(TAG, "onStartCommand");
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtil.d(TAG, "用户杀进程");
        AccountManager.getInstance().onAppKilled();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning false reports that no work is still running for the job, so the system does
        // not wait for it.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
