package app.risk;

import common.Equality;
import common.Hashing;

/**
 * Immutable availability entry for one service: key, display name and status text.
 */
public final /* data */ class ServiceAvail {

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
      // All three texts must match, with null treated as equal to null.
      return this == obj
         ? true
         : obj instanceof ServiceAvail
            ? Equality.areEqual(this.key, ((ServiceAvail) obj).key)
               && Equality.areEqual(this.name, ((ServiceAvail) obj).name)
               && Equality.areEqual(this.status, ((ServiceAvail) obj).status)
            : false;
   }

   @Override
   public final int hashCode() {
      // Name is folded through Hashing.combine, while key and status are hashed directly.
      int hash = Hashing.combine(this.key.hashCode() * 31, 31, this.name);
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
