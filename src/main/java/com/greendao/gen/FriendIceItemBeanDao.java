/*
 * Maps FriendIceItemBean objects to the single-column FRIEND_ICE_ITEM_BEAN table for greenDAO.
 * Each row stores only the pic string, bound at index 1 and read from cursor offset+0. There is no
 * key, and the table has no constraint, so identical rows can repeat.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.FriendIceItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "FRIEND_ICE_ITEM_BEAN", one row per FriendIceItemBean.
 */
public class FriendIceItemBeanDao extends AbstractDao<FriendIceItemBean, Void> {

    public static final String TABLENAME = "FRIEND_ICE_ITEM_BEAN";

    /** Properties of entity FriendIceItemBean. */
    public static class Properties {
        /**
         * The only property: ordinal 0, column PIC, not a primary key.
         */
        public final static Property Pic = new Property(0, String.class, "pic", false, "PIC");
    }

    public FriendIceItemBeanDao(DaoConfig config) {
        super(config);
    }

    public FriendIceItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PIC is nullable TEXT with no uniqueness, so neither null nor duplicate values are
        // rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_ICE_ITEM_BEAN\" (" +
                "\"PIC\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_ICE_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings a null pic is left unbound and stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendIceItemBean entity) {
        stmt.clearBindings();
        String picValue = entity.getPic();
        if (picValue != null) {
            stmt.bindString(1, picValue);
        }
    }

    /**
     * Binds the same value as the DatabaseStatement overload, here through a raw Android
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendIceItemBean entity) {
        stmt.clearBindings();
        String picValue = entity.getPic();
        if (picValue != null) {
            stmt.bindString(1, picValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * A NULL PIC column becomes a null pic field.
     */
    @Override
    public FriendIceItemBean readEntity(Cursor cursor, int offset) {
        return new FriendIceItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    public void readEntity(Cursor cursor, FriendIceItemBean entity, int offset) {
        entity.setPic(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * Returns null because there is no key to receive the row id.
     */
    @Override
    protected final Void updateKeyAfterInsert(FriendIceItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(FriendIceItemBean entity) {
        return null;
    }

    /**
     * Always throws, so hasKey cannot be used with this DAO.
     */
    @Override
    public boolean hasKey(FriendIceItemBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
