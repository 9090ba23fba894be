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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage
 * @generated
 */
public class InfrastructureEntitySwitch {
    /**
     * The cached model package
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static InfrastructureEntityPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public InfrastructureEntitySwitch() {
        if (modelPackage == null) {
            modelPackage = InfrastructureEntityPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case 0: {
            InfrastructureRoot infrastructureRoot = (InfrastructureRoot) theEObject;
            Object result = caseInfrastructureRoot(infrastructureRoot);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 1: {
            Curlist curlist = (Curlist) theEObject;
            Object result = caseCurlist(curlist);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 2: {
            Folder folder = (Folder) theEObject;
            Object result = caseFolder(folder);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 3: {
            FolderItem folderItem = (FolderItem) theEObject;
            Object result = caseFolderItem(folderItem);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 4: {
            Mbrrole mbrrole = (Mbrrole) theEObject;
            Object result = caseMbrrole(mbrrole);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 5: {
            PageLayout pageLayout = (PageLayout) theEObject;
            Object result = casePageLayout(pageLayout);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 6: {
            PageLayoutType pageLayoutType = (PageLayoutType) theEObject;
            Object result = casePageLayoutType(pageLayoutType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 7: {
            SEOPageDefinition seoPageDefinition = (SEOPageDefinition) theEObject;
            Object result = caseSEOPageDefinition(seoPageDefinition);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 8: {
            SEOPageDefinitionDescription seoPageDefinitionDescription = (SEOPageDefinitionDescription) theEObject;
            Object result = caseSEOPageDefinitionDescription(seoPageDefinitionDescription);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 9: {
            SEOPageDefinitionOverride seoPageDefinitionOverride = (SEOPageDefinitionOverride) theEObject;
            Object result = caseSEOPageDefinitionOverride(seoPageDefinitionOverride);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 10: {
            SEOSubstitutionParameter seoSubstitutionParameter = (SEOSubstitutionParameter) theEObject;
            Object result = caseSEOSubstitutionParameter(seoSubstitutionParameter);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 11: {
            SEORedirect seoRedirect = (SEORedirect) theEObject;
            Object result = caseSEORedirect(seoRedirect);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 12: {
            SEORedirectTraffic seoRedirectTraffic = (SEORedirectTraffic) theEObject;
            Object result = caseSEORedirectTraffic(seoRedirectTraffic);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 13: {
            SEOTokenUsageType seoTokenUsageType = (SEOTokenUsageType) theEObject;
            Object result = caseSEOTokenUsageType(seoTokenUsageType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 14: {
            SEOUrl seoUrl = (SEOUrl) theEObject;
            Object result = caseSEOUrl(seoUrl);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 15: {
            SEOUrlKeyword seoUrlKeyword = (SEOUrlKeyword) theEObject;
            Object result = caseSEOUrlKeyword(seoUrlKeyword);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 16: {
            Staddress staddress = (Staddress) theEObject;
            Object result = caseStaddress(staddress);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 17: {
            Store store = (Store) theEObject;
            Object result = caseStore(store);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 18: {
            Storeconf storeconf = (Storeconf) theEObject;
            Object result = caseStoreconf(storeconf);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 19: {
            Storedefcat storedefcat = (Storedefcat) theEObject;
            Object result = caseStoredefcat(storedefcat);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 20: {
            Storeent storeent = (Storeent) theEObject;
            Object result = caseStoreent(storeent);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 21: {
            Storeentds storeentds = (Storeentds) theEObject;
            Object result = caseStoreentds(storeentds);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 22: {
            Storelang storelang = (Storelang) theEObject;
            Object result = caseStorelang(storelang);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 23: {
            StorePageLayoutTypeRelation storePageLayoutTypeRelation = (StorePageLayoutTypeRelation) theEObject;
            Object result = caseStorePageLayoutTypeRelation(storePageLayoutTypeRelation);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 24: {
            Storerel storerel = (Storerel) theEObject;
            Object result = caseStorerel(storerel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 25: {
            Streltyp streltyp = (Streltyp) theEObject;
            Object result = caseStreltyp(streltyp);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 26: {
            Streltypds streltypds = (Streltypds) theEObject;
            Object result = caseStreltypds(streltypds);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Root</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Root</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseInfrastructureRoot(InfrastructureRoot object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Curlist</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Curlist</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseCurlist(Curlist object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Folder</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Folder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseFolder(Folder object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Folder Item</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Folder Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseFolderItem(FolderItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Mbrrole</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Mbrrole</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseMbrrole(Mbrrole object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Page Layout</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Page Layout</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object casePageLayout(PageLayout object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Page Layout Type</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Page Layout Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object casePageLayoutType(PageLayoutType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Page Definition</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Page Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOPageDefinition(SEOPageDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Page Definition Description</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Page Definition Description</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOPageDefinitionDescription(SEOPageDefinitionDescription object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Page Definition Override</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Page Definition Override</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOPageDefinitionOverride(SEOPageDefinitionOverride object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Substitution Parameter</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Substitution Parameter</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOSubstitutionParameter(SEOSubstitutionParameter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Redirect</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Redirect</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEORedirect(SEORedirect object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Redirect Traffic</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Redirect Traffic</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEORedirectTraffic(SEORedirectTraffic object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Token Usage Type</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Token Usage Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOTokenUsageType(SEOTokenUsageType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Url</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Url</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOUrl(SEOUrl object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SEO Url Keyword</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SEO Url Keyword</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSEOUrlKeyword(SEOUrlKeyword object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Staddress</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Staddress</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStaddress(Staddress object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Store</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Store</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStore(Store object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Storeconf</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @return the result of interpreting the object as an instance of '<em>Storeconf</em>'.
     * @generated
     */
    public Object caseStoreconf(Storeconf object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Storedefcat</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Storedefcat</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStoredefcat(Storedefcat object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Storeent</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Storeent</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStoreent(Storeent object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Storeentds</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Storeentds</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStoreentds(Storeentds object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Storelang</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Storelang</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStorelang(Storelang object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Store Page Layout Type Relation</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Store Page Layout Type Relation</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStorePageLayoutTypeRelation(StorePageLayoutTypeRelation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Storerel</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Storerel</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStorerel(Storerel object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Streltyp</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @return the result of interpreting the object as an instance of '<em>Streltyp</em>'.
     * @generated
     */
    public Object caseStreltyp(Streltyp object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Streltypds</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Streltypds</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStreltypds(Streltypds object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
