package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;

/**
 * Object used to hold the values passed into entity creates (EJB)
 */
public class BidBeanBase extends ECEntityBean {
	/**
	 * Fields are the CMP state of a bid; each one is cleared in reset, and ejbCreate then fills in
	 * the defaults.
	 */
	public Long id;

	public String referenceCode;

	public Long auctionId;

	public Long ownerId;

	public Long autoBidId;

	public Double bidQuantity;

	public java.math.BigDecimal bidPrice;

	public String status;

	public String winOption;

	public java.sql.Timestamp creationTime;

	public Long rootBidId;

	public Long shippingAddressId;

	public Integer shippingMode;

	public String bidComment;

	public java.math.BigDecimal winningPrice;

	public Double winningQuantity;

	public String paymentDeviceType;

	public java.sql.Timestamp deviceExpiration;

	public String deviceNumber;

	public String bankInfo;

	public int encrypted;

	public int scale;

	public Long field1;

	public java.math.BigDecimal field2;

	public String field3;

	public Integer storeId;

	public Long adminId;

	public Long billingAddressId;

	/**
	 * 
	 * @param auctid
	 *            Long
	 * @param ownerid
	 *            Long
	 * @param refcode
	 *            String
	 * @exception javax.ejb.CreateException
	 *                if no bid key can be generated
	 */
	public com.ibm.commerce.negotiation.objects.BidKey ejbCreate(Long auctid, Long ownerid, String refcode) throws javax.ejb.CreateException {
		// Clearing first means a pooled instance carries no values from an earlier bid into the
		// new one.
		reset();
		// The key comes from the shared "bid" counter; if no key can be had, the create fails with
		// CreateException and no row is made.
		setId(generateBidKey());
		setAuctionId(auctid);
		setOwnerId(ownerid);
		setReferenceCode(refcode);
		// The quantity and price start at zero rather than null, and the price setter gives it
		// scale 5.
		setBidQuantity(new Double(0));
		setBidPrice(new java.math.BigDecimal("0"));
		setCreationTime(new java.sql.Timestamp(System.currentTimeMillis()));
		// Win option "P" and status "F" are the starting codes for a new bid; the getters trim
		// these columns when they are read back.
		setWinOption("P");
		setStatus("F");
		// Payment fields get placeholder non-null values: a single space, "0" and a fixed
		// timestamp, so the columns are never empty when no payment data has been given.
		setPaymentDeviceType(" ");
		setEncrypted(0);
		setDeviceNumber("0");
		// The deprecated constructor counts the year from 1900 and the month from 0, so this is 1
		// February 1970 01:01:01 with 1 nanosecond.
		setDeviceExpiration(new java.sql.Timestamp(70, 1, 1, 1, 1, 1, 1));
		// Returning null is the CMP convention: the container builds the key from the id field.
		return null;
	}

	/**
	 * 
	 * @param auctid
	 *            Long
	 * @param ownerid
	 *            Long
	 * @param refcode
	 *            String
	 */
	public void ejbPostCreate(Long auctid, Long ownerid, String refcode) {
	}

	/**
	 * Generate a bid key based on corresponding counter
	 */
	protected Long generateBidKey() throws javax.ejb.CreateException {
		try {
			return com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("bid");
		} catch (Exception e) {
			throw new javax.ejb.CreateException("generateBidKey Failed");
		}
	}

	/**
	 * Generate a reference code
	 */
	protected String generateReferenceCode() {
		StringBuffer str = new StringBuffer("BD-");
		str.append(ownerId);
		str.append("-");
		str.append(getId());
		referenceCode = str.toString();
		return referenceCode;
	}

	/**
	 * @return Long
	 */
	public Long getAdminId() {
		return adminId;
	}

	/**
	 * @return AuctionAccessBean
	 */
	public com.ibm.commerce.negotiation.objects.AuctionAccessBean getAuction() throws Exception {
		com.ibm.commerce.negotiation.objects.AuctionAccessBean ret = null;
		try {
			ret = new com.ibm.commerce.negotiation.objects.AuctionAccessBean();
			Long auctid = getAuctionId();
			ret.setInitKey_id(auctid);
			ret.refreshCopyHelper();
		} catch (Exception e) {
			// ignore
		}
		return ret;
	}

