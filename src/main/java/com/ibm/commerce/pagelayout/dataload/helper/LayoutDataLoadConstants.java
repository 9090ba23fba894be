package com.ibm.commerce.pagelayout.dataload.helper;

/**
 * This class provides static constants for Layout data related processing.
 */
public interface LayoutDataLoadConstants {

	/**
	 *This field is for copyright information
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 *relation symbol
	 */
	public static final String OBJECT_ID_SEPARATOR = "_";
	
	/**
	 *This field is for configuration property "loadSEO"
	 */
	public static final String CONFIG_PROPERTY_LOAD_SEO = "loadSEO";
	
	/**
	 *This field is for string value "true"
	 */
	public static final String TRUE = "true";
	
	/**
	 *This field is for string value "false"
	 */
	public static final String FALSE = "false";
	
	/**
	 *This field is for store context data "storeIdentifier"
	 */
	public static final String CONTEXT_DATA_STORE_IDENTIFIER = "storeIdentifier";
	
	/**
	 *This field is for store context data "storeId"
	 */
	public static final String CONTEXT_DATA_STORE_ID = "storeId";
	
	/**
	 *This field is for store context data "languageId"
	 */

	public static final String CONTEXT_DATA_LANGUAGE_ID = "languageId";
	
	/**
	 *This field is for store context data "ownerId"
	 */

	public static final String CONTEXT_DATA_OWNER_ID = "ownerId";
	
	/**
	 *This field is for store context data "catalogIdentifier"
	 */

	public static final String CONTEXT_DATA_CATALOG_IDENTIFIER = "catalogIdentifier";

	
	/**
	 *This field is for store context data "catalogId"
	 */
	public static final String CONTEXT_DATA_CATALOG_ID = "catalogId";
	
	/**
	 *This field is for column name of STOREENT_ID
	 */
	public static final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
	
	/**
	 *This field is for layout device "Any"
	 */
	public static final String DEVICE_CLASS_ANY = "Any";
	
	/**
	 *This field is for layout device "Web"
	 */
	public static final String DEVICE_CLASS_WEB = "Web";
	
	/**
	 *This field is for layout device "Mobile"
	 */
	public static final String DEVICE_CLASS_MOBILE = "Mobile";
	
	/**
	 *This field is for store configuration name "wc.pagelayout.deviceClass"
	 */
	public static final String STORECONF_DEVICE_CLASS_NAME = "wc.pagelayout.deviceClass";
	
	//***************Start:xpath name for business object in xml format******************//
	/**
	 *This field is for xpath name for "LayoutType"
	 */
	public static final String XPATH_NAME_LAYOUT_TYPE = "LayoutType";
	
	/**
	 *This field is for xpath part name for "LayoutIdentifier"
	 */
	public static final String XPATH_LAYOUT_PART_NAME_LAYOUT_IDENTIFIER = "LayoutIdentifier";
	
	/**
	 *This field is for xpath part name for "TemplateIdentifier"
	 */
	public static final String XPATH_LAYOUT_PART_NAME_TEMPLATE_IDENTIFIER = "TemplateIdentifier";
	
	/**
	 *This field is for xpath part name for "Widget"
	 */
	public static final String XPATH_LAYOUT_PART_NAME_WIDGET = "Widget";
	
	/**
	 *This field is for xpath part name for "PageLocation"
	 */
	public static final String XPATH_LAYOUT_PART_NAME_PAGELOCATION = "PageLocation";
	
	/**
	 *This field is for xpath part name for "UserData"
	 */
	public static final String XPATH_LAYOUT_PART_NAME_USERDATA = "UserData";
	
	/**
	 *This field is for xpath path for layout:<LayoutIdentifier><UniqueID>x</UniqueID></LayoutIdentifier>
	 */
	public static final String XPATH_LAYOUT_IDENTIFIER_PATH_UNIQUE_ID = "LayoutIdentifier/UniqueID";
	
	/**
	 *This field is for xpath path for layout:
	 *<LayoutIdentifier>
	 *	<ExternalIdentifier>
	 *		<Name>x</Name>
	 *	</ExternalIdentifier>
	 *</LayoutIdentifier>
	 */
	public static final String XPATH_LAYOUT_IDENTIFIER_PATH_EXTERNAL_NAME = "LayoutIdentifier/ExternalIdentifier/Name";

	/**
	 *This field is for xpath path for layout:
	 *<TemplateIdentifier>
	 *	<UniqueID>x</UniqueID>
	 *</TemplateIdentifier>
	 */
	public static final String XPATH_TEMPLATE_IDENTIFIER_PATH_UNIQUE_ID = "TemplateIdentifier/UniqueID";
	
	/**
	 *This field is for xpath path for layout:
	 *<TemplateIdentifier>
	 *	<ExternalIdentifier>
	 *		<Name>x</Name>
	 *	</ExternalIdentifier>
	 *</TemplateIdentifier>
	 */
	public static final String XPATH_TEMPLATE_IDENTIFIER_PATH_EXTERNAL_NAME = "TemplateIdentifier/ExternalIdentifier/Name";

	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<PageLocationID>x</PageLocationID>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_PAGELOCATIONID = "PageLocation/PageLocationID";
	
	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<ActivityID>x</ActivityID>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_ACTIVITYID = "PageLocation/ActivityID";

	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<Page>x</Page>
	 *</PageLocation>
	 *
	 *Only the first PageLocation is addressed.
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_PAGE = "PageLocation[0]/Page";
	
	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<Page>
	 *		<PageIdentifier>x</PageIdentifier>
	 *	</Page>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_PAGEIDENTIFIER = "PageLocation[0]/Page/PageIdentifier";
	
	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<UserData>
	 *		<UserDataField>
	 *			<IBM_IDENTIFIER>x</IBM_IDENTIFIER>
	 *		</UserDataField>
	 *	</UserData>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_IDENTIFIER = "PageLocation[0]/UserData/UserDataField[0]/IBM_IDENTIFIER";
	
	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 * 	<Page>
	 *		<PageIdentifier>
	 *			<ExternalIdentifier>
	 *				<Name>[Page Identifier]</Name>
	 *			</ExternalIdentifier>
	 *		</PageIdentifier>
	 *	</Page>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_PAGE_NAME= "PageLocation[0]/Page/PageIdentifier/ExternalIdentifier/Name";

	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<schedule>
	 *		<StartDate>x</StartDate>
	 *	</schedule>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_SCHEDULE_STARTDATE = "PageLocation[0]/schedule/StartDate";
	
	/**
	 *This field is for business object part name "StartDate"
	 */
	public static final String BUSINESS_OBJECT_PART_NAME_PAGELOCATION_STARTDATE = "StartDate";
	
	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<schedule>
	 *		<Priority>x</Priority>
	 *	</schedule>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_SCHEDULE_PRIORITY = "PageLocation[0]/schedule/Priority";

