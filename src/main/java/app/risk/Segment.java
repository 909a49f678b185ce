/*
 * Holds flagged and total counts with a verdict as an immutable value. All three fields are
 * nullable and are compared with null-safe equality.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {

   /**
    * Nothing ties flagged to total, so flagged may exceed total and either may be null.
    */
   public final Integer flagged, total;

   public final String verdict;

   public Segment(Integer flagged, Integer total, String verdict) {
        this.flagged = flagged;
        this.total = total;
        this.verdict = verdict;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof Segment
            ? Intrinsics.areEqual(this.flagged, ((Segment) obj).flagged)
               && Intrinsics.areEqual(this.total, ((Segment) obj).total)
               && Intrinsics.areEqual(this.verdict, ((Segment) obj).verdict)
            : false;
   }

   @Override
   public final int hashCode() {
      Integer flagged = this.flagged;
      // Every field is null-tolerant here. With flagged 2, total 5 and a null verdict, the hash is
      // (2*31 + 5)*31 = 2077.
      int hash = (flagged == null ? 0 : flagged.hashCode()) * 31;
      Integer total = this.total;
      hash = (hash + (total == null ? 0 : total.hashCode())) * 31;
      String verdict = this.verdict;
      return hash + (verdict != null ? verdict.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Segment(flagged="
         + this.flagged
         + ", total="
         + this.total
         + ", verdict="
         + this.verdict
         + ")";
   }
}
