/*
 * Holds the state of one Grgftreg record as an EMF SDO data object. It has twenty-six plain
 * attributes (feature IDs 0 to 25) and nine references to other entity types (IDs 26 to 34): six
 * lazily created lists (26, 27, 28, 32, 33, 34) and three single-valued links (29, 30, 31). Each
 * typed setter stores its value and, when listeners are attached, sends a SET notification tagged
 * with the feature's numeric ID. The reflective methods eGet, eSet, eUnset and eIsSet map the same
 * IDs back onto the typed accessors, so each ID must match the feature order of
 * GiftCenterEntityPackage.Literals.GRGFTREG. References are two-way: changing one end calls
 * eInverseAdd or eInverseRemove on the other object so both sides agree.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;

import java.util.Collection;
import java.util.Date;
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
 * Extends EDataObjectImpl, which supplies eNotificationRequired and eNotify. Any feature ID
 * outside 0 to 34 falls through the switch statements here to that base class.
 */
public class GrgftregImpl extends EDataObjectImpl implements Grgftreg {
    /**
     * Pins the serialization version so it does not depend on the default value Java computes from
     * the class's members, which would shift whenever a member is added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so only subclasses and classes in this package can create instances. A new object
     * has each attribute at its *_EDEFAULT value and each list and reference field at null.
     */
    protected GrgftregImpl() {
        super();
    }

    /**
     * Binds this object to the GRGFTREG EClass. The IDs 0 to 34 used in every setter and switch
     * below must line up with that EClass's feature order, or notifications and reflective access
     * will name the wrong feature.
     */
    protected EClass eStaticClass() {
        return GiftCenterEntityPackage.Literals.GRGFTREG;
    }

    /**
     * Default for feature 0. eIsSet compares against it and eUnset restores it, so an id
     * explicitly set to 0 reads as unset.
     */
    protected static final long GIFTREGISTRY_ID_EDEFAULT = 0L;

    protected long giftregistry_id = GrgftregImpl.GIFTREGISTRY_ID_EDEFAULT;

    public long getGiftregistry_id() {
        return giftregistry_id;
    }

