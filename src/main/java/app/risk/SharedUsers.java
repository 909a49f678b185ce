/*
 * Holds two optional strings, range and quality, as an immutable value with null-safe equality.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class SharedUsers {

   /**
    * Both are plain strings, so range is compared as text rather than as parsed numbers.
    */
   public final String range, quality;

   public SharedUsers(String range, String quality) {
        this.range = range;
        this.quality = quality;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof SharedUsers
            ? Intrinsics.areEqual(this.range, ((SharedUsers) obj).range)
               && Intrinsics.areEqual(this.quality, ((SharedUsers) obj).quality)
            : false;
   }

   @Override
   public final int hashCode() {
      String range = this.range;
      // A null field adds 0, so two nulls hash to 0 and a lone quality hashes to
      // quality.hashCode().
      int hash = (range == null ? 0 : range.hashCode()) * 31;
      String quality = this.quality;
      return hash + (quality != null ? quality.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "SharedUsers(range=" + this.range + ", quality=" + this.quality + ")";
   }
}
