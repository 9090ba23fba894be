/*
 * Issues, signs, persists and checks activity tokens whose signature is a hash of the activity
 * GUID's string form followed by the activity start time in milliseconds.
 * createActivityToken(ActivityGUID) signs a new token with the current time and caches that time
 * in ActivityCache. persistActivityToken later reads that cached time to insert the context
 * management row and re-sign the token, so the cached time and the stored start time should carry
 * the same milliseconds. verify, expire, terminate and refreshSignature recompute the signature
 * from the start time that ContextManagementCacheCmdImpl reports for the GUID.
 * checkActivityExpired and updateActivityStatus change the stored status and times through the
 * ContextManagement local EJB.
 */
package com.ibm.commerce.component.contextserviceimpl;

import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.commands.ContextDataSerValueCacheCmdImpl;
import com.ibm.commerce.component.contextservice.commands.ContextManagementCacheCmdImpl;
import com.ibm.commerce.component.contextservice.util.ActivityCache;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.objects.ContextManagementKey;
import com.ibm.commerce.context.objects.ContextManagementLocal;
import com.ibm.commerce.context.objects.ContextManagementLocalHome;
import com.ibm.commerce.context.objects.util.EJBLocalHomeFactory;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.security.util.nc_hash;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.websphere.command.CommandException;

import java.sql.Timestamp;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 *     Class ActivityTokenProcessor - This class implements methods for processing
 *     ActivityTokens.
 */
