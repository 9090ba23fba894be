package com.ibm.commerce.location.facade.server.entity.datatypes.impl;

import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;

import java.math.BigDecimal;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * SDO data object for one client location record, with thirty-one attributes addressed by feature
 * IDs 0 to 30. Every setter stores the value and then notifies adapters only when some are
 * listening. The setters do not compare old and new values, so setting an identical value still
 * produces a notification.
 */
public class ClientlocationImpl extends EDataObjectImpl implements Clientlocation {
	/**
	 * Changing this value makes serialized forms written with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
    
	/**
	 * The default value of the '{@link #getClientlocation_id() <em>clientlocation_id</em>}' attribute.
	 * @see #getClientlocation_id()
	 */
		protected static final long CLIENTLOCATION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getClientlocation_id() <em>clientlocation_id</em>}' attribute.
	 * @see #getClientlocation_id()
	 */
		protected long clientlocation_id = CLIENTLOCATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getProgram_id() <em>program_id</em>}' attribute.
	 * @see #getProgram_id()
	 */
		protected static final String PROGRAM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProgram_id() <em>program_id</em>}' attribute.
	 * @see #getProgram_id()
	 */
		protected String program_id = PROGRAM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>status</em>}' attribute.
	 * @see #getStatus()
	 */
		protected static final String STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>status</em>}' attribute.
	 * @see #getStatus()
	 */
		protected String status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClienttype() <em>clienttype</em>}' attribute.
	 * @see #getClienttype()
	 */
		protected static final String CLIENTTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClienttype() <em>clienttype</em>}' attribute.
	 * @see #getClienttype()
	 */
		protected String clienttype = CLIENTTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourcetype() <em>sourcetype</em>}' attribute.
	 * @see #getSourcetype()
	 */
		protected static final String SOURCETYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourcetype() <em>sourcetype</em>}' attribute.
	 * @see #getSourcetype()
	 */
		protected String sourcetype = SOURCETYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSource_id() <em>source_id</em>}' attribute.
	 * @see #getSource_id()
	 */
		protected static final String SOURCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSource_id() <em>source_id</em>}' attribute.
	 * @see #getSource_id()
	 */
		protected String source_id = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDevice_id() <em>device_id</em>}' attribute.
	 * @see #getDevice_id()
	 */
		protected static final String DEVICE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDevice_id() <em>device_id</em>}' attribute.
	 * @see #getDevice_id()
	 */
		protected String device_id = DEVICE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getClient_id() <em>client_id</em>}' attribute.
	 * @see #getClient_id()
	 */
		protected static final Long CLIENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClient_id() <em>client_id</em>}' attribute.
	 * @see #getClient_id()
	 */
		protected Long client_id = CLIENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPersonalizationid() <em>personalizationid</em>}' attribute.
	 * @see #getPersonalizationid()
	 */
		protected static final String PERSONALIZATIONID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPersonalizationid() <em>personalizationid</em>}' attribute.
	 * @see #getPersonalizationid()
	 */
		protected String personalizationid = PERSONALIZATIONID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLatitude() <em>latitude</em>}' attribute.
	 * @see #getLatitude()
	 */
		protected static final BigDecimal LATITUDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLatitude() <em>latitude</em>}' attribute.
	 * @see #getLatitude()
	 */
		protected BigDecimal latitude = LATITUDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongitude() <em>longitude</em>}' attribute.
	 * @see #getLongitude()
	 */
		protected static final BigDecimal LONGITUDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongitude() <em>longitude</em>}' attribute.
	 * @see #getLongitude()
	 */
		protected BigDecimal longitude = LONGITUDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAltitude() <em>altitude</em>}' attribute.
	 * @see #getAltitude()
	 */
		protected static final BigDecimal ALTITUDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAltitude() <em>altitude</em>}' attribute.
	 * @see #getAltitude()
	 */
		protected BigDecimal altitude = ALTITUDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAccuracy() <em>accuracy</em>}' attribute.
	 * @see #getAccuracy()
	 */
		protected static final BigDecimal ACCURACY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAccuracy() <em>accuracy</em>}' attribute.
	 * @see #getAccuracy()
	 */
		protected BigDecimal accuracy = ACCURACY_EDEFAULT;

	/**
	 * The default value of the '{@link #getAltitudeaccuracy() <em>altitudeaccuracy</em>}' attribute.
	 * @see #getAltitudeaccuracy()
	 */
		protected static final BigDecimal ALTITUDEACCURACY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAltitudeaccuracy() <em>altitudeaccuracy</em>}' attribute.
	 * @see #getAltitudeaccuracy()
	 */
		protected BigDecimal altitudeaccuracy = ALTITUDEACCURACY_EDEFAULT;

	/**
	 * The default value of the '{@link #getHeading() <em>heading</em>}' attribute.
	 * @see #getHeading()
	 */
		protected static final BigDecimal HEADING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHeading() <em>heading</em>}' attribute.
	 * @see #getHeading()
	 */
		protected BigDecimal heading = HEADING_EDEFAULT;

	/**
	 * The default value of the '{@link #getSpeed() <em>speed</em>}' attribute.
	 * @see #getSpeed()
	 */
		protected static final BigDecimal SPEED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSpeed() <em>speed</em>}' attribute.
	 * @see #getSpeed()
	 */
		protected BigDecimal speed = SPEED_EDEFAULT;

	/**
	 * The default value of the '{@link #getPoitype() <em>poitype</em>}' attribute.
	 * @see #getPoitype()
	 */
		protected static final String POITYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPoitype() <em>poitype</em>}' attribute.
	 * @see #getPoitype()
	 */
		protected String poitype = POITYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPointofinterest_id() <em>pointofinterest_id</em>}' attribute.
	 * @see #getPointofinterest_id()
	 */
		protected static final Long POINTOFINTEREST_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPointofinterest_id() <em>pointofinterest_id</em>}' attribute.
	 * @see #getPointofinterest_id()
	 */
		protected Long pointofinterest_id = POINTOFINTEREST_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStore_id() <em>store_id</em>}' attribute.
	 * @see #getStore_id()
	 */
		protected static final int STORE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStore_id() <em>store_id</em>}' attribute.
	 * @see #getStore_id()
	 */
		protected int store_id = STORE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRegion_id() <em>region_id</em>}' attribute.
	 * @see #getRegion_id()
	 */
		protected static final String REGION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegion_id() <em>region_id</em>}' attribute.
	 * @see #getRegion_id()
	 */
		protected String region_id = REGION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getZone_id() <em>zone_id</em>}' attribute.
	 * @see #getZone_id()
	 */
		protected static final String ZONE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getZone_id() <em>zone_id</em>}' attribute.
	 * @see #getZone_id()
	 */
		protected String zone_id = ZONE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCell_id() <em>cell_id</em>}' attribute.
	 * @see #getCell_id()
	 */
		protected static final String CELL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCell_id() <em>cell_id</em>}' attribute.
	 * @see #getCell_id()
	 */
		protected String cell_id = CELL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPoint_id() <em>point_id</em>}' attribute.
	 * @see #getPoint_id()
	 */
		protected static final String POINT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPoint_id() <em>point_id</em>}' attribute.
	 * @see #getPoint_id()
	 */
		protected String point_id = POINT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAction() <em>action</em>}' attribute.
	 * @see #getAction()
	 */
		protected static final String ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAction() <em>action</em>}' attribute.
	 * @see #getAction()
	 */
		protected String action = ACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTags() <em>tags</em>}' attribute.
	 * @see #getTags()
	 */
		protected static final String TAGS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTags() <em>tags</em>}' attribute.
	 * @see #getTags()
	 */
		protected String tags = TAGS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationtime() <em>creationtime</em>}' attribute.
	 * @see #getCreationtime()
	 */
		protected static final Date CREATIONTIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationtime() <em>creationtime</em>}' attribute.
	 * @see #getCreationtime()
	 */
		protected Date creationtime = CREATIONTIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getModificationtime() <em>modificationtime</em>}' attribute.
	 * @see #getModificationtime()
	 */
		protected static final Date MODIFICATIONTIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModificationtime() <em>modificationtime</em>}' attribute.
	 * @see #getModificationtime()
	 */
		protected Date modificationtime = MODIFICATIONTIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>field1</em>}' attribute.
	 * @see #getField1()
	 */
		protected static final Long FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>field1</em>}' attribute.
	 * @see #getField1()
	 */
		protected Long field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>field2</em>}' attribute.
	 * @see #getField2()
	 */
		protected static final BigDecimal FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>field2</em>}' attribute.
	 * @see #getField2()
	 */
		protected BigDecimal field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>field3</em>}' attribute.
	 * @see #getField3()
	 */
		protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>field3</em>}' attribute.
	 * @see #getField3()
	 */
		protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
		protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
		protected short optcounter = OPTCOUNTER_EDEFAULT;


	/**
	 * Protected, so code outside the package can create instances only through a subclass.
	 */
	protected ClientlocationImpl() {
	}

	/**
	 * Ties this instance to the CLIENTLOCATION metaclass, and the feature IDs used in the switches
	 * below are resolved against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return LocationEntityPackage.Literals.CLIENTLOCATION;
	}

	public long getClientlocation_id() {
		return clientlocation_id;
	}

	/**
	 * The old value is captured before assignment so the notification can report both the old and
	 * new values (feature ID 0).
	 */
	public void setClientlocation_id(long newClientlocation_id) {
		long oldClientlocation_id = clientlocation_id;
		clientlocation_id = newClientlocation_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldClientlocation_id, clientlocation_id));
	}

	public String getProgram_id() {
		return program_id;
	}

	/**
	 * Same pattern as the other setters: remember the old value, assign, then notify with feature
	 * ID 1 only if listeners are attached. Null is accepted and stored as is.
	 */
	public void setProgram_id(String newProgram_id) {
		String oldProgram_id = program_id;
		program_id = newProgram_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldProgram_id, program_id));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatus, status));
	}

	public String getClienttype() {
		return clienttype;
	}

	public void setClienttype(String newClienttype) {
		String oldClienttype = clienttype;
		clienttype = newClienttype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldClienttype, clienttype));
	}

	public String getSourcetype() {
		return sourcetype;
	}

	public void setSourcetype(String newSourcetype) {
		String oldSourcetype = sourcetype;
		sourcetype = newSourcetype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSourcetype, sourcetype));
	}

	public String getSource_id() {
		return source_id;
	}

	public void setSource_id(String newSource_id) {
		String oldSource_id = source_id;
		source_id = newSource_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSource_id, source_id));
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String newDevice_id) {
		String oldDevice_id = device_id;
		device_id = newDevice_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDevice_id, device_id));
	}

	public Long getClient_id() {
		return client_id;
	}

	/**
	 * Null is accepted and stored. eIsSet then reports this attribute as unset.
	 */
	public void setClient_id(Long newClient_id) {
		Long oldClient_id = client_id;
		client_id = newClient_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldClient_id, client_id));
	}

	public String getPersonalizationid() {
		return personalizationid;
	}

	public void setPersonalizationid(String newPersonalizationid) {
		String oldPersonalizationid = personalizationid;
		personalizationid = newPersonalizationid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPersonalizationid, personalizationid));
	}

	public BigDecimal getLatitude() {
		return latitude;
	}

	/**
	 * The BigDecimal reference is stored as given, and the getter returns that same object.
	 */
	public void setLatitude(BigDecimal newLatitude) {
		BigDecimal oldLatitude = latitude;
		latitude = newLatitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLatitude, latitude));
	}

	public BigDecimal getLongitude() {
		return longitude;
	}

	public void setLongitude(BigDecimal newLongitude) {
		BigDecimal oldLongitude = longitude;
		longitude = newLongitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLongitude, longitude));
	}

	public BigDecimal getAltitude() {
		return altitude;
	}

	public void setAltitude(BigDecimal newAltitude) {
		BigDecimal oldAltitude = altitude;
		altitude = newAltitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldAltitude, altitude));
	}

	public BigDecimal getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(BigDecimal newAccuracy) {
		BigDecimal oldAccuracy = accuracy;
		accuracy = newAccuracy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAccuracy, accuracy));
	}

	public BigDecimal getAltitudeaccuracy() {
		return altitudeaccuracy;
	}

	public void setAltitudeaccuracy(BigDecimal newAltitudeaccuracy) {
		BigDecimal oldAltitudeaccuracy = altitudeaccuracy;
		altitudeaccuracy = newAltitudeaccuracy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldAltitudeaccuracy, altitudeaccuracy));
	}

	public BigDecimal getHeading() {
		return heading;
	}

	public void setHeading(BigDecimal newHeading) {
		BigDecimal oldHeading = heading;
		heading = newHeading;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldHeading, heading));
	}

	public BigDecimal getSpeed() {
		return speed;
	}

	public void setSpeed(BigDecimal newSpeed) {
		BigDecimal oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldSpeed, speed));
	}

	public String getPoitype() {
		return poitype;
	}

	public void setPoitype(String newPoitype) {
		String oldPoitype = poitype;
		poitype = newPoitype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldPoitype, poitype));
	}

	public Long getPointofinterest_id() {
		return pointofinterest_id;
	}

	public void setPointofinterest_id(Long newPointofinterest_id) {
		Long oldPointofinterest_id = pointofinterest_id;
		pointofinterest_id = newPointofinterest_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldPointofinterest_id, pointofinterest_id));
	}

	public int getStore_id() {
		return store_id;
	}

	/**
	 * A primitive attribute, so it can never hold null. Its default and unset value is 0.
	 */
	public void setStore_id(int newStore_id) {
		int oldStore_id = store_id;
		store_id = newStore_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldStore_id, store_id));
	}

	public String getRegion_id() {
		return region_id;
	}

	public void setRegion_id(String newRegion_id) {
		String oldRegion_id = region_id;
		region_id = newRegion_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldRegion_id, region_id));
	}

	public String getZone_id() {
		return zone_id;
	}

	public void setZone_id(String newZone_id) {
		String oldZone_id = zone_id;
		zone_id = newZone_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldZone_id, zone_id));
	}

	public String getCell_id() {
		return cell_id;
	}

	public void setCell_id(String newCell_id) {
		String oldCell_id = cell_id;
		cell_id = newCell_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldCell_id, cell_id));
	}

	public String getPoint_id() {
		return point_id;
	}

	public void setPoint_id(String newPoint_id) {
		String oldPoint_id = point_id;
		point_id = newPoint_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldPoint_id, point_id));
	}

	public String getAction() {
		return action;
	}

	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldAction, action));
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String newTags) {
		String oldTags = tags;
		tags = newTags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldTags, tags));
	}

	public Date getCreationtime() {
		return creationtime;
	}

	/**
	 * The Date is stored by reference, and getCreationtime returns that same object. Mutating the
	 * returned Date changes this object's state without any notification.
	 */
	public void setCreationtime(Date newCreationtime) {
		Date oldCreationtime = creationtime;
		creationtime = newCreationtime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldCreationtime, creationtime));
	}

	public Date getModificationtime() {
		return modificationtime;
	}

	/**
	 * Same as setCreationtime: the reference is stored, and later changes to the Date object fire
	 * no notification.
	 */
	public void setModificationtime(Date newModificationtime) {
		Date oldModificationtime = modificationtime;
		modificationtime = newModificationtime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldModificationtime, modificationtime));
	}

	public Long getField1() {
		return field1;
	}

	public void setField1(Long newField1) {
		Long oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldField1, field1));
	}

	public BigDecimal getField2() {
		return field2;
	}

	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldField3, field3));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * A primitive short attribute with default 0. Values are not checked against any range here,
	 * and eIsSet treats 0 as unset.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldOptcounter, optcounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case number is the feature ID of one attribute, and the numbers must stay in the
		// same order as the attributes of LocationEntityPackage.Literals.CLIENTLOCATION. The
		// setters pass the same numbers in their notifications. If an attribute is added or
		// reordered, every switch in this class and every setter must be renumbered together, or
		// reflective access will reach the wrong field.
		switch (featureID) {
			case 0:
				// Primitive attributes are boxed here (Long, Integer and Short at cases 0, 18 and
				// 30), so reflective callers always receive an object. For example, a store_id of
				// 5 comes back as Integer 5.
				return new Long(getClientlocation_id());
			case 1:
				return getProgram_id();
			case 2:
				return getStatus();
			case 3:
				return getClienttype();
			case 4:
				return getSourcetype();
			case 5:
				return getSource_id();
			case 6:
				return getDevice_id();
			case 7:
				return getClient_id();
			case 8:
				return getPersonalizationid();
			case 9:
				return getLatitude();
			case 10:
				return getLongitude();
			case 11:
				return getAltitude();
			case 12:
				return getAccuracy();
			case 13:
				return getAltitudeaccuracy();
			case 14:
				return getHeading();
			case 15:
				return getSpeed();
			case 16:
				return getPoitype();
			case 17:
				return getPointofinterest_id();
			case 18:
				return new Integer(getStore_id());
			case 19:
				return getRegion_id();
			case 20:
				return getZone_id();
			case 21:
				return getCell_id();
			case 22:
				return getPoint_id();
			case 23:
				return getAction();
			case 24:
				return getTags();
			case 25:
				return getCreationtime();
			case 26:
				return getModificationtime();
			case 27:
				return getField1();
			case 28:
				return getField2();
			case 29:
				return getField3();
			case 30:
				return new Short(getOptcounter());
		}
		// IDs outside 0 to 30 are passed to the superclass, which handles features it knows about.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to its attribute's type, so a wrong type throws ClassCastException.
		// For the primitive attributes (0, 18 and 30), the boxed value is unboxed, so passing null
		// throws NullPointerException. Unknown IDs go to the superclass.
		switch (featureID) {
			case 0:
				setClientlocation_id((Long)newValue);
				return;
			case 1:
				setProgram_id((String)newValue);
				return;
			case 2:
				setStatus((String)newValue);
				return;
			case 3:
				setClienttype((String)newValue);
				return;
			case 4:
				setSourcetype((String)newValue);
				return;
			case 5:
				setSource_id((String)newValue);
				return;
			case 6:
				setDevice_id((String)newValue);
				return;
			case 7:
				setClient_id((Long)newValue);
				return;
			case 8:
				setPersonalizationid((String)newValue);
				return;
			case 9:
				setLatitude((BigDecimal)newValue);
				return;
			case 10:
				setLongitude((BigDecimal)newValue);
				return;
			case 11:
				setAltitude((BigDecimal)newValue);
				return;
			case 12:
				setAccuracy((BigDecimal)newValue);
				return;
			case 13:
				setAltitudeaccuracy((BigDecimal)newValue);
				return;
			case 14:
				setHeading((BigDecimal)newValue);
				return;
			case 15:
				setSpeed((BigDecimal)newValue);
				return;
			case 16:
				setPoitype((String)newValue);
				return;
			case 17:
				setPointofinterest_id((Long)newValue);
				return;
			case 18:
				setStore_id((Integer)newValue);
				return;
			case 19:
				setRegion_id((String)newValue);
				return;
			case 20:
				setZone_id((String)newValue);
				return;
			case 21:
				setCell_id((String)newValue);
				return;
			case 22:
				setPoint_id((String)newValue);
				return;
			case 23:
				setAction((String)newValue);
				return;
			case 24:
				setTags((String)newValue);
				return;
			case 25:
				setCreationtime((Date)newValue);
				return;
			case 26:
				setModificationtime((Date)newValue);
				return;
			case 27:
				setField1((Long)newValue);
				return;
			case 28:
				setField2((BigDecimal)newValue);
				return;
			case 29:
				setField3((String)newValue);
				return;
			case 30:
				setOptcounter((Short)newValue);
				return;
		}
		// Only reached for IDs outside 0 to 30, because every handled case returns.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the normal setter, so listeners receive an ordinary SET
		// notification whose new value is the default, not an UNSET notification. The primitive
		// attributes fall back to 0 and all others to null.
		switch (featureID) {
			case 0:
				setClientlocation_id(CLIENTLOCATION_ID_EDEFAULT);
				return;
			case 1:
				setProgram_id(PROGRAM_ID_EDEFAULT);
				return;
			case 2:
				setStatus(STATUS_EDEFAULT);
				return;
			case 3:
				setClienttype(CLIENTTYPE_EDEFAULT);
				return;
			case 4:
				setSourcetype(SOURCETYPE_EDEFAULT);
				return;
			case 5:
				setSource_id(SOURCE_ID_EDEFAULT);
				return;
			case 6:
				setDevice_id(DEVICE_ID_EDEFAULT);
				return;
			case 7:
				setClient_id(CLIENT_ID_EDEFAULT);
				return;
			case 8:
				setPersonalizationid(PERSONALIZATIONID_EDEFAULT);
				return;
			case 9:
				setLatitude(LATITUDE_EDEFAULT);
				return;
			case 10:
				setLongitude(LONGITUDE_EDEFAULT);
				return;
			case 11:
				setAltitude(ALTITUDE_EDEFAULT);
				return;
			case 12:
				setAccuracy(ACCURACY_EDEFAULT);
				return;
			case 13:
				setAltitudeaccuracy(ALTITUDEACCURACY_EDEFAULT);
				return;
			case 14:
				setHeading(HEADING_EDEFAULT);
				return;
			case 15:
				setSpeed(SPEED_EDEFAULT);
				return;
			case 16:
				setPoitype(POITYPE_EDEFAULT);
				return;
			case 17:
				setPointofinterest_id(POINTOFINTEREST_ID_EDEFAULT);
				return;
			case 18:
				setStore_id(STORE_ID_EDEFAULT);
				return;
			case 19:
				setRegion_id(REGION_ID_EDEFAULT);
				return;
			case 20:
				setZone_id(ZONE_ID_EDEFAULT);
				return;
			case 21:
				setCell_id(CELL_ID_EDEFAULT);
				return;
			case 22:
				setPoint_id(POINT_ID_EDEFAULT);
				return;
			case 23:
				setAction(ACTION_EDEFAULT);
				return;
			case 24:
				setTags(TAGS_EDEFAULT);
				return;
			case 25:
				setCreationtime(CREATIONTIME_EDEFAULT);
				return;
			case 26:
				setModificationtime(MODIFICATIONTIME_EDEFAULT);
				return;
			case 27:
				setField1(FIELD1_EDEFAULT);
				return;
			case 28:
				setField2(FIELD2_EDEFAULT);
				return;
			case 29:
				setField3(FIELD3_EDEFAULT);
				return;
			case 30:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		// Only reached for IDs outside 0 to 30.
		super.eUnset(featureID);
	}

	@Override
		public boolean eIsSet(int featureID) {
		// For the primitive attributes, "set" means "differs from the default". A store_id,
		// clientlocation_id or optcounter explicitly set to 0 therefore reads as unset. The object
		// attributes all default to null, so for them "set" means non-null.
		switch (featureID) {
			case 0:
				return clientlocation_id != CLIENTLOCATION_ID_EDEFAULT;
			case 1:
				return PROGRAM_ID_EDEFAULT == null ? program_id != null : !PROGRAM_ID_EDEFAULT.equals(program_id);
			case 2:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 3:
				return CLIENTTYPE_EDEFAULT == null ? clienttype != null : !CLIENTTYPE_EDEFAULT.equals(clienttype);
			case 4:
				return SOURCETYPE_EDEFAULT == null ? sourcetype != null : !SOURCETYPE_EDEFAULT.equals(sourcetype);
			case 5:
				return SOURCE_ID_EDEFAULT == null ? source_id != null : !SOURCE_ID_EDEFAULT.equals(source_id);
			case 6:
				return DEVICE_ID_EDEFAULT == null ? device_id != null : !DEVICE_ID_EDEFAULT.equals(device_id);
			case 7:
				return CLIENT_ID_EDEFAULT == null ? client_id != null : !CLIENT_ID_EDEFAULT.equals(client_id);
			case 8:
				return PERSONALIZATIONID_EDEFAULT == null ? personalizationid != null : !PERSONALIZATIONID_EDEFAULT.equals(personalizationid);
			case 9:
				return LATITUDE_EDEFAULT == null ? latitude != null : !LATITUDE_EDEFAULT.equals(latitude);
			case 10:
				return LONGITUDE_EDEFAULT == null ? longitude != null : !LONGITUDE_EDEFAULT.equals(longitude);
			case 11:
				return ALTITUDE_EDEFAULT == null ? altitude != null : !ALTITUDE_EDEFAULT.equals(altitude);
			case 12:
				return ACCURACY_EDEFAULT == null ? accuracy != null : !ACCURACY_EDEFAULT.equals(accuracy);
			case 13:
				return ALTITUDEACCURACY_EDEFAULT == null ? altitudeaccuracy != null : !ALTITUDEACCURACY_EDEFAULT.equals(altitudeaccuracy);
			case 14:
				return HEADING_EDEFAULT == null ? heading != null : !HEADING_EDEFAULT.equals(heading);
			case 15:
				return SPEED_EDEFAULT == null ? speed != null : !SPEED_EDEFAULT.equals(speed);
			case 16:
				return POITYPE_EDEFAULT == null ? poitype != null : !POITYPE_EDEFAULT.equals(poitype);
			case 17:
				return POINTOFINTEREST_ID_EDEFAULT == null ? pointofinterest_id != null : !POINTOFINTEREST_ID_EDEFAULT.equals(pointofinterest_id);
			case 18:
				return store_id != STORE_ID_EDEFAULT;
			case 19:
				return REGION_ID_EDEFAULT == null ? region_id != null : !REGION_ID_EDEFAULT.equals(region_id);
			case 20:
				return ZONE_ID_EDEFAULT == null ? zone_id != null : !ZONE_ID_EDEFAULT.equals(zone_id);
			case 21:
				return CELL_ID_EDEFAULT == null ? cell_id != null : !CELL_ID_EDEFAULT.equals(cell_id);
			case 22:
				return POINT_ID_EDEFAULT == null ? point_id != null : !POINT_ID_EDEFAULT.equals(point_id);
			case 23:
				return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
			case 24:
				return TAGS_EDEFAULT == null ? tags != null : !TAGS_EDEFAULT.equals(tags);
			case 25:
				return CREATIONTIME_EDEFAULT == null ? creationtime != null : !CREATIONTIME_EDEFAULT.equals(creationtime);
			case 26:
				return MODIFICATIONTIME_EDEFAULT == null ? modificationtime != null : !MODIFICATIONTIME_EDEFAULT.equals(modificationtime);
			case 27:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 28:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 29:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 30:
				return optcounter != OPTCOUNTER_EDEFAULT;
		}
		// Only reached for IDs outside 0 to 30.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form, without its attribute values.
		if (eIsProxy()) return super.toString();

		// Lists every attribute in feature-ID order after the superclass text. Null values are
		// printed as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (clientlocation_id: ");
		result.append(clientlocation_id);
		result.append(", program_id: ");
		result.append(program_id);
		result.append(", status: ");
		result.append(status);
		result.append(", clienttype: ");
		result.append(clienttype);
		result.append(", sourcetype: ");
		result.append(sourcetype);
		result.append(", source_id: ");
		result.append(source_id);
		result.append(", device_id: ");
		result.append(device_id);
		result.append(", client_id: ");
		result.append(client_id);
		result.append(", personalizationid: ");
		result.append(personalizationid);
		result.append(", latitude: ");
		result.append(latitude);
		result.append(", longitude: ");
		result.append(longitude);
		result.append(", altitude: ");
		result.append(altitude);
		result.append(", accuracy: ");
		result.append(accuracy);
		result.append(", altitudeaccuracy: ");
		result.append(altitudeaccuracy);
		result.append(", heading: ");
		result.append(heading);
		result.append(", speed: ");
		result.append(speed);
		result.append(", poitype: ");
		result.append(poitype);
		result.append(", pointofinterest_id: ");
		result.append(pointofinterest_id);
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
		result.append(", action: ");
		result.append(action);
		result.append(", tags: ");
		result.append(tags);
		result.append(", creationtime: ");
		result.append(creationtime);
		result.append(", modificationtime: ");
		result.append(modificationtime);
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
}
