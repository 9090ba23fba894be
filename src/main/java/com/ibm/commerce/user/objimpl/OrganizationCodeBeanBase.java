/*
 * Holds the persistent fields of an organization code entity: a code string, its code type, the
 * owning organization id and a generated Long id. ejbCreate first resets the fields through the
 * inherited initializeFields. It then copies in the caller's three values and takes the id from
 * the shared key manager's orgcode counter. The other methods are plain accessors over the public
 * fields.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.OrganizationCodeKey;

/**
 * This compound class is an intermediate class that sits between the
 * entity bean <code>{@link com.ibm.commerce.user.objimpl.OrganizationCodeBean
 * OrganizationCodeBean}</code> and the
 * <em>much more base</em> class
 * <code>{@link com.ibm.commerce.base.objects.ECEntityBean ECEntityBean}</code>
 */
//--------------------------------------------------------------------------

public class OrganizationCodeBeanBase
  extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
  
  /**
   * The public instance fields carry the entity state that the container persists; the getters and
   * setters below read and write them directly, with no checks.
   */
  public String iCode;

  public Long iOrganizationCodeId;

  public String iCodeType;

  public Long iOrganizationId;


public String getCode ()
{
	return iCode;
}


public Long getOrganizationCodeId ()
{
	return iOrganizationCodeId;
}


public String getCodeType ()
{
	return iCodeType;
}


public Long getOrganizationId ()
{
	return iOrganizationId;
}


public void setCode (String aCode)
{
	iCode = aCode;
}


public void setOrganizationCodeId (Long aOrganizationCodeId)
{
	iOrganizationCodeId = aOrganizationCodeId;
}


public void setCodeType (String aCodeType)
{
	iCodeType = aCodeType;
}


public void setOrganizationId (Long aOrganizationId)
{
	iOrganizationId = aOrganizationId;
}


/**
 * Returns null under the container-managed persistence contract, where the container builds the
 * OrganizationCodeKey from the fields set here.
 */
public OrganizationCodeKey ejbCreate (String aCode, String aCodeType, Long aOrganizationId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
	// Runs before the setters, so anything it assigns is overwritten by the arguments and the
	// generated id rather than the other way round.
	initializeFields();
	
	setCode(aCode);
	// ejbCreate takes the id from the key manager, not from the caller, so the home's create has
	// no id parameter.
	setOrganizationCodeId(generateOrganizationCodeId());
	setCodeType(aCodeType);
	setOrganizationId(aOrganizationId);

	return null;
}
//--------------------------------------------------------------------------

public void ejbPostCreate (String aCode, String aCodeType, Long aOrganizationId)
{
	/**
	 * Place any logic that needs to be performed <strong>after</strong> the
	 * database insert is completed.
	 */
}
//--------------------------------------------------------------------------

protected Long generateOrganizationCodeId () throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	try
	{
		return ECKeyManager.singleton().getNextKeyAsLong("orgcode");
	}
	catch (java.rmi.RemoteException _ex)
	{
		// RemoteException is not in this method's throws clause, so a remote failure of the key
		// manager is rethrown as the unchecked EJBException, which the container treats as a
		// system failure.
		throw new javax.ejb.EJBException(_ex);
	}
}
//--------------------------------------------------------------------------
}