	/**
	 *This field is for xpath path for layout:
	 *<PageLocation>
	 *	<schedule>
	 *		<EndDate>x</EndDate>
	 *	</schedule>
	 *</PageLocation>
	 */
	public static final String XPATH_LAYOUT_PATH_PAGELOCATION_SCHEDULE_ENDDATE = "PageLocation[0]/schedule/EndDate";
	
	/**
	 *This field is for business object part name "EndDate"
	 */
	public static final String BUSINESS_OBJECT_PART_NAME_PAGELOCATION_ENDDATE = "EndDate";
	
	/**
	 *This field is for xpath path for layout:
	 *<Widget>
	 *	<UniqueID>x</UniqueID>
	 *</Widget>
	 *
	 *Only the first Widget is addressed.
	 */
	public static final String XPATH_WIDGET_PATH_UNIQUE_ID = "Widget[0]/UniqueID";

	/**
	 *This field is for xpath path for layout:
	 *<Widget>
	 *	<WidgetIdentifier>
	 *		<Name>Widget Name</Name>
	 *	</WidgetIdentifier>
	 *</Widget>
	 *
	 *Only the first Widget is addressed.
	 */
	public static final String XPATH_WIDGET_PATH_IDENTIFIERNAME = "Widget[0]/WidgetIdentifier/Name";
	
	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 * <WidgetDefinitionIdentifier>
	 *		<ExternalIdentifier>
	 *			<Identifier>Widget Identifier</Identifier>
	 *		</ExternalIdentifier>
	 * </WidgetDefinitionIdentifier>
	 *</ChildWidget>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGETDEFINITION_IDENTIFIERNAME = "Widget[0]/ChildWidget[0]/WidgetDefinitionIdentifier/ExternalIdentifier/Identifier";

	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 * <WidgetDefinitionIdentifier>
	 *		<UniqueID>Widget UniqueID</UniqueID>
	 * </WidgetDefinitionIdentifier>
	 *</ChildWidget>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGETDEFINITION_UNIQUEID = "Widget[0]/ChildWidget[0]/WidgetDefinitionIdentifier/UniqueID";
	
	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 *<WidgetIdentifier>
	 *   <Name>x</Name>
	 *</WidgetIdentifier>
	 *</ChildWidget>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGET_IDENTIFIER_NAME="Widget[0]/ChildWidget[0]/WidgetIdentifier/Name";

	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 *<WidgetIdentifier>
	 *   <UniqueID>x</UniqueID>
	 *</WidgetIdentifier>
	 *</ChildWidget>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGET_IDENTIFIER_UNIQUEID="Widget[0]/ChildWidget[0]/WidgetIdentifier/UniqueID";
	
	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 *<Slot>
	 *   <InternalSlotId>x</InternalSlotId>
	 *</Slot>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGET_INTERNAL_SLOTID="Widget[0]/ChildWidget[0]/Slot/InternalSlotId";
	
	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 *<Slot>
	 *  <SlotIdentifier>
	 *	<Name>x</Name>
	 *  </SlotIdentifier>
	 *</Slot>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGET_SLOT_IDENTIFIER_NAME="Widget[0]/ChildWidget[0]/Slot/SlotIdentifier/Name";

	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 *<Slot>
	 *  <PositionProperty>
	 *	<Name>x</Name>
	 *  </PositionProperty>
	 *</Slot>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGET_SLOT_POSITION_PROPERTIES="Widget[0]/ChildWidget[0]/Slot/PositionProperty[0]/Name";	
	

	/**
	 *This field is for xpath path for layout:
	 *<ChildWidget>
	 *<Slot>
	 *  <SlotType>x</SlotType>
	 *</Slot>
	 */
	public static final String XPATH_WIDGET_PATH_CHILDWIDGET_SLOT_TYPE="Widget[0]/ChildWidget[0]/Slot/SlotType";	
	
	/**
	 *This field is for xpath name for "PageType"
	 */
	public static final String XPATH_NAME_PAGE_TYPE = "PageType";
	
	/**
	 *This field is for xpath part name for "PageIdentifier"
	 */
	public static final String XPATH_PAGE_PART_NAME_PAGE_IDENTIFIER = "PageIdentifier";
	
	/**
	 *This field is for xpath path for page:<PageIdentifier><UniqueID>x</UniqueID></PageIdentifier>
	 */
	public static final String XPATH_PAGE_PATH_UNIQUE_ID = "PageIdentifier/UniqueID";

	/**
	 *This field is for xpath path for page:
	 *<PageIdentifier>
	 *	<ExternalIdentifier>
	 *		<Name>[Page name]</Name>
	 *	</ExternalIdentifier>	
	 *</PageIdentifier>
	 */
	public static final String XPATH_PAGE_IDENTIFIERNAME = "PageIdentifier/ExternalIdentifier/Name";
	
	/**
	 *This field is for xpath path for widget definition:<WidgetDefinitionType>[Widget Definition Type]</WidgetDefinitionType>
	 */
	public static final String XPATH_NAME_WIDGETDEFINITION_TYPE = "WidgetDefinitionType";
	
	/**
	 *This field is for xpath part name for "WidgetDefinitionIdentifier"
	 */
	public static final String XPATH_WIDGETDEFINITION_PART_NAME_WIDGET_IDENTIFIER = "WidgetDefinitionIdentifier";
	
	/**
	 *This field is for xpath path for widget definition:
	 *<WidgetDefinitionIdentifier>
	 *	<ExternalIdentifier>
	 *		<UniqueID>[Widget Definition Unique ID]</UniqueID>
	 *	</ExternalIdentifier>
	 *</WidgetDefinitionIdentifier>
	 */
	public static final String XPATH_WIDGETDEFINITION_PATH_IDENTIFIER_UNIQUE_ID = "WidgetDefinitionIdentifier/ExternalIdentifier/UniqueID";

	/**
	 *This field is for xpath path for widget definition:
	 *<WidgetDefinitionIdentifier>
	 *	<ExternalIdentifier>
	 *		<Identifier>[Widget Definition Identifier]</Identifier>
	 *	</ExternalIdentifier>	
	 *</WidgetDefinitionIdentifier>
	 */
	public static final String XPATH_WIDGETDEFINITION_PATH_IDENTIFIER_IDENTIFIER = "WidgetDefinitionIdentifier/ExternalIdentifier/Identifier";

	/**
	 *This field is for xpath part name for "Description"
	 */
	public static final String XPATH_WIDGETDEFINITION_PART_NAME_DESCRIPTION = "Description";
	
	/**
	 *This field is for xpath path for widget definition:
	 *<Description>
	 *	<Description>[Description]</Description>
	 *</Description>	
	 */
	public static final String XPATH_WIDGETDEFINITION_PATH_DESCRIPTION_DESCRIPTION = "Description[0]/Description";
	
