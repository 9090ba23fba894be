/*
 * Routes create and remove calls from in-process clients through the EJB container to the
 * stateless home bean. Each method borrows an EJSDeployedSupport, passes it to preInvoke and
 * postInvoke under one method number, calls the bean in between, and gives the support object back
 * in a nested finally. Declared checked exceptions are recorded on the support object and
 * rethrown, while other failures are only recorded on it.
 */
package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessInfrastructureHome_7d30c319 extends EJSLocalWrapper implements InfrastructureLocalFacadeHome {
    @Override
    public InfrastructureLocalFacade create() throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        InfrastructureLocalFacade retVal = null;
        try {
            try {
                // create takes no arguments, so the authorization argument array is empty when the
                // container asks for arguments and null otherwise.
                if (container.doesJaccNeedsEJBArguments(this)) {
                    jaccParms = new Object[0];
                }
                // Number 0 identifies create both here and in postInvoke below, so the two calls
                // must use the same value.
                EJSStatelessInfrastructureHomeBean_7d30c319 beanRef = (EJSStatelessInfrastructureHomeBean_7d30c319) container
                        .preInvoke(this, 0, s, jaccParms);
                retVal = beanRef.create_Local();
            } catch (CreateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (RemoteException ex) {
                // RemoteException and other Throwables are recorded as unchecked on s but not
                // rethrown here, so from this method's side retVal stays null.
                s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            }
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally still returns s to the container when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    public void remove(Object primaryKey) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    jaccParms = new Object[1];
                    jaccParms[0] = primaryKey;
                }
                EJSStatelessInfrastructureHomeBean_7d30c319 beanRef = (EJSStatelessInfrastructureHomeBean_7d30c319) container
                        .preInvoke(this, 1, s, jaccParms);
                beanRef.remove(primaryKey);
            } catch (RemoveException ex) {
                // Only RemoveException is rethrown; the EJBException branch records the exception
                // the same way as the Throwable branch.
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException ex) {
                s.setUncheckedLocalException(ex);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            }
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
