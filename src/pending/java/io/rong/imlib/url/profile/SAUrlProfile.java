/*
 * Supplies one set of service hosts, a log host, a stats host and two navigation hosts, each kept
 * as a Base64 string and decoded on every call through the inherited getUrlFromBase64.
 */
package io.rong.imlib.url.profile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;


public class SAUrlProfile extends AbstructUrlProfile {
    private final String nav1UrlBase64 = "bmF2LnNhdS1saWdodC1lZGdlLmNvbQ==";

    private final String nav2UrlBase64 = "bmF2LWIuc2F1LWxpZ2h0LWVkZ2UuY29t";
    private final String logUrlBase64 = "Y29sbGVjdGlvbi5zYXUtbGlnaHQtZWRnZS5jb20=";
    private final String statsUrlBase64 = "c3RhdHMuc2F1LWxpZ2h0LWVkZ2UuY29t";
    private final String cloudConfigUrl1Base64 = "Y2xvdWRjb250cm9sLnNhdS1saWdodC1lZGdlLmNvbQ==";

    private final String cloudConfigUrl2Base64 = "Y2xvdWRjb250cm9sLWIuc2F1LWxpZ2h0LWVkZ2UuY29t";

    @NonNull
    @Override
    public String getHumanLogUrl() {
        return getUrlFromBase64(logUrlBase64);
    }

    @NonNull
    @Override
    public String getHumanStatsUrl() {
        return getUrlFromBase64(statsUrlBase64);
    }

    @NonNull
    @Override
    public List<String> getHumanNaviUrlList() {
        // A new list is built on each call with nav1 before nav2, so callers get that order and
        // can change the list without affecting later calls.
        List<String> urlList = new ArrayList<String>();
        urlList.add(getUrlFromBase64(nav1UrlBase64));
        urlList.add(getUrlFromBase64(nav2UrlBase64));
        return urlList;
    }
}
