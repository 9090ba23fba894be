/*
 * Exposes the price facade as SOAP operations by turning each incoming SOAP element into an SDO
 * data object and passing it to the typed operation of the same name inherited from
 * PriceFacadeBeanImpl. Every public method runs the same steps in the same order: convert the
 * request, cast it to the request type, call the typed operation, attach the typed response to a
 * newly created document root, and convert that response back to a SOAP element. The methods keep
 * no instance state, so each call builds all its own objects. Conversion failures reach the caller
 * only as unchecked RuntimeExceptions that wrap the original cause. Price list sync differs from
 * the rest because it answers with an OAGIS confirmation rather than a price response type.
 */
package com.ibm.commerce.price.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * <p>
 * This implementation class extends {@link PriceFacadeBeanImpl}. Each method converts the
 * incoming SOAP element to a data object, invokes the matching typed operation, attaches the
 * response to a document root and returns the response converted back to a SOAP element.
 * </p>
 */
public class PriceServicesImpl extends PriceFacadeBeanImpl {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008"; //$NON-NLS-1$

	/**
	 * Handles a price constant query and answers with the show response produced by the inherited
	 * typed operation.
	 */
	public SOAPElement getPriceConstant(SOAPElement aGetPriceConstant) {
		try {
			// Conversion may throw IOException or SOAPException, both handled by the catch blocks
			// below; the result is a generic DataObject with no compile-time request type yet.
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetPriceConstant);
			// The cast gives the argument a static type that matches the inherited typed overload,
			// so this call does not select the SOAPElement method again. If the converted object
			// is not a GetPriceConstantType, a ClassCastException is thrown before any facade work
			// runs, and the catch blocks do not handle it.
			ShowPriceConstantType response = getPriceConstant((GetPriceConstantType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			// The response is attached to the document root before it is converted, so the object
			// passed to the converter already has this root as its owner.
			docRoot.setShowPriceConstant(response);

			// The value converted and returned is the response itself, not the document root built
			// above.
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			// IOException is checked, so it is wrapped here to keep the SOAP method signature free
			// of checked exceptions while keeping the original exception as the cause.
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			// SOAPException is wrapped in the same way, so callers cannot tell the two failure
			// kinds apart except by inspecting the cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Processes price constant actions and answers with an acknowledge response, following the
	 * same convert, cast, call and convert back sequence.
	 */
	public SOAPElement processPriceConstant(SOAPElement aProcessPriceConstant) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceConstant);
			// A request that is not a ProcessPriceConstantType fails here with ClassCastException,
			// which is not caught by the handlers below.
			AcknowledgePriceConstantType response = processPriceConstant((ProcessPriceConstantType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceConstant(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Applies price constant changes and answers with a respond type rather than an acknowledge
	 * type.
	 */
	public SOAPElement changePriceConstant(SOAPElement aChangePriceConstant) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangePriceConstant);
			RespondPriceConstantType response = changePriceConstant((ChangePriceConstantType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceConstant(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads price lists, using the same steps as the constant query above.
	 */
	public SOAPElement getPriceList(SOAPElement aGetPriceList) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetPriceList);
			ShowPriceListType response = getPriceList((GetPriceListType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceList(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Processes price list actions and answers with an acknowledge response.
	 */
	public SOAPElement processPriceList(SOAPElement aProcessPriceList) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceList);
			AcknowledgePriceListType response = processPriceList((ProcessPriceListType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceList(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Changes price lists and answers with a respond response.
	 */
	public SOAPElement changePriceList(SOAPElement aChangePriceList) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangePriceList);
			RespondPriceListType response = changePriceList((ChangePriceListType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceList(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Synchronises a price list and answers with an OAGIS ConfirmBOD instead of a price-specific
	 * response type.
	 */
	public SOAPElement syncPriceList(SOAPElement aSyncPriceList) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aSyncPriceList);
			ConfirmBODType response = syncPriceList((SyncPriceListType)request);
			// The fully qualified name is needed because the imported DocumentRoot is the price
			// type, and the confirmation must be set on the OAGIS 9 root created by Oagis9Factory.
			com.ibm.commerce.oagis9.datatypes.DocumentRoot docRoot = Oagis9Factory.eINSTANCE.createDocumentRoot();
			docRoot.setConfirmBOD(response);

			// As in the other methods, the ConfirmBOD response is converted and returned directly
			// rather than the OAGIS root.
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads price rules and answers with a show response.
	 */
	public SOAPElement getPriceRule(SOAPElement aGetPriceRule) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetPriceRule);
			ShowPriceRuleType response = getPriceRule((GetPriceRuleType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Processes price rule actions and answers with an acknowledge response.
	 */
	public SOAPElement processPriceRule(SOAPElement aProcessPriceRule) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceRule);
			AcknowledgePriceRuleType response = processPriceRule((ProcessPriceRuleType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Changes price rules and answers with a respond response.
	 */
	public SOAPElement changePriceRule(SOAPElement aChangePriceRule) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangePriceRule);
			RespondPriceRuleType response = changePriceRule((ChangePriceRuleType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Answers an entitled price lookup with a show response, using the same price document root as
	 * the rule and list methods.
	 */
	public SOAPElement getEntitledPrice(SOAPElement aGetEntitledPrice) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetEntitledPrice);
			ShowEntitledPriceType response = getEntitledPrice((GetEntitledPriceType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowEntitledPrice(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Answers a display price lookup in the same way as the entitled price lookup, but with its
	 * own request and show types.
	 */
	public SOAPElement getDisplayPrice(SOAPElement aGetDisplayPrice) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetDisplayPrice);
			ShowDisplayPriceType response = getDisplayPrice((GetDisplayPriceType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowDisplayPrice(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads price equations and answers with a show response.
	 */
	public SOAPElement getPriceEquation(SOAPElement aGetPriceEquation) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetPriceEquation);
			ShowPriceEquationType response = getPriceEquation((GetPriceEquationType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceEquation(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Processes price equation actions and answers with an acknowledge response.
	 */
	public SOAPElement processPriceEquation(SOAPElement aProcessPriceEquation) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceEquation);
			AcknowledgePriceEquationType response = processPriceEquation((ProcessPriceEquationType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceEquation(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Changes price equations and answers with a respond response.
	 */
	public SOAPElement changePriceEquation(SOAPElement aChangePriceEquation) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangePriceEquation);
			// The cast selects the inherited changePriceEquation overload, and a converted object
			// of any other type fails here with an uncaught ClassCastException.
			RespondPriceEquationType response = changePriceEquation((ChangePriceEquationType)request);
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceEquation(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

}
