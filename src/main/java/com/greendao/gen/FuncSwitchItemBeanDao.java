/*
 * Maps FuncSwitchItemBean objects, each a text key and an integer state, to rows of the
 * FuncSwitchDB table for greenDAO. bindValues writes key to parameter 1 and state to parameter 2,
 * and readEntity reads them back from columns offset and offset + 1. The table has neither a
 * primary key nor an index, so the schema allows several rows with the same KEY or with a NULL
 * KEY. Each key method returns false or null.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.FuncSwitchItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;
import app.dao.DaoSession;

/**
 * DAO for table "FuncSwitchDB".
*/
public class FuncSwitchItemBeanDao extends AbstractDao<FuncSwitchItemBean, Void> {

    public static final String TABLENAME = "FuncSwitchDB";

    /**
     * Properties of entity FuncSwitchItemBean.
    */
    public static class Properties {
        /**
         * KEY is an ordinary nullable TEXT column, not a primary key, as the false argument
         * records.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property State = new Property(1, int.class, "state", false, "STATE");
    }


    public FuncSwitchItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public FuncSwitchItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike FriendInfoBeanDB, no unique index is created here, so nothing in the database
        // stops duplicate KEY values.
        db.execSQL("CREATE TABLE " + constraint + "\"FuncSwitchDB\" (" + //
                "\"KEY\" TEXT," + // 0: key
                "\"STATE\" INTEGER NOT NULL );"); // 1: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FuncSwitchDB\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(FuncSwitchItemBean entity) {
        return false;
    }

    @Override
    public final Void updateKeyAfterInsert(FuncSwitchItemBean entity, long rowId) {
        // Unknown key: skip setting key on entity
        return null;
    }
    
    @Override
    public Void getKey(FuncSwitchItemBean entity) {
        return null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FuncSwitchItemBean entity) {
        // Clearing first makes a null key bind as NULL instead of the previous entity's key when
        // the statement is reused.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        // state is a primitive int in a NOT NULL column, so it is bound for every entity.
        stmt.bindLong(2, entity.getState());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FuncSwitchItemBean entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getState());
    }

    @Override
    public FuncSwitchItemBean readEntity(Cursor cursor, int offset) {
        // Reads key from column offset, giving null when the column is NULL, and state from offset
        // + 1; with offset 0 these are columns 0 and 1.
        FuncSwitchItemBean entity = new FuncSwitchItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getInt(offset + 1) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FuncSwitchItemBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setState(cursor.getInt(offset + 1));
     }
    
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
}
