/*
 * Interface through which callers obtain objects for the page layout data types, both the request
 * and response messages and the layout, page, widget and slot parts inside them. Callers reach it
 * through eINSTANCE rather than building the implementation; MarketingWidgetManager, for example,
 * calls PageLayoutFactory.eINSTANCE.createWidgetPropertyType() and appends the result to a
 * widget's property list.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.pagelayout.facade.datatypes.impl.PageLayoutFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for every type in this package. eINSTANCE is set once, when the interface is first
 * loaded, from PageLayoutFactoryImpl.init().
 */
public interface PageLayoutFactory extends EFactory {
	/**
	 * As an interface field this is initialized once when the interface is first used. If init()
	 * throws, that first use fails with ExceptionInInitializerError.
	 */
	PageLayoutFactory eINSTANCE = PageLayoutFactoryImpl.init();

	/**
	 * The message types come in pairs: each Acknowledge, Change, Get, Process, Respond and Show
	 * type has a matching DataArea type. Their nouns (Layout, Page, PageDesign, WidgetDefinition)
	 * follow the operations of PageLayoutServicesPortType.
	 */
	AcknowledgeLayoutDataAreaType createAcknowledgeLayoutDataAreaType();

	AcknowledgeLayoutType createAcknowledgeLayoutType();

	AcknowledgePageDataAreaType createAcknowledgePageDataAreaType();

	AcknowledgePageType createAcknowledgePageType();

	AttributesType createAttributesType();

	AuthoringWidgetType createAuthoringWidgetType();

	ChangeLayoutDataAreaType createChangeLayoutDataAreaType();

	ChangeLayoutType createChangeLayoutType();

	ChangePageDataAreaType createChangePageDataAreaType();

	ChangePageType createChangePageType();

	DocumentRoot createDocumentRoot();

	ExtendedDataType createExtendedDataType();

	GenericSlotType createGenericSlotType();

	GetLayoutDataAreaType createGetLayoutDataAreaType();

	GetLayoutType createGetLayoutType();

	GetPageDataAreaType createGetPageDataAreaType();

	GetPageDesignDataAreaType createGetPageDesignDataAreaType();

	GetPageDesignType createGetPageDesignType();

	GetPageType createGetPageType();

	GetWidgetDefinitionDataAreaType createGetWidgetDefinitionDataAreaType();

	GetWidgetDefinitionType createGetWidgetDefinitionType();

	LayoutScheduleType createLayoutScheduleType();

	LayoutSlotType createLayoutSlotType();

	LayoutType createLayoutType();

	PageDesignType createPageDesignType();

	PageLocationPageType createPageLocationPageType();

	PageLocationType createPageLocationType();

	PageType createPageType();

	ProcessLayoutDataAreaType createProcessLayoutDataAreaType();

	ProcessLayoutType createProcessLayoutType();

	ProcessPageDataAreaType createProcessPageDataAreaType();

	ProcessPageType createProcessPageType();

	RespondLayoutDataAreaType createRespondLayoutDataAreaType();

	RespondLayoutType createRespondLayoutType();

	RespondPageDataAreaType createRespondPageDataAreaType();

	RespondPageType createRespondPageType();

	ShowLayoutDataAreaType createShowLayoutDataAreaType();

	ShowLayoutType createShowLayoutType();

	ShowPageDataAreaType createShowPageDataAreaType();

	ShowPageDesignDataAreaType createShowPageDesignDataAreaType();

	ShowPageDesignType createShowPageDesignType();

	ShowPageType createShowPageType();

	ShowWidgetDefinitionDataAreaType createShowWidgetDefinitionDataAreaType();

	ShowWidgetDefinitionType createShowWidgetDefinitionType();

	WidgetDefinitionType createWidgetDefinitionType();

	WidgetDescriptionType createWidgetDescriptionType();

	/**
	 * MarketingWidgetManager names these objects emsName, emsId or emsIdOverride and sets their
	 * values before adding them to a widget.
	 */
	WidgetPropertyType createWidgetPropertyType();

	WidgetType createWidgetType();

	/**
	 * These two types back LayoutType's getLayoutProperty list and its static location reference.
	 */
	LayoutPropertyType createLayoutPropertyType();

	LayoutStaticLocationType createLayoutStaticLocationType();

	PageLayoutPackage getPageLayoutPackage();
}
