/*
 * Maps label records between LabelItemBean objects and rows of the LabelItemDB SQLite table
 * through greenDAO's AbstractDao. createTable and dropTable manage the table. The two bindValues
 * overloads copy bean fields into a prepared statement's parameters for writes, and the two
 * readEntity methods build or refill a bean from a cursor row. The table has no primary key
 * column, so every key hook returns null or false and the base class gets no key to identify a row
 * by. Column order is shared by the Properties ordinals, the CREATE TABLE list, the bind indexes
 * and the cursor offsets, so all four must change together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.LabelItemBean;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Void key type matches the table's lack of any key column.
 */
public class LabelItemBeanDao extends AbstractDao<LabelItemBean, Void> {
    public static final String TABLENAME = "LabelItemDB";

    /**
     * Each Property's ordinal is its column position, and the last argument is the SQL column name
     * that queries built from these properties refer to.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", false, "ID");
        public static final Property LabelIcon = new Property(1, String.class, "labelIcon", false, "LABEL_ICON");
        public static final Property LabelName = new Property(2, String.class, "labelName", false, "LABEL_NAME");
        public static final Property LabelDesc = new Property(3, String.class, "labelDesc", false, "LABEL_DESC");
        public static final Property LabelStatus = new Property(4, int.class, "labelStatus", false, "LABEL_STATUS");
        public static final Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
    }


    public LabelItemBeanDao(DaoConfig config) {
        super(config);
    }

    public LabelItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this emits CREATE TABLE IF NOT EXISTS "LabelItemDB" (...), so
        // calling it on an existing table does nothing instead of failing. Only LABEL_STATUS is
        // NOT NULL, because labelStatus is a primitive int that always has a value.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LabelItemDB\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"LABEL_ICON\" TEXT," + // 1: labelIcon
                "\"LABEL_NAME\" TEXT," + // 2: labelName
                "\"LABEL_DESC\" TEXT," + // 3: labelDesc
                "\"LABEL_STATUS\" INTEGER NOT NULL ," + // 4: labelStatus
                "\"CREATE_TIME\" INTEGER);"); // 5: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LabelItemDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LabelItemBean entity) {
        // The statement may be reused across entities. Clearing first makes every parameter
        // skipped below bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // SQL parameter indexes start at 1, so id binds to 1 although its Property ordinal is 0. A
        // null field is left unbound and is stored as NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String labelIcon = entity.getLabelIcon();
        if (labelIcon != null) {
            stmt.bindString(2, labelIcon);
        }

        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }

        String labelDesc = entity.getLabelDesc();
        if (labelDesc != null) {
            stmt.bindString(4, labelDesc);
        }
        // labelStatus is a primitive int, so it is bound without a null check, matching its NOT
        // NULL column.
        stmt.bindLong(5, entity.getLabelStatus());

        // createTime is a boxed Long, so null stays NULL in the table rather than becoming 0.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement. Both
     * must use identical indexes, or rows written through the two paths would differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LabelItemBean entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String labelIcon = entity.getLabelIcon();
        if (labelIcon != null) {
            stmt.bindString(2, labelIcon);
        }

        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }

        String labelDesc = entity.getLabelDesc();
        if (labelDesc != null) {
            stmt.bindString(4, labelDesc);
        }
        stmt.bindLong(5, entity.getLabelStatus());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
    }

    /**
     * There is no key column, so there is no key to read from the row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LabelItemBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so table column i is read
        // at offset + i. The isNull checks matter because Android's getLong returns 0 for NULL,
        // which would turn a missing createTime into 0. labelStatus is read directly because its
        // column is NOT NULL.
        LabelItemBean entity = new LabelItemBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // labelIcon
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // labelName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // labelDesc
                cursor.getInt(offset + 4), // labelStatus
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // createTime
        );
        return entity;
    }

    /**
     * Refills an existing bean instead of creating one, using the same offsets and null handling
     * as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, LabelItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLabelIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLabelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabelDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabelStatus(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /**
     * The SQLite rowId from the insert is ignored because the bean has no field to receive it.
     */
    @Override
    public final Void updateKeyAfterInsert(LabelItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(LabelItemBean entity) {
        return null;
    }

    /**
     * Always false, so the base class treats every bean as having no key.
     */
    @Override
    public boolean hasKey(LabelItemBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
