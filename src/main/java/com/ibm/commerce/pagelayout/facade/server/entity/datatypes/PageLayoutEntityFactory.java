package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface PageLayoutEntityFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	PageLayoutEntityFactory eINSTANCE = PageLayoutEntityFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Root</em>'.
	 * @return a new object of class '<em>Root</em>'.
	 */
	PageLayoutRoot createPageLayoutRoot();

	/**
	 * Returns a new object of class '<em>PageLayoutLocationStatic</em>'.
	 * @return a new object of class '<em>PageLayoutLocationStatic</em>'.
	 */
	PageLayoutLocationStatic createPageLayoutLocationStatic();

	/**
	 * Returns a new object of class '<em>PageLayoutProperty</em>'.
	 * @return a new object of class '<em>PageLayoutProperty</em>'.
	 */
	PageLayoutProperty createPageLayoutProperty();

	/**
	 * Returns a new object of class '<em>PageLayout</em>'.
	 * @return a new object of class '<em>PageLayout</em>'.
	 */
	PageLayout createPageLayout();

	/**
	 * Returns a new object of class '<em>PageLayoutType</em>'.
	 * @return a new object of class '<em>PageLayoutType</em>'.
	 */
	PageLayoutType createPageLayoutType();

	/**
	 * Returns a new object of class '<em>PageLayoutLocation</em>'.
	 * @return a new object of class '<em>PageLayoutLocation</em>'.
	 */
	PageLayoutLocation createPageLayoutLocation();

	/**
	 * Returns a new object of class '<em>PageLayoutPage</em>'.
	 * @return a new object of class '<em>PageLayoutPage</em>'.
	 */
	PageLayoutPage createPageLayoutPage();

	/**
	 * Returns a new object of class '<em>PageLayoutStoreWidget</em>'.
	 * @return a new object of class '<em>PageLayoutStoreWidget</em>'.
	 */
	PageLayoutStoreWidget createPageLayoutStoreWidget();

	/**
	 * Returns a new object of class '<em>PageLayoutTemplateRelation</em>'.
	 * @return a new object of class '<em>PageLayoutTemplateRelation</em>'.
	 */
	PageLayoutTemplateRelation createPageLayoutTemplateRelation();

	/**
	 * Returns a new object of class '<em>PageLayoutWidget</em>'.
	 * @return a new object of class '<em>PageLayoutWidget</em>'.
	 */
	PageLayoutWidget createPageLayoutWidget();

	/**
	 * Returns a new object of class '<em>PageLayoutWidgetDefinition</em>'.
	 * @return a new object of class '<em>PageLayoutWidgetDefinition</em>'.
	 */
	PageLayoutWidgetDefinition createPageLayoutWidgetDefinition();

	/**
	 * Returns a new object of class '<em>PageLayoutWidgetDefinitionDescription</em>'.
	 * @return a new object of class '<em>PageLayoutWidgetDefinitionDescription</em>'.
	 */
	PageLayoutWidgetDefinitionDescription createPageLayoutWidgetDefinitionDescription();

	/**
	 * Returns a new object of class '<em>PageLayoutWidgetNameValuePair</em>'.
	 * @return a new object of class '<em>PageLayoutWidgetNameValuePair</em>'.
	 */
	PageLayoutWidgetNameValuePair createPageLayoutWidgetNameValuePair();

	/**
	 * Returns a new object of class '<em>PageLayoutWidgetRelation</em>'.
	 * @return a new object of class '<em>PageLayoutWidgetRelation</em>'.
	 */
	PageLayoutWidgetRelation createPageLayoutWidgetRelation();

	/**
	 * Returns a new object of class '<em>PageLayoutWidgetSlot</em>'.
	 * @return a new object of class '<em>PageLayoutWidgetSlot</em>'.
	 */
	PageLayoutWidgetSlot createPageLayoutWidgetSlot();

	/**
	 * Returns a new object of class '<em>PageLayoutTypeStoreRelation</em>'.
	 * @return a new object of class '<em>PageLayoutTypeStoreRelation</em>'.
	 */
	PageLayoutTypeStoreRelation createPageLayoutTypeStoreRelation();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	PageLayoutEntityPackage getPageLayoutEntityPackage();

} //PageLayoutEntityFactory
