/*
 * Narrows a list of store id keys to the stores the current user may use for a requested usage.
 * getKeys reads the usage values and an optional AND operator from the XPath query parameters. It
 * first drops stores for which the access manager denies the usages, then maps usages to store
 * types and prunes those types by the user's role ids. Finally it runs a per-usage filter command
 * and a named JDBC query over chunks of keys, collecting store ids to remove. Two static
 * Hashtables cache value-mapping results across all instances, and the caller's list is edited in
 * place and returned.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.processor;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.XPathSQLKeyProcessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.commands.FilterOnlineStoreByUsageTaskCmd;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class OnlineStoreFilterKeyProcessor extends XPathSQLKeyProcessor {
  private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = OnlineStoreFilterKeyProcessor.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreFilterKeyProcessor.class);

  /**
   * Created on first use by getJDBCQueryService and reused by later getKeys calls on the same
   * instance.
   */
  private JDBCQueryService iJDBCQueryService;

  /**
   * Number of keys sent to the filter command and the store-type query in each round; it is also
   * the step by which toIndex grows for the paging-limit check.
   */
  private static final int FETCH_SIZE = 800;

  /**
   * Static cache from trimmed usage value to its list of store type codes, filled by
   * getStoreTypeByUsage. Entries are only added, and usages with no mapping are never stored, so
   * those are looked up again on every call.
   */
  private static Hashtable ihsStoreTypes = new Hashtable();
  /**
   * Static cache from store type to its list of Integer role ids, filled by isAllowedByRole under
   * the same add-only rule.
   */
  private static Hashtable ihsStoreTypeRoles = new Hashtable();

  /**
   * Splits value-mapping results on commas, apostrophes, spaces, tabs, form feeds and line breaks,
   * so a quoted list such as 'AB','CD' yields the tokens AB and CD.
   */
  private static final String STR_VALUEMAP_DELIMITER = ",' \t\f" + ECConstants.EC_CRLF;
  private static final String STR_NULL = "null";
  private static final String STR_DELIMITER = ",";
  private static final String STR_PLUS = "+";
  private static final String QUERY_STORE_FILTER_NOT_IN_STORETYPES = "IBM_Store_Filter_Not_In_StoreTypes";
  private static final String QUERY_STORE_FILTER_NOT_NULL_STORETYPES = "IBM_Store_Filter_Not_Null_StoreTypes";
  private static final String QUERY_STORE_FILTER_GET_MEMBER_ROLES = "IBM_Store_Filter_Get_Member_Roles";
  /**
   * Keys into the XPath query parameter map, each holding a RelationalExpression: the usage values
   * and the optional operator.
   */
  private static final String USAGE_0 = "_wcf.usage.0";
  private static final String USAGE_OP_0 = "_wcf.usage.operator.0";
  /**
   * Role id left out of the member's roles before the store-type role check.
   */
  private static final int SHOPPER_ROLE_ID = -29;
  private static final String ROLE_ID = "ROLE_ID";
  private static final String STORE_ID = "STORE_ID";

  private static final String QUERY_PARAM_MEMBER_ID = "MemberId";
  private static final String QUERY_PARAM_STORETYPES = "StoreTypes";
  private static final String QUERY_PARAM_ENTITY_PKS = "ENTITY_PKS";

  private static final String STR_AND = "AND";
  private static final String STORE_FILTER_BY_USAGE_TASK_CMD = "com.ibm.commerce.infrastructure.commands.FilterOnlineStoreByUsageTaskCmd";
  
  /**
   * Lazily builds the query service bound to the infrastructure component, whose named queries
   * getKeys runs.
   */
  private JDBCQueryService getJDBCQueryService() {
	    if ( iJDBCQueryService == null ) {
	    	iJDBCQueryService = new JDBCQueryService (
	              "com.ibm.commerce.infrastructure");
	    }
	    return iJDBCQueryService;
	  }

  /**
   * Returns the same keys list after removing store ids that fail the checks, so keys must be
   * modifiable and hold decimal store ids. Nothing is filtered when keys is empty or the usage
   * parameter is absent, and sqlPagingLimit may end the chunked pass early, leaving later keys
   * unchecked.
   */
  public List getKeys(List keys, Map ahmXPathQueryParameters, int sqlPagingLimit) {
    final String METHODNAME = "getKeys";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {keys, ahmXPathQueryParameters});
    }

	int originSize = keys.size();

    /*
     * Only execute logic if there is something to filter out.
     */
	if ( originSize > 0 ) {

		/* 
		 * Check the passed in parameters for usages.
		 * If there is no usage to filter, skip the logic.
		 */
		RelationalExpression usageRelationalExpression = (RelationalExpression)ahmXPathQueryParameters.get(USAGE_0);

		if ( usageRelationalExpression != null ) {

			List invalidKeys = new ArrayList();
			List<String> usageList = usageRelationalExpression.getValues();

			/*
			 * Consolidate usage list.
			 * 
			 * Usages are OR'ed unless the usage operator is AND.
			 */
			usageList = consolidateUsageValues(usageList);

			// True when every usage value was null or blank, since consolidateUsageValues then
			// returns null. In that case only the role query runs and keys come back unchanged.
			boolean usageListEmpty = (usageList == null || usageList.size() == 0);

			ContextService cs = ContextServiceFactory.getContextService();

			List storeTypes = null;
			if (!usageListEmpty) {
				CommandContext ctx = ContextHelper.createCommandContext(((BusinessContextInternalService)cs).getActivityToken());
				// OR is the default; only an operator whose first value is AND, in any letter
				// case, switches to requiring every usage.
				boolean bOR = true;

				RelationalExpression usageOperatorRelationalExpression = (RelationalExpression)ahmXPathQueryParameters.get(USAGE_OP_0);
				if (usageOperatorRelationalExpression != null) {
					List usageList_op = usageOperatorRelationalExpression.getValues();
					String usage_op = (String)usageList_op.get(0);
					if ( usage_op != null && usage_op.equalsIgnoreCase(STR_AND) ) {
						bOR = false;
					}
				}

				for ( int i = 0; i < keys.size(); i++ ) {
					String key = (String)keys.get(i);

					// Keys are parsed before the try block below, so a non-numeric key throws
					// NumberFormatException out of getKeys without the FoundationSystemException
					// wrapping.
					Integer storeId = Integer.parseInt(key);
					boolean canExecute;
					// The id for no store is always rejected without an access check.
					if (ECConstants.EC_NO_STOREID.intValue() != storeId.intValue()) {

						StoreAccessBean abStore = StoreRegistry.singleton().find(storeId);
						// False under OR so any allowed usage can set it, true under AND so any
						// denial clears it. Example with usages A and B, A allowed and B denied:
						// OR stops after A with true, while AND reads A (true), then B, and ends
						// false.
						canExecute = bOR ? false : true;

						// The loop short-circuits. Under OR it stops at the first allowed usage,
						// and under AND at the first denied one. An ECException sets canExecute
						// to false, so a failed check counts as a denial under either operator.
						for ( int j = 0; j < usageList.size() && ((!canExecute && bOR) || (canExecute && !bOR)); j++ ) {
							try {
								// Each usage string is checked as an action against the store
								// bean; the strings are passed as consolidated, without trimming.
								boolean isAllowed = WcsApp.accManager.isActionAllowedCheck(ctx, usageList.get(j), abStore);
								if (bOR) {
									canExecute |= isAllowed;
								} else {
									canExecute &= isAllowed;
								}
 
							} catch (ECException e) {
								canExecute = false;
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										"WcsApp.accManager.isActionAllowedCheck - store: " + (String)keys.get(i) + 
										"usage: " + usageList.get(j) + 
										"Exception: " + e);
							}
						}
					} else {
						canExecute = false;
					}

					if ( !canExecute ) {
						invalidKeys.add(key);
					}
				}

				if ( invalidKeys.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Removing keys - 1: " + invalidKeys);
				}
				// Removing here means the chunked queries below only see stores that passed the
				// access check.
				keys.removeAll(invalidKeys);
				invalidKeys.clear();

				// The result is a fresh list, so the role pruning below does not alter the cached
				// per-usage lists.
				storeTypes = OnlineStoreFilterKeyProcessor.getStoreTypeByUsage(usageList);
			}

			JDBCQueryService jdbcQueryService = getJDBCQueryService();
			try {
				BaseContext baseCtx = (BaseContext) cs.findContext("com.ibm.commerce.context.base.BaseContext");
				// Without a base context no role or store-type filtering happens, and keys keep
				// only the first removal.
				if (baseCtx != null) {
					Map parameters = new HashMap();
					List resultList = null;
					Map resultMap;
					// The role lookup and the store-type queries run for the run-as id, passed as
					// a one-element string list.
					Long userId = baseCtx.getRunAsId();
					List userIdList = new ArrayList();
					userIdList.add(String.valueOf(userId));

					int i, j, l;
					parameters.put(QUERY_PARAM_MEMBER_ID, userIdList);

					resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_GET_MEMBER_ROLES, parameters);
					List lMemberRoles = null;
					// A null result leaves lMemberRoles null, and isAllowedByRole then denies
					// every store type.
					if (resultList != null) {
						lMemberRoles = new ArrayList();
						for (l = 0; l < resultList.size(); l++) {
							resultMap = (Map) resultList.get(l);
							Integer roleId = new Integer(resultMap.get(ROLE_ID).toString());
							if (!lMemberRoles.contains(roleId) && roleId.intValue() != SHOPPER_ROLE_ID) {
								lMemberRoles.add(roleId);
							}
						}
					}

					int k;

					// remove storetypes for which member roles are not allowed in userRoles.
					if (storeTypes != null && storeTypes.size() > 0) {
						// Walks backwards so remove(k) only shifts entries already visited. If the
						// member has no remaining roles, every type is removed and the query
						// without store types runs.
						for (k = storeTypes.size() - 1; k >= 0; k--){
							String storeType = (String)storeTypes.get(k);
							if (!isAllowedByRole(storeType, lMemberRoles)) {
								storeTypes.remove(k);
							}
						}
					}

					if (!usageListEmpty) {
						// The map is reused for each chunk after clearing the role query's input;
						// MemberId is put back in every round.
						parameters.clear();

						// invalidKeys accumulates across chunks. Example: 2000 keys,
						// sqlPagingLimit 500, and 100 ids reported in the first chunk give toIndex
						// 800 minus 100, which is 700 and over 500. The method then returns after
						// one round with the 700 survivors plus the 1200 unchecked keys.
						for ( i = 0; i < keys.size(); i += FETCH_SIZE ) {
							int toIndex = i + FETCH_SIZE;
							if (toIndex > keys.size()) {
								toIndex = keys.size();
							}
							// subList is a view of keys; it stays valid because keys is not
							// modified until the loop finishes or returns.
							List keysSublist = keys.subList(i, toIndex);

							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Key size: " + keys.size());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Key list: " + keys);
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Key sublist indices - Start: " + i + " End: " + toIndex + " Size: " + keysSublist.size());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Key sublist: " + keysSublist);
							}

							// Only the first consolidated usage is passed to the registered filter
							// command, whatever the operator.
							if ( usageList != null && usageList.get(0) != null ) {
								resultList = filterOnlineStoreByUsage((String)usageList.get(0), keysSublist);

								if (resultList != null) {
									for (j = 0; j < resultList.size(); j++) {
										resultMap = (Map) resultList.get(j);
										invalidKeys.add(resultMap.get(STORE_ID).toString());
									}
								}
							}

							if (baseCtx != null) {
								parameters.put(QUERY_PARAM_MEMBER_ID, userIdList);
								parameters.put(QUERY_PARAM_ENTITY_PKS, keysSublist);												

								// Rows from either named query name stores to drop by STORE_ID;
								// the store-type query runs only when some store type survived the
								// role check.
								if (storeTypes != null && storeTypes.size() > 0) {
									parameters.put(QUERY_PARAM_STORETYPES, storeTypes);
									resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_NOT_IN_STORETYPES, parameters);
								} else {
									resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_NOT_NULL_STORETYPES, parameters);
								}

								if (resultList != null) {
									for (j = 0; j < resultList.size(); j++) {
										resultMap = (Map) resultList.get(j);
										invalidKeys.add(resultMap.get(STORE_ID).toString());
									}
								}

								/*
								 * Stop once the keys checked so far leave more valid keys than the SQL paging limit.
								 */
								if ( (toIndex - invalidKeys.size()) > sqlPagingLimit ) {
									if ( invalidKeys.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER) ) {
										LOGGER.logp(
												LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
												CLASSNAME,
												METHODNAME,
												"Removing keys - 2: " + invalidKeys);
									}
									keys.removeAll(invalidKeys);
									if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
										LOGGER.exiting(CLASSNAME, METHODNAME, keys);
									}
									return keys;
								}

							} 

						}

						if ( invalidKeys.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER) ) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"Removing keys - 3: " + invalidKeys);
						}
						// Applied once after all chunks, so a store id reported by both the
						// command and the query is removed like any other.
						keys.removeAll(invalidKeys);

					} else {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Usage list is empty.");						
					}
				}
			} catch (SQLException e) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				// getKeys declares no checked exceptions, so every failure inside the try, SQL or
				// otherwise, surfaces as this unchecked wrapper with the same message key.
				throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, METHODNAME, e);
			} catch (Exception e) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, METHODNAME, e);
			}
		}
	}

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, keys);
    }

    // The same list object passed in is returned, edited in place.
    return keys;
  }

  /**
   * Maps each trimmed usage to store type codes through the StoreType value mapping and the static
   * cache, merging them into one list without duplicates in first-seen order. Returns null when
   * lUsage is null or no usage has a mapping; a mapping result equal to the usage itself counts as
   * no mapping.
   */
  private static List getStoreTypeByUsage(List lUsage) {
	  List lStoreTypes = null;

	  if (lUsage != null) {
		  int i, j, len;
		  String usage, storeType; 
		  for (i = 0; i < lUsage.size(); i++) {
			  usage = ((String)lUsage.get(i)).trim();

			  List tempStoreTypes = null;
			  if (ihsStoreTypes.containsKey(usage)) {
				  tempStoreTypes = (List) ihsStoreTypes.get(usage);
			  } else {
				  String tmpStoreType = 
						  (String) ValueMappingService.getInstance("com.ibm.commerce.infrastructure").getInternalValue(
								  "StoreType", usage);

				  if (LoggingHelper.isTraceEnabled(LOGGER)) {
					  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeByUsage(List)", "store type string for usage, " + usage + ": " + tmpStoreType);
				  }
				  if (tmpStoreType != null && !tmpStoreType.equals(usage)) {
					  tempStoreTypes = new ArrayList();
					  // Example: a mapped value 'ABCD','null' gives the tokens ABC and null, while
					  // tokens of three characters or fewer are kept whole.
					  StringTokenizer st = new StringTokenizer(tmpStoreType,STR_VALUEMAP_DELIMITER);
					  while(st.hasMoreTokens()) {
						  String token = st.nextToken();
						  if (token.length() > 3 && !token.equalsIgnoreCase(STR_NULL)) { // store type values are cut to their first 3 characters
							  token = token.substring(0, 3);
						  }
						  tempStoreTypes.add(token);
					  }

					  ihsStoreTypes.put(usage, tempStoreTypes);
				  }
			  }

			  if (tempStoreTypes != null) {
				  len = tempStoreTypes.size();
				  // Created only when some usage maps, which is why a caller can receive null
				  // rather than an empty list.
				  if (lStoreTypes == null) {
					  lStoreTypes = new ArrayList(len);
				  }
				  for (j = 0; j < len; j++) {
					  storeType = (String)tempStoreTypes.get(j);
					  if (!lStoreTypes.contains(storeType)) {
						  lStoreTypes.add(storeType);
					  }
				  }
			  }
		  }
	  }
	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
		  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeByUsage(List)", "consolidated store type list? " + lStoreTypes);
	  }
	  return lStoreTypes;
  }

  /**
   * Splits each non-blank usage value on commas and keeps each token once, in first-seen order;
   * tokens are not trimmed here. Example: ["A,B", "B,C", " "] gives [A, B, C]. Returns null when
   * the input is null or every entry is null or blank.
   */
  private List consolidateUsageValues(List usageValues) {
	  List usageList = null;

	  if ( usageValues != null ) {
		  for ( int i = 0; i < usageValues.size(); i++ ) {
			  String usage = (String) usageValues.get(i);
			  if ( usage != null && usage.trim().length() != 0 ) {			  
				  if ( usageList == null ) {
					  usageList = new ArrayList();
				  }
				  
		          StringTokenizer st = new StringTokenizer(usage, STR_DELIMITER);
		          while ( st.hasMoreTokens() ) {
		        	  String token = st.nextToken();
		        	  if ( !usageList.contains(token) ) {
		        		  usageList.add(token);
				  }
		          }
			  }
		  }  // end - for
    	} // end - if

	  return usageList;
    } // end - consolidateUsageValues

    /**
     * Decides whether any of the member's roles may see the given store type. Returns false when
     * storeType is null or the role list is null or empty. Returns true when the RoleType mapping
     * for the store type is absent or equals the store type itself.
     */
    private static boolean isAllowedByRole(String storeType, List lCurrentMemberRoles) {
    	boolean allowed = false;
    	List storeTypeRoles = null;

	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", "current user roles: " + lCurrentMemberRoles);
	}
	if (storeType != null && lCurrentMemberRoles != null && !lCurrentMemberRoles.isEmpty()) {

		// work out RoleType associated with the given store type (if any)
		if (ihsStoreTypeRoles.containsKey(storeType)) {
			// A cached list skips the value mapping; unmapped types were never cached and are
			// looked up again.
			storeTypeRoles = (List)ihsStoreTypeRoles.get(storeType);
		} else {
			String tmpRoleType = (String)ValueMappingService.getInstance("com.ibm.commerce.infrastructure").getInternalValue("RoleType", storeType);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", "RoleType for store type \"" + storeType + "\": \"" + tmpRoleType + "\"");
			}
			if (tmpRoleType != null && !tmpRoleType.equals(storeType)) {
				storeTypeRoles = new ArrayList();

				// Tokens must be integers, because Integer.valueOf throws on anything else. A
				// mapped value made only of delimiters caches an empty list, and the store type is
				// then denied because no role can match.
				StringTokenizer st = new StringTokenizer(tmpRoleType, STR_VALUEMAP_DELIMITER);
				while(st.hasMoreTokens()) {
					String token = st.nextToken();
					storeTypeRoles.add(Integer.valueOf(token));
				}
				ihsStoreTypeRoles.put(storeType, storeTypeRoles);
			} else {
				// no RoleType for this store type - allow 
				allowed = true;
			}
		}

		// if store type has roles assigned, then go through list of member roles to find a match.
		if (storeTypeRoles != null && !storeTypeRoles.isEmpty()) {
			int i;
			Integer mbrRole;


			// Stops at the first member role found in the store type's role list.
			for (i = 0; i < lCurrentMemberRoles.size(); i++) {
				mbrRole = (Integer)lCurrentMemberRoles.get(i);

				if (storeTypeRoles.contains(mbrRole)) {
					allowed = true;
					break;
				}
			}

		}
	} 

	if (LoggingHelper.isTraceEnabled(LOGGER)) {
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", "Allowed roles for store type \"" + storeType + "\": " + storeTypeRoles);
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", Boolean.toString(allowed));
	}
	return allowed;
    } // end - isAllowedByRole

    /**
     * Looks up a filter command registered under the command class name plus "+" and the usage,
     * for store 0, and runs it on the given keys. Returns the command's filtered-out list, whose
     * entries getKeys reads as maps with a STORE_ID. Returns null when no such command is
     * registered or when it throws ECException, which is only logged.
     */
    protected List filterOnlineStoreByUsage(String usage, List subKeys) {

	final String METHODNAME = "filterOnlineStoreByUsage";
	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	  LOGGER.entering(CLASSNAME, METHODNAME, "Usage: \"" + usage + "\"");
	}

	List filteredOutOnlineStoreKeys = null;

	String storeFilterByUsageTaskCmd = STORE_FILTER_BY_USAGE_TASK_CMD + STR_PLUS + usage;
	try {
	  ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
	  CommandContext cmdContext = ContextHelper.createCommandContext(token);

	  // The entry is checked first; when none is registered nothing is created or run and the
	  // method returns null.
	  if ( CommandFactory.locateCommandEntry( storeFilterByUsageTaskCmd, new Integer(0), false ) != null) {
	    FilterOnlineStoreByUsageTaskCmd cmd = (FilterOnlineStoreByUsageTaskCmd) CommandFactory.createCommand(storeFilterByUsageTaskCmd, new Integer(0));
	    cmd.setCommandContext(cmdContext);
	    cmd.setOnlineStoreKeys(subKeys);
	    cmd.setUsage(usage);

	    cmd.execute();
	    filteredOutOnlineStoreKeys = cmd.getFilteredOutStoreList();
	  }
	} catch ( ECException e ) {
	  if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
	    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
	  }
	}	

	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	  LOGGER.exiting(CLASSNAME, METHODNAME, "List of invalid online store keys: " + filteredOutOnlineStoreKeys);
	}

	return filteredOutOnlineStoreKeys;
  }
}
