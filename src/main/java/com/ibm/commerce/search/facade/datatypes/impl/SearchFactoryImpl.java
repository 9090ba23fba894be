/*
 * An EMF factory for the search-term association model: it builds model objects for classifier IDs
 * 0–14 and turns the enumeration data types with IDs 15–19 to and from strings. init() returns the
 * factory found in the global EPackage registry under this model's namespace URI, and builds a
 * fresh one only when that lookup gives nothing or fails. The generic entry points create,
 * createFromString and convertToString switch on the classifier ID and hand off to one typed
 * method per classifier. The AssociationType data type is a union: parsing and printing try the
 * local AssociationEnumerationType first, then the foundation EnumerationExtensionType.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Extends EFactoryImpl, so EMF's reflective creation and XML loading reach the overridden create,
 * createFromString and convertToString methods below.
 */
public class SearchFactoryImpl extends EFactoryImpl implements SearchFactory {
/**
 * A registry hit is cast to SearchFactory; a ClassCastException or any other exception in the
 * lookup is caught and logged. The fallback instance is not put into the registry, so two calls
 * that both fall back return two different factories.
 */
public static SearchFactory init() {
try {
SearchFactory theSearchFactory = (SearchFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/search");
if (theSearchFactory != null) {
return theSearchFactory;
}
}
catch (Exception exception) {
// Logging instead of rethrowing keeps init from failing; control then falls through to the
// fallback constructor.
EcorePlugin.INSTANCE.log(exception);
}
return new SearchFactoryImpl();
}

/**
 * Public, so the fallback path in init and reflective callers can build an instance without the
 * registry.
 */
public SearchFactoryImpl() {
super();
}

public EObject create(EClass eClass) {
// Each case ties one classifier ID to one concrete Impl class. The data-type IDs 15–19, or any ID
// outside 0–14, reach the default branch and throw, because data types are built through
// createFromString instead.
switch (eClass.getClassifierID()) {
case 0: return (EObject)createAcknowledgeSearchTermAssociationDataAreaType();
case 1: return (EObject)createAcknowledgeSearchTermAssociationType();
case 2: return (EObject)createChangeSearchTermAssociationDataAreaType();
case 3: return (EObject)createChangeSearchTermAssociationType();
case 4: return (EObject)createDocumentRoot();
case 5: return (EObject)createGetSearchTermAssociationDataAreaType();
case 6: return (EObject)createGetSearchTermAssociationType();
case 7: return (EObject)createProcessSearchTermAssociationDataAreaType();
case 8: return (EObject)createProcessSearchTermAssociationType();
case 9: return (EObject)createRespondSearchTermAssociationDataAreaType();
case 10: return (EObject)createRespondSearchTermAssociationType();
case 11: return (EObject)createSearchTermAssociationType();
case 12: return (EObject)createShowSearchTermAssociationDataAreaType();
case 13: return (EObject)createShowSearchTermAssociationType();
case 14: return (EObject)createStatisticsType();
default:
throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
}
}

public Object createFromString(EDataType eDataType, String initialValue) {
// IDs 15 and 17 both end in the AssociationEnumerationType lookup, and 16 and 19 both end in the
// StatisticsTypeType lookup. The "Object" variants differ only in passing the base enum literal as
// the data type. ID 18 is the union type with its own two-stage parse.
switch (eDataType.getClassifierID()) {
case 15:
return createAssociationEnumerationTypeFromString(eDataType, initialValue);
case 16:
return createStatisticsTypeTypeFromString(eDataType, initialValue);
case 17:
return createAssociationEnumerationTypeObjectFromString(eDataType, initialValue);
case 18:
return createAssociationTypeFromString(eDataType, initialValue);
case 19:
return createStatisticsTypeTypeObjectFromString(eDataType, initialValue);
default:
throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
}
}

public String convertToString(EDataType eDataType, Object instanceValue) {
// The mirror of createFromString, with the same ID-to-helper mapping. Keeping the two switches in
// step lets a value written by convertToString parse back through createFromString.
switch (eDataType.getClassifierID()) {
case 15:
return convertAssociationEnumerationTypeToString(eDataType, instanceValue);
case 16:
return convertStatisticsTypeTypeToString(eDataType, instanceValue);
case 17:
return convertAssociationEnumerationTypeObjectToString(eDataType, instanceValue);
case 18:
return convertAssociationTypeToString(eDataType, instanceValue);
case 19:
return convertStatisticsTypeTypeObjectToString(eDataType, instanceValue);
default:
throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
}
}

/**
 * Each create method returns a new, unattached Impl instance; nothing is cached or shared between
 * calls.
 */
public AcknowledgeSearchTermAssociationDataAreaType createAcknowledgeSearchTermAssociationDataAreaType() {
AcknowledgeSearchTermAssociationDataAreaTypeImpl acknowledgeSearchTermAssociationDataAreaType = new AcknowledgeSearchTermAssociationDataAreaTypeImpl();
return acknowledgeSearchTermAssociationDataAreaType;
}

public AcknowledgeSearchTermAssociationType createAcknowledgeSearchTermAssociationType() {
AcknowledgeSearchTermAssociationTypeImpl acknowledgeSearchTermAssociationType = new AcknowledgeSearchTermAssociationTypeImpl();
return acknowledgeSearchTermAssociationType;
}

public ChangeSearchTermAssociationDataAreaType createChangeSearchTermAssociationDataAreaType() {
ChangeSearchTermAssociationDataAreaTypeImpl changeSearchTermAssociationDataAreaType = new ChangeSearchTermAssociationDataAreaTypeImpl();
return changeSearchTermAssociationDataAreaType;
}

public ChangeSearchTermAssociationType createChangeSearchTermAssociationType() {
ChangeSearchTermAssociationTypeImpl changeSearchTermAssociationType = new ChangeSearchTermAssociationTypeImpl();
return changeSearchTermAssociationType;
}

public DocumentRoot createDocumentRoot() {
DocumentRootImpl documentRoot = new DocumentRootImpl();
return documentRoot;
}

public GetSearchTermAssociationDataAreaType createGetSearchTermAssociationDataAreaType() {
GetSearchTermAssociationDataAreaTypeImpl getSearchTermAssociationDataAreaType = new GetSearchTermAssociationDataAreaTypeImpl();
return getSearchTermAssociationDataAreaType;
}

public GetSearchTermAssociationType createGetSearchTermAssociationType() {
GetSearchTermAssociationTypeImpl getSearchTermAssociationType = new GetSearchTermAssociationTypeImpl();
return getSearchTermAssociationType;
}

public ProcessSearchTermAssociationDataAreaType createProcessSearchTermAssociationDataAreaType() {
ProcessSearchTermAssociationDataAreaTypeImpl processSearchTermAssociationDataAreaType = new ProcessSearchTermAssociationDataAreaTypeImpl();
return processSearchTermAssociationDataAreaType;
}

public ProcessSearchTermAssociationType createProcessSearchTermAssociationType() {
ProcessSearchTermAssociationTypeImpl processSearchTermAssociationType = new ProcessSearchTermAssociationTypeImpl();
return processSearchTermAssociationType;
}

public RespondSearchTermAssociationDataAreaType createRespondSearchTermAssociationDataAreaType() {
RespondSearchTermAssociationDataAreaTypeImpl respondSearchTermAssociationDataAreaType = new RespondSearchTermAssociationDataAreaTypeImpl();
return respondSearchTermAssociationDataAreaType;
}

public RespondSearchTermAssociationType createRespondSearchTermAssociationType() {
RespondSearchTermAssociationTypeImpl respondSearchTermAssociationType = new RespondSearchTermAssociationTypeImpl();
return respondSearchTermAssociationType;
}

public SearchTermAssociationType createSearchTermAssociationType() {
SearchTermAssociationTypeImpl searchTermAssociationType = new SearchTermAssociationTypeImpl();
return searchTermAssociationType;
}

public ShowSearchTermAssociationDataAreaType createShowSearchTermAssociationDataAreaType() {
ShowSearchTermAssociationDataAreaTypeImpl showSearchTermAssociationDataAreaType = new ShowSearchTermAssociationDataAreaTypeImpl();
return showSearchTermAssociationDataAreaType;
}

public ShowSearchTermAssociationType createShowSearchTermAssociationType() {
ShowSearchTermAssociationTypeImpl showSearchTermAssociationType = new ShowSearchTermAssociationTypeImpl();
return showSearchTermAssociationType;
}

public StatisticsType createStatisticsType() {
StatisticsTypeImpl statisticsType = new StatisticsTypeImpl();
return statisticsType;
}

/**
 * get looks up the enumerator whose literal matches the string. An unknown literal gives null, and
 * this method turns that into an IllegalArgumentException naming the data type.
 */
public AssociationEnumerationType createAssociationEnumerationTypeFromString(EDataType eDataType, String initialValue) {
AssociationEnumerationType result = AssociationEnumerationType.get(initialValue);
if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
return result;
}

/**
 * Null passes through as null; otherwise the enumerator's toString gives the text that is written
 * out.
 */
public String convertAssociationEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
return instanceValue == null ? null : instanceValue.toString();
}

/**
 * Same literal lookup as the AssociationEnumerationType parse, but against StatisticsTypeType; an
 * unmatched string throws with the data type's name in the message.
 */
public StatisticsTypeType createStatisticsTypeTypeFromString(EDataType eDataType, String initialValue) {
StatisticsTypeType result = StatisticsTypeType.get(initialValue);
if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
return result;
}

public String convertStatisticsTypeTypeToString(EDataType eDataType, Object instanceValue) {
return instanceValue == null ? null : instanceValue.toString();
}

/**
 * The passed eDataType is ignored, so the error message for a bad value names the base
 * AssociationEnumerationType, not the object wrapper type.
 */
public AssociationEnumerationType createAssociationEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
return createAssociationEnumerationTypeFromString(SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE, initialValue);
}

