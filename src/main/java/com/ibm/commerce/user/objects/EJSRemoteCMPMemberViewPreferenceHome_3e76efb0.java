/*
 * Remote home wrapper that sends each client call through the EJB container to the member view
 * preference home bean. Every method follows one pattern: build an EJSDeployedSupport, call
 * container.preInvoke with the method's own index to get the bean, delegate, record any exception
 * on the support object, and call container.postInvoke with the same index in a finally block.
 * create and findByPrimaryKey call the bean's own methods, while metadata, handle and both remove
 * variants go through the bean viewed as EJSHome. Declared checked exceptions are rethrown
 * unchanged; any other Throwable is wrapped in a RemoteException whose cause is the original.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;

/**
 * The container field used by every method is inherited from EJSWrapper; each of the six methods
 * below passes its own index, 0 to 5, to both preInvoke and postInvoke.
 */
public class EJSRemoteCMPMemberViewPreferenceHome_3e76efb0 extends com.ibm.ejs.container.EJSWrapper implements MemberViewPreferenceHome
{
	
	  public EJSRemoteCMPMemberViewPreferenceHome_3e76efb0() throws java.rmi.RemoteException { super(); }
    
		/********************************************************************************/
		  // Generated create methods
		  /********************************************************************************/
	  
	    public MemberViewPreference create(java.lang.Long astrMemberId, java.lang.String astrMemberViewPrefId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	    {
	        // s carries this call's exception state from the catch blocks to postInvoke; it is a
	        // local created per call, so concurrent calls never share one.
	        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
	
	        EJSCMPMemberViewPreferenceHomeBean_3e76efb0 beanRef = null;
	        MemberViewPreference result = null;
	        try             
	        {
	            // preInvoke must run first because it supplies the bean for index 0; if it handed
	            // back a different type, the cast's ClassCastException would be caught by the
	            // Throwable clause below and reach the client as a RemoteException.
	            beanRef = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)container.preInvoke(this, 0, s); 
	              result = beanRef.create(astrMemberId, astrMemberViewPrefId);
	        }
	        catch (javax.naming.NamingException ex) {
	            // NamingException, CreateException and FinderException are the declared exceptions
	            // of create, so each is recorded as checked and rethrown with its own type for the
	            // caller to handle.
	            s.setCheckedException(ex);
	            throw ex;
	        }  
	        catch (javax.ejb.CreateException ex) {
	            s.setCheckedException(ex);
	            throw ex;
	        }  
	        catch (java.rmi.RemoteException ex) {
	            // A RemoteException from the bean goes to setUncheckedException rather than the
	            // checked path used for the application exceptions.
	            s.setUncheckedException(ex);
	        }  
	        catch (javax.ejb.FinderException ex) {
	            s.setCheckedException(ex);
	            throw ex;
	        }  
	        catch (Throwable ex) {
	            // Any other failure, such as a RuntimeException or Error inside the bean, is
	            // recorded as unchecked and then surfaced as a RemoteException with the original
	            // as cause, since the remote signature cannot declare it.
	            s.setUncheckedException(ex);
	            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	        }  
	        finally         
	        {
	            // Runs on every exit, including after a rethrow, with index 0 to match the
	            // preInvoke above.
	            container.postInvoke(this, 0, s);
	        }
	        
	        return result;
	    }
		
		  /********************************************************************************/
		  // Generated find methods
		  /********************************************************************************/
		
		  public MemberViewPreference findByPrimaryKey(com.ibm.commerce.user.objects.MemberViewPreferenceKey pk) throws java.rmi.RemoteException, javax.ejb.FinderException
		  {
		      com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		                
		      MemberViewPreference result = null;
		      EJSCMPMemberViewPreferenceHomeBean_3e76efb0 beanRef = null;
		      try             
		      {
		          // Index 1 selects this finder; pk is passed to the bean unchanged, so a null key
		          // is handled, or rejected, by the bean's findByPrimaryKey.
		          beanRef = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)container.preInvoke(this, 1, s); 
		            result = beanRef.findByPrimaryKey(pk);
		      }
		      catch (java.rmi.RemoteException ex) {
		          s.setUncheckedException(ex);
		      }  
		      catch (javax.ejb.FinderException ex) {
		          // FinderException, including its ObjectNotFoundException subclass, is recorded
		          // as checked and rethrown so the caller sees the real lookup failure.
		          s.setCheckedException(ex);
		          throw ex;
		      }  
		      catch (Throwable ex) {
		          s.setUncheckedException(ex);
		          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		      }  
		      finally         
		      {
		          // Matches the preInvoke index 1 above.
		          container.postInvoke(this, 1, s);
		      }
		      
