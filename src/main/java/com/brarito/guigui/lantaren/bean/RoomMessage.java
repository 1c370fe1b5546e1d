/*
 * Holds one line of room chat as a flat set of fields; messageType and type decide which of them
 * carry data, and the rest stay at their defaults of 0, false or null. The chat list reads it
 * through ChatItem: the raw content, the @-mention list, a bubble id taken from the sender and a
 * bubble flag built from object identity. Text may also come prebuilt as a SpannableStringBuilder
 * alongside the raw content. Apart from the two ChatItem methods that compute a value, every
 * member just stores or returns a field.
 */
package com.brarito.guigui.lantaren.bean;

import android.text.SpannableStringBuilder;

import app.chat.ChatItem;

import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.login.bean.UserInfo;
import java.util.List;

/**
 * A line of a voice room's public chat: text, emoji, gift, join, contract and notice messages, told apart by messageType and type.
 */
public class RoomMessage implements ChatItem {

    /** Where the goods of a notice went: 3 lit up in the room. */
    public int whereabouts;
    /** Kind of message (1 text, 2 emoji, 33 join, 46/47 notices, ...). */
    private int messageType;
    /** Sub-kind within the message type. */
    private int type;
    /**
     * Raw text handed to the chat list through ChatItem.getContent; it is not rebuilt from
     * spannableStringBuilder, nor the other way round.
     */
    private String content;
    /** Users mentioned (@) in the content. */
    private List<AtUser> atUserList;
    /** Text already built with its spans. */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * May be null; getChatBubbleId checks for that, and any other reader of this field has to as
     * well.
     */
    private UserInfo sender;
    private UserInfo receiver;
    private RoomContractInfo contractInfo;
    private int contractType;
    private int showMaxContractType;
    private boolean superCP;
    private int managerType;
    private int vipLevel;
    private int vipType;
    private boolean vipState;
    private int colorfulNameId;
    /**
     * Boxed, so it is null until set; there is no getter in this class.
     */
    private Integer userId;
    private String nickName;
    private int emojId;
    private int goodsId;
    private String goodsName;
    private int goodsType;
    private int boxGoodsId;
    private int num;
    private int level;
    private String luckBagName;
    private String shopName;
    /**
     * Boxed like userId, and likewise only written here.
     */
    private Integer collectCardGoodsId;
    private String collectCardGoodsName;
    private int achievementLevel;
    private String achievementName;
    private boolean achievementisRoom;
    /**
     * The user the join line is about, kept apart from sender.
     */
    private UserInfo joinUser;
    private int joinRoomType;
    /**
     * Three join texts stored separately; this class does not combine them.
     */
    private String joinRoomStr;
    private String joinRoomStr1;
    private String joinRoomStr2;
    /** Job (title) name shown with a join message. */
    private String jnStr;
    /** Icon resource of a matchmaking invite, 0 for none. */
    private int mxIconResource;
    private List<RoomRollUpdateItem> roomRollUpdateItems;

    /**
     * Picks the kind of line; together with type, it decides which of the other fields carry data.
     */
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SpannableStringBuilder getSpannableStringBuilder() {
        // Returns the builder that was set, not a copy; SpannableStringBuilder is mutable, so
        // edits through this reference change the stored text.
        return spannableStringBuilder;
    }

