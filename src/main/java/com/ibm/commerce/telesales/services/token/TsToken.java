package com.ibm.commerce.telesales.services.token;

import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.services.ServicesPlugin;
import com.ibm.commerce.telesales.services.ws.ActivityToken;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Class used to store/retrieve a token.
 * The ActivityToken must be stored, because the token received after starting a service
 * is also required in follow-on service calls.
 */

public class TsToken
{

	/**
	 * Notice string only; no code reads this constant.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/***********************************************************************
	NOTE ------
	2 Hashtables are used to hold the service tokens:
	- The first Hashtable contains the <tsr/storeId><runAs> details, and a pointer to a 
	  Hashtable that contains the ActivityToken details.  
	- The second Hashtable contains the actual token information.
	The <runAs> details are obtained from the ServiceContext.

	NOTE --- There are basically 4 types of data that gets placed into the first Hashtable:
	1) Initially, when tools is first started, the "start" service is run, with memberId and 
	   runAsId = userId. An entry is made into the table 
	   - First Hashtable (key = userId, data = second Hashtable)
	   - Second Hashtable (key = storeId is NOT used or relevant, so is set to "0"). 
	   - When this data is removed, ONLY the top-level is removed from the tsrTable.
	2) TSR impersonates another account, so a new memberId is created for the impersonated
	   account, but the runAsId still relates to the TSR. So, we get an entry of:
	   - First Hashtable (key = memberId, data = second Hashtable)
	   - Second Hashtable (key = userId, data = tsrActivityToken)
	3) TSR needs to check the activity status of another account, so we create an entry of:
	   - First Hashtable (key = memberId, data = second Hashtable)
	   - Second Hashtable (key = tsrId, data = AcvtivityToken).
	4) TSR has not impersonated anyone, so, new token created. For normal processing,
	   the tsr runs as him/herself, so the values for memberId and runAsId are the same.
	   - First Hashtable (key = userId, data = second Hashtable)
	   - Second Hashtalbe (key = tsrId, data = tsrActivityToken)

	NOTE ------
	A tsrToken is always identified by having a storeId of "0". All tsrToken details
	relating to <tsrId><runAs> will also be put into the first Hashtable, but
	have different storeIds.
	To identify the tsrToken, enter the process using the tsrId (getUserId()).
	Refer to the tsrToken in the Hashtable using a storeId of "0".
	*************************************************************************/

	// 2 Entry Table, to store TSR entry and store/runAs specific entry data
	private Hashtable tsrTable;

/**
 * TsToken.java constructor 
 * Creates the empty token table.
 */

public TsToken ()
{

	super ();
	// Top-level map keyed by member or user id. Each value is a store table keyed by storeId +
	// langId, with "0" alone for the TSR entry. Each store table maps runAsId to a TokenContext.
	tsrTable = new Hashtable ();

} // TsToken - Constructor

/**
 * findToken
 * Retrieve the token required by following service calls
 *
 * Parameters:
 *		serviceContext - Contains all the input information for the
 *               		 this service.
 *
 * Return:
 * 		activityToken - Token received from Smart Guide Runtime, must be
 *                     supplied as input to following service calls.
 */

public ActivityToken findToken (ServiceContext serviceContext)
{
	String memberId   = serviceContext.getMemberId();
	String runAsId    = serviceContext.getRunAsId();
	String userId     = serviceContext.getUserId();
	String storeId    = serviceContext.getStoreId();
	String langId     = serviceContext.getLanguageId();
	
	Hashtable runAsTable    = null;
	Hashtable storeTable    = null;
	TokenContext  tokenContext = null;
	ActivityToken activityToken = null;

   /***************************************************************************************
    The first entry of the tsrTable is created only when TOOLS is started. At that time,
    memberId = runAsId = userId = tsrId, and only a "0" (zero) entry is put into the 
    storeTable (second level).  The "0" is the contactOrg and always indicates the start
    of Tools.
    If the process has just been started, we know that the servicContext contains all of
    the values we need, since the whole entry would have already been made. If reached 
    through another service call, all that is done is to move specific keys for the tsr,
    but all actual data is preserved.
    Whatever the case, continue processing form here, using just the servicContext.
    NOTE - user may not be found in the tsrTable.
   ****************************************************************************************/

	// Have we worked with this member in this store before? Did TSR impersonate someone else?
	storeTable = null;
	// A null memberId skips straight to the userId fallback instead of being used as a key.
	if (memberId != null)
		storeTable = (Hashtable) tsrTable.get(memberId);

	if (storeTable != null)
	{
		// If run as user, then this retrieves the token for the user
		// If TSR, retrieve TSR token
		runAsTable = (Hashtable) storeTable.get(storeId + langId);
		if (runAsTable != null)
		{
			tokenContext = (TokenContext) runAsTable.get(runAsId);
			if (tokenContext != null)
				activityToken = tokenContext.getToken();
			// May be null when the store/language table exists but holds no entry for this
			// runAsId.
			return activityToken;
		}
		else
			return null;
	}

	else // check if user is in table at all
	if ((userId != null) && (tsrTable.containsKey(userId)))
	{
		// run setTSREntries to move the tsr entry from userId to memberId

		setTSREntries(serviceContext);

		// Have we worked with this member in this store before? Did TSR impersonate someone else?
		storeTable = (Hashtable) tsrTable.get(memberId);
		if (storeTable != null)
		{
			// If run as user, then this retrieves the token for the user
			// If TSR, retrieve TSR token
			runAsTable = (Hashtable) storeTable.get(storeId + langId);
			if (runAsTable != null)
			{
				tokenContext = (TokenContext) runAsTable.get(runAsId);
				if (tokenContext != null)
					activityToken = tokenContext.getToken();
				return activityToken;
			}
		}
		return null;          // no 'second' table yet exists for tsr
	}

	else
	{
		// Neither the member nor the TSR is known. The only trace is an optional debug log entry.
		if (ServicesPlugin.DEBUG_LOGGING)
		{
			String outputString = ServicesPlugin.
			getFormattedMessage("TsToken.logError.missingStoreTable", "findToken()");
			Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
				IStatus.ERROR, outputString, null);
			ServicesPlugin.log (status);
		}
		return null;           // no table exists for user
	}
} // findToken

