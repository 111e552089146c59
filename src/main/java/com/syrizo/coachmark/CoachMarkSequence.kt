package com.syrizo.coachmark

/**
 * Shows its coach marks one after another, in the order they were added: dismissing one shows
 * the next, and the finish listener runs once the last one is dismissed.
 */
class CoachMarkSequence {

    private val coachMarks = ArrayDeque<CoachMark.Builder>()
    private var onSequenceFinish: (() -> Unit)? = null

    fun setOnSequenceFinish(listener: () -> Unit) {
        onSequenceFinish = listener
    }

    fun addCoachMark(coachMark: CoachMark.Builder) {
        coachMarks.addLast(coachMark)
    }

    fun setCoachMarks(vararg coachMarks: CoachMark.Builder) {
        coachMarks.forEach { addCoachMark(it) }
    }

    fun start() {
        val next = coachMarks.removeFirstOrNull()
        if (next == null) {
            onSequenceFinish?.invoke()
            return
        }
        next.build().show { start() }
    }
}
