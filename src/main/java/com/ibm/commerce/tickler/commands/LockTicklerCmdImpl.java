/*
 * Locks a stored tickler record to the current user. validateParameters requires a tickler id and
 * loads the matching record into iabTickler. getResources hands that same bean to access control.
 * performExecute checks the bean's lock holder and status, then writes the lock fields back.
 * validateParameters must run before the other two, because only it sets iabTickler, and both of
 * them dereference it.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * This command implementation locks a tickler for the calling user, unless it
 * is locked by someone else or already closed.
 */
public class LockTicklerCmdImpl extends TaskCommandImpl implements LockTicklerCmd
{
    /**
     * This field contains the copyright statement.
     */
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.LockTicklerCmdImpl";
    
    private TypedProperty requestProperties = null;
    
    // input parameters
    private Long inTicklerId = null;
    
    /**
     * Loaded record shared by getResources and performExecute; it stays null until
     * validateParameters has run.
     */
    protected TicklerAccessBean iabTickler = null;
    
  
	/**
     * Returns the value of the ticklerId property. 
     * @return Long
     */
    public Long getTicklerId() {
        return inTicklerId;
    }

    /**
     * Sets the value of the ticklerId property.
     * @param anTicklerId java.lang.Long
     */
    public void setTicklerId(Long anTicklerId) {
        inTicklerId = anTicklerId;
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
        // Authorization is checked against the loaded tickler itself, so this passes whatever
        // iabTickler holds, which is null if validateParameters was skipped.
        return new AccessVector(iabTickler);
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
        
        // Taken once so that the lock time and the last-update time written below get the
        // identical value.
        Timestamp currentTime = new Timestamp(System.currentTimeMillis());
        // The id stored as the new lock holder comes from getUserId(), while the ownership check
        // below compares against getUser().getUserIdInEJBType().
        Long inMemberId = getCommandContext().getUserId();
        
        try {
                	        	 
        	ECTrace.trace(49L,
                    CLASSNAME,
                    METHODNAME,
                    "ticklerId=" + getTicklerId());
        
        	// check if tickler is locked by someone else
        	if ((iabTickler.getLockedById() != null) && (iabTickler.getLockedById().longValue() != getCommandContext().getUser().getUserIdInEJBType().longValue())) {
        		
        		// Raised only when a holder exists and differs from the caller. With no holder, or
        		// with the caller as holder, the lock goes ahead, so a repeat call by the same
        		// user just refreshes the lock time. For example, holder 1001 with caller 1002
        		// fails, while holder 1002 with caller 1002 proceeds.
        		throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_LOCKED, 
        				this.getClass().getName(), METHODNAME);
        		
        	}
        	
        	// check if tickler is already closed (status 1)
        	if ((iabTickler.getStatus() != null) && (iabTickler.getStatus().intValue() == 1)) {
        		
        		// Checked after the lock test, so a closed tickler locked by another user reports
        		// as locked. A null status passes this check.
        		throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_CLOSED, 
        				this.getClass().getName(), METHODNAME); 
        		
        	}
    		iabTickler.setLockedById(inMemberId);
    		iabTickler.setLockTime(currentTime);
    		iabTickler.setLastupdate(currentTime);
    		// Persists the holder, lock time and last-update values set on the bean just above.
    		iabTickler.commitCopyHelper();
    		
            ECTrace.trace(49L,
                    CLASSNAME,
                    METHODNAME,
                    "TicklerAccess.commitCopyHelper() successfull");
         		
        } catch (ECApplicationException ae) {
        	
        	// Lets the locked and closed errors raised above reach the caller unchanged.
        	throw ae;
        	
        }catch (javax.ejb.ObjectNotFoundException e) {
			// Here a missing record becomes a system error, whereas validateParameters reports the
			// same exception as an invalid tickler id.
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME,
					ECMessageHelper
						.generateMsgParms(e.getMessage()), e);
        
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
        
        ECTrace.exit(49L,
                CLASSNAME,
                METHODNAME);
    }

    /**
     * Process the Reset command.
     */
    public void reset() {
        // Only the superclass state is reset; inTicklerId and iabTickler keep their values when
        // the instance is reused.
        super.reset();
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
    	// A missing id is rejected before any lookup, so the lookup below always has a key.
    	if (getTicklerId() == null){
    		
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID, 
					this.getClass().getName(), METHODNAME);
        }
    	
    	// The bean is assigned before the lookup, so if the lookup throws, iabTickler still points
    	// at an unloaded bean.
    	iabTickler = new TicklerAccessBean();
    	try
        {
			ECTrace.trace(49L,
                    CLASSNAME,
                    METHODNAME,
                    "ticklerId=" + getTicklerId());
	        	
			iabTickler.setInitKey_ticklerId(getTicklerId());
	  		iabTickler.refreshCopyHelper();
	        ECTrace.trace(49L,
	                CLASSNAME,
	                METHODNAME,
	                "TicklerAccess successfull");	  
	        
        }catch (javax.ejb.ObjectNotFoundException e) {
			// Only a not-found lookup counts as bad input; every other lookup failure is wrapped
			// as a system error.
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID, 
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
