/*
 * Routes each of the five SOAP installment operations from a remote EJB client to an
 * InstallmentServicesImpl bean instance that the container supplies. Every method follows the same
 * sequence: it borrows an EJSDeployedSupport from the container and, when asked, packages the
 * argument for JACC authorization. It then calls preInvoke with a fixed method index to obtain the
 * bean and delegates the call. Finally, in nested finally blocks, it calls postInvoke with the
 * same index and hands the support object back. The container field used throughout is inherited
 * from EJSWrapper.
 */
package com.ibm.commerce.installment.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatelessInstallmentServicesImpl_dea4afc2
        extends com.ibm.ejs.container.EJSWrapper
        implements
            InstallmentServicesPortType_RI {
    public EJSRemoteStatelessInstallmentServicesImpl_dea4afc2()
            throws java.rmi.RemoteException {
        super();
    }

    // Methods from com.ibm.commerce.installment.facade.server.InstallmentServicesPortType.

    public javax.xml.soap.SOAPElement changeInstallmentRule(
            javax.xml.soap.SOAPElement aSyncInstallmentRule)
            throws java.rmi.RemoteException {
        // The support object carries per-call state from preInvoke to postInvoke; it is borrowed
        // here and returned in the innermost finally block, so every path out of the method must
        // reach putEJSDeployedSupport.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_parms = (java.lang.Object[]) null;
        javax.xml.soap.SOAPElement _EJS_result = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments; otherwise preInvoke receives null and no array is allocated
            // for the call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new java.lang.Object[1];
                _jacc_parms[0] = aSyncInstallmentRule;
            }
            // Index 0 identifies changeInstallmentRule to the container. The five methods use 0
            // through 4 in alphabetical order: changeInstallmentRule 0,
            // getCatalogEntryInstallmentPrice 1, getInstallmentRule 2, getOrderInstallmentPrice 3
            // and processInstallmentRule 4. postInvoke must receive the same index as preInvoke.
            InstallmentServicesImpl beanRef = (InstallmentServicesImpl) (java.lang.Object) container
                    .preInvoke(this, 0, _EJS_s, _jacc_parms);
            _EJS_result = beanRef
                    .changeInstallmentRule(aSyncInstallmentRule);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // Any other failure, including an unchecked exception from the bean, is recorded on
            // the support object so postInvoke can see it. It is then rethrown as a
            // RemoteException that keeps the original as its cause, which keeps the method within
            // its declared throws clause.
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // The nested finally returns the support object to the container even when
                // postInvoke itself throws.
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public javax.xml.soap.SOAPElement getCatalogEntryInstallmentPrice(
            javax.xml.soap.SOAPElement aGetCatalogEntryInstallmentPrice)
            throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_parms = (java.lang.Object[]) null;
        javax.xml.soap.SOAPElement _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new java.lang.Object[1];
                _jacc_parms[0] = aGetCatalogEntryInstallmentPrice;
            }
            // Index 1 here must match the postInvoke call in the finally block.
            InstallmentServicesImpl beanRef = (InstallmentServicesImpl) (java.lang.Object) container
                    .preInvoke(this, 1, _EJS_s, _jacc_parms);
            _EJS_result = beanRef
                    .getCatalogEntryInstallmentPrice(aGetCatalogEntryInstallmentPrice);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public javax.xml.soap.SOAPElement getInstallmentRule(
            javax.xml.soap.SOAPElement aGetInstallmentRule)
            throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_parms = (java.lang.Object[]) null;
        javax.xml.soap.SOAPElement _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new java.lang.Object[1];
                _jacc_parms[0] = aGetInstallmentRule;
            }
            // Index 2 here must match the postInvoke call in the finally block.
            InstallmentServicesImpl beanRef = (InstallmentServicesImpl) (java.lang.Object) container
                    .preInvoke(this, 2, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getInstallmentRule(aGetInstallmentRule);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public javax.xml.soap.SOAPElement getOrderInstallmentPrice(
            javax.xml.soap.SOAPElement aGetOrderInstallmentPrice)
            throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_parms = (java.lang.Object[]) null;
        javax.xml.soap.SOAPElement _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new java.lang.Object[1];
                _jacc_parms[0] = aGetOrderInstallmentPrice;
            }
            // Index 3 here must match the postInvoke call in the finally block.
            InstallmentServicesImpl beanRef = (InstallmentServicesImpl) (java.lang.Object) container
                    .preInvoke(this, 3, _EJS_s, _jacc_parms);
            _EJS_result = beanRef
                    .getOrderInstallmentPrice(aGetOrderInstallmentPrice);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public javax.xml.soap.SOAPElement processInstallmentRule(
            javax.xml.soap.SOAPElement aProcessInstallmentRule)
            throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_parms = (java.lang.Object[]) null;
        javax.xml.soap.SOAPElement _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new java.lang.Object[1];
                _jacc_parms[0] = aProcessInstallmentRule;
            }
            // Index 4 here must match the postInvoke call in the finally block.
            InstallmentServicesImpl beanRef = (InstallmentServicesImpl) (java.lang.Object) container
                    .preInvoke(this, 4, _EJS_s, _jacc_parms);
            _EJS_result = beanRef
                    .processInstallmentRule(aProcessInstallmentRule);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }
}
