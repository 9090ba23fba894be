/*
 * Wraps a container-managed payment instruction bean's local home so that each create, find and
 * remove call runs inside the container's invocation bracket. Every method follows the same
 * sequence: take an EJSDeployedSupport from the container, call preInvoke to get the home bean,
 * delegate to that bean's matching method, record any exception on the support object, then run
 * postInvoke and return the support object. The container field comes from EJSLocalWrapper.
 * preInvoke and postInvoke in one method always get the same integer index, so the container pairs
 * the two steps of a single call.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInternalLocalHome_254feab0;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements both the public local home and an internal local home, so clients and internal
 * callers use one wrapper that delegates to EJSCMPPPCPayInstHomeBean_254feab0.
 */
public class EJSLocalCMPPPCPayInstHome_254feab0 extends EJSLocalWrapper implements PPCPayInstLocalHome , PPCPayInstBeanInternalLocalHome_254feab0{

	/**
	 * EJSLocalCMPPPCPayInstHome_254feab0
	 */
	public EJSLocalCMPPPCPayInstHome_254feab0() 
	{ 
		// Sets no state of its own; the container every method uses is set up through the
		// superclass.
		super();
	}


	/**
	 * create
	 */
	@Override
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal create(java.lang.Integer storeId, java.lang.String paymentSystemName, java.lang.String accountNumber, java.math.BigDecimal amount, java.lang.String currency, java.lang.Short status, java.lang.String pluginName, java.lang.String paymentConfigurationId)
			throws javax.ejb.CreateException
	{
		// Obtained before the try so the outer finally can always hand this support object back,
		// whatever the delegate does.
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		// Stays null unless the container says JACC needs the call arguments, so the array is
		// built only when it is used.
		Object[] args = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal result = 
			null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {storeId, paymentSystemName, accountNumber, amount, currency, status, pluginName, paymentConfigurationId};

				// preInvoke returns the home bean to delegate to; index 0 tags this as the create
				// call, and postInvoke below repeats that index.
				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								0,
								s,
								args);

