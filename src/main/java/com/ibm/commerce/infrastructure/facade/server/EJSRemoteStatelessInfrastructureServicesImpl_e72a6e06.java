/*
 * Exposes thirteen operations, each taking and returning one SOAPElement, to remote clients and
 * forwards each one to the InfrastructureServicesImpl bean inside an EJB container call. Every
 * method follows the same path: borrow an EJSDeployedSupport, build a one-element authorization
 * argument array if the container asks for it, call preInvoke with the method's number, call the
 * bean with the same element, then call postInvoke with that number and hand the support object
 * back. Method numbers run from 0 to 12 in alphabetical order of the method names, and within a
 * method preInvoke and postInvoke use the same number.
 */
package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The class declares no fields; the container comes from EJSWrapper, and all per-call state lives
 * in the borrowed EJSDeployedSupport.
 */
public class EJSRemoteStatelessInfrastructureServicesImpl_e72a6e06 extends EJSWrapper implements
        InfrastructureServicesPortType_RI {
    /**
     * Does no setup of its own; RemoteException appears only in the signature.
     */
    public EJSRemoteStatelessInfrastructureServicesImpl_e72a6e06() throws RemoteException {
    }

    @Override
    public SOAPElement changeFolder(SOAPElement aChangeFolder) throws RemoteException {
        // s carries this call's state from preInvoke to postInvoke and is handed back to the
        // container once, in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            // The request element goes into the array only when the container says its
            // authorization check needs the call's arguments; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aChangeFolder;
            }
            // Slot 0 belongs to changeFolder; preInvoke returns the bean instance, which is cast
            // to InfrastructureServicesImpl before the call.
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 0, s, jaccParms);
            retVal = beanRef.changeFolder(aChangeFolder);
        } catch (RemoteException ex) {
            // A RemoteException from the bean is recorded on s but not rethrown, so retVal keeps
            // its null value as far as this method is concerned.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other Throwable, including runtime exceptions and errors, is recorded on s and
            // then wrapped as the cause of a RemoteException, the only exception this method
            // declares.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Exceptions from postInvoke are not caught here, unlike in the local home wrapper;
            // the inner finally still returns s before such an exception leaves the method.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 1 for both container calls and otherwise follows the same steps as changeFolder,
     * passing the caller's element to the bean and returning the bean's element.
     */
    @Override
    public SOAPElement changeOnlineStore(SOAPElement aChangeOnlineStore) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aChangeOnlineStore;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 1, s, jaccParms);
            retVal = beanRef.changeOnlineStore(aChangeOnlineStore);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 2; the one-element argument array holds the page layout request only when the
     * container asks for arguments.
     */
    @Override
    public SOAPElement changePageLayout(SOAPElement aChangePageLayout) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aChangePageLayout;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 2, s, jaccParms);
            retVal = beanRef.changePageLayout(aChangePageLayout);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 3 with the same recording rules: bean RemoteExceptions are kept on s, and every
     * other Throwable becomes the cause of a new RemoteException.
     */
    @Override
    public SOAPElement changeStorePage(SOAPElement aChangeStorePage) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aChangeStorePage;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 3, s, jaccParms);
            retVal = beanRef.changeStorePage(aChangeStorePage);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 4 and forwards the request element to the bean's getConfiguration.
     */
    @Override
    public SOAPElement getConfiguration(SOAPElement aGetConfiguration) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        // retVal is replaced only when the bean returns normally, so the initial null is what
        // remains after a recorded RemoteException.
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetConfiguration;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 4, s, jaccParms);
            retVal = beanRef.getConfiguration(aGetConfiguration);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // The new RemoteException keeps the bean's exception as its cause, so getCause on it
            // returns the original failure.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke receives s with any exception recorded above, so it is told how this
                // call ended before s goes back to the container.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 5 and forwards the element to the bean's getExternalRule.
     */
    @Override
    public SOAPElement getExternalRule(SOAPElement aGetExternalRule) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetExternalRule;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 5, s, jaccParms);
            retVal = beanRef.getExternalRule(aGetExternalRule);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 6 and forwards the element to the bean's getFolder; slot 0 belongs to
     * changeFolder, so the numbers follow method names rather than the resource handled.
     */
    @Override
    public SOAPElement getFolder(SOAPElement aGetFolder) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetFolder;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 6, s, jaccParms);
            retVal = beanRef.getFolder(aGetFolder);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 7 and forwards the element to the bean's getOnlineStore.
     */
    @Override
    public SOAPElement getOnlineStore(SOAPElement aGetOnlineStore) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetOnlineStore;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 7, s, jaccParms);
            retVal = beanRef.getOnlineStore(aGetOnlineStore);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 8 and forwards the element to the bean's getPageLayout.
     */
    @Override
    public SOAPElement getPageLayout(SOAPElement aGetPageLayout) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetPageLayout;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 8, s, jaccParms);
            retVal = beanRef.getPageLayout(aGetPageLayout);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 9 and forwards the element to the bean's getStorePage.
     */
    @Override
    public SOAPElement getStorePage(SOAPElement aGetStorePage) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetStorePage;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 9, s, jaccParms);
            retVal = beanRef.getStorePage(aGetStorePage);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 10 and forwards the element to the bean's getStorePageData; this name sorts after
     * getStorePage, which keeps the numbering alphabetical.
     */
    @Override
    public SOAPElement getStorePageData(SOAPElement aGetStorePageData) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aGetStorePageData;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 10, s, jaccParms);
            retVal = beanRef.getStorePageData(aGetStorePageData);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 11 and forwards the element to the bean's processFolder.
     */
    @Override
    public SOAPElement processFolder(SOAPElement aProcessFolder) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aProcessFolder;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 11, s, jaccParms);
            retVal = beanRef.processFolder(aProcessFolder);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * Uses slot 12, the last number in the sequence, and forwards the element to the bean's
     * processOnlineStore.
     */
    @Override
    public SOAPElement processOnlineStore(SOAPElement aProcessOnlineStore) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] jaccParms = (Object[]) null;
        SOAPElement retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                jaccParms = new Object[1];
                jaccParms[0] = aProcessOnlineStore;
            }
            InfrastructureServicesImpl beanRef = (InfrastructureServicesImpl) container.preInvoke(this, 12, s, jaccParms);
            retVal = beanRef.processOnlineStore(aProcessOnlineStore);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }
}
