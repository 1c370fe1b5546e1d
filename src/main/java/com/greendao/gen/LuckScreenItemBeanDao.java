/*
 * Maps LuckScreenItemBean objects to rows of the LuckScreenDb table, whose four nullable text
 * columns hold the entity's picture and icon strings. The static createTable and dropTable build
 * and remove the table, while the AbstractDao base drives writes through bindValues and reads
 * through readEntity. Column order is one shared contract: Property ordinal N is SQL parameter N+1
 * and cursor column offset+N. The key type is Void, and readKey, getKey and updateKeyAfterInsert
 * return null while hasKey returns false, so rows have no identity this DAO can look them up by.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.LuckScreenItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/**
 * DAO for table "LuckScreenDb".
*/
public class LuckScreenItemBeanDao extends AbstractDao<LuckScreenItemBean, Void> {

    /**
     * The same name is written out literally in createTable and dropTable, so a rename must touch
     * all three places.
     */
    public static final String TABLENAME = "LuckScreenDb";

    /**
     * Properties of entity LuckScreenItemBean.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, 0 here, and false marks the column as not
         * the primary key.
         */
        public final static Property BackgroundPic = new Property(0, String.class, "backgroundPic", false, "BACKGROUND_PIC");
        public final static Property BannerPic = new Property(1, String.class, "bannerPic", false, "BANNER_PIC");
        public final static Property ButtonPic = new Property(2, String.class, "buttonPic", false, "BUTTON_PIC");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
    }


    public LuckScreenItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public LuckScreenItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails when the table already exists; with true,
        // repeated calls leave an existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LuckScreenDb\" (" + //
                "\"BACKGROUND_PIC\" TEXT," + // 0: backgroundPic
                "\"BANNER_PIC\" TEXT," + // 1: bannerPic
                "\"BUTTON_PIC\" TEXT," + // 2: buttonPic
                "\"ICON\" TEXT);"); // 3: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LuckScreenDb\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LuckScreenItemBean entity) {
        // One statement is reused across entities, so old bindings are cleared first; a null field
        // then leaves its parameter unbound, which SQLite stores as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        String backgroundPic = entity.getBackgroundPic();
        if (backgroundPic != null) {
            // Parameters are 1-based, so ordinal 0 binds at index 1 and ordinal 3 (icon) binds at
            // index 4.
            stmt.bindString(1, backgroundPic);
        }
 
        String bannerPic = entity.getBannerPic();
        if (bannerPic != null) {
            stmt.bindString(2, bannerPic);
        }
 
        String buttonPic = entity.getButtonPic();
        if (buttonPic != null) {
            stmt.bindString(3, buttonPic);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LuckScreenItemBean entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's statement wrapper; the
        // two overloads must stay in step when columns change.
        stmt.clearBindings();
 
        String backgroundPic = entity.getBackgroundPic();
        if (backgroundPic != null) {
            stmt.bindString(1, backgroundPic);
        }
 
        String bannerPic = entity.getBannerPic();
        if (bannerPic != null) {
            stmt.bindString(2, bannerPic);
        }
 
        String buttonPic = entity.getButtonPic();
        if (buttonPic != null) {
            stmt.bindString(3, buttonPic);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }    

    @Override
    public LuckScreenItemBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so other columns can come
        // first; with offset 2, bannerPic is read from column 3. The isNull checks keep SQL NULL
        // as a Java null.
        LuckScreenItemBean entity = new LuckScreenItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // backgroundPic
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bannerPic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // buttonPic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // icon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LuckScreenItemBean entity, int offset) {
        // Fills an existing instance through its setters instead of constructing a new one, using
        // the same offset arithmetic.
        entity.setBackgroundPic(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBannerPic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setButtonPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Void updateKeyAfterInsert(LuckScreenItemBean entity, long rowId) {
        // The SQLite row id is dropped because the entity has no field to store it.
        return null;
    }
    
    @Override
    public Void getKey(LuckScreenItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(LuckScreenItemBean entity) {
        // Returns false for every entity, so none counts as already stored by key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
