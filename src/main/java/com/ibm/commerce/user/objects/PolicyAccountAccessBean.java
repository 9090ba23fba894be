package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * PolicyAccount access bean.
 * See {@link PolicyAccount} for more information.
 */
public class PolicyAccountAccessBean
   extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean
   implements PolicyAccountAccessBeanData
{
   /**
    * Cached result of narrowing ejbRef; transient, so rebuilt after deserialization.
    */
   private transient PolicyAccount __ejbRef = null;
   /**
    * The key is an Integer here, unlike the Long ids of the other properties.
    */
   private java.lang.Integer initKey_iPolicyAccountId;
   static final long serialVersionUID = 3206093459760846163L;
   static java.lang.Class homeClass;
   static java.lang.Class ejbClass;

   /**
    * PolicyAccountAccessBean Constructor.
    * Constructs an empty access bean.
    */
   public PolicyAccountAccessBean()
   {
   }

   /**
    * PolicyAccountAccessBean Constructor.
    * Constructs an access bean from the PolicyAccount ejb. <p>
    * This constructor is used to get access beans by <i>FINDER</i>, and by <i>CREATE</i> methods. The ejb argument must be of type <code>PolicyAccount</code>.
    */
   public PolicyAccountAccessBean( EJBObject ejbObjectRef ) throws RemoteException
   {
      super(ejbObjectRef);
   }

   /**
    * PolicyAccountAccessBean Constructor.
    * Creates an access bean from the ejb create method signature. <p>
    * The arguments of this constructor must match the arguments of the <code>create</code> method.<p>
    */
   public PolicyAccountAccessBean( java.lang.Long aPolicyAccountLockoutId, java.lang.Long aPolicyPasswordId ) throws NamingException, CreateException, RemoteException, FinderException {
      super();
      // Creating binds this access bean to the new entity, so no later find is needed.
      ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountHomeBase)ejbHome()).create(aPolicyAccountLockoutId, aPolicyPasswordId);
   }

   /**
    * Finds all policy accounts.
    */
   public java.util.Enumeration findAll() throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException
   {
      PolicyAccountHome localHome = ejbHome();
      // Each remote reference in the result is wrapped as an access bean.
      java.util.Enumeration ejbs =((com.ibm.commerce.user.objimpl.PolicyAccountHomeBase)localHome).findAll();
      return createAccessBeans(ejbs);
   }

   /**
    * initKey_iPolicyAccountId property
    */
   public void setInitKey_iPolicyAccountId( String newValue ) {
      // Converted to Integer to match the iPolicyAccountId field of PolicyAccountKey.
      this.initKey_iPolicyAccountId = com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue);
   }

   /**
    * Returns the default JNDI name for this entity bean
    */
   protected java.lang.String defaultJNDIName()
   {
      return "ejb/com/ibm/commerce/user/objects/PolicyAccountHome";
   }

   /**
    * Returns the home interface, narrowed to PolicyAccountHome.
    */
   private PolicyAccountHome ejbHome() throws RemoteException, javax.naming.NamingException {
      Object o = getHome();
      java.lang.Class c = homeClass;
      // The class is resolved once and shared by all instances.
      if (c == null) {
         try {
            c = java.lang.Class.forName("com.ibm.commerce.user.objects.PolicyAccountHome");
         } catch ( java.lang.ClassNotFoundException e ) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
         }
         homeClass = c;
      }
      // The remote home has to be narrowed for RMI-IIOP.
      o = javax.rmi.PortableRemoteObject.narrow(o, c);
      return (PolicyAccountHome) o;
   }

   /**
    * Returns the remote reference, narrowed to PolicyAccount, or null if none is set.
    */
   private PolicyAccount ejbRef() throws RemoteException {
      // Null means this bean is not yet bound to an entity.
      if (ejbRef == null) return null;
      if (__ejbRef == null) {
         Object o = ejbRef;
         java.lang.Class c = ejbClass;
         if (c == null) {
            try {
               c = java.lang.Class.forName("com.ibm.commerce.user.objects.PolicyAccount");
            } catch ( java.lang.ClassNotFoundException e ) {
               throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            ejbClass = c;
         }
         o = javax.rmi.PortableRemoteObject.narrow(o, c);
         __ejbRef = (PolicyAccount) o;
      }
      return __ejbRef;
   }

   /**
    * Instantiate the ejb
    */
   protected void instantiateEJB() throws RemoteException, FinderException, NamingException {
      // An existing reference wins over the init key.
      if (ejbRef() != null) return;

      // setInitKey_iPolicyAccountId must be called before the first remote use.
      PolicyAccountKey key = keyFromFields( initKey_iPolicyAccountId);
      ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountHomeBase)ejbHome()).findByPrimaryKey(key);
   }

   /**
    * Return a key for this access bean
    */
   private PolicyAccountKey keyFromFields(java.lang.Integer arg_iPolicyAccountId) {
      PolicyAccountKey aKey = new PolicyAccountKey();
      aKey.iPolicyAccountId = arg_iPolicyAccountId;
      return aKey;
   }

   /**
    * Instantiate EJB By PrimaryKey
    */
   protected boolean instantiateEJBByPrimaryKey() throws RemoteException, CreateException, NamingException {
      boolean result = false;

      if (ejbRef() != null) return true;
      try {
      PolicyAccountKey pKey = (PolicyAccountKey) __getKey();
      if (pKey != null) {
      // Uses the key held in the cached data, for example after filling the bean by a finder.
      ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountHomeBase)ejbHome()).findByPrimaryKey(pKey);
      result = true;
      }
      } catch (FinderException e) { }
      return result;
   }
   public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
      commitCopyHelper(ejbRef());
   }
   public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
      refreshCopyHelper(ejbRef());
   }
   /**
    * policyAccountLockoutId property
    */
