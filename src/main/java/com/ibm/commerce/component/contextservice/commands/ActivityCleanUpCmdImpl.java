package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.base.helpers.OptCounterInfo;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Vector;


public class ActivityCleanUpCmdImpl extends ControllerCommandImpl implements ActivityCleanUpCmd
{
	private static final String CLASS_NAME=ActivityCleanUpCmdImpl.class.getName();

	/**
	 * COPYRIGHT STATEMENT
	 */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String QUOTE_EXPIRED="'E'";
	private static final String QUOTE_ACTIVE="'A'";
	private static final char CHAR_ACTIVE="A".charAt(0);
	
	private static final long MINS_PER_DAY = 60*24;
	private static final long MILLI_SECS_PER_MIN = 60*1000;
	
	// the following are the "clean-up" criteria passed in
	private String memberType = null;
	private String status = null;
	private long maxIdleMins=0;
	private long maxRetainMins=0;

	// the following are the clean-up criteria manipulated as comma-separated lists
	private String memberTypeCharSet = null;
	private String statusCharSet = null;

	private final boolean debug=false;

	/**
	*
	* Description This is the major method that expires idle activities and deletes old ones.
	*
	* @exception ECException if an error occurs during execution
	*
	*/
	@Override
	public void performExecute() throws ECException
	{
		super.performExecute();
		String methodName="performExecute";
		boolean bTraceEnabled = ECTrace.traceEnabled(0L);
		if (bTraceEnabled) ECTrace.entry(0L, CLASS_NAME, methodName);

		boolean bRowsAffected=false; // if rows were deleted, then we need to remove the Value caches
		
		try 
		{
			// Correlated subquery evaluated per ctxmgmt row, so the member type filter applies to
			// the caller's registertype.
			String memberTypeSQL ="(select registertype from users where users_id = caller_id)";

			String expireSQL = "update ctxmgmt set status='E',endtime=?"+","+OptCounterInfo.getIncrementOptCounterFragment();
			String expireWhere = " where status = 'A' " +		// get all active activities & expire them..
					 "and lastaccesstime < ? " +				// lastaccesstime before last sweep
					 "and "+memberTypeSQL+" in "+ memberTypeCharSet;
			
			String deleteSQL = "delete from ctxmgmt";			// get all EXPIRED activities & delete them..
			String deleteWhere = " where status in "+statusCharSet +
								 " and lastaccesstime < ?" + 	// lastaccesstime before last DELETE sweep
								 " and "+memberTypeSQL+" in "+ memberTypeCharSet; 
			
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();

			if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName, "expireSQL + expireWhere = " + expireSQL + expireWhere);
			
		    // Zero still runs and expires every active activity last accessed before now; only a
		    // negative value skips this pass.
		    if(maxIdleMins>=0) // -ve means don't do the clean-up
		    {
		    	Timestamp expiredTimestamp = backDatedTimestamp(maxIdleMins);
		    	// The first parameter fills endtime and the second fills the lastaccesstime
		    	// cutoff, in the order of the placeholders in expireSQL + expireWhere.
		    	Object expireSQLParameters[]= new Serializable[] {curTimestamp(), expiredTimestamp};

				if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName, "expireSQLParameters[] = " + convertArrayToString(expireSQLParameters));
				
		    	int numRowsUpdated = jdbcHelper.executeParameterizedUpdate(expireSQL + expireWhere, expireSQLParameters);
	
				if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName, "numRowsAffected = " + numRowsUpdated);
				
