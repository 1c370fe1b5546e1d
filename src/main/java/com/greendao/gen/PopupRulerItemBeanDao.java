/*
 * Stores PopupRulerItemBean objects in POPUP_RULER_ITEM_BEAN, a keyless table of two TEXT columns,
 * for greenDAO. RECHARGE_RANGE holds a String directly. The rulers property passes through a
 * RulersBeanListConverter in both directions: convertToDatabaseValue when bindValues writes it,
 * and convertToEntityProperty when readEntity reads it. The converter runs only for non-null
 * values, so a null rulers value is stored as NULL, and a NULL column comes back as null without
 * reaching the converter.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.PopupRulerItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "POPUP_RULER_ITEM_BEAN", one row per PopupRulerItemBean.
 */
public class PopupRulerItemBeanDao extends AbstractDao<PopupRulerItemBean, Void> {

    public static final String TABLENAME = "POPUP_RULER_ITEM_BEAN";

    /** Properties of entity PopupRulerItemBean. */
    public static class Properties {
        public final static Property RechargeRange = new Property(0, String.class, "rechargeRange", false, "RECHARGE_RANGE");
        /**
         * The String type here is the stored column type; the entity's own rulers value is
         * converted to and from this text.
         */
        public final static Property Rulers = new Property(1, String.class, "rulers", false, "RULERS");
    }

    /**
     * One converter instance is shared by both bindValues overloads and both readEntity overloads,
     * so writing the text and reading it back always use the same conversion object.
     */
    private final PopupRulerItemBean.RulersBeanListConverter rulersConverter = new PopupRulerItemBean.RulersBeanListConverter();

    public PopupRulerItemBeanDao(DaoConfig config) {
        super(config);
    }

    public PopupRulerItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"POPUP_RULER_ITEM_BEAN\" (" +
                "\"RECHARGE_RANGE\" TEXT," +
                "\"RULERS\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POPUP_RULER_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PopupRulerItemBean entity) {
        // Clearing first leaves a skipped position as NULL rather than an earlier entity's value.
        stmt.clearBindings();
        String rechargeRangeValue = entity.getRechargeRange();
        if (rechargeRangeValue != null) {
            stmt.bindString(1, rechargeRangeValue);
        }
        // The null test is on the entity value, so the converter is never asked to convert null,
        // and position 2 then stays NULL from clearBindings.
        if (entity.getRulers() != null) {
            stmt.bindString(2, rulersConverter.convertToDatabaseValue(entity.getRulers()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PopupRulerItemBean entity) {
        stmt.clearBindings();
        String rechargeRangeValue = entity.getRechargeRange();
        if (rechargeRangeValue != null) {
            stmt.bindString(1, rechargeRangeValue);
        }
        if (entity.getRulers() != null) {
            // Same conversion and null rule as the DatabaseStatement overload; the two overloads
            // must stay in step.
            stmt.bindString(2, rulersConverter.convertToDatabaseValue(entity.getRulers()));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public PopupRulerItemBean readEntity(Cursor cursor, int offset) {
        // Column 1 is handed to the converter only after isNull confirms that text is present.
        return new PopupRulerItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : rulersConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    public void readEntity(Cursor cursor, PopupRulerItemBean entity, int offset) {
        entity.setRechargeRange(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Same conversion as the constructor form, applied to an existing entity.
        entity.setRulers(cursor.isNull(offset + 1) ? null : rulersConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    protected final Void updateKeyAfterInsert(PopupRulerItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(PopupRulerItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(PopupRulerItemBean entity) {
        // Every call throws, because rows here have no key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
