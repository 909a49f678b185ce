/*
 * Describes a band by tone, two labels and a capped flag as an immutable value. The three strings
 * may be null, while capped is a primitive and always holds true or false.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class PurityBand {

   public final String tone, label, labelEn;

   public final boolean capped;

   public PurityBand(String tone, String label, String labelEn, boolean capped) {
        this.tone = tone;
        this.label = label;
        this.labelEn = labelEn;
        this.capped = capped;
    }

   @Override
   public final boolean equals(Object obj) {
      // Capped is compared with == as a primitive, so it needs no null handling, unlike the three
      // strings.
      return this == obj
         ? true
         : obj instanceof PurityBand
            ? Intrinsics.areEqual(this.tone, ((PurityBand) obj).tone)
               && Intrinsics.areEqual(this.label, ((PurityBand) obj).label)
               && Intrinsics.areEqual(this.labelEn, ((PurityBand) obj).labelEn)
               && this.capped == ((PurityBand) obj).capped
            : false;
   }

   @Override
   public final int hashCode() {
      String tone = this.tone;
      // Null strings add 0. Capped adds 1231 when true and 1237 when false, so a band whose
      // strings are all null hashes to exactly 1231 or 1237.
      int hash = (tone == null ? 0 : tone.hashCode()) * 31;
      String label = this.label;
      hash = (hash + (label == null ? 0 : label.hashCode())) * 31;
      String labelEn = this.labelEn;
      hash = (hash + (labelEn != null ? labelEn.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.capped) + hash;
   }

   @Override
   public final String toString() {
      return "PurityBand(tone="
         + this.tone
         + ", label="
         + this.label
         + ", labelEn="
         + this.labelEn
         + ", capped="
         + this.capped
         + ")";
   }
}
