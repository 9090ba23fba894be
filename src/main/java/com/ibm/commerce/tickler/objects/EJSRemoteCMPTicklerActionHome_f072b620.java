package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper for the TicklerAction home. Each method has a fixed index from 0 to 9. Its
 * preInvoke and postInvoke calls must use that same index, or the container applies the wrong
 * method's settings.
 */
public class EJSRemoteCMPTicklerActionHome_f072b620 extends EJSWrapper implements TicklerActionHome {

public EJSRemoteCMPTicklerActionHome_f072b620() throws RemoteException {
super();
}

public TicklerAction create(java.lang.Integer xTicklerActionId, java.lang.String xTicklerActionCode, java.lang.Short xClosingAction, java.lang.Integer xMarkForDelete) throws javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        
        // Declare variables for bean and ejb context 
        TicklerAction result = null;
        java.rmi.RemoteException ex1 = null;
        Throwable ex4 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            // The four create arguments are handed to the container in declaration order only when
            // it asks for them. Otherwise parms is null.
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[4];
                parms[0] = xTicklerActionId;
                parms[1] = xTicklerActionCode;
                parms[2] = xClosingAction;
                parms[3] = xMarkForDelete;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 0, s, parms);
        
            //Call through to the bean
            result = beanRef.create(xTicklerActionId, xTicklerActionCode, xClosingAction, xMarkForDelete);
           
          }
        catch (javax.ejb.CreateException ex) 
        { 
            // Checked application exceptions are recorded as checked on s and rethrown unchanged.
            // The container can then tell them apart from system failures when postInvoke runs.
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded as unchecked but not rethrown. Execution falls through
            // to return result, which is still null.
            ex1 = ex;
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.FinderException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (javax.naming.NamingException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (Throwable ex)
        {
            // Anything not caught above, such as a RuntimeException or Error, is recorded as
            // unchecked. It is then rethrown as a RemoteException whose cause is the original.
            ex4 = ex;
            s.setUncheckedException (ex4);
            // Wrap unchecked exceptions in a RemoteException
            ex1 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex1;
        }
        finally
        {
            // postInvoke must run for every preInvoke, whether the call succeeded or failed. The
            // inner finally makes sure s goes back to the container even if postInvoke throws.
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 0, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        // This is reached on success, or after a swallowed RemoteException, in which case it is
        // null.
        return result;
}
/**
 * Five-argument create uses index 1. Its catch order matches the four-argument form.
 */
public TicklerAction create(java.lang.Integer xStoreId, java.lang.String xActionCode, java.lang.Short xClosingAction, java.lang.Integer xMarkForDelete, java.lang.String xField1) throws javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        
        // Declare variables for bean and ejb context 
        TicklerAction result = null;
        java.rmi.RemoteException ex1 = null;
        Throwable ex4 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            // Arguments are placed in the array in parameter order: store id, action code, closing
            // action, mark-for-delete, then field1.
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[5];
                parms[0] = xStoreId;
                parms[1] = xActionCode;
                parms[2] = xClosingAction;
                parms[3] = xMarkForDelete;
                parms[4] = xField1;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 1, s, parms);
        
            //Call through to the bean
            result = beanRef.create(xStoreId, xActionCode, xClosingAction, xMarkForDelete, xField1);
           
          }
        catch (javax.ejb.CreateException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // As in the other create, a RemoteException leaves result null and the call returns
            // without throwing.
            ex1 = ex;
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.FinderException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (javax.naming.NamingException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (Throwable ex)
        {
            ex4 = ex;
            s.setUncheckedException (ex4);
            // Wrap unchecked exceptions in a RemoteException
            ex1 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex1;
        }
        finally
        {
            // Index 1 here must stay paired with the preInvoke index above.
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 1, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Finder by primary key uses index 2. A FinderException, such as no matching row, passes through
 * to the caller unchanged.
 */
public TicklerAction findByPrimaryKey(com.ibm.commerce.tickler.objects.TicklerActionKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        TicklerAction result = null;
        java.rmi.RemoteException ex1 = null;
        Throwable ex2 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        // Only FinderException is declared as checked here, so any other exception ends up either
        // swallowed as a RemoteException or wrapped.
        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[1];
                parms[0] = primaryKey;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 2, s, parms);
        
            //Call through to the bean
            result = beanRef.findByPrimaryKey(primaryKey);
           
          }
        catch (javax.ejb.FinderException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded and dropped, so the caller receives null instead of a
            // TicklerAction.
            ex1 = ex;
            s.setUncheckedException (ex);
        }
        catch (Throwable ex)
        {
            ex2 = ex;
            s.setUncheckedException (ex2);
            // Wrap unchecked exceptions in a RemoteException
            ex1 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex1;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 2, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Finder by store id and code uses index 3. It returns a single TicklerAction.
 */
public TicklerAction findByStoreIdAndCode(java.lang.Integer xStoreId, java.lang.String xCode) throws javax.ejb.FinderException, java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        TicklerAction result = null;
        java.rmi.RemoteException ex1 = null;
        Throwable ex2 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            // The argument order in parms follows the method signature: store id first, then code.
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[2];
                parms[0] = xStoreId;
                parms[1] = xCode;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 3, s, parms);
        
            //Call through to the bean
            result = beanRef.findByStoreIdAndCode(xStoreId, xCode);
           
          }
        catch (javax.ejb.FinderException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException leaves result null. Callers cannot tell this apart from a bean
            // that returned null.
            ex1 = ex;
            s.setUncheckedException (ex);
        }
        catch (Throwable ex)
        {
            ex2 = ex;
            s.setUncheckedException (ex2);
            // Wrap unchecked exceptions in a RemoteException
            ex1 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex1;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 3, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Finder by code uses index 4. It returns a Collection.
 */
public java.util.Collection findByCode(java.lang.String xCode) throws javax.ejb.FinderException, java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        java.util.Collection result = null;
        java.rmi.RemoteException ex1 = null;
        Throwable ex2 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[1];
                parms[0] = xCode;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 4, s, parms);
        
            //Call through to the bean
            result = beanRef.findByCode(xCode);
           
          }
        catch (javax.ejb.FinderException ex) 
        { 
            // A FinderException is rethrown after being recorded as checked.
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // Swallowing a RemoteException here means the caller gets a null Collection rather
            // than an empty one.
            ex1 = ex;
            s.setUncheckedException (ex);
        }
        catch (Throwable ex)
        {
            ex2 = ex;
            s.setUncheckedException (ex2);
            // Wrap unchecked exceptions in a RemoteException
            ex1 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex1;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 4, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Finder by store id uses index 5. It also returns a Collection.
 */
public java.util.Collection findByStoreId(java.lang.Integer xStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        java.util.Collection result = null;
        java.rmi.RemoteException ex1 = null;
        Throwable ex2 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[1];
                parms[0] = xStoreId;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 5, s, parms);
        
            //Call through to the bean
            result = beanRef.findByStoreId(xStoreId);
           
          }
        catch (javax.ejb.FinderException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // As with findByCode, a RemoteException leaves the returned Collection null.
            ex1 = ex;
            s.setUncheckedException (ex);
        }
        catch (Throwable ex)
        {
            ex2 = ex;
            s.setUncheckedException (ex2);
            // Wrap unchecked exceptions in a RemoteException
            ex1 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex1;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 5, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Metadata lookup uses index 6. It takes no arguments, so parms is an empty array when the
 * container asks for arguments.
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        javax.ejb.EJBMetaData result = null;
        java.rmi.RemoteException ex0 = null;
        Throwable ex1 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[0];
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 6, s, parms);
        
            //Call through to the bean
            result = beanRef.getEJBMetaData();
           
          }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded and dropped, so null metadata is returned.
            ex0 = ex;
            s.setUncheckedException (ex);
        }
        catch (Throwable ex)
        {
            ex1 = ex;
            s.setUncheckedException (ex1);
            // Wrap unchecked exceptions in a RemoteException
            ex0 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex0;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 6, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Home handle lookup uses index 7. It takes no arguments.
 */
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        javax.ejb.HomeHandle result = null;
        java.rmi.RemoteException ex0 = null;
        Throwable ex1 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[0];
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 7, s, parms);
        
            //Call through to the bean
            result = beanRef.getHomeHandle();
           
          }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded and dropped. The method then returns a null handle.
            ex0 = ex;
            s.setUncheckedException (ex);
        }
        catch (Throwable ex)
        {
            ex1 = ex;
            s.setUncheckedException (ex1);
            // Wrap unchecked exceptions in a RemoteException
            ex0 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex0;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 7, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
        return result;
}
/**
 * Removal by primary key uses index 8. Because it returns nothing, a swallowed RemoteException
 * looks like a successful removal to the caller.
 */
