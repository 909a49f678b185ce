/*
 * Probe state carrying a progress status message, compared by value so identical statuses are
 * equal.
 */
package app.speedtest;

import kotlin.jvm.internal.Intrinsics;

public final class Running extends ProbeState {
    public final String status;

    public Running(String status) {
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Running)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((Running) obj).status);
    }

    /**
     * status must be non-null, since hashCode dereferences it without a check.
     */
    public final int hashCode() {
        return this.status.hashCode();
    }

    public final String toString() {
        return "Running(status=" + this.status + ")";
    }
}
