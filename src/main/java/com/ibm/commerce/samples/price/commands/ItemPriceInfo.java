package com.ibm.commerce.samples.price.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.QuantityAmount;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * CatalogEntry, Offer and TC member functions
 */
public class ItemPriceInfo {
  //input
   private java.lang.Long inCatalogEntryId = null;

   /**
    * Quantity may stay null; getQuantityAmount then fills in a rounded quantity of one the first
    * time it is called.
    */
   private QuantityAmount iQuantity = null;
   /**
    * Input arrays are stored and returned by reference, never copied, so a caller that changes an
    * array afterwards also changes what this object holds.
    */
   private Long[] iTradingIds = null;
   private Long[] iOfferIds = null;
   private Long[] iTcIds = null;
   private java.lang.Long[] iPriceLists = null;

   //output
   private Hashtable iOffersWithAdjPrice = null;
   /**
    * These single-result outputs stay null until the pricing command sets them.
    */
   private MonetaryAmount iBasePriceOut = null;
   private MonetaryAmount iUnitPriceOut = null;
   private OfferAccessBean iOfferOut = null;
   private Long inOfferIdOut = null;
   private Long inTradingIdOut = null;
   private Long inTcIdOut = null;
   //output to return trading specific prices
   private Hashtable[] iTradingOffersWithAdjPrice = null;
   /**
    * These trading outputs are parallel arrays. They are null until initOutput runs, and index i
    * of every array belongs to the same trading entry.
    */
   private MonetaryAmount[] iTradingBasePricesOut = null;
   private MonetaryAmount[] iTradingUnitPricesOut = null;
   private OfferAccessBean[] iTradingOffersOut = null;
   private Long[] iTradingOfferIdsOut = null;
   private Long[] iTradingTcIdsOut = null;

