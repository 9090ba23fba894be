package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.negotiation.objects.AuctionKey;
import com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean;
import com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.ejb.CreateException;

/**
Base Implementation of Auction Bean
 */

public class AuctionBeanBase extends ECEntityBean {
	
	//Entity variables
	public Long id;
	public Long entryId;
	public Long ownerId;
	public Long supplierId;
	public Long memberGroupId;
	public String auctionType;
	public Long bidRuleId;
	public String status;
	public Double quantity;
	public BigDecimal reservePrice;
	public BigDecimal openPrice;
	public String closePriceRule;
	public String currency;
	public String paymentMethods;
	public int closeType;
	public Timestamp startTime;
	public Timestamp endTime;
	public Timestamp duration;
	public int scale;
	public BigDecimal deposit;
	public BigDecimal currentPrice;
	public Double currentQuantity;
	public Timestamp updateTime;
	public Timestamp bookKeepingTime;
	public int lockFlag;
	public Long bestBidId;
	public Long highestBidId;
	public int precedence;
	public String rulePage;	
	public String referenceCode;
	public Long field1;
	public Long field2;
	public BigDecimal field3;
	public BigDecimal field4;
	public String field5;
	public String field6;
	public Timestamp realEndTime;
	public Long adminId;
        public Integer fullfillmentCenterId;
	public int retractBid;
	public BigDecimal refPrice;
	public int durationDays;
	public int state;

	public Long inventoryReservationId;

	/**
	 * ejbCreate method
	 *@param itemId the id of the catalog entry associated with the auction.
	 *@param ownerid owner of the auction.
	 *@param type auction type of the auction.
	 */
	public AuctionKey ejbCreate(Long itemId, Long ownerid, String type) throws CreateException {

		// Clears every persistent field first, so a pooled bean instance carries no values from an
		// earlier entity into the new row.
		reset ();

		// The key comes from the key manager's "auction" counter. Any failure there becomes a
		// CreateException, so no row is created without an id.
		setId(generateAuctionKey() );
		setEntryId(itemId);
		setOwnerId(ownerid);
		setAuctionType(type);		
		// A new auction always starts with status "F" and a quantity of zero. Callers that need
		// other values must set them after creation.
		setStatus("F");
		setQuantity(new Double(0.0));

		// Must run after setEntryId, because the reference code embeds the entry id. Called before
		// it, the code would contain "null".
		setReferenceCode(generateReferenceCode());
		// New auctions allow bid retraction (1) by default. Note that reset() sets this flag to 0,
		// so the order of these calls matters.
		setRetractBid(1);
		setState(0);
        
		// Returns null, as container-managed persistence expects from ejbCreate. The container
		// builds the key from the id field set above.
		return null;
	}

	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(Long itemId, Long ownerid, String type) {
	}
	
	/**
	 * Adds Auction to member's gallery.
	 */
	public void addToGallery(java.lang.Long memberid)
	throws java.lang.Exception
	{
		addToMemberAuction(memberid, "GA");
	}

	/**
	 * Helper method for adding auctions to member's collection
	 */
	protected void addToMemberAuction(java.lang.Long memberid, java.lang.String aType)
		throws java.lang.Exception
	{
		com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean maRab = null;

		java.lang.Long   auctid =  this.getId();

		// With no id yet, nothing is added and no error is raised. Callers cannot tell a skipped
		// add from a successful one.
		if (this.getId() == null){
			return;
		}
		// Constructing the access bean with the full key creates the relation row. The variable
		// itself is never read again.
		maRab = new com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean(auctid, memberid, aType);
	}

	/**
	 * Adds Auction to member's RuleViewed list.
	 */
	public void addToRuleViewedList(java.lang.Long memberid)
	throws java.lang.Exception
	{
		addToMemberAuction(memberid, "VR");
	}

	/**
	 * Adds Auction to specified store.
	 */
	public void addToStore(java.lang.Integer storeid)
	throws java.lang.Exception
	{
		java.lang.Long auid = null;
		com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean asr= null;

		auid = this.getId();

		// Creates the auction-store relation row. Unlike the member helpers, there is no null-id
		// guard here, and an existing row is not checked for first.
		asr = new AuctionStoreRelationAccessBean (auid, storeid);
	}

