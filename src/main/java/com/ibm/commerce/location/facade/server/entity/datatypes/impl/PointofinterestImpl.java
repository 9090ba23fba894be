package com.ibm.commerce.location.facade.server.entity.datatypes.impl;

import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;

import java.math.BigDecimal;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pointofinterest</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getPointofinterest_id <em>Pointofinterest id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getProgram_id <em>Program id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getPoitype <em>Poitype</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getStore_id <em>Store id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getRegion_id <em>Region id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getZone_id <em>Zone id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getCell_id <em>Cell id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getPoint_id <em>Point id</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getTags <em>Tags</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getLatitude <em>Latitude</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getLongitude <em>Longitude</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getAltitude <em>Altitude</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getRadius <em>Radius</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getPrecedence <em>Precedence</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl#getPoidescForPointofinterest <em>Poidesc For Pointofinterest</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PointofinterestImpl extends EDataObjectImpl implements Pointofinterest {
	/**
	 * The serial version ID required for serialization
	 * @generated NOT
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getPointofinterest_id() <em>Pointofinterest id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointofinterest_id()
	 * @generated
	 * @ordered
	 */
	protected static final long POINTOFINTEREST_ID_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getPointofinterest_id() <em>Pointofinterest id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointofinterest_id()
	 * @generated
	 * @ordered
	 */
	protected long pointofinterest_id = POINTOFINTEREST_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;
	/**
	 * The default value of the '{@link #getProgram_id() <em>Program id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgram_id()
	 * @generated
	 * @ordered
	 */
	protected static final String PROGRAM_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getProgram_id() <em>Program id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgram_id()
	 * @generated
	 * @ordered
	 */
	protected String program_id = PROGRAM_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final String STATUS_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected String status = STATUS_EDEFAULT;
	/**
	 * The default value of the '{@link #getPoitype() <em>Poitype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPoitype()
	 * @generated
	 * @ordered
	 */
	protected static final String POITYPE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPoitype() <em>Poitype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPoitype()
	 * @generated
	 * @ordered
	 */
	protected String poitype = POITYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStore_id()
	 * @generated
	 * @ordered
	 */
	protected static final int STORE_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStore_id()
	 * @generated
	 * @ordered
	 */
	protected int store_id = STORE_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getRegion_id() <em>Region id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRegion_id()
	 * @generated
	 * @ordered
	 */
	protected static final String REGION_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getRegion_id() <em>Region id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRegion_id()
	 * @generated
	 * @ordered
	 */
	protected String region_id = REGION_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getZone_id() <em>Zone id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZone_id()
	 * @generated
	 * @ordered
	 */
	protected static final String ZONE_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getZone_id() <em>Zone id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZone_id()
	 * @generated
	 * @ordered
	 */
	protected String zone_id = ZONE_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getCell_id() <em>Cell id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCell_id()
	 * @generated
	 * @ordered
	 */
	protected static final String CELL_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCell_id() <em>Cell id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCell_id()
	 * @generated
	 * @ordered
	 */
	protected String cell_id = CELL_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getPoint_id() <em>Point id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPoint_id()
	 * @generated
	 * @ordered
	 */
	protected static final String POINT_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPoint_id() <em>Point id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPoint_id()
	 * @generated
	 * @ordered
	 */
	protected String point_id = POINT_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
	protected static final String TAGS_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
	protected String tags = TAGS_EDEFAULT;
	/**
	 * The default value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitude()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal LATITUDE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitude()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal latitude = LATITUDE_EDEFAULT;
	/**
	 * The default value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitude()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal LONGITUDE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitude()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal longitude = LONGITUDE_EDEFAULT;
	/**
	 * The default value of the '{@link #getAltitude() <em>Altitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAltitude()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal ALTITUDE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getAltitude() <em>Altitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAltitude()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal altitude = ALTITUDE_EDEFAULT;
	/**
	 * The default value of the '{@link #getRadius() <em>Radius</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRadius()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal RADIUS_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getRadius() <em>Radius</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRadius()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal radius = RADIUS_EDEFAULT;
	/**
	 * The default value of the '{@link #getPrecedence() <em>Precedence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrecedence()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal PRECEDENCE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPrecedence() <em>Precedence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrecedence()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal precedence = PRECEDENCE_EDEFAULT;
	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Long FIELD1_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Long field1 = FIELD1_EDEFAULT;
	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal FIELD2_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal field2 = FIELD2_EDEFAULT;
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
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * The cached value of the '{@link #getPoidescForPointofinterest() <em>Poidesc For Pointofinterest</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPoidescForPointofinterest()
	 * @generated
	 * @ordered
	 */
	protected EList poidescForPointofinterest;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected PointofinterestImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return LocationEntityPackage.Literals.POINTOFINTEREST;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getPointofinterest_id() {
		return pointofinterest_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPointofinterest_id(long newPointofinterest_id) {
		long oldPointofinterest_id = pointofinterest_id;
		pointofinterest_id = newPointofinterest_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPointofinterest_id, pointofinterest_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProgram_id() {
		return program_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProgram_id(String newProgram_id) {
		String oldProgram_id = program_id;
		program_id = newProgram_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldProgram_id, program_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStatus, status));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPoitype() {
		return poitype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPoitype(String newPoitype) {
		String oldPoitype = poitype;
		poitype = newPoitype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPoitype, poitype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStore_id() {
		return store_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStore_id(int newStore_id) {
		int oldStore_id = store_id;
		store_id = newStore_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStore_id, store_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRegion_id() {
		return region_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRegion_id(String newRegion_id) {
		String oldRegion_id = region_id;
		region_id = newRegion_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRegion_id, region_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getZone_id() {
		return zone_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setZone_id(String newZone_id) {
		String oldZone_id = zone_id;
		zone_id = newZone_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldZone_id, zone_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCell_id() {
		return cell_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCell_id(String newCell_id) {
		String oldCell_id = cell_id;
		cell_id = newCell_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCell_id, cell_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPoint_id() {
		return point_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPoint_id(String newPoint_id) {
		String oldPoint_id = point_id;
		point_id = newPoint_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPoint_id, point_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTags() {
		return tags;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTags(String newTags) {
		String oldTags = tags;
		tags = newTags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTags, tags));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getLatitude() {
		return latitude;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLatitude(BigDecimal newLatitude) {
		BigDecimal oldLatitude = latitude;
		latitude = newLatitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldLatitude, latitude));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getLongitude() {
		return longitude;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLongitude(BigDecimal newLongitude) {
		BigDecimal oldLongitude = longitude;
		longitude = newLongitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLongitude, longitude));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getAltitude() {
		return altitude;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAltitude(BigDecimal newAltitude) {
		BigDecimal oldAltitude = altitude;
		altitude = newAltitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldAltitude, altitude));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getRadius() {
		return radius;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRadius(BigDecimal newRadius) {
		BigDecimal oldRadius = radius;
		radius = newRadius;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldRadius, radius));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getPrecedence() {
		return precedence;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPrecedence(BigDecimal newPrecedence) {
		BigDecimal oldPrecedence = precedence;
		precedence = newPrecedence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPrecedence, precedence));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long getField1() {
		return field1;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField1(Long newField1) {
		Long oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldField1, field1));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getField2() {
		return field2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldField2, field2));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getField3() {
		return field3;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldField3, field3));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getPoidescForPointofinterest() {
		if (poidescForPointofinterest == null) {
			poidescForPointofinterest = new EObjectWithInverseEList(Poidesc.class, this, 20, 12);
		}
		return poidescForPointofinterest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return ((InternalEList)getPoidescForPointofinterest()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return ((InternalEList)getPoidescForPointofinterest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPointofinterest_id());
			case 1:
				return getIdentifier();
			case 2:
				return getProgram_id();
			case 3:
				return getStatus();
			case 4:
				return getPoitype();
			case 5:
				return new Integer(getStore_id());
			case 6:
				return getRegion_id();
			case 7:
				return getZone_id();
			case 8:
				return getCell_id();
			case 9:
				return getPoint_id();
			case 10:
				return getTags();
			case 11:
				return getLatitude();
			case 12:
				return getLongitude();
			case 13:
				return getAltitude();
			case 14:
				return getRadius();
			case 15:
				return getPrecedence();
			case 16:
				return getField1();
			case 17:
				return getField2();
			case 18:
				return getField3();
			case 19:
				return new Short(getOptcounter());
			case 20:
				return getPoidescForPointofinterest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPointofinterest_id(((Long)newValue).longValue());
				return;
			case 1:
				setIdentifier((String)newValue);
				return;
			case 2:
				setProgram_id((String)newValue);
				return;
			case 3:
				setStatus((String)newValue);
				return;
			case 4:
				setPoitype((String)newValue);
				return;
			case 5:
				setStore_id(((Integer)newValue).intValue());
				return;
			case 6:
				setRegion_id((String)newValue);
				return;
			case 7:
				setZone_id((String)newValue);
				return;
			case 8:
				setCell_id((String)newValue);
				return;
			case 9:
				setPoint_id((String)newValue);
				return;
			case 10:
				setTags((String)newValue);
				return;
			case 11:
				setLatitude((BigDecimal)newValue);
				return;
			case 12:
				setLongitude((BigDecimal)newValue);
				return;
			case 13:
				setAltitude((BigDecimal)newValue);
				return;
			case 14:
				setRadius((BigDecimal)newValue);
				return;
			case 15:
				setPrecedence((BigDecimal)newValue);
				return;
			case 16:
				setField1((Long)newValue);
				return;
			case 17:
				setField2((BigDecimal)newValue);
				return;
			case 18:
				setField3((String)newValue);
				return;
			case 19:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 20:
				getPoidescForPointofinterest().clear();
				getPoidescForPointofinterest().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPointofinterest_id(POINTOFINTEREST_ID_EDEFAULT);
				return;
			case 1:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 2:
				setProgram_id(PROGRAM_ID_EDEFAULT);
				return;
			case 3:
				setStatus(STATUS_EDEFAULT);
				return;
			case 4:
				setPoitype(POITYPE_EDEFAULT);
				return;
			case 5:
				setStore_id(STORE_ID_EDEFAULT);
				return;
			case 6:
				setRegion_id(REGION_ID_EDEFAULT);
				return;
			case 7:
				setZone_id(ZONE_ID_EDEFAULT);
				return;
			case 8:
				setCell_id(CELL_ID_EDEFAULT);
				return;
			case 9:
				setPoint_id(POINT_ID_EDEFAULT);
				return;
			case 10:
				setTags(TAGS_EDEFAULT);
				return;
			case 11:
				setLatitude(LATITUDE_EDEFAULT);
				return;
			case 12:
				setLongitude(LONGITUDE_EDEFAULT);
				return;
			case 13:
				setAltitude(ALTITUDE_EDEFAULT);
				return;
			case 14:
				setRadius(RADIUS_EDEFAULT);
				return;
			case 15:
				setPrecedence(PRECEDENCE_EDEFAULT);
				return;
			case 16:
				setField1(FIELD1_EDEFAULT);
				return;
			case 17:
				setField2(FIELD2_EDEFAULT);
				return;
			case 18:
				setField3(FIELD3_EDEFAULT);
				return;
			case 19:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 20:
				getPoidescForPointofinterest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pointofinterest_id != POINTOFINTEREST_ID_EDEFAULT;
			case 1:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 2:
				return PROGRAM_ID_EDEFAULT == null ? program_id != null : !PROGRAM_ID_EDEFAULT.equals(program_id);
			case 3:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 4:
				return POITYPE_EDEFAULT == null ? poitype != null : !POITYPE_EDEFAULT.equals(poitype);
			case 5:
				return store_id != STORE_ID_EDEFAULT;
			case 6:
				return REGION_ID_EDEFAULT == null ? region_id != null : !REGION_ID_EDEFAULT.equals(region_id);
			case 7:
				return ZONE_ID_EDEFAULT == null ? zone_id != null : !ZONE_ID_EDEFAULT.equals(zone_id);
			case 8:
				return CELL_ID_EDEFAULT == null ? cell_id != null : !CELL_ID_EDEFAULT.equals(cell_id);
			case 9:
				return POINT_ID_EDEFAULT == null ? point_id != null : !POINT_ID_EDEFAULT.equals(point_id);
			case 10:
				return TAGS_EDEFAULT == null ? tags != null : !TAGS_EDEFAULT.equals(tags);
			case 11:
				return LATITUDE_EDEFAULT == null ? latitude != null : !LATITUDE_EDEFAULT.equals(latitude);
			case 12:
				return LONGITUDE_EDEFAULT == null ? longitude != null : !LONGITUDE_EDEFAULT.equals(longitude);
			case 13:
				return ALTITUDE_EDEFAULT == null ? altitude != null : !ALTITUDE_EDEFAULT.equals(altitude);
			case 14:
				return RADIUS_EDEFAULT == null ? radius != null : !RADIUS_EDEFAULT.equals(radius);
			case 15:
				return PRECEDENCE_EDEFAULT == null ? precedence != null : !PRECEDENCE_EDEFAULT.equals(precedence);
			case 16:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 17:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 18:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 19:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 20:
				return poidescForPointofinterest != null && !poidescForPointofinterest.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pointofinterest_id: ");
		result.append(pointofinterest_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", program_id: ");
		result.append(program_id);
		result.append(", status: ");
		result.append(status);
		result.append(", poitype: ");
		result.append(poitype);
		result.append(", store_id: ");
		result.append(store_id);
		result.append(", region_id: ");
		result.append(region_id);
		result.append(", zone_id: ");
		result.append(zone_id);
		result.append(", cell_id: ");
		result.append(cell_id);
		result.append(", point_id: ");
		result.append(point_id);
		result.append(", tags: ");
		result.append(tags);
		result.append(", latitude: ");
		result.append(latitude);
		result.append(", longitude: ");
		result.append(longitude);
		result.append(", altitude: ");
		result.append(altitude);
		result.append(", radius: ");
		result.append(radius);
		result.append(", precedence: ");
		result.append(precedence);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} // PointofinterestImpl
