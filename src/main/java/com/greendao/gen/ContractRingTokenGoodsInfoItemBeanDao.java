/*
 * Maps ContractRingTokenGoodsInfoItemBean objects to the two-column SQLite table
 * ContractRingTokenGoodsInfoDB for greenDAO. The nested GoodsItemBean is stored as a single TEXT
 * value: bindValues passes it through goodsInfoBeanConverter to get a String, and readEntity
 * passes the stored String back through the same converter instance. The int contractType is
 * stored directly. The table has no key column, so the key hooks return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;

import app.dao.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "ContractRingTokenGoodsInfoDB".
*/
public class ContractRingTokenGoodsInfoItemBeanDao extends AbstractDao<ContractRingTokenGoodsInfoItemBean, Void> {

    /**
     * Table name exposed to callers; the SQL in createTable and dropTable repeats it literally.
     */
    public static final String TABLENAME = "ContractRingTokenGoodsInfoDB";

    /**
     * Properties of entity ContractRingTokenGoodsInfoItemBean.
    */
    public static class Properties {
        public final static Property ContractType = new Property(0, int.class, "contractType", false, "CONTRACT_TYPE");
        /**
         * Declared as String because the column holds the converter's text form, even though the
         * entity field is a GoodsItemBean.
         */
        public final static Property GoodsInfoBean = new Property(1, String.class, "goodsInfoBean", false, "GOODS_INFO_BEAN");
    }

    /**
     * One converter instance per DAO, used both to write and to read, so both directions share its
     * format; changing that format makes rows already stored unreadable by the new code.
     */
    public final ContractRingTokenGoodsInfoItemBean.GoodsInfoBeanConverter goodsInfoBeanConverter = new ContractRingTokenGoodsInfoItemBean.GoodsInfoBeanConverter();

    /**
     * Builds the DAO from its table config alone; the other constructor also passes a DaoSession.
     */
    public ContractRingTokenGoodsInfoItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ContractRingTokenGoodsInfoItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS
        // "ContractRingTokenGoodsInfoDB" (...), making repeat calls harmless.
        db.execSQL("CREATE TABLE " + constraint + "\"ContractRingTokenGoodsInfoDB\" (" +
                "\"CONTRACT_TYPE\" INTEGER NOT NULL ," + // 0: contractType
                "\"GOODS_INFO_BEAN\" TEXT);"); // 1: goodsInfoBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContractRingTokenGoodsInfoDB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ContractRingTokenGoodsInfoItemBean entity) {
        // Clearing resets both indices to NULL, so when goodsInfoBean is null index 2 stays NULL
        // instead of keeping a previous entity's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContractType());
 
        // The converter only runs for a non-null bean; a null bean is stored as NULL without
        // calling it.
        GoodsItemBean goodsInfoBean = entity.getGoodsInfoBean();
        if (goodsInfoBean != null) {
            stmt.bindString(2, goodsInfoBeanConverter.convertToDatabaseValue(goodsInfoBean));
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ContractRingTokenGoodsInfoItemBean entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's Database statement
        // type; the two must stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContractType());
 
        GoodsItemBean goodsInfoBean = entity.getGoodsInfoBean();
        if (goodsInfoBean != null) {
            stmt.bindString(2, goodsInfoBeanConverter.convertToDatabaseValue(goodsInfoBean));
        }
    }

    /**
     * No key column exists, so the entity reports no key and hasKey returns false.
     */
    @Override
    public Void getKey(ContractRingTokenGoodsInfoItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ContractRingTokenGoodsInfoItemBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    public ContractRingTokenGoodsInfoItemBean readEntity(Cursor cursor, int offset) {
        // The isNull check means the converter is never handed null from here; a NULL column
        // yields a null goodsInfoBean.
        ContractRingTokenGoodsInfoItemBean entity = new ContractRingTokenGoodsInfoItemBean(
            cursor.getInt(offset + 0), // contractType
            cursor.isNull(offset + 1) ? null : goodsInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)) // goodsInfoBean
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContractRingTokenGoodsInfoItemBean entity, int offset) {
        // Refills an existing instance in place, enabled by isEntityUpdateable returning true.
        entity.setContractType(cursor.getInt(offset + 0));
        entity.setGoodsInfoBean(cursor.isNull(offset + 1) ? null : goodsInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(ContractRingTokenGoodsInfoItemBean entity, long rowId) {
        // The insert's rowid is dropped, since the entity has no field to hold it.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
