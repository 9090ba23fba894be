/*
 * Remote home wrapper for the UserJDBCHelper session bean, running each home operation inside a
 * container bracket. Each method creates a fresh EJSDeployedSupport and calls preInvoke on the
 * inherited container with that method's index, which yields the home bean. It then delegates the
 * call to the bean and calls postInvoke with the same index in finally. Exceptions are recorded on
 * the support object first, so postInvoke sees how the call ended. Declared checked exceptions are
 * rethrown unchanged, while other throwables are wrapped in RemoteException.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

//--------------------------------------
//Home interface implementation class
//--------------------------------------
public class EJSRemoteStatelessUserJDBCHelperHome_def34521
        extends EJSWrapper implements com.ibm.commerce.user.helpers.UserJDBCHelperHome {

    //---------------------------------
    //Constructor, zero parm, required
    //---------------------------------
    public EJSRemoteStatelessUserJDBCHelperHome_def34521() throws RemoteException {
        super();
    }

    //----------------------------------------------------------
    //Home interface create(), matches create(), Home, 0
    //----------------------------------------------------------
    public com.ibm.commerce.user.helpers.UserJDBCHelper
            create() throws CreateException, RemoteException {
        // A new support object per call holds this call's exception record, which postInvoke
        // reads; it is not shared between calls.
        EJSDeployedSupport __EJS_s =
                new EJSDeployedSupport();

        com.ibm.commerce.user.helpers.UserJDBCHelper __EJS_result = null;

        try {
            // Index 0 identifies create() to the container, and the same index must be passed to
            // postInvoke below; each method here uses its own index from 0 to 4.
            EJSStatelessUserJDBCHelperHomeBean_def34521 __EJS_beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521) container.preInvoke(this,
                    0, __EJS_s);

            __EJS_result = __EJS_beanRef.create();
        } catch (CreateException e) {
            // Marking it as checked lets postInvoke see a declared exception. This catch must stay
            // ahead of the Throwable catch, or the CreateException would be wrapped in
            // RemoteException.
            __EJS_s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            __EJS_s.setUncheckedException(e);
        } catch (Throwable error) {
            __EJS_s.setUncheckedException(error);
            // Anything create() does not declare, such as a RuntimeException from the bean,
            // reaches the caller as a RemoteException with the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", error);
        } finally {
            // Runs on success and on every exit path, so each preInvoke is matched by exactly one
            // postInvoke with the same index.
            container.postInvoke(this, 0, __EJS_s);
        }

        return __EJS_result;
    }

    /**
     * Obtains the meta data information for the remote enterprise
     * beans EJB Container
     */
    //----------------------------------------------------
    //Home interface getEJBMetaData(), matches, EJBHome
    //----------------------------------------------------
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws RemoteException {
        EJSDeployedSupport __EJS_s =
                new EJSDeployedSupport();

        javax.ejb.EJBMetaData __EJS_result = null;

        try {
            EJSStatelessUserJDBCHelperHomeBean_def34521 __EJS_beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521) container.preInvoke(this,
                    1, __EJS_s);

            // The bean reference is cast to EJSHome to reach its metadata call, bracketed with
            // index 1.
            __EJS_result = ((com.ibm.ejs.container.EJSHome) __EJS_beanRef).getEJBMetaData();
        } catch (RemoteException e) {
            __EJS_s.setUncheckedException(e);
        } catch (Throwable error) {
            __EJS_s.setUncheckedException(error);
            throw new RemoteException("bean method raised unchecked exception", error);
        } finally {
            container.postInvoke(this, 1, __EJS_s);
        }

        return __EJS_result;
    }

    /**
     * This method obtains a remote handle for the Home reference
     */
    //---------------------------------------------------
    //Home interface getHomeHandle(), matches EJBHome
    //---------------------------------------------------
    public javax.ejb.HomeHandle getHomeHandle()
            throws RemoteException {
        EJSDeployedSupport __EJS_s =
                new EJSDeployedSupport();

        javax.ejb.HomeHandle __EJS_result = null;

        try {
            EJSStatelessUserJDBCHelperHomeBean_def34521 __EJS_beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521) container.preInvoke(this,
                    2, __EJS_s);

            // Same bracket with index 2; the handle comes from the home bean through its EJSHome
            // type.
            __EJS_result = ((com.ibm.ejs.container.EJSHome) __EJS_beanRef).getHomeHandle();
        } catch (RemoteException e) {
            __EJS_s.setUncheckedException(e);
        } catch (Throwable error) {
            __EJS_s.setUncheckedException(error);
            throw new RemoteException("bean method raised unchecked exception", error);
        } finally {
            container.postInvoke(this, 2, __EJS_s);
        }

        return __EJS_result;
    }

    //--------------------------------------------
    //Home interface remove(), matches EJBHome
    //--------------------------------------------
    public void remove(java.lang.Object arg0)
            throws RemoteException, RemoveException {
        EJSDeployedSupport __EJS_s =
                new EJSDeployedSupport();

        try {
            // Index 3 is removal by key object, and the Handle overload uses 4, so the container
            // can tell the two apart.
            EJSStatelessUserJDBCHelperHomeBean_def34521 __EJS_beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521) container.preInvoke(this,
                    3, __EJS_s);

            ((com.ibm.ejs.container.EJSHome) __EJS_beanRef).remove(arg0);
        } catch (RemoteException e) {
            __EJS_s.setUncheckedException(e);
        } catch (RemoveException e) {
            // RemoveException is declared, so it is marked checked and rethrown as is; its catch
            // sits before Throwable for the same reason as in create().
            __EJS_s.setCheckedException(e);
            throw e;
        } catch (Throwable error) {
            __EJS_s.setUncheckedException(error);
            throw new RemoteException("bean method raised unchecked exception", error);
        } finally {
            container.postInvoke(this, 3, __EJS_s);
        }
    }

    /**
     * Removes the EJB instance, referenced by the <code> handle </code>
     * from the enterprise beans EJB Container
     */
    //--------------------------------------------
    //Home interface remove(), matches EJBHome
    //--------------------------------------------
    public void remove(javax.ejb.Handle arg0)
            throws RemoteException, RemoveException {
        EJSDeployedSupport __EJS_s =
                new EJSDeployedSupport();

        try {
            // Handle-based removal, bracketed with index 4 and otherwise handled like the Object
            // overload.
            EJSStatelessUserJDBCHelperHomeBean_def34521 __EJS_beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521) container.preInvoke(this,
                    4, __EJS_s);

            ((com.ibm.ejs.container.EJSHome) __EJS_beanRef).remove(arg0);
        } catch (RemoteException e) {
            __EJS_s.setUncheckedException(e);
        } catch (RemoveException e) {
            __EJS_s.setCheckedException(e);
            throw e;
        } catch (Throwable error) {
            __EJS_s.setUncheckedException(error);
            throw new RemoteException("bean method raised unchecked exception", error);
        } finally {
            container.postInvoke(this, 4, __EJS_s);
        }
    }
}
