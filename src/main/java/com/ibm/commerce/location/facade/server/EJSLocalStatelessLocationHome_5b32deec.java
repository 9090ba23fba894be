/*
 * Local home wrapper that creates LocationLocalFacade objects and removes them by key. Each method
 * borrows a per-call support object s from the container. It then calls preInvoke with a fixed
 * method index to get the home bean, delegates to the bean, records any failure on s, and always
 * finishes with postInvoke and the return of s. A method must pass the same index to preInvoke and
 * postInvoke: 0 for create and 1 for remove.
 */
package com.ibm.commerce.location.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessLocationHome_5b32deec
        extends EJSLocalWrapper
        implements LocationLocalFacadeHome {

    public LocationLocalFacade create()
            throws javax.ejb.CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        LocationLocalFacade result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                parms = new java.lang.Object[0];
            // preInvoke gets an argument array only when doesJaccNeedsEJBArguments is true. For
            // create that array is empty, because create takes no arguments; otherwise preInvoke
            // gets null.
            EJSStatelessLocationHomeBean_5b32deec beanRef = (EJSStatelessLocationHomeBean_5b32deec) container.preInvoke(this, 0, s, parms);

            result = beanRef.create_Local();

        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            // A CreateException is recorded on s as a checked exception and then rethrown to the
            // caller unchanged.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns s to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(java.lang.Object primaryKey)
            throws javax.ejb.RemoveException,
                   javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                // The primary key is handed to preInvoke only when the container asks for the
                // arguments; the same key is always passed on to the bean below.
                parms[0] = primaryKey;
            }
            EJSStatelessLocationHomeBean_5b32deec beanRef = (EJSStatelessLocationHomeBean_5b32deec) container.preInvoke(this, 1, s, parms);

            beanRef.remove(primaryKey);

        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            // A RemoveException is the only failure this method rethrows itself. EJBException,
            // RemoteException and any other Throwable are recorded on s as unchecked instead.
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
