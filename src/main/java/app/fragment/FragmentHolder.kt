package app.fragment

/** Holds the host whose view a result callback shows. */
class FragmentHolder(
    val host: Any?,
)
