package com.ibm.commerce.subscription.facade.server.helpers;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.order.facade.client.OrderException;
import com.ibm.commerce.order.facade.client.OrderFacadeClient;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionApplicationException;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionSystemException;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.RollbackException;

/**
 * This class provides the helper methods for the subscription component.
 * <p>
 * This should not be instantiated nor used directly as the methods and means of instantiation subject to change. This class should only be used
 * by classes within the WebSphere Commerce subscription component.
 */
public class SubscriptionComponentHelper {

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = SubscriptionComponentHelper.class.getName();
	/**
	 * The logger object.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SubscriptionComponentHelper.class);
	
	/**
	 * Copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/**
	 * This is the value of one day in milliseconds.
	 */
	public static final long DAY_IN_MILLI_SECONDS = 86400000;
	
	/**
	 * This is the value of one hour in milliseconds.
	 */
	public static final long HOUR_IN_MILLI_SECONDS = 3600000;
	/**
	 * This is the JDBC query service to be used to execute the SQL statements.
	 */
	private static JDBCQueryService jdbcQueryService = null;
	
	/**
	 * This fields holds reference to detailed validation implementation
	 */
	private static SubscriptionDetailsValidator subscriptionDetailsValidator = null;
	
	/**
	 * This is a private constructor to ensure this class is not instantiated.
	 */
	private SubscriptionComponentHelper() {
		// Empty private constructor.
	}	

