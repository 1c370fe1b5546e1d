/*
 * Builds one picture from a background image, overlay images and text, then saves it, and
 * separately writes a ready bitmap into the shared image collection. combineAndSaveImages starts
 * on the main dispatcher and loads the background with a blocking Glide call inside a separate
 * async job. It then draws on the default dispatcher and hands the result to BitmapSaver, and any
 * exception becomes a toast plus onComplete(false). saveBitmapToGallery inserts a MediaStore row
 * under DCIM/FOLDER_NAME, streams a JPEG into it and returns the row's Uri or Uri.EMPTY.
 */
package app.splicing

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.createBitmap
import app.util.BitmapSaver
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SaveSplicingImageUtils {
    /**
     * Subfolder under DCIM in the RELATIVE_PATH that saveBitmapToGallery sets.
     */
    const val FOLDER_NAME = "combined_images"

    fun combineAndSaveImages(
        context: Context,
        backgroundImageUrl: String,
        imageUrls: List<String>,
        texts: List<String>,
        xCoordinates: List<Float>,
        yCoordinates: List<Float>,
        onComplete: (Boolean) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Load background image asynchronously
                val backgroundImageDeferred = GlobalScope.async {
                    // submit().get() blocks its thread until the bitmap is ready, which is why
                    // this load runs in async rather than on the main thread.
                    Glide.with(context)
                        .asBitmap()
                        .load(backgroundImageUrl)
                        .submit()
                        .get()
                }

                // Combine images and draw text
                withContext(Dispatchers.Default) {
                    val backgroundImage =
                        backgroundImageDeferred.await() // Access backgroundImageDeferred
                    // The output takes the background's pixel size, so overlays placed past its
                    // edges are clipped.
                    val combinedBitmap = createBitmap(
                        backgroundImage.width,
                        backgroundImage.height
                    )

                    val canvas = Canvas(combinedBitmap)
                    canvas.drawBitmap(backgroundImage, 0f, 0f, null)

                    // xCoordinates and yCoordinates are indexed by overlay position, so each list
                    // needs at least as many entries as imageUrls; a shorter list throws, and the
                    // catch below reports false.
                    for (i in imageUrls.indices) {
                        val bitmap = Glide.with(context).asBitmap().load(imageUrls[i]).submit().get()
                        canvas.drawBitmap(bitmap, xCoordinates[i], yCoordinates[i], null)
                    }

                    val paint = Paint().apply {
                        textSize = 50f
                        color = Color.BLACK
                    }

                    // Text i reuses the coordinates of image i, and drawText treats y as the
                    // baseline, so text 0 at (x0, y0) sits just above overlay 0's top-left corner.
                    for (i in texts.indices) {
                        canvas.drawText(texts[i], xCoordinates[i], yCoordinates[i], paint)
                    }

                    // Save to gallery
                    val success = BitmapSaver.saveToAlbum(combinedBitmap, "highlight_moment")
                    // This runs on a Default dispatcher thread, while the failure path calls
                    // onComplete on Main.
                    onComplete(success)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toaster.show("Error: ${e.message}")
                    onComplete(false)
                }
            }
        }
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri {
        val contentValues = ContentValues().apply {
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "combined_image_${System.currentTimeMillis()}.jpg"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + FOLDER_NAME
            )
        }

        // insert returning null falls through to the else branch, so the caller gets Uri.EMPTY.
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        if (uri != null) {
            try {
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                Toaster.show("Saved to gallery")
            } catch (e: IOException) {
                e.printStackTrace()
                Toaster.show("Failed to save image")
                // Deleting the row keeps a partly written, unreadable entry out of the gallery.
                context.contentResolver.delete(uri, null, null)
                return Uri.EMPTY
            }
        } else {
            Toaster.show("Failed to create MediaStore entry")
        }
        // Uri.EMPTY is returned only when the MediaStore insert or the image write fails.
        return uri ?: Uri.EMPTY
    }
}
