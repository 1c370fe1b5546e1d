/*
 * Maps ShopBannerItemBean objects to a six-column SQLite table through greenDAO's AbstractDao,
 * without an entity key. createTable and dropTable manage the schema. bindValues writes three
 * nullable Strings and three ints into parameters 1 to 6, alternating as the columns do.
 * readEntity rebuilds an entity with its six-argument constructor or refills one through setters,
 * reading from a cursor offset. readKey, getKey and updateKeyAfterInsert return null and hasKey
 * throws, so rows are handled by their column values rather than by key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.ShopBannerItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "SHOP_BANNER_ITEM_BEAN", one row per ShopBannerItemBean.
 */
public class ShopBannerItemBeanDao extends AbstractDao<ShopBannerItemBean, Void> {

    public static final String TABLENAME = "SHOP_BANNER_ITEM_BEAN";

    /** Properties of entity ShopBannerItemBean. */
    public static class Properties {
        /**
         * Named id but not a key (the fourth argument is false): it is a nullable TEXT column with
         * no uniqueness rule.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        /**
         * INDEX is an SQL reserved word, which is why createTable keeps the column name in double
         * quotes.
         */
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        public final static Property Pic = new Property(2, String.class, "pic", false, "PIC");
        public final static Property State = new Property(3, int.class, "state", false, "STATE");
        public final static Property TargetUrl = new Property(4, String.class, "targetUrl", false, "TARGET_URL");
        /**
         * time is a primitive int, so its column is NOT NULL, and it is written with bindLong and
         * read back with getInt.
         */
        public final static Property Time = new Property(5, int.class, "time", false, "TIME");
    }

    public ShopBannerItemBeanDao(DaoConfig config) {
        super(config);
    }

    public ShopBannerItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so repeated calls leave an
        // existing table alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order ID, INDEX, PIC, STATE, TARGET_URL, TIME fixes the parameter numbers in
        // bindValues and the cursor positions in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_BANNER_ITEM_BEAN\" (" +
                "\"ID\" TEXT," +
                "\"INDEX\" INTEGER NOT NULL ," +
                "\"PIC\" TEXT," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"TARGET_URL\" TEXT," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_BANNER_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopBannerItemBean entity) {
        // Clearing sets every parameter to NULL first, so skipped String fields cannot keep values
        // bound for an earlier entity.
        stmt.clearBindings();
        // Strings are bound only when they are non-null; a skipped one stays NULL because of the
        // clear above.
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        // ints are bound unconditionally, widened to long. For example, an index of 3 binds as 3L
        // at parameter 2.
        stmt.bindLong(2, entity.getIndex());
        String picValue = entity.getPic();
        if (picValue != null) {
            stmt.bindString(3, picValue);
        }
        stmt.bindLong(4, entity.getState());
        String targetUrlValue = entity.getTargetUrl();
        if (targetUrlValue != null) {
            stmt.bindString(5, targetUrlValue);
        }
        stmt.bindLong(6, entity.getTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopBannerItemBean entity) {
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        stmt.bindLong(2, entity.getIndex());
        String picValue = entity.getPic();
        if (picValue != null) {
            stmt.bindString(3, picValue);
        }
        stmt.bindLong(4, entity.getState());
        String targetUrlValue = entity.getTargetUrl();
        if (targetUrlValue != null) {
            stmt.bindString(5, targetUrlValue);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public ShopBannerItemBean readEntity(Cursor cursor, int offset) {
        // Arguments alternate between String and int in column order. Each String column is tested
        // for NULL first, and the int columns are read with getInt.
        return new ShopBannerItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, ShopBannerItemBean entity, int offset) {
        // Fills an existing banner in place with the same mapping relative to offset. For example,
        // offset 0 reads ID from column 0 and TIME from column 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.getInt(offset + 3));
        entity.setTargetUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getInt(offset + 5));
    }

    @Override
    protected final Void updateKeyAfterInsert(ShopBannerItemBean entity, long rowId) {
        // The row id SQLite assigns is ignored, since the entity's id is not a key.
        return null;
    }

    @Override
    public Void getKey(ShopBannerItemBean entity) {
        // Returns null in every case, so an entity of this type cannot be addressed by key.
        return null;
    }

    @Override
    public boolean hasKey(ShopBannerItemBean entity) {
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