	/**
	 * Helper method for determining whether an Auction is in a 
	 * given auction relation collection
	 */
	protected boolean checkMemberAuctionStatus(java.lang.Long memberid,  java.lang.String aType)
	throws java.lang.Exception
	{
		java.lang.Long auctid = null;
		boolean ret = false;
		com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean mar = null;
	
		auctid =  this.getId();
	
		if (auctid ==  null){
			return ret;
		}
	
		mar = new com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean();

		mar.setInitKey_auctionId(auctid);
		mar.setInitKey_memberId(memberid);
		mar.setInitKey_relationType(aType);
	
		// The relation exists exactly when refreshing by its full key succeeds. Only
		// ObjectNotFoundException is taken to mean "absent"; other failures propagate.
		try{
			mar.refreshCopyHelper();
			ret = true;
		}catch(javax.ejb.ObjectNotFoundException e) {
			mar = null;
		}       
		return ret;
	}

	/**
	 * Delete descriptions for a specified language.
	 */
	public void deleteAuctionDescription(java.lang.Integer lang)
	throws java.lang.Exception
	{
		com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean audesc = null;
	
		if (this.getId() ==  null) {
			return;
		}
	
		audesc = new com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean();
	
		audesc.setInitKey_auctionId(this.getId());
		audesc.setInitKey_languageId(lang);
	
		// A missing description for this language is treated as already deleted rather than as an
		// error.
		try {
			audesc.refreshCopyHelper();
		}catch (javax.ejb.ObjectNotFoundException e) {
			return;
		}
	
		audesc.getEJBRef().remove();
	}

	/**
	 * Deletes Auction from member's gallery.
	 */
	public void deleteFromGallery(java.lang.Long memberid)
	throws java.lang.Exception
	{
	
		deleteFromMemberAuction(memberid, "GA");
	}

	/**
	 * Helper method for deleting an Auction from a
	 * given auction relation collection.
	 */
	protected void deleteFromMemberAuction(java.lang.Long memberid, java.lang.String aType)
		throws java.lang.Exception
	{
		java.lang.Long auctid = null;
		com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean mar = null;

		auctid =  this.getId();

		if (auctid ==  null) {
			return;
		}

		mar = new com.ibm.commerce.negotiation.objects.MemberAuctionRelationAccessBean();

		mar.setInitKey_auctionId(auctid);
		mar.setInitKey_memberId(memberid);
		mar.setInitKey_relationType(aType);

		// Removing a relation that does not exist is a silent no-op.
		try {
			mar.refreshCopyHelper();
		}catch (javax.ejb.ObjectNotFoundException e) {
			return;
		}

		mar.getEJBRef().remove();
	}

	/**
	 * Deletes Auction from member's RuleViewed list
	 */
	public void deleteFromRuleViewedList(java.lang.Long memberid)
		throws java.lang.Exception
	{
		deleteFromMemberAuction(memberid, "VR");
	}

	/**
	 * Deletes Auction from specified store.
	 */
	public void deleteFromStore(java.lang.Integer storeid)
		throws java.lang.Exception
	{
		java.lang.Long auid = null;
		com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean asr= null;

		auid = this.getId();

		asr = new AuctionStoreRelationAccessBean ();
		asr.setInitKey_auctionId(auid);
		asr.setInitKey_storeId(storeid);
		
		// Catches the broader FinderException, which includes ObjectNotFoundException. Either way
		// a missing store link is a no-op, while remove failures propagate.
		try {
			asr.refreshCopyHelper();
			asr.getEJBRef().remove();
		}catch (javax.ejb.FinderException e) {
			return;
		}
	}

