/*
 * Builds request documents from the EMF model by name, and checks response documents for errors.
 * createBusinessObjectDocument finds a concrete EClass named verb, resource and Type in a
 * registered EPackage, then creates the document, its data area, the verb and one noun. The noun
 * is filled from the request map, recursively, with strings converted to attribute values.
 * checkError walks a response data area through SDO, picks out the response verb and the noun
 * list, and throws BODActionException when the first response criteria carries a change status.
 */
package com.ibm.commerce.rest.bod.helpers;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ResponseVerbType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds the business object documents of the REST requests, and checks the responses of the
 * facades for errors.
 */
public final class BODActionHelper {

	static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = BODActionHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(BODActionHelper.class);

	/**
	 * The name of the feature read from the document class; it is cast to EReference, so it must
	 * be a reference there.
	 */
	private static final String DATA_AREA = "dataArea"; //$NON-NLS-1$

	/**
	 * Appended to the verb and resource to form the class name sought, e.g. Change + person +
	 * Type.
	 */
	private static final String TYPE_SUFFIX = "Type"; //$NON-NLS-1$

	/**
	 * Only static members are used; no instance is ever created.
	 */
	private BODActionHelper() {
	}

	/**
	 * The error a facade reports on the nouns of a request: the change status of its response.
	 */
	public static class BODActionException extends AbstractBusinessObjectDocumentException {

		private static final long serialVersionUID = 1L;

		/**
		 * Passes the change status, verb and nouns straight to the base exception.
		 */
		public BODActionException(ChangeStatusType aChangeStatus, VerbType aVerb, List aNouns) {
			super(aChangeStatus, aVerb, aNouns);
		}
	}

