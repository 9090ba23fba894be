package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.AuctionAccessBean;
import com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean;
import com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean;
import com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean;

import java.math.BigDecimal;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Field state of one auction row; the public fields are read and written directly as well as
 * through the accessors below, so the setters' scaling and the getters' trimming only apply on
 * those paths.
 */
public class AuctionInfoBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public java.lang.Long id;
	public java.lang.Long entryId;
	public java.lang.Long ownerId;
	public java.lang.Long supplierId;
	public java.lang.Long memberGroupId;
	public java.lang.String auctionType;
	public java.lang.Long bidRuleId;
	public java.lang.String status;
	public java.lang.Double quantity;
	public java.math.BigDecimal reservePrice;
	public java.math.BigDecimal openPrice;
	public java.lang.String closePriceRule;
	public java.lang.String currency;
	public java.lang.String paymentMethods;
	public int closeType;
	public java.sql.Timestamp startTime;
	public java.sql.Timestamp endTime;
	public java.sql.Timestamp duration;
	public int scale;
	public java.math.BigDecimal deposit;
	public java.math.BigDecimal currentPrice;
	public java.lang.Double currentQuantity;
	public java.sql.Timestamp updateTime;
	public java.sql.Timestamp bookKeepingTime;
	public int lockFlag;
	public java.lang.Long bestBidId;
	public java.lang.Long highestBidId;
	public int precedence;
	public java.lang.String rulePage;
	public java.lang.String itemPage;
	public java.lang.String referenceCode;
	public java.lang.Long field1;
	public java.lang.Long field2;
	public java.math.BigDecimal field3;
	public java.math.BigDecimal field4;
	public java.lang.String field5;
	public java.lang.String field6;
	public java.sql.Timestamp realEndTime;
	public java.lang.Integer storeId;
	public java.lang.Long adminId;
	public java.lang.Integer fullfillmentCenterId;
	public int retractBid;
	public java.math.BigDecimal refPrice;
	public int durationDays;
	public int state;
	public java.lang.Long inventoryReservationId;

/**
 * Returns true only when a member/auction relation row exists for this auction, the given member
 * and the relation type; a null auction ID returns false without a lookup.
 */
protected boolean checkMemberAuctionStatus(Long aMemberId, String relationtype) throws Exception { 
	boolean ret = false;
	Long auctid = getId();
	
	if (auctid == null) 
		return ret;
	
	
	MemberAuctionRelationAccessBean mar = new MemberAuctionRelationAccessBean();
	mar.setInitKey_auctionId(auctid);
	mar.setInitKey_memberId(aMemberId);
	mar.setInitKey_relationType(relationtype);
	
	// A missing row is reported as ObjectNotFoundException and turned into false; any other finder
	// or lookup failure propagates to the caller.
	try { 
		mar.refreshCopyHelper();
		ret = true; 
	} catch (ObjectNotFoundException e) { 
		mar = null;
	}

	return ret; 
}
/**
	Return the administrator ID.
 */
	public java.lang.Long getAdminId() {
		return adminId;
	}
/**
 * Returns null instead of throwing when no auction row matches this ID; unlike the description
 * lookups, any FinderException is caught here.
 */
public AuctionAccessBean getAuction() throws Exception { 
	
	AuctionAccessBean aab = new AuctionAccessBean();
	aab.setInitKey_id(getId());
	try { 
		aab.refreshCopyHelper();
	} catch (FinderException e) { 
		aab = null;
	}
	
	return aab;
}
	/**
	 * The stored value may carry padding, so it is trimmed on read; null stays null.
	 */
	public java.lang.String getAuctionType() {
		if (auctionType == null) return null;
		return auctionType.trim();
	}
/**
	Return the best bid ID.
 */
	public java.lang.Long getBestBidId() {
		return bestBidId;
	}
/**
	Return the bidding rule ID.
 */
	public java.lang.Long getBidRuleId() {
		return bidRuleId;
	}
