/*
 * Each remote call follows the same path: borrow an EJSDeployedSupport from the inherited
 * container, pack the arguments into an Object array only if the container asks for them, call
 * preInvoke with a per-method number to get the bean instance, run the matching bean method, then
 * call postInvoke with that same number and hand the support object back. The support object is
 * the state shared across these steps: exceptions are recorded on it before postInvoke reads it. A
 * PluginException from the bean is recorded as checked and rethrown as the same object. The
 * fourteen methods use the numbers 0 to 13, one each, in declaration order.
 */
package com.ibm.commerce.payments.plugin.wcpayments.bean;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that forwards each WCPaymentsPlugin call to the stateless session bean
 * through the EJB container. A RemoteException raised by the bean is recorded with the
 * container and the call returns the default result; any other unchecked failure is
 * rethrown wrapped in a RemoteException.
 */
public class EJSRemoteStatelessWCPaymentsPlugin_561c4d47 extends EJSWrapper implements WCPaymentsPlugin
{
    /**
     * Only runs the EJSWrapper constructor, and declares RemoteException so that callers creating
     * the wrapper must handle it.
     */
    public EJSRemoteStatelessWCPaymentsPlugin_561c4d47() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Uses number 0 and takes no arguments. If a RemoteException is swallowed, the result stays
     * false, so a caller cannot tell a failed call from an unhealthy report by the return value
     * alone.
     */
    public boolean checkHealth() throws java.rmi.RemoteException
    {
        // Borrowed before the try, so the finally block always has a support object for postInvoke
        // and putEJSDeployedSupport. If this call itself throws, neither of those runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments. In that case preInvoke receives
        // null, and below it receives an empty array, because this method has no parameters.
        Object[] args = (Object[]) null;
        // Preset so that the method still has a defined value to return after the RemoteException
        // branch swallows a failure.
        boolean returnValue = false;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) args = new Object[0];
            // preInvoke supplies the bean instance; the number 0 here must match the one passed to
            // postInvoke below. A RemoteException thrown by preInvoke itself lands in the same
            // handler as one thrown by the bean, and postInvoke still runs in finally.
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 0, s, args);
            returnValue = beanRef.checkHealth();
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded but not rethrown, so control falls through to the final return with the
            // preset value; postInvoke still sees the exception on the support object.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything not handled above, Error subclasses included. It must stay the
            // last catch, because Java rejects a later, narrower catch as unreachable. The
            // original is kept as the cause of the new RemoteException, so its stack trace is
            // preserved.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally returns the support object even when postInvoke throws. An
            // exception from postInvoke then replaces any exception already leaving a catch block,
            // as Java finally semantics require.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached after a normal call or a swallowed RemoteException; in the second case this is
        // false.
        return returnValue;
    }

    /**
     * Uses number 1 and two arguments. The Credit returned is whatever the bean produced, or null
     * after a swallowed RemoteException.
     */
    @Override
    public com.ibm.commerce.payments.plugin.Credit getCredit(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                             com.ibm.commerce.payments.plugin.Credit credit)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.Credit returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array follows parameter order with pluginContext first, as in every method
                // here that builds one.
                args = new Object[2];
                args[0] = pluginContext;
                args[1] = credit;
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 1, s, args);
            returnValue = beanRef.getCredit(pluginContext, credit);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            // PluginException is the declared business failure, so it goes to setCheckedException
            // rather than setUncheckedException and is rethrown unchanged, keeping its own type
            // for the caller. This catch must stay ahead of the Throwable catch, which would
            // otherwise wrap it in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Here the caller gets null instead of an exception.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 1 again, pairing this postInvoke with the preInvoke above.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Null can come from the bean itself or from a swallowed RemoteException, and callers must
        // handle both.
        return returnValue;
    }

    /**
     * Uses number 2 and three arguments. Null is returned after a swallowed RemoteException.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction approve(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                         com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                         boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                // The primitive retry flag is boxed because the array holds objects. For
                // retry=true the third slot holds a Boolean equal to, but distinct from,
                // Boolean.TRUE.
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 2, s, args);
            // The bean receives the primitive retry value, not the boxed copy; the array only
            // serves preInvoke.
            returnValue = beanRef.approve(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Changing the number here without changing the preInvoke call above would break
                // the pairing the container relies on for this method.
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 3, with the same three-argument shape and exception handling as approve, but
     * calls the bean's approveAndDeposit.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction approveAndDeposit(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                                   com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                                   boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 3, s, args);
            returnValue = beanRef.approveAndDeposit(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            // Rethrown as the same object after being recorded, so the finally block still runs
            // postInvoke before the exception reaches the caller.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs on every exit path, including the rethrow of a PluginException.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 4 and forwards to the bean's credit method with the same three arguments. Null
     * is returned after a swallowed RemoteException.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction credit(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                        com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                        boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 4, s, args);
            returnValue = beanRef.credit(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            // The caller sees the bean's PluginException unchanged, not wrapped.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 5 and forwards to the bean's deposit method. The retry flag is passed through
     * unchanged.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction deposit(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                         com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                         boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 5, s, args);
            returnValue = beanRef.deposit(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Swallowed, so deposit returns null rather than propagating the RemoteException.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 6 and forwards to the bean's reverseApproval method, with the same argument
     * packing and exception handling as the other transaction methods.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction reverseApproval(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                                 com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                                 boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 6, s, args);
            returnValue = beanRef.reverseApproval(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must use 6, the same number given to preInvoke in this method.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 7 and forwards to the bean's reverseCredit method. Null is returned after a
     * swallowed RemoteException.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction reverseCredit(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                               com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                               boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 7, s, args);
            returnValue = beanRef.reverseCredit(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 8 and forwards to the bean's reverseDeposit method.
     */
    public com.ibm.commerce.payments.plugin.FinancialTransaction reverseDeposit(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                                                com.ibm.commerce.payments.plugin.FinancialTransaction financialTransaction,
                                                                                boolean retry)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.FinancialTransaction returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = pluginContext;
                args[1] = financialTransaction;
                args[2] = new Boolean(retry);
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 8, s, args);
            returnValue = beanRef.reverseDeposit(pluginContext, financialTransaction, retry);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            // Only PluginException leaves this method with its own type; any other Throwable
            // leaves wrapped in a RemoteException.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 9 and two arguments. The Payment is the bean's result, or null after a swallowed
     * RemoteException.
     */
    @Override
    public com.ibm.commerce.payments.plugin.Payment getPayment(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                               com.ibm.commerce.payments.plugin.Payment payment)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        com.ibm.commerce.payments.plugin.Payment returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = pluginContext;
                args[1] = payment;
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 9, s, args);
            returnValue = beanRef.getPayment(pluginContext, payment);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 9 pairs with the preInvoke call above.
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 10. The messageKey is passed to the bean unchanged, and null is returned after a
     * swallowed RemoteException.
     */
    public java.lang.String getMessage(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                       java.lang.String messageKey)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        java.lang.String returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = pluginContext;
                args[1] = messageKey;
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 10, s, args);
            returnValue = beanRef.getMessage(pluginContext, messageKey);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs before the support object is released in the inner finally.
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 11. A null BigDecimal is returned after a swallowed RemoteException, so callers
     * doing arithmetic on the balance must check for null first.
     */
    @Override
    public java.math.BigDecimal getAvailableBalance(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                                    com.ibm.commerce.payments.plugin.PaymentInstruction paymentInstruction)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        java.math.BigDecimal returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = pluginContext;
                args[1] = paymentInstruction;
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 11, s, args);
            returnValue = beanRef.getAvailableBalance(pluginContext, paymentInstruction);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 11 pairs with the preInvoke call above.
                container.postInvoke(this, 11, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return returnValue;
    }

    /**
     * Uses number 12 and returns nothing, so success is signalled only by returning without an
     * exception. A swallowed RemoteException also returns normally and looks the same as success
     * to the caller.
     */
    public void checkPaymentInstruction(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                        com.ibm.commerce.payments.plugin.PaymentInstruction paymentInstruction)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = pluginContext;
                args[1] = paymentInstruction;
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 12, s, args);
            beanRef.checkPaymentInstruction(pluginContext, paymentInstruction);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // With no return value, this branch simply ends the call normally once postInvoke has
            // run.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses number 13, the last in the sequence. Like checkPaymentInstruction, it reports failure
     * only by throwing, and a swallowed RemoteException returns normally.
     */
    public void validatePaymentInstruction(com.ibm.commerce.payments.plugin.PluginContext pluginContext,
                                           com.ibm.commerce.payments.plugin.PaymentInstruction paymentInstruction)
        throws com.ibm.commerce.payments.plugin.PluginException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = pluginContext;
                args[1] = paymentInstruction;
            }
            WCPaymentsPluginBean beanRef = (WCPaymentsPluginBean) container.preInvoke(this, 13, s, args);
            beanRef.validatePaymentInstruction(pluginContext, paymentInstruction);
        }
        catch (com.ibm.commerce.payments.plugin.PluginException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 13 pairs with the preInvoke call above.
                container.postInvoke(this, 13, s);
            }
            finally
            {
                // Runs even if postInvoke throws, so the support object borrowed at the top is
                // always handed back.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
