/*
 * Reads and writes IdentificationItemBean objects as rows of IDENTIFICATION_ITEM_BEAN, a table of
 * two nullable TEXT columns, ID and IF_NAME, for greenDAO. createTable and dropTable manage the
 * schema. The bindValues overloads copy getId and getIfName into statement positions 1 and 2, and
 * the readEntity overloads copy cursor columns offset + 0 and offset + 1 back. Although one column
 * is named ID, Properties marks it as not a primary key and the CREATE TABLE gives it no key
 * constraint. The DAO is therefore keyed by Void, and duplicate ids are accepted.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.IdentificationItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "IDENTIFICATION_ITEM_BEAN", one row per IdentificationItemBean.
 */
public class IdentificationItemBeanDao extends AbstractDao<IdentificationItemBean, Void> {

    public static final String TABLENAME = "IDENTIFICATION_ITEM_BEAN";

    /** Properties of entity IdentificationItemBean. */
    public static class Properties {
        /**
         * ID is an ordinary TEXT column here (the fourth argument is false), not the entity key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property IfName = new Property(1, String.class, "ifName", false, "IF_NAME");
    }

    public IdentificationItemBeanDao(DaoConfig config) {
        super(config);
    }

    public IdentificationItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has a NOT NULL or UNIQUE constraint, so rows with null or repeated values
        // insert without error.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFICATION_ITEM_BEAN\" (" +
                "\"ID\" TEXT," +
                "\"IF_NAME\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFICATION_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdentificationItemBean entity) {
        // Clearing first makes a skipped null field bind as NULL instead of a value left over from
        // an earlier entity.
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String ifNameValue = entity.getIfName();
        if (ifNameValue != null) {
            stmt.bindString(2, ifNameValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IdentificationItemBean entity) {
        // Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement. Both
        // overloads must bind the same positions in the same order.
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String ifNameValue = entity.getIfName();
        if (ifNameValue != null) {
            stmt.bindString(2, ifNameValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public IdentificationItemBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order:
        // offset + 0 is ID and offset + 1 is IF_NAME. A NULL column becomes a null String, and
        // getString is not called for it.
        return new IdentificationItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, IdentificationItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIfName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(IdentificationItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(IdentificationItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(IdentificationItemBean entity) {
        // Always throws, because rows of this table carry no key to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
