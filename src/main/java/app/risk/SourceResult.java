/*
 * Captures one source's answer: its name, an optional ok flag, an optional risk value and an
 * optional Flags bundle. Equality and hashing delegate to Flags for the nested bundle, so two
 * results match only when every flag inside it also agrees.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class SourceResult {

   public final String source;

   /**
    * Ok is a boxed Boolean, so null is a third state separate from false.
    */
   public final Boolean ok;

   public final Double risk;

   public final Flags flags;

   public SourceResult(String source, Boolean ok, Double risk, Flags flags) {
        this.source = source;
        this.ok = ok;
        this.risk = risk;
        this.flags = flags;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof SourceResult
            ? Intrinsics.areEqual(this.source, ((SourceResult) obj).source)
               && Intrinsics.areEqual(this.ok, ((SourceResult) obj).ok)
               && Intrinsics.areEqual(this.risk, ((SourceResult) obj).risk)
               && Intrinsics.areEqual(this.flags, ((SourceResult) obj).flags)
            : false;
   }

   @Override
   public final int hashCode() {
      // Source must be non-null. A null flags adds 0; otherwise Flags.hashCode is added last
      // without a further multiply by 31.
      int hash = this.source.hashCode() * 31;
      Boolean ok = this.ok;
      hash = (hash + (ok == null ? 0 : ok.hashCode())) * 31;
      Double risk = this.risk;
      hash = (hash + (risk == null ? 0 : risk.hashCode())) * 31;
      Flags flags = this.flags;
      return hash + (flags != null ? flags.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "SourceResult(source="
         + this.source
         + ", ok="
         + this.ok
         + ", risk="
         + this.risk
         + ", flags="
         + this.flags
         + ")";
   }
}
