/*
 * Maps ActivityItemBean entities to and from rows of the ActivityDB table through greenDAO. The
 * table has eight TEXT columns and no key, and each column holds one list of
 * ActivityItemBean.ActivityEnterItem stored as text. Writing, bindValues encodes each non-null
 * list with its own converter instance and binds it at the column's 1-based position. Reading,
 * readEntity decodes each non-null column back into a list with the same instance. The column
 * order fixed by CREATE TABLE is shared by the bind indices 1 to 8, the cursor positions offset +
 * 0 to offset + 7 and the Properties ordinals 0 to 7, so all four must change together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.ActivityItemBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

public class ActivityItemBeanDao extends AbstractDao<ActivityItemBean, Void> {

    /**
     * The CREATE and DROP statements repeat this name as a literal rather than using the constant,
     * so a rename has to touch each of them.
     */
    public static final String TABLENAME = "ActivityDB";

    public ActivityItemBeanDao(DaoConfig config) {
        super(config);
    }

    public ActivityItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The eight columns are declared in the order the bind indices and readEntity positions
        // assume; reordering them here alone would put each list in another list's column.
        db.execSQL("CREATE TABLE " + constraint + "\"ActivityDB\" (" +
                "\"HOME_ENTER\" TEXT," + // 0: homeEnter
                "\"ROOM_HOME_ENTER\" TEXT," + // 1: roomHomeEnter
                "\"ROOM_FUNC_MENU_ENTER\" TEXT," + // 2: roomFuncMenuEnter
                "\"ROOM_ROOM_BLESSING_BAG\" TEXT," + // 3: roomRoomBlessingBag
                "\"ROOM_ROOM_WONDERFUL_ACTIVITIES\" TEXT," + // 4: roomRoomWonderfulActivities
                "\"HOME_ME_BAG\" TEXT," + // 5: homeMeBag
                "\"ROOM_ACTIVITY_ACTION\" TEXT," + // 6: roomActivityAction
                "\"USER_MANUAL_ACTION\" TEXT);"); // 7: userManualAction
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the plain DROP TABLE fails if ActivityDB is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ActivityDB\"";
        db.execSQL(sql);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createActivityTable(Database db, boolean ifNotExists) {
        // Emits exactly the SQL of createTable, so the column list must be kept identical in both
        // or the two methods would produce different tables.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ActivityDB\" (" +
                "\"HOME_ENTER\" TEXT," + // 0: homeEnter
                "\"ROOM_HOME_ENTER\" TEXT," + // 1: roomHomeEnter
                "\"ROOM_FUNC_MENU_ENTER\" TEXT," + // 2: roomFuncMenuEnter
                "\"ROOM_ROOM_BLESSING_BAG\" TEXT," + // 3: roomRoomBlessingBag
                "\"ROOM_ROOM_WONDERFUL_ACTIVITIES\" TEXT," + // 4: roomRoomWonderfulActivities
                "\"HOME_ME_BAG\" TEXT," + // 5: homeMeBag
                "\"ROOM_ACTIVITY_ACTION\" TEXT," + // 6: roomActivityAction
                "\"USER_MANUAL_ACTION\" TEXT);"); // 7: userManualAction
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropActivityTable(Database db, boolean ifExists) {
        // Same statement as dropTable, including the IF EXISTS rule.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ActivityDB\"";
        db.execSQL(sql);
    }

    /**
     * Eight separate instances of one converter class, one per column; each column's list is
     * encoded in bindValues and decoded in readEntity by the same instance.
     */
    public final ActivityItemBean.ActivityItemConverter homeEnterConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter roomHomeEnterConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter roomFuncMenuEnterConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter roomRoomBlessingBagConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter roomRoomWonderfulActivitiesConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter homeMeBagConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter roomActivityActionConverter = new ActivityItemBean.ActivityItemConverter();
    public final ActivityItemBean.ActivityItemConverter userManualActionConverter = new ActivityItemBean.ActivityItemConverter();

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ActivityItemBean entity) {
        // Clearing comes first because a null list binds nothing; on a reused statement the slot
        // would otherwise keep the previous entity's value instead of NULL.
        stmt.clearBindings();

        List<ActivityItemBean.ActivityEnterItem> homeEnter = entity.getHomeEnter();
        if (homeEnter != null) {
            // HOME_ENTER is column 0 but binds at index 1, since statement positions start at 1.
            stmt.bindString(1, homeEnterConverter.convertToDatabaseValue(homeEnter));
        }

        List<ActivityItemBean.ActivityEnterItem> roomHomeEnter = entity.getRoomHomeEnter();
        if (roomHomeEnter != null) {
            // ROOM_HOME_ENTER, column 1, binds at 2; each later list keeps this shift of one, up
            // to USER_MANUAL_ACTION at 8.
            stmt.bindString(2, roomHomeEnterConverter.convertToDatabaseValue(roomHomeEnter));
        }

        List<ActivityItemBean.ActivityEnterItem> roomFuncMenuEnter = entity.getRoomFuncMenuEnter();
        if (roomFuncMenuEnter != null) {
            stmt.bindString(3, roomFuncMenuEnterConverter.convertToDatabaseValue(roomFuncMenuEnter));
        }

        List<ActivityItemBean.ActivityEnterItem> roomRoomBlessingBag = entity.getRoomRoomBlessingBag();
        if (roomRoomBlessingBag != null) {
            // ROOM_ROOM_BLESSING_BAG is the fourth declared column, so it binds at 4 and is read
            // back from offset + 3.
            stmt.bindString(4, roomRoomBlessingBagConverter.convertToDatabaseValue(roomRoomBlessingBag));
        }

        List<ActivityItemBean.ActivityEnterItem> roomRoomWonderfulActivities = entity.getRoomRoomWonderfulActivities();
        if (roomRoomWonderfulActivities != null) {
            stmt.bindString(5, roomRoomWonderfulActivitiesConverter.convertToDatabaseValue(roomRoomWonderfulActivities));
        }

        List<ActivityItemBean.ActivityEnterItem> homeMeBag = entity.getHomeMeBag();
        if (homeMeBag != null) {
            stmt.bindString(6, homeMeBagConverter.convertToDatabaseValue(homeMeBag));
        }

        List<ActivityItemBean.ActivityEnterItem> roomActivityAction = entity.getRoomActivityAction();
        if (roomActivityAction != null) {
            stmt.bindString(7, roomActivityActionConverter.convertToDatabaseValue(roomActivityAction));
        }

        List<ActivityItemBean.ActivityEnterItem> userManualAction = entity.getUserManualAction();
        if (userManualAction != null) {
            // The last column, index 7 in the cursor, binds at 8, the highest position the
            // statement uses.
            stmt.bindString(8, userManualActionConverter.convertToDatabaseValue(userManualAction));
        }
    }

    /**
     * Repeats the SQLiteStatement overload step for step; a change to one column's binding must be
     * copied here.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ActivityItemBean entity) {
        stmt.clearBindings();

        List<ActivityItemBean.ActivityEnterItem> homeEnter = entity.getHomeEnter();
        if (homeEnter != null) {
            stmt.bindString(1, homeEnterConverter.convertToDatabaseValue(homeEnter));
        }

        List<ActivityItemBean.ActivityEnterItem> roomHomeEnter = entity.getRoomHomeEnter();
        if (roomHomeEnter != null) {
            stmt.bindString(2, roomHomeEnterConverter.convertToDatabaseValue(roomHomeEnter));
        }

        List<ActivityItemBean.ActivityEnterItem> roomFuncMenuEnter = entity.getRoomFuncMenuEnter();
        if (roomFuncMenuEnter != null) {
            stmt.bindString(3, roomFuncMenuEnterConverter.convertToDatabaseValue(roomFuncMenuEnter));
        }

        List<ActivityItemBean.ActivityEnterItem> roomRoomBlessingBag = entity.getRoomRoomBlessingBag();
        if (roomRoomBlessingBag != null) {
            stmt.bindString(4, roomRoomBlessingBagConverter.convertToDatabaseValue(roomRoomBlessingBag));
        }

        List<ActivityItemBean.ActivityEnterItem> roomRoomWonderfulActivities = entity.getRoomRoomWonderfulActivities();
        if (roomRoomWonderfulActivities != null) {
            stmt.bindString(5, roomRoomWonderfulActivitiesConverter.convertToDatabaseValue(roomRoomWonderfulActivities));
        }

        List<ActivityItemBean.ActivityEnterItem> homeMeBag = entity.getHomeMeBag();
        if (homeMeBag != null) {
            stmt.bindString(6, homeMeBagConverter.convertToDatabaseValue(homeMeBag));
        }

        List<ActivityItemBean.ActivityEnterItem> roomActivityAction = entity.getRoomActivityAction();
        if (roomActivityAction != null) {
            stmt.bindString(7, roomActivityActionConverter.convertToDatabaseValue(roomActivityAction));
        }

        List<ActivityItemBean.ActivityEnterItem> userManualAction = entity.getUserManualAction();
        if (userManualAction != null) {
            stmt.bindString(8, userManualActionConverter.convertToDatabaseValue(userManualAction));
        }
    }

    /**
     * The table has no key column, so no entity ever has a key; readKey, updateKeyAfterInsert and
     * hasKey return null or false for the same reason.
     */
    @Override
    public Void getKey(ActivityItemBean entity) {
        return null;
    }

    @Override
    public ActivityItemBean readEntity(Cursor cursor, int offset) {
        // Each column is decoded in cursor order and passed in that order to the constructor, so
        // with offset 0 homeEnter comes from column 0 and userManualAction from column 7. A NULL
        // column passes null and skips the converter.
        ActivityItemBean entity = new ActivityItemBean(
                cursor.isNull(offset + 0) ? null : homeEnterConverter.convertToEntityProperty(cursor.getString(offset + 0)), // homeEnter
                cursor.isNull(offset + 1) ? null : roomHomeEnterConverter.convertToEntityProperty(cursor.getString(offset + 1)), // roomHomeEnter
                cursor.isNull(offset + 2) ? null : roomFuncMenuEnterConverter.convertToEntityProperty(cursor.getString(offset + 2)), // roomFuncMenuEnter
                cursor.isNull(offset + 3) ? null : roomRoomBlessingBagConverter.convertToEntityProperty(cursor.getString(offset + 3)), // roomRoomBlessingBag
                cursor.isNull(offset + 4) ? null : roomRoomWonderfulActivitiesConverter.convertToEntityProperty(cursor.getString(offset + 4)), // roomRoomWonderfulActivities
                cursor.isNull(offset + 5) ? null : homeMeBagConverter.convertToEntityProperty(cursor.getString(offset + 5)), // homeMeBag
                cursor.isNull(offset + 6) ? null : roomActivityActionConverter.convertToEntityProperty(cursor.getString(offset + 6)), // roomActivityAction
                cursor.isNull(offset + 7) ? null : userManualActionConverter.convertToEntityProperty(cursor.getString(offset + 7)) // userManualAction
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActivityItemBean entity, int offset) {
        // Refills an existing entity field by field; a NULL column sets that field to null rather
        // than keeping what the entity held before.
        entity.setHomeEnter(cursor.isNull(offset + 0) ? null : homeEnterConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setRoomHomeEnter(cursor.isNull(offset + 1) ? null : roomHomeEnterConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setRoomFuncMenuEnter(cursor.isNull(offset + 2) ? null : roomFuncMenuEnterConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setRoomRoomBlessingBag(cursor.isNull(offset + 3) ? null : roomRoomBlessingBagConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setRoomRoomWonderfulActivities(cursor.isNull(offset + 4) ? null : roomRoomWonderfulActivitiesConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setHomeMeBag(cursor.isNull(offset + 5) ? null : homeMeBagConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setRoomActivityAction(cursor.isNull(offset + 6) ? null : roomActivityActionConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        // Position offset + 7 is the last one read, matching the eighth declared column.
        entity.setUserManualAction(cursor.isNull(offset + 7) ? null : userManualActionConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * The rowId SQLite assigns on insert is not stored, since the entity has no key field to
     * receive it.
     */
    @Override
    public final Void updateKeyAfterInsert(ActivityItemBean entity, long rowId) {
        return null;
    }

    /**
     * Always false because there is no key property to test.
     */
    @Override
    public boolean hasKey(ActivityItemBean entity) {
        return false;
    }

    public static class Properties {
        /**
         * Ordinal 0 ties this property to HOME_ENTER at cursor position offset + 0; the type is
         * String because the column holds converted text, and false marks it as not a primary key.
         */
        public static final Property HomeEnter = new Property(0, String.class, "homeEnter", false, "HOME_ENTER");// 用String存储，读取时通过Converter转换
        public static final Property RoomHomeEnter = new Property(1, String.class, "roomHomeEnter", false, "ROOM_HOME_ENTER");// 用String存储，读取时通过Converter转换
        public static final Property RoomFuncMenuEnter = new Property(2, String.class, "roomFuncMenuEnter", false, "ROOM_FUNC_MENU_ENTER");// 用String存储，读取时通过Converter转换
        public static final Property RoomRoomBlessingBag = new Property(3, String.class, "roomRoomBlessingBag", false, "ROOM_ROOM_BLESSING_BAG");// 用String存储，读取时通过Converter转换
        /**
         * Ordinal 4 matches bind index 5 and cursor position offset + 4 for
         * ROOM_ROOM_WONDERFUL_ACTIVITIES.
         */
        public static final Property RoomRoomWonderfulActivities = new Property(4, String.class, "roomRoomWonderfulActivities", false, "ROOM_ROOM_WONDERFUL_ACTIVITIES");// 用String存储，读取时通过Converter转换
        public static final Property HomeMeBag = new Property(5, String.class, "homeMeBag", false, "HOME_ME_BAG");// 用String存储，读取时通过Converter转换
        public static final Property RoomActivityAction = new Property(6, String.class, "roomActivityAction", false, "ROOM_ACTIVITY_ACTION");// 用String存储，读取时通过Converter转换
        /**
         * Ordinals run from 0 to 7 without gaps, matching the eight columns in declaration order.
         */
        public static final Property UserManualAction = new Property(7, String.class, "userManualAction", false, "USER_MANUAL_ACTION");// 用String存储，读取时通过Converter转换
    }
}
