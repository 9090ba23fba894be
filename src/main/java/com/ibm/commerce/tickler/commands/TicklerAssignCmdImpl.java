/*
 * Assigns or unassigns one or more ticklers and records the chosen tickler action against them as
 * a controller command. setRequestProperties reads the tickler IDs, action, date, comment,
 * assignee and URL from the request. validateParameters requires the URL, tickler IDs and action
 * ID, and loads an access bean for each tickler. getResources hands those beans to access control,
 * so it depends on validateParameters having run first. performExecute checks again that each
 * tickler and the action exist, delegates the write to RecordTicklerActionCmd, and asks for a
 * redirect view when a URL was given.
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
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.objects.TicklerActionAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;


public class TicklerAssignCmdImpl extends ControllerCommandImpl implements
		TicklerAssignCmd {
	
	
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerAssignCmdImpl";
    
	
    /**
     * Kept whole so it can be passed on unchanged to RecordTicklerActionCmd in performExecute.
     */
    private TypedProperty requestProperties = null;
    
    /**
     * Tickler keys to act on, filled from the ticklerId parameter or, when that is absent, from
     * ticklerIdsVector.
     */
    private Long[] iarrnTicklerIds = null;
    
    /**
     * Key of the tickler action to record. validateParameters rejects null, and performExecute
     * checks that it exists once per tickler.
     */
    private Integer inTicklerActionId = null;
    
    /**
     * Only its presence matters here: validateParameters requires it, and it makes performExecute
     * select RedirectView.
     */
    private String istrURL = null;
    
    /**
     * Parsed form of strActionDate. It stays null when no actionDate parameter was sent and is
     * passed as is to RecordTicklerActionCmd.
     */
    private Timestamp actionDate = null;
    private String strActionDate = null;
    
    /**
     * Null means the ticklers are to be unassigned; see the setUnassigned choice in
     * performExecute.
     */
    private Long inAssignToMemberId = null;
    
    private String istrActionComment = null;
    
    /**
     * Holds one refreshed access bean per entry of iarrnTicklerIds at the same index.
     * validateParameters builds it and getResources reads it.
     */
    private TicklerAccessBean[] iabTicklers = null;
    


	public Long[] getTicklerIds()
    {
        return iarrnTicklerIds;
    }

	public void setTicklerIds(Long[] aarrnTicklerIds) {
		iarrnTicklerIds = aarrnTicklerIds;
	}

	public Integer getTicklerActionId()
    {
        return inTicklerActionId;
    }

	public void setTicklerActionId(Integer anTicklerActionId) {
		inTicklerActionId = anTicklerActionId;
	}

	public String getURL()
    {
        return istrURL;
    }

	public void setURL(String astrURL) {
		istrURL = astrURL;
	}

	public Timestamp getActionDate() {
		return actionDate;
	}

	public void setActionDate(Timestamp anActionDate) {
		actionDate = anActionDate;
	}

	public Long getAssignToMemberId()
    {
        return inAssignToMemberId;
    }

	public void setAssignToMemberId(Long anAssignToMemberId) {
		inAssignToMemberId = anAssignToMemberId;
	}

	public String getActionComment()
    {
        return istrActionComment;
    }

	public void setActionComment(String astrComment) {
		istrActionComment = astrComment;
	}
	
	
	
    /**
     * Lists every tickler bean as a protected resource, so the caller must hold access to each
     * tickler; for two IDs the vector gets two beans. iabTicklers is only set in
     * validateParameters, so that method must run first.
     */
    public AccessVector getResources() 	throws ECException 
    {    	
    	final String METHODNAME = "getResources";
        
        ECTrace.entry(49L,
    			TicklerAssignCmdImpl.CLASSNAME, METHODNAME);
    
    	AccessVector aAccessVector = new AccessVector();
        
        for (int i = 0; i < iabTicklers.length; i++)
        {
        	aAccessVector.addElement(iabTicklers[i]);
        }

        return (aAccessVector);
    }
    
    
	
	/**
	 * Verifies each tickler and the requested action, then records the action through
	 * RecordTicklerActionCmd and builds the response.
	 */
	public void performExecute() throws ECException 
	{   
    	final String METHODNAME = "performExecute";
    
    	ECTrace.entry(49L,
    			TicklerAssignCmdImpl.CLASSNAME, METHODNAME);
    	
        super.performExecute();

        try
        {
	
            if (iarrnTicklerIds != null)
            {
                for (int i = 0; i < iarrnTicklerIds.length; i++)
                {   
                // Set once the tickler lookup succeeds, so an ObjectNotFoundException caught below
                // can tell a missing tickler apart from a later failure.
                boolean isValidTicklerId = false;
                
                	TicklerAccessBean abTickler = new TicklerAccessBean();
                	TicklerActionAccessBean abTicklerAction = new TicklerActionAccessBean();
                	
                    try
                    {
                       ECTrace.trace(49L,
                    			TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "ticklerId=" + iarrnTicklerIds[i]);                   	
                        
	                    abTickler.setInitKey_ticklerId(iarrnTicklerIds[i]);
	                    abTickler.refreshCopyHelper();
	                    
	                    ECTrace.trace(49L,
                    			TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "TicklerAccess successfull");
                        isValidTicklerId = true;
                         
	                    // The action lookup repeats for every tickler. A missing action becomes an
	                    // application error here, and the next catch rethrows it untouched.
	                    try
	                    {        	                       
	                        abTicklerAction.setInitKey_ticklerActionId(inTicklerActionId);
	                        abTicklerAction.refreshCopyHelper();
	                    	
		                    ECTrace.trace(49L,
	                    			TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "TicklerActionAccess successfull");
		
	                    }
	                    catch (ObjectNotFoundException ex)
	                    {
	                    	throw new ECApplicationException(
	                    		WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ACTION_ID, this.getClass().getName(), METHODNAME);
	                    }
                    }
                    catch (ECApplicationException ex)
                    {
                    	// Rethrown as is so the invalid-action error is not rewrapped by the
                    	// broader handlers below.
                    	throw ex;
                    }                    
                    catch (ObjectNotFoundException ex)
                    {
                    	// Only a missing tickler counts as a user error; any other not-found case
                    	// is wrapped as a generic system error carrying its message.
                    	if (!isValidTicklerId) 
                    	{
                    		throw new ECApplicationException(
                    			WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID, this.getClass().getName(), METHODNAME);
                    	}
                        
                    	throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(),
                            METHODNAME, ECMessageHelper.generateMsgParms(ex.getMessage()), ex);
                    }
            		catch (CreateException ecCreateException)
            		{            			
            			// Bean creation, finder, naming and remote failures each become a system
            			// error that carries the original exception's text and cause.
            			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
            					METHODNAME,new Object[]{ecCreateException.toString()},ecCreateException);
            		}
            		catch (FinderException ecFinderException)
            		{
            		    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,this.getClass().getName(),
            		    		METHODNAME,new Object[]{ecFinderException.toString()},ecFinderException);
              		}
            		catch (NamingException ecNamingException)
            		{
            		    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,this.getClass().getName(),
            		    		METHODNAME,new Object[]{ecNamingException.toString()},ecNamingException);
              		}
            		catch (RemoteException ecRemoteException)
            		{    	
            		    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,this.getClass().getName(),
            		    		METHODNAME,new Object[]{ecRemoteException.toString()},ecRemoteException);
            		}
                }
            }        
        
	        ECTrace.trace(49L,
        			TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "Calling RecordTicklerAction command ");
	        
	        RecordTicklerActionCmd RecordTicklerAction = null;
	        // Built through the command factory for the current store, then reset so that no state
	        // from an earlier use carries into this call.
	        RecordTicklerAction = (RecordTicklerActionCmd) CommandFactory.createCommand(
	        		"com.ibm.commerce.tickler.commands.RecordTicklerActionCmd", getStoreId());
	        RecordTicklerAction.reset();
	        
            RecordTicklerAction.setRequestProperties(requestProperties);
            RecordTicklerAction.setTicklerIds(iarrnTicklerIds);
            RecordTicklerAction.setTicklerActionId(inTicklerActionId);
            RecordTicklerAction.setActionDate(actionDate);
            RecordTicklerAction.setAssignToMemberId(inAssignToMemberId);
            RecordTicklerAction.setActionComment(istrActionComment);
            
            // A null assignee marks the record as an unassignment; any member ID marks it as
            // assigned to that member.
            if (inAssignToMemberId == null)
        	{
            	RecordTicklerAction.setUnassigned(true);
	        }
	        else
	        {
	        	RecordTicklerAction.setUnassigned(false);
	        }
            
            // The context is handed on so that the recording command runs for the same user and
            // store.
            RecordTicklerAction.setCommandContext(getCommandContext());
            RecordTicklerAction.execute();
        
        } catch (ECException ex)
        {
	        // Any command failure, including those raised above, is traced and rethrown unchanged.
	        ECTrace.trace(49L,
        			TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "TicklerAssign failed");
            throw ex;
        }

        
        // The response is rebuilt on each run. It holds only the view name, and only when a URL
        // was supplied.
        responseProperties = new TypedProperty();
        
        if (istrURL != null)
        {
        	responseProperties.put("viewTaskName", "RedirectView");
        }
        
    	ECTrace.exit(49L,
    			TicklerAssignCmdImpl.CLASSNAME, METHODNAME);
 
    }
    
	
    /**
     * Clears the request values so that a reused command does not carry them into its next run.
     */
    public void reset() 
    {    	
        super.reset();
        
        iarrnTicklerIds = null;
        inTicklerActionId = null;
        istrURL = null;
        actionDate = null;
        inAssignToMemberId = null;
        istrActionComment = null;
        
    }
    
	/**
	 * Copies the request parameters into fields. An absent parameter leaves its field null.
	 */
	public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException 
	{
		final String METHODNAME = "setRequestProperties";
        ECTrace.entry(49L, this.getClass().getName(), METHODNAME);
        
        requestProperties = reqParms;
	    
        ECTrace.trace(49L,
        		TicklerAssignCmdImpl.CLASSNAME, METHODNAME, requestProperties.toString());
        
	    iarrnTicklerIds = requestProperties.getLongArray("ticklerId", null);
		inTicklerActionId = requestProperties.getInteger("ticklerActionId", null);
		strActionDate = requestProperties.getString("actionDate", null);
		istrActionComment = requestProperties.getString("comment", null);
		inAssignToMemberId = requestProperties.getLong("assignToMemberId", null);
		istrURL = requestProperties.getString("URL", null);
		
		// Fallback form: ticklerIdsVector holds one Hashtable per tickler, whose "ticklerId" entry
		// is a numeric string. For example, two tables holding "12" and "15" give {12, 15}. An
		// empty or absent vector leaves the IDs null.
		if (iarrnTicklerIds == null)
		{
			Vector vecTicklerIds = (Vector) requestProperties.get("ticklerIdsVector", null);
			
			if (vecTicklerIds != null)
			{
				int numberOfTicklerIds = vecTicklerIds.size();
				
				if (numberOfTicklerIds > 0)
				{
					iarrnTicklerIds = new Long[numberOfTicklerIds];
				
					for (int i = 0; i < numberOfTicklerIds; i++)
					{
						Hashtable hshTicklerIds = (Hashtable)vecTicklerIds.elementAt(i);
						String strTicklerId= (String)hshTicklerIds.get("ticklerId");
						// A value that is not a number throws NumberFormatException, which this
						// method does not catch.
						iarrnTicklerIds[i] = new Long(strTicklerId);
					}
				}
			}
		}
	    try
	    {
	    	// Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...].
	    	// A date without a time, for example, is rejected and reported as an invalid
	    	// timestamp.
	    	if (strActionDate != null)
	    	{
	    		actionDate = Timestamp.valueOf(strActionDate);
	    	}
        }
        catch (IllegalArgumentException e)
        {
            throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TIMESTAMP, this.getClass().getName(), METHODNAME);
        }
    	
		ECTrace.exit(49L, TicklerAssignCmdImpl.CLASSNAME, METHODNAME);
	}
	

    /**
     * Checks in order that the URL, tickler IDs and action ID are present, throwing the matching
     * missing-parameter error at the first gap, then loads each tickler.
     */
    public void validateParameters() throws ECException 
    {
	    final String METHODNAME = "validateParameters";
	
	    ECTrace.entry(49L, 
	    		TicklerAssignCmdImpl.CLASSNAME, METHODNAME);
		
	    super.validateParameters();
	    
	    	    if (getURL() == null)
 		{
 			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_URL,
 					this.getClass().getName(), METHODNAME);			
 		}	
	    
	    
 		if (getTicklerIds() == null)
 		{
 			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID,
 					this.getClass().getName(), METHODNAME);			
 		}	
 	
	    
 		if (getTicklerActionId() == null)
 		{
 			throw new ECApplicationException(
 				WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ACTION_ID, this.getClass().getName(), METHODNAME);			
 		}	
				
			
		// Indexes match iarrnTicklerIds, so getResources can list the bean for every requested ID.
		iabTicklers = new TicklerAccessBean[iarrnTicklerIds.length];
			
		if (iarrnTicklerIds != null)
		{
		    for (int i = 0; i < iarrnTicklerIds.length; i++)
			{			
			    try
			    {	                       
			        ECTrace.trace(49L,
			        		TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "ticklerId=" + iarrnTicklerIds[i]);			
			        iabTicklers[i] = new TicklerAccessBean();
			        iabTicklers[i].setInitKey_ticklerId(iarrnTicklerIds[i]);
			        // refreshCopyHelper reads the tickler. An ID with no row becomes the
			        // invalid-tickler error and stops the loop at that ID.
			        iabTicklers[i].refreshCopyHelper();
		        
			        ECTrace.trace(49L,
			        		TicklerAssignCmdImpl.CLASSNAME, METHODNAME, "TicklerAccess successfull");
					   
			    }   				
				catch (ObjectNotFoundException ex)
				{
					throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID, this.getClass().getName(), METHODNAME);
				}		
			    catch (CreateException ecCreateException)
			    {            			
			    	throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
			    			METHODNAME,new Object[]{ecCreateException.toString()},ecCreateException);
			    }
			    catch (FinderException ecFinderException)
				{
				    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,this.getClass().getName(),
				    		METHODNAME,new Object[]{ecFinderException.toString()},ecFinderException);
				}
				catch (NamingException ecNamingException)
				{
				    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,this.getClass().getName(),
				    		METHODNAME,new Object[]{ecNamingException.toString()},ecNamingException);
				}
				catch (RemoteException ecRemoteException)
				{    	
				    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,this.getClass().getName(),
				    		METHODNAME,new Object[]{ecRemoteException.toString()},ecRemoteException);
				}
			}
		} 	
		
		
		ECTrace.exit(49L,
				TicklerAssignCmdImpl.CLASSNAME, METHODNAME);
	}
}
