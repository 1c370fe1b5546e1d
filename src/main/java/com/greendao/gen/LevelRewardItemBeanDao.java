/*
 * Persists LevelRewardItemBean objects in the LevelRewardItemDB table: four int fields in NOT NULL
 * INTEGER columns, followed by six nullable TEXT columns. createTable and dropTable manage the
 * schema. bindValues writes a bean's ten fields into statement parameters 1 to 10 for inserts, and
 * readEntity reads the same ten columns back by cursor offset. The ints are primitives, so they
 * are bound and read with no null handling, while each String keeps null as SQL NULL in both
 * directions. The DAO has no key column, so its key hooks return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.LevelRewardItemBean;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class LevelRewardItemBeanDao extends AbstractDao<LevelRewardItemBean, Void> {
    public static final String TABLENAME = "LevelRewardItemDB";

    /**
     * Ordinals 0 to 9 give each field's column position: the bind index is always ordinal + 1 and
     * the cursor position is offset + ordinal.
     */
    public static class Properties {
        public static final Property Level = new Property(0, int.class, "level", false, "LEVEL");
        public static final Property LevelType = new Property(1, int.class, "levelType", false, "LEVEL_TYPE");
        /**
         * The property group maps to the column "GROUP". GROUP is an SQL keyword, so any
         * hand-written SQL against this table must quote the name, as createTable does.
         */
        public static final Property Group = new Property(2, int.class, "group", false, "GROUP");
        public static final Property ReceiveType = new Property(3, int.class, "receiveType", false, "RECEIVE_TYPE");
        public static final Property TitlePic = new Property(4, String.class, "titlePic", false, "TITLE_PIC");
        public static final Property TitleText = new Property(5, String.class, "titleText", false, "TITLE_TEXT");
        public static final Property SubTitleText = new Property(6, String.class, "subTitleText", false, "SUB_TITLE_TEXT");
        public static final Property ContentTitlePic = new Property(7, String.class, "contentTitlePic", false, "CONTENT_TITLE_PIC");
        public static final Property ContentPic = new Property(8, String.class, "contentPic", false, "CONTENT_PIC");
        public static final Property RewardKey = new Property(9, String.class, "rewardKey", false, "REWARD_KEY");
    }


    public LevelRewardItemBeanDao(DaoConfig config) {
        super(config);
    }

    public LevelRewardItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The double quotes around every identifier keep "GROUP" usable as a column name. The
        // first four columns are NOT NULL because their fields are ints that always have a value;
        // the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LevelRewardItemDB\" (" + //
                "\"LEVEL\" INTEGER NOT NULL ," + // 0: level
                "\"LEVEL_TYPE\" INTEGER NOT NULL ," + // 1: levelType
                "\"GROUP\" INTEGER NOT NULL ," + // 2: group
                "\"RECEIVE_TYPE\" INTEGER NOT NULL ," + // 3: receiveType
                "\"TITLE_PIC\" TEXT," + // 4: titlePic
                "\"TITLE_TEXT\" TEXT," + // 5: titleText
                "\"SUB_TITLE_TEXT\" TEXT," + // 6: subTitleText
                "\"CONTENT_TITLE_PIC\" TEXT," + // 7: contentTitlePic
                "\"CONTENT_PIC\" TEXT," + // 8: contentPic
                "\"REWARD_KEY\" TEXT);"); // 9: rewardKey
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every reward row. With ifExists false, a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LevelRewardItemDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LevelRewardItemBean entity) {
        // Clearing first matters for the six text parameters: one skipped for a null field then
        // binds as NULL instead of keeping the previous bean's string.
        stmt.clearBindings();
        // The four int fields are bound as longs with no null check, matching their NOT NULL
        // columns.
        stmt.bindLong(1, entity.getLevel());
        stmt.bindLong(2, entity.getLevelType());
        stmt.bindLong(3, entity.getGroup());
        stmt.bindLong(4, entity.getReceiveType());

        // Each text field is bound only when non-null. For example, a bean with only titleText set
        // stores NULL in TITLE_PIC, SUB_TITLE_TEXT, CONTENT_TITLE_PIC, CONTENT_PIC and REWARD_KEY.
        String titlePic = entity.getTitlePic();
        if (titlePic != null) {
            stmt.bindString(5, titlePic);
        }

        String titleText = entity.getTitleText();
        if (titleText != null) {
            stmt.bindString(6, titleText);
        }

        String subTitleText = entity.getSubTitleText();
        if (subTitleText != null) {
            stmt.bindString(7, subTitleText);
        }

        String contentTitlePic = entity.getContentTitlePic();
        if (contentTitlePic != null) {
            stmt.bindString(8, contentTitlePic);
        }

        String contentPic = entity.getContentPic();
        if (contentPic != null) {
            stmt.bindString(9, contentPic);
        }

        // rewardKey is only a stored text column here; it plays no part in the DAO's key handling.
        String rewardKey = entity.getRewardKey();
        if (rewardKey != null) {
            stmt.bindString(10, rewardKey);
        }
    }

    /**
     * SQLiteStatement variant with the same ten indexes as the DatabaseStatement overload above; a
     * change to one must be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LevelRewardItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLevel());
        stmt.bindLong(2, entity.getLevelType());
        stmt.bindLong(3, entity.getGroup());
        stmt.bindLong(4, entity.getReceiveType());

        String titlePic = entity.getTitlePic();
        if (titlePic != null) {
            stmt.bindString(5, titlePic);
        }

        String titleText = entity.getTitleText();
        if (titleText != null) {
            stmt.bindString(6, titleText);
        }

        String subTitleText = entity.getSubTitleText();
        if (subTitleText != null) {
            stmt.bindString(7, subTitleText);
        }

        String contentTitlePic = entity.getContentTitlePic();
        if (contentTitlePic != null) {
            stmt.bindString(8, contentTitlePic);
        }

        String contentPic = entity.getContentPic();
        if (contentPic != null) {
            stmt.bindString(9, contentPic);
        }

        String rewardKey = entity.getRewardKey();
        if (rewardKey != null) {
            stmt.bindString(10, rewardKey);
        }
    }

    /**
     * There is no key column, so nothing is read as a key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LevelRewardItemBean readEntity(Cursor cursor, int offset) {
        // The first four positions are read with getInt and no isNull check, relying on their NOT
        // NULL constraint. Positions offset + 4 to offset + 9 turn NULL into null rather than a
        // string.
        LevelRewardItemBean entity = new LevelRewardItemBean( //
                cursor.getInt(offset + 0), // level
                cursor.getInt(offset + 1), // levelType
                cursor.getInt(offset + 2), // group
                cursor.getInt(offset + 3), // receiveType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // titlePic
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // titleText
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subTitleText
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contentTitlePic
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contentPic
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // rewardKey
        );
        return entity;
    }

    /**
     * Refills an existing bean in place with the same column mapping as the constructor-based
     * readEntity, overwriting all ten fields.
     */
    @Override
    public void readEntity(Cursor cursor, LevelRewardItemBean entity, int offset) {
        entity.setLevel(cursor.getInt(offset + 0));
        entity.setLevelType(cursor.getInt(offset + 1));
        entity.setGroup(cursor.getInt(offset + 2));
        entity.setReceiveType(cursor.getInt(offset + 3));
        entity.setTitlePic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitleText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubTitleText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContentTitlePic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContentPic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRewardKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * The insert rowId is discarded because the bean has no field to receive it.
     */
    @Override
    public final Void updateKeyAfterInsert(LevelRewardItemBean entity, long rowId) {
        return null;
    }

    /**
     * Always null, since there is no key to extract.
     */
    @Override
    public Void getKey(LevelRewardItemBean entity) {
        return null;
    }

    /**
     * Always false, because no bean of this type carries a key.
     */
    @Override
    public boolean hasKey(LevelRewardItemBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
