/*
 * Remote wrapper for one member-group-member bean instance, moving its state in and out as a
 * Hashtable: _copyFromEJB reads it and _copyToEJB writes it. Each call borrows an
 * EJSDeployedSupport, gets the bean from preInvoke under index 0 or 1, delegates, and then runs
 * postInvoke with the same index before returning the support object. Throwables other than
 * RemoteException reach the caller wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupMember_fa2582a7
extends EJSWrapper
implements MemberGroupMember
{
   public EJSDeployedSupport getDeployedSupport()
   {
      return container.getEJSDeployedSupport(this);      
   }
   
   public void putDeployedSupport(EJSDeployedSupport s)
   {
      container.putEJSDeployedSupport(s);     
   }
   // Remote interface methods
   
   public java.util.Hashtable _copyFromEJB()
      throws java.rmi.RemoteException 
   {
      java.util.Hashtable _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      MemberGroupMemberBean _EJS_beanRef=null;
      try{
         // Casts to the bean instance class, not the home bean; index 0 must match the postInvoke
         // call in the finally block.
         _EJS_beanRef=(MemberGroupMemberBean)container.preInvoke(this,0,_EJS_s);
         _EJS_result=_EJS_beanRef._copyFromEJB();}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,0,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   public void _copyToEJB(java.util.Hashtable _EJS_p0)
      throws java.rmi.RemoteException 
   {
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      MemberGroupMemberBean _EJS_beanRef=null;
      try{
         _EJS_beanRef=(MemberGroupMemberBean)container.preInvoke(this,1,_EJS_s);
         // Write path under index 1; it returns nothing, and the Hashtable is passed to the bean
         // as given.
         _EJS_beanRef._copyToEJB(_EJS_p0);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,1,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      
   }
   
   
   
   /**
    * Only calls the EJSWrapper constructor, which is where the container field used by every
    * method comes from.
    */
   public EJSRemoteCMPMemberGroupMember_fa2582a7() throws java.rmi.RemoteException {
         super();
   }
}