		      return result;
		  }		
		
		/********************************************************************************/
		  // Methods to return meta data
		  /********************************************************************************/
	    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException 
	    {
	        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
	        
	        EJSCMPMemberViewPreferenceHomeBean_3e76efb0 beanRef = null;
	        javax.ejb.EJBMetaData result = null;
	        try             
	        {
	            beanRef = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)container.preInvoke(this, 2, s); 
	              // The metadata is obtained through the bean viewed as EJSHome, not through a
	              // method declared on the home bean type itself.
	              result = ((EJSHome)beanRef).getEJBMetaData();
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
	            // Same index 2 as preInvoke.
	            container.postInvoke(this, 2, s);
	        }
	        
	        return result;
	    }
	    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException 
	    {
	        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
	        
	        EJSCMPMemberViewPreferenceHomeBean_3e76efb0 beanRef = null;
	        javax.ejb.HomeHandle result = null;
	        try             
	        {
	            beanRef = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)container.preInvoke(this, 3, s); 
	              // Same route as getEJBMetaData under index 3; with no application exception
	              // declared, every failure other than RemoteException is wrapped as
	              // RemoteException.
	              result = ((EJSHome)beanRef).getHomeHandle();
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
	            container.postInvoke(this, 3, s);
	        }
	        
	        return result;
	    }
	  
		/********************************************************************************/
		  // Methods for removing instances of the Home
		  /********************************************************************************/
	
	    public void remove(Object pkey) throws java.rmi.RemoteException, javax.ejb.RemoveException 
	    {
	        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
	        
	        EJSCMPMemberViewPreferenceHomeBean_3e76efb0 beanRef = null;
	        try             
	        {
	            // Index 4; pkey is an untyped primary key passed straight to EJSHome.remove, so
	            // its type is checked there, not here.
	            beanRef = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)container.preInvoke(this, 4, s); 
	            ((EJSHome)beanRef).remove(pkey);
	        }
	        catch (java.rmi.RemoteException ex) {
	            s.setUncheckedException(ex);
	        }  
	        catch (javax.ejb.RemoveException ex) {
	            // RemoveException is the only application exception of this method, recorded as
	            // checked and rethrown unchanged.
	            s.setCheckedException(ex);
	            throw ex;
	        }  
	        catch (Throwable ex) {
	            s.setUncheckedException(ex);
	            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	        }  
	        finally         
	        {
	            container.postInvoke(this, 4, s);
	        }
	    }
	
	
	    /**
	     * Overload that names the instance by a Handle instead of a key; it uses index 5 and
	     * otherwise mirrors remove(Object).
	     */
	    public void remove(javax.ejb.Handle whandle) throws java.rmi.RemoteException, javax.ejb.RemoveException 
	    {
	        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
	        
	        EJSCMPMemberViewPreferenceHomeBean_3e76efb0 beanRef = null;
	        try             
	        {
	            beanRef = (EJSCMPMemberViewPreferenceHomeBean_3e76efb0)container.preInvoke(this, 5, s); 
	            ((EJSHome)beanRef).remove(whandle);
	        }
	        catch (java.rmi.RemoteException ex) {
	            s.setUncheckedException(ex);
	        }  
	        catch (javax.ejb.RemoveException ex) {
	            s.setCheckedException(ex);
	            throw ex;
	        }  
	        catch (Throwable ex) {
	            s.setUncheckedException(ex);
	            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	        }  
	        finally         
	        {
	            container.postInvoke(this, 5, s);
	        }
	    }
	
}
