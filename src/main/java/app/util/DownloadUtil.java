/*
 * Wraps the OkDownload library. The constructor installs a shared OkDownload instance whose OkHttp
 * connections retry on failure and whose dispatcher runs at most three tasks at once. The class
 * itself is kept as a lazily created instance. Downloads start either as a one-task
 * DownloadContext run in parallel or as a task enqueued directly. The id-returning entry points
 * give 0 for a rejected url. DownloadCallback turns end causes into success or failure, and
 * saveToGallery uses it to fetch a remote image before storing it.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import dialog.LoadingDialog;
import androidx.annotation.NonNull;
import app.image2.UrlManager;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

public class DownloadUtil {

    /**
     * Any exception thrown while building or installing the OkDownload instance is dropped, so
     * construction still completes. If the throw comes before the dispatcher call, the parallel
     * limit is not applied.
     */
    public DownloadUtil() {
        //使用默认配置直接进行初始化
        try {
            //初始化
            OkDownload.Builder builder = new OkDownload.Builder(App.appContext);

            //指定使用的连接工厂
            DownloadOkHttp3Connection.Factory factory = new DownloadOkHttp3Connection.Factory();
            OkHttpClient.Builder okbuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true);
            factory.setBuilder(okbuilder);
            builder.connectionFactory(factory);
            OkDownload okDownload = builder.build();
            // Installs the configured instance as the process-wide OkDownload singleton, which the
            // tasks built by the methods below use when started or enqueued.
            OkDownload.setSingletonInstance(okDownload);
            DownloadDispatcher.setMaxParallelRunningCount(MAX_PARALLEL_COUNT);

            Logger.log("DownloadUtil", "init success , max count = " + MAX_PARALLEL_COUNT);
        } catch (Exception ignored) {
        }


    }

    public static DownloadUtil instance;

    /**
     * Creates the instance on the first call and hands back the same one afterwards, so the
     * constructor's OkDownload setup runs only when the field is still null.
     */
    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Set only by startDownload and read by cancelCurrent. Tasks started through the id-returning
     * methods are not kept here.
     */
    public DownloadTask currentTask;

    public int download(String url, File parentFile, String fileName, DownloadListener listener) {
        // Uses an empty tag and priority 0. Returns the task id, or 0 when the url is empty or not
        // http/https.
        return downloadInParallel(url, parentFile, fileName, "", 0, listener);
    }

    public static final int MAX_PARALLEL_COUNT = 3;
    public static final int DEFAULT_PRIORITY = 1;
    /**
     * Restart point for taskIdCounter in nextTaskId.
     */
    public static final int TASK_ID_BASE = 100;
    public int taskIdCounter = 0;

    public int downloadInParallel(String url, File parentFile, String fileName, String tag, int priority, DownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        // Looser than isHttpUrl: any url beginning with http: or https: passes, with or without
        // the following //.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return 0;
        }
        // Each call builds its own queue set holding a single task, so the limit of parallel tasks
        // comes from the dispatcher setting in the constructor. Progress callbacks arrive at most
        // every 200 ms, and a task already completed is passed without downloading again.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPathFile(parentFile)
                .setMinIntervalMillisCallbackProcess(200)
                .setPassIfAlreadyCompleted(true)
                .commit();

        // One connection per task. The parent path is given to the task as well as to the queue
        // set.
        DownloadTask task = new DownloadTask.Builder(url, parentFile.getPath(),
                fileName)
                .setConnectionCount(1)
                .setPriority(priority)
                .build();
        task.setTag(tag);

        builder.bindSetTask(task);
        DownloadContext context = builder.build();
        context.startOnParallel(listener);

        // The id exists as soon as the task is built, before any download progress.
        return task.getId();
    }

    /**
     * Unlike downloadInParallel, the task goes straight into the OkDownload queue without a
     * DownloadContext, and the tag may be any object rather than a string.
     */
    public final int enqueueTask(String url, String parentPath, String fileName, Object tag, int priority, DownloadListener listener) {
        if (!isHttpUrl(url)) {
            return 0;
        }

        DownloadTask.Builder builder = new DownloadTask.Builder(url, parentPath,
                fileName)
                .setConnectionCount(1)
                .setPriority(priority);
        DownloadTask task = builder.build();
        task.setTag(tag);
        task.enqueue(listener);
        return task.getId();
    }

    /**
     * 为多个 DownloadTask 启动一个下载上下文，以便使用相应的侦听器同时启动它们
     *
     * @param tasks    此上下文中的下载任务列表
     * @param listener 此下载上下文的侦听器，绑定到所有任务
     */
    public void downloadAll(List<DownloadTask> tasks, DownloadListener listener) {
        // No parent path is set on this queue set, so each task keeps the path and file name it
        // was built with. The one listener receives callbacks for every task.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setMinIntervalMillisCallbackProcess(200)
                .commit();
        for (DownloadTask task : tasks) {
            builder.bindSetTask(task);
        }
        DownloadContext context = builder.build();
        context.startOnParallel(listener);
    }

    /**
     * Adapter over DownloadListener2 that reduces the library callbacks to start, success and
     * failure. Subclasses must implement onFailure and onSuccess; onStart is optional.
     */
    public abstract static class DownloadCallback extends DownloadListener2 {

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            onStart();
        }

        public void onStart() {
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @androidx.annotation.Nullable Exception e) {
            // COMPLETED is reported as success. Every other end cause, such as a cancel, is
            // reported as a failure, with the cause's name when e is null.
            switch (cause) {
                case COMPLETED: {
                    // Hands over the task's file together with the file name the task was built
                    // with.
                    onSuccess(task.getFile(), task.getFilename());
                    break;
                }
                case ERROR:
                default: {
                    onFailure(e != null ? e : new Exception(cause.name()));
                }
            }
        }

        public abstract void onFailure(Throwable e);

        public abstract void onSuccess(File file, String fileName);
    }

    /**
     * Reaches only the task last started through startDownload, directly or via downloadToFile,
     * downloadToPath or downloadFile. Its file is deleted right after the cancel is requested.
     */
    public void cancelCurrent() {
        if (currentTask != null) {
            currentTask.cancel();
            if (currentTask.getFile() != null) {
                // 删除已下载的文件
                BitmapSaver.deleteFile(currentTask.getFile());
            }
        }
    }

    public void startDownload(String url, File parentFile, String fileName, boolean resumable, DownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return;
        }
        // Replaces the reference to any earlier task without cancelling it, so a later
        // cancelCurrent reaches only this one. resumable controls whether an already completed
        // file is passed instead of downloaded again.
        currentTask = new DownloadTask.Builder(url, parentFile)
                .setConnectionCount(1)
                .setFilename(fileName)
                // 回调进度的最小时间间隔
                .setMinIntervalMillisCallbackProcess(200)
                // 已完成的任务是否直接跳过
                .setPassIfAlreadyCompleted(resumable)
                .build();

        currentTask.enqueue(listener);
    }

    public final void downloadToFile(String url, File parentFile, boolean resumable, DownloadListener listener) {
        // The file name is derived from the full url by HashUtils.toFileName, so the caller cannot
        // choose it.
        String fileName = HashUtils.toFileName(url);
        startDownload(url, parentFile, fileName, resumable, listener);
    }

    public void downloadToPath(String url, String parentPath, boolean resumable, DownloadListener listener) {
        downloadToFile(url, new File(parentPath), resumable, listener);
    }

    public int downloadGoodsImage(String url, String fileName, int priority, DownloadListener listener) {
        // The path is first resolved to an image url. A result that does not begin with http: or
        // https: then makes the call return 0.
        String downloadUrl = UrlManager.getImageUrl(url);
        return downloadInParallel(downloadUrl, new File(PathUtils.getGoodsDir()), fileName, "", priority, listener);
    }

    public void saveToGallery(Context context, String path) {
        // An empty path is rejected before the loading dialog is shown, so this branch needs no
        // dismiss.
        if (TextUtils.isEmpty(path)) {
            Toaster.show(R.string.data_error);
            return;
        }
        LoadingDialog.getInstance(context).show();

        // The work runs on an io thread and the result is observed on the main thread. Both the
        // success consumer and the error consumer dismiss the dialog shown above.
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) throws Exception {
                        String imageUrl = UrlManager.getImageUrl(path);
                        if (TextUtils.isEmpty(imageUrl)) {
                            emitter.onError(null);
                            return;
                        }
                        // A resolved url without the http prefix is treated as a local file path
                        // and saved directly, without downloading.
                        if (!imageUrl.startsWith("http")) {
                            //这意味着是要保存本地图片  而不是下载
                            File file = new File(imageUrl);
                            boolean result = BitmapSaver.saveImage(file, file.getName());
                            emitter.onNext(result);
                            return;
                        }
                        // Remote images are downloaded into the download directory with resumable
                        // false, and the result is emitted from the download callback rather than
                        // from this method body.
                        DownloadUtil.getInstance().downloadFile(imageUrl, new DownloadUtil.DownloadCallback() {
                            @Override
                            public void onFailure(Throwable e) {
                                emitter.onError(null);

                            }

                            @Override
                            public void onSuccess(File file, String fileName) {
                                boolean result = BitmapSaver.saveImage(file, fileName);
                                emitter.onNext(result);
                            }
                        });
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean s) throws Exception {
                        LoadingDialog.getInstance(context).dismiss();
                        // s is the boolean from BitmapSaver.saveImage, so a save that returns
                        // false arrives here, not at the error consumer.
                        if (s) {
                            Toaster.show(R.string.text_save_success);
                        } else {
                            Toaster.show(R.string.text_save_failed);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingDialog.getInstance(context).dismiss();
                        Toaster.show(R.string.text_save_failed);
                    }
                });
    }


    /**
     * Saves into PathUtils.getDownloadDir() with resumable false, under a file name derived from
     * the url.
     */
    public void downloadFile(String url, DownloadUtil.DownloadCallback listener) {
        downloadToPath(url, PathUtils.getDownloadDir(), false, listener);
    }

    public int enqueueDefault(String partialUrl, DownloadListener listener) {
        // The url is resolved through UrlManager, while the file name comes from the unresolved
        // partialUrl.
        String url = UrlManager.getImageUrl(partialUrl);
        String fileName = HashUtils.toFileName(partialUrl);

        int taskId = nextTaskId();
        return enqueueTask(url, PathUtils.getGoodsDir(), fileName, "", taskId, listener);
    }

    /**
     * A counter of 0 means not yet used, so the first call sets it to 100 and then increments it,
     * returning 101, then 102 and so on. When the increment reaches Integer.MAX_VALUE, the counter
     * resets and 100 is returned, so Integer.MAX_VALUE itself is never handed out.
     */
    public final int nextTaskId() {
        if (taskIdCounter == 0) {
            taskIdCounter = TASK_ID_BASE;
        }
        if (++taskIdCounter >= Integer.MAX_VALUE) {
            taskIdCounter = TASK_ID_BASE;
        }
        return taskIdCounter;
    }

    public final boolean isHttpUrl(String url) {
        // Requires the scheme followed by //. For example, "http:foo" fails here but passes the
        // check in downloadInParallel.
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 以默认优先级加入下载队列。
     *
     * @param url    文件的下载URL
     * @param parentDirPath  下载文件将保存到的父目录路径
     * @param fileName        下载文件的名称
     * @param tag             用于标识下载的任意标签（便于回调识别）
     * @param listener        跟踪下载进度的监听器
     *
     * @return 成功加入下载队列时的任务ID，URL无效时返回0
     */
    public int enqueueDefaultPriority(String url, String parentDirPath, String fileName, Object tag, DownloadListener listener) {
        if (!isHttpUrl(url)) {
            return 0;
        }

        // 创建下载任务，设置连接数为1和默认优先级
        DownloadTask.Builder builder = new DownloadTask.Builder(url, parentDirPath, fileName)
                .setConnectionCount(1)          // 单连接下载
                .setPriority(DEFAULT_PRIORITY); // 设置默认优先级

        DownloadTask task = builder.build();
        task.setTag(tag);
        task.enqueue(listener); // 加入下载队列
        return task.getId();     // 返回任务ID
    }

}
