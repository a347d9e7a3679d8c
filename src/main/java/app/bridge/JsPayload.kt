package app.bridge

/** The scripts waiting to be evaluated, oldest first. */
class JsPayload(
    vararg scripts: String,
) {
    private val queue = ArrayDeque(scripts.asList())

    /**
     * Returns null once every script has been taken; each script comes out once.
     */
    fun nextScript() = queue.removeFirstOrNull()
}
