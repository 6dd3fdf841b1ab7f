/*
 * Posts a status-bar alert for a new chat message that opens UdeskChatActivity when tapped.
 * Callers reach it through a lazily created single instance.
 */
package com.synero.gfresh.main.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import cn.udesk.activity.UdeskChatActivity;

import com.synero.gfresh.R;

public class NotificationUtils {
    private static NotificationUtils instance = null;

    private NotificationUtils() {
    }

    public static NotificationUtils getInstance() {
        if (instance == null) {
            instance = new NotificationUtils();
        }
        return instance;
    }

    //在通知栏显示新消息提醒
    public void notifyMsg(Context context, String msg) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        long time = System.currentTimeMillis();
        // The message may hold HTML; fromHtml renders it and toString keeps only the plain text,
        // so no tags show in the notification.
        String content = Html.fromHtml(msg).toString();
        Intent intent = new Intent(context, UdeskChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, updating it on each
        // call.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.jx_icon);
        builder.setTicker("您有一条新消息");
        builder.setWhen(time);
        builder.setContentTitle("新消息");
        builder.setContentText(content);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.getNotification();
        // Assigning rather than OR-ing replaces any flags the builder set. Auto-cancel removes the
        // notification once it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // 同时启用振动、呼吸灯和声音
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_SOUND;
        // The fixed id 1 makes a newer message replace the previous notification instead of adding
        // another.
        notificationManager.notify(1, notification);
    }
}
