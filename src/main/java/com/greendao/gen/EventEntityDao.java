/*
 * Maps EventEntity objects to rows of the EVENT_ENTITY table for greenDAO. Each row holds content
 * and eventId as TEXT and time as a NOT NULL INTEGER. bindValues writes these in column order, and
 * readEntity reads them back by cursor offset. There is no primary key, so the key methods return
 * null or throw.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.deviceinfo.EventEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "EVENT_ENTITY", one row per EventEntity.
 */
public class EventEntityDao extends AbstractDao<EventEntity, Void> {

    public static final String TABLENAME = "EVENT_ENTITY";

    /** Properties of entity EventEntity. */
    public static class Properties {
        public final static Property Content = new Property(0, String.class, "content", false, "CONTENT");
        public final static Property EventId = new Property(1, String.class, "eventId", false, "EVENT_ID");
        /**
         * time is a long, so it is bound with bindLong and read with getLong without narrowing.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public EventEntityDao(DaoConfig config) {
        super(config);
    }

    public EventEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIME is NOT NULL and is always bound, while CONTENT and EVENT_ID may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_ENTITY\" (" +
                "\"CONTENT\" TEXT," +
                "\"EVENT_ID\" TEXT," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first resets all parameters to NULL, so a null content or eventId is stored as NULL
     * instead of a value left over from the last bind.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EventEntity entity) {
        stmt.clearBindings();
        String contentValue = entity.getContent();
        if (contentValue != null) {
            stmt.bindString(1, contentValue);
        }
        String eventIdValue = entity.getEventId();
        if (eventIdValue != null) {
            stmt.bindString(2, eventIdValue);
        }
        stmt.bindLong(3, entity.getTime());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, here through a raw Android
     * SQLiteStatement; the two must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EventEntity entity) {
        stmt.clearBindings();
        String contentValue = entity.getContent();
        if (contentValue != null) {
            stmt.bindString(1, contentValue);
        }
        String eventIdValue = entity.getEventId();
        if (eventIdValue != null) {
            stmt.bindString(2, eventIdValue);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public EventEntity readEntity(Cursor cursor, int offset) {
        // The arguments are passed as EVENT_ID (offset+1), TIME (offset+2), then CONTENT
        // (offset+0), not in column order. Any reordering must still match EventEntity's
        // constructor parameter order.
        return new EventEntity(
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2),
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    public void readEntity(Cursor cursor, EventEntity entity, int offset) {
        // The setters go in column order, offset+0 to offset+2.
        entity.setContent(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEventId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    /**
     * No key to update, since the table has no key column.
     */
    @Override
    protected final Void updateKeyAfterInsert(EventEntity entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(EventEntity entity) {
        return null;
    }

    /**
     * Always throws, so greenDAO paths that ask whether an entity has a key fail for this DAO.
     */
    @Override
    public boolean hasKey(EventEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
