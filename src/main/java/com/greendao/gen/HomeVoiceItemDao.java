/*
 * Maps HomeVoiceItem objects to the one-column HOME_VOICE_ITEM table for greenDAO. Each row holds
 * only tagId, written at bind index 1 and read from cursor offset+0. The table has neither a key
 * nor a uniqueness constraint, so the same tagId can be stored many times.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.HomeVoiceItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "HOME_VOICE_ITEM", one row per HomeVoiceItem.
 */
public class HomeVoiceItemDao extends AbstractDao<HomeVoiceItem, Void> {

    public static final String TABLENAME = "HOME_VOICE_ITEM";

    /** Properties of entity HomeVoiceItem. */
    public static class Properties {
        /**
         * The single property: ordinal 0, column TAG_ID, not a primary key.
         */
        public final static Property TagId = new Property(0, String.class, "tagId", false, "TAG_ID");
    }

    public HomeVoiceItemDao(DaoConfig config) {
        super(config);
    }

    public HomeVoiceItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TAG_ID is nullable TEXT with no constraint, so null and repeated values are both stored.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_VOICE_ITEM\" (" +
                "\"TAG_ID\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_VOICE_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first, so a null tagId is left unbound and stored as NULL rather than the
     * previous statement's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeVoiceItem entity) {
        stmt.clearBindings();
        String tagIdValue = entity.getTagId();
        if (tagIdValue != null) {
            stmt.bindString(1, tagIdValue);
        }
    }

    /**
     * Binds the same value as the DatabaseStatement overload, here through a raw Android
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeVoiceItem entity) {
        stmt.clearBindings();
        String tagIdValue = entity.getTagId();
        if (tagIdValue != null) {
            stmt.bindString(1, tagIdValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public HomeVoiceItem readEntity(Cursor cursor, int offset) {
        // A NULL TAG_ID column becomes a null tagId.
        return new HomeVoiceItem(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    public void readEntity(Cursor cursor, HomeVoiceItem entity, int offset) {
        entity.setTagId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * Returns null because the entity has no key to set from the row id.
     */
    @Override
    protected final Void updateKeyAfterInsert(HomeVoiceItem entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(HomeVoiceItem entity) {
        return null;
    }

    /**
     * Always throws, so hasKey cannot be used on this DAO.
     */
    @Override
    public boolean hasKey(HomeVoiceItem entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
