/*
 * Local home wrapper that sends create and remove calls through the EJB container to a stateless
 * home bean. Each method borrows an EJSDeployedSupport from the container and wraps the bean call
 * in preInvoke and postInvoke under a fixed method index. It records any exception on the support
 * object and then hands that object back to the container. The order matters: the support object
 * is taken before preInvoke and returned only after postInvoke, in a nested finally, so it goes
 * back even when postInvoke fails.
 */
package com.ibm.commerce.ruleengine.external.jrules;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessILogJRulesSessionFactoryHelperHome_5663c8c9 extends EJSLocalWrapper implements ILogJRulesSessionFactoryHelperLocalHome {

    /**
     * Creates a local view of the session factory helper bean.
     * @return the local business interface of the created bean
     */
    @Override
    public ILogJRulesSessionFactoryHelperLocal create()
                    throws CreateException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ILogJRulesSessionFactoryHelperLocal result = null;
        Object[] jaccParms = null;

        try {
            // The argument array is built only when the container says JACC authorization needs
            // the call's arguments. Create takes no arguments, so an empty array is passed;
            // otherwise null is passed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[0];
            }
            // Index 0 identifies create to both preInvoke and postInvoke, and the two calls must
            // use the same index.
            EJSStatelessILogJRulesSessionFactoryHelperHomeBean_5663c8c9 beanRef = (EJSStatelessILogJRulesSessionFactoryHelperHomeBean_5663c8c9) container.preInvoke(
                            this,
                            0,
                            s,
                            jaccParms);

            result = beanRef.create_Local();

        } catch (CreateException ex) {
            // CreateException is recorded as a checked exception and rethrown unchanged. Other
            // failures are only recorded on the support object as unchecked local exceptions.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // put back container.EJSDeployedSupport after invoke
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Removes the bean identified by the given primary key.
     */
    public void remove(java.lang.Object primaryKey)
                    throws RemoveException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // For remove, the primary key is the single JACC argument, matching index 1 used
                // below.
                jaccParms = new Object[1];
                jaccParms[0] = primaryKey;
            }
            EJSStatelessILogJRulesSessionFactoryHelperHomeBean_5663c8c9 beanRef = (EJSStatelessILogJRulesSessionFactoryHelperHomeBean_5663c8c9) container.preInvoke(
                            this,
                            1,
                            s,
                            jaccParms);

            beanRef.remove(primaryKey);

        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // put back container.EJSDeployedSupport after invoke
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
