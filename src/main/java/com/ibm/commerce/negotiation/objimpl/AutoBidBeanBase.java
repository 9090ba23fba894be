/*
 * Holds the persistent fields of an automatic bid as public members with plain getters and
 * setters, and fills a new row on create. ejbCreate first clears every field through reset, then
 * draws the id from the key manager. It then stores the auction and owner ids, sets payment
 * defaults and builds a reference code from the owner id and the current time. Three text getters
 * return trimmed values, and the two money setters fix their scale at five decimals. getAuction
 * turns the stored auction id into an access bean for the related auction.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.negotiation.objects.AutoBidKey;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.ejb.CreateException;

/**
 * AutoBidBean contains all implementation needed for the bean and home
 * 
 */

public class AutoBidBeanBase extends ECEntityBean {

  /**
   * Primary key value, drawn from the key manager's "autobid" counter in ejbCreate.
   */
  public Long id;

  /**
   * getAuction uses this id as the key of the access bean it returns.
   */
  public Long auctionId;

  /**
   * generateReferenceCode writes this id into the reference code, so it must be set before that
   * call.
   */
  public Long ownerId;

  public Long lastBidId;

  public Double bidQuantity;

  /**
   * setMaxBidLimit keeps this at scale 5; a direct write to the public field skips that rounding.
   */
  public BigDecimal maxBidLimit;

  /**
   * The finders match this as a CHAR column; getStatus returns it trimmed.
   */
  public String status;

  public String winOption;

  public Timestamp creationTime;

  public Long firstBidId;

  public Long shippingAddressId;

  public Integer shippingMode;

  public String bidComment;

  /**
   * reset sets this to 0; nothing else in this class reads or changes it.
   */
  public int scale;

  public String payDeviceType;

  /**
   * ejbCreate sets this to a fixed timestamp rather than leaving it null.
   */
  public Timestamp deviceExpiration;

  public int encrypted;

  public String deviceNumber;

  public String bankInfo;

  public int commentFlag;

  public Timestamp startTime;

  public Timestamp endTime;

  /**
   * Built by generateReferenceCode at creation; getReferenceCode returns it trimmed.
   */
  public String referenceCode;

  public Long field1;

  public BigDecimal field2;

  public String field3;

  public Integer storeId;

  public Long adminId;

  /**
   * setInitialBidPrice keeps this at scale 5, the same as maxBidLimit.
   */
  public BigDecimal initialBidPrice;

  public Long billingAddressId;

  /**
   * ejbCreate method comment
   * 
   * @param auctid
   *            java.lang.Long
   * @param ownerid
   *            java.lang.Long
   * @return com.ibm.commerce.negotiation.objects.AutoBidKey
   * @exception javax.ejb.CreateException
   *                The exception description.
   */
  public AutoBidKey ejbCreate(Long auctid, Long ownerid) throws CreateException {

    // reset runs first so that no value left from an earlier use of this bean instance reaches the
    // new row; the later steps then fill only the fields they need.
    reset();
    // If the key manager fails, a CreateException is thrown here and the create ends.
    setId(generateAutoBidKey());
    setAuctionId(auctid);
    setOwnerId(ownerid);
    // The bid quantity starts at zero, not null.
    setBidQuantity(new Double(0));
    setPayDeviceType("MC");
    setEncrypted(0);
    setDeviceNumber("0");
    // The deprecated constructor counts the year from 1900 and the month from zero, and reads the
    // value in the local time zone.
    setDeviceExpiration(new Timestamp(70, 1, 1, 1, 1, 1, 1));
    // This must come after setOwnerId, because the code reads getOwnerId; generateReferenceCode
    // also assigns the field, and setReferenceCode stores the same string again.
    setReferenceCode(generateReferenceCode());
    // The primary key is not returned here
    return null;
  }

  /**
   * ejbPostCreate is called after the AutoBid persistent fields have been
   * created.
   * 
   */
  public void ejbPostCreate(Long auctid, Long ownerid) {
  }

  /**
   * generateAutoBidKey
   */
  protected Long generateAutoBidKey() throws CreateException {
    try {
    // Takes the next value of the key manager counter named "autobid".
    return com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("autobid");
    } catch (Exception e) {
      // Any exception, including one from obtaining the singleton, becomes a CreateException with
      // a fixed message, and the original exception is not attached.
      throw new CreateException("generateAutoBidKey Failed");
    }
  }

  /**
   * The code has the form "AB-" + owner id + "-" + current milliseconds; for example, owner 42 at
   * clock reading 1000 gives "AB-42-1000".
   */
  protected String generateReferenceCode() {
    // unique Reference Code for this automatic bid
    StringBuffer str = new StringBuffer("AB-");

    // If the owner id is still null, StringBuffer.append writes the text "null" here.
    str.append(getOwnerId());
    str.append("-");
    long curr = System.currentTimeMillis();

    str.append(Long.toString(curr));

    referenceCode = str.toString();
    return referenceCode;
  }

  /**
   * getAdminId
   * 
   * @return admin id
   */
  public Long getAdminId() {
    return adminId;
  }

