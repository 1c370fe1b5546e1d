/*
 * Maps FriendInfoBean objects to rows of the FriendInfoBeanDB SQLite table for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's 24
 * fields into statement parameters 1 to 24, and the two readEntity methods build or refresh an
 * entity from cursor columns offset through offset + 23. The Properties ordinals, the column order
 * in createTable, the bind indexes and the cursor offsets all follow one order, so adding or
 * moving a column means changing all four together. The table has no key column: rows are kept
 * apart only by the unique index on USER_ID, and every key method returns false or null. The
 * list-valued contractTypes field passes through one shared IntegerListConverter in both
 * directions.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

import app.dao.DaoSession;
import converter.IntegerListConverter;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/** DAO for table "FriendInfoBeanDB". */
public class FriendInfoBeanDao extends AbstractDao<FriendInfoBean, Void> {

    /**
     * createTable, dropTable and the index statement spell out this table name as literal strings
     * rather than reading this constant, so a rename must change those strings too.
     */
    public static final String TABLENAME = "FriendInfoBeanDB";

    /**
     * Properties of entity FriendInfoBean.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal. It equals its cursor offset in readEntity
         * and is one less than its bind index in bindValues: RoomId is 11, read at offset + 11 and
         * bound at index 12. The false argument marks none of them as a primary key.
         */
        public final static Property UserId = new Property(0, int.class, "userId", false, "USER_ID");
        public final static Property FriendState = new Property(1, int.class, "friendState", false, "FRIEND_STATE");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property PinYinIndex = new Property(3, String.class, "pinYinIndex", false, "PIN_YIN_INDEX");
        public final static Property FriendTime = new Property(4, long.class, "friendTime", false, "FRIEND_TIME");
        public final static Property FriendIntegral = new Property(5, int.class, "friendIntegral", false, "FRIEND_INTEGRAL");
        public final static Property FriendIntegralPlay = new Property(6, int.class, "friendIntegralPlay", false, "FRIEND_INTEGRAL_PLAY");
        public final static Property Remarks = new Property(7, String.class, "remarks", false, "REMARKS");
        public final static Property FriendTitle = new Property(8, String.class, "friendTitle", false, "FRIEND_TITLE");
        public final static Property ToFriendTitle = new Property(9, String.class, "toFriendTitle", false, "TO_FRIEND_TITLE");
        public final static Property ApplyMessage = new Property(10, String.class, "applyMessage", false, "APPLY_MESSAGE");
        public final static Property RoomId = new Property(11, int.class, "roomId", false, "ROOM_ID");
        public final static Property RoomType = new Property(12, int.class, "roomType", false, "ROOM_TYPE");
        public final static Property OnlineNum = new Property(13, int.class, "onlineNum", false, "ONLINE_NUM");
        public final static Property PasswordState = new Property(14, int.class, "passwordState", false, "PASSWORD_STATE");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0 and read back as true for any
         * non-zero value.
         */
        public final static Property Online = new Property(15, boolean.class, "online", false, "ONLINE");
        public final static Property RoomName = new Property(16, String.class, "roomName", false, "ROOM_NAME");
        public final static Property RoomPic = new Property(17, String.class, "roomPic", false, "ROOM_PIC");
        public final static Property MomentBlack = new Property(18, boolean.class, "momentBlack", false, "MOMENT_BLACK");
        public final static Property Master = new Property(19, boolean.class, "master", false, "MASTER");
        public final static Property IsInvite = new Property(20, boolean.class, "isInvite", false, "IS_INVITE");
        public final static Property UpMicro = new Property(21, boolean.class, "upMicro", false, "UP_MICRO");
        /**
         * The property type is String because the column holds the converter's text form, while
         * the entity field itself is a List<Integer>.
         */
        public final static Property ContractTypes = new Property(22, String.class, "contractTypes", false, "CONTRACT_TYPES");
        public final static Property IsSelect = new Property(23, boolean.class, "isSelect", false, "IS_SELECT");
    }

    /**
     * Shared by both bindValues overloads and both readEntity methods. It is only called for
     * non-null values, since a null list and a NULL column are handled before it is reached.
     */
    public final IntegerListConverter contractTypesConverter = new IntegerListConverter();

    public FriendInfoBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the config and the owning session to AbstractDao.
     */
    public FriendInfoBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a repeated
        // call is a no-op rather than an error, giving CREATE TABLE IF NOT EXISTS and CREATE
        // UNIQUE INDEX IF NOT EXISTS. With false, either statement fails if its object already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL INTEGER columns, while String and list fields get nullable
        // TEXT columns so a null field round-trips as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FriendInfoBeanDB\" (" + //
                "\"USER_ID\" INTEGER NOT NULL ," + // 0: userId
                "\"FRIEND_STATE\" INTEGER NOT NULL ," + // 1: friendState
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"PIN_YIN_INDEX\" TEXT," + // 3: pinYinIndex
                "\"FRIEND_TIME\" INTEGER NOT NULL ," + // 4: friendTime
                "\"FRIEND_INTEGRAL\" INTEGER NOT NULL ," + // 5: friendIntegral
                "\"FRIEND_INTEGRAL_PLAY\" INTEGER NOT NULL ," + // 6: friendIntegralPlay
                "\"REMARKS\" TEXT," + // 7: remarks
                "\"FRIEND_TITLE\" TEXT," + // 8: friendTitle
                "\"TO_FRIEND_TITLE\" TEXT," + // 9: toFriendTitle
                "\"APPLY_MESSAGE\" TEXT," + // 10: applyMessage
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 11: roomId
                "\"ROOM_TYPE\" INTEGER NOT NULL ," + // 12: roomType
                "\"ONLINE_NUM\" INTEGER NOT NULL ," + // 13: onlineNum
                "\"PASSWORD_STATE\" INTEGER NOT NULL ," + // 14: passwordState
                "\"ONLINE\" INTEGER NOT NULL ," + // 15: online
                "\"ROOM_NAME\" TEXT," + // 16: roomName
                "\"ROOM_PIC\" TEXT," + // 17: roomPic
                "\"MOMENT_BLACK\" INTEGER NOT NULL ," + // 18: momentBlack
                "\"MASTER\" INTEGER NOT NULL ," + // 19: master
                "\"IS_INVITE\" INTEGER NOT NULL ," + // 20: isInvite
                "\"UP_MICRO\" INTEGER NOT NULL ," + // 21: upMicro
                "\"CONTRACT_TYPES\" TEXT," + // 22: contractTypes
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 23: isSelect
        // With no primary key, this unique index is what keeps one row per userId: a plain INSERT
        // of a second row with an existing USER_ID fails with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FriendInfoBeanDB_USER_ID ON \"FriendInfoBeanDB\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so the USER_ID index needs no
        // separate statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FriendInfoBeanDB\"";
        db.execSQL(sql);
    }

    /**
     * Returns false for every entity because the table has no key column for greenDAO to track.
     */
    @Override
    public boolean hasKey(FriendInfoBean entity) {
        return false;
    }

    /**
     * Fills parameters 1 to 24 in Properties order, matching the column order of createTable. The
     * SQLiteStatement overload below must keep exactly the same sequence.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FriendInfoBean entity) {
        // A statement is reused across entities. Clearing it first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getFriendState());
        stmt.bindLong(3, entity.getCreateTime());
 
        String pinYinIndex = entity.getPinYinIndex();
        if (pinYinIndex != null) {
            stmt.bindString(4, pinYinIndex);
        }
        stmt.bindLong(5, entity.getFriendTime());
        // friendIntegral goes through intValue(), so its getter must return a non-null value here
        // or the call throws NullPointerException before anything is written.
        stmt.bindLong(6, entity.getFriendIntegral().intValue());
        stmt.bindLong(7, entity.getFriendIntegralPlay());
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(8, remarks);
        }
 
        String friendTitle = entity.getFriendTitle();
        if (friendTitle != null) {
            stmt.bindString(9, friendTitle);
        }
 
        String toFriendTitle = entity.getToFriendTitle();
        if (toFriendTitle != null) {
            stmt.bindString(10, toFriendTitle);
        }
 
        String applyMessage = entity.getApplyMessage();
        if (applyMessage != null) {
            stmt.bindString(11, applyMessage);
        }
        stmt.bindLong(12, entity.getRoomId());
        stmt.bindLong(13, entity.getRoomType());
        stmt.bindLong(14, entity.getOnlineNum());
        stmt.bindLong(15, entity.getPasswordState());
        // true binds 1 and false binds 0; all six boolean fields use this same mapping.
        stmt.bindLong(16, entity.getOnline() ? 1L : 0L);
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(17, roomName);
        }
 
        String roomPic = entity.getRoomPic();
        if (roomPic != null) {
            stmt.bindString(18, roomPic);
        }
        stmt.bindLong(19, entity.getMomentBlack() ? 1L : 0L);
        stmt.bindLong(20, entity.getMaster() ? 1L : 0L);
        stmt.bindLong(21, entity.getIsInvite() ? 1L : 0L);
        stmt.bindLong(22, entity.getUpMicro() ? 1L : 0L);
 
        List<Integer> contractTypes = entity.getContractTypes();
        if (contractTypes != null) {
            // The list is stored as the converter's String form; a null list leaves parameter 23
            // NULL.
            stmt.bindString(23, contractTypesConverter.convertToDatabaseValue(contractTypes));
        }
        stmt.bindLong(24, entity.getIsSelect() ? 1L : 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. A change
     * to either overload must be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FriendInfoBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getFriendState());
        stmt.bindLong(3, entity.getCreateTime());
 
        String pinYinIndex = entity.getPinYinIndex();
        if (pinYinIndex != null) {
            stmt.bindString(4, pinYinIndex);
        }
        stmt.bindLong(5, entity.getFriendTime());
        stmt.bindLong(6, entity.getFriendIntegral().intValue());
        stmt.bindLong(7, entity.getFriendIntegralPlay());
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(8, remarks);
        }
 
        String friendTitle = entity.getFriendTitle();
        if (friendTitle != null) {
            stmt.bindString(9, friendTitle);
        }
 
        String toFriendTitle = entity.getToFriendTitle();
        if (toFriendTitle != null) {
            stmt.bindString(10, toFriendTitle);
        }
 
        String applyMessage = entity.getApplyMessage();
        if (applyMessage != null) {
            stmt.bindString(11, applyMessage);
        }
        stmt.bindLong(12, entity.getRoomId());
        stmt.bindLong(13, entity.getRoomType());
        stmt.bindLong(14, entity.getOnlineNum());
        stmt.bindLong(15, entity.getPasswordState());
        stmt.bindLong(16, entity.getOnline() ? 1L : 0L);
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(17, roomName);
        }
 
        String roomPic = entity.getRoomPic();
        if (roomPic != null) {
            stmt.bindString(18, roomPic);
        }
        stmt.bindLong(19, entity.getMomentBlack() ? 1L : 0L);
        stmt.bindLong(20, entity.getMaster() ? 1L : 0L);
        stmt.bindLong(21, entity.getIsInvite() ? 1L : 0L);
        stmt.bindLong(22, entity.getUpMicro() ? 1L : 0L);
 
        List<Integer> contractTypes = entity.getContractTypes();
        if (contractTypes != null) {
            stmt.bindString(23, contractTypesConverter.convertToDatabaseValue(contractTypes));
        }
        stmt.bindLong(24, entity.getIsSelect() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FriendInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, reading property i from column
        // offset + i. For example, with offset 0 roomName comes from column 16. A NULL TEXT column
        // becomes null, and a NULL CONTRACT_TYPES column becomes a null list without calling the
        // converter.
        FriendInfoBean entity = new FriendInfoBean( //
            cursor.getInt(offset + 0), // userId
            cursor.getInt(offset + 1), // friendState
            cursor.getLong(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pinYinIndex
            cursor.getLong(offset + 4), // friendTime
            cursor.getInt(offset + 5), // friendIntegral
            cursor.getInt(offset + 6), // friendIntegralPlay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remarks
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // friendTitle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // toFriendTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // applyMessage
            cursor.getInt(offset + 11), // roomId
            cursor.getInt(offset + 12), // roomType
            cursor.getInt(offset + 13), // onlineNum
            cursor.getInt(offset + 14), // passwordState
            cursor.getShort(offset + 15) != 0, // online
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // roomName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // roomPic
            cursor.getShort(offset + 18) != 0, // momentBlack
            cursor.getShort(offset + 19) != 0, // master
            cursor.getShort(offset + 20) != 0, // isInvite
            cursor.getShort(offset + 21) != 0, // upMicro
            cursor.isNull(offset + 22) ? null : contractTypesConverter.convertToEntityProperty(cursor.getString(offset + 22)), // contractTypes
            cursor.getShort(offset + 23) != 0 // isSelect
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendInfoBean entity, int offset) {
        // Refreshes an existing entity in place through its setters, using the same offsets and
        // NULL checks as the constructor path above, and must be kept in step with it.
        entity.setUserId(cursor.getInt(offset + 0));
        entity.setFriendState(cursor.getInt(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setPinYinIndex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFriendTime(cursor.getLong(offset + 4));
        entity.setFriendIntegral(cursor.getInt(offset + 5));
        entity.setFriendIntegralPlay(cursor.getInt(offset + 6));
        entity.setRemarks(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFriendTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToFriendTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setApplyMessage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRoomId(cursor.getInt(offset + 11));
        entity.setRoomType(cursor.getInt(offset + 12));
        entity.setOnlineNum(cursor.getInt(offset + 13));
        entity.setPasswordState(cursor.getInt(offset + 14));
        entity.setOnline(cursor.getShort(offset + 15) != 0);
        entity.setRoomName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRoomPic(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMomentBlack(cursor.getShort(offset + 18) != 0);
        entity.setMaster(cursor.getShort(offset + 19) != 0);
        entity.setIsInvite(cursor.getShort(offset + 20) != 0);
        entity.setUpMicro(cursor.getShort(offset + 21) != 0);
        entity.setContractTypes(cursor.isNull(offset + 22) ? null : contractTypesConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setIsSelect(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(FriendInfoBean entity, long rowId) {
        // Unknown key: skip setting key on entity
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FriendInfoBean entity) {
        // Always null, so key-based operations have no key to work with for this entity.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true; the entity can be updated in place, as readEntity(cursor, entity, offset)
        // does through its setters.
        return true;
    }

}
