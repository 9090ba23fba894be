package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberRoleHomeBase;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the MemberRole entity, keyed by member, organization and role together; field
 * values are read and written through the inherited cache.
 */
public class MemberRoleAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberRoleAccessBeanData {

	/**
	 * Narrowed remote reference, rebuilt lazily by ejbRef() from the inherited ejbRef; transient,
	 * so it is rebuilt after deserialization.
	 */
	private transient MemberRole __ejbRef = null;
	/**
	 * The three init keys together form the MemberRoleKey used by instantiateEJB; any left unset
	 * is passed to the key as null.
	 */
	private java.lang.Long initKey_MemberId;
	private java.lang.Long initKey_OrgEntityId;
	private java.lang.Integer initKey_RoleId;
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Construct an instance of this Access Bean
	 */

public MemberRoleAccessBean()
{
   super();
}

/**
 * Construct an instance of this Access Bean
 */

public MemberRoleAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException
{
	super(ejbObject);
}

/**
 * Construct an instance of this Access Bean
 */

public  MemberRoleAccessBean ( java.lang.Long memberId, java.lang.Integer roleId, java.lang.Long orgEntityId )
	throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException
{

	// The create call takes the role before the organization, while keyFromFields takes the
	// organization before the role.
	MemberRoleHomeBase home = (MemberRoleHomeBase) ejbHome();
	EJBObject ref = home.create (memberId, roleId, orgEntityId );

	// Storing the new reference here makes later ejbRef() calls narrow it instead of running a
	// finder.
	ejbRef = ref;
}

/**
 * Finds the EJBObject with the Key passed and creates
 * the Access Bean.
 * @param java.lang.Long memberId
 * @param java.lang.Integer roleId
 * @param java.lang.Long orgEntityId
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.FinderException
 * @exception javax.naming.NamingException
 */

public com.ibm.commerce.user.objects.MemberRoleAccessBean findByMemberIdRoleIdOrgEntityId ( java.lang.Long memberId, java.lang.Integer roleId, java.lang.Long orgEntityId )
	throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
{
	MemberRoleHome home = ejbHome();

	// Only one bean is wrapped here because all three fields make up the primary key.
	MemberRole ejb = ((MemberRoleHomeBase) home).findByMemberIdRoleIdOrgEntityId ( memberId, roleId, orgEntityId );
	return (MemberRoleAccessBean) createAccessBeans(ejb);
}

/**
 * Finds the EJBObjects for the member and creates
 * the Access Beans.
 * @param java.lang.Long memberId
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.FinderException
 * @exception javax.naming.NamingException
 */

public java.util.Enumeration findByMemberId ( java.lang.Long memberId )
	throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
{
	MemberRoleHome home = ejbHome();

	java.util.Enumeration ejbs = ((MemberRoleHomeBase) home).findByMemberId ( memberId );
	// An empty enumeration from the finder gives an empty enumeration of access beans.
	return createAccessBeans(ejbs);
}

/**
 * Finds the EJBObjects for the member and organization and creates
 * the Access Beans.
 * @param java.lang.Long memberId
 * @param java.lang.Long orgEntityId
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.FinderException
 * @exception javax.naming.NamingException
 */

public java.util.Enumeration findByMemberIdOrgEntityId ( java.lang.Long memberId, java.lang.Long orgEntityId )
	throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
{
	MemberRoleHome home = ejbHome();

	java.util.Enumeration ejbs = ((MemberRoleHomeBase) home).findByMemberIdOrgEntityId ( memberId, orgEntityId );
	return createAccessBeans(ejbs);
}

/**
 * Finds the EJBObjects for the member and role and creates
 * the Access Beans.
 * @param java.lang.Long memberId
 * @param java.lang.Integer roleId
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.FinderException
 * @exception javax.naming.NamingException
 */

public java.util.Enumeration findByMemberIdRoleId ( java.lang.Long memberId, java.lang.Integer roleId )
	throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
{
	MemberRoleHome home = ejbHome();

	java.util.Enumeration ejbs = ((MemberRoleHomeBase) home).findByMemberIdRoleId ( memberId, roleId );
	return createAccessBeans(ejbs);
}

/**
 * Sets the MemberId part of the key used by instantiateEJB.
 * @param newValue java.lang.String
 */

public void setInitKey_MemberId(String newValue) {
// The string is converted to a Long at the time it is set, not when the key is built.
this.initKey_MemberId = WCSStringConverter.StringToLong(newValue);
}

/**
 * Sets the OrgEntityId part of the key used by instantiateEJB.
 * @param newValue java.lang.String
 */

public void setInitKey_OrgEntityId(String newValue) {
this.initKey_OrgEntityId = WCSStringConverter.StringToLong(newValue);
}

/**
 * Sets the RoleId part of the key used by instantiateEJB.
 * @param newValue java.lang.String
 */

public void setInitKey_RoleId(String newValue) {
// The role key part is an Integer, unlike the member and organization parts, which are Longs.
this.initKey_RoleId = WCSStringConverter.StringToInteger(newValue);
}

/**
 * The default JNDI name for home EJB interface.
 * @return java.lang.String
 */

protected String defaultJNDIName() {
		return  "ejb/com/ibm/commerce/user/objects/MemberRoleHome";
}

/**
 * Looks up the home interface and narrows it.
 * @return com.ibm.commerce.user.objects.MemberRoleHome
 * @exception NamingException. The exception description.
 * @exception RemoteException. The exception description.
 */
private MemberRoleHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException
{
		Object home = getHome();

        Class cls;
    	// The Class is looked up once and stored in a static field shared by all instances; a
    	// concurrent first call only repeats the same lookup.
    	if ((cls = homeClass) != null) {}
		else  {
			try {
				cls = Class.forName ( "com.ibm.commerce.user.objects.MemberRoleHome" );
			} catch (ClassNotFoundException ex) {
				// A missing remote interface class is a deployment error, so it is rethrown as an
				// Error rather than as a checked exception.
				throw new NoClassDefFoundError (ex.getMessage());
			}
			homeClass = cls;
		}

		// Narrowing is required by RMI-IIOP before the remote home can be cast.
		return (MemberRoleHome) PortableRemoteObject.narrow(home, cls);
}

/**
 * Helper method for getting the ejbRef.
 * @return com.ibm.commerce.user.objects.MemberRole
 * @exception RemoteException. The exception description.
 */
private MemberRole ejbRef()
		throws
				java.rmi.RemoteException
		{
		// No reference has been set yet; callers treat null as "not yet instantiated".
		if ( ejbRef == null ) return null;
		// The narrowed proxy is cached, so PortableRemoteObject.narrow runs only once for each
		// reference.
		if ( __ejbRef == null ) {
			EJBObject ejbo =  ejbRef ;

        	Class cls;
    		if ((cls = remoteClass) != null) {}
			else  {
				try {
					cls = Class.forName ( "com.ibm.commerce.user.objects.MemberRole" );
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError (ex.getMessage());
				}
				remoteClass = cls;
			}

			this.__ejbRef = (MemberRole) PortableRemoteObject.narrow(ejbo, cls);
		}
		return this.__ejbRef;
}

/**
 * Instantiate an enterprise bean from the init key fields.
 * @exception rmi.RemoteException.  The exception description.
 * @exception FinderException.  The exception description.
 * @exception NamingException.  The exception description.
 */
protected void instantiateEJB()
		throws
        java.rmi.RemoteException,
        javax.ejb.FinderException,
        javax.naming.NamingException
		{
		// This guard makes repeated calls cheap: once a reference exists, the finder is never run
		// again.
		if ( ejbRef() != null ) return ;
        com.ibm.commerce.user.objects.MemberRoleKey key =
        keyFromFields(initKey_MemberId, initKey_OrgEntityId, initKey_RoleId);

		MemberRoleHome home = ejbHome();
		// An init key with no matching row makes findByPrimaryKey throw FinderException, which
		// this method passes on to the caller.
		EJBObject ref = (EJBObject) home.findByPrimaryKey(key);

		ejbRef = ref;
	}
/**
 * The parameter order is member, organization, role; the create and finder methods use member,
 * role, organization instead.
 */
private com.ibm.commerce.user.objects.MemberRoleKey keyFromFields
 (java.lang.Long MemberId, java.lang.Long OrgEntityId, java.lang.Integer RoleId) {

    MemberRoleKey keyClass = new MemberRoleKey();

    keyClass.MemberId = MemberId;

    keyClass.OrgEntityId = OrgEntityId;

    keyClass.RoleId = RoleId;

    return keyClass;
}

/**
 * The instantiateEJBByPrimaryKey method.
 */
protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException,  javax.ejb.CreateException, javax.naming.NamingException
{
  	boolean result = false;

	// Unlike instantiateEJB, this method reports whether a reference exists instead of throwing.
	if ( ejbRef() != null ) return true;

    try
    {
        com.ibm.commerce.user.objects.MemberRoleKey pKey = (com.ibm.commerce.user.objects.MemberRoleKey) __getKey();
        if (pKey != null)
        {
		    MemberRoleHome home = ejbHome();
		    EJBObject ref = (EJBObject) home.findByPrimaryKey(pKey);
		    ejbRef = ref;
		    result = true;
        }
    } catch (javax.ejb.FinderException notUsed)
    {
        //Ignore FinderException
    }

	return result;
}

/**
 * this method calls the commitCopyHelper method
 */
public void commitCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	 super.commitCopyHelper(ejbRef());
}

