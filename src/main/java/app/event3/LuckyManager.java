/*
 * Caches the lucky screen and lucky page configuration beans in static fields and exposes their
 * image URLs through null-safe getters. refresh calls loadScreen, then loadPage, then asks
 * ResourceDownloadManager to download the lucky page resources. Each load stores the bean its
 * observer receives on success and sets the field to null on failure. Every picture getter reads
 * the shared field once into a local and returns null whenever the bean is absent, so callers get
 * null before a load succeeds and after one fails.
 */
package app.event3;

import android.graphics.Bitmap;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LuckScreenItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton with a private constructor; all state is static, so INSTANCE and direct access to the
 * fields see the same values.
 */
public final class LuckyManager {
   @NotNull
   public static final String TAG = "LuckyManager";
   @NotNull
   public static final LuckyManager INSTANCE = new LuckyManager();
   @Nullable
   public static LuckScreenItemBean currentScreenBean;
   @Nullable
   public static LuckyPageItemBean currentPageBean;
   @Nullable
   public static Bitmap bitmap;

   private LuckyManager() {
   }

   @Nullable
   public final LuckScreenItemBean getCurrentScreenBean() {
      return currentScreenBean;
   }

   @Nullable
   public final String getScreenBackgroundPic() {
      // Copying the static field into a local once means the null check and the getter call act on
      // the same bean object, even if a load callback replaces the field in between.
      LuckScreenItemBean screenBean = currentScreenBean;
      return screenBean != null ? screenBean.getBackgroundPic() : null;
   }

   @Nullable
   public final String getPageBackgroundPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getBackgroundPic() : null;
   }

   @Nullable
   public final String getScreenButtonPic() {
      LuckScreenItemBean screenBean = currentScreenBean;
      return screenBean != null ? screenBean.getButtonPic() : null;
   }

   @Nullable
   public final String getPageBannerPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getBannerPic() : null;
   }

   @Nullable
   public final String getPageTitlePic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getTitlePic() : null;
   }

   @Nullable
   public final String getPagePointPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getPointPic() : null;
   }

   @Nullable
   public final String getPageTurntablePic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getTurntablePic() : null;
   }

   @Nullable
   public final String getPageTurntableBackgroundPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getTurntableBackgroundPic() : null;
   }

   @Nullable
   public final String getPageTimes1ButtonPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getTimes1ButtonPic() : null;
   }

   @Nullable
   public final String getPageTimes10ButtonPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getTimes10ButtonPic() : null;
   }

   @Nullable
   public final String getPageTimes100ButtonPic() {
      LuckyPageItemBean pageBean = currentPageBean;
      return pageBean != null ? pageBean.getTimes100ButtonPic() : null;
   }

   @Nullable
   public final String getScreenBannerPic() {
      LuckScreenItemBean screenBean = currentScreenBean;
      return screenBean != null ? screenBean.getBannerPic() : null;
   }

   @Nullable
   public final String getScreenIcon() {
      LuckScreenItemBean screenBean = currentScreenBean;
      return screenBean != null ? screenBean.getIcon() : null;
   }

   @Nullable
   public final Bitmap getBitmap() {
      return bitmap;
   }

   /**
    * Both loads are started here in this order, but their fields change only when their observers
    * are called back, so the getters may still return the old beans right after refresh returns.
    */
   public final void refresh() {
      this.loadScreen();
      this.loadPage();
      ResourceDownloadManager.getInstance().downloadLuckyPageResource();
   }

   public final void loadPage() {
      ResourceDownloadManager.getInstance().loadFirstLuckyPage(new ApiObserver<LuckyPageItemBean>() {
         @Override
         public void onSuccess(LuckyPageItemBean data) {
            // A null success payload also leaves the page bean null, just as a failure does.
            currentPageBean = data;
            if (data != null) {
               data.getTurntablePic();
            }
         }

         @Override
         public void onFailure(ApiException e) {
            currentPageBean = null;
         }
      });
   }

   public final void loadScreen() {
      ResourceDownloadManager.getInstance().loadFirstLuckScreen(new ApiObserver<LuckScreenItemBean>() {
         @Override
         public void onSuccess(LuckScreenItemBean data) {
            // As with the page, a null payload leaves currentScreenBean null.
            currentScreenBean = data;
         }

         @Override
         public void onFailure(ApiException e) {
            currentScreenBean = null;
         }
      });
   }
}
