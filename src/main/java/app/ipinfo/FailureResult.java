/*
 * Failure case of ResultState, carrying a message; two instances are equal when their messages are
 * equal.
 */
package app.ipinfo;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult<T> implements ResultState<T> {
    public final String message;

    public FailureResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult failureResult = (FailureResult) obj;
        if (!Intrinsics.areEqual(this.message, failureResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Failed(message=timeout) for the message timeout.
        return "Failed(message=" + this.message + ")";
    }
}
