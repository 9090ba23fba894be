package com.ibm.commerce.negotiation.objimpl;

import java.sql.Timestamp;

import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: BidLog
 */
public class BidLogBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{	
	/**
	 * The id is copied from the bid in logBid. The entry therefore shares the bid's id, and the
	 * action time is what tells entries for the same bid apart.
	 */
	public java.lang.Long id;
	public java.lang.String referenceCode;
	public java.lang.Long auctionId;
	public java.lang.Long ownerId;
	public java.lang.Long autoBidId;
	public java.lang.Double bidQuantity;
	public java.math.BigDecimal bidPrice;
	public java.lang.String status;
	public java.lang.String winOption;
	public java.sql.Timestamp creationTime;
	public java.lang.Long rootBidId;
	public java.lang.Long shippingAddressId;
	public java.lang.Integer shippingMode;
	public java.lang.String bidComment;
	public java.math.BigDecimal winningPrice;
	public java.lang.Double winningQuantity;
	public java.lang.String paymentDeviceType;
	public java.sql.Timestamp deviceExpiration;
	public java.lang.String deviceNumber;
	public java.lang.String bankInfo;
	public int encrypted;
	public int scale;

	public int actionType;
	public java.sql.Timestamp actionTime;
	public java.lang.String actionComment;
	public java.lang.Long field1;
	public java.math.BigDecimal field2;
	public java.lang.String field3;
	public java.lang.Integer storeId;
	public java.lang.Long adminId;
	public java.lang.Long billingAddressId;

/**
 * Initializes a new log entry from the given bid and stamps the action time.
 * @exception javax.ejb.CreateException if the entry cannot be created.
 */
public com.ibm.commerce.negotiation.objects.BidLogKey ejbCreate(com.ibm.commerce.negotiation.objects.BidAccessBean ba) throws CreateException
{
	// Clears every field first, since the container may reuse a pooled bean instance; without it,
	// values from an earlier entry would survive wherever the bid leaves a field unset.
	reset();
	// Copies the bid before the action time is stamped, so the timestamp is always set even when
	// the copy fails partway through.
	logBid(ba);

	// The time is taken at millisecond precision, and the sub-millisecond part is then filled in
	// below.
	Timestamp now = new Timestamp(System.currentTimeMillis());
	// sub-millisecond nanoseconds are derived from the current thread's hash code
	now.setNanos(now.getNanos() + Math.abs(Thread.currentThread().hashCode())%999999);
	// This runs after logBid, so the action time is always this stamp and never comes from the
	// bid.
	setActionTime(now);

	// Returns null, as container-managed entity beans do; the key is built from the persistent
	// fields.
	return null;
}

/**
 * ejbPostCreate method
 */
public void ejbPostCreate(com.ibm.commerce.negotiation.objects.BidAccessBean ba) {
}

/**
 * Get accessor for persistent attribute.
 */
public String getActionComment() {

	return actionComment;
}

/**
 * Get accessor for persistent attribute.
 */
public java.sql.Timestamp getActionTime() {

	return actionTime;
}

/**
 * Get accessor for persistent attribute.
 */
public int getActionType() {

	return actionType;
}


/**
 * Get accessor for persistent attribute.
 */
public Long getAdminId() {

	return adminId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getAuctionId() {

	return auctionId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getAutoBidId() {

	return autoBidId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getBankInfo() {

	return bankInfo;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getBidComment() {

	return bidComment;
}

/**
 * Get accessor for persistent attribute.
 */
public java.math.BigDecimal getBidPrice() {

	return bidPrice;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Double getBidQuantity() {

	return bidQuantity;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getBillingAddressId() {

	return billingAddressId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.sql.Timestamp getCreationTime() {

	return creationTime;
}

/**
 * Get accessor for persistent attribute.
 */
public java.sql.Timestamp getDeviceExpiration() {

	return deviceExpiration;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getDeviceNumber() {

	return deviceNumber;
}

/**
 * Get accessor for persistent attribute.
 */
public int getEncrypted() {

	return encrypted;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getField1() {

	return field1;
}

/**
 * Get accessor for persistent attribute.
 */
public java.math.BigDecimal getField2() {

	return field2;
}

/**
 * Get accessor for persistent attribute.
 */
public String getField3() {

	return field3;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getId() {

	return id;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getOwnerId() {

	return ownerId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getPaymentDeviceType() {

	return paymentDeviceType;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getReferenceCode() {

	return referenceCode;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getRootBidId() {

	return rootBidId;
}

/**
 * Get accessor for persistent attribute.
 */
public int getScale() {

	return scale;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getShippingAddressId() {

	return shippingAddressId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Integer getShippingMode() {

	return shippingMode;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getStatus() {

	return status;
}

/**
 * Get accessor for persistent attribute: storeId
 */
public java.lang.Integer getStoreId()
{
	return storeId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.math.BigDecimal getWinningPrice() {

	return winningPrice;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Double getWinningQuantity() {

	return winningQuantity;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getWinOption() {

	return winOption;
}

/**
 * Copies the attributes of the given bid into this log entry; failures are ignored.
 */
protected void logBid(com.ibm.commerce.negotiation.objects.BidAccessBean ba) {
	// All copies share one try block, so an exception from any getter skips the remaining setters.
	// The fields already set keep their values, and the rest stay as reset() left them.
	try {
		setAuctionId(ba.getAuctionIdInEJBType());
		setAutoBidId(ba.getAutoBidIdInEJBType());
		setBankInfo(ba.getBankInfo());
		setBidComment(ba.getBidComment());
		setBidPrice(ba.getBidPriceInEJBType());
		setBidQuantity(ba.getBidQuantityInEJBType());
		setCreationTime(ba.getCreationTimeInEJBType());
		setDeviceExpiration(ba.getDeviceExpirationInEJBType());
		setDeviceNumber(ba.getDeviceNumber());
		setEncrypted(ba.getEncryptedInEJBType());
		setId(ba.getIdInEJBType());
		setOwnerId(ba.getOwnerIdInEJBType());
		setPaymentDeviceType(ba.getPaymentDeviceType());
		setReferenceCode(ba.getReferenceCode());
		setRootBidId(ba.getRootBidIdInEJBType());
		setScale(ba.getScaleInEJBType());
		setShippingAddressId(ba.getShippingAddressIdInEJBType());
		setShippingMode(ba.getShippingModeInEJBType());
		setStatus(ba.getStatus());
		setWinningPrice(ba.getWinningPriceInEJBType());
		setWinningQuantity(ba.getWinningQuantityInEJBType());
		setWinOption(ba.getWinOption());
		setField1(ba.getField1InEJBType());
		setField2(ba.getField2InEJBType());
		setField3(ba.getField3());
		setBillingAddressId(ba.getBillingAddressIdInEJBType());
	} catch (Exception e) {
	}
}

/**
 * reset the fields of this Bean Base
 */
public void reset() {
    // The primitive fields go back to 0, and every object field goes back to null.
    setActionType(0);
	setBidQuantity(null);
	setWinningQuantity(null);

	setBidPrice(null);
	setField1(null);
	setDeviceExpiration(null);
	setWinOption(null);
	setField3(null);
	setWinningPrice(null);
	setAutoBidId(null);
	setAuctionId(null);
	setActionComment(null);
	setPaymentDeviceType(null);
	setOwnerId(null);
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
	setActionTime(null);
	setAdminId(null);
	setBillingAddressId(null);
}

/**
 * Set accessor for persistent attribute.
 */
public void setActionComment(String newActionComment) {

	actionComment = newActionComment;
}

/**
 * Set accessor for persistent attribute.
 */
public void setActionTime(java.sql.Timestamp newActionTime) {

	actionTime = newActionTime;
}

/**
 * Set accessor for persistent attribute.
 */
public void setActionType(int newActionType) {

	actionType = newActionType;
}


/**
 * Set accessor for persistent attribute.
 */
public void setAdminId(Long newAdminId) {

	adminId = newAdminId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setAuctionId(java.lang.Long newAuctionId) {

	auctionId = newAuctionId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setAutoBidId(java.lang.Long newAutoBidId) {

	autoBidId = newAutoBidId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setBankInfo(java.lang.String newBankInfo) {

	bankInfo = newBankInfo;
}

/**
 * Set accessor for persistent attribute.
 */
public void setBidComment(java.lang.String newBidComment) {

	bidComment = newBidComment;
}

/**
 * Set accessor for persistent attribute.
 */
public void setBidPrice(java.math.BigDecimal newBidPrice) {

	bidPrice = newBidPrice;
}

/**
 * Set accessor for persistent attribute.
 */
public void setBidQuantity(java.lang.Double newBidQuantity) {

	bidQuantity = newBidQuantity;
}

/**
 * Set accessor for persistent attribute.
 */
public void setBillingAddressId(java.lang.Long newBillingAddressId) {

	billingAddressId = newBillingAddressId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setCreationTime(java.sql.Timestamp newCreationTime) {

	creationTime = newCreationTime;
}

/**
 * Set accessor for persistent attribute.
 */
public void setDeviceExpiration(java.sql.Timestamp newDeviceExpiration) {

	deviceExpiration = newDeviceExpiration;
}

/**
 * Set accessor for persistent attribute.
 */
public void setDeviceNumber(java.lang.String newDeviceNumber) {

	deviceNumber = newDeviceNumber;
}

/**
 * Set accessor for persistent attribute.
 */
public void setEncrypted(int newEncrypted) {

	encrypted = newEncrypted;
}

/**
 * Set accessor for persistent attribute.
 */
public void setField1(java.lang.Long newField1) {

	field1 = newField1;
}

/**
 * Set accessor for persistent attribute.
 */
public void setField2(java.math.BigDecimal newField2) {

	field2 = newField2;
}

/**
 * Set accessor for persistent attribute.
 */
public void setField3(String newField3) {

	field3 = newField3;
}

/**
 * Set accessor for persistent attribute.
 */
public void setId(java.lang.Long newId) {

	id = newId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setOwnerId(java.lang.Long newOwnerId) {

	ownerId = newOwnerId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setPaymentDeviceType(java.lang.String newPaymentDeviceType) {

	paymentDeviceType = newPaymentDeviceType;
}

/**
 * Set accessor for persistent attribute.
 */
public void setReferenceCode(java.lang.String newReferenceCode) {

	referenceCode = newReferenceCode;
}

/**
 * Set accessor for persistent attribute.
 */
public void setRootBidId(java.lang.Long newRootBidId) {

	rootBidId = newRootBidId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setScale(int newScale) {

	scale = newScale;
}

/**
 * Set accessor for persistent attribute.
 */
public void setShippingAddressId(java.lang.Long newShippingAddressId) {

	shippingAddressId = newShippingAddressId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setShippingMode(java.lang.Integer newShippingMode) {

	shippingMode = newShippingMode;
}

/**
 * Set accessor for persistent attribute.
 */
public void setStatus(java.lang.String newStatus) {

	status = newStatus;
}

/**
 * Set accessor for persistent attribute: storeId
 */
public void setStoreId(java.lang.Integer newStoreId)
{
	storeId = newStoreId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setWinningPrice(java.math.BigDecimal newWinningPrice) {

	winningPrice = newWinningPrice;
}

/**
 * Set accessor for persistent attribute.
 */
public void setWinningQuantity(java.lang.Double newWinningQuantity) {

	winningQuantity = newWinningQuantity;
}

/**
 * Set accessor for persistent attribute.
 */
public void setWinOption(java.lang.String newWinOption) {

	winOption = newWinOption;
}
}
