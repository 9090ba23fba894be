/*
 * Builds, once, the EMF model that the data service uses for the Project tables. init creates the
 * package with ProjectEntityFactoryImpl as its factory, and createPackageContents then adds the
 * ProjectRoot class first, each table class with its column attributes next, and the two
 * bidirectional relationships last. Every feature name here is the exact string that the Impl
 * classes pass to getEStructuralFeature, so renaming a feature means changing both places.
 * ProjectMetadata reaches the package through init and hands its root class to the framework.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes.impl;

import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcoldesc;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcolrel;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The physical data objects of the Project sample component, as the tables of
 * config/com.mycompany.commerce.project/wc-object-relational-metadata.xml name them: a class per table (a
 * property per column, named as the column's propertyName), the reference pair of each relationship, and
 * the root class that holds a list of each table's objects (named as the table's propertyName).
 */
public class ProjectEntityPackageImpl extends EPackageImpl {

	/** The namespace of the physical data objects (the namespaceURI of the object-relational metadata). */
	public static final String eNS_URI = "http://www.mycompany.com/xmlns/prod/commerce/9/Project/entity";

	/**
	 * Set only after the package is complete and registered, so no caller ever receives a
	 * half-built package.
	 */
	private static ProjectEntityPackageImpl eINSTANCE = null;

	/**
	 * Null until createPackageContents creates the root; createClass checks it to decide whether
	 * to add a list to the root.
	 */
	private EClass projectRootEClass = null;

	/**
	 * Private, so init is the only way to obtain the package; the factory passed here creates the
	 * instances of every class in it.
	 */
	private ProjectEntityPackageImpl() {
		super(eNS_URI, new ProjectEntityFactoryImpl());
		setName("entity");
		setNsPrefix("_prj");
		setNsURI(eNS_URI);
	}

	/**
	 * Builds and registers the package on the first call; later calls return the same package.
	 * 
	 * @return the package
	 */
	public static synchronized ProjectEntityPackageImpl init() {
		// The method is synchronized, so two threads that call it first build and register a
		// single package between them.
		if (eINSTANCE == null) {
			ProjectEntityPackageImpl thePackage = new ProjectEntityPackageImpl();
			thePackage.createPackageContents();
			thePackage.freeze();
			// Registered under its namespace URI, so the package can be found by eNS_URI in the
			// global EPackage registry.
			EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
			eINSTANCE = thePackage;
		}
		return eINSTANCE;
	}

	/**
	 * @return the root class of the physical data graphs of the component
	 */
	public EClass getProjectRoot() {
		return projectRootEClass;
	}

	private void createPackageContents() {
		EcorePackage ecore = EcorePackage.eINSTANCE;
		// The root must be created before the table classes: createClass adds a list to the root
		// only while projectRootEClass is set, and the root itself, created while the field is
		// still null, gets no list of its own type.
		projectRootEClass = createClass("ProjectRoot", null);

		EClass xproject = createClass("Xproject", Xproject.class);
		createAttribute(xproject, "xproject_id", ecore.getELongObject());
		createAttribute(xproject, "storeent_id", ecore.getEIntegerObject());
		createAttribute(xproject, "name", ecore.getEString());
		createAttribute(xproject, "timetocomplete", ecore.getEIntegerObject());
		createAttribute(xproject, "difficulty", ecore.getEString());
		// optcounter is a feature of every table class but has no accessor in the interfaces; it
		// can be reached only by its feature name.
		createAttribute(xproject, "optcounter", ecore.getEShortObject());

		EClass xprojcolrel = createClass("Xprojcolrel", Xprojcolrel.class);
		createAttribute(xprojcolrel, "xproject_id", ecore.getELongObject());
		createAttribute(xprojcolrel, "xprojcol_id", ecore.getELongObject());
		createAttribute(xprojcolrel, "optcounter", ecore.getEShortObject());

		EClass xprojcol = createClass("Xprojcol", Xprojcol.class);
		createAttribute(xprojcol, "xprojcol_id", ecore.getELongObject());
		createAttribute(xprojcol, "storeent_id", ecore.getEIntegerObject());
		createAttribute(xprojcol, "name", ecore.getEString());
		createAttribute(xprojcol, "optcounter", ecore.getEShortObject());

		EClass xprojcoldesc = createClass("Xprojcoldesc", Xprojcoldesc.class);
		createAttribute(xprojcoldesc, "xprojcol_id", ecore.getELongObject());
		createAttribute(xprojcoldesc, "language_id", ecore.getEIntegerObject());
		createAttribute(xprojcoldesc, "description", ecore.getEString());
		createAttribute(xprojcoldesc, "optcounter", ecore.getEShortObject());

		// Only these two pairs are modelled: Xprojcol has no reference to Xprojcolrel, whose
		// xprojcol_id is a plain attribute.
		createRelationship(xproject, "XprojcolrelForXproject", xprojcolrel, "XprojectForXprojcolrel");
		createRelationship(xprojcol, "XprojcoldescForXprojcol", xprojcoldesc, "XprojcolForXprojcoldesc");
	}

	/** A class of the package and, for a table's class, the root's list of its objects. */
	private EClass createClass(String name, Class instanceClass) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		if (instanceClass != null) {
			eClass.setInstanceClass(instanceClass);
		}
		getEClassifiers().add(eClass);
		if (projectRootEClass != null) {
			EReference list = EcoreFactory.eINSTANCE.createEReference();
			list.setName(name);
			list.setEType(eClass);
			// -1 is EMF's unbounded multiplicity, so the root can hold any number of rows of each
			// table.
			list.setUpperBound(-1);
			// Containment makes the root the owner of each row in the list; an EMF object sits in
			// at most one containment list, so adding it to another one moves it.
			list.setContainment(true);
			projectRootEClass.getEStructuralFeatures().add(list);
		}
		return eClass;
	}

	/**
	 * Adds a single-valued column attribute; because the boxed types have no primitive default, an
	 * unset column reads as null rather than 0.
	 */
	private static void createAttribute(EClass eClass, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		eClass.getEStructuralFeatures().add(attribute);
	}

	/** The parent's list of its children and each child's reference to its parent, opposite to each other. */
	private static void createRelationship(EClass parent, String childrenName, EClass child, String parentName) {
		EReference children = EcoreFactory.eINSTANCE.createEReference();
		children.setName(childrenName);
		children.setEType(child);
		// The parent's list is unbounded but not containment, so the rows in it stay owned by the
		// root's lists.
		children.setUpperBound(-1);
		parent.getEStructuralFeatures().add(children);
		EReference parentReference = EcoreFactory.eINSTANCE.createEReference();
		parentReference.setName(parentName);
		parentReference.setEType(parent);
		child.getEStructuralFeatures().add(parentReference);
		// Pairing the two ends makes EMF keep them in step: setting a description's
		// XprojcolForXprojcoldesc to a collection adds the description to that collection's
		// XprojcoldescForXprojcol list, and removing it from the list clears the reference.
		children.setEOpposite(parentReference);
		parentReference.setEOpposite(children);
	}
}
