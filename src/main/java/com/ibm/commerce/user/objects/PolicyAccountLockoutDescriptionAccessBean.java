/*
 * Gives clients a local wrapper around the remote account lockout description entity, which is
 * keyed by a language id and a lockout policy id. A bean gets its remote reference in one of three
 * ways: the two-argument constructor creates a new entity through the home, the EJBObject
 * constructor wraps an existing one, and the no-argument constructor waits for instantiateEJB to
 * run a findByPrimaryKey with the key set through the setInitKey methods. Field reads and writes
 * go through the inherited __getCache and __setCache under the keys description, languageId and
 * policyAccountLockoutId. The copy-helper methods pass the narrowed reference to the inherited
 * commit and refresh logic.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class PolicyAccountLockoutDescriptionAccessBean extends AbstractEntityAccessBean
        implements PolicyAccountLockoutDescriptionAccessBeanData {
    /**
     * Typed view of the inherited ejbRef, filled on first use by ejbRef(). It is transient, so it
     * is not serialized and is rebuilt when next needed.
     */
    private transient PolicyAccountLockoutDescription __ejbRef = null;
    /**
     * Key parts for the deferred lookup. Set both with the setInitKey methods before
     * instantiateEJB runs, because keyFromFields copies them as they stand, nulls included.
     */
    private Integer initKey_iLanguageId;
    private Long initKey_iPolicyAccountLockoutId;
    static final long serialVersionUID = 3206093459760846163L;
    /**
     * Loaded by name on first use and then shared by every instance of this class, as is
     * ejbRefClass.
     */
    static Class homeClass;
    static Class ejbRefClass;

    public PolicyAccountLockoutDescriptionAccessBean() {
    }

    public PolicyAccountLockoutDescriptionAccessBean(EJBObject ejbObject) throws RemoteException {
        super(ejbObject);
    }

    public PolicyAccountLockoutDescriptionAccessBean(Integer languageId, Long policyAccountLockoutId)
            throws NamingException, CreateException, RemoteException, FinderException {
        // Creates a new entity through the home rather than finding one. The result becomes the
        // inherited ejbRef, so instantiateEJB later returns early and no lookup by init key
        // happens.
        PolicyAccountLockoutDescriptionHome home = ejbHome();
        ejbRef = ((PolicyAccountLockoutDescriptionHomeBase) home).create(languageId, policyAccountLockoutId);

    }

    public void setInitKey_iLanguageId(String newValue) {
        initKey_iLanguageId = WCSStringConverter.StringToInteger(newValue);
    }

    public void setInitKey_iPolicyAccountLockoutId(String newValue) {
        initKey_iPolicyAccountLockoutId = WCSStringConverter.StringToLong(newValue);
    }

    protected String defaultJNDIName() {
        return "ejb/com/ibm/commerce/user/objects/PolicyAccountLockoutDescriptionHome";
    }

    /**
     * Narrows the object from getHome to the home interface, which a remote stub needs before the
     * cast is valid. A missing interface class surfaces as NoClassDefFoundError.
     */
    private PolicyAccountLockoutDescriptionHome ejbHome() throws RemoteException, NamingException {
        Object home = getHome();
        if (homeClass == null) {
            try {
                Class cls = Class.forName("com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionHome");
                homeClass = cls;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return (PolicyAccountLockoutDescriptionHome) PortableRemoteObject.narrow(home, homeClass);
    }

    /**
     * Returns null while no entity is bound. Otherwise it narrows the inherited ejbRef once, keeps
     * the result in __ejbRef, and later calls skip the narrow.
     */
    private PolicyAccountLockoutDescription ejbRef() throws RemoteException {
        if (ejbRef == null) {
            return null;
        }
        if (__ejbRef == null) {
            EJBObject ref = ejbRef;
            if (ejbRefClass == null) {
                try {
                    Class cls = Class.forName("com.ibm.commerce.user.objects.PolicyAccountLockoutDescription");
                    ejbRefClass = cls;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            __ejbRef = ((PolicyAccountLockoutDescription) PortableRemoteObject.narrow(ref, ejbRefClass));
        }
        return __ejbRef;
    }

    /**
     * Does nothing if a reference is already bound. Otherwise it builds the key from the two
     * init-key fields and finds the entity, letting FinderException reach the caller when no
     * entity matches. For example, init keys -1 and 10001 give a key with iLanguageId -1 and
     * iPolicyAccountLockoutId 10001.
     */
    protected void instantiateEJB() throws RemoteException, FinderException, NamingException {
        if (ejbRef() != null) {
            return;
        }
        PolicyAccountLockoutDescriptionKey key = keyFromFields(initKey_iLanguageId, initKey_iPolicyAccountLockoutId);
        PolicyAccountLockoutDescriptionHome home = ejbHome();
        ejbRef = ((PolicyAccountLockoutDescriptionHomeBase) home).findByPrimaryKey(key);

    }

    private PolicyAccountLockoutDescriptionKey keyFromFields(Integer languageId, Long policyAccountLockoutId) {
        PolicyAccountLockoutDescriptionKey keyClass = new PolicyAccountLockoutDescriptionKey();
        keyClass.iLanguageId = languageId;
        keyClass.iPolicyAccountLockoutId = policyAccountLockoutId;
        return keyClass;
    }

    /**
     * Unlike instantiateEJB, this uses the key returned by the inherited __getKey and reports the
     * outcome as a boolean. It returns true if a reference is already bound or the find succeeds.
     * It returns false if no key is held or the finder throws FinderException.
     */
    protected boolean instantiateEJBByPrimaryKey() throws RemoteException, CreateException, NamingException {
        boolean result = false;
        if (ejbRef() != null) {
            return true;
        }
        try {
            PolicyAccountLockoutDescriptionKey pKey = (PolicyAccountLockoutDescriptionKey) this.__getKey();
            if (pKey != null) {
                PolicyAccountLockoutDescriptionHome home = ejbHome();
                ejbRef = ((PolicyAccountLockoutDescriptionHomeBase) home).findByPrimaryKey(pKey);
                result = true;
            }
        } catch (FinderException finderException) {
        }
        return result;
    }

    /**
     * Both copy helpers pass the narrowed reference to the inherited overloads; that reference is
     * null when nothing is bound.
     */
    public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
        commitCopyHelper(ejbRef());
    }

    public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
        refreshCopyHelper(ejbRef());
    }

    public String getDescription() throws RemoteException, CreateException, FinderException, NamingException {

        return (String) this.__getCache("description");

    }

    public void setDescription(String newValue) {
        this.__setCache("description", newValue);
    }

    public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException {

        // The cache holds an Integer, which this getter turns into a String;
        // getLanguageIdInEJBType returns it unchanged.
        return WCSStringConverter.IntegerToString((Integer) this.__getCache("languageId"));

    }

    public Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Integer) this.__getCache("languageId");

    }

    /**
     * Both setLanguageId overloads store an Integer under the same key, so either getter can cast
     * the cached value back.
     */
    public void setLanguageId(String newValue) {
        this.__setCache("languageId", WCSStringConverter.StringToInteger(newValue));
    }

    public void setLanguageId(Integer newValue) {
        this.__setCache("languageId", newValue);
    }

    public String getPolicyAccountLockoutId() throws RemoteException, CreateException, FinderException, NamingException {

        return WCSStringConverter.LongToString((Long) this.__getCache("policyAccountLockoutId"));

    }

    public Long getPolicyAccountLockoutIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {

        return (Long) this.__getCache("policyAccountLockoutId");

    }

    public void setPolicyAccountLockoutId(String newValue) {
        this.__setCache("policyAccountLockoutId", WCSStringConverter.StringToLong(newValue));
    }

    public void setPolicyAccountLockoutId(Long newValue) {
        this.__setCache("policyAccountLockoutId", newValue);
    }
}
