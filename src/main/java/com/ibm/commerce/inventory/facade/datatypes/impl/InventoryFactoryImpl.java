/*
 * Implements the Eclipse Modeling Framework factory for the inventory model. It builds empty model
 * objects and converts the model's enumeration and union data types to and from strings. Callers
 * usually get the instance through init(), which prefers the factory already registered for the
 * package namespace. The generic entry points create(EClass), createFromString and convertToString
 * switch on the classifier ID and pass each case to one typed method. The class holds no fields of
 * its own, and every object-creating method returns a fresh implementation object. The two union
 * types parse by trying the local enumeration first and the foundation package's enumeration
 * extension type second, and they check each candidate with the EMF Diagnostician.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class InventoryFactoryImpl extends EFactoryImpl implements InventoryFactory
{
  /**
   * Creates the default factory implementation.
   */
  public static InventoryFactory init()
  {
    // Any exception from the registry lookup or the cast is caught below, so init() itself never
    // fails and always returns some factory.
    try
    {
      // The global package registry is asked for the factory bound to this model's namespace URI,
      // so code that calls init() shares the registered instance instead of making its own.
      InventoryFactory theInventoryFactory = (InventoryFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/inventory"); 
      // A null result means no factory is registered under that URI, so control falls through to
      // build a new one.
      if (theInventoryFactory != null)
      {
        return theInventoryFactory;
      }
    }
    catch (Exception exception)
    {
      // The failure is only logged through the Ecore plugin; execution then goes on to the same
      // fallback as the null case.
      EcorePlugin.INSTANCE.log(exception);
    }
    // This fallback instance is not put in the registry here, so a later init() call repeats the
    // lookup and may return a different object.
    return new InventoryFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
  public InventoryFactoryImpl()
  {
    // Nothing is set up beyond the base EFactoryImpl, so the package this factory serves comes
    // from getEPackage() on the base class.
    super();
  }

  /**
   * Reflective creation entry point used by EMF, for example while loading a resource. It is valid
   * only for the classes of this package.
   */
  public EObject create(EClass eClass)
  {
    // Classifier IDs 0 to 24 name the 25 creatable classes. IDs 25 to 30 belong to data types, so
    // passing such an ID here also ends in the default branch.
    switch (eClass.getClassifierID())
    {
      case 0: return (EObject)createAcknowledgeInventoryRequirementDataAreaType();
      case 1: return (EObject)createAcknowledgeInventoryRequirementType();
      case 2: return (EObject)createChangeInventoryAvailabilityDataAreaType();
      case 3: return (EObject)createChangeInventoryAvailabilityType();
      case 4: return (EObject)createDocumentRoot();
      case 5: return (EObject)createExpectedInventoryDetailExternalIdentifierType();
      case 6: return (EObject)createExpectedInventoryDetailIdentifierType();
      case 7: return (EObject)createExpectedInventoryDetailType();
      case 8: return (EObject)createExpectedInventoryRecordType();
      case 9: return (EObject)createExpectedInventoryType();
      case 10: return (EObject)createFulfillmentCenterInventoryAvailabilityType();
      case 11: return (EObject)createGetInventoryAvailabilityDataAreaType();
      case 12: return (EObject)createGetInventoryAvailabilityType();
      case 13: return (EObject)createInventoryAdjustmentCodeType();
      case 14: return (EObject)createInventoryAdjustmentType();
      case 15: return (EObject)createInventoryAvailabilityType();
      case 16: return (EObject)createInventoryReceiptType();
      case 17: return (EObject)createProcessInventoryRequirementDataAreaType();
      case 18: return (EObject)createProcessInventoryRequirementType();
      case 19: return (EObject)createRespondInventoryAvailabilityDataAreaType();
      case 20: return (EObject)createRespondInventoryAvailabilityType();
      case 21: return (EObject)createShowInventoryAvailabilityDataAreaType();
      case 22: return (EObject)createShowInventoryAvailabilityType();
      case 23: return (EObject)createSyncInventoryAvailabilityDataAreaType();
      case 24: return (EObject)createSyncInventoryAvailabilityType();
      // An EClass whose ID matches no case, such as ID 25, gets an IllegalArgumentException that
      // carries the class name.
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Reflective string parsing for the six data types. It is reached only for classifier IDs 25 to
   * 30; any other ID throws.
   */
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    switch (eDataType.getClassifierID())
    {
      // IDs 25 and 26 are the plain enumerations, 27 and 29 their Object wrapper variants, and 28
      // and 30 the union types that also accept the foundation extension type.
      case 25:
        return createInventoryStatusEnumerationTypeFromString(eDataType, initialValue);
      case 26:
        return createReceiptUsageEnumerationTypeFromString(eDataType, initialValue);
      case 27:
        return createInventoryStatusEnumerationTypeObjectFromString(eDataType, initialValue);
      case 28:
        return createInventoryStatusTypeFromString(eDataType, initialValue);
      case 29:
        return createReceiptUsageEnumerationTypeObjectFromString(eDataType, initialValue);
      case 30:
        return createReceiptUsageTypeFromString(eDataType, initialValue);
      // An ID outside 25 to 30 throws IllegalArgumentException naming the data type, instead of
      // returning null.
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Mirror of createFromString: the same six IDs are sent to the matching convert method, so a new
   * data type needs a case in both switches.
   */
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 25:
        return convertInventoryStatusEnumerationTypeToString(eDataType, instanceValue);
      case 26:
        return convertReceiptUsageEnumerationTypeToString(eDataType, instanceValue);
      case 27:
        return convertInventoryStatusEnumerationTypeObjectToString(eDataType, instanceValue);
      case 28:
        return convertInventoryStatusTypeToString(eDataType, instanceValue);
      case 29:
        return convertReceiptUsageEnumerationTypeObjectToString(eDataType, instanceValue);
      case 30:
        return convertReceiptUsageTypeToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Each typed create method like this one returns a new, unattached implementation object with
   * default feature values. The caller must add it to a container or resource.
   */
  public AcknowledgeInventoryRequirementDataAreaType createAcknowledgeInventoryRequirementDataAreaType()
  {
    AcknowledgeInventoryRequirementDataAreaTypeImpl acknowledgeInventoryRequirementDataAreaType = new AcknowledgeInventoryRequirementDataAreaTypeImpl();
    return acknowledgeInventoryRequirementDataAreaType;
  }

  public AcknowledgeInventoryRequirementType createAcknowledgeInventoryRequirementType()
  {
    AcknowledgeInventoryRequirementTypeImpl acknowledgeInventoryRequirementType = new AcknowledgeInventoryRequirementTypeImpl();
    return acknowledgeInventoryRequirementType;
  }

  public ChangeInventoryAvailabilityDataAreaType createChangeInventoryAvailabilityDataAreaType()
  {
    ChangeInventoryAvailabilityDataAreaTypeImpl changeInventoryAvailabilityDataAreaType = new ChangeInventoryAvailabilityDataAreaTypeImpl();
    return changeInventoryAvailabilityDataAreaType;
  }

  public ChangeInventoryAvailabilityType createChangeInventoryAvailabilityType()
  {
    ChangeInventoryAvailabilityTypeImpl changeInventoryAvailabilityType = new ChangeInventoryAvailabilityTypeImpl();
    return changeInventoryAvailabilityType;
  }

  /**
   * Like the other create methods, this returns a new instance on every call; no instance is
   * cached or reused.
   */
  public DocumentRoot createDocumentRoot()
  {
    DocumentRootImpl documentRoot = new DocumentRootImpl();
    return documentRoot;
  }

  public ExpectedInventoryDetailExternalIdentifierType createExpectedInventoryDetailExternalIdentifierType()
  {
    ExpectedInventoryDetailExternalIdentifierTypeImpl expectedInventoryDetailExternalIdentifierType = new ExpectedInventoryDetailExternalIdentifierTypeImpl();
    return expectedInventoryDetailExternalIdentifierType;
  }

  public ExpectedInventoryDetailIdentifierType createExpectedInventoryDetailIdentifierType()
  {
    ExpectedInventoryDetailIdentifierTypeImpl expectedInventoryDetailIdentifierType = new ExpectedInventoryDetailIdentifierTypeImpl();
    return expectedInventoryDetailIdentifierType;
  }

  public ExpectedInventoryDetailType createExpectedInventoryDetailType()
  {
    ExpectedInventoryDetailTypeImpl expectedInventoryDetailType = new ExpectedInventoryDetailTypeImpl();
    return expectedInventoryDetailType;
  }

  public ExpectedInventoryRecordType createExpectedInventoryRecordType()
  {
    ExpectedInventoryRecordTypeImpl expectedInventoryRecordType = new ExpectedInventoryRecordTypeImpl();
    return expectedInventoryRecordType;
  }

  public ExpectedInventoryType createExpectedInventoryType()
  {
    ExpectedInventoryTypeImpl expectedInventoryType = new ExpectedInventoryTypeImpl();
    return expectedInventoryType;
  }

  public FulfillmentCenterInventoryAvailabilityType createFulfillmentCenterInventoryAvailabilityType()
  {
    FulfillmentCenterInventoryAvailabilityTypeImpl fulfillmentCenterInventoryAvailabilityType = new FulfillmentCenterInventoryAvailabilityTypeImpl();
    return fulfillmentCenterInventoryAvailabilityType;
  }

  public GetInventoryAvailabilityDataAreaType createGetInventoryAvailabilityDataAreaType()
  {
    GetInventoryAvailabilityDataAreaTypeImpl getInventoryAvailabilityDataAreaType = new GetInventoryAvailabilityDataAreaTypeImpl();
    return getInventoryAvailabilityDataAreaType;
  }

  public GetInventoryAvailabilityType createGetInventoryAvailabilityType()
  {
    GetInventoryAvailabilityTypeImpl getInventoryAvailabilityType = new GetInventoryAvailabilityTypeImpl();
    return getInventoryAvailabilityType;
  }

  public InventoryAdjustmentCodeType createInventoryAdjustmentCodeType()
  {
    InventoryAdjustmentCodeTypeImpl inventoryAdjustmentCodeType = new InventoryAdjustmentCodeTypeImpl();
    return inventoryAdjustmentCodeType;
  }

  public InventoryAdjustmentType createInventoryAdjustmentType()
  {
    InventoryAdjustmentTypeImpl inventoryAdjustmentType = new InventoryAdjustmentTypeImpl();
    return inventoryAdjustmentType;
  }

  public InventoryAvailabilityType createInventoryAvailabilityType()
  {
    InventoryAvailabilityTypeImpl inventoryAvailabilityType = new InventoryAvailabilityTypeImpl();
    return inventoryAvailabilityType;
  }

  public InventoryReceiptType createInventoryReceiptType()
  {
    InventoryReceiptTypeImpl inventoryReceiptType = new InventoryReceiptTypeImpl();
    return inventoryReceiptType;
  }

  public ProcessInventoryRequirementDataAreaType createProcessInventoryRequirementDataAreaType()
  {
    ProcessInventoryRequirementDataAreaTypeImpl processInventoryRequirementDataAreaType = new ProcessInventoryRequirementDataAreaTypeImpl();
    return processInventoryRequirementDataAreaType;
  }

  public ProcessInventoryRequirementType createProcessInventoryRequirementType()
  {
    ProcessInventoryRequirementTypeImpl processInventoryRequirementType = new ProcessInventoryRequirementTypeImpl();
    return processInventoryRequirementType;
  }

  public RespondInventoryAvailabilityDataAreaType createRespondInventoryAvailabilityDataAreaType()
  {
    RespondInventoryAvailabilityDataAreaTypeImpl respondInventoryAvailabilityDataAreaType = new RespondInventoryAvailabilityDataAreaTypeImpl();
    return respondInventoryAvailabilityDataAreaType;
  }

  public RespondInventoryAvailabilityType createRespondInventoryAvailabilityType()
  {
    RespondInventoryAvailabilityTypeImpl respondInventoryAvailabilityType = new RespondInventoryAvailabilityTypeImpl();
    return respondInventoryAvailabilityType;
  }

  public ShowInventoryAvailabilityDataAreaType createShowInventoryAvailabilityDataAreaType()
  {
    ShowInventoryAvailabilityDataAreaTypeImpl showInventoryAvailabilityDataAreaType = new ShowInventoryAvailabilityDataAreaTypeImpl();
    return showInventoryAvailabilityDataAreaType;
  }

  public ShowInventoryAvailabilityType createShowInventoryAvailabilityType()
  {
    ShowInventoryAvailabilityTypeImpl showInventoryAvailabilityType = new ShowInventoryAvailabilityTypeImpl();
    return showInventoryAvailabilityType;
  }

  public SyncInventoryAvailabilityDataAreaType createSyncInventoryAvailabilityDataAreaType()
  {
    SyncInventoryAvailabilityDataAreaTypeImpl syncInventoryAvailabilityDataAreaType = new SyncInventoryAvailabilityDataAreaTypeImpl();
    return syncInventoryAvailabilityDataAreaType;
  }

  public SyncInventoryAvailabilityType createSyncInventoryAvailabilityType()
  {
    SyncInventoryAvailabilityTypeImpl syncInventoryAvailabilityType = new SyncInventoryAvailabilityTypeImpl();
    return syncInventoryAvailabilityType;
  }

  /**
   * Parses an inventory status enumerator through the enumeration's static get lookup.
   */
  public InventoryStatusEnumerationType createInventoryStatusEnumerationTypeFromString(EDataType eDataType, String initialValue)
  {
    InventoryStatusEnumerationType result = InventoryStatusEnumerationType.get(initialValue);
    // When the lookup finds no match it returns null, and this throws IllegalArgumentException
    // naming both the bad value and eDataType. A successful return is therefore never null.
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  /**
   * The eDataType argument is unused. A null value maps to a null string; any other value is
   * rendered with its own toString().
   */
  public String convertInventoryStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * Same parsing rule as the inventory status version: an unknown string causes
   * IllegalArgumentException, never a null return.
   */
  public ReceiptUsageEnumerationType createReceiptUsageEnumerationTypeFromString(EDataType eDataType, String initialValue)
  {
    ReceiptUsageEnumerationType result = ReceiptUsageEnumerationType.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  /**
   * The same null-in, null-out rule as the other enumeration converter; eDataType plays no part.
   */
  public String convertReceiptUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * The Object variant parses exactly like the plain enumeration. It passes the plain
   * enumeration's data type on, so error messages name that type instead of the one the caller
   * supplied.
   */
  public InventoryStatusEnumerationType createInventoryStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue)
  {
    return createInventoryStatusEnumerationTypeFromString(InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, initialValue);
  }

  /**
   * Ignores its own eDataType and delegates with the plain enumeration literal; the output is
   * identical to the plain converter's.
   */
  public String convertInventoryStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue)
  {
    return convertInventoryStatusEnumerationTypeToString(InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, instanceValue);
  }

  /**
   * Parses the inventory status union type, whose values may be either a local enumerator or a
   * foundation enumeration extension value.
   */
  public Object createInventoryStatusTypeFromString(EDataType eDataType, String initialValue)
  {
	// A null string parses to null here. No exception is raised, unlike the plain enumeration
	// parser.
	if (initialValue == null) return null; 
    Object result = null;
    RuntimeException exception=null;
    try {
      // The first attempt uses the local enumeration. An unknown string throws, and that exception
      // is caught and kept so the extension type can still be tried.
      result = createInventoryStatusEnumerationTypeFromString(InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, initialValue);
      // A candidate is accepted only if the Diagnostician reports it valid for eDataType, the
      // union type, so restrictions declared on the union also apply. No diagnostic chain or
      // context is passed, so only the boolean outcome is used.
      if (result != null  && Diagnostician.INSTANCE.validate(eDataType, result, null, null)){
        return result;
      }
    } catch(RuntimeException e) {exception = e;}
    // The second attempt is reached when the first attempt threw or its value failed validation.
    // Its exception, if any, replaces the one stored earlier.
    try {
      // The foundation factory parses the same string as an enumeration extension value.
      result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
      if (result != null  && Diagnostician.INSTANCE.validate(eDataType, result, null, null)){
        return result;
      }
    } catch(RuntimeException e) {exception = e;}
    // An exception is rethrown only when no candidate was produced at all. If both attempts throw,
    // result is still null and the second exception is rethrown.
    if( result == null && exception != null){
      throw exception;
    }
    // Here result may be a candidate that failed validation. For example, if the enumeration parse
    // succeeds but fails validation and the extension parse throws, the enumeration value is
    // returned unvalidated.
    return result;
  }

  /**
   * Converts a union value by testing which member type it belongs to, enumeration first.
   */
  public String convertInventoryStatusTypeToString(EDataType eDataType, Object instanceValue)
  {
	// A null value maps to a null string before any type test runs.
	if (instanceValue == null) return null;
    // isInstance checks the value against the enumeration's instance class, so only a real
    // enumerator takes this branch.
    if (InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE.isInstance(instanceValue))
    {
      try
      {
        String value = convertInventoryStatusEnumerationTypeToString(InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, instanceValue);
        // A null string from the converter is not accepted as an answer; control moves on to the
        // extension-type check.
        if (value != null) return value;
      }
      catch (Exception e)
      {
        // Keep trying with other member types...
      }
    }
    // A value that is not an enumerator, or one whose conversion threw or returned null, is
    // offered to the foundation extension type next.
    if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue))
    {
      try
      {
        String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
        if (value != null) return value;
      }
      catch (Exception e)
      {
        // Keep trying with other member types...
      }
    }
    // A value matching neither member type, or one that both converters reject, ends here with
    // IllegalArgumentException naming the value and the data type.
    throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
  }

  /**
   * Parses like the plain receipt usage parser but reports errors against the plain enumeration
   * type, whatever eDataType the caller passed.
   */
  public ReceiptUsageEnumerationType createReceiptUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue)
  {
    return createReceiptUsageEnumerationTypeFromString(InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE, initialValue);
  }

  /**
   * Gives the same result as the plain receipt usage converter: null stays null, and anything else
   * uses its toString().
   */
  public String convertReceiptUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue)
  {
    return convertReceiptUsageEnumerationTypeToString(InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE, instanceValue);
  }

  /**
   * Receipt usage union parsing follows the same two-step order as the inventory status union:
   * local enumeration first, foundation extension type second.
   */
  public Object createReceiptUsageTypeFromString(EDataType eDataType, String initialValue)
  {
	// A null string parses to null here without raising an exception.
	if (initialValue == null) return null; 
    Object result = null;
    RuntimeException exception=null;
    try {
      // An unknown literal throws here; the exception is kept so that the foundation extension
      // type still gets a chance.
      result = createReceiptUsageEnumerationTypeFromString(InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE, initialValue);
      // The enumerator is returned only if it also passes validation against the union data type
      // given by the caller.
      if (result != null  && Diagnostician.INSTANCE.validate(eDataType, result, null, null)){
        return result;
      }
    } catch(RuntimeException e) {exception = e;}
    // Entered after a thrown parse or a failed validation. A throw here overwrites any exception
    // kept from the first step.
    try {
      result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
      if (result != null  && Diagnostician.INSTANCE.validate(eDataType, result, null, null)){
        return result;
      }
    } catch(RuntimeException e) {exception = e;}
    // Only when neither step produced a value is the last stored exception rethrown. Otherwise the
    // last candidate is returned even if it failed validation.
    if( result == null && exception != null){
      throw exception;
    }
    return result;
  }

  /**
   * Same member-type dispatch as the inventory status union converter, using the receipt usage
   * enumeration as the first candidate.
   */
  public String convertReceiptUsageTypeToString(EDataType eDataType, Object instanceValue)
  {
	// A null value maps to a null string before any type test runs.
	if (instanceValue == null) return null;
    if (InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE.isInstance(instanceValue))
    {
      try
      {
        String value = convertReceiptUsageEnumerationTypeToString(InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE, instanceValue);
        if (value != null) return value;
      }
      catch (Exception e)
      {
        // Keep trying with other member types...
      }
    }
    // A value that is not an enumerator, or whose enumeration conversion failed or returned null,
    // is tried as a foundation extension value.
    if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue))
    {
      try
      {
        String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
        if (value != null) return value;
      }
      catch (Exception e)
      {
        // Keep trying with other member types...
      }
    }
    // A value that neither branch could convert ends here with IllegalArgumentException naming the
    // value and the data type.
    throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
  }

  public InventoryPackage getInventoryPackage()
  {
    // Casts the package held by the base factory. This works only when that package is the
    // inventory package, as it is for instances tied to that package.
    return (InventoryPackage)getEPackage();
  }

  public static InventoryPackage getPackage()
  {
    // Unlike getInventoryPackage(), this static accessor returns the package singleton without
    // consulting any factory instance.
    return InventoryPackage.eINSTANCE;
  }

} //InventoryFactoryImpl
