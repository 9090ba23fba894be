/*
 * Creates one tickler row for a store with a reason, a remind-on date, an optional comment, an
 * optional action object and a responsible member or role. Callers set the inputs through the
 * setters. validateParameters checks the reason, the comment length and the action object pair,
 * and looks up the referenced order, quote, RMA or user. getResources supplies the store entity
 * for the access check. performExecute asks DetermineAssignmentCmd for an assignee when no member
 * was set, then calls createTickler to insert the row and keeps the new id for getTicklerId.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.objects.TicklerReasonAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;
import com.ibm.commerce.tickler.util.TicklerConstants;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.icu.text.UTF16;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CreateTicklerCmdImpl extends TaskCommandImpl implements CreateTicklerCmd {

    private static final String COPYRIGHT = 
    	"(c) Copyright International Business Machines Corporation 1996,2008";
    
    public static final String CLASSNAME = 
    	"com.ibm.commerce.tickler.commands.CreateTicklerCmdImpl";
    
    /**
     * Only forwarded to DetermineAssignmentCmd in performExecute; reset leaves this field as it
     * is.
     */
    private TypedProperty requestProperties = null;
    
    private Integer inTicklerReasonId = null;
    private Long inActionObjectId = null;
    private String istrActionObjectType = null;

    /**
     * A null value is allowed: createTickler replaces it with the current time, so the tickler is
     * due at once.
     */
    private Timestamp iRemindOnDate = null;
    private String istrTicklerComment = null;

    private Long inAssignToMemberId = null;
    /**
     * Filled only from DetermineAssignmentCmd output, since this class has no setter for it; it
     * stays null when the caller supplied the member.
     */
    private Integer inAssignToRole = null; 

    /**
     * Filled by performExecute after the row is committed, so it is null until a run succeeds;
     * reset does not clear it.
     */
    private Long inTicklerId = null;                    // output
                
    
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
        
        return iRemindOnDate;
    }
    
    public void setRemindOnDate(Timestamp aRemindOnDate) {

        iRemindOnDate = aRemindOnDate; 
    }
    public Long getAssignToMemberId() {
        
        return inAssignToMemberId;
    }
    
    /**
     * A non-null member here makes performExecute skip DetermineAssignmentCmd, so the tickler gets
     * this member and no role.
     */
    public void setAssignToMemberId(Long anAssignToMemberId) {
        
        inAssignToMemberId = anAssignToMemberId; 
    }
    /**
     * Specify the resources this command requires
     */
    public AccessVector getResources() throws ECException {
        
        final String METHODNAME = "getResources";
        ECTrace.entry
            (49L,
             CLASSNAME, 
             METHODNAME);
        
        StoreEntityAccessBean abStoreent = null;
              
        try {
        	
            // Store the resource to be access-checked 
            abStoreent = new StoreEntityAccessBean();
            // refreshCopyHelper reads the store row, so a store id with no matching row surfaces
            // as FinderException rather than as an empty bean.
            abStoreent.setInitKey_storeEntityId(this.getStoreId().toString());
            abStoreent.refreshCopyHelper();
            
        } catch (javax.ejb.CreateException e) {
        	
            // Each EJB or naming failure is rethrown as ECSystemException with the matching
            // message key and the original exception as cause.
            throw new ECSystemException
                (ECMessage._ERR_CREATE_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 ECMessageHelper.generateMsgParms(e.toString()),
                 e);
                 
        } catch (javax.ejb.FinderException e){
        	
        	ECTrace.trace(
        		49L,
        		CLASSNAME,
        		METHODNAME, 
        		"Store Entity not found.  " 
        		 + "Store ID = " + this.getStoreId() + "."
        	);

            throw new ECSystemException
                (ECMessage._ERR_FINDER_EXCEPTION,
                 CLASSNAME,
                 METHODNAME, 
                 ECMessageHelper.generateMsgParms(e.toString()),
                 e);

        } catch (javax.naming.NamingException e){
        	 
            throw new ECSystemException
                (ECMessage._ERR_GENERIC,
                 CLASSNAME,
                 METHODNAME, 
                 ECMessageHelper.generateMsgParms(e.toString()),
                 e);

        } catch (java.rmi.RemoteException e) {
        	
            throw new ECSystemException
                (ECMessage._ERR_REMOTE_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 ECMessageHelper.generateMsgParms(e.toString()),
                 e);
        }
        
        ECTrace.exit
            (49L,
             CLASSNAME, 
             METHODNAME);
        
        // The vector wraps the loaded store entity, so the access check is made against the store
        // this command was created for.
        return new AccessVector(abStoreent);
    }
    /**
     * This method perform the operation and save the ID of the object being
     * created.
     * Call DetermineAssignmentCmd to determine on which user/role
     * this new Tickler must be attached to.
     */  
    @Override
    public void performExecute() throws ECException
    {
        
        final String METHODNAME = "performExecute"; 
        ECTrace.entry
            (49L,
             CLASSNAME, 
             METHODNAME);
        
        // The superclass step runs first, before any assignment or insert is done.
        super.performExecute();

        // Assignment is looked up only when no member is set, whether by the caller or by an
        // earlier run of this instance that was not reset.
        if (getAssignToMemberId() == null) { // case input AssignToMemberId==null 
                                             //    or assignment not previously performed

			try {
	            ECTrace.trace(
	            	49L,
	            	CLASSNAME,
	            	METHODNAME, 
	            	"getTicklerReasonId=" + this.getTicklerReasonId()
	            );

	            ECTrace.trace(
	            	49L,
	            	CLASSNAME,
	            	METHODNAME, 
	            	"getTicklerComment=" + this.getTicklerComment()
	            );

	            ECTrace.trace(
	                49L,
	                CLASSNAME, 
	                METHODNAME, 
	                "Calls DetermineAssignment to find the AssignToMemberId "
	            );
	            
	            
			    DetermineAssignmentCmd DetermineAssignment = null;

                // The command is obtained from CommandFactory for the current store id and reset
                // before its inputs are set, so no state from earlier use carries over.
                DetermineAssignment = (DetermineAssignmentCmd)CommandFactory.createCommand(
                    "com.ibm.commerce.tickler.commands.DetermineAssignmentCmd", getStoreId());
	            
	            DetermineAssignment.reset();
	            // The same request properties, reason, action object, access check flag and
	            // command context are handed on, so the assignment is worked out for the same
	            // request and user.
	            DetermineAssignment.setRequestProperties(requestProperties);
	            DetermineAssignment.setStoreId(getStoreId());
	            DetermineAssignment.setTicklerReasonId(inTicklerReasonId);
	            DetermineAssignment.setActionObjectId(inActionObjectId);
	            DetermineAssignment.setActionObjectType(istrActionObjectType);
	            DetermineAssignment.setAccCheck(getAccCheck());
	            DetermineAssignment.setCommandContext(this.getCommandContext());
	            DetermineAssignment.execute();

			    // Both outputs are copied; either may be null, and createTickler later stores the
			    // member in preference to the role.
			    this.setAssignToMemberId(DetermineAssignment.getAssignToMemberId());
			    this.inAssignToRole = DetermineAssignment.getAssignToRole(); 

	            ECTrace.trace(
	            	49L,
	            	CLASSNAME,
	            	METHODNAME, 
	            	"DetermineAssignment successfull"
	            );
			} catch (ECException ex) {

	            ECTrace.trace(
	                49L,
	                CLASSNAME,
	                METHODNAME, 
	                "DetermineAssignment failed"
	            );			
	            // The failure is traced and rethrown unchanged, so no tickler row is created when
	            // the assignment cannot be determined.
	            throw ex;
			}
		}
         
        Long   createdById  = null;
        TicklerAccessBean abTickler = null;
        Integer storeId = null;
        Integer languageId = null;

        // Store and language for the row come from the command context, while getResources checks
        // access against getStoreId().
        storeId = this.getCommandContext().getStoreId();
        languageId = this.getCommandContext().getLanguageId();
		
    	try {
		    // The creator recorded on the tickler is always the user in the command context, not a
		    // caller-supplied value.
		    createdById = this.getCommandContext().getUser().getUserIdInEJBType();
			abTickler = createTickler(storeId, 
			                          this.getActionObjectType(), 
			                          this.getActionObjectId(), 
			                          this.getTicklerReasonId(),
			                          createdById,
			                          this.getTicklerComment(),
			                          languageId,
			                          this.getRemindOnDate(),
			                          this.getAssignToMemberId(),
			                          this.inAssignToRole);
            // Kept so callers can read the generated id through getTicklerId after execute
            // returns.
            inTicklerId = abTickler.getTicklerId();

    	} catch (javax.ejb.FinderException e) {
    	
            // Lookup, naming, remote and create failures while building the row are wrapped in
            // ECSystemException with the cause attached.
            throw new ECSystemException
                (ECMessage._ERR_FINDER_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);
            
		} catch (javax.naming.NamingException e) {

		    throw new ECSystemException
                (ECMessage._ERR_NAMING_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);

		} catch (java.rmi.RemoteException e) {
            
            throw new ECSystemException
            	(ECMessage._ERR_REMOTE_EXCEPTION,
            	CLASSNAME,
            	METHODNAME,
            	new Object[] {e.toString()},
            	e);
            
		} catch (javax.ejb.CreateException e) {

            throw new ECSystemException
                (ECMessage._ERR_CREATE_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);
            
	    }
        ECTrace.exit
            (49L,
             CLASSNAME, 
             METHODNAME);
    }

    public TicklerAccessBean createTickler (Integer storeId,
	    String ActionObjectType, 
	    Long ActionObjectIndentifier, 
	    Integer ticklerReasonIndentifier, 
	    Long createdByUserIndentifier,
	    String comment,
	    Integer languageIdentifier,
	    Timestamp remindOnDate,
        Long assignToMember,
        Integer assignToRole) throws ECException 
	    {
        final String METHODNAME = "createTickler";
        ECTrace.entry
            (49L, 
             CLASSNAME, 
             METHODNAME);
           
        TicklerAccessBean abTickler = null;

        // Example: a null remindOnDate becomes the current time, so the stored remind date equals
        // roughly the creation time.
        if (remindOnDate == null){
            remindOnDate = TimestampHelper.getCurrentTime();
        }
        try {

            ECTrace.trace
                (49L,
                 CLASSNAME, 
                 METHODNAME, 
                 "storeId=" + storeId);

            ECTrace.trace
                (49L,
                 CLASSNAME, 
                 METHODNAME, 
                 "ticklerReasonIndentifier=" + ticklerReasonIndentifier);
            
            ECTrace.trace
                (49L,
                 CLASSNAME, 
                 METHODNAME, 
                 "remindondate=" + remindOnDate);
            
            ECTrace.trace
                (49L,
                 CLASSNAME, 
                 METHODNAME, 
                 "currentdate=" + new Timestamp(System.currentTimeMillis()));
            
            ECTrace.trace
                (49L,
                 CLASSNAME, 
                 METHODNAME, 
                 "assignToMember = " + assignToMember + ".");
            
            ECTrace.trace
                (49L,
                 CLASSNAME, 
                 METHODNAME, 
                 "assignToRole = " + assignToRole + ".");

            // The constructor creates the row with open status, store, reason, language, remind
            // date and the current time as creation time; the other columns are set on the bean
            // copy afterwards.
            abTickler = new TicklerAccessBean(
              TicklerConstants.EC_TICKLER_STATUS_OPEN,
              storeId,
              ticklerReasonIndentifier,
              languageIdentifier,
              remindOnDate,
              new Timestamp(System.currentTimeMillis())
            );

            abTickler.setCreatedById(createdByUserIndentifier);
            
            // Optional values are set only when non-null, so a null argument leaves that column as
            // the row was created.
            if (comment != null)
                abTickler.setTicklerComment(comment);

            if (ActionObjectType != null)
                abTickler.setActionObjectType(ActionObjectType);

            if (ActionObjectIndentifier != null)
                abTickler.setActionObject(ActionObjectIndentifier);

            // Member wins over role: with member 1001 and role 5 both given, only member 1001 is
            // stored and the role is dropped.
            if (assignToMember != null) 
                abTickler.setResponsibleMember(assignToMember);
            else if (assignToRole != null)
                abTickler.setResponsibleRole(assignToRole);

            // update the DB with the new Tickler
            abTickler.commitCopyHelper();
            
        } catch (FinderException e) {
            throw new ECSystemException
                (ECMessage._ERR_FINDER_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);
            
        } catch (javax.naming.NamingException e) {

            throw new ECSystemException
                (ECMessage._ERR_NAMING_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);
            
        } catch (java.rmi.RemoteException e) {
        
            throw new ECSystemException
                (ECMessage._ERR_REMOTE_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);
            
        } catch (javax.ejb.CreateException e) {

            throw new ECSystemException
                (ECMessage._ERR_CREATE_EXCEPTION,
                 CLASSNAME,
                 METHODNAME,
                 new Object[] {e.toString()},
                 e);
        }
        ECTrace.exit
            (49L, 
             CLASSNAME, 
             METHODNAME);
        
        // The returned bean holds the committed row, including the generated tickler id read by
        // performExecute.
        return abTickler;
    }
    /**
     * Reset state to restore the command to its original default value.
     */
    @Override
    public void reset() {
        
        // Clears every input and the resolved role so the instance can be reused; the request
        // properties and the last tickler id are not touched.
        super.reset();
        
        inTicklerReasonId = null;
        inActionObjectId = null;
        istrActionObjectType = null;

        iRemindOnDate = null;
        istrTicklerComment = null;

        inAssignToMemberId = null;
        inAssignToRole = null; 
    }
    /**
     * Validate the input for the command.
     */
    @Override
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";
        ECTrace.entry
            (49L,
             CLASSNAME,
             METHODNAME);
        
        super.validateParameters();
        
		// A reason id is mandatory; without it nothing else is checked.
		if (this.getTicklerReasonId() == null)
		{
			throw new ECApplicationException(
        	WcTicklerMessage._ERR_TICKLER_MISSING_REASONID,
        	this.getClass().getName(),
			METHODNAME);
		}

	    try {
	        // The reason must exist as a row; any exception from the lookup, not just a missing
	        // row, is reported as an invalid reason id.
	        TicklerReasonAccessBean abTReason = new TicklerReasonAccessBean();
	        abTReason.setInitKey_ticklerReasonId(this.getTicklerReasonId());
	        abTReason.refreshCopyHelper();	        
	    } catch (Exception e){
			throw new ECApplicationException(
        	WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_REASON_ID,
        	this.getClass().getName(),
			METHODNAME);	    	
	    }

	    try {
	    	
	    	// The limit is 1024 bytes of UTF-8, not characters: 1024 ASCII characters pass, 400
	    	// three-byte characters make 1200 bytes and are rejected.
	    	if ((this.getTicklerComment() != null) && 
	    			(this.getTicklerComment().getBytes("UTF8").length > 1024 ))
	    	{
				throw new ECApplicationException(
					        	WcTicklerMessage._ERR_TICKLER_COMMENT_TOO_LONG,
					        	this.getClass().getName(),
								METHODNAME);	    		
	    	}
	    	
	    }catch (UnsupportedEncodingException uee){
            // If the UTF8 encoding is not available, the comment is measured in Unicode code
            // points against the same limit of 1024.
            int codePoints = UTF16.countCodePoint(this.getTicklerComment());
            
            if ((this.getTicklerComment() != null) && 
            	(codePoints > 1024)) {
					throw new ECApplicationException(
                        WcTicklerMessage._ERR_TICKLER_COMMENT_TOO_LONG,
                        this.getClass().getName(),
                        METHODNAME);
            }
	    }

		// Id and type must be given together or not at all; when both are null the object checks
		// below are skipped.
		if (
			((this.getActionObjectId() == null) && (this.getActionObjectType() != null)) ||
			((this.getActionObjectId() != null) && (this.getActionObjectType() == null))
		)
		{
			throw new ECApplicationException(
        	WcTicklerMessage._ERR_TICKLER_MISSING_ACTIONOBJECT_ID_TYPE,
        	this.getClass().getName(),
			METHODNAME);
		}

		// The type is trimmed and compared case-sensitively, so " ORDER " matches but "order" does
		// not; a type outside ORDER, QUOTE, RMA and USER passes without any lookup.
		if (this.getActionObjectType() != null)
		{

            if (
                "ORDER".compareTo(this.getActionObjectType().trim()) == 0 ||
                "QUOTE".compareTo(this.getActionObjectType().trim()) == 0 )
    		{
        	    try {
        	        // Orders and quotes are both read from the order table; only the error message
        	        // differs by type.
        	        OrderAccessBean abOrder = new OrderAccessBean();
        	        abOrder.setInitKey_orderId(this.getActionObjectId().toString());
        	        abOrder.refreshCopyHelper();        	        
        	    } catch (Exception e){
                    if (
                            "ORDER".compareTo(this.getActionObjectType().trim()) == 0)
        				throw new ECApplicationException(
        	        	WcTicklerMessage._ERR_TICKLER_INVALID_ORDER_ID,
        	        	this.getClass().getName(),
        				METHODNAME);
        			else
        				throw new ECApplicationException(
        	        	WcTicklerMessage._ERR_TICKLER_INVALID_QUOTE_ID,
        	        	this.getClass().getName(),
        				METHODNAME);
        	    }
	    	}

            if (
                    "RMA".compareTo(this.getActionObjectType().trim()) == 0)
        	{
        	    try {
        	        RMAAccessBean abRMA = new RMAAccessBean();
        	        // The action object id is used as the RMA key, and a failed lookup of any kind
        	        // reports an invalid RMA id.
        	        abRMA.setInitKey_rmaId(this.getActionObjectId().toString());
        	        abRMA.refreshCopyHelper();        	  
        	    } catch (Exception e){
    				throw new ECApplicationException(
    	        	WcTicklerMessage._ERR_TICKLER_INVALID_RMA_ID,
    	        	this.getClass().getName(),
    				METHODNAME);
        	    }
	    	}

            if (
                    "USER".compareTo(this.getActionObjectType().trim()) == 0)
        	{
        	    try {
        	        UserAccessBean abUser = new UserAccessBean();
        	        // For USER the action object id is taken as the member id of the user to look
        	        // up.
        	        abUser.setInitKey_MemberId(this.getActionObjectId().toString());
        	        abUser.refreshCopyHelper();        	  
        	    } catch (Exception e){
    				throw new ECApplicationException(
    	        	WcTicklerMessage._ERR_TICKLER_INVALID_USER_ID,
    	        	this.getClass().getName(),
    				METHODNAME);
        	    }
	    	}
		}
    
        ECTrace.exit
            (49L,
             CLASSNAME, 
             METHODNAME);
    }	
    /**
     * This method sets the request properties
     */
    public void setRequestProperties( 
        TypedProperty reqParms 
    ) throws ECApplicationException 
    {
        // Stored as given, with no check, and passed on to DetermineAssignmentCmd during
        // performExecute.
        requestProperties = reqParms;
    }
    public Long getTicklerId() {
        
        // Null before performExecute has committed a row.
        return inTicklerId;
    }
    
    public Integer getAssignToRole() {
        
        // Null when the caller set the member or when DetermineAssignmentCmd returned no role.
        return inAssignToRole;
    }
}
