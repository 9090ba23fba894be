// Stand-in for EMF SDO's BasicESequence: an SDO sequence that hands on to an EMF feature map.
package org.eclipse.emf.ecore.sdo.util;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

import commonj.sdo.Property;

public class BasicESequence implements ESequence {

	protected FeatureMap.Internal featureMap;

	public BasicESequence(FeatureMap.Internal featureMap) {
		this.featureMap = featureMap;
		featureMap.setWrapper(this);
	}

	public FeatureMap featureMap() {
		return featureMap;
	}

	public int size() {
		return featureMap.size();
	}

	public Property getProperty(int index) {
		return SDOUtil.adaptProperty(featureMap.getEStructuralFeature(index));
	}

	public Object getValue(int index) {
		return featureMap.getValue(index);
	}

	public Object setValue(int index, Object value) {
		return featureMap.setValue(index, value);
	}

	public boolean add(String propertyName, Object value) {
		return featureMap.add(feature(propertyName), value);
	}

	public boolean add(int propertyIndex, Object value) {
		return featureMap.add(feature(propertyIndex), value);
	}

	public boolean add(Property property, Object value) {
		return featureMap.add(feature(property), value);
	}

	public void add(int index, String propertyName, Object value) {
		featureMap.add(index, FeatureMapUtil.createEntry(feature(propertyName), value));
	}

	public void add(int index, int propertyIndex, Object value) {
		featureMap.add(index, FeatureMapUtil.createEntry(feature(propertyIndex), value));
	}

	public void add(int index, Property property, Object value) {
		featureMap.add(index, FeatureMapUtil.createEntry(feature(property), value));
	}

	public void remove(int index) {
		featureMap.remove(index);
	}

	public void move(int toIndex, int fromIndex) {
		featureMap.move(toIndex, fromIndex);
	}

	public void add(String text) {
		FeatureMapUtil.addText(featureMap, text);
	}

	public void add(int index, String text) {
		FeatureMapUtil.addText(featureMap, index, text);
	}

	public void addText(String text) {
		FeatureMapUtil.addText(featureMap, text);
	}

	public void addText(int index, String text) {
		FeatureMapUtil.addText(featureMap, index, text);
	}

	private EClass ownerClass() {
		return featureMap.getEObject().eClass();
	}

	private EStructuralFeature feature(String propertyName) {
		EStructuralFeature feature = SDOUtil.getEStructuralFeature(ownerClass(), propertyName);
		if (feature == null) {
			throw new IllegalArgumentException("Class '" + ownerClass().getName() + "' has no property named '" + propertyName + "'");
		}
		return feature;
	}

	private EStructuralFeature feature(int propertyIndex) {
		return ownerClass().getEStructuralFeature(propertyIndex);
	}

	private EStructuralFeature feature(Property property) {
		EStructuralFeature feature = SDOUtil.getEStructuralFeature(ownerClass(), property);
		if (feature == null) {
			throw new IllegalArgumentException("Class '" + ownerClass().getName() + "' has no property '" + property + "'");
		}
		return feature;
	}

	public String toString() {
		return featureMap.toString();
	}
}
