package app.util

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

/**
 * Small helpers around loading PAG files.
 *
 * Each `load*` method takes a `listener(PAGFile)` and dispatches it on the main
 * thread once the file has been loaded; a failed load (null file) is ignored.
 */
object PagLoadUtils {

    /**
     * Dispatch the file loaded by [loadAsync] to the listener on the main thread.
     */
    private fun dispatchFileLoaded(listener: (PAGFile) -> Unit, file: PAGFile?) {
        // A null file means the load failed; the listener is then never called, so callers get no
        // failure signal.
        if (file == null) return
        // The listener only ever runs on the main thread, whichever thread delivered the file.
        GlobalScope.launch(Dispatchers.Main) {
            listener(file)
        }
    }

    /**
     * Dispatch the file loaded into a `PAGView` to the listener on the main thread.
     */
    private fun dispatchPagViewFile(listener: (PAGFile) -> Unit, file: PAGFile?) {
        if (file == null) return
        GlobalScope.launch(Dispatchers.Main) {
            listener(file)
        }
    }

    /**
     * Dispatch the file loaded into a `PAGImageView` to the listener on the main thread.
     */
    private fun dispatchImageViewFile(listener: (PAGFile) -> Unit, file: PAGFile?) {
        if (file == null) return
        GlobalScope.launch(Dispatchers.Main) {
            listener(file)
        }
    }

    /**
     * Asynchronously load a PAG file from a path.
     */
    fun loadAsync(filePath: String, listener: (PAGFile) -> Unit) {
        PAGFile.LoadAsync(filePath) { file ->
            dispatchFileLoaded(listener, file)
        }
    }

    /** Load the PAG file asynchronously into a `PAGImageView`. */
    fun loadIntoImageView(pagView: PAGImageView, filePath: String, listener: (PAGFile) -> Unit) {
        pagView.setPathAsync(filePath) { file ->
            dispatchImageViewFile(listener, file)
        }
    }

    /** Load the PAG file asynchronously into a `PAGView`. */
    fun loadIntoPagView(pagView: PAGView, filePath: String, listener: (PAGFile) -> Unit) {
        pagView.setPathAsync(filePath) { file ->
            dispatchPagViewFile(listener, file)
        }
    }

    /** Load a PAG file from the app's assets on the IO dispatcher. */
    fun loadAsyncAsset(context: Context, assetName: String, listener: (PAGFile) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // Reads the asset off the main thread; a null result ends the coroutine without
            // calling the listener.
            val file = PAGFile.Load(context.assets, assetName) ?: return@launch
            // GlobalScope jobs are tied to no lifecycle, so the listener can still run after the
            // caller's view is gone.
            GlobalScope.launch(Dispatchers.Main) {
                listener(file)
            }
        }
    }
}