/**
	Return the book-keeping time.
 */
	public java.sql.Timestamp getBookKeepingTime() {
		return bookKeepingTime;
	}
/**
	Return the close price rule.
 */
	public java.lang.String getClosePriceRule() {
		if (closePriceRule == null) return null;
		return closePriceRule.trim();
	}
/**
	Return the close type.
 */
	public int getCloseType() {
		return closeType;
	}
/**
	Return the currency.
 */
	public java.lang.String getCurrency() {
		if (currency == null) return null;
		return currency.trim();
	}
/**
	Return the current price.
 */
	public java.math.BigDecimal getCurrentPrice() {
		return currentPrice;
	}
/**
	Return the current quantity.
 */
	public java.lang.Double getCurrentQuantity() {
		return currentQuantity;
	}
/**
	Return the deposit.
 */
	public java.math.BigDecimal getDeposit() {
		return deposit;
	}
/**
	Return the duration.
 */
	public java.sql.Timestamp getDuration() {
		return duration;
	}
/**
	Return the duration days.
 */
	public int getDurationDays() {
		return durationDays;
	}
/**
	Return the end time.
 */
	public java.sql.Timestamp getEndTime() {
		return endTime;
	}
/**
	Return the catalog entry ID.
 */
	public java.lang.Long getEntryId() {
		return entryId;
	}
/**
	Return the option field 1.
 */
	public java.lang.Long getField1() {
		return field1;
	}
/**
	Return the option field 2.
 */
	public java.lang.Long getField2() {
		return field2;
	}
/**
	Return the option field 3.
 */
	public java.math.BigDecimal getField3() {
		return field3;
	}
/**
	Return the option field 4.
 */
	public java.math.BigDecimal getField4() {
		return field4;
	}
/**
	Return the option field 5.
 */
	public java.lang.String getField5() {
		return field5;
	}
/**
	Return the option field 6.
 */
	public java.lang.String getField6() {
		return field6;
	}
/**
	Return the fullfillment center ID.
 */
	public java.lang.Integer getFullfillmentCenterId() {
		return fullfillmentCenterId;
	}
/**
	Return the highest bid ID.
 */
	public java.lang.Long getHighestBidId() {
		return highestBidId;
	}
/**
	Return the ID.
 */
	public java.lang.Long getId() {
		return id;
	}
/**
	Return the inventory reservation ID.
 */
	public java.lang.Long getInventoryReservationId() {
		return inventoryReservationId;
	}
/**
	Return the item page.
 */
	public java.lang.String getItemPage() {
		return itemPage;
	}	
	public int getLockFlag() {
		return lockFlag;
	}
/**
 * Returns null when no description exists for this auction in the given language; other lookup
 * failures propagate.
 */
public String getLongDescription(Integer langid) throws Exception { 
	
	String sdesc = null;
	try { 
		AuctionDescriptionAccessBean audesc = new AuctionDescriptionAccessBean();
		audesc.setInitKey_auctionId(getId());
		audesc.setInitKey_languageId(langid);
		audesc.refreshCopyHelper();
		sdesc = audesc.getLongDescription();
	} catch (ObjectNotFoundException e) { 
	}
	
	return sdesc;
	
}
	public java.lang.Long getMemberGroupId() {
		return memberGroupId;
	}
/**
	Return the opening price.
 */
	public java.math.BigDecimal getOpenPrice() {
		return openPrice;
	}
/**
	Return the owner ID.
 */
	public java.lang.Long getOwnerId() {
		return ownerId;
	}
/**
	Return the payment methods.
 */
	public java.lang.String getPaymentMethods() {
		return paymentMethods;
	}
/**
	Return the precedence.
 */
	public int getPrecedence() {
		return precedence;
	}
/**
	Return the quantity.
 */
	public java.lang.Double getQuantity() {
		return quantity;
	}
/**
	Return the real end time.
 */
	public java.sql.Timestamp getRealEndTime() {
		return realEndTime;
	}
