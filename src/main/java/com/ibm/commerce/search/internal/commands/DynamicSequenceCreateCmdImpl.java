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
import com.ibm.commerce.foundation.internal.server.services.search.util.MetricExpression;
import com.ibm.commerce.foundation.internal.server.services.search.util.RuleExpressionValidator;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

import org.apache.commons.json.JSONArray;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * This class is used to save Dynamic sequence 
 */
public class DynamicSequenceCreateCmdImpl extends ControllerCommandImpl implements DynamicSequenceCreateCmd {

    /********************************************** Instance Constants ***************************************************/

    /** Class Name */
    private final static String CLASSNAME = DynamicSequenceCreateCmdImpl.class.getName();

    /** Simple Copyright */
    public final static String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

    /** Class Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(DynamicSequenceCreateCmdImpl.class);

    /********************************************** Class Constants ******************************************************/

    /** Name of the command property for the category ID. */
    private static final String CATEGORY_ID = "categoryId";

    /** Name of the command property for the start time. */
    private static final String START_TIME = "startTime";
    
    /** Name of the command property for the store ID. */
    private static final String STORE_ID = "storeId";  
    
    /** Date pattern for ISO 8601 date and time in UTC. */
    private static final String ISO_8601_DATETIME_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    
    /********************************************** Instance Variables ***************************************************/

    /** Expressions of the rule */
    private JSONArray iExpressions;
    
    /** The categoryId whose formula is to be saved. */
    private String istrCategoryId;
    
    /** The startTime for of the formula */
    private Date idateStartTime;
    
    /** The storeId of this categoryId */
    private String istrStoreId ;
    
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
     * <li> startTime, optional, String in ISO format
     * <li> expressions, required, JSONArray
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

        // The superclass call comes first because the reads below go through
        // getRequestProperties(), which returns the bag stored by that call.
        super.setRequestProperties(reqProperties);

        String categoryId = (getRequestProperties().getString(CATEGORY_ID, null));
        setCategoryId(categoryId);
        
        String storeId = (getRequestProperties().getString(STORE_ID, null));
        setStoreId(storeId);
        
