/*
 * Root of the page-layout document model, with one typed getter and setter pair per top-level
 * element. Layouts and pages each have get, show, change, process, respond and acknowledge
 * documents. Page designs and widget definitions each have get and show documents. The bare
 * layout, page, page design and widget definition elements also have accessors. The root further
 * exposes its mixed content sequence, namespace prefix map and schema location map, plus one
 * version string for each of those four element families.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
	/**
	 * The root's mixed content as a commonj.sdo Sequence; no setter is declared for it.
	 */
	Sequence getMixed();

	/**
	 * Namespace prefix map here and schema location map below, both raw maps with no setters
	 * declared.
	 */
	Map getXMLNSPrefixMap();

	Map getXSISchemaLocation();

	AcknowledgeLayoutType getAcknowledgeLayout();

	void setAcknowledgeLayout(AcknowledgeLayoutType value);

	AcknowledgePageType getAcknowledgePage();

	void setAcknowledgePage(AcknowledgePageType value);

	ChangeLayoutType getChangeLayout();

	void setChangeLayout(ChangeLayoutType value);

	ChangePageType getChangePage();

	void setChangePage(ChangePageType value);

	GetLayoutType getGetLayout();

	void setGetLayout(GetLayoutType value);

	GetPageType getGetPage();

	void setGetPage(GetPageType value);

	GetPageDesignType getGetPageDesign();

	void setGetPageDesign(GetPageDesignType value);

	GetWidgetDefinitionType getGetWidgetDefinition();

	void setGetWidgetDefinition(GetWidgetDefinitionType value);

	LayoutType getLayout();

	void setLayout(LayoutType value);

	/**
	 * A plain string kept apart from the layout element itself; the page, page design and widget
	 * definition families repeat this version-string pattern.
	 */
	String getLayoutBODVersion();

	void setLayoutBODVersion(String value);

	PageType getPage();

	void setPage(PageType value);

	String getPageBODVersion();

	void setPageBODVersion(String value);

	PageDesignType getPageDesign();

	void setPageDesign(PageDesignType value);

	String getPageDesignBODVersion();

	void setPageDesignBODVersion(String value);

	ProcessLayoutType getProcessLayout();

	void setProcessLayout(ProcessLayoutType value);

	ProcessPageType getProcessPage();

	void setProcessPage(ProcessPageType value);

	RespondLayoutType getRespondLayout();

	void setRespondLayout(RespondLayoutType value);

	RespondPageType getRespondPage();

	void setRespondPage(RespondPageType value);

	ShowLayoutType getShowLayout();

	void setShowLayout(ShowLayoutType value);

	ShowPageType getShowPage();

	void setShowPage(ShowPageType value);

	ShowPageDesignType getShowPageDesign();

	void setShowPageDesign(ShowPageDesignType value);

	ShowWidgetDefinitionType getShowWidgetDefinition();

	void setShowWidgetDefinition(ShowWidgetDefinitionType value);

	WidgetDefinitionType getWidgetDefinition();

	void setWidgetDefinition(WidgetDefinitionType value);

	String getWidgetDefinitionBODVersion();

	void setWidgetDefinitionBODVersion(String value);
}
