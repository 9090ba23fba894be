package com.ibm.commerce.infrastructure.internal.facade.server.beans;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.uuid.UuidGenerator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * The helper will investigate the STORE and STOREENT tables.
 */
public class OnlineStoreDataBeanHelper extends BaseJDBCHelper
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = OnlineStoreDataBeanHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger (OnlineStoreDataBeanHelper.class);
	// SQL to select all the store based on the search criteria.
	private static final String SELECTCLAUSEPREFIX = "SELECT DISTINCT T2.STOREENT_ID,IDENTIFIER FROM STORE T1,STOREENT T2 WHERE ";
	private static final String WHERECLAUSE_SUFFIX1 = "(T1.STORE_ID NOT IN (0)) AND (T2.MARKFORDELETE <> 1) AND T1.STORE_ID = T2.STOREENT_ID ";
	private static final String WHERECLAUSE_SUFFIX2 = " AND (T1.STORE_ID IN (SELECT DISTINCT T2.STOREENT_ID FROM STOREENT T2 WHERE ";

	private static final String WHERECLAUSE_IDENTIFIERUPPERLIKE = " UPPER(IDENTIFIER) LIKE ?)) ";
	private static final String WHERECLAUSE_IDENTIFIERISNULL = " IDENTIFIER IS NULL)) ";
	private static final String WHERECLAUSE_ID = " AND T2.STOREENT_ID ";
	private static final String WHERECLAUSE_IDENTIFIERUPPEREQUAL = " UPPER(IDENTIFIER) = ?)) ";

	/**
	 * This must stay equal to the -29 written into WHERECLAUSE_USER.
	 */
	private static final int SHOPPER_ROLE_ID = -29;
	private static final String WHERECLAUSE_USER = " AND ( "
		+ "(T2.MEMBER_ID IN (SELECT MR.ORGENTITY_ID FROM MBRROLE MR WHERE MR.ROLE_ID != -29 AND MR.MEMBER_ID = ?)) OR "
		+ "(EXISTS (SELECT MR.ORGENTITY_ID FROM MBRROLE MR WHERE MR.ROLE_ID != -29 AND MR.MEMBER_ID = ? AND MR.ORGENTITY_ID IN "
		+ "(SELECT ML.ANCESTOR_ID FROM MBRREL ML WHERE ML.DESCENDANT_ID = T2.MEMBER_ID))) "
		+ ") ";
	private static final String WHERECLAUSE_STORETYPE = " T1.STORETYPE IN (";
	private static final String STR_QUESTION_MARK = "?";
	private static final String STR_OPEN_BRACKET = "(";
	private static final String STR_CLOSE_BRACKET = ")";
	private static final String STR_VALUEMAP_DELIMITER = ",\' " + '\t' + '\f'
			+ ECConstants.EC_CRLF;
	private static final String STR_PERCENT = "%";
	private static final String STR_COLON = ":";
	private static final String STR_AND = "AND";
	private static final String STR_OR = "OR";
	private static final String STR_NULL = "null";
	private static final String WHERECLAUSE_STORETYPE_IS_NULL = " T1.STORETYPE IS NULL ";
	private static final String ORDERBYCLAUSE = " ORDER BY IDENTIFIER";

	// Local member variables defined
	private static Hashtable ihsStoreTypes = new Hashtable ();
	private static Hashtable ihsStoreTypeRoles = new Hashtable ();

	/**
	* This method find Stores via criteria and usage.
	* @param storeIdentifier
	* @param searchCriteria
	* @param usage
	* @param userId
	* @param commandContext
	* @param resultsMetaData
	* @return a collection of storeAB.
	* @throws Exception when it fails to find Stores.
	*/
	static public Collection findStoreByIdentifierAndCriteriaAndUsageAndUserId (String storeIdentifier,
		String searchCriteria,
		List usage,
		Long userId,
		CommandContext  commandContext,
		Map resultsMetaData) throws Exception
	{
		final String METHODNAME = "findStoreByIdentifierAndCriteriaAndUsageAndUserId(String,String,List,Long,CommandContext,Map)";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			if (storeIdentifier == null)
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "storeIdentifier is null.");
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				"storeIdentifier: " +storeIdentifier+
				" searchCriteria: " +searchCriteria+
				" usage: " +usage+
				" userId: " +userId+
				" commandContext: " +commandContext
			);
		}

		//Create an instance of the where clause.
		StringBuffer whereClause = new StringBuffer(SELECTCLAUSEPREFIX);

		// Set the base where clause
		whereClause.append(WHERECLAUSE_SUFFIX1)
			.append(WHERECLAUSE_SUFFIX2);

		// Set the StoreIdentifier and Search Criteria in the where clause.
		if (storeIdentifier != null) {
			// Any other criteria value with a non-null identifier adds no identifier condition.
			// That leaves the subselect opened by WHERECLAUSE_SUFFIX2 without its closing
			// brackets. Only the four values handled here complete it.
			if (searchCriteria.equals("starts-with") ||
				searchCriteria.equals("contains") ||
				searchCriteria.equals("ends-with"))
			{
				whereClause.append(WHERECLAUSE_IDENTIFIERUPPERLIKE);
			}
			else if (searchCriteria.equals("="))
				whereClause.append(WHERECLAUSE_IDENTIFIERUPPEREQUAL);
		}
		else
			whereClause.append(WHERECLAUSE_IDENTIFIERISNULL);

		// Set the usage in the where clause
		List lStoreTypes = null;
		if (usage != null) {
			lStoreTypes = getStoreTypeByUsage(usage);
			whereClause.append(getStoreTypeSQL(lStoreTypes));
		}

		whereClause.append(ORDERBYCLAUSE);

		// Value binding the parameters
		ResultSet rs = null;
		Connection connection = null;
		PreparedStatement ps = null;
		Collection c = null;

		try
		{
			connection = getDataSourceConnection();
			// A scrollable cursor is needed because createStores jumps with absolute() and last(),
			// and updateResultsMetaData reads getRow() and isLast().
			ps = connection.prepareStatement(whereClause.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "connection: "+connection);

			int i = 1;

			// Binding store identifier
			if (storeIdentifier != null) {
				// The identifier is matched upper-cased against UPPER(IDENTIFIER), so the search
				// ignores case. Example: "starts-with" with "ab" binds "AB%".
				if (searchCriteria.equals("starts-with"))
					ps.setString(i++, storeIdentifier.toUpperCase()+STR_PERCENT);
				else if (searchCriteria.equals("contains"))
					ps.setString(i++, STR_PERCENT+storeIdentifier.toUpperCase()+STR_PERCENT);
				else if (searchCriteria.equals("ends-with"))
					ps.setString(i++, STR_PERCENT+storeIdentifier.toUpperCase());
				else if (searchCriteria.equals("="))
					ps.setString(i++, storeIdentifier.toUpperCase());
			}

			// The parameters are bound in the order the placeholders were appended: the
			// identifier, then each store type, then the user id twice for WHERECLAUSE_USER. The
			// user id is bound whenever getStoreTypeSQL added the user clause, even when the list
			// held only the null store type and is now empty.
			if (whereClause.indexOf(WHERECLAUSE_USER) >= 0) {
				for (int j=0; j<lStoreTypes.size(); j++)
					ps.setString(i++, (String)lStoreTypes.get(j));
				ps.setString(i++, String.valueOf(userId));
				ps.setString(i++, String.valueOf(userId));
			}

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL statement? "+whereClause);

			// Execute the select clause of the query
			rs = ps.executeQuery();
			c = createStores(rs, resultsMetaData, usage, commandContext);

		} catch (SQLException e) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Error in executing statement: "+whereClause);
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+e.getCause());
			throw e;
		}
		finally
		{
			// The result set, statement and connection are closed in reverse order of opening, on
			// both success and failure. The stores have already been built into a list, so the
			// caller gets nothing tied to the open cursor.
			if (rs != null) {
				rs.close();
				rs = null;
			}
			if (ps != null) {
				ps.close();
				ps = null;
			}
			if (connection != null) {
				connection.close();
				connection = null;
			}
		}

		return c;
	}

	static public Collection findAllStoresByUsageAndUserId (List usage,
		Long userId,
		CommandContext commandContext,
		Map resultsMetaData) throws Exception
	{
		final String METHODNAME = "findAllStoresByCriteriaAndUsageAndUserId(List,Long,CommandContext,Map)";

		//Create an instance of the where clause.
		StringBuffer whereClause = new StringBuffer(SELECTCLAUSEPREFIX);

		// Set the base where clause
		whereClause.append(WHERECLAUSE_SUFFIX1);

		// Set the usage in the where clause
		List lStoreTypes = null;
		if (usage != null) {
			lStoreTypes = getStoreTypeByUsage(usage);
			whereClause.append(getStoreTypeSQL(lStoreTypes));
		}

		whereClause.append(ORDERBYCLAUSE);

		// Value binding the parameters
		ResultSet rs = null;
		Connection connection = null;
		PreparedStatement ps = null;
		Collection c = null;

		try
		{
			connection = getDataSourceConnection();
			ps = connection.prepareStatement(whereClause.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "connection: "+connection);

			int i = 1;
			if (whereClause.indexOf(WHERECLAUSE_USER) >= 0) {
				for (int j=0; j<lStoreTypes.size(); j++)
					ps.setString(i++, (String)lStoreTypes.get(j));
				ps.setString(i++, String.valueOf(userId));
				ps.setString(i++, String.valueOf(userId));
			}

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL statement? "+whereClause);

			// Execute the select clause of the query
			rs = ps.executeQuery();
			c = createStores(rs, resultsMetaData, usage, commandContext);

		} catch (SQLException e) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Error in executing statement: "+whereClause);
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+e.getCause());
			throw e;
		}
		finally
		{
			if (rs != null) {
				rs.close();
				rs = null;
			}
			if (ps != null) {
				ps.close();
				ps = null;
			}
			if (connection != null) {
				connection.close();
				connection = null;
			}
		}

		return c;
	}

	/**
	* This method find Stores via store id and usage.
	* @param storeId
	* @param operator
	* @param usage
	* @param userId
	* @param commandContext
	* @param resultsMetaData
	* @return a collection of storeAB.
	* @throws Exception when it fails to find Stores.
	*/
	static public Collection findStoreByIdAndUsageAndUserId (String storeId,
			String operator,
			List usage,
			Long userId,
			CommandContext  commandContext,
			Map resultsMetaData) throws Exception
	{
		final String METHODNAME = "findStoreByIdAndUsageAndUserId(String,String,List,Long,CommandContext,Map)";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			if ( storeId == null )
				LOGGER.logp ( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"storeIdentifier is null.");

			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				"storeId: " +storeId+
				" usage: " +usage+
				" userId: " +userId+
				" commandContext: " +commandContext
			);
		}

		//Create an instance of the where clause.
		StringBuffer whereClause = new StringBuffer(SELECTCLAUSEPREFIX);

		// Set the base where clause
		whereClause.append(WHERECLAUSE_SUFFIX1)
			.append(WHERECLAUSE_ID);

		// Set the operator in the where clause
		if (operator == null)
			operator = "=";
		// The operator goes into the statement text, so only comparison characters are accepted
		if (!operator.matches("[=<>!\\s]*"))
			throw new IllegalArgumentException("Unsupported operator: " + operator);
		whereClause.append(operator)
			.append(" ")
			.append(STR_QUESTION_MARK)
			.append(" ");

		// Set the usage in the where clause
		List lStoreTypes = null;
		if (usage != null) {
			lStoreTypes = getStoreTypeByUsage(usage);
			whereClause.append(getStoreTypeSQL(lStoreTypes));
		}

		whereClause.append(ORDERBYCLAUSE);

		// Value binding the parameters
		ResultSet rs = null;
		Connection connection = null;
		PreparedStatement ps = null;
		Collection c = null;

		try
		{
			connection = getDataSourceConnection();
			ps = connection.prepareStatement(whereClause.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "connection: "+connection);

			int i = 1;
			// Binding Store Id
			ps.setInt(i++, Integer.valueOf(storeId).intValue());

			if (whereClause.indexOf(WHERECLAUSE_USER) >= 0) {
				for (int j=0; j<lStoreTypes.size(); j++)
					ps.setString(i++, (String)lStoreTypes.get(j));
				ps.setString(i++, String.valueOf(userId));
				ps.setString(i++, String.valueOf(userId));
			}

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "select statement? "+whereClause);

			// Execute the select clause of the query
			rs = ps.executeQuery();
			c = createStores(rs, resultsMetaData, usage, commandContext);

		} catch (SQLException e) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Error in executing statement: "+whereClause);
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+e.getCause());
			throw e;
		}
		finally
		{
			if (rs != null) {
				rs.close();
				rs = null;
			}
			if (ps != null) {
				ps.close();
				ps = null;
			}
			if (connection != null) {
				connection.close();
				connection = null;
			}
		}

		return c;
	}

	/**
	* This function returns the data source connection for store tables.
	* @throws NamingException - when the dataSource is not obtained.
	* @throws SQLException - when a getConnection() is failed.
	* @return java.sql.Connection.
	*/
	static public final Connection getDataSourceConnection ()
			throws NamingException, SQLException
	{
		return getDataSource ().getConnection ();
	}

	@Override
	public SessionContext getSessionContext() {
		// The helper works outside a session bean, so there is no session context to return.
		return null;
	}

	private static StoreAccessBean getBeanWithUsage (Integer storeId,
			List usage,
			String usage_op,
			List lMemberRoles,
			CommandContext commandContext) throws Exception {
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					"getBeanWithUsage(String,List,String,List,CommandContext)", "testing storeId: "+storeId);

		StoreAccessBean abStore = StoreRegistry.singleton().find(storeId);

		// determine if this store will be returned in the result
		boolean canExecute = true;
		if (usage != null) {

			// Does the role apply to the current store's STORETYPE?
			if (!isAllowedByRole(abStore.getStoreType(), lMemberRoles))
				canExecute = false;

			if (canExecute) {
				// The operator defaults to OR. Any value other than "AND" (in any case) also means
				// OR. OR stops at the first allowed action, and AND stops at the first denied one.
				// The result is the check from the last action evaluated.
				boolean bOR = true;
				if ( usage_op != null ) {
					if ( usage_op.equalsIgnoreCase(STR_AND) )
						bOR = false;
					else
						bOR = true;
				}

				for (int j=0;  j<usage.size();  j++) {
					//	Is this action allowed for this store?
					canExecute = WcsApp.accManager.isActionAllowedCheck(commandContext, (String)usage.get(j),abStore);
					if ( ((canExecute) && (bOR)) ||
						((!canExecute) && (!bOR)) ) {
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
									"getBeanWithUsage(String,List,String,List,CommandContext)", "storeId: "+storeId+
									" OR operator: "+bOR+
									" usage: "+usage.get(j)+
									" canExecute? "+canExecute
									);

						break;
					}
				}
			}
		}

		if (canExecute)
			return abStore;
		else
			return null;
	}

	private static boolean isAllowedByRole (String storeType, List lCurrentMemberRoles)
	{
		boolean allowed = false;
		List storeTypeRoles = null;

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", "current user roles: "+lCurrentMemberRoles);

		// A null store type or an empty role list always gives false.
		if ((storeType != null) && (lCurrentMemberRoles != null && !lCurrentMemberRoles.isEmpty()))
		{
			// Find the allowed roles for this store type
			if (ihsStoreTypeRoles.containsKey(storeType))
				storeTypeRoles = (List)ihsStoreTypeRoles.get(storeType);
			else
			{
				// New store type
				// Query the role type for the store type (RoleType)
				String tmpRoleType = (String)ValueMappingService.getInstance("com.ibm.commerce.infrastructure").getInternalValue("RoleType", storeType);
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", "RoleType for store type \""+storeType+"\": \""+tmpRoleType+"\"");

				// A mapping that is missing, or that maps to itself, means no role restriction for
				// this store type. Such a store type is allowed but not cached, so the lookup
				// repeats on every call.
				if (tmpRoleType != null && !tmpRoleType.equals(storeType))
				{
					storeTypeRoles = new ArrayList ();
					StringTokenizer st = new StringTokenizer(tmpRoleType, STR_VALUEMAP_DELIMITER);
					while (st.hasMoreTokens()) {
						String token = st.nextToken ();
						// Each token must be an integer role id, otherwise NumberFormatException
						// is thrown. The delimiters are comma, quote, space, tab, form feed and
						// CRLF.
						storeTypeRoles.add (Integer.valueOf(token));
					}

					// Cache it for further uses w/ the corresponding store type (StoreType)
					ihsStoreTypeRoles.put (storeType, storeTypeRoles);
				}
				else
					allowed = true;
			}

			if (storeTypeRoles != null && !storeTypeRoles.isEmpty()) {
				Integer mbrRole;
				for (int i=0; i<lCurrentMemberRoles.size(); i++) {
					mbrRole = (Integer)lCurrentMemberRoles.get(i);

					if (storeTypeRoles.contains(mbrRole)) {
						allowed = true;
						break;
					}
				}
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", "Allowed roles for store type \""+storeType+"\": "+storeTypeRoles);
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", Boolean.toString(allowed));
		}

		return allowed;
	}

	private static List getStoreTypeByUsage (List lUsage)
	{
		List lStoreTypes = null;

		if (lUsage != null)
		{
			for (int i=0; i<lUsage.size(); i++)
			{
				String usage = ((String)lUsage.get(i)).trim();
				List tempStoreTypes = null;
				if (ihsStoreTypes.containsKey(usage)) {
					tempStoreTypes = (List)ihsStoreTypes.get(usage);
				} else {
					// New role name
					// Query the store type from value mapping(s)
					String tmpStoreType = (String)ValueMappingService.getInstance ("com.ibm.commerce.infrastructure").getInternalValue("StoreType", usage);
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeByUsage(List)",
							"store type string for usage, "+usage+": "+tmpStoreType);

					// A usage with no mapping, or one that maps to itself, adds no store types. If
					// no usage maps at all, the method returns null, and getStoreTypeSQL then
					// matches only NULL store types.
					if (tmpStoreType!=null && !tmpStoreType.equals(usage)) {
						tempStoreTypes = new ArrayList ();

						// Find all StoreTypes further including limited list capabilities
						StringTokenizer st = new StringTokenizer(tmpStoreType, STR_VALUEMAP_DELIMITER);
						while (st.hasMoreTokens()) {
							String token = st.nextToken();
							// If more than 3 characters in the store type, get only the first 3 characters
							if (token.length()>3 && !token.equalsIgnoreCase(STR_NULL)) {
								token = token.substring(0,3);
							}
							tempStoreTypes.add(token);
						}

						// Cache it for further uses w/ the corresponding usage
						ihsStoreTypes.put (usage, tempStoreTypes);
					}
				}

				if (tempStoreTypes != null) {
					String storeType;
					int len = tempStoreTypes.size();

					if (lStoreTypes == null)
						lStoreTypes = new ArrayList (len);
					for (int j=0; j<len; j++) {
						storeType = (String)tempStoreTypes.get(j);
						// Duplicates across usages are dropped so each store type is bound only
						// once.
						if (!lStoreTypes.contains(storeType))
							lStoreTypes.add(storeType);
					}
				}
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeByUsage(List)",
				"consolidated store type list? "+lStoreTypes);
		}

		return lStoreTypes;
	}

	private static String getStoreTypeSQL (List lStoreTypes)
	{
		StringBuffer sbSQL = new StringBuffer ();

		if (lStoreTypes!=null && lStoreTypes.size()>0)
		{
			// Append "AND (STORETYPE IS NULL OR STORETYPE IN (?,?))" followed by the user clause
			sbSQL.append(" ")
				.append(STR_AND)
				.append(" ")
				.append(STR_OPEN_BRACKET);

			// Search for NULL STORETYPE and take it out of the list
			boolean hasNullStoreType = false;
			String usage;
			// This removes the "null" entries from the caller's list in place. It has to run
			// before the callers bind parameters, because their bind loop walks this same list and
			// must bind one value per "?" written here. The list is a fresh copy built by
			// getStoreTypeByUsage, so the cached lists are not changed.
			for (ListIterator it=lStoreTypes.listIterator(); it.hasNext();) {
				usage = (String)it.next();
				if (usage.equalsIgnoreCase(STR_NULL)) {
					it.remove();
					hasNullStoreType = true;
				}
			}

			if (hasNullStoreType) {
				sbSQL.append(WHERECLAUSE_STORETYPE_IS_NULL);
				if (lStoreTypes.size() > 0) {
					sbSQL.append(" ").append(STR_OR).append(" ");
				}
			}

			if (lStoreTypes.size() > 0) {
				sbSQL.append(WHERECLAUSE_STORETYPE)
					.append(STR_QUESTION_MARK);
				for (int j=1; j<lStoreTypes.size(); j++)
					sbSQL.append(",").append(STR_QUESTION_MARK);
				sbSQL.append(STR_CLOSE_BRACKET);
			}

			sbSQL.append(")")
				.append(WHERECLAUSE_USER);
		}
		else {
			// STORETYPE is null for all tools
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeSQL(List)", "No store type has been specified for tool.");

			// With no store types, only stores with a NULL STORETYPE match. No user clause is
			// added, so the callers bind no user id in this case.
			sbSQL.append(" ").append(STR_AND)
				.append(" ").append(WHERECLAUSE_STORETYPE_IS_NULL);
		}

		return sbSQL.toString();
	}

	private static boolean updateResultsMetaData (ResultSet rs, int count, Map resultsMetaData) throws SQLException
	{
		boolean updated = false;

		if ((resultsMetaData != null) && (rs != null)) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "updateResultsMetaData(ResultSet,int,Map)",
					"Before update, resultsMetaData: "+resultsMetaData+
					" count: "+count+
					" rs.getRow(): "+rs.getRow()+
					" rs.isLast(): "+rs.isLast()+
					" rs.isBeforeFirst(): "+rs.isBeforeFirst());

			// Add the recordSetCount
			resultsMetaData.put("recordSetCount", BigInteger.valueOf(count));

			// If the cursor is not on the last row, the read stopped early. It is then moved to
			// the end so getRow() gives the total row count. The isBeforeFirst test covers a zero
			// count where nothing was read yet. A zero count with the cursor on a row counts as
			// complete.
			if ((!rs.isLast()) && (count!=0 || rs.isBeforeFirst())) {
				rs.last();
				// Add the recordSetCompleteIndicator as false
				resultsMetaData.put("recordSetCompleteIndicator", Boolean.FALSE);
			}
			else
				// Add the recordSetCompleteIndicator as true
				resultsMetaData.put("recordSetCompleteIndicator", Boolean.TRUE);

			// A reference id is kept only when fewer items were returned than there are rows.
			// Example: maxItems 10 over 25 rows gives count 10 and getRow() 25. A new id then
			// becomes "<uuid>:25", and recordSetTotal is 25. If the caller already sent an id,
			// only its uuid part is kept, and only when the id has exactly two colon-separated
			// parts. Otherwise it is passed through unchanged.
			if (count < rs.getRow()) {
				String refId = (String)resultsMetaData.get("recordSetReferenceId");
				if (refId == null) {
					refId = UuidGenerator.generateUUID();
					if (count > 0)
						refId += STR_COLON + String.valueOf(rs.getRow());
				}
				else {
					// if refId already exists, it must be passed from calling side, and must be in form of uuid:recordSetStartNumber
					StringTokenizer tokens = new StringTokenizer(refId, STR_COLON);
					int num = tokens.countTokens();
					if (num == 2)
						refId = tokens.nextToken() + STR_COLON + String.valueOf(rs.getRow());
				}

				resultsMetaData.put ("recordSetReferenceId", refId);
			}
			else if (resultsMetaData.containsKey("recordSetReferenceId"))
				resultsMetaData.remove("recordSetReferenceId");

			// Add the recordSetTotal
			resultsMetaData.put("recordSetTotal", BigInteger.valueOf(rs.getRow()));

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "updateResultsMetaData(ResultSet,int,Map)",
					"After update, resultsMetaData: "+resultsMetaData);

			updated = true;
		}

		return updated;
	}

	/**
	* This method creates a StoreAccessBean based on the ResultSet.
	* @param rs
	* @param resultsMetaData
	* @param usage
	* @param commandContext
	* @return a collection of StoreAccessBean.
	* @throws Exception
	*/
	static private Collection createStores (ResultSet rs,
			Map resultsMetaData,
			List usage,
			CommandContext commandContext) throws Exception
	{
		Collection collResult = null;
		if (rs != null) {
			int max = 0, // max number of on-line stores to be returned
				i = -1; // counts the number of on-line stores already added to the collection

			if (resultsMetaData != null) {
				BigInteger startNumber = (BigInteger)resultsMetaData.get("recordSetStartNumber");
				BigInteger maxItems = (BigInteger)resultsMetaData.get("maxItems");

				// recordSetStartNumber is a 1-based absolute row. The next() in the loop then
				// moves one past it. So a start of 10 resumes reading at row 11, which fits the
				// value stored back in recordSetReferenceId. A start below 1 leaves the cursor
				// before the first row.
				if (startNumber != null) {
					//Move the RS pointer to start Number
					if (startNumber.intValue() >= 1)
						rs.absolute(startNumber.intValue());
				}
				else if (maxItems != null) {
					// set the first record number to start retrieving
					resultsMetaData.put("recordSetStartNumber", BigInteger.valueOf(0L));
				}

				if (maxItems != null && maxItems.intValue() > 0)
				{
					i = 0; // Haven't begun this round yet
					max = maxItems.intValue();
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "createStores()", "max:"+max+" i:"+i);
				}
			}

			// A presized list is built only when a positive maxItems was given. In every other
			// case i stays -1 and max stays 0, so the loop below runs until the rows run out or
			// the last row is reached.
			collResult = (i==0) ? new ArrayList(max) : new ArrayList();

			// Get member role(s)
			boolean bObtainedMemberRoles = false;
			List lMemberRoles = null;
			int lenRoles;

			// With paging on, i counts only the stores kept by getBeanWithUsage, not the rows
			// read. Rows that are filtered out do not use up the page. For example, with maxItems
			// 10, more than 10 rows may be read to collect 10 stores.
			while (i < max && rs.next())
			{
				// The member roles are looked up once, on the first row. An empty result set never
				// triggers the lookup. Shopper roles (-29) and duplicate role ids are dropped, so
				// only non-shopper roles reach isAllowedByRole.
				if (bObtainedMemberRoles == false) {
					// Find member roles only when needed
					Collection collMemberRoleAB = Collections.list(JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberRoleAccessBean.class).findByMemberId(commandContext.getUserId()));

					lenRoles = (collMemberRoleAB == null) ? 0 : collMemberRoleAB.size();
					if (lenRoles > 0) {
						lMemberRoles = new ArrayList(lenRoles);
						Iterator iter = collMemberRoleAB.iterator();
						while (iter.hasNext()) {
							MemberRoleAccessBean tempMbrRole = (MemberRoleAccessBean)iter.next();
							Integer roleId = tempMbrRole.getRoleIdInEntityType();
							if (!lMemberRoles.contains(roleId)) {
								if (roleId.intValue() != SHOPPER_ROLE_ID)
									lMemberRoles.add(roleId);
							}
						}
					}

					bObtainedMemberRoles = true;
				}

				Integer newStoreId = new Integer(rs.getInt(1));
				String usage_op = (resultsMetaData == null) ? null : (String)resultsMetaData.get("_wcf.usage.operator");

				StoreAccessBean abStore = getBeanWithUsage(newStoreId, usage, usage_op, lMemberRoles, commandContext);
				if (abStore != null) {
					collResult.add(abStore);
					// The count grows only in paging mode (i starts at 0 there). In unpaged mode i
					// stays at -1, so i < max (0) stays true for every row.
					if (i >= 0) i++;
				}

				// On the last item in the record set, don't continue
				if (rs.isLast())
					break;
			}

			// The count passed on is -1 when no paging was asked for. updateResultsMetaData then
			// treats it as a count that is not 0.
			if (resultsMetaData != null)
				updateResultsMetaData(rs, i, resultsMetaData);
		}

		// The method never returns null. A null result set yields an empty list.
		return ((collResult == null) ? new ArrayList(0) : collResult);
	}
}
