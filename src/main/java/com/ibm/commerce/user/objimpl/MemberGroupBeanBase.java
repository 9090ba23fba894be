package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.MemberBean;
import com.ibm.commerce.user.objects.MemberGroupConditionAccessBean;
import com.ibm.commerce.user.objects.MemberGroupUsageAccessBean;
import com.ibm.commerce.user.objects.MemberKey;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is an Entity Bean class for the Member Group entity.
 */
public class MemberGroupBeanBase extends MemberBean {

	public static final String COPYRIGHT =
			"(c) Copyright Example Software Group " 
			+ "2000,2001,2003" ;

	// Entity bean fields
	/** See the description in the tableMBRGRP entity. */
	public Long OwnerId = null;

	/** See the description in the tableMBRGRP entity. */
	public String MbrGrpName = null;

	/** See the description in the tableMBRGRP entity. */
	public String DN = null;

	/** See the description in the tableMBRGRP entity. */
	public String Description = null;

	/** See the description in the tableMBRGRP entity. */
	public String Field1 = null;

	/** See the description in the tableMBRGRP entity. */
	public String Field2 = null;

	/** See the description in the tableMBRGRP entity. */
	public String Field3 = null;


	/** See the description in the tableMEMBER entity. */
	public String OID = null;

	/** See the description in the tableMEMBER entity. */
	public String LastUpdatedBy = null;

	/** See the description in the tableMEMBER entity. */
	public Timestamp LastUpdate = null;
	
	// end of EntityBeans Fields

	public MemberKey ejbCreate(
			MemberGroupInputData aMemberGroupInputData)
			throws CreateException, NamingException, FinderException {
		// _initLinks and initializeFields run before the setters, so every field they touch ends
		// up with the value set below.
		try {
			_initLinks();
			initializeFields();
            // The id always comes from the key manager; any member id in the input data is
            // ignored.
            setMemberId(generateMbrGrpId());
            // new Long(String) throws NumberFormatException for a null or non-numeric owner id,
            // and nothing here catches it.
            setOwnerId(new Long(aMemberGroupInputData.getOwnerId()));
            setMbrGrpName(aMemberGroupInputData.getMbrGrpName());
            setDescription(aMemberGroupInputData.getDescription());
            setDN(aMemberGroupInputData.getDN());
            setField1(aMemberGroupInputData.getField1());
            setField2(aMemberGroupInputData.getField2());
            setField3(aMemberGroupInputData.getField3());

		} catch (java.rmi.RemoteException ex) {
			// ejbCreate does not declare RemoteException, so it is rethrown wrapped as an
			// unchecked EJBException.
			throw new EJBException(ex);
		}
		// Container-managed persistence builds the primary key from the fields, so ejbCreate
		// returns null.
		return null;
	}

	
	/**
	 * Only the owner and name are set; description, DN and the extra fields keep whatever
	 * initializeFields left.
	 */
	public MemberKey ejbCreate(
		Long aOwnerId,
		String aMbrGrpName)
		throws CreateException, NamingException, FinderException
	{
		try {
			_initLinks();
			initializeFields();
			setMemberId(generateMbrGrpId());
			setOwnerId(aOwnerId);
			setMbrGrpName(aMbrGrpName);
		} catch (java.rmi.RemoteException ex) {
			throw new EJBException(ex);
		}
		return null;
	}

	
	public void ejbPostCreate(MemberGroupInputData aMemberGroupInputData) {
        // Do nothing. Required.
    }

	public void ejbPostCreate(Long aOwnerId, String aMbrGrpName)
	{
		// Do nothing. Required.
	}


	/**
	 * This method implements the fulfills membership algorithm for member groups.
	 */
	 
	public boolean fulfills(Long aMember, String aRelationship) throws Exception
	{
		// The membership algorithm is based on the generic implementation that uses
		// helper methods and getters on the member object.
		
		return super.fulfills(aMember,aRelationship);
		
	}
	
