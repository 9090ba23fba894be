package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * SDO data object with seventeen attribute features (IDs 0 to 16) and one Collateral reference (ID
 * 17). The reference is kept in step with feature 15 on Collateral. Each setter notifies listeners
 * with its own feature ID, and only when eNotificationRequired() is true.
 */
public class CollimgmapareaImpl extends EDataObjectImpl implements Collimgmaparea {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getCollimgmaparea_id() <em>Collimgmaparea id</em>}' attribute.
	 * @see #getCollimgmaparea_id()
	 */
	protected static final long COLLIMGMAPAREA_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCollimgmaparea_id() <em>Collimgmaparea id</em>}' attribute.
	 * @see #getCollimgmaparea_id()
	 */
	protected long collimgmaparea_id = COLLIMGMAPAREA_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCollateral_id() <em>Collateral id</em>}' attribute.
	 * @see #getCollateral_id()
	 */
	protected static final long COLLATERAL_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCollateral_id() <em>Collateral id</em>}' attribute.
	 * @see #getCollateral_id()
	 */
	protected long collateral_id = COLLATERAL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * @see #getLanguage_id()
	 */
	protected static final int LANGUAGE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * @see #getLanguage_id()
	 */
	protected int language_id = LANGUAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAlt() <em>Alt</em>}' attribute.
	 * @see #getAlt()
	 */
	protected static final String ALT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAlt() <em>Alt</em>}' attribute.
	 * @see #getAlt()
	 */
	protected String alt = ALT_EDEFAULT;

	/**
	 * The default value of the '{@link #getShape() <em>Shape</em>}' attribute.
	 * @see #getShape()
	 */
	protected static final String SHAPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShape() <em>Shape</em>}' attribute.
	 * @see #getShape()
	 */
	protected String shape = SHAPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCoordinates() <em>Coordinates</em>}' attribute.
	 * @see #getCoordinates()
	 */
	protected static final String COORDINATES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCoordinates() <em>Coordinates</em>}' attribute.
	 * @see #getCoordinates()
	 */
	protected String coordinates = COORDINATES_EDEFAULT;

	/**
	 * The default value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 * @see #getTarget()
	 */
	protected static final String TARGET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 * @see #getTarget()
	 */
	protected String target = TARGET_EDEFAULT;

	/**
	 * The default value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * @see #getUrl()
	 */
	protected static final String URL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * @see #getUrl()
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getHtmldef() <em>Htmldef</em>}' attribute.
	 * @see #getHtmldef()
	 */
	protected static final String HTMLDEF_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHtmldef() <em>Htmldef</em>}' attribute.
	 * @see #getHtmldef()
	 */
	protected String htmldef = HTMLDEF_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected static final String FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected String field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 */
	protected static final String FIELD4_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 */
	protected String field4 = FIELD4_EDEFAULT;

	/**
	 * The default value of the '{@link #getField5() <em>Field5</em>}' attribute.
	 * @see #getField5()
	 */
	protected static final String FIELD5_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField5() <em>Field5</em>}' attribute.
	 * @see #getField5()
	 */
	protected String field5 = FIELD5_EDEFAULT;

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
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected double seq = SEQ_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCollateralForCollimgmaparea() <em>Collateral For Collimgmaparea</em>}' reference.
	 * @see #getCollateralForCollimgmaparea()
	 */
	protected Collateral collateralForCollimgmaparea;

	protected CollimgmapareaImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.COLLIMGMAPAREA;
	}

	@Override
	public long getCollimgmaparea_id() {
		return collimgmaparea_id;
	}

	@Override
	public void setCollimgmaparea_id(long newCollimgmaparea_id) {
		// The old value is captured before assignment so the notification carries both values. A
		// SET is sent even when the new value equals the old one.
		long oldCollimgmaparea_id = collimgmaparea_id;
		collimgmaparea_id = newCollimgmaparea_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCollimgmaparea_id, collimgmaparea_id));
	}

	@Override
	public long getCollateral_id() {
		return collateral_id;
	}

	/**
	 * This id is stored separately from collateralForCollimgmaparea. Setting either one leaves the
	 * other unchanged.
	 */
	@Override
	public void setCollateral_id(long newCollateral_id) {
		long oldCollateral_id = collateral_id;
		collateral_id = newCollateral_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCollateral_id, collateral_id));
	}

	@Override
	public int getLanguage_id() {
		return language_id;
	}

	@Override
	public void setLanguage_id(int newLanguage_id) {
		int oldLanguage_id = language_id;
		language_id = newLanguage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLanguage_id, language_id));
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTitle, title));
	}

	@Override
	public String getAlt() {
		return alt;
	}

	@Override
	public void setAlt(String newAlt) {
		String oldAlt = alt;
		alt = newAlt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAlt, alt));
	}

	@Override
	public String getShape() {
		return shape;
	}

	@Override
	public void setShape(String newShape) {
		String oldShape = shape;
		shape = newShape;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldShape, shape));
	}

	@Override
	public String getCoordinates() {
		return coordinates;
	}

	/**
	 * Coordinates uses feature ID 3 although its field is declared after shape (6). The same ID
	 * must appear here and in the eGet, eSet, eUnset and eIsSet switches.
	 */
	@Override
	public void setCoordinates(String newCoordinates) {
		String oldCoordinates = coordinates;
		coordinates = newCoordinates;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCoordinates, coordinates));
	}

	@Override
	public String getTarget() {
		return target;
	}

	@Override
	public void setTarget(String newTarget) {
		String oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTarget, target));
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldUrl, url));
	}

	@Override
	public String getHtmldef() {
		return htmldef;
	}

	@Override
	public void setHtmldef(String newHtmldef) {
		String oldHtmldef = htmldef;
		htmldef = newHtmldef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldHtmldef, htmldef));
	}

	@Override
	public String getField1() {
		return field1;
	}

	@Override
	public void setField1(String newField1) {
		String oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField1, field1));
	}

	@Override
	public String getField2() {
		return field2;
	}

	@Override
	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField2, field2));
	}

	@Override
	public String getField3() {
		return field3;
	}

	@Override
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldField3, field3));
	}

	@Override
	public String getField4() {
		return field4;
	}

	@Override
	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldField4, field4));
	}

	@Override
	public String getField5() {
		return field5;
	}

	@Override
	public void setField5(String newField5) {
		String oldField5 = field5;
		field5 = newField5;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldField5, field5));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldOptcounter, optcounter));
	}

	@Override
	public double getSeq() {
		return seq;
	}

	/**
	 * Seq uses feature ID 7 although its field is the last attribute declared. Keep 7 consistent
	 * with the four reflective switches.
	 */
	@Override
	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSeq, seq));
	}

	@Override
	public Collateral getCollateralForCollimgmaparea() {
		return collateralForCollimgmaparea;
	}

	/**
	 * Changes only this side of the link and leaves the Collateral untouched. It is used when the
	 * other end starts the change and has already updated itself. The SET notification is appended
	 * to msgs, or starts a new chain when msgs is null. The chain is returned for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetCollateralForCollimgmaparea(
			Collateral newCollateralForCollimgmaparea, NotificationChain msgs) {
		Collateral oldCollateralForCollimgmaparea = collateralForCollimgmaparea;
		collateralForCollimgmaparea = newCollateralForCollimgmaparea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldCollateralForCollimgmaparea, newCollateralForCollimgmaparea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCollateralForCollimgmaparea(
			Collateral newCollateralForCollimgmaparea) {
		// The inverse side is rewired only when the referent actually changes. Setting the same
		// Collateral again skips both inverse calls. Listeners still get a SET notification whose
		// old and new values are the same object.
		if (newCollateralForCollimgmaparea != collateralForCollimgmaparea) {
			NotificationChain msgs = null;
			// 15 is the opposite feature on Collateral
			if (collateralForCollimgmaparea != null)
				msgs = ((InternalEObject)collateralForCollimgmaparea).eInverseRemove(this, 15, Collateral.class, msgs);
			// The old Collateral is detached before the new one is attached. All resulting
			// notifications go into one chain, so listeners hear nothing until this side's field
			// is also updated.
			if (newCollateralForCollimgmaparea != null)
				msgs = ((InternalEObject)newCollateralForCollimgmaparea).eInverseAdd(this, 15, Collateral.class, msgs);
			// basicSet runs after the inverse calls, so the chain holds the opposite-end
			// notifications first and this object's SET (feature 17) last.
			msgs = basicSetCollateralForCollimgmaparea(newCollateralForCollimgmaparea, msgs);
			// msgs is still null when no end had listeners, so there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newCollateralForCollimgmaparea, newCollateralForCollimgmaparea));
	}

	/**
	 * Called from the Collateral side when it points at this object. Feature 17 holds a single
	 * value, so a current Collateral is first told to drop this object from its feature 15.
	 * Without that, the previous Collateral would still list this object.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17:
				if (collateralForCollimgmaparea != null)
					msgs = ((InternalEObject)collateralForCollimgmaparea).eInverseRemove(this, 15, Collateral.class, msgs);
				return basicSetCollateralForCollimgmaparea((Collateral)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the Collateral side drops this object. Only the local field is cleared, because
	 * the opposite end has already removed its own entry.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17:
				return basicSetCollateralForCollimgmaparea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs follow the ordering of the COLLIMGMAPAREA class in the package.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getCollimgmaparea_id());
			case 1:
				return new Long(getCollateral_id());
			case 2:
				return new Integer(getLanguage_id());
			case 4:
				return getTitle();
			case 5:
				return getAlt();
			case 6:
				return getShape();
			case 3:
				return getCoordinates();
			case 8:
				return getTarget();
			case 9:
				return getUrl();
			case 10:
				return getHtmldef();
			case 11:
				return getField1();
			case 12:
				return getField2();
			case 13:
				return getField3();
			case 14:
				return getField4();
			case 15:
				return getField5();
			case 16:
				return new Short(getOptcounter());
			case 7:
				return new Double(getSeq());
			case 17:
				return getCollateralForCollimgmaparea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Primitive features are unboxed through their exact wrapper type. An Integer
				// passed for feature 0, or null for any primitive feature, throws at this cast or
				// unboxing.
				setCollimgmaparea_id(((Long)newValue).longValue());
				return;
			case 1:
				setCollateral_id(((Long)newValue).longValue());
				return;
			case 2:
				setLanguage_id(((Integer)newValue).intValue());
				return;
			case 4:
				setTitle((String)newValue);
				return;
			case 5:
				setAlt((String)newValue);
				return;
			case 6:
				setShape((String)newValue);
				return;
			case 3:
				setCoordinates((String)newValue);
				return;
			case 8:
				setTarget((String)newValue);
				return;
			case 9:
				setUrl((String)newValue);
				return;
			case 10:
				setHtmldef((String)newValue);
				return;
			case 11:
				setField1((String)newValue);
				return;
			case 12:
				setField2((String)newValue);
				return;
			case 13:
				setField3((String)newValue);
				return;
			case 14:
				setField4((String)newValue);
				return;
			case 15:
				setField5((String)newValue);
				return;
			case 16:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 7:
				setSeq(((Double)newValue).doubleValue());
				return;
			case 17:
				// Goes through the public setter, so a reflective set also updates feature 15 on
				// the old and new Collateral.
				setCollateralForCollimgmaparea((Collateral)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unset writes the default through the setter. Listeners therefore receive a SET
				// notification, and eIsSet reports false afterwards.
				setCollimgmaparea_id(COLLIMGMAPAREA_ID_EDEFAULT);
				return;
			case 1:
				setCollateral_id(COLLATERAL_ID_EDEFAULT);
				return;
			case 2:
				setLanguage_id(LANGUAGE_ID_EDEFAULT);
				return;
			case 4:
				setTitle(TITLE_EDEFAULT);
				return;
			case 5:
				setAlt(ALT_EDEFAULT);
				return;
			case 6:
				setShape(SHAPE_EDEFAULT);
				return;
			case 3:
				setCoordinates(COORDINATES_EDEFAULT);
				return;
			case 8:
				setTarget(TARGET_EDEFAULT);
				return;
			case 9:
				setUrl(URL_EDEFAULT);
				return;
			case 10:
				setHtmldef(HTMLDEF_EDEFAULT);
				return;
			case 11:
				setField1(FIELD1_EDEFAULT);
				return;
			case 12:
				setField2(FIELD2_EDEFAULT);
				return;
			case 13:
				setField3(FIELD3_EDEFAULT);
				return;
			case 14:
				setField4(FIELD4_EDEFAULT);
				return;
			case 15:
				setField5(FIELD5_EDEFAULT);
				return;
			case 16:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 7:
				setSeq(SEQ_EDEFAULT);
				return;
			case 17:
				// Unsetting also removes this object from its Collateral's feature 15.
				setCollateralForCollimgmaparea((Collateral)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// "Set" means "differs from the default". An id explicitly set to 0 reports as not
				// set.
				return collimgmaparea_id != COLLIMGMAPAREA_ID_EDEFAULT;
			case 1:
				return collateral_id != COLLATERAL_ID_EDEFAULT;
			case 2:
				return language_id != LANGUAGE_ID_EDEFAULT;
			case 4:
				// With a null default, any non-null string counts as set.
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case 5:
				return ALT_EDEFAULT == null ? alt != null : !ALT_EDEFAULT.equals(alt);
			case 6:
				return SHAPE_EDEFAULT == null ? shape != null : !SHAPE_EDEFAULT.equals(shape);
			case 3:
				return COORDINATES_EDEFAULT == null ? coordinates != null : !COORDINATES_EDEFAULT.equals(coordinates);
			case 8:
				return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
			case 9:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case 10:
				return HTMLDEF_EDEFAULT == null ? htmldef != null : !HTMLDEF_EDEFAULT.equals(htmldef);
			case 11:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 12:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 13:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 14:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 15:
				return FIELD5_EDEFAULT == null ? field5 != null : !FIELD5_EDEFAULT.equals(field5);
			case 16:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 7:
				// -0.0 compares equal to 0.0 and so reports as not set.
				return seq != SEQ_EDEFAULT;
			case 17:
				return collateralForCollimgmaparea != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base description is printed. The attribute values are not appended.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only attributes are printed; the Collateral reference is not.
		result.append(" (collimgmaparea_id: ");
		result.append(collimgmaparea_id);
		result.append(", collateral_id: ");
		result.append(collateral_id);
		result.append(", language_id: ");
		result.append(language_id);
		result.append(", title: ");
		result.append(title);
		result.append(", alt: ");
		result.append(alt);
		result.append(", shape: ");
		result.append(shape);
		result.append(", coordinates: ");
		result.append(coordinates);
		result.append(", target: ");
		result.append(target);
		result.append(", url: ");
		result.append(url);
		result.append(", htmldef: ");
		result.append(htmldef);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", field5: ");
		result.append(field5);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", seq: ");
		result.append(seq);
		result.append(')');
		return result.toString();
	}

} //CollimgmapareaImpl
