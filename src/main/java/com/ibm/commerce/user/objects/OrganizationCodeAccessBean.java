package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * OrganizationCode access bean.
 * See {@link OrganizationCode} for more information.
 */
public class OrganizationCodeAccessBean
   extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean
   implements OrganizationCodeAccessBeanData
{
   /**
    * Cached result of narrowing ejbRef; transient, so it is rebuilt by ejbRef() after
    * deserialization.
    */
   private transient OrganizationCode __ejbRef = null;
   /**
    * Primary key value used by instantiateEJB when no remote reference is held yet.
    */
   private java.lang.Long initKey_iOrganizationCodeId;
   static final long serialVersionUID = 3206093459760846163L;
   /**
    * Loaded lazily on first use and shared by every instance of this access bean.
    */
   static java.lang.Class homeClass;
   static java.lang.Class ejbClass;

   /**
    * OrganizationCodeAccessBean Constructor.
    * Constructs an empty access bean.
    */
   public OrganizationCodeAccessBean()
   {
   }

   /**
    * OrganizationCodeAccessBean Constructor.
    * Constructs an access bean from the OrganizationCode ejb. <p>
    * This constructor is used to get access beans by <i>FINDER</i>, and by <i>CREATE</i> methods. The ejb argument must be of type <code>OrganizationCode</code>.
    */
   public OrganizationCodeAccessBean( EJBObject ejbObjectRef ) throws RemoteException
   {
      super(ejbObjectRef);
   }

   /**
    * OrganizationCodeAccessBean Constructor.
    * Creates an access bean from the ejb create method signature. <p>
    * The arguments of this constructor must match the arguments of the <code>create</code> method.<p>
    */
   public OrganizationCodeAccessBean( java.lang.String aCode, java.lang.String aCodeType, java.lang.Long aOrganizationId ) throws NamingException, CreateException, RemoteException, FinderException {
      super();
      // The create call both inserts the entity and binds this access bean to it, so no later find
      // is needed.
      ejbRef = ((com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase)ejbHome()).create(aCode, aCodeType, aOrganizationId);
   }

   /**
    * Finds the organization codes with the given code and code type.
    */
   public java.util.Enumeration findByCodeAndCodeType(java.lang.String code, java.lang.String codeType) throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException
   {
      OrganizationCodeHome localHome = ejbHome();
      // Each remote reference returned by the finder is wrapped in a new access bean by
      // createAccessBeans.
      java.util.Enumeration ejbs =((com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase)localHome).findByCodeAndCodeType(code, codeType);
      return createAccessBeans(ejbs);
   }

   /**
    * Finds the organization codes of the given organization and code type.
    */
   public java.util.Enumeration findByOrganizationIdAndCodeType(java.lang.Long organizationId, java.lang.String codeType) throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException
   {
      OrganizationCodeHome localHome = ejbHome();
      java.util.Enumeration ejbs =((com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase)localHome).findByOrganizationIdAndCodeType(organizationId, codeType);
      return createAccessBeans(ejbs);
   }

   /**
    * initKey_iOrganizationCodeId property
    */
   public void setInitKey_iOrganizationCodeId( String newValue ) {
      // The key is kept as a Long, matching the iOrganizationCodeId field of OrganizationCodeKey.
      this.initKey_iOrganizationCodeId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
   }

   /**
    * Returns the default JNDI name for this entity bean
    */
   protected java.lang.String defaultJNDIName()
   {
      // Used to look up the home when no other JNDI name is set on the access bean.
      return "ejb/com/ibm/commerce/user/objects/OrganizationCodeHome";
   }

   /**
    * Returns the home interface, narrowed to OrganizationCodeHome.
    */
   private OrganizationCodeHome ejbHome() throws RemoteException, javax.naming.NamingException {
      Object o = getHome();
      java.lang.Class c = homeClass;
      // Resolved by name only once; later calls reuse the cached class.
      if (c == null) {
         try {
            c = java.lang.Class.forName("com.ibm.commerce.user.objects.OrganizationCodeHome");
         } catch ( java.lang.ClassNotFoundException e ) {
            // A missing interface class is a deployment error, so it is rethrown as an Error
            // rather than a checked exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
         }
         homeClass = c;
      }
      // A remote home must be narrowed, not plainly cast, to be portable over RMI-IIOP.
      o = javax.rmi.PortableRemoteObject.narrow(o, c);
      return (OrganizationCodeHome) o;
   }

   /**
    * Returns the remote reference, narrowed to OrganizationCode, or null if none is set.
    */
   private OrganizationCode ejbRef() throws RemoteException {
      // Returning null here tells callers that the bean is not yet bound to an entity.
      if (ejbRef == null) return null;
      // Narrowing happens once per reference; the result is kept in __ejbRef.
      if (__ejbRef == null) {
         Object o = ejbRef;
         java.lang.Class c = ejbClass;
         if (c == null) {
            try {
               c = java.lang.Class.forName("com.ibm.commerce.user.objects.OrganizationCode");
            } catch ( java.lang.ClassNotFoundException e ) {
               throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            ejbClass = c;
         }
         o = javax.rmi.PortableRemoteObject.narrow(o, c);
         __ejbRef = (OrganizationCode) o;
      }
      return __ejbRef;
   }

   /**
    * Instantiate the ejb
    */
   protected void instantiateEJB() throws RemoteException, FinderException, NamingException {
      // A bean already bound to an entity keeps its reference; the init key is then ignored.
      if (ejbRef() != null) return;

      // The key is built from initKey_iOrganizationCodeId, so setInitKey_iOrganizationCodeId must
      // be called before first use.
      OrganizationCodeKey key = keyFromFields( initKey_iOrganizationCodeId);
      ejbRef = ((com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase)ejbHome()).findByPrimaryKey(key);
   }

   /**
    * Return a key for this access bean
    */
   private OrganizationCodeKey keyFromFields(java.lang.Long arg_iOrganizationCodeId) {
      OrganizationCodeKey aKey = new OrganizationCodeKey();
      aKey.iOrganizationCodeId = arg_iOrganizationCodeId;
      return aKey;
   }

   /**
    * Instantiate EJB By PrimaryKey
    */
   protected boolean instantiateEJBByPrimaryKey() throws RemoteException, CreateException, NamingException {
      boolean result = false;

      // Already bound counts as success without a lookup.
      if (ejbRef() != null) return true;
      try {
      OrganizationCodeKey pKey = (OrganizationCodeKey) __getKey();
      if (pKey != null) {
      // Looks up the entity by the key held in the cached data, for example after the bean was
      // filled by a finder.
      ejbRef = ((com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase)ejbHome()).findByPrimaryKey(pKey);
      result = true;
      }
      } catch (FinderException e) { }
      return result;
   }
   public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
      // Writes the cached property values back to the entity in one remote call.
      commitCopyHelper(ejbRef());
   }
   public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
      // Reloads the cache from the entity, discarding unsaved local changes.
      refreshCopyHelper(ejbRef());
   }
   /**
    * code property
    */
