/*
 * Builds the text shown when a user enters a room, both as display strings on a RoomMessage and as
 * a locally colored SpannableStringBuilder. buildJoinMessage takes the user and the join type from
 * a BanStatusMessage. It adds grey prefixes for first visits, new users and users known to
 * FriendManager2, then picks its wording by jobType. Types 1–5, 7 and 8, and any jobType of 0 or
 * less, fill RoomMessage fields with messageType 33; jobType 6 instead stores an HTML string as
 * content with messageType 41. The HTML builders write img tags whose src is a numeric drawable
 * id, which createImageGetter turns back into 18dp drawables.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;

import app.gift2.FriendManager2;
import app.gift2.InviteIconManager;
import chat.message2.BanStatusMessage;

/**
 * 房间进入提示消息的组装。
 */
public class RoomJoinMessages {

    /**
     * The result is HTML markup, not styled text. Type 1 adds the ic_login_girl icon and type 2
     * the ic_login_boy icon, each as an img tag whose src is the decimal resource id (the form
     * that createImageGetter parses). Any other type adds no icon.
     */
    public static SpannableStringBuilder buildLockerMessage(String nickName, int type, boolean redName) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_MOE_Xin));
        // The nickname is HTML-escaped and placed between font tags: red names use #ff3e3e and all others
        // #ffffff.
        spannableStringBuilder.append(" ").append(redName ? "<font color='#ff3e3e'>" : "<font color='#ffffff'>").append(TextUtils.htmlEncode(nickName)).append("</font>").append(" ");
        if (type == 1) {
            spannableStringBuilder.append("<img src='" + R.mipmap.ic_login_girl + "'/>");
        } else if (type == 2) {
            spannableStringBuilder.append("<img src='" + R.mipmap.ic_login_boy + "'/>");
        }
        spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Just_came_to_the_locker));
        return spannableStringBuilder;
    }

    /**
     * 拼装用户被拉走时的提示文案。
     */
    public static SpannableStringBuilder buildPulledAwayMessage(String nickName, boolean redName) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Look_who_got_it));
        // Wraps the nickname in the same font tags as buildLockerMessage, between the pulled-away
        // lead-in and the closing text, with no gender icon.
        spannableStringBuilder.append(" ").append(redName ? "<font color='#ff3e3e'>" : "<font color='#ffffff'>").append(TextUtils.htmlEncode(nickName)).append("</font>").append(" ");
        spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Pulled_away));
        return spannableStringBuilder;
    }

    /**
     * Appends the user's current voice tips padded with spaces and colored c_cccccc. The start
     * offset is recorded so the span covers exactly that text. Example: with a builder of length
     * 10 and tips "hi", " hi " is appended and the span covers 10–14. Null or empty tips leave the
     * builder unchanged.
     */
    public static void appendVoiceTips(SpannableStringBuilder spannableStringBuilder, UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getCurrentIntoVoiceTips())) {
            int tips1Size = spannableStringBuilder.length();
            spannableStringBuilder.append(" " + userInfo.getCurrentIntoVoiceTips() + " ");
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                    tips1Size,
                    spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static Html.ImageGetter createImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The src attribute holds a resource id written as a number by the builders here.
                // It is converted back with SafeTypeParser, and the drawable is sized to an 18dp
                // square.
                int id = SafeTypeParser.INSTANCE.toInt(source);
                Drawable d = App.appContext.getResources().getDrawable(id);
                d.setBounds(0, 0, ScreenUtils.dp2pxSystem(18.0F), ScreenUtils.dp2pxSystem(18.0F));
                return d;
            }
        };
    }

    public static void appendNickName(SpannableStringBuilder spannableStringBuilder, UserInfo userInfo, int jobType) {
        // Only jobType 6 wraps the nickname in a red or white font tag, matching the HTML in
        // buildJoinMessage's case 6. Every other type appends the nickname as plain text between
        // spaces.
        if (jobType == 6) {
            spannableStringBuilder.append(" ").append(userInfo.isUseRedName() ? "<font color='#ff3e3e'>" : "<font color='#ffffff'>")
                    .append(userInfo.getNickName())
                    .append("</font>")
                    .append(" ");
        } else {
            spannableStringBuilder.append(" ")
                    .append(userInfo.getNickName())
                    .append(" ");
        }
    }

    /**
     * 按进入方式拼装进入房间的提示消息。
     */
    public static RoomMessage buildJoinMessage(BanStatusMessage banStatusMessage) {
        // userInfo is dereferenced throughout, so the BanStatusMessage must carry a non-null user.
        UserInfo userInfo = banStatusMessage.userInfo;
        RoomMessage roomMessage = new RoomMessage();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = 0;

        // Read once and reused. Cases 1–5 and the jobType ≤ 0 branch put it before their wording
        // in the RoomMessage strings; cases 6–8 ignore it.
        String voiceTips = userInfo.getCurrentIntoVoiceTips();

        // The three prefixes below can stack in this order. Each setJoinRoomStr replaces the
        // previous value, so a user who matches all three keeps only the your_cp text in
        // joinRoomStr, while the builder holds all three prefixes.
        if (banStatusMessage.firstTips) {
            roomMessage.setJoinRoomStr(GuiHelper.getAppString(R.string.text_for_the_first_time));
            spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_for_the_first_time));
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                    0,
                    spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // length marks where the prefixes end. Later nickname spans start here so they do not
            // recolor the grey prefix text.
            length = spannableStringBuilder.length();
        }
        if (userInfo.isNewUser()) {
            roomMessage.setJoinRoomStr(GuiHelper.getAppString(R.string.text_MOE_Xin));
            spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_MOE_Xin));
            // This span starts at 0 rather than at length. If the first-time text were 5
            // characters and this text 3, the span would cover 0–8 and overlap the first span in
            // the same grey.
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                    0,
                    spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            length = spannableStringBuilder.length();
        }
        if (FriendManager2.getInstance().hasFriend(userInfo.getUserId())) {
            roomMessage.setJoinRoomStr(GuiHelper.getAppString(R.string.your_cp));
            spannableStringBuilder.append(GuiHelper.getAppString(R.string.your_cp));
            // The friend span starts at length, which is the end of whichever earlier prefixes
            // were added, or 0 when none were.
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                    length,
                    spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            length = spannableStringBuilder.length();
        }

        // These colors are resolved once for the nickname and job name spans in the cases below;
        // vipColor marks red-name users.
        int white = GuiHelper.getAppColor(R.color.c_ffffff);
        int vipColor = GuiHelper.getAppColor(R.color.c_vip_name);
        int jobType = banStatusMessage.jobType;
        String jobName = banStatusMessage.jobName;

        // Values 1–8 each have a case. A jobType above 8 matches none of them, so the message
        // keeps only the prefix strings, with no join user and no message type set. Zero or
        // negative values go to the plain come-in branch.
        if (jobType > 0) {
            switch (jobType) {
                // Case 1 splits its wording around jobName: joinRoomStr1 holds the lead-in, jnStr
                // the job name and joinRoomStr2 the ending. Voice tips go in front of the ending.
                case 1:
                    roomMessage.setJoinUser(userInfo);
                    roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_Tread_on));
                    roomMessage.setJnStr(jobName);
                    if (TextUtils.isEmpty(voiceTips)) {
                        roomMessage.setJoinRoomStr2(GuiHelper.getAppString(R.string.text_Come_in));
                    } else {
                        roomMessage.setJoinRoomStr2(voiceTips + " " + GuiHelper.getAppString(R.string.text_Come_in));
                    }
                    // setJoinRoomType mirrors jobType for cases 1–5, 7 and 8, and all of those
                    // cases use messageType 33.
                    roomMessage.setJoinRoomType(1);
                    roomMessage.setMessageType(33);

                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    // The nickname span runs from length, so it also covers the spaces around the
                    // name. Red-name users get the VIP color; everyone else gets white.
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int tips1Size = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Tread_on));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips1Size,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // jobName sits between spaces in plain white, whatever the user's red-name
                    // status.
                    int jnSize = spannableStringBuilder.length();
                    spannableStringBuilder.append(" ").append(jobName).append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(white),
                            jnSize,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // Voice tips, when present, go just before the closing text, in the same order
                    // used for joinRoomStr2.
                    appendVoiceTips(spannableStringBuilder, userInfo);

                    int tipsSize = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Come_in));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tipsSize,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                // Case 2 uses the same layout as case 1 with the be / invited-in wording.
                case 2:
                    roomMessage.setJoinUser(userInfo);
                    roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_be));
                    roomMessage.setJnStr(jobName);
                    if (TextUtils.isEmpty(voiceTips)) {
                        roomMessage.setJoinRoomStr2(GuiHelper.getAppString(R.string.text_Invited_in));
                    } else {
                        roomMessage.setJoinRoomStr2(voiceTips + " " + GuiHelper.getAppString(R.string.text_Invited_in));
                    }
                    roomMessage.setJoinRoomType(2);
                    roomMessage.setMessageType(33);

                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    int tips2Size = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_be));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips2Size,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    int jnSize2 = spannableStringBuilder.length();
                    spannableStringBuilder.append(" ").append(jobName).append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(white),
                            jnSize2,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    appendVoiceTips(spannableStringBuilder, userInfo);

                    int tipsSize2 = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Invited_in));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tipsSize2,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                // Cases 3, 4 and 5 have no job name; their only wording follows the nickname. That
                // wording goes into joinRoomStr1 with the voice tips in front, and joinRoomStr2
                // stays unset.
                case 3:
                    roomMessage.setJoinUser(userInfo);
                    if (TextUtils.isEmpty(voiceTips)) {
                        roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_Come_in_through_attention));
                    } else {
                        roomMessage.setJoinRoomStr1(voiceTips + " " + GuiHelper.getAppString(R.string.text_Come_in_through_attention));
                    }
                    roomMessage.setJoinRoomType(3);
                    roomMessage.setMessageType(33);

                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    appendVoiceTips(spannableStringBuilder, userInfo);

                    int tips3Size = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Come_in_through_attention));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips3Size,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                    roomMessage.setJoinUser(userInfo);
                    if (TextUtils.isEmpty(voiceTips)) {
                        roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_Got_in_by_random_invitation));
                    } else {
                        roomMessage.setJoinRoomStr1(voiceTips + " " + GuiHelper.getAppString(R.string.text_Got_in_by_random_invitation));
                    }
                    roomMessage.setJoinRoomType(4);
                    roomMessage.setMessageType(33);
                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    appendVoiceTips(spannableStringBuilder, userInfo);

                    int tips4Size = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Got_in_by_random_invitation));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips4Size,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    break;
                case 5:
                    roomMessage.setJoinUser(userInfo);
                    if (TextUtils.isEmpty(voiceTips)) {
                        roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_Came_in_via_Super_Bulletin));
                    } else {
                        roomMessage.setJoinRoomStr1(voiceTips + " " + GuiHelper.getAppString(R.string.text_Came_in_via_Super_Bulletin));
                    }
                    roomMessage.setJoinRoomType(5);
                    roomMessage.setMessageType(33);

                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    appendVoiceTips(spannableStringBuilder, userInfo);

                    int tips5Size = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Came_in_via_Super_Bulletin));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips5Size,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                // Case 6 builds an HTML string instead of spans. The nickname and jobName are both
                // HTML-encoded and share the red or white font color, and a trailing img tag uses
                // the id from InviteIconManager.pickJoinRoomIcon. Any prefix text added above
                // stays at the front.
                case 6:
                    spannableStringBuilder.append(" ").append(userInfo.isUseRedName() ? "<font color='#ff3e3e'>" : "<font color='#ffffff'>")
                            .append(TextUtils.htmlEncode(userInfo.getNickName()))
                            .append("</font>")
                            .append(" ");
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_be));

                    spannableStringBuilder.append(" ").append(userInfo.isUseRedName() ? "<font color='#ff3e3e'>" : "<font color='#ffffff'>")
                            .append(TextUtils.htmlEncode(jobName))
                            .append("</font>")
                            .append(" ");
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Pulled_into_the_room));

                    spannableStringBuilder.append(" ").append("<img src='" + InviteIconManager.getInstance().pickJoinRoomIcon() + "'/>");
                    // Returns early with messageType 41, type 5 and the string as content;
                    // toString keeps only the text and drops any spans. joinUser and joinRoomType
                    // are not set on this path.
                    roomMessage.setMessageType(41);
                    roomMessage.setType(5);
                    roomMessage.setContent(spannableStringBuilder.toString());
                    return roomMessage;
                // Case 7 puts its lead-in before the nickname and its ending after it, and does
                // not use voice tips.
                case 7:
                    roomMessage.setJoinUser(userInfo);
                    roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_Xiao_Mengxin));
                    roomMessage.setJoinRoomStr2(GuiHelper.getAppString(R.string.text_Came_in_to_play_with_you));
                    roomMessage.setJoinRoomType(7);
                    roomMessage.setMessageType(33);

                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Xiao_Mengxin));
                    // Starting at length lets this grey span also cover any prefixes, which are
                    // already the same grey.
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The nickname span must start after the lead-in, so it uses this fresh offset
                    // instead of length.
                    int tips7Size1 = spannableStringBuilder.length();

                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            tips7Size1,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    int tips7Size2 = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Came_in_to_play_with_you));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips7Size2,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    break;
                // Case 8 has only trailing wording and, like case 7, ignores voice tips.
                case 8:
                    roomMessage.setJoinUser(userInfo);
                    roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_Im_here_with_you_to_welcome_the_new));
                    roomMessage.setJoinRoomType(8);
                    roomMessage.setMessageType(33);

                    spannableStringBuilder.append(" ")
                            .append(userInfo.getNickName())
                            .append(" ");
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                            length,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int tips8Size = spannableStringBuilder.length();
                    spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_Im_here_with_you_to_welcome_the_new));
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                            tips8Size,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
            }

        } else {
            // For jobType 0 or less, the plain come-in wording goes into joinRoomStr1 with voice
            // tips in front. Unlike the numbered cases, this branch leaves joinRoomType unset.
            roomMessage.setJoinUser(userInfo);
            if (TextUtils.isEmpty(voiceTips)) {
                roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_come));
            } else {
                roomMessage.setJoinRoomStr1(voiceTips + " " + GuiHelper.getAppString(R.string.text_come));
            }
            roomMessage.setMessageType(33);

            spannableStringBuilder.append(" ")
                    .append(userInfo.getNickName())
                    .append(" ");
            // Uses the same nickname span rule as the cases: from length, in the VIP color or
            // white.
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(userInfo.isUseRedName() ? vipColor : white),
                    length,
                    spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            appendVoiceTips(spannableStringBuilder, userInfo);
            int tipsSize5 = spannableStringBuilder.length();
            spannableStringBuilder.append(GuiHelper.getAppString(R.string.text_come));
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc)),
                    tipsSize5,
                    spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        return roomMessage;
    }
}