/**
 * findTSRToken
 * Retrieve the TSR token ONLY from the storeTable 
 * The TSR tokens are in the storeTable, and have a key = "0" for later retrieval.
*/

public ActivityToken findTSRToken (ServiceContext serviceContext)
{
	String memberId   = serviceContext.getMemberId();
	String runAsId    = serviceContext.getRunAsId();
	String userId     = serviceContext.getUserId();

	/***************************************************************************************
    When the process starts, memberId = runAsId = userId = tsrId.
   ****************************************************************************************/
	if (serviceContext.getServiceType() == "start")
		memberId = runAsId = userId;

	ActivityToken activityToken = null;
	// The entry is looked up under memberId in both the top-level table and the "0" run-as table,
	// so both keys must match the one used when the entry was saved or moved.
	activityToken = getTSRToken(memberId);
	return activityToken;
}

/**
 * saveToken
 * Save the token returned form the runtime server.
 *
 * Parameters:
 *    Input 
 *		activityToken - Token used for service calls.
 *		serviceContext - Contains all the input information for the
 *               		 this service.
 *
 * Return:
 *      true if entry/storage succeeded.
 *      false if not.
 */

public boolean saveToken (ActivityToken activityToken,
                          ServiceContext serviceContext)
{
	String memberId   = serviceContext.getMemberId();
	String runAsId    = serviceContext.getRunAsId();
	String userId     = serviceContext.getUserId();
	String storeId    = serviceContext.getStoreId();
	String langId     = serviceContext.getLanguageId();

	Hashtable runAsTable      = null;
	Hashtable storeTable      = null;
	TokenContext  tokenContext    = null;


	/************************************************************************
	** Data and layout of storeTable differs for each table.
	1 - TSR token data, TSR storeId = "0", runAsId = contactTsrId), so
	    key of storeTable = storeId + langage (which is identically "0"), and
	    data = runAsTable (which contains runAsId data).
		runAsTable data = tsrTokenContext, key runAs = contactTsrId 
	2 - "start" data -- memberId = runAsId = userId, so
	    key of storeTable = storeId + language 
	    data = runAsTable (whose data =  tokenContext)
		runAsTable data = tokenContext, key runAs = userId
	3 - if TSRuser and runAsId are different, user = memeberId
	3a -- NORMAL Data (runAs = user, then get details for user 
              --> user = runAsId)
	3b -- TSR needs to check status of a user -- (runAs = tsr)
	    -- find activityToken context info --> search by runAs
	    runAsTable data = tokenContext, key runAs = ?
        key of storeTable = user, data = runAsTable
	*************************************************************************/

	// first-time entry..from start processing
	if (serviceContext.getServiceType() == "start")
	{
		// A start call stores everything under the TSR's userId. It replaces any existing
		// top-level entry for that user, and the tokens in the replaced entry are dropped without
		// being returned.
		memberId = runAsId = userId;
		runAsTable = new Hashtable ();
		storeTable = new Hashtable ();
		tokenContext = new TokenContext (activityToken, new Date().getTime(),
		                                 memberId, runAsId, storeId, langId);
		runAsTable.put(userId, tokenContext);
		// Stored under "0" with no language suffix. This is the key getTSRToken and setTSREntries
		// read back.
		storeTable.put("0", runAsTable);
		tsrTable.put (userId, storeTable);
		return true;
	}
	
	else if (tsrTable.containsKey (memberId))
	{
		// Non-start saves need the member's top-level entry to exist already, from a start call or
		// from setTSREntries. Otherwise the final else branch returns false.
		storeTable = (Hashtable)(tsrTable.get (memberId));
		if (storeTable != null)
		{
			// access runAs entries according to key = runAs
			runAsTable = (Hashtable)(storeTable.get (storeId + langId));
			if (runAsTable == null)  // add into store table
			{
				runAsTable = new Hashtable ();
				// Creates the store/language bucket the first time this member is seen in that
				// store.
				storeTable.put((storeId + langId), runAsTable);
			}
			runAsTable = (Hashtable)(storeTable.get (storeId + langId));
			// An existing token for the same runAsId is never overwritten here. The call returns
			// false and the stored token stays. replaceTSRToken is the only path that swaps a
			// token.
			if (runAsTable.containsKey(runAsId))
			{
				if (ServicesPlugin.DEBUG_LOGGING)
				{
					String outputString = ServicesPlugin.
						getFormattedMessage("TsToken.logError.multipleUserEntries", "saveToken()");
					Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
						IStatus.ERROR, outputString, null);
					ServicesPlugin.log (status);
				}
				return false;          // user found with storeId
			}

			// The creation time is taken from the clock at save, in milliseconds since the epoch.
			tokenContext = new TokenContext (activityToken, new Date().getTime(),
				memberId, runAsId, storeId, langId);
			runAsTable.put (runAsId, tokenContext);     // update with existing values
				return true;
		}
		else
		{
			if (ServicesPlugin.DEBUG_LOGGING)
			{
				String outputString = ServicesPlugin.
					getFormattedMessage("TsToken.logError.missingTsrTokenTable", "saveToken()");
				Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
					IStatus.ERROR, outputString, null);
				ServicesPlugin.log (status);
			}
			return false;
		}
	}

	else
	{
		// this should never happen ... but just in case ..
		if (ServicesPlugin.DEBUG_LOGGING)
		{
			String outputString = ServicesPlugin.
				getFormattedMessage("TsToken.logError.unknownError", "saveToken()");
			Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
				IStatus.ERROR, outputString, null);
			ServicesPlugin.log (status);
		}
		return false;
	}
} // saveToken


