package app.risk;

import common.Equality;
import common.Hashing;
import ui.PackedColor;

/**
 * Immutable risk band holding paired Chinese/English labels and a colour packed into a long.
 */
public final /* data */ class RiskBand {

   public final String labelZh, labelEn;

   public final long color;

   public RiskBand(String labelZh, String labelEn, long color) {
        this.labelZh = labelZh;
        this.labelEn = labelEn;
        this.color = color;
    }

   @Override
   public final boolean equals(Object obj) {
      // Colours are compared through PackedColor.equal rather than with ==, so the rule for
      // matching packed values stays in one place.
      return this == obj
         ? true
         : obj instanceof RiskBand
            ? Equality.areEqual(this.labelZh, ((RiskBand) obj).labelZh)
               && Equality.areEqual(this.labelEn, ((RiskBand) obj).labelEn)
               && PackedColor.equal(this.color, ((RiskBand) obj).color)
            : false;
   }

   @Override
   public final int hashCode() {
      int hash = Hashing.combine(this.labelZh.hashCode() * 31, 31, this.labelEn);
      int state = PackedColor.state;
      // The long colour is reduced to an int by Long.hashCode before it is added to the label
      // hash.
      return Long.hashCode(this.color) + hash;
   }

   @Override
   public final String toString() {
      // The packed colour is rendered through PackedColor.describe instead of being printed as a
      // raw long.
      String colorText = PackedColor.describe(this.color);
      return "RiskBand(labelZh="
         + this.labelZh
         + ", labelEn="
         + this.labelEn
         + ", color="
         + colorText
         + ")";
   }
}
