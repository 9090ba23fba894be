/*
 * Mutable carrier for the state of price evaluation along a rule path: two flow flags (stop
 * processing, committed to path), the offer price before and after an element, an offer-validity
 * flag and an optional effective price list id. The constructor sets the first four; offer
 * validity starts false and the price list id null until their setters are called.
 */
package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * Data object to pass the results of price calculation up the path chain.
 * 
 * 
 */
public class PriceRuleOutputObject {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private boolean stopProcessingPath = false;

  private boolean committedToPath = false;

  /**
   * MonetaryAmount references are stored as given without copying, so a caller changing a shared
   * amount changes it here too.
   */
  private MonetaryAmount inputOfferPrice = null;

  private MonetaryAmount outputOfferPrice = null;

  private boolean isOfferValid = false;

  /* Effective price list id */
  private Long effectivePriceListId = null;

  public PriceRuleOutputObject(boolean newStopProcessingPath, boolean newCommittedToPath,
      MonetaryAmount newInputOfferPrice, MonetaryAmount newOutputOfferPrice) {
    this.stopProcessingPath = newStopProcessingPath;
    this.committedToPath = newCommittedToPath;
    this.inputOfferPrice = newInputOfferPrice;
    this.outputOfferPrice = newOutputOfferPrice;
  }

  public boolean isStopProcessingPath() {
    return this.stopProcessingPath;
  }

  public void setStopProcessingPath(boolean newStopProcessingPath) {
    this.stopProcessingPath = newStopProcessingPath;
  }

  public boolean isCommittedToPath() {
    return committedToPath;
  }

  public void setCommittedToPath(boolean newCommittedToPath) {
    this.committedToPath = newCommittedToPath;
  }

  public MonetaryAmount getInputOfferPrice() {
    return inputOfferPrice;
  }

  public void setInputOfferPrice(MonetaryAmount newInputOfferPrice) {
    this.inputOfferPrice = newInputOfferPrice;
  }

  /**
   * Returns Effective PriceListId if exists.
   * 
   * @return Effective PriceListId, or null if none was set
   */
  public Long getEffectivePriceListID() {
    return effectivePriceListId;
  }

  /**
   * Set the Effective priceListId
   * @param priceListId Effective PriceListId
   */
  public void setEffectivePriceListID(final Long priceListId) {
    this.effectivePriceListId = priceListId;
  }

  public MonetaryAmount getOutputOfferPrice() {
    return outputOfferPrice;
  }

  public void setOutputOfferPrice(MonetaryAmount newOutputOfferPrice) {
    this.outputOfferPrice = newOutputOfferPrice;
  }

  public boolean isOfferValid() {
    return this.isOfferValid;
  }

  /**
   * Defaults to false, so an offer counts as invalid until a caller sets it.
   */
  public void setOfferValid(boolean newIsOfferValid) {
    this.isOfferValid = newIsOfferValid;
  }

  /**
   * Reports only the two flags and the two prices; offer validity and the effective price list id
   * are not included, and a null price prints as "null".
   */
  public String toString() {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(" stopProcessingPath=" + stopProcessingPath);
    stringBuffer.append(" committedToPath=" + committedToPath);
    stringBuffer.append(" inputOfferPrice=" + inputOfferPrice);
    stringBuffer.append(" outputOfferPrice=" + outputOfferPrice);
    return stringBuffer.toString();
  }
}
