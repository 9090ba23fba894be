/*
 * Builds an EMF object (the noun) from each input record. MapObjectBuilder turns the record into a
 * map of xpath to value, and each non-empty value is written into a fresh instance of the
 * configured EClass. init resolves the EClass from the package class's static eINSTANCE field and
 * must run before any build. setValue walks each xpath step by step and uses feature to match each
 * step name. A step through a reference moves to the referenced object, creating it, or padding a
 * list with new objects, when it is absent. The final attribute step converts the text to the
 * attribute's data type. reset is a hook for subclasses before the mediators see the noun.
 */
package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Builds the business object (the noun, a data object of the logical model) of each map of field
 * names to values that a data reader reads. The configuration names the package of the noun
 * (property packageName: the class of its EMF package, whose eINSTANCE is the package) and its
 * type (property dataObjectType, e.g. AttachmentType). Each data mapping sets, at its xpath in the
 * noun (e.g. AttachmentIdentifier/ExternalIdentifier/Identifier, AttachmentDescription[0]/Name),
 * the value of the input field its value names, or the value itself when its valueFrom is
 * "Fixed"; the objects on the way are created as needed, an index in brackets picks an element
 * of a list (the first without one). An empty value leaves the noun as it is.
 */
public class BaseBusinessObjectBuilder extends MapObjectBuilder {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = BaseBusinessObjectBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(BaseBusinessObjectBuilder.class);

	private static final String PROPERTY_PACKAGE_NAME = "packageName"; //$NON-NLS-1$

	private static final String PROPERTY_DATA_OBJECT_TYPE = "dataObjectType"; //$NON-NLS-1$

	/** The type of the noun, found at init. */
	private EClass iDataObjectType = null;

