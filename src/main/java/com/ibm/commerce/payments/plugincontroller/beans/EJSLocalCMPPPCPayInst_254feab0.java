/*
 * Forwards each call on the PPCPayInstLocal interface to a PPCPayInstBean instance that the EJB
 * container supplies, and wraps each call in container bookkeeping. Every method follows the same
 * steps. It takes an EJSDeployedSupport from the container and builds a JACC argument array only
 * when the container asks for one. It then calls preInvoke with a fixed method index to get the
 * bean, delegates to it, calls postInvoke with the same index, and finally hands the support
 * object back. Exceptions from preInvoke, the bean or postInvoke are recorded on the support
 * object instead of being thrown from these catch blocks; the one exception rethrown is
 * FieldChangedException from setPPCPayInstData. The class declares no fields, so each call keeps
 * its bean reference and support object in locals.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

/**
 * Implements PPCPayInstLocal purely by delegation. The wrapper never stores a bean; it receives
 * one from preInvoke on every call, so each method works on whatever instance preInvoke returns
 * for that invocation. Read methods and syncPPCPayInstData use indexes 0 to 26 and setters use 27
 * to 52, one distinct number per method.
 */
public class EJSLocalCMPPPCPayInst_254feab0 extends EJSLocalWrapper implements PPCPayInstLocal
{

