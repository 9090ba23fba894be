/*
 * Wraps one member group type entity for remote callers, copying its state out to a Hashtable and
 * back in from one through the bean. Each call is bracketed by container preInvoke and postInvoke,
 * with index 0 for reading and 1 for writing. Failures other than RemoteException reach the caller
 * wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class EJSRemoteCMPMemberGroupType_1dc6acef extends EJSWrapper implements MemberGroupType {

	// implementation of _copyFromEJB method
	public Hashtable _copyFromEJB() throws RemoteException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		Hashtable result = null;

		try {
			// The object preInvoke returns is cast to the entity bean class itself, unlike the
			// home wrapper, which casts to the generated home bean.
			MemberGroupTypeBean beanRef = (MemberGroupTypeBean) this.container.preInvoke(this, 0, s);
			result = beanRef._copyFromEJB();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 0, s);
		}

		return result;
	}

	// implementation of _copyToEJB method
	public void _copyToEJB(Hashtable input) throws RemoteException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		try {
			MemberGroupTypeBean beanRef = (MemberGroupTypeBean) this.container.preInvoke(this, 1, s);
			beanRef._copyToEJB(input);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 1, s);
		}
	}

	// public no-arg constructor
	public EJSRemoteCMPMemberGroupType_1dc6acef() throws RemoteException {
		super();
	}
}
