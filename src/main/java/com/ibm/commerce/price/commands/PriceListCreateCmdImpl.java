/*
 * Creates a price list from a request name and optional description and links it to a store.
 * setRequestProperties reads storeId, which defaults to the command context's store, along with
 * name and description, and validateParameters rejects a missing name. performExecute creates a
 * trading position container owned by the store's owner, persists it and reads its generated id.
 * It then inserts a STORETPC row linking the list to the store with the Default usage and returns
 * the id as the priceListId response property. Every failure during execution reaches the caller
 * as an ECApplicationException.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.objects.TradingPositionContainerAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * PriceListCreateCmdImpl takes price list name, description as the input parameters 
 * and uses the parameters to create a price list. 
 * 
 * <p>
 * Request parameters:<br>
 * <table BORDER>
 * <tr> <th>Parameter Name</th> <th>Description</th> <th>Required</th> </tr>
 * <tr><td>storeId</td><td>Store id</td><td>Optional, default to the store id of the command context</td></tr>
 * <tr><td>name</td><td>Price list name</td><td>Required</td></tr>
 * <tr><td>description</td><td>Price list description</td><td>Optional</td></tr>
 * </table> <br>
 * </p>
 * 
 * <br>
 * @see com.ibm.commerce.price.commands.PriceListCreateCmd
 */

