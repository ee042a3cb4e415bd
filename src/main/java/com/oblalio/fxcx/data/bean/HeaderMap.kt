/*
 * Builds request headers: the current time in milliseconds plus Base64 of AES-CBC ciphertext over
 * that time and a fixed suffix, keyed by a constant and a timestamp-based IV.
 */
package com.oblalio.fxcx.data.bean

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
fun headerMap(): Map<String, String> {

    val timeStamp: Long = System.currentTimeMillis()
    val timeStr = "${timeStamp}YOUR_HEADER_SECRET"
    // 16-byte IV derived from the timestamp
    val iv = "aes$timeStamp"
    // A 16-byte key selects AES-128; a length other than 16, 24 or 32 bytes makes init throw.
    val aesKey = "YOUR_AES_KEY_16B"
    val encrypted: ByteArray? = try {
        // 秘钥
        val aesKeySpec = SecretKeySpec(aesKey.toByteArray(), "AES")
        // CBC needs exactly 16 IV bytes: three letters plus 13 millisecond digits; other lengths
        // throw.
        val ivSpec = IvParameterSpec(iv.toByteArray())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, ivSpec)
        // PKCS5 padding rounds the ciphertext up to a multiple of 16 bytes.
        cipher.doFinal(timeStr.toByteArray())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // If encryption failed, encrypted is null and !! throws here.
    return mapOf("timeStamp" to timeStamp.toString(), "content" to Base64.encode(encrypted!!))
}
