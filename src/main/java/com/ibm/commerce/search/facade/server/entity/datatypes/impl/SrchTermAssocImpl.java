/*
 * Stores one term association record: a long ID, four int attributes, two strings, a short
 * counter, and a list of search terms that point back to this association. Each setter writes its
 * field and, only when a listener is attached, sends one SET notification with the old and new
 * value under the attribute's feature ID, 0 to 7. The reflective methods use the same IDs, boxing
 * primitives on read and unboxing them on write, and treat ID 8 as the term list. That list is
 * linked both ways with feature 4 of each term, so eInverseAdd and eInverseRemove keep both ends
 * matched when either end changes.
 */
package com.ibm.commerce.search.facade.server.entity.datatypes.impl;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Srch Term Assoc</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getAssociationType <em>Association Type</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getStoreEnt_ID <em>Store Ent ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getLanguage_ID <em>Language ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getScope <em>Scope</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getOptCounter <em>Opt Counter</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl#getSrchtermForSrchtermassoc <em>Srchterm For Srchtermassoc</em>}</li>
 * </ul>
 * </p>
 */
public class SrchTermAssocImpl extends EDataObjectImpl implements SrchTermAssoc {

    /**
     * Each attribute field below starts at its EDEFAULT constant, and eIsSet compares against that
     * constant, so a number explicitly set to 0 or a string set to null reads as unset.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getSrchTermAssoc_ID() <em>Srch Term Assoc ID</em>}' attribute.
	 * @see #getSrchTermAssoc_ID()
	 */
    protected static final long SRCH_TERM_ASSOC_ID_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getSrchTermAssoc_ID() <em>Srch Term Assoc ID</em>}' attribute.
	 * @see #getSrchTermAssoc_ID()
	 */
    protected long srchTermAssoc_ID = SRCH_TERM_ASSOC_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getAssociationType() <em>Association Type</em>}' attribute.
	 * @see #getAssociationType()
	 */
    protected static final int ASSOCIATION_TYPE_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getAssociationType() <em>Association Type</em>}' attribute.
	 * @see #getAssociationType()
	 */
    protected int associationType = ASSOCIATION_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getStoreEnt_ID() <em>Store Ent ID</em>}' attribute.
	 * @see #getStoreEnt_ID()
	 */
    protected static final int STORE_ENT_ID_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getStoreEnt_ID() <em>Store Ent ID</em>}' attribute.
	 * @see #getStoreEnt_ID()
	 */
    protected int storeEnt_ID = STORE_ENT_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getLanguage_ID() <em>Language ID</em>}' attribute.
	 * @see #getLanguage_ID()
	 */
    protected static final int LANGUAGE_ID_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getLanguage_ID() <em>Language ID</em>}' attribute.
	 * @see #getLanguage_ID()
	 */
    protected int language_ID = LANGUAGE_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
    protected static final int STATUS_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
    protected int status = STATUS_EDEFAULT;

    /**
	 * The default value of the '{@link #getScope() <em>Scope</em>}' attribute.
	 * @see #getScope()
	 */
    protected static final String SCOPE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute.
	 * @see #getScope()
	 */
    protected String scope = SCOPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getOptCounter() <em>Opt Counter</em>}' attribute.
	 * @see #getOptCounter()
	 */
    protected static final short OPT_COUNTER_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getOptCounter() <em>Opt Counter</em>}' attribute.
	 * @see #getOptCounter()
	 */
    protected short optCounter = OPT_COUNTER_EDEFAULT;

    /**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
    protected static final String TYPE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
    protected String type = TYPE_EDEFAULT;

    /**
	 * The cached value of the '{@link #getSrchtermForSrchtermassoc() <em>Srchterm For Srchtermassoc</em>}' reference list.
	 * @see #getSrchtermForSrchtermassoc()
	 */
    protected EList srchtermForSrchtermassoc;

	/**
	 * The constructor is protected, so only subclasses or code in this package can create
	 * instances; the term list is not allocated until first requested.
	 */
	protected SrchTermAssocImpl() {
        super();
    }

	/**
	 * Returns this type's metaclass from the package, which the reflective EMF code uses to map
	 * feature IDs 0 to 8 to features.
	 */
	protected EClass eStaticClass() {
        return SearchEntityPackage.Literals.SRCH_TERM_ASSOC;
    }

	public long getSrchTermAssoc_ID() {
        return srchTermAssoc_ID;
    }

	/**
	 * The old value is saved before the write so the notification can carry both values;
	 * eNotificationRequired skips building the notification when nothing listens. There is no
	 * equality check, so writing the same value still notifies.
	 */
	public void setSrchTermAssoc_ID(long newSrchTermAssoc_ID) {
        long oldSrchTermAssoc_ID = srchTermAssoc_ID;
        srchTermAssoc_ID = newSrchTermAssoc_ID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          0,
                                          oldSrchTermAssoc_ID,
                                          srchTermAssoc_ID));
    }

	public int getAssociationType() {
        return associationType;
    }

	/**
	 * Same save, write and notify steps as setSrchTermAssoc_ID, under feature ID 1.
	 */
	public void setAssociationType(int newAssociationType) {
        int oldAssociationType = associationType;
        associationType = newAssociationType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          1,
                                          oldAssociationType,
                                          associationType));
    }

	public int getStoreEnt_ID() {
        return storeEnt_ID;
    }

	/**
	 * Same steps under feature ID 2; setting 0 makes eIsSet(2) return false, because 0 is the
	 * default.
	 */
	public void setStoreEnt_ID(int newStoreEnt_ID) {
        int oldStoreEnt_ID = storeEnt_ID;
        storeEnt_ID = newStoreEnt_ID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          2,
                                          oldStoreEnt_ID, storeEnt_ID));
    }

	public int getLanguage_ID() {
        return language_ID;
    }

	/**
	 * Same steps under feature ID 3, with 0 again read as unset.
	 */
	public void setLanguage_ID(int newLanguage_ID) {
        int oldLanguage_ID = language_ID;
        language_ID = newLanguage_ID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          3,
                                          oldLanguage_ID, language_ID));
    }

	public int getStatus() {
        return status;
    }

	/**
	 * Same steps under feature ID 4; for example setStatus(0) followed by eIsSet(4) returns false.
	 */
	public void setStatus(int newStatus) {
        int oldStatus = status;
        status = newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          4,
                                          oldStatus, status));
    }

	public String getScope() {
        return scope;
    }

	/**
	 * Null is accepted and equals the default, so setScope(null) makes eIsSet(5) false while any
	 * non-null string makes it true.
	 */
	public void setScope(String newScope) {
        String oldScope = scope;
        scope = newScope;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          5,
                                          oldScope, scope));
    }

	public short getOptCounter() {
        return optCounter;
    }

	/**
	 * Same steps under feature ID 6; the counter is a short, so eSet must pass a Short.
	 */
	public void setOptCounter(short newOptCounter) {
        short oldOptCounter = optCounter;
        optCounter = newOptCounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          6,
                                          oldOptCounter, optCounter));
    }

	public String getType_() {
        return type;
    }

	/**
	 * This setter is named setType while the getter is getType_; both use the field type and
	 * feature ID 7.
	 */
	public void setType(String newType) {
        String oldType = type;
        type = newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          7,
                                          oldType, type));
    }

	/**
	 * The list is created on first call and then returned as the live list, so changes made
	 * through it update this object directly.
	 */
	public List getSrchtermForSrchtermassoc() {
        if (srchtermForSrchtermassoc == null) {
            // Feature ID 8 is this list and 4 is the inverse feature on SrchTerm, so adding a term
            // here calls that term's eInverseAdd with 4, which points its reference at this
            // association; removing a term clears that reference in the same way.
            srchtermForSrchtermassoc = new EObjectWithInverseEList(SrchTerm.class,
                                                                   this, 8, 4);
        }
        return srchtermForSrchtermassoc;
    }

	/**
	 * Called when a SrchTerm points its reference at this association; basicAdd appends the term
	 * without calling back into it, which stops the two ends from calling each other without end.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
                                             NotificationChain msgs) {
        switch (featureID) {
            case 8:
                return ((InternalEList)getSrchtermForSrchtermassoc())
                        .basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

	/**
	 * Called when a term drops or changes its association; basicRemove takes the term out of the
	 * list without notifying the term again.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int
                                                featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                return ((InternalEList)getSrchtermForSrchtermassoc())
                        .basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	/**
	 * Primitive attributes are returned as new wrapper objects, so callers get Long, Integer or
	 * Short and should compare them with equals, not ==. Feature 8 returns the live list, creating
	 * it if needed.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getSrchTermAssoc_ID());
            case 1:
                return new Integer(getAssociationType());
            case 2:
                return new Integer(getStoreEnt_ID());
            case 3:
                return new Integer(getLanguage_ID());
            case 4:
                return new Integer(getStatus());
            case 5:
                return getScope();
            case 6:
                return new Short(getOptCounter());
            case 7:
                return getType_();
            case 8:
                return getSrchtermForSrchtermassoc();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	/**
	 * newValue must have the wrapper type eGet returns for the same ID: Long for 0, Integer for 1
	 * to 4, Short for 6 and String for 5 and 7. Any other type throws ClassCastException, and null
	 * throws NullPointerException when a primitive is unboxed. For example, eSet(6,
	 * Short.valueOf((short) 3)) calls setOptCounter with 3.
	 */
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setSrchTermAssoc_ID(((Long)newValue).longValue());
				return;
            case 1:
                setAssociationType(((Integer)newValue).intValue());
				return;
            case 2:
                setStoreEnt_ID(((Integer)newValue).intValue());
				return;
            case 3:
                setLanguage_ID(((Integer)newValue).intValue());
				return;
            case 4:
                setStatus(((Integer)newValue).intValue());
				return;
            case 5:
                setScope((String)newValue);
				return;
            case 6:
                setOptCounter(((Short)newValue).shortValue());
				return;
            case 7:
                setType((String)newValue);
				return;
            case 8:
                // Clearing first removes every current term, and through the inverse list this
                // also clears each term's reference back to this association; addAll then links
                // the new terms.
                getSrchtermForSrchtermassoc().clear();
                getSrchtermForSrchtermassoc().addAll((Collection)newValue);
				return;
        }
        super.eSet(featureID, newValue);
    }

	/**
	 * Unsetting goes through the setters, so each reset to an EDEFAULT constant still sends a
	 * notification to listeners.
	 */
	public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setSrchTermAssoc_ID(SRCH_TERM_ASSOC_ID_EDEFAULT);
				return;
            case 1:
                setAssociationType(ASSOCIATION_TYPE_EDEFAULT);
				return;
            case 2:
                setStoreEnt_ID(STORE_ENT_ID_EDEFAULT);
				return;
            case 3:
                setLanguage_ID(LANGUAGE_ID_EDEFAULT);
				return;
            case 4:
                setStatus(STATUS_EDEFAULT);
				return;
            case 5:
                setScope(SCOPE_EDEFAULT);
				return;
            case 6:
                setOptCounter(OPT_COUNTER_EDEFAULT);
				return;
            case 7:
                setType(TYPE_EDEFAULT);
				return;
            case 8:
                getSrchtermForSrchtermassoc().clear();
				return;
        }
        super.eUnset(featureID);
    }

	/**
	 * A feature counts as set only when it differs from its default: 0 for the numbers, null for
	 * the two strings, and an absent or empty list for feature 8.
	 */
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return srchTermAssoc_ID != SRCH_TERM_ASSOC_ID_EDEFAULT;
            case 1:
                return associationType != ASSOCIATION_TYPE_EDEFAULT;
            case 2:
                return storeEnt_ID != STORE_ENT_ID_EDEFAULT;
            case 3:
                return language_ID != LANGUAGE_ID_EDEFAULT;
            case 4:
                return status != STATUS_EDEFAULT;
            case 5:
                // SCOPE_EDEFAULT is null, so only the first branch runs and the test is scope !=
                // null; the equals branch is used only with a non-null default.
                return SCOPE_EDEFAULT == null ? scope != null :
                !SCOPE_EDEFAULT.equals(scope);
            case 6:
                return optCounter != OPT_COUNTER_EDEFAULT;
            case 7:
                return TYPE_EDEFAULT == null ? type != null :
                !TYPE_EDEFAULT.equals(type);
            case 8:
                return srchtermForSrchtermassoc != null &&
                    !srchtermForSrchtermassoc.isEmpty();
        }
        return super.eIsSet(featureID);
    }

	/**
	 * A proxy prints only the superclass form, since its attributes are not resolved; otherwise
	 * all eight attributes are appended, but the term list is not.
	 */
	public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (srchTermAssoc_ID: ");
        result.append(srchTermAssoc_ID);
        result.append(", associationType: ");
        result.append(associationType);
        result.append(", storeEnt_ID: ");
        result.append(storeEnt_ID);
        result.append(", language_ID: ");
        result.append(language_ID);
        result.append(", status: ");
        result.append(status);
        result.append(", scope: ");
        result.append(scope);
        result.append(", optCounter: ");
        result.append(optCounter);
        result.append(", type: ");
        result.append(type);
        result.append(')');
        return result.toString();
    }

} // SrchTermAssocImpl
