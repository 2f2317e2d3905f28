/*
 * Runs each added request as a Job on a fixed-size thread pool, whose waiting jobs are ordered by
 * the Job comparison. The jobs map, keyed by ids from a counter, holds each job from add until
 * cancel or finish removes it; whichever happens first decides whether the last event is sent. A
 * job streams the response into the temporary file and then renames it to the final file. Events
 * are posted to a Handler on the main looper and dropped once the job is cancelled.
 */
package com.pelbebex.downloadmanager.data.download.core

import android.content.Context
import android.os.Handler
import com.pelbebex.downloadmanager.domain.download.DownloadCallback
import com.pelbebex.downloadmanager.domain.util.Logger
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call

/**
 * Downloads files over HTTP on a small thread pool, higher priority first. A connection error is
 * tried again up to the request's retry time; progress is reported at the request's interval.
 * Callbacks run on the main thread, and a cancelled download calls nothing back.
 */
class CoreDownloadManager private constructor(
    context: Context,
    private val downloader: OkHttpDownloader,
    threadPoolSize: Int,
    private val logger: Logger
) {
    private val handler = Handler(context.mainLooper)
    /**
     * Ids start at 1 and rise by one with each add.
     */
    private val lastId = AtomicInteger()
    private val jobs = ConcurrentHashMap<Int, Job>()
    /**
     * Core and maximum size are equal, so the pool never grows past threadPoolSize. The priority
     * queue orders only jobs waiting for a free thread; a job added while a core thread is still
     * unstarted runs at once.
     */
    private val executor = ThreadPoolExecutor(
        threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>()
    )

    /**
     * Queues the request and returns its download id.
     */
    fun add(request: DownloadRequest): Int {
        val job = Job(lastId.incrementAndGet(), request)
        // The job is mapped before execute, so a quick finish can find and remove it.
        jobs[job.id] = job
        executor.execute(job)
        return job.id
    }

    fun cancel(id: Int) {
        // An unknown or already finished id does nothing.
        jobs.remove(id)?.cancel()
    }

    fun cancelAll() {
        // ConcurrentHashMap keys can be iterated while cancel removes entries.
        jobs.keys.forEach { cancel(it) }
    }

    /**
     * True while the download is queued or running.
     */
    fun isDownloading(id: Int) = jobs.containsKey(id)

    /**
     * Scans every queued and running job.
     */
    fun isDownloading(url: String) = jobs.values.any { it.request.url == url }

    private inner class Job(val id: Int, val request: DownloadRequest) : Runnable, Comparable<Job> {
        /**
         * Volatile because cancel writes these on the caller's thread, while the worker and main
         * threads read them.
         */
        @Volatile
        private var canceled = false
        @Volatile
        private var call: Call? = null

        // Higher priority first, then the order of adding.
        override fun compareTo(other: Job) =
            if (request.priority != other.request.priority) other.request.priority.compareTo(request.priority)
            else id.compareTo(other.id)

        /**
         * Removing the job from the executor drops it if it is still waiting. A running job stops
         * because its call is cancelled and the read throws.
         */
        fun cancel() {
            canceled = true
            call?.cancel()
            executor.remove(this)
        }

        /**
         * With retryTime 2, failures at attempt 0 and attempt 1 retry, and the third failure sees
         * 2 >= 2 and fails, so there are at most three tries. A non-IOException, or any failure
         * after cancel, fails at once.
         */
        override fun run() {
            var attempt = 0
            while (true) {
                try {
                    return download()
                } catch (e: Exception) {
                    if (canceled || e !is IOException || attempt++ >= request.retryTime) {
                        return fail(-1, e.message)
                    }
                    logger.log("download $id: ${e.message}, retry $attempt")
                    post { onRetry(id) }
                    // The worker thread sleeps here and keeps its pool slot until the next try.
                    Thread.sleep(request.retryIntervalMillis)
                }
            }
        }

        private fun download() {
            val call = downloader.newCall(request.url).also { call = it }
            // A cancel that came before the call was set still stops it.
            if (canceled) call.cancel()
            // An HTTP error status is not an exception, so fail reports its code without any
            // retry.
            call.execute().use { response ->
                if (!response.isSuccessful) return fail(response.code, response.message)
                val body = response.body!!
                // OkHttp gives -1 when the length is unknown, and that value is passed on as the
                // total.
                val total = body.contentLength()
                logger.log("download $id: start ${request.url}, $total bytes")
                post { onStart(id, total) }
                // The temp file sits next to the final file, so creating this folder serves both.
                request.file.parentFile?.mkdirs()
                var downloaded = 0L
                var reported = System.currentTimeMillis()
                request.tempFile.outputStream().use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1) {
                        out.write(buffer, 0, read)
                        downloaded += read
                        // With the default 1000 ms, at most one progress event is posted per
                        // second.
                        if (System.currentTimeMillis() - reported >= request.progressIntervalMillis) {
                            reported = System.currentTimeMillis()
                            // The count is copied because the lambda runs later on the main thread
                            // and would otherwise read the variable's later value.
                            val bytes = downloaded
                            post { onProgress(id, bytes, total) }
                        }
                        read = input.read(buffer)
                    }
                }
                val bytes = downloaded
                // This last event is sent whatever the throttle, so it carries the full byte
                // count.
                post { onProgress(id, bytes, total) }
                if (!request.tempFile.renameTo(request.file)) {
                    return fail(-1, "cannot move the download to ${request.file}")
                }
                logger.log("download $id: saved ${request.file}")
                finish { onSuccess(id, request.file.path) }
            }
        }

        /**
         * Deletes the partial temp file on every failure, including one caused by cancel.
         */
        private fun fail(code: Int, message: String?) {
            request.tempFile.delete()
            logger.log("download $id: failed $code $message")
            finish { onFailure(id, code, message) }
        }

        private fun post(event: DownloadCallback.() -> Unit) {
            // canceled is checked when the event runs on the main thread, so events posted before
            // a cancel are dropped too.
            handler.post { if (!canceled) request.callback.event() }
        }

        /**
         * Ends the download and sends its last event, unless it was cancelled.
         */
        private fun finish(event: DownloadCallback.() -> Unit) {
            // The two-argument remove succeeds only while this job is still mapped. After a cancel
            // it sends nothing, and it can succeed only once.
            if (jobs.remove(id, this)) handler.post { request.callback.event() }
        }
    }

    class Builder {
        /**
         * Calling build before context or downloader is set throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var context: Context
        private lateinit var downloader: OkHttpDownloader
        private var threadPoolSize = 1
        private var logger = Logger.EMPTY

        /**
         * Callbacks are delivered on this context's main looper.
         */
        fun context(context: Context) = apply { this.context = context }

        fun downloader(downloader: OkHttpDownloader) = apply { this.downloader = downloader }

        /**
         * A size of zero or less makes the ThreadPoolExecutor constructor throw
         * IllegalArgumentException at build.
         */
        fun threadPoolSize(threadPoolSize: Int) = apply { this.threadPoolSize = threadPoolSize }

        fun logger(logger: Logger) = apply { this.logger = logger }

        fun build() = CoreDownloadManager(context, downloader, threadPoolSize, logger)
    }
}
