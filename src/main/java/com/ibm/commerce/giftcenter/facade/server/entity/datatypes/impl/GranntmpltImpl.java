package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class GranntmpltImpl extends EDataObjectImpl implements Granntmplt {
	private static final long serialVersionUID = 1L;

	/**
     * The default value of the '{@link #getTemplate_id() <em>Template id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTemplate_id()
     * @generated
     * @ordered
     */
    protected static final long TEMPLATE_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getTemplate_id() <em>Template id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTemplate_id()
     * @generated
     * @ordered
     */
    protected long template_id = TEMPLATE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getEventtype_id() <em>Eventtype id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventtype_id()
     * @generated
     * @ordered
     */
    protected static final int EVENTTYPE_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getEventtype_id() <em>Eventtype id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventtype_id()
     * @generated
     * @ordered
     */
    protected int eventtype_id = EVENTTYPE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The default value of the '{@link #getDefaulttemplate() <em>Defaulttemplate</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDefaulttemplate()
     * @generated
     * @ordered
     */
    protected static final short DEFAULTTEMPLATE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDefaulttemplate() <em>Defaulttemplate</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDefaulttemplate()
     * @generated
     * @ordered
     */
    protected short defaulttemplate = DEFAULTTEMPLATE_EDEFAULT;

    /**
     * The default value of the '{@link #getTemplatename() <em>Templatename</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTemplatename()
     * @generated
     * @ordered
     */
    protected static final String TEMPLATENAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTemplatename() <em>Templatename</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTemplatename()
     * @generated
     * @ordered
     */
    protected String templatename = TEMPLATENAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getThumbnailpath() <em>Thumbnailpath</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getThumbnailpath()
     * @generated
     * @ordered
     */
    protected static final String THUMBNAILPATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getThumbnailpath() <em>Thumbnailpath</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getThumbnailpath()
     * @generated
     * @ordered
     */
    protected String thumbnailpath = THUMBNAILPATH_EDEFAULT;

    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPath()
     * @generated
     * @ordered
     */
    protected static final String PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPath()
     * @generated
     * @ordered
     */
    protected String path = PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getField1()
     * @generated
     * @ordered
     */
    protected static final String FIELD1_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getField1()
     * @generated
     * @ordered
     */
    protected String field1 = FIELD1_EDEFAULT;

    /**
     * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getField2()
     * @generated
     * @ordered
     */
    protected static final String FIELD2_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getField2()
     * @generated
     * @ordered
     */
    protected String field2 = FIELD2_EDEFAULT;

    /**
     * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getField3()
     * @generated
     * @ordered
     */
    protected static final String FIELD3_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getField3()
     * @generated
     * @ordered
     */
    protected String field3 = FIELD3_EDEFAULT;

    /**
     * The cached value of the '{@link #getGrevnttypeForGranntmplt() <em>Grevnttype For Granntmplt</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getGrevnttypeForGranntmplt()
     * @generated
     * @ordered
     */
    protected Grevnttype grevnttypeForGranntmplt;

    protected GranntmpltImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return GiftCenterEntityPackage.Literals.GRANNTMPLT;
    }

    public long getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(long newTemplate_id) {
        long oldTemplate_id = template_id;
        template_id = newTemplate_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTemplate_id, template_id));
    }

    public int getEventtype_id() {
        return eventtype_id;
    }

    public void setEventtype_id(int newEventtype_id) {
        int oldEventtype_id = eventtype_id;
        eventtype_id = newEventtype_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEventtype_id, eventtype_id));
    }

    public Short getOptcounter() {
        return optcounter;
    }

    public void setOptcounter(Short newOptcounter) {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
    }

    public short getDefaulttemplate() {
        return defaulttemplate;
    }

    public void setDefaulttemplate(short newDefaulttemplate) {
        short oldDefaulttemplate = defaulttemplate;
        defaulttemplate = newDefaulttemplate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDefaulttemplate, defaulttemplate));
    }

    public String getTemplatename() {
        return templatename;
    }

    public void setTemplatename(String newTemplatename) {
        String oldTemplatename = templatename;
        templatename = newTemplatename;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTemplatename, templatename));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDescription, description));
    }

    public String getThumbnailpath() {
        return thumbnailpath;
    }

    public void setThumbnailpath(String newThumbnailpath) {
        String oldThumbnailpath = thumbnailpath;
        thumbnailpath = newThumbnailpath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldThumbnailpath, thumbnailpath));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPath, path));
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String newField1) {
        String oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField1, field1));
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String newField2) {
        String oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField2, field2));
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String newField3) {
        String oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField3, field3));
    }

    public Grevnttype getGrevnttypeForGranntmplt() {
        return grevnttypeForGranntmplt;
    }

    public NotificationChain basicSetGrevnttypeForGranntmplt(Grevnttype newGrevnttypeForGranntmplt, NotificationChain msgs) {
        Grevnttype oldGrevnttypeForGranntmplt = grevnttypeForGranntmplt;
        grevnttypeForGranntmplt = newGrevnttypeForGranntmplt;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldGrevnttypeForGranntmplt, newGrevnttypeForGranntmplt);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setGrevnttypeForGranntmplt(Grevnttype newGrevnttypeForGranntmplt) {
        if (newGrevnttypeForGranntmplt != grevnttypeForGranntmplt) {
            NotificationChain msgs = null;
            // 9 is the feature ID of the opposite reference on Grevnttype
            if (grevnttypeForGranntmplt != null)
                msgs = ((InternalEObject)grevnttypeForGranntmplt).eInverseRemove(this, 9, Grevnttype.class, msgs);
            if (newGrevnttypeForGranntmplt != null)
                msgs = ((InternalEObject)newGrevnttypeForGranntmplt).eInverseAdd(this, 9, Grevnttype.class, msgs);
            msgs = basicSetGrevnttypeForGranntmplt(newGrevnttypeForGranntmplt, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newGrevnttypeForGranntmplt, newGrevnttypeForGranntmplt));
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 11:
                if (grevnttypeForGranntmplt != null)
                    msgs = ((InternalEObject)grevnttypeForGranntmplt).eInverseRemove(this, 9, Grevnttype.class, msgs);
                return basicSetGrevnttypeForGranntmplt((Grevnttype)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 11:
                return basicSetGrevnttypeForGranntmplt(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getTemplate_id());
            case 1:
                return new Integer(getEventtype_id());
            case 2:
                return getOptcounter();
            case 3:
                return new Short(getDefaulttemplate());
            case 4:
                return getTemplatename();
            case 5:
                return getDescription();
            case 6:
                return getThumbnailpath();
            case 7:
                return getPath();
            case 8:
                return getField1();
            case 9:
                return getField2();
            case 10:
                return getField3();
            case 11:
                return getGrevnttypeForGranntmplt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setTemplate_id((Long)newValue);
                return;
            case 1:
                setEventtype_id((Integer)newValue);
                return;
            case 2:
                setOptcounter((Short)newValue);
                return;
            case 3:
                setDefaulttemplate((Short)newValue);
                return;
            case 4:
                setTemplatename((String)newValue);
                return;
            case 5:
                setDescription((String)newValue);
                return;
            case 6:
                setThumbnailpath((String)newValue);
                return;
            case 7:
                setPath((String)newValue);
                return;
            case 8:
                setField1((String)newValue);
                return;
            case 9:
                setField2((String)newValue);
                return;
            case 10:
                setField3((String)newValue);
                return;
            case 11:
                setGrevnttypeForGranntmplt((Grevnttype)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setTemplate_id(TEMPLATE_ID_EDEFAULT);
                return;
            case 1:
                setEventtype_id(EVENTTYPE_ID_EDEFAULT);
                return;
            case 2:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 3:
                setDefaulttemplate(DEFAULTTEMPLATE_EDEFAULT);
                return;
            case 4:
                setTemplatename(TEMPLATENAME_EDEFAULT);
                return;
            case 5:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 6:
                setThumbnailpath(THUMBNAILPATH_EDEFAULT);
                return;
            case 7:
                setPath(PATH_EDEFAULT);
                return;
            case 8:
                setField1(FIELD1_EDEFAULT);
                return;
            case 9:
                setField2(FIELD2_EDEFAULT);
                return;
            case 10:
                setField3(FIELD3_EDEFAULT);
                return;
            case 11:
                setGrevnttypeForGranntmplt((Grevnttype)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return template_id != TEMPLATE_ID_EDEFAULT;
            case 1:
                return eventtype_id != EVENTTYPE_ID_EDEFAULT;
            case 2:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 3:
                return defaulttemplate != DEFAULTTEMPLATE_EDEFAULT;
            case 4:
                return TEMPLATENAME_EDEFAULT == null ? templatename != null : !TEMPLATENAME_EDEFAULT.equals(templatename);
            case 5:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 6:
                return THUMBNAILPATH_EDEFAULT == null ? thumbnailpath != null : !THUMBNAILPATH_EDEFAULT.equals(thumbnailpath);
            case 7:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
            case 8:
                return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
            case 9:
                return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
            case 10:
                return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
            case 11:
                return grevnttypeForGranntmplt != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (template_id: ");
        result.append(template_id);
        result.append(", eventtype_id: ");
        result.append(eventtype_id);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", defaulttemplate: ");
        result.append(defaulttemplate);
        result.append(", templatename: ");
        result.append(templatename);
        result.append(", description: ");
        result.append(description);
        result.append(", thumbnailpath: ");
        result.append(thumbnailpath);
        result.append(", path: ");
        result.append(path);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", field3: ");
        result.append(field3);
        result.append(')');
        return result.toString();
    }

} //GranntmpltImpl
