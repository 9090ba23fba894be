/*
 * An EMF data object that holds one attribute record: three integer ids, name and display name,
 * value and display value, an image string, a displayable short, a nullable Double sequence and an
 * optcounter, plus a two-way reference to a Stloc. Each typed setter stores the new value and,
 * when adapters are listening, fires a SET notification tagged with the feature's number (0 to
 * 11). The reflective eGet, eSet, eUnset and eIsSet methods switch on those same numbers and route
 * to the typed accessors. The Stloc link is kept in step with the Stloc side through eInverseAdd
 * and eInverseRemove, which use feature 18 on that side.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The feature numbers 0 to 11 appear as literals in every setter's notification and in every
 * reflective switch, so a change to one place must be matched in all the others.
 */
public class StlocattrImpl extends EDataObjectImpl implements Stlocattr {

    /** The Constant serialVersionUID. */
    private static final long   serialVersionUID         = 1L;

    /** The Constant STLOCATTR_ID_EDEFAULT. */
    protected static final int STLOCATTR_ID_EDEFAULT = 0;

    /** The stlocattr_id. */
    protected int               stlocattr_id             = STLOCATTR_ID_EDEFAULT;

    /** The Constant LANGUAGE_ID_EDEFAULT. */
    protected static final int LANGUAGE_ID_EDEFAULT = 0;

    /** The language_id. */
    protected int               language_id              = LANGUAGE_ID_EDEFAULT;

    /** The Constant STLOC_ID_EDEFAULT. */
    protected static final int STLOC_ID_EDEFAULT = 0;

    /** The stloc_id. */
    protected int               stloc_id                 = STLOC_ID_EDEFAULT;

    /** The Constant NAME_EDEFAULT. */
    protected static final String NAME_EDEFAULT = null;

    /** The name. */
    protected String            name                     = NAME_EDEFAULT;

    /** The Constant DISPLAYNAME_EDEFAULT. */
    protected static final String DISPLAYNAME_EDEFAULT = null;

    /** The displayname. */
    protected String            displayname              = DISPLAYNAME_EDEFAULT;

    /** The Constant VALUE_EDEFAULT. */
    protected static final String VALUE_EDEFAULT = null;

    /** The value. */
    protected String            value                    = VALUE_EDEFAULT;

    /** The Constant DISPLAYVALUE_EDEFAULT. */
    protected static final String DISPLAYVALUE_EDEFAULT = null;

    /** The displayvalue. */
    protected String            displayvalue             = DISPLAYVALUE_EDEFAULT;

    /** The Constant IMAGE_EDEFAULT. */
    protected static final String IMAGE_EDEFAULT = null;

    /** The image. */
    protected String            image                    = IMAGE_EDEFAULT;

    /** The Constant DISPLAYABLE_EDEFAULT. */
    protected static final short DISPLAYABLE_EDEFAULT = 0;

    /** The displayable. */
    protected short             displayable              = DISPLAYABLE_EDEFAULT;

    /** The Constant SEQ_EDEFAULT. */
    protected static final Double SEQ_EDEFAULT = null;

    /** The seq. */
    protected Double            seq                      = SEQ_EDEFAULT;

    /** The Constant OPTCOUNTER_EDEFAULT. */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    /** The optcounter. */
    protected short             optcounter               = OPTCOUNTER_EDEFAULT;

    /** The stloc for stlocattr. */
    protected com.ibm.commerce.store.facade.server.entity.datatypes.Stloc stlocForStlocattr;

    /**
     * Instantiates a new stlocattr impl.
     */
    protected StlocattrImpl() {
        super();
    }

    /**
     * The numbers that the switches below use are positions of features in the metadata class
     * returned here, so the two orders must agree.
     */
    protected EClass eStaticClass() {
        return StoreEntityPackage.Literals.STLOCATTR;
    }

    @Override
    public int getStlocattr_id() {
        return stlocattr_id;
    }

