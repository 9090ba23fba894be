/*
 * Holds one comment attached to a sales container, with the container id, a notify-shoppers flag
 * kept as text, a description, a receivers' email address and a creation date. The constructor
 * registers the comment id through addSignificantProperty. Every getter except getDateCreated
 * passes an empty-string default to getData.
 */
package com.ibm.commerce.telesales.model;

/** 
 * SalesContainerComment is a model object that defines the sale container comment for an order
 */
public class SalesContainerComment extends Session
{
 	public static final String PROP_SALES_CONTAINER_ID = "SalesContainerId";
 	public static final String PROP_IS_NOTIFY_SHOPPERS_CREATED = "isNotifyShopers";
 	public static final String PROP_DESCRIPTION = "description";
 	public static final String PROP_SALES_CONTAINER_COMMENT_ID = "salesContainerCommentid";
 	public static final String PROP_RECEIVERS_EMAIL_ADDRESS = "receiversEmailAddress";
 	public static final String PROP_DATE_CREATED = "dateCreated";
 	
 	public SalesContainerComment()
 	{
 		super();
 		addSignificantProperty(PROP_SALES_CONTAINER_COMMENT_ID);
 	}
 	
	public String getSalesContainerId()
	{
		return (String)getData(PROP_SALES_CONTAINER_ID, "");
	}
	public String getIsNotifyShopers()
	{
		return (String)getData(PROP_IS_NOTIFY_SHOPPERS_CREATED, "");
	}
	/**
	 * Unlike the other getters, this one passes no default, so the date is read without the
	 * empty-string fallback.
	 */
	public String getDateCreated()
	{
		return (String)getData(PROP_DATE_CREATED);
	}
	public String getDescription()
	{
		return (String)getData(PROP_DESCRIPTION, "");
	}
	public String getSalesContainerCommentId()
	{
		return (String)getData(PROP_SALES_CONTAINER_COMMENT_ID, "");
	}
	public String getReceiversEmailAddress()
	{
		return (String)getData(PROP_RECEIVERS_EMAIL_ADDRESS, "");
	}
	public void setSalesContainerId(String id)
	{
		setData(PROP_SALES_CONTAINER_ID, id);
	}
	/**
	 * The flag is kept as a String, so callers compare text values rather than testing a boolean.
	 */
	public void setIsNotifyShopers(String notifyShopers)
	{
		setData(PROP_IS_NOTIFY_SHOPPERS_CREATED, notifyShopers);
	}
	public void setDateCreated(String date)
	{
		setData(PROP_DATE_CREATED, date);
	}
	public void setDescription(String description)
	{
		setData(PROP_DESCRIPTION, description);
	}
	public void setSalesContainerCommentId(String id)
	{
		setData(PROP_SALES_CONTAINER_COMMENT_ID, id);
	}
	public void setReceiversEmailAddress(String emailAddress)
	{
		setData(PROP_RECEIVERS_EMAIL_ADDRESS, emailAddress);
	}
}
