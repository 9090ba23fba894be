/*
 * Builds instances of the price model's classes and turns the model's enumeration data types into
 * strings and back, as the factory half of an Eclipse Modeling Framework package. Callers normally
 * get the factory through init(), which prefers the instance already registered under the
 * package's namespace URI. The generic create(), createFromString() and convertToString() entry
 * points switch on the classifier ID of the requested EClass or EDataType and hand off to one
 * typed method per classifier, so the case numbers must match the IDs the PricePackage assigns.
 * The format, usage, group and state data types accept either a price enumerator or a foundation
 * EnumerationExtensionType value, and try the two in turn.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryFormatEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceListUsageEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateGroupEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleStateEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Declares no fields of its own, so all of its state lives in EFactoryImpl, including the link to
 * the owning package that getPricePackage() reads.
 */
public class PriceFactoryImpl extends EFactoryImpl implements PriceFactory {
	/**
	 * Returns the factory registered in the global EPackage registry under the price namespace URI
	 * when there is one. A lookup that throws is logged through EcorePlugin and not passed on, and
	 * the method falls back to a new PriceFactoryImpl. That includes a ClassCastException when the
	 * registered factory is not a PriceFactory. This code does not add the fallback to the
	 * registry, so after a failed lookup each call returns a different instance.
	 */
	public static PriceFactory init() {
		try {
			// getEFactory gives null when no package is registered under the URI, which sends
			// control past this if to the fallback below, with no exception involved.
			PriceFactory thePriceFactory = (PriceFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/price");
			if (thePriceFactory != null) {
				return thePriceFactory;
			}
		}
		catch (Exception exception) {
			// Logging here, instead of rethrowing, keeps init() from failing, and the caller still
			// gets a working factory from the next statement.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached in two cases: the registry held no factory for the URI, or the lookup threw.
		// Either way the new instance is handed back without being registered.
		return new PriceFactoryImpl();
	}
	/**
	 * Does nothing beyond the EFactoryImpl constructor. The factory's owning package is set
	 * outside this class, and getPricePackage() depends on that having happened.
	 */
	public PriceFactoryImpl() {
		super();
	}
	/**
	 * Maps an EClass to its typed creator by classifier ID. For example, an EClass whose ID is 33
	 * yields a new PriceConstantTypeImpl through createPriceConstantType(). IDs 0 to 74 cover the
	 * classes, listed in alphabetical order of class name. Any other ID, including a data type's
	 * ID, ends in IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		// getClassifierID() is the index the package gave the classifier. This switch therefore
		// picks the right creator only while its case numbers match the package's numbering, and a
		// class added to the model needs a case under the same ID.
		switch (eClass.getClassifierID()) {
			// Each case casts to EObject because the typed creators return the model interfaces.
			// The cast holds only as long as every Impl class built here is an EObject.
			case 0: return (EObject)createAcknowledgePriceConstantDataAreaType();
			case 1: return (EObject)createAcknowledgePriceConstantType();
			case 2: return (EObject)createAcknowledgePriceEquationDataAreaType();
			case 3: return (EObject)createAcknowledgePriceEquationType();
			case 4: return (EObject)createAcknowledgePriceListDataAreaType();
			case 5: return (EObject)createAcknowledgePriceListType();
			case 6: return (EObject)createAcknowledgePriceRuleDataAreaType();
			case 7: return (EObject)createAcknowledgePriceRuleType();
			case 8: return (EObject)createCatalogEntryInformationType();
			case 9: return (EObject)createChangePriceConstantDataAreaType();
			case 10: return (EObject)createChangePriceConstantType();
			case 11: return (EObject)createChangePriceEquationDataAreaType();
			case 12: return (EObject)createChangePriceEquationType();
			case 13: return (EObject)createChangePriceListDataAreaType();
			case 14: return (EObject)createChangePriceListType();
			case 15: return (EObject)createChangePriceRuleDataAreaType();
			case 16: return (EObject)createChangePriceRuleType();
			case 17: return (EObject)createDisplayPriceType();
			case 18: return (EObject)createDocumentRoot();
			case 19: return (EObject)createEntitledPriceType();
			case 20: return (EObject)createGetDisplayPriceDataAreaType();
			case 21: return (EObject)createGetDisplayPriceType();
			case 22: return (EObject)createGetEntitledPriceDataAreaType();
			case 23: return (EObject)createGetEntitledPriceType();
			case 24: return (EObject)createGetPriceConstantDataAreaType();
			case 25: return (EObject)createGetPriceConstantType();
			case 26: return (EObject)createGetPriceEquationDataAreaType();
			case 27: return (EObject)createGetPriceEquationType();
			case 28: return (EObject)createGetPriceListDataAreaType();
			case 29: return (EObject)createGetPriceListType();
			case 30: return (EObject)createGetPriceRuleDataAreaType();
			case 31: return (EObject)createGetPriceRuleType();
			case 32: return (EObject)createMonetaryValueType();
			case 33: return (EObject)createPriceConstantType();
			case 34: return (EObject)createPriceConstantValueType();
			case 35: return (EObject)createPriceEntryType();
			case 36: return (EObject)createPriceEquationEntryIdentifierType();
			case 37: return (EObject)createPriceEquationEntryType();
			case 38: return (EObject)createPriceEquationType();
			case 39: return (EObject)createPriceListType();
			case 40: return (EObject)createPriceRuleElementTemplateExternalIdentifierType();
			case 41: return (EObject)createPriceRuleElementTemplateIdentifierType();
			case 42: return (EObject)createPriceRuleElementType();
			case 43: return (EObject)createPriceRuleType();
			case 44: return (EObject)createProcessPriceConstantDataAreaType();
			case 45: return (EObject)createProcessPriceConstantType();
			case 46: return (EObject)createProcessPriceEquationDataAreaType();
			case 47: return (EObject)createProcessPriceEquationType();
			case 48: return (EObject)createProcessPriceListDataAreaType();
			case 49: return (EObject)createProcessPriceListType();
			case 50: return (EObject)createProcessPriceRuleDataAreaType();
			case 51: return (EObject)createProcessPriceRuleType();
			case 52: return (EObject)createRangePriceType();
			case 53: return (EObject)createRespondPriceConstantDataAreaType();
			case 54: return (EObject)createRespondPriceConstantType();
			case 55: return (EObject)createRespondPriceEquationDataAreaType();
			case 56: return (EObject)createRespondPriceEquationType();
			case 57: return (EObject)createRespondPriceListDataAreaType();
			case 58: return (EObject)createRespondPriceListType();
			case 59: return (EObject)createRespondPriceRuleDataAreaType();
			case 60: return (EObject)createRespondPriceRuleType();
			case 61: return (EObject)createShowDisplayPriceDataAreaType();
			case 62: return (EObject)createShowDisplayPriceType();
			case 63: return (EObject)createShowEntitledPriceDataAreaType();
			case 64: return (EObject)createShowEntitledPriceType();
			case 65: return (EObject)createShowPriceConstantDataAreaType();
			case 66: return (EObject)createShowPriceConstantType();
			case 67: return (EObject)createShowPriceEquationDataAreaType();
			case 68: return (EObject)createShowPriceEquationType();
			case 69: return (EObject)createShowPriceListDataAreaType();
			case 70: return (EObject)createShowPriceListType();
			case 71: return (EObject)createShowPriceRuleDataAreaType();
			case 72: return (EObject)createShowPriceRuleType();
			case 73: return (EObject)createSyncPriceListDataAreaType();
			case 74: return (EObject)createSyncPriceListType();
			// Only IDs outside 0 to 74 reach this branch, for example 75, which belongs to the
			// first enumeration data type and is handled by createFromString() instead.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * Parses a literal for one of the data types with IDs 75 to 92. IDs 75 to 80 are the six
	 * enumerations themselves. IDs 81, 84, 86, 88, 89 and 91 are the combined format, usage, group
	 * and state types, which also accept foundation extension values. IDs 82, 83, 85, 87, 90 and
	 * 92 are the Object variants, which reuse the enumeration parsers. For example, a data type
	 * with ID 81 goes to createPriceConstantFormatTypeFromString.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 75:
				return createPriceConstantTypeEnumerationTypeFromString(eDataType, initialValue);
			case 76:
				return createPriceEquationEntryFormatEnumerationTypeFromString(eDataType, initialValue);
			case 77:
				return createPriceListUsageEnumerationTypeFromString(eDataType, initialValue);
			case 78:
				return createPriceRuleElementTemplateGroupEnumerationTypeFromString(eDataType, initialValue);
			case 79:
				return createPriceRuleStateEnumerationTypeFromString(eDataType, initialValue);
			case 80:
				return createPriceRuleTypeEnumerationTypeFromString(eDataType, initialValue);
			case 81:
				return createPriceConstantFormatTypeFromString(eDataType, initialValue);
			case 82:
				return createPriceConstantTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			case 83:
				return createPriceEquationEntryFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 84:
				return createPriceEquationEntryFormatTypeFromString(eDataType, initialValue);
			case 85:
				return createPriceListUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			case 86:
				return createPriceListUsageTypeFromString(eDataType, initialValue);
			case 87:
				return createPriceRuleElementTemplateGroupEnumerationTypeObjectFromString(eDataType, initialValue);
			case 88:
				return createPriceRuleElementTemplateGroupTypeFromString(eDataType, initialValue);
			case 89:
				return createPriceRuleFormatTypeFromString(eDataType, initialValue);
			case 90:
				return createPriceRuleStateEnumerationTypeObjectFromString(eDataType, initialValue);
			case 91:
				return createPriceRuleStateTypeFromString(eDataType, initialValue);
			case 92:
				return createPriceRuleTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			// Class IDs 0 to 74 also land here, because classes are built by create() and never
			// parsed from a string.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * Mirrors createFromString with the same pairing of ID and type. A value parsed under ID 86 is
	 * therefore printed by the branch for 86, convertPriceListUsageTypeToString, and an unknown ID
	 * fails the same way.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 75:
				return convertPriceConstantTypeEnumerationTypeToString(eDataType, instanceValue);
			case 76:
				return convertPriceEquationEntryFormatEnumerationTypeToString(eDataType, instanceValue);
			case 77:
				return convertPriceListUsageEnumerationTypeToString(eDataType, instanceValue);
			case 78:
				return convertPriceRuleElementTemplateGroupEnumerationTypeToString(eDataType, instanceValue);
			case 79:
				return convertPriceRuleStateEnumerationTypeToString(eDataType, instanceValue);
			case 80:
				return convertPriceRuleTypeEnumerationTypeToString(eDataType, instanceValue);
			case 81:
				return convertPriceConstantFormatTypeToString(eDataType, instanceValue);
			case 82:
				return convertPriceConstantTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			case 83:
				return convertPriceEquationEntryFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 84:
				return convertPriceEquationEntryFormatTypeToString(eDataType, instanceValue);
			case 85:
				return convertPriceListUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			case 86:
				return convertPriceListUsageTypeToString(eDataType, instanceValue);
			case 87:
				return convertPriceRuleElementTemplateGroupEnumerationTypeObjectToString(eDataType, instanceValue);
			case 88:
				return convertPriceRuleElementTemplateGroupTypeToString(eDataType, instanceValue);
			case 89:
				return convertPriceRuleFormatTypeToString(eDataType, instanceValue);
			case 90:
				return convertPriceRuleStateEnumerationTypeObjectToString(eDataType, instanceValue);
			case 91:
				return convertPriceRuleStateTypeToString(eDataType, instanceValue);
			case 92:
				return convertPriceRuleTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * Creator for classifier ID 0 in create(). Each call returns a new instance, which the caller
	 * owns and fills in.
	 */
	public AcknowledgePriceConstantDataAreaType createAcknowledgePriceConstantDataAreaType() {
		AcknowledgePriceConstantDataAreaTypeImpl acknowledgePriceConstantDataAreaType = new AcknowledgePriceConstantDataAreaTypeImpl();
		return acknowledgePriceConstantDataAreaType;
	}
	/**
	 * Creator for classifier ID 1 in create(). Each call gives a separate object.
	 */
	public AcknowledgePriceConstantType createAcknowledgePriceConstantType() {
		AcknowledgePriceConstantTypeImpl acknowledgePriceConstantType = new AcknowledgePriceConstantTypeImpl();
		return acknowledgePriceConstantType;
	}
	/**
	 * Creator for classifier ID 2 in create(). No instance is cached or shared between calls.
	 */
	public AcknowledgePriceEquationDataAreaType createAcknowledgePriceEquationDataAreaType() {
		AcknowledgePriceEquationDataAreaTypeImpl acknowledgePriceEquationDataAreaType = new AcknowledgePriceEquationDataAreaTypeImpl();
		return acknowledgePriceEquationDataAreaType;
	}
	/**
	 * Creator for classifier ID 3 in create(). Each call returns a new instance.
	 */
	public AcknowledgePriceEquationType createAcknowledgePriceEquationType() {
		AcknowledgePriceEquationTypeImpl acknowledgePriceEquationType = new AcknowledgePriceEquationTypeImpl();
		return acknowledgePriceEquationType;
	}
	/**
	 * Creator for classifier ID 4 in create(). Each call returns a new instance.
	 */
	public AcknowledgePriceListDataAreaType createAcknowledgePriceListDataAreaType() {
		AcknowledgePriceListDataAreaTypeImpl acknowledgePriceListDataAreaType = new AcknowledgePriceListDataAreaTypeImpl();
		return acknowledgePriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 5 in create(). Each call returns a new instance.
	 */
	public AcknowledgePriceListType createAcknowledgePriceListType() {
		AcknowledgePriceListTypeImpl acknowledgePriceListType = new AcknowledgePriceListTypeImpl();
		return acknowledgePriceListType;
	}
	/**
	 * Creator for classifier ID 6 in create(). Each call returns a new instance.
	 */
	public AcknowledgePriceRuleDataAreaType createAcknowledgePriceRuleDataAreaType() {
		AcknowledgePriceRuleDataAreaTypeImpl acknowledgePriceRuleDataAreaType = new AcknowledgePriceRuleDataAreaTypeImpl();
		return acknowledgePriceRuleDataAreaType;
	}
	/**
	 * Creator for classifier ID 7, the last of the Acknowledge group in create()'s table.
	 */
	public AcknowledgePriceRuleType createAcknowledgePriceRuleType() {
		AcknowledgePriceRuleTypeImpl acknowledgePriceRuleType = new AcknowledgePriceRuleTypeImpl();
		return acknowledgePriceRuleType;
	}
	/**
	 * Creator for classifier ID 8 in create(). Each call returns a new instance.
	 */
	public CatalogEntryInformationType createCatalogEntryInformationType() {
		CatalogEntryInformationTypeImpl catalogEntryInformationType = new CatalogEntryInformationTypeImpl();
		return catalogEntryInformationType;
	}
	/**
	 * Creator for classifier ID 9, the first of the Change group in create().
	 */
	public ChangePriceConstantDataAreaType createChangePriceConstantDataAreaType() {
		ChangePriceConstantDataAreaTypeImpl changePriceConstantDataAreaType = new ChangePriceConstantDataAreaTypeImpl();
		return changePriceConstantDataAreaType;
	}
	/**
	 * Creator for classifier ID 10 in create(). Each call returns a new instance.
	 */
	public ChangePriceConstantType createChangePriceConstantType() {
		ChangePriceConstantTypeImpl changePriceConstantType = new ChangePriceConstantTypeImpl();
		return changePriceConstantType;
	}
	/**
	 * Creator for classifier ID 11 in create(). Each call returns a new instance.
	 */
	public ChangePriceEquationDataAreaType createChangePriceEquationDataAreaType() {
		ChangePriceEquationDataAreaTypeImpl changePriceEquationDataAreaType = new ChangePriceEquationDataAreaTypeImpl();
		return changePriceEquationDataAreaType;
	}
	/**
	 * Creator for classifier ID 12 in create(). Each call returns a new instance.
	 */
	public ChangePriceEquationType createChangePriceEquationType() {
		ChangePriceEquationTypeImpl changePriceEquationType = new ChangePriceEquationTypeImpl();
		return changePriceEquationType;
	}
	/**
	 * Creator for classifier ID 13 in create(). Each call returns a new instance.
	 */
	public ChangePriceListDataAreaType createChangePriceListDataAreaType() {
		ChangePriceListDataAreaTypeImpl changePriceListDataAreaType = new ChangePriceListDataAreaTypeImpl();
		return changePriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 14 in create(). Each call returns a new instance.
	 */
	public ChangePriceListType createChangePriceListType() {
		ChangePriceListTypeImpl changePriceListType = new ChangePriceListTypeImpl();
		return changePriceListType;
	}
	/**
	 * Creator for classifier ID 15 in create(). Each call returns a new instance.
	 */
	public ChangePriceRuleDataAreaType createChangePriceRuleDataAreaType() {
		ChangePriceRuleDataAreaTypeImpl changePriceRuleDataAreaType = new ChangePriceRuleDataAreaTypeImpl();
		return changePriceRuleDataAreaType;
	}
	/**
	 * Creator for classifier ID 16, the last of the Change group in create().
	 */
	public ChangePriceRuleType createChangePriceRuleType() {
		ChangePriceRuleTypeImpl changePriceRuleType = new ChangePriceRuleTypeImpl();
		return changePriceRuleType;
	}
	/**
	 * Creator for classifier ID 17 in create(). Each call returns a new instance.
	 */
	public DisplayPriceType createDisplayPriceType() {
		DisplayPriceTypeImpl displayPriceType = new DisplayPriceTypeImpl();
		return displayPriceType;
	}
	/**
	 * Creator for classifier ID 18 in create(). Unlike the interface-typed creators around it, it
	 * builds DocumentRootImpl, and each call returns a new one.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}
	/**
	 * Creator for classifier ID 19 in create(). Each call returns a new instance.
	 */
	public EntitledPriceType createEntitledPriceType() {
		EntitledPriceTypeImpl entitledPriceType = new EntitledPriceTypeImpl();
		return entitledPriceType;
	}
	/**
	 * Creator for classifier ID 20, the first of the Get group in create().
	 */
	public GetDisplayPriceDataAreaType createGetDisplayPriceDataAreaType() {
		GetDisplayPriceDataAreaTypeImpl getDisplayPriceDataAreaType = new GetDisplayPriceDataAreaTypeImpl();
		return getDisplayPriceDataAreaType;
	}
	/**
	 * Creator for classifier ID 21 in create(). Each call returns a new instance.
	 */
	public GetDisplayPriceType createGetDisplayPriceType() {
		GetDisplayPriceTypeImpl getDisplayPriceType = new GetDisplayPriceTypeImpl();
		return getDisplayPriceType;
	}
	/**
	 * Creator for classifier ID 22 in create(). Each call returns a new instance.
	 */
	public GetEntitledPriceDataAreaType createGetEntitledPriceDataAreaType() {
		GetEntitledPriceDataAreaTypeImpl getEntitledPriceDataAreaType = new GetEntitledPriceDataAreaTypeImpl();
		return getEntitledPriceDataAreaType;
	}
	/**
	 * Creator for classifier ID 23 in create(). Each call returns a new instance.
	 */
	public GetEntitledPriceType createGetEntitledPriceType() {
		GetEntitledPriceTypeImpl getEntitledPriceType = new GetEntitledPriceTypeImpl();
		return getEntitledPriceType;
	}
	/**
	 * Creator for classifier ID 24 in create(). Each call returns a new instance.
	 */
	public GetPriceConstantDataAreaType createGetPriceConstantDataAreaType() {
		GetPriceConstantDataAreaTypeImpl getPriceConstantDataAreaType = new GetPriceConstantDataAreaTypeImpl();
		return getPriceConstantDataAreaType;
	}
	/**
	 * Creator for classifier ID 25 in create(). Each call returns a new instance.
	 */
	public GetPriceConstantType createGetPriceConstantType() {
		GetPriceConstantTypeImpl getPriceConstantType = new GetPriceConstantTypeImpl();
		return getPriceConstantType;
	}
	/**
	 * Creator for classifier ID 26 in create(). Each call returns a new instance.
	 */
	public GetPriceEquationDataAreaType createGetPriceEquationDataAreaType() {
		GetPriceEquationDataAreaTypeImpl getPriceEquationDataAreaType = new GetPriceEquationDataAreaTypeImpl();
		return getPriceEquationDataAreaType;
	}
	/**
	 * Creator for classifier ID 27 in create(). Each call returns a new instance.
	 */
	public GetPriceEquationType createGetPriceEquationType() {
		GetPriceEquationTypeImpl getPriceEquationType = new GetPriceEquationTypeImpl();
		return getPriceEquationType;
	}
	/**
	 * Creator for classifier ID 28 in create(). Each call returns a new instance.
	 */
	public GetPriceListDataAreaType createGetPriceListDataAreaType() {
		GetPriceListDataAreaTypeImpl getPriceListDataAreaType = new GetPriceListDataAreaTypeImpl();
		return getPriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 29 in create(). Each call returns a new instance.
	 */
	public GetPriceListType createGetPriceListType() {
		GetPriceListTypeImpl getPriceListType = new GetPriceListTypeImpl();
		return getPriceListType;
	}
	/**
	 * Creator for classifier ID 30 in create(). Each call returns a new instance.
	 */
	public GetPriceRuleDataAreaType createGetPriceRuleDataAreaType() {
		GetPriceRuleDataAreaTypeImpl getPriceRuleDataAreaType = new GetPriceRuleDataAreaTypeImpl();
		return getPriceRuleDataAreaType;
	}
	/**
	 * Creator for classifier ID 31, the last of the Get group in create().
	 */
	public GetPriceRuleType createGetPriceRuleType() {
		GetPriceRuleTypeImpl getPriceRuleType = new GetPriceRuleTypeImpl();
		return getPriceRuleType;
	}
	/**
	 * Creator for classifier ID 32 in create(). Each call returns a new instance.
	 */
	public MonetaryValueType createMonetaryValueType() {
		MonetaryValueTypeImpl monetaryValueType = new MonetaryValueTypeImpl();
		return monetaryValueType;
	}
	/**
	 * Creator for classifier ID 33, the example traced in create(). Each call returns a new
	 * PriceConstantTypeImpl.
	 */
	public PriceConstantType createPriceConstantType() {
		PriceConstantTypeImpl priceConstantType = new PriceConstantTypeImpl();
		return priceConstantType;
	}
	/**
	 * Creator for classifier ID 34 in create(). Each call returns a new instance.
	 */
	public PriceConstantValueType createPriceConstantValueType() {
		PriceConstantValueTypeImpl priceConstantValueType = new PriceConstantValueTypeImpl();
		return priceConstantValueType;
	}
	/**
	 * Creator for classifier ID 35 in create(). Each call returns a new instance.
	 */
	public PriceEntryType createPriceEntryType() {
		PriceEntryTypeImpl priceEntryType = new PriceEntryTypeImpl();
		return priceEntryType;
	}
	/**
	 * Creator for classifier ID 36 in create(). Each call returns a new instance.
	 */
	public PriceEquationEntryIdentifierType createPriceEquationEntryIdentifierType() {
		PriceEquationEntryIdentifierTypeImpl priceEquationEntryIdentifierType = new PriceEquationEntryIdentifierTypeImpl();
		return priceEquationEntryIdentifierType;
	}
	/**
	 * Creator for classifier ID 37 in create(). Each call returns a new instance.
	 */
	public PriceEquationEntryType createPriceEquationEntryType() {
		PriceEquationEntryTypeImpl priceEquationEntryType = new PriceEquationEntryTypeImpl();
		return priceEquationEntryType;
	}
	/**
	 * Creator for classifier ID 38 in create(). Each call returns a new instance.
	 */
	public PriceEquationType createPriceEquationType() {
		PriceEquationTypeImpl priceEquationType = new PriceEquationTypeImpl();
		return priceEquationType;
	}
	/**
	 * Creator for classifier ID 39 in create(). Each call returns a new instance.
	 */
	public PriceListType createPriceListType() {
		PriceListTypeImpl priceListType = new PriceListTypeImpl();
		return priceListType;
	}
	/**
	 * Creator for classifier ID 40 in create(). Each call returns a new instance.
	 */
	public PriceRuleElementTemplateExternalIdentifierType createPriceRuleElementTemplateExternalIdentifierType() {
		PriceRuleElementTemplateExternalIdentifierTypeImpl priceRuleElementTemplateExternalIdentifierType = new PriceRuleElementTemplateExternalIdentifierTypeImpl();
		return priceRuleElementTemplateExternalIdentifierType;
	}
	/**
	 * Creator for classifier ID 41 in create(). Each call returns a new instance.
	 */
	public PriceRuleElementTemplateIdentifierType createPriceRuleElementTemplateIdentifierType() {
		PriceRuleElementTemplateIdentifierTypeImpl priceRuleElementTemplateIdentifierType = new PriceRuleElementTemplateIdentifierTypeImpl();
		return priceRuleElementTemplateIdentifierType;
	}
	/**
	 * Creator for classifier ID 42 in create(). Each call returns a new instance.
	 */
	public PriceRuleElementType createPriceRuleElementType() {
		PriceRuleElementTypeImpl priceRuleElementType = new PriceRuleElementTypeImpl();
		return priceRuleElementType;
	}
	/**
	 * Creator for classifier ID 43 in create(). Each call returns a new instance.
	 */
	public PriceRuleType createPriceRuleType() {
		PriceRuleTypeImpl priceRuleType = new PriceRuleTypeImpl();
		return priceRuleType;
	}
	/**
	 * Creator for classifier ID 44, the first of the Process group in create().
	 */
	public ProcessPriceConstantDataAreaType createProcessPriceConstantDataAreaType() {
		ProcessPriceConstantDataAreaTypeImpl processPriceConstantDataAreaType = new ProcessPriceConstantDataAreaTypeImpl();
		return processPriceConstantDataAreaType;
	}
	/**
	 * Creator for classifier ID 45 in create(). Each call returns a new instance.
	 */
	public ProcessPriceConstantType createProcessPriceConstantType() {
		ProcessPriceConstantTypeImpl processPriceConstantType = new ProcessPriceConstantTypeImpl();
		return processPriceConstantType;
	}
	/**
	 * Creator for classifier ID 46 in create(). Each call returns a new instance.
	 */
	public ProcessPriceEquationDataAreaType createProcessPriceEquationDataAreaType() {
		ProcessPriceEquationDataAreaTypeImpl processPriceEquationDataAreaType = new ProcessPriceEquationDataAreaTypeImpl();
		return processPriceEquationDataAreaType;
	}
	/**
	 * Creator for classifier ID 47 in create(). Each call returns a new instance.
	 */
	public ProcessPriceEquationType createProcessPriceEquationType() {
		ProcessPriceEquationTypeImpl processPriceEquationType = new ProcessPriceEquationTypeImpl();
		return processPriceEquationType;
	}
	/**
	 * Creator for classifier ID 48 in create(). Each call returns a new instance.
	 */
	public ProcessPriceListDataAreaType createProcessPriceListDataAreaType() {
		ProcessPriceListDataAreaTypeImpl processPriceListDataAreaType = new ProcessPriceListDataAreaTypeImpl();
		return processPriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 49 in create(). Each call returns a new instance.
	 */
	public ProcessPriceListType createProcessPriceListType() {
		ProcessPriceListTypeImpl processPriceListType = new ProcessPriceListTypeImpl();
		return processPriceListType;
	}
	/**
	 * Creator for classifier ID 50 in create(). Each call returns a new instance.
	 */
	public ProcessPriceRuleDataAreaType createProcessPriceRuleDataAreaType() {
		ProcessPriceRuleDataAreaTypeImpl processPriceRuleDataAreaType = new ProcessPriceRuleDataAreaTypeImpl();
		return processPriceRuleDataAreaType;
	}
	/**
	 * Creator for classifier ID 51, the last of the Process group in create().
	 */
	public ProcessPriceRuleType createProcessPriceRuleType() {
		ProcessPriceRuleTypeImpl processPriceRuleType = new ProcessPriceRuleTypeImpl();
		return processPriceRuleType;
	}
	/**
	 * Creator for classifier ID 52 in create(). Each call returns a new instance.
	 */
	public RangePriceType createRangePriceType() {
		RangePriceTypeImpl rangePriceType = new RangePriceTypeImpl();
		return rangePriceType;
	}
	/**
	 * Creator for classifier ID 53, the first of the Respond group in create().
	 */
	public RespondPriceConstantDataAreaType createRespondPriceConstantDataAreaType() {
		RespondPriceConstantDataAreaTypeImpl respondPriceConstantDataAreaType = new RespondPriceConstantDataAreaTypeImpl();
		return respondPriceConstantDataAreaType;
	}
	/**
	 * Creator for classifier ID 54 in create(). Each call returns a new instance.
	 */
	public RespondPriceConstantType createRespondPriceConstantType() {
		RespondPriceConstantTypeImpl respondPriceConstantType = new RespondPriceConstantTypeImpl();
		return respondPriceConstantType;
	}
	/**
	 * Creator for classifier ID 55 in create(). Each call returns a new instance.
	 */
	public RespondPriceEquationDataAreaType createRespondPriceEquationDataAreaType() {
		RespondPriceEquationDataAreaTypeImpl respondPriceEquationDataAreaType = new RespondPriceEquationDataAreaTypeImpl();
		return respondPriceEquationDataAreaType;
	}
	/**
	 * Creator for classifier ID 56 in create(). Each call returns a new instance.
	 */
	public RespondPriceEquationType createRespondPriceEquationType() {
		RespondPriceEquationTypeImpl respondPriceEquationType = new RespondPriceEquationTypeImpl();
		return respondPriceEquationType;
	}
	/**
	 * Creator for classifier ID 57 in create(). Each call returns a new instance.
	 */
	public RespondPriceListDataAreaType createRespondPriceListDataAreaType() {
		RespondPriceListDataAreaTypeImpl respondPriceListDataAreaType = new RespondPriceListDataAreaTypeImpl();
		return respondPriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 58 in create(). Each call returns a new instance.
	 */
	public RespondPriceListType createRespondPriceListType() {
		RespondPriceListTypeImpl respondPriceListType = new RespondPriceListTypeImpl();
		return respondPriceListType;
	}
	/**
	 * Creator for classifier ID 59 in create(). Each call returns a new instance.
	 */
	public RespondPriceRuleDataAreaType createRespondPriceRuleDataAreaType() {
		RespondPriceRuleDataAreaTypeImpl respondPriceRuleDataAreaType = new RespondPriceRuleDataAreaTypeImpl();
		return respondPriceRuleDataAreaType;
	}
	/**
	 * Creator for classifier ID 60, the last of the Respond group in create().
	 */
	public RespondPriceRuleType createRespondPriceRuleType() {
		RespondPriceRuleTypeImpl respondPriceRuleType = new RespondPriceRuleTypeImpl();
		return respondPriceRuleType;
	}
	/**
	 * Creator for classifier ID 61, the first of the Show group in create().
	 */
	public ShowDisplayPriceDataAreaType createShowDisplayPriceDataAreaType() {
		ShowDisplayPriceDataAreaTypeImpl showDisplayPriceDataAreaType = new ShowDisplayPriceDataAreaTypeImpl();
		return showDisplayPriceDataAreaType;
	}
	/**
	 * Creator for classifier ID 62 in create(). Each call returns a new instance.
	 */
	public ShowDisplayPriceType createShowDisplayPriceType() {
		ShowDisplayPriceTypeImpl showDisplayPriceType = new ShowDisplayPriceTypeImpl();
		return showDisplayPriceType;
	}
	/**
	 * Creator for classifier ID 63 in create(). Each call returns a new instance.
	 */
	public ShowEntitledPriceDataAreaType createShowEntitledPriceDataAreaType() {
		ShowEntitledPriceDataAreaTypeImpl showEntitledPriceDataAreaType = new ShowEntitledPriceDataAreaTypeImpl();
		return showEntitledPriceDataAreaType;
	}
	/**
	 * Creator for classifier ID 64 in create(). Each call returns a new instance.
	 */
	public ShowEntitledPriceType createShowEntitledPriceType() {
		ShowEntitledPriceTypeImpl showEntitledPriceType = new ShowEntitledPriceTypeImpl();
		return showEntitledPriceType;
	}
	/**
	 * Creator for classifier ID 65 in create(). Each call returns a new instance.
	 */
	public ShowPriceConstantDataAreaType createShowPriceConstantDataAreaType() {
		ShowPriceConstantDataAreaTypeImpl showPriceConstantDataAreaType = new ShowPriceConstantDataAreaTypeImpl();
		return showPriceConstantDataAreaType;
	}
	/**
	 * Creator for classifier ID 66 in create(). Each call returns a new instance.
	 */
	public ShowPriceConstantType createShowPriceConstantType() {
		ShowPriceConstantTypeImpl showPriceConstantType = new ShowPriceConstantTypeImpl();
		return showPriceConstantType;
	}
	/**
	 * Creator for classifier ID 67 in create(). Each call returns a new instance.
	 */
	public ShowPriceEquationDataAreaType createShowPriceEquationDataAreaType() {
		ShowPriceEquationDataAreaTypeImpl showPriceEquationDataAreaType = new ShowPriceEquationDataAreaTypeImpl();
		return showPriceEquationDataAreaType;
	}
	/**
	 * Creator for classifier ID 68 in create(). Each call returns a new instance.
	 */
	public ShowPriceEquationType createShowPriceEquationType() {
		ShowPriceEquationTypeImpl showPriceEquationType = new ShowPriceEquationTypeImpl();
		return showPriceEquationType;
	}
	/**
	 * Creator for classifier ID 69 in create(). Each call returns a new instance.
	 */
	public ShowPriceListDataAreaType createShowPriceListDataAreaType() {
		ShowPriceListDataAreaTypeImpl showPriceListDataAreaType = new ShowPriceListDataAreaTypeImpl();
		return showPriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 70 in create(). Each call returns a new instance.
	 */
	public ShowPriceListType createShowPriceListType() {
		ShowPriceListTypeImpl showPriceListType = new ShowPriceListTypeImpl();
		return showPriceListType;
	}
	/**
	 * Creator for classifier ID 71 in create(). Each call returns a new instance.
	 */
	public ShowPriceRuleDataAreaType createShowPriceRuleDataAreaType() {
		ShowPriceRuleDataAreaTypeImpl showPriceRuleDataAreaType = new ShowPriceRuleDataAreaTypeImpl();
		return showPriceRuleDataAreaType;
	}
	/**
	 * Creator for classifier ID 72, the last of the Show group in create().
	 */
	public ShowPriceRuleType createShowPriceRuleType() {
		ShowPriceRuleTypeImpl showPriceRuleType = new ShowPriceRuleTypeImpl();
		return showPriceRuleType;
	}
	/**
	 * Creator for classifier ID 73 in create(). Each call returns a new instance.
	 */
	public SyncPriceListDataAreaType createSyncPriceListDataAreaType() {
		SyncPriceListDataAreaTypeImpl syncPriceListDataAreaType = new SyncPriceListDataAreaTypeImpl();
		return syncPriceListDataAreaType;
	}
	/**
	 * Creator for classifier ID 74, the highest class ID that create() accepts. Each call returns
	 * a new instance.
	 */
	public SyncPriceListType createSyncPriceListType() {
		SyncPriceListTypeImpl syncPriceListType = new SyncPriceListTypeImpl();
		return syncPriceListType;
	}
	/**
	 * Looks the string up among the enumeration's values through get(). A null answer is turned
	 * into IllegalArgumentException that names both the bad value and the data type.
	 * createPriceConstantFormatTypeFromString relies on this throw to move on to its
	 * foundation-extension attempt.
	 */
	public PriceConstantTypeEnumerationType createPriceConstantTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PriceConstantTypeEnumerationType result = PriceConstantTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Null passes through as null. Any other object is printed with its own toString(), and
	 * nothing checks that it is a PriceConstantTypeEnumerationType.
	 */
	public String convertPriceConstantTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Same lookup-or-throw rule as the constant enumeration, applied to the entry format values.
	 * Both ID 76 and its Object variant, ID 83, reach it, and
	 * createPriceEquationEntryFormatTypeFromString uses it as its first attempt.
	 */
	public PriceEquationEntryFormatEnumerationType createPriceEquationEntryFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PriceEquationEntryFormatEnumerationType result = PriceEquationEntryFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Reached directly for ID 76, and through convertPriceEquationEntryFormatTypeToString once a
	 * value has passed the isInstance check there. Null gives null.
	 */
	public String convertPriceEquationEntryFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Resolves a usage string to its enumerator or throws IllegalArgumentException. Because it
	 * throws instead of returning null, createPriceListUsageTypeFromString can tell a rejected
	 * string from a value that merely failed validation.
	 */
	public PriceListUsageEnumerationType createPriceListUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PriceListUsageEnumerationType result = PriceListUsageEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Prints the usage value with toString(), and null stays null. Reached for ID 77, and for ID
	 * 85 through the Object variant.
	 */
	public String convertPriceListUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Resolves a template group string to its enumerator or throws IllegalArgumentException naming
	 * the value and data type. It is the first attempt made by
	 * createPriceRuleElementTemplateGroupTypeFromString.
	 */
	public PriceRuleElementTemplateGroupEnumerationType createPriceRuleElementTemplateGroupEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PriceRuleElementTemplateGroupEnumerationType result = PriceRuleElementTemplateGroupEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Converts with toString() and no type check, so any non-null object produces a string here.
	 * The combined group converter calls it only after its own isInstance test.
	 */
	public String convertPriceRuleElementTemplateGroupEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Resolves a rule state string to its enumerator, or throws when get() finds no match. Used
	 * for ID 79, for ID 90 through the Object variant, and by createPriceRuleStateTypeFromString.
	 */
	public PriceRuleStateEnumerationType createPriceRuleStateEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PriceRuleStateEnumerationType result = PriceRuleStateEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Null gives null, and anything else gives its toString(). Reached for IDs 79 and 90, and from
	 * convertPriceRuleStateTypeToString.
	 */
	public String convertPriceRuleStateEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Resolves a rule type string to its enumerator or throws. createPriceRuleFormatTypeFromString
	 * also uses this enumeration as the first reading of a rule format.
	 */
	public PriceRuleTypeEnumerationType createPriceRuleTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PriceRuleTypeEnumerationType result = PriceRuleTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Prints a rule type value with toString(), and null stays null. Used for IDs 80 and 92, and
	 * by convertPriceRuleFormatTypeToString.
	 */
	public String convertPriceRuleTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Tries two readings in order and keeps the first one that both parses and passes
	 * Diagnostician validation against the requested data type: first a
	 * PriceConstantTypeEnumerationType enumerator, then a foundation EnumerationExtensionType
	 * value. Trace for a string that is not an enumerator: the first parse throws and the
	 * exception is kept. If the foundation factory then returns a value that fails validation,
	 * result is non-null, so that unvalidated value is returned and no error is raised.
	 */
	public Object createPriceConstantFormatTypeFromString(EDataType eDataType, String initialValue) {
		// A null string returns null before either parser runs, so neither the enumeration lookup
		// nor the foundation factory ever sees null.
		if (initialValue == null) return null;
		Object result = null;
		// Holds the latest parse failure. A failure in the second attempt overwrites one from the
		// first, so when both fail the exception thrown comes from the foundation attempt.
		RuntimeException exception = null;
		try {
			result = createPriceConstantTypeEnumerationTypeFromString(PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE, initialValue);
			// validate() with null diagnostics and context only reports true or false. A false
			// result leaves result set to the enumerator, and it is still returned if the
			// foundation attempt below throws.
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		try {
			// Reached when the enumerator lookup threw or did not validate. The foundation factory
			// is given its own data type literal, while validation still checks against the
			// caller's eDataType.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		// Throws only when no candidate object was produced at all. For example, if the first
		// attempt produced an enumerator that failed validation and the second threw, result still
		// holds the enumerator and it is returned.
		if ((result == null) && (exception != null)) {
			throw exception;
		}
		return result;
	}
	/**
	 * Prints a value according to which of the two member types it belongs to, checking with
	 * isInstance in the same order the parser tries them. An exception or a null string from
	 * either branch is swallowed and control moves on. A value of neither type, or one both
	 * converters refuse, ends in IllegalArgumentException naming the value and the data type.
	 */
	public String convertPriceConstantFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// isInstance tests the value against the enumeration's instance class, so a foundation
		// extension value skips straight to the next check.
		if (PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertPriceConstantTypeEnumerationTypeToString(PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// Also reached when the value passed the enumeration check but its conversion gave null or
		// threw.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// A null value never gets here, because it returned null at the top. Only non-null values
		// that neither branch could print reach this throw.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}
	/**
	 * The caller's data type is replaced by the package's PRICE_CONSTANT_TYPE_ENUMERATION_TYPE
	 * literal, so an invalid string is reported under that enumeration's name. The enumerator
	 * returned is the same one the plain parser gives for ID 75.
	 */
	public PriceConstantTypeEnumerationType createPriceConstantTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPriceConstantTypeEnumerationTypeFromString(PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE, initialValue);
	}
	/**
	 * Prints through the plain constant enumeration converter, so IDs 75 and 82 produce identical
	 * strings for the same enumerator.
	 */
	public String convertPriceConstantTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceConstantTypeEnumerationTypeToString(PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE, instanceValue);
	}
	/**
	 * Parses with the entry format enumeration's own literal in place of the given data type. A
	 * string rejected here fails with the same message as under ID 76.
	 */
	public PriceEquationEntryFormatEnumerationType createPriceEquationEntryFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPriceEquationEntryFormatEnumerationTypeFromString(PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE, initialValue);
	}
	/**
	 * Prints through the plain entry format converter, so a null value gives null and anything
	 * else gives its toString().
	 */
	public String convertPriceEquationEntryFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceEquationEntryFormatEnumerationTypeToString(PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE, instanceValue);
	}
	/**
	 * Follows the same enumerator-then-foundation order as the constant format parser, but for
	 * equation entry formats. Trace for a string the enumeration recognises that also passes
	 * validation: the method returns at the first check, and the foundation factory is never
	 * called.
	 */
	public Object createPriceEquationEntryFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Returns null for a null string, which is different from the plain entry format parser:
		// that one gives get() the string and throws if no enumerator comes back.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// The package literal is passed here, not the caller's eDataType, so an unknown string
			// raises IllegalArgumentException naming the enumeration. That exception is caught
			// below and kept.
			result = createPriceEquationEntryFormatEnumerationTypeFromString(PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE, initialValue);
			// Validation is against the combined data type, so an enumerator can be rejected here
			// even though the lookup above accepted it.
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		try {
			// Second attempt through the foundation factory. If it succeeds and validates, the
			// earlier exception is dropped along with it.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		// When both attempts threw, the rethrown exception is the foundation one, which was stored
		// last.
		if ((result == null) && (exception != null)) {
			throw exception;
		}
		return result;
	}
	/**
	 * Checks the entry format enumeration first and the foundation extension type second. The
	 * first branch whose conversion gives a non-null string decides the output, and other failures
	 * end in IllegalArgumentException.
	 */
	public String convertPriceEquationEntryFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// An entry format enumerator is printed through the enumeration converter, which amounts
		// to its toString().
		if (PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertPriceEquationEntryFormatEnumerationTypeToString(PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// Values that are not entry format enumerators, or whose conversion failed, are handed to
		// the foundation factory's own converter for its extension type.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}
	/**
	 * Parses with the list usage enumeration's package literal, so any failure names that
	 * enumeration rather than the data type with ID 85.
	 */
	public PriceListUsageEnumerationType createPriceListUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPriceListUsageEnumerationTypeFromString(PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE, initialValue);
	}
	/**
	 * Prints through the plain usage converter, so ID 85 output matches ID 77 for the same
	 * enumerator.
	 */
	public String convertPriceListUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceListUsageEnumerationTypeToString(PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE, instanceValue);
	}
	/**
	 * Reads a list usage either as a PriceListUsageEnumerationType enumerator or as a foundation
	 * extension value, in that order. Trace for an enumerator string that fails validation,
	 * followed by a foundation parse that succeeds but also fails validation: result ends up
	 * holding the foundation value, which is returned without passing validation.
	 */
	public Object createPriceListUsageTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// A rejected string throws here and is caught below, which is how the method moves on
			// to the foundation reading.
			result = createPriceListUsageEnumerationTypeFromString(PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		try {
			// Overwrites result, so an enumerator from the first attempt is lost whenever this
			// call returns an object, whether or not that object validates.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		// Result is null here only if no attempt produced an object. The kept exception then
		// explains why.
		if ((result == null) && (exception != null)) {
			throw exception;
		}
		return result;
	}
	/**
	 * Chooses the converter by the value's type. A usage enumerator goes through the usage
	 * enumeration converter, and a foundation extension value through the foundation factory. Null
	 * returns null.
	 */
	public String convertPriceListUsageTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// Only usage enumerators enter this branch, and an exception inside it is swallowed so the
		// foundation check still runs.
		if (PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertPriceListUsageEnumerationTypeToString(PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// Checked even after the first branch, so a value that is somehow an instance of both
		// types can still be printed by the foundation converter if the first one gave null.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}
	/**
	 * Parses with the template group enumeration's package literal in place of the given data
	 * type. An unknown string throws IllegalArgumentException naming that enumeration.
	 */
	public PriceRuleElementTemplateGroupEnumerationType createPriceRuleElementTemplateGroupEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPriceRuleElementTemplateGroupEnumerationTypeFromString(PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE, initialValue);
	}
	/**
	 * Prints through the plain template group converter, which gives null for null and toString()
	 * otherwise.
	 */
	public String convertPriceRuleElementTemplateGroupEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceRuleElementTemplateGroupEnumerationTypeToString(PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE, instanceValue);
	}
	/**
	 * Reads a template group either as a group enumerator or as a foundation extension value. Each
	 * candidate must pass Diagnostician validation against eDataType to be returned early. When
	 * neither validates, the last object produced is returned, and an exception is thrown only
	 * when neither attempt produced an object.
	 */
	public Object createPriceRuleElementTemplateGroupTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// The group enumeration is tried first, so a string valid in both readings resolves to
			// the enumerator whenever that enumerator validates.
			result = createPriceRuleElementTemplateGroupEnumerationTypeFromString(PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		try {
			// Reached only after the group enumerator was rejected or failed validation. Any
			// exception here replaces the one kept from the first attempt.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		// If the first attempt produced an enumerator and this one threw, result is still that
		// enumerator, so it is returned despite the stored exception.
		if ((result == null) && (exception != null)) {
			throw exception;
		}
		return result;
	}
	/**
	 * Converts a template group value by type. Group enumerators go through the group converter,
	 * foundation extension values through the foundation factory, and anything else ends in
	 * IllegalArgumentException.
	 */
	public String convertPriceRuleElementTemplateGroupTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// The isInstance test keeps foundation values out of the toString()-based group converter,
		// which would otherwise print any object.
		if (PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertPriceRuleElementTemplateGroupEnumerationTypeToString(PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// The fallback branch for the foundation extension type. Its null or failed result falls
		// through to the throw below.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}
	/**
	 * Reads a rule format from the PriceRuleTypeEnumerationType values, then from the foundation
	 * extension type, returning the first candidate that validates against eDataType. For example,
	 * a string the rule type enumeration knows that also validates returns that enumerator at
	 * once.
	 */
	public Object createPriceRuleFormatTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// Uses the rule type enumeration literal, so an unknown string throws
			// IllegalArgumentException naming the rule type enumeration. The exception is caught
			// below.
			result = createPriceRuleTypeEnumerationTypeFromString(PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		try {
			// Fallback reading through the foundation factory. A value that parses but fails
			// validation is still kept in result.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		// Rethrows only when neither reading produced an object. The exception comes from the last
		// attempt that threw.
		if ((result == null) && (exception != null)) {
			throw exception;
		}
		return result;
	}
	/**
	 * Prints a rule format by type. Rule type enumerators use the rule type enumeration converter,
	 * foundation extension values use the foundation factory, and values of neither type raise
	 * IllegalArgumentException.
	 */
	public String convertPriceRuleFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// Tests against the rule type enumeration, the same type the parser tries first, so
		// printing follows the same order as parsing.
		if (PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertPriceRuleTypeEnumerationTypeToString(PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// Reached for foundation extension values, and for rule type enumerators whose conversion
		// gave null or threw.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}
	/**
	 * Parses with the rule state enumeration's package literal, so an invalid string is reported
	 * under that enumeration's name and not under ID 90.
	 */
	public PriceRuleStateEnumerationType createPriceRuleStateEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPriceRuleStateEnumerationTypeFromString(PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE, initialValue);
	}
	/**
	 * Prints through the plain rule state converter, so IDs 79 and 90 give the same string for a
	 * given enumerator.
	 */
	public String convertPriceRuleStateEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceRuleStateEnumerationTypeToString(PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE, instanceValue);
	}
	/**
	 * Reads a rule state either as a rule state enumerator or as a foundation extension value,
	 * returning early for the first candidate that validates against eDataType. A null string
	 * gives null. Trace for a string neither reading accepts: both attempts throw, result stays
	 * null, and the foundation exception is rethrown.
	 */
	public Object createPriceRuleStateTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// Uses the rule state enumeration literal, so the exception thrown for an unknown
			// string names that enumeration. It is caught below and kept.
			result = createPriceRuleStateEnumerationTypeFromString(PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		try {
			// Tried only when the enumerator lookup threw or its result failed validation. Its own
			// exception, if any, replaces the earlier one.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if ((result != null) && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}
		// A non-null result, whether validated or not, suppresses the stored exception and is
		// returned below.
		if ((result == null) && (exception != null)) {
			throw exception;
		}
		return result;
	}
	/**
	 * Prints a rule state by type, trying the rule state enumeration first and the foundation
	 * extension type second. Null gives null, and any other value that neither branch can print
	 * raises IllegalArgumentException.
	 */
	public String convertPriceRuleStateTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// A rule state enumerator is printed with toString() through the enumeration converter,
		// and any exception there is swallowed.
		if (PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertPriceRuleStateEnumerationTypeToString(PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		// Fallback through the foundation factory's converter for extension values. A null return
		// from it leads to the throw below.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception exception) {
				// Keep trying
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}
	/**
	 * Parses with the rule type enumeration's package literal, so the result matches what ID 80
	 * gives for the same string, and so does the failure message.
	 */
	public PriceRuleTypeEnumerationType createPriceRuleTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPriceRuleTypeEnumerationTypeFromString(PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE, initialValue);
	}
	/**
	 * Prints through the plain rule type converter, which gives null for null and toString()
	 * otherwise.
	 */
	public String convertPriceRuleTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceRuleTypeEnumerationTypeToString(PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE, instanceValue);
	}
	/**
	 * Returns the owning package typed as PricePackage. The cast throws ClassCastException if this
	 * factory has been attached to some other kind of package.
	 */
	public PricePackage getPricePackage() {
		return (PricePackage)getEPackage();
	}
	/**
	 * Static route to the package singleton for code that has no factory instance. Unlike
	 * getPricePackage(), it does not depend on which package this instance is attached to.
	 */
	public static PricePackage getPackage() {
		return PricePackage.eINSTANCE;
	}
} //PriceFactoryImpl
