/*
 * Exposes one member group description entity to remote callers: each getter, setter and copy
 * method forwards to a MemberGroupDescriptionBean that the inherited container supplies for the
 * call. Each method builds a fresh EJSDeployedSupport, calls container.preInvoke with the wrapper
 * and a fixed method number, casts the result to MemberGroupDescriptionBean, and forwards the
 * arguments. Because no method here declares an application exception, there are just two catch
 * branches: RemoteException, and any other Throwable, which is recorded and rethrown wrapped in a
 * RemoteException. container.postInvoke always runs in finally with the same number and support
 * object.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Methods are numbered 0 to 9 in the order they appear: getters 0 to 3, _copyFromEJB 4, setters 5
 * to 8 and _copyToEJB 9. Each number must match between the preInvoke and postInvoke calls of its
 * method.
 */
public class EJSRemoteCMPMemberGroupDescription_f1ddd395 extends EJSWrapper implements MemberGroupDescription {
    public Integer getLanguageId() throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        Integer result = null;
        MemberGroupDescriptionBean ejb = null;
        try {
            // The object that preInvoke returns is the bean instance for this call, so every field
            // read or write goes through it, never through state held in the wrapper.
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 0, s);
            result = ejb.getLanguageId();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime exceptions and errors from the bean are recorded on s before wrapping, so
            // postInvoke, which runs after this catch, sees them; callers get a RemoteException
            // with the original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Running postInvoke in finally means it runs on a normal return and after any
            // exception, always with number 0 to match preInvoke.
            container.postInvoke(this, 0, s);
        }
        return result;
    }

    /**
     * Number 1; returns the bean's Long member group id as given.
     */
    public Long getMbrgrpId() throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        Long result = null;
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 1, s);
            result = ejb.getMbrgrpId();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s);
        }
        return result;
    }

    /**
     * Numbers 2 and 3 serve getDescription and getDisplayName; both return the bean's String.
     */
    public String getDescription() throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 2, s);
            result = ejb.getDescription();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s);
        }
        return result;
    }

    public String getDisplayName() throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 3, s);
            result = ejb.getDisplayName();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s);
        }
        return result;
    }

    /**
     * Returns the Hashtable the bean's _copyFromEJB builds, passing it on as is; number 4 sits
     * between the getters and the setters.
     */
    public java.util.Hashtable _copyFromEJB() throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Hashtable result = null;
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 4, s);
            result = ejb._copyFromEJB();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s);
        }
        return result;
    }

    /**
     * Setters return nothing, so there is no result variable; number 5 goes to both container
     * calls, and the argument goes to the bean unchanged.
     */
    public void setDescription(String arg0) throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 5, s);
            ejb.setDescription(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s);
        }
    }

    /**
     * Number 6; same steps as setDescription, forwarding the display name.
     */
    public void setDisplayName(String arg0) throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 6, s);
            ejb.setDisplayName(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s);
        }
    }

    /**
     * Number 7; forwards the Integer language id to the bean.
     */
    public void setLanguageId(Integer arg0) throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 7, s);
            ejb.setLanguageId(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s);
        }
    }

    /**
     * Number 8; forwards the Long member group id to the bean.
     */
    public void setMbrgrpId(Long arg0) throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 8, s);
            ejb.setMbrgrpId(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 8, s);
        }
    }

    /**
     * Hands the caller's Hashtable to the bean's _copyToEJB under number 9, the highest number
     * used in this class.
     */
    public void _copyToEJB(java.util.Hashtable arg0) throws RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescriptionBean ejb = null;
        try {
            ejb = (MemberGroupDescriptionBean) container.preInvoke(this, 9, s);
            ejb._copyToEJB(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 9, s);
        }
    }

    /**
     * The constructor only calls the EJSWrapper constructor and declares RemoteException.
     */
    public EJSRemoteCMPMemberGroupDescription_f1ddd395() throws RemoteException {
        super();
    }
}
