/*
 * Immutable value pairing a raw list of hits with a nullable count. Equality, hashing and the
 * string form are built from both fields.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Blocklist hits for an IP and how many lists were checked. */
public final class Blocklist {
    public final ArrayList listed;
    public final Integer checked;

    public Blocklist(ArrayList listed, Integer checked) {
        this.listed = listed;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Blocklist)) return false;
        Blocklist that = (Blocklist) o;
        if (!this.listed.equals(that.listed)) return false;
        if (!Intrinsics.areEqual(this.checked, that.checked)) return false;
        return true;
    }

    /**
     * The hash is listed.hashCode() times 31 plus checked's value, or 0 when checked is null. An
     * empty list (hash 1) with checked 5 gives 36. Both this method and equals need listed to be
     * non-null, or they throw NullPointerException.
     */
    @Override
    public int hashCode() {
        int h0 = (this.listed.hashCode()) * 31;
        h0 += (this.checked != null) ? this.checked.hashCode() : 0;
        return h0;
    }

    @Override
    public String toString() {
        return "Blocklist(listed=" + this.listed + ", checked=" + this.checked + ")";
    }
}