public java.lang.String getCode() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.String)__getCache("code");}
/**
 * Property setter <code>code</code>
 */
public void setCode(java.lang.String newValue) {
this.__setCache("code", newValue); }
/**
 * organizationCodeId property
 */
public java.lang.String getOrganizationCodeId() throws RemoteException, CreateException, FinderException, NamingException {
// The id is cached as a Long and converted to a String only for the data interface.
return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long)__getCache("organizationCodeId"));
}
/**
 * organizationCodeId property
 */
public java.lang.Long getOrganizationCodeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.Long)__getCache("organizationCodeId");
}
/**
 * Property setter <code>organizationCodeId</code>
 */
public void setOrganizationCodeId(java.lang.String newValue) {
// The String is converted to Long before caching, because _copyToEJB casts this entry to Long.
this.__setCache("organizationCodeId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue)); }
/**
 * Property setter <code>organizationCodeId</code>
 */
public void setOrganizationCodeId(java.lang.Long newValue) {
this.__setCache("organizationCodeId", newValue); }
/**
 * codeType property
 */
public java.lang.String getCodeType() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.String)__getCache("codeType");}
/**
 * Property setter <code>codeType</code>
 */
public void setCodeType(java.lang.String newValue) {
this.__setCache("codeType", newValue); }
/**
 * organizationId property
 */
public java.lang.String getOrganizationId() throws RemoteException, CreateException, FinderException, NamingException {
return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long)__getCache("organizationId"));
}
/**
 * organizationId property
 */
public java.lang.Long getOrganizationIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.Long)__getCache("organizationId");
}
/**
 * Property setter <code>organizationId</code>
 */
public void setOrganizationId(java.lang.String newValue) {
// Stored as a Long for the same reason as organizationCodeId.
this.__setCache("organizationId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue)); }
/**
 * Property setter <code>organizationId</code>
 */
public void setOrganizationId(java.lang.Long newValue) {
this.__setCache("organizationId", newValue); }
}
