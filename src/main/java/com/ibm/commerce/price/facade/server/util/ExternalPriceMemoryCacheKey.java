/*
 * Key for the external price cache, made of user, store, part number, quantity, unit of measure
 * and currency. equals and hashCode both cover all six fields and treat two nulls as equal, so
 * keys built from the same values find the same map entry. toString gives a readable form for
 * trace output.
 */
package com.ibm.commerce.price.facade.server.util;

public class ExternalPriceMemoryCacheKey {
  public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

  private Long userID = null;

  private Integer storeID = null;

  private String partNumber = null;

  private String uom = null;

  private String quantity = null;

  private String currency = null;

  public ExternalPriceMemoryCacheKey(Long aUserID, Integer aStoreID,
      String aPartNumber, double aQuantity, String aUom, String aCurrency) {
    super();
    this.userID = aUserID;
    this.storeID = aStoreID;
    this.partNumber = aPartNumber;
    // Quantity is held as text from String.valueOf(double), so 2 and 2.0 both become "2.0" and
    // compare equal, while 0.0 and -0.0 give "0.0" and "-0.0" and do not.
    this.quantity = String.valueOf(aQuantity);
    this.currency = aCurrency;
    this.uom = aUom;
  }

  public String getCurrency() {
    return this.currency;
  }

  /**
   * Every field has a setter and every field feeds hashCode, so a key must not be changed while it
   * is stored in a map, or its entry can no longer be found.
   */
  public void setCurrency(String aCurrency) {
    this.currency = aCurrency;
  }

  public String getPartNumber() {
    return this.partNumber;
  }

  public void setPartNumber(String aPartNumber) {
    this.partNumber = aPartNumber;
  }

  public Integer getStoreID() {
    return this.storeID;
  }

  public void setStoreID(Integer aStoreID) {
    this.storeID = aStoreID;
  }

  public String getUom() {
    return this.uom;
  }

  public void setUom(String aUom) {
    this.uom = aUom;
  }

  public Long getUserID() {
    return this.userID;
  }

  public void setUserID(Long aUserID) {
    this.userID = aUserID;
  }

  public String getQuantity() {
    return this.quantity;
  }

  public void setQuantity(String aQuantity) {
    this.quantity = aQuantity;
  }

  @Override
  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }

    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }

    ExternalPriceMemoryCacheKey comparerRef = (ExternalPriceMemoryCacheKey) obj;

    // Each field pair matches when both are null or when this side's value equals the other's, and
    // all six must match.
    if ((this.storeID == null && comparerRef.getStoreID() == null || this.storeID != null
        && this.storeID.equals(comparerRef.getStoreID()))
        && (this.userID == null && comparerRef.getUserID() == null || this.userID != null
            && this.userID.equals(comparerRef.getUserID()))
        && (this.partNumber == null
            && comparerRef.getPartNumber() == null || this.partNumber != null
            && this.partNumber.equals(comparerRef.getPartNumber()))
        && (this.quantity == null
            && comparerRef.getQuantity() == null || this.quantity != null
            && this.quantity.equals(comparerRef.getQuantity()))
        && (this.uom == null && comparerRef.getUom() == null || this.uom != null
            && this.uom.equals(comparerRef.getUom()))
        && (this.currency == null
            && comparerRef.getCurrency() == null || this.currency != null
            && this.currency.equals(comparerRef.getCurrency()))) {
      return true;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 7 and folds the fields in with multiplier 31, each null adding 0, and int overflow
    // just wraps. It uses the same six fields as equals, so equal keys hash alike.
    int hash = 7;
    final int scale = 31;
    hash =
        scale * hash
            + (this.partNumber == null ? 0 : this.partNumber.hashCode());
    hash =
        scale * hash + (this.userID == null ? 0 : this.userID.hashCode());
    hash =
        scale * hash + (this.storeID == null ? 0 : this.storeID.hashCode());
    hash =
        scale * hash + (this.quantity == null ? 0 : this.quantity.hashCode());
    hash = scale * hash + (this.uom == null ? 0 : this.uom.hashCode());
    hash =
        scale * hash
            + (this.currency == null ? 0 : this.currency.hashCode());

    return hash;

  }

  @Override
  public String toString() {

    // For store 10001, user 5 and quantity "2.0", the text starts "{{Store ID: 10001}{User ID:
    // 5}{Quantity: 2.0}".
    return new StringBuilder().append("{{Store ID: ").append(this.storeID)
        .append("}").append("{User ID: ").append(this.userID).append("}")
        .append("{Quantity: ").append(this.quantity).append("}")
        .append("{UOM ").append(this.uom).append("}")
        .append("{Currency: ").append(this.currency).append("}")
        .append("{PartNumber: ").append(this.partNumber).append("}}")
        .toString();

  }

}