public class PriceListCreateCmdImpl extends ControllerCommandImpl 
                                    implements PriceListCreateCmd
{
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Group 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(
                                            PriceListCreateCmdImpl.class);

    /** Class name for logging purpose. */
    private static final String CLASSNAME = 
                                PriceListCreateCmdImpl.class.getName();

    /**
     * Store to link the new price list to. It is kept as a string because it is bound directly
     * into the STORETPC insert, and it is set by setRequestProperties.
     */
    private String storeId;

    /**
     * Set only after the price list has been created; it is the value returned as the priceListId
     * response property.
     */
    private String priceListId;

    /**
     * Required; a null value is rejected by validateParameters.
     */
    private String name;
    
    /**
     * Optional; it may be null and is passed to setDescription as it is.
     */
    private String description;

    /**
     * Override the performExecute interface.
     * This method will be called when running the command.
     * @exception com.ibm.commerce.exception.ECException
     */
    public void performExecute() throws ECException
    {
        final String METHODNAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try 
        {
            // create the price list
            TradingPositionContainerAccessBean tpc = 
                            new TradingPositionContainerAccessBean(
                                    getCommandContext().getStore().getOwner(), 
                                    name);

            tpc.setDescription(description);

            // Writes the attributes set on the access bean, such as the description, before the
            // generated id is read and the store link is added.
            tpc.commitCopyHelper();

            // get the keyField as the return properties
            this.priceListId = WCSStringConverter.LongToString(
                                tpc.getTradingPositionContainerIdInEJBType());

            // add the relationship between the specified storeId and priceListId.
            addRelationshipBetweenStoreAndPriceList(this.storeId, this.priceListId);

        } 
        catch (RemoteException e) 
        {
            // Each failure type is logged at the default trace level and rethrown as
            // _ERR_REMOTE_EXCEPTION. The handlers differ only in the message text naming the kind
            // of failure.
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            "Remote error occurred while creating price list: "
                            + e);
            throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, 
                                        CLASSNAME, METHODNAME, 
                                        ECMessageHelper.generateMsgParms(
                                        "Remote error occurred while creating price list: "
                                        + e));
        }
        catch (CreateException e) 
        {
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            "Create error occurred while creating price list: "
                            + e);
            throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, 
                                        CLASSNAME, METHODNAME, 
                                        ECMessageHelper.generateMsgParms(
                                        "Create error occurred while creating price list: "
                                        + e));
        }
        catch (NamingException e) 
        {
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            "Naming error occurred while creating price list: "
                            + e);
            throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, 
                                        CLASSNAME, METHODNAME, 
                                        ECMessageHelper.generateMsgParms(
                                        "Naming error occurred while creating price list: "
                                        + e));
        }
        catch (FinderException e) 
        {
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            "Finder error occurred while creating price list: "
                            + e);
            throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, 
                                        CLASSNAME, METHODNAME, 
                                        ECMessageHelper.generateMsgParms(
                                        "Finder error occurred while creating price list: "
                                        + e));
        }
        catch (SQLException e) 
        {
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            "SQL error occurred while creating price list: "
                            + e);
            throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, 
                                        CLASSNAME, METHODNAME, 
                                        ECMessageHelper.generateMsgParms(
                                        "SQL error occurred while creating price list: "
                                        + e));
        }
        catch (Exception e) 
        {
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            "Generic error occurred while creating price list: "
                            + e);
            throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, 
                                        CLASSNAME, METHODNAME, 
                                        ECMessageHelper.generateMsgParms(
                                        "Generic error occurred while creating price list: "
                                        + e));
        }
        // The response is replaced rather than merged, so it carries only priceListId, for example
        // priceListId=10001.
        this.responseProperties = new TypedProperty();
        this.responseProperties.put ("priceListId",this.priceListId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * add the relationship between a store and a price list
     * @param storeId
     *            The store id.
     * @param priceListId
     *            The Price list id.
     * @throws Exception 
     */
    protected void addRelationshipBetweenStoreAndPriceList(String storeId, 
                                                           String priceListId)
    throws Exception {
        
        final String METHODNAME = "addRelationshipBetweenStoreAndPriceList";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                    new Object[] {storeId, priceListId});
        }

        // The usage lookup selects every column, so the usage id is taken from the first column of
        // the first row returned.
        String FIND_USGAGE_ID = "select * from STTPCUSG" +
                                " where IDENTIFIER=?";
        String CREATE_PRICE_LIST = "insert into STORETPC" +
                       " (STOREENT_ID,TRADEPOSCN_ID,STTPCUSG_ID)" +
                       " values (?,?,?)";
        ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
        // First of all, find out the corresponding 'Default' usage id    
        Serializable[] parameters = {"Default"};
        Vector usages = jdbcHelper.executeParameterizedQuery(FIND_USGAGE_ID, parameters);
        // This fallback usage id is used when no usage row has the identifier Default.
        Number usage = new Integer(3);
        if (usages.size() > 0) {
            usage = (Number)((Vector)usages.get(0)).get(0);
        }
        parameters = new Serializable[] { storeId, priceListId, usage };
        // Links the store to the new price list with the chosen usage. An update count below 1
        // means no row was added and is reported as a create error.
        int result = jdbcHelper.executeParameterizedUpdate(CREATE_PRICE_LIST, parameters);
        if (result < 1) {
            throw new ECApplicationException(ECMessage._ERR_CREATE_EXCEPTION, 
                    CLASSNAME, METHODNAME,
                            ECMessageHelper.generateMsgParms("Cannot add relationship between store " + 
                                    storeId + " and price list " + priceListId));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /** 
     * Override the validateParameters interface.
     * This method is used to validate the parameters of a command.
     * The price list name is required.
     * @exception com.ibm.commerce.exception.ECException
     */
    @Override
    public void validateParameters() throws ECException
    {
        final String METHODNAME = "validateParameters";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        super.validateParameters();

        //When the name, is null, throw exception
        if (this.name == null) 
        {
            // Only null is rejected here; an empty name passes this check and goes on to price
            // list creation.
            throw new ECApplicationException(
                    ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, 
                    METHODNAME, ECMessageHelper.generateMsgParms(
                    "Missing price list name"));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /** 
     * Override the setRequestProperties interface.
     * This method will store the incoming request properties to local attributes
     * @exception com.ibm.commerce.exception.ECException
     */
    @Override
    public void setRequestProperties(TypedProperty reqProperties) 
                                        throws ECException
    {
        final String METHODNAME = "setRequestProperties";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, reqProperties);
        }

        super.setRequestProperties(reqProperties);

        // The command context store id is the default, replaced by a storeId request parameter
        // when one is given. For example, context store 10101 with storeId=10202 in the request
        // links the price list to 10202.
        storeId = 
            WCSStringConverter.IntegerToString(
                getCommandContext().getStoreId());
        
        storeId = requestProperties.getString("storeId", storeId);

        // An absent name or description stays null; validateParameters then rejects a missing
        // name.
        name = requestProperties.getString("name", null);
        
        description = requestProperties.getString("description", null);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
