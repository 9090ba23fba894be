package com.ibm.commerce.user.objects;

/**
 * This interface is implemented by EJB Access Beans associated with the  com.ibm.commerce.user.objects.BusinessProfile EJB bean and can be used by user classes to 
 * strongly type themselves to the Access Bean. The purpose of this is to reduce the complexity 
 * to the user when coding using Access Beans. The user can now use this interface to write strongly 
 * typed code without having to deal with the strong typing of the entity beans. 
 */
public interface BusinessProfileAccessBeanData {
/**
 * getRequistionerId
 * @return java.lang.String
 */
java.lang.String getRequistionerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
	 *  The container method for setting the RequistionerId.
	 */
void setRequistionerId(java.lang.String newValue);
	/**
	 *  getSecretary - this method returns the attribute Secretary.
	 * @return java.lang.String
	 */
java.lang.String getSecretary() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  setSecretary - this method sets the attribute Secretary.
	 * @param aSecretary java.lang.String
	 */
void setSecretary(java.lang.String aSecretary);
	/**
	 *  Employee identification number; alias - business identification
	 * number
	 */
java.lang.String getEmployeeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the EmployeeId.
	 */
void setEmployeeId(java.lang.String newValue);
	/**
	 *  The user identifier.
	 */
java.lang.String getUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  Sets the User identifier.
	 */
void setUserId(java.lang.String aUserId);
	/**
	 *  Identifies this organization unit within this organization.
	 */
java.lang.String getOrganizationUnitId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the organizationUnitId.
	 */
void setOrganizationUnitId(java.lang.String newValue);
	/**
	 *  business profile's Id in mapping tables of external User Realm
	 */
java.lang.String getAlternateId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the AlternateId.
	 */
void setAlternateId(java.lang.String newValue);
	/**
	 *  Identifier of the organization this user belongs to
	 */
java.lang.String getOrganizationId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the OrganizationId.
	 */
void setOrganizationId(java.lang.String newValue);
	/**
	 *  Employment type (employee, supplier, etc.); alias - business category
	 */
java.lang.String getEmployeeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the EmployeeType.
	 */
void setEmployeeType(java.lang.String newValue);
	/**
	 *  Manager
	 */
java.lang.String getManager() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the Manager.
	 */
void setManager(java.lang.String newValue);
	/**
	 *  Department Number
	 */
java.lang.String getDepartmentNumber() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the DepartmentNumber.
	 */
void setDepartmentNumber(java.lang.String newValue);
}
