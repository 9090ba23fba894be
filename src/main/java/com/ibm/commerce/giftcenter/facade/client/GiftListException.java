package com.ibm.commerce.giftcenter.facade.client;

import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * The GiftListException contains the representation of errors reported in a gift list response.
 * 
 * <p>The Gift List Exception carries references to the abnormal respond, abnormal acknowledge or abnormal
 * show objects, as well as any GiftList nouns in error.</p>
 * 
 * <p>A Gift List Exception can also contain a List of ClientError objects, which represent errors detected
 * on the client side.</p>
 * 
 */
public class GiftListException extends GiftCenterException
{
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Constructor for a client side gift list exception
	 * 
	 * @param changeStatus the status of changes from the response
	 * @param verb an instance of ShowGiftListType or RespondGiftListType...
	 * @param giftLists the uninterpreted nouns from the verb (via ShowGiftListDataArea or RespondGiftListDataArea).
	 */
	public GiftListException (ChangeStatusType changeStatus, VerbType verb, List giftLists)
	{
		// Raised by the check methods in AbstractGiftCenterFacadeClient whenever the first
		// response criteria entry holds a change status.
		super(changeStatus, verb, giftLists);
	}
	
	/**
	 * Constructor for a client side exception containing one or more client side parameter
	 * errors (ClientError objects).
	 * <p>
	 * It should be noted that the client side errors represented by this exception are not the same as the
	 * GiftList representation of errors.
	 * 
	 * @param clientErrors the list of client side errors.
	 */
	public GiftListException (List clientErrors)
	{
		// These errors are detected on the client before or without a response, unlike the change
		// status carried by the other constructor.
		super(clientErrors);
	}
	
	/**
	 * Constructor for an invalid value of a client side property.
	 * 
	 * @param propertyName property name
	 * @param propertyValue property value
	 */
	public GiftListException(String propertyName, String propertyValue)
	{
		// The error is recorded under the invalid parameter value message key, with the property
		// name and value as its arguments.
		super(propertyName, propertyValue);
	}
}
