/*
 * Holds the business details of one user as an entity bean: the user and organization ids, an
 * organization unit id, and employee, department, manager, secretary, alternate and requisitioner
 * values. Creation goes through one of two ejbCreate overloads. Each first calls the inherited
 * initializeFields and then sets the ids it receives, and the matching ejbPostCreate overloads do
 * nothing. After creation, every field is read and written through plain accessors that apply no
 * checks.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.BusinessProfileKey;

import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A BusinessProfileBean object represents specific business information about a user enrolled in
 * the Business Commerce Suites (e.g. employee ids, department, manager, etc.)
 */
public class BusinessProfileBeanBase extends ECEntityBean{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	////////////////
	// Attributes //
	////////////////

	//
	// Persistent fields.
	//
	
	/**
	 * The user's ID (create)
	 */
	public Long UserId = null;	
	
	/**
	 * ID of the organization that the user works for (create)
	 */
	public Long OrganizationId = null;	
	
	/**
	 * ID of the organizaiton unit that the user works for
	 */
	public Long OrganizationUnitId = null;	
	
	/**
	 * The Employee's ID within this organization
	 */
	public String EmployeeId = null;	
	
	/**
	 * The Employee's type
	 */
	public String EmployeeType = null;	
	
	/**
	 * The user's department number
	 */
	public String DepartmentNumber = null;	
	
	/**
	 * The Employee's manager 
	 */
	public String Manager = null;	
	
	/**
	 * The Employee's secretary
	 */
	public String Secretary = null;
	
	/**
	 * Alternate Id for using the application for 
	 * users in different countries
	 */
	public String AlternateId = null;

	/**
	 * The requisitioner ID
	 */
	public String RequistionerId = null;

	/**
	 * Adds nothing to the superclass constructor; fields get their values from ejbCreate or the
	 * setters, not here.
	 */
	public BusinessProfileBeanBase() 
	{
		super();
	}


	/////////////////////
	// Business Methods//
	/////////////////////


	/**
	 * Create the business profile with essential parameters
	 *
	 * @param aUserId ID of the user
	 * @param aOrganizationId ID of the organization the user works for.
	 */
	public BusinessProfileKey ejbCreate(Long aUserId, Long aOrganizationId) throws CreateException, NamingException, FinderException  {
		// Runs before the setters so that the two ids passed in are the final values, whatever
		// initializeFields assigns; the remaining fields keep what it leaves. Returning null
		// follows the container-managed entity bean rule, under which the container builds the key
		// from the persistent fields.
		initializeFields();
		setUserId(aUserId);
		setOrganizationId(aOrganizationId);
		return null;
	}

	/**
	 * Create the business profile using specified parameters
	 *
	 * @param aProperties properties holding the user ID under the key "userId"
	 */
	public BusinessProfileKey ejbCreate(Hashtable aProperties) throws CreateException, NamingException, FinderException  {
		initializeFields();
		// Only the "userId" entry is read, and it must be a String holding a decimal number:
		// "1001" becomes 1001L. A missing entry reaches new Long as null and throws
		// NumberFormatException, and a non-String value throws ClassCastException. This overload
		// does not set OrganizationId.
		setUserId(new Long((String)aProperties.get("userId")));
		return null;
	}
	
	/**
	 * An ejbPostCreate with the same parameters is paired with each ejbCreate by the container;
	 * both overloads here are empty.
	 */
	public void ejbPostCreate(Long aUserId, Long aOrganizationId) {
		// Nothing to do...
	}

	public void ejbPostCreate(Hashtable aProperties) {
		// Nothing to do...
	}


// Property access methods

	public String getAlternateId() {
		return AlternateId;
	}

	public String getDepartmentNumber() {
		return DepartmentNumber;
	}

	public String getEmployeeId() {
		return EmployeeId;
	}

	public String getEmployeeType() {
		return EmployeeType;
	}

	public String getManager() {
		return Manager;
	}

	public Long getOrganizationId() {
		return OrganizationId;
	}

	public Long getOrganizationUnitId() {
		return OrganizationUnitId;
	}

	public String getRequistionerId() {
		return RequistionerId;
	}

	public String getSecretary() {
		return Secretary;
	}

	public Long getUserId() {
		return UserId;
	}

	public void setAlternateId(String aAlternateId) {
		AlternateId = aAlternateId;
	}

	public void setDepartmentNumber(String aDepartmentNumber) {
		DepartmentNumber = aDepartmentNumber;
	}

	public void setEmployeeId(String aEmployeeId) {
		EmployeeId = aEmployeeId;
	}

	public void setEmployeeType(String aEmployeeType) {
		EmployeeType = aEmployeeType;
	}

	public void setManager(String aManager) {
		Manager = aManager;
	}

	public void setOrganizationId(Long aOrganizationId) {
		OrganizationId = aOrganizationId;
	}

	public void setOrganizationUnitId(Long aOrganizationUnitId) {
		OrganizationUnitId = aOrganizationUnitId;
	}

	public void setRequistionerId(String aRequistionerId) {
		RequistionerId = aRequistionerId;
	}

	public void setSecretary(String aSecretary) {
		Secretary = aSecretary;
	}

	public void setUserId(Long aUserId) {
		UserId = aUserId;
	}
}
