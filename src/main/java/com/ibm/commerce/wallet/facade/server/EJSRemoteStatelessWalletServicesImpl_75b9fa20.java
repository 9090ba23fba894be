/*
 * Remote EJB object for the wallet services bean. Each of its eight methods takes a SOAP request
 * element and asks the container to prepare the call, which hands back a WalletServicesImpl
 * instance. It then invokes the same-named method on that instance and lets the container finish
 * the call. A per-call EJSDeployedSupport object is fetched from the container first, carried
 * through preInvoke and postInvoke, and returned to the container last. Every method passes the
 * container a fixed index for itself, the same in preInvoke and postInvoke, and the indexes 0 to 7
 * follow the alphabetical order of the method names.
 */
package com.ibm.commerce.wallet.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The container field used by every method is inherited from EJSWrapper. Implementing
 * WalletServicesPortType_RI makes this the remote view with the SOAPElement signatures.
 */
public class EJSRemoteStatelessWalletServicesImpl_75b9fa20 extends EJSWrapper implements WalletServicesPortType_RI {
    
    public EJSRemoteStatelessWalletServicesImpl_75b9fa20() throws RemoteException
    {
        super();
    }
    
    /**
     * Index 0. Returns the bean's reply element as is. Any Throwable other than RemoteException,
     * whether raised by preInvoke or by the bean, reaches the caller wrapped in a RemoteException.
     */
    public javax.xml.soap.SOAPElement changeWallet(javax.xml.soap.SOAPElement aChangeWallet) throws java.rmi.RemoteException
    {
        // Taken before the try block, so the finally below only ever gives back an object that was
        // actually obtained.
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        // Stays null, and is passed to preInvoke as null, unless the container reports that it
        // needs the call's arguments.
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            // Only in that case is the one-element array built, holding the request element at
            // position 0 for the container.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aChangeWallet;
                
            }
                        // preInvoke returns the bean instance the call runs on. The cast means a
                        // bean of another class fails here with ClassCastException, which the
                        // Throwable branch below then wraps.
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 0, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.changeWallet(aChangeWallet);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Recorded before the throw so that postInvoke, which runs afterwards in the finally
            // block, sees the failure. The wrap keeps the original as cause while matching the
            // declared RemoteException.
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on success and failure alike, and the nested finally still returns
            // the support object to the container if postInvoke itself throws.
            try{
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 1. Same sequence as changeWallet, delegating to changeWalletItem on the bean instance.
     */
    public javax.xml.soap.SOAPElement changeWalletItem(javax.xml.soap.SOAPElement aChangeWalletItem) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aChangeWalletItem;
                
            }
                        // The 1 given here is repeated in postInvoke below; the two must stay
                        // equal.
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 1, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.changeWalletItem(aChangeWalletItem);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                container.postInvoke(this, 1, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 2. Same sequence, delegating to getWallet on the bean instance.
     */
    public javax.xml.soap.SOAPElement getWallet(javax.xml.soap.SOAPElement aGetWallet) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aGetWallet;
                
            }
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 2, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.getWallet(aGetWallet);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                container.postInvoke(this, 2, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 3. Same sequence, delegating to getWalletItem on the bean instance.
     */
    public javax.xml.soap.SOAPElement getWalletItem(javax.xml.soap.SOAPElement aGetWalletItem) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aGetWalletItem;
                
            }
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 3, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.getWalletItem(aGetWalletItem);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                container.postInvoke(this, 3, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 4. Same sequence, delegating to processWallet on the bean instance.
     */
    public javax.xml.soap.SOAPElement processWallet(javax.xml.soap.SOAPElement aProcessWallet) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aProcessWallet;
                
            }
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 4, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.processWallet(aProcessWallet);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                container.postInvoke(this, 4, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 5. Same sequence, delegating to processWalletItem on the bean instance.
     */
    public javax.xml.soap.SOAPElement processWalletItem(javax.xml.soap.SOAPElement aProcessWalletItem) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aProcessWalletItem;
                
            }
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 5, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.processWalletItem(aProcessWalletItem);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                container.postInvoke(this, 5, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 6. Same sequence, delegating to syncWallet on the bean instance.
     */
    public javax.xml.soap.SOAPElement syncWallet(javax.xml.soap.SOAPElement aSyncWallet) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aSyncWallet;
                
            }
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 6, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.syncWallet(aSyncWallet);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                container.postInvoke(this, 6, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 7, the last of the eight. Same sequence, delegating to syncWalletItem on the bean
     * instance.
     */
    public javax.xml.soap.SOAPElement syncWalletItem(javax.xml.soap.SOAPElement aSyncWalletItem) throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport)
                    container.getEJSDeployedSupport(this);
        
        
        Object[] _jacc_parms = (Object[])null;
        
        javax.xml.soap.SOAPElement _EJS_result =null; 
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1]; 
                _jacc_parms[ 0 ]=aSyncWalletItem;
                
            }
                        com.ibm.commerce.wallet.facade.server.WalletServicesImpl _EJS_b = (com.ibm.commerce.wallet.facade.server.WalletServicesImpl) container.preInvoke(this, 7, _EJS_s,_jacc_parms);
                        _EJS_result =_EJS_b.syncWalletItem(aSyncWalletItem);
        } catch ( RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try{
                // Matches the 7 given to preInvoke above, so the container finishes the same
                // method it started.
                container.postInvoke(this, 7, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
}
