package app.ipinfo

/**
 * One check's state: not started, running, done with nothing to show, a value (SuccessResult) or a
 * message (FailureResult). Not `sealed`: Kotlin writes PermittedSubclasses, which the Java members refuse.
 */
interface ResultState<out T> {
    /**
     * Idle has no branch of its own in resultRow and falls to the final one.
     */
    object Idle : ResultState<Nothing>
    object Loading : ResultState<Nothing>
    object Empty : ResultState<Nothing>
}
