package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is the implementation of the sync get display price command. 
 */
public class GetDisplayPriceCmdImpl 
			extends AbstractGetBusinessObjectDocumentCmdImpl 
			implements GetDisplayPriceCmd {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * Class name.
	 */
	private static final String CLASSNAME = 
		GetDisplayPriceCmdImpl.class.getName();
	
	/**
	 * Logger.
	 */
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(GetDisplayPriceCmdImpl.class);
	
	/**
	 * Builds the <code>ShowDisplayPriceType</code>.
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
		
		// The document is built from the given show and nouns; nouns must be non-null because
		// addAll is called on it directly.
		ShowDisplayPriceType bod = getPriceFactory().
			createShowDisplayPriceType();
		bod.setDataArea(getPriceFactory().createShowDisplayPriceDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getDisplayPrice().addAll(nouns);	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		
		return bod;
	}
	

	/**
	 * Sets the <code>GetDisplayPrice</code>.
	 * @param getDisplayPrice The <code>GetDisplayPriceType</code>.
	 */
	public void setGetDisplayPrice(GetDisplayPriceType getDisplayPrice) {
		setRequestBusinessObjectDocument(getDisplayPrice);
	}
	
    /**
     * Retrieves the <code>ShowDisplayPriceType</code> object.
     * 
     * @return the <code>ShowDisplayPriceType</code> object.
     */
    public ShowDisplayPriceType getShowDisplayPrice() {
        return (ShowDisplayPriceType) getResultBusinessObjectDocument();
    }
	
	/**
	 * Retrieves the price package factory.
	 * @return The price data type package factory.
	 */
	protected PriceFactory getPriceFactory() {
     	return PriceFactory.eINSTANCE;
     }
	
    /**
     * Retrieves the <code>GetDisplayPriceType</code>.
     * 
     * @return the <code>GetDisplayPriceType</code> object.
     */
    protected GetDisplayPriceType getGetDisplayPrice() {
        return (GetDisplayPriceType) getRequestBusinessObjectDocument();
    }
    
    
    /**
     * Sets the <code>ShowDisplayPriceType</code>.
     * @param aShowDisplayPrice The <code>ShowDisplayPriceType</code> object.
     */
    protected void setShowDisplayPrice(ShowDisplayPriceType aShowDisplayPrice) {
        setResultBusinessObjectDocument(aShowDisplayPrice);
    }

	/**
	 * Retrieves display prices through the display price fetch command.
	 * @throws Exception Exception thrown during perform expression.
	 */
	protected void performExpression() 
						throws Exception {
		final String METHODNAME = "performExpression()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		GetDisplayPriceType getDisplayPriceType = getGetDisplayPrice();
		
		String xPathKey = null;

		SearchExpression searchExp = getSearchExpression();
	      // A search expression already set on this command is reused; otherwise one is built from
	      // the request's Get verb under the price component.
	      if (searchExp == null) {
	          searchExp = 
	        	  new SearchExpression(
	        			  getDisplayPriceType.getDataArea().getGet(), 
	        			  "com.ibm.commerce.price");
	       }
	   	  // The XPath key selects which FetchDisplayPriceCmd implementation the factory creates,
	   	  // so different expressions can route to different fetch commands.
	   	  xPathKey = searchExp.getXPathKey();

		  

		// create a command for using within this command
		 GenericCommandKeyImpl cmdKey = 
			new GenericCommandKeyImpl(
					FetchDisplayPriceCmd.class.getName(), xPathKey);
		 FetchDisplayPriceCmd fetchCmd = 
	        (FetchDisplayPriceCmd) CommandFactory.getInstance()
	        .createCommand(cmdKey);
		 // initializes the display price fetch command object
		 fetchCmd.setGet(getDisplayPriceType.getDataArea().getGet());
		 // The fetch command gets the same expression used to choose it, so selection and
		 // execution agree.
		 fetchCmd.setSearchExpression(searchExp);
		 
		 fetchCmd.execute();
		 
         //get response
		 ShowDisplayPriceType showDisplayPrice =  getPriceFactory().
		 						createShowDisplayPriceType();

		 // The response is attached to a document root before being stored as this command's
		 // result.
		 DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
		 docRoot.setShowDisplayPrice(showDisplayPrice);
		 this.setShowDisplayPrice(showDisplayPrice);
		 showDisplayPrice.setDataArea(getPriceFactory().
				 createShowDisplayPriceDataAreaType());
		 
		 showDisplayPrice.getDataArea().setShow(fetchCmd.getShow());
		 // A null noun list leaves the display price list empty while the show element is still
		 // set from the fetch command.
		 List nouns = fetchCmd.getNouns();
		 if (nouns != null) {
			 for (int i=0; i<nouns.size(); i++) {
				 showDisplayPrice.getDataArea().getDisplayPrice().
				 	add(nouns.get(i));
			 }			 
		 }
		 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
    }
	
    /**
     * Determines whether this command is capable of performing the expression.
     * 
     * @param selectionExpression <code>SearchExpression</code> object. 
     * @return <code>boolean</code> value. 
     */
	
	protected boolean canPerformExpression(
			SearchExpression selectionExpression) {
		// Always accepts, so every expression is handled by performExpression.
		return true;
	}

}
