package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>GSM Modem Configuration</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getConfigurationID <em>Configuration ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#isPostAndDeleteIncomingMessages <em>Post And Delete Incoming Messages</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#isDeleteIncomingMessages <em>Delete Incoming Messages</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getOperatingStatusCheckPeriodMilliseconds <em>Operating Status Check Period Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getAccountStatusCheckPeriodMilliseconds <em>Account Status Check Period Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getSignalStrengthStatusCheckPeriodMilliseconds <em>Signal Strength Status Check Period Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getMessageSpacingPeriodMilliseconds <em>Message Spacing Period Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getLowSignalStrength <em>Low Signal Strength</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.GSMModemConfigurationImpl#getHighSignalStrength <em>High Signal Strength</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class GSMModemConfigurationImpl extends EDataObjectImpl implements GSMModemConfiguration {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConfigurationID()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConfigurationID()
	 * @generated
	 * @ordered
	 */
	protected String configurationID = CONFIGURATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isPostAndDeleteIncomingMessages() <em>Post And Delete Incoming Messages</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isPostAndDeleteIncomingMessages()
	 * @generated
	 * @ordered
	 */
	protected static final boolean POST_AND_DELETE_INCOMING_MESSAGES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPostAndDeleteIncomingMessages() <em>Post And Delete Incoming Messages</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isPostAndDeleteIncomingMessages()
	 * @generated
	 * @ordered
	 */
	protected boolean postAndDeleteIncomingMessages = POST_AND_DELETE_INCOMING_MESSAGES_EDEFAULT;

	/**
	 * This is true if the Post And Delete Incoming Messages attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean postAndDeleteIncomingMessagesESet;

	/**
	 * The default value of the '{@link #isDeleteIncomingMessages() <em>Delete Incoming Messages</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDeleteIncomingMessages()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DELETE_INCOMING_MESSAGES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeleteIncomingMessages() <em>Delete Incoming Messages</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDeleteIncomingMessages()
	 * @generated
	 * @ordered
	 */
	protected boolean deleteIncomingMessages = DELETE_INCOMING_MESSAGES_EDEFAULT;

	/**
	 * This is true if the Delete Incoming Messages attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean deleteIncomingMessagesESet;

	/**
	 * The default value of the '{@link #getOperatingStatusCheckPeriodMilliseconds() <em>Operating Status Check Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOperatingStatusCheckPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected static final long OPERATING_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getOperatingStatusCheckPeriodMilliseconds() <em>Operating Status Check Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOperatingStatusCheckPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected long operatingStatusCheckPeriodMilliseconds = OPERATING_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Operating Status Check Period Milliseconds attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean operatingStatusCheckPeriodMillisecondsESet;

	/**
	 * The default value of the '{@link #getAccountStatusCheckPeriodMilliseconds() <em>Account Status Check Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAccountStatusCheckPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected static final long ACCOUNT_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAccountStatusCheckPeriodMilliseconds() <em>Account Status Check Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAccountStatusCheckPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected long accountStatusCheckPeriodMilliseconds = ACCOUNT_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Account Status Check Period Milliseconds attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean accountStatusCheckPeriodMillisecondsESet;

	/**
	 * The default value of the '{@link #getSignalStrengthStatusCheckPeriodMilliseconds() <em>Signal Strength Status Check Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSignalStrengthStatusCheckPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected static final long SIGNAL_STRENGTH_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getSignalStrengthStatusCheckPeriodMilliseconds() <em>Signal Strength Status Check Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSignalStrengthStatusCheckPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected long signalStrengthStatusCheckPeriodMilliseconds = SIGNAL_STRENGTH_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Signal Strength Status Check Period Milliseconds attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean signalStrengthStatusCheckPeriodMillisecondsESet;

	/**
	 * The default value of the '{@link #getMessageSpacingPeriodMilliseconds() <em>Message Spacing Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMessageSpacingPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected static final long MESSAGE_SPACING_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMessageSpacingPeriodMilliseconds() <em>Message Spacing Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMessageSpacingPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected long messageSpacingPeriodMilliseconds = MESSAGE_SPACING_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Message Spacing Period Milliseconds attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean messageSpacingPeriodMillisecondsESet;

	/**
	 * The default value of the '{@link #getLowSignalStrength() <em>Low Signal Strength</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLowSignalStrength()
	 * @generated
	 * @ordered
	 */
	protected static final int LOW_SIGNAL_STRENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLowSignalStrength() <em>Low Signal Strength</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLowSignalStrength()
	 * @generated
	 * @ordered
	 */
	protected int lowSignalStrength = LOW_SIGNAL_STRENGTH_EDEFAULT;

	/**
	 * This is true if the Low Signal Strength attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean lowSignalStrengthESet;

	/**
	 * The default value of the '{@link #getHighSignalStrength() <em>High Signal Strength</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getHighSignalStrength()
	 * @generated
	 * @ordered
	 */
	protected static final int HIGH_SIGNAL_STRENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHighSignalStrength() <em>High Signal Strength</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getHighSignalStrength()
	 * @generated
	 * @ordered
	 */
	protected int highSignalStrength = HIGH_SIGNAL_STRENGTH_EDEFAULT;

	/**
	 * This is true if the High Signal Strength attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean highSignalStrengthESet;

	protected GSMModemConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.GSM_MODEM_CONFIGURATION;
	}

	public String getConfigurationID() {
		return configurationID;
	}

	public void setConfigurationID(String newConfigurationID) {
		String oldConfigurationID = configurationID;
		configurationID = newConfigurationID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConfigurationID, configurationID));
	}

	public boolean isPostAndDeleteIncomingMessages() {
		return postAndDeleteIncomingMessages;
	}

	public void setPostAndDeleteIncomingMessages(boolean newPostAndDeleteIncomingMessages) {
		boolean oldPostAndDeleteIncomingMessages = postAndDeleteIncomingMessages;
		postAndDeleteIncomingMessages = newPostAndDeleteIncomingMessages;
		boolean oldPostAndDeleteIncomingMessagesESet = postAndDeleteIncomingMessagesESet;
		postAndDeleteIncomingMessagesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPostAndDeleteIncomingMessages, postAndDeleteIncomingMessages, !oldPostAndDeleteIncomingMessagesESet));
	}

	public void unsetPostAndDeleteIncomingMessages() {
		boolean oldPostAndDeleteIncomingMessages = postAndDeleteIncomingMessages;
		boolean oldPostAndDeleteIncomingMessagesESet = postAndDeleteIncomingMessagesESet;
		postAndDeleteIncomingMessages = POST_AND_DELETE_INCOMING_MESSAGES_EDEFAULT;
		postAndDeleteIncomingMessagesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldPostAndDeleteIncomingMessages, POST_AND_DELETE_INCOMING_MESSAGES_EDEFAULT, oldPostAndDeleteIncomingMessagesESet));
	}

	public boolean isSetPostAndDeleteIncomingMessages() {
		return postAndDeleteIncomingMessagesESet;
	}

	public boolean isDeleteIncomingMessages() {
		return deleteIncomingMessages;
	}

	public void setDeleteIncomingMessages(boolean newDeleteIncomingMessages) {
		boolean oldDeleteIncomingMessages = deleteIncomingMessages;
		deleteIncomingMessages = newDeleteIncomingMessages;
		boolean oldDeleteIncomingMessagesESet = deleteIncomingMessagesESet;
		deleteIncomingMessagesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDeleteIncomingMessages, deleteIncomingMessages, !oldDeleteIncomingMessagesESet));
	}

	public void unsetDeleteIncomingMessages() {
		boolean oldDeleteIncomingMessages = deleteIncomingMessages;
		boolean oldDeleteIncomingMessagesESet = deleteIncomingMessagesESet;
		deleteIncomingMessages = DELETE_INCOMING_MESSAGES_EDEFAULT;
		deleteIncomingMessagesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDeleteIncomingMessages, DELETE_INCOMING_MESSAGES_EDEFAULT, oldDeleteIncomingMessagesESet));
	}

	public boolean isSetDeleteIncomingMessages() {
		return deleteIncomingMessagesESet;
	}

	public long getOperatingStatusCheckPeriodMilliseconds() {
		return operatingStatusCheckPeriodMilliseconds;
	}

	public void setOperatingStatusCheckPeriodMilliseconds(long newOperatingStatusCheckPeriodMilliseconds) {
		long oldOperatingStatusCheckPeriodMilliseconds = operatingStatusCheckPeriodMilliseconds;
		operatingStatusCheckPeriodMilliseconds = newOperatingStatusCheckPeriodMilliseconds;
		boolean oldOperatingStatusCheckPeriodMillisecondsESet = operatingStatusCheckPeriodMillisecondsESet;
		operatingStatusCheckPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOperatingStatusCheckPeriodMilliseconds, operatingStatusCheckPeriodMilliseconds, !oldOperatingStatusCheckPeriodMillisecondsESet));
	}

	public void unsetOperatingStatusCheckPeriodMilliseconds() {
		long oldOperatingStatusCheckPeriodMilliseconds = operatingStatusCheckPeriodMilliseconds;
		boolean oldOperatingStatusCheckPeriodMillisecondsESet = operatingStatusCheckPeriodMillisecondsESet;
		operatingStatusCheckPeriodMilliseconds = OPERATING_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;
		operatingStatusCheckPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldOperatingStatusCheckPeriodMilliseconds, OPERATING_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT, oldOperatingStatusCheckPeriodMillisecondsESet));
	}

	public boolean isSetOperatingStatusCheckPeriodMilliseconds() {
		return operatingStatusCheckPeriodMillisecondsESet;
	}

	public long getAccountStatusCheckPeriodMilliseconds() {
		return accountStatusCheckPeriodMilliseconds;
	}

	public void setAccountStatusCheckPeriodMilliseconds(long newAccountStatusCheckPeriodMilliseconds) {
		long oldAccountStatusCheckPeriodMilliseconds = accountStatusCheckPeriodMilliseconds;
		accountStatusCheckPeriodMilliseconds = newAccountStatusCheckPeriodMilliseconds;
		boolean oldAccountStatusCheckPeriodMillisecondsESet = accountStatusCheckPeriodMillisecondsESet;
		accountStatusCheckPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAccountStatusCheckPeriodMilliseconds, accountStatusCheckPeriodMilliseconds, !oldAccountStatusCheckPeriodMillisecondsESet));
	}

	public void unsetAccountStatusCheckPeriodMilliseconds() {
		long oldAccountStatusCheckPeriodMilliseconds = accountStatusCheckPeriodMilliseconds;
		boolean oldAccountStatusCheckPeriodMillisecondsESet = accountStatusCheckPeriodMillisecondsESet;
		accountStatusCheckPeriodMilliseconds = ACCOUNT_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;
		accountStatusCheckPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldAccountStatusCheckPeriodMilliseconds, ACCOUNT_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT, oldAccountStatusCheckPeriodMillisecondsESet));
	}

	public boolean isSetAccountStatusCheckPeriodMilliseconds() {
		return accountStatusCheckPeriodMillisecondsESet;
	}

	public long getSignalStrengthStatusCheckPeriodMilliseconds() {
		return signalStrengthStatusCheckPeriodMilliseconds;
	}

	public void setSignalStrengthStatusCheckPeriodMilliseconds(long newSignalStrengthStatusCheckPeriodMilliseconds) {
		long oldSignalStrengthStatusCheckPeriodMilliseconds = signalStrengthStatusCheckPeriodMilliseconds;
		signalStrengthStatusCheckPeriodMilliseconds = newSignalStrengthStatusCheckPeriodMilliseconds;
		boolean oldSignalStrengthStatusCheckPeriodMillisecondsESet = signalStrengthStatusCheckPeriodMillisecondsESet;
		signalStrengthStatusCheckPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSignalStrengthStatusCheckPeriodMilliseconds, signalStrengthStatusCheckPeriodMilliseconds, !oldSignalStrengthStatusCheckPeriodMillisecondsESet));
	}

	public void unsetSignalStrengthStatusCheckPeriodMilliseconds() {
		long oldSignalStrengthStatusCheckPeriodMilliseconds = signalStrengthStatusCheckPeriodMilliseconds;
		boolean oldSignalStrengthStatusCheckPeriodMillisecondsESet = signalStrengthStatusCheckPeriodMillisecondsESet;
		signalStrengthStatusCheckPeriodMilliseconds = SIGNAL_STRENGTH_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;
		signalStrengthStatusCheckPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldSignalStrengthStatusCheckPeriodMilliseconds, SIGNAL_STRENGTH_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT, oldSignalStrengthStatusCheckPeriodMillisecondsESet));
	}

	public boolean isSetSignalStrengthStatusCheckPeriodMilliseconds() {
		return signalStrengthStatusCheckPeriodMillisecondsESet;
	}

	public long getMessageSpacingPeriodMilliseconds() {
		return messageSpacingPeriodMilliseconds;
	}

	public void setMessageSpacingPeriodMilliseconds(long newMessageSpacingPeriodMilliseconds) {
		long oldMessageSpacingPeriodMilliseconds = messageSpacingPeriodMilliseconds;
		messageSpacingPeriodMilliseconds = newMessageSpacingPeriodMilliseconds;
		boolean oldMessageSpacingPeriodMillisecondsESet = messageSpacingPeriodMillisecondsESet;
		messageSpacingPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMessageSpacingPeriodMilliseconds, messageSpacingPeriodMilliseconds, !oldMessageSpacingPeriodMillisecondsESet));
	}

	public void unsetMessageSpacingPeriodMilliseconds() {
		long oldMessageSpacingPeriodMilliseconds = messageSpacingPeriodMilliseconds;
		boolean oldMessageSpacingPeriodMillisecondsESet = messageSpacingPeriodMillisecondsESet;
		messageSpacingPeriodMilliseconds = MESSAGE_SPACING_PERIOD_MILLISECONDS_EDEFAULT;
		messageSpacingPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldMessageSpacingPeriodMilliseconds, MESSAGE_SPACING_PERIOD_MILLISECONDS_EDEFAULT, oldMessageSpacingPeriodMillisecondsESet));
	}

	public boolean isSetMessageSpacingPeriodMilliseconds() {
		return messageSpacingPeriodMillisecondsESet;
	}

	public int getLowSignalStrength() {
		return lowSignalStrength;
	}

	public void setLowSignalStrength(int newLowSignalStrength) {
		int oldLowSignalStrength = lowSignalStrength;
		lowSignalStrength = newLowSignalStrength;
		boolean oldLowSignalStrengthESet = lowSignalStrengthESet;
		lowSignalStrengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLowSignalStrength, lowSignalStrength, !oldLowSignalStrengthESet));
	}

	public void unsetLowSignalStrength() {
		int oldLowSignalStrength = lowSignalStrength;
		boolean oldLowSignalStrengthESet = lowSignalStrengthESet;
		lowSignalStrength = LOW_SIGNAL_STRENGTH_EDEFAULT;
		lowSignalStrengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldLowSignalStrength, LOW_SIGNAL_STRENGTH_EDEFAULT, oldLowSignalStrengthESet));
	}

	public boolean isSetLowSignalStrength() {
		return lowSignalStrengthESet;
	}

	public int getHighSignalStrength() {
		return highSignalStrength;
	}

	public void setHighSignalStrength(int newHighSignalStrength) {
		int oldHighSignalStrength = highSignalStrength;
		highSignalStrength = newHighSignalStrength;
		boolean oldHighSignalStrengthESet = highSignalStrengthESet;
		highSignalStrengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldHighSignalStrength, highSignalStrength, !oldHighSignalStrengthESet));
	}

	public void unsetHighSignalStrength() {
		int oldHighSignalStrength = highSignalStrength;
		boolean oldHighSignalStrengthESet = highSignalStrengthESet;
		highSignalStrength = HIGH_SIGNAL_STRENGTH_EDEFAULT;
		highSignalStrengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldHighSignalStrength, HIGH_SIGNAL_STRENGTH_EDEFAULT, oldHighSignalStrengthESet));
	}

	public boolean isSetHighSignalStrength() {
		return highSignalStrengthESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConfigurationID();
			case 1:
				return isPostAndDeleteIncomingMessages() ? Boolean.TRUE : Boolean.FALSE;
			case 2:
				return isDeleteIncomingMessages() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return new Long(getOperatingStatusCheckPeriodMilliseconds());
			case 4:
				return new Long(getAccountStatusCheckPeriodMilliseconds());
			case 5:
				return new Long(getSignalStrengthStatusCheckPeriodMilliseconds());
			case 6:
				return new Long(getMessageSpacingPeriodMilliseconds());
			case 7:
				return new Integer(getLowSignalStrength());
			case 8:
				return new Integer(getHighSignalStrength());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setConfigurationID((String)newValue);
				return;
			case 1:
				setPostAndDeleteIncomingMessages(((Boolean)newValue).booleanValue());
				return;
			case 2:
				setDeleteIncomingMessages(((Boolean)newValue).booleanValue());
				return;
			case 3:
				setOperatingStatusCheckPeriodMilliseconds(((Long)newValue).longValue());
				return;
			case 4:
				setAccountStatusCheckPeriodMilliseconds(((Long)newValue).longValue());
				return;
			case 5:
				setSignalStrengthStatusCheckPeriodMilliseconds(((Long)newValue).longValue());
				return;
			case 6:
				setMessageSpacingPeriodMilliseconds(((Long)newValue).longValue());
				return;
			case 7:
				setLowSignalStrength(((Integer)newValue).intValue());
				return;
			case 8:
				setHighSignalStrength(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setConfigurationID(CONFIGURATION_ID_EDEFAULT);
				return;
			case 1:
				unsetPostAndDeleteIncomingMessages();
				return;
			case 2:
				unsetDeleteIncomingMessages();
				return;
			case 3:
				unsetOperatingStatusCheckPeriodMilliseconds();
				return;
			case 4:
				unsetAccountStatusCheckPeriodMilliseconds();
				return;
			case 5:
				unsetSignalStrengthStatusCheckPeriodMilliseconds();
				return;
			case 6:
				unsetMessageSpacingPeriodMilliseconds();
				return;
			case 7:
				unsetLowSignalStrength();
				return;
			case 8:
				unsetHighSignalStrength();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CONFIGURATION_ID_EDEFAULT == null ? configurationID != null : !CONFIGURATION_ID_EDEFAULT.equals(configurationID);
			case 1:
				return isSetPostAndDeleteIncomingMessages();
			case 2:
				return isSetDeleteIncomingMessages();
			case 3:
				return isSetOperatingStatusCheckPeriodMilliseconds();
			case 4:
				return isSetAccountStatusCheckPeriodMilliseconds();
			case 5:
				return isSetSignalStrengthStatusCheckPeriodMilliseconds();
			case 6:
				return isSetMessageSpacingPeriodMilliseconds();
			case 7:
				return isSetLowSignalStrength();
			case 8:
				return isSetHighSignalStrength();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (configurationID: ");
		result.append(configurationID);
		result.append(", postAndDeleteIncomingMessages: ");
		if (postAndDeleteIncomingMessagesESet) result.append(postAndDeleteIncomingMessages); else result.append("<unset>");
		result.append(", deleteIncomingMessages: ");
		if (deleteIncomingMessagesESet) result.append(deleteIncomingMessages); else result.append("<unset>");
		result.append(", operatingStatusCheckPeriodMilliseconds: ");
		if (operatingStatusCheckPeriodMillisecondsESet) result.append(operatingStatusCheckPeriodMilliseconds); else result.append("<unset>");
		result.append(", accountStatusCheckPeriodMilliseconds: ");
		if (accountStatusCheckPeriodMillisecondsESet) result.append(accountStatusCheckPeriodMilliseconds); else result.append("<unset>");
		result.append(", signalStrengthStatusCheckPeriodMilliseconds: ");
		if (signalStrengthStatusCheckPeriodMillisecondsESet) result.append(signalStrengthStatusCheckPeriodMilliseconds); else result.append("<unset>");
		result.append(", messageSpacingPeriodMilliseconds: ");
		if (messageSpacingPeriodMillisecondsESet) result.append(messageSpacingPeriodMilliseconds); else result.append("<unset>");
		result.append(", lowSignalStrength: ");
		if (lowSignalStrengthESet) result.append(lowSignalStrength); else result.append("<unset>");
		result.append(", highSignalStrength: ");
		if (highSignalStrengthESet) result.append(highSignalStrength); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //GSMModemConfigurationImpl
