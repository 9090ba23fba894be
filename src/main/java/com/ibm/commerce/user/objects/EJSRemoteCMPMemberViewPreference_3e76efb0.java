/*
 * Remote wrapper for a member view preference entity that offers only bulk copy operations.
 * _copyFromEJB returns a Hashtable obtained from MemberViewPreferenceBean, and _copyToEJB passes
 * one to it, each between container.preInvoke and container.postInvoke with index 0 and 1
 * respectively. Neither declares an application exception, so any failure other than a
 * RemoteException is wrapped in a RemoteException with the original as cause.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberViewPreference_3e76efb0 extends com.ibm.ejs.container.EJSWrapper implements MemberViewPreference 
{
	  
	  public EJSRemoteCMPMemberViewPreference_3e76efb0() throws java.rmi.RemoteException { super(); }
	
	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        
        MemberViewPreferenceBean beanRef = null;
        java.util.Hashtable result = null;
        try             
        {
            // The cast needs the container to supply a MemberViewPreferenceBean for index 0; any
            // other type makes a ClassCastException that the Throwable clause wraps.
            beanRef = (MemberViewPreferenceBean)container.preInvoke(this, 0, s); 
              result = beanRef._copyFromEJB();
        }
        catch (java.rmi.RemoteException ex) {
            
            s.setUncheckedException(ex);
        }  
        catch (Throwable ex) {
            
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }  
        finally         
        {
            container.postInvoke(this, 0, s);
        }
        
        return result;
    }
	
	public void _copyToEJB(java.util.Hashtable data) throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        
        MemberViewPreferenceBean beanRef = null;
        try             
        {
            beanRef = (MemberViewPreferenceBean)container.preInvoke(this, 1, s); 
            // data is handed over unchanged; which keys it must hold is decided by the bean's
            // _copyToEJB.
            beanRef._copyToEJB(data);
        }
        catch (java.rmi.RemoteException ex) {
            
            s.setUncheckedException(ex);
        }  
        catch (Throwable ex) {
            
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }  
        finally         
        {
            container.postInvoke(this, 1, s);
        }
    }

}
