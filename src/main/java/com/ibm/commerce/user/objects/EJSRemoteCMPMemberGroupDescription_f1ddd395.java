/*
 * Forwards each MemberGroupDescription call from a remote client to the bean instance that the
 * container supplies. Every method follows the same steps: create a new EJSDeployedSupport, call
 * container.preInvoke with that method's fixed index to get the bean, call the matching bean
 * method, then always call container.postInvoke with the same index and support object in a
 * finally block. Throwables other than RemoteException are recorded on the support object before
 * being rethrown as RemoteException. _copyFromEJB and _copyToEJB move the bean's fields as one
 * Hashtable in a single call, as a batch alternative to the separate getters and setters.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberGroupDescription_f1ddd395 extends com.ibm.ejs.container.EJSWrapper implements com.ibm.commerce.user.objects.MemberGroupDescription {
	/**
	 * Every method below dereferences the container field inherited from EJSWrapper, so that field
	 * has to be populated before the first business call.
	 */
	public EJSRemoteCMPMemberGroupDescription_f1ddd395() throws java.rmi.RemoteException {
	}

	public java.lang.Integer getLanguageId() throws java.rmi.RemoteException {
		// A new support object is made for each invocation, so concurrent calls never share the
		// state that flows from preInvoke to postInvoke.
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Integer _EJS_result = null;
		try {
			// Index 0 identifies getLanguageId to the container. The same number has to be passed
			// to postInvoke below. Each method in this class uses its own index, from 0 through 9
			// in declaration order.
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 0, _EJS_s);
			_EJS_result = ((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).getLanguageId();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			// Any other failure, such as a runtime exception or error from the bean, is recorded
			// here first so that postInvoke can see it. It is then wrapped in a RemoteException
			// with the original failure kept as the cause.
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// The finally block runs on success and on both catch paths, so every preInvoke is
			// matched by exactly one postInvoke.
			container.postInvoke(this, 0, _EJS_s);
		}
		return _EJS_result;
	}

	public java.lang.Long getMbrgrpId() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Long _EJS_result = null;
		try {
			// Index 1 pairs with the postInvoke call below. A mismatch would tell the container
			// that a different method finished.
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 1, _EJS_s);
			_EJS_result = ((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).getMbrgrpId();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 1, _EJS_s);
		}
		return _EJS_result;
	}

	public java.lang.String getDescription() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.String _EJS_result = null;
		try {
			// Index 2 belongs to getDescription. The remaining getters and setters repeat the same
			// sequence with their own index.
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 2, _EJS_s);
			_EJS_result = ((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).getDescription();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 2, _EJS_s);
		}
		return _EJS_result;
	}

	public java.lang.String getDisplayName() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.String _EJS_result = null;
		try {
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 3, _EJS_s);
			_EJS_result = ((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).getDisplayName();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 3, _EJS_s);
		}
		return _EJS_result;
	}

	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.util.Hashtable _EJS_result = null;
		try {
			// Index 4 returns the bean's state as a Hashtable in one remote round trip, instead of
			// one call per getter.
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 4, _EJS_s);
			_EJS_result = beanRef._copyFromEJB();
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 4, _EJS_s);
		}
		return _EJS_result;
	}

	public void setDescription(java.lang.String newDescription) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			// The setters follow the getter pattern but return nothing, so a failure reaches the
			// caller only as a thrown exception.
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 5, _EJS_s);
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).setDescription(newDescription);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 5, _EJS_s);
		}
	}

	public void setDisplayName(java.lang.String newDisplayName) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 6, _EJS_s);
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).setDisplayName(newDisplayName);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 6, _EJS_s);
		}
	}

	public void setLanguageId(java.lang.Integer languageId) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 7, _EJS_s);
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).setLanguageId(languageId);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 7, _EJS_s);
		}
	}

	public void setMbrgrpId(java.lang.Long mbrgrpId) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			// Index 8 is the last single-field setter. The value is passed to the bean as given,
			// with no checking in this wrapper.
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 8, _EJS_s);
			((com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase)beanRef).setMbrgrpId(mbrgrpId);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 8, _EJS_s);
		}
	}

	public void _copyToEJB(java.util.Hashtable data) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport _EJS_s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			MemberGroupDescriptionBean beanRef = (MemberGroupDescriptionBean)container.preInvoke(this, 9, _EJS_s);
			// Index 9 pushes a whole Hashtable of values into the bean in one call; it is the
			// counterpart of _copyFromEJB.
			beanRef._copyToEJB(data);
		}
		catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex) {
			_EJS_s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 9, _EJS_s);
		}
	}
}