	/**
	 * Finds the type of the noun in its package, then prepares the mediators.
	 * 
	 * @throws DataLoadConfigException
	 *             when the package or the type is not found
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ConfigProperties config = getConfigProperties();
		String packageName = config.getProperty(PROPERTY_PACKAGE_NAME);
		String typeName = config.getProperty(PROPERTY_DATA_OBJECT_TYPE);
		EPackage ePackage = null;
		try {
			// Reflection reads the static eINSTANCE field of the named package class. Any failure,
			// including a null or unknown class name or a missing field, is reported as one
			// configuration error naming the package.
			ePackage = (EPackage) Class.forName(packageName).getField("eINSTANCE").get(null); //$NON-NLS-1$
		} catch (Exception e) {
			throw new DataLoadConfigException("_ERR_CREATE_CLASS_INSTANCE", new Object[] { packageName }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		}
		// getEClassifier gives null for an unknown name, and the instanceof test rejects that as
		// well as a data type that is not a class.
		EClassifier type = ePackage.getEClassifier(typeName);
		if (!(type instanceof EClass)) {
			throw new DataLoadConfigException("_ERR_CONFIG_INVALID_DATA_OBJECT_TYPE", new Object[] { typeName, //$NON-NLS-1$
					packageName }, CLASSNAME, METHODNAME);
		}
		iDataObjectType = (EClass) type;
		// The type is resolved before the inherited init runs, so a bad package or type fails init
		// without going further.
		super.init();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iDataObjectType);
		}
	}

	/**
	 * @return the noun of the input: a new data object of the configured type with the data
	 *         mappings applied
	 */
	protected Object buildDataObject(Object aInputData) {
		final String METHODNAME = "buildDataObject"; //$NON-NLS-1$
		EObject noun = EcoreUtil.create(iDataObjectType);
		// The inherited build is cast to a Map whose keys are xpaths into the noun and whose
		// values are the mapped input values.
		Map values = (Map) super.buildDataObject(aInputData);
		for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			// Entries with a null key, a null value, or a value whose text is empty are skipped,
			// so they leave the default of that feature in place.
			if (entry.getKey() != null && value != null && value.toString().length() > 0) {
				setValue(noun, (String) entry.getKey(), value.toString());
			}
		}
		// reset is called only when the created object also implements the SDO DataObject
		// interface.
		if (noun instanceof DataObject) {
			reset((DataObject) noun);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, String.valueOf(noun));
		}
		return noun;
	}

	/**
	 * Resets the noun built from an input before the mediators get it; subclasses remove what the
	 * mediators are not to load. This one leaves the noun as it is.
	 * 
	 * @param dataObject
	 *            the noun
	 */
	protected void reset(DataObject dataObject) {
	}

	/**
	 * Sets a value at an xpath of a data object, creating the objects on the way.
	 */
	private static void setValue(EObject aObject, String astrXPath, String astrValue) {
		// Empty steps, such as the one before a leading '/', are skipped.
		String[] steps = astrXPath.split("/"); //$NON-NLS-1$
		EObject current = aObject;
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i].trim();
			if (step.length() == 0) {
				continue;
			}
			int index = 0;
			int bracket = step.indexOf('[');
			// An index is read only from a bracket after at least one name character. A
			// non-numeric index such as "A[x]" throws NumberFormatException, and without brackets
			// the index is 0.
			if (bracket > 0 && step.endsWith("]")) { //$NON-NLS-1$
				index = Integer.parseInt(step.substring(bracket + 1, step.length() - 1).trim());
				step = step.substring(0, bracket);
			}
			// A leading '@' on an attribute step is dropped, so "@language" and "language" find
			// the same feature.
			if (step.startsWith("@")) { //$NON-NLS-1$
				step = step.substring(1);
			}
			EStructuralFeature feature = feature(current.eClass(), step);
			// An unknown step stops this one xpath with a warning; the other mappings of the
			// record are still applied.
			if (feature == null) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "setValue", "No " + step + " in " + current.eClass().getName() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ " for " + astrXPath); //$NON-NLS-1$
				return;
			}
			boolean last = i == steps.length - 1;
			if (feature instanceof EAttribute) {
				// An attribute reached before the last step ends the walk without setting
				// anything.
				if (!last) {
					return;
				}
				// The text is parsed by the attribute's data type, so "5" becomes an int for an
				// int attribute. Many-valued attributes append one value per mapping.
				Object value = EcoreUtil.createFromString(((EAttribute) feature).getEAttributeType(), astrValue);
				if (feature.isMany()) {
					((List) current.eGet(feature)).add(value);
				} else {
					current.eSet(feature, value);
				}
				return;
			}
			EClass type = ((EReference) feature).getEReferenceType();
			if (feature.isMany()) {
				List list = (List) current.eGet(feature);
				// The list is padded with new objects up to the index.
				// "AttachmentDescription[2]/Name" on an empty list adds three descriptions and
				// sets Name on the third.
				while (list.size() <= index) {
					list.add(EcoreUtil.create(type));
				}
				current = (EObject) list.get(index);
			} else {
				EObject next = (EObject) current.eGet(feature);
				// A single reference that is still unset gets a new object, so later xpaths
				// sharing this prefix reuse it.
				if (next == null) {
					next = EcoreUtil.create(type);
					current.eSet(feature, next);
				}
				current = next;
			}
		}
	}

	/**
	 * @return the feature of a type by its XML name or its name, ignoring case
	 */
	private static EStructuralFeature feature(EClass aType, String astrName) {
		for (Iterator it = aType.getEAllStructuralFeatures().iterator(); it.hasNext();) {
			EStructuralFeature feature = (EStructuralFeature) it.next();
			// Each name is compared, ignoring case, with the feature's XML name from extended
			// metadata and then with its EMF name. The first feature in getEAllStructuralFeatures
			// order that matches is returned.
			if (astrName.equalsIgnoreCase(ExtendedMetaData.INSTANCE.getName(feature))
					|| astrName.equalsIgnoreCase(feature.getName())) {
				return feature;
			}
		}
		return null;
	}
}
