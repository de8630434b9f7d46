package condition

import ext.PickerToggle

/**
 * BoolJudge.yes(condition) { ... }.otherwise { ... }: the first block runs when the condition
 * holds, the second when it does not.
 */
object BoolJudge {

    fun yes(condition: Boolean, block: () -> Unit): PickerToggle.Outcome {
        if (condition) {
            block()
            return PickerToggle.Yes(condition)
        }
        return PickerToggle.No(condition)
    }
}
