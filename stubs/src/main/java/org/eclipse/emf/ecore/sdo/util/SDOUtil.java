// Stand-in for EMF SDO's SDOUtil: shows EMF classes and features as SDO types and properties.
package org.eclipse.emf.ecore.sdo.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

import commonj.sdo.Property;
import commonj.sdo.Type;

public final class SDOUtil {

	private static final Map<EClassifier, Type> TYPES = new WeakHashMap<EClassifier, Type>();
	private static final Map<EStructuralFeature, Property> PROPERTIES = new WeakHashMap<EStructuralFeature, Property>();

	private SDOUtil() {
	}

	public static Type adaptType(EClassifier classifier) {
		if (classifier == null) {
			return null;
		}
		synchronized (TYPES) {
			Type type = TYPES.get(classifier);
			if (type == null) {
				type = new EType(classifier);
				TYPES.put(classifier, type);
			}
			return type;
		}
	}

	public static Property adaptProperty(EStructuralFeature feature) {
		if (feature == null) {
			return null;
		}
		synchronized (PROPERTIES) {
			Property property = PROPERTIES.get(feature);
			if (property == null) {
				property = new EProperty(feature);
				PROPERTIES.put(feature, property);
			}
			return property;
		}
	}

	/** The EMF classifier behind an SDO type, or null. */
	public static EClassifier getEClassifier(Type type) {
		return type instanceof EType ? ((EType) type).classifier : null;
	}

	/** The EMF feature behind an SDO property of the given class (by feature, or else by name). */
	public static EStructuralFeature getEStructuralFeature(EClass eClass, Property property) {
		if (property instanceof EProperty) {
			return ((EProperty) property).feature;
		}
		return property == null ? null : getEStructuralFeature(eClass, property.getName());
	}

	/** The feature of the class with this name: its EMF name, or else its XML name. */
	public static EStructuralFeature getEStructuralFeature(EClass eClass, String name) {
		EStructuralFeature feature = eClass.getEStructuralFeature(name);
		if (feature == null) {
			for (EStructuralFeature each : eClass.getEAllStructuralFeatures()) {
				if (name.equals(ExtendedMetaData.INSTANCE.getName(each))) {
					return each;
				}
			}
		}
		return feature;
	}

	static List<Property> adaptProperties(List<? extends EStructuralFeature> features) {
		List<Property> result = new ArrayList<Property>(features.size());
		for (EStructuralFeature feature : features) {
			result.add(adaptProperty(feature));
		}
		return Collections.unmodifiableList(result);
	}

	private static final class EType implements Type {
		final EClassifier classifier;

		EType(EClassifier classifier) {
			this.classifier = classifier;
		}

		public String getName() {
			return classifier.getName();
		}

		public String getURI() {
			return classifier.getEPackage() == null ? null : classifier.getEPackage().getNsURI();
		}

		public Class getInstanceClass() {
			return classifier.getInstanceClass();
		}

		public boolean isInstance(Object object) {
			return classifier.isInstance(object);
		}

		public List getProperties() {
			return classifier instanceof EClass
					? adaptProperties(((EClass) classifier).getEAllStructuralFeatures()) : Collections.EMPTY_LIST;
		}

		public Property getProperty(String propertyName) {
			if (!(classifier instanceof EClass)) {
				return null;
			}
			return adaptProperty(getEStructuralFeature((EClass) classifier, propertyName));
		}

		public boolean isDataType() {
			return classifier instanceof EDataType;
		}

		public boolean isOpen() {
			if (classifier instanceof EClass) {
				for (EStructuralFeature feature : ((EClass) classifier).getEAllStructuralFeatures()) {
					int kind = ExtendedMetaData.INSTANCE.getFeatureKind(feature);
					if (kind == ExtendedMetaData.ELEMENT_WILDCARD_FEATURE || kind == ExtendedMetaData.ATTRIBUTE_WILDCARD_FEATURE) {
						return true;
					}
				}
			}
			return false;
		}

		public boolean isSequenced() {
			return classifier instanceof EClass && ExtendedMetaData.INSTANCE.getMixedFeature((EClass) classifier) != null;
		}

		public boolean isAbstract() {
			return classifier instanceof EClass && ((EClass) classifier).isAbstract();
		}

		public List getBaseTypes() {
			if (!(classifier instanceof EClass)) {
				return Collections.EMPTY_LIST;
			}
			List<Type> result = new ArrayList<Type>();
			for (EClass superType : ((EClass) classifier).getESuperTypes()) {
				result.add(adaptType(superType));
			}
			return Collections.unmodifiableList(result);
		}

		public List getDeclaredProperties() {
			return classifier instanceof EClass
					? adaptProperties(((EClass) classifier).getEStructuralFeatures()) : Collections.EMPTY_LIST;
		}

		public List getAliasNames() {
			String xmlName = ExtendedMetaData.INSTANCE.getName(classifier);
			return xmlName == null || xmlName.equals(classifier.getName())
					? Collections.EMPTY_LIST : Collections.singletonList(xmlName);
		}

		/**
		 * Always an empty list here, and get below always gives null, whereas the SDO Type
		 * interface uses these for the type's instance properties and their values.
		 */
		public List getInstanceProperties() {
			return Collections.EMPTY_LIST;
		}

		public Object get(Property property) {
			return null;
		}

		public String toString() {
			return getURI() + "#" + getName();
		}
	}

	private static final class EProperty implements Property {
		final EStructuralFeature feature;

		EProperty(EStructuralFeature feature) {
			this.feature = feature;
		}

		public String getName() {
			return feature.getName();
		}

		public Type getType() {
			return adaptType(feature.getEType());
		}

		public boolean isMany() {
			return feature.isMany();
		}

		public boolean isContainment() {
			return feature instanceof EReference && ((EReference) feature).isContainment();
		}

		public Type getContainingType() {
			return adaptType(feature.getEContainingClass());
		}

		public Object getDefault() {
			return feature.getDefaultValue();
		}

		public boolean isReadOnly() {
			return !feature.isChangeable();
		}

		public Property getOpposite() {
			return feature instanceof EReference ? adaptProperty(((EReference) feature).getEOpposite()) : null;
		}

		public List getAliasNames() {
			String xmlName = ExtendedMetaData.INSTANCE.getName(feature);
			return xmlName == null || xmlName.equals(feature.getName())
					? Collections.EMPTY_LIST : Collections.singletonList(xmlName);
		}

		public boolean isNullable() {
			Class instanceClass = feature.getEType().getInstanceClass();
			return feature.isUnsettable() || instanceClass == null || !instanceClass.isPrimitive();
		}

		public boolean isOpenContent() {
			return feature.getEContainingClass() == null;
		}

		/**
		 * As with types, this stub gives a property no instance properties: always an empty list,
		 * and get always null.
		 */
		public List getInstanceProperties() {
			return Collections.EMPTY_LIST;
		}

		public Object get(Property property) {
			return null;
		}

		public String toString() {
			return getName();
		}
	}
}