    @Override
    public void setStlocattr_id(int newStlocattr_id) {
        // The old value is captured before the assignment so the notification can carry both
        // values. eNotificationRequired lets the object skip building the notification when no
        // adapter is attached.
        int oldStlocattr_id = stlocattr_id;
        stlocattr_id = newStlocattr_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStlocattr_id, stlocattr_id));
    }

    @Override
    public int getLanguage_id() {
        return language_id;
    }

    @Override
    public void setLanguage_id(int newLanguage_id) {
        // There is no equality check, so setting the value it already holds still sends a
        // notification whenever adapters are present.
        int oldLanguage_id = language_id;
        language_id = newLanguage_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLanguage_id, language_id));
    }

    @Override
    public int getStloc_id() {
        return stloc_id;
    }

    @Override
    public void setStloc_id(int newStloc_id) {
        int oldStloc_id = stloc_id;
        stloc_id = newStloc_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStloc_id, stloc_id));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // A null name is accepted and stored as is; null is also the default, so eIsSet reports
        // name as unset again after setName(null).
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
    }

    @Override
    public String getDisplayname() {
        return displayname;
    }

    @Override
    public void setDisplayname(String newDisplayname) {
        String oldDisplayname = displayname;
        displayname = newDisplayname;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplayname, displayname));
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String newValue) {
        // As with the other string setters, no trimming or validation is done, and the display
        // value is a separate field that this setter never touches.
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldValue, value));
    }

    @Override
    public String getDisplayvalue() {
        return displayvalue;
    }

    @Override
    public void setDisplayvalue(String newDisplayvalue) {
        String oldDisplayvalue = displayvalue;
        displayvalue = newDisplayvalue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDisplayvalue, displayvalue));
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public void setImage(String newImage) {
        String oldImage = image;
        image = newImage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldImage, image));
    }

    @Override
    public short getDisplayable() {
        return displayable;
    }

    @Override
    public void setDisplayable(short newDisplayable) {
        // The value is stored without any range check; any short, including negatives, is kept.
        short oldDisplayable = displayable;
        displayable = newDisplayable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDisplayable, displayable));
    }

    @Override
    public Double getSeq() {
        return seq;
    }

    @Override
    public void setSeq(Double newSeq) {
        // Null is allowed and equals the default, so setting null makes eIsSet(9) false again.
        Double oldSeq = seq;
        seq = newSeq;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSeq, seq));
    }

    @Override
    public short getOptcounter() {
        return optcounter;
    }

    @Override
    public void setOptcounter(short newOptcounter) {
        // The counter is stored exactly as given; nothing in this class increments or compares it.
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOptcounter, optcounter));
    }

    @Override
    public com.ibm.commerce.store.facade.server.entity.datatypes.Stloc getStlocForStlocattr() {
        return stlocForStlocattr;
    }

    /**
     * Only this object's field is updated; the Stloc's side of the link is not touched here. The
     * notification is appended to the caller's chain, or it becomes the chain when none was
     * passed. The result can be null when no adapter is listening and msgs was null, and the
     * caller is responsible for dispatching it.
     */
    public NotificationChain basicSetStlocForStlocattr(com.ibm.commerce.store.facade.server.entity.datatypes.Stloc newStlocForStlocattr, NotificationChain msgs) {
        com.ibm.commerce.store.facade.server.entity.datatypes.Stloc oldStlocForStlocattr = stlocForStlocattr;
        stlocForStlocattr = newStlocForStlocattr;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldStlocForStlocattr, newStlocForStlocattr);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStlocForStlocattr(com.ibm.commerce.store.facade.server.entity.datatypes.Stloc newStlocForStlocattr) {
        // The reference is compared by identity. Passing the reference already held skips the
        // inverse calls and only fires a SET whose old and new values are the same object.
        if (newStlocForStlocattr != stlocForStlocattr) {
            // The order keeps both ends consistent. Example: moving from Stloc A to Stloc B first
            // has A drop this object through feature 18, then has B add it, then sets the field.
            // All the queued notifications then go out together in one dispatch.
            NotificationChain msgs = null;
            // 18 is the opposite feature on Stloc
            if (stlocForStlocattr != null)
                msgs = ((InternalEObject)stlocForStlocattr).eInverseRemove(this, 18, com.ibm.commerce.store.facade.server.entity.datatypes.Stloc.class, msgs);
            if (newStlocForStlocattr != null)
                msgs = ((InternalEObject)newStlocForStlocattr).eInverseAdd(this, 18, com.ibm.commerce.store.facade.server.entity.datatypes.Stloc.class, msgs);
            msgs = basicSetStlocForStlocattr(newStlocForStlocattr, msgs);
            // The chain stays null when neither Stloc nor this object produced a notification, so
            // dispatch runs only when there is something to send.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newStlocForStlocattr, newStlocForStlocattr));
    }

    /**
     * The Stloc side calls this when it adds this object from its end. Case 11 first detaches from
     * any current Stloc, so the object is linked to at most one Stloc. It then calls basicSet
     * instead of the public setter, so it does not call back into the new Stloc and start a loop.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 11:
                if (stlocForStlocattr != null)
                    msgs = ((InternalEObject)stlocForStlocattr).eInverseRemove(this, 18, com.ibm.commerce.store.facade.server.entity.datatypes.Stloc.class, msgs);
                return basicSetStlocForStlocattr((com.ibm.commerce.store.facade.server.entity.datatypes.Stloc)otherEnd, msgs);
        }
        // Feature numbers other than 11 are not handled here and go to the inherited
        // implementation.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // The Stloc side calls this when it drops this object. Only the local field is cleared;
        // otherEnd is not checked against the current reference.
        switch (featureID) {
            case 11:
                return basicSetStlocForStlocattr(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType have no effect on these features. Unknown numbers fall through to the
     * superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // Primitive fields are boxed into a new wrapper on each call, so callers should
                // compare the results with equals rather than ==.
                return new Integer(getStlocattr_id());
            case 1:
                return new Integer(getLanguage_id());
            case 2:
                return new Integer(getStloc_id());
            case 3:
                return getName();
            case 4:
                return getDisplayname();
            case 5:
                return getValue();
            case 6:
                return getDisplayvalue();
            case 7:
                return getImage();
            case 8:
                return new Short(getDisplayable());
            case 9:
                return getSeq();
            case 10:
                return new Short(getOptcounter());
            case 11:
                return getStlocForStlocattr();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Values are cast without checks. A wrong type throws ClassCastException, and null for
     * features 0 to 2, 8 or 10 throws NullPointerException when it is unboxed.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStlocattr_id(((Integer)newValue).intValue());
                return;
            case 1:
                setLanguage_id(((Integer)newValue).intValue());
                return;
            case 2:
                setStloc_id(((Integer)newValue).intValue());
                return;
            case 3:
                setName((String)newValue);
                return;
            case 4:
                setDisplayname((String)newValue);
                return;
            case 5:
                setValue((String)newValue);
                return;
            case 6:
                setDisplayvalue((String)newValue);
                return;
            case 7:
                setImage((String)newValue);
                return;
            case 8:
                setDisplayable(((Short)newValue).shortValue());
                return;
            case 9:
                setSeq((Double)newValue);
                return;
            case 10:
                setOptcounter(((Short)newValue).shortValue());
                return;
            case 11:
                // This goes through the public setter rather than basicSet, so a reflective set
                // also updates the Stloc side of the link.
                setStlocForStlocattr((com.ibm.commerce.store.facade.server.entity.datatypes.Stloc)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Defaults are restored through the setters, so listeners are notified: 0 for the numeric
     * features and null for the strings and seq.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setStlocattr_id(STLOCATTR_ID_EDEFAULT);
                return;
            case 1:
                setLanguage_id(LANGUAGE_ID_EDEFAULT);
                return;
            case 2:
                setStloc_id(STLOC_ID_EDEFAULT);
                return;
            case 3:
                setName(NAME_EDEFAULT);
                return;
            case 4:
                setDisplayname(DISPLAYNAME_EDEFAULT);
                return;
            case 5:
                setValue(VALUE_EDEFAULT);
                return;
            case 6:
                setDisplayvalue(DISPLAYVALUE_EDEFAULT);
                return;
            case 7:
                setImage(IMAGE_EDEFAULT);
                return;
            case 8:
                setDisplayable(DISPLAYABLE_EDEFAULT);
                return;
            case 9:
                setSeq(SEQ_EDEFAULT);
                return;
            case 10:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 11:
                // Unsetting the reference detaches this object from its Stloc on both ends, the
                // same as setStlocForStlocattr(null).
                setStlocForStlocattr((com.ibm.commerce.store.facade.server.entity.datatypes.Stloc)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Being set means differing from the default, not having been assigned. Example: after
     * setLanguage_id(0), eIsSet(1) returns false because 0 equals LANGUAGE_ID_EDEFAULT.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return stlocattr_id != STLOCATTR_ID_EDEFAULT;
            case 1:
                return language_id != LANGUAGE_ID_EDEFAULT;
            case 2:
                return stloc_id != STLOC_ID_EDEFAULT;
            case 3:
                // The string defaults are null, so this ternary takes its null branch, and any
                // non-null name, even an empty string, counts as set.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 4:
                return DISPLAYNAME_EDEFAULT == null ? displayname != null : !DISPLAYNAME_EDEFAULT.equals(displayname);
            case 5:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 6:
                return DISPLAYVALUE_EDEFAULT == null ? displayvalue != null : !DISPLAYVALUE_EDEFAULT.equals(displayvalue);
            case 7:
                return IMAGE_EDEFAULT == null ? image != null : !IMAGE_EDEFAULT.equals(image);
            case 8:
                return displayable != DISPLAYABLE_EDEFAULT;
            case 9:
                return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
            case 10:
                return optcounter != OPTCOUNTER_EDEFAULT;
            case 11:
                // The reference counts as set whenever it is non-null; there is no default to
                // compare against.
                return stlocForStlocattr != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited description, without reading its attribute fields.
        if (eIsProxy()) return super.toString();

        // The inherited description is followed by every attribute field in declaration order, and
        // null strings print as "null". The Stloc reference is left out, so printing does not walk
        // into the linked object.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (stlocattr_id: ");
        result.append(stlocattr_id);
        result.append(", language_id: ");
        result.append(language_id);
        result.append(", stloc_id: ");
        result.append(stloc_id);
        result.append(", name: ");
        result.append(name);
        result.append(", displayname: ");
        result.append(displayname);
        result.append(", value: ");
        result.append(value);
        result.append(", displayvalue: ");
        result.append(displayvalue);
        result.append(", image: ");
        result.append(image);
        result.append(", displayable: ");
        result.append(displayable);
        result.append(", seq: ");
        result.append(seq);
        result.append(", optcounter: ");
        result.append(optcounter);
        // The closing parenthesis ends the list opened by " (stlocattr_id: ", for example "...
        // (stlocattr_id: 5, language_id: -1, ... optcounter: 0)".
        result.append(')');
        return result.toString();
    }

} //StlocattrImpl
