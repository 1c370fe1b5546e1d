/*
 * Maps GoodsItemBean objects to rows of the SQLite table GoodsDB for greenDAO. Properties fixes
 * each field's 0-based column position. createTable declares the columns in that order, bindValues
 * writes them to 1-based statement parameters, and both readEntity forms read them back from a
 * cursor at a given offset. Three list or object fields are stored as TEXT through converter
 * instances held by this DAO and shared by the write and read paths. The table declares no primary
 * key, and getKey, readKey and updateKeyAfterInsert all return null.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

public class GoodsItemBeanDao extends AbstractDao<GoodsItemBean, Void> {
    /**
     * Must match the quoted table name inside the createTable and dropTable SQL; none of the three
     * is derived from the others.
     */
    public static final String TABLENAME = "GoodsDB";
    /**
     * The converters live on the DAO instance and serve both bindValues overloads and both
     * readEntity overloads, so a field is written and read through the same converter type. Each
     * turns its value into a TEXT string and back.
     */
    public final GoodsItemBean.ConsumeLevelBeanConverter consumeLevelBeanConverter = new GoodsItemBean.ConsumeLevelBeanConverter();
    public final GoodsItemBean.GoodsBannerBeanConverter goodsBannerBeanConverter = new GoodsItemBean.GoodsBannerBeanConverter();
    public final GoodsItemBean.GoodsAttrMapConverter goodsAttrMapConverter = new GoodsItemBean.GoodsAttrMapConverter();

    /**
     * The first argument of each Property is its 0-based column position. bindValues uses position
     * + 1 and readEntity uses offset + position, so GoodsName at 5 binds as parameter 6 and is
     * read at offset + 5. The false argument marks no column as primary key. Reordering or
     * inserting an entry means shifting createTable, both bindValues and both readEntity in step.
     */
    public static class Properties {
        public static final Property GoodsId = new Property(0, Integer.TYPE, "goodsId", false, "GOODS_ID");
        public static final Property GoodsIoc = new Property(1, String.class, "goodsIoc", false, "GOODS_IOC");
        public static final Property GoodsResource = new Property(2, String.class, "goodsResource", false, "GOODS_RESOURCE");
        public static final Property GoodsResourceAnimation = new Property(3, String.class, "goodsResourceAnimation", false, "GOODS_RESOURCE_ANIMATION");
        public static final Property GoodsResourceWap = new Property(4, String.class, "goodsResourceWap", false, "GOODS_RESOURCE_WAP");
        public static final Property GoodsName = new Property(5, String.class, "goodsName", false, "GOODS_NAME");
        public static final Property CreateTime = new Property(6, Long.TYPE, "createTime", false, "CREATE_TIME");
        public static final Property GoodsState = new Property(7, Integer.TYPE, "goodsState", false, "GOODS_STATE");
        public static final Property GoodsType = new Property(8, Integer.TYPE, "goodsType", false, "GOODS_TYPE");
        public static final Property GoodsGrade = new Property(9, Integer.TYPE, "goodsGrade", false, "GOODS_GRADE");
        public static final Property GoodsWorth = new Property(10, Integer.TYPE, "goodsWorth", false, "GOODS_WORTH");
        public static final Property GoodsAddType = new Property(11, Integer.TYPE, "goodsAddType", false, "GOODS_ADD_TYPE");
        public static final Property GoodsDelivery = new Property(12, Integer.TYPE, "goodsDelivery", false, "GOODS_DELIVERY");
        public static final Property GoodsNoticeType = new Property(13, Integer.TYPE, "goodsNoticeType", false, "GOODS_NOTICE_TYPE");
        public static final Property GoodsCurrentType = new Property(14, Integer.TYPE, "goodsCurrentType", false, "GOODS_CURRENT_TYPE");
        public static final Property GoodsDesc = new Property(15, String.class, "goodsDesc", false, "GOODS_DESC");
        public static final Property GoodsSecondName = new Property(16, String.class, "goodsSecondName", false, "GOODS_SECOND_NAME");
        public static final Property GoodsSecondNameState = new Property(17, Integer.TYPE, "goodsSecondNameState", false, "GOODS_SECOND_NAME_STATE");
        public static final Property GoodsShowSort = new Property(18, Integer.TYPE, "goodsShowSort", false, "GOODS_SHOW_SORT");
        public static final Property GoodsShowType = new Property(19, Integer.TYPE, "goodsShowType", false, "GOODS_SHOW_TYPE");
        public static final Property HandPaintedStatus = new Property(20, Integer.TYPE, "handPaintedStatus", false, "HAND_PAINTED_STATUS");
        public static final Property VipLevel = new Property(21, Integer.TYPE, "vipLevel", false, "VIP_LEVEL");
        public static final Property LabelId = new Property(22, String.class, "labelId", false, "LABEL_ID");
        /**
         * These three columns hold converter output as TEXT. That is why their Property type is
         * String while the bean holds a list, a banner object and an attribute map.
         */
        public static final Property GoodsConsumeLevelInfoBeanList = new Property(23, String.class, "goodsConsumeLevelInfoBeanList", false, "GOODS_CONSUME_LEVEL_INFO_BEAN_LIST");
        public static final Property GiftBannerInfo = new Property(24, String.class, "giftBannerInfo", false, "GIFT_BANNER_INFO");
        public static final Property GoodsAttrMap = new Property(25, String.class, "goodsAttrMap", false, "GOODS_ATTR_MAP");
    }

    public GoodsItemBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS, so calling this on an existing table does nothing instead of
     * failing. Primitive fields become INTEGER NOT NULL, and String or converted fields become
     * nullable TEXT. Column order here equals the ordinal order in Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GoodsDB\" (\"GOODS_ID\" INTEGER NOT NULL ,\"GOODS_IOC\" TEXT,\"GOODS_RESOURCE\" TEXT,\"GOODS_RESOURCE_ANIMATION\" TEXT,\"GOODS_RESOURCE_WAP\" TEXT,\"GOODS_NAME\" TEXT,\"CREATE_TIME\" INTEGER NOT NULL ,\"GOODS_STATE\" INTEGER NOT NULL ,\"GOODS_TYPE\" INTEGER NOT NULL ,\"GOODS_GRADE\" INTEGER NOT NULL ,\"GOODS_WORTH\" INTEGER NOT NULL ,\"GOODS_ADD_TYPE\" INTEGER NOT NULL ,\"GOODS_DELIVERY\" INTEGER NOT NULL ,\"GOODS_NOTICE_TYPE\" INTEGER NOT NULL ,\"GOODS_CURRENT_TYPE\" INTEGER NOT NULL ,\"GOODS_DESC\" TEXT,\"GOODS_SECOND_NAME\" TEXT,\"GOODS_SECOND_NAME_STATE\" INTEGER NOT NULL ,\"GOODS_SHOW_SORT\" INTEGER NOT NULL ,\"GOODS_SHOW_TYPE\" INTEGER NOT NULL ,\"HAND_PAINTED_STATUS\" INTEGER NOT NULL ,\"VIP_LEVEL\" INTEGER NOT NULL ,\"LABEL_ID\" TEXT,\"GOODS_CONSUME_LEVEL_INFO_BEAN_LIST\" TEXT,\"GIFT_BANNER_INFO\" TEXT,\"GOODS_ATTR_MAP\" TEXT);");
    }

    /**
     * Without ifExists, dropping a table that is not there raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GoodsDB\"");
    }

    /**
     * Fills an insert statement from the entity. clearBindings runs first because statements are
     * reused across rows. A null field below is simply skipped, and clearing makes it bind as NULL
     * rather than keep the previous row's value. Must stay identical to the SQLiteStatement
     * overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GoodsItemBean entity) {
        stmt.clearBindings();
        // int and long getters are always bound with bindLong and never skipped, matching the NOT
        // NULL columns.
        stmt.bindLong(1, entity.getGoodsId());
        // tempStr is reused for each String column, and each one is bound only when non-null.
        String tempStr = entity.getGoodsIoc();
        if (tempStr != null) {
            stmt.bindString(2, tempStr);
        }
        tempStr = entity.getGoodsResource();
        if (tempStr != null) {
            stmt.bindString(3, tempStr);
        }
        tempStr = entity.getGoodsResourceAnimation();
        if (tempStr != null) {
            stmt.bindString(4, tempStr);
        }
        tempStr = entity.getGoodsResourceWap();
        if (tempStr != null) {
            stmt.bindString(5, tempStr);
        }
        tempStr = entity.getGoodsName();
        if (tempStr != null) {
            stmt.bindString(6, tempStr);
        }
        // createTime binds as a full 64-bit long and is read back with getLong. The int fields
        // widen to long here and come back through getInt.
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getGoodsState());
        stmt.bindLong(9, entity.getGoodsType());
        stmt.bindLong(10, entity.getGoodsGrade());
        stmt.bindLong(11, entity.getGoodsWorth());
        stmt.bindLong(12, entity.getGoodsAddType());
        stmt.bindLong(13, entity.getGoodsDelivery());
        stmt.bindLong(14, entity.getGoodsNoticeType());
        stmt.bindLong(15, entity.getGoodsCurrentType());
        tempStr = entity.getGoodsDesc();
        if (tempStr != null) {
            stmt.bindString(16, tempStr);
        }
        tempStr = entity.getGoodsSecondName();
        if (tempStr != null) {
            stmt.bindString(17, tempStr);
        }
        stmt.bindLong(18, entity.getGoodsSecondNameState());
        stmt.bindLong(19, entity.getGoodsShowSort());
        stmt.bindLong(20, entity.getGoodsShowType());
        stmt.bindLong(21, entity.getHandPaintedStatus());
        stmt.bindLong(22, entity.getVipLevel());
        tempStr = entity.getLabelId();
        if (tempStr != null) {
            stmt.bindString(23, tempStr);
        }
        // The converter is called only for a non-null list, so it never receives null on the write
        // path. Parameter 24 is the 0-based column 23.
        List<GoodsItemBean.ConsumeLevelBean> tempSpListBean = entity.getGoodsConsumeLevelInfoBeanList();
        if (tempSpListBean != null) {
            stmt.bindString(24, this.consumeLevelBeanConverter.convertToDatabaseValue(tempSpListBean));
        }
        GoodsItemBean.GoodsBannerInfo goodsBannerInfo = entity.getGiftBannerInfo();
        if (goodsBannerInfo != null) {
            stmt.bindString(25, this.goodsBannerBeanConverter.convertToDatabaseValue(goodsBannerInfo));
        }
        GoodsItemBean.GoodsAttrMap goodsAttrMap = entity.getGoodsAttrMap();
        if (goodsAttrMap != null) {
            stmt.bindString(26, this.goodsAttrMapConverter.convertToDatabaseValue(goodsAttrMap));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GoodsItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsId());
        String tempStr = entity.getGoodsIoc();
        if (tempStr != null) {
            stmt.bindString(2, tempStr);
        }
        tempStr = entity.getGoodsResource();
        if (tempStr != null) {
            stmt.bindString(3, tempStr);
        }
        tempStr = entity.getGoodsResourceAnimation();
        if (tempStr != null) {
            stmt.bindString(4, tempStr);
        }
        tempStr = entity.getGoodsResourceWap();
        if (tempStr != null) {
            stmt.bindString(5, tempStr);
        }
        tempStr = entity.getGoodsName();
        if (tempStr != null) {
            stmt.bindString(6, tempStr);
        }
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getGoodsState());
        stmt.bindLong(9, entity.getGoodsType());
        stmt.bindLong(10, entity.getGoodsGrade());
        stmt.bindLong(11, entity.getGoodsWorth());
        stmt.bindLong(12, entity.getGoodsAddType());
        stmt.bindLong(13, entity.getGoodsDelivery());
        stmt.bindLong(14, entity.getGoodsNoticeType());
        stmt.bindLong(15, entity.getGoodsCurrentType());
        tempStr = entity.getGoodsDesc();
        if (tempStr != null) {
            stmt.bindString(16, tempStr);
        }
        tempStr = entity.getGoodsSecondName();
        if (tempStr != null) {
            stmt.bindString(17, tempStr);
        }
        stmt.bindLong(18, entity.getGoodsSecondNameState());
        stmt.bindLong(19, entity.getGoodsShowSort());
        stmt.bindLong(20, entity.getGoodsShowType());
        stmt.bindLong(21, entity.getHandPaintedStatus());
        stmt.bindLong(22, entity.getVipLevel());
        tempStr = entity.getLabelId();
        if (tempStr != null) {
            stmt.bindString(23, tempStr);
        }
        List<GoodsItemBean.ConsumeLevelBean> tempSpListBean = entity.getGoodsConsumeLevelInfoBeanList();
        if (tempSpListBean != null) {
            stmt.bindString(24, this.consumeLevelBeanConverter.convertToDatabaseValue(tempSpListBean));
        }
        GoodsItemBean.GoodsBannerInfo goodsBannerInfo = entity.getGiftBannerInfo();
        if (goodsBannerInfo != null) {
            stmt.bindString(25, this.goodsBannerBeanConverter.convertToDatabaseValue(goodsBannerInfo));
        }
        GoodsItemBean.GoodsAttrMap goodsAttrMap = entity.getGoodsAttrMap();
        if (goodsAttrMap != null) {
            stmt.bindString(26, this.goodsAttrMapConverter.convertToDatabaseValue(goodsAttrMap));
        }
    }

    /**
     * getKey returns null and hasKey returns false for every entity, so no GoodsItemBean is ever
     * reported as having a key.
     */
    @Override
    public Void getKey(GoodsItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(GoodsItemBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new bean from the row whose first column sits at offset, reading column k at offset
     * + k. Nullable TEXT columns are checked with isNull and become null. INTEGER columns are read
     * with getInt or getLong without a check, since the schema forbids NULL there. Constructor
     * arguments follow column order 0 to 25, so they must keep the bean constructor's parameter
     * order.
     */
    @Override
    public GoodsItemBean readEntity(Cursor cursor, int offset) {
        int i = offset;
        // Stays null when column 25 is NULL; only a non-null string reaches the converter.
        GoodsItemBean.GoodsAttrMap tempAttrMap = null;
        String tempSt0 = cursor.isNull(i + 1) ? null : cursor.getString(i + 1);
        String tempSt1 = cursor.isNull(i + 2) ? null : cursor.getString(i + 2);
        String tempSt2 = cursor.isNull(i + 3) ? null : cursor.getString(i + 3);
        String tempSt3 = cursor.isNull(i + 4) ? null : cursor.getString(i + 4);
        String tempSt4 = cursor.isNull(i + 5) ? null : cursor.getString(i + 5);
        String tempSt6 = cursor.isNull(i + 15) ? null : cursor.getString(i + 15);
        String tempSt7 = cursor.isNull(i + 16) ? null : cursor.getString(i + 16);
        String tempSt8 = cursor.isNull(i + 22) ? null : cursor.getString(i + 22);
        // Converted columns are decoded only when present, so a stored NULL comes back as a null
        // list or banner without calling the converter.
        List<GoodsItemBean.ConsumeLevelBean> tempSt9 = cursor.isNull(i + 23) ? null : this.consumeLevelBeanConverter.convertToEntityProperty(cursor.getString(i + 23));
        GoodsItemBean.GoodsBannerInfo tempSt10 = cursor.isNull(i + 24) ? null : this.goodsBannerBeanConverter.convertToEntityProperty(cursor.getString(i + 24));
        if (!cursor.isNull(i + 25)) {
            tempAttrMap = this.goodsAttrMapConverter.convertToEntityProperty(cursor.getString(i + 25));
        }
        return new GoodsItemBean(cursor.getInt(i + 0), tempSt0, tempSt1, tempSt2, tempSt3, tempSt4, cursor.getLong(i + 6), cursor.getInt(i + 7), cursor.getInt(i + 8), cursor.getInt(i + 9), cursor.getInt(i + 10), cursor.getInt(i + 11), cursor.getInt(i + 12), cursor.getInt(i + 13), cursor.getInt(i + 14), tempSt6, tempSt7, cursor.getInt(i + 17), cursor.getInt(i + 18), cursor.getInt(i + 19), cursor.getInt(i + 20), cursor.getInt(i + 21), tempSt8, tempSt9, tempSt10, tempAttrMap);
    }

    /**
     * Overwrites every field of an existing bean from the row at offset, using the same positions
     * and null rules as the other overload. A field whose column is NULL is set to null, not left
     * at its old value.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsItemBean entity, int offset) {
        int i = offset;
        GoodsItemBean.GoodsAttrMap goodsAttrMap = null;
        entity.setGoodsId(cursor.getInt(i + 0));
        entity.setGoodsIoc(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        entity.setGoodsResource(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        entity.setGoodsResourceAnimation(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        entity.setGoodsResourceWap(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        entity.setGoodsName(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        entity.setCreateTime(cursor.getLong(i + 6));
        entity.setGoodsState(cursor.getInt(i + 7));
        entity.setGoodsType(cursor.getInt(i + 8));
        entity.setGoodsGrade(cursor.getInt(i + 9));
        entity.setGoodsWorth(cursor.getInt(i + 10));
        entity.setGoodsAddType(cursor.getInt(i + 11));
        entity.setGoodsDelivery(cursor.getInt(i + 12));
        entity.setGoodsNoticeType(cursor.getInt(i + 13));
        entity.setGoodsCurrentType(cursor.getInt(i + 14));
        entity.setGoodsDesc(cursor.isNull(i + 15) ? null : cursor.getString(i + 15));
        entity.setGoodsSecondName(cursor.isNull(i + 16) ? null : cursor.getString(i + 16));
        entity.setGoodsSecondNameState(cursor.getInt(i + 17));
        entity.setGoodsShowSort(cursor.getInt(i + 18));
        entity.setGoodsShowType(cursor.getInt(i + 19));
        entity.setHandPaintedStatus(cursor.getInt(i + 20));
        entity.setVipLevel(cursor.getInt(i + 21));
        entity.setLabelId(cursor.isNull(i + 22) ? null : cursor.getString(i + 22));
        entity.setGoodsConsumeLevelInfoBeanList(cursor.isNull(i + 23) ? null : this.consumeLevelBeanConverter.convertToEntityProperty(cursor.getString(i + 23)));
        entity.setGiftBannerInfo(cursor.isNull(i + 24) ? null : this.goodsBannerBeanConverter.convertToEntityProperty(cursor.getString(i + 24)));
        if (!cursor.isNull(i + 25)) {
            goodsAttrMap = this.goodsAttrMapConverter.convertToEntityProperty(cursor.getString(i + 25));
        }
        // Runs even when goodsAttrMap stayed null, so a map left over on the bean is cleared.
        entity.setGoodsAttrMap(goodsAttrMap);
    }

    /**
     * No key column is read because the table declares none.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * The rowId of the insert is ignored, and nothing is written back to the entity.
     */
    @Override
    public final Void updateKeyAfterInsert(GoodsItemBean entity, long rowId) {
        return null;
    }
}