	/**
	 * This method retrieves the store ID from the context factory.
	 * 
	 * @return The store ID retrieved from the context factory.
	 * @throws SubscriptionApplicationException If there were problems retrieving the store ID from the context factory.
	 */
	public static Integer getStoreId() throws SubscriptionApplicationException {
		final String METHODNAME = "getStoreId()";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Integer storeId = null;
		final ContextService ctxService = ContextServiceFactory.getContextService();
		// Every failure, including the null check below, is rethrown as the same application
		// exception with the same message key, so callers cannot tell the causes apart.
		try {
			// Retrieve the BaseContext and store ID from the context service
			final BaseContext baseContext = (BaseContext)ctxService.findContext(BaseContext.class.getName());
			storeId = baseContext.getStoreId();

			if(storeId == null) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Error retrieving the store ID. The store ID is null.");
				}
				
				throw new SubscriptionApplicationException("_ERR_EXCEPTION_GETTING_STORE_ID", new Object[] {}, CLASSNAME, METHODNAME);
			}
		} catch (final Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An error occured while retrieving the store ID. " + 
						ExceptionHandler.convertStackTraceToString(e));
			}
			
			throw new SubscriptionApplicationException("_ERR_EXCEPTION_GETTING_STORE_ID", new Object[] {}, CLASSNAME, METHODNAME);
		}

		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}

		return storeId;
	}

	/**
	 * This method retrieves the user ID from the context factory.
	 * 
	 * @return The user ID retrieved from the context factory.
	 * @throws SubscriptionApplicationException If there were problems retrieving the user ID from the context factory.
	 */
	public static Long getUserId() throws SubscriptionApplicationException {
		final String METHODNAME = "getUserId()";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Long userId = null;
		// As in getStoreId, a null user ID and a context failure both produce the same application
		// exception.
		try {
			final CommandContext ctx = getCommandContext();
			userId = ctx.getUserId();
			
			if(userId == null) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Error retrieving the user ID. The user ID is null.");
				}
				
				throw new SubscriptionApplicationException("_ERR_EXCEPTION_GETTING_USER_ID", new Object[] {}, CLASSNAME, METHODNAME);
			}
			
		} catch (final Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An error occured while retrieving the user ID. " + 
						ExceptionHandler.convertStackTraceToString(e));
			}
			
			throw new SubscriptionApplicationException("_ERR_EXCEPTION_GETTING_USER_ID", new Object[] {}, CLASSNAME, METHODNAME);
		}

		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userId);
		}

		return userId;
	}

	/**
	 * This method retrieves the command context from the context factory.
	 * @return The command context retrieved from the context factory.
	 */
	public static CommandContext getCommandContext() {
		final String METHODNAME = "getCommandContext()";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		CommandContext commandContext = null;
		
		// The cast requires the business context service to implement
		// BusinessContextInternalService; any other implementation causes a ClassCastException.
		final BusinessContextInternalService baseContextService = (BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService();
				
		// Get the activity token from the business context service.
		final ActivityToken newToken = baseContextService.getActivityToken();
		
		// Create the command context using the activitytoken.
		commandContext = ContextHelper.createCommandContext(newToken);

		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, commandContext);
		}

		return commandContext;
	}	

	/**
	 * This method gets the order type object for the orderId passed in.
	 * @param orderId The orderId of the order object that is to be retrieved.
	 * @return the OrderType object corresponding to the orderId passed in.
	 * @throws SubscriptionApplicationException If there were problems retrieving the order from the order service.
	 */
	public static OrderType getOrder(final String orderId) throws SubscriptionApplicationException {
		final String METHODNAME = "getOrder(String)";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, orderId);
		}
		
		OrderType order = null;
		// get the order information for the specified order ID
		final OrderFacadeClient orderClient = new OrderFacadeClient();
		try {
			// The second argument is false. When no order matches, null is returned instead of an
			// exception; only an OrderException is mapped to an application exception.
			final ShowOrderDataAreaType showOrder = orderClient.findByOrderId(new String[]{orderId}, false);
            final List orders = showOrder != null ? showOrder.getOrder() : null;
            if (orders != null && !orders.isEmpty()) {
            	order = (OrderType)orders.get(0);
            }
		} catch (final OrderException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An error occured while retrieving the order with Order ID : " + orderId, e);
            }
			throw new SubscriptionApplicationException("_ERR_GENERIC_INVALID_ORDER_ID", new Object[] {orderId}, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, e);
		}

		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, order);
		}

		return order;
	}
	
	/**
	 * This method finds the difference in the number of days between two Date objects passed in as parameters.
	 * If the first date argument is after the second date argument, then the difference between the two dates
	 * (in days) is positive. If the first date argument is before the second date argument, then the difference
	 * between the two dates (in days) is negative. If both dates fall on the same day, zero will be returned.
	 * @param date1 The first date argument.
	 * @param date2 The second date argument.
	 * @return The difference between the two Date objects passed in as parameters.
	 */
	public static long getDateDifferenceInDays(final Date date1, final Date date2) {
		final String METHODNAME = "getDateDifferenceInDays(Date, Date)";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{date1, date2});
		}
		// Both calendars use the default time zone and locale, so day boundaries follow the
		// server's zone. A null date1 or date2 fails at setTime.
		Calendar calDate1 = Calendar.getInstance();
		calDate1.setTime(date1);
		Calendar calDate2 = Calendar.getInstance();
		calDate2.setTime(date2);
		long differenceInDays = 0;
		
		// Only the calendar date is compared here, not the time of day, so two instants within the
		// same day give 0 even if they are hours apart.
		if ((calDate1.get(Calendar.YEAR) != calDate2.get(Calendar.YEAR)) || (calDate1.get(Calendar.MONTH) != calDate2.get(Calendar.MONTH))
				|| (calDate1.get(Calendar.DATE) != calDate2.get(Calendar.DATE))) {
	
			int multiplier = 1;

			// Assign the later date to calDate1
			if (calDate1.before(calDate2)) {
				final Calendar temp = calDate1;
				calDate1 = calDate2;
				calDate2 = temp;
				multiplier = -1;
			}

			// Walk through days beginning backwards from calDate1 until it is no longer after calDate2
			final Calendar clone = (Calendar) calDate1.clone();
			clone.set(Calendar.HOUR_OF_DAY, calDate2.get(Calendar.HOUR_OF_DAY));
			clone.set(Calendar.MINUTE, calDate2.get(Calendar.MINUTE));
			clone.set(Calendar.SECOND, calDate2.get(Calendar.SECOND));
			clone.set(Calendar.MILLISECOND, calDate2.get(Calendar.MILLISECOND));
			// Counts day steps from the later date back until it is no longer after the earlier
			// one. 23:00 on one day against 01:00 the next gives 1, as does 01:00 against 23:00
			// the previous day. The loop runs once per day, so cost grows with the size of the
			// gap.
			while (clone.after(calDate2)) {
				clone.add(Calendar.DATE, -1);
				differenceInDays++;
			}

			differenceInDays *= multiplier;
		}
		else {
			// Both dates fall on the same day. Therefore, the difference is zero.
			differenceInDays = 0;
		}
		
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, differenceInDays);
		}
		
		return differenceInDays;
	}
	
	/**
	 * This method is used to get the difference between the two date objects in hours.
	 * @param date1 the first date.
	 * @param date2  the second date.
	 * @return hours the difference between the two dates in hours.
	 */
	public static long getDateDifferenceInHours(final Date date1, final Date date2) {
		final String METHODNAME = "getDateDifferenceInHours(Date, Date)";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{date1, date2});
		}
		final long date1InMillSec = date1.getTime();
		final long date2InMillSec = date2.getTime();
		
		// Integer division truncates toward zero on each side: 90 minutes apart gives 1, and -90
		// minutes gives -1. Unlike the day count, this uses raw elapsed time and ignores calendar
		// boundaries.
		final long difference = (date1InMillSec - date2InMillSec)/ HOUR_IN_MILLI_SECONDS;
		
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, difference);
		}
		return difference;
	}
	
	/**
	 * This is the helper method used to execute a SQL select statement.
	 * @param query the query name.
	 * @param parameters the parameters to be used in the query.
	 * @return the result set of the query.
	 * @throws Exception If the query could not be executed.
	 */
	public static List executeSelectStatement(final String query, final Map parameters) throws Exception {
		final String METHODNAME = "executeSelectStatement";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The parameter map is formatted only when entry tracing is on, so its cost is paid
			// only then.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{query, mapToString(parameters)});
		}
		final JDBCQueryService qs = getJDBCQueryService();
		final List resultSet = qs.executeQuery(query, parameters);	
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, resultSet);
		}
		return resultSet;		
	}	
	
	/**
	 * This method checks whether the subscription type code is valid by looking up the subscription type by name.
	 * @param subscriptionTypeCode the subscription type name.
	 * @return boolean which indicates if the valid subscription code.
	 */
	public static boolean isSubscriptionTypeCodeValid(final String subscriptionTypeCode) {
		final String METHODNAME = "getSubscriptionTypeIdByName(String)";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscriptionTypeCode);
		}
		boolean isValid = false;

		final String queryName = "IBM_Select_SubscriptionTypeId_By_Name";
		final Map parameters = new HashMap();
		parameters.put("SubscriptionTypeCode", Arrays.asList(new String[]{subscriptionTypeCode}));
		try {
			final List queryResults = SubscriptionComponentHelper.getJDBCQueryService().executeQuery(queryName, parameters);	
			// A null or empty result means the code is not known and leaves isValid false.
			if (queryResults != null && !queryResults.isEmpty()) {
				// The query returns the type code under this column, and a match is accepted only
				// when it equals the input ignoring case, after trimming. Any query failure is
				// reported as not valid rather than thrown.
				final Object obj = ((HashMap)queryResults.get(0)).get("SUBSCPTYPE_ID");
				if (obj != null) {
					final String subscriptionTypeCodeStr = obj.toString().trim();
					if (subscriptionTypeCode.equalsIgnoreCase(subscriptionTypeCodeStr)) {
						isValid = true;
					}
				}
			}
		}
        catch (final Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
			   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
					"An error occured while retrieving the subscription type ID.", e);
			}
			isValid = false;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isValid);
		}
		return isValid;
	}
	
	/**
	 * This is the method to retrieve the JDBCQueryService.
	 * @return jdbcQueryService which is a JDBCQueryService for the SubscriptionComponent.
	 */
	public static JDBCQueryService getJDBCQueryService() {
		// Lazily created on first use and then shared by all callers; the check and the assignment
		// are not synchronized.
		if (jdbcQueryService == null) {
			jdbcQueryService = new JDBCQueryService("com.ibm.commerce.subscription");
		}
		return jdbcQueryService;
	}
	
	/**
	 * This method is a helper method for retrieving a Subscription extended data type, given the subscription identifier.
	 * 
	 * @param subscriptionId A unique identifier that identifies the subscription object.
	 * @return The Subscription extended data type that was retrieved, given the subscription identifier.
	 */
	public static Subscription getSubscriptionById(final Long subscriptionId) {
		final String METHODNAME = "getSubscriptionById(Long)";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscriptionId);
		}

		Subscription matchingSubscription = null;
		// A null identifier skips the lookup and returns null.
		if(subscriptionId != null) {
			final SelectionCriteria criteria = new SelectionCriteria();
			criteria.setAccessProfile("IBM_IdResolve");
			criteria.setXPathKey("/Subscription[SubscriptionIdentifier[UniqueID=]]");
			criteria.setComponentId("com.ibm.commerce.subscription");
			criteria.setXPathParameter(new RelationalExpression("UniqueID", Long.toString(subscriptionId)));
			
			// Retrieve the underlying physical data objects.
			PhysicalDataContainer pdc;
			try {
				// A DataMediatorException is logged and swallowed, so a lookup failure looks the
				// same to callers as a missing subscription: both return null.
				pdc = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(criteria);
				if(pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
					matchingSubscription = (Subscription)pdc.getPhysicalObjects().get(0);
				}
			}
			catch(final DataMediatorException e) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
							"An exception was caught while retrieving the physical data container. Returning null", e);
				}
			}
		}

		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, matchingSubscription);
		}

		return matchingSubscription;
	}

	/**
	 * This method is a helper method for retrieving the ScheduleEvaluateCmd implementation, given the calendar type.
	 * 
	 * @param scheduleType A string that identifies the calendar type.
	 * 
	 * @return The ScheduleEvaluateCmd instance, given the calendar type.
	 * @throws SubscriptionSystemException If there were problems retrieving the ScheduleEvaluateCmd instance.
	 */
	public static ScheduleEvaluateCmd getScheduleEvaluateCmd(final String scheduleType) {
		final String METHODNAME = "getScheduleEvaluateCmd";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ScheduleEvaluateCmd cmd = null;
		try {
			// The schedule type is used as the command key's second value, so each calendar type
			// can resolve to its own implementation. Any failure to create the command becomes an
			// unchecked SubscriptionSystemException.
			final CommandKey commandKey = new GenericCommandKeyImpl("com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd", scheduleType);

			cmd = (ScheduleEvaluateCmd) CommandFactory.getInstance().createCommand(commandKey);
		}
		catch(final Exception e) {
			final SubscriptionSystemException thrown =
				new SubscriptionSystemException(
						"_ERR_COULD_NOT_FIND_SCHEDULE_EVALUATE_CMD", new Object[] {scheduleType}, CLASSNAME, METHODNAME);
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occured while retrieving the schedule evaluate command", e);
				LOGGER.throwing(CLASSNAME, METHODNAME, thrown);
			}
			throw thrown;
		}
		
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cmd);
		}
		
		return cmd;
	}

	/**
	 * This method provides a means to update the subscription state of a subscription, either transient state or otherwise.
	 * 
	 * @param subscriptionId The unique identifier for the subscription that needs to be updated.
	 * @param state The state that the subscription should be updated to.
	 * @param isTransient True if the state to be saved should be a transient state, false otherwise.
	 * @return The previous state of the subscription before it was updated.
	 * @throws SubscriptionSystemException If the state is invalid or the subscription state could not be updated.
	 */
	public static Integer updateSubscriptionState(final Long subscriptionId, final Integer state, final boolean isTransient) {
		final String METHODNAME = "updateSubscriptionState";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {subscriptionId, state, isTransient});
		}
		
		Integer currentState = null;
		
		// A null state is rejected only for a non-transient update; a transient update may store
		// null in the transient state.
		if(!isTransient && state == null) {
			final SubscriptionSystemException exception = 
					new SubscriptionSystemException("_ERR_EXCEPTION_INVALID_SUBSCRIPTION_STATE", null, CLASSNAME, METHODNAME);
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The state value cannot be null for a non transient state");
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			}
			
			throw exception;
		}

		// Update the status of the subscription to the specified state.
		TransactionHandle transaction = null;
		
		// The state change, last update time and save all run inside one transaction. Each caught
		// failure rolls it back before wrapping the cause in a SubscriptionSystemException, so no
		// partial update is committed by this method.
		try {
			// Start a transaction.
			transaction = TransactionManager.begin();
			final SelectionCriteria criteria = new SelectionCriteria();
			criteria.setComponentId("com.ibm.commerce.subscription");
			criteria.setXPathKey("/Subscription[SubscriptionIdentifier[UniqueID=]]");
			// Long.toString on a null subscriptionId throws a NullPointerException, which none of
			// the catch blocks handle, and this happens after the transaction has begun.
			criteria.setXPathParameter(new RelationalExpression("UniqueID", Long.toString(subscriptionId)));
			criteria.setAccessProfile("IBM_SubscriptionState_Update");

			final PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(criteria);

			// If the resulting physical data container is null, or if it is empty, then throw an exception.
			if (pdc == null || pdc.getPhysicalObjects() == null || pdc.getPhysicalObjects().isEmpty()) {
				throw new SubscriptionSystemException("_ERR_DELETE_OR_UPDATE_NON_EXIST_SUBSCRIPTION", new Object[] {subscriptionId}, CLASSNAME,
						METHODNAME);
			}
		
			// Only the first physical object is updated; any further matches are left unchanged.
			final Subscription phySubscriptionDO = (Subscription) pdc.getPhysicalObjects().get(0);
			
			// The value read before the set is the one returned, so callers receive the state as
			// it was before this update.
			if(isTransient) {
				currentState = phySubscriptionDO.getTransientstate();
				phySubscriptionDO.setTransientstate(state);
			}
			else {
				currentState = phySubscriptionDO.getStatus();
				phySubscriptionDO.setStatus(state);
			}
		
			// Set the last update time of the subscription object.
			phySubscriptionDO.setLastupdate(new Timestamp(System.currentTimeMillis()));
			pdc.save();
			TransactionManager.commit(transaction);
		} catch (final FoundationSystemException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"An exception was caught while updating the state of the subscription. The transaction will be rolled back." + 
						ExceptionHandler.convertStackTraceToString(e));
			}
	
			if (transaction != null) {
				TransactionManager.rollback(transaction);
			}
			throw new SubscriptionSystemException("_ERR_UPDATING_SUBSCRIPTION_STATE", new Object[] {subscriptionId, state}, 
					CLASSNAME, METHODNAME, e);
		} catch (final DataMediatorException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"An exception was caught while updating the state of the subscription. The transaction will be rolled back." + 
						ExceptionHandler.convertStackTraceToString(e));
			}
	
			if (transaction != null) {
				TransactionManager.rollback(transaction);
			}
			throw new SubscriptionSystemException("_ERR_UPDATING_SUBSCRIPTION_STATE", new Object[] {subscriptionId, state}, 
					CLASSNAME, METHODNAME, e);
		} catch (final ECSystemException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"An exception was caught while updating the state of the subscription. The transaction will be rolled back." + 
						ExceptionHandler.convertStackTraceToString(e));
			}
	
			if (transaction != null) {
				TransactionManager.rollback(transaction);
			}
			throw new SubscriptionSystemException("_ERR_UPDATING_SUBSCRIPTION_STATE", new Object[] {subscriptionId, state}, 
					CLASSNAME, METHODNAME, e);
		} catch (final RollbackException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"An exception was caught while updating the state of the subscription. The transaction will be rolled back." + 
						ExceptionHandler.convertStackTraceToString(e));
			}
			if (transaction != null) {
				TransactionManager.rollback(transaction);
			}
			throw new SubscriptionSystemException("_ERR_UPDATING_SUBSCRIPTION_STATE", new Object[] {subscriptionId, state}, 
					CLASSNAME, METHODNAME, e);
		}

		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currentState);
		}

		return currentState;
	}

	/**
	 * This method is used to get the parent catalog entry ID for the catEntryID passed in.
	 * @param catentryId  the catalog entry ID whose parent catalog entry ID is to be got.
	 * @return the parent catalog entry ID.
	 */
	public static String findParentCatalogEntryID(final String catentryId) {
		final String METHODNAME = "findParentCatalogEntryID";
		
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, catentryId);
		}
		String queryName = null;
		final Map parameters = new HashMap();
		queryName = "IBM_Select_Parent_CatentryID_By_Child_CatentryID";
		parameters.put("CatentryID", Arrays.asList(new String[]{catentryId}));

		String parentCatentryID = null;
		try {
			final List queryResults = SubscriptionComponentHelper.getJDBCQueryService().executeQuery(queryName, parameters);	
			if (queryResults == null || queryResults.isEmpty()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Could not fetch the parent catalog entry ID of the catentry " + catentryId);
				}
			}
			else {
				// Only the first row is read, so if several parents are returned, one of them is
				// used.
				final Object parentID = ((HashMap)queryResults.get(0)).get("CATENTRY_ID_PARENT");
				if (parentID != null) {
					parentCatentryID = parentID.toString();
				}
			}
		}
		catch(final Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching the parent catalog entry ID " + ExceptionHandler.convertStackTraceToString(e));
			}
			
		}
		
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCatentryID);
		}
		return parentCatentryID;
		
	}
	
	/**
	 * This method is used to check if the qtyUnitId passed in is valid.
	 * @param qtyUnitId the quantity type unit ID to be checked.
	 * @return true if a valid quantity type unit else false.
	 */
	public static boolean isQtyUnitValid(final String qtyUnitId) {
		final String METHODNAME = "isQtyUnitValid";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, qtyUnitId);
		}
		
		boolean isValid = false;

		final Map parameters = new HashMap();
		parameters.put("QtyUnitID", Arrays.asList(new String[]{qtyUnitId}));
		try {
			final List queryResults = SubscriptionComponentHelper.getJDBCQueryService().executeQuery("IBM_Select_QtyUnitID", parameters);	
			// Any returned row counts as valid; the row contents are not checked.
			if (queryResults != null && !queryResults.isEmpty()) {
				isValid = true;
			}
		}
        catch (final Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
			   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
					"An error occured while retrieving the quantity type unit ID.", e);
			}
			isValid = false;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isValid);
		}
		return isValid;
	}
	
	/**
	 * Returns implementation of subscription details validator. If no implementation is specified in configuration or an error occured
	 * in loading another implementation, the default implementation is created and returned.
	 * 
	 * @return SubscriptionDetailsValidator instance of SubscriptionDetailsValidator
	 */
	public static SubscriptionDetailsValidator getSubscriptionDetailsValidator() {
		final String METHODNAME = "getSubscriptionDetailsValidator";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Once a validator has been created it is cached for the life of the class, so later
		// configuration changes take no effect until restart.
		if (subscriptionDetailsValidator != null) {
			// The entry in the log, if the applicable logging level is enabled.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, subscriptionDetailsValidator);
			}
			
			return subscriptionDetailsValidator;
		}

		final ComponentConfiguration configuration = ComponentConfigurationRegistry.instance()
                .getComponentConfiguration("com.ibm.commerce.subscription");

        final String subscriptionDetailsValidatorImpl = configuration
                .getValueByConfigGroupingNameAndPropertyName(
                        "SubscriptionDetailsValidatorOptions",
                        "SubscriptionDetailsValidatorImpl");

		// A missing or empty configured class name selects the default implementation. A class
		// that cannot be loaded, instantiated or cast also falls back to the default rather than
		// failing.
		if (subscriptionDetailsValidatorImpl != null && subscriptionDetailsValidatorImpl.length() > 0) {
			try {
				final Class subscriptionDetailsValidatorClass = Class.forName(subscriptionDetailsValidatorImpl);
				
				subscriptionDetailsValidator = (SubscriptionDetailsValidator) subscriptionDetailsValidatorClass.newInstance();
			
			}
			// If any exception occurs during creation of subscription detail validator instance
			// the default implementation is instantiated
			catch (final Exception e) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("An error occured loading the subscription details validator class. Using the default subscription details validator");
				}
				subscriptionDetailsValidator = new SubscriptionDetailsValidatorImpl();
			}
		}			
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("The default subscription details validator is used.");
			}
			subscriptionDetailsValidator = new SubscriptionDetailsValidatorImpl();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, subscriptionDetailsValidator);
		}
		
	return subscriptionDetailsValidator;
	}
	
	/**
	 * This is the helper method to convert a Map to a String.
	 * @param prop the input property map.
	 * @return the converted property as a String.
	 */
	private static String mapToString(final Map prop) {
		final StringBuffer sb = new StringBuffer("");
		if(prop != null) {
			final java.util.Iterator itr = prop.keySet().iterator();
			Object key = null;
			while (itr.hasNext()) {
				key = itr.next();
				// Every map value is cast to List, so a value of any other type makes trace
				// logging of the query throw a ClassCastException.
				sb.append(key).append("=").append(listToString((List)prop.get(key))).append(" ");
			}
		}
		return sb.toString();
	}

	/**
	 * This is the helper method to convert a List to a String.
	 * @param list the input list.
	 * @return the converted list as a String.
	 */
	private static String listToString(final List list) {
		final StringBuffer sb = new StringBuffer("[");
		boolean setSeparator = false;

		if(list != null) {
			final Iterator itr = list.iterator();
			while (itr.hasNext()) {
				// The comma is written before every element except the first: [a,b,c]. A null or
				// empty list gives [].
				if (setSeparator) {
					sb.append(",").append(itr.next());
				}
				else {
					sb.append(itr.next());
					setSeparator = true;
				}
			}
		}
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * This method is used to get the subscription template ID that is corresponding to the 
	 * catalog entry identifier passed in as input. A parent catalog entry ID is fetched for 
	 * this catalog entry ID and using this, the subscription template is got.
	 * @param catalogEntryID  the catalog entry ID corresponding to the subscription template uid.
	 * @return the subscription template ID.
	 * @throws DataMediatorException If there was a problem retrieving the data for the subscription data type.
	 */
	public static Long getTemplateIDForSubscription(final Long catalogEntryID) throws DataMediatorException {
		final String METHODNAME = "getTemplateIDForSubscription";
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryID);
		}

		// String.valueOf turns a null ID into the text "null", which is passed on to the parent
		// lookup instead of failing here.
		final String childCatalogEntryID = String.valueOf(catalogEntryID);
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The input catalog entry identifier is {0}", childCatalogEntryID);
		}
		
		final String parentCatentryId = SubscriptionComponentHelper.findParentCatalogEntryID(childCatalogEntryID);
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The parent catalog entry identifier is {0}", parentCatentryId);
		}
		
		Long templateId = null;
		// Without a parent catalog entry the template lookup is skipped and null is returned.
		if(parentCatentryId != null && parentCatentryId.length() > 0) {
			//Prepare the selection criteria and execute selection criteria using DataService
			final SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey("/Subscription[ParentCatalogEntryIdentifier[UniqueID=]]");
			selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID",parentCatentryId ));
			selectionCriteria.setAccessProfile("IBM_IdResolve");
			final PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(selectionCriteria);
			if(pdc != null) {
				final List subscriptionPhysicalObjectsList = pdc.getPhysicalObjects();
				// getPhysicalObjects is assumed to be non-null here, unlike the checks used in the
				// other methods.
				if(subscriptionPhysicalObjectsList.size() > 0) {
					//Take the template ID of each result; the last one found is returned to the caller
					final Iterator subscriptionPhysicalObjectsListIterator = subscriptionPhysicalObjectsList.iterator();
					while(subscriptionPhysicalObjectsListIterator.hasNext()) {
						// Each result is cast to Subscrtemplate even though the XPath addresses
						// Subscription, so the access profile must return template objects. When
						// several match, the last one in list order wins.
						final Subscrtemplate subscriptionTemplate = (Subscrtemplate)subscriptionPhysicalObjectsListIterator.next();
						templateId = subscriptionTemplate.getSubscrtemplate_id();
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The resolved template identifier is {0}", templateId);
						}
					}
				}
			}
		}
		
		// The entry in the log, if the applicable logging level is enabled.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, templateId);
		}
		return templateId;
	}
}