public class ActivityTokenProcessor
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	/** Class name. **/
	public static final String CLASS_NAME = ActivityTokenProcessor.class.getName();
	
	/**
	 * JNDI reference used by every lookup of the ContextManagement local home in this class.
	 */
	private static final String CTX_MGMT_REF = "ejb/ContextManagement";
	
	/**
	 * Used only for the diagnostic insert logging in persistActivityToken; other tracing goes
	 * through ECTrace.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ActivityTokenProcessor.class);
	
	/**
	 *     This method persists an ActivityToken in storage.
	 * <p>
	 * @param  aActivityToken the activity token to be persisted
	 * <p> 
	 * @return true if operation was successful, false otherwise
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static boolean persistActivityToken( ActivityToken aActivityToken, Integer aStoreId, Long aCallerId, Long aRunAsId )
	throws BusinessContextServiceException
	{
		/** Method name. **/
		final String strMethodName = "persistActivityToken(ActivityToken)";
	
		// Trace state is read once so that the entry trace and the normal exit trace agree even if
		// tracing is switched on or off mid-call.
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		if (bTraceEnabled)
			ECTrace.entry(52L, CLASS_NAME, strMethodName);
		
		//*******************************************************************////
		// Input parameter validation
		//*******************************************************************////
	
		if(aActivityToken == null)
		{
			// A null token fails before any cache, EJB or hash work is done.
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms("activityToken"));
		}
	
		boolean bRet = false;
		ContextManagementLocalHome lhCtxMgmt = null;
		ContextManagementLocal lCtxMgmt = null;
		// New rows are written with status "A"; expire and terminate later overwrite it with "E"
		// or "T".
		String strStatus = "A";
		// Relies on the token already having a create timestamp in ActivityCache, as
		// createActivityToken(ActivityGUID) stores; the next line dereferences it without a null
		// check.
		Timestamp timestamp = ActivityCache.getInstance().getCreateTimestamp(aActivityToken);
		// The millisecond string is the nonce for the signature, e.g. a timestamp of 1000 ms gives
		// the nonce "1000".
		String strTimestamp = String.valueOf(timestamp.getTime());
		ActivityGUID agActivityGUID = aActivityToken.getActivityGUID();
		Long lActivityGUID = agActivityGUID.getGUID();
		
		// Each checked failure below is wrapped in a BusinessContextServiceException after an exit
		// trace, except a duplicate key whose stored ids all match the arguments.
		try
		{
			// Invalidate the BusinessContext cache on context service creation
			ContextDataSerValueCacheCmdImpl.invalidate(lActivityGUID);
			
			// Get the Context Management EJB and create the record
			lhCtxMgmt = (ContextManagementLocalHome) EJBLocalHomeFactory.getFactory().lookUpHome(CTX_MGMT_REF);
			// The same timestamp is passed for all three time arguments of the new row.
			lhCtxMgmt.create(lActivityGUID, aCallerId, aRunAsId, aStoreId, strStatus, timestamp, timestamp, timestamp);
			
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{
				// Long.toString unboxes both ids, and the extra logging runs only when the caller
				// or run-as id is -1002 and trace-level logging is on.
				if (Long.toString(aCallerId).equals("-1002") || Long.toString(aRunAsId).equals("-1002"))
				{
					// The Throwable is never thrown; it only carries the current call stack into
					// the second log record.
					Throwable t = new Throwable();
					Object args[] = {lActivityGUID, aCallerId, aRunAsId, aStoreId, strStatus, timestamp};
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "Inserting into CTXMGMT: activityId {0} + callerId {1} + runAsId {2} + storeId {3} + status {4} + timestamp {5}", args);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "Call stack: ", t);
				}
			}
			
			// The token is re-signed with the cached create time, which matches what was just
			// inserted, so verify can rebuild the same signature from the stored start time.
			String strSignature = buildSignature(agActivityGUID, strTimestamp);
			aActivityToken.setSignature(strSignature);
			// Reached only when the insert succeeded; the duplicate-key path below leaves bRet
			// false.
			bRet = true;
		}
		catch(FinderException e)
		{
			BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);		
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
			throw expTmp;
		}
		catch(CreateException e)
		{
			// A duplicate key means a row for this GUID already exists; it is accepted only if it
			// belongs to the same store, caller and run-as user.
			if (e instanceof DuplicateKeyException)
			{
				boolean bThrowException = true;
				
				try 
				{
					// The home is looked up again because the create call may have failed before
					// it was assigned.
					lhCtxMgmt = (ContextManagementLocalHome) EJBLocalHomeFactory.getFactory().lookUpHome(CTX_MGMT_REF);
					lCtxMgmt = (ContextManagementLocal) lhCtxMgmt.findByPrimaryKey(new ContextManagementKey(lActivityGUID));
	
					// Any failure in the lookup or in this comparison, including a null store,
					// caller or run-as id, lands in the catch below and makes the method throw.
					if (aStoreId.equals(lCtxMgmt.getStoreId()) && aCallerId.equals(lCtxMgmt.getCallerId()) && aRunAsId.equals(lCtxMgmt.getRunAsId()))
					{
						ECTrace.trace(52L, CLASS_NAME, strMethodName, "Activity "+lActivityGUID+" already exists in the database");
						// The existing row is accepted, but the method then returns false and the
						// token's signature is not refreshed.
						bThrowException = false;
					}
					else
					{
						// The stored and requested values are traced side by side so the
						// mismatched field can be spotted.
						ECTrace.trace(52L, CLASS_NAME, strMethodName, "storeId="+aStoreId+" database storeId="+lCtxMgmt.getStoreId());
						ECTrace.trace(52L, CLASS_NAME, strMethodName, "callerId="+aCallerId+" database callerId="+lCtxMgmt.getCallerId());
						ECTrace.trace(52L, CLASS_NAME, strMethodName, "runAsId="+aRunAsId+" database runAsId="+lCtxMgmt.getRunAsId());
					}
				}
				catch (Exception ex)
				{
					bThrowException = true;
				}
				
				if (bThrowException)
				{
					BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
					ECTrace.exit(52L, CLASS_NAME, strMethodName);
					throw expTmp;				
				}
			}
			else
			{
				// Any other create failure is always reported as a create exception.
				BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
				ECTrace.exit(52L, CLASS_NAME, strMethodName);
				throw expTmp;				
			}
		}
		catch(NamingException e)
		{
			BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);		
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
			throw expTmp;
		}
	
		//*******************************************************************////
		// Return results...
		//*******************************************************************////
		if (bTraceEnabled)
			ECTrace.exit(52L, CLASS_NAME, strMethodName, new Boolean (bRet));
	
		return bRet;
	
	}
	
	/**
	 *     This method creates and stores an ActivityToken.
	 * <p>
	 * @param  aActivityGUID activity GUID to be used in creation of the new ActivityToken.
	 * <p>
	 * @return ActivityToken
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static ActivityToken createActivityToken(ActivityGUID aActivityGUID)
	throws BusinessContextServiceException
	{
		final String strMethodName = "createActivityToken(ActivityGUID)";
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		
		if (bTraceEnabled)
			ECTrace.entry(52L, CLASS_NAME, strMethodName, new Object[]{aActivityGUID});
	
		if(aActivityGUID == null)
		{
			// A null GUID is replaced by a freshly generated one, which is how the no-argument
			// overload gets a new activity.
			aActivityGUID = ActivityGUIDFactory.getInstance().generate();
		}
		
		// One timestamp serves both as the signing nonce and as the cached create time, so
		// persistActivityToken inserts exactly the time the token was signed with.
		Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
		ActivityToken aActivityToken = createActivityToken(aActivityGUID, currentTime);
		
		// The cache entry is created before the create timestamp is attached to the token.
		ActivityCache.getInstance().createActivityCacheEntry(aActivityToken);
		ActivityCache.getInstance().setCreateTimestamp(aActivityToken, currentTime);
	
		if (bTraceEnabled)
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
		
		return aActivityToken;
	}
	
	/**
	 *     This method creates an ActivityToken with a newly generated ActivityGUID.
	 * <p>
	 * @return ActivityToken
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static ActivityToken createActivityToken( )
	throws BusinessContextServiceException
	{
		// Passing null makes the overload generate a new ActivityGUID.
		ActivityToken activityToken = createActivityToken(null);
	
		return activityToken;
	}
	
	/**
	 *     This method creates an ActivityToken for the given ActivityGUID.
	 * <p>
	 * @param  aActivityGUID ActivityGUID
	 * <p>
	 * @param  aStartTime if Activity hasn't been persisted, any TimeStamp may be passed.
	 * <p>
	 * @return ActivityToken
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static ActivityToken createActivityToken( ActivityGUID aActivityGUID, Timestamp aStartTime )
	throws BusinessContextServiceException
	{
		/** Method name. */
		final String strMethodName = "createActivityToken(ActivityGUID, Timestamp)";
	
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		if (bTraceEnabled)
			ECTrace.entry(52L, CLASS_NAME, strMethodName);
	
		ActivityToken aActivityToken = null;
		
		// Unlike createActivityToken(ActivityGUID), this overload does not generate a GUID for
		// null; it throws.
		if(aActivityGUID == null)
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms("activityGUID"));
		}
		
		if(aStartTime == null)
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms("startTime"));
		}
		// Nothing is read from storage or the cache; e.g. if the GUID's string form is "42" and
		// the start time is 1000 ms, "421000" is hashed.
		String strSignature = buildSignature(aActivityGUID, String.valueOf(aStartTime.getTime()));
		// The token is not added to ActivityCache here, so persistActivityToken cannot rely on a
		// create timestamp for it.
		aActivityToken = new ActivityToken(aActivityGUID, strSignature);
	
		//*******************************************************************////
		// Return results...
		//*******************************************************************////
		if (bTraceEnabled)
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
	
		return aActivityToken;
	
	}
	
	/**
	 * This method verifies the integrity of an ActivityToken.
	 * <p>
	 * @param  aActivityToken ActivityToken to be verified.
	 * <p>
	 * @return true if the ActivityToken was successfully verified.
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static boolean verify( ActivityToken aActivityToken )
	throws BusinessContextServiceException
	{
		/** Method name. */
		final String strMethodName = "verify(ActivityToken)";
	
		//*******************************************************************////
		// Input parameter validation
		//*******************************************************************////
	
		String strSignature = aActivityToken.getSignature();
		// A token without a signature is an error rather than a failed verification.
		if(strSignature == null)
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms("signature"));
		}
	
		/** Local Values **/
		boolean bResult = false;
		// Rebuilds the signature from the stored start time; if no start time is stored this
		// yields null and the comparison below is false.
		String strGenSignature = buildSignature(aActivityToken.getActivityGUID());
		if (strSignature.equals(strGenSignature))
		{
			 bResult = true;
		}
		try
		{
			// The fallback tries every configured hash algorithm only after the primary hash
			// failed, and only when multiple algorithms are enabled.
			if (bResult == false && nc_hash.isMultiHashAlgorithmEnabled())
			{
				// The stored signature is trimmed here to match the trimmed form that
				// buildSignature produces.
				bResult = isSignatureMatchForAllHashAlgorithms(strSignature.trim(), aActivityToken.getActivityGUID());
			}
		}
		catch(Exception e)
		{
			// Any failure in the fallback counts as a failed verification rather than propagating.
			bResult = false;			
		}		
		//*******************************************************************////
		// Return results...
		//*******************************************************************////
	
		return bResult;
	
	}
	
	/**
	 * Builds the same plain text as buildSignature(ActivityGUID, String) and compares the given
	 * signature with the hash from each algorithm; any exception from the command or hashing
	 * propagates to verify.
	 */
	private static boolean isSignatureMatchForAllHashAlgorithms( String originSignature, ActivityGUID aActivityGUID ) throws Exception
	{
		final String METHODNAME = "isSignatureMatchForAllHashAlgorithms(String,ActivityGUID)";
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		if (bTraceEnabled)
		{
			Object[] obj = new Object[2];
			obj[0] = originSignature;
			obj[1] = aActivityGUID;
			ECTrace.entry(52L, CLASS_NAME, METHODNAME, obj);	
		}
		
		boolean signatureMatch = false;

		ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();
		command.setActivityGUID(aActivityGUID.toLong());
		// Reads the stored start time for the GUID through the context management cache command.
		command.execute();
		Timestamp startTime = command.getStartTime();
		// Without a stored start time there is nothing to hash, so the method returns false.
		if (startTime != null)
		{
			String strNonce = String.valueOf(startTime.getTime());
			StringBuffer strPlainText = new StringBuffer();
			
			strPlainText.append(aActivityGUID.toString());
			strPlainText.append(strNonce);

			// A null or empty list of hashes leaves signatureMatch false; the first exact match
			// ends the loop.
			List<String> signatureList = nc_hash.getHashValuesForAllAlgorithms(strPlainText.toString());
			if (signatureList != null && !signatureList.isEmpty())
			{
				for (String obj : signatureList)
				{
					if (originSignature.equals(obj))
					{
						signatureMatch = true;
						break;
					}
				}
			}
		}
		
		// Return results
		if (bTraceEnabled)
		  ECTrace.exit(52L, CLASS_NAME, METHODNAME, Boolean.valueOf(signatureMatch));

		return signatureMatch;
	}
	
	/**
	 *     This method expires an ActivityToken
	 * <p>
	 * @param  aActivityToken ActivityToken to be expired.
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static void expire(ActivityToken aActivityToken)
	throws BusinessContextServiceException
	{
		final String strMethodName = "expire(ActivityToken)";
	
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		if (bTraceEnabled)
			ECTrace.entry(52L, CLASS_NAME, strMethodName);
	
		// The token must verify against its stored start time before its status may change;
		// otherwise an invalid-token error is thrown and nothing is updated.
		if ( !verify(aActivityToken) )
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_INVALID_ACTIVITY_TOKEN, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(aActivityToken));				
		}
	
		//*******************************************************************////
		// Perform method
		//*******************************************************************////
	
		updateActivityStatus(aActivityToken.getActivityGUID(), "E");
	
		if (bTraceEnabled)
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
	
	}
	
	/**
	 *     This method terminates an ActivityToken
	 * <p>
	 * @param  aActivityToken ActivityToken to be terminated.
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	public static void terminate(ActivityToken aActivityToken)
		throws BusinessContextServiceException
	{
	
		final String strMethodName = "terminate(ActivityToken)";
	
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		if (bTraceEnabled)
			ECTrace.entry(52L, CLASS_NAME, strMethodName);
	
		// Same guard as expire; only the status written differs ("T" instead of "E").
		if ( !verify(aActivityToken) )
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_INVALID_ACTIVITY_TOKEN, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(aActivityToken));				
		}
	
		//*******************************************************************////
		// Perform method
		//*******************************************************************////
	
		updateActivityStatus(aActivityToken.getActivityGUID(), "T");
	
		if (bTraceEnabled)
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
	}

	/**
	 * Decides expiry from the stored last access time: beyond timeout plus threshold the activity
	 * counts as expired, and inside the threshold it is refreshed; side effects happen only when
	 * active is true.
	 */
	public static boolean checkActivityExpired(ActivityToken aActivityToken, long timeout, long threshold, boolean active)
	throws BusinessContextServiceException
	{
		final String strMethodName = "checkActivityExpired(ActivityToken, long, long, boolean)";
		
		final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
		if (bTraceEnabled)
			ECTrace.entry(52L, CLASS_NAME, strMethodName);
		
		boolean bRet = false;
		
		try {
			// Get the token LastAccessTimestamp
			ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();

			command.setActivityGUID(aActivityToken.getActivityGUID().toLong());
			// The last access time comes from the cache command, not directly from the entity
			// bean.
			command.execute();

			Timestamp lastAccessTimeStamp = command.getLastAccessTime();
			// With no recorded last access time the activity is reported as not expired.
			if (lastAccessTimeStamp != null)
			{
				long lastAccessTime = lastAccessTimeStamp.getTime();
				// Get current time and check if it's expired
				Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
				// E.g. last access 1000 ms, timeout 500 and threshold 200: at 1800 ms the activity
				// is expired, at 1600 ms it is inside the threshold, at 1400 ms it is simply
				// active.
				if (currentTime.getTime() > lastAccessTime + timeout + threshold)
				{
					if (active)
					{
						if (bTraceEnabled)
							ECTrace.trace(52L, CLASS_NAME, strMethodName, "activity: " + aActivityToken.getActivityGUID() + " is expired.");

						//Activity is expired, mark expired
						updateActivityStatus(aActivityToken.getActivityGUID(), "E");
						// The cached serialized context data for the GUID is invalidated after the
						// status change.
						ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().toLong());
					}
					// Expired is reported as true whether or not active allowed the status update.
					bRet = true;
				}
				else if (currentTime.getTime() > lastAccessTime + timeout)
				{
					// Within the threshold: the activity is not expired
					if (active)
					{
						if (bTraceEnabled)
							ECTrace.trace(52L, CLASS_NAME, strMethodName, "activity: " + aActivityToken.getActivityGUID() + " is within threshold, update the last access timestamp.");

						//No need to call updateActivityStatus, going to need to persist. Will store the currentTimestamp for end time and last access time.
						ContextManagementLocalHome lhCtxMgmt = (ContextManagementLocalHome) EJBLocalHomeFactory.getFactory().lookUpHome(CTX_MGMT_REF);
						// Writes go to the entity bean directly; the status is left unchanged and
						// only the times move forward.
						ContextManagementLocal lCtxMgmt = (ContextManagementLocal) lhCtxMgmt.findByPrimaryKey(new ContextManagementKey(aActivityToken.getActivityGUID().toLong()));

						lCtxMgmt.setLastAccessTime(currentTime);
						lCtxMgmt.setEndTime(currentTime);
						// Invalidating afterwards keeps the cache from holding the old last access
						// time.
						ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().toLong());
					}
					// Inside the threshold the activity is not reported as expired.
					bRet = false;
				}
				else
				{
					bRet = false;
				}
			}
			else
			{
				bRet = false;
			}
	    }
		catch(FinderException e)
		{
			// A BusinessContextServiceException from updateActivityStatus is not caught here and
			// propagates unchanged.
			BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);		
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
			throw expTmp;
		}
		catch(NamingException e)
		{
			BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
			throw expTmp;
		}
		catch(CommandException e)
		{
			BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
			throw expTmp;
		}
		
		if (bTraceEnabled)
		{
			ECTrace.trace(52L, CLASS_NAME, strMethodName, "token expired? "+ bRet);
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
		}
		
		return bRet;
	}
	
	/*
	 *     This method updates persisted Activity Status
	 * <p>
	 * @param  aActivityGUID ActivityGUID to be updated
	 * <p>
	 * @param  strStatus the new status
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	private static void updateActivityStatus(ActivityGUID aActivityGUID, String strStatus )
		throws BusinessContextServiceException
		{
			/** Method name. **/
			final String strMethodName = "updateActivityStatus";
	
			final boolean bTraceEnabled = ECTrace.traceEnabled(52L);
			if (bTraceEnabled)
				ECTrace.entry(52L, CLASS_NAME,strMethodName);
	
			try
			{
				// Get the Context Management EJB, as well as the table entry whose activity id
				// matches the activityId associated with the activity token whose status is being set
				ContextManagementLocalHome lhCtxMgmt = (ContextManagementLocalHome) EJBLocalHomeFactory.getFactory().lookUpHome(CTX_MGMT_REF);
				// A missing row surfaces as a FinderException and is wrapped below.
				ContextManagementLocal lCtxMgmt = (ContextManagementLocal)lhCtxMgmt.findByPrimaryKey(new ContextManagementKey(aActivityGUID.toLong()));
				
				Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
				if(currentTime == null)
				{
					// This exception is not caught by the handlers below and leaves the method
					// directly.
					throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms("currentTime"));
				}
				// The end time is set before the status, so both are written in one call for every
				// status change.
				lCtxMgmt.setEndTime(currentTime);
				// Set the status of the table entry
				lCtxMgmt.setStatus(strStatus);	
			}
			catch(FinderException e)
			{
				BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);		
				ECTrace.exit(52L, CLASS_NAME, strMethodName);
				throw expTmp;
			}
			catch(NamingException e)
			{
				BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
				ECTrace.exit(52L, CLASS_NAME, strMethodName);
				throw expTmp;
			}
	
			if (bTraceEnabled)
				ECTrace.exit(52L,CLASS_NAME,strMethodName);
	
		}
	
	/*
	 *     This method builds and returns the activity token signature.  It is based on the activity
	 *     guid, and activity create timestamp.
	 * <p>
	 * @param  aActivityGUID ActivityGUID
	 * <p>
	 * @return String - token signature
	 * <p>
	 * @throws BusinessContextServiceException
	 */
	private static String buildSignature(ActivityGUID aActivityGUID)
		throws BusinessContextServiceException
		{
			/** Method name. **/
			final String strMethodName = "buildSignature(ActivityGUID)";
	
			// Returns null rather than throwing when no start time is stored, so callers must
			// handle a null signature.
			String strSignature = null;
			try
			{
				ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();

				command.setActivityGUID(aActivityGUID.toLong());
				// Executing the command loads the stored context management data whose start time
				// is the nonce.
				command.execute();

				Timestamp timestamp = command.getStartTime();
				if(timestamp == null)
				{
					// This context management bean hasn't been updated with a start time yet.
					return null;
				}
			
				String strNonce = String.valueOf(timestamp.getTime());
			
				// Delegates to the two-argument overload so both paths hash exactly the same plain
				// text.
				strSignature = buildSignature(aActivityGUID, strNonce);
			}
			catch(CommandException e)
			{
				BusinessContextServiceException expTmp =  new BusinessContextServiceException(ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);		
				ECTrace.exit(52L, CLASS_NAME, strMethodName);
				throw expTmp;
			}
			return strSignature;	
		}
	
	/*
	 * This method builds and returns the activity token signature.
	 * @param ActivityGUID Activity GUID
	 * @param String Nonce
	 * @return String - token signature
	 * @throws BusinessContextServiceException
	 */
	private static String buildSignature(ActivityGUID aActivityGUID, String strNonce)
	throws BusinessContextServiceException
	{
		/** Method name. **/
		final String methodName = "buildSignature(ActivityGUID, String)";
		
		// Both arguments are required; a null either way is reported as a missing parameter.
		if(aActivityGUID == null)
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, methodName, WcBusinessContextMessageHelper.generateMsgParms("activityGUID"));
		}
		if(strNonce == null)
		{
			throw new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED, CLASS_NAME, methodName, WcBusinessContextMessageHelper.generateMsgParms("strNonce"));
		}
		StringBuffer strPlainText = new StringBuffer();
		
		// The GUID's string form comes first and the nonce second, with no separator;
		// isSignatureMatchForAllHashAlgorithms must build the same order.
		strPlainText.append(aActivityGUID.toString());
		strPlainText.append(strNonce);
		
		// nc_hash.hash applies the single active algorithm; the multi-algorithm list is used only
		// in the verify fallback.
		String strSignature = nc_hash.hash(strPlainText.toString());
		// Trimming keeps stored and recomputed signatures comparable with equals.
		strSignature = strSignature.trim();
		return strSignature;
	}
	
	/**
	 * Refreshes the signature for the specified activity token. The signature
	 * is regenerated and updated on the activity token.
	 * 
	 * @param activityToken the activity token whose signature is refreshed
	 */
	public static void refreshSignature(ActivityToken activityToken)
	{
		String methodName = "refreshSignature(ActivityToken)";
		
		// Temporary tokens keep their signature unchanged.
		if (!activityToken.isTemporary())
		{
			try
			{
				// If no start time is stored, buildSignature returns null and the token's
				// signature becomes null, so a later verify throws for the missing signature.
				String strSignature = buildSignature(activityToken.getActivityGUID());
				activityToken.setSignature(strSignature);
			}
			catch (BusinessContextServiceException e)
			{
				// Failures are only traced; the token keeps whatever signature it had, and no
				// exception reaches the caller.
				ECTrace.trace(52L, CLASS_NAME, methodName, "Activity "+activityToken.getActivityGUID()+" not persisted in the database");
			}
		}
	}
}
