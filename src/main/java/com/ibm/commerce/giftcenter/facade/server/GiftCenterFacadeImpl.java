/*
 * Entry points for the three gift list requests. Each one hands its request document to the shared
 * BusinessObjectDocumentProcessor under the "com.ibm.commerce.giftcenter" component name and casts
 * the result to the matching response type.
 */
package com.ibm.commerce.giftcenter.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;

public class GiftCenterFacadeImpl {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public ShowGiftListType getGiftList(GetGiftListType aGetGiftList) {
		// The processor returns a general type. The cast assumes a Get request produces a Show
		// response, and any other result type throws ClassCastException to the caller.
		return (ShowGiftListType) BusinessObjectDocumentProcessor
		 			.getInstance().processBusinessObjectDocument(aGetGiftList, "com.ibm.commerce.giftcenter");
		
	}
	
	public RespondGiftListType changeGiftList(
			ChangeGiftListType aChangeGiftList) {
		// A Change request is expected to yield a Respond document.
		return (RespondGiftListType) BusinessObjectDocumentProcessor.getInstance()
		   .processBusinessObjectDocument(aChangeGiftList, "com.ibm.commerce.giftcenter");	
	}
	
	public AcknowledgeGiftListType processGiftList(
										 ProcessGiftListType aProcessGiftList) {

		// A Process request is expected to yield an Acknowledge document.
		return (AcknowledgeGiftListType) BusinessObjectDocumentProcessor.getInstance()
		    .processBusinessObjectDocument(aProcessGiftList, "com.ibm.commerce.giftcenter");	   		
	}
}
