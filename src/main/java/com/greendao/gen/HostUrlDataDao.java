/*
 * Maps HostUrlData objects to rows of the two-column HOST_URL_DATA table for greenDAO. The static
 * createTable and dropTable build and remove the schema, bindValues writes an entity's two strings
 * into a prepared statement, and the readEntity pair rebuilds entities from cursor rows. Column
 * order is shared by the Properties ordinals, the CREATE TABLE text, the 1-based bind positions
 * and the cursor offsets, so all four must change together. The table has no key, so every
 * key-related method returns null or throws.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.base.db.bean.HostUrlData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "HOST_URL_DATA", one row per HostUrlData.
 */
public class HostUrlDataDao extends AbstractDao<HostUrlData, Void> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HOST_URL_DATA";

    /** Properties of entity HostUrlData. */
    public static class Properties {
        /**
         * Ordinal 0 is column URL_NAME: it is bound at statement position 1 and read at cursor
         * offset + 0. The false argument marks it as not a primary key.
         */
        public final static Property UrlName = new Property(0, String.class, "urlName", false, "URL_NAME");
        public final static Property UrlValue = new Property(1, String.class, "urlValue", false, "URL_VALUE");
    }

    public HostUrlDataDao(DaoConfig config) {
        super(config);
    }

    public HostUrlDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOST_URL_DATA\" (" +
                "\"URL_NAME\" TEXT," +
                "\"URL_VALUE\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOST_URL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HostUrlData entity) {
        // Resetting every parameter to NULL first means a null field skipped below is written as
        // NULL, rather than keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
        String urlNameValue = entity.getUrlName();
        if (urlNameValue != null) {
            stmt.bindString(1, urlNameValue);
        }
        String urlValueValue = entity.getUrlValue();
        if (urlValueValue != null) {
            stmt.bindString(2, urlValueValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HostUrlData entity) {
        stmt.clearBindings();
        String urlNameValue = entity.getUrlName();
        if (urlNameValue != null) {
            stmt.bindString(1, urlNameValue);
        }
        String urlValueValue = entity.getUrlValue();
        if (urlValueValue != null) {
            stmt.bindString(2, urlValueValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Keyless table: no column is read as a key, so this always returns null.
        return null;
    }

    @Override
    public HostUrlData readEntity(Cursor cursor, int offset) {
        return new HostUrlData(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, HostUrlData entity, int offset) {
        entity.setUrlName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrlValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(HostUrlData entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(HostUrlData entity) {
        return null;
    }

    @Override
    public boolean hasKey(HostUrlData entity) {
        // Throws for every entity, so any code path that asks whether a HostUrlData has a key
        // fails here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
