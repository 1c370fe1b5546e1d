package app.util

import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Click handling for a view, the same as [ViewClicks.clicks]: taps within the throttle window count once.
 */
fun View.clicks(onClick: Consumer<View>): Disposable = ViewClicks.clicks(this, onClick)