/**
	Return the reference code.
 */
	public java.lang.String getReferenceCode() {
		if (referenceCode == null) return null;
		return referenceCode.trim();
	}	
	
	public java.math.BigDecimal getRefPrice() {
		return refPrice;
	}
/**
	Return the reserve price.
 */
	public java.math.BigDecimal getReservePrice() {
		return reservePrice;
	}
/**
	Return the retract allowed flag.
 */
	public int getRetractBid() {
		return retractBid;
	}	
	public java.lang.String getRulePage() {
		return rulePage;
	}
/**
	Return the scale.
 */
	public int getScale() {
		return scale;
	}
/**
 * Same lookup as the long description, but returns the short description column; null when no row
 * exists for the language.
 */
public String getShortDescription(Integer langid) throws Exception { 
	
	String sdesc = null;
	try { 
		AuctionDescriptionAccessBean audesc = new AuctionDescriptionAccessBean();
		audesc.setInitKey_auctionId(getId());
		audesc.setInitKey_languageId(langid);
		audesc.refreshCopyHelper();
		sdesc = audesc.getDescription();
	} catch (ObjectNotFoundException e) { 
	}
	
	return sdesc;
	
}
/**
	Return the start time.
 */
	public java.sql.Timestamp getStartTime() {
		return startTime;
	}

/**
	Return the state.
 */
	public int getState() {
		return state;
	}
/**
	Return the auction status.
 */
	public java.lang.String getStatus() {
		return status;
	}
/**
	Return the store ID.
 */
	public java.lang.Integer getStoreId() {
		return storeId;
	}
/**
	Return the supplier ID.
 */
	public java.lang.Long getSupplierId() {
		return supplierId;
	}
/**
	Return the update time.
 */
	public java.sql.Timestamp getUpdateTime() {
		return updateTime;
	}
/**
 * Relation type "VR" marks that the member has viewed the auction rules.
 */
public boolean isAuctionRuleViewed(Long aMemberId) throws Exception { 
	return checkMemberAuctionStatus(aMemberId, "VR");
}
/**
 * Relation type "GA" marks that the auction is in the member's gallery, matching the subquery used
 * by the gallery finders.
 */
public boolean isInGallery(Long aMemberId) throws Exception { 
	return checkMemberAuctionStatus(aMemberId, "GA");
}
/**
 * Unlike checkMemberAuctionStatus, there is no null ID guard here; the lookup runs with whatever
 * ID is set, and any FinderException yields false.
 */
public boolean isInStore(Integer astoreIds) throws Exception { 
	
	boolean ret = false;
	Long auid = getId();

	AuctionStoreRelationAccessBean asr = new AuctionStoreRelationAccessBean();
	asr.setInitKey_auctionId(auid);
	asr.setInitKey_storeId(astoreIds);
	try { 
		asr.refreshCopyHelper();
		ret = true;
	} catch (FinderException e) { 
		asr = null;
	}
	
	return ret;
	
}
/**
 * Clears every field: object references to null and int fields to 0, so that a reused instance
 * carries nothing from the previous row.
 */
public void reset() { 

	setUpdateTime(null); 
	setField2(null); 
	setField6(null); 
	setBestBidId(null);
	setQuantity(null); 
	setBidRuleId(null); 
	setOwnerId(null); 
	setSupplierId(null);
	setRealEndTime(null); 
	setPrecedence(0); 
	setReferenceCode(null); 
	setReservePrice(null);
	setField4(null); 
	setBookKeepingTime(null); 
	setEndTime(null); 
	setPaymentMethods(null);
	setDeposit(null); 
	setStartTime(null); 
	setDuration(null); 
	setHighestBidId(null);
	setItemPage(null); 
	setClosePriceRule(null); 
	setField1(null); 
	setField3(null);
	setOpenPrice(null);
	setLockFlag(0); 
	setCurrentPrice(null); 
	setCloseType(0); 
	setCurrentQuantity(null);
	setScale(0); 
	setCurrency(null); 
	setRulePage(null); 
	setStoreId(null); 
	setId(null); 
	setField5(null);
	setEntryId(null); 
	setAuctionType(null); 
	setStatus(null); 
	setMemberGroupId(null);
	setAdminId(null);
	setFullfillmentCenterId(null); 
	setRetractBid(0); 
	setRefPrice(null); 
	setDurationDays(0); 
	setState(0);
	setInventoryReservationId(null);

}
	/**
	 * Any nonzero value counts as allowed, not only 1.
	 */
	public boolean retractBidAllowed() {
		if (getRetractBid()==0) return false;
		return true;
	}
