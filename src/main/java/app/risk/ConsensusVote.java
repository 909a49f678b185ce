/*
 * Immutable key and count pair with value equality; toString labels it Vote.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

/** A single vote tally: a key and its count. */
public final class ConsensusVote {
    public final String key;
    public final int count;

    /**
     * Arguments come count first, then key, which is the reverse of field order, so callers must
     * keep this order.
     */
    public ConsensusVote(int count, String key) {
        this.key = key;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConsensusVote)) return false;
        ConsensusVote that = (ConsensusVote) o;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (this.count != that.count) return false;
        return true;
    }

    /**
     * A key whose hash is 97 with count 2 gives 97*31+2 = 3009. A null key throws here, even
     * though equals accepts it.
     */
    @Override
    public int hashCode() {
        int h0 = (this.key.hashCode()) * 31;
        return h0 + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "Vote(key=" + this.key + ", count=" + this.count + ")";
    }
}
