/*
 * Robolectric tests of TaskDispatcher's timing. With batching, main-thread tasks wait for the
 * delay and run in batches, immediate tasks run at once and background tasks run off the main
 * looper; with batchDelay 0, tasks run in submit order. task() builds tasks that record
 * name@uptime when they run on the main thread, so the asserts read both order and clock time.
 * reset() restores the shared static batch settings after each test.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    private val runs = mutableListOf<String>()

    private fun task(name: String, background: Boolean = false, immediate: Boolean = false, latch: CountDownLatch? = null) =
        object : Task {
            override fun isBackground() = background
            override fun isImmediate() = immediate
            override fun execute() {
                // A latch marks a background task: it counts down only on a thread without a
                // Looper, so a successful await shows the task ran off the main thread.
                if (latch != null) {
                    if (Looper.myLooper() == null) latch.countDown()
                } else {
                    assertTrue(Looper.myLooper() == Looper.getMainLooper())
                    // The main looper's clock moves only when advanced, so the recorded uptime
                    // shows which advance ran the task.
                    runs.add("$name@${SystemClock.uptimeMillis()}")
                }
            }
        }

    @After
    fun reset() {
        // The batch settings are static and outlive a test, so each test's changes are undone
        // here.
        TaskDispatcher.batchDelay = TaskDispatcher.DEFAULT_DELAY
        TaskDispatcher.maxBatchSize = TaskDispatcher.DEFAULT_BATCH_SIZE
    }

    @Test
    fun batchingRunsMainTasksInBatchesAfterTheDelay() {
        // the first task leaves at once in a batch of its own; those that wait meanwhile go maxBatchSize at a time
        TaskDispatcher.maxBatchSize = 2
        val dispatcher = TaskDispatcher.getInstance()
        val start = SystemClock.uptimeMillis()
        val latch = CountDownLatch(1)
        dispatcher.submit(task("bg", background = true, latch = latch))
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        dispatcher.submit(task("now", immediate = true))
        assertEquals(listOf("now@$start"), runs)
        (1..5).forEach { dispatcher.submit(task("t$it")) }
        // After 9 ms only the immediate task has run; the expected times below need the delay to
        // be longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9))
        assertEquals(1, runs.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val d = TaskDispatcher.DEFAULT_DELAY
        // With maxBatchSize 2, t1 leaves alone after one delay, t2 and t3 after two delays, and t4
        // and t5 after three.
        assertEquals(listOf("now@$start", "t1@${start + d}", "t2@${start + 2 * d}", "t3@${start + 2 * d}",
            "t4@${start + 3 * d}", "t5@${start + 3 * d}"), runs)
    }

    @Test
    fun withoutBatchingTasksRunOneByOneInOrder() {
        TaskDispatcher.batchDelay = 0
        val dispatcher = TaskDispatcher.getInstance()
        (1..3).forEach { dispatcher.submit(task("t$it")) }
        // Even this call runs nothing before the looper is idled, and sync runs after t1 to t3.
        dispatcher.dispatch(task("sync"), true)
        assertTrue(runs.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        val start = SystemClock.uptimeMillis()
        // All four ran in a single idle at the same clock time, in the order they were submitted.
        assertEquals(listOf("t1@$start", "t2@$start", "t3@$start", "sync@$start"), runs)
    }
}
