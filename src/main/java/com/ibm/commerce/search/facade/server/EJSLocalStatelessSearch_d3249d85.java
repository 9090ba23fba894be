/*
 * Local business-interface wrapper that routes each search-term-association request to the facade
 * bean, wrapped in container pre- and post-invocation. Each method borrows a deployed-support
 * object and gathers its single argument for JACC only when the container asks for it. It then
 * gets the bean from preInvoke under a fixed method index and calls the same-named bean method.
 * Finally it runs postInvoke with that index and hands the support object back. The indices are 0
 * for process, 1 for change and 2 for get, and within each method preInvoke and postInvoke use the
 * same one. Results are held as Object and cast to the declared reply type on return.
 */
package com.ibm.commerce.search.facade.server;

import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessSearch_d3249d85 extends EJSLocalWrapper implements SearchLocalFacade
{
    public AcknowledgeSearchTermAssociationType processSearchTermAssociation(ProcessSearchTermAssociationType aProcessSearchTermAssociation)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null if the bean call fails, so the final cast returns null rather than throwing.
        Object result = null;
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                paramsForJacc[0] = aProcessSearchTermAssociation;
            }
            // Index 0 here matches the postInvoke call below.
            SearchFacadeBeanImpl beanRef = (SearchFacadeBeanImpl)container.preInvoke(this, 0, s, paramsForJacc);
            result = beanRef.processSearchTermAssociation(aProcessSearchTermAssociation);
        }
        catch(RemoteException ex)
        {
            // No exception is rethrown by this method; RemoteException and any other Throwable are
            // passed to setUncheckedLocalException.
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
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex)
            {
                // A RemoteException from postInvoke is handled the same way, and the inner finally
                // still returns the support object.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return (AcknowledgeSearchTermAssociationType)result;
    }

    public RespondSearchTermAssociationType changeSearchTermAssociation(ChangeSearchTermAssociationType aChangeSearchTermAssociation)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object result = null;
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                paramsForJacc[0] = aChangeSearchTermAssociation;
            }
            // Same bracket as processSearchTermAssociation, using index 1.
            SearchFacadeBeanImpl beanRef = (SearchFacadeBeanImpl)container.preInvoke(this, 1, s, paramsForJacc);
            result = beanRef.changeSearchTermAssociation(aChangeSearchTermAssociation);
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
        // The cast succeeds only if the bean returned a RespondSearchTermAssociationType or null.
        return (RespondSearchTermAssociationType)result;
    }

    public ShowSearchTermAssociationType getSearchTermAssociation(GetSearchTermAssociationType aGetSearchTermAssociation)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object result = null;
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                paramsForJacc[0] = aGetSearchTermAssociation;
            }
            // Index 2 identifies get and is paired with postInvoke below.
            SearchFacadeBeanImpl beanRef = (SearchFacadeBeanImpl)container.preInvoke(this, 2, s, paramsForJacc);
            result = beanRef.getSearchTermAssociation(aGetSearchTermAssociation);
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
                container.postInvoke(this, 2, s);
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
        // A failed call returns null here as well.
        return (ShowSearchTermAssociationType)result;
    }
}
