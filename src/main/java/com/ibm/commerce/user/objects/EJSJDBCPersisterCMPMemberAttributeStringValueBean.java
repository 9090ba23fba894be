package com.ibm.commerce.user.objects;

/**
 * Concrete persister with no behaviour of its own; everything is inherited from the suffixed
 * class.
 */
public class EJSJDBCPersisterCMPMemberAttributeStringValueBean  extends EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6
{
	//---------------------------------------------------------------------
	// Creates a new dynamically generated persister for a bean.
	//---------------------------------------------------------------------
	public EJSJDBCPersisterCMPMemberAttributeStringValueBean()
	throws java.rmi.RemoteException
	{
		super();
	}
}