/**
  * releaseToken - flushes storeTables assoicated w/ tsrId, stores removed tokens
  * in returned hashtable. After tokens are used in call/hangUp, remove them
  *
  * Parameters:
  *		serviceContext - Contains information for the point in time 
  *		any Exceptions that need to be logged, or included in ERROR
  *                 returns should be logged, and passed as the result = ERROR;
  *		and any supplemental input information for the new service
  *
  * Returns:        A Hashtable of the released tokens, or null if no entries exist.
*/

public Hashtable releaseToken (ServiceContext serviceContext)
{

	String memberId   = serviceContext.getMemberId();
	String runAsId    = serviceContext.getRunAsId();
	String storeId    = serviceContext.getStoreId();
	String userId     = serviceContext.getUserId();
	String langId     = serviceContext.getLanguageId();
	String memberKey  = null;

	if (ServicesPlugin.DEBUG_LOGGING)
	{
		String outputString = ServicesPlugin.
		getFormattedMessage("TsToken.LogDebug.releaseToken", new String[] {memberId,
					 runAsId, storeId, "releaseToken()"});
		Status status = new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 
			IStatus.OK, outputString, null);
		ServicesPlugin.log (status);
	}

	TokenContext  tokenContext = null;          // temp token data
	ActivityToken activityToken = null;         // tokens to be used to close process

	Hashtable   tokenTable = new Hashtable();   // stores closing tokens
	int tokenCounter = 0;

	 /***************************************************************************************
     * tsrId may be only user in table at this time - access directly by userId
     ****************************************************************************************/

    // now that you know the 'key' ....
	if (tsrTable.containsKey(memberId))
		memberKey = memberId;               // entries are reported for tsr

	else
	if (tsrTable.containsKey(userId))
		memberKey = userId;
	
	else   // must be in table, but somehow parameters were different ....
	{
		if (ServicesPlugin.DEBUG_LOGGING)
		{
			String outputString = ServicesPlugin.
				getFormattedMessage("TsToken.LogError.noTsrEntries",
					new String[] {memberId, runAsId, userId, storeId, "releaseToken()"});
			Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
				IStatus.ERROR, outputString, null);
			ServicesPlugin.log (status);
		}
		return null;
	}

	// Entry exists ...find data and release
	// Cycle through memberId's store table, and each entry, looking for tokens to return -
	// also, cycle through matches for memberId.

	Hashtable  storeTable    = (Hashtable) tsrTable.get (memberKey);
	/*
	Data and layout of storeTable differs for each table.
	1 - TSR token data, TSR storeId = "0", runAsId = contactTsrId), so
	    key of storeTable = storeId + langage (which is identically "0"), and
	    data = runAsTable (which contains runAsId data).
		runAsTable data = tsrTokenContext, key runAs = contactTsrId 
	2 - "start" data -- memberId = runAsId = userId, so
	    key of storeTable = storeId + language 
	    data = runAsTable (whose data =  tokenContext)
		runAsTable data = tokenContext, key runAs = userId
	3 - if TSRuser and runAsId are different, user = memeberId
	3a -- NORMAL Data (runAs = user, then get details for user 
              --> user = runAsId)
	3b -- TSR needs to check status of a user -- (runAs = tsr)
	    -- find activityToken context info --> search by runAs
	    runAsTable data = tokenContext, key runAs = ?
        key of storeTable = user, data = runAsTable
	*/
	Hashtable  runTable      = (Hashtable) storeTable.get(storeId + langId);

	// Ids are compared by value. The full flush below runs when both getters return equal
	// strings.
	if (memberId.equals(runAsId))               // entires only exist for tsrId
	{
		// get table for each storeId
		Iterator storeEntries = storeTable.values().iterator();
		while (storeEntries.hasNext())
		{
			runTable = (Hashtable) storeEntries.next();
			// cycle through entries for each storeId, extract tokens & close 'em
			Iterator runEntries = runTable.values().iterator();
			while (runEntries.hasNext())
			{
				tokenContext = (TokenContext) runEntries.next();
				activityToken = tokenContext.getToken();
				if (ServicesPlugin.DEBUG_LOGGING)
				{
					String outputString = ServicesPlugin.getFormattedMessage
						("TsToken.LogDebug.token", new String[]{String.valueOf(activityToken.getActivityGUID().getGUID()), "get(token)()"});
					Status status = new Status(IStatus.OK, ServicesPlugin.getUniqueIdentifier(), 
						IStatus.OK, outputString, null);
					ServicesPlugin.log (status);
				}
				// Keys are "0", "1", "2" and so on in Hashtable iteration order, so the numbering
				// does not say which store a token came from.
				tokenTable.put (String.valueOf(tokenCounter++), activityToken);
			}
			runTable.clear();   // flush out existing entries
		}
		storeTable.clear();
		tsrTable.remove(memberKey);
	}

	else  // must be searching for specific data (not released for tsr)
	{
		// no runAs table exists for this store/language
		tokenContext = (runTable != null) ? (TokenContext)(runTable.get(runAsId)) : null;
		if (tokenContext != null)
		{
			activityToken = tokenContext.getToken();
			if (ServicesPlugin.DEBUG_LOGGING)
			{
				String outputString = ServicesPlugin.getFormattedMessage
					("TsToken.LogDebug.userToken", new String[]{String.valueOf(activityToken.getActivityGUID().getGUID()), "get(runAsId)"});
				Status status = new Status(IStatus.OK, ServicesPlugin.getUniqueIdentifier(), 
					IStatus.OK, outputString, null);
				ServicesPlugin.log (status);
			}
			tokenTable.put (String.valueOf(tokenCounter++), activityToken);
			runTable.remove(runAsId);  // get rid of tokenContext entry
		}
	}
	return tokenTable;
} // releaseToken

