/*
 * Remote wrapper for a member entity that sends each call through the container to MemberBean.
 * Each method builds its own EJSDeployedSupport, gets the bean from container.preInvoke under an
 * index from 0 to 9, calls the bean method of the same name, and calls container.postInvoke with
 * that index in finally. The role, ancestor, child, descendant and parent-member methods declare
 * NamingException, CreateException and FinderException, which are recorded as checked and
 * rethrown; the two Hashtable copy methods declare none. In every method any other Throwable
 * becomes a RemoteException with the original as cause.
 */
package com.ibm.commerce.user.objects;

/**
 * container is inherited from EJSWrapper; indexes 0 to 9 are given in the order the methods
 * appear, and each method uses an index no other method here uses.
 */
public class EJSRemoteCMPMember_298d0cb0 extends com.ibm.ejs.container.EJSWrapper implements Member 
{

  public EJSRemoteCMPMember_298d0cb0() throws java.rmi.RemoteException { super(); }
	
/********************************************************************************/
// Setter/Getter methods.
/********************************************************************************/
public java.lang.Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    // A support object per call holds the exceptions recorded below until postInvoke; as a local
    // it never carries state from one call into another.
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.Integer[] result = null;
    try             
    {
        // Index 0 is the no-argument getRoles; the overload below uses 1, so the two keep separate
        // indexes even though they share a name.
        beanRef = (MemberBean)container.preInvoke(this, 0, s); 
          // The Integer array is returned without any check, so a null or empty array from the
          // bean passes straight to the caller.
          result = beanRef.getRoles();
    }
    catch (javax.naming.NamingException ex) {
        // The three declared exceptions are recorded as checked and rethrown unchanged, so a
        // FinderException or CreateException raised inside the bean reaches the caller with its
        // own type.
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        // RemoteException is the one declared type sent to setUncheckedException instead of the
        // checked path.
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (Throwable ex) {
        // Any other Throwable, such as a NullPointerException inside the bean, is recorded and
        // converted to RemoteException with the original as cause.
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }  
    finally         
    {
        // Runs on every exit, rethrows included, with the same index 0 that preInvoke received.
        container.postInvoke(this, 0, s);
      }
    
    return result;
}

/**
 * Overload scoped by an organization entity id; anOrgEntityId is passed to the bean unchanged, so
 * how a null id is treated is up to MemberBean.
 */
public java.lang.Integer[] getRoles(java.lang.Long anOrgEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.Integer[] result = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 1, s); 
          result = beanRef.getRoles(anOrgEntityId);
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (Throwable ex) {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }  
    finally         
    {
        // Must match preInvoke's index 1; every method in this class keeps its pre and post
        // indexes equal.
        container.postInvoke(this, 1, s);
      }
    
    return result;
}

/**
 * Same shape as getRoles(Long) under index 2; which roles are gathered for the entity and its
 * ancestors is decided by MemberBean.
 */
public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long anOrgEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.Integer[] result = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 2, s); 
          result = beanRef.getRolesForOrgEntityAndAncestors(anOrgEntityId);
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (Throwable ex) {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }  
    finally         
    {
        container.postInvoke(this, 2, s);
      }
    
    return result;
}

/**
 * Returns the bean's Long array under index 3 without inspecting it.
 */
public java.lang.Long[] getAncestors() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.Long[] result = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 3, s); 
          result = beanRef.getAncestors();
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
        s.setCheckedException(ex);
        throw ex;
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

/**
 * Index 4; the Long array from the bean is returned as is, null or empty included.
 */
public java.lang.Long[] getChildren() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.Long[] result = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 4, s); 
          result = beanRef.getChildren();
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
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
    
    return result;
}

/**
 * Index 5; same delegation as getChildren, returning the bean's Long array unchanged.
 */
public java.lang.Long[] getDescendants() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.Long[] result = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 5, s); 
          result = beanRef.getDescendants();
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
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
    
    return result;
}

/**
 * Index 6; the parent member id comes back as a String, unlike the Long arrays returned by the
 * relation getters above.
 */
public java.lang.String getParentMemberId() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    java.lang.String result = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 6, s); 
          result = beanRef.getParentMemberId();
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (Throwable ex) {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }  
    finally         
    {
        container.postInvoke(this, 6, s);
      }
    
    return result;
}

   /**
    * Declares only RemoteException, so unlike its neighbours every bean failure other than
    * RemoteException, checked or not, is wrapped; it takes index 7 between the getters and
    * setParentMemberId.
    */
   public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    
        MemberBean beanRef = null;
        java.util.Hashtable result = null;
        try             
        {
            // preInvoke with index 7 supplies the MemberBean whose Hashtable is returned without
            // change.
            beanRef = (MemberBean)container.preInvoke(this, 7, s); 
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
            container.postInvoke(this, 7, s);
        }
        
        return result;
    }

/**
 * Setter under index 8; the String goes to the bean unchanged and nothing is returned, so success
 * shows only as the absence of an exception.
 */
public void setParentMemberId(java.lang.String astrParentMemberId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

     MemberBean beanRef = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 8, s); 
        beanRef.setParentMemberId(astrParentMemberId);
    }
    catch (javax.naming.NamingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (javax.ejb.CreateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (java.rmi.RemoteException ex) {
        s.setUncheckedException(ex);
    }  
    catch (javax.ejb.FinderException ex) {
        s.setCheckedException(ex);
        throw ex;
    }  
    catch (Throwable ex) {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }  
    finally         
    {
        container.postInvoke(this, 8, s);
    }
}


/**
 * Counterpart of _copyFromEJB under index 9; the Hashtable is handed to the bean as is and
 * failures follow the same wrap-all rule.
 */
public void _copyToEJB(java.util.Hashtable data) throws java.rmi.RemoteException
{
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

    MemberBean beanRef = null;
    try             
    {
        beanRef = (MemberBean)container.preInvoke(this, 9, s); 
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
        container.postInvoke(this, 9, s);
    }
}


}
