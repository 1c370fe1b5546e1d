/*
 * Maps SongInfo objects to rows of the SONG_INFO table for greenDAO's AbstractDao, which calls
 * these methods when it inserts, loads and refreshes entities. Properties fixes each column's
 * position: id at 0, then name, singer, path and userId. The bind and read methods use those same
 * positions, plus one when binding because statement parameters count from 1. The id is a nullable
 * Long key that SQLite fills on insert and updateKeyAfterInsert copies back into the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "SONG_INFO", one row per SongInfo.
 */
public class SongInfoDao extends AbstractDao<SongInfo, Long> {

    public static final String TABLENAME = "SONG_INFO";

    /** Properties of entity SongInfo. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Singer = new Property(2, String.class, "singer", false, "SINGER");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        /**
         * userId is a primitive int with no null state, and the table declares USER_ID NOT NULL,
         * so every bind and read handles it without a null check.
         */
        public final static Property UserId = new Property(4, int.class, "userId", false, "USER_ID");
    }

    public SongInfoDao(DaoConfig config) {
        super(config);
    }

    public SongInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"SINGER\" TEXT," +
                "\"PATH\" TEXT," +
                "\"USER_ID\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SongInfo entity) {
        // The statement may be reused across entities, so clearing matters: a null field is
        // skipped below and would otherwise keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        Long idValue = entity.getId();
        // A null id stays unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY column and
        // assigns a new row id; a set id is written as given.
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        String singerValue = entity.getSinger();
        if (singerValue != null) {
            stmt.bindString(3, singerValue);
        }
        String pathValue = entity.getPath();
        if (pathValue != null) {
            stmt.bindString(4, pathValue);
        }
        stmt.bindLong(5, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SongInfo entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's own SQLiteStatement;
        // a change to the columns must be made in both.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        String singerValue = entity.getSinger();
        if (singerValue != null) {
            stmt.bindString(3, singerValue);
        }
        String pathValue = entity.getPath();
        if (pathValue != null) {
            stmt.bindString(4, pathValue);
        }
        stmt.bindLong(5, entity.getUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; offset is where this table's columns start in the cursor,
        // so with offset 3 the id comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SongInfo readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its property ordinal, so with offset 3 name comes from
        // column 4 and userId from 7; a NULL text column becomes a null field.
        return new SongInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, SongInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSinger(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SongInfo entity, long rowId) {
        // rowId is the value SQLite assigned on insert; storing it makes getKey and hasKey reflect
        // the saved row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SongInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SongInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
