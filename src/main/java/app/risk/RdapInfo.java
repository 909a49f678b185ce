/*
 * Carries five optional text fields (netName, country, registry, registered and org) as an
 * immutable value. Any of them may be null. Equality and hashing treat null as a value in its own
 * right, so two records that both lack org can still match.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class RdapInfo {

   /**
    * Registered is held as a plain String rather than a parsed date, so equality compares its
    * exact text.
    */
   public final String netName, country, registry, registered, org;

   public RdapInfo(String netName, String country, String registry, String registered, String org) {
        this.netName = netName;
        this.country = country;
        this.registry = registry;
        this.registered = registered;
        this.org = org;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof RdapInfo
            ? Intrinsics.areEqual(this.netName, ((RdapInfo) obj).netName)
               && Intrinsics.areEqual(this.country, ((RdapInfo) obj).country)
               && Intrinsics.areEqual(this.registry, ((RdapInfo) obj).registry)
               && Intrinsics.areEqual(this.registered, ((RdapInfo) obj).registered)
               && Intrinsics.areEqual(this.org, ((RdapInfo) obj).org)
            : false;
   }

   @Override
   public final int hashCode() {
      String netName = this.netName;
      // Each null field adds 0 in the 31-based fold. An instance with every field null hashes to
      // 0, and one with only org set hashes to org.hashCode().
      int hash = (netName == null ? 0 : netName.hashCode()) * 31;
      String country = this.country;
      hash = (hash + (country == null ? 0 : country.hashCode())) * 31;
      String registry = this.registry;
      hash = (hash + (registry == null ? 0 : registry.hashCode())) * 31;
      String registered = this.registered;
      hash = (hash + (registered == null ? 0 : registered.hashCode())) * 31;
      String org = this.org;
      return hash + (org != null ? org.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "RdapInfo(netName="
         + this.netName
         + ", country="
         + this.country
         + ", registry="
         + this.registry
         + ", registered="
         + this.registered
         + ", org="
         + this.org
         + ")";
   }
}
