// Stand-in: a holder of one Compose state value (declaration only).
package unnamed

open class StateHolder {
    @JvmField var state: Any? = null

    fun setValue(value: Any?) {
        state = value
    }
}
