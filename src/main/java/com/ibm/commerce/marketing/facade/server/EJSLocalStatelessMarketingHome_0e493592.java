/*
 * Implements the local home's create and remove by routing each call through the container. Each
 * call takes a per-call support object, runs preInvoke to get the home bean, calls the bean, and
 * records any exception on the support object. It then runs postInvoke and hands the support
 * object back. Index 0 marks create and 1 marks remove.
 */
package com.ibm.commerce.marketing.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessMarketingHome_0e493592 extends EJSLocalWrapper implements MarketingLocalFacadeHome { 

    public   MarketingLocalFacade  create() throws CreateException {
        // This object carries the call's state from preInvoke through postInvoke, so it must be
        // returned at the end.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        MarketingLocalFacade o = null;

        try { 
            // Arguments are built only when the container asks for them; create takes none, so the
            // array is empty, otherwise null.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];

            // Index 0 must match the index passed to postInvoke below.
            EJSStatelessMarketingHomeBean_0e493592 bean = (EJSStatelessMarketingHomeBean_0e493592) container.preInvoke(this, 0, s, args);

            o = (com.ibm.commerce.marketing.facade.server.MarketingLocalFacade) bean.create_Local();
        } 
        catch (CreateException ex) { 
            // The declared checked exception is recorded as checked and rethrown to the caller
            // unchanged.
            s.setCheckedException(ex); 
            throw ex;
        } 
        catch (RemoteException ex) { 
            s.setUncheckedLocalException(ex); 
        } 
        catch (Throwable ex) { 
            // Other failures are recorded as unchecked and not rethrown here, so o can still be
            // null.
            s.setUncheckedLocalException(ex); 
        } 
        finally { 
            try { 
                container.postInvoke(this, 0, s); 
            } 
            catch (RemoteException ex) { 
                s.setUncheckedLocalException(ex); 
            } 
            finally { 
                // The nested finally hands the support object back even when postInvoke throws.
                container.putEJSDeployedSupport(s); 
            } 
        } 
        return o; 
    } 

    public   void        remove (Object   key) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;

        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The key is the one argument exposed when the container needs arguments.
                args[0] = key;
            }

            // Index 1 identifies remove in both preInvoke and postInvoke.
            EJSStatelessMarketingHomeBean_0e493592 bean = (EJSStatelessMarketingHomeBean_0e493592) container.preInvoke(this, 1, s, args);

            bean.remove (key);
        } 
        catch (RemoveException ex) { 
            s.setCheckedException(ex); 
            throw ex;
        } 
        catch (EJBException ex) { 
            s.setUncheckedLocalException(ex); 
        } 
        catch (RemoteException ex) { 
            s.setUncheckedLocalException(ex); 
        } 
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex); 
        } 
        finally { 
            try { 
                container.postInvoke(this, 1, s); 
            } 
            catch (RemoteException ex) { 
                s.setUncheckedLocalException(ex); 
            } 
            finally { 
                container.putEJSDeployedSupport(s); 
            } 
        } 
    } 
}