	/**
	 * Used to generate a member group id.
	 * 
	 */
	protected Long generateMbrGrpId()
		throws CreateException, FinderException, RemoteException, NamingException {

		// Group ids are drawn from the "mbrgrp" key sequence, one new key per created group.
		return(ECKeyManager.singleton().getNextKey("mbrgrp"));

	}

	public Long[] getAncestors()
		throws FinderException, NamingException, CreateException {
		
		return super.getAncestors();
	}

	public Long[] getChildren()
		throws FinderException, NamingException, CreateException {

		return super.getChildren();
	}

	/**
	 * Return the membership conditions that qualify a member
	 * for this group.  This attribute is stored in a separate table
	 * and is retrieved from there.
	 */
 	public String getConditions() {
		// Conditions are not a field of this bean; each call reads them through a new access bean
		// keyed by the group id as a string.
		try {
			MemberGroupConditionAccessBean abMemberGroupCondition =
				new MemberGroupConditionAccessBean();
			abMemberGroupCondition.setInitKey_iMbrGrpId(getMbrGrpId().toString());
			// The row is loaded here, and a missing row surfaces as FinderException.
			abMemberGroupCondition.refreshCopyHelper();
			return(abMemberGroupCondition.getConditions());
		} catch (CreateException e) {
			// Checked failures other than a missing row return the message text instead of
			// throwing.
			return(e.getMessage());
		} catch (NamingException e) {
			return(e.getMessage());
		} catch (RemoteException e) {
			return(e.getMessage());
		} catch (FinderException e) {
			// Null means no condition row exists; setConditions relies on this to choose between
			// creating and updating.
			return(null);
		}
	}
	public Long[] getDescendants()
		throws FinderException, NamingException, CreateException {
					
			return super.getDescendants();
	}

	/**
	 * Get the value of the Description field.
	 * @return the field
	 */
	public String getDescription(){
		return Description;
	}
	
	/**
	 * The display name is the group name field, not a per-language description.
	 */
	public String getDisplayName()
	{
		return(MbrGrpName);
	}
	
	/**
	 * Get the value of the DN field.
	 * @return the field
	 */
	public String getDN(){
		return DN;
	}
	/**
	 * Get the value of the Field1 field.
	 * @return the field
	 */
	public String getField1(){
		return Field1;
	}
	/**
	 * Get the value of the Field2 field.
	 * @return the field
	 */
	public String getField2(){
		return Field2;
	}
	/**
	 * Get the value of the Field3 field.
	 * @return the field
	 */
	public String getField3(){
		return Field3;
	}
	/**
	 * Get the value of the LastUpdate field.
	 * @return the field
	 */
	public Timestamp getLastUpdate(){
		return LastUpdate;
	}
	/**
	 * Get the value of the LastUpdatedBy field.
	 * @return the field
	 */
	public String getLastUpdatedBy(){
		return LastUpdatedBy;
	}
	/**
	 * Get the value of the MbrGrpId field.
	 * @return the field
	 */
	public Long getMbrGrpId()
	{
		// A group's id is its member id; both names read the same key.
		return(getMemberId());
	}
	
	/**
	 * Get the value of the MbrGrpName field.
	 * @return the field
	 */
	public String getMbrGrpName(){
		return MbrGrpName;
	}

	/**
	 * Get the value of the OID field.
	 * @return the field
	 */
	public String getOID(){
		
		return OID;
	}

	public Long getOwner() throws Exception {
		return super.getOwner();
	}
		/**
	 * Get the value of the OwnerId field.
	 * @return the field
	 */
	public Long getOwnerId(){
		return OwnerId;
	}
	
	/**
	 * Returns the MemberId corresponding to this Member's immediate
	 * parent or null if there is no immediate parent.
	 */

	public String getParentMemberId()
		throws FinderException, NamingException, CreateException {

		return super.getParentMemberId();

	}
	public Integer[] getRoles() 
		throws FinderException, NamingException, CreateException{
		
		return super.getRoles();
	}


	public Integer[] getRoles(Long anOrgEntityId)
		throws FinderException, NamingException, CreateException {
	
		return super.getRoles(anOrgEntityId);
	}