	/**
	 *This field is for xpath path for widget definition:
	 *<Description>
	 *	<DisplayName>[Display Name]</DisplayName>
	 *</Description>	
	 */
	public static final String XPATH_WIDGETDEFINITION_PATH_DESCRIPTION_DISPLAYNAME = "Description[0]/DisplayName";
	
	
	/**
	 *This field is for xpath part name for UniqueId:
	 * <UniqueID>x</UniqueID>
	 */
	public static final String XPATH_PART_NAME_UNIQUE_ID = "UniqueID";
	
	/**
	 *This field is for xpath part name for "Language"
	 */
	public static final String XPATH_PART_NAME_LANGUAGE = "Language";
	
	/**
	 *This field is for Object's unique identifier "IBM_IDENTIFIER"
	 */
	public static final String S_IBM_IDENTIFIER = "IBM_IDENTIFIER";
	
	
	//***************End:xpath name for business object in xml format******************//
	
	
	//***************Start:relational database table information******************//
	    /**
		 *This field is for the column value meaning true
		 */
		public static final String S_ISTRUE = "1";

	    /**
		 *This field is for the state value "inactive"
		 */	
		public static final String INACTIVE_STATE = "0";
		
		/**
		 *This field is for the state value "active"
		 */
		public static final String ACTIVE_STATE = "1";
		
		/**
		 *This field is for the state value "mark for delete"
		 */

		public static final String MARKFORDELETE_STATE = "2";

		//***************Start:Table "PAGELAYOUTTYPE" information******************//
		/**
		 *This field is for table name "PAGELAYOUTTYPE"
		 */
		public static final String TABLE_NAME_PAGELAYOUTTYPE = "PAGELAYOUTTYPE";
		
		/**
		 *This field is for table column name "PAGELAYOUTTYPE_ID"
		 */
		public static final String PAGELAYOUTTYPE_COL_NAME_PAGELAYOUTTYPE_ID = "PAGELAYOUTTYPE_ID";
	
		/**
		 *This field is for table column name "ISSTATIC"
		 */
		public static final String PAGELAYOUTTYPE_COL_NAME_ISSTATIC = "ISSTATIC";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String PAGELAYOUTTYPE_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		//***************End:Table "PAGELAYOUTTYPE" information******************//

		//***************Start:Table "STOREPLTYPES" information******************//
		/**
		 *This field is for table name "STOREPLTYPES"
		 */
		public static final String TABLE_NAME_STOREPLTYPES = "STOREPLTYPES";
		
		/**
		 *This field is for table column name "PAGELAYOUTTYPE_ID"
		 */
		public static final String STOREPLTYPES_COL_NAME_PAGELAYOUTTYPE_ID = "PAGELAYOUTTYPE_ID";
		
		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String STOREPLTYPES_COL_NAME_STOREENT_ID = "STOREENT_ID";
		
		/**
		 *This field is for table column name "VIEWNAME"
		 */
		public static final String STOREPLTYPES_COL_NAME_VIEWNAME = "VIEWNAME";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String STOREPLTYPES_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************End:Table "STOREPLTYPES" information******************//
		
		//***************Start:Table "PLPAGE" information******************//
		/**
		 *This field is for table name "PLPAGE"
		 */
		public static final String TABLE_NAME_PLPAGE = "PLPAGE";
		
		/**
		 *This field is for table column name "PLPAGE_ID"
		 */
		public static final String PLPAGE_COL_NAME_PLPAGE_ID = "PLPAGE_ID";

		/**
		 *This field is for table column name "ADMINNAME"
		 */
		public static final String PLPAGE_COL_NAME_ADMINNAME = "ADMINNAME";

		/**
		 *This field is for table column name "MEMBER_ID"
		 */
		public static final String PLPAGE_COL_NAME_MEMBER_ID = "MEMBER_ID";

		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String PLPAGE_COL_NAME_STOREENT_ID = "STOREENT_ID";

		/**
		 *This field is for table column name "PAGELAYOUTTYPE_ID"
		 */
		public static final String PLPAGE_COL_NAME_PAGELAYOUTTYPE_ID = "PAGELAYOUTTYPE_ID";

		/**
		 *This field is for table column name "DELETABLE"
		 */
		public static final String PLPAGE_COL_NAME_DELETABLE = "DELETABLE";

		/**
		 *This field is for table column name "ADMINNAMEEDITABLE"
		 */
		public static final String PLPAGE_COL_NAME_ADMINNAMEEDITABLE = "ADMINNAMEEDITABLE";

		/**
		 *This field is for table column name "URLCONFIGURABLE"
		 */
		public static final String PLPAGE_COL_NAME_URLCONFIGURABLE = "URLCONFIGURABLE";

		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String PLPAGE_COL_NAME_FIELD1 = "FIELD1";

		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String PLPAGE_COL_NAME_FIELD2 = "FIELD2";

		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String PLPAGE_COL_NAME_FIELD3 = "FIELD3";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String PLPAGE_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************End:Table "PLPAGE" information******************//
		
		//***************Start:Table "PAGELAYOUT" information******************//
		/**
		 *This field is for table name "PAGELAYOUT"
		 */
		public static final String TABLE_NAME_PAGELAYOUT = "PAGELAYOUT";

		/**
		 *This field is for table column name "PAGELAYOUT_ID"
		 */
		public static final String PAGELAYOUT_COL_NAME_PAGELAYOUT_ID = "PAGELAYOUT_ID";

		/**
		 *This field is for table column name "NAME"
		 */
		public static final String PAGELAYOUT_COL_NAME_NAME = "NAME";

		/**
		 *This field is for table column name "VIEWNAME"
		 */
		public static final String PAGELAYOUT_COL_NAME_VIEWNAME = "VIEWNAME";

		/**
		 *This field is for table column name "MEMBER_ID"
		 */
		public static final String PAGELAYOUT_COL_NAME_MEMBER_ID = "MEMBER_ID";

		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String PAGELAYOUT_COL_NAME_STOREENT_ID = "STOREENT_ID";

		/**
		 *This field is for table column name "PAGELAYOUTTYPE_ID"
		 */
		public static final String PAGELAYOUT_COL_NAME_PAGELAYOUTTYPE_ID = "PAGELAYOUTTYPE_ID";

		/**
		 *This field is for table column name "DESCRIPTION"
		 */
		public static final String PAGELAYOUT_COL_NAME_DESCRIPTION = "DESCRIPTION";

		/**
		 *This field is for table column name "THUMBNAIL"
		 */
		public static final String PAGELAYOUT_COL_NAME_THUMBNAIL = "THUMBNAIL";

		/**
		 *This field is for table column name "FULLIMAGE"
		 */
		public static final String PAGELAYOUT_COL_NAME_FULLIMAGE = "FULLIMAGE";

		/**
		 *This field is for table column name "MASTERCSS"
		 */
		public static final String PAGELAYOUT_COL_NAME_MASTERCSS = "MASTERCSS";