  /**
   * getAuction returns an access bean for the auction of this automatic bid
   */
  public com.ibm.commerce.negotiation.objects.AuctionAccessBean getAuction() throws java.lang.Exception {
    // Creates an access bean, keys it with this bid's auction id and calls refreshCopyHelper on
    // it; ret stays null only if the access bean constructor throws.
    com.ibm.commerce.negotiation.objects.AuctionAccessBean ret = null;

    try {
      ret = new com.ibm.commerce.negotiation.objects.AuctionAccessBean();
      Long auctid = getAuctionId();
      ret.setInitKey_id(auctid);
      ret.refreshCopyHelper();
    } catch (Exception e) {

    }

    return ret;
  }

  /**
   * @return AuctionId
   */
  public Long getAuctionId() {
    return auctionId;
  }

  /**
   * @return BankInfo
   */
  public String getBankInfo() {
    return bankInfo;
  }

  /**
   * @return BidComment
   */
  public String getBidComment() {
    return bidComment;
  }

  /**
   * @return BidQuantity
   */
  public Double getBidQuantity() {
    return bidQuantity;
  }

  public Long getBillingAddressId() {
    return billingAddressId;
  }

  /**
   * @return CommentFlag
   */
  public int getCommentFlag() {
    return commentFlag;
  }

  /**
   * @return CreationTime
   */
  public Timestamp getCreationTime() {
    return creationTime;
  }

  /**
   * @return DeviceExpiration
   */
  public Timestamp getDeviceExpiration() {
    return deviceExpiration;
  }

  /**
   * @return DeviceNumber
   */
  public String getDeviceNumber() {
    return deviceNumber;
  }

  /**
   * @return Encrypted
   */
  public int getEncrypted() {
    return encrypted;
  }

  /**
   * @return EndTime
   */
  public Timestamp getEndTime() {
    return endTime;
  }

  /**
   * @return Field1
   */
  public Long getField1() {
    return field1;
  }

  /**
   * @return Field2
   */
  public BigDecimal getField2() {
    return field2;
  }

  /**
   * @return Field3
   */
  public String getField3() {
    return field3;
  }

  /**
   * @return FirstBidId
   */
  public Long getFirstBidId() {
    return firstBidId;
  }

  /**
   * @return Id
   */
  public Long getId() {
    return id;
  }

  /**
   * @return InitialBidPrice
   */
  public BigDecimal getInitialBidPrice() {
    return initialBidPrice;
  }

  /**
   * @return LastBidId
   */
  public Long getLastBidId() {
    return lastBidId;
  }

  /**
   * @return MaxBidLimit
   */
  public BigDecimal getMaxBidLimit() {
    return maxBidLimit;
  }

  /**
   * @return OwnerId
   */
  public Long getOwnerId() {
    return ownerId;
  }

  /**
   * @return PayDeviceType
   */
  public String getPayDeviceType() {
    return payDeviceType;
  }

  public String getReferenceCode() {
    // A null check comes before trim, so an unset code returns null; a stored "AB-42-1000  " comes
    // back as "AB-42-1000".
    if (referenceCode == null)
      return null;
    return referenceCode.trim();
  }

  /**
   * @return Scale
   */
  public int getScale() {
    return scale;
  }

  /**
   * @return ShippingAddressId
   */
  public Long getShippingAddressId() {
    return shippingAddressId;
  }

  /**
   * getShippingMode
   */
  public Integer getShippingMode() {
    return shippingMode;
  }

  /**
   * getStartTime
   */
  public Timestamp getStartTime() {
    return startTime;
  }

  /**
   * getStatus
   */
  public String getStatus() {
    // The status is trimmed the same way, so padding stored with the CHAR value does not reach
    // callers or comparisons.
    if (status == null)
      return null;
    return status.trim();
  }

  /**
   * getStoreId returns the Store's Id
   */
  public Integer getStoreId() {
    return storeId;
  }

  /**
   * @return WinOption
   */
  public String getWinOption() {
    // A null win option returns null; any other value comes back without leading or trailing
    // blanks.
    if (winOption == null)
      return null;
    return winOption.trim();
  }

  /**
   * reset method comment
   */
  public void reset() {
    // Clears all 30 persistent fields declared in this class, each through its setter: scale,
    // encrypted and commentFlag become 0 and the rest become null.
    setCommentFlag(0);
    setBidQuantity(null);
    setField1(null);
    setWinOption(null);
    setDeviceExpiration(null);
    setField3(null);
    setPayDeviceType(null);
    setLastBidId(null);
    setAuctionId(null);
    setOwnerId(null);
    setBankInfo(null);
    setFirstBidId(null);
    setScale(0);
    setField2(null);
    setBidComment(null);
    setStoreId(null);

    setDeviceNumber(null);
    setReferenceCode(null);
    setId(null);
    setCreationTime(null);
    setShippingAddressId(null);
    setEndTime(null);
    setStatus(null);
    setEncrypted(0);
    setMaxBidLimit(null);
    setShippingMode(null);
    setStartTime(null);
    setAdminId(null);
    setBillingAddressId(null);
    setInitialBidPrice(null);
  }

  /**
   * @param newAdminId
   *            java.lang.Long
   */
  public void setAdminId(Long newAdminId) {
    adminId = newAdminId;
  }

