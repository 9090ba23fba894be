package com.ibm.commerce.user.objects;

/**
 * The Member Business Object interface.
 */
public interface Member extends com.ibm.commerce.user.objimpl.MemberBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject
{
   /**
	* Get member's ancestors.
	* @return ancestor member ids array
	*/
   Long[] getAncestors() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Get member's child members.
	* @return child members id array
	*/
   Long[] getChildren() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Get member descendants.
	* @return descendents array
	*/
   Long[] getDescendants() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Get parent member id.
	* @return Parent member id
	*/
   String getParentMemberId() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Get list of role ids for member.
	* @return array of role ids
	*/
   Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Get list of role ids for member with given organization as scope.
	* @param anOrgEntityId org entity to get roles from
	* @return array of role ids
	*/
   Integer[] getRoles(Long anOrgEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Get the list of role ids assigned to the user with organization in the scope of roles.
	* @param anOrgEntityId organization id
	* @return array of role Ids
	*/
   Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

   /**
	* Set member's parent member id.
	* @param aParentMemberId String
	*/
   void setParentMemberId(String aParentMemberId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;
}
