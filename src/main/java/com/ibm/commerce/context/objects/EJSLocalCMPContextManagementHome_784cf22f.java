/*
 * Exposes a local home for context-management entities that routes every create, finder and remove
 * call through the EJB container to a home bean. Each method takes an EJSDeployedSupport from the
 * container and, if needed, packs its arguments for a JACC check. It then calls preInvoke with a
 * method index to get the home bean, delegates to the bean's matching method, and calls postInvoke
 * with the same index before handing the support object back. Declared checked exceptions are
 * recorded on the support object and rethrown; other throwables are recorded as unchecked local
 * exceptions and are not rethrown here.
 */
package com.ibm.commerce.context.objects;

import com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInternalLocalHome_784cf22f;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Serves both the public local home and an internal local home interface; public methods pass
 * indexes 0 through 6 in declaration order, while the two internal finders both pass -2.
 */
public class EJSLocalCMPContextManagementHome_784cf22f extends EJSLocalWrapper implements ContextManagementLocalHome, ContextManagementBeanInternalLocalHome_784cf22f {
    @Override
	public ContextManagementLocal create(Long activityId) throws CreateException {
        // The support object carries per-call state from preInvoke to postInvoke and must be
        // returned through putEJSDeployedSupport, which the nested finally below does even if
        // postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextManagementLocal _EJS_result = null;
        try {
            // Arguments are copied into an array only when the container says its JACC
            // authorization needs them; otherwise null goes to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = activityId;
            }
            // Index 0 names this single-argument create; postInvoke must get the same index so the
            // container pairs the two calls as one invocation.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 0, s, _jacc_parms);
            // The result is assigned only when the bean call returns normally, so it keeps its
            // initial null if any exception is caught below.
            _EJS_result = ivBean.create_Local(activityId);
        } catch (CreateException e) {
            // CreateException is declared by this method, so it is noted on s as checked and
            // propagates to the caller unchanged.
            s.setCheckedException(e);

            throw e;
        } catch (RemoteException e) {
            // RemoteException is not declared on this local method, so it is recorded as unchecked
            // and not rethrown from this block.
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Runs after success or failure, so the container closes call 0 with whatever
                // exception, if any, was recorded on s.
                container.postInvoke(this, 0, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    @Override
	public ContextManagementLocal create(Long activityId, Long callerId, Long runAsId, Integer storeId, String argStatus, Timestamp startTime, Timestamp endTime, Timestamp lastAccessTime) throws CreateException, FinderException, NamingException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextManagementLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Eight slots in parameter order, activityId at 0 through lastAccessTime at 7, the
                // same order create_Local receives.
                _jacc_parms = new Object[8];
                _jacc_parms[0] = activityId;
                _jacc_parms[1] = callerId;
                _jacc_parms[2] = runAsId;
                _jacc_parms[3] = storeId;
                _jacc_parms[4] = argStatus;
                _jacc_parms[5] = startTime;
                _jacc_parms[6] = endTime;
                _jacc_parms[7] = lastAccessTime;
            }
            // Index 1 identifies this eight-argument create and is repeated in postInvoke below.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 1, s, _jacc_parms);
            _EJS_result = ivBean.create_Local(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
        } catch (CreateException e) {
            // This overload declares CreateException, FinderException and NamingException, so each
            // of the three branches records its exception as checked and rethrows it.
            s.setCheckedException(e);

            throw e;
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (NamingException e) {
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

    @Override
	public ContextManagementLocal create(String argStatus) throws CreateException, FinderException, NamingException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextManagementLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot holding argStatus, the only argument of this overload.
                _jacc_parms = new Object[1];
                _jacc_parms[0] = argStatus;
            }
            // Index 2 identifies the status-only create.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 2, s, _jacc_parms);
            _EJS_result = ivBean.create_Local(argStatus);
        } catch (CreateException e) {
            s.setCheckedException(e);

            throw e;
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (NamingException e) {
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

    @Override
	public ContextManagementLocal findByPrimaryKey(ContextManagementKey primaryKey) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextManagementLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The primary key alone is passed for authorization when JACC needs arguments.
                _jacc_parms[0] = primaryKey;
            }
            // Index 3 identifies findByPrimaryKey; the bean's findByPrimaryKey_Local produces the
            // single local reference returned below.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 3, s, _jacc_parms);
            _EJS_result = ivBean.findByPrimaryKey_Local(primaryKey);
        } catch (FinderException e) {
            // FinderException is the only declared exception, so it alone is recorded as checked
            // and rethrown.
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

    @Override
	public Collection findContextManagementByCallerIdAndStatus(Long callerId, String status) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        Collection _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: callerId at 0, then status at 1.
                _jacc_parms = new Object[2];
                _jacc_parms[0] = callerId;
                _jacc_parms[1] = status;
            }
            // Index 4 identifies this finder; the Collection returned is whatever the bean's
            // _Local finder produces.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 4, s, _jacc_parms);
            _EJS_result = ivBean.findContextManagementByCallerIdAndStatus_Local(callerId, status);
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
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
        return _EJS_result;
    }

    @Override
	public Collection findContextManagementByCallerIdRunAsIdStoreIdStatus(Long callerId, Long runAsId, Integer storeId, String status) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        Collection _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in parameter order: callerId, runAsId, storeId, status.
                _jacc_parms = new Object[4];
                _jacc_parms[0] = callerId;
                _jacc_parms[1] = runAsId;
                _jacc_parms[2] = storeId;
                _jacc_parms[3] = status;
            }
            // Index 5 identifies the four-criteria finder.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 5, s, _jacc_parms);
            _EJS_result = ivBean.findContextManagementByCallerIdRunAsIdStoreIdStatus_Local(callerId, runAsId, storeId, status);
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

	/**
	 * Removes the entity with the given primary key through the home bean under index 6; there is
	 * no result, so only exceptions pass back to the caller.
	 */
	public void remove(Object primaryKey) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = primaryKey;
            }
            // The bean's remove is called directly rather than through a _Local variant.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, 6, s, _jacc_parms);
            ivBean.remove(primaryKey);
        } catch (RemoveException e) {
            s.setCheckedException(e);

            throw e;
        } catch (EJBException e) {
            // Although EJBException is declared, it is recorded as unchecked and not rethrown
            // here; only RemoveException propagates from this method directly.
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Internal finder by context-data key; it passes -2 to both preInvoke and postInvoke and has
     * no separate RemoteException branch, since the Throwable catch covers it.
     */
    @Override
	public ContextManagementLocal findContextmanagementByContextdataKey_Local(ContextDataKey key) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextManagementLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = key;
            }
            // Index -2 is shared with findByPrimaryKeyForCMR, so both internal finders reach the
            // container under the same index.
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, -2, s, _jacc_parms);
            _EJS_result = ivBean.findContextmanagementByContextdataKey_Local(key);
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (java.lang.Throwable t) {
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

    /**
     * Finder used for container-managed relationships, routed like the context-data-key finder
     * under index -2 and delegating to findByPrimaryKeyForCMR_Local.
     */
    @Override
	public ContextManagementLocal findByPrimaryKeyForCMR(ContextManagementKey key) throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        ContextManagementLocal _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = key;
            }
            EJSCMPContextManagementHomeBean_784cf22f ivBean = (EJSCMPContextManagementHomeBean_784cf22f) container.preInvoke(this, -2, s, _jacc_parms);
            _EJS_result = ivBean.findByPrimaryKeyForCMR_Local(key);
        } catch (FinderException e) {
            s.setCheckedException(e);

            throw e;
        } catch (java.lang.Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must pass -2, matching preInvoke above, so the container pairs the two calls.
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