public java.lang.String getPolicyAccountLockoutId() throws RemoteException, CreateException, FinderException, NamingException {
return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long)__getCache("policyAccountLockoutId"));
}
/**
 * policyAccountLockoutId property
 */
public java.lang.Long getPolicyAccountLockoutIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.Long)__getCache("policyAccountLockoutId");
}
/**
 * Property setter <code>policyAccountLockoutId</code>
 */
public void setPolicyAccountLockoutId(java.lang.String newValue) {
this.__setCache("policyAccountLockoutId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue)); }
/**
 * Property setter <code>policyAccountLockoutId</code>
 */
public void setPolicyAccountLockoutId(java.lang.Long newValue) {
this.__setCache("policyAccountLockoutId", newValue); }
/**
 * policyAccountId property
 */
public java.lang.String getPolicyAccountId() throws RemoteException, CreateException, FinderException, NamingException {
// policyAccountId is the key, so it has getters here but no setters.
return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer)__getCache("policyAccountId"));
}
/**
 * policyAccountId property
 */
public java.lang.Integer getPolicyAccountIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.Integer)__getCache("policyAccountId");
}
/**
 * policyPasswordId property
 */
public java.lang.String getPolicyPasswordId() throws RemoteException, CreateException, FinderException, NamingException {
return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long)__getCache("policyPasswordId"));
}
/**
 * policyPasswordId property
 */
public java.lang.Long getPolicyPasswordIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
return (java.lang.Long)__getCache("policyPasswordId");
}
/**
 * Property setter <code>policyPasswordId</code>
 */
public void setPolicyPasswordId(java.lang.String newValue) {
this.__setCache("policyPasswordId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue)); }
/**
 * Property setter <code>policyPasswordId</code>
 */
public void setPolicyPasswordId(java.lang.Long newValue) {
this.__setCache("policyPasswordId", newValue); }
/**
 * Returns a description access bean of this policy account.
 */
public PolicyAccountDescriptionAccessBean getDescription(java.lang.Integer p1, java.lang.Integer p2) throws NamingException, CreateException, FinderException, RemoteException {
// This is a remote call, not a cached read, so the bean must be bound to an entity first.
instantiateEJB();
return ((com.ibm.commerce.user.objimpl.PolicyAccountBase)ejbRef()).getDescription(p1, p2);}
}
