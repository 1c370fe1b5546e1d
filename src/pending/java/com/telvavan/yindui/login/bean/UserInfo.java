/*
 * Holds a user's profile and room state, built either from the logged-in User by buildSelf or from
 * a UserDetailBean by buildUserDetail, refreshed by update and written out as JSON by toExtraJson.
 * labels and labelsILike hold comma-separated label ids. putlabelsValue and putlabelsLikeValue
 * merge new ids in, clearType and clearTypeLike drop ids whose local label has a given type, and
 * checkNativeUserInfoLables drops ids the local PersonalLabelManager does not know. Each of these
 * rewrites the string with a comma after every kept id. Equality and hashing depend on userId
 * alone.
 */
package com.telvavan.yindui.login.bean;

import android.text.TextUtils;

import cj.LevelJsonUtil;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;

import app.gift2.PersonalLabelManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import account.UserManager;

import mg.LevelUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

  public static final int MALE = 1;
  public static final int FEMALE = 2;

  public boolean inRoom;//是否在房间

  public int userId;
  /**
   * Mirrors userId when set through setUserId; only the long-argument constructor can give it a
   * different value.
   */
  public long userIdLong;

  /**
   * These string fields start as an empty string, which the label methods read as no ids; the
   * builders and the constructor may still overwrite them with null.
   */
  public String nickName = "";
  public String headPic = "";
  public String intro = "";
  public int sex;//1 男 2 女
  public long birthday; //生日
  public int micId;//当前麦位
  public int duration;//持续时长
  public int headgearId; //头像框
  public int carId; //座驾
  public int nickPendantId; //昵称挂件
  public int chatBubbleId; //气泡
  public int userState;//用户状态
  public int surfing;//声浪
  public int gifType; //礼物动画类型
  public boolean isInviteMic;
  public String height = "";//身高
  public String weight = "";//体重
  public String bloodType = "";//血型

  public String labels = "";//个人标签
  public String labelsILike = "";//我喜欢的标签
  public String userDesc = "";//描述
  public long privateChatBanTime;//禁止私聊时间
  public long messageBanTime;//消息禁言时间
  public String currentIntoVoiceTips;
  public long voiceTime;
  public long userBanTime;
  public int creditLevel;
  public String color;
  public int userType;
  public String city;
  public long lastActiveTime;
  public boolean online;
  public boolean onlineHidden;//隐身
  /**
   * Read by the level getters and serialized in toExtraJson; it stays null until a builder or
   * setter fills it.
   */
  public List<UserLevelBean> levelList;//用户等级列表
  public RoomContractInfo contractInfo;//房契
  public List<CacheUserContractInfo> contractList;//缓存的房契
  public boolean newUser;//新用户
  public UserInfo() {
  }

  /**
   * Copies each argument into the matching field; levelList, the contract fields, newUser,
   * duration, gifType, inRoom and isInviteMic keep their defaults. userIdLong is taken as given
   * here, not derived from userId.
   */
  public UserInfo(int userId, long userIdLong, int surfing, String nickName, String headPic, String intro, int sex,
                  long birthday, int micId, int headgearId, int carId, int chatBubbleId, int nickPendantId,
                  int userState, String height, String weight, String bloodType, String labels, String labelsILike,
                  String userDesc, long privateChatBanTime, long messageBanTime, String currentIntoVoiceTips,
                  long voiceTime, long userBanTime, int creditLevel, String color, int userType, String city,
                  long lastActiveTime, boolean online, boolean onlineHidden) {
    this.userId = userId;
    this.userIdLong = userIdLong;
    this.surfing = surfing;
    this.nickName = nickName;
    this.headPic = headPic;
    this.intro = intro;
    this.sex = sex;
    this.birthday = birthday;
    this.micId = micId;
    this.headgearId = headgearId;
    this.carId = carId;
    this.chatBubbleId = chatBubbleId;
    this.nickPendantId = nickPendantId;
    this.userState = userState;
    this.height = height;
    this.weight = weight;
    this.bloodType = bloodType;
    this.labels = labels;
    this.labelsILike = labelsILike;
    this.userDesc = userDesc;
    this.privateChatBanTime = privateChatBanTime;
    this.messageBanTime = messageBanTime;
    this.currentIntoVoiceTips = currentIntoVoiceTips;
    this.voiceTime = voiceTime;
    this.userBanTime = userBanTime;
    this.creditLevel = creditLevel;
    this.color = color;
    this.userType = userType;
    this.city = city;
    this.lastActiveTime = lastActiveTime;
    this.online = online;
    this.onlineHidden = onlineHidden;
  }

  /**
   * 构造自己的信息
   */
  public static UserInfo buildSelf(int duration, int gifType) {
    // Builds from the logged-in user, then adds the per-send values; duration only reaches
    // toExtraJson output when it is above zero.
    UserInfo info = buildSelf();
    info.setDuration(duration);
    info.setGifType(gifType);

    return info;
  }

  /**
   * 构造自己的信息
   */
  public static UserInfo buildSelf() {
    // With no logged-in user the result is a blank instance: userId 0 and the empty-string
    // defaults.
    UserInfo userInfo = new UserInfo();

    User loginUser = UserManager.ins().getUser();
    if (null == loginUser) {
      return userInfo;
    }

    // The level list comes from UserManager, not from the User bean.
    userInfo.setLevelList(UserManager.ins().getLevelList());
    userInfo.setUserId(loginUser.userId);
    userInfo.setSurfing(loginUser.surfing);
    userInfo.setHeadPic(loginUser.getHeadPic());
    userInfo.setNickName(loginUser.nickName);
    userInfo.setBirthday(loginUser.getBirthday());
    // userDesc feeds both intro here and userDesc below, so the two start equal.
    userInfo.setIntro(loginUser.userDesc);
    userInfo.setSex(loginUser.sex);
    userInfo.setCity(loginUser.city);
    userInfo.setChatBubbleId(loginUser.chatBubbleId);
    userInfo.setUserType(loginUser.userType);
    userInfo.setOnline(loginUser.online);
    userInfo.setHeadgearId(loginUser.headgearId);
    // The User field nicknameLabelId is what fills nickPendantId.
    userInfo.setNickPendantId(loginUser.nicknameLabelId);
    userInfo.setNewUser(loginUser.newUser);
    userInfo.setPrivateChatBanTime(loginUser.privateChatBanTime);
    userInfo.setCurrentIntoVoiceTips(loginUser.currentIntoVoiceTips);
    userInfo.setUserDesc(loginUser.userDesc);
    // Plain assignments replace the empty-string defaults, so a null in the User stays null here.
    userInfo.height = loginUser.height;
    userInfo.weight = loginUser.weight;
    userInfo.bloodType = loginUser.bloodType;
    userInfo.labels = loginUser.labels;
    userInfo.labelsILike = loginUser.labelsILike;
    return userInfo;
  }

  /**
   * detailBean must be non-null, since its fields are read directly. Unlike buildSelf, this copies
   * userState, color and voiceTime but not privateChatBanTime, currentIntoVoiceTips or newUser.
   */
  public static UserInfo buildUserDetail(UserDetailBean detailBean) {
    UserInfo userInfo = new UserInfo();
    userInfo.setUserId(detailBean.userId);
    userInfo.setSurfing(detailBean.surfing);
    userInfo.setUserState(detailBean.userState);
    userInfo.setLevelList(detailBean.levelList);
    userInfo.setHeadPic(detailBean.headPic);
    userInfo.setColor(detailBean.color);
    userInfo.setNickName(detailBean.nickName);
    userInfo.setBirthday(detailBean.birthday);
    userInfo.setIntro(detailBean.userDesc);
    userInfo.setSex(detailBean.sex);
    userInfo.setChatBubbleId(detailBean.chatBubbleId);
    userInfo.setCity(detailBean.city);
    userInfo.setUserType(detailBean.userType);
    userInfo.setOnline(detailBean.online);
    userInfo.setHeadgearId(detailBean.headgearId);
    userInfo.setNickPendantId(detailBean.nickPendantId);
    userInfo.setVoiceTime(detailBean.voiceTime);

    userInfo.height = detailBean.height;
    userInfo.weight = detailBean.weight;
    userInfo.bloodType = detailBean.bloodType;
    userInfo.labels = detailBean.labels;
    userInfo.labelsILike = detailBean.labelsILike;
    return userInfo;
  }

  /**
   * 只保留本地标签列表中能找到的标签id
   */
  public void checkNativeUserInfoLables() {
    // Each kept entry is written as the found bean's dataId followed by a comma. Example: labels
    // "3,7,9" where only 7 is unknown locally becomes "3,9," when the beans' dataIds equal their
    // ids.
    StringBuffer b = new StringBuffer();
    // The extra comma makes an empty labels split into no ids at all, since split drops trailing
    // empty strings; "3,7" becomes "3,7," and still gives 3 and 7.
    String[] ids = (labels + ",").split(",");
    for (String id : ids) {
      PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getLabel(id);
      if (null == bean) continue;//本地找不到的标签，抛弃
      b.append(bean.dataId + ",");
    }
    labels = b.toString();

    StringBuffer b1 = new StringBuffer();
    // Same filtering for labelsILike, using the same local label lookup.
    String[] ids1 = (labelsILike + ",").split(",");
    for (String id : ids1) {
      PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getLabel(id);
      if (null == bean) continue;//本地找不到的标签，抛弃
      b1.append(bean.dataId + ",");
    }
    labelsILike = b1.toString();
  }

  /**
   * Removes from labels every id whose local label has a labelType equal to any of types; empty
   * ids and ids with no local label are kept as they are. Example: labels "3,5," with label 5 of
   * type 2 and clearType(2) gives "3,". Any exception is swallowed, and since labels is only
   * assigned at the end, it then keeps its old value.
   */
  public void clearType(int... types) {
    try {
      // An empty labels is swapped for "," so it yields no ids; the copy into an ArrayList is
      // needed because the list from Arrays.asList does not support removal.
      List<String> ids = new ArrayList<>(Arrays.asList(((TextUtils.isEmpty(labels) ? "," : labels) + "").split(",")));
      Iterator<String> i = ids.iterator();
      while (i.hasNext()) {
        String id = i.next();
        if (TextUtils.isEmpty(id)) continue;
        PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getLabel(id);
        if (null == bean) continue;
        for (int type : types) {
          if (bean.labelType == type) {
            i.remove();
          }
        }
      }
      // Rebuilds the string with a comma after every remaining id, the same format the other label
      // methods write.
      StringBuffer b = new StringBuffer();
      i = ids.iterator();
      while (i.hasNext()) {
        b.append(i.next() + ",");
      }
      labels = b.toString();
    } catch (Throwable throwable) {
    }
  }

  /**
   * Same as clearType but applied to labelsILike.
   */
  public void clearTypeLike(int... types) {
    try {
      List<String> ids = new ArrayList<>(Arrays.asList(((TextUtils.isEmpty(labelsILike) ? "," : labelsILike) + "").split(",")));
      Iterator<String> i = ids.iterator();
      while (i.hasNext()) {
        String id = i.next();
        if (TextUtils.isEmpty(id)) continue;
        PersonalLabelItemBean bean = PersonalLabelManager.getInstance().getLabel(id);
        if (null == bean) continue;
        for (int type : types) {
          if (bean.labelType == type) {
            i.remove();
          }
        }
      }
      StringBuffer b = new StringBuffer();
      i = ids.iterator();
      while (i.hasNext()) {
        b.append(i.next() + ",");
      }
      labelsILike = b.toString();
    } catch (Throwable throwable) {
    }
  }

  /**
   * Copies a subset of display fields from info; userId, sex, surfing, labels, ban times and
   * contract data stay as they were. levelList is shared by reference with info, not copied.
   */
  public void update(UserInfo info) {
    nickName = info.nickName;
    headPic = info.headPic;
    birthday = info.birthday;
    levelList = info.levelList;
    intro = info.intro;
    city = info.city;
    userType = info.userType;
    headgearId = info.headgearId;
    lastActiveTime = info.lastActiveTime;
    online = info.online;
    chatBubbleId = info.chatBubbleId;
    nickPendantId = info.nickPendantId;
    newUser = info.newUser;
  }

  public long getUserIdLong() {
    return userIdLong;
  }

  // userIdLong is only set through setUserId
  public void setUserIdLong(long userIdLong) {
  }

  public int getUserId() {
    return userId;
  }

  /**
   * Sets both ids at once so they stay equal, and returns this so calls can be chained.
   */
  public UserInfo setUserId(int userId) {
    this.userId = userId;
    this.userIdLong = userId;
    return this;
  }

  public int getSurfing() {
    return surfing;
  }

  public void setSurfing(int surfing) {
    this.surfing = surfing;
  }

  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public String getHeadPic() {
    return headPic;
  }

  public void setHeadPic(String headPic) {
    this.headPic = headPic;
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public int getSex() {
    return sex;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }


  public long getBirthday() {
    return birthday;
  }

  public void setBirthday(long birthday) {
    this.birthday = birthday;
  }

  public int getMicId() {
    return micId;
  }

  public void setMicId(int micId) {
    this.micId = micId;
  }

  public int getUserState() {
    return userState;
  }

  public void setUserState(int userState) {
    this.userState = userState;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getHeadgearId() {
    return headgearId;
  }

  public void setHeadgearId(int headgearId) {
    this.headgearId = headgearId;
  }

  public int getCarId() {
    return carId;
  }

  public void setCarId(int carId) {
    this.carId = carId;
  }

  public int getNickPendantId() {
    return nickPendantId;
  }

  public void setNickPendantId(int nickPendantId) {
    this.nickPendantId = nickPendantId;
  }

  public int getChatBubbleId() {
    return chatBubbleId;
  }

  public void setChatBubbleId(int chatBubbleId) {
    this.chatBubbleId = chatBubbleId;
  }

  public int getGifType() {
    return gifType;
  }

  public void setGifType(int gifType) {
    this.gifType = gifType;
  }

  public boolean isInRoom() {
    return inRoom;
  }

  public void setInRoom(boolean inRoom) {
    this.inRoom = inRoom;
  }

  public boolean isInviteMic() {
    return isInviteMic;
  }

  public void setInviteMic(boolean inviteMic) {
    isInviteMic = inviteMic;
  }

  public String getHeight() {
    return this.height;
  }

  public void setHeight(String height) {
    this.height = height;
  }

  public String getWeight() {
    return this.weight;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }

  public String getBloodType() {
    return this.bloodType;
  }

  public void setBloodType(String bloodType) {
    this.bloodType = bloodType;
  }

  public String getLabels() {
    return labels;
  }

  /**
   * Merges the comma-separated ids in array into labels, skipping empty ids and ids already
   * present, with existing ids first in their old order. Example: labels "3,5," plus "5,8" gives
   * "3,5,8,". On an exception the stack trace is printed and labels is left unchanged.
   */
  public void putlabelsValue(String array) {
    try {
      String arrays = (array + ",");
      List<String> ids = new ArrayList<>(Arrays.asList(((TextUtils.isEmpty(labels) ? "," : labels) + "").split(",")));
      for (String id : arrays.split(",")) {
        if (TextUtils.isEmpty(id)) continue;
        if (ids.contains(id)) continue;
        ids.add(id);
      }

      StringBuffer b = new StringBuffer();
      Iterator<String> i = ids.iterator();
      while (i.hasNext()) {
        b.append(i.next() + ",");
      }
      labels = b.toString();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public void setLabels(String labels) {
    this.labels = labels;
  }

  public String getLabelsILike() {
    return labelsILike;
  }


  /**
   * Same merge as putlabelsValue, applied to labelsILike; for example, "1," plus "1,2" gives
   * "1,2,".
   */
  public void putlabelsLikeValue(String array) {
    try {
      String arrays = (array + ",");
      List<String> ids = new ArrayList<>(Arrays.asList(((TextUtils.isEmpty(labelsILike) ? "," : labelsILike) + "").split(",")));
      for (String id : arrays.split(",")) {
        if (TextUtils.isEmpty(id)) continue;
        if (ids.contains(id)) continue;
        ids.add(id);
      }

      StringBuffer b = new StringBuffer();
      Iterator<String> i = ids.iterator();
      while (i.hasNext()) {
        b.append(i.next() + ",");
      }
      labelsILike = b.toString();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public void setLabelsILike(String labelsILike) {
    this.labelsILike = labelsILike;
  }

  public String getUserDesc() {
    return userDesc;
  }

  public void setUserDesc(String userDesc) {
    this.userDesc = userDesc;
  }

  public long getPrivateChatBanTime() {
    return privateChatBanTime;
  }

  public void setPrivateChatBanTime(long privateChatBanTime) {
    this.privateChatBanTime = privateChatBanTime;
  }

  public long getMessageBanTime() {
    return messageBanTime;
  }

  public void setMessageBanTime(long messageBanTime) {
    this.messageBanTime = messageBanTime;
  }

  public String getCurrentIntoVoiceTips() {
    return currentIntoVoiceTips;
  }

  public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
    this.currentIntoVoiceTips = currentIntoVoiceTips;
  }

  public long getVoiceTime() {
    return voiceTime;
  }

  public void setVoiceTime(long voiceTime) {
    this.voiceTime = voiceTime;
  }

  public long getUserBanTime() {
    return userBanTime;
  }

  public void setUserBanTime(long userBanTime) {
    this.userBanTime = userBanTime;
  }

  public int getCreditLevel() {
    return creditLevel;
  }

  public void setCreditLevel(int creditLevel) {
    this.creditLevel = creditLevel;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public int getUserType() {
    return userType;
  }

  public void setUserType(int userType) {
    this.userType = userType;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Returns the primitive field boxed into a Long.
   */
  public Long getLastActiveTime() {
    return lastActiveTime;
  }

  public void setLastActiveTime(long lastActiveTime) {
    this.lastActiveTime = lastActiveTime;
  }

  public boolean getOnline() {
    return online;
  }

  public boolean isOnline() {
    return online;
  }

  public void setOnline(boolean online) {
    this.online = online;
  }

  public boolean getOnlineHidden() {
    return onlineHidden;
  }

  public boolean isOnlineHidden() {
    return onlineHidden;
  }

  public void setOnlineHidden(boolean onlineHidden) {
    this.onlineHidden = onlineHidden;
  }

  public RoomContractInfo getContractInfo() {
    return contractInfo;
  }

  public void setContractInfo(RoomContractInfo contractInfo) {
    this.contractInfo = contractInfo;
  }

  public List<CacheUserContractInfo> getContractList() {
    return contractList;
  }

  public void setContractList(List<CacheUserContractInfo> contractList) {
    this.contractList = contractList;
  }

  public List<UserLevelBean> getLevelList() {
    return levelList;
  }

  public void setLevelList(List<UserLevelBean> levelList) {
    this.levelList = levelList;
  }

  public boolean isNewUser() {
    return newUser;
  }

  public void setNewUser(boolean newUser) {
    this.newUser = newUser;
  }

  /**
   * Each level getter passes levelList and a kind code to LevelUtil: wealth uses 1, charm 2 and
   * noble 3.
   */
  public int getWealthLevel() {
    return LevelUtil.getLevelValue(getLevelList(), (byte) 1);
  }

  public int getCharmLevel() {
    return LevelUtil.getLevelValue(getLevelList(), (byte) 2);
  }

  public int getNobleLevel() {
    return LevelUtil.getLevelValue(getLevelList(), (byte) 3);
  }

  /**
   * Two UserInfo objects are equal when their hash codes match, which means the same userId; every
   * other field, userIdLong included, is ignored.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof UserInfo) {
      return hashCode() == (obj.hashCode());
    }
    return false;
  }

  /**
   * Returning userId keeps hashCode consistent with equals.
   */
  @Override
  public int hashCode() {
    return userId;
  }

  /**
   * Writes a fixed set of profile keys, with carId under "car" and levelList converted by
   * LevelJsonUtil under "passLevelList". The contractInfo parameter shadows the field of the same
   * name, so the field is not written. If a put throws JSONException, the remaining puts are
   * skipped and the partly filled object is still returned.
   */
  public JSONObject toExtraJson(List<AtUser> atList, RoomContractInfo contractInfo) {
    JSONObject mapLevel = new JSONObject();
    try {
      mapLevel.put("userId", getUserId());
      mapLevel.put("surfing", getSurfing());
      mapLevel.put("nickName", getNickName());
      mapLevel.put("headPic", getHeadPic());
      mapLevel.put("passLevelList", LevelJsonUtil.toJson(getLevelList()));
      mapLevel.put("birthday", getBirthday());
      mapLevel.put("sex", getSex());
      mapLevel.put("car", getCarId());
      mapLevel.put("headgearId", getHeadgearId());
      mapLevel.put("chatBubbleId", getChatBubbleId());
      mapLevel.put("nickPendantId", getNickPendantId());
      mapLevel.put("intro", getIntro());
      mapLevel.put("newUser", isNewUser());

      // duration is left out unless positive, so the zero from a plain buildSelf adds no key.
      if (getDuration() > 0) {
        mapLevel.put("duration", getDuration());
      }

      // Each mention becomes an object with position, len (taken from length) and userId; a null
      // list adds no atUsers key, while an empty one adds an empty array.
      if (null != atList) {//@用户
        JSONArray array = new JSONArray();
        for (AtUser user : atList) {
          JSONObject item = new JSONObject();
          item.put("position", user.position);
          item.put("len", user.length);
          item.put("userId", user.userId);
          array.put(item);
        }
        mapLevel.put("atUsers", array);
      }
      //房契。
      if (null != contractInfo) {
        JSONObject contract = new JSONObject();
        UserInfo f = null;
        // Picks the other party of the contract: if its toUser is the logged-in user,
        // contractInfo.getUserInfo() is written, otherwise toUser. This needs a logged-in user and
        // a non-null toUser.
        if (contractInfo.getToUser().getUserId() == UserManager.ins().getUser().userId) {
          f = contractInfo.getUserInfo();
        } else {
          f = contractInfo.getToUser();
        }
        // A null counterpart means no "c" key; otherwise that key carries nickname, head picture
        // and contract type under the short keys n, h and t.
        if (null != f) {
          contract.put("n", f.getNickName());
          contract.put("h", f.getHeadPic());
          contract.put("t", contractInfo.getContractType());
          mapLevel.put("c", contract);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return mapLevel;
  }

}
