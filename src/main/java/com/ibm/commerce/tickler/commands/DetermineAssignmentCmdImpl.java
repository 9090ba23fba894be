package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerReasonAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;
import com.ibm.commerce.tickler.util.TicklerHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Resolves who a tickler should be assigned to, as either a role taken from its tickler reason or
 * a member id. validateParameters loads the reason record, so it must run before performExecute.
 * Callers read the outcome through getAssignToRole and getAssignToMemberId, and both may come back
 * null.
 */
public class DetermineAssignmentCmdImpl 
	extends TaskCommandImpl
	implements  DetermineAssignmentCmd
{
	/**
     * This field contains the copyright statement.
     */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.DetermineAssignmentCmdImpl";
    
    /**
     * This is stored by setRequestProperties, but nothing in this class reads it.
     */
    private TypedProperty requestProperties = null;
    
    // input parameters
    private Integer inStoreId = null;
    /**
     * This is required. validateParameters rejects a null value and uses this id to load the
     * tickler reason record.
     */
    private Integer inTicklerReasonId = null;
    private Long inActionObjectId = null;
    /**
     * When this is null, performExecute skips the responsible-member lookup and goes straight to
     * the caller fallback.
     */
    private String istrActionObjectType = null;
    
    //output parameter
    private Long inAssignToMemberId = null;
    /**
     * When set, this is taken from the tickler reason, and the member id output then stays null.
     */
    private Integer inAssignToRole = null;
    
    /**
     * This is filled only by validateParameters. performExecute dereferences it, so running
     * performExecute without validation fails with a NullPointerException.
     */
    private TicklerReasonAccessBean iabTicklerReason = null;
    
    /**
	 * Returns the value of the storeId property. 
	 * @return Integer
	 */
	public Integer getStoreId() {
		return inStoreId;
	}

	/**
	 * Sets the value of the storeId property.
	 * @param anStoreId java.lang.Integer
	 */
	public void setStoreId(Integer anStoreId) {
		inStoreId = anStoreId;
	}

	/**
	 * Returns the value of the ticklerReasonId property. 
	 * @return Integer
	 */
	public Integer getTicklerReasonId() {
		return inTicklerReasonId;
	}

	/**
	 * Sets the value of the ticklerReasonId property.
	 * @param anTicklerReasonId java.lang.Integer
	 */
	public void setTicklerReasonId(Integer anTicklerReasonId) {
		inTicklerReasonId = anTicklerReasonId;
	}

	/**
	 * Returns the value of the actionObjectId property. 
	 * @return Long
	 */
	public Long getActionObjectId() {
		return inActionObjectId;
	}

	/**
	 * Sets the value of the actionObjectId property.
	 * @param anActionObjectId java.lang.Long
	 */
	public void setActionObjectId(Long anActionObjectId) {
		inActionObjectId = anActionObjectId;
	}

	/**
	 * Returns the value of the actionObjectType property. 
	 * @return String
	 */
	public String getActionObjectType() {
		return istrActionObjectType;
	}

	/**
	 * Sets the value of the actionObjectType property.
	 * @param astrActionObjectType java.lang.String
	 */
	public void setActionObjectType(String astrActionObjectType) {
		istrActionObjectType = astrActionObjectType;
	}

	/**
	 * Returns the value of the assignToMemberId property. 
	 * @return Long
	 */
	public Long getAssignToMemberId() {
		return inAssignToMemberId;
	}

	/**
	 * Returns the value of the assignToRole property. 
	 * @return Integer
	 */
	public Integer getAssignToRole() {
		return inAssignToRole;
	}

    /**
     * Used by the command framework, used for authorization resources.
     */
    public AccessVector getResources() throws ECException
    {
        final String METHODNAME = "getResources";
        ECTrace.entry(49L,
                CLASSNAME,
                METHODNAME);
     StoreEntityAccessBean abStoreent = null;        
     try {
         abStoreent = new StoreEntityAccessBean();
         // getStoreId() must be non-null here, because toString() on a null store id throws a
         // NullPointerException before any lookup.
         abStoreent.setInitKey_storeEntityId(getStoreId().toString());
         abStoreent.refreshCopyHelper();
     } catch (javax.ejb.CreateException e) {
            throw new ECSystemException( ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e );
     } catch (FinderException e) {
         ECTrace.trace(49L,
                 CLASSNAME,
                 METHODNAME,
                 "Store Entity not found.  Store ID = "
                 + getStoreId()
                 + ".");
         
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
                        ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (NamingException e) {
             throw new ECSystemException( ECMessage._ERR_GENERIC , CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e );
            } catch (RemoteException e) {
                throw new ECSystemException( ECMessage._ERR_REMOTE_EXCEPTION , CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e );
            }  
        ECTrace.exit(49L,
                CLASSNAME,
                METHODNAME);
        // Authorization is checked against the store entity that owns the command's store id.
        return new AccessVector(abStoreent);
    }
	
    /**
     * Perform the logic of this command.
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        ECTrace.entry(49L,
                CLASSNAME,
                METHODNAME);
        
        super.performExecute();
        
        /*****
         ***
         ** Find assignTo role and/or member.
         **/
        try {
        	
        	// AssignToRole from TicklerReason overrides everthing.
            if (iabTicklerReason.getAssignToRole() != null) {
            	
            	inAssignToRole = iabTicklerReason.getAssignToRole();
            	
            } else { // AssignTo is not defined.  Try to determine a Member based on object.
            	
            	// We can try to determine who this ticket should be assigned to.
            	if (getActionObjectType() != null) {
            		
                    // Determine the member responsible for this tickler.
            		inAssignToMemberId = TicklerHelper.determineResponsibleMember(
                            getStoreId(),
                            getActionObjectType(),
                            getActionObjectId(),
                            getCommandContext() );                    
            		
            	} 

            	// Still don't know who to assign.  Default to calling userId or BaseContext's CallerId.
                if ( (inAssignToMemberId == null) && (iabTicklerReason.getSystemDefined().shortValue() == 0) ) {
                	
                    // Try BaseContext's CallerId.
                    BaseContext baseCtx = (BaseContext)getCommandContext()
                    		.getContext("com.ibm.commerce.context.base.BaseContext");
                    // The caller id from the base context is preferred. The session user id is the
                    // last resort, used if there is no base context or it gives no caller.
                    if ( baseCtx != null ) {
                        inAssignToMemberId = baseCtx.getCallerId();
                    }
                    
                    if ( inAssignToMemberId == null ) {
                        inAssignToMemberId = getCommandContext().getUserId();
                    }
                    
                }
            	
            }
        	        	
       } catch (CreateException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(), METHODNAME,
                    new Object[] { e.toString() }, e);
        } catch (FinderException e) {

            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(), METHODNAME,
                    new Object[] { e.toString() }, e);

        } catch (NamingException e) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), METHODNAME,
                    new Object[] { e.toString() }, e);
        } catch (RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), METHODNAME,
                    new Object[] { e.toString() }, e);

        }
        
        ECTrace.trace(49L, CLASSNAME, METHODNAME, 
        		"Returned assignToMemberId = " + inAssignToMemberId 
                + ".");
        ECTrace.exit(49L,
                CLASSNAME,
                METHODNAME);
    }

    /**
     * Process the Reset command.
     */
    public void reset() {
        // iabTicklerReason is not cleared here, so a reused instance keeps
        // it until it is overwritten.
        super.reset();
        inStoreId = null;
        inTicklerReasonId = null;
        inActionObjectId = null;
        istrActionObjectType = null;
        inAssignToMemberId = null;
        inAssignToRole = null;
    }
    
    /**
     * Validate the command's incoming parameters.
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";
        ECTrace.entry(49L,
                CLASSNAME,
                METHODNAME);
        super.validateParameters();
        if (inTicklerReasonId == null){
        	        	
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_REASONID, 
					this.getClass().getName(), METHODNAME);
        }
        
        // This is always true, since a null id has already thrown above.
        if (inTicklerReasonId != null){
			try
	        {
				ECTrace.trace(49L,
	                    CLASSNAME,
	                    METHODNAME,
	                    "ticklerReasonId=" + inTicklerReasonId);
		        	
				iabTicklerReason = new TicklerReasonAccessBean();
				iabTicklerReason.setInitKey_ticklerReasonId(inTicklerReasonId);
		  		// A reason id with no row raises ObjectNotFoundException, which is reported as an
		  		// application error rather than a system error. That catch has to come before the
		  		// broader FinderException catch.
		  		iabTicklerReason.refreshCopyHelper();
		        ECTrace.trace(49L,
		                CLASSNAME,
		                METHODNAME,
		                "TicklerAccess successfull");	  
		        
	        }catch (javax.ejb.ObjectNotFoundException e) {
				throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_REASON_ID, 
						this.getClass().getName(), METHODNAME);
	        } catch (javax.ejb.CreateException e) {
				throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(), METHODNAME,
						new Object[]{e.toString()}, e);
			} catch (javax.ejb.FinderException e) {  

				throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(), METHODNAME,
						new Object[]{e.toString()}, e);
				
			} catch (NamingException e) {   
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), METHODNAME,
						new Object[]{e.toString()}, e);
			} catch (RemoteException e) {    
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), METHODNAME,
						new Object[]{e.toString()}, e);

			}
        }  
        	
        ECTrace.exit(49L,
                CLASSNAME,
                METHODNAME);
    }
    
    /**
     * Sets the value of the requestProperties property.
     * @param reqParms TypedProperty
     * @exception ECApplicationException
     */
    public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException
    {
            requestProperties = reqParms;
    }
}
