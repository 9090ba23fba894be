package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.DocumentRoot;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class SubscriptionPackageImpl extends EPackageImpl implements
		SubscriptionPackage {
	private EClass acknowledgeSubscriptionDataAreaTypeEClass = null;

	private EClass acknowledgeSubscriptionTypeEClass = null;

	private EClass changeSubscriptionDataAreaTypeEClass = null;

	private EClass changeSubscriptionTypeEClass = null;

	private EClass documentRootEClass = null;

	private EClass getSubscriptionDataAreaTypeEClass = null;

	private EClass getSubscriptionTypeEClass = null;

	private EClass processSubscriptionDataAreaTypeEClass = null;

	private EClass processSubscriptionTypeEClass = null;

	private EClass respondSubscriptionDataAreaTypeEClass = null;

	private EClass respondSubscriptionTypeEClass = null;

	private EClass showSubscriptionDataAreaTypeEClass = null;

	private EClass showSubscriptionTypeEClass = null;

	private EClass subscriptionPurchaseDetailsTypeEClass = null;

	private EClass subscriptionRenewalInfoTypeEClass = null;

	private EClass subscriptionSuspendedPeriodTypeEClass = null;

	private EClass subscriptionTypeEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private SubscriptionPackageImpl() {
		super(eNS_URI, SubscriptionFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already been called.
	 */
	private static boolean isInited = false;

	/**
	 * <p>
	 * This method is used to initialize {@link SubscriptionPackage#eINSTANCE}
	 * when that field is accessed. Clients should not invoke it directly.
	 * Instead, they should simply access that field to obtain the package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SubscriptionPackage init() {
		if (isInited)
			return (SubscriptionPackage) EPackage.Registry.INSTANCE
					.getEPackage(SubscriptionPackage.eNS_URI);

		// Obtain or create and register package
		SubscriptionPackageImpl theSubscriptionPackage = (SubscriptionPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof SubscriptionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI)
				: new SubscriptionPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		OrderPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSubscriptionPackage.createPackageContents();

		// Initialize created meta-data
		theSubscriptionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSubscriptionPackage.freeze();

		return theSubscriptionPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType <em>Acknowledge Subscription Data Area Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Acknowledge Subscription Data Area Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType
	 * @generated
	 */
	public EClass getAcknowledgeSubscriptionDataAreaType() {
		return acknowledgeSubscriptionDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType#getAcknowledge <em>Acknowledge</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Acknowledge</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType#getAcknowledge()
	 * @see #getAcknowledgeSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getAcknowledgeSubscriptionDataAreaType_Acknowledge() {
		return (EReference)acknowledgeSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType#getSubscription()
	 * @see #getAcknowledgeSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getAcknowledgeSubscriptionDataAreaType_Subscription() {
		return (EReference)acknowledgeSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType <em>Acknowledge Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Acknowledge Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType
	 * @generated
	 */
	public EClass getAcknowledgeSubscriptionType() {
		return acknowledgeSubscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType#getDataArea()
	 * @see #getAcknowledgeSubscriptionType()
	 * @generated
	 */
	public EReference getAcknowledgeSubscriptionType_DataArea() {
		return (EReference)acknowledgeSubscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType <em>Change Subscription Data Area Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Change Subscription Data Area Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType
	 * @generated
	 */
	public EClass getChangeSubscriptionDataAreaType() {
		return changeSubscriptionDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType#getChange <em>Change</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Change</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType#getChange()
	 * @see #getChangeSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getChangeSubscriptionDataAreaType_Change() {
		return (EReference)changeSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType#getSubscription()
	 * @see #getChangeSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getChangeSubscriptionDataAreaType_Subscription() {
		return (EReference)changeSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType <em>Change Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Change Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType
	 * @generated
	 */
	public EClass getChangeSubscriptionType() {
		return changeSubscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType#getDataArea()
	 * @see #getChangeSubscriptionType()
	 * @generated
	 */
	public EReference getChangeSubscriptionType_DataArea() {
		return (EReference)changeSubscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot <em>Root</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Root</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the map '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the map '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getAcknowledgeSubscription <em>Acknowledge Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Acknowledge Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getAcknowledgeSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_AcknowledgeSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getChangeSubscription <em>Change Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Change Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getChangeSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_ChangeSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getGetSubscription <em>Get Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Get Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getGetSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_GetSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getProcessSubscription <em>Process Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Process Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getProcessSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_ProcessSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getRespondSubscription <em>Respond Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Respond Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getRespondSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_RespondSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getShowSubscription <em>Show Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Show Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getShowSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_ShowSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscription()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_Subscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionBODVersion <em>Subscription BOD Version</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Subscription BOD Version</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionBODVersion()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EAttribute getDocumentRoot_SubscriptionBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionPurchaseDetails <em>Subscription Purchase Details</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Subscription Purchase Details</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionPurchaseDetails()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_SubscriptionPurchaseDetails() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionRenewalInfo <em>Subscription Renewal Info</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Subscription Renewal Info</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionRenewalInfo()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_SubscriptionRenewalInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionSuspendedPeriod <em>Subscription Suspended Period</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Subscription Suspended Period</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot#getSubscriptionSuspendedPeriod()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_SubscriptionSuspendedPeriod() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType <em>Get Subscription Data Area Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Get Subscription Data Area Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType
	 * @generated
	 */
	public EClass getGetSubscriptionDataAreaType() {
		return getSubscriptionDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType#getGet <em>Get</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Get</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType#getGet()
	 * @see #getGetSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getGetSubscriptionDataAreaType_Get() {
		return (EReference)getSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType#getSubscription()
	 * @see #getGetSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getGetSubscriptionDataAreaType_Subscription() {
		return (EReference)getSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType <em>Get Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Get Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType
	 * @generated
	 */
	public EClass getGetSubscriptionType() {
		return getSubscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType#getDataArea()
	 * @see #getGetSubscriptionType()
	 * @generated
	 */
	public EReference getGetSubscriptionType_DataArea() {
		return (EReference)getSubscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType <em>Process Subscription Data Area Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Process Subscription Data Area Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType
	 * @generated
	 */
	public EClass getProcessSubscriptionDataAreaType() {
		return processSubscriptionDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType#getProcess <em>Process</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Process</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType#getProcess()
	 * @see #getProcessSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getProcessSubscriptionDataAreaType_Process() {
		return (EReference)processSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType#getSubscription()
	 * @see #getProcessSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getProcessSubscriptionDataAreaType_Subscription() {
		return (EReference)processSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType <em>Process Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Process Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType
	 * @generated
	 */
	public EClass getProcessSubscriptionType() {
		return processSubscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType#getDataArea()
	 * @see #getProcessSubscriptionType()
	 * @generated
	 */
	public EReference getProcessSubscriptionType_DataArea() {
		return (EReference)processSubscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType <em>Respond Subscription Data Area Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Respond Subscription Data Area Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType
	 * @generated
	 */
	public EClass getRespondSubscriptionDataAreaType() {
		return respondSubscriptionDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType#getRespond <em>Respond</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Respond</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType#getRespond()
	 * @see #getRespondSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getRespondSubscriptionDataAreaType_Respond() {
		return (EReference)respondSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType#getSubscription()
	 * @see #getRespondSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getRespondSubscriptionDataAreaType_Subscription() {
		return (EReference)respondSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType <em>Respond Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Respond Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType
	 * @generated
	 */
	public EClass getRespondSubscriptionType() {
		return respondSubscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType#getDataArea()
	 * @see #getRespondSubscriptionType()
	 * @generated
	 */
	public EReference getRespondSubscriptionType_DataArea() {
		return (EReference)respondSubscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType <em>Show Subscription Data Area Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Show Subscription Data Area Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType
	 * @generated
	 */
	public EClass getShowSubscriptionDataAreaType() {
		return showSubscriptionDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType#getShow <em>Show</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Show</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType#getShow()
	 * @see #getShowSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getShowSubscriptionDataAreaType_Show() {
		return (EReference)showSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType#getSubscription <em>Subscription</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subscription</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType#getSubscription()
	 * @see #getShowSubscriptionDataAreaType()
	 * @generated
	 */
	public EReference getShowSubscriptionDataAreaType_Subscription() {
		return (EReference)showSubscriptionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType <em>Show Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Show Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType
	 * @generated
	 */
	public EClass getShowSubscriptionType() {
		return showSubscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType#getDataArea()
	 * @see #getShowSubscriptionType()
	 * @generated
	 */
	public EReference getShowSubscriptionType_DataArea() {
		return (EReference)showSubscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType <em>Purchase Details Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Purchase Details Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType
	 * @generated
	 */
	public EClass getSubscriptionPurchaseDetailsType() {
		return subscriptionPurchaseDetailsTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getParentOrderIdentifier <em>Parent Order Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Parent Order Identifier</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getParentOrderIdentifier()
	 * @see #getSubscriptionPurchaseDetailsType()
	 * @generated
	 */
	public EReference getSubscriptionPurchaseDetailsType_ParentOrderIdentifier() {
		return (EReference)subscriptionPurchaseDetailsTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getParentOrderItemIdentifier <em>Parent Order Item Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Parent Order Item Identifier</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getParentOrderItemIdentifier()
	 * @see #getSubscriptionPurchaseDetailsType()
	 * @generated
	 */
	public EReference getSubscriptionPurchaseDetailsType_ParentOrderItemIdentifier() {
		return (EReference)subscriptionPurchaseDetailsTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getSubscribedItem <em>Subscribed Item</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Subscribed Item</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getSubscribedItem()
	 * @see #getSubscriptionPurchaseDetailsType()
	 * @generated
	 */
	public EReference getSubscriptionPurchaseDetailsType_SubscribedItem() {
		return (EReference)subscriptionPurchaseDetailsTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getQuantity <em>Quantity</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Quantity</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getQuantity()
	 * @see #getSubscriptionPurchaseDetailsType()
	 * @generated
	 */
	public EReference getSubscriptionPurchaseDetailsType_Quantity() {
		return (EReference)subscriptionPurchaseDetailsTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType#getUserData()
	 * @see #getSubscriptionPurchaseDetailsType()
	 * @generated
	 */
	public EReference getSubscriptionPurchaseDetailsType_UserData() {
		return (EReference)subscriptionPurchaseDetailsTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType <em>Renewal Info Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Renewal Info Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType
	 * @generated
	 */
	public EClass getSubscriptionRenewalInfoType() {
		return subscriptionRenewalInfoTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType#getRenewedSubscriptionIdentifier <em>Renewed Subscription Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Renewed Subscription Identifier</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType#getRenewedSubscriptionIdentifier()
	 * @see #getSubscriptionRenewalInfoType()
	 * @generated
	 */
	public EReference getSubscriptionRenewalInfoType_RenewedSubscriptionIdentifier() {
		return (EReference)subscriptionRenewalInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType#getUserData()
	 * @see #getSubscriptionRenewalInfoType()
	 * @generated
	 */
	public EReference getSubscriptionRenewalInfoType_UserData() {
		return (EReference)subscriptionRenewalInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType <em>Suspended Period Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Suspended Period Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType
	 * @generated
	 */
	public EClass getSubscriptionSuspendedPeriodType() {
		return subscriptionSuspendedPeriodTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType#getSuspendDate <em>Suspend Date</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Suspend Date</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType#getSuspendDate()
	 * @see #getSubscriptionSuspendedPeriodType()
	 * @generated
	 */
	public EAttribute getSubscriptionSuspendedPeriodType_SuspendDate() {
		return (EAttribute)subscriptionSuspendedPeriodTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType#getResumeDate <em>Resume Date</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resume Date</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType#getResumeDate()
	 * @see #getSubscriptionSuspendedPeriodType()
	 * @generated
	 */
	public EAttribute getSubscriptionSuspendedPeriodType_ResumeDate() {
		return (EAttribute)subscriptionSuspendedPeriodTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType#getUserData()
	 * @see #getSubscriptionSuspendedPeriodType()
	 * @generated
	 */
	public EReference getSubscriptionSuspendedPeriodType_UserData() {
		return (EReference)subscriptionSuspendedPeriodTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType <em>Subscription Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Subscription Type</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType
	 * @generated
	 */
	public EClass getSubscriptionType() {
		return subscriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSubscriptionIdentifier <em>Subscription Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Subscription Identifier</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSubscriptionIdentifier()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_SubscriptionIdentifier() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getStoreIdentifier <em>Store Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Store Identifier</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getStoreIdentifier()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_StoreIdentifier() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getBuyerIdentifier <em>Buyer Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Buyer Identifier</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getBuyerIdentifier()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_BuyerIdentifier() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getPurchaseDetails <em>Purchase Details</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Purchase Details</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getPurchaseDetails()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_PurchaseDetails() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSubscriptionInfo <em>Subscription Info</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Subscription Info</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSubscriptionInfo()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_SubscriptionInfo() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSuspendedPeriod <em>Suspended Period</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Suspended Period</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSuspendedPeriod()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_SuspendedPeriod() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getRenewalInfo <em>Renewal Info</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Renewal Info</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getRenewalInfo()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_RenewalInfo() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getDescription()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EAttribute getSubscriptionType_Description() {
		return (EAttribute)subscriptionTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getCancelledDate <em>Cancelled Date</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cancelled Date</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getCancelledDate()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EAttribute getSubscriptionType_CancelledDate() {
		return (EAttribute)subscriptionTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getParentOrder <em>Parent Order</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Parent Order</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getParentOrder()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_ParentOrder() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getState <em>State</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>State</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getState()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EAttribute getSubscriptionType_State() {
		return (EAttribute)subscriptionTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSubscriptionTypeCode <em>Subscription Type Code</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Subscription Type Code</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getSubscriptionTypeCode()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EAttribute getSubscriptionType_SubscriptionTypeCode() {
		return (EAttribute)subscriptionTypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getTimePlaced <em>Time Placed</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Time Placed</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getTimePlaced()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EAttribute getSubscriptionType_TimePlaced() {
		return (EAttribute)subscriptionTypeEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getLastUpdate <em>Last Update</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Last Update</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getLastUpdate()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EAttribute getSubscriptionType_LastUpdate() {
		return (EAttribute)subscriptionTypeEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType#getUserData()
	 * @see #getSubscriptionType()
	 * @generated
	 */
	public EReference getSubscriptionType_UserData() {
		return (EReference)subscriptionTypeEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public SubscriptionFactory getSubscriptionFactory() {
		return (SubscriptionFactory)getEFactoryInstance();
	}

	/**
	 * <p>
	 * Indicating whether Create {@link #createPackageContents()} has been called
	 * </p>
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #createPackageContents()
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		acknowledgeSubscriptionDataAreaTypeEClass = createEClass(ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE);
		createEReference(acknowledgeSubscriptionDataAreaTypeEClass,
				ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeSubscriptionDataAreaTypeEClass,
				ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);

		acknowledgeSubscriptionTypeEClass = createEClass(ACKNOWLEDGE_SUBSCRIPTION_TYPE);
		createEReference(acknowledgeSubscriptionTypeEClass,
				ACKNOWLEDGE_SUBSCRIPTION_TYPE__DATA_AREA);

		changeSubscriptionDataAreaTypeEClass = createEClass(CHANGE_SUBSCRIPTION_DATA_AREA_TYPE);
		createEReference(changeSubscriptionDataAreaTypeEClass,
				CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE);
		createEReference(changeSubscriptionDataAreaTypeEClass,
				CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);

		changeSubscriptionTypeEClass = createEClass(CHANGE_SUBSCRIPTION_TYPE);
		createEReference(changeSubscriptionTypeEClass,
				CHANGE_SUBSCRIPTION_TYPE__DATA_AREA);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__CHANGE_SUBSCRIPTION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_SUBSCRIPTION);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__PROCESS_SUBSCRIPTION);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__RESPOND_SUBSCRIPTION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_SUBSCRIPTION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SUBSCRIPTION);
		createEAttribute(documentRootEClass,
				DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO);
		createEReference(documentRootEClass,
				DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD);

		getSubscriptionDataAreaTypeEClass = createEClass(GET_SUBSCRIPTION_DATA_AREA_TYPE);
		createEReference(getSubscriptionDataAreaTypeEClass,
				GET_SUBSCRIPTION_DATA_AREA_TYPE__GET);
		createEReference(getSubscriptionDataAreaTypeEClass,
				GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);

		getSubscriptionTypeEClass = createEClass(GET_SUBSCRIPTION_TYPE);
		createEReference(getSubscriptionTypeEClass,
				GET_SUBSCRIPTION_TYPE__DATA_AREA);

		processSubscriptionDataAreaTypeEClass = createEClass(PROCESS_SUBSCRIPTION_DATA_AREA_TYPE);
		createEReference(processSubscriptionDataAreaTypeEClass,
				PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS);
		createEReference(processSubscriptionDataAreaTypeEClass,
				PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);

		processSubscriptionTypeEClass = createEClass(PROCESS_SUBSCRIPTION_TYPE);
		createEReference(processSubscriptionTypeEClass,
				PROCESS_SUBSCRIPTION_TYPE__DATA_AREA);

		respondSubscriptionDataAreaTypeEClass = createEClass(RESPOND_SUBSCRIPTION_DATA_AREA_TYPE);
		createEReference(respondSubscriptionDataAreaTypeEClass,
				RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND);
		createEReference(respondSubscriptionDataAreaTypeEClass,
				RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);

		respondSubscriptionTypeEClass = createEClass(RESPOND_SUBSCRIPTION_TYPE);
		createEReference(respondSubscriptionTypeEClass,
				RESPOND_SUBSCRIPTION_TYPE__DATA_AREA);

		showSubscriptionDataAreaTypeEClass = createEClass(SHOW_SUBSCRIPTION_DATA_AREA_TYPE);
		createEReference(showSubscriptionDataAreaTypeEClass,
				SHOW_SUBSCRIPTION_DATA_AREA_TYPE__SHOW);
		createEReference(showSubscriptionDataAreaTypeEClass,
				SHOW_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);

		showSubscriptionTypeEClass = createEClass(SHOW_SUBSCRIPTION_TYPE);
		createEReference(showSubscriptionTypeEClass,
				SHOW_SUBSCRIPTION_TYPE__DATA_AREA);

		subscriptionPurchaseDetailsTypeEClass = createEClass(SUBSCRIPTION_PURCHASE_DETAILS_TYPE);
		createEReference(subscriptionPurchaseDetailsTypeEClass,
				SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER);
		createEReference(subscriptionPurchaseDetailsTypeEClass,
				SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER);
		createEReference(subscriptionPurchaseDetailsTypeEClass,
				SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM);
		createEReference(subscriptionPurchaseDetailsTypeEClass,
				SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY);
		createEReference(subscriptionPurchaseDetailsTypeEClass,
				SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA);

		subscriptionRenewalInfoTypeEClass = createEClass(SUBSCRIPTION_RENEWAL_INFO_TYPE);
		createEReference(subscriptionRenewalInfoTypeEClass,
				SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER);
		createEReference(subscriptionRenewalInfoTypeEClass,
				SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA);

		subscriptionSuspendedPeriodTypeEClass = createEClass(SUBSCRIPTION_SUSPENDED_PERIOD_TYPE);
		createEAttribute(subscriptionSuspendedPeriodTypeEClass,
				SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE);
		createEAttribute(subscriptionSuspendedPeriodTypeEClass,
				SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE);
		createEReference(subscriptionSuspendedPeriodTypeEClass,
				SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA);

		subscriptionTypeEClass = createEClass(SUBSCRIPTION_TYPE);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__STORE_IDENTIFIER);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__BUYER_IDENTIFIER);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__PURCHASE_DETAILS);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__SUSPENDED_PERIOD);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__RENEWAL_INFO);
		createEAttribute(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__DESCRIPTION);
		createEAttribute(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__CANCELLED_DATE);
		createEReference(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__PARENT_ORDER);
		createEAttribute(subscriptionTypeEClass, SUBSCRIPTION_TYPE__STATE);
		createEAttribute(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE);
		createEAttribute(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__TIME_PLACED);
		createEAttribute(subscriptionTypeEClass,
				SUBSCRIPTION_TYPE__LAST_UPDATE);
		createEReference(subscriptionTypeEClass, SUBSCRIPTION_TYPE__USER_DATA);
	}

	/**
	 * <p>
	 * Indicating whether Initialize {@link #initializePackageContents()} has
	 * been called
	 * </p>
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #initializePackageContents()
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		setNsPrefix("_subscr");
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE
				.getEPackage(Oagis9Package.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage(CommerceFoundationPackage.eNS_URI);
		OrderPackage theOrderPackage = (OrderPackage) EPackage.Registry.INSTANCE
				.getEPackage(OrderPackage.eNS_URI);

		// Add supertypes to classes
		acknowledgeSubscriptionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeSubscriptionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getSubscriptionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processSubscriptionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondSubscriptionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showSubscriptionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features; add operations and parameters
		initEClass(acknowledgeSubscriptionDataAreaTypeEClass,
				AcknowledgeSubscriptionDataAreaType.class,
				"AcknowledgeSubscriptionDataAreaType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeSubscriptionDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge",
				null, 1, 1, AcknowledgeSubscriptionDataAreaType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgeSubscriptionDataAreaType_Subscription(),
				this.getSubscriptionType(), null, "subscription", null, 0, -1,
				AcknowledgeSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeSubscriptionTypeEClass,
				AcknowledgeSubscriptionType.class,
				"AcknowledgeSubscriptionType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeSubscriptionType_DataArea(),
				this.getAcknowledgeSubscriptionDataAreaType(), null, "dataArea",
				null, 1, 1, AcknowledgeSubscriptionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeSubscriptionDataAreaTypeEClass,
				ChangeSubscriptionDataAreaType.class,
				"ChangeSubscriptionDataAreaType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeSubscriptionDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangeSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangeSubscriptionDataAreaType_Subscription(),
				this.getSubscriptionType(), null, "subscription", null, 1, -1,
				ChangeSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeSubscriptionTypeEClass,
				ChangeSubscriptionType.class, "ChangeSubscriptionType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeSubscriptionType_DataArea(),
				this.getChangeSubscriptionDataAreaType(), null, "dataArea",
				null, 1, 1, ChangeSubscriptionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(),
				"mixed",
				null,
				0,
				-1,
				null,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				!IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(),
				ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap",
				null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(),
				ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgeSubscription(),
				this.getAcknowledgeSubscriptionType(), null,
				"acknowledgeSubscription", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeSubscription(),
				this.getChangeSubscriptionType(), null, "changeSubscription",
				null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetSubscription(),
				this.getGetSubscriptionType(), null, "getSubscription", null, 0,
				-2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessSubscription(),
				this.getProcessSubscriptionType(), null, "processSubscription",
				null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondSubscription(),
				this.getRespondSubscriptionType(), null, "respondSubscription",
				null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowSubscription(),
				this.getShowSubscriptionType(), null, "showSubscription", null,
				0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Subscription(), this.getSubscriptionType(),
				null, "subscription", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_SubscriptionBODVersion(),
				theXMLTypePackage.getString(), "subscriptionBODVersion",
				"7.0.1.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SubscriptionPurchaseDetails(),
				this.getSubscriptionPurchaseDetailsType(), null,
				"subscriptionPurchaseDetails", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SubscriptionRenewalInfo(),
				this.getSubscriptionRenewalInfoType(), null,
				"subscriptionRenewalInfo", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SubscriptionSuspendedPeriod(),
				this.getSubscriptionSuspendedPeriodType(), null,
				"subscriptionSuspendedPeriod", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(getSubscriptionDataAreaTypeEClass,
				GetSubscriptionDataAreaType.class,
				"GetSubscriptionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetSubscriptionDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetSubscriptionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetSubscriptionDataAreaType_Subscription(),
				this.getSubscriptionType(), null, "subscription", null, 0, -1,
				GetSubscriptionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getSubscriptionTypeEClass, GetSubscriptionType.class,
				"GetSubscriptionType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetSubscriptionType_DataArea(),
				this.getGetSubscriptionDataAreaType(), null, "dataArea", null,
				1, 1, GetSubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processSubscriptionDataAreaTypeEClass,
				ProcessSubscriptionDataAreaType.class,
				"ProcessSubscriptionDataAreaType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessSubscriptionDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessSubscriptionDataAreaType_Subscription(),
				this.getSubscriptionType(), null, "subscription", null, 0, -1,
				ProcessSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processSubscriptionTypeEClass,
				ProcessSubscriptionType.class, "ProcessSubscriptionType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessSubscriptionType_DataArea(),
				this.getProcessSubscriptionDataAreaType(), null, "dataArea",
				null, 1, 1, ProcessSubscriptionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondSubscriptionDataAreaTypeEClass,
				RespondSubscriptionDataAreaType.class,
				"RespondSubscriptionDataAreaType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondSubscriptionDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondSubscriptionDataAreaType_Subscription(),
				this.getSubscriptionType(), null, "subscription", null, 1, -1,
				RespondSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondSubscriptionTypeEClass,
				RespondSubscriptionType.class, "RespondSubscriptionType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondSubscriptionType_DataArea(),
				this.getRespondSubscriptionDataAreaType(), null, "dataArea",
				null, 1, 1, RespondSubscriptionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showSubscriptionDataAreaTypeEClass,
				ShowSubscriptionDataAreaType.class,
				"ShowSubscriptionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowSubscriptionDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowSubscriptionDataAreaType_Subscription(),
				this.getSubscriptionType(), null, "subscription", null, 0, -1,
				ShowSubscriptionDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showSubscriptionTypeEClass, ShowSubscriptionType.class,
				"ShowSubscriptionType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowSubscriptionType_DataArea(),
				this.getShowSubscriptionDataAreaType(), null, "dataArea", null,
				1, 1, ShowSubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subscriptionPurchaseDetailsTypeEClass,
				SubscriptionPurchaseDetailsType.class,
				"SubscriptionPurchaseDetailsType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubscriptionPurchaseDetailsType_ParentOrderIdentifier(),
				theCommerceFoundationPackage.getOrderIdentifierType(), null,
				"parentOrderIdentifier", null, 0, 1,
				SubscriptionPurchaseDetailsType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getSubscriptionPurchaseDetailsType_ParentOrderItemIdentifier(),
				theCommerceFoundationPackage.getOrderItemIdentifierType(), null,
				"parentOrderItemIdentifier", null, 0, 1,
				SubscriptionPurchaseDetailsType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionPurchaseDetailsType_SubscribedItem(),
				theCommerceFoundationPackage.getCatalogEntryIdentifierType(),
				null, "subscribedItem", null, 0, 1,
				SubscriptionPurchaseDetailsType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionPurchaseDetailsType_Quantity(),
				theCommerceFoundationPackage.getQuantityType(), null,
				"quantity", null, 0, 1, SubscriptionPurchaseDetailsType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionPurchaseDetailsType_UserData(),
				theCommerceFoundationPackage.getUserDataType(), null, "userData",
				null, 0, 1, SubscriptionPurchaseDetailsType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subscriptionRenewalInfoTypeEClass,
				SubscriptionRenewalInfoType.class,
				"SubscriptionRenewalInfoType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubscriptionRenewalInfoType_RenewedSubscriptionIdentifier(),
				theCommerceFoundationPackage.getSubscriptionIdentifierType(),
				null, "renewedSubscriptionIdentifier", null, 0, -1,
				SubscriptionRenewalInfoType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionRenewalInfoType_UserData(),
				theCommerceFoundationPackage.getUserDataType(), null, "userData",
				null, 0, 1, SubscriptionRenewalInfoType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subscriptionSuspendedPeriodTypeEClass,
				SubscriptionSuspendedPeriodType.class,
				"SubscriptionSuspendedPeriodType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSubscriptionSuspendedPeriodType_SuspendDate(),
				theXMLTypePackage.getDateTime(), "suspendDate", null, 0, 1,
				SubscriptionSuspendedPeriodType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubscriptionSuspendedPeriodType_ResumeDate(),
				theXMLTypePackage.getDateTime(), "resumeDate", null, 0, 1,
				SubscriptionSuspendedPeriodType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionSuspendedPeriodType_UserData(),
				theCommerceFoundationPackage.getUserDataType(), null, "userData",
				null, 0, 1, SubscriptionSuspendedPeriodType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subscriptionTypeEClass, SubscriptionType.class,
				"SubscriptionType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubscriptionType_SubscriptionIdentifier(),
				theCommerceFoundationPackage.getSubscriptionIdentifierType(),
				null, "subscriptionIdentifier", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionType_StoreIdentifier(),
				theCommerceFoundationPackage.getStoreIdentifierType(), null,
				"storeIdentifier", null, 0, 1, SubscriptionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionType_BuyerIdentifier(),
				theCommerceFoundationPackage.getPersonIdentifierType(), null,
				"buyerIdentifier", null, 0, 1, SubscriptionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionType_PurchaseDetails(),
				this.getSubscriptionPurchaseDetailsType(), null,
				"purchaseDetails", null, 0, 1, SubscriptionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionType_SubscriptionInfo(),
				theCommerceFoundationPackage.getSubscriptionInfoType(), null,
				"subscriptionInfo", null, 0, 1, SubscriptionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionType_SuspendedPeriod(),
				this.getSubscriptionSuspendedPeriodType(), null,
				"suspendedPeriod", null, 0, -1, SubscriptionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubscriptionType_RenewalInfo(),
				this.getSubscriptionRenewalInfoType(), null, "renewalInfo",
				null, 0, 1, SubscriptionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubscriptionType_Description(),
				theXMLTypePackage.getString(), "description", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSubscriptionType_CancelledDate(),
				theXMLTypePackage.getDateTime(), "cancelledDate", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getSubscriptionType_ParentOrder(),
				theOrderPackage.getOrderType(), null, "parentOrder", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubscriptionType_State(),
				theXMLTypePackage.getString(), "state", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSubscriptionType_SubscriptionTypeCode(),
				theXMLTypePackage.getString(), "subscriptionTypeCode", null, 0,
				1, SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSubscriptionType_TimePlaced(),
				theXMLTypePackage.getDateTime(), "timePlaced", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSubscriptionType_LastUpdate(),
				theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				SubscriptionType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getSubscriptionType_UserData(),
				theCommerceFoundationPackage.getUserDataType(), null, "userData",
				null, 0, 1, SubscriptionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";			
		addAnnotation
		  (acknowledgeSubscriptionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeSubscriptionDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getAcknowledgeSubscriptionDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getAcknowledgeSubscriptionDataAreaType_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (acknowledgeSubscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeSubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getAcknowledgeSubscriptionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (changeSubscriptionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeSubscriptionDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getChangeSubscriptionDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getChangeSubscriptionDataAreaType_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (changeSubscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeSubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getChangeSubscriptionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
		addAnnotation
		  (getDocumentRoot_AcknowledgeSubscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeSubscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_ChangeSubscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangeSubscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_GetSubscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetSubscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_ProcessSubscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessSubscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_RespondSubscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondSubscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_ShowSubscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowSubscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_SubscriptionBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionBODVersion",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_SubscriptionPurchaseDetails(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionPurchaseDetails",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_SubscriptionRenewalInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionRenewalInfo",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_SubscriptionSuspendedPeriod(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionSuspendedPeriod",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetSubscriptionDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getGetSubscriptionDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getGetSubscriptionDataAreaType_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetSubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getGetSubscriptionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (processSubscriptionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessSubscriptionDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getProcessSubscriptionDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getProcessSubscriptionDataAreaType_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (processSubscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessSubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getProcessSubscriptionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (respondSubscriptionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondSubscriptionDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRespondSubscriptionDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getRespondSubscriptionDataAreaType_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (respondSubscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondSubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRespondSubscriptionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (showSubscriptionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowSubscriptionDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getShowSubscriptionDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getShowSubscriptionDataAreaType_Subscription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Subscription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (showSubscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowSubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getShowSubscriptionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (subscriptionPurchaseDetailsTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SubscriptionPurchaseDetailsType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getSubscriptionPurchaseDetailsType_ParentOrderIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrderIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionPurchaseDetailsType_ParentOrderItemIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrderItemIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionPurchaseDetailsType_SubscribedItem(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscribedItem",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionPurchaseDetailsType_Quantity(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Quantity",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionPurchaseDetailsType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (subscriptionRenewalInfoTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SubscriptionRenewalInfoType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getSubscriptionRenewalInfoType_RenewedSubscriptionIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RenewedSubscriptionIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionRenewalInfoType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (subscriptionSuspendedPeriodTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SubscriptionSuspendedPeriodType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getSubscriptionSuspendedPeriodType_SuspendDate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SuspendDate",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionSuspendedPeriodType_ResumeDate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ResumeDate",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionSuspendedPeriodType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (subscriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SubscriptionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getSubscriptionType_SubscriptionIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_StoreIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_BuyerIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BuyerIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_PurchaseDetails(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PurchaseDetails",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_SubscriptionInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionInfo",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_SuspendedPeriod(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SuspendedPeriod",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_RenewalInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RenewalInfo",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_CancelledDate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CancelledDate",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_ParentOrder(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrder",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_State(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "State",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_SubscriptionTypeCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SubscriptionTypeCode",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_TimePlaced(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TimePlaced",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getSubscriptionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "##targetNamespace"
		   });
	}

} //SubscriptionPackageImpl
