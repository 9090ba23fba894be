package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexptype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtemplatetype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;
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
 * An implementation of the model object '<em><b>Dmactivity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmactivity_id <em>Dmactivity id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getPublished <em>Published</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getStartdate <em>Startdate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getEnddate <em>Enddate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmcampaign_id <em>Dmcampaign id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmacttype_id <em>Dmacttype id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmtemplatetype_id <em>Dmtemplatetype id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmexptype_id <em>Dmexptype id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getRepeatable <em>Repeatable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getCreated <em>Created</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getLastupdate <em>Lastupdate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getLastupdatedby <em>Lastupdatedby</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getFlowxml <em>Flowxml</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getField4 <em>Field4</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getUidisplayable <em>Uidisplayable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getManagingtool <em>Managingtool</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmacttypeForDmactivity <em>Dmacttype For Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmcampaignForDmactivity <em>Dmcampaign For Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmexptypeForDmactivity <em>Dmexptype For Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmtemplatetypeForDmactivity <em>Dmtemplatetype For Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmelementForDmactivity <em>Dmelement For Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmexpfamilyForDmactivity <em>Dmexpfamily For Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmactivityImpl#getDmtriglstnForDmactivity <em>Dmtriglstn For Dmactivity</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DmactivityImpl extends EDataObjectImpl implements Dmactivity {

    private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * @see #getDmactivity_id()
	 * @generated
	 * @ordered
	 */
	protected static final int DMACTIVITY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * @see #getDmactivity_id()
	 * @generated
	 * @ordered
	 */
	protected int dmactivity_id = DMACTIVITY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected int version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getPublished() <em>Published</em>}' attribute.
	 * @see #getPublished()
	 * @generated
	 * @ordered
	 */
	protected static final int PUBLISHED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPublished() <em>Published</em>}' attribute.
	 * @see #getPublished()
	 * @generated
	 * @ordered
	 */
	protected int published = PUBLISHED_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final short STATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected short state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartdate() <em>Startdate</em>}' attribute.
	 * @see #getStartdate()
	 * @generated
	 * @ordered
	 */
	protected static final Date STARTDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartdate() <em>Startdate</em>}' attribute.
	 * @see #getStartdate()
	 * @generated
	 * @ordered
	 */
	protected Date startdate = STARTDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnddate() <em>Enddate</em>}' attribute.
	 * @see #getEnddate()
	 * @generated
	 * @ordered
	 */
	protected static final Date ENDDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnddate() <em>Enddate</em>}' attribute.
	 * @see #getEnddate()
	 * @generated
	 * @ordered
	 */
	protected Date enddate = ENDDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected static final short PRIORITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected short priority = PRIORITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmcampaign_id() <em>Dmcampaign id</em>}' attribute.
	 * @see #getDmcampaign_id()
	 * @generated
	 * @ordered
	 */
	protected static final Integer DMCAMPAIGN_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDmcampaign_id() <em>Dmcampaign id</em>}' attribute.
	 * @see #getDmcampaign_id()
	 * @generated
	 * @ordered
	 */
	protected Integer dmcampaign_id = DMCAMPAIGN_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmacttype_id() <em>Dmacttype id</em>}' attribute.
	 * @see #getDmacttype_id()
	 * @generated
	 * @ordered
	 */
	protected static final short DMACTTYPE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmacttype_id() <em>Dmacttype id</em>}' attribute.
	 * @see #getDmacttype_id()
	 * @generated
	 * @ordered
	 */
	protected short dmacttype_id = DMACTTYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmtemplatetype_id() <em>Dmtemplatetype id</em>}' attribute.
	 * @see #getDmtemplatetype_id()
	 * @generated
	 * @ordered
	 */
	protected static final Short DMTEMPLATETYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDmtemplatetype_id() <em>Dmtemplatetype id</em>}' attribute.
	 * @see #getDmtemplatetype_id()
	 * @generated
	 * @ordered
	 */
	protected Short dmtemplatetype_id = DMTEMPLATETYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmexptype_id() <em>Dmexptype id</em>}' attribute.
	 * @see #getDmexptype_id()
	 * @generated
	 * @ordered
	 */
	protected static final Short DMEXPTYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDmexptype_id() <em>Dmexptype id</em>}' attribute.
	 * @see #getDmexptype_id()
	 * @generated
	 * @ordered
	 */
	protected Short dmexptype_id = DMEXPTYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepeatable() <em>Repeatable</em>}' attribute.
	 * @see #getRepeatable()
	 * @generated
	 * @ordered
	 */
	protected static final short REPEATABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRepeatable() <em>Repeatable</em>}' attribute.
	 * @see #getRepeatable()
	 * @generated
	 * @ordered
	 */
	protected short repeatable = REPEATABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * @see #getCreated()
	 * @generated
	 * @ordered
	 */
	protected static final Date CREATED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * @see #getCreated()
	 * @generated
	 * @ordered
	 */
	protected Date created = CREATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * @see #getLastupdate()
	 * @generated
	 * @ordered
	 */
	protected static final Date LASTUPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * @see #getLastupdate()
	 * @generated
	 * @ordered
	 */
	protected Date lastupdate = LASTUPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastupdatedby() <em>Lastupdatedby</em>}' attribute.
	 * @see #getLastupdatedby()
	 * @generated
	 * @ordered
	 */
	protected static final String LASTUPDATEDBY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdatedby() <em>Lastupdatedby</em>}' attribute.
	 * @see #getLastupdatedby()
	 * @generated
	 * @ordered
	 */
	protected String lastupdatedby = LASTUPDATEDBY_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFlowxml() <em>Flowxml</em>}' attribute.
	 * @see #getFlowxml()
	 * @generated
	 * @ordered
	 */
	protected static final String FLOWXML_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFlowxml() <em>Flowxml</em>}' attribute.
	 * @see #getFlowxml()
	 * @generated
	 * @ordered
	 */
	protected String flowxml = FLOWXML_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final Long FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected Long field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD4_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 * @generated
	 * @ordered
	 */
	protected String field4 = FIELD4_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 * @generated
	 * @ordered
	 */
	protected static final short BEHAVIOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 * @generated
	 * @ordered
	 */
	protected short behavior = BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getUidisplayable() <em>Uidisplayable</em>}' attribute.
	 * @see #getUidisplayable()
	 * @generated
	 * @ordered
	 */
	protected static final Short UIDISPLAYABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUidisplayable() <em>Uidisplayable</em>}' attribute.
	 * @see #getUidisplayable()
	 * @generated
	 * @ordered
	 */
	protected Short uidisplayable = UIDISPLAYABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getManagingtool() <em>Managingtool</em>}' attribute.
	 * @see #getManagingtool()
	 * @generated
	 * @ordered
	 */
	protected static final Short MANAGINGTOOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManagingtool() <em>Managingtool</em>}' attribute.
	 * @see #getManagingtool()
	 * @generated
	 * @ordered
	 */
	protected Short managingtool = MANAGINGTOOL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDmacttypeForDmactivity() <em>Dmacttype For Dmactivity</em>}' reference.
	 * @see #getDmacttypeForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected Dmacttype dmacttypeForDmactivity;

	/**
	 * The cached value of the '{@link #getDmcampaignForDmactivity() <em>Dmcampaign For Dmactivity</em>}' reference.
	 * @see #getDmcampaignForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected Dmcampaign dmcampaignForDmactivity;

	/**
	 * The cached value of the '{@link #getDmexptypeForDmactivity() <em>Dmexptype For Dmactivity</em>}' reference.
	 * @see #getDmexptypeForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected Dmexptype dmexptypeForDmactivity;

	/**
	 * The cached value of the '{@link #getDmtemplatetypeForDmactivity() <em>Dmtemplatetype For Dmactivity</em>}' reference.
	 * @see #getDmtemplatetypeForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected Dmtemplatetype dmtemplatetypeForDmactivity;

	/**
	 * The cached value of the '{@link #getDmelementForDmactivity() <em>Dmelement For Dmactivity</em>}' reference list.
	 * @see #getDmelementForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected EList dmelementForDmactivity;

	/**
	 * The cached value of the '{@link #getDmexpfamilyForDmactivity() <em>Dmexpfamily For Dmactivity</em>}' reference.
	 * @see #getDmexpfamilyForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected Dmexpfamily dmexpfamilyForDmactivity;

	/**
	 * The cached value of the '{@link #getDmtriglstnForDmactivity() <em>Dmtriglstn For Dmactivity</em>}' reference list.
	 * @see #getDmtriglstnForDmactivity()
	 * @generated
	 * @ordered
	 */
	protected EList dmtriglstnForDmactivity;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DmactivityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMACTIVITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getDmactivity_id() {
		return dmactivity_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmactivity_id(int newDmactivity_id) {
		int oldDmactivity_id = dmactivity_id;
		dmactivity_id = newDmactivity_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmactivity_id, dmactivity_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStoreent_id() {
		return storeent_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVersion(int newVersion) {
		int oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVersion, version));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPublished() {
		return published;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPublished(int newPublished) {
		int oldPublished = published;
		published = newPublished;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPublished, published));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getState() {
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setState(short newState) {
		short oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldState, state));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getStartdate() {
		return startdate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStartdate(Date newStartdate) {
		Date oldStartdate = startdate;
		startdate = newStartdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStartdate, startdate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getEnddate() {
		return enddate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnddate(Date newEnddate) {
		Date oldEnddate = enddate;
		enddate = newEnddate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEnddate, enddate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getPriority() {
		return priority;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPriority(short newPriority) {
		short oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPriority, priority));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getDmcampaign_id() {
		return dmcampaign_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmcampaign_id(Integer newDmcampaign_id) {
		Integer oldDmcampaign_id = dmcampaign_id;
		dmcampaign_id = newDmcampaign_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDmcampaign_id, dmcampaign_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getDmacttype_id() {
		return dmacttype_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmacttype_id(short newDmacttype_id) {
		short oldDmacttype_id = dmacttype_id;
		dmacttype_id = newDmacttype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDmacttype_id, dmacttype_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getDmtemplatetype_id() {
		return dmtemplatetype_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmtemplatetype_id(Short newDmtemplatetype_id) {
		Short oldDmtemplatetype_id = dmtemplatetype_id;
		dmtemplatetype_id = newDmtemplatetype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDmtemplatetype_id, dmtemplatetype_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getDmexptype_id() {
		return dmexptype_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmexptype_id(Short newDmexptype_id) {
		Short oldDmexptype_id = dmexptype_id;
		dmexptype_id = newDmexptype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDmexptype_id, dmexptype_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getRepeatable() {
		return repeatable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRepeatable(short newRepeatable) {
		short oldRepeatable = repeatable;
		repeatable = newRepeatable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldRepeatable, repeatable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCreated(Date newCreated) {
		Date oldCreated = created;
		created = newCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldCreated, created));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getLastupdate() {
		return lastupdate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldLastupdate, lastupdate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLastupdatedby() {
		return lastupdatedby;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastupdatedby(String newLastupdatedby) {
		String oldLastupdatedby = lastupdatedby;
		lastupdatedby = newLastupdatedby;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldLastupdatedby, lastupdatedby));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFlowxml() {
		return flowxml;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFlowxml(String newFlowxml) {
		String oldFlowxml = flowxml;
		flowxml = newFlowxml;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldFlowxml, flowxml));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getField1() {
		return field1;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldField1, field1));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long getField2() {
		return field2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField2(Long newField2) {
		Long oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldField2, field2));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getField3() {
		return field3;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField3(BigDecimal newField3) {
		BigDecimal oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldField3, field3));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getField4() {
		return field4;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldField4, field4));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getBehavior() {
		return behavior;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBehavior(short newBehavior) {
		short oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldBehavior, behavior));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getUidisplayable() {
		return uidisplayable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUidisplayable(Short newUidisplayable) {
		Short oldUidisplayable = uidisplayable;
		uidisplayable = newUidisplayable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldUidisplayable, uidisplayable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getManagingtool() {
		return managingtool;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setManagingtool(Short newManagingtool) {
		Short oldManagingtool = managingtool;
		managingtool = newManagingtool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldManagingtool, managingtool));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Dmacttype getDmacttypeForDmactivity() {
		return dmacttypeForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmacttypeForDmactivity(Dmacttype newDmacttypeForDmactivity, NotificationChain msgs) {
		Dmacttype oldDmacttypeForDmactivity = dmacttypeForDmactivity;
		dmacttypeForDmactivity = newDmacttypeForDmactivity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 27, oldDmacttypeForDmactivity, newDmacttypeForDmactivity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmacttypeForDmactivity(Dmacttype newDmacttypeForDmactivity) {
		if (newDmacttypeForDmactivity != dmacttypeForDmactivity) {
			NotificationChain msgs = null;
			if (dmacttypeForDmactivity != null)
				msgs = ((InternalEObject)dmacttypeForDmactivity).eInverseRemove(this, 4, Dmacttype.class, msgs);
			if (newDmacttypeForDmactivity != null)
				msgs = ((InternalEObject)newDmacttypeForDmactivity).eInverseAdd(this, 4, Dmacttype.class, msgs);
			msgs = basicSetDmacttypeForDmactivity(newDmacttypeForDmactivity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, newDmacttypeForDmactivity, newDmacttypeForDmactivity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Dmcampaign getDmcampaignForDmactivity() {
		return dmcampaignForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmcampaignForDmactivity(Dmcampaign newDmcampaignForDmactivity, NotificationChain msgs) {
		Dmcampaign oldDmcampaignForDmactivity = dmcampaignForDmactivity;
		dmcampaignForDmactivity = newDmcampaignForDmactivity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, oldDmcampaignForDmactivity, newDmcampaignForDmactivity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmcampaignForDmactivity(Dmcampaign newDmcampaignForDmactivity) {
		if (newDmcampaignForDmactivity != dmcampaignForDmactivity) {
			NotificationChain msgs = null;
			if (dmcampaignForDmactivity != null)
				msgs = ((InternalEObject)dmcampaignForDmactivity).eInverseRemove(this, 19, Dmcampaign.class, msgs);
			if (newDmcampaignForDmactivity != null)
				msgs = ((InternalEObject)newDmcampaignForDmactivity).eInverseAdd(this, 19, Dmcampaign.class, msgs);
			msgs = basicSetDmcampaignForDmactivity(newDmcampaignForDmactivity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, newDmcampaignForDmactivity, newDmcampaignForDmactivity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Dmexptype getDmexptypeForDmactivity() {
		return dmexptypeForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmexptypeForDmactivity(Dmexptype newDmexptypeForDmactivity, NotificationChain msgs) {
		Dmexptype oldDmexptypeForDmactivity = dmexptypeForDmactivity;
		dmexptypeForDmactivity = newDmexptypeForDmactivity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldDmexptypeForDmactivity, newDmexptypeForDmactivity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmexptypeForDmactivity(Dmexptype newDmexptypeForDmactivity) {
		if (newDmexptypeForDmactivity != dmexptypeForDmactivity) {
			NotificationChain msgs = null;
			if (dmexptypeForDmactivity != null)
				msgs = ((InternalEObject)dmexptypeForDmactivity).eInverseRemove(this, 4, Dmexptype.class, msgs);
			if (newDmexptypeForDmactivity != null)
				msgs = ((InternalEObject)newDmexptypeForDmactivity).eInverseAdd(this, 4, Dmexptype.class, msgs);
			msgs = basicSetDmexptypeForDmactivity(newDmexptypeForDmactivity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newDmexptypeForDmactivity, newDmexptypeForDmactivity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Dmtemplatetype getDmtemplatetypeForDmactivity() {
		return dmtemplatetypeForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmtemplatetypeForDmactivity(Dmtemplatetype newDmtemplatetypeForDmactivity, NotificationChain msgs) {
		Dmtemplatetype oldDmtemplatetypeForDmactivity = dmtemplatetypeForDmactivity;
		dmtemplatetypeForDmactivity = newDmtemplatetypeForDmactivity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 30, oldDmtemplatetypeForDmactivity, newDmtemplatetypeForDmactivity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmtemplatetypeForDmactivity(Dmtemplatetype newDmtemplatetypeForDmactivity) {
		if (newDmtemplatetypeForDmactivity != dmtemplatetypeForDmactivity) {
			NotificationChain msgs = null;
			if (dmtemplatetypeForDmactivity != null)
				msgs = ((InternalEObject)dmtemplatetypeForDmactivity).eInverseRemove(this, 4, Dmtemplatetype.class, msgs);
			if (newDmtemplatetypeForDmactivity != null)
				msgs = ((InternalEObject)newDmtemplatetypeForDmactivity).eInverseAdd(this, 4, Dmtemplatetype.class, msgs);
			msgs = basicSetDmtemplatetypeForDmactivity(newDmtemplatetypeForDmactivity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, newDmtemplatetypeForDmactivity, newDmtemplatetypeForDmactivity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmelementForDmactivity() {
		if (dmelementForDmactivity == null) {
			dmelementForDmactivity = new EObjectWithInverseEList(Dmelement.class, this, 31, 13);
		}
		return dmelementForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Dmexpfamily getDmexpfamilyForDmactivity() {
		return dmexpfamilyForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmexpfamilyForDmactivity(Dmexpfamily newDmexpfamilyForDmactivity, NotificationChain msgs) {
		Dmexpfamily oldDmexpfamilyForDmactivity = dmexpfamilyForDmactivity;
		dmexpfamilyForDmactivity = newDmexpfamilyForDmactivity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 32, oldDmexpfamilyForDmactivity, newDmexpfamilyForDmactivity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmexpfamilyForDmactivity(Dmexpfamily newDmexpfamilyForDmactivity) {
		if (newDmexpfamilyForDmactivity != dmexpfamilyForDmactivity) {
			NotificationChain msgs = null;
			if (dmexpfamilyForDmactivity != null)
				msgs = ((InternalEObject)dmexpfamilyForDmactivity).eInverseRemove(this, 4, Dmexpfamily.class, msgs);
			if (newDmexpfamilyForDmactivity != null)
				msgs = ((InternalEObject)newDmexpfamilyForDmactivity).eInverseAdd(this, 4, Dmexpfamily.class, msgs);
			msgs = basicSetDmexpfamilyForDmactivity(newDmexpfamilyForDmactivity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, newDmexpfamilyForDmactivity, newDmexpfamilyForDmactivity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmtriglstnForDmactivity() {
		if (dmtriglstnForDmactivity == null) {
			dmtriglstnForDmactivity = new EObjectWithInverseEList(Dmtriglstn.class, this, 33, 10);
		}
		return dmtriglstnForDmactivity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Feature IDs: 0-26 are the attributes in declaration order, 27-33 the references.
		switch (featureID) {
			case 27:
				if (dmacttypeForDmactivity != null)
					msgs = ((InternalEObject)dmacttypeForDmactivity).eInverseRemove(this, 4, Dmacttype.class, msgs);
				return basicSetDmacttypeForDmactivity((Dmacttype)otherEnd, msgs);
			case 28:
				if (dmcampaignForDmactivity != null)
					msgs = ((InternalEObject)dmcampaignForDmactivity).eInverseRemove(this, 19, Dmcampaign.class, msgs);
				return basicSetDmcampaignForDmactivity((Dmcampaign)otherEnd, msgs);
			case 29:
				if (dmexptypeForDmactivity != null)
					msgs = ((InternalEObject)dmexptypeForDmactivity).eInverseRemove(this, 4, Dmexptype.class, msgs);
				return basicSetDmexptypeForDmactivity((Dmexptype)otherEnd, msgs);
			case 30:
				if (dmtemplatetypeForDmactivity != null)
					msgs = ((InternalEObject)dmtemplatetypeForDmactivity).eInverseRemove(this, 4, Dmtemplatetype.class, msgs);
				return basicSetDmtemplatetypeForDmactivity((Dmtemplatetype)otherEnd, msgs);
			case 31:
				return ((InternalEList)getDmelementForDmactivity()).basicAdd(otherEnd, msgs);
			case 32:
				if (dmexpfamilyForDmactivity != null)
					msgs = ((InternalEObject)dmexpfamilyForDmactivity).eInverseRemove(this, 4, Dmexpfamily.class, msgs);
				return basicSetDmexpfamilyForDmactivity((Dmexpfamily)otherEnd, msgs);
			case 33:
				return ((InternalEList)getDmtriglstnForDmactivity()).basicAdd(otherEnd, msgs);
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
			case 27:
				return basicSetDmacttypeForDmactivity(null, msgs);
			case 28:
				return basicSetDmcampaignForDmactivity(null, msgs);
			case 29:
				return basicSetDmexptypeForDmactivity(null, msgs);
			case 30:
				return basicSetDmtemplatetypeForDmactivity(null, msgs);
			case 31:
				return ((InternalEList)getDmelementForDmactivity()).basicRemove(otherEnd, msgs);
			case 32:
				return basicSetDmexpfamilyForDmactivity(null, msgs);
			case 33:
				return ((InternalEList)getDmtriglstnForDmactivity()).basicRemove(otherEnd, msgs);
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
				return new Integer(getDmactivity_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return getName();
			case 3:
				return new Integer(getVersion());
			case 4:
				return new Integer(getPublished());
			case 5:
				return new Short(getState());
			case 6:
				return getStartdate();
			case 7:
				return getEnddate();
			case 8:
				return new Short(getPriority());
			case 9:
				return getDmcampaign_id();
			case 10:
				return new Short(getDmacttype_id());
			case 11:
				return getDmtemplatetype_id();
			case 12:
				return getDmexptype_id();
			case 13:
				return new Short(getRepeatable());
			case 14:
				return getCreated();
			case 15:
				return getLastupdate();
			case 16:
				return getLastupdatedby();
			case 17:
				return getDescription();
			case 18:
				return getFlowxml();
			case 19:
				return getField1();
			case 20:
				return getField2();
			case 21:
				return getField3();
			case 22:
				return getField4();
			case 23:
				return new Short(getOptcounter());
			case 24:
				return new Short(getBehavior());
			case 25:
				return getUidisplayable();
			case 26:
				return getManagingtool();
			case 27:
				return getDmacttypeForDmactivity();
			case 28:
				return getDmcampaignForDmactivity();
			case 29:
				return getDmexptypeForDmactivity();
			case 30:
				return getDmtemplatetypeForDmactivity();
			case 31:
				return getDmelementForDmactivity();
			case 32:
				return getDmexpfamilyForDmactivity();
			case 33:
				return getDmtriglstnForDmactivity();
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
				setDmactivity_id(((Integer)newValue).intValue());
				return;
			case 1:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setVersion(((Integer)newValue).intValue());
				return;
			case 4:
				setPublished(((Integer)newValue).intValue());
				return;
			case 5:
				setState(((Short)newValue).shortValue());
				return;
			case 6:
				setStartdate((Date)newValue);
				return;
			case 7:
				setEnddate((Date)newValue);
				return;
			case 8:
				setPriority(((Short)newValue).shortValue());
				return;
			case 9:
				setDmcampaign_id((Integer)newValue);
				return;
			case 10:
				setDmacttype_id(((Short)newValue).shortValue());
				return;
			case 11:
				setDmtemplatetype_id((Short)newValue);
				return;
			case 12:
				setDmexptype_id((Short)newValue);
				return;
			case 13:
				setRepeatable(((Short)newValue).shortValue());
				return;
			case 14:
				setCreated((Date)newValue);
				return;
			case 15:
				setLastupdate((Date)newValue);
				return;
			case 16:
				setLastupdatedby((String)newValue);
				return;
			case 17:
				setDescription((String)newValue);
				return;
			case 18:
				setFlowxml((String)newValue);
				return;
			case 19:
				setField1((Integer)newValue);
				return;
			case 20:
				setField2((Long)newValue);
				return;
			case 21:
				setField3((BigDecimal)newValue);
				return;
			case 22:
				setField4((String)newValue);
				return;
			case 23:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 24:
				setBehavior(((Short)newValue).shortValue());
				return;
			case 25:
				setUidisplayable((Short)newValue);
				return;
			case 26:
				setManagingtool((Short)newValue);
				return;
			case 27:
				setDmacttypeForDmactivity((Dmacttype)newValue);
				return;
			case 28:
				setDmcampaignForDmactivity((Dmcampaign)newValue);
				return;
			case 29:
				setDmexptypeForDmactivity((Dmexptype)newValue);
				return;
			case 30:
				setDmtemplatetypeForDmactivity((Dmtemplatetype)newValue);
				return;
			case 31:
				getDmelementForDmactivity().clear();
				getDmelementForDmactivity().addAll((Collection)newValue);
				return;
			case 32:
				setDmexpfamilyForDmactivity((Dmexpfamily)newValue);
				return;
			case 33:
				getDmtriglstnForDmactivity().clear();
				getDmtriglstnForDmactivity().addAll((Collection)newValue);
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
				setDmactivity_id(DMACTIVITY_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setVersion(VERSION_EDEFAULT);
				return;
			case 4:
				setPublished(PUBLISHED_EDEFAULT);
				return;
			case 5:
				setState(STATE_EDEFAULT);
				return;
			case 6:
				setStartdate(STARTDATE_EDEFAULT);
				return;
			case 7:
				setEnddate(ENDDATE_EDEFAULT);
				return;
			case 8:
				setPriority(PRIORITY_EDEFAULT);
				return;
			case 9:
				setDmcampaign_id(DMCAMPAIGN_ID_EDEFAULT);
				return;
			case 10:
				setDmacttype_id(DMACTTYPE_ID_EDEFAULT);
				return;
			case 11:
				setDmtemplatetype_id(DMTEMPLATETYPE_ID_EDEFAULT);
				return;
			case 12:
				setDmexptype_id(DMEXPTYPE_ID_EDEFAULT);
				return;
			case 13:
				setRepeatable(REPEATABLE_EDEFAULT);
				return;
			case 14:
				setCreated(CREATED_EDEFAULT);
				return;
			case 15:
				setLastupdate(LASTUPDATE_EDEFAULT);
				return;
			case 16:
				setLastupdatedby(LASTUPDATEDBY_EDEFAULT);
				return;
			case 17:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 18:
				setFlowxml(FLOWXML_EDEFAULT);
				return;
			case 19:
				setField1(FIELD1_EDEFAULT);
				return;
			case 20:
				setField2(FIELD2_EDEFAULT);
				return;
			case 21:
				setField3(FIELD3_EDEFAULT);
				return;
			case 22:
				setField4(FIELD4_EDEFAULT);
				return;
			case 23:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 24:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case 25:
				setUidisplayable(UIDISPLAYABLE_EDEFAULT);
				return;
			case 26:
				setManagingtool(MANAGINGTOOL_EDEFAULT);
				return;
			case 27:
				setDmacttypeForDmactivity((Dmacttype)null);
				return;
			case 28:
				setDmcampaignForDmactivity((Dmcampaign)null);
				return;
			case 29:
				setDmexptypeForDmactivity((Dmexptype)null);
				return;
			case 30:
				setDmtemplatetypeForDmactivity((Dmtemplatetype)null);
				return;
			case 31:
				getDmelementForDmactivity().clear();
				return;
			case 32:
				setDmexpfamilyForDmactivity((Dmexpfamily)null);
				return;
			case 33:
				getDmtriglstnForDmactivity().clear();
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
				return dmactivity_id != DMACTIVITY_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return version != VERSION_EDEFAULT;
			case 4:
				return published != PUBLISHED_EDEFAULT;
			case 5:
				return state != STATE_EDEFAULT;
			case 6:
				return STARTDATE_EDEFAULT == null ? startdate != null : !STARTDATE_EDEFAULT.equals(startdate);
			case 7:
				return ENDDATE_EDEFAULT == null ? enddate != null : !ENDDATE_EDEFAULT.equals(enddate);
			case 8:
				return priority != PRIORITY_EDEFAULT;
			case 9:
				return DMCAMPAIGN_ID_EDEFAULT == null ? dmcampaign_id != null : !DMCAMPAIGN_ID_EDEFAULT.equals(dmcampaign_id);
			case 10:
				return dmacttype_id != DMACTTYPE_ID_EDEFAULT;
			case 11:
				return DMTEMPLATETYPE_ID_EDEFAULT == null ? dmtemplatetype_id != null : !DMTEMPLATETYPE_ID_EDEFAULT.equals(dmtemplatetype_id);
			case 12:
				return DMEXPTYPE_ID_EDEFAULT == null ? dmexptype_id != null : !DMEXPTYPE_ID_EDEFAULT.equals(dmexptype_id);
			case 13:
				return repeatable != REPEATABLE_EDEFAULT;
			case 14:
				return CREATED_EDEFAULT == null ? created != null : !CREATED_EDEFAULT.equals(created);
			case 15:
				return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
			case 16:
				return LASTUPDATEDBY_EDEFAULT == null ? lastupdatedby != null : !LASTUPDATEDBY_EDEFAULT.equals(lastupdatedby);
			case 17:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 18:
				return FLOWXML_EDEFAULT == null ? flowxml != null : !FLOWXML_EDEFAULT.equals(flowxml);
			case 19:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 20:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 21:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 22:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 23:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 24:
				return behavior != BEHAVIOR_EDEFAULT;
			case 25:
				return UIDISPLAYABLE_EDEFAULT == null ? uidisplayable != null : !UIDISPLAYABLE_EDEFAULT.equals(uidisplayable);
			case 26:
				return MANAGINGTOOL_EDEFAULT == null ? managingtool != null : !MANAGINGTOOL_EDEFAULT.equals(managingtool);
			case 27:
				return dmacttypeForDmactivity != null;
			case 28:
				return dmcampaignForDmactivity != null;
			case 29:
				return dmexptypeForDmactivity != null;
			case 30:
				return dmtemplatetypeForDmactivity != null;
			case 31:
				return dmelementForDmactivity != null && !dmelementForDmactivity.isEmpty();
			case 32:
				return dmexpfamilyForDmactivity != null;
			case 33:
				return dmtriglstnForDmactivity != null && !dmtriglstnForDmactivity.isEmpty();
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
		result.append(" (dmactivity_id: ");
		result.append(dmactivity_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", name: ");
		result.append(name);
		result.append(", version: ");
		result.append(version);
		result.append(", published: ");
		result.append(published);
		result.append(", state: ");
		result.append(state);
		result.append(", startdate: ");
		result.append(startdate);
		result.append(", enddate: ");
		result.append(enddate);
		result.append(", priority: ");
		result.append(priority);
		result.append(", dmcampaign_id: ");
		result.append(dmcampaign_id);
		result.append(", dmacttype_id: ");
		result.append(dmacttype_id);
		result.append(", dmtemplatetype_id: ");
		result.append(dmtemplatetype_id);
		result.append(", dmexptype_id: ");
		result.append(dmexptype_id);
		result.append(", repeatable: ");
		result.append(repeatable);
		result.append(", created: ");
		result.append(created);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", lastupdatedby: ");
		result.append(lastupdatedby);
		result.append(", description: ");
		result.append(description);
		result.append(", flowxml: ");
		result.append(flowxml);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", behavior: ");
		result.append(behavior);
		result.append(", uidisplayable: ");
		result.append(uidisplayable);
		result.append(", managingtool: ");
		result.append(managingtool);
		result.append(')');
		return result.toString();
	}

} //DmactivityImpl