public void remove(java.lang.Object primaryKeyObj) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        // Declare variables for bean and ejb context 
        java.rmi.RemoteException ex0 = null;
        Throwable ex2 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[1];
                parms[0] = primaryKeyObj;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 8, s, parms);
        
            //Call through to the bean
            beanRef.remove(primaryKeyObj);
           
          }
        catch (java.rmi.RemoteException ex)
        {
            // The RemoteException is recorded on s but not rethrown.
            ex0 = ex;
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.RemoveException ex) 
        { 
            // A RemoveException is recorded as checked and rethrown unchanged.
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (Throwable ex)
        {
            ex2 = ex;
            s.setUncheckedException (ex2);
            // Wrap unchecked exceptions in a RemoteException
            ex0 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex0;
        }
        finally
        {
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 8, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
}
/**
 * Removal by handle uses index 9. Its exception handling is the same as removal by primary key.
 */
public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        // Declare variables for bean and ejb context 
        java.rmi.RemoteException ex0 = null;
        Throwable ex2 = null;        
        Object parms[] = null;

        // Get a copy of the SubActivity for this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);

        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {
                parms = new Object[1];
                parms[0] = handle;
            }
         
    
            //Call preInvoke for this method through the instance 
            EJSCMPTicklerActionHomeBean_f072b620 beanRef = (EJSCMPTicklerActionHomeBean_f072b620) container.preInvoke (this, 9, s, parms);
        
            //Call through to the bean
            beanRef.remove(handle);
           
          }
        catch (java.rmi.RemoteException ex)
        {
            // The RemoteException is recorded on s but not rethrown. The call returns normally.
            ex0 = ex;
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.RemoveException ex) 
        { 
            s.setCheckedException (ex);
            throw ex;
        } 
        catch (Throwable ex)
        {
            ex2 = ex;
            s.setUncheckedException (ex2);
            // Wrap unchecked exceptions in a RemoteException
            ex0 = new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            throw ex0;
        }
        finally
        {
            // Index 9 must match the preInvoke call for remove(Handle).
            try
            {
                //Call postInvoke 
                container.postInvoke (this, 9, s);    
            }
            finally
            { 
                container.putEJSDeployedSupport (s);
            }
        }  
            
}
}
