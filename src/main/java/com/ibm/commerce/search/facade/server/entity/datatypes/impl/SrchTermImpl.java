/*
 * Stores one search term: a long association ID, an int type, the term string, a short counter,
 * and one reference to the SrchTermAssoc whose term list holds it. The attribute setters write and
 * notify under feature IDs 0 to 3, in the same way as the association class. The reference,
 * feature 4, is the other end of the association's feature 8 list, so setSrchtermassocForSrchterm,
 * eInverseAdd and eInverseRemove move this term between association lists and collect all
 * notifications in one chain that is sent at the end. The reflective methods send IDs 0 to 4 to
 * these accessors.
 */
package com.ibm.commerce.search.facade.server.entity.datatypes.impl;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Srch Term</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl#getTerm <em>Term</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl#getOptCounter <em>Opt Counter</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl#getSrchtermassocForSrchterm <em>Srchtermassoc For Srchterm</em>}</li>
 * </ul>
 * </p>
 */
public class SrchTermImpl extends EDataObjectImpl implements SrchTerm {

    /**
     * Fields below start at their EDEFAULT constants; eIsSet treats 0, null and a null reference
     * as unset.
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
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
    protected static final int TYPE_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
    protected int type = TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getTerm() <em>Term</em>}' attribute.
	 * @see #getTerm()
	 */
    protected static final String TERM_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getTerm() <em>Term</em>}' attribute.
	 * @see #getTerm()
	 */
    protected String term = TERM_EDEFAULT;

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
	 * The cached value of the '{@link #getSrchtermassocForSrchterm() <em>Srchtermassoc For Srchterm</em>}' reference.
	 * @see #getSrchtermassocForSrchterm()
	 */
    protected SrchTermAssoc srchtermassocForSrchterm;

	/**
	 * The constructor is protected, so only subclasses or code in this package can create
	 * instances; the association reference starts as null.
	 */
	protected SrchTermImpl() {
        super();
    }

	/**
	 * Returns this type's metaclass, which the reflective EMF code uses to resolve feature IDs 0
	 * to 4.
	 */
	protected EClass eStaticClass() {
        return SearchEntityPackage.Literals.SRCH_TERM;
    }

	public long getSrchTermAssoc_ID() {
        return srchTermAssoc_ID;
    }

	/**
	 * The old value is saved so the notification under feature ID 0 can carry both values; there
	 * is no equality check, so writing the same value still notifies.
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

	public int getType_() {
        return type;
    }

	/**
	 * Here the type is an int, unlike the String type on the association; the notification uses
	 * feature ID 1, and setting 0 makes eIsSet(1) false.
	 */
	public void setType(int newType) {
        int oldType = type;
        type = newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          1,
                                          oldType, type));
    }

	public String getTerm() {
        return term;
    }

	/**
	 * Null is accepted and is the default, so setTerm(null) makes eIsSet(2) return false.
	 */
	public void setTerm(String newTerm) {
        String oldTerm = term;
        term = newTerm;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          2,
                                          oldTerm, term));
    }

	public short getOptCounter() {
        return optCounter;
    }

	public void setOptCounter(short newOptCounter) {
        short oldOptCounter = optCounter;
        optCounter = newOptCounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          3,
                                          oldOptCounter, optCounter));
    }

	public SrchTermAssoc getSrchtermassocForSrchterm() {
        return srchtermassocForSrchterm;
    }

	/**
	 * Changes only this end: neither association's list is touched. The notification is added to
	 * msgs, or becomes the chain when msgs is null, and nothing is sent here; the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetSrchtermassocForSrchterm(SrchTermAssoc newSrchtermassocForSrchterm, NotificationChain msgs) {
        SrchTermAssoc oldSrchtermassocForSrchterm = srchtermassocForSrchterm;
        srchtermassocForSrchterm = newSrchtermassocForSrchterm;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSrchtermassocForSrchterm, newSrchtermassocForSrchterm);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * When the new association is the current one, no list changes, but if listeners exist a SET
	 * notification with equal old and new values is still sent.
	 */
	public void setSrchtermassocForSrchterm(SrchTermAssoc newSrchtermassocForSrchterm) {
        // Example: moving a term from association A to B first removes it from A's list through
        // A's eInverseRemove for feature 8, then appends it to B's list, then stores B in the
        // field. Setting null only does the removal.
        if (newSrchtermassocForSrchterm != srchtermassocForSrchterm) {
            NotificationChain msgs = null;
            if (srchtermassocForSrchterm != null)
                msgs = ((InternalEObject)srchtermassocForSrchterm).eInverseRemove(this, 8, SrchTermAssoc.class, msgs);
            if (newSrchtermassocForSrchterm != null)
                msgs = ((InternalEObject)newSrchtermassocForSrchterm).eInverseAdd(this, 8, SrchTermAssoc.class, msgs);
            msgs = basicSetSrchtermassocForSrchterm(newSrchtermassocForSrchterm, msgs);
            // The chain is dispatched once, after both lists and the field have changed, so
            // listeners are notified only when both ends already match.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newSrchtermassocForSrchterm, newSrchtermassocForSrchterm));
    }

	/**
	 * Called by an association's list when this term is added to it.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                // Leaving the previous association's list first keeps the term from staying in two
                // lists; basicSet then stores the new association without calling back.
                if (srchtermassocForSrchterm != null)
                    msgs = ((InternalEObject)srchtermassocForSrchterm).eInverseRemove(this, 8, SrchTermAssoc.class, msgs);
                return basicSetSrchtermassocForSrchterm((SrchTermAssoc)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

	/**
	 * Called by the association's list while it removes this term; only the field is cleared,
	 * because the list has already removed the term.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                return basicSetSrchtermassocForSrchterm(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	/**
	 * Numeric attributes are boxed into new wrapper objects; feature 4 returns the stored
	 * reference, which may be null.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getSrchTermAssoc_ID());
            case 1:
                return new Integer(getType_());
            case 2:
                return getTerm();
            case 3:
                return new Short(getOptCounter());
            case 4:
                return getSrchtermassocForSrchterm();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	/**
	 * Feature 4 goes through setSrchtermassocForSrchterm, so reflective writes also update both
	 * association lists; a value of the wrong wrapper type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setSrchTermAssoc_ID(((Long)newValue).longValue());
				return;
            case 1:
                setType(((Integer)newValue).intValue());
				return;
            case 2:
                setTerm((String)newValue);
				return;
            case 3:
                setOptCounter(((Short)newValue).shortValue());
				return;
            case 4:
                setSrchtermassocForSrchterm((SrchTermAssoc)newValue);
				return;
        }
        super.eSet(featureID, newValue);
    }

	/**
	 * Unsetting feature 4 sets the reference to null, which also removes this term from its
	 * association's list.
	 */
	public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setSrchTermAssoc_ID(SRCH_TERM_ASSOC_ID_EDEFAULT);
				return;
            case 1:
                setType(TYPE_EDEFAULT);
				return;
            case 2:
                setTerm(TERM_EDEFAULT);
				return;
            case 3:
                setOptCounter(OPT_COUNTER_EDEFAULT);
				return;
            case 4:
                setSrchtermassocForSrchterm((SrchTermAssoc)null);
				return;
        }
        super.eUnset(featureID);
    }

	/**
	 * The reference counts as set whenever it is non-null; the numbers count as set only when they
	 * are non-zero.
	 */
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return srchTermAssoc_ID != SRCH_TERM_ASSOC_ID_EDEFAULT;
            case 1:
                return type != TYPE_EDEFAULT;
            case 2:
                return TERM_EDEFAULT == null ? term != null : !TERM_EDEFAULT.equals(term);
            case 3:
                return optCounter != OPT_COUNTER_EDEFAULT;
            case 4:
                return srchtermassocForSrchterm != null;
        }
        return super.eIsSet(featureID);
    }

	/**
	 * A proxy prints only the superclass form; otherwise the four attributes are appended, but the
	 * association reference is not.
	 */
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (srchTermAssoc_ID: ");
        result.append(srchTermAssoc_ID);
        result.append(", type: ");
        result.append(type);
        result.append(", term: ");
        result.append(term);
        result.append(", optCounter: ");
        result.append(optCounter);
        result.append(')');
        return result.toString();
    }

} // SrchTermImpl
