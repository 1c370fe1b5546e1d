/*
 * Maps BannerRoomItemBean objects to rows of the BannerRoomDB SQLite table through greenDAO's
 * AbstractDao, keyed by the string ID column. Properties lists the six columns by position, and
 * the two static methods create and drop the table. bindValues writes an entity into statement
 * parameters 1 to 6, and the two readEntity methods read it back from a cursor at offset plus 0 to
 * 5. These orders must stay in step, so adding or moving a column means changing the Property
 * numbers, the CREATE TABLE text, every bind index and every cursor offset together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.BannerRoomItemBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BannerRoomItemBeanDao extends AbstractDao<BannerRoomItemBean, String> {
    /**
     * The same table name also appears as a literal inside both SQL strings below, so a rename has
     * to change all three.
     */
    public static final String TABLENAME = "BannerRoomDB";

    /**
     * Each Property holds the column position, Java type, field name, primary-key flag and column
     * name; Id is the only one flagged as primary key.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property Index;
        public static final Property Pic;
        public static final Property State;
        public static final Property TargetUrl;
        public static final Property Time;

        static {
            // Integer.TYPE is the primitive int class, so Index, State and Time are int fields
            // mapped to INTEGER NOT NULL columns.
            Class<Integer> cls = Integer.TYPE;
            Index = new Property(1, cls, "index", false, "INDEX");
            Pic = new Property(2, String.class, "pic", false, "PIC");
            State = new Property(3, cls, "state", false, "STATE");
            TargetUrl = new Property(4, String.class, "targetUrl", false, "TARGET_URL");
            Time = new Property(5, cls, "time", false, "TIME");
        }
    }

    public BannerRoomItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * With ifNotExists true the statement does nothing when the table already exists, and with
     * false it fails. The double quotes around column names let INDEX, an SQL keyword, be used as
     * a column name.
     */
    public static void createBannerRoomTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BannerRoomDB\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"INDEX\" INTEGER NOT NULL ,\"PIC\" TEXT,\"STATE\" INTEGER NOT NULL ,\"TARGET_URL\" TEXT,\"TIME\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false, dropping an absent table makes execSQL fail; with true it is a no-op.
     */
    public static void dropBannerRoomTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BannerRoomDB\"");
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(BannerRoomItemBean bannerRoomItemBean) {
        // Only a null ID means no key; an empty string still counts as a key.
        return bannerRoomItemBean.getId() != null;
    }

    // Reads the key (the ID column) at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final String updateKeyAfterInsert(BannerRoomItemBean bannerRoomItemBean, long rowId) {
        // The key is the string ID the entity already holds, so the rowId passed in is ignored and
        // the entity is left unchanged.
        return bannerRoomItemBean.getId();
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    // Binds the entity's columns in table order; null strings are left unbound.
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement statement, BannerRoomItemBean bannerRoomItemBean) {
        // Null strings are skipped below, so clearing first is what makes them NULL; without it, a
        // statement reused for a second entity would keep the first entity's string in that slot.
        statement.clearBindings();
        String id = bannerRoomItemBean.getId();
        // A null ID leaves parameter 1 as NULL, which the ID column's PRIMARY KEY NOT NULL
        // constraint rejects, so an entity needs an ID before it is inserted.
        if (id != null) {
            statement.bindString(1, id);
        }
        // Bind indexes are one-based and Property numbers zero-based: for example, Time is
        // Property 5, bound at 6 and read at offset + 5.
        statement.bindLong(2, bannerRoomItemBean.getIndex());
        String pic = bannerRoomItemBean.getPic();
        if (pic != null) {
            statement.bindString(3, pic);
        }
        statement.bindLong(4, bannerRoomItemBean.getState());
        String targetUrl = bannerRoomItemBean.getTargetUrl();
        if (targetUrl != null) {
            statement.bindString(5, targetUrl);
        }
        statement.bindLong(6, bannerRoomItemBean.getTime());
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement statement, BannerRoomItemBean bannerRoomItemBean) {
        // Same bindings as the SQLiteStatement version above, made through greenDAO's
        // DatabaseStatement; the two must stay identical.
        statement.clearBindings();
        String id = bannerRoomItemBean.getId();
        if (id != null) {
            statement.bindString(1, id);
        }
        statement.bindLong(2, bannerRoomItemBean.getIndex());
        String pic = bannerRoomItemBean.getPic();
        if (pic != null) {
            statement.bindString(3, pic);
        }
        statement.bindLong(4, bannerRoomItemBean.getState());
        String targetUrl = bannerRoomItemBean.getTargetUrl();
        if (targetUrl != null) {
            statement.bindString(5, targetUrl);
        }
        statement.bindLong(6, bannerRoomItemBean.getTime());
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public String getKey(BannerRoomItemBean bannerRoomItemBean) {
        // A null entity gives a null key instead of throwing.
        if (bannerRoomItemBean != null) {
            return bannerRoomItemBean.getId();
        }
        return null;
    }

    public BannerRoomItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, app.dao.DaoSession daoSession) {
        super(config, daoSession);
    }

    // Builds a new entity from the cursor row, starting at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public BannerRoomItemBean readEntity(Cursor cursor, int offset) {
        // With offset 3, as when these columns follow three others in a query row, ID is read at 3
        // and TIME at 8. Only the TEXT columns are null-checked, because the INTEGER columns are
        // NOT NULL.
        return new BannerRoomItemBean(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.getInt(offset + 5));
    }

    // Fills an existing entity from the cursor row, starting at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, BannerRoomItemBean bannerRoomItemBean, int offset) {
        // Overwrites every field of the given entity, including its ID, with the row's values.
        bannerRoomItemBean.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        bannerRoomItemBean.setIndex(cursor.getInt(offset + 1));
        bannerRoomItemBean.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bannerRoomItemBean.setState(cursor.getInt(offset + 3));
        bannerRoomItemBean.setTargetUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        bannerRoomItemBean.setTime(cursor.getInt(offset + 5));
    }
}
