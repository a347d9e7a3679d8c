package bytes

/** A byte string that no caller can change: it keeps its own copy and hands out copies. */
class ImmutableBytes private constructor(
    private val bytes: ByteArray,
) {
    /**
     * Each call hands out a new copy, so callers cannot change the stored bytes.
     */
    fun toByteArray() = bytes.copyOf()

    companion object {
        // A length below the array's size truncates, above pads with zeros; negative throws.
        @JvmStatic
        fun of(
            length: Int,
            bytes: ByteArray,
        ) = ImmutableBytes(bytes.copyOf(length))
    }
}
