/*
 * Maps PostMessageBean objects to POST_MESSAGE_BEAN rows for greenDAO, with a Long primary key in
 * column _id. Writing goes through bindValues, which sets 14 positions in column order. Reading
 * goes through readKey and the readEntity overloads, which use the same order from a cursor
 * offset. After an insert, the database row id flows back through updateKeyAfterInsert into the
 * entity, and getKey and hasKey then report that id to the DAO. The two user-info columns are
 * stored as text produced by converter objects, and the two boolean flags as integers 0 or 1.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.moment.bean.PostMessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "POST_MESSAGE_BEAN", one row per PostMessageBean.
 */
public class PostMessageBeanDao extends AbstractDao<PostMessageBean, Long> {

    public static final String TABLENAME = "POST_MESSAGE_BEAN";

    /** Properties of entity PostMessageBean. */
    public static class Properties {
        /**
         * Ordinal 0 with true as the fourth argument makes id the primary key, stored in the
         * column named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property PostContent = new Property(2, String.class, "postContent", false, "POST_CONTENT");
        public final static Property PostPic = new Property(3, String.class, "postPic", false, "POST_PIC");
        public final static Property CommentContent = new Property(4, String.class, "commentContent", false, "COMMENT_CONTENT");
        public final static Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property PostId = new Property(6, String.class, "postId", false, "POST_ID");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property CommentId = new Property(8, String.class, "commentId", false, "COMMENT_ID");
        public final static Property UserInfo = new Property(9, String.class, "userInfo", false, "USER_INFO");
        public final static Property ToUserInfo = new Property(10, String.class, "toUserInfo", false, "TO_USER_INFO");
        public final static Property IsDelComment = new Property(11, boolean.class, "isDelComment", false, "IS_DEL_COMMENT");
        public final static Property IsDelPost = new Property(12, boolean.class, "isDelPost", false, "IS_DEL_POST");
        public final static Property PostUserId = new Property(13, int.class, "postUserId", false, "POST_USER_ID");
    }

    /**
     * Separate converter instances for USER_INFO and TO_USER_INFO; each is used for both writing
     * and reading its own column.
     */
    private final PostMessageBean.MomentUserBeanConverter userInfoConverter = new PostMessageBean.MomentUserBeanConverter();
    private final PostMessageBean.MomentUserBeanConverter toUserInfoConverter = new PostMessageBean.MomentUserBeanConverter();

