/*
 * Routes each payment local-home operation to the home bean returned by the container, bracketing
 * every call with preInvoke and postInvoke. Each method follows the same sequence. It borrows an
 * EJSDeployedSupport, packs the arguments into an array only when the container asks for them, and
 * passes a per-method index to preInvoke to obtain the bean. It then calls the matching _Local or
 * remove method and records any exception on the support object. Finally it runs postInvoke with
 * the same index and hands the support object back. Only CreateException, FinderException and
 * RemoveException reach the caller from here; other failures are recorded and not thrown by this
 * code.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInternalLocalHome_6d03edbe;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Implements both the public local home and the internal local home, so the container can reach
 * one set of delegating methods through either interface.
 */
public class EJSLocalCMPPPCPaymentHome_6d03edbe
        extends EJSLocalWrapper
        implements PPCPaymentLocalHome,
        PPCPaymentBeanInternalLocalHome_6d03edbe {

    @Override
    public PPCPaymentLocal create(Long paymentId)
            throws CreateException {
        // The support object is per call and must always be handed back; the innermost finally
        // below does that even when postInvoke throws.
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, so the array is built only when
        // needed.
        Object[] _jacc_parms = null;

        PPCPaymentLocal _EJS_result = null;
        // The loop body runs once, because every path in the try either breaks or throws; the loop
        // lets each catch leave with break instead of return.
        for (; ; ) {
            try {
                // For create(5L), the array becomes {5L}, with arguments in declaration order.
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = paymentId;
                }

                // Index 0 identifies this method to the container and must match the index given
                // to postInvoke below.
                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, 0, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.create_Local(paymentId);
                break;
            } catch (final javax.ejb.CreateException ex) {
                // CreateException is recorded as checked and rethrown unchanged; the finally block
                // still runs postInvoke before it leaves.
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final java.rmi.RemoteException ex) {
                // RemoteException and any other Throwable are recorded as unchecked and not
                // rethrown here, so _EJS_result keeps null and the loop exits.
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    // Runs on every exit path, including the rethrow above; a RemoteException from
                    // it is recorded rather than propagated.
                    this.container.postInvoke(this, 0, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    // Nested in its own finally, so the support object is returned even if
                    // postInvoke fails.
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        // Null here means the bean call failed with an exception that was recorded, not thrown, by
        // this method.
        return _EJS_result;
    }

    @Override
    public PPCPaymentLocal create(BigDecimal expectedAmount, PPCPayInstLocal piLocal)
            throws CreateException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        PPCPaymentLocal _EJS_result = null;
        for (; ; ) {
            try {
                // For two arguments the array holds expectedAmount at 0 and piLocal at 1.
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[2];

                    _jacc_parms[0] = expectedAmount;
                    _jacc_parms[1] = piLocal;
                }

                // Index 1 is distinct from the single-argument create, which lets the container
                // tell the two overloads apart.
                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, 1, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.create_Local(expectedAmount, piLocal);
                break;
            } catch (final javax.ejb.CreateException ex) {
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
                    this.container.postInvoke(this, 1, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        return _EJS_result;
    }

    /**
     * Index 2; a FinderException from the bean is recorded as checked and rethrown, while other
     * failures leave the result null.
     */
    @Override
    public PPCPaymentLocal findByPrimaryKey(PPCPaymentKey primaryKey)
            throws FinderException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        PPCPaymentLocal _EJS_result = null;
        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = primaryKey;
                }

                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, 2, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.findByPrimaryKey_Local(primaryKey);
                break;
            } catch (final javax.ejb.FinderException ex) {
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
                    this.container.postInvoke(this, 2, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        return _EJS_result;
    }

    /**
     * Index 3; has no result, so a recorded unchecked failure only ends the loop.
     */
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

                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, 3, _EJS_s, _jacc_parms);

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
                    this.container.postInvoke(this, 3, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }
    }

    /**
     * Shares index -2 with the other three finders below. RemoteException gets no separate catch
     * here; the Throwable catch records it.
     */
    @Override
    public Collection findPaymentsByPaymentInstructionKey_Local(PPCPayInstKey key)
            throws FinderException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        Collection _EJS_result = null;
        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = key;
                }

                // The bean method has the same name as this one, so the call passes straight
                // through.
                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, -2, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.findPaymentsByPaymentInstructionKey_Local(key);
                break;
            } catch (final javax.ejb.FinderException ex) {
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    this.container.postInvoke(this, -2, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        return _EJS_result;
    }

    /**
     * Same pattern as the finder above, but returns a single payment for a transaction key.
     */
    @Override
    public PPCPaymentLocal findPaymentByPaymentTransactionsKey_Local(PPCPayTranKey key)
            throws FinderException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        PPCPaymentLocal _EJS_result = null;
        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = key;
                }

                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, -2, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.findPaymentByPaymentTransactionsKey_Local(key);
                break;
            } catch (final javax.ejb.FinderException ex) {
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    this.container.postInvoke(this, -2, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        return _EJS_result;
    }

    /**
     * Same pattern as the finders above, keyed by a credit key.
     */
    @Override
    public PPCPaymentLocal findPaymentByDependentCreditsKey_Local(PPCCreditKey key)
            throws FinderException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        PPCPaymentLocal _EJS_result = null;
        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = key;
                }

                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, -2, _EJS_s, _jacc_parms);

                _EJS_result = _EJS_beanRef.findPaymentByDependentCreditsKey_Local(key);
                break;
            } catch (final javax.ejb.FinderException ex) {
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    this.container.postInvoke(this, -2, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        return _EJS_result;
    }

    /**
     * Delegates to findByPrimaryKeyForCMR_Local, whose name differs from this method's.
     */
    @Override
    public PPCPaymentLocal findByPrimaryKeyForCMR(PPCPaymentKey key)
            throws FinderException {
        final EJSDeployedSupport _EJS_s = this.container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;

        PPCPaymentLocal _EJS_result = null;
        for (; ; ) {
            try {
                if (this.container.doesJaccNeedsEJBArguments(this)) {
                    _jacc_parms = new Object[1];

                    _jacc_parms[0] = key;
                }

                final EJSCMPPPCPaymentHomeBean_6d03edbe _EJS_beanRef = (EJSCMPPPCPaymentHomeBean_6d03edbe) this.container.preInvoke(this, -2, _EJS_s, _jacc_parms);

                // A FinderException raised here surfaces to the caller through the catch below.
                _EJS_result = _EJS_beanRef.findByPrimaryKeyForCMR_Local(key);
                break;
            } catch (final javax.ejb.FinderException ex) {
                _EJS_s.setCheckedException(ex);
                throw ex;
            } catch (final Throwable ex) {
                _EJS_s.setUncheckedLocalException(ex);
                break;
            } finally {
                try {
                    this.container.postInvoke(this, -2, _EJS_s);
                } catch (final java.rmi.RemoteException ex) {
                    _EJS_s.setUncheckedLocalException(ex);
                } finally {
                    this.container.putEJSDeployedSupport(_EJS_s);
                }
            }
        }

        return _EJS_result;
    }
}
