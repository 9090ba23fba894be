/*
 * Builds and sends price list business object documents for a client. Find methods check that the
 * given ids parse as longs and turn them into an XPath selection expression. They hand that
 * expression, with an access profile, to createPriceListTypeForGet, which wraps it in a Get verb,
 * calls getPriceList and throws PriceListException when the response carries a change status.
 * Change methods pass an action code and a target path to one of two composeChangeRequestBOD
 * overloads. These emit one positional XPath action per targeted element and send a
 * ChangePriceList document holding the given price lists; bad ids end in an
 * INVALID_PARAMETER_VALUE client error.
 */
package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.price.facade.PriceListFacade;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

public class PriceFacadeClient
		extends AbstractPriceFacadeClient {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Used in this class only to supply the resource bundle name for the client error raised on
	 * invalid ids.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceFacadeClient.class);
	
	public PriceFacadeClient()
	{
		super();
	}
	
    public PriceFacadeClient(final BusinessContextType businessContext, final CallbackHandler callbackHandler)
    {       
    	super(businessContext, callbackHandler);
    }
    
	/* find */
	public ShowPriceListDataAreaType findPriceListById(String aPriceListId) throws PriceListException {
		// Reads with the fixed summary access profile; a null or non-numeric id fails in
		// getXPathForPriceList before any request is built.
		return createPriceListTypeForGet(getXPathForPriceList(aPriceListId), "IBM_PriceListSummaryProfile");
	}

	public ShowPriceListDataAreaType findPriceEntryByPriceListIdAndQualifierAndCatentryId(String aAccessProfile,
			String aPriceListId, String aQualifier, String aCatEntryId) throws PriceListException {
		return createPriceListTypeForGet(getXPathForPriceEntry(aPriceListId, aQualifier, aCatEntryId), aAccessProfile);
	}

	public ShowPriceListDataAreaType findPriceEntryByQualifierAndCatEntryId(String aAccessProfile, String aQualifier,
			String aCatEntryId) throws PriceListException {
		// A null price list id selects the qualifier and catalog entry branch of
		// getXPathForPriceEntry.
		return findPriceEntryByPriceListIdAndQualifierAndCatentryId(aAccessProfile, null, aQualifier, aCatEntryId);
	}

	public ShowPriceListDataAreaType findPriceEntryByCatentryId(String aAccessProfile, String aCatEntryId)
			throws PriceListException {
		// With both price list id and qualifier null, the expression matches on the catalog entry
		// id alone.
		return findPriceEntryByPriceListIdAndQualifierAndCatentryId(aAccessProfile, null, null, aCatEntryId);
	}

	/* change */
	public RespondPriceListType addPriceEntry(PriceListType priceListType) throws PriceListException {
		// Targets every price entry of the single price list with an Add action; the entries
		// themselves travel in the data area.
		return composeChangeRequestBOD("Add", "/PriceList/PriceEntry", priceListType);
	}

	public RespondPriceListType changePriceEntry(PriceListType priceListType) throws PriceListException {
		return composeChangeRequestBOD("Change", "/PriceList/PriceEntry", priceListType);
	}
	
	public RespondPriceListType changePriceEntry(List priceListTypeList) throws PriceListException {		
		return composeChangeRequestBOD("Change", "/PriceList/PriceEntry", priceListTypeList);
	}

	/**
	 * Handles several price lists in one document, with 1-based positions in list order. For two
	 * price lists where the second holds three entries, a PriceEntry target yields
	 * /PriceList[1]/PriceEntry[1] and so on up to /PriceList[2]/PriceEntry[3], one action each.
	 * Every element of the list must be a PriceListType or the cast fails.
	 */
	protected RespondPriceListType composeChangeRequestBOD(final String actionCode, final String xPath, final List priceListTypeList) {
		ChangePriceListType changePrice = createChangePrice();
		List actions =  new ArrayList();		
		String finalXPath = null;		
		for(int i = 0; i < priceListTypeList.size(); i++) {	
			int priceListIndex = i + 1;
			PriceListType priceListType = ((PriceListType)priceListTypeList.get(i));			
			List priceEntryType = priceListType.getPriceEntry();						
	        for (int j = 0; j < priceEntryType.size(); j++) {
	        	int priceEntryIndex = j + 1;
		        // The AlternativeCurrencyPrice test must come before the Price test, because a
		        // path ending in AlternativeCurrencyPrice also ends in Price; a path with none of
		        // the three endings adds no action.
		        if (xPath.endsWith("PriceEntry")) {
		            finalXPath = new StringBuilder()
		                    .append("/PriceList[").append(priceListIndex).append("]")
		                    .append("/PriceEntry[").append(priceEntryIndex).append("]").toString();
		            actions.add(createActionExpression(actionCode, "_wcf:XPath", finalXPath));
		        } else if (xPath.endsWith("AlternativeCurrencyPrice")) {
		            UnitPriceType unitPrice = ((PriceEntryType)priceEntryType.get(j)).getPrice();
		            // An entry with no price contributes no action, but it still goes out in the
		            // data area.
		            if (unitPrice != null) {		            	
		                List alternativePriceList = unitPrice.getAlternativeCurrencyPrice();
		                // For entry 2 of list 1 with two alternative prices this yields
		                // /PriceList[1]/PriceEntry[2]/Price/AlternativeCurrencyPrice[1] and then
		                // the same path ending in [2].
		                for (int p = 0; p < alternativePriceList.size(); p++) {
		                	int alterIndex = p + 1;
		                    finalXPath = new StringBuilder()
		                            .append("/PriceList[").append(priceListIndex).append("]")
		                            .append("/PriceEntry[").append(priceEntryIndex).append("]")
		                            .append("/Price")
		                            .append("/AlternativeCurrencyPrice[").append(alterIndex).append("]").toString();
		                    actions.add(createActionExpression(actionCode, "_wcf:XPath", finalXPath));
		                }
		            }
		        } else if (xPath.endsWith("Price")) {
		            finalXPath = new StringBuilder()
		                    .append("/PriceList[").append(priceListIndex).append("]")
		                    .append("/PriceEntry[").append(priceEntryIndex).append("]")
		                    .append("/Price").toString();
		            actions.add(createActionExpression(actionCode, "_wcf:XPath", finalXPath));
		        }
		    }			
		}		
		// All actions go into one Change verb, so the whole batch is sent as a single request; an
		// empty input list still sends a document with no actions.
		ChangeType change = createChangeVerb(actions);		
        ChangePriceListDataAreaType dataArea = getPriceFactory().createChangePriceListDataAreaType();
        dataArea.setChange(change);
        // The price lists are added in the same order the loop walked them, which keeps the
        // positional indexes in the actions pointing at the right elements.
        dataArea.getPriceList().addAll(priceListTypeList);
        changePrice.setApplicationArea(getApplicationArea());
        changePrice.setDataArea(dataArea);
        return (RespondPriceListType)sendBusinessObjectDocument(PriceListFacade.class, "com.ibm.commerce.price", changePrice);
	}
	
	public RespondPriceListType changePriceEntryPrice(PriceListType priceListType) throws PriceListException {		
		return composeChangeRequestBOD("Change", "/PriceList/PriceEntry/Price", priceListType);
	}	
	
	public RespondPriceListType changePriceEntryPrice(List priceListTypeList) throws PriceListException {		
		return composeChangeRequestBOD("Change", "/PriceList/PriceEntry/Price", priceListTypeList);
	}	

	public RespondPriceListType deletePriceEntry(PriceListType priceListType) throws PriceListException {
		return composeChangeRequestBOD("Delete", "/PriceList/PriceEntry", priceListType);
	}

	public RespondPriceListType changePriceEntryAlternativePrice(PriceListType priceListType) throws PriceListException {
		return composeChangeRequestBOD("Change", "/PriceList/PriceEntry/Price/AlternativeCurrencyPrice", priceListType);
	}
	
	public RespondPriceListType changePriceEntryAlternativePrice(List priceListTypeList) throws PriceListException {
		return composeChangeRequestBOD("Change", 
				"/PriceList/PriceEntry/Price/AlternativeCurrencyPrice", priceListTypeList);
	}	

	public RespondPriceListType deletePriceEntryAlternativePrice(PriceListType priceListType) throws PriceListException {
		return composeChangeRequestBOD("Delete", 
				"/PriceList/PriceEntry/Price/AlternativeCurrencyPrice", priceListType);
	}

	/**
	 * Single-list form: the data area holds only this price list, so every path starts at
	 * /PriceList[1] and only the entry index varies. For example, three entries and a PriceEntry
	 * target give /PriceList[1]/PriceEntry[1] up to [3].
	 */
	protected  RespondPriceListType composeChangeRequestBOD(final String actionCode, final String xPath, final PriceListType priceListType) {
		ChangePriceListType changePrice = createChangePrice();
		List priceEntryType = priceListType.getPriceEntry();
		List actions = new ArrayList();
		String finalXPath = null;
		for(int i = 0; i < priceEntryType.size(); i++)
		{
			int index = i + 1;
			// Same suffix order as the list form: AlternativeCurrencyPrice is tested before Price
			// because it also ends in Price.
			if(xPath.endsWith("PriceEntry")) {
				finalXPath = new StringBuilder()
						.append("/PriceList[1]") 
						.append("/PriceEntry[").append(index).append("]").toString();
				actions.add(createActionExpression(actionCode, "_wcf:XPath", finalXPath));				
			}else if(xPath.endsWith("AlternativeCurrencyPrice")){
				UnitPriceType unitPrice = ((PriceEntryType)priceEntryType.get(i)).getPrice();
				// Entries without a price produce no alternative currency actions.
				if(unitPrice != null) {
					List alternativePriceList = unitPrice.getAlternativeCurrencyPrice();
					for(int j = 0; j < alternativePriceList.size(); j++){
					    int alterIndex = j + 1;
					    finalXPath = new StringBuilder()
					    		.append("/PriceList[1]")
					    		.append("/PriceEntry[").append(index).append("]")
					    		.append("/Price")
					    		.append("/AlternativeCurrencyPrice[").append(alterIndex).append("]").toString();
					    actions.add(createActionExpression(actionCode, "_wcf:XPath", finalXPath));	
					}
				}					
			}else if (xPath.endsWith("Price")){
				finalXPath = new StringBuilder()
						.append("/PriceList[1]")
						.append("/PriceEntry[").append(index).append("]")
						.append("/Price").toString();
				actions.add(createActionExpression(actionCode, "_wcf:XPath", finalXPath));	
			}
		}
		
		ChangeType change = createChangeVerb(actions);
        ChangePriceListDataAreaType dataArea = getPriceFactory().createChangePriceListDataAreaType();
        dataArea.setChange(change);
        // The positions in the actions refer to this one list, which is why every path begins with
        // index 1.
        dataArea.getPriceList().add(priceListType);
        changePrice.setApplicationArea(getApplicationArea());
        changePrice.setDataArea(dataArea);
        return (RespondPriceListType)sendBusinessObjectDocument(PriceListFacade.class, "com.ibm.commerce.price", changePrice);
	}

	/* other operations */
	protected PriceListIdentifierType composePriceListIdentifier(final String pricelistId)
	{
		// Wraps a price list unique id in an identifier object; the id is set as given, without
		// the long check the find methods apply.
		PriceListIdentifierType pricelistIdentifier = getCommerceFoundationFactory().createPriceListIdentifierType();
		pricelistIdentifier.setUniqueID(pricelistId);
		return pricelistIdentifier;
	}

	protected ShowPriceListDataAreaType createPriceListTypeForGet(String aXPath, String aAcessProfile) throws PriceListException {
		// The XPath and the access profile are combined into one selection expression before the
		// Get verb is built.
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(aXPath);
		selectionCriteriaHelper.addAccessProfile(aAcessProfile);
		ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();

		GetType verb = createGetVerb(expressions);
		ShowPriceListDataAreaType showPriceListDataType = getPriceList(verb);
		ChangeStatusType changeStatus = null;

		// Any failure reading the first response criterion, such as a missing Show or an empty
		// criteria list, counts as no change status, so the data area is returned.
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) showPriceListDataType
					.getShow().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		// A change status in the response ends in an exception carrying the status, the sent verb
		// and whatever price lists came back.
		if (changeStatus != null)
			throw new PriceListException(changeStatus, verb, showPriceListDataType.getPriceList());

		return showPriceListDataType;
	}

	protected PriceFactory getPriceListFactory()
	{
		return PriceFactory.eINSTANCE;
	}

	protected GetPriceListType createGetPriceList()
	{	
		// Each call attaches a new GetPriceList to a new DocumentRoot and returns only the
		// GetPriceList, not the root.
		GetPriceListType getPriceList = getPriceListFactory().createGetPriceListType();

		DocumentRoot docRoot = getPriceListFactory().createDocumentRoot();

		docRoot.setGetPriceList(getPriceList);

		return getPriceList;
	}

	protected ShowPriceListType createShowPriceList()
	{
		// Same pattern as createGetPriceList: the new ShowPriceList is set on a fresh DocumentRoot
		// and only the ShowPriceList is returned.
		ShowPriceListType showPriceList = getPriceListFactory().createShowPriceListType();

		DocumentRoot docRoot = getPriceListFactory().createDocumentRoot();

		docRoot.setShowPriceList(showPriceList);

		return showPriceList;
	}
	
	protected CatalogEntryIdentifierType createCatlogEntryIdentifierType(final String catalogEntryId)
	{
		CatalogEntryIdentifierType catIDType = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
		catIDType.setUniqueID(catalogEntryId);
		
		return catIDType;
	}
	
	public static ActionExpressionType createActionExpression(
    		final String actionCode, final String expressionLanguage, final String actionExpression)	{
		// Static, so action expressions can be built without a client instance; the code, language
		// and expression are set exactly as given.
		ActionExpressionType action = Oagis9Factory.eINSTANCE.createActionExpressionType();
		action.setActionCode(actionCode);
		action.setExpressionLanguage(expressionLanguage);
		action.setValue(actionExpression);
		return action;
	}
	
	public ChangePriceListType createChangePrice()
	{
		// Both change overloads start from this, so each request gets its own ChangePriceList
		// under its own DocumentRoot.
		ChangePriceListType changePrice = getPriceFactory().createChangePriceListType();

		DocumentRoot docRoot = getPriceFactory().createDocumentRoot();

		docRoot.setChangePriceList(changePrice);

		return changePrice;
	}

	protected String getXPathForPriceList(String aPriceListId) throws PriceListException {
		// Example: "10001" yields /PriceList/PriceListIdentifier[UniqueID=10001].
		StringBuffer xPath = new StringBuffer();
		// Null and non-numeric ids both reach throwPriceListException, which always throws, so the
		// appends below run only for ids that Long.parseLong accepts.
		if (aPriceListId == null) {
			throwPriceListException();
		}

		try {
			// The parsed value is discarded; parsing only checks that the id is a long, which also
			// rejects values beyond the long range.
			Long.parseLong(aPriceListId);
		} catch (Exception ex) {
			throwPriceListException();
		}

		xPath.append("/PriceList/PriceListIdentifier[UniqueID=");
		xPath.append(aPriceListId);
		xPath.append("]");

		return xPath.toString();
	}

	/**
	 * The catalog entry id is always required. A null price list id or qualifier only picks a
	 * narrower expression. Every id that is given must parse as a long before it is appended.
	 */
	protected String getXPathForPriceEntry(String aPriceListId, String aQualifier, String aCatEntryId)
			throws PriceListException {
		StringBuffer xPath = new StringBuffer();
		if (aCatEntryId == null)
			throwPriceListException();

		// A failure on any of the three ids gives the same INVALID_PARAMETER_VALUE error, so the
		// caller cannot tell which one was rejected.
		try {
			Long.parseLong(aCatEntryId);
			if (aPriceListId != null)
				Long.parseLong(aPriceListId);
			if (aQualifier != null)
				Long.parseLong(aQualifier);
		} catch (Exception ex) {
			throwPriceListException();
		}

		// Example: price list 10001, qualifier 5 and catalog entry 10251 give
		// /PriceList[PriceListIdentifier[UniqueID=10001] and PriceEntry[Qualifier=5 and
		// CatalogEntryIdentifier[UniqueID=10251]]].
		if (aPriceListId != null && aQualifier != null) {
			xPath.append("/PriceList[PriceListIdentifier[UniqueID=");
			xPath.append(aPriceListId);
			xPath.append("] and PriceEntry[Qualifier=");
			xPath.append(aQualifier);
			xPath.append(" and CatalogEntryIdentifier[UniqueID=");
			xPath.append(aCatEntryId);
			xPath.append("]]]");
		} else if (aPriceListId == null && aQualifier == null) {
			xPath.append("/PriceList/PriceEntry/CatalogEntryIdentifier[UniqueID=");
			xPath.append(aCatEntryId);
			xPath.append("]");
		} else if (aPriceListId == null) {
			xPath.append("/PriceList/PriceEntry[Qualifier=");
			xPath.append(aQualifier);
			xPath.append(" and CatalogEntryIdentifier[UniqueID=");
			xPath.append(aCatEntryId);
			xPath.append("]]");
		} else if (aQualifier == null) {
			// Only the qualifier is null here; together the four branches cover every combination
			// of null and non-null price list id and qualifier.
			xPath.append("/PriceList[PriceListIdentifier[UniqueID=");
			xPath.append(aPriceListId);
			xPath.append("] and PriceEntry[CatalogEntryIdentifier[UniqueID=");
			xPath.append(aCatEntryId);
			xPath.append("]]]");
		}

		return xPath.toString();
	}

	private void throwPriceListException() throws PriceListException {
		// The client error carries the message key INVALID_PARAMETER_VALUE and the logger's
		// resource bundle name.
		ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", null,
				LOGGER.getResourceBundleName());
		// The exception is created with no client error list, and the error is added afterwards.
		PriceListException exception = new PriceListException(null);
		exception.addClientError(clientError);

		throw exception;
	}
}
