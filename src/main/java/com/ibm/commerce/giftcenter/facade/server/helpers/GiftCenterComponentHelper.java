package com.ibm.commerce.giftcenter.facade.server.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogEntryFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.giftcenter.commands.GenerateGiftListExternalIdCmd;
import com.ibm.commerce.giftcenter.commands.GenerateGiftRegistryAccessKeyCmd;
import com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.metadata.GiftCenterMetadata;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.websphere.command.CommandException;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is the helper class for the Gift Center component
 */
public class GiftCenterComponentHelper {

	/**
	 * Constructor. This method is declared private since no one is allowed to
	 * create an instance of this class.
	 */
	private GiftCenterComponentHelper() {
	}

	/**
	 * Beginning of the XPath expression used to resolve a catalog entry by its unique ID.
	 */
	private static final String _STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY = "/CatalogEntry[CatalogEntryIdentifier[(UniqueID=";

	private static final String _STR_XPATH_END_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY = ")]"
			+ " and Description[Attributes[published=1]]" + "]";

	private static final String _STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_PARTNUMBER_KEY = "/CatalogEntry[CatalogEntryIdentifier[ExternalIdentifier[(PartNumber=";

	private static final String _STR_XPATH_END_GET_CATALOG_ENTRY_BY_PARTNUMBER_KEY = ")]]"
			+ " and Description[Attributes[published=1]]" + "]";

	private static final String _STR_ACCESS_PROFILE_IBM_GIFTLIST_REGISTRANT_RESOLVE = "IBM_GiftRegistrant_IdResolve";
    
    /**
     * XPath Key- <code>{@value #_STR_GET_WISHLISTS_FOR_USER_AND_STATUS_XPATH_KEY}</code>
     * The XPath Key used to select GiftList for a particular set
     * of authorized users of a specified status and registry = 1
     */
    private static final String _STR_GET_WISHLISTS_FOR_USER_AND_STATUS_XPATH_KEY ="/GiftList[Registrant[PersonIdentifier[UniqueID=]] and Registry= and (State=)]";

	/**
	 * Registry value used when selecting the wish lists of a user
	 */
	private static final String FALSE = "1";

	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	// Fully-qualified class name
	private static final String CLASSNAME = GiftCenterComponentHelper.class
			.getName();

	// Logger object
	private static final Logger LOGGER = LoggingHelper
			.getLogger(GiftCenterComponentHelper.class);
	 
	private static JDBCQueryService jdbcQueryService = null;
	
	//Encryption Helper - the java class to be used for encrypting the 
	//the manage access password
	private static GiftListEncryptionHelper encryptionHelper = null;
	
	/**
	 * Address Validator for the Gift Component  
	 */
	private static GiftListAddressValidator addressValidator = null;

