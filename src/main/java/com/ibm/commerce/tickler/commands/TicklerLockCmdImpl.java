package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This bean locks a single tickler entry with a given ticklerId.
 */

public class TicklerLockCmdImpl extends ControllerCommandImpl implements TicklerLockCmd 
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerLockCmdImpl";

	private String istrURL = null;
	private Long inTicklerId = null;
    /**
     * Returns the URL of the requesting tickler
     * @return String of the URL
     */
    public String getURL()
    {
		return istrURL;
    }
	/**
     * Set the URL of the requesting tickler
     * @param URL of the redirection
     */
    public void setURL(String astrURL)
    {
    	istrURL = astrURL;
    }
    /**
     * Returns ticklerId of the requested record
     * @return Long id of the record
     */
    public Long getTicklerId()
    {
    	return inTicklerId;
    }
	/**
     * Set the ticklerId of the requested record
     * @param Long id of the ticklerId
     */
    public void setTicklerId(Long anTicklerId)
    {
    	inTicklerId = anTicklerId;
    }

	/**
     * Specify access vector for the resources that the user has to access
     */
	public AccessVector getResources() throws ECException
	{
		String METHODNAME = "getResources";
    	
		ECTrace.entry(49L,
				CLASSNAME,
				METHODNAME);

		AccessVector accessVector = new AccessVector(null);
		
		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME);
		return accessVector;
	}

    /**
     * This method enforces the business logic of this command.
     */

    public void performExecute() throws ECException
    {
		String METHODNAME = "performExecute";
		ECTrace.entry(49L,
				CLASSNAME,
				METHODNAME);

    	super.performExecute();     
		
		try {
      		ECTrace.trace(49L,
					CLASSNAME,
					METHODNAME,
					"Calls LockTickler to lock tickler ");
	        LockTicklerCmd LockTickler = null;
			// The lock itself is delegated to a task command created for the current store, so the
			// lock rules live in LockTicklerCmd and not in this controller.
			LockTickler = (LockTicklerCmd) CommandFactory.createCommand("com.ibm.commerce.tickler.commands.LockTicklerCmd", getStoreId());			
			// Reset comes first so no state from an earlier use of the created command carries
			// into this call.
			LockTickler.reset();
			// The same request properties, access-check flag and command context are passed down,
			// so the task command runs under this request's user and store.
			LockTickler.setRequestProperties(requestProperties);
			LockTickler.setTicklerId(inTicklerId);
			LockTickler.setAccCheck(getAccCheck());
			LockTickler.setCommandContext(getCommandContext());
			LockTickler.execute();
      		ECTrace.trace(49L,
					CLASSNAME,
					METHODNAME,
					"TicklerLock successfull");
		}
		catch (ECException e) {			
      		ECTrace.trace(49L,
					CLASSNAME,
					METHODNAME,
					"TicklerLock failed");
			// The original ECException is rethrown unchanged after tracing, so callers see the
			// task command's own error and no response view is set up.
			throw (e);
		}

		/*
		 * Set up the next view.
		 */
		responseProperties = new TypedProperty();
		// A redirect view is requested only when a URL was supplied; validateParameters already
		// rejects a missing URL, so on a normal run this branch is always taken.
		if(istrURL != null) {
			responseProperties.put("viewTaskName","RedirectView");
		}
		
		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME);
    }
	/**
     * Reset the state of the class to allow the class to be reused to process a different tickler in the same request
     */
    public void reset()
    {
    	super.reset();
        inTicklerId = null;
	    istrURL=null;
    }
	
    /**
	 * Specify request properties for the command to perform the task.
     * 
     * @param Property containing request parameters.
     */

    public void setRequestProperties(TypedProperty reqProperties)
						  throws ECApplicationException
    {
		String METHODNAME = "setRequestProperties";
		ECTrace.entry(49L,
				this.getClass().getName(),	                
				METHODNAME);

		requestProperties = reqProperties;
	
		ECTrace.trace(49L,
				CLASSNAME,	                
				METHODNAME,
				requestProperties.toString());

        // An explicit "ticklerId" parameter takes precedence over the "ticklerIdsVector" list.
        inTicklerId=requestProperties.getLong("ticklerId",null);
		istrURL = requestProperties.getString("URL",null);
		if (inTicklerId==null)
		{
			// Fallback for list-style requests: only the first entry of the vector is used, and
			// any further entries are ignored.
			Vector vecTicklerIds = (Vector) requestProperties.get("ticklerIdsVector",null);
			if ((vecTicklerIds!=null)&&(vecTicklerIds.size()>0))
			{
				Hashtable hshTicklerIds=(Hashtable)vecTicklerIds.elementAt(0);
        		String strTicklerId=(String) hshTicklerIds.get("ticklerId");
				// The id arrives as a string inside a Hashtable; a non-numeric value makes the
				// Long constructor throw NumberFormatException.
				inTicklerId=new Long(strTicklerId);
			}
		}

		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME);
    }
    /**
     * Checks for valid parameters.
     */
    
    public void validateParameters() throws ECException
    {
		String METHODNAME = "validateParameters";
    	
		ECTrace.entry(49L,
				CLASSNAME,
				METHODNAME);

        super.validateParameters();
        
        // The URL is required here even though performExecute checks it again before choosing the
        // redirect view.
        if(this.getURL() == null)
        {
            throw new ECApplicationException
        	(
        		WcTicklerMessage._ERR_TICKLER_MISSING_URL, 
        		this.getClass().getName(),
    			METHODNAME
    		);
        }
		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME);
     }
}
