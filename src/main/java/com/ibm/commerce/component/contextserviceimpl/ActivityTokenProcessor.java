/*
 * Manages the lifecycle of activity tokens. Each token is signed with a hash of the GUID's string
 * form followed by the activity start time in milliseconds. A token is created and its create time
 * registered in the ActivityCache singleton. persistActivityToken reads that cached time to insert
 * the context management record. verify, buildSignature and the expiry check read the stored start
 * or last access time back through ContextManagementCacheCmdImpl. Every status or timestamp change
 * bumps the business context version through BusinessContextServiceHelper, then invalidates the
 * ContextDataSerValueCacheCmdImpl entry for the activity id, so later reads do not return stale
 * record values.
 */
package com.ibm.commerce.component.contextserviceimpl;

import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.commands.ContextDataSerValueCacheCmdImpl;
import com.ibm.commerce.component.contextservice.commands.ContextManagementCacheCmdImpl;
import com.ibm.commerce.component.contextservice.util.ActivityCache;
import com.ibm.commerce.component.contextservice.util.BusinessContextServiceHelper;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.objects.ContextManagementAccessBean;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.logging.ExtendedErrorInfo;
import com.ibm.commerce.masking.MaskingFactory;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.beans.MemberLock;
import com.ibm.commerce.component.security.util.nc_hash;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.websphere.command.CommandException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

/**
 * Holds only static members and no instance state; calls share state only through ActivityCache
 * and the persisted context management records keyed by the activity id.
 */
public class ActivityTokenProcessor {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASS_NAME = ActivityTokenProcessor.class.getName();

    /**
     * CTX_MGMT_REF reference name for ContextManagement bean.
     */
    private static final String CTX_MGMT_REF = "ejb/ContextManagement";

    /**
     * Used only for the extra diagnostic logging in persistActivityToken, which is separate from
     * the ECTrace entry and exit tracing used everywhere else.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ActivityTokenProcessor.class);

    /**
     * user id of -1020 for SPI_USER
     */
    private final static Long SPI_USER_ID = Long.valueOf("-1020");

