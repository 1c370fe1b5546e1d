/*
 * Maps PolicyItemBean objects to rows of POLICY_ITEM_BEAN, a table with an autoincrementing _id
 * key, two nullable text columns, a flag stored as 0 or 1, and two long timestamps. Unlike the
 * keyless DAOs, this one has a Long key: bindValues leaves a null id unbound so SQLite assigns a
 * new one, and updateKeyAfterInsert copies that row id back into the entity. getKey and hasKey
 * then read the id to tell stored entities from new ones. The Properties ordinals, bind indices
 * and cursor offsets all follow the column order set in createTable.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.PolicyItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/**
 * DAO for table "POLICY_ITEM_BEAN".
*/
public class PolicyItemBeanDao extends AbstractDao<PolicyItemBean, Long> {

    public static final String TABLENAME = "POLICY_ITEM_BEAN";

    /**
     * Properties of entity PolicyItemBean.
     */
    public static class Properties {
        /**
         * The only property marked true as primary key; it maps to the _id column, and its type is
         * Long so it can be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Contents = new Property(2, String.class, "contents", false, "CONTENTS");
        /**
         * Declared as boolean but stored in an INTEGER column as 1 or 0.
         */
        public final static Property Show = new Property(3, boolean.class, "show", false, "SHOW");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public PolicyItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public PolicyItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid; AUTOINCREMENT keeps SQLite from reusing
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"POLICY_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENTS\" TEXT," + // 2: contents
                "\"SHOW\" INTEGER NOT NULL ," + // 3: show
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // IF EXISTS keeps the DROP from failing when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLICY_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PolicyItemBean entity) {
        // Clearing first matters for the id: an unbound parameter is NULL, which makes SQLite
        // assign a fresh rowid instead of reusing a previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A set id is written explicitly, so that value becomes the row's key.
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String contents = entity.getContents();
        if (contents != null) {
            stmt.bindString(3, contents);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(4, entity.getShow() ? 1L: 0L);
        // createTime and updateTime are primitive longs, so they are always bound.
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's wrapper; both must bind the same
     * indices.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PolicyItemBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String contents = entity.getContents();
        if (contents != null) {
            stmt.bindString(3, contents);
        }
        stmt.bindLong(4, entity.getShow() ? 1L: 0L);
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PolicyItemBean readEntity(Cursor cursor, int offset) {
        // show is read back as true for any nonzero value, so a stored 2 would also read as true.
        PolicyItemBean entity = new PolicyItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contents
            cursor.getShort(offset + 3) != 0, // show
            cursor.getLong(offset + 4), // createTime
            cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PolicyItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContents(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Same decoding as the constructor path: 0 becomes false and any other value becomes true.
        entity.setShow(cursor.getShort(offset + 3) != 0);
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PolicyItemBean entity, long rowId) {
        // Stores the new row id in the entity, so after an insert that got rowId 42, getId returns
        // 42 and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PolicyItemBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PolicyItemBean entity) {
        // False while the id is null, as for an entity not yet inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable, which updateKeyAfterInsert and the
        // setter-based readEntity depend on.
        return true;
    }
    
}
