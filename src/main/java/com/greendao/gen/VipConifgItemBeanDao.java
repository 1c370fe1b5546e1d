/*
 * Maps VipConifgItemBean objects to rows of the VipConfigBeanDb table, which has five NOT NULL
 * integer columns. greenDAO calls bindValues to fill insert and update statements by column
 * position, and readEntity to build or refill an entity from a cursor row. The column order must
 * match across the Properties ordinals, createTable, the 1-based bind indexes and the cursor
 * offsets. The entity has no primary key, so every key method returns null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.VipConifgItemBean;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public class VipConifgItemBeanDao extends AbstractDao<VipConifgItemBean, Void> {

    /**
     * The table name differs from the entity class name, and createTable and dropTable hard-code
     * the same quoted name, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "VipConfigBeanDb";

    /**
     * Properties of entity VipConifgItemBean.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to its offset; the
         * matching bind index is that ordinal plus one.
         */
        public final static Property Score = new Property(0, int.class, "score", false, "SCORE");
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
        public final static Property VipType = new Property(2, int.class, "vipType", false, "VIP_TYPE");
        public final static Property Vip = new Property(3, boolean.class, "vip", false, "VIP");
        public final static Property Scene = new Property(4, int.class, "scene", false, "SCENE");
    }


    public VipConifgItemBeanDao(DaoConfig config) {
        super(config);
    }

    public VipConifgItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "VipConfigBeanDb" (...),
        // which does not fail when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VipConfigBeanDb\" (" +
                "\"SCORE\" INTEGER NOT NULL ," + // 0: score
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"VIP_TYPE\" INTEGER NOT NULL ," + // 2: vipType
                "\"VIP\" INTEGER NOT NULL ," + // 3: vip
                "\"SCENE\" INTEGER NOT NULL );"); // 4: scene
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VipConfigBeanDb\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VipConifgItemBean entity) {
        // Bindings are cleared first so that a reused statement carries no values left over from
        // the previous entity.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getScore());
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getVipType());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readEntity turns it back
        // with != 0.
        stmt.bindLong(4, entity.getVip() ? 1L : 0L);
        stmt.bindLong(5, entity.getScene());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VipConifgItemBean entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getScore());
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getVipType());
        stmt.bindLong(4, entity.getVip() ? 1L : 0L);
        stmt.bindLong(5, entity.getScene());
    }

    @Override
    public VipConifgItemBean readEntity(Cursor cursor, int offset) {
        // The offset gives the column where this entity's data starts in the row; at offset 2,
        // score is read from column 2 and scene from column 6.
        VipConifgItemBean entity = new VipConifgItemBean( //
                cursor.getInt(offset + 0), // score
                cursor.getLong(offset + 1), // createTime
                cursor.getInt(offset + 2), // vipType
                cursor.getShort(offset + 3) != 0, // vip
                cursor.getInt(offset + 4) // scene
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VipConifgItemBean entity, int offset) {
        // Fills an existing entity in place and uses the same offsets as the constructor-based
        // readEntity.
        entity.setScore(cursor.getInt(offset + 0));
        entity.setCreateTime(cursor.getLong(offset + 1));
        entity.setVipType(cursor.getInt(offset + 2));
        entity.setVip(cursor.getShort(offset + 3) != 0);
        entity.setScene(cursor.getInt(offset + 4));
    }

    /**
     * With no key property, the row id from the insert has nowhere to be stored and is dropped.
     */
    @Override
    public final Void updateKeyAfterInsert(VipConifgItemBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(VipConifgItemBean entity) {
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public boolean hasKey(VipConifgItemBean rowId) {
        // Reports false for every entity, in line with getKey returning null.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
