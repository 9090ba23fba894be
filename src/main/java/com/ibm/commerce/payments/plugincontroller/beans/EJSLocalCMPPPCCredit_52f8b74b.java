/*
 * Forwards each call on the local credit interface to a PPCCreditBean instance obtained from the
 * container, wrapping each delegation in the same per-call bracket. Each method first takes an
 * EJSDeployedSupport from the inherited container. It may pack its arguments into an Object array,
 * then calls preInvoke with a fixed method index to obtain the bean and delegates to it. Every
 * path then calls postInvoke with that same index and hands the support object back with
 * putEJSDeployedSupport. Exceptions from preInvoke or the bean are recorded on the support object,
 * and only setPPCCreditData rethrows one. The class declares no fields, so the methods share
 * nothing but the inherited container.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements PPCCreditLocal by delegation alone. The container it calls is not declared here, so
 * it comes from EJSLocalWrapper. There are 31 methods, and they use the method indices 0 to 30,
 * each one exactly once.
 */
public class EJSLocalCMPPPCCredit_52f8b74b
        extends EJSLocalWrapper
        implements PPCCreditLocal {

    /**
     * Method index 0. It takes no parameters, so when the container asks for arguments it receives
     * an empty array rather than null. The result is whatever the bean's getPPCCreditData yields,
     * or null if the delegation never completed.
     */
    public PPCCreditData getPPCCreditData() {
        PPCCreditBean ejb = null;
        // The support object carries this call's state from preInvoke to postInvoke. The inner
        // finally hands it back once on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // This stays null unless the container reports that it needs the call's arguments. When
        // the array is built, its length equals the parameter count, which is 0 here.
        Object[] __jacc_args = null;
        // This is preset to null, so an exception before the bean call leaves a defined value to
        // return.
        PPCCreditData __r = null;
        try {
            // The array is built only when the container asks for it, so calls that do not need
            // the arguments allocate nothing.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            // preInvoke receives index 0, the support object and the optional arguments, and
            // returns the bean instance to call. If that instance is not a PPCCreditBean, the cast
            // throws ClassCastException, which the Throwable branch records like any other
            // failure.
            ejb = (PPCCreditBean) container.preInvoke(this,
                    0,
                    s,
                    __jacc_args);
            // If preInvoke threw, this line is skipped and the result keeps its initial null.
            __r = ejb.getPPCCreditData();
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException is recorded the same way as any other Throwable. Nothing is
            // rethrown here, so control passes to the finally block.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catching Throwable also covers runtime exceptions and errors from the bean. Every
            // failure is therefore on the support object before postInvoke is called.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke gets the same index as preInvoke, 0 here, and every method in this
                // class keeps both indices equal.
                container.postInvoke(this,
                        0,
                        s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke itself is recorded on the same support object.
                // Any other exception from postInvoke propagates to the caller, but only after the
                // inner finally has run.
                s.setUncheckedLocalException(ex);
            } finally {
                // This runs even when postInvoke throws, so the support object goes back to the
                // container on every path. Nothing may use s after this call.
                container.putEJSDeployedSupport(s);
            }
        }
        // This returns null when the bean call did not complete and postInvoke returned normally.
        return __r;
    }

    /**
     * Method index 1. The data argument goes unchanged to the bean's syncPPCCreditData, and the
     * bean's result is returned. The return is null when the delegation fails and postInvoke does
     * not throw.
     */
    public PPCCreditData syncPPCCreditData(PPCCreditData data) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        PPCCreditData __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: syncPPCCreditData(d), with arguments requested, passes the one-element
                // array [d] to preInvoke along with index 1.
                __jacc_args = new Object[1];
                __jacc_args[0] = data;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    1,
                    s,
                    __jacc_args);
            // The same data reference that was stored in the argument array is handed to the bean.
            __r = ejb.syncPPCCreditData(data);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Index 1 again, matching the preInvoke call above. A mismatch would give the
                // container a different method in each half of the bracket.
                container.postInvoke(this,
                        1,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 2. It returns the payment instruction reference exactly as the bean supplies
     * it, or null if the bracket caught a failure.
     */
    public PPCPayInstLocal getPaymentInstruction() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        PPCPayInstLocal __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            // Index 2 is used for both the pre and post call of this accessor.
            ejb = (PPCCreditBean) container.preInvoke(this,
                    2,
                    s,
                    __jacc_args);
            __r = ejb.getPaymentInstruction();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        2,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 3. It delegates to the bean's getPayment and returns the local payment
     * reference unchanged.
     */
    public PPCPaymentLocal getPayment() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        PPCPaymentLocal __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    3,
                    s,
                    __jacc_args);
            // An exception here leaves the result null and is recorded on s by one of the two
            // catch branches.
            __r = ejb.getPayment();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        3,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 4. The result is a boxed Boolean, so null can mean either that the bean
     * returned null or that the call did not complete.
     */
    public Boolean getMarkForDelete() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        Boolean __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    4,
                    s,
                    __jacc_args);
            // The Boolean is passed through as the bean returns it, without being converted to a
            // primitive.
            __r = ejb.getMarkForDelete();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        4,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 5. It returns the bean's credit identifier as a Long, and returns null on a
     * caught failure.
     */
    public Long getCreditId() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        Long __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    5,
                    s,
                    __jacc_args);
            // The bean is reached only after preInvoke has succeeded with index 5.
            __r = ejb.getCreditId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        5,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 6. It returns the Long payment identifier that the bean reports.
     */
    public Long getPaymentId() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        Long __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    6,
                    s,
                    __jacc_args);
            // A null from the bean and a null caused by a failure look the same to the caller once
            // this method returns normally.
            __r = ejb.getPaymentId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        6,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 7. It returns the payment instruction identifier as a Long, without loading the
     * related instruction itself.
     */
    public Long getPaymentInstructionId() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        Long __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    7,
                    s,
                    __jacc_args);
            // Only this getter call sits between preInvoke and postInvoke with index 7.
            __r = ejb.getPaymentInstructionId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        7,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 8. The state is a boxed Short, so the fallback on failure is null rather than a
     * numeric state.
     */
    public Short getState() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        Short __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    8,
                    s,
                    __jacc_args);
            // The Short is returned as the bean gives it, with no range check in this method.
            __r = ejb.getState();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        8,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 9. It returns the bean's credited amount as a BigDecimal, or null on a caught
     * failure.
     */
    public java.math.BigDecimal getCreditedAmount() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.math.BigDecimal __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    9,
                    s,
                    __jacc_args);
            // No scaling or rounding is applied here; the bean's value is passed straight back.
            __r = ejb.getCreditedAmount();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        9,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 10. It returns the crediting amount unchanged from the bean.
     */
    public java.math.BigDecimal getCreditingAmount() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.math.BigDecimal __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    10,
                    s,
                    __jacc_args);
            // Delegation happens only after preInvoke returns the instance for index 10.
            __r = ejb.getCreditingAmount();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        10,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 11. It returns the expected amount that the bean holds, as a BigDecimal.
     */
    public java.math.BigDecimal getExpectedAmount() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.math.BigDecimal __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    11,
                    s,
                    __jacc_args);
            // The bracket around this call uses index 11 at both ends.
            __r = ejb.getExpectedAmount();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        11,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 12. It returns the reversing credited amount, or null if the bracket caught an
     * exception.
     */
    public java.math.BigDecimal getReversingCreditedAmount() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.math.BigDecimal __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    12,
                    s,
                    __jacc_args);
            // As in the other amount getters, the BigDecimal passes through without any
            // arithmetic.
            __r = ejb.getReversingCreditedAmount();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        12,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 13. It returns the creation Timestamp as the bean reports it.
     */
    public java.sql.Timestamp getTimeCreated() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.sql.Timestamp __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    13,
                    s,
                    __jacc_args);
            // The Timestamp reference from the bean is returned without being copied in this
            // method.
            __r = ejb.getTimeCreated();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        13,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 14. It returns the last-update Timestamp, or null on a caught failure.
     */
    public java.sql.Timestamp getTimeUpdated() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.sql.Timestamp __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    14,
                    s,
                    __jacc_args);
            // Index 14 is the last of the accessors that return object references rather than
            // primitives.
            __r = ejb.getTimeUpdated();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        14,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 15. It returns the bean's payment transactions collection as the bean hands it
     * over, with no copy or wrapping in this method.
     */
    public java.util.Collection getPaymentTransactions() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        java.util.Collection __r = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    15,
                    s,
                    __jacc_args);
            // The raw Collection type carries no element type, so callers must cast what they read
            // from it.
            __r = ejb.getPaymentTransactions();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        15,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 16, and the only method here that returns a primitive.
     */
    public short getOptCounter() {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        // A primitive cannot be null, so the fallback when the bean call does not complete is 0. A
        // caller cannot tell that apart from a real counter value of 0.
        short __r = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[0];
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    16,
                    s,
                    __jacc_args);
            // The short is copied into the local result before postInvoke runs, so the bracket's
            // outcome cannot change it afterwards.
            __r = ejb.getOptCounter();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        16,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Method index 17, the first of the void setters, which pass their single argument on
     * unchanged. Example: setCreditId(42L) with arguments requested sends [42L] to preInvoke under
     * index 17, then calls the bean's setCreditId(42L).
     */
    public void setCreditId(Long newCreditId) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                // The boxed Long can go into the Object array directly, so no conversion is
                // needed.
                __jacc_args[0] = newCreditId;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    17,
                    s,
                    __jacc_args);
            // With no return value to hold, a failure here leaves nothing in this frame except the
            // exception recorded on s.
            ejb.setCreditId(newCreditId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        17,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 18. It passes the new credited amount to the bean, null included, with no
     * validation here.
     */
    public void setCreditedAmount(java.math.BigDecimal newCreditedAmount) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newCreditedAmount;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    18,
                    s,
                    __jacc_args);
            // The bean receives the same BigDecimal reference that was placed in the argument
            // array.
            ejb.setCreditedAmount(newCreditedAmount);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        18,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 19. It sets the crediting amount through the same bracket as the other setters.
     */
    public void setCreditingAmount(java.math.BigDecimal newCreditingAmount) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newCreditingAmount;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    19,
                    s,
                    __jacc_args);
            // If preInvoke fails, the bean is never called and the amount stays as it was in the
            // bean.
            ejb.setCreditingAmount(newCreditingAmount);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        19,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 20. It forwards the new expected amount to the bean's setter.
     */
    public void setExpectedAmount(java.math.BigDecimal newExpectedAmount) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newExpectedAmount;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    20,
                    s,
                    __jacc_args);
            // A failure in the bean's setter is caught below and recorded on s instead of being
            // rethrown here.
            ejb.setExpectedAmount(newExpectedAmount);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        20,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 21. It forwards a Boolean, possibly null, to the bean's setMarkForDelete.
     */
    public void setMarkForDelete(Boolean newMarkForDelete) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newMarkForDelete;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    21,
                    s,
                    __jacc_args);
            // Because the argument is already a Boolean object, the same value is stored in the
            // argument array without boxing.
            ejb.setMarkForDelete(newMarkForDelete);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        21,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 22. It is the only setter whose parameter is a primitive.
     */
    public void setOptCounter(short newOptCounter) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                // The array holds Objects, so the primitive short is boxed into a Short before it
                // is stored. The bean still receives the primitive value on the line below.
                __jacc_args[0] = new Short(newOptCounter);
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    22,
                    s,
                    __jacc_args);
            // This passes the original primitive rather than the boxed copy made for the argument
            // array.
            ejb.setOptCounter(newOptCounter);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        22,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 23. It is the only method here that declares a checked exception, and it lets
     * that exception reach the caller.
     */
    public void setPPCCreditData(PPCCreditData data)
            throws com.ibm.etools.ejb.client.runtime.FieldChangedException {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = data;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    23,
                    s,
                    __jacc_args);
            ejb.setPPCCreditData(data);
        } catch (com.ibm.etools.ejb.client.runtime.FieldChangedException ex) {
            // The exception is recorded as a checked exception, unlike the unchecked ones below,
            // and then rethrown. The finally block still runs postInvoke and returns s before the
            // exception leaves the method.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        23,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 24. It hands a local payment reference, which may be null, to the bean's
     * setPayment.
     */
    public void setPayment(PPCPaymentLocal aPayment) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = aPayment;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    24,
                    s,
                    __jacc_args);
            // The reference is passed on as given, and any relationship bookkeeping is left to the
            // bean.
            ejb.setPayment(aPayment);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        24,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 25. It forwards the payment instruction reference to the bean unchanged.
     */
    public void setPaymentInstruction(PPCPayInstLocal aPaymentInstruction) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = aPaymentInstruction;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    25,
                    s,
                    __jacc_args);
            // Like the other setters, this records a failure here on s and does not rethrow it
            // from the catch block.
            ejb.setPaymentInstruction(aPaymentInstruction);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        25,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 26. The collection reference is passed to the bean as is, and this method makes
     * no copy of it.
     */
    public void setPaymentTransactions(java.util.Collection aPaymentTransactions) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = aPaymentTransactions;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    26,
                    s,
                    __jacc_args);
            // Later changes the caller makes to the same collection object are not isolated by
            // this wrapper.
            ejb.setPaymentTransactions(aPaymentTransactions);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        26,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 27. It forwards the new reversing credited amount to the bean.
     */
    public void setReversingCreditedAmount(java.math.BigDecimal newReversingCreditedAmount) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newReversingCreditedAmount;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    27,
                    s,
                    __jacc_args);
            // The bracket for this setter uses index 27 in both the pre and post calls.
            ejb.setReversingCreditedAmount(newReversingCreditedAmount);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        27,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 28. It sets the state from a boxed Short, which may be null.
     */
    public void setState(Short newState) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newState;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    28,
                    s,
                    __jacc_args);
            // No check on the state value happens here; whatever range applies is enforced by the
            // bean, if anywhere.
            ejb.setState(newState);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        28,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 29. It forwards the creation Timestamp to the bean.
     */
    public void setTimeCreated(java.sql.Timestamp newTimeCreated) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newTimeCreated;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    29,
                    s,
                    __jacc_args);
            // The Timestamp reference goes to the bean without being copied here.
            ejb.setTimeCreated(newTimeCreated);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        29,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method index 30, the highest index in this class. It forwards the update Timestamp to the
     * bean.
     */
    public void setTimeUpdated(java.sql.Timestamp newTimeUpdated) {
        PPCCreditBean ejb = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __jacc_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __jacc_args = new Object[1];
                __jacc_args[0] = newTimeUpdated;
            }
            ejb = (PPCCreditBean) container.preInvoke(this,
                    30,
                    s,
                    __jacc_args);
            // As in every method above, postInvoke and putEJSDeployedSupport follow whether this
            // call succeeds or throws.
            ejb.setTimeUpdated(newTimeUpdated);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        30,
                        s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // This is the last hand-back of the support object, and it runs on every path out
                // of setTimeUpdated.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
