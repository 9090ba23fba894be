/*
 * Exposes a local EJB view of the inventory facade: each of the four methods routes one call
 * through the EJB container to an InventoryFacadeBeanImpl instance and returns that bean's result.
 * Every method follows the same order: get a per-call support object, run preInvoke to obtain the
 * bean, call it, then run postInvoke and hand the support object back. The integer passed to
 * preInvoke and postInvoke selects the method, 0 to 3 in declaration order, and must be the same
 * in both calls of one method. Exceptions are recorded on the support object rather than thrown
 * from the catch blocks.
 */
package com.ibm.commerce.inventory.facade.server;

import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessInventory_65d6ce99 extends EJSLocalWrapper implements InventoryLocalFacade
{
    @Override
	public com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType processInventoryRequirement(com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType aProcessInventoryRequirement)
    {
        // The support object carries this call's state from preInvoke through postInvoke, so the
        // same instance must reach both calls and finally be returned to the container.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jaccParms = null;
        com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType __result=null;
        try
        {
            
            // The argument array is built only when the container says its authorization check
            // needs the EJB arguments; otherwise null is passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
            	__jaccParms = new Object[1];
            	__jaccParms[0] = aProcessInventoryRequirement;
            }
            // preInvoke with method index 0 returns the bean instance to call. The cast through
            // Object is needed because its declared return type is not InventoryFacadeBeanImpl.
            com.ibm.commerce.inventory.facade.server.InventoryFacadeBeanImpl beanRef = (InventoryFacadeBeanImpl)(Object)container.preInvoke(this, 0, __s,__jaccParms);
            __result = beanRef.processInventoryRequirement(aProcessInventoryRequirement);
        }
        catch (java.rmi.RemoteException ex)
        {
            // The exception is stored on the support object, and control falls through to the
            // finally block, where postInvoke receives that same object.
            __s.setUncheckedLocalException(ex);            
        }
        catch (Throwable ex)
        {
            // Any other failure, including one from the bean or from preInvoke, is recorded the
            // same way. If the bean call did not complete, __result is still null.
            __s.setUncheckedLocalException(ex);            
        }
        finally
        {
            try
            {
	            // The index must match the 0 given to preInvoke for this method.
	            container.postInvoke(this, 0, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);    
            }
            finally
            {
	            // Placed in an inner finally, so the support object goes back to the container
	            // even if postInvoke throws an unchecked exception.
	            container.putEJSDeployedSupport(__s);
            }
        }
        // Returns null when the bean call failed and no exception escaped the finally blocks.
        return __result;
    }


    @Override
	public com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType changeInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType aChangeInventoryAvailability)
    {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jaccParms = null;
        com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType __result=null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this))
            {
            	__jaccParms = new Object[1];
            	__jaccParms[0] = aChangeInventoryAvailability;
            }
            // Same sequence as processInventoryRequirement, using method index 1 in both container
            // calls.
            com.ibm.commerce.inventory.facade.server.InventoryFacadeBeanImpl beanRef = (InventoryFacadeBeanImpl)(Object)container.preInvoke(this, 1, __s,__jaccParms);
            __result = beanRef.changeInventoryAvailability(aChangeInventoryAvailability);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);            
        }
        catch (Throwable ex)
        {
            __s.setUncheckedLocalException(ex);            
        }
        finally
        {
            try
            {
	            container.postInvoke(this, 1, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);    
            }
            finally
            {
	            container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }


    @Override
	public com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType getInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType aGetInventoryAvailability)
    {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jaccParms = null;
        com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType __result=null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this))
            {
            	__jaccParms = new Object[1];
            	__jaccParms[0] = aGetInventoryAvailability;
            }
            // Method index 2 here and in postInvoke.
            com.ibm.commerce.inventory.facade.server.InventoryFacadeBeanImpl beanRef = (InventoryFacadeBeanImpl)(Object)container.preInvoke(this, 2, __s,__jaccParms);
            __result = beanRef.getInventoryAvailability(aGetInventoryAvailability);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);            
        }
        catch (Throwable ex)
        {
            __s.setUncheckedLocalException(ex);            
        }
        finally
        {
            try
            {
	            container.postInvoke(this, 2, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);    
            }
            finally
            {
	            container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }


    @Override
	public com.ibm.commerce.oagis9.datatypes.ConfirmBODType syncInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType aSyncInventoryAvailability)
    {
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jaccParms = null;
        com.ibm.commerce.oagis9.datatypes.ConfirmBODType __result=null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this))
            {
            	__jaccParms = new Object[1];
            	__jaccParms[0] = aSyncInventoryAvailability;
            }
            // Method index 3 here and in postInvoke.
            com.ibm.commerce.inventory.facade.server.InventoryFacadeBeanImpl beanRef = (InventoryFacadeBeanImpl)(Object)container.preInvoke(this, 3, __s,__jaccParms);
            __result = beanRef.syncInventoryAvailability(aSyncInventoryAvailability);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);            
        }
        catch (Throwable ex)
        {
            __s.setUncheckedLocalException(ex);            
        }
        finally
        {
            try
            {
	            container.postInvoke(this, 3, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);    
            }
            finally
            {
	            container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }



}
