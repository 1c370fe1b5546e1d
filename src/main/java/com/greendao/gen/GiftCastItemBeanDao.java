/*
 * Persists GiftCastItemBean objects, each holding two lists, in the keyless SQLite table
 * GiftCastItemDB through greenDAO's AbstractDao. Each list is stored as one TEXT column. On write,
 * its converter turns the list into a string bound at index 1 or 2. On read, the string at
 * offset+0 or offset+1 goes back through the same converter. A null list is stored as NULL and
 * comes back as null without reaching a converter.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GiftCastItemBean;

import java.util.List;

import app.dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GiftCastItemBeanDao extends AbstractDao<GiftCastItemBean, Void> {

    /**
     * This name is also written literally in createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "GiftCastItemDB";

    /**
     * Properties of entity GiftCastItemBean, for referencing column names.
     */
    public static class Properties {
        /**
         * Typed as String because the column holds the converted text, not the list itself.
         */
        public final static Property ShopGiftCastList = new Property(0, String.class, "shopGiftCastList", false, "SHOP_GIFT_CAST_LIST");
        public final static Property PackageGiftCastList = new Property(1, String.class, "packageGiftCastList", false, "PACKAGE_GIFT_CAST_LIST");
    }

    /**
     * Converter for shopGiftCastList only, used by both bindValues overloads at index 1 and both
     * readEntity overloads at offset + 0.
     */
    public final GiftCastItemBean.GiftCastItemDataConverter shopGiftCastListConverter = new GiftCastItemBean.GiftCastItemDataConverter();
    /**
     * Converter for packageGiftCastList only, used at bind index 2 and read position offset + 1.
     */
    public final GiftCastItemBean.GiftCastItemDataConverter packageGiftCastListConverter = new GiftCastItemBean.GiftCastItemDataConverter();

    public GiftCastItemBeanDao(DaoConfig config) {
        super(config);
    }

    public GiftCastItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are only two nullable TEXT columns and no key, so a row with both lists null is
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"GiftCastItemDB\" (" +
                "\"SHOP_GIFT_CAST_LIST\" TEXT," + // 0: shopGiftCastList
                "\"PACKAGE_GIFT_CAST_LIST\" TEXT);"); // 1: packageGiftCastList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GiftCastItemDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GiftCastItemBean entity) {
        // Without clearing, a null list would leave the previous entity's converted text bound and
        // write it again.
        stmt.clearBindings();

        // A non-null list, even an empty one, goes through the converter; only null skips binding.
        List<GiftCastItemBean.GiftCastItemData> shopGiftCastList = entity.getShopGiftCastList();
        if (shopGiftCastList != null) {
            stmt.bindString(1, shopGiftCastListConverter.convertToDatabaseValue(shopGiftCastList));
        }

        List<GiftCastItemBean.GiftCastItemData> packageGiftCastList = entity.getPackageGiftCastList();
        if (packageGiftCastList != null) {
            stmt.bindString(2, packageGiftCastListConverter.convertToDatabaseValue(packageGiftCastList));
        }
    }

    /**
     * Must mirror the SQLiteStatement overload above, with the same converter and the same index
     * for each list.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GiftCastItemBean entity) {
        stmt.clearBindings();

        List<GiftCastItemBean.GiftCastItemData> shopGiftCastList = entity.getShopGiftCastList();
        if (shopGiftCastList != null) {
            stmt.bindString(1, shopGiftCastListConverter.convertToDatabaseValue(shopGiftCastList));
        }

        List<GiftCastItemBean.GiftCastItemData> packageGiftCastList = entity.getPackageGiftCastList();
        if (packageGiftCastList != null) {
            stmt.bindString(2, packageGiftCastListConverter.convertToDatabaseValue(packageGiftCastList));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * With offset 4, for example, shopGiftCastList is converted from column 4 and
     * packageGiftCastList from column 5.
     */
    @Override
    public GiftCastItemBean readEntity(Cursor cursor, int offset) {
        GiftCastItemBean entity = new GiftCastItemBean(
                cursor.isNull(offset + 0) ? null : shopGiftCastListConverter.convertToEntityProperty(cursor.getString(offset + 0)), // shopGiftCastList
                cursor.isNull(offset + 1) ? null : packageGiftCastListConverter.convertToEntityProperty(cursor.getString(offset + 1)) // packageGiftCastList
        );
        return entity;
    }

    /**
     * Replaces both lists on an existing bean; a NULL column sets the list to null rather than
     * leaving the old value.
     */
    @Override
    public void readEntity(Cursor cursor, GiftCastItemBean entity, int offset) {
        entity.setShopGiftCastList(cursor.isNull(offset + 0) ? null : shopGiftCastListConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setPackageGiftCastList(cursor.isNull(offset + 1) ? null : packageGiftCastListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    /**
     * The rowId is ignored because the bean has no key field to receive it.
     */
    @Override
    public final Void updateKeyAfterInsert(GiftCastItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(GiftCastItemBean entity) {
        return null;
    }

    /**
     * Returns false for every entity, as the table defines no primary key.
     */
    @Override
    public boolean hasKey(GiftCastItemBean entity) {
        return false;
    }

    /**
     * Reports to the base class that entities of this type may be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
