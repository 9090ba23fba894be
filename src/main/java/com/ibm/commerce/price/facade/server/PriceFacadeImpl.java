package com.ibm.commerce.price.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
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

/**
 * The implementation of the price facade, which hands each BOD to the business object document processor.
 */
public class PriceFacadeImpl implements PriceFacade { 
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	//----------------------------------------------------------------------------
	/**
	 * Gets the price constant based on the get price constant BOD.
	 * @param businessObjectDocument The price constant BOD to get the items.
	 *
	 * @return showPriceConstant The show price constant BOD to return.  
	 */	
	public ShowPriceConstantType getPriceConstant(GetPriceConstantType businessObjectDocument) {
		// Every method here passes its BOD to the same processor singleton, under the component
		// name "com.ibm.commerce.price". The cast assumes the processor returns the matching
		// response type for each request type; any other type fails with a ClassCastException.
		return (ShowPriceConstantType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}

	//----------------------------------------------------------------------------
	/**
	 * Changes the price constants based on the change price constant BOD.
	 * @param businessObjectDocument The change price constant BOD to change the items.
	 *
	 * @return respondPriceConstant The response price constant BOD to return.  
	 */	
	public RespondPriceConstantType changePriceConstant(ChangePriceConstantType businessObjectDocument) {
		// A change request is answered with a Respond BOD.
		return (RespondPriceConstantType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Processes the price constants based on the process price constant BOD.
	 * @param businessObjectDocument The process price constant BOD to process the items.
	 *
	 * @return acknowledgePriceConstant The acknowledge price constant BOD to return.  
	 */	
	public AcknowledgePriceConstantType processPriceConstant(ProcessPriceConstantType businessObjectDocument) {
		// A process request is answered with an Acknowledge BOD.
		return (AcknowledgePriceConstantType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Gets the price list based on the get price list BOD.
	 * @param businessObjectDocument The price list BOD to get the items.
	 *
	 * @return showPriceList The show price list BOD to return.  
	 */	
	public ShowPriceListType getPriceList(GetPriceListType businessObjectDocument) {
		// The component name must stay the same in every method so that all price requests go
		// through one component.
		return (ShowPriceListType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Changes the price lists based on the change price list BOD.
	 * @param businessObjectDocument The change price list BOD to change the items.
	 *
	 * @return respondPriceList The response price list BOD to return.  
	 */	
	public RespondPriceListType changePriceList(ChangePriceListType businessObjectDocument) {
		// The cast to RespondPriceListType relies on the processor mapping ChangePriceListType to
		// that type.
		return (RespondPriceListType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Processes the price lists based on the process price list BOD.
	 * @param businessObjectDocument The process price list BOD to process the items.
	 *
	 * @return acknowledgePriceList The acknowledge price list BOD to return.  
	 */	
	public AcknowledgePriceListType processPriceList(ProcessPriceListType businessObjectDocument) {
		// The cast to AcknowledgePriceListType relies on the processor mapping
		// ProcessPriceListType to that type.
		return (AcknowledgePriceListType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Synchronizes the price lists based on the sync price list BOD.
	 * @param businessObjectDocument The sync price list BOD to sync the items.
	 *
	 * @return confirmBOD The confirm BOD to return.  
	 */	
	public ConfirmBODType syncPriceList(SyncPriceListType businessObjectDocument) {
		// Sync is the only verb here whose answer is the generic ConfirmBODType, not a
		// price-specific type.
		return (ConfirmBODType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Gets the price rule based on the get price rule BOD.
	 * @param businessObjectDocument The price rule BOD to get the items.
	 *
	 * @return showPriceRule The show price rule BOD to return.  
	 */	
	public ShowPriceRuleType getPriceRule(GetPriceRuleType businessObjectDocument) {
		// The get request is answered with the matching Show BOD, as for the other nouns.
		return (ShowPriceRuleType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Changes the price rules based on the change price rule BOD.
	 * @param businessObjectDocument The change price rule BOD to change the items.
	 *
	 * @return respondPriceRule The response price rule BOD to return.  
	 */	
	public RespondPriceRuleType changePriceRule(ChangePriceRuleType businessObjectDocument) {
		// The cast to RespondPriceRuleType relies on the processor mapping ChangePriceRuleType to
		// that type.
		return (RespondPriceRuleType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Processes the price rules based on the process price rule BOD.
	 * @param businessObjectDocument The process price rule BOD to process the items.
	 *
	 * @return acknowledgePriceRule The acknowledge price rule BOD to return.  
	 */	
	public AcknowledgePriceRuleType processPriceRule(ProcessPriceRuleType businessObjectDocument) {
		// The cast to AcknowledgePriceRuleType relies on the processor mapping
		// ProcessPriceRuleType to that type.
		return (AcknowledgePriceRuleType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}

	//----------------------------------------------------------------------------
	/**
	 * Gets the entitled prices based on the get entitled price BOD.
	 * @param businessObjectDocument The get entitled price BOD to get the entitled price for the specific items.
	 *
	 * @return showEntitledPrice The entitled prices BOD to return.  
	 */	
	public ShowEntitledPriceType getEntitledPrice(GetEntitledPriceType businessObjectDocument) {
		
		// Entitled prices offer only a get operation, so this is the one path for them.
		return (ShowEntitledPriceType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
		
	}

	//----------------------------------------------------------------------------
	/**
	 * Gets the display prices based on the get display price BOD.
	 * @param businessObjectDocument The get display price BOD to get the display price for the specific items.
	 *
	 * @return showDisplayPrice The display prices BOD to return.  
	 */	
	public ShowDisplayPriceType getDisplayPrice(GetDisplayPriceType businessObjectDocument) {
		
		// Display prices likewise offer only a get operation.
		return (ShowDisplayPriceType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
		
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Gets the price equation based on the get price equation BOD.
	 * @param businessObjectDocument The price equation BOD to get the items.
	 *
	 * @return showPriceEquation The show price equation BOD to return.  
	 */	
	public ShowPriceEquationType getPriceEquation(GetPriceEquationType businessObjectDocument) {
		// The get request for price equations is answered with a ShowPriceEquationType BOD.
		return (ShowPriceEquationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Changes the price equations based on the change price equation BOD.
	 * @param businessObjectDocument The change price equation BOD to change the items.
	 *
	 * @return respondPriceEquation The response price equation BOD to return.  
	 */	
	public RespondPriceEquationType changePriceEquation(ChangePriceEquationType businessObjectDocument) {
		// The change request for price equations is answered with a RespondPriceEquationType BOD.
		return (RespondPriceEquationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
	
	//----------------------------------------------------------------------------
	/**
	 * Processes the price equations based on the process price equation BOD.
	 * @param businessObjectDocument The process price equation BOD to process the items.
	 *
	 * @return acknowledgePriceEquation The acknowledge price equation BOD to return.  
	 */	
	public AcknowledgePriceEquationType processPriceEquation(ProcessPriceEquationType businessObjectDocument) {
		// The process request for price equations is answered with an AcknowledgePriceEquationType
		// BOD.
		return (AcknowledgePriceEquationType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(businessObjectDocument, "com.ibm.commerce.price");
	}
}
