package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

/**
 * The MemberViewPreference AccessBean class is used for the Access Bean implementations.
 * 
 */
public class MemberViewPreferenceAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberViewPreferenceAccessBeanData {

	/**
	 * Narrowed remote reference, cached lazily; transient, so it is rebuilt after deserialization.
	 */
	private transient MemberViewPreference __ejbRef = null;
	/**
	 * The member id and the view name together form the MemberViewPreferenceKey for
	 * instantiateEJB.
	 */
	private java.lang.Long initKey_MemberId;
	private java.lang.String initKey_ViewName;
	/**
	 * This value is the same as the one in MemberRoleAccessBean.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Construct an instance of this Access Bean
	 */

public MemberViewPreferenceAccessBean()
{
   super();
}

/**
 * Construct an instance of this Access Bean
 */

public MemberViewPreferenceAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException
{
	super(ejbObject);
}

/**
 * Construct an instance of this Access Bean
 */

public  MemberViewPreferenceAccessBean ( java.lang.Long memberId, java.lang.String viewName )
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{

	MemberViewPreferenceHomeBase home = (MemberViewPreferenceHomeBase) ejbHome();
	EJBObject ref = home.create (memberId, viewName );

	ejbRef = ref;
}

/**
 * Sets the MemberId part of the key used by instantiateEJB.
 * @param newValue java.lang.String
 */

public void setInitKey_MemberId(String newValue) {
this.initKey_MemberId = WCSStringConverter.StringToLong(newValue);
}

/**
 * Sets the ViewName part of the key used by instantiateEJB.
 * @param newValue java.lang.String
 */

public void setInitKey_ViewName(String newValue) {
// The view name is stored as given, with no conversion; a null value gives a null key part.
this.initKey_ViewName = newValue;
}

/**
 * The default JNDI name for home EJB interface.
 * @return java.lang.String
 */

protected String defaultJNDIName() {
		return  "ejb/com/ibm/commerce/user/objects/MemberViewPreferenceHome";
}

/**
 * Looks up the home interface and narrows it.
 * @return MemberViewPreferenceHome
 * @exception NamingException. The exception description.
 * @exception RemoteException. The exception description.
 */
private MemberViewPreferenceHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException
{
		Object home = getHome();

        Class cls;
    	// The class is resolved once and cached in a static field shared by all instances.
    	if ((cls = homeClass) != null) {}
		else  {
			try {
				cls = Class.forName ( "com.ibm.commerce.user.objects.MemberViewPreferenceHome" );
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError (ex.getMessage());
			}
			homeClass = cls;
		}

		return (MemberViewPreferenceHome) PortableRemoteObject.narrow(home, cls);
}

/**
 * Helper method for getting the ejbRef.
 * @return MemberViewPreference
 * @exception RemoteException. The exception description.
 */
private MemberViewPreference ejbRef()
		throws
				java.rmi.RemoteException
		{
		if ( ejbRef == null ) return null;
		// The reference is narrowed only on first use and then reused.
		if ( __ejbRef == null ) {
			EJBObject ejbo =  ejbRef ;

        	Class cls;
    		if ((cls = remoteClass) != null) {}
			else  {
				try {
					cls = Class.forName ( "com.ibm.commerce.user.objects.MemberViewPreference" );
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError (ex.getMessage());
				}
				remoteClass = cls;
			}

			this.__ejbRef = (MemberViewPreference) PortableRemoteObject.narrow(ejbo, cls);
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
		// An existing reference means the finder is skipped.
		if ( ejbRef() != null ) return ;
        com.ibm.commerce.user.objects.MemberViewPreferenceKey key =
        keyFromFields(initKey_MemberId, initKey_ViewName);

		MemberViewPreferenceHome home = ejbHome();
		// A missing row causes a FinderException, which is passed on to the caller.
		EJBObject ref = (EJBObject) home.findByPrimaryKey(key);

		ejbRef = ref;
	}

private com.ibm.commerce.user.objects.MemberViewPreferenceKey keyFromFields
 (java.lang.Long MemberId, java.lang.String ViewName) {

    MemberViewPreferenceKey keyClass = new MemberViewPreferenceKey();

    keyClass.MemberId = MemberId;

    keyClass.ViewName = ViewName;

    return keyClass;
}

/**
 * The instantiateEJBByPrimaryKey method.
 */
protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException,  javax.ejb.CreateException, javax.naming.NamingException
{
  	boolean result = false;

	// This method returns true at once when a reference is already held.
	if ( ejbRef() != null ) return true;

    try
    {
        com.ibm.commerce.user.objects.MemberViewPreferenceKey pKey = (com.ibm.commerce.user.objects.MemberViewPreferenceKey) __getKey();
        if (pKey != null)
        {
		    MemberViewPreferenceHome home = ejbHome();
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

public java.lang.String getViewName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return (java.lang.String)__getCache("viewName");
}

public void setViewName(String newValue) 
{
	__setCache("viewName", newValue);
}

public java.lang.String getPreference() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	// The preference is cached as a Long and exposed as a String for the data interface.
	return WCSStringConverter.LongToString((java.lang.Long)__getCache("preference"));
}

public java.lang.Long getPreferenceInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
{
	return (java.lang.Long)__getCache("preference");
}

public void setPreference(String newValue) 
{
	__setCache("preference", WCSStringConverter.StringToLong(newValue));
}

public void setPreference(java.lang.Long newValue) 
{
	__setCache("preference", newValue);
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

	private static Class homeClass;
	private static Class remoteClass;
}
