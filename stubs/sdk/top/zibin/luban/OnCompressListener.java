// Stand-in for Luban (top.zibin.luban.OnCompressListener), which Maven Central doesn't serve: told
// on the main thread when compressing an image starts, and its result or failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
