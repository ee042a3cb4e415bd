/*
 * Checks the MelbeRo DAO directly. Two rows are inserted, and getAllInquiries returns both, the
 * second row first. getSavedInquiries returns only the row whose saved flag is true, with its
 * result text intact.
 */
package com.oblalio.fxcx

import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MelbeRoDaoTest {

    @Test
    fun savedAndAllInquiriesComeBackFromTheDatabase() {
        clearDatabase()
        val dao = RoomManager.instance.melbeRoDao()
        runBlocking {
            dao.insert(MelbeRo("甲公司", "2026-12-01 10:00:00", "分析", true))
            dao.insert(MelbeRo("乙公司", "2026-12-02 10:00:00", null, false))
        }
        // The LiveData fills on Room's thread, so it is observed until it holds both rows.
        val all = dao.getAllInquiries().await { it.size == 2 }
        assertEquals(listOf("乙公司", "甲公司"), all.map { it.name })
        val saved = dao.getSavedInquiries().await()
        assertEquals(listOf("甲公司"), saved.map { it.name })
        assertEquals("分析", saved[0].inquiryResult)
    }
}
