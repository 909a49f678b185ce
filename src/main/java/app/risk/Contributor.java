/*
 * Holds one immutable value: a source name with an optional risk and an optional weight. Equality
 * and hashing cover all three fields, so two instances with the same contents act as the same map
 * key or set member.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class Contributor {

   public final String source;

   public final Double risk, weight;

   public Contributor(String source, Double risk, Double weight) {
        this.source = source;
        this.risk = risk;
        this.weight = weight;
    }

   @Override
   public final boolean equals(Object obj) {
      // Risk and weight are boxed Doubles compared through Double.equals, so NaN matches NaN while
      // 0.0 and -0.0 differ.
      return this == obj
         ? true
         : obj instanceof Contributor
            ? Intrinsics.areEqual(this.source, ((Contributor) obj).source)
               && Intrinsics.areEqual(this.risk, ((Contributor) obj).risk)
               && Intrinsics.areEqual(this.weight, ((Contributor) obj).weight)
            : false;
   }

   @Override
   public final int hashCode() {
      // Source is dereferenced without a null check, so it must be non-null here; a null risk or
      // weight adds 0.
      int hash = this.source.hashCode() * 31;
      Double risk = this.risk;
      hash = (hash + (risk == null ? 0 : risk.hashCode())) * 31;
      Double weight = this.weight;
      return hash + (weight != null ? weight.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Contributor(source="
         + this.source
         + ", risk="
         + this.risk
         + ", weight="
         + this.weight
         + ")";
   }
}