				// All eight values go to create_Local unchanged; this wrapper does no checks or
				// conversion on them.
				result = beanRef.create_Local(storeId, paymentSystemName, accountNumber, amount, currency, status, pluginName, paymentConfigurationId);
			} 
			catch (javax.ejb.CreateException ex)
			{
				// The checked CreateException is recorded on the support object before rethrowing,
				// so postInvoke sees how the call ended and the caller still gets the original
				// exception.
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (java.rmi.RemoteException ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				// Runs in finally, so the container closes the call on success, on a rethrown
				// checked exception and after an unchecked failure has been recorded.
				container.postInvoke(this, 
						0,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				// Nested in its own finally so the support object goes back to the container even
				// when postInvoke throws RemoteException.
				container.putEJSDeployedSupport(s);
			}	
		}				
		// Holds the delegate's return value, or null when the delegate call did not finish and no
		// exception left this method.
		return result; 

	}

	/**
	 * findByPrimaryKey
	 */
	@Override
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findByPrimaryKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey primaryKey)
			throws javax.ejb.FinderException
	{
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		Object[] args = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal result = 
			null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {primaryKey};

				// Same bracket as create, with index 1 for preInvoke and postInvoke.
				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								1,
								s,
								args);

				// Unlike the other finders, this one calls findByPrimaryKey_Local.
				result = beanRef.findByPrimaryKey_Local(primaryKey);
			} 
			catch (javax.ejb.FinderException ex)
			{
				// A FinderException, such as when no row matches the key, is recorded and rethrown
				// to the caller.
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (java.rmi.RemoteException ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				container.postInvoke(this, 
						1,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}	
		}				
		return result; 

	}

	/**
	 * remove
	 */
	public void remove(java.lang.Object primaryKey) 
			throws javax.ejb.RemoveException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		Object[] args = null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {primaryKey};

				// Index 2 tags the remove call for both preInvoke and postInvoke.
				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								2,
								s,
								args);

				// The key is typed Object here, so the wrapper does no key type check before
				// delegating.
				beanRef.remove(primaryKey);
			} 
			catch (javax.ejb.RemoveException ex)
			{
				// Only RemoveException is rethrown as is; EJBException and the other failures
				// below are passed to setUncheckedLocalException.
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (javax.ejb.EJBException ex)
			{
				// RuntimeException has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			} 
			catch (java.rmi.RemoteException ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				container.postInvoke(this, 
						2,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}	
		}				
		// Returns nothing; the outcome is either normal completion or an exception.
		return ;

	}

	/**
	 * findPaymentInstructionByPaymentsKey_Local
	 */
	@Override
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findPaymentInstructionByPaymentsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey key)
			throws javax.ejb.FinderException
	{
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		Object[] args = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal result = 
			null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {key};

				// This finder and the three after it all pass -2 to both preInvoke and postInvoke.
				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								-2,
								s,
								args);

				// Looks up the payment instruction that the given payment key points to.
				result = beanRef.findPaymentInstructionByPaymentsKey_Local(key);
			} 
			catch (javax.ejb.FinderException ex)
			{
				// Only FinderException and a general Throwable are caught here, because this
				// delegate declares no RemoteException.
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				container.postInvoke(this, 
						-2,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}	
		}				
		return result; 

	}

	/**
	 * findPaymentInstructionByCreditsKey_Local
	 */
	@Override
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findPaymentInstructionByCreditsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey key)
			throws javax.ejb.FinderException
	{
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		Object[] args = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal result = 
			null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {key};

				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								-2,
								s,
								args);

				// Looks up the payment instruction that the given credit key points to, using the
				// same bracket and index as the payment lookup.
				result = beanRef.findPaymentInstructionByCreditsKey_Local(key);
			} 
			catch (javax.ejb.FinderException ex)
			{
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				container.postInvoke(this, 
						-2,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}	
		}				
		return result; 

	}

	/**
	 * findPaymentInstructionByExtendedDataKey_Local
	 */
	@Override
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findPaymentInstructionByExtendedDataKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey key)
			throws javax.ejb.FinderException
	{
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		Object[] args = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal result = 
			null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {key};

				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								-2,
								s,
								args);

				// Looks up the payment instruction that the given extended data key points to.
				result = beanRef.findPaymentInstructionByExtendedDataKey_Local(key);
			} 
			catch (javax.ejb.FinderException ex)
			{
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				container.postInvoke(this, 
						-2,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}	
		}				
		return result; 

	}

	/**
	 * findByPrimaryKeyForCMR
	 */
	@Override
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findByPrimaryKeyForCMR(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey key)
			throws javax.ejb.FinderException
	{
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);

		Object[] args = null;

		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal result = 
			null;

		try
		{   
			try
			{
				boolean needsJacc =
					container.doesJaccNeedsEJBArguments(this);

				if (needsJacc) 
					args = new Object[] {key};

				// Used for relationship navigation; it takes the same PPCPayInstKey as
				// findByPrimaryKey but runs under index -2.
				EJSCMPPPCPayInstHomeBean_254feab0  beanRef = (EJSCMPPPCPayInstHomeBean_254feab0 )
						container.preInvoke(this, 
								-2,
								s,
								args);

				result = beanRef.findByPrimaryKeyForCMR_Local(key);
			} 
			catch (javax.ejb.FinderException ex)
			{
				s.setCheckedException(ex);
				throw ex;
			} 
			catch (Throwable ex)
			{
				// System Exception has occurred if you reach here.
				s.setUncheckedLocalException(ex);
			}

		} 
		finally 
		{
			try
			{
				container.postInvoke(this, 
						-2,
						s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}	
		}				
		// As in the other finders, result is whatever the delegate returned.
		return result; 

	}
}
