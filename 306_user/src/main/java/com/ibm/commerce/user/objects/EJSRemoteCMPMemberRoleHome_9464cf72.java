/*
 * Exposes the remote create, finder, metadata, handle and remove operations for member-role
 * entities by forwarding each one to the home bean that the container hands back. Every method
 * runs the same steps. It makes a fresh EJSDeployedSupport to record that call's outcome, calls
 * preInvoke with a fixed index to get the home bean, and runs the bean call, then postInvoke with
 * the same index runs in finally whether the call returned or threw. Declared checked exceptions
 * are marked checked and rethrown as they are. Any other Throwable is marked unchecked and wrapped
 * in a RemoteException. The eleven methods use indices 0 through 10 in declaration order.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

// Remote home wrapper: each call is bracketed by the container's preInvoke/postInvoke with its method index.
public class EJSRemoteCMPMemberRoleHome_9464cf72 extends com.ibm.ejs.container.EJSWrapper implements MemberRoleHome {
   /**
    * Forwards creation for a member, role and org entity to the home bean under index 0. This
    * index appears in both preInvoke and postInvoke, so the two must change together.
    */
   public MemberRole create(java.lang.Long memberId, java.lang.Integer roleId, java.lang.Long orgEntityId) throws javax.ejb.CreateException, java.rmi.RemoteException {
      // Created fresh for each call, so no recorded outcome carries over from one invocation to
      // the next.
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      MemberRole result = null;
      try {
         // If preInvoke itself throws, the bean call is skipped, but finally still calls
         // postInvoke with this support object.
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 0, support);
         result = homeBean.create(memberId, roleId, orgEntityId);
         // Returning from inside try still runs finally, so postInvoke completes before the caller
         // gets the result.
         return result;
      } catch (CreateException ex) {
         support.setCheckedException(ex);
         // CreateException is declared by this method, so it is marked checked and passed through
         // unchanged.
         throw ex;
      } catch (RemoteException ex) {
         // A RemoteException is recorded as unchecked but not rethrown here. Execution goes on
         // past finally to the trailing return, which yields result while it is still null.
         support.setUncheckedException(ex);
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         // Runtime exceptions and errors land here and are rethrown as a RemoteException with the
         // original as its cause, so callers see only the declared exception types.
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 0, support);
      }

      // Reached only through the RemoteException branch, because every other path either returns
      // inside try or throws.
      return result;
   }

   /**
    * Single-result finder matching all three fields, index 1. FinderException and RemoteException
    * are unrelated classes, so the order of their catch blocks does not change which branch
    * handles what.
    */
   public MemberRole findByMemberIdRoleIdOrgEntityId(java.lang.Long memberId, java.lang.Integer roleId, java.lang.Long orgEntityId) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      MemberRole result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 1, support);
         result = homeBean.findByMemberIdRoleIdOrgEntityId(memberId, roleId, orgEntityId);
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 1, support);
      }

      return result;
   }

   /**
    * Finder by the composite key object, index 2; handling matches the finder above.
    */
   public MemberRole findByPrimaryKey(MemberRoleKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      MemberRole result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 2, support);
         result = homeBean.findByPrimaryKey(key);
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 2, support);
      }

      return result;
   }

   /**
    * Multi-result finders hand back the Enumeration the home bean returns. This one matches on
    * member id alone, under index 3.
    */
   public Enumeration findByMemberId(java.lang.Long memberId) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      Enumeration result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 3, support);
         result = homeBean.findByMemberId(memberId);
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 3, support);
      }

      return result;
   }

   /**
    * Enumeration finder on member id and org entity id, index 4.
    */
   public Enumeration findByMemberIdOrgEntityId(java.lang.Long memberId, java.lang.Long orgEntityId) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      Enumeration result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 4, support);
         result = homeBean.findByMemberIdOrgEntityId(memberId, orgEntityId);
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 4, support);
      }

      return result;
   }

   /**
    * Enumeration finder on member id and role id, index 5.
    */
   public Enumeration findByMemberIdRoleId(java.lang.Long memberId, java.lang.Integer roleId) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      Enumeration result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 5, support);
         result = homeBean.findByMemberIdRoleId(memberId, roleId);
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 5, support);
      }

      return result;
   }

   /**
    * Enumeration finder on role id and org entity id, index 6.
    */
   public Enumeration findByRoleIdOrgEntityId(java.lang.Integer roleId, java.lang.Long orgEntityId) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      Enumeration result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 6, support);
         result = homeBean.findByRoleIdOrgEntityId(roleId, orgEntityId);
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 6, support);
      }

      return result;
   }

   /**
    * Metadata comes from the EJSHome base type rather than the generated home bean, under index 7.
    * A ClassCastException from that cast would end up in the Throwable branch as a
    * RemoteException.
    */
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      javax.ejb.EJBMetaData result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 7, support);
         result = ((EJSHome)homeBean).getEJBMetaData();
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 7, support);
      }

      return result;
   }

   /**
    * Home handle, also through EJSHome, index 8. Only RemoteException is declared, so there is no
    * checked-exception branch.
    */
   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      javax.ejb.HomeHandle result = null;
      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 8, support);
         result = ((EJSHome)homeBean).getHomeHandle();
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 8, support);
      }

      return result;
   }

   /**
    * Removal by primary key, index 9. It returns nothing, so after a RemoteException the method
    * simply ends once postInvoke has run, while RemoveException is passed through as checked.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 9, support);
         ((EJSHome)homeBean).remove(primaryKey);
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (RemoveException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 9, support);
      }

   }

   /**
    * Removal by handle, index 10, with the same exception handling as removal by key.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      try {
         EJSCMPMemberRoleHomeBean_9464cf72 homeBean = (EJSCMPMemberRoleHomeBean_9464cf72)this.container.preInvoke(this, 10, support);
         ((EJSHome)homeBean).remove(handle);
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (RemoveException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 10, support);
      }

   }

   /**
    * The body is empty, so only the superclass constructor runs.
    */
   public EJSRemoteCMPMemberRoleHome_9464cf72() throws RemoteException {
   }
}
