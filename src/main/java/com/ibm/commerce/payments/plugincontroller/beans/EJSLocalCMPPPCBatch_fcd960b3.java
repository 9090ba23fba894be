/*
 * Lets local callers use each operation of the PPCBatchLocal interface by passing it on to a
 * PPCBatchBean instance that the EJB container supplies. Every method follows the same steps:
 * borrow an EJSDeployedSupport from the container, pack the arguments into an array only if the
 * container asks for them, call preInvoke with the method's own index to get the bean, call the
 * matching bean method, then call postInvoke with the same index and return the
 * EJSDeployedSupport. Exceptions raised along the way are recorded on the EJSDeployedSupport
 * instead of being thrown from the catch blocks. The one exception is FieldChangedException in
 * setPPCBatchData, which is recorded as checked and rethrown. The indexes run from 0 to 24, one
 * per method.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

/**
 * The container field used throughout is inherited, not declared here, and the class keeps no
 * fields of its own, so all per-call state lives in locals and in the borrowed EJSDeployedSupport.
 */
public class EJSLocalCMPPPCBatch_fcd960b3 extends EJSLocalWrapper implements PPCBatchLocal {
	/**
	 * Method: getPPCBatchData
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns the PPCBatchData.
     *  @return the com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData 
	 *		</p>
	 */
	@Override
	public PPCBatchData getPPCBatchData() {
		
		// The EJSDeployedSupport taken here carries the state of this one call; the outermost
		// finally gives it back through putEJSDeployedSupport on every path, including when
		// postInvoke fails.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// beanRef stays null until preInvoke returns, so if preInvoke throws, the bean method is
		// never reached.
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		// oAr stays null unless the container asks for the arguments; here it would become an
		// empty array, matching the method's zero parameters.
		Object[] oAr = null;
		
		// result starts as null and is only replaced once the bean call returns, so any exception
		// before that leaves null in place for the final return.
		PPCBatchData result = null;
		try {
			// The argument array is built only when this check is true; otherwise preInvoke
			// receives null for the arguments.
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 // Index 0 identifies this operation in both the preInvoke call and the postInvoke
			 // call in the finally block, and the two numbers must stay equal.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				0,
				s,
				oAr);

			 // The object preInvoke returns is cast to PPCBatchBean and the call is passed on
			 // unchanged; the bean's return value becomes this method's result.
			 result =
			 beanRef.getPPCBatchData(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			// A RemoteException is not rethrown here; it is recorded on s as an unchecked local
			// exception, and s is then handed to postInvoke.
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			// Any other throwable, runtime exceptions and errors included, takes the same route,
			// so nothing is thrown directly out of this catch block.
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			// Because postInvoke sits in finally, every attempted preInvoke, successful or not, is
			// followed by a postInvoke with the same index.
			try {
				container.postInvoke(this, 0, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				// A RemoteException from postInvoke is recorded on s as well; anything else it
				// throws leaves the method after the inner finally has run.
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				// Returning s in its own finally means it is handed back even when postInvoke
				// throws something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}
		// On success this is the bean's value; after a recorded failure, if postInvoke returns
		// normally, it is still the initial null.
		return result;
	}
	
	/**
	 * Method: syncPPCBatchData
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 */
	@Override
	public PPCBatchData syncPPCBatchData(PPCBatchData data) {
		
		// Same sequence as getPPCBatchData, but with index 1 and one parameter to pass along.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		PPCBatchData result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // A one-element array matches the single parameter; data goes in slot 0 only when
			   // the container asked for arguments.
			   oAr = new Object[1];
			   oAr[0] = data;
			}
			 // Index 1 pairs with the postInvoke(this, 1, s) call in the finally block.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				1,
				s,
				oAr);

			 // The same data reference is passed to the bean, and what the bean returns, not data
			 // itself, is what this method returns.
			 result =
			 beanRef.syncPPCBatchData(
				data);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 1, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	
	/**
	 * Method: getMarkForDelete
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Gets the markForDelete property (java.lang.Boolean) value.</p>
	 */
	@Override
	public java.lang.Boolean getMarkForDelete() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// A null returned here can come either from the bean or from a call that did not complete,
		// since result starts as null.
		java.lang.Boolean result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 // Index 2 selects this getter and must match the postInvoke call below.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				2,
				s,
				oAr);

			 result =
			 beanRef.getMarkForDelete(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 2, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getField1
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns Integer field 1.
     *  @return the java.lang.Integer 
	 *		</p>
	 */
	@Override
	public java.lang.Integer getField1() {
		
		// The pattern repeats with index 3 and no arguments; an Integer result of null likewise
		// has two possible sources.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		java.lang.Integer result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 // Both this call and postInvoke use index 3.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				3,
				s,
				oAr);

			 result =
			 beanRef.getField1(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 3, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getBatchID
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Gets the key batchID value.</p>
	 *  @return the java.lang.Long 
	 */
	@Override
	public java.lang.Long getBatchID() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// The Long key value starts as null and is replaced only by the bean's return.
		java.lang.Long result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 // Index 4 is shared with postInvoke in the finally block.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				4,
				s,
				oAr);

			 result =
			 beanRef.getBatchID(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 4, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getMerchConfID
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Gets the merchant configuration ID value.</p>
	 *  @return the java.lang.Long 
	 */
	@Override
	public java.lang.Long getMerchConfID() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// Same null start as the other object-typed getters, with index 5 used in both container
		// calls.
		java.lang.Long result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				5,
				s,
				oAr);

			 result =
			 beanRef.getMerchConfID(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 5, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getState
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Gets the state.</p>
	 *  @return the java.lang.Short 
	 */
	@Override
	public java.lang.Short getState() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// The Short state starts as null and keeps that value if preInvoke or the bean call
		// throws.
		java.lang.Short result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 // Index 6 pairs with the postInvoke call below.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				6,
				s,
				oAr);

			 result =
			 beanRef.getState(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 6, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getField2
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns java.lang.String field 2.
     *  @return the java.lang.String 
	 *		</p>
	 */
	@Override
	public java.lang.String getField2() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// The String starts as null; the bean is reached only after preInvoke with index 7
		// succeeds.
		java.lang.String result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				7,
				s,
				oAr);

			 result =
			 beanRef.getField2(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 7, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getField3
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns java.lang.String field 3.
     *  @return the java.lang.String
	 *		</p>
	 */
	@Override
	public java.lang.String getField3() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// Same as getField2 but with index 8 in both container calls.
		java.lang.String result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				8,
				s,
				oAr);

			 result =
			 beanRef.getField3(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 8, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getCloseTime
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns the close time.
     *  @return the java.sql.Timestamp
	 *		</p>
	 */
	@Override
	public java.sql.Timestamp getCloseTime() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// The Timestamp result starts as null; index 9 identifies this getter to the container.
		java.sql.Timestamp result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				9,
				s,
				oAr);

			 result =
			 beanRef.getCloseTime(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 9, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getCreateTime
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns the create time.
     *  @return the java.sql.Timestamp
	 *		</p>
	 */
	@Override
	public java.sql.Timestamp getCreateTime() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// Index 10 is used for both preInvoke and postInvoke in this getter.
		java.sql.Timestamp result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				10,
				s,
				oAr);

			 result =
			 beanRef.getCreateTime(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 10, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getUpdateTime
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Returns the update time.
     *  @return the java.sql.Timestamp
	 *		</p>
	 */
	@Override
	public java.sql.Timestamp getUpdateTime() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// Index 11 is used for both container calls; a failure leaves the Timestamp null.
		java.sql.Timestamp result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				11,
				s,
				oAr);

			 result =
			 beanRef.getUpdateTime(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 11, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: getOptCounter
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Gets the optimistic lock counter property (short) value.</p>
	 */
	@Override
	public short getOptCounter() {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		// A primitive short cannot be null, so the default is 0. For example, if preInvoke throws
		// and postInvoke then returns normally, the method returns 0, the same value a bean
		// holding a zero counter would give.
		short result = (short) 0;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[0];
			}
			 // Index 12 selects this getter for preInvoke and postInvoke.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				12,
				s,
				oAr);

			 result =
			 beanRef.getOptCounter(
			 		);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 12, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	/**
	 * Method: setBatchID
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Sets the key batchID value.</p>
	 * @param newBatchID java.lang.Long
	 */
	@Override
	public void setBatchID(
		java.lang.Long newBatchID) {
		
		// Setters have no result to keep; the call sequence is otherwise the same, with index 13
		// here.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // The new key value is placed in the one-element array only when the container asks
			   // for arguments, and is passed to the bean either way.
			   oAr = new Object[1];
			   oAr[0] = newBatchID;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				13,
				s,
				oAr);

			 // Nothing is returned, so a recorded failure leaves no trace in this method's return
			 // and is seen only through s.
			 beanRef.setBatchID(
				newBatchID);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 13, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setCloseTime
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Sets the close time (java.sql.Timestamp) value.</p>
	 * @param newCloseTime java.sql.Timestamp
	 */
	@Override
	public void setCloseTime(
		java.sql.Timestamp newCloseTime) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // The one-element array carries the new close time for the container's argument
			   // check.
			   oAr = new Object[1];
			   oAr[0] = newCloseTime;
			}
			 // Index 14 pairs with postInvoke(this, 14, s) below.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				14,
				s,
				oAr);

