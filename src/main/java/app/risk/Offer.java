package app.risk;

import common.Equality;
import common.Hashing;

/**
 * Immutable value holding one promotional offer: a key, a target url, brand text, an accent colour
 * string and paired Chinese/English tag, title and call-to-action texts.
 */
public final /* data */ class Offer {

   /**
    * Each text comes as a Zh/En pair, so a caller picks one field of each pair by language and
    * never needs a lookup.
    */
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
      // Two offers are equal only when all ten fields match, compared in declaration order; a
      // reference match returns early.
      return this == obj
         ? true
         : obj instanceof Offer
            ? Equality.areEqual(this.key, ((Offer) obj).key)
               && Equality.areEqual(this.url, ((Offer) obj).url)
               && Equality.areEqual(this.brand, ((Offer) obj).brand)
               && Equality.areEqual(this.accentHex, ((Offer) obj).accentHex)
               && Equality.areEqual(this.tagZh, ((Offer) obj).tagZh)
               && Equality.areEqual(this.tagEn, ((Offer) obj).tagEn)
               && Equality.areEqual(this.titleZh, ((Offer) obj).titleZh)
               && Equality.areEqual(this.titleEn, ((Offer) obj).titleEn)
               && Equality.areEqual(this.ctaZh, ((Offer) obj).ctaZh)
               && Equality.areEqual(this.ctaEn, ((Offer) obj).ctaEn)
            : false;
   }

   @Override
   public final int hashCode() {
      // Folds the ten fields in the order equals compares them, multiplying by 31 between steps,
      // so equal offers give equal hashes.
      int hash = Hashing.combine(this.key.hashCode() * 31, 31, this.url);
      hash = Hashing.combine(hash, 31, this.brand);
      hash = Hashing.combine(hash, 31, this.accentHex);
      hash = Hashing.combine(hash, 31, this.tagZh);
      hash = Hashing.combine(hash, 31, this.tagEn);
      hash = Hashing.combine(hash, 31, this.titleZh);
      hash = Hashing.combine(hash, 31, this.titleEn);
      hash = Hashing.combine(hash, 31, this.ctaZh);
      return this.ctaEn.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Lists every field by name in declaration order, the same order the constructor takes.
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