	/**
	 * Builds the business object document of a request: the document of the verb on the noun of
	 * the resource (e.g. ProcessClientLocation for the verb Process and the resource
	 * clientlocation), with the verb, and one noun whose attributes are the values of the request
	 * map of the same names (a map value fills the contained object of its name). The action
	 * criteria of the verb are left to the caller.
	 *
	 * @param requestMap
	 *            the values of the request
	 * @param resourceName
	 *            the name of the resource, the noun in any case
	 * @param urlParamGrpName
	 *            the URL parameter group of the resource
	 * @param verb
	 *            the verb, Process or Change
	 * @param actionCode
	 *            the action of the request
	 * @return the document
	 * @throws IllegalArgumentException
	 *             when no registered package has the document of the verb and noun
	 */
	public static BusinessObjectDocumentType createBusinessObjectDocument(Map<String, Object> requestMap,
			String resourceName, String urlParamGrpName, String verb, String actionCode) {
		final String METHODNAME = "createBusinessObjectDocument(Map, String, String, String, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { resourceName, urlParamGrpName, verb, actionCode });
		}
		// Class names are matched ignoring case, which is why the resource may arrive in lowercase
		// and still find a mixed-case class.
		EClass bodClass = findEClass(verb + resourceName + TYPE_SUFFIX);
		if (bodClass == null) {
			// The message is the class name that was sought.
			throw new IllegalArgumentException(verb + resourceName + TYPE_SUFFIX);
		}
		EObject bod = EcoreUtil.create(bodClass);
		// The data area is created from this reference's type and set on the document before any
		// verb or noun is added to it.
		EReference dataAreaReference = (EReference) bodClass.getEStructuralFeature(DATA_AREA);
		EObject dataArea = EcoreUtil.create(dataAreaReference.getEReferenceType());
		bod.eSet(dataAreaReference, dataArea);
		// getEAllReferences includes inherited references, so verb and noun references defined in
		// a supertype of the data area are found too.
		for (Iterator it = dataArea.eClass().getEAllReferences().iterator(); it.hasNext();) {
			EReference reference = (EReference) it.next();
			// Matched without case: the verb "Process" matches a reference named process. The verb
			// object is created empty, and its action criteria are left for the caller to add.
			if (reference.getName().equalsIgnoreCase(verb)) {
				dataArea.eSet(reference, EcoreUtil.create(reference.getEReferenceType()));
			} else if (reference.getName().equalsIgnoreCase(resourceName) && reference.isMany()) {
				EObject noun = EcoreUtil.create(reference.getEReferenceType());
				fill(noun, requestMap);
				((List) dataArea.eGet(reference)).add(noun);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		// The cast holds only when the found class's instances implement
		// BusinessObjectDocumentType; otherwise ClassCastException is thrown here.
		return (BusinessObjectDocumentType) bod;
	}

	/**
	 * Checks the data area of the response of a facade: when the first response criteria of its
	 * response verb carries a change status, the request failed.
	 *
	 * @param dataArea
	 *            the data area of the response, may be null
	 * @param noun
	 *            the noun of the request
	 * @throws BODActionException
	 *             the change status, the verb and the nouns of the response
	 */
	public static void checkError(DataObject dataArea, String noun) throws BODActionException {
		if (dataArea == null) {
			return;
		}
		ResponseVerbType responseVerb = null;
		List nouns = null;
		// Every instance property is visited. If several match, the last ResponseVerbType value
		// and the last many-valued property named like the noun are the ones kept.
		for (Iterator it = dataArea.getInstanceProperties().iterator(); it.hasNext();) {
			Property property = (Property) it.next();
			Object value = dataArea.get(property);
			// Found by value type, not by property name, so the verb is recognized whatever its
			// property is called; a null value fails instanceof and is passed over.
			if (value instanceof ResponseVerbType) {
				responseVerb = (ResponseVerbType) value;
			} else if (property.isMany() && property.getName().equalsIgnoreCase(noun)) {
				nouns = (List) value;
			}
		}
		// A missing verb, a null criteria list or an empty one counts as no error, and the method
		// returns normally.
		if (responseVerb != null && responseVerb.getResponseCriteria() != null
				&& !responseVerb.getResponseCriteria().isEmpty()) {
			// Only the first criteria is checked; a change status on any later one is ignored.
			ResponseActionCriteriaType criteria = (ResponseActionCriteriaType) responseVerb.getResponseCriteria().get(0);
			if (criteria.getChangeStatus() != null) {
				// nouns stays null when no many-valued property matched the noun name.
				throw new BODActionException(criteria.getChangeStatus(), responseVerb, nouns);
			}
		}
	}

	/**
	 * Copies map values onto the features of aObject whose names equal map keys exactly. Unlike
	 * the class and reference matching above, this is case-sensitive, and null values and
	 * unchangeable features are skipped.
	 */
	private static void fill(EObject aObject, Map<String, Object> aValues) {
		if (aValues == null) {
			return;
		}
		// Includes inherited features, so keys for attributes of a supertype are filled as well.
		for (Iterator it = aObject.eClass().getEAllStructuralFeatures().iterator(); it.hasNext();) {
			EStructuralFeature feature = (EStructuralFeature) it.next();
			Object value = aValues.get(feature.getName());
			if (value == null || !feature.isChangeable()) {
				continue;
			}
			if (feature instanceof EAttribute) {
				EAttribute attribute = (EAttribute) feature;
				if (attribute.isMany()) {
					List values = (List) aObject.eGet(attribute);
					// A many-valued attribute takes an array, a List, or a single value wrapped as
					// one element: ["a","b"] adds two values and "a" adds one. Values are appended
					// after whatever the attribute already holds.
					Object[] array = value instanceof Object[] ? (Object[]) value
							: value instanceof List ? ((List) value).toArray() : new Object[] { value };
					for (int i = 0; i < array.length; i++) {
						values.add(convert(attribute, array[i]));
					}
				} else {
					// A single-valued attribute given an array takes its first element, so
					// {"5","6"} sets 5; an empty array sets nothing.
					if (value instanceof Object[]) {
						value = ((Object[]) value).length > 0 ? ((Object[]) value)[0] : null;
					}
					if (value != null) {
						aObject.eSet(attribute, convert(attribute, value));
					}
				}
			} else if (value instanceof Map && ((EReference) feature).isContainment() && !feature.isMany()) {
				// Only a Map given for a single-valued containment reference creates a child,
				// which is filled recursively; any other value for a reference is ignored.
				EObject child = EcoreUtil.create(((EReference) feature).getEReferenceType());
				fill(child, (Map<String, Object>) value);
				aObject.eSet(feature, child);
			}
		}
	}

	/**
	 * Strings are parsed with the attribute's data type, so "42" for an int attribute becomes 42.
	 * String attributes and values that are not Strings pass through unchanged, and a value of the
	 * wrong type is left for eSet to reject.
	 */
	private static Object convert(EAttribute aAttribute, Object aValue) {
		if (aValue instanceof String && !(aAttribute.getEAttributeType().getInstanceClass() == String.class)) {
			return EcoreUtil.createFromString(aAttribute.getEAttributeType(), (String) aValue);
		}
		return aValue;
	}

	private static EClass findEClass(String astrName) {
		// Iterates a copy of the keys, so the loop does not depend on changes the registry makes
		// while packages are looked up.
		List<String> nsURIs = new ArrayList<String>(EPackage.Registry.INSTANCE.keySet());
		for (String nsURI : nsURIs) {
			EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(nsURI);
			// A key whose package cannot be obtained is skipped instead of ending the search.
			if (ePackage == null) {
				continue;
			}
			// The first matching class wins, so if two packages hold a concrete class of that
			// name, the registry's key order decides. Abstract classes are skipped because
			// EcoreUtil.create cannot make them.
			for (Iterator it = ePackage.getEClassifiers().iterator(); it.hasNext();) {
				EClassifier classifier = (EClassifier) it.next();
				if (classifier instanceof EClass && classifier.getName().equalsIgnoreCase(astrName)
						&& !((EClass) classifier).isAbstract()) {
					return (EClass) classifier;
				}
			}
		}
		// Null makes createBusinessObjectDocument throw IllegalArgumentException.
		return null;
	}
}
