/*
 * Records voice-room events (entering and leaving rooms, seat changes, kicks, reconnects, SDK
 * errors, duplicate messages) as text lines sent through LogUtils to both info output and a file.
 * Callers take the shared object from getInstance and call one method per event. No method returns
 * a value or keeps state beyond the single instance. Two methods, logRoomCorrection and
 * logMicOrderCorrection, also report the correction to the server through UserApi2, but only when
 * UserSession has a logged-in user.
 */
package app.cylara.log;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.MicInfo;

import chat.message2.RoomMicListMessage;

import api.service.UserApi2;

import app.session.UserSession;

import app.api.ApiObserver;

import java.util.List;

import app.util.LogUtils;
import app.util.TimeUtils;

/**
 * @FileName: app.cylara.log.CylaRaLogger.java
 * @Description: 语音房间记录器
 */
public class CylaRaLogger {

    /**
     * Created lazily on first call, with no locking. Every method writes the same line to logcat
     * and to file under the tag "CylaRa".
     */
    public static CylaRaLogger instance;

    /**
     * Reuses the object once the field is set, so later calls return the same instance; the field
     * is public, so it can also be read or replaced directly.
     */
    public static CylaRaLogger getInstance()
    {
        if (instance ==null)
        {
            instance = new CylaRaLogger();
        }
        return instance;
    }

    public void logEnterRongRoom(int roomType,int roomId)
    {
        // The room type goes in parentheses before the room id. For example, roomType 1 and roomId
        // 2001 give the label followed by (1):2001; logEnterRoom and logLeaveRoom use the same
        // layout.
        String log = "进入融云房间("+roomType+"):"+roomId;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }


