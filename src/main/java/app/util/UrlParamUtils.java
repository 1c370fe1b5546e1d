package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Reads the query parameters of app links (giftBag://bagId=..&..) and turns remote resource
 * addresses into URLs for the SVGA parser.
 */
public class UrlParamUtils {

    /**
     * The parameters of a link: the part after '?' (or the text after the scheme when there is none),
     * split on '&' into decoded name=value pairs. Empty when there are none.
     */
    public static HashMap<String, String> parseParams(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        int query = url.indexOf('?');
        int scheme = url.indexOf("://");
        if (query < 0 && scheme >= 0 && (url.indexOf('=') < 0 || scheme < url.indexOf('='))) {
            query = scheme + 2;
        }
        String text = query >= 0 ? url.substring(query + 1) : url;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            params.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
        }
        return params;
    }

    public static HashMap<String, String> getUrlParams(String url) {
        return parseParams(url);
    }

    public static HashMap<String, String> parse(String url) {
        return parseParams(url);
    }

    /** The address as a URL; an address that is not one throws IllegalArgumentException. */
    public static URL toUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("not a url: " + url, e);
        }
    }

    public static URL addParams(String url) {
        return toUrl(url);
    }

    public static URL withParams(String url) {
        return toUrl(url);
    }
}
