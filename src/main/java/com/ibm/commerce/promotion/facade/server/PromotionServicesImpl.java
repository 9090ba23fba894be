/*
 * Exposes promotion retrieval in two forms. The typed call hands a GetPromotion document to the
 * shared business object document processor under the promotion component's name. The SOAP call
 * converts the SOAP element to a data object, runs the typed call, and converts the ShowPromotion
 * result back to a SOAP element.
 */
package com.ibm.commerce.promotion.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The promotion services (.../services/PromotionServices): a GetPromotion document goes to the promotion component's
 * business object document processor, which answers a ShowPromotion.
 */
public class PromotionServicesImpl {

	public ShowPromotionType getPromotion(GetPromotionType aGetPromotion) {
		// The cast relies on the processor answering a GetPromotion with a ShowPromotion; any
		// other result type throws ClassCastException.
		return (ShowPromotionType) BusinessObjectDocumentProcessor.getInstance()
				.processBusinessObjectDocument(aGetPromotion, "com.ibm.commerce.promotion");
	}

	/**
	 * Converts the SOAP request to a data object, runs the Get, and converts the result back to SOAP.
	 */
	public SOAPElement getPromotion(SOAPElement getPromotion) {
		// IO and SOAP failures of either conversion are rethrown unchecked, with the original
		// exception as the cause.
		try {
			DataObject incomingDataObject = SDOHelper.convertSOAPElementToDataObject(getPromotion);
			// The cast assumes the converted data object is a GetPromotionType; another document
			// type throws ClassCastException.
			ShowPromotionType result = getPromotion((GetPromotionType) incomingDataObject);
			DocumentRoot dr = PromotionFactory.eINSTANCE.createDocumentRoot();
			dr.setShowPromotion(result);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) result);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
}