/**
	Set the administrator ID.
 */
	public void setAdminId(java.lang.Long newAdminId) {
		adminId = newAdminId;
	}
/**
	Set the auction type.
 */
	public void setAuctionType(java.lang.String newAuctionType) {
		auctionType = newAuctionType;
	}
/**
	Set the best bid ID.
 */
	public void setBestBidId(java.lang.Long newBestBidId) {
		bestBidId = newBestBidId;
	}
/**
	Set the bidding rule ID.
 */
	public void setBidRuleId(java.lang.Long newBidRuleId) {
		bidRuleId = newBidRuleId;
	}
/**
	Set the book-keeping time.
 */
	public void setBookKeepingTime(java.sql.Timestamp newBookKeepingTime) {
		bookKeepingTime = newBookKeepingTime;
	}
/**
	Set the close price rule.
 */
	public void setClosePriceRule(java.lang.String newClosePriceRule) {
		closePriceRule = newClosePriceRule;
	}
/**
	Set the close type.
 */
	public void setCloseType(int newCloseType) {
		closeType = newCloseType;
	}
/**
	Set the currency.
 */
	public void setCurrency(java.lang.String newCurrency) {
		currency = newCurrency;
	}
/**
	Set the current price.
 */
	public void setCurrentPrice(java.math.BigDecimal newCurrentPrice) {
		// Prices are held at five decimal places with half-up rounding, e.g. 12.345678 becomes
		// 12.34568 and 1 becomes 1.00000.
		if (newCurrentPrice == null) {
			this.currentPrice = null;
		} else {
			this.currentPrice = newCurrentPrice.setScale(5, BigDecimal.ROUND_HALF_UP);
		}
	}
/**
	Set the current quantity.
 */
	public void setCurrentQuantity(java.lang.Double newCurrentQuantity) {
		currentQuantity = newCurrentQuantity;
	}
/**
	Set the deposit.
 */
	public void setDeposit(java.math.BigDecimal newDeposit) {
		// Unlike the other prices, the deposit is stored at the scale it was given.
		if (newDeposit == null) {
			this.deposit = null;
		} else {
			this.deposit = newDeposit;
		}
	}
/**
	Set the duration.
 */
	public void setDuration(java.sql.Timestamp newDuration) {
		duration = newDuration;
	}
/**
	Set the duration days.
 */
	public void setDurationDays(int newDurationDays) {
		durationDays = newDurationDays;
	}
/**
	Set the end time.
 */
	public void setEndTime(java.sql.Timestamp newEndTime) {
		endTime = newEndTime;
	}
/**
	Set the catalog entry ID.
 */
	public void setEntryId(java.lang.Long newEntryId) {
		entryId = newEntryId;
	}
/**
	Set the option field 1.
 */
	public void setField1(java.lang.Long newField1) {
		field1 = newField1;
	}
/**
	Set the option field 2.
 */
	public void setField2(java.lang.Long newField2) {
		field2 = newField2;
	}
/**
	Set the option field 3.
 */
	public void setField3(java.math.BigDecimal newField3) {
		field3 = newField3;
	}
/**
	Set the option field 4.
 */
	public void setField4(java.math.BigDecimal newField4) {
		field4 = newField4;
	}
/**
	Set the option field 5.
 */
	public void setField5(java.lang.String newField5) {
		field5 = newField5;
	}
/**
	Set the option field 6.
 */
	public void setField6(java.lang.String newField6) {
		field6 = newField6;
	}
