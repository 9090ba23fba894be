package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Serial Port Configuration</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getConfigurationID <em>Configuration ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getSerialPortName <em>Serial Port Name</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getOwnerID <em>Owner ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getOpenTimeoutMilliseconds <em>Open Timeout Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getBaudRate <em>Baud Rate</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getDataBits <em>Data Bits</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getStopBits <em>Stop Bits</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getParityCheck <em>Parity Check</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#isFlowControlRTSCTSInputEnabled <em>Flow Control RTSCTS Input Enabled</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#isFlowControlRTSCTSOutputEnabled <em>Flow Control RTSCTS Output Enabled</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#isFlowControlXONXOFFInputEnabled <em>Flow Control XONXOFF Input Enabled</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#isFlowControlXONXOFFOutputEnabled <em>Flow Control XONXOFF Output Enabled</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.SerialPortConfigurationImpl#getSerialPortDriverClassName <em>Serial Port Driver Class Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SerialPortConfigurationImpl extends EDataObjectImpl implements
		SerialPortConfiguration {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationID()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationID()
	 * @generated
	 * @ordered
	 */
	protected String configurationID = CONFIGURATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSerialPortName() <em>Serial Port Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSerialPortName()
	 * @generated
	 * @ordered
	 */
	protected static final String SERIAL_PORT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSerialPortName() <em>Serial Port Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSerialPortName()
	 * @generated
	 * @ordered
	 */
	protected String serialPortName = SERIAL_PORT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOwnerID() <em>Owner ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerID()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwnerID() <em>Owner ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerID()
	 * @generated
	 * @ordered
	 */
	protected String ownerID = OWNER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getOpenTimeoutMilliseconds() <em>Open Timeout Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOpenTimeoutMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected static final long OPEN_TIMEOUT_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getOpenTimeoutMilliseconds() <em>Open Timeout Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOpenTimeoutMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected long openTimeoutMilliseconds = OPEN_TIMEOUT_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the OpenTimeoutMilliseconds attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean openTimeoutMillisecondsESet;

	/**
	 * The default value of the '{@link #getBaudRate() <em>Baud Rate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaudRate()
	 * @generated
	 * @ordered
	 */
	protected static final int BAUD_RATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBaudRate() <em>Baud Rate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaudRate()
	 * @generated
	 * @ordered
	 */
	protected int baudRate = BAUD_RATE_EDEFAULT;

	/**
	 * This is true if the BaudRate attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean baudRateESet;

	/**
	 * The default value of the '{@link #getDataBits() <em>Data Bits</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataBits()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_BITS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataBits() <em>Data Bits</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataBits()
	 * @generated
	 * @ordered
	 */
	protected String dataBits = DATA_BITS_EDEFAULT;

	/**
	 * The default value of the '{@link #getStopBits() <em>Stop Bits</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStopBits()
	 * @generated
	 * @ordered
	 */
	protected static final String STOP_BITS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStopBits() <em>Stop Bits</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStopBits()
	 * @generated
	 * @ordered
	 */
	protected String stopBits = STOP_BITS_EDEFAULT;

	/**
	 * The default value of the '{@link #getParityCheck() <em>Parity Check</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParityCheck()
	 * @generated
	 * @ordered
	 */
	protected static final String PARITY_CHECK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParityCheck() <em>Parity Check</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParityCheck()
	 * @generated
	 * @ordered
	 */
	protected String parityCheck = PARITY_CHECK_EDEFAULT;

	/**
	 * The default value of the '{@link #isFlowControlRTSCTSInputEnabled() <em>Flow Control RTSCTS Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlRTSCTSInputEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FLOW_CONTROL_RTSCTS_INPUT_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlowControlRTSCTSInputEnabled() <em>Flow Control RTSCTS Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlRTSCTSInputEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlRTSCTSInputEnabled = FLOW_CONTROL_RTSCTS_INPUT_ENABLED_EDEFAULT;

	/**
	 * This is true if the FlowControlRTSCTSInputEnabled attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlRTSCTSInputEnabledESet;

	/**
	 * The default value of the '{@link #isFlowControlRTSCTSOutputEnabled() <em>Flow Control RTSCTS Output Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlRTSCTSOutputEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FLOW_CONTROL_RTSCTS_OUTPUT_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlowControlRTSCTSOutputEnabled() <em>Flow Control RTSCTS Output Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlRTSCTSOutputEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlRTSCTSOutputEnabled = FLOW_CONTROL_RTSCTS_OUTPUT_ENABLED_EDEFAULT;

	/**
	 * This is true if the FlowControlRTSCTSOutputEnabled attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlRTSCTSOutputEnabledESet;

	/**
	 * The default value of the '{@link #isFlowControlXONXOFFInputEnabled() <em>Flow Control XONXOFF Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlXONXOFFInputEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FLOW_CONTROL_XONXOFF_INPUT_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlowControlXONXOFFInputEnabled() <em>Flow Control XONXOFF Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlXONXOFFInputEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlXONXOFFInputEnabled = FLOW_CONTROL_XONXOFF_INPUT_ENABLED_EDEFAULT;

	/**
	 * This is true if the FlowControlXONXOFFInputEnabled attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlXONXOFFInputEnabledESet;

	/**
	 * The default value of the '{@link #isFlowControlXONXOFFOutputEnabled() <em>Flow Control XONXOFF Output Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlXONXOFFOutputEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FLOW_CONTROL_XONXOFF_OUTPUT_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlowControlXONXOFFOutputEnabled() <em>Flow Control XONXOFF Output Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFlowControlXONXOFFOutputEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlXONXOFFOutputEnabled = FLOW_CONTROL_XONXOFF_OUTPUT_ENABLED_EDEFAULT;

	/**
	 * This is true if the FlowControlXONXOFFOutputEnabled attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean flowControlXONXOFFOutputEnabledESet;

	/**
	 * The default value of the '{@link #getSerialPortDriverClassName() <em>Serial Port Driver Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSerialPortDriverClassName()
	 * @generated
	 * @ordered
	 */
	protected static final String SERIAL_PORT_DRIVER_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSerialPortDriverClassName() <em>Serial Port Driver Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSerialPortDriverClassName()
	 * @generated
	 * @ordered
	 */
	protected String serialPortDriverClassName = SERIAL_PORT_DRIVER_CLASS_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SerialPortConfigurationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.SERIAL_PORT_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConfigurationID() {
		return configurationID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConfigurationID(String newConfigurationID) {
		String oldConfigurationID = configurationID;
		configurationID = newConfigurationID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldConfigurationID, configurationID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSerialPortName() {
		return serialPortName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSerialPortName(String newSerialPortName) {
		String oldSerialPortName = serialPortName;
		serialPortName = newSerialPortName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldSerialPortName, serialPortName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOwnerID() {
		return ownerID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOwnerID(String newOwnerID) {
		String oldOwnerID = ownerID;
		ownerID = newOwnerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldOwnerID, ownerID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getOpenTimeoutMilliseconds() {
		return openTimeoutMilliseconds;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOpenTimeoutMilliseconds(long newOpenTimeoutMilliseconds) {
		long oldOpenTimeoutMilliseconds = openTimeoutMilliseconds;
		openTimeoutMilliseconds = newOpenTimeoutMilliseconds;
		boolean oldOpenTimeoutMillisecondsESet = openTimeoutMillisecondsESet;
		openTimeoutMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					3,
					oldOpenTimeoutMilliseconds, openTimeoutMilliseconds,
					!oldOpenTimeoutMillisecondsESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetOpenTimeoutMilliseconds() {
		long oldOpenTimeoutMilliseconds = openTimeoutMilliseconds;
		boolean oldOpenTimeoutMillisecondsESet = openTimeoutMillisecondsESet;
		openTimeoutMilliseconds = OPEN_TIMEOUT_MILLISECONDS_EDEFAULT;
		openTimeoutMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3,
					oldOpenTimeoutMilliseconds,
					OPEN_TIMEOUT_MILLISECONDS_EDEFAULT,
					oldOpenTimeoutMillisecondsESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOpenTimeoutMilliseconds() {
		return openTimeoutMillisecondsESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getBaudRate() {
		return baudRate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBaudRate(int newBaudRate) {
		int oldBaudRate = baudRate;
		baudRate = newBaudRate;
		boolean oldBaudRateESet = baudRateESet;
		baudRateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					4,
					oldBaudRate, baudRate, !oldBaudRateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetBaudRate() {
		int oldBaudRate = baudRate;
		boolean oldBaudRateESet = baudRateESet;
		baudRate = BAUD_RATE_EDEFAULT;
		baudRateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4,
					oldBaudRate, BAUD_RATE_EDEFAULT, oldBaudRateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetBaudRate() {
		return baudRateESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDataBits() {
		return dataBits;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataBits(String newDataBits) {
		String oldDataBits = dataBits;
		dataBits = newDataBits;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldDataBits, dataBits));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStopBits() {
		return stopBits;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStopBits(String newStopBits) {
		String oldStopBits = stopBits;
		stopBits = newStopBits;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldStopBits, stopBits));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParityCheck() {
		return parityCheck;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParityCheck(String newParityCheck) {
		String oldParityCheck = parityCheck;
		parityCheck = newParityCheck;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldParityCheck, parityCheck));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFlowControlRTSCTSInputEnabled() {
		return flowControlRTSCTSInputEnabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFlowControlRTSCTSInputEnabled(
			boolean newFlowControlRTSCTSInputEnabled) {
		boolean oldFlowControlRTSCTSInputEnabled = flowControlRTSCTSInputEnabled;
		flowControlRTSCTSInputEnabled = newFlowControlRTSCTSInputEnabled;
		boolean oldFlowControlRTSCTSInputEnabledESet = flowControlRTSCTSInputEnabledESet;
		flowControlRTSCTSInputEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					8,
					oldFlowControlRTSCTSInputEnabled,
					flowControlRTSCTSInputEnabled,
					!oldFlowControlRTSCTSInputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetFlowControlRTSCTSInputEnabled() {
		boolean oldFlowControlRTSCTSInputEnabled = flowControlRTSCTSInputEnabled;
		boolean oldFlowControlRTSCTSInputEnabledESet = flowControlRTSCTSInputEnabledESet;
		flowControlRTSCTSInputEnabled = FLOW_CONTROL_RTSCTS_INPUT_ENABLED_EDEFAULT;
		flowControlRTSCTSInputEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					8,
					oldFlowControlRTSCTSInputEnabled,
					FLOW_CONTROL_RTSCTS_INPUT_ENABLED_EDEFAULT,
					oldFlowControlRTSCTSInputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetFlowControlRTSCTSInputEnabled() {
		return flowControlRTSCTSInputEnabledESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFlowControlRTSCTSOutputEnabled() {
		return flowControlRTSCTSOutputEnabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFlowControlRTSCTSOutputEnabled(
			boolean newFlowControlRTSCTSOutputEnabled) {
		boolean oldFlowControlRTSCTSOutputEnabled = flowControlRTSCTSOutputEnabled;
		flowControlRTSCTSOutputEnabled = newFlowControlRTSCTSOutputEnabled;
		boolean oldFlowControlRTSCTSOutputEnabledESet = flowControlRTSCTSOutputEnabledESet;
		flowControlRTSCTSOutputEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					9,
					oldFlowControlRTSCTSOutputEnabled,
					flowControlRTSCTSOutputEnabled,
					!oldFlowControlRTSCTSOutputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetFlowControlRTSCTSOutputEnabled() {
		boolean oldFlowControlRTSCTSOutputEnabled = flowControlRTSCTSOutputEnabled;
		boolean oldFlowControlRTSCTSOutputEnabledESet = flowControlRTSCTSOutputEnabledESet;
		flowControlRTSCTSOutputEnabled = FLOW_CONTROL_RTSCTS_OUTPUT_ENABLED_EDEFAULT;
		flowControlRTSCTSOutputEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					9,
					oldFlowControlRTSCTSOutputEnabled,
					FLOW_CONTROL_RTSCTS_OUTPUT_ENABLED_EDEFAULT,
					oldFlowControlRTSCTSOutputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetFlowControlRTSCTSOutputEnabled() {
		return flowControlRTSCTSOutputEnabledESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFlowControlXONXOFFInputEnabled() {
		return flowControlXONXOFFInputEnabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFlowControlXONXOFFInputEnabled(
			boolean newFlowControlXONXOFFInputEnabled) {
		boolean oldFlowControlXONXOFFInputEnabled = flowControlXONXOFFInputEnabled;
		flowControlXONXOFFInputEnabled = newFlowControlXONXOFFInputEnabled;
		boolean oldFlowControlXONXOFFInputEnabledESet = flowControlXONXOFFInputEnabledESet;
		flowControlXONXOFFInputEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					10,
					oldFlowControlXONXOFFInputEnabled,
					flowControlXONXOFFInputEnabled,
					!oldFlowControlXONXOFFInputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetFlowControlXONXOFFInputEnabled() {
		boolean oldFlowControlXONXOFFInputEnabled = flowControlXONXOFFInputEnabled;
		boolean oldFlowControlXONXOFFInputEnabledESet = flowControlXONXOFFInputEnabledESet;
		flowControlXONXOFFInputEnabled = FLOW_CONTROL_XONXOFF_INPUT_ENABLED_EDEFAULT;
		flowControlXONXOFFInputEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					10,
					oldFlowControlXONXOFFInputEnabled,
					FLOW_CONTROL_XONXOFF_INPUT_ENABLED_EDEFAULT,
					oldFlowControlXONXOFFInputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetFlowControlXONXOFFInputEnabled() {
		return flowControlXONXOFFInputEnabledESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFlowControlXONXOFFOutputEnabled() {
		return flowControlXONXOFFOutputEnabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFlowControlXONXOFFOutputEnabled(
			boolean newFlowControlXONXOFFOutputEnabled) {
		boolean oldFlowControlXONXOFFOutputEnabled = flowControlXONXOFFOutputEnabled;
		flowControlXONXOFFOutputEnabled = newFlowControlXONXOFFOutputEnabled;
		boolean oldFlowControlXONXOFFOutputEnabledESet = flowControlXONXOFFOutputEnabledESet;
		flowControlXONXOFFOutputEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					11,
					oldFlowControlXONXOFFOutputEnabled,
					flowControlXONXOFFOutputEnabled,
					!oldFlowControlXONXOFFOutputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetFlowControlXONXOFFOutputEnabled() {
		boolean oldFlowControlXONXOFFOutputEnabled = flowControlXONXOFFOutputEnabled;
		boolean oldFlowControlXONXOFFOutputEnabledESet = flowControlXONXOFFOutputEnabledESet;
		flowControlXONXOFFOutputEnabled = FLOW_CONTROL_XONXOFF_OUTPUT_ENABLED_EDEFAULT;
		flowControlXONXOFFOutputEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					11,
					oldFlowControlXONXOFFOutputEnabled,
					FLOW_CONTROL_XONXOFF_OUTPUT_ENABLED_EDEFAULT,
					oldFlowControlXONXOFFOutputEnabledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetFlowControlXONXOFFOutputEnabled() {
		return flowControlXONXOFFOutputEnabledESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSerialPortDriverClassName() {
		return serialPortDriverClassName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSerialPortDriverClassName(String newSerialPortDriverClassName) {
		String oldSerialPortDriverClassName = serialPortDriverClassName;
		serialPortDriverClassName = newSerialPortDriverClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					12,
					oldSerialPortDriverClassName, serialPortDriverClassName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getConfigurationID();
		case 1:
			return getSerialPortName();
		case 2:
			return getOwnerID();
		case 3:
			return new Long(getOpenTimeoutMilliseconds());
		case 4:
			return new Integer(getBaudRate());
		case 5:
			return getDataBits();
		case 6:
			return getStopBits();
		case 7:
			return getParityCheck();
		case 8:
			return isFlowControlRTSCTSInputEnabled() ? Boolean.TRUE
					: Boolean.FALSE;
		case 9:
			return isFlowControlRTSCTSOutputEnabled() ? Boolean.TRUE
					: Boolean.FALSE;
		case 10:
			return isFlowControlXONXOFFInputEnabled() ? Boolean.TRUE
					: Boolean.FALSE;
		case 11:
			return isFlowControlXONXOFFOutputEnabled() ? Boolean.TRUE
					: Boolean.FALSE;
		case 12:
			return getSerialPortDriverClassName();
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
			setConfigurationID((String) newValue);
			return;
		case 1:
			setSerialPortName((String) newValue);
			return;
		case 2:
			setOwnerID((String) newValue);
			return;
		case 3:
			setOpenTimeoutMilliseconds(((Long) newValue).longValue());
			return;
		case 4:
			setBaudRate(((Integer) newValue).intValue());
			return;
		case 5:
			setDataBits((String) newValue);
			return;
		case 6:
			setStopBits((String) newValue);
			return;
		case 7:
			setParityCheck((String) newValue);
			return;
		case 8:
			setFlowControlRTSCTSInputEnabled(((Boolean) newValue).booleanValue());
			return;
		case 9:
			setFlowControlRTSCTSOutputEnabled(((Boolean) newValue)
					.booleanValue());
			return;
		case 10:
			setFlowControlXONXOFFInputEnabled(((Boolean) newValue)
					.booleanValue());
			return;
		case 11:
			setFlowControlXONXOFFOutputEnabled(((Boolean) newValue)
					.booleanValue());
			return;
		case 12:
			setSerialPortDriverClassName((String) newValue);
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
			setConfigurationID(CONFIGURATION_ID_EDEFAULT);
			return;
		case 1:
			setSerialPortName(SERIAL_PORT_NAME_EDEFAULT);
			return;
		case 2:
			setOwnerID(OWNER_ID_EDEFAULT);
			return;
		case 3:
			unsetOpenTimeoutMilliseconds();
			return;
		case 4:
			unsetBaudRate();
			return;
		case 5:
			setDataBits(DATA_BITS_EDEFAULT);
			return;
		case 6:
			setStopBits(STOP_BITS_EDEFAULT);
			return;
		case 7:
			setParityCheck(PARITY_CHECK_EDEFAULT);
			return;
		case 8:
			unsetFlowControlRTSCTSInputEnabled();
			return;
		case 9:
			unsetFlowControlRTSCTSOutputEnabled();
			return;
		case 10:
			unsetFlowControlXONXOFFInputEnabled();
			return;
		case 11:
			unsetFlowControlXONXOFFOutputEnabled();
			return;
		case 12:
			setSerialPortDriverClassName(SERIAL_PORT_DRIVER_CLASS_NAME_EDEFAULT);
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
			return CONFIGURATION_ID_EDEFAULT == null ? configurationID != null
					: !CONFIGURATION_ID_EDEFAULT.equals(configurationID);
		case 1:
			return SERIAL_PORT_NAME_EDEFAULT == null ? serialPortName != null
					: !SERIAL_PORT_NAME_EDEFAULT.equals(serialPortName);
		case 2:
			return OWNER_ID_EDEFAULT == null ? ownerID != null
					: !OWNER_ID_EDEFAULT.equals(ownerID);
		case 3:
			return isSetOpenTimeoutMilliseconds();
		case 4:
			return isSetBaudRate();
		case 5:
			return DATA_BITS_EDEFAULT == null ? dataBits != null
					: !DATA_BITS_EDEFAULT.equals(dataBits);
		case 6:
			return STOP_BITS_EDEFAULT == null ? stopBits != null
					: !STOP_BITS_EDEFAULT.equals(stopBits);
		case 7:
			return PARITY_CHECK_EDEFAULT == null ? parityCheck != null
					: !PARITY_CHECK_EDEFAULT.equals(parityCheck);
		case 8:
			return isSetFlowControlRTSCTSInputEnabled();
		case 9:
			return isSetFlowControlRTSCTSOutputEnabled();
		case 10:
			return isSetFlowControlXONXOFFInputEnabled();
		case 11:
			return isSetFlowControlXONXOFFOutputEnabled();
		case 12:
			return SERIAL_PORT_DRIVER_CLASS_NAME_EDEFAULT == null ? serialPortDriverClassName != null
					: !SERIAL_PORT_DRIVER_CLASS_NAME_EDEFAULT
							.equals(serialPortDriverClassName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (configurationID: ");
		result.append(configurationID);
		result.append(", serialPortName: ");
		result.append(serialPortName);
		result.append(", ownerID: ");
		result.append(ownerID);
		result.append(", openTimeoutMilliseconds: ");
		if (openTimeoutMillisecondsESet)
			result.append(openTimeoutMilliseconds);
		else
			result.append("<unset>");
		result.append(", baudRate: ");
		if (baudRateESet)
			result.append(baudRate);
		else
			result.append("<unset>");
		result.append(", dataBits: ");
		result.append(dataBits);
		result.append(", stopBits: ");
		result.append(stopBits);
		result.append(", parityCheck: ");
		result.append(parityCheck);
		result.append(", flowControlRTSCTSInputEnabled: ");
		if (flowControlRTSCTSInputEnabledESet)
			result.append(flowControlRTSCTSInputEnabled);
		else
			result.append("<unset>");
		result.append(", flowControlRTSCTSOutputEnabled: ");
		if (flowControlRTSCTSOutputEnabledESet)
			result.append(flowControlRTSCTSOutputEnabled);
		else
			result.append("<unset>");
		result.append(", flowControlXONXOFFInputEnabled: ");
		if (flowControlXONXOFFInputEnabledESet)
			result.append(flowControlXONXOFFInputEnabled);
		else
			result.append("<unset>");
		result.append(", flowControlXONXOFFOutputEnabled: ");
		if (flowControlXONXOFFOutputEnabledESet)
			result.append(flowControlXONXOFFOutputEnabled);
		else
			result.append("<unset>");
		result.append(", serialPortDriverClassName: ");
		result.append(serialPortDriverClassName);
		result.append(')');
		return result.toString();
	}

} //SerialPortConfigurationImpl
