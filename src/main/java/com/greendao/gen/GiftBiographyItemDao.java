/*
 * Maps GiftBiographyItem objects to the keyless SQLite table GiftBiographyDB through greenDAO's
 * AbstractDao. Three of its four fields are ints, stored in NOT NULL INTEGER columns and bound
 * without checks; only lockDesc is nullable text. bindValues writes the fields in order to
 * parameters 1 to 4, and readEntity reads columns offset+0 to offset+3. That order, the Properties
 * ordinals and the CREATE TABLE columns must stay aligned.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GiftBiographyItem;

import app.dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GiftBiographyItemDao extends AbstractDao<GiftBiographyItem, Void> {

    /**
     * This name is also written literally in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "GiftBiographyDB";

    /**
     * Properties of entity GiftBiographyItem, for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the read positions after the offset, and bind indices are one
         * higher; LockNum, for example, has ordinal 3 and binds at 4.
         */
        public final static Property GoodsId = new Property(0, int.class, "goodsId", false, "GOODS_ID");
        public final static Property LockLevel = new Property(1, int.class, "lockLevel", false, "LOCK_LEVEL");
        public final static Property LockDesc = new Property(2, String.class, "lockDesc", false, "LOCK_DESC");
        public final static Property LockNum = new Property(3, int.class, "lockNum", false, "LOCK_NUM");
    }

    public GiftBiographyItemDao(DaoConfig config) {
        super(config);
    }

    public GiftBiographyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise, creating a table that
        // already exists fails.
        db.execSQL("CREATE TABLE " + constraint + "\"GiftBiographyDB\" (" +
                "\"GOODS_ID\" INTEGER NOT NULL ," + // 0: goodsId
                "\"LOCK_LEVEL\" INTEGER NOT NULL ," + // 1: lockLevel
                "\"LOCK_DESC\" TEXT," + // 2: lockDesc
                "\"LOCK_NUM\" INTEGER NOT NULL );"); // 3: lockNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GiftBiographyDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GiftBiographyItem entity) {
        // Clearing matters for lockDesc: without it, a null description would keep the value bound
        // for the previous entity.
        stmt.clearBindings();
        // The int fields are widened to long for binding and need no null check.
        stmt.bindLong(1, entity.getGoodsId());
        stmt.bindLong(2, entity.getLockLevel());

        // The only nullable column: it is left unbound when null, so SQLite stores NULL, and it
        // reads back as null.
        String lockDesc = entity.getLockDesc();
        if (lockDesc != null) {
            stmt.bindString(3, lockDesc);
        }
        // lockNum follows the nullable lockDesc but still binds at index 4, whatever lockDesc
        // holds.
        stmt.bindLong(4, entity.getLockNum());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GiftBiographyItem entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsId());
        stmt.bindLong(2, entity.getLockLevel());

        String lockDesc = entity.getLockDesc();
        if (lockDesc != null) {
            stmt.bindString(3, lockDesc);
        }
        stmt.bindLong(4, entity.getLockNum());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public GiftBiographyItem readEntity(Cursor cursor, int offset) {
        // With offset 0, for example, goodsId, lockLevel, lockDesc and lockNum come from columns
        // 0, 1, 2 and 3.
        GiftBiographyItem entity = new GiftBiographyItem(
                cursor.getInt(offset + 0), // goodsId
                cursor.getInt(offset + 1), // lockLevel
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lockDesc
                cursor.getInt(offset + 3) // lockNum
        );
        return entity;
    }

    /**
     * Overwrites an existing item using the same column positions as the constructor path, so both
     * paths must change together.
     */
    @Override
    public void readEntity(Cursor cursor, GiftBiographyItem entity, int offset) {
        entity.setGoodsId(cursor.getInt(offset + 0));
        entity.setLockLevel(cursor.getInt(offset + 1));
        entity.setLockDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLockNum(cursor.getInt(offset + 3));
    }

    /**
     * The rowId is discarded because the entity has no key field.
     */
    @Override
    public final Void updateKeyAfterInsert(GiftBiographyItem entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(GiftBiographyItem entity) {
        return null;
    }

    /**
     * Returns false for every entity, since the table has no primary key.
     */
    @Override
    public boolean hasKey(GiftBiographyItem entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
