/*
 * Remote home wrapper that routes each MerchantConfInfo home call through the EJB container. Each
 * method borrows a deployed-support object, builds an argument array for JACC authorization only
 * when the container asks for one, and calls preInvoke with that method's index to get the home
 * bean. It then delegates to the bean and calls postInvoke with the same index in a finally block.
 * Exceptions the interface declares are recorded on the support object as checked and rethrown
 * unchanged. A Throwable not caught by an earlier clause is recorded as unchecked and rethrown
 * inside a RemoteException, and a nested finally returns the support object even when postInvoke
 * throws.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Each home operation uses its own integer index, 0 through 8, and must pass the same index to
 * preInvoke and postInvoke.
 */
public class EJSRemoteCMPMerchantConfInfoHome_8b8facb7 extends EJSWrapper implements MerchantConfInfoHome {

    /**
     * EJSRemoteCMPMerchantConfInfoHome_8b8facb7
     */
    public EJSRemoteCMPMerchantConfInfoHome_8b8facb7() throws java.rmi.RemoteException {
        super();
    }

    /**
     * create
     */
    public MerchantConfInfo create(java.lang.Long argMerchantConfId, String argPropertyName, String argPropertyValue)
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // First create overload, index 0. The support object borrowed here carries the exception
        // state into postInvoke and must go back through putEJSDeployedSupport.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        MerchantConfInfo _EJS_result = null;
        try {
            // The argument array is built only when the container's JACC authorization needs the
            // call arguments; otherwise null is passed and no array is allocated.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[3];
                _jacc_parms[0] = argMerchantConfId;
                _jacc_parms[1] = argPropertyName;
                _jacc_parms[2] = argPropertyValue;
            }
            // preInvoke does the container's pre-call work for index 0 and returns the home bean
            // instance that receives the actual call.
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 0, s, _jacc_parms);

            _EJS_result = beanRef.create(argMerchantConfId, argPropertyName, argPropertyValue);
        } catch (javax.ejb.CreateException ex) {
            // The interface declares CreateException, so it is recorded as checked and reaches the
            // client unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything not caught above is recorded as unchecked and wrapped in a RemoteException
            // that keeps the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs whether the call succeeded or failed, and the inner finally returns
            // the support object even if postInvoke itself throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * create
     */
    public MerchantConfInfo create(java.lang.Long argMerchantConfId, String argPropertyName, String argPropertyValue,
            java.lang.Short argEncrypted) throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Four-argument create, index 1. It follows the same flow as the three-argument form, with
        // the encrypted flag added as the fourth JACC argument.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        MerchantConfInfo _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[4];
                _jacc_parms[0] = argMerchantConfId;
                _jacc_parms[1] = argPropertyName;
                _jacc_parms[2] = argPropertyValue;
                _jacc_parms[3] = argEncrypted;
            }
            // Index 1 here must match the postInvoke call in the finally block below.
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 1, s, _jacc_parms);

            _EJS_result = beanRef.create(argMerchantConfId, argPropertyName, argPropertyValue, argEncrypted);
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * findByMerchantConfIdAndPropertyName
     */
    public MerchantConfInfo findByMerchantConfIdAndPropertyName(java.lang.Long merchantConfId, String propertyName)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Single-result finder, index 2. The conf id and property name become the two JACC
        // arguments.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        MerchantConfInfo _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = merchantConfId;
                _jacc_parms[1] = propertyName;
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 2, s, _jacc_parms);

            _EJS_result = beanRef.findByMerchantConfIdAndPropertyName(merchantConfId, propertyName);
        } catch (javax.ejb.FinderException ex) {
            // A FinderException is declared, so it is recorded as checked and rethrown to the
            // caller as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * findByPrimaryKey
     */
    public MerchantConfInfo findByPrimaryKey(MerchantConfInfoKey primaryKey) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        // Primary-key finder, index 3; the key object is the only JACC argument.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        MerchantConfInfo _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = primaryKey;
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 3, s, _jacc_parms);

            _EJS_result = beanRef.findByPrimaryKey(primaryKey);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * findByMerchantConfId
     */
    public java.util.Enumeration findByMerchantConfId(java.lang.Long merchantConfId) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        // Multi-result finder, index 4, which returns the enumeration produced by the home bean.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        java.util.Enumeration _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = merchantConfId;
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 4, s, _jacc_parms);

            _EJS_result = beanRef.findByMerchantConfId(merchantConfId);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        // Metadata lookup, index 5. When the container requires arguments, it gets an empty array
        // rather than null.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        javax.ejb.EJBMetaData _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 5, s, _jacc_parms);

            _EJS_result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * getHomeHandle
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        // Home handle lookup, index 6, following the same no-argument pattern as getEJBMetaData.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        javax.ejb.HomeHandle _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 6, s, _jacc_parms);

            _EJS_result = beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return _EJS_result;
    }

    /**
     * remove
     */
    public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Remove by key, index 7; the key is the only JACC argument.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = key;
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 7, s, _jacc_parms);

            beanRef.remove(key);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // The interface declares RemoveException, so it is recorded as checked and passes
            // through unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * remove
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Remove by handle, index 8, with the handle as the only JACC argument and the same
        // exception handling as remove by key.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = handle;
            }
            EJSCMPMerchantConfInfoHomeBean_8b8facb7 beanRef = (EJSCMPMerchantConfInfoHomeBean_8b8facb7) container.preInvoke(this, 8, s, _jacc_parms);

            beanRef.remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

}