		/**
		 *This field is for table column name "DEVICETYPE"
		 */
		public static final String PAGELAYOUT_COL_NAME_DEVICETYPE = "DEVICETYPE";

		/**
		 *This field is for table column name "STATE"
		 */
		public static final String PAGELAYOUT_COL_NAME_STATE = "STATE";

		/**
		 *This field is for table column name "ISTEMPLATE"
		 */
		public static final String PAGELAYOUT_COL_NAME_ISTEMPLATE = "ISTEMPLATE";

		/**
		 *This field is for table column name "ISDEFAULT"
		 */
		public static final String PAGELAYOUT_COL_NAME_ISDEFAULT = "ISDEFAULT";

		/**
		 *This field is for table column name "CREATEDATE"
		 */
		public static final String PAGELAYOUT_COL_NAME_CREATEDATE = "CREATEDATE";
		
		/**
		 *This field is for table column name "LASTUPDATE"
		 */
		public static final String PAGELAYOUT_COL_NAME_LASTUPDATE = "LASTUPDATE";

		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String PAGELAYOUT_COL_NAME_FIELD1 = "FIELD1";

		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String PAGELAYOUT_COL_NAME_FIELD2 = "FIELD2";

		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String PAGELAYOUT_COL_NAME_FIELD3 = "FIELD3";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String PAGELAYOUT_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		/**
		 *This field is for table column name "STARTDATE"
		 */
		public static final String PAGELAYOUT_COL_NAME_STARTDATE = "STARTDATE";

		/**
		 *This field is for table column name "ENDDATE"
		 */
		public static final String PAGELAYOUT_COL_NAME_ENDDATE = "ENDDATE";

		/**
		 *This field is for table column name "PRIORITY"
		 */
		public static final String PAGELAYOUT_COL_NAME_PRIORITY = "PRIORITY";

		/**
		 *This field is for table column name "MANAGINGTOOL"
		 */
		public static final String PAGELAYOUT_COL_NAME_MANAGINGTOOL = "MANAGINGTOOL";

		//***************End:Table "PAGELAYOUT" information******************//

		
		//***************Start:Table "PLLOCATION" information******************//
		/**
		 *This field is for table name "PLLOCATION"
		 */
		public static final String TABLE_NAME_PLLOCATION = "PLLOCATION";

		/**
		 *This field is for table column name "PLLOCATION_ID"
		 */
		public static final String PLLOCATION_COL_NAME_PLLOCATION_ID = "PLLOCATION_ID";

		/**
		 *This field is for table column name "PAGELAYOUT_ID"
		 */
		public static final String PLLOCATION_COL_NAME_PAGELAYOUT_ID = "PAGELAYOUT_ID";

		/**
		 *This field is for table column name "DMACTIVITY_ID"
		 */
		public static final String PLLOCATION_COL_NAME_DMACTIVITY_ID = "DMACTIVITY_ID";

		/**
		 *This field is for table column name "GROUPNUMBER"
		 */
		public static final String PLLOCATION_COL_NAME_GROUPNUMBER = "GROUPNUMBER";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String PLLOCATION_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

			
		//***************End:Table "PLLOCATION" information******************//
		
		//***************Start:Table "PLTEMPLATEREL" information******************//
		/**
		 *This field is for table name "PLTEMPLATEREL"
		 */
		public static final String TABLE_NAME_PLTEMPLATEREL = "PLTEMPLATEREL";

		/**
		 *This field is for table column name "PAGELAYOUT_ID"
		 */
		public static final String PLTEMPLATEREL_COL_NAME_PAGELAYOUT_ID = "PAGELAYOUT_ID";

		/**
		 *This field is for table column name "TEMPLATE_ID"
		 */
		public static final String PLTEMPLATEREL_COL_NAME_TEMPLATE_ID = "TEMPLATE_ID";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String PLTEMPLATEREL_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************End:Table "PLTEMPLATEREL" information******************//
		
		//***************Start:Table "EMSPOT" information******************//
		/**
		 *This field is for table name "EMSPOT"
		 */
		public static final String TABLE_NAME_EMSPOT = "EMSPOT";
		/**
		 *This field is for table column name "EMSPOT_ID"
		 */
		public static final String EMSPOT_COL_NAME_EMSPOT_ID = "EMSPOT_ID";

		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String EMSPOT_COL_NAME_STOREENT_ID = "STOREENT_ID";

		/**
		 *This field is for table column name "NAME"
		 */
		public static final String EMSPOT_COL_NAME_NAME = "NAME";

		/**
		 *This field is for table column name "DESCRIPTION"
		 */
		public static final String EMSPOT_COL_NAME_DESCRIPTION = "DESCRIPTION";

		/**
		 *This field is for table column name "SUPPORTTYPES"
		 */
		public static final String EMSPOT_COL_NAME_SUPPORTTYPES = "SUPPORTTYPES";

		/**
		 *This field is for table column name "LASTUPDATE"
		 */
		public static final String EMSPOT_COL_NAME_LASTUPDATE = "LASTUPDATE";

		/**
		 *This field is for table column name "LASTUPDATEDBY"
		 */
		public static final String EMSPOT_COL_NAME_LASTUPDATEDBY = "LASTUPDATEDBY";

		/**
		 *This field is for table column name "DEFAULTRULE"
		 */
		public static final String EMSPOT_COL_NAME_DEFAULTRULE = "DEFAULTRULE";

		/**
		 *This field is for table column name "USAGETYPE"
		 */
		public static final String EMSPOT_COL_NAME_USAGETYPE = "USAGETYPE";

		/**
		 *This field is for table column name "UIDISPLAYABLE"
		 */
		public static final String EMSPOT_COL_NAME_UIDISPLAYABLE = "UIDISPLAYABLE";
		
		/**
		 *This field is for table column name "MANAGINGTOOL"
		 */
		public static final String EMSPOT_COL_NAME_MANAGINGTOOL = "MANAGINGTOOL";
		

		//***************End:Table "EMSPOT" information******************//
		
		//***************Start:Table "DMACTIVITY" information******************//
		/**
		 *This field is for table name "DMACTIVITY"
		 */
		public static final String TABLE_NAME_DMACTIVITY = "DMACTIVITY";
		/**
		 *This field is for table column name "DMACTIVITY_ID"
		 */
		public static final String DMACTIVITY_COL_NAME_DMACTIVITY_ID = "DMACTIVITY_ID";

		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String DMACTIVITY_COL_NAME_STOREENT_ID = "STOREENT_ID";

		/**
		 *This field is for table column name "NAME"
		 */
		public static final String DMACTIVITY_COL_NAME_NAME = "NAME";

		/**
		 *This field is for table column name "VERSION"
		 */
		public static final String DMACTIVITY_COL_NAME_VERSION = "VERSION";

		/**
		 *This field is for table column name "PUBLISHED"
		 */
		public static final String DMACTIVITY_COL_NAME_PUBLISHED = "PUBLISHED";

