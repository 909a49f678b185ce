/*
 * Pairs a required key with an optional numeric floor and an optional bucket label as an immutable
 * value compared field by field.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class Floor {

   public final String key;

   public final Double floor;

   public final String bucket;

   public Floor(String key, Double floor, String bucket) {
        this.key = key;
        this.floor = floor;
        this.bucket = bucket;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof Floor
            ? Intrinsics.areEqual(this.key, ((Floor) obj).key)
               && Intrinsics.areEqual(this.floor, ((Floor) obj).floor)
               && Intrinsics.areEqual(this.bucket, ((Floor) obj).bucket)
            : false;
   }

   @Override
   public final int hashCode() {
      // Key is dereferenced without a null check, so it must be non-null. Floor and bucket each
      // add 0 when null, and the result is (key*31 + floor)*31 + bucket.
      int hash = this.key.hashCode() * 31;
      Double floor = this.floor;
      hash = (hash + (floor == null ? 0 : floor.hashCode())) * 31;
      String bucket = this.bucket;
      return hash + (bucket != null ? bucket.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Floor(key=" + this.key + ", floor=" + this.floor + ", bucket=" + this.bucket + ")";
   }
}
