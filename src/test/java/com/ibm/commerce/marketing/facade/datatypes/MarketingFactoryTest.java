/*
 * Checks every concrete class of the marketing EMF package: the factory must create exactly that
 * class, and each single-valued, changeable feature must hand back the very value set into it.
 * Failures are gathered as lines in one buffer, and a single assertion at the end reports them, so
 * one run shows every failing class rather than only the first.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.jupiter.api.Test;

/**
 * The marketing factory makes each class of its package, and each object keeps a value set
 * through the package's feature under that feature's own number (as documents are read into them).
 */
class MarketingFactoryTest {

	@Test
	void everyClassIsMadeAndKeepsItsFeatureValues() {
		StringBuilder wrong = new StringBuilder();
		for (EClassifier classifier : MarketingPackage.eINSTANCE.getEClassifiers()) {
			// Only concrete EClasses can be created by the factory, so data types, abstract
			// classes and interfaces are skipped.
			if (!(classifier instanceof EClass) || ((EClass) classifier).isAbstract() || ((EClass) classifier).isInterface()) {
				continue;
			}
			EClass eClass = (EClass) classifier;
			try {
				EObject object = MarketingFactory.eINSTANCE.create(eClass);
				if (object.eClass() != eClass || !eClass.getInstanceClass().isInstance(object)) {
					wrong.append(eClass.getName()).append(" made as ").append(object.eClass().getName()).append('\n');
				}
				for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
					Object value = null;
					// A many-valued feature holds a list, and an unchangeable one cannot be set,
					// so neither is tried.
					if (feature.isMany() || !feature.isChangeable()) {
						continue;
					} else if (feature instanceof EAttribute && feature.getEType().getInstanceClass() == String.class) {
						// The feature's own name gives a distinct String for each attribute; other
						// attribute types leave value null and go unchecked.
						value = feature.getName();
					} else if (feature instanceof EReference && !((EClass) feature.getEType()).isAbstract()) {
						// The referenced object is made by the factory of the type's own package,
						// so references into other packages work too.
						value = feature.getEType().getEPackage().getEFactoryInstance().create((EClass) feature.getEType());
					}
					if (value != null) {
						object.eSet(feature, value);
						// Compared by identity, so the object must return the same instance that
						// was set.
						if (object.eGet(feature) != value) {
							wrong.append(eClass.getName()).append('.').append(feature.getName()).append(" gives ")
									.append(object.eGet(feature)).append('\n');
						}
					}
				}
			} catch (RuntimeException e) {
				// An exception from create or eSet is recorded with the class name, and the loop
				// goes on to the next class.
				wrong.append(eClass.getName()).append(": ").append(e).append('\n');
			}
		}
		assertEquals("", wrong.toString());
	}
}
