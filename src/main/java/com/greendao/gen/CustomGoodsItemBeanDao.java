/*
 * Maps CustomGoodsItemBean objects to rows of the CUSTOM_GOODS_ITEM_BEAN table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity into a
 * prepared statement, and readEntity builds or refills one from a cursor. A property with ordinal
 * n is bind index n+1 and cursor column offset+n, so the Properties, the CREATE TABLE text, both
 * bindValues overloads and both readEntity methods must change together. The table has no primary
 * key, so every key method works with Void.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.CustomGoodsItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "CUSTOM_GOODS_ITEM_BEAN", one row per CustomGoodsItemBean.
 */
public class CustomGoodsItemBeanDao extends AbstractDao<CustomGoodsItemBean, Void> {

    public static final String TABLENAME = "CUSTOM_GOODS_ITEM_BEAN";

    /** Properties of entity CustomGoodsItemBean. */
    public static class Properties {
        /**
         * The id field maps to a TEXT column named "_id". The false flag marks it as not the
         * primary key, and the table puts no uniqueness on it, so several rows can share an id.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "_id");
        public final static Property GoodsId = new Property(1, int.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsType = new Property(2, int.class, "goodsType", false, "GOODS_TYPE");
        public final static Property ViewContent = new Property(3, String.class, "viewContent", false, "VIEW_CONTENT");
    }

    public CustomGoodsItemBeanDao(DaoConfig config) {
        super(config);
    }

    public CustomGoodsItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table turns this statement into a no-op instead of an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_GOODS_ITEM_BEAN\" (" +
                "\"_id\" TEXT," +
                "\"GOODS_ID\" INTEGER NOT NULL ," +
                "\"GOODS_TYPE\" INTEGER NOT NULL ," +
                "\"VIEW_CONTENT\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_GOODS_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings resets every parameter to NULL first, so a reused statement never keeps the
     * previous entity's values. A null id or viewContent is then simply left unbound and stored as
     * NULL. goodsId and goodsType are always bound, widened from int to long, which matches their
     * NOT NULL columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomGoodsItemBean entity) {
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        stmt.bindLong(2, entity.getGoodsId());
        stmt.bindLong(3, entity.getGoodsType());
        String viewContentValue = entity.getViewContent();
        if (viewContentValue != null) {
            stmt.bindString(4, viewContentValue);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, here through a raw Android
     * SQLiteStatement; the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomGoodsItemBean entity) {
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        stmt.bindLong(2, entity.getGoodsId());
        stmt.bindLong(3, entity.getGoodsType());
        String viewContentValue = entity.getViewContent();
        if (viewContentValue != null) {
            stmt.bindString(4, viewContentValue);
        }
    }

    /**
     * There is no key column to read, so this returns null for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CustomGoodsItemBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order: offset+0 id, +1 goodsId, +2 goodsType, +3
        // viewContent. NULL text columns become null fields.
        return new CustomGoodsItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, CustomGoodsItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsId(cursor.getInt(offset + 1));
        entity.setGoodsType(cursor.getInt(offset + 2));
        entity.setViewContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Nothing is written back after an insert, because the entity has no key property to take the
     * row id.
     */
    @Override
    protected final Void updateKeyAfterInsert(CustomGoodsItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(CustomGoodsItemBean entity) {
        return null;
    }

    /**
     * Always throws, so any greenDAO path that asks this DAO whether an entity has a key fails.
     */
    @Override
    public boolean hasKey(CustomGoodsItemBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
