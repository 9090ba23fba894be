/*
 * Routes each call on the local ObjectModuleFacade view to a bean instance that the EJB container
 * supplies, and wraps every call in the same fixed set of container steps. Each of the forty
 * methods borrows a per-call EJSDeployedSupport and builds an argument array only when the
 * container asks for one. It then gets the bean from preInvoke under its own index from 0 to 39,
 * calls the bean method of the same name, runs postInvoke with that index and hands the support
 * object back. The only state the methods share is the inherited container field; everything else
 * lives in locals of one call. Results go back to the caller as the bean returned them.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PPCExtendedDataNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Local wrapper for the ObjectModuleFacade stateless bean. Every method follows the same sequence:
 * borrow an EJSDeployedSupport, pass the call to the container with a fixed method index, call the
 * bean, then always run postInvoke and return the support object. Checked exceptions that the
 * interface declares are recorded and rethrown unchanged. Every other throwable is handed to
 * setUncheckedLocalException and is not rethrown in the catch itself.
 */
public class EJSLocalStatelessObjectModuleFacade_ab1983f1 extends EJSLocalWrapper implements ObjectModuleFacadeLocal {
    /**
     * createBatch is the only method whose identifier argument is a Long rather than a String. The
     * Long merchConfID is stored and forwarded without unboxing, so a null value reaches the bean
     * as null. InternalException is its one declared checked failure, and it is the only exception
     * this method rethrows from its own catch clauses.
     */
    @Override
    public PPCBatchData createBatch(Long merchConfID, PPCBatchData ppcBatchData, Collection extendedData) throws InternalException {
        // The container lends out this support object for one call only. It must be returned
        // through putEJSDeployedSupport in the innermost finally, or each call would leak one.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments. That way the array is built
        // only when authorization needs to see them.
        Object[] __jacc_parms = null;
        // The result stays null if the bean call never completes. It can only reach the caller if
        // setUncheckedLocalException returns normally, because that catch branch does not rethrow.
        PPCBatchData __r = null;
        // The outer try does no handling of its own. Anything that leaves the inner block passes
        // through the single catch below: a rethrown checked exception, or a failure raised while
        // recording, in postInvoke or during release.
        try {
            // preInvoke sits inside this inner try. If preInvoke itself throws, the failure is
            // caught by the clauses below, and postInvoke and the release for index 0 still run.
            try {
                // The argument array must list the parameters in declaration order, because the
                // container reads them by position.
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // There are three slots, one per parameter, and null arguments are stored as
                    // null. Slot 2 therefore always holds extendedData, even when an earlier
                    // argument is missing.
                    __jacc_parms = new Object[3]; __jacc_parms[0] = merchConfID; __jacc_parms[1] = ppcBatchData; __jacc_parms[2] = extendedData;
                }
                // Method index 0 ties this call to its entry in the container's method table.
                // preInvoke and postInvoke must use the same index. If a method is added or
                // reordered, every index after it has to stay in step.
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 0, __s, __jacc_parms);
                // The bean is called only after preInvoke has returned it, so the container's
                // checks and transaction setup come first.
                __r = beanRef.createBatch(merchConfID, ppcBatchData, extendedData);
            } catch (InternalException ex) {
                // The checked exception is recorded on the support object before it is rethrown.
                // postInvoke then treats it as an application exception rather than a system
                // failure.
                __s.setCheckedException(ex);
                // The caller gets the same exception object the bean threw, not a wrapper around
                // it, so it can catch InternalException directly. The finally block below still
                // completes before the exception leaves the method.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                // This branch and the Throwable branch below record the exception and fall through
                // without a throw. Any failure the caller sees must therefore come from
                // setUncheckedLocalException or from postInvoke.
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                // Runtime exceptions and errors from preInvoke or the bean land here. A
                // RemoteException never does, because the clause above matches it first, even
                // though both branches make the same call.
                __s.setUncheckedLocalException(ex);
            } finally {
                // postInvoke runs on every path, including after a checked exception has been
                // rethrown. This ends the container's work for index 0.
                try {
                    container.postInvoke(this, 0, __s);
                } catch (java.rmi.RemoteException re) {
                    // A RemoteException from postInvoke is recorded instead of propagating. The
                    // nested finally still returns the support object.
                    __s.setUncheckedLocalException(re);
                } finally {
                    // This is the last step on every path. Nothing may use __s after it, because
                    // the container can lend it to another call.
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            // This rethrows the exact object it receives. Under Java's precise rethrow, the
            // checked types this statement may throw are limited to those the inner block can
            // throw. That is why the method can catch Throwable and still keep its narrow throws
            // clause.
            throw th;
        }
        // The result is reached only after postInvoke and the release of the support object have
        // finished.
        return __r;
    }