    public PostMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public PostMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions used everywhere else: _id is bound at 1 and read
        // at offset + 0, and POST_USER_ID at 14 and offset + 13. AUTOINCREMENT makes SQLite give
        // each new row an id larger than any it has used in this table, so ids of deleted rows are
        // not reused. CREATE_TIME lacks NOT NULL to match the nullable Long createTime.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_MESSAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"POST_CONTENT\" TEXT," +
                "\"POST_PIC\" TEXT," +
                "\"COMMENT_CONTENT\" TEXT," +
                "\"CREATE_TIME\" INTEGER," +
                "\"POST_ID\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"COMMENT_ID\" TEXT," +
                "\"USER_INFO\" TEXT," +
                "\"TO_USER_INFO\" TEXT," +
                "\"IS_DEL_COMMENT\" INTEGER NOT NULL ," +
                "\"IS_DEL_POST\" INTEGER NOT NULL ," +
                "\"POST_USER_ID\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PostMessageBean entity) {
        // Clearing first makes every skipped nullable position NULL. For position 1, this is what
        // lets an entity with a null id receive a new id from the database.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        // userId is a primitive int, so it is always bound, as are type and postUserId at
        // positions 8 and 14.
        stmt.bindLong(2, entity.getUserId());
        String postContentValue = entity.getPostContent();
        if (postContentValue != null) {
            stmt.bindString(3, postContentValue);
        }
        String postPicValue = entity.getPostPic();
        if (postPicValue != null) {
            stmt.bindString(4, postPicValue);
        }
        String commentContentValue = entity.getCommentContent();
        if (commentContentValue != null) {
            stmt.bindString(5, commentContentValue);
        }
        Long createTimeValue = entity.getCreateTime();
        if (createTimeValue != null) {
            stmt.bindLong(6, createTimeValue);
        }
        String postIdValue = entity.getPostId();
        if (postIdValue != null) {
            stmt.bindString(7, postIdValue);
        }
        stmt.bindLong(8, entity.getType());
        String commentIdValue = entity.getCommentId();
        if (commentIdValue != null) {
            stmt.bindString(9, commentIdValue);
        }
        // Converted text is bound only when the object is present, so the converter never sees
        // null and position 10 stays NULL.
        if (entity.getUserInfo() != null) {
            stmt.bindString(10, userInfoConverter.convertToDatabaseValue(entity.getUserInfo()));
        }
        // Same rule for the to-user object at position 11, using its own converter instance.
        if (entity.getToUserInfo() != null) {
            stmt.bindString(11, toUserInfoConverter.convertToDatabaseValue(entity.getToUserInfo()));
        }
        // Booleans are stored as 1 or 0 in INTEGER columns, and readEntity turns them back with a
        // != 0 test.
        stmt.bindLong(12, entity.getIsDelComment() ? 1L : 0L);
        stmt.bindLong(13, entity.getIsDelPost() ? 1L : 0L);
        stmt.bindLong(14, entity.getPostUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PostMessageBean entity) {
        // Same 14 bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the
        // two overloads must change together.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.getUserId());
        String postContentValue = entity.getPostContent();
        if (postContentValue != null) {
            stmt.bindString(3, postContentValue);
        }
        String postPicValue = entity.getPostPic();
        if (postPicValue != null) {
            stmt.bindString(4, postPicValue);
        }
        String commentContentValue = entity.getCommentContent();
        if (commentContentValue != null) {
            stmt.bindString(5, commentContentValue);
        }
        Long createTimeValue = entity.getCreateTime();
        if (createTimeValue != null) {
            stmt.bindLong(6, createTimeValue);
        }
        String postIdValue = entity.getPostId();
        if (postIdValue != null) {
            stmt.bindString(7, postIdValue);
        }
        stmt.bindLong(8, entity.getType());
        String commentIdValue = entity.getCommentId();
        if (commentIdValue != null) {
            stmt.bindString(9, commentIdValue);
        }
        if (entity.getUserInfo() != null) {
            stmt.bindString(10, userInfoConverter.convertToDatabaseValue(entity.getUserInfo()));
        }
        if (entity.getToUserInfo() != null) {
            stmt.bindString(11, toUserInfoConverter.convertToDatabaseValue(entity.getToUserInfo()));
        }
        stmt.bindLong(12, entity.getIsDelComment() ? 1L : 0L);
        stmt.bindLong(13, entity.getIsDelPost() ? 1L : 0L);
        stmt.bindLong(14, entity.getPostUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, so a row's key is either a Long or null, never a
        // substituted 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PostMessageBean readEntity(Cursor cursor, int offset) {
        // Arguments go to the bean's constructor by position, in column order. NULL text, Long and
        // converter columns become null, while int and boolean columns are read directly.
        return new PostMessageBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : userInfoConverter.convertToEntityProperty(cursor.getString(offset + 9)),
                cursor.isNull(offset + 10) ? null : toUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 10)),
                cursor.getShort(offset + 11) != 0,
                cursor.getShort(offset + 12) != 0,
                cursor.getInt(offset + 13));
    }

    @Override
    public void readEntity(Cursor cursor, PostMessageBean entity, int offset) {
        // Refreshes an existing entity with the same column mapping as the constructor form,
        // including overwriting its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setPostContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPostPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommentContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Checking isNull first keeps a NULL createTime distinct from a stored 0.
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPostId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setCommentId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserInfo(cursor.isNull(offset + 9) ? null : userInfoConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setToUserInfo(cursor.isNull(offset + 10) ? null : toUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        // getShort != 0 maps a stored 0 to false and any other stored value, not only 1, to true.
        entity.setIsDelComment(cursor.getShort(offset + 11) != 0);
        entity.setIsDelPost(cursor.getShort(offset + 12) != 0);
        entity.setPostUserId(cursor.getInt(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(PostMessageBean entity, long rowId) {
        // Trace: an entity with a null id is inserted, position 1 stays NULL, and SQLite assigns
        // row id 42. This line then sets id to 42, and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PostMessageBean entity) {
        // Null-safe for the entity itself. It also returns null for an entity that has not been
        // inserted and has no id set.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PostMessageBean entity) {
        // Unlike getKey, this does not check the entity, so a null entity throws
        // NullPointerException here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