	/**
	 * Deletes all ruleViewed relations that are of type AuctionMemberRelation.
	 */
	public void deleteRuleViewedForAll()
		throws java.lang.Exception
	{
		MemberAuctionRelationAccessBean marab = new MemberAuctionRelationAccessBean();
		// Removes every "VR" relation for this auction, whatever the member. The third finder
		// argument is passed as null.
		java.util.Enumeration enu = marab.findByAuctionIdAndType(this.getId(), "VR", null);
		while (enu.hasMoreElements()) {
			((MemberAuctionRelationAccessBean)enu.nextElement()).getEJBRef().remove();
		}
	}
	/**
	 * Generate a key for this auction.
	 */
	protected java.lang.Long generateAuctionKey()
		throws javax.ejb.CreateException
	{
		try {
			return ECKeyManager.singleton().getNextKey("auction");
		}catch (Exception e) {
			throw new javax.ejb.CreateException("generateAuctionKey Failed");
		}
		}
	/**
	 * Generate the code that client can use
	 */
	protected java.lang.String generateReferenceCode ()
	{
		// Format is "AU-<entryId>-<millis>", e.g. entry 1234 created at 1700000000000 ms gives
		// "AU-1234-1700000000000". Two auctions for the same entry created in the same millisecond
		// get the same code.
		java.lang.StringBuffer str = new java.lang.StringBuffer ("AU-");
		str.append (getEntryId());
		str.append("-");
	
		long curr = System.currentTimeMillis();
		str.append (java.lang.Long.toString (curr));
		// Also assigns the field directly, so the code is stored even if the caller ignores the
		// return value.
		referenceCode = str.toString();
		return referenceCode;
	}
	
	/**
	 * get the manager id who can close the auction
	 */
	public java.lang.Long getAdminId()
	{
        	return adminId;
	}
	/**
	 * Get the type of Auction
	 */
	public java.lang.String getAuctionType(){
		// Stored text may carry padding, so the type is trimmed on read. A null value is kept as
		// null rather than becoming an empty string.
		if (auctionType == null) {
			return null;
		}
		return auctionType.trim();
	}
	/**
	 * get best bid identifier
	 */
	public java.lang.Long getBestBidId() 
	{
		return bestBidId;
	}
	/**
	 * Get Bid Rule identifier for the auction
	 */
	public java.lang.Long getBidRuleId() 
	{
		return bidRuleId;
	}
	/**
	 * get bookkepping time
	 */
	public java.sql.Timestamp getBookKeepingTime() 
	{
		return bookKeepingTime;
	}
	
	/**
	 * Get close price rule of the auciton
	 */
	public java.lang.String getClosePriceRule() 
	{
		// Trimmed on read, like the other padded text columns. Null stays null.
		if (closePriceRule == null) {
			return null;
		}    
		return closePriceRule.trim();
	}
	
	/**
	 * Get close type
	 */
	public int getCloseType() 
	{
		return closeType;
	}
	/**
	 * Get currenncy type of the auction
	 */
	public java.lang.String getCurrency() 
	{
		// Trimmed on read. Null stays null.
		if (currency == null) {
			return null;
		}
		return currency.trim();
	}
	/**
	 * Get Current price of the auction
	 */
	public java.math.BigDecimal getCurrentPrice() 
	{
		return currentPrice;
	}
	/**
	 * Get Current quantity of the auction
	 */
	public java.lang.Double getCurrentQuantity() 
	{
		return currentQuantity;
	}
	/**
	 * Get deposit of the auction
	 */
	public java.math.BigDecimal getDeposit() 
	{
		return deposit;
	}
	/**
	 * Get duration of the auction
	 */
	public java.sql.Timestamp getDuration() 
	{
		return duration;
	}
	/**
	 * Get number of days the auction going to last
	 */
	public int getDurationDays() {
    	return durationDays;
    }
	/**
	 * Get endtime of the auction
	 */
	public java.sql.Timestamp getEndTime() 
	{
		return endTime;
	}
	/**
	 * get catalog entry identifier associated with the auction
	 */
	public java.lang.Long getEntryId() 
	{
		return entryId;
	}
	/**
	 * Get Field1 of the auction
	 */
	public java.lang.Long getField1() 
	{
		return field1;
	}
	/**
	 * Get Field2 of the auction
	 */
	public java.lang.Long getField2() 
	{
		return field2;
	}
	/**
	 * Get field3 of the auction
	 */
	public java.math.BigDecimal getField3()
	{
		return field3;
	}
	/**
	 * Get field4 of the action
	 */
	public java.math.BigDecimal getField4()
	{
		return field4;
	}
	/**
	 * Get the field5 of the auction
	 */
	public java.lang.String getField5()
	{
		return field5;
	}
	/**
	 * Get the field6 of the auction
	 */
	public java.lang.String getField6()
	{
		return field6;
	}
	/**
	 * Get the fullfillmentCenterId of the auction
	 */
	public Integer getFullfillmentCenterId() {
        return this.fullfillmentCenterId;
    }
	/**
	 * get highest bid identifier
	 */
	public java.lang.Long getHighestBidId() 
	{
		return highestBidId;
	}
	
