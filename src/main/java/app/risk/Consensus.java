/*
 * Immutable value holding a nullable total, a nullable disagreement flag and a list of
 * ConsensusVote tallies. Equality and hashing cover all three, so votes are compared element by
 * element through ConsensusVote.equals.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Vote totals and whether they disagree. */
public final class Consensus {
    public final Integer total;
    public final Boolean disagreement;
    public final ArrayList<ConsensusVote> votes;

    public Consensus(Integer total, Boolean disagreement, ArrayList<ConsensusVote> votes) {
        this.total = total;
        this.disagreement = disagreement;
        this.votes = votes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Consensus)) return false;
        Consensus that = (Consensus) o;
        if (!Intrinsics.areEqual(this.total, that.total)) return false;
        if (!Intrinsics.areEqual(this.disagreement, that.disagreement)) return false;
        if (!this.votes.equals(that.votes)) return false;
        return true;
    }

    /**
     * Each field is folded in with multiplier 31, and nulls count as 0. For example, total 3,
     * disagreement true (hash 1231) and an empty votes list (hash 1) give (3*31+1231)*31+1 =
     * 41045. votes must be non-null here and in equals.
     */
    @Override
    public int hashCode() {
        int h0 = (this.total != null) ? this.total.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.disagreement != null) ? this.disagreement.hashCode() : 0;
        h0 = h0 * 31;
        return h0 + this.votes.hashCode();
    }

    @Override
    public String toString() {
        return "Consensus(total=" + this.total + ", disagreement=" + this.disagreement + ", votes=" + this.votes + ")";
    }
}