   //constants
   private final static BigDecimal BIG_DECIMAL_ZERO = new BigDecimal(0.0);
/**
 * Creates the price info for a catalog entry and requested quantity.
 */
protected ItemPriceInfo(Long catalogEntryIdIn, QuantityAmount requestedQuantityIn)
  throws ECException {
  super();
  inCatalogEntryId = catalogEntryIdIn;
  this.iQuantity = requestedQuantityIn;
}
/**
 * Creates the price info for a catalog entry, requested quantity,
 * trading ids and offer ids.
 */
protected ItemPriceInfo(Long catalogEntryIdIn, QuantityAmount requestedQuantityIn, Long[] tradingIdsIn, Long[] offerIdsIn)
  throws ECException {
  super();
  inCatalogEntryId = catalogEntryIdIn;
  this.iQuantity = requestedQuantityIn;
  this.iTradingIds = tradingIdsIn;
  this.iOfferIds = offerIdsIn;
}
/**
 * Gets the basePrice member variable.
 */
protected MonetaryAmount getBasePrice() {
   return iBasePriceOut;
}
/**
 * Gets the catalogEntryId member variable.
 */

protected Long getCatalogEntryId() {

   return this.inCatalogEntryId;
}
/**
 * Gets the offer member variable.
 */
protected OfferAccessBean getOffer() {
   return iOfferOut;
}
/**
 * Gets the offerId member variable.
 */
protected Long getOfferId() {
   return this.inOfferIdOut;
}
/**
 * Gets the offerIds member variable.
 */
protected Long[] getOfferIds(){
  return iOfferIds;
}
/**
 * Gets the offersWithAdjPrice member variable.
 */
protected Hashtable getOffersWithAdjPrice() {
   return iOffersWithAdjPrice;
}
/**
 * Gets the quantity member variable.
 */
protected QuantityAmount getQuantity() {
   return this.iQuantity;
}
/**
 * Returns the quantity amount object, defaulting to a rounded
 * quantity of one if none was set.
 */
protected QuantityAmount getQuantityAmount()
  throws ECSystemException {
  // The default is cached, so later calls return the same object. It needs inCatalogEntryId to be
  // set, and any ECSystemException from the lookup reaches the caller.
  if (iQuantity == null)
    iQuantity = getRoundedQuantityAmount(1.0, inCatalogEntryId);
  return this.iQuantity;
}
/**
 * Gets a rounded quantity amount object for the given
 * quantity and catalog entry.
 * @return QuantityAmount
 * @param x the quantity
 * @param catentryId the catalog entry id
 * @exception com.ibm.commerce.exception.ECSystemException The exception description.
 */
private QuantityAmount getRoundedQuantityAmount(double x, Long catentryId)
  throws ECSystemException {
  // Rounding is based on the catalog entry's shipping access bean, so a quantity of 1.0 may come
  // back adjusted to that entry's units.
  return Helper.createRoundedQuantityAmount (Helper.getCatalogEntryShippingAB(catentryId), x);
}
/**
 * Gets the tcId member variable.
 */
protected Long getTcId() {
  return inTcIdOut;
}
/**
 * Gets the tcIds member variable.
 */
protected Long[] getTcIds(){
  return iTcIds;
}
/**
 * Gets the trading basePrices
 */
protected MonetaryAmount[] getTradingBasePrices() {
  return iTradingBasePricesOut;
}
/**
 * Gets the tradingId member variable.
 */
protected Long getTradingId() {
  return inTradingIdOut;
}
/**
 * Gets the tradingIds member variable.
 */
protected Long[] getTradingIds(){
  return iTradingIds;
}
/**
 * Gets the trading offerIds
 */
protected Long[] getTradingOfferIds() {
  return iTradingOfferIdsOut;
}
/**
 * Gets the trading offers
 */
protected OfferAccessBean[] getTradingOffers() {
   return iTradingOffersOut;
}
/**
 * Gets the offersWithAdjPrice for the indexed
 * trading parameter.
 */
protected Hashtable getTradingOffersWithAdjPrice(int index) {
  // This throws NullPointerException if initOutput has not been called, and
  // ArrayIndexOutOfBoundsException if the index is not below the length given there.
  return iTradingOffersWithAdjPrice[index];
}
/**
 * Gets the trading tcIds
 */
protected Long[] getTradingTcIds() {
  return iTradingTcIdsOut;
}
/**
 * Gets the trading unitPrices
 */
protected MonetaryAmount[] getTradingUnitPrices() {
  return iTradingUnitPricesOut;
}
/**
 * Gets the unitPrice member variable.
 */
protected MonetaryAmount getUnitPrice() {
   return iUnitPriceOut;
}
/**
 * Serves as a way to initialize iTrading output data members.
 * This member function must be called by the user before
 * setting the trading output members.
 */
protected void initOutput(int length) {
  // Every call allocates fresh arrays of the given length and discards any trading outputs already
  // stored. For example, initOutput(3) allows indexes 0 to 2 in every indexed setter and getter.
  iTradingOffersWithAdjPrice = new Hashtable[length];
  iTradingBasePricesOut = new MonetaryAmount[length];
  iTradingUnitPricesOut = new MonetaryAmount[length];
  iTradingOffersOut = new OfferAccessBean[length];
  iTradingOfferIdsOut = new Long[length];
  iTradingTcIdsOut = new Long[length] ;

}
/**
 * Sets the basePrice member variable.
 */
protected void setBasePrice(MonetaryAmount basePriceIn) {
   this.iBasePriceOut = basePriceIn;
}
/**
 * Sets the catalogEntryId member variable.
 */
protected void setCatalogEntryId(Long catalogEntryIdIn) {
   this.inCatalogEntryId = catalogEntryIdIn;
}
/**
 * Sets the offer member variable.
 */
protected void setOffer(OfferAccessBean offerIn) {
  this.iOfferOut = offerIn;
}
/**
 * Sets the offerId member variable.
 */
protected void setOfferId(Long offerIdIn) {
  this.inOfferIdOut = offerIdIn;
}
/**
 * Sets the offerIds member variable.
 */
protected void setOfferIds(Long[] offerIds){
  this.iOfferIds = offerIds;
}
/**
 * Sets the offerId element of the offerIds member variable.
 */
protected void setOfferIds(Long offerId){
  // This replaces the array with a new one-element array, and any array passed in earlier is left
  // unchanged.
  iOfferIds = new Long[1] ;
  iOfferIds[0] = offerId ;
}
/**
 * Sets the offersWithAdjPrice member variable.
 */
protected void setOffersWithAdjPrice(Hashtable offersWithAdjPriceIn) {
  this.iOffersWithAdjPrice = offersWithAdjPriceIn;
}
/**
 * Sets the quantity member variable.
 */
protected void setQuantity(QuantityAmount requestedQuantityIn) {
  this.iQuantity = requestedQuantityIn;
}
/**
 * Sets the tcId member variable.
 */
protected void setTcId(Long tcIdIn) {
  this.inTcIdOut = tcIdIn;
}
/**
 * Sets the tcIds member variable.
 */
protected void setTcIds(Long[] tcIds){
  this.iTcIds = tcIds ;
}
/**
 * Sets the trading base price for the indexed trading member variable.
 */
protected void setTradingBasePrice(MonetaryAmount basePrice, int indx) {
  // The same precondition applies to all indexed setters: initOutput must have been called, and
  // indx must be below its length.
  iTradingBasePricesOut[indx] = basePrice;
}
/**
 * Sets the tradingId member variable.
 */
protected void setTradingId(Long tradingIdIn) {
  this.inTradingIdOut = tradingIdIn;
}
/**
 * Sets the tradingIds member variable.
 */
protected void setTradingIds(Long[] tradingIds){
  iTradingIds = tradingIds ;
}
/**
 * Sets the tradingId element of the tradingIds member variable.
 */
protected void setTradingIds(Long tradingId) {
  // This replaces the array with a new one-element array rather than writing into the existing
  // one.
  this.iTradingIds = new Long[] { tradingId } ;
}
/**
 * Sets the trading offer for the indexed trading member variable.
 */
protected void setTradingOffer(OfferAccessBean offer, int indx) {
  iTradingOffersOut[indx] = offer;
}
/**
 * Sets the trading offer id for the indexed trading member variable.
 */
protected void setTradingOfferId(Long offerId, int indx) {
  iTradingOfferIdsOut[indx] = offerId;
}
/**
 * Sets the trading offersWithAdjPrice for the indexed
 * trading member variable.
 */
protected void setTradingOffersWithAdjPrice(Hashtable offersWithAdjPrice, int indx) {
  iTradingOffersWithAdjPrice[indx] = offersWithAdjPrice;
}
/**
 * Sets the trading tcId for the indexed trading member variable.
 */
protected void setTradingTcId(Long tcId, int indx) {
  iTradingTcIdsOut[indx] = tcId;
}
/**
 * Sets the trading unit price for the indexed trading member variable.
 */
protected void setTradingUnitPrice(MonetaryAmount unitPrice, int indx) {
  iTradingUnitPricesOut[indx] = unitPrice;
}
/**
 * Sets the unitPrice member variable.
 */
protected void setUnitPrice(MonetaryAmount unitPriceIn) {
   this.iUnitPriceOut = unitPriceIn;
}
}