	/**
	 * Get Id of the auction
	 */
	public java.lang.Long getId() 
	{
		return id;
	}

	/**
	 * Access method for the InventoryReservationId property.
	 */
	public Long getInventoryReservationId() {
		return inventoryReservationId;
	}

	/**
	 * Get Item detail page
	 */
	public java.lang.String getItemPage(java.lang.Integer storeid) 
		throws java.lang.Exception
	{
		java.lang.String itemPage= null;
		com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean asr = null;


		// A missing auction-store link yields null instead of an exception, so a null result can
		// mean either "no link" or "no page set".
		try {
			asr = new com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean();

			asr.setInitKey_auctionId(this.getId());
			asr.setInitKey_storeId(storeid);

			asr.refreshCopyHelper();

			itemPage = asr.getItemPage();

		}catch( javax.ejb.FinderException e) {
	             	itemPage = null;
		}

		return itemPage;
	}
	
	
	/**
	 * get the lock flag of the auction
	 */
	public int getLockFlag() 
	{
		return lockFlag;
	}
	/**
	 * Get long descriptions for a specified language.
	 * The descriptions are read from AuctionDescriptoinTable
	 */
	public java.lang.String getLongDescription(java.lang.Integer lang)
		throws java.lang.Exception
	{
		java.lang.String sdesc = null;
		com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean audesc = null;
	
		audesc = new com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean();
	
	
		audesc.setInitKey_auctionId(this.getId());
		audesc.setInitKey_languageId(lang);
	
		// Unlike the delete and set paths, a missing description is not caught here, and the
		// finder exception reaches the caller.
		audesc.refreshCopyHelper();
	
		sdesc = audesc.getLongDescription();
	
		return sdesc;
	}
	/**
	 * Get memberGroupId of the auction
	 */
	public java.lang.Long getMemberGroupId() 
	{
		return memberGroupId;
	}
	/**
	 * Get open price of the auction
	 */
	public java.math.BigDecimal getOpenPrice() 
	{
		return openPrice;
	}
	/**
	 * Get ownerId of the auction
	 */
	public java.lang.Long getOwnerId() 
	{
		return ownerId;
	}
	/**
	 * get supported payment methods
	 */
	public java.lang.String getPaymentMethods() 
	{
		return paymentMethods;
	}
	/**
	 * Get precedence of the auciton
	 */
	public int getPrecedence() 
	{
		return precedence;
	}
	/**
	 * Get supplier's sell quantity
	 */
	public java.lang.Double getQuantity() 
	{
		return quantity;
	}
	/**
	 * get the real end time of the auction
	 */
	public java.sql.Timestamp getRealEndTime()
	{
		return realEndTime;
	}
	/**
	 * Get the reference code that client can use to reference the auction
	 */
	public java.lang.String getReferenceCode()
	{
		// Trimmed on read. Null stays null.
		if (referenceCode == null) {
			return null;
		}    
		return referenceCode.trim();
	}
	/*
	 * get the reference price of the auction
	 */
	public java.math.BigDecimal getRefPrice()
	{
		return refPrice;
	}
	/**
	 * get reserve price of the auction
	 */
	public java.math.BigDecimal getReservePrice() 
	{
		return reservePrice;
	}
	/**
	 * Get retract bid flag.
	 * 1 = allow buyer to retract their bid
	 */
	public int getRetractBid()
	{
		return retractBid;
	}
	/**
	 * Get rule page of the auction
	 */
	public java.lang.String getRulePage() 
	{
		return rulePage;
	}
	/**
	 * get price display scale of the auction
	 */
	public int getScale() 
	{
        	return scale;
	}
	/**
	 * Get short descriptions for a specified language.
	 * The descriptions are read from AuctionDescriptionTable
	 */
	public java.lang.String getShortDescription(java.lang.Integer lang)
		throws java.lang.Exception
	{
		java.lang.String sdesc = null;
		com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean audesc = null;
	
		audesc = new com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean();


		audesc.setInitKey_auctionId(this.getId());
		audesc.setInitKey_languageId(lang);

		// A missing row for this language propagates as an exception rather than returning null.
		audesc.refreshCopyHelper();

		sdesc = audesc.getDescription();

		return sdesc;
	}
	/**
	 * get start time of the auction
	 */
	public java.sql.Timestamp getStartTime() 
	{
		return startTime;
	}
	/**
	 * get state of the auction
	 */
	public int getState() 
	{
        	return state;
	}
	/**
	 * get status of the auction
	 */
	public java.lang.String getStatus() 
	{
		return status;
	}
	/**
	 * Get supplierId of the auction
	 */
	public java.lang.Long getSupplierId() 
	{
		return supplierId;
	}
	/**
	 * get update time of the auction
	 */
	public java.sql.Timestamp getUpdateTime() 
	{
		return updateTime;
	}
	/**
	 * Auction is in member's RuleViewed list.
	 */
	public boolean isAuctionRuleViewed(java.lang.Long memberid)
	throws java.lang.Exception
	{
		return checkMemberAuctionStatus(memberid, "VR");
	}
	/**
	 * Auction is in member's auction gallery.
	 */
	public boolean isInGallery(java.lang.Long memberid)
	throws java.lang.Exception
	{
		return checkMemberAuctionStatus(memberid, "GA");
	}
	/**
	 * Auction is in Specified store.
	 */
	public boolean isInStore(java.lang.Integer storeid)
	throws java.lang.Exception
	{
		boolean ret = false;
		java.lang.Long auid = null;
		com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean asr = null;

		auid = this.getId();
		  
		asr = new com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean ();
		asr.setInitKey_auctionId(auid);
		asr.setInitKey_storeId(storeid);
		  
		// Any FinderException, not only ObjectNotFoundException, is reported as "not in store".
		try {
			asr.refreshCopyHelper();
			ret = true;
		}catch (javax.ejb.FinderException e) {
			asr = null;
		}
		  
		return ret;
	}
	/**
	 * reset all the variable
	 */
	public void reset() {
        // Resets every entity field to null or 0. A new field must be added here too, or it will
        // keep its value across bean reuse.
        setUpdateTime(null);
        setField2(null);
        setField6(null);
        setBestBidId(null);
        setQuantity(null);
        setBidRuleId(null);
        setOwnerId (null);
        setSupplierId(null);
        setRealEndTime (null);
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
        setId(null);
        setField5(null);
        setEntryId(null);
        setAuctionType (null);
        setStatus(null);
        setMemberGroupId(null);
		setAdminId(null);
        setFullfillmentCenterId(null);
        // Leaves the retract flag at 0 (not allowed). ejbCreate overrides this with 1.
        setRetractBid(0);
		setRefPrice(null);
		setDurationDays(0);
		setState(0);
		setInventoryReservationId(null);
}
	
