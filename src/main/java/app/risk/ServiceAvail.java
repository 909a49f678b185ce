/*
 * Pairs a service key and name with a status string as an immutable value compared on all three
 * fields.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAvail {

   public final String key;

   public final String name;

   public final String status;

   public ServiceAvail(String key, String name, String status) {
        this.key = key;
        this.name = name;
        this.status = status;
    }

   @Override
   public final boolean equals(Object obj) {
      // Equals accepts nulls in any field, but hashCode dereferences all three. Every field must
      // therefore be non-null before an instance goes into a hash-based collection.
      return this == obj
         ? true
         : obj instanceof ServiceAvail
            ? Intrinsics.areEqual(this.key, ((ServiceAvail) obj).key)
               && Intrinsics.areEqual(this.name, ((ServiceAvail) obj).name)
               && Intrinsics.areEqual(this.status, ((ServiceAvail) obj).status)
            : false;
   }

   @Override
   public final int hashCode() {
      // Key and name are folded with the factor 31, and status is added last.
      int hash = (this.key.hashCode() * 31 + this.name.hashCode()) * 31;
      return this.status.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "ServiceAvail(key="
         + this.key
         + ", name="
         + this.name
         + ", status="
         + this.status
         + ")";
   }
}