        // A missing startTime leaves idateStartTime unchanged, so it stays null unless
        // setStartTime was called earlier; the value is passed on to the helper as is.
        String startTimeString = (getRequestProperties().getString(START_TIME, null));
        if (startTimeString != null) {
            // The pattern takes the 'Z' as a literal character, so the format is set to UTC
            // and "2020-01-02T03:04:05Z" is read as 03:04:05 UTC. Locale.ENGLISH keeps the parse
            // independent of the server locale.
            DateFormat format = new SimpleDateFormat(ISO_8601_DATETIME_STRING,Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startTime = null;
            // A string that does not match the pattern is rejected with an application exception.
            try {
                startTime = format.parse(startTimeString);
            } catch (ParseException pe) {
                if (ECTrace.traceEnabled(5L)) {
                    ECTrace.exit(5L, CLASSNAME, methodName);
                }
                throw new ECApplicationException(ECMessage._ERR_PARSE_ECE, CLASSNAME, methodName, pe.getMessage());
            }
            setStartTime(startTime);
        }
        
        // Expressions are read from the raw reqProperties as an object, not as a string, so the
        // caller must put a JSONArray there; any other type fails this cast with a
        // ClassCastException.
        JSONArray expressionsArray = (JSONArray)reqProperties.get("expressions");
        setExpressions(expressionsArray);
        
        if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L, CLASSNAME, methodName);
        }
    }

    /**
     * Validate the parameters.
     * <p>
     * If the category ID, the expressions or the store ID are missing, throw an application exception.
     * If the category ID is provided, check if the category id exists. If not throw a
     * system exception. Finally the rule expressions are validated.
     * <p>
     * <p>
     * This command uses the following properties:
     * <p>
     * <ul>
     * <li> storeId, required, String
     * <li> categoryId, required, String
     * <li> startTime, optional, String in ISO format
     * <li> expressions, required, JSONArray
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

        // Only null is checked below; an empty string for categoryId or storeId passes these
        // checks and is left to the catalog group lookup and the helper.
        super.validateParameters();

        // One map is shared by all three checks, but each check throws at once, so it only ever
        // holds the one missing key, mapped to null.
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
        
        // The expressions must be specified.
        if (iExpressions == null) {
            inputParamMap.put("expressions", iExpressions);
            TypedProperty errorFields = new TypedProperty();
            errorFields.put("invalid expressions", inputParamMap);
            
            throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS, getClass().getName(), METHODNAME, new Object[] {
                "expressions"
            }, errorFields);
        }
        
        // The store ID must be specified.
        if (istrStoreId == null) {
            inputParamMap.put("storeId", istrStoreId);
            TypedProperty errorFields = new TypedProperty();
            errorFields.put("invalid storeId value", inputParamMap);
                
            throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS,
                            getClass().getName(), 
                    METHODNAME, 
                    new Object[]
                    { "storeId"  }, 
                    errorFields);
        }        

        // Check if the category ID provided is valid.
        iabCatalogGroup = new CatalogGroupAccessBean();

        try {
            iabCatalogGroup.setInitKey_catalogGroupReferenceNumber(istrCategoryId);
            // A category that cannot be found is treated as a system error (finder exception), not
            // as an application error like the missing parameters above.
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
        
        //Validate rule expressions
        RuleExpressionValidator.getInstance().validate(iExpressions);
      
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
     * <li> categoryId (required)
     * <li> storeId (required)
     * <li> startTime (optional)
     * </ul>
     * 
     * <p>The response includes:
     * <ul>
     * <li> status of the operation
     * </ul>
     *
     * @exception ECException if there is an exception within the caller's
     *            transactional context
     * @exception ECApplicationException if there is an error performing the action
     */

    public void performExecute() throws ECException,ECApplicationException {

        final String METHODNAME = "performExecute()";

        if (ECTrace.traceEnabled(5L)) {
            ECTrace.entry(5L, CLASSNAME, METHODNAME);
        }

        // Any exception from building the expressions or from persisting, including the
        // ECApplicationException for a parse failure, is rethrown as a generic ECSystemException
        // carrying only the message text.
        super.performExecute();
        
        try{
            List<MetricExpression> expressionList = createMetricExpressions();
            DynamicSequenceHelper.persistDynamicSequenceFormula(istrStoreId, istrCategoryId, idateStartTime, expressionList);
        }
        catch(Exception e){
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e.getMessage());
        }
        
        // The response always holds status "success" when this point is reached, since every
        // failure above leaves by throwing.
        final TypedProperty resp = new TypedProperty();
        resp.put("status", "success");
        
        setResponseProperties(resp);


        if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L, CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public AccessVector getResources() throws ECException {
        // This relies on validateParameters() having run first; before that the field is null.
        return new AccessVector(iabCatalogGroup);
    }
    
    /********************************************** Getter/Setter Methods ************************************************/
    
    /**
     * This method sets the startTime property for this command.
     * @param startTime
     **/
    public void setStartTime(Date startTime){
        idateStartTime = startTime;
    }
    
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
    
    /**
     * This method sets the expressions property for this command
     * @param expressions
     **/
    protected void setExpressions(JSONArray expressions){
        iExpressions = expressions;
    }
    
    /**
     * This method builds a List of MetricExpressions from the expressions JSON array
     * provided to this command.
     * @return List The MetricExpression object instances.
     * @exception ECApplicationException Thrown if the expressions could not be parsed.
     **/
    private List<MetricExpression> createMetricExpressions() throws ECApplicationException {
        // The trace method name differs from the Java method name, so trace lines for this method
        // show createMetricExpressionMap().
        final String METHODNAME = "createMetricExpressionMap()";

        if (ECTrace.traceEnabled(5L)) {
            ECTrace.entry(5L, CLASSNAME, METHODNAME);
        }

        List<MetricExpression> metricExpressionList;
        
        ObjectMapper mapper = getObjectMapper();
        
        try {
            // The JSON array is turned back into text and read by Jackson into MetricExpression
            // objects; an empty array gives an empty list. Malformed input or fields that do not
            // map raise an IOException.
            MetricExpression metricExpressions[] = mapper.readValue(iExpressions.toString(), MetricExpression[].class);
            
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
            // it or remove from it.
            metricExpressionList = Arrays.asList(metricExpressions);
        } catch (IOException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
            throw new ECApplicationException(ECMessage._ERR_PARSE_ECE, CLASSNAME, METHODNAME, e.getMessage());
        }

        if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L, CLASSNAME, METHODNAME, metricExpressionList);
        }
        
        return metricExpressionList;
    }
    
    /**
     * Create new ObjectMapper and return. 
     * 
     * @return ObjectMapper
     */
    private ObjectMapper getObjectMapper() {
        // A new mapper is built for each call, so no mapper state is shared between commands.
        return new ObjectMapper();
    }

}
