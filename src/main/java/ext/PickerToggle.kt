package ext

/**
 * The outcome of a yes/no check: otherwise runs its block only for No.
 */
object PickerToggle {

    sealed class Outcome(val value: Boolean) {
        open fun otherwise(block: () -> Unit) {}
    }

    class Yes(value: Boolean) : Outcome(value)

    class No(value: Boolean) : Outcome(value) {
        override fun otherwise(block: () -> Unit) {
            block()
        }
    }
}
