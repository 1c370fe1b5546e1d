/*
 * Maps RecentSendPhotosBean objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long row id. The static createTable and dropTable manage the schema. bindValues
 * writes an entity's fields into a statement's parameters in column order, and the readEntity
 * overloads build or refill an entity from a cursor, starting at a given column offset. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity, so the object and its
 * row then share one key. The Properties ordinals, the CREATE TABLE column order and the bind and
 * cursor indexes must all stay in step.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.chat.bean.RecentSendPhotosBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "RECENT_SEND_PHOTOS_BEAN", one row per RecentSendPhotosBean.
 */
public class RecentSendPhotosBeanDao extends AbstractDao<RecentSendPhotosBean, Long> {

    public static final String TABLENAME = "RECENT_SEND_PHOTOS_BEAN";

    /** Properties of entity RecentSendPhotosBean. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the entity key. It is stored in the _id
         * column, which the table declares as INTEGER PRIMARY KEY AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        /**
         * A primitive boolean, so its column is NOT NULL and it is stored as the integer 1 or 0.
         */
        public final static Property IsTop = new Property(2, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property IsSelect = new Property(4, boolean.class, "isSelect", false, "IS_SELECT");
    }

    public RecentSendPhotosBeanDao(DaoConfig config) {
        super(config);
    }

    public RecentSendPhotosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "RECENT_SEND_PHOTOS_BEAN" (...), so calling it on a database that already has the table
        // does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Nullable Long and String fields get plain columns and the primitive boolean fields get
        // NOT NULL columns. This matches bindValues, which may leave the first kind unbound but
        // binds the second kind every time.
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_SEND_PHOTOS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" INTEGER," +
                "\"IS_TOP\" INTEGER NOT NULL ," +
                "\"PATH\" TEXT," +
                "\"IS_SELECT\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_SEND_PHOTOS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecentSendPhotosBean entity) {
        // Clearing first sets every parameter to NULL. A null field skipped below then stores
        // NULL, not a value still bound from an earlier entity when the statement is reused.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT row id on
        // insert.
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        Long timeValue = entity.getTime();
        if (timeValue != null) {
            stmt.bindLong(2, timeValue);
        }
        // Booleans are stored as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(3, entity.getIsTop() ? 1L : 0L);
        String pathValue = entity.getPath();
        if (pathValue != null) {
            stmt.bindString(4, pathValue);
        }
        stmt.bindLong(5, entity.getIsSelect() ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, written for Android's SQLiteStatement type;
     * the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecentSendPhotosBean entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        Long timeValue = entity.getTime();
        if (timeValue != null) {
            stmt.bindLong(2, timeValue);
        }
        stmt.bindLong(3, entity.getIsTop() ? 1L : 0L);
        String pathValue = entity.getPath();
        if (pathValue != null) {
            stmt.bindString(4, pathValue);
        }
        stmt.bindLong(5, entity.getIsSelect() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, so it is read at offset itself, and a NULL
        // there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecentSendPhotosBean readEntity(Cursor cursor, int offset) {
        RecentSendPhotosBean entity = new RecentSendPhotosBean();
        // Builds an empty entity and fills it through the in-place overload, so the column mapping
        // lives in one method.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecentSendPhotosBean entity, int offset) {
        // Columns are read relative to offset, so the entity's five columns can sit anywhere in a
        // wider cursor row. For example, offset 3 reads _id from column 3 and IS_SELECT from
        // column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // getShort(...) != 0 maps a stored 0 to false, and 1 or any other non-zero value to true.
        entity.setIsTop(cursor.getShort(offset + 2) != 0);
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSelect(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(RecentSendPhotosBean entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity. For example, an insert that
        // lands at row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecentSendPhotosBean entity) {
        // Returns null for a null entity, whereas hasKey below calls getId() directly.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RecentSendPhotosBean entity) {
        // An entity whose id is null, such as one not yet inserted, is reported as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable through the setters that the in-place
        // readEntity uses.
        return true;
    }
}
