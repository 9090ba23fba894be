package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.util;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage
 * @generated
 */
public class InfrastructureEntityAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static InfrastructureEntityPackage modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public InfrastructureEntityAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = InfrastructureEntityPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. <!--
   * begin-user-doc --> This implementation returns <code>true</code> if the object is either the
   * model's package or is an instance object of the model. <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      if (((EObject) object).eClass().getEPackage() == modelPackage) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  protected InfrastructureEntitySwitch modelSwitch = new InfrastructureEntitySwitch() {
    @Override
    public Object caseInfrastructureRoot(InfrastructureRoot object) {
      return createInfrastructureRootAdapter();
    }

    @Override
    public Object caseCurlist(Curlist object) {
      return createCurlistAdapter();
    }

    @Override
    public Object caseFolder(Folder object) {
      return createFolderAdapter();
    }

    @Override
    public Object caseFolderItem(FolderItem object) {
      return createFolderItemAdapter();
    }

    @Override
    public Object caseMbrrole(Mbrrole object) {
      return createMbrroleAdapter();
    }

    @Override
    public Object casePageLayout(PageLayout object) {
      return createPageLayoutAdapter();
    }

    @Override
    public Object casePageLayoutType(PageLayoutType object) {
      return createPageLayoutTypeAdapter();
    }

    @Override
    public Object caseSEOPageDefinition(SEOPageDefinition object) {
      return createSEOPageDefinitionAdapter();
    }

    @Override
    public Object caseSEOPageDefinitionDescription(SEOPageDefinitionDescription object) {
      return createSEOPageDefinitionDescriptionAdapter();
    }

    @Override
    public Object caseSEOPageDefinitionOverride(SEOPageDefinitionOverride object) {
      return createSEOPageDefinitionOverrideAdapter();
    }

    @Override
    public Object caseSEOSubstitutionParameter(SEOSubstitutionParameter object) {
      return createSEOSubstitutionParameterAdapter();
    }

    @Override
    public Object caseSEORedirect(SEORedirect object) {
      return createSEORedirectAdapter();
    }

    @Override
    public Object caseSEORedirectTraffic(SEORedirectTraffic object) {
      return createSEORedirectTrafficAdapter();
    }

    @Override
    public Object caseSEOTokenUsageType(SEOTokenUsageType object) {
      return createSEOTokenUsageTypeAdapter();
    }

    @Override
    public Object caseSEOUrl(SEOUrl object) {
      return createSEOUrlAdapter();
    }

    @Override
    public Object caseSEOUrlKeyword(SEOUrlKeyword object) {
      return createSEOUrlKeywordAdapter();
    }

    @Override
    public Object caseStaddress(Staddress object) {
      return createStaddressAdapter();
    }

    @Override
    public Object caseStore(Store object) {
      return createStoreAdapter();
    }

    @Override
    public Object caseStoreconf(Storeconf object) {
      return createStoreconfAdapter();
    }

    @Override
    public Object caseStoredefcat(Storedefcat object) {
      return createStoredefcatAdapter();
    }

    @Override
    public Object caseStoreent(Storeent object) {
      return createStoreentAdapter();
    }

    @Override
    public Object caseStoreentds(Storeentds object) {
      return createStoreentdsAdapter();
    }

    @Override
    public Object caseStorelang(Storelang object) {
      return createStorelangAdapter();
    }

    @Override
    public Object caseStorePageLayoutTypeRelation(StorePageLayoutTypeRelation object) {
      return createStorePageLayoutTypeRelationAdapter();
    }

    @Override
    public Object caseStorerel(Storerel object) {
      return createStorerelAdapter();
    }

    @Override
    public Object caseStreltyp(Streltyp object) {
      return createStreltypAdapter();
    }

    @Override
    public Object caseStreltypds(Streltypds object) {
      return createStreltypdsAdapter();
    }

    @Override
    public Object defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param target
   *          the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    return (Adapter) modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class '{@link InfrastructureRoot
   * <em>Infrastructure Root</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureRoot
   * @generated
   */
  public Adapter createInfrastructureRootAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist
   * <em>Curlist</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist
   * @generated
   */
  public Adapter createCurlistAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Folder <em>Folder</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder
   * @generated
   */
  public Adapter createFolderAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link FolderItem <em>Folder Item</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem
   * @generated
   */
  public Adapter createFolderItemAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Mbrrole
   * <em>Mbrrole</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Mbrrole
   * @generated
   */
  public Adapter createMbrroleAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link PageLayout <em>Page Layout</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout
   * @generated
   */
  public Adapter createPageLayoutAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType <em>Page Layout Type</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType
   * @generated
   */
  public Adapter createPageLayoutTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOPageDefinition <em>SEO Page
   * Definition</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition
   * @generated
   */
  public Adapter createSEOPageDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOPageDefinitionDescription <em>SEO Page
   * Definition Description</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription
   * @generated
   */
  public Adapter createSEOPageDefinitionDescriptionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOPageDefinitionOverride <em>SEO Page
   * Definition Override</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride
   * @generated
   */
  public Adapter createSEOPageDefinitionOverrideAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOSubstitutionParameter <em>SEO
   * Substitution Parameter</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOSubstitutionParameter
   * @generated
   */
  public Adapter createSEOSubstitutionParameterAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEORedirect <em>SEO Redirect</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect
   * @generated
   */
  public Adapter createSEORedirectAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEORedirectTraffic <em>SEO Redirect
   * Traffic</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
   * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirectTraffic
   * @generated
   */
  public Adapter createSEORedirectTrafficAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOTokenUsageType <em>SEO Token Usage
   * Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
   * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType
   * @generated
   */
  public Adapter createSEOTokenUsageTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOUrl <em>SEO Url</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl
   * @generated
   */
  public Adapter createSEOUrlAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SEOUrlKeyword <em>SEO Url Keyword</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
   * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword
   * @generated
   */
  public Adapter createSEOUrlKeywordAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress
   * <em>Staddress</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress
   * @generated
   */
  public Adapter createStaddressAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store
   * <em>Store</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store
   * @generated
   */
  public Adapter createStoreAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Storeconf <em>Storeconf</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf
   * @generated
   */
  public Adapter createStoreconfAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Storedefcat <em>Storedefcat</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat
   * @generated
   */
  public Adapter createStoredefcatAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Storeent <em>Storeent</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent
   * @generated
   */
  public Adapter createStoreentAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Storeentds <em>Storeentds</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds
   * @generated
   */
  public Adapter createStoreentdsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Storelang <em>Storelang</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang
   * @generated
   */
  public Adapter createStorelangAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link StorePageLayoutTypeRelation <em>Store Page
   * Layout Type Relation</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation
   * @generated
   */
  public Adapter createStorePageLayoutTypeRelationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Storerel <em>Storerel</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel
   * @generated
   */
  public Adapter createStorerelAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Streltyp <em>Streltyp</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltyp
   * @generated
   */
  public Adapter createStreltypAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Streltypds <em>Streltypds</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltypds
   * @generated
   */
  public Adapter createStreltypdsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation
   * returns null. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} // InfrastructureEntityAdapterFactory
