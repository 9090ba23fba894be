package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.persistence.PriceEquationPersistenceManager;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This <code>ProcessPriceEquationComposeActionCmdImpl</code> command is used to compose a price equation
 * and refresh the price equation expression with latest modification, and then
 * invalidate the price equation cache. 
 * </p>
 */
public class ProcessPriceEquationComposeActionCmdImpl extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl implements ProcessPriceEquationActionCmd
{
    // -------------------------------------------------------------------------
    // Constant data
    // -------------------------------------------------------------------------

    /**
     * The copyright
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/**
	 * The name of this class.
	 * 
	 */
	private static final String CLASSNAME = ProcessPriceEquationComposeActionCmdImpl.class.getName();

	/**
	 * The logger used to log any functional warnings, trace and debug
	 * information.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessPriceEquationComposeActionCmdImpl.class);
	
    private final static String FIND_PRICEEQUATION_BY_ID_XPATH = "/PriceEquation/FormulaIdentifier[(UniqueID=)]";
    private final static String XPATH_PARAMETER_UNIQUE_ID   = "UniqueID";
    private final static String FIND_PRICEEQUATION_BY_ID_ACCESS_PROFILE = "IBM_Admin_Details";

    // -------------------------------------------------------------------------
    // Business methods
    // -------------------------------------------------------------------------

    /**
     * Performs the database logic.
     * 
     * @throws Exception
     *             Represents any errors that occurred.
     */
    @SuppressWarnings("unchecked")
    public void performExecute() throws Exception
    {
    	String METHODNAME = "performExecute";
    	
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);    	
    	
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	   	    
		String priceEquationId = null;

        // The noun may be null, and then the missing-parameter error below is raised.
        PriceEquationType pe = (PriceEquationType)getNoun();
        if (pe != null) {
        	// Assumes a non-null noun always carries a formula identifier; only the unique ID
        	// itself is checked for null.
        	priceEquationId = pe.getFormulaIdentifier().getUniqueID();  
        }

        if (priceEquationId == null) {
            Object[] msgParms = { "priceEquationId" };
            throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, msgParms);
        }
       
        // get the expression of price equation
        String expression = PriceEquationPersistenceManager.composePriceEquationExpressionFromEquationId(priceEquationId);
        
        try {
            // create a SelectionCriteria object that allows us to load the Prequation entity
            // from the database by providing its unique ID
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // The equation is loaded by unique ID with the IBM_Admin_Details access profile.
            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_BY_ID_XPATH);
            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_BY_ID_ACCESS_PROFILE);
        	
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, priceEquationId));

            // Defaults the component to price when the criteria carry none.
            if (selectionCriteria.getComponentId() == null)
                selectionCriteria.setComponentId("com.ibm.commerce.price");

            PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);

            // The result is copied into a new list before the matching row is changed.
            List objectList = new ArrayList<Prequation>(pdc.getPhysicalObjects());
            
            for (int loop = 0; loop < objectList.size(); loop++)
            {
                Prequation tmp = (Prequation)objectList.get(loop);
                // store the composed expression on the matching price equation
                if (priceEquationId != null && priceEquationId.equals(String.valueOf(tmp.getPrequation_id())))
                {   
                    tmp.setValue(expression);
                    if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Saving value = " + expression + " for Price Equation " + priceEquationId);
                    break;
                }
            }
            // Saves even when no row matched, which then writes nothing new.
            pdc.save();
        }
	    catch (Exception e) {
            // Load and save errors are traced at FINE level and rethrown, so the cache
            // below is not invalidated.
            if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + e);
            throw e;
	    }    
	    
	    if ((pe != null) && (pe.getFormulaIdentifier() != null) && (pe.getFormulaIdentifier().getUniqueID() != null)) {
	    	if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "invalidate price equation cache, price equation id is " + pe.getFormulaIdentifier().getUniqueID());
	        // Evicting the cached equation makes the next pricing run reload the new expression.
	        PriceRuleCache.singleton().removePriceEquation(pe.getFormulaIdentifier().getUniqueID());
	    }
	    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    // -------------------------------------------------------------------------
    // Business validation methods
    // -------------------------------------------------------------------------

    /**
     * Validates the inbound input.
     * 
     * @throws AbstractApplicationException
     *             Represents business errors in an application.
     */
    public void validate() throws AbstractApplicationException
    {    	
		final String METHODNAME = "validate";
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
}