/**
	Set the fullfillment center ID.
 */
	public void setFullfillmentCenterId(java.lang.Integer newFullfillmentCenterId) {
		fullfillmentCenterId = newFullfillmentCenterId;
	}
/**
	Set the highest bid ID.
 */
	public void setHighestBidId(java.lang.Long newHighestBidId) {
		highestBidId = newHighestBidId;
	}
/**
	Set the ID.
 */
	public void setId(java.lang.Long newId) {
		id = newId;
	}
/**
	Set the inventory reservation ID.
 */
	public void setInventoryReservationId(java.lang.Long newInventoryReservationId) {
		inventoryReservationId = newInventoryReservationId;
	}
/**
	Set the item page.
 */
	public void setItemPage(java.lang.String newItemPage) {
		itemPage = newItemPage;
	}
/**
	Set the lock flag.
 */
	public void setLockFlag(int newLockFlag) {
		lockFlag = newLockFlag;
	}
	public void setMemberGroupId(java.lang.Long newMemberGroupId) {
		memberGroupId = newMemberGroupId;
	}
/**
	Set the opening price.
 */
	public void setOpenPrice(java.math.BigDecimal newOpenPrice) {
		if (newOpenPrice == null) {
			this.openPrice = null;
		} else {
			this.openPrice = newOpenPrice.setScale(5, BigDecimal.ROUND_HALF_UP);
		}
	}
/**
	Set the owner ID.
 */
	public void setOwnerId(java.lang.Long newOwnerId) {
		ownerId = newOwnerId;
	}
/**
	Set the payment methods.
 */
	public void setPaymentMethods(java.lang.String newPaymentMethods) {
		paymentMethods = newPaymentMethods;
	}
/**
	Set the precedence.
 */
	public void setPrecedence(int newPrecedence) {
		precedence = newPrecedence;
	}
/**
	Set the quantity.
 */
	public void setQuantity(java.lang.Double newQuantity) {
		quantity = newQuantity;
	}
/**
	Set the real ending time.
 */
	public void setRealEndTime(java.sql.Timestamp newRealEndTime) {
		realEndTime = newRealEndTime;
	}
/**
	Set the reference code.
 */
	public void setReferenceCode(java.lang.String newReferenceCode) {
		referenceCode = newReferenceCode;
	}
/**
	Set the reference price.
 */
	public void setRefPrice(java.math.BigDecimal newRefPrice) {
		// The reference price is stored unscaled.
		refPrice = newRefPrice;
	}
/**
	Set the reserve price.
 */
	public void setReservePrice(java.math.BigDecimal newReservePrice) {
		if (newReservePrice == null) {
			this.reservePrice = null;
		} else {
			this.reservePrice = newReservePrice.setScale(5, BigDecimal.ROUND_HALF_UP);
		}
	}
/**
	Set the retract bid allowed flag.
 */
	public void setRetractBid(int newRetractBid) {
		retractBid = newRetractBid;
	}
/**
	Set the rule page.
 */
	public void setRulePage(java.lang.String newRulePage) {
		rulePage = newRulePage;
	}
/**
	Set the scale.
 */
	public void setScale(int newGetScale) {
		scale = newGetScale;
	}
/**
	Set the start time.
 */
	public void setStartTime(java.sql.Timestamp newStartTime) {
		startTime = newStartTime;
	}
/**
	Set the state.
 */
	public void setState(int newState) {
		state = newState;
	}
/**
	Set an auction status.
 */
	public void setStatus(java.lang.String newStatus) {
		status = newStatus;
	}
/**
	Set the store ID.
 */
	public void setStoreId(java.lang.Integer newStoreId) {
		storeId = newStoreId;
	}
/**
	Set the supplier ID.
 */
	public void setSupplierId(java.lang.Long newSupplyerId) {
		supplierId = newSupplyerId;
	}
/**
	Set the update time.
 */
	public void setUpdateTime(java.sql.Timestamp newUpdateTime) {
		updateTime = newUpdateTime;
	}
}
