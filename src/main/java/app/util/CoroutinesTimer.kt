/*
 * Runs a plain block on GlobalScope, either right away on a dispatcher (IO by default) or after a
 * delay, once or repeatedly; the returned Job is the only way to stop it.
 */
package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 在指定调度器上启动协程，默认使用 IO 调度器
fun launch(start: CoroutineDispatcher = Dispatchers.IO, block: () -> Unit): Job {
    return GlobalScope.launch(start) {
        block()
    }
}
/**
 * 启动倒计时器
 *
 * @param delay 首次延迟时间
 * @param interval 重复间隔
 */
fun startDownTimer(
    delay: Long,
    interval: Long = 0L,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: () -> Unit
): Job {

    return GlobalScope.launch(start = start) {
        // 延迟指定时间
        delay(delay)
        // 创建协程循环
        if (interval > 0L) {
            // Ends only when the Job is cancelled, which takes effect at delay. With delay 1000
            // and interval 500, the block runs at about 1000, 1500 and 2000 ms, plus its own run
            // time. An interval of zero or less runs it once.
            while (true) {
                block()
                delay(interval)
            }
        } else {
            // 只执行一次
            block()
        }

    }
}