				// Accumulated across both passes so that the cache is invalidated once, after both
				// have run.
				bRowsAffected = bRowsAffected || (numRowsUpdated>0);
		    }

			if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName, "deleteSQL + deleteWhere = " + deleteSQL + deleteWhere);

			// Runs after the expire pass, so if statusCharSet includes 'E', rows expired just now
			// whose lastaccesstime is also older than the retain cutoff are deleted in the same
			// call.
			if(maxRetainMins>=0) // -ve means don't do the clean-up
		    {
		    	Object deleteSQLParameters[]= new Serializable[] {backDatedTimestamp(maxRetainMins)};
		    	
				if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName, "deleteSQLParameters[] = " + convertArrayToString(deleteSQLParameters));
		    
		    	int numRowsDeleted = jdbcHelper.executeParameterizedUpdate(deleteSQL + deleteWhere, deleteSQLParameters);
				
				if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName, "numRowsAffected = " + numRowsDeleted);
	
				bRowsAffected = bRowsAffected || (numRowsDeleted>0);
		    }
		}
		catch(Exception e)
		{
			if(bTraceEnabled) ECTrace.trace(0L, CLASS_NAME, methodName,
					"Error selecting activity entries: " + e);
			e.printStackTrace();
		}
		// if anything was deleted or expired, then clear the cache
		if (bRowsAffected) {
			// this will clean up the serialized context values
			ContextDataSerValueCacheCmdImpl.invalidate(null);
		}
		if (bTraceEnabled) ECTrace.exit(0L, CLASS_NAME, methodName);
	}
	
	/**
	*
	* Description Validates and reads the clean-up criteria from the request properties.
	*
	* @exception ECException if a parameter is missing or invalid.
	*
	*/
	public void validateParameters() throws ECException
	{
		String methodName="validateParameters";
		boolean bTraceEnabled = ECTrace.traceEnabled(0L);
		if (bTraceEnabled) ECTrace.entry(0L, CLASS_NAME, methodName);
		  
		// Set before each read so that the exception handlers can name the parameter that failed.
		String curParamID=null;
		try {

	    	curParamID = "memberType";
			memberType = requestProperties.getString(curParamID);
			memberTypeCharSet=makeCharSet(memberType);

	    	curParamID = "status";
			status = requestProperties.getString(curParamID);
			// Drops 'A' so the delete pass never removes active activities; "AE" becomes " E" and
			// then the set ('E'). An input of only "A" leaves no letters, so makeCharSet throws
			// and the command reports status as invalid.
			status = status.replace(CHAR_ACTIVE,' ');
			statusCharSet=makeCharSet(status);
			
			curParamID = "maxRetainMinutes";
			// Minutes take precedence; days are read only when minutes are absent, and a missing
			// day value is reported under the maxRetainDays name.
			Long nMaxRetainMins = requestProperties.getLong(curParamID, null);
			if(nMaxRetainMins==null)
			{
				curParamID = "maxRetainDays";		
				int maxRetainDays = requestProperties.getInteger(curParamID);
				// Days are an int widened to long by MINS_PER_DAY, so the product cannot overflow:
				// 30 days gives 43200 minutes. A negative value is kept and disables the delete
				// pass.
				maxRetainMins=maxRetainDays*MINS_PER_DAY;
			}
			else
			{
				maxRetainMins = nMaxRetainMins.longValue();
			}
			
			
			curParamID = "maxIdleMinutes";
			Long nMaxIdleMins = requestProperties.getLong(curParamID, null);
			if(nMaxIdleMins==null)
			{
				curParamID = "maxIdleDays";
				int maxIdleDays = requestProperties.getInteger(curParamID);
				maxIdleMins=maxIdleDays*MINS_PER_DAY;
			}
			else
			{
				maxIdleMins = nMaxIdleMins.longValue();
			}
			
		} catch (ParameterNotFoundException epnf) {
			throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,
					CLASS_NAME, "validateParameters: missing ", ECMessageHelper.generateMsgParms(curParamID));
		} catch (InvalidParameterValueException eipv) {
			throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,
					CLASS_NAME, "validateParameters: invalid ", ECMessageHelper.generateMsgParms(curParamID));
		}
		if (bTraceEnabled) ECTrace.exit(0L, CLASS_NAME, methodName);
	}

	/**
	 * This method creates a comma-separated list from a string
	 * (used in generating the memberTypeCharSet and statusCharSet)
	 * @param charString
	 * @return a String consisting of a comma-separated list of character enclosed in brackets with single quotes
	 * @throws InvalidParameterValueException if no valid characters are present in charString
	 */
	private String makeCharSet(String charString) throws InvalidParameterValueException
	{
		StringBuffer charSet = new StringBuffer("(");
		for(int i=0;i<charString.length();i++)
		{
			char ch = charString.charAt(i);
			if(Character.isLetter(ch))
			{
				// Only letters are kept and each is quoted singly, so the value can be
				// concatenated into the SQL IN list: "G, R" gives ('G','R').
				charSet.append("'").append(ch).append("'").append(",");
			}
		}
		// An input with no letters would otherwise yield "(" and produce invalid SQL, so it is
		// rejected here.
		if(charSet.toString().equals("(")) throw new InvalidParameterValueException("","");
		// replace the trailing comma with the closing bracket
		charSet.setCharAt(charSet.length()-1, ')');
		return(charSet.toString());
	}

	/**
	 * This method returns the current timestamp.
	 * @return the current timestamp
	 */
	private Timestamp curTimestamp()
	{
		return(new Timestamp(System.currentTimeMillis()));
	}

	/**
	 * Returns now minus the given minutes: 60 gives one hour ago. A negative value would give a
	 * future time, but callers only pass values of zero or more.
	 */
	private Timestamp backDatedTimestamp(long mins)
	{
		long elpasedDaysMillis=mins * MILLI_SECS_PER_MIN;
		return(new Timestamp(System.currentTimeMillis()-elpasedDaysMillis));
	}
	
	/**
	 * This method outputs to the trace stream a list of activities to be updated or deleted
	 * by the ALC Cleanup Command.
	 * @param jdbcHelper
	 * @param expireWhere
	 * @param deleteWhere
	 * 
	 * @throws Exception
	 */
	private void dumpSelectedActivities(ServerJDBCHelperAccessBean jdbcHelper, String expireWhere, String deleteWhere) throws Exception
	{
		// Declares alias c, but the where clauses use unqualified columns. expireWhere contains
		// one placeholder, which matches the single timestamp supplied here because no endtime
		// placeholder precedes it.
		String selectSQL = "select activity_id, status, lastaccesstime from ctxmgmt c";
		if(maxIdleMins>=0) // -ve means don't do the clean-up
		{
			Object expireSQLParameters[]= new Serializable[] {backDatedTimestamp(maxIdleMins)};
			Vector toExpireList = jdbcHelper.executeParameterizedQuery(selectSQL + expireWhere, expireSQLParameters);
			dumpActivityList(toExpireList);
		}
		
		if(maxRetainMins>=0) // -ve means don't do the clean-up
		{
			Object deleteSQLParameters[]= new Serializable[] {backDatedTimestamp(maxRetainMins)};
			Vector toDeleteList = jdbcHelper.executeParameterizedQuery(selectSQL + deleteWhere,  deleteSQLParameters);
			dumpActivityList(toDeleteList);
		}
	}

	/**
	 * @param list
	 */
	private void dumpActivityList(Vector list)
	{
		// get the results of the query from the vector
		if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
				Vector row = (Vector) list.elementAt(i);
				try
				{
		            String activity_id = row.elementAt(0).toString();
					ECTrace.trace(0L, CLASS_NAME, "dumpActivityList", "activity_id selected: " + activity_id);
				}
				catch(Exception e)
				{
					ECTrace.trace(0L, CLASS_NAME, "dumpActivityList", 
							"Error extracting activity entries: " + e);
				}
            }
		}
	}

	/**
	 * Helper function to convert the Object[] to a comma-separated String for
	 * trace purposes.
	 * 
	 * @param objs
	 * @return the comma-separated String
	 */
	private String convertArrayToString(Object[] objs)
	{
		String result = "";
		if(objs!=null)
		{
			for(int i=0;i<objs.length;i++)
			{
				// Leaves a trailing comma, for example "obj[0]=x,obj[1]=y,". A null array yields
				// an empty string.
				result+="obj["+i+"]="+objs[i]+",";
			}
			return(result);
		}
		else
		{
			return(result);
		}
	}
}
