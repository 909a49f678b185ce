/*
 * Holds ten text fields as one immutable value: key, url, brand, accentHex, and paired tag, title
 * and cta texts in Zh and En variants. Equality compares all ten fields in order. The hash folds
 * them in the same order with factor 31, so equal offers hash alike whenever hashing succeeds.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class Offer {

   public final String key, url, brand, accentHex, tagZh, tagEn, titleZh, titleEn, ctaZh, ctaEn;

   public Offer(String key, String url, String brand, String accentHex, String tagZh, String tagEn, String titleZh,
                    String titleEn, String ctaZh, String ctaEn) {
        this.key = key;
        this.url = url;
        this.brand = brand;
        this.accentHex = accentHex;
        this.tagZh = tagZh;
        this.tagEn = tagEn;
        this.titleZh = titleZh;
        this.titleEn = titleEn;
        this.ctaZh = ctaZh;
        this.ctaEn = ctaEn;
    }

   @Override
   public final boolean equals(Object obj) {
      // Intrinsics.areEqual lets any field be null here, but hashCode below dereferences every
      // field. An Offer with a null field can therefore be compared but not hashed.
      return this == obj
         ? true
         : obj instanceof Offer
            ? Intrinsics.areEqual(this.key, ((Offer) obj).key)
               && Intrinsics.areEqual(this.url, ((Offer) obj).url)
               && Intrinsics.areEqual(this.brand, ((Offer) obj).brand)
               && Intrinsics.areEqual(this.accentHex, ((Offer) obj).accentHex)
               && Intrinsics.areEqual(this.tagZh, ((Offer) obj).tagZh)
               && Intrinsics.areEqual(this.tagEn, ((Offer) obj).tagEn)
               && Intrinsics.areEqual(this.titleZh, ((Offer) obj).titleZh)
               && Intrinsics.areEqual(this.titleEn, ((Offer) obj).titleEn)
               && Intrinsics.areEqual(this.ctaZh, ((Offer) obj).ctaZh)
               && Intrinsics.areEqual(this.ctaEn, ((Offer) obj).ctaEn)
            : false;
   }

   @Override
   public final int hashCode() {
      // All ten fields must be non-null or this throws NullPointerException. The first two are
      // combined in one step as key*31 + url, and then the multiply-by-31 chain runs through the
      // rest.
      int hash = (this.key.hashCode() * 31 + this.url.hashCode()) * 31;
      hash = (hash + this.brand.hashCode()) * 31;
      hash = (hash + this.accentHex.hashCode()) * 31;
      hash = (hash + this.tagZh.hashCode()) * 31;
      hash = (hash + this.tagEn.hashCode()) * 31;
      hash = (hash + this.titleZh.hashCode()) * 31;
      hash = (hash + this.titleEn.hashCode()) * 31;
      hash = (hash + this.ctaZh.hashCode()) * 31;
      return this.ctaEn.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Offer(key="
         + this.key
         + ", url="
         + this.url
         + ", brand="
         + this.brand
         + ", accentHex="
         + this.accentHex
         + ", tagZh="
         + this.tagZh
         + ", tagEn="
         + this.tagEn
         + ", titleZh="
         + this.titleZh
         + ", titleEn="
         + this.titleEn
         + ", ctaZh="
         + this.ctaZh
         + ", ctaEn="
         + this.ctaEn
         + ")";
   }
}
