/*
 * Decides, per input row, whether to supply a member value for the member group being loaded, and
 * what that value is. resolveValue checks the row's parameters, and when they match it returns the
 * given value. If that value is blank, it falls back to looking up a user's primary key from a
 * logon ID through resolveUserId. It never returns null: any unresolved case yields an empty
 * string.
 */
package com.ibm.commerce.member.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.AbstractValueHandler;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.idresolve.IDResolveRequest;
import com.ibm.commerce.foundation.dataload.idresolve.IDResolveResponse;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class MemberGroupMemberValueHandler extends AbstractValueHandler {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = MemberGroupMemberValueHandler.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(MemberGroupMemberValueHandler.class);
    /**
     * Parameter key whose value is looked up in USERREG only when the matched value is null or
     * empty.
     */
    private static final String LOGON_ID = "logonId";

    private static final String EXCLUDED_VALUE = "excludedValue";
    private static final String EXCLUDED_MATCH_VALUE = "excludedMatchValue";
    private static final String MEMBER_TYPE_VALUE = "memberTypeValue";
    private static final String MEMBER_TYPE_MATCH_VALUE = "memberTypeMatchValue";

    private static final String EMPTY = "";
    private static final String MEMBER_TYPE_USER = "user";
	private static final String MEMBER_TYPE_ORGANIZATION = "organization";
	
	@Override
	public String resolveValue(String aValue, Map<String, String> aParameterMap,
			Object aDataObject) throws DataLoadException {
		final String METHODNAME = "resolveValue";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aValue, aParameterMap, aDataObject});
		}		
		
		boolean bReturnValue = false;
		String resolvedValue = null;
		
		// A null or empty parameter map skips validation entirely, so the method returns ""
		// without throwing.
		if (aParameterMap != null && aParameterMap.size() > 0) {
			String excludedVal = aParameterMap.get(EXCLUDED_VALUE);
			String excludedMatchVal = aParameterMap.get(EXCLUDED_MATCH_VALUE);
			String memberTypeVal = aParameterMap.get(MEMBER_TYPE_VALUE);
			String memberTypeMatchVal = aParameterMap.get(MEMBER_TYPE_MATCH_VALUE);
			
			//validate memberTypeValue
			if (!MEMBER_TYPE_USER.equals(memberTypeVal) && !MEMBER_TYPE_ORGANIZATION.equals(memberTypeVal)) {
				// This check is case-sensitive and also rejects a null member type: "User" fails
				// here, even though the later match against memberTypeMatchValue ignores case.
				throw new MemberDataLoadApplicationException("_ERR_WRONG_MEMBER_TYPE", new Object[]{memberTypeVal, MEMBER_TYPE_USER+", "+MEMBER_TYPE_ORGANIZATION}, CLASSNAME, METHODNAME);
			}
			
			// A missing or empty excludedValue counts as "false", so it matches an
			// excludedMatchValue of "false" or "FALSE".
			if (excludedVal == null || excludedVal.isEmpty()) {
				// set default value
				excludedVal = "false";
			}
			
			// Both pairs must match, ignoring case. For example, excluded "false"/"FALSE" with
			// type "user"/"USER" returns aValue, while type "user"/"organization" leaves the
			// result "".
			if (excludedVal != null && excludedMatchVal != null && excludedVal.equalsIgnoreCase(excludedMatchVal) && 
				memberTypeVal != null && memberTypeMatchVal != null && memberTypeVal.equalsIgnoreCase(memberTypeMatchVal)) {
				bReturnValue = true;
				resolvedValue = aValue;
			}
		}
				
		if (bReturnValue) {
			// Only a matched row with a blank value falls back to the logonId parameter.
			if (resolvedValue == null || resolvedValue.isEmpty()) {
				String logonId = null;
				
				if (aParameterMap != null && aParameterMap.size() > 0) {
					logonId = aParameterMap.get(LOGON_ID);
				}
				
				if (logonId != null && !logonId.isEmpty()) {
					resolvedValue = resolveUserId(logonId);
				}
			}
		}
		
		// Maps every unresolved path to "", both unmatched parameters and an unknown logon ID.
		if (resolvedValue == null) {
			resolvedValue = EMPTY;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, resolvedValue);
		}
		return resolvedValue;
	}

	private String resolveUserId(String logonId) throws DataLoadException {
		final String METHODNAME = "resolveUserId";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {logonId});
		}

		final String COLUMN_LOGONID = "LOGONID";
		final String TABLE_USERREG = "USERREG";

		String userId = null;
		Map uniqueIndexValueMap = new HashMap(1);
		uniqueIndexValueMap.put(COLUMN_LOGONID, logonId);
		IDResolveRequest request = new IDResolveRequest(TABLE_USERREG, uniqueIndexValueMap);
		// The request only looks up an existing USERREG row by LOGONID and generates no new key,
		// so an unknown logon ID can leave userId null.
		request.setGenerateNewKey(false);
		IDResolveResponse response = (DataLoadConfigHelper.getInstance()).getIDResolver().resolveId(request);
				
		if (response != null) {
			userId = response.getPrimaryKey();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userId);
		}
		return userId;
	}
}
