package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.user.objects.MemberGroupConditionAccessBean;
import com.ibm.commerce.user.objects.MemberGroupUsageAccessBean;
import com.ibm.commerce.user.objects.MemberKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class MemberGroupBeanBase extends com.ibm.commerce.user.objects.MemberBean {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";
	public Long OwnerId = null;
	public String MbrGrpName = null;
	public String DN = null;
	public String Description = null;
	public String Field1 = null;
	public String Field2 = null;
	public String Field3 = null;
	public String OID = null;
	public String LastUpdatedBy = null;
	public java.sql.Timestamp LastUpdate = null;
	private boolean bConditionsExist = false;

	/**
	 * ejbCreate method for a entity bean.
	 */
	public MemberKey ejbCreate( MemberGroupInputData aMemberGroupInputData ) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
	{
		try{
			// Links are reset before fields so a pooled instance keeps nothing from earlier use.
			_initLinks();
			initializeFields();
			// The group id comes from the "mbrgrp" key counter and doubles as the member id.
			setMemberId( generateMbrGrpId() );
			// The owner id arrives as a String and is parsed; a non-numeric value throws
			// NumberFormatException.
			setOwnerId( new Long( aMemberGroupInputData.getOwnerId() ) );
			setMbrGrpName( aMemberGroupInputData.getMbrGrpName() );
			setDescription( aMemberGroupInputData.getDescription() );
			setDN( aMemberGroupInputData.getDN() );
			setField1( aMemberGroupInputData.getField1() );
			setField2( aMemberGroupInputData.getField2() );
			setField3( aMemberGroupInputData.getField3() );
			return null;
		}catch(RemoteException e){
			throw new EJBException(e);
		}
	}

	public MemberKey ejbCreate( Long aOwnerId, String aMbrGrpName ) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
	{
		try{
		// Same order as the input-data create: links, fields, new id, then owner and name.
		_initLinks();
		initializeFields();
		setMemberId( generateMbrGrpId() );
		setOwnerId( aOwnerId );
		setMbrGrpName( aMbrGrpName );
		return null;
		}catch(RemoteException e){
			throw new EJBException(e);
		}
	}
	/**
	 * ejbPostCreate method for an entity bean.
	 */
	public void ejbPostCreate( MemberGroupInputData aMemberGroupInputData )
	{
	}

	/**
	 * ejbPostCreate method for an entity bean.
	 */
	public void ejbPostCreate( Long aOwnerId, String aName )
	{
	}
		public boolean fulfills( Long aMember, String aRelationship ) throws Exception {

			return super.fulfills( aMember, aRelationship );
		}

		protected java.lang.Long generateMbrGrpId() throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException{
		return ECKeyManager.singleton().getNextKey("mbrgrp");
		}
	/**
	 * Get all the Ancestors of a member
	 * @return Return an array of ancestor member ids.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Long[] getAncestors() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {

		return super.getAncestors();
	}
	/**
	 * Get all the children of a member
	 * @return Return an array of child member ids.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Long[] getChildren() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		return super.getChildren();
	}
	/**
	 * Return an condition XML of the member
	 * @return String
	 */
	public String getConditions()
	{

		try{

			MemberGroupConditionAccessBean abMemberGroupCondition = new MemberGroupConditionAccessBean();
			// The condition row is keyed by the group id as a String; the condition bean is
			// separate from this one.
			abMemberGroupCondition.setInitKey_iMbrGrpId(getMbrGrpId().toString());
			// refresh the copy helper so that all attributes are loaded
			abMemberGroupCondition.refreshCopyHelper();
			// Set only after the row is found; setConditions reads this flag to choose between
			// insert and update.
			bConditionsExist = true;

			return  abMemberGroupCondition.getConditions();

		} catch (CreateException ce) {
			// Create, naming and remote failures are thrown as EJBException, and the flag is
			// left as it was.
			throw new EJBException(ce);
		} catch (NamingException ne) {
			throw new EJBException(ne);
		} catch (RemoteException re) {
			throw new EJBException(re);
		} catch (FinderException fe) {
			// catch not found
			bConditionsExist = false;
			return null;
		}
	}
	/**
	 * Get all descendants of a member
	 * @return Return an array of descendant member ids.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Long[] getDescendants() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		return super.getDescendants();
	}
	/**
	 * Return an description String of the member group
	 * @return String
	 */
	public String getDescription()
	{
		return this.Description;
	}
	public String getDisplayName()
	{
		// The display name is the group name, so it is null until a name is set.
		return MbrGrpName;
	}
	/**
	 * Return an distinguish name String of the member group
	 * @return String
	 */
	public String getDN()
	{
		return this.DN;
	}
	/**
	 * Return an field1 String of the member group
	 * @return String
	 */
	public String getField1()
	{
		return this.Field1;
	}
	/**
	 * Return an field2 String of the member group
	 * @return String
	 */
	public String getField2()
	{
		return this.Field2;
	}
	/**
	 * Return an field3 String of the member group
	 * @return String
	 */
	public String getField3()
	{
		return this.Field3;
	}
	public java.sql.Timestamp getLastUpdate(){
		return this.LastUpdate;
	}
	public String getLastUpdatedBy(){
		return this.LastUpdatedBy;
	}

	/**
	 * Return the ID of the member group
	 * @return Long
	 */
	public Long getMbrGrpId()
	{
		return this.getMemberId();
	}
	/**
	 * Return an name String of the member group
	 * @return String
	 */
	public String getMbrGrpName()
	{
		return this.MbrGrpName;
	}
	/**
	 * Return an OID String of the member
	 * @return String
	 */
	public String getOID()
	{
		return this.OID;
	}

	public Long getOwner()
		throws Exception {
		return super.getOwner();
	}

	/**
	 * Return an id of the owner of the member group
	 * @return Long
	 */
	public Long getOwnerId()
	{
		return this.OwnerId;
	}
	/**
	 * Get the immediate parent.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public String getParentMemberId() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		return super.getParentMemberId();
	}
	/**
	 * Gets roles for member
	 * @return Return an array of RoleId.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Integer[] getRoles() throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		return super.getRoles();
	}
	/**
	 * Get roles assigned via oRgEntityId.
	 * @return Return an array of RoleId.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Integer[] getRoles(Long anOrgEntityId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		return super.getRoles( anOrgEntityId );
	}
	/**
	 * Gets roles for member against an organization and its ancestors
	 * @return Return an array of RoleId.
	 * @exception javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException.
	 */
	public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException{

		return super.getRolesForOrgEntityAndAncestors( anOrgEntityId );
	}
		/**
		* Returns true if this object is the CustomerRole Member Group (member id -2).
		* @return boolean
		*/
		public boolean isCustomerRoleGroup()
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
	
			// Compares the id text with "-2"; a null member id throws NullPointerException.
			return getMemberId().toString().equals("-2") ? true : false;
		}
		public boolean isRoleGroupType()
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
	
			try{
				MemberGroupUsageAccessBean abMemberGroupUsage = new MemberGroupUsageAccessBean();
				Enumeration enMemberGroupUsage = abMemberGroupUsage.findRoleGroupTypeByMemberGroup(getMbrGrpId());
				// True when at least one usage row marks this group as a role group type.
				return enMemberGroupUsage.hasMoreElements() ? true : false;

			}catch(RemoteException e)
			{
				throw new EJBException(e);
			}
		}
	/**
	 * Set an condition XML of the member
	 * @param aConditions java.lang.String
	 */
	public void setConditions(String aConditions)
	{
		MemberGroupConditionAccessBean abMemberGroupCondition = null;
		String strMethodName = "setConditions";

		try
		{
			// Need to to do a find on the accessbean to determine if
			// we are doing an add or a change.
			// Note, getConditions() does an find on MemberGroupConditionAccessBean

			// getConditions searches for the XML doc. If null, then the
			// XML doc doesn't exist so we add it, otherwise we change it
			// We use bConditionsExist to determine if the xml doc
			// actually exists.

			if ( getConditions() == null && !bConditionsExist ){

				// This constructor creates the condition row keyed by the group id, then the text
				// is written and committed.
				abMemberGroupCondition = new MemberGroupConditionAccessBean(getMbrGrpId());
				abMemberGroupCondition.setConditions( aConditions );
				abMemberGroupCondition.commitCopyHelper();

			} else {   // no need to refresh copyhelper since getConditions() did it.

				abMemberGroupCondition = new MemberGroupConditionAccessBean();
				// Existing row: the key is set and the new text committed over the old.
				abMemberGroupCondition.setInitKey_iMbrGrpId( getMbrGrpId().toString() );
				abMemberGroupCondition.setConditions( aConditions );
				abMemberGroupCondition.commitCopyHelper();
			}

		}
		catch (Exception e)
		{
			// All failures are printed, logged and then thrown as EJBException.
			e.printStackTrace();
			ECMessageLog.out( ECMessage._ERR_GENERIC, getClass().toString(), strMethodName, e.toString() );
			throw new EJBException(e);
		}
	}
	/**
	 * Set an description String of the member group
	 * @param aDescription java.lang.String
	 */
	public void setDescription(String aDescription)
	{
		this.Description = aDescription;
	}
	/**
	 * Set an distinguish name String of the member group
	 * @param aDN java.lang.String
	 */
	public void setDN(String aDN)
	{
		this.DN = aDN;
	}
	/**
	 * Set an field1 String of the member group
	 * @param aField1 java.lang.String
	 */
	public void setField1(String aField1)
	{
		this.Field1 = aField1;
	}
	/**
	 * Set an field2 String of the member group
	 * @param aField2 java.lang.String
	 */
	public void setField2(String aField2)
	{
		this.Field2 = aField2;
	}
	/**
	 * Set an field3 String of the member group
	 * @param aField3 java.lang.String
	 */
	public void setField3(String aField3)
	{
		this.Field3 = aField3;
	}
	/**
	 * Set the timestamp for the latest update.
	 * @param newLastUpdate A java.sql.Timestamp value representing the time of
	 *  the latest update.
	 */
	public void setLastUpdate(java.sql.Timestamp newLastUpdate){
		LastUpdate=newLastUpdate;
	}
	/**
	 * Set the latest update user information.
	 * @param newLastUpdatedBy A java.lang.String object representing the user
	 *  who made the latest update.
	 */
	public void setLastUpdatedBy(String newLastUpdatedBy){
		LastUpdatedBy=newLastUpdatedBy;
	}
	/**
	 * Set an name String of the member group
	 * @param aMbrGrpName java.lang.String
	 */
	public void setMbrGrpName(String aMbrGrpName)
	{
		this.MbrGrpName = aMbrGrpName;
	}
	/**
	 * Set an OID String of the member group
	 * @param aOID java.lang.String
	 */
	public void setOID(String aOID)
	{
		this.OID = aOID;
	}
	/**
	 * Set the owner Id of the member group
	 * @param aOwnerId java.lang.Long
	 */
	public void setOwnerId(Long aOwnerId)
	{
		this.OwnerId = aOwnerId;
	}
}