/**
 * getTSRToken
 * Retrieve the TSR token from the storeTable 
 * The TSR tokens are in the storeTable, and have a key = "0" for later retrieval.
 *
 * Parameters:
 *		memberId - key of the TSR entry in the tsrTable.
 *
 * Return:
 * 		activityToken - Token required by following service calls
 */

public ActivityToken getTSRToken (String memberId)
{
	ActivityToken activityToken = null;
	Hashtable runAsTable = null;
	Hashtable storeTable = null;
	TokenContext tokenContext = null;

   /*************************************************************************************
   * Data and layout of storeTable differs for each table.
   * 1 - There should ALWAYS be a TSR entry -- id = "0" (no other token has a key of "0"
   * NOTE - flushes TSR entry only as part of releaseToken().
   ****************************************************************************************/
	
	storeTable = null;
	if (memberId != null)
		storeTable = (Hashtable)(tsrTable.get(memberId));

	if (storeTable != null)
	{
		// The TSR entry always lives under the fixed key "0", separate from store-specific keys,
		// so it survives non-flushing releases.
		runAsTable = (Hashtable)(storeTable.get("0"));
		if (runAsTable != null)
		{
			// Inside "0" the token is keyed by memberId. That matches start saves, where memberId
			// equals userId, and entries moved by setTSREntries.
			tokenContext = (TokenContext)(runAsTable.get(memberId));
			if (tokenContext != null)
				activityToken = tokenContext.getToken();
			if (activityToken != null)
				return activityToken;
			else
			{
				if (ServicesPlugin.DEBUG_LOGGING)
				{
					String outputString = ServicesPlugin.
						getFormattedMessage("TsToken.logError.missingTsrToken", "getTSRToken()");
					Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
						IStatus.ERROR, outputString, null);
					ServicesPlugin.log (status);
				}
				return null;   // relevant runAsTableEntry does not exist for token
			}
		}
		else
		{
			if (ServicesPlugin.DEBUG_LOGGING)
			{
				String outputString = ServicesPlugin.
					getFormattedMessage("TsToken.logError.missingTsrTokenTable", "getTSRToken()");
				Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
					IStatus.ERROR, outputString, null);
				ServicesPlugin.log (status);
			}
			return null;
		}
	}
	else
	{
		return null;     
	}
}

