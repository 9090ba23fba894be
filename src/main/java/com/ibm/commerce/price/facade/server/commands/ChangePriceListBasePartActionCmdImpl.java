/*
 * Applies the change action to a price list noun by running PriceListUpdateCmd with the list's
 * unique ID, external name and optional description. The command runs under a command context
 * built from the current activity token. validateChange rejects a list whose identifier or unique
 * ID is missing or blank. change converts every failure into a PriceApplicationException, turning
 * a duplicate-key error into a name-exists error. The add and delete actions have empty bodies, so
 * they do nothing for this part.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.price.commands.PriceListUpdateCmd;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;

import java.util.List;
import java.util.logging.Logger;

public class ChangePriceListBasePartActionCmdImpl extends AbstractChangeNounPartActionCmdImpl implements ChangePriceListPartActionCmd, PriceFacadeServerConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Class name used for logging.
	 */
	private static final String CLASSNAME = ChangePriceListBasePartActionCmdImpl.class.getName();
    
    /**
     * Logger for this class.
     */
     private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceListBasePartActionCmdImpl.class);
     
     /**
      * Updates the price list.
      * 
      * @param noun
      * @param nounPart
      * @param controlParameters
      * @exception AbstractApplicationException
      */
    protected void change(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        // Used as the method name in both trace records and raised exceptions.
        final String METHODNAME = "change(noun, nounPart, controlParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = new Object[] { noun, nounPart, controlParameters};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }    	     	
    	try {
			 // A noun of any other type throws ClassCastException here, which the catch below
			 // reports as _SYS_GENERIC.
			 PriceListType priceList = (PriceListType) noun;  
			 // With no identifier, the method returns without updating anything and without an
			 // error.
			 if(priceList.getPriceListIdentifier() != null) {
				 String priceListId = priceList.getPriceListIdentifier().getUniqueID();
				 // A missing external identifier causes a NullPointerException here, which is also
				 // reported as _SYS_GENERIC.
				 String name = priceList.getPriceListIdentifier().getExternalIdentifier().getName();
				 String description = null;
				 DescriptionType descType = priceList.getDescription();
				 // The description is optional; when absent, it stays null and is left out of the
				 // request properties.
				 if (descType != null) {
				    description = descType.getValue();
				 }
				 
				 // validate price list id
				 if((priceListId != null) && (!(priceListId.trim().equals("")))) {				
					// The implementation is looked up for the current store ID, which comes from a
					// freshly built command context.
					PriceListUpdateCmd priceListUpdateCmd = (PriceListUpdateCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.PriceListUpdateCmd", getCommandContext().getStoreId());
					// A second context is built here, because getCommandContext creates a new one
					// on every call.
					priceListUpdateCmd.setCommandContext(getCommandContext());
					TypedProperty requestProperties = new TypedProperty();
					requestProperties.put("priceListId", priceListId);
					// Only non-null values are put into the request properties, so an omitted name
					// or description is never passed to the update command.
					if (name != null) {
			            requestProperties.put("name", name);					
					}
					if (description != null) {
			            requestProperties.put("description", description);					
					}
					priceListUpdateCmd.setRequestProperties(requestProperties);	 
					priceListUpdateCmd.execute();				
				 }
			 }
		} catch(Exception e) {
			// Only an ECApplicationException can carry the duplicate-key message key checked next.
			if (e instanceof ECApplicationException) {
				ECApplicationException ex = (ECApplicationException) e;
				if ("_ERR_DUPLICATE_KEY_EXCEPTION".equals(ex.getMessageKey())) {
					// A duplicate-key failure from the update is reported to the client under the
					// price-list-name-exists key, with no arguments.
					throw new PriceApplicationException("_ERR_PRICELIST_NAME_EXISTS", new Object[0], CLASSNAME, METHODNAME);
				}
			}
			// All other exceptions, including runtime ones, become a generic error carrying only
			// the original message; the original exception is not attached.
			throw new PriceApplicationException("_SYS_GENERIC", 
					new Object[] {e.getMessage()}, 
					CLASSNAME, METHODNAME);
		}
		 // Written only after a successful update or a skipped one, because every failure path
		 // above throws.
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		 } 		
    }
    
    /**
     * Validates the price list id.
     * 
     * @param priceList
     * @throws PriceApplicationException
     */
    protected void validatePriceListId(PriceListType priceList) throws PriceApplicationException {    	
	  // Evaluation stops at the first true condition, so getUniqueID is never called on a null
	  // identifier and trim is never called on a null ID.
	  if((priceList.getPriceListIdentifier() == null) || (priceList.getPriceListIdentifier().getUniqueID() == null) ||
		 (priceList.getPriceListIdentifier().getUniqueID().trim().equals(""))) {    	
	     throw new PriceApplicationException("_ERR_PRICELIST_ID_INVALID", 
				  new Object[0], CLASSNAME, "validatePriceListId");			            
	  }
    }

    /**
     * Not implemented.
     */
	protected void add(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
		
	}
    
    /**
     * Not implemented.
     */
	protected void delete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
		
	}
	
	   /**
     * This method obtains the command context from the current activity token.
     * 
     * @return The command context.
     */
    protected CommandContext getCommandContext() {
        // Each call creates a new context from the current activity token instead of caching one.
        CommandContext commandContext = null;
        ActivityToken newToken =
            ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
        commandContext = ContextHelper.createCommandContext(newToken);
        return commandContext;
    }	
	
	/**
	 * Validates the change request.
	 * 
	 * @param noun the price list noun
	 * @param nounPart the noun part
	 * @param controlParameters a list of objects
	 * @throws AbstractApplicationException
	 */
	@Override
    protected void validateChange(final Object noun, final Object nounPart, final List controlParameters) throws AbstractApplicationException {
	  // Inherited validation runs first; the price list ID is checked only if it passes.
	  super.validateChange(noun, nounPart, controlParameters);

	  try {
            PriceListType priceList = (PriceListType) noun;
            validatePriceListId(priceList);							
        } catch (PriceApplicationException e) {
            // Rethrown unchanged so that its specific message key is not replaced by the generic
            // one below.
            throw e;
        } catch (Exception e) {
            // Catches other failures, such as a noun that is not a PriceListType, and reports them
            // as _SYS_GENERIC.
            throw new PriceApplicationException("_SYS_GENERIC", 
            		new Object[] {e.getMessage()}, CLASSNAME, "validateChange");
        }			
	}		
}
