/*
 * Builds and exposes the Ecore metadata for an infrastructure entity model: 27 classes with their
 * attributes and references, all held by one package object bound to a fixed namespace URI and a
 * factory singleton. Callers get the package through init(). It makes or reuses the instance, runs
 * createPackageContents() to allocate every class and feature by numeric id, then runs
 * initializePackageContents() to name, type and link them, and finally freezes the result. The
 * many getters read classes from private fields and features by position in each class's feature
 * list, so they work only after createPackageContents() has run, and they depend on its creation
 * order. InfrastructureRoot holds a containment list for every other class, while the remaining
 * classes are tied together by paired non-containment references whose opposites are declared on
 * both ends.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityFactory;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureRoot;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Mbrrole;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirectTraffic;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOSubstitutionParameter;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltyp;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltypds;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class InfrastructureEntityPackageImpl extends EPackageImpl implements InfrastructureEntityPackage {
	/**
	 * Classifier id 0, assigned in createPackageContents(). It owns 26 features, all references at
	 * positions 0 through 25, each a containment list for one of the other classes. Every class
	 * field like this one stays null until createPackageContents() runs, so any feature getter
	 * that dereferences it throws NullPointerException before then.
	 */
	private EClass infrastructureRootEClass = null;

	/**
	 * Classifier id 1. Three attributes sit at positions 0–2 and one reference at 3, the link to
	 * Storeent whose opposite is Storeent's CurlistForStoreent list.
	 */
	private EClass curlistEClass = null;

	/**
	 * Classifier id 2. Eleven attributes sit at 0–10, followed by two references at 11 and 12: one
	 * to Storeent and one list of FolderItem.
	 */
	private EClass folderEClass = null;

	/**
	 * Classifier id 3. Nine attributes sit at 0–8 and two single-valued references at 9 and 10,
	 * pointing back to Folder and to Storeent.
	 */
	private EClass folderItemEClass = null;

	/**
	 * Classifier id 4. It has four attributes at 0–3 and no references, so the root's containment
	 * list is its only structural link in the model.
	 */
	private EClass mbrroleEClass = null;

	/**
	 * Classifier id 5. Twenty attributes sit at 0–19 and two references at 20 and 21, to
	 * PageLayoutType and to Storeent.
	 */
	private EClass pageLayoutEClass = null;

	/**
	 * Classifier id 6. Three attributes sit at 0–2 and two many-valued references at 3 and 4, to
	 * PageLayout and to StorePageLayoutTypeRelation.
	 */
	private EClass pageLayoutTypeEClass = null;

	/**
	 * Classifier id 7. Six attributes sit at 0–5 and three references at 6–8: one single link to
	 * Storeent and two lists, of descriptions and of overrides.
	 */
	private EClass seoPageDefinitionEClass = null;

	/**
	 * Classifier id 8. Twelve attributes sit at 0–11 and one reference at 12, back to
	 * SEOPageDefinition.
	 */
	private EClass seoPageDefinitionDescriptionEClass = null;

	/**
	 * Classifier id 9. Six attributes sit at 0–5 and one reference at 6, back to
	 * SEOPageDefinition.
	 */
	private EClass seoPageDefinitionOverrideEClass = null;

	/**
	 * Classifier id 10. Five attributes sit at 0–4 and one reference at 5, to Storeent.
	 */
	private EClass seoSubstitutionParameterEClass = null;

	/**
	 * Classifier id 11. Four attributes sit at 0–3 and three references at 4–6: two to
	 * SEOUrlKeyword, in a new role and an original role, and one to SEORedirectTraffic.
	 */
	private EClass seoRedirectEClass = null;

	/**
	 * Classifier id 12. Four attributes sit at 0–3 and one reference at 4, back to SEORedirect.
	 */
	private EClass seoRedirectTrafficEClass = null;

	/**
	 * Classifier id 13. Six attributes sit at 0–5 and one reference at 6, to Storeent.
	 */
	private EClass seoTokenUsageTypeEClass = null;

	/**
	 * Classifier id 14. Eight attributes sit at 0–7 and one many-valued reference at 8, to
	 * SEOUrlKeyword.
	 */
	private EClass seoUrlEClass = null;

	/**
	 * Classifier id 15. Eight attributes sit at 0–7 and four references at 8–11: two lists of
	 * SEORedirect, one SEOUrl link and one Storeent link.
	 */
	private EClass seoUrlKeywordEClass = null;

	/**
	 * Classifier id 16. Twenty-eight attributes sit at 0–27 and two many-valued references at 28
	 * and 29, both to Storeentds.
	 */
	private EClass staddressEClass = null;

	/**
	 * Classifier id 17, the widest class. Thirty-four attributes sit at 0–33 and three references
	 * at 34–36: one to Storeent and two lists of Storerel.
	 */
	private EClass storeEClass = null;

	/**
	 * Classifier id 18. Four attributes sit at 0–3 and one reference at 4, to Storeent.
	 */
	private EClass storeconfEClass = null;

	/**
	 * Classifier id 19. Seven attributes sit at 0–6 and one reference at 7, to Storeent.
	 */
	private EClass storedefcatEClass = null;

	/**
	 * Classifier id 20. Seven attributes sit at 0–6 and fourteen references at 7–20. Fourteen
	 * other classes point at this one, more than at any other.
	 */
	private EClass storeentEClass = null;

	/**
	 * Classifier id 21. Seven attributes sit at 0–6 and three references at 7–9: two to Staddress
	 * and one to Storeent.
	 */
	private EClass storeentdsEClass = null;

	/**
	 * Classifier id 22. Four attributes sit at 0–3 and one reference at 4, to Storeent.
	 */
	private EClass storelangEClass = null;

	/**
	 * Classifier id 23. Four attributes sit at 0–3 and two single-valued references at 4 and 5, to
	 * PageLayoutType and to Storeent.
	 */
	private EClass storePageLayoutTypeRelationEClass = null;

	/**
	 * Classifier id 24. Six attributes sit at 0–5 and three references at 6–8: two to Store and
	 * one to Streltyp.
	 */
	private EClass storerelEClass = null;

	/**
	 * Classifier id 25. Three attributes sit at 0–2 and two many-valued references at 3 and 4, to
	 * Storerel and to Streltypds.
	 */
	private EClass streltypEClass = null;

	/**
	 * Classifier id 26, the last classifier. Four attributes sit at 0–3 and one reference at 4,
	 * back to Streltyp.
	 */
	private EClass streltypdsEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>. Use {@link #init()} to
	 * obtain the initialized package.
	 */
	private InfrastructureEntityPackageImpl() {
		// The constructor is private, so init() is the only way to obtain an instance. The super
		// call records the namespace URI and hands over the factory singleton, which
		// getInfrastructureEntityFactory() reads back through getEFactoryInstance(). No classes or
		// features exist yet when it returns.
		super("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity", InfrastructureEntityFactory.eINSTANCE);
	}

	/**
	 * This flag is static, so it is shared by every caller in the JVM. Once it is true, init()
	 * skips all set-up and only looks the package up in the global registry by its namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, or returns the
	 * registered package if it has already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static InfrastructureEntityPackage init() {
		// Later calls take this branch and return whatever the global registry maps to the
		// namespace URI. Nothing is created, initialized or frozen again.
		if (isInited)
			return (InfrastructureEntityPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity");

		// Obtain or create package
		InfrastructureEntityPackageImpl theInfrastructureEntityPackage = (InfrastructureEntityPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity") instanceof InfrastructureEntityPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity")
						: new InfrastructureEntityPackageImpl());

		// The flag is raised before the contents are built, so a call to init() made during the
		// build takes the early branch instead of starting a second build. The instance being
		// built is the one already registered under the namespace URI when it is of this class,
		// and otherwise a fresh one from the private constructor.
		isInited = true;

		// Create package meta-data objects
		theInfrastructureEntityPackage.createPackageContents();

		// Initialize created meta-data
		theInfrastructureEntityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theInfrastructureEntityPackage.freeze();

		// By this point both build steps have run and the package is frozen. The object returned
		// is the one just built, not a fresh registry lookup.
		return theInfrastructureEntityPackage;
	}

	/**
	 * Returns the class object created with id 0. Like every class getter here, it only reads a
	 * private field, so it returns null until createPackageContents() has run.
	 */
	@Override
	public EClass getInfrastructureRoot() {
		return infrastructureRootEClass;
	}

	/**
	 * Reads position 0 of the root class's feature list, which holds the reference created first
	 * in createPackageContents(). Every feature getter here casts by position, so its number must
	 * match the creation order. If an attribute sat at that position the cast would throw
	 * ClassCastException, and if two references swapped places the wrong one would come back
	 * without any error.
	 */
	@Override
	public EReference getInfrastructureRoot_Curlist() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInfrastructureRoot_Folder() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getInfrastructureRoot_FolderItem() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getInfrastructureRoot_Mbrrole() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 corresponds to the fifth createEReference call on the root class. That call is
	 * the containment list whose type initializePackageContents() sets to PageLayout.
	 */
	@Override
	public EReference getInfrastructureRoot_PageLayout() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getInfrastructureRoot_PageLayoutType() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getInfrastructureRoot_SEOPageDefinition() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getInfrastructureRoot_SEOPageDefinitionDescription() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getInfrastructureRoot_SEOPageDefinitionOverride() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getInfrastructureRoot_SEOSubstitutionParameter() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getInfrastructureRoot_SEORedirect() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getInfrastructureRoot_SEORedirectTraffic() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getInfrastructureRoot_SEOTokenUsageType() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EReference getInfrastructureRoot_SEOUrl() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EReference getInfrastructureRoot_SEOUrlKeyword() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EReference getInfrastructureRoot_Staddress() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Position 16 matches createEReference(infrastructureRootEClass, 16). Because each create call
	 * appends to the list, the seventeenth reference created lands here, and it is the one that
	 * initializePackageContents() types as Store.
	 */
	@Override
	public EReference getInfrastructureRoot_Store() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getInfrastructureRoot_Storeconf() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EReference getInfrastructureRoot_Storedefcat() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EReference getInfrastructureRoot_Storeent() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EReference getInfrastructureRoot_Storeentds() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EReference getInfrastructureRoot_Storelang() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EReference getInfrastructureRoot_StorePageLayoutTypeRelation() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EReference getInfrastructureRoot_Storerel() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EReference getInfrastructureRoot_Streltyp() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Position 25 is the last of the root's 26 features. A getter asking for any higher position
	 * on this class would throw IndexOutOfBoundsException.
	 */
	@Override
	public EReference getInfrastructureRoot_Streltypds() {
		return (EReference) infrastructureRootEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Returns classifier 1. It is non-null only after createPackageContents().
	 */
	@Override
	public EClass getCurlist() {
		return curlistEClass;
	}

	/**
	 * Position 0 holds storeent_id, whose Ecore type is primitive int, so its default is 0 rather
	 * than null.
	 */
	@Override
	public EAttribute getCurlist_Storeent_id() {
		return (EAttribute) curlistEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCurlist_Currstr() {
		return (EAttribute) curlistEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 holds optcounter, typed here as the wrapper Short so it can be null. Folder and
	 * several other classes give the same-named attribute the primitive short type instead.
	 */
	@Override
	public EAttribute getCurlist_Optcounter() {
		return (EAttribute) curlistEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 is Curlist's only reference. The cast to EReference relies on
	 * createPackageContents() having made a reference, not an attribute, at this position.
	 */
	@Override
	public EReference getCurlist_StoreentForCurlist() {
		return (EReference) curlistEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns classifier 2.
	 */
	@Override
	public EClass getFolder() {
		return folderEClass;
	}

	/**
	 * Position 0 holds folderId, a primitive long and the only Folder attribute flagged unique.
	 */
	@Override
	public EAttribute getFolder_FolderId() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFolder_StoreentId() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * memberId and parentFolderId, at positions 2 and 3, use the wrapper Long type and so may be
	 * null, unlike folderId.
	 */
	@Override
	public EAttribute getFolder_MemberId() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFolder_ParentFolderId() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFolder_Identifier() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getFolder_Description() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getFolder_UsageType() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Positions 7–9 hold field1, field2 and field3. field1 is a wrapper Integer and the other two
	 * are Strings.
	 */
	@Override
	public EAttribute getFolder_Field1() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getFolder_Field2() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getFolder_Field3() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getFolder_Optcounter() {
		return (EAttribute) folderEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11 is the first reference after the eleven attributes. It holds at most one
	 * Storeent and is declared as the opposite of Storeent's FolderForStoreent list.
	 */
	@Override
	public EReference getFolder_StoreentForFolder() {
		return (EReference) folderEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12 is many-valued, because initializePackageContents() gives it an upper bound of
	 * -1. It is paired with FolderItem's FolderForFolderitem.
	 */
	@Override
	public EReference getFolder_FolderitemForFolder() {
		return (EReference) folderEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns classifier 3.
	 */
	@Override
	public EClass getFolderItem() {
		return folderItemEClass;
	}

	/**
	 * Position 0 holds folderItemId, a primitive long and the only FolderItem attribute flagged
	 * unique.
	 */
	@Override
	public EAttribute getFolderItem_FolderItemId() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFolderItem_FolderId() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFolderItem_ReferenceId() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 holds folderItemType, a String. The surrounding positions 1, 2 and 4 hold
	 * primitive numbers: folderId and referenceId are long, and storeentId is int.
	 */
	@Override
	public EAttribute getFolderItem_FolderItemType() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFolderItem_StoreentId() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getFolderItem_Field1() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getFolderItem_Field2() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getFolderItem_Field3() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getFolderItem_Optcounter() {
		return (EAttribute) folderItemEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Positions 9 and 10 are FolderItem's two references, back to Folder and to Storeent, and both
	 * are single-valued.
	 */
	@Override
	public EReference getFolderItem_FolderForFolderitem() {
		return (EReference) folderItemEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getFolderItem_StoreentForFolderitem() {
		return (EReference) folderItemEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns classifier 4, the one class that has no references.
	 */
	@Override
	public EClass getMbrrole() {
		return mbrroleEClass;
	}

	/**
	 * member_id, role_id and orgentity_id, at positions 0–2, are all flagged unique; optcounter at
	 * 3 is not. member_id and orgentity_id are long, and role_id is int.
	 */
	@Override
	public EAttribute getMbrrole_Member_id() {
		return (EAttribute) mbrroleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMbrrole_Role_id() {
		return (EAttribute) mbrroleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMbrrole_Orgentity_id() {
		return (EAttribute) mbrroleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * optcounter is Mbrrole's last feature. Because the class has no references, none of its
	 * getters returns an EReference.
	 */
	@Override
	public EAttribute getMbrrole_Optcounter() {
		return (EAttribute) mbrroleEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns classifier 5.
	 */
	@Override
	public EClass getPageLayout() {
		return pageLayoutEClass;
	}

	/**
	 * Position 0 holds pageLayoutId, a primitive long and the only PageLayout attribute flagged
	 * unique.
	 */
	@Override
	public EAttribute getPageLayout_PageLayoutId() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPageLayout_Name() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPageLayout_ViewName() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPageLayout_MemberId() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPageLayout_StoreentId() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5 holds pageLayoutTypeId as a String, the same type as PageLayoutType's own
	 * pageLayoutTypeId attribute at its position 0.
	 */
	@Override
	public EAttribute getPageLayout_PageLayoutTypeId() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getPageLayout_Description() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getPageLayout_Thumbnail() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getPageLayout_FullImage() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getPageLayout_MasterCSS() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getPageLayout_DeviceType() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * state, isTemplate and isdefault, at positions 11, 12 and 19, are all primitive short, not
	 * boolean.
	 */
	@Override
	public EAttribute getPageLayout_State() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getPageLayout_IsTemplate() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * createdDate and lastUpdate, at positions 13 and 14, use the Ecore date type, which maps to
	 * java.util.Date.
	 */
	@Override
	public EAttribute getPageLayout_CreatedDate() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getPageLayout_LastUpdate() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getPageLayout_Field1() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getPageLayout_Field2() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getPageLayout_Field3() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getPageLayout_Optcounter() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getPageLayout_Isdefault() {
		return (EAttribute) pageLayoutEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Position 20 is the first of PageLayout's two references. It is paired with PageLayoutType's
	 * PageLayout list at position 3 of that class.
	 */
	@Override
	public EReference getPageLayout_PageLayoutType() {
		return (EReference) pageLayoutEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Position 21 is named StoreEntity but is typed Storeent. Its opposite is Storeent's
	 * PageLayout list at position 10.
	 */
	@Override
	public EReference getPageLayout_StoreEntity() {
		return (EReference) pageLayoutEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Returns classifier 6.
	 */
	@Override
	public EClass getPageLayoutType() {
		return pageLayoutTypeEClass;
	}

	/**
	 * Position 0 holds pageLayoutTypeId, a String and the only PageLayoutType attribute flagged
	 * unique.
	 */
	@Override
	public EAttribute getPageLayoutType_PageLayoutTypeId() {
		return (EAttribute) pageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPageLayoutType_IsStatic() {
		return (EAttribute) pageLayoutTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPageLayoutType_Optcounter() {
		return (EAttribute) pageLayoutTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Positions 3 and 4 are both many-valued. Their opposites are the single-valued references
	 * named PageLayoutType on PageLayout and on StorePageLayoutTypeRelation.
	 */
	@Override
	public EReference getPageLayoutType_PageLayout() {
		return (EReference) pageLayoutTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getPageLayoutType_StorePageLayoutTypeRelation() {
		return (EReference) pageLayoutTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns classifier 7.
	 */
	@Override
	public EClass getSEOPageDefinition() {
		return seoPageDefinitionEClass;
	}

	/**
	 * Position 0 holds SEOPageDefinitionId, a primitive long and the only unique attribute of this
	 * class.
	 */
	@Override
	public EAttribute getSEOPageDefinition_SEOPageDefinitionId() {
		return (EAttribute) seoPageDefinitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOPageDefinition_PageName() {
		return (EAttribute) seoPageDefinitionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEOPageDefinition_StoreentId() {
		return (EAttribute) seoPageDefinitionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEOPageDefinition_LastUpdate() {
		return (EAttribute) seoPageDefinitionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSEOPageDefinition_CreatedTime() {
		return (EAttribute) seoPageDefinitionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSEOPageDefinition_Optcounter() {
		return (EAttribute) seoPageDefinitionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Positions 6–8 are one single-valued link to Storeent and two lists. The lists' opposites are
	 * the single back-references on SEOPageDefinitionDescription, at its position 12, and on
	 * SEOPageDefinitionOverride, at its position 6.
	 */
	@Override
	public EReference getSEOPageDefinition_StoreentForSEOPageDefinition() {
		return (EReference) seoPageDefinitionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getSEOPageDefinition_SEOPageDefinitionDescriptionForSEOPageDefinition() {
		return (EReference) seoPageDefinitionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getSEOPageDefinition_SEOPageDefinitionOverrideForSEOPageDefinition() {
		return (EReference) seoPageDefinitionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns classifier 8.
	 */
	@Override
	public EClass getSEOPageDefinitionDescription() {
		return seoPageDefinitionDescriptionEClass;
	}

	/**
	 * SEOPageDefinitionId (long, position 0) and languageId (int, position 1) are the two
	 * attributes of this class flagged unique.
	 */
	@Override
	public EAttribute getSEOPageDefinitionDescription_SEOPageDefinitionId() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_LanguageId() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_Title() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_MetaDescription() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_MetaKeyword() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Positions 2–5 hold the four descriptive Strings: title, metaDescription, metaKeyword and
	 * imageAlternateDescription. Dates follow at 6 and 7.
	 */
	@Override
	public EAttribute getSEOPageDefinitionDescription_ImageAlternateDescription() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_LastUpdate() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_CreatedTime() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_Field1() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_Field2() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_Field3() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getSEOPageDefinitionDescription_Optcounter() {
		return (EAttribute) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12 is the only reference of this class, and it is the single-valued end of
	 * SEOPageDefinition's description list.
	 */
	@Override
	public EReference getSEOPageDefinitionDescription_SEOPageDefinitionForSEOPageDefinitionDescription() {
		return (EReference) seoPageDefinitionDescriptionEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns classifier 9.
	 */
	@Override
	public EClass getSEOPageDefinitionOverride() {
		return seoPageDefinitionOverrideEClass;
	}

	@Override
	public EAttribute getSEOPageDefinitionOverride_SEOPageDefinitionOverrideId() {
		return (EAttribute) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOPageDefinitionOverride_SEOPageDefinitionId() {
		return (EAttribute) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 holds applyToChild, a primitive short. objectType and objectId, at positions 3
	 * and 4, are both Strings.
	 */
	@Override
	public EAttribute getSEOPageDefinitionOverride_ApplyToChild() {
		return (EAttribute) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEOPageDefinitionOverride_ObjectType() {
		return (EAttribute) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSEOPageDefinitionOverride_ObjectId() {
		return (EAttribute) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSEOPageDefinitionOverride_Optcounter() {
		return (EAttribute) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is the single-valued end of SEOPageDefinition's override list.
	 */
	@Override
	public EReference getSEOPageDefinitionOverride_SEOPageDefinitionForSEOPageDefinitionOverride() {
		return (EReference) seoPageDefinitionOverrideEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns classifier 10.
	 */
	@Override
	public EClass getSEOSubstitutionParameter() {
		return seoSubstitutionParameterEClass;
	}

	/**
	 * substitutionParameterName (String, position 0) and storeentId (int, position 1) are the two
	 * attributes flagged unique.
	 */
	@Override
	public EAttribute getSEOSubstitutionParameter_SubstitutionParameterName() {
		return (EAttribute) seoSubstitutionParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOSubstitutionParameter_StoreentId() {
		return (EAttribute) seoSubstitutionParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEOSubstitutionParameter_AdminDescription() {
		return (EAttribute) seoSubstitutionParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEOSubstitutionParameter_ClassName() {
		return (EAttribute) seoSubstitutionParameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSEOSubstitutionParameter_Optcounter() {
		return (EAttribute) seoSubstitutionParameterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5 is paired with Storeent's SEOSubstitutionParameterForStoreent list at position 12
	 * of that class.
	 */
	@Override
	public EReference getSEOSubstitutionParameter_StoreentForSEOSubstitutionParameter() {
		return (EReference) seoSubstitutionParameterEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns classifier 11.
	 */
	@Override
	public EClass getSEORedirect() {
		return seoRedirectEClass;
	}

	@Override
	public EAttribute getSEORedirect_SEORedirectId() {
		return (EAttribute) seoRedirectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * newSEOUrlKeywordId and originalSEOUrlKeywordId, at positions 1 and 2, are wrapper Long and
	 * so either may be null. SEORedirectId at 0 is a primitive long.
	 */
	@Override
	public EAttribute getSEORedirect_NewSEOUrlKeywordId() {
		return (EAttribute) seoRedirectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEORedirect_OriginalSEOUrlKeywordId() {
		return (EAttribute) seoRedirectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEORedirect_Optcounter() {
		return (EAttribute) seoRedirectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Positions 4 and 5 both point at SEOUrlKeyword and differ only in their opposites,
	 * SEORedirectForSEOUrlKeywordAsNew and SEORedirectForSEOUrlKeywordAsOriginal. Mixing up these
	 * two getters would attach a redirect to the wrong list on the keyword.
	 */
	@Override
	public EReference getSEORedirect_NewSEOUrlKeywordForSEORedirect() {
		return (EReference) seoRedirectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getSEORedirect_OriginalSEOUrlKeywordForSEORedirect() {
		return (EReference) seoRedirectEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is single-valued, and its opposite on SEORedirectTraffic is also single-valued,
	 * so the two classes form a one-to-one pair.
	 */
	@Override
	public EReference getSEORedirect_SEORedirectTrafficForSEORedirect() {
		return (EReference) seoRedirectEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns classifier 12.
	 */
	@Override
	public EClass getSEORedirectTraffic() {
		return seoRedirectTrafficEClass;
	}

	@Override
	public EAttribute getSEORedirectTraffic_SEORedirectId() {
		return (EAttribute) seoRedirectTrafficEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEORedirectTraffic_LastUsed() {
		return (EAttribute) seoRedirectTrafficEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 holds hitCount, a wrapper Long, and position 1 holds lastUsed, a date.
	 * SEORedirectId at 0 is the only attribute of this class flagged unique.
	 */
	@Override
	public EAttribute getSEORedirectTraffic_HitCount() {
		return (EAttribute) seoRedirectTrafficEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEORedirectTraffic_Optcounter() {
		return (EAttribute) seoRedirectTrafficEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getSEORedirectTraffic_SEORedirectForSEORedirectTraffic() {
		return (EReference) seoRedirectTrafficEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns classifier 13.
	 */
	@Override
	public EClass getSEOTokenUsageType() {
		return seoTokenUsageTypeEClass;
	}

	@Override
	public EAttribute getSEOTokenUsageType_SEOTokenUsageTypeId() {
		return (EAttribute) seoTokenUsageTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOTokenUsageType_TokenUsageType() {
		return (EAttribute) seoTokenUsageTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEOTokenUsageType_PrimaryToken() {
		return (EAttribute) seoTokenUsageTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEOTokenUsageType_StoreentId() {
		return (EAttribute) seoTokenUsageTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 holds isStatic, a primitive short, like the same-named attribute on
	 * PageLayoutType.
	 */
	@Override
	public EAttribute getSEOTokenUsageType_IsStatic() {
		return (EAttribute) seoTokenUsageTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSEOTokenUsageType_Optcounter() {
		return (EAttribute) seoTokenUsageTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is paired with Storeent's SEOTokenUsageTypeForStoreent list at position 13 of
	 * that class.
	 */
	@Override
	public EReference getSEOTokenUsageType_StoreentForSEOTokenUsageType() {
		return (EReference) seoTokenUsageTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns classifier 14.
	 */
	@Override
	public EClass getSEOUrl() {
		return seoUrlEClass;
	}

	@Override
	public EAttribute getSEOUrl_SEOUrlId() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOUrl_TokenName() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEOUrl_TokenValue() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * priority and mobilePriority, at positions 3 and 5, are wrapper Double values and may be
	 * null. The two change-frequency attributes at 4 and 6 are Strings.
	 */
	@Override
	public EAttribute getSEOUrl_Priority() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSEOUrl_ChangeFrequency() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSEOUrl_MobilePriority() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSEOUrl_MobileChangeFrequency() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSEOUrl_Optcounter() {
		return (EAttribute) seoUrlEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8 is this class's only reference and is many-valued. It is the list side of the
	 * pair whose single end is SEOUrlKeyword's SEOUrlForSEOUrlKeyword.
	 */
	@Override
	public EReference getSEOUrl_SEOUrlKeywordForSEOUrl() {
		return (EReference) seoUrlEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns classifier 15.
	 */
	@Override
	public EClass getSEOUrlKeyword() {
		return seoUrlKeywordEClass;
	}

	@Override
	public EAttribute getSEOUrlKeyword_SEOUrlKeywordId() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSEOUrlKeyword_SEOUrlId() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSEOUrlKeyword_LanguageId() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSEOUrlKeyword_StoreentId() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSEOUrlKeyword_UrlKeyword() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSEOUrlKeyword_MobileUrlKeyword() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 holds status, a primitive int. urlKeyword and mobileUrlKeyword, at positions 4
	 * and 5, are Strings.
	 */
	@Override
	public EAttribute getSEOUrlKeyword_Status() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSEOUrlKeyword_Optcounter() {
		return (EAttribute) seoUrlKeywordEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Positions 8 and 9 are two lists of SEORedirect, one for each role a keyword can play. Each
	 * is the opposite of one of SEORedirect's two keyword references.
	 */
	@Override
	public EReference getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsNew() {
		return (EReference) seoUrlKeywordEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsOriginal() {
		return (EReference) seoUrlKeywordEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Positions 10 and 11 are single-valued links, to SEOUrl and to Storeent.
	 */
	@Override
	public EReference getSEOUrlKeyword_SEOUrlForSEOUrlKeyword() {
		return (EReference) seoUrlKeywordEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getSEOUrlKeyword_StoreentForSEOUrlKeyword() {
		return (EReference) seoUrlKeywordEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns classifier 16.
	 */
	@Override
	public EClass getStaddress() {
		return staddressEClass;
	}

	/**
	 * Position 0 holds staddress_id, a primitive int and the only unique attribute of the class.
	 * Every other attribute up to url at position 26 is a String, except member_id at position 2,
	 * which is a long.
	 */
	@Override
	public EAttribute getStaddress_Staddress_id() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStaddress_Address1() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStaddress_Member_id() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStaddress_Address2() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getStaddress_Address3() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStaddress_City() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getStaddress_Country() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getStaddress_Email1() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getStaddress_Email2() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getStaddress_Fax1() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getStaddress_Fax2() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getStaddress_Field1() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getStaddress_Field2() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getStaddress_Field3() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getStaddress_Phone1() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getStaddress_Phone2() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getStaddress_State() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getStaddress_Zipcode() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getStaddress_Firstname() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getStaddress_Lastname() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getStaddress_Middlename() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getStaddress_Persontitle() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getStaddress_Businesstitle() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EAttribute getStaddress_Nickname() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EAttribute getStaddress_Shippinggeocode() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EAttribute getStaddress_Taxgeocode() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EAttribute getStaddress_Url() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * Position 27 holds optcounter, a wrapper Short and the last attribute before the two
	 * references.
	 */
	@Override
	public EAttribute getStaddress_Optcounter() {
		return (EAttribute) staddressEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * Positions 28 and 29 are both lists of Storeentds. They are told apart only by their
	 * opposites on Storeentds, StaddressForStoreentds and StaddressForStoreentds2.
	 */
	@Override
	public EReference getStaddress_StoreentdsForStaddress() {
		return (EReference) staddressEClass.getEStructuralFeatures().get(28);
	}

	@Override
	public EReference getStaddress_StoreentdsForStaddress2() {
		return (EReference) staddressEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * Returns classifier 17.
	 */
	@Override
	public EClass getStore() {
		return storeEClass;
	}

	/**
	 * Position 0 holds store_id, a primitive int and the only Store attribute flagged unique.
	 */
	@Override
	public EAttribute getStore_Store_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStore_Storegrp_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStore_Storecgry_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Store mixes primitive int and wrapper Integer. store_id, storegrp_id, status,
	 * allocationgoodfor, maxbooffset, ffmcselectionflags, defaultbooffset, pricerefflags,
	 * allocationoffset and inventoryopflag default to 0. language_id, storecgry_id, ffmcenter_id
	 * and the other Integer-typed attributes may hold null.
	 */
	@Override
	public EAttribute getStore_Language_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getStore_Ffmcenter_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStore_Status() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getStore_Storelevel() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getStore_Directory() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getStore_Oid() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getStore_Quotegoodfor() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getStore_Field1() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getStore_Field2() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getStore_Allocationgoodfor() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getStore_Maxbooffset() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getStore_Rejectedordexpiry() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getStore_Ffmcselectionflags() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getStore_Bopmpadfactor() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getStore_Rtnffmctr_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getStore_Defaultbooffset() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getStore_Pricerefflags() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getStore_Storetype() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getStore_Rmagoodfor() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getStore_Avsacceptcodes() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EAttribute getStore_Crtdbycntr_id() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * Position 24 holds lastupdatestatus, the only date attribute of Store. crtdbycntr_id, just
	 * before it at 23, is a wrapper Long.
	 */
	@Override
	public EAttribute getStore_Lastupdatestatus() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EAttribute getStore_Optcounter() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EAttribute getStore_Allocationoffset() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EAttribute getStore_Maxfooffset() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(27);
	}

	@Override
	public EAttribute getStore_Inventoryopflag() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * blockingactive (29) and persistentsession (31) are wrapper Short, while blkextasynch (30)
	 * and inventorysystem (33) are primitive short. orderhistactive (32) is a String.
	 */
	@Override
	public EAttribute getStore_Blockingactive() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(29);
	}

	@Override
	public EAttribute getStore_Blkextasynch() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(30);
	}

	@Override
	public EAttribute getStore_Persistentsession() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(31);
	}

	@Override
	public EAttribute getStore_Orderhistactive() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(32);
	}

	@Override
	public EAttribute getStore_Inventorysystem() {
		return (EAttribute) storeEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * Position 34 is the single-valued link to Storeent. Its partner, Storeent's StoreForStoreent,
	 * is also single-valued, so the two form a one-to-one pair.
	 */
	@Override
	public EReference getStore_StoreentForStore() {
		return (EReference) storeEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * Positions 35 and 36 are two lists of Storerel. Each is the opposite of one of Storerel's two
	 * Store references, StoreForStorerel and StoreForStorerel2.
	 */
	@Override
	public EReference getStore_StorerelForStore() {
		return (EReference) storeEClass.getEStructuralFeatures().get(35);
	}

	@Override
	public EReference getStore_StorerelForStore2() {
		return (EReference) storeEClass.getEStructuralFeatures().get(36);
	}

	/**
	 * Returns classifier 18.
	 */
	@Override
	public EClass getStoreconf() {
		return storeconfEClass;
	}

	/**
	 * storeent_id (int, position 0) and name (String, position 1) are the attributes flagged
	 * unique. value at position 2 is a String.
	 */
	@Override
	public EAttribute getStoreconf_Storeent_id() {
		return (EAttribute) storeconfEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStoreconf_Name() {
		return (EAttribute) storeconfEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStoreconf_Value() {
		return (EAttribute) storeconfEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStoreconf_Optcounter() {
		return (EAttribute) storeconfEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is paired with Storeent's StoreconfForStoreent list at position 16 of that class.
	 */
	@Override
	public EReference getStoreconf_StoreentForStoreconf() {
		return (EReference) storeconfEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns classifier 19.
	 */
	@Override
	public EClass getStoredefcat() {
		return storedefcatEClass;
	}

	/**
	 * Position 0 holds storedefcat_id, a long and the only unique attribute. catalog_id at
	 * position 2 is also a long.
	 */
	@Override
	public EAttribute getStoredefcat_Storedefcat_id() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStoredefcat_Storeent_id() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStoredefcat_Catalog_id() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStoredefcat_Field1() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getStoredefcat_Field2() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStoredefcat_Field3() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getStoredefcat_Optcounter() {
		return (EAttribute) storedefcatEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 is paired with Storeent's StoredefcatForStoreent list at position 17 of that
	 * class.
	 */
	@Override
	public EReference getStoredefcat_StoreentForStoredefcat() {
		return (EReference) storedefcatEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns classifier 20.
	 */
	@Override
	public EClass getStoreent() {
		return storeentEClass;
	}

	/**
	 * Position 0 holds storeent_id, a primitive int flagged unique. markfordelete at 5 is an int
	 * and optcounter at 6 a wrapper Short.
	 */
	@Override
	public EAttribute getStoreent_Storeent_id() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStoreent_Member_id() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStoreent_Type() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStoreent_Setccurr() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getStoreent_Identifier() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStoreent_Markfordelete() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getStoreent_Optcounter() {
		return (EAttribute) storeentEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Positions 7–20 are Storeent's fourteen references. All are many-valued except
	 * StoreForStoreent at 15, and each is the opposite of a single-valued reference on another
	 * class.
	 */
	@Override
	public EReference getStoreent_CurlistForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getStoreent_FolderForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getStoreent_FolderitemForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getStoreent_PageLayout() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getStoreent_SEOPageDefinitionForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getStoreent_SEOSubstitutionParameterForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EReference getStoreent_SEOTokenUsageTypeForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EReference getStoreent_SEOUrlKeywordForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Position 15 is the only single-valued reference of Storeent.
	 */
	@Override
	public EReference getStoreent_StoreForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EReference getStoreent_StoreconfForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getStoreent_StoredefcatForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EReference getStoreent_StoreentdsForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EReference getStoreent_StorelangForStoreent() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Position 20 is the last of Storeent's 21 features. Like PageLayout at 10, its name has no
	 * "ForStoreent" suffix.
	 */
	@Override
	public EReference getStoreent_StorePageLayoutTypeRelation() {
		return (EReference) storeentEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Returns classifier 21.
	 */
	@Override
	public EClass getStoreentds() {
		return storeentdsEClass;
	}

	/**
	 * language_id and storeent_id, at positions 0 and 1, are primitive int and both flagged
	 * unique. staddress_id_loc and staddress_id_cont, at 3 and 5, are wrapper Integer and may be
	 * null.
	 */
	@Override
	public EAttribute getStoreentds_Language_id() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStoreentds_Storeent_id() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStoreentds_Displayname() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStoreentds_Staddress_id_loc() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getStoreentds_Description() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStoreentds_Staddress_id_cont() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getStoreentds_Optcounter() {
		return (EAttribute) storeentdsEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Positions 7 and 8 each point to a single Staddress and are distinguished only by their
	 * opposites, which sit at positions 28 and 29 of Staddress. Position 9 links to Storeent.
	 */
	@Override
	public EReference getStoreentds_StaddressForStoreentds() {
		return (EReference) storeentdsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getStoreentds_StaddressForStoreentds2() {
		return (EReference) storeentdsEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getStoreentds_StoreentForStoreentds() {
		return (EReference) storeentdsEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns classifier 22.
	 */
	@Override
	public EClass getStorelang() {
		return storelangEClass;
	}

	/**
	 * language_id and storeent_id are the two attributes flagged unique. setccurr at position 2 is
	 * a String, as it is on Storeent.
	 */
	@Override
	public EAttribute getStorelang_Language_id() {
		return (EAttribute) storelangEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStorelang_Storeent_id() {
		return (EAttribute) storelangEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStorelang_Setccurr() {
		return (EAttribute) storelangEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStorelang_Optcounter() {
		return (EAttribute) storelangEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStorelang_StoreentForStorelang() {
		return (EReference) storelangEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns classifier 23.
	 */
	@Override
	public EClass getStorePageLayoutTypeRelation() {
		return storePageLayoutTypeRelationEClass;
	}

	/**
	 * pageLayoutTypeId (String), storeentId (int) and viewName (String), at positions 0–2, are all
	 * flagged unique.
	 */
	@Override
	public EAttribute getStorePageLayoutTypeRelation_PageLayoutTypeId() {
		return (EAttribute) storePageLayoutTypeRelationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStorePageLayoutTypeRelation_StoreentId() {
		return (EAttribute) storePageLayoutTypeRelationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStorePageLayoutTypeRelation_ViewName() {
		return (EAttribute) storePageLayoutTypeRelationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStorePageLayoutTypeRelation_Optcounter() {
		return (EAttribute) storePageLayoutTypeRelationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Positions 4 and 5 are single-valued, the ends of PageLayoutType's and Storeent's
	 * StorePageLayoutTypeRelation lists.
	 */
	@Override
	public EReference getStorePageLayoutTypeRelation_PageLayoutType() {
		return (EReference) storePageLayoutTypeRelationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getStorePageLayoutTypeRelation_StoreEntity() {
		return (EReference) storePageLayoutTypeRelationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns classifier 24.
	 */
	@Override
	public EClass getStorerel() {
		return storerelEClass;
	}

	/**
	 * streltyp_id, relatedstore_id and store_id, at positions 0–2, are primitive int and all
	 * flagged unique. seq at position 3 is a primitive double.
	 */
	@Override
	public EAttribute getStorerel_Streltyp_id() {
		return (EAttribute) storerelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStorerel_Relatedstore_id() {
		return (EAttribute) storerelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStorerel_Store_id() {
		return (EAttribute) storerelEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStorerel_Seq() {
		return (EAttribute) storerelEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getStorerel_State() {
		return (EAttribute) storerelEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStorerel_Optcounter() {
		return (EAttribute) storerelEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Positions 6 and 7 both point to a Store and differ only in their opposites, Store's
	 * StorerelForStore and StorerelForStore2. Position 8 points to Streltyp.
	 */
	@Override
	public EReference getStorerel_StoreForStorerel() {
		return (EReference) storerelEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getStorerel_StoreForStorerel2() {
		return (EReference) storerelEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getStorerel_StreltypForStorerel() {
		return (EReference) storerelEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns classifier 25.
	 */
	@Override
	public EClass getStreltyp() {
		return streltypEClass;
	}

	/**
	 * name sits at position 0 and streltyp_id at 1, and only streltyp_id is flagged unique. Both
	 * getters cast to EAttribute, so swapping their indices would silently return the wrong
	 * attribute.
	 */
	@Override
	public EAttribute getStreltyp_Name() {
		return (EAttribute) streltypEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStreltyp_Streltyp_id() {
		return (EAttribute) streltypEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStreltyp_Optcounter() {
		return (EAttribute) streltypEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Positions 3 and 4 are lists, of Storerel and of Streltypds. Each is the opposite of a
	 * single-valued reference on that class.
	 */
	@Override
	public EReference getStreltyp_StorerelForStreltyp() {
		return (EReference) streltypEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStreltyp_StreltypdsForStreltyp() {
		return (EReference) streltypEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns classifier 26.
	 */
	@Override
	public EClass getStreltypds() {
		return streltypdsEClass;
	}

	/**
	 * language_id and streltyp_id, at positions 0 and 1, are ints flagged unique. description at
	 * position 2 is a String.
	 */
	@Override
	public EAttribute getStreltypds_Language_id() {
		return (EAttribute) streltypdsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStreltypds_Streltyp_id() {
		return (EAttribute) streltypdsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStreltypds_Description() {
		return (EAttribute) streltypdsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStreltypds_Optcounter() {
		return (EAttribute) streltypdsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is paired with Streltyp's StreltypdsForStreltyp list at position 4 of that class.
	 */
	@Override
	public EReference getStreltypds_StreltypForStreltypds() {
		return (EReference) streltypdsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the factory given to the constructor, typed as this model's factory interface so
	 * callers need no cast of their own.
	 */
	@Override
	public InfrastructureEntityFactory getInfrastructureEntityFactory() {
		return (InfrastructureEntityFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited. It makes a repeated
	 * createPackageContents() return at once instead of appending a second set of classes and
	 * features.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The guard is checked and set before any creation, so a second call cannot add duplicate
		// classifiers or shift the feature positions the getters depend on.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		infrastructureRootEClass = createEClass(0);
		// createEClass(0), just above, adds the root as classifier 0. These 26 calls add
		// references with feature ids 0–25. Each one is appended to the class's feature list, so
		// the id also equals the list position the getters read.
		createEReference(infrastructureRootEClass, 0);
		createEReference(infrastructureRootEClass, 1);
		createEReference(infrastructureRootEClass, 2);
		createEReference(infrastructureRootEClass, 3);
		createEReference(infrastructureRootEClass, 4);
		createEReference(infrastructureRootEClass, 5);
		createEReference(infrastructureRootEClass, 6);
		createEReference(infrastructureRootEClass, 7);
		createEReference(infrastructureRootEClass, 8);
		createEReference(infrastructureRootEClass, 9);
		createEReference(infrastructureRootEClass, 10);
		createEReference(infrastructureRootEClass, 11);
		createEReference(infrastructureRootEClass, 12);
		createEReference(infrastructureRootEClass, 13);
		createEReference(infrastructureRootEClass, 14);
		createEReference(infrastructureRootEClass, 15);
		createEReference(infrastructureRootEClass, 16);
		createEReference(infrastructureRootEClass, 17);
		createEReference(infrastructureRootEClass, 18);
		createEReference(infrastructureRootEClass, 19);
		createEReference(infrastructureRootEClass, 20);
		createEReference(infrastructureRootEClass, 21);
		createEReference(infrastructureRootEClass, 22);
		createEReference(infrastructureRootEClass, 23);
		createEReference(infrastructureRootEClass, 24);
		createEReference(infrastructureRootEClass, 25);

		// Curlist is classifier 1. Its attributes are created before its reference, so positions
		// 0–2 hold attributes and position 3 the reference, exactly as the casting getters expect.
		curlistEClass = createEClass(1);
		createEAttribute(curlistEClass, 0);
		createEAttribute(curlistEClass, 1);
		createEAttribute(curlistEClass, 2);
		createEReference(curlistEClass, 3);

		// Folder is classifier 2, with eleven attributes (0–10) and then two references (11, 12).
		// Only the kind and the slot are fixed here; names and types come later in
		// initializePackageContents().
		folderEClass = createEClass(2);
		createEAttribute(folderEClass, 0);
		createEAttribute(folderEClass, 1);
		createEAttribute(folderEClass, 2);
		createEAttribute(folderEClass, 3);
		createEAttribute(folderEClass, 4);
		createEAttribute(folderEClass, 5);
		createEAttribute(folderEClass, 6);
		createEAttribute(folderEClass, 7);
		createEAttribute(folderEClass, 8);
		createEAttribute(folderEClass, 9);
		createEAttribute(folderEClass, 10);
		createEReference(folderEClass, 11);
		createEReference(folderEClass, 12);

		// FolderItem is classifier 3, with nine attributes followed by two references at 9 and 10.
		folderItemEClass = createEClass(3);
		createEAttribute(folderItemEClass, 0);
		createEAttribute(folderItemEClass, 1);
		createEAttribute(folderItemEClass, 2);
		createEAttribute(folderItemEClass, 3);
		createEAttribute(folderItemEClass, 4);
		createEAttribute(folderItemEClass, 5);
		createEAttribute(folderItemEClass, 6);
		createEAttribute(folderItemEClass, 7);
		createEAttribute(folderItemEClass, 8);
		createEReference(folderItemEClass, 9);
		createEReference(folderItemEClass, 10);

		// Mbrrole is classifier 4 and receives only createEAttribute calls.
		mbrroleEClass = createEClass(4);
		createEAttribute(mbrroleEClass, 0);
		createEAttribute(mbrroleEClass, 1);
		createEAttribute(mbrroleEClass, 2);
		createEAttribute(mbrroleEClass, 3);

		// PageLayout is classifier 5, with twenty attributes then two references. Reference
		// targets are not set here; initializePackageContents() gives each feature its name, type
		// and opposite later.
		pageLayoutEClass = createEClass(5);
		createEAttribute(pageLayoutEClass, 0);
		createEAttribute(pageLayoutEClass, 1);
		createEAttribute(pageLayoutEClass, 2);
		createEAttribute(pageLayoutEClass, 3);
		createEAttribute(pageLayoutEClass, 4);
		createEAttribute(pageLayoutEClass, 5);
		createEAttribute(pageLayoutEClass, 6);
		createEAttribute(pageLayoutEClass, 7);
		createEAttribute(pageLayoutEClass, 8);
		createEAttribute(pageLayoutEClass, 9);
		createEAttribute(pageLayoutEClass, 10);
		createEAttribute(pageLayoutEClass, 11);
		createEAttribute(pageLayoutEClass, 12);
		createEAttribute(pageLayoutEClass, 13);
		createEAttribute(pageLayoutEClass, 14);
		createEAttribute(pageLayoutEClass, 15);
		createEAttribute(pageLayoutEClass, 16);
		createEAttribute(pageLayoutEClass, 17);
		createEAttribute(pageLayoutEClass, 18);
		createEAttribute(pageLayoutEClass, 19);
		createEReference(pageLayoutEClass, 20);
		createEReference(pageLayoutEClass, 21);

		// PageLayoutType is classifier 6. Three attributes come first, then the two references at
		// 3 and 4.
		pageLayoutTypeEClass = createEClass(6);
		createEAttribute(pageLayoutTypeEClass, 0);
		createEAttribute(pageLayoutTypeEClass, 1);
		createEAttribute(pageLayoutTypeEClass, 2);
		createEReference(pageLayoutTypeEClass, 3);
		createEReference(pageLayoutTypeEClass, 4);

		// SEOPageDefinition is classifier 7, with six attributes and three references.
		seoPageDefinitionEClass = createEClass(7);
		createEAttribute(seoPageDefinitionEClass, 0);
		createEAttribute(seoPageDefinitionEClass, 1);
		createEAttribute(seoPageDefinitionEClass, 2);
		createEAttribute(seoPageDefinitionEClass, 3);
		createEAttribute(seoPageDefinitionEClass, 4);
		createEAttribute(seoPageDefinitionEClass, 5);
		createEReference(seoPageDefinitionEClass, 6);
		createEReference(seoPageDefinitionEClass, 7);
		createEReference(seoPageDefinitionEClass, 8);

		// SEOPageDefinitionDescription is classifier 8. Its twelve attributes fill 0–11, leaving
		// its single reference at 12.
		seoPageDefinitionDescriptionEClass = createEClass(8);
		createEAttribute(seoPageDefinitionDescriptionEClass, 0);
		createEAttribute(seoPageDefinitionDescriptionEClass, 1);
		createEAttribute(seoPageDefinitionDescriptionEClass, 2);
		createEAttribute(seoPageDefinitionDescriptionEClass, 3);
		createEAttribute(seoPageDefinitionDescriptionEClass, 4);
		createEAttribute(seoPageDefinitionDescriptionEClass, 5);
		createEAttribute(seoPageDefinitionDescriptionEClass, 6);
		createEAttribute(seoPageDefinitionDescriptionEClass, 7);
		createEAttribute(seoPageDefinitionDescriptionEClass, 8);
		createEAttribute(seoPageDefinitionDescriptionEClass, 9);
		createEAttribute(seoPageDefinitionDescriptionEClass, 10);
		createEAttribute(seoPageDefinitionDescriptionEClass, 11);
		createEReference(seoPageDefinitionDescriptionEClass, 12);

		// SEOPageDefinitionOverride is classifier 9, with six attributes and one reference at 6.
		seoPageDefinitionOverrideEClass = createEClass(9);
		createEAttribute(seoPageDefinitionOverrideEClass, 0);
		createEAttribute(seoPageDefinitionOverrideEClass, 1);
		createEAttribute(seoPageDefinitionOverrideEClass, 2);
		createEAttribute(seoPageDefinitionOverrideEClass, 3);
		createEAttribute(seoPageDefinitionOverrideEClass, 4);
		createEAttribute(seoPageDefinitionOverrideEClass, 5);
		createEReference(seoPageDefinitionOverrideEClass, 6);

		// SEOSubstitutionParameter is classifier 10, with five attributes and one reference at 5.
		seoSubstitutionParameterEClass = createEClass(10);
		createEAttribute(seoSubstitutionParameterEClass, 0);
		createEAttribute(seoSubstitutionParameterEClass, 1);
		createEAttribute(seoSubstitutionParameterEClass, 2);
		createEAttribute(seoSubstitutionParameterEClass, 3);
		createEAttribute(seoSubstitutionParameterEClass, 4);
		createEReference(seoSubstitutionParameterEClass, 5);

		// SEORedirect is classifier 11. Four attributes come first, then the three references at
		// 4–6.
		seoRedirectEClass = createEClass(11);
		createEAttribute(seoRedirectEClass, 0);
		createEAttribute(seoRedirectEClass, 1);
		createEAttribute(seoRedirectEClass, 2);
		createEAttribute(seoRedirectEClass, 3);
		createEReference(seoRedirectEClass, 4);
		createEReference(seoRedirectEClass, 5);
		createEReference(seoRedirectEClass, 6);

		// SEORedirectTraffic is classifier 12, with four attributes and one reference.
		seoRedirectTrafficEClass = createEClass(12);
		createEAttribute(seoRedirectTrafficEClass, 0);
		createEAttribute(seoRedirectTrafficEClass, 1);
		createEAttribute(seoRedirectTrafficEClass, 2);
		createEAttribute(seoRedirectTrafficEClass, 3);
		createEReference(seoRedirectTrafficEClass, 4);

		// SEOTokenUsageType is classifier 13, with six attributes and one reference at 6.
		seoTokenUsageTypeEClass = createEClass(13);
		createEAttribute(seoTokenUsageTypeEClass, 0);
		createEAttribute(seoTokenUsageTypeEClass, 1);
		createEAttribute(seoTokenUsageTypeEClass, 2);
		createEAttribute(seoTokenUsageTypeEClass, 3);
		createEAttribute(seoTokenUsageTypeEClass, 4);
		createEAttribute(seoTokenUsageTypeEClass, 5);
		createEReference(seoTokenUsageTypeEClass, 6);

		// SEOUrl is classifier 14, with eight attributes and one reference at 8.
		seoUrlEClass = createEClass(14);
		createEAttribute(seoUrlEClass, 0);
		createEAttribute(seoUrlEClass, 1);
		createEAttribute(seoUrlEClass, 2);
		createEAttribute(seoUrlEClass, 3);
		createEAttribute(seoUrlEClass, 4);
		createEAttribute(seoUrlEClass, 5);
		createEAttribute(seoUrlEClass, 6);
		createEAttribute(seoUrlEClass, 7);
		createEReference(seoUrlEClass, 8);

		// SEOUrlKeyword is classifier 15, with eight attributes and four references at 8–11.
		seoUrlKeywordEClass = createEClass(15);
		createEAttribute(seoUrlKeywordEClass, 0);
		createEAttribute(seoUrlKeywordEClass, 1);
		createEAttribute(seoUrlKeywordEClass, 2);
		createEAttribute(seoUrlKeywordEClass, 3);
		createEAttribute(seoUrlKeywordEClass, 4);
		createEAttribute(seoUrlKeywordEClass, 5);
		createEAttribute(seoUrlKeywordEClass, 6);
		createEAttribute(seoUrlKeywordEClass, 7);
		createEReference(seoUrlKeywordEClass, 8);
		createEReference(seoUrlKeywordEClass, 9);
		createEReference(seoUrlKeywordEClass, 10);
		createEReference(seoUrlKeywordEClass, 11);

		// Staddress is classifier 16. Twenty-eight attributes fill 0–27, and the two Storeentds
		// references take 28 and 29.
		staddressEClass = createEClass(16);
		createEAttribute(staddressEClass, 0);
		createEAttribute(staddressEClass, 1);
		createEAttribute(staddressEClass, 2);
		createEAttribute(staddressEClass, 3);
		createEAttribute(staddressEClass, 4);
		createEAttribute(staddressEClass, 5);
		createEAttribute(staddressEClass, 6);
		createEAttribute(staddressEClass, 7);
		createEAttribute(staddressEClass, 8);
		createEAttribute(staddressEClass, 9);
		createEAttribute(staddressEClass, 10);
		createEAttribute(staddressEClass, 11);
		createEAttribute(staddressEClass, 12);
		createEAttribute(staddressEClass, 13);
		createEAttribute(staddressEClass, 14);
		createEAttribute(staddressEClass, 15);
		createEAttribute(staddressEClass, 16);
		createEAttribute(staddressEClass, 17);
		createEAttribute(staddressEClass, 18);
		createEAttribute(staddressEClass, 19);
		createEAttribute(staddressEClass, 20);
		createEAttribute(staddressEClass, 21);
		createEAttribute(staddressEClass, 22);
		createEAttribute(staddressEClass, 23);
		createEAttribute(staddressEClass, 24);
		createEAttribute(staddressEClass, 25);
		createEAttribute(staddressEClass, 26);
		createEAttribute(staddressEClass, 27);
		createEReference(staddressEClass, 28);
		createEReference(staddressEClass, 29);

		// Store is classifier 17. Worked example: createEReference(storeEClass, 34) below is the
		// 35th feature appended, so it lands at list position 34, which
		// getStore_StoreentForStore() reads and casts to EReference.
		storeEClass = createEClass(17);
		createEAttribute(storeEClass, 0);
		createEAttribute(storeEClass, 1);
		createEAttribute(storeEClass, 2);
		createEAttribute(storeEClass, 3);
		createEAttribute(storeEClass, 4);
		createEAttribute(storeEClass, 5);
		createEAttribute(storeEClass, 6);
		createEAttribute(storeEClass, 7);
		createEAttribute(storeEClass, 8);
		createEAttribute(storeEClass, 9);
		createEAttribute(storeEClass, 10);
		createEAttribute(storeEClass, 11);
		createEAttribute(storeEClass, 12);
		createEAttribute(storeEClass, 13);
		createEAttribute(storeEClass, 14);
		createEAttribute(storeEClass, 15);
		createEAttribute(storeEClass, 16);
		createEAttribute(storeEClass, 17);
		createEAttribute(storeEClass, 18);
		createEAttribute(storeEClass, 19);
		createEAttribute(storeEClass, 20);
		createEAttribute(storeEClass, 21);
		createEAttribute(storeEClass, 22);
		createEAttribute(storeEClass, 23);
		createEAttribute(storeEClass, 24);
		createEAttribute(storeEClass, 25);
		createEAttribute(storeEClass, 26);
		createEAttribute(storeEClass, 27);
		createEAttribute(storeEClass, 28);
		createEAttribute(storeEClass, 29);
		createEAttribute(storeEClass, 30);
		createEAttribute(storeEClass, 31);
		createEAttribute(storeEClass, 32);
		createEAttribute(storeEClass, 33);
		createEReference(storeEClass, 34);
		createEReference(storeEClass, 35);
		createEReference(storeEClass, 36);

		// Storeconf is classifier 18, with four attributes and one reference.
		storeconfEClass = createEClass(18);
		createEAttribute(storeconfEClass, 0);
		createEAttribute(storeconfEClass, 1);
		createEAttribute(storeconfEClass, 2);
		createEAttribute(storeconfEClass, 3);
		createEReference(storeconfEClass, 4);

		// Storedefcat is classifier 19, with seven attributes and one reference at 7.
		storedefcatEClass = createEClass(19);
		createEAttribute(storedefcatEClass, 0);
		createEAttribute(storedefcatEClass, 1);
		createEAttribute(storedefcatEClass, 2);
		createEAttribute(storedefcatEClass, 3);
		createEAttribute(storedefcatEClass, 4);
		createEAttribute(storedefcatEClass, 5);
		createEAttribute(storedefcatEClass, 6);
		createEReference(storedefcatEClass, 7);

		// Storeent is classifier 20. Its fourteen references at 7–20 must all exist before
		// initializePackageContents() runs, because classes set up earlier there, such as Curlist,
		// name them as opposites.
		storeentEClass = createEClass(20);
		createEAttribute(storeentEClass, 0);
		createEAttribute(storeentEClass, 1);
		createEAttribute(storeentEClass, 2);
		createEAttribute(storeentEClass, 3);
		createEAttribute(storeentEClass, 4);
		createEAttribute(storeentEClass, 5);
		createEAttribute(storeentEClass, 6);
		createEReference(storeentEClass, 7);
		createEReference(storeentEClass, 8);
		createEReference(storeentEClass, 9);
		createEReference(storeentEClass, 10);
		createEReference(storeentEClass, 11);
		createEReference(storeentEClass, 12);
		createEReference(storeentEClass, 13);
		createEReference(storeentEClass, 14);
		createEReference(storeentEClass, 15);
		createEReference(storeentEClass, 16);
		createEReference(storeentEClass, 17);
		createEReference(storeentEClass, 18);
		createEReference(storeentEClass, 19);
		createEReference(storeentEClass, 20);

		// Storeentds is classifier 21, with seven attributes and three references at 7–9.
		storeentdsEClass = createEClass(21);
		createEAttribute(storeentdsEClass, 0);
		createEAttribute(storeentdsEClass, 1);
		createEAttribute(storeentdsEClass, 2);
		createEAttribute(storeentdsEClass, 3);
		createEAttribute(storeentdsEClass, 4);
		createEAttribute(storeentdsEClass, 5);
		createEAttribute(storeentdsEClass, 6);
		createEReference(storeentdsEClass, 7);
		createEReference(storeentdsEClass, 8);
		createEReference(storeentdsEClass, 9);

		// Storelang is classifier 22, with four attributes and one reference.
		storelangEClass = createEClass(22);
		createEAttribute(storelangEClass, 0);
		createEAttribute(storelangEClass, 1);
		createEAttribute(storelangEClass, 2);
		createEAttribute(storelangEClass, 3);
		createEReference(storelangEClass, 4);

		// StorePageLayoutTypeRelation is classifier 23, with four attributes and two references at
		// 4 and 5.
		storePageLayoutTypeRelationEClass = createEClass(23);
		createEAttribute(storePageLayoutTypeRelationEClass, 0);
		createEAttribute(storePageLayoutTypeRelationEClass, 1);
		createEAttribute(storePageLayoutTypeRelationEClass, 2);
		createEAttribute(storePageLayoutTypeRelationEClass, 3);
		createEReference(storePageLayoutTypeRelationEClass, 4);
		createEReference(storePageLayoutTypeRelationEClass, 5);

		// Storerel is classifier 24, with six attributes and three references at 6–8.
		storerelEClass = createEClass(24);
		createEAttribute(storerelEClass, 0);
		createEAttribute(storerelEClass, 1);
		createEAttribute(storerelEClass, 2);
		createEAttribute(storerelEClass, 3);
		createEAttribute(storerelEClass, 4);
		createEAttribute(storerelEClass, 5);
		createEReference(storerelEClass, 6);
		createEReference(storerelEClass, 7);
		createEReference(storerelEClass, 8);

		// Streltyp is classifier 25, with three attributes and two references.
		streltypEClass = createEClass(25);
		createEAttribute(streltypEClass, 0);
		createEAttribute(streltypEClass, 1);
		createEAttribute(streltypEClass, 2);
		createEReference(streltypEClass, 3);
		createEReference(streltypEClass, 4);

		// Streltypds is the last classifier, 26. After this every class field is non-null and
		// every feature getter can be called, which initializePackageContents() depends on.
		streltypdsEClass = createEClass(26);
		createEAttribute(streltypdsEClass, 0);
		createEAttribute(streltypdsEClass, 1);
		createEAttribute(streltypdsEClass, 2);
		createEAttribute(streltypdsEClass, 3);
		createEReference(streltypdsEClass, 4);
	}

	/**
	 * Per-instance guard for initializePackageContents(), kept apart from isCreated so that each
	 * of the two build steps runs at most once per instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// createPackageContents() must have run first. The getters this method calls read the
		// class fields and feature lists, which would otherwise be null or empty. The method's
		// last step, createResource(), gives the package a resource under its namespace URI.
		if (isInitialized)
			return;
		// Set before any naming or typing, so a repeated call returns at once instead of
		// initializing the same features twice.
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// Together with setName("datatypes") above, these calls give the package its name, its
		// "_inf" namespace prefix and its namespace URI. The URI is the same value the constructor
		// and init() use.
		setNsPrefix("_inf");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity");

		// Initialize classes and features
		initEClass(infrastructureRootEClass, InfrastructureRoot.class, "InfrastructureRoot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Each root reference is composite, with lower bound 0 and upper bound -1, so the root
		// holds an ordered, unbounded containment list of that class, and an object added to it
		// gets the root as its container. No opposite is given, so contained objects have no typed
		// link back to the root.
		initEReference(getInfrastructureRoot_Curlist(), this.getCurlist(), null, "Curlist", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Folder(), this.getFolder(), null, "Folder", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_FolderItem(), this.getFolderItem(), null, "FolderItem", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Mbrrole(), this.getMbrrole(), null, "Mbrrole", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_PageLayout(), this.getPageLayout(), null, "PageLayout", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_PageLayoutType(), this.getPageLayoutType(), null, "PageLayoutType", null,
				0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The SEO classes follow the same containment pattern. Only the getter, the target class
		// and the feature name change from one call to the next.
		initEReference(getInfrastructureRoot_SEOPageDefinition(), this.getSEOPageDefinition(), null,
				"SEOPageDefinition", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEOPageDefinitionDescription(), this.getSEOPageDefinitionDescription(),
				null, "SEOPageDefinitionDescription", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getInfrastructureRoot_SEOPageDefinitionOverride(), this.getSEOPageDefinitionOverride(), null,
				"SEOPageDefinitionOverride", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEOSubstitutionParameter(), this.getSEOSubstitutionParameter(), null,
				"SEOSubstitutionParameter", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEORedirect(), this.getSEORedirect(), null, "SEORedirect", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEORedirectTraffic(), this.getSEORedirectTraffic(), null,
				"SEORedirectTraffic", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEOTokenUsageType(), this.getSEOTokenUsageType(), null,
				"SEOTokenUsageType", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEOUrl(), this.getSEOUrl(), null, "SEOUrl", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_SEOUrlKeyword(), this.getSEOUrlKeyword(), null, "SEOUrlKeyword", null, 0,
				-1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Staddress(), this.getStaddress(), null, "Staddress", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The same pattern repeats for all 26 root references. Adding a class therefore needs a
		// new createEReference on the root, a new getter at the next free position, and one more
		// call like this one.
		initEReference(getInfrastructureRoot_Store(), this.getStore(), null, "Store", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Storeconf(), this.getStoreconf(), null, "Storeconf", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Storedefcat(), this.getStoredefcat(), null, "Storedefcat", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Storeent(), this.getStoreent(), null, "Storeent", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Storeentds(), this.getStoreentds(), null, "Storeentds", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Storelang(), this.getStorelang(), null, "Storelang", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_StorePageLayoutTypeRelation(), this.getStorePageLayoutTypeRelation(), null,
				"StorePageLayoutTypeRelation", null, 0, -1, InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Storerel(), this.getStorerel(), null, "Storerel", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfrastructureRoot_Streltyp(), this.getStreltyp(), null, "Streltyp", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the last root reference, at position 25. After it every root list is typed and
		// named.
		initEReference(getInfrastructureRoot_Streltypds(), this.getStreltypds(), null, "Streltypds", null, 0, -1,
				InfrastructureRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEClass binds Curlist's class object to the Curlist interface and to its name.
		// !IS_ABSTRACT and !IS_INTERFACE mark it as concrete, so instances of it can be created.
		// Every class below is set up the same way.
		initEClass(curlistEClass, Curlist.class, "Curlist", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are, in order: feature, Ecore type, name, default literal (null, so the
		// type's own default applies), lower bound 0, upper bound 1, owning interface, and then
		// the flags. The upper bound of 1 makes the attribute single-valued.
		initEAttribute(getCurlist_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Curlist.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// currstr is at position 1. Curlist flags both storeent_id and currstr as unique. With an
		// upper bound of 1, the unique flag does not change how a single value is stored.
		initEAttribute(getCurlist_Currstr(), ecorePackage.getEString(), "currstr", null, 0, 1, Curlist.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// optcounter gets !IS_UNIQUE here and in every other class. Its type is the wrapper Short,
		// so it may hold null.
		initEAttribute(getCurlist_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Curlist.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The arguments are: feature, target class, opposite, name, default (null), bounds 0..1,
		// owner, then flags. !IS_COMPOSITE means a Curlist does not contain its Storeent, and
		// !IS_RESOLVE_PROXIES means reads return the stored object without proxy resolution. The
		// opposite was created with classifier 20, which is why all creation must finish before
		// this step.
		initEReference(getCurlist_StoreentForCurlist(), this.getStoreent(), this.getStoreent_CurlistForStoreent(),
				"StoreentForCurlist", null, 0, 1, Curlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Folder is bound to its interface here. None of its attributes is flagged as an ID, and
		// the same holds for every attribute in this package.
		initEClass(folderEClass, Folder.class, "Folder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// folderId is a long flagged unique; every later Folder attribute is flagged non-unique.
		initEAttribute(getFolder_FolderId(), ecorePackage.getELong(), "folderId", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_MemberId(), ecorePackage.getELongObject(), "memberId", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_ParentFolderId(), ecorePackage.getELongObject(), "parentFolderId", null, 0, 1,
				Folder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_Description(), ecorePackage.getEString(), "description", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_UsageType(), ecorePackage.getEString(), "usageType", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// field1 is a wrapper Integer, while field2 and field3 are Strings. The same split appears
		// on FolderItem, PageLayout, SEOPageDefinitionDescription and Storedefcat, whereas Store
		// and Staddress type field1 as a String.
		initEAttribute(getFolder_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here optcounter is primitive short rather than the wrapper, so its default is 0 instead
		// of null.
		initEAttribute(getFolder_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Folder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued, non-containment link from a Folder to its Storeent. Its opposite is
		// Storeent's FolderForStoreent list.
		initEReference(getFolder_StoreentForFolder(), this.getStoreent(), this.getStoreent_FolderForStoreent(),
				"StoreentForFolder", null, 0, 1, Folder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound of -1 makes this an unbounded list. Because it is non-composite,
		// FolderItem objects are owned by the root's FolderItem list, not by the Folder that lists
		// them.
		initEReference(getFolder_FolderitemForFolder(), this.getFolderItem(), this.getFolderItem_FolderForFolderitem(),
				"FolderitemForFolder", null, 0, -1, Folder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// FolderItem is bound to its interface. Its reference set-up relies on Folder's and
		// Storeent's list features already existing.
		initEClass(folderItemEClass, FolderItem.class, "FolderItem", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// folderItemId is the only FolderItem attribute flagged unique. folderId and referenceId
		// below are also primitive long.
		initEAttribute(getFolderItem_FolderItemId(), ecorePackage.getELong(), "folderItemId", null, 0, 1,
				FolderItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_FolderId(), ecorePackage.getELong(), "folderId", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_ReferenceId(), ecorePackage.getELong(), "referenceId", null, 0, 1,
				FolderItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_FolderItemType(), ecorePackage.getEString(), "folderItemType", null, 0, 1,
				FolderItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// FolderForFolderitem is the single end of Folder's FolderitemForFolder list. The pair is
		// declared on both sides, each naming the other as its opposite.
		initEReference(getFolderItem_FolderForFolderitem(), this.getFolder(), this.getFolder_FolderitemForFolder(),
				"FolderForFolderitem", null, 0, 1, FolderItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// StoreentForFolderitem pairs with Storeent's FolderitemForStoreent list, at position 9 of
		// Storeent.
		initEReference(getFolderItem_StoreentForFolderitem(), this.getStoreent(),
				this.getStoreent_FolderitemForStoreent(), "StoreentForFolderitem", null, 0, 1, FolderItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Mbrrole is bound to its interface. No initEReference follows for this class.
		initEClass(mbrroleEClass, Mbrrole.class, "Mbrrole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// member_id, role_id and orgentity_id are all flagged unique. member_id and orgentity_id
		// are long, and role_id is int.
		initEAttribute(getMbrrole_Member_id(), ecorePackage.getELong(), "member_id", null, 0, 1, Mbrrole.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMbrrole_Role_id(), ecorePackage.getEInt(), "role_id", null, 0, 1, Mbrrole.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMbrrole_Orgentity_id(), ecorePackage.getELong(), "orgentity_id", null, 0, 1, Mbrrole.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMbrrole_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Mbrrole.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PageLayout is bound to its interface, with twenty attributes and two references to set
		// up.
		initEClass(pageLayoutEClass, PageLayout.class, "PageLayout", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// pageLayoutId is the only PageLayout attribute flagged unique.
		initEAttribute(getPageLayout_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1,
				PageLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Name(), ecorePackage.getEString(), "name", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_ViewName(), ecorePackage.getEString(), "viewName", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_MemberId(), ecorePackage.getELong(), "memberId", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// pageLayoutTypeId is a String, matching the type of PageLayoutType's own attribute of the
		// same name.
		initEAttribute(getPageLayout_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId", null, 0, 1,
				PageLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				PageLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Thumbnail(), ecorePackage.getEString(), "thumbnail", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_FullImage(), ecorePackage.getEString(), "fullImage", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_MasterCSS(), ecorePackage.getEString(), "masterCSS", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_DeviceType(), ecorePackage.getEString(), "deviceType", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// state is typed primitive short, as are isTemplate and isdefault below.
		initEAttribute(getPageLayout_State(), ecorePackage.getEShort(), "state", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_IsTemplate(), ecorePackage.getEShort(), "isTemplate", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// createdDate and lastUpdate use the Ecore date type.
		initEAttribute(getPageLayout_CreatedDate(), ecorePackage.getEDate(), "createdDate", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_LastUpdate(), ecorePackage.getEDate(), "lastUpdate", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayout_Isdefault(), ecorePackage.getEShort(), "isdefault", null, 0, 1, PageLayout.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to PageLayoutType. Its opposite is PageLayoutType's PageLayout
		// list.
		initEReference(getPageLayout_PageLayoutType(), this.getPageLayoutType(),
				this.getPageLayoutType_PageLayout(), "PageLayoutType", null, 0, 1, PageLayout.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// StoreEntity targets Storeent, and its opposite is Storeent's PageLayout list.
		initEReference(getPageLayout_StoreEntity(), this.getStoreent(), this.getStoreent_PageLayout(), "StoreEntity",
				null, 0, 1, PageLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PageLayoutType is bound to its interface.
		initEClass(pageLayoutTypeEClass, PageLayoutType.class, "PageLayoutType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// pageLayoutTypeId is a String flagged unique.
		initEAttribute(getPageLayoutType_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId", null, 0, 1,
				PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayoutType_IsStatic(), ecorePackage.getEShort(), "isStatic", null, 0, 1,
				PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPageLayoutType_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// An unbounded, non-containment list of PageLayout whose opposite is PageLayout's single
		// PageLayoutType reference.
		initEReference(getPageLayoutType_PageLayout(), this.getPageLayout(), this.getPageLayout_PageLayoutType(),
				"PageLayout", null, 0, -1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of StorePageLayoutTypeRelation, paired with that class's
		// PageLayoutType reference.
		initEReference(getPageLayoutType_StorePageLayoutTypeRelation(), this.getStorePageLayoutTypeRelation(),
				this.getStorePageLayoutTypeRelation_PageLayoutType(), "StorePageLayoutTypeRelation", null, 0, -1,
				PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SEOPageDefinition is bound to its interface.
		initEClass(seoPageDefinitionEClass, SEOPageDefinition.class, "SEOPageDefinition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// SEOPageDefinitionId is a long flagged unique. The name attribute pageName is a String,
		// and both dates use the Ecore date type.
		initEAttribute(getSEOPageDefinition_SEOPageDefinitionId(), ecorePackage.getELong(), "SEOPageDefinitionId", null,
				0, 1, SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinition_PageName(), ecorePackage.getEString(), "pageName", null, 0, 1,
				SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinition_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1,
				SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinition_LastUpdate(), ecorePackage.getEDate(), "lastUpdate", null, 0, 1,
				SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinition_CreatedTime(), ecorePackage.getEDate(), "createdTime", null, 0, 1,
				SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinition_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent. Its opposite is Storeent's
		// SEOPageDefinitionForStoreent list.
		initEReference(getSEOPageDefinition_StoreentForSEOPageDefinition(), this.getStoreent(),
				this.getStoreent_SEOPageDefinitionForStoreent(), "StoreentForSEOPageDefinition", null, 0, 1,
				SEOPageDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of SEOPageDefinitionDescription whose opposite is the single reference
		// at position 12 of that class.
		initEReference(getSEOPageDefinition_SEOPageDefinitionDescriptionForSEOPageDefinition(),
				this.getSEOPageDefinitionDescription(),
				this.getSEOPageDefinitionDescription_SEOPageDefinitionForSEOPageDefinitionDescription(),
				"SEOPageDefinitionDescriptionForSEOPageDefinition", null, 0, -1, SEOPageDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// An unbounded list of SEOPageDefinitionOverride whose opposite is the single reference at
		// position 6 of that class.
		initEReference(getSEOPageDefinition_SEOPageDefinitionOverrideForSEOPageDefinition(),
				this.getSEOPageDefinitionOverride(),
				this.getSEOPageDefinitionOverride_SEOPageDefinitionForSEOPageDefinitionOverride(),
				"SEOPageDefinitionOverrideForSEOPageDefinition", null, 0, -1, SEOPageDefinition.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// SEOPageDefinitionDescription is bound to its interface.
		initEClass(seoPageDefinitionDescriptionEClass, SEOPageDefinitionDescription.class,
				"SEOPageDefinitionDescription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// SEOPageDefinitionId and languageId are the only two attributes here flagged unique.
		initEAttribute(getSEOPageDefinitionDescription_SEOPageDefinitionId(), ecorePackage.getELong(),
				"SEOPageDefinitionId", null, 0, 1, SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// languageId is a primitive int. The text attributes that follow are all Strings.
		initEAttribute(getSEOPageDefinitionDescription_LanguageId(), ecorePackage.getEInt(), "languageId", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_Title(), ecorePackage.getEString(), "title", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_MetaDescription(), ecorePackage.getEString(), "metaDescription",
				null, 0, 1, SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_MetaKeyword(), ecorePackage.getEString(), "metaKeyword", null, 0,
				1, SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_ImageAlternateDescription(), ecorePackage.getEString(),
				"imageAlternateDescription", null, 0, 1, SEOPageDefinitionDescription.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_LastUpdate(), ecorePackage.getEDate(), "lastUpdate", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_CreatedTime(), ecorePackage.getEDate(), "createdTime", null, 0,
				1, SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_Field2(), ecorePackage.getEString(), "field2", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_Field3(), ecorePackage.getEString(), "field3", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionDescription_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEOPageDefinitionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The single-valued end of SEOPageDefinition's description list.
		initEReference(getSEOPageDefinitionDescription_SEOPageDefinitionForSEOPageDefinitionDescription(),
				this.getSEOPageDefinition(),
				this.getSEOPageDefinition_SEOPageDefinitionDescriptionForSEOPageDefinition(),
				"SEOPageDefinitionForSEOPageDefinitionDescription", null, 0, 1, SEOPageDefinitionDescription.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// SEOPageDefinitionOverride is bound to its interface.
		initEClass(seoPageDefinitionOverrideEClass, SEOPageDefinitionOverride.class, "SEOPageDefinitionOverride",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSEOPageDefinitionOverride_SEOPageDefinitionOverrideId(), ecorePackage.getELong(),
				"SEOPageDefinitionOverrideId", null, 0, 1, SEOPageDefinitionOverride.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionOverride_SEOPageDefinitionId(), ecorePackage.getELong(),
				"SEOPageDefinitionId", null, 0, 1, SEOPageDefinitionOverride.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// applyToChild is a primitive short, and objectType and objectId below are Strings.
		initEAttribute(getSEOPageDefinitionOverride_ApplyToChild(), ecorePackage.getEShort(), "applyToChild", null, 0,
				1, SEOPageDefinitionOverride.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionOverride_ObjectType(), ecorePackage.getEString(), "objectType", null, 0, 1,
				SEOPageDefinitionOverride.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionOverride_ObjectId(), ecorePackage.getEString(), "objectId", null, 0, 1,
				SEOPageDefinitionOverride.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOPageDefinitionOverride_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEOPageDefinitionOverride.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The single-valued end of SEOPageDefinition's override list.
		initEReference(getSEOPageDefinitionOverride_SEOPageDefinitionForSEOPageDefinitionOverride(),
				this.getSEOPageDefinition(),
				this.getSEOPageDefinition_SEOPageDefinitionOverrideForSEOPageDefinition(),
				"SEOPageDefinitionForSEOPageDefinitionOverride", null, 0, 1, SEOPageDefinitionOverride.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// SEOSubstitutionParameter is bound to its interface.
		initEClass(seoSubstitutionParameterEClass, SEOSubstitutionParameter.class, "SEOSubstitutionParameter",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// substitutionParameterName and storeentId are the two attributes flagged unique.
		initEAttribute(getSEOSubstitutionParameter_SubstitutionParameterName(), ecorePackage.getEString(),
				"substitutionParameterName", null, 0, 1, SEOSubstitutionParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOSubstitutionParameter_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1,
				SEOSubstitutionParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOSubstitutionParameter_AdminDescription(), ecorePackage.getEString(), "adminDescription",
				null, 0, 1, SEOSubstitutionParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOSubstitutionParameter_ClassName(), ecorePackage.getEString(), "className", null, 0, 1,
				SEOSubstitutionParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOSubstitutionParameter_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEOSubstitutionParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's
		// SEOSubstitutionParameterForStoreent list.
		initEReference(getSEOSubstitutionParameter_StoreentForSEOSubstitutionParameter(), this.getStoreent(),
				this.getStoreent_SEOSubstitutionParameterForStoreent(), "StoreentForSEOSubstitutionParameter", null, 0,
				1, SEOSubstitutionParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SEORedirect is bound to its interface.
		initEClass(seoRedirectEClass, SEORedirect.class, "SEORedirect", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSEORedirect_SEORedirectId(), ecorePackage.getELong(), "SEORedirectId", null, 0, 1,
				SEORedirect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The two keyword ids are wrapper Long, so either can be null while SEORedirectId stays
		// primitive.
		initEAttribute(getSEORedirect_NewSEOUrlKeywordId(), ecorePackage.getELongObject(), "newSEOUrlKeywordId", null,
				0, 1, SEORedirect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEORedirect_OriginalSEOUrlKeywordId(), ecorePackage.getELongObject(),
				"originalSEOUrlKeywordId", null, 0, 1, SEORedirect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEORedirect_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, SEORedirect.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// NewSEOUrlKeywordForSEORedirect pairs with SEOUrlKeyword's
		// SEORedirectForSEOUrlKeywordAsNew list.
		initEReference(getSEORedirect_NewSEOUrlKeywordForSEORedirect(), this.getSEOUrlKeyword(),
				this.getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsNew(), "NewSEOUrlKeywordForSEORedirect", null, 0, 1,
				SEORedirect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OriginalSEOUrlKeywordForSEORedirect pairs with the AsOriginal list. The target type
		// matches the reference above, so only the opposite tells the two roles apart.
		initEReference(getSEORedirect_OriginalSEOUrlKeywordForSEORedirect(), this.getSEOUrlKeyword(),
				this.getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsOriginal(), "OriginalSEOUrlKeywordForSEORedirect",
				null, 0, 1, SEORedirect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both this reference and its opposite on SEORedirectTraffic have an upper bound of 1,
		// which makes the pair one-to-one.
		initEReference(getSEORedirect_SEORedirectTrafficForSEORedirect(), this.getSEORedirectTraffic(),
				this.getSEORedirectTraffic_SEORedirectForSEORedirectTraffic(), "SEORedirectTrafficForSEORedirect", null,
				0, 1, SEORedirect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SEORedirectTraffic is bound to its interface.
		initEClass(seoRedirectTrafficEClass, SEORedirectTraffic.class, "SEORedirectTraffic", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSEORedirectTraffic_SEORedirectId(), ecorePackage.getELong(), "SEORedirectId", null, 0, 1,
				SEORedirectTraffic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// lastUsed is a date, and hitCount below is a wrapper Long that may be null.
		initEAttribute(getSEORedirectTraffic_LastUsed(), ecorePackage.getEDate(), "lastUsed", null, 0, 1,
				SEORedirectTraffic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEORedirectTraffic_HitCount(), ecorePackage.getELongObject(), "hitCount", null, 0, 1,
				SEORedirectTraffic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEORedirectTraffic_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEORedirectTraffic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The single-valued partner of SEORedirect's SEORedirectTrafficForSEORedirect.
		initEReference(getSEORedirectTraffic_SEORedirectForSEORedirectTraffic(), this.getSEORedirect(),
				this.getSEORedirect_SEORedirectTrafficForSEORedirect(), "SEORedirectForSEORedirectTraffic", null, 0, 1,
				SEORedirectTraffic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SEOTokenUsageType is bound to its interface.
		initEClass(seoTokenUsageTypeEClass, SEOTokenUsageType.class, "SEOTokenUsageType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// SEOTokenUsageTypeId is the only attribute flagged unique. tokenUsageType and
		// primaryToken are Strings, and isStatic is a primitive short.
		initEAttribute(getSEOTokenUsageType_SEOTokenUsageTypeId(), ecorePackage.getELong(), "SEOTokenUsageTypeId",
				null, 0, 1, SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOTokenUsageType_TokenUsageType(), ecorePackage.getEString(), "tokenUsageType", null, 0, 1,
				SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOTokenUsageType_PrimaryToken(), ecorePackage.getEString(), "primaryToken", null, 0, 1,
				SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOTokenUsageType_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1,
				SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOTokenUsageType_IsStatic(), ecorePackage.getEShort(), "isStatic", null, 0, 1,
				SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOTokenUsageType_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's SEOTokenUsageTypeForStoreent
		// list.
		initEReference(getSEOTokenUsageType_StoreentForSEOTokenUsageType(), this.getStoreent(),
				this.getStoreent_SEOTokenUsageTypeForStoreent(), "StoreentForSEOTokenUsageType", null, 0, 1,
				SEOTokenUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SEOUrl is bound to its interface.
		initEClass(seoUrlEClass, SEOUrl.class, "SEOUrl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSEOUrl_SEOUrlId(), ecorePackage.getELong(), "SEOUrlId", null, 0, 1, SEOUrl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrl_TokenName(), ecorePackage.getEString(), "tokenName", null, 0, 1, SEOUrl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrl_TokenValue(), ecorePackage.getEString(), "tokenValue", null, 0, 1, SEOUrl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// priority uses the wrapper Double type, as mobilePriority does below, so both may be
		// null.
		initEAttribute(getSEOUrl_Priority(), ecorePackage.getEDoubleObject(), "priority", null, 0, 1, SEOUrl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrl_ChangeFrequency(), ecorePackage.getEString(), "changeFrequency", null, 0, 1,
				SEOUrl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSEOUrl_MobilePriority(), ecorePackage.getEDoubleObject(), "mobilePriority", null, 0, 1,
				SEOUrl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSEOUrl_MobileChangeFrequency(), ecorePackage.getEString(), "mobileChangeFrequency", null, 0,
				1, SEOUrl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrl_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, SEOUrl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of SEOUrlKeyword whose opposite is that class's single
		// SEOUrlForSEOUrlKeyword reference.
		initEReference(getSEOUrl_SEOUrlKeywordForSEOUrl(), this.getSEOUrlKeyword(),
				this.getSEOUrlKeyword_SEOUrlForSEOUrlKeyword(), "SEOUrlKeywordForSEOUrl", null, 0, -1, SEOUrl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// SEOUrlKeyword is bound to its interface.
		initEClass(seoUrlKeywordEClass, SEOUrlKeyword.class, "SEOUrlKeyword", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSEOUrlKeyword_SEOUrlKeywordId(), ecorePackage.getELong(), "SEOUrlKeywordId", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrlKeyword_SEOUrlId(), ecorePackage.getELong(), "SEOUrlId", null, 0, 1, SEOUrlKeyword.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrlKeyword_LanguageId(), ecorePackage.getEInt(), "languageId", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrlKeyword_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrlKeyword_UrlKeyword(), ecorePackage.getEString(), "urlKeyword", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrlKeyword_MobileUrlKeyword(), ecorePackage.getEString(), "mobileUrlKeyword", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// status is a primitive int. The keyword texts above are Strings.
		initEAttribute(getSEOUrlKeyword_Status(), ecorePackage.getEInt(), "status", null, 0, 1, SEOUrlKeyword.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSEOUrlKeyword_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// An unbounded list of the redirects in which this keyword plays the new role. Its
		// opposite is SEORedirect's NewSEOUrlKeywordForSEORedirect.
		initEReference(getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsNew(), this.getSEORedirect(),
				this.getSEORedirect_NewSEOUrlKeywordForSEORedirect(), "SEORedirectForSEOUrlKeywordAsNew", null, 0, -1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of the redirects in which this keyword plays the original role. Its
		// opposite is SEORedirect's OriginalSEOUrlKeywordForSEORedirect.
		initEReference(getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsOriginal(), this.getSEORedirect(),
				this.getSEORedirect_OriginalSEOUrlKeywordForSEORedirect(), "SEORedirectForSEOUrlKeywordAsOriginal",
				null, 0, -1, SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to SEOUrl, the end of SEOUrl's keyword list.
		initEReference(getSEOUrlKeyword_SEOUrlForSEOUrlKeyword(), this.getSEOUrl(),
				this.getSEOUrl_SEOUrlKeywordForSEOUrl(), "SEOUrlForSEOUrlKeyword", null, 0, 1, SEOUrlKeyword.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's SEOUrlKeywordForStoreent list.
		initEReference(getSEOUrlKeyword_StoreentForSEOUrlKeyword(), this.getStoreent(),
				this.getStoreent_SEOUrlKeywordForStoreent(), "StoreentForSEOUrlKeyword", null, 0, 1,
				SEOUrlKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Staddress is bound to its interface, with twenty-eight attributes to type.
		initEClass(staddressEClass, Staddress.class, "Staddress", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// staddress_id is a primitive int and the only Staddress attribute flagged unique.
		initEAttribute(getStaddress_Staddress_id(), ecorePackage.getEInt(), "staddress_id", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Address1(), ecorePackage.getEString(), "address1", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// member_id is a primitive long. Every other Staddress attribute from address1 to url is a
		// String.
		initEAttribute(getStaddress_Member_id(), ecorePackage.getELong(), "member_id", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Address2(), ecorePackage.getEString(), "address2", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Address3(), ecorePackage.getEString(), "address3", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_City(), ecorePackage.getEString(), "city", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Country(), ecorePackage.getEString(), "country", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Email1(), ecorePackage.getEString(), "email1", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Email2(), ecorePackage.getEString(), "email2", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Fax1(), ecorePackage.getEString(), "fax1", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Fax2(), ecorePackage.getEString(), "fax2", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Phone1(), ecorePackage.getEString(), "phone1", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Phone2(), ecorePackage.getEString(), "phone2", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_State(), ecorePackage.getEString(), "state", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Zipcode(), ecorePackage.getEString(), "zipcode", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Firstname(), ecorePackage.getEString(), "firstname", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Lastname(), ecorePackage.getEString(), "lastname", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Middlename(), ecorePackage.getEString(), "middlename", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Persontitle(), ecorePackage.getEString(), "persontitle", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Businesstitle(), ecorePackage.getEString(), "businesstitle", null, 0, 1,
				Staddress.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Nickname(), ecorePackage.getEString(), "nickname", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Shippinggeocode(), ecorePackage.getEString(), "shippinggeocode", null, 0, 1,
				Staddress.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Taxgeocode(), ecorePackage.getEString(), "taxgeocode", null, 0, 1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStaddress_Url(), ecorePackage.getEString(), "url", null, 0, 1, Staddress.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// optcounter is a wrapper Short, so it may be null.
		initEAttribute(getStaddress_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1,
				Staddress.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// An unbounded list of Storeentds paired with that class's StaddressForStoreentds
		// reference.
		initEReference(getStaddress_StoreentdsForStaddress(), this.getStoreentds(),
				this.getStoreentds_StaddressForStoreentds(), "StoreentdsForStaddress", null, 0, -1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A second unbounded list of Storeentds, paired with StaddressForStoreentds2. Only the
		// opposite separates it from the list above.
		initEReference(getStaddress_StoreentdsForStaddress2(), this.getStoreentds(),
				this.getStoreentds_StaddressForStoreentds2(), "StoreentdsForStaddress2", null, 0, -1, Staddress.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Store is bound to its interface, the class with the most attributes in this package.
		initEClass(storeEClass, Store.class, "Store", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// store_id is a primitive int and the only Store attribute flagged unique.
		initEAttribute(getStore_Store_id(), ecorePackage.getEInt(), "store_id", null, 0, 1, Store.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Storegrp_id(), ecorePackage.getEInt(), "storegrp_id", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Storecgry_id(), ecorePackage.getEIntegerObject(), "storecgry_id", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Language_id(), ecorePackage.getEIntegerObject(), "language_id", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Ffmcenter_id(), ecorePackage.getEIntegerObject(), "ffmcenter_id", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Store.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Storelevel(), ecorePackage.getEString(), "storelevel", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Directory(), ecorePackage.getEString(), "directory", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Oid(), ecorePackage.getEString(), "oid", null, 0, 1, Store.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Quotegoodfor(), ecorePackage.getEIntegerObject(), "quotegoodfor", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Store.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Store.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Allocationgoodfor(), ecorePackage.getEInt(), "allocationgoodfor", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Maxbooffset(), ecorePackage.getEInt(), "maxbooffset", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Rejectedordexpiry(), ecorePackage.getEIntegerObject(), "rejectedordexpiry", null, 0, 1,
				Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Ffmcselectionflags(), ecorePackage.getEInt(), "ffmcselectionflags", null, 0, 1,
				Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Bopmpadfactor(), ecorePackage.getEIntegerObject(), "bopmpadfactor", null, 0, 1,
				Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Rtnffmctr_id(), ecorePackage.getEIntegerObject(), "rtnffmctr_id", null, 0, 1,
				Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Defaultbooffset(), ecorePackage.getEInt(), "defaultbooffset", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Pricerefflags(), ecorePackage.getEInt(), "pricerefflags", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Storetype(), ecorePackage.getEString(), "storetype", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Rmagoodfor(), ecorePackage.getEIntegerObject(), "rmagoodfor", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Avsacceptcodes(), ecorePackage.getEString(), "avsacceptcodes", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Crtdbycntr_id(), ecorePackage.getELongObject(), "crtdbycntr_id", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// lastupdatestatus is the only date-typed Store attribute.
		initEAttribute(getStore_Lastupdatestatus(), ecorePackage.getEDate(), "lastupdatestatus", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Allocationoffset(), ecorePackage.getEInt(), "allocationoffset", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Maxfooffset(), ecorePackage.getEIntegerObject(), "maxfooffset", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Inventoryopflag(), ecorePackage.getEInt(), "inventoryopflag", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Blockingactive(), ecorePackage.getEShortObject(), "blockingactive", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Blkextasynch(), ecorePackage.getEShort(), "blkextasynch", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Persistentsession(), ecorePackage.getEShortObject(), "persistentsession", null, 0, 1,
				Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// orderhistactive is typed as a String, not as a number or flag.
		initEAttribute(getStore_Orderhistactive(), ecorePackage.getEString(), "orderhistactive", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStore_Inventorysystem(), ecorePackage.getEShort(), "inventorysystem", null, 0, 1, Store.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent. Its opposite, StoreForStoreent, is also single-valued,
		// so Store and Storeent pair one-to-one.
		initEReference(getStore_StoreentForStore(), this.getStoreent(), this.getStoreent_StoreForStoreent(),
				"StoreentForStore", null, 0, 1, Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of Storerel whose opposite is Storerel's StoreForStorerel.
		initEReference(getStore_StorerelForStore(), this.getStorerel(), this.getStorerel_StoreForStorerel(),
				"StorerelForStore", null, 0, -1, Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A second unbounded list of Storerel, paired with StoreForStorerel2. Swapping the two
		// opposites would cross the lists.
		initEReference(getStore_StorerelForStore2(), this.getStorerel(), this.getStorerel_StoreForStorerel2(),
				"StorerelForStore2", null, 0, -1, Store.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Storeconf is bound to its interface.
		initEClass(storeconfEClass, Storeconf.class, "Storeconf", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStoreconf_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Storeconf.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name is flagged unique alongside storeent_id, while value below is not.
		initEAttribute(getStoreconf_Name(), ecorePackage.getEString(), "name", null, 0, 1, Storeconf.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreconf_Value(), ecorePackage.getEString(), "value", null, 0, 1, Storeconf.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreconf_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Storeconf.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's StoreconfForStoreent list.
		initEReference(getStoreconf_StoreentForStoreconf(), this.getStoreent(), this.getStoreent_StoreconfForStoreent(),
				"StoreentForStoreconf", null, 0, 1, Storeconf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Storedefcat is bound to its interface.
		initEClass(storedefcatEClass, Storedefcat.class, "Storedefcat", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStoredefcat_Storedefcat_id(), ecorePackage.getELong(), "storedefcat_id", null, 0, 1,
				Storedefcat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoredefcat_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1,
				Storedefcat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// catalog_id is a primitive long, like storedefcat_id above, and storeent_id between them
		// is an int.
		initEAttribute(getStoredefcat_Catalog_id(), ecorePackage.getELong(), "catalog_id", null, 0, 1, Storedefcat.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoredefcat_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Storedefcat.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoredefcat_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Storedefcat.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoredefcat_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Storedefcat.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoredefcat_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Storedefcat.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's StoredefcatForStoreent list.
		initEReference(getStoredefcat_StoreentForStoredefcat(), this.getStoreent(),
				this.getStoreent_StoredefcatForStoreent(), "StoreentForStoredefcat", null, 0, 1, Storedefcat.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Storeent is bound to its interface. Its fourteen references are the other ends of the
		// Storeent links already declared on earlier classes.
		initEClass(storeentEClass, Storeent.class, "Storeent", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// storeent_id is a primitive int flagged unique. Elsewhere, storeent_id and storeentId
		// attributes are also ints.
		initEAttribute(getStoreent_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreent_Member_id(), ecorePackage.getELong(), "member_id", null, 0, 1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreent_Type(), ecorePackage.getEString(), "type", null, 0, 1, Storeent.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreent_Setccurr(), ecorePackage.getEString(), "setccurr", null, 0, 1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreent_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreent_Markfordelete(), ecorePackage.getEInt(), "markfordelete", null, 0, 1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreent_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each many-valued Storeent reference from here on is non-composite. A listed object is
		// therefore owned by the root's list for its class, and Storeent only refers to it.
		initEReference(getStoreent_CurlistForStoreent(), this.getCurlist(), this.getCurlist_StoreentForCurlist(),
				"CurlistForStoreent", null, 0, -1, Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_FolderForStoreent(), this.getFolder(), this.getFolder_StoreentForFolder(),
				"FolderForStoreent", null, 0, -1, Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_FolderitemForStoreent(), this.getFolderItem(),
				this.getFolderItem_StoreentForFolderitem(), "FolderitemForStoreent", null, 0, -1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_PageLayout(), this.getPageLayout(), this.getPageLayout_StoreEntity(), "PageLayout",
				null, 0, -1, Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_SEOPageDefinitionForStoreent(), this.getSEOPageDefinition(),
				this.getSEOPageDefinition_StoreentForSEOPageDefinition(), "SEOPageDefinitionForStoreent", null, 0, -1,
				Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_SEOSubstitutionParameterForStoreent(), this.getSEOSubstitutionParameter(),
				this.getSEOSubstitutionParameter_StoreentForSEOSubstitutionParameter(),
				"SEOSubstitutionParameterForStoreent", null, 0, -1, Storeent.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_SEOTokenUsageTypeForStoreent(), this.getSEOTokenUsageType(),
				this.getSEOTokenUsageType_StoreentForSEOTokenUsageType(), "SEOTokenUsageTypeForStoreent", null, 0, -1,
				Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_SEOUrlKeywordForStoreent(), this.getSEOUrlKeyword(),
				this.getSEOUrlKeyword_StoreentForSEOUrlKeyword(), "SEOUrlKeywordForStoreent", null, 0, -1,
				Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// StoreForStoreent is the only Storeent reference with an upper bound of 1.
		initEReference(getStoreent_StoreForStoreent(), this.getStore(), this.getStore_StoreentForStore(),
				"StoreForStoreent", null, 0, 1, Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_StoreconfForStoreent(), this.getStoreconf(),
				this.getStoreconf_StoreentForStoreconf(), "StoreconfForStoreent", null, 0, -1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_StoredefcatForStoreent(), this.getStoredefcat(),
				this.getStoredefcat_StoreentForStoredefcat(), "StoredefcatForStoreent", null, 0, -1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_StoreentdsForStoreent(), this.getStoreentds(),
				this.getStoreentds_StoreentForStoreentds(), "StoreentdsForStoreent", null, 0, -1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getStoreent_StorelangForStoreent(), this.getStorelang(),
				this.getStorelang_StoreentForStorelang(), "StorelangForStoreent", null, 0, -1, Storeent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The last Storeent reference, paired with StorePageLayoutTypeRelation's StoreEntity.
		initEReference(getStoreent_StorePageLayoutTypeRelation(), this.getStorePageLayoutTypeRelation(),
				this.getStorePageLayoutTypeRelation_StoreEntity(), "StorePageLayoutTypeRelation", null, 0, -1,
				Storeent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Storeentds is bound to its interface.
		initEClass(storeentdsEClass, Storeentds.class, "Storeentds", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// language_id and storeent_id are both flagged unique.
		initEAttribute(getStoreentds_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Storeentds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreentds_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Storeentds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreentds_Displayname(), ecorePackage.getEString(), "displayname", null, 0, 1,
				Storeentds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// staddress_id_loc is a wrapper Integer, like staddress_id_cont below, so either can be
		// null.
		initEAttribute(getStoreentds_Staddress_id_loc(), ecorePackage.getEIntegerObject(), "staddress_id_loc", null, 0,
				1, Storeentds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreentds_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				Storeentds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreentds_Staddress_id_cont(), ecorePackage.getEIntegerObject(), "staddress_id_cont", null, 0,
				1, Storeentds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreentds_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1,
				Storeentds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A single-valued link to Staddress whose opposite is Staddress's StoreentdsForStaddress
		// list.
		initEReference(getStoreentds_StaddressForStoreentds(), this.getStaddress(),
				this.getStaddress_StoreentdsForStaddress(), "StaddressForStoreentds", null, 0, 1, Storeentds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A second single-valued link to Staddress, paired with StoreentdsForStaddress2.
		initEReference(getStoreentds_StaddressForStoreentds2(), this.getStaddress(),
				this.getStaddress_StoreentdsForStaddress2(), "StaddressForStoreentds2", null, 0, 1, Storeentds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's StoreentdsForStoreent list.
		initEReference(getStoreentds_StoreentForStoreentds(), this.getStoreent(),
				this.getStoreent_StoreentdsForStoreent(), "StoreentForStoreentds", null, 0, 1, Storeentds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Storelang is bound to its interface.
		initEClass(storelangEClass, Storelang.class, "Storelang", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorelang_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Storelang.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorelang_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Storelang.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// setccurr is a String. language_id and storeent_id above are the unique ints.
		initEAttribute(getStorelang_Setccurr(), ecorePackage.getEString(), "setccurr", null, 0, 1, Storelang.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorelang_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1,
				Storelang.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A single-valued link to Storeent, paired with Storeent's StorelangForStoreent list.
		initEReference(getStorelang_StoreentForStorelang(), this.getStoreent(),
				this.getStoreent_StorelangForStoreent(), "StoreentForStorelang", null, 0, 1, Storelang.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// StorePageLayoutTypeRelation is bound to its interface.
		initEClass(storePageLayoutTypeRelationEClass, StorePageLayoutTypeRelation.class, "StorePageLayoutTypeRelation",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorePageLayoutTypeRelation_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId",
				null, 0, 1, StorePageLayoutTypeRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorePageLayoutTypeRelation_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1,
				StorePageLayoutTypeRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// viewName is flagged unique together with pageLayoutTypeId and storeentId above.
		// optcounter below is not.
		initEAttribute(getStorePageLayoutTypeRelation_ViewName(), ecorePackage.getEString(), "viewName", null, 0, 1,
				StorePageLayoutTypeRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorePageLayoutTypeRelation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				StorePageLayoutTypeRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to PageLayoutType, paired with that class's
		// StorePageLayoutTypeRelation list.
		initEReference(getStorePageLayoutTypeRelation_PageLayoutType(), this.getPageLayoutType(),
				this.getPageLayoutType_StorePageLayoutTypeRelation(), "PageLayoutType", null, 0, 1,
				StorePageLayoutTypeRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// StoreEntity targets Storeent and pairs with Storeent's StorePageLayoutTypeRelation list.
		initEReference(getStorePageLayoutTypeRelation_StoreEntity(), this.getStoreent(),
				this.getStoreent_StorePageLayoutTypeRelation(), "StoreEntity", null, 0, 1,
				StorePageLayoutTypeRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Storerel is bound to its interface.
		initEClass(storerelEClass, Storerel.class, "Storerel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorerel_Streltyp_id(), ecorePackage.getEInt(), "streltyp_id", null, 0, 1, Storerel.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorerel_Relatedstore_id(), ecorePackage.getEInt(), "relatedstore_id", null, 0, 1, Storerel.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorerel_Store_id(), ecorePackage.getEInt(), "store_id", null, 0, 1, Storerel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// seq is a primitive double. The three ids above it are unique ints.
		initEAttribute(getStorerel_Seq(), ecorePackage.getEDouble(), "seq", null, 0, 1, Storerel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorerel_State(), ecorePackage.getEInt(), "state", null, 0, 1, Storerel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorerel_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Storerel.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to Store whose opposite is Store's StorerelForStore list.
		initEReference(getStorerel_StoreForStorerel(), this.getStore(), this.getStore_StorerelForStore(),
				"StoreForStorerel", null, 0, 1, Storerel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A second single-valued link to Store, paired with StorerelForStore2.
		initEReference(getStorerel_StoreForStorerel2(), this.getStore(), this.getStore_StorerelForStore2(),
				"StoreForStorerel2", null, 0, 1, Storerel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single-valued link to Streltyp, paired with that class's StorerelForStreltyp list.
		initEReference(getStorerel_StreltypForStorerel(), this.getStreltyp(), this.getStreltyp_StorerelForStreltyp(),
				"StreltypForStorerel", null, 0, 1, Storerel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Streltyp is bound to its interface.
		initEClass(streltypEClass, Streltyp.class, "Streltyp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// name is the first attribute and is not flagged unique. streltyp_id below is.
		initEAttribute(getStreltyp_Name(), ecorePackage.getEString(), "name", null, 0, 1, Streltyp.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStreltyp_Streltyp_id(), ecorePackage.getEInt(), "streltyp_id", null, 0, 1, Streltyp.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStreltyp_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Streltyp.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of Storerel whose opposite is Storerel's StreltypForStorerel.
		initEReference(getStreltyp_StorerelForStreltyp(), this.getStorerel(), this.getStorerel_StreltypForStorerel(),
				"StorerelForStreltyp", null, 0, -1, Streltyp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded list of Streltypds whose opposite is that class's StreltypForStreltypds.
		initEReference(getStreltyp_StreltypdsForStreltyp(), this.getStreltypds(),
				this.getStreltypds_StreltypForStreltypds(), "StreltypdsForStreltyp", null, 0, -1, Streltyp.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Streltypds is bound to its interface, the last class to be initialized.
		initEClass(streltypdsEClass, Streltypds.class, "Streltypds", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// language_id and streltyp_id are both unique ints, and description below is a String.
		initEAttribute(getStreltypds_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Streltypds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStreltypds_Streltyp_id(), ecorePackage.getEInt(), "streltyp_id", null, 0, 1, Streltypds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStreltypds_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				Streltypds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStreltypds_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1,
				Streltypds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// This is the last reference initialized. Once it is set, every class and feature has its
		// name, type and opposite.
		initEReference(getStreltypds_StreltypForStreltypds(), this.getStreltyp(),
				this.getStreltyp_StreltypdsForStreltyp(), "StreltypForStreltypds", null, 0, 1, Streltypds.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity");
	}

} //InfrastructureEntityPackageImpl
