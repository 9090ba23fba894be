/*
 * Remote counterpart that carries SOAPElement requests to a container-managed ContractServicesImpl
 * bean. It follows the same order as the local entry point: borrow support, build JACC arguments
 * if required, preInvoke with a method index, call the bean, postInvoke with that index, then
 * return the support. It differs in error handling. A RemoteException from the bean is only
 * recorded. Any other Throwable is recorded and then rethrown wrapped in a RemoteException.
 * postInvoke has no catch, so its RemoteException reaches the caller.
 */
package com.ibm.commerce.contract.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public class EJSRemoteStatelessContractServicesImpl_1dec8aad extends EJSWrapper implements ContractServicesPortType_RI {

    public EJSRemoteStatelessContractServicesImpl_1dec8aad() throws RemoteException {
        super();
    }

    public SOAPElement getBusinessAccount(SOAPElement aGetBusinessAccount) throws RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParms = null;
        SOAPElement result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbParms = new Object[1];
                ejbParms[0] = aGetBusinessAccount;
            }

            // Index 0 stands for getBusinessAccount and must match the postInvoke call below.
            ContractServicesImpl beanRef = (ContractServicesImpl) container.preInvoke(this, 0, s, ejbParms);
            result = beanRef.getBusinessAccount(aGetBusinessAccount);
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Wrapping lets the declared throws RemoteException carry unchecked failures, with the
            // original kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // A failure here propagates, but the inner finally still returns the support
                // object.
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public SOAPElement getContract(SOAPElement getContractType) throws RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParms = null;
        SOAPElement result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbParms = new Object[1];
                ejbParms[0] = getContractType;
            }

            // Index 1 stands for getContract and must match the postInvoke call below.
            ContractServicesImpl beanRef = (ContractServicesImpl) container.preInvoke(this, 1, s, ejbParms);
            result = beanRef.getContract(getContractType);
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

}