	/**
	 * @return com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData
	 */
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData 
		getPPCPayInstData() 
	{
		// Borrowed from the container for this one call. The nested finally blocks hand it back
		// through putEJSDeployedSupport however the call ends, and meanwhile it collects any
		// exception for postInvoke to see.
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		// Stays null if preInvoke throws. In that case the bean call is skipped, but the finally
		// block still runs postInvoke.
		PPCPayInstBean ivPPCPayInstBean = null;

		// Stays null unless the container asks for arguments. When it does, this no-argument
		// method passes an empty array rather than null.
		Object [] _jacc_parms = null;

		// Starts as null and is returned as null if preInvoke or the bean call fails and
		// postInvoke then completes without throwing.
		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData _EJS_result = null;
		try {
			try {
				// Asked on every call rather than once, so a change in the container's answer
				// takes effect on the next invocation.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 0 names this method to the container. postInvoke below receives the same
				// number, so the two calls pair up; renumbering one without the other would break
				// that pairing.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 0, _EJS_s, _jacc_parms);

				// The data object comes straight from the bean. The wrapper adds nothing to it and
				// does not inspect it.
				_EJS_result = ivPPCPayInstBean.getPPCPayInstData();

			} catch (java.rmi.RemoteException _ex) {
				// Catching the checked RemoteException compiles only because preInvoke or the bean
				// method declares it. Like the Throwable clause, it records the exception rather
				// than rethrowing it.
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				// Catching Throwable means runtime exceptions and errors also end up on the
				// support object instead of leaving this block directly.
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Runs in the finally block, so it follows both the normal path and every recorded
				// failure. Its own RemoteException is recorded the same way.
				container.postInvoke(this, 0, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				// Innermost finally, so the support object is returned to the container even if
				// postInvoke throws something the catch above does not cover.
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		// Reached only when nothing was rethrown, and after the support object is already back
		// with the container.
		return _EJS_result;
	}
	/**
	 * @return com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData
	 * @param data com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData
	 */
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData 
		syncPPCPayInstData(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData data) 
	{
		// Each invocation gets its own support object; none is shared between calls on this
		// wrapper.
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData _EJS_result = null;
		try {
			try {
				// When the container needs arguments, the incoming data becomes the single
				// element, so the container can see it during preInvoke before the bean does.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  data;
				}
				// Index 1 pairs with the postInvoke(this, 1, ...) call below.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 1, _EJS_s, _jacc_parms);

				// Passes the caller's data to the bean and returns the bean's answer. The wrapper
				// neither checks nor changes either object.
				_EJS_result = ivPPCPayInstBean.syncPPCPayInstData(data);

			} catch (java.rmi.RemoteException _ex) {
				// Recorded, not rethrown, so a failed sync returns null here if postInvoke
				// completes normally.
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index as preInvoke above. It runs whether or not the sync succeeded.
				container.postInvoke(this, 1, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				// Hands the support object back last, after postInvoke has had the chance to read
				// any recorded exception.
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.Boolean
	 */
	public java.lang.Boolean 
		getMarkForDelete() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.Boolean _EJS_result = null;
		try {
			try {
				// No-argument getter, so a zero-length array is what the container receives when
				// it asks for arguments.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 2 identifies getMarkForDelete to the container.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 2, _EJS_s, _jacc_parms);

				// The Boolean arrives boxed and may be null, either from the bean or because the
				// call failed and nothing was assigned.
				_EJS_result = ivPPCPayInstBean.getMarkForDelete();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Index 2 again, matching preInvoke, so the container closes the same invocation
				// it opened.
				container.postInvoke(this, 2, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.Integer
	 */
	public java.lang.Integer 
		getStoreId() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.Integer _EJS_result = null;
		try {
			try {
				// Empty array when required, since getStoreId takes no parameters.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 3 identifies getStoreId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 3, _EJS_s, _jacc_parms);

				// An Integer wrapper, so callers must allow for null rather than unboxing it
				// directly.
				_EJS_result = ivPPCPayInstBean.getStoreId();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Paired with preInvoke through index 3.
				container.postInvoke(this, 3, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.Long
	 */
	public java.lang.Long 
		getOrderId() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.Long _EJS_result = null;
		try {
			try {
				// Zero-length argument array for this parameterless read.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 4 identifies getOrderId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 4, _EJS_s, _jacc_parms);

				// The Long is passed through unchanged. It is null when the call failed and the
				// failure was only recorded.
				_EJS_result = ivPPCPayInstBean.getOrderId();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 4, even when preInvoke itself threw.
				container.postInvoke(this, 4, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.Long
	 */
	public java.lang.Long 
		getRmaId() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.Long _EJS_result = null;
		try {
			try {
				// getRmaId takes no arguments, so an empty array is enough.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 5 identifies getRmaId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 5, _EJS_s, _jacc_parms);

				// Boxed Long from the bean; null stays possible on both the success and the
				// failure path.
				_EJS_result = ivPPCPayInstBean.getRmaId();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 5 as the matching preInvoke.
				container.postInvoke(this, 5, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.Short
	 */
	public java.lang.Short 
		getState() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.Short _EJS_result = null;
		try {
			try {
				// Empty argument array for this parameterless getter.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 6 identifies getState.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 6, _EJS_s, _jacc_parms);

				// Returned as a Short object, so a null state is passed to the caller as is.
				_EJS_result = ivPPCPayInstBean.getState();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 6.
				container.postInvoke(this, 6, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.String
	 */
	public java.lang.String 
		getAccountNumber() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.String _EJS_result = null;
		try {
			try {
				// No parameters, so a zero-length array is built when the container asks.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 7 identifies getAccountNumber.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 7, _EJS_s, _jacc_parms);

				// The account number string is handed over as the bean returns it, with no masking
				// or copying here.
				_EJS_result = ivPPCPayInstBean.getAccountNumber();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Index 7 again, so the post step matches the pre step.
				container.postInvoke(this, 7, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.String
	 */
	public java.lang.String 
		getCurrency() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.String _EJS_result = null;
		try {
			try {
				// Zero-length array since getCurrency has no arguments.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 8 identifies getCurrency.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 8, _EJS_s, _jacc_parms);

				// The currency string is passed through unchanged; it is null if the call failed.
				_EJS_result = ivPPCPayInstBean.getCurrency();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 8 as preInvoke.
				container.postInvoke(this, 8, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.String
	 */
	public java.lang.String 
		getPaymentConfigurationId() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.String _EJS_result = null;
		try {
			try {
				// No arguments to expose, so the array is empty.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 9 identifies getPaymentConfigurationId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 9, _EJS_s, _jacc_parms);

				// The configuration id is returned exactly as the bean gives it.
				_EJS_result = ivPPCPayInstBean.getPaymentConfigurationId();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 9 whether or not the read succeeded.
				container.postInvoke(this, 9, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.String
	 */
	public java.lang.String 
		getPaymentSystemName() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.String _EJS_result = null;
		try {
			try {
				// Empty array for this parameterless read.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 10 identifies getPaymentSystemName.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 10, _EJS_s, _jacc_parms);

				// The name string flows straight back to the caller.
				_EJS_result = ivPPCPayInstBean.getPaymentSystemName();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 10 as the matching preInvoke.
				container.postInvoke(this, 10, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.lang.String
	 */
	public java.lang.String 
		getPluginName() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.lang.String _EJS_result = null;
		try {
			try {
				// getPluginName takes nothing, so a zero-length array is enough.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 11 identifies getPluginName.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 11, _EJS_s, _jacc_parms);

				// Returned as the bean supplies it; null on a recorded failure.
				_EJS_result = ivPPCPayInstBean.getPluginName();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 11.
				container.postInvoke(this, 11, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// No parameters, so the array built for the container is empty.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 12 identifies getAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 12, _EJS_s, _jacc_parms);

				// The BigDecimal is returned as the bean supplies it; the wrapper does no rounding
				// or scaling.
				_EJS_result = ivPPCPayInstBean.getAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 12.
				container.postInvoke(this, 12, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getApprovedAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// Empty array because getApprovedAmount has no arguments.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 13 identifies getApprovedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 13, _EJS_s, _jacc_parms);

				// Returned as the bean supplies it, or null when the call failed.
				_EJS_result = ivPPCPayInstBean.getApprovedAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 13 as preInvoke.
				container.postInvoke(this, 13, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getApprovingAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// Zero-length argument array for this read.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 14 identifies getApprovingAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 14, _EJS_s, _jacc_parms);

				// The amount flows back with its scale and precision as the bean set them.
				_EJS_result = ivPPCPayInstBean.getApprovingAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 14.
				container.postInvoke(this, 14, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getCreditedAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// Empty array; the method has no parameters.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 15 identifies getCreditedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 15, _EJS_s, _jacc_parms);

				// Returned straight from the bean; null if the call failed.
				_EJS_result = ivPPCPayInstBean.getCreditedAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Index 15, matching the preInvoke above.
				container.postInvoke(this, 15, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getCreditingAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// No arguments, so a zero-length array is built when needed.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 16 identifies getCreditingAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 16, _EJS_s, _jacc_parms);

				// The BigDecimal comes back exactly as the bean returns it.
				_EJS_result = ivPPCPayInstBean.getCreditingAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 16 in every outcome.
				container.postInvoke(this, 16, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getDepositedAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// Empty argument array for getDepositedAmount.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 17 identifies getDepositedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 17, _EJS_s, _jacc_parms);

				// Passed through unchanged; null on a recorded failure.
				_EJS_result = ivPPCPayInstBean.getDepositedAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 17 as preInvoke.
				container.postInvoke(this, 17, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getDepositingAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// No parameters, so the array is empty.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 18 identifies getDepositingAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 18, _EJS_s, _jacc_parms);

				// Returned as the bean supplies it.
				_EJS_result = ivPPCPayInstBean.getDepositingAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 18.
				container.postInvoke(this, 18, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getReversingCreditedAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// Zero-length array since this read takes nothing.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 19 identifies getReversingCreditedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 19, _EJS_s, _jacc_parms);

				// Handed back as the bean supplies it, or null if the call failed.
				_EJS_result = ivPPCPayInstBean.getReversingCreditedAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Index 19 again, closing the same invocation.
				container.postInvoke(this, 19, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal 
		getReversingDepositedAmount() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.math.BigDecimal _EJS_result = null;
		try {
			try {
				// Empty array for this parameterless getter.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 20 identifies getReversingDepositedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 20, _EJS_s, _jacc_parms);

				// Returned straight from the bean.
				_EJS_result = ivPPCPayInstBean.getReversingDepositedAmount();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 20 as the matching preInvoke.
				container.postInvoke(this, 20, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp 
		getTimeCreated() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.sql.Timestamp _EJS_result = null;
		try {
			try {
				// No arguments, so a zero-length array is enough.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 21 identifies getTimeCreated.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 21, _EJS_s, _jacc_parms);

				// The Timestamp object from the bean is returned to the caller as is.
				_EJS_result = ivPPCPayInstBean.getTimeCreated();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 21.
				container.postInvoke(this, 21, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp 
		getTimeUpdated() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.sql.Timestamp _EJS_result = null;
		try {
			try {
				// Empty array; getTimeUpdated takes no parameters.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 22 identifies getTimeUpdated.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 22, _EJS_s, _jacc_parms);

				// Returned as the bean supplies it; null on a recorded failure.
				_EJS_result = ivPPCPayInstBean.getTimeUpdated();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 22.
				container.postInvoke(this, 22, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.util.Collection
	 */
	public java.util.Collection 
		getCredits() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.util.Collection _EJS_result = null;
		try {
			try {
				// Zero-length argument array for this read.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 23 identifies getCredits.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 23, _EJS_s, _jacc_parms);

				// The Collection reference is passed on as the bean returns it; nothing here
				// copies it or wraps it read-only.
				_EJS_result = ivPPCPayInstBean.getCredits();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 23 as preInvoke.
				container.postInvoke(this, 23, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.util.Collection
	 */
	public java.util.Collection 
		getExtendedData() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.util.Collection _EJS_result = null;
		try {
			try {
				// No parameters, so the array is empty.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 24 identifies getExtendedData.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 24, _EJS_s, _jacc_parms);

				// The Collection the bean gives is handed straight to the caller.
				_EJS_result = ivPPCPayInstBean.getExtendedData();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 24.
				container.postInvoke(this, 24, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return java.util.Collection
	 */
	public java.util.Collection 
		getPayments() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		java.util.Collection _EJS_result = null;
		try {
			try {
				// Empty array since getPayments takes no arguments.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 25 identifies getPayments.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 25, _EJS_s, _jacc_parms);

				// The Collection from the bean is returned unchanged.
				_EJS_result = ivPPCPayInstBean.getPayments();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Index 25, matching the preInvoke above.
				container.postInvoke(this, 25, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @return short
	 */
	public short 
		getOptCounter() 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		// A primitive cannot be null, so a failed call that is only recorded returns 0 rather than
		// null.
		short _EJS_result = 0;
		try {
			try {
				// Zero-length argument array for this read.
				if (container.doesJaccNeedsEJBArguments(this))
					_jacc_parms = new Object[0];
				// Index 26 identifies getOptCounter, the last of the read methods.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 26, _EJS_s, _jacc_parms);

				// The bean's short value is copied into the result.
				_EJS_result = ivPPCPayInstBean.getOptCounter();

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 26 as preInvoke.
				container.postInvoke(this, 26, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}
	/**
	 * @param newAccountNumber java.lang.String
	 */
	public void 
		setAccountNumber(java.lang.String newAccountNumber) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// The new value is exposed to the container as the single argument before the bean
				// sees it.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newAccountNumber;
				}
				// Index 27 identifies setAccountNumber, the first of the setters.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 27, _EJS_s, _jacc_parms);

				// Void call. On a recorded failure nothing tells the caller here; any reaction
				// happens in postInvoke.
				ivPPCPayInstBean.setAccountNumber(newAccountNumber);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 27.
				container.postInvoke(this, 27, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newAmount java.math.BigDecimal
	 */
	public void 
		setAmount(java.math.BigDecimal newAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// One-element array holding the new amount, built only when the container asks.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newAmount;
				}
				// Index 28 identifies setAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 28, _EJS_s, _jacc_parms);

				// The BigDecimal is passed to the bean as the caller gave it.
				ivPPCPayInstBean.setAmount(newAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 28.
				container.postInvoke(this, 28, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newApprovedAmount java.math.BigDecimal
	 */
	public void 
		setApprovedAmount(java.math.BigDecimal newApprovedAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Wraps the new approved amount as the single argument for the container.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newApprovedAmount;
				}
				// Index 29 identifies setApprovedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 29, _EJS_s, _jacc_parms);

				// Delegates the new value without checking it.
				ivPPCPayInstBean.setApprovedAmount(newApprovedAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 29 as preInvoke.
				container.postInvoke(this, 29, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newApprovingAmount java.math.BigDecimal
	 */
	public void 
		setApprovingAmount(java.math.BigDecimal newApprovingAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array with the new approving amount.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newApprovingAmount;
				}
				// Index 30 identifies setApprovingAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 30, _EJS_s, _jacc_parms);

				// The value is forwarded as given, including null.
				ivPPCPayInstBean.setApprovingAmount(newApprovingAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 30.
				container.postInvoke(this, 30, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newCreditedAmount java.math.BigDecimal
	 */
	public void 
		setCreditedAmount(java.math.BigDecimal newCreditedAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Exposes the new credited amount as the only argument.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newCreditedAmount;
				}
				// Index 31 identifies setCreditedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 31, _EJS_s, _jacc_parms);

				// Forwarded unchanged to the bean.
				ivPPCPayInstBean.setCreditedAmount(newCreditedAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 31.
				container.postInvoke(this, 31, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newCreditingAmount java.math.BigDecimal
	 */
	public void 
		setCreditingAmount(java.math.BigDecimal newCreditingAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// One-element array holding the new crediting amount.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newCreditingAmount;
				}
				// Index 32 identifies setCreditingAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 32, _EJS_s, _jacc_parms);

				// Passed through as given.
				ivPPCPayInstBean.setCreditingAmount(newCreditingAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 32 as preInvoke.
				container.postInvoke(this, 32, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param aCredits java.util.Collection
	 */
	public void 
		setCredits(java.util.Collection aCredits) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// The Collection reference itself goes into the argument array; nothing here
				// copies it.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  aCredits;
				}
				// Index 33 identifies setCredits.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 33, _EJS_s, _jacc_parms);

				// The bean receives the caller's Collection reference.
				ivPPCPayInstBean.setCredits(aCredits);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 33.
				container.postInvoke(this, 33, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newCurrency java.lang.String
	 */
	public void 
		setCurrency(java.lang.String newCurrency) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array with the new currency string.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newCurrency;
				}
				// Index 34 identifies setCurrency.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 34, _EJS_s, _jacc_parms);

				// Forwarded unchanged, including null or an empty string.
				ivPPCPayInstBean.setCurrency(newCurrency);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 34.
				container.postInvoke(this, 34, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newDepositedAmount java.math.BigDecimal
	 */
	public void 
		setDepositedAmount(java.math.BigDecimal newDepositedAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Exposes the new deposited amount as the only argument.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newDepositedAmount;
				}
				// Index 35 identifies setDepositedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 35, _EJS_s, _jacc_parms);

				// The BigDecimal goes to the bean as given.
				ivPPCPayInstBean.setDepositedAmount(newDepositedAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 35 as preInvoke.
				container.postInvoke(this, 35, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newDepositingAmount java.math.BigDecimal
	 */
	public void 
		setDepositingAmount(java.math.BigDecimal newDepositingAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// One-element array for the new depositing amount.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newDepositingAmount;
				}
				// Index 36 identifies setDepositingAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 36, _EJS_s, _jacc_parms);

				// Forwarded without checks.
				ivPPCPayInstBean.setDepositingAmount(newDepositingAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 36.
				container.postInvoke(this, 36, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param anExtendedData java.util.Collection
	 */
	public void 
		setExtendedData(java.util.Collection anExtendedData) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// The extended-data Collection reference is placed in the array as is.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  anExtendedData;
				}
				// Index 37 identifies setExtendedData.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 37, _EJS_s, _jacc_parms);

				// The bean receives the caller's Collection reference.
				ivPPCPayInstBean.setExtendedData(anExtendedData);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 37.
				container.postInvoke(this, 37, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newMarkForDelete java.lang.Boolean
	 */
	public void 
		setMarkForDelete(java.lang.Boolean newMarkForDelete) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array holding the new flag, which may be null.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newMarkForDelete;
				}
				// Index 38 identifies setMarkForDelete.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 38, _EJS_s, _jacc_parms);

				// Forwarded unchanged.
				ivPPCPayInstBean.setMarkForDelete(newMarkForDelete);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 38 as preInvoke.
				container.postInvoke(this, 38, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newOptCounter short
	 */
	public void 
		setOptCounter(short newOptCounter) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					// The array holds objects only, so the primitive short is boxed explicitly
					// before it is stored.
					_jacc_parms[0] =  new Short (newOptCounter);
				}
				// Index 39 identifies setOptCounter.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 39, _EJS_s, _jacc_parms);

				// The bean receives the original primitive, not the boxed copy made for the
				// container.
				ivPPCPayInstBean.setOptCounter(newOptCounter);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 39.
				container.postInvoke(this, 39, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newOrderId java.lang.Long
	 */
	public void 
		setOrderId(java.lang.Long newOrderId) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				if (container.doesJaccNeedsEJBArguments(this)){
					// One-element array holding the new order id.
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newOrderId;
				}
				// Index 40 identifies setOrderId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 40, _EJS_s, _jacc_parms);

				// The Long is passed through as given.
				ivPPCPayInstBean.setOrderId(newOrderId);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 40.
				container.postInvoke(this, 40, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param data com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData
	 * @exception FieldChangedException
	 */
	public void 
		setPPCPayInstData(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData data) throws FieldChangedException
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// The data object is the single argument the container sees when it asks for one.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  data;
				}
				// Index 41 identifies setPPCPayInstData.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 41, _EJS_s, _jacc_parms);

				// The only call here whose checked FieldChangedException reaches the caller.
				ivPPCPayInstBean.setPPCPayInstData(data);

			} catch (FieldChangedException _ex) {
				// Recorded as a checked exception, unlike the other clauses, and then rethrown.
				// Its clause comes before the Throwable clause, which would otherwise absorb it.
				_EJS_s.setCheckedException(_ex);
				// The rethrow leaves through the outer finally, so postInvoke and
				// putEJSDeployedSupport still run before the caller sees it.
				throw _ex;
			} catch (java.rmi.RemoteException _ex) {
				// Other failures are only recorded, as in every other method.
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 41 as preInvoke; it also runs while a FieldChangedException is on its
				// way out.
				container.postInvoke(this, 41, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newPaymentConfigurationId java.lang.String
	 */
	public void 
		setPaymentConfigurationId(java.lang.String newPaymentConfigurationId) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array with the new configuration id.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newPaymentConfigurationId;
				}
				// Index 42 identifies setPaymentConfigurationId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 42, _EJS_s, _jacc_parms);

				// Forwarded unchanged to the bean.
				ivPPCPayInstBean.setPaymentConfigurationId(newPaymentConfigurationId);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 42.
				container.postInvoke(this, 42, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newPaymentSystemName java.lang.String
	 */
	public void 
		setPaymentSystemName(java.lang.String newPaymentSystemName) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Exposes the new payment system name as the only argument.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newPaymentSystemName;
				}
				// Index 43 identifies setPaymentSystemName.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 43, _EJS_s, _jacc_parms);

				// The string is passed through as given.
				ivPPCPayInstBean.setPaymentSystemName(newPaymentSystemName);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 43.
				container.postInvoke(this, 43, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param aPayments java.util.Collection
	 */
	public void 
		setPayments(java.util.Collection aPayments) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// The payments Collection reference goes into the array without copying.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  aPayments;
				}
				// Index 44 identifies setPayments.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 44, _EJS_s, _jacc_parms);

				// The bean receives the caller's Collection reference.
				ivPPCPayInstBean.setPayments(aPayments);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 44 as preInvoke.
				container.postInvoke(this, 44, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newPluginName java.lang.String
	 */
	public void 
		setPluginName(java.lang.String newPluginName) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// One-element array holding the new plugin name.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newPluginName;
				}
				// Index 45 identifies setPluginName.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 45, _EJS_s, _jacc_parms);

				// Forwarded unchanged.
				ivPPCPayInstBean.setPluginName(newPluginName);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 45.
				container.postInvoke(this, 45, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newReversingCreditedAmount java.math.BigDecimal
	 */
	public void 
		setReversingCreditedAmount(java.math.BigDecimal newReversingCreditedAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array with the new reversing credited amount.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newReversingCreditedAmount;
				}
				// Index 46 identifies setReversingCreditedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 46, _EJS_s, _jacc_parms);

				// The BigDecimal goes to the bean as given.
				ivPPCPayInstBean.setReversingCreditedAmount(newReversingCreditedAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 46.
				container.postInvoke(this, 46, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newReversingDepositedAmount java.math.BigDecimal
	 */
	public void 
		setReversingDepositedAmount(java.math.BigDecimal newReversingDepositedAmount) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Exposes the new reversing deposited amount as the only argument.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newReversingDepositedAmount;
				}
				// Index 47 identifies setReversingDepositedAmount.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 47, _EJS_s, _jacc_parms);

				// Forwarded without checks.
				ivPPCPayInstBean.setReversingDepositedAmount(newReversingDepositedAmount);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 47 as preInvoke.
				container.postInvoke(this, 47, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newRmaId java.lang.Long
	 */
	public void 
		setRmaId(java.lang.Long newRmaId) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// One-element array holding the new Long.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newRmaId;
				}
				// Index 48 identifies setRmaId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 48, _EJS_s, _jacc_parms);

				// Passed through as given, including null.
				ivPPCPayInstBean.setRmaId(newRmaId);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 48.
				container.postInvoke(this, 48, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newState java.lang.Short
	 */
	public void 
		setState(java.lang.Short newState) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array with the new boxed state.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newState;
				}
				// Index 49 identifies setState.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 49, _EJS_s, _jacc_parms);

				// The Short object is forwarded unchanged.
				ivPPCPayInstBean.setState(newState);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 49.
				container.postInvoke(this, 49, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newStoreId java.lang.Integer
	 */
	public void 
		setStoreId(java.lang.Integer newStoreId) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Exposes the new store id as the only argument.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newStoreId;
				}
				// Index 50 identifies setStoreId.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 50, _EJS_s, _jacc_parms);

				// The Integer is passed through as given.
				ivPPCPayInstBean.setStoreId(newStoreId);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Same index 50 as preInvoke.
				container.postInvoke(this, 50, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newTimeCreated java.sql.Timestamp
	 */
	public void 
		setTimeCreated(java.sql.Timestamp newTimeCreated) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// One-element array holding the new creation timestamp.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newTimeCreated;
				}
				// Index 51 identifies setTimeCreated.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 51, _EJS_s, _jacc_parms);

				// The Timestamp reference goes to the bean without copying here.
				ivPPCPayInstBean.setTimeCreated(newTimeCreated);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Pairs with preInvoke through index 51.
				container.postInvoke(this, 51, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
	/**
	 * @param newTimeUpdated java.sql.Timestamp
	 */
	public void 
		setTimeUpdated(java.sql.Timestamp newTimeUpdated) 
	{
		EJSDeployedSupport _EJS_s = 
				container.getEJSDeployedSupport(this);

		PPCPayInstBean ivPPCPayInstBean = null;

		Object [] _jacc_parms = null;

		try {
			try {
				// Single-element array with the new update timestamp.
				if (container.doesJaccNeedsEJBArguments(this)){
					_jacc_parms = new Object[1];
					_jacc_parms[0] =  newTimeUpdated;
				}
				// Index 52 identifies setTimeUpdated, the highest index in this class.
				ivPPCPayInstBean = (PPCPayInstBean)container.
					preInvoke(this, 52, _EJS_s, _jacc_parms);

				// Forwarded unchanged to the bean.
				ivPPCPayInstBean.setTimeUpdated(newTimeUpdated);

			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} catch (Throwable _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
		} finally {
			try {
				// Closes invocation 52 with the same index as its preInvoke.
				container.postInvoke(this, 52, _EJS_s);
			} catch (java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			} finally {
				// Hands the support object back last, as every method here does.
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
}
