/*
 * Entity bean for a role's text in one language, holding language id, role id, display name and
 * description as public fields. ejbCreate fills the first three from its arguments and does not
 * set description, which stays unset until setDescription is called; ejbPostCreate does nothing.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.RoleDescriptionKey;

import javax.ejb.CreateException;

public class RoleDescriptionBeanBase extends ECEntityBean
{
	public static final String COPYRIGHT =
			"(c) Copyright Acme Vendor Ltd. " + 
			"2000,2001,2003";

	public Integer languageId;
    public Integer roleId;
	public String description;
    public String displayName;
    
    //
	// Access methods for the languageId field
	//
	public Integer getLanguageId()
	{
		return languageId;
	}

    //
	// Access methods for the roleId field
	//
	public Integer getRoleId()
	{
		return roleId;
	}
    
    //
	// Access methods for the displayName field
	//
	public String getDisplayName()
	{
		return displayName;
	}
    
    public void setDisplayName(String newDisplayName)
   {
      displayName = newDisplayName;
   }
    
    //
	// Access methods for the description field
	//
	public String getDescription()
	{
		return description;
	}
    
    public void setDescription(String newDescription)
   {
      description = newDescription;
   }
    
		//
	// EJB create method
	//
	public RoleDescriptionKey ejbCreate(Integer languageId, 
                                                    Integer roleId, 
                                                    String displayName	) 
                                                    	throws CreateException
	{
		////////////////////////////////////////
		// Set data members from passed in parameters
		////////////////////////////////////////
		this.languageId = languageId;
        // The parameters shadow the fields of the same names, so this. is what makes these
        // assignments reach the bean; without it each parameter would be assigned to itself and
        // the fields would stay unset.
        this.roleId = roleId;
		this.displayName = displayName;
        
		// A null return leaves building the key to the container, as in container-managed create.
		return null;
	}
    
    public void ejbPostCreate(Integer languageId, 
                              Integer roleId, 
                              String displayName	)
	throws CreateException
	{
	}
}
