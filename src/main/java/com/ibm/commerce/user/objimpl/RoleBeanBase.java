/*
 * Entity bean for a role with a public id and name; on create it draws the id from the shared key
 * manager. The description is not a field: getDescription and setDescription reach it through a
 * new UserJDBCHelperAccessBean on each call, keyed by the current RoleId.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.helpers.UserJDBCHelperAccessBean;
import com.ibm.commerce.user.objects.RoleKey;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class RoleBeanBase extends ECEntityBean {
    
	public static final String COPYRIGHT =
		"(c) Copyright Acme Vendor Ltd. " + 
		"2000,2001,2003";

	public Integer RoleId;
	
	public String Name;

	public RoleKey ejbCreate(String aName)
			throws CreateException, NamingException, FinderException {
			
      try	{

         // Initialize fields
         initializeFields();
         
		 RoleId = generateRoleId();
         
		 Name = aName;
         
		 // Returning null follows the container-managed create pattern, where the container builds
		 // the key from the persisted fields.
		 return null;

	  } catch (RemoteException e) {
			// ejbCreate does not declare RemoteException, so a failure reaching the key manager is
			// rethrown as the unchecked EJBException.
			throw new EJBException(e);
	   }
      
      }
	

	public void ejbPostCreate(String aName){
		}
	
	// Takes the next key for "role" from the key manager
	public Integer generateRoleId()
		throws CreateException, FinderException, RemoteException, NamingException {
		ECKeyManager km = ECKeyManager.singleton();
		return km.getNextKeyAsInt("role");
	}
	
	public String getDescription() {
		// Nothing is cached, and each failure is printed and yields null, so a null result can
		// mean either no description or a failed lookup.
		try {
         	UserJDBCHelperAccessBean abJDBCHelper = new UserJDBCHelperAccessBean();
            return abJDBCHelper.findRoleDescription(RoleId);
		}
        catch (CreateException e) {
            e.printStackTrace();
            return null;
        }
        catch (NamingException e) {
            e.printStackTrace();
            return null;
        }
        catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
        catch (SQLException e) {
        	e.printStackTrace();
            return null;
        }
	}
	
	public String getName()
		{
		return Name;
		}
		
	public Integer getRoleId()
		{
		return RoleId;
		}
		
	/**
	 * Writes straight through the JDBC helper. Every exception is printed and rethrown wrapped in
	 * an EJBException, so callers can tell that the update did not happen.
	 */
	public void setDescription(String newDescription) {
		try {
            UserJDBCHelperAccessBean abJDBCHelper = new UserJDBCHelperAccessBean();
            abJDBCHelper.updateRoleDescription(RoleId, newDescription);
            }
        catch (Exception e) {
            e.printStackTrace();
            throw new EJBException(e);
         }
     }
	
	public void setName(String newName)
		{
		Name = newName;
		}
	
	/**
	 * Changing the id also changes which description getDescription and setDescription reach.
	 */
	public void setRoleId(Integer newRoleId)
		{
		RoleId = newRoleId;
		}

}
