package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.math.BigDecimal;
import java.util.HashSet;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.actions.ValidateProductAction;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IWorkbenchWindow;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.ui.impl.actions.FindPriceListAction;
import java.util.Arrays;
import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.ui.impl.actions.OrderItemApplyAction;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.icu.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUrlObject;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.DateFormat;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CellEditor;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * This pages manager handles all the Order Items table events.
 */
/**
 * Handles refreshing of the sales item table columns in response to input
 * events, such as product entry, contract selection, price override, shipping
 * choices, request date, quantity and expedite changes.
 */
/**
 * Drives the line item table and the more actions drop down from Boolean event flags stored in the
 * input properties. Each handled flag is reset to false, so one request is processed only once.
 */
/**
 * Widget manager for the item page of a sales container. It decides when the item table is dirty,
 * builds status messages for the table and its columns, sorts the columns, and enables or disables
 * the item buttons from the container's status.
 */
/**
 * Widget manager for the order item page. Controls are routed by their type properties to
 * page-specific refresh methods. The page's local cached lines are kept in step with the sales
 * container's items when lines are loaded or deleted.
 */
/**
 * Handles table cell text and values, column setup and listener
 * wiring, and product-related label refreshing for the sales container item page.
 */
/**
 * Manager for order items page.
 * Code that provides additional manager support for specific Order Item handling controls.
 */
