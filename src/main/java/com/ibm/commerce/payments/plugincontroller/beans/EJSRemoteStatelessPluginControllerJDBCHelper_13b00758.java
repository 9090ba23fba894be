/*
 * Forwards 38 business calls, one by one, to a stateless helper bean, each through the same
 * container bracket keyed by a fixed method index. The indices run from 0 to 37 in declaration
 * order, one per method. Thirty-six of the methods are lookups named find, and fourteen of them
 * come in pairs where one overload adds a trailing boolean flag; the other two are one update and
 * one delete. The support object, the optional argument array, the bean reference and the result
 * are all locals, so concurrent calls share only the inherited container. Inside each method the
 * steps run in a fixed order: obtain support, build arguments if asked, preInvoke, bean call,
 * postInvoke, release support.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for the stateless PluginControllerJDBCHelperBean. Every business method follows
 * the same bracket. It borrows an EJSDeployedSupport and calls container.preInvoke with that
 * method's index. It calls the bean that preInvoke returns and records any exception on the
 * support object. Then it calls postInvoke and hands the support object back. The container field
 * is inherited from EJSWrapper.
 */
public class EJSRemoteStatelessPluginControllerJDBCHelper_13b00758
        extends EJSWrapper
        implements PluginControllerJDBCHelper {

    /**
     * No state of its own is set up here; every method works only through the inherited container
     * field.
     */
    public EJSRemoteStatelessPluginControllerJDBCHelper_13b00758()
            throws java.rmi.RemoteException {
    }

    /**
     * Index 0, the first in this class. For example, a call with batchId "B7" while the container
     * wants arguments hands preInvoke parms = ["B7"] and index 0, then calls the bean with "B7".
     * Whatever ExtendedData the bean returns, null included, reaches the caller.
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForBatch(java.lang.String batchId)
            throws com.ibm.commerce.edp.api.InternalException, javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        // Taken before the try, so every path through the try ends in the finally block that
        // returns it with putEJSDeployedSupport. Moving this inside the try would let a failure
        // here reach the finally block with nothing to give back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        // Declared outside the try so it is still in scope for the return after the finally block.
        // It holds the bean's result only once the bean call has returned.
        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // receives null. Entries follow the declared parameter order. Adding, removing or
            // reordering a parameter means changing this array to match.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = batchId;
            }
            // The index passed here must be the same one passed to postInvoke in this method. It
            // must also differ from every other method in this class; each overload has its own
            // index. The bean is never kept in a field; each call gets it anew from preInvoke and
            // uses it only within this call.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 0, s, parms);
            // The argument reaches the bean exactly as received. There is no null or format check,
            // so a null batchId arrives at the bean as null. If the cast on the previous line or
            // the bean itself fails, control leaves this line before ret is assigned.
            ret = bean.findExtendedDataForBatch(batchId);
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            // The exception is recorded first and rethrown second. Because of that order,
            // postInvoke in the finally block receives s with the failure already set before the
            // exception reaches the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.naming.NamingException ex) {
            // NamingException and SQLException are unrelated types, so the order of these two
            // catches does not change which one runs. Both must stay above the Throwable catch.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything not declared is recorded as unchecked and wrapped in a RemoteException that
            // keeps the original as its cause. This catch has to stay last: placed before a more
            // specific catch, it would make that catch unreachable and the class would not
            // compile.
            s.setUncheckedException(ex);
            // Errors are caught here too, because the clause names Throwable. For example, an
            // IllegalStateException from the bean, or a ClassCastException from the cast above,
            // leaves as a RemoteException that carries this fixed message, and its getCause()
            // returns the original.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every exit path, normal or exceptional, and still receives s. So
            // s must not be released before this call.
            try {
                // If postInvoke throws, its exception is the one that leaves the method. Java
                // discards whatever exception was already in flight when a finally block throws.
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally returns s to the container even when postInvoke itself
                // throws. Nothing may use s after this call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Hands back the bean's result without reading or changing it. A null from the bean comes
        // back as null.
        return ret;
    }

    /**
     * Index 1. When built, the argument array is [piId]. The declared checked types
     * InternalException, NamingException and SQLException pass through unchanged.
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForPI(java.lang.String piId)
            throws com.ibm.commerce.edp.api.InternalException, javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = piId;
            }
            // Index 1 belongs to the one-argument form. The overload that takes autoFlush shares
            // this method name and is told apart only by its index, 2.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 1, s, parms);
            ret = bean.findExtendedDataForPI(piId);
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            // The catch order here follows this method's throws clause, with InternalException
            // first. The flag overload below lists NamingException first, matching its own clause.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This must remain index 1, matching the preInvoke call above. Passing another
                // method's number here would close a bracket that this call never opened under
                // that index.
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 2, the overload of findExtendedDataForPI that takes autoFlush. When built, the
     * argument array is [piId, autoFlush]. The flag goes to the bean as given.
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForPI(java.lang.String piId, boolean autoFlush)
            throws javax.naming.NamingException, com.ibm.commerce.edp.api.InternalException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with piId "PI-5" and autoFlush false yields parms = ["PI-5",
                // Boolean.FALSE] and index 2.
                parms = new Object[2];
                parms[0] = piId;
                // The array holds only objects, so the flag is stored as one of the two shared
                // Boolean constants. true is stored as Boolean.TRUE and false as Boolean.FALSE.
                parms[1] = autoFlush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 2, s, parms);
            // The bean gets the primitive autoFlush directly. The boxed value in parms is only for
            // the container and is never read back here.
            ret = bean.findExtendedDataForPI(piId, autoFlush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 2 again, paired with the preInvoke above. The one-argument form uses 1 in
                // both places.
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 3. When built, the argument array is [creditId]. Same three declared checked types as
     * the other extended-data lookups.
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForPendingCredit(java.lang.String creditId)
            throws com.ibm.commerce.edp.api.InternalException, javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = creditId;
            }
            // Index 3 is the one-argument pending-credit lookup. Its flag overload, the next
            // method, uses 4.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 3, s, parms);
            // creditId goes to the bean unchanged. The ExtendedData that comes back is stored in
            // ret and not inspected.
            ret = bean.findExtendedDataForPendingCredit(creditId);
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs whether the bean returned normally or threw one of the three declared
                // checked types, which were recorded on s above.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 4, the overload taking autoFlush. When built, the argument array is [creditId,
     * autoFlush].
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForPendingCredit(java.lang.String creditId, boolean autoFlush)
            throws javax.naming.NamingException, com.ibm.commerce.edp.api.InternalException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with creditId "C-3" and autoFlush true builds parms = ["C-3",
                // Boolean.TRUE] and uses index 4.
                parms = new Object[2];
                parms[0] = creditId;
                // Boxed to the shared Boolean constants for the same reason as in the other flag
                // overloads.
                parms[1] = autoFlush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 4, s, parms);
            // The primitive flag, not its boxed copy, is what the bean receives.
            ret = bean.findExtendedDataForPendingCredit(creditId, autoFlush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 4 must match the preInvoke above. Indices 3 and 4 both name
                // findExtendedDataForPendingCredit, so only the number separates the two overloads
                // for the container.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 5. When built, the argument array is [paymentId].
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForPendingPayment(java.lang.String paymentId)
            throws com.ibm.commerce.edp.api.InternalException, javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = paymentId;
            }
            // Index 5 is the one-argument pending-payment lookup. Its flag overload is 6.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 5, s, parms);
            // paymentId reaches the bean without any check. A null paymentId is passed on as null.
            ret = bean.findExtendedDataForPendingPayment(paymentId);
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Paired with index 5 in preInvoke. The release of s in the inner finally happens
                // even if this call throws.
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 6, the overload taking autoFlush. When built, the argument array is [paymentId,
     * autoFlush].
     */
    public com.ibm.commerce.payments.plugin.ExtendedData findExtendedDataForPendingPayment(java.lang.String paymentId, boolean autoFlush)
            throws javax.naming.NamingException, com.ibm.commerce.edp.api.InternalException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugin.ExtendedData ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with paymentId "P-8" and autoFlush false yields parms = ["P-8",
                // Boolean.FALSE] and index 6.
                parms = new Object[2];
                parms[0] = paymentId;
                // Selecting one of the two Boolean constants means no new Boolean object is
                // created per call.
                parms[1] = autoFlush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 6, s, parms);
            // The bean receives the unboxed flag as passed by the caller.
            ret = bean.findExtendedDataForPendingPayment(paymentId, autoFlush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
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
        return ret;
    }

    /**
     * Index 7. When built, the argument array is [creditId]. Only NamingException and SQLException
     * are declared here, so these are the only exceptions that reach the caller with their own
     * type. Anything else the bean throws arrives as a RemoteException.
     */
    public com.ibm.commerce.payments.plugincontroller.Credit findCredit(java.lang.String creditId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        // Unlike the extended-data lookups above, this one yields a Credit.
        com.ibm.commerce.payments.plugincontroller.Credit ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = creditId;
            }
            // Index 7 covers the one-argument credit lookup. The overload with flush uses 8.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 7, s, parms);
            ret = bean.findCredit(creditId);
        } catch (javax.naming.NamingException ex) {
            // Only two checked catches appear here, matching the two checked types in this
            // method's throws clause. InternalException is not among them.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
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
        return ret;
    }

    /**
     * Index 8, the overload taking flush. When built, the argument array is [creditId, flush].
     */
    public com.ibm.commerce.payments.plugincontroller.Credit findCredit(java.lang.String creditId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugincontroller.Credit ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with creditId "C-9" and flush true gives parms = ["C-9",
                // Boolean.TRUE] and index 8.
                parms = new Object[2];
                parms[0] = creditId;
                parms[1] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 8, s, parms);
            // The bean receives flush as a primitive, independent of the boxed entry in parms.
            ret = bean.findCredit(creditId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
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
        return ret;
    }

    /**
     * Index 9. When built, the argument array is [paymentId]. Only NamingException and
     * SQLException pass through unchanged.
     */
    public com.ibm.commerce.payments.plugincontroller.Payment findPayment(java.lang.String paymentId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        // The result is a Payment. It stays null only if the bean itself returns null.
        com.ibm.commerce.payments.plugincontroller.Payment ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = paymentId;
            }
            // Index 9 is the one-argument payment lookup. Its flush overload uses 10.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 9, s, parms);
            ret = bean.findPayment(paymentId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 9 again. preInvoke and postInvoke in one method must agree.
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 10, the overload taking flush. When built, the argument array is [paymentId, flush].
     */
    public com.ibm.commerce.payments.plugincontroller.Payment findPayment(java.lang.String paymentId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugincontroller.Payment ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with paymentId "P-2" and flush false builds parms = ["P-2",
                // Boolean.FALSE] for index 10.
                parms = new Object[2];
                parms[0] = paymentId;
                parms[1] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 10, s, parms);
            // The primitive flush reaches the bean directly.
            ret = bean.findPayment(paymentId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 11. When built, the argument array is [payInstId, extData, paymentContext], in that
     * order. NamingException, InternalException and PaymentInstructionNotFoundException pass
     * through unchanged. Unlike the finders, this method declares no SQLException, so any other
     * failure arrives as a RemoteException.
     */
    public com.ibm.commerce.payments.plugincontroller.PaymentInstruction updatePaymentInstructionExtendedData(java.lang.String payInstId, com.ibm.commerce.payments.plugin.ExtendedData extData, com.ibm.commerce.edp.api.PaymentContext paymentContext)
            throws javax.naming.NamingException, com.ibm.commerce.edp.api.InternalException, com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        com.ibm.commerce.payments.plugincontroller.PaymentInstruction ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array holds the same extData and paymentContext references that the bean
                // receives below. Nothing in this method copies or alters them.
                parms = new Object[3];
                parms[0] = payInstId;
                parms[1] = extData;
                parms[2] = paymentContext;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 11, s, parms);
            // The PaymentInstruction the bean returns is passed back as ret without being read
            // here.
            ret = bean.updatePaymentInstructionExtendedData(payInstId,extData,paymentContext);
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException ex) {
            // A missing payment instruction is recorded as checked and rethrown as its own type,
            // so a caller can catch it apart from wrapped failures.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 11 is the only update in this class, and it uses the same bracket as the
                // lookups.
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 12. When built, the argument array is [batchId]. The result is a Long object rather
     * than a primitive, so the return type allows null.
     */
    public java.lang.Long findMerchconfIdByBatchId(java.lang.String batchId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        // Long here is java.lang.Long, the same type as in the signature. A null result is
        // possible.
        Long ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = batchId;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 12, s, parms);
            // Nothing here unboxes the returned Long. A null from the bean therefore never causes
            // a NullPointerException inside the wrapper.
            ret = bean.findMerchconfIdByBatchId(batchId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 12, matching the preInvoke call above.
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 13. When built, the argument array is [creditId].
     */
    public java.lang.String findPaymentConfigurationIdByCreditId(java.lang.String creditId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.lang.String ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = creditId;
            }
            // Index 13 is the one-argument configuration-id lookup by credit. Its flush overload
            // is 14.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 13, s, parms);
            // The String result goes back to the caller as returned, null included.
            ret = bean.findPaymentConfigurationIdByCreditId(creditId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 14, the overload taking flush. When built, the argument array is [creditId, flush].
     */
    public java.lang.String findPaymentConfigurationIdByCreditId(java.lang.String creditId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.lang.String ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with creditId "C-4" and flush true builds parms = ["C-4",
                // Boolean.TRUE] and passes index 14.
                parms = new Object[2];
                parms[0] = creditId;
                parms[1] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 14, s, parms);
            // The bean receives flush as the primitive the caller passed.
            ret = bean.findPaymentConfigurationIdByCreditId(creditId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 15. When built, the argument array is [paymentId].
     */
    public java.lang.String findPaymentConfigurationIdByPaymentId(java.lang.String paymentId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.lang.String ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = paymentId;
            }
            // Index 15 is the one-argument configuration-id lookup by payment. Its flush overload
            // is 16.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 15, s, parms);
            // paymentId goes to the bean unchanged, with no null check.
            ret = bean.findPaymentConfigurationIdByPaymentId(paymentId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 16, the overload taking flush. When built, the argument array is [paymentId, flush].
     */
    public java.lang.String findPaymentConfigurationIdByPaymentId(java.lang.String paymentId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.lang.String ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with paymentId "P-6" and flush false gives parms = ["P-6",
                // Boolean.FALSE] and index 16.
                parms = new Object[2];
                parms[0] = paymentId;
                parms[1] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 16, s, parms);
            // The primitive flush goes straight to the bean.
            ret = bean.findPaymentConfigurationIdByPaymentId(paymentId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 17. This method takes no parameters and declares no SQLException; only NamingException
     * passes through unchanged.
     */
    public java.util.ArrayList findAllPlugins()
            throws javax.naming.NamingException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, the array handed over when the container needs arguments is
                // empty, not null. The empty case is kept distinct from the case where no array is
                // wanted.
                parms = new Object[0];
            }
            // At this point parms is either null or a zero-length array. The bean call below takes
            // no arguments either way.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 17, s, parms);
            // The ArrayList from the bean is returned as given. This code neither reads it nor
            // wraps it.
            ret = bean.findAllPlugins();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 17, matching the preInvoke above.
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 18. When built, the argument array is [piId].
     */
    public java.util.ArrayList findCreditsByPI(java.lang.String piId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = piId;
            }
            // Index 18 is the one-argument credit list for a payment instruction. Its flush
            // overload is 19.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 18, s, parms);
            // The returned ArrayList reaches the caller as the bean produced it, and may be null
            // if the bean returns null.
            ret = bean.findCreditsByPI(piId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 19, the overload taking flush. When built, the argument array is [piId, flush].
     */
    public java.util.ArrayList findCreditsByPI(java.lang.String piId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with piId "PI-1" and flush true fills parms with ["PI-1",
                // Boolean.TRUE] for index 19.
                parms = new Object[2];
                parms[0] = piId;
                parms[1] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 19, s, parms);
            // flush goes to the bean as a primitive.
            ret = bean.findCreditsByPI(piId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 19, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 20. When built, the argument array is [paymentData, storeIdList], in declared order.
     * Both values are placed into the array as the caller passed them.
     */
    public java.util.ArrayList findOrdersByPaymentData(java.util.HashMap paymentData, java.util.ArrayList storeIdList)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[2];
                // The HashMap and ArrayList are stored as the same references the bean receives.
                // If the caller passes null for either, null is stored and passed on, with no
                // check here.
                parms[0] = paymentData;
                parms[1] = storeIdList;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 20, s, parms);
            // The argument order matches the array: paymentData first, storeIdList second.
            ret = bean.findOrdersByPaymentData(paymentData,storeIdList);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 21, the overload taking flush. When built, the argument array is [paymentData,
     * storeIdList, flush]. The flag is always the last entry.
     */
    public java.util.ArrayList findOrdersByPaymentData(java.util.HashMap paymentData, java.util.ArrayList storeIdList, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with a map m, a list L and flush false yields parms = [m, L,
                // Boolean.FALSE] and index 21.
                parms = new Object[3];
                parms[0] = paymentData;
                parms[1] = storeIdList;
                parms[2] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 21, s, parms);
            // The two collections and the primitive flag are passed to the bean in declared order.
            ret = bean.findOrdersByPaymentData(paymentData, storeIdList, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 22. When built, the argument array is [orderId, storeId].
     */
    public java.util.ArrayList findPaymentInstructionsByOrder(java.lang.String orderId, java.lang.String storeId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with orderId "100" and storeId "10001" gives parms = ["100",
                // "10001"] and index 22. Swapping the two entries would hand the container the
                // store id as the order id.
                parms = new Object[2];
                parms[0] = orderId;
                parms[1] = storeId;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 22, s, parms);
            // The bean receives orderId and storeId in the same order as the array.
            ret = bean.findPaymentInstructionsByOrder(orderId,storeId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 23, the overload taking flush. When built, the argument array is [orderId, storeId,
     * flush].
     */
    public java.util.ArrayList findPaymentInstructionsByOrder(java.lang.String orderId, java.lang.String storeId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with "100", "10001" and flush true gives parms = ["100",
                // "10001", Boolean.TRUE] for index 23.
                parms = new Object[3];
                parms[0] = orderId;
                parms[1] = storeId;
                parms[2] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 23, s, parms);
            // All three arguments, including the primitive flag, reach the bean unchanged.
            ret = bean.findPaymentInstructionsByOrder(orderId, storeId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 24. When built, the argument array is [rmaId, storeId].
     */
    public java.util.ArrayList findPaymentInstructionsForReturn(java.lang.String rmaId, java.lang.String storeId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with rmaId "R-7" and storeId "10001" yields parms = ["R-7",
                // "10001"] and index 24.
                parms = new Object[2];
                parms[0] = rmaId;
                parms[1] = storeId;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 24, s, parms);
            // The bean gets rmaId first and storeId second, as in the array.
            ret = bean.findPaymentInstructionsForReturn(rmaId,storeId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 25, the overload taking flush. When built, the argument array is [rmaId, storeId,
     * flush].
     */
    public java.util.ArrayList findPaymentInstructionsForReturn(java.lang.String rmaId, java.lang.String storeId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with "R-7", "10001" and flush false builds parms = ["R-7",
                // "10001", Boolean.FALSE] for index 25.
                parms = new Object[3];
                parms[0] = rmaId;
                parms[1] = storeId;
                parms[2] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 25, s, parms);
            // The unboxed flush is passed through to the bean.
            ret = bean.findPaymentInstructionsForReturn(rmaId, storeId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 26. When built, the argument array is [piId].
     */
    public java.util.ArrayList findPaymentsByPI(java.lang.String piId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = piId;
            }
            // Index 26 is the one-argument payment list for a payment instruction. Its flush
            // overload is 27.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 26, s, parms);
            // The ArrayList comes back from the bean and is returned untouched.
            ret = bean.findPaymentsByPI(piId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 27, the overload taking flush. When built, the argument array is [piId, flush].
     */
    public java.util.ArrayList findPaymentsByPI(java.lang.String piId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with piId "PI-3" and flush true gives parms = ["PI-3",
                // Boolean.TRUE] and index 27.
                parms = new Object[2];
                parms[0] = piId;
                parms[1] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 27, s, parms);
            // flush reaches the bean as a primitive.
            ret = bean.findPaymentsByPI(piId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 27, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 28. When built, the argument array is [merchConfId]. This method has no flush
     * overload.
     */
    public java.util.ArrayList findPendingCreditTransByMerchConf(java.lang.String merchConfId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = merchConfId;
            }
            // Index 28 stands alone, with no paired overload. The next index, 29, belongs to a
            // different method.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 28, s, parms);
            // merchConfId is passed as a String, unchanged and unchecked.
            ret = bean.findPendingCreditTransByMerchConf(merchConfId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 28, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 29. When built, the argument array is [pluginName, storeId].
     */
    public java.util.ArrayList findPendingCreditsByPlugin(java.lang.String pluginName, java.lang.String storeId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with pluginName "PluginA" and storeId "10001" yields parms =
                // ["PluginA", "10001"] and index 29.
                parms = new Object[2];
                parms[0] = pluginName;
                parms[1] = storeId;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 29, s, parms);
            // The bean receives the plugin name first and the store id second.
            ret = bean.findPendingCreditsByPlugin(pluginName,storeId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 29, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 30, the overload taking flush. When built, the argument array is [pluginName, storeId,
     * flush].
     */
    public java.util.ArrayList findPendingCreditsByPlugin(java.lang.String pluginName, java.lang.String storeId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with "PluginA", "10001" and flush true gives parms = ["PluginA",
                // "10001", Boolean.TRUE] for index 30.
                parms = new Object[3];
                parms[0] = pluginName;
                parms[1] = storeId;
                parms[2] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 30, s, parms);
            // The primitive flush is the third argument to the bean, in the same position as in
            // the array.
            ret = bean.findPendingCreditsByPlugin(pluginName,storeId,flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 30, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 31. When built, the argument array is [merchConfId]. This method has no flush
     * overload.
     */
    public java.util.ArrayList findPendingDepositTransByMerchConf(java.lang.String merchConfId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = merchConfId;
            }
            // Index 31 has no paired overload, like index 28.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 31, s, parms);
            // The result list is passed back exactly as the bean returned it.
            ret = bean.findPendingDepositTransByMerchConf(merchConfId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 31, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 32. When built, the argument array is [pluginName, storeId].
     */
    public java.util.ArrayList findPendingPaymentsByPlugin(java.lang.String pluginName, java.lang.String storeId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with "PluginB" and "10001" fills parms with ["PluginB", "10001"]
                // for index 32.
                parms = new Object[2];
                parms[0] = pluginName;
                parms[1] = storeId;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 32, s, parms);
            // The argument order matches the array: pluginName, then storeId.
            ret = bean.findPendingPaymentsByPlugin(pluginName,storeId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 32, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 33, the overload taking flush. When built, the argument array is [pluginName, storeId,
     * flush].
     */
    public java.util.ArrayList findPendingPaymentsByPlugin(java.lang.String pluginName, java.lang.String storeId, boolean flush)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: a call with "PluginB", "10001" and flush false builds parms =
                // ["PluginB", "10001", Boolean.FALSE] and index 33.
                parms = new Object[3];
                parms[0] = pluginName;
                parms[1] = storeId;
                parms[2] = flush ? Boolean.TRUE : Boolean.FALSE;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 33, s, parms);
            // flush goes to the bean as the primitive the caller passed.
            ret = bean.findPendingPaymentsByPlugin(pluginName, storeId, flush);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 33, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 34. When built, the argument array is [batchId].
     */
    public java.util.ArrayList findTransactionsForBatch(java.lang.String batchId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.ArrayList ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = batchId;
            }
            // Index 34 has a single form, with no flag overload.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 34, s, parms);
            // batchId reaches the bean unchanged, and the returned ArrayList reaches the caller
            // unchanged.
            ret = bean.findTransactionsForBatch(batchId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 34, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 35. When built, the argument array is [state, merchConfId]. FinderException and
     * NamingException pass through unchanged; no SQLException is declared. The result type is
     * Collection rather than ArrayList.
     */
    public java.util.Collection findAllBatchesByStateAndMerchConf(short state, java.lang.String merchConfId)
            throws javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.Collection ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[2];
                // The short is autoboxed to a Short here. The boolean flags elsewhere are instead
                // stored through the Boolean constants; either way the array holds only objects.
                parms[0] = state;
                parms[1] = merchConfId;
            }
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 35, s, parms);
            // The bean receives the primitive short, not the boxed Short in parms. For example,
            // state (short) 2 and merchConfId "M1" give parms = [Short 2, "M1"] while the bean
            // sees 2 and "M1".
            ret = bean.findAllBatchesByStateAndMerchConf(state, merchConfId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 35, matching the preInvoke above.
                container.postInvoke(this, 35, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 36. When built, the argument array is [batchId]. The result type is Collection.
     */
    public java.util.Collection findExtendedDataIdsForBatch(java.lang.String batchId)
            throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        java.util.Collection ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = batchId;
            }
            // Index 36 has a single form, with no flag overload.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 36, s, parms);
            // The bean's Collection is returned as is. Its concrete type is whatever the bean
            // chose.
            ret = bean.findExtendedDataIdsForBatch(batchId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.sql.SQLException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 36, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 37, the last index in this class. When built, the argument array is [piId]. The method
     * is void, so nothing is returned after the finally block. ConfigException, InternalException
     * and RemoveException pass through unchanged.
     */
    public void deleteSensitiveData(java.lang.String piId)
            throws com.ibm.commerce.edp.api.ConfigException, com.ibm.commerce.edp.api.InternalException, javax.ejb.EJBException, javax.ejb.RemoveException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;

        // No ret local is declared, since the bean method returns nothing for this wrapper to
        // carry.
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                parms[0] = piId;
            }
            // The same bracket as in the finders applies: the index here must match the one given
            // to postInvoke below.
            PluginControllerJDBCHelperBean bean = (PluginControllerJDBCHelperBean) container.preInvoke(this, 37, s, parms);
            // Reached only if preInvoke and the cast both succeed. If either fails, the bean's
            // delete is never called.
            bean.deleteSensitiveData(piId);
        } catch (com.ibm.commerce.edp.api.ConfigException ex) {
            // ConfigException is recorded as checked and rethrown as its own type, so it reaches
            // the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.commerce.edp.api.InternalException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException takes the same checked path: it is recorded on s, rethrown, and then
            // postInvoke runs.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 37, the highest index used in this class, paired with the preInvoke above.
                container.postInvoke(this, 37, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
