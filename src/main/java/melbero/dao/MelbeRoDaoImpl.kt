/*
 * Reads and writes MelbeRo rows through Room's lower-level API. The constructor builds statement
 * adapters that bind entity fields to numbered SQL placeholders. Both queries wrap a
 * cursor-mapping Callable in invalidation-tracked LiveData. Insert and delete each run one adapter
 * call on Room's coroutine executor. Everything goes through the one database held here, and rows
 * are rebuilt by passing four columns to the MelbeRo constructor and setting id afterwards.
 */
package melbero.dao

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo

import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Each LiveData query re-runs whenever the MelbeRo table changes; insert and delete each
 * run in their own transaction.
 */
class MelbeRoDaoImpl(__db: RoomManager) : MelbeRoDao {
  /**
   * Held as the plain RoomDatabase, and every adapter, query and transaction below goes through
   * it.
   */
  private val __db: RoomDatabase

  /**
   * Binds a whole entity to the insert statement and is used only by insert.
   */
  private val __insertionAdapterOfMelbeRo: EntityInsertionAdapter<MelbeRo>

  /**
   * Binds only the id for the delete statement and is used by delete.
   */
  private val __deletionAdapterOfMelbeRo: EntityDeletionOrUpdateAdapter<MelbeRo>

  private val __updateAdapterOfMelbeRo: EntityDeletionOrUpdateAdapter<MelbeRo>

  init {
    this.__db = __db
    this.__insertionAdapterOfMelbeRo = object : EntityInsertionAdapter<MelbeRo>(__db)
        {
      // nullif(?, 0) stores NULL for an id of 0 and the given value otherwise, so an entity with
      // id 0 inserts NULL and one with id 7 inserts 7. OR ABORT makes a constraint conflict throw,
      // and insert's transaction then ends without being marked successful, so nothing is kept.
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `MelbeRo` (`id`,`name`,`time`,`inquiryResult`,`isSave`) VALUES (nullif(?, 0),?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of the INSERT, and each nullable
      // string goes to either bindNull or bindString.
      public override fun bind(statement: SupportSQLiteStatement, entity: MelbeRo) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpTime)
        }
        val _tmpInquiryResult: String? = entity.inquiryResult
        if (_tmpInquiryResult == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpInquiryResult)
        }
        // SQLite has no boolean type, so isSave is stored as 1 for true and 0 for false, and both
        // queries read it back with != 0.
        val _tmp: Int = if (entity.isSave) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfMelbeRo = object :
        EntityDeletionOrUpdateAdapter<MelbeRo>(__db) {
      // Matches by id alone, so the other fields of the passed entity are ignored, and an id with
      // no matching row deletes nothing.
      public override fun createQuery(): String =
          "DELETE FROM `MelbeRo` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: MelbeRo) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfMelbeRo = object : EntityDeletionOrUpdateAdapter<MelbeRo>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `MelbeRo` SET `id` = ?,`name` = ?,`time` = ?,`inquiryResult` = ?,`isSave` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: MelbeRo) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpTime)
        }
        val _tmpInquiryResult: String? = entity.inquiryResult
        if (_tmpInquiryResult == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpInquiryResult)
        }
        val _tmp: Int = if (entity.isSave) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * save is bound as 1 or 0 once, when the LiveData is built, and every re-run of the query reuses
   * that value. The interface default of true selects saved rows.
   */
  public override fun getSavedInquiries(save: Boolean): LiveData<List<MelbeRo>> {
    val _sql: String = "SELECT * FROM MelbeRo WHERE isSave =?"
    // Takes a pooled statement with one argument slot, which is kept for the life of the LiveData
    // and returned to the pool in finalize below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: Int = if (save) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    // The table name lets the invalidation tracker re-run call() after each write to
    // MelbeRo. false means the query runs outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("MelbeRo"), false,
        object : Callable<List<MelbeRo>> {
      public override fun call(): List<MelbeRo> {
        // The cursor is closed in finally, even when a column lookup or row read throws.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once per run, and getColumnIndexOrThrow throws if the
          // result has no column of that name.
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfInquiryResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryResult")
          val _cursorIndexOfIsSave: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          // Presized to the row count, so adding the rows does not grow the list.
          val _result: MutableList<MelbeRo> = ArrayList<MelbeRo>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: MelbeRo
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpTime: String?
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime)
            }
            val _tmpInquiryResult: String?
            if (_cursor.isNull(_cursorIndexOfInquiryResult)) {
              _tmpInquiryResult = null
            } else {
              _tmpInquiryResult = _cursor.getString(_cursorIndexOfInquiryResult)
            }
            val _tmpIsSave: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSave)
            // Any nonzero value reads as true, which matches the 1 and 0 written by the insert
            // binder.
            _tmpIsSave = _tmp_1 != 0
            // The constructor takes no id, so the id column is read separately and assigned to the
            // built item.
            _item = MelbeRo(_tmpName,_tmpTime,_tmpInquiryResult,_tmpIsSave)
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            _item.id = _tmpId
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Runs when the callable is garbage-collected and returns the pooled statement. The
      // statement has to stay held until then, because every re-run of call() queries with it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

   override suspend fun insert(melbeRo: MelbeRo) {
    // true asks Room to run the callable in a transaction on its coroutine executor, and the
    // caller is suspended until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfMelbeRo.insert(melbeRo)
          // Without this mark, endTransaction rolls the insert back.
          __db.setTransactionSuccessful()
        } finally {
          // Runs on success and on failure, so the transaction never stays open, and an exception
          // from the insert still reaches the caller.
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(melbeRo: MelbeRo) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handle binds the entity's id into the delete statement and executes it.
          __deletionAdapterOfMelbeRo.handle(melbeRo)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override fun getAllInquiries(): LiveData<List<MelbeRo>> {
    // Newest ids come first, so rows with ids 1, 2 and 3 come back as 3, 2, 1.
    val _sql: String = "SELECT * FROM MelbeRo ORDER BY id DESC"
    // The query has no arguments, so it needs zero bind slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("MelbeRo"), false,
        object : Callable<List<MelbeRo>> {
      public override fun call(): List<MelbeRo> {
        // Same row mapping as getSavedInquiries, but over every row whatever its isSave value.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfInquiryResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryResult")
          val _cursorIndexOfIsSave: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _result: MutableList<MelbeRo> = ArrayList<MelbeRo>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: MelbeRo
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpTime: String?
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime)
            }
            val _tmpInquiryResult: String?
            if (_cursor.isNull(_cursorIndexOfInquiryResult)) {
              _tmpInquiryResult = null
            } else {
              _tmpInquiryResult = _cursor.getString(_cursorIndexOfInquiryResult)
            }
            val _tmpIsSave: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsSave)
            _tmpIsSave = _tmp != 0
            _item = MelbeRo(_tmpName,_tmpTime,_tmpInquiryResult,_tmpIsSave)
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            _item.id = _tmpId
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the pooled statement once nothing can re-run this query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
