package com.ibm.commerce.context.audit;

import com.ibm.commerce.browseradapter.persistentsession.PersistentSessionHelper;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.commands.MigrateUserEntriesCmdImpl;
import com.ibm.commerce.component.session.cookie.SessionHelper;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;
import com.ibm.commerce.component.security.util.URLUTF8Encoder;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class AuditContextUtility
{
	/*
	*Audit Context Utility to add  transport data to activity according the transport type
	*/
	
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	// transport protocol identifiers
	public static final String TRANSPORT_IDENTIFIER_WEB = ServletRequest.class.getName();

	/**
	 * The identifier and remote-agent constants come in pairs, one pair per non-web transport.
	 */
	public static final String TRANSPORT_IDENTIFIER_SALES_CENTER = "com.ibm.websphere.commerce.SalesCenterRequest";
	public static final String TRANSPORT_REMOTE_AGENT_SALES_CENTER = "com.ibm.websphere.commerce.SalesCenterClient";

	public static final String TRANSPORT_IDENTIFIER_WEBSERVICES = "com.ibm.websphere.commerce.WebServiceRequest";
	public static final String TRANSPORT_REMOTE_AGENT_WEBSERVICES = "com.ibm.websphere.commerce.WebServiceClient";
	

	public static final String TRANSPORT_IDENTIFIER_SCHEDULER = "com.ibm.websphere.commerce.SchedulerRequest";
	public static final String TRANSPORT_REMOTE_AGENT_SCHEDULER = "com.ibm.websphere.commerce.ScheduledProcess";

	// Classname for trace/exceptions
	private static final String CLASSNAME = AuditContextUtility.class.getName();

	// counter that keeps generated personalization ids unique within this JVM
	private static Long inUuidCounter = new Long(0L);

	// random source for the unguessable part of generated personalization ids
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * addTransportDataToActivityToken helper method to add transport data to given activity.
	 * For transport type is Web
	 * 
	 * @param activityToken Get activity data from this activityToken
	 * @param request Get transport information from this request
	 */
	
	public static void addTransportDataToActivityForWeb(ActivityToken activityToken, HttpServletRequest request)
	{
		// check if activity data token is not null
		if (activityToken !=  null)
		{
			// get audit context from activity data token
			AuditContext auditContext = (AuditContext) ContextHelper.getContext(activityToken, AuditContext.NAME);

			// check if audit context is not null
			if (auditContext != null)
			{
				// get transport data from audit context
				TransportData transportData = auditContext.getTransportData();

				// getServerName reports the host the client addressed, and it is stored as the
				// local address.
				transportData.setRemoteAddress(request.getRemoteAddr());
				transportData.setRemoteHost(request.getRemoteHost());
				transportData.setRemoteAgent(request.getHeader("user-agent"));
				transportData.setLocalAddress(request.getServerName());

				// getSession(false) never creates a session here. Without a session, the client
				// session identifier keeps whatever value it already had.
				if (request.getSession(false) != null)
				{
					transportData.setClientSessionIdentifier(request.getSession(false).getId());
				}
				
				// The cookie is URL-decoded before it is parsed, so the value stored as the
				// referral is the decoded form, not the raw cookie.
				String referalURLCookieValue = SessionHelper.getCookieValue(request, "REFERRER");
				String decodedReferalURLCookieValue = null;
				if (referalURLCookieValue != null) {
					decodedReferalURLCookieValue = URLUTF8Encoder.decode(referalURLCookieValue);
				}
				
				String referalURLHeaderValue = request.getHeader("referer");					
					
				// get the server name of the server the user is logged into
				String serverName = request.getServerName();
				int idx = serverName.indexOf('.');
				String domainName;
				if (idx >= 0) {
					domainName = serverName.substring(idx).toLowerCase();
				} else {
					domainName = serverName.toLowerCase();
				}
				
				// This is set only when the referer header parses as a URL whose host ends outside
				// this server's domain. A malformed or empty header leaves it false.
				boolean bEnterReferURL = false;
				try {
					if (referalURLHeaderValue != null && referalURLHeaderValue.length() > 0) {
						URL strReferalURL = new URL(referalURLHeaderValue);
						String strReferalHost = strReferalURL.getHost().toLowerCase();
						if (strReferalHost != null) {
							if (!strReferalHost.endsWith(domainName)) {
								bEnterReferURL = true;
							}
						}
					}			
				} catch (MalformedURLException e)
				{
					
				} 
							
				// This follows the same rule for the decoded REFERRER cookie. A cookie that does
				// not parse as a URL is treated as coming from this domain.
				boolean bEnterReferalCookie = false;
				try {			
					if (decodedReferalURLCookieValue != null && decodedReferalURLCookieValue.length() > 0) {
						URL strReferalCookieURL = new URL(decodedReferalURLCookieValue);
						String strReferalCookieHost = strReferalCookieURL.getHost().toLowerCase();				
						if (strReferalCookieHost != null) {
							if (!strReferalCookieHost.endsWith(domainName)) {
								bEnterReferalCookie = true;
							}
						}
					}					
				} catch (MalformedURLException e)
				{
					
				}
										
				
				// If both referal values are set from other domains, or, if the cookie value 
				// is not set but the URL header valuer is set, then we will use the referal 
				// URL header value instead of the cookie value
				if (((decodedReferalURLCookieValue != null && decodedReferalURLCookieValue.length() > 0)
						|| (!bEnterReferURL))
						&& (!bEnterReferURL || !bEnterReferalCookie)) {		
					transportData.setClientReferral(decodedReferalURLCookieValue);
				} else {
					transportData.setClientReferral(referalURLHeaderValue);
				}
				transportData.setRequestMethod(request.getMethod());
				transportData.setActionRequest(request.getRequestURI());
				// The scheme is compared without regard to case, so "https" and "HTTPS" both mark
				// the request as secure.
				transportData.setSecureRequest(new Boolean("HTTPS".equals(request.getScheme().toUpperCase())));
				transportData.setTransportIdentifier(TRANSPORT_IDENTIFIER_WEB);
			}
		}
	}

	/**
	 * addTransportDataToActivityToken helper method to add transport data to given activity.
	 * For transport type is SalesCenter.
	 *
	 * @param activityToken Get activity data from this activityToken
	 */
	public static void addTransportDataToActivityTokenForSalesCenter(ActivityToken activityToken)
	{
		// check if activity data token is not null
		if (activityToken != null)
		{
			// get audit context from activity data token
			AuditContext auditContext = (AuditContext) ContextHelper.getContext(activityToken, AuditContext.NAME);
			// check if audit context is not null
			if (auditContext != null)
			{
				// add transport identifier and remote agent to audit context
				auditContext.getTransportData().setTransportIdentifier(TRANSPORT_IDENTIFIER_SALES_CENTER);
				// Non-web transports record fixed identifier and agent constants, because there is
				// no request to read from.
				auditContext.getTransportData().setRemoteAgent(TRANSPORT_REMOTE_AGENT_SALES_CENTER);
			}
		}
	}

	/**
	 * addTransportDataToActivityToken helper method to add transport data to given activity.
	 * For transport type is WebServices.
	 *
	 * @param activityToken Get activity data from this activityToken
	 */
	public static void addTransportDataToActivityTokenForWebServices(ActivityToken activityToken)
	{
		// check if activity data token is not null
		if (activityToken != null)
		{
			// get audit context from activity data token
			AuditContext auditContext = (AuditContext) ContextHelper.getContext(activityToken, AuditContext.NAME);
			// check if audit context is not null
			if (auditContext != null)
			{
				// add transport identifier and remote agent to audit context
				auditContext.getTransportData().setTransportIdentifier(TRANSPORT_IDENTIFIER_WEBSERVICES);
				auditContext.getTransportData().setRemoteAgent(TRANSPORT_REMOTE_AGENT_WEBSERVICES);
			}
		}
	}

	/**
	 * addTransportDataToActivityToken helper method to add transport data to given activity.
	 * For transport type is Scheduler.
	 *
	 * @param activityToken Get activity data from this activityToken
	 */
	public static void addTransportDataToActivityTokenForForScheduler(ActivityToken activityToken)
	{
		// check if activity data token is not null
		if (activityToken != null)
		{
			// get audit context from activity data token
			AuditContext auditContext = (AuditContext) ContextHelper.getContext(activityToken, AuditContext.NAME);
			// check if audit context is not null
			if (auditContext != null)
			{
				// add transport identifier and remote agent to audit context
				auditContext.getTransportData().setTransportIdentifier(TRANSPORT_IDENTIFIER_SCHEDULER);
				auditContext.getTransportData().setRemoteAgent(TRANSPORT_REMOTE_AGENT_SCHEDULER);
			}
		}
	}

	/**
	 * Empty private constructor to prevent instantiation of this class.
	 */
	private AuditContextUtility()
	{

	}
	
	public static ArrayList getUserIds(String personalizationId) throws BusinessContextException {
		String strMethodName = "getUserIds(String personalizationId)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if(traceEnabled) {
			Object[] params = { personalizationId };
			ECTrace.entry(0L, CLASSNAME, strMethodName, params);
		}
				
		// collect the user ids as strings
		try {	
			Collection collUserIds = null;		
			// A null or empty id gives an empty list without querying. Each id is turned into a
			// string with String.valueOf, so a null element becomes "null".
			if (personalizationId != null && personalizationId.length() != 0) {
				collUserIds = UserCache.findUserIdsByPersonalizationId(personalizationId);
			} else {
				collUserIds = Collections.EMPTY_LIST;
			}			
			int len = collUserIds.size();
			ArrayList results = new ArrayList(len);			
			for (Iterator iter = collUserIds.iterator(); iter.hasNext();) {
				results.add(String.valueOf(iter.next()));
			}
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, strMethodName, String.valueOf(results));
			}				
			return results;			
		} catch (RemoteException e) {
			throw new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (NamingException e) {
			throw new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (FinderException e) {
			throw new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (Exception e) {
			throw new BusinessContextException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		}		
	}
	
	/**
	 * A personalizationId can be associated with either a single registered user, many registered users, or it can be associated with just a generic user.
	 * 
	 * This method will find the single and only single registered user if one exist for the given personalizationId.
	 * If multiple registered users have the same personalizationId or only a generic user has this id then this method will 
	 * return null to indicate that such a user could not be found.
	 * 
	 * @param personalizationId the personalization id to look up
	 * @return the id of the only registered user with this personalization id, or null
	 * @throws BusinessContextException
	 */
	public static Long getRegisteredUserId(String personalizationId) throws BusinessContextException
	{
		String strMethodName = "getRegisteredUserId(String personalizationId)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if(traceEnabled) {
			Object[] params = { personalizationId };
			ECTrace.entry(0L, CLASSNAME, strMethodName, params);
		}
		
		Long result = null;
		try {
			List listRegisteredUserIds = null;
			// A null or empty id skips the lookup, so the list stays null and the result is null.
			if (personalizationId != null && personalizationId.length() != 0) {
				listRegisteredUserIds = UserCache.findRegisteredUserIdsByPersonalizationId(personalizationId);
			}
			
			// Only if 1 and only 1 user has this personalization id will we associate this personalization id with a user
			// otherwise we will generate a personalization id for our user
			int len = listRegisteredUserIds == null ? 0 : listRegisteredUserIds.size();
			// Zero matches or several matches both give null. An id shared by more than one
			// registered user is never tied to any one of them.
			result = (len == 1) ? (Long)listRegisteredUserIds.get(0) : null;
		} catch (RemoteException e) {
			throw new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (NamingException e) {
			throw new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (FinderException e) {
			throw new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (CreateException e) {
			throw new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		} catch (Exception e) {
			throw new BusinessContextException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("personalizationId = " +  personalizationId), e);
		}
		
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, strMethodName, result);
		}		
		return result;
	}
	
	/**
	 * Extracts the personalization id for the specified user.  If the user does 
	 * not have a personalization id then one will be generated and stored.
	 * 
	 * @param userId the user whose personalization id is wanted
	 * @return the personalization id, or null for the generic user
	 * @throws BusinessContextException
	 */	
	public static String getPersonalizationId(Long userId) throws BusinessContextException {
		String strMethodName = "getPersonalizationId(Long userId)";
		String strFinalPersonalizationId = null;

		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if(traceEnabled) {
			Object[] params = { userId };
			ECTrace.entry(0L, CLASSNAME, strMethodName, params);
		}

		// When the feature is disabled, this method always throws rather than returning null.
		// Callers must tell that case apart from the generic user's null.
		if(PersistentSessionHelper.isPersonalizationIDEnabled()) {
			if (userId.equals(BaseContext.GENERIC_USER_ID)) {
				//personalizationId is not supported for guest users.
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, strMethodName, "This is a generic user.  Returning null.");
				}
			} else {
				try {
					// Only the listed EJB and naming exceptions are wrapped here. Any other
					// runtime failure escapes unwrapped, unlike the lookup methods that also catch
					// Exception.
					UserAccessBean abUser = UserCache.findByPrimaryKey(String.valueOf(userId));
					
					strFinalPersonalizationId = abUser.getPersonalizationId();					
					// An empty string is treated like null, so a new id is generated and committed
					// in place of "".
					if (strFinalPersonalizationId == null || strFinalPersonalizationId.equals("")) {						
						strFinalPersonalizationId = generatePersonalizationId();						
						abUser.setPersonalizationId(strFinalPersonalizationId);
						abUser.commitCopyHelper();
					}
				} catch (RemoteException e) {
					throw new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, strMethodName,
							WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
				} catch (NamingException e) {
					throw new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, strMethodName,
							WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
				} catch (FinderException e) {
					throw new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, strMethodName,
							WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
				} catch (CreateException e) {
					throw new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, strMethodName,
							WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
				}
			}			
			if(traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, strMethodName, strFinalPersonalizationId);
			}
			return strFinalPersonalizationId;
		} else {
			throw new BusinessContextException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("Personalization ID feature not enabled globally.  No personalization id available for " +  userId));
		}
	}
	
	/**
	 * Extracts the personalization id for the specified user.  If the user does 
	 * not have a personalization id then the given one is used if no single registered
	 * user owns it, otherwise one will be generated; the result is stored.
	 * 
	 * @param userId the user whose personalization id is wanted
	 * @param personalizationId a candidate personalization id, may be null
	 * @return the personalization id, or null for the generic user
	 * @throws BusinessContextException
	 */	
	public static String getPersonalizationId(Long userId, String personalizationId) throws BusinessContextException {
		String strMethodName = "getPersonalizationId(Long userId, String personalizationId)";
		String strFinalPersonalizationId = null;

		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if(traceEnabled) {
			Object[] params = { userId };
			ECTrace.entry(0L, CLASSNAME, strMethodName, params);
		}

		if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
			// userId must not be null, or equals throws a NullPointerException. The generic user
			// always gets null and is never looked up.
			if (userId.equals(BaseContext.GENERIC_USER_ID)) {
				// Personalization ID is not supported for guest users.
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, strMethodName,
							"This is a generic user.  Returning null.");
				}
			} else {
				try {
					UserAccessBean abUser = UserCache.findByPrimaryKey(String.valueOf(userId));

					// check if the user already has a personalization id
					strFinalPersonalizationId = abUser.getPersonalizationId();	
					
					if (strFinalPersonalizationId == null || strFinalPersonalizationId.equals("")) {
						// A candidate id is adopted only when no single registered user already
						// owns it. An id held by several registered users also counts as unowned
						// here, so it can be adopted.
						if (personalizationId != null) {
							// if the given personalization ID is associated with another
							// registered user, then the user shouldn't use it,
							// and a new one has to be generated.
							Long existingUserId = getRegisteredUserId(personalizationId);
							if (existingUserId == null) {
								strFinalPersonalizationId = personalizationId;
							} else {
								strFinalPersonalizationId = generatePersonalizationId();
							}
						} else {
							// If the caller failed to provide a personalization then this is the first time we've seen this user we need to do our ID generation...
							strFinalPersonalizationId = generatePersonalizationId();
						}

						// The id is written and committed only when the user had none. An id the
						// user already has is never replaced by this method.
						abUser.setPersonalizationId(strFinalPersonalizationId);
						abUser.commitCopyHelper();
					}
				} catch (RemoteException e) {
					throw new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,
							strMethodName, WcBusinessContextMessageHelper.generateMsgParms("userId = "
									+ userId), e);
				} catch (NamingException e) {
					throw new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,
							strMethodName, WcBusinessContextMessageHelper.generateMsgParms("userId = "
									+ userId), e);
				} catch (FinderException e) {
					throw new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
							strMethodName, WcBusinessContextMessageHelper.generateMsgParms("userId = "
									+ userId), e);
				} catch (CreateException e) {
					throw new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
							strMethodName, WcBusinessContextMessageHelper.generateMsgParms("userId = "
									+ userId), e);
				}
			}
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, strMethodName,
						strFinalPersonalizationId);
			}
			return strFinalPersonalizationId;
		} else {
			throw new BusinessContextException(ECMessage._ERR_GENERIC, CLASSNAME,
					strMethodName, WcBusinessContextMessageHelper.generateMsgParms("Personalization ID feature not enabled globally.  No personalization id available for "
							+ userId));
		}
	}	

	/**
	 * Generates a new personalizationId.
	 * 
	 * @return a new personalization id is generated and returned.
	 */
	public static String generatePersonalizationId() {
		String strUUID = null;
		// lock on the class, since the counter field itself is replaced on every call
		synchronized (AuditContextUtility.class) {
			// The counter is replaced by a new Long on each call, so it cannot serve as the lock
			// itself. The class lock keeps the increment and the read atomic.
			inUuidCounter = new Long(inUuidCounter.longValue() + 1);

			// An id has the form millis-counter-hexrandom, for example "1700000000000-5-3fa2c1".
			// The counter keeps ids distinct within this JVM even within the same millisecond, and
			// the random part keeps them distinct across JVMs.
			strUUID = System.currentTimeMillis() + "-" + inUuidCounter + "-" + Long.toHexString(RANDOM.nextLong());
		}
		return strUUID;
	}
	
	/**
	 * Gives a registered user a new personalization ID if their personalization
	 * id is shared with other registered users.
	 * 
	 * @param userId the user to check
	 * @throws BusinessContextException
	 */	
	public static void adjustPersonalizationIdForRegisterUser(Long userId) throws BusinessContextException {
		// Passing null as the store means the migration below runs without a store.
		internalAdjustPersonalizationIdForRegisteredUser(null, userId);
	}
	
	/**
	 * Gives a registered user a new personalization ID if their personalization
	 * id is shared with other registered users.
	 * 
	 * @param storeId the store used when migrating user entries
	 * @param userId the user to check
	 * @throws BusinessContextException
	 */	
	public static void adjustPersonalizationIdForRegisterUser(Integer storeId, Long userId) throws BusinessContextException {
		internalAdjustPersonalizationIdForRegisteredUser(storeId, userId);
	}	
	
	/** Gives a registered user a new personalization ID if their personalization
	 * id is shared with other registered users, and migrates the user's entries to it.
	 * 
	 * @param storeId the store used when migrating user entries
	 * @param userId the user to check
	 * @throws BusinessContextException
	 */
	private static void internalAdjustPersonalizationIdForRegisteredUser(Integer storeId, Long userId) throws BusinessContextException
	{
		String strMethodName = "internalAdjustPersonalizationIdForRegisteredUser(Integer storeId, Long userId)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if(traceEnabled) {
			Object[] params = { storeId, userId };
			ECTrace.entry(0L, CLASSNAME, strMethodName, params);
		}

		try {
			UserAccessBean abUser = UserCache.findByPrimaryKey(String.valueOf(userId));
			String userType = abUser.getRegisterType();
			
			// Only users whose register type is "R" are examined. Any other type passes through
			// without change.
			if ("R".equals(userType)) {
				// user is a registered user
				String origPersonalizationId = abUser.getPersonalizationId();
				// Check whether other registered users share this personalization ID
				List listRegisteredUserIds = UserCache.findRegisteredUserIdsByPersonalizationId(origPersonalizationId);
				int len = listRegisteredUserIds == null ? 0 : listRegisteredUserIds.size();
				// The id counts as shared when more than one registered user holds it, or when the
				// single holder is someone other than this user. If only this user holds it,
				// nothing changes.
				boolean found = len > 1 || (len == 1 && !(listRegisteredUserIds.contains(userId)));
				
				if (found) {
					// The personalization id is shared, so create a new one for the user.
					String newPersonalizationId = generatePersonalizationId();

					if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, strMethodName,
								"Switching from original personalizationId: " + origPersonalizationId + " to new personalizationId: "
								+ newPersonalizationId + " for store: " + storeId);						
					}

					// The new id is committed to the user before entries are migrated from the old
					// id. If the migration throws, the user keeps the new id and the failure is
					// wrapped below.
					abUser.setPersonalizationId(newPersonalizationId);
					abUser.commitCopyHelper();
					
					// storeId is null when the call comes through the single-argument overload.
					MigrateUserEntriesCmdImpl.migratePersonalizationId(storeId, origPersonalizationId, newPersonalizationId);
				}
			}
		} catch (RemoteException e) {
			throw new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
		} catch (CreateException e) {
			throw new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
		} catch (FinderException e) {
			throw new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
		} catch (NamingException e) {
			throw new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
		} catch (Exception e) {
			throw new BusinessContextException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
					WcBusinessContextMessageHelper.generateMsgParms("userId = " +  userId), e);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, strMethodName);
		}
	}	
}
