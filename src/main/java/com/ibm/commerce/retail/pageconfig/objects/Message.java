package com.ibm.commerce.retail.pageconfig.objects;

/**
 * <p>This is the data model of a message associated with any type of page. A message
 * is usually part of the group and is fetched using an ID.</p>
  */
public class Message extends Element {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Carries only the ID and label from Element.
	 */
	public Message() {
		super();
	}
	
}
