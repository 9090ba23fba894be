/*
 * Each public method forwards one local call to a ContextDataBean instance, in the same order
 * every time: take an EJSDeployedSupport from the container, call preInvoke with a fixed method
 * index, call the bean, then call postInvoke and return the support object to the container. The
 * indexes run from 0 to 5, one per method, and each method passes the same index to both preInvoke
 * and postInvoke. Exceptions from the bean or from preInvoke are passed to
 * setUncheckedLocalException and are not rethrown here.
 */
package com.ibm.commerce.context.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Implements ContextDataLocal by wrapping bean access; the container field it uses comes from
 * EJSLocalWrapper.
 */
public class EJSLocalCMPContextData_e33d6509
	extends EJSLocalWrapper
	implements ContextDataLocal
{
	public ContextManagementLocal getContextmanagement()
	{	
		// The support object taken here has to reach both preInvoke and postInvoke, and it must go
		// back through putEJSDeployedSupport.
		EJSDeployedSupport __s = container.getEJSDeployedSupport( this );
		// This stays null unless the container asks for the call's arguments; a getter then sends
		// an empty array because it takes no arguments.
		Object[] __jaccParms = (Object[]) null;
		// If the bean call fails, null is returned.
		ContextManagementLocal __result = (ContextManagementLocal) null;
		try
		{
			if ( container.doesJaccNeedsEJBArguments( this ) ) {
				__jaccParms = new Object[0];
			}
			// preInvoke returns the bean instance that the call runs against.
			ContextDataBean __EJB = (ContextDataBean) container.preInvoke( this, 0, __s, __jaccParms );
			__result = ((ContextDataBean)__EJB).getContextmanagement();
		}
		catch (RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			// Any other failure goes to the same handler as RemoteException.
			__s.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// This runs in a finally block, so postInvoke is called even when preInvoke or the
				// bean call threw.
				container.postInvoke( this, 0, __s );
			}
			catch (RemoteException e) {
				__s.setUncheckedLocalException(e);
			} finally {
				// The nested finally returns the support object even if postInvoke throws.
				container.putEJSDeployedSupport(__s);
			}
        }
		return __result;
    } // getContextmanagement

	public String getSerValue()
	{	
		EJSDeployedSupport __s = container.getEJSDeployedSupport( this );
		Object[] __jaccParms = (Object[]) null;
		String __result = (String) null;
		try
		{
			if ( container.doesJaccNeedsEJBArguments( this ) ) {
				__jaccParms = new Object[0];
			}
			ContextDataBean __EJB = (ContextDataBean) container.preInvoke( this, 1, __s, __jaccParms );
			__result = ((ContextDataBean)__EJB).getSerValue();
		}
		catch (RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				container.postInvoke( this, 1, __s );
			}
			catch (RemoteException e) {
				__s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
        }
		return __result;
    } // getSerValue

	public short getOptCounter()
	{	
		EJSDeployedSupport __s = container.getEJSDeployedSupport( this );
		Object[] __jaccParms = (Object[]) null;
		// A failed call returns 0, which looks the same as a stored counter of 0.
		short __result = (short) 0;
		try
		{
			if ( container.doesJaccNeedsEJBArguments( this ) ) {
				__jaccParms = new Object[0];
			}
			ContextDataBean __EJB = (ContextDataBean) container.preInvoke( this, 2, __s, __jaccParms );
			__result = ((ContextDataBean)__EJB).getOptCounter();
		}
		catch (RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				container.postInvoke( this, 2, __s );
			}
			catch (RemoteException e) {
				__s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
        }
		return __result;
    } // getOptCounter

	public void setOptCounter(short newOptCounter)
	{	
		EJSDeployedSupport __s = container.getEJSDeployedSupport( this );
		Object[] __jaccParms = (Object[]) null;
		try
		{
			if ( container.doesJaccNeedsEJBArguments( this ) ) {
				__jaccParms = new Object[1];
				// The short is boxed because the array holds Objects, so 7 becomes a Short with
				// the value 7.
				__jaccParms[0] = new Short(newOptCounter); 
			}
			ContextDataBean __EJB = (ContextDataBean) container.preInvoke( this, 3, __s, __jaccParms );
			((ContextDataBean)__EJB).setOptCounter(newOptCounter);
		}
		catch (RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				container.postInvoke( this, 3, __s );
			}
			catch (RemoteException e) {
				__s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
        }
    } // setOptCounter

	public void setContextmanagement(ContextManagementLocal aContextmanagement)
	{	
		EJSDeployedSupport __s = container.getEJSDeployedSupport( this );
		Object[] __jaccParms = (Object[]) null;
		try
		{
			if ( container.doesJaccNeedsEJBArguments( this ) ) {
				__jaccParms = new Object[1];
				// The reference is passed unchanged and may be null.
				__jaccParms[0] = aContextmanagement; 
			}
			ContextDataBean __EJB = (ContextDataBean) container.preInvoke( this, 4, __s, __jaccParms );
			((ContextDataBean)__EJB).setContextmanagement(aContextmanagement);
		}
		catch (RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				container.postInvoke( this, 4, __s );
			}
			catch (RemoteException e) {
				__s.setUncheckedLocalException(e);
			} finally {
				// Every path returns the support object to the container, as in the other methods.
				container.putEJSDeployedSupport(__s);
			}
        }
    } // setContextmanagement

	public void setSerValue(String newSerValue)
	{	
		EJSDeployedSupport __s = container.getEJSDeployedSupport( this );
		Object[] __jaccParms = (Object[]) null;
		try
		{
			if ( container.doesJaccNeedsEJBArguments( this ) ) {
				__jaccParms = new Object[1];
				// The string is passed unchanged, and it may be null.
				__jaccParms[0] = newSerValue; 
			}
			ContextDataBean __EJB = (ContextDataBean) container.preInvoke( this, 5, __s, __jaccParms );
			((ContextDataBean)__EJB).setSerValue(newSerValue);
		}
		catch (RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// Index 5 must match the index given to preInvoke above, or the two calls would
				// refer to different methods.
				container.postInvoke( this, 5, __s );
			}
			catch (RemoteException e) {
				__s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
        }
    } // setSerValue
} // EJSLocalCMPContextData_e33d6509
