/*
 * Holds one condition row for an installment rule as an EMF SDO data object. It has two long ids,
 * a class name string, a properties string, a short counter and a reference to an Insrule. Each
 * setter stores its value and, only when adapters are listening, sends a SET notification carrying
 * the old and new value under a feature id from 0 to 5. The reflective eGet, eSet, eUnset and
 * eIsSet switch on those same ids, which follow the feature order of the INSRULECOND metaclass.
 * The Insrule reference is two-way: the setter, eInverseAdd and eInverseRemove work with the
 * rule's feature 15 so both ends change together, with notifications gathered in one chain.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class InsrulecondImpl extends EDataObjectImpl implements
        Insrulecond {
    private static final long serialVersionUID = 1L;

    /**
	 * The default value of the '{@link #getInsrulecond_id() <em>Insrulecond id</em>}' attribute.
	 * @see #getInsrulecond_id()
	 */
    protected static final long INSRULECOND_ID_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getInsrulecond_id() <em>Insrulecond id</em>}' attribute.
	 * @see #getInsrulecond_id()
	 */
    protected long insrulecond_id = INSRULECOND_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
	 * @see #getInsrule_id()
	 */
    protected static final long INSRULE_ID_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
	 * @see #getInsrule_id()
	 */
    protected long insrule_id = INSRULE_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getClassname() <em>Classname</em>}' attribute.
	 * @see #getClassname()
	 */
    protected static final String CLASSNAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getClassname() <em>Classname</em>}' attribute.
	 * @see #getClassname()
	 */
    protected String classname = CLASSNAME_EDEFAULT;

    /**
	 * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * @see #getProperties()
	 */
    protected static final String PROPERTIES_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * @see #getProperties()
	 */
    protected String properties = PROPERTIES_EDEFAULT;

    /**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
	 * The cached value of the '{@link #getInsruleForInsrulecond() <em>Insrule For Insrulecond</em>}' reference.
	 * @see #getInsruleForInsrulecond()
	 */
    protected Insrule insruleForInsrulecond;

    /**
     * Protected, so instances are made from the package or a subclass; every field starts at its
     * EDEFAULT value.
     */
    protected InsrulecondImpl() {
        super();
    }

    /**
     * The metaclass returned here defines the feature order that the ids 0 to 5 in the switch
     * methods and notifications index into.
     */
    protected EClass eStaticClass() {
        return InstallmentEntityPackage.Literals.INSRULECOND;
    }

    public long getInsrulecond_id() {
        return insrulecond_id;
    }

    /**
     * The old value is read before assignment so the notification can carry both; for example,
     * changing 0 to 42 sends SET on feature 0 with old 0 and new 42.
     */
    public void setInsrulecond_id(long newInsrulecond_id) {
        long oldInsrulecond_id = insrulecond_id;
        insrulecond_id = newInsrulecond_id;
        // This check skips building a notification when no adapter is attached; a notification is
        // still sent when the new value equals the old one.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0,
                    oldInsrulecond_id, insrulecond_id));
        }
    }

    public long getInsrule_id() {
        return insrule_id;
    }

    /**
     * Same pattern as the id setter, reported as feature 1; this plain long is not touched when
     * the Insrule reference changes.
     */
    public void setInsrule_id(long newInsrule_id) {
        long oldInsrule_id = insrule_id;
        insrule_id = newInsrule_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1,
                    oldInsrule_id, insrule_id));
        }
    }

    public String getClassname() {
        return classname;
    }

    /**
     * Feature 2; null is accepted and is also the default, so setting null makes eIsSet report it
     * unset.
     */
    public void setClassname(String newClassname) {
        String oldClassname = classname;
        classname = newClassname;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2,
                    oldClassname, classname));
        }
    }

    public String getProperties() {
        return properties;
    }

    /**
     * Feature 3; like the class name, null is both allowed and the default.
     */
    public void setProperties(String newProperties) {
        String oldProperties = properties;
        properties = newProperties;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3,
                    oldProperties, properties));
        }
    }

    public short getOptcounter() {
        return optcounter;
    }

    /**
     * Feature 4; the counter is stored as given, with no increment or range check here.
     */
    public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4,
                    oldOptcounter, optcounter));
        }
    }

    public Insrule getInsruleForInsrulecond() {
        return insruleForInsrulecond;
    }

    /**
     * Changes only this end of the link and never calls the Insrule, so callers must keep the
     * opposite end in step themselves and dispatch the returned chain.
     */
    public NotificationChain basicSetInsruleForInsrulecond(
            Insrule newInsruleForInsrulecond, NotificationChain msgs) {
        Insrule oldInsruleForInsrulecond = insruleForInsrulecond;
        insruleForInsrulecond = newInsruleForInsrulecond;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    5,
                    oldInsruleForInsrulecond, newInsruleForInsrulecond);
            // With no chain yet, the notification itself becomes the chain; otherwise it is
            // appended so all changes go out in one dispatch.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
	 * Sets the rule and keeps the opposite reference on {@link Insrule}
	 * (feature 15) in step.
	 */
    public void setInsruleForInsrulecond(Insrule newInsruleForInsrulecond) {
        // Order matters: detach from the old rule, attach to the new one, then set the local
        // field, so each rule's feature 15 agrees with this field before any listener hears of it.
        // Setting the same rule again only sends a SET whose old and new values are equal.
        if (newInsruleForInsrulecond != insruleForInsrulecond) {
            NotificationChain msgs = null;
            // A null old rule skips the detach; likewise a null new rule skips the attach, which
            // is how the link is cleared.
            if (insruleForInsrulecond != null)
                msgs = ((InternalEObject) insruleForInsrulecond)
                        .eInverseRemove(
                                this,
                                15,
                                Insrule.class, msgs);
            if (newInsruleForInsrulecond != null)
                msgs = ((InternalEObject) newInsruleForInsrulecond)
                        .eInverseAdd(
                                this,
                                15,
                                Insrule.class, msgs);
            msgs = basicSetInsruleForInsrulecond(newInsruleForInsrulecond, msgs);
            // Null means none of the calls produced a notification.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5,
                    newInsruleForInsrulecond, newInsruleForInsrulecond));
    }

    /**
     * Called from the Insrule side when it links to this object through feature 5. This object
     * holds a single rule, so any current rule is detached first, before the field is overwritten.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 5:
            if (insruleForInsrulecond != null)
                msgs = ((InternalEObject) insruleForInsrulecond).eInverseRemove(
                        this, 15,
                        Insrule.class, msgs);
            return basicSetInsruleForInsrulecond((Insrule) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * The rule is already dropping this object on its own side, so only the local field is
     * cleared; the full setter would call back into the rule.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 5:
            return basicSetInsruleForInsrulecond(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Primitive attributes are boxed into Long or Short; resolve and coreType are not used for
     * these features, and unknown ids fall through to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return new Long(getInsrulecond_id());
        case 1:
            return new Long(getInsrule_id());
        case 2:
            return getClassname();
        case 3:
            return getProperties();
        case 4:
            return new Short(getOptcounter());
        case 5:
            return getInsruleForInsrulecond();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Values are cast without checks: a wrong type throws ClassCastException, and null for
     * features 0, 1 or 4 throws NullPointerException on unboxing.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setInsrulecond_id(((Long) newValue).longValue());
            return;
        case 1:
            setInsrule_id(((Long) newValue).longValue());
            return;
        case 2:
            setClassname((String) newValue);
            return;
        case 3:
            setProperties((String) newValue);
            return;
        case 4:
            setOptcounter(((Short) newValue).shortValue());
            return;
        case 5:
            setInsruleForInsrulecond((Insrule) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each default through the normal setter, so listeners are notified and, for feature
     * 5, the Insrule end is detached too.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setInsrulecond_id(INSRULECOND_ID_EDEFAULT);
            return;
        case 1:
            setInsrule_id(INSRULE_ID_EDEFAULT);
            return;
        case 2:
            setClassname(CLASSNAME_EDEFAULT);
            return;
        case 3:
            setProperties(PROPERTIES_EDEFAULT);
            return;
        case 4:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 5:
            setInsruleForInsrulecond((Insrule) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means different from the default, not ever assigned: for example, setInsrule_id(0)
     * leaves eIsSet(1) false because 0 equals INSRULE_ID_EDEFAULT.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return insrulecond_id != INSRULECOND_ID_EDEFAULT;
        case 1:
            return insrule_id != INSRULE_ID_EDEFAULT;
        case 2:
            // With a null default this reduces to classname != null.
            return CLASSNAME_EDEFAULT == null ? classname != null : !CLASSNAME_EDEFAULT
                    .equals(classname);
        case 3:
            return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT
                    .equals(properties);
        case 4:
            return optcounter != OPTCOUNTER_EDEFAULT;
        case 5:
            return insruleForInsrulecond != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print only the base text; otherwise the five attributes are appended, but the
     * Insrule reference is left out.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (insrulecond_id: ");
        result.append(insrulecond_id);
        result.append(", insrule_id: ");
        result.append(insrule_id);
        result.append(", classname: ");
        result.append(classname);
        result.append(", properties: ");
        result.append(properties);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

}