	/**
	 * Check to see if Bid could be retracted
	 */
	public boolean retractBidAllowed ()
	{
		// Any non-zero value counts as allowed, not only 1.
		if (0 == this.getRetractBid())
			return false;
		else
			return true;
	}

	/**
	 * Set the user who can close the auction
	 */
	public void setAdminId(java.lang.Long newAdminId)
	{
        	adminId = newAdminId;
	}	
	/**
	 * Add/update Descriptions for a specified language.
	 * The descriptons are added to AuctionDescriptionTable
	 */
	public void setAuctionDescriptions(java.lang.Integer lang, java.lang.String longDesc, java.lang.String shortDesc)
	throws java.lang.Exception
	{
		com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean ada = null;
	
		java.lang.Long auctid = null;
	
		auctid = this.getId();
	
		if (auctid == null) {
			return;
		}
	
		ada = new com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean();
	
		ada.setInitKey_auctionId(auctid);
		ada.setInitKey_languageId(lang);
	
		// This is an upsert: an existing row is updated, and only a missing row falls through to
		// creating a new one keyed by auction and language. Both branches write both descriptions,
		// so a null argument overwrites the stored value.
		try {
			ada.refreshCopyHelper();
			ada.setLongDescription(longDesc);
			ada.setDescription(shortDesc);
			ada.commitCopyHelper();
		}catch (javax.ejb.ObjectNotFoundException e) {
			ada = null;
			ada = new com.ibm.commerce.negotiation.objects.AuctionDescriptionAccessBean(auctid, lang);
		   
			ada.setLongDescription(longDesc);
			ada.setDescription(shortDesc);
			ada.commitCopyHelper();
		}
	}
	/**
	 * Set the type of the auction
	 */
	public void setAuctionType (java.lang.String newAuctionType){
		auctionType = newAuctionType;
	}
	/**
	 * Set best bid identifier
	 */
	public void setBestBidId(java.lang.Long newBestBidId)  
	{
		bestBidId = newBestBidId;
	}
	/**
	 * Set BidRuleId of the auction
	 */
	public void setBidRuleId(java.lang.Long newBidRuleId) 
	{
		bidRuleId = newBidRuleId;
	}
	/**
	 * Set bookkepingTime of the auction
	 */
	public void setBookKeepingTime(java.sql.Timestamp newBookKeepingTime)
	{
		bookKeepingTime = newBookKeepingTime;
	}
	/**
	 * Set close price rule of the auction
	 */
	public void setClosePriceRule(java.lang.String newClosePriceRule)
	{
		closePriceRule = newClosePriceRule;
	}
	/**
	 * Set close type of the auction
	 */
	public void setCloseType(int newCloseType) 
	{
		closeType = newCloseType;
	}
	/**
	 * Set currency code of the auction
	 */
	public void setCurrency(java.lang.String newCurrency) 
	{
		currency = newCurrency;
	}
	/**
	 * Set current price of the auction
	 */
	public void setCurrentPrice(java.math.BigDecimal newCurrentPrice) 
	{
		if (newCurrentPrice == null){
			currentPrice = null;
		} else{
			// All monetary setters store 5 decimal places with half-up rounding, e.g. 1.234565
			// becomes 1.23457. A null value is stored as-is.
			currentPrice = newCurrentPrice.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
		}
	}
	/**
	 * Set current quantity of the auction
	 */
	public void setCurrentQuantity(java.lang.Double newCurrentQuantity) 
	{
		currentQuantity = newCurrentQuantity;
	}
	/**
	 * Set deposit of the auction
	 */
	public void setDeposit(java.math.BigDecimal newDeposit) 
	{
		if (newDeposit == null) {
			deposit = null;
		}else {
			// Same 5-place half-up rounding as the other prices.
			deposit = newDeposit.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
		}
	}
	/**
	 * Set duration of the auction
	 */
	public void setDuration(java.sql.Timestamp newDuration) 
	{
		duration = newDuration;
	}
	/**
	 * Set number of days the auction going to last
	 */
	public void setDurationDays(int newDurationDays) {
    	durationDays = newDurationDays;
    }
	/**
	 * Set the end time of the auction
	 */
	public void setEndTime(java.sql.Timestamp newEndTime) 
	{
		endTime = newEndTime;
	}
	/**
	 * Set catalog entryId of the auction
	 */
	public void setEntryId(java.lang.Long newEntryId) 
	{
		entryId = newEntryId;
	}
	/**
	 * Set extended variable of field1
	 */
	public void setField1(java.lang.Long newField1)
	{
       	field1 = newField1;
	}
	/**
	 * Set extended variable of field2
	 */
	public void setField2(java.lang.Long newField2)
	{
		field2 = newField2;
	}
	/**
	 * Set extended variable of field3
	 */
	public void setField3(java.math.BigDecimal newField3)
	{
		field3 = newField3;
	}
	/**
	 * Set extended variable of field4
	 */
	public void setField4(java.math.BigDecimal newField4)
	{
		field4 = newField4;
	}
	/**
	 * Set extended variable of field5
	 */
	public void setField5(java.lang.String newField5)
	{
		field5 = newField5;
	}
	/**
	 * Set extended variable of field6
	 */
	public void setField6(java.lang.String newField6)
	{
		field6 = newField6;
	}
	/**
	 * Set the fullfillmentCenterId of the auction
	 */
	public void setFullfillmentCenterId(Integer newFullfillmentCenterId) {
        this.fullfillmentCenterId = newFullfillmentCenterId;
    }

