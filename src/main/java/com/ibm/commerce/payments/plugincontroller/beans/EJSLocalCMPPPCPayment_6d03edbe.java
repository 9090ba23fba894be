/*
 * Forwards every PPCPaymentLocal call to a PPCPaymentBean instance handed out by the inherited
 * container, wrapping each call in the same bracket. A method borrows an EJSDeployedSupport,
 * builds an argument array only when the container reports that JACC needs one, calls preInvoke
 * with a fixed method index to obtain the bean, and invokes the bean method of the same name. It
 * then stores any throwable on the support object, calls postInvoke with the same index and hands
 * the support object back. Getters use indices 0 to 23 and setters 24 to 45, and the class keeps
 * no state of its own between calls.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

//------------------------------------------------------------------------------
// Class EJSLocalCMPPPCPayment_6d03edbe
//------------------------------------------------------------------------------
public class EJSLocalCMPPPCPayment_6d03edbe extends EJSLocalWrapper implements PPCPaymentLocal
{

	// Methods from PPCPayment
	//----------------------------------------------------------------------------

	/**
	 * Implementation of getPaymentInstruction
	 */
	public PPCPayInstLocal getPaymentInstruction()
	{
		// The support object carries this one call's state from preInvoke through postInvoke. It
		// is borrowed here and handed back in the innermost finally block, so it is returned on
		// every exit path, including a failure inside postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// These start as null so that the finally block and the return are reachable on every
		// path. The array stays null unless the container asks for the call's arguments.
		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		PPCPayInstLocal _EJS_result = null;

		try
		{
			// Asked once per call. For this no-argument method the answer only decides between
			// passing null and passing an empty array.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 0 identifies this method to the container and must equal the index given to
			// postInvoke below. Casting through Object lets the cast compile whatever preInvoke's
			// declared return type is. A bean of another class would raise ClassCastException,
			// which the Throwable handler records.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 0, s, jaccParms);

			// The relationship comes straight from the bean, and the wrapper adds no null check,
			// so a null relationship is returned as is.
			_EJS_result = b.getPaymentInstruction();
		}
		catch (RemoteException ex)
		{
			// A RemoteException is not rethrown from this local call. It is recorded on the
			// support object as unchecked so postInvoke can act on it.
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			// Any other failure, including runtime exceptions and errors from the bean, is
			// recorded the same way. Nothing in this method rethrows, so if postInvoke returns
			// normally the caller receives the initial null.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			// The nested try makes returning the support object independent of whether postInvoke
			// succeeds.
			try
			{
				// Closes the call opened by preInvoke, using the same index 0. It sits in finally,
				// so it runs even when preInvoke or the bean call failed.
				container.postInvoke(this, 0, s);
			}
			catch (RemoteException ex)
			{
				// A RemoteException from postInvoke itself is also recorded on the support object
				// rather than thrown.
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Runs last, after postInvoke, so s is still held while postInvoke uses it.
				container.putEJSDeployedSupport(s);
			}
		}

		// This is the bean's value on success, or null on any recorded failure that postInvoke
		// lets pass.
		return _EJS_result;
	}

	/**
	 * Implementation of getPPCPaymentData
	 */
	public PPCPaymentData getPPCPaymentData()
	{
		// Follows the same bracket as getPaymentInstruction and is identified to the container as
		// method index 1.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		PPCPaymentData _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 1 here must equal the index in the postInvoke call, since the pair marks the
			// start and end of one invocation.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 1, s, jaccParms);

			// The bean's data object is returned by reference, and no copy is made in this
			// wrapper.
			_EJS_result = b.getPPCPaymentData();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null when the bean call failed and postInvoke returned without throwing.
		return _EJS_result;
	}

	/**
	 * Implementation of syncPPCPaymentData
	 */
	public PPCPaymentData syncPPCPaymentData(PPCPaymentData data)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		PPCPaymentData _EJS_result = null;

		try
		{
			// With one parameter the JACC array gets one slot, holding the caller's data object
			// exactly as passed, null included.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = data;
			}

			// Index 2. The container receives the argument array before the bean is reached.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 2, s, jaccParms);

			// The same data reference given to the container is handed to the bean, and the bean's
			// returned object is passed back unchanged.
			_EJS_result = b.syncPPCPaymentData(data);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// On a recorded failure this is null, not the data object the caller passed in.
		return _EJS_result;
	}

	/**
	 * Implementation of getMarkForDelete
	 */
	public Boolean getMarkForDelete()
	{
		// Method index 3. There are no arguments, so the JACC array is empty when the container
		// requests one.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		// Boxed Boolean, so a failed call yields null rather than false, and callers that unbox it
		// must allow for that.
		Boolean _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			b = (PPCPaymentBean) (Object) container.preInvoke(this, 3, s, jaccParms);

			_EJS_result = b.getMarkForDelete();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Implementation of getApprovalTransactionId
	 */
	public Long getApprovalTransactionId()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		// Starts as null, so unboxing this Long after a failed call would throw
		// NullPointerException in the caller.
		Long _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 4 ties this preInvoke to the postInvoke in the finally block.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 4, s, jaccParms);

			_EJS_result = b.getApprovalTransactionId();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 4, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Implementation of getPaymentInstructionId
	 */
	public Long getPaymentInstructionId()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Long _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 5. Reading this id and the relationship from getPaymentInstruction takes two
			// separate preInvoke and postInvoke brackets.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 5, s, jaccParms);

			_EJS_result = b.getPaymentInstructionId();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 5, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null after a recorded failure, like every boxed getter in this class.
		return _EJS_result;
	}

	/**
	 * Implementation of getAvsCommonCode
	 */
	public Short getAvsCommonCode()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		// Short rather than short, so the null default survives a failure.
		Short _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 6. The value is whatever the bean holds, with no range check here.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 6, s, jaccParms);

			_EJS_result = b.getAvsCommonCode();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 6, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Implementation of getState
	 */
	public Short getState()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Short _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 7. The state code is passed through without interpretation or range check.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 7, s, jaccParms);

			_EJS_result = b.getState();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 7, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null either when the bean holds no state or when the call failed, and the caller cannot
		// tell these two cases apart.
		return _EJS_result;
	}

	/**
	 * Implementation of getApprovedAmount
	 */
	public BigDecimal getApprovedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		// BigDecimal results, like the other amount getters that follow, default to null rather
		// than zero.
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 8. The amount getters occupy indices 8 through 17 in the order they appear.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 8, s, jaccParms);

			_EJS_result = b.getApprovedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 8, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Implementation of getApprovingAmount
	 */
	public BigDecimal getApprovingAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 9. Approved and approving amounts are read in two separate brackets, so each
			// value comes from its own container call.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 9, s, jaccParms);

			_EJS_result = b.getApprovingAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 9, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// BigDecimal is immutable, so the caller cannot alter the amount through this reference.
		return _EJS_result;
	}

	/**
	 * Implementation of getCreditedAmount
	 */
	public BigDecimal getCreditedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 10. The wrapper applies no scale or rounding.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 10, s, jaccParms);

			_EJS_result = b.getCreditedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 10, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// On failure this stays null, and the wrapper never substitutes zero.
		return _EJS_result;
	}

	/**
	 * Implementation of getCreditingAmount
	 */
	public BigDecimal getCreditingAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 11.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 11, s, jaccParms);

			_EJS_result = b.getCreditingAmount();
		}
		catch (RemoteException ex)
		{
			// A RemoteException raised by the bean method is recorded on s as unchecked, exactly
			// like any other Throwable.
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 11, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Implementation of getDepositedAmount
	 */
	public BigDecimal getDepositedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 12, matched by postInvoke in the finally block.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 12, s, jaccParms);

			_EJS_result = b.getDepositedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 12, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null if the bean call was recorded as failed.
		return _EJS_result;
	}

	/**
	 * Implementation of getDepositingAmount
	 */
	public BigDecimal getDepositingAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 13.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 13, s, jaccParms);

			_EJS_result = b.getDepositingAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 13, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Returns the bean's amount unchanged, or null after a recorded failure.
		return _EJS_result;
	}

	/**
	 * Implementation of getExpectedAmount
	 */
	public BigDecimal getExpectedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 14.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 14, s, jaccParms);

			_EJS_result = b.getExpectedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 14, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null here means either a null stored amount or a failed call.
		return _EJS_result;
	}

	/**
	 * Implementation of getReversingApprovedAmount
	 */
	public BigDecimal getReversingApprovedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 15, the first of the three reversing-amount getters.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 15, s, jaccParms);

			_EJS_result = b.getReversingApprovedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 15, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Implementation of getReversingCreditedAmount
	 */
	public BigDecimal getReversingCreditedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 16.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 16, s, jaccParms);

			_EJS_result = b.getReversingCreditedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 16, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null on failure, as with every BigDecimal getter here.
		return _EJS_result;
	}

	/**
	 * Implementation of getReversingDepositedAmount
	 */
	public BigDecimal getReversingDepositedAmount()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		BigDecimal _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 17, the last of the amount getters; the timestamps follow from 18.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 17, s, jaccParms);

			_EJS_result = b.getReversingDepositedAmount();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 17, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// The bean's value, or null once a failure has been recorded.
		return _EJS_result;
	}

	/**
	 * Implementation of getTimeCreated
	 */
	public Timestamp getTimeCreated()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Timestamp _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 18.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 18, s, jaccParms);

			_EJS_result = b.getTimeCreated();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 18, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null both when no creation time is stored and when the call failed.
		return _EJS_result;
	}

	/**
	 * Implementation of getTimeExpired
	 */
	public Timestamp getTimeExpired()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Timestamp _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 19.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 19, s, jaccParms);

			_EJS_result = b.getTimeExpired();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 19, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// The bean's Timestamp reference is returned without a copy, or null after a failure.
		return _EJS_result;
	}

	/**
	 * Implementation of getTimeUpdated
	 */
	public Timestamp getTimeUpdated()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Timestamp _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 20.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 20, s, jaccParms);

			_EJS_result = b.getTimeUpdated();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 20, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null after a recorded failure.
		return _EJS_result;
	}

	/**
	 * Implementation of getDependentCredits
	 */
	public Collection getDependentCredits()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Collection _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 21. The collection is fetched inside this one bracket, and whatever the bean
			// returns is passed out directly.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 21, s, jaccParms);

			_EJS_result = b.getDependentCredits();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 21, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// On failure the caller gets null, not an empty collection, so iterating it without a
		// check would throw.
		return _EJS_result;
	}

	/**
	 * Implementation of getPaymentTransactions
	 */
	public Collection getPaymentTransactions()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		Collection _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 22.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 22, s, jaccParms);

			_EJS_result = b.getPaymentTransactions();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 22, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Null rather than an empty collection when the bean call failed.
		return _EJS_result;
	}

	/**
	 * Implementation of getOptCounter
	 */
	public short getOptCounter()
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;
		// A primitive short starts at 0, so a failed call returns 0, which cannot be told apart
		// from a real counter value of 0.
		short _EJS_result = 0;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[0];
			}

			// Index 23, the last getter; the setters start at 24.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 23, s, jaccParms);

			_EJS_result = b.getOptCounter();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 23, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Either the bean's counter or the default 0 after a recorded failure.
		return _EJS_result;
	}

	/**
	 * Implementation of setApprovalTransactionId
	 */
	public void setApprovalTransactionId(Long newApprovalTransactionId)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// One parameter, so the JACC array has a single slot carrying the new id, which
				// may be null.
				jaccParms = new Object[1];
				jaccParms[0] = newApprovalTransactionId;
			}

			b = (PPCPaymentBean) (Object) container.preInvoke(this, 24, s, jaccParms);

			// This is a void call, so a failure is recorded on s and is not seen by the caller
			// unless postInvoke throws it.
			b.setApprovalTransactionId(newApprovalTransactionId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 24, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Reached after postInvoke and the return of s, on every path that does not throw.
		return ;
	}

	/**
	 * Implementation of setApprovedAmount
	 */
	public void setApprovedAmount(BigDecimal newApprovedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newApprovedAmount;
			}

			// Index 25. The setters run from 24 to 45 in the order they appear.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 25, s, jaccParms);

			// The amount is passed unchanged, with no scale, sign or null check here.
			b.setApprovedAmount(newApprovedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 25, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setApprovingAmount
	 */
	public void setApprovingAmount(BigDecimal newApprovingAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newApprovingAmount;
			}

			// Index 26.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 26, s, jaccParms);

			// The new value reaches the bean only after preInvoke has returned the bean; if
			// preInvoke fails, the bean is never called.
			b.setApprovingAmount(newApprovingAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 26, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setAvsCommonCode
	 */
	public void setAvsCommonCode(Short newAvsCommonCode)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// The boxed Short goes into the JACC array as given, null included.
				jaccParms[0] = newAvsCommonCode;
			}

			b = (PPCPaymentBean) (Object) container.preInvoke(this, 27, s, jaccParms);

			// Index 27 was passed to preInvoke above. The value is set with no range check.
			b.setAvsCommonCode(newAvsCommonCode);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 27, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setCreditedAmount
	 */
	public void setCreditedAmount(BigDecimal newCreditedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newCreditedAmount;
			}

			// Index 28.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 28, s, jaccParms);

			// A failure while setting is swallowed here into s, and this void method returns
			// normally unless postInvoke throws.
			b.setCreditedAmount(newCreditedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 28, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setCreditingAmount
	 */
	public void setCreditingAmount(BigDecimal newCreditingAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newCreditingAmount;
			}

			// Index 29.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 29, s, jaccParms);

			// Passed to the bean without validation.
			b.setCreditingAmount(newCreditingAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 29, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setDependentCredits
	 */
	public void setDependentCredits(Collection aDependentCredits)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// The caller's collection reference itself fills the JACC slot, with nothing
				// copied.
				jaccParms[0] = aDependentCredits;
			}

			// Index 30.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 30, s, jaccParms);

			// The bean receives the same collection object the caller passed, so the caller still
			// holds that reference afterwards.
			b.setDependentCredits(aDependentCredits);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 30, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setDepositedAmount
	 */
	public void setDepositedAmount(BigDecimal newDepositedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newDepositedAmount;
			}

			// Index 31.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 31, s, jaccParms);

			// Forwarded unchanged. The wrapper imposes no relation between deposited and
			// depositing amounts.
			b.setDepositedAmount(newDepositedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 31, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setDepositingAmount
	 */
	public void setDepositingAmount(BigDecimal newDepositingAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newDepositingAmount;
			}

			// Index 32.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 32, s, jaccParms);

			// Set in its own bracket, separate from setDepositedAmount, so setting both takes two
			// container calls.
			b.setDepositingAmount(newDepositingAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 32, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setExpectedAmount
	 */
	public void setExpectedAmount(BigDecimal newExpectedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newExpectedAmount;
			}

			// Index 33.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 33, s, jaccParms);

			// No check against the other amounts happens in this wrapper.
			b.setExpectedAmount(newExpectedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 33, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setMarkForDelete
	 */
	public void setMarkForDelete(Boolean newMarkForDelete)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// A null Boolean is passed on as null, not as false.
				jaccParms[0] = newMarkForDelete;
			}

			// Index 34.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 34, s, jaccParms);

			b.setMarkForDelete(newMarkForDelete);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 34, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setOptCounter
	 */
	public void setOptCounter(short newOptCounter)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// The primitive is wrapped in a Short so it can sit in the Object array; the bean
				// itself receives the primitive.
				jaccParms[0] = new Short(newOptCounter);
			}

			// Index 35. It pairs with getOptCounter's index 23 only by name; the container tells
			// the two apart by index.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 35, s, jaccParms);

			b.setOptCounter(newOptCounter);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 35, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setPPCPaymentData
	 */
	public void setPPCPaymentData(PPCPaymentData data) throws FieldChangedException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = data;
			}

			// Index 36.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 36, s, jaccParms);

			// This is the one bean call in the class that declares a checked exception.
			b.setPPCPaymentData(data);
		}
		catch (FieldChangedException ex)
		{
			// A FieldChangedException is recorded as checked and rethrown, unlike every other
			// failure. This catch must precede the Throwable catch, which would otherwise take it.
			// The finally block still runs postInvoke and returns s before the exception reaches
			// the caller.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			// Any failure other than FieldChangedException is recorded and not thrown here, as in
			// the other methods.
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 36, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Reached only when no FieldChangedException was thrown.
		return ;
	}

	/**
	 * Implementation of setPaymentInstruction
	 */
	public void setPaymentInstruction(PPCPayInstLocal aPaymentInstruction)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// The relationship reference, possibly null, is the single JACC argument.
				jaccParms[0] = aPaymentInstruction;
			}

			// Index 37.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 37, s, jaccParms);

			// The bean receives the caller's reference unchanged.
			b.setPaymentInstruction(aPaymentInstruction);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 37, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setPaymentTransactions
	 */
	public void setPaymentTransactions(Collection aPaymentTransactions)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// The caller's collection fills the single JACC slot as is.
				jaccParms[0] = aPaymentTransactions;
			}

			// Index 38.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 38, s, jaccParms);

			// Forwarded without copying or checking the collection's contents.
			b.setPaymentTransactions(aPaymentTransactions);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 38, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setReversingApprovedAmount
	 */
	public void setReversingApprovedAmount(BigDecimal newReversingApprovedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newReversingApprovedAmount;
			}

			// Index 39.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 39, s, jaccParms);

			// The value passes through as given, null included.
			b.setReversingApprovedAmount(newReversingApprovedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 39, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setReversingCreditedAmount
	 */
	public void setReversingCreditedAmount(BigDecimal newReversingCreditedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newReversingCreditedAmount;
			}

			// Index 40.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 40, s, jaccParms);

			// Forwarded unchanged, and any failure is recorded on s.
			b.setReversingCreditedAmount(newReversingCreditedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 40, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setReversingDepositedAmount
	 */
	public void setReversingDepositedAmount(BigDecimal newReversingDepositedAmount)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newReversingDepositedAmount;
			}

			// Index 41, the last of the amount setters.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 41, s, jaccParms);

			// No check against the reversing credited or approved amounts happens here.
			b.setReversingDepositedAmount(newReversingDepositedAmount);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 41, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setState
	 */
	public void setState(Short newState)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				// The state code goes to the JACC array as a boxed Short, possibly null.
				jaccParms[0] = newState;
			}

			// Index 42.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 42, s, jaccParms);

			// The wrapper applies no check on which state values are allowed.
			b.setState(newState);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 42, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setTimeCreated
	 */
	public void setTimeCreated(Timestamp newTimeCreated)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newTimeCreated;
			}

			// Index 43.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 43, s, jaccParms);

			// The caller's Timestamp reference is handed to the bean without a copy.
			b.setTimeCreated(newTimeCreated);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 43, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setTimeExpired
	 */
	public void setTimeExpired(Timestamp newTimeExpired)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newTimeExpired;
			}

			// Index 44.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 44, s, jaccParms);

			// Forwarded as given, null included.
			b.setTimeExpired(newTimeExpired);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 44, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return ;
	}

	/**
	 * Implementation of setTimeUpdated
	 */
	public void setTimeUpdated(Timestamp newTimeUpdated)
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object jaccParms[] = null;
		PPCPaymentBean b = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParms = new Object[1];
				jaccParms[0] = newTimeUpdated;
			}

			// Index 45, the highest method index in this class.
			b = (PPCPaymentBean) (Object) container.preInvoke(this, 45, s, jaccParms);

			// The caller's Timestamp is passed through, and a failure here is recorded on s, not
			// thrown.
			b.setTimeUpdated(newTimeUpdated);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 45, s);
			}
			catch (RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		// Returns after postInvoke has run and s has been handed back.
		return ;
	}
}
