/*
 * Maps TopicItemBean objects to rows of the TOPIC_ITEM_BEAN table for greenDAO's AbstractDao. The
 * table has no key column, so the key type is Void: key lookups return null, inserts leave the
 * entity unchanged and hasKey throws. talkList is the only field not stored as it is. The
 * talkListConverter field turns it into a String on the way in and back on the way out.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.TopicItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "TOPIC_ITEM_BEAN", one row per TopicItemBean.
 */
public class TopicItemBeanDao extends AbstractDao<TopicItemBean, Void> {

    public static final String TABLENAME = "TOPIC_ITEM_BEAN";

    /** Properties of entity TopicItemBean. */
    public static class Properties {
        public final static Property GroupName = new Property(0, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Color = new Property(1, String.class, "color", false, "COLOR");
        public final static Property TalkList = new Property(2, String.class, "talkList", false, "TALK_LIST");
    }

    /**
     * One converter instance serves every bind and read of this DAO.
     */
    private final TopicItemBean.TalkListConverter talkListConverter = new TopicItemBean.TalkListConverter();

    public TopicItemBeanDao(DaoConfig config) {
        super(config);
    }

    public TopicItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No primary key is declared, so rows are told apart only by SQLite's implicit rowid,
        // which this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_ITEM_BEAN\" (" +
                "\"GROUP_NAME\" TEXT," +
                "\"COLOR\" TEXT," +
                "\"TALK_LIST\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopicItemBean entity) {
        // Clearing first means a null field, left unbound below, becomes NULL instead of keeping a
        // value bound for an earlier entity.
        stmt.clearBindings();
        String groupNameValue = entity.getGroupName();
        if (groupNameValue != null) {
            stmt.bindString(1, groupNameValue);
        }
        String colorValue = entity.getColor();
        if (colorValue != null) {
            stmt.bindString(2, colorValue);
        }
        // The converter is only called for a non-null list; a null list leaves parameter 3
        // unbound, so it is stored as NULL.
        if (entity.getTalkList() != null) {
            stmt.bindString(3, talkListConverter.convertToDatabaseValue(entity.getTalkList()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TopicItemBean entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; keep the
        // two in step.
        stmt.clearBindings();
        String groupNameValue = entity.getGroupName();
        if (groupNameValue != null) {
            stmt.bindString(1, groupNameValue);
        }
        String colorValue = entity.getColor();
        if (colorValue != null) {
            stmt.bindString(2, colorValue);
        }
        if (entity.getTalkList() != null) {
            stmt.bindString(3, talkListConverter.convertToDatabaseValue(entity.getTalkList()));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key is always null.
        return null;
    }

    @Override
    public TopicItemBean readEntity(Cursor cursor, int offset) {
        // A NULL TALK_LIST gives a null list without calling the converter; otherwise the stored
        // string is converted back.
        return new TopicItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : talkListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    public void readEntity(Cursor cursor, TopicItemBean entity, int offset) {
        entity.setGroupName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setColor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTalkList(cursor.isNull(offset + 2) ? null : talkListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Void updateKeyAfterInsert(TopicItemBean entity, long rowId) {
        // rowId is ignored because the entity has no field to hold a key.
        return null;
    }

    @Override
    public Void getKey(TopicItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(TopicItemBean entity) {
        // A keyless entity has no key to test, so this throws; callers must not ask it for this
        // table.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