    /**
     * Persists the activity token information into the database.
     * 
     * @param aActivityToken
     *            - The activity specimen that needs to be persisted.
     * @param storeId
     *            - Store ID
     * @param callerId
     *            - Caller ID
     * @param runAsId
     *            - Run As ID
     * 
     * @return whether the activity information was successfully persisted
     */
    public static boolean persistActivityToken(ActivityToken aActivityToken, Integer storeId,
                                               Long callerId, Long runAsId)
        throws BusinessContextServiceException {
        // Flow: bump the context version and invalidate the cache, probe for an existing record,
        // insert a new one if none exists, then re-sign the token from the cached create time;
        // returns true only when the signature was set.
        String strMethodName = "persistActivityToken(ActivityToken)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName);
        }
        if (aActivityToken == null) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                            CLASS_NAME,
                            strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms("activityToken"));
        }

        // The same cached timestamp is written to all three time columns of the new record, so
        // start, last access and end time are equal right after the insert.
        String strStatus = "A";
        // The timestamp must come from createActivityToken(ActivityGUID), which stores the same
        // instant it signed with; that keeps the token's signature reproducible from the persisted
        // start time.
        Timestamp timestamp = ActivityCache.getInstance().getCreateTimestamp(aActivityToken);
        // The nonce is the epoch milliseconds as decimal text; a timestamp of 1000 ms gives the
        // nonce "1000".
        String strTimestamp = String.valueOf(timestamp.getTime());
        ActivityGUID guid = aActivityToken.getActivityGUID();
        // The raw GUID value serves as the primary key for every context management access in this
        // method.
        Long activityId = guid.getGUID();
        boolean bRet = false;
        try {
        	// The version bump and the cache invalidation come before the insert, so a failure
        	// during the insert still leaves the cached serialized values invalidated.
        	BusinessContextServiceHelper.updateBCSVersionCtx(aActivityToken);
        	//Invalidate the cache so that later reads see the updated ContextMgmt values.
        	ContextDataSerValueCacheCmdImpl.invalidate(activityId);
        	
        	ContextManagementAccessBean ctxMgmt = null;
            try {
                // Probe for an existing row: if instantiateEntity succeeds, a record already
                // exists and an EntityExistsException is thrown on purpose so the outer
                // PersistenceException handler decides whether it is a harmless duplicate.
                ctxMgmt = new ContextManagementAccessBean();
                ctxMgmt.setInitKey_activityId(activityId);
                ctxMgmt.instantiateEntity();
                throw new EntityExistsException("Activity " + activityId + " already exists");
            } catch (NoResultException ex) {
                // Reached only when the probe finds no row; the constructor creates the record
                // with status "A" and the cached timestamp for start, last access and end time.
                ctxMgmt = new ContextManagementAccessBean(activityId, callerId, runAsId, storeId,
                                strStatus, timestamp, timestamp, timestamp);
            }
            // The extra logging runs only when the trace level is loggable and either the caller
            // or the run-as id equals -1002; it does not change the result.
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL) && 
                      (Long.toString(callerId.longValue()).equals("-1002") || 
                      Long.toString(runAsId.longValue()).equals("-1002"))) {
                // The Throwable is never thrown; it only captures the current call stack so the
                // log shows who inserted the record.
                final Throwable throwable = new Throwable();
                final Object[] params = {activityId, callerId, runAsId, storeId, strStatus, timestamp};
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "Inserting into CTXMGMT: activityId {0} + callerId {1} + runAsId {2} + storeId {3} + status {4} + timestamp {5}", params);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "Call stack: ", throwable);
            }

            // Re-signing with the persisted timestamp makes the token equal to what verify later
            // rebuilds from the stored start time.
            String signature = buildSignature(guid, strTimestamp);
            aActivityToken.setSignature(signature);
            // Set only after the insert and the signature update both succeed; every exception
            // path leaves it false.
            bRet = true;
        } catch (NoResultException ex) {
            // Handles a NoResultException raised outside the inner probe, for example by the
            // version update, and reports it as a finder error.
            BusinessContextServiceException expTmp = new BusinessContextServiceException(
                            ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
            throw expTmp;
        } catch(PersistenceException ex) {
            // Defaults to failing; only the matching-duplicate case below clears it.
            boolean bThrowException = true;
            // EntityExistsException may be thrown by AccessBean
            if(ex instanceof EntityExistsException) {
                // Stays null unless a conflicting record is found; the null check at the
                // duplicate-key branch relies on that.
                String[] exceptionParams = null;
                try{
                    //Check to see whether the activity record exists or not.
                    ContextManagementAccessBean ctxMgmtAccessBean = new ContextManagementAccessBean();
                    // Re-reads the record that caused the duplicate to compare its owner fields
                    // with the request.
                    ctxMgmtAccessBean.setInitKey_activityId(activityId);
                    ctxMgmtAccessBean.instantiateEntity();
                    // When store, caller and run-as ids all match, another request already
                    // inserted this same activity, so the duplicate is ignored; the method then
                    // returns false and leaves the token's signature untouched.
                    if(storeId.equals(ctxMgmtAccessBean.getStoreId())
                        && callerId.equals(ctxMgmtAccessBean.getCallerId())
                        && runAsId.equals(ctxMgmtAccessBean.getRunAsId())) {
                        //activity has already stored in database.
                        //With concurrent request, callerId, runAsId or storeId is same, so activity is fine.
                        if(bTraceEnabled) {
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "Activity "+ activityId + " already exists in the database");
                        }
                        //ignore duplicate exception.
                        bThrowException = false;
                    }
                    else{
                        // The request URL, if the extended error info has one, goes into the
                        // duplicate-key message; a missing map or key becomes an empty string.
                        Map errorParams = ExtendedErrorInfo.getInstance().getExtInfo();
                        Object url = null;
                        if (errorParams != null) {
                            url = errorParams.get("URL");
                        }
                        if (url == null) {
                            url = "";
                        }
                        // Message parameters in order: URL, activity id, then the stored store,
                        // caller and run-as ids, so the log shows the values that won the race.
                        exceptionParams = new String[] {
                            url.toString(),
                            activityId.toString(), 
                            ctxMgmtAccessBean.getStoreId().toString(),
                            ctxMgmtAccessBean.getCallerId().toString(),
                            ctxMgmtAccessBean.getRunAsId().toString()
                        };                                            
                        if(bTraceEnabled) {
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "Activity "+ activityId + 
                                              " already exists in the CTXMGMT table with different callerId, runAsId, or storeId." +
                                              " Please check whether concurrent requests are called to generate multiple guest users.");
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "storeId="+ storeId+ ", database storeId="+ ctxMgmtAccessBean.getStoreId());
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "callerId="+ callerId+ ", database callerId="+ ctxMgmtAccessBean.getCallerId());
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "runAsId="+ runAsId+ ", database runAsId="+ ctxMgmtAccessBean.getRunAsId());
                        }
                    }
                }catch(Exception e){
                    // Any failure while re-reading the record clears the parameters, so control
                    // falls through to the generic create-error branch instead of the
                    // duplicate-key one.
                    if(bTraceEnabled) {
                        ECTrace.trace(52, CLASS_NAME, strMethodName, "Exception happened when finding activity record: " 
                            + ExceptionHandler.convertStackTraceToString(e));
                    }
                    bThrowException = true;
                    exceptionParams =null;
                }
                // Only a real conflict, meaning a record exists with different owner ids, is
                // logged and thrown as a duplicate key error, with the original exception
                // attached.
                if(bThrowException && exceptionParams != null){
                    //report ECMessage._ERR_CTXMGMT_DUPLICATE_KEY_EXCEPTION
                    ECMessageLog.out(ECMessage._ERR_CTXMGMT_DUPLICATE_KEY_EXCEPTION, CLASS_NAME, strMethodName, exceptionParams);
                    BusinessContextServiceException bcsException = new BusinessContextServiceException(
                                    ECMessage._ERR_CTXMGMT_DUPLICATE_KEY_EXCEPTION, CLASS_NAME, strMethodName, exceptionParams, ex);
                    throw bcsException;
                }
            }
            // Covers PersistenceExceptions other than EntityExistsException and duplicates whose
            // re-read failed; both are wrapped as a create error.
            if(bThrowException){
               BusinessContextServiceException expTmp = new BusinessContextServiceException(
                           ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, strMethodName,
                           WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
               throw expTmp;
            }
        } finally {
            if (bTraceEnabled) {
                ECTrace.exit(52, CLASS_NAME, strMethodName, new Boolean(bRet));
            }
        }
        // False here means the activity was already persisted by a concurrent request with the
        // same ids.
        return bRet;
    }

    /**
     * Creates an ActivityToken for the specified ActivityGUID and registers it in the
     * activity cache. An ActivityGUID is generated if the input is null. CreateTime is set
     * to current time by system.
     * 
     * @param aActivityGUID
     *            - The ActivityGUID that uniquely identifies the activity object.
     * 
     * @return activity token created
     */
    public static ActivityToken createActivityToken(ActivityGUID aActivityGUID)
        throws BusinessContextServiceException {
        // Unlike the two-argument overload, this variant also registers the token in ActivityCache
        // so persistActivityToken can later find its create time.
        String strMethodName = "createActivityToken(ActivityGUID)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName, new Object[] { aActivityGUID });
        }

        if (aActivityGUID == null) {
            // A null argument gets a newly generated GUID from ActivityGUIDFactory, so the
            // no-argument overload always yields a fresh activity.
            aActivityGUID = ActivityGUIDFactory.getInstance().generate();
        }

        // One timestamp is captured and used both for the signature and for the cached create
        // time; reading the clock twice could make the persisted record disagree with the token.
        Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
        ActivityToken activityToken = createActivityToken(aActivityGUID, currentTime);
        // The cache entry is created first, and the create timestamp is then stored against the
        // same token.
        ActivityCache.getInstance().createActivityCacheEntry(activityToken);
        ActivityCache.getInstance().setCreateTimestamp(activityToken, currentTime);
        if (bTraceEnabled) {
            ECTrace.exit(52, CLASS_NAME, strMethodName);
        }
        return activityToken;
    }

    /**
     * Creates an ActivityToken with a generated ActivityGUID. CreateTime is
     * set to current time by system.
     * 
     * @return activity token created
     */
    public static ActivityToken createActivityToken() throws BusinessContextServiceException {
        // Passing null makes the one-argument overload generate the GUID.
        return createActivityToken(null);
    }

    /**
     * Creates an activity token for the specified activity GUID and create time.
     * 
     * @param aActivityGUID
     *            - The activity guid for which the token needs to be created
     * @param aCreateTime
     *            - the create time that needs to be set to the new activity token.
     * 
     * @return activity token created
     * 
     */
    public static ActivityToken createActivityToken(ActivityGUID aActivityGUID,
                                                    Timestamp aCreateTime)
        throws BusinessContextServiceException {
        // Builds a token purely in memory; nothing is cached or persisted here.
        String strMethodName = "createActivityToken(ActivityGUID, Timestamp)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName, new Object[] { aActivityGUID, aCreateTime });
        }
        // Both arguments are required; a missing one raises a parameter-not-specified error naming
        // it.
        if (aActivityGUID == null) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                            CLASS_NAME,
                            strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms("activityGUID"));
        }
        if (aCreateTime == null) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                            CLASS_NAME,
                            strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms("startTime"));
        }
        // The nonce is the create time in epoch milliseconds, matching what persistActivityToken
        // and buildSignature(ActivityGUID) derive from stored timestamps.
        String strSignature = buildSignature(aActivityGUID, String.valueOf(aCreateTime.getTime()));
        ActivityToken activityToken = new ActivityToken(aActivityGUID, strSignature);
        if (bTraceEnabled) {
            ECTrace.exit(52, CLASS_NAME, strMethodName);
        }
        return activityToken;
    }

    /**
     * Verifies whether the activity token is valid. The validation is based on whether the
     * signature in the token matches the one built from the activity start time.
     * 
     * @param aActivityToken
     *            - The activity token to be verified.
     * 
     * @return a boolean value indicating whether the activity token is valid
     */
    public static boolean verify(ActivityToken aActivityToken)
        throws BusinessContextServiceException {
        // Rebuilds the expected signature from the stored start time, compares it with the token's
        // signature, and only when that fails and multi-hash support is on, tries every configured
        // algorithm.
        String methodName = "verify(ActivityToken)";

        // A token without a signature is rejected with an exception rather than reported as
        // invalid.
        String strSignature = aActivityToken.getSignature();
        if (strSignature == null) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                            CLASS_NAME,
                            methodName,
                            WcBusinessContextMessageHelper.generateMsgParms("signature"));
        }

        boolean bResult = false;
        // Errors from rebuilding the signature propagate to the caller, because this call sits
        // outside the try block.
        String strGenSignature = buildSignature(aActivityToken.getActivityGUID());

        // The rebuilt value is null when the activity has no stored start time; equals then
        // returns false and the token is treated as unverified.
        if (strSignature.equals(strGenSignature)) {
            bResult = true;
        }
        try {
            // The fallback compares the trimmed signature, because buildSignature also trims its
            // hash output.
            if (bResult == false && nc_hash.isMultiHashAlgorithmEnabled()) {
                bResult = isSignatureMatchForAllHashAlgorithms(strSignature.trim(),
                                aActivityToken.getActivityGUID());
            }

        } catch (Exception e) {
            // Any failure in the fallback check counts as a mismatch rather than an error.
            bResult = false;
        }
        return bResult;

    }

    /**
     * Recomputes the same GUID-plus-start-time text and compares the given signature with its hash
     * under every available algorithm; a match with any one succeeds.
     */
    private static boolean isSignatureMatchForAllHashAlgorithms(String originSignature,
                                                                ActivityGUID guid)
        throws Exception {

        final String METHODNAME = "isSignatureMatchForAllHashAlgorithms(String,ActivityGUID)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);

        if (bTraceEnabled) {
            // The signature is masked before tracing so the raw value never reaches the trace log.
            final Object[] obj = { maskIdentitySignature(originSignature), guid };
            ECTrace.entry(52, CLASS_NAME, METHODNAME, obj);
        }

        boolean signatureMatch = false;
        ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();
        command.setActivityGUID(guid.toLong());
        // The command supplies the stored start time for the activity id.
        command.execute();
        Timestamp startTime = command.getStartTime();
        // Without a stored start time there is nothing to hash, so no match is possible.
        if (startTime != null) {
            String strNonce = String.valueOf(startTime.getTime());
            StringBuffer strPlainText = new StringBuffer();
            // The plain text is built exactly as in buildSignature(ActivityGUID, String): the GUID
            // text followed by the millisecond nonce.
            strPlainText.append(guid.toString());
            strPlainText.append(strNonce);
            List<String> signatureList = nc_hash
                            .getHashValuesForAllAlgorithms(strPlainText.toString());
            // A null or empty list of hashes leaves the result false.
            if (signatureList != null && !signatureList.isEmpty()) {
                for (String obj : signatureList) {
                    // The list values are compared as returned, without trimming, against the
                    // already trimmed signature.
                    if (originSignature.equals(obj)) {
                        signatureMatch = true;
                        break;
                    }
                }
            }
        } else {
            signatureMatch = false;
        }
        if (bTraceEnabled) {
            ECTrace.exit(52, CLASS_NAME, METHODNAME, Boolean.valueOf(signatureMatch));
        }
        return signatureMatch;
    }

    /**
     * This method is a private utility method and used for data masking purposes.
     * @param originSignature - the signature to be masked.
     * @return signature - the masked signature.
     */
    private static String maskIdentitySignature(String originSignature) {
        // Null passes through unmasked so trace calls can use this on a signature that was never
        // set.
        return( (originSignature != null)
              ? MaskingFactory.singleton().mask("identitySignature", originSignature) : null );
    }    
    
    /**
     * Expires an activity in the database.
     * 
     * @param aActivityToken
     *            - The activity token to be expired
     */
    public static void expire(ActivityToken aActivityToken)
        throws BusinessContextServiceException {
        // Requires a verified token; a failed check throws an invalid-token error and leaves the
        // record unchanged.
        String strMethodName = "expire(ActivityToken)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName);
        }
        if (!verify(aActivityToken)) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_INVALID_ACTIVITY_TOKEN,
                            CLASS_NAME,
                            strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(aActivityToken));
        }

        // Writes status "E" and sets the end time to now before the version bump and cache
        // invalidation, so the invalidated cache reloads the new status.
        updateActivityStatus(aActivityToken.getActivityGUID(), "E");
        //Increment the version of BCS context property.
        BusinessContextServiceHelper.updateBCSVersionCtx(aActivityToken);
        //Invalidate the cache so that later reads see the updated ContextMgmt values.
        ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().toLong());
        
        if (bTraceEnabled) {
            ECTrace.exit(52, CLASS_NAME, strMethodName);
        }
        return;
    }

    /**
     * Terminates an activity in the database.
     * 
     * @param aActivityToken
     *            - The activity token that needs to be terminated.
     */
    public static void terminate(ActivityToken aActivityToken)
        throws BusinessContextServiceException {
        // Same sequence as expire, but writes status "T".
        String strMethodName = "terminate(ActivityToken)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName);
        }
        if (!verify(aActivityToken)) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_INVALID_ACTIVITY_TOKEN,
                            CLASS_NAME,
                            strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(aActivityToken));
        }

        // The status update comes first, so a failure there leaves the version and cache
        // untouched.
        updateActivityStatus(aActivityToken.getActivityGUID(), "T");
        //Increment the version of BCS context property.
        BusinessContextServiceHelper.updateBCSVersionCtx(aActivityToken);
        //Invalidate the cache so that later reads see the updated ContextMgmt values.
        ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().toLong());
        
        
        if (bTraceEnabled) {
            ECTrace.exit(52, CLASS_NAME, strMethodName);
        }

        return;
    }

    /**
     * Check whether the activity is expired or not and mark the activity as expired if necessary.
     * @param aActivityToken - The activity token that contains the activity GUID.
     * @param nInactivityTimeout - The max time that the activity can be idle for.
     * @param nThresholdTimeout - The number of milliseconds to be added to the inactivity timeout before checking if an activity has expired.
     */
    public static boolean checkActivityExpired(ActivityToken aActivityToken,
                                               long nInactivityTimeout,
                                               long nThresholdTimeout,
                                               boolean isActiveThread)
        throws BusinessContextServiceException {

        // Returns true when the activity is past its timeout plus threshold. Inside the threshold
        // window it renews the activity and returns false. Writes happen only when isActiveThread
        // is true; otherwise the method only reports the result.
        String strMethodName = "checkActivityExpired(ActivityToken, long, long, boolean)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            Object[] objArr = { aActivityToken, Long.toString(nInactivityTimeout), Long
                            .toString(nThresholdTimeout), Boolean.toString(isActiveThread) };
            ECTrace.entry(52, CLASS_NAME, strMethodName, objArr);
        }
        boolean bRet = false;
        // Local copies let the SPI override below replace the caller's values without affecting
        // other calls.
        long expiryTimeout = nInactivityTimeout;
        long renewalThreshold = nThresholdTimeout;
        
        try {

            ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();
            command.setActivityGUID(aActivityToken.getActivityGUID().toLong());
            // Loads the activity's last access time, caller id and run-as id through the cache
            // command.
            command.execute();
            Timestamp lastAccessTimestamp = command.getLastAccessTime();
            // An activity with no stored last access time is reported as not expired.
            if (lastAccessTimestamp != null) {
                long lastAccessTime = lastAccessTimestamp.getTime();
                
                /*
                 * Check to see if this is an SPI_USER (IN SERVER to SERVER AUTHENTICATION USE CASE)
                 * and that the SESSION TIMEOUT HAS BEEN OVERRIDEN.
                 * Then set the expiryTimeout and renewalThreshhold to what is configured.
                 * The renewalThreshold is set to 0 since automatic renewal does not happen.
                 */
                Long nCallerId = command.getCallerId();
                boolean bSpiUser = SPI_USER_ID.equals(nCallerId);
                // For the SPI user with the override enabled, the configured timeout replaces the
                // caller's, and the threshold becomes 0, so the renewal window below can never
                // apply.
                if(bSpiUser && MemberLock.isSpiUserSessionTimeoutOverride()){
                	expiryTimeout = MemberLock.getSpiUserSessionTimeoutOverrideMillis();
                	renewalThreshold = 0;
                }

                Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
                // Example: last access at 10,000 ms, timeout 1,800,000 and threshold 60,000; the
                // activity is expired when the current time is past 1,870,000.
                if (currentTime.getTime() > (lastAccessTime + expiryTimeout + renewalThreshold)) {
                    if (isActiveThread) {
                        if (bTraceEnabled) {
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "activity: "
                                            + aActivityToken.getActivityGUID() + " is expired.");
                        }
                        // With the SPI override active, the activity is still reported as expired
                        // but its status is not written.
                        if(!bSpiUser || !MemberLock.isSpiUserSessionTimeoutOverride()){
                        // The caller and run-as members are locked before the status write and
                        // cache invalidation.
                        ContextDataSerValueCacheCmdImpl.lockMembers(new Long[] { nCallerId, command.getRunAsId() });
                        updateActivityStatus(aActivityToken.getActivityGUID(), "E");
                        BusinessContextServiceHelper.updateBCSVersionCtx(aActivityToken);
                        //Invalidate the cache so that later reads see the updated ContextMgmt values.
                        ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().toLong());
                        }
                    }
                    bRet = true;
                } else if (currentTime.getTime() > (lastAccessTime + expiryTimeout)) {
                    if (isActiveThread) {
                        if (bTraceEnabled) {
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "activity: "
                                            + aActivityToken.getActivityGUID()
                                            + " is within threshold, update the last access timestamp.");
                        }
                        ContextDataSerValueCacheCmdImpl.lockMembers(new Long[] { nCallerId, command.getRunAsId() });
                        // The access bean is keyed by the activity id, and both the last access
                        // and end time are moved to now, which restarts the inactivity window.
                        ContextManagementAccessBean ctxMgmt = new ContextManagementAccessBean();
                        ctxMgmt.setInitKey_activityId(aActivityToken.getActivityGUID().toLong());
                        ctxMgmt.setLastAccessTime(currentTime);
                        ctxMgmt.setEndTime(currentTime);
                        BusinessContextServiceHelper.updateBCSVersionCtx(aActivityToken);
                        //Invalidate the cache so that later reads see the updated ContextMgmt values.
                        ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().toLong());
                    }
                    // A renewed activity counts as not expired.
                    bRet = false;
                } else {
                    // Still inside the inactivity timeout, so no writes are needed.
                    bRet = false;
                }
            } else {
                bRet = false;
            }
        } catch (NoResultException ex) {
            // Lookup and command failures are wrapped as business context exceptions with distinct
            // message keys.
            BusinessContextServiceException expTmp = new BusinessContextServiceException(
                            ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
            throw expTmp;
        } catch (CommandException ex) {
            BusinessContextServiceException expTmp = new BusinessContextServiceException(
                            ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
            throw expTmp;
        } finally {
            if (bTraceEnabled) {
                // The final result is traced in the finally block, so it is recorded on every exit
                // path, including exceptions.
                ECTrace.trace(52, CLASS_NAME, strMethodName, "token expired? " + bRet);
                ECTrace.exit(52, CLASS_NAME, strMethodName);
            }
        }

        return bRet;
    }

    /**
     * Updates the status field of the specified activity.
     * 
     * @param aActivityGUID
     *            - The activity identifier
     * @param strStatus
     *            - The status to mark the activity
     */
    private static void updateActivityStatus(ActivityGUID aActivityGUID, String strStatus)
        throws BusinessContextServiceException {
        // Used by expire, terminate, stopActivity and the expiry check to write a status and an
        // end time of now on the record keyed by the GUID.
        String strMethodName = "updateActivityStatus";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName, new Object[] { aActivityGUID, strStatus });
        }
        boolean bSuccess = false;

        try {
            ContextManagementAccessBean ctxMgmt = new ContextManagementAccessBean();
            ctxMgmt.setInitKey_activityId(aActivityGUID.toLong());
            Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
            // A null clock reading aborts the update before any field is written.
            if (currentTime == null) {
                throw new BusinessContextServiceException(
                                WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                                CLASS_NAME,
                                strMethodName,
                                WcBusinessContextMessageHelper.generateMsgParms("currentTime"));
            }
            // The end time is written before the status.
            ctxMgmt.setEndTime(currentTime);
            ctxMgmt.setStatus(strStatus);
            bSuccess = true;
        } catch (NoResultException ex) {
            BusinessContextServiceException expTmp = new BusinessContextServiceException(
                            ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
            throw expTmp;
        } finally {
            if (bTraceEnabled) {
                ECTrace.exit(52, CLASS_NAME, strMethodName, Boolean.valueOf(bSuccess));
            }
        }
    }

    /**
     * builds signature based on guid + time stamp
     */
    private static String buildSignature(ActivityGUID aActivityGUID)
        throws BusinessContextServiceException {
        // Derives the expected signature from the persisted start time; returns null when the
        // activity has no start time.
        String strMethodName = "buildSignature(ActivityGUID)";
        boolean traceEnabled = ECTrace.traceEnabled(52);
        if (traceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName, new Object[] { aActivityGUID });
        }
        String strSignature = null;
        try {
            ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();
            command.setActivityGUID(aActivityGUID.toLong());
            // The start time comes from the cache command rather than ActivityCache, so only
            // persisted activities can be signed here.
            command.execute();
            Timestamp startTime = command.getStartTime();
            if (startTime != null) {
                String strNonce = String.valueOf(startTime.getTime());
                // Returning inside the try still runs the finally block, so the exit trace records
                // the masked signature.
                strSignature = buildSignature(aActivityGUID, strNonce);
                return strSignature;
            } else {
                // Invalidate the data cache if activity GUID is invalid.
                if (command.getStatus() == null) {
                    // Errors from invalidating the cache do not propagate out of this inner block.
                    try {
                        if(traceEnabled){
                            ECTrace.trace(52, CLASS_NAME, strMethodName, "Need to invalidate the data cache.");
                        }
                        ContextDataSerValueCacheCmdImpl.invalidate(aActivityGUID.toLong());
                    } catch (Throwable t) {
                        new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME,
                                        strMethodName,
                                        WcBusinessContextMessageHelper.generateMsgParms(t
                                                        .toString()), t);
                    }
                }
            }
        } catch (Throwable t) {
            // Any throwable, including a BusinessContextServiceException from the two-argument
            // overload, is rewrapped as a command error.
            BusinessContextServiceException expTmp = new BusinessContextServiceException(
                            ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(t.toString()), t);
            throw expTmp;
        } finally {
            if (traceEnabled) {
                ECTrace.exit(52, CLASS_NAME, strMethodName, maskIdentitySignature(strSignature));
            }
        }

        // Reached only when no start time was found, whether or not the cache was invalidated.
        return null;
    }

    /**
     * builds signature based on (activity guid + time stamp)
     * 
     * @param aActivityGUID
     *            the activity guid for the signature
     * @param strNonce
     *            the nonce to be appended to guid to calculate the signature
     */
    private static String buildSignature(ActivityGUID aActivityGUID, String strNonce)
        throws BusinessContextServiceException {
        String methodName = "buildSignature(ActivityGUID, String)";
        boolean traceEnabled = ECTrace.traceEnabled(52);
        if (traceEnabled) {
            // Only the GUID is traced on entry; the nonce is left out.
            ECTrace.entry(52, CLASS_NAME, methodName, new Object[] { aActivityGUID });
        }
        // Both inputs are required; a null one raises a parameter-not-specified error naming it.
        if (aActivityGUID == null) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                            CLASS_NAME,
                            methodName,
                            WcBusinessContextMessageHelper.generateMsgParms("activityGUID"));
        }
        if (strNonce == null) {
            throw new BusinessContextServiceException(
                            WcBusinessContextMessage._ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED,
                            CLASS_NAME,
                            methodName,
                            WcBusinessContextMessageHelper.generateMsgParms("strNonce"));
        }
        
        // If the GUID's string form is G and the nonce is "1000", the hashed text is G immediately
        // followed by 1000, with no separator.
        StringBuffer strPlainText = new StringBuffer();
        strPlainText.append(aActivityGUID.toString());
        strPlainText.append(strNonce);
        String strSignature = nc_hash.hash(strPlainText.toString());
        if (traceEnabled) {
            ECTrace.exit(52, CLASS_NAME, methodName, maskIdentitySignature(strSignature));
        }

        // The hash output is trimmed so later equals comparisons are not thrown off by surrounding
        // whitespace; a null hash stays null.
        return (strSignature != null)? strSignature.trim() : null;
    }

    /**
     * Refreshes the signature of the specified token in memory.
     * 
     * @param aActivityToken
     *            - The activity token for which the signature needs to be recalculated
     */
    public static void refreshSignature(ActivityToken aActivityToken) {
        // Re-signs a non-temporary token from its persisted start time; failures are only traced
        // and never reach the caller.
        String methodName = "refreshSignature(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(52);
        if (traceEnabled) {
            ECTrace.entry(52, CLASS_NAME, methodName, new Object[] { aActivityToken });
        }
        String strSignature = null;
        // Temporary tokens keep whatever signature they already had.
        if(!aActivityToken.isTemporary()){
            try {
                // If the activity has no stored start time, the token's signature is set to null.
                strSignature = buildSignature(aActivityToken.getActivityGUID());
                aActivityToken.setSignature(strSignature);
            } catch (BusinessContextServiceException e) {
                // A lookup failure is recorded through ECTrace and the token keeps its previous
                // signature.
                ECTrace.trace(52, CLASS_NAME, methodName, "Activity "+ aActivityToken.getActivityGUID() + " not persisted in the database");
            }
        }
        if (traceEnabled) {
            ECTrace.exit(52, CLASS_NAME, methodName, maskIdentitySignature(strSignature));
        }
    }

    /**
     * Recomputes the signature of the activity token from the activity start time, falling
     * back to the cached create time.
     * 
     * @param token
     *            the activity token for the signature
     * 
     * @throws BusinessContextServiceException
     *             if unexpected error happens
     */
    public static void updateSignature(ActivityToken token)
        throws BusinessContextServiceException {
        // Like refreshSignature, but it can also sign an activity that is not yet persisted by
        // falling back to the create time held in ActivityCache.
        String methodName = "updateSignature(ActivityToken token)";
        boolean traceEnabled = ECTrace.traceEnabled(52);
        if (traceEnabled) {
            ECTrace.entry(52, CLASS_NAME, methodName, new Object[] { token });
        }
        try {
            ActivityGUID guid = token.getActivityGUID();
            
            ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();
            command.setActivityGUID(guid.toLong());
            command.execute();
            // The stored start time takes precedence; the cached create time is used only when no
            // start time is found.
            Timestamp timestamp = command.getStartTime();
            if( timestamp == null){
                timestamp = ActivityCache.getInstance().getCreateTimestamp(token);
            }            
            String strTimestamp = String.valueOf(timestamp.getTime());
            // Errors from building the signature propagate unchanged; only CommandException is
            // wrapped below.
            String strSignature = buildSignature(guid, strTimestamp);
            token.setSignature(strSignature);
        } catch (CommandException e) {
            BusinessContextServiceException bcsException = new BusinessContextServiceException(
                            ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, methodName,
                            WcBusinessContextMessageHelper.generateMsgParms(e.toString()), e);
            if (traceEnabled) {
                // On failure the exit trace records the wrapped exception before it is thrown.
                ECTrace.exit(52, CLASS_NAME, methodName, bcsException);
            }
            throw bcsException;
        }
        if (traceEnabled) {
            ECTrace.exit(52, CLASS_NAME, methodName);
        }
    }

    /**
     * Stops an activity in the database.
     * 
     * @param aActivityToken
     *            - The activity token that needs to be terminated.
     */
    public static void stopActivity(ActivityToken aActivityToken)
        throws BusinessContextServiceException {
        // Unlike terminate, this performs no signature verification before changing the status.
        String strMethodName = "terminate(ActivityToken)";
        boolean bTraceEnabled = ECTrace.traceEnabled(52);
        if (bTraceEnabled) {
            ECTrace.entry(52, CLASS_NAME, strMethodName);
        }                       
        // Writes status "T", then bumps the version and invalidates the cache, in the same order
        // as terminate.
        updateActivityStatus(aActivityToken.getActivityGUID(), "T");
        //Increment the version of BCS context property.
        BusinessContextServiceHelper.updateBCSVersionCtx(aActivityToken);
        //Invalidate the cache so that later reads see the updated ContextMgmt values.
        ContextDataSerValueCacheCmdImpl.invalidate(aActivityToken.getActivityGUID().getGUID());
        if (bTraceEnabled) {
            ECTrace.exit(52, CLASS_NAME, strMethodName);
        }
        return;
    }       
}
