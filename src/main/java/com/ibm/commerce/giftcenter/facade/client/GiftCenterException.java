package com.ibm.commerce.giftcenter.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;
import java.util.logging.Logger;

/**
 * <p>Client side exception for gift center responses in error, and for errors detected on the client side.</p>
 * 
 * @component Gift Center Facade Client
 */
public class GiftCenterException extends AbstractBusinessObjectDocumentException
{
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(GiftCenterException.class);
	
	/**
	 * Constructor for a client side gift center exception
	 * 
	 * @param changeStatus the status of changes from the response
	 * @param verb the verb from the response
	 * @param rfqs the gift lists from the response
	 */
	public GiftCenterException (
		ChangeStatusType changeStatus, 
		VerbType verb, 
		List rfqs)
	{
		super(changeStatus, verb, rfqs);
	}
	
	/**
	 * Constructor for a client side gift center exception
	 * 
	 * @param clientErrors the errors detected on the client side
	 */
	public GiftCenterException (List clientErrors)
	{
		super(clientErrors);
	}
	
	/**
	 * A convenient constructor for situations in which a client failure reflects the value of
	 * a client side property.
	 * 
	 * @param propertyName property name
	 * @param propertyValue property value
	 */
	public GiftCenterException(String propertyName, String propertyValue)
	{
		// The client error list starts as null and this constructor's single error is added just
		// after, so the exception always holds exactly one client error.
		super(null);
		// The message key and its two arguments, property name then value, are resolved against
		// the logger's resource bundle, so that bundle must define this key.
		ClientError clientError = new ClientError(
			(short) 2, 
			"_ERR_INVALID_PARAMETER_VALUE", 
			new Object[] {propertyName, propertyValue}, 
			LOGGER.getResourceBundleName());
		addClientError(clientError);
	}
	
	/**
	 * <p>Retrieves the list of gift lists in error.</p>
	 * 
	 * @return List the nouns carried by this exception
	 * 
	 * @see AbstractBusinessObjectDocumentException
	 */
	public List getGiftList()
	{
		// The nouns here are the gift lists passed to the response constructor; an exception built
		// from client errors only may carry none.
		return getNouns();
	}
}
