/*
 * Callbacks for one voice file played, each given that file's Uri.
 */
package audio;

import android.net.Uri;

public interface AudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
