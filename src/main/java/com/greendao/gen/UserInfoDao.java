/*
 * Maps UserInfo objects to and from rows of the UserInfoListDB SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals tie the parts together: createTable lays out 43 columns in
 * ordinal order, both bindValues overloads write each field to statement parameter ordinal + 1,
 * and both readEntity overloads read each field from cursor position offset + ordinal. The entity
 * has no primary key, so the key methods return null or false, and rows are kept distinct only by
 * the unique index on USER_ID. Adding, removing or reordering a column must change all of these
 * the same way, or values land in the wrong fields.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "UserInfoListDB".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Void> {

    /**
     * Table name used by the DAO; createTable and dropTable spell the same name inside their SQL
     * text, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "UserInfoListDB";

    /**
     * Column properties of entity UserInfo.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * ordinals run 0 to 42 with no gaps and are the indexes that bindValues and readEntity
         * rely on, so they must match the CREATE TABLE column order. No property sets the
         * primary-key flag, which matches the Void key type of the DAO.
         */
        public final static Property UserId = new Property(0, int.class, "userId", false, "USER_ID");
        public final static Property Surfing = new Property(1, int.class, "surfing", false, "SURFING");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property HeadPic = new Property(3, String.class, "headPic", false, "HEAD_PIC");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(6, long.class, "birthday", false, "BIRTHDAY");
        public final static Property MicId = new Property(7, int.class, "micId", false, "MIC_ID");
        public final static Property HeadgearId = new Property(8, int.class, "headgearId", false, "HEADGEAR_ID");
        public final static Property CarId = new Property(9, int.class, "carId", false, "CAR_ID");
        public final static Property ChatBubbleId = new Property(10, int.class, "chatBubbleId", false, "CHAT_BUBBLE_ID");
        public final static Property NickPendantId = new Property(11, int.class, "nickPendantId", false, "NICK_PENDANT_ID");
        public final static Property UserState = new Property(12, int.class, "userState", false, "USER_STATE");
        public final static Property FriendState = new Property(13, int.class, "friendState", false, "FRIEND_STATE");
        public final static Property DeleteUserId = new Property(14, int.class, "deleteUserId", false, "DELETE_USER_ID");
        public final static Property Height = new Property(15, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(16, String.class, "weight", false, "WEIGHT");
        public final static Property BloodType = new Property(17, String.class, "bloodType", false, "BLOOD_TYPE");
        public final static Property Labels = new Property(18, String.class, "labels", false, "LABELS");
        public final static Property LabelsILike = new Property(19, String.class, "labelsILike", false, "LABELS_ILIKE");
        public final static Property UserDesc = new Property(20, String.class, "userDesc", false, "USER_DESC");
        public final static Property UserDesc2 = new Property(21, String.class, "userDesc2", false, "USER_DESC2");
        public final static Property PrivateChatBanTime = new Property(22, long.class, "privateChatBanTime", false, "PRIVATE_CHAT_BAN_TIME");
        public final static Property MessageBanTime = new Property(23, long.class, "messageBanTime", false, "MESSAGE_BAN_TIME");
        public final static Property CurrentIntoVoiceTips = new Property(24, String.class, "currentIntoVoiceTips", false, "CURRENT_INTO_VOICE_TIPS");
        public final static Property VoiceTime = new Property(25, long.class, "voiceTime", false, "VOICE_TIME");
        public final static Property UserBanTime = new Property(26, long.class, "userBanTime", false, "USER_BAN_TIME");
        public final static Property CreditLevel = new Property(27, int.class, "creditLevel", false, "CREDIT_LEVEL");
        public final static Property Color = new Property(28, String.class, "color", false, "COLOR");
        public final static Property Integral = new Property(29, int.class, "integral", false, "INTEGRAL");
        public final static Property IdentifyId = new Property(30, String.class, "identifyId", false, "IDENTIFY_ID");
        public final static Property CertificateId = new Property(31, int.class, "certificateId", false, "CERTIFICATE_ID");
        public final static Property NameCardId = new Property(32, int.class, "nameCardId", false, "NAME_CARD_ID");
        /**
         * Boxed Long, unlike the other long fields, so this property can hold null; its column is
         * the only INTEGER column created without NOT NULL, and it is the only numeric field that
         * binding and reading test for null.
         */
        public final static Property NameCardExpireTime = new Property(33, Long.class, "nameCardExpireTime", false, "NAME_CARD_EXPIRE_TIME");
        public final static Property UserType = new Property(34, int.class, "userType", false, "USER_TYPE");
        public final static Property City = new Property(35, String.class, "city", false, "CITY");
        public final static Property LastActiveTime = new Property(36, long.class, "lastActiveTime", false, "LAST_ACTIVE_TIME");
        /**
         * Boolean properties (this one and ordinals 38, 39 and 41) are stored as INTEGER 0 or 1;
         * bindValues does the conversion and readEntity turns any nonzero value back into true.
         */
        public final static Property Online = new Property(37, boolean.class, "online", false, "ONLINE");
        public final static Property OnlineHidden = new Property(38, boolean.class, "onlineHidden", false, "ONLINE_HIDDEN");
        public final static Property UseRedName = new Property(39, boolean.class, "useRedName", false, "USE_RED_NAME");
        public final static Property VipType = new Property(40, int.class, "vipType", false, "VIP_TYPE");
        public final static Property VipState = new Property(41, boolean.class, "vipState", false, "VIP_STATE");
        public final static Property ColorfulNameId = new Property(42, int.class, "colorfulNameId", false, "COLORFUL_NAME_ID");
    }


    /**
     * Builds the DAO from a table config alone, with no session attached.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO inside a DaoSession, passing the session to the base class along with the
     * table config.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the unique index below, so with ifNotExists
        // true a repeated call leaves an existing table and index alone; with false, a second call
        // fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the property ordinals; text columns and NAME_CARD_EXPIRE_TIME allow NULL
        // while every other INTEGER column is NOT NULL, which bindValues satisfies by binding
        // those primitives unconditionally. The unique index created next stops two rows from
        // sharing a USER_ID, so a plain insert of a second row with the same userId fails with a
        // constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"UserInfoListDB\" (" + //
                "\"USER_ID\" INTEGER NOT NULL ," + // 0: userId
                "\"SURFING\" INTEGER NOT NULL ," + // 1: surfing
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"HEAD_PIC\" TEXT," + // 3: headPic
                "\"INTRO\" TEXT," + // 4: intro
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 6: birthday
                "\"MIC_ID\" INTEGER NOT NULL ," + // 7: micId
                "\"HEADGEAR_ID\" INTEGER NOT NULL ," + // 8: headgearId
                "\"CAR_ID\" INTEGER NOT NULL ," + // 9: carId
                "\"CHAT_BUBBLE_ID\" INTEGER NOT NULL ," + // 10: chatBubbleId
                "\"NICK_PENDANT_ID\" INTEGER NOT NULL ," + // 11: nickPendantId
                "\"USER_STATE\" INTEGER NOT NULL ," + // 12: userState
                "\"FRIEND_STATE\" INTEGER NOT NULL ," + // 13: friendState
                "\"DELETE_USER_ID\" INTEGER NOT NULL ," + // 14: deleteUserId
                "\"HEIGHT\" TEXT," + // 15: height
                "\"WEIGHT\" TEXT," + // 16: weight
                "\"BLOOD_TYPE\" TEXT," + // 17: bloodType
                "\"LABELS\" TEXT," + // 18: labels
                "\"LABELS_ILIKE\" TEXT," + // 19: labelsILike
                "\"USER_DESC\" TEXT," + // 20: userDesc
                "\"USER_DESC2\" TEXT," + // 21: userDesc2
                "\"PRIVATE_CHAT_BAN_TIME\" INTEGER NOT NULL ," + // 22: privateChatBanTime
                "\"MESSAGE_BAN_TIME\" INTEGER NOT NULL ," + // 23: messageBanTime
                "\"CURRENT_INTO_VOICE_TIPS\" TEXT," + // 24: currentIntoVoiceTips
                "\"VOICE_TIME\" INTEGER NOT NULL ," + // 25: voiceTime
                "\"USER_BAN_TIME\" INTEGER NOT NULL ," + // 26: userBanTime
                "\"CREDIT_LEVEL\" INTEGER NOT NULL ," + // 27: creditLevel
                "\"COLOR\" TEXT," + // 28: color
                "\"INTEGRAL\" INTEGER NOT NULL ," + // 29: integral
                "\"IDENTIFY_ID\" TEXT," + // 30: identifyId
                "\"CERTIFICATE_ID\" INTEGER NOT NULL ," + // 31: certificateId
                "\"NAME_CARD_ID\" INTEGER NOT NULL ," + // 32: nameCardId
                "\"NAME_CARD_EXPIRE_TIME\" INTEGER," + // 33: nameCardExpireTime
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 34: userType
                "\"CITY\" TEXT," + // 35: city
                "\"LAST_ACTIVE_TIME\" INTEGER NOT NULL ," + // 36: lastActiveTime
                "\"ONLINE\" INTEGER NOT NULL ," + // 37: online
                "\"ONLINE_HIDDEN\" INTEGER NOT NULL ," + // 38: onlineHidden
                "\"USE_RED_NAME\" INTEGER NOT NULL ," + // 39: useRedName
                "\"VIP_TYPE\" INTEGER NOT NULL ," + // 40: vipType
                "\"VIP_STATE\" INTEGER NOT NULL ," + // 41: vipState
                "\"COLORFUL_NAME_ID\" INTEGER NOT NULL );"); // 42: colorfulNameId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_UserInfoListDB_USER_ID ON \"UserInfoListDB\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no table present, SQLite reports an error instead of doing
        // nothing; dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserInfoListDB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // The statement can be reused for many entities; clearing first resets every parameter to
        // NULL, so a field skipped below because it is null is stored as NULL rather than keeping
        // the value bound for the previous entity.
        stmt.clearBindings();
        // Parameter indexes are 1-based and equal the property ordinal plus one: userId, ordinal
        // 0, goes to parameter 1, and sex, ordinal 5, goes to parameter 6.
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getSurfing());
 
        // Nullable String fields are bound only when non-null; otherwise the parameter stays NULL
        // from clearBindings, which the TEXT column accepts.
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(4, headPic);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getSex());
        // int fields are widened to long by bindLong, while long fields such as this one pass
        // through unchanged.
        stmt.bindLong(7, entity.getBirthday());
        stmt.bindLong(8, entity.getMicId());
        stmt.bindLong(9, entity.getHeadgearId());
        stmt.bindLong(10, entity.getCarId());
        stmt.bindLong(11, entity.getChatBubbleId());
        stmt.bindLong(12, entity.getNickPendantId());
        stmt.bindLong(13, entity.getUserState());
        stmt.bindLong(14, entity.getFriendState());
        stmt.bindLong(15, entity.getDeleteUserId());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(16, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
 
        String bloodType = entity.getBloodType();
        if (bloodType != null) {
            stmt.bindString(18, bloodType);
        }
 
        String labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(19, labels);
        }
 
        String labelsILike = entity.getLabelsILike();
        if (labelsILike != null) {
            stmt.bindString(20, labelsILike);
        }
 
        String userDesc = entity.getUserDesc();
        if (userDesc != null) {
            stmt.bindString(21, userDesc);
        }
 
        String userDesc2 = entity.getUserDesc2();
        if (userDesc2 != null) {
            stmt.bindString(22, userDesc2);
        }
        stmt.bindLong(23, entity.getPrivateChatBanTime());
        stmt.bindLong(24, entity.getMessageBanTime());
 
        String currentIntoVoiceTips = entity.getCurrentIntoVoiceTips();
        if (currentIntoVoiceTips != null) {
            stmt.bindString(25, currentIntoVoiceTips);
        }
        stmt.bindLong(26, entity.getVoiceTime());
        stmt.bindLong(27, entity.getUserBanTime());
        stmt.bindLong(28, entity.getCreditLevel());
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(29, color);
        }
        stmt.bindLong(30, entity.getIntegral());
 
        String identifyId = entity.getIdentifyId();
        if (identifyId != null) {
            stmt.bindString(31, identifyId);
        }
        stmt.bindLong(32, entity.getCertificateId());
        stmt.bindLong(33, entity.getNameCardId());
 
        // Unboxed only after the null check, since bindLong takes a primitive long and unboxing
        // null would throw a NullPointerException.
        Long nameCardExpireTime = entity.getNameCardExpireTime();
        if (nameCardExpireTime != null) {
            stmt.bindLong(34, nameCardExpireTime);
        }
        stmt.bindLong(35, entity.getUserType());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(36, city);
        }
        stmt.bindLong(37, entity.getLastActiveTime());
        // true is written as 1 and false as 0 to fill the NOT NULL INTEGER column; for example,
        // online true binds 1 to parameter 38.
        stmt.bindLong(38, entity.getOnline() ? 1L: 0L);
        stmt.bindLong(39, entity.getOnlineHidden() ? 1L: 0L);
        stmt.bindLong(40, entity.getUseRedName() ? 1L: 0L);
        stmt.bindLong(41, entity.getVipType());
        stmt.bindLong(42, entity.getVipState() ? 1L: 0L);
        // Parameter 43 is the last, one for each of the 43 columns.
        stmt.bindLong(43, entity.getColorfulNameId());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Performs the same bindings as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement abstraction; the base class may call either, so both overloads must be
        // changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getSurfing());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(4, headPic);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getBirthday());
        stmt.bindLong(8, entity.getMicId());
        stmt.bindLong(9, entity.getHeadgearId());
        stmt.bindLong(10, entity.getCarId());
        stmt.bindLong(11, entity.getChatBubbleId());
        stmt.bindLong(12, entity.getNickPendantId());
        stmt.bindLong(13, entity.getUserState());
        stmt.bindLong(14, entity.getFriendState());
        stmt.bindLong(15, entity.getDeleteUserId());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(16, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
 
        String bloodType = entity.getBloodType();
        if (bloodType != null) {
            stmt.bindString(18, bloodType);
        }
 
        String labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(19, labels);
        }
 
        String labelsILike = entity.getLabelsILike();
        if (labelsILike != null) {
            stmt.bindString(20, labelsILike);
        }
 
        String userDesc = entity.getUserDesc();
        if (userDesc != null) {
            stmt.bindString(21, userDesc);
        }
 
        String userDesc2 = entity.getUserDesc2();
        if (userDesc2 != null) {
            stmt.bindString(22, userDesc2);
        }
        stmt.bindLong(23, entity.getPrivateChatBanTime());
        stmt.bindLong(24, entity.getMessageBanTime());
 
        String currentIntoVoiceTips = entity.getCurrentIntoVoiceTips();
        if (currentIntoVoiceTips != null) {
            stmt.bindString(25, currentIntoVoiceTips);
        }
        stmt.bindLong(26, entity.getVoiceTime());
        stmt.bindLong(27, entity.getUserBanTime());
        stmt.bindLong(28, entity.getCreditLevel());
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(29, color);
        }
        stmt.bindLong(30, entity.getIntegral());
 
        String identifyId = entity.getIdentifyId();
        if (identifyId != null) {
            stmt.bindString(31, identifyId);
        }
        stmt.bindLong(32, entity.getCertificateId());
        stmt.bindLong(33, entity.getNameCardId());
 
        Long nameCardExpireTime = entity.getNameCardExpireTime();
        if (nameCardExpireTime != null) {
            stmt.bindLong(34, nameCardExpireTime);
        }
        stmt.bindLong(35, entity.getUserType());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(36, city);
        }
        stmt.bindLong(37, entity.getLastActiveTime());
        stmt.bindLong(38, entity.getOnline() ? 1L: 0L);
        stmt.bindLong(39, entity.getOnlineHidden() ? 1L: 0L);
        stmt.bindLong(40, entity.getUseRedName() ? 1L: 0L);
        stmt.bindLong(41, entity.getVipType());
        stmt.bindLong(42, entity.getVipState() ? 1L: 0L);
        stmt.bindLong(43, entity.getColorfulNameId());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // This entity has no key column
        return null;
    }

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a new UserInfo through its 43-argument constructor, reading position offset +
        // ordinal for each field, so the arguments must stay in the constructor's parameter order.
        // With offset 0, sex is read from column 5; with offset 10, as when this row's columns
        // start later in a wider result, sex is read from column 15. Text columns and
        // NAME_CARD_EXPIRE_TIME are checked with isNull first so SQL NULL becomes Java null.
        // Booleans are read with getShort and compared to 0, so a stored 2 would also read as
        // true.
        UserInfo entity = new UserInfo( //
            cursor.getInt(offset + 0), // userId
            cursor.getInt(offset + 1), // surfing
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headPic
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.getInt(offset + 5), // sex
            cursor.getLong(offset + 6), // birthday
            cursor.getInt(offset + 7), // micId
            cursor.getInt(offset + 8), // headgearId
            cursor.getInt(offset + 9), // carId
            cursor.getInt(offset + 10), // chatBubbleId
            cursor.getInt(offset + 11), // nickPendantId
            cursor.getInt(offset + 12), // userState
            cursor.getInt(offset + 13), // friendState
            cursor.getInt(offset + 14), // deleteUserId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // height
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // weight
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bloodType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // labels
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // labelsILike
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // userDesc
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // userDesc2
            cursor.getLong(offset + 22), // privateChatBanTime
            cursor.getLong(offset + 23), // messageBanTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // currentIntoVoiceTips
            cursor.getLong(offset + 25), // voiceTime
            cursor.getLong(offset + 26), // userBanTime
            cursor.getInt(offset + 27), // creditLevel
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // color
            cursor.getInt(offset + 29), // integral
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // identifyId
            cursor.getInt(offset + 31), // certificateId
            cursor.getInt(offset + 32), // nameCardId
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // nameCardExpireTime
            cursor.getInt(offset + 34), // userType
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // city
            cursor.getLong(offset + 36), // lastActiveTime
            cursor.getShort(offset + 37) != 0, // online
            cursor.getShort(offset + 38) != 0, // onlineHidden
            cursor.getShort(offset + 39) != 0, // useRedName
            cursor.getInt(offset + 40), // vipType
            cursor.getShort(offset + 41) != 0, // vipState
            cursor.getInt(offset + 42) // colorfulNameId
        );
        // Returns a fresh object on each call; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refreshes an existing entity in place, using the same position mapping as the
        // constructor-based readEntity; every setter runs, so all fields are overwritten, and a
        // NULL column sets its nullable field to null.
        entity.setUserId(cursor.getInt(offset + 0));
        entity.setSurfing(cursor.getInt(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setBirthday(cursor.getLong(offset + 6));
        entity.setMicId(cursor.getInt(offset + 7));
        entity.setHeadgearId(cursor.getInt(offset + 8));
        entity.setCarId(cursor.getInt(offset + 9));
        entity.setChatBubbleId(cursor.getInt(offset + 10));
        entity.setNickPendantId(cursor.getInt(offset + 11));
        entity.setUserState(cursor.getInt(offset + 12));
        entity.setFriendState(cursor.getInt(offset + 13));
        entity.setDeleteUserId(cursor.getInt(offset + 14));
        entity.setHeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBloodType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLabels(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLabelsILike(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserDesc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUserDesc2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPrivateChatBanTime(cursor.getLong(offset + 22));
        entity.setMessageBanTime(cursor.getLong(offset + 23));
        entity.setCurrentIntoVoiceTips(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setVoiceTime(cursor.getLong(offset + 25));
        entity.setUserBanTime(cursor.getLong(offset + 26));
        entity.setCreditLevel(cursor.getInt(offset + 27));
        entity.setColor(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIntegral(cursor.getInt(offset + 29));
        entity.setIdentifyId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCertificateId(cursor.getInt(offset + 31));
        entity.setNameCardId(cursor.getInt(offset + 32));
        // isNull is tested before getLong so a NULL column sets null rather than a number; the
        // ternary's result is a boxed Long.
        entity.setNameCardExpireTime(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setUserType(cursor.getInt(offset + 34));
        entity.setCity(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setLastActiveTime(cursor.getLong(offset + 36));
        // Any nonzero stored value becomes true, matching the constructor-based read.
        entity.setOnline(cursor.getShort(offset + 37) != 0);
        entity.setOnlineHidden(cursor.getShort(offset + 38) != 0);
        entity.setUseRedName(cursor.getShort(offset + 39) != 0);
        entity.setVipType(cursor.getInt(offset + 40));
        entity.setVipState(cursor.getShort(offset + 41) != 0);
        // Last of the 43 positions, offset + 42.
        entity.setColorfulNameId(cursor.getInt(offset + 42));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(UserInfo entity, long rowId) {
        // This entity has no key column
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(UserInfo entity) {
        // getKey returns null for every entity, so the base class has no key value to use for this
        // entity; likewise updateKeyAfterInsert discards the row id of an insert instead of
        // storing it on the entity.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfo entity) {
        // Reports false for every entity, including ones loaded from the table, because no key
        // column exists.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that UserInfo rows may be updated rather than treated as read-only.
        return true;
    }
    
}
