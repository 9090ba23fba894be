/*
 * Builds and runs a process file command that imports an uploaded price list file.
 * setRequestProperties picks the target price list: the one in the request, once checked against
 * the store and its related stores, or else the store's Master list. It encodes that id with the
 * language and price component into a query-style properties string. It also reads an optional
 * dataload.properties hostname to decide whether the file is saved in the database and which host
 * runs the import. performExecute then runs the inherited upload logic, passes those values to
 * CreateProcessFileCmd and copies its status into the response, so setRequestProperties must run
 * first.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.content.commands.CreateProcessFileCmd;
import com.ibm.commerce.content.commands.FileUploadCmdHelper;
import com.ibm.commerce.content.commands.FileUploadCmdImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * This class constructs a process file command to import price list.
 */
public class CreatePriceListImportCmdImpl extends FileUploadCmdImpl 
        implements CreatePriceListImportCmd 
{  
    private static final String COPYRIGHT = "(c) Copyright Sample"
                + " Vendor Group 1996,2008";

    private static final String CLASSNAME = CreatePriceListImportCmdImpl.class
                .getName();

    private static final Logger LOGGER = LoggingHelper
                .getLogger(CreatePriceListImportCmdImpl.class);

    /**
     * Matches the given price list only when a STORETPC row links it to the current store, or to a
     * store related to it through STOREREL with the relationship type fixed in the query. The
     * store id binds to both of the first two markers.
     */
    private static final String SQL_SELECT_PRICELSIT = "SELECT TRADEPOSCN_ID"
                + " FROM STORETPC WHERE (STOREENT_ID=? OR STOREENT_ID IN"
                + " (SELECT RELATEDSTORE_ID FROM STOREREL WHERE STORE_ID=?"
                + " AND STRELTYP_ID=-7)) AND TRADEPOSCN_ID=?";

    /**
     * Property name.
     */
    private static final String UPLOAD_TYPE = "uploadType";

    /**
     * Separators for the key=value&key=value string that setRequestProperties passes on as
     * properties.
     */
    private static final String EQUAL = "=";

    private static final String AMPSAND = "&";

    /**
     * Upload type for uploading price list.
     */
    private static final String DEFAULT_UPLOAD_TYPE = "PriceListImport";

    /**
     * Name of the priceListId parameter.
     */
    private static final String PRICELIST_ID = "priceListId";

    /**
     * Name of the langId parameter.
     */
    private static final String LANGUAGE_ID = "langId";

    /**
     * Name of the componentId parameter.
     */
    private static final String COMPONENT_ID = "componentId";

    /** Price component name */
    private static final String PRICE_COMPONENT_ID = "com.ibm.commerce.price";

    /** Properties file containing the data load server name */
    private static final String DATALOAD_PROPERTIES = "dataload.properties";

    /** Property name */
    private static final String HOSTNAME = "hostname";

    /**
     * field name.
     */
    private static final String STATUS = "status";

    /**
     * Command name passed to the process file command through setScheduledCommand.
     */
    private static final String PRICELIST_IMPORT_SCHEDULED_COMMAND = "ScheduledPriceListImport";

    /**
     * This attribute represents the host on which this process file command has to execute.
     */
    private String iHostname = null;

    /**
     * Status returned by the process file command after it runs. It stays null until
     * callCreateProcessFileCmd completes, and performExecute adds it to the response only when it
     * is non-null.
     */
    private String iStatus = null;

    /**
     * Override the performExecute interface. This method will be called when
     * running the command.
     * 
     * @exception com.ibm.commerce.exception.ECException
     */
    @Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The inherited upload execution runs first; the process file command is then built from
        // this command's state in callCreateProcessFileCmd.
        super.performExecute();

        callCreateProcessFileCmd();

        // A null status leaves the response with no status entry rather than storing null under
        // it.
        if (iStatus != null) 
        {
            TypedProperty responseProperties = getResponseProperties();
            responseProperties.put(STATUS, iStatus);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Call create process file command.
     * 
     * @throws ECException in case of failure
     */
    private void callCreateProcessFileCmd() throws ECException {
        final String METHODNAME = "callCreateProcessFileCmd";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The process file command is created through the command factory for this command's store
        // id.
        CreateProcessFileCmd cmd = (CreateProcessFileCmd) 
        CommandFactory.createCommand(CreateProcessFileCmd.NAME,this.getStoreId());

        CommandContext cmdCtx = this.getCommandContext();

        // The original request properties, command context and user name are passed through, so
        // the process file command works on the same request and user.
        cmd.setRequestProperty(requestProperties);

        cmd.setCommandContext(cmdCtx);

        // iHostname is set by isSaveFileInDatabase during setRequestProperties; if that has not
        // run, the value passed here is still null.
        cmd.setHostname(iHostname);

        cmd.setUserName(getUserName());

        cmd.setUploadFileId(getUploadedFileId());

        cmd.setScheduledCommand(PRICELIST_IMPORT_SCHEDULED_COMMAND);
        // The same properties string is passed both as properties and as the command query string,
        // for example priceListId=10001&langId=-1&componentId=com.ibm.commerce.price.
        cmd.setProperties(getProperties());
        
        cmd.setCommandQueryString(getProperties());

        cmd.execute();

        // Kept in a field so performExecute can put it into the response after this method
        // returns.
        iStatus = cmd.getStatus();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Override the setRequestProperties interface. This method is used to set
     * the request properties to be used while executing the business logic.
     * 
     * @param reqParms
     *        Request properties container.
     * 
     * @exception com.ibm.commerce.exception.ECException
     */
    @Override
    public void setRequestProperties(TypedProperty reqParms) throws ECException {
        final String METHODNAME = "setRequestProperties";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Parent request handling runs first, before the properties string, upload type and save
        // flag below are set from the request.
        super.setRequestProperties(reqParms);

        Integer languageId = getCommandContext().getLanguageId();

        // Either the validated price list from the request or the store's Master price list; an
        // empty string when no Master list is found.
        String priceListId = getPriceListId(reqParms);

        // Builds priceListId=<id>&langId=<lang>&componentId=com.ibm.commerce.price. With price
        // list 10001 and language -1 the result is
        // priceListId=10001&langId=-1&componentId=com.ibm.commerce.price; values are appended as
        // they are, with no URL encoding.
        StringBuffer st = new StringBuffer();

        st.append(PRICELIST_ID);
        st.append(EQUAL);
        st.append(priceListId);
        st.append(AMPSAND);
        st.append(LANGUAGE_ID);
        st.append(EQUAL);
        st.append(languageId);
        st.append(AMPSAND);
        st.append(COMPONENT_ID);
        st.append(EQUAL);
        st.append(PRICE_COMPONENT_ID);

        super.setProperties(st.toString());

        // The request may name another upload type; PriceListImport is used when uploadType is
        // absent.
        super.setUploadType(reqParms.getString(UPLOAD_TYPE,DEFAULT_UPLOAD_TYPE));

        // isSaveFileInDatabase also sets iHostname as a side effect. This call must therefore stay
        // here, before performExecute hands the host name to the process file command.
        setSaveFileInDatabase(isSaveFileInDatabase());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * find the price list associated with the current store
     * 
     * @param reqParms
     *        Request properties container.
     * 
     * @exception com.ibm.commerce.exception.ECException
     * @return price list id
     */
    private String getPriceListId(TypedProperty reqParms) throws ECException {
        final String METHODNAME = "getPriceListId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A missing or empty priceListId falls back to the store's Master price list. A given
        // value is parsed as a Long, so a non-numeric value throws NumberFormatException before
        // any database check.
        String priceListId = reqParms.getString(PRICELIST_ID,null);

        if (priceListId != null && !"".equals(priceListId)) 
        {
            validatePriceListId(new Long(priceListId));
        }   
        else 
        {
            priceListId = getDefaultPriceListId();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, priceListId);
        }

        return priceListId;
    }

    /**
     * find the default price list associated with the current store
     * 
     * @return default price list
     */
    private String getDefaultPriceListId() throws ECException {
        final String METHODNAME = "getDefaultPriceListId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Stays empty when the store has no Master price list; the properties string then carries
        // an empty priceListId value.
        String defaultPriceListId = "";

        try 
        {
            // Looks up the price lists of the store entity with usage Master. Only the first entry
            // returned is used, and any further entries are ignored.
            List lists = PriceTool.findPriceListByStoreIdAndUsage(getCommandContext().getStore().getStoreEntityIdInEJBType(),"Master",false);

            if (lists != null && lists.size() > 0) 
            {
                TradingPositionContainerDataBean tpc = (TradingPositionContainerDataBean) lists.get(0);
                defaultPriceListId = tpc.getTradingPositionContainerId();
            }
        } 
        catch (Exception e) 
        {
            if (LOGGER.isLoggable(Level.SEVERE)) 
            {
                LOGGER.log(Level.SEVERE,"Generic Exception Caught:" + e.getMessage());
            }

            // Any lookup failure, including a runtime error, is logged and rethrown as a generic
            // application error carrying the original exception text.
            throw new ECApplicationException(ECMessage._ERR_GENERIC,CLASSNAME,METHODNAME,new Object[] { e.toString() });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultPriceListId);
        }

        return defaultPriceListId;
    }

    /**
     * validate the price list
     * @param priceListId
     *        price list id.
     * @exception com.ibm.commerce.exception.ECException
     */
    private void validatePriceListId(Long priceListId) throws ECException {
        final String METHODNAME = "validatePriceListId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Connection connection = null;

        PreparedStatement statement = null;

        ResultSet rs = null;

        try
        {
            // A connection is taken from the data source for this single query and released in the
            // finally block.
            DataSource ds = BaseJDBCHelper.getDataSource();

            connection = ds.getConnection();

            statement = connection.prepareStatement(SQL_SELECT_PRICELSIT);

            Integer storeId = getStoreId();

            // The store id binds to both the direct STOREENT_ID match and the STOREREL subquery.
            statement.setInt(1,storeId.intValue());

            statement.setInt(2,storeId.intValue());

            statement.setLong(3,priceListId.longValue());

            rs = statement.executeQuery();

            // No matching row means the price list is owned neither by this store nor by a related
            // store.
            if (!rs.next()) 
            {
                if (LOGGER.isLoggable(Level.SEVERE)) 
                {
                    LOGGER.log(Level.SEVERE,"priceListId="+ priceListId+ " is not found");
                }

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }

                throw new ECApplicationException(ECMessage._ERR_RETRIEVE_PRICE_LIST,CLASSNAME,METHODNAME);
            }
        } 
        catch (Exception e) 
        {
            if (LOGGER.isLoggable(Level.SEVERE)) 
            {
                LOGGER.log(Level.SEVERE,"Generic Exception Caught: "+ e.getMessage());
            }

            throw new ECApplicationException(ECMessage._ERR_GENERIC,CLASSNAME,METHODNAME,new Object[] { e.toString() });
        } 
        finally 
        {
            // The result set, then the statement, then the connection are each closed in their own
            // try. A failure closing one still lets the others close, and close errors are only
            // logged at INFO.
            try 
            {
                if (rs != null) 
                {
                    rs.close();
                }
            } 
            catch (Exception e) 
            {
                if (LOGGER.isLoggable(Level.INFO)) 
                {
                    LOGGER.log(Level.INFO,"Ignore the exception:"+ e.getMessage());
                }
            }

            try 
            {
                if (statement != null) 
                {
                    statement.close();
                }
            } 
            catch (Exception e) 
            {
                if (LOGGER.isLoggable(Level.INFO)) 
                {
                    LOGGER.log(Level.INFO,"Ignore the exception:"+ e.getMessage());
                }
            }

            try 
            {
                if (connection != null) 
                {
                    connection.close();
                }
            } 
            catch (Exception e) 
            {
                if (LOGGER.isLoggable(Level.INFO)) 
                {
                    LOGGER.log(Level.INFO,"Ignore the exception:"+ e.getMessage());
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Check if the uploaded file is to be saved in the database. <li>The
     * hostname property is read from dataload.properties in the custom data
     * load configuration directory of the price component. </li> <li> If the
     * property matches the current host name, or is not set, this method
     * returns false; otherwise it returns true. </li> <li> If no custom
     * configuration directory is available, this method will return false.
     * </li> <li> The host on which the process file command executes is set
     * to the property value, or to the current host name if it is not set.
     * </li>
     * 
     * @return true if the file will be saved into the database
     */
    private boolean isSaveFileInDatabase() 
    {
        final String METHODNAME = "isSaveFileInDatabase";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String hostName = null;

        // The lookup is limited to the price component's custom data load configuration directory.
        // Without that directory, or without dataload.properties in it, no host name is read.
        File customDataLoadDir = FileUploadCmdHelper.getCustomDataLoadConfigDirectory(PRICE_COMPONENT_ID);

        if (customDataLoadDir != null && customDataLoadDir.exists()) 
        {
            File dataloadProperties = new File(customDataLoadDir,DATALOAD_PROPERTIES);

            if (dataloadProperties.exists()) 
            {
                Properties p = new Properties();

                FileInputStream in = null;

                try 
                {
                    in = new FileInputStream(dataloadProperties);
                    p.load(in);
                } 
                catch (FileNotFoundException ex) 
                {
                    // A properties file that cannot be opened or read is treated the same as one
                    // with no hostname entry.
                    p = null;
                } 
                catch (IOException ex) 
                {
                    p = null;
                }
                finally
                {
                    if (in != null)
                    {
                        try
                        {
                            in.close();
                        }
                        catch (IOException ex)
                        {
                            // the properties are already read; a failed close is ignored
                        }
                    }
                }

                if (p != null) 
                {
                    hostName = p.getProperty(HOSTNAME);
                }
            }
        }

        boolean returnCode = false;

        // A missing hostname property gives false, and a hostname equal to getHostName() ignoring
        // case also gives false. With hostname loadhost while getHostName() returns apphost, the
        // result is true and iHostname becomes loadhost.
        if (hostName == null) 
        {
            returnCode = false;
        } 
        else 
        {
            if (hostName.equalsIgnoreCase(getHostName())) 
            {
                returnCode = false;
            } 
            else 
            {
                returnCode = true;
            }
        }

        // With no configured host, iHostname falls back to getHostName(), so the import is
        // assigned to the current host.
        if (hostName == null) 
        {
            hostName = getHostName();
        }

        this.iHostname = hostName;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(returnCode));
        }

        return returnCode;
    }
 }