    public void logEnterRoom(int roomType, int roomId)
    {
        String log = "进入房间("+roomType+"):"+roomId;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logEnterRoomBySdk(int sdkType, int roomType, int roomId)
    {
        // sdkType is put in front of the same label and layout as logEnterRoom, so entries can be
        // grouped by SDK.
        String log = "sdkType:"+sdkType+"进入房间("+roomType+"):"+roomId;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logKeepAlive(int roomType,int roomId,int userid,String nickname)
    {
        // Type and id share one pair, followed by the user id and nickname; a null nickname prints
        // as null through string concatenation.
        String log = "保活("+roomType+","+roomId+"):"+userid+","+nickname;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logStepDownMic(int roomType,int roomId,int index)
    {
        String log = "抱下麦("+roomType+","+roomId+"):"+index;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logKickFromRoomSeat(int roomType,int roomId,int userId)
    {
        String log = "踢出房间("+roomType+","+roomId+"):"+userId;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logLeaveRoom(int roomType, int roomId) {
        String log = "退出房间("+roomType+"):"+roomId;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    /**
     * Builds a bracketed, comma-separated list with one entry per seat in list order: the seated
     * user's id, or 0 when getMicUser is null. The index counter leaves out the comma after the
     * last entry. For example, seats holding users 12, nobody and 7 give [12,0,7], and an empty
     * list gives []. micInfoList must not be null, because the for-each loop dereferences it.
     */
    public void logMicInfoLoaded(int roomId, List<MicInfo> micInfoList) {
        String log = "加载房间(" + roomId + ")麦位信息:[";
        int index = 0;
        for (MicInfo info : micInfoList){
            if (info.getMicUser() == null){
                log += "0";
            }else {
                log += info.getMicUser().getUserId();
            }
            if (index<micInfoList.size()-1){
                log +=",";
            }
            index ++;
        }
        log += "]";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logRoomCorrection(int roomType,int roomId,int num,int userId) {
        // Only roomType and roomId go into the log line; num and userId are passed only to the
        // report.
        String log = "房间纠错(" + roomType + "," + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);

        // With no logged-in user the report is skipped and only the line is written. Both
        // callbacks are empty, so the result of the request does not change anything here.
        if (UserSession.getInstance().getUser() != null) {
            UserApi2.reportType5(roomType, roomId, num, userId,new ApiObserver() {
                @Override
                public void onSuccess(Object response) {

                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
    }

    public void logMicOrderCorrection(int roomType,int roomId,List<MicInfo> micInfos_local,List<MicInfo> micInfo_server) {
        String log = "麦序纠错(" + roomType + "," + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);

        if (UserSession.getInstance().getUser() != null) {
            // Both seat lists go to reportType4 as they are, for the server to compare; the log
            // line itself carries only the room type and id.
            UserApi2.reportType4(roomType, roomId, micInfos_local, micInfo_server,new ApiObserver() {
                @Override
                public void onSuccess(Object response) {

                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
    }

    public void logUserEnterRoom(int roomId, int userId) {
        String log = "用户("+userId+")进入房间(" + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);

    }


    public void logRemovedFromMicByHost(int roomId, int micIndex) {
        String log = "被抱下麦("+roomId+","+micIndex+")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logKickedFromRoom(int roomId) {
        String log = "被踢出房间(" + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logUserLeaveRoom(int roomId, int userId) {
        String log = "用户("+userId+")离开房间("+roomId+")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logMicInfoChanged(int roomId, List<RoomMicListMessage.MicUserInfo> micinfoList) {
        // Appends one brace-wrapped group per entry, holding its index, picture and name in list
        // order; an empty list leaves only the header with the room id.
        StringBuffer sb = new StringBuffer();
        sb.append("房间麦位信息变动(").append(roomId).append("):");
        for(RoomMicListMessage.MicUserInfo info : micinfoList){
            sb.append("{");
            sb.append("micId:").append(info.index);
            sb.append("micPicUrl:").append(info.pic);
            sb.append("micName:").append(info.name);
            sb.append("}");
        }
        LogUtils.info("CylaRa",sb.toString());
        LogUtils.writeToFile("CylaRa",sb.toString());
    }

    public void logReconnect(int roomType,int roomId) {
        String log = "重连(" + roomType + "," + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logRongError(String msg) {
        String log = "融云发生错误:" + msg;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logUserStepDownMic(int roomType,int roomId,int userId) {
        String log = "用户("+userId+")下麦(" + roomType + "," + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logUserTakeMic(int roomType,int roomId,int userId) {
        String log = "用户(" + userId + ")上麦(" + roomType + "," + roomId + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);

    }

    public void logZegoError(String msg) {
        String log = "即构发生错误:" + msg;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logDuplicateRoomMessage(String msgUUID,String msgJson)
    {
        // The uuid and the JSON body are both written in full, so a large message gives a long
        // entry.
        String log = "房间重复消息(uuid:"+msgUUID+",message"+msgJson+")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }


    public void logServerMicStatus(int mic, int local_mic, int mic_order) {
        // Unlike the other methods, this one appends TimeUtils.getNowTime, so each entry carries
        // its own timestamp next to the server seat state, the local seat state and the sync
        // count.
        String log = "server麦位端状态("+":"+mic+",本地麦位状态"+local_mic + "同步次数:"+ mic_order +" time:"+ TimeUtils.getNowTime() + ")";
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logMicDown(int roomId, int index) {
        String log = "下麦("+roomId+"):"+index;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    public void logMicUp(int roomType,int roomId, int index) {
        String log = "上麦("+roomType+","+roomId+"):"+index;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    /** code is 0 on success, else the RongCloud error value. */
    public void logChatRoomJoin(int roomId, int code) {
        String log = "进入融云房间(" + roomId + ")结果:" + code;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    /** code is 0 on success, else the server's error code. */
    public void logJoinRoom(int roomId, int code) {
        String log = "进入房间(" + roomId + ")结果:" + code;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    /** code is 0 on success, else the server's error code. */
    public void logQuitMic(int roomId, int code) {
        String log = "自己下麦(" + roomId + ")结果:" + code;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }

    /** code is 0 on success, else the server's error code. */
    public void logUpMicWithGift(int roomId, int index, int code) {
        // index sits between the room id and the result code. For example, room 88, seat 3 and
        // code 0 give the label, (88):3, then the result label and 0.
        String log = "上麦(" + roomId + "):" + index + "结果:" + code;
        LogUtils.info("CylaRa",log);
        LogUtils.writeToFile("CylaRa",log);
    }
}
