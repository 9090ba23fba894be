package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.DynamicSequenceHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

/**
 * This class is used to delete the dynamic sequence formula of a category.
 */
public class DynamicSequenceDeleteCmdImpl extends ControllerCommandImpl implements DynamicSequenceDeleteCmd {

    /********************************************** Instance Constants ***************************************************/

    /** Class Name */
    private final static String CLASSNAME = DynamicSequenceDeleteCmdImpl.class.getName();

    /** Simple Copyright */
    public final static String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

    /** Class Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(DynamicSequenceDeleteCmdImpl.class);

    /********************************************** Class Constants ******************************************************/

    /** Name of the command property for the category ID. */
    private static final String CATEGORY_ID = "categoryId";
    
    /** Name of the command property for the store ID. */
    private static final String STORE_ID = "storeId";
    
    /********************************************** Instance Variables ***************************************************/

    /** The storeId */
    private String istrStoreId;
    
    /** The categoryId  */
    private String istrCategoryId;
    
    /** The catalog group used for access control. */
    private CatalogGroupAccessBean iabCatalogGroup = null;
    

    /********************************************** Command Methods ******************************************************/

    /**
     * This method fills the command properties from the Typed Property bag
     * which holds request parameters.
     * <p>
     * The typed property must contain the following attributes for this
     * command, if required, as specified below:
     * <p>
     * <li> storeId, required, String
     * <li> categoryId, required, String
     *
     * @param reqProperties the type property contains keywords and values
     * @exception ECException if there is an exception while setting property
     */
    @Override
    public void setRequestProperties(TypedProperty reqProperties) throws ECException {

        final String methodName = "setRequestProperties (TypedProperty)";

        if (ECTrace.traceEnabled(5L)) {
            ECTrace.entry(5L, CLASSNAME, methodName);
        }

        // The superclass call stores the bag that getRequestProperties() reads below, so it must
        // come first.
        super.setRequestProperties(reqProperties);

        // getString with a null default is used here, as in the create command, so that a missing
        // key ends up as null for the null checks in validateParameters().
        setStoreId(getRequestProperties().getString(STORE_ID, null));
        
        setCategoryId(getRequestProperties().getString(CATEGORY_ID, null));
        
        if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L, CLASSNAME, methodName);
        }
    }
    /**
     * {@inheritDoc}
     */
    public AccessVector getResources() throws ECException {
        // The access bean is set only in validateParameters(), so this must run after validation;
        // before that the AccessVector wraps null.
        return new AccessVector(iabCatalogGroup);
    }
    /**
     * Validate the parameters.
     * <p>
     * If either the category ID or the store ID are missing, throw an application exception.
     * If the category ID is provided, check if the category id exists. If not throw a
     * system exception
     * <p>
     * <p>
     * This command uses the following properties:
     * <p>
     * <ul>
     * <li> storeId, required, String
     * <li> categoryId, required, String
     * </ul>
     * 
     * @exception ECException Generic Exceptions from the Command Framework.
     */
    @Override
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        super.validateParameters();

        // The map holds at most one entry, the missing key mapped to null, because each check
        // throws at once.
        HashMap inputParamMap = new HashMap();

        // The category ID must be specified.
        if (istrCategoryId == null) {
            inputParamMap.put(CATEGORY_ID, istrCategoryId);
            TypedProperty errorFields = new TypedProperty();
            errorFields.put("invalid categoryId value", inputParamMap);

            throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS, getClass().getName(), METHODNAME,
                    new Object[] {
                        CATEGORY_ID
                    }, errorFields);
        }
        
        
        // The store ID must be specified.
        if (istrStoreId == null) {
            inputParamMap.put(STORE_ID, istrStoreId);
            TypedProperty errorFields = new TypedProperty();
            // The error field key text is spelled as it stands and is part of the error data
            // returned to callers.
            errorFields.put("invalid streId value", inputParamMap);
                
            throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS,
                            getClass().getName(), 
                    METHODNAME, 
                    new Object[]
                    { STORE_ID  }, 
                    errorFields);
        }
        

        // Check if the category ID provided is valid.
        iabCatalogGroup = new CatalogGroupAccessBean();

        try {
            iabCatalogGroup.setInitKey_catalogGroupReferenceNumber(istrCategoryId);
            // A category ID with no matching catalog group is a system error (finder exception);
            // the missing parameters above are application errors.
            iabCatalogGroup.instantiateEntity();

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Catalog Group found. Catalog Group ID = " + istrCategoryId + ".");
            }

        } catch (NoResultException | java.rmi.RemoteException | javax.ejb.CreateException | javax.ejb.FinderException | javax.naming.NamingException nre) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Catalog Group not found. Catalog Group ID = " + istrCategoryId
                    + ".");

            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
                    .generateMsgParms(nre.toString()), nre);
        }
        
      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method performs the action for this command. This is the main
     * entry point for the controller thread.
     *
     * <p>
     * The following parameters are set in the command and set in the
     * response TypedProperty.
     * </p>
     *
     *<p>
     * The request includes:
     * <ul>
     * <li> storeId (required)
     * <li> categoryId (required)
     * </ul>
     *
     * @exception ECException if there is an exception within the caller's
     *            transactional context
     */

    public void performExecute() throws ECException {

        final String METHODNAME = "performExecute()";

        if (ECTrace.traceEnabled(5L)) {
            ECTrace.entry(5L, CLASSNAME, METHODNAME);
        }

        super.performExecute();
        
        // Deleting when no formula exists is not an error: the helper returns null, this is only
        // logged, and the command still succeeds.
        Long ctxId = DynamicSequenceHelper.IfFormulaExistsThenDeleteIt(istrStoreId, istrCategoryId);
        
        if(ctxId != null){
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "formula deleted with CEDYNDISPCTX_ID ={0}", String.valueOf(ctxId));
        }else{
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No formula found to be deleted for categoryId={0}", istrCategoryId);
        }
        
        // An empty response is set, so a successful delete and a delete with nothing to remove
        // look the same to the caller.
        setResponseProperties(new TypedProperty());

        if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L, CLASSNAME, METHODNAME);
        }
    }
    
    /********************************************** Getter/Setter Methods ************************************************/
    
    /**
     * This method sets the storeID property for this command.
     * @param storeId
     **/
    public void setStoreId(String storeId){
        istrStoreId = storeId;
    }
    
    /**
     * This method sets the categoryId property for this command.
     * @param categoryId
     **/
    public void setCategoryId(String categoryId){
        istrCategoryId = categoryId;
    }

}
