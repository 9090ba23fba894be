/*
 * Forwards each of eight wallet operations from local callers to the facade bean through the
 * container. Every method follows one sequence: borrow a deployed-support object, optionally pack
 * the single request argument for authorization, call preInvoke with a method id from 0 to 7 to
 * get the bean, and delegate the call. Then, in nested finally blocks, it calls postInvoke and
 * returns the support object. None of these methods declares checked exceptions, so every
 * Throwable caught is passed to setUncheckedLocalException. Request and response objects pass
 * through unchanged.
 */
package com.ibm.commerce.wallet.facade.server;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper for the stateless wallet facade bean.
 */
public class EJSLocalStatelessWallet_4d53576f 
       extends EJSLocalWrapper
       implements WalletLocalFacade {

    public ConfirmBODType syncWallet(SyncWalletType aSyncWallet)
            {

        // Ids run from 0 to 7 in the order the methods appear in this class, and each id is paired
        // with the same id in postInvoke.
        byte ejbMethodId = 0;
        // Obtained before the try so the finally block can always hand it back with
        // putEJSDeployedSupport, even if preInvoke fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        // Stays null if preInvoke or the bean throws, because the assignment never runs.
        ConfirmBODType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				// Built only when the container says authorization needs the arguments; otherwise
				// preInvoke receives null and no array is allocated for the call.
				parms = new Object[1];
				parms[0] = aSyncWallet;
			}

            // The cast expects preInvoke to return the facade implementation; any other object
            // raises ClassCastException, which the Throwable catch below routes to the unchecked
            // path.
            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            result = bean.syncWallet(aSyncWallet);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // postInvoke runs whether the delegation succeeded or failed, including when
                // preInvoke itself threw.
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                // The inner finally makes sure the support object goes back to the container even
                // when postInvoke throws a RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public ConfirmBODType syncWalletItem(SyncWalletItemType aSyncWalletItem)
            {

        // Id 1 identifies syncWalletItem to the container, distinct from syncWallet's 0.
        byte ejbMethodId = 1;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        ConfirmBODType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				// The array holds exactly the one request object, so an authorization check sees
				// the same argument the bean will receive.
				parms[0] = aSyncWalletItem;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            // Returns the same ConfirmBODType response type as syncWallet; only the request type
            // and method id differ.
            result = bean.syncWalletItem(aSyncWalletItem);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public AcknowledgeWalletItemType processWalletItem(ProcessWalletItemType aProcessWalletItem)
            {

        // Id 2.
        byte ejbMethodId = 2;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        AcknowledgeWalletItemType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = aProcessWalletItem;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            // The bean's acknowledgement is returned as is; this wrapper does no copy or
            // conversion.
            result = bean.processWalletItem(aProcessWalletItem);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            // Catching Throwable also covers Errors, so no failure skips the recording step before
            // postInvoke.
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public AcknowledgeWalletType processWallet(ProcessWalletType aProcessWallet)
            {

        // Id 3; processWallet follows processWalletItem here, so ids follow this class's method
        // order rather than pairing wallet and item calls.
        byte ejbMethodId = 3;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        AcknowledgeWalletType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = aProcessWallet;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            // A null aProcessWallet is passed straight to the bean; this wrapper performs no
            // argument checks.
            result = bean.processWallet(aProcessWallet);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public RespondWalletItemType changeWalletItem(ChangeWalletItemType aChangeWalletItem)
            {

        // Id 4.
        byte ejbMethodId = 4;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        RespondWalletItemType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = aChangeWalletItem;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            // Change calls answer with respond types, process calls with acknowledge types and
            // sync calls with confirm types.
            result = bean.changeWalletItem(aChangeWalletItem);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                // A RemoteException from postInvoke is recorded on the same support object that
                // holds any earlier failure from the call.
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public RespondWalletType changeWallet(ChangeWalletType aChangeWallet)
            {

        // Id 5.
        byte ejbMethodId = 5;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        RespondWalletType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = aChangeWallet;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            result = bean.changeWallet(aChangeWallet);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public ShowWalletItemType getWalletItem(GetWalletItemType aGetWalletItem)
            {

        // Id 6.
        byte ejbMethodId = 6;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        ShowWalletItemType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = aGetWalletItem;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            // Read requests go through the same preInvoke and postInvoke sequence as the updating
            // calls.
            result = bean.getWalletItem(aGetWalletItem);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public ShowWalletType getWallet(GetWalletType aGetWallet)
            {

        // Id 7, the highest used in this class.
        byte ejbMethodId = 7;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    
        ShowWalletType result = null;

        Object[] parms = null;    

        try {
            // JACC authorization may need the method arguments
			if( container.doesJaccNeedsEJBArguments( this ))
			{
				parms = new Object[1];
				parms[0] = aGetWallet;
			}

            WalletFacadeBeanImpl bean = (WalletFacadeBeanImpl )
                    container.preInvoke(this, ejbMethodId, s, parms);

            result = bean.getWallet(aGetWallet);    

        } catch (java.rmi.RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, ejbMethodId, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);                
            } finally {
                // Returning the support object is the last step on every path, so this method
                // keeps no reference to it after the call.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's ShowWalletType, or null when the call failed and the failure was
        // recorded without being thrown.
        return result;
    }


}