	/**
	 * Set highest bid identifier
	 */
	public void setHighestBidId(java.lang.Long newHighestBidId)  
	{
		highestBidId = newHighestBidId;
	}
	/**
	 * Set Id of the auction
	 */
	public void setId(java.lang.Long newId) 
	{
		id = newId;
	}

	/**
         * Access method for the InventoryReservationId property.
         */
        public void setInventoryReservationId(Long newInventoryReservationId) {
                inventoryReservationId = newInventoryReservationId;
        }
	

	/**
	 * Set Item detail page
	 */
	public void setItemPage(java.lang.String newItemPage, java.lang.Integer storeid) 
		throws java.lang.Exception
	{
		com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean asr = null;

		// This check and the create below are separate steps. The relation is looked up again
		// after the check, and a link created in between would make the constructor path fail.
		if (this.isInStore(storeid)){
			asr = new com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean();

			asr.setInitKey_auctionId(this.getId());
			asr.setInitKey_storeId(storeid);

			asr.refreshCopyHelper();
		}else{
			// Creates the store link as a side effect, so setting a page also adds the auction to
			// that store.
			asr = new com.ibm.commerce.negotiation.objects.AuctionStoreRelationAccessBean(this.getId(), storeid);
		}

		// Nothing is persisted until commitCopyHelper runs. The page is written on both paths.
		asr.setItemPage(newItemPage);
		asr.commitCopyHelper();

	}

    
	/**
	 * Set lock flag of the auction
	 */
	public void setLockFlag(int newLockFlag) 
	{
		lockFlag = newLockFlag;
	}
	/**
	 * Set MemberGroupId of the auction
	 */
	public void setMemberGroupId(java.lang.Long newMemberGroupId) 
	{
		memberGroupId = newMemberGroupId;
	}
	/**
	 * Set open price of the auction
	 */
	public void setOpenPrice(java.math.BigDecimal newOpenPrice) 
	{
		if (newOpenPrice == null) {
			openPrice = null;
		}else {
			// Same 5-place half-up rounding as the other prices.
			openPrice = newOpenPrice.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
		}
	}
	/**
	 * Set ownerId of the auction
	 */
	public void setOwnerId(java.lang.Long newOwnerId) 
	{
		ownerId = newOwnerId;
	}
	/**
	 * Set Payment methods of the auction
	 */
	public void setPaymentMethods(java.lang.String newPaymentMethods) 
	{
		paymentMethods = newPaymentMethods;
	}
	/**
	 * Set Precedence level of the auction
	 */
	public void setPrecedence(int newPrecedence) 
	{
		precedence = newPrecedence;
	}
	/**
	 * Set quantity of the auction
	 */
	public void setQuantity(java.lang.Double newQuantity) 
	{
		quantity = newQuantity;
	}
	/**
	 * Set real end time of the auction
	 */
	public void setRealEndTime(java.sql.Timestamp newRealEndTime)
	{
		realEndTime = newRealEndTime;
	} 
	/**
	 * Set refereence code of the auction
	 */
	public void setReferenceCode(java.lang.String newReferenceCode){
		referenceCode = newReferenceCode;
	}
	/**
	 * Set reference price of the auction
	 */
	public void setRefPrice(java.math.BigDecimal newRefPrice)
	{
		if (newRefPrice != null){
			// Same 5-place half-up rounding as the other prices.
			refPrice = newRefPrice.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
		}else{
			refPrice = null;
		}
	} 
	/**
	 * Set reserve price of the auction
	 */
	public void setReservePrice(java.math.BigDecimal newReservePrice) 
	{
		if (newReservePrice == null) {
			reservePrice = null;
		}else {
			// Same 5-place half-up rounding as the other prices.
			reservePrice = newReservePrice.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
		}
	}
	   
	/**
	 * Set retract bid flag.
	 */
	public void setRetractBid(int newRetractBid)
	{
		retractBid = newRetractBid;
	}  
	 
	/**
	 * Set rule page of the auction
	 */
	public void setRulePage(java.lang.String newRulePage) 
	{
		rulePage = newRulePage;
	}
	/**
	 * Set price precision
	 */
	public void setScale(int newGetScale) 
	{ 
        scale = newGetScale;
	}
	/**
	 * Set start time of the auction
	 */
	public void setStartTime(java.sql.Timestamp newStartTime) 
	{
		startTime = newStartTime;
	}
	/**
	 * Set state
	 */
	public void setState(int newState) 
	{ 
        state = newState;
	}   
	/**
	 * Set status of the auction
	 */
	public void setStatus(java.lang.String newStatus) 
	{
		status = newStatus;
	}
	/**
	 * Set supplierId of the auction
	 */
	public void setSupplierId(java.lang.Long newSupplyerId) 
	{
		supplierId = newSupplyerId;
	}
	/**
	 * Set update time of the auction
	 */
	public void setUpdateTime(java.sql.Timestamp newUpdateTime) 
	{
		updateTime = newUpdateTime;
	}
}
