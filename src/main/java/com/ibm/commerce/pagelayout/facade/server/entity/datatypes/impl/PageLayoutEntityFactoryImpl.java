package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutRoot;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTypeStoreRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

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
public class PageLayoutEntityFactoryImpl extends EFactoryImpl implements PageLayoutEntityFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static PageLayoutEntityFactory init() {
		try {
			PageLayoutEntityFactory thePageLayoutEntityFactory = (PageLayoutEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity");
			if (thePageLayoutEntityFactory != null) {
				return thePageLayoutEntityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PageLayoutEntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PageLayoutEntityFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createPageLayoutRoot();
			case 1: return (EObject)createPageLayoutLocationStatic();
			case 2: return (EObject)createPageLayoutProperty();
			case 3: return (EObject)createPageLayout();
			case 4: return (EObject)createPageLayoutType();
			case 5: return (EObject)createPageLayoutLocation();
			case 6: return (EObject)createPageLayoutPage();
			case 7: return (EObject)createPageLayoutStoreWidget();
			case 8: return (EObject)createPageLayoutTemplateRelation();
			case 9: return (EObject)createPageLayoutWidget();
			case 10: return (EObject)createPageLayoutWidgetDefinition();
			case 11: return (EObject)createPageLayoutWidgetDefinitionDescription();
			case 12: return (EObject)createPageLayoutWidgetNameValuePair();
			case 13: return (EObject)createPageLayoutWidgetRelation();
			case 14: return (EObject)createPageLayoutWidgetSlot();
			case 15: return (EObject)createPageLayoutTypeStoreRelation();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public PageLayoutRoot createPageLayoutRoot() {
		PageLayoutRootImpl pageLayoutRoot = new PageLayoutRootImpl();
		return pageLayoutRoot;
	}

	public PageLayoutLocationStatic createPageLayoutLocationStatic() {
		PageLayoutLocationStaticImpl pageLayoutLocationStatic = new PageLayoutLocationStaticImpl();
		return pageLayoutLocationStatic;
	}

	public PageLayoutProperty createPageLayoutProperty() {
		PageLayoutPropertyImpl pageLayoutProperty = new PageLayoutPropertyImpl();
		return pageLayoutProperty;
	}

	public PageLayout createPageLayout() {
		PageLayoutImpl pageLayout = new PageLayoutImpl();
		return pageLayout;
	}

	public PageLayoutType createPageLayoutType() {
		PageLayoutTypeImpl pageLayoutType = new PageLayoutTypeImpl();
		return pageLayoutType;
	}

	public PageLayoutLocation createPageLayoutLocation() {
		PageLayoutLocationImpl pageLayoutLocation = new PageLayoutLocationImpl();
		return pageLayoutLocation;
	}

	public PageLayoutPage createPageLayoutPage() {
		PageLayoutPageImpl pageLayoutPage = new PageLayoutPageImpl();
		return pageLayoutPage;
	}

	public PageLayoutStoreWidget createPageLayoutStoreWidget() {
		PageLayoutStoreWidgetImpl pageLayoutStoreWidget = new PageLayoutStoreWidgetImpl();
		return pageLayoutStoreWidget;
	}

	public PageLayoutTemplateRelation createPageLayoutTemplateRelation() {
		PageLayoutTemplateRelationImpl pageLayoutTemplateRelation = new PageLayoutTemplateRelationImpl();
		return pageLayoutTemplateRelation;
	}

	public PageLayoutWidget createPageLayoutWidget() {
		PageLayoutWidgetImpl pageLayoutWidget = new PageLayoutWidgetImpl();
		return pageLayoutWidget;
	}

	public PageLayoutWidgetDefinition createPageLayoutWidgetDefinition() {
		PageLayoutWidgetDefinitionImpl pageLayoutWidgetDefinition = new PageLayoutWidgetDefinitionImpl();
		return pageLayoutWidgetDefinition;
	}

	public PageLayoutWidgetDefinitionDescription createPageLayoutWidgetDefinitionDescription() {
		PageLayoutWidgetDefinitionDescriptionImpl pageLayoutWidgetDefinitionDescription = new PageLayoutWidgetDefinitionDescriptionImpl();
		return pageLayoutWidgetDefinitionDescription;
	}

	public PageLayoutWidgetNameValuePair createPageLayoutWidgetNameValuePair() {
		PageLayoutWidgetNameValuePairImpl pageLayoutWidgetNameValuePair = new PageLayoutWidgetNameValuePairImpl();
		return pageLayoutWidgetNameValuePair;
	}

	public PageLayoutWidgetRelation createPageLayoutWidgetRelation() {
		PageLayoutWidgetRelationImpl pageLayoutWidgetRelation = new PageLayoutWidgetRelationImpl();
		return pageLayoutWidgetRelation;
	}

	public PageLayoutWidgetSlot createPageLayoutWidgetSlot() {
		PageLayoutWidgetSlotImpl pageLayoutWidgetSlot = new PageLayoutWidgetSlotImpl();
		return pageLayoutWidgetSlot;
	}

	public PageLayoutTypeStoreRelation createPageLayoutTypeStoreRelation() {
		PageLayoutTypeStoreRelationImpl pageLayoutTypeStoreRelation = new PageLayoutTypeStoreRelationImpl();
		return pageLayoutTypeStoreRelation;
	}

	public PageLayoutEntityPackage getPageLayoutEntityPackage() {
		return (PageLayoutEntityPackage)getEPackage();
	}

	public static PageLayoutEntityPackage getPackage() {
		return PageLayoutEntityPackage.eINSTANCE;
	}

} //PageLayoutEntityFactoryImpl
