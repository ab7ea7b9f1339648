/*
 * Opens the version 1 SQLite file daka.db, creates its video_collection table on first open and
 * inserts VideoCollectionEntry rows into it. The companion caches one holder and builds a new one
 * when MyApplication.instance is no longer the Application the cached holder was built on.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalrator.chief.data.database.local.table.VideoCollectionEntry
import com.dalrator.chief.init.MyApplication

/** The app's local database. */
class DatabaseHolder private constructor(private val app: Context) : SQLiteOpenHelper(app, "daka.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE video_collection (id INTEGER PRIMARY KEY, type_pid INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insert(entry: VideoCollectionEntry) {
        val values = ContentValues()
        values.put("id", entry.id)
        values.put("type_pid", entry.type_pid)
        // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be written, for
        // example on a repeated id, and that result is not checked here.
        writableDatabase.insert("video_collection", null, values)
    }

    companion object {
        private var holder: DatabaseHolder? = null

        /** The holder of the running Application. */
        @JvmStatic
        fun get(): DatabaseHolder =
            holder?.takeIf { it.app === MyApplication.instance } ?: DatabaseHolder(MyApplication.instance).also { holder = it }
    }
}
