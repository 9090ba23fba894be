/*
 * Relays each PluginController operation to a PluginControllerBean instance that the EJB container
 * hands out for the call. Every method runs the same sequence. It borrows an EJSDeployedSupport
 * from the container, builds an argument array only if the container's check asks for one, and
 * calls preInvoke with a fixed method index to get the bean. It then invokes the matching bean
 * method and, in finally, calls postInvoke with the same index before handing the support object
 * back. Declared exceptions are recorded as checked and rethrown unchanged, while throwables that
 * reach the final Throwable clause are recorded as unchecked and wrapped in a RemoteException. The
 * inherited container field is the only state the methods share; each support object and argument
 * array serves a single call.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.Batch;
import com.ibm.commerce.payments.plugincontroller.Credit;
import com.ibm.commerce.payments.plugincontroller.Payment;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.Result;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

// Remote wrapper that forwards each call to the PluginControllerBean through the EJB container.
public class EJSRemoteStatelessPluginController_c947b422 extends EJSWrapper implements PluginController
{

    /**
     * No setup is done here. The container field that every method relies on is inherited and is
     * not assigned in this class.
     */
    public EJSRemoteStatelessPluginController_c947b422()
            throws RemoteException
    {
    }

    /**
     * Forwards createBatch to the bean instance supplied by preInvoke, under index 0. Any
     * EDPException is rethrown as checked; every other throwable reaches the caller as a
     * RemoteException. The four arguments go to the container in parameter order when it asks for
     * them.
     */
    @Override
    public Batch createBatch(PaymentContext paymentContext, String merchConfId, Collection financialTransactionIds, Map extendedData)
        throws EDPException, RemoteException
    {
        // The support object is taken before the try, so the finally block only ever hands back
        // one that was actually obtained. If this call throws, nothing has to be returned and
        // postInvoke is never reached.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // This stays null unless the container's check below returns true, so preInvoke gets
        // either null or an array with every slot filled, never a partly filled one.
        Object args[] = null;
        // Declared before the try so it is still in scope for the return after finally; starting
        // at null satisfies Java's definite-assignment rule for that return.
        Batch result = null;
        try
        {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // receives null. The slots follow the bean method's parameter order, and the array
            // length equals its parameter count (four here), so adding a parameter means growing
            // the array and adding a slot.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                // Slots hold references, not copies; for example, the collection of transaction
                // ids in slot 2 is the same object the bean call below receives.
                args[0] = paymentContext;
                args[1] = merchConfId;
                args[2] = financialTransactionIds;
                args[3] = extendedData;
            }
            // preInvoke sits inside the try, so postInvoke and the release in finally still run
            // when preInvoke itself throws. Index 0 identifies this method to the container and is
            // repeated in postInvoke below. Every method in this class has its own index, numbered
            // 0 to 56 in declaration order, and a new method needs an unused one.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 0, deployedSupport, args);
            // Runs only if preInvoke returned normally; if preInvoke throws, this call is skipped
            // and that exception goes through the same catch clauses as one thrown by the bean.
            result = bean.createBatch(paymentContext, merchConfId, financialTransactionIds, extendedData);
        }
        catch(EDPException throwable)
        {
            // A checked exception the interface declares is recorded as checked and rethrown
            // unchanged, so the caller receives the bean's own exception object rather than a
            // wrapper.
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            // Anything not matched by the narrower clauses above, including runtime exceptions and
            // errors, is recorded as unchecked and reaches the caller as a RemoteException with
            // the original as its cause. This clause has to stay last: placed earlier, it would
            // make the narrower clauses unreachable and the class would not compile.
            deployedSupport.setUncheckedException(throwable);
            // Example: a NullPointerException from the bean lands here and is recorded. After
            // postInvoke(0) and the release run, the caller receives a RemoteException whose
            // getCause() returns that NullPointerException.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // The nested try makes the release in the inner finally run even when postInvoke
            // throws. Under Java's finally rules, an exception thrown by postInvoke replaces
            // whatever the try or catch blocks were already throwing, so the caller sees the
            // postInvoke failure instead.
            try
            {
                // This must be the same index passed to preInvoke for this method (0 here);
                // pairing a different index would report the call under another method.
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                // Hands back the support object obtained at the start. This is the last step on
                // every path, whether normal or exceptional, and it runs even if postInvoke
                // failed.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // By this point the finally block has already called postInvoke(0) and handed the support
        // object back, so the container has finished with the call before the Batch reaches the
        // caller.
        return result;
    }

    /**
     * Forwards getBatch under index 1. It follows the same pattern as createBatch: a single
     * EDPException clause for checked exceptions, wrapping for everything else, and a two-slot
     * argument array built only on request.
     */
    @Override
    public Batch getBatch(PaymentContext paymentContext, String batchId)
        throws EDPException, RemoteException
    {
        // A failure here happens before the try, so neither postInvoke nor the release runs;
        // nothing has been handed out yet.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Batch result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per bean parameter: the context at 0 and the batch id at 1, in the same
                // order as the bean call below.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = batchId;
            }
            // Index 1 must match the postInvoke call in finally; it is what lets the container
            // tell this call apart from createBatch (0) and settleBatch (2).
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 1, deployedSupport, args);
            // The bean's Batch, null included, is kept as is and returned only once finally has
            // completed.
            result =  bean.getBatch(paymentContext, batchId);
        }
        catch(EDPException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The clause catches EDPException, so any subclass the bean throws also lands here and
            // keeps its own runtime type when rethrown.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Only throwables that no earlier clause matched are wrapped here, so a caller can
            // tell a declared failure from any other by its type alone.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // This also runs on the success path, after the result is stored, so the container
                // closes the call before the Batch leaves this method.
                container.postInvoke(this, 1, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // The Batch is returned only when no exception escaped the try, catch and finally blocks.
        return result;
    }

    /**
     * Forwards settleBatch under index 2. Only EDPException passes through unwrapped. The boolean
     * flag is the one argument that has to be boxed for the container.
     */
    @Override
    public Batch settleBatch(PaymentContext paymentContext, String batchId, boolean forceClose)
        throws EDPException, RemoteException
    {
        // Acquired once per call; the same object goes to preInvoke, to the exception recorders
        // and to postInvoke, and is then released.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Batch result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, one per parameter; only slot 2 needs converting, because it is the
                // only primitive.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = batchId;
                // forceClose is a primitive and is boxed so it fits the Object array. The bean
                // still receives the primitive value directly.
                args[2] = new Boolean(forceClose);
            }
            // Index 2 here and in the postInvoke call in finally.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 2, deployedSupport, args);
            // Example: settleBatch(ctx, id, true) puts a Boolean holding true in args[2] when
            // arguments are requested, while the bean still receives the primitive true here.
            result = bean.settleBatch(paymentContext, batchId, forceClose);
        }
        catch(EDPException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The caller gets the bean's own EDPException object, after postInvoke(2) and the
            // release have both run.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Errors as well as runtime exceptions end up here, because Throwable covers both.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, deployedSupport);
            }
            finally
            {
                // Released even if postInvoke(2) throws, because it sits in the inner finally.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // The bean's Batch is returned only on normal completion.
        return result;
    }

    /**
     * Forwards createDependentCredit under index 3. Its four declared checked exceptions
     * (InputException, BackendException, InternalException, ConfigException) each get their own
     * clause, and all are recorded as checked and rethrown. Each of these clauses has to stay
     * ahead of the Throwable clause, or the exception would be wrapped.
     */
    @Override
    public Credit createDependentCredit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        // Obtained outside the try, so the release in finally always refers to an object that was
        // actually handed out.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Credit result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, payment id and amount fill slots 0 to 2. The BigDecimal is already an
                // object and needs no boxing, unlike a primitive flag.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentId;
                args[2] = amount;
            }
            // Index 3, matched by postInvoke(3) below.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 3, deployedSupport, args);
            result = bean.createDependentCredit(paymentContext, paymentId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Each checked clause does the same two steps, record then rethrow; separate clauses
            // keep each rethrow's static type within the method's throws list.
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Example: a BackendException from the bean lands here and is recorded as checked.
            // postInvoke(3) and the release then run, and the caller receives that same
            // BackendException.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // A throwable outside the throws list, such as an IllegalStateException, is wrapped
            // here with the original kept as its cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index as the preInvoke call above, so the container closes the call it
                // opened.
                container.postInvoke(this, 3, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // The bean's Credit is returned unchanged once finally has finished.
        return result;
    }

    /**
     * Forwards createIndependentCredit under index 4. It has the same four checked exceptions and
     * the same three-slot array as createDependentCredit; only the index and the target bean
     * method differ.
     */
    @Override
    public Credit createIndependentCredit(PaymentContext paymentContext, String paymentInstructionId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        // Per-call support object, released in the inner finally below.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Credit result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, context, instruction id and amount, in the bean's parameter order.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
                args[2] = amount;
            }
            // Index 4, one above createDependentCredit, and repeated in postInvoke.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 4, deployedSupport, args);
            // Stored for return after finally; a null Credit from the bean passes straight
            // through.
            result =  bean.createIndependentCredit(paymentContext, paymentInstructionId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // An InputException from the bean is recorded as checked and rethrown as the same
            // object.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Anything the clauses above do not match is wrapped here, with the original available
            // through getCause().
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Paired with preInvoke(this, 4, ...), even when preInvoke itself threw.
                container.postInvoke(this, 4, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Reached only on normal completion.
        return result;
    }

    /**
     * Forwards getCredit under index 5. The four declared checked exceptions pass through
     * unchanged; anything else becomes a RemoteException with the original as its cause.
     */
    @Override
    public Credit getCredit(PaymentContext paymentContext, String creditId)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        // The support object is borrowed before any argument work, so the container can track this
        // call from its start.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Credit result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: context, then credit id.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = creditId;
            }
            // Index 5 identifies getCredit to the container in both preInvoke and postInvoke.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 5, deployedSupport, args);
            // The bean's Credit is held until finally has run.
            result =   bean.getCredit(paymentContext, creditId);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // If the bean throws InternalException, it is rethrown here as is, so a caller's catch
            // for InternalException sees it instead of a RemoteException.
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // ConfigException is handled the same way as the other three declared types: recorded
            // as checked, then rethrown.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps only what the four declared clauses did not match.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 5 whether the try completed or a catch clause is throwing.
                container.postInvoke(this, 5, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the looked-up Credit after the container bracket is closed.
        return result;
    }

    /**
     * Forwards createPayment under index 6. Its arguments are the context, the instruction id and
     * the amount, in that order, in both the container array and the bean call.
     */
    @Override
    public Payment createPayment(PaymentContext paymentContext, String paymentInstructionId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Payment result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context at 0, instruction id at 1 and amount at 2; the amount reference is the
                // same one the bean receives.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
                args[2] = amount;
            }
            // Index 6, shared only with the postInvoke call below.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 6, deployedSupport, args);
            // The bean's Payment becomes the return value unchanged.
            result =  bean.createPayment(paymentContext, paymentInstructionId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Records the InputException as checked before rethrowing it, so the container sees it
            // as a declared failure.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Example: an ArithmeticException raised while the bean works with the amount would be
            // wrapped here rather than passed through.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Pairs with preInvoke index 6.
                container.postInvoke(this, 6, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Hands the Payment back only after the support object has been released.
        return result;
    }

    /**
     * Forwards getPayment under index 7, with a two-slot argument array. The four declared checked
     * exceptions are rethrown as checked.
     */
    @Override
    public Payment getPayment(PaymentContext paymentContext, String paymentId)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Payment result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: context, then payment id.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentId;
            }
            // Index 7 for getPayment.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 7, deployedSupport, args);
            // The bean's Payment is stored for the return after finally.
            result =  bean.getPayment(paymentContext, paymentId);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Example: the bean throws BackendException, this clause records and rethrows it, and
            // after postInvoke(7) the caller catches BackendException directly.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Other throwables reach the caller only in wrapped form.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, deployedSupport);
            }
            finally
            {
                // The release is the last step on every path through this method.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returned only on normal completion.
        return result;
    }

    /**
     * Forwards createPaymentInstruction under index 8. The instruction object goes into the array
     * as the same reference that is passed to the bean.
     */
    @Override
    public PaymentInstruction createPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        PaymentInstruction result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The instruction object goes in slot 1 as a reference, the same one passed to the
                // bean.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstruction;
            }
            // Index 8 for createPaymentInstruction.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 8, deployedSupport, args);
            // The caller gets the bean's return value; this wrapper does not compare it with the
            // instruction passed in.
            result = bean.createPaymentInstruction(paymentContext, paymentInstruction);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Declared InputException is passed through unchanged after being recorded.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps unmatched throwables, keeping the original as the cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 8.
                container.postInvoke(this, 8, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the PaymentInstruction the bean produced.
        return result;
    }

    /**
     * Forwards getPaymentInstruction under index 9. It has three arguments, and the last one is
     * passed through as an object rather than boxed here.
     */
    @Override
    public PaymentInstruction getPaymentInstruction(PaymentContext paymentContext, String paymentInstructionId, Boolean maskSensitiveData)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        PaymentInstruction result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, with the Boolean flag last.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
                // maskSensitiveData is already a Boolean object, so it goes into the array as
                // given, null included. No boxing happens here, unlike the primitive flags in
                // settleBatch and the merchant-configuration setters.
                args[2] = maskSensitiveData;
            }
            // Index 9 for getPaymentInstruction.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 9, deployedSupport, args);
            // maskSensitiveData reaches the bean exactly as given, so a null flag arrives as null
            // and this wrapper applies no default.
            result = bean.getPaymentInstruction(paymentContext, paymentInstructionId, maskSensitiveData);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's InputException is rethrown unchanged after being recorded.
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // ConfigException is treated like the other declared types.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Only unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Uses the same index 9 as preInvoke.
                container.postInvoke(this, 9, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the instruction from the bean.
        return result;
    }

    /**
     * Forwards approve under index 10. The four declared checked exceptions are rethrown
     * unchanged; the amount goes to the container as the same BigDecimal reference that is passed
     * to the bean.
     */
    @Override
    public Result approve(PaymentContext paymentContext, String paymentId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, payment id and amount in slots 0 to 2.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentId;
                args[2] = amount;
            }
            // Index 10 for approve; approveAndDeposit uses 11 even though the argument types are
            // identical.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 10, deployedSupport, args);
            // The bean's Result is returned unchanged after finally.
            result = bean.approve(paymentContext, paymentId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Example: a BackendException from the bean's approve is recorded as checked,
            // postInvoke(10) runs, and the caller receives that BackendException.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables become a RemoteException with the original as cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 10 before the release.
                container.postInvoke(this, 10, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Result returned on normal completion only.
        return result;
    }

    /**
     * Forwards approveAndDeposit under index 11. It has the same argument layout and exception
     * handling as approve; only the index and the bean method differ.
     */
    @Override
    public Result approveAndDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Same three-slot layout as approve.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentId;
                args[2] = amount;
            }
            // Index 11; because the parameter types match approve, only this number tells the
            // container which operation is running.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 11, deployedSupport, args);
            // The bean's Result is passed back as is.
            result = bean.approveAndDeposit(paymentContext, paymentId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's BackendException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps whatever the declared clauses did not catch.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Must stay 11 to match preInvoke.
                container.postInvoke(this, 11, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result after the container has closed the call.
        return result;
    }

    /**
     * Forwards checkPaymentInstruction under index 12, with the context and instruction object as
     * its only two arguments.
     */
    @Override
    public Result checkPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: context and the instruction object.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstruction;
            }
            // Index 12 for checkPaymentInstruction; validatePaymentInstruction has the same
            // signature and uses 21.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 12, deployedSupport, args);
            // The bean's Result is kept for return.
            result = bean.checkPaymentInstruction(paymentContext, paymentInstruction);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // BackendException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped here.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 12.
                container.postInvoke(this, 12, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the check Result.
        return result;
    }

    /**
     * Forwards credit under index 13. The argument order is context, credit id, amount, and the
     * container array keeps that order.
     */
    @Override
    public Result credit(PaymentContext paymentContext, String creditId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, credit id, amount.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = creditId;
                args[2] = amount;
            }
            // Index 13 for credit.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 13, deployedSupport, args);
            // Result from the bean, returned after finally.
            result = bean.credit(paymentContext, creditId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's BackendException reaches the caller unchanged.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps the rest, keeping the cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 13 as preInvoke.
                container.postInvoke(this, 13, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result on normal completion.
        return result;
    }

    /**
     * Forwards deposit under index 14. Its exception handling and three-slot array match approve.
     */
    @Override
    public Result deposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, payment id and amount, as for approve.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentId;
                args[2] = amount;
            }
            // Index 14 for deposit; reverseDeposit has the same signature at 20.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 14, deployedSupport, args);
            // The bean's Result is returned unchanged.
            result = bean.deposit(paymentContext, paymentId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Example: deposit's bean throws BackendException; this clause records it, and after
            // postInvoke(14) and the release the caller catches BackendException.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 14.
                container.postInvoke(this, 14, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result.
        return result;
    }

    /**
     * Forwards editCredit under index 15. This is one of the two widest calls, with a seven-slot
     * array whose order has to match the seven bean parameters exactly.
     */
    @Override
    public Result editCredit(PaymentContext paymentContext, Credit credit, BigDecimal processAmount, String reasonCode, String responseCode, String referenceNumber, ExtendedData extendedData)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots for seven parameters, indexed 0 to 6.
                args = new Object[7];
                args[0] = paymentContext;
                args[1] = credit;
                args[2] = processAmount;
                args[3] = reasonCode;
                args[4] = responseCode;
                args[5] = referenceNumber;
                // extendedData takes the last index, 6; with an array of length 7, writing to
                // index 7 would throw ArrayIndexOutOfBoundsException inside the try, and that
                // would then be wrapped as unchecked.
                args[6] = extendedData;
            }
            // Index 15 for editCredit.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 15, deployedSupport, args);
            // Arguments go to the bean in the same order as the array slots.
            result = bean.editCredit(paymentContext, credit, processAmount, reasonCode, responseCode, referenceNumber, extendedData);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InputException is recorded and passed through.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 15.
                container.postInvoke(this, 15, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the bean's Result.
        return result;
    }

    /**
     * Forwards editPayment under index 16. Its seven slots mirror editCredit, except that slot 1
     * holds the payment instead of the credit.
     */
    @Override
    public Result editPayment(PaymentContext paymentContext, Payment payment, BigDecimal processAmount, String reasonCode, String responseCode, String referenceNumber, ExtendedData extendedData)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots, the same width as editCredit.
                args = new Object[7];
                args[0] = paymentContext;
                // Slot 1 holds the Payment here, where editCredit puts the Credit.
                args[1] = payment;
                args[2] = processAmount;
                args[3] = reasonCode;
                args[4] = responseCode;
                args[5] = referenceNumber;
                args[6] = extendedData;
            }
            // Index 16 for editPayment.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 16, deployedSupport, args);
            // All seven arguments go to the bean unchanged.
            result = bean.editPayment(paymentContext, payment, processAmount, reasonCode, responseCode, referenceNumber, extendedData);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's InputException is rethrown as the same object.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wrapping keeps the original throwable as the cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 16 as preInvoke.
                container.postInvoke(this, 16, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result after release.
        return result;
    }

    /**
     * Forwards editPaymentInstruction under index 17, with the context and instruction object in a
     * two-slot array.
     */
    @Override
    public Result editPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then the instruction object.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstruction;
            }
            // Index 17 for editPaymentInstruction.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 17, deployedSupport, args);
            // The bean's Result is returned as is.
            result = bean.editPaymentInstruction(paymentContext, paymentInstruction);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // BackendException from the bean is recorded as checked and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 17.
                container.postInvoke(this, 17, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns on normal completion.
        return result;
    }

    /**
     * Forwards reverseApproval under index 18. The four declared checked exceptions pass through
     * unchanged; other throwables are wrapped.
     */
    @Override
    public Result reverseApproval(PaymentContext paymentContext, String paymentId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, payment id and amount.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentId;
                args[2] = amount;
            }
            // Index 18 for reverseApproval.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 18, deployedSupport, args);
            // The bean's Result is stored for the return.
            result = bean.reverseApproval(paymentContext, paymentId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's BackendException passes through unwrapped.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Other throwables arrive wrapped, with the original as cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 18.
                container.postInvoke(this, 18, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result.
        return result;
    }

    /**
     * Forwards reverseCredit under index 19. Its argument layout of context, credit id and amount
     * matches credit.
     */
    @Override
    public Result reverseCredit(PaymentContext paymentContext, String creditId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, credit id and amount.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = creditId;
                args[2] = amount;
            }
            // Index 19 for reverseCredit; credit has the same parameter types at 13.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 19, deployedSupport, args);
            // Result from the bean.
            result = bean.reverseCredit(paymentContext, creditId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // BackendException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps unmatched throwables.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 19.
                container.postInvoke(this, 19, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result.
        return result;
    }

    /**
     * Forwards reverseDeposit under index 20, with the same three-slot layout as deposit.
     */
    @Override
    public Result reverseDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, payment id and amount.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentId;
                args[2] = amount;
            }
            // Index 20 for reverseDeposit.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 20, deployedSupport, args);
            // The bean's Result is kept for return.
            result = bean.reverseDeposit(paymentContext, paymentId, amount);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // BackendException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Pairs with preInvoke index 20.
                container.postInvoke(this, 20, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result.
        return result;
    }

    /**
     * Forwards validatePaymentInstruction under index 21. Its argument layout and exception
     * handling match checkPaymentInstruction.
     */
    @Override
    public Result validatePaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Result result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then instruction object.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstruction;
            }
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 21, deployedSupport, args);
            // Index 21 here; checkPaymentInstruction has the same signature at 12, so swapping the
            // two numbers would make the container report each call under the other.
            result = bean.validatePaymentInstruction(paymentContext, paymentInstruction);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // BackendException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 21.
                container.postInvoke(this, 21, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Result.
        return result;
    }

    /**
     * Forwards the two-argument createMerchant under index 22. The three-argument overload uses
     * 23, and the index is the only thing that tells the two apart to the container.
     * InvalidDataException and InternalException pass through as checked; anything else arrives as
     * a RemoteException.
     */
    @Override
    public MerchantAccessBean createMerchant(String merchantName, Long memberId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Name at 0 and member id at 1; no payment context is involved in the merchant
                // calls.
                args = new Object[2];
                args[0] = merchantName;
                args[1] = memberId;
            }
            // Index 22; the three-argument overload uses 23.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 22, deployedSupport, args);
            // The bean's MerchantAccessBean is returned unchanged.
            result = bean.createMerchant(merchantName, memberId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InternalException is likewise passed through unchanged.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Anything outside the two declared types is wrapped here.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 22.
                container.postInvoke(this, 22, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the access bean after release.
        return result;
    }

    /**
     * This three-argument createMerchant overload uses index 23, distinct from the two-argument
     * form at 22. state is already a Boolean object and goes into the array unboxed, null
     * included.
     */
    @Override
    public MerchantAccessBean createMerchant(String merchantName, Long memberId, Boolean state)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: name, member id and state.
                args = new Object[3];
                args[0] = merchantName;
                args[1] = memberId;
                args[2] = state;
            }
            // Index 23 for this overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 23, deployedSupport, args);
            // The bean receives the same three references that were placed in the array.
            result = bean.createMerchant(merchantName, memberId, state);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's InvalidDataException reaches the caller unchanged.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Other throwables are wrapped with their cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 23.
                container.postInvoke(this, 23, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the access bean.
        return result;
    }

    /**
     * Forwards getMerchantById under index 24. The merchant calls take no payment context, so the
     * single id is the whole argument array.
     */
    @Override
    public MerchantAccessBean getMerchantById(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding the merchant id.
                args = new Object[1];
                args[0] = merchantId;
            }
            // Index 24 for getMerchantById.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 24, deployedSupport, args);
            // The bean's MerchantAccessBean, null included, is returned unchanged.
            result = bean.getMerchantById(merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 24.
                container.postInvoke(this, 24, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns on normal completion.
        return result;
    }

    /**
     * Forwards createMerchantConf under index 25. Its three slots hold the merchant id, the
     * payment system name and the configuration group, in that order.
     */
    @Override
    public MerchantConfAccessBean createMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantConfAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Merchant id, payment system name and configuration group in slots 0 to 2.
                args = new Object[3];
                args[0] = merchantId;
                args[1] = paymentSystemName;
                args[2] = paymentConfigurationGroup;
            }
            // Index 25 for createMerchantConf.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 25, deployedSupport, args);
            // The bean's MerchantConfAccessBean becomes the return value.
            result =  bean.createMerchantConf(merchantId, paymentSystemName, paymentConfigurationGroup);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps unmatched throwables.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 25.
                container.postInvoke(this, 25, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the configuration access bean.
        return result;
    }

    /**
     * Forwards getMerchantConfById under index 26, with a one-slot array. Only
     * InvalidDataException and InternalException are rethrown as checked.
     */
    @Override
    public MerchantConfAccessBean getMerchantConfById(Long merchantConfId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantConfAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the configuration id.
                args = new Object[1];
                args[0] = merchantConfId;
            }
            // Index 26 for getMerchantConfById.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 26, deployedSupport, args);
            // Stored for return after finally.
            result =  bean.getMerchantConfById(merchantConfId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // The bean's InvalidDataException is rethrown unchanged.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 26.
                container.postInvoke(this, 26, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the access bean.
        return result;
    }

    /**
     * Forwards getMerchantConfInfoById under index 27, with a one-slot array. It uses the same two
     * checked exceptions as the other merchant lookups.
     */
    @Override
    public MerchantConfInfoAccessBean getMerchantConfInfoById(Long merchantConfInfoId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantConfInfoAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the info id.
                args = new Object[1];
                args[0] = merchantConfInfoId;
            }
            // Index 27 for getMerchantConfInfoById.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 27, deployedSupport, args);
            // The bean's result passes back unchanged.
            result = bean.getMerchantConfInfoById(merchantConfInfoId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is passed through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Other throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 27.
                container.postInvoke(this, 27, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the access bean.
        return result;
    }

    /**
     * This single-entry putMerchantConfInfo uses index 28 and returns the resulting access bean.
     * The Hashtable overload further down uses index 53, returns nothing and also lets
     * ConfigException through unwrapped.
     */
    @Override
    public MerchantConfInfoAccessBean putMerchantConfInfo(Long merchConfId, String name, String value, boolean encrypted)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MerchantConfInfoAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: configuration id, name, value and the boxed flag.
                args = new Object[4];
                args[0] = merchConfId;
                args[1] = name;
                args[2] = value;
                // encrypted is boxed only for the argument array handed to the container; the bean
                // call below passes the primitive.
                args[3] = new Boolean(encrypted);
            }
            // Index 28 for this overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 28, deployedSupport, args);
            // The bean gets the primitive encrypted value, not the Boolean from the array.
            result = bean.putMerchantConfInfo(merchConfId, name, value, encrypted);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps unmatched throwables with their cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 28.
                container.postInvoke(this, 28, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the MerchantConfInfoAccessBean.
        return result;
    }

    /**
     * Forwards getStoreMerchantByStoreId under index 29. Its argument is an Integer store id,
     * unlike the Long merchant ids used elsewhere.
     */
    @Override
    public StoreMerchantAccessBean getStoreMerchantByStoreId(Integer storeId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        StoreMerchantAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the Integer store id.
                args = new Object[1];
                args[0] = storeId;
            }
            // Index 29 for getStoreMerchantByStoreId.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 29, deployedSupport, args);
            // The bean's StoreMerchantAccessBean is returned unchanged.
            result =  bean.getStoreMerchantByStoreId(storeId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 29.
                container.postInvoke(this, 29, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the access bean.
        return result;
    }

    /**
     * Forwards mapStoreMerchant under index 30. The store id goes in slot 0 and the merchant id in
     * slot 1.
     */
    @Override
    public StoreMerchantAccessBean mapStoreMerchant(Integer storeId, Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        StoreMerchantAccessBean result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, with the Integer store id before the Long merchant id.
                args = new Object[2];
                args[0] = storeId;
                args[1] = merchantId;
            }
            // Index 30 for mapStoreMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 30, deployedSupport, args);
            // Same argument order as the array.
            result =  bean.mapStoreMerchant(storeId, merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Other throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 30.
                container.postInvoke(this, 30, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the mapping access bean.
        return result;
    }

    /**
     * Forwards getAuthenticationURL under index 31. Like the batch calls, it rethrows any
     * EDPException as checked through a single clause.
     */
    @Override
    public String getAuthenticationURL(PaymentContext paymentContext, String paymentInstructionId)
        throws EDPException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then instruction id.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
            }
            // Index 31 for getAuthenticationURL.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 31, deployedSupport, args);
            // The bean's String is returned as is, null included.
            result =  bean.getAuthenticationURL(paymentContext, paymentInstructionId);
        }
        catch(EDPException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Any EDPException, including a subclass, is rethrown unchanged.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 31.
                container.postInvoke(this, 31, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the String.
        return result;
    }

    /**
     * Forwards getMessage under index 32. Its four slots are the context, the payment system name,
     * the store and the message key, and its four declared checked exceptions each have a clause.
     */
    @Override
    public String getMessage(PaymentContext paymentContext, String paymentSystemName, String store, String messageKey)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: context, payment system name, store and message key.
                args = new Object[4];
                args[0] = paymentContext;
                args[1] = paymentSystemName;
                args[2] = store;
                args[3] = messageKey;
            }
            // Index 32 for getMessage.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 32, deployedSupport, args);
            // The bean's message String is returned unchanged.
            result = bean.getMessage(paymentContext, paymentSystemName, store, messageKey);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InputException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps everything the four declared clauses missed.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 32.
                container.postInvoke(this, 32, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the message.
        return result;
    }

    /**
     * Forwards preprocessProviderResponseData under index 33. The callback map goes into the array
     * as the same reference that is passed to the bean.
     */
    @Override
    public String preprocessProviderResponseData(PaymentContext paymentContext, String paymentSystemName, Map callbackParameters)
        throws EDPException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, payment system name and the callback map.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentSystemName;
                args[2] = callbackParameters;
            }
            // Index 33; processProviderResponse, which takes a similar map, uses 41.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 33, deployedSupport, args);
            // The bean's String is returned unchanged.
            result = bean.preprocessProviderResponseData(paymentContext, paymentSystemName, callbackParameters);
        }
        catch(EDPException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // EDPException is passed through as checked.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 33.
                container.postInvoke(this, 33, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the String.
        return result;
    }

    /**
     * Forwards getRemainingValueOnPaymentInstruction under index 34 and returns the bean's
     * BigDecimal as is.
     */
    @Override
    public BigDecimal getRemainingValueOnPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BigDecimal result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then the instruction object.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstruction;
            }
            // Index 34 for getRemainingValueOnPaymentInstruction.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 34, deployedSupport, args);
            // The BigDecimal reference from the bean is returned as is.
            result = bean.getRemainingValueOnPaymentInstruction(paymentContext, paymentInstruction);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(BackendException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // BackendException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 34.
                container.postInvoke(this, 34, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the remaining value.
        return result;
    }

    /**
     * Forwards getMerchant under index 35. The name and the member id go in that order, and the
     * bean's collection is returned as is.
     */
    @Override
    public Collection getMerchant(String name, Long memberId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Name at 0, member id at 1.
                args = new Object[2];
                args[0] = name;
                args[1] = memberId;
            }
            // Index 35 for getMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 35, deployedSupport, args);
            // The bean's Collection reference is returned as is.
            result = bean.getMerchant(name, memberId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Throwables that reach this clause are wrapped with their cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 35.
                container.postInvoke(this, 35, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Collection.
        return result;
    }

    /**
     * This one-argument getMerchantConf uses index 36. The three-argument overload uses 37, so the
     * two stay apart in the container's per-method handling.
     */
    @Override
    public Collection getMerchantConf(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the merchant id.
                args = new Object[1];
                args[0] = merchantId;
            }
            // Index 36; example: a call to getMerchantConf(id) is reported to the container as
            // method 36 in both preInvoke and postInvoke.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 36, deployedSupport, args);
            // The bean's Collection is returned unchanged.
            result = bean.getMerchantConf(merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 36.
                container.postInvoke(this, 36, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Collection.
        return result;
    }

    /**
     * This three-argument getMerchantConf overload uses index 37, distinct from the one-argument
     * form at 36. Only InvalidDataException and InternalException pass through unwrapped.
     */
    @Override
    public Collection getMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup) throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Merchant id, payment system name and configuration group.
                args = new Object[3];
                args[0] = merchantId;
                args[1] = paymentSystemName;
                args[2] = paymentConfigurationGroup;
            }
            // Index 37 for the three-argument overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 37, deployedSupport, args);
            // The bean's filtered Collection is returned as is.
            result =  bean.getMerchantConf(merchantId, paymentSystemName, paymentConfigurationGroup);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Other throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 37.
                container.postInvoke(this, 37, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Collection.
        return result;
    }

    /**
     * This one-argument getMerchantConfInfo uses index 38. The overload that also takes a name
     * uses 39.
     */
    @Override
    public Collection getMerchantConfInfo(Long merchConfId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the configuration id.
                args = new Object[1];
                args[0] = merchConfId;
            }
            // Index 38 for the id-only overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 38, deployedSupport, args);
            // The bean's Collection is kept for return.
            result =  bean.getMerchantConfInfo(merchConfId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 38.
                container.postInvoke(this, 38, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Collection.
        return result;
    }

    /**
     * This getMerchantConfInfo overload, which takes a name, uses index 39, distinct from the
     * id-only form at 38. Its array holds the id first, then the name.
     */
    @Override
    public Collection getMerchantConfInfo(Long merchConfId, String name) throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: id, then name.
                args = new Object[2];
                args[0] = merchConfId;
                args[1] = name;
            }
            // Index 39 for the overload that takes a name.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 39, deployedSupport, args);
            // The bean's Collection is returned unchanged.
            result =  bean.getMerchantConfInfo(merchConfId, name);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps unmatched throwables.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 39.
                container.postInvoke(this, 39, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Collection.
        return result;
    }

    /**
     * Forwards getStoreMerchantByMerchantId under index 40. This is the reverse lookup of
     * getStoreMerchantByStoreId and takes a Long merchant id.
     */
    @Override
    public Collection getStoreMerchantByMerchantId(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the Long merchant id.
                args = new Object[1];
                args[0] = merchantId;
            }
            // Index 40 for getStoreMerchantByMerchantId.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 40, deployedSupport, args);
            // The bean's Collection is returned as is.
            result =  bean.getStoreMerchantByMerchantId(merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is rethrown unchanged.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Throwables that reach this clause are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 40.
                container.postInvoke(this, 40, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Collection.
        return result;
    }

    /**
     * Forwards processProviderResponse under index 41. Any EDPException passes through as checked,
     * and the bean's map is returned as is.
     */
    @Override
    public Map processProviderResponse(PaymentContext paymentContext, String paymentInstructionId, Map callbackParameters)
        throws EDPException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Map result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, instruction id and the callback map.
                args = new Object[3];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
                args[2] = callbackParameters;
            }
            // Index 41 for processProviderResponse.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 41, deployedSupport, args);
            // The bean's Map reference is returned as is.
            result = bean.processProviderResponse(paymentContext, paymentInstructionId, callbackParameters);
        }
        catch(EDPException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // EDPException passes through as checked.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 41.
                container.postInvoke(this, 41, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
        // Returns the Map.
        return result;
    }

    /**
     * Forwards activateMerchant under index 42. It returns nothing, so the only results are normal
     * completion or an exception after postInvoke and the release.
     */
    @Override
    public void activateMerchant(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // No result variable is needed because this method returns nothing.
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the merchant id.
                args = new Object[1];
                args[0] = merchantId;
            }
            // Index 42 for activateMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 42, deployedSupport, args);
            // Any return value is ignored, since the bean method is called only for its effect.
            bean.activateMerchant(merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 42.
                container.postInvoke(this, 42, deployedSupport);
            }
            finally
            {
                // After this release, a normal call simply ends.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards deactivateMerchant under index 43. Its one-slot array and exception clauses mirror
     * activateMerchant.
     */
    @Override
    public void deactivateMerchant(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the merchant id.
                args = new Object[1];
                args[0] = merchantId;
            }
            // Index 43 for deactivateMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 43, deployedSupport, args);
            // Called for its effect only.
            bean.deactivateMerchant(merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 43.
                container.postInvoke(this, 43, deployedSupport);
            }
            finally
            {
                // This is the last step before the method returns.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards deleteMerchant under index 44. Only InvalidDataException and InternalException
     * reach the caller unwrapped.
     */
    @Override
    public void deleteMerchant(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the merchant id.
                args = new Object[1];
                args[0] = merchantId;
            }
            // Index 44 for deleteMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 44, deployedSupport, args);
            // Called for its effect; no value is returned.
            bean.deleteMerchant(merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 44.
                container.postInvoke(this, 44, deployedSupport);
            }
            finally
            {
                // Runs even if postInvoke(44) throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards deleteMerchantConf under index 45, with a single configuration id as its argument.
     */
    @Override
    public void deleteMerchantConf(Long merchConfId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the configuration id.
                args = new Object[1];
                args[0] = merchConfId;
            }
            // Index 45 for deleteMerchantConf.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 45, deployedSupport, args);
            // Called for its effect only.
            bean.deleteMerchantConf(merchConfId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps unmatched throwables.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 45.
                container.postInvoke(this, 45, deployedSupport);
            }
            finally
            {
                // Final step on every path.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * deleteMerchantConfInfo has three overloads with indexes 46, 47 and 48. This id-only form is
     * 46, and its array has a single slot.
     */
    @Override
    public void deleteMerchantConfInfo(Long merchConfId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the configuration id.
                args = new Object[1];
                args[0] = merchConfId;
            }
            // Index 46, the first of the three deleteMerchantConfInfo overloads.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 46, deployedSupport, args);
            // Called for its effect only.
            bean.deleteMerchantConfInfo(merchConfId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 46.
                container.postInvoke(this, 46, deployedSupport);
            }
            finally
            {
                // Released last, as in every method.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * This overload of deleteMerchantConfInfo, taking the id and one name, is index 47. Its array
     * holds the id, then the name.
     */
    @Override
    public void deleteMerchantConfInfo(Long merchConfId, String name)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Id at 0, name at 1.
                args = new Object[2];
                args[0] = merchConfId;
                args[1] = name;
            }
            // Index 47 for the overload that takes a name.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 47, deployedSupport, args);
            // Called for its effect only.
            bean.deleteMerchantConfInfo(merchConfId, name);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 47.
                container.postInvoke(this, 47, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * This overload of deleteMerchantConfInfo, taking the id and an ArrayList, is index 48. The
     * list goes into the array as the same reference that is passed to the bean.
     */
    @Override
    public void deleteMerchantConfInfo(Long merchConfId, ArrayList properties)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Id at 0, the properties list at 1.
                args = new Object[2];
                args[0] = merchConfId;
                args[1] = properties;
            }
            // Index 48 for the overload that takes a list.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 48, deployedSupport, args);
            // The bean receives the caller's list reference.
            bean.deleteMerchantConfInfo(merchConfId, properties);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 48.
                container.postInvoke(this, 48, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards deleteStoreMerchant under index 49. It is keyed by the Integer store id.
     */
    @Override
    public void deleteStoreMerchant(Integer storeId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the Integer store id.
                args = new Object[1];
                args[0] = storeId;
            }
            // Index 49 for deleteStoreMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 49, deployedSupport, args);
            // Called for its effect only.
            bean.deleteStoreMerchant(storeId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 49.
                container.postInvoke(this, 49, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * This single-entry editMerchantConfInfo uses index 50. The Hashtable overload uses 51 and is
     * the only one of the two that declares ConfigException.
     */
    @Override
    public void editMerchantConfInfo(Long merchConfId, String name, String value, boolean encrypted)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, ending with the boxed encrypted flag.
                args = new Object[4];
                args[0] = merchConfId;
                args[1] = name;
                args[2] = value;
                // The primitive flag is boxed for the container's argument array only, the same
                // way as in the four-argument putMerchantConfInfo.
                args[3] = new Boolean(encrypted);
            }
            // Index 50 for the single-entry overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 50, deployedSupport, args);
            // The bean receives the primitive flag directly.
            bean.editMerchantConfInfo(merchConfId, name, value, encrypted);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 50.
                container.postInvoke(this, 50, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * This Hashtable editMerchantConfInfo uses index 51. It lets InvalidDataException,
     * InternalException and ConfigException through as checked; anything else is wrapped in a
     * RemoteException.
     */
    @Override
    public void editMerchantConfInfo(Long merchConfId, Hashtable properties)
        throws InvalidDataException, InternalException, RemoteException, ConfigException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Id at 0, the Hashtable at 1.
                args = new Object[2];
                args[0] = merchConfId;
                args[1] = properties;
            }
            // Index 51 for the Hashtable overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 51, deployedSupport, args);
            // The bean receives the caller's Hashtable reference.
            bean.editMerchantConfInfo(merchConfId, properties);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(ConfigException throwable)
        {
            // ConfigException is caught after RemoteException. This still compiles because neither
            // type is a subclass of the other, and it sits before the Throwable clause, so it
            // reaches the caller unwrapped as a checked exception. The merchant-configuration
            // calls that do not declare ConfigException get it wrapped in a RemoteException
            // instead.
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Wraps anything outside the three checked types handled above.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 51.
                container.postInvoke(this, 51, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards editStoreMerchant under index 52. The store id goes in slot 0 and the merchant id
     * in slot 1, the same layout as mapStoreMerchant.
     */
    @Override
    public void editStoreMerchant(Integer storeId, Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Store id at 0, merchant id at 1.
                args = new Object[2];
                args[0] = storeId;
                args[1] = merchantId;
            }
            // Index 52 for editStoreMerchant.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 52, deployedSupport, args);
            // Called for its effect only.
            bean.editStoreMerchant(storeId, merchantId);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException passes through as checked.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 52.
                container.postInvoke(this, 52, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * This Hashtable putMerchantConfInfo uses index 53, distinct from the single-entry form at 28.
     * Unlike that form, it declares ConfigException and passes it through as checked.
     */
    @Override
    public void putMerchantConfInfo(Long merchConfId, Hashtable properties)
        throws InvalidDataException, InternalException, RemoteException, ConfigException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Id at 0, the Hashtable at 1.
                args = new Object[2];
                args[0] = merchConfId;
                args[1] = properties;
            }
            // Index 53 for the Hashtable overload.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 53, deployedSupport, args);
            // The bean receives the caller's Hashtable reference.
            bean.putMerchantConfInfo(merchConfId, properties);
        }
        catch(InvalidDataException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InvalidDataException is recorded and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(ConfigException throwable)
        {
            // As in the Hashtable form of editMerchantConfInfo, ConfigException is recorded as
            // checked and rethrown unchanged. It must stay ahead of the Throwable clause or it
            // would be wrapped.
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 53.
                container.postInvoke(this, 53, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards closePaymentInstruction under index 54. It returns nothing, and its four declared
     * checked exceptions pass through unchanged.
     */
    @Override
    public void closePaymentInstruction(PaymentContext paymentContext, String paymentInstructionId)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then instruction id.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
            }
            // Index 54 for closePaymentInstruction.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 54, deployedSupport, args);
            // Called for its effect only.
            bean.closePaymentInstruction(paymentContext, paymentInstructionId);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InputException is recorded as checked and rethrown.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(ConfigException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 54.
                container.postInvoke(this, 54, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards deletePaymentInstruction under index 55. Its argument layout and exception handling
     * match closePaymentInstruction.
     */
    @Override
    public void deletePaymentInstruction(PaymentContext paymentContext, String paymentInstructionId)
        throws InputException, BackendException, InternalException, ConfigException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then instruction id.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
            }
            // Index 55 for deletePaymentInstruction.
            PluginControllerBean bean = (PluginControllerBean)container.preInvoke(this, 55, deployedSupport, args);
            // Called for its effect only.
            bean.deletePaymentInstruction(paymentContext, paymentInstructionId);
        }
        catch(InputException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // InputException is passed through unchanged.
            throw throwable;
        }
        catch(InternalException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Throwables that reach this clause are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes call 55.
                container.postInvoke(this, 55, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        
    }

    /**
     * Forwards initAuthenticationSession under index 56, the highest index in this class. A single
     * clause rethrows any EDPException as checked.
     */
    @Override
    public void initAuthenticationSession(PaymentContext paymentContext, String paymentInstructionId)
        throws EDPException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Context, then instruction id.
                args = new Object[2];
                args[0] = paymentContext;
                args[1] = paymentInstructionId;
            }
            // The local variable has a different name from the other methods, but it is used the
            // same way. The index passed to postInvoke below is also 56.
            PluginControllerBean pluginControllerBean = (PluginControllerBean)container.preInvoke(this, 56, deployedSupport, args);
            // Called for its effect only; nothing is returned to the caller.
            pluginControllerBean.initAuthenticationSession(paymentContext, paymentInstructionId);
        }
        catch(EDPException throwable)
        {
            deployedSupport.setCheckedException(throwable);
            // Any EDPException is recorded and rethrown as the same object.
            throw throwable;
        }
        catch(RemoteException throwable)
        {
            deployedSupport.setUncheckedException(throwable);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Unmatched throwables are wrapped with their cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Pairs with preInvoke index 56.
                container.postInvoke(this, 56, deployedSupport);
            }
            finally
            {
                // Released last, even if postInvoke(56) throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
