/*
 * Wraps a handful of named JDBC queries that read member roles in an organization, a user's
 * registration type and last session, and an activity's start time, context value and id. Each
 * query method creates its own JDBCQueryService for one component id, wraps every argument in a
 * one-element list under a parameter name, runs a named query, and reads columns out of the
 * returned row maps. The class keeps no mutable state, so the methods are independent and can be
 * called in any order. For the generic user, the role and registration lookups return at once
 * without touching the database.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The <code>MemberHelper</code> class provides utility methods for
 * querying member and activity data from the database.
 */
public class MemberHelper {

	private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 1996,2008";
	
	/**
	 * Used as the source class name in every entering and exiting trace call.
	 */
	private static final String CLASSNAME = MemberHelper.class.getName();
	
	
	/**
	 * The standard logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(MemberHelper.class);
    
	/**
	 * Passed to each JDBCQueryService created in this class.
	 */
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog"; //$NON-NLS-1$

	/**
     * The default numerator in the load factor.
     */
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

    /**
     * The default denominator in the load factor.
     */
    private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
    
    /**
     * Constants for query operation.
     */
    private static final String IBM_GET_MEMBER_ROLES_IN_ORG = "IBM_GET_MEMBER_ROLES_IN_ORG";

    /**
     * Query name given to executeQuery together with the map holding the single users_id
     * parameter.
     */
    private static final String IBM_GET_USER_REGISTER_TYPE_AND_LAST_SESSION = "IBM_GET_USER_REGISTER_TYPE_AND_LAST_SESSION";
    
    private static final String IBM_GET_CONTEXT_MGMT_STARTTIME_BY_ACTIVITY_ID = "IBM_GET_CONTEXT_MGMT_STARTTIME_BY_ACTIVITY_ID";
    
    private static final String IBM_GET_CONTEXT_DATA_BY_NAME_AND_ACTIVITY_ID = "IBM_GET_CONTEXT_DATA_BY_NAME_AND_ACTIVITY_ID";
    
    private static final String IBM_GET_ACTIVITY_ID_BY_USER_ID_CALLER_ID_STORE_ID_AND_STATUS = "IBM_GET_ACTIVITY_ID_BY_USER_ID_CALLER_ID_STORE_ID_AND_STATUS";
    
    /**
     * Keys of the map returned by getRegisterTypeAndLastSession. LAST_SESSION is present only when
     * the user is not generic and the query returned exactly one row.
     */
    public static final String KEY_USER_ID          = "USER_ID";

    public static final String KEY_REGISTER_TYPE      = "REGISTER_TYPE";

    public static final String KEY_LAST_SESSION            = "LAST_SESSION";

    /**
     * <p>
     * Gets member roles in an organization.
     * <p>
     * 
     * @param userId the member's Id.
     * @param org_id organization Id.
     * @return A list of member roles in an organization, or <code>null</code> if the
     *          <code>userId</code> is the generic user.
     * @throws SQLException if problems occur with the database.
     * @throws QueryServiceApplicationException if the query service reports an application error
     */
    public static List<Integer> getMemberRolesInOrg(Long userId, Long org_id)
        throws SQLException, QueryServiceApplicationException {

        // Only appears in trace output.
        final String METHODNAME = "getMemberRolesInOrg(Long userId, Long org_id)";

        // Checking the level first means the argument array is built only when tracing is enabled.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { userId, org_id});
        }
				