/*
 * Widget manager for the sales container item page: constants, controls and listeners of the page.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager
{

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

   // Property and value names
   public static final String TABLE_FIND_BUTTON = "orderItemPageTableFindButton";
   public static final String FIND_IN_CLOSE_BUTTON = "locateInCloseButton";
   public static final String FIND_EXPANDABLE_COMPOSITE = "locateInTableExpandableComposite";
   public static final String FIND_ROW = "locateInFindButton";
   public static final String FIND_ROW_FIRST = "pageFirstButton";
   public static final String FIND_ROW_NEXT = "pageNextButton";
   public static final String FIND_ROW_PREVIOUS = "pagePreviousButton";
   public static final String FIND_ROW_LAST = "pageLastButton";
   public static final String FIND_TEXT = "locateText";

   public static final String INPUT_PROP_COMPOSITE_TYPE = "compositeType";
   public static final String INPUT_PROP_TABLE_TYPE = "tableType";

   public static final String ITEM_TABLE = "orderItemPageItemTable";
   public static final String ITEM_TABLE_EDITABLE_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEditableStatus";
   public static final String ITEM_TABLE_CREATE_DATE_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCreateDate";
   public static final String ITEM_TABLE_PRODUCT_TYPE_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductType";
   public static final String PRODUCT_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId";
   public static final String CONTRACT_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract";
   public static final String PRICE_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice";
   public static final String TOTAL_PRICE_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice";
   public static final String SHIP_TO_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo";
   public static final String SHIP_INSTRUCTION_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier";
   public static final String REQD_SHIP_DATE = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate";
   public static final String EST_SHIP_DATE = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate";
   public static final String QUANTITY_TEXT = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity";
   public static final String EXPEDITE_ITEM = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite";
   public static final String ITEM_STATUS_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageFulfillmentTableStatus";
 

   public static final String MORE_ACTION = "orderItemPageTableAdditionalActions";

   public static final String TABLE_ADD_BUTTON = "orderItemPageTableAddButton";
   public static final String TABLE_APPLY_BUTTON = "orderItemPageTableApplyButton";
   public static final String TABLE_DELETE_BUTTON = "orderItemPageTableDeleteButton";
   public static final String TABLE_COPY_BUTTON = "orderItemPageTableCloneButton";
   public static final String TABLE_DETAILS_BUTTON = "orderItemPageTableDetailsButton";

   public static final String PROD_DESC_IMAGE_LABEL = "orderItemPageProductDescriptionImageLabel";
   public static final String PROD_DESC_LABEL = "orderItemPageProductDescriptionLabel";
   public static final String PROD_ATTR_IMAGE_LABEL = "orderItemPageProductAttributeImageLabel";
   public static final String PROD_ATTR_LABEL = "orderItemPageProductAttributeLabel";
   public static final String GRAND_TOTAL_TEXT = "orderItemPageGrandTotalValue";
   public static final String LINE = "line";
   public static final String SHIPPING_CARRIER = "shippingCarrier";
   public static final String SHIPPING_INSTRUCTIONS = "shippingInstruction";

   public static final String ITEM_DETAILS_EXPANDABLE_COMPOSITE = "itemDetailsExpandableComposite";

   public static final String PROD_NAME_LABEL = "orderItemPageProductNameValueLabel";
   public static final String FULFILLMENT_QUANTITY_LABEL = "orderItemPageFulfillmentQuantityValueLabel";
   public static final String FULFILLMENT_STATUS_LABEL = "orderItemPageFulfillmentStatusValueLabel";
   public static final String FULFILLMENT_CENTER_LABEL = "orderItemPageFulfillmentValueLabel";
   public static final String FULFILLMENT_DATE_LABEL = "orderItemPageFulfillmentShipDateValueLabel";
   public static final String CREATE_DATE_LABEL = "orderItemPageCreatedDateValueLabel";
   public static final String TOTAL_ITEM_LABEL = "orderItemPageLineTotalPriceValueLabel";

   //Actions 
   public static final String ACTION_PROPERTY = "actionList";
   public static final String MORE_ACTION_VALUE = "moreaction";

  public static final String REFRESH_ACTION_VALUE = "reprice";
   public static final String CONFIGURE_ACTION_VALUE = "configure";
   public static final String DETAILS_ACTION_VALUE = "details";


   public static final String EXPEDITE_ALL_ACTION_VALUE = "expediteAll";
   public static final String UNEXPEDITE_ALL_ACTION_VALUE ="unexpediteAll";

   public static final String EVENT_ID_SYNC_ASSOCIATIONS = "syncronizeAssociations";
   public static final String EVENT_ID_HANDLE_SHIPPING_CARRIER = "handleshipping";
   public static final String EVENT_ID_HANDLE_SHIPPING_INSTRUCTIONS = "handleinstructions";
   /**
    * Same string as EVENT_DELETE_ITEM, so the Delete button's flag and this event ID are one key
    * in the input properties. Changing either value separates them.
    */
   public static final String EVENT_ID_DELETE = "deleteEvent";
   public static final String EVENT_ID_REPRICE = "repriceEvent";
   public static final String EVENT_ID_SHOW_DETAILS = "showdetails";
   public static final String EVENT_ID_REFRESH_CONTAINER = "refreshcontainer";
   public static final String EVENT_ID_UPDATE_ORDER = "updateOrder";

   public static final String INPUT_PROP_SALES_CONTAINER = "salescontainer";

   public static final String MANAGER_TYPE_ORDER_ITEM_EDITOR  ="salesContainerItemPageManager";

   //property names
   public static final String INPUT_PROP_BUTTON_TYPE = "buttonType";
   public static final String INPUT_PROP_FIELD_TYPE = "fieldType";
   public static final String INPUT_PROP_COLUMN_TYPE = "columnType";
   public static final String INPUT_PROP_LABEL_TYPE = "labelType";
   protected static final String INPUT_PROP_PART_CONTROL = "partControl";

   public static final String EVENT_FOCUS_INVALID = "focusinvalid";

   public static final String LINES = "lines";
   public static final String TIECODE = "tiecode";
   public static final String EVENT_ID_UPDATE_TIE = "updateTie";

	// Upper limit for a line's client-side total price
   /**
    * Built from a string, so the scale is exactly 5: 15 integer digits and 5 fraction digits,
    * precision 20. Compare against it with compareTo, because BigDecimal.equals also compares
    * scale (1.0 and 1.00 are not equal).
    */
   public static final BigDecimal MAX_TOTAL_PRICE = new BigDecimal("999999999999999.99999");

   public static final String EVENT_ADD_ITEM = "addEvent";
   public static final String EVENT_DELETE_ITEM = "deleteEvent";  // same value as EVENT_ID_DELETE
   public static final String EVENT_APPLY_ITEM = "applyEvent";
   public static final String EVENT_COPY_ITEM = "copyItemEvent";

   public static final String EVENT_EXPAND_FIND = "expandFindEvent";
   public static final String EVENT_COLLAPSE_FIND = "collapseFindEvent";
   public static final String EVENT_FIND_ITEM = "findItemEvent";
   public static final String EVENT_FIND_FIRST_ITEM = "findFirstItemEvent";
   public static final String EVENT_FIND_LAST_ITEM = "findLastItemEvent";
   public static final String EVENT_FIND_PREVIOUS_ITEM = "findPreviousItemEvent";
   public static final String EVENT_FIND_NEXT_ITEM = "findNextItemEvent";

   public static final String EVENT_REFRESH = "moreActionRefreshEvent";
   public static final String EVENT_DETAILS = "moreActionDetailsEvent";
   public static final String EVENT_CONFIGURE = "moreActionConfigureEvent";
   public static final String EVENT_MORE_ACTIONS = "moreActionDefaultEvent";

   public static final String EVENT_TIE = "moreActionTieEvent";
   public static final String EVENT_UNTIE_ALL = "moreActionUntieAllEvent";
   public static final String EVENT_UNTIE = "moreActionUntieEvent";
   
   /**
    * The product button traverse listener sets this key. EVENT_PRODUCT_TRAVERSE_NEXT is a
    * different string and is not set by that listener.
    */
   public static final String EVENT_PRODUCT_BUTTON_TRAVERSE_NEXT = "productTraverseEvent";
   public static final String EVENT_PRODUCT_FOCUS_LOST = "productFocusLostEvent";
   public static final String EVENT_OPEN_ADDRESS_DIALOG = "openAddressDialog";
   public static final String EVENT_FIND_PRODUCT = "findProductEvent";
   public static final String EVENT_SELECT_SHIP_TO = "shipToSelection";
   public static final String EVENT_ITEM_SELECTION_CHANGED = "itemSelectionChanged";
   public static final String EVENT_SELECT_SHIPPING_INSTRUCTION = "selectShipInstruction";
   public static final String EVENT_SELECT_SHIP_MODE = "selectShipMode";
   public static final String EVENT_OPEN_CONTRACT_DIALOG = "openContractDialog";
   public static final String EVENT_MODIFY_QUANTITY = "modifyQuantityEvent";
   public static final String EVENT_OPEN_PRICE_OVERRIDE = "openPriceOverride";
   public static final String EVENT_SELECT_REQUEST_DATE = "selectRequestDateEvent";
   public static final String EVENT_EXPEDITE_ALL = "expediteAllEvent";
   public static final String EVENT_UNEXPEDITE_ALL = "unexpediteAllEvent";
   public static final String EVENT_SELECT_EXPEDITE = "selectExpediteEvent";
   public static final String EVENT_ORDER_ITEM_DETAIL_EVENT = "eventOrderItemDetail";
   public static final String EVENT_SELECT_ALL_ITEM = "selectAllItem";
   public static final String EVENT_REFRESH_SALES_CONTAINER_CACHE = "refreshSalesContainer";

   // other data
   public static final String FIND_EXPANDED = "findExpanded";

   public static final String FIND_TEXT_FOCUS = "findTextFocus";
   /**
    * Written by the find text modify listener, and only for non-blank text.
    */
   public static final String FIND_STRING = "findString";
   public static final String PRODUCT_ID = "productId";
   /**
    * Holds the selected Line. The table selection listener writes it only for single-row
    * selections. The popups and the product traverse check read it, and each must handle null.
    */
   public static final String CURRENT_ITEM = "currentItem";
   public static final String FOCUS_LOST_INDEX = "focusLostIndex";
   public static final String FOCUS_LOST_PRODUCT = "focusLostProduct";
   public static final String SELECTED_REQUEST_DATE = "requestDate";
   public static final String NEW_ADDRESS = "newAddress";
   public static final String MODIFIED_PRODUCT_ID = "modifiedProduct";
   public static final String EVENT_PRODUCT_TRAVERSE_NEXT = "productTraverseNextEvent";
   public static final String MODIFIED_PRODUCT_LINE = "modifiedLine";
   public static final String MODIFIED_PRODUCT_INDEX = "modifiedProductIndex";
   public static final String LAST_INVALID_ROW = "lastInvalidRow";
   public static final String EVENT_LOCAL_CACHE_REFRESHED = "cacheRefreshed";
   public static final String DEFER_ADD_ROW= "deferAddRow";
   public static final String DEFER_APPLY_ROW= "deferApplyRow";
   public static final String EVENT_FOCUS_LOST_REQ_DATE = "reqDateFocusLostEvent";
   public static final String REQ_DATE_VALID ="isReqDateValid";
   public static final String LAST_INVALID_COLUMN= "lastInvalidColumn";

   public static final String LOCAL_CACHE = "cachedLine";

  
   protected String prevShipModeId_ = null;
	// Default shipping mode description for new lines
	// Cached values from SalesContainer for shipping defaulting and related
	//
	// Data members
	//

	// Default shipping mode description
	/**
	 * This is shown in the carrier cell of a valid line that has no ship mode of its own.
	 */
   protected String defaultShipModeDescription_ = null;

   // upper bound for quantity values
   private static final double MAX_QUATITY_VALUE = 10000000000000.0;


   // controls
   private ConfiguredControl grandTotalTextControl_ = null;
	// Find order option
   private ConfiguredControl tableFindControl_ = null;
   private ConfiguredControl expandableFindInControl_ = null;

   private ConfiguredControl locateInCloseControl_ = null;
   private ConfiguredControl locateInFindControl_ = null;
   private ConfiguredControl locateInFindFirstControl_ = null;
   private ConfiguredControl locateInFindNextControl_ = null;
   private ConfiguredControl locateInFindPreviousControl_ = null;
   private ConfiguredControl locateInFindLastControl_ = null;
   private ConfiguredControl locateInTextControl_ = null;

	/**
	 * The table that contain the order items list
	 */
	// The item table control
   protected ConfiguredTable itemTableConfiguredControl_ =null;
   private ConfiguredControl moreActionControl_ = null;
   private ConfiguredControl tableAddControl_ = null;
   private ConfiguredControl tableDeleteControl_ = null;
   private ConfiguredControl tableApplyControl_ = null;
   private ConfiguredControl tableCopyControl_ = null;
   private ConfiguredControl tableDetailsControl_ = null;

   private ConfiguredControl prodAttrImageLabelControl_ = null;
   private ConfiguredControl prodDescImageLabelControl_ = null;

   private ConfiguredTableColumn expediteColumn_ = null;

	// shipping destination nickname for that was just created in the
	// address dialog (instant update)
   // ship to selection
   private String newShippingDestinationNickname_ = null;
	/**
	 * Starts as "" so the first ship-to comparison is against an empty string instead of null.
	 */
	// previous shipping destination nickname
   private String prevShipToSelected_ = "";
	// Keep a record of what nicknames were available for the customer.
   private HashSet customerShippingAddressNicknames_ = null;         // all known shipping destinations for the customer
	// Default ship-to address nickname for new lines
	// Default shipping destination
   private String defaultShipTo_ = null;                // stores default ship to

   // popups for the order item description and attributes
   private ItemInformationPopup attributesPopup_;
   private ItemInformationPopup descriptionPopup_;

   //--- Line items ---//
   protected ModelObjectList pageLineItems_ = null;
	/**
	 * This holds the combo's action list once the more-actions control has been initialised.
	 */
   protected String [] actionValue_ = null;

  ///////////////////////////////
  // Fields
  ///////////////////////////////
   private Line oldDynamicKitLine_ = null;

   // loading constants
   private static final char QUESTION_MARK = '?';
   private static final char DOUBLE_QUOTE = '"';
   private static final char AMPERSAND = '&';
   private static final String ELLIPSE = "...";
   private static final String LIST_VALUE = "listValue";
   private static final char EQUAL_SIGN = '=';
   private static final double DEFAULT_PRICE = 0.0;
   private static final String EMPTY_TEXT = "";

   // available widths and shortening flags for the description and attribute text
   private int descAvailableWidth_ = 0;
   private boolean descShortenText_ = true;
   private int attrAvailableWidth_ = 0;
   private boolean attrShortenText_ = true;

   // constants for fulfillment status column
   private static final String ALLC = "ALLC";
   private static final String BO = "BO";
   private static final String FUT = "FUT";
   private static final String FUL = "FUL";


	// Whether the item details composite is currently expanded
   // expanded/collapsed state of the detail area
   private boolean detailExpanded_ = false;

	/**
	 * This is the editor whose deactivation cancels cell editing in the item table.
	 */
   // the associated editor
   private IEditorPart editor_ = null;

	// is there any shipping instruction change when coming back from
	// shipping dialog
   private boolean shipInstrChanged_ = false;
	// is there any shipping carrier change when coming back from
	// shipping dialog
   private boolean shipCarrierChanged_ = false;

   /**
    * Each action is looked up by ID once per manager, when the instance fields are initialized and
    * before the constructor body runs. cacheSortListener_ enables these same delete and apply
    * instances.
    */
   IAction addOrderItemAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemAddAction");
   IAction deleteOrderItemAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemDeleteAction");
   IAction applyOrderItemAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemApplyAction");
   IAction copyOrderItemAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemCopyAction");
   IAction findOrderItemAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemFindAction");
   IAction detailsOrderItemAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemDetailsAction");

	/**
	 * The same listener instance is registered on the page, so it stays the one instance that can
	 * be matched later.
	 */
   private final EditorPartListener editorPartListener_ = new EditorPartListener();

	/**
	 * The listeners are held in final fields so that each dispose method passes the very same
	 * instance to remove*. SWT matches listeners by identity, so a new anonymous instance would
	 * remove nothing.
	 */
	/**
	 * This fires on column header clicks and tells the editor to drop the current sort order of
	 * the item table.
	 */
   protected final SelectionListener cacheSortListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         //Enable the Apply button, and the Delete button when the find pane is expanded
         Boolean findExpanded = (Boolean) getInputProperties().getData(FIND_EXPANDED);
         // A missing FIND_EXPANDED value counts as collapsed. This listener only ever enables
         // actions. When the pane is collapsed, Delete keeps whatever state it had, and Apply is
         // enabled on every sort regardless.
         if (findExpanded != null && findExpanded.booleanValue())
            deleteOrderItemAction_.setEnabled(true);
         applyOrderItemAction_.setEnabled(true);
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         Boolean findExpanded = (Boolean) getInputProperties().getData(FIND_EXPANDED);
         if (findExpanded != null && findExpanded.booleanValue())
            deleteOrderItemAction_.setEnabled(true);
         applyOrderItemAction_.setEnabled(true);
      }
   };



	/**
	 * Shared by every attribute image label so that disposeProdAttrImageLabel can remove the same
	 * instance it was added as. It drives the item table's custom tooltip rather than a tooltip of
	 * its own.
	 */
	/**
	 * Each listener touches both labels, so both the attribute and the description image labels
	 * must be configured before the pointer reaches either one. Hovering one label shows the other
	 * image, and leaving restores it. Exactly one of the two stays visible.
	 */
   /**
    * The popup text is refreshed only when the pointer enters the image. Without a current item,
    * or when the item has no product, the popup keeps the text from the previous item.
    */
   private final MouseTrackListener arrtibuteImageMouseTrackListener_ = new MouseTrackListener()
   {
      public void mouseEnter(MouseEvent e)
      {
         Line item = (Line) getInputProperties().getData(CURRENT_ITEM);
         if (item != null && item.getProduct() != null)
         {
            attributesPopup_.setPopupText(item.getProduct().getAttributes());
         }
      }
      public void mouseExit(MouseEvent e)
      {
      }
      public void mouseHover(MouseEvent e)
      {
      }
   };

	/**
	 * This mirrors the attribute listener with the roles swapped.
	 */
   /**
    * Same rule as the attribute image: the text is taken on mouse enter from the current item's
    * product and is left unchanged when there is none.
    */
   private final MouseTrackListener descriptionImageMouseTrackListener_ = new MouseTrackListener()
   {
      public void mouseEnter(MouseEvent e)
      {
         Line item = (Line) getInputProperties().getData(CURRENT_ITEM);
         if (item != null && item.getProduct() != null)
         {
            descriptionPopup_.setPopupText(item.getProduct().getShortDescription());
         }
      }
      public void mouseExit(MouseEvent e)
      {
      }
      public void mouseHover(MouseEvent e)
      {
      }

   };

    
	// Listeners for table controls
   /**
    * Default selection raises the same flag as a normal selection, so both methods must stay
    * identical. The same holds for the delete, apply, copy, find, close and more-action listeners
    * below.
    */
   private final SelectionListener addTableSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_ADD_ITEM, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_ADD_ITEM, new Boolean(true));
      }
   };



   
   private final SelectionListener deleteTableSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_DELETE_ITEM, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_DELETE_ITEM, new Boolean(true));
      }
   };


   
   private final SelectionListener applyTableSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_APPLY_ITEM, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_APPLY_ITEM, new Boolean(true));
      }
   };


    
   private final SelectionListener copyTableSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_COPY_ITEM, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_COPY_ITEM, new Boolean(true));
      }
   };

   
   private final SelectionListener findTableSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_EXPAND_FIND, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_EXPAND_FIND, new Boolean(true));
      }
   };

   
   private final SelectionListener closeTableSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_COLLAPSE_FIND, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_COLLAPSE_FIND, new Boolean(true));
      }
   };

      
   private final KeyListener tableKeyListener_ = new KeyListener()
   {
      public void keyPressed(KeyEvent e)
      {
      }

      public void keyReleased(KeyEvent e)
      {
      }
   };


   private final SelectionListener moreActionSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_MORE_ACTIONS, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().setData(EVENT_MORE_ACTIONS, new Boolean(true));
      }
   };


   
   private final SelectionListener findButtonSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         // The flag is written between suspendListenerNotification and resumeListenerNotification,
         // as in every find navigation button. The add, delete, apply, copy and more-action
         // buttons write their flags without suspending. Keep each suspend paired with a resume.
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }
   };

   
   /**
    * Next, previous, last and first follow the same suspend, set and resume pattern, each with its
    * own event key.
    */
   private final SelectionListener findNextButtonSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_NEXT_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_NEXT_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();

      }
   };


   
   private final SelectionListener findPreviousButtonSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_PREVIOUS_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_PREVIOUS_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }
   };


   
   private final SelectionListener findLastButtonSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_LAST_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_LAST_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }
   };


   
   private final SelectionListener findFirstButtonSelectionListener_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_FIRST_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_FIND_FIRST_ITEM, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }
   };


   private final ModifyListener findTextModifiedListener_ = new ModifyListener()
   {
      // A static field is allowed inside an anonymous class only because it is a compile-time
      // constant.
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

      public void modifyText(ModifyEvent event)
      {
         Text text = (Text) event.widget;
         String strText = text.getText();
         // Blank or whitespace-only text is not stored, so clearing the field leaves the previous
         // FIND_STRING in place and a later Find still uses the old string. Non-blank text is
         // stored untrimmed.
         if (strText != null && strText.trim().length() > 0)
            getInputProperties().setData(FIND_STRING, strText);
      }
   };

   private final Listener findTextTraverseListener_ = new Listener()
   {
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

      public void handleEvent(Event e)
      {
         // Return in the find text starts the search
         if (e.detail == SWT.TRAVERSE_RETURN)
         {
            // Setting doit to false cancels the Return traversal, so the key does not also move
            // focus or activate a default button. Unlike the Find button, this path sets
            // EVENT_FIND_ITEM without suspending listener notification.
            e.doit = false;
            getInputProperties().setData(EVENT_FIND_ITEM, new Boolean(true));
         }
      }
   };
 

   /**
    * In this listener and the selection listeners that follow, only widgetSelected raises an
    * event; widgetDefaultSelected does nothing.
    */
   private final SelectionListener calendarSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_SELECT_REQUEST_DATE, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
        
      }
   };

   private final SelectionListener expediteSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_SELECT_EXPEDITE, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
   };

   private final SelectionListener newAddressSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         // The address dialog request is stored without suspending listener notification, unlike
         // the ship-to selection below.
         getInputProperties().setData(EVENT_OPEN_ADDRESS_DIALOG, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
     
      }
   };


   private final SelectionListener shipDestinationSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_SELECT_SHIP_TO, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
     
      }
   };


   private final SelectionListener shipInstructionSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_SELECT_SHIPPING_INSTRUCTION, new Boolean(true));
         getInputProperties().resumeListenerNotification();
         
         // Set only after the event flag is stored and notification is resumed. Anything that runs
         // while EVENT_SELECT_SHIPPING_INSTRUCTION is written still sees the previous value.
         shipInstrChanged_ = true;
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
     
      }
   };

   private final SelectionListener priceOverRideSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_OPEN_PRICE_OVERRIDE, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
   };

   /**
    * Selection event listener for the Carrier Codes combo. A new Ship Mode has been selected
    * by the user.
    */
   protected final SelectionListener shipModeSelection_ = new SelectionListener()
   {
      public void widgetSelected(SelectionEvent e)
      {
         // Unlike the ship-to and shipping instruction selections, the ship mode flag is stored
         // without suspending listener notification.
         getInputProperties().setData(EVENT_SELECT_SHIP_MODE, new Boolean(true));
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {

      }
   };

   /*
    * Listens for requests to display the customer Product Selection Dialog.
    */
   private final SelectionListener findProductListener_ = new SelectionListener()
   {
      public void widgetDefaultSelected(SelectionEvent event)
      {
       
      }

      public void widgetSelected(SelectionEvent event)
      {
        
         getInputProperties().setData(EVENT_FIND_PRODUCT, new Boolean(true));
      }
   };

   /**
    * Selection listener for the Order Item Table. Stores a single selected line as the
    * current item and fires the item selection changed event.
    */
   private final ISelectionChangedListener tableSelectionChangedListener_ = new ISelectionChangedListener()
   {
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

      // Empty selections are ignored entirely, so CURRENT_ITEM keeps the last selected line and no
      // selection event is raised. The viewer must supply a StructuredSelection whose elements are
      // Line objects; any other type fails the casts below with ClassCastException.
      public void selectionChanged(SelectionChangedEvent event)
      {
         if (!(event.getSelection()).isEmpty())
         {
            StructuredSelection selection = (StructuredSelection) event.getSelection();
            
            // Both values are written between one suspend and one resume call. CURRENT_ITEM is
            // stored first, so it is already in place when the selection event flag is written.
            // Keep the suspend and resume calls paired.
            getInputProperties().suspendListenerNotification();
            // With several rows selected, CURRENT_ITEM is left unchanged, yet
            // EVENT_ITEM_SELECTION_CHANGED is still raised below. Its handlers cannot assume
            // CURRENT_ITEM stands for the whole selection.
            if (selection.size() == 1)
            {
               Line item = (Line) selection.getFirstElement();
               getInputProperties().setData(CURRENT_ITEM, item);
            }
            getInputProperties().setData(EVENT_ITEM_SELECTION_CHANGED, new Boolean(true));
            getInputProperties().resumeListenerNotification();
         }
      }
   };


   /**
    * Focus listener for the Product Button at the left most column of the table.
    */
   private final FocusListener productButtonFocusListener_ = new FocusListener()
   {
      // Raised on every focus loss, whether or not the row's product is valid. The validity check
      // is made only by the traverse listener below.
      public void focusLost(FocusEvent event)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_PRODUCT_FOCUS_LOST, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void focusGained(FocusEvent event)
      {
        
      }
   };

   private final TraverseListener productButtonTraverseListener_ = new TraverseListener()
   {
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

      public void keyTraversed(TraverseEvent e)
      {
         // Only forward Tab is examined; Shift+Tab, Return and other traversals pass without an
         // event. The traversal is never cancelled here because doit is untouched, so focus still
         // moves even when the event is raised.
         if (e.detail == SWT.TRAVERSE_TAB_NEXT)
         {
            // check if the current row has valid product
            Line line = (Line) getInputProperties().getData(CURRENT_ITEM);
            // The event fires when there is no current line, the line has no product or product
            // ID, or isProductValid() is false. The checks run left to right, so no later call is
            // made on a null.
            if (line == null || line.getProduct() == null || line.getProduct().getProductId() == null || !line.isProductValid())
               getInputProperties().setData(EVENT_PRODUCT_BUTTON_TRAVERSE_NEXT, new Boolean(true));
         }
      }
   };

	private final SelectionListener contractSelectionListener_ = new SelectionAdapter() {

		public void widgetSelected( SelectionEvent e )
		{
			Object selection = null;
			Object selections[] = itemTableConfiguredControl_.getSelectedElements();
			if (selections != null) {
				// A non-null selection is taken to hold at least one element, and only the first
				// selected element is used.
				selection =  selections[0];
			}
			
			// The instanceof test also excludes null. Only free-gift lines trigger the contract
			// event.
			if ((selection != null) && (selection instanceof Line) && (((Line) selection).isFreeGift())) {
				// store the currently selected item
				getInputProperties().setData("currentItem", selection);
				// The line is stored under both keys before the event fires, so handlers of the
				// event can read it.
				getInputProperties().setData("contractLine", selection);
				itemTableConfiguredControl_.fireWidgetManagerEvent(SalesContainerItemPage.CONTRACT_LINE_ITEM_EVENT);
			}
		}
	};

	
	private final SelectionListener detailButtonSelectionListener_ = new SelectionAdapter() {

		public void widgetSelected( SelectionEvent e )
		{	
			// store the currently selected item
			getInputProperties().setData("currentItem", (Line)e.widget.getData());
			itemTableConfiguredControl_.fireWidgetManagerEvent(SalesContainerItemPage.DETAIL_LINE_ITEM_EVENT);
		}
	};

	/**
	 * Listener that records an unvalidated product when the product field is left with the tab key.
	 */
	private final TraverseListener productTextTraverseListener_ = new TraverseListener() {

		// The traverse handler runs only for a forward tab. It records the product text only when
		// the current line has no product, no product id, or a product not yet marked valid.
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		public void keyTraversed( TraverseEvent e )
		{
			if( e.detail == SWT.TRAVERSE_TAB_NEXT ) {
				Line line = (Line) getInputProperties().getData("currentItem");
				if( (line == null) || (line.getProduct() == null) || (line.getProduct().getProductId() == null) || !line.isProductValid() ) {
					// The four keys are written between suspend and resume so they are set
					// together as one update rather than one key at a time.
					getInputProperties().suspendListenerNotification();
					getInputProperties().setData("focusLostProduct", ((Text) e.widget).getText());
					// SWT returns -1 here when no table row is selected.
					getInputProperties().setData("focusLostIndex", new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));
					getInputProperties().setData("productFocusLostEvent", new Boolean(true));
					getInputProperties().setData("productTraverseNextEvent", new Boolean(true));
					getInputProperties().resumeListenerNotification();
				}
			}
		}
	};

	private final FocusListener productFocusListener_ = new FocusAdapter()
	{		
		public void focusGained(FocusEvent focusEvent)
		{
			if (getPartControl() != null)
				PlatformUI.getWorkbench().getHelpSystem().setHelp(getPartControl(), "com.ibm.commerce.telesales.ui.editorProductTableText");
		}
	};
	
	/**
	 * Listener for changes in the currently selected product.
	 */
	private final ModifyListener productChangeListener_ = new ModifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		public void modifyText( ModifyEvent e )
		{
			// This requires a selected row, because SWT rejects getItem(-1).
			Line currentItem = (Line) itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();
			String modifiedText = ((Text) e.widget).getText();

			// The three modified* keys are always recorded together, even when the line itself is
			// left untouched.
			getInputProperties().suspendListenerNotification();

			getInputProperties().setData("modifiedProduct", modifiedText);
			getInputProperties().setData("modifiedLine", currentItem);
			getInputProperties().setData("modifiedProductIndex", new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));

			// Lines with no product or product id are not marked, only reported through the keys
			// above.
			if ((currentItem != null) && (currentItem.getProduct() != null) && (currentItem.getProduct().getProductId() != null)) {
				// Both sides are trimmed, so "ABC " typed over "ABC" counts as unchanged and
				// leaves the line clean. Any real change marks the line dirty and invalid and
				// writes it back to the local cache at its own index.
				if (!currentItem.getProduct().getProductId().trim().equals(modifiedText.trim())) {
					currentItem.setDirty(true);
					int currentIndex = getLocalCachedLines().indexOf(currentItem);
					currentItem.setProductValid(false);
					updateLocalCache(currentIndex, currentItem);
				}
			}

			getInputProperties().resumeListenerNotification();
		}
	};

	
	/**
	 * Listener that is notified when the order entry quantity field is modified.
	 */
	private final ModifyListener quantityChangeListener_ = new ModifyListener() {

	    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

	    public void modifyText( ModifyEvent e )
	    {
	        Text quantityText = (Text) e.widget;
	        // Report the modification only when the quantity field holds a valid integer
	        if( UIUtility.isValidInteger( quantityText.getText() ) ) {
	            // This only ever sets true and is never reset to false here.
	            getInputProperties().setData("modifyQuantityEvent", new Boolean(true));
	        }
	    }
	};
    
	
	private final VerifyListener quantityVerifyListener_ = new VerifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		public void verifyText( VerifyEvent event )
		{
			Text textControl = (Text) event.widget;
			// This builds the text the field would hold if the edit went through by replacing the
			// range start to end with the new text. For example, "12" with "5" typed at start =
			// end = 1 gives "152", and "12" fully selected and replaced by "7" gives "7". The
			// delete must come before the insert so both use the same start offset.
			StringBuffer buffer = new StringBuffer(textControl.getText());
			buffer.delete(event.start, event.end);
			buffer.insert(event.start, event.text);
			String text = buffer.toString();
			
			// Setting doit to false rejects the keystroke or paste outright, so the field never
			// holds text that fails verifyQuantityField.
			event.doit = verifyQuantityField(text);
		}
	};

	public SalesContainerItemPageManager()
	{
		super();
		// initControl and getTableColumnImage only handle controls and columns whose manager type
		// equals this value.
		setManagerType("salesContainerItemPageManager");
	}


	/**
	 * Called when the composite that this manager is responsible for is set
	 */
	
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties )
	{
		super.init(configuredComposite, inputProperties);

		// An editor must be active when init runs. The part listener is added to that editor's
		// workbench page.
		editor_ = TelesalesUIPlugin.getActivePage().getActiveEditor();
		editor_.getSite().getWorkbenchWindow().getActivePage().addPartListener(editorPartListener_);
	}

	/**
	 * Initialize controls
	 */
	
	public void initControl( ConfiguredControl configuredControl )
	{
		boolean diplayWidget = false;
		
		// Controls of other manager types, and null, skip this block and go straight to the
		// superclass.
		if( (configuredControl != null) && configuredControl.getManagerType().equals(getManagerType()) ) {

			String buttonType   = (String) configuredControl.getProperty("buttonType");
			String compositeType = (String) configuredControl.getProperty("compositeType");
			String tableType    = (String) configuredControl.getProperty("tableType");
			String fieldType    = (String) configuredControl.getProperty("fieldType");
			String labelType    = (String) configuredControl.getProperty("labelType");
			
			// Each control is matched by a single type property, and the first match wins.
			if( "orderItemPageTableFindButton".equals(buttonType) ) {
				tableFindControl_ = configuredControl;
				initFindTableControl(tableFindControl_);
			}
			else if( "locateInCloseButton".equals(buttonType) ) {
				locateInCloseControl_ = configuredControl;
				initFindInCloseControl(locateInCloseControl_);
			}
			else if( "locateInTableExpandableComposite".equals(compositeType) ) {
				expandableFindInControl_ = configuredControl;
			}
			else if( "locateInFindButton".equals(buttonType) ) {
				locateInFindControl_ = configuredControl;
				initFindRowButton(locateInFindControl_);
			}		
			else if( "pageLastButton".equals(buttonType) ) {
				locateInFindLastControl_ = configuredControl;
				initFindLastRowButton(locateInFindLastControl_);						
			}		
			else if( "pagePreviousButton".equals(buttonType) ) {
				locateInFindPreviousControl_ = configuredControl;
				initFindPreviousRowButton(locateInFindPreviousControl_);
			}		
			else if( "pageNextButton".equals(buttonType) ) {
				locateInFindNextControl_ = configuredControl;
				initFindNextRowButton(locateInFindNextControl_);
			}		
			else if( "pageFirstButton".equals(buttonType) ) {
				locateInFindFirstControl_ = configuredControl;
				initFindFirstRowButton(locateInFindFirstControl_);
			}		
			else if( "locateText".equals(fieldType) ) {
				locateInTextControl_ = configuredControl;
				initFindTextField(locateInTextControl_);
				// The find text field and the more-actions combo are initialised fully here and
				// bypass super.initControl. Every other control is also passed to the superclass.
				diplayWidget = true;
			}
			else if( "orderItemPageItemTable".equals(tableType) ) {
				itemTableConfiguredControl_ = (ConfiguredTable) configuredControl;
				initItemTable(itemTableConfiguredControl_);
			}
			else if( "orderItemPageTableAdditionalActions".equals(fieldType) ) {
				moreActionControl_ = configuredControl;
				initMoreActionControl(moreActionControl_);
				diplayWidget = true;
			}			
			else if( "orderItemPageTableAddButton".equals(buttonType) ) {
				tableAddControl_ = configuredControl;
				initAddTableControl(tableAddControl_);
			}			
			else if( "orderItemPageTableApplyButton".equals(buttonType) ) {
				tableApplyControl_ = configuredControl;
				initApplyTableControl(tableApplyControl_);
			}
			else if( "orderItemPageGrandTotalValue".equals(fieldType) ) {
				grandTotalTextControl_ = configuredControl;
			}
			else if( "orderItemPageTableDeleteButton".equals(buttonType) ) {
				tableDeleteControl_ = configuredControl;
				initDeleteTableControl(tableDeleteControl_);
			}
			else if( "orderItemPageTableCloneButton".equals(buttonType) ) {
				tableCopyControl_ = configuredControl;
				initCopyTableControl(tableCopyControl_);
			}
			else if( "orderItemPageTableDetailsButton".equals(buttonType) ) {
				tableDetailsControl_ = configuredControl;
				initButtonTableControl(tableDetailsControl_);
			}
			else if( "orderItemPageProductAttributeImageLabel".equals(labelType) ) {
				prodAttrImageLabelControl_ = configuredControl;
				initProdAttrImageLabel(prodAttrImageLabelControl_);
			}
			else if( "orderItemPageProductDescriptionImageLabel".equals(labelType) ) {
				prodDescImageLabelControl_ = configuredControl;
				initProdDescImageLabel(prodDescImageLabelControl_);
			}
		}

		// The spelling of diplayWidget is kept as it stands.
		if( !diplayWidget ) {
			super.initControl(configuredControl);
		}

	}

	
	private void initProdAttrImageLabel( ConfiguredControl prodAttrImageLabelControl )
	{
		// Every init helper attaches its listener only when the control is the expected SWT widget
		// type. Any other type is ignored without error.
		if( (prodAttrImageLabelControl != null) && (prodAttrImageLabelControl.getControl() instanceof Label) ) {
			Label prodAttrImageLabel_ = (Label) prodAttrImageLabelControl.getControl();
			prodAttrImageLabel_.addMouseTrackListener(arrtibuteImageMouseTrackListener_);
		}
	}

	
	private void initProdDescImageLabel( ConfiguredControl prodDescImageLabelControl )
	{
		if( (prodDescImageLabelControl != null) && (prodDescImageLabelControl.getControl() instanceof Label) ) {
			Label prodDescImageLabel_ = (Label) prodDescImageLabelControl.getControl();
			prodDescImageLabel_.addMouseTrackListener(descriptionImageMouseTrackListener_);
		}
	}

	
	/**
	 * Initialize the details button
	 */
	
	private void initButtonTableControl( ConfiguredControl tableDetailsControl )
	{
		if( (tableDetailsControl != null) && (tableDetailsControl.getControl() instanceof Button) ) {
			((Button) tableDetailsControl.getControl()).addSelectionListener(detailButtonSelectionListener_);
		}
	}

	
	private void initFindRowButton( ConfiguredControl locateInFindControl )
	{
		if( (locateInFindControl != null) && (locateInFindControl.getControl() instanceof Button) ) {
			((Button) locateInFindControl.getControl()).addSelectionListener(findButtonSelectionListener_);
		}
	}

	private void initFindFirstRowButton( ConfiguredControl locateInFindFirstControl )
	{
		if( (locateInFindFirstControl != null) && (locateInFindFirstControl.getControl() instanceof Button) ) {
			((Button) locateInFindFirstControl.getControl()).addSelectionListener(findFirstButtonSelectionListener_);
		}
	}
	
	private void initFindLastRowButton( ConfiguredControl locateInFindLastControl )
	{
		if( (locateInFindLastControl != null) && (locateInFindLastControl.getControl() instanceof Button) ) {
			((Button) locateInFindLastControl.getControl()).addSelectionListener(findLastButtonSelectionListener_);
		}
	}
	
	private void initFindPreviousRowButton( ConfiguredControl locateInFindPreviousControl )
	{
		if( (locateInFindPreviousControl != null) && (locateInFindPreviousControl.getControl() instanceof Button) ) {
			((Button) locateInFindPreviousControl.getControl()).addSelectionListener(findPreviousButtonSelectionListener_);
		}
	}
	
	private void initFindNextRowButton( ConfiguredControl locateInFindNextControl )
	{
		if( (locateInFindNextControl != null) && (locateInFindNextControl.getControl() instanceof Button) ) {
			((Button) locateInFindNextControl.getControl()).addSelectionListener(findNextButtonSelectionListener_);
		}
	}
	
	private void initFindTextField( ConfiguredControl locateInTextControl )
	{
		if( (locateInTextControl != null) && (locateInTextControl.getControl() instanceof Text) ) {
			((Text) locateInTextControl.getControl()).addListener(SWT.Traverse, findTextTraverseListener_);
			((Text) locateInTextControl.getControl()).addModifyListener(findTextModifiedListener_);
		}
	}
	
	/**
	 * Initialize the apply table control
	 */
	
	private void initApplyTableControl( ConfiguredControl tableApplyControl )
	{
		if( (tableApplyControl != null) && (tableApplyControl.getControl() instanceof Button) ) {
			((Button) tableApplyControl.getControl()).addSelectionListener(applyTableSelectionListener_);
		}
	}

	/**
	 * Initialize the delete table control
	 */
	
	private void initDeleteTableControl( ConfiguredControl tableDeleteControl )
	{
		if( (tableDeleteControl != null) && (tableDeleteControl.getControl() instanceof Button) ) {
			((Button) tableDeleteControl.getControl()).addSelectionListener(deleteTableSelectionListener_);
		}
	}

	/**
	 * Initialize the clone table control
	 */
	
	private void initCopyTableControl( ConfiguredControl tableCopyControl )
	{
		if( (tableCopyControl != null) && (tableCopyControl.getControl() instanceof Button) ) {
			((Button) tableCopyControl.getControl()).addSelectionListener(copyTableSelectionListener_);
		}
	}

	/**
	 * Initialize the add table control
	 */
	
	private void initAddTableControl( ConfiguredControl tableAddControl )
	{
		if( (tableAddControl != null) && (tableAddControl.getControl() instanceof Button) ) {
			((Button) tableAddControl.getControl()).addSelectionListener(addTableSelectionListener_);
		}
	}

	
	/**
	 * Initialize the more action drop down of the table
	 */
	
	protected void initMoreActionControl( ConfiguredControl moreActionControl )
	{
		if( (moreActionControl != null) && (moreActionControl.getControl() instanceof Combo) ) {
			// more button
			Combo moreActionCombo = (Combo) moreActionControl.getControl();
			moreActionCombo.setText (Resources.getString("OrderItemsPage.moreActionButton"));
			moreActionCombo.addSelectionListener(moreActionSelectionListener_);
			// The actionList property must hold a String array, or this cast fails.
			actionValue_ = (String [])moreActionControl.getProperty("actionList");

			// Required-input and status-message state are taken from the superclass rules for this
			// control.
			moreActionControl.setHasRequiredInput(getControlHasRequiredInput(moreActionControl));			
			moreActionControl.setStatusMessage(getControlStatusMessage(moreActionControl));
		}
	}

	/**
	 *  Initialize the table 
	 */
	
	protected void initItemTable( ConfiguredTable itemTable )
	{
		if( (itemTable != null) && (itemTable.getControl() instanceof Table) ) {

			// Each table initialisation starts with a fresh, empty line cache.
			getInputProperties().setData("cachedLine", new ModelObjectList());

			itemTable.getTableViewer().addSelectionChangedListener(tableSelectionChangedListener_);
			
			itemTable.getTable().addKeyListener(tableKeyListener_);
		}
	}

	/**
	 * Initialize the find table button
	 */
	
	private void initFindTableControl( ConfiguredControl tableFindControl )
	{
		if( (tableFindControl != null) && (tableFindControl.getControl() instanceof Button) ) {
			((Button) tableFindControl.getControl()).addSelectionListener(findTableSelectionListener_);
		}
	}

	/**
	 * Initialize the find table close button
	 */
	
	private void initFindInCloseControl( ConfiguredControl findInCloseControl )
	{
		if( (findInCloseControl != null) && (findInCloseControl.getControl() instanceof Button) ) {
			((Button) findInCloseControl.getControl()).addSelectionListener(closeTableSelectionListener_);
		}
	}

	/**
	 * Save the contents of a control
	 */
	
	public void saveControl( ConfiguredControl configuredControl )
	{
		super.saveControl(configuredControl);
	}


	/**
	 * Get the image to display in this table column
	 */
	
	public Image getTableColumnImage( Object element, ConfiguredTableColumn tableColumn )
	{
		Image result = null;

		// Only Line elements in columns of this manager are handled here. Everything else goes to
		// the superclass. An unrecognised columnType on such a column yields no image, and
		// columnType must not be null.
		if( (element instanceof ModelObject) && (tableColumn != null) && tableColumn.getManagerType().equals(getManagerType()) && (element instanceof Line) ) {
			Line item = (Line) element;
			String id = (String) tableColumn.getProperty("columnType");

			// Status icons follow a fixed precedence. A free gift comes first, then an editable
			// line that is dirty and valid, then one that is valid, then one that is invalid.
			// Non-editable lines get no image.
			if( id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEditableStatus") ) {
				if( item.isFreeGift() ) {
					result = TelesalesImages.getImage("_IMG_OBJ_GIFT");
				}
				else if( item.isEditable() && item.isDirty() && isLineValid(item)) {
					result = TelesalesImages.getImage("_IMG_ELC_CHECKED");
				}
				else if( item.isEditable() && isLineValid(item)) {
					result = TelesalesImages.getImage("_IMG_OBJ_EDITABLE");						
				}
				else if( item.isEditable() && !isLineValid(item)) {
					result = TelesalesImages.getImage("_IMG_ELC_REMOVE");												
				}
				else if( !item.isEditable() ) {
				}
			}
			else if( id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductType") ) {
				Product product = item.getProduct();

				// A line without a product gets no type image. Each type uses the ETOOL image when
				// the line is editable and the DTOOL image otherwise. Unknown types fall back to
				// the product images.
				if( product != null ) {
					if( product.getProductType().equals("Bundle") ) {
						if( item.isEditable() ) {
							result = TelesalesImages.getImage("_IMG_ETOOL_BUNDLE");						
						}
						else {
							result = TelesalesImages.getImage("_IMG_DTOOL_BUNDLE");						
						}
					}
					else if( product.getProductType().equals("DynamicKit") ) {
						if( item.isEditable() ) {
							result = TelesalesImages.getImage("_IMG_ETOOL_DYNAMIC_KIT");						
						}
						else {
							result = TelesalesImages.getImage("_IMG_DTOOL_DYNAMIC_KIT");						
						}
					}
					else if( product.getProductType().equals("Package") ) {
						if( item.isEditable() ) {
							result = TelesalesImages.getImage("_IMG_ETOOL_PACKAGE");						
						}
						else {
							result = TelesalesImages.getImage("_IMG_DTOOL_PACKAGE");						
						}
					}					
					else if( product.getProductType().equals("Product") ) {
						if( item.isEditable() ) {
							result = TelesalesImages.getImage("_IMG_ETOOL_PRODUCT");						
						}
						else {
							result = TelesalesImages.getImage("_IMG_DTOOL_PRODUCT");
						}
					}					
					else {
						if( item.isEditable() ) {
							result = TelesalesImages.getImage("_IMG_ETOOL_PRODUCT");
						}
						else {
							result = TelesalesImages.getImage("_IMG_DTOOL_PRODUCT");
						}
					}
				}
			}
		}
		else {
			result = super.getTableColumnImage(element, tableColumn);
		}
		return result;
	}

	/**
	* Returns the text of the column.
	*
	* @param element the object representing the entire row in the items table.
	*
	* @param tableColumn the column in the table.
	*
	* @return the text of the column.
	*/
	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn)
	{
		String columnText = null;

		// The type and ownership checks come before any cast. Anything else, such as a non-Line
		// row or another manager's column, is handed to the superclass.
		if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element instanceof Line)
		{
			Line item = (Line)element;
			String id = (String)tableColumn.getProperty("columnType");

			if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
				columnText = setPrice(item.getUnitPrice(), item.getCurrency());

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
				columnText = setPrice(item.getExtendedPrice(), item.getCurrency());

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				columnText = getShipModeModelText(item);			
	
				// display the default ship mode
				if (columnText == null || columnText.length() == 0)
				{
					// The default ship mode is not shown for a new line in B2B mode, and is only
					// shown for lines that pass isLineValid; saveColumnText skips the same B2B
					// new-line case.
					if (!isB2B() || !item.getState().equals("new"))
					{
						if (defaultShipModeDescription_ != null && isLineValid(item))
							columnText = defaultShipModeDescription_;
					}
				}
			}

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))
			{
				SubLine[] sublines = item.getSubLines();

				// Only the first sub-line's earliest ship date is shown, even when there are
				// several sub-lines.
				if (sublines != null && sublines.length > 0 && sublines[0] != null)
					columnText = sublines[0].getEarliestShipDate();
			}

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{
				if (item.getShippingAddress() != null)
				{
					columnText = item.getShippingAddress().getAddressNickName();
				}

				if (columnText == null || columnText.length() == 0) 
				{
					if (!isB2B() || !item.getState().equals("new"))
					{
						if (defaultShipTo_ != null && isLineValid(item))
						{
							columnText = defaultShipTo_;
							// Showing the default ship-to also records it as the pending
							// destination nickname, so the stored nickname matches what the cell
							// displays even when the user never touches the combo.
							newShippingDestinationNickname_ = defaultShipTo_;
						}
					}
				}
				
			}			
			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"))
				columnText = getExpediteValue(((Combo)tableColumn.getColumnCellEditor().getControl()), item.isExpedite());
			else
			{
				Object value = getModelProperty((ModelObject) element, tableColumn.getModelPath());
				
				// Date formatting is applied only to non-null values; null becomes an empty
				// string.
				if (tableColumn.isFormattingRequired() && value != null)
					value = DateFormatter.getFormattedString(tableColumn.getFormatterType(), value);
				
				columnText = value != null ? value.toString() : "";
			}
		}
		else
			columnText = super.getTableColumnText(element, tableColumn);

		// This never returns null, so the table always gets a string.
		return columnText != null ? columnText : "";
	}
	
	/**
	* Returns the value of the column.
	*
	* @param element the object representing the entire row in the items table.
	*
	* @param tableColumn the column in the table.
	*
	* @return the value of the column.
	*/
	public Object getColumnCellValue(Object element, ConfiguredTableColumn tableColumn)
	{
		Object columnValue = null;

		if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element instanceof Line)
		{
			Line item = (Line)element;
			
			String id = (String)tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
				columnValue = getTableColumnText(element, tableColumn);
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
				columnValue = getTableColumnText(element, tableColumn);
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				Combo shipModeCombo = ((ComboDialogCellEditor)tableColumn.getColumnCellEditor()).getCombo();
				
				// The editor value is the position of the ship mode's text in the combo. Index 0
				// is used when there is no combo, no ship mode or no matching text. indexOf can
				// still give -1 if the text is missing from the combo.
				if (shipModeCombo!=null && item.getShippingMode() != null && getShippingModeCellText(shipModeCombo, item.getShippingMode())!=null)
				{
					int index = shipModeCombo.indexOf(getShippingModeCellText(shipModeCombo, item.getShippingMode()));
					columnValue = new Integer(index);
				}
				else
					columnValue = new Integer(0);				

			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))
			{
				columnValue = getTableColumnText(element, tableColumn);
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{
				Combo shipToCombo = ((ComboDialogCellEditor)tableColumn.getColumnCellEditor()).getCombo();
				if (item.getShippingAddress() != null && shipToCombo!=null)
				{
					// This is -1 when the nickname of the address is not among the combo items.
					int index = shipToCombo.indexOf(item.getShippingAddress().getAddressNickName());
					columnValue = new Integer(index);
				}
				else
					columnValue = new Integer(0);
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"))
			{
				Combo expediteCombo = (Combo)((ComboBoxCellEditor)tableColumn.getColumnCellEditor()).getControl();
				columnValue = getExpediteIndexValue(expediteCombo, item.isExpedite());
				// If the expedite flag maps to no combo entry, the index for "not expedited" is
				// used instead.
				if (columnValue == null)
					columnValue = getExpediteIndexValue(expediteCombo, false);
			}
			else
			{
				Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());
				columnValue = value != null ? value.toString() : "";
			}
		}
		else
			columnValue = super.getTableColumnText(element, tableColumn);
			
		return columnValue;				
	}
	
	public void saveColumnText(Object element, ConfiguredTableColumn tableColumn, Object value)
	{
		// Here element is the TableItem, not the model row; the Line is read from its data, and
		// other rows go to the superclass.
		if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && ((TableItem)element).getData() instanceof Line)
		{
			Line line = (Line)((TableItem)element).getData();

			String id = (String)tableColumn.getProperty("columnType");

			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				try
				{
					// The cell holds currency-formatted text, so it is reverted to a plain number
					// for the currency of the line before storing. If parsing fails, the error is
					// logged and the model keeps its old value.
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}
				catch (Exception e)
				{
					UIImplPlugin.log(e);
				}
			}
					
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				try
				{
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}
				catch (Exception e)
				{
					UIImplPlugin.log(e);
				}	
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				// For a new line in B2B mode, carrier edits are discarded so the model keeps no
				// ship mode, matching getTableColumnText, which shows no default for such lines.
				if (isB2B() && line.getState().equals("new"))
					return;

				// An index of -1 means the combo has no selection; the model is then left
				// unchanged.
				if (!value.equals(new Integer(-1)))
				{
					ComboDialogCellEditor shipModeCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
			
					Combo shipModeCombo = shipModeCellEditor.getCombo();
			
					// The ship mode id comes from the combo's current state and the line, not from
					// the index in value.
					value = getShippingModeId(shipModeCombo, line);
			
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}	
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{			
				// For a new line in B2B mode, ship-to edits are discarded, mirroring the carrier
				// column.
				if (isB2B() && line.getState().equals("new"))
					return;

				if (!value.equals(new Integer(-1)))
				{
					ComboDialogCellEditor shipToCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
				
					Combo shipToCombo = shipToCellEditor.getCombo();
			
					// The selected index is turned back into the nickname text, then into the
					// destination object that is stored on the line.
					String nickName = shipToCombo.getItem(((Integer)value).intValue());
					
					value = getShippingDestination(nickName, line);
					
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}	
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"))
			{
				ComboBoxCellEditor expediteEditor = (ComboBoxCellEditor)tableColumn.getColumnCellEditor();
				value = getExpediteValue((Combo)expediteEditor.getControl(), (Integer)value);
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate"))
			{
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
			}
			else
			{
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
			}
		}
		else
			super.saveColumnText(element, tableColumn, value);
	}

	/**
	* Method to attach listeners to UI widgets
	* 
	* @param configuredTableColumn the column to which the listener should be added
	*/
	public void initTableColumn(ConfiguredTableColumn configuredTableColumn)
	{
		if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType()))
		{
			// Every column owned by this manager gets the header listener, so sorting on any of
			// them first switches the table to unsorted mode.
			configuredTableColumn.getTableColumn().addSelectionListener(cacheSortListener_);

			String columnType = (String)configuredTableColumn.getProperty("columnType");

			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)
				{
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor)configuredTableColumn.getColumnCellEditor();

					Button findProductButton = productCellEditor.getButton();
					findProductButton.addSelectionListener(findProductListener_);
					findProductButton.addTraverseListener(productButtonTraverseListener_);
					findProductButton.addFocusListener(productButtonFocusListener_);

					Text productCellText = productCellEditor.getText();
					productCellText.addModifyListener(productChangeListener_);
					productCellText.addFocusListener(productFocusListener_);
					productCellText.addTraverseListener(productTextTraverseListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();

					Button contractButton = contractCellEditor.getButton();
					contractButton.addSelectionListener(contractSelectionListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					Button overrideButton = ((LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();
					overrideButton.addSelectionListener(priceOverRideSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					Combo shipToCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
					Button shipAddressButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();
					shipToCombo.addSelectionListener(shipDestinationSelection_);
					shipAddressButton.addSelectionListener(newAddressSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					Combo shipModeCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
					Button shipInsructionButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();
					shipModeCombo.addSelectionListener(shipModeSelection_);
					shipInsructionButton.addSelectionListener(shipInstructionSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();
					Button requestDateButton = requestDateCellEditor.getButton();
					requestDateButton.addSelectionListener(calendarSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)
				{
					Text quantityText = (Text)((TextCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
					quantityText.addModifyListener(quantityChangeListener_);
					quantityText.addVerifyListener(quantityVerifyListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor)
				{
					// This is the only place expediteColumn_ is set; until then expediteSelection_
					// ignores every event.
					expediteColumn_ = configuredTableColumn;
					Combo expediteCombo = (Combo)((ComboBoxCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
					expediteCombo.addSelectionListener(expediteSelection_);
				}
			}
		}
		
		// The superclass is initialised for every column, including columns owned by other
		// managers.
		super.initTableColumn(configuredTableColumn);
	}  // end of initTableColumn
	
	protected void cacheProduct(Product product)
	{
		SalesContainer salesContainer = getSalesContainer();
		
		// Dynamic kits and packages are never cached. An item with a parent product caches the
		// parent instead, so sibling items share one cache entry.
		if (!"DynamicKit".equals(product.getProductType()) && !"Package".equals(product.getProductType()))
		{
			if (product.getParentProduct() != null)
				salesContainer.addCachedProduct(product.getParentProduct());
			else
				salesContainer.addCachedProduct(product);
		}
	}
	
	protected SalesContainer getSalesContainer()
	{
		SalesContainer salesContainer = null;
		// This returns null when the input holds no SalesContainer under "salescontainer".
		Object inputObject = getInputProperties().getData("salescontainer");
		if (inputObject instanceof SalesContainer)
			salesContainer = (SalesContainer)inputObject;
		return salesContainer;
	}
	
	protected Control getPartControl()
	{
		Control partControl = null;
		// This returns null when no Control is stored under "partControl"; the focus listeners
		// then leave help unchanged.
		Object inputObject = getInputProperties().getData("partControl");
		if (inputObject instanceof Control)
			partControl = (Control)inputObject;
		return partControl;
	}

	/**
	* Processes a single product to add to the items table
	* 
	* @param currentLine the line that receives the product
	* @param product the product to add to the items table
	*/
	private Line[] processSingleProductAddition(Line currentLine, Product product)
	{
		if (product != null)
		{
			if (product instanceof PackageBean)
			{
				refreshLine(currentLine, product);		
			}
			else if (product instanceof ItemBean)
			{
				refreshLine(currentLine, product);		
			}
			else if (product instanceof ProductBean)
			{
				// A ProductBean is never put on the line itself; only its first sub-product is,
				// cast to ItemBean.
				ItemBean child = (ItemBean)((ProductBean)product).getSubProducts().get(0);
				refreshLine(currentLine, child);		
			}
			else if (product instanceof DynamicKitBean)
			{
				refreshLine(currentLine, product);		
			}
			// This always returns a one-element array holding currentLine. If no branch matched,
			// the line is returned unchanged.
			Line[] lines = new Line[1];
			lines[0] = currentLine;
			return lines;
		}
		else
			return null;
		
	} //end of processSingleProductAddition
	
	/**
	 * Updates the line with the given product
	 * 
	 * @param currentLine The line being updated
	 * @param product The product to set on the line
	 */
	private void refreshLine(Line currentLine, Product product)
	{
		if (currentLine != null)
		{
			currentLine.setProduct(product);
			// The quantity defaults to "1" only when it is null or empty; an existing quantity is
			// kept.
			if (currentLine.getQuantity() == null || currentLine.getQuantity().length() <= 0)
				currentLine.setQuantity("1");
			currentLine.setDirty(true);
			// The line is marked dirty before the price refresh, so it is flagged even if the
			// refresh changes nothing.
			refreshProductPrice(currentLine, product);
		}
		else
		{
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	}
	
	/**
	 * Updates the viewed item's attribute image
	 * 
	 * @param configuredControl The control showing the attribute image
	 */
	private void refreshProductAttributeImage(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			// The enabled state and the image both follow the same attribute check, so a disabled
			// label never shows the attribute icon.
			label.setEnabled(isProductAttrFound());
			Line line = (Line)getInputProperties().getData("currentItem");
			
			if(isProductAttrFound()) 
			{
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_ATTRIBUTES"));
				shortenAttributes(label, line.getProduct().getAttributes());
			} 
			else 
			{
				shortenAttributes(label, null);
			}
		}
	}
	
	
	/**
	 * Updates the item card's attribute section
	 */	
	private void refreshProductAttributeLabel(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			
			label.setEnabled(isProductAttrFound());
		
			if(isProductAttrFound()) 
			{
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemAttributes(label, line.getProduct().getAttributes());		
			} 
			else 
			{
				setItemAttributes(label, null);
			}
		}
	}
	
	/**
	 * Updates the viewed item's description image
	 * 
	 * @param configuredControl The control showing the description image
	 */	
	private void refreshProductDescImage(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			label.setEnabled(isProductDescFound());
			Line line = (Line)getInputProperties().getData("currentItem");
		
			if(isProductDescFound()) 
			{
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_DESCRIPTION"));
				shortenDescription(label, line.getProduct().getLongDescription());
			} 
			else 
			{
				// Without a long description, the placeholder text is shown in its place.
				shortenDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}
	
	/**
	 * Updates item card's description section
	 */	
	private void refreshProductDescLabel(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			label.setEnabled(isProductDescFound());
			
			if(isProductDescFound()) 
			{
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemShortDescription(label, line.getProduct().getShortDescription());
			} 
			else 
			{
				// Without a description, the short description section shows the same placeholder
				// as the image tooltip.
				setItemShortDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}
	
	/**
	 * Returns if the associated item has attributes
	 * 
	 * @return boolean True if the associated item has attributes
	 */
	private boolean isProductAttrFound() 
	{
		Line line = (Line)getInputProperties().getData("currentItem");
		// An empty attribute collection counts as having no attributes.
		return (line != null && line.getProduct() != null && line.getProduct().getAttributes() != null && !line.getProduct().getAttributes().isEmpty());
	}

	/**
	 * Returns if the associated item has an existing description
	 * 
	 * @return boolean True if the associated item has a description
	 */
	private boolean isProductDescFound() 
	{
		Line line = (Line)getInputProperties().getData("currentItem");
		// A description that is only whitespace counts as missing.
		return (line != null && line.getProduct() != null && line.getProduct().getLongDescription() != null && line.getProduct().getLongDescription().trim().length() > 0);
	}

	/**
	 * Formats the price in the sales container's currency
	 * 
	 * @param price The product's price
	 */
	private String setPrice(String price) 
	{
		// A null or blank price becomes "0" before parsing, because new BigDecimal throws
		// NumberFormatException on blank text. For example, "  " is formatted as zero in the
		// currency.
		if (price == null || price.trim().length() == 0)
		{
			price = "0";
		}

		String currencyCode = getSalesContainer().getCurrencyCode();

		// When the sales container has no currency code, the preferred currency of the model
		// manager is used.
		if (currencyCode == null || currencyCode.length() == 0)
			currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();

		return Globalization.formatCurrency(currencyCode, new BigDecimal(price));
	}

	/**
	 * Formats the price in the given currency
	 * 
	 * @param price The product's price
	 * @param currencyCode The currency to format in
	 */
	private String setPrice(String price, String currencyCode) 
	{
		if (price == null || price.trim().length() == 0)
		{
			price = "0";
		}

		// Only a null currency falls back to the container's currency; an empty code is passed
		// through as given.
		if (currencyCode == null)
			return setPrice(price);

		return Globalization.formatCurrency(currencyCode, new BigDecimal(price) );
	}
	/**
	 * A null or empty quantity counts as 0. Any failure, such as a non-numeric quantity or a null
	 * price, is logged and gives "" instead of throwing. The scale follows BigDecimal.multiply, so
	 * "3" times 12.50 gives "37.50".
	 */
	private String computeTotalItemPrice(String quantityStr, BigDecimal itemPrice)
	{
		try
		{
			BigDecimal quantity = new BigDecimal((quantityStr != null && quantityStr.length() != 0)  ? quantityStr : "0");
			BigDecimal totalPrice = itemPrice.multiply(quantity);
			return String.valueOf(totalPrice);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		return "";
	}
	/**
	 * The available width is the parent's width minus this label's width. The shorten flag is set
	 * only when the text is too wide even after the image is left out.
	 */
	private void shortenDescription(Label prodDescImageLabel, String description)
	{
		if (description == null) 
			return;
		Image img = null;
		String text = description; 
		descAvailableWidth_ = prodDescImageLabel.getParent().getSize().x-prodDescImageLabel.getSize().x;
		Point extent = getTotalSize(prodDescImageLabel.getImage(), text);
		if (extent.x > descAvailableWidth_)
		{
			img = null;
			extent = getTotalSize(img, text);		
			if (extent.x > descAvailableWidth_)
			{
				descShortenText_ = true;			
			} 		
		}
	}
	/**
	 * The label may show the shortened text, but the tooltip always carries the full description.
	 */
	private void setItemShortDescription(Label prodDescLabel, String description)
	{
		GC gc = new GC(getPartControl());		
		String text = description; 
		if (descShortenText_)
		{
			description = shortenText(gc, description, descAvailableWidth_);
			prodDescLabel.setText(description);
		}
		else
		{
			prodDescLabel.setText(description);
		}
		gc.dispose();			
		prodDescLabel.setToolTipText(text);
	}
	
	/**
	 * Width is the image width plus the text width, plus a 5 px gap when both are present. Height
	 * is the larger of the two. With no text, the height is one font line, so the size never
	 * collapses to zero. The GC holds an OS resource and is disposed before returning.
	 */
	protected Point getTotalSize(Image image, String text)
	{
		Point size = new Point(0, 0);
		if (image != null)
		{
			Rectangle r = image.getBounds();
			size.x += r.width;
			size.y += r.height;
		}
		GC gc = new GC(getPartControl());
		if (text != null && text.length() > 0)
		{
			Point e = gc.textExtent(text);
			size.x += e.x;
			size.y = Math.max(size.y, e.y);
			if (image != null) 
				size.x += 5;
		} else
		{
			size.y = Math.max(size.y, gc.getFontMetrics().getHeight());
		}
		gc.dispose();
		return size;
	}
 	
	/**
	 * Middle ellipsis: each pass drops one more character from each side of the centre until the
	 * left part, "..." and the right part fit strictly under width. For a 10-character string the
	 * first try keeps characters 0-4 and 6-9. If nothing fits, or the string is a single
	 * character, the text comes back unchanged.
	 */
	protected String shortenText(GC gc, String t, int width)
	{
		if (t == null) 
			return null;
		int w = gc.textExtent("...").x;
		int l = t.length();
		int pivot = l / 2;
		int e = pivot + 1;
		for (int s = pivot; s >= 0 && e < l; s--, e++) 
		{		
			String head = t.substring(0, s);
			String tail = t.substring(e, l);
			int headWidth = gc.textExtent(head).x;
			int tailWidth = gc.textExtent(tail).x;			
			if (headWidth + w + tailWidth < width) 
			{				
				t = head + "..." + tail;
				break;
			}
		}
		return t;
	}
	
	/**
	 * Attribute values are joined with ", " in the Hashtable's enumeration order, which is not
	 * defined. Unlike the description, the available width is measured against the whole part
	 * control.
	 */
	private void shortenAttributes(Label attrImageLabel, Hashtable attributes)
	{
		String text;
		if (attributes != null)
		{
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements(); 
			while (enumeration.hasMoreElements())
			{
				if (description.length() > 0)
					description.append(", ");
				description.append(
					(String) enumeration.nextElement());
			}				
			text = description.toString();		
		}
		else
		{
			text = Resources.getString("LineItem.noAttributes");
		}
		Image img = null;
		attrAvailableWidth_ = getPartControl().getSize().x-attrImageLabel.getSize().x;
		Point extent = getTotalSize(attrImageLabel.getImage(), text);
		if (extent.x > attrAvailableWidth_)
		{
			img = null;
			extent = getTotalSize(img, text);		
			if (extent.x > attrAvailableWidth_)
			{
				attrShortenText_ = true;			
			} 		
		}
	}
	
	/**
	 * This must build the same joined string as shortenAttributes, so that the width measured
	 * there applies to what is shown here.
	 */
	private void setItemAttributes(Label prodAttrLabel, Hashtable attributes)
	{
		if (attributes != null)
		{
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements(); 
			while (enumeration.hasMoreElements())
			{
				if (description.length() > 0)
					description.append(", ");
				description.append(
					(String) enumeration.nextElement());
			}
			GC gc = new GC(getPartControl());			
			if (attrShortenText_)
			{			
				String text = shortenText(gc, description.toString(), attrAvailableWidth_);
				prodAttrLabel.setText(text);
			}
			else
			{
				prodAttrLabel.setText(description.toString());
			}
			gc.dispose();
			prodAttrLabel.setToolTipText(description.toString());
		}
		else
		{
			prodAttrLabel.setText(Resources.getString("LineItem.noAttributes"));
		}
	}
	
	/**
	 * Returns silently when there is no current line, product or attribute map, or no active
	 * workbench window. The popup is kept in a field so closeItemAttributesPopup can close it. A
	 * second open replaces that reference.
	 */
	final void openItemAttributesPopup(Label attrLabel)
	{		
		Line line = (Line)getInputProperties().getData("currentItem");
		if (line == null 
			|| line.getProduct() == null || line.getProduct().getAttributes()==null)
		{			
			return;
		}
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if ( window == null )
		{
			return;
		}		
		// Open the popup just below the attributes label
		Point adjustment = new Point(0,attrLabel.getSize().y);		
		Point location = UIUtility.getAbsoluteLocation(attrLabel, adjustment);
		attributesPopup_ = new ItemInformationPopup(
			TelesalesUIPlugin.getShell(), (String [])line.getProduct().getAttributes().keySet().
			toArray(new String [0]), (String [])line.getProduct().getAttributes().values().
			toArray(new String [0]));
		attributesPopup_.setLocation(location.x, location.y);			
		attributesPopup_.open();		
	}
	final void openItemDescriptionPopup(Label descLabel)
	{
		Line line = (Line)getInputProperties().getData("currentItem");			
		if (line == null
			|| line.getProduct() == null || line.getProduct().getLongDescription() == null)
		{
			return;
		}
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if ( window == null )
		{
			return;
		}					
		// Open the popup just below the description label
		Point adjustment = new Point(0,descLabel.getSize().y);		
		Point location = UIUtility.getAbsoluteLocation(descLabel, adjustment);
		descriptionPopup_ = new ItemInformationPopup(
			TelesalesUIPlugin.getShell(), Resources.getString("LineItem.hoverDescription"), line.getProduct().getLongDescription());				
		descriptionPopup_.setLocation(location.x, location.y);			
		descriptionPopup_.open();			
	}
	
	protected void closeItemDescriptionPopup()
	{
		if (descriptionPopup_ != null)
		{
			descriptionPopup_.close();
		}
	}
	
	protected void closeItemAttributesPopup()
	{
		if (attributesPopup_ != null)
		{
			attributesPopup_.close();
		}
	}
	/**
	 * Builds one new line per SubProductInfo, in the same order. Each line is marked dirty, "new"
	 * and valid.
	 */
	private Line[] processMultipleProductAddition(Line currentLine, SubProductInfo[] products)
	{
		int numOfProducts = products.length;
		Line[] lineitems = new Line[numOfProducts];		
		// For multiple products
		for (int i = 0; i < numOfProducts; i++)
		{
			SubProductInfo productInfo = products[i];
			// Make sure that we have item information
			Product product = productInfo.getProduct();
			if ( product instanceof ProductBean )
			{
				if ( productInfo.isAttributesSpecified() )
				{
					product = productInfo.getAttSpecifiedProduct();
				}
				else
				{
					// With no attributes chosen, the first sub-product is used, so the product
					// must have at least one sub-product.
					product = (ItemBean)(((ProductBean)product).getSubProducts().get(0));
				}
			}			
			Line line = (Line)(TelesalesModelObjectFactory.createModelObject(
				"com.ibm.commerce.telesales.model.Line"));			
			line.setProduct(product);
			line.setQuantity(productInfo.getQuantity());						
			line.setRequestedDeliveryDate(productInfo.getRequestedShipDate());	
			line.setShippingAddress(productInfo.getShipTo());
			ShippingMode shippingMode = productInfo.getShipMode();	
			if ( shippingMode != null)
			{
				line.setShippingMode(productInfo.getShipMode().getModeId());
				line.setSavedShippingMode(productInfo.getShipMode().getModeId());
			}						
			refreshSubProductPrice(line, productInfo);
			line.setDirty(true);
			line.setState("new");
			line.setProductValid(true);
			if (line.getQuantity() == null || line.getQuantity().length() <= 0)
			{
				line.setQuantity("1");
			}	
			if ( i == 0 )
			{
				currentLine = line;
			}
			lineitems[i] = line;			
		}
		return lineitems;
	}
		
	/**
	 * Without a contract price, or with an empty unit price, both unit and extended price become
	 * "0.00". The contract ID is set only when a price is used.
	 */
	private void refreshSubProductPrice(Line currentLine, SubProductInfo product)
	{ 		
		ContractPrice price = product.getContractPrice();
		if (price != null)
		{
			if (price != null && price.getUnitPrice().length() > 0 )
			{
				currentLine.setUnitPrice(price.getUnitPrice());
				currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				currentLine.setContractID(price.getContractId());						
    		}
    		else
    		{
    			currentLine.setUnitPrice("0.00");
				currentLine.setExtendedPrice("0.00");    			
    		}	  	  	    		   						
    	}    	
    	else
    	{
    		currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");    			
    	}
	}
		
	/**
	 * The default contract price is consulted only when a contract price list exists. When no
	 * default price is usable, dynamic kits keep whatever price the line already has.
	 */
	private void refreshProductPrice(Line currentLine, Product product)
	{
		Vector prices = product.getContractPrices();
		if (prices != null)
		{
				ContractPrice price = product.getDefaultContractPrice();
				if (price != null && price.getUnitPrice().length() > 0 )
				{
				   currentLine.setUnitPrice(price.getUnitPrice());
				   currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				   currentLine.setContractID(price.getContractId());						
				}
				else
				{
					if(!(product instanceof DynamicKitBean))
					{
						currentLine.setUnitPrice("0.00");
						currentLine.setExtendedPrice("0.00");    			
					}
				}			
		}
		else
		{
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");    			
		}
	}
	
    /**
     * A blank row is supplied only for the item table, and only when adding is allowed and every
     * row is valid. Otherwise null is returned and the table adds nothing.
     */
    public Object getTableDefaultElement(ConfiguredTable configuredTable)
    {
		String tableType = (String)configuredTable.getProperty("tableType");
		if ("orderItemPageItemTable".equals(tableType))   
		{
			Line line = null;
			if ( isItemAddAllowed() && isAllRowsValid() )
			{
				line = getDefaultLine();			
				// Listeners are held off while the placeholder goes into the cache, and must be
				// resumed afterwards.
				getInputProperties().suspendListenerNotification();									
				getLocalCachedLines().addData(line);
				getInputProperties().resumeListenerNotification();
			}
			return line;
		}		
		return null;    	
    }
	
	/**
	 * The placeholder product's ID is a display string, so the line starts invalid and not dirty.
	 * In the non-B2B case it also gets the first store shipping mode and the first shipping
	 * address by nickname.
	 */
	private Line getDefaultLine()
	{ 	
		Line line = null;
		// get the initial Product
		Product initProduct = (Product)(TelesalesModelObjectFactory.createModelObject(
			"com.ibm.commerce.telesales.model.Product"));
		initProduct.setProductId(Resources.getString("LineItem.newProduct"));//$NON-NLS-1$			
		line = (Line) (TelesalesModelObjectFactory.createModelObject(
			"com.ibm.commerce.telesales.model.Line"));			
		line.setProduct(initProduct);
		line.setEditable(true);
		line.setQuantity("1");//$NON-NLS-1$
		line.setDirty(false);
		line.setProductValid(false);
		line.setState("new");
		if ( !isB2B() )
		{
			// set up the initial shipping mode
			defaultShipModeDescription_ = getAvalilableShipMode(line)[0].getDescription();
			// Set the default shipping address
			Vector address = getSalesContainer().getOrderingCustomer().getShippingAddresses();
			if ( address != null && address.size()>0 )
			{
				defaultShipTo_ = ((Address)address.get(0)).getAddressNickName();			
				line.setShippingAddress(getShippingDestination(defaultShipTo_, line));	
			}
			ShippingMode mode = getShippingMode(line, defaultShipModeDescription_);
			if ( mode != null )
			{
				line.setShippingMode(mode.getModeId());
				line.setSavedShippingMode(mode.getModeId());
			}
		}
		return line;
	}
		
	
	private Product validateProductId(String productId)
	{
		ValidateProductAction validateProductAction = (ValidateProductAction) TelesalesActionFactory.getAction(
			"com.ibm.commerce.telesales.action.ValidateProductAction");
		return validateProductAction.getValidatedProduct(productId);
	}
	
	
	/**
	 * The SKU match is case-sensitive and covers every product type with promotions off. forUser
	 * is the active customer if there is one, otherwise the operator.
	 */
	protected TelesalesProperties getFindProductParameters(String productId)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);						
		criteria.addElement("SkuCode", productId);//$NON-NLS-1$  
		criteria.addElement("GetPromotions", "false");//$NON-NLS-1$
		criteria.addElement("SearchItem", "true"); //$NON-NLS-1$
		criteria.addElement("SearchProduct", "true"); //$NON-NLS-1$
		criteria.addElement("SearchPackage", "true"); //$NON-NLS-1$
		criteria.addElement("SearchBundle", "true"); //$NON-NLS-1$
		criteria.addElement("SearchDynamicKit", "true");//$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		if (TelesalesModelManager.getInstance().getActiveCustomer() != null )
		{
			parms.put("forUser", TelesalesModelManager.getInstance().getActiveCustomer().getMemberId()); //$NON-NLS-1$
		}
		else
		{
			parms.put("forUser", TelesalesModelManager.getInstance().getActiveOperator().getMemberId()); //$NON-NLS-1$
		}
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
	
	/**
	 * Dispatches by product type. ProductBean and BundleBean open dialogs, and other known types
	 * are added directly. Any other type, or a null product, gives null.
	 */
	private Line[] processValidatedProduct(Line currentLine, Product product)
	{
		if ( product != null )
		{
			Line[] lines = null;
			if ( product instanceof ProductBean )
			{
				lines = openProductAttributesDialog(currentLine, product);
			}
			else if ( product instanceof BundleBean )
			{
				lines = openBundleDialog(currentLine, product);
			}
			else if ( (Object) product instanceof PackageBean )
			{
				lines = processSingleProductAddition(currentLine, product);
			}
			else if ( product instanceof ItemBean )
			{
				lines = processSingleProductAddition(currentLine, product);
			}
			else if ( product instanceof DynamicKitBean )
			{
				lines = processSingleProductAddition(currentLine, product);
			}
			return lines;
		}
		return null;		
	}
 	

	/**
	 * A ProductBean with no attributes is added at once. Otherwise the attributes dialog picks the
	 * item, and cancelling gives null.
	 */
	protected Line[] openProductAttributesDialog(Line currentLine, Product product)
	{
		if ( product == null )
		{
			return null;
		}
		if ( product instanceof ProductBean )
		{
			if ( ((ProductBean)product).getNumberOfAttributes() == 0 )
			{
				return processSingleProductAddition(currentLine, product);			
			}
			else
			{
				IDialog dialog = DialogFactory.getProductAttributesDialog();
				dialog.setData("product", product);		
				dialog.open();
				Product item = (Product) dialog.getResult();
				if (item != null)
				{
					return processSingleProductAddition(currentLine, item);				
				}
			}
		}
		return null;
	}
 
	
	protected Line[] openBundleDialog(Line currentLine, Product product)
	{
		if ( product == null )
		{
			return null;
		}		
		SalesContainer salesContainer = getSalesContainer();
		if ( salesContainer == null )
		{
			return null;
		}				
		IDialog dialog = DialogFactory.getBundleDialog();
		dialog.setData("customer", salesContainer.getOrderingCustomer());		
		dialog.setData("product", product);		
		dialog.open();		
		List result = (List) dialog.getResult();
		if (result != null)
		{
			return processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));
		}		
		return null;
	}
	
	/**
	 * The selection dialog opens only when the product has more than one contract price. Otherwise
	 * an information message is shown. A price is returned only on OK and only when its contract
	 * differs from the line's current one.
	 */
	private ContractPrice openContractDialog(Line line)
	{
		if (line != null)
		{
			String currentContractId = line.getContractID();
			Product product = line.getProduct(); 
			if (product != null && 
				product.getContractPrices() != null && 
				product.getContractPrices().size() > 1)	
			{
				Vector contractPrices = product.getContractPrices();
				List list = Collections.synchronizedList(
					new ArrayList());
				for (int i=0; contractPrices!= null && i<contractPrices.size();i++)
				{
					list.add(contractPrices.get(i));
				}
				IDialog dialog = DialogFactory.getContractSelectDialog();    
				dialog.setData("contractID", line.getContractID());
				dialog.setData("product", product);
				dialog.setData("customer", TelesalesModelManager.getInstance().getActiveCustomer());
				dialog.setData("contractPrices", list);
				
				int i = dialog.open();
				if (i == IDialogConstants.OK_ID)
				{					
					ContractPrice price = (ContractPrice)dialog.getResult();			
					if ( price != null )
					{
						if ( price.getContractId() != null )
						{
							if (!price.getContractId().equals(currentContractId))
							{
								return price;
							}
						}
					}
				}
			}
			else
			{
				String title = Resources.getString("LineItem.contractError");
				String message = Resources.getString("LineItem.contractErrorMessage");	
				TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
			}
		}
		return null;
	}
	
	/**
	 * Returns the JFace index of the pressed button: 0 for OK, which is also the default button,
	 * and 1 for Cancel.
	 */
	private int openWarningDialog(String dialogTitle, String dialogMessage)
	{	
		String [] buttonLabels = new String [] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
		TelesalesMessageDialog msgDialog = new TelesalesMessageDialog(
			getPartControl().getShell(),
			dialogTitle,
			null,
			dialogMessage,
			MessageDialog.WARNING,
			buttonLabels,
			0);
		return msgDialog.open();	
	}
	
	/**
	 * Sums the extended price of every cached line, counting a null price as 0. A non-numeric
	 * price throws NumberFormatException.
	 */
	private BigDecimal calculateGrandTotal()
	{
		BigDecimal grandTotal = new BigDecimal(0);
		ModelObjectList pageLineItems = getLocalCachedLines();
		if (pageLineItems == null || pageLineItems.isEmpty())
		{
			return grandTotal;
		}
		for ( int i = 0; i < pageLineItems.size(); i++)
		{
			Line line = (Line)pageLineItems.getData(i); 
			if (line != null)
			{
				String totalPrice = line.getExtendedPrice();
				BigDecimal decimalPrice = (totalPrice != null) ? new BigDecimal(totalPrice) : new BigDecimal(0);							
				grandTotal = grandTotal.add(decimalPrice);						
			}
		}
		return grandTotal;		
	}
 	
	protected void populateShippingModeCell(Combo shipModeCombo, Line lineItem)
	{
		setShippingModeId(shipModeCombo, lineItem.getShippingMode());
		if (lineItem != null)
		{
			ShippingMode[] modes = getAvalilableShipMode(lineItem);
			if (modes != null)
			{		
				setShippingModes(shipModeCombo, modes, lineItem);
			}				
		} 		
	}

	/**
	 * Non-B2B uses the active store's modes. B2B uses the modes allowed by the line's contract
	 * shipping. Returns null when neither source is available.
	 */
	private ShippingMode[] getAvalilableShipMode(Line lineItem)
	{
		ShippingMode[] modes = null;
		if ( !isB2B() )
		{
			Store store = TelesalesModelManager.getInstance().getActiveStore();
			if (store != null)
			{	
				modes = store.getShippingModes();
			}
		}	
		else
		{
			// B2B: use the shipping modes allowed by the line's contract
			if (lineItem != null && lineItem.getContractShipping() != null)
			{
				ShippingMode[] contractShipModes = (ShippingMode[])(lineItem.getContractShipping().
					getAvailableShippingModes().toArray(
					new ShippingMode [0]));
				modes = contractShipModes;
			}
		}				
		return modes;
	}
	
	/**
	 * A null ID selects the first entry and records its mode ID as the previous one. Otherwise a
	 * case-insensitive match is selected. With no match, the selection and prevShipModeId_ are
	 * left as they were.
	 */
	private void setShippingModeId(Combo shipModeCombo, String modeId)
	{
		if (modeId == null)
		{				
			shipModeCombo.select(0);
			//get the defaulted selected mode id.
			String deafultModeId = ((ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(0))).getModeId();
			prevShipModeId_ = deafultModeId;
			return;
		}
		for (int i = 0; i < shipModeCombo.getItemCount(); i++)
		{
			ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
			if (mode.getModeId().equalsIgnoreCase(modeId))
			{
				shipModeCombo.select(i);
				prevShipModeId_ = modeId;						
				break;
			}
		}
	}
 
	
	/**
	 * Returns null unless the combo holds more than one mode.
	 */
	protected String getShippingModeCellText(Combo shipModeCombo, String modeId)
	{
		String modeDesc = null;
		if (modeId != null && shipModeCombo.getItemCount() > 1)
		{
			for (int i = 0; i < shipModeCombo.getItemCount(); i++)
			{
				ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
				if (mode.getModeId().equalsIgnoreCase(modeId))
				{
					modeDesc = mode.getDescription();
					break;
				}
			}
		} 		
		return modeDesc;
	}
 			
	
	/**
	 * As a side effect, defaultShipModeDescription_ is updated. When the line has no mode ID, this
	 * returns null but still sets the default to the first mode's description.
	 */
	protected String getShipModeModelText(Line lineItem)
	{
		String modeDesc = null;
		if (lineItem != null)
		{
			ShippingMode[] modes = getAvalilableShipMode(lineItem);
			if (modes != null && modes.length > 0 )
			{	
				String modeId = lineItem.getShippingMode();
				if (modeId != null)
				{
					for (int i = 0; i < modes.length; i++)
					{
						if (modes[i].getModeId().equalsIgnoreCase(modeId))
						{
							modeDesc = modes[i].getDescription();
							defaultShipModeDescription_ = modeDesc;
							break;
						}
					}
				} 
				else
				{
					defaultShipModeDescription_ = modes[0].getDescription();
				}
			}
		}
		
		return modeDesc;
	}

	public void setShippingModes(Combo shipModeCombo, ShippingMode[] modes,
			Line line) {
		if (shipModeCombo == null) {
			return;
		}
		// The id is read before removeAll() because it comes from the combo's current text and
		// data, which removeAll() clears; reading it afterwards would always fall back to the
		// default description.
		String modeId = getShippingModeId(shipModeCombo, line);

		boolean foundShippingMode = false;

		// Remove all currently existing data first
		shipModeCombo.removeAll();
		for (int i = 0; i < modes.length; i++) {
			// Add data to a shipping mode combo widget item
			shipModeCombo.add(modes[i].getDescription(), i);
			// we need to remember the default shipping mode
			// description. i.e. the first element in list
			if (i == 0) {
				defaultShipModeDescription_ = modes[i].getDescription();
			}

			// Modes are keyed by description, so if two modes share a description the later one
			// replaces the earlier as that key's data.
			shipModeCombo.setData(modes[i].getDescription(), modes[i]);

			// Attempt to find the previously selected shipping mode
			if (modeId != null && modes[i].getModeId().equals(modeId)) {
				foundShippingMode = true;
			}
		}
		// Previously selected shipping mode is not in list anymore... so reset
		// it
		if (!foundShippingMode) {
			modeId = null;
		}
		// A null id is passed when the earlier mode is no longer offered, so the earlier choice is
		// not carried into a list that lacks it.
		setShippingModeId(shipModeCombo, modeId);
	}

	/**
	 * Finds a mode among the line's available modes by its description, and returns null when the
	 * line offers none.
	 */
	private ShippingMode getShippingMode(Line currentLine, String description) {
		ShippingMode mode = null;
		ShippingMode[] modes = getAvalilableShipMode(currentLine);
		if (modes != null) {
			for (int i = 0; i < modes.length; i++) {
				mode = modes[i];
				if (mode.getDescription().equals(description)) {
					return modes[i];
				}
			}
		} else
			return mode;
		return mode;
	}

	protected String getShippingModeId(Combo shipModeCombo, Line currentLine) {
		// use the default shipping mode `description`, if no shipping mode is
		// selected
		String shipModeText = shipModeCombo.getText() != null
				&& shipModeCombo.getText().length() > 0 ? shipModeCombo
				.getText() : defaultShipModeDescription_;
		ShippingMode shippingMode = ((ShippingMode) shipModeCombo
				.getData(shipModeText));
		if (shippingMode == null) {
			shippingMode = getShippingMode(currentLine, shipModeText);
		}

		return shippingMode != null ? shippingMode.getModeId() : null;

	}

	protected boolean isB2B() {
		SalesContainer salesContainer = getSalesContainer();
		if (salesContainer != null) {
			// A B2B_CUSTOMER ordering customer (case ignored) makes this B2B whatever the store
			// type is. The store-type check, by contrast, is exact and case-sensitive.
			String customerType = salesContainer.getOrderingCustomer().getType();
			if ("B2B_CUSTOMER".equalsIgnoreCase(customerType)) {
				return true;
			}
		}
		// otherwise decided by the active store type
		return TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B");
	}

	private PriceOverrideBean openOverridePriceDialog(Line currentLine) {
		PriceOverrideBean priceBean = null;

		Product product = currentLine.getProduct();

		// The override dialog opens only for products that have contract prices; for other
		// products an information message is shown instead. The result is null when the dialog is
		// dismissed without a PriceOverrideBean, or when no price list is found.
		if (product != null && product.getContractPrices() != null
				&& !product.getContractPrices().isEmpty()) {
			PriceList priceList = getPriceList(currentLine);
			if (priceList != null) {
				IDialog dialog = DialogFactory.getOverridePriceDialog();
				dialog.setData("product", product);
				dialog.setData("priceList", priceList);
				dialog.open();
				if ((dialog.getResult() != null)
						&& (dialog.getResult() instanceof PriceOverrideBean)) {
					priceBean = (PriceOverrideBean) dialog.getResult();
					return priceBean;
				}
			}
		} else {
			String title = Resources.getString("LineItem.priceOverrideError");
			String message = Resources
					.getString("LineItem.priceOverrideErrorMessage");
			TelesalesMessageDialog.openInformation(
					getPartControl().getShell(), title, message);
		}
		return priceBean;
	}

	public void setPriceOverrideBean(Line line, PriceOverrideBean bean) {
		line.setPriceOverrideBean(bean);
	}

	private PriceList getPriceList(Line currentLine) {
		FindPriceListAction findPriceListAction = (FindPriceListAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.FindPriceListAction");
		// The line is stored under "actionParams" while listener notification is suspended, so
		// storing it sends no change notification.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", currentLine);
		getInputProperties().resumeListenerNotification();
		return findPriceListAction.getPriceList();
	}

	protected TelesalesProperties getGetPriceListParameters(Line currentLine) {
		// Set the find criteria
		FindCriteria criteria = new FindCriteria();
		// The catalog entry id and currency are matched case-sensitively.
		criteria.setCaseSensitive(true);
		criteria.addElement("CATID",
				currentLine.getProduct().getCatalogEntryId());
		criteria.addElement("CURRENCY",
				currentLine.getProduct().getCurrency());

		// Prepare and return the parameters
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("store.id", TelesalesModelManager
				.getInstance().getActiveStore().getStoreId());
		parms.put("find.criteria", criteria);
		return parms;
	}

	protected boolean openShippingInstructionsDialog(Line currentItem) {

		if (getSalesContainer() == null)
			return false;

		IDialog dialog = DialogFactory.getShippingInstructionsDialog();
		// The dialog receives the container under "quote" or "order", according to its type.
		if (getSalesContainer() instanceof Quote) {
			dialog.setData("quote", getSalesContainer());
		} else {
			dialog.setData("order", getSalesContainer());
		}
		dialog.setData("item", currentItem);
		dialog.open();

		if (dialog.getResult() != null
				&& dialog.getResult() instanceof ShippingInfo) {
			// check for the data changed by the user with the current values

			ShippingInstructions currentshippingInstruction = (ShippingInstructions) ((ShippingInfo) dialog
					.getResult()).getShippingInstructions().getData(0);
			ShippingCarriers currentShippingCarrier = (ShippingCarriers) ((ShippingInfo) dialog
					.getResult()).getShippingCarriers().getData(0);

			/*
			 * if the shipping instruction or shipping carrier of the line
			 * item has changed, it is also set in the shipping info of the
			 * sales container
			 */

			boolean changed = false;
			if (currentshippingInstruction != null
					&& (currentItem.getShippingInstructions() == null || !currentItem
							.getShippingInstructions().equals(
									currentshippingInstruction))) {
				currentItem
						.setShippingInstructions(currentshippingInstruction);
				changed = setContainerShippingInstruction(currentItem);
				// These flags are only ever set to true here, so they stay set for the life of the
				// manager.
				if (changed)
					shipInstrChanged_ = true;
			}

			if (currentShippingCarrier != null
					&& (currentItem.getShippingCarriers() == null || !currentItem
							.getShippingCarriers().equals(
									currentShippingCarrier))) {
				currentItem.setShippingCarriers(currentShippingCarrier);
				changed = setContainerShippingCarrier(currentItem);
				if (changed) {
					shipCarrierChanged_ = true;
				}
			}

			if (changed) {
				currentItem.setDirty(true);
				return true;
			}

		}
		return false;
	}

	

	

	private ShippingInstructions getContainerShippingInstruction(
			Line currentLine) {

		String addressId = currentLine.getShippingAddress() != null ? currentLine
				.getShippingAddress().getAddressId()
				: null;
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer()
					.getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null
					&& shippingInstructionsMOList.size() > 0) {
				for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
					ShippingInstructions shippingInstructions = (ShippingInstructions) shippingInstructionsMOList
							.getData(i);
					// Entries match on both address id and ship mode id. A line with no shipping
					// address has a null id and so matches nothing.
					if (shippingInstructions.getAddressId().equals(addressId)
							&& shippingInstructions.getShipModeId().equals(
									mode)) {
						return shippingInstructions;
					}
				}
			}
		} else
			return null;

		return null;
	}

	private boolean setContainerShippingInstruction(Line currentLine) {
		String addressId = currentLine.getShippingAddress().getAddressId();
		String mode = currentLine.getShippingMode();

		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer()
					.getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null
					&& shippingInstructionsMOList.size() > 0) {
				for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
					ShippingInstructions shippingInstructions = (ShippingInstructions) shippingInstructionsMOList
							.getData(i);
					if (shippingInstructions.getAddressId().equals(addressId)
							&& shippingInstructions.getShipModeId().equals(
									mode)) {
						// Rules for a matching entry (same address id and mode): if its text
						// differs ignoring case, it is updated to "updateState" and true is
						// returned; if the text is equal, false is returned. If its text is null,
						// the line's instructions are added as a separate "newState" entry, and
						// the existing entry is not replaced.
						if (shippingInstructions.getShippingInstruction() != null) {
							if (!shippingInstructions.getShippingInstruction()
									.equalsIgnoreCase(
											currentLine
													.getShippingInstructions()
													.getShippingInstruction())) {
								shippingInstructions
										.setShippingInstruction(currentLine
												.getShippingInstructions()
												.getShippingInstruction());
								shippingInstructions.setState("updateState");
								return true;
							} else {
								return false;
							}
						} else {
							currentLine.getShippingInstructions().setState(
									"newState");
							getSalesContainer().getShippingInfo()
									.addShippingInstruction(
											currentLine.getShippingInstructions());
							return true;
						}

					}

				}
				// No entry matches this address and mode, so the line's instructions are appended
				// as a new entry.
				currentLine.getShippingInstructions().setState("newState");
				getSalesContainer().getShippingInfo().addShippingInstruction(
						currentLine.getShippingInstructions());
				return true;
			} else {
				currentLine.getShippingInstructions().setState("newState");
				getSalesContainer().getShippingInfo().addShippingInstruction(
						currentLine.getShippingInstructions());
			}
		} else {
			// When there is no shipping info yet, one is created holding only this line's
			// instructions. The method returns true in every case except an unchanged match.
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo");
			currentLine.getShippingInstructions().setState("newState");
			shippingInfo.addShippingInstruction(currentLine
					.getShippingInstructions());
			getSalesContainer().setShippingInfo(shippingInfo);
		}

		return true;

	}

	private ShippingCarriers getContainerShippingCarrier(Line currentLine) {

		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarriersMOList = getSalesContainer()
					.getShippingInfo().getShippingCarriers();
			if (shippingCarriersMOList != null
					&& shippingCarriersMOList.size() > 0) {
				for (int i = 0; i < shippingCarriersMOList.size(); i++) {
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList
							.getData(i);
					if (shippingCarriers.getShipModeId().equals(mode)) {
						return shippingCarriers;
					}
				}
			}
		} else
			return null;

		return null;
	}

	private boolean setContainerShippingCarrier(Line currentLine) {
		String mode = currentLine.getShippingMode();

		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarrierMOList = getSalesContainer()
					.getShippingInfo().getShippingCarriers();
			if (shippingCarrierMOList != null
					&& shippingCarrierMOList.size() > 0) {
				for (int i = 0; i < shippingCarrierMOList.size(); i++) {
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarrierMOList
							.getData(i);
					// Carriers are matched by ship mode only, not by address. An update happens
					// when the account type or the carrier account differs, ignoring case.
					if (shippingCarriers.getShipModeId().equals(mode)) {
						if (shippingCarriers.getShipChargeAccountType() != null) {
							if (!(shippingCarriers.getShipChargeAccountType()
									.equalsIgnoreCase(currentLine
											.getShippingCarriers()
											.getShipChargeAccountType())
									&& shippingCarriers
											.getCarrierAccount()
											.equalsIgnoreCase(
													currentLine
															.getShippingCarriers()
															.getCarrierAccount()))) {
								shippingCarriers
										.setShipChargeAccountType(currentLine
												.getShippingCarriers()
												.getShipChargeAccountType());
								shippingCarriers
										.setCarrierAccount(currentLine
												.getShippingCarriers()
												.getCarrierAccount());
								shippingCarriers.setState("updateState");
								return true;
							} else {
								return false;
							}
						} else {
							currentLine.getShippingCarriers().setState(
									"newState");
							getSalesContainer()
									.getShippingInfo()
									.addShippingCarrier(
											currentLine.getShippingCarriers());
							return true;
						}

					}

				}
				currentLine.getShippingCarriers().setState("newState");
				getSalesContainer().getShippingInfo().addShippingCarrier(
						currentLine.getShippingCarriers());
				return true;
			} else {
				currentLine.getShippingCarriers().setState("newState");
				getSalesContainer().getShippingInfo().addShippingCarrier(
						currentLine.getShippingCarriers());
			}
		} else {
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo");
			currentLine.getShippingCarriers().setState("newState");
			shippingInfo.addShippingCarrier(currentLine.getShippingCarriers());
			getSalesContainer().setShippingInfo(shippingInfo);
		}

		return true;

	}

	/**
	 * Refresh the values in the ship to references in the cell editor.
	 * 
	 * @param shipToCellEditor
	 *            the destination combo
	 * @param lineItem
	 *            the line whose shipping destinations are shown
	 * @return whether the shipping destinations were refreshed
	 */
	private boolean populateShippingDestinationCell(
			ComboDialogCellEditor shipToCellEditor, Line lineItem) {
		Combo shipToCombo = shipToCellEditor.getCombo();
		boolean refreshed = false;

		SalesContainer salesContainer = getSalesContainer();

		if (lineItem != null && lineItem.getShippingAddress() != null) {
			// The line's current nickname goes through the same slot as a just-added address.
			// setShippingAddresses then prefers it over the previous selection.
			newShippingDestinationNickname_ = lineItem.getShippingAddress()
					.getAddressNickName();
		}

		if (salesContainer != null) {
			Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null;

			if (!isB2B()) {
				if (customer != null) {
					setShippingAddresses(shipToCombo, customer
							.getShippingAddresses());
					refreshed = true;
				}
			} else {
				// for B2B, we need to refresh all the contract shipping items so that changes are reflected.

				// ignore for a new item
				if (lineItem != null) {
					// Lines still in the "new" state are skipped, so their combo is left as it is.
					if (!lineItem.getState().equals("new")) {
						// recalculate the list of addresses and reconcile with
						Vector customerShippingAddresses = customer != null ? customer.getShippingAddresses() : null;
						HashSet newCustomerShippingAddressNicknames = new HashSet();
						if (customerShippingAddresses != null) {
							for (int i = 0; i < customerShippingAddresses.size(); i++) {
								Address shippingAddress = (Address) customerShippingAddresses
										.get(i);
								newCustomerShippingAddressNicknames
										.add(shippingAddress.getAddressNickName());
							}
						}

						// save off the old nicknames for comparison
						//
						HashSet oldCustomerShippingAddressNicknames = customerShippingAddressNicknames_;
						// remember the nicknames of the contract addresses.
						customerShippingAddressNicknames_ = newCustomerShippingAddressNicknames;

						// Now we need to regenerate contract addresses for each line item in the current page if
						// the nicknames have changed.
						//
						if (oldCustomerShippingAddressNicknames != null
								&& !oldCustomerShippingAddressNicknames
										.equals(newCustomerShippingAddressNicknames)) {
							refreshContainer();


							// Page lines are matched to the reloaded items with equals(), and only
							// their contract shipping is copied. The page is not rebuilt, so edits
							// on the cached lines are kept.
							List itemList = Arrays.asList(getSalesContainer().getItems());
							// get list of line items for the page, so that line items can be updated
							// without refreshing the page.
							//
							ModelObjectList pageLineItems = getLocalCachedLines();

							// propogate the refreshed line items to the page lines
							for (int i = 0; i < pageLineItems.size(); i++) {
								Line aLine = (Line) pageLineItems.getData(i);

								if (itemList.contains(aLine)) {
									Line refreshedLine = (Line) itemList
											.get(itemList.indexOf(aLine));
									// update the cached page line if the contract shipping object has changed.
									if (!aLine.getContractShipping().equals(refreshedLine.getContractShipping())) {
										// record the fact that something has changed, in case or current line changed.
										aLine.setContractShipping(refreshedLine.getContractShipping());
										// The result is true here only when the line being edited
										// got new contract shipping. Changes to other page lines
										// update them quietly.
										if (refreshedLine.equals(lineItem)) {
											refreshed = true;
										}
									}
								}
							}
						}

						// remember the last selected value
						Vector contractAddresses = lineItem.getContractShipping()
								.getAvailableShippingAddresses();
						if (lineItem.getShippingAddress() != null) {
							prevShipToSelected_ = lineItem.getShippingAddress()
									.getAddressNickName();
						} else
							prevShipToSelected_ = "";
						// reset the combo list and new value for that case.
						setShippingAddresses(shipToCombo, contractAddresses);
					}
				}

			}

			
		}

		return refreshed;
	}

	/**
	 * Get the shipping destination address.
	 * 
	 * @param nickname
	 *            address nickname
	 * @param lineItem
	 *            line item
	 * @return address instance
	 */
	private Address getShippingDestination(String nickname, Line lineItem) {
		SalesContainer salesContainer = getSalesContainer();
		Address shippingDestination = null;
		if (salesContainer != null && nickname != null) {
			// For B2B the address comes from the line's contract shipping; otherwise it comes from
			// the ordering customer. The result is null when there is no container, no nickname or
			// no match.
			if (isB2B()) {
				if (lineItem != null && lineItem.getContractShipping() != null) {
					shippingDestination = lineItem.getContractShipping()
							.getAvailableShippingAddressForNickname(nickname);
				}
			} else {
				Customer customer = salesContainer.getOrderingCustomer();
				shippingDestination = customer != null ? customer
						.getAddressForNickname(nickname) : null;
			}
		}
		return shippingDestination;
	}

	/**
	 * Stores all addresses in combo. Makes sure that selected address for the
	 * customer remains on the list of available addresses for the customer. If
	 * selected address does not remains, default to customer primary address.
	 * 
	 * @param shipToCombo
	 *            the combobox to populate.
	 * @param shippingAddresses
	 *            the list of available shipping addresses
	 * 
	 */
	private void setShippingAddresses(Combo shipToCombo,
			Vector shippingAddresses) {
		if (shipToCombo == null) {
			return;
		}

		String nickname = null;

		if (newShippingDestinationNickname_ != null) {
			// if a new address was added via the dialog then it is
			// the current nickname.

			nickname = newShippingDestinationNickname_;

			// make sure the address matches that added via the dialog
			boolean nicknameFound = false;
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);
				if (nickname.equals(address.getAddressNickName())) {
					nicknameFound = true;
					break;
				}
			}

			// if addition unsuccessful, then no longer remember addition.
			if (nicknameFound) {
				// The pending nickname is cleared only once it appears in the list. If it is
				// absent it stays pending, and the combo falls back to the other choices for now.
				newShippingDestinationNickname_ = null;
			} else {
				nickname = null;
			}
		}

		// Precedence for the selection: the nickname just added or already on the line, if listed;
		// then the last selected nickname, if listed; then the customer's primary address, if
		// listed; then the first entry. Example: list [Home, Office], primary Office, nothing new
		// and nothing selected before, gives Office.
		if (nickname == null) {
			// if nothing established from new, remembered last selected.

			// previous shipto
			nickname = prevShipToSelected_;
			if (nickname != null && nickname.length() > 0) {

				// validate the previous nick name.
				boolean nicknameFound = false;
				for (int i = 0; i < shippingAddresses.size(); i++) {
					Address address = (Address) shippingAddresses.get(i);
					if (nickname.equals(address.getAddressNickName())) {
						nicknameFound = true;
						break;
					}
				}
				if (!nicknameFound) {
					nickname = null;
				}
			}
		}

		shipToCombo.removeAll();
		for (int i = 0; i < shippingAddresses.size(); i++) {
			if (shippingAddresses.get(i) instanceof Address) {
				Address address = (Address) shippingAddresses.get(i);
				shipToCombo.add(address.getAddressNickName());
				if (i == 0) {
					// Only index 0 sets the first-entry fallback. If that entry is not an Address,
					// defaultShipTo_ keeps whatever value it had before this call.
					defaultShipTo_ = address.getAddressNickName();
				}
			}
		}
		// search for the primary address and select it as the default.
		String primAddress = getShippingDefaultDestination(shippingAddresses);
		if (primAddress != null)
			defaultShipTo_ = primAddress;

		// if nickname remains null at this point, we'll make it the default

		if (nickname == null || nickname.length() == 0) {
			nickname = defaultShipTo_;
		}
		// if updating select the appropriate destination
		setShippingDestinationNickname(shipToCombo, nickname);
	}

	/**
	 * Select the desired shipping nickname, adding it to combo as required.
	 * 
	 * @param shipToCombo
	 *            combobox
	 * @param destination
	 *            destination nickname
	 */
	private void setShippingDestinationNickname(Combo shipToCombo,
			String destination) {
		if (shipToCombo == null) {
			return;
		}

		if (destination == null || destination.length() == 0) {
			// default to current or the first nick
			if (shipToCombo.getItemCount() > 0) {
				destination = shipToCombo.getItem(0);
			} else {
				destination = "";
			}
		}

		// A destination not in the list is still added and selected, and it is kept as the pending
		// new nickname. prevShipToSelected_ is updated only when the destination was already
		// listed.
		if (shipToCombo.indexOf(destination) == -1) {
			// destination doesn't exist, so put it in, select and remember
			newShippingDestinationNickname_ = destination;
			shipToCombo.add(destination);
			shipToCombo.setText(destination);
		} else if (shipToCombo.getItemCount() > 0) {
			// set the shipTo combobox selection
			shipToCombo.setText(destination);
			prevShipToSelected_ = destination;
		}
	}

	/**
	 * Finds the customer's primary address among the given shipping
	 * addresses.
	 * 
	 * @param shippingAddresses
	 *            customer's list of shipping designated addresses
	 * @return nickname address nickname or null if not found
	 */
	private String getShippingDefaultDestination(Vector shippingAddresses) {
		String nickname = null;
		Customer customer = getSalesContainer() != null ? getSalesContainer()
				.getOrderingCustomer() : null;
		if (customer != null) {
			Address primAddress = customer.getPrimaryAddress();
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);
				// Entries are compared with the primary address by nickname, not by address id.
				if (primAddress.getAddressNickName().equals(
						address.getAddressNickName())) {
					nickname = address.getAddressNickName();
					break;
				}
			}
		}
		return nickname;
	}

	/**
	 * Opens dialog to add a new shipping address, and updates the available
	 * shipping addresses.
	 */
	protected void openAddAddressDialog() {
		SalesContainer salesContainer = getSalesContainer();
		if (salesContainer == null) {
			return;
		}

		IDialog dialog = DialogFactory.getAddAddressDialog();
		dialog.setData("customer", salesContainer
				.getOrderingCustomer());
		// The dialog receives a new list holding the customer's addresses rather than the
		// customer's own list.
		dialog.setData("addresses", new ArrayList<Address>(
				salesContainer.getOrderingCustomer().getAddresses()));
		dialog.setData("instantAddition",
				new Boolean(true));

		// if B2B, warn the shipping destination will be added to the account
		if (isB2B()) {
			String message = Resources
					.getString("LineItem.addAddress.warning.message");
			String title = Resources
					.getString("LineItem.addAddress.warning.title");

			int status = openWarningDialog(title, message);
			// A warning status of 1 returns before the address dialog opens, so nothing is added.
			if (status == 1) {
				return;
			}
		}

		dialog.open();

		Object result = dialog.getResult();
		// Addresses of type "B" are excluded here, so they never become the pending ship-to
		// nickname.
		if (result != null && result instanceof Address
				// if the added address is an invoice address, do not choose it
				// as a shipTo address for the container
				&& !((Address) result).getType().equals("B")) {
			newShippingDestinationNickname_ = ((Address) result)
					.getAddressNickName();
			// The flag and the new nickname are stored while listener notification is suspended,
			// so both are in place when notification resumes.
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("openAddressDialog",
					new Boolean(true));

			getInputProperties()
					.setData("newAddress", newShippingDestinationNickname_);
			// The invalid-column marker is cleared only when it names the ship-to column, since a
			// destination has just been supplied.
			if (((String) getInputProperties().getData("lastInvalidColumn")) != null
					&& ((String) getInputProperties()
							.getData("lastInvalidColumn"))
							.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo")) {
				getInputProperties().setData("lastInvalidColumn", null);
			}

			getInputProperties().resumeListenerNotification();

		}
	}