    /**
     * Captures the old value before overwriting it so the notification carries both. The
     * ENotificationImpl is built only when eNotificationRequired is true, so a write with no
     * listeners costs just the assignment.
     */
    public void setGiftregistry_id(long newGiftregistry_id) {
        long oldGiftregistry_id = giftregistry_id;
        giftregistry_id = newGiftregistry_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGiftregistry_id, giftregistry_id));
    }

    /**
     * Feature 1 is a bare int. Setting it does not change the grevnttypeForGrgftreg reference
     * (feature 31), and setting that reference does not change this value.
     */
    protected static final int EVENTTYPE_ID_EDEFAULT = 0;

    protected int eventtype_id = GrgftregImpl.EVENTTYPE_ID_EDEFAULT;

    public int getEventtype_id() {
        return eventtype_id;
    }

    /**
     * Same pattern as the other attribute setters, tagged with feature ID 1, which eGet, eSet,
     * eUnset and eIsSet also use for this attribute.
     */
    public void setEventtype_id(int newEventtype_id) {
        int oldEventtype_id = eventtype_id;
        eventtype_id = newEventtype_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEventtype_id, eventtype_id));
    }

    /**
     * Feature 2. Stored as an int with default 0; the setter accepts any int without range checks.
     */
    protected static final int GUESTACCESSOPTION_EDEFAULT = 0;

    protected int guestaccessoption = GrgftregImpl.GUESTACCESSOPTION_EDEFAULT;

    public int getGuestaccessoption() {
        return guestaccessoption;
    }

    public void setGuestaccessoption(int newGuestaccessoption) {
        int oldGuestaccessoption = guestaccessoption;
        guestaccessoption = newGuestaccessoption;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldGuestaccessoption, guestaccessoption));
    }

    /**
     * Feature 3, a long id held apart from the graddrForGrgftreg and graddrForGrgftreg2
     * references; updating either side leaves the other untouched.
     */
    protected static final long PREEVENTADDRESS_ID_EDEFAULT = 0L;

    protected long preeventaddress_id = GrgftregImpl.PREEVENTADDRESS_ID_EDEFAULT;

    public long getPreeventaddress_id() {
        return preeventaddress_id;
    }

    public void setPreeventaddress_id(long newPreeventaddress_id) {
        long oldPreeventaddress_id = preeventaddress_id;
        preeventaddress_id = newPreeventaddress_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPreeventaddress_id, preeventaddress_id));
    }

    /**
     * Feature 4, a long id with default 0L, likewise not synchronized with any Graddr reference.
     */
    protected static final long POSTEVENTADDRESS_ID_EDEFAULT = 0L;

    protected long posteventaddress_id = GrgftregImpl.POSTEVENTADDRESS_ID_EDEFAULT;

    public long getPosteventaddress_id() {
        return posteventaddress_id;
    }

    public void setPosteventaddress_id(long newPosteventaddress_id) {
        long oldPosteventaddress_id = posteventaddress_id;
        posteventaddress_id = newPosteventaddress_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPosteventaddress_id, posteventaddress_id));
    }

    /**
     * Feature 5. Example: after setStatus(2) then setStatus(0), listeners receive old 2 and new 0,
     * and eIsSet(5) then returns false because 0 equals the default.
     */
    protected static final int STATUS_EDEFAULT = 0;

    protected int status = GrgftregImpl.STATUS_EDEFAULT;

    public int getStatus() {
        return status;
    }

    public void setStatus(int newStatus) {
        int oldStatus = status;
        status = newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStatus, status));
    }

    /**
     * Feature 6, held as an int rather than a boolean; any int value is stored as given.
     */
    protected static final int ACCEPTGIFTCARD_EDEFAULT = 0;

    protected int acceptgiftcard = GrgftregImpl.ACCEPTGIFTCARD_EDEFAULT;

    public int getAcceptgiftcard() {
        return acceptgiftcard;
    }

    public void setAcceptgiftcard(int newAcceptgiftcard) {
        int oldAcceptgiftcard = acceptgiftcard;
        acceptgiftcard = newAcceptgiftcard;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAcceptgiftcard, acceptgiftcard));
    }

    /**
     * Feature 7, default 0.
     */
    protected static final int STOREID_EDEFAULT = 0;

    protected int storeid = GrgftregImpl.STOREID_EDEFAULT;

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int newStoreid) {
        int oldStoreid = storeid;
        storeid = newStoreid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStoreid, storeid));
    }

    /**
     * Feature 8, default 0.
     */
    protected static final int OPTFOREMAIL_EDEFAULT = 0;

    protected int optforemail = GrgftregImpl.OPTFOREMAIL_EDEFAULT;

    public int getOptforemail() {
        return optforemail;
    }

    public void setOptforemail(int newOptforemail) {
        int oldOptforemail = optforemail;
        optforemail = newOptforemail;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptforemail, optforemail));
    }

    /**
     * Feature 9, the last primitive attribute; from feature 10 on, attributes are object-typed and
     * default to null.
     */
    protected static final int REGTYPE_EDEFAULT = 0;

    protected int regtype = GrgftregImpl.REGTYPE_EDEFAULT;

    public int getRegtype() {
        return regtype;
    }

    public void setRegtype(int newRegtype) {
        int oldRegtype = regtype;
        regtype = newRegtype;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldRegtype, regtype));
    }

    /**
     * Feature 10. Because the type is Integer, null is the unset state, and eIsSet reports true
     * for any non-null value, including Integer 0, unlike the primitive int attributes.
     */
    protected static final Integer FIELD1_EDEFAULT = null;

    protected Integer field1 = GrgftregImpl.FIELD1_EDEFAULT;

    public Integer getField1() {
        return field1;
    }

    public void setField1(Integer newField1) {
        Integer oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField1, field1));
    }

    /**
     * Feature 11, with the same null-means-unset rule as field1.
     */
    protected static final Integer FIELD2_EDEFAULT = null;

    protected Integer field2 = GrgftregImpl.FIELD2_EDEFAULT;

    public Integer getField2() {
        return field2;
    }

    public void setField2(Integer newField2) {
        Integer oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField2, field2));
    }

    /**
     * Feature 12. eSet casts the incoming value to Short, so passing an Integer through the
     * reflective path throws ClassCastException.
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;

    protected Short optcounter = GrgftregImpl.OPTCOUNTER_EDEFAULT;

    public Short getOptcounter() {
        return optcounter;
    }

    public void setOptcounter(Short newOptcounter) {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOptcounter, optcounter));
    }

    /**
     * Feature 13. The setter stores the Date reference it receives; later mutation of that same
     * Date object changes this value without any notification.
     */
    protected static final Date CREATEDTIME_EDEFAULT = null;

    protected Date createdtime = GrgftregImpl.CREATEDTIME_EDEFAULT;

    public Date getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(Date newCreatedtime) {
        Date oldCreatedtime = createdtime;
        createdtime = newCreatedtime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCreatedtime, createdtime));
    }

    /**
     * Feature 14. No other setter here updates this timestamp; it changes only when set
     * explicitly.
     */
    protected static final Date LASTUPDATE_EDEFAULT = null;

    protected Date lastupdate = GrgftregImpl.LASTUPDATE_EDEFAULT;

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date newLastupdate) {
        Date oldLastupdate = lastupdate;
        lastupdate = newLastupdate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldLastupdate, lastupdate));
    }

    /**
     * Feature 15, a Date that defaults to null.
     */
    protected static final Date EVENTDATE_EDEFAULT = null;

    protected Date eventdate = GrgftregImpl.EVENTDATE_EDEFAULT;

    public Date getEventdate() {
        return eventdate;
    }

    public void setEventdate(Date newEventdate) {
        Date oldEventdate = eventdate;
        eventdate = newEventdate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldEventdate, eventdate));
    }

    /**
     * Feature 16, a String that defaults to null.
     */
    protected static final String LOCATION_EDEFAULT = null;

    protected String location = GrgftregImpl.LOCATION_EDEFAULT;

    public String getLocation() {
        return location;
    }

    public void setLocation(String newLocation) {
        String oldLocation = location;
        location = newLocation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldLocation, location));
    }

    /**
     * Feature 17.
     */
    protected static final String EXTERNALID_EDEFAULT = null;

    protected String externalid = GrgftregImpl.EXTERNALID_EDEFAULT;

    public String getExternalid() {
        return externalid;
    }

    public void setExternalid(String newExternalid) {
        String oldExternalid = externalid;
        externalid = newExternalid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldExternalid, externalid));
    }

    /**
     * Feature 18.
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = GrgftregImpl.DESCRIPTION_EDEFAULT;

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDescription, description));
    }

    /**
     * Feature 19.
     */
    protected static final String MESSAGEFORGUEST_EDEFAULT = null;

    protected String messageforguest = GrgftregImpl.MESSAGEFORGUEST_EDEFAULT;

    public String getMessageforguest() {
        return messageforguest;
    }

    public void setMessageforguest(String newMessageforguest) {
        String oldMessageforguest = messageforguest;
        messageforguest = newMessageforguest;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldMessageforguest, messageforguest));
    }

    /**
     * Feature 20.
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = GrgftregImpl.NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldName, name));
    }

    /**
     * Feature 21. toString prints this value alongside the other attributes.
     */
    protected static final String GUESTACCESSKEY_EDEFAULT = null;

    protected String guestaccesskey = GrgftregImpl.GUESTACCESSKEY_EDEFAULT;

    public String getGuestaccesskey() {
        return guestaccesskey;
    }

    public void setGuestaccesskey(String newGuestaccesskey) {
        String oldGuestaccesskey = guestaccesskey;
        guestaccesskey = newGuestaccesskey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldGuestaccesskey, guestaccesskey));
    }

    /**
     * Feature 22, also included in toString output.
     */
    protected static final String REGACCESSKEY_EDEFAULT = null;

    protected String regaccesskey = GrgftregImpl.REGACCESSKEY_EDEFAULT;

    public String getRegaccesskey() {
        return regaccesskey;
    }

    public void setRegaccesskey(String newRegaccesskey) {
        String oldRegaccesskey = regaccesskey;
        regaccesskey = newRegaccesskey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldRegaccesskey, regaccesskey));
    }

    /**
     * Feature 23.
     */
    protected static final String FIELD3_EDEFAULT = null;

    protected String field3 = GrgftregImpl.FIELD3_EDEFAULT;

    public String getField3() {
        return field3;
    }

    public void setField3(String newField3) {
        String oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldField3, field3));
    }

    /**
     * Feature 24.
     */
    protected static final String FIELD4_EDEFAULT = null;

    protected String field4 = GrgftregImpl.FIELD4_EDEFAULT;

    public String getField4() {
        return field4;
    }

    public void setField4(String newField4) {
        String oldField4 = field4;
        field4 = newField4;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24, oldField4, field4));
    }

    /**
     * Feature 25, the last attribute and the last value toString appends.
     */
    protected static final String FIELD5_EDEFAULT = null;

    protected String field5 = GrgftregImpl.FIELD5_EDEFAULT;

    public String getField5() {
        return field5;
    }

    public void setField5(String newField5) {
        String oldField5 = field5;
        field5 = newField5;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25, oldField5, field5));
    }

    /**
     * Null until getGrannhistForGrgftreg first runs. eIsSet(26) reads this field directly, so
     * checking whether the feature is set does not allocate the list.
     */
    protected EList grannhistForGrgftreg;

    /**
     * Creates the list on first call as feature 26 of this object, with inverse feature 9 on each
     * Grannhist. Adding an element through the list makes that element's feature 9 point back
     * here, and removing it undoes that. Later calls return the same live list.
     */
    public List getGrannhistForGrgftreg() {
        if (grannhistForGrgftreg == null)
            grannhistForGrgftreg = new EObjectWithInverseEList(Grannhist.class, this, 26, 9);
        return grannhistForGrgftreg;
    }

    protected EList grevtrmdlgForGrgftreg;

    /**
     * Lazily creates the live list for feature 27, whose elements link back through inverse
     * feature 5 on Grevtrmdlg.
     */
    public List getGrevtrmdlgForGrgftreg() {
        if (grevtrmdlgForGrgftreg == null)
            grevtrmdlgForGrgftreg = new EObjectWithInverseEList(Grevtrmdlg.class, this, 27, 5);
        return grevtrmdlgForGrgftreg;
    }

    protected EList grgftitmForGrgftreg;

    /**
     * Lazily creates the live list for feature 28, paired with inverse feature 15 on Grgftitm.
     */
    public List getGrgftitmForGrgftreg() {
        if (grgftitmForGrgftreg == null)
            grgftitmForGrgftreg = new EObjectWithInverseEList(Grgftitm.class, this, 28, 15);
        return grgftitmForGrgftreg;
    }

    /**
     * Single reference, feature 29; its opposite end is feature 27 on the Graddr object.
     */
    protected Graddr graddrForGrgftreg;

    public Graddr getGraddrForGrgftreg() {
        return graddrForGrgftreg;
    }

    /**
     * Changes only this side of the link. It stores the value and, if listeners exist, queues a
     * SET notification for feature 29 instead of sending it. The caller must already have updated
     * the opposite Graddr and must dispatch the returned chain.
     */
    public NotificationChain basicSetGraddrForGrgftreg(Graddr newGraddrForGrgftreg, NotificationChain msgs) {

    	// Typed as Object so it can hold either the caller's chain or the new notification before
    	// the final cast; ENotificationImpl is itself a NotificationChain, so the cast holds in
    	// both cases.
    	Object chain = msgs;
        Graddr oldGraddrForGrgftreg = graddrForGrgftreg;
        graddrForGrgftreg = newGraddrForGrgftreg;
        if (eNotificationRequired()) {
        	ENotificationImpl notification = new ENotificationImpl(this,Notification.SET,29,oldGraddrForGrgftreg,newGraddrForGrgftreg);
            // With no incoming chain, the notification becomes the start of a new chain; otherwise
            // it is appended to the existing one.
            if (chain == null)
            {
            	chain = notification;
            } else {
            	((NotificationChain) chain).add(notification);
            }
        }
        // Returns null only when there was no incoming chain and no listener; callers treat null
        // as nothing to dispatch.
        return (NotificationChain) chain;
    }

    public void setGraddrForGrgftreg(Graddr newGraddrForGrgftreg) {
        // Only a real change touches the opposite ends. Setting the current value again skips the
        // inverse calls, yet listeners still get a SET notification with the same object as old
        // and new value.
        if (newGraddrForGrgftreg != graddrForGrgftreg) {
            NotificationChain msgs = null;
            // Detaches the old Graddr first, telling it through its feature 27 that this object no
            // longer refers to it.
            if (graddrForGrgftreg != null)
                msgs = ((InternalEObject) graddrForGrgftreg).eInverseRemove(this, 27, Graddr.class, msgs);
            // Attaches the new Graddr through the same opposite feature; its notifications join
            // msgs.
            if (newGraddrForGrgftreg != null)
                msgs = ((InternalEObject) newGraddrForGrgftreg).eInverseAdd(this, 27, Graddr.class, msgs);
            // Updates this side last, then dispatches the combined chain once. Example: moving
            // from Graddr A to B runs A.eInverseRemove(this, 27), then B.eInverseAdd(this, 27),
            // then stores B, then sends all queued notifications.
            msgs = basicSetGraddrForGrgftreg(newGraddrForGrgftreg, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29, newGraddrForGrgftreg, newGraddrForGrgftreg));
    }

    /**
     * Second single reference to Graddr, feature 30, paired with Graddr feature 28. The opposite
     * feature differs from the one graddrForGrgftreg uses, so the two links are tracked separately
     * even when both point at the same Graddr.
     */
    protected Graddr graddrForGrgftreg2;

    public Graddr getGraddrForGrgftreg2() {
        return graddrForGrgftreg2;
    }

    /**
     * Works like basicSetGraddrForGrgftreg but writes graddrForGrgftreg2 and tags the notification
     * with feature 30.
     */
    public NotificationChain basicSetGraddrForGrgftreg2(Graddr newGraddrForGrgftreg2, NotificationChain msgs) {

    	Object chain = msgs;
        Graddr oldGraddrForGrgftreg2 = graddrForGrgftreg2;
        graddrForGrgftreg2 = newGraddrForGrgftreg2;
        if (eNotificationRequired()) {
        	ENotificationImpl notification = new ENotificationImpl(this,Notification.SET,30,oldGraddrForGrgftreg2,newGraddrForGrgftreg2);
            if (chain == null)
            {
            	chain = notification;
            } else {
            	((NotificationChain) chain).add(notification);
            }
        }
        return (NotificationChain) chain;
    }

    /**
     * Same detach, attach, store and dispatch order as setGraddrForGrgftreg, but through Graddr's
     * feature 28.
     */
    public void setGraddrForGrgftreg2(Graddr newGraddrForGrgftreg2) {
        if (newGraddrForGrgftreg2 != graddrForGrgftreg2) {
            NotificationChain msgs = null;
            if (graddrForGrgftreg2 != null)
                msgs = ((InternalEObject) graddrForGrgftreg2).eInverseRemove(this, 28, Graddr.class, msgs);
            if (newGraddrForGrgftreg2 != null)
                msgs = ((InternalEObject) newGraddrForGrgftreg2).eInverseAdd(this, 28, Graddr.class, msgs);
            msgs = basicSetGraddrForGrgftreg2(newGraddrForGrgftreg2, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30, newGraddrForGrgftreg2, newGraddrForGrgftreg2));
    }

    /**
     * Single reference, feature 31; its opposite end is feature 11 on Grevnttype.
     */
    protected Grevnttype grevnttypeForGrgftreg;

    public Grevnttype getGrevnttypeForGrgftreg() {
        return grevnttypeForGrgftreg;
    }

    /**
     * Stores the Grevnttype and queues a feature 31 notification; it leaves the opposite end to
     * the caller.
     */
    public NotificationChain basicSetGrevnttypeForGrgftreg(Grevnttype newGrevnttypeForGrgftreg, NotificationChain msgs) {

    	Object chain = msgs;
        Grevnttype oldGrevnttypeForGrgftreg = grevnttypeForGrgftreg;
        grevnttypeForGrgftreg = newGrevnttypeForGrgftreg;
        if (eNotificationRequired()) {
        	ENotificationImpl notification = new ENotificationImpl(this,Notification.SET,31,oldGrevnttypeForGrgftreg,newGrevnttypeForGrgftreg);
            if (chain == null)
            {
            	chain = notification;
            } else {
            	((NotificationChain) chain).add(notification);
            }
        }
        return (NotificationChain) chain;
    }

    /**
     * Keeps both ends consistent: the old Grevnttype drops this object through feature 11, and the
     * new one adds it, before this field changes.
     */
    public void setGrevnttypeForGrgftreg(Grevnttype newGrevnttypeForGrgftreg) {
        if (newGrevnttypeForGrgftreg != grevnttypeForGrgftreg) {
            NotificationChain msgs = null;
            if (grevnttypeForGrgftreg != null)
                msgs = ((InternalEObject) grevnttypeForGrgftreg).eInverseRemove(this, 11, Grevnttype.class, msgs);
            if (newGrevnttypeForGrgftreg != null)
                msgs = ((InternalEObject) newGrevnttypeForGrgftreg).eInverseAdd(this, 11, Grevnttype.class, msgs);
            msgs = basicSetGrevnttypeForGrgftreg(newGrevnttypeForGrgftreg, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31, newGrevnttypeForGrgftreg, newGrevnttypeForGrgftreg));
    }

    /**
     * Null until first read, like the other list fields.
     */
    protected EList grpurrecForGrgftreg;

    /**
     * Lazily creates the live list for feature 32, paired with inverse feature 18 on Grpurrec.
     */
    public List getGrpurrecForGrgftreg() {
        if (grpurrecForGrgftreg == null)
            grpurrecForGrgftreg = new EObjectWithInverseEList(Grpurrec.class, this, 32, 18);
        return grpurrecForGrgftreg;
    }

    protected EList grrgstrntForGrgftreg;

    /**
     * Lazily creates the live list for feature 33, paired with inverse feature 8 on Grrgstrnt.
     */
    public List getGrrgstrntForGrgftreg() {
        if (grrgstrntForGrgftreg == null)
            grrgstrntForGrgftreg = new EObjectWithInverseEList(Grrgstrnt.class, this, 33, 8);
        return grrgstrntForGrgftreg;
    }

    protected EList gruserauthForGrgftreg;

    /**
     * Lazily creates the live list for feature 34, paired with inverse feature 7 on Gruserauth.
     */
    public List getGruserauthForGrgftreg() {
        if (gruserauthForGrgftreg == null)
            gruserauthForGrgftreg = new EObjectWithInverseEList(Gruserauth.class, this, 34, 7);
        return gruserauthForGrgftreg;
    }

    /**
     * Called by the opposite object once it has linked itself to this one. List features use
     * basicAdd, which does not call back to the other end, so the two sides do not loop calling
     * each other.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 26:
                return ((InternalEList)getGrannhistForGrgftreg()).basicAdd(otherEnd, msgs);
            case 27:
                return ((InternalEList)getGrevtrmdlgForGrgftreg()).basicAdd(otherEnd, msgs);
            case 28:
                return ((InternalEList)getGrgftitmForGrgftreg()).basicAdd(otherEnd, msgs);
            // A single reference can point at only one object, so the previous Graddr is told to
            // drop this object before the new one is stored. Example: if the field holds A and
            // Graddr B links to this, A.eInverseRemove(this, 27) runs before the field becomes B.
            case 29:
                if (graddrForGrgftreg != null)
                    msgs = ((InternalEObject)graddrForGrgftreg).eInverseRemove(this, 27, Graddr.class, msgs);
                return basicSetGraddrForGrgftreg((Graddr)otherEnd, msgs);
            case 30:
                if (graddrForGrgftreg2 != null)
                    msgs = ((InternalEObject)graddrForGrgftreg2).eInverseRemove(this, 28, Graddr.class, msgs);
                return basicSetGraddrForGrgftreg2((Graddr)otherEnd, msgs);
            case 31:
                if (grevnttypeForGrgftreg != null)
                    msgs = ((InternalEObject)grevnttypeForGrgftreg).eInverseRemove(this, 11, Grevnttype.class, msgs);
                return basicSetGrevnttypeForGrgftreg((Grevnttype)otherEnd, msgs);
            case 32:
                return ((InternalEList)getGrpurrecForGrgftreg()).basicAdd(otherEnd, msgs);
            case 33:
                return ((InternalEList)getGrrgstrntForGrgftreg()).basicAdd(otherEnd, msgs);
            case 34:
                return ((InternalEList)getGruserauthForGrgftreg()).basicAdd(otherEnd, msgs);
        }
        // Any other feature ID is left to the base class.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd, called when the opposite object unlinks itself. List cases remove
     * just otherEnd with basicRemove, without a callback.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 26:
                return ((InternalEList)getGrannhistForGrgftreg()).basicRemove(otherEnd, msgs);
            case 27:
                return ((InternalEList)getGrevtrmdlgForGrgftreg()).basicRemove(otherEnd, msgs);
            case 28:
                return ((InternalEList)getGrgftitmForGrgftreg()).basicRemove(otherEnd, msgs);
            // Single references are cleared to null without checking that otherEnd is the object
            // currently held.
            case 29:
                return basicSetGraddrForGrgftreg(null, msgs);
            case 30:
                return basicSetGraddrForGrgftreg2(null, msgs);
            case 31:
                return basicSetGrevnttypeForGrgftreg(null, msgs);
            case 32:
                return ((InternalEList)getGrpurrecForGrgftreg()).basicRemove(otherEnd, msgs);
            case 33:
                return ((InternalEList)getGrrgstrntForGrgftreg()).basicRemove(otherEnd, msgs);
            case 34:
                return ((InternalEList)getGruserauthForGrgftreg()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID. The resolve and coreType flags have no effect on any of the
     * features handled here.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            // Primitive attributes are boxed into new wrapper objects, so repeated calls return
            // equal but distinct instances.
            case 0:
                return new Long(getGiftregistry_id());
            case 1:
                return new Integer(getEventtype_id());
            case 2:
                return new Integer(getGuestaccessoption());
            case 3:
                return new Long(getPreeventaddress_id());
            case 4:
                return new Long(getPosteventaddress_id());
            case 5:
                return new Integer(getStatus());
            case 6:
                return new Integer(getAcceptgiftcard());
            case 7:
                return new Integer(getStoreid());
            case 8:
                return new Integer(getOptforemail());
            case 9:
                return new Integer(getRegtype());
            // Object-typed attributes come back as stored, null when unset.
            case 10:
                return getField1();
            case 11:
                return getField2();
            case 12:
                return getOptcounter();
            case 13:
                return getCreatedtime();
            case 14:
                return getLastupdate();
            case 15:
                return getEventdate();
            case 16:
                return getLocation();
            case 17:
                return getExternalid();
            case 18:
                return getDescription();
            case 19:
                return getMessageforguest();
            case 20:
                return getName();
            case 21:
                return getGuestaccesskey();
            case 22:
                return getRegaccesskey();
            case 23:
                return getField3();
            case 24:
                return getField4();
            case 25:
                return getField5();
            // Reading a list feature returns the live list and creates it if needed, which eIsSet
            // deliberately avoids.
            case 26:
                return getGrannhistForGrgftreg();
            case 27:
                return getGrevtrmdlgForGrgftreg();
            case 28:
                return getGrgftitmForGrgftreg();
            case 29:
                return getGraddrForGrgftreg();
            case 30:
                return getGraddrForGrgftreg2();
            case 31:
                return getGrevnttypeForGrgftreg();
            case 32:
                return getGrpurrecForGrgftreg();
            case 33:
                return getGrrgstrntForGrgftreg();
            case 34:
                return getGruserauthForGrgftreg();
        }
        // IDs outside 0 to 34 are handled by the base class.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. newValue must match the feature's wrapper or class type: a Long for
     * features 0, 3 and 4 and an Integer for the other primitives. A wrong type throws
     * ClassCastException, and null for a primitive feature throws NullPointerException on
     * unboxing.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGiftregistry_id(((Long)newValue).longValue());
                return;
            case 1:
                setEventtype_id(((Integer)newValue).intValue());
                return;
            case 2:
                setGuestaccessoption(((Integer)newValue).intValue());
                return;
            case 3:
                setPreeventaddress_id(((Long)newValue).longValue());
                return;
            case 4:
                setPosteventaddress_id(((Long)newValue).longValue());
                return;
            case 5:
                setStatus(((Integer)newValue).intValue());
                return;
            case 6:
                setAcceptgiftcard(((Integer)newValue).intValue());
                return;
            case 7:
                setStoreid(((Integer)newValue).intValue());
                return;
            case 8:
                setOptforemail(((Integer)newValue).intValue());
                return;
            case 9:
                setRegtype(((Integer)newValue).intValue());
                return;
            // Object-typed attributes accept null, which returns them to their unset state.
            case 10:
                setField1((Integer)newValue);
                return;
            case 11:
                setField2((Integer)newValue);
                return;
            case 12:
                setOptcounter((Short)newValue);
                return;
            case 13:
                setCreatedtime((Date)newValue);
                return;
            case 14:
                setLastupdate((Date)newValue);
                return;
            case 15:
                setEventdate((Date)newValue);
                return;
            case 16:
                setLocation((String)newValue);
                return;
            case 17:
                setExternalid((String)newValue);
                return;
            case 18:
                setDescription((String)newValue);
                return;
            case 19:
                setMessageforguest((String)newValue);
                return;
            case 20:
                setName((String)newValue);
                return;
            case 21:
                setGuestaccesskey((String)newValue);
                return;
            case 22:
                setRegaccesskey((String)newValue);
                return;
            case 23:
                setField3((String)newValue);
                return;
            case 24:
                setField4((String)newValue);
                return;
            case 25:
                setField5((String)newValue);
                return;
            // List features are replaced wholesale. clear detaches each old element through its
            // inverse feature, then addAll attaches each element of the given Collection the same
            // way, so both ends of every link are updated.
            case 26:
                getGrannhistForGrgftreg().clear();
                getGrannhistForGrgftreg().addAll((Collection)newValue);
                return;
            case 27:
                getGrevtrmdlgForGrgftreg().clear();
                getGrevtrmdlgForGrgftreg().addAll((Collection)newValue);
                return;
            case 28:
                getGrgftitmForGrgftreg().clear();
                getGrgftitmForGrgftreg().addAll((Collection)newValue);
                return;
            // Single references go through the full setters, so the opposite Graddr or Grevnttype
            // is updated too, not just this field.
            case 29:
                setGraddrForGrgftreg((Graddr)newValue);
                return;
            case 30:
                setGraddrForGrgftreg2((Graddr)newValue);
                return;
            case 31:
                setGrevnttypeForGrgftreg((Grevnttype)newValue);
                return;
            case 32:
                getGrpurrecForGrgftreg().clear();
                getGrpurrecForGrgftreg().addAll((Collection)newValue);
                return;
            case 33:
                getGrrgstrntForGrgftreg().clear();
                getGrrgstrntForGrgftreg().addAll((Collection)newValue);
                return;
            case 34:
                getGruserauthForGrgftreg().clear();
                getGruserauthForGrgftreg().addAll((Collection)newValue);
                return;
        }
        // IDs outside 0 to 34 are passed to the base class.
        super.eSet(featureID, newValue);
    }

    /**
     * Resets through the typed setters instead of assigning fields, so listeners are notified and
     * opposite ends are detached just as with an ordinary set.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setGiftregistry_id(GrgftregImpl.GIFTREGISTRY_ID_EDEFAULT);
                return;
            case 1:
                setEventtype_id(GrgftregImpl.EVENTTYPE_ID_EDEFAULT);
                return;
            case 2:
                setGuestaccessoption(GrgftregImpl.GUESTACCESSOPTION_EDEFAULT);
                return;
            case 3:
                setPreeventaddress_id(GrgftregImpl.PREEVENTADDRESS_ID_EDEFAULT);
                return;
            case 4:
                setPosteventaddress_id(GrgftregImpl.POSTEVENTADDRESS_ID_EDEFAULT);
                return;
            case 5:
                setStatus(GrgftregImpl.STATUS_EDEFAULT);
                return;
            case 6:
                setAcceptgiftcard(GrgftregImpl.ACCEPTGIFTCARD_EDEFAULT);
                return;
            case 7:
                setStoreid(GrgftregImpl.STOREID_EDEFAULT);
                return;
            case 8:
                setOptforemail(GrgftregImpl.OPTFOREMAIL_EDEFAULT);
                return;
            case 9:
                setRegtype(GrgftregImpl.REGTYPE_EDEFAULT);
                return;
            case 10:
                setField1(GrgftregImpl.FIELD1_EDEFAULT);
                return;
            case 11:
                setField2(GrgftregImpl.FIELD2_EDEFAULT);
                return;
            case 12:
                setOptcounter(GrgftregImpl.OPTCOUNTER_EDEFAULT);
                return;
            case 13:
                setCreatedtime(GrgftregImpl.CREATEDTIME_EDEFAULT);
                return;
            case 14:
                setLastupdate(GrgftregImpl.LASTUPDATE_EDEFAULT);
                return;
            case 15:
                setEventdate(GrgftregImpl.EVENTDATE_EDEFAULT);
                return;
            case 16:
                setLocation(GrgftregImpl.LOCATION_EDEFAULT);
                return;
            case 17:
                setExternalid(GrgftregImpl.EXTERNALID_EDEFAULT);
                return;
            case 18:
                setDescription(GrgftregImpl.DESCRIPTION_EDEFAULT);
                return;
            case 19:
                setMessageforguest(GrgftregImpl.MESSAGEFORGUEST_EDEFAULT);
                return;
            case 20:
                setName(GrgftregImpl.NAME_EDEFAULT);
                return;
            case 21:
                setGuestaccesskey(GrgftregImpl.GUESTACCESSKEY_EDEFAULT);
                return;
            case 22:
                setRegaccesskey(GrgftregImpl.REGACCESSKEY_EDEFAULT);
                return;
            case 23:
                setField3(GrgftregImpl.FIELD3_EDEFAULT);
                return;
            case 24:
                setField4(GrgftregImpl.FIELD4_EDEFAULT);
                return;
            case 25:
                setField5(GrgftregImpl.FIELD5_EDEFAULT);
                return;
            // Calling the getter creates the list if it was never read, leaving it empty, which
            // eIsSet treats as unset.
            case 26:
                getGrannhistForGrgftreg().clear();
                return;
            case 27:
                getGrevtrmdlgForGrgftreg().clear();
                return;
            case 28:
                getGrgftitmForGrgftreg().clear();
                return;
            // Setting null makes the current Graddr drop this object through its feature 27 before
            // the field is cleared.
            case 29:
                setGraddrForGrgftreg((Graddr)null);
                return;
            case 30:
                setGraddrForGrgftreg2((Graddr)null);
                return;
            case 31:
                setGrevnttypeForGrgftreg((Grevnttype)null);
                return;
            case 32:
                getGrpurrecForGrgftreg().clear();
                return;
            case 33:
                getGrrgstrntForGrgftreg().clear();
                return;
            case 34:
                getGruserauthForGrgftreg().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Primitive features count as set only when they differ from 0, so a value explicitly set to
     * the default cannot be told apart from one never set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return giftregistry_id != GrgftregImpl.GIFTREGISTRY_ID_EDEFAULT;
            case 1:
                return eventtype_id != GrgftregImpl.EVENTTYPE_ID_EDEFAULT;
            case 2:
                return guestaccessoption != GrgftregImpl.GUESTACCESSOPTION_EDEFAULT;
            case 3:
                return preeventaddress_id != GrgftregImpl.PREEVENTADDRESS_ID_EDEFAULT;
            case 4:
                return posteventaddress_id != GrgftregImpl.POSTEVENTADDRESS_ID_EDEFAULT;
            case 5:
                return status != GrgftregImpl.STATUS_EDEFAULT;
            case 6:
                return acceptgiftcard != GrgftregImpl.ACCEPTGIFTCARD_EDEFAULT;
            case 7:
                return storeid != GrgftregImpl.STOREID_EDEFAULT;
            case 8:
                return optforemail != GrgftregImpl.OPTFOREMAIL_EDEFAULT;
            case 9:
                return regtype != GrgftregImpl.REGTYPE_EDEFAULT;
            // Each object-typed default is null, so only the null test runs in these cases; the
            // equals branch would apply only if a default were changed to a non-null value.
            case 10:
                return GrgftregImpl.FIELD1_EDEFAULT == null ?
                        field1 != null : !GrgftregImpl.FIELD1_EDEFAULT.equals(field1);
            case 11:
                return GrgftregImpl.FIELD2_EDEFAULT == null ?
                        field2 != null : !GrgftregImpl.FIELD2_EDEFAULT.equals(field2);
            case 12:
                return GrgftregImpl.OPTCOUNTER_EDEFAULT == null ?
                        optcounter != null : !GrgftregImpl.OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 13:
                return GrgftregImpl.CREATEDTIME_EDEFAULT == null ?
                        createdtime != null : !GrgftregImpl.CREATEDTIME_EDEFAULT.equals(createdtime);
            case 14:
                return GrgftregImpl.LASTUPDATE_EDEFAULT == null ?
                        lastupdate != null : !GrgftregImpl.LASTUPDATE_EDEFAULT.equals(lastupdate);
            case 15:
                return GrgftregImpl.EVENTDATE_EDEFAULT == null ?
                        eventdate != null : !GrgftregImpl.EVENTDATE_EDEFAULT.equals(eventdate);
            case 16:
                return GrgftregImpl.LOCATION_EDEFAULT == null ?
                        location != null : !GrgftregImpl.LOCATION_EDEFAULT.equals(location);
            case 17:
                return GrgftregImpl.EXTERNALID_EDEFAULT == null ?
                        externalid != null : !GrgftregImpl.EXTERNALID_EDEFAULT.equals(externalid);
            case 18:
                return GrgftregImpl.DESCRIPTION_EDEFAULT == null ?
                        description != null : !GrgftregImpl.DESCRIPTION_EDEFAULT.equals(description);
            case 19:
                return GrgftregImpl.MESSAGEFORGUEST_EDEFAULT == null ?
                        messageforguest != null : !GrgftregImpl.MESSAGEFORGUEST_EDEFAULT.equals(messageforguest);
            case 20:
                return GrgftregImpl.NAME_EDEFAULT == null ?
                        name != null : !GrgftregImpl.NAME_EDEFAULT.equals(name);
            case 21:
                return GrgftregImpl.GUESTACCESSKEY_EDEFAULT == null ?
                        guestaccesskey != null : !GrgftregImpl.GUESTACCESSKEY_EDEFAULT.equals(guestaccesskey);
            case 22:
                return GrgftregImpl.REGACCESSKEY_EDEFAULT == null ?
                        regaccesskey != null : !GrgftregImpl.REGACCESSKEY_EDEFAULT.equals(regaccesskey);
            case 23:
                return GrgftregImpl.FIELD3_EDEFAULT == null ?
                        field3 != null : !GrgftregImpl.FIELD3_EDEFAULT.equals(field3);
            case 24:
                return GrgftregImpl.FIELD4_EDEFAULT == null ?
                        field4 != null : !GrgftregImpl.FIELD4_EDEFAULT.equals(field4);
            case 25:
                return GrgftregImpl.FIELD5_EDEFAULT == null ?
                        field5 != null : !GrgftregImpl.FIELD5_EDEFAULT.equals(field5);
            // A list feature counts as set only when it exists and is non-empty. Reading the field
            // rather than calling the getter avoids creating the list.
            case 26:
                return grannhistForGrgftreg != null && !grannhistForGrgftreg.isEmpty();
            case 27:
                return grevtrmdlgForGrgftreg != null && !grevtrmdlgForGrgftreg.isEmpty();
            case 28:
                return grgftitmForGrgftreg != null && !grgftitmForGrgftreg.isEmpty();
            // Single references count as set when non-null.
            case 29:
                return graddrForGrgftreg != null;
            case 30:
                return graddrForGrgftreg2 != null;
            case 31:
                return grevnttypeForGrgftreg != null;
            case 32:
                return grpurrecForGrgftreg != null && !grpurrecForGrgftreg.isEmpty();
            case 33:
                return grrgstrntForGrgftreg != null && !grrgstrntForGrgftreg.isEmpty();
            case 34:
                return gruserauthForGrgftreg != null && !gruserauthForGrgftreg.isEmpty();
        }
        // IDs outside 0 to 34 are answered by the base class.
        return super.eIsSet(featureID);
    }

    /**
     * Prints the attributes for debugging. A proxy returns only the base text, without the
     * attribute values.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // Starts from the base class text, then appends attributes 0 to 25 in feature-ID order.
        // Reference features are left out, so printing does not walk into linked objects. A new
        // object ends with "(giftregistry_id: 0, eventtype_id: 0, ... field5: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (giftregistry_id: ");
        result.append(giftregistry_id);
        result.append(", eventtype_id: ");
        result.append(eventtype_id);
        result.append(", guestaccessoption: ");
        result.append(guestaccessoption);
        result.append(", preeventaddress_id: ");
        result.append(preeventaddress_id);
        result.append(", posteventaddress_id: ");
        result.append(posteventaddress_id);
        result.append(", status: ");
        result.append(status);
        result.append(", acceptgiftcard: ");
        result.append(acceptgiftcard);
        result.append(", storeid: ");
        result.append(storeid);
        result.append(", optforemail: ");
        result.append(optforemail);
        result.append(", regtype: ");
        result.append(regtype);
        result.append(", field1: ");
        // StringBuffer.append writes the text "null" for unset object-typed attributes.
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", createdtime: ");
        result.append(createdtime);
        result.append(", lastupdate: ");
        result.append(lastupdate);
        result.append(", eventdate: ");
        result.append(eventdate);
        result.append(", location: ");
        result.append(location);
        result.append(", externalid: ");
        result.append(externalid);
        result.append(", description: ");
        result.append(description);
        result.append(", messageforguest: ");
        result.append(messageforguest);
        result.append(", name: ");
        result.append(name);
        result.append(", guestaccesskey: ");
        result.append(guestaccesskey);
        result.append(", regaccesskey: ");
        result.append(regaccesskey);
        result.append(", field3: ");
        result.append(field3);
        result.append(", field4: ");
        result.append(field4);
        result.append(", field5: ");
        result.append(field5);
        // Closes the parenthesis opened before giftregistry_id.
        result.append(')');
        return result.toString();
    }

}
