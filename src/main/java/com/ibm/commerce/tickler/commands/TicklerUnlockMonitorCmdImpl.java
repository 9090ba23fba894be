/*
 * Unlocks ticklers whose lock is older than a cutoff computed as the current time minus a number
 * of hours, by collecting their ids and handing them to an UnlockTicklerCmd created through
 * CommandFactory for the current store. setRequestProperties reads the hour count and an optional
 * URL from the request. validateParameters rejects a non-positive count, and performExecute does
 * the lookup and delegation, then asks for RedirectView when a URL was given. The hour count falls
 * back to 4 when none was supplied, and reset clears both fields so the instance can be reused.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;
import com.ibm.icu.util.Calendar;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This bean unlocks all the expired ticklers that were locked for more than
 * the given number of hours.
 */

public class TicklerUnlockMonitorCmdImpl extends ControllerCommandImpl implements TicklerUnlockMonitorCmd 
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerUnlockMonitorCmdImpl";

	/**
	 * Stays null until it is set from the request or the setter. performExecute stores the default
	 * of 4 back into this field, so after a run the getter returns 4 rather than null.
	 */
	private Integer inUnlockAfterNumberOfHours = null;
	/**
	 * Only decides whether performExecute names RedirectView as the next view. Unlike the lock and
	 * unlock commands, validateParameters here does not require it.
	 */
	private String istrURL = null;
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
     * Returns the number of hours after which locked ticklers are unlocked
     * @return Integer number of hours
     */
    public Integer getUnlockAfterNumberOfHours()
    {
    	return inUnlockAfterNumberOfHours;
    }
	/**
     * Set the number of hours after which locked ticklers are unlocked
     * @param Integer number of hours
     */
    public void setUnlockAfterNumberOfHours(Integer anUnlockAfterNumberOfHours)
    {
    	inUnlockAfterNumberOfHours = anUnlockAfterNumberOfHours;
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

		// Built with null, so no specific resource is named for the access check.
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
		
		// A missing hour count becomes 4, so the command still works with no request parameter.
		if (inUnlockAfterNumberOfHours == null)
			inUnlockAfterNumberOfHours = new Integer (4);

      	ECTrace.trace(49L,
					CLASSNAME,
					METHODNAME,
					"inUnlockAfterNumberOfHours=" + inUnlockAfterNumberOfHours.toString());
	

		TicklerAccessBean ticklerAB = new TicklerAccessBean();
		try {
			// The cutoff moves the current time back by the hour count: with 4 hours and a current
			// time of 14:00, the timestamp is 10:00 on the same day.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.HOUR, -inUnlockAfterNumberOfHours.intValue());
			Timestamp ts = new Timestamp (cal.getTimeInMillis());
	      	ECTrace.trace(49L,
						CLASSNAME,
						METHODNAME,
						"timestamp=" + ts);

			// The finder receives only the cutoff timestamp. Its CreateException, FinderException,
			// NamingException and RemoteException are wrapped by the catch blocks below.
			Collection ticklerCollection = ticklerAB.findByLockTimeLessThan(ts);
			
			Long[] arrnTicklerIds = null;
			if (ticklerCollection == null || ticklerCollection.size() == 0){
				arrnTicklerIds = null;
			}
			// Sizing the array to the collection makes the loop take exactly one iterator element
			// per slot, so the ids keep the collection's iteration order.
			arrnTicklerIds = new Long[ticklerCollection.size()];

			//iterate all record to get ticklerId
			Iterator iter = ticklerCollection.iterator();
			TicklerAccessBean abTickler = null;
			for (int i = 0; i < arrnTicklerIds.length; i ++ ){
				abTickler = (TicklerAccessBean)iter.next(); 
				arrnTicklerIds [i] = abTickler.getTicklerId();
		      	ECTrace.trace(49L,
							CLASSNAME,
							METHODNAME,
							"ticklerId=" + arrnTicklerIds[i]);
			}
			
			try {
      			ECTrace.trace(49L,
						CLASSNAME,
						METHODNAME,
						"Calls UnlockTickler to create tickler ");
            	UnlockTicklerCmd UnlockTickler = null;
				// The command is looked up for this store, and reset runs before any setter so no
				// earlier state leaks into this call.
				UnlockTickler = (UnlockTicklerCmd) CommandFactory.createCommand("com.ibm.commerce.tickler.commands.UnlockTicklerCmd", getStoreId());

				UnlockTickler.reset();
				// The delegate gets this command's request properties, access-check flag and
				// command context, so the unlock runs for the same caller and request.
				UnlockTickler.setRequestProperties(requestProperties);
				UnlockTickler.setTicklerIds(arrnTicklerIds);
				UnlockTickler.setAccCheck(getAccCheck());
				UnlockTickler.setCommandContext(getCommandContext());
				UnlockTickler.execute();
      			ECTrace.trace(49L,
						CLASSNAME,
						METHODNAME,
						"UnlockTickler successfull");
			}
			catch (ECException e) {
				ECTrace.trace(49L,
					CLASSNAME,
					METHODNAME,
					"UnlockTickler failed");
				// Rethrown unchanged after tracing, so responseProperties is not set and the
				// failure reaches the caller as is.
				throw (e);
			}
		}
		catch (CreateException e)
		{
			// Each checked failure becomes an ECSystemException with the matching message key, the
			// exception text as its parameter and the original exception as its cause.
			throw (new ECSystemException(
				ECMessage._ERR_CREATE_EXCEPTION,
				this.getClass().getName(),
				METHODNAME, new Object[] { e.toString() }, e));
		}
		catch (FinderException e2)
		{
			throw (new ECSystemException(
				ECMessage._ERR_FINDER_EXCEPTION,
				this.getClass().getName(),
				METHODNAME, new Object[] { e2.toString() }, e2));
		}
		catch (NamingException e3)
		{
			throw (new ECSystemException(
				ECMessage._ERR_NAMING_EXCEPTION,
				this.getClass().getName(),
				METHODNAME, new Object[] { e3.toString() }, e3));
		}
		catch (RemoteException e4)
		{
			throw (new ECSystemException(
				ECMessage._ERR_REMOTE_EXCEPTION,
				this.getClass().getName(),
				METHODNAME, new Object[] { e4.toString() }, e4));
		}

		/*
		 * Set up the next view.
		 */
		responseProperties = new TypedProperty();
		// A fresh TypedProperty replaces any earlier response on each successful run, and the view
		// is named only when a URL was supplied.
		if(istrURL != null)
		{
			responseProperties.put("viewTaskName","RedirectView");
		}
		
		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME);
    }
	/**
     * Reset the state of the class to allow the class to be reused to process a different request
     */
    public void reset()
    {
        super.reset();
		// Clearing the hour count means the next run falls back to the default of 4 unless the
		// request supplies a value again.
		inUnlockAfterNumberOfHours = null;
		istrURL = null;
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

		String strUnlockAfterNumberOfHours = null;
		
        // "6" becomes 6. "0" or "-2" are raised as NumberFormatException so they share the "abc"
        // path and all end in the same ECApplicationException. When the key is absent, the field
        // keeps its previous value.
        strUnlockAfterNumberOfHours = requestProperties.getString("unlockAfterNumberOfHours",null);
        if (strUnlockAfterNumberOfHours  != null)
		{
			try {
				inUnlockAfterNumberOfHours = new Integer (strUnlockAfterNumberOfHours);
				if (inUnlockAfterNumberOfHours.intValue() <= 0)
					throw new java.lang.NumberFormatException();
			} catch (NumberFormatException ex) {
		        throw new ECApplicationException
		        	(
		        		WcTicklerMessage._ERR_TICKLER_INVALID_UNLOCKAFTERNUMBEROFHOURS, 
		        		this.getClass().getName(),
		    			METHODNAME
		    		);
			}
		}
        // Read only after the hour count parses, so a bad hour value stops the method before the
        // URL is stored.
        istrURL = requestProperties.getString("URL",null);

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
        // Also catches a non-positive value set through setUnlockAfterNumberOfHours, which
        // bypasses parsing. Null passes because performExecute supplies the default.
        if ( (getUnlockAfterNumberOfHours() != null) && (getUnlockAfterNumberOfHours().intValue() <= 0) )
        {
            throw new ECApplicationException
        	(
        		WcTicklerMessage._ERR_TICKLER_INVALID_UNLOCKAFTERNUMBEROFHOURS, 
        		this.getClass().getName(),
    			METHODNAME
    		);
        }
		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME);
     }
}
