/*
 * Maps ContractUpgradeItemBean objects to the three-column SQLite table ContractUpgradeDB for
 * greenDAO. The list of ContractUpgradeInfoBean is stored as one TEXT column: bindValues runs it
 * through contractUpgradeInfoBeanConverter to get a String, and readEntity runs the stored String
 * back through the same converter. The two int fields sit on either side of that column, so bind
 * indices and cursor offsets interleave numeric and text values. No key column exists, so the key
 * hooks return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.ContractUpgradeItemBean;

import java.util.List;

import app.dao.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "ContractUpgradeDB".
*/
public class ContractUpgradeItemBeanDao extends AbstractDao<ContractUpgradeItemBean, Void> {

    /**
     * Table name exposed to callers; createTable and dropTable repeat it literally.
     */
    public static final String TABLENAME = "ContractUpgradeDB";

    /**
     * Properties of entity ContractUpgradeItemBean.
    */
    public static class Properties {
        public final static Property ContractType = new Property(0, int.class, "contractType", false, "CONTRACT_TYPE");
        /**
         * Declared as String because the column stores the converter's text form of the whole
         * list, not one row per list element.
         */
        public final static Property ContractUpgradeConsumeInfoBeanList = new Property(1, String.class, "contractUpgradeConsumeInfoBeanList", false, "CONTRACT_UPGRADE_CONSUME_INFO_BEAN_LIST");
        public final static Property ToContractType = new Property(2, int.class, "toContractType", false, "TO_CONTRACT_TYPE");
    }

    /**
     * One converter instance per DAO serves both directions, so stored rows stay readable only
     * while its format stays the same.
     */
    public final ContractUpgradeItemBean.ContractUpgradeInfoBeanConverter contractUpgradeInfoBeanConverter = new ContractUpgradeItemBean.ContractUpgradeInfoBeanConverter();

    /**
     * Builds the DAO from its table config alone; the second constructor also passes a DaoSession.
     */
    public ContractUpgradeItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ContractUpgradeItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The list column sits between the two int columns, so ordinal 2 (toContractType) is the
        // third column; with ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS.
        db.execSQL("CREATE TABLE " + constraint + "\"ContractUpgradeDB\" (" +
                "\"CONTRACT_TYPE\" INTEGER NOT NULL ," + // 0: contractType
                "\"CONTRACT_UPGRADE_CONSUME_INFO_BEAN_LIST\" TEXT," + // 1: contractUpgradeConsumeInfoBeanList
                "\"TO_CONTRACT_TYPE\" INTEGER NOT NULL );"); // 2: toContractType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContractUpgradeDB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ContractUpgradeItemBean entity) {
        // Clearing sets all three indices to NULL, so a null list leaves index 2 NULL rather than
        // a previous entity's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContractType());
 
        // An empty list still goes through the converter; only a null list skips it and stores
        // NULL.
        List<ContractUpgradeItemBean.ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList = entity.getContractUpgradeConsumeInfoBeanList();
        if (contractUpgradeConsumeInfoBeanList != null) {
            stmt.bindString(2, contractUpgradeInfoBeanConverter.convertToDatabaseValue(contractUpgradeConsumeInfoBeanList));
        }
        // toContractType is bound after the list but at index 3, matching ordinal 2; the order of
        // the bind calls does not matter, the indices do.
        stmt.bindLong(3, entity.getToContractType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ContractUpgradeItemBean entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's Database statement
        // type; both must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContractType());
 
        List<ContractUpgradeItemBean.ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList = entity.getContractUpgradeConsumeInfoBeanList();
        if (contractUpgradeConsumeInfoBeanList != null) {
            stmt.bindString(2, contractUpgradeInfoBeanConverter.convertToDatabaseValue(contractUpgradeConsumeInfoBeanList));
        }
        stmt.bindLong(3, entity.getToContractType());
    }

    /**
     * No key column exists, so the entity reports no key and hasKey returns false.
     */
    @Override
    public Void getKey(ContractUpgradeItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ContractUpgradeItemBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    public ContractUpgradeItemBean readEntity(Cursor cursor, int offset) {
        // With offset 0, contractType is column 0, the list text column 1 and toContractType
        // column 2; a NULL list column yields null without calling the converter.
        ContractUpgradeItemBean entity = new ContractUpgradeItemBean(
            cursor.getInt(offset + 0), // contractType
            cursor.isNull(offset + 1) ? null : contractUpgradeInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)), // contractUpgradeConsumeInfoBeanList
            cursor.getInt(offset + 2) // toContractType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContractUpgradeItemBean entity, int offset) {
        entity.setContractType(cursor.getInt(offset + 0));
        // Refills an existing instance in place, using the same null check and converter as the
        // constructor path above.
        entity.setContractUpgradeConsumeInfoBeanList(cursor.isNull(offset + 1) ? null : contractUpgradeInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setToContractType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(ContractUpgradeItemBean entity, long rowId) {
        // The insert's rowid is discarded, since the entity has no field for it.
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
        // Returning true allows greenDAO to refresh an existing instance through the in-place
        // readEntity.
        return true;
    }

}