	/**
	 * @return Long
	 */
	public Long getAuctionId() {
		return auctionId;
	}

	/**
	 * @return Long
	 */
	public Long getAutoBidId() {
		return autoBidId;
	}

	/**
	 * @return String
	 */
	public String getBankInfo() {
		return bankInfo;
	}

	/**
	 * @return String
	 */
	public String getBidComment() {
		return bidComment;
	}

	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getBidPrice() {
		return bidPrice;
	}

	/**
	 * @return Double
	 */
	public Double getBidQuantity() {
		return bidQuantity;
	}

	/**
	 * @return Long
	 */
	public Long getBillingAddressId() {
		return billingAddressId;
	}

	/**
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getCreationTime() {
		return creationTime;
	}

	/**
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getDeviceExpiration() {
		return deviceExpiration;
	}

	/**
	 * @return String
	 */
	public String getDeviceNumber() {
		return deviceNumber;
	}

	/**
	 * @return int
	 */
	public int getEncrypted() {
		return encrypted;
	}

	/**
	 * @return Long
	 */
	public Long getField1() {
		return field1;
	}

	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getField2() {
		return field2;
	}

	/**
	 * @return String
	 */
	public String getField3() {
		return field3;
	}

	/**
	 * @return Long
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return Long
	 */
	public Long getOwnerId() {
		return ownerId;
	}

	/**
	 * @return String
	 */
	public String getPaymentDeviceType() {
		return paymentDeviceType;
	}

	/**
	 * @return String
	 */
	public String getReferenceCode() {
		// The stored value may carry trailing blanks from a fixed-width column; trimming keeps
		// comparisons with the plain code working. The same holds for status and winOption.
		if (referenceCode == null)
			return null;
		return referenceCode.trim();
	}

	/**
	 * @return Long
	 */
	public Long getRootBidId() {
		return rootBidId;
	}

	/**
	 * @return int
	 */
	public int getScale() {
		return scale;
	}

	/**
	 * @return Long
	 */
	public Long getShippingAddressId() {
		return shippingAddressId;
	}

	/**
	 * @return Integer
	 */
	public Integer getShippingMode() {
		return shippingMode;
	}

	/**
	 * @return String
	 */
	public String getStatus() {
		if (status == null)
			return null;
		return status.trim();
	}

	/**
	 * @return Integer
	 */
	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getWinningPrice() {
		return winningPrice;
	}

	/**
	 * @return Double
	 */
	public Double getWinningQuantity() {
		return winningQuantity;
	}

	/**
	 * @return String
	 */
	public String getWinOption() {
		if (winOption == null)
			return null;
		return winOption.trim();
	}

	/**
	 * reset all variables
	 */
	public void reset() {

		setBidQuantity(null);
		setWinningQuantity(null);
		setBidPrice(null);
		setField1(null);
		setWinOption(null);
		setDeviceExpiration(null);
		setField3(null);
		setWinningPrice(null);
		setAutoBidId(null);
		setAuctionId(null);
		setOwnerId(null);
		setPaymentDeviceType(null);
		setBankInfo(null);
		setScale(0);
		setField2(null);
		setBidComment(null);
		setStoreId(null);
		setDeviceNumber(null);
		setReferenceCode(null);
		setId(null);
		setCreationTime(null);
		setRootBidId(null);
		setShippingAddressId(null);
		setEncrypted(0);
		setStatus(null);
		setShippingMode(null);
		setAdminId(null);
		setBillingAddressId(null);
	}

	/**
	 * @param newAdminId
	 *            Long
	 */
	public void setAdminId(Long newAdminId) {
		adminId = newAdminId;
	}

	/**
	 * @param newAuctionId
	 *            Long
	 */
	public void setAuctionId(Long newAuctionId) {
		auctionId = newAuctionId;
	}

	/**
	 * @param newAutoBidId
	 *            Long
	 */
	public void setAutoBidId(Long newAutoBidId) {
		autoBidId = newAutoBidId;
	}

	/**
	 * @param newBankInfo
	 *            String
	 */
	public void setBankInfo(String newBankInfo) {
		bankInfo = newBankInfo;
	}