/**
 * setTSREntries
 * Converts impersonation tokens or create a token for TSR
 * If the TSR has impersonated another member, the table entires are set with:
 * - first (key = impersonatedMember) pointing to second level
 * - second entry (key = impersonatedMember) pointing to Token Information
 *
 * Parameters:
 *		serviceContext - Contains all the input information for the
 *               		 this service.
 */

public void setTSREntries (ServiceContext serviceContext)
{
	String memberId   = serviceContext.getMemberId();
	String runAsId    = serviceContext.getRunAsId();
	String tsrId      = serviceContext.getUserId();
	String storeId      = serviceContext.getStoreId();

	 // processing variables
	Hashtable runAsTable = null;
	Hashtable storeTable = null;

	if (ServicesPlugin.DEBUG_LOGGING)
	{
		String outputString = ServicesPlugin.
		getFormattedMessage("TsToken.LogDebug.setTSREntries", new String[] {memberId, runAsId, storeId, tsrId, "setTSREntries()"});
		Status status = new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 
			IStatus.OK, outputString, null);
		ServicesPlugin.log (status);
	}
	
	// We have impersonated;  entry exists ...get and remove -- BECAUSE in this
	// point of the service call we need to access tsrId info, and the memberId may
	// already have data in the table
	// then recreate an entry for memberId

	storeTable =(Hashtable)(tsrTable.remove(tsrId));
	if (storeTable != null)
	{
		// get tsr activity token so we can copy it
		runAsTable = (Hashtable) (storeTable.get("0"));
		
		if (runAsTable == null)
		{
			if (ServicesPlugin.DEBUG_LOGGING)
			{
				String outputString = ServicesPlugin.getFormattedMessage
					("TsToken.logError.missingTsrStore", "setTSREntries()");
				Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
					IStatus.ERROR, outputString, null);
				ServicesPlugin.log (status);
			}
			// The TSR entry has already been removed at this point and is not put back, so it is
			// lost from tsrTable.
			return;
		}

		// Re-key the TSR token from tsrId to memberId inside the "0" table, and rewrite its member
		// and run-as ids to match.
		TokenContext tsrTokenContext = (TokenContext)(runAsTable.remove(tsrId));
		if (tsrTokenContext != null)
		{
			tsrTokenContext.setMemberId(memberId);					// modify table details
			tsrTokenContext.setRunAsId(runAsId);					// modify table details
			runAsTable.put (memberId, tsrTokenContext);             // put back in table
			// If no token was stored under tsrId, this put is skipped and the TSR's store table
			// stays out of tsrTable.
			tsrTable.put (memberId, storeTable);					// re-insert into table
		}
	}
	else
	{
		if (ServicesPlugin.DEBUG_LOGGING)
		{
			String outputString = ServicesPlugin.getFormattedMessage
				("TsToken.logError.missingTsrEntry", "setTSREntries()");
			Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
				IStatus.ERROR, outputString, null);
			ServicesPlugin.log (status);
		}
		return;
	}
	return; 
}  // setTSREntries

