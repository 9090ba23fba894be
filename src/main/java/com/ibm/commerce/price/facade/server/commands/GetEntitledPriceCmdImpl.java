package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is the implementation of the synch get entitled price command. 
 */
public class GetEntitledPriceCmdImpl 
			extends AbstractGetBusinessObjectDocumentCmdImpl 
			implements GetEntitledPriceCmd {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996," 
		+ "2008";
	
	/**
	 * Class name.
	 */
	private static final String CLASSNAME = 
		GetEntitledPriceCmdImpl.class.getName();
	
	/**
	 * Logger.
	 */
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(GetEntitledPriceCmdImpl.class);
	
	/**
	 * Builds the <code>ShowEntitledPriceType</code>.
	 * @param show The <code>ShowType</code>.
	 * @param nouns The <code>List</code> of nouns.
	 * @return A <code>BusinessObjectDocumentType</code> object.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
			ShowType show, List nouns) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType," 
			+ "List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {show, nouns});
		}
		
		// nouns must be non-null because addAll is called on it directly.
		ShowEntitledPriceType bod = getPriceFactory().
			createShowEntitledPriceType();
		bod.setDataArea(
				getPriceFactory().createShowEntitledPriceDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getEntitledPrice().addAll(nouns);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		
		return bod;
	}
	

	/**
	 * Sets the <code>GetEntitledPrice</code>.
	 * @param getEntitledPrice The <code>GetEntitledPriceType</code>.
	 */
	public void setGetEntitledPrice(GetEntitledPriceType getEntitledPrice) {
		setRequestBusinessObjectDocument(getEntitledPrice);
	}
	
    /**
     * Retrieves the <code>ShowEntitledPriceType</code> object.
     * 
     * @return <code>ShowEntitledPriceType</code> object.
     */
    public ShowEntitledPriceType getShowEntitledPrice() {
        return (ShowEntitledPriceType) getResultBusinessObjectDocument();
    }
    
	/**
	 * Retrieves the price package factory.
	 * @return The price data type package factory.
	 */
	protected PriceFactory getPriceFactory() {
     	return PriceFactory.eINSTANCE;
     }
	
    /**
     * Retrieves the <code>GetEntitledPriceType</code>.
     * 
     * @return the <code>GetEntitledPriceType</code> object.
     */
    protected GetEntitledPriceType getGetEntitledPrice() {
        return (GetEntitledPriceType) getRequestBusinessObjectDocument();
    }
    
    /**
     * Sets the <code>ShowEntitledPriceType</code>.
     * @param aShowEntitledPrice <code>ShowEntitledPriceType</code> object.
     */
    protected void setShowEntitledPrice(
    		ShowEntitledPriceType aShowEntitledPrice) {
        setResultBusinessObjectDocument(aShowEntitledPrice);
    }

	/**
	 * Retrieves entitled prices through the entitled price fetch command.
	 * @throws Exception Exception thrown during perform expression.
	 */
	protected void performExpression() 
		throws Exception {
		final String METHODNAME = "performExpression()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Unlike the display price command, no preset search expression is consulted; the key
		// always comes from the request's Get expression.
		GetEntitledPriceType getEntitledPriceType = getGetEntitledPrice();
		// Get the expression based Id.
	     SelectionCriteriaMapper selectionCriteria = 
	    	 new SelectionCriteriaMapper(
	    			 getGetEntitledPrice().getDataArea().getGet().
	    			 getExpression());
	     
	     String xPathKey = null;
	     // selectionCriteria was just constructed, so this check is always true; the key itself
	     // may still be null.
	     if (selectionCriteria != null) {
	    	 xPathKey = selectionCriteria.getXPathKey();
	     }
		 // create a command for using within this command
		 GenericCommandKeyImpl cmdKey = 
			 new GenericCommandKeyImpl(
					 FetchEntitledPriceCmd.class.
					 getName(), xPathKey);
		 // The XPath key selects which FetchEntitledPriceCmd implementation the factory creates.
		 FetchEntitledPriceCmd fetchCmd = 
	        (FetchEntitledPriceCmd) CommandFactory.getInstance().
	        	createCommand(cmdKey);
		 // initializes the entitled price fetch command object
		 fetchCmd.setGet(getEntitledPriceType.getDataArea().getGet());
		 // A new search expression is always built from the request's Get verb under the price
		 // component, independent of any preset one.
		 fetchCmd.setSearchExpression(
				 new SearchExpression(
						 getEntitledPriceType.getDataArea().getGet(), 
						 "com.ibm.commerce.price"));
		 
		 fetchCmd.execute();
		 
         //get response
		 ShowEntitledPriceType showEntitledPrice = 
			 getPriceFactory().createShowEntitledPriceType();

		 // The response is attached to a document root before being stored as this command's
		 // result.
		 DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
		 docRoot.setShowEntitledPrice(showEntitledPrice);
		 this.setShowEntitledPrice(showEntitledPrice);
		 showEntitledPrice.setDataArea(
				 getPriceFactory().createShowEntitledPriceDataAreaType());
		 
		 showEntitledPrice.getDataArea().setShow(fetchCmd.getShow());
		 // A null noun list leaves the entitled price list empty while the show element is still
		 // set from the fetch command.
		 List nouns = fetchCmd.getNouns();
		 if (nouns != null) {
			 for (int i=0; i<nouns.size(); i++) {
				 showEntitledPrice.getDataArea().getEntitledPrice().
				 	add(nouns.get(i));
			 }			 
		 }
		 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	
	/**
	 * Always accepts, so every expression is handled by performExpression.
	 */
	protected boolean canPerformExpression(
			SearchExpression selectionExpression) {
		return true;
	}

}
