/*
 * Stores RechargePlatformBeanItem objects in a two-column SQLite table through greenDAO's
 * AbstractDao, with no entity key. Both properties are stored as TEXT by passing them through a
 * RechargePlatformConverter held for each column. bindValues converts each non-null property to a
 * String before binding it, and readEntity converts each non-null column back. A null property
 * becomes a NULL column and a NULL column becomes a null property, so this class never hands null
 * to the converters. readKey, getKey and updateKeyAfterInsert return null, so inserted rows are
 * not tracked by key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RechargePlatformBeanItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "RECHARGE_PLATFORM_BEAN_ITEM", one row per RechargePlatformBeanItem.
 */
public class RechargePlatformBeanItemDao extends AbstractDao<RechargePlatformBeanItem, Void> {

    public static final String TABLENAME = "RECHARGE_PLATFORM_BEAN_ITEM";

    /** Properties of entity RechargePlatformBeanItem. */
    public static class Properties {
        /**
         * The Property class is String, the stored TEXT form; the entity-side value reaches and
         * leaves this column only through its converter field.
         */
        public final static Property WeixinTags = new Property(0, String.class, "weixinTags", false, "WEIXIN_TAGS");
        public final static Property AlipayTags = new Property(1, String.class, "alipayTags", false, "ALIPAY_TAGS");
    }

    /**
     * Each column has its own converter instance. Both are the same class, are created once with
     * the DAO, and are reused for every bind and read.
     */
    private final RechargePlatformBeanItem.RechargePlatformConverter weixinTagsConverter = new RechargePlatformBeanItem.RechargePlatformConverter();
    private final RechargePlatformBeanItem.RechargePlatformConverter alipayTagsConverter = new RechargePlatformBeanItem.RechargePlatformConverter();

    public RechargePlatformBeanItemDao(DaoConfig config) {
        super(config);
    }

    public RechargePlatformBeanItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so repeated calls leave an
        // existing table alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both columns are nullable TEXT with no key or constraint, so identical rows can be
        // stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"RECHARGE_PLATFORM_BEAN_ITEM\" (" +
                "\"WEIXIN_TAGS\" TEXT," +
                "\"ALIPAY_TAGS\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECHARGE_PLATFORM_BEAN_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RechargePlatformBeanItem entity) {
        // Clearing sets both parameters to NULL first, so a skipped null property cannot keep a
        // value bound for an earlier entity.
        stmt.clearBindings();
        // The getter result is checked before conversion. A null property leaves parameter 1 NULL,
        // and the converter only receives non-null values.
        if (entity.getWeixinTags() != null) {
            stmt.bindString(1, weixinTagsConverter.convertToDatabaseValue(entity.getWeixinTags()));
        }
        if (entity.getAlipayTags() != null) {
            stmt.bindString(2, alipayTagsConverter.convertToDatabaseValue(entity.getAlipayTags()));
        }
    }

    /**
     * Same logic as the DatabaseStatement overload, for Android's SQLiteStatement; change both
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RechargePlatformBeanItem entity) {
        stmt.clearBindings();
        if (entity.getWeixinTags() != null) {
            stmt.bindString(1, weixinTagsConverter.convertToDatabaseValue(entity.getWeixinTags()));
        }
        if (entity.getAlipayTags() != null) {
            stmt.bindString(2, alipayTagsConverter.convertToDatabaseValue(entity.getAlipayTags()));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public RechargePlatformBeanItem readEntity(Cursor cursor, int offset) {
        // Each column is tested for NULL before conversion, so only non-null stored strings reach
        // convertToEntityProperty. The arguments follow column order, first column then second.
        return new RechargePlatformBeanItem(
                cursor.isNull(offset + 0) ? null : weixinTagsConverter.convertToEntityProperty(cursor.getString(offset + 0)),
                cursor.isNull(offset + 1) ? null : alipayTagsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    public void readEntity(Cursor cursor, RechargePlatformBeanItem entity, int offset) {
        // In-place version of the constructor path, reading relative to offset. For example,
        // offset 4 reads the first tag column at 4 and the second at 5.
        entity.setWeixinTags(cursor.isNull(offset + 0) ? null : weixinTagsConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setAlipayTags(cursor.isNull(offset + 1) ? null : alipayTagsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    protected final Void updateKeyAfterInsert(RechargePlatformBeanItem entity, long rowId) {
        // The row id from the insert is dropped, because the entity has no key field.
        return null;
    }

    @Override
    public Void getKey(RechargePlatformBeanItem entity) {
        // Returns null in every case, so an entity of this type cannot be addressed by key.
        return null;
    }

    @Override
    public boolean hasKey(RechargePlatformBeanItem entity) {
        // Any check for a key fails with UnsupportedOperationException, since the type has no key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable through the setters used by the in-place
        // readEntity.
        return true;
    }
}
