/*
 * Local home wrapper that lets local clients create and remove an inventory facade through the EJB
 * container. Each method takes an EJSDeployedSupport from the container and calls preInvoke with a
 * fixed method index (0 for create, 1 for remove) to obtain the home bean, then delegates to it.
 * The wrapper always calls postInvoke and returns the support object in nested finally blocks.
 * Only the declared checked exception is rethrown; other throwables are recorded on the support
 * object instead of being thrown here.
 */
package com.ibm.commerce.inventory.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;

//--------------------------------------------------
// Local Home Wrapper for EJB : InventoryLocalFacade
//--------------------------------------------------
public class EJSLocalStatelessInventoryHome_65d6ce99 extends com.ibm.ejs.container.EJSLocalWrapper implements com.ibm.commerce.inventory.facade.server.InventoryLocalFacadeHome
{
    // Home interface methods
    //--------------------------------------------------
    // Method create()
    //--------------------------------------------------
    public com.ibm.commerce.inventory.facade.server.InventoryLocalFacade create() throws javax.ejb.CreateException

    {
        // The support object tracks this one call's exception state and must be handed back
        // through putEJSDeployedSupport on every path.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        com.ibm.commerce.inventory.facade.server.InventoryLocalFacade result = null;
        
        try
        {
            // The argument array is empty because create takes no arguments, and it is null when
            // the container does not need them for the JACC check.
            final Object jaccParms[] = container.doesJaccNeedsEJBArguments(this) ? new Object[] { } : null;
            // Index 0 identifies create and must match the index given to postInvoke below.
            com.ibm.commerce.inventory.facade.server.EJSStatelessInventoryHomeBean_65d6ce99 beanRef = (com.ibm.commerce.inventory.facade.server.EJSStatelessInventoryHomeBean_65d6ce99)container.preInvoke(this, 0, s, jaccParms);
            result = beanRef.create_Local();
          
        }
        catch (javax.ejb.CreateException ex)
        {          
            s.setCheckedException(ex);                   
            // CreateException is marked as checked on the support object and then rethrown to the
            // caller unchanged.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException, like any other throwable below, is recorded as an unchecked local
            // exception instead of being thrown here.
            s.setUncheckedLocalException(ex);       
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);       
        }
        finally
        {
          try
          {
              // postInvoke runs whether delegation succeeded or failed, so the container always
              // sees the end of the call.
              container.postInvoke(this, 0, s);
          }
          catch (java.rmi.RemoteException ex)
          { 
            s.setUncheckedLocalException(ex);       
          }
          finally
          {  
              // This inner finally returns the support object even when postInvoke itself throws.
              container.putEJSDeployedSupport(s);
          }
        }

        return result;
    }

    //--------------------------------------------------
    // Method remove(Object primaryKey)
    //--------------------------------------------------
	@Override
	public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try
        {
            // The primary key is the only argument, so it is the only value passed for the JACC
            // check.
            final Object jaccParms[] = container.doesJaccNeedsEJBArguments(this) ? new Object[] { primaryKey } : null;
            // Index 1 identifies remove and must match the postInvoke call below.
            com.ibm.commerce.inventory.facade.server.EJSStatelessInventoryHomeBean_65d6ce99 beanRef = (com.ibm.commerce.inventory.facade.server.EJSStatelessInventoryHomeBean_65d6ce99)container.preInvoke(this, 1, s, jaccParms);
            beanRef.remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex)
        {          
            s.setCheckedException(ex);       
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {           
            // EJBException is not rethrown directly but recorded as an unchecked local exception,
            // the same way as the cases that follow.
            s.setUncheckedLocalException(ex);       
        }
        catch (java.rmi.RemoteException ex)
        {     
            s.setUncheckedLocalException(ex);       
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);       
        }
        finally
        {
          try
          {
              container.postInvoke(this, 1, s);
          }
          catch (java.rmi.RemoteException ex)
          { 
             s.setUncheckedLocalException(ex);      
          }
          finally
          {
              // The support object is returned here even if postInvoke threw.
              container.putEJSDeployedSupport(s);
          }
        }
          
    }

}