  /**
   * @param newAuctionId
   *            java.lang.Long
   */
  public void setAuctionId(Long newAuctionId) {
    auctionId = newAuctionId;
  }

  /**
   * @param newBankInfo
   *            java.lang.String
   */
  public void setBankInfo(String newBankInfo) {
    bankInfo = newBankInfo;
  }

  /**
   * @param newBidComment
   *            java.lang.String
   */
  public void setBidComment(String newBidComment) {
    bidComment = newBidComment;
  }

  /**
   * @param newBidQuantity
   *            java.lang.Double
   */
  public void setBidQuantity(Double newBidQuantity) {
    bidQuantity = newBidQuantity;
  }

  public void setBillingAddressId(Long newBillingAddressId) {
    billingAddressId = newBillingAddressId;
  }

  /**
   * @param newCommentFlag
   *            int
   */
  public void setCommentFlag(int newCommentFlag) {
    commentFlag = newCommentFlag;
  }

  /**
   * @param newCreationTime
   *            java.sql.Timestamp
   */
  public void setCreationTime(Timestamp newCreationTime) {
    creationTime = newCreationTime;
  }

  /**
   * @param newDeviceExpiration
   *            java.sql.Timestamp
   */
  public void setDeviceExpiration(Timestamp newDeviceExpiration) {
    deviceExpiration = newDeviceExpiration;
  }

  /**
   * @param newCardNumber
   *            java.lang.String
   */
  public void setDeviceNumber(String newCardNumber) {
    deviceNumber = newCardNumber;
  }

  /**
   * @param newEncrypted
   *            int
   */
  public void setEncrypted(int newEncrypted) {
    encrypted = newEncrypted;
  }

  /**
   * @param newEndTime
   *            java.sql.Timestamp
   */
  public void setEndTime(Timestamp newEndTime) {
    endTime = newEndTime;
  }

  /**
   * @param newField1
   *            java.lang.Long
   */
  public void setField1(Long newField1) {
    field1 = newField1;
  }

  /**
   * @param newField2
   *            java.math.BigDecimal
   */
  public void setField2(BigDecimal newField2) {
    field2 = newField2;
  }

  /**
   * @param newField3
   *            java.lang.String
   */
  public void setField3(String newField3) {
    field3 = newField3;
  }

  /**
   * @param newFirstBidId
   *            java.lang.Long
   */
  public void setFirstBidId(Long newFirstBidId) {
    firstBidId = newFirstBidId;
  }

  /**
   * @param newId
   *            java.lang.Long
   */
  public void setId(Long newId) {
    id = newId;
  }

  /**
   * @param newInitialBidPrice
   *            java.math.BigDecimal
   */
  public void setInitialBidPrice(BigDecimal newInitialBidPrice) {
    // Rounds half up to five decimals; for example, 12.345678 becomes 12.34568 and 2.5 becomes
    // 2.50000.
    if (newInitialBidPrice != null)
      initialBidPrice = newInitialBidPrice.setScale(5, BigDecimal.ROUND_HALF_UP);
    else
      initialBidPrice = null;
  }

  /**
   * @param newLastBidId
   *            java.lang.Long
   */
  public void setLastBidId(Long newLastBidId) {
    lastBidId = newLastBidId;
  }

  /**
   * @param newMaxBidLimit
   *            java.math.BigDecimal
   */
  public void setMaxBidLimit(BigDecimal newMaxBidLimit) {
    // Null stays null; any other value is rounded half up to five decimals, so 0.123455 becomes
    // 0.12346.
    if (newMaxBidLimit == null)
      maxBidLimit = null;
    else
      maxBidLimit = newMaxBidLimit.setScale(5, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * @param newOwnerId
   *            java.lang.Long
   */
  public void setOwnerId(Long newOwnerId) {
    ownerId = newOwnerId;
  }

  /**
   * @param newPayDeviceType
   *            java.lang.String
   */
  public void setPayDeviceType(String newPayDeviceType) {
    payDeviceType = newPayDeviceType;
  }

  public void setReferenceCode(String newReferenceCode) {
    referenceCode = newReferenceCode;
  }

  /**
   * @param newScale
   *            int
   */
  public void setScale(int newScale) {
    scale = newScale;
  }

  /**
   * @param newShippingAddressId
   *            java.lang.Long
   */
  public void setShippingAddressId(Long newShippingAddressId) {
    shippingAddressId = newShippingAddressId;
  }

  /**
   * setShippingMode
   */
  public void setShippingMode(Integer newShippingMode) {
    shippingMode = newShippingMode;
  }

  /**
   * setStartTime
   */
  public void setStartTime(Timestamp newStartTime) {
    startTime = newStartTime;
  }

  /**
   * setStatus
   */
  public void setStatus(String newStatus) {
    status = newStatus;
  }

  /**
   * setStoreId
   */
  public void setStoreId(Integer newStoreId) {
    storeId = newStoreId;
  }

  /**
   * @param newWinOption
   *            java.lang.String
   */
  public void setWinOption(String newWinOption) {
    winOption = newWinOption;
  }
}
