// Stand-in for RongCloud push (io.rong.push.notification.PushNotificationMessage): a push
// notification and the message it stands for.
package io.rong.push.notification;

/**
 * RongCloud's class is Parcelable and also carries the push title and sender; this stub keeps four
 * strings.
 */
public class PushNotificationMessage {
    private String targetId;

    private String objectName;

    private String pushContent;

    private String pushData;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{targetId=" + targetId + ", objectName=" + objectName + ", pushData=" + pushData + "}";
    }
}
