/*
 * Persists RandomDoorItemBean objects in RANDOM_DOOR_ITEM_BEAN for greenDAO, keyed by a primitive
 * long id stored in _id. Because the id is a primitive, it is always bound on insert and always
 * counts as present. Unlike a DAO with a nullable Long key, this one never leaves the id for the
 * database to choose. readKey and the readEntity overloads read the same four columns back from a
 * cursor offset, and updateKeyAfterInsert copies the resulting row id into the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RandomDoorItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "RANDOM_DOOR_ITEM_BEAN", one row per RandomDoorItemBean.
 */
public class RandomDoorItemBeanDao extends AbstractDao<RandomDoorItemBean, Long> {

    public static final String TABLENAME = "RANDOM_DOOR_ITEM_BEAN";

    /** Properties of entity RandomDoorItemBean. */
    public static class Properties {
        /**
         * long.class rather than Long.class: the key can't be null, which is why hasKey always
         * returns true.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pic = new Property(2, String.class, "pic", false, "PIC");
        public final static Property Tag = new Property(3, String.class, "tag", false, "TAG");
    }

    public RandomDoorItemBeanDao(DaoConfig config) {
        super(config);
    }

    public RandomDoorItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it serves as the table's row id. A
        // plain insert of an id already in use violates the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"RANDOM_DOOR_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT," +
                "\"PIC\" TEXT," +
                "\"TAG\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RANDOM_DOOR_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RandomDoorItemBean entity) {
        stmt.clearBindings();
        // Bound unconditionally, so whatever id the entity currently holds becomes the row id.
        stmt.bindLong(1, entity.getId());
        String nameValue = entity.getName();
        // Nullable strings are skipped when null and stay NULL from clearBindings.
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        String picValue = entity.getPic();
        if (picValue != null) {
            stmt.bindString(3, picValue);
        }
        String tagValue = entity.getTag();
        if (tagValue != null) {
            stmt.bindString(4, tagValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RandomDoorItemBean entity) {
        stmt.clearBindings();
        // Same unconditional id binding as the DatabaseStatement overload; both overloads must
        // keep positions 1 to 4 in column order.
        stmt.bindLong(1, entity.getId());
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        String picValue = entity.getPic();
        if (picValue != null) {
            stmt.bindString(3, picValue);
        }
        String tagValue = entity.getTag();
        if (tagValue != null) {
            stmt.bindString(4, tagValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RandomDoorItemBean readEntity(Cursor cursor, int offset) {
        // The id is read with getLong without an isNull check, matching the primitive field.
        return new RandomDoorItemBean(
                cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, RandomDoorItemBean entity, int offset) {
        // Same mapping as the constructor form, overwriting the existing entity's id.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(RandomDoorItemBean entity, long rowId) {
        // Because the id was bound explicitly, the row id returned by the insert is that same id;
        // for example, an entity with id 5 gets 5 written back.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RandomDoorItemBean entity) {
        // Returns the id boxed as a Long, and null only when the entity itself is null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RandomDoorItemBean entity) {
        // Every entity, including a newly created one, is treated as already having a key.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
