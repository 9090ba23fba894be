/*
 * Adapts the installment facade to SOAP. Each public method converts the incoming SOAPElement to
 * an SDO DataObject and casts it to the operation's typed request. It then calls the typed
 * overload of the same name inherited from InstallmentFacadeBeanImpl and converts the typed
 * response back to a SOAPElement. IOException and SOAPException from either conversion are wrapped
 * in RuntimeException, so callers see only unchecked failures, which the remote wrapper in this
 * package turns into RemoteException.
 */
package com.ibm.commerce.installment.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.DocumentRoot;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Installment Services façade
 */
public class InstallmentServicesImpl extends InstallmentFacadeBeanImpl
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructs an instance of the facade.
	 */
	public InstallmentServicesImpl()
	{
		super();
	}

	/**
	 * getInstallmentRule.
	 * 
	 * @param aGetInstallmentRule
	 */
	public SOAPElement getInstallmentRule(SOAPElement aGetInstallmentRule)
	{
		try
		{
			DataObject requestDataObject;
			// The converted object must be a GetInstallmentRuleType; the cast on the following
			// line throws ClassCastException if the conversion yields any other type.
			requestDataObject = SDOHelper
					.convertSOAPElementToDataObject(aGetInstallmentRule);
			// The cast to GetInstallmentRuleType makes the call resolve to the typed overload from
			// the superclass rather than to this SOAPElement method of the same name.
			ShowInstallmentRuleType responseDataObject = getInstallmentRule((GetInstallmentRuleType) requestDataObject);
			InstallmentFactory factory = InstallmentFactory.eINSTANCE;
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setShowInstallmentRule(responseDataObject);
			return SDOHelper
					.convertDataObjectToSOAPElement((DataObject) responseDataObject);
		} catch (IOException e)
		{
			// Checked conversion failures are rethrown unchecked because the method declares no
			// exceptions; the original exception is kept as the cause.
			throw new RuntimeException(e);
		} catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * processInstallmentRule.
	 * 
	 * @param aProcessInstallmentRule
	 */
	public SOAPElement processInstallmentRule(SOAPElement aProcessInstallmentRule)
	{
		try
		{
			DataObject requestDataObject;
			// Same conversion as in getInstallmentRule; the result must be a
			// ProcessInstallmentRuleType for the cast below to succeed.
			requestDataObject = SDOHelper
					.convertSOAPElementToDataObject(aProcessInstallmentRule);
			// A Process request is answered with an Acknowledge document from the typed overload.
			AcknowledgeInstallmentRuleType responseDataObject = processInstallmentRule((ProcessInstallmentRuleType) requestDataObject);
			InstallmentFactory factory = InstallmentFactory.eINSTANCE;
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setAcknowledgeInstallmentRule(responseDataObject);
			return SDOHelper
					.convertDataObjectToSOAPElement((DataObject) responseDataObject);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		} catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * changeInstallmentRule.
	 * 
	 * @param aChangeInstallmentRule
	 */
	public SOAPElement changeInstallmentRule(SOAPElement aChangeInstallmentRule)
	{
		try
		{
			DataObject requestDataObject;
			// Same conversion as in getInstallmentRule; the result must be a
			// ChangeInstallmentRuleType for the cast below to succeed.
			requestDataObject = SDOHelper
					.convertSOAPElementToDataObject(aChangeInstallmentRule);
			// A Change request is answered with a Respond document from the typed overload.
			RespondInstallmentRuleType responseDataObject = changeInstallmentRule((ChangeInstallmentRuleType) requestDataObject);
			InstallmentFactory factory = InstallmentFactory.eINSTANCE;
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setRespondInstallmentRule(responseDataObject);
			return SDOHelper
					.convertDataObjectToSOAPElement((DataObject) responseDataObject);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		} catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * getCatalogEntryInstallmentPrice.
	 * 
	 * @param aGetCatalogEntryInstallmentPrice
	 */
	public SOAPElement getCatalogEntryInstallmentPrice(
			SOAPElement aGetCatalogEntryInstallmentPrice)
	{
		try
		{
			DataObject requestDataObject;
			// The converted object must be a GetCatalogEntryInstallmentPriceType for the cast
			// below to succeed.
			requestDataObject = SDOHelper
					.convertSOAPElementToDataObject(aGetCatalogEntryInstallmentPrice);
			ShowCatalogEntryInstallmentPriceType responseDataObject = getCatalogEntryInstallmentPrice((GetCatalogEntryInstallmentPriceType) requestDataObject);
			InstallmentFactory factory = InstallmentFactory.eINSTANCE;
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setShowCatalogEntryInstallmentPrice(responseDataObject);
			return SDOHelper
					.convertDataObjectToSOAPElement((DataObject) responseDataObject);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		} catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * getOrderInstallmentPrice.
	 * 
	 * @param aGetOrderInstallmentPrice
	 */
	public SOAPElement getOrderInstallmentPrice(
			SOAPElement aGetOrderInstallmentPrice)
	{
		try
		{
			DataObject requestDataObject;
			// The converted object must be a GetOrderInstallmentPriceType for the cast below to
			// succeed.
			requestDataObject = SDOHelper
					.convertSOAPElementToDataObject(aGetOrderInstallmentPrice);
			ShowOrderInstallmentPriceType responseDataObject = getOrderInstallmentPrice((GetOrderInstallmentPriceType) requestDataObject);
			InstallmentFactory factory = InstallmentFactory.eINSTANCE;
			DocumentRoot docRoot = factory.createDocumentRoot();
			docRoot.setShowOrderInstallmentPrice(responseDataObject);
			return SDOHelper
					.convertDataObjectToSOAPElement((DataObject) responseDataObject);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		} catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}
}
