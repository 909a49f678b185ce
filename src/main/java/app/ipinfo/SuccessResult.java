/*
 * Success case of ResultState, holding a value that may be null. Equality and the hash depend only
 * on that value.
 */
package app.ipinfo;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> implements ResultState<T> {
    public final T value;

    public SuccessResult(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.value, successResult.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, consistent with equals, which treats two null values as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
