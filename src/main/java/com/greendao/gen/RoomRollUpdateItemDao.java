/*
 * Maps RoomRollUpdateItem objects to a five-column SQLite table through greenDAO's AbstractDao
 * without an entity key. createTable and dropTable manage the schema. bindValues writes three
 * nullable String fields and two int fields into parameters 1 to 5. readEntity rebuilds an entity
 * with its five-argument constructor or refills one through setters, reading from a cursor at a
 * column offset. The id property is stored in a column named _id but is plain TEXT, not a primary
 * key, so the DAO keeps no key and discards the row id after insert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RoomRollUpdateItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "ROOM_ROLL_UPDATE_ITEM", one row per RoomRollUpdateItem.
 */
public class RoomRollUpdateItemDao extends AbstractDao<RoomRollUpdateItem, Void> {

    public static final String TABLENAME = "ROOM_ROLL_UPDATE_ITEM";

    /** Properties of entity RoomRollUpdateItem. */
    public static class Properties {
        /**
         * Stored in a column named _id, yet declared as TEXT and not as a primary key (the fourth
         * argument is false). The table therefore does not enforce uniqueness, and the DAO does
         * not use it as the entity key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "_id");
        public final static Property GoodsIco = new Property(1, String.class, "goodsIco", false, "GOODS_ICO");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "GOODS_NAME");
        /**
         * goodsPosition and goodsWorth are primitive ints, so they get NOT NULL INTEGER columns
         * and are bound on every write.
         */
        public final static Property GoodsPosition = new Property(3, int.class, "goodsPosition", false, "GOODS_POSITION");
        public final static Property GoodsWorth = new Property(4, int.class, "goodsWorth", false, "GOODS_WORTH");
    }

    public RoomRollUpdateItemDao(DaoConfig config) {
        super(config);
    }

    public RoomRollUpdateItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so repeated calls leave an
        // existing table alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here sets the parameter order in bindValues and the cursor order in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_ROLL_UPDATE_ITEM\" (" +
                "\"_id\" TEXT," +
                "\"GOODS_ICO\" TEXT," +
                "\"GOODS_NAME\" TEXT," +
                "\"GOODS_POSITION\" INTEGER NOT NULL ," +
                "\"GOODS_WORTH\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_ROLL_UPDATE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomRollUpdateItem entity) {
        // Clearing sets every parameter to NULL first, so skipped String fields cannot keep values
        // bound for an earlier entity.
        stmt.clearBindings();
        // Each String field is bound only when it is non-null; skipping it leaves that parameter
        // NULL after the clear above.
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String goodsIcoValue = entity.getGoodsIco();
        if (goodsIcoValue != null) {
            stmt.bindString(2, goodsIcoValue);
        }
        String goodsNameValue = entity.getGoodsName();
        if (goodsNameValue != null) {
            stmt.bindString(3, goodsNameValue);
        }
        // ints widen to long. For example, a goodsWorth of 1500 binds as 1500L into the fifth
        // parameter.
        stmt.bindLong(4, entity.getGoodsPosition());
        stmt.bindLong(5, entity.getGoodsWorth());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomRollUpdateItem entity) {
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String goodsIcoValue = entity.getGoodsIco();
        if (goodsIcoValue != null) {
            stmt.bindString(2, goodsIcoValue);
        }
        String goodsNameValue = entity.getGoodsName();
        if (goodsNameValue != null) {
            stmt.bindString(3, goodsNameValue);
        }
        stmt.bindLong(4, entity.getGoodsPosition());
        stmt.bindLong(5, entity.getGoodsWorth());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public RoomRollUpdateItem readEntity(Cursor cursor, int offset) {
        // Arguments go in column order, so the constructor's parameter order must match _id,
        // GOODS_ICO, GOODS_NAME, GOODS_POSITION, GOODS_WORTH.
        return new RoomRollUpdateItem(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, RoomRollUpdateItem entity, int offset) {
        // Fills an existing item in place with the same mapping, with every index relative to
        // offset; for example, offset 2 reads _id from column 2.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsIco(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsPosition(cursor.getInt(offset + 3));
        entity.setGoodsWorth(cursor.getInt(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(RoomRollUpdateItem entity, long rowId) {
        // The row id SQLite assigns is ignored, since the entity's id is not a key.
        return null;
    }

    @Override
    public Void getKey(RoomRollUpdateItem entity) {
        // Returns null in every case, so an entity of this type cannot be addressed by key.
        return null;
    }

    @Override
    public boolean hasKey(RoomRollUpdateItem entity) {
        // Any check for a key fails with UnsupportedOperationException, since the type has no key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable through the setters used by the in-place
        // readEntity.
        return true;
    }
}
