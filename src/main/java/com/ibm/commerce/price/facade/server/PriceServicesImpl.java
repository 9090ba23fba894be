/*
 * Serves fifteen SOAP price operations by adapting each XML request to a typed SDO object and back
 * again. Every public method follows one path: SDOHelper turns the incoming SOAPElement into a
 * DataObject, which is cast to the operation's request type and passed to the same-named typed
 * overload that this class inherits. The typed reply is then set on a newly created document root
 * and converted back into a SOAPElement for the caller. No state is kept between calls. A checked
 * IOException or SOAPException from either conversion surfaces as an unchecked RuntimeException
 * that wraps it.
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

import javax.xml.soap.SOAPException;

/**
 * Its public methods match PriceServicesPortType's operations one for one in name, parameter and
 * result, but declare no checked exceptions. The typed overloads they delegate to come from the
 * PriceFacadeBeanImpl hierarchy, so this class holds only the SOAP-to-SDO adaptation.
 */
public class PriceServicesImpl extends PriceFacadeBeanImpl
	
{
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  /**
   * Answers a GetPriceConstant request with a ShowPriceConstant reply. Every method below repeats
   * these steps exactly; only the request and reply types and the document-root setter change.
   */
  public javax.xml.soap.SOAPElement getPriceConstant(javax.xml.soap.SOAPElement aGetPriceConstant)
	{
		try {
			// Conversion runs first, so if it throws, the typed overload is never called and
			// nothing is changed.
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aGetPriceConstant);
			
			// The cast is checked only at run time. A request that does not convert to a
			// GetPriceConstantType throws ClassCastException, which neither catch block handles,
			// so it reaches the caller unwrapped.
			ShowPriceConstantType response = getPriceConstant((GetPriceConstantType) request);
			
			// A fresh root is made on every call, and the reply is placed under its
			// ShowPriceConstant feature before conversion begins.
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceConstant(response);

			// The reply object itself, rather than docRoot, is what gets converted and returned.
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			// Wrapping keeps the method free of checked exceptions while the original exception
			// stays reachable as the cause; the SOAPException branch below does the same.
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
  
  /**
   * Handles ProcessPriceConstant. The typed call returns an AcknowledgePriceConstant reply, which
   * is set on the root's AcknowledgePriceConstant feature.
   */
  public javax.xml.soap.SOAPElement processPriceConstant(javax.xml.soap.SOAPElement aProcessPriceConstant)
	{
		try {
			// As in getPriceConstant, conversion precedes the cast, and a failure in either step
			// ends the call before any reply exists.
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceConstant);
			
			AcknowledgePriceConstantType response = processPriceConstant((ProcessPriceConstantType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceConstant(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
  
  /**
   * Handles ChangePriceConstant. Its typed call returns a RespondPriceConstant reply rather than a
   * Show or Acknowledge one.
   */
  public javax.xml.soap.SOAPElement changePriceConstant(javax.xml.soap.SOAPElement aChangePriceConstant)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aChangePriceConstant);
			
			RespondPriceConstantType response = changePriceConstant((ChangePriceConstantType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceConstant(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Gets price lists and answers with a ShowPriceList reply, using the same steps as
	 * getPriceConstant.
	 */
	public javax.xml.soap.SOAPElement getPriceList(javax.xml.soap.SOAPElement aGetPriceList)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aGetPriceList);
			
			ShowPriceListType response = getPriceList((GetPriceListType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceList(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Processes price lists and answers with an AcknowledgePriceList reply.
	 */
	public javax.xml.soap.SOAPElement processPriceList(javax.xml.soap.SOAPElement aProcessPriceList)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceList);
			
			AcknowledgePriceListType response = processPriceList((ProcessPriceListType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceList(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Changes price lists and answers with a RespondPriceList reply.
	 */
	public javax.xml.soap.SOAPElement changePriceList(javax.xml.soap.SOAPElement aChangePriceList)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aChangePriceList);
			
			RespondPriceListType response = changePriceList((ChangePriceListType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceList(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The only operation whose reply comes from the OAGIS 9 model: the typed call returns a
	 * ConfirmBODType instead of a price type.
	 */
	public javax.xml.soap.SOAPElement syncPriceList(javax.xml.soap.SOAPElement aSyncPriceList)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aSyncPriceList);
			
			// The request is still cast to a price type, SyncPriceListType, even though the reply
			// is an OAGIS 9 ConfirmBOD.
			ConfirmBODType response = syncPriceList((SyncPriceListType) request);
			
			// The name is fully qualified because the simple name DocumentRoot already refers to
			// the imported price document root.
			com.ibm.commerce.oagis9.datatypes.DocumentRoot docRoot = Oagis9Factory.eINSTANCE.createDocumentRoot();
			docRoot.setConfirmBOD(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Gets price rules and answers with a ShowPriceRule reply.
	 */
	public javax.xml.soap.SOAPElement getPriceRule(javax.xml.soap.SOAPElement aGetPriceRule)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aGetPriceRule);
			
			ShowPriceRuleType response = getPriceRule((GetPriceRuleType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Processes price rules and answers with an AcknowledgePriceRule reply.
	 */
	public javax.xml.soap.SOAPElement processPriceRule(javax.xml.soap.SOAPElement aProcessPriceRule)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceRule);
			
			AcknowledgePriceRuleType response = processPriceRule((ProcessPriceRuleType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Changes price rules and answers with a RespondPriceRule reply.
	 */
	public javax.xml.soap.SOAPElement changePriceRule(javax.xml.soap.SOAPElement aChangePriceRule)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aChangePriceRule);
			
			RespondPriceRuleType response = changePriceRule((ChangePriceRuleType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceRule(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Looks up entitled prices and answers with a ShowEntitledPrice reply. Unlike the constant,
	 * list, rule and equation families, this class has no process or change form for it.
	 */
	public javax.xml.soap.SOAPElement getEntitledPrice(javax.xml.soap.SOAPElement aGetEntitledPrice)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aGetEntitledPrice);
			
			ShowEntitledPriceType response = getEntitledPrice((GetEntitledPriceType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowEntitledPrice(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Looks up display prices and answers with a ShowDisplayPrice reply. Like getEntitledPrice, it
	 * has only a get form here.
	 */
	public javax.xml.soap.SOAPElement getDisplayPrice(javax.xml.soap.SOAPElement aGetDisplayPrice)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aGetDisplayPrice);
			
			ShowDisplayPriceType response = getDisplayPrice((GetDisplayPriceType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowDisplayPrice(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Gets price equations and answers with a ShowPriceEquation reply.
	 */
	public javax.xml.soap.SOAPElement getPriceEquation(javax.xml.soap.SOAPElement aGetPriceEquation)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aGetPriceEquation);
			
			ShowPriceEquationType response = getPriceEquation((GetPriceEquationType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPriceEquation(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Processes price equations and answers with an AcknowledgePriceEquation reply.
	 */
	public javax.xml.soap.SOAPElement processPriceEquation(javax.xml.soap.SOAPElement aProcessPriceEquation)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aProcessPriceEquation);
			
			AcknowledgePriceEquationType response = processPriceEquation((ProcessPriceEquationType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePriceEquation(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Changes price equations and answers with a RespondPriceEquation reply. This is the last of
	 * the fifteen operations.
	 */
	public javax.xml.soap.SOAPElement changePriceEquation(javax.xml.soap.SOAPElement aChangePriceEquation)
	{
		try {
			DataObject 							request = SDOHelper.convertSOAPElementToDataObject(aChangePriceEquation);
			
			RespondPriceEquationType response = changePriceEquation((ChangePriceEquationType) request);
			
			DocumentRoot docRoot = PriceFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPriceEquation(response);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
}
