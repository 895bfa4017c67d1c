package com.welveno.wallpaper.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger

/**
 * Runs work on the database on the IO dispatcher and hands its result to callback on the Main
 * dispatcher. A throwing work is logged as "failure：error" and hands fallback instead.
 */
internal fun <T> runDatabaseTask(
    failure: String,
    fallback: T,
    work: (WallpaperDatabase) -> T,
    callback: (T) -> Unit
) {
    CoroutineScope(Dispatchers.IO).launch {
        val result = runCatching {
            work(WallpaperDatabase.get())
        }.onFailure {
            Logger.e("$failure：$it")
        }.getOrDefault(fallback)
        withContext(Dispatchers.Main) {
            callback.invoke(result)
        }
    }
}