public String convertAssociationEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
return convertAssociationEnumerationTypeToString(SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE, instanceValue);
}

/**
 * A null string yields null without trying either member type. Each member's parse result counts
 * only if Diagnostician accepts it against the union data type, so facets declared on the union
 * can reject a value the member parser accepted. Example: "Foo", which is not an
 * AssociationEnumerationType literal, makes the first parse throw; that exception is saved, and
 * the foundation factory gets the string next.
 */
public Object createAssociationTypeFromString(EDataType eDataType, String initialValue) {
if (initialValue == null) return null;
Object result = null; RuntimeException exception = null;
try {
result = createAssociationEnumerationTypeFromString(SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE, initialValue);
// With null diagnostics and context, validate only reports a boolean; no diagnostic details are
// kept.
if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
} catch (RuntimeException e) { exception = e; }
try {
result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
} catch (RuntimeException e) { exception = e; }
// An exception is rethrown only when no attempt produced a value and at least one attempt threw.
// If both threw, the second one wins, because it overwrote the first in exception.
if (result == null && exception != null) throw exception;
return result;
}

/**
 * Each member type is tested with isInstance before its converter runs. An exception or null
 * result from a member converter is swallowed so the next branch can still try. A value that
 * matches neither member, or that both converters fail on, ends in IllegalArgumentException.
 */
