/*
 * Narrows a list of online store id strings to those the current run-as user may use for the usage
 * values found in the XPath query parameters. getKeys splits and de-duplicates the usages, maps
 * them to store types through the value mapping service, and keeps only the store types the user's
 * roles permit. It then scans the keys in batches, marking as invalid the ids returned by a
 * usage-specific task command and by JDBC queries, and finally checks each remaining store against
 * the access manager for every usage, combined with OR or AND. Value-mapping results and the
 * remote configuration reader member set are cached in static fields shared by all instances.
 * Members of the remote configuration readers group keep every store type and are never removed by
 * the access-control pass.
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
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Key processor to check what key the current user has permission to ensure.
 *
 */
public class OnlineStoreFilterKeyProcessor extends XPathSQLKeyProcessor {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = OnlineStoreFilterKeyProcessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreFilterKeyProcessor.class);
	/**
	 * Created on first use by getJDBCQueryService and then reused by this instance.
	 */
	private JDBCQueryService iJDBCQueryService;

	/**
	 * Number of keys passed at once to the usage task command and to the store filter queries.
	 */
	private static final int FETCH_SIZE = 800;

	/**
	 * Member ids, as strings, of the remote configuration readers group, counting only entries
	 * with exclude flag "0". It is built only while still null, the first time a user with no
	 * non-shopper roles is seen, and is not rebuilt by this code afterwards.
	 */
	private static Set<String> remoteConfigurationReadersSet = null;

	/**
	 * Usage value to list of store type tokens. Only usages whose mapped value differs from the
	 * usage itself are stored, so an unmapped usage is looked up again on every call.
	 */
	private static Hashtable ihsStoreTypes = new Hashtable();
	/**
	 * Store type to list of Integer role ids allowed for it, filled by isAllowedByRole on the same
	 * terms as ihsStoreTypes.
	 */
	private static Hashtable ihsStoreTypeRoles = new Hashtable();
	/**
	 * Separators used to split value-mapping strings: comma, quote, space, tab, form feed and the
	 * line-end characters of EC_CRLF.
	 */
	private static final String STR_VALUEMAP_DELIMITER = (new StringBuilder(",' \t\f")).append(ECConstants.EC_CRLF).toString();
	/**
	 * Compared case-insensitively so that this token is kept whole instead of being cut to three
	 * characters.
	 */
	private static final String STR_NULL = "null";
	private static final String STR_DELIMITER = ",";
	/**
	 * Joins the command interface name and a usage to build the command lookup name in
	 * filterOnlineStoreByUsage.
	 */
	private static final String STR_PLUS = "+";

	private static final String QUERY_STORE_FILTER_NOT_IN_STORETYPES = "IBM_Store_Filter_Not_In_StoreTypes";
	private static final String QUERY_STORE_FILTER_NOT_IN_STORETYPES_FOR_REMOTECONFIG = "IBM_Store_Filter_Not_In_StoreTypes_For_RemoteConfiguration";
	
	private static final String QUERY_STORE_FILTER_NOT_NULL_STORETYPES = "IBM_Store_Filter_Not_Null_StoreTypes";
	private static final String QUERY_STORE_FILTER_GET_MEMBER_ROLES = "IBM_Store_Filter_Get_Member_Roles";

	/**
	 * Keys into ahmXPathQueryParameters for the usage expression and the expression holding the
	 * OR/AND operator.
	 */
	private static final String USAGE_0 = "_wcf.usage.0";
	private static final String USAGE_OP_0 = "_wcf.usage.operator.0";

	private static final int SHOPPER_ROLE_ID = -29; // Shopper role
	private static final int REMOTE_CONFIG_READERS_GRP_ID = -264; // Remote Configuration Readers User Group
	
	// Column names in DB query results
	private static final String ROLE_ID = "ROLE_ID";// role_id
	private static final String STORE_ID = "STORE_ID";// store_id

	// Input parameter names to IBM_Store_Filter_Not_In_StoreTypes query
	private static final String QUERY_PARAM_MEMBER_ID = "MemberId";// Current user member id
	private static final String QUERY_PARAM_STORETYPES = "StoreTypes";// Store type list
	private static final String QUERY_PARAM_ENTITY_PKS = "ENTITY_PKS";// Stores to check
	private static final String STR_AND = "AND";

	private static final String STORE_FILTER_BY_USAGE_TASK_CMD = "com.ibm.commerce.infrastructure.commands.FilterOnlineStoreByUsageTaskCmd";

	/**
	 * Constructor of the OnlineStoreFilterKeyProcessor
	 */
	public OnlineStoreFilterKeyProcessor() {
		super();
	}

	/**
	 * Returns the JDBCQueryService
	 * 
	 * @return JDBCQueryService
	 */
	private JDBCQueryService getJDBCQueryService() {
		// Lazy creation; without it the field stays null until the first query.
		if (iJDBCQueryService == null) {
			iJDBCQueryService = new JDBCQueryService("com.ibm.commerce.infrastructure");
		}

		return iJDBCQueryService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.XPathSQLKeyProcessor#getKeys(java.util.List
	 * , java.util.Map, int)
	 */
	public List getKeys(List keys, Map ahmXPathQueryParameters, int sqlPagingLimit) {

		final String METHODNAME = "getKeys(List keys, Map ahmXPathQueryParameters, int sqlPagingLimit)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { keys, ahmXPathQueryParameters });
		}

		// An empty key list is returned as is, with no context lookup or queries.
		int originSize = keys.size();
		if (originSize > 0) {
			RelationalExpression usageRelationalExpression = (RelationalExpression) ahmXPathQueryParameters.get(USAGE_0);
			// With no usage expression nothing is filtered and the caller's list comes back
			// unchanged.
			if (usageRelationalExpression == null) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, keys);
				}
				return keys;
			}

			List invalidKeys = new ArrayList();

			List usageList = usageRelationalExpression.getValues();

			// clean up usage list
			usageList = consolidateUsageValues(usageList);
			boolean usageListEmpty = (usageList == null || usageList.size() == 0);

			// get business context service
			ContextService cs = ContextServiceFactory.getContextService();

			List storeTypes = null;
			if (!usageListEmpty) {
				// May still be null or empty when no usage has a store type mapping; the batch
				// loop then uses the not-null store types query.
				storeTypes = getStoreTypeByUsage(usageList);
			}

			JDBCQueryService jdbcQueryService = getJDBCQueryService();
			try {
				boolean isRemoteConfigReaderUser = false;
				// Without a base context the role and batch filtering is skipped, but the
				// access-control pass further down still runs when usages exist.
				BaseContext baseCtx = (BaseContext) cs.findContext("com.ibm.commerce.context.base.BaseContext");
				if (baseCtx != null) {
					Map parameters = new HashMap();

					List resultList = null;
					Map resultMap = null;

					// get current user members roles
					Long userId = baseCtx.getRunAsId();
					List userIdList = new ArrayList();
					// The member id goes in as a one-element string list because the same list is
					// reused as a query parameter for each batch.
					userIdList.add(String.valueOf(userId));

					List lMemberRoles = null;
					parameters.put(QUERY_PARAM_MEMBER_ID, userIdList);

					resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_GET_MEMBER_ROLES, parameters);
					if (resultList != null) {
						lMemberRoles = new ArrayList();
						for (int l = 0; l < resultList.size(); l++) {
							resultMap = (Map) resultList.get(l);
							Integer roleId = new Integer(resultMap.get(ROLE_ID).toString());
							// Ignore the Shopper role
							if (!lMemberRoles.contains(roleId) && roleId.intValue() != SHOPPER_ROLE_ID) {
								lMemberRoles.add(roleId);
							}
						}
					}
					// If user has no roles found, check if the user's a Remote Configuration Readers
					if ((lMemberRoles == null || lMemberRoles.isEmpty()) && remoteConfigurationReadersSet == null) {
						remoteConfigurationReadersSet = new HashSet<String>();
						Enumeration members = ((MemberGroupMemberAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new MemberGroupMemberAccessBean())).findAllGroupMember(new Long(
								REMOTE_CONFIG_READERS_GRP_ID));
						while (members.hasMoreElements()) {
							MemberGroupMemberAccessBean abMbrGrpMbr = (MemberGroupMemberAccessBean) members.nextElement();
							if ("0".equals(abMbrGrpMbr.getExclude())) {
								Long nMemberId = abMbrGrpMbr.getMemberIdInEntityType();
								remoteConfigurationReadersSet.add(nMemberId.toString());
							}
						}
					}

					// Stays false when the set was never built, i.e. when every earlier caller had
					// roles.
					if (remoteConfigurationReadersSet != null) {
						// Members of Remote Configuration Readers can query all the stores
						isRemoteConfigReaderUser = remoteConfigurationReadersSet.contains(String.valueOf(userId));
					}

					if (storeTypes != null && storeTypes.size() > 0) {
						// Walking backwards lets remove(k) shift only entries already visited.
						// Each type the user's roles do not allow is dropped, unless the user is a
						// remote configuration reader.
						for (int k = storeTypes.size() - 1; k >= 0; k--) {
							String storeType = (String) storeTypes.get(k);
							if (!isRemoteConfigReaderUser && !isAllowedByRole(storeType, lMemberRoles)) {
								storeTypes.remove(k);
							}
						}
					}

					if (!usageListEmpty) {
						// use online store usage to filter out stores
						// process keys in batches
						parameters.clear();
						// Batches cover [i, toIndex); with 1700 keys they are [0,800), [800,1600)
						// and [1600,1700).
						for (int i = 0; i < keys.size(); i += FETCH_SIZE) {
							int toIndex = i + FETCH_SIZE;
							if (toIndex > keys.size()) {
								toIndex = keys.size();
							}

							// A view on keys, not a copy; keys is only changed inside the loop
							// right before break, so a view is never used after its list changes.
							List keysSublist = keys.subList(i, toIndex);
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Key size: ").append(keys.size()).toString());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Key list: ").append(keys).toString());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Key sublist indices - Start: ").append(i).append(" End: ").append(toIndex)
										.append(" Size: ").append(keysSublist.size()).toString());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Key sublist: ").append(keysSublist).toString());
							}

							// remove the stores filtered out by the usage specific task command
							if (usageList != null && usageList.get(0) != null) {
								resultList = filterOnlineStoreByUsage((String) usageList.get(0), keysSublist);
								if (resultList != null) {
									for (int j = 0; j < resultList.size(); j++) {
										resultMap = (Map) resultList.get(j);
										// The command's result rows are read as maps holding a
										// STORE_ID column.
										invalidKeys.add(resultMap.get(STORE_ID).toString());
									}
								}
							}

							if (baseCtx != null) {

								parameters.put(QUERY_PARAM_MEMBER_ID, userIdList);
								parameters.put(QUERY_PARAM_ENTITY_PKS, keysSublist);

								// The query depends on whether any allowed store types remain and
								// whether the user is a remote configuration reader. If the role
								// filter removed every type, the not-null store types query is
								// used. Every STORE_ID row returned is marked invalid.
								if (storeTypes != null && storeTypes.size() > 0) {
									parameters.put(QUERY_PARAM_STORETYPES, storeTypes);

									if (isRemoteConfigReaderUser) {
										resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_NOT_IN_STORETYPES_FOR_REMOTECONFIG, parameters);
									} else {
										resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_NOT_IN_STORETYPES, parameters);
									}
								} else {
									resultList = jdbcQueryService.executeQuery(QUERY_STORE_FILTER_NOT_NULL_STORETYPES, parameters);
								}
								
								if (resultList != null) {
									for (int j = 0; j < resultList.size(); j++) {
										resultMap = (Map) resultList.get(j);
										invalidKeys.add(resultMap.get(STORE_ID).toString());
									}
								}

								// Early exit once more than sqlPagingLimit keys are known to
								// survive: toIndex counts keys scanned so far, minus those already
								// marked invalid. Example: FETCH_SIZE 800, limit 500, 100 invalid
								// after first batch gives 700 > 500, so unchecked later keys are
								// dropped and the loop stops; the access-control pass below still
								// runs.
								if ((toIndex - invalidKeys.size()) > sqlPagingLimit) {
									if (invalidKeys.size() > 0) {
										if (LoggingHelper.isTraceEnabled(LOGGER)) {
											LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Removing keys - 2: ").append(invalidKeys).toString());
										}
									}
									// The keys not yet checked are dropped here; the invalid ones
									// are removed from keys after the loop.
									keys.subList(toIndex, keys.size()).clear();
									break;
								}
							}

						}
						if (invalidKeys.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Removing keys - 3: ").append(invalidKeys).toString());
						}
						// Removal is by string equality, so duplicate ids in keys are all removed.
						keys.removeAll(invalidKeys);
					} else {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Usage list is empty."); //$NON-NLS-1$
					}
				}

				if (!usageListEmpty) {
					// check the usage actions against the access control policies
					CommandContext ctx = ContextHelper.createCommandContext(((BusinessContextInternalService) cs).getActivityToken());
					// OR is the default; only an operator value of "AND", in any case, switches to
					// AND.
					boolean bOR = true;
					RelationalExpression usageOperatorRelationalExpression = (RelationalExpression) ahmXPathQueryParameters.get(USAGE_OP_0);
					if (usageOperatorRelationalExpression != null) {
						List usageList_op = usageOperatorRelationalExpression.getValues();
						// Only the first operator value is read.
						String usage_op = (String) usageList_op.get(0);
						if (usage_op != null) {
							if (usage_op.equalsIgnoreCase(STR_AND)) {
								bOR = false;
							}
						}
					}

					for (int i = 0; i < keys.size(); i++) {

						String key = (String) keys.get(i);

						// A non-numeric key throws NumberFormatException here, which the generic
						// catch wraps in FoundationSystemException.
						Integer storeId = Integer.parseInt(key);

						boolean canExecute;
						// The no-store id is never executable, so it is dropped for every user
						// except a remote configuration reader.
						if (ECConstants.EC_NO_STOREID.intValue() != storeId.intValue()) {
							StoreAccessBean abStore = StoreRegistry.singleton().find(storeId);
							// OR starts false and needs one allowed usage; AND starts true and
							// needs every usage allowed.
							if (bOR) {
								canExecute = false;
							} else {
								canExecute = true;
							}

							for (int j = 0; j < usageList.size(); j++) {
								// Stops checking once the outcome is fixed: with OR and usages [A,
								// B], if A is allowed B is not checked; with AND, a denied A skips
								// B.
								if (((!canExecute) && bOR) || (canExecute && (!bOR))) {
									try {
										boolean isAllowed = WcsApp.accManager.isActionAllowedCheck(ctx, (String) usageList.get(j), abStore);
										if (bOR) {
											canExecute |= isAllowed;
										} else {
											canExecute &= isAllowed;
										}
									} catch (ECException e) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("WcsApp.accManager.isActionAllowedCheck - store: ").append((String) keys.get(i))
												.append("usage: ").append((String) usageList.get(j)).append("Exception: ").append(e).toString());
										// A failed check counts as denial; under OR the loop goes
										// on to the next usage, under AND no further usage is
										// checked.
										canExecute = false;
									}
								}
							}
						} else {
							canExecute = false;
						}

						// Remote configuration readers keep every key that reached this pass,
						// whatever the access manager says.
						if (!isRemoteConfigReaderUser && !canExecute) {
							invalidKeys.add(key);
						}
					}

					if (invalidKeys.size() > 0) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Removing keys - 1: ").append(invalidKeys).toString());
						}
					}
					keys.removeAll(invalidKeys);
					// Cleared so the list holds nothing once the pass ends.
					invalidKeys.clear();
				}

			} catch (SQLException e) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				// SQL and all other exceptions are logged at trace level and wrapped with the same
				// message key, so callers see one failure type.
				throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
			} catch (Exception e) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, keys);
		}

		return keys;
	}

	/**
	 * Returns the store types that match the given online store usages.
	 * 
	 * @param lUsage - a list of online store usages
	 * @return the consolidated list of store types matching the usages
	 */
	private static List getStoreTypeByUsage(List lUsage) {
		// Stays null when no usage has a mapping, which callers treat like an empty type list.
		List lStoreTypes = null;

		if (lUsage != null) {
			for (int i = 0; i < lUsage.size(); i++) {
				// Usages are trimmed here because consolidateUsageValues keeps the spaces around
				// comma-separated tokens.
				String usage = ((String) lUsage.get(i)).trim();
				List tempStoreTypes = null;
				if (ihsStoreTypes.containsKey(usage)) {
					tempStoreTypes = (List) ihsStoreTypes.get(usage);
				} else {

					StringTokenizer st;
					String tmpStoreType = (String) ValueMappingService.getInstance("com.ibm.commerce.infrastructure").getInternalValue("StoreType", usage);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeByUsage(List)", new StringBuilder("store type string for usage, ").append(usage).append(": ").append(
								tmpStoreType).toString());
					}
					// A mapped value equal to the usage itself is treated as no mapping, and the
					// usage contributes no store types.
					if (tmpStoreType != null && !tmpStoreType.equals(usage)) {
						tempStoreTypes = new ArrayList();
						st = new StringTokenizer(tmpStoreType, STR_VALUEMAP_DELIMITER);
						while (st.hasMoreTokens()) {
							String token = st.nextToken();
							// Tokens longer than three characters are cut to their first three, so
							// "ABCD" becomes "ABC"; shorter tokens and "null" in any case are kept
							// whole.
							if (token.length() > 3 && !token.equalsIgnoreCase(STR_NULL)) {
								token = token.substring(0, 3);
							}
							tempStoreTypes.add(token);
						}
						ihsStoreTypes.put(usage, tempStoreTypes);
					}
				}
				if (tempStoreTypes != null) {
					int len = tempStoreTypes.size();
					if (lStoreTypes == null) {
						lStoreTypes = new ArrayList(len);
					}
					for (int j = 0; j < len; j++) {
						String storeType = (String) tempStoreTypes.get(j);
						// De-duplicates across usages, so two usages sharing a store type add it
						// once.
						if (!lStoreTypes.contains(storeType)) {
							lStoreTypes.add(storeType);
						}
					}
				}
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreTypeByUsage(List)", new StringBuilder("consolidated store type list? ").append(lStoreTypes).toString());
		}

		return lStoreTypes;
	}

	/**
	 * Splits the comma separated usage values and removes duplicate entries
	 * 
	 * @param usageValues - a list of usage values
	 */
	private List consolidateUsageValues(List usageValues) {
		List usageList = null;

		if (usageValues != null) {
			// Example: ["a,b", "b,c", " "] gives [a, b, c]; the blank entry is skipped and "b" is
			// added once. Tokens are not trimmed, so "a" and " a" stay distinct.
			for (int i = 0; i < usageValues.size(); i++) {
				String token;
				String usage = (String) usageValues.get(i);
				if (usage != null && usage.trim().length() != 0) {
					if (usageList == null) {
						usageList = new ArrayList();
					}
					StringTokenizer st = new StringTokenizer(usage, STR_DELIMITER);
					while (st.hasMoreTokens()) {
						token = st.nextToken();
						if (!usageList.contains(token)) {
							usageList.add(token);
						}
					}
				}
			}
		}
		return usageList;
	}

	/**
	 * Checks if an store type is allowed by the current users roles
	 * 
	 * @param storeType - the store type
	 * @param lCurrentMbrRoles - a list of role id's the current user is a member of
	 */
	private static boolean isAllowedByRole(String storeType, List lCurrentMbrRoles) {

		boolean allowed = false;
		List storeTypeRoles = null;

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", new StringBuilder("current user roles: ").append(lCurrentMbrRoles).toString());
		}

		// A null store type or a null or empty role list returns false without any lookup, so a
		// non-reader with no non-shopper roles loses every store type.
		if (storeType != null && lCurrentMbrRoles != null && !lCurrentMbrRoles.isEmpty()) {
			// get the role types that can access the store type
			if (ihsStoreTypeRoles.containsKey(storeType)) {
				storeTypeRoles = (List) ihsStoreTypeRoles.get(storeType);
			} else {
				StringTokenizer st;
				String tmpRoleType = (String) ValueMappingService.getInstance("com.ibm.commerce.infrastructure").getInternalValue("RoleType", storeType);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", new StringBuilder("RoleType for store type \"").append(storeType).append("\": \"").append(
							tmpRoleType).append("\"").toString());
				}
				// An unmapped store type is allowed, but it is not cached and storeTypeRoles stays
				// null, so it is looked up again on the next call.
				if (tmpRoleType != null && !tmpRoleType.equals(storeType)) {
					storeTypeRoles = new ArrayList();
					st = new StringTokenizer(tmpRoleType, STR_VALUEMAP_DELIMITER);
					while (st.hasMoreTokens()) {
						String token = st.nextToken();
						// Each token must be a number; otherwise Integer.valueOf throws, and
						// getKeys wraps the exception.
						storeTypeRoles.add(Integer.valueOf(token));
					}
					ihsStoreTypeRoles.put(storeType, storeTypeRoles);
				} else {
					// no store type roles found
					allowed = true;
				}
			}

			// if current user is member of to a role that can access the store type then return true
			if (storeTypeRoles != null && !storeTypeRoles.isEmpty()) {
				for (int i = 0; i < lCurrentMbrRoles.size(); i++) {
					Integer mbrRole = (Integer) lCurrentMbrRoles.get(i);
					if (storeTypeRoles.contains(mbrRole)) {
						allowed = true;
						break;
					}
				}
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", new StringBuilder("Allowed roles for store type \"").append(storeType).append("\": ").append(
					storeTypeRoles).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isAllowedByRole(String,List)", Boolean.toString(allowed));
		}

		return allowed;
	}

	/**
	 * Filters out online stores which do not have the specified usage.
	 * 
	 * @param usage The online store usage.
	 * @param subKeys Online store keys.
	 * 
	 * @return Filtered out online store keys.
	 */
	protected List filterOnlineStoreByUsage(String usage, List subKeys) {
		final String METHODNAME = "filterOnlineStoreByUsage"; //$NON-NLS-1$
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new StringBuilder("Usage: \"").append(usage).append("\"").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		List filteredOutOnlineStoreKeys = null;

		// For usage "X" the lookup name is the command interface name followed by "+X".
		String storeFilterByUsageTaskCmd = new StringBuilder(STORE_FILTER_BY_USAGE_TASK_CMD).append(STR_PLUS).append(usage).toString();
		FilterOnlineStoreByUsageTaskCmd cmd;
		try {
			ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
			CommandContext cmdContext = ContextHelper.createCommandContext(token);
			// The command runs only when an entry is registered for that name under store 0;
			// otherwise null is returned and this step removes no stores.
			if (CommandFactory.locateCommandEntry(storeFilterByUsageTaskCmd, new Integer(0), false) != null) {
				cmd = (FilterOnlineStoreByUsageTaskCmd) CommandFactory.createCommand(storeFilterByUsageTaskCmd, new Integer(0));
				cmd.setCommandContext(cmdContext);
				cmd.setOnlineStoreKeys(subKeys);
				cmd.setUsage(usage);
				cmd.execute();
				filteredOutOnlineStoreKeys = cmd.getFilteredOutStoreList();
			}
		} catch (ECException e) {
			// An ECException is only logged and null is returned, so the batch loop keeps going;
			// other exceptions reach getKeys.
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("List of invalid online store keys: ").append(filteredOutOnlineStoreKeys).toString()); //$NON-NLS-1$
		}

		return filteredOutOnlineStoreKeys;
	}

}
