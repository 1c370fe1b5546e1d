/*
 * Keeps a room running in the background by turning this service into a foreground service with an
 * ongoing notification. A caller binds with createIntent() and createConnection(). Once connected,
 * the connection starts the service (as a foreground service on Android O and later), has it call
 * startForeground with its notification, and then unbinds, so the service's lifetime no longer
 * depends on the binding. When the user removes the app's task, the service leaves the room
 * through LantaRenManager, and on destroy it drops the notification.
 */
package com.brarito.guigui.lantaren.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.gift2.LantaRenManager;

import java.lang.ref.WeakReference;

import app.util.NotificationChannels;
import app.util.Logger;

/**
 * des：房间保活
 */
public class RoomService extends Service {

    //TAG
    public static final String TAG = "RoomNewService_";

    //const
    public final int notificationId = 1;//notification id

    //binder
    public ServiceBinder binder;

    public RoomService() {
        // One binder per service instance, returned to every client from onBind; it holds only a
        // weak reference back to the service.
        binder = new ServiceBinder(this);
    }

    /**
     * 开启前台服务
     */
    public void showForegroundNotification() {
        Intent nofiIntent = new Intent();
        nofiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nofiIntent.setClass(this, RoomActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, and
        // FLAG_IMMUTABLE stops the receiver from changing the wrapped intent; a tap on the
        // notification opens RoomActivity in a new task.
        PendingIntent pendingIntent = PendingIntent.getActivities(getApplicationContext(), 0, new Intent[]{nofiIntent}, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.text_notification_title))
                .setContentText(getResources().getString(R.string.text_notification_content))
                .setContentIntent(pendingIntent);
        // On Android O and later a notification needs a channel id; if "channel_room_keep" is not
        // registered yet, NotificationChannels.createChannels() runs before the id is set on the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel("channel_room_keep");
            if (channel == null) {
                NotificationChannels.createChannels();
            }
            builder.setChannelId("channel_room_keep");
        } else {
            builder.setSound(null);
        }
        // On Android R and later the foreground service is declared with the microphone type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForeground(notificationId, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(notificationId, builder.build());
        }
    }

    /**
     * create Intent
     */
    public static Intent createIntent() {
        Intent intent = new Intent();
        intent.setClass(App.appContext, RoomService.class);
        return intent;
    }

    /**
     * create ServiceConnection
     */
    public static ServiceConnection createConnection() {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    ServiceBinder binder = (ServiceBinder) service;
                    RoomService roomService = binder.getService();
                    // The service is started before the binding is dropped, so it survives the
                    // unbind as a started service. On O and later, startForegroundService requires
                    // startForeground to follow shortly, and showForegroundNotification does that
                    // two lines below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        App.appContext.startForegroundService(createIntent());
                    } else {
                        App.appContext.startService(createIntent());
                    }
                    roomService.showForegroundNotification();
                    App.appContext.unbindService(this);
                } catch (Exception e) {
                    // If anything throws, for example when the weak reference has already been
                    // cleared, the error is logged and unbindService is skipped.
                    e.printStackTrace();
                    Logger.error(TAG, "出错了：" + e.getMessage() + "toString====" + e.toString());
                }
            }

            // Each abnormal binding outcome also releases the connection.
            @Override
            public void onServiceDisconnected(ComponentName name) {
                App.appContext.unbindService(this);
            }

            @Override
            public void onNullBinding(ComponentName name) {
                App.appContext.unbindService(this);
            }

            @Override
            public void onBindingDied(ComponentName name) {
                App.appContext.unbindService(this);
            }
        };
        return connection;
    }

    /**
     * binder
     */
    public static class ServiceBinder extends Binder {

        /**
         * Because the reference is weak, a client holding the binder does not keep the service
         * object reachable; getService returns null once the service has been collected.
         */
        public final WeakReference<RoomService> serviceRef;

        public ServiceBinder(RoomService service) {
            serviceRef = new WeakReference<>(service);
        }

        public RoomService getService() {
            return serviceRef.get();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        Logger.debug(TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification.
        stopForeground(true);
        Logger.debug(TAG, "onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.debug(TAG, "用户杀进程");
        // Runs when the user swipes the app's task away; the room is then left through the manager
        // singleton.
        LantaRenManager.getInstance().quitRoom();
    }
}
