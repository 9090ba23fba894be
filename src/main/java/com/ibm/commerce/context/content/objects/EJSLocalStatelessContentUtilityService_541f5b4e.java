/*
 * Implements ContentUtilityServiceLocal by forwarding each of its 22 methods to a
 * ContentUtilityServiceBean obtained from the inherited container field. Every method follows the
 * same sequence: borrow an EJSDeployedSupport from the container, package the arguments for JACC
 * when asked to, call preInvoke to get the bean, and invoke the bean method of the same name. It
 * then calls postInvoke and hands the support object back with putEJSDeployedSupport.
 * NamingException and SQLException are recorded on the support object as checked exceptions and
 * rethrown, while any other Throwable is recorded as an unchecked local exception instead of being
 * rethrown from its catch clause. The indices run from 0 to 21 in declaration order, and each
 * overload gets its own index.
 */
package com.ibm.commerce.context.content.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Local wrapper that routes every call through the EJB container to ContentUtilityServiceBean.
 * The number passed to preInvoke/postInvoke is the index of the wrapped method.
 */
public class EJSLocalStatelessContentUtilityService_541f5b4e extends com.ibm.ejs.container.EJSLocalWrapper implements ContentUtilityServiceLocal {

	/**
	 * Returns the WorkspaceData the bean builds for workspaceName. __r starts as null and is
	 * assigned only if the bean call returns. If a non-checked failure is recorded on __s and
	 * postInvoke then returns normally, the caller receives null.
	 */
	public com.ibm.commerce.context.content.events.WorkspaceData allocateWorkspace(java.lang.String workspaceName) throws javax.naming.NamingException, java.sql.SQLException {

		// The support object is fetched before the try so that the finally block below can always
		// give it back, whichever path the call takes; if this fetch itself throws, nothing else
		// in the method runs.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		com.ibm.commerce.context.content.events.WorkspaceData __r = null;
		try {
			// The argument array is built only when the container reports that JACC needs the EJB
			// arguments; otherwise null goes to preInvoke. The array holds the same workspaceName
			// reference the caller passed.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspaceName};
			// preInvoke returns the bean as Object, hence the cast. Index 0 here must stay equal
			// to the index given to postInvoke in the finally block, since both identify this
			// method to the container.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 0, __s, __jaccParms);
			__r = beanRef.allocateWorkspace(workspaceName);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			// Because postInvoke sits in finally, it runs on every path, including while a checked
			// exception is being rethrown. The nested try makes putEJSDeployedSupport run even
			// when postInvoke fails.
			try {
				container.postInvoke(this, 0, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				// Handing the support object back is the last step of every call, so nothing in
				// this method reads __s after this point.
				container.putEJSDeployedSupport(__s);
			}
		}
		return __r;
	}

	/**
	 * Passes managedResourceKey to the bean under index 1 and returns the LockData it yields. As
	 * with allocateWorkspace, the result stays null when a non-checked failure was recorded and
	 * postInvoke returned normally.
	 */
	public com.ibm.commerce.context.content.locking.LockData retrieveManagedResourceMetaData(com.ibm.commerce.context.content.resources.ManagedResourceKey managedResourceKey) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		com.ibm.commerce.context.content.locking.LockData __r = null;
		try {
			// Only the key reference goes into the JACC array; the key object itself is not copied
			// or inspected here.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{managedResourceKey};
			// The index 1 must match the postInvoke call in this method's finally block.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 1, __s, __jaccParms);
			__r = beanRef.retrieveManagedResourceMetaData(managedResourceKey);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 1, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __r;
	}

	/**
	 * Returns the String produced by the bean's getCurrentSchema under index 2. It takes no
	 * arguments, so the only data flowing through the wrapper is the returned name, or null on a
	 * recorded non-checked failure.
	 */
	public java.lang.String getCurrentSchema() throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		java.lang.String __r = null;
		try {
			// With no parameters, a required argument list is an empty array rather than null, so
			// preInvoke receives null only when JACC does not need arguments.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 2, __s, __jaccParms);
			__r = beanRef.getCurrentSchema();
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 2, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __r;
	}

	/**
	 * Returns the java.sql.Connection the bean produces, unchanged. This wrapper neither opens,
	 * configures nor closes it, so whatever the caller must do with the connection is set by the
	 * bean, not here.
	 */
	public java.sql.Connection getAuthoringConnection() throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		java.sql.Connection __r = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{};
			// Index 3 identifies getAuthoringConnection; getPublishConnection directly below uses
			// 4 and is otherwise the same sequence.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 3, __s, __jaccParms);
			__r = beanRef.getAuthoringConnection();
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 3, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __r;
	}

