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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class InfrastructureEntityFactoryImpl extends EFactoryImpl implements InfrastructureEntityFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static InfrastructureEntityFactory init() {
		try {
			InfrastructureEntityFactory theInfrastructureEntityFactory = (InfrastructureEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity"); 
			if (theInfrastructureEntityFactory != null) {
				return theInfrastructureEntityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InfrastructureEntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InfrastructureEntityFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createInfrastructureRoot();
			case 1: return (EObject)createCurlist();
			case 2: return (EObject)createFolder();
			case 3: return (EObject)createFolderItem();
			case 4: return (EObject)createMbrrole();
			case 5: return (EObject)createPageLayout();
			case 6: return (EObject)createPageLayoutType();
			case 7: return (EObject)createSEOPageDefinition();
			case 8: return (EObject)createSEOPageDefinitionDescription();
			case 9: return (EObject)createSEOPageDefinitionOverride();
			case 10: return (EObject)createSEOSubstitutionParameter();
			case 11: return (EObject)createSEORedirect();
			case 12: return (EObject)createSEORedirectTraffic();
			case 13: return (EObject)createSEOTokenUsageType();
			case 14: return (EObject)createSEOUrl();
			case 15: return (EObject)createSEOUrlKeyword();
			case 16: return (EObject)createStaddress();
			case 17: return (EObject)createStore();
			case 18: return (EObject)createStoreconf();
			case 19: return (EObject)createStoredefcat();
			case 20: return (EObject)createStoreent();
			case 21: return (EObject)createStoreentds();
			case 22: return (EObject)createStorelang();
			case 23: return (EObject)createStorePageLayoutTypeRelation();
			case 24: return (EObject)createStorerel();
			case 25: return (EObject)createStreltyp();
			case 26: return (EObject)createStreltypds();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public InfrastructureRoot createInfrastructureRoot() {
		InfrastructureRootImpl infrastructureRoot = new InfrastructureRootImpl();
		return infrastructureRoot;
	}

	@Override
	public Curlist createCurlist() {
		CurlistImpl curlist = new CurlistImpl();
		return curlist;
	}

	@Override
	public Folder createFolder() {
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	@Override
	public FolderItem createFolderItem() {
		FolderItemImpl folderItem = new FolderItemImpl();
		return folderItem;
	}

	@Override
	public Mbrrole createMbrrole() {
		MbrroleImpl mbrrole = new MbrroleImpl();
		return mbrrole;
	}

	@Override
	public PageLayout createPageLayout() {
		PageLayoutImpl pageLayout = new PageLayoutImpl();
		return pageLayout;
	}

	@Override
	public PageLayoutType createPageLayoutType() {
		PageLayoutTypeImpl pageLayoutType = new PageLayoutTypeImpl();
		return pageLayoutType;
	}

	@Override
	public SEOPageDefinition createSEOPageDefinition() {
		SEOPageDefinitionImpl seoPageDefinition = new SEOPageDefinitionImpl();
		return seoPageDefinition;
	}

	@Override
	public SEOPageDefinitionDescription createSEOPageDefinitionDescription() {
		SEOPageDefinitionDescriptionImpl seoPageDefinitionDescription = new SEOPageDefinitionDescriptionImpl();
		return seoPageDefinitionDescription;
	}

	@Override
	public SEOPageDefinitionOverride createSEOPageDefinitionOverride() {
		SEOPageDefinitionOverrideImpl seoPageDefinitionOverride = new SEOPageDefinitionOverrideImpl();
		return seoPageDefinitionOverride;
	}

	@Override
	public SEOSubstitutionParameter createSEOSubstitutionParameter() {
		SEOSubstitutionParameterImpl seoSubstitutionParameter = new SEOSubstitutionParameterImpl();
		return seoSubstitutionParameter;
	}

	@Override
	public SEORedirect createSEORedirect() {
		SEORedirectImpl seoRedirect = new SEORedirectImpl();
		return seoRedirect;
	}

	@Override
	public SEORedirectTraffic createSEORedirectTraffic() {
		SEORedirectTrafficImpl seoRedirectTraffic = new SEORedirectTrafficImpl();
		return seoRedirectTraffic;
	}

	@Override
	public SEOTokenUsageType createSEOTokenUsageType() {
		SEOTokenUsageTypeImpl seoTokenUsageType = new SEOTokenUsageTypeImpl();
		return seoTokenUsageType;
	}

	@Override
	public SEOUrl createSEOUrl() {
		SEOUrlImpl seoUrl = new SEOUrlImpl();
		return seoUrl;
	}

	@Override
	public SEOUrlKeyword createSEOUrlKeyword() {
		SEOUrlKeywordImpl seoUrlKeyword = new SEOUrlKeywordImpl();
		return seoUrlKeyword;
	}

	@Override
	public Staddress createStaddress() {
		StaddressImpl staddress = new StaddressImpl();
		return staddress;
	}

	@Override
	public Store createStore() {
		StoreImpl store = new StoreImpl();
		return store;
	}

	@Override
	public Storeconf createStoreconf() {
		StoreconfImpl storeconf = new StoreconfImpl();
		return storeconf;
	}

	@Override
	public Storedefcat createStoredefcat() {
		StoredefcatImpl storedefcat = new StoredefcatImpl();
		return storedefcat;
	}

	@Override
	public Storeent createStoreent() {
		StoreentImpl storeent = new StoreentImpl();
		return storeent;
	}

	@Override
	public Storeentds createStoreentds() {
		StoreentdsImpl storeentds = new StoreentdsImpl();
		return storeentds;
	}

	@Override
	public Storelang createStorelang() {
		StorelangImpl storelang = new StorelangImpl();
		return storelang;
	}

	@Override
	public StorePageLayoutTypeRelation createStorePageLayoutTypeRelation() {
		StorePageLayoutTypeRelationImpl storePageLayoutTypeRelation = new StorePageLayoutTypeRelationImpl();
		return storePageLayoutTypeRelation;
	}

	@Override
	public Storerel createStorerel() {
		StorerelImpl storerel = new StorerelImpl();
		return storerel;
	}

	@Override
	public Streltyp createStreltyp() {
		StreltypImpl streltyp = new StreltypImpl();
		return streltyp;
	}

	@Override
	public Streltypds createStreltypds() {
		StreltypdsImpl streltypds = new StreltypdsImpl();
		return streltypds;
	}

	@Override
	public InfrastructureEntityPackage getInfrastructureEntityPackage() {
		return (InfrastructureEntityPackage)getEPackage();
	}

	public static InfrastructureEntityPackage getPackage() {
		return InfrastructureEntityPackage.eINSTANCE;
	}

} //InfrastructureEntityFactoryImpl
