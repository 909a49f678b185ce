/*
 * Holds a keyed scenario with an optional star count and optional verdict text as an immutable
 * value.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class Scenario {

   public final String key;

   /**
    * Stars is a boxed Integer, so null stands apart from zero stars, and equality treats the two
    * as different.
    */
   public final Integer stars;

   public final String verdict;

   public Scenario(String key, Integer stars, String verdict) {
        this.key = key;
        this.stars = stars;
        this.verdict = verdict;
    }

   @Override
   public final boolean equals(Object obj) {
      // Stars are boxed Integers, so they are compared with Intrinsics.areEqual rather than ==, and
      // two nulls match.
      return this == obj
         ? true
         : obj instanceof Scenario
            ? Intrinsics.areEqual(this.key, ((Scenario) obj).key)
               && Intrinsics.areEqual(this.stars, ((Scenario) obj).stars)
               && Intrinsics.areEqual(this.verdict, ((Scenario) obj).verdict)
            : false;
   }

   @Override
   public final int hashCode() {
      // Key must be non-null here. A null stars or verdict adds 0, so a key with 3 stars and a
      // null verdict hashes to (key.hashCode()*31 + 3)*31.
      int hash = this.key.hashCode() * 31;
      Integer stars = this.stars;
      hash = (hash + (stars == null ? 0 : stars.hashCode())) * 31;
      String verdict = this.verdict;
      return hash + (verdict != null ? verdict.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Scenario(key="
         + this.key
         + ", stars="
         + this.stars
         + ", verdict="
         + this.verdict
         + ")";
   }
}
