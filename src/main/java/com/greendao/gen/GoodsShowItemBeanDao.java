/*
 * Maps GoodsShowItemBean objects to the SQLite table GoodsShowDB for greenDAO, using six columns
 * whose 0-based positions are fixed by Properties. createTable declares them in that order,
 * bindValues writes them to parameters 1 to 6, and both readEntity forms read them at cursor
 * offset plus position. The list of GoodsShowInfoBean is stored as one TEXT value through the
 * converter held by this DAO instance. No key is read, and none is assigned back after insert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

public class GoodsShowItemBeanDao extends AbstractDao<GoodsShowItemBean, Void> {
    /**
     * Must match the quoted name used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "GoodsShowDB";
    /**
     * Shared by the write and read paths; in both directions only non-null values are passed to
     * it.
     */
    public final GoodsShowItemBean.GoodsShowInfoBeanConverter goodsShowInfoBeanConverter = new GoodsShowItemBean.GoodsShowInfoBeanConverter();

    /**
     * Positions set the bind index (position + 1) and the cursor index (offset + position):
     * GoodsIoc at 3 binds as parameter 4 and is read from offset + 3. GoodsShowInfoBeanList is
     * typed String because the list is stored as converter text.
     */
    public static class Properties {
        public static final Property GoodsId = new Property(0, Integer.TYPE, "goodsId", false, "GOODS_ID");
        public static final Property GoodsType = new Property(1, Integer.TYPE, "goodsType", false, "GOODS_TYPE");
        public static final Property GoodsGrade = new Property(2, Integer.TYPE, "goodsGrade", false, "GOODS_GRADE");
        public static final Property GoodsIoc = new Property(3, String.class, "goodsIoc", false, "GOODS_IOC");
        public static final Property GoodsName = new Property(4, String.class, "goodsName", false, "GOODS_NAME");
        public static final Property GoodsShowInfoBeanList = new Property(5, String.class, "goodsShowInfoBeanList", false, "GOODS_SHOW_INFO_BEAN_LIST");
    }

    public GoodsShowItemBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsShowItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The three int fields become INTEGER NOT NULL and the other three nullable TEXT. ifNotExists
     * avoids an error when the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GoodsShowDB\" (\"GOODS_ID\" INTEGER NOT NULL ,\"GOODS_TYPE\" INTEGER NOT NULL ,\"GOODS_GRADE\" INTEGER NOT NULL ,\"GOODS_IOC\" TEXT,\"GOODS_NAME\" TEXT,\"GOODS_SHOW_INFO_BEAN_LIST\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GoodsShowDB\"");
    }

    /**
     * clearBindings comes first so that a null string or list, which is skipped below, binds as
     * NULL on a reused statement instead of the previous row's value. The SQLiteStatement overload
     * must stay identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GoodsShowItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsId());
        stmt.bindLong(2, entity.getGoodsType());
        stmt.bindLong(3, entity.getGoodsGrade());
        String tempStr = entity.getGoodsIoc();
        if (tempStr != null) {
            stmt.bindString(4, tempStr);
        }
        tempStr = entity.getGoodsName();
        if (tempStr != null) {
            stmt.bindString(5, tempStr);
        }
        List<GoodsShowInfoBean> tempSpListBean = entity.getGoodsShowInfoBeanList();
        if (tempSpListBean != null) {
            stmt.bindString(6, this.goodsShowInfoBeanConverter.convertToDatabaseValue(tempSpListBean));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GoodsShowItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsId());
        stmt.bindLong(2, entity.getGoodsType());
        stmt.bindLong(3, entity.getGoodsGrade());
        String tempStr = entity.getGoodsIoc();
        if (tempStr != null) {
            stmt.bindString(4, tempStr);
        }
        tempStr = entity.getGoodsName();
        if (tempStr != null) {
            stmt.bindString(5, tempStr);
        }
        List<GoodsShowInfoBean> tempSpListBean = entity.getGoodsShowInfoBeanList();
        if (tempSpListBean != null) {
            stmt.bindString(6, this.goodsShowInfoBeanConverter.convertToDatabaseValue(tempSpListBean));
        }
    }

    /**
     * The entity is keyless: getKey always returns null and hasKey always reports none.
     */
    @Override
    public Void getKey(GoodsShowItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(GoodsShowItemBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Int columns are read without isNull checks because the schema marks them NOT NULL. The
     * constructor receives columns 0 to 5 in order.
     */
    @Override
    public GoodsShowItemBean readEntity(Cursor cursor, int offset) {
        int i = offset;
        String tempStr = cursor.isNull(i + 3) ? null : cursor.getString(i + 3);
        String tempSt0 = cursor.isNull(i + 4) ? null : cursor.getString(i + 4);
        List<GoodsShowInfoBean> tempSt1 = cursor.isNull(i + 5) ? null : this.goodsShowInfoBeanConverter.convertToEntityProperty(cursor.getString(i + 5));
        return new GoodsShowItemBean(cursor.getInt(i + 0), cursor.getInt(i + 1), cursor.getInt(i + 2), tempStr, tempSt0, tempSt1);
    }

    /**
     * Updates an existing bean in place. A NULL list column sets the list to null rather than
     * keeping the old one.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsShowItemBean entity, int offset) {
        int i = offset;
        entity.setGoodsId(cursor.getInt(i + 0));
        entity.setGoodsType(cursor.getInt(i + 1));
        entity.setGoodsGrade(cursor.getInt(i + 2));
        entity.setGoodsIoc(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        entity.setGoodsName(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        List<GoodsShowInfoBean> tempStr = null;
        if (!cursor.isNull(i + 5)) {
            tempStr = this.goodsShowInfoBeanConverter.convertToEntityProperty(cursor.getString(i + 5));
        }
        entity.setGoodsShowInfoBeanList(tempStr);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * The rowId of the insert is ignored, and nothing is written back to the entity.
     */
    @Override
    public final Void updateKeyAfterInsert(GoodsShowItemBean entity, long rowId) {
        return null;
    }
}