		/**
		 *This field is for table column name "STATE"
		 */
		public static final String DMACTIVITY_COL_NAME_STATE = "STATE";

		/**
		 *This field is for table column name "STARTDATE"
		 */
		public static final String DMACTIVITY_COL_NAME_STARTDATE = "STARTDATE";

		/**
		 *This field is for table column name "ENDDATE"
		 */
		public static final String DMACTIVITY_COL_NAME_ENDDATE = "ENDDATE";

		/**
		 *This field is for table column name "PRIORITY"
		 */
		public static final String DMACTIVITY_COL_NAME_PRIORITY = "PRIORITY";
		
		/**
		 *This field is for table column name "DMCAMPAIGN_ID"
		 */
		public static final String DMACTIVITY_COL_NAME_DMCAMPAIGN_ID = "DMCAMPAIGN_ID";

		/**
		 *This field is for table column name "DMACTTYPE_ID"
		 */
		public static final String DMACTIVITY_COL_NAME_DMACTTYPE_ID = "DMACTTYPE_ID";
		
		/**
		 *This field is for table column name "DMTEMPLATETYPE_ID"
		 */
		public static final String DMACTIVITY_COL_NAME_DMTEMPLATETYPE_ID = "DMTEMPLATETYPE_ID";
		
		/**
		 *This field is for table column name "DMEXPTYPE_ID"
		 */
		public static final String DMACTIVITY_COL_NAME_DMEXPTYPE_ID = "DMEXPTYPE_ID";
		
		/**
		 *This field is for table column name "REPEATABLE"
		 */
		public static final String DMACTIVITY_COL_NAME_REPEATABLE = "REPEATABLE";
		
		/**
		 *This field is for table column name "CREATED"
		 */
		public static final String DMACTIVITY_COL_NAME_CREATED = "CREATED";
		
		/**
		 *This field is for table column name "LASTUPDATE"
		 */
		public static final String DMACTIVITY_COL_NAME_LASTUPDATE = "LASTUPDATE";
		
		/**
		 *This field is for table column name "LASTUPDATEDBY"
		 */
		public static final String DMACTIVITY_COL_NAME_LASTUPDATEDBY = "LASTUPDATEDBY";
		
		/**
		 *This field is for table column name "DESCRIPTION"
		 */
		public static final String DMACTIVITY_COL_NAME_DESCRIPTION = "DESCRIPTION";
		
		/**
		 *This field is for table column name "FLOWXML"
		 */
		public static final String DMACTIVITY_COL_NAME_FLOWXML = "FLOWXML";
		
		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String DMACTIVITY_COL_NAME_FIELD1 = "FIELD1";
		
		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String DMACTIVITY_COL_NAME_FIELD2 = "FIELD2";
		
		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String DMACTIVITY_COL_NAME_FIELD3 = "FIELD3";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String DMACTIVITY_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		/**
		 *This field is for table column name "BEHAVIOR"
		 */
		public static final String DMACTIVITY_COL_NAME_BEHAVIOR = "BEHAVIOR";

		/**
		 *This field is for table column name "UIDISPLAYABLE"
		 */
		public static final String DMACTIVITY_COL_NAME_UIDISPLAYABLE = "UIDISPLAYABLE";
		
		/**
		 *This field is for table column name "MANAGINGTOOL"
		 */
		public static final String DMACTIVITY_COL_NAME_MANAGINGTOOL = "MANAGINGTOOL";
		

		//***************End:Table "DMACTIVITY" information******************//
		

		//***************Start:Table "DMELEMENT" information******************//
		/**
		 *This field is for table name "DMELEMENT"
		 */
		public static final String TABLE_NAME_DMELEMENT = "DMELEMENT";

		/**
		 *This field is for table column name "DMELEMENT_ID"
		 */
		public static final String DMELEMENT_COL_NAME_DMELEMENT_ID = "DMELEMENT_ID";

		/**
		 *This field is for table column name "NAME"
		 */
		public static final String DMELEMENT_COL_NAME_NAME = "NAME";

		/**
		 *This field is for table column name "DMELETEMPLATE_ID"
		 */
		public static final String DMELEMENT_COL_NAME_DMELETEMPLATE_ID = "DMELETEMPLATE_ID";

		/**
		 *This field is for table column name "DMACTIVITY_ID"
		 */
		public static final String DMELEMENT_COL_NAME_DMACTIVITY_ID = "DMACTIVITY_ID";

		/**
		 *This field is for table column name "RELATED_ID"
		 */
		public static final String DMELEMENT_COL_NAME_RELATED_ID = "RELATED_ID";

		/**
		 *This field is for table column name "PRIORITY"
		 */
		public static final String DMELEMENT_COL_NAME_PRIORITY = "PRIORITY";

		/**
		 *This field is for table column name "PARENT"
		 */
		public static final String DMELEMENT_COL_NAME_PARENT = "PARENT";

		/**
		 *This field is for table column name "SEQUENCE"
		 */
		public static final String DMELEMENT_COL_NAME_SEQUENCE = "SEQUENCE";

		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String DMELEMENT_COL_NAME_FIELD1 = "FIELD1";

		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String DMELEMENT_COL_NAME_FIELD2 = "FIELD2";

		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String DMELEMENT_COL_NAME_FIELD3 = "FIELD3";

		/**
		 *This field is for table column name "FIELD4"
		 */
		public static final String DMELEMENT_COL_NAME_FIELD4 = "FIELD4";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String DMELEMENT_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************END:Table "DMELEMENT" information******************//
				

		//***************Start:Table "DMELEMENTNVP" information******************//
		/**
		 *This field is for table name "DMELEMENTNVP"
		 */
		public static final String TABLE_NAME_DMELEMENTNVP = "DMELEMENTNVP";

		/**
		 *This field is for table column name "DMELEMENT_ID"
		 */
		public static final String DMELEMENTNVP_COL_NAME_DMELEMENT_ID = "DMELEMENT_ID";
		
		/**
		 *This field is for table column name "NAME"
		 */
		public static final String DMELEMENTNVP_COL_NAME_NAME = "NAME";
		
		/**
		 *This field is for table column name "VALUE"
		 */
		public static final String DMELEMENTNVP_COL_NAME_VALUE = "VALUE";

		/**
		 *This field is for table column name "TRIGGERMATCH"
		 */
		public static final String DMELEMENTNVP_COL_NAME_TRIGGERMATCH = "TRIGGERMATCH";

		/**
		 *This field is for table column name "PROPERTIES"
		 */
		public static final String DMELEMENTNVP_COL_NAME_PROPERTIES = "PROPERTIES";
		
		/**
		 *This field is for table column name "SEQUENCE"
		 */
		public static final String DMELEMENTNVP_COL_NAME_SEQUENCE = "SEQUENCE";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String DMELEMENTNVP_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************END:Table "DMELEMENTNVP" information******************//
				