    public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
    }

    public UserInfo getSender() {
        return sender;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public UserInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(UserInfo receiver) {
        this.receiver = receiver;
    }

    public RoomContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getShowMaxContractType() {
        return showMaxContractType;
    }

    public void setShowMaxContractType(int showMaxContractType) {
        this.showMaxContractType = showMaxContractType;
    }

    /**
     * superCP, colorfulNameId, userId, goodsId, collectCardGoodsId and whereabouts have setters
     * and no getters here; whereabouts alone is also public.
     */
    public void setSuperCP(boolean superCP) {
        this.superCP = superCP;
    }

    public int getManagerType() {
        return managerType;
    }

    public void setManagerType(int managerType) {
        this.managerType = managerType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getEmojId() {
        return emojId;
    }

    public void setEmojId(int emojId) {
        this.emojId = emojId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getBoxGoodsId() {
        return boxGoodsId;
    }

    public void setBoxGoodsId(int boxGoodsId) {
        this.boxGoodsId = boxGoodsId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLuckBagName() {
        return luckBagName;
    }

    public void setLuckBagName(String luckBagName) {
        this.luckBagName = luckBagName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setCollectCardGoodsId(Integer collectCardGoodsId) {
        this.collectCardGoodsId = collectCardGoodsId;
    }

    public String getCollectCardGoodsName() {
        return collectCardGoodsName;
    }

    public void setCollectCardGoodsName(String collectCardGoodsName) {
        this.collectCardGoodsName = collectCardGoodsName;
    }

    public int getAchievementLevel() {
        return achievementLevel;
    }

    public void setAchievementLevel(int achievementLevel) {
        this.achievementLevel = achievementLevel;
    }

    public String getAchievementName() {
        return achievementName;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public boolean isAchievementisRoom() {
        return achievementisRoom;
    }

    public void setAchievementisRoom(boolean achievementisRoom) {
        this.achievementisRoom = achievementisRoom;
    }

    public UserInfo getJoinUser() {
        return joinUser;
    }

    public void setJoinUser(UserInfo joinUser) {
        this.joinUser = joinUser;
    }

    public int getJoinRoomType() {
        return joinRoomType;
    }

    public void setJoinRoomType(int joinRoomType) {
        this.joinRoomType = joinRoomType;
    }

    public String getJoinRoomStr() {
        return joinRoomStr;
    }

    public void setJoinRoomStr(String joinRoomStr) {
        this.joinRoomStr = joinRoomStr;
    }

    public String getJoinRoomStr1() {
        return joinRoomStr1;
    }

    public void setJoinRoomStr1(String joinRoomStr1) {
        this.joinRoomStr1 = joinRoomStr1;
    }

    public String getJoinRoomStr2() {
        return joinRoomStr2;
    }

    public void setJoinRoomStr2(String joinRoomStr2) {
        this.joinRoomStr2 = joinRoomStr2;
    }

    public String getJnStr() {
        return jnStr;
    }

    public void setJnStr(String jnStr) {
        this.jnStr = jnStr;
    }

    /**
     * Returns 0 unless a value was set, which the field comment treats as no icon.
     */
    public int getMxIconResource() {
        return mxIconResource;
    }

    public void setMxIconResource(int mxIconResource) {
        this.mxIconResource = mxIconResource;
    }

    /**
     * Returns the stored list as it was set, or null when none was set.
     */
    public List<RoomRollUpdateItem> getRoomRollUpdateItems() {
        return roomRollUpdateItems;
    }

    public void setRoomRollUpdateItems(List<RoomRollUpdateItem> roomRollUpdateItems) {
        this.roomRollUpdateItems = roomRollUpdateItems;
    }

    /**
     * The field is public, so it can also be set directly without this setter.
     */
    public void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }

    @Override
    public List<AtUser> getAtUserList() {
        // Returns the stored list itself, or null when none was set; VoiceHornMessageBean, by
        // contrast, always builds a fresh list, which is empty when there are no mentions.
        return atUserList;
    }

    public void setAtUserList(List<AtUser> atUserList) {
        this.atUserList = atUserList;
    }

    /** The sender's chat bubble, 0 (plain) when there is no sender. */
    @Override
    public int getChatBubbleId() {
        // Asks the sender on each call and caches nothing here, so whatever the sender reports at
        // call time is used.
        return sender == null ? 0 : sender.getChatBubbleId();
    }

    /** Room lines have no id of their own, so each line caches its bubble under its identity. */
    @Override
    public int getBubbleFlag() {
        // identityHashCode depends on the object, not its fields: two lines with the same text get
        // separate flags, and one line keeps its flag for its lifetime. Identity hashes are not
        // guaranteed unique, so two live lines can share a flag.
        return System.identityHashCode(this);
    }
}
