/*
 * Local business-interface wrapper that passes createIlrStatelessSession through the EJB container
 * to ILogJRulesSessionFactoryHelperBean. It follows the same steps as the home wrapper: borrow an
 * EJSDeployedSupport, run preInvoke with method index 0 and call the bean. It then records any
 * exception, runs postInvoke and returns the support object in a nested finally.
 */
package com.ibm.commerce.ruleengine.external.jrules;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import ilog.rules.res.session.IlrSessionCreationException;
import ilog.rules.res.session.IlrSessionFactory;
import ilog.rules.res.session.IlrStatelessSession;

import java.rmi.RemoteException;

public class EJSLocalStatelessILogJRulesSessionFactoryHelper_5663c8c9 extends EJSLocalWrapper implements ILogJRulesSessionFactoryHelperLocal {

    /**
     * Create and return an instance of {@link IlrStatelessSession}.
     *
     * @param sessionFactory The factory that will be used to create the session.
     *
     * @return Instance of {@link IlrStatelessSession}.
     *
     * @throws IlrSessionCreationException Thrown if the session cannot be created.
     *
     */
    @Override
    public IlrStatelessSession createIlrStatelessSession(IlrSessionFactory sessionFactory)
                    throws IlrSessionCreationException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        IlrStatelessSession result = null;
        Object[] jaccParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                // The session factory is the only JACC argument, and it is supplied only when the
                // container asks for EJB arguments.
                jaccParms[0] = sessionFactory;
            }
            ILogJRulesSessionFactoryHelperBean beanRef = (ILogJRulesSessionFactoryHelperBean) container.preInvoke(this, 0, s, jaccParms);
            result = beanRef.createIlrStatelessSession(sessionFactory);
        } catch (IlrSessionCreationException ex) {
            // IlrSessionCreationException is the one exception rethrown as checked.
            // RemoteException and any other Throwable are recorded as unchecked local exceptions.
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
                // This runs even if postInvoke throws, so the borrowed support object always goes
                // back to the container.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
