package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Runs the StorePage fetch and then composes page layout association data on every fetched page.
 * The access profile of the request selects the compose command.
 */
public class FetchStorePageSubPageAssociationCmdImpl extends
		AbstractFetchStorePageCmdImpl implements FetchStorePageCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * The class name. 
	 */
	private static final String CLASSNAME = FetchStorePageSubPageAssociationCmdImpl.class.getName();
	
	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchStorePageSubPageAssociationCmdImpl.class);
	
	/**
	 * The XML Path for the ObjectIdentifier request parameter.
	 */
	public static final String OBJECT_IDENTIFIER_XPATH_PARAMETER = "ObjectIdentifier.1"; //$NON-NLS-1$

	/**
	 * The default constructor.
	 */
	public FetchStorePageSubPageAssociationCmdImpl() {
    	
    	// This name differs from the class name and is used only in trace output.
    	final String METHODNAME = "FetchStorePageCmdImpl()"; //$NON-NLS-1$
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    	
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void performExecute() throws Exception {
    	
    	final String METHODNAME = "performExecute()"; //$NON-NLS-1$
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

        //
        // Let the superclass perform the fetch and build up the list of
        // StorePage nouns.
        //
        super.performExecute();
        
        //
        // Now that we have our nouns we can proceed to calling the ComposePageLayoutAssociation
        // command. If the ObjectIdentifier is given in the XPath parameters, its value is
        // used as the ObjectIdentifier of each of the requested StorePage nouns. 
        //
		SearchExpression searchExpression = getSearchExpression();
   	
		@SuppressWarnings("rawtypes")
		Map xpathParameters = searchExpression.getXPathParameters();
		
		//
		// If the XPathParameter map is populated, take the first value given for
		// the ObjectIdentifier parameter. 
		//
		String objectId = null;
		
		// The map is keyed by the XPath parameter name, so only an entry stored under exactly
		// "ObjectIdentifier.1" is used; any other key leaves objectId null.
		if(xpathParameters != null) {
			RelationalExpression objectIdExpression = (RelationalExpression)xpathParameters.get(OBJECT_IDENTIFIER_XPATH_PARAMETER);
			
			// Only the first value is taken, and it is cast to String. An expression whose value
			// list is empty would throw here rather than leave objectId null.
			if(objectIdExpression != null)
				objectId = (String)objectIdExpression.getValues().get(0);
		}
		
		//
		// Get our list of Nouns populated as the result of the performExecute method
		// of the abstract superclass.
		//
		@SuppressWarnings("rawtypes")
		List nouns = getNouns();
		
		//
		// Now create the ComposePageLayoutAssociation command for the same access profile
		//
		ComposePageLayoutAssociationCmd command = (ComposePageLayoutAssociationCmd)CommandFactory.getInstance().createCommand(
				new GenericCommandKeyImpl(ComposePageLayoutAssociationCmd.NAME, (searchExpression.getAccessProfile()), true));
		
		// When no command is registered for this name and access profile, the nouns are returned
		// as fetched, with no association data composed and no identifier overwritten.
		if(command != null) {

			//
			// Iterate over all Store Pages, setting the object identifier to the one
			// sent via XPathParameters, and run the command for each of them.
			//
			for( Object object : nouns ) {
				// Every noun built by the superclass is taken to be a StorePageType; any other
				// type fails this cast.
				StorePageType storePageType = (StorePageType)object;
				
				// The requested identifier overwrites each noun's own one, so all returned pages
				// carry the same ObjectIdentifier; with no parameter, each keeps its own.
				if(objectId != null) {
					storePageType.setObjectIdentifier(objectId);
				}
				
					
				// One command instance is reused for every noun. The context and search expression
				// are set again each pass because reset() follows each execute().
				command.setNoun(object);
				command.setCommandContext(InfrastructureComponentHelper.getCommandContext());
				command.setSearchExpression(searchExpression);
				command.execute();
				// Without reset, state from one page's run would carry into the next page's run.
				command.reset();
			}
		}
    	
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        
    }

}
