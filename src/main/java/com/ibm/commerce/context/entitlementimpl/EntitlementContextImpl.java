/*
 * Holds one activity's entitlement state: the current, session and eligible trading agreement id
 * lists (each a semicolon-joined string), the active organization, and the store and run-as user
 * cached from the base context. Reads fill the lists lazily. The current list comes from a request
 * contractId, else the session list, else the eligible list. The eligible list is fetched from the
 * contract utilities and filtered through the trading agreement registry. Setters raise the dirty
 * flag on change, and setting the session list also sets the current list. getContextAttributes
 * and setContextAttributes turn the state into a string array and back, optionally keeping long
 * lists in a static in-memory map and storing only a handle.
 */
package com.ibm.commerce.context.entitlementimpl;

import com.ibm.commerce.base.helpers.Uniquee;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.entitlement.EntitlementContext;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.datatype.DataHelper;
import com.ibm.commerce.component.cache.datatype.FootprintSizeable;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.datatype.MRUFootprintSizeable2WayMap;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.TradingAgreementRegistry;
import com.ibm.commerce.user.objimpl.MemberBeanBase;

import java.rmi.RemoteException;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Local implementation for {@link com.ibm.commerce.context.entitlement.EntitlementContext}.
 * 
 */
public class EntitlementContextImpl extends AbstractContextImpl implements EntitlementContext
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /*
     *****************************************************************************
     * INSTANCE ATTRIBUTES
     ******************************************************************************
     */
    /**
     * The current store Id
     */
    private Integer currentStoreId = null;
    
    /**
     * The current run as user Id (could be the logged on user Id, or set in associate tool)
     */
    private Long currentRunAsId = null;
    
    /**
     * The current set of trading agreement identifiers.
     */
    private String istrCurrentTradingAgreementIds = null;

    /**
     * The set of trading agreement identifiers for this session.
     */
    private String istrSessionTradingAgreementIds = null;
    
    /**
     * The set of trading agreement identifiers available to the current user
     */
    private String istrEligibleTradingAgreementIds = null;
    
    /**
     * The contract id requested in request properties.
     */
    private String reqPropContractId = null;
    
    /**
     * The id of the active organization
     */
    private Long inActiveOrganization = null;
    
    // Constants for sizing the HashSet
    /** Load factor */
    private static final int HASH_LOAD_FACTOR_NUMERATOR = 100;
    /**
     * The 100/75 ratio sizes the HashSet in validate so its capacity exceeds the element count
     * divided by the default 0.75 load factor. For 6 eligible ids the capacity is 1 + 600/75 = 9,
     * and 6 entries stay under 9 * 0.75 = 6.75, so adding them causes no rehash.
     */
    private static final int HASH_LOAD_FACTOR_DENOMINATOR = 75;

    /**
    * Returns the current trading agreement identifiers (semicolon separated) or null if
    * there are none.
    *
    * @return Trading agreement identifiers.
    */
    public String getCurrentTradingAgreementIds() {
        final String strMethodName = "getCurrentTradingAgreementIds()";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) ECTrace.entry(52L, this.getClass().getName(), strMethodName);

        // Query with 'contractId' parameter in URL has priority over session value
        // If parameter is there then we must consider it - so do not remember it to instance property,
        // which is used for serialization. Use trick to force set instance attribute.
        if (this.reqPropContractId != null) {
        	if (traceEnabled) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "contractId is set in request properties: "+ this.reqPropContractId);
            // While reqPropContractId is set, its value replaces the current list on every call.
            // setDirty(false) then clears the flag the setter just raised, so the request-scoped
            // contract is not treated as a changed value.
            this.setCurrentTradingAgreementIds(  this.reqPropContractId );
            this.setDirty(false);

            // Verify current contract
        	try {
                // validate compares the requested ids with the eligible list, which may run the
                // eligible lookup. It signals a rejected id by setting the current list to null
                // rather than by throwing, so the fallback below picks the session or eligible
                // list instead. The catch only traces.
                this.validate();
            }  catch (BusinessContextException bExe) {
            	//	User not entitled to new contract
            	if (traceEnabled) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "User not entitled to contractId: "+ this.reqPropContractId);
            }
        }

        // The field is read after the request branch because validate may have just set it to
        // null.
        String strCurrentTradingAgreementIds = this.istrCurrentTradingAgreementIds;

        if (strCurrentTradingAgreementIds == null) {
            // Look for contractIds set in session.
            if (traceEnabled) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "Look for contracts set in the session.");
            // Fallback order is the session list, then the eligible list. Example: with no
            // contractId, no current list and session "10001", the method returns "10001" and
            // stores it as current. With session null and eligible "10001;10002", both ids become
            // current.
            strCurrentTradingAgreementIds = getSessionTradingAgreementIds();
            // Storing null here changes nothing. The setter leaves a null field null and raises
            // dirty only on a change or a non-null value.
            this.setCurrentTradingAgreementIds(strCurrentTradingAgreementIds);
            if (strCurrentTradingAgreementIds == null) {
                if (traceEnabled) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "contractId is not set in request or session, so get all the eligible contracts");
                strCurrentTradingAgreementIds = getEligibleTradingAgreementIds();

                // Set the new eligible contract ids.
                this.setCurrentTradingAgreementIds(strCurrentTradingAgreementIds);
            }
        }

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName, this.istrCurrentTradingAgreementIds);

        return strCurrentTradingAgreementIds;
    }

    /**
     * Returns the eligible trading agreement identifiers (semicolon separated) or null if
     * there are none.
     * @return java.lang.String
     */
    public String getEligibleTradingAgreementIds() {
        // The eligible list is computed only while the field is null. Any exception from the
        // lookup, including a BusinessContextException, is swallowed and the field stays null, so
        // the next call retries instead of caching the failure.
        if (this.istrEligibleTradingAgreementIds == null) {
            try {
                // getValidTradingAgreementIds returns only registry-valid ids. They are joined
                // with ";" to match the format the other methods split on.
                this.setEligibleTradingAgreementIds(DataHelper.arrayToString(this.getValidTradingAgreementIds(), ";"));
            } catch (Exception e) {
                // Eligible trading agreements could not be determined
                this.setEligibleTradingAgreementIds(null);
            }
        }

        return this.istrEligibleTradingAgreementIds;
    }



	public String reloadEligibleTradingAgreementIds()
	{
		// Clearing the field directly, not through the setter, forces the lookup to run again.
		// Since the field is now null, the setter called inside raises dirty only if the fresh
		// value is non-null.
		this.istrEligibleTradingAgreementIds = null;
		return this.getEligibleTradingAgreementIds();
	}


    /**
     * Returns the eligible trading agreement identifiers as a String array. If no TAID list
     * exists, null is returned.
     * @return java.lang.String[] eligible trading agreement identifiers.
     */
    public String[] getEligibleTradingAgreementIdsAsArray() {
        String[] aETA = null;

        String eta = getEligibleTradingAgreementIds();
        // Splits the lazily computed eligible list on ";". A null list (none eligible or a failed
        // lookup) gives null, not an empty array.
        if ( eta != null )
            aETA = DataHelper.stringToArray(eta, ";");

        return aETA;
    }
    /**
     * Returns the session trading agreement identifiers.
     *
     * @return Trading agreement identifiers.
     */
    public String getSessionTradingAgreementIds() {
    // This method returns the session trading agreement ids with no other processing
    // so it can just get the value from istrSessionTradingAgreementIds which is
    // always kept current by the various other methods that set it
       return this.istrSessionTradingAgreementIds;
     }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.entitlement.EntitlementContext#setCurrentTradingAgreementIds(java.lang.String)
     */
    /**
     * @param strIds
     */
    public void setCurrentTradingAgreementIds(String strIds) {
        final String strMethodName = "setCurrentTradingAgreementIds(String)";

        // True exactly when old and new differ, with null treated as a value. Null to "1" and "1"
        // to null both count; null to null and "1" to "1" do not.
        if ((strIds != null && !strIds.equals(this.istrCurrentTradingAgreementIds)) ||
            (this.istrCurrentTradingAgreementIds != null && !this.istrCurrentTradingAgreementIds.equals(strIds))) {
            if (isTraceEnabled()) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "Set current trading agreement ids from " + this.istrCurrentTradingAgreementIds + " to " + strIds);
            this.setDirty(true);

            this.istrCurrentTradingAgreementIds = strIds;
        }

        // Besides real changes, any non-null assignment raises dirty even when it equals the
        // stored value, so setting "1" over "1" still marks the context dirty. A null assignment
        // that changes nothing leaves the flag as it was.
        if (!this.isDirty() && strIds != null) {
            this.setDirty(true);
        }
    }
    /**
     * Sets the eligible trading agreement identifiers.
     *
     * @param strIds Trading agreement identifiers.
     */
    public void setEligibleTradingAgreementIds(String strIds) {
        final String strMethodName = "setEligibleTradingAgreementIds(String)";

        // Unlike the current-list setter, dirty is raised only on a real change, so reassigning an
        // equal list leaves the flag untouched.
        if ((strIds != null && !strIds.equals(this.istrEligibleTradingAgreementIds)) ||
            (this.istrEligibleTradingAgreementIds != null && !this.istrEligibleTradingAgreementIds.equals(strIds))) {
            if (isTraceEnabled()) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "Set eligible trading agreement ids from " + this.istrEligibleTradingAgreementIds + " to " + strIds);
            this.setDirty(true);

            this.istrEligibleTradingAgreementIds = strIds;
        }
    }

    /**
     * Sets the session trading agreement identifiers.
     *
     * @param strIds Trading agreement identifiers.
     */
    public void setSessionTradingAgreementIds(String strIds) {
        final String strMethodName = "setSessionTradingAgreementIds(String)";

        if ((strIds != null && !strIds.equals(this.istrSessionTradingAgreementIds)) ||
            (this.istrSessionTradingAgreementIds != null && !this.istrSessionTradingAgreementIds.equals(strIds))) {
            if (isTraceEnabled()) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "Set session trading agreement ids from " + this.istrSessionTradingAgreementIds + " to " + strIds);
            this.setDirty(true);

            this.istrSessionTradingAgreementIds = strIds;
            // A changed session list is pushed into the current list too, so the session choice
            // becomes the current one. An unchanged session value leaves the current list alone.
            // Example: with session null and current "1", setting session "2" makes current "2",
            // and then setting null makes current null.
            this.setCurrentTradingAgreementIds(strIds);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#getContextName()
     */
    public String getContextName() {
        // Returns the interface's fully qualified name, the same naming this class uses when it
        // asks ContextHelper.getContext for the BaseContext.
        return "com.ibm.commerce.context.entitlement.EntitlementContext";
    }

    /**
     * Ensures valid state of the entitlement context. The current trading agreement ids are checked
     * against the eligible trading ids assigned.
     *
     * @exception BusinessContextException
     */
    public boolean validate() throws BusinessContextException {
        final String strMethodName = "validate()";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) ECTrace.entry(52L, this.getClass().getName(), strMethodName);

        // With no current list there is nothing to check, and the method returns true without
        // touching the eligible list.
        if ( istrCurrentTradingAgreementIds!=null ) {
            // Retrieve the user's list of valid trading agreements
            String[] validTAIds = getEligibleTradingAgreementIdsAsArray();
            // With no eligible list, every current id counts as not entitled and the whole current
            // list is cleared. Both traces run after the clearing, so the second prints null
            // rather than the rejected ids.
            if ( validTAIds == null ) {
                // Invalidate the current trading agreement.
                this.setCurrentTradingAgreementIds((String)null);
                if (traceEnabled) ECTrace.trace(52L, this.getClass().getName(),
                          strMethodName, "No eligible trading agreements to check against");
                if (traceEnabled) ECTrace.trace(52L, this.getClass().getName(),
                          strMethodName, "Invalid current contract ids: " + this.istrCurrentTradingAgreementIds);
            } else {
                // Size the set so that all eligible ids fit under the default load factor of 0.75.
                int lenValidTAIds = validTAIds.length;
                Set setEligibleTradingIds = new HashSet(1 + (lenValidTAIds*HASH_LOAD_FACTOR_NUMERATOR/HASH_LOAD_FACTOR_DENOMINATOR));
                setEligibleTradingIds.addAll(Arrays.asList(validTAIds));

                // Make sure that every current TA is in the list of eligible trading agreements
                // else invalidate current trading agreements.
                if ( istrCurrentTradingAgreementIds!=null ) {
                    String[] tAids = DataHelper.stringToArray(istrCurrentTradingAgreementIds, ";");
                    // containsAll fails if even one current id is missing, and then the entire
                    // current list is cleared, not only the missing ids. Example: with eligible
                    // "1;2;3", current "2;4" becomes null while current "1;3" is kept.
                    if ( tAids!=null && !setEligibleTradingIds.containsAll(Arrays.asList(tAids)) ) {
                        // Invalidate the current trading agreement.
                        this.setCurrentTradingAgreementIds((String)null);
                        if (traceEnabled) {
                            // Used only for tracing: collects each current id missing from the
                            // eligible set, each followed by a comma. In this branch at least one
                            // id is missing, so the buffer is never empty and the substring drops
                            // only the trailing comma, e.g. "4," becomes "4".
                            StringBuffer strBuf = new StringBuffer();
                            for ( int i=0;i<tAids.length;i++ ) {
                                if ( !setEligibleTradingIds.contains(tAids[i]) ) {
                                    strBuf.append(tAids[i]);
                                    strBuf.append(",");
                                }
                            }
                            ECTrace.trace(52L, this.getClass().getName(),
                                          strMethodName, "Invalid current contract ids: "
                                          + strBuf.substring(0,strBuf.length()-1));
                        }
                    }
                }
            }
        }

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
        // true is returned on every path. A rejection shows only as a null current list.
        return true;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#initializeContext(ActivityData)
     */
    public void initializeContext( ActivityData initData ) throws BusinessContextException {
        final String strMethodName = "initializeContext(ActivityData)";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            Object[] params = new Object []
            { initData, this.getActivityToken() };
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, params);
        }

        /*
         * If contractId specified on query parameter, then override current contract.
         */
        reqPropContractId = DataHelper.arrayToString(PropertyHelper.getStringArray(initData.getMap(), "contractId"), ";");
        // Multiple contractId values in the request map are joined with ";", matching the stored
        // list format. An empty result becomes null so it does not override the session or
        // eligible lists in getCurrentTradingAgreementIds.
        if (reqPropContractId != null && reqPropContractId.length() == 0) {
            reqPropContractId = null;
        }

        // All entitlement state is reset through the setters, so any value that was non-null
        // raises dirty as it is cleared. If the session list was set, clearing it also clears the
        // current list again through the session setter.
        this.setCurrentTradingAgreementIds((String)null);
        this.setSessionTradingAgreementIds((String)null);
        this.setEligibleTradingAgreementIds((String)null);
        this.setActiveOrganizationId(null);
        
        // Initialize current store and run-as user
        BaseContext baseCtx = (BaseContext)ContextHelper.getContext(this.getActivityToken(), "com.ibm.commerce.context.base.BaseContext");
        // These cached ids are what recalibrateContext compares against to detect a store or user
        // switch. getValidTradingAgreementIds and getActiveOrganizationId use them for their
        // lookups.
        currentStoreId = baseCtx.getStoreId();
        currentRunAsId = baseCtx.getRunAsId();

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.entitlement.EntitlementContext#getValidTradingAgreementIds()
     */
    public String[] getValidTradingAgreementIds() throws BusinessContextException  {
        final String strMethodName = "getValidTradingAgreementIds()";
        
        // The cached store and run-as user are filled lazily when either is missing, for example
        // after clearContext nulls them.
        if (currentRunAsId == null || currentStoreId == null) {
            // Initialize current store and run-as user
            BaseContext baseCtx = (BaseContext)ContextHelper.getContext(this.getActivityToken(), "com.ibm.commerce.context.base.BaseContext");
            currentStoreId = baseCtx.getStoreId();
            currentRunAsId = baseCtx.getRunAsId();
        }
        
        String[] tAIds = null;
        
        try {
            // Asks for contract-type agreements of the run-as user in the store, scoped to the
            // active organization. getActiveOrganizationId may itself look up the user's parent
            // organization at this point.
            tAIds = ContractCmdUtil.getEligibleTradingAgreements(currentRunAsId, currentStoreId, ECContractConstants.EC_TRADING_TYPE_CONTRACT, getActiveOrganizationId());
        } catch (CreateException ex) {
            // Each of the four checked exceptions is wrapped in a BusinessContextException with
            // the matching message key, the cause's text and the cause, so callers deal with a
            // single exception type.
            BusinessContextException expTmp = new BusinessContextException(
                  ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(), strMethodName,
                  WcBusinessContextMessageHelper.generateMsgParms(ex.toString()),ex);
            throw expTmp;
        } catch (FinderException ex) {
            BusinessContextException expTmp = new BusinessContextException(
                  ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(), strMethodName,
                  WcBusinessContextMessageHelper.generateMsgParms(ex.toString()),ex);
            throw expTmp;
        } catch (NamingException ex) {
            BusinessContextException expTmp = new BusinessContextException(
                  ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), strMethodName,
                  WcBusinessContextMessageHelper.generateMsgParms(ex.toString()),ex);
            throw expTmp;
        } catch (RemoteException ex) {
            BusinessContextException expTmp = new BusinessContextException(
                  ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), strMethodName,
                  WcBusinessContextMessageHelper.generateMsgParms(ex.toString()),ex);
            throw expTmp;
        }

        // The raw ids are then filtered through the registry; a null lookup result passes through
        // as null.
        return getValidTradingAgreementIds(tAIds);
    }
    
    /**
     * @param inTAIds
     * @return
     * @throws BusinessContextException
     */
    protected String[] getValidTradingAgreementIds(String[] inTAIds) throws BusinessContextException {
        final String strMethodName = "getValidTradingAgreementIds(String[])";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            Object[] params = new Object [] {inTAIds};
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, params);
        }

        // A null input returns null at once. An empty array means ids were supplied but none was
        // valid, so callers can tell the two cases apart.
        if (inTAIds == null) {
            return null;
        }

        ArrayList validIds = new ArrayList(inTAIds.length);

        try	{
            TradingAgreementAccessBean[] tAs =
                TradingAgreementRegistry.singleton().findAll(inTAIds);
            if (tAs != null) {
                for (int i = 0; i < tAs.length; i++) {
                    if (tAs[i] != null && tAs[i].isValid()) {
                        validIds.add(tAs[i].getTradingId());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the registry step, checked or runtime, is traced as an exit and
            // rethrown as a generic system BusinessContextException carrying the original message
            // and cause.
            if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
            throw new BusinessContextException(
                WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION,
                this.getClass().getName(),
                strMethodName,
                WcBusinessContextMessageHelper.generateMsgParms(e.getMessage()),
                e);
        }

        // The raw list is copied element by element into a String array sized to the number of
        // valid ids, casting each entry to String.
        String[] aTAIds = new String[validIds.size()];
        for (int i = 0; i < validIds.size(); i++) {
            aTAIds[i] = (String) validIds.get(i);
        }

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName, aTAIds);
        return aTAIds;
    }
    /* (non-Javadoc)
     * @see com.ibm.commerce.context.entitlement.EntitlementContext#invalidateTradingAgreement(String )
     */
    public void invalidateTradingAgreement(String id) throws BusinessContextException
    {
        final String strMethodName = "invalidateTradingAgreement(String)";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            Object[] tmpParams = new Object []
            { id };
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, tmpParams);
        }

        // Each list is read through its getter, so the usual resolution runs first. The current
        // getter may apply a request contractId or fall back to the session or eligible list, and
        // the eligible getter may run the entitlement lookup.
        String strCurrentTradingAgreementIds = getCurrentTradingAgreementIds();
        setCurrentTradingAgreementIds(removeTradingAgreementFromTradingAgreementIds(strCurrentTradingAgreementIds, id));

        String strSessionTradingAgreementIds = getSessionTradingAgreementIds();
        // Order matters: the session setter also sets the current list whenever the session list
        // changes, and in that case the current list ends up as the session list minus id.
        // Example: current "1;2", session "2;3", id "2" first gives current "1". Once the session
        // becomes "3", current is "3" as well.
        setSessionTradingAgreementIds(removeTradingAgreementFromTradingAgreementIds(strSessionTradingAgreementIds, id));

        String strEligibleTradingAgreementIds = getEligibleTradingAgreementIds();
        // The eligible list is updated last, through a setter that does not touch the other lists.
        setEligibleTradingAgreementIds(removeTradingAgreementFromTradingAgreementIds(strEligibleTradingAgreementIds, id));


        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
    }

    /**
     * Takes a set of Trading Agreement Ids and a single trading Agreement Id to remove from that set
     *
     * @param taIds the set of Trading Agreement Ids
     * @param id the TradingAgreement Id to remove from the Set of ids
     */
    protected static String removeTradingAgreementFromTradingAgreementIds(String taIds, String id)
    {
        // Null or empty input gives null, never an empty string.
        if ((taIds == null) || taIds.equals("")) return null;

        // The method makes two passes. The first counts the ids that differ from id so the result
        // can be sized exactly, and the second copies them. Every occurrence of id is removed,
        // using exact string equality, and a null id removes nothing.
        int n = 0;
        String[] tAs = DataHelper.stringToArray(taIds, ";");
        for(int i=0; i<tAs.length; ++i)
        {
            if(!tAs[i].equals(id)) ++n;
        }
        // Example: "1;2;3" minus "2" gives "1;3". "2;2" minus "2" keeps 0 ids and returns null, so
        // a list emptied by removal is stored as null.
        if(n > 0)
        {
            String[] nTAs = new String[n];
            int j = 0;
            for(int i=0; i<tAs.length; ++i)
            {
                if(!tAs[i].equals(id))
                {
                    nTAs[j] = tAs[i];
                    ++j;
                }
            }
            return DataHelper.arrayToString(nTAs, ";");
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#preInvokeContext(ActivityData)
     */
    public void preInvokeContext( ActivityData sessionData ) throws BusinessContextException {
        final String strMethodName = "preInvokeContext(ActivityData)";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            Object[] params = new Object []
            { sessionData, this.getActivityToken() };
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, params);
        }

        /*
         * If contractId specified on query parameter, then override current contract.
         */
        reqPropContractId = DataHelper.arrayToString(PropertyHelper.getStringArray(sessionData.getMap(), "contractId"), ";");
        // Only the request contract id is refreshed per request, and its override is applied
        // lazily the next time getCurrentTradingAgreementIds runs. A request without contractId
        // sets it back to null, so a previous request's contract stops overriding the session
        // list.
        if (reqPropContractId != null && reqPropContractId.length() == 0) {
            reqPropContractId = null;
        }

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
    }

    /* OFFLOAD SUPPORT {BEGIN} */
    /*
     ******************************************************************************
     * Class attributes for configuration data.
     ******************************************************************************
     */
    /**
     * Config - statics - configuration for not persisted data
     */
    private static final String NOT_PERSISTED_DATA_CONFIG_NAME          = EntitlementContextImpl.class.getName() + ".NotPersistedDataCache";
    /**
     * The two config helpers build each key as map name, then CONFIG_SEP, then key name. These
     * constants supply the separator and the key names.
     */
    private static final String CONFIG_SEP                              = Uniquee.stringg("/");
    private static final String NOT_PERSISTED_DATA_ENABLED_CONFIG_NAME  = Uniquee.stringg("enabled");
    private static final String MAX_LENGTH_ELIGIBLE_CONFIG_NAME         = Uniquee.stringg("maxLengthEligible");
    private static final String MAX_LENGTH_SESSION_CONFIG_NAME          = Uniquee.stringg("maxLengthSession");
    private static final String MAX_LENGTH_CURRENT_CONFIG_NAME          = Uniquee.stringg("maxLengthCurrent");
    /**
     * Config - defaults - configuration for not persisted data
     */
    private static final boolean DEFAULT_NOT_PERSISTED_DATA_ENABLED     = false;
    /**
     * Default length limits for the three lists. When offloading is enabled, a list longer than
     * its limit is kept in the static map and persisted only as a handle.
     */
    private static final int DEFAULT_MAX_LENGTH_FOR_PERSIST_ELIGIBLE    = 300;
    private static final int DEFAULT_MAX_LENGTH_FOR_PERSIST_SESSION     = 300;
    private static final int DEFAULT_MAX_LENGTH_FOR_PERSIST_CURRENT     = 300;
    /**
     * Gets a boolean configuration value based on the passed map name and key name.
     *
     * @param  astrMapConfigName - a map name.
     * @param  astrConfigName    - a config name in the map with the passed map name
     * @param  DEFAULT_VALUE     - a default value for configuration
     *
     * @return a boolean configuration value based on the passed map name and key name.
     */
    private static boolean myGetBooleanConfigValue(String astrMapConfigName,
                                                   String astrConfigName,
                                                   boolean DEFAULT_VALUE) {
        // When WCConfigProperties is not yet initialized, the default is used. Boolean.valueOf
        // gives true only for "true", ignoring case, so any other configured text yields false.
        final String CONFIG_LOCAL = astrMapConfigName + CONFIG_SEP + astrConfigName;
        final String DEFAULT_VALUE_LOCAL = String.valueOf(DEFAULT_VALUE);
        final String VALUE_LOCAL = (!WCConfigProperties.isInitialized())
          ? String.valueOf(DEFAULT_VALUE)
          : WCConfigProperties.getValue(CONFIG_LOCAL, DEFAULT_VALUE_LOCAL);

        return Boolean.valueOf(VALUE_LOCAL).booleanValue();
    }
    /**
     * Gets an integer configuration value based on the passed map name and key name.
     *
     * @param  astrMapConfigName - a map name.
     * @param  astrConfigName    - a config name in the map with the passed map name
     * @param  DEFAULT_VALUE     - a default value for configuration
     *
     * @return an integer configuration value based on the passed map name and key name.
     */
    private static int myGetIntegerConfigValue(String astrMapConfigName,
                                               String astrConfigName,
                                               int DEFAULT_VALUE) {
        final String CONFIG_LOCAL = astrMapConfigName + CONFIG_SEP + astrConfigName;
        final String DEFAULT_VALUE_LOCAL = String.valueOf(DEFAULT_VALUE);
        final String VALUE_LOCAL = (!WCConfigProperties.isInitialized())
          ? String.valueOf(DEFAULT_VALUE)
          : WCConfigProperties.getValue(CONFIG_LOCAL, DEFAULT_VALUE_LOCAL);

        // A non-numeric configured value falls back to the default instead of failing class
        // initialization. The -1 is overwritten on both paths.
        int value = -1;
        try {
            value = Integer.valueOf(VALUE_LOCAL).intValue();
        } catch (NumberFormatException ex) {
            value = Integer.valueOf(DEFAULT_VALUE_LOCAL).intValue();
        }

        return value;
    }
    /**
     * These static values are read once when the class initializes and hold for the life of the
     * loaded class. Declaration order matters: this flag must be set before the three limits and
     * the map below, which all read it.
     */
    private static final boolean NOT_PERSISTED_DATA_ENABLED = myGetBooleanConfigValue(NOT_PERSISTED_DATA_CONFIG_NAME,
                                                                                      NOT_PERSISTED_DATA_ENABLED_CONFIG_NAME,
                                                                                      DEFAULT_NOT_PERSISTED_DATA_ENABLED);

    /**
     * When offloading is disabled, each limit is -1, which myGetHandle treats as never offload, so
     * the static map (null in that case) is never reached. When offloading is enabled, a negative
     * configured value likewise turns offloading off for that list.
     */
    private static final int MAX_LENGTH_FOR_PERSIST_ELIGIBLE = (NOT_PERSISTED_DATA_ENABLED)
                                                                   ? myGetIntegerConfigValue(NOT_PERSISTED_DATA_CONFIG_NAME,
                                                                                             MAX_LENGTH_ELIGIBLE_CONFIG_NAME,
                                                                                             DEFAULT_MAX_LENGTH_FOR_PERSIST_ELIGIBLE)
                                                                   : -1;


    private static final int MAX_LENGTH_FOR_PERSIST_SESSION = (NOT_PERSISTED_DATA_ENABLED)
                                                                  ? myGetIntegerConfigValue(NOT_PERSISTED_DATA_CONFIG_NAME,
                                                                                            MAX_LENGTH_SESSION_CONFIG_NAME,
                                                                                            DEFAULT_MAX_LENGTH_FOR_PERSIST_SESSION)
                                                                  : -1;

    private static final int MAX_LENGTH_FOR_PERSIST_CURRENT = (NOT_PERSISTED_DATA_ENABLED)
                                                                  ? myGetIntegerConfigValue(NOT_PERSISTED_DATA_CONFIG_NAME,
                                                                                            MAX_LENGTH_CURRENT_CONFIG_NAME,
                                                                                            DEFAULT_MAX_LENGTH_FOR_PERSIST_CURRENT)
                                                                  : -1;

    /*
     ******************************************************************************
     * Class attributes and class private classes.
     ******************************************************************************
     */
    // "Footprint cache" for OFFLOAD SUPPORT
    private static final long MIN_FOOTPRINT_FOR_MAP         = 100000L;
    private static final long MAX_FOOTPRINT_FOR_MAP         = 50000000L;
    private static final int  MAX_INACTIVITY_TIME_FOR_MAP   = 24*60*60; //  24h .
    private static final int  MAX_TIME_TO_LIVE_FOR_MAP      = 0; // Entitlement offloading data does not expire.
    /**
     * The static map is shared by all instances in the JVM and binds each handle key to its
     * offloaded string in both directions. It exists only when offloading is enabled. Since it
     * lives in process memory, a persisted handle resolves only while this JVM's map still holds
     * it.
     */
    private static final MRUFootprintSizeable2WayMap MAP_KEY_2_NOT_PERSISTED_DATA = (NOT_PERSISTED_DATA_ENABLED)
                ? new MRUFootprintSizeable2WayMap(MIN_FOOTPRINT_FOR_MAP,
                                                MAX_FOOTPRINT_FOR_MAP,
                                                MAX_INACTIVITY_TIME_FOR_MAP,
                                                MAX_TIME_TO_LIVE_FOR_MAP,
                                                NOT_PERSISTED_DATA_CONFIG_NAME)
                : null;
    /**
     * Key of offloaded data of {@link EntitlementContextImpl}.
     */
    private static final class MyKey implements FootprintSizeable {
        @SuppressWarnings("unused")
        private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        /**
         * The fixed part of the footprint covers one long field, the object base size and one
         * reference. The key string's own size is added per instance in the constructor.
         */
        private static final long FIXED_FOOTPRINT = FootprintSizeableHelper.getLongSize()      +
                                                    FootprintSizeableHelper.getObjectBaseSize() +
                                                    FootprintSizeableHelper.getReferenceSize();
        //
        private String  istrKey = null;
        private long    iFootprint  = 0L;

        /**
         * Constructor
         * @param astrKey
         */
        private MyKey(String astrKey) {
            super();
            this.istrKey = astrKey;
            // The footprint is computed once, since the key string never changes after
            // construction.
            this.iFootprint = FIXED_FOOTPRINT +
                              FootprintSizeableHelper.sizeOf(this.istrKey);
        }

        /**
         * Getter
         */
        private String getValue() {
            return this.istrKey;
        }
        public long getFootprint() {
            return this.iFootprint;
        }
        //
        private static final boolean equal(Object aObj1, Object aObj2) {
            // Null-safe equality: two nulls are equal, and null never equals a non-null value.
            return (aObj1 == aObj2) || ((aObj1 != null) && (aObj1.equals(aObj2)));
        }
        public boolean equals(Object aObject) {
            if (this == aObject ) {
                return true;
            } else if (aObject instanceof MyKey) {
                final MyKey that = (MyKey)aObject;
                // Equality and hashCode depend only on the key string, so a fresh MyKey built from
                // a stored handle string finds the entry bound to the original key object.
                return equal(this.istrKey, that.istrKey);
            }
            return false;
        }
        public int hashCode() {
            return (this.istrKey == null)
                      ? 0
                      : this.istrKey.hashCode();
        }
        public String toString() {
            return String.valueOf(this.istrKey);
        }
    }
    /**
     * Class for offloading related data of {@link EntitlementContextImpl} as specified data.
     */
    private static final class MyNotPersistedContextData implements FootprintSizeable {
        @SuppressWarnings("unused")
        private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        private static final long FIXED_FOOTPRINT = FootprintSizeableHelper.getLongSize()      +
                                                    FootprintSizeableHelper.getObjectBaseSize() +
                                                    FootprintSizeableHelper.getReferenceSize();
        //
        private String  istrData = null;
        private long    iFootprint  = 0L;

        /**
         * Constructor
         * @param astrData
         */
        private MyNotPersistedContextData(String astrData) {
            super();
            //
            this.istrData = astrData;
            // The footprint is the fixed part plus the data string's size, computed once because
            // the data is never reassigned.
            this.iFootprint = myGetFootprint();

        }
        // Auxiliaries
        private long myGetFootprint() {
            return FIXED_FOOTPRINT +
                          FootprintSizeableHelper.sizeOf(this.istrData);
        }

        // Attribute Getters
        private String getData() {
            return this.istrData;
        }
        public long getFootprint() {
            return this.iFootprint;
        }
        //
        private static final boolean equal(Object aObj1, Object aObj2) {
            return (aObj1 == aObj2) || ((aObj1 != null) && (aObj1.equals(aObj2)));
        }
        public boolean equals(Object aObject) {
            if (this == aObject ) {
                return true;
            } else if (aObject instanceof MyNotPersistedContextData) {
                final MyNotPersistedContextData that = (MyNotPersistedContextData)aObject;
                // Value equality on the data string lets getKey1 find an existing key for an equal
                // list, so identical lists share one handle and one map entry.
                return equal(this.istrData, that.istrData);
            }
            return false;
        }
        public int hashCode() {
            return (this.istrData == null)
                      ? 0
                      : this.istrData.hashCode();
        }
        public String toString() {
            return this.istrData;
        }
    }
    /**
     * Gets key for data and binds it to passed data.
     *
     * @param  aData - a data associated with returned key
     *
     * @return the key associated with passed data (binds them).
     */
    private static MyKey myGetKey4Data(MyNotPersistedContextData aData) {
        // Looks up a key already bound to equal data before creating one, which keeps a single
        // entry per distinct list.
        MyKey resultKey = (MyKey)MAP_KEY_2_NOT_PERSISTED_DATA.getKey1(aData);
        if (resultKey == null) {
            // Yes unique for this class
            resultKey = new MyKey(new UID().toString());
            MAP_KEY_2_NOT_PERSISTED_DATA.put(resultKey, aData);
        }

        return resultKey;
    }
    // OFFLOADING data of EntitlementContext
    /**
     * Gets handle for passed data if passed data is greater then a configured limit.
     *
     * @param  astrAttrValue     - attribute value to determine the need for offloading
     * @param  aMaxLengthForPersist - configured limit.
     *
     * @return handle for passed data if passed data is greater then a configured limit.
     */
    private static final String myGetHandle(String astrAttrValue, int aMaxLengthForPersist) {
        String strHandle = null;
        final long maxLengthForPersist = aMaxLengthForPersist;
        final String LOCAL_ATRRBVALUE = astrAttrValue;

        // Offloads only when the limit is non-negative and the value is strictly longer than it.
        // Example with limit 300: a 301-character list yields a handle, while a 300-character list
        // yields null and is persisted as is. A null value never yields a handle.
        if ((aMaxLengthForPersist >=0 ) && (LOCAL_ATRRBVALUE != null)) {
            if (LOCAL_ATRRBVALUE.length() > maxLengthForPersist) {
                final MyNotPersistedContextData _2OFFLOAD = new MyNotPersistedContextData(LOCAL_ATRRBVALUE);
                final MyKey _thisKey = myGetKey4Data(_2OFFLOAD);
                strHandle = _thisKey.getValue();
            }
        }

        return strHandle;
    }
    /* OFFLOAD SUPPORT {END} */
    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#getContextAttributes()
     */
    public java.lang.Object[] getContextAttributes() throws BusinessContextException {
        final String strMethodName = "getContextAttributes()";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            Object[] params = new Object []
            { this.getActivityToken() };
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, params);
        }

        // The 7 slots are laid out as follows. Slots 0 to 3 hold the current, eligible and session
        // lists and the active organization; slots 4 to 6 hold handles for the same three lists.
        // For each list, at most one of its value slot and handle slot is non-null. The request
        // contract id and the cached store and run-as ids are not included.
        Object[] retAttrs = new String[7];

        retAttrs[0] = null;
        retAttrs[1] = null;
        retAttrs[2] = null;
        retAttrs[3] = null;

        int index = 4;
        // index walks the handle slots 4 to 6, and index - offset points at the matching value
        // slot 0 to 2.
        final int offset = index;

        // Example: with offloading enabled and limit 300, a 350-character current list puts its
        // handle in slot 4 and null in slot 0. A short list leaves slot 4 null and stores the list
        // itself in slot 0.
        String strAttrHandle = myGetHandle(istrCurrentTradingAgreementIds,      MAX_LENGTH_FOR_PERSIST_CURRENT);
        retAttrs[index] = strAttrHandle;
        retAttrs[index-offset] = (strAttrHandle == null)
                                    ? istrCurrentTradingAgreementIds
                                    : null;
        index += 1;

        strAttrHandle = myGetHandle(istrEligibleTradingAgreementIds, MAX_LENGTH_FOR_PERSIST_ELIGIBLE);
        retAttrs[index] = strAttrHandle;
        retAttrs[index-offset] = (strAttrHandle == null)
                                    ? istrEligibleTradingAgreementIds
                                    : null;
        index += 1;

        strAttrHandle = myGetHandle(istrSessionTradingAgreementIds,      MAX_LENGTH_FOR_PERSIST_SESSION);
        retAttrs[index] = strAttrHandle;
        retAttrs[index-offset] = (strAttrHandle == null)
                                    ? istrSessionTradingAgreementIds
                                    : null;
        index += 1;

        // After three steps index is 7, so index - offset is 3, the organization slot. The
        // organization id is never offloaded.
        retAttrs[index-offset] = this.inActiveOrganization == null ? null : inActiveOrganization.toString();

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName, retAttrs);
        return retAttrs;
    }
    /**
     * Gets value from offloaded data (by using passed handle) or returns original
     * passed value in case of failure.
     *
     * @param  astrAttrHandle - attribute handle to value stored in offloading storage
     * @param  astrAttrValue  - original attribute value
     *
     * @return value from offloaded data (by using passed handle) or original
     *         passed value in case of failure.
     */
    private static final String myGetAttributeValue(String astrAttrHandle, String astrAttrValue) {
        String strAttrValue = astrAttrValue;
        // A handle is resolved only when the map exists. If the map no longer holds the handle,
        // the passed value is returned, which is null whenever a handle was written.
        // setContextAttributes then skips that setter and the field keeps its prior value.
        if (astrAttrHandle != null && MAP_KEY_2_NOT_PERSISTED_DATA != null) {
            MyNotPersistedContextData myData = (MyNotPersistedContextData)MAP_KEY_2_NOT_PERSISTED_DATA.getKey2(new MyKey(astrAttrHandle));

            boolean bNotNull = (myData != null);
            if (bNotNull) {
                strAttrValue = myData.getData();
            } else {
                bNotNull = false; // For possible assertion
            }
        }

        return strAttrValue;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#setContextAttributes(String[])
     */
    public void setContextAttributes(String[] ctxAttrs) {
        final String strMethodName = "setContextAttributes(String[])";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, ctxAttrs);
        }

        if (ctxAttrs != null) {
            // A 7-element array uses the handle layout from getContextAttributes. Any other length
            // is read as the plain layout, with values in slots 0 to 3.
            if (ctxAttrs.length==7) {
                int index = 4;
                final int offset = index;

                // Order matters: the session list is applied last, and when it differs from the
                // stored one it also replaces the current list restored just before. Null values
                // are skipped, so a null slot keeps the field's existing value instead of clearing
                // it.
                String strAttrValue = myGetAttributeValue(ctxAttrs[index], ctxAttrs[index-offset]);
                if (strAttrValue != null) {
                    this.setCurrentTradingAgreementIds(strAttrValue);
                }
                index += 1;

                strAttrValue = myGetAttributeValue(ctxAttrs[index], ctxAttrs[index-offset]);
                if (strAttrValue != null) {
                    this.setEligibleTradingAgreementIds(strAttrValue);
                }
                index += 1;

                strAttrValue = myGetAttributeValue(ctxAttrs[index], ctxAttrs[index-offset]);
                if (strAttrValue != null) {
                    this.setSessionTradingAgreementIds(strAttrValue);
                }
                index += 1;

                // Slot 3 holds the organization id as decimal text; new Long throws
                // NumberFormatException if the text is not a number.
                if (ctxAttrs[index-offset] != null)
                {
                    this.setActiveOrganizationId(new Long(ctxAttrs[index-offset]));
                }
            } else /* attributes without offloading handles */ {
                // The plain layout uses the same slot meanings and order as the value slots above,
                // including the session list replacing the current list when it changes.
                if (ctxAttrs[0] != null) {
                    this.setCurrentTradingAgreementIds(ctxAttrs[0]);
                }

                if (ctxAttrs[1] != null) {
                    this.setEligibleTradingAgreementIds(ctxAttrs[1]);
                }

                if (ctxAttrs[2] != null) {
                    this.setSessionTradingAgreementIds(ctxAttrs[2]);
                }

                if (ctxAttrs[3] != null)
                {
                    this.setActiveOrganizationId(new Long(ctxAttrs[3]));
                }
            }
        }

        // Sync current store and run-as user
        BaseContext baseCtx = (BaseContext)ContextHelper.getContext(this.getActivityToken(), "com.ibm.commerce.context.base.BaseContext");
        // The attributes carry no store or run-as user, so both are re-read from the base context.
        // This keeps recalibrateContext's comparison and the later lookups tied to the live
        // activity.
        currentStoreId = baseCtx.getStoreId();
        currentRunAsId = baseCtx.getRunAsId();

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#recalibrateContext()
     */
    public void recalibrateContext() throws BusinessContextException
    {
        final String strMethodName = "recalibrateContext()";
        final boolean traceEnabled = this.isTraceEnabled();
        if (traceEnabled) {
            Object[] params = new Object []
            { this.getActivityToken()};
            ECTrace.entry(52L, this.getClass().getName(), strMethodName, params);
        }

        BaseContext baseCtx = (BaseContext)ContextHelper.getContext(this.getActivityToken(), "com.ibm.commerce.context.base.BaseContext");
        Integer newStoreId = baseCtx.getStoreId();
        Long newRunAsId = baseCtx.getRunAsId();
        if (traceEnabled) {
        	ECTrace.trace(52L, this.getClass().getName(), strMethodName, "currentStoreId="+currentStoreId+", newStoreId="+newStoreId+", currentRunAsId="+currentRunAsId+", newRunAsId="+newRunAsId);
        }

        // If store or user changes then clear the state of this context for re-initialization
        if (!newStoreId.equals(currentStoreId) || !newRunAsId.equals(currentRunAsId)) {
            // Both cached ids are updated before the reset. All four values are cleared through
            // their setters so the change raises dirty, and the lists and organization are then
            // recomputed lazily for the new store or user. If neither id changed, the state is
            // kept.
            currentStoreId = newStoreId;
            currentRunAsId = newRunAsId;
            
            setCurrentTradingAgreementIds(null);
            setSessionTradingAgreementIds(null);
            setEligibleTradingAgreementIds(null);
            setActiveOrganizationId(null);
        }

        if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
    }

    // Clears the trading agreements
    public void clearTradingAgreements() {
    	// The fields are assigned directly, bypassing the setters. The dirty flag is unchanged,
    	// the organization and cached ids are kept, and the next getter calls recompute the lists.
    	this.istrCurrentTradingAgreementIds = null;
        this.istrSessionTradingAgreementIds = null;
        this.istrEligibleTradingAgreementIds = null;
    } 

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#clearContext()
     */
    public void clearContext() {
    	// Also drops the cached store and run-as ids and the request contract id;
    	// getValidTradingAgreementIds re-reads the ids from the base context when they are next
    	// needed. Like clearTradingAgreements, it leaves the dirty flag untouched.
    	this.istrCurrentTradingAgreementIds = null;
        this.istrSessionTradingAgreementIds = null;
        this.istrEligibleTradingAgreementIds = null;
        this.inActiveOrganization = null;
        this.currentStoreId = null;
        this.currentRunAsId = null;
        this.reqPropContractId = null;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.base.Context#copyContext(com.ibm.commerce.context.base.Context)
     */
    public void copyContext(Context ctx) {
        // Acts only when ctx is an EntitlementContext, and takes no values from ctx. This context
        // is reset through its setters and resynced with its own activity's base context, so its
        // entitlements are recomputed lazily.
        if(ctx instanceof EntitlementContext) {
            final String strMethodName = "copyContext(Context)";
            final boolean traceEnabled = this.isTraceEnabled();
            if (traceEnabled) {
                Object[] params = new Object []
                { ctx.getActivityToken(), this.getActivityToken() };
                ECTrace.entry(52L, this.getClass().getName(), strMethodName, params);
            }

            this.setCurrentTradingAgreementIds((String)null);
            this.setEligibleTradingAgreementIds((String)null);
            this.setSessionTradingAgreementIds((String)null);
            this.setActiveOrganizationId(null);
            
            // Sync current store and run-as user
            BaseContext baseCtx = (BaseContext)ContextHelper.getContext(this.getActivityToken(), "com.ibm.commerce.context.base.BaseContext");
            currentStoreId = baseCtx.getStoreId();
            currentRunAsId = baseCtx.getRunAsId();

            if (traceEnabled) ECTrace.exit(52L, this.getClass().getName(), strMethodName);
        }
    }


    public String toString()
    {
        // Lists every field, including the request contract id, followed by the superclass's
        // string form.
        return "com.ibm.commerce.context.entitlement.EntitlementContext : "
        + "[currentRunAsId = " + this.currentRunAsId + "]"
        + "[currentStoreId = " + this.currentStoreId + "]"
        + "[istrCurrentTradingAgreementIds = " + this.istrCurrentTradingAgreementIds + "]"
        + "[istrEligibleTradingAgreementIds = " + this.istrEligibleTradingAgreementIds + "]"
        + "[istrSessionTradingAgreementIds = " + this.istrSessionTradingAgreementIds+ "]"
        + "[inActiveOrganization = " + this.inActiveOrganization + "]"
        + "[reqPropContractId = " + this.reqPropContractId+ "]" + super.toString();
    }

    /** returns the active organization that the user is working on
    * @return Long
    */
    public Long getActiveOrganizationId() {
        final String strMethodName = "getActiveOrganizationId()";

        // Defaults lazily to the parent organization of the cached run-as user. If that lookup
        // fails, the value stays null and the next call tries again. A successful lookup raises
        // dirty, since the value differs from null.
        if ( this.inActiveOrganization==null )
            this.setActiveOrganizationId(getParentOrg(this.currentRunAsId));

        if (isTraceEnabled())
            ECTrace.trace(52L, this.getClass().getName(), strMethodName, "inActiveOrganization: "+this.inActiveOrganization);
        return this.inActiveOrganization;
    }

    /** sets the active organization that the user is working on
     * @param nOrganizationId
     */
    public void setActiveOrganizationId(Long nOrganizationId) {
        final String strMethodName = "setActiveOrganizationId(Long)";

        // Uses the same change test as the list setters: dirty is raised only when old and new
        // differ, with null treated as a value.
        if ((nOrganizationId != null && !nOrganizationId.equals(this.inActiveOrganization)) ||
            (this.inActiveOrganization != null && !this.inActiveOrganization.equals(nOrganizationId))) {
            if (isTraceEnabled()) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "Set active organization " + this.inActiveOrganization + " to "+nOrganizationId);
            this.setDirty(true);

            this.inActiveOrganization = nOrganizationId;
        }
    }

    /**
     * Retrieve parent organization for user.
     * @param memberId java.lang.Long
     * @return java.lang.Long
     */
    private final Long getParentOrg(Long memberId)
    {
        final String strMethodName = "getParentOrg(Long)";

        Long parentOrg = null;
        // The user's parent member id is looked up with the "UserBean" type and converted with
        // Long.valueOf. Any exception from either step is only traced and gives null.
        try {
            parentOrg = Long.valueOf(MemberBeanBase.getParentMemberIdStatic(memberId, "UserBean"));
        } catch(Exception e) {
            if(isTraceEnabled()) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "Exception: " + e);
        }
        if(isTraceEnabled()) ECTrace.trace(52L, this.getClass().getName(), strMethodName, "parentOrg for " + memberId + " is " + parentOrg);
        return  parentOrg;
    }
}
