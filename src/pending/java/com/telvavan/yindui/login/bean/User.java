/*
 * Holds the logged-in account's profile as a Serializable bean, with nested types for profile
 * pictures and user settings. The picture list is grown by addPicToPicList, replaced by
 * setPicList, shrunk by removePic and read through getPicList, which hands back a filtered new
 * list rather than the stored one. getSetting creates a default SettingInfo on first read, so
 * callers of it never see null.
 */
package com.telvavan.yindui.login.bean;

import com.brarito.guigui.userCenter.bean.UserDetailItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 用户
 */
public class User implements Serializable {

  public String background;//个人名片背景图
  public String labels;
  public String color;

  public boolean onlineHidden;
  public int vip;
  public int title;
  public long birthday; //生日
  public int surfing;//声浪
  public String city;//城市
  public int clickNum;
  public int headPicState;
  public int sex;//1 男 2 女
  public long privateChatBanTime;//禁止私聊时间
  public String bloodType;//血型
  public String height;//身高
  public String weight;//体重
  public String professional;//职业
  public String labelsILike;//我喜欢的标签
  public long createTime;//注册时间
  public boolean online;
  public int loginId;
  public int creditLevel;
  public String nickName;//昵称
  public int headgearId; //头像框
  public int nicknameLabelId; //昵称标签
  public String userDesc;//描述
  public int chatBubbleId;
  public List<PicListData> picList;
  public int userId;//id
  public String currentIntoVoiceTips;
  public int freeNum;
  public String headPic;//头像
  public long userBanTime;
  public String examineIntoVoiceTips;
  public int userState;//用户状态
  public int integrity;//资料完整度
  public int userType;//用户类型
  public String mobile;//手机号
  public int examineState;
  public SettingInfo setting;
  public boolean newUser;//新用户

  /**
   * Returns null when picList is null or empty; otherwise returns a new list that skips entries
   * with index 1 and keeps only verifyState 1 or 2. Example: entries (index 1, state 1), (index 2,
   * state 2), (index 3, state 0) give a list holding only the second. In that case the result can
   * be empty but not null, and edits to it do not reach picList.
   */
  public List<PicListData> getPicList() {
    List<PicListData> policy = new ArrayList<>();
    if (picList == null || picList.size() == 0)
      return null;
    if (null != picList && picList.size() > 0) {
      for (PicListData listData : picList) {
        if (listData.index == 1) continue;//过滤背景图。
        if (listData.verifyState == 1 || listData.verifyState == 2)
          policy.add(listData);
      }
    }
    return policy;
  }

  /**
   * Creates the list on first use; there is no duplicate check, so the same picture can appear
   * twice.
   */
  public void addPicToPicList(PicListData data) {
    if (picList == null) {
      picList = new ArrayList<>();
    }
    picList.add(data);
  }

  public void setPicList(List<PicListData> picList) {
    this.picList = picList;
  }

  public String getHeadPic() {
    return headPic;
  }

  /**
   * Only the first entry whose picUrl equals pic is removed; later matches stay in the list.
   */
  public void removePic(String pic) {
    if (picList == null || picList.size() == 0)
      return;
    int index = -1;
    for (int i = 0; i < picList.size(); ++i) {
      if (picList.get(i).picUrl.equals(pic)) {
        index = i;
        break;
      }
    }
    if (index >= 0) {
      picList.remove(index);
    }
  }


  public static class PicListData implements Serializable, UserDetailItem {
    public int index;
    public int verifyState;
    public String picUrl;
    public int userId;

    @Override
    public Short getDataType() {
      return 2;
    }

    @Override
    public Short getItemType() {
      return 1003;
    }

    public static final long serialVersionUID = -1715475659018507207L;
  }


  public long getBirthday() {
    return birthday;
  }

  public void setBirthday(long birthday) {
    this.birthday = birthday;
  }

  /**
   * The lazily made SettingInfo is stored in the field, so changes the caller makes to it persist
   * on this User.
   */
  public SettingInfo getSetting() {
    if (setting == null) setting = new SettingInfo();
    return setting;
  }

  public void setSetting(SettingInfo setting) {
    this.setting = setting;
  }

  public static class SettingInfo implements Serializable {
    public boolean userFirstJoinTips; //进房提示
    public boolean pushSystem; //系统消息声音
    public boolean pushFollow; //消息是否开启关注提醒
    public boolean pushFriendMessage; //消息是否开启 好友消息提醒
    public boolean pushAddFriend; //消息是否开启 添加好友提醒
    public boolean track;//音乐是否一起听
    public boolean relation;//跟好朋友一起玩
    public boolean cpDisturb;//cp房间免打扰
    public boolean onlineHidden;//隐身
    public boolean disturb;
    public int nickNameState;//昵称标签系统设置
  }


  public static final long serialVersionUID = -337770796318580258L;
}
