/*
 * Maps TitleBean objects to rows of the TITLE_BEAN table for greenDAO's AbstractDao. Column
 * positions follow Properties: id at 0, userId at 1 and title at 2. Binding uses these positions
 * plus one, and reading uses them plus the cursor offset. The id is a nullable Long key that
 * SQLite assigns on insert and updateKeyAfterInsert writes back.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.bussinessModel.bean.TitleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "TITLE_BEAN", one row per TitleBean.
 */
public class TitleBeanDao extends AbstractDao<TitleBean, Long> {

    public static final String TABLENAME = "TITLE_BEAN";

    /** Properties of entity TitleBean. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userId sits between id and title, so its column index is 1 when read and its parameter
         * is 2 when bound; reordering the properties would shift both.
         */
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    }

    public TitleBeanDao(DaoConfig config) {
        super(config);
    }

    public TitleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TITLE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TITLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TitleBean entity) {
        // Bindings are cleared so that a null title, which is skipped, goes in as NULL rather than
        // as the previous entity's value.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        // userId is always bound because it is a primitive int and USER_ID is NOT NULL.
        stmt.bindLong(2, entity.getUserId());
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(3, titleValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TitleBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same parameters.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.getUserId());
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(3, titleValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TitleBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the fields come from columns 0, 1 and 2; a NULL id or title becomes null,
        // while userId is read directly because its column cannot be NULL.
        return new TitleBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, TitleBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(TitleBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TitleBean entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TitleBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
