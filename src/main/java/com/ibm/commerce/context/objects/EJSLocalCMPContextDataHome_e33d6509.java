/*
 * Forwards local home calls for the context data bean to the home bean through the EJB container.
 * Every method borrows a deployed-support object and builds an argument array only when the
 * container's authorization check asks for it. It then calls preInvoke with the method index to
 * get the home bean and delegates to that bean's local create, find or remove. Checked exceptions
 * are recorded on the support object and rethrown unchanged; every other failure is recorded as an
 * unchecked local exception and left to the container. postInvoke and the return of the support
 * object run in nested finally blocks, so both happen on every path.
 */
package com.ibm.commerce.context.objects;

import com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInternalLocalHome_e33d6509;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper of the context data bean: every method brackets the call with container
 * preInvoke and postInvoke, passing the same method index to both. Indexes 0 to 4 follow the
 * declared order, and -2 marks the internal finder.
 */
public class EJSLocalCMPContextDataHome_e33d6509 extends EJSLocalWrapper implements ContextDataLocalHome, ContextDataBeanInternalLocalHome_e33d6509 {
    @Override
	public ContextDataLocal create(String name, ContextManagementLocal argContextmanagement) throws CreateException {
        // The support object is borrowed from the container for this one call and must go back
        // through putEJSDeployedSupport. It carries any exception recorded by the catch blocks on
        // to postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextDataLocal _EJS_result = null;
        try {
            // The array stays null unless the container needs the arguments, so the usual path
            // allocates nothing. When it is built, its slots follow parameter order: here the
            // name, then the context management bean.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = name;
                _jacc_parms[1] = argContextmanagement;
            }
            // Index 0 identifies this overload to the container and must be the same number passed
            // to postInvoke below. The returned instance is the home bean that does the work.
            EJSCMPContextDataHomeBean_e33d6509 ivBean = (EJSCMPContextDataHomeBean_e33d6509) container.preInvoke(this, 0, s, _jacc_parms);
            _EJS_result = ivBean.create_Local(name, argContextmanagement);
        } catch (CreateException e) {
            // CreateException is recorded as checked, so postInvoke can tell it apart from a
            // system failure, and is then rethrown unchanged to the caller.
            s.setCheckedException(e);

            throw e;
        } catch (RemoteException e) {
            // A RemoteException from a local call is not rethrown by the wrapper; it is recorded
            // like any other unchecked failure. Because the checked exception's catch comes first,
            // it never reaches this branch or the Throwable branch.
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            // postInvoke runs even after a failure and closes what preInvoke opened. A
            // RemoteException it throws is recorded rather than propagated.
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                // The inner finally returns the support object to the container on every path,
                // including when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's result; it is still null if the bean call did not complete.
        return _EJS_result;
    }

    /**
     * Same bracket as the overload above, but with index 1 and the context management given only
     * by its activity id.
     */
    @Override
	public ContextDataLocal create(String name, Long contextmanagement_activityId) throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextDataLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = name;
                _jacc_parms[1] = contextmanagement_activityId;
            }
            EJSCMPContextDataHomeBean_e33d6509 ivBean = (EJSCMPContextDataHomeBean_e33d6509) container.preInvoke(this, 1, s, _jacc_parms);
            _EJS_result = ivBean.create_Local(name, contextmanagement_activityId);
        } catch (CreateException e) {
            s.setCheckedException(e);

            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 2; the array gains a third slot for serValue, which is passed to the home bean
     * unchanged.
     */
    @Override
	public ContextDataLocal create(String name, Long contextmanagement_activityId, String serValue) throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextDataLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[3];
                _jacc_parms[0] = name;
                _jacc_parms[1] = contextmanagement_activityId;
                _jacc_parms[2] = serValue;
            }
            EJSCMPContextDataHomeBean_e33d6509 ivBean = (EJSCMPContextDataHomeBean_e33d6509) container.preInvoke(this, 2, s, _jacc_parms);
            _EJS_result = ivBean.create_Local(name, contextmanagement_activityId, serValue);
        } catch (CreateException e) {
            s.setCheckedException(e);

            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 3; a FinderException from the home bean's local finder is the checked case that is
     * recorded and rethrown.
     */
    @Override
	public ContextDataLocal findByPrimaryKey(ContextDataKey primaryKey) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextDataLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = primaryKey;
            }
            EJSCMPContextDataHomeBean_e33d6509 ivBean = (EJSCMPContextDataHomeBean_e33d6509) container.preInvoke(this, 3, s, _jacc_parms);
            _EJS_result = ivBean.findByPrimaryKey_Local(primaryKey);
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

	/**
	 * Removes by primary key through the home bean at index 4. An EJBException is treated like any
	 * other unchecked failure and is not rethrown here.
	 */
	public void remove(Object primaryKey) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = primaryKey;
            }
            // Index 4, the last of the declared methods.
            EJSCMPContextDataHomeBean_e33d6509 ivBean = (EJSCMPContextDataHomeBean_e33d6509) container.preInvoke(this, 4, s, _jacc_parms);
            ivBean.remove(primaryKey);
        } catch (RemoveException e) {
            s.setCheckedException(e);

            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The internal finder returns whatever Collection the home bean's finder gives for one context
     * management key. Both preInvoke and postInvoke get -2 for it.
     */
    @Override
	public Collection findContextdataByContextmanagementKey_Local(ContextManagementKey key) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        Collection _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = key;
            }
            EJSCMPContextDataHomeBean_e33d6509 ivBean = (EJSCMPContextDataHomeBean_e33d6509) container.preInvoke(this, -2, s, _jacc_parms);
            _EJS_result = ivBean.findContextdataByContextmanagementKey_Local(key);
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
}
