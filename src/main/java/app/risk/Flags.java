/*
 * Bundles eight nullable Boolean signals into one immutable value, where null means no answer
 * rather than false. Equality and hashing cover every flag, so a value with a null flag never
 * equals one with that flag set to false.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class Flags {

   /**
    * Each field is a boxed Boolean with three states (true, false or null), so a reader must
    * handle null before unboxing or the unboxing throws NullPointerException.
    */
   public final Boolean proxy, vpn, tor, hosting, mobile, bot, abuser, whitelisted;

   public Flags(Boolean proxy, Boolean vpn, Boolean tor, Boolean hosting, Boolean mobile, Boolean bot, Boolean abuser,
                    Boolean whitelisted) {
        this.proxy = proxy;
        this.vpn = vpn;
        this.tor = tor;
        this.hosting = hosting;
        this.mobile = mobile;
        this.bot = bot;
        this.abuser = abuser;
        this.whitelisted = whitelisted;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof Flags
            ? Intrinsics.areEqual(this.proxy, ((Flags) obj).proxy)
               && Intrinsics.areEqual(this.vpn, ((Flags) obj).vpn)
               && Intrinsics.areEqual(this.tor, ((Flags) obj).tor)
               && Intrinsics.areEqual(this.hosting, ((Flags) obj).hosting)
               && Intrinsics.areEqual(this.mobile, ((Flags) obj).mobile)
               && Intrinsics.areEqual(this.bot, ((Flags) obj).bot)
               && Intrinsics.areEqual(this.abuser, ((Flags) obj).abuser)
               && Intrinsics.areEqual(this.whitelisted, ((Flags) obj).whitelisted)
            : false;
   }

   @Override
   public final int hashCode() {
      // Folds the flags in declaration order, multiplying by 31 between steps. A null adds 0, true
      // adds 1231 and false adds 1237. All-null flags hash to 0. With only proxy true, the result
      // is 1231 times 31 to the seventh power, wrapping in int arithmetic.
      Boolean proxy = this.proxy;
      int hash = (proxy == null ? 0 : proxy.hashCode()) * 31;
      Boolean vpn = this.vpn;
      hash = (hash + (vpn == null ? 0 : vpn.hashCode())) * 31;
      Boolean tor = this.tor;
      hash = (hash + (tor == null ? 0 : tor.hashCode())) * 31;
      Boolean hosting = this.hosting;
      hash = (hash + (hosting == null ? 0 : hosting.hashCode())) * 31;
      Boolean mobile = this.mobile;
      hash = (hash + (mobile == null ? 0 : mobile.hashCode())) * 31;
      Boolean bot = this.bot;
      hash = (hash + (bot == null ? 0 : bot.hashCode())) * 31;
      Boolean abuser = this.abuser;
      hash = (hash + (abuser == null ? 0 : abuser.hashCode())) * 31;
      Boolean whitelisted = this.whitelisted;
      return hash + (whitelisted != null ? whitelisted.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Flags(proxy="
         + this.proxy
         + ", vpn="
         + this.vpn
         + ", tor="
         + this.tor
         + ", hosting="
         + this.hosting
         + ", mobile="
         + this.mobile
         + ", bot="
         + this.bot
         + ", abuser="
         + this.abuser
         + ", whitelisted="
         + this.whitelisted
         + ")";
   }
}
