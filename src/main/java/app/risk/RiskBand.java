/*
 * Names a level with two labels and a colour packed into a long, and keeps them as an immutable
 * value compared on all three fields.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;
import app.compat.UiGraphics;

public final class RiskBand {

   public final String labelZh, labelEn;

   /**
    * The colour is a raw packed long, so equality and hashing work on its exact bits through ==
    * and Long.hashCode.
    */
   public final long color;

   public RiskBand(String labelZh, String labelEn, long color) {
        this.labelZh = labelZh;
        this.labelEn = labelEn;
        this.color = color;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof RiskBand
            ? Intrinsics.areEqual(this.labelZh, ((RiskBand) obj).labelZh)
               && Intrinsics.areEqual(this.labelEn, ((RiskBand) obj).labelEn)
               && this.color == ((RiskBand) obj).color
            : false;
   }

   @Override
   public final int hashCode() {
      // Both labels are dereferenced without null checks and must be non-null. Long.hashCode XORs
      // the upper and lower 32 bits of the colour before the result is added.
      int hash = (this.labelZh.hashCode() * 31 + this.labelEn.hashCode()) * 31;
      return Long.hashCode(this.color) + hash;
   }

   @Override
   public final String toString() {
      // The packed colour is rendered as Compose's Color text instead of being printed as a raw
      // long.
      String colorText = UiGraphics.describeColor(this.color);
      return "RiskBand(labelZh="
         + this.labelZh
         + ", labelEn="
         + this.labelEn
         + ", color="
         + colorText
         + ")";
   }
}
