/*
 * Routes the local home's create and remove calls through the container to a home bean. Each
 * method first takes a deployed-support object from the container. It builds an argument array
 * only when authorization needs one, then calls preInvoke to get the bean and invokes it. It
 * always calls postInvoke and then hands the support object back, in that order. Checked
 * exceptions are recorded and rethrown, while every other failure is handed to the support object
 * instead of being thrown from here.
 */
package com.ibm.commerce.wallet.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper for the stateless wallet facade bean.
 */
public class EJSLocalStatelessWalletHome_4d53576f
       extends EJSLocalWrapper
       implements WalletLocalFacadeHome {

    public WalletLocalFacade create()
                    throws CreateException {
        // The same id goes to preInvoke and to postInvoke so both calls refer to this method;
        // remove uses 1.
        byte ejbMethodId = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WalletLocalFacade result = null;

        Object[] parms = null; 

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				// create takes no arguments, so an empty array is passed rather than null when the
				// container asks for the arguments.
				parms = new Object[0];
			}

            EJSStatelessWalletHomeBean_4d53576f bean = (EJSStatelessWalletHomeBean_4d53576f)
                    container.preInvoke(this, ejbMethodId, s, parms);

            result = bean.create_Local();     

        } catch (CreateException e) {
            // Recording the exception as checked before rethrowing lets postInvoke, which still
            // runs in the finally block, know the call ended with a declared exception.
            s.setCheckedException(e);        
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                // The nested finally returns the support object even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        // result is still null here if a non-checked failure was recorded and
        // setUncheckedLocalException returned normally.
        return (WalletLocalFacade)result;
    }


    public void remove(Object key)
                    throws RemoveException, EJBException {
        byte ejbMethodId = 1;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = key;
			}

            EJSStatelessWalletHomeBean_4d53576f bean = (EJSStatelessWalletHomeBean_4d53576f)
                    container.preInvoke(this, ejbMethodId, s, parms);

            bean.remove(key);     

        } catch (RemoveException e) {
            s.setCheckedException(e);        
            throw e;
        } catch (EJBException e) {
            // EJBException is not rethrown the way RemoveException is; it takes the unchecked path
            // like any other runtime failure.
            s.setUncheckedLocalException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }


}