	/**
	 * Same flow as getAuthoringConnection. The two differ only in the bean method they call and
	 * the index, 4 here, that they report to preInvoke and postInvoke.
	 */
	public java.sql.Connection getPublishConnection() throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		java.sql.Connection __r = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{};
			// The cast result is used once and not stored, so each call gets the bean instance for
			// this invocation from preInvoke.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 4, __s, __jaccParms);
			__r = beanRef.getPublishConnection();
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 4, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __r;
	}

	/**
	 * Void methods such as this one keep no result variable. The two arguments reach the bean
	 * exactly as received, after the container's preInvoke under index 5.
	 */
	public void commitManagedResourceData(com.ibm.commerce.context.content.events.ContentData contentData, com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData managedResourceMetaData) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			// Both arguments go into the JACC array in parameter order, contentData first, then
			// managedResourceMetaData.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{contentData, managedResourceMetaData};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 5, __s, __jaccParms);
			beanRef.commitManagedResourceData(contentData, managedResourceMetaData);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 5, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Forwards managedResourceKey and actionData to the bean's copyRecord under index 6. Checked
	 * failures are rethrown to the caller; anything else is recorded on __s and left to
	 * postInvoke.
	 */
	public void copyRecord(com.ibm.commerce.context.content.resources.ManagedResourceKey managedResourceKey, com.ibm.commerce.context.content.locking.LockData actionData) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			// The array mirrors the parameter list, so its length is 2 whenever JACC needs the
			// arguments.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{managedResourceKey, actionData};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 6, __s, __jaccParms);
			beanRef.copyRecord(managedResourceKey, actionData);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 6, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Forwards a key and its LockData to the bean's createManagedResourceMetaData under index 7.
	 * Null arguments are passed through untouched, since this wrapper checks neither one.
	 */
	public void createManagedResourceMetaData(com.ibm.commerce.context.content.resources.ManagedResourceKey managedResourceKey, com.ibm.commerce.context.content.locking.LockData metaData) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{managedResourceKey, metaData};
			// If preInvoke throws, the bean method is never reached, but postInvoke for index 7
			// still runs from the finally block.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 7, __s, __jaccParms);
			beanRef.createManagedResourceMetaData(managedResourceKey, metaData);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 7, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Shares its single String parameter with allocateWorkspace but returns nothing, and it is
	 * reported under its own index, 8.
	 */
	public void deallocateWorkspace(java.lang.String workspaceName) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspaceName};
			// Index 8 appears in both preInvoke and the matching postInvoke below.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 8, __s, __jaccParms);
			beanRef.deallocateWorkspace(workspaceName);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 8, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Passes the workspace object and the statements array straight to the bean under index 9.
	 */
	public void executeStatementsInWorkspace(com.ibm.commerce.context.content.objects.Workspace workspace, java.lang.String[] statements) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			// The statements array is stored as one element, so __jaccParms has two entries
			// however many statements there are; an empty or null statements array reaches the
			// bean as given.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspace, statements};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 9, __s, __jaccParms);
			beanRef.executeStatementsInWorkspace(workspace, statements);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 9, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Declares no checked exceptions, so it has only the two clauses that record failures on __s,
	 * and neither rethrows. Any exception the caller sees can therefore only come from
	 * getEJSDeployedSupport, postInvoke or putEJSDeployedSupport.
	 */
	public void refresh() {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			// The empty array, not null, is what JACC receives for this no-argument method, the
			// same as for the other parameterless calls.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 10, __s, __jaccParms);
			beanRef.refresh();
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 10, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Forwards the workspace name and locking policy strings to the bean under index 11, in that
	 * order.
	 */
	public void registerWorkspace(java.lang.String workspaceName, java.lang.String lockingPolicy) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			// The two strings go into the JACC array in parameter order; neither is validated
			// here.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspaceName, lockingPolicy};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 11, __s, __jaccParms);
			beanRef.registerWorkspace(workspaceName, lockingPolicy);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 11, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * This overload takes ContentData and uses index 12; the ManagedResourceKey overload that
	 * follows uses 13. Java chooses between them from the argument's static type.
	 */
	public void removeManagedResourceMetaData(com.ibm.commerce.context.content.events.ContentData contentData) throws java.sql.SQLException, javax.naming.NamingException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{contentData};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 12, __s, __jaccParms);
			beanRef.removeManagedResourceMetaData(contentData);
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 12, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * The ManagedResourceKey overload of removeManagedResourceMetaData, reported as index 13 so
	 * that the container's view keeps it apart from the ContentData version.
	 */
	public void removeManagedResourceMetaData(com.ibm.commerce.context.content.resources.ManagedResourceKey managedResourceKey) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{managedResourceKey};
			// Index 13 here must match the postInvoke call in this method's finally block; reusing
			// 12 would report the other overload.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 13, __s, __jaccParms);
			beanRef.removeManagedResourceMetaData(managedResourceKey);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 13, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Calls the bean's restoreOriginalSchema under index 14 with no arguments, so __jaccParms is
	 * either null or an empty array.
	 */
	public void restoreOriginalSchema() throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{};
			// Nothing is returned, so a failure recorded as unchecked on __s does not change
			// anything visible to the caller unless postInvoke throws.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 14, __s, __jaccParms);
			beanRef.restoreOriginalSchema();
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 14, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Passes schemaName to the bean's switchSchema under index 15. The name is forwarded as given,
	 * with no check for null or emptiness in this wrapper.
	 */
	public void switchSchema(java.lang.String schemaName) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{schemaName};
			// Index 15 pairs with the postInvoke call in this method's finally block.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 15, __s, __jaccParms);
			beanRef.switchSchema(schemaName);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 15, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Forwards workspaceName to the bean's unregisterWorkspace under index 16. It has the same
	 * shape as registerWorkspace but takes one argument instead of two.
	 */
	public void unregisterWorkspace(java.lang.String workspaceName) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspaceName};
			// The support object is returned in the inner finally even if this call and postInvoke
			// both fail.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 16, __s, __jaccParms);
			beanRef.unregisterWorkspace(workspaceName);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 16, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Forwards a key and its action LockData to the bean's updateManagedResource under index 17.
	 */
	public void updateManagedResource(com.ibm.commerce.context.content.resources.ManagedResourceKey managedResourceKey, com.ibm.commerce.context.content.locking.LockData actionData) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{managedResourceKey, actionData};
			// The arguments pass through in the same order they appear in the JACC array.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 17, __s, __jaccParms);
			beanRef.updateManagedResource(managedResourceKey, actionData);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 17, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Same parameter types as updateManagedResource but calls the bean's
	 * updateManagedResourceMetaData under index 18, so the two must not share an index.
	 */
	public void updateManagedResourceMetaData(com.ibm.commerce.context.content.resources.ManagedResourceKey managedResourceKey, com.ibm.commerce.context.content.locking.LockData metaData) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{managedResourceKey, metaData};
			// A checked exception thrown here is rethrown only after being recorded on __s, and
			// postInvoke for index 18 still runs before it leaves the method.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 18, __s, __jaccParms);
			beanRef.updateManagedResourceMetaData(managedResourceKey, metaData);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 18, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * The no-argument overload of workspaceRequiresSynchronization, index 19; the String overload
	 * below uses 20.
	 */
	public void workspaceRequiresSynchronization() throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{};
			// The bean's no-argument method is called, not the String one, because no argument is
			// supplied.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 19, __s, __jaccParms);
			beanRef.workspaceRequiresSynchronization();
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 19, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * The overload taking workspaceName, reported as index 20 so the container can tell it from
	 * the no-argument form.
	 */
	public void workspaceRequiresSynchronization(java.lang.String workspaceName) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			// The array holds the single workspaceName reference whenever JACC needs the
			// arguments.
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspaceName};
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 20, __s, __jaccParms);
			beanRef.workspaceRequiresSynchronization(workspaceName);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 20, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Forwards workspaceName to the bean's workspaceSynchronized under index 21, the highest index
	 * used by this wrapper.
	 */
	public void workspaceSynchronized(java.lang.String workspaceName) throws javax.naming.NamingException, java.sql.SQLException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.lang.Object[] __jaccParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) __jaccParms = new java.lang.Object[]{workspaceName};
			// As with every method here, the index passed to preInvoke is repeated in the
			// postInvoke call in the finally block.
			ContentUtilityServiceBean beanRef = (com.ibm.commerce.context.content.objects.ContentUtilityServiceBean) container.preInvoke(this, 21, __s, __jaccParms);
			beanRef.workspaceSynchronized(workspaceName);
		} catch (javax.naming.NamingException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.sql.SQLException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedLocalException(ex);
		} finally {

			try {
				container.postInvoke(this, 21, __s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}
}
