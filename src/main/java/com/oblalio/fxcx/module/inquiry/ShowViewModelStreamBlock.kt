/*
 * Sends the bean's order joined with its input to mainApi, reads the streamed reply line by line
 * on the IO dispatcher and emits the quoted text of each data line. A chunk of exactly "<" starts
 * buffering. If the buffer grows into illegalStartTag, text is held until it ends with
 * illegalEndTag, then emitted as one block, and reading stops. Otherwise the buffer is released
 * once it is no longer a prefix of the start tag. The collector appends chunks to viewModel.title,
 * but a chunk starting with the start tag replaces the title with the text between the tags.
 */
package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.data.bean.ApiBody
import com.oblalio.fxcx.data.bean.headerMap
import logging.LogUtil
import toast.ToastUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import retrofit2.HttpException

class ShowViewModelStreamBlock(private val viewModel: ShowViewModel, private val illegalStartTag: String, private val illegalEndTag: String, private val call: (Boolean) -> Unit, private val scroll: () -> Unit) {

    suspend operator fun invoke() {
        flow {
            val order = viewModel.bean?.order
            val input = viewModel.bean?.input?.get()
            // A null bean, order or input is written into the query as the text "null".
            val inquiry = "${order}${input}"
            val body = ApiBody(inquiry)
            val response = viewModel.mainApi.send(body, headerMap())
            var msg = ""
            var start = false
            val br = BufferedReader(InputStreamReader(response.byteStream(), Charsets.UTF_8))
            // The capture is greedy: for data:"Hi" the group is Hi, and lines without this form
            // are skipped below.
            val dataPattern = Pattern.compile("data:\"(.*)\"")
            try {
                while (true) {
                    // End of stream ends the loop; a read error goes on to the flow's catch below.
                    val line = br.readLine() ?: break
                    LogUtil.log("readLine: $line")
                    val matcher = dataPattern.matcher(line)
                    val result =
                        if (matcher.find())
                            matcher.group(1) ?: continue
                        else continue
                    val string =
                        if (msg.isNotEmpty()) {
                            // Buffered text is emitted as accumulated, without the \n unescaping
                            // below. E.g. chunks "<" then "b" emit "<b" if the start tag
                            // does not begin with it.
                            msg += result
                            if (start) {
                                // 已匹配开始标签，收到结束标签后整体返回
                                if (msg.endsWith(illegalEndTag)) {
                                    emit(msg)
                                    // The loop ends right after the whole tagged block is sent.
                                    break
                                }
                                // If the stream ends before the end tag arrives, the held text is
                                // not emitted.
                                continue
                            } else if (!illegalStartTag.startsWith(msg)) {
                                // 不是开始标签的前缀，直接返回
                                emit(msg)
                                msg = ""
                                continue
                            } else {
                                // 可能是开始标签，继续累积
                                if (illegalStartTag == msg) start = true
                                // E.g. with start tag "<x>", chunks "<", "x", ">" build "<x>" and
                                // set start.
                                continue
                            }
                        } else if (result == "<") {
                            msg += "<"
                            continue
                        } else result
                    // Turns escaped backslash-n and backslash-r sequences into real line breaks,
                    // e.g. a\nb becomes two lines.
                    emit(string.replace("\\n", "\n").replace("\\r", "\r"))
                }
            } finally {
                // 读取到流末尾或出错时关闭流
                br.close()
            }
        }.flowOn(Dispatchers.IO).catch { throwable ->
            LogUtil.log("flowOn: ${throwable.stackTraceToString()}")
            if (throwable is HttpException) {
                // Only 401 and 403 get the expired-login message; other failures get the busy
                // message.
                if (throwable.code() == 401 || throwable.code() == 403) {
                    call(false)
                    ToastUtils.show(viewModel.context, "登录过期，请重新登录error_code${throwable.code()}")
                } else {
                    call(false)
                    ToastUtils.show(viewModel.context, "服务拥挤，请稍后再试")
                }
            } else {
                call(false)
                ToastUtils.show(viewModel.context, "服务拥挤，请稍后再试")
            }
        }.onCompletion { throwable ->
            call(throwable == null)
            LogUtil.log("onCompletion: $throwable")
            // Empty is flagged only when no exception reached here and a title exists.
            if (throwable == null && viewModel.title.value != null) viewModel.empty.value = true
        }.collect { result ->
            scroll()
            viewModel.loading.value = true
            // E.g. title "Hi" plus " there" gives "Hi there"; a tagged block discards the earlier
            // text.
            viewModel.title.value =
                if (result.startsWith(illegalStartTag)) result.removePrefix(illegalStartTag).removeSuffix(illegalEndTag)
                else viewModel.title.value!! + result
        }
    }
}