/***********************************************************************************
 * replaceTSRToken
 * Replace the TSRActivity token using the new token acquired from a subsequent service call
 *
 * Parameters:
 *		serviceContext - supplies memberId, runAsId and tsrId
 *      newTsrToken - new tsr token from this last service call
 *   
************************************************************************************/

public boolean replaceTSRToken (ServiceContext serviceContext, ActivityToken newTsrToken)
{
	String memberId     = serviceContext.getMemberId();
	String runAsId      = serviceContext.getRunAsId();
	String tsrId        = serviceContext.getUserId();
	// Only the TSR entry is targeted. Note that the key looked up below is the bare "0" written
	// by a start save.
	String storeId      = "0";   

	if (ServicesPlugin.DEBUG_LOGGING)
	{
		String outputString = ServicesPlugin.
			getFormattedMessage("TsToken.LogDebug.replaceTSRToken",
				new String[] {memberId, runAsId, storeId, tsrId, "replaceTSRToken()"});
		Status status = new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 
			IStatus.OK, outputString, null);
		ServicesPlugin.log (status);
	}

	Hashtable runAsTable = null;
	Hashtable storeTable = null;
	TokenContext  tokenContext = null;
	ActivityToken activityToken = null;

	// Have we worked with this member in this store before? Did TSR impersonate someone else?
	storeTable = (Hashtable) tsrTable.get(memberId);
	if (storeTable != null)
	{
		// If run as user, then this retrieves the token for the user
		// If TSR, retrieve TSR token
		runAsTable = (Hashtable) storeTable.get(storeId);
		if (runAsTable != null)
		{
			// The TSR token is keyed by memberId, matching the re-keying done in setTSREntries.
			tokenContext = (TokenContext) runAsTable.get(memberId);
			if (tokenContext != null)
			{
				activityToken = tokenContext.getToken();
				// Swaps the token in place inside the existing context. Member, run-as, store,
				// language and creation time stay unchanged.
				tokenContext.setToken(newTsrToken);
				return true;
			}
			else
			{
				if (ServicesPlugin.DEBUG_LOGGING)
				{
					String outputString = ServicesPlugin.
					getFormattedMessage("TsToken.logError.missingRunAsTableEntry", "replaceTSRToken()");
					Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
						IStatus.ERROR, outputString, null);
					ServicesPlugin.log (status);
				}
				return false;   // should NOT ever be missing tokenContext entry
			}
		}
		else
		{
			if (ServicesPlugin.DEBUG_LOGGING)
			{
				String outputString = ServicesPlugin.
				getFormattedMessage("TsToken.logError.missingRunAsTable", "replaceTSRToken()");
				Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
					IStatus.ERROR, outputString, null);
				ServicesPlugin.log (status);
			}
			return false;               // should NOT be missing runAsTable
		}
	}
	else
	{
		if (ServicesPlugin.DEBUG_LOGGING)
		{
			String outputString = ServicesPlugin.
			getFormattedMessage("TsToken.logError.missingStoreTable", "replaceTSRToken()");
			Status status = new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), 
				IStatus.ERROR, outputString, null);
			ServicesPlugin.log (status);
		}
		return false;                 // no store table exists for user
	}

} // replaceTSRToken

} // class TsToken
