package com.ibm.commerce.samples.price.commands;

import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * This class stores the information about a qualifying offer.
 */
 public class QualifyingOfferInfo {

   /**
    * Every field is null until it is set. A null lowestPriceValue means no price has been recorded
    * yet.
    */
   private OfferAccessBean offerAB = null;
   private java.math.BigDecimal lowestPriceValue = null;
   private MonetaryAmount lowestBasePrice = null;
   private Long tradingId = null;
   private Long tcId = null;
/**
 * Creates an empty qualifying offer info.
 */
public QualifyingOfferInfo() {
  super();
  }
/**
 * Gets the lowestBasePrice member variable.
 */
protected MonetaryAmount getLowestBasePrice() {
   return this.lowestBasePrice;
}
/**
 * Gets the lowestPriceValue member variable.
 */
protected java.math.BigDecimal getLowestPriceValue() {
   return this.lowestPriceValue;
}
/**
 * Gets the offer member variable.
 */
protected OfferAccessBean getOffer() {
   return this.offerAB;
}

/**
 * Return the trading contract id that was used.
 */
protected Long getTcId() {
   return this.tcId;
}
/**
 * Return the trading id that was used.
 */
protected Long getTradingId() {
   return this.tradingId;
}
/**
 * Resets the member variables.
 */
protected void reset() {
  // This clears all five fields so one instance can be reused for the next item.
  this.offerAB = null;
  this.lowestPriceValue = null;
  this.lowestBasePrice = null;
  tradingId = null;
  tcId = null;
}
/**
 * Sets the member variables.
 */
protected void setInfo(OfferAccessBean offerABIn, java.math.BigDecimal lowestPriceValueIn, MonetaryAmount lowestBasePriceIn) {
  // tradingId and tcId are not touched here. They keep their old values unless setTradingId and
  // setTcId are called or reset runs.
  this.offerAB = offerABIn;
  this.lowestPriceValue = lowestPriceValueIn;
  this.lowestBasePrice = lowestBasePriceIn;

}
/**
 * Sets the member variables for price only.
 */
protected void setLowestPrices(java.math.BigDecimal lowestPriceValueIn, MonetaryAmount lowestBasePriceIn) {
  // Only the prices change here, while the offer, tradingId and tcId keep their previous values.
  this.lowestPriceValue = lowestPriceValueIn;
  this.lowestBasePrice = lowestBasePriceIn;

}
/**
 * Sets the offer member variable.
 */
protected void setOffer(OfferAccessBean offerABIn) {
   this.offerAB = offerABIn;
}
/**
 * Sets the tcId member variable.
 */
protected void setTcId(Long tcIdIn) {
   this.tcId = tcIdIn;
}
/**
 * Sets the tradingId member variable.
 */
protected void setTradingId(Long tradingIdIn) {
   this.tradingId = tradingIdIn;
}
}
