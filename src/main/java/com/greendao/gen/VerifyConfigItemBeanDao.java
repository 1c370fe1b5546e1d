/*
 * Maps VerifyConfigItemBean objects to rows of the VerifyConfigBeanDb table for greenDAO's
 * AbstractDao. AbstractDao calls bindValues to fill insert and update statements, and readEntity
 * to build or refill an entity from a cursor row. All seven columns are NOT NULL, so every
 * parameter is bound on each call and every column is read without a null check. The four boolean
 * flags are stored as INTEGER 1 or 0. The entity has no key, so the key methods return null or
 * false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "VerifyConfigBeanDb".
 */
public class VerifyConfigItemBeanDao extends AbstractDao<VerifyConfigItemBean, Void> {

    public static final String TABLENAME = "VerifyConfigBeanDb";

    /**
     * Properties of entity VerifyConfigItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals must match the column order in createTable, the bind positions (ordinal
         * plus one) and the cursor offsets; reordering any one requires moving the others.
         */
        public final static Property SceneKey = new Property(0, String.class, "sceneKey", false, "SCENE_KEY");
        public final static Property SceneName = new Property(1, String.class, "sceneName", false, "SCENE_NAME");
        public final static Property UnPassProcessStrategyType = new Property(2, int.class, "unPassProcessStrategyType", false, "UN_PASS_PROCESS_STRATEGY_TYPE");
        /**
         * SQLite has no boolean column type, so these four boolean properties are stored in
         * INTEGER columns.
         */
        public final static Property DeviceCheck = new Property(3, boolean.class, "deviceCheck", false, "DEVICE_CHECK");
        public final static Property FaceCheck = new Property(4, boolean.class, "faceCheck", false, "FACE_CHECK");
        public final static Property IdCardCheck = new Property(5, boolean.class, "idCardCheck", false, "ID_CARD_CHECK");
        public final static Property MobileCheck = new Property(6, boolean.class, "mobileCheck", false, "MOBILE_CHECK");
    }


    public VerifyConfigItemBeanDao(DaoConfig config) {
        super(config);
    }

    public VerifyConfigItemBeanDao(DaoConfig config, app.dao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true makes the statement do nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because every column is NOT NULL, a row can be inserted only when both strings are
        // non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"VerifyConfigBeanDb\" (" + //
                "\"SCENE_KEY\" TEXT NOT NULL ," + // 0: sceneKey
                "\"SCENE_NAME\" TEXT NOT NULL ," + // 1: sceneName
                "\"UN_PASS_PROCESS_STRATEGY_TYPE\" INTEGER NOT NULL ," + // 2: unPassProcessStrategyType
                "\"DEVICE_CHECK\" INTEGER NOT NULL ," + // 3: deviceCheck
                "\"FACE_CHECK\" INTEGER NOT NULL ," + // 4: faceCheck
                "\"ID_CARD_CHECK\" INTEGER NOT NULL ," + // 5: idCardCheck
                "\"MOBILE_CHECK\" INTEGER NOT NULL );"); // 6: mobileCheck
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VerifyConfigBeanDb\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VerifyConfigItemBean entity) {
        stmt.clearBindings();
        // sceneKey and sceneName are bound without a null check, so both must be non-null before
        // an insert or update.
        stmt.bindString(1, entity.getSceneKey());
        stmt.bindString(2, entity.getSceneName());
        stmt.bindLong(3, entity.getUnPassProcessStrategyType());
        // Each flag becomes 1L when true and 0L when false; for example, a true faceCheck binds 1
        // to parameter 5.
        stmt.bindLong(4, entity.getDeviceCheck() ? 1L : 0L);
        stmt.bindLong(5, entity.getFaceCheck() ? 1L : 0L);
        stmt.bindLong(6, entity.getIdCardCheck() ? 1L : 0L);
        stmt.bindLong(7, entity.getMobileCheck() ? 1L : 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VerifyConfigItemBean entity) {
        // Mirrors the SQLiteStatement version above for the DatabaseStatement interface; a column
        // change must be applied to both.
        stmt.clearBindings();
        stmt.bindString(1, entity.getSceneKey());
        stmt.bindString(2, entity.getSceneName());
        stmt.bindLong(3, entity.getUnPassProcessStrategyType());
        stmt.bindLong(4, entity.getDeviceCheck() ? 1L: 0L);
        stmt.bindLong(5, entity.getFaceCheck() ? 1L: 0L);
        stmt.bindLong(6, entity.getIdCardCheck() ? 1L: 0L);
        stmt.bindLong(7, entity.getMobileCheck() ? 1L: 0L);
    }

    @Override
    public VerifyConfigItemBean readEntity(Cursor cursor, int offset) {
        // Flags are read back with getShort and compared to 0, so any nonzero stored value becomes
        // true. For example, with offset 0, a row whose columns 3 to 6 hold 1, 0, 0, 1 gives
        // deviceCheck and mobileCheck true and the other two false.
        VerifyConfigItemBean entity = new VerifyConfigItemBean( //
                cursor.getString(offset + 0), // sceneKey
                cursor.getString(offset + 1), // sceneName
                cursor.getInt(offset + 2), // unPassProcessStrategyType
                cursor.getShort(offset + 3) != 0, // deviceCheck
                cursor.getShort(offset + 4) != 0, // faceCheck
                cursor.getShort(offset + 5) != 0, // idCardCheck
                cursor.getShort(offset + 6) != 0 // mobileCheck
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VerifyConfigItemBean entity, int offset) {
        // Refills an existing entity in place; the strings are read without null checks because
        // both text columns are NOT NULL.
        entity.setSceneKey(cursor.getString(offset + 0));
        entity.setSceneName(cursor.getString(offset + 1));
        entity.setUnPassProcessStrategyType(cursor.getInt(offset + 2));
        entity.setDeviceCheck(cursor.getShort(offset + 3) != 0);
        entity.setFaceCheck(cursor.getShort(offset + 4) != 0);
        entity.setIdCardCheck(cursor.getShort(offset + 5) != 0);
        entity.setMobileCheck(cursor.getShort(offset + 6) != 0);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null; // this entity doesn't have a Key property
    }

    @Override
    public final Void updateKeyAfterInsert(VerifyConfigItemBean entity, long rowId) {
        // The rowId from the insert is dropped because the entity has no key field.
        return null;
    }


    @Override
    public Void getKey(VerifyConfigItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(VerifyConfigItemBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because the setters used by the refilling readEntity can change an entity
        // in place.
        return true;
    }

}