	/**
	 * This method is used to get the store ID from the base context
	 * 
	 * The Integer storeId to be returned.
	 * 
	 * @return Integer The Property available in the Base context 
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
	public static Integer getStoreId () throws AbstractApplicationException {
		String METHODNAME = "getStoreId()"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Initialize the storeId object.
		// If this information is obtainable from the context, the ID will be set.
		Integer storeId = null;

		// Get the context service in order to retrieve the context.
		ContextService bcs =
            ContextServiceFactory.getContextService();

		try {
			// Get the base context from the business context service.
			BaseContext baseContext =
				(BaseContext) bcs.findContext(
					"com.ibm.commerce.context.base.BaseContext");
			// Obtain the storeId from the context.
			storeId = baseContext.getStoreId();

            if (storeId == null) {
				LOGGER.log(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"_ERR_GETTING_STORE_ID", new Object[] { });
			}
		} catch (Exception e) {
			// Any failure while reading the context is turned into an application exception. A
			// missing store ID is not a failure: it is only logged, and null is returned.
			throw new GiftCenterApplicationException("_ERR_GETTING_STORE_ID", new Object[] { }, CLASSNAME, "getStoreId()");
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
				"getStoreId(), The store ID from the base context  was retrieved: "
            		+ storeId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getStoreId()", storeId);
		}
		return storeId;
	}
	/**
	 * This method is used to get the run as ID from the base context
	 * 
	 * The Long runAsId to be returned.
	 * 
	 * @return Long The Property available in the Base context 
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
	public static Long getRunAsId () throws AbstractApplicationException {
		String METHODNAME = "getRunAsId()"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Initialize the run as ID object.
		// If this information is obtainable from the context, the ID will be set.
		Long runAsId= null;

		// Get the context service in order to retrieve the context.
		ContextService bcs =
            ContextServiceFactory.getContextService();

		try {
			// Get the base context from the business context service.
			BaseContext baseContext =
				(BaseContext) bcs.findContext(
					"com.ibm.commerce.context.base.BaseContext");
			// Obtain the run as ID from the context.
			runAsId  = baseContext.getRunAsId();

            if (runAsId == null) {
				LOGGER.log(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"_ERR_GETTING_RUNAS_ID", new Object[] { });
			}
		} catch (Exception e) {
			// As with the store ID, a null run-as ID is logged and returned, not thrown.
			throw new GiftCenterApplicationException("_ERR_GETTING_RUNAS_ID", new Object[] { }, CLASSNAME, "getRunAsId()");
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
				"getRunAsId(), The run as ID from the base context  was retrieved: "
            		+ runAsId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getRunAsId()", runAsId);
		}
		return runAsId;
	}
	
	/**
	 * This method is used to get the languageId from the globalization context
	 * 
	 * The Integer languageId to be returned.
	 * 
	 * @return Integer The Property available in the globalization context 
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
	public static Integer getLanguageId () throws AbstractApplicationException {
		String METHODNAME = "getLanguageId()"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Initialize the languageId object.
		// If this information is obtainable from the context, the ID will be set.
        Integer languageId = null;

		// Get the context service in order to retrieve the context.
		ContextService bcs =
            ContextServiceFactory.getContextService();

		try {
			// Get the globalization context from the business context service.
			GlobalizationContext  context =
				(GlobalizationContext) bcs.findContext(
					"com.ibm.commerce.context.globalization.GlobalizationContext");
			// Obtain the languageId from the context.
            languageId = context.getLanguageId();
		} catch (Exception e) {
			throw new GiftCenterApplicationException("_ERR_GETTING_LANGUAGE_ID", new Object[] { }, CLASSNAME, "getLanguageId()");
		}

        // A null language ID is logged only when trace is on, and it is returned as null.
        if (languageId == null && LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
				"_ERR_GETTING_LANGUAGE_ID", new Object[] { });
		}

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
				"getLanguageId(), The language ID from the globalization context  was retrieved: "
                    + languageId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getLanguageId()", languageId);
		}
		return languageId;
	}
	
	/**
	 * This method is used to add access keys specified by the requester to the gift list
	 * The GiftListType to be returned.
	 * 
	 * @return GiftListType.
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
	public static GiftListType populateAccessKeys(GiftListType giftListType) throws AbstractApplicationException
	{
		String METHODNAME = "populateAccessKeys(GiftListType giftListType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, giftListType);
		}
		
		// The command works on the passed object itself. The same instance is returned, now
		// holding the generated access keys.
		GenerateGiftRegistryAccessKeyCmd cmd = (GenerateGiftRegistryAccessKeyCmd) CommandFactory.getInstance().createCommand(
                "com.ibm.commerce.giftcenter.commands.GenerateGiftRegistryAccessKeyCmd"); //$NON-NLS-1$
		cmd.setGiftListType(giftListType);
		try {
			cmd.performExecute();
		} catch (CommandException e) {
			throw new GiftCenterApplicationException("_ERR_POPULATING_ACCESS_KEYS", new Object[] { giftListType }, CLASSNAME, 
			        "populateAccessKeys(GiftListType giftListType)");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(
                CLASSNAME, 
                "populateAccessKeys(GiftListType giftListType)",//$NON-NLS-1$
                giftListType);
        }

        return giftListType;	
	}
	
	/**
	 * This method is used to populate the external identifier to the gift list, if not specified.
	 * 
	 * @return GiftListType The gift list.
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
	public static GiftListType populateExternalId(GiftListType giftListType) throws AbstractApplicationException
	{
		String METHODNAME = "populateExternalId(GiftListType giftListType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, giftListType);
		}
		
		// The command fills in the external identifier on the passed object, which is then
		// returned.
		GenerateGiftListExternalIdCmd cmd = (GenerateGiftListExternalIdCmd) CommandFactory.getInstance().createCommand(
        "com.ibm.commerce.giftcenter.commands.GenerateGiftListExternalIdCmd"); //$NON-NLS-1$
		cmd.setGiftListType(giftListType);
		try {
			cmd.performExecute();
		} catch (CommandException e) {
			throw new GiftCenterApplicationException("_ERR_POPULATING_EXTERNAL_ID", new Object[] { giftListType }, CLASSNAME, 
			        "populateExternalId(GiftListType giftListType)");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(
                CLASSNAME, 
                "populateExternalId(GiftListType giftListType)",//$NON-NLS-1$
                giftListType);
        }

        return giftListType;	
	}
	/**
	 * Get the event ID of an event type name and storeid of the gift list. 
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
	public static int getEventIdforAnEventName(String eventName,String storeId) throws AbstractApplicationException{
		
		String METHODNAME = "getEventIdforAnEventName(String eventName,String storeId)"; //$NON-NLS-1$
		//Check if entering method trace is enabled.	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{eventName,storeId});
		}
		//Put the name of SQL select statement to a constant
		String query = "IBM_Select_EventType_EventId";

		// A null or empty event name skips the query and returns 0. The store ID is passed on
		// unchecked.
		if (eventName != null && eventName.length() > 0) {
			
			Map selectParams = new HashMap();
			// Each parameter is given as a list of values, as the query service expects.
			selectParams.put("eventTypeName", Arrays.asList(new String[]{eventName}));
			selectParams.put("storeId", Arrays.asList(new String[]{storeId}));
			List list = null;
			
			try {
				list = executeSelectStatement(query, selectParams);
			} catch (Exception e) {
				//Throw an exception if an exception is encountered in executing the SQL.
				throw new GiftCenterApplicationException("_ERR_GETTING_EVENT_NAME", new Object[] { eventName,storeId }, CLASSNAME, 
				METHODNAME);	
			}

			// Only the first row of the result is read. A missing row or a null EVENTTYPE_ID falls
			// through to the 0 returned below.
			if (list != null && list.size() > 0) {
				Object obj = ((HashMap) list.get(0)).get("EVENTTYPE_ID");
				if (obj != null) {
					String evtIdInStr = obj.toString();
					//Check if exiting method trace is enabled
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, evtIdInStr);
					}
					//Return the integer value of the string object
					return Integer.parseInt(evtIdInStr);
				}
			}
		}
		//Check if exiting method trace is enabled
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, 0);
		}
		//If no event type id could be found for the specified event type name 
		//then return 0 as value
		return 0;
	}
	
	/**
	 * Get the resultSet of the passed in parameters
	 */
	public static List executeSelectStatement(String query, Map parameters) throws Exception
	{
		String METHODNAME = "executeSelectStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{query, mapToString(parameters)});
		}
		JDBCQueryService qs = getJDBCQueryService();
		List resultSet = qs.executeQuery(query, parameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, resultSet);
		}
		return resultSet;
	}
	
	private static String mapToString(Map prop){
        StringBuffer sb = new StringBuffer("");
        if (prop != null) {
            Iterator itr = prop.keySet().iterator();
            Object key = null;
            while (itr.hasNext()) {
                key = itr.next();
                // Each map value must be a List, or the cast fails while the trace entry is being
                // written. The output looks like "a=[1,2] b=[x] ".
                sb.append(key).append("=").append(listToString((List) prop.get(key))).append(" ");
            }
        }
        return sb.toString();
    }
	
	private static String listToString (List list) {
        StringBuffer sb = new StringBuffer("[");
        boolean setSeparator = false; 
        if (list != null) {
            Iterator itr = list.iterator();
            while (itr.hasNext()) {
                // The comma goes only between elements, so [1,2,3] is printed with no trailing
                // comma, and an empty or null list prints as [].
                if (setSeparator) {
                    sb.append(",").append(itr.next());
                } else {
                	sb.append(itr.next());
                	setSeparator = true;
                }
            }
        }
        sb.append("]");
        return sb.toString();
    }
	
	public static String generateSearchKeyFirstName (String firstName, Object... parameters)
		throws AbstractApplicationException {
			String METHODNAME = "generateSearchKeyFirstName(String firstName, Object... parameters)"; //$NON-NLS-1$
			//Check if entering method trace is enabled.	
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {firstName,parameters});
			}
	
			String searchKeyValue = null;
			// A soundex key is generated only for non-empty names made up entirely of ASCII
			// characters. For any other name, and on databases other than DB2 or Oracle, the
			// result is null.
			if (firstName != null  && !"".equals(firstName) && isNameSingleByte(firstName)) {
				if (BaseJDBCHelper.useDB2() || BaseJDBCHelper.useDB2_390()) {
					// The name is inlined as a SQL literal, so its single quotes are doubled
					// first. DB2 needs SYSIBM.SYSDUMMY1 as its one-row table, where Oracle uses
					// DUAL.
					String queryDB2 = "SELECT SOUNDEX('" + escapeSqlLiteral(firstName) + "') " + "FROM SYSIBM.SYSDUMMY1";
					searchKeyValue = generateSoundexValue(queryDB2);
				} else if (BaseJDBCHelper.useOracle() || BaseJDBCHelper.useOracle9()) {
					String queryOracle = "SELECT SOUNDEX('" + escapeSqlLiteral(firstName) + "') " + "FROM DUAL";
					searchKeyValue = generateSoundexValue(queryOracle);
				}
			}
	
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, searchKeyValue);
			}
			return searchKeyValue;
		}
	
	private static boolean isNameSingleByte(String name) {
		// The + in the pattern requires at least one character, so an empty string is not
		// single-byte. Callers already exclude empty names before calling this.
		if (name != null && Pattern.matches("[\\p{ASCII}]+", name)) { //$NON-NLS-1$
			// Match with 1 or more ASCII chars
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Escapes a value for use inside a single-quoted SQL string literal
	 * by doubling every single quote.
	 */
	private static String escapeSqlLiteral(String value) {
		if (value == null) {
			return null;
		}
		// Doubling each single quote keeps the value inside the literal. For example, D'Arcy
		// becomes D''Arcy.
		return value.replace("'", "''");
	}

	/**
	 * Returns the value as a quoted XPath string literal, or null if the
	 * value contains both kinds of quotes and cannot be expressed as one.
	 */
	private static String toXPathLiteral(String value) {
		// Picks whichever quote character the value does not contain. For example, abc becomes
		// 'abc' and O'Brien becomes "O'Brien". A value containing both kinds of quote has no
		// single literal form, so null is returned and the caller builds no criteria at all.
		if (value.indexOf('\'') < 0) {
			return "'" + value + "'";
		}
		if (value.indexOf('"') < 0) {
			return "\"" + value + "\"";
		}
		return null;
	}

	private static String generateSoundexValue(String query) throws AbstractApplicationException {
		String METHODNAME = "generateSoundexValue(String query)"; //$NON-NLS-1$
		//Check if entering method trace is enabled.	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {query});
		}

		Vector results;
		ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();

		try {
			// Get the first column of first row.
			results = bean.executeQuery(query);
			
			// Takes column 0 of the first row that is a Vector and returns it right away. If no
			// row comes back, the method falls through and returns null.
			for (Object object : results){
				if (object instanceof Vector) {
					Vector result = (Vector) object;
					return (String) result.get(0);
				}
			}
		} catch (Exception e) {
			throw new GiftCenterApplicationException("_ERR_GENERATING_SOUNDEX_VALUE", new Object[] { query }, CLASSNAME, 
					 "generateSoundexValue(String query)");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		return null;
	}
	
	public static String generateSearchKeyLastName(String lastName, Object... parameters)
	throws AbstractApplicationException {
		String METHODNAME = "generateSearchKeyLastName(String lastName, Object... parameters)"; //$NON-NLS-1$
		//Check if entering method trace is enabled.	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {lastName, parameters});
		}

		String searchKeyValue = null;
		if (lastName != null && !"".equals(lastName) && isNameSingleByte(lastName)) {
			if (BaseJDBCHelper.useDB2() || BaseJDBCHelper.useDB2_390()) {
				String queryDB2 = "SELECT SOUNDEX('" + escapeSqlLiteral(lastName) + "') " + "FROM SYSIBM.SYSDUMMY1";
				searchKeyValue = generateSoundexValue(queryDB2);
			} else if (BaseJDBCHelper.useOracle() || BaseJDBCHelper.useOracle9()) {
				String queryOracle = "SELECT SOUNDEX('" + escapeSqlLiteral(lastName) + "') " + "FROM DUAL";
				searchKeyValue = generateSoundexValue(queryOracle);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchKeyValue);
		}
		return searchKeyValue;
	}
	
	  public static JDBCQueryService getJDBCQueryService()
	    {
	        // The query service is created on first use and then shared by all callers through the
	        // static field.
	        if (jdbcQueryService == null)
	        {
	        	jdbcQueryService = new JDBCQueryService("com.ibm.commerce.giftcenter");
	        }
	        return jdbcQueryService;
	    }
	  /**
	   * Checks if the specified catalog entry can be resolved and updates the
	   * CatalogEntry detail of the Gift List line item with the populated
	   * CatalogEntry detail.
	   * 
       * @throws AbstractApplicationException thrown when the catalog entry is missing,
       *         invalid or cannot be found
       */
        public static void validateCatalogEntry (
        CatalogEntryIdentifierType catalogEntryIdentifier)
            throws AbstractApplicationException {

            final String METHODNAME = "validateCatalogEntryIdentifier()"; //$NON-NLS-1$

            // Check if entering method trace is enabled
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME,
                    METHODNAME, catalogEntryIdentifier);
            }

            // A null identifier is rejected before any lookup is made.
            if (catalogEntryIdentifier == null) {
                // Throw exception - no catalog entry specified
                throw new GiftCenterApplicationException(
                    "_ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING", //$NON-NLS-1$
                    null, CLASSNAME,
                    "validateCatalogEntryIdentifier()"); //$NON-NLS-1$
            }

            // Try to resolve the catalog entry
            CatalogEntryType catalogEntry = getCatalogEntry(catalogEntryIdentifier);            

            // A null result covers an unquotable identifier, no match, several matches and a
            // catalog service error. All of these end in the NOT_FOUND exception below.
            if (catalogEntry != null) {

                // validate the catalog entry type - to avoid SKU like product beans.
                String catalogEntryType = catalogEntry.getCatalogEntryTypeCode();

                // Entries whose type code is "ProductBean" are rejected even though they resolved.
                // Only the other entry types may be put on a gift list.
                if (catalogEntryType.equals("ProductBean")) {

                    throw new GiftCenterApplicationException(
                        "_ERR_GIFTLIST_ITEM_CATALOGENTRY_INVALID", //$NON-NLS-1$
                        null, CLASSNAME,
                        "validateCatalogEntryIdentifier()"); //$NON-NLS-1$
                }

                // Everything seems to be fine

                // Update the CatalogEntry detail in the CatalogEntryIdentifier
                catalogEntryIdentifier.setUniqueID(catalogEntry
                    .getCatalogEntryIdentifier().getUniqueID());
                catalogEntryIdentifier
                    .setExternalIdentifier(catalogEntry
                        .getCatalogEntryIdentifier()
                        .getExternalIdentifier());
            }
            else {
                // Throw an exception
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER
                        .fine("This catalog entry could not be validated as it does "
                            + "not/no longer exists in the WebSphere Commerce catalog system"); //$NON-NLS-1$
                }
                throw new GiftCenterApplicationException(
                    "_ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND", //$NON-NLS-1$
                    null, CLASSNAME,
                    "validateCatalogEntryIdentifier()"); //$NON-NLS-1$
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME,
                    METHODNAME);
            }

            return;
        }

	/**
	 * Tries to resolve the Catalog Entry. If the Unique ID is not specified, an
	 * attempt is made to resolve the Catalog Entry using the Part Number
	 * 
	 * @param catalogEntryIdentifier
	 *            the Catalog Entry Identifier
	 * 
	 * @return the resolved catalog entry. Returns null if the catalog entry
	 * could not be resolved
	 * 
     * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException when an application error occurs.
	 */
    public static CatalogEntryType getCatalogEntry (
            CatalogEntryIdentifierType catalogEntryIdentifier)
            throws AbstractApplicationException {

        final String METHODNAME = "getCatalogEntry"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                catalogEntryIdentifier);
        }

        CatalogEntryType resolvedCatalogEntry = null;

        if (catalogEntryIdentifier != null) {
            String catalogEntryID = catalogEntryIdentifier.getUniqueID();
            StringBuffer buffer = new StringBuffer();

            // The unique ID takes precedence. The part number is used only when the unique ID is
            // null or empty, never as a second attempt after a failed unique ID lookup.
            if (catalogEntryID != null && catalogEntryID.length() > 0) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                         CLASSNAME, METHODNAME, "Resolving catalog entry with UniqueID = " + catalogEntryID);
                }

                // Create an appropriate selection criteria
                String uniqueIdLiteral = toXPathLiteral(catalogEntryID);
                // When the ID cannot be quoted, the buffer stays empty. No lookup is made and the
                // method returns null.
                if (uniqueIdLiteral != null) {
                    buffer.append(_STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY);
                    buffer.append(uniqueIdLiteral);
                    buffer.append(_STR_XPATH_END_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY);
                }
            }
            else {
                // Unique ID not specified
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                         CLASSNAME, METHODNAME,
                        "Catalog entry UniqueID is not passed. Resolving with part number"); //$NON-NLS-1$
                }

                PartNumberIdentifierType partNumberIdentifier = catalogEntryIdentifier
                    .getExternalIdentifier();

                if (partNumberIdentifier != null
                    && partNumberIdentifier.getPartNumber() != null
                    && partNumberIdentifier.getPartNumber().length() > 0) {

                    // Create an appropriate selection criteria
                    String partNumberLiteral = toXPathLiteral(partNumberIdentifier.getPartNumber());
                    // Same rule as for the unique ID. A part number containing both quote kinds
                    // leaves the buffer empty.
                    if (partNumberLiteral != null) {
                        buffer.append(_STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_PARTNUMBER_KEY);
                        buffer.append(partNumberLiteral);
                        buffer.append(_STR_XPATH_END_GET_CATALOG_ENTRY_BY_PARTNUMBER_KEY);
                    }
                }
            }

            // An empty buffer means neither identifier could be turned into a selection criteria.
            if (buffer.length() > 0) {
                CatalogEntryFacadeClient client = new CatalogEntryFacadeClient();
                SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
                    buffer.toString());
                helper.addAccessProfile("IBM_Store_Details");

                try {
                    
                    ShowCatalogEntryDataAreaType showCatalogEntries = client
                        .getCatalogEntry(CatalogEntryFacadeClient
                            .createGetVerb(helper
                                .getSelectionCriteriaExpression()));

                    // A lookup counts as resolved only when exactly one entry comes back. Zero
                    // matches or several matches both leave the result null.
                    if (showCatalogEntries.getCatalogEntry() != null
                        && showCatalogEntries.getCatalogEntry().size() == 1) {

                        List catEntries = showCatalogEntries
                            .getCatalogEntry();

                        resolvedCatalogEntry = (CatalogEntryType) catEntries
                            .get(0);

                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                 CLASSNAME, METHODNAME,
                                "Resolved CatalogEntry is :" + resolvedCatalogEntry); //$NON-NLS-1$
                        }
                    }
                }
                catch (CatalogEntryException e) {
                    // Log the exception and continue
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER
                            .fine("An error occured while fetching the catalog entry. "
                            + "Trace : "
                            + ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
            else {
                // Log and continue
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                        .fine("A selection criteria could not be constructed since the "
                            + "catalog entry details were insufficient"); //$NON-NLS-1$
                }
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resolvedCatalogEntry);
        }

        return resolvedCatalogEntry;

    }
    
    /**
     * Resolve the noun for a particular gift list. Resolution is 
     * done using the specified external identifier. The unique ID is
     * updated to the gift list identifier.
     * 
     * @note Assumes that the external Identifier is unique within a store
     * @param giftList The gift list for which the noun needs to be resolved
     * @throws AbstractApplicationException When the noun resolution fails
     */
    public static void resolveNoun(final GiftListType giftList) throws AbstractApplicationException {
        final String METHODNAME = "resolveNoun(GiftListType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, giftList);
        }
        
        // Check whether noun is specified
        GiftListIdentifierType identifier = giftList.getGiftListIdentifier();
        if (identifier == null) {
            throw new GiftCenterApplicationException("_ERR_GIFTLIST_IDENTIFIER_MISSING", //$NON-NLS-1$
                    new Object[] {giftList}, CLASSNAME, METHODNAME);
        }
        
        String uniqueID = identifier.getUniqueID();
        SelectionCriteria criteria = null;
        // The lookup by external ID happens only when the unique ID is missing. If a unique ID is
        // already present, criteria stays null and the method leaves the gift list unchanged
        // without checking that the ID exists.
        if (uniqueID == null || uniqueID.length() == 0) {
            // unique ID not specified. Try external ID
            if (identifier.getGiftListExternalIdentifier() == null) {
                throw new GiftCenterApplicationException("_ERR_GIFTLIST_EXTERNALIDENTIFIER_MISSING", //$NON-NLS-1$
                        new Object[] {giftList}, CLASSNAME, METHODNAME);
            }
            GiftListExternalIdentifierType externalIdentifier = identifier.getGiftListExternalIdentifier();
            String externalID = externalIdentifier.getExternalIdentifier();
            if (externalID == null || externalID.length() <= 0) {
                throw new GiftCenterApplicationException("_ERR_GIFTLIST_EXTERNALIDENTIFIER_MISSING", //$NON-NLS-1$
                        new Object[] {giftList}, CLASSNAME, METHODNAME);
            }
            // create selection criteria using external identifier
            criteria = new SelectionCriteria();
            criteria.setXPathKey("/GiftList[GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier= and StoreIdentifier[UniqueID=]]]]");            
            criteria.setXPathParameter(new RelationalExpression("ExternalIdentifier",  
                    externalID));
            // The external ID is looked up only within the current store. getStoreId may return
            // null, in which case the parameter is the text "null".
            criteria.setXPathParameter(new RelationalExpression("UniqueID",  
                    String.valueOf(getStoreId())));
            criteria.setAccessProfile("IBM_IdResolve");
        }               
        
        if (criteria != null) {
            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);
            if (pdc == null || pdc.getPhysicalObjects().isEmpty()) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, "Could not resolve the noun"); //$NON-NLS-1$
                throw new GiftCenterApplicationException("_ERR_GIFTLIST_NOT_RESOLVED", //$NON-NLS-1$
                    new Object[] { giftList }, CLASSNAME, METHODNAME);
            }
            // Only the first match is used. This relies on the external identifier being unique
            // within a store.
            Grgftreg giftRegistry = (Grgftreg)pdc.getPhysicalObjects().get(0);            
            // update the noun with the resolved gift registry's id
            giftList.getGiftListIdentifier().setUniqueID(String.valueOf(giftRegistry.getGiftregistry_id()));            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * Resolves the gift list registrant
	 * @param giftListRegistrant The gift list registrant to resolve
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void resolveGiftListRegistrant(final GiftListType giftList, final GiftListRegistrantType giftListRegistrant) throws AbstractApplicationException {
		final String METHODNAME = "resolveGiftListRegistrant(GiftListType,GiftListRegistrantType)"; //$NON-NLS-1$
		
		final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, giftListRegistrant });
		}
		
		String registrantId = giftListRegistrant.getRegistrantID();
		// A registrant ID that is already set is trusted and returned without a lookup.
		if (registrantId != null && registrantId.length() != 0) {
			if (IS_TRACE_ENABLED) {
                LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, "Registrant ID is already in Noun part. No need to resolve."); //$NON-NLS-1$
            }
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, registrantId);
			}
			return;
		}
		
		if (IS_TRACE_ENABLED) {
            LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, "Registrant ID not present in Noun part. Resolve it now."); //$NON-NLS-1$
        }
        
        // we need to resolve the registrant specified
        // First check whether gift list id is available in the noun portion
        // of the document
        String uniqueID = giftList.getGiftListIdentifier().getUniqueID();
        // When the gift list has no unique ID, it is resolved from its external ID first. This can
        // throw if neither identifier is usable.
        if (uniqueID == null || uniqueID.length() == 0) {
            resolveNoun(giftList);
            uniqueID = giftList.getGiftListIdentifier().getUniqueID();
        }
        
        // Create selection criteria
        SelectionCriteria criteria = new SelectionCriteria();
        criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=]]/Registrant");
        criteria.setXPathParameter(new RelationalExpression(
                "UniqueID",     uniqueID));
        criteria.setAccessProfile("IBM_IdResolve");
        
        if (IS_TRACE_ENABLED) {
            LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, //$NON-NLS-1$
                "XPath Key = " + criteria.getXPathKey()); //$NON-NLS-1$
            LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, //$NON-NLS-1$
                "Unique ID = " + uniqueID); //$NON-NLS-1$
            LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, //$NON-NLS-1$
                "access Profile = " + criteria.getAccessProfile()); //$NON-NLS-1$               
        }

        PhysicalDataContainer pdc = DataServiceFacade.getInstance(
        "com.ibm.commerce.giftcenter").getPhysicalDataContainer(
            criteria);
        
        // Take the registrant ID from the first registrant found
        if (pdc != null && !pdc.getPhysicalObjects().isEmpty()) {         
            Grrgstrnt physicalGiftListRegistrant = (Grrgstrnt)pdc.getPhysicalObjects().get(0);
            registrantId = String.valueOf(physicalGiftListRegistrant.getRegistrant_id());            
            giftListRegistrant.setRegistrantID(registrantId);
        } else {
            LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, "Could not resolve the registrant"); //$NON-NLS-1$
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, registrantId);
			}
	}
    
    /**
     * Update the gift list to set the last update to the current date.
     * This is to be called after any updates are performed to the
     * gift list.
     * @param giftListID the unique ID of the gift list which needs to be updated
     * 
     * @throws AbstractApplicationException When the gift list could not be 
     * updated
     */
    public static void updateGiftList(final Long giftListID)
            throws AbstractApplicationException {
        
        final String METHODNAME = "updateGiftList"; //$NON-NLS-1$
        
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, giftListID);
        }
        
        PhysicalDataContainer pdc = getGiftList(giftListID);
        
        if (pdc != null && !pdc.getPhysicalObjects().isEmpty()) {
            Grgftreg giftRegistry = (Grgftreg)pdc.getPhysicalObjects().get(0);
            // Only the in-memory timestamp is changed here. The container is not saved in this
            // method, so the change is stored only if the caller's data service persists it.
            giftRegistry.setLastupdate(new Date(System.currentTimeMillis()));
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER
                    .logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Setting last update of gift registry (" + giftListID + ") to " //$NON-NLS-1$ //$NON-NLS-2$
                            + giftRegistry.getLastupdate());
            }
        } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Did not find the registry to update");
        }
        
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
    /**
	 * Queries and returns the gift list objects based on the <code>uniqueID</code>
	 * passed. <p>
     * @param giftListID gift list's unique ID 
     * @return Returns the container with the gift list matching the <code>uniqueID</code> passed, if any.
     * The search uses the <code>IBM_IdResolve</code> access profile.
     * @throws AbstractApplicationException when an application error occurs. 
     */
	public static PhysicalDataContainer getGiftList (
        Long giftListID) throws AbstractApplicationException {

		final String METHODNAME = "getGiftList"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, giftListID);
		}

		PhysicalDataContainer pdc = null;

		SelectionCriteria criteria;
		criteria = new SelectionCriteria();

		criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=]]"); //$NON-NLS-1$
		criteria.setAccessProfile("IBM_IdResolve");
		// giftListID must not be null, because toString is called on it.
		criteria.setXPathParameter(new RelationalExpression("UniqueID", //$NON-NLS-1$
				giftListID.toString()));

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME, METHODNAME, "The selection criteria being used is " //$NON-NLS-1$
															+ criteria);
		}

		pdc = GiftCenterMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(criteria);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}

		return pdc;
	}
	
    /**
     * Returns the external identifier of the gift list. If the identifier
     * does not carry one, it is looked up using the <code>uniqueID</code>
     * and set on the identifier.
     * <p>
     * @param giftListIdentifier the gift list identifier 
     * @return Returns the external identifier of the gift list, if any.
     * @throws AbstractApplicationException when an application error occurs. 
     */
	
	public static String getExternalIdentifer(GiftListIdentifierType giftListIdentifier) throws AbstractApplicationException{
    	
    	final String METHODNAME = "getExternalIdentifer"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
            		giftListIdentifier);
        }
        
		String externalIdInNoun = null;

		// An external ID already present on the identifier is returned as is, without checking it
		// against the database.
		if ((giftListIdentifier.getGiftListExternalIdentifier() != null)
				&& (giftListIdentifier.getGiftListExternalIdentifier().getExternalIdentifier() != null)
				&& (giftListIdentifier.getGiftListExternalIdentifier().getExternalIdentifier().length() > 0)) {
			externalIdInNoun = giftListIdentifier.getGiftListExternalIdentifier().getExternalIdentifier();
		} else if ((giftListIdentifier.getUniqueID() != null)
				&& (giftListIdentifier.getUniqueID().length() > 0)) {
			try {
				
			// A unique ID that is not a number is reported as an invalid identifier. The first row
			// is read without a size check, so a well-formed ID with no matching list fails on
			// get(0).
			PhysicalDataContainer pdc = getGiftList(Long.valueOf(giftListIdentifier.getUniqueID()));
			Grgftreg giftRegistry = (Grgftreg) pdc.getPhysicalObjects().get(0);
			externalIdInNoun = giftRegistry.getExternalid();
			// The looked-up value is written back onto the caller's identifier. A
			// GiftListExternalIdentifier object is created if one is missing.
			if (giftListIdentifier.getGiftListExternalIdentifier() != null) {
				giftListIdentifier.getGiftListExternalIdentifier().setExternalIdentifier(externalIdInNoun);
			} else {
				GiftListExternalIdentifierType externalIdentifier = CommerceFoundationFactory.eINSTANCE.createGiftListExternalIdentifierType();
				externalIdentifier.setExternalIdentifier(externalIdInNoun);
				giftListIdentifier.setGiftListExternalIdentifier(externalIdentifier);
			}
			} catch (NumberFormatException e) {
				throw new GiftCenterApplicationException(
							"_ERR_INVALID_GIFTLIST_IDENTIFIER", //$NON-NLS-1$
							new Object[] { giftListIdentifier.getUniqueID() }, CLASSNAME,
							METHODNAME);
			}
		}
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, externalIdInNoun);
    	}

		
		return externalIdInNoun;
    }
	
	/**
	 * Queries and returns the registrants of the list based on the <code>uniqueID</code>
	 * passed. <p>
     * @param giftListID gift list's unique ID 
     * @return Returns the registrants of gift list. 
     * The search uses the <code>IBM_GiftRegistrant_IdResolve</code> access profile.
     * @throws AbstractApplicationException when an application error occurs. 
     */
	public static PhysicalDataContainer getGiftListRegistrants(Long giftListID)
			throws AbstractApplicationException {

		final String METHODNAME = "getGiftListRegistrants"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, giftListID);
		}

		PhysicalDataContainer pdc = null;

		SelectionCriteria criteria;
		criteria = new SelectionCriteria();

		criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=]]"); //$NON-NLS-1$
		criteria.setAccessProfile(_STR_ACCESS_PROFILE_IBM_GIFTLIST_REGISTRANT_RESOLVE);
		// The registrant access profile returns the registrants of the list. This ID must also be
		// non-null.
		criteria.setXPathParameter(new RelationalExpression("UniqueID", //$NON-NLS-1$
				giftListID.toString()));

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME, "The selection criteria being used is " //$NON-NLS-1$
							+ criteria);
		}

		pdc = GiftCenterMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(criteria);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}

		return pdc;
	}
        
    /**
     * Queries and returns the addresses of the Gift List 
     * 
     * @param giftListUniqueID The unique id of the gift list. This cannot be null.
     * @return The Map of addresses of the gift list
     * @throws AbstractApplicationException when an application error occurs.
     */
    public static Map<String, Long> getRegistrantsAddresses(final Long giftListUniqueID)
        throws AbstractApplicationException {
        final String METHODNAME = "getRegistrantsAddresses"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, giftListUniqueID);
        }
        Map<String, Long> registrantsAddressMap = new HashMap<String,Long>();

        //Get the addresses from DB
        List physicalGiftList =
            getGiftListRegistrants(giftListUniqueID).getPhysicalObjects();
        Long backUpCoRegistrantAddressId = null;

        if (physicalGiftList != null) {
            Iterator objIter = physicalGiftList.iterator();

            while (objIter.hasNext()) {
                Grrgstrnt aPhysicalGiftListRegistrant =
                    (Grrgstrnt) objIter.next();

                // populate the registrants address
                if (aPhysicalGiftListRegistrant.getRgstrnttype() == 0) {
                    registrantsAddressMap.put("EC_REGISTRANT_ADDRESS_ID",
                            aPhysicalGiftListRegistrant.getAddress_id());
                }
                // populate the coregistrants address
                else if(aPhysicalGiftListRegistrant.getRgstrnttype() == 1){
                    registrantsAddressMap.put("EC_COREGISTRANT_ADDRESS_ID",
                            aPhysicalGiftListRegistrant.getAddress_id());
                }
                //remember the first address of a registrant with a type above 5
                //as a fallback co-registrant address
                else if(aPhysicalGiftListRegistrant.getRgstrnttype() >5 && backUpCoRegistrantAddressId == null){
                    backUpCoRegistrantAddressId = aPhysicalGiftListRegistrant.getAddress_id(); 
                }
            }
            //Use the fallback address if no co-registrant address was found
            if (registrantsAddressMap.get("EC_COREGISTRANT_ADDRESS_ID") == null && backUpCoRegistrantAddressId != null){
                registrantsAddressMap.put("EC_COREGISTRANT_ADDRESS_ID",
                        backUpCoRegistrantAddressId);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, registrantsAddressMap);
        }

        return registrantsAddressMap;
    }
    
    /**
     * Queries the wish lists (registry = 1) of the user in the active state
     * and sets the first one found to the default wish list status.
     * 
     * @param userId- The unique id of the user. This cannot be null.
     * @throws DataMediatorException when the data could not be read or saved.
     */
	public static void setNewDefaultWishList(final String userId)
    throws DataMediatorException {
    	final String METHODNAME = "setNewDefaultWishList"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, userId);
		}

		PhysicalDataContainer pdc = null;

		SelectionCriteria criteria;
		criteria = new SelectionCriteria();

		criteria.setXPathKey(_STR_GET_WISHLISTS_FOR_USER_AND_STATUS_XPATH_KEY); //$NON-NLS-1$
		// The summary profile is used for the wish list searches.
		criteria.setAccessProfile("IBM_Store_Summary");
        
		// get the key value pair
		criteria.setXPathParameter(new RelationalExpression("UniqueID", //$NON-NLS-1$
						userId)); //$NON-NLS-1$
       
        // The Registry parameter is given the constant FALSE, whose value is "1". The wish list
        // queries in this class therefore select registry = 1.
        criteria.setXPathParameter(new RelationalExpression("Registry", //$NON-NLS-1$
                         FALSE)); //$NON-NLS-1$
		criteria.setXPathParameter(new RelationalExpression("State", //$NON-NLS-1$
                        GiftListServerConstants.EC_GIFT_LIST_STATUS_ACTIVE.toString())); //$NON-NLS-1$

		 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						 "The selection criteria being used is " + criteria); //$NON-NLS-1$
		 }
		

		pdc = GiftCenterMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(criteria);
		
		if (pdc != null) {
            List existingWishLists = pdc.getPhysicalObjects();

            // Check if any wish list returned by the search.
            if (existingWishLists != null && existingWishLists.size() > 0) {

                // Find the first active wish list of the user, set it as the default
                // and save it
                Iterator physicalWishListIter = existingWishLists.iterator();
                Grgftreg aPhysicalWishList = null;
                while (physicalWishListIter.hasNext()) {

                    aPhysicalWishList = (Grgftreg)physicalWishListIter
                        .next();
                    
                    // If a registry with state as <code>active</code> is found then set it to the default wish list status
                    if (aPhysicalWishList.getStatus() == GiftListServerConstants.EC_GIFT_LIST_STATUS_ACTIVE.intValue()){
                        aPhysicalWishList.setStatus(GiftListServerConstants.WISH_LIST_DEFAULT_STATUS);
                    
                        // Saving right away and then breaking means at most one list per call is
                        // changed to the default status.
                        pdc.save();
                        
                        // Exit the loop as required update has been performed.
                        break;
                    }
                }                
            }
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
	
    /**
     * Queries the wish lists (registry = 1) of the user that have the default
     * wish list status and resets their status to the default gift list status,
     * saving the changes if any list was updated.
     * 
     * @param userId- The unique id of the user. This cannot be null.
     * @throws DataMediatorException when the data could not be read or saved.
     */
	public static void clearUsersDefaultWishList(final String userId) throws DataMediatorException {
		// This name is what the entry and exit trace shows for this method.
		final String METHODNAME = "getWishListsForUser"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, userId);
		}

		PhysicalDataContainer pdc = null;

		SelectionCriteria criteria;
		criteria = new SelectionCriteria();

		criteria.setXPathKey(_STR_GET_WISHLISTS_FOR_USER_AND_STATUS_XPATH_KEY); //$NON-NLS-1$
		criteria.setAccessProfile("IBM_Store_Summary");

		// get the key value pair
		criteria.setXPathParameter(new RelationalExpression("UniqueID", //$NON-NLS-1$
						userId)); //$NON-NLS-1$
        criteria.setXPathParameter(new RelationalExpression("Registry", //$NON-NLS-1$
                         FALSE)); //$NON-NLS-1$
		criteria.setXPathParameter(new RelationalExpression("State", //$NON-NLS-1$
						GiftListServerConstants.WISH_LIST_DEFAULT_STATUS.toString())); //$NON-NLS-1$

		 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						 "The selection criteria being used is " + criteria); //$NON-NLS-1$
		 }

		pdc = GiftCenterMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(criteria);

		if (pdc != null) {
			List existingWishLists = pdc.getPhysicalObjects();

			// Check if any wish list returned by the search.
			if (existingWishLists != null && existingWishLists.size() > 0) {

				// For each default wish list found for the user, reset its
				// status and save the changes after the loop
				Iterator physicalWishListIter = existingWishLists.iterator();
				Grgftreg aPhysicalWishList = null;
				boolean existingWishListChanged = false;
				while (physicalWishListIter.hasNext()) {
					aPhysicalWishList = (Grgftreg) physicalWishListIter.next();
					// Every list currently holding the default status is reset, not just one. This
					// leaves the user with no default wish list until setNewDefaultWishList is
					// called.
					if (aPhysicalWishList.getStatus() == GiftListServerConstants.WISH_LIST_DEFAULT_STATUS.intValue()) {
						aPhysicalWishList.setStatus(GiftListServerConstants.EC_GIFT_LIST_DEFAULT_STATUS);
						//The updated wish list is saved as a part of the
						// pdc.save() outside the loop.
						existingWishListChanged = true;
					}
				}

				//The updated wish lists are saved.
				if (existingWishListChanged) {
					pdc.save();
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	    
	/**
     * Returns the gift list encryption helper
     * If no encryption helper is defined in the component configuration
     * the method returns the default gift encryption helper. Otherwise
     * an instance of the configured encryption helper is returned
     * 
     * @return the gift list encryption helper
     */
    public static GiftListEncryptionHelper getGiftListEncryptionHelper(){
        
        final String METHODNAME = "getGiftListEncryptionHelper"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        } 
        
        // The helper is kept in a static field after the first call. The configuration is
        // therefore read only once, and later changes to it take no effect until restart.
        if (encryptionHelper != null){
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, encryptionHelper);
            } 
            return encryptionHelper;
        }

        //fetch the encryption helper
        ComponentConfiguration configuration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.giftcenter");
        String encryptionHelperImpl = configuration.getValueByConfigGroupingNameAndPropertyName("GiftListPasswordEncryptionOptions",
                "EncryptionHelperImpl");
        // A class name that is set but cannot be loaded, cast or instantiated falls back to the
        // default helper. That fallback is then cached as well.
        if (encryptionHelperImpl != null && encryptionHelperImpl.length() > 0){
            //load the configured implementation class, falling back to the default one
            try {
                Class encryptionHelperClass = Class.forName(encryptionHelperImpl);
                encryptionHelper = (GiftListEncryptionHelper)encryptionHelperClass.newInstance();
            }catch (Exception e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.fine("An error occured loading the encryption class. Using the default encryption helper"); //$NON-NLS-1$
                }
                encryptionHelper = new GiftListEncryptionHelperImpl();
            }
        }
        else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.fine("The default encryption helper is used."); //$NON-NLS-1$
            }
            encryptionHelper = new GiftListEncryptionHelperImpl();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } 
        
        return encryptionHelper;
    }

    /**
     * Returns the gift list context update command
     * @return the gift list context update command
     */
    public static GiftListContextUpdateCmd getGiftListContextUpdateCmd(){
        
        final String METHODNAME = "getGiftListContextUpdateCmd"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }                 
        
        GiftListContextUpdateCmd contextUpdateCmd = (GiftListContextUpdateCmd) CommandFactory.getInstance().createCommand(
                "com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd"); //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } 
                
        return contextUpdateCmd;
    }
    
    /**
     * Reads the component configuration and returns the boolean indicating the use of one way
     * hash encryption or not for the manage access password. If the setting is not
     * defined, the default of using one way hash (true) is returned.
     * 
     * @return the boolean indicating use of one way hash encryption for the manage access password
     */
    public static boolean useOneWayHashEncryptionForManageAccessPassword (){
        final String METHODNAME = "useOneWayHashEncryptionForManageAccessPassword"; //$NON-NLS-1$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);            
        }
        boolean useOneWayHashEncryption = true;
        ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.giftcenter");
        String strEncryptionOption = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("GiftListPasswordEncryptionOptions",
                "UseOneWayHashForManageAccessPassword");
                
        if (strEncryptionOption != null && strEncryptionOption.length() > 0){
            // An unset or empty value keeps the default of true. Any set value other than "true"
            // (in any letter case) gives false.
            useOneWayHashEncryption = Boolean.valueOf(strEncryptionOption).booleanValue();
        }else{
            if (LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.fine("The manage access password encryption option is not defined. Using the default setting of true"); //$NON-NLS-1$
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(useOneWayHashEncryption));            
        }
        return useOneWayHashEncryption;
    }
    
    /**
     * Reads the component configuration and returns the boolean indicating the use of one way
     * hash encryption or not for the guest access password. If the setting is not
     * defined, the default of not using one way hash (false) is returned.
     * 
     * Without one way hash encryption the guest access password stays recoverable,
     * see {@link #getGuestAccessPassword(String)}.
     * 
     * @return the boolean indicating use of one way hash encryption for the guest access password
     */
    public static boolean useOneWayHashEncryptionForGuestAccessPassword(){
        final String METHODNAME = "useOneWayHashEncryptionForGuestAccessPassword"; //$NON-NLS-1$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean useOneWayHashEncryption = false;
        ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.giftcenter");
        String strEncryptionOption = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("GiftListPasswordEncryptionOptions",
                "UseOneWayHashForGuestAccessPassword"); 
                
        if (strEncryptionOption != null && strEncryptionOption.length() > 0){
            // Here the default is false. A value counts as true only when it equals "true",
            // ignoring case.
            useOneWayHashEncryption = Boolean.valueOf(strEncryptionOption).booleanValue();
        }else{
            if (LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.fine("The guest access password encryption option is not defined. Using the default setting of false"); //$NON-NLS-1$
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(useOneWayHashEncryption));            
        }
        return useOneWayHashEncryption;
    }
    
    /**
     * Returns the user id of the gift list owner
     * @param uniqueID The unique id of the requested gift list
     * @return the user id of the gift list owner
     * @throws AbstractApplicationException when the request fails
     */
    public static String getGiftListOwner (final String uniqueID) throws AbstractApplicationException{
        final String METHODNAME = "getGiftListOwner"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String userId = null;
        
        SelectionCriteria criteria = new SelectionCriteria();
        criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=]]");
        criteria.setAccessProfile("IBM_GiftListOwner_IdResolve");
        criteria.setXPathParameter(new RelationalExpression("UniqueID", uniqueID));
        
        PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);
        // This assumes the owner lookup returns at least one row. For an unknown ID, get(0) throws
        // rather than the method returning null.
        Grrgstrnt registrant = (Grrgstrnt)pdc.getPhysicalObjects().get(0);
        userId = registrant.getUserid();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } 
        
        return userId;
    }
    
	/**
	 * Returns a ready-to-use command context
	 * 
	 * @return a command context
	 */

	public static CommandContext createCommandContext() {
		final String METHODNAME = "createCommandContext"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Get the internal business context service.
		BusinessContextInternalService bcis = (BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService();

		// Get the activity token from the business context service.
		ActivityToken newToken = bcis.getActivityToken();

		CommandContext commandContext = ContextHelper
				.createCommandContext(newToken);
		if (commandContext == null) {
			// Command context was not initialized, so create a new one.
			commandContext = new CommandContextImpl();
		} else {
			commandContext = (CommandContext) commandContext.clone();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, commandContext);
		}

		return commandContext;
	}

	/**
     * Generates a new address key and inserts a new address with the values
     * of the passed contact info into the GRADDR table
     * @param contactInfoType The ContactInfoType passed to be added to the GRADDR table
     * @return addressId The new address_id generated, 0 if nothing was inserted.
     * @throws AbstractApplicationException when the request fails
     */
	public static Long addAddressUsingSQL(ContactInfoType contactInfoType)
			throws AbstractApplicationException {
        final String METHODNAME = "addAddressUsingSQL(ContactInfoType contactInfoType)"; //$NON-NLS-1$
        int returnVal = 0;
        String insertQuery = ""; //$NON-NLS-1$
        //StringBuilder Initialize
        StringBuilder  paramStrBuilder = new     StringBuilder();
        StringBuilder  valueStrBuilder = new     StringBuilder();
        
        final String SINGLE_QUOTE = "'"; //$NON-NLS-1$
        final String SINGLE_QUOTE_WITH_COMMA = "',"; //$NON-NLS-1$
        final String COMMA = ","; //$NON-NLS-1$

        //Sub - DataFields
        String strFirstName = ""; //$NON-NLS-1$
        String strCity = ""; //$NON-NLS-1$
        String searchKeyFirstName  ="";
        String searchKeyLastName  ="";
        Long addressId = null; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{contactInfoType});
		}

		try {
            
            // The key is generated before any field is read. It is also taken when the contact
            // info has no address, in which case nothing is inserted and 0 is returned.
            addressId = generateUniqueAddressKey();

				// All fields, including names, phones and emails, are written only when an address
				// object is present. Without one the method inserts nothing and returns 0.
				if(contactInfoType.getAddress() != null) {

					List addressLines = contactInfoType.getAddress().getAddressLine();

					if (contactInfoType.getUserData() != null){

						
						UserDataType userData = contactInfoType.getUserData();
						Map userDataMap = userData.getUserDataField();
						
						String field1 = (String)userDataMap.get("field1");//$NON-NLS-1$
						if (field1 != null) {
							// field1 and field2 must be numeric, because they are written into the
							// statement unquoted. A non-numeric value throws
							// NumberFormatException, which is not among the exception types caught
							// below, so it leaves this method as is.
							int value = Integer.parseInt(field1);
							paramStrBuilder.append("FIELD1,");//$NON-NLS-1$
							valueStrBuilder.append(value).append(",");//$NON-NLS-1$
						}
						

						String field2 = (String)userDataMap.get("field2");//$NON-NLS-1$
						if (field2 != null) {
							int value = Integer.parseInt(field2);
							paramStrBuilder.append("FIELD2,");//$NON-NLS-1$
							valueStrBuilder.append(value).append(",");//$NON-NLS-1$
						}
						
					}

					// address lines
					if (addressLines != null) {
						// 1. address lines
						if (addressLines.size() >= 1 && addressLines.get(0) != null) {
							String strAddress1 = (String) addressLines.get(0);
							if (strAddress1 != null && !"".equals(strAddress1)) {
								paramStrBuilder.append("ADDRESS1,");//$NON-NLS-1$
								// Every text value is quote-doubled and wrapped in single quotes.
								// For example, O'Hara is written as 'O''Hara'.
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strAddress1)).append(SINGLE_QUOTE_WITH_COMMA);
							}
						}
						// 2. address line 2
						if (addressLines.size() >= 2 && addressLines.get(1) != null) {
							String strAddress2 = (String) addressLines.get(1);
							if (strAddress2 != null && !"".equals(strAddress2)) {
								paramStrBuilder.append("ADDRESS2,");//$NON-NLS-1$
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strAddress2)).append(SINGLE_QUOTE_WITH_COMMA);
							}
						}
						// 3. address line 3
						if (addressLines.size() >= 3 && addressLines.get(2) != null) {
							String strAddress3 = (String) addressLines.get(2);
							if (strAddress3 != null && !"".equals(strAddress3)) {
								paramStrBuilder.append("ADDRESS3,");//$NON-NLS-1$
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strAddress3)).append(SINGLE_QUOTE_WITH_COMMA);
							}
						}
					}

					// 4. City
					strCity = contactInfoType.getAddress().getCity();
					if (strCity != null && !"".equals(strCity)) {
						paramStrBuilder.append("CITY,");//$NON-NLS-1$
						valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strCity)).append(SINGLE_QUOTE_WITH_COMMA);
					}
					// 5. State
					String strState = contactInfoType.getAddress()
							.getStateOrProvinceName();
					if (strState != null && !"".equals(strState)) {
						paramStrBuilder.append("STATE,");//$NON-NLS-1$
						valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strState)).append(SINGLE_QUOTE_WITH_COMMA);
					}
					// 6. Country
					String strCountry = contactInfoType.getAddress().getCountry();
					if (strCountry != null && !"".equals(strCountry)) {
						paramStrBuilder.append("COUNTRY,");//$NON-NLS-1$
						valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strCountry)).append(SINGLE_QUOTE_WITH_COMMA);
					}
					// 7. Zip Code
					String strZipCode = contactInfoType.getAddress()
							.getPostalCode();
					if (strZipCode != null && !"".equals(strZipCode)) {
						paramStrBuilder.append("ZIPCODE,");//$NON-NLS-1$
						valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strZipCode)).append(SINGLE_QUOTE_WITH_COMMA);
					}

					// 8. ContactInfo
					if (contactInfoType.getContactName() != null) {
						PersonNameType personNameType = contactInfoType.getContactName();

						if (personNameType != null) {
							// 7. First Name
							strFirstName = personNameType.getFirstName();
							if (strFirstName != null && !"".equals(strFirstName)) {
								paramStrBuilder.append("FIRSTNAME,");//$NON-NLS-1$
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strFirstName)).append(SINGLE_QUOTE_WITH_COMMA);
								// The search key columns are added only when the generated search
								// key string is non-empty.
								searchKeyFirstName = generateSearchKeyFirstName(strFirstName);
								if (searchKeyFirstName != null && !"".equals(searchKeyFirstName)) {
									paramStrBuilder.append("SEARCHKEYFIRSTNAME,");//$NON-NLS-1$
									valueStrBuilder.append(SINGLE_QUOTE).append(searchKeyFirstName).append(SINGLE_QUOTE_WITH_COMMA);
								}
							}
							// 8. Last Name
							String strLastName = personNameType.getLastName();
							if (strLastName != null && !"".equals(strLastName)) {
								paramStrBuilder.append("LASTNAME,");//$NON-NLS-1$
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strLastName)).append(SINGLE_QUOTE_WITH_COMMA);
								searchKeyLastName = generateSearchKeyLastName(strLastName);
								if (searchKeyLastName != null && !"".equals(searchKeyLastName)) {
									paramStrBuilder.append("SEARCHKEYLASTNAME,");//$NON-NLS-1$
									valueStrBuilder.append(SINGLE_QUOTE).append(searchKeyLastName).append(SINGLE_QUOTE_WITH_COMMA);
								}
							}
							// 9. Middle Name
							String strMiddleName = personNameType
									.getMiddleName();
							if (strMiddleName != null
									&& !"".equals(strMiddleName)) {
								paramStrBuilder.append("MIDDLENAME,");//$NON-NLS-1$
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strMiddleName)).append(SINGLE_QUOTE_WITH_COMMA);
							}
							// 10. Title
							String personTitle = personNameType
									.getPersonTitle();
							if (personTitle != null && !"".equals(personTitle)) {
								paramStrBuilder.append("TITLE,");//$NON-NLS-1$
								valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(personTitle)).append(SINGLE_QUOTE_WITH_COMMA);
							}
						}
					}


					// 9. email address One 
					if (contactInfoType.getEmailAddress1() != null) {
						EmailAddressType emailAddressType = contactInfoType.getEmailAddress1();
						if (emailAddressType != null && (emailAddressType.getValue() != null) && !"".equals(emailAddressType.getValue())) {
							String strEmail1 = emailAddressType.getValue();
							paramStrBuilder.append("EMAIL1,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strEmail1)).append(SINGLE_QUOTE_WITH_COMMA);
						}
					}
						
					// 9. email address Two 
					if (contactInfoType.getEmailAddress2() != null) {
						EmailAddressType emailAddressType = contactInfoType.getEmailAddress2();
						if (emailAddressType != null && (emailAddressType.getValue() != null) && !"".equals(emailAddressType.getValue())) {
							String strEmail2 = emailAddressType.getValue();
							paramStrBuilder.append("EMAIL2,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strEmail2)).append(SINGLE_QUOTE_WITH_COMMA);
						}
					}

					if (contactInfoType.getFax1() != null) {
						FaxType faxType = contactInfoType.getFax1();
						if (faxType != null && faxType.getValue() != null && !"".equals(faxType.getValue())) {
							String strFax1 = faxType.getValue();
							paramStrBuilder.append("FAX,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(strFax1)).append(SINGLE_QUOTE_WITH_COMMA);
						}
					}

					if (contactInfoType.getTelephone1() != null) {
						TelephoneType phoneType = contactInfoType.getTelephone1();
						if (phoneType != null && phoneType.getValue() != null && !"".equals(phoneType.getValue())) {
							String telePhone1 = phoneType.getValue();
							paramStrBuilder.append("PHONE1,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(telePhone1)).append(SINGLE_QUOTE_WITH_COMMA);
						}
					}

					if (contactInfoType.getTelephone2() != null) {
						TelephoneType phoneType = contactInfoType.getTelephone2();
						if (phoneType != null && phoneType.getValue() != null && !"".equals(phoneType.getValue())) {
							String telePhone2 = phoneType.getValue();
							paramStrBuilder.append("PHONE2,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(telePhone2)).append(SINGLE_QUOTE_WITH_COMMA);
						}
					}

					
					if (contactInfoType.getMobilePhone1() != null) {
						MobilePhoneType phoneType = contactInfoType.getMobilePhone1();
						if (phoneType != null && phoneType.getValue() != null && !"".equals(phoneType.getValue())) {
							String mobPhone1 = phoneType.getValue();
							// The first mobile phone is stored in the PHONE3 column.
							paramStrBuilder.append("PHONE3,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(mobPhone1)).append(SINGLE_QUOTE_WITH_COMMA);
						}
					}
					if (contactInfoType.getUserData() != null){
						
						UserDataType userData = contactInfoType.getUserData();
						Map userDataMap = userData.getUserDataField();
						
						// field3, field4 and field5 are stored as quoted text, unlike field1 and
						// field2, which are stored unquoted as numbers.
						String field3 = (String)userDataMap.get("field3");//$NON-NLS-1$
						if (field3 != null) {
							paramStrBuilder.append("FIELD3,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(field3)).append(SINGLE_QUOTE_WITH_COMMA);	
						}
						
						String field4 = (String)userDataMap.get("field4");//$NON-NLS-1$
						if (field4 != null) {
							paramStrBuilder.append("FIELD4,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(field4)).append(SINGLE_QUOTE_WITH_COMMA);
						}
						
						String field5 = (String)userDataMap.get("field5");//$NON-NLS-1$
						if (field5 != null) {
							paramStrBuilder.append("FIELD5,");//$NON-NLS-1$
							valueStrBuilder.append(SINGLE_QUOTE).append(escapeSqlLiteral(field5)).append(SINGLE_QUOTE_WITH_COMMA);
						}
						
					}

                    // If no optional field was set, the statement comes out as "INSERT INTO
                    // GRADDR(ADDRESS_ID,) VALUES(n,)". It then depends on the comma removal below
                    // to become a single-column insert.
                    StringBuilder strQuery =
						new StringBuilder("INSERT INTO GRADDR(ADDRESS_ID,");

					// The column list and the value list are built in the same order by the blocks
					// above, so the Nth column name always lines up with the Nth value. Any new
					// field must append to both builders in the same block, or columns and values
					// will drift apart. ADDRESS_ID and its generated key are always the first
					// pair.
					strQuery.append(paramStrBuilder.toString()).append(
							") VALUES(").append(addressId).append(",").append(valueStrBuilder.toString()).append(")");

					// Remove the trailing commas before the closing brackets
					for (int index = strQuery.indexOf(",)"); index > 0; index = strQuery.indexOf(",)")) {
						// Deletes only the comma of each ",)" pair. Every column name and every
						// value is appended with a trailing comma, so "(ADDRESS_ID,CITY,)" becomes
						// "(ADDRESS_ID,CITY)" and "VALUES(5,'Oslo',)" becomes "VALUES(5,'Oslo')".
						// The loop repeats until no ",)" is left, which covers both the column
						// list and the value list. The condition index > 0 holds for any real
						// match, because the statement never starts with a comma.
						strQuery.delete(index, index+ 1); 
					}
                    
					insertQuery = strQuery.toString();

					ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();
					returnVal = bean.executeUpdate(insertQuery);
				}
		} catch (FinderException e) {
			throw new GiftCenterApplicationException("_ERR_SAVING_ADDRESS", new Object[] { insertQuery }, CLASSNAME, METHODNAME);
		} catch (RemoteException e) {
			throw new GiftCenterApplicationException("_ERR_SAVING_ADDRESS", new Object[] { insertQuery }, CLASSNAME, METHODNAME);
		} catch (NamingException e) {
			throw new GiftCenterApplicationException("_ERR_SAVING_ADDRESS", new Object[] { insertQuery }, CLASSNAME, METHODNAME);
		} catch (CreateException e) {
			throw new GiftCenterApplicationException("_ERR_SAVING_ADDRESS", new Object[] { insertQuery }, CLASSNAME, METHODNAME);
		} catch (SQLException e) {
			throw new GiftCenterApplicationException("_ERR_SAVING_ADDRESS", new Object[] { insertQuery }, CLASSNAME, METHODNAME);		
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// A zero or negative update count means no row was inserted. The caller then gets 0 rather
		// than the generated key. The key has already been taken from the key manager at this
		// point, so a failed insert still uses up that key.
		if(returnVal <= 0){
			return new Long(0);
		}
		return addressId.longValue();
		
	}
    
    /**
	 * Generate the next primary key for the gift registry address.
	 * 
	 * @return java.lang.Long
     * @throws CreateException 
	 */
	protected static Long generateUniqueAddressKey() throws CreateException, FinderException, NamingException{
	 
			try{
				ECKeyManager km = ECKeyManager.singleton();
				// Keys are drawn from the "graddr" sequence, the same sequence used by the GRADDR
				// insert.
				return km.getNextKeyAsLong("graddr");
			}catch (java.rmi.RemoteException re){
				// The remote failure is rethrown unchecked as EJBException, so it is not among the
				// checked exceptions this method declares.
				throw new EJBException(re);
			}
	  	
	}
	
	/*
	 * Return the control parameter values of an action expresssion
     * 
     * @param actionExpression The action expression streamed in the request document
     * @param paramName The control parameter name whose values are to be retrieved
     * @return The value of the control parameter, null if the parameter is not found
	 */
	public static Object[] getControlParamValues(ActionExpression actionExpression,
			String paramName) {
		final String METHODNAME = "getTemplateNameFromXPath"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { actionExpression, paramName });
		}
		// paramValues stays null when no parameter name matches.
		Object[] paramValues = (Object[]) null;
		List controlParameters = actionExpression.getControlParameters();
		Iterator itr = controlParameters.iterator();
		while (itr.hasNext()) {
			RelationalExpression relationalExpression = (RelationalExpression) itr.next();
			// If the parameter appears more than once, the values from the last match replace any
			// earlier ones. The result is null when no parameter has that name.
			if (paramName.equals(relationalExpression.getName())) {
				paramValues = new Object[relationalExpression.getValues().size()];
				// Populate the param values.
				for (int i = 0; i < paramValues.length; i++) {
					paramValues[i] = relationalExpression.getValues().get(i);									
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, paramValues);
		}

		return paramValues;
	}
	 
	/**
	 * Get the event name for an event type id
     * 
     * @param eventId
     * @return The name of the event, null if no event is found for the specified id.
     * @throws AbstractApplicationException when an application error occurs.
	 */
	public static String getEventTypeName(Integer eventId) throws AbstractApplicationException{
		final String METHODNAME = "getEventName"; //$NON-NLS-1$
		// Check if entering method trace is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, eventId);
		}
		String eventName = null;

		Map selectParams = new HashMap();
		// The query service takes each parameter as a list of values, so the single ID is wrapped
		// in a one-element list.
		selectParams.put("eventId", Arrays.asList(new Integer[] { eventId })); //$NON-NLS-1$
		// Fetch the event name from the database

		List list = null;

		try {
			list = executeSelectStatement("IBM_Select_GiftList_EventName", //$NON-NLS-1$
					selectParams);
		} catch (Exception e) {
			throw new GiftCenterApplicationException(
					"_ERR_GETTING_EVENT_NAME", new Object[] { eventId }, CLASSNAME, //$NON-NLS-1$
					METHODNAME);
		}

		// Only the first row is used. The name stays null when the query returns no rows.
		if (list != null && list.size() > 0) {
			eventName = (String) ((HashMap) list.get(0)).get("EVENTTYPENAME"); //$NON-NLS-1$
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, eventName);
		}
		return eventName;
	}
	
	/**
	 * Get the Date from an input value
	 * @param inputDate the date value to convert
	 * @return date The date value is returned to the caller
	 */
		
	public static java.sql.Date getDate(Object inputDate) {

		final String METHODNAME = "getDate"; //$NON-NLS-1$
		// Check if entering method trace is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, inputDate);
		}

		java.sql.Date eventDate = null;
		// Null and the empty string both give null. Any other value is normalised through the XML
		// date format and must produce yyyy-mm-dd text, or Date.valueOf throws
		// IllegalArgumentException.
		if (inputDate != null && !inputDate.equals("")) //$NON-NLS-1$
        {
            java.util.Date date = SDODataTypeHelper.getXMLDate(inputDate);
            String dateStr = SDODataTypeHelper.formatXMLDate(date);
            eventDate = java.sql.Date.valueOf(dateStr);
        }
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, eventDate);
		}
		return eventDate;
	}
    /**
     * Returns the clear text password (if any) associated
     * with the <code>gift list</code> passed. 
     * 
     * Returns <code>null</code> if the component uses 
     * one way hash encryption for the guest access password
     * 
     * @param giftListUniqueId the unique id of the gift list
     * @return the password as a string. 
     */
    public static String getGuestAccessPassword (final String giftListUniqueId) throws AbstractApplicationException { 

        final String METHODNAME = "getGuestAccessPassword";   //$NON-NLS-1$      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, giftListUniqueId);
        }
        String password = null;
        
        //Obtain the password only if the component is not using one way hash encryption for
        //guest access password
        if (!useOneWayHashEncryptionForGuestAccessPassword()){
            // find the guest password mapped for the gift list and return it.            
            Grgftreg phyGiftList = null; 
            // Create selection criteria
            SelectionCriteria criteria = new SelectionCriteria();
            criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=]]");            
            criteria.setAccessProfile("IBM_GiftListAccessSpecifier_IdResolve");
            criteria.setXPathParameter(new RelationalExpression("UniqueID",  
                    giftListUniqueId));
                 
            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);
        
            // If no registry is found or no active guest entry exists, the result is null, just as
            // it is when one-way hashing is configured.
            if (pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
                //found the registry
                phyGiftList = (Grgftreg)pdc.getPhysicalObjects().get(0);
                // fetch the userAuthorize entries for the gift list
                List userAuthEntries = phyGiftList.getGruserauthForGrgftreg();
                Iterator iterator = userAuthEntries.iterator();
                Gruserauth authEntry = null;
                while (iterator.hasNext()){
                    Object object = iterator.next();
                    authEntry = (Gruserauth)object;
                    
                    // access type 2 is the guest access entry
                    if (authEntry.getAccesstype() == 2 
                            && authEntry.getStatus() == GiftListServerConstants.EC_GIFTLIST_USER_AUTH_ACTIVE.intValue()){                        
                        GiftListEncryptionHelper encHelper = getGiftListEncryptionHelper();
                        // The salt stored with the entry is needed to reverse the stored password.
                        password = encHelper.reverseEncryptedPassword(authEntry.getPassword(), authEntry.getSalt());
                        break;
                    }
                }                      
            }
            
            
        }else{
            if (LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, "Cannot return the password since the component uses one "
                        + "way hash encryption for guest access password"); //$NON-NLS-1$
            }
        }
    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    
        return password;
        
    }
    
    
    /**
     * Tries to resolve a gift list of the current store using its external identifier.
     * @param externalId
     * @return the gift list having the specified external id, null if no external id is given
     * @throws AbstractApplicationException when the gift list cannot be resolved
     */
    public static Grgftreg getGiftListByExternalId(final String externalId) throws AbstractApplicationException {
        final String METHODNAME = "getGiftListByExternalId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {externalId});
        }

        Grgftreg giftRegistry = null;
        if (externalId != null && externalId.length() > 0) {
            SelectionCriteria criteria = null;

            criteria = new SelectionCriteria();
            // The lookup is scoped to the current store, so the same external ID can appear in
            // different stores.
            criteria.setXPathKey("/GiftList[GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier= and StoreIdentifier[UniqueID=]]]]");
            criteria.setXPathParameter(new RelationalExpression(
                    "ExternalIdentifier",
                    externalId));
            criteria.setXPathParameter(new RelationalExpression(
                    "UniqueID",
                    String.valueOf(getStoreId())));
            criteria
            .setAccessProfile("IBM_IdResolve");

            PhysicalDataContainer pdc = DataServiceFacade.getInstance(
                    "com.ibm.commerce.giftcenter").getPhysicalDataContainer(
                            criteria);
            // A given external ID that matches no list in this store is an error. Only a null or
            // empty ID returns null.
            if (pdc == null || pdc.getPhysicalObjects().isEmpty()) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "Could not resolve the noun"); //$NON-NLS-1$
                throw new GiftCenterApplicationException(
                        "_ERR_GIFTLIST_NOT_RESOLVED", //$NON-NLS-1$
                        new Object[] { externalId }, CLASSNAME, METHODNAME);
            }
            giftRegistry = (Grgftreg) pdc.getPhysicalObjects().get(0);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, giftRegistry);
        }
        return giftRegistry;
    }
   
    /**
     * Builds the errorKey for specific rule validation error error 
     * if the rule fails
     * 
     * The key has the form primaryErrorKey.ruleName.eventName, where spaces
     * in the event name are replaced by underscores. For example for the key
     * "_ERR_FOR_RULE", rule 1 and an event whose name is "Baby" the result is
     * "_ERR_FOR_RULE.1.Baby". If the gift list has no event name, "Default" is used.
     * @param ruleName THe Name of the rule
     * @param giftList The gift list against which the check has
     * failed
     * @param primaryErrorKey The primary error key
     * @return The resulting error key for the particular error.
     */
    public static String buildErrorKeyForRuleValidationError(final String primaryErrorKey, 
            final GiftListType giftList, 
            final Integer ruleName) {
        
        final String METHODNAME = "buildRuleValidationCheck"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {primaryErrorKey,giftList,ruleName});
        }
        // A null or empty primary key falls back to _ERR_RULE_EVALUATION_FAILED.
        String errorKey = (primaryErrorKey != null && primaryErrorKey.length() > 0 ? primaryErrorKey : "_ERR_RULE_EVALUATION_FAILED");
        // A missing event or an empty event name uses "Default". Spaces are then made underscores,
        // so "Baby Shower" becomes "Baby_Shower".
        String eventName = giftList.getEventInformation() != null && giftList.getEventInformation().getEvent() != null && giftList.getEventInformation().getEvent().length() > 0 ? giftList.getEventInformation().getEvent() : "Default"; //$NON-NLS-1$
        eventName = eventName.replace(" ", "_");
        // A null rule name is written as the text "null", for example "_ERR_X.null.Default".
        errorKey = new StringBuffer().append(errorKey).append(".").append(ruleName).append(".").append(eventName).toString(); //$NON-NLS-1$  //$NON-NLS-2$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errorKey);

        }
        return errorKey;
    }
    
    /**
     * Returns the gift list address validator
     * If no address validator is defined in the component configuration
     * the method returns the default address validator. Otherwise
     * an instance of the configured address validator is returned
     * 
     * @return the gift list address validator
     */
    public static GiftListAddressValidator getGiftListAddressValidator(){
        
        final String METHODNAME = "getGiftListAddressValidator"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        } 
        
        // Same caching as for the encryption helper. The first validator created is reused for
        // every later call.
        if (addressValidator != null){
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, addressValidator);
            } 
            return addressValidator;
        }

        //fetch the address validator
        ComponentConfiguration configuration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.giftcenter");
        String addressValidatorImpl = configuration.getValueByConfigGroupingNameAndPropertyName("GiftListAddressValidatorOptions",
                "GiftListAddressValidatorImpl");
        if (addressValidatorImpl != null && addressValidatorImpl.length() > 0){
            //load the configured implementation class, falling back to the default one
            try {
                Class addressValidatorClass = Class.forName(addressValidatorImpl);
                addressValidator = (GiftListAddressValidator)addressValidatorClass.newInstance();
            }catch (Exception e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.fine("An error occured loading the address validator class. Using the default address validator"); //$NON-NLS-1$
                }
                addressValidator = new GiftListAddressValidatorImpl();
            }
        }
        else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.fine("The default address validator is used."); //$NON-NLS-1$
            }
            addressValidator = new GiftListAddressValidatorImpl();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, addressValidator);
        } 
        
        return addressValidator;
    }

}
