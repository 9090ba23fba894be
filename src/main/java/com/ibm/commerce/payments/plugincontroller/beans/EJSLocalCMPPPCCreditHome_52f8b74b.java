/*
 * Routes local home calls for the PPCCredit entity through the container. Each method takes a
 * pooled EJSDeployedSupport from the inherited container and runs preInvoke with a method index.
 * It then calls the matching method on the home bean that preInvoke returns, and finally runs
 * postInvoke and returns the support object. The declared checked exception is recorded and
 * rethrown. Every other throwable is only handed to setUncheckedLocalException, so retVal stays
 * null if that call returns normally.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanInternalLocalHome_52f8b74b;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements both the public local home and the internal local home, so one wrapper serves callers
 * of either interface. The container field it uses comes from EJSLocalWrapper.
 */
public class EJSLocalCMPPPCCreditHome_52f8b74b
        extends EJSLocalWrapper
        implements PPCCreditLocalHome, PPCCreditBeanInternalLocalHome_52f8b74b {

    /**
     * Creates a credit with method index 0. The same index is passed to preInvoke and to
     * postInvoke.
     */
    public PPCCreditLocal create(java.math.BigDecimal expectedAmount, PPCPayInstLocal piLocal, PPCPaymentLocal paymentLocal) throws javax.ejb.CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        PPCCreditLocal retVal = null;
        try {
            // The argument array is built only when the container reports that its JACC
            // authorization check needs the call arguments; otherwise preInvoke gets null. Element
            // order follows parameter order, so slot 0 holds expectedAmount and slot 2 holds
            // paymentLocal.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[3];
                jaccParams[0] = expectedAmount;
                jaccParams[1] = piLocal;
                jaccParams[2] = paymentLocal;
            }
            // preInvoke runs before any bean code and returns the home bean instance to call. The
            // cast assumes the container hands back EJSCMPPPCCreditHomeBean_52f8b74b for this
            // wrapper.
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, 0, s, jaccParams);
            retVal = beanRef.create_Local(expectedAmount, piLocal, paymentLocal);
        } catch (javax.ejb.CreateException ex) {
            // CreateException is recorded with setCheckedException and then rethrown unchanged to
            // the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // RemoteException and any other throwable are not rethrown here. If
            // setUncheckedLocalException returns, the method falls through and returns null.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs whether the call succeeded or failed. Its own RemoteException
                // goes to the same unchecked handler.
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns the support object even when postInvoke throws, so
                // every getEJSDeployedSupport is matched by one putEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Looks up one credit with method index 1. A FinderException from the bean is recorded and
     * rethrown.
     */
    public PPCCreditLocal findByPrimaryKey(PPCCreditKey primaryKey) throws javax.ejb.FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        PPCCreditLocal retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[1];
                jaccParams[0] = primaryKey;
            }
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, 1, s, jaccParams);
            retVal = beanRef.findByPrimaryKey_Local(primaryKey);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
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
        return retVal;
    }

    /**
     * Removes by primary key with index 2. EJBException has its own catch, but it is handled
     * exactly like the RemoteException and Throwable branches.
     */
    public void remove(java.lang.Object primaryKey)
            throws javax.ejb.RemoveException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[1];
                jaccParams[0] = primaryKey;
            }
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, 2, s, jaccParams);
            beanRef.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The three custom finders and the CMR lookup all pass -2 as the method index to both
     * preInvoke and postInvoke. Their try blocks lack a RemoteException catch, so the Throwable
     * branch covers it.
     */
    public java.util.Collection findCreditsByPaymentInstructionKey_Local(PPCPayInstKey key)
            throws javax.ejb.FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        java.util.Collection retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[1];
                jaccParams[0] = key;
            }
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, -2, s, jaccParams);
            // Returns whatever collection the bean's finder returns, without copying or filtering
            // it.
            retVal = beanRef.findCreditsByPaymentInstructionKey_Local(key);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Returns a single credit for a payment transaction key and follows the same
     * record-and-rethrow rule for FinderException.
     */
    public PPCCreditLocal findCreditByPaymentTransactionsKey_Local(PPCPayTranKey key)
            throws javax.ejb.FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        PPCCreditLocal retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[1];
                jaccParams[0] = key;
            }
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, -2, s, jaccParams);
            retVal = beanRef.findCreditByPaymentTransactionsKey_Local(key);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Collects the credits tied to a payment key. An unchecked failure yields null rather than an
     * empty collection, provided setUncheckedLocalException returns.
     */
    public java.util.Collection findDependentCreditsByPaymentKey_Local(PPCPaymentKey key)
            throws javax.ejb.FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        java.util.Collection retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[1];
                jaccParams[0] = key;
            }
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, -2, s, jaccParams);
            retVal = beanRef.findDependentCreditsByPaymentKey_Local(key);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Finds a credit by its primary key for container-managed relationships.
     * This implementation mirrors that of findByPrimaryKey(...) above.
     *
     * @param key Primary Key of PPCCredit.
     *
     * @return instance of PPCCreditLocal represented by <code>key</code>
     */
    public PPCCreditLocal findByPrimaryKeyForCMR(PPCCreditKey key) throws javax.ejb.FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParams = null;
        PPCCreditLocal retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParams = new Object[1];
                jaccParams[0] = key;
            }
            EJSCMPPPCCreditHomeBean_52f8b74b beanRef = (EJSCMPPPCCreditHomeBean_52f8b74b)
                    container.preInvoke(this, -2, s, jaccParams);
            // Delegates to findByPrimaryKeyForCMR_Local rather than findByPrimaryKey_Local, and
            // uses index -2 where findByPrimaryKey uses 1.
            retVal = beanRef.findByPrimaryKeyForCMR_Local(key);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

}
