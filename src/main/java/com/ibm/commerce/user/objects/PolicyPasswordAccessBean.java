/*
 * Wraps the remote password policy entity for client code, keyed by a single Long id. The
 * reference comes from one of three sources: creating an entity from a match-user value, wrapping
 * a given EJBObject, or a deferred findByPrimaryKey on the id set through
 * setInitKey_iPolicyPasswordId. Policy limits such as minimum length, digit and letter counts,
 * lifetime, repeat limits and reuse are kept as Integers in the inherited cache. Each limit also
 * has a String form that is converted by WCSStringConverter. getDescription instead calls the
 * entity directly and returns a description access bean.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.PolicyPasswordBase;
import com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class PolicyPasswordAccessBean extends AbstractEntityAccessBean implements PolicyPasswordAccessBeanData {
    /**
     * Typed view of the inherited ejbRef, narrowed on first use by ejbRef(). It is transient, so
     * it is not serialized and is rebuilt when needed.
     */
    private transient PolicyPassword __ejbRef = null;
    /**
     * The only key part instantiateEJB uses. Set it before any call that starts the lookup, or the
     * key carries null.
     */
    private Long initKey_iPolicyPasswordId;
    static final long serialVersionUID = 3206093459760846163L;
    /**
     * Both class objects are loaded by name on first use and then shared by every instance of this
     * class.
     */
    static Class homeClass;
    static Class ejbRefClass;

    public PolicyPasswordAccessBean() {
    }

    public PolicyPasswordAccessBean(EJBObject ejbObject) throws RemoteException {
        super(ejbObject);
    }

    /**
     * Creates a new entity from matchUserId alone; no policy password id is passed. The new
     * reference is bound at once, so instantiateEJB will not look anything up by init key.
     */
    public PolicyPasswordAccessBean(Integer matchUserId) throws NamingException, CreateException, RemoteException, FinderException {
        PolicyPasswordHome home = ejbHome();
        ejbRef = ((PolicyPasswordHomeBase) home).create(matchUserId);
    }

    /**
     * Runs the home's findAll and wraps each returned entity in its own access bean through
     * createAccessBeans. This bean's own reference is neither used nor changed.
     */
    public Enumeration findAll() throws RemoteException, FinderException, NamingException {
        PolicyPasswordHome localHome = ejbHome();
        Enumeration ejbs = ((PolicyPasswordHomeBase) localHome).findAll();
        return createAccessBeans(ejbs);
    }

    public void setInitKey_iPolicyPasswordId(String newValue) {
        this.initKey_iPolicyPasswordId = WCSStringConverter.StringToLong(newValue);
    }

    protected String defaultJNDIName() {
        return "ejb/com/ibm/commerce/user/objects/PolicyPasswordHome";
    }

    /**
     * Narrows the object from getHome to the home interface before the cast. The interface class
     * is loaded once, and a missing class surfaces as NoClassDefFoundError.
     */
    private PolicyPasswordHome ejbHome() throws RemoteException, NamingException {
        Object home = getHome();
        if (homeClass == null) {
            try {
                Class cls = Class.forName("com.ibm.commerce.user.objects.PolicyPasswordHome");
                homeClass = cls;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return (PolicyPasswordHome) PortableRemoteObject.narrow(home, homeClass);
    }

    /**
     * Returns null until a reference is bound. After that it narrows the reference once and reuses
     * the narrowed copy on later calls.
     */
    private PolicyPassword ejbRef() throws RemoteException {
        if (ejbRef == null) {
            return null;
        }
        if (__ejbRef == null) {
            EJBObject ref = ejbRef;
            if (ejbRefClass == null) {
                try {
                    Class cls = Class.forName("com.ibm.commerce.user.objects.PolicyPassword");
                    ejbRefClass = cls;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            __ejbRef = ((PolicyPassword) PortableRemoteObject.narrow(ref, ejbRefClass));
        }
        return __ejbRef;
    }

    /**
     * Returns early when a reference is already bound. Otherwise it finds the entity by a key
     * built from initKey_iPolicyPasswordId, so an init key of 5 yields a key whose
     * iPolicyPasswordId is 5. A FinderException from the home reaches the caller.
     */
    protected void instantiateEJB() throws RemoteException, FinderException, NamingException {
        if (ejbRef() != null) {
            return;
        }
        PolicyPasswordKey key = keyFromFields(this.initKey_iPolicyPasswordId);
        PolicyPasswordHome home = ejbHome();
        ejbRef = ((PolicyPasswordHomeBase) home).findByPrimaryKey(key);

    }

    private PolicyPasswordKey keyFromFields(Long policyPasswordId) {
        PolicyPasswordKey keyClass = new PolicyPasswordKey();
        keyClass.iPolicyPasswordId = policyPasswordId;
        return keyClass;
    }

    /**
     * Looks up by the key returned from the inherited __getKey rather than by the init key. It
     * returns true when a reference is already bound or the find succeeds, and false when no key
     * is held or the finder throws FinderException.
     */
    protected boolean instantiateEJBByPrimaryKey() throws RemoteException, CreateException, NamingException {
        boolean result = false;
        if (ejbRef() != null) {
            return true;
        }
        try {
            PolicyPasswordKey pKey = (PolicyPasswordKey) this.__getKey();
            if (pKey != null) {
                PolicyPasswordHome home = ejbHome();
                ejbRef = ((PolicyPasswordHomeBase) home).findByPrimaryKey(pKey);
                result = true;
            }
        } catch (FinderException finderException) {
        }
        return result;
    }

    /**
     * Passes the narrowed reference to the inherited commit logic; it is null if no reference is
     * bound.
     */
    public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
        commitCopyHelper(ejbRef());
    }

    /**
     * Passes the narrowed reference to the inherited refresh logic; it is null if no reference is
     * bound.
     */
    public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
        refreshCopyHelper(ejbRef());
    }

    /**
     * Returns the cached Integer as a String, while getMinimumPasswordLengthInEJBType returns the
     * Integer itself. Each numeric field below follows this same getter pair.
     */
    public String getMinimumPasswordLength() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("minimumPasswordLength"));
    }

    public Integer getMinimumPasswordLengthInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("minimumPasswordLength");
    }

    /**
     * Both setter overloads store an Integer, which the getters' casts depend on. Caching any
     * other type under this key would make those getters throw ClassCastException.
     */
    public void setMinimumPasswordLength(String newValue) {
        this.__setCache("minimumPasswordLength", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMinimumPasswordLength(Integer newValue) {
        this.__setCache("minimumPasswordLength", newValue);
    }

    public String getMatchUserId() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("matchUserId"));
    }

    public Integer getMatchUserIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("matchUserId");
    }

    public void setMatchUserId(String newValue) {
        this.__setCache("matchUserId", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMatchUserId(Integer newValue) {
        this.__setCache("matchUserId", newValue);
    }

    /**
     * This class has no setter for policyPasswordId, so the id here can only be read. Lookups take
     * the id from setInitKey_iPolicyPasswordId instead.
     */
    public String getPolicyPasswordId() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.LongToString((Long) this.__getCache("policyPasswordId"));
    }

    public Long getPolicyPasswordIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Long) this.__getCache("policyPasswordId");
    }

    public String getMinimumNumeric() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("minimumNumeric"));
    }

    public Integer getMinimumNumericInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("minimumNumeric");
    }

    public void setMinimumNumeric(String newValue) {
        this.__setCache("minimumNumeric", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMinimumNumeric(Integer newValue) {
        this.__setCache("minimumNumeric", newValue);
    }

    public String getMaximumLifetime() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("maximumLifetime"));
    }

    public Integer getMaximumLifetimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("maximumLifetime");
    }

    public void setMaximumLifetime(String newValue) {
        this.__setCache("maximumLifetime", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMaximumLifetime(Integer newValue) {
        this.__setCache("maximumLifetime", newValue);
    }

    public String getMaximumConsecutiveType() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("maximumConsecutiveType"));
    }

    public Integer getMaximumConsecutiveTypeInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("maximumConsecutiveType");
    }

    public void setMaximumConsecutiveType(String newValue) {
        this.__setCache("maximumConsecutiveType", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMaximumConsecutiveType(Integer newValue) {
        this.__setCache("maximumConsecutiveType", newValue);
    }

    public String getMaximumInstances() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("maximumInstances"));
    }

    public Integer getMaximumInstancesInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("maximumInstances");
    }

    public void setMaximumInstances(String newValue) {
        this.__setCache("maximumInstances", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMaximumInstances(Integer newValue) {
        this.__setCache("maximumInstances", newValue);
    }

    public String getReusePassword() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("reusePassword"));
    }

    public Integer getReusePasswordInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("reusePassword");
    }

    public void setReusePassword(String newValue) {
        this.__setCache("reusePassword", WCSStringConverter.StringToInteger(newValue));
    }

    public void setReusePassword(Integer newValue) {
        this.__setCache("reusePassword", newValue);
    }

    public String getMinimumAlphabetic() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.IntegerToString((Integer) this.__getCache("minimumAlphabetic"));
    }

    public Integer getMinimumAlphabeticInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("minimumAlphabetic");
    }

    public void setMinimumAlphabetic(String newValue) {
        this.__setCache("minimumAlphabetic", WCSStringConverter.StringToInteger(newValue));
    }

    public void setMinimumAlphabetic(Integer newValue) {
        this.__setCache("minimumAlphabetic", newValue);
    }

    /**
     * Calls instantiateEJB first so that a reference is bound, letting a FinderException escape if
     * none is found. It then asks the remote entity for the description that matches the language
     * and password type, without going through the field cache.
     */
    public PolicyPasswordDescriptionAccessBean getDescription(Integer languageId, Integer passwordType) throws NamingException, CreateException, FinderException, RemoteException {
        instantiateEJB();
        return ((PolicyPasswordBase) ejbRef()).getDescription(languageId, passwordType);
    }
}
