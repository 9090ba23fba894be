package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.negotiation.objects.AutoBidAccessBean;

import javax.ejb.CreateException;

/**
 * Object used to hold the values passed into entity creates (CMP)
 */
public class AutoBidLogBeanBase extends ECEntityBean {
	/**
	 * Every field is public and stored as the CMP state, and each one is cleared by reset before a
	 * create fills it; a new field needs both a setter call in reset and, if it is copied, a line
	 * in logAutoBid.
	 */
	public Long id;

	public Long auctionId;

	public Long ownerId;

	public Long lastBidId;

	public Double bidQuantity;

	public java.math.BigDecimal maxBidLimit;

	public String status;

	public String winOption;

	public java.sql.Timestamp creationTime;

	public Long firstBidId;

	public Long shippingAddressId;

	public Integer shippingMode;

	public String bidComment;

	public int scale;

	public String payDeviceType;

	public java.sql.Timestamp deviceExpiration;

	public int encrypted;

	public String deviceNumber;

	public String bankInfo;

	public int commentFlag;

	public java.sql.Timestamp startTime;

	public java.sql.Timestamp endTime;

	public java.sql.Timestamp actionTime;

	public int actionType;

	public String actionComment;

	public String referenceCode;

	public Long field1;

	public java.math.BigDecimal field2;

	public String field3;

	public Integer storeId;

	public Long adminId;

	public Long billingAddressId;

	public java.math.BigDecimal initialBidPrice;

	/**
	 * @param ab
	 *            AutoBidAccessBean
	 */
	public com.ibm.commerce.negotiation.objects.AutoBidLogKey ejbCreate(AutoBidAccessBean ab) throws CreateException {
		// Clearing first means a pooled bean instance carries no values from an earlier use into
		// the new log row.
		reset();
		// Copying comes after reset so the values read from the access bean win over the cleared
		// defaults.
		logAutoBid(ab);
		// The action time is taken here, not copied, so it marks when the log row was written
		// rather than when the auto bid was made.
		java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
		// The thread hash modulo 999999 is added below the milliseconds, so two log rows
		// written in the same millisecond by different threads get different action times; for
		// example, a hash of 12345678 gives 12345678 % 999999 = 345690 nanoseconds. The added
		// part always stays in 0 to 999998, so the total stays inside the range setNanos accepts.
		now.setNanos(now.getNanos() + Math.abs(Thread.currentThread().hashCode()) % 999999);
		setActionTime(now);
		// Returning null is the CMP convention: the container builds the key from the persisted
		// fields.
		return null;
	}

	/**
	 * Nothing more is set after the row exists; the log holds no relationships.
	 */
	public void ejbPostCreate(AutoBidAccessBean ab) {
	}

	/**
	 * @return String
	 */
	public String getActionComment() {
		return actionComment;
	}

	/**
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getActionTime() {
		return actionTime;
	}

	/**
	 * @return int
	 */
	public int getActionType() {
		return actionType;
	}

	/**
	 * @return Long
	 */
	public Long getAdminId() {
		return adminId;
	}

