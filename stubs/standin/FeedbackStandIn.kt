// Stand-in for the feedback service that the report page submits to, written for this project: not the original.
package standin

import java.util.Collections

/** Keeps every submission it gets, in order: (phone, report). */
object FeedbackStandIn {

    val received: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())

    fun submit(phone: String, report: String) {
        received.add(phone to report)
    }
}
