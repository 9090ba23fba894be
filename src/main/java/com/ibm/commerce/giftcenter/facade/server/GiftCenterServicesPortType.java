/*
 * SOAP-level contract for the three gift list operations, each taking and returning a raw
 * SOAPElement; GiftCenterServicesImpl implements it.
 */
package com.ibm.commerce.giftcenter.facade.server;

import javax.xml.soap.SOAPElement;

public interface GiftCenterServicesPortType {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public SOAPElement getGiftList(SOAPElement aGetGiftList);
	
	public SOAPElement processGiftList(SOAPElement aProcessGiftList);
	
	public SOAPElement changeGiftList(SOAPElement aChangeGiftList);
}
