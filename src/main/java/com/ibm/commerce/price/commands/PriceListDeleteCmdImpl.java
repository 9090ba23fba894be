/*
 * Deletes a price list only when nothing still refers to it. setRequestProperties reads storeId
 * (defaulting to the command context's store) and priceListId. validateParameters requires
 * priceListId, finds every reference-check command registered in CMDREG for price lists, and runs
 * each one, refusing the delete if any reports referees. performExecute then marks the price
 * list's trading position container as deleted and removes its STORETPC link to the store,
 * returning priceListId in responseProperties. The steps rely on being called in that order, and
 * all failures reach the caller as ECApplicationException.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.order.objects.TradingPositionContainerAccessBean;
import com.ibm.commerce.price.facade.server.commands.PriceReferenceCheckCmd;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.ras.WcPriceMessage;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * <p>
 * This command implementation is used to delete a price list based on the
 * given price list id. The deletion is refused if the price list is still
 * referenced.
 * </p>
 * Input:
 *
 * <pre>
 * priceListId(String) - ID of price list.
 * storeId(String) - Store to which price list is associated. 
 * </pre>
 * 
 * Output:
 * 
 * <pre>
 * Output sample - 
 *  {
 *      "@class":"com.ibm.commerce.datatype.TypedProperty",
 *      "priceListId":"23412"
 *  }
 *  priceListId(String) - ID of deleted price list.
 * </pre>
 */
public class PriceListDeleteCmdImpl extends ControllerCommandImpl implements PriceListDeleteCmd
{
	/** Copyright statement */
	public static final String     COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	/** The logger instance. */
	private static final Logger    LOGGER    = LoggingHelper
	                                                 .getLogger(PriceListDeleteCmdImpl.class);
	/** Class name */
	private static final String    CLASSNAME = PriceListDeleteCmdImpl.class
	                                                 .getName();

	/** Store id */
	private String                 storeId;

	/** Price list id */
	private String                 priceListId;

	/**
	 * Constructor.
	 * 
	 */
	public PriceListDeleteCmdImpl()
	{
		super();
	}