		//***************Start:Table "DMTRIGLSTN" information******************//
		/**
		 *This field is for table name "DMTRIGLSTN"
		 */
		public static final String TABLE_NAME_DMTRIGLSTN = "DMTRIGLSTN";
		/**
		 *This field is for table column name "DMELEMENT_ID"
		 */
		public static final String DMTRIGLSTN_COL_NAME_DMELEMENT_ID = "DMELEMENT_ID";
		
		/**
		 *This field is for table column name "NAME"
		 */
		public static final String DMTRIGLSTN_COL_NAME_NAME = "NAME";
		
		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String DMTRIGLSTN_COL_NAME_STOREENT_ID = "STOREENT_ID";
		
		/**
		 *This field is for table column name "DMACTIVITY_ID"
		 */
		public static final String DMTRIGLSTN_COL_NAME_DMACTIVITY_ID = "DMACTIVITY_ID";
		
		/**
		 *This field is for table column name "ALLUSERS"
		 */
		public static final String DMTRIGLSTN_COL_NAME_ALLUSERS = "ALLUSERS";
		
		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String DMTRIGLSTN_COL_NAME_FIELD1 = "FIELD1";
		
		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String DMTRIGLSTN_COL_NAME_FIELD2 = "FIELD2";
		
		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String DMTRIGLSTN_COL_NAME_FIELD3 = "FIELD3";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String DMTRIGLSTN_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************END:Table "DMTRIGLSTN" information******************//
				
		//***************Start:Table "PLWIDGETDEF" information******************//
		
		/**
		 *This field is for table name "PLWIDGETDEF"
		 */
		public static final String TABLE_NAME_PLWIDGETDEF = "PLWIDGETDEF";

		/**
		 *This field is for table column name "PLWIDGETDEF_ID"
		 */
		public static final String PLWIDGETDEF_COL_NAME_PLWIDGETDEF_ID = "PLWIDGETDEF_ID";
		
		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String PLWIDGETDEF_COL_NAME_STOREENT_ID = "STOREENT_ID";
		
		/**
		 *This field is for table column name "IDENTIFIER"
		 */
		public static final String PLWIDGETDEF_COL_NAME_IDENTIFIER = "IDENTIFIER";
		
		/**
		 *This field is for table column name "UI_OBJECT_NAME"
		 */
		public static final String PLWIDGETDEF_COL_NAME_UI_OBJECT_NAME = "UI_OBJECT_NAME";
		
		/**
		 *This field is for table column name "VENDOR"
		 */
		public static final String PLWIDGETDEF_COL_NAME_VENDOR = "VENDOR";
		
		/**
		 *This field is for table column name "WIDGETTYPE"
		 */
		public static final String PLWIDGETDEF_COL_NAME_WIDGETTYPE = "WIDGETTYPE";
		
		/**
		 *This field is for table column name "JSPPATH"
		 */
		public static final String PLWIDGETDEF_COL_NAME_JSPPATH = "JSPPATH";
		
		/**
		 *This field is for table column name "DEFINITIONXML"
		 */
		public static final String PLWIDGETDEF_COL_NAME_DEFINITIONXML = "DEFINITIONXML";
		
		/**
		 *This field is for table column name "CREATEDATE"
		 */
		public static final String PLWIDGETDEF_COL_NAME_CREATEDATE = "CREATEDATE";
		
		/**
		 *This field is for table column name "LASTUPDATE"
		 */
		public static final String PLWIDGETDEF_COL_NAME_LASTUPDATE = "LASTUPDATE";
		
		/**
		 *This field is for table column name "STATE"
		 */
		public static final String PLWIDGETDEF_COL_NAME_STATE = "STATE";
	
		//***************End:Table "PLWIDGETDEF" information******************//
		
		//***************Start:Table "PLWIDGETDEFDESC" information******************//
		
		/**
		 *This field is for table name "PLWIDGETDEFDESC"
		 */
		public static final String TABLE_NAME_PLWIDGETDEFDESC = "PLWIDGETDEFDESC";

		/**
		 *This field is for table column name "PLWIDGETDEF_ID"
		 */
		public static final String PLWIDGETDEFDESC_COL_NAME_PLWIDGETDEF_ID = "PLWIDGETDEF_ID";
		
		/**
		 *This field is for table column name "LANGUAGE_ID"
		 */
		public static final String PLWIDGETDEFDESC_COL_NAME_LANGUAGE_ID = "LANGUAGE_ID";
		
		/**
		 *This field is for table column name "DISPLAYNAME"
		 */
		public static final String PLWIDGETDEFDESC_COL_NAME_DISPLAYNAME = "DISPLAYNAME";
		
		/**
		 *This field is for table column name "DESCRIPTION"
		 */
		public static final String PLWIDGETDEFDESC_COL_NAME_DESCRIPTION = "DESCRIPTION";

		//***************End:Table "PLWIDGETDEFDESC" information******************//
		
		
		//***************Start:Table "PLSTOREWIDGET" information******************//
		
		/**
		 *This field is for table name "PLSTOREWIDGET"
		 */
		public static final String TABLE_NAME_PLSTOREWIDGET = "PLSTOREWIDGET";

		/**
		 *This field is for table column name "PLSTOREWIDGET_ID"
		 */
		public static final String PLSTOREWIDGET_COL_NAME_PLSTOREWIDGET_ID = "PLSTOREWIDGET_ID";

		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String PLSTOREWIDGET_COL_NAME_STOREENT_ID = "STOREENT_ID";

		/**
		 *This field is for table column name "PLWIDGETDEF_ID"
		 */
		public static final String PLSTOREWIDGET_COL_NAME_PLWIDGETDEF_ID = "PLWIDGETDEF_ID";
		
		/**
		 *This field is for table column name "STATE"
		 */
		public static final String PLSTOREWIDGET_COL_NAME_STATE = "STATE";

		/**
		 *This field is for table column name "DEFINITIONXML"
		 */
		public static final String PLSTOREWIDGET_COL_NAME_DEFINITIONXML = "DEFINITIONXML";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String PLSTOREWIDGET_COL_NAME_OPTCOUNTER = "OPTCOUNTER";

		//***************End:Table "PLSTOREWIDGET" information******************//
		
		//***************Start:Table "PLWIDGET" information******************//
		
		/**
		 *This field is for table name "PLWIDGET"
		 */
		public static final String TABLE_NAME_PLWIDGET = "PLWIDGET";

		/**
		 *This field is for table column name "PLWIDGET_ID"
		 */
		public static final String PLWIDGET_COL_NAME_PLWIDGET_ID = "PLWIDGET_ID";
		
		/**
		 *This field is for table column name "PAGELAYOUT_ID"
		 */
		public static final String PLWIDGET_COL_NAME_PAGELAYOUT_ID = "PAGELAYOUT_ID";
		
		/**
		 *This field is for table column name "PLWIDGETDEF_ID"
		 */
		public static final String PLWIDGET_COL_NAME_PLWIDGETDEF_ID = "PLWIDGETDEF_ID";
		
