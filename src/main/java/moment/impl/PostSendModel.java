/*
 * Prepares photos for a post and publishes them. compressPhoto compresses a photo that has no url
 * yet and passes it to CompressCallback, which uploads it, or returns an existing url at once.
 * uploadPhotos and publishPhotos take each photo's url and pass them to MomentApi.publishPost as a
 * String array. The two publish paths differ only in the leading constants and the post fields
 * they pass. isCompressibleImage is the filter that keeps GIFs out of compression.
 */
package moment.impl;

import android.content.Context;
import android.text.TextUtils;

import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.util.Logger;
import app.util.PathUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.moment.api.PhotoPublishContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nPostSendModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PostSendModel.kt\ncom/byet/guigui/moment/model/PostSendModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,148:1\n1863#2,2:149\n1863#2,2:153\n37#3,2:151\n37#3,2:155\n*S KotlinDebug\n*F\n+ 1 PostSendModel.kt\ncom/byet/guigui/moment/model/PostSendModel\n*L\n111#1:149,2\n131#1:153,2\n122#1:151,2\n142#1:155,2\n*E\n")
public final class PostSendModel implements PhotoPublishContract.PhotoRequest{
    // GIF images are not compressed.
    public static final boolean isCompressibleImage(String path) {
        // Null and empty paths are rejected first, so the method returns false for them.
        boolean notEmpty = TextUtils.isEmpty(path) ^ true;
        boolean compressible = false;
        if (notEmpty) {
            Intrinsics.checkNotNull(path);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerPath = path.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
            // Lower-casing with Locale.ROOT makes the check ignore case. "IMG.GIF" becomes
            // "img.gif" and gives false, while "a.jpg" gives true.
            if (!StringsKt.endsWith(lowerPath, ".gif", false)) {
                compressible = true;
            }
        }
        return compressible;
    }

    @Override
    public void uploadPhotos(@NotNull ArrayList<Photo> photoList, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(photoList, "photoList");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ArrayList<String> images = new ArrayList<String>();
        for (Photo photo : photoList) {
            // url is copied as it is, so a photo without a url adds a null entry.
            images.add(photo.url);
        }

        // Sends 1, 0, 0 with empty content and location and a null location bean, so only the
        // image array carries data.
        MomentApi.INSTANCE.publishPost(
                1,
                0,
                0,
                "",
                "",
                null,
                images.toArray(new String[0]),
                callback
        );
    }

    @Override
    public void publishPhotos(int postType, @Nullable ArrayList<Photo> photoList, @Nullable String content, @Nullable String locationName, @Nullable LocationInfoBean locationInfoBean, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        ArrayList<String> images = new ArrayList<String>();
        // A null photoList is allowed and gives an empty image array.
        if (photoList != null) {
            for (Photo photo : photoList) {
                images.add(photo.url);
            }
        }

        MomentApi.INSTANCE.publishPost(
                0,
                postType,
                0,
                content,
                locationName,
                locationInfoBean,
                images.toArray(new String[0]),
                callback
        );
    }

    @Override
    public void compressPhoto(@NotNull Context context, @NotNull Photo photo, @NotNull SafeApiObserver<String> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // An empty url means the photo has not been uploaded yet, so it goes through compression
        // and then upload.
        if (TextUtils.isEmpty(photo.url)) {
            PathUtils.getPicturesDir();
            System.currentTimeMillis();
            // Compression runs asynchronously from photo.path with an ignoreBy threshold of 200.
            // The filter admits only paths that isCompressibleImage accepts. The result is
            // delivered later through CompressCallback.
            top.zibin.luban.Luban.with(context).load(photo.path).ignoreBy(200).filter(candidate -> isCompressibleImage(candidate)).setCompressListener(new CompressCallback(photo, callback)).launch();
        } 
        else {
            Logger.log("PostSendActivity_", "该图片已经上传成功，无需重复上传：" + photo.url);
            // The existing url is returned at once through callback, with no compression or
            // network call.
            callback.onSuccess(photo.url);
        }
    }
}