			 beanRef.setCloseTime(
				newCloseTime);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 14, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setCreateTime
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Sets the create time (java.sql.Timestamp) value.</p>
	 * @param newCreateTime java.sql.Timestamp
	 */
	@Override
	public void setCreateTime(
		java.sql.Timestamp newCreateTime) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // newCreateTime fills slot 0, and index 15 identifies this setter to both container
			   // calls.
			   oAr = new Object[1];
			   oAr[0] = newCreateTime;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				15,
				s,
				oAr);

			 beanRef.setCreateTime(
				newCreateTime);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 15, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setField1
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Sets field 1 (java.lang.Integer) value.
     *  @param newField1 java.lang.Integer
	 *		</p>
	 */
	@Override
	public void setField1(
		java.lang.Integer newField1) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // newField1 fills slot 0; index 16 is used in both container calls.
			   oAr = new Object[1];
			   oAr[0] = newField1;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				16,
				s,
				oAr);

			 beanRef.setField1(
				newField1);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 16, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setField2
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 *		<p> Sets field 2 (java.lang.String) value.
     @param newField2 java.lang.String
	 *		</p>
	 */
	@Override
	public void setField2(
		java.lang.String newField2) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // newField2 fills slot 0; index 17 is used in both container calls.
			   oAr = new Object[1];
			   oAr[0] = newField2;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				17,
				s,
				oAr);

			 beanRef.setField2(
				newField2);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 17, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setField3
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 *		<p> Sets field 3 (java.lang.String) value.
     @param newField3 java.lang.String
	 *		</p>
	 */
	@Override
	public void setField3(
		java.lang.String newField3) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // newField3 fills slot 0; index 18 is used in both container calls.
			   oAr = new Object[1];
			   oAr[0] = newField3;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				18,
				s,
				oAr);

			 beanRef.setField3(
				newField3);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 18, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setMarkForDelete
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Sets the markForDelete (java.lang.Boolean) value.</p>
	 *  @param newMarkForDelete java.lang.Boolean
	 */
	@Override
	public void setMarkForDelete(
		java.lang.Boolean newMarkForDelete) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // newMarkForDelete fills slot 0; index 19 is used in both container calls.
			   oAr = new Object[1];
			   oAr[0] = newMarkForDelete;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				19,
				s,
				oAr);

			 beanRef.setMarkForDelete(
				newMarkForDelete);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 19, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setMerchConfID
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 *		<p> Sets the merchant configuration ID value.</p>
	 *  @param newMerchConfID java.lang.Long
	 */
	@Override
	public void setMerchConfID(
		java.lang.Long newMerchConfID) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // newMerchConfID fills slot 0; index 20 is used in both container calls.
			   oAr = new Object[1];
			   oAr[0] = newMerchConfID;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				20,
				s,
				oAr);

			 beanRef.setMerchConfID(
				newMerchConfID);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 20, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setOptCounter
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch:
	 *		<p> Sets the optimistic lock counter property (short) value.</p>
	 *  @param newOptCounter short
	 */
	@Override
	public void setOptCounter(
		short newOptCounter) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   // Unlike the other setters, the argument here is a primitive, so it has to be boxed
			   // before it can go into the Object array.
			   oAr = new Object[1];
			   // The short is wrapped in a Short for the array, so a counter of 5 is stored as the
			   // Short 5, while the bean below still receives the primitive value.
			   oAr[0] = new Short(newOptCounter);
			}
			 // Index 21 selects this setter and matches the postInvoke call in the finally block.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				21,
				s,
				oAr);

			 beanRef.setOptCounter(
				newOptCounter);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 21, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setPPCBatchData
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 */
	@Override
	public void setPPCBatchData(
		PPCBatchData data) throws 
		FieldChangedException {
		
		// This is the only method whose interface declares a checked exception, so its catch chain
		// has one more branch than the others.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[1];
			   // data fills slot 0 only when the container asks for arguments, and is passed to
			   // the bean either way.
			   oAr[0] = data;
			}
			 // Index 22 is shared with the postInvoke call below.
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				22,
				s,
				oAr);

			 beanRef.setPPCBatchData(
				data);
			
		}
		catch (FieldChangedException ejbException0) {
			// A FieldChangedException from the bean is recorded on s as a checked exception and
			// then rethrown to the caller. Because this catch comes before the Throwable catch,
			// the exception takes this path and is not recorded as unchecked.
			s.setCheckedException(ejbException0);
			// The finally block still runs before the exception leaves, so postInvoke and
			// putEJSDeployedSupport happen on this path too.
			throw ejbException0;
		}
		catch (java.rmi.RemoteException ejbException1) {
			// Other failures are only recorded as unchecked on s, unlike FieldChangedException,
			// which is also thrown from here.
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 22, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setState
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 *		<p> Sets the state (java.lang.Short) value.
     * @param newState java.lang.Short
	 *		</p>
	 */
	@Override
	public void setState(
		java.lang.Short newState) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[1];
			   // newState fills slot 0; index 23 is used in both container calls.
			   oAr[0] = newState;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				23,
				s,
				oAr);

			 beanRef.setState(
				newState);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 23, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Method: setUpdateTime
	 * Object: com.ibm.commerce.payments.plugincontroller.beans.PPCBatch
	 *		<p> Sets the update time (java.sql.Timestamp) value.</p>
	 *  @param newUpdateTime java.sql.Timestamp
	 */
	@Override
	public void setUpdateTime(
		java.sql.Timestamp newUpdateTime) {
		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean beanRef = null;
		Object[] oAr = null;
		
		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
			   oAr = new Object[1];
			   // newUpdateTime fills slot 0; index 24, the highest index in the class, is used in
			   // both container calls.
			   oAr[0] = newUpdateTime;
			}
			 beanRef = (PPCBatchBean) container.preInvoke(
				this,
				24,
				s,
				oAr);

			 beanRef.setUpdateTime(
				newUpdateTime);
			
		}
		catch (java.rmi.RemoteException ejbException1) {
			s.setUncheckedLocalException(ejbException1);
		}
		catch (Throwable ejbException2) {
			s.setUncheckedLocalException(ejbException2);
		}
		finally {
			try {
				container.postInvoke(this, 24, s);
			}
			catch (java.rmi.RemoteException ejbException3)
			{
				s.setUncheckedLocalException(ejbException3);
			}
			finally
			{
				// As in every method, s goes back to the container last, after postInvoke,
				// whatever happened earlier in the call.
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