		/**
		 *This field is for table column name "ADMINNAME"
		 */
		public static final String PLWIDGET_COL_NAME_ADMINNAME = "ADMINNAME";
		
		/**
		 *This field is for table column name "SLOTID"
		 */
		public static final String PLWIDGET_COL_NAME_SLOTID = "SLOTID";
		
		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String PLWIDGET_COL_NAME_FIELD1 = "FIELD1";
		
		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String PLWIDGET_COL_NAME_FIELD2 = "FIELD2";
		
		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String PLWIDGET_COL_NAME_FIELD3 = "FIELD3";
		

		//***************End:Table "PLWIDGET" information******************//
		
		//***************Start:Table "PLWIDGETNVP" information******************//
		
		/**
		 *This field is for table name "PLWIDGETNVP"
		 */
		public static final String TABLE_NAME_PLWIDGETNVP = "PLWIDGETNVP";

		/**
		 *This field is for table column name "PLWIDGET_ID"
		 */
		public static final String PLWIDGETNVP_COL_NAME_PLWIDGET_ID = "PLWIDGET_ID";

		/**
		 *This field is for table column name "NAME"
		 */
		public static final String PLWIDGETNVP_COL_NAME_NAME = "NAME";

		/**
		 *This field is for table column name "VALUE"
		 */
		public static final String PLWIDGETNVP_COL_NAME_VALUE = "VALUE";

		/**
		 *This field is for table column name "PROPERTIES"
		 */
		public static final String PLWIDGETNVP_COL_NAME_PROPERTIES = "PROPERTIES";

		/**
		 *This field is for table column name "SEQUENCE"
		 */
		public static final String PLWIDGETNVP_COL_NAME_SEQUENCE = "SEQUENCE";

		/**
		 *This field is for table column name "PLWIDGETNVP_ID"
		 */
		public static final String PLWIDGETNVP_COL_NAME_PLWIDGETNVP_ID = "PLWIDGETNVP_ID";
		
		//***************End:Table "PLWIDGETNVP" information******************//
		
		//***************Start:Table "PLWIDGETSLOT" information******************//
		
		/**
		 *This field is for table name "PLWIDGETSLOT"
		 */
		public static final String TABLE_NAME_PLWIDGETSLOT = "PLWIDGETSLOT";

		/**
		 *This field is for table column name "PLWIDGETSLOT_ID"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_PLWIDGETSLOT_ID = "PLWIDGETSLOT_ID";
		
		/**
		 *This field is for table column name "PAGELAYOUT_ID"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_PAGELAYOUT_ID = "PAGELAYOUT_ID";
		
		/**
		 *This field is for table column name "PLWIDGET_ID"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_PLWIDGET_ID = "PLWIDGET_ID";

		/**
		 *This field is for table column name "ADMINNAME"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_ADMINNAME = "ADMINNAME";

		/**
		 *This field is for table column name "SLOTID"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_SLOTID = "SLOTID";

		/**
		 *This field is for table column name "SLOTTYPE"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_SLOTTYPE = "SLOTTYPE";

		/**
		 *This field is for table column name "PROPERTIES"
		 */
		public static final String PLWIDGETSLOT_COL_NAME_PROPERTIES = "PROPERTIES";

		//***************End:Table "PLWIDGETSLOT" information******************//
		
		//***************Start:Table "PLWIDGETREL" information******************//
		
		/**
		 *This field is for table name "PLWIDGETREL"
		 */
		public static final String TABLE_NAME_PLWIDGETREL = "PLWIDGETREL";

		/**
		 *This field is for table column name "PLWIDGET_ID_PARENT"
		 */
		public static final String PLWIDGETREL_COL_NAME_PLWIDGET_ID_PARENT = "PLWIDGET_ID_PARENT";
		
		/**
		 *This field is for table column name "PLWIDGET_ID_CHILD"
		 */
		public static final String PLWIDGETREL_COL_NAME_PLWIDGET_ID_CHILD = "PLWIDGET_ID_CHILD";
		
		/**
		 *This field is for table column name "SEQUENCE"
		 */
		public static final String PLWIDGETREL_COL_NAME_SEQUENCE = "SEQUENCE";

		//***************End:Table "PLWIDGETREL" information******************//
		
		
		//***************Start:Table "SEOURL" information******************//
		
		/**
		 *This field is for table name "SEOURL"
		 */
		public static final String TABLE_NAME_SEOURL = "SEOURL";

		/**
		 *This field is for table column name "SEOURL_ID"
		 */
		public static final String SEOURL_COL_NAME_SEOURL_ID = "SEOURL_ID";
		
		/**
		 *This field is for table column name "TOKENNAME"
		 */
		public static final String SEOURL_COL_NAME_TOKENNAME = "TOKENNAME";
		
		/**
		 *This field is for table column name "TOKENVALUE"
		 */
		public static final String SEOURL_COL_NAME_TOKENVALUE = "TOKENVALUE";
		
		/**
		 *This field is for table column name "PRIORITY"
		 */
		public static final String SEOURL_COL_NAME_PRIORITY = "PRIORITY";
		
		/**
		 *This field is for table column name "CHANGE_FREQUENCY"
		 */
		public static final String SEOURL_COL_NAME_CHANGE_FREQUENCY = "CHANGE_FREQUENCY";
		
		/**
		 *This field is for table column name "MOBILE_PRIORITY"
		 */
		public static final String SEOURL_COL_NAME_MOBILE_PRIORITY = "MOBILE_PRIORITY";
		
		/**
		 *This field is for table column name "MOBILE_CHG_FREQ"
		 */
		public static final String SEOURL_COL_NAME_MOBILE_CHG_FREQ = "MOBILE_CHG_FREQ";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String SEOURL_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		//***************End:Table "SEOURL" information******************//

		//***************Start:Table "SEOURLKEYWORD" information******************//
		
		/**
		 *This field is for table name "SEOURLKEYWORD"
		 */
		public static final String TABLE_NAME_SEOURLKEYWORD = "SEOURLKEYWORD";

		/**
		 *This field is for table column name "SEOURLKEYWORD_ID"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_SEOURLKEYWORD_ID = "SEOURLKEYWORD_ID";
		
		/**
		 *This field is for table column name "SEOURL_ID"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_SEOURL_ID = "SEOURL_ID";
		
		/**
		 *This field is for table column name "LANGUAGE_ID"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_LANGUAGE_ID = "LANGUAGE_ID";

		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_STOREENT_ID = "STOREENT_ID";
		
		/**
		 *This field is for table column name "URLKEYWORD"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_URLKEYWORD = "URLKEYWORD";
		
		/**
		 *This field is for table column name "MOBILEURLKEYWORD"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_MOBILEURLKEYWORD = "MOBILEURLKEYWORD";
		
		/**
		 *This field is for table column name "STATUS"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_STATUS = "STATUS";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String SEOURLKEYWORD_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		//***************End:Table "SEOURLKEYWORD" information******************//

