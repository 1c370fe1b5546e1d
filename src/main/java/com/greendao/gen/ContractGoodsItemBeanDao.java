/*
 * Maps ContractGoodsItemBean objects to rows of the SQLite table ContractGoodsDB for greenDAO. The
 * twelve columns are eight numeric ones followed by four text ones: contractExpire and createTime
 * are longs, the other six numbers are ints, and only the text columns may hold NULL. createTable
 * and dropTable manage the schema, bindValues copies an entity into a prepared statement, and
 * readEntity builds or refills an entity from a cursor row, all in the same column order, where
 * ordinal n is bind index n+1 and cursor column offset+n. No key column exists, so the key hooks
 * return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.ContractGoodsItemBean;

import app.dao.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "ContractGoodsDB".
*/
public class ContractGoodsItemBeanDao extends AbstractDao<ContractGoodsItemBean, Void> {

    /**
     * Table name exposed to callers; createTable and dropTable spell the same name literally, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "ContractGoodsDB";

    /**
     * Properties of entity ContractGoodsItemBean.
    */
    public static class Properties {
        /**
         * Constructor arguments are ordinal, Java type, field name, primary-key flag (false
         * throughout) and column name; ordinals 0 to 11 must follow the column order of
         * createTable.
         */
        public final static Property ContractExpire = new Property(0, long.class, "contractExpire", false, "CONTRACT_EXPIRE");
        public final static Property ContractGoodsId = new Property(1, int.class, "contractGoodsId", false, "CONTRACT_GOODS_ID");
        public final static Property ContractType = new Property(2, int.class, "contractType", false, "CONTRACT_TYPE");
        /**
         * CREATE_TIME and CONTRACT_EXPIRE are the two long properties; they are bound and read as
         * 64-bit values, so they are read with getLong, where getInt would cut them down.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property GoodsId = new Property(4, int.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsSendId = new Property(5, int.class, "goodsSendId", false, "GOODS_SEND_ID");
        public final static Property OriginWorthNum = new Property(6, int.class, "originWorthNum", false, "ORIGIN_WORTH_NUM");
        public final static Property WorthNum = new Property(7, int.class, "worthNum", false, "WORTH_NUM");
        /**
         * Ordinals 8 to 11 are the only String properties and the only nullable columns of the
         * table.
         */
        public final static Property GoodsDesc = new Property(8, String.class, "goodsDesc", false, "GOODS_DESC");
        public final static Property GoodsIoc = new Property(9, String.class, "goodsIoc", false, "GOODS_IOC");
        public final static Property GoodsName = new Property(10, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property GoodsResource = new Property(11, String.class, "goodsResource", false, "GOODS_RESOURCE");
    }


    /**
     * Builds the DAO from its table config alone; the other constructor also passes a DaoSession
     * to AbstractDao.
     */
    public ContractGoodsItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ContractGoodsItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "ContractGoodsDB" (...),
        // so repeating it on an existing table does nothing; with false it fails if the table is
        // already there.
        db.execSQL("CREATE TABLE " + constraint + "\"ContractGoodsDB\" (" +
                "\"CONTRACT_EXPIRE\" INTEGER NOT NULL ," + // 0: contractExpire
                "\"CONTRACT_GOODS_ID\" INTEGER NOT NULL ," + // 1: contractGoodsId
                "\"CONTRACT_TYPE\" INTEGER NOT NULL ," + // 2: contractType
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"GOODS_ID\" INTEGER NOT NULL ," + // 4: goodsId
                "\"GOODS_SEND_ID\" INTEGER NOT NULL ," + // 5: goodsSendId
                "\"ORIGIN_WORTH_NUM\" INTEGER NOT NULL ," + // 6: originWorthNum
                "\"WORTH_NUM\" INTEGER NOT NULL ," + // 7: worthNum
                "\"GOODS_DESC\" TEXT," + // 8: goodsDesc
                "\"GOODS_IOC\" TEXT," + // 9: goodsIoc
                "\"GOODS_NAME\" TEXT," + // 10: goodsName
                "\"GOODS_RESOURCE\" TEXT);"); // 11: goodsResource
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContractGoodsDB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ContractGoodsItemBean entity) {
        // The statement may be reused, so clearing first sets all twelve indices to NULL; any
        // string left unbound below therefore stores NULL, not the previous entity's text.
        stmt.clearBindings();
        // Indices 1 to 8 carry the numeric ordinals 0 to 7; int getters widen to long for
        // bindLong, and the long getters pass straight through.
        stmt.bindLong(1, entity.getContractExpire());
        stmt.bindLong(2, entity.getContractGoodsId());
        stmt.bindLong(3, entity.getContractType());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getGoodsId());
        stmt.bindLong(6, entity.getGoodsSendId());
        stmt.bindLong(7, entity.getOriginWorthNum());
        stmt.bindLong(8, entity.getWorthNum());
 