public String convertAssociationTypeToString(EDataType eDataType, Object instanceValue) {
if (instanceValue == null) return null;
if (SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE.isInstance(instanceValue)) {
try {
String value = convertAssociationEnumerationTypeToString(SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE, instanceValue);
if (value != null) return value;
} catch (Exception e) {}
}
if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
try {
String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
if (value != null) return value;
} catch (Exception e) {}
}
throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
}

/**
 * Like the AssociationEnumerationType object variant, this forwards with the base
 * STATISTICS_TYPE_TYPE literal, so the passed data type does not affect parsing or the error text.
 */
public StatisticsTypeType createStatisticsTypeTypeObjectFromString(EDataType eDataType, String initialValue) {
return createStatisticsTypeTypeFromString(SearchPackage.Literals.STATISTICS_TYPE_TYPE, initialValue);
}

/**
 * Null stays null, as in the base converter it delegates to.
 */
public String convertStatisticsTypeTypeObjectToString(EDataType eDataType, Object instanceValue) {
return convertStatisticsTypeTypeToString(SearchPackage.Literals.STATISTICS_TYPE_TYPE, instanceValue);
}

/**
 * The cast assumes the EPackage that EMF attached to this factory is a SearchPackage.
 */
public SearchPackage getSearchPackage() {
return (SearchPackage)getEPackage();
}

/**
 * A static shortcut that reads SearchPackage.eINSTANCE directly and never touches a factory
 * instance.
 */
public static SearchPackage getPackage() {
return SearchPackage.eINSTANCE;
}

} //SearchFactoryImpl
