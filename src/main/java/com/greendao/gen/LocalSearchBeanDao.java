/*
 * Keeps a history of search entries in the LocalSearchHistoryDb table, one row per distinct string
 * held in the bean's Name field. That string is both the only column, urlName, and the String
 * primary key. So readKey, getKey and updateKeyAfterInsert all resolve to the same text, and the
 * base class can identify an entry by it.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.LocalSearchBean;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class LocalSearchBeanDao extends AbstractDao<LocalSearchBean, String> {

    public static final String TABLENAME = "LocalSearchHistoryDb";


    public static class Properties {
        /**
         * The true argument marks this as the primary key; the Java property Name maps to the
         * column urlName.
         */
        public final static Property Name = new Property(0, String.class, "Name", true, "urlName");
    }


    public LocalSearchBeanDao(DaoConfig config) {
        super(config);
    }

    public LocalSearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PRIMARY KEY NOT NULL makes each name unique. Inserting "shoes" twice with a plain insert
        // violates the constraint, while an insert-or-replace keeps a single row.
        db.execSQL("CREATE TABLE " + constraint + "\"LocalSearchHistoryDb\" (" + //
                "\"urlName\" TEXT PRIMARY KEY NOT NULL );"); // 0: Name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LocalSearchHistoryDb\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalSearchBean entity) {
        // Clearing first means a null name binds as NULL, which the NOT NULL key column rejects.
        stmt.clearBindings();

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(1, Name);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocalSearchBean entity) {
        stmt.clearBindings();

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(1, Name);
        }
    }

    /**
     * The key is the single column at offset, so it is read exactly like the entity's only field.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LocalSearchBean readEntity(Cursor cursor, int offset) {
        LocalSearchBean entity = new LocalSearchBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // Name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalSearchBean entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The rowId is ignored because the key is the text itself, already held by the bean.
     */
    @Override
    public final String updateKeyAfterInsert(LocalSearchBean entity, long rowId) {
        return entity.getName();
    }

    /**
     * Accepts a null entity and returns null for it.
     */
    @Override
    public String getKey(LocalSearchBean entity) {
        if (entity != null) {
            return entity.getName();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the name directly, so the entity must not be null.
     */
    @Override
    public boolean hasKey(LocalSearchBean entity) {
        return entity.getName() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
