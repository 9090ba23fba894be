/*
 * Local business wrapper for the location facade: each of its six methods forwards one request
 * document to the LocationFacadeBeanImpl instance that the container supplies and returns that
 * bean's response. Every method uses the same bracket: borrow a support object s, call preInvoke
 * with the method's fixed index, invoke the bean, and record any Throwable on s as an unchecked
 * local exception. In finally it then calls postInvoke with the same index and hands s back. The
 * indexes run from 0 to 5 in declaration order, and each preInvoke and postInvoke pair must use
 * the same one.
 */
package com.ibm.commerce.location.facade.server;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessLocation_5b32deec
        extends EJSLocalWrapper
        implements LocationLocalFacade {

    /**
     * Index 0. The single request argument is copied into parms only when
     * doesJaccNeedsEJBArguments is true; otherwise preInvoke gets null.
     */
    public AcknowledgeClientLocationType processClientLocation(ProcessClientLocationType aProcessClientLocation) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        // result starts as null, so if the bean call fails and the failure is only recorded on s,
        // null is what this method returns.
        AcknowledgeClientLocationType result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                parms[0] = aProcessClientLocation;
            }
            // The instance that preInvoke returns is cast to LocationFacadeBeanImpl. preInvoke has
            // to run before any bean call because it supplies that instance.
            LocationFacadeBeanImpl beanRef = (LocationFacadeBeanImpl) container.preInvoke(this, 0, s, parms);

            result = beanRef.processClientLocation(aProcessClientLocation);

        } catch (java.rmi.RemoteException ex) {
            // None of these methods declares a checked exception. RemoteException and every other
            // Throwable therefore go to setUncheckedLocalException and are not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs in finally so the call is closed even after a failure, and it must
            // use index 0, the same as preInvoke.
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally makes sure s goes back to the container even if postInvoke
                // throws RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1: the same bracket as processClientLocation, forwarding a ProcessPointOfInterestType
     * and returning the bean's acknowledgement.
     */
    public AcknowledgePointOfInterestType processPointOfInterest(ProcessPointOfInterestType aProcessPointOfInterest) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        AcknowledgePointOfInterestType result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                parms[0] = aProcessPointOfInterest;
            }
            LocationFacadeBeanImpl beanRef = (LocationFacadeBeanImpl) container.preInvoke(this, 1, s, parms);

            result = beanRef.processPointOfInterest(aProcessPointOfInterest);

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This must stay 1, the index this method passed to preInvoke.
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 2: forwards a ChangeClientLocationType and returns the RespondClientLocationType from
     * the bean.
     */
    public RespondClientLocationType changeClientLocation(ChangeClientLocationType aChangeClientLocation) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        RespondClientLocationType result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                parms[0] = aChangeClientLocation;
            }
            LocationFacadeBeanImpl beanRef = (LocationFacadeBeanImpl) container.preInvoke(this, 2, s, parms);

            result = beanRef.changeClientLocation(aChangeClientLocation);

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 2, the same value given to preInvoke at the start of this method.
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 3: forwards a ChangePointOfInterestType and returns the bean's
     * RespondPointOfInterestType, or null if a failure was only recorded.
     */
    public RespondPointOfInterestType changePointOfInterest(ChangePointOfInterestType aChangePointOfInterest) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        RespondPointOfInterestType result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                parms[0] = aChangePointOfInterest;
            }
            LocationFacadeBeanImpl beanRef = (LocationFacadeBeanImpl) container.preInvoke(this, 3, s, parms);

            result = beanRef.changePointOfInterest(aChangePointOfInterest);

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 4: forwards a GetClientLocationType and returns the ShowClientLocationType.
     */
    public ShowClientLocationType getClientLocation(GetClientLocationType aGetClientLocation) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        ShowClientLocationType result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                parms[0] = aGetClientLocation;
            }
            LocationFacadeBeanImpl beanRef = (LocationFacadeBeanImpl) container.preInvoke(this, 4, s, parms);

            result = beanRef.getClientLocation(aGetClientLocation);

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 5, the last: forwards a GetPointOfInterestType and returns the bean's
     * ShowPointOfInterestType, or null on a recorded failure.
     */
    public ShowPointOfInterestType getPointOfInterest(GetPointOfInterestType aGetPointOfInterest) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] parms = null;

        ShowPointOfInterestType result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new java.lang.Object[1];
                parms[0] = aGetPointOfInterest;
            }
            LocationFacadeBeanImpl beanRef = (LocationFacadeBeanImpl) container.preInvoke(this, 5, s, parms);

            result = beanRef.getPointOfInterest(aGetPointOfInterest);

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // result is assigned only after the bean call returns, so any non-null value here came
        // from getPointOfInterest on the bean.
        return result;
    }
}
