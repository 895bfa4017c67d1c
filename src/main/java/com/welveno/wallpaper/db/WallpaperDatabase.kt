/*
 * Keeps two SQLite tables of one shape, both created by onCreate. The public insert, query and
 * count calls for each table are thin wrappers over three private helpers that take the table
 * name. get hands out one shared helper and replaces it when the application context changes.
 */
package com.welveno.wallpaper.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welveno.wallpaper.App

/**
 * The app's local database: the browse history and the download log, two tables of the same
 * shape. An entry of the same type and item id replaces the earlier one, so every item is listed
 * once, at the time it was last browsed or downloaded. Lists are newest first.
 *
 * The calls block; run them off the main thread.
 */
class WallpaperDatabase private constructor(private val context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTable(TABLE_HISTORY))
        db.execSQL(createTable(TABLE_DOWNLOAD_LOG))
    }

    /**
     * Does nothing, so raising DB_VERSION would leave the existing tables and rows as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insertHistory(bean: HistoryBean): Boolean =
        insert(TABLE_HISTORY, bean.type, bean.url, bean.coverUrl, bean.createTime, bean.title, bean.aId)

    fun queryHistory(type: Int): List<HistoryBean> = query(TABLE_HISTORY, type) {
        // Indexes follow COLUMNS: 0 id, 1 type, 2 url, 3 cover_url, 4 create_time, 5 title, 6
        // a_id; a null text becomes "", except title.
        HistoryBean(it.getLong(0), it.getInt(1), it.getString(2) ?: "", it.getString(3) ?: "",
            it.getLong(4), it.getString(5), it.getString(6) ?: "")
    }

    fun countHistory(): Int = count(TABLE_HISTORY)

    fun insertDownloadLog(bean: DownloadLogBean): Boolean =
        insert(TABLE_DOWNLOAD_LOG, bean.downloadType, bean.url, bean.coverUrl, bean.createTime, bean.title, bean.aId)

    fun queryDownloadLogs(type: Int): List<DownloadLogBean> = query(TABLE_DOWNLOAD_LOG, type) {
        // The DownloadLogBean constructor takes the cover before the url, so column 3 goes second
        // and column 2 third.
        DownloadLogBean(it.getLong(0), it.getInt(1), it.getString(3) ?: "", it.getString(2) ?: "",
            it.getLong(4), it.getString(5), it.getString(6) ?: "")
    }

    fun countDownloadLogs(): Int = count(TABLE_DOWNLOAD_LOG)

    private fun insert(table: String, type: Int, url: String, coverUrl: String, createTime: Long,
                       title: String?, aId: String): Boolean {
        val values = ContentValues()
        values.put(COL_TYPE, type)
        values.put(COL_URL, url)
        values.put(COL_COVER_URL, coverUrl)
        values.put(COL_CREATE_TIME, createTime)
        values.put(COL_TITLE, title)
        values.put(COL_A_ID, aId)
        // A row with the same type and a_id is deleted before the new one is written, and the new
        // row gets a fresh id. For example, storing item "42" of type 2 twice leaves one row
        // holding the second createTime. The call returns false only when SQLite reports -1.
        return writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1L
    }

    private fun <T> query(table: String, type: Int, read: (Cursor) -> T): List<T> {
        val list = ArrayList<T>()
        // Ties on create_time put the later insert first by id. use closes the cursor even if read
        // throws.
        readableDatabase.query(table, COLUMNS, "$COL_TYPE = ?", arrayOf(type.toString()),
            null, null, "$COL_CREATE_TIME DESC, $COL_ID DESC").use {
            while (it.moveToNext()) {
                list.add(read(it))
            }
        }
        return list
    }

    /**
     * Counts every row of the table, across all types.
     */
    private fun count(table: String): Int = DatabaseUtils.queryNumEntries(readableDatabase, table).toInt()

    companion object {
        private const val DB_NAME = "wallpaper.db"
        private const val DB_VERSION = 1

        private const val TABLE_HISTORY = "history"
        private const val TABLE_DOWNLOAD_LOG = "download_log"

        private const val COL_ID = "id"
        private const val COL_TYPE = "type"
        private const val COL_URL = "url"
        private const val COL_COVER_URL = "cover_url"
        private const val COL_CREATE_TIME = "create_time"
        private const val COL_TITLE = "title"
        private const val COL_A_ID = "a_id"

        private val COLUMNS = arrayOf(COL_ID, COL_TYPE, COL_URL, COL_COVER_URL, COL_CREATE_TIME, COL_TITLE, COL_A_ID)

        // The UNIQUE pair of type and a_id is what lets CONFLICT_REPLACE in insert collapse
        // repeats.
        private fun createTable(table: String) = "CREATE TABLE $table (" +
                "$COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COL_TYPE INTEGER NOT NULL, " +
                "$COL_URL TEXT NOT NULL, " +
                "$COL_COVER_URL TEXT NOT NULL, " +
                "$COL_CREATE_TIME INTEGER NOT NULL, " +
                "$COL_TITLE TEXT, " +
                "$COL_A_ID TEXT NOT NULL, " +
                "UNIQUE ($COL_TYPE, $COL_A_ID))"

        private var instance: WallpaperDatabase? = null

        /**
         * The database of the running application (App.globalContext). A new application
         * context, as each test of a JVM host brings, gets its own helper.
         */
        @Synchronized
        fun get(): WallpaperDatabase {
            val context = App.globalContext
            val current = instance
            // Compares contexts by identity. When the context differs, the old helper is closed
            // before the new one is stored, so at most one stays open.
            if (current != null && current.context === context) {
                return current
            }
            current?.close()
            return WallpaperDatabase(context).also { instance = it }
        }
    }
}
