/*
 * Implements the local home for PPCPayTran entities by wrapping each call to the container's home
 * bean in one shared container protocol. Each method first borrows an EJSDeployedSupport from the
 * inherited container field. It packs its arguments for JACC if the container asks, and calls
 * preInvoke with a method id to get the home bean. It then forwards the call, and in nested
 * finally blocks runs postInvoke with the same id and hands the support object back. Declared
 * checked exceptions are recorded on the support object and rethrown, and every other throwable is
 * recorded as an unchecked local exception.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanInternalLocalHome_fd95b485;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Implements both local home interfaces, so one wrapper object answers callers of either interface
 * through the same methods.
 */
public class EJSLocalCMPPPCPayTranHome_fd95b485 extends EJSLocalWrapper implements PPCPayTranLocalHome, PPCPayTranBeanInternalLocalHome_fd95b485 {
    /**
     * Creates an entity from its transaction id through the home bean's create_Local, using
     * container method id 0.
     */
    public PPCPayTranLocal create(Long paymentTransactionID_1) throws CreateException {
        // The support object is per call and must reach putEJSDeployedSupport in the inner
        // finally, whatever happens in between.
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        PPCPayTranLocal $ejb_result = null;
        try {
            // The argument array is built only when the container says JACC authorization needs
            // the call's arguments; otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = paymentTransactionID_1;
            }
            // preInvoke runs the container's checks for method id 0 and returns the home bean. The
            // id passed here must match the one passed to postInvoke below.
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, 0, ejssupport, jaccParms);
            $ejb_result = ejs.create_Local(paymentTransactionID_1);
        } catch (CreateException e) {
            ejssupport.setCheckedException(e);
            // After the checked exception is recorded, it is rethrown so the caller sees the
            // CreateException declared by this method.
            throw e;
        } catch (RemoteException e) {
            // A RemoteException is not declared by this local method, so it is recorded as an
            // unchecked local exception rather than rethrown here.
            ejssupport.setUncheckedLocalException(e);
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            // postInvoke sits in finally, so the container closes the call whether the bean call
            // returned or threw.
            try {
                container.postInvoke(this, 0, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                // The nested finally returns the support object even when postInvoke itself throws
                // a RemoteException.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }

    /**
     * Same protocol as the single-argument create, but with method id 1 and six values passed on
     * to create_Local.
     */
    public PPCPayTranLocal create(Short transactionType_1, BigDecimal requestedAmount_2, Short status_3, PPCPaymentLocal paymentLocal_4, PPCCreditLocal creditLocal_5, Long batchID_6) throws CreateException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        PPCPayTranLocal $ejb_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array slots follow the parameter order, for example slot 0 is transactionType_1
                // and slot 5 is batchID_6.
                jaccParms = new Object[6];
                jaccParms[0] = transactionType_1;
                jaccParms[1] = requestedAmount_2;
                jaccParms[2] = status_3;
                jaccParms[3] = paymentLocal_4;
                jaccParms[4] = creditLocal_5;
                jaccParms[5] = batchID_6;
            }
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, 1, ejssupport, jaccParms);
            $ejb_result = ejs.create_Local(transactionType_1, requestedAmount_2, status_3, paymentLocal_4, creditLocal_5, batchID_6);
        } catch (CreateException e) {
            ejssupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejssupport.setUncheckedLocalException(e);
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses id 1 again, pairing with the preInvoke call above.
                container.postInvoke(this, 1, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }

    /**
     * Looks up one entity by its key through findByPrimaryKey_Local under method id 2. A
     * FinderException is recorded as checked and rethrown.
     */
    public PPCPayTranLocal findByPrimaryKey(PPCPayTranKey key) throws FinderException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        PPCPayTranLocal $ejb_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = key;
            }
            // The home bean obtained here is used for this single call only and is not kept
            // between calls.
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, 2, ejssupport, jaccParms);
            $ejb_result = ejs.findByPrimaryKey_Local(key);
        } catch (FinderException e) {
            ejssupport.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            ejssupport.setUncheckedLocalException(e);
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }

    /**
     * Removes by primary key under method id 3. There is no result to return, so only exceptions
     * leave this method.
     */
    public void remove(Object primaryKey) throws RemoveException, EJBException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = primaryKey;
            }
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, 3, ejssupport, jaccParms);
            ejs.remove(primaryKey);
        } catch (RemoveException e) {
            // RemoveException is the only exception here that is rethrown directly after being
            // recorded.
            ejssupport.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            // An EJBException thrown by the bean is recorded exactly like any other unchecked
            // throwable.
            ejssupport.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            ejssupport.setUncheckedLocalException(e);
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Returns the collection from findPaymentTransactionsByPaymentKey_Local under method id -2.
     * The three other finders below share that id.
     */
    public Collection findPaymentTransactionsByPaymentKey_Local(PPCPaymentKey pk) throws FinderException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        Collection $ejb_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = pk;
            }
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, -2, ejssupport, jaccParms);
            $ejb_result = ejs.findPaymentTransactionsByPaymentKey_Local(pk);
        } catch (FinderException e) {
            ejssupport.setCheckedException(e);
            throw e;
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // The id -2 must repeat the one given to preInvoke above.
                container.postInvoke(this, -2, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }

    /**
     * Same flow as the payment-key finder, but filters by a PPCCreditKey and forwards to
     * findPaymentTransactionsByCreditKey_Local.
     */
    public Collection findPaymentTransactionsByCreditKey_Local(PPCCreditKey ck) throws FinderException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        Collection $ejb_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = ck;
            }
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, -2, ejssupport, jaccParms);
            $ejb_result = ejs.findPaymentTransactionsByCreditKey_Local(ck);
        } catch (FinderException e) {
            ejssupport.setCheckedException(e);
            throw e;
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }

    /**
     * Returns a single PPCPayTranLocal rather than a collection, found through
     * findPaymentTransactionByExtendedDataKey_Local.
     */
    public PPCPayTranLocal findPaymentTransactionByExtendedDataKey_Local(PPCExtDataKey ek) throws FinderException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        PPCPayTranLocal $ejb_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = ek;
            }
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, -2, ejssupport, jaccParms);
            $ejb_result = ejs.findPaymentTransactionByExtendedDataKey_Local(ek);
        } catch (FinderException e) {
            ejssupport.setCheckedException(e);
            throw e;
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }

    /**
     * Takes the same key type as findByPrimaryKey but forwards to findByPrimaryKeyForCMR_Local
     * under id -2 instead of id 2.
     */
    public PPCPayTranLocal findByPrimaryKeyForCMR(PPCPayTranKey key) throws FinderException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object[] jaccParms = null;
        PPCPayTranLocal $ejb_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = key;
            }
            EJSCMPPPCPayTranHomeBean_fd95b485 ejs = (EJSCMPPPCPayTranHomeBean_fd95b485) container.preInvoke(this, -2, ejssupport, jaccParms);
            $ejb_result = ejs.findByPrimaryKeyForCMR_Local(key);
        } catch (FinderException e) {
            ejssupport.setCheckedException(e);
            throw e;
        } catch (Throwable ex) {
            ejssupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, ejssupport);
            } catch (RemoteException e) {
                ejssupport.setUncheckedLocalException(e);
            } finally {
                // As in every method here, the support object goes back to the container last,
                // after postInvoke.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return $ejb_result;
    }
}