;

	private Line[] openFindProductdialog(Line currentLine) {
		// Open the "Find Product" dialog
		Line[] lines = null;
		IDialog dialog = DialogFactory.getFindProductDialog();
		// If there is an active customer then search for that customer,
		// otherwise for the active operator.
		if (TelesalesModelManager.getInstance().getActiveCustomer() != null) {
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveCustomer());
			// Selection processing in the dialog is requested only when searching for a customer.
			dialog.setData("processSelection", new Boolean(true));
		} else {
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveOperator());
			dialog.setData("processSelection", new Boolean(false));
		}
		dialog.open();
		if (dialog.getResult() != null) {
			List result = (List)dialog.getResult();
			if (result != null && result.size() > 0) {
				// Two or more results are treated as SubProductInfo entries, and each product is
				// cached before the lines are built.
				if (result.size() != 1) {
					// Multiple products may be returned; cache each of them
					// before adding them.
					SubProductInfo[] subProducts = (SubProductInfo[])result.toArray(new SubProductInfo[0]);
					for (int i=0; i<subProducts.length; i++)
						cacheProduct(subProducts[i].getProduct());
					lines = processMultipleProductAddition(currentLine, subProducts);
				} else {
					// A single result may be either a Product or a SubProductInfo. Any other type
					// leaves lines null.
					if (result.get(0) instanceof Product) {
						Product product = (Product)result.get(0);
						cacheProduct(product);
						lines = processSingleProductAddition(currentLine, product);
					} else if (result.get(0) instanceof SubProductInfo) {
						Product product = ((SubProductInfo)result.get(0)).getProduct();
						cacheProduct(product);
						lines = processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));
					}
				}
			}
		}
		
		// Null when the dialog returns no result or an empty list.
		return lines;
	}

	/**
	 * This method returns the boolean Expedite method value associated with an index value from
	 * the combo box data.
	 */
	private Boolean getExpediteValue(Combo expediteCombo, Integer listValue) {
		Boolean value[] = (Boolean [])expediteCombo.getData("listValue");
		Boolean expediateValue = false;
		int index = listValue.intValue();
		// An index outside the stored list gives false rather than failing.
		if ((index >= 0) && (index < value.length))
			expediateValue = value[index];
		return expediateValue;
	}

	/**
	 * This method returns a String Expedite method description associated with a boolean value.
	 * The data contains the index and the boolean value corresponding to each other. Ex.:
	 * yes and true, no and false.
	 */
	private String getExpediteValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite);
		Boolean value[] = (Boolean [])expediteCombo.getData("listValue");
		String defaultExpedite = null;
		if(boolExpedite)
			defaultExpedite = Resources.getString("LineItem.expedite.yes");
		else
			defaultExpedite = Resources.getString("LineItem.expedite.no");

		// Without stored list data, the localized yes/no text is returned. With data but no
		// matching entry, the result is null.
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				if (value[i].equals(expedite)) {
					return expediteCombo.getItem(i) != null ? expediteCombo.getItem(i) : null;
				}
			}
		} else
			return defaultExpedite;

		return null;
	}

	/**
	 * This method returns the index value associated with a boolean Expedite method.
	 */
	private Integer getExpediteIndexValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite);
		Boolean value[] = (Boolean [])expediteCombo.getData("listValue");

		for (int i = 0; i < value.length; i++) {
			if (value[i].equals(expedite)) {
				return new Integer(expediteCombo.getSelectionIndex());
			}
		}

		return null;
	}

	private boolean validateReqShipDate(String reqShipDate) {
		boolean isValid = false;
		
		// An empty date counts as valid, meaning no date was requested. A null date falls through
		// and returns false.
		if (reqShipDate != null && reqShipDate.length() == 0)
			return true;
		
		if (reqShipDate != null && reqShipDate.length() > 0) {
			SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, Globalization.getLocale());
			df.setLenient(true);
			
			Date shipDate;
			try {
				shipDate = df.parse(reqShipDate);
			} catch (ParseException pe) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources.getString("LineItem.crsd.error.title.invalidDate"), null, 
						Resources.getString("LineItem.crsd.error.invalidDate"), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				dialog.open();
				return isValid;
			}
			
			GregorianCalendar today1 = new GregorianCalendar();
			// Midnight of the current day, so a requested date of today is not "before" it and is
			// accepted.
			GregorianCalendar today2 = new GregorianCalendar(today1.get(Calendar.YEAR), today1.get(Calendar.MONTH), today1.get(Calendar.DAY_OF_MONTH));
			if (shipDate.before(today2.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources.getString("LineItem.crsd.error.title.invalidDate"), null, 
						Resources.format("LineItem.crsd.error.obsoleteDate", df.format(today2.getTime())), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				dialog.open();
				return isValid;
			}
			
			// The number of days ahead a ship date may be requested, read from the config
			// preference store.
			int maxFutureAllowedDays = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_ORDER_CRSD);
			String prefStr = String.valueOf(maxFutureAllowedDays);
			GregorianCalendar futureDate = today2;
			// futureDate is the same object as today2, so this moves today2 as well. The last
			// allowed day is today plus (preference - 1) days: with 30, today plus 29 is accepted
			// and today plus 30 is rejected, because the parsed date is at midnight.
			futureDate.add(Calendar.DATE, maxFutureAllowedDays - 1);
			if (shipDate.after(futureDate.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources.getString("LineItem.crsd.error.title.invalidDate"), null, 
						Resources.format("LineItem.crsd.error.exceedsMaxDate", new String[] { prefStr, prefStr }), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				dialog.open();
				return isValid;
			}
			isValid = true;
		}
		return isValid;
	}
	

	/**
	 * Verifies the quantity field of an order item before passing to the
	 * model.
	 * 
	 * @param text The quantity to verify.
	 * 
	 * @return <code>true</code> if the quantity is valid, <code>false</code>
	 * otherwise.
	 */
	private boolean verifyQuantityField(String text) {
		boolean result = true;

		// Empty text counts as valid and skips both checks.
		if (text.length() > 0) {
			try {
				// Check that quantity is a positive double and less than 1e13
				Double q = new Double(text);
				double doubleValue = q.doubleValue();
				// Accepts 0 < q < 1e13. "0", "-1" and "1e13" are rejected, and so is text that
				// does not parse.
				if (doubleValue >= 1e13 || doubleValue <= 0) {
					throw new NumberFormatException(text);
				}
			} catch (NumberFormatException e) {
				// Invalid quantity
				result = false;
			}

			// Validate the price and quantity pairing
			Line currentLine = (Line)getInputProperties().getData("currentItem");
			if (currentLine != null) {
				if (currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0) {
					try {
						BigDecimal itemPrice = new BigDecimal(currentLine.getUnitPrice());
						BigDecimal quantity = new BigDecimal(text);
						BigDecimal totalPrice = itemPrice.multiply(quantity);
						// Quantity alone does not bound the total. A unit price of "200000" with a
						// quantity of "5000000000" gives 1e15, which exceeds MAX_TOTAL_PRICE and
						// is rejected.
						if (totalPrice.compareTo(MAX_TOTAL_PRICE) > 0)
							result = false;
					} catch (Exception e) {
						result = false;
					}
				}
			}
		}
		
		return result;
	}

	private void apply(Line lines[]) {
		boolean showMessage = true;
		ArrayList linesToAdd = new ArrayList();
		ArrayList priceOverrideLinesToAdd = new ArrayList();
		ArrayList linesToUpdate = new ArrayList();
		ArrayList priceOverrideLinesToUpdate = new ArrayList();

		// Suspend listener notification while the lines are applied
		getInputProperties().suspendListenerNotification();

		if (! isAllRowsValid()) {
			String dialogTitle = Resources.getString("LineItem.addError");
			String dialogMessage = Resources.getString("OrderItemPage.ItemTableApply.invalidLine");

			boolean result = TelesalesMessageDialog.openConfirm(getPartControl().getShell(), dialogTitle, dialogMessage);
			// Notification was suspended above, so this early return has to resume it.
			if (result == false) {
				getInputProperties().resumeListenerNotification();
				return;
			}
		}

		for (int i = 0; i < lines.length; i++) {
			Line line = lines[i];

			// A line is skipped if it is a new dynamic kit, invalid, unchanged, or already
			// attempted. Only the first new dynamic kit line triggers the information dialog.
			if ((line.getProduct() instanceof DynamicKitBean && line.getState().equals("new")) || ! isLineValid(line) || ! line.isDirty() || line.isApplyTried()) {
				// Inform the user once about new dynamic kit lines
				if (line.getProduct() instanceof DynamicKitBean && line.getState().equals("new") && showMessage) {
					String dialogTitle = Resources.getString("LineItem.addError");
					String dialogMessage = Resources.getString("LineItem.applyDynamicKitInformation");
					TelesalesMessageDialog.openInformation(getPartControl().getShell(), dialogTitle, dialogMessage);
					showMessage = false;
				}
				continue;
			} else {
				if (line.getState().equals("new")) {
					if (line.getPriceOverrideBean() != null) {
						// Lines with a price override are added separately
						priceOverrideLinesToAdd.add(line);
					} else {
						linesToAdd.add(line);
					}
					// Marking the attempt keeps the line from being submitted again on a later
					// apply.
					line.setApplyTried(true);
				}
				else if (line.getState().equals("edit")) {
					if (line.getPriceOverrideBean() != null) {
						// Price overrides on edit items may be specified, store them
						priceOverrideLinesToUpdate.add(line);
					} else {
						linesToUpdate.add(line);
					}
					line.setApplyTried(true);
				}
			}
		}

		// Shipping events go out before any line is added or updated.
		fireShippingEvents();

		// Price-override lines are added one at a time before the plain lines, because each one is
		// matched to the items it created by comparing the container before and after.
		if (priceOverrideLinesToAdd.size() > 0)
			addPriceOverrideLines(priceOverrideLinesToAdd);
		if (linesToAdd.size() > 0)
			add((Line[])linesToAdd.toArray(new Line[linesToAdd.size()]));

		if (priceOverrideLinesToUpdate.size() > 0)
			updatePriceOverrideLines(priceOverrideLinesToUpdate);
		if (linesToUpdate.size() > 0)
			update((Line[])linesToUpdate.toArray(new Line[linesToUpdate.size()]));

		// Clear the cached model line items list
		getLocalCachedLines().clear(true);
		// Populate the cache list again
		populateSalesContainerCache();

		// Resume listener notification
		getInputProperties().resumeListenerNotification();

		// This runs after notification resumes and works from the rebuilt cache.
		refreshAssocOnApplyAndDelete();
	}

	private void addPriceOverrideLines(ArrayList lines) {
		Iterator lineItr = lines.iterator();
		PriceOverrideBean priceOverrideBean = null;

		while (lineItr.hasNext()) {
			Line line = (Line)lineItr.next();
			priceOverrideBean = line.getPriceOverrideBean();

			if (priceOverrideBean != null) {
				addPriceOverrideLine(line, priceOverrideBean);
			}
		}
	}

	private void updatePriceOverrideLines(ArrayList lines) {
		Iterator lineItr = lines.iterator();
		PriceOverrideBean priceOverrideBean = null;

		while (lineItr.hasNext()) {
			Line line = (Line)lineItr.next();
			priceOverrideBean = line.getPriceOverrideBean();

			if (priceOverrideBean != null) {
				updatePriceOverrideLine(line, priceOverrideBean);
			}
		}
	}

	private void addPriceOverrideLine(Line line, PriceOverrideBean priceOverrideBean) {
		// Compare old and new lines to find the line items just added to the SalesContainer
		Line[] oldLineItems = getSalesContainer().getItems();
		add(new Line[] {line});
		Line[] newLineItems = getSalesContainer().getItems();
		Line[] lastAddedItems = (Line[])getAddedLineItem(oldLineItems, newLineItems);
		// If one or more items have been found then override the price for the item(s)
		if (lastAddedItems != null) {
			for (int j = 0; j < lastAddedItems.length; j++) {
				// Free gifts produced by the add keep their own price.
				if (lastAddedItems[j] != null && ! lastAddedItems[j].isFreeGift()) {
					// Set price override bean on the last added item
					setPriceOverrideBean(lastAddedItems[j], priceOverrideBean);
					// Override the price
					overridePrice(lastAddedItems[j]);
					// Update the item once the price has been overridden
					update(new Line[] {lastAddedItems[j]});
					// Clear the price override bean once the price has been overridden
					setPriceOverrideBean(lastAddedItems[j], null);
				}
			}
		}
	}
	
	private void updatePriceOverrideLine(Line line, PriceOverrideBean priceOverrideBean) {
		// Set price override bean on the line
		setPriceOverrideBean(line, priceOverrideBean);
		// Override the price
		overridePrice(line);
		// Update the item once the price has been overridden
		update(new Line[] {line});
	}

	private void refreshAssocOnApplyAndDelete() {
		ArrayList productList = new ArrayList();
		ModelObjectList pageLineItems = getLocalCachedLines();
		for (int i = 0; i < pageLineItems.size(); i++) {
			Line line = (Line)pageLineItems.getData(i);
			Product product = line.getProduct();

			// Invalid lines and free gifts contribute no product to the association sync.
			if (isLineValid(line) && ! line.isFreeGift()) {
				productList.add(product);
			}
		}
		Product products[] = (Product [])productList.toArray(new Product [productList.size()]);
		WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
		event.setData(products);
		fireWidgetManagerEvent(event);
	}

	private void fireShippingEvents() {
		// Get the current shipping instructions and carriers
		ModelObjectList shippingInstructionsMOList = (getSalesContainer().getShippingInfo() != null) ? getSalesContainer().getShippingInfo().getShippingInstructions() : null;
		ModelObjectList shippingCarriersMOList = (getSalesContainer().getShippingInfo() != null) ? getSalesContainer().getShippingInfo().getShippingCarriers() : null;

		// A flag is reset only when its event is fired. If the container has no shipping info, the
		// flag stays set until a later apply.
		if (shipInstrChanged_ && shippingInstructionsMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent("handleinstructions", this);
			event.setData(shippingInstructionsMOList);
			fireWidgetManagerEvent(event);
			shipInstrChanged_ = false;
		}
		
		if (shipCarrierChanged_ && shippingCarriersMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent("handleshipping", this);
			event.setData(shippingCarriersMOList);
			fireWidgetManagerEvent(event);			
			shipCarrierChanged_ = false;
		}
	}

	/**
	 * Add the specified item to the order.
	 */
	private void add(Line[] lineItems) {
		// Pass the line item as an action param
		OrderItemApplyAction applyAction = (OrderItemApplyAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemApplyAction");
		getInputProperties().suspendListenerNotification();

		// The lines reach the action through the "actionParams" property rather than as an
		// argument. Notification is suspended while setting it, so listeners do not react to the
		// parameter itself.
		getInputProperties().setData("actionParams", lineItems);
		getInputProperties().resumeListenerNotification();

		applyAction.add();
	}

	/**
	 * Parameter map to use when adding line items.
	 * 
	 * @param lineItems the line items to add
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getAddItemParameters(Line[] lineItems) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", lineItems);
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	/**
	 * Replaces the specified item.
	 */
	private void replaceLineItem(Line[] originalLineItems, Product newProduct) {
		// Validate the arguments
		if (originalLineItems == null || originalLineItems.length == 0 ) {
			// SWT.error throws here, so the method does not continue with an empty or null
			// argument.
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}

		if (newProduct == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}

		for (int i = 0; i < originalLineItems.length; i++) {
			int index = getLocalCachedLines().indexOf(originalLineItems[i]);
			Line viewLine =(Line)getLocalCachedLines().getData(index);

			// If any original line has no cached view line, nothing is replaced and lines already
			// given a state keep it.
			if (viewLine == null) {
				return;
			}

			String state = viewLine.getState();

			// Original lines with no state take the state of their cached view line.
			if ( originalLineItems[i].getState() == null) {
				originalLineItems[i].setState(state);
			}
		}

		// Create the new line item
		Line addLine = (Line)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line");
		addLine.setProduct(newProduct);
		// Quantity starts at 1
		addLine.setQuantity("1");

		// Shipping defaults are set only outside B2B. They come from the cached ship-to if one is
		// set, otherwise from the customer's primary address.
		if (!isB2B()) {
			addLine.setShippingAddress( defaultShipTo_ != null ? 
				getShippingDestination(defaultShipTo_, addLine) : getSalesContainer().getOrderingCustomer().getPrimaryAddress());

			// Default the shipping mode for this line
			ShippingMode mode = getShippingMode(addLine, defaultShipModeDescription_);
			if (mode != null )
				addLine.setShippingMode(mode.getModeId());
		}
		
		// Mark the line as a dirty, valid new item
		addLine.setDirty(true);
		addLine.setProductValid(true);
		addLine.setState("new");
		
		Line[] lines = processValidatedProduct(addLine, addLine.getProduct());
		if (lines != null) {
			// Delete original items
			deleteLine(originalLineItems);
			// Add new replacement item
			add(lines);
			// Clear the cached model line items list and populate it again
			getLocalCachedLines().clear(true);
			populateSalesContainerCache();
			
			Product[] products = new Product[lines.length];
			for (int i = 0; i < lines.length; i++)
				products[i] = lines[i].getProduct();
			// Associations are synchronized with the replacement products only.
			WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
			event.setData(products);
			fireWidgetManagerEvent(event);		
		}
	}

	/**
	 * Parameter map to use when deleting a line item.
	 * 
	 * @param lineItem the line item to delete
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getDeleteItemParameters(Line lineItem) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", new Line[] {lineItem});
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	/**
	 * Compare two sets of line items, and return those items in <code>newLineItems</code>
	 * that do not appear in <code>oldLineItems</code>.
	 * 
	 * @param oldLineItems the original line item set
	 * @param newLineItems the line item set
	 * 
	 * @return an array of Line objects which are those items that appear
	 * in <code>newLineItems</code> but do not appear in <code>oldLineItems</code>.
	 * 
	 */
	protected Object[] getAddedLineItem(Line[] oldLineItems, Line[] newLineItems) {
		// Lines are matched by their correlation number
		ArrayList newAddedItemList = new ArrayList();

		// Null is returned only when either array is null. When nothing was added, the result is
		// an empty array.
		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < newLineItems.length; i++) {
				boolean match = false;

				for (int j = 0; j < oldLineItems.length; j++) {
					// Correlation numbers are compared with the default ICU Collator, so equality
					// follows its locale rules rather than String.equals. Each call is O(old ×
					// new).
					if (Collator.getInstance().equals(newLineItems[i].getCorrelationNumber(), oldLineItems[j].getCorrelationNumber())) {
						match = true;
						break;
					}
				}

				if (! match) {
					newAddedItemList.add(newLineItems[i]);
				}
			}

			return newAddedItemList.toArray(new Line[newAddedItemList.size()]);
		} else {
			return null;
		}
	}

	/**
	 * Compare two sets of line items, and return those items in <code>oldLineItems</code>
	 * that do not appear in <code>newLineItems</code>.
	 * 
	 * @param oldLineItems the original line item set
	 * @param newLineItems the line item set
	 * 
	 * @return an array of Line objects which are those items that appear
	 * in <code>oldLineItems</code> but do not appear in <code>newLineItems</code>.
	 * 
	 */
	protected Object[] getRemovedLineItems(Line[] oldLineItems, Line[] newLineItems) {
		// Lines are matched by their correlation number
		ArrayList removedItemList = new ArrayList();

		// Same matching rule as getAddedLineItem. A null array gives null, and no removals give an
		// empty array.
		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < oldLineItems.length; i++) {
				boolean match = false;
				for (int j = 0; j < newLineItems.length; j++) {
					if (Collator.getInstance().equals(newLineItems[j].getCorrelationNumber(), oldLineItems[i].getCorrelationNumber())) {
						match = true;
						break;
					}
				}
				if (! match) {
					removedItemList.add(oldLineItems[i]);
				}
			}

			return removedItemList.toArray(new Line[removedItemList.size()]);
		} else {
			return null;
		}
	}

	/**
	 * Overrides the price of the specified item in the order.
	 */
	protected void overridePrice(Line lineItem) {
		// Override the price of an item
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();

		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// Only a container type of exactly "ORDER" uses the order action. Null or any other type
		// goes to the quote action.
		if (null !=type && "ORDER".compareTo(type) == 0) {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.OverridePriceAction", this));
		} else {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.OverrideQuotePriceAction", this));
		}
	}

	/**
	 * Parameter map to use when overriding the price of a line item.
	 * 
	 * @param lineItem the line item whose price is overridden
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getOverridePriceParameters(Line lineItem) {
		SalesContainer salesContainer = getSalesContainer();
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", new Line[] {lineItem});
		parms.put("salesContainer", salesContainer);
		PriceOverrideBean priceOverrideBean =lineItem.getPriceOverrideBean();
		parms.put("priceOverride", priceOverrideBean);
		return parms;
	}

	/**
	 * Updates the specified item in the order.
	 */
	protected void update(Line[] lineItem) {
		// Update the line in the order
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();

		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// Same type rule as overridePrice: only "ORDER" selects the order-item action.
		if (null !=type && "ORDER".compareTo(type) == 0) {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.UpdateOrderItemAction", this));
		} else {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.UpdateQuoteItemAction", this));
		}
	}

	/**
	 * Parameter map to use when updating line items.
	 * 
	 * @param lineItem the line items to update
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getUpdateItemParameters(Line[] lineItem) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", lineItem);
		parms.put("salesContainer", salesContainer);
		return parms;
	}

    public void refreshControl(ConfiguredControl configuredControl)
    {
        // Refreshes only undisposed controls that belong to this manager. A null control, a
        // control without a widget, or one owned by another manager type is ignored.
        if (configuredControl != null && configuredControl.getControl() != null && configuredControl.getManagerType().equals(this.getManagerType()) && (!configuredControl.getControl().isDisposed()))
        {

            String fieldType = (String) configuredControl.getProperty("fieldType");
            String buttonType = (String) configuredControl.getProperty("buttonType");
            String tableType = (String) configuredControl.getProperty("tableType");
            String compositeType = (String) configuredControl.getProperty("compositeType");
            String labelType = (String) configuredControl.getProperty("labelType");

            // The first matching branch wins. Button types are tested before table, field,
            // composite and label types. A control carrying several type properties is therefore
            // handled by the earliest match, and anything unmatched goes to the superclass.
            if ("orderItemPageTableAddButton".equals(buttonType))
                refreshAddButton(configuredControl);
            else if ("orderItemPageTableApplyButton".equals(buttonType))
                refreshApplyButton(configuredControl);
            else if ("orderItemPageTableDeleteButton".equals(buttonType))
                refreshDeleteButton(configuredControl);
            else if ("orderItemPageTableDetailsButton".equals(buttonType))
                refreshOrderItemDetailButton(configuredControl);
            else if ("orderItemPageTableCloneButton".equals(buttonType))
                refreshCopyButton(configuredControl);
            else if ("orderItemPageTableFindButton".equals(buttonType))
            {
                refreshFindButton(configuredControl);
            }
            else if ("orderItemPageItemTable".equals(tableType))
                refreshItemTable(configuredControl);
            else if ("orderItemPageTableAdditionalActions".equals(fieldType))
                refreshMoreActions(configuredControl);
            else if ("orderItemPageGrandTotalValue".equals(fieldType))
                refreshGrandTotal(configuredControl);

            // FIND SECTION
            else if ("locateInTableExpandableComposite".equals(compositeType))
            {
                // Suspend and resume bracket the find composite refresh so that property changes
                // made during it are not broadcast to input property listeners.
                getInputProperties().suspendListenerNotification();
                refreshFindExpandableComposite(configuredControl);
                getInputProperties().resumeListenerNotification();
            }
            else if ("locateInFindButton".equals(buttonType))
                refreshFind(configuredControl);
            else if ("pageLastButton".equals(buttonType))
                refreshFindLast(configuredControl);
            else if ("pagePreviousButton".equals(buttonType))
                refreshFindPrevious(configuredControl);
            else if ("pageNextButton".equals(buttonType))
                refreshFindNext(configuredControl);
            else if ("pageFirstButton".equals(buttonType))
                refreshFindFirst(configuredControl);
            else if ("locateText".equals(fieldType))
                refreshFindText(configuredControl);

            // Item Details SECTION
            else if ("itemDetailsExpandableComposite".equals(compositeType))
            {
                refreshItemDetailsExpandableComposite(configuredControl);
            }
            else if ("orderItemPageProductNameValueLabel".equals(labelType))
            {
                refreshProductNameLabel(configuredControl);
            }
            else if ("orderItemPageCreatedDateValueLabel".equals(labelType))
            {
                refreshCreateDateLabel(configuredControl);
            }
            else if ("orderItemPageProductAttributeImageLabel".equals(labelType))
            {
                refreshProductAttributeImage(configuredControl);
            }
            else if ("orderItemPageProductAttributeLabel".equals(labelType))
            {
                refreshProductAttributeLabel(configuredControl);
            }
            else if ("orderItemPageProductDescriptionImageLabel".equals(labelType))
            {
                refreshProductDescImage(configuredControl);
            }
            else if ("orderItemPageProductDescriptionLabel".equals(labelType))
            {
                refreshProductDescLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentQuantityValueLabel".equals(labelType))
            {
                refreshFullfilmentQuantityLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentStatusValueLabel".equals(labelType))
            {
                refreshFullfilmentStatusLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentValueLabel".equals(labelType))
            {
                refreshFullfilmentCentreLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentShipDateValueLabel".equals(labelType))
            {
                refreshFullfilmentDateLabel(configuredControl);
            }else if ("orderItemPageLineTotalPriceValueLabel".equals(labelType))
            {
                refreshTotalItemLabel(configuredControl);
           }
            
            //Finally fall through to super!
            else
                super.refreshControl(configuredControl);

            // The selection-changed flag is reset after the first control refreshed once it was
            // set. Controls refreshed later see it as false until the selection changes again.
            if (getInputProperties().getData("itemSelectionChanged") != null && ((Boolean) getInputProperties().getData("itemSelectionChanged")).booleanValue() == true)
            {
                getInputProperties().setData("itemSelectionChanged", new Boolean(false));
            }

        }

    }

    /**
     * Shows the line's extended price formatted in the line's currency, or empty text when no item
     * is current. Controls that are not Labels are left untouched.
     */
    private void refreshTotalItemLabel(ConfiguredControl configuredControl)
	{
		Line line = (Line)getInputProperties().getData("currentItem");
		if (configuredControl.getControl() instanceof Label) 
		{
			if (line !=null)
			{
			Label label = (Label)configuredControl.getControl();
			String price = setPrice(line.getExtendedPrice(),line.getCurrency());
			label.setText(price);
			}
			else
			{
				Label label = (Label)configuredControl.getControl();
	            label.setText("");
			}
		}		
	
	}

	private void refreshProductNameLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            // The product name is shown only when the line has a product with a non-empty product
            // id and is marked product-valid. In every other case the no-product text is shown.
            String text = ((line != null && line.getProduct() != null && (line.getProduct().getProductId() != null) && line.getProduct().getProductId().length() > 0 && line.isProductValid()) ? line.getProduct().getProductName() : Resources.getString("OrderItemPage.productName.noProduct"));
            label.setText(text);
        }
    }

    private void refreshCreateDateLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            String text = ((line != null && line.getItemCreateDate() != null && line.getItemCreateDate().length() > 0 ? line.getItemCreateDate() : Resources.getString("OrderItemPage.createDate.noDate")));
            // When formatting is required, the formatter also receives the no-date placeholder,
            // not only a real creation date.
            if (configuredControl.isFormattingRequired()) {
                text = DateFormatter.getFormattedString(configuredControl.getFormatterType(), text);
            }
            label.setText(text);
        }
    }

    private void refreshFullfilmentDateLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            // The fulfillment labels read only the first subline. Later sublines never affect the
            // shown ship date, centre, status or quantity.
            String text = ((line != null && line.getSubLines() != null && line.getSubLines().length > 0 && line.getSubLines()[0] != null && line.getSubLines()[0].getEarliestShipDate() != null) ? line.getSubLines()[0].getEarliestShipDate() : Resources.getString("OrderItemPage.filfillment.noDate"));
            label.setText(text);
        }
    }

    private void refreshFullfilmentCentreLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            String text = ((line != null && line.getSubLines() != null && line.getSubLines().length > 0 && line.getSubLines()[0] != null && line.getSubLines()[0].getFulfillmentCenter() != null) ? line.getSubLines()[0].getFulfillmentCenter() : Resources.getString("OrderItemPage.fulfillment.noCenter"));
            label.setText(text);
        }
    }

    private void refreshFullfilmentStatusLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            if (line != null)
            {
                Label label = (Label) configuredControl.getControl();
                String columnText = "";
                SubLine[] sublines = line.getSubLines();
                if (sublines != null && sublines.length > 0 && sublines[0] != null && (sublines[0].getStatusCode() != null))
                {
                    String statusCode = sublines[0].getStatusCode();
                    // Codes are trimmed and compared ignoring case, so " bo " shows as
                    // backordered. ALLC and FUL both map to allocated. Any other non-null code,
                    // including an empty one, shows as not allocated.
                    if (statusCode.trim().equalsIgnoreCase("ALLC") || statusCode.trim().equalsIgnoreCase("FUL"))
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.allocated");
                    }
                    else if (statusCode.trim().equalsIgnoreCase("BO"))
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.backordered");
                    }
                    else if (statusCode.trim().equalsIgnoreCase("FUT"))
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.future");
                    }
                    else
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.notallocated");
                    }
                }
                else
                {
                    // The no-status text covers a missing subline, a null status code and, below,
                    // no current item.
                    columnText = Resources.getString("OrderItemPage.fulfillment.noStatus");
                }
                label.setText(columnText);
            }
            else
            {
                Label label = (Label) configuredControl.getControl();
                label.setText(Resources.getString("OrderItemPage.fulfillment.noStatus"));
            }
        }
    }

    private void refreshFullfilmentQuantityLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            String text = ((line != null && line.getSubLines() != null && line.getSubLines().length > 0 && line.getSubLines()[0] != null && line.getSubLines()[0].getQuantity() != null) ? line.getSubLines()[0].getQuantity() : Resources.getString("OrderItemPage.fulfillment.noQuantity"));
            label.setText(text);
        }
    }

  
	/**
     * Add the lines of the <code>SalesContainer</code> to the local cache,
     * marked as edited, valid and not dirty.
     */
    protected void populateSalesContainerCache()
    {
        // The cache receives the container's own Line objects, not copies. Setting state, validity
        // and dirtiness here also changes the lines held by the sales container. An empty
        // container adds nothing to the cache.
        int size = getSalesContainer().getItems().length;
        if (size > 0)
        {

            Line[] cachedLines = new Line[size];
            Line[] lines = getSalesContainer().getItems();
            for (int i = 0; i < size; i++)
            {
                cachedLines[i] = lines[i];
                // Loaded lines are marked "edit", product-valid and not dirty. Only lines in state
                // "new" are physically dropped on delete; all others go through a delete event.
                cachedLines[i].setState("edit");
                cachedLines[i].setProductValid(true);
                cachedLines[i].setDirty(false);
            }
            getLocalCachedLines().addData(cachedLines);
        }
    }

    /**
     * Delete selected item(s) from the page after confirmation.
     *
     * @param selectedItems
     */
    private void deleteItems(Line[] selectedItems)
    {
        // With one item the confirmation names its product id and name. With several it gives the
        // count. With zero it asks to delete all and still passes the empty array to deleteLine.
        int numberOfItems = selectedItems.length;
        boolean result = false;
        // Pending shipping entries are captured before any deletion. removeNewShippingInformation
        // may drop them from the container, and they are re-applied afterwards for lines still in
        // the cache.
        ShippingInfo pendingShippingInfo = getPendingShippingInfo();
        // Notification stays suspended across the dialog and the deletion. It is resumed before
        // the association and shipping refreshes, so those later changes are broadcast.
        getInputProperties().suspendListenerNotification();
        if (numberOfItems == 1)
        {
            String dialogTitle = Resources.getString("OrderItemsPage.confirmDeleteOrderItemsText");
            String dialogMessage = "";
            if (selectedItems[0].getProduct() != null && selectedItems[0].getProduct().getProductId() != null)
            {
                dialogMessage = Resources.format("OrderItemsPage.confirmDeleteOrderItemsMessage", new String[] { selectedItems[0].getProduct().getProductId(), selectedItems[0].getProduct().getProductName() });
            }

            else
            {
                dialogMessage = Resources.format("OrderItemsPage.confirmDeleteOrderItemsMessage", new String[] { "", "" });
            }
            // If the user declines, nothing is deleted, but the association and shipping refreshes
            // below still run.
            result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), dialogTitle, dialogMessage);
            if (result)
            {
                deleteLine(selectedItems);
            }
        }
        else if (numberOfItems > 1)
        {
            String dialogTitle = Resources.getString("OrderItemsPage.confirmDeleteMultipleOrderItemsText");
            String dialogMessage = Resources.format("OrderItemsPage.confirmDeleteMultipleOrderItemsMessage", String.valueOf(numberOfItems));
            result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), dialogTitle, dialogMessage);
            if (result)
            {
                deleteLine(selectedItems);
            }
        }
        else if (numberOfItems == 0)
        {
            String dialogTitle = Resources.getString("OrderItemsPage.confirmDeleteAllOrderItemsText");
            String dialogMessage = Resources.getString("OrderItemsPage.confirmDeleteAllOrderItemsMessage");
            result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), dialogTitle, dialogMessage);
            if (result)
            {
                deleteLine(selectedItems);
            }
        }
        getInputProperties().resumeListenerNotification();
        refreshAssocOnApplyAndDelete();
        refreshUncommittedShippingInfo(pendingShippingInfo);
    }

    /**
     * Update the shipping info model with new shipping instructions and carrier
     * details after delete.
     *  
     * @param uncommittedShippingInfo
     */
    private void refreshUncommittedShippingInfo(ShippingInfo uncommittedShippingInfo)
    {
        // Lines are matched against the pending instructions by address id and ship mode, and the
        // first match per line replaces container entries with the same pair. Carriers are matched
        // by ship mode alone. Lines without an address id or ship mode match nothing.
        ModelObjectList updateShippingInstructionGroups = uncommittedShippingInfo.getShippingInstructions();
        ModelObjectList updateaShippingCarrierGroups = uncommittedShippingInfo.getShippingCarriers();

        for (int count = 0; count < getLocalCachedLines().size(); count++)
        {
            if (updateShippingInstructionGroups != null)
            {

                for (int updatedIndex = 0; updatedIndex < updateShippingInstructionGroups.size(); updatedIndex++)
                {
                    ShippingInstructions shippingInstr = (ShippingInstructions) updateShippingInstructionGroups.getData(updatedIndex);
                    Address addr = ((Line) getLocalCachedLines().getData(count)).getShippingAddress();
                    String addrId = (addr != null ? addr.getAddressId() : null);
                    String mode = ((Line) getLocalCachedLines().getData(count)).getShippingMode();
                    if ((addrId != null) && (mode != null) && (shippingInstr != null) && (shippingInstr.getAddressId() != null) && (shippingInstr.getShipModeId() != null) && addrId.equals(shippingInstr.getAddressId()) && mode.equals(shippingInstr.getShipModeId()))
                    {
                        // Container entries with the same address and mode are removed before the
                        // pending one is added, so the container ends up holding the pending
                        // version rather than two entries for the same pair.
                        ModelObjectList si = getSalesContainer().getShippingInfo().getShippingInstructions();
                        if (si != null && si.size() > 0)
                        {
                            for (int xindex = 0; xindex < si.size(); xindex++)
                            {
                                ShippingInstructions sinstr = (ShippingInstructions) si.getData(xindex);
                                if (sinstr.getAddressId().equals(addrId) && sinstr.getShipModeId().equals(mode))
                                {
                                    si.removeData(sinstr);
                                }
                            }
                        }
                        getSalesContainer().getShippingInfo().addShippingInstruction(shippingInstr);
                        break; //only need to match once
                    }
                }
            }
        }

        // Carriers are keyed only by ship mode, unlike instructions, which also need the address
        // id.
        for (int index1 = 0; index1 < getLocalCachedLines().size(); index1++)
        {
            if (updateaShippingCarrierGroups != null)
            {
                for (int updatedIndex = 0; updatedIndex < updateaShippingCarrierGroups.size(); updatedIndex++)
                {
                    ShippingCarriers shippingCar = (ShippingCarriers) updateaShippingCarrierGroups.getData(updatedIndex);
                    String mode = ((Line) getLocalCachedLines().getData(index1)).getShippingMode();
                    if ((mode != null) && (shippingCar != null) && (shippingCar.getShipModeId() != null) && mode.equals(shippingCar.getShipModeId()))
                    {
                        ModelObjectList si = getSalesContainer().getShippingInfo().getShippingCarriers();
                        if (si != null && si.size() > 0)
                        {
                            for (int xindex = 0; xindex < si.size(); xindex++)
                            {
                                ShippingCarriers scar = (ShippingCarriers) si.getData(xindex);
                                if (scar.getShipModeId().equals(mode))
                                {
                                    si.removeData(scar);
                                }
                            }
                        }

                        getSalesContainer().getShippingInfo().addShippingCarrier(shippingCar);
                        break;//only need to match once
                    }
                }
            }
        }
    }

    /**
     * Return a new structure containing shipping information with is defined as pending
     * stored in the <code>SalesContainer</code>.
     * <br>
     * Used to refresh previously deleted shipping instructions & carrier information which 
     * wasn't committed to the model objects held by this page.
     * 
     * @return the pending shipping instructions and carriers
     */
    private ShippingInfo getPendingShippingInfo()
    {
        // Collects container instructions and carriers whose state is "newState" or "updateState".
        // Entries with a null state are skipped. The result holds the same objects as the
        // container and is an empty ShippingInfo when nothing is pending.
        ShippingInfo pendingShippingInfo = new ShippingInfo();
        ModelObjectList si = getSalesContainer().getShippingInfo().getShippingInstructions();
        if (si != null && si.size() > 0)
        {
            for (int xindex = 0; xindex < si.size(); xindex++)
            {
                ShippingInstructions sinstr = (ShippingInstructions) si.getData(xindex);
                if ((sinstr != null) && (sinstr.getState() != null) && (sinstr.getState().equals("newState") || sinstr.getState().equals("updateState")))
                {
                    pendingShippingInfo.addShippingInstruction(sinstr);
                }
            }
        }

        ModelObjectList scarr = getSalesContainer().getShippingInfo().getShippingCarriers();
        if (scarr != null && scarr.size() > 0)
        {
            for (int xindex = 0; xindex < scarr.size(); xindex++)
            {
                ShippingCarriers dcars = (ShippingCarriers) scarr.getData(xindex);
                if ((dcars != null) && (dcars.getState() != null) && (dcars.getState().equals("newState") || dcars.getState().equals("updateState")))
                {
                    pendingShippingInfo.addShippingCarrier(dcars);
                }
            }
            return pendingShippingInfo;
        }
        return pendingShippingInfo;
    }

    /**
     * Drops the container's shipping instruction for this line's address and mode only when no
     * cached line still uses that pair. The carrier for the mode is dropped only when no cached
     * line still uses the mode. Callers remove the line from the cache first, so the line itself
     * is not counted.
     */
    private void removeNewShippingInformation(Line line)
    {
        String addrId = ((line.getShippingAddress() != null) ? line.getShippingAddress().getAddressId() : null);
        String mode = line.getShippingMode();
        boolean needToRemoveShippingInstr = true;
        boolean needToRemoveShippingCarrier = true;

        // Without both an address id and a ship mode the usage search is skipped, and the removal
        // flag stays true.
        if (addrId != null && mode != null)
        {
            for (int index = 0; index < getLocalCachedLines().size(); index++)
            {
                Address addr = ((Line) getLocalCachedLines().getData(index)).getShippingAddress();
                String addr1 = (addr != null ? addr.getAddressId() : null);
                String mode1 = ((Line) getLocalCachedLines().getData(index)).getShippingMode();
                if ((addr1 != null) && (mode1 != null) && addrId.equals(addr1) && mode1.equals(mode))
                {
                    needToRemoveShippingInstr = false;
                    break;
                }
            }
        }
        if (getSalesContainer().getShippingInfo() != null)
        {
            if (needToRemoveShippingInstr)
            {
                ModelObjectList si = getSalesContainer().getShippingInfo().getShippingInstructions();
                if (si != null && si.size() > 0)
                {
                    for (int xindex = 0; xindex < si.size(); xindex++)
                    {
                        ShippingInstructions sinstr = (ShippingInstructions) si.getData(xindex);
                        if ((sinstr.getAddressId().equals(addrId)) && (sinstr.getShipModeId().equals(mode)))
                        {
                            si.removeData(sinstr);
                        }
                    }
                }
            }
        }

        if (mode != null)
        {
            for (int index = 0; index < getLocalCachedLines().size(); index++)
            {
                String mode1 = ((Line) getLocalCachedLines().getData(index)).getShippingMode();
                if ((mode1 != null) && (mode1.equals(mode)))
                {
                    needToRemoveShippingCarrier = false;
                    break;
                }
            }
        }
        if (getSalesContainer().getShippingInfo() != null)
        {
            if (needToRemoveShippingCarrier)
            {
                ModelObjectList si = getSalesContainer().getShippingInfo().getShippingCarriers();
                if (si != null && si.size() > 0)
                {
                    for (int xindex = 0; xindex < si.size(); xindex++)
                    {
                        ShippingCarriers scar = (ShippingCarriers) si.getData(xindex);
                        if (scar.getShipModeId().equals(mode))
                        {
                            si.removeData(scar);
                        }
                    }
                }
            }
        }
    }

    /**
     * Physically delete the line if it is a new line else
     * fire a delete event for it.
     *
     * @param items lines requiring deletion.
     */
    private void deleteLine(Line[] items)
    {
        // Item snapshot taken before any delete events fire. Comparing it with the items after the
        // loop shows which lines the container gained or lost as a side effect of handling the
        // events.
        Line[] preDeletedItems = getSalesContainer().getItems();
        ModelObjectList pageItems = getLocalCachedLines();
        for (int count = 0; count < items.length; count++)
        {
            Line item = items[count];
            // A line in state "new" is dropped from the cache together with its shipping entries,
            // with no event fired. Any other line gets a deleteEvent so listeners can remove it
            // from the sales container, then leaves the cache.
            if (item.getState().equals("new"))
            {
                // Removal must precede removeNewShippingInformation; otherwise the deleted line
                // would still count as using its address and mode, and nothing would be removed.
                pageItems.removeData(item);
                removeNewShippingInformation(item);
            }
            else
            {
                WidgetManagerEvent event = new WidgetManagerEvent("deleteEvent", this);
                // One event per line, each carrying a single-element array.
                event.setData(new Line[] { item });
                fireWidgetManagerEvent(event);
                pageItems.removeData(item);
            }
        }

        // Synchronise the page cache with lines the sales container gained or lost during the delete

        Line[] postDeletedItems = getSalesContainer().getItems();
        // Lines that appeared in the container during the delete are marked "edit", not dirty and
        // product-valid, as populateSalesContainerCache does, and added to the cache. Null entries
        // are skipped.
        Line[] addedLineItems = (Line[]) getAddedLineItem(preDeletedItems, postDeletedItems);

        if (addedLineItems != null)
        {
            for (int count = 0; count < addedLineItems.length; count++)
            {
                if (addedLineItems[count] != null)
                {
                    addedLineItems[count].setState("edit");
                    addedLineItems[count].setDirty(false);
                    addedLineItems[count].setProductValid(true);
                    pageItems.addData(addedLineItems[count]);
                }
            }
        }

        // Lines the container lost during the delete are removed from the cache as well. Null
        // entries are skipped.
        Line[] removedItems = (Line[]) getRemovedLineItems(preDeletedItems, postDeletedItems);
        if (removedItems != null)
        {
            for (int count = 0; count < removedItems.length; count++)
            {
                if (removedItems[count] != null)
                {
                    pageItems.removeData(removedItems[count]);
                }
            }
        }
    }

  ///////////////////////////////
  // Methods
  ///////////////////////////////

  private void copy(Line[] thisLine)
  {
    for (int i = 0; i < thisLine.length; i++)
    {
      Line nextLine = thisLine[i];

      // Non-editable items and dynamic kits should not be copied.
      // Check if we should copy this item
      if (!nextLine.isEditable() || (nextLine.getProduct() instanceof DynamicKitBean))
      {
        // Cant copy non copyable items
        continue;
      }

      Product product = null;
      try
      {
        // Fields that belong to the saved item (dates, tie code, allocation, shipment, sub-lines,
        // serial and configuration data) are reset so that the copy is handled as a new item with
        // its own unique id.
        Line copiedLine = (Line) nextLine.clone();

        // first clear the cloned field for new item
        copiedLine.setState("new");
        copiedLine.setDirty(true);
        copiedLine.setItemCreateDate(null);
        copiedLine.setTieCode(null);
        copiedLine.setCorrelationNumber("-00000000");
        copiedLine.setDiscountAmount(null);
        copiedLine.setEditable(true);
        copiedLine.setQuantityAllocated(null);
        copiedLine.setShipped(false);
        copiedLine.getSubLinesModelObjectList().clear(true);
        copiedLine.setUniqueId();
        copiedLine.setSerialNumber(null);
        copiedLine.setApplyTried(false);
        copiedLine.setConfigurationId(null);
        copiedLine.setShippingCarriers(null);
        copiedLine.setShippingInstructions(null);

        //clear out any copied miscellaneous charges
        if (copiedLine.getMiscellaneousCharges() != null && copiedLine.getMiscellaneousCharges().length > 0)
        {
          Enumeration propertyNames = copiedLine.getPropertyNames();
          while (propertyNames.hasMoreElements())
          {
            String propertyName = (String) propertyNames.nextElement();
            // Miscellaneous charges are stored as line properties with this prefix, so clearing
            // those properties drops the charges from the copy.
            if (propertyName.startsWith("miscellaneousCharge."))
            {
              copiedLine.setData(propertyName, null);
            }
          }
        }

        if (nextLine.isFreeGift())
        {
          copiedLine.setFreeGift(false);
        }

        // In B2B, clear the shipping information of the copy.
        if (isB2B())
        {
          copiedLine.setShippingAddress(null);
          copiedLine.setSavedShippingMode(null);
          copiedLine.setShippingMode(null);
          copiedLine.setContractShipping(null);
          copiedLine.setShippingInstructions(null);
          copiedLine.setShippingCarriers(null);
        }

        product = nextLine.getProduct();
        if (product != null)
        {
          Product copiedProduct;
          // The product is cloned too, so the copy does not refer to the same Product object as
          // the original.
          copiedProduct = (Product) product.clone();
          copiedLine.setProduct(copiedProduct);
        }

        getLocalCachedLines().addData(copiedLine);
      }
      catch (CloneNotSupportedException e)
      {
        // A line that cannot be cloned is logged and skipped, and the remaining lines are still
        // copied.
        UIImplPlugin.log(e);
      }
    }
  }


  private void reprice()
  {
    // Reprice the Order
    fireWidgetManagerEvent(new WidgetManagerEvent("repriceEvent", this));

    // And reset the cached lines
    setLocalCachedLines(new ModelObjectList());
  }

  // Methods for Repricing
  // checkStateForRefresh()
  // -  refresh testing to see if we should be able to refresh
  protected boolean checkStateForRefresh()
  {
    String containerStatus = getSalesContainer().getStatus();
    if (containerStatus == null || containerStatus.length() == 0)
    {
      return false;
    }
    if (getSalesContainer() instanceof Order)
    {
      if (containerStatus.equals("P") || containerStatus.equals("E"))
      {
        return (!getSalesContainer().isLocked());
      }
      return false;
    }
    else if (getSalesContainer() instanceof Quote)
    {
      if (containerStatus.equals("NEW") || containerStatus.equals("NONE"))
      {
        return true;
      }
      return false;
    }
    return false;
  }

  private void reprice(Line[] thisLine)
  {
    boolean noOp = false;
    boolean orderState = checkStateForRefresh();
    if (orderState && thisLine != null && thisLine.length > 0)
    {
      for (int i = 0; i < thisLine.length; i++)
      {
        Line nextLine = thisLine[i];
        // Refresh is refused if any selected line has unsaved changes or is new. The selection
        // only gates the action, because the reprice event carries no lines and applies to the
        // whole container.
        if (nextLine.isDirty() || nextLine.getState().equals("new"))
        {
          noOp = true;
          break;
        }
      }
      if (noOp)
      {
        String title = Resources.getString("OrderItemsPage.refresh.title");
        String message = Resources.getString("OrderItemsPage.invalidRefreshItemState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        return;
      }
      reprice();
    }
    else
    {
      // Show error
      if (!orderState)
      {
        String title = Resources.getString("OrderItemsPage.refresh.title");
        String message = Resources.getString("OrderItemsPage.invalidRefreshOrderState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      // No items selected
      else
      {
        String title = Resources.getString("OrderItemsPage.refresh.title");
        String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
    }
  }

  // End of Repricing

  private void showDetails(Line thisLine)
  {
    // The event carries the line whose details should be shown.
    WidgetManagerEvent event = new WidgetManagerEvent("showdetails", this);
    event.setData(thisLine);
    fireWidgetManagerEvent(event);
  }

  // Methods for Reconfigurable Bundled items
  //  Methods added to support the open of the configurator
  //  when configuring a dynamic kit.

  private void configure(final Line thisDynamicKitLine)
  {
    // Keep the old dynamic kit line
    // to be able to delete it later when the 
    // new line has been created.
    oldDynamicKitLine_ = thisDynamicKitLine;
    // Get the product from the line.
    Product product = thisDynamicKitLine.getProduct();
    if (product != null && product instanceof DynamicKitBean)
    {
      final DynamicKitBean dynamicKit = (DynamicKitBean) product;
      UrlObject urlObj = (UrlObject) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.UrlObject");
      urlObj.setUrl(configureUrl(dynamicKit.getUrl(), getConfiguratorUrlParameters(dynamicKit.getUrl())));
      TelesalesUrlObject urlEditorInput = new TelesalesUrlObject(urlObj);
      final IEditorPart part = TelesalesEditorFactory.openBrowserEditor(urlEditorInput);
      // Add the listener
      IPartListener partListener = new IPartListener()
      {
        public static final String COPYRIGHT = "(c) Copyright Sample Company 2000,2006";

        public void partActivated(IWorkbenchPart partRef)
        {}

        public void partBroughtToTop(IWorkbenchPart partRef)
        {}

        // This is the important method that needs to be called when the
        // configuration editor is closed. This approach ensures that pending
        // shipping info is maintained, line items is refreshed, and the updated
        // pending shipping info is added again.
        public void partClosed(IWorkbenchPart partRef)
        {
          // Closing any other workbench part is ignored. Only the browser editor opened here
          // triggers the refresh.
          if (part == partRef)
          {
            // The pending shipping info is taken before the container refresh so it can be applied
            // again afterwards.
            ShippingInfo shipInfo = getPendingShippingInfo();

            // The container is refreshed first so that its items include the newly configured kit
            // line before the cache is merged below.
            refreshContainer();

            // Now remove the old line item for the dynamic kit.
            getLocalCachedLines().removeData(oldDynamicKitLine_);

            updatePageLineItems();

            refreshUncommittedShippingInfo(shipInfo);
          }
        }

        public void partDeactivated(IWorkbenchPart partRef)
        {}

        public void partOpened(IWorkbenchPart partRef)
        {}
      };

      part.getSite().getPage().addPartListener(partListener);
    }
    else
    {
      String title = Resources.getString("OrderItemsPage.configure.title");
      String message = Resources.getString("OrderItemsPage.configureInvalidProductSelected.error.message");
      TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
    }
  }

  /**
   * Splits the query string of the URL into a map from decoded name to a list of decoded values,
   * keeping repeated names in order. For example "p?a=1&b=x%20y&a=2" gives {a=[1, 2], b=[x y]}. A
   * URL without '?' gives an empty map.
   */
  protected Map getConfiguratorUrlParameters(String url)
  {
    Map parameters = new HashMap();
    StringBuffer name = new StringBuffer();
    StringBuffer value = new StringBuffer();
    StringBuffer out = name;
    boolean inString = false;
    List valueList;
    int i, urlLength = url.length();
    char readChar;
    out = name;
    // Parsing starts at the '?', and the pre-increment in the loop skips it, so the path part is
    // never read.
    i = url.indexOf('?');
    if (i == -1)
    {
      i = urlLength;
    }
    while (i < urlLength)
    {
      // One pass runs past the last character so the final pair is flushed by the synthetic '&'
      // below; the loop then ends because i equals urlLength.
      if (++i < urlLength)
      {
        readChar = url.charAt(i);
      }
      // If end of string, use '&' to force evaluation of last parameter
      else
      {
        readChar = '&';
      }
      // Inside of a quoted string, writes characters to output.
      if (inString)
      {
        // Searches for end of quoted string
        if (readChar == '"')
        {
          inString = false;
          continue;
        }
        out.append(readChar);
        continue;
      }
      // Outside of a quoted string
      // Check for end of parameter string
      if (readChar == '&')
      {
        // Both sides are decoded only when a pair ends. A pair without '=' is stored with an empty
        // value ("flag" gives flag=[""]), and a pair with an empty name ("=v" or "&&") is dropped.
        String nameStr = cleanEscapes(name.toString());
        String valStr = cleanEscapes(value.toString());
        if (name.length() > 0)
        {
          valueList = (List) parameters.get(nameStr);

          if (valueList == null)
          {
            valueList = new LinkedList();
            parameters.put(nameStr, valueList);
          }

          valueList.add(valStr);
        }

        // The buffers are reused for the next pair, and writing always restarts on the name side.
        name.setLength(0);
        value.setLength(0);
        out = name;
        continue;
      }
      // Check for end of name of value
      if (readChar == '=')
      {
        //switch to value side
        out = value;
        continue;
      }
      // check for start of quoted string
      if (readChar == '"')
      {
        inString = true;
        continue;
      }
      //write to appropriate side of the name/value pair
      out.append(readChar);
    }
    return parameters;
  }

  private String cleanEscapes(String s)
  {

    try
    {
      // URLDecoder also turns '+' into a space. A malformed percent sequence throws
      // IllegalArgumentException, which is not caught here.
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }

    return s;
  }

  /**
   * Keeps only the part of the URL before '?' and rebuilds the query from the map, so the original
   * query string is dropped. HashMap gives no defined key order, so the parameters can come out in
   * a different order than they went in.
   */
  protected String configureUrl(String originalUrl, Map parameters)
  {

    int index = originalUrl.indexOf("?");
    StringBuffer newUrl = null;
    if (index != -1)
    {
      newUrl = new StringBuffer(originalUrl.substring(0, index));
    }
    else
    {
      newUrl = new StringBuffer(originalUrl);
    }
    String key;
    Object value;
    boolean firstParameter = true;
    Iterator i = parameters.keySet().iterator();
    while (i.hasNext())
    {
      key = (String) i.next();
      value = parameters.get(key);
      // A List value writes the key once per element: {a=[1, 2]} becomes "?a=1&a=2". Any other
      // value is written through its string form.
      if (value instanceof List)
      {
        List valueList = (List) value;
        for (int j = 0; j < valueList.size(); j++)
        {

          if (firstParameter)
          {
            newUrl.append('?');
            firstParameter = false;
          }
          //append "&" if this is not the first parameter
          else
          {
            newUrl.append('&');
          }
          newUrl.append(key);
          newUrl.append("=");
          newUrl.append(valueList.get(j));
        }
      }
      else
      {
        if (firstParameter)
        {
          newUrl.append('?');
          firstParameter = false;
        }
        //append "&" if this is not the first parameter
        else
        {
          newUrl.append('&');
        }
        newUrl.append(key);
        newUrl.append("=");
        newUrl.append(value);
      }
    }
    return newUrl.toString();
  }

  // End methods for Reconfigurable Bundled items

  ///////////////////////////////
  // Item Tie/Untie implementation
  ///////////////////////////////

  // Methods to support Tie/Untie

  private void checkTie(ConfiguredTable configuredItemTable)
  {

    Table itemTable = configuredItemTable.getTable();

    if (itemTable.getItemCount() > 0)
    {
      // Ties cannot be changed on a ship-as-complete container in status "P" or "E"
      // (case-insensitive).
      if (getSalesContainer().isShipAsComplete() && (getSalesContainer().getStatus().equalsIgnoreCase("P") || getSalesContainer().getStatus().equalsIgnoreCase("E")))
      {
        String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
        String message = Resources.getString("OrderItemsPage.tieInvalidTieOrderState.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      else
      {
        if (itemTable.getSelectionCount() == itemTable.getItemCount())
        {
          String[] buttonLabels = { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
          String message = Resources.getString("OrderSummaryPage.tieItems.warning.message");
          String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
          // 4 is the warning dialog type
          TelesalesMessageDialog dialog = new TelesalesMessageDialog(getPartControl().getShell(), title, null, message, 4, buttonLabels, 0);
          // Button index 1 is CANCEL_LABEL in buttonLabels. The warning is shown only when every
          // row is selected, and OK (index 0, the default) continues with the tie.
          if (dialog.open() == 1) // Was cancelled?
          {
            return;
          }
        }

        // Must have at least 2 items selected.
        if (itemTable.getSelectionCount() > 1)
        {
          boolean enabled = true;
          Iterator iter = ((StructuredSelection) configuredItemTable.getTableViewer().getSelection()).iterator();
          while (iter.hasNext())
          {
            Line line = (Line) iter.next();
            // One invalid or free-gift line blocks tying the whole selection.
            if (!isLineValid(line) || line.isFreeGift())
            {
              enabled = false;
              break;
            }
            else
            {
              enabled = true;
            }

          }

          if (!enabled)
          {
            String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
            String message = Resources.getString("OrderItemsPage.tieNotAllItemsValid.error.message");
            TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
          }
          else {
            ShippingInfo shippingInfo = getPendingShippingInfo();

            tie((StructuredSelection) configuredItemTable.getTableViewer().getSelection());

            // refresh the uncommitted shipping information and update new shipping information
            refreshUncommittedShippingInfo(shippingInfo);

          }
        }
        else
        {
          String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
          String message = Resources.getString("OrderItemsPage.tieNoItemsSelected.error.message");
          TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        }
      }
    }
  }

  private void tie(StructuredSelection selectedLines)
  {
    Line[] selectedItems = null;
    SalesContainer order = getSalesContainer();
    Line[] oldLines = order.getItems();

    if (order != null)
    {
      // If the selected lines already share one tie code, that code is reused. If they have none,
      // or have different codes, a new code from the container is used instead.
      String tieCode = getCurrentTieCode(selectedLines.iterator());

      if (tieCode.length() == 0)
      {
        tieCode = order.getAvailableTieCode();
      }

      Iterator lineIter = selectedLines.iterator();

      if (lineIter.hasNext())
      {
        // Set the current tieCode on the order.
        order.setCurrentTieCode(tieCode);

        ArrayList array = new ArrayList();
        while (lineIter.hasNext())
        {
          Line item = (Line) lineIter.next();
          array.add(item);
        }
        // Now extract the selected lines from the list
        selectedItems = (Line[]) array.toArray(new Line[array.size()]);

        WidgetManagerEvent event = new WidgetManagerEvent("updateTie", this);
        HashMap map = new HashMap();
        map.put("lines", selectedItems);
        map.put("tiecode", tieCode);
        event.setData(map);
        fireWidgetManagerEvent(event);
        refreshTie(selectedItems, oldLines);
      }
    }
  }

  /**
   * Get the tie code shared by the given selected lines.
   * 
   * @param iter
   *            The selection iterator
   * @return The tie code, or an empty string if none is set or the tie codes differ.
   */

  protected String getCurrentTieCode(Iterator iter)
  {
    String currentTieCode = "";
    while (iter.hasNext())
    {
      Line item = (Line) iter.next();
      String tieCode = item.getTieCode();
      if (tieCode != null && tieCode.length() > 0)
      {
        if (currentTieCode.length() == 0)
        {
          currentTieCode = tieCode;
        }
        else if (currentTieCode.compareToIgnoreCase(tieCode) != 0)
        {
          return "";
        }
      }
    }
    return currentTieCode;
  }

  /**
   * Brings the local cache in line with the container items after a tie change, in three steps:
   * cached selected lines are replaced by their equal container lines or removed, container lines
   * that are not cached are added, and lines that are in oldLines but no longer in newLines are
   * removed.
   */
  private void refreshTie(Line[] selectedLines, Line[] oldLines)
  {
    // reset status for all order items
    Line[] newLines = getSalesContainer().getItems();
    for (int i = 0; i < newLines.length; i++)
    {
      // Every container line is reset to a clean, valid "edit" state, not only the lines that were
      // selected.
      newLines[i].setState("edit");
      // Set dirty to false for the tie request
      newLines[i].setDirty(false);
      newLines[i].setProductValid(true);
    }

    // Now update existing items.
    for (int i = 0; i < selectedLines.length; i++)
    {
      boolean found = false;
      for (int j = 0; j < newLines.length; j++)
      {
        if (selectedLines[i].equals(newLines[j]))
        {
          getLocalCachedLines().setData(getLocalCachedLines().indexOf(selectedLines[i]), newLines[j]);
          found = true;
          break;
        }
        found = false;
      }
      if (!found)
      {
        getLocalCachedLines().removeData(selectedLines[i]);
      }
    }

    // If new items are there, they will not exists in local cache so , Add them
    for (int i = 0; i < newLines.length; i++)
    {
      if (!getLocalCachedLines().contains(newLines[i]))
      {
        getLocalCachedLines().addData(newLines[i]);
      }
    }

    Line[] lastRemovedItems = (Line[]) getRemovedLineItems(oldLines, newLines);

    // remove removed items from local cached copy of order lines
    if (lastRemovedItems != null)
    {
      for (int i = 0; i < lastRemovedItems.length; i++)
      {
        if (lastRemovedItems[i] != null)
        {
          getLocalCachedLines().removeData(lastRemovedItems[i]);
        }
      }
    }
  }

  private void checkUntie(ConfiguredTable configuredTable)
  {
    Table itemTable = configuredTable.getTable();

    if (itemTable.getItemCount() > 0)
    {
      if (getSalesContainer().isShipAsComplete() && (getSalesContainer().getStatus().equalsIgnoreCase("P") || getSalesContainer().getStatus().equalsIgnoreCase("E")))
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      // Check if we have at least one item selected
      else if (itemTable.getSelectionCount() > 0)
      {
        boolean enabled = true;
        Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
        while (iter.hasNext())
        {
          Line line = (Line) iter.next();
          // Untie requires every selected line to have a non-empty tie code and not to be a free
          // gift.
          if (line.getTieCode().length() > 0)
          {
            if (line.isFreeGift())
            {
              enabled = false;
              break;
            }
          }
          else
          {
            enabled = false;
            break;
          }
          enabled = true;
        }
        if (!enabled)
        {
          String title = Resources.getString("OrderItemsPage.unTie.title");
          String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
          TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        }
        else
        {
          ShippingInfo shippingInfo = getPendingShippingInfo();

          unTie((StructuredSelection) configuredTable.getTableViewer().getSelection());

          // refresh the uncommitted shipping information and update new shipping information
          refreshUncommittedShippingInfo(shippingInfo);

        }
      }
      else
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
    }
  }

  private void unTie(StructuredSelection selectedLines)
  {
    SalesContainer order = getSalesContainer();
    Line[] oldLines = order.getItems();

    if (order != null)
    {
      Iterator lineIter = selectedLines.iterator();
      ArrayList itemsToUntie = new ArrayList();

      if (lineIter.hasNext())
      {

        while (lineIter.hasNext())
        {
          Line item = (Line) lineIter.next();
          itemsToUntie.add(item);
        }
      }

      Line[] lines = (Line[]) itemsToUntie.toArray(new Line[itemsToUntie.size()]);

      WidgetManagerEvent event = new WidgetManagerEvent("updateTie", this);
      HashMap map = new HashMap();
      map.put("lines", lines);
      // An empty tie code in the updateTie event means the lines are untied.
      map.put("tiecode", "");
      event.setData(map);
      fireWidgetManagerEvent(event);
      refreshTie(lines, oldLines);
    }
  }

  private void checkUnTieAll(ConfiguredTable configuredTable)
  {
    Table itemTable = configuredTable.getTable();

    if (itemTable.getItemCount() > 0)
    {
      if (getSalesContainer().isShipAsComplete() && (getSalesContainer().getStatus().equalsIgnoreCase("P") || getSalesContainer().getStatus().equalsIgnoreCase("E")))
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      // Check if we have at least one item selected
      else if (itemTable.getSelectionCount() > 0)
      {
        boolean enabled = true;
        Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
        while (iter.hasNext())
        {
          Line line = (Line) iter.next();
          if (line.getTieCode().length() > 0)
          {
            if (line.isFreeGift())
            {
              enabled = false;
              break;
            }
          }
          else
          {
            enabled = false;
            break;
          }
          enabled = true;
        }
        if (!enabled)
        {
          String title = Resources.getString("OrderItemsPage.unTie.title");
          String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
          TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        }
        else
        {
          ShippingInfo shippingInfo = getPendingShippingInfo();

          unTieAll((StructuredSelection) configuredTable.getTableViewer().getSelection());

          // refresh the uncommitted shipping information and update new shipping information
          refreshUncommittedShippingInfo(shippingInfo);

        }
      }
      else
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
    }
  }

  private void unTieAll(StructuredSelection selectedLines)
  {
    SalesContainer order = getSalesContainer();
    Line[] oldLines = order.getItems();

    if (order != null)
    {
      // We need a unique list of tie codes.
      Hashtable tieCodes = new Hashtable();

      if (!selectedLines.isEmpty())
      {
        Iterator iter = selectedLines.iterator();

        while (iter.hasNext())
        {
          Line item = (Line) iter.next();
          tieCodes.put(item.getTieCode(), item);
        }
      }

      // Get the line with this tie id.
      ArrayList itemsToUntie = new ArrayList();

      Enumeration e = tieCodes.keys();
      while (e.hasMoreElements())
      {
        String tieCode = (String) e.nextElement();
        // Each selected line brings in every line of its tie group. For example, one line picked
        // from a 3-line group and one from a 2-line group unties all 5 lines.
        Line[] items = order.getTiedItems(tieCode);
        for (int i = 0; i < items.length; i++)
        {
          Line item = items[i];
          itemsToUntie.add(item);
        }
      }

      Line[] lines = (Line[]) itemsToUntie.toArray(new Line[itemsToUntie.size()]);

      WidgetManagerEvent event = new WidgetManagerEvent("updateTie", this);
      HashMap map = new HashMap();
      map.put("lines", lines);
      map.put("tiecode", "");
      event.setData(map);
      fireWidgetManagerEvent(event);
      refreshTie(lines, oldLines);
    }
  }

  /**
   * Utility method used to refresh the entire container by firing a refresh container event.
   * 
   */
  private void refreshContainer()
  {
    fireWidgetManagerEvent(new WidgetManagerEvent("refreshcontainer", this));
  }

  /**
   * Method used to maintain the in memory copy of the line item structure.
   * 
   */
  private void updatePageLineItems()
  {
    Line[] line = getSalesContainer().getItems();

    // Lock the input and resume after completed the syncronization of the inputs.
    getInputProperties().suspendListenerNotification();

    for (int i = 0; i < line.length; i++)
    {
      // Only lines that are not yet cached are reset to a clean, valid "edit" state. Lines already
      // in the cache keep their current state.
      if (!getLocalCachedLines().contains(line[i]))
      {
        // Ensure the state is set properly
        line[i].setState("edit");
        // Mark the line as valid.
        line[i].setProductValid(true);
        // Now set the line to clean.
        line[i].setDirty(false);
        // Add the line item to the local cache
        getLocalCachedLines().addData(line[i]);
      }
    }
    // Now we must bump the refresh flag to notify the cache was updated.
    getInputProperties().setData("cacheRefreshed", new Boolean(true));
    // UnLock the input.
    getInputProperties().resumeListenerNotification();
  }

	/**
	 * Mark control as dirty. 
	 */
	public void refreshControlDirty(ConfiguredControl configuredControl) {

		String tableType = (String) configuredControl.getProperty("tableType"); //$NON-NLS-1$
		// Only the control whose tableType is "orderItemPageItemTable" is applied here. Every
		// other control goes to the superclass.
		if ("orderItemPageItemTable".equals(tableType)) { //$NON-NLS-1$

			// Trigger apply.
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
			Table itemTable = configuredTable.getTable();

			// Apply data changes.
			if (itemTable.getItemCount() > 0) {

				// Get the lines of the table.
				TableItem[] items = itemTable.getItems();
				// Each row's data must be a Line. Any other type makes the cast below throw.
				int length = items != null ? items.length : 0;
				Line[] lines = new Line[length];

				for (int i = 0; i < lines.length; i++) {
					lines[i] = (Line) items[i].getData();
				}

				// Apply the lines
				apply(lines);
			}

			// Fire shipping events
			fireShippingEvents();

		} else {

			super.refreshControlDirty(configuredControl);
		}
	}

	/**
	 * Check the dirty flags to see if any rows have been updated.
	 * If a row is dirty, then the table is dirty.
	 */
	protected boolean isTableDirty(ConfiguredTable configuredTable) {

		// Check the table control data
		Table itemTable = configuredTable.getTable();
		// Row dirty flags are checked on every row before any shipping state is looked at. The
		// first dirty row returns at once.
		if (itemTable != null) {

			// Iterate over the lines
			TableItem[] items = itemTable.getItems();
			for (int i = 0; i < items.length; i++) {

				// Get the associated data model
				Line line = (Line) items[i].getData();

				// Return the state of the dirty flag.
				if (line.isDirty()) {

					return true;
				}
			}
		}

		// Check for new or updated shipping info
		if (itemTable != null) {

			// Iterate over the lines.
			TableItem[] items = itemTable.getItems();
			// A shipping instruction or carrier in "newState" or "updateState" also makes the
			// table dirty, even when no Line is flagged.
			for (int i = 0; i < items.length; i++) {

				// Get the associated data model
				Line line = (Line) items[i].getData();

				// Get the shipping data models for this line
				if (getContainerShippingInstruction(line) != null && getContainerShippingInstruction(line).getState() != null && (getContainerShippingInstruction(line).getState().equals(
						"newState") || getContainerShippingInstruction(line).getState().equals("updateState"))) { //$NON-NLS-1$ //$NON-NLS-2$

					// Return the state of the dirty flag.
					return true;

				} else if (getContainerShippingCarrier(line) != null && getContainerShippingCarrier(line).getState() != null && (getContainerShippingCarrier(line).getState().equals(
						"newState") || getContainerShippingCarrier(line).getState().equals("updateState"))) { //$NON-NLS-1$ //$NON-NLS-2$

					// Return the state of the dirty flag.
					return true;
				}
			}
		}

		// Default is not dirty if we got this far
		return false;
	}

	/**
	 * Set the state of the table
	 */
	protected void setTableDirty(boolean dirty) {

		// Set the state of the control
		if (itemTableConfiguredControl_ != null) {

			// A dirty table only shows as dirty when every row is valid. For a Quote, its status
			// must also not be "RDY". For example, a dirty Quote in "RDY" reports not dirty.
			dirty = getSalesContainer() instanceof Quote ? dirty && isAllRowsValid() && !getSalesContainer().getStatus().equals("RDY") : dirty //$NON-NLS-1$
					&& isAllRowsValid();
			itemTableConfiguredControl_.setDirty(dirty);
		}
	}

	/**
	 * Return the status message for control that may change.
	 */
	protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {

		// Stays null, and is returned as null, in two cases: while a cell editor is active on a
		// selected row, or for the add button when no invalid row is recorded.
		IStatus statusMessage = null;

		// Check the type
		String tableType = (String) configuredControl.getProperty("tableType"); //$NON-NLS-1$
		String buttonType = (String) configuredControl.getProperty("buttonType"); //$NON-NLS-1$
		if (configuredControl.getManagerType().equals(getManagerType()) && "orderItemPageItemTable".equals(tableType)) { //$NON-NLS-1$

			// Get the configured table.
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
			Table itemTable = configuredTable.getTable();

			// Get the new line of the table.
			Line line = null;

			// Check the column message.
			CellEditor editor = configuredTable.getActiveCell();
			// While a cell is being edited, the message is set on that column instead of on the
			// table. A selection index of -1 means no row is selected.
			if (itemTable.getSelectionIndex() > -1 && editor != null) {

				// Get the active column of the table.
				int columnId = Integer.valueOf(configuredTable.getActiveCellProperty()).intValue();

				// Get the column control
				ConfiguredTableColumn column = configuredTable.getColumn(columnId);

				// Update the column status message.
				getColumnStatusMessage(column);
			} else {

				// Get the current line for the table
				if (itemTable.getSelectionIndex() > -1) {

					// Get the currently selected line
					TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
					if (element != null) {

						// Get the associated data model
						line = (Line) element.getData();
					}
				}

				// Check whether the row is invalid or not
				if ((getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData( //$NON-NLS-1$
						"lastInvalidRow")).intValue() != -1 //$NON-NLS-1$
						|| line != null) && !isLineValid(line)) {

					// Checked when an invalid row is recorded (lastInvalidRow not -1) or a row is
					// selected. When only the recorded row applies, line may still be null here.
					statusMessage = new Status(
							IStatus.ERROR,
							"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
							0,
							Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"), null); //$NON-NLS-1$

				} else if (isTableDirty((ConfiguredTable) configuredControl)) {

					statusMessage = new Status(
							IStatus.ERROR,
							"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
							0,
							Resources.getString("OrderItemPage.ItemTable.applyItems"), null); //$NON-NLS-1$

				} else {

					// When nothing is invalid or waiting to be applied, an ERROR status with an
					// empty message is returned rather than null.
					statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, "", null); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

		} else if (configuredControl.getManagerType().equals(getManagerType()) && "orderItemPageTableAddButton".equals(buttonType)) { //$NON-NLS-1$

			// A missing lastInvalidRow and a value of -1 both mean that no invalid row is pending.
			if (getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData( //$NON-NLS-1$
					"lastInvalidRow")).intValue() != -1) { //$NON-NLS-1$

				statusMessage = new Status(
						IStatus.ERROR,
						"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
						0,
						Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"), null); //$NON-NLS-1$
			}

		} else {

			statusMessage = super.getControlStatusMessage(configuredControl);
		}

		return statusMessage;
	}

	/**
	 * Get the column status message
	 */
	protected void getColumnStatusMessage(ConfiguredTableColumn child) {

		// Return the default status
		IStatus statusMessage = null;

		// Get the new line of the table.
		Line line = null;
		Table itemTable = ((ConfiguredTable) child.getParent()).getTable();
		int currentIndex = itemTable.getSelectionIndex();
		if (currentIndex > -1) {

			// Get the currently selected line
			TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
			if (element != null) {

				// Get the associated data model
				line = (Line) element.getData();
			}
		}

		// Check which column is under edit and validate value.
		String lastInvalidColumn = (String) getInputProperties().getData("lastInvalidColumn"); //$NON-NLS-1$
		// lastInvalidRow is only unboxed when lastInvalidColumn is set, so the two properties must
		// be stored together.
		Integer lastInvalidRow = (Integer) getInputProperties().getData("lastInvalidRow"); //$NON-NLS-1$
		String modifiedProduct = (String) getInputProperties().getData("modifiedProduct"); //$NON-NLS-1$

		// Check the product
		if (((isTableDirty((ConfiguredTable) child.getParent()) || modifiedProduct != null) && line != null)
				&& (lastInvalidColumn == null ? line.isProductValid() == false : "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(lastInvalidColumn) //$NON-NLS-1$
						&& currentIndex == lastInvalidRow.intValue())) {

			statusMessage = new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
					0,
					Resources.getString("OrderItemPage.ItemTable.invalidProduct"), null); //$NON-NLS-1$

			// The first failing check wins and returns. The product is checked before the address.
			child.setStatusMessage(statusMessage);
			return;
		}

		// Check the shipping address
		else if (((isTableDirty((ConfiguredTable) child.getParent()) || modifiedProduct != null) && line != null)
				&& (lastInvalidColumn == null ? !isB2B() && line.getShippingAddress() == null : "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(lastInvalidColumn) //$NON-NLS-1$
						&& currentIndex == lastInvalidRow.intValue())) {

			statusMessage = new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
					0,
					Resources.getString("OrderItemPage.ItemTable.invalidAddress"), null); //$NON-NLS-1$

			child.setStatusMessage(statusMessage);
			return;
		}

		// Get the default handling
		else {

			super.getColumnStatusMessage(child);
		}
	}

	/**
	 * Compare elements for table sorting. If the columns is not of the correct type,
	 * then we will pass through to the superclass.
	 */
	public Integer compare(ConfiguredTableColumn tableColumn, Object element1, Object element2) {

		Integer result = null;
		// Only columns of this manager comparing two ModelObjects are handled here. A null column
		// or any other element type goes to the superclass.
		if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element1 instanceof ModelObject && element2 instanceof ModelObject) {

			result = internalCompare(tableColumn, element1, element2);

		} else {

			result = super.compare(tableColumn, element1, element2);
		}

		return result;
	}

	/**
	 * Internal compare method. The various properties are retrieved based on the column
	 * type and compared as appropriate.
	 */
	protected Integer internalCompare(ConfiguredTableColumn tableColumn, Object element1, Object element2) {

		// The result of the compare.
		Integer result = null;

		// Zero
		String ZERO_VALUE = "0.0"; //$NON-NLS-1$

		// Get the property values and the column type
		Object value1 = getModelProperty((ModelObject) element1, tableColumn.getModelPath());
		// Both values are reduced to strings. Null and any type other than String, Address or
		// Boolean become "". An Address becomes its nickname.
		Object value2 = getModelProperty((ModelObject) element2, tableColumn.getModelPath());
		String id = (String) tableColumn.getProperty("columnType"); //$NON-NLS-1$

		// Convert the property values to strings.
		if (value1 == null) {

			value1 = ""; //$NON-NLS-1$

		} else if (value1 instanceof Address) {

			value1 = ((Address) value1).getAddressNickName();

		} else if (value1 instanceof Boolean) {

			value1 = ((Boolean) value1).toString();

		} else if (!(value1 instanceof String)) {

			value1 = ""; //$NON-NLS-1$
		}
		if (value2 == null) {

			value2 = ""; //$NON-NLS-1$

		} else if (value2 instanceof Address) {

			value2 = ((Address) value2).getAddressNickName();

		} else if (value2 instanceof Boolean) {

			value2 = ((Boolean) value2).toString();

		} else if (!(value2 instanceof String)) {

			value2 = ""; //$NON-NLS-1$
		}

		// Check the feature type and compare.
		if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice") //$NON-NLS-1$
				|| id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice")) { //$NON-NLS-1$

			// Convert to BigDecimal
			value1 = ((String) value1).length() == 0 ? ZERO_VALUE : value1;
			// An empty price sorts as 0.0. BigDecimal.compareTo ignores scale, so "1.0" and "1.00"
			// compare equal. Text that is not numeric throws NumberFormatException.
			value2 = ((String) value2).length() == 0 ? ZERO_VALUE : value2;
			BigDecimal big1 = new BigDecimal((String) value1);
			BigDecimal big2 = new BigDecimal((String) value2);

			// Compare with BigDecimal.
			result = new Integer(big1.compareTo(big2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity")) { //$NON-NLS-1$

			// Convert to Integer
			value1 = ((String) value1).length() == 0 ? "0" : value1; //$NON-NLS-1$
			value2 = ((String) value2).length() == 0 ? "0" : value2; //$NON-NLS-1$
			// Quantities are parsed as int. An empty value sorts as 0. A value with a fraction,
			// such as "1.5", or one beyond int range throws NumberFormatException.
			Integer big1 = new Integer((String) value1);
			Integer big2 = new Integer((String) value2);

			// Compare with Integer.
			result = new Integer(big1.compareTo(big2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract")) { //$NON-NLS-1$

			// Convert to BigInteger
			value1 = ((String) value1).length() == 0 ? "0" : value1; //$NON-NLS-1$
			value2 = ((String) value2).length() == 0 ? "0" : value2; //$NON-NLS-1$
			// BigInteger has no size limit and compares by number value. So "9" sorts before "10",
			// the reverse of string order.
			BigInteger big1 = new BigInteger((String) value1);
			BigInteger big2 = new BigInteger((String) value2);

			// Compare with BigInteger.
			result = new Integer(big1.compareTo(big2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier")) { //$NON-NLS-1$

			// Get the carrier for the two lines.
			String shipModeValue1 = getShipModeModelText((Line) element1);
			// Carriers are compared by the display text of the ship mode, not by the model
			// property. A null text sorts as "". String.compareTo is case-sensitive and ignores
			// the table's collator.
			String shipModeValue2 = getShipModeModelText((Line) element2);

			// Compare
			shipModeValue1 = shipModeValue1 == null ? "" : shipModeValue1; //$NON-NLS-1$
			shipModeValue2 = shipModeValue2 == null ? "" : shipModeValue2; //$NON-NLS-1$
			result = new Integer(shipModeValue1.compareTo(shipModeValue2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate") //$NON-NLS-1$
				|| id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) { //$NON-NLS-1$

			// Empty dates sort as the epoch.
			value1 = ((String) value1).length() <= 0 ? SimpleDateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale()).format(new Date(0)) : value1;
			// An empty date is formatted with the same SHORT locale format used for parsing below,
			// so it parses back and sorts at the epoch.
			value2 = ((String) value2).length() <= 0 ? SimpleDateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale()).format(new Date(0)) : value2;

			// Handle estimated date special.
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) { //$NON-NLS-1$

				// For the estimated date, the first subline's earliest ship date replaces the
				// column value. Later sublines are not considered.
				SubLine[] sublines = ((Line) element1).getSubLines();
				if (sublines != null && sublines.length > 0 && sublines[0] != null) {

					value1 = sublines[0].getEarliestShipDate();
				}

				sublines = ((Line) element2).getSubLines();
				if (sublines != null && sublines.length > 0 && sublines[0] != null) {

					value2 = sublines[0].getEarliestShipDate();
				}
			}

			// Compare the ship dates
			DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
			// If either date fails to parse, the error is logged and null is returned as the
			// result.
			try {

				result = new Integer(dateFormat.parse((String) value1).compareTo(dateFormat.parse((String) value2)));

			} catch (ParseException pe) {

				UIImplPlugin.log(pe);
			}

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCreateDate")) { //$NON-NLS-1$

			// Compare Create Date
			Timestamp date1 = Timestamp.valueOf((String) value1);
			// Timestamp.valueOf only accepts the JDBC form yyyy-mm-dd hh:mm:ss[.fffffffff]. Any
			// other text, including the "" a null value becomes, throws IllegalArgumentException.
			Timestamp date2 = Timestamp.valueOf((String) value2);
			result = new Integer(date1.compareTo(date2));

		} else {

			// Get the sorting collator.
			ConfiguredTable configuredTable = (ConfiguredTable) tableColumn.getParent();

			// Compare.
			result = new Integer(configuredTable.getTableViewer().getSorter().getCollator().compare(value1, value2));
		}

		// Return the result of the compare.
		return result;
	}

	/**
	 * Handle items dropped on the table: a dropped line is added to the
	 * container, a product dropped on existing lines replaces them.
	 */
	private void evaluateDragandDrop() {

		// Suspend notifications while the drop is processed
		getInputProperties().suspendListenerNotification();

		// Dragged item moved into the table.
		Line addLine = (Line) getInputProperties().getData("dragAddLineItem"); //$NON-NLS-1$
		// There is no early return, so every path reaches the resume of listener notification at
		// the end.
		if (addLine != null) {

			// Reset the drop properties.
			resetInputProperty("dragAddLineItem", null); //$NON-NLS-1$
			getInputProperties().setData("dragdrop", false); //$NON-NLS-1$

			// Apply the default shipping information.
			if (!isB2B()) {
				// Outside B2B, the default ship-to nickname is used when set. Otherwise the
				// ordering customer's primary address is used.
				addLine.setShippingAddress(defaultShipTo_ != null ? getShippingDestination(defaultShipTo_, addLine) : getSalesContainer().getOrderingCustomer().getPrimaryAddress());
				ShippingMode mode = getShippingMode(addLine, defaultShipModeDescription_);
				if (mode != null) {

					addLine.setShippingMode(mode.getModeId());
					// The current and saved shipping modes both start as the default mode.
					addLine.setSavedShippingMode(mode.getModeId());
				}
			}
			// The line is marked dirty, valid and "new" before processValidatedProduct sees it.
			addLine.setDirty(true);
			addLine.setProductValid(true);
			addLine.setState("new"); //$NON-NLS-1$

			// Process the line
			Line[] lines = processValidatedProduct(addLine, addLine.getProduct());
			// A null result means the line was not accepted. It is then not cached, not made
			// current, and no association sync is fired.
			if (lines != null) {

				// Remove invalid rows
				deleteInvalidRows();

				// Add new line to the local cache
				getLocalCachedLines().addData(addLine);

				getInputProperties().setData("currentItem", addLine); //$NON-NLS-1$

				// Trigger association synch
				WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this); //$NON-NLS-1$
				event.setData(new Product[] { addLine.getProduct() });
				fireWidgetManagerEvent(event);
			}
		}

		// Dragged item moved on top of the existing table row.
		Line[] replaceLines = (Line[]) getInputProperties().getData("dragReplaceLineItem"); //$NON-NLS-1$
		Product p = (Product) getInputProperties().getData("dragReplaceproduct"); //$NON-NLS-1$
		// Whenever either replace property is set, all three drop properties are reset.
		// Replacement only happens when at least one line was dropped on. A product alone is
		// discarded.
		if (replaceLines != null || p != null) {

			// Check for valid input.
			if (replaceLines != null && replaceLines.length > 0) {

				// Reset the drop properties.
				resetInputProperty("dragReplaceLineItem", null); //$NON-NLS-1$
				resetInputProperty("dragReplaceproduct", null); //$NON-NLS-1$
				resetInputProperty("dragdrop", false); //$NON-NLS-1$

				// Replace the line
				replaceLineItem(replaceLines, p);

			} else {

				// Reset the drop properties.
				resetInputProperty("dragReplaceLineItem", null); //$NON-NLS-1$
				resetInputProperty("dragReplaceproduct", null); //$NON-NLS-1$
				resetInputProperty("dragdrop", false); //$NON-NLS-1$
			}
		}

		getInputProperties().resumeListenerNotification();
	}

	/**
	 * Resets the current row, sets table focus, sets selection 
	 * and trigger widget selection.
	 */
	private void resetTableFocus(ConfiguredTable configuredTable, int selection) {

		// Cancel any active cell editor,
		configuredTable.cancelEditing();

		// Trigger widget and status resets.
		if (configuredTable.getTable().getItemCount() > 0) {

			// Set current and trigger events.
			configuredTable.getTable().setSelection(selection);
			// The selection, focus and then a synthetic SWT.Selection event let listeners react as
			// they would to a user's selection. This is skipped for an empty table.
			configuredTable.getTable().setFocus();
			configuredTable.getTable().notifyListeners(SWT.Selection, new Event());
		}
	}

	/**
	 * Refresh the state of the add button
	 */
	private void refreshAddButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			// Exits if the page has already been disposed.
			if (button != null && !button.isDisposed()) {

				// Add also needs the previous row to be valid. A disabled button that still has
				// focus gives it up, so focus does not stay on a dead control.
				enableDisableControl(button, isItemAddAllowed() && isPreviousRowValid());
				if (!button.isEnabled() && button.isFocusControl()) {

					configuredControl.setSetFocus(false);
					setFocusInvalid();
				}

				// Called for its effect on the status. The returned message is not used.
				getControlStatusMessage(configuredControl);
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemAddAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the add button
		return (salesContainer != null && itemTableConfiguredControl_.getControl() != null && (salesContainer instanceof Order
				? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
						&& !salesContainer.isLocked()
				: "NEW".equals(salesContainer.getStatus()))); //$NON-NLS-1$
	}

	/**
	 * Refresh the state of the delete button
	 */
	private void refreshDeleteButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				enableDisableControl(button, isItemDeleteAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemDeleteAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the delete button
		boolean enable = salesContainer != null
				&& itemTableConfiguredControl_.getControl() != null
				&& (salesContainer instanceof Order
						? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
								&& !salesContainer.isLocked()
						: "NEW".equals(salesContainer.getStatus())) && itemTableConfiguredControl_.getTable().getItemCount() > 0; //$NON-NLS-1$
		// An Order allows edits only in status "P" or "E", with a non-empty editor mode, and when
		// not locked. Any other container allows edits only in "NEW". Delete also needs at least
		// one row.
		if (enable) {

			// Check selection for free gifts.
			TableItem[] items = itemTableConfiguredControl_.getTable().getSelection();
			if (items != null && items.length > 0) {

				for (int i = 0; i < items.length; i++) {

					// Free gifts may not be deleted.
					Line line = (Line) items[i].getData();
					// A single free gift in the selection disables delete for the whole selection.
					if (line.isFreeGift()) {
						enable = false;
						break;
					}
				}
			}
		}

		// Enable if delete is allowed.
		return enable;
	}

	/**
	 * Refresh the state of the apply button
	 */
	private void refreshApplyButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				// Same status rules as add, plus at least one row in the table.
				enableDisableControl(button, isItemApplyAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemApplyAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the apply button
		return (salesContainer != null && itemTableConfiguredControl_.getControl() != null && (salesContainer instanceof Order
				? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
						&& !salesContainer.isLocked()
				: "NEW".equals(salesContainer.getStatus())) && itemTableConfiguredControl_.getTable().getItemCount() > 0); //$NON-NLS-1$
	}

	/**
	 * Refresh the state of the copy button
	 */
	private void refreshCopyButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				enableDisableControl(button, isItemCopyAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemCopyAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the copy button
		boolean enabled = false;
		// Copy uses the same status rules and also needs at least one row and a selection.
		enabled = (salesContainer != null && itemTableConfiguredControl_.getControl() != null && (salesContainer instanceof Order
				? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
						&& !salesContainer.isLocked()
				: "NEW".equals(salesContainer.getStatus())) && itemTableConfiguredControl_.getTable().getItemCount() > 0) //$NON-NLS-1$
				&& itemTableConfiguredControl_.getTable().getSelectionCount() > 0;
		if (enabled) {

			// Determine if any lines are invalid
			Iterator iter = ((StructuredSelection) itemTableConfiguredControl_.getTableViewer().getSelection()).iterator();
			while (iter.hasNext()) {

				Line line = (Line) iter.next();
				// Any non-editable line, dynamic kit line or invalid line in the selection blocks
				// copy of the whole selection.
				if (line.isEditable() == false || line.getProduct() instanceof DynamicKitBean || !isLineValid(line)) {

					enabled = false;
					break;
				}
			}
		}

		// Return whether copy is allowed.
		return enabled;
	}

	/**
	 * Refresh the state of the find button
	 */
	private void refreshFindButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				// Find is enabled when the container and table exist, the table has rows, and the
				// find area is not expanded. A missing "findExpanded" counts as not expanded.
				enableDisableControl(button, isFindAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 * 
	 * @return Returns <code>true</code> if the find is allowed, otherwise <code>false</code>.
	 */
	protected boolean isFindAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the find button
		boolean findExpanded = getInputProperties().getData("findExpanded") != null ? ((Boolean) getInputProperties().getData( //$NON-NLS-1$
				"findExpanded")).booleanValue() : false; //$NON-NLS-1$

		// Evaluate identity and status.
		return (salesContainer != null && itemTableConfiguredControl_.getControl() != null && itemTableConfiguredControl_.getTable().getItemCount() > 0 && !findExpanded);
	}

	/**
	 * Refresh the order item detail button
	 */
	private void refreshOrderItemDetailButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				enableDisableControl(button, isOrderItemDetailAllowed());
			}
		}
	}
	
	/**
	 * Detail needs a sales container, a non-empty table, and either an expanded details panel or
	 * exactly one selected row. The row at the selection index must also hold a valid line.
	 */
	protected boolean isOrderItemDetailAllowed()
	{
		SalesContainer salesContainer = this.getSalesContainer();
		
		// We need to check various conditions.  Must have an order, some items
		// in the table, and either the details panel is expanded or exactly
		// one item is selected;
		boolean enabled =
			(salesContainer != null)
			&&
			(itemTableConfiguredControl_.getControl() != null)
			&&
			(itemTableConfiguredControl_.getTable().getItemCount() > 0)
			&&
			(detailExpanded_ || (itemTableConfiguredControl_.getTable().getSelectionCount() == 1));
		
		if (enabled)
		{
			// Determine if the selected line is valid. If it is not then it
			// can't be shown.
			
			if (itemTableConfiguredControl_.getTable().getSelectionIndex() > -1)
			{
				Line line = (Line)itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();
				enabled = isLineValid(line);
			}
			else
			{
				enabled = false;
			}
		}
		
		return enabled;
	}
	
	private void refreshMoreActions(ConfiguredControl configuredControl)
	{
		// Prepare the more actions control. The control is enabled only if the
		// order has a status of pending, exported or new
		if (configuredControl.getControl() instanceof Combo)
		{
			// Get the control
			Combo combo = (Combo)configuredControl.getControl();
			
			// Get the property indicating if the more actions drop down should
			// default to the first entry
			Boolean moreActionDefaultEvent = (Boolean)getInputProperties().getData("moreActionDefaultEvent");
			
			if ((combo != null) && (combo.isDisposed() == false))
			{
				// Set the enablement state
				enableDisableControl(combo, isMoreActionsAllowed());
				
				// Check if the more actions drop down should be defaulted to
				// the first entry
				if ((moreActionDefaultEvent != null) && moreActionDefaultEvent.booleanValue())
				{
					// Reset the property
					resetInputProperty("moreActionDefaultEvent", new Boolean(false));
					
					// Default to the first
					combo.select(0);
				}
			}
		}
	}
	
	/**
	 * Quotes are checked only by status. Orders must also have a non-empty editor mode and must
	 * not be locked. In both cases the table must hold at least one row.
	 */
	protected boolean isMoreActionsAllowed()
	{
		// Get the sales container
		SalesContainer salesContainer = this.getSalesContainer();
		
		// The control is enabled when we have a sales container, it is
		// pending, exported or new and the table has items.
		return (salesContainer != null)
			&& (itemTableConfiguredControl_.getControl() != null)
			&&
			((salesContainer instanceof Order)
				? 
				(
				// We have an order
				(("P".equals(salesContainer.getStatus()) || "E".equals(salesContainer.getStatus()) || "NEW".equals(salesContainer.getStatus()))
					&& (((Order)salesContainer).getEditorMode().length() > 0)
					&& (salesContainer.isLocked() == false))
				)
				:
				(
				// We have a quote
				("P".equals(salesContainer.getStatus()) || "E".equals(salesContainer.getStatus()) || "NEW".equals(salesContainer.getStatus()))
				)
			)
			// If the table has items
			&&
			(itemTableConfiguredControl_.getTable().getItemCount() > 0);
	}
	
	/**
	 * Enablement is changed only when it differs from the current state. Focus is marked invalid
	 * before a focused control is disabled.
	 */
	protected void enableDisableControl(Control control, boolean enabled)
	{
		if (control.isEnabled() != enabled)
		{
			if (!enabled && control.isFocusControl())
			{
				setFocusInvalid();
			}
			
			control.setEnabled(enabled);
		}
	}
	
	
	/**
	 * Only one event is handled per refresh because the branches form an else-if chain. If several
	 * flags are set, the earliest branch wins and the rest stay set for a later refresh. The Quote
	 * check, empty-cache check, dirty state and status message below run after any branch, or when
	 * none matched.
	 */
	private void refreshItemTable(ConfiguredControl configuredControl) 
	{
		if (configuredControl.getControl() instanceof Table)
		{
			// Get the control and other items

			Table itemTable = (Table) configuredControl.getControl();
			// The cast assumes every control passing the Table check is managed by a
			// ConfiguredTable.
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
			
			// Gather the input properties
			
			Boolean addEvent = (Boolean)getInputProperties().getData("addEvent");
			Boolean deleteEvent = (Boolean)getInputProperties().getData("deleteEvent");
			Boolean applyEvent = (Boolean)getInputProperties().getData("applyEvent");
			Boolean copyEvent = (Boolean)getInputProperties().getData("copyItemEvent");
			Boolean findEvent = (Boolean)getInputProperties().getData("findItemEvent");
			Boolean findNextEvent = (Boolean)getInputProperties().getData("findNextItemEvent");
			Boolean findPreviousEvent = (Boolean)getInputProperties().getData("findPreviousItemEvent");
			Boolean findFirstEvent = (Boolean)getInputProperties().getData("findFirstItemEvent");
			Boolean findLastEvent = (Boolean)getInputProperties().getData("findLastItemEvent");
			Boolean refreshEvent = (Boolean)getInputProperties().getData("moreActionRefreshEvent");
			Boolean detailsEvent = (Boolean)getInputProperties().getData("moreActionDetailsEvent");
			Boolean configureEvent = (Boolean)getInputProperties().getData("moreActionConfigureEvent");
			Boolean tieEvent = (Boolean)getInputProperties().getData("moreActionTieEvent");
			Boolean untieEvent = (Boolean)getInputProperties().getData("moreActionUntieEvent");
			Boolean untieAllEvent = (Boolean)getInputProperties().getData("moreActionUntieAllEvent");
			Boolean expandFindEvent = (Boolean)getInputProperties().getData("expandFindEvent");
			Boolean collapseFindEvent = (Boolean)getInputProperties().getData("collapseFindEvent");
			Boolean dragAndDrop = (Boolean)getInputProperties().getData("dragdrop");
	        Boolean selectAllItem = (Boolean)getInputProperties().getData("selectAllItem");
	        Boolean expediteEvent = (Boolean)getInputProperties().getData("expediteAllEvent");
	        Boolean unexpediteEvent = (Boolean)getInputProperties().getData("unexpediteAllEvent");
			
			String findText = (String)getInputProperties().getData("findString");
			
			Boolean refreshContainerCache = (Boolean)getInputProperties().getData("refreshSalesContainer");
			Boolean refreshLocalCache = (Boolean)getInputProperties().getData("cacheRefreshed");
					
			// Evaluate the state of the control
			
			if ((addEvent != null) && addEvent)
			{

				Integer invalidLine = (Integer)getInputProperties().getData("lastInvalidRow");
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");
				
				// While an invalid row is recorded the add is dropped. The selection is moved back
				// to the invalid row, or set again on it when it is already selected, and the
				// event is cleared without adding a line.
				if (invalidLine != null)
				{
					// Cancel any editing
					configuredTable.cancelEditing();
					
					// If the user is not on the bad row then set it.
					if (configuredTable.getTable().getSelectionIndex() != invalidLine.intValue())
					{
						configuredTable.getTable().setSelection(invalidLine.intValue());
					}
					else
					{
						configuredTable.getTable().setSelection(configuredTable.getTable().getSelectionIndex());
					}
					
					// Reset the event
					resetInputProperty("addEvent", new Boolean(false));
				}
				else
				{
					// Get the newly added line item
					Line newLine = (Line) getLocalCachedLines().getData(getLocalCachedLines().size()-1);
					
					// Reset the event
					resetInputProperty("addEvent", new Boolean(false));
									
					// Check if we are a b2b order. If not then we need to set a
					// ship to for the line.
					if (isB2B() == false)
					{
						// Get the default ship mode
						defaultShipModeDescription_ = getAvalilableShipMode(newLine)[0].getDescription();
						
						// Get the default ship to address
						Vector address = this.getSalesContainer().getOrderingCustomer().getShippingAddresses();
						
						// The ordering customer's first shipping address is the default ship-to. A
						// customer with no shipping addresses leaves the new line's address unset.
						if ((address != null) && (address.size() > 0))
						{
							defaultShipTo_ = ((Address)address.get(0)).getAddressNickName();
							newLine.setShippingAddress(getShippingDestination(defaultShipTo_, newLine));
						}	
						
						// Set the default ship mode
						ShippingMode mode = getShippingMode(newLine, defaultShipModeDescription_);
						
						// Current and saved shipping mode are given the same id. When no mode
						// matches the default description, the line's mode is left as it was.
						if (mode != null)
						{
							newLine.setShippingMode(mode.getModeId());
							newLine.setSavedShippingMode(mode.getModeId());
						}
					}
					
					// Check if we have an edit in progress
					CellEditor activeCell = configuredTable.getActiveCell();
					// The active cell and current item are read before cancelEditing, which ends
					// the edit they describe.
					Line currentLine = (Line) getInputProperties().getData("currentItem");
					
					configuredTable.cancelEditing();
					
					// We need to handle the case where the user attempted to
					// tab off the product column to add a row. In this case we
					// will have deferred the add row. We will be deferring the
					// add when an active cell exists; the cell is the product
					// column; and the current row is not valid.
					
					if ((activeCell != null)
						&& activeCell.equals(productColumn.getColumnCellEditor())
						&& (currentLine.isProductValid() == false))
					{
						// Only the deferral is recorded here. The table input and selection stay
						// as they are, so the row is not added on this refresh.
						getInputProperties().setData("deferAddRow", new Boolean(true));
					}
					else
					{
						setInput(configuredTable);
						// The new line is the last cache entry, so its row index is size - 1. For
						// example, 4 cached lines select row 3.
						configuredTable.getTable().setSelection(getLocalCachedLines().size()-1);
						configuredTable.activateDefaultColumn();
					}
				}
			}
			else if ((deleteEvent != null) && deleteEvent)
			{
				// Reset the event
				resetInputProperty("deleteEvent", new Boolean(false));

				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if a delete can proceed
				if (isItemDeleteAllowed())
				{				
					// Check if we will be removing all the items
					int count = itemTable.getSelectionCount();
					int totalItems = itemTable.getItemCount();
	
					TableItem [] items = null;
					
					// Prepare the list of items to be deleted
					
					if (count > 0)
					{
						items = itemTable.getSelection();
					}
					else
					{
						items = itemTable.getItems();
					}
					
					// Get the items to remove from the table
					int length = (items != null) ? items.length : 0;
					Line [] lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// Delete the items
					deleteItems(lines);
					
					// Set the table content
					setInput(configuredTable);
					
					// Check if we removed everything. If so then reset the
					// current item. Otherwise reset the table focus.
					if (count == totalItems)
					{
						resetInputProperty("currentItem", null);
					}
					else
					{
						resetTableFocus(configuredTable, 0);
					}
					
				}
			}
			else if ((applyEvent != null) && applyEvent)
			{
				// Reset the event
				resetInputProperty("applyEvent", new Boolean(false));
				
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");
				CellEditor activeCell = configuredTable.getActiveCell();
				Line currentLine = (Line) getInputProperties().getData("currentItem");
				
				// Cancel any editing
				configuredTable.cancelEditing();

				// We need to handle the case where the user attempted to
				// tab off the product column to apply an edit. In this case we
				// will have deferred the apply. We will be deferring the
				// apply when an active cell exists; the cell is the product
				// column; and the current row is not valid; and the current
				// row has a product value.
				
				if ((activeCell != null)
					&& activeCell.equals(productColumn.getColumnCellEditor())
					&& (currentLine.isProductValid() == false) && (currentLine.getProduct() != null))
				{
					getInputProperties().setData("deferApplyRow", new Boolean(true));
				}
				else if (itemTable.getItemCount() > 0)
				{
					// Prepare the list of items to be applied
					
					TableItem [] items = itemTable.getItems();
					
					// Get the items to apply from the table
					int length = (items != null) ? items.length : 0;
					Line [] lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// Apply the items
					apply(lines);
					
					// Set the table content
					setInput(configuredTable);
					
					// Reset the focus
					resetTableFocus(configuredTable, 0);
				}
			}
			else if ((copyEvent != null) && copyEvent)
			{
				// Reset the event
				resetInputProperty("copyItemEvent", new Boolean(false));
				
				// Gather the number of selected items
				int count = itemTable.getSelectionCount();
				
				if ((itemTable.getItemCount() > 0) &&  (count > 0) && isItemCopyAllowed())
				{
					TableItem [] items = null;
					
					items = itemTable.getSelection();
					
					// Get the items to copy from the table
					int length = (items != null) ? items.length : 0;
					Line [] lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// The cache size before copying is the index just past the existing lines. For
					// example, 5 cached lines send focus to index 5.
					int currentSize = getLocalCachedLines().size();
					
					// Copy the lines
					copy(lines);
					
					// Update the display
					setInput(configuredTable);
					
					resetTableFocus(configuredTable, currentSize);
				}
			}
			else if (((expandFindEvent != null) && expandFindEvent)
					||
					((collapseFindEvent != null) && collapseFindEvent))
			{
				// The table needs to have its focus reset.
				resetTableFocus(configuredTable, 0);
			}
			else if ((findEvent != null) && findEvent)
			{
				// Reset the event
				resetInputProperty("findItemEvent", new Boolean(false));
				
				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.find(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}
					else
					{
						// On a successful find, focus moves to the table. When nothing is found,
						// the information dialog is shown and focus is left alone.
						configuredTable.getControl().setFocus();
					}
				}
			}
			else if ((findNextEvent != null) && findNextEvent)
			{
				// Reset the event
				resetInputProperty("findNextItemEvent", new Boolean(false));

				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findNext(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindNextRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					// Unlike the plain find, focus returns to the table whether or not a match was
					// found. The same holds for previous, first and last.
					configuredTable.getControl().setFocus();
				}
			}
			else if ((findPreviousEvent != null) && findPreviousEvent)
			{
				// Reset the event
				resetInputProperty("findPreviousItemEvent", new Boolean(false));

				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findPrevious(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindPreviousRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					configuredTable.getControl().setFocus();
				}
			}
			else if ((findFirstEvent != null) && findFirstEvent)
			{
				// Reset the event
				resetInputProperty("findFirstItemEvent", new Boolean(false));
				
				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findFirst(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindFirstRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					configuredTable.getControl().setFocus();
				}
			}
			else if ((findLastEvent != null) && findLastEvent)
			{
				// Reset the event
				resetInputProperty("findLastItemEvent", new Boolean(false));

				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findLast(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindLastRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					configuredTable.getControl().setFocus();
				}
			}
			else if ((refreshEvent != null) && refreshEvent)
			{
				// Reset the event
				resetInputProperty("moreActionRefreshEvent", new Boolean(false));
				
				// Clear the array of lines
				Line [] lines = null;
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				if (itemTable.getItemCount() > 0)
				{
					// Prepare the list of items to be refreshed
					
					TableItem [] items = null;
					
					items = itemTable.getItems();
					
					// Get the items to reprice from the table
					int length = (items != null) ? items.length : 0;
					lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// Reprice the lines
					reprice(lines);
					
					// Set the table content
					setInput(configuredTable);
					
					// Reset the focus
					resetTableFocus(configuredTable, 0);
				}
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}			
			else if ((detailsEvent != null) && detailsEvent)
			{
				// Reset the event
				resetInputProperty("moreActionDetailsEvent", new Boolean(false));

				// Store the currently selected row for refocussing.
				int selectionIndex = itemTable.getSelectionIndex();
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				ISelection selection = configuredTable.getTableViewer().getSelection();
				int size = ((StructuredSelection)selection).size();
				Line line = (Line)((StructuredSelection)selection).getFirstElement();
				
				// Display the item details if a single item is selected and
				// contains a product
				if ((size == 1) && (line != null) && line.isProductValid() && (line.getProduct() != null))
				{					
					showDetails(line);
				}
				else
				{
					// Inform the user that there are no items selected
					String title = Resources.getString("OrderItemsPage.details.title");
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
				}
				
				// Reset the focus
				resetTableFocus(configuredTable, selectionIndex);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true)); 	
				
			}
			else if ((configureEvent != null) && configureEvent)
			{
				// Reset the event
				resetInputProperty("moreActionConfigureEvent", new Boolean(false));

				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Get the selection
				ISelection selection = configuredTable.getTableViewer().getSelection();
				int size = ((StructuredSelection)selection).size();
				// Configuring needs the configure product activity to be enabled for the user's
				// roles and exactly one selected line. The table is reset and refocused either
				// way.
				int selectionIndex = itemTable.getSelectionIndex();
				
				// Check if the configure product activity is enabled and only
				// a single item is selected
				if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.configureProductActivity")
						&&
						(size == 1))
				{										
					// Get the line
					Line line = (Line)((StructuredSelection)selection).getFirstElement();
					
					// Configure the line
					configure(line);					
				}
				else
				{
					// Inform the user that there are no items selected
					String title = Resources.getString("OrderItemsPage.configure.title");
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
				}
				
				// Reset the table content
				setInput(configuredTable);
				
				// Reset the focus
				resetTableFocus(configuredTable, selectionIndex);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}
			else if ((refreshLocalCache != null) && refreshLocalCache)
			{
				// Reset the event
				resetInputProperty("cacheRefreshed", new Boolean(false));

				// Set the table content 
				setInput(configuredTable);
			}
			else if ((tieEvent != null) && tieEvent)
			{
				// Reset the event
				resetInputProperty("moreActionTieEvent", new Boolean(false));
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if the selected items can be tied
				checkTie(configuredTable);
				
				// Set the table content 
				setInput(configuredTable);

				// Reset the focus
				resetTableFocus(configuredTable, 0);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}
			else if ((untieEvent != null) && untieEvent)
			{
				// Reset the event
				resetInputProperty("moreActionUntieEvent", new Boolean(false));
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if the selected items can be untied
				checkUntie(configuredTable);
				
				// Set the table content 
				setInput(configuredTable);

				// Reset the focus
				resetTableFocus(configuredTable, 0);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}
			else if ((untieAllEvent != null) && untieAllEvent)
			{
				// Reset the event
				resetInputProperty("moreActionUntieAllEvent", new Boolean(false));
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if the items can be untied
				checkUnTieAll(configuredTable);
				
				// Set the table content 
				setInput(configuredTable);
				
				// Reset the focus
				resetTableFocus(configuredTable, 0);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}	
			else if ((dragAndDrop != null) && dragAndDrop)
			{
				// Process to see if lines are qualified
				evaluateDragandDrop();
				
				// Set the table content
				setInput(configuredTable);
			} else if ((selectAllItem!=null) && selectAllItem) {
                resetInputProperty("selectAllItem", new Boolean(false));
                if (configuredTable.getTable().getItemCount() > 0) {
                    configuredTable.cancelEditing();
                    configuredTable.getTable().setFocus();
                    configuredTable.getTable().selectAll();
                    // Let the selection listeners know about the new selection
                    configuredTable.getTable().notifyListeners(SWT.Selection, new Event());
                }
            }
			else if ((expediteEvent != null) && expediteEvent)
			{
				// The flag reset and the per-line changes are made while listener notification is
				// suspended. It is resumed before setInput redraws the table.
				getInputProperties().suspendListenerNotification();
				
				// Reset the event
				resetInputProperty("expediteAllEvent", new Boolean(false));
				
				// Expedite every line that is not a free gift
				for (int i=0; i < this.getLocalCachedLines().size(); i++)
				{
					// Free gift lines keep their expedite setting. Every other line is marked
					// dirty so the change is picked up as an edit.
					if (!((Line) this.getLocalCachedLines().getData(i)).isFreeGift()) 
					{
						((Line) this.getLocalCachedLines().getData(i)).setExpedite(true);
						((Line) this.getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
					
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
				getInputProperties().resumeListenerNotification();
				
				setInput(configuredTable);
			}
			else if ((unexpediteEvent != null) && unexpediteEvent)
			{
				getInputProperties().suspendListenerNotification();
				
				// Reset the event
				resetInputProperty("unexpediteAllEvent", new Boolean(false));
				
				// Unexpedite every line that is not a free gift
				for (int i=0; i < this.getLocalCachedLines().size(); i++)
				{
					if (!((Line) this.getLocalCachedLines().getData(i)).isFreeGift()) 
					{
						((Line) this.getLocalCachedLines().getData(i)).setExpedite(false);
						((Line) this.getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
				
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
				getInputProperties().resumeListenerNotification();
				
				setInput(configuredTable);
			}
			else if ((refreshContainerCache != null) && refreshContainerCache)
			{
				// The local cache is emptied and rebuilt from the sales container while
				// notification is suspended. The table is then reloaded from the rebuilt cache.
				getInputProperties().suspendListenerNotification();
				
				resetInputProperty("refreshSalesContainer", new Boolean(false));
				getLocalCachedLines().clear(true);
				populateSalesContainerCache();
				
				getInputProperties().resumeListenerNotification();
				
				setInput(configuredTable);
			}
			
			// When the sales container is a quote with status "RDY" and the
			// table has been modified, reload the local cache of the items.
			if ((this.getSalesContainer() instanceof Quote)
				&& (this.getSalesContainer().getStatus().equals("RDY")))
			{
				// Check if anything has been modified
				if (isTableDirty(configuredTable))
				{
					// If we have a cell editor then we need to cancel it. Do
					// not save.
					if (configuredTable.getActiveCell() != null)
					{
						configuredTable.cancelEditing();
					}

					// Clear the cached list of lines
					getLocalCachedLines().clear(true);
					populateSalesContainerCache();
	
					// Reset the table
					setInput(configuredTable);
				}
			}
			
			// If the local cache is empty then reset the table content.
			
			if (getLocalCachedLines().isEmpty())
			{
				// Set the table content
				setInput(configuredTable);
			}
			
			// Reset the dirty state for the table

			setTableDirty(isTableDirty(configuredTable));
			
			// Explicitly evaluate the status message and assign it.
			configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
			
		}
	}
	
	/**
	 * An empty cache is repopulated from the sales container before it becomes the viewer input.
	 * The sorter is off while the input is replaced and turned back on afterwards, in both
	 * branches.
	 */
	protected void setInput(ConfiguredTable configuredTable)
	{				
		// Check if the cache is empty
		if (getLocalCachedLines().isEmpty())
		{
			populateSalesContainerCache();
			
			configuredTable.disableSorter();
			
			configuredTable.getTableViewer().setInput(getLocalCachedLines());

			configuredTable.enableSorter();
		}
		else
		{
			configuredTable.disableSorter();
			
			configuredTable.getTelesalesTableViewer().setInput(getLocalCachedLines());
			
			configuredTable.enableSorter();
		}
	}
	
	/**
	 * Returns the first column whose "columnType" property equals columnType, or null when no
	 * column checked here matches.
	 */
	private ConfiguredTableColumn getConfiguredColumn(ConfiguredTable configuredTable, String columnType)
	{
		for (int i=0; i < configuredTable.getColumnCount()-1; i++)
		{
		    if (configuredTable.getColumn(i).getProperty("columnType").equals(columnType))
		    {
		        return configuredTable.getColumn(i);
		    }
		}
		
		return null;
	}
	
	/**
	 * @param configuredTableColumn - configured column that was updated by a user interaction.
	 */
	public void refreshTableColumn(ConfiguredTableColumn configuredTableColumn) {
		// Only columns configured for this manager's type are handled.
		if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType())) {
			
			// All event flags are read once, before any branch resets its own flag. An absent flag
			// (null) counts as false.
			Boolean productTraverseEvent = ((Boolean) getInputProperties().getData("productTraverseEvent"));
			Boolean productFocusLostEvent = ((Boolean) getInputProperties().getData("productFocusLostEvent"));
			Boolean findProductEvent = ((Boolean) getInputProperties().getData("findProductEvent"));
			Boolean shippingInstructionSelectionEvent = ((Boolean) getInputProperties().getData("selectShipInstruction"));
			Boolean shipModeSelectionEvent = ((Boolean) getInputProperties().getData("selectShipMode"));
			Boolean contractDialogOpenEvent = ((Boolean) getInputProperties().getData("openContractDialog"));
			Boolean modifyQuantity = ((Boolean) getInputProperties().getData("modifyQuantityEvent"));
			Boolean openPriceOverride = ((Boolean) getInputProperties().getData("openPriceOverride"));
			Boolean addAddressEvent = ((Boolean) getInputProperties().getData("openAddressDialog"));
			Boolean selectShipToEvent = ((Boolean) getInputProperties().getData("shipToSelection"));
			Boolean selectRequestDateEvent = ((Boolean) getInputProperties().getData("selectRequestDateEvent"));
			Boolean expediteSelectEvent = ((Boolean) getInputProperties().getData("selectExpediteEvent"));
			Boolean deferRowAdd = ((Boolean) getInputProperties().getData("deferAddRow"));
			Boolean deferRowApply = ((Boolean) getInputProperties().getData("deferApplyRow"));
			
			ConfiguredTable configuredTable = ((ConfiguredTable) configuredTableColumn.getParent());
			Table itemTable = configuredTable.getTable();
			String columnType = (String) configuredTableColumn.getProperty("columnType");
			
			// With no selected row there is nothing to refresh, and the dirty state and status
			// message below are not updated either.
			if (itemTable.isDisposed() || itemTable.getSelectionIndex() == -1) {
				return;
			}
			Line currentLine = (Line) itemTable.getItem(itemTable.getSelectionIndex()).getData();
			int currentIndex = itemTable.getSelectionIndex();
			//ProductId_________________________________________________________________________
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor) {
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					
					//| Key Pressed event |
					if (productTraverseEvent != null && productTraverseEvent.booleanValue()) {
						// Notification is suspended before the flag is reset, so clearing it does
						// not trigger another refresh. Every branch that suspends must reach the
						// matching resume.
						getInputProperties().suspendListenerNotification();
						resetInputProperty("productTraverseEvent", new Boolean(false));
						
						Product product = null;
						product = isProductValid((productCellEditor).getText().getText());
						
						// An unknown product clears the SKU, marks the line invalid and not dirty,
						// and refreshes that row.
						if(product == null) 
						{
							currentLine.setDirty(false);
							currentLine.setProduct(null);	//It should remove the SKU from the line item
							currentLine.setProductValid(false);
							updateLocalCache(currentIndex, currentLine);
							setInput(configuredTable);
						}
						else
						{
							// A null result drops the row from the local cache, cancels editing
							// and moves focus back to the first column.
							Line lines[] = processValidatedProduct(currentLine,product);
							if(lines != null)
							{
								currentLine.setProductValid(true);
								setProductColumn(currentLine, currentIndex, productCellEditor, lines);	
								if(lines != null)
								{
									setInput(configuredTable);
									if(lines.length > 1)
									{
										// After the table is refilled, the original row is
										// selected again when the product expanded into several
										// lines.
										itemTable.select(currentIndex);
									}
								}
							}
							else
							{
								configuredTable.cancelEditing();
								getLocalCachedLines().removeData(getLocalCachedLines().getData(currentIndex));
								setInput(configuredTable);
								resetTableFocus(configuredTable, 0);								
							}
						}
						getInputProperties().resumeListenerNotification();
							
					} else if (productFocusLostEvent != null && productFocusLostEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("productFocusLostEvent", new Boolean(false));

						// Whoever raises productFocusLostEvent must also set focusLostIndex; a
						// missing value fails on intValue.
						Integer previousSelection = ((Integer) getInputProperties().getData("focusLostIndex"));
						Line line = null;
						Product product = null;
						int index = -1;
						// On the same row, the line comes from "currentItem" and the text from the
						// open editor. If focus moved to another row, the row that lost focus and
						// the product text captured at that moment are used instead.
						if (currentIndex == previousSelection.intValue()) {
							line = (Line) getInputProperties().getData("currentItem");

							product = isProductValid(productCellEditor.getText().getText());
							index = currentIndex;
						} else {
							line = (Line) itemTable.getItem(previousSelection).getData();
							index = previousSelection;
							
							product = isProductValid((String)getInputProperties().getData("focusLostProduct"));
						}
						// A missing productTraverseNextEvent counts as false; it is cleared below
						// once consumed.
						boolean isProductTraverse = (getInputProperties().getData("productTraverseNextEvent") != null) ? ((Boolean) getInputProperties().getData("productTraverseNextEvent")).booleanValue() :  false;
						if (line != null) {
							// In either case an unknown product clears the SKU and marks the line
							// invalid.
							if( product == null &&  !isProductTraverse )
							{
								line.setProduct(null);
								line.setProductValid(false);
								this.updateLocalCache(index, line);
								setInput(configuredTable);
							}
							else if(product == null)
							{
								line.setProduct(null);	//It should remove the SKU from the line item
								line.setProductValid(false);
								this.updateLocalCache(index, line);
								setInput(configuredTable);
							}
							else
							{
								Line lines[] = processValidatedProduct(line,product);
								
								if(lines != null)
								{
									line.setProductValid(true);
									setProductColumn(line, index, productCellEditor, lines);
									
									if(lines != null)
									{
										// deferAddRow moves the selection to the last cached line,
										// which is the insert point, and starts editing there.
										if(deferRowAdd != null && deferRowAdd.booleanValue() )
										{
											resetInputProperty("deferAddRow", new Boolean(false));
											
											setInput(configuredTable);
											//This is the insert point.
											configuredTable.getTable().setSelection(getLocalCachedLines().size()-1);
											configuredTable.activateDefaultColumn();
										}
										else
										{
											setInput(configuredTable);
											if(lines.length > 1)
											{
												itemTable.select(currentIndex);
											}
										}
									}
								}
								else
								{
									configuredTable.cancelEditing();
									getLocalCachedLines().removeData(getLocalCachedLines().getData(index));
									setInput(configuredTable);
									resetTableFocus(configuredTable, 0);								
								}
								
								// deferApplyRow applies every row currently in the table, in table
								// order. This happens only once the product has been handled and
								// the table has at least one row.
								if(deferRowApply != null && deferRowApply.booleanValue() )
								{
									resetInputProperty("deferApplyRow", new Boolean(false));
									
									if(itemTable.getItemCount() >0)
									{
										TableItem[] ites = itemTable.getItems();
										int size = (ites != null)?ites.length:0;
										Line[] tableLines =  new Line[size];
										for(int j = 0; j < tableLines.length; j++)
										{
											tableLines[j] = (Line) ites[j].getData();
										}
										apply(tableLines);
										setInput(configuredTable);
										resetTableFocus(configuredTable, 0);
									}
								}
							}
							if( isProductTraverse )
							{
								getInputProperties().setData("productTraverseNextEvent", new Boolean(false));
							}
							
						}

						getInputProperties().resumeListenerNotification();
						
					} //| Find Product Event | 
					else if (findProductEvent != null && findProductEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("findProductEvent", new Boolean(false));
						
						Line lines[] = openFindProductdialog(currentLine);
						
						setProductColumn(currentLine, currentIndex, productCellEditor, lines);
						
						if(lines != null)
						{
							setInput(configuredTable);
							if(lines.length > 1)
							{
								itemTable.select(currentIndex);
							}
						}
						
						getInputProperties().resumeListenerNotification();
					}
				}
			}
			//Contract____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					/////////////////////////////////////////////////////////////////////
					//
					// This handles the pick up of the contract detail from contract dialog.
					//
					/////////////////////////////////////////////////////////////////////
					if (contractDialogOpenEvent != null && contractDialogOpenEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("openContractDialog", new Boolean(false));
						
						ContractPrice contract = openContractDialog(currentLine);
						
						if(contract != null)
						{
							currentLine.setContractID(contract.getContractId());
							currentLine.setUnitPrice(contract.getUnitPrice());
							// The extended price is recomputed from the contract's unit price and
							// the line's current quantity.
							currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(contract.getUnitPrice())));
							currentLine.setDirty(true);
							configuredTableColumn.getColumnCellEditor().setValue(contract.getContractId());

							// Except for lines with correlation number "-00000000", choosing a
							// contract clears the shipping address and mode. The previous values
							// are remembered in the fields first.
							if(!"-00000000".equals(currentLine.getCorrelationNumber()))
							{
								if(currentLine.getShippingMode() != null)
									prevShipModeId_ = currentLine.getShippingMode();
								
								if(currentLine.getShippingAddress() != null)
									prevShipToSelected_ = currentLine.getShippingAddress().getAddressNickName();
								
								currentLine.setShippingAddress(null);
								currentLine.setShippingMode(null);
							}
							
							updateLocalCache(currentIndex, currentLine);
							setInput(configuredTable);
						}

						getInputProperties().resumeListenerNotification();
					}
				}
			}
			//Price_______________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					Label priceText = (((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getLabel());
					
					/////////////////////////////////////////////////////////////////////
					//
					// This handles the pick up of the override price information from price dialog.
					//
					/////////////////////////////////////////////////////////////////////
					if (openPriceOverride != null && openPriceOverride.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("openPriceOverride", new Boolean(false));

						PriceOverrideBean priceBean = openOverridePriceDialog(currentLine);
						
						if (priceBean != null) 
							
							if (priceBean.getOverridePrice() != null && !Collator.getInstance(Globalization.getLocale()).equals(priceBean.getOverridePrice(), priceText.getText().trim())) {
								BigDecimal overridePrice = new BigDecimal(0.0);
								
								SalesContainer salesContainer = getSalesContainer();
									
								try {
									// A parse failure is only logged and leaves overridePrice at
									// zero, so the extended price becomes zero. For example, an
									// override that reverts to 12.50 with quantity "3" gives an
									// extended price of "37.50". The unit price keeps the
									// formatted override string, not the parsed number.
									overridePrice = Globalization.revertCurrency(priceBean.getOverridePrice(), salesContainer.getCurrencyCode());
									
								} catch (ParseException pe) {
									UIImplPlugin.log(pe);
								}
								BigDecimal totalPrice = overridePrice.multiply(new BigDecimal(currentLine.getQuantity()));
								
								currentLine.setUnitPrice(priceBean.getOverridePrice());
								currentLine.setExtendedPrice(totalPrice.toString());
								currentLine.setDirty(true);
								setPriceOverrideBean(currentLine, priceBean);
								
								((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).setLabelValue(priceBean.getOverridePrice());

								updateLocalCache(currentIndex, currentLine);
								setInput(configuredTable);
							}
						
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//ShipTo______________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
					ComboDialogCellEditor shipToCellEditor = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor());
					Combo shipToCombo = shipToCellEditor.getCombo();
					
					//| Open address dialog event | 
					if (addAddressEvent != null && addAddressEvent.booleanValue()) {
						// The ship-to shown before the dialog is remembered, so a later drop-down
						// selection is compared against it.
						prevShipToSelected_ = shipToCombo.getText();
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("openAddressDialog", new Boolean(false));
						
						// The new address is picked up only when the cell was actually
						// repopulated. The "newAddress" nickname is consumed and cleared.
						boolean refreshed = populateShippingDestinationCell(shipToCellEditor, currentLine);
						if(refreshed)
						{
							String nickname = (String)getInputProperties().getData("newAddress");
							
							resetInputProperty("newAddress", null);
							Address shippingAddress = getShippingDestination(nickname, currentLine);
							if(shippingAddress != null)
							{
								currentLine.setShippingAddress(shippingAddress);
								currentLine.setDirty(true);
								updateLocalCache(currentIndex, currentLine);
								
								/*apply the new address to other lines with shipto == null*/
								for(int i = 0; i < getLocalCachedLines().size(); i++)
								{
									Line aLine = (Line)getLocalCachedLines().getData(i);
									if(aLine.getShippingAddress() == null)
									{
										aLine.setShippingAddress(shippingAddress);
										aLine.setDirty(true);
										updateLocalCache(i, aLine);
									}
								}
								// The combo is moved to the new nickname's position; indexOf gives
								// -1 when it is absent.
								shipToCellEditor.setValue(new Integer( shipToCellEditor.getCombo().indexOf(nickname)));
								setInput(configuredTable);
							}
						}
						getInputProperties().resumeListenerNotification();
							
						//| Drop down selection event | 
					} else if (selectShipToEvent != null && selectShipToEvent.booleanValue()) {
						boolean lineChanged = false;
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("shipToSelection", new Boolean(false));
						
						// Nothing happens unless the combo text differs from the last ship-to
						// chosen through this manager.
						if(!prevShipToSelected_.equals(shipToCombo.getText()))
						{
							prevShipToSelected_ = shipToCombo.getText();
							Address addr = getShippingDestination(prevShipToSelected_, currentLine);
							currentLine.setShippingAddress(addr);
							currentLine.setDirty(true);
							//Some criteria changes, so we need to refresh the line for revalidation
							currentLine.setProductValid(true);
							updateLocalCache(currentIndex, currentLine);
							lineChanged = true;
						}
							
						if(lineChanged)
							setInput(configuredTable);
						
						
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//ShipMode_____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
					ComboDialogCellEditor shipModeComboEditor = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor());
					Combo shipModeCombo = shipModeComboEditor.getCombo();
					
					//| Open shipping instruction dialog | 
					if (shippingInstructionSelectionEvent != null
							&& shippingInstructionSelectionEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectShipInstruction", new Boolean(false));
						
						// Instructions can only be added while the selected mode equals the line's
						// saved mode. Otherwise an information dialog is shown and the line is
						// unchanged.
						if (getShippingModeId(shipModeCombo, currentLine).equals(currentLine.getSavedShippingMode())) {
							boolean lineChanged = openShippingInstructionsDialog(currentLine);
						
							if(lineChanged)
								setInput(configuredTable);
						}
						else
						{
				            String title = Resources.getString("LineItem.addShipInstruction.information.title");
				            String message = Resources.getString("LineItem.addShipInstruction.information.message");
				            TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
						}
						getInputProperties().resumeListenerNotification();
						
					//| Drop down selection event | 
					} else if (shipModeSelectionEvent != null && shipModeSelectionEvent.booleanValue()) {
						boolean lineChanged = false;
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectShipMode", new Boolean(false));
						// This overwrites any mode remembered when a contract was chosen.
						prevShipModeId_ = currentLine.getShippingMode();
						if(prevShipModeId_ == null || !prevShipModeId_.equals(getShippingModeId(shipModeCombo, currentLine)))
						{
							currentLine.setShippingMode(getShippingModeId(shipModeCombo, currentLine));
							// For lines in state "new", the saved mode follows the selection at
							// once, so shipping instructions can be added without saving first.
							if( currentLine.getState().equals("new"))
							{
								currentLine.setSavedShippingMode(getShippingModeId(shipModeCombo, currentLine));
							}
							currentLine.setDirty(true);
							updateLocalCache(currentIndex, currentLine);
							lineChanged = true;
						}
						if(lineChanged)
							setInput(configuredTable);
						
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//Requested Ship Date__________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					LabelDialogCellEditor requestDateEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					
					//| Open request date dialog | 
					if (selectRequestDateEvent != null && selectRequestDateEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectRequestDateEvent", new Boolean(false));
						
						String date = (String) getInputProperties().getData("requestDate");
						
						// The date is compared only after validateReqShipDate accepts it. A line
						// without a date compares as "", so any accepted date counts as a change.
						if (validateReqShipDate(date)) {
							
							String prevDate = (currentLine.getRequestedDeliveryDate() != null)?currentLine.getRequestedDeliveryDate():"";
							if(!date.equals(prevDate))
							{
								currentLine.setRequestedDeliveryDate(date);
								currentLine.setDirty(true);
								requestDateEditor.setLabelValue(date);
								updateLocalCache(currentIndex, currentLine); 
								setInput(configuredTable);	
							}
						}
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//Quantity_____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor) {
					TextCellEditor quantityEditor = (TextCellEditor) configuredTableColumn.getColumnCellEditor();
					if (modifyQuantity != null && modifyQuantity.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("modifyQuantityEvent", new Boolean(false));
						
						// Quantity is compared as raw text, so "2" and "02" count as different.
						if(!((Text) quantityEditor.getControl()).getText().equals(currentLine.getQuantity()))
						{
							currentLine.setQuantity(((Text) quantityEditor.getControl()).getText());
							currentLine.setDirty(true);
							
							// The extended price is recomputed only when the line already has a
							// unit price.
							if( currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0)
							{
								currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(currentLine.getUnitPrice())));
								updateLocalCache(currentIndex, currentLine);
							}
							setInput(configuredTable);
						}
						
						
						getInputProperties().resumeListenerNotification();
					} 
				}
			} 
			//Expedite_____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
					ComboBoxCellEditor expediteEditor = (ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor();
					if (expediteSelectEvent != null && expediteSelectEvent.booleanValue()) {
						Combo combo = (Combo) expediteEditor.getControl();
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectExpediteEvent", new Boolean(false));

						// Old and new expedite values are compared through their localized yes/no
						// strings.
						String prevExpedite = (currentLine.isExpedite()) ? Resources.getString("LineItem.expedite.yes") : Resources.getString("LineItem.expedite.no");
						boolean curExpediteBool = getExpediteValue(combo, new Integer(combo.getSelectionIndex())).booleanValue();
						String curExpedite = (curExpediteBool)?  Resources.getString("LineItem.expedite.yes") : Resources.getString("LineItem.expedite.no");
						if( currentLine != null && !prevExpedite.equals(curExpedite))
						{
							currentLine.setExpedite(curExpediteBool);
							currentLine.setDirty(true);
							updateLocalCache(currentIndex, currentLine); 
							setInput(configuredTable);
						}
						getInputProperties().resumeListenerNotification();
					}
				}
			}

			// Every handled event ends by recomputing the table's dirty state and status message.
			setTableDirty(isTableDirty(configuredTable));
			configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
		}
	}
	
	/**
	 * The first returned line replaces the row at currentIndex, and the passed-in line is not used
	 * after that. Further lines go through the single-argument updateLocalCache. The products are
	 * then broadcast in the same order so associated controls can refresh.
	 */
	private void setProductColumn(Line currentLine, int currentIndex, TextDialogCellEditor productCellEditor, Line[] lines)
	{
		if (lines != null) 
		{
			//notify the associates control to refresh themseves
			Product[] products = new Product[lines.length];
			
			if(lines.length > 1)
			{
				currentLine = lines[0];
				updateLocalCache(currentIndex, currentLine);
				products[0] = currentLine.getProduct();
				// The editor text is reset to the product id of the first returned line when it
				// differs.
				if (!((productCellEditor).getText().getText().equals(currentLine.getProduct().getProductId()))) {
					(productCellEditor).getText().setText(currentLine.getProduct().getProductId());
				}
				currentLine.setProductValid(true);

				for(int i = 1; i < lines.length; i++)
				{
					lines[i].setProductValid(true);
					updateLocalCache(lines[i]);
					products[i] = lines[i].getProduct();	
				}
			}
			else
			{
				currentLine = lines[0];
				updateLocalCache(currentIndex, currentLine);
				products[0] = currentLine.getProduct();
				if (!((productCellEditor).getText().getText().equals(currentLine.getProduct().getProductId()))) {
					(productCellEditor).getText().setText(currentLine.getProduct().getProductId());
				}
				currentLine.setProductValid(true);
			}
				
			// The event is fired only when lines were returned; null leaves the table and
			// associations as they were.
			WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
			event.setData(products);
			fireWidgetManagerEvent(event);	
		}
	}
	
	/**
	 * A negative index is ignored. Otherwise the line also becomes "currentItem", which the
	 * focus-lost handling reads back.
	 */
	protected void updateLocalCache(int lineIndex, Line currentLine) {
		if(lineIndex > -1) {
			getLocalCachedLines().setData(lineIndex, currentLine);
			getInputProperties().setData("currentItem", currentLine);
		}
	}

	private void updateLocalCache(Line currentLine) {
		getLocalCachedLines().addData(currentLine);
	}

	/**
	 * Returns the validated product, or null for a null, blank, or placeholder entry. The
	 * placeholder text is trimmed before comparing, but the entry itself is not.
	 */
	private Product isProductValid(String productId) {
		// Method for validate Product ID string entries in the Catalog Number
		// column of the items table.

		if (productId != null
				&& productId.trim().length() != 0
				&& !productId.equals(Resources.getString("LineItem.newProduct")
						.trim())) {
			return validateProductId(productId);
		} else {
			return null;
		}
	}

	/**
	 * Only a Text control is updated. The total is formatted in the sales container's currency.
	 */
	private void refreshGrandTotal(ConfiguredControl configuredControl) {
		// Method to refresh the grand total amount.

		if (configuredControl.getControl() instanceof Text) {
			BigDecimal grandTotal = calculateGrandTotal();
			((Text) configuredControl.getControl()).setText(setPrice(grandTotal
					.toString(), getSalesContainer().getCurrencyCode()));
		}
	}

	private void refreshItemDetailsExpandableComposite(
			ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof ExpandableComposite) {
			Boolean detailSelectedEvent = (Boolean) getInputProperties()
					.getData("eventOrderItemDetail");

			ExpandableComposite expandableDetails = (ExpandableComposite) configuredControl
					.getControl();

			// The event flag is cleared before acting, so each request toggles the details exactly
			// once. Later refreshes see false and leave the state alone.
			if (detailSelectedEvent != null && detailSelectedEvent) {
				resetInputProperty("eventOrderItemDetail",
						new Boolean(false));

				if (isOrderItemDetailAllowed())
				{
					if (!expandableDetails.isExpanded()) {
						expandableDetails.setExpanded(true);
						detailExpanded_ = true;
						// This walks up from the composite, laying out each level, until the first
						// ScrolledComposite. That level's minimum size is reset to the new
						// preferred size so its scroll bars match the expanded or collapsed
						// content. Without this the expanded details would be clipped.
						Object tmpComposite = expandableDetails;
						while (tmpComposite != null) {
							((Composite) tmpComposite).layout(true);
							Composite parent = ((Composite) tmpComposite)
									.getParent();
							if (parent instanceof ScrolledComposite) {
								((ScrolledComposite) parent)
										.setMinSize(((Composite) tmpComposite)
												.computeSize(-1, -1));
								break;
							}
							tmpComposite = parent;
						}
					} else {
						expandableDetails.setExpanded(false);
						detailExpanded_ = false;
						Object tmpComposite = expandableDetails;
						while (tmpComposite != null) {
							((Composite) tmpComposite).layout(true);
							Composite parent = ((Composite) tmpComposite)
									.getParent();
							if (parent instanceof ScrolledComposite) {
								((ScrolledComposite) parent)
										.setMinSize(((Composite) tmpComposite)
												.computeSize(-1, -1));
								break;
							}
							tmpComposite = parent;
						}
					}
				}
			}

			// Default state of Item Details is collapsed.
			if (getInputProperties().getData(
					"currentItem") == null
					&& expandableDetails.isExpanded())
			{
				expandableDetails.setExpanded(false);
				Object tmpComposite = expandableDetails;
				while (tmpComposite != null) {
					((Composite) tmpComposite).layout(true);
					Composite parent = ((Composite) tmpComposite).getParent();
					if (parent instanceof ScrolledComposite) {
						((ScrolledComposite) parent)
								.setMinSize(((Composite) tmpComposite)
										.computeSize(-1, -1));
						break;

					}
					tmpComposite = parent;
				}

			}
		}
	}

	private void refreshFindExpandableComposite(
			ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof ExpandableComposite) {
			Boolean expandFindEvent = (Boolean) getInputProperties().getData(
					"expandFindEvent");
			Boolean collapseFindEvent = (Boolean) getInputProperties().getData(
					"collapseFindEvent");

			// Expand wins when both flags are set. The collapse flag then stays true and is acted
			// on at a later refresh.
			if (expandFindEvent != null && expandFindEvent) {
				resetInputProperty("expandFindEvent",
						new Boolean(false));

				if (isFindAllowed()) {
					expand(configuredControl);
					// findTextFocus is consumed by refreshFindText, which moves focus to the find
					// text and then clears the flag.
					getInputProperties().setData(
							"findTextFocus", new Boolean(true));
					getInputProperties().setData(
							"findExpanded", new Boolean(true));
				}
			} else if (collapseFindEvent != null && collapseFindEvent) {
				resetInputProperty("collapseFindEvent",
						new Boolean(false));
				collapse(configuredControl);
				getInputProperties().setData("findExpanded",
						new Boolean(false));
			}
		}
	}

	private void expand(ConfiguredControl configuredControl) {
		ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl
				.getControl();
		if (!expandableFindIn.isExpanded()) {
			expandableFindIn.setExpanded(true);

			// This is the same layout walk as for the item details. It stops at the nearest
			// ScrolledComposite and fixes its minimum size; computeSize(-1, -1) asks for the
			// preferred size in both directions.
			for (Object tmpComposite = expandableFindIn; tmpComposite != null; tmpComposite = ((Composite) tmpComposite)
					.getParent())
			{
				((Composite) tmpComposite).layout(true);
				if (((Composite) tmpComposite).getParent() instanceof ScrolledComposite) {
					((ScrolledComposite) ((Composite) tmpComposite).getParent())
							.setMinSize(((Composite) tmpComposite).computeSize(
									-1, -1));
					break;
				}
			}
		}
	}

	private void collapse(ConfiguredControl configuredControl) {
		ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl
				.getControl();
		if (expandableFindIn.isExpanded()) {
			expandableFindIn.setExpanded(false);
			for (Object tmpComposite = expandableFindIn; tmpComposite != null; tmpComposite = ((Composite) tmpComposite)
					.getParent())
			{
				((Composite) tmpComposite).layout(true);
				if (((Composite) tmpComposite).getParent() instanceof ScrolledComposite) {
					((ScrolledComposite) ((Composite) tmpComposite).getParent())
							.setMinSize(((Composite) tmpComposite).computeSize(
									-1, -1));
					break;
				}
			}
		}
	}

	private void refreshFindText(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			Boolean findTextFocus = (Boolean) getInputProperties().getData(
					"findTextFocus");
			Boolean findExpanded = (Boolean) getInputProperties().getData(
					"findExpanded");

			if (findTextFocus != null && findTextFocus) {
				resetInputProperty("findTextFocus", new Boolean(false));
				configuredControl.getControl().setFocus();
			}

			// While the find area is collapsed, the search string is cleared. That disables the
			// locate buttons through isLocateEnabled.
			if (findExpanded == null || !findExpanded) {
				resetInputProperty("findString", null);
				((Text) configuredControl.getControl()).setText("");
			}
		}
	}

	private void refreshFind(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindNext(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindLast(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindFirst(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindPrevious(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	/**
	 * Locating needs a non-empty string. A null or "" find string disables the find, first, next,
	 * previous and last buttons.
	 */
	protected boolean isLocateEnabled() {
		String strFind = (String) getInputProperties().getData(
				"findString");
		return strFind != null && strFind.length() > 0;
	}

	protected void resetInputProperty(String key, Object value) {
		getInputProperties().setData(key, value);
	}

	/**
	 * Returns null when this manager has no opinion: no cell editor, no element, another table, or
	 * an unknown column. Boolean false means the cell is explicitly read-only. Some branches also
	 * recolour or fill the editor as a side effect.
	 */
	public Boolean canModify(Object element,
			ConfiguredTableColumn configuredTableColumn,
			ConfiguredTable configuredTable)
	{

		/** To check whether table has cell editor associated or not **/
		if (configuredTableColumn.getColumnCellEditor() == null
				|| configuredTableColumn.getColumnCellEditor().getControl() == null
				|| element == null)
		{
			return null;
		}
		/** Get the types of Table and It's columns **/
		String columnType = (String) configuredTableColumn
				.getProperty("columnType");
		String tableType = (String) configuredTable
				.getProperty("tableType");

		if ("orderItemPageItemTable".equals(tableType)
				&& element != null
				&& element instanceof Line) {
			Line item = (Line) element;
			// Free gift lines are never editable in any column.
			if (item.isFreeGift()) {
				return new Boolean(false);
			}

			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId"
					.equals(columnType))
			{
				// The background is set on every edit check, so an invalid product shows the
				// required-field colour as soon as the cell is entered.
				if (item.isProductValid()) {
					((TextDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getText().setBackground(
							Display.getCurrent().getSystemColor(
									SWT.COLOR_WHITE));
				} else {
					((TextDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getText()
							.setBackground(getRequiredFieldForegroundColor());
				}

				// only new items may change their product
				return new Boolean(item.getState().equals("new")
						&& RoleActivator.getInstance().isActivityEnabled(
								"com.ibm.commerce.telesales.findProductActivity")
						&& item.isEditable() && isItemAddAllowed());
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract"
					.equals(columnType))
			{

				return new Boolean(RoleActivator.getInstance()
						.isActivityEnabled("com.ibm.commerce.telesales.contractActivity")
						&& item.isEditable()
						&& item.isProductValid()
						&& isItemAddAllowed() && !(item.getProduct() instanceof DynamicKitBean));
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"
					.equals(columnType))
			{
				return new Boolean(RoleActivator.getInstance()
						.isActivityEnabled("com.ibm.commerce.telesales.priceOverrideActivity")
						&& item.isEditable()
						&& item.isProductValid()
						&& isItemAddAllowed() && !(item.getProduct() instanceof DynamicKitBean));
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"
					.equals(columnType))
			{
				// The total price column is gated by the contract activity, not the price override
				// activity. A new dynamic kit line cannot be edited here.
				return new Boolean(RoleActivator.getInstance()
						.isActivityEnabled("com.ibm.commerce.telesales.contractActivity")
						&& item.isEditable()
						&& item.isProductValid()
						&& isItemAddAllowed()
						&& (!item.getState().equals("new") || !(item.getProduct() instanceof DynamicKitBean)));
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"
					.equals(columnType))
			{
				// In B2C a line needs a shipping address, so a missing one is highlighted. In B2B
				// the cell is always white.
				if (!isB2B()) {
					if (item.getShippingAddress() != null) {
						((ComboDialogCellEditor) configuredTableColumn
								.getColumnCellEditor()).getCombo()
								.setBackground(
										Display.getCurrent().getSystemColor(
												SWT.COLOR_WHITE));

					} else {
						((ComboDialogCellEditor) configuredTableColumn
								.getColumnCellEditor()).getCombo()
								.setBackground(getRequiredFieldForegroundColor());
					}
				} else {
					((ComboDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getCombo().setBackground(
							Display.getCurrent().getSystemColor(
									SWT.COLOR_WHITE));
				}

				// In B2B the ship-to and carrier cells are only editable once the line has a
				// shipping mode. In B2C this condition is always true.
				boolean isShipping = isB2B() ? item.getShippingMode() != null
						: true;
				Boolean canModify = new Boolean(
						RoleActivator
								.getInstance()
								.isActivityEnabled("com.ibm.commerce.telesales.changeShippingAddressActivity")
								&& item.isEditable() && isItemAddAllowed()
								&& item.isProductValid()
								&& (!item.getState().equals("new") || !(item
										.getProduct() instanceof DynamicKitBean))
								&&
								// new B2B items cannot change the ship to here
								(!item.getState().equals("new") || !isB2B())
								&& isShipping);

				// The destination list is only filled when the cell will actually open, so
				// read-only rows skip that work.
				if (canModify) {
					populateShippingDestinationCell(
							(ComboDialogCellEditor) configuredTableColumn
									.getColumnCellEditor(), item);
				}

				return canModify;

			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"
					.equals(columnType))
			{
				Boolean canModify = new Boolean(false);
				boolean isShipping = isB2B() ? item.getShippingMode() != null
						: true;

				canModify = new Boolean(
						RoleActivator
								.getInstance()
								.isActivityEnabled("com.ibm.commerce.telesales.changeShippingModeActivity")
								&& item.isEditable() && item.isProductValid()
								&& isItemAddAllowed()
								&& (!item.getState().equals("new") || !(item
										.getProduct() instanceof DynamicKitBean))
								&&
								// new B2B items cannot change the shipping mode here
								(!item.getState().equals("new") || !isB2B())
								&& isShipping);

				if (canModify) {
					populateShippingModeCell(((ComboDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getCombo(), item);
				}

				return canModify;
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate"
					.equals(columnType))
			{
				return new Boolean(item.isEditable()
						&& isItemAddAllowed()
						&& item.isProductValid()
						&& (!item.getState().equals("new") || !(item
								.getProduct() instanceof DynamicKitBean)));

			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity"
					.equals(columnType))
			{
				return new Boolean(item.isEditable()
						&& isItemAddAllowed()
						&& item.isProductValid()
						&& (!item.getState().equals("new") || !(item
								.getProduct() instanceof DynamicKitBean)));

			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"
					.equals(columnType))
			{
				// Editing is allowed under the same rules as quantity. The combo is refilled each
				// time so that it shows this line's current expedite flag.
				Boolean canModify = new Boolean(item.isEditable()
						&& isItemAddAllowed()
						&& item.isProductValid()
						&& (!item.getState().equals("new") || !(item
								.getProduct() instanceof DynamicKitBean)));

				if (canModify != null && canModify) {
					populateExpediteCell((ComboBoxCellEditor) configuredTableColumn
							.getColumnCellEditor(), item);
				}

				return canModify;
			}

			else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * In B2B a line is valid with just a valid product. In B2C it also needs a shipping address. A
	 * null line is always invalid.
	 */
	protected boolean isLineValid(Line currentLine) {
		// Method to check if the line item is valid.
		return isB2B() ?
		// B2B lines need no shipping address
				(currentLine != null) && currentLine.isProductValid()
				: (currentLine != null) && currentLine.isProductValid()
						&& currentLine.getShippingAddress() != null;
	}

	private void populateExpediteCell(ComboBoxCellEditor expediteCell,
			Line item)
	{
		// Method to populate the values in the expedite ComboBox.

		Combo expediteCombo = (Combo) expediteCell.getControl();

		if (expediteCombo != null && !expediteCombo.isDisposed())
		{
			// expediteColumn_ is dereferenced here, so it must be set before any expedite cell is
			// edited.
			Object listValue = expediteColumn_.getProperty("listValue");

			if (listValue instanceof String[]) {
				String[] stringValue = (String[]) listValue;
				Boolean[] boolValue = new Boolean[stringValue.length];

				// Convert each configured String value to a Boolean object.
				for (int i = 0; i < stringValue.length; i++) {
					// new Boolean(String) gives true only for "true", in any letter case. Every
					// other configured entry maps to false. For example, {"true","no"} gives
					// {true,false}.
					boolValue[i] = new Boolean(stringValue[i]);
				}

				expediteCombo.setData("listValue", boolValue);
				expediteCombo.setText(getExpediteValue(expediteCombo, item
						.isExpedite()));
			}
		}
	}

	/**
	 * Only the last cached line is checked, since a new row may be added only after a row with a
	 * product. An empty cache counts as valid, and a null cache as invalid.
	 */
	protected boolean isPreviousRowValid() {
		// Method to check if the previous row is valid. If the row does not
		// have a product, then it is invalid.

		ModelObjectList pageLineItems = getLocalCachedLines();
		if (pageLineItems != null) {
			if (pageLineItems.isEmpty()) {
				return true;
			}
			final Line previousLine = ((Line) pageLineItems
					.getData(pageLineItems.size() - 1));
			return previousLine != null && previousLine.isProductValid();
		}
		return false;
	}

	/**
	 * High contrast mode uses the widget foreground colour instead of red, so the highlight stays
	 * readable. This uses Display.getCurrent, so it must be called on the UI thread.
	 */
	public static Color getRequiredFieldForegroundColor() {
		boolean highContrast = Display.getDefault().getHighContrast();
		if (highContrast) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		}
		else {
			return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
		}
	}

	/**
	 * Unlike isPreviousRowValid, this expects a non-null cache. It stops at the first invalid
	 * line.
	 */
	protected boolean isAllRowsValid() {

		// Method to return whether all rows are valid. If any of the rows is
		// invalid, it returns false.

		ModelObjectList pageLineItems = getLocalCachedLines();
		if (pageLineItems.isEmpty()) {
			return true;
		}
		for (int i = 0; i < pageLineItems.size(); i++) {
			if (!isLineValid((Line) pageLineItems.getData(i))) { return false; }
		}
		return true;
	}

	/**
	 * An open cell editor is cancelled before deactivation so that a half-typed value is not left
	 * on a hidden table. The disposed check guards against calling into a table that is already
	 * gone.
	 */
	public void deactivate() {
		// Cancel any cell edit in progress before deactivating.

		if (itemTableConfiguredControl_ != null
				&& !itemTableConfiguredControl_.getTable().isDisposed()
				&& itemTableConfiguredControl_.getActiveCell() != null) {
			itemTableConfiguredControl_.cancelEditing();
		}

		super.deactivate();
	}

	/**
	 * References are cleared before the superclass disposes, so this manager no longer holds on to
	 * the page's controls.
	 */
	public void dispose() {

		// Release references to the page's controls.

		grandTotalTextControl_ = null;
		tableFindControl_ = null;
		expandableFindInControl_ = null;
		locateInCloseControl_ = null;
		locateInFindControl_ = null;
		locateInFindFirstControl_ = null;
		locateInFindNextControl_ = null;
		locateInFindPreviousControl_ = null;
		locateInFindLastControl_ = null;
		locateInTextControl_ = null;
		itemTableConfiguredControl_ = null;
		moreActionControl_ = null;
		tableAddControl_ = null;
		tableDeleteControl_ = null;
		tableApplyControl_ = null;
		tableCopyControl_ = null;
		tableDetailsControl_ = null;
		prodAttrImageLabelControl_ = null;
		prodDescImageLabelControl_ = null;
		expediteColumn_ = null;

		super.dispose();
	}

	/**
	 * Only controls owned by this manager type are handled here; all others go to the superclass.
	 * The first matching property wins, so the order of the checks matters.
	 */
	public void disposeControl(ConfiguredControl configuredControl) {

		if (configuredControl != null
				&& configuredControl.getManagerType().equals(getManagerType())) {

			// Getting different types of table and component of a table
			String buttonType = (String) configuredControl
					.getProperty("buttonType");
			String compositeType = (String) configuredControl
					.getProperty("compositeType");
			String tableType = (String) configuredControl
					.getProperty("tableType");
			String fieldType = (String) configuredControl
					.getProperty("fieldType");
			String labelType = (String) configuredControl
					.getProperty("labelType");

			// Disposing different component of a table
			if ("orderItemPageTableFindButton".equals(buttonType)) {
				disposeFindTableControl(configuredControl);
			} else if ("locateInCloseButton".equals(buttonType)) {
				disposeFindInCloseControl(configuredControl);
			} else if ("locateInTableExpandableComposite"
					.equals(compositeType))
			{
				expandableFindInControl_ = configuredControl;

			} else if ("locateInFindButton".equals(buttonType)) {
				disposeFindRowButton(configuredControl);
			} else if ("pageLastButton".equals(buttonType)) {
				disposeFindLastRowButton(configuredControl);
			} else if ("pagePreviousButton".equals(buttonType)) {
				disposeFindPreviousRowButton(configuredControl);
			} else if ("pageNextButton".equals(buttonType)) {
				disposeFindNextRowButton(configuredControl);
			} else if ("pageFirstButton".equals(buttonType)) {
				disposeFindFirstRowButton(configuredControl);
			} else if ("locateText".equals(fieldType)) {
				disposeFindTextField(configuredControl);
			} else if ("orderItemPageItemTable".equals(tableType)) {
				disposeItemTable((ConfiguredTable) configuredControl);
			} else if ("orderItemPageTableAdditionalActions"
					.equals(fieldType))
			{
				disposeMoreActionControl(configuredControl);
			} else if ("orderItemPageTableAddButton".equals(buttonType)) {
				disposeAddTableControl(configuredControl);
			} else if ("orderItemPageTableApplyButton".equals(buttonType)) {
				disposeApplyTableControl(configuredControl);
			} else if ("orderItemPageTableDeleteButton".equals(buttonType)) {
				disposeDeleteTableControl(configuredControl);
			} else if ("orderItemPageTableCloneButton".equals(buttonType)) {
				disposeCopyTableControl(configuredControl);
			} else if ("orderItemPageTableDetailsButton"
					.equals(buttonType))
			{
				disposeButtonTableControl(configuredControl);
			} else if ("orderItemPageProductAttributeImageLabel"
					.equals(labelType))
			{
				disposeProdAttrImageLabel(configuredControl);
			} else if ("orderItemPageProductDescriptionImageLabel"
					.equals(labelType))
			{
				disposeProdDescImageLabel(configuredControl);
			} else {
				super.disposeControl(configuredControl);
			}
		} else {
			super.disposeControl(configuredControl);
		}
	}

	/**
	 * Removing the shared listener stops tooltip updates from a label that is being disposed.
	 */
	private void disposeProdAttrImageLabel(
			ConfiguredControl prodAttrImageLabelControl)
	{
		if (prodAttrImageLabelControl != null
				&& prodAttrImageLabelControl.getControl() instanceof Label)
		{
			final Label prodAttrImageLabel = (Label) prodAttrImageLabelControl
					.getControl();
			prodAttrImageLabel
					.removeMouseTrackListener(arrtibuteImageMouseTrackListener_);
		}
	}

	// Cancels cell editing in the item table when the editor is deactivated
	private class EditorPartListener implements IPartListener2 {
        public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

        public void partActivated(IWorkbenchPartReference part) {
        }

        public void partBroughtToTop(IWorkbenchPartReference part) {
        }

        public void partClosed(IWorkbenchPartReference part) {
        }

        /**
         * Reacts only when the part being deactivated is this manager's editor; deactivation of
         * any other part is ignored. Nothing happens while editor_ is null.
         */
        public void partDeactivated(IWorkbenchPartReference part) {
        	if (editor_ != null) {
				// getPart(false) does not create or restore the part, so it returns null for a
				// part that has not been instantiated.
				if (part.getPart(false) != null
						&& part.getPart(false).equals(editor_))
				{
        		
        		if (itemTableConfiguredControl_ != null) 
        		{ 
        			// Editing is cancelled only while a cell is active, and only on a table that
        			// has not been disposed. This keeps a half-typed value from staying open in
        			// the table after the editor loses activation.
        			if (itemTableConfiguredControl_.getActiveCell() != null && !itemTableConfiguredControl_.getTable().isDisposed())
        			{
        				itemTableConfiguredControl_.cancelEditing();
        			}
        			
        		}
			}
			}
            
        }


        public void partOpened(IWorkbenchPartReference part) {
        }
       
        public void partHidden(IWorkbenchPartReference part) {
        }

        public void partVisible(IWorkbenchPartReference part) {
        }

        public void partInputChanged(IWorkbenchPartReference part) {
        }
        
	 }

	/**
	 * dispose the product description image label
	 * @param prodDescImageLabelControl
	 */
	private void disposeProdDescImageLabel(ConfiguredControl prodDescImageLabelControl)
	{
		// These dispose helpers only detach listeners and leave the widgets themselves alive. A
		// null control fails the instanceof test, so a control wrapper whose widget is missing is
		// skipped.
		if (prodDescImageLabelControl != null && prodDescImageLabelControl.getControl() instanceof Label)
		{
			Label prodDescImageLabel_ = (Label) prodDescImageLabelControl.getControl();
			prodDescImageLabel_.removeMouseTrackListener(descriptionImageMouseTrackListener_);
		}
	}

	/**
	 * dispose the details button
	 * @param tableDetailsControl
	 */
	private void disposeButtonTableControl(ConfiguredControl tableDetailsControl)
	{
   		if (tableDetailsControl != null && tableDetailsControl.getControl() instanceof Button)
   		{
   			((Button) tableDetailsControl.getControl()).removeSelectionListener(detailButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find button
	 * @param locateInFindControl
	 */
	private void disposeFindRowButton(ConfiguredControl locateInFindControl)
	{
   		if (locateInFindControl != null && locateInFindControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindControl.getControl()).removeSelectionListener(findButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find first row button
	 * @param locateInFindFirstControl
	 */
	private void disposeFindFirstRowButton(ConfiguredControl locateInFindFirstControl)
	{
   		if (locateInFindFirstControl != null && locateInFindFirstControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindFirstControl.getControl()).removeSelectionListener(findFirstButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find last row button
	 * @param locateInFindLastControl
	 */
	private void disposeFindLastRowButton(ConfiguredControl locateInFindLastControl)
	{
   		if (locateInFindLastControl != null && locateInFindLastControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindLastControl.getControl()).removeSelectionListener(findLastButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find previous row button
	 * @param locateInFindPreviousControl
	 */
	private void disposeFindPreviousRowButton(ConfiguredControl locateInFindPreviousControl)
	{
   		if (locateInFindPreviousControl != null && locateInFindPreviousControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindPreviousControl.getControl()).removeSelectionListener(findPreviousButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find next row button
	 * @param locateInFindNextControl
	 */
	private void disposeFindNextRowButton(ConfiguredControl locateInFindNextControl)
	{
   		if (locateInFindNextControl != null && locateInFindNextControl.getControl() instanceof Button)
   		{
   			((Button) locateInFindNextControl.getControl()).removeSelectionListener(findNextButtonSelectionListener_);
   		}
	}

	/**
	 * dispose the find text edit field
	 * @param locateInTextControl
	 */
	private void disposeFindTextField(ConfiguredControl locateInTextControl)
	{
   		if (locateInTextControl != null && locateInTextControl.getControl() instanceof Text)
   		{
   			((Text) locateInTextControl.getControl()).removeListener(SWT.Traverse, findTextTraverseListener_);
   			((Text) locateInTextControl.getControl()).removeModifyListener(findTextModifiedListener_);
   		}
	}

	/**
	 * dispose the apply button
	 * @param tableApplyControl
	 */
	private void disposeApplyTableControl(ConfiguredControl tableApplyControl)
	{
   		if (tableApplyControl != null && tableApplyControl.getControl() instanceof Button)
   		{
   			((Button) tableApplyControl.getControl()).removeSelectionListener(applyTableSelectionListener_);
   		}
	}

	/**
	 * dispose the delete button
	 * @param tableDeleteControl
	 */
	private void disposeDeleteTableControl(ConfiguredControl tableDeleteControl)
	{
   		if (tableDeleteControl != null && tableDeleteControl.getControl() instanceof Button)
   		{
   			((Button) tableDeleteControl.getControl()).removeSelectionListener(deleteTableSelectionListener_);
   		}
	}

	/**
	 * dispose the copy button
	 * @param tableCopyControl
	 */
	private void disposeCopyTableControl(ConfiguredControl tableCopyControl)
	{
   		if (tableCopyControl != null && tableCopyControl.getControl() instanceof Button)
		{
			((Button) tableCopyControl.getControl()).removeSelectionListener(copyTableSelectionListener_);
		}
	}

	/**
	 * dispose the add button
	 * @param tableAddControl
	 */
	private void disposeAddTableControl(ConfiguredControl tableAddControl)
	{
   		if (tableAddControl != null && tableAddControl.getControl() instanceof Button)
   		{
   			((Button) tableAddControl.getControl()).removeSelectionListener(addTableSelectionListener_);
   		}
	}

	/**
	 * dispose the more actions combo box
	 * @param moreActionControl
	 */
	protected void disposeMoreActionControl(ConfiguredControl moreActionControl)
	{
   		// This method is protected so that subclasses can override it together with the combo they
   		// configure.
   		if (moreActionControl != null && moreActionControl.getControl() instanceof Combo)
   		{
   			Combo moreActionCombo = (Combo) moreActionControl.getControl();
   			moreActionCombo.removeSelectionListener(moreActionSelectionListener_);
   		}
	}

	/**
	 * dispose order items table
	 * @param itemTable
	 */
	protected void disposeItemTable(ConfiguredTable itemTable)
	{
		// Both the viewer's selection listener and the table's key listener are removed. The
		// instanceof test also protects against a wrapper that holds no Table.
		if (itemTable != null && itemTable.getControl() instanceof Table)
		{
			itemTable.getTableViewer().removeSelectionChangedListener(tableSelectionChangedListener_);
			itemTable.getTable().removeKeyListener(tableKeyListener_);
		}
	}

	/**
	 * dispose the find row button
	 * @param tableFindControl
	 */
	private void disposeFindTableControl(ConfiguredControl tableFindControl)
	{
   		if (tableFindControl != null && tableFindControl.getControl() instanceof Button)
   		{
   			((Button) tableFindControl.getControl()).removeSelectionListener(findTableSelectionListener_);
   		}
	}

	/**
	 * dispose the close find row button
	 * @param findInCloseControl
	 */
	private void disposeFindInCloseControl(ConfiguredControl findInCloseControl)
	{
   		if (findInCloseControl != null && findInCloseControl.getControl() instanceof Button)
   		{
   			((Button) findInCloseControl.getControl()).removeSelectionListener(closeTableSelectionListener_);
   		}
	}

	/**
	 * Removes this manager's listeners from the given column and its cell editor before disposing the column.
	 * @param configuredTableColumn
	 */
	public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn)
	{

		// Only columns created for this manager's type carry its listeners, so columns of other
		// managers are left alone. A disposed column is skipped because SWT rejects calls on
		// disposed widgets.
		if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType()) && !configuredTableColumn.getTableColumn().isDisposed())
		{
			// Every column owned by this manager has the sort listener removed, whatever its type.
			configuredTableColumn.getTableColumn().removeSelectionListener(cacheSortListener_);

			// The "columnType" property decides which cell editor listeners to remove. A null or
			// unrecognised type falls through every branch, so only the sort listener is removed.
			String columnType = (String) configuredTableColumn.getProperty("columnType");
			
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType))
			{
				// Each branch removes listeners only when the editor has the expected class. An
				// editor of any other class keeps its listeners, and the cast cannot fail.
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)
				{
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					// The product editor has both a button and a text field, and each carries
					// three listeners. All six must be removed.
					Button findProductButton = productCellEditor.getButton();
					findProductButton.removeSelectionListener(findProductListener_);
					findProductButton.removeTraverseListener(productButtonTraverseListener_);
					findProductButton.removeFocusListener(productButtonFocusListener_);
					Text productCellText = productCellEditor.getText();
					productCellText.removeModifyListener(productChangeListener_);
					productCellText.removeFocusListener(productFocusListener_);
					productCellText.removeTraverseListener(productTextTraverseListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					Button contractButton = contractCellEditor.getButton();
					contractButton.removeSelectionListener(contractSelectionListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					Button overrideButton = ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
					overrideButton.removeSelectionListener(priceOverRideSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					Combo shipToCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
					// The ship-to combo and its address button belong to the same editor, so their
					// listeners are removed together.
					Button shipAddressButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
					shipToCombo.removeSelectionListener(shipDestinationSelection_);
					shipAddressButton.removeSelectionListener(newAddressSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					Combo shipModeCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
					// The ship-mode combo and its instruction button belong to the same editor, so
					// their listeners are removed together.
					Button shipInsructionButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
					shipModeCombo.removeSelectionListener(shipModeSelection_);
					shipInsructionButton.removeSelectionListener(shipInstructionSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					Button requestDateButton = requestDateCellEditor.getButton();
					requestDateButton.removeSelectionListener(calendarSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)
				{
					// The cast is safe because a JFace TextCellEditor's control is a Text. The
					// modify listener and the verify listener are removed together.
					Text quantityText = (Text) ((TextCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
					quantityText.removeModifyListener(quantityChangeListener_);
					quantityText.removeVerifyListener(quantityVerifyListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor)
				{
					Combo expediteCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
					expediteCombo.removeSelectionListener(expediteSelection_);
				}
			}

		}
		// The base class disposal runs for every column, including null columns, columns of
		// another manager type and columns already disposed. The guard above only decides whether
		// this manager's own listeners are removed first.
		super.disposeTableColumn(configuredTableColumn);
	}

	/**
	 * Returns the order lines cached locally for the order page.
	 * @return the cached list of lines, or null if none is cached
	 */
	public ModelObjectList getLocalCachedLines()
	{
		// The same "cachedLine" key is written by setLocalCachedLines. Any other object stored
		// under that key would fail this cast with a ClassCastException.
		Object object = getInputProperties().getData("cachedLine");
		if (object != null)
		{
			return (ModelObjectList) object;
		}
		return null;
	}

	/**
	 * This method is responsible to keep the cached order lines
	 * for the order page. A null list is ignored.
	 * @see getLocalCachedLines
	 * @param lines
	 */
	public void setLocalCachedLines(ModelObjectList lines)
	{
		// Passing null leaves the previous list in place, so this method can never clear the
		// cache.
		if (lines != null)
		{
			getInputProperties().setData("cachedLine", lines);
		}
	}

	/**
	 * Rebuilds the cached lines without the lines that fail isLineValid, keeping the order of the
	 * rest. It expects a cached list to be present, because size() is called on the result of
	 * getLocalCachedLines. For example, [A valid, B invalid, C valid] becomes a new list [A, C].
	 */
	protected void deleteInvalidRows()
	{
		ModelObjectList pageLineItems;
		ModelObjectList tempList = new ModelObjectList();

		boolean invalidRow = false;
		pageLineItems = getLocalCachedLines();
		for (int i = 0; i < pageLineItems.size(); i++)
		{
			Line line = ((Line) pageLineItems.getData(i));
			if (isLineValid((Line) pageLineItems.getData(i)))
			{
				// Valid lines are added in their original order, so the rebuilt cache keeps the
				// row order.
				tempList.addData(line);
			}
			else
			invalidRow = true;
		}

		// The cache is replaced only when a line was dropped, so with all lines valid the same
		// list instance stays cached. With all lines invalid, an empty list is stored, not null.
		if (invalidRow)
		{
			setLocalCachedLines(tempList);
		}
	}

}