/**
 * this method calls the refreshCopyHelper method
 */
public void refreshCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	 super.refreshCopyHelper(ejbRef());
}

public java.lang.String getRoleId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	// The cache value is stored as an Integer; the String form is made only for callers of the
	// data interface.
	return WCSStringConverter.IntegerToString((java.lang.Integer)__getCache("roleId"));
}

public java.lang.Integer getRoleIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return (java.lang.Integer)__getCache("roleId");
}

public java.lang.Integer getRoleIdInEntityType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return getRoleIdInEJBType();
}

public void setRoleId(String newValue) 
{
	__setCache("roleId", WCSStringConverter.StringToInteger(newValue));
}

public void setRoleId(java.lang.Integer newValue) 
{
	__setCache("roleId", newValue);
}

public java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return WCSStringConverter.LongToString((java.lang.Long)__getCache("memberId"));
}

public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return (java.lang.Long)__getCache("memberId");
}

public void setMemberId(String newValue) 
{
	__setCache("memberId", WCSStringConverter.StringToLong(newValue));
}

public void setMemberId(java.lang.Long newValue) 
{
	__setCache("memberId", newValue);
}

public java.lang.String getOrgEntityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return WCSStringConverter.LongToString((java.lang.Long)__getCache("orgEntityId"));
}

public java.lang.Long getOrgEntityIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return (java.lang.Long)__getCache("orgEntityId");
}

public void setOrgEntityId(String newValue) 
{
	__setCache("orgEntityId", WCSStringConverter.StringToLong(newValue));
}

public void setOrgEntityId(java.lang.Long newValue) 
{
	__setCache("orgEntityId", newValue);
}

	/**
	 * Finds the member roles for the role and organization and creates the Access Beans.
	 * @throws NamingException
	 * @throws FinderException
	 * @throws RemoteException
	 * @param anRoleId
	 * @param anOrgEntityId
	 */
	public Enumeration findByRoleIdOrgEntityId(Integer anRoleId, Long anOrgEntityId)
		throws NamingException, FinderException, RemoteException {

		// This finder is declared on MemberRoleHome itself, so no cast to MemberRoleHomeBase is
		// needed.
		MemberRoleHome home = ejbHome();

		java.util.Enumeration ejbs = home.findByRoleIdOrgEntityId ( anRoleId, anOrgEntityId );
		return createAccessBeans(ejbs);
	}

	/**
	 * These static fields are shared by every instance of this access bean.
	 */
	private static Class homeClass;
	private static Class remoteClass;
}