	public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId)
		throws FinderException, NamingException, CreateException {
	
		return super.getRolesForOrgEntityAndAncestors(anOrgEntityId);
	}

	 /** 
	  * This method indicates if this member group is the customer role group
	  * (member id -2).
	  */

	public boolean isCustomerRoleGroup() 
		throws CreateException, NamingException, FinderException
	{
		// The id is compared in its string form, so a null member id throws NullPointerException.
		return(getMemberId().toString().equals("-2"));
	}


	/** 
	 * This method indicates if this member group is of the role group type.
	 */
        public boolean isRoleGroupType() 
		throws CreateException, NamingException, FinderException {
	
		try{
			MemberGroupUsageAccessBean abMemberGroupUsage = new MemberGroupUsageAccessBean();
			// At least one role-group usage row makes this true; an empty result gives false.
			Enumeration enMemberGroupUsage = abMemberGroupUsage.findRoleGroupTypeByMemberGroup(getMbrGrpId());
						
				return (enMemberGroupUsage.hasMoreElements());
		} catch (RemoteException e) {
			  throw new EJBException(e);
	      }
		  
		
	}
     

	/**
	 * Set the value of the membership conditions.  These conditions are
	 * stored in a separate table and are retrieved from there.
	 */
	public void setConditions(String aConditions) {
		try {
			// A null from getConditions is taken to mean no row, so a new condition row is
			// created.
			if (getConditions() == null) {
				// We need to create the condition table entry if one does not exist
				MemberGroupConditionAccessBean abMemberGroupCondition =
					new MemberGroupConditionAccessBean(getMbrGrpId());
				abMemberGroupCondition.setConditions(aConditions);
				// Changes on the access bean reach the entity only after commitCopyHelper.
				abMemberGroupCondition.commitCopyHelper();
			} else {
				MemberGroupConditionAccessBean abMemberGroupCondition = 
					new MemberGroupConditionAccessBean();
				abMemberGroupCondition.setInitKey_iMbrGrpId(getMbrGrpId().toString());
				// The existing row is loaded before the change, so the copy written back keeps its
				// other values.
				abMemberGroupCondition.refreshCopyHelper();
				abMemberGroupCondition.setConditions(aConditions);
				abMemberGroupCondition.commitCopyHelper();
			}
		} catch (Exception e) {
			// Failures to set the membership conditions are passed on to the caller.
			throw new EJBException(e);
		}				
	}
	/**
	 * Set the value of the Description field.
	 */
	public void setDescription(String aDescription){
		this.Description = aDescription;
	}
	/**
	 * Set the value of the DN field.
	 */
	public void setDN(String aDN){
		this.DN = aDN;
	}
	/**
	 * Set the value of the Field1 field.
	 */
	public void setField1(String aField1){
		this.Field1 = aField1;
	}
	/**
	 * Set the value of the Field2 field.
	 */
	public void setField2(String aField2){
		this.Field2 = aField2;
	}
	/**
	 * Set the value of the Field3 field.
	 */
	public void setField3(String aField3){
		this.Field3 = aField3;
	}
	/**
	 * Set the value of the LastUpdate field.
	 */
	public void setLastUpdate(Timestamp newLastUpdate){
		this.LastUpdate = newLastUpdate;
	}
	/**
	 * Set the value of the LastUpdatedBy field.
	 */
	public void setLastUpdatedBy(String newLastUpdatedBy){
		this.LastUpdatedBy = newLastUpdatedBy;
	}
	/**
	 * Set the value of the MbrGrpName field.
	 */
	public void setMbrGrpName(String aMbrGrpName){
		this.MbrGrpName = aMbrGrpName;
	}
	/**
	 * Set the value of the OID field.
	 */
	public void setOID(String aOID){
		
		this.OID = aOID;
	}
/**
	 * Set the value of the OwnerId field.
	 */
	public void setOwnerId(Long aOwnerId){
		this.OwnerId = aOwnerId;
	}

}