	/**
	 * Marks the price list for delete and removes its relationship to the
	 * store.
	 * 
	 * @exception ECException
	 *                The exception for all errors.
	 */
	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";
		// Entry and exit tracing are guarded so the logger calls cost nothing when tracing is off;
		// the exit trace at the end is reached only when no exception was thrown.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
		                CLASSNAME, METHODNAME);

		try
		{
			// The access bean is keyed by priceListId and loaded before the flag changes, so a
			// lookup failure surfaces through the FinderException handler below before anything is
			// written.
			TradingPositionContainerAccessBean tpc = new TradingPositionContainerAccessBean();
			tpc.setInitKey_tradingPositionContainerId(priceListId);
			tpc.refreshCopyHelper();

			// The row is kept and flagged with "1" rather than removed. The store link is deleted
			// only after this flag has been committed.
			tpc.setMarkForDelete("1");
			tpc.commitCopyHelper();
			// remove the relationship between store and price list
			removeRelationshipBetweenStoreAndPriceList(storeId, priceListId);
		}
		catch (RemoteException e)
		{
			// Each checked exception type is logged at trace level and wrapped in an
			// ECApplicationException carrying its own message key. The message text embeds the
			// exception's toString.
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Remote error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_REMOTE_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Remote error occurred while deleting price list: "
			                                                + e));
		}
		catch (CreateException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Create error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_CREATE_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Create error occurred while deleting price list: "
			                                                + e));
		}
		catch (NamingException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Naming error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_NAMING_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Naming error occurred while deleting price list: "
			                                                + e));
		}
		catch (FinderException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Finder error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_FINDER_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Finder error occurred while deleting price list: "
			                                                + e));
		}
		catch (SQLException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "SQL error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_SQL_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("SQL error occurred while deleting price list: "
			                                                + e));
		}
		catch (ECApplicationException e)
		{
			// Rethrown unchanged so that errors already carrying a precise message key, such as
			// the failed link removal, are not rewrapped as _ERR_GENERIC by the catch below.
			throw e;
		}
		catch (Exception e)
		{
			// Anything not matched above, including runtime exceptions, is reported under the
			// generic message key.
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Generic error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_GENERIC,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Generic error occurred while deleting price list: "
			                                                + e));
		}

		// A new response is built only on success, since every failure path above throws. It
		// echoes the deleted id, for example {"priceListId":"23412"}.
		responseProperties = new TypedProperty();
		responseProperties.put("priceListId", priceListId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Remove the relationship between the given store and the price list.
	 * 
	 * @param storeInternalId
	 *                The store id.
	 * @param priceListId
	 *                The price list id.
	 * @throws Exception
	 *                 The generic exception.
	 */
	protected void removeRelationshipBetweenStoreAndPriceList(
	                String storeInternalId, String priceListId) throws Exception
	{
		final String METHODNAME = "removeRelationshipBetweenStoreAndPriceList";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER
		                .entering(CLASSNAME, METHODNAME, new Object[]
		                { storeInternalId, priceListId });

		// Both keys are bound as parameters, so only the one store-to-price-list row is targeted.
		// Links of the same price list to other stores stay in place.
		final String REMOVE_PRICE_LIST = "delete from STORETPC where STOREENT_ID=? and TRADEPOSCN_ID=?";

		ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
		Serializable[] parameters =
		{ storeInternalId, priceListId };

		// Returns the number of rows deleted. It is 0 when the link does not exist, for example
		// when the store id does not match the one the price list belongs to.
		int result = jdbcHelper.executeParameterizedUpdate(REMOVE_PRICE_LIST,
		                parameters);
		// A missing link is treated as an error rather than a no-op, so a repeated delete or a
		// wrong storeId fails here after the mark-for-delete in performExecute has already been
		// committed.
		if (result < 1)
		{
			throw new ECApplicationException(ECMessage._ERR_REMOVE_EXCEPTION,
			                CLASSNAME, METHODNAME, ECMessageHelper
			                                .generateMsgParms("Cannot remove relationship between store "
			                                                + storeInternalId
			                                                + " and price list "
			                                                + priceListId));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(
		                CLASSNAME, METHODNAME);
	}

	/**
	 * Validate the input parameters.
	 * 
	 * @exception ECException
	 *                Any exception occurs.
	 */
	@Override
	public void validateParameters() throws ECException
	{
		final String METHODNAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
		                CLASSNAME, METHODNAME);

		// Check the super class validation first.
		super.validateParameters();

		// Check if priceListId is specified
		if (null == priceListId)
		{
			// A null id is rejected before any database work. The reference checks below would
			// otherwise run with a null reference id.
			throw new ECApplicationException(
			                ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME,
			                METHODNAME, ECMessageHelper
			                                .generateMsgParms("Missing price list id"));
		}

		// The pattern built from these parts is the check-command interface name, a literal "+",
		// the BOD name, and a trailing % wildcard. It matches every registered check interface
		// whose name begins with that prefix. Only the store id is a bind parameter.
		final String BOD_NAME = "PriceList";
		final String REFERRENCE_CHECK_COMMAND_SQL = new StringBuilder(
		                "select INTERFACENAME from CMDREG where INTERFACENAME LIKE '")                
		                .append(PriceReferenceCheckCmd.INTERFACENAME)
		                .append("+")
		                .append(BOD_NAME)
		                .append("%' AND (STOREENT_ID=0 OR STOREENT_ID=?)")
		                .toString();

		ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
		Set<String> interfaceNameSet = new HashSet<String>();

		// This local Integer shadows the storeId field, so the registry lookup and command
		// creation use the store from PriceRuleComponentHelper, not the storeId from the request.
		Integer storeId = PriceRuleComponentHelper.getStoreId();

		try
		{
			// Rows come back as Vectors of column values, and column 0 is INTERFACENAME. A row
			// registered for store 0 and another for the current store can carry the same name.
			Vector<Vector<String>> cmdInterfaces = jdbcHelper
			                .executeParameterizedQuery(
			                                REFERRENCE_CHECK_COMMAND_SQL,
			                                new Object[]
			                                { storeId });

			Iterator<Vector<String>> cmdItor = cmdInterfaces.iterator();
			while (cmdItor.hasNext())
			{
				Vector<String> cmdRow = cmdItor.next();
				String interfaceName = cmdRow.get(0);
				// The HashSet removes such duplicates. For example, the same interface registered
				// for store 0 and store 10 yields one entry, so its check runs once.
				interfaceNameSet.add(interfaceName);
			}

			// The context stays null when no check interfaces are found. In that case the loop
			// below never runs and validation passes.
			CommandContext cmdCtx = null;
			Iterator<String> interfaceItor = interfaceNameSet.iterator();
			// hasNext does not advance the iterator, so the first interface is still processed by
			// the while loop below. The context is built once, only when at least one check
			// exists.
			if (interfaceItor.hasNext())
			{
				try
				{
					// The command context is rebuilt from the activity token held by the
					// BaseContext found through the business context service. The new checks run
					// against that token, not this command's own context.
					ContextService bcs = ContextServiceFactory
					                .getContextService();
					BaseContext baseCtx = (BaseContext) bcs
					                .findContext("com.ibm.commerce.context.base.BaseContext");
					ActivityToken acToken = baseCtx.getActivityToken();
					cmdCtx = new CommandContextImpl(acToken);

				}
				catch (Exception e)
				{
					// Any failure while building the context is reported as a wrong-context error,
					// and the cause is not carried into the message. This exception passes through
					// the ECApplicationException catch below unchanged.
					throw new ECApplicationException(
					                ECMessage._ERR_AUTHENTICATE_CONTEXT,
					                CLASSNAME, METHODNAME, ECMessageHelper
					                                .generateMsgParms("Wrong context."));
				}
			}
			while (interfaceItor.hasNext())
			{
				String interfaceName = interfaceItor.next();
				// CommandFactory resolves the implementation registered for this interface name
				// and store, so each store can plug in its own reference check.
				final PriceReferenceCheckCmd command = (PriceReferenceCheckCmd) CommandFactory
				                .createCommand(
				                                interfaceName,
				                                storeId);
				// The reference id and context must both be set before execute, because the check
				// reads them while running.
				command.setReferenceId(priceListId);
				command.setCommandContext(cmdCtx);
				command.execute();

				List<String> referees = command.getReferees();
				// A null or empty list means nothing refers to the price list. The first check
				// that reports referees aborts validation, and the remaining checks are skipped.
				if (referees != null && !referees.isEmpty())
				{
					throw new ECApplicationException(
					                WcPriceMessage._ERR_REFERRED_PRICE_LIST_CANNOT_BE_DELETED,
					                CLASSNAME, METHODNAME);
				}
			}
		}
		catch (RemoteException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Remote error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_REMOTE_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Remote error occurred while deleting price list: "
			                                                + e));
		}
		catch (CreateException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Create error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_CREATE_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Create error occurred while deleting price list: "
			                                                + e));
		}
		catch (NamingException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Naming error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_NAMING_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Naming error occurred while deleting price list: "
			                                                + e));
		}
		catch (SQLException e)
		{
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "SQL error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_SQL_EXCEPTION,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("SQL error occurred while deleting price list: "
			                                                + e));
		}
		catch (ECApplicationException e)
		{
			// Lets the missing-parameter, wrong-context and referenced-price-list errors escape
			// with their own message keys instead of being rewrapped as generic errors.
			throw e;
		}
		catch (Exception e)
		{
			// Unexpected failures, including a ClassCastException when a registered command does
			// not implement PriceReferenceCheckCmd, end up here as a generic error.
			LOGGER
			                .log(
			                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
			                                "Generic error occurred while deleting price list: "
			                                                + e);
			throw new ECApplicationException(
			                ECMessage._ERR_GENERIC,
			                CLASSNAME,
			                METHODNAME,
			                ECMessageHelper
			                                .generateMsgParms("Generic error occurred while deleting price list: "
			                                                + e));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(
		                CLASSNAME, METHODNAME);
	}

	/**
	 * Set the Request Properties parameters.
	 * 
	 * @param reqProperties
	 *                The request parameters used to construct the private data
	 *                object.
	 * @exception ECException
	 *                The exception for all errors.
	 */
	@Override
	public void setRequestProperties(TypedProperty reqProperties)
	                throws ECException
	{
		final String METHODNAME = "setRequestProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER
		                .entering(CLASSNAME, METHODNAME, reqProperties);

		// Check the super class defined properties first.
		super.setRequestProperties(reqProperties);

		// The store from the command context is converted to a String and used only as a default.
		// A storeId request parameter overrides it in the next line.
		storeId = WCSStringConverter.IntegerToString(getCommandContext()
		                .getStoreId());
		// This reads the inherited requestProperties filled by the superclass call above, so that
		// call must stay first.
		storeId = requestProperties.getString("storeId", storeId);

		// The default is null, so an absent priceListId is left for validateParameters to reject
		// rather than failing here.
		priceListId = requestProperties.getString("priceListId", null);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(
		                CLASSNAME, METHODNAME);

	}
}