		//***************Start:Table "SEOREDIRECT" information******************//
		
		/**
		 *This field is for table name "SEOREDIRECT"
		 */
		public static final String TABLE_NAME_SEOREDIRECT = "SEOREDIRECT";

		/**
		 *This field is for table column name "SEOREDIRECT_ID"
		 */
		public static final String SEOREDIRECT_COL_NAME_SEOREDIRECT_ID = "SEOREDIRECT_ID";

		/**
		 *This field is for table column name "SEOURLKWD_ID_NEW"
		 */
		public static final String SEOREDIRECT_COL_NAME_SEOURLKWD_ID_NEW = "SEOURLKWD_ID_NEW";

		/**
		 *This field is for table column name "SEOURLKWD_ID_ORIG"
		 */
		public static final String SEOREDIRECT_COL_NAME_SEOURLKWD_ID_ORIG = "SEOURLKWD_ID_ORIG";
		
			
		//***************End:Table "SEOREDIRECT" information******************//
		

		//***************Start:Table "SEOPAGEDEF" information******************//
		
		/**
		 *This field is for table name "SEOPAGEDEF"
		 */
		public static final String TABLE_NAME_SEOPAGEDEF = "SEOPAGEDEF";

		/**
		 *This field is for table column name "SEOPAGEDEF_ID"
		 */
		public static final String SEOPAGEDEF_COL_NAME_SEOPAGEDEF_ID = "SEOPAGEDEF_ID";
		
		/**
		 *This field is for table column name "PAGENAME"
		 */
		public static final String SEOPAGEDEF_COL_NAME_PAGENAME = "PAGENAME";
		
		/**
		 *This field is for table column name "STOREENT_ID"
		 */
		public static final String SEOPAGEDEF_COL_NAME_STOREENT_ID = "STOREENT_ID";
		
		/**
		 *This field is for table column name "LASTUPDATE"
		 */
		public static final String SEOPAGEDEF_COL_NAME_LASTUPDATE = "LASTUPDATE";
		
		/**
		 *This field is for table column name "CREATEDTIME"
		 */
		public static final String SEOPAGEDEF_COL_NAME_CREATEDTIME = "CREATEDTIME";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String SEOPAGEDEF_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		//***************End:Table "SEOPAGEDEF" information******************//

		//***************Start:Table "SEOPAGEDEFDESC" information******************//
		
		/**
		 *This field is for table name "SEOPAGEDEFDESC"
		 */
		public static final String TABLE_NAME_SEOPAGEDEFDESC = "SEOPAGEDEFDESC";

		/**
		 *This field is for table column name "SEOPAGEDEF_ID"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_SEOPAGEDEF_ID = "SEOPAGEDEF_ID";
		
		/**
		 *This field is for table column name "LANGUAGE_ID"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_LANGUAGE_ID = "LANGUAGE_ID";
		
		/**
		 *This field is for table column name "TITLE"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_TITLE = "TITLE";
		
		/**
		 *This field is for table column name "META_DESC"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_META_DESC = "META_DESC";
		
		/**
		 *This field is for table column name "META_KEYWORD"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_META_KEYWORD = "META_KEYWORD";
		
		/**
		 *This field is for table column name "IMAGE_ALT_DESC"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_IMAGE_ALT_DESC = "IMAGE_ALT_DESC";
		
		/**
		 *This field is for table column name "LASTUPDATE"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_LASTUPDATE = "LASTUPDATE";
		
		/**
		 *This field is for table column name "CREATEDTIME"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_CREATEDTIME = "CREATEDTIME";
		
		/**
		 *This field is for table column name "FIELD1"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_FIELD1 = "FIELD1";
		
		/**
		 *This field is for table column name "FIELD2"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_FIELD2 = "FIELD2";
		
		/**
		 *This field is for table column name "FIELD3"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_FIELD3 = "FIELD3";
		
		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String SEOPAGEDEFDESC_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		//***************End:Table "SEOPAGEDEFDESC" information******************//
		
		//***************Start:Table "SEOPAGEDEFOVR" information******************//
		
		/**
		 *This field is for table name "SEOPAGEDEFOVR"
		 */
		public static final String TABLE_NAME_SEOPAGEDEFOVR = "SEOPAGEDEFOVR";

		/**
		 *This field is for table column name "SEOPAGEDEFOVR_ID"
		 */
		public static final String SEOPAGEDEFOVR_COL_NAME_SEOPAGEDEFOVR_ID = "SEOPAGEDEFOVR_ID";
		
		/**
		 *This field is for table column name "SEOPAGEDEF_ID"
		 */
		public static final String SEOPAGEDEFOVR_COL_NAME_SEOPAGEDEF_ID = "SEOPAGEDEF_ID";

		/**
		 *This field is for table column name "APPLY_TO_CHILD"
		 */
		public static final String SEOPAGEDEFOVR_COL_NAME_APPLY_TO_CHILD = "APPLY_TO_CHILD";

		/**
		 *This field is for table column name "OBJECTTYPE"
		 */
		public static final String SEOPAGEDEFOVR_COL_NAME_OBJECTTYPE = "OBJECTTYPE";

		/**
		 *This field is for table column name "OBJECT_ID"
		 */
		public static final String SEOPAGEDEFOVR_COL_NAME_OBJECT_ID = "OBJECT_ID";

		/**
		 *This field is for table column name "OPTCOUNTER"
		 */
		public static final String SEOPAGEDEFOVR_COL_NAME_OPTCOUNTER = "OPTCOUNTER";
		
		//***************End:Table "SEOPAGEDEFOVR" information******************//		
		
		//***************Start:Table "STORE" information******************//
		
		/**
		 *This field is for table name "STORE"
		 */
		public static final String TABLE_NAME_STORE = "STORE";

		/**
		 *This field is for table column name "STORE_ID"
		 */
		public static final String STORE_COL_NAME_STORE_ID = "STORE_ID";
		
		/**
		 *This field is for table column name "LANGUAGE_ID"
		 */
		public static final String STORE_COL_NAME_LANGUAGE_ID = "LANGUAGE_ID";
		
		//***************End:Table "STORE" information******************//
		
		//***************Start:Table "STORECONF" information******************//
		
		/**
		 *This field is for table name "STORECONF"
		 */
		public static final String TABLE_NAME_STORECONF = "STORECONF";

		/**
		 *This field is for table column name "STORE_ID"
		 */
		public static final String STORECONF_COL_NAME_STORE_ID = "STORE_ID";

		/**
		 *This field is for table column name "NAME"
		 */
		public static final String STORECONF_COL_NAME_NAME = "NAME";

		/**
		 *This field is for table column name "VALUE"
		 */
		public static final String STORECONF_COL_NAME_VALUE = "VALUE";
		//***************End:Table "STORECONF" information******************//
		

		//***************End:relational database table information******************//

}
