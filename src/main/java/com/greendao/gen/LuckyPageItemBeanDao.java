/*
 * Maps LuckyPageItemBean objects to rows of the LuckyPageDb table, twelve nullable text columns
 * holding picture strings for the page, turntable, buttons and popup. createTable and dropTable
 * manage the table, bindValues writes an entity's fields into a statement, and the two readEntity
 * methods read a cursor row back into a new or existing object. All twelve columns share one
 * order: Property ordinal N, SQL parameter N+1 and cursor column offset+N must agree in every
 * method. The key type is Void, and the key methods return null or false, so rows carry no
 * identity the DAO can use.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.LuckyPageItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/**
 * DAO for table "LuckyPageDb".
*/
public class LuckyPageItemBeanDao extends AbstractDao<LuckyPageItemBean, Void> {

    /**
     * Repeated literally in createTable and dropTable; changing the name means changing those
     * strings too.
     */
    public static final String TABLENAME = "LuckyPageDb";

    /**
     * Properties of entity LuckyPageItemBean.
     */
    public static class Properties {
        /**
         * Ordinal 0 fixes this as the first column, matching the first column in createTable, bind
         * index 1 and cursor column offset+0.
         */
        public final static Property BackgroundPic = new Property(0, String.class, "backgroundPic", false, "BACKGROUND_PIC");
        public final static Property TitlePic = new Property(1, String.class, "titlePic", false, "TITLE_PIC");
        public final static Property BannerPic = new Property(2, String.class, "bannerPic", false, "BANNER_PIC");
        public final static Property PointPic = new Property(3, String.class, "pointPic", false, "POINT_PIC");
        public final static Property TurntablePic = new Property(4, String.class, "turntablePic", false, "TURNTABLE_PIC");
        public final static Property TurntableBackgroundPic = new Property(5, String.class, "turntableBackgroundPic", false, "TURNTABLE_BACKGROUND_PIC");
        /**
         * The TIMES1, TIMES10 and TIMES100 columns are three separate text fields at ordinals 6, 7
         * and 8; the numbers are part of their names, not values.
         */
        public final static Property Times1ButtonPic = new Property(6, String.class, "times1ButtonPic", false, "TIMES1_BUTTON_PIC");
        public final static Property Times10ButtonPic = new Property(7, String.class, "times10ButtonPic", false, "TIMES10_BUTTON_PIC");
        public final static Property Times100ButtonPic = new Property(8, String.class, "times100ButtonPic", false, "TIMES100_BUTTON_PIC");
        public final static Property PopupBackgroundPic = new Property(9, String.class, "popupBackgroundPic", false, "POPUP_BACKGROUND_PIC");
        public final static Property PopupButtonPic = new Property(10, String.class, "popupButtonPic", false, "POPUP_BUTTON_PIC");
        /**
         * Ordinal 11 is the last column, so an entity spans offset+0 through offset+11 in a cursor
         * row, twelve columns in all.
         */
        public final static Property PopupHeaderPic = new Property(11, String.class, "popupHeaderPic", false, "POPUP_HEADER_PIC");
    }


    public LuckyPageItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public LuckyPageItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so a call with false on an existing table fails
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here sets each column's position and must match the Properties ordinals;
        // inserting a column in the middle shifts every later bind index and cursor offset.
        db.execSQL("CREATE TABLE " + constraint + "\"LuckyPageDb\" (" + //
                "\"BACKGROUND_PIC\" TEXT," + // 0: backgroundPic
                "\"TITLE_PIC\" TEXT," + // 1: titlePic
                "\"BANNER_PIC\" TEXT," + // 2: bannerPic
                "\"POINT_PIC\" TEXT," + // 3: pointPic
                "\"TURNTABLE_PIC\" TEXT," + // 4: turntablePic
                "\"TURNTABLE_BACKGROUND_PIC\" TEXT," + // 5: turntableBackgroundPic
                "\"TIMES1_BUTTON_PIC\" TEXT," + // 6: times1ButtonPic
                "\"TIMES10_BUTTON_PIC\" TEXT," + // 7: times10ButtonPic
                "\"TIMES100_BUTTON_PIC\" TEXT," + // 8: times100ButtonPic
                "\"POPUP_BACKGROUND_PIC\" TEXT," + // 9: popupBackgroundPic
                "\"POPUP_BUTTON_PIC\" TEXT," + // 10: popupButtonPic
                "\"POPUP_HEADER_PIC\" TEXT);"); // 11: popupHeaderPic
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // IF EXISTS keeps the DROP from failing when the table is missing; without it the
        // statement errors in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LuckyPageDb\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LuckyPageItemBean entity) {
        // The statement is reused, so clearing first stops a value bound for a previous entity
        // from being written for this one when a field is null.
        stmt.clearBindings();
 
        String backgroundPic = entity.getBackgroundPic();
        if (backgroundPic != null) {
            // A null field is skipped and its parameter stays unbound after clearBindings, so the
            // column is stored as NULL.
            stmt.bindString(1, backgroundPic);
        }
 
        String titlePic = entity.getTitlePic();
        if (titlePic != null) {
            stmt.bindString(2, titlePic);
        }
 
        String bannerPic = entity.getBannerPic();
        if (bannerPic != null) {
            stmt.bindString(3, bannerPic);
        }
 
