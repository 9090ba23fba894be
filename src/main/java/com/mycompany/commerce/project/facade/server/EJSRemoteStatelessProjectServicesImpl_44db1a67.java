/*
 * Forwards six SOAP project operations from a remote interface to a ProjectServicesImpl bean
 * instance supplied by the container. Each method runs the same sequence: borrow an
 * EJSDeployedSupport, optionally pack its argument for the JACC check, call preInvoke with the
 * method's index to get the bean, call the matching bean method, then call postInvoke and return
 * the support object. The only shared state is the inherited container field; the support object
 * and result live in locals for one call. The order of calls matters: preInvoke comes before the
 * bean call, and postInvoke and putEJSDeployedSupport run in finally blocks so both happen on
 * every path.
 */
package com.mycompany.commerce.project.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * Each interface method is carried out by the bean method with the same name and argument; the
 * container field used throughout is inherited from EJSWrapper, since this class declares no
 * fields of its own.
 */
public class EJSRemoteStatelessProjectServicesImpl_44db1a67 extends EJSWrapper implements ProjectServicesPortType_RI
{
    public SOAPElement changeProject(SOAPElement aSyncProject) throws java.rmi.RemoteException
    {
        // The support object is borrowed for this one call and handed back through
        // putEJSDeployedSupport in the innermost finally block, whatever path the call takes.
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ProjectServicesImpl beanRef = null;
        // Stays null unless the bean method returns normally; it is what the method hands back
        // after cleanup.
        SOAPElement result = null;  
        java.lang.Object[] jaccParms = (java.lang.Object[]) null;
        
        
        try
        {
            jaccParms = null;
            // Arguments are packed only when the container reports that JACC needs them; otherwise
            // preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, matching the single SOAPElement parameter of this operation.
                jaccParms = new Object[1 + 0];
                jaccParms[0] = aSyncProject;               
                             
            }
            
            // Index 0 identifies changeProject to the container, and postInvoke below must receive
            // the same index; preInvoke returns the bean instance that serves this call.
            beanRef = (ProjectServicesImpl) (ProjectServicesImpl) container.preInvoke(this, 0, ejsSupport, jaccParms);
            
            result = beanRef.changeProject(aSyncProject);
     
        }
        catch (java.rmi.RemoteException ex)
        {
            // The exception is stored on ejsSupport, which is the same object passed to postInvoke
            // in the finally block.
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            // Any other failure, checked or unchecked, is recorded and then wrapped with its
            // cause, so callers see only the RemoteException the signature declares;
            // RemoteException is caught first, so it is never wrapped a second time.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try ensures the support object is returned even when postInvoke itself
            // throws.
            try
            {
                container.postInvoke(this, 0, ejsSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }       
        return result;
    }
    
    public SOAPElement changeProjectCollection(SOAPElement aSyncProjectCollection) throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ProjectServicesImpl beanRef = null;
        SOAPElement result = null;  
        java.lang.Object[] jaccParms = (java.lang.Object[]) null;
        
        
        try
        {
            jaccParms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1 + 0];
                jaccParms[0] = aSyncProjectCollection;               
                             
            }
            
            // Index 1 pairs this method with the postInvoke call in its finally block; the six
            // methods use indices 0 through 5 in the order they are declared.
            beanRef = (ProjectServicesImpl) (ProjectServicesImpl) container.preInvoke(this, 1, ejsSupport, jaccParms);
            
            result = beanRef.changeProjectCollection(aSyncProjectCollection);
     
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }       
        return result;
    }
    
    public SOAPElement getProject(SOAPElement aGetProject) throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ProjectServicesImpl beanRef = null;
        SOAPElement result = null;  
        java.lang.Object[] jaccParms = (java.lang.Object[]) null;
        
        
        try
        {
            jaccParms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1 + 0];
                jaccParms[0] = aGetProject;               
                             
            }
            
            // Index 2 for getProject; the value given to preInvoke and postInvoke must stay equal
            // within a method.
            beanRef = (ProjectServicesImpl) (ProjectServicesImpl) container.preInvoke(this, 2, ejsSupport, jaccParms);
            
            result = beanRef.getProject(aGetProject);
     
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, ejsSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }       
        return result;
    }
    
    public SOAPElement getProjectCollection(SOAPElement aGetProjectCollection) throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ProjectServicesImpl beanRef = null;
        SOAPElement result = null;  
        java.lang.Object[] jaccParms = (java.lang.Object[]) null;
        
        
        try
        {
            jaccParms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1 + 0];
                jaccParms[0] = aGetProjectCollection;               
                             
            }
            
            // Index 3 for getProjectCollection, repeated in its postInvoke call below.
            beanRef = (ProjectServicesImpl) (ProjectServicesImpl) container.preInvoke(this, 3, ejsSupport, jaccParms);
            
            result = beanRef.getProjectCollection(aGetProjectCollection);
     
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }       
        return result;
    }
    
    public SOAPElement processProject(SOAPElement aProcessProject) throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ProjectServicesImpl beanRef = null;
        SOAPElement result = null;  
        java.lang.Object[] jaccParms = (java.lang.Object[]) null;
        
        
        try
        {
            jaccParms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1 + 0];
                jaccParms[0] = aProcessProject;               
                             
            }
            
            // Index 4 for processProject; the request element is passed to the bean unchanged.
            beanRef = (ProjectServicesImpl) (ProjectServicesImpl) container.preInvoke(this, 4, ejsSupport, jaccParms);
            
            result = beanRef.processProject(aProcessProject);
     
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, ejsSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }       
        return result;
    }
    
    public SOAPElement processProjectCollection(SOAPElement aProcessProjectCollection) throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ProjectServicesImpl beanRef = null;
        SOAPElement result = null;  
        java.lang.Object[] jaccParms = (java.lang.Object[]) null;
        
        
        try
        {
            jaccParms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1 + 0];
                jaccParms[0] = aProcessProjectCollection;               
                             
            }
            
            // Index 5 for processProjectCollection, the last of the six operations.
            beanRef = (ProjectServicesImpl) (ProjectServicesImpl) container.preInvoke(this, 5, ejsSupport, jaccParms);
            
            result = beanRef.processProjectCollection(aProcessProjectCollection);
     
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, ejsSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }       
        return result;
    }
    
    
    /**
     * Only delegates to the EJSWrapper constructor; this class keeps no fields, so all per-call
     * state stays in each method's locals.
     */
    public EJSRemoteStatelessProjectServicesImpl_44db1a67() throws java.rmi.RemoteException
    {
        super();
    }
    
    
}
