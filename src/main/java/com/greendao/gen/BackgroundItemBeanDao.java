/*
 * Maps BackgroundItemBean entities to and from rows of the BackgroundListDB table through
 * greenDAO. The table has three TEXT columns, each holding one list of
 * BackgroundItemBean.BackgroundContentBean, and no key. bindValues encodes each non-null list with
 * its column's converter and binds it at positions 1 to 3. readEntity decodes cursor positions
 * offset to offset + 2 back into lists with the same converters. The CREATE TABLE order, the bind
 * indices and the Properties ordinals must stay aligned.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.BackgroundItemBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

public class BackgroundItemBeanDao extends AbstractDao<BackgroundItemBean, Void> {

    /**
     * The CREATE and DROP statements use the literal table name instead of this constant, so a
     * rename must be made in each.
     */
    public static final String TABLENAME = "BackgroundListDB";

    public BackgroundItemBeanDao(DaoConfig config) {
        super(config);
    }

    public BackgroundItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which turns creating an existing
        // table into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BackgroundListDB\" (" +
                "\"SPLASH_BACK_LIST\" TEXT," + // 0: splashBackList
                "\"ROOM_BG_LIST\" TEXT," + // 1: roomBgList
                "\"USER_DETAIL_BACK_LIST\" TEXT);"); // 2: userDetailBackList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BackgroundListDB\"";
        db.execSQL(sql);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createBackgroundListTable(Database db, boolean ifNotExists) {
        // Same SQL as createTable; a column added or reordered in one must be matched in the other
        // so both build the same schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BackgroundListDB\" (" +
                "\"SPLASH_BACK_LIST\" TEXT," + // 0: splashBackList
                "\"ROOM_BG_LIST\" TEXT," + // 1: roomBgList
                "\"USER_DETAIL_BACK_LIST\" TEXT);"); // 2: userDetailBackList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropBackgroundListTable(Database db, boolean ifExists) {
        // Identical to dropTable; without IF EXISTS the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BackgroundListDB\"";
        db.execSQL(sql);
    }

    /**
     * Three separate instances of one converter class, one per column; each column's list is
     * written and read back through the same instance.
     */
    public final BackgroundItemBean.BackListConverter splashBackListConverter = new BackgroundItemBean.BackListConverter();
    public final BackgroundItemBean.BackListConverter roomBgListConverter = new BackgroundItemBean.BackListConverter();
    public final BackgroundItemBean.BackListConverter userDetailBackListConverter = new BackgroundItemBean.BackListConverter();

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BackgroundItemBean entity) {
        // A null list binds nothing, so this clear is what makes that column NULL instead of
        // keeping a value left over from an earlier use of the statement.
        stmt.clearBindings();

        List<BackgroundItemBean.BackgroundContentBean> splashBackList = entity.getSplashBackList();
        if (splashBackList != null) {
            // SPLASH_BACK_LIST is column 0 but binds at 1, since statement positions start at 1;
            // ROOM_BG_LIST and USER_DETAIL_BACK_LIST follow at 2 and 3.
            stmt.bindString(1, splashBackListConverter.convertToDatabaseValue(splashBackList));
        }

        List<BackgroundItemBean.BackgroundContentBean> roomBgList = entity.getRoomBgList();
        if (roomBgList != null) {
            stmt.bindString(2, roomBgListConverter.convertToDatabaseValue(roomBgList));
        }

        List<BackgroundItemBean.BackgroundContentBean> userDetailBackList = entity.getUserDetailBackList();
        if (userDetailBackList != null) {
            stmt.bindString(3, userDetailBackListConverter.convertToDatabaseValue(userDetailBackList));
        }
    }

    /**
     * Same steps as the SQLiteStatement overload; any change to how a column is bound must be
     * repeated here.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BackgroundItemBean entity) {
        stmt.clearBindings();

        List<BackgroundItemBean.BackgroundContentBean> splashBackList = entity.getSplashBackList();
        if (splashBackList != null) {
            stmt.bindString(1, splashBackListConverter.convertToDatabaseValue(splashBackList));
        }

        List<BackgroundItemBean.BackgroundContentBean> roomBgList = entity.getRoomBgList();
        if (roomBgList != null) {
            stmt.bindString(2, roomBgListConverter.convertToDatabaseValue(roomBgList));
        }

        List<BackgroundItemBean.BackgroundContentBean> userDetailBackList = entity.getUserDetailBackList();
        if (userDetailBackList != null) {
            stmt.bindString(3, userDetailBackListConverter.convertToDatabaseValue(userDetailBackList));
        }
    }

    /**
     * No key column exists, so there is never a key; readKey, updateKeyAfterInsert and hasKey
     * likewise return null or false.
     */
    @Override
    public Void getKey(BackgroundItemBean entity) {
        return null;
    }

    @Override
    public BackgroundItemBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the three lists come from columns 0, 1 and 2 and go to the constructor in
        // that order; a NULL column gives null and never reaches the converter.
        BackgroundItemBean entity = new BackgroundItemBean(
                cursor.isNull(offset + 0) ? null : splashBackListConverter.convertToEntityProperty(cursor.getString(offset + 0)), // splashBackList
                cursor.isNull(offset + 1) ? null : roomBgListConverter.convertToEntityProperty(cursor.getString(offset + 1)), // roomBgList
                cursor.isNull(offset + 2) ? null : userDetailBackListConverter.convertToEntityProperty(cursor.getString(offset + 2)) // userDetailBackList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BackgroundItemBean entity, int offset) {
        // Overwrites all three fields of an existing entity, setting a field to null when its
        // column is NULL.
        entity.setSplashBackList(cursor.isNull(offset + 0) ? null : splashBackListConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setRoomBgList(cursor.isNull(offset + 1) ? null : roomBgListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setUserDetailBackList(cursor.isNull(offset + 2) ? null : userDetailBackListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public final Void updateKeyAfterInsert(BackgroundItemBean entity, long rowId) {
        return null;
    }

    @Override
    public boolean hasKey(BackgroundItemBean entity) {
        return false;
    }

    public static class Properties {
        /**
         * Ordinal 0 matches SPLASH_BACK_LIST at cursor position offset + 0; the type is String
         * because the column stores converted text, and false marks it as not a primary key.
         */
        public static final Property SplashBackList = new Property(0, String.class, "splashBackList", false, "SPLASH_BACK_LIST");// 用String存储，读取时通过Converter转换
        public static final Property RoomBgList = new Property(1, String.class, "roomBgList", false, "ROOM_BG_LIST");// 用String存储，读取时通过Converter转换
        /**
         * Ordinal 2 is the last column, read at offset + 2 and bound at 3.
         */
        public static final Property UserDetailBackList = new Property(2, String.class, "userDetailBackList", false, "USER_DETAIL_BACK_LIST");// 用String存储，读取时通过Converter转换
    }
}
