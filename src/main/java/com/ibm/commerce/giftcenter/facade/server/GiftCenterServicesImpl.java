/*
 * Web-service layer over the gift center facade. Each SOAP operation converts the incoming
 * SOAPElement into an SDO DataObject and casts it to the request type. It then calls the inherited
 * facade method of the same name and converts the response DataObject back into a SOAPElement. The
 * bean manages its own transactions, so the container does not start one around these calls.
 */
package com.ibm.commerce.giftcenter.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.sql.DataSource;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

@Stateless(name = "GiftCenterServicesImpl")
@TransactionManagement(TransactionManagementType.BEAN)
@Resource(name = "jdbc/WCDataSource",
               type = DataSource.class,
               authenticationType = Resource.AuthenticationType.APPLICATION)
public class GiftCenterServicesImpl extends com.ibm.commerce.giftcenter.facade.server.GiftCenterFacadeBeanImpl
											  implements com.ibm.commerce.giftcenter.facade.server.GiftCenterServicesPortType {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	@Override
	public SOAPElement getGiftList(SOAPElement aGetGiftList) {

		try {
			// The SOAP body becomes a DataObject, which is cast to GetGiftListType; an element of
			// another request kind throws ClassCastException here.
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetGiftList);
			
			// this.getGiftList with a typed argument resolves to the inherited facade overload,
			// not to this SOAPElement method, so there is no recursion.
			ShowGiftListType response = this.getGiftList((GetGiftListType)request);
			
			DocumentRoot docRoot = GiftCenterFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowGiftList(response);
			// The response object itself is what gets converted back to SOAP and returned.
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (IOException ioex) {
			// The port-type methods declare no checked exceptions, so conversion failures are
			// rethrown unchecked with the original as cause.
			throw new RuntimeException(ioex);
		} catch (SOAPException soaex) {
			throw new RuntimeException(soaex);
		}
	}
	
	@Override
	public SOAPElement changeGiftList(SOAPElement aChangeGiftList) {
		// - Convert input to ChangeGiftListType <DataObject> <SOAPElement>
		// - Invoke business object document
		// - Return response type  <DataObject> <SOAPElement> 
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeGiftList);
			// Same pattern as getGiftList: the cast selects the inherited typed changeGiftList
			// overload.
			RespondGiftListType response = this.changeGiftList((ChangeGiftListType)request);
			DocumentRoot docRoot = GiftCenterFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondGiftList(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (IOException ioex) {
			throw new RuntimeException(ioex);
		} catch (SOAPException soaex) {
			throw new RuntimeException(soaex);
		}
	}

	@Override
	public SOAPElement processGiftList(SOAPElement aProcessGiftList) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessGiftList);
			// The typed call goes through the inherited facade, which sends it to the business
			// object document processor.
			AcknowledgeGiftListType response = this.processGiftList((ProcessGiftListType)request);
			DocumentRoot docRoot = GiftCenterFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeGiftList(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (IOException ioex) {
			throw new RuntimeException(ioex);
		} catch (SOAPException soaex) {
			throw new RuntimeException(soaex);
		}
	}
}
