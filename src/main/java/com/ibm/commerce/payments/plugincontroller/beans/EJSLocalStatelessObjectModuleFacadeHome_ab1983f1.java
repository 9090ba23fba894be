/*
 * Routes the facade's local-home create and remove to the home bean returned by preInvoke. Both
 * methods borrow an EJSDeployedSupport, give the container the arguments when it asks, and record
 * exceptions on the support object. They always run postInvoke with the same index and return the
 * support object afterwards. Only CreateException and RemoveException are rethrown.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Each method uses its own fixed index: 0 for create and 1 for remove.
 */
public class EJSLocalStatelessObjectModuleFacadeHome_ab1983f1
        extends EJSLocalWrapper
        implements ObjectModuleFacadeLocalHome {

    @Override
    public ObjectModuleFacadeLocal create()
            throws CreateException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        ObjectModuleFacadeLocal _EJS_result = null;
        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    // create takes no arguments, so the container gets an empty array rather than
                    // null when it asks for them.
                    _jacc_parms = new Object[0];
                }

                final EJSStatelessObjectModuleFacadeHomeBean_ab1983f1 _EJS_beanRef = (EJSStatelessObjectModuleFacadeHomeBean_ab1983f1) this.container.preInvoke(this, 0, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.create_Local();
                break;
            } catch (final javax.ejb.CreateException ex) {
                // CreateException is rethrown after being recorded; RemoteException and other
                // Throwables below are recorded only.
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    this.container.postInvoke(this, 0, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        // Null when create_Local failed with a recorded unchecked exception.
        return _EJS_result;
    }

    public void remove(Object primaryKey)
            throws RemoveException, EJBException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = primaryKey;
                }

                final EJSStatelessObjectModuleFacadeHomeBean_ab1983f1 _EJS_beanRef = (EJSStatelessObjectModuleFacadeHomeBean_ab1983f1) this.container.preInvoke(this, 1, _EJS_s, _jacc_parms);

                // Delegates to the bean's remove with the same key; EJBException is recorded like
                // any other unchecked failure.
                _EJS_beanRef.remove(primaryKey);
                break;
            } catch (final javax.ejb.RemoveException ex) {
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final javax.ejb.EJBException ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } catch (final java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    this.container.postInvoke(this, 1, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    // Always reached, even if postInvoke throws, so the support object is never
                    // kept past the call.
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }
    }
}
