package data;

import com.brarito.guigui.common.bean.LocalSearchBean;
import com.greendao.gen.LocalSearchBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.dao.DaoSession;
import app.storage.DatabaseManager;

/**
 * Local search history, one row per searched text in LocalSearchBeanDao. When the database could
 * not be opened, reads return an empty list and writes are skipped.
 */
public class SearchHistoryRepository {

    private LocalSearchBeanDao dao() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        return session == null ? null : session.getLocalSearchBeanDao();
    }

    /**
     * Oldest search first, newest last (row insertion order).
     */
    public List<LocalSearchBean> queryHistory() {
        LocalSearchBeanDao dao = dao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return dao.queryRaw("ORDER BY T.rowid ASC");
    }

    /**
     * The name is the key, so searching a text again replaces its row; the replacement is a new
     * row and so moves that text to the newest end.
     */
    public void insertHistory(LocalSearchBean bean) {
        LocalSearchBeanDao dao = dao();
        if (dao == null || bean == null || bean.getName() == null) {
            return;
        }
        dao.insertOrReplace(bean);
    }

    /**
     * Stores a searched text; empty text is ignored.
     */
    public void insertKeyword(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        insertHistory(new LocalSearchBean(keyword));
    }

    public void clearHistory() {
        LocalSearchBeanDao dao = dao();
        if (dao != null) {
            dao.deleteAll();
        }
    }
}