	/**
	 * @param newBidComment
	 *            String
	 */
	public void setBidComment(String newBidComment) {
		bidComment = newBidComment;
	}

	/**
	 * @param newValue
	 *            java.math.BigDecimal
	 */
	public void setBidPrice(java.math.BigDecimal newValue) {
		// Prices are kept at scale 5 with half-up rounding, for example 12.345675 becomes
		// 12.34568. Null passes through as null.
		if (newValue == null)
			bidPrice = null;
		else
			bidPrice = newValue.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * @param newBidQuantity
	 *            Double
	 */
	public void setBidQuantity(Double newBidQuantity) {
		bidQuantity = newBidQuantity;
	}

	/**
	 * @param newBillingAddressId
	 *            Long
	 */
	public void setBillingAddressId(Long newBillingAddressId) {
		billingAddressId = newBillingAddressId;
	}

	/**
	 * @param newCreationTime
	 *            java.sql.Timestamp
	 */
	public void setCreationTime(java.sql.Timestamp newCreationTime) {
		creationTime = newCreationTime;
	}

	/**
	 * @param newDeviceExpiration
	 *            java.sql.Timestamp
	 */
	public void setDeviceExpiration(java.sql.Timestamp newDeviceExpiration) {
		deviceExpiration = newDeviceExpiration;
	}

	/**
	 * @param newDeviceNumber
	 *            String
	 */
	public void setDeviceNumber(String newDeviceNumber) {
		deviceNumber = newDeviceNumber;
	}

	/**
	 * @param newEncrypted
	 *            int
	 */
	public void setEncrypted(int newEncrypted) {
		encrypted = newEncrypted;
	}

	/**
	 * @param newField1
	 *            Long
	 */
	public void setField1(Long newField1) {
		field1 = newField1;
	}

	/**
	 * @param newField2
	 *            java.math.BigDecimal
	 */
	public void setField2(java.math.BigDecimal newField2) {
		field2 = newField2;
	}

	/**
	 * @param newField3
	 *            String
	 */
	public void setField3(String newField3) {
		field3 = newField3;
	}

	/**
	 * @param newId
	 *            Long
	 */
	public void setId(Long newId) {
		id = newId;
	}

	/**
	 * @param newOwnerId
	 *            Long
	 */
	public void setOwnerId(Long newOwnerId) {
		ownerId = newOwnerId;
	}

	/**
	 * @param newPaymentDeviceType
	 *            String
	 */
	public void setPaymentDeviceType(String newPaymentDeviceType) {
		paymentDeviceType = newPaymentDeviceType;
	}

	/**
	 * @param code
	 *            String
	 */
	public void setReferenceCode(String code) {
		referenceCode = code;
	}

	/**
	 * @param newFirstBidId
	 *            Long
	 */
	public void setRootBidId(Long newFirstBidId) {
		rootBidId = newFirstBidId;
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
	 *            Long
	 */
	public void setShippingAddressId(Long newShippingAddressId) {
		shippingAddressId = newShippingAddressId;
	}

	/**
	 * @param newShippingMode
	 *            Integer
	 */
	public void setShippingMode(Integer newShippingMode) {
		shippingMode = newShippingMode;
	}

	/**
	 * @param newStatus
	 *            String
	 */
	public void setStatus(String newStatus) {
		status = newStatus;
	}

	/**
	 * @param newStoreId
	 *            Integer
	 */
	public void setStoreId(Integer newStoreId) {
		storeId = newStoreId;
	}

	/**
	 * @param newWinningPrice
	 *            java.math.BigDecimal
	 */
	public void setWinningPrice(java.math.BigDecimal newWinningPrice) {
		// Same rule as the bid price: scale 5 with half-up rounding, and null passes through.
		if (newWinningPrice == null)
			winningPrice = null;
		else
			winningPrice = newWinningPrice.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * @param newWinningQuantity
	 *            Double
	 */
	public void setWinningQuantity(Double newWinningQuantity) {
		winningQuantity = newWinningQuantity;
	}

	/**
	 * @param newWinOption
	 *            String
	 */
	public void setWinOption(String newWinOption) {
		winOption = newWinOption;
	}
}
