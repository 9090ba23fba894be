/*
 * Creates a tickler from request parameters as a controller command. setRequestProperties reads
 * the reason, action object, reminder date, comment, assignee and URL, and normalises the reminder
 * date. validateParameters requires only the URL. performExecute passes these values, the
 * access-check flag and the command context to CreateTicklerCmd. It then returns the new tickler's
 * ID and, when a URL was given, the RedirectView view name.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;


public class TicklerCreateCmdImpl extends ControllerCommandImpl implements TicklerCreateCmd {


	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Target format, matching the form Timestamp.valueOf accepts, with millisecond precision.
	 */
	public static String ISO_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

	/**
	 * Same layout plus a zone offset. A reminder date in this form is rewritten in the default
	 * time zone using ISO_DATETIME_PATTERN.
	 */
	public static String GMT_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS Z";

	public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerCreateCmdImpl";

	
    private Integer inTicklerReasonId = null;
    
    private Long inActionObjectId = null;
    
    private String istrActionObjectType = null;
    
    /**
     * Parsed reminder date; null when the remindOnDate parameter is absent.
     */
    private Timestamp remindOnDate = null;		
    private String strRemindOnDate = null;		
    
    private String istrURL = null;   		
    
    private String istrTicklerComment = null; 
    
    private Long inAssignToMemberId = null;	
    


	public String getURL() {
		return istrURL;
	}

	public void setURL(String astrURL) {
		istrURL = astrURL;
	}

	public String getTicklerComment() {
		return istrTicklerComment;
	}

	public void setTicklerComment(String astrComment) {
		istrTicklerComment = astrComment;
	}

	public Integer getTicklerReasonId() {
		return inTicklerReasonId;
	}

	public void setTicklerReasonId(Integer anTicklerReasonId) {
		inTicklerReasonId = anTicklerReasonId;
	}

	public Long getActionObjectId() {
		return inActionObjectId;
	}

	public void setActionObjectId(Long anActionObjectId) {
		inActionObjectId = anActionObjectId;
	}

	public String getActionObjectType() {
		return istrActionObjectType;
	}

	public void setActionObjectType(String astrActionObjectType) {
		istrActionObjectType = astrActionObjectType;
	}

	public Timestamp getRemindOnDate() {
		return remindOnDate;
	}

	public void setRemindOnDate(Timestamp aRemindOnDate) {
		remindOnDate = aRemindOnDate;
	}

	public Long getAssignToMemberId()  {
		return inAssignToMemberId;
	}

	public void setAssignToMemberId(Long anAssignToMemberId) {
		inAssignToMemberId = anAssignToMemberId;
	}

	
	
    /**
     * No tickler exists yet, so no resource object is gathered; the vector is built from null
     * rather than from looked-up beans.
     */
    public AccessVector getResources()
    throws ECException 
	{    
    	final String METHODNAME = "getResources";
    
    	ECTrace.entry(49L,
    			TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
    	
    	ECTrace.exit(49L,
    			TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
    	
       return (new AccessVector(null));
    }
	


	
	/**
	 * Delegates creation to CreateTicklerCmd and reports the new key back in the response as
	 * ticklerId.
	 */
	public void performExecute() throws ECException {   	
		
    	final String METHODNAME = "performExecute";
    
    	ECTrace.entry(49L,
    			TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
		
		super.performExecute();

		Long nTicklerId = null;
		
        try
        {
	        ECTrace.trace(49L,
        			TicklerCreateCmdImpl.CLASSNAME, METHODNAME, "Calls CreateTickler to create tickler ");
	                 
	        
	        
			CreateTicklerCmd CreateTickler = null;
			CreateTickler = (CreateTicklerCmd) CommandFactory.createCommand(
					"com.ibm.commerce.tickler.commands.CreateTicklerCmd", getStoreId());
			
			// Reset before use so that the factory-supplied command starts without fields left
			// from any earlier run.
			CreateTickler.reset();
			
			
	        CreateTickler.setRequestProperties(requestProperties);
	        CreateTickler.setRemindOnDate(remindOnDate);
	        
	        CreateTickler.setTicklerReasonId(inTicklerReasonId);
	        CreateTickler.setTicklerComment(istrTicklerComment);
	        CreateTickler.setActionObjectId(inActionObjectId);
	        CreateTickler.setActionObjectType(istrActionObjectType);
	        CreateTickler.setAssignToMemberId(inAssignToMemberId);
	        
            // The caller's access-check setting is passed on so that CreateTicklerCmd applies the
            // same checking.
            CreateTickler.setAccCheck(getAccCheck());
	        CreateTickler.setCommandContext(getCommandContext());
	        CreateTickler.execute();
	        
	        // Read only after execute, since the key is produced by the creation itself.
	        nTicklerId = CreateTickler.getTicklerId();
	        
	        ECTrace.trace(49L,
        			TicklerCreateCmdImpl.CLASSNAME, METHODNAME, "CreateTickler successfull");
	        
        } catch (ECException ex)
        {
	        ECTrace.trace(49L,
        			TicklerCreateCmdImpl.CLASSNAME, METHODNAME, "CreateTickler failed");
        	throw ex;
        }

        responseProperties = new TypedProperty();
    
        if (istrURL != null)
        {
        	responseProperties.put("viewTaskName", "RedirectView");
        }
        
        // Put on every successful run, alongside the optional view name.
        responseProperties.put("ticklerId", nTicklerId);
        
    	ECTrace.exit(49L,
    			TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
        
	}
	
 
	public void reset() {    	
		super.reset();
        inTicklerReasonId = null;
        inActionObjectId = null;
        istrActionObjectType = null;
        remindOnDate = null;
        strRemindOnDate = null;
        istrURL = null;
        istrTicklerComment = null;
        inAssignToMemberId = null;
    }
    
	/**
	 * Absent parameters leave their fields null; only the reminder date is reparsed.
	 */
	public void setRequestProperties(TypedProperty reqProperties)
	throws ECApplicationException {
		
        final String METHODNAME = "setRequestProperties";
        
        ECTrace.entry(49L, getClass().getName(), METHODNAME);
		
        requestProperties = reqProperties;  
        
        ECTrace.trace(49L,
        		TicklerCreateCmdImpl.CLASSNAME, METHODNAME, requestProperties.toString());
        
		inTicklerReasonId = requestProperties.getInteger("ticklerReasonId", null);
		inActionObjectId = requestProperties.getLong("actionObjectId", null);
		istrActionObjectType = requestProperties.getString("actionObjectType", null);			
		strRemindOnDate = requestProperties.getString("remindOnDate", null);
		istrTicklerComment = requestProperties.getString("comment", null);
		inAssignToMemberId = requestProperties.getLong("assignToMemberId", null);
		istrURL = requestProperties.getString("URL", null);
        
        try
        {

        	if (strRemindOnDate != null) 
        	{
        		// Lenient parsing lets out-of-range fields roll over instead of failing. A value
        		// that ends in an offset such as +0100 is read as that instant and rewritten in
        		// the default time zone, without the offset.
        		DateFormat GMTFormatter = new SimpleDateFormat(GMT_DATETIME_PATTERN);
				GMTFormatter.setLenient(true);
				try {
					Date date = GMTFormatter.parse(strRemindOnDate);

					DateFormat isoFormatter = new SimpleDateFormat(
							ISO_DATETIME_PATTERN);
					strRemindOnDate = isoFormatter.format(date);
				} catch (ParseException pe) {

					// A string without a zone offset fails here and is kept unchanged, so a plain
					// local timestamp still reaches Timestamp.valueOf below.
					ECTrace.trace(49L,
							TicklerCreateCmdImpl.CLASSNAME, METHODNAME,
							"Not in GMT format: " + strRemindOnDate);
				}
        		
        		// Either the rewritten or the original string must now be in the form
        		// yyyy-[m]m-[d]d hh:mm:ss[.f...]. Anything else raises IllegalArgumentException,
        		// which is reported as an invalid timestamp.
        		remindOnDate = Timestamp.valueOf(strRemindOnDate);
        	}
        }
        catch (IllegalArgumentException e)
        {
            throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TIMESTAMP, this.getClass().getName(), METHODNAME);
        }
		
		ECTrace.exit(49L,
				TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
	}
	
   /**
    * Only the URL is mandatory here; the other values are passed on to CreateTicklerCmd unchecked.
    */
   @Override
	public void validateParameters() throws ECException {
		
    	
	    final String METHODNAME = "validateParameters";
	
	    ECTrace.entry(49L,
	    		TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
		
	    super.validateParameters();		

	    
	    if (getURL() == null)
	    {
	    	throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_URL,
		    		this.getClass().getName(), METHODNAME);			
	    }
		
		
    	ECTrace.exit(49L,
    			TicklerCreateCmdImpl.CLASSNAME, METHODNAME);
	}

}