        // Each null string is skipped, which leaves NULL at indices 9 to 12 thanks to the
        // clearBindings call above.
        String goodsDesc = entity.getGoodsDesc();
        if (goodsDesc != null) {
            stmt.bindString(9, goodsDesc);
        }
 
        String goodsIoc = entity.getGoodsIoc();
        if (goodsIoc != null) {
            stmt.bindString(10, goodsIoc);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(11, goodsName);
        }
 
        String goodsResource = entity.getGoodsResource();
        if (goodsResource != null) {
            stmt.bindString(12, goodsResource);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ContractGoodsItemBean entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's Database statement
        // type; both overloads must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContractExpire());
        stmt.bindLong(2, entity.getContractGoodsId());
        stmt.bindLong(3, entity.getContractType());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getGoodsId());
        stmt.bindLong(6, entity.getGoodsSendId());
        stmt.bindLong(7, entity.getOriginWorthNum());
        stmt.bindLong(8, entity.getWorthNum());
 
        String goodsDesc = entity.getGoodsDesc();
        if (goodsDesc != null) {
            stmt.bindString(9, goodsDesc);
        }
 
        String goodsIoc = entity.getGoodsIoc();
        if (goodsIoc != null) {
            stmt.bindString(10, goodsIoc);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(11, goodsName);
        }
 
        String goodsResource = entity.getGoodsResource();
        if (goodsResource != null) {
            stmt.bindString(12, goodsResource);
        }
    }

    /**
     * The entity has no key, so it reports null here and false from hasKey, and greenDAO cannot
     * locate a row of this table by key.
     */
    @Override
    public Void getKey(ContractGoodsItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ContractGoodsItemBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    public ContractGoodsItemBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts; with offset 0 contractExpire is
        // column 0 and goodsResource column 11. Argument order must match the
        // ContractGoodsItemBean constructor exactly.
        ContractGoodsItemBean entity = new ContractGoodsItemBean(
            cursor.getLong(offset + 0), // contractExpire
            cursor.getInt(offset + 1), // contractGoodsId
            cursor.getInt(offset + 2), // contractType
            cursor.getLong(offset + 3), // createTime
            cursor.getInt(offset + 4), // goodsId
            cursor.getInt(offset + 5), // goodsSendId
            cursor.getInt(offset + 6), // originWorthNum
            cursor.getInt(offset + 7), // worthNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // goodsDesc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goodsIoc
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // goodsName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // goodsResource
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContractGoodsItemBean entity, int offset) {
        // Refills an existing instance in place, the path enabled because isEntityUpdateable
        // returns true; the order of setters does not matter, but each offset must match its
        // ordinal.
        entity.setContractExpire(cursor.getLong(offset + 0));
        entity.setContractGoodsId(cursor.getInt(offset + 1));
        entity.setContractType(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setGoodsId(cursor.getInt(offset + 4));
        entity.setGoodsSendId(cursor.getInt(offset + 5));
        entity.setOriginWorthNum(cursor.getInt(offset + 6));
        entity.setWorthNum(cursor.getInt(offset + 7));
        entity.setGoodsDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGoodsIoc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoodsName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGoodsResource(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(ContractGoodsItemBean entity, long rowId) {
        // The SQLite rowid of an insert is not stored, since the entity has no field for it.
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
        // Returning true lets greenDAO call the in-place readEntity to refresh an entity it
        // already holds.
        return true;
    }

}
