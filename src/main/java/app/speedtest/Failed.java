/*
 * Probe state carrying an error message, compared by value so two failures with the same text are
 * equal.
 */
package app.speedtest;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends ProbeState {
    public final String error;

    public Failed(String error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((Failed) obj).error);
    }

    /**
     * error must be non-null, since hashCode dereferences it without a check.
     */
    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
