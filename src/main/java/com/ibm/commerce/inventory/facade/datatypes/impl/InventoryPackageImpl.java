package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.util.InventoryValidator;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public class InventoryPackageImpl extends EPackageImpl implements InventoryPackage 
{
  private EClass acknowledgeInventoryRequirementDataAreaTypeEClass = null;

  private EClass acknowledgeInventoryRequirementTypeEClass = null;

  private EClass changeInventoryAvailabilityDataAreaTypeEClass = null;

  private EClass changeInventoryAvailabilityTypeEClass = null;

  private EClass documentRootEClass = null;

  private EClass expectedInventoryDetailExternalIdentifierTypeEClass = null;

  private EClass expectedInventoryDetailIdentifierTypeEClass = null;

  private EClass expectedInventoryDetailTypeEClass = null;

  private EClass expectedInventoryRecordTypeEClass = null;

  private EClass expectedInventoryTypeEClass = null;

  private EClass fulfillmentCenterInventoryAvailabilityTypeEClass = null;

  private EClass getInventoryAvailabilityDataAreaTypeEClass = null;

  private EClass getInventoryAvailabilityTypeEClass = null;

  private EClass inventoryAdjustmentCodeTypeEClass = null;

  private EClass inventoryAdjustmentTypeEClass = null;

  private EClass inventoryAvailabilityTypeEClass = null;

  private EClass inventoryReceiptTypeEClass = null;

  private EClass processInventoryRequirementDataAreaTypeEClass = null;

  private EClass processInventoryRequirementTypeEClass = null;

  private EClass respondInventoryAvailabilityDataAreaTypeEClass = null;

  private EClass respondInventoryAvailabilityTypeEClass = null;

  private EClass showInventoryAvailabilityDataAreaTypeEClass = null;

  private EClass showInventoryAvailabilityTypeEClass = null;

  private EClass syncInventoryAvailabilityDataAreaTypeEClass = null;

  private EClass syncInventoryAvailabilityTypeEClass = null;

  private EEnum inventoryStatusEnumerationTypeEEnum = null;

  private EEnum receiptUsageEnumerationTypeEEnum = null;

  private EDataType inventoryStatusEnumerationTypeObjectEDataType = null;

  private EDataType inventoryStatusTypeEDataType = null;

  private EDataType receiptUsageEnumerationTypeObjectEDataType = null;

  private EDataType receiptUsageTypeEDataType = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private InventoryPackageImpl()
  {
    super("http://www.ibm.com/xmlns/prod/commerce/9/inventory", InventoryFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  Simple
   * dependencies are satisfied by initializing their packages
   * before doing anything else.
   * <p>Invocation of this method will not affect any packages that have
   * already been initialized.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static InventoryPackage init()
  {
    // After the first call this only reads the registry, so later calls return the same registered
    // instance and do no work.
    if (isInited)
    {
      return (InventoryPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/inventory");
    }
    // Reuses a package instance already in the registry under this namespace URI, so a second
    // class loader path does not build a duplicate.
    InventoryPackageImpl theInventoryPackage = (InventoryPackageImpl) (EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/inventory") instanceof InventoryPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/inventory") : new InventoryPackageImpl());

    // Set before dependencies are touched so that a package which refers back to this one during
    // its own init gets the registry entry instead of recursing.
    isInited = true;

    // Initialize simple dependencies
    OrderPackage.eINSTANCE.eClass();
    // Touching eClass() forces these packages to initialize and register before this one looks
    // them up by URI in initializePackageContents.
    XMLTypePackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theInventoryPackage.createPackageContents();

    // Initialize created meta-data
    theInventoryPackage.initializePackageContents();

    // Register package validator.
    EValidator.Registry.INSTANCE.put
      (theInventoryPackage, 
       new EValidator.Descriptor()
       {
         public EValidator getEValidator()
         {
           return InventoryValidator.INSTANCE;
         }
       });

    // Mark meta-data to indicate it can't be changed
    theInventoryPackage.freeze();

  
    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/inventory", theInventoryPackage);
    return theInventoryPackage;
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType <em>Acknowledge Inventory Requirement Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Acknowledge Inventory Requirement Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType
   */
  public EClass getAcknowledgeInventoryRequirementDataAreaType()
  {
    return acknowledgeInventoryRequirementDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType#getAcknowledge <em>Acknowledge</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Acknowledge</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType#getAcknowledge()
   * @see #getAcknowledgeInventoryRequirementDataAreaType()
   */
  public EReference getAcknowledgeInventoryRequirementDataAreaType_Acknowledge()
  {
    return (EReference)acknowledgeInventoryRequirementDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType#getInventoryRequirement <em>Inventory Requirement</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Requirement</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType#getInventoryRequirement()
   * @see #getAcknowledgeInventoryRequirementDataAreaType()
   */
  public EReference getAcknowledgeInventoryRequirementDataAreaType_InventoryRequirement()
  {
    return (EReference)acknowledgeInventoryRequirementDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType <em>Acknowledge Inventory Requirement Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Acknowledge Inventory Requirement Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType
   */
  public EClass getAcknowledgeInventoryRequirementType()
  {
    return acknowledgeInventoryRequirementTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType#getDataArea()
   * @see #getAcknowledgeInventoryRequirementType()
   */
  public EReference getAcknowledgeInventoryRequirementType_DataArea()
  {
    return (EReference)acknowledgeInventoryRequirementTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType <em>Change Inventory Availability Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Change Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType
   */
  public EClass getChangeInventoryAvailabilityDataAreaType()
  {
    return changeInventoryAvailabilityDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType#getChange <em>Change</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Change</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType#getChange()
   * @see #getChangeInventoryAvailabilityDataAreaType()
   */
  public EReference getChangeInventoryAvailabilityDataAreaType_Change()
  {
    return (EReference)changeInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType#getInventoryAvailability <em>Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType#getInventoryAvailability()
   * @see #getChangeInventoryAvailabilityDataAreaType()
   */
  public EReference getChangeInventoryAvailabilityDataAreaType_InventoryAvailability()
  {
    return (EReference)changeInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType <em>Change Inventory Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Change Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType
   */
  public EClass getChangeInventoryAvailabilityType()
  {
    return changeInventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType#getDataArea()
   * @see #getChangeInventoryAvailabilityType()
   */
  public EReference getChangeInventoryAvailabilityType_DataArea()
  {
    return (EReference)changeInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Document Root</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot
   */
  public EClass getDocumentRoot()
  {
    return documentRootEClass;
  }

  /**
   * Returns the meta object for the attribute list '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getMixed <em>Mixed</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute list '<em>Mixed</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getMixed()
   * @see #getDocumentRoot()
   */
  public EAttribute getDocumentRoot_Mixed()
  {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the map '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getXMLNSPrefixMap <em>Map</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the map '<em>Map</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getXMLNSPrefixMap()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_XMLNSPrefixMap()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the map '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getXSISchemaLocation <em>Schema Location</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the map '<em>Schema Location</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getXSISchemaLocation()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_XSISchemaLocation()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getAcknowledgeInventoryRequirement <em>Acknowledge Inventory Requirement</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Acknowledge Inventory Requirement</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getAcknowledgeInventoryRequirement()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_AcknowledgeInventoryRequirement()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryRequirement <em>Inventory Requirement</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Inventory Requirement</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryRequirement()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_InventoryRequirement()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryRequirementBODVersion <em>Inventory Requirement BOD Version</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Inventory Requirement BOD Version</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryRequirementBODVersion()
   * @see #getDocumentRoot()
   */
  public EAttribute getDocumentRoot_InventoryRequirementBODVersion()
  {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getChangeInventoryAvailability <em>Change Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Change Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getChangeInventoryAvailability()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_ChangeInventoryAvailability()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryAvailability <em>Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryAvailability()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_InventoryAvailability()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryAvailabilityBODVersion <em>Inventory Availability BOD Version</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Inventory Availability BOD Version</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryAvailabilityBODVersion()
   * @see #getDocumentRoot()
   */
  public EAttribute getDocumentRoot_InventoryAvailabilityBODVersion()
  {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getGetInventoryAvailability <em>Get Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Get Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getGetInventoryAvailability()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_GetInventoryAvailability()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getProcessInventoryRequirement <em>Process Inventory Requirement</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Process Inventory Requirement</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getProcessInventoryRequirement()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_ProcessInventoryRequirement()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getRespondInventoryAvailability <em>Respond Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Respond Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getRespondInventoryAvailability()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_RespondInventoryAvailability()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getShowInventoryAvailability <em>Show Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Show Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getShowInventoryAvailability()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_ShowInventoryAvailability()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getSyncInventoryAvailability <em>Sync Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Sync Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getSyncInventoryAvailability()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_SyncInventoryAvailability()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getExpectedInventoryRecord <em>Expected Inventory Record</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Expected Inventory Record</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getExpectedInventoryRecord()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_ExpectedInventoryRecord()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getExpectedInventoryRecordBODVersion <em>Expected Inventory Record BOD Version</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Expected Inventory Record BOD Version</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getExpectedInventoryRecordBODVersion()
   * @see #getDocumentRoot()
   */
  public EAttribute getDocumentRoot_ExpectedInventoryRecordBODVersion()
  {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(15);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryReceipt <em>Inventory Receipt</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Inventory Receipt</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryReceipt()
   * @see #getDocumentRoot()
   */
  public EReference getDocumentRoot_InventoryReceipt()
  {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryReceiptBODVersion <em>Inventory Receipt BOD Version</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Inventory Receipt BOD Version</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot#getInventoryReceiptBODVersion()
   * @see #getDocumentRoot()
   */
  public EAttribute getDocumentRoot_InventoryReceiptBODVersion()
  {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(17);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType <em>Expected Inventory Detail External Identifier Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Expected Inventory Detail External Identifier Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType
   */
  public EClass getExpectedInventoryDetailExternalIdentifierType()
  {
    return expectedInventoryDetailExternalIdentifierTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Catalog Entry Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType#getCatalogEntryIdentifier()
   * @see #getExpectedInventoryDetailExternalIdentifierType()
   */
  public EReference getExpectedInventoryDetailExternalIdentifierType_CatalogEntryIdentifier()
  {
    return (EReference)expectedInventoryDetailExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType#getFulfillmentCenterIdentifier <em>Fulfillment Center Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Fulfillment Center Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType#getFulfillmentCenterIdentifier()
   * @see #getExpectedInventoryDetailExternalIdentifierType()
   */
  public EReference getExpectedInventoryDetailExternalIdentifierType_FulfillmentCenterIdentifier()
  {
    return (EReference)expectedInventoryDetailExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType#getExpectedDate <em>Expected Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Expected Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType#getExpectedDate()
   * @see #getExpectedInventoryDetailExternalIdentifierType()
   */
  public EAttribute getExpectedInventoryDetailExternalIdentifierType_ExpectedDate()
  {
    return (EAttribute)expectedInventoryDetailExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType <em>Expected Inventory Detail Identifier Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Expected Inventory Detail Identifier Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType
   */
  public EClass getExpectedInventoryDetailIdentifierType()
  {
    return expectedInventoryDetailIdentifierTypeEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType#getUniqueID <em>Unique ID</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Unique ID</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType#getUniqueID()
   * @see #getExpectedInventoryDetailIdentifierType()
   */
  public EAttribute getExpectedInventoryDetailIdentifierType_UniqueID()
  {
    return (EAttribute)expectedInventoryDetailIdentifierTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType#getExternalIdentifier <em>External Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>External Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType#getExternalIdentifier()
   * @see #getExpectedInventoryDetailIdentifierType()
   */
  public EReference getExpectedInventoryDetailIdentifierType_ExternalIdentifier()
  {
    return (EReference)expectedInventoryDetailIdentifierTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType <em>Expected Inventory Detail Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Expected Inventory Detail Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType
   */
  public EClass getExpectedInventoryDetailType()
  {
    return expectedInventoryDetailTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getExpectedInventoryDetailIdentifier <em>Expected Inventory Detail Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Expected Inventory Detail Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getExpectedInventoryDetailIdentifier()
   * @see #getExpectedInventoryDetailType()
   */
  public EReference getExpectedInventoryDetailType_ExpectedInventoryDetailIdentifier()
  {
    return (EReference)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityOrdered <em>Quantity Ordered</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity Ordered</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityOrdered()
   * @see #getExpectedInventoryDetailType()
   */
  public EReference getExpectedInventoryDetailType_QuantityOrdered()
  {
    return (EReference)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityReceived <em>Quantity Received</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity Received</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityReceived()
   * @see #getExpectedInventoryDetailType()
   */
  public EReference getExpectedInventoryDetailType_QuantityReceived()
  {
    return (EReference)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityRemaining <em>Quantity Remaining</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity Remaining</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityRemaining()
   * @see #getExpectedInventoryDetailType()
   */
  public EReference getExpectedInventoryDetailType_QuantityRemaining()
  {
    return (EReference)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityAllocated <em>Quantity Allocated</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity Allocated</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getQuantityAllocated()
   * @see #getExpectedInventoryDetailType()
   */
  public EReference getExpectedInventoryDetailType_QuantityAllocated()
  {
    return (EReference)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getComment <em>Comment</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Comment</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getComment()
   * @see #getExpectedInventoryDetailType()
   */
  public EAttribute getExpectedInventoryDetailType_Comment()
  {
    return (EAttribute)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getLastUpdateDate <em>Last Update Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Last Update Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getLastUpdateDate()
   * @see #getExpectedInventoryDetailType()
   */
  public EAttribute getExpectedInventoryDetailType_LastUpdateDate()
  {
    return (EAttribute)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType#getUserData()
   * @see #getExpectedInventoryDetailType()
   */
  public EReference getExpectedInventoryDetailType_UserData()
  {
    return (EReference)expectedInventoryDetailTypeEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType <em>Expected Inventory Record Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Expected Inventory Record Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType
   */
  public EClass getExpectedInventoryRecordType()
  {
    return expectedInventoryRecordTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getExpectedInventoryRecordIdentifier <em>Expected Inventory Record Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Expected Inventory Record Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getExpectedInventoryRecordIdentifier()
   * @see #getExpectedInventoryRecordType()
   */
  public EReference getExpectedInventoryRecordType_ExpectedInventoryRecordIdentifier()
  {
    return (EReference)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getOrderDate <em>Order Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Order Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getOrderDate()
   * @see #getExpectedInventoryRecordType()
   */
  public EAttribute getExpectedInventoryRecordType_OrderDate()
  {
    return (EAttribute)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#isOpenIndicator <em>Open Indicator</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Open Indicator</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#isOpenIndicator()
   * @see #getExpectedInventoryRecordType()
   */
  public EAttribute getExpectedInventoryRecordType_OpenIndicator()
  {
    return (EAttribute)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getCloseDate <em>Close Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Close Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getCloseDate()
   * @see #getExpectedInventoryRecordType()
   */
  public EAttribute getExpectedInventoryRecordType_CloseDate()
  {
    return (EAttribute)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getExpectedInventoryDetail <em>Expected Inventory Detail</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Expected Inventory Detail</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getExpectedInventoryDetail()
   * @see #getExpectedInventoryRecordType()
   */
  public EReference getExpectedInventoryRecordType_ExpectedInventoryDetail()
  {
    return (EReference)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getExternalId <em>External Id</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>External Id</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getExternalId()
   * @see #getExpectedInventoryRecordType()
   */
  public EAttribute getExpectedInventoryRecordType_ExternalId()
  {
    return (EAttribute)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getLastUpdateDate <em>Last Update Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Last Update Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getLastUpdateDate()
   * @see #getExpectedInventoryRecordType()
   */
  public EAttribute getExpectedInventoryRecordType_LastUpdateDate()
  {
    return (EAttribute)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType#getUserData()
   * @see #getExpectedInventoryRecordType()
   */
  public EReference getExpectedInventoryRecordType_UserData()
  {
    return (EReference)expectedInventoryRecordTypeEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType <em>Expected Inventory Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Expected Inventory Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType
   */
  public EClass getExpectedInventoryType()
  {
    return expectedInventoryTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType#getAvailableQuantity <em>Available Quantity</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Available Quantity</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType#getAvailableQuantity()
   * @see #getExpectedInventoryType()
   */
  public EReference getExpectedInventoryType_AvailableQuantity()
  {
    return (EReference)expectedInventoryTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType#getAvailabilityDateTime <em>Availability Date Time</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Availability Date Time</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType#getAvailabilityDateTime()
   * @see #getExpectedInventoryType()
   */
  public EAttribute getExpectedInventoryType_AvailabilityDateTime()
  {
    return (EAttribute)expectedInventoryTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType#getUserData()
   * @see #getExpectedInventoryType()
   */
  public EReference getExpectedInventoryType_UserData()
  {
    return (EReference)expectedInventoryTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType <em>Fulfillment Center Inventory Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Fulfillment Center Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType
   */
  public EClass getFulfillmentCenterInventoryAvailabilityType()
  {
    return fulfillmentCenterInventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getFulfillmentCenterIdentifier <em>Fulfillment Center Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Fulfillment Center Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getFulfillmentCenterIdentifier()
   * @see #getFulfillmentCenterInventoryAvailabilityType()
   */
  public EReference getFulfillmentCenterInventoryAvailabilityType_FulfillmentCenterIdentifier()
  {
    return (EReference)fulfillmentCenterInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getAvailableQuantity <em>Available Quantity</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Available Quantity</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getAvailableQuantity()
   * @see #getFulfillmentCenterInventoryAvailabilityType()
   */
  public EReference getFulfillmentCenterInventoryAvailabilityType_AvailableQuantity()
  {
    return (EReference)fulfillmentCenterInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getExpectedInventory <em>Expected Inventory</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Expected Inventory</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getExpectedInventory()
   * @see #getFulfillmentCenterInventoryAvailabilityType()
   */
  public EReference getFulfillmentCenterInventoryAvailabilityType_ExpectedInventory()
  {
    return (EReference)fulfillmentCenterInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType#getUserData()
   * @see #getFulfillmentCenterInventoryAvailabilityType()
   */
  public EReference getFulfillmentCenterInventoryAvailabilityType_UserData()
  {
    return (EReference)fulfillmentCenterInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType <em>Get Inventory Availability Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Get Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType
   */
  public EClass getGetInventoryAvailabilityDataAreaType()
  {
    return getInventoryAvailabilityDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType#getGet <em>Get</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Get</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType#getGet()
   * @see #getGetInventoryAvailabilityDataAreaType()
   */
  public EReference getGetInventoryAvailabilityDataAreaType_Get()
  {
    return (EReference)getInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType#getInventoryAvailability <em>Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType#getInventoryAvailability()
   * @see #getGetInventoryAvailabilityDataAreaType()
   */
  public EReference getGetInventoryAvailabilityDataAreaType_InventoryAvailability()
  {
    return (EReference)getInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType <em>Get Inventory Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Get Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType
   */
  public EClass getGetInventoryAvailabilityType()
  {
    return getInventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType#getDataArea()
   * @see #getGetInventoryAvailabilityType()
   */
  public EReference getGetInventoryAvailabilityType_DataArea()
  {
    return (EReference)getInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType <em>Adjustment Code Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Adjustment Code Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType
   */
  public EClass getInventoryAdjustmentCodeType()
  {
    return inventoryAdjustmentCodeTypeEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getUniqueID <em>Unique ID</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Unique ID</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getUniqueID()
   * @see #getInventoryAdjustmentCodeType()
   */
  public EAttribute getInventoryAdjustmentCodeType_UniqueID()
  {
    return (EAttribute)inventoryAdjustmentCodeTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getCode <em>Code</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Code</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getCode()
   * @see #getInventoryAdjustmentCodeType()
   */
  public EAttribute getInventoryAdjustmentCodeType_Code()
  {
    return (EAttribute)inventoryAdjustmentCodeTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getDescription <em>Description</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Description</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getDescription()
   * @see #getInventoryAdjustmentCodeType()
   */
  public EReference getInventoryAdjustmentCodeType_Description()
  {
    return (EReference)inventoryAdjustmentCodeTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType#getUserData()
   * @see #getInventoryAdjustmentCodeType()
   */
  public EReference getInventoryAdjustmentCodeType_UserData()
  {
    return (EReference)inventoryAdjustmentCodeTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType <em>Adjustment Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Adjustment Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType
   */
  public EClass getInventoryAdjustmentType()
  {
    return inventoryAdjustmentTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getCode <em>Code</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Code</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getCode()
   * @see #getInventoryAdjustmentType()
   */
  public EReference getInventoryAdjustmentType_Code()
  {
    return (EReference)inventoryAdjustmentTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getQuantity <em>Quantity</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getQuantity()
   * @see #getInventoryAdjustmentType()
   */
  public EReference getInventoryAdjustmentType_Quantity()
  {
    return (EReference)inventoryAdjustmentTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getAdjustDate <em>Adjust Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Adjust Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getAdjustDate()
   * @see #getInventoryAdjustmentType()
   */
  public EAttribute getInventoryAdjustmentType_AdjustDate()
  {
    return (EAttribute)inventoryAdjustmentTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getComments <em>Comments</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Comments</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getComments()
   * @see #getInventoryAdjustmentType()
   */
  public EAttribute getInventoryAdjustmentType_Comments()
  {
    return (EAttribute)inventoryAdjustmentTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType#getUserData()
   * @see #getInventoryAdjustmentType()
   */
  public EReference getInventoryAdjustmentType_UserData()
  {
    return (EReference)inventoryAdjustmentTypeEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType <em>Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType
   */
  public EClass getInventoryAvailabilityType()
  {
    return inventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getInventoryAvailabilityIdentifier <em>Inventory Availability Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Inventory Availability Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getInventoryAvailabilityIdentifier()
   * @see #getInventoryAvailabilityType()
   */
  public EReference getInventoryAvailabilityType_InventoryAvailabilityIdentifier()
  {
    return (EReference)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getInventoryStatus <em>Inventory Status</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Inventory Status</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getInventoryStatus()
   * @see #getInventoryAvailabilityType()
   */
  public EAttribute getInventoryAvailabilityType_InventoryStatus()
  {
    return (EAttribute)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getAvailableQuantity <em>Available Quantity</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Available Quantity</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getAvailableQuantity()
   * @see #getInventoryAvailabilityType()
   */
  public EReference getInventoryAvailabilityType_AvailableQuantity()
  {
    return (EReference)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getAvailabilityDateTime <em>Availability Date Time</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Availability Date Time</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getAvailabilityDateTime()
   * @see #getInventoryAvailabilityType()
   */
  public EAttribute getInventoryAvailabilityType_AvailabilityDateTime()
  {
    return (EAttribute)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getAvailabilityOffset <em>Availability Offset</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Availability Offset</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getAvailabilityOffset()
   * @see #getInventoryAvailabilityType()
   */
  public EAttribute getInventoryAvailabilityType_AvailabilityOffset()
  {
    return (EAttribute)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getLastUpdateDateTime <em>Last Update Date Time</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Last Update Date Time</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getLastUpdateDateTime()
   * @see #getInventoryAvailabilityType()
   */
  public EAttribute getInventoryAvailabilityType_LastUpdateDateTime()
  {
    return (EAttribute)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getFulfillmentCenterInventoryAvailability <em>Fulfillment Center Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Fulfillment Center Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getFulfillmentCenterInventoryAvailability()
   * @see #getInventoryAvailabilityType()
   */
  public EReference getInventoryAvailabilityType_FulfillmentCenterInventoryAvailability()
  {
    return (EReference)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType#getUserData()
   * @see #getInventoryAvailabilityType()
   */
  public EReference getInventoryAvailabilityType_UserData()
  {
    return (EReference)inventoryAvailabilityTypeEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType <em>Receipt Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Receipt Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType
   */
  public EClass getInventoryReceiptType()
  {
    return inventoryReceiptTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getInventoryReceiptIdentifier <em>Inventory Receipt Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Inventory Receipt Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getInventoryReceiptIdentifier()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_InventoryReceiptIdentifier()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getVendorName <em>Vendor Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Vendor Name</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getVendorName()
   * @see #getInventoryReceiptType()
   */
  public EAttribute getInventoryReceiptType_VendorName()
  {
    return (EAttribute)inventoryReceiptTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getUnitCost <em>Unit Cost</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Unit Cost</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getUnitCost()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_UnitCost()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getReceiptDate <em>Receipt Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Receipt Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getReceiptDate()
   * @see #getInventoryReceiptType()
   */
  public EAttribute getInventoryReceiptType_ReceiptDate()
  {
    return (EAttribute)inventoryReceiptTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getQuantityReceived <em>Quantity Received</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity Received</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getQuantityReceived()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_QuantityReceived()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getQuantityInProcess <em>Quantity In Process</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity In Process</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getQuantityInProcess()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_QuantityInProcess()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getQuantityOnHand <em>Quantity On Hand</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Quantity On Hand</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getQuantityOnHand()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_QuantityOnHand()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getLastUpdateDate <em>Last Update Date</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Last Update Date</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getLastUpdateDate()
   * @see #getInventoryReceiptType()
   */
  public EAttribute getInventoryReceiptType_LastUpdateDate()
  {
    return (EAttribute)inventoryReceiptTypeEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getReceiptUsage <em>Receipt Usage</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Receipt Usage</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getReceiptUsage()
   * @see #getInventoryReceiptType()
   */
  public EAttribute getInventoryReceiptType_ReceiptUsage()
  {
    return (EAttribute)inventoryReceiptTypeEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getExpectedInventoryDetailIdentifier <em>Expected Inventory Detail Identifier</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Expected Inventory Detail Identifier</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getExpectedInventoryDetailIdentifier()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_ExpectedInventoryDetailIdentifier()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(9);
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getInventoryAdjustment <em>Inventory Adjustment</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Adjustment</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getInventoryAdjustment()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_InventoryAdjustment()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(10);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getComment1 <em>Comment1</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Comment1</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getComment1()
   * @see #getInventoryReceiptType()
   */
  public EAttribute getInventoryReceiptType_Comment1()
  {
    return (EAttribute)inventoryReceiptTypeEClass.getEStructuralFeatures().get(11);
  }

  /**
   * Returns the meta object for the attribute '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getComment2 <em>Comment2</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Comment2</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getComment2()
   * @see #getInventoryReceiptType()
   */
  public EAttribute getInventoryReceiptType_Comment2()
  {
    return (EAttribute)inventoryReceiptTypeEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getUserData <em>User Data</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>User Data</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType#getUserData()
   * @see #getInventoryReceiptType()
   */
  public EReference getInventoryReceiptType_UserData()
  {
    return (EReference)inventoryReceiptTypeEClass.getEStructuralFeatures().get(13);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType <em>Process Inventory Requirement Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Process Inventory Requirement Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType
   */
  public EClass getProcessInventoryRequirementDataAreaType()
  {
    return processInventoryRequirementDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType#getProcess <em>Process</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Process</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType#getProcess()
   * @see #getProcessInventoryRequirementDataAreaType()
   */
  public EReference getProcessInventoryRequirementDataAreaType_Process()
  {
    return (EReference)processInventoryRequirementDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType#getInventoryRequirement <em>Inventory Requirement</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Requirement</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType#getInventoryRequirement()
   * @see #getProcessInventoryRequirementDataAreaType()
   */
  public EReference getProcessInventoryRequirementDataAreaType_InventoryRequirement()
  {
    return (EReference)processInventoryRequirementDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType <em>Process Inventory Requirement Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Process Inventory Requirement Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType
   */
  public EClass getProcessInventoryRequirementType()
  {
    return processInventoryRequirementTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType#getDataArea()
   * @see #getProcessInventoryRequirementType()
   */
  public EReference getProcessInventoryRequirementType_DataArea()
  {
    return (EReference)processInventoryRequirementTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType <em>Respond Inventory Availability Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Respond Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType
   */
  public EClass getRespondInventoryAvailabilityDataAreaType()
  {
    return respondInventoryAvailabilityDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType#getRespond <em>Respond</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Respond</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType#getRespond()
   * @see #getRespondInventoryAvailabilityDataAreaType()
   */
  public EReference getRespondInventoryAvailabilityDataAreaType_Respond()
  {
    return (EReference)respondInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType#getInventoryAvailability <em>Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType#getInventoryAvailability()
   * @see #getRespondInventoryAvailabilityDataAreaType()
   */
  public EReference getRespondInventoryAvailabilityDataAreaType_InventoryAvailability()
  {
    return (EReference)respondInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType <em>Respond Inventory Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Respond Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType
   */
  public EClass getRespondInventoryAvailabilityType()
  {
    return respondInventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType#getDataArea()
   * @see #getRespondInventoryAvailabilityType()
   */
  public EReference getRespondInventoryAvailabilityType_DataArea()
  {
    return (EReference)respondInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType <em>Show Inventory Availability Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Show Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType
   */
  public EClass getShowInventoryAvailabilityDataAreaType()
  {
    return showInventoryAvailabilityDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType#getShow <em>Show</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Show</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType#getShow()
   * @see #getShowInventoryAvailabilityDataAreaType()
   */
  public EReference getShowInventoryAvailabilityDataAreaType_Show()
  {
    return (EReference)showInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType#getInventoryAvailability <em>Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType#getInventoryAvailability()
   * @see #getShowInventoryAvailabilityDataAreaType()
   */
  public EReference getShowInventoryAvailabilityDataAreaType_InventoryAvailability()
  {
    return (EReference)showInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType <em>Show Inventory Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Show Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType
   */
  public EClass getShowInventoryAvailabilityType()
  {
    return showInventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType#getDataArea()
   * @see #getShowInventoryAvailabilityType()
   */
  public EReference getShowInventoryAvailabilityType_DataArea()
  {
    return (EReference)showInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType <em>Sync Inventory Availability Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Sync Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType
   */
  public EClass getSyncInventoryAvailabilityDataAreaType()
  {
    return syncInventoryAvailabilityDataAreaTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType#getSync <em>Sync</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Sync</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType#getSync()
   * @see #getSyncInventoryAvailabilityDataAreaType()
   */
  public EReference getSyncInventoryAvailabilityDataAreaType_Sync()
  {
    return (EReference)syncInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType#getInventoryAvailability <em>Inventory Availability</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Inventory Availability</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType#getInventoryAvailability()
   * @see #getSyncInventoryAvailabilityDataAreaType()
   */
  public EReference getSyncInventoryAvailabilityDataAreaType_InventoryAvailability()
  {
    return (EReference)syncInventoryAvailabilityDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType <em>Sync Inventory Availability Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Sync Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType
   */
  public EClass getSyncInventoryAvailabilityType()
  {
    return syncInventoryAvailabilityTypeEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType#getDataArea <em>Data Area</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Area</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType#getDataArea()
   * @see #getSyncInventoryAvailabilityType()
   */
  public EReference getSyncInventoryAvailabilityType_DataArea()
  {
    return (EReference)syncInventoryAvailabilityTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for enum '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType <em>Status Enumeration Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Status Enumeration Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType
   */
  public EEnum getInventoryStatusEnumerationType()
  {
    return inventoryStatusEnumerationTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType <em>Receipt Usage Enumeration Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Receipt Usage Enumeration Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType
   */
  public EEnum getReceiptUsageEnumerationType()
  {
    return receiptUsageEnumerationTypeEEnum;
  }

  /**
   * Returns the meta object for data type '{@link com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType <em>Status Enumeration Type Object</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Status Enumeration Type Object</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType
   * @model instanceClass="com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType"
   *        extendedMetaData="name='InventoryStatusEnumerationType:Object' baseType='InventoryStatusEnumerationType'"
   */
  public EDataType getInventoryStatusEnumerationTypeObject()
  {
    return inventoryStatusEnumerationTypeObjectEDataType;
  }

  /**
   * Returns the meta object for data type '{@link java.lang.Object <em>Status Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Status Type</em>'.
   * @see java.lang.Object
   * @model instanceClass="java.lang.Object"
   *        extendedMetaData="name='InventoryStatusType' memberTypes='InventoryStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType'"
   */
  public EDataType getInventoryStatusType()
  {
    return inventoryStatusTypeEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType <em>Receipt Usage Enumeration Type Object</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Receipt Usage Enumeration Type Object</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType
   * @model instanceClass="com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType"
   *        extendedMetaData="name='ReceiptUsageEnumerationType:Object' baseType='ReceiptUsageEnumerationType'"
   */
  public EDataType getReceiptUsageEnumerationTypeObject()
  {
    return receiptUsageEnumerationTypeObjectEDataType;
  }

  /**
   * Returns the meta object for data type '{@link java.lang.Object <em>Receipt Usage Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Receipt Usage Type</em>'.
   * @see java.lang.Object
   * @model instanceClass="java.lang.Object"
   *        extendedMetaData="name='ReceiptUsageType' memberTypes='ReceiptUsageEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType'"
   */
  public EDataType getReceiptUsageType()
  {
    return receiptUsageTypeEDataType;
  }

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   */
  public InventoryFactory getInventoryFactory()
  {
    return (InventoryFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public void createPackageContents()
  {
    // Guarded by isCreated so a second call cannot create a second set of EClass objects and
    // orphan references already handed out.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    acknowledgeInventoryRequirementDataAreaTypeEClass = createEClass(0);
    createEReference(acknowledgeInventoryRequirementDataAreaTypeEClass, 0);
    createEReference(acknowledgeInventoryRequirementDataAreaTypeEClass, 1);

    acknowledgeInventoryRequirementTypeEClass = createEClass(1);
    // The id is 5 rather than 0 because this class later gets BusinessObjectDocumentType as a
    // supertype, whose features come first in the id sequence; the getter still reads local index
    // 0.
    createEReference(acknowledgeInventoryRequirementTypeEClass, 5);

    changeInventoryAvailabilityDataAreaTypeEClass = createEClass(2);
    createEReference(changeInventoryAvailabilityDataAreaTypeEClass, 0);
    createEReference(changeInventoryAvailabilityDataAreaTypeEClass, 1);

    changeInventoryAvailabilityTypeEClass = createEClass(3);
    // Same offset as the other document types: one own feature, numbered after the inherited ones.
    createEReference(changeInventoryAvailabilityTypeEClass, 5);

    // The document root holds 18 features, ids 0 to 17; attributes and references are interleaved,
    // so the getter casts must match the kind created at each index.
    documentRootEClass = createEClass(4);
    createEAttribute(documentRootEClass, 0);
    createEReference(documentRootEClass, 1);
    createEReference(documentRootEClass, 2);
    createEReference(documentRootEClass, 3);
    createEReference(documentRootEClass, 4);
    createEAttribute(documentRootEClass, 5);
    createEReference(documentRootEClass, 6);
    createEReference(documentRootEClass, 7);
    createEAttribute(documentRootEClass, 8);
    createEReference(documentRootEClass, 9);
    createEReference(documentRootEClass, 10);
    createEReference(documentRootEClass, 11);
    createEReference(documentRootEClass, 12);
    createEReference(documentRootEClass, 13);
    createEReference(documentRootEClass, 14);
    createEAttribute(documentRootEClass, 15);
    createEReference(documentRootEClass, 16);
    createEAttribute(documentRootEClass, 17);

    expectedInventoryDetailExternalIdentifierTypeEClass = createEClass(5);
    createEReference(expectedInventoryDetailExternalIdentifierTypeEClass, 0);
    createEReference(expectedInventoryDetailExternalIdentifierTypeEClass, 1);
    createEAttribute(expectedInventoryDetailExternalIdentifierTypeEClass, 2);

    expectedInventoryDetailIdentifierTypeEClass = createEClass(6);
    createEAttribute(expectedInventoryDetailIdentifierTypeEClass, 0);
    createEReference(expectedInventoryDetailIdentifierTypeEClass, 1);

    expectedInventoryDetailTypeEClass = createEClass(7);
    createEReference(expectedInventoryDetailTypeEClass, 0);
    createEReference(expectedInventoryDetailTypeEClass, 1);
    createEReference(expectedInventoryDetailTypeEClass, 2);
    createEReference(expectedInventoryDetailTypeEClass, 3);
    createEReference(expectedInventoryDetailTypeEClass, 4);
    createEAttribute(expectedInventoryDetailTypeEClass, 5);
    createEAttribute(expectedInventoryDetailTypeEClass, 6);
    createEReference(expectedInventoryDetailTypeEClass, 7);

    expectedInventoryRecordTypeEClass = createEClass(8);
    createEReference(expectedInventoryRecordTypeEClass, 0);
    createEAttribute(expectedInventoryRecordTypeEClass, 1);
    createEAttribute(expectedInventoryRecordTypeEClass, 2);
    createEAttribute(expectedInventoryRecordTypeEClass, 3);
    createEReference(expectedInventoryRecordTypeEClass, 4);
    createEAttribute(expectedInventoryRecordTypeEClass, 5);
    createEAttribute(expectedInventoryRecordTypeEClass, 6);
    createEReference(expectedInventoryRecordTypeEClass, 7);

    expectedInventoryTypeEClass = createEClass(9);
    createEReference(expectedInventoryTypeEClass, 0);
    createEAttribute(expectedInventoryTypeEClass, 1);
    createEReference(expectedInventoryTypeEClass, 2);

    fulfillmentCenterInventoryAvailabilityTypeEClass = createEClass(10);
    createEReference(fulfillmentCenterInventoryAvailabilityTypeEClass, 0);
    createEReference(fulfillmentCenterInventoryAvailabilityTypeEClass, 1);
    createEReference(fulfillmentCenterInventoryAvailabilityTypeEClass, 2);
    createEReference(fulfillmentCenterInventoryAvailabilityTypeEClass, 3);

    getInventoryAvailabilityDataAreaTypeEClass = createEClass(11);
    createEReference(getInventoryAvailabilityDataAreaTypeEClass, 0);
    createEReference(getInventoryAvailabilityDataAreaTypeEClass, 1);

    getInventoryAvailabilityTypeEClass = createEClass(12);
    // Own feature numbered after the inherited BusinessObjectDocumentType features, as for the
    // other document types.
    createEReference(getInventoryAvailabilityTypeEClass, 5);

    inventoryAdjustmentCodeTypeEClass = createEClass(13);
    createEAttribute(inventoryAdjustmentCodeTypeEClass, 0);
    createEAttribute(inventoryAdjustmentCodeTypeEClass, 1);
    createEReference(inventoryAdjustmentCodeTypeEClass, 2);
    createEReference(inventoryAdjustmentCodeTypeEClass, 3);

    inventoryAdjustmentTypeEClass = createEClass(14);
    createEReference(inventoryAdjustmentTypeEClass, 0);
    createEReference(inventoryAdjustmentTypeEClass, 1);
    createEAttribute(inventoryAdjustmentTypeEClass, 2);
    createEAttribute(inventoryAdjustmentTypeEClass, 3);
    createEReference(inventoryAdjustmentTypeEClass, 4);

    inventoryAvailabilityTypeEClass = createEClass(15);
    createEReference(inventoryAvailabilityTypeEClass, 0);
    createEAttribute(inventoryAvailabilityTypeEClass, 1);
    createEReference(inventoryAvailabilityTypeEClass, 2);
    createEAttribute(inventoryAvailabilityTypeEClass, 3);
    createEAttribute(inventoryAvailabilityTypeEClass, 4);
    createEAttribute(inventoryAvailabilityTypeEClass, 5);
    createEReference(inventoryAvailabilityTypeEClass, 6);
    createEReference(inventoryAvailabilityTypeEClass, 7);

    inventoryReceiptTypeEClass = createEClass(16);
    createEReference(inventoryReceiptTypeEClass, 0);
    createEAttribute(inventoryReceiptTypeEClass, 1);
    createEReference(inventoryReceiptTypeEClass, 2);
    createEAttribute(inventoryReceiptTypeEClass, 3);
    createEReference(inventoryReceiptTypeEClass, 4);
    createEReference(inventoryReceiptTypeEClass, 5);
    createEReference(inventoryReceiptTypeEClass, 6);
    createEAttribute(inventoryReceiptTypeEClass, 7);
    createEAttribute(inventoryReceiptTypeEClass, 8);
    createEReference(inventoryReceiptTypeEClass, 9);
    createEReference(inventoryReceiptTypeEClass, 10);
    createEAttribute(inventoryReceiptTypeEClass, 11);
    createEAttribute(inventoryReceiptTypeEClass, 12);
    createEReference(inventoryReceiptTypeEClass, 13);

    processInventoryRequirementDataAreaTypeEClass = createEClass(17);
    createEReference(processInventoryRequirementDataAreaTypeEClass, 0);
    createEReference(processInventoryRequirementDataAreaTypeEClass, 1);

    processInventoryRequirementTypeEClass = createEClass(18);
    // Own feature numbered after the inherited BusinessObjectDocumentType features, as for the
    // other document types.
    createEReference(processInventoryRequirementTypeEClass, 5);

    respondInventoryAvailabilityDataAreaTypeEClass = createEClass(19);
    createEReference(respondInventoryAvailabilityDataAreaTypeEClass, 0);
    createEReference(respondInventoryAvailabilityDataAreaTypeEClass, 1);

    respondInventoryAvailabilityTypeEClass = createEClass(20);
    // Own feature numbered after the inherited BusinessObjectDocumentType features, as for the
    // other document types.
    createEReference(respondInventoryAvailabilityTypeEClass, 5);

    showInventoryAvailabilityDataAreaTypeEClass = createEClass(21);
    createEReference(showInventoryAvailabilityDataAreaTypeEClass, 0);
    createEReference(showInventoryAvailabilityDataAreaTypeEClass, 1);

    showInventoryAvailabilityTypeEClass = createEClass(22);
    // Own feature numbered after the inherited BusinessObjectDocumentType features, as for the
    // other document types.
    createEReference(showInventoryAvailabilityTypeEClass, 5);

    syncInventoryAvailabilityDataAreaTypeEClass = createEClass(23);
    createEReference(syncInventoryAvailabilityDataAreaTypeEClass, 0);
    createEReference(syncInventoryAvailabilityDataAreaTypeEClass, 1);

    syncInventoryAvailabilityTypeEClass = createEClass(24);
    // Own feature numbered after the inherited BusinessObjectDocumentType features, as for the
    // other document types.
    createEReference(syncInventoryAvailabilityTypeEClass, 5);

    // Create enums
    inventoryStatusEnumerationTypeEEnum = createEEnum(25);
    receiptUsageEnumerationTypeEEnum = createEEnum(26);

    // Create data types
    inventoryStatusEnumerationTypeObjectEDataType = createEDataType(27);
    inventoryStatusTypeEDataType = createEDataType(28);
    receiptUsageEnumerationTypeObjectEDataType = createEDataType(29);
    receiptUsageTypeEDataType = createEDataType(30);
  }

  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public void initializePackageContents()
  {
    // Guarded so the supertype lists are not appended twice, which would give a class the same
    // supertype two times.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("datatypes");
    setNsPrefix("_inv");
    setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/inventory");

    // Obtain other dependent packages
   
    Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
    OrderPackage theOrderPackage = (OrderPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/order");
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
    CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

    // Add supertypes to classes
    acknowledgeInventoryRequirementTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeInventoryAvailabilityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getInventoryAvailabilityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processInventoryRequirementTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondInventoryAvailabilityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showInventoryAvailabilityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    syncInventoryAvailabilityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

    // Initialize classes and features; add operations and parameters
    initEClass(acknowledgeInventoryRequirementDataAreaTypeEClass, AcknowledgeInventoryRequirementDataAreaType.class, "AcknowledgeInventoryRequirementDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Lower bound 1 and upper bound 1 make this a required single child; a missing value fails
    // validation.
    initEReference(getAcknowledgeInventoryRequirementDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeInventoryRequirementDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -1 means unbounded; lower bound 0 allows an empty list.
    initEReference(getAcknowledgeInventoryRequirementDataAreaType_InventoryRequirement(), theOrderPackage.getOrderType(), null, "inventoryRequirement", null, 0, -1, AcknowledgeInventoryRequirementDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeInventoryRequirementTypeEClass, AcknowledgeInventoryRequirementType.class, "AcknowledgeInventoryRequirementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeInventoryRequirementType_DataArea(), this.getAcknowledgeInventoryRequirementDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeInventoryRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeInventoryAvailabilityDataAreaTypeEClass, ChangeInventoryAvailabilityDataAreaType.class, "ChangeInventoryAvailabilityDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeInventoryAvailabilityDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 with unbounded upper: at least one availability entry is required in a Change
    // request.
    initEReference(getChangeInventoryAvailabilityDataAreaType_InventoryAvailability(), this.getInventoryAvailabilityType(), null, "inventoryAvailability", null, 1, -1, ChangeInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeInventoryAvailabilityTypeEClass, ChangeInventoryAvailabilityType.class, "ChangeInventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeInventoryAvailabilityType_DataArea(), this.getChangeInventoryAvailabilityDataAreaType(), null, "dataArea", null, 1, 1, ChangeInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The mixed feature map holds the real content of the document root; the element features
    // below are derived views over it.
    initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -2 marks the multiplicity as unspecified; transient, volatile and derived means
    // no field backs this value and it is read through the mixed feature map.
    initEReference(getDocumentRoot_AcknowledgeInventoryRequirement(), this.getAcknowledgeInventoryRequirementType(), null, "acknowledgeInventoryRequirement", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_InventoryRequirement(), theOrderPackage.getOrderType(), null, "inventoryRequirement", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    // Default value is returned when the element is absent; not unique because it is a derived
    // single value.
    initEAttribute(getDocumentRoot_InventoryRequirementBODVersion(), theXMLTypePackage.getString(), "inventoryRequirementBODVersion", "6.0.0.4", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeInventoryAvailability(), this.getChangeInventoryAvailabilityType(), null, "changeInventoryAvailability", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_InventoryAvailability(), this.getInventoryAvailabilityType(), null, "inventoryAvailability", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    // Defaults differ per document: this one and the two below share one literal, while the
    // requirement version uses another.
    initEAttribute(getDocumentRoot_InventoryAvailabilityBODVersion(), theXMLTypePackage.getString(), "inventoryAvailabilityBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetInventoryAvailability(), this.getGetInventoryAvailabilityType(), null, "getInventoryAvailability", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessInventoryRequirement(), this.getProcessInventoryRequirementType(), null, "processInventoryRequirement", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondInventoryAvailability(), this.getRespondInventoryAvailabilityType(), null, "respondInventoryAvailability", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowInventoryAvailability(), this.getShowInventoryAvailabilityType(), null, "showInventoryAvailability", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_SyncInventoryAvailability(), this.getSyncInventoryAvailabilityType(), null, "syncInventoryAvailability", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ExpectedInventoryRecord(), this.getExpectedInventoryRecordType(), null, "expectedInventoryRecord", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_ExpectedInventoryRecordBODVersion(), theXMLTypePackage.getString(), "expectedInventoryRecordBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_InventoryReceipt(), this.getInventoryReceiptType(), null, "inventoryReceipt", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_InventoryReceiptBODVersion(), theXMLTypePackage.getString(), "inventoryReceiptBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

    initEClass(expectedInventoryDetailExternalIdentifierTypeEClass, ExpectedInventoryDetailExternalIdentifierType.class, "ExpectedInventoryDetailExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getExpectedInventoryDetailExternalIdentifierType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 1, 1, ExpectedInventoryDetailExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailExternalIdentifierType_FulfillmentCenterIdentifier(), theCommerceFoundationPackage.getFulfillmentCenterIdentifierType(), null, "fulfillmentCenterIdentifier", null, 0, 1, ExpectedInventoryDetailExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Required date: lower bound 1, while the fulfillment center identifier above may be absent.
    initEAttribute(getExpectedInventoryDetailExternalIdentifierType_ExpectedDate(), theXMLTypePackage.getDateTime(), "expectedDate", null, 1, 1, ExpectedInventoryDetailExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(expectedInventoryDetailIdentifierTypeEClass, ExpectedInventoryDetailIdentifierType.class, "ExpectedInventoryDetailIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getExpectedInventoryDetailIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ExpectedInventoryDetailIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailIdentifierType_ExternalIdentifier(), this.getExpectedInventoryDetailExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ExpectedInventoryDetailIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(expectedInventoryDetailTypeEClass, ExpectedInventoryDetailType.class, "ExpectedInventoryDetailType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getExpectedInventoryDetailType_ExpectedInventoryDetailIdentifier(), this.getExpectedInventoryDetailIdentifierType(), null, "expectedInventoryDetailIdentifier", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailType_QuantityOrdered(), theCommerceFoundationPackage.getQuantityType(), null, "quantityOrdered", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailType_QuantityReceived(), theCommerceFoundationPackage.getQuantityType(), null, "quantityReceived", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailType_QuantityRemaining(), theCommerceFoundationPackage.getQuantityType(), null, "quantityRemaining", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailType_QuantityAllocated(), theCommerceFoundationPackage.getQuantityType(), null, "quantityAllocated", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryDetailType_Comment(), theXMLTypePackage.getString(), "comment", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryDetailType_LastUpdateDate(), theXMLTypePackage.getDateTime(), "lastUpdateDate", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryDetailType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ExpectedInventoryDetailType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(expectedInventoryRecordTypeEClass, ExpectedInventoryRecordType.class, "ExpectedInventoryRecordType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getExpectedInventoryRecordType_ExpectedInventoryRecordIdentifier(), theCommerceFoundationPackage.getExpectedInventoryRecordIdentifierType(), null, "expectedInventoryRecordIdentifier", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryRecordType_OrderDate(), theXMLTypePackage.getDateTime(), "orderDate", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Unsettable, so an absent indicator is told apart from an explicit false.
    initEAttribute(getExpectedInventoryRecordType_OpenIndicator(), theXMLTypePackage.getBoolean(), "openIndicator", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryRecordType_CloseDate(), theXMLTypePackage.getDateTime(), "closeDate", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryRecordType_ExpectedInventoryDetail(), this.getExpectedInventoryDetailType(), null, "expectedInventoryDetail", null, 0, -1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryRecordType_ExternalId(), theXMLTypePackage.getString(), "externalId", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryRecordType_LastUpdateDate(), theXMLTypePackage.getDateTime(), "lastUpdateDate", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryRecordType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ExpectedInventoryRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(expectedInventoryTypeEClass, ExpectedInventoryType.class, "ExpectedInventoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Both quantity and date are required for an expected inventory entry.
    initEReference(getExpectedInventoryType_AvailableQuantity(), theCommerceFoundationPackage.getQuantityType(), null, "availableQuantity", null, 1, 1, ExpectedInventoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getExpectedInventoryType_AvailabilityDateTime(), theXMLTypePackage.getDateTime(), "availabilityDateTime", null, 1, 1, ExpectedInventoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getExpectedInventoryType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ExpectedInventoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(fulfillmentCenterInventoryAvailabilityTypeEClass, FulfillmentCenterInventoryAvailabilityType.class, "FulfillmentCenterInventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A fulfillment center availability needs its identifier; quantity and expected inventory may
    // be missing.
    initEReference(getFulfillmentCenterInventoryAvailabilityType_FulfillmentCenterIdentifier(), theCommerceFoundationPackage.getFulfillmentCenterIdentifierType(), null, "fulfillmentCenterIdentifier", null, 1, 1, FulfillmentCenterInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFulfillmentCenterInventoryAvailabilityType_AvailableQuantity(), theCommerceFoundationPackage.getQuantityType(), null, "availableQuantity", null, 0, 1, FulfillmentCenterInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFulfillmentCenterInventoryAvailabilityType_ExpectedInventory(), this.getExpectedInventoryType(), null, "expectedInventory", null, 0, -1, FulfillmentCenterInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFulfillmentCenterInventoryAvailabilityType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, FulfillmentCenterInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getInventoryAvailabilityDataAreaTypeEClass, GetInventoryAvailabilityDataAreaType.class, "GetInventoryAvailabilityDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetInventoryAvailabilityDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetInventoryAvailabilityDataAreaType_InventoryAvailability(), this.getInventoryAvailabilityType(), null, "inventoryAvailability", null, 0, -1, GetInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getInventoryAvailabilityTypeEClass, GetInventoryAvailabilityType.class, "GetInventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetInventoryAvailabilityType_DataArea(), this.getGetInventoryAvailabilityDataAreaType(), null, "dataArea", null, 1, 1, GetInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inventoryAdjustmentCodeTypeEClass, InventoryAdjustmentCodeType.class, "InventoryAdjustmentCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getInventoryAdjustmentCodeType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InventoryAdjustmentCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryAdjustmentCodeType_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, InventoryAdjustmentCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAdjustmentCodeType_Description(), theCommerceFoundationPackage.getDescriptionType(), null, "description", null, 0, 1, InventoryAdjustmentCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAdjustmentCodeType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InventoryAdjustmentCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inventoryAdjustmentTypeEClass, InventoryAdjustmentType.class, "InventoryAdjustmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInventoryAdjustmentType_Code(), this.getInventoryAdjustmentCodeType(), null, "code", null, 0, 1, InventoryAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAdjustmentType_Quantity(), theCommerceFoundationPackage.getQuantityType(), null, "quantity", null, 0, 1, InventoryAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryAdjustmentType_AdjustDate(), theXMLTypePackage.getDateTime(), "adjustDate", null, 0, 1, InventoryAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryAdjustmentType_Comments(), theXMLTypePackage.getString(), "comments", null, 0, 1, InventoryAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAdjustmentType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InventoryAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inventoryAvailabilityTypeEClass, InventoryAvailabilityType.class, "InventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInventoryAvailabilityType_InventoryAvailabilityIdentifier(), theCommerceFoundationPackage.getInventoryAvailabilityIdentifierType(), null, "inventoryAvailabilityIdentifier", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the union data type, so the value may be an enum literal or an extension value,
    // hence the Object instance class.
    initEAttribute(getInventoryAvailabilityType_InventoryStatus(), this.getInventoryStatusType(), "inventoryStatus", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAvailabilityType_AvailableQuantity(), theCommerceFoundationPackage.getQuantityType(), null, "availableQuantity", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryAvailabilityType_AvailabilityDateTime(), theXMLTypePackage.getDateTime(), "availabilityDateTime", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryAvailabilityType_AvailabilityOffset(), theXMLTypePackage.getInteger(), "availabilityOffset", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryAvailabilityType_LastUpdateDateTime(), theXMLTypePackage.getDateTime(), "lastUpdateDateTime", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAvailabilityType_FulfillmentCenterInventoryAvailability(), this.getFulfillmentCenterInventoryAvailabilityType(), null, "fulfillmentCenterInventoryAvailability", null, 0, -1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryAvailabilityType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inventoryReceiptTypeEClass, InventoryReceiptType.class, "InventoryReceiptType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInventoryReceiptType_InventoryReceiptIdentifier(), theCommerceFoundationPackage.getInventoryReceiptIdentifierType(), null, "inventoryReceiptIdentifier", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryReceiptType_VendorName(), theXMLTypePackage.getString(), "vendorName", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_UnitCost(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "unitCost", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryReceiptType_ReceiptDate(), theXMLTypePackage.getDateTime(), "receiptDate", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_QuantityReceived(), theCommerceFoundationPackage.getQuantityType(), null, "quantityReceived", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_QuantityInProcess(), theCommerceFoundationPackage.getQuantityType(), null, "quantityInProcess", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_QuantityOnHand(), theCommerceFoundationPackage.getQuantityType(), null, "quantityOnHand", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryReceiptType_LastUpdateDate(), theXMLTypePackage.getDateTime(), "lastUpdateDate", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Same union pattern as inventoryStatus: enum literal or extension value.
    initEAttribute(getInventoryReceiptType_ReceiptUsage(), this.getReceiptUsageType(), "receiptUsage", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_ExpectedInventoryDetailIdentifier(), this.getExpectedInventoryDetailIdentifierType(), null, "expectedInventoryDetailIdentifier", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_InventoryAdjustment(), this.getInventoryAdjustmentType(), null, "inventoryAdjustment", null, 0, -1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryReceiptType_Comment1(), theXMLTypePackage.getString(), "comment1", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInventoryReceiptType_Comment2(), theXMLTypePackage.getString(), "comment2", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInventoryReceiptType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InventoryReceiptType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processInventoryRequirementDataAreaTypeEClass, ProcessInventoryRequirementDataAreaType.class, "ProcessInventoryRequirementDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessInventoryRequirementDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessInventoryRequirementDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessInventoryRequirementDataAreaType_InventoryRequirement(), theOrderPackage.getOrderType(), null, "inventoryRequirement", null, 0, -1, ProcessInventoryRequirementDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processInventoryRequirementTypeEClass, ProcessInventoryRequirementType.class, "ProcessInventoryRequirementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessInventoryRequirementType_DataArea(), this.getProcessInventoryRequirementDataAreaType(), null, "dataArea", null, 1, 1, ProcessInventoryRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondInventoryAvailabilityDataAreaTypeEClass, RespondInventoryAvailabilityDataAreaType.class, "RespondInventoryAvailabilityDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondInventoryAvailabilityDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Unlike Get, Show and Sync data areas, a Respond data area must carry at least one
    // availability entry.
    initEReference(getRespondInventoryAvailabilityDataAreaType_InventoryAvailability(), this.getInventoryAvailabilityType(), null, "inventoryAvailability", null, 1, -1, RespondInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondInventoryAvailabilityTypeEClass, RespondInventoryAvailabilityType.class, "RespondInventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondInventoryAvailabilityType_DataArea(), this.getRespondInventoryAvailabilityDataAreaType(), null, "dataArea", null, 1, 1, RespondInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showInventoryAvailabilityDataAreaTypeEClass, ShowInventoryAvailabilityDataAreaType.class, "ShowInventoryAvailabilityDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowInventoryAvailabilityDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowInventoryAvailabilityDataAreaType_InventoryAvailability(), this.getInventoryAvailabilityType(), null, "inventoryAvailability", null, 0, -1, ShowInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showInventoryAvailabilityTypeEClass, ShowInventoryAvailabilityType.class, "ShowInventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowInventoryAvailabilityType_DataArea(), this.getShowInventoryAvailabilityDataAreaType(), null, "dataArea", null, 1, 1, ShowInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(syncInventoryAvailabilityDataAreaTypeEClass, SyncInventoryAvailabilityDataAreaType.class, "SyncInventoryAvailabilityDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getSyncInventoryAvailabilityDataAreaType_Sync(), theOagis9Package.getSyncType(), null, "sync", null, 1, 1, SyncInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSyncInventoryAvailabilityDataAreaType_InventoryAvailability(), this.getInventoryAvailabilityType(), null, "inventoryAvailability", null, 0, -1, SyncInventoryAvailabilityDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(syncInventoryAvailabilityTypeEClass, SyncInventoryAvailabilityType.class, "SyncInventoryAvailabilityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getSyncInventoryAvailabilityType_DataArea(), this.getSyncInventoryAvailabilityDataAreaType(), null, "dataArea", null, 1, 1, SyncInventoryAvailabilityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.class, "InventoryStatusEnumerationType");
    addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.AVAILABLE_LITERAL);
    addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.BACKORDERABLE_LITERAL);
    addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.UNAVAILABLE_LITERAL);

    initEEnum(receiptUsageEnumerationTypeEEnum, ReceiptUsageEnumerationType.class, "ReceiptUsageEnumerationType");
    addEEnumLiteral(receiptUsageEnumerationTypeEEnum, ReceiptUsageEnumerationType.ADHC_LITERAL);
    addEEnumLiteral(receiptUsageEnumerationTypeEEnum, ReceiptUsageEnumerationType.EIR_LITERAL);
    addEEnumLiteral(receiptUsageEnumerationTypeEEnum, ReceiptUsageEnumerationType.RTN_LITERAL);

    // Initialize data types
    initEDataType(inventoryStatusEnumerationTypeObjectEDataType, InventoryStatusEnumerationType.class, "InventoryStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
    // Not a generated instance class: the value type is plain Object because it is a union.
    initEDataType(inventoryStatusTypeEDataType, java.lang.Object.class, "InventoryStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(receiptUsageEnumerationTypeObjectEDataType, ReceiptUsageEnumerationType.class, "ReceiptUsageEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
    initEDataType(receiptUsageTypeEDataType, java.lang.Object.class, "ReceiptUsageType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource("http://www.ibm.com/xmlns/prod/commerce/9/inventory");

    // Create annotations
    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void createExtendedMetaDataAnnotations()
  {
    // Key that XML mapping reads these annotations under; each array lists key and value pairs.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";   
    addAnnotation
      (acknowledgeInventoryRequirementDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "AcknowledgeInventoryRequirementDataAreaType",
       "kind", "elementOnly"
       });   
    // Element lives in the OAGIS namespace, not this package's target namespace.
    addAnnotation
      (getAcknowledgeInventoryRequirementDataAreaType_Acknowledge(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Acknowledge",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getAcknowledgeInventoryRequirementDataAreaType_InventoryRequirement(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryRequirement",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (acknowledgeInventoryRequirementTypeEClass, 
       source, 
       new String[] 
       {
       "name", "AcknowledgeInventoryRequirementType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getAcknowledgeInventoryRequirementType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (changeInventoryAvailabilityDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ChangeInventoryAvailabilityDataAreaType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getChangeInventoryAvailabilityDataAreaType_Change(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Change",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getChangeInventoryAvailabilityDataAreaType_InventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (changeInventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ChangeInventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getChangeInventoryAvailabilityType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (documentRootEClass, 
       source, 
       new String[] 
       {
       "name", "",
       "kind", "mixed"
       });   
    addAnnotation
      (getDocumentRoot_Mixed(), 
       source, 
       new String[] 
       {
       "kind", "elementWildcard",
       "name", ":mixed"
       });   
    // Maps the namespace prefix declarations of the root element to this map.
    addAnnotation
      (getDocumentRoot_XMLNSPrefixMap(), 
       source, 
       new String[] 
       {
       "kind", "attribute",
       "name", "xmlns:prefix"
       });   
    // Maps the xsi:schemaLocation attribute to this map.
    addAnnotation
      (getDocumentRoot_XSISchemaLocation(), 
       source, 
       new String[] 
       {
       "kind", "attribute",
       "name", "xsi:schemaLocation"
       });   
    addAnnotation
      (getDocumentRoot_AcknowledgeInventoryRequirement(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AcknowledgeInventoryRequirement",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_InventoryRequirement(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryRequirement",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_InventoryRequirementBODVersion(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryRequirementBODVersion",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_ChangeInventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ChangeInventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_InventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_InventoryAvailabilityBODVersion(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailabilityBODVersion",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_GetInventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "GetInventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_ProcessInventoryRequirement(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ProcessInventoryRequirement",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_RespondInventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "RespondInventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_ShowInventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ShowInventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_SyncInventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "SyncInventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_ExpectedInventoryRecord(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventoryRecord",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_ExpectedInventoryRecordBODVersion(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventoryRecordBODVersion",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_InventoryReceipt(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryReceipt",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getDocumentRoot_InventoryReceiptBODVersion(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryReceiptBODVersion",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (expectedInventoryDetailExternalIdentifierTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ExpectedInventoryDetailExternalIdentifierType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getExpectedInventoryDetailExternalIdentifierType_CatalogEntryIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "CatalogEntryIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailExternalIdentifierType_FulfillmentCenterIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "FulfillmentCenterIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailExternalIdentifierType_ExpectedDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (expectedInventoryDetailIdentifierTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ExpectedInventoryDetailIdentifierType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getExpectedInventoryDetailIdentifierType_UniqueID(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UniqueID",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailIdentifierType_ExternalIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExternalIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (expectedInventoryDetailTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ExpectedInventoryDetailType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_ExpectedInventoryDetailIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventoryDetailIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_QuantityOrdered(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityOrdered",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_QuantityReceived(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityReceived",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_QuantityRemaining(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityRemaining",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_QuantityAllocated(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityAllocated",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_Comment(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Comment",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryDetailType_LastUpdateDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "LastUpdateDate",
       "namespace", "##targetNamespace"
       });   
    // UserData is serialized in the foundation namespace rather than the inventory one.
    addAnnotation
      (getExpectedInventoryDetailType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (expectedInventoryRecordTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ExpectedInventoryRecordType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_ExpectedInventoryRecordIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventoryRecordIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_OrderDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "OrderDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_OpenIndicator(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "OpenIndicator",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_CloseDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "CloseDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_ExpectedInventoryDetail(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventoryDetail",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_ExternalId(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExternalId",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_LastUpdateDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "LastUpdateDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryRecordType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (expectedInventoryTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ExpectedInventoryType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getExpectedInventoryType_AvailableQuantity(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AvailableQuantity",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryType_AvailabilityDateTime(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AvailabilityDateTime",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getExpectedInventoryType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (fulfillmentCenterInventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "FulfillmentCenterInventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getFulfillmentCenterInventoryAvailabilityType_FulfillmentCenterIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "FulfillmentCenterIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getFulfillmentCenterInventoryAvailabilityType_AvailableQuantity(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AvailableQuantity",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getFulfillmentCenterInventoryAvailabilityType_ExpectedInventory(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventory",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getFulfillmentCenterInventoryAvailabilityType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (getInventoryAvailabilityDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "GetInventoryAvailabilityDataAreaType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getGetInventoryAvailabilityDataAreaType_Get(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Get",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getGetInventoryAvailabilityDataAreaType_InventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "GetInventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getGetInventoryAvailabilityType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (inventoryAdjustmentCodeTypeEClass, 
       source, 
       new String[] 
       {
       "name", "InventoryAdjustmentCodeType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getInventoryAdjustmentCodeType_UniqueID(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UniqueID",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentCodeType_Code(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Code",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentCodeType_Description(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Description",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentCodeType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (inventoryAdjustmentTypeEClass, 
       source, 
       new String[] 
       {
       "name", "InventoryAdjustmentType",
       "kind", "elementOnly"
       });   
    // XML element name here is taken as written; changing its case changes what documents are read
    // and written.
    addAnnotation
      (getInventoryAdjustmentType_Code(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "code",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentType_Quantity(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Quantity",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentType_AdjustDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AdjustDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentType_Comments(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Comments",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAdjustmentType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (inventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "InventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getInventoryAvailabilityType_InventoryAvailabilityIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailabilityIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_InventoryStatus(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryStatus",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_AvailableQuantity(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AvailableQuantity",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_AvailabilityDateTime(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AvailabilityDateTime",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_AvailabilityOffset(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "AvailabilityOffset",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_LastUpdateDateTime(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "LastUpdateDateTime",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_FulfillmentCenterInventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "FulfillmentCenterInventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryAvailabilityType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (inventoryReceiptTypeEClass, 
       source, 
       new String[] 
       {
       "name", "InventoryReceiptType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getInventoryReceiptType_InventoryReceiptIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryReceiptIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_VendorName(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "VendorName",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_UnitCost(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UnitCost",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_ReceiptDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ReceiptDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_QuantityReceived(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityReceived",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_QuantityInProcess(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityInProcess",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_QuantityOnHand(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "QuantityOnHand",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_LastUpdateDate(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "LastUpdateDate",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_ReceiptUsage(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ReceiptUsage",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_ExpectedInventoryDetailIdentifier(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "ExpectedInventoryDetailIdentifier",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_InventoryAdjustment(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAdjustment",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_Comment1(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Comment1",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_Comment2(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Comment2",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (getInventoryReceiptType_UserData(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "UserData",
       "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
       });   
    addAnnotation
      (inventoryStatusEnumerationTypeEEnum, 
       source, 
       new String[] 
       {
       "name", "InventoryStatusEnumerationType"
       });   
    addAnnotation
      (inventoryStatusEnumerationTypeObjectEDataType, 
       source, 
       new String[] 
       {
       "name", "InventoryStatusEnumerationType:Object",
       "baseType", "InventoryStatusEnumerationType"
       });   
    // memberTypes lists the union members: the local enum and an extension type from the
    // foundation namespace.
    addAnnotation
      (inventoryStatusTypeEDataType, 
       source, 
       new String[] 
       {
       "name", "InventoryStatusType",
       "memberTypes", "InventoryStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
       });   
    addAnnotation
      (processInventoryRequirementDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ProcessInventoryRequirementDataAreaType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getProcessInventoryRequirementDataAreaType_Process(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Process",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getProcessInventoryRequirementDataAreaType_InventoryRequirement(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryRequirement",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (processInventoryRequirementTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ProcessInventoryRequirementType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getProcessInventoryRequirementType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (receiptUsageEnumerationTypeEEnum, 
       source, 
       new String[] 
       {
       "name", "ReceiptUsageEnumerationType"
       });   
    addAnnotation
      (receiptUsageEnumerationTypeObjectEDataType, 
       source, 
       new String[] 
       {
       "name", "ReceiptUsageEnumerationType:Object",
       "baseType", "ReceiptUsageEnumerationType"
       });   
    // Same union as inventory status: local enum plus foundation extension type.
    addAnnotation
      (receiptUsageTypeEDataType, 
       source, 
       new String[] 
       {
       "name", "ReceiptUsageType",
       "memberTypes", "ReceiptUsageEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
       });   
    addAnnotation
      (respondInventoryAvailabilityDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "RespondInventoryAvailabilityDataAreaType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getRespondInventoryAvailabilityDataAreaType_Respond(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Respond",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getRespondInventoryAvailabilityDataAreaType_InventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (respondInventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "RespondInventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getRespondInventoryAvailabilityType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (showInventoryAvailabilityDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ShowInventoryAvailabilityDataAreaType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getShowInventoryAvailabilityDataAreaType_Show(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Show",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getShowInventoryAvailabilityDataAreaType_InventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (showInventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "ShowInventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getShowInventoryAvailabilityType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (syncInventoryAvailabilityDataAreaTypeEClass, 
       source, 
       new String[] 
       {
       "name", "SyncInventoryAvailabilityDataAreaType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getSyncInventoryAvailabilityDataAreaType_Sync(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "Sync",
       "namespace", "http://www.openapplications.org/oagis/9"
       });   
    addAnnotation
      (getSyncInventoryAvailabilityDataAreaType_InventoryAvailability(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "InventoryAvailability",
       "namespace", "##targetNamespace"
       });   
    addAnnotation
      (syncInventoryAvailabilityTypeEClass, 
       source, 
       new String[] 
       {
       "name", "SyncInventoryAvailabilityType",
       "kind", "elementOnly"
       });   
    addAnnotation
      (getSyncInventoryAvailabilityType_DataArea(), 
       source, 
       new String[] 
       {
       "kind", "element",
       "name", "DataArea",
       "namespace", "##targetNamespace"
       });
  }

} //InventoryPackageImpl
