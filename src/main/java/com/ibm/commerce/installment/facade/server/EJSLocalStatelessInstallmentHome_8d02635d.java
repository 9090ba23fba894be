/*
 * Local home wrapper whose create and remove methods forward calls to the home bean under
 * container control. Each method takes an EJSDeployedSupport from the container and wraps the bean
 * call between preInvoke and postInvoke, using index 0 for create and 1 for remove. Call arguments
 * are packed for JACC only when the container asks for them. Declared checked exceptions are
 * recorded and rethrown, while any other throwable is recorded on the support object, which is
 * handed back to the container in a finally block.
 */
package com.ibm.commerce.installment.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessInstallmentHome_8d02635d extends EJSLocalWrapper implements InstallmentLocalFacadeHome
{
    /*
     * <p>Implements method in local home interface.</p>
     */
     @Override
    public InstallmentLocalFacade create()
        throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        InstallmentLocalFacade _EJS_result = null;
        try {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments. Otherwise it stays null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            EJSStatelessInstallmentHomeBean_8d02635d beanRef = (EJSStatelessInstallmentHomeBean_8d02635d)
                                                        container.preInvoke(this, 0, s, _jacc_parms);
            _EJS_result = beanRef.create_Local();
        } catch (CreateException ex) {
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
                // The nested finally returns the support object to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /*
     * <p>Implements method in EJBLocalHome</p>
     */
     @Override
    public void remove(Object primaryKey)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The primary key is the only argument remove takes, so the JACC array has one
                // slot.
                _jacc_parms[0] = primaryKey;
            }
            EJSStatelessInstallmentHomeBean_8d02635d beanRef = (EJSStatelessInstallmentHomeBean_8d02635d)
                                                        container.preInvoke(this, 1, s, _jacc_parms);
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
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
