package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.MemberRoleKey;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBException;

public class MemberBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";
	public Long MemberId = null;
	public Integer State;

	/**
	 * Get all the Ancestors of a member
	 * @return Return an array of ancestor member ids.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Long[] getAncestors() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		try{
			Vector vecAncestor = new Vector();
			Long[] AncestorList = null;
			Long nAncester;
			MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
			// Collects AncestorId from the key of each relationship row where this member is the
			// descendant.
			Enumeration eum = abMemberRelationships.findAncestors(this.MemberId);

			// An empty result is handled apart so users still get a fixed ancestor list.
			if(eum.hasMoreElements()){
				while(eum.hasMoreElements()){
					abMemberRelationships = (MemberRelationshipsAccessBean) eum.nextElement();
					nAncester = ((MemberRelationshipsKey) abMemberRelationships.getEJBRef().getPrimaryKey()).AncestorId;
					vecAncestor.addElement(nAncester);
				}
			}
			else{
				// getType returns the runtime simple class name, so only a bean class named
				// exactly "UserBean" (case ignored) gets the defaults.
				String strType = getType();
				// a user without relationships gets the fixed default ancestors
				if (strType.equalsIgnoreCase("UserBean")){ // if this is an User Member.
					// A user with no relationship rows gets ancestors -2000 then -2001, in that
					// order.
					vecAncestor.addElement(new Long("-2000"));
					vecAncestor.addElement(new Long("-2001"));
				} else
					return null;
			}

			// Size is fixed only after all ids are collected, so the array exactly fits the
			// vector.
			AncestorList = new Long[vecAncestor.size()];
			vecAncestor.copyInto(AncestorList);
			return AncestorList;

		}catch(RemoteException e)
		{
			throw new EJBException(e);
		}
	}
	/**
	 * Get all the children of a member
	 * @return Return an array of child member ids.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Long[] getChildren() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{
		try{
			Vector vecChildren = new Vector();
			Long[] ChildrenList = null;
			Long nChildren;
			MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
			// Children are read from the DescendantId of each relationship row found for this
			// member; no rows gives an empty array, not null.
			Enumeration eum = abMemberRelationships.findChildren(this.MemberId);

			while(eum.hasMoreElements()){
				abMemberRelationships = (MemberRelationshipsAccessBean) eum.nextElement();
				nChildren = ((MemberRelationshipsKey) abMemberRelationships.getEJBRef().getPrimaryKey()).DescendantId;
				vecChildren.addElement(nChildren);
			}

			ChildrenList = new Long[vecChildren.size()];
			vecChildren.copyInto(ChildrenList);
			return ChildrenList;

		}catch(RemoteException e)
		{
			throw new EJBException(e);
		}
	}
	/**
	 * Get all the descendants of a member
	 * @return Return an array of descendant member ids.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Long[] getDescendants() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{
		try{
			Vector vecDescendant = new Vector();
			Long[] DescendantList = null;
			Long nDescendant;
			MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
			// Same shape as getChildren but over all descendants; no rows gives an empty array.
			Enumeration eum = abMemberRelationships.findDescendants(this.MemberId);

			while(eum.hasMoreElements()){
				abMemberRelationships = (MemberRelationshipsAccessBean) eum.nextElement();
				nDescendant = ((MemberRelationshipsKey) abMemberRelationships.getEJBRef().getPrimaryKey()).DescendantId;
				vecDescendant.addElement(nDescendant);
			}

			DescendantList = new Long[vecDescendant.size()];
			vecDescendant.copyInto(DescendantList);
			return DescendantList;

		}catch(RemoteException e)
		{
			throw new EJBException(e);
		}
	}
	/**
	 * Return the Member Id
	 * @return Long
	 */
	public java.lang.Long getMemberId()
	{
		return MemberId;
	}
	/**
	 * Get the immediate parent.
	 * @exception javax.ejb.FinderException
	 * @exception javax.naming.NamingException
	 */
	public String getParentMemberId() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
		try{
			// findParent throws FinderException when no parent row exists, which is handled below.
			abMemberRelationships = abMemberRelationships.findParent(this.MemberId);
			return abMemberRelationships.getAncestorId();
		}catch(javax.ejb.FinderException fe){
			// no parent relationship was found
			String strType = getType();
			if (strType.equalsIgnoreCase("UserBean")){ // if this is an User Member.
				// A user with no parent row reports "-2000", the first of the default ancestors
				// that getAncestors returns.
				return "-2000";
			}
			// other Member Beans
			return null;
	   }catch(RemoteException e)
		{
			throw new EJBException(e);
	   }
	}
	/**
	 * Gets roles for member
	 * @return Return an array of RoleId.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Integer[] getRoles() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{
		Vector vecRole = new Vector();
		Integer[] RoleList = null;
		Integer nRoleId;
		try{
			MemberRoleAccessBean abMemerRole = new MemberRoleAccessBean();
			// Only roles recorded directly for this member, across all organizations; no rows
			// gives an empty array.
			Enumeration eum = abMemerRole.findByMemberId(this.MemberId);

			while(eum.hasMoreElements()){
				abMemerRole = (MemberRoleAccessBean) eum.nextElement();
				nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
				vecRole.addElement(nRoleId);
			}

			RoleList = new Integer[vecRole.size()];
			vecRole.copyInto(RoleList);
			return RoleList;
		}catch(RemoteException e)
		   {
			throw new EJBException(e);
		   }
	}
	/**
	 * Get roles assigned via oRgEntityId.
	 * @return Return an array of RoleId.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Integer[] getRoles(Long anOrgEntityId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{
		Vector vecRole = new Vector();
		Integer[] RoleList = null;
		Integer nRoleId;
		try{
			MemberRoleAccessBean abMemerRole = new MemberRoleAccessBean();
			// Roles limited to one organization entity; no rows gives an empty array.
			Enumeration eum = abMemerRole.findByMemberIdOrgEntityId(this.MemberId, anOrgEntityId);

			while(eum.hasMoreElements()){
				abMemerRole = (MemberRoleAccessBean) eum.nextElement();
				nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
				vecRole.addElement(nRoleId);
			}

			RoleList = new Integer[vecRole.size()];
			vecRole.copyInto(RoleList);
			return RoleList;
		}catch(RemoteException e)
		   {
			throw new EJBException(e);
	   }
	}
	/**
	 * Gets roles for member against an organization and its ancestors
	 * @return Return an array of RoleId.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{
		Vector vecRole = new Vector();
		Integer[] RoleList = null;
		Integer nRoleId;
		MemberRoleAccessBean abMemerRole = new MemberRoleAccessBean();
		try{
			// Roles held directly in the given organization are added first, so they come before
			// inherited ones in the result.
			Enumeration eum = abMemerRole.findByMemberIdOrgEntityId(this.MemberId, anOrgEntityId);

			if (eum != null) {
				while(eum.hasMoreElements()){
					abMemerRole = (MemberRoleAccessBean) eum.nextElement();
					nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
					vecRole.addElement(nRoleId);
				}
			}

			OrganizationAccessBean abOrgEntity = new OrganizationAccessBean();
			// The organization's ancestors are looked up by its id; a null anOrgEntityId throws
			// NullPointerException here.
			abOrgEntity.setInitKey_MemberId(anOrgEntityId.toString());
			Long[] AncestorList = abOrgEntity.getAncestors();

			if (AncestorList != null) {
				for(int i = 0; i<AncestorList.length; i++){
					eum = abMemerRole.findByMemberIdOrgEntityId(this.MemberId, AncestorList[i]);
					if (eum != null) {
						while(eum.hasMoreElements()){
							abMemerRole = (MemberRoleAccessBean) eum.nextElement();
							nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
							// A role found in several ancestors is added once; e.g. role 5 held in
							// the org and its parent appears a single time.
							if (!vecRole.contains(nRoleId))
								vecRole.addElement(nRoleId);
						}
					}
				}
			}

			RoleList = new Integer[vecRole.size()];
			vecRole.copyInto(RoleList);
			return RoleList;
		}catch(RemoteException e)
		{
			throw new EJBException(e);
		}
	}

	/**
	 * Return the userBean's state for an user
	 * @return Integer
	 */
	public Integer getState()
	{
		return this.State;
	}
	/**
	 * Return the class name of a member bean
	 * @return java.lang.String
	 */
	public String getType()
	{
		// Same simple-name rule as getMemberAttributeType; getAncestors and getParentMemberId rely
		// on it equalling "UserBean".
		String classname = getClass().getName();
		int lastDot = classname.lastIndexOf(".");
		String objectname = classname.substring(lastDot+1);
		return objectname;
	}
	/**
	 * Set the Member Id
	 * @param aMemberId java.lang.Long
	 */
	protected void setMemberId(Long aMemberId)
	{
		MemberId = aMemberId;
	}
	/**
	 * set the parent member id for the member by creating a relationship
	 * between the member and the parent member, and a relationship with
	 * each ancestor of the parent member.
	 */
	public void setParentMemberId(String astrParentMemberId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException
	{
		Vector vecAncestor = new Vector();
		Vector vecSequence = new Vector();
		String[][] AncestorSequenceList = null;
		Long nAncestor;
		Integer nSequence;
		try{
			// Creating this access bean inserts the direct link to the parent with sequence 1; a
			// non-numeric parent id throws NumberFormatException before any row is made.
			MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean( this.MemberId, new Long(astrParentMemberId), new Integer("1") );
			MemberRelationshipsAccessBean abAncestor = new MemberRelationshipsAccessBean();
			// Each ancestor of the parent also gets a link to this member, so ancestor lookups on
			// this member need no tree walk.
			Enumeration eum = abAncestor.findAncestors( new Long(astrParentMemberId) );
			while( eum.hasMoreElements() )
			{
				abAncestor = (MemberRelationshipsAccessBean)eum.nextElement();
				nAncestor = ((MemberRelationshipsKey)abAncestor.getEJBRef().getPrimaryKey()).AncestorId;
				// Each new link takes the previous link's sequence plus one, e.g. parent 1 then
				// the next ancestors 2, 3 in the order the finder returns them.
				nSequence = abMemberRelationships.getSequenceInEJBType();
				abMemberRelationships = new MemberRelationshipsAccessBean( this.MemberId, nAncestor, new Integer( nSequence.intValue() + 1 ) );
			}
		}catch(RemoteException e)
		   {
			throw new EJBException(e);
		   }
	}
	/**
	 * Set the userBean's state for an user
	 * @param newState java.lang.Integer
	 */
	public void setState(Integer newState)
	{
		this.State = newState;
	}
}