        String pointPic = entity.getPointPic();
        if (pointPic != null) {
            stmt.bindString(4, pointPic);
        }
 
        String turntablePic = entity.getTurntablePic();
        if (turntablePic != null) {
            stmt.bindString(5, turntablePic);
        }
 
        String turntableBackgroundPic = entity.getTurntableBackgroundPic();
        if (turntableBackgroundPic != null) {
            // Ordinal 5 binds at index 6; each index is the Property ordinal plus one.
            stmt.bindString(6, turntableBackgroundPic);
        }
 
        String times1ButtonPic = entity.getTimes1ButtonPic();
        if (times1ButtonPic != null) {
            // times1ButtonPic, ordinal 6, goes to index 7, then times10 to 8 and times100 to 9.
            stmt.bindString(7, times1ButtonPic);
        }
 
        String times10ButtonPic = entity.getTimes10ButtonPic();
        if (times10ButtonPic != null) {
            stmt.bindString(8, times10ButtonPic);
        }
 
        String times100ButtonPic = entity.getTimes100ButtonPic();
        if (times100ButtonPic != null) {
            stmt.bindString(9, times100ButtonPic);
        }
 
        String popupBackgroundPic = entity.getPopupBackgroundPic();
        if (popupBackgroundPic != null) {
            stmt.bindString(10, popupBackgroundPic);
        }
 
        String popupButtonPic = entity.getPopupButtonPic();
        if (popupButtonPic != null) {
            stmt.bindString(11, popupButtonPic);
        }
 
        String popupHeaderPic = entity.getPopupHeaderPic();
        if (popupHeaderPic != null) {
            // The last parameter, index 12, matches the twelfth column in createTable.
            stmt.bindString(12, popupHeaderPic);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LuckyPageItemBean entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement wrapper; both
        // must bind the same fields at the same indices.
        stmt.clearBindings();
 
        String backgroundPic = entity.getBackgroundPic();
        if (backgroundPic != null) {
            stmt.bindString(1, backgroundPic);
        }
 
        String titlePic = entity.getTitlePic();
        if (titlePic != null) {
            stmt.bindString(2, titlePic);
        }
 
        String bannerPic = entity.getBannerPic();
        if (bannerPic != null) {
            stmt.bindString(3, bannerPic);
        }
 
        String pointPic = entity.getPointPic();
        if (pointPic != null) {
            stmt.bindString(4, pointPic);
        }
 
        String turntablePic = entity.getTurntablePic();
        if (turntablePic != null) {
            stmt.bindString(5, turntablePic);
        }
 
        String turntableBackgroundPic = entity.getTurntableBackgroundPic();
        if (turntableBackgroundPic != null) {
            stmt.bindString(6, turntableBackgroundPic);
        }
 
        String times1ButtonPic = entity.getTimes1ButtonPic();
        if (times1ButtonPic != null) {
            stmt.bindString(7, times1ButtonPic);
        }
 
        String times10ButtonPic = entity.getTimes10ButtonPic();
        if (times10ButtonPic != null) {
            stmt.bindString(8, times10ButtonPic);
        }
 
        String times100ButtonPic = entity.getTimes100ButtonPic();
        if (times100ButtonPic != null) {
            stmt.bindString(9, times100ButtonPic);
        }
 
        String popupBackgroundPic = entity.getPopupBackgroundPic();
        if (popupBackgroundPic != null) {
            stmt.bindString(10, popupBackgroundPic);
        }
 
        String popupButtonPic = entity.getPopupButtonPic();
        if (popupButtonPic != null) {
            stmt.bindString(11, popupButtonPic);
        }
 
        String popupHeaderPic = entity.getPopupHeaderPic();
        if (popupHeaderPic != null) {
            stmt.bindString(12, popupHeaderPic);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    @Override
    public LuckyPageItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, so the bean's constructor must take the
        // twelve strings in this exact order. With offset 5, popupHeaderPic is read from column
        // 16; isNull turns SQL NULL into a Java null rather than calling getString on it.
        LuckyPageItemBean entity = new LuckyPageItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // backgroundPic
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // titlePic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bannerPic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pointPic
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // turntablePic
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // turntableBackgroundPic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // times1ButtonPic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // times10ButtonPic
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // times100ButtonPic
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // popupBackgroundPic
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // popupButtonPic
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // popupHeaderPic
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LuckyPageItemBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, including setting fields to
        // null where the column is NULL.
        entity.setBackgroundPic(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitlePic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBannerPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPointPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTurntablePic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTurntableBackgroundPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimes1ButtonPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimes10ButtonPic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimes100ButtonPic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPopupBackgroundPic(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPopupButtonPic(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Column offset+11 is the last of this entity's twelve columns.
        entity.setPopupHeaderPic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    public final Void updateKeyAfterInsert(LuckyPageItemBean entity, long rowId) {
        // The SQLite row id is discarded because the entity has no field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(LuckyPageItemBean entity) {
        // No entity has a key, so this returns null whatever is passed in.
        return null;
    }

    @Override
    public boolean hasKey(LuckyPageItemBean entity) {
        // Returns false for every entity, so none counts as already stored by key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable after creation, as the setter-based
        // readEntity requires.
        return true;
    }
    
}
