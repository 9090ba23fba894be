/*
 * Local home wrapper that sends each create, find and remove call through the EJB container before
 * handing it to the home bean. Each method gets an EJSDeployedSupport from the container, packs
 * its arguments for JACC if the container asks, and calls preInvoke with a method index (0 create,
 * 1 findByPrimaryKey, 2 remove) to get the bean. It then delegates, and on every path calls
 * postInvoke with the same index and returns the support object. Declared checked exceptions are
 * recorded and rethrown; other failures are recorded as unchecked local exceptions and not
 * rethrown here.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanInternalLocalHome_1c7d263d;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class EJSLocalCMPManagedSmallFileHome_1c7d263d
        extends EJSLocalWrapper
        implements ManagedFileStorageLocalHome, ManagedFileStorageBeanInternalLocalHome_1c7d263d {

    @Override
    public ManagedFileStorageLocal create(Long fileId, String contentWorkspace, String contentOldWorkspace,
            byte[] file)
            throws CreateException {

        EJSDeployedSupport s = null;
        Object[] jaccParms = null;
        ManagedFileStorageLocal result = null;

        // The support object holds per-call state shared by preInvoke, the catch blocks and
        // postInvoke, so it must be handed back in the inner finally.
        s = container.getEJSDeployedSupport(this);

        try {
            // Arguments are copied into an array only when the container says JACC needs them;
            // otherwise null goes to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[4];
                jaccParms[0] = fileId;
                jaccParms[1] = contentWorkspace;
                jaccParms[2] = contentOldWorkspace;
                jaccParms[3] = file;
            }
            // Index 0 names create to preInvoke, and postInvoke below must get the same index.
            EJSCMPManagedSmallFileHomeBean_1c7d263d beanRef = (EJSCMPManagedSmallFileHomeBean_1c7d263d) container.preInvoke(this, 0, s, jaccParms);
            result = beanRef.create_Local(fileId,contentWorkspace,contentOldWorkspace,file);

        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (RemoteException ex) {
            // Recorded on the support object instead of thrown, so result stays null unless
            // postInvoke throws.
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            try {
                // Runs on every path, including after a CreateException has been rethrown, so each
                // preInvoke is paired with a postInvoke.
                container.postInvoke(this, 0, s);

            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);

            } finally {
                // The nested finally returns the support object to the container even if
                // postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    @Override
    public ManagedFileStorageLocal findByPrimaryKey(ManagedFileStorageKey primaryKey) throws FinderException {

        EJSDeployedSupport s = null;
        Object[] jaccParms = null;
        ManagedFileStorageLocal result = null;

        s = container.getEJSDeployedSupport(this);

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = primaryKey;
            }
            // Index 1 ties this call to findByPrimaryKey in both preInvoke and postInvoke.
            EJSCMPManagedSmallFileHomeBean_1c7d263d beanRef = (EJSCMPManagedSmallFileHomeBean_1c7d263d) container.preInvoke(this, 1, s, jaccParms);
            result = beanRef.findByPrimaryKey_Local(primaryKey);

        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 1, s);

            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    @Override
    public void remove(Object primaryKey) throws RemoveException, EJBException {

        EJSDeployedSupport s = null;
        Object[] jaccParms = null;

        s = container.getEJSDeployedSupport(this);

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = primaryKey;
            }
            // Index 2 marks remove; the bean's remove returns nothing, so there is no result to
            // pass back.
            EJSCMPManagedSmallFileHomeBean_1c7d263d beanRef = (EJSCMPManagedSmallFileHomeBean_1c7d263d) container.preInvoke(this, 2, s, jaccParms);
            beanRef.remove(primaryKey);

        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            // Although EJBException is declared, it is recorded like any other unchecked failure
            // and not rethrown here.
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 2, s);

            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
