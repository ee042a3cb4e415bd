package melbero.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.oblalio.fxcx.data.database.table.MelbeRo

/**
 * Only rows whose isSave column equals save are returned; callers take the default, saved rows.
 */
@Dao
interface MelbeRoDao {
    /**
     * 获取已收藏的查询记录
     */
    @Query("SELECT * FROM MelbeRo WHERE isSave =:save")
    fun getSavedInquiries(save: Boolean = true): LiveData<List<MelbeRo>>

    /**
     * 插入数据
     */
     @Insert
     suspend fun insert(melbeRo: MelbeRo)

    @Delete
    suspend fun delete(melbeRo: MelbeRo)

    /**
     * Rows come back highest id first.
     */
    @Query("SELECT * FROM MelbeRo ORDER BY id DESC")
    fun getAllInquiries(): LiveData<List<MelbeRo>>

}
