/*
 * Maps UpgradeInfoItem objects to rows of the UPGRADE_INFO_ITEM table for greenDAO's AbstractDao.
 * The table has no key column, so the key type is Void: readKey, getKey and updateKeyAfterInsert
 * return null and hasKey throws. Column positions follow Properties: versionCode 0, versionName 1,
 * versionDesc 2, appUrl 3 and versionState 4. These positions are used plus one when binding and
 * plus the cursor offset when reading.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.UpgradeInfoItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "UPGRADE_INFO_ITEM", one row per UpgradeInfoItem.
 */
public class UpgradeInfoItemDao extends AbstractDao<UpgradeInfoItem, Void> {

    public static final String TABLENAME = "UPGRADE_INFO_ITEM";

    /** Properties of entity UpgradeInfoItem. */
    public static class Properties {
        /**
         * versionCode and versionState are primitive ints stored in NOT NULL columns, so they are
         * bound and read with no null check.
         */
        public final static Property VersionCode = new Property(0, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(1, String.class, "versionName", false, "VERSION_NAME");
        public final static Property VersionDesc = new Property(2, String.class, "versionDesc", false, "VERSION_DESC");
        public final static Property AppUrl = new Property(3, String.class, "appUrl", false, "APP_URL");
        public final static Property VersionState = new Property(4, int.class, "versionState", false, "VERSION_STATE");
    }

    public UpgradeInfoItemDao(DaoConfig config) {
        super(config);
    }

    public UpgradeInfoItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No primary key is declared, so nothing here stops two rows from having the same
        // versionCode.
        db.execSQL("CREATE TABLE " + constraint + "\"UPGRADE_INFO_ITEM\" (" +
                "\"VERSION_CODE\" INTEGER NOT NULL ," +
                "\"VERSION_NAME\" TEXT," +
                "\"VERSION_DESC\" TEXT," +
                "\"APP_URL\" TEXT," +
                "\"VERSION_STATE\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPGRADE_INFO_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpgradeInfoItem entity) {
        // Clearing first means a null name, description or URL, which is skipped below, goes in as
        // NULL instead of a value left from an earlier entity.
        stmt.clearBindings();
        // The int is widened to long for bindLong; every int fits, so no value changes.
        stmt.bindLong(1, entity.getVersionCode());
        String versionNameValue = entity.getVersionName();
        if (versionNameValue != null) {
            stmt.bindString(2, versionNameValue);
        }
        String versionDescValue = entity.getVersionDesc();
        if (versionDescValue != null) {
            stmt.bindString(3, versionDescValue);
        }
        String appUrlValue = entity.getAppUrl();
        if (appUrlValue != null) {
            stmt.bindString(4, appUrlValue);
        }
        stmt.bindLong(5, entity.getVersionState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpgradeInfoItem entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same five parameters.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVersionCode());
        String versionNameValue = entity.getVersionName();
        if (versionNameValue != null) {
            stmt.bindString(2, versionNameValue);
        }
        String versionDescValue = entity.getVersionDesc();
        if (versionDescValue != null) {
            stmt.bindString(3, versionDescValue);
        }
        String appUrlValue = entity.getAppUrl();
        if (appUrlValue != null) {
            stmt.bindString(4, appUrlValue);
        }
        stmt.bindLong(5, entity.getVersionState());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public UpgradeInfoItem readEntity(Cursor cursor, int offset) {
        // With offset 2, versionCode is read from column 2, the three text fields from columns 3
        // to 5 (NULL becoming null) and versionState from column 6.
        return new UpgradeInfoItem(
                cursor.getInt(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, UpgradeInfoItem entity, int offset) {
        // Overwrites every field of the given entity, so no value from its earlier state survives.
        entity.setVersionCode(cursor.getInt(offset + 0));
        entity.setVersionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersionDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersionState(cursor.getInt(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(UpgradeInfoItem entity, long rowId) {
        // The SQLite row id is dropped because the entity has no key field to take it.
        return null;
    }

    @Override
    public Void getKey(UpgradeInfoItem entity) {
        return null;
    }

    @Override
    public boolean hasKey(UpgradeInfoItem entity) {
        // Rows have no key, so this throws instead of answering; nothing should call it for this
        // table.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
