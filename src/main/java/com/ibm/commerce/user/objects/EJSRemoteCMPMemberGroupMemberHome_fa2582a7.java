/*
 * Remote home wrapper for member-group-member beans. Each create, finder and home-level method
 * follows the same path. It borrows an EJSDeployedSupport from the container, calls preInvoke with
 * that method's fixed index to get the home bean, and delegates the call. It then calls postInvoke
 * with the same index and hands the support object back. The support object is the only per-call
 * state, and it carries any exception the call raised so that postInvoke can see it. Indexes 0
 * through 12 map one-to-one onto the thirteen delegating methods, so a new method needs its own
 * unused index.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.Handle;

/**
 * Inherits the container field from EJSWrapper and uses it for every per-call step, so this class
 * keeps no state of its own.
 */
public class EJSRemoteCMPMemberGroupMemberHome_fa2582a7
extends EJSWrapper
implements MemberGroupMemberHome
{
   /**
    * Asks the container for the support object tied to this wrapper; every delegating method gets
    * one here and must hand it back through putDeployedSupport exactly once.
    */
   public EJSDeployedSupport getDeployedSupport()
   {
      return container.getEJSDeployedSupport(this);      
   }
   
   /**
    * Returns a support object to the container; each method calls it from the innermost finally,
    * so it runs even when the bean call or postInvoke throws.
    */
   public void putDeployedSupport(EJSDeployedSupport s)
   {
      container.putEJSDeployedSupport(s);     
   }
   // Home interface methods
   
   public MemberGroupMember create(MemberGroupMemberInputData _EJS_p0)
      throws javax.naming.NamingException, javax.ejb.CreateException,java.rmi.RemoteException , javax.ejb.FinderException 
   {
      MemberGroupMember _EJS_result=null;
      // Acquired before the try block so that the finally block can always reach it for postInvoke
      // and putDeployedSupport.
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         // Index 0 names this overload to the container for this call, and the postInvoke in the
         // finally block must pass the same 0; the cast expects the container to return this
         // deployment's home bean.
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,0,_EJS_s);
         _EJS_result=_EJS_beanRef.create(_EJS_p0);}
      catch(javax.naming.NamingException _EJS_e){
         // Marks the support object with a declared, checked failure before rethrowing it
         // unchanged, so postInvoke knows the call ended with an application exception rather than
         // a system one.
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }
      catch(javax.ejb.CreateException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        // This handler must come last because Java rejects a catch of a subclass after its
        // superclass. It turns runtime exceptions and errors into a RemoteException, which the
        // client receives with the original as its cause, after first marking the call as failed
        // with an unchecked exception.
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        // postInvoke always runs, whether the bean returned or threw. The nested finally still
        // returns the support object if postInvoke itself throws; without it, a failing postInvoke
        // would leave the support object checked out.
        try{container.postInvoke(this,0,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Same flow as the single-argument create, but under index 1 and passing both Long values
    * straight through to the bean's matching create.
    */
   public MemberGroupMember create(java.lang.Long _EJS_p0,java.lang.Long _EJS_p1)
      throws javax.naming.NamingException, javax.ejb.CreateException,java.rmi.RemoteException , javax.ejb.FinderException 
   {
      MemberGroupMember _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         // Index 1 here must match the postInvoke call below; reusing another method's index would
         // make the container treat this call as that method.
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,1,_EJS_s);
         _EJS_result=_EJS_beanRef.create(_EJS_p0,_EJS_p1);}
      catch(javax.naming.NamingException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }
      catch(javax.ejb.CreateException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,1,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Three-argument create under index 2; the String is passed through untouched alongside the two
    * Long values.
    */
   public MemberGroupMember create(java.lang.Long _EJS_p0,java.lang.Long _EJS_p1,java.lang.String _EJS_p2)
      throws javax.naming.NamingException, javax.ejb.CreateException,java.rmi.RemoteException , javax.ejb.FinderException 
   {
      MemberGroupMember _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,2,_EJS_s);
         _EJS_result=_EJS_beanRef.create(_EJS_p0,_EJS_p1,_EJS_p2);}
      catch(javax.naming.NamingException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }
      catch(javax.ejb.CreateException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,2,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Finder under index 3; only FinderException is a declared checked exception here, so it is the
    * only one rethrown unchanged.
    */
   public MemberGroupMember findByGroupMember(java.lang.Long _EJS_p0,java.lang.Long _EJS_p1)
      throws java.rmi.RemoteException , javax.ejb.FinderException 
   {
      MemberGroupMember _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,3,_EJS_s);
         _EJS_result=_EJS_beanRef.findByGroupMember(_EJS_p0,_EJS_p1);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,3,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Primary-key lookup under index 4; the key object goes to the bean as given, and a failed
    * lookup reaches the caller as the bean's FinderException.
    */
   public MemberGroupMember findByPrimaryKey(MemberGroupMemberKey _EJS_p0)
      throws java.rmi.RemoteException , javax.ejb.FinderException 
   {
      MemberGroupMember _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,4,_EJS_s);
         _EJS_result=_EJS_beanRef.findByPrimaryKey(_EJS_p0);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,4,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Multi-row finder under index 5; the Enumeration comes from the bean and is returned to the
    * caller without being copied.
    */
   public java.util.Enumeration findAllGroupMember(java.lang.Long _EJS_p0)
      throws java.rmi.RemoteException , javax.ejb.FinderException 
   {
      java.util.Enumeration _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,5,_EJS_s);
         _EJS_result=_EJS_beanRef.findAllGroupMember(_EJS_p0);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,5,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Finder under index 6 that takes an Integer first and a Long second, in that order, matching
    * the bean's findAllStoreGroupMember signature.
    */
   public java.util.Enumeration findAllStoreGroupMember(java.lang.Integer _EJS_p0,java.lang.Long _EJS_p1)
      throws java.rmi.RemoteException , javax.ejb.FinderException 
   {
      java.util.Enumeration _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,6,_EJS_s);
         _EJS_result=_EJS_beanRef.findAllStoreGroupMember(_EJS_p0,_EJS_p1);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,6,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Finder under index 7 keyed by a single Long and returning the bean's Enumeration as is.
    */
   public java.util.Enumeration findByMember(java.lang.Long _EJS_p0)
      throws java.rmi.RemoteException , javax.ejb.FinderException 
   {
      java.util.Enumeration _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,7,_EJS_s);
         _EJS_result=_EJS_beanRef.findByMember(_EJS_p0);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,7,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   
   
   /**
    * Finder under index 8 with the same Integer-then-Long argument order as
    * findAllStoreGroupMember.
    */
   public java.util.Enumeration findByStoreAndMember(java.lang.Integer _EJS_p0,java.lang.Long _EJS_p1)
      throws java.rmi.RemoteException , javax.ejb.FinderException 
   {
      java.util.Enumeration _EJS_result=null;
      EJSDeployedSupport _EJS_s=getDeployedSupport();
      EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef=null;
      try{
         _EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7)container.preInvoke(this,8,_EJS_s);
         _EJS_result=_EJS_beanRef.findByStoreAndMember(_EJS_p0,_EJS_p1);}
      catch(java.rmi.RemoteException _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
      }

      catch(javax.ejb.FinderException _EJS_e){
         _EJS_s.setCheckedException(_EJS_e);
         throw _EJS_e;
      }

      catch(Throwable _EJS_e){
        _EJS_s.setUncheckedException(_EJS_e);
        throw new RemoteException("bean method raised unchecked exception",_EJS_e);
      }
      finally{
        try{container.postInvoke(this,8,_EJS_s);}
        finally{putDeployedSupport(_EJS_s);}
      }
      return _EJS_result;
      
   }
   
   

 /**
  * Metadata lookup under index 9. It declares no checked exceptions, so every failure other than
  * RemoteException leaves as a wrapped RemoteException.
  */
 public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
   javax.ejb.EJBMetaData _EJS_result = null;
   EJSDeployedSupport _EJS_s= getDeployedSupport();
   EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef = null;
   try {_EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7 )container.preInvoke(this,9,_EJS_s);
               // The cast to EJSHome reaches getEJBMetaData through the container's home type
               // instead of the generated home bean class, so the home bean must extend EJSHome or
               // this cast fails.
               _EJS_result = ((EJSHome)_EJS_beanRef).getEJBMetaData();}
   catch(java.rmi.RemoteException _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
   }
   catch(Throwable _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
     throw new RemoteException("bean method raised unchecked exception",_EJS_e);
   }
   finally{
         try{container.postInvoke(this,9,_EJS_s);}
         finally{putDeployedSupport(_EJS_s);}
   }
   return _EJS_result;
 }
 /**
  * Does nothing beyond the implicit EJSWrapper constructor; the container field that every method
  * uses is set through the superclass, not here.
  */
 public EJSRemoteCMPMemberGroupMemberHome_fa2582a7() throws java.rmi.RemoteException {
 }
 /**
  * Home-handle lookup under index 10, using the same EJSHome cast and exception handling as
  * getEJBMetaData.
  */
 public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
   javax.ejb.HomeHandle _EJS_result = null;
   EJSDeployedSupport _EJS_s= getDeployedSupport();
   EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef = null;
   try {_EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7 )container.preInvoke(this,10,_EJS_s);
               _EJS_result = ((EJSHome)_EJS_beanRef).getHomeHandle();}
   catch(java.rmi.RemoteException _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
   }
   catch(Throwable _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
     throw new RemoteException("bean method raised unchecked exception",_EJS_e);
   }
   finally{
         try{container.postInvoke(this,10,_EJS_s);}
         finally{putDeployedSupport(_EJS_s);}
   }
   return _EJS_result;
 }
 /**
  * Removal by primary key under index 11. RemoveException is the declared checked exception and is
  * rethrown unchanged after being recorded.
  */
 public void remove(java.lang.Object _EJS_p0) throws javax.ejb.RemoveException,java.rmi.RemoteException 
 {
   EJSDeployedSupport _EJS_s= getDeployedSupport();
   EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef = null;
   try {_EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7 )container.preInvoke(this,11,_EJS_s);
               ((EJSHome)_EJS_beanRef).remove((java.lang.Object)_EJS_p0);}
   catch(java.rmi.RemoteException _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
   }catch(javax.ejb.RemoveException _EJS_e){
     _EJS_s.setCheckedException(_EJS_e);
     throw _EJS_e;
   }
   catch(Throwable _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
     throw new RemoteException("bean method raised unchecked exception",_EJS_e);
   }
   finally{
         try{container.postInvoke(this,11,_EJS_s);}
         finally{putDeployedSupport(_EJS_s);}
   }
 }
 /**
  * Removal through a Handle under index 12; the explicit Handle cast selects the EJSHome.remove
  * overload for handles rather than the one for primary keys.
  */
 public void remove(javax.ejb.Handle _EJS_p0) throws javax.ejb.RemoveException,java.rmi.RemoteException 
 {
   EJSDeployedSupport _EJS_s= getDeployedSupport();
   EJSCMPMemberGroupMemberHomeBean_fa2582a7 _EJS_beanRef = null;
   try {_EJS_beanRef=(EJSCMPMemberGroupMemberHomeBean_fa2582a7 )container.preInvoke(this,12,_EJS_s);
               ((EJSHome)_EJS_beanRef).remove((Handle)_EJS_p0);}
   catch(java.rmi.RemoteException _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
   }catch(javax.ejb.RemoveException _EJS_e){
     _EJS_s.setCheckedException(_EJS_e);
     throw _EJS_e;
   }
   catch(Throwable _EJS_e){
     _EJS_s.setUncheckedException(_EJS_e);
     throw new RemoteException("bean method raised unchecked exception",_EJS_e);
   }
   finally{
         try{container.postInvoke(this,12,_EJS_s);}
         finally{putDeployedSupport(_EJS_s);}
   }
 }
}
