/*
 * Local home wrapper that brackets each home call with the EJB container. It borrows a
 * deployed-support object, asks preInvoke for the home bean under the method's index, calls the
 * bean, then runs postInvoke with the same index and returns the support object. create maps to
 * create_Local on the home bean with index 0, and remove forwards the primary key with index 1.
 * Exceptions are passed to the support object before postInvoke runs.
 */
package com.ibm.commerce.search.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessSearchHome_d3249d85 extends EJSLocalWrapper implements SearchLocalFacadeHome
{

    public SearchLocalFacade create() throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SearchLocalFacade result = null;
        
        try
        {
            Object paramsForJacc[] = null;
            // Arguments are packed only when the container reports that JACC needs them; create
            // takes none, so the array is empty.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[0];
                
            }
            // Index 0 identifies create; the postInvoke call below receives the same index.
            EJSStatelessSearchHomeBean_d3249d85 beanRef = (EJSStatelessSearchHomeBean_d3249d85)container.preInvoke(this, 0, s, paramsForJacc);
            result = beanRef.create_Local();
        }
        catch(CreateException ex)
        {
            // A checked CreateException is recorded and rethrown to the caller; the other catches
            // only record the exception, leaving result null.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
            
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every path, including after a caught exception.
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The inner finally returns the support object even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object primaryKey) throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                // The primary key is passed for authorization exactly as the bean receives it.
                paramsForJacc[0] = primaryKey;
            }
            EJSStatelessSearchHomeBean_d3249d85 beanRef = (EJSStatelessSearchHomeBean_d3249d85)container.preInvoke(this, 1, s, paramsForJacc);
            beanRef.remove(primaryKey);
        }
        catch(RemoveException ex)
        {
            // Only RemoveException is rethrown here; EJBException, RemoteException and any other
            // Throwable are handed to setUncheckedLocalException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
            
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
