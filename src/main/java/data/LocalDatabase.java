package data;

/**
 * The stores kept in the local greenDAO database (opened by app.storage.DatabaseManager).
 */
public class LocalDatabase {

    public final SearchHistoryRepository searchRepository = new SearchHistoryRepository();

    public SearchHistoryRepository getSearchRepository() {
        return searchRepository;
    }
}