    /**
     * Delegates to the bean at method index 1. BatchNotFoundException passes through to the caller
     * as an application exception.
     */
    @Override
    public PPCBatchData getBatch(String batchID) throws BatchNotFoundException {
        // The support object is taken outside both try blocks. If borrowing it throws, no
        // postInvoke or release is attempted, because nothing has been borrowed yet.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCBatchData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // One slot is enough, because batchID is the only parameter. Slot 0 holds the
                    // ID exactly as passed, null included.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = batchID;
                }
                // The index 1 passed here must match the index in postInvoke below.
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 1, __s, __jacc_parms);
                // A null result from the bean is returned as null. Nothing here turns it into
                // BatchNotFoundException, so that exception reaches the caller only when the bean
                // itself throws it.
                __r = beanRef.getBatch(batchID);
            } catch (BatchNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 1, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            // The object caught here is either BatchNotFoundException from the bean or something
            // thrown while recording, in postInvoke or during release. In every case the caller
            // sees it unchanged.
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 2. All three declared checked exceptions are recorded
     * and then rethrown in the same way.
     */
    @Override
    public PPCBatchData updateBatch(String batchId, PPCBatchData batchData, Collection extDataList) throws InternalException, BatchNotFoundException, PPCExtendedDataNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCBatchData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The slot order follows the signature: batchId at 0, batchData at 1,
                    // extDataList at 2. Nothing here checks that batchId agrees with any ID held
                    // inside batchData; both go to the bean as given.
                    __jacc_parms = new Object[3]; __jacc_parms[0] = batchId; __jacc_parms[1] = batchData; __jacc_parms[2] = extDataList;
                }
                // Index 2 has to stay paired with the postInvoke call in this method.
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 2, __s, __jacc_parms);
                // The bean may throw any of three declared checked exceptions here. Each has its
                // own clause below, so each is rethrown as its own type and none is folded into
                // another.
                __r = beanRef.updateBatch(batchId, batchData, extDataList);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (BatchNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PPCExtendedDataNotFoundException ex) {
                __s.setCheckedException(ex);
                // This is the last checked clause for updateBatch. A RemoteException, runtime
                // exception or error from the bean skips all three checked clauses and reaches the
                // recording branches that follow.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 2, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        // On normal completion this is the batch data the bean returned after the update, which
        // need not be the same object as the batchData argument.
        return __r;
    }

    /**
     * Delegates to the bean at method index 3. It forwards the instruction ID, the payment ID and
     * the credit data in that order.
     */
    @Override
    public PPCCreditData createDependentCredit(String paymentInstructionID, String paymentID, PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException, PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCCreditData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentInstructionID, paymentID and creditData fill slots 0, 1 and 2. Both
                    // IDs are Strings, so swapping them here would compile without complaint, yet
                    // the container would read each one in the other's position.
                    __jacc_parms = new Object[3]; __jacc_parms[0] = paymentInstructionID; __jacc_parms[1] = paymentID; __jacc_parms[2] = creditData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 3, __s, __jacc_parms);
                // The bean receives the arguments in the same order as the array, so the
                // container's copy of the call and the real call agree.
                __r = beanRef.createDependentCredit(paymentInstructionID, paymentID, creditData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                // PaymentNotFoundException is the third of three checked clauses. The two
                // not-found types tell the caller whether the instruction or the payment was
                // missing, and the bean decides which one applies.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 3, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 4. Unlike the dependent variant, no payment ID is
     * passed.
     */
    @Override
    public PPCCreditData createIndependentCredit(String paymentInstructionID, PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCCreditData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // Two slots hold the instruction ID and then the credit data. No payment ID
                    // exists for this call, so slot 1 is the credit data, not an ID.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = paymentInstructionID; __jacc_parms[1] = creditData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 4, __s, __jacc_parms);
                // The bean receives the same creditData reference the caller supplied; this method
                // makes no copy of it.
                __r = beanRef.createIndependentCredit(paymentInstructionID, creditData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                // Once both checked clauses have rethrown, the caller gets one of these results: a
                // credit from the bean, one of the two declared exceptions, a failure raised while
                // recording or in postInvoke, or null after a recorded failure.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 4, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 5.
     */
    @Override
    public PPCCreditData getCredit(String creditID) throws CreditNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCCreditData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // creditID alone fills the array, at slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = creditID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 5, __s, __jacc_parms);
                // The PPCCreditData returned is whatever the bean produced. Nothing here checks
                // that its ID matches creditID.
                __r = beanRef.getCredit(creditID);
            } catch (CreditNotFoundException ex) {
                __s.setCheckedException(ex);
                // The not-found case reaches the caller as a checked CreditNotFoundException, so
                // callers of getCredit must handle it at compile time.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 5, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 6. Only InternalException is declared as a checked
     * failure.
     */
    @Override
    public PPCCreditData getCreditforPaymentTransaction(String paymentTransactionID) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCCreditData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The key is a payment transaction ID, not a credit ID. Working out which
                    // credit belongs to that transaction is left to the bean.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentTransactionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 6, __s, __jacc_parms);
                // No not-found exception is declared for this lookup, so InternalException is the
                // only checked failure rethrown. Anything else the bean throws goes to the
                // recording branches.
                __r = beanRef.getCreditforPaymentTransaction(paymentTransactionID);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 6, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        // Whatever the bean returned, null included, is passed back unchanged.
        return __r;
    }

    /**
     * Delegates to the bean at method index 7.
     */
    @Override
    public PPCExtDataData getExtendedData(String extendedDataId) throws PPCExtendedDataNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCExtDataData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // extendedDataId is the only argument and sits at slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = extendedDataId;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 7, __s, __jacc_parms);
                // The PPCExtDataData is passed back exactly as the bean returns it.
                __r = beanRef.getExtendedData(extendedDataId);
            } catch (PPCExtendedDataNotFoundException ex) {
                __s.setCheckedException(ex);
                // Rethrowing keeps the not-found case as a checked exception the caller must
                // handle, rather than an unchecked failure recorded on the support object.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 7, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 8. The order of the catch clauses has no effect,
     * because neither checked type is caught by the other's clause here.
     */
    @Override
    public PPCExtDataData updateExtendedData(String attributeId, PPCExtDataData extData) throws PPCExtendedDataNotFoundException, InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCExtDataData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // attributeId goes to slot 0 and extData to slot 1, in the same order as the
                    // bean call below.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = attributeId; __jacc_parms[1] = extData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 8, __s, __jacc_parms);
                // The bean's result may be a different object from extData. The method returns the
                // bean's result, not the argument it was given.
                __r = beanRef.updateExtendedData(attributeId, extData);
            } catch (PPCExtendedDataNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // InternalException is the second checked clause here. Whichever of the two the
                // bean throws, postInvoke for index 8 has the exception recorded before it runs.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 8, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 9.
     */
    @Override
    public PPCPayInstData createPaymentInstruction(PPCPayInstData paymentInstructionData, Collection extendedData) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayInstData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The instruction data sits at slot 0 and the extended-data collection at slot
                    // 1. A null collection is stored as null, not replaced with an empty one.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = paymentInstructionData; __jacc_parms[1] = extendedData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 9, __s, __jacc_parms);
                // The collection reference passes straight through to the bean. This method
                // neither copies nor iterates it.
                __r = beanRef.createPaymentInstruction(paymentInstructionData, extendedData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // InternalException is the only checked failure for creating an instruction, so
                // every other failure from the bean falls to the recording branches.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 9, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        // The PPCPayInstData returned comes from the bean. It is not the paymentInstructionData
        // passed in, unless the bean returns that same object.
        return __r;
    }

    /**
     * Delegates to the bean at method index 10.
     */
    @Override
    public PPCPayInstData getPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayInstData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentInstructionID is the only value the container can inspect for this
                    // call.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentInstructionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 10, __s, __jacc_parms);
                // The instruction data the bean returns, null included, becomes the result without
                // checks.
                __r = beanRef.getPaymentInstruction(paymentInstructionID);
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                // A missing instruction reaches the caller as its own checked type, separate from
                // the unchecked branches below.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 10, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 11. A missing credit and a missing instruction each
     * reach the caller as their own exception.
     */
    @Override
    public PPCPayInstData getPaymentInstructionforCredit(String creditID) throws CreditNotFoundException, PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayInstData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The lookup key is a credit ID, stored at slot 0, even though the result is a
                    // payment instruction.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = creditID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 11, __s, __jacc_parms);
                // This one creditID lookup can end in either of two checked not-found exceptions.
                // The credit may be missing, or the credit may exist while its instruction does
                // not; the bean decides which.
                __r = beanRef.getPaymentInstructionforCredit(creditID);
            } catch (CreditNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                // Both not-found clauses rethrow, so the caller can tell the two cases apart by
                // exception type alone.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 11, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 12.
     */
    @Override
    public PPCPayInstData getPaymentInstructionforPayment(String paymentID) throws PaymentNotFoundException, PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayInstData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID is the only argument and fills slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 12, __s, __jacc_parms);
                // As with the credit variant, the bean maps the payment to its instruction. This
                // method only forwards the ID and returns the result.
                __r = beanRef.getPaymentInstructionforPayment(paymentID);
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                // The PaymentNotFoundException clause comes before this one. Each clause is
                // matched by the exception's own type, so the rethrown type tells the caller which
                // record was missing.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 12, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 13. ConfigException is passed through as a checked
     * application exception.
     */
    @Override
    public PPCPayInstData updatePaymentInstruction(String paymentInstructionID, PPCPayInstData paymentInstructionData, Collection extDataCollection) throws ConfigException, InternalException, PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayInstData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // There are three slots: the instruction ID, the new instruction data and the
                    // extended-data collection, in signature order.
                    __jacc_parms = new Object[3]; __jacc_parms[0] = paymentInstructionID; __jacc_parms[1] = paymentInstructionData; __jacc_parms[2] = extDataCollection;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 13, __s, __jacc_parms);
                // The bean returns the updated instruction, and it becomes the result as returned.
                __r = beanRef.updatePaymentInstruction(paymentInstructionID, paymentInstructionData, extDataCollection);
            } catch (ConfigException ex) {
                __s.setCheckedException(ex);
                // ConfigException is checked here and is rethrown like the others, so a
                // configuration failure reaches the caller as its own type and is not recorded as
                // unchecked.
                throw ex;
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                // PaymentInstructionNotFoundException is the last of three checked clauses for the
                // update.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 13, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 14. It forwards four arguments, so the argument array
     * holds four entries.
     */
    @Override
    public PPCPayTranData createPaymentTransactionforDependentCredit(String paymentID, String creditID, PPCPayTranData paymentTransactionData, Collection extendedData) throws InternalException, PaymentNotFoundException, CreditNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayTranData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // This is the one place with four argument slots among the create methods.
                    // paymentID goes to 0, creditID to 1, the transaction data to 2 and the
                    // extended data to 3.
                    __jacc_parms = new Object[4]; __jacc_parms[0] = paymentID; __jacc_parms[1] = creditID; __jacc_parms[2] = paymentTransactionData; __jacc_parms[3] = extendedData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 14, __s, __jacc_parms);
                // Both IDs and both data arguments reach the bean in the same order as the array
                // above.
                __r = beanRef.createPaymentTransactionforDependentCredit(paymentID, creditID, paymentTransactionData, extendedData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (CreditNotFoundException ex) {
                __s.setCheckedException(ex);
                // Either a missing payment or a missing credit can end this call, each with its
                // own checked type, alongside InternalException.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 14, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 15.
     */
    @Override
    public PPCPayTranData createPaymentTransactionforIndependentCredit(String creditID, PPCPayTranData paymentTransactionData, Collection extendedData) throws InternalException, CreditNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayTranData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // Three slots hold the credit ID, the transaction data and the extended data.
                    // Compared with the dependent-credit variant, there is no payment ID before
                    // the credit ID.
                    __jacc_parms = new Object[3]; __jacc_parms[0] = creditID; __jacc_parms[1] = paymentTransactionData; __jacc_parms[2] = extendedData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 15, __s, __jacc_parms);
                // The bean alone decides how the transaction attaches to the credit. This method
                // adds nothing to the arguments.
                __r = beanRef.createPaymentTransactionforIndependentCredit(creditID, paymentTransactionData, extendedData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (CreditNotFoundException ex) {
                __s.setCheckedException(ex);
                // CreditNotFoundException is rethrown unchanged, so the caller learns the credit
                // was missing rather than receiving a general failure.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 15, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 16.
     */
    @Override
    public PPCPayTranData createPaymentTransactionforPayment(String paymentID, PPCPayTranData paymentTransactionData, Collection extendedData) throws InternalException, PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayTranData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID, the transaction data and the extended data fill slots 0 to 2.
                    __jacc_parms = new Object[3]; __jacc_parms[0] = paymentID; __jacc_parms[1] = paymentTransactionData; __jacc_parms[2] = extendedData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 16, __s, __jacc_parms);
                // The same three values go to the bean in the same order as the array.
                __r = beanRef.createPaymentTransactionforPayment(paymentID, paymentTransactionData, extendedData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                // A missing payment reaches the caller as PaymentNotFoundException. Other checked
                // failures the bean declares surface through the InternalException clause above.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 16, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 17.
     */
    @Override
    public PPCPayTranData getApprovalTransactionforPayment(String paymentID) throws PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayTranData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID is the only argument.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 17, __s, __jacc_parms);
                // The bean picks which transaction counts as the approval for this payment. This
                // method returns whatever it picks, null included.
                __r = beanRef.getApprovalTransactionforPayment(paymentID);
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                // The not-found case keeps its checked type on the way out.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 17, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 18.
     */
    @Override
    public PPCPayTranData getFinancialTransaction(String transactionID) throws FinancialTransactionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayTranData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // transactionID fills slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = transactionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 18, __s, __jacc_parms);
                // The PPCPayTranData returned is the bean's result. Nothing here checks its ID
                // against transactionID.
                __r = beanRef.getFinancialTransaction(transactionID);
            } catch (FinancialTransactionNotFoundException ex) {
                __s.setCheckedException(ex);
                // FinancialTransactionNotFoundException is the one checked exception that leaves
                // getFinancialTransaction through its own catch clauses.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 18, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 19. avsCommonCode is a boxed Short, so it may be null
     * and is stored in the argument array as it is.
     */
    @Override
    public PPCPayTranData updatePaymentTransaction(String paymentTransactionID, PPCPayTranData paymentTransactionData, Collection extDataCollection, Short avsCommonCode) throws ConfigException, InternalException, EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPayTranData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // Four slots, with avsCommonCode last at slot 3. A null avsCommonCode is
                    // stored as null, with no default put in its place.
                    __jacc_parms = new Object[4]; __jacc_parms[0] = paymentTransactionID; __jacc_parms[1] = paymentTransactionData; __jacc_parms[2] = extDataCollection; __jacc_parms[3] = avsCommonCode;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 19, __s, __jacc_parms);
                // All four arguments, including the boxed Short, reach the bean unchanged.
                __r = beanRef.updatePaymentTransaction(paymentTransactionID, paymentTransactionData, extDataCollection, avsCommonCode);
            } catch (ConfigException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // InternalException is the second checked type rethrown here. The EJBException
                // clause that follows does not rethrow.
                throw ex;
            } catch (EJBException ex) {
                // EJBException is declared in the signature, but it is unchecked. It is recorded
                // as an unchecked local exception and is not rethrown here, unlike ConfigException
                // and InternalException. This clause must come before the Throwable clause so the
                // EJBException is caught here first.
                __s.setUncheckedLocalException(ex);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException gets the same treatment as the EJBException above: it is
                // recorded on the support object, with no throw in this branch.
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 19, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        // If the EJBException branch ran and no exception left the method, __r is still null, so
        // the caller receives null in place of a transaction.
        return __r;
    }

    /**
     * Delegates to the bean at method index 20.
     */
    @Override
    public PPCPaymentData createPayment(String paymentInstructionID, PPCPaymentData paymentData) throws InternalException, PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPaymentData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The instruction ID goes to slot 0 and the payment data to slot 1.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = paymentInstructionID; __jacc_parms[1] = paymentData;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 20, __s, __jacc_parms);
                // The payment data object is handed to the bean as the caller's own reference;
                // nothing here copies it.
                __r = beanRef.createPayment(paymentInstructionID, paymentData);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                // If the instruction is missing, the caller gets a checked
                // PaymentInstructionNotFoundException, not a null payment.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 20, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 21.
     */
    @Override
    public PPCPaymentData getPayment(String paymentID) throws PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPaymentData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID alone fills the array.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 21, __s, __jacc_parms);
                // The bean's PPCPaymentData, or null, is kept as the result.
                __r = beanRef.getPayment(paymentID);
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 21, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 22.
     */
    @Override
    public PPCPaymentData getPaymentforCredit(String creditID) throws CreditNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPaymentData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    __jacc_parms = new Object[1]; __jacc_parms[0] = creditID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 22, __s, __jacc_parms);
                // Lookup by credit ID returns the payment the bean links to that credit.
                // CreditNotFoundException is the only checked failure declared for it.
                __r = beanRef.getPaymentforCredit(creditID);
            } catch (CreditNotFoundException ex) {
                __s.setCheckedException(ex);
                // The caller receives the bean's own CreditNotFoundException object.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 22, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 23.
     */
    @Override
    public PPCPaymentData getPaymentforPaymentTransaction(String paymentTransactionID) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPaymentData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The key here is a payment transaction ID, stored at slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentTransactionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 23, __s, __jacc_parms);
                // Only InternalException is declared for this lookup, matching
                // getCreditforPaymentTransaction, which is also keyed by a payment transaction ID.
                __r = beanRef.getPaymentforPaymentTransaction(paymentTransactionID);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // Rethrown unchanged after it is recorded, so postInvoke for index 23 treats it as
                // an application exception.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 23, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 24.
     */
    @Override
    public PPCPaymentData setPaymentExpired(String paymentID) throws InternalException, PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPaymentData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID is the only input; no date is passed, unlike
                    // setPaymentExpiredDate.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 24, __s, __jacc_parms);
                // The method returns the PPCPaymentData the bean hands back after the change, not
                // a value derived here.
                __r = beanRef.setPaymentExpired(paymentID);
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                // A missing payment reaches the caller as PaymentNotFoundException.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 24, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 25. expiredDate is forwarded as it is, including when
     * it is null.
     */
    @Override
    public PPCPaymentData setPaymentExpiredDate(String paymentID, Timestamp expiredDate) throws InternalException, PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        PPCPaymentData __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID goes to slot 0 and expiredDate to slot 1.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = paymentID; __jacc_parms[1] = expiredDate;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 25, __s, __jacc_parms);
                // The Timestamp reference is passed to the bean as the caller gave it.
                __r = beanRef.setPaymentExpiredDate(paymentID, expiredDate);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                // This is the second of two checked clauses. InternalException is handled by the
                // clause before it.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 25, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 26. This is the only method whose parameter is a
     * primitive.
     */
    @Override
    public Collection findAllBatchesByStateAndMerchConf(short state, String merchConfId) throws javax.ejb.FinderException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The short state has to be boxed because the argument array holds Objects.
                    // For example, state 3 is stored as Short 3.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = new Short(state); __jacc_parms[1] = merchConfId;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 26, __s, __jacc_parms);
                // The bean receives the primitive state directly. The boxed Short exists only in
                // the argument array, and it carries the same value.
                __r = beanRef.findAllBatchesByStateAndMerchConf(state, merchConfId);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 26, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        // The Collection is returned as the bean produced it. An empty collection and null both
        // pass through unchanged.
        return __r;
    }

    /**
     * Delegates to the bean at method index 27. It returns whatever Collection the bean produces,
     * including null if the bean returns null.
     */
    @Override
    public Collection getAllCreditsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentInstructionID fills slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentInstructionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 27, __s, __jacc_parms);
                // The collection of credits comes from the bean. It is neither copied nor filtered
                // here.
                __r = beanRef.getAllCreditsforPaymentInstruction(paymentInstructionID);
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 27, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 28.
     */
    @Override
    public Collection getAllPaymentsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // The same single-slot layout as for credits is used, keyed by
                    // paymentInstructionID.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentInstructionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 28, __s, __jacc_parms);
                // The bean supplies the payments for the instruction, and the reference it returns
                // is the result.
                __r = beanRef.getAllPaymentsforPaymentInstruction(paymentInstructionID);
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 28, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 29.
     */
    @Override
    public Collection getAllTransactionsforCredit(String creditID) throws CreditNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // creditID is the only argument.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = creditID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 29, __s, __jacc_parms);
                // The transactions the bean lists for this credit become the result unchanged.
                __r = beanRef.getAllTransactionsforCredit(creditID);
            } catch (CreditNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 29, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 30.
     */
    @Override
    public Collection getAllTransactionsforPayment(String paymentID) throws PaymentNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentID fills slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 30, __s, __jacc_parms);
                // This returns the bean's collection of transactions for the payment, null
                // included.
                __r = beanRef.getAllTransactionsforPayment(paymentID);
            } catch (PaymentNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 30, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 31. Here state is a String, unlike the short used by
     * findAllBatchesByStateAndMerchConf.
     */
    @Override
    public Collection getBatchesWithStateAndMerchConf(String state, String merchConfId) throws BatchNotFoundException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // state goes in as a String, already an Object, so no boxing is needed for
                    // slot 0, unlike the short in findAllBatchesByStateAndMerchConf.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = state; __jacc_parms[1] = merchConfId;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 31, __s, __jacc_parms);
                // The bean filters batches by state and merchant configuration, and this method
                // returns its collection as is.
                __r = beanRef.getBatchesWithStateAndMerchConf(state, merchConfId);
            } catch (BatchNotFoundException ex) {
                __s.setCheckedException(ex);
                // Here a failed batch lookup is a checked BatchNotFoundException, which the caller
                // receives unchanged.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 31, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 32.
     */
    @Override
    public Collection getExtendedDataforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException, InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentInstructionID fills the single slot.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentInstructionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 32, __s, __jacc_parms);
                // Either a missing instruction or an internal failure can be rethrown as checked,
                // each from its own clause below.
                __r = beanRef.getExtendedDataforPaymentInstruction(paymentInstructionID);
            } catch (PaymentInstructionNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // InternalException comes after PaymentInstructionNotFoundException here. Each is
                // caught by its own type, so each keeps its identity on the way out.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 32, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 33.
     */
    @Override
    public Collection getExtendedDataforPaymentTransaction(String paymentTransactionID) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        Collection __r = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentTransactionID fills slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentTransactionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 33, __s, __jacc_parms);
                // The extended data collection for the transaction is returned as the bean
                // produced it.
                __r = beanRef.getExtendedDataforPaymentTransaction(paymentTransactionID);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 33, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return __r;
    }

    /**
     * Delegates to the bean at method index 34. Because the method returns void, a swallowed
     * unchecked failure leaves the caller nothing to inspect apart from what the container does.
     */
    @Override
    public void deleteExtendedData(String attributeId) throws PPCExtendedDataNotFoundException, InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // attributeId is the only argument.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = attributeId;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 34, __s, __jacc_parms);
                // No result is kept. Success shows only as a normal return, and the finally blocks
                // still run postInvoke and the release.
                beanRef.deleteExtendedData(attributeId);
            } catch (PPCExtendedDataNotFoundException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // Both declared checked types rethrow, so a missing attribute and an internal
                // failure reach the caller as separate exceptions.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 34, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the bean at method index 35.
     */
    @Override
    public void deletePaymentInstruction(String paymentInstructionID) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentInstructionID fills slot 0.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentInstructionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 35, __s, __jacc_parms);
                // The delete is carried out by the bean. This method passes only the ID and
                // returns nothing.
                beanRef.deletePaymentInstruction(paymentInstructionID);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // InternalException is the only checked failure rethrown by this delete.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 35, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the bean at method index 36.
     */
    @Override
    public void deletePaymentTransaction(String paymentTransactionID) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentTransactionID is the only argument stored.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentTransactionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 36, __s, __jacc_parms);
                // The bean does the delete; nothing here checks the ID beforehand.
                beanRef.deletePaymentTransaction(paymentTransactionID);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 36, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the bean at method index 37. RemoveException is checked and is rethrown.
     * EJBException is unchecked and is only recorded.
     */
    @Override
    public void deleteSensitiveExtendedData(String piId) throws ConfigException, InternalException, EJBException, RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // piId is forwarded as it stands, both in slot 0 and to the bean.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = piId;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 37, __s, __jacc_parms);
                // No result comes back. Each failure the bean raises is either rethrown by a
                // checked clause below or recorded on the support object.
                beanRef.deleteSensitiveExtendedData(piId);
            } catch (ConfigException ex) {
                __s.setCheckedException(ex);
                // ConfigException is the first checked clause and is rethrown unchanged, as it is
                // in updatePaymentInstruction and updatePaymentTransaction.
                throw ex;
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (EJBException ex) {
                // This EJBException branch does not rethrow. The RemoveException clause after it
                // still rethrows its exception.
                __s.setUncheckedLocalException(ex);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 37, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the bean at method index 38.
     */
    @Override
    public void markForDeleteForPaymentInstruction(String paymentInstructionID) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // paymentInstructionID fills the single slot.
                    __jacc_parms = new Object[1]; __jacc_parms[0] = paymentInstructionID;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 38, __s, __jacc_parms);
                // This forwards to the bean method of the same name, with no return value to pass
                // back.
                beanRef.markForDeleteForPaymentInstruction(paymentInstructionID);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                // A failure of the bean reaches the caller as InternalException. Other throwables
                // are only recorded.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 38, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the bean at method index 39, the last index. A new method would take index 40
     * in both preInvoke and postInvoke.
     */
    @Override
    public void updateTransactionForBatch(String batchId, String financialTransactionId) throws InternalException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jacc_parms = null;
        try {
            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // batchId goes to slot 0 and financialTransactionId to slot 1, matching the
                    // bean call below.
                    __jacc_parms = new Object[2]; __jacc_parms[0] = batchId; __jacc_parms[1] = financialTransactionId;
                }
                ObjectModuleFacadeBean beanRef = (ObjectModuleFacadeBean)container.preInvoke(this, 39, __s, __jacc_parms);
                // The bean links the transaction to the batch; this method passes both IDs through
                // and returns nothing.
                beanRef.updateTransactionForBatch(batchId, financialTransactionId);
            } catch (InternalException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                try {
                    // Index 39 must match the preInvoke call above, so that the container closes
                    // the same entry it opened for this call.
                    container.postInvoke(this, 39, __s);
                } catch (java.rmi.RemoteException re) {
                    __s.setUncheckedLocalException(re);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
        } catch (Throwable th) {
            // Like every other method here, the rethrow passes on the caught object untouched,
            // after the support object has already gone back to the container.
            throw th;
        }
    }

}
