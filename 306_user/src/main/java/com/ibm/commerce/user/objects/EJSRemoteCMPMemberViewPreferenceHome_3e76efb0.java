/*
 * Exposes remote create, primary-key finder, metadata, handle and remove operations for member
 * view preferences, each forwarded to the home bean that preInvoke returns. Each call gets its own
 * EJSDeployedSupport, passes one index to both preInvoke and postInvoke, and runs postInvoke in
 * finally. Declared checked exceptions are marked checked and rethrown. A RemoteException is
 * marked unchecked and leads to returning null, or to returning normally for the void methods.
 * Other throwables become a RemoteException that carries the original. Indices run 0 through 5 in
 * declaration order.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

// Remote home wrapper: each call is bracketed by the container's preInvoke/postInvoke with its method index.
public class EJSRemoteCMPMemberViewPreferenceHome_3e76efb0 extends com.ibm.ejs.container.EJSWrapper implements MemberViewPreferenceHome {
   /**
    * Creation for a member and preference string, index 0. NamingException, CreateException and
    * FinderException are all declared, so each is passed through as checked. None of them
    * subclasses another or RemoteException, so the order of these catch blocks does not affect
    * routing.
    */
   public MemberViewPreference create(java.lang.Long memberId, String preference) throws NamingException, CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      MemberViewPreference result = null;
      try {
         EJSCMPMemberViewPreferenceHomeBean_3e76efb0 homeBean = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)this.container.preInvoke(this, 0, support);
         result = homeBean.create(memberId, preference);
         return result;
      } catch (NamingException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (CreateException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         // Recorded as unchecked without rethrowing. Control reaches the trailing return after
         // postInvoke, with result still null.
         support.setUncheckedException(ex);
      } catch (FinderException ex) {
         support.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         // Wraps anything undeclared, including runtime exceptions, keeping the original as the
         // cause.
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 0, support);
      }

      // Reached only from the RemoteException branch.
      return result;
   }

   /**
    * Finder by composite key, index 1. A FinderException goes to the caller unchanged after being
    * marked checked.
    */
   public MemberViewPreference findByPrimaryKey(MemberViewPreferenceKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      MemberViewPreference result = null;
      try {
         EJSCMPMemberViewPreferenceHomeBean_3e76efb0 homeBean = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)this.container.preInvoke(this, 1, support);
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
         this.container.postInvoke(this, 1, support);
      }

      return result;
   }

   /**
    * Metadata is read through the EJSHome base type, index 2. A failing cast would surface as a
    * wrapped RemoteException.
    */
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      javax.ejb.EJBMetaData result = null;
      try {
         EJSCMPMemberViewPreferenceHomeBean_3e76efb0 homeBean = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)this.container.preInvoke(this, 2, support);
         result = ((EJSHome)homeBean).getEJBMetaData();
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 2, support);
      }

      return result;
   }

   /**
    * Home handle through EJSHome, index 3; only RemoteException is declared.
    */
   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      javax.ejb.HomeHandle result = null;
      try {
         EJSCMPMemberViewPreferenceHomeBean_3e76efb0 homeBean = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)this.container.preInvoke(this, 3, support);
         result = ((EJSHome)homeBean).getHomeHandle();
         return result;
      } catch (RemoteException ex) {
         support.setUncheckedException(ex);
      } catch (Throwable ex) {
         support.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         this.container.postInvoke(this, 3, support);
      }

      return result;
   }

   /**
    * Removal by primary key, index 4. RemoveException is passed through, while a RemoteException
    * ends the method quietly after postInvoke.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      try {
         EJSCMPMemberViewPreferenceHomeBean_3e76efb0 homeBean = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)this.container.preInvoke(this, 4, support);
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
         this.container.postInvoke(this, 4, support);
      }

   }

   /**
    * Removal by handle, index 5, with the same branches as removal by key.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      com.ibm.ejs.container.EJSDeployedSupport support = new com.ibm.ejs.container.EJSDeployedSupport();

      try {
         EJSCMPMemberViewPreferenceHomeBean_3e76efb0 homeBean = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)this.container.preInvoke(this, 5, support);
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
         this.container.postInvoke(this, 5, support);
      }

   }

   /**
    * The body is empty; only the superclass constructor does any work.
    */
   public EJSRemoteCMPMemberViewPreferenceHome_3e76efb0() throws RemoteException {
   }
}
