/*
 * Gathers an optional weighted average and an optional final score together with the Contributor
 * and Floor lists behind them. Equality and hashing reach into both lists, so they depend on
 * Contributor and Floor equality and on the order of the elements.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RiskBreakdown {

   public final Double weightedAvg;

   public final Integer finalScore;

   /**
    * The constructor stores the caller's ArrayList references as they are. Adding or removing
    * elements later changes equals and hashCode, so an instance used as a hash key must not have
    * its lists changed.
    */
   public final ArrayList<Contributor> contributors;

   public final ArrayList<Floor> floors;

   public RiskBreakdown(Double weightedAvg, Integer finalScore, ArrayList<Contributor> contributors, ArrayList<Floor> floors) {
        this.weightedAvg = weightedAvg;
        this.finalScore = finalScore;
        this.contributors = contributors;
        this.floors = floors;
    }

   @Override
   public final boolean equals(Object obj) {
      return this == obj
         ? true
         : obj instanceof RiskBreakdown
            ? Intrinsics.areEqual(this.weightedAvg, ((RiskBreakdown) obj).weightedAvg)
               && Intrinsics.areEqual(this.finalScore, ((RiskBreakdown) obj).finalScore)
               && this.contributors.equals(((RiskBreakdown) obj).contributors)
               && this.floors.equals(((RiskBreakdown) obj).floors)
            : false;
   }

   @Override
   public final int hashCode() {
      Double weightedAvg = this.weightedAvg;
      int hash = (weightedAvg == null ? 0 : weightedAvg.hashCode()) * 31;
      Integer finalScore = this.finalScore;
      hash = (hash + (finalScore != null ? finalScore.hashCode() : 0)) * 31;
      // Both lists must be non-null here. ArrayList.hashCode combines element hashes in order, so
      // the same contributors in a different order give a different hash.
      hash = (this.contributors.hashCode() + hash) * 31;
      return this.floors.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "RiskBreakdown(weightedAvg="
         + this.weightedAvg
         + ", finalScore="
         + this.finalScore
         + ", contributors="
         + this.contributors
         + ", floors="
         + this.floors
         + ")";
   }
}
