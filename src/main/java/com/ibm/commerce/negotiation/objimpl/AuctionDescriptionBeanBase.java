package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.negotiation.objects.AuctionDescriptionKey;

import javax.ejb.CreateException;

/**
 * This is the base class for the Auction Description Entity Bean.
 * 
 */
public class AuctionDescriptionBeanBase extends ECEntityBean 
{
	public Long auctionId;
	public String description;
	public String longDescription;
	public Integer languageId;
	
	/**
	 * Constructor.
	 * 
	 */
	public AuctionDescriptionBeanBase() {
		super();
	}
	/**
	 * create method.
	 * 
	 * @param auctid
	 * @param lang
	 * @return null
	 * @throws CreateException
	 */
	public AuctionDescriptionKey ejbCreate(Long auctid, Integer lang) throws CreateException 
	{
		// Clears every field first, so no value from an earlier use of this instance survives; the
		// key fields are then set again.
		reset();
		setAuctionId(auctid);
		setLanguageId(lang);
		
		// Under container-managed persistence, ejbCreate returns null and the container builds the
		// key from the fields.
		return null;
	}
	
	/**
	 * 
	 * @param auctid
	 * @param lang
	 */
	public void ejbPostCreate(Long auctid, Integer lang) 
	{
	}
	/**
	 * @return the auction ID
	 */
	public Long getAuctionId() {
		return auctionId;
	}
	/**
	 * @return the short description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @return the language ID
	 */
	public Integer getLanguageId() {
		return languageId;
	}
	/**
	 * @return the long description
	 */
	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * Leaves all four fields null, the key fields included.
	 */
	public void reset()
	{
		setDescription(null);
		setAuctionId(null);	 
		setLanguageId(null);
	 	setLongDescription(null);		
	}
	/**
	 * @param newId
	 */
	public void setAuctionId(Long newId) {
		auctionId = newId;
	}
	/**
	 * @param newDescription
	 */
	public void setDescription(String newDescription) {

		description = newDescription;
		
	}
	/**
	 * @param newLanguageId
	 */
	public void setLanguageId(Integer newLanguageId) {
		languageId = newLanguageId;
	}
	/**
	 * @param newLongDescription
	 */
	public void setLongDescription(String newLongDescription) {

		longDescription = newLongDescription;
			
	}

}