		// Compares primitive values, because == on two Long objects compares references. A null
		// userId throws NullPointerException here.
		if (userId.longValue() == SessionConstants.GENERIC_USER_ID.longValue()) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
            	LOGGER.exiting(CLASSNAME, METHODNAME, "User is generic. Do not check role.");
            }
			// A non-generic user with no matching rows also gets null below, so null alone does
			// not prove the user is generic.
			return null;
		}

        JDBCQueryService queryService = new JDBCQueryService(COMPONENT_ID);
        
        // Each parameter value is a one-element list keyed by the parameter name used in the named
        // query.
        Map queryParameters = new HashMap(3);
        
        List userList = new ArrayList(1);
        userList.add(userId);
        queryParameters.put("member_id", userList);
        
        List orgList = new ArrayList(1);
        orgList.add(org_id);
        queryParameters.put("orgentity_id", orgList);
        
    	// Each element of the result is a row map keyed by column name.
    	List countList = queryService.executeQuery(IBM_GET_MEMBER_ROLES_IN_ORG, queryParameters);
    	List roleList = null;
       	Integer role_id = null;
    	if ( countList != null && countList.size() != 0 )
    	{
    		Iterator recordIterator = countList.iterator();  	
    		// Holds one entry per row, in the order returned, with duplicates kept. For example,
    		// rows with ROLE_ID 1, 3 and 1 yield the list [1, 3, 1].
    		roleList = new ArrayList(countList.size());
    		while( recordIterator.hasNext() )
    		{
    			final HashMap<String, Integer> record = (HashMap)recordIterator.next();
            	// The generic HashMap type inserts a cast to Integer when the value is assigned,
            	// so a ROLE_ID of another numeric type throws ClassCastException.
            	role_id = record.get("ROLE_ID");
            	roleList.add(role_id);
                if (LoggingHelper.isTraceEnabled(LOGGER)) { 
                	LOGGER.exiting(CLASSNAME, METHODNAME, role_id);
                }
    		}
    	}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
        	// The trace shows the raw row list, not the role list that is returned.
        	LOGGER.exiting(CLASSNAME, METHODNAME, countList);
        }
        return roleList;
     }

	public static Map getRegisterTypeAndLastSession(Long userId)
			throws QueryServiceApplicationException, SQLException {

        final String METHODNAME = "getRegisterTypeAndLastSession(Long userId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { userId});
        }
				
        // Never null. The map stays empty unless the user is generic or the query returns exactly
        // one row.
        Map result = new HashMap();
        
		// The generic user gets USER_ID and register type "G" with no LAST_SESSION, and no query
		// is run.
		if (userId.longValue() == SessionConstants.GENERIC_USER_ID.longValue()) {
			result.put(KEY_USER_ID,userId);
			result.put(KEY_REGISTER_TYPE,"G");
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
	        	LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{result});
	        }
	        return result;
		}

        JDBCQueryService queryService = new JDBCQueryService(COMPONENT_ID);
        
        Map queryParameters = new HashMap(3);
        
        List userList = new ArrayList(1);
        userList.add(userId);
        queryParameters.put("users_id", userList);
        
    	List countList = queryService.executeQuery(IBM_GET_USER_REGISTER_TYPE_AND_LAST_SESSION, queryParameters);
    	// Requires exactly one row. Zero rows, or two rows for the same id, leave the map empty.
    	if ( countList!=null && countList.size() == 1) {
    		Iterator recordIterator = countList.iterator();  	
    		if( recordIterator.hasNext() ) {
    			final HashMap<String, Object> record = (HashMap<String, Object>)recordIterator.next();
            	String registerType = (String)record.get("REGISTERTYPE");
            	// A null LASTSESSION column is still stored, so the key is present with a null
            	// value.
            	Timestamp lastSession = (Timestamp)record.get("LASTSESSION");
            	result.put(KEY_USER_ID,userId);
            	result.put(KEY_REGISTER_TYPE,registerType);
            	result.put(KEY_LAST_SESSION,lastSession);
    		}
    	}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
        	LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
	}

	/**
	 * Queries the start time of an activity.
	 * 
	 * @param activityId the activity Id.
	 * @return the start time, or <code>null</code> if there is not exactly one match.
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static Timestamp getActivityStarttime(Long activityId)
			throws QueryServiceApplicationException, SQLException {

		final String METHODNAME = "getActivityStarttime(Long activityId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activityId });
		}

		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_ID);

		Map queryParameters = new HashMap(3);

		List activityList = new ArrayList(1);
		activityList.add(activityId);
		queryParameters.put("activity_id", activityList);

		// The single activity_id parameter selects the row whose STARTTIME is read.
		List countList = queryService.executeQuery(IBM_GET_CONTEXT_MGMT_STARTTIME_BY_ACTIVITY_ID, queryParameters);
		Timestamp starttime = null;
		// Returns null both when there are no rows and when there are several; one row yields its
		// STARTTIME.
		if (countList != null && countList.size() == 1) {
			Iterator recordIterator = countList.iterator();
			if (recordIterator.hasNext()) {
				final HashMap<String, Object> record = (HashMap<String, Object>) recordIterator.next();
				starttime = (Timestamp) record.get("STARTTIME");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { starttime });
		}
		return starttime;
	}

	/**
	 * Queries the serialized context value for a context name and activity.
	 * 
	 * @param name the context name.
	 * @param activityId the activity Id.
	 * @return the serialized value, or <code>null</code> if there is not exactly one match.
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static String getContextSerValByNameAndActivityId(String name, Long activityId)
			throws QueryServiceApplicationException, SQLException {

		final String METHODNAME = "getContextSerValByNameAndActivityId(String name, Long activityId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activityId });
		}

		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_ID);

		Map queryParameters = new HashMap(3);

		List activityList = new ArrayList(1);
		activityList.add(activityId);
		queryParameters.put("activity_id", activityList);

		List nameList = new ArrayList(1);
		nameList.add(name);
		queryParameters.put("name", nameList);

		// The query filters on both activity_id and name. SERVALUE is read as a String.
		List countList = queryService.executeQuery(IBM_GET_CONTEXT_DATA_BY_NAME_AND_ACTIVITY_ID, queryParameters);
		String contextSerVal = null;
		if (countList != null && countList.size() == 1) {
			Iterator recordIterator = countList.iterator();
			// Calling next without hasNext is fine here because the size check guarantees exactly
			// one row.
			Map aRow = (Map) recordIterator.next();
			final HashMap<String, Object> record = (HashMap<String, Object>) aRow;
			contextSerVal = (String) record.get("SERVALUE");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { contextSerVal });
		}
		return contextSerVal;
	}	
	
	/**
	 * Looks up an activity id by caller, run-as id, store and status. Returns the first row's
	 * ACTIVITY_ID as a Long, or null when there are no rows.
	 */
	public static Long findActivityIdForUserIdRunAsIdStoreIdAndStatus(Long userId, Long runAsId,
			Integer storeId, String status) throws QueryServiceApplicationException, SQLException {

		final String METHODNAME = "findActivityIdForUserIdRunAsIdStoreIdAndStatus(Long userId, Long runAsId, Integer storeId, String status)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { userId, storeId });
		}

		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_ID);

		Map queryParameters = new HashMap(3);

		List userList = new ArrayList(1);
		userList.add(userId);
		// userId is bound to the caller_id parameter, and runAsId to runas_id below.
		queryParameters.put("caller_id", userList);
		
		List runAsList = new ArrayList(1);
		runAsList.add(runAsId);
		queryParameters.put("runas_id", runAsList);		
		
		List storeList = new ArrayList(1);
		storeList.add(storeId);
		queryParameters.put("store_id", storeList);		
		
		List statusList = new ArrayList(1);
		statusList.add(status);
		queryParameters.put("status", statusList);		

		List countList = queryService.executeQuery(IBM_GET_ACTIVITY_ID_BY_USER_ID_CALLER_ID_STORE_ID_AND_STATUS, queryParameters);
		Long activityId = null;
		// Unlike the other lookups, more than one row is accepted. Only the first row, in the
		// order the query returns, is used.
		if (countList != null && countList.size() > 0) {
			Iterator recordIterator = countList.iterator();
			Map aRow = (Map) recordIterator.next();
			final HashMap<String, Object> record = (HashMap<String, Object>) aRow;
			// Going through toString lets any numeric column type convert: an Integer 42 or a Long
			// 42 both become Long 42. A null ACTIVITY_ID throws NullPointerException.
			activityId = Long.valueOf(record.get("ACTIVITY_ID").toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { activityId });
		}
		return activityId;
	}	
}
