/*
 * Adds sub page layout associations to a store page noun. The sub page types come from the search
 * expression's XPath parameter. Each type the store page association helper supports gets a layout
 * e-marketing spot name built from the noun's page type, object identifier and that sub page type.
 * The name is set on the inherited command state, then the page layout associations are retrieved.
 * Each retrieved row is built into an association element, given its layout information and the
 * sub page type, then appended to the noun's layout association list. Nothing is returned; the
 * noun itself carries the result.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * <code>ComposePageLayoutSubPageAssociationCmdImpl</code> 
 * 
 * This command is responsible for composing the layout association information
 * for a StorePage abstraction. 
 * 
 * @see com.ibm.commerce.infrastructure.facade.server.commands.ComposePageLayoutAssociationCmd
 * @see com.ibm.commerce.infrastructure.facade.server.commands.AbstractComposePageLayoutAssociationCmdImpl
 */
public class ComposePageLayoutSubPageAssociationCmdImpl extends AbstractComposePageLayoutAssociationCmdImpl implements ComposePageLayoutAssociationCmd {
	private static final String CLASSNAME = ComposePageLayoutSubPageAssociationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ComposePageLayoutSubPageAssociationCmdImpl.class);

	static public final String COPYRIGHT 
			= "(c) Copyright Example Vendor 1996,2008";     

	/**
	 * Searchexpression query parameter for retrieving sub page types.
	 */
	static public final String XPATH_PARAMETER_SUB_PAGE_TYPES = "SubPageType.1";

	/**
	 * ComposePageLayoutSubPageAssociationCmdImpl.
	 */
	public ComposePageLayoutSubPageAssociationCmdImpl() {
		super();
	}

	/**
	 * Retrieves the page layout association information from the database.
	 * @see com.ibm.commerce.command.AbstractECTargetableCommand#performExecute()
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StorePageType aStorePage = (StorePageType)getNoun();

		String aPageType = aStorePage.getPageType();
		String anObjectid = aStorePage.getObjectIdentifier();

		SearchExpression aSearchExpression = getSearchExpression();
		Map anXPathParameters = aSearchExpression.getXPathParameters();
		// Only the "SubPageType.1" parameter is read; no default or store id filtering is applied
		// here, unlike the plain page layout association command.
		RelationalExpression aSubPageTypesRelExp 
				= (RelationalExpression)
						anXPathParameters.get(XPATH_PARAMETER_SUB_PAGE_TYPES);

		// Without the sub page type parameter the method adds nothing and the noun's layout
		// association list is left unchanged.
		if (aSubPageTypesRelExp != null) {
			List aSubPageTypes = aSubPageTypesRelExp.getValues();

			StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();

			// A null or empty value list likewise adds nothing.
			if (aSubPageTypes != null && !aSubPageTypes.isEmpty()) {
				for(Iterator anStringIter = aSubPageTypes.iterator(); anStringIter.hasNext(); ) {
					// String.valueOf turns each value into its string form, whatever type the
					// value list holds.
					String aSubPageType = String.valueOf(anStringIter.next());
					boolean isSupported = cmd.checkIsSupportedPageTypeAssociation(aPageType, aSubPageType, aSubPageType);

					if (isSupported) {
						String aLayoutEMSpotName
								= cmd.constructLayoutEMSpotName(aPageType, anObjectid, aSubPageType);

						// A null spot name skips this sub page type with only a trace message, and
						// the loop goes on to the next one.
						if (aLayoutEMSpotName != null) {
							
							// The name is set again for every supported sub page type, each time
							// just before retrievePageLayoutAssociation is called.
							setLayoutEMSpotName(aLayoutEMSpotName);
							
							// Retrieve the associations.
							List aStorePageAssociations 
								= retrievePageLayoutAssociation();

							// Populate the associations.
							if (aStorePageAssociations != null) {

								// Associations build up across all sub page types in the order the
								// types appear, so two supported types each add their own rows to
								// the same list.
								for(Iterator anIter = aStorePageAssociations.iterator(); anIter.hasNext(); ) {
									Object aStorePageAssociationResultSet = anIter.next();

									// Create a new store page layout association
									// type instance.
									StorePageLayoutAssociationType aStorePageLayoutAssociationElmt
										= buildStorePageAssociation(aStorePageAssociationResultSet);

									// Populate the e-marketing spot						
									// information for the retrieved 
									// e-marketing spot.
									populateLayoutInformation(aStorePageAssociationResultSet, aStorePageLayoutAssociationElmt);

									// Set the sub page type object identifier for
									// the association.
									aStorePageLayoutAssociationElmt.setApplyToSubPage(aSubPageType);

									// Add it to the list of associations for this 
									// stores page types.
									aStorePage.getLayoutAssociation().add(aStorePageLayoutAssociationElmt);
								}
							}
						} else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Could not construct layout e-marketing spot name for {0}", aSubPageType);
							}
						}
					} else {
						// An unsupported sub page type is not an error; it is only logged at FINE
						// level and skipped.
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The sub page type {0} is not supported", aSubPageType);
						}
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