	/**
	 * @return Long
	 */
	public Long getAuctionId() {
		return auctionId;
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
	 * @return int
	 */
	public int getCommentFlag() {
		return commentFlag;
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
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getEndTime() {
		return endTime;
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
	public Long getFirstBidId() {
		return firstBidId;
	}

	/**
	 * @return Long
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getInitialBidPrice() {
		return initialBidPrice;
	}

	/**
	 * @return Long
	 */
	public Long getLastBidId() {
		return lastBidId;
	}

	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getMaxBidLimit() {
		return maxBidLimit;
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
	public String getPayDeviceType() {
		return payDeviceType;
	}

	/**
	 * @return String
	 */
	public String getReferenceCode() {
		return referenceCode;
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
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getStartTime() {
		return startTime;
	}

	/**
	 * @return String
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return Integer
	 */
	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * @return String
	 */
	public String getWinOption() {
		return winOption;
	}

	/**
	 * @param ab
	 *            AutoBidAccessBean
	 */
	protected void logAutoBid(AutoBidAccessBean ab) {
		try {
			setAuctionId(ab.getAuctionIdInEJBType());
			setBankInfo(ab.getBankInfo());
			setBidComment(ab.getBidComment());
			setBidQuantity(ab.getBidQuantityInEJBType());
			setCommentFlag(ab.getCommentFlagInEJBType());
			setCreationTime(ab.getCreationTimeInEJBType());
			setDeviceExpiration(ab.getDeviceExpirationInEJBType());
			setDeviceNumber(ab.getDeviceNumber());
			setEncrypted(ab.getEncryptedInEJBType());
			setEndTime(ab.getEndTimeInEJBType());
			setField1(ab.getField1InEJBType());
			setField2(ab.getField2InEJBType());
			setField3(ab.getField3());
			setFirstBidId(ab.getFirstBidIdInEJBType());
			// The log row's id comes from the auto bid itself, so the key of the log is the auto
			// bid id together with whatever else the key class holds, not a newly generated
			// number.
			setId(ab.getIdInEJBType());
			setLastBidId(ab.getLastBidIdInEJBType());
			setMaxBidLimit(ab.getMaxBidLimitInEJBType());
			setOwnerId(ab.getOwnerIdInEJBType());
			setPayDeviceType(ab.getPayDeviceType());
			setReferenceCode(ab.getReferenceCode());
			setScale(ab.getScaleInEJBType());
			setShippingAddressId(ab.getShippingAddressIdInEJBType());
			setShippingMode(ab.getShippingModeInEJBType());
			setStartTime(ab.getStartTimeInEJBType());
			setStatus(ab.getStatus());
			setWinOption(ab.getWinOption());
			setBillingAddressId(ab.getBillingAddressIdInEJBType());
			setInitialBidPrice(ab.getInitialBidPriceInEJBType());
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * reset all variables
	 */
	public void reset() {
		setActionType(0);
		setCommentFlag(0);
		setBidQuantity(null);
		setField1(null);
		setDeviceExpiration(null);
		setWinOption(null);
		setField3(null);
		setPayDeviceType(null);
		setLastBidId(null);
		setAuctionId(null);
		setOwnerId(null);
		setActionComment(null);
		setBankInfo(null);
		setScale(0);
		setFirstBidId(null);
		setField2(null);
		setBidComment(null);
		setStoreId(null);
		setDeviceNumber(null);
		setReferenceCode(null);
		setId(null);
		setCreationTime(null);
		setShippingAddressId(null);
		setEndTime(null);
		setEncrypted(0);
		setStatus(null);
		setMaxBidLimit(null);
		setShippingMode(null);
		setStartTime(null);
		setActionTime(null);
		setAdminId(null);
		setBillingAddressId(null);
		setInitialBidPrice(null);
	}

	/**
	 * @param newActionComment
	 *            String
	 */
	public void setActionComment(String newActionComment) {
		actionComment = newActionComment;
	}

	/**
	 * @param newActionTime
	 *            java.sql.Timestamp
	 */
	public void setActionTime(java.sql.Timestamp newActionTime) {
		actionTime = newActionTime;
	}

	/**
	 * @param newActionType
	 *            int
	 */
	public void setActionType(int newActionType) {
		actionType = newActionType;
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
	 * @param newCardNumber
	 *            String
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
	public void setEndTime(java.sql.Timestamp newEndTime) {
		endTime = newEndTime;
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
	 * @param newFirstBidId
	 *            Long
	 */
	public void setFirstBidId(Long newFirstBidId) {
		firstBidId = newFirstBidId;
	}

	/**
	 * @param newId
	 *            Long
	 */
	public void setId(Long newId) {
		id = newId;
	}

	/**
	 * @param newInitialBidPrice
	 *            java.math.BigDecimal
	 */
	public void setInitialBidPrice(java.math.BigDecimal newInitialBidPrice) {
		initialBidPrice = newInitialBidPrice;
	}

	/**
	 * @param newLastBidId
	 *            Long
	 */
	public void setLastBidId(Long newLastBidId) {
		lastBidId = newLastBidId;
	}

	/**
	 * @param newMaxBidLimit
	 *            java.math.BigDecimal
	 */
	public void setMaxBidLimit(java.math.BigDecimal newMaxBidLimit) {
		maxBidLimit = newMaxBidLimit;
	}

	/**
	 * @param newOwnerId
	 *            Long
	 */
	public void setOwnerId(Long newOwnerId) {
		ownerId = newOwnerId;
	}

	/**
	 * @param newPayDeviceType
	 *            String
	 */
	public void setPayDeviceType(String newPayDeviceType) {
		payDeviceType = newPayDeviceType;
	}

	/**
	 * @param newReferenceCode
	 *            String
	 */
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
	 * @param newStartTime
	 *            java.sql.Timestamp
	 */
	public void setStartTime(java.sql.Timestamp newStartTime) {
		startTime = newStartTime;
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
	 * @param newWinOption
	 *            String
	 */
	public void setWinOption(String newWinOption) {
		winOption = newWinOption;
	}
}
