package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.math.BigDecimal;
import java.util.HashSet;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.DefaultTableSortAdapter;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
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
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.ui.impl.actions.FindPriceListAction;
import java.util.Arrays;
import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.model.MiscellaneousCharge;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.ui.impl.actions.OrderItemApplyAction;
import com.ibm.icu.text.Collator;
import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUrlObject;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CellEditor;
import java.sql.Timestamp;
import java.text.DateFormat;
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
 * Manages the behavior of widgets for the order items page.
 */
/**
 * Handles the editing events raised by the order item table, such as product entry, contract,
 * price override, ship-to, carrier, requested ship date, quantity and expedite changes.
 */
/**
 * Page manager for the paginated line item table of a sales container. It handles tie, untie and
 * untie-all on the selected lines, and it computes the table's dirty state and status messages.
 */
/**
 * Widget manager for the paginated items page of a sales container editor.
 */
/**
 * Manages the items page of an order or quote editor: the ship mode and ship-to combos, shipping
 * instructions and carriers, price overrides and the page grand total.
 */
/**
 * Drives the order items table of a sales container. Columns whose manager type matches this
 * manager are rendered, edited and saved here; any other column, or any row that is not a Line,
 * goes to the superclass.
 */
/*
 * Widget manager of the sales container item page: it stores the controls of
 * the page, attaches listeners to them and passes their events on through the
 * input properties.
 */
/**
 * Manages the pagination widgets of the sales container items page in the
 * order editor.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// TABLE CONSTANTS
	public static final String TABLE_FIND_BUTTON = "orderItemPageTableFindButton";

	public static final String FIND_IN_CLOSE_BUTTON = "locateInCloseButton";
	public static final String FIND_EXPANDABLE_COMPOSITE = 
    	"locateInTableExpandableComposite";
	public static final String FIND_ROW = "locateInFindButton";
	public static final String FIND_ROW_FIRST = "pageFirstButton";
	public static final String FIND_ROW_NEXT = "pageNextButton";
	public static final String FIND_ROW_PREVIOUS = "pagePreviousButton";
	public static final String FIND_ROW_LAST = "pageLastButton";
	public static final String FIND_TEXT = "locateText";

    public static final String INPUT_PROP_COMPOSITE_TYPE = "compositeType";
    public static final String INPUT_PROP_TABLE_TYPE = "tableType";
    
    public static final String ITEM_TABLE = "orderItemPageItemTable";
    public static final String ITEM_TABLE_EDITABLE_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEditableStatus";
    public static final String ITEM_TABLE_CREATE_DATE_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCreateDate";
    public static final String ITEM_TABLE_PRODUCT_TYPE_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductType";
    public static final String PRODUCT_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId";
    public static final String ITEMS_ID_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableItemsId";
    public static final String CONTRACT_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract";
    public static final String PRICE_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice";
    public static final String TOTAL_PRICE_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice";
    public static final String SHIP_TO_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo";
    public static final String SHIP_INSTRUCTION_COLUMN =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier";
    public static final String REQD_SHIP_DATE =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate";
    public static final String EST_SHIP_DATE =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate";
    public static final String QUANTITY_TEXT =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity";
    // Column name for the expedite status
    public static final String EXPEDITE_ITEM =
            "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite";
    public static final String ITEM_STATUS_COLUMN =
                      "com.ibm.commerce.telesales.ui.impl.orderItemPageFulfillmentTableStatus";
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
    public static final String ITEM_DETAILS_EXPANDABLE_COMPOSITE
            = "itemDetailsExpandableComposite";
    public static final String PROD_NAME_LABEL = "orderItemPageProductNameValueLabel";
    public static final String FULFILLMENT_QUANTITY_LABEL =
            "orderItemPageFulfillmentQuantityValueLabel";
    public static final String FULFILLMENT_STATUS_LABEL =
            "orderItemPageFulfillmentStatusValueLabel";
    public static final String FULFILLMENT_CENTER_LABEL =
            "orderItemPageFulfillmentValueLabel";
    public static final String FULFILLMENT_DATE_LABEL =
            "orderItemPageFulfillmentShipDateValueLabel";
    public static final String CREATE_DATE_LABEL = "orderItemPageCreatedDateValueLabel";
    public static final String TOTAL_ITEM_LABEL = "orderItemPageLineTotalPriceValueLabel";

    // CONTEXT ACTION IDS
    public static final String ACTION_PROPERTY = "actionList";
    public static final String MORE_ACTION_VALUE = "moreaction";
	public static final String REFRESH_ACTION_VALUE = "reprice";
	public static final String CONFIGURE_ACTION_VALUE = "configure";
	public static final String DETAILS_ACTION_VALUE = "details";    
    public static final String EXPEDITE_ALL_ACTION_VALUE = "expediteAll";
    public static final String UNEXPEDITE_ALL_ACTION_VALUE = "unexpediteAll";
    public static final String ADD_TO_CONTAINER_ACTION_VALUE = "addToContainer";
    public static final String VIEW_ITEMS_ADJUSTMENTS_ACTION_VALUE = "itemsAdjustments";

	// EVENTS
    public static final String EVENT_ID_SYNC_ASSOCIATIONS = "syncronizeAssociations";
    public static final String EVENT_ID_HANDLE_SHIPPING_CARRIER = "handleshipping";
    public static final String EVENT_ID_HANDLE_SHIPPING_INSTRUCTIONS = "handleinstructions";
   	public static final String EVENT_ID_DELETE = "deleteEvent";
   	public static final String EVENT_ID_REPRICE = "repriceEvent";
   	public static final String EVENT_ID_SHOW_DETAILS = "showdetails";
   	public static final String EVENT_ID_REFRESH_CONTAINER = "refreshcontainer";
   	public static final String EVENT_ID_UPDATE_ORDER = "updateOrder";

    // Input Properties
    public static final String INPUT_PROP_SALES_CONTAINER =
            "salescontainer";

    // And the final manager type
    public static final String MANAGER_TYPE_ORDER_ITEM_EDITOR =
            "salesContainerItemPageManager";

    public static final String INPUT_PROP_BUTTON_TYPE = "buttonType";
    public static final String INPUT_PROP_FIELD_TYPE = "fieldType";
    public static final String INPUT_PROP_COLUMN_TYPE = "columnType";
    public static final String INPUT_PROP_LABEL_TYPE = "labelType";
    /**
     * This key is protected, unlike the other input keys, so only subclasses and classes in this
     * package can name it.
     */
    protected static final String INPUT_PROP_PART_CONTROL = "partControl";
    public static final String EVENT_FOCUS_INVALID = "focusinvalid";
    public static final String LINES = "lines";
    public static final String TIECODE = "tiecode";
    public static final String EVENT_ID_UPDATE_TIE = "updateTie";

	/**
	 * Upper bound for unit price times quantity: 15 integer digits and 5 fraction digits.
	 */
    /**
     * The value is built from a string so that its five decimal places are held exactly, which a
     * double literal could not do. The bound has 15 integer digits and 5 decimal places, 20 digits
     * in all, at scale 5.
     */
    public static final BigDecimal MAX_TOTAL_PRICE =
                      new BigDecimal("999999999999999.99999");

    public static final String EVENT_ADD_ITEM = "addEvent";
	/**
	 * This has the same value as EVENT_ID_DELETE, so both names address one property entry. The
	 * Delete button and the Delete key both set it. Changing either value splits the two names
	 * apart.
	 */
	public static final String EVENT_DELETE_ITEM = "deleteEvent";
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
     * This is distinct from EVENT_PRODUCT_TRAVERSE_NEXT, whose value ends in "NextEvent", so the
     * two keys never share an entry despite their similar names.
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
    public static final String EVENT_ADD_TO_CONTAINER = "addToContainerEvent";
    public static final String EVENT_VIEW_ITEMS_ADJUSTMENTS = "viewItemsAdjustmentEvent";
    public static final String EVENT_SELECT_EXPEDITE = "selectExpediteEvent";
    public static final String EVENT_ORDER_ITEM_DETAIL_EVENT = "eventOrderItemDetail";
 public static final String EVENT_SELECT_ALL_ITEM = "selectAllItem";
    /**
     * This is a different key from EVENT_ID_REFRESH_CONTAINER, and the sort listener sets only
     * this one.
     */
    public static final String EVENT_REFRESH_SALES_CONTAINER_CACHE = "refreshSalesContainer";
    public static final String EVENT_REFRESH_CURRENT_SALES_CONTAINER_ITEMS_PAGE =
            "refreshCurrentSalesContainerItemsPageEvent";

    public static final String FIND_EXPANDED = "findExpanded";
    public static final String FIND_TEXT_FOCUS = "findTextFocus";
    public static final String FIND_STRING = "findString";
    public static final String PRODUCT_ID = "productId";
    public static final String CURRENT_ITEM = "currentItem";
    public static final String FOCUS_LOST_INDEX = "focusLostIndex";
    public static final String FOCUS_LOST_PRODUCT = "focusLostProduct";
    public static final String SELECTED_REQUEST_DATE = "requestDate";
    public static final String NEW_ADDRESS = "newAddress";
    public static final String MODIFIED_PRODUCT_ID = "modifiedProduct";
    /**
     * This is a separate key from EVENT_PRODUCT_BUTTON_TRAVERSE_NEXT, so setting one does not set
     * the other.
     */
    public static final String EVENT_PRODUCT_TRAVERSE_NEXT = "productTraverseNextEvent";
    public static final String MODIFIED_PRODUCT_LINE = "modifiedLine";
    public static final String MODIFIED_PRODUCT_INDEX = "modifiedProductIndex";
    public static final String LAST_INVALID_ROW = "lastInvalidRow";
    public static final String EVENT_LOCAL_CACHE_REFRESHED = "cacheRefreshed";
    public static final String DEFER_ADD_ROW = "deferAddRow";
    public static final String DEFER_APPLY_ROW = "deferApplyRow";
    public static final String EVENT_FOCUS_LOST_REQ_DATE = "reqDateFocusLostEvent";
    public static final String REQ_DATE_VALID = "isReqDateValid";
    public static final String LAST_INVALID_COLUMN = "lastInvalidColumn";

    public static final String LOCAL_CACHE = "cachedLine";
	/**
	 * This differs in value from EVENT_REFRESH_CURRENT_SALES_CONTAINER_ITEMS_PAGE, so the two are
	 * separate keys and setting one does not raise the other.
	 */
	public static final String REFRESH_CURRENT_SALES_CONTAINER_ITEMS_PAGE =
            "refreshCurrentItemsPage";
	public static final String REFRESH_ORDER_LEVEL_DETAILS =
            "refreshOrderLevelDetails";

	// Selected lines from particular PAGE used for TIE
	public static final String PROP_CURRENT_PAGE_SELECTED_LINES_FOR_TIE = "currentPageSelectedItemsToTie";
	public static final String EVENT_ID_SYNC_ASSOCIATIONS_FOR_CURRENT_PAGE_PRODUCTS
	                                         = "syncronizeAssociationsForCurrentPageProducts";

    /**
     * Holds the shipping mode last taken from a line, set on contract change and on ship mode
     * selection.
     */
    /** the id of the ship mode previous selected */
	// SELECTED SHIP METHOD.
	protected String prevShipModeId_ = null;

    /** the default selection which is the 1st element on the shipMode combo */
	//Default shipping mode (Standard) description
	protected String defaultShipModeDescription_ = null;

    // Maximum quantity value for an item.
    private static final double MAX_QUATITY_VALUE = 1E13;


  // Table related controls of the order items page.
// THE FOLLOWING ARE THE CONFIGURED CONTROLS THAT ARE NEEDED FOR THE MANAGER
    private ConfiguredControl grandTotalTextControl_ = null;
    private ConfiguredControl tableFindControl_ = null;

  /**
   * Set when disposeControl receives the locate-in expandable composite.
   */
    private ConfiguredControl expandableFindInControl_ = null;
  //The close, find, findfirst, findnext, findprevious, findlast and find string
  // text
  //field widget configured controls represent UI widgets of the "LocateIn" UI
  // configured control.
    private ConfiguredControl locateInCloseControl_ = null;
    private ConfiguredControl locateInFindControl_ = null;
    private ConfiguredControl locateInFindFirstControl_ = null;
    private ConfiguredControl locateInFindNextControl_ = null;
    private ConfiguredControl locateInFindPreviousControl_ = null;
    private ConfiguredControl locateInFindLastControl_ = null;
    private ConfiguredControl locateInTextControl_ = null;
  /**
   * Checked for null before partDeactivated cancels editing.
   */
	//Item Table
    protected ConfiguredTable itemTableConfiguredControl_ = null;
    private ConfiguredControl moreActionControl_ = null;
    private ConfiguredControl tableAddControl_ = null;
    private ConfiguredControl tableDeleteControl_ = null;
    private ConfiguredControl tableApplyControl_ = null;
    private ConfiguredControl tableCopyControl_ = null;
    private ConfiguredControl tableDetailsControl_ = null;

    private ConfiguredControl prodAttrImageLabelControl_ = null;
    private ConfiguredControl prodDescImageLabelControl_ = null;

    //column for expedite
    private ConfiguredTableColumn expediteColumn_ = null;

	/* the following is the sentinel for the newly created shipping destination */
    /**
     * The nickname of the shipping destination for lineItem
     */
    private String newShippingDestinationNickname_ = null;
    /**
     * Starts as "" so the first ship-to comparison has a non-null value to compare against.
     */
	/* when shipto combo box is recreated, the recover the previous selection */
    /**
     * Nickname of the line's ship-to address when the contract address combo was last filled;
     * empty when the line had no address.
     */
    private String prevShipToSelected_ = "";

    /**
     * Customer shipping address nicknames seen on the previous call. This stays null until the
     * first existing non-guest contract line is shown, so that first call never triggers a
     * refresh.
     */
	private HashSet customerShippingAddressNicknames_ = null;

	/* default ship to selection address nick name. this value is set as primary address by default */
    private String defaultShipTo_ = null;
    
	// Popup widgets for attributes and descriptions
	/**
	 * These stay null until the popups are built. Both mouse listeners check for null before use,
	 * so any new caller must check as well.
	 */
	private ItemInformationPopup attributesPopup_;
	private ItemInformationPopup descriptionPopup_;
	
    protected String [] actionValue_ = null;

	private Line oldDynamicKitLine_ = null;

    private static final char QUESTION_MARK = '?';
    private static final char DOUBLE_QUOTE = '"';
    private static final char AMPERSAND = '&';
    private static final String ELLIPSE = "...";

    private static final String LIST_VALUE = "listValue";
    private static final char EQUAL_SIGN = '=';
    private static final double DEFAULT_PRICE = 0;
    private static final String EMPTY_TEXT = "";

	// UI data for short description & attributes
    // available width and text shortening for the description and attribute popups
	private int descAvailableWidth_ = 0;
	private boolean descShortenText_ = true;

	private int attrAvailableWidth_ = 0;
	private boolean attrShortenText_ = true;

    private static final String ALLC = "ALLC";
    private static final String BO = "BO";
    private static final String FUT = "FUT";
    private static final String FUL = "FUL";

    private boolean detailExpanded_ = false;


  /**
   * While this is null, partDeactivated never cancels editing.
   */
	private IEditorPart editor_ = null;

    /**
     * These flags are set once a dialog changed a container-level instruction or carrier. Nothing
     * in this class clears them.
     */
    //Is this line item's ship instruction changed?
    private boolean shipInstrChanged_ = false;
    //Is this line item's shipping carrier changed?
    private boolean shipCarrierChanged_ = false;

    /**
     * Each action is looked up by its id once, when the manager is constructed, and kept for the
     * life of this instance. Changing an id string changes which action the manager holds.
     */
    IAction addOrderItemAction_ =
          TelesalesActionFactory.getAction(
                  "com.ibm.commerce.telesales.action.orderItemAddAction");
    IAction deleteOrderItemAction_ =
          TelesalesActionFactory.getAction(
                  "com.ibm.commerce.telesales.action.orderItemDeleteAction");
    IAction applyOrderItemAction_ =
          TelesalesActionFactory.getAction(
                  "com.ibm.commerce.telesales.action.orderItemApplyAction");
    IAction copyOrderItemAction_ =
          TelesalesActionFactory.getAction(
                  "com.ibm.commerce.telesales.action.orderItemCopyAction");
    IAction findOrderItemAction_ =
          TelesalesActionFactory.getAction(
                  "com.ibm.commerce.telesales.action.orderItemFindAction");
    IAction detailsOrderItemAction_ =
          TelesalesActionFactory.getAction(
                  "com.ibm.commerce.telesales.action.orderItemDetailsAction");
    
    private final EditorPartListener editorPartListener_ =
            new EditorPartListener();

  /**
   * Removed from every undisposed column of this manager type in disposeTableColumn.
   */
	/**
	 * Listener for the cache sort action.
	 */
	/**
	 * Cache Sort Listener.
	 */
	protected final SelectionListener cacheSortListener_ = new SelectionAdapter()
	{
		// Like every listener below, this only raises a flag in the input properties and does no
		// work itself. Whatever watches those properties acts on the key. A sort asks for the
		// sales container cache to be refreshed rather than reordering rows here.
		public void widgetSelected(final SelectionEvent event)
		{
			getInputProperties().setData(EVENT_REFRESH_SALES_CONTAINER_CACHE, new Boolean(true));
		}
	};

	/**
	 * Entering the attribute image shows the attributes and leaving it hides them; hovering does
	 * nothing.
	 */
	/**
	 * The MouseTrackListener for the attribute image.
	 */
	private final MouseTrackListener arrtibuteImageMouseTrackListener_ =
			new MouseTrackAdapter()
	{
		public void mouseEnter(final MouseEvent event)
		{
			// The popup may not exist yet, and until it does, hovering over the image does
			// nothing. Once built, it is shown only while the pointer is over the image and is
			// hidden again on exit.
			if (attributesPopup_ != null) {
				attributesPopup_.setVisible(true);
			}
		}

		public void mouseExit(final MouseEvent e)
		{
			if (attributesPopup_ != null) {
				attributesPopup_.setVisible(false);
			}
		}
	};

	/**
	 * The MouseTrackListener for the description image.
	 */
	private final MouseTrackListener descriptionImageMouseTrackListener_ =
			new MouseTrackAdapter()
	{
		public void mouseEnter(final MouseEvent event)
		{
			// The same rule as for the attribute popup applies: nothing happens until the popup
			// exists, and after that it is visible only while the pointer is over the image.
			if (descriptionPopup_ != null) {
				descriptionPopup_.setVisible(true);
			}
		}

		public void mouseExit(final MouseEvent e)
		{
			if (descriptionPopup_ != null) {
				descriptionPopup_.setVisible(false);
			}
		}
	};

	/**
	 * Each button listener of this kind suspends notification and then sets one flag; none of them
	 * resumes notification itself.
	 */
    //============================================================
    //=============== TABLE AND VIEWER SELECTION LISTENERS =======
    //============================================================

    /**
     * The SelectionListener for the Add button.
     */
    private final SelectionListener addTableSelectionListener_ =
            new SelectionAdapter() {
        public void widgetSelected(final SelectionEvent event) {
            getInputProperties().setData(EVENT_ADD_ITEM, new Boolean(true));
        }
    };


    /**
     * The SelectionListener for the Delete button.
     */
    private final SelectionListener deleteTableSelectionListener_ =
            new SelectionAdapter()
    {
    	public void widgetSelected(final SelectionEvent event) {
    		getInputProperties().setData(EVENT_DELETE_ITEM, new Boolean(true));
    	}
    };

	/**
	 * Apply raises "modifyingTable" on both plain and default selection, unlike the other buttons,
	 * which ignore default selection.
	 */
    /**
     * The SelectionListener for the Apply button.
     */
    private final SelectionListener applyTableSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_APPLY_ITEM, new Boolean(true));
        }
    };

    /**
     * The SelectionListener for the Copy button.
     */
    private final SelectionListener copyTableSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
			getInputProperties().setData(EVENT_COPY_ITEM, new Boolean(true));
        }
    };

    //====================================
    //=========== TABLE FIND BUTTON ====
    //====================================
    /**
     * The SelectListener for the find button.
     */
    private final SelectionListener findTableSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	// This only asks for the find area to be expanded. The close button below raises the
        	// matching collapse flag.
        	getInputProperties().setData(EVENT_EXPAND_FIND, new Boolean(true));
        }
    };

    //=============================
    // ========== LOCATE CLOSE ====
    //=============================
    private final SelectionListener closeTableSelectionListener_ =
                                             new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_COLLAPSE_FIND, new Boolean(true));
        }
    };


    private final KeyListener tableKeyListener_ =
            new KeyAdapter()
    {
        public void keyReleased(final KeyEvent event)
        {
        	// Only the Delete key counts here, and Backspace does nothing. It raises the same flag
        	// as the Delete button, so both go through one deletion path whatever the table
        	// selection is.
        	if(event.keyCode == SWT.DEL)
        		getInputProperties().setData(EVENT_DELETE_ITEM, new Boolean(true));
        }
    };

    /**
     * The SelectionListener for the more actions control.
     */
    private final SelectionListener moreActionSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_MORE_ACTIONS, new Boolean(true));
        }
    };

    //=============================
    // ========== LOCATE FIND =====
    //=============================
    private final SelectionListener findButtonSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_FIND_ITEM, new Boolean(true));
        }
    };

    /**
     * Each find navigation button raises its own flag, so first, previous, next and last stay
     * separate requests.
     */
    private final SelectionListener findNextButtonSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_FIND_NEXT_ITEM, new Boolean(true));
        }
    };

    private final SelectionListener findPreviousButtonSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_FIND_PREVIOUS_ITEM, new Boolean(true));
        }
    };

    private final SelectionListener findLastButtonSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_FIND_LAST_ITEM, new Boolean(true));
        }
    };

    private final SelectionListener findFirstButtonSelectionListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_FIND_FIRST_ITEM, new Boolean(true));
        }
    };

    /**
     * Stores the non-blank text of the find field.
     */
    private final ModifyListener findTextModifiedListener_ =
            new ModifyListener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

        public void modifyText(ModifyEvent event)
        {
            // The cast assumes this listener is attached only to a Text widget. On any other
            // widget it throws ClassCastException.
            Text text = (Text) event.widget;
            String strText = text.getText();
            // Blank or whitespace-only text is ignored, so clearing the field leaves the last
            // non-blank string stored under FIND_STRING, and a later find runs with that earlier
            // string. Non-blank text is stored as typed, with its spaces untrimmed.
            if (strText != null && strText.trim().length() > 0) {
                SalesContainerPaginationItemsPageWidgetManager.this.getInputProperties().setData(FIND_STRING, strText);
            }
        }
    };

    /**
     * Starts a find when Return is pressed in the find field.
     */
    private final Listener findTextTraverseListener_ =
            new Listener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

        public void handleEvent(Event e)
        {
            // Return arrives here as a traversal, not a key press. Setting doit to false cancels
            // the traversal, so Return neither moves focus nor activates a default button, and the
            // only effect is the find request below. Other traversals, such as Tab, pass through
            // untouched.
            if (e.detail == SWT.TRAVERSE_RETURN) {
                e.doit = false;
                // This raises the same flag as the Find button, so pressing Return and clicking
                // the button start the same search.
                SalesContainerPaginationItemsPageWidgetManager.this.getInputProperties()
                        .setData(EVENT_FIND_ITEM, new Boolean(true));
            }
        }
    };

    private final SelectionListener calendarSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_SELECT_REQUEST_DATE, new Boolean(true));
        }
    };

    private final SelectionListener expediteSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_SELECT_EXPEDITE, new Boolean(true));
        }
    };

    private final SelectionListener newAddressSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_OPEN_ADDRESS_DIALOG, new Boolean(true));
        }
    };

    private final SelectionListener shipDestinationSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_SELECT_SHIP_TO, new Boolean(true));
        }
    };

    private final SelectionListener shipInstructionSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_SELECT_SHIPPING_INSTRUCTION, new Boolean(true));
        }
    };

    private final SelectionListener priceOverRideSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_OPEN_PRICE_OVERRIDE, new Boolean(true));
        }
    };

    /**
     * This listener is protected so subclasses can attach it to their own ship mode control. It
     * raises the same flag either way.
     */
    protected final SelectionListener shipModeSelection_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_SELECT_SHIP_MODE, new Boolean(true));
        }
    };

    private final SelectionListener findProductListener_ =
            new SelectionAdapter()
    {
        public void widgetSelected(final SelectionEvent event)
        {
        	getInputProperties().setData(EVENT_FIND_PRODUCT, new Boolean(true));
        }
    };
	
	public SalesContainerPaginationItemsPageWidgetManager() {
		super();
		// This must equal the managerType of the controls this manager is to claim in initControl.
		setManagerType("salesContainerItemPageManager");
	}
	
	
	private final ISelectionChangedListener tableSelectionChangedListener_ = new ISelectionChangedListener(){
		
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
		
		public void selectionChanged(SelectionChangedEvent event) {
			getInputProperties().suspendListenerNotification();
			// An empty selection clears "currentItem" without raising "itemSelectionChanged". A
			// multi-row selection raises the flag but leaves "currentItem" as it was, since only a
			// single row names one item.
			if (!event.getSelection().isEmpty()) {
				StructuredSelection selection = (StructuredSelection) event.getSelection();
				if (selection.size() == 1){
					Line item = (Line) selection.getFirstElement();
					getInputProperties().setData("currentItem", item); 
				} 
				getInputProperties().setData("itemSelectionChanged", new Boolean(true));
			} else { 
				getInputProperties().setData("currentItem", null); 
			}
			// Both branches reach this, so notification is always resumed once the selection is
			// recorded.
			getInputProperties().resumeListenerNotification();
		}
	};
	
	/**
	 * Implementation of TraverseListener used to intercept when
	 * the traverse key is pressed after a product has been entered
	 * in the table.
	 */
	private final TraverseListener productButtonTraverseListener_ = new TraverseListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.TraverseListener#keyTraversed(org.eclipse.swt.events.TraverseEvent)
		 */
		public void keyTraversed(TraverseEvent e) {
			// Only a forward Tab counts; backward Tab and other traversals leave the properties
			// unchanged.
			if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
				Line line = (Line) getInputProperties().getData("currentItem");

				// This is the same test as in the product text listener, but only
				// "productTraverseEvent" is set, and notification is not suspended.
				if (line == null || line.getProduct() == null || line.getProduct().getProductId() == null || !line.isProductValid()) {
					getInputProperties().setData("productTraverseEvent",new Boolean(true));
				} 
			}
		}
		
		
	};
	
	
	/**
	 * Implementation of TraverseListener used to intercept when
	 * the traverse key is pressed after a product has been entered
	 * in the table.
	 */
	private final TraverseListener productTextTraverseListener_ = new TraverseListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.TraverseListener#keyTraversed(org.eclipse.swt.events.TraverseEvent)
		 */
		public void keyTraversed(TraverseEvent e) {
			if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
				Line line = (Line) getInputProperties().getData("currentItem");

				// Tabbing forward out of a product that is missing, has no id or is not valid
				// reports the typed text and the selected row index as a focus-lost product event.
				// It also sets "productTraverseNextEvent", all inside one suspend/resume pair. The
				// index is -1 when no row is selected.
				if (line == null || line.getProduct() == null || line.getProduct().getProductId() == null || !line.isProductValid()) {
					getInputProperties().suspendListenerNotification();
					getInputProperties().setData("focusLostProduct",((Text) e.widget).getText());
					getInputProperties().setData("focusLostIndex",new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));
					getInputProperties().setData("productFocusLostEvent",new Boolean(true));
					getInputProperties().setData("productTraverseNextEvent",new Boolean(true));
					getInputProperties().resumeListenerNotification();
				} 
			}
		}
		
		
	};
	
	private final FocusListener productFocusListener_ = new FocusListener(){
		 
		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
			Line line = (Line) getInputProperties().getData("currentItem");
			if (line != null) {
				String productId = ((Text) e.widget).getText();
				// A line with no product always counts as changed. Otherwise the text counts as
				// changed only when it differs from the product id after both are trimmed. Nothing
				// is reported while "currentItem" is null.
				if ((line.getProduct() == null) || (!line.getProduct().getProductId().trim().equals(productId.trim()))) {
					getInputProperties().suspendListenerNotification();
					getInputProperties().setData("focusLostProduct",((Text) e.widget).getText());
					getInputProperties().setData("focusLostIndex",new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));
					getInputProperties().setData("productFocusLostEvent",new Boolean(true));
					getInputProperties().resumeListenerNotification();
				}
			}
		}
	};
	
	/**
	 * Implementation of ModifyListener used to intercept when
	 * the product value has been changed after a previous
	 * value was previously entered.
	 */
	private final ModifyListener productChangeListener_ = new ModifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
		 */
		public void modifyText(ModifyEvent e) 
		{
			// The edited line is read from the table row selected now, not from "currentItem", and
			// the same selection index is stored as "modifiedProductIndex".
			Line line = (Line) itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();
			String modifiedText = ((Text) e.widget).getText();
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("modifiedProduct",modifiedText);
			getInputProperties().setData("modifiedLine",line);
			getInputProperties().setData("modifiedProductIndex",new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));

			if ((line != null) && (line.getProduct() != null) && (line.getProduct().getProductId() != null)) {
				// A changed product id marks the line dirty and not valid, then writes it back to
				// the local cache at its own index. The comparison ignores surrounding spaces, so
				// " A1 " equals "A1". Being dirty makes tableKeyListener_ ask for table selection
				// to be suppressed. Being not valid makes a later forward Tab out of the product
				// field raise the traverse events.
				if (!(line.getProduct().getProductId().trim().equals(modifiedText.trim()))){
					line.setDirty(true);
					int currentIndex = getLocalCachedLines().indexOf(line);
					line.setProductValid(false);
					updateLocalCache(currentIndex, line);
				}
			}
			getInputProperties().resumeListenerNotification();			
		}
		
	};
	
	/**
	 * Implementation of ModifyListener used to intercept when
	 * the quantity value has been changed.
	 */
	private final ModifyListener quantityChangeListener_ = new ModifyListener() {
		
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
		 */
		public void modifyText(ModifyEvent e) 
		{
			Text quantityText = (Text)e.widget;
			// Only text that UIUtility.isValidInteger accepts raises "modifyQuantityEvent"; other
			// edits pass unreported.
			if(UIUtility.isValidInteger(quantityText.getText()))
			{
				getInputProperties().setData("modifyQuantityEvent",new Boolean(true));
			}
		}

		
	};

	/**
	 * Implementation of VerifyListener used to intercept the verification for
	 * the quantity field.
	 */
	private final VerifyListener quantityVerifyListener_ = new VerifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";

		// The text is rebuilt as it would read after the edit, so verifyQuantityField judges the
		// whole value, not just the typed characters. For "120" with start 1, end 2 and text "5",
		// the checked value is "150". A paste over all of "120" checks only the pasted text.
		public void verifyText(VerifyEvent event) {
			Text textControl  = (Text) event.widget;
			StringBuffer buf = new StringBuffer(textControl.getText());
			buf.delete(event.start,event.end);

			buf.insert(event.start, event.text);
			String text = buf.toString();

			// Setting doit to false drops the keystroke or paste, so the field keeps its previous
			// text.
			event.doit = verifyQuantityField(text);
		}
	};



	private final SelectionListener contractSelectionListener_ = new SelectionListener() {
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public void widgetSelected(SelectionEvent e) {
			String selectionName = null;
			// A disposed combo reports null as the selected contract.
			if (!e.widget.isDisposed()) {
				selectionName = ((Combo)e.widget).getText();
			}
			getInputProperties().suspendListenerNotification();

			getInputProperties().setData("selectedContractChanged",selectionName);
		}
	};

	private final SelectionListener detailButtonSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("detailsSelected", new Boolean(true));
		}
	};

	@Override
	public void init(ConfiguredComposite configuredComposite,WidgetManagerInputProperties properties) {
		super.init(configuredComposite, properties);
		// An active editor must exist when init runs; the part listener is added to that editor's
		// workbench page.
		editor_ = TelesalesUIPlugin.getActivePage().getActiveEditor();
		editor_.getSite().getWorkbenchWindow().getActivePage().addPartListener(editorPartListener_);
	}

	@Override
	public void initControl(ConfiguredControl configuredControl) {
		// This stays false except for the locate text field and the more-actions combo, and for
		// those two super.initControl is skipped. Every other control goes to super, including
		// null and controls of other managers.
		boolean diplayWidget = false;
		if(configuredControl != null)
		{
			// Only controls configured with this manager's type are claimed, so the type set in
			// the constructor must match the managerType of the page's controls.
			if (configuredControl.getManagerType().equals(this.getManagerType())) {
				String buttonType = (String) configuredControl.getProperty("buttonType");
				String compositeType = (String) configuredControl.getProperty("compositeType");
				String tableType = (String) configuredControl.getProperty("tableType");
				String fieldType = (String) configuredControl.getProperty("fieldType");
				String labelType = (String) configuredControl.getProperty("labelType");
				
				// The tests run in this order and the first match wins. A control whose buttonType
				// and fieldType both match is taken by the earlier test.
				if ("orderItemPageTableFindButton".equals(buttonType)) {
					tableFindControl_ = configuredControl;
					initFindTableControl(tableFindControl_);
				}  else 
					if ("locateInCloseButton".equals(buttonType)) {
						locateInCloseControl_ = configuredControl;
						this.initFindInCloseControl(locateInCloseControl_);	
					} else 
						if("locateInTableExpandableComposite".equals(compositeType))
						{
							expandableFindInControl_ = configuredControl;
						}else
							if ("locateInFindButton".equals(buttonType)) {
								locateInFindControl_ = configuredControl;
								this.initFindRowButton(locateInFindControl_);	
							} else 
								if ("pageLastButton".equals(buttonType)) {
									locateInFindLastControl_ = configuredControl;
									this.initFindLastRowButton(locateInFindLastControl_);	
								} else 
									if ("pagePreviousButton".equals(buttonType)) {
										locateInFindPreviousControl_ = configuredControl;
										this.initFindPreviousRowButton(locateInFindPreviousControl_);	
									} else 
										if ("pageNextButton".equals(buttonType)) {
											locateInFindNextControl_ = configuredControl;
											this.initFindNextRowButton(locateInFindNextControl_);	
										} else 
											if ("pageFirstButton".equals(buttonType)) {
												locateInFindFirstControl_ = configuredControl;
												this.initFindFirstRowButton(locateInFindFirstControl_);	
											} else  
												if("locateText".equals(fieldType))
												{
													locateInTextControl_ = configuredControl;
													this.initFindTextField(locateInTextControl_);
													diplayWidget = true;
												} else  
													if ("orderItemPageItemTable".equals(tableType)) {
														// A control with this table type must be a
														// ConfiguredTable, or the cast fails.
														itemTableConfiguredControl_ = (ConfiguredTable) configuredControl;
														initItemTable(itemTableConfiguredControl_);
													}  else  
														if ("orderItemPageTableAdditionalActions".equals(fieldType)) {
															moreActionControl_ = configuredControl;
															initMoreActionControl(moreActionControl_);
															diplayWidget = true;
														} else 
															if ("orderItemPageTableAddButton".equals(buttonType)) {
																tableAddControl_ = configuredControl;
																initAddTableControl(tableAddControl_);
															} else 
																if ("orderItemPageTableApplyButton".equals(buttonType)) {
																	tableApplyControl_ = configuredControl;
																	initApplyTableControl(tableApplyControl_);
																} else 
																		if ("orderItemPageGrandTotalValue".equals(fieldType)) {
																			grandTotalTextControl_ = configuredControl;
																		} else 
																			if ("orderItemPageTableDeleteButton".equals(buttonType)) {
																				tableDeleteControl_ = configuredControl;
																				initDeleteTableControl(tableDeleteControl_);
																			} else
																				if ("orderItemPageTableCloneButton".equals(buttonType)) {
																					tableCopyControl_ = configuredControl;
																					initCopyTableControl(tableCopyControl_);
																				} else
																					if ("orderItemPageTableDetailsButton".equals(buttonType)) {
																						tableDetailsControl_ = configuredControl;
																						initButtonTableControl(tableDetailsControl_);
																					} else
																						if("orderItemPageProductAttributeImageLabel".equals(labelType)){
																							prodAttrImageLabelControl_ = configuredControl;
																							initProdAttrImageLabel(prodAttrImageLabelControl_);
																						}else
																							if("orderItemPageProductDescriptionImageLabel".equals(labelType)){
																								prodDescImageLabelControl_ = configuredControl;
																								initProdDescImageLabel(prodDescImageLabelControl_);
																							}
										}
		}
		if (!diplayWidget) {
			super.initControl(configuredControl);
		}
	}
	
	/**
	 * The listener is added only when the control is an SWT Label; otherwise nothing happens.
	 */
	private void initProdAttrImageLabel(ConfiguredControl prodAttrImageLabelControl) {
		if(prodAttrImageLabelControl != null)
			if(prodAttrImageLabelControl.getControl() instanceof Label)
			{
				Label prodAttrImageLabel_ = (Label)prodAttrImageLabelControl.getControl();		
				prodAttrImageLabel_.addMouseTrackListener(arrtibuteImageMouseTrackListener_);
			}	
	}
	
	private void initProdDescImageLabel(ConfiguredControl prodDescImageLabelControl) {
		if(prodDescImageLabelControl != null)
			if(prodDescImageLabelControl.getControl() instanceof Label)
			{
				Label prodDescImageLabel_ = (Label)prodDescImageLabelControl.getControl();		
				prodDescImageLabel_.addMouseTrackListener(descriptionImageMouseTrackListener_);
			}
		
	}
	
	
	
	/**
	 * Like the other init helpers, this does nothing when the control is null or not of the
	 * expected SWT type.
	 */
	private void initButtonTableControl(ConfiguredControl tableDetailsControl) {
		if(tableDetailsControl != null)
		{
			if(tableDetailsControl.getControl() instanceof Button){
				((Button)tableDetailsControl.getControl()).addSelectionListener(detailButtonSelectionListener_);	
			}
		}
	}

	private void initFindRowButton(ConfiguredControl locateInFindControl) {
		if(locateInFindControl != null)
		{
			if(locateInFindControl.getControl() instanceof Button){
				((Button)locateInFindControl.getControl()).addSelectionListener(findButtonSelectionListener_);	
			}
		}
	}
	
	private void initFindFirstRowButton(ConfiguredControl locateInFindFirstControl) {
		if(locateInFindFirstControl != null)
		{
			if(locateInFindFirstControl.getControl() instanceof Button){
				((Button)locateInFindFirstControl.getControl()).addSelectionListener(findFirstButtonSelectionListener_);	
			}
		}
	}
	
	private void initFindLastRowButton(ConfiguredControl locateInFindLastControl) {
		if(locateInFindLastControl != null)
		{
			if(locateInFindLastControl.getControl() instanceof Button){
				((Button)locateInFindLastControl.getControl()).addSelectionListener(findLastButtonSelectionListener_);	
			}
		}
	}
	
	private void initFindPreviousRowButton(ConfiguredControl locateInFindPreviousControl) {
		if(locateInFindPreviousControl != null)
		{
			if(locateInFindPreviousControl.getControl() instanceof Button){
				((Button)locateInFindPreviousControl.getControl()).addSelectionListener(findPreviousButtonSelectionListener_);	
			}
		}
	}
	
	private void initFindNextRowButton(ConfiguredControl locateInFindNextControl) {
		if(locateInFindNextControl != null)
		{
			if(locateInFindNextControl.getControl() instanceof Button){
				((Button)locateInFindNextControl.getControl()).addSelectionListener(findNextButtonSelectionListener_);	
			}
		}
	}

	private void initFindTextField(ConfiguredControl locateInTextControl) {
		if(locateInTextControl != null)
		{
			if(locateInTextControl.getControl() instanceof Text){
				((Text)locateInTextControl.getControl()).addListener(SWT.Traverse, findTextTraverseListener_); 
				((Text)locateInTextControl.getControl()).addModifyListener(findTextModifiedListener_);
			}
		}
	}

	private void initApplyTableControl(ConfiguredControl tableApplyControl) {
		if(tableApplyControl != null)
		{
			if(tableApplyControl.getControl() instanceof Button){
				((Button)tableApplyControl.getControl()).addSelectionListener(applyTableSelectionListener_);	
			}
		}
	}

	private void initDeleteTableControl(ConfiguredControl tableDeleteControl) {
		if(tableDeleteControl != null)
		{
			if(tableDeleteControl.getControl() instanceof Button){
				((Button)tableDeleteControl.getControl()).addSelectionListener(deleteTableSelectionListener_);	
			}
		}
	}

	private void initCopyTableControl(ConfiguredControl tableCopyControl) {
		if(tableCopyControl != null)
		{
			if(tableCopyControl.getControl() instanceof Button){
				((Button)tableCopyControl.getControl()).addSelectionListener(copyTableSelectionListener_);	
			}
		}
	}

	private void initAddTableControl(ConfiguredControl tableAddControl) {
		if(tableAddControl != null)
		{
			if(tableAddControl.getControl() instanceof Button){
				((Button)tableAddControl.getControl()).addSelectionListener(addTableSelectionListener_);	
			}
		}
	}

	protected void initMoreActionControl(ConfiguredControl moreActionControl) {
		if(moreActionControl != null)
		{
			if (moreActionControl.getControl() instanceof Combo) {
				Combo moreActionCombo = (Combo) moreActionControl.getControl();
				// The combo starts out showing the resource prompt text, and the "actionList"
				// property of the control is kept in actionValue_.
				moreActionCombo.setText(Resources.getString("OrderItemsPage.moreActionButton"));
				moreActionCombo.addSelectionListener(moreActionSelectionListener_);
				actionValue_ = (String[])moreActionControl.getProperty("actionList");
				moreActionControl.setHasRequiredInput(getControlHasRequiredInput(moreActionControl));
				moreActionControl.setStatusMessage(getControlStatusMessage(moreActionControl));
			}
		}
	}

	protected void initItemTable(ConfiguredTable itemTable) {
		if (itemTable != null)
		{
			if (itemTable.getControl() instanceof Table) 
			{
				// Every item table init replaces "cachedLine" with a new empty list.
				getInputProperties().setData("cachedLine",new ModelObjectList());
				// Selection changes come from the viewer, and key presses from the SWT table
				// underneath it.
				itemTable.getTableViewer().addSelectionChangedListener(tableSelectionChangedListener_);
				itemTable.getTable().addKeyListener(tableKeyListener_);
			}
		}
	}

	private void initFindTableControl(ConfiguredControl tableFindControl) {
		if (tableFindControl != null)
		{
			if (tableFindControl.getControl() instanceof Button) 
			{
				((Button)tableFindControl.getControl()).addSelectionListener(findTableSelectionListener_);
			}
		}
	}
	private void initFindInCloseControl(ConfiguredControl findInCloseControl) {
		if (findInCloseControl != null)
		{
			if (findInCloseControl.getControl() instanceof Button) 
			{
				((Button)findInCloseControl.getControl()).addSelectionListener(closeTableSelectionListener_);
			}
		}
	}

	public void saveControl(ConfiguredControl configuredControl) {
		super.saveControl(configuredControl);
	}
	
	/**
	 * Editable-status column: a free gift always shows the gift icon, whatever its editability.
	 * Otherwise an editable line shows checked if it is dirty and valid, editable if it is valid,
	 * and remove if it is invalid. A non-editable line shows no image.
	 */
	public Image getTableColumnImage(Object element,
			ConfiguredTableColumn tableColumn) {
		Image result = null;
		// Trap any error conditions here.
		if (!(element instanceof ModelObject) || tableColumn == null
				|| !tableColumn.getManagerType().equals(getManagerType())
				|| !(element instanceof Line)) {
			// Get the image from the default implementation.
			result = super.getTableColumnImage(element, tableColumn);
		} else {
			Line item = (Line) element;
			String id = (String) tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEditableStatus")) {
				if (item.isFreeGift())
					result = TelesalesImages.getImage("_IMG_OBJ_GIFT");
				else if (item.isEditable() && item.isDirty()
						&& isLineValid(item))
					result = TelesalesImages
							.getImage("_IMG_ELC_CHECKED");
				else if (item.isEditable() && isLineValid(item))
					result = TelesalesImages
							.getImage("_IMG_OBJ_EDITABLE");
				else if (item.isEditable() && !isLineValid(item))
					result = TelesalesImages
							.getImage("_IMG_ELC_REMOVE");
				else if (!item.isEditable())
					result = null;
			} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductType")) {
				// A line with no product gets no type image. Editable lines get the ETOOL variant
				// and read-only lines the DTOOL variant.
				Product product = item.getProduct();
				if (product != null) {
					if (product.getProductType().equals("Bundle")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_BUNDLE");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_BUNDLE");
					} else if (product.getProductType().equals(
							"DynamicKit")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_DYNAMIC_KIT");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_DYNAMIC_KIT");
					} else if (product.getProductType().equals(
							"Package")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_PACKAGE");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_PACKAGE");
					} else if (product.getProductType().equals(
							"Product")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_PRODUCT");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_PRODUCT");
					} else {
						// Product types not listed above fall back to the plain product icon.
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_PRODUCT");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_PRODUCT");
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Never returns null. A missing value is shown as an empty string.
	 */
	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn)
	{
		String columnText = null;
		// The available columns will depend upon the form of the model object.
		// Trap any error conditions here.
		if (!(element instanceof ModelObject) || tableColumn == null ||
				!tableColumn.getManagerType().equals(getManagerType()) ||
				!(element instanceof Line))
		{
			// Get the column text from the default implementation.
			columnText = super.getTableColumnText(element, tableColumn);
		}
		else
		{
			Line item = (Line)element;

			// For Line rows this needs a sales container input with an ordering customer.
			boolean isGuestOrder = getSalesContainer().getOrderingCustomer().isGuestCustomer();

			String id = (String)tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableItemsId")) {
				String itemNumber = item.getCorrelationNumber();
				// Temporary correlation numbers are not shown.
				if (!itemNumber.equals("-00000000") ) {
					columnText = item.getCorrelationNumber();
				}
			} 
			else if (id != null			
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				columnText = setPrice(item.getUnitPrice(),item.getCurrency());
			}else if (id != null			
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				columnText = setPrice(item.getExtendedPrice(),item.getCurrency());
			}else if (id != null			
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				columnText = getShipModeModelText(item);

				// The default ship mode is filled in only when the line has no mode of its own and
				// the line is valid. It also needs one of these: the store is not B2B, the line is
				// not in state "new", or the customer is a guest. A new B2B line for a registered
				// customer stays blank until a mode is chosen.
				if ((columnText == null || columnText.length() == 0) && 
					(!isB2B() || !item.getState().equals("new") || isGuestOrder)) {					
					if (defaultShipModeDescription_ != null && isLineValid(item)) {
						columnText = defaultShipModeDescription_;
					}
				}
			} else if (id != null
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))
			{
				// Only the first subline's earliest ship date is shown.
				SubLine[] sublines = item.getSubLines();
				if (sublines != null && sublines.length > 0 && sublines[0] != null) {
					columnText = sublines[0].getEarliestShipDate();
				}
			}else if (id != null
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{
				if (item.getShippingAddress() != null) {			
					columnText = item.getShippingAddress()
						.getAddressNickName();
				}
				
				// Same rule as the carrier column, applied to the ship-to nickname.
				if ((columnText == null || columnText.length() == 0) && 
					(!isB2B() || !item.getState().equals("new") || isGuestOrder)) {					
					if (defaultShipTo_ != null && isLineValid(item)) {
						columnText = defaultShipTo_;
						// Drawing this cell also records the default as the new shipping
						// destination nickname, so that field changes on render and not only on
						// edit.
						newShippingDestinationNickname_ = defaultShipTo_;
					}
				}
			}
			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite")) {
				// The shown text comes from the expedite combo, so it matches the labels the
				// editor offers.
				columnText = getExpediteValue((Combo)tableColumn.getColumnCellEditor().getControl(), item.isExpedite());
			}
			else {
				// Get the property value.
				Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());
				// Apply formatting if required.
				if (tableColumn.isFormattingRequired() && value != null)
				{
					// Format it appropriately.
					value = DateFormatter.getFormattedString(tableColumn.getFormatterType(), value);
				}
				// Get the text from the property value.
				columnText = (value != null ? value.toString() : "");
			}
		}
		return columnText != null ? columnText : "";
	}


	/**
	 * Gives the value handed to the cell editor. Combo columns get an Integer index into their
	 * combo, and the other columns get text.
	 */
	public Object getColumnCellValue(Object element, ConfiguredTableColumn tableColumn) {
		Object columnValue = null;
		
		if (!(element instanceof ModelObject) ||
				tableColumn == null ||
				!tableColumn.getManagerType().equals(getManagerType()) ||
				!(element instanceof Line)) {
			columnValue = super.getTableColumnText(element, tableColumn);
		} else {
			Line item = (Line)element;
			
			String id = (String)tableColumn.getProperty("columnType");

			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				columnValue = getTableColumnText(element, tableColumn);		
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				columnValue = getTableColumnText(element, tableColumn);		
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier")) {				
				ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();
				Combo shipModeCombo = cellEditor.getCombo();

				if (shipModeCombo != null && item.getShippingMode() != null && getShippingModeCellText(shipModeCombo, item.getShippingMode()) != null) {
					// Selects the combo entry whose text matches the line's current shipping mode.
					// If there is no mode or no matching text, the first entry (index 0) is
					// selected.
					columnValue = new Integer(shipModeCombo.indexOf(getShippingModeCellText(shipModeCombo, item.getShippingMode())));
				} else {
					columnValue = new Integer(0);
				}
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) {
				columnValue = getTableColumnText(element, tableColumn);							
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo")) {
				ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();							
				Combo shipToCombo = cellEditor.getCombo();

				if (item.getShippingAddress() != null && shipToCombo != null)
					columnValue = new Integer(shipToCombo.indexOf(item.getShippingAddress().getAddressNickName()));
				else {
					columnValue = new Integer(0);
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite")) {
				ComboBoxCellEditor cellEditor = (ComboBoxCellEditor) tableColumn.getColumnCellEditor();
				Combo expediteCombo = (Combo)cellEditor.getControl(); 
				columnValue = getExpediteIndexValue(expediteCombo, item.isExpedite());
				// If the line's expedite flag has no matching entry, the index for "not expedited"
				// is used.
				if (columnValue == null) {
					columnValue = getExpediteIndexValue(expediteCombo, false);
				}
			}
			else {
				// Get the property value.
				Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());

				columnValue = (value != null ? value.toString() : "");
			}
		}
		
		return columnValue;		
	}


	/**
	 * The element is the table item being edited, and its data holds the row. It is cast to
	 * TableItem before the Line check, so it must be a TableItem.
	 */
	public void saveColumnText(Object element,			
			ConfiguredTableColumn tableColumn,
			Object value) {

		if (tableColumn == null ||
				!tableColumn.getManagerType().equals(getManagerType()) ||
				!(((TableItem)element).getData() instanceof Line))
		{	
			super.saveColumnText(element, tableColumn, value);
		}
		else
		{
			Line line = (Line)((TableItem)element).getData();

			boolean isGuestOrder = getSalesContainer().getOrderingCustomer().isGuestCustomer();

			final String id = (String)tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				try {
					// The edited price is localized currency text. It is turned back into a plain
					// number before it reaches the model. If that fails, the error is logged and
					// the model is left unchanged.
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}catch (Exception e){
					UIImplPlugin.log(e);
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				try {
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}catch (Exception e){
					UIImplPlugin.log(e);
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				// Index -1 means nothing is selected in the combo. The line must also pass the
				// same B2B, state and guest test that controls the default display. If either
				// check fails, the edit is dropped.
				if ((!isB2B() || !line.getState().equals("new") || isGuestOrder) && (!value.equals(new Integer(-1)))) {
					ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();
					final Combo shipModeCombo = cellEditor.getCombo();

					// The selected ship mode is resolved to its id before being stored.
					value = getShippingModeId(shipModeCombo, line); 

					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}								
			}			
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{

				if ((!isB2B() || !line.getState().equals("new") || isGuestOrder) && (!value.equals(new Integer(-1)))) {
					ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();
					final Combo shipToCombo = cellEditor.getCombo();

					// The combo index picks a nickname, which is then resolved to a shipping
					// destination for this line.
					String nickName = shipToCombo.getItem(((Integer)value));
					value = getShippingDestination(nickName, line);

					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite")) {
				ComboBoxCellEditor cellEditor = (ComboBoxCellEditor) tableColumn.getColumnCellEditor();
				Combo expediteCombo = (Combo) cellEditor.getControl();	
				// The combo index is turned back into the expedite value the model stores.
				value = getExpediteValue(expediteCombo, (Integer)value);

				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem) element).getData());			
				
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate")) {
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem) element).getData());			
			}
			else
			{
				updateColumnProperty(tableColumn.getModelPath(), value,
						((TableItem) element).getData());
			}
		}
	}
   
	
	/**
	 * Attaches the editor listeners of this manager to the given column.
	 * @param configuredTableColumn
	 */
	public void initTableColumn(ConfiguredTableColumn configuredTableColumn) {
		
		// Listeners are attached only to columns this manager owns. The superclass initialization
		// below runs for every column.
		if (configuredTableColumn != null
				&& configuredTableColumn.getManagerType().equals(getManagerType())) {
			// Manage all editor responses in this class.
			// Add a selection listener to both buttons and combo boxes.
			configuredTableColumn.getTableColumn().addSelectionListener(
					cacheSortListener_);
			
			String columnType = (String)configuredTableColumn.getProperty("columnType");
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)
				{
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor)configuredTableColumn.getColumnCellEditor();
					
					final Button findProductButton = productCellEditor.getButton();					
					findProductButton.addSelectionListener(findProductListener_);
					findProductButton.addTraverseListener(productButtonTraverseListener_);
					
					final Text productCellText = productCellEditor.getText();					
					productCellText.addModifyListener(productChangeListener_);
					productCellText.addFocusListener(productFocusListener_);
					productCellText.addTraverseListener(productTextTraverseListener_);
				}
			}
			else
				if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType))
				{
					if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
					{
						LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();
						
						final Button contractButton = contractCellEditor.getButton();					
						contractButton.addSelectionListener(contractSelectionListener_);									
					}
				}
				else
					if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType))
					{
						if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
						{
							LabelDialogCellEditor priceCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();

							final Button priceOverRideButton = priceCellEditor.getButton();					
							priceOverRideButton.addSelectionListener(priceOverRideSelection_);									
						}
					}
					else 
						if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType))
						{
							if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
							{
								final Combo shipToCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
								final Button shipAddressButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();					

								shipToCombo.addSelectionListener(shipDestinationSelection_);
								shipAddressButton.addSelectionListener(newAddressSelection_);
							}							
						}
						else 
							if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType))
							{
								if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
								{
									final Combo shipModeCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
									final Button shipInsructionButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();					

									shipModeCombo.addSelectionListener(shipModeSelection_);
									shipInsructionButton.addSelectionListener(shipInstructionSelection_);
								}							
							}
							else 
								if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType))
								{
									if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
									{
										LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();

										final Button requestDateButton = requestDateCellEditor.getButton();					
										requestDateButton.addSelectionListener(calendarSelection_);									
									}
								}
								else
									if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType))
									{
										if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)
										{
											Text quantityText = (Text)((TextCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
											quantityText.addModifyListener(quantityChangeListener_);
											quantityText.addVerifyListener(quantityVerifyListener_);
										}
									}
									else 
										if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
											if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {			
												// Kept so the expedite column can be reached later
												// without looking it up again.
												expediteColumn_ = configuredTableColumn;
												
												Combo expediteCombo = (Combo)((ComboBoxCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
												expediteCombo.addSelectionListener(expediteSelection_);
											} 
										}
		}
		super.initTableColumn(configuredTableColumn);
	}
	
	/**
	 * @param product
	 */
	protected void cacheProduct(Product product)
	{	
		SalesContainer salesContainer = getSalesContainer();

		// Dynamic kits and packages are not cached.
		if (!"DynamicKit".equals(product.getProductType())
				&& !"Package".equals(product.getProductType()))
		{
			if(product.getParentProduct() != null)
				salesContainer.addCachedProduct(product.getParentProduct());
			else
				salesContainer.addCachedProduct(product);		
		}
	}
	
	/**
	 * @return the sales container passed in as input, or null
	 */
	protected SalesContainer getSalesContainer()
	{
		SalesContainer salesContainer = null;

		// Get the value of the sales container passed in as input
		//  for the widget.
		Object inputObject = getInputProperties().getData("salescontainer");

		if (inputObject instanceof SalesContainer)
			salesContainer = (SalesContainer)inputObject;

		return salesContainer;
	}

	/**
	 * @return the part control passed in as input, or null
	 */
	protected Control getPartControl()
	{
		Control partControl = null;

		// Get the value of the part control passed in as input
		//  for the widget.
		Object inputObject = getInputProperties().getData("partControl");

		if (inputObject instanceof Control)
			partControl = (Control)inputObject;

		return partControl;
	}
	
	/**
	 * @param currentLine
	 * @param product
	 */
	private Line[] processSingleProductAddition(Line currentLine, Product product)
	{			
		if (product != null)
		{		

			if (product instanceof PackageBean)
				refreshLine(currentLine, product);
			else 
				if (product instanceof ItemBean)
					refreshLine(currentLine, product);
				else
					if (product instanceof ProductBean) {
						// A product is added through its first item.
						ItemBean child = (ItemBean) ((ProductBean) product).getSubProducts().get(0);

						refreshLine(currentLine, child);

					} else if (product instanceof DynamicKitBean) {
						refreshLine(currentLine, product);
					}
			
			Line[] lines = new Line[1];		
			lines[0] = currentLine;
			return lines;
			
		} else
			return null;
	}
	
	/**
	 * @param currentLine
	 * @param product
	 */
	
	private void refreshLine(Line currentLine, Product product)
	{			
		if (currentLine != null)
		{
			currentLine.setProduct(product);

			// Update the quantity.  If there is a pending quantity
			//  keep it else default to 1.
			if (currentLine.getQuantity() == null || currentLine.getQuantity().length() <= 0)
				currentLine.setQuantity("1");

			// Marking the line dirty makes a valid editable line show the checked status icon.
			currentLine.setDirty(true);

			refreshProductPrice(currentLine, product);
		} else {
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	
	}

	/////////////////////////////////////////
	////// Table refreshers
	/////////////////////////////////////////

	private void refreshProductAttributeImage(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			// The enabled state follows whether attributes exist. The image is only set when they
			// do.
			label.setEnabled(isProductAttrFound());

			Line line = (Line)getInputProperties().getData("currentItem");

			if (isProductAttrFound()) {
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_ATTRIBUTES"));
				shortenAttributes(label, line.getProduct().getAttributes());
			}
			else {
				shortenAttributes(label, null);
			}
		}
	}


	private void refreshProductAttributeLabel(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			label.setEnabled(isProductAttrFound());

			if (isProductAttrFound()) {
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemAttributes(label, line.getProduct().getAttributes());
			}
			else {
				setItemAttributes(label, null);
			}

		}
	}



	private void refreshProductDescImage(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			label.setEnabled(isProductDescFound());

			Line line = (Line)getInputProperties().getData("currentItem");

			if (isProductDescFound()) {
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_DESCRIPTION"));
				shortenDescription(label, line.getProduct().getLongDescription());
			}
			else {
				shortenDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}



	private void refreshProductDescLabel(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			label.setEnabled(isProductDescFound());

			if (isProductDescFound()) {
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemShortDescription(label, line.getProduct().getShortDescription());

			}
			else {
				setItemShortDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}



	/////////////////////////////////////////
	////// Product check
	/////////////////////////////////////////

	private boolean isProductAttrFound() {
		Line line = (Line)getInputProperties().getData("currentItem");

		// A Hashtable with no entries counts as having no attributes.
		return (line != null) &&
		(line.getProduct() != null) &&
		(line.getProduct().getAttributes() != null) &&
		(!line.getProduct().getAttributes().isEmpty());
	}



	private boolean isProductDescFound() {
		Line line = (Line)getInputProperties().getData("currentItem");

		// A description that is only whitespace counts as missing.
		return (line != null) &&
		(line.getProduct() != null) &&
		(line.getProduct().getLongDescription() != null) &&
		(line.getProduct().getLongDescription().trim().length() > 0);
	}



	/**
	 * @param price the price as a string
	 * @return String
	 */
	private String setPrice(String price) {
		// A blank price is formatted as zero. Any other non-numeric text makes the BigDecimal
		// constructor throw.
		if (price == null || price.trim().length() == 0){
			price = "0";
		}

		String currencyCode = getSalesContainer().getCurrencyCode();
		// An empty currency code on the sales container falls back to the preferred currency.
		if (currencyCode == null || currencyCode.length() == 0 ){
			currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
		}
		return Globalization.formatCurrency(currencyCode,new BigDecimal(price));
	}

	/**
	 * @param price the price as a string
	 * @param currencyCode the currency code
	 * @return String
	 */
	private String setPrice(String price, String currencyCode) {
		if (price == null || price.trim().length() == 0){
			price = "0";
		}

		// Only a null currency code falls back. An empty code is passed to formatCurrency as it
		// is.
		if (currencyCode == null){
			return setPrice(price);
		}
		return Globalization.formatCurrency(currencyCode,new BigDecimal(price));
	}


	/**
	 * Function to compute the total item price given the quantity
	 * as string and the unit price as a BigDecimal
	 *
	 * @return String - the total price for item
	 *
	 */
	private String computeTotalItemPrice(String quantityStr, BigDecimal itemPrice){
		String totalPrice = "";

		try{
			// A null or empty quantity counts as 0. A non-numeric quantity or a null price is
			// logged, and the result is the empty string. For quantity "3" and price 2.50, the
			// result is "7.50".
			BigDecimal quantity = new BigDecimal ((quantityStr == null || quantityStr.length() == 0)?"0":quantityStr);
			totalPrice = String.valueOf(itemPrice.multiply(quantity));
		} catch (Exception e){
			UIImplPlugin.log(e);
		}

		return totalPrice;
	}



	/////////////////////////////////////////
	////// Item attributes/Description
	/////////////////////////////////////////

	private void shortenDescription(Label prodDescImageLabel, String description) {
		// A null description leaves the width and flag from the previous call in place.
		if (description == null) {
			return;
		}

		Image img = null;

		String text = description;

		// The available width is the parent's width minus this image label's width.
		descAvailableWidth_ = prodDescImageLabel.getParent().getSize().x - prodDescImageLabel.getSize().x;

		Point extent = getTotalSize(prodDescImageLabel.getImage(), text);

		// The text is measured first beside the label's current image, then again without any
		// image.
		if (extent.x > descAvailableWidth_) {
			img = null;
			extent = getTotalSize(img, text);

			if (extent.x > descAvailableWidth_) {
				descShortenText_ = true;
			}
		}
	}



	private void setItemShortDescription(Label prodDescLabel, String description) {
		GC gc = new GC(getPartControl());

		String text = description;

		if (descShortenText_) {
			description = shortenText(gc, description, descAvailableWidth_);
			prodDescLabel.setText(description);

		}
		else {
			prodDescLabel.setText(description);
		}

		gc.dispose();

		// The tooltip always holds the full description, even when the label shows a shortened
		// one.
		prodDescLabel.setToolTipText(text);
	}


	/**
	 * Returns the size of the rectangle large enough to contain the image
	 * and the text.
	 */


	protected Point getTotalSize(Image image, String text) {
		// Width is the image width plus the text width, plus a 5 pixel gap only when both are
		// present. Height is the taller of the two. For a 16x16 image and text measuring 100x14,
		// the result is 121x16.
		Point size = new Point(0, 0);

		if (image != null) {
			Rectangle r = image.getBounds();
			size.x += r.width;
			size.y += r.height;
		}

		GC gc = new GC(getPartControl());

		if ((text != null) && (text.length() > 0)) {
			Point e = gc.textExtent(text);
			size.x += e.x;
			size.y = Math.max(size.y, e.y);

			if (image != null) {
				size.x += 5;
			}
		}
		else {
			// With no text, the size keeps at least one line of font height, so an empty label is
			// not measured as zero high.
			size.y = Math.max(size.y, gc.getFontMetrics().getHeight());
		}

		gc.dispose();

		return size;
	}



	/**
	 * Shortens the label so as to fit in the given available width.
	 *
	 * @param gc the graphics context
	 * @param t the text of the label
	 * @param width the available width
	 */
	protected String shortenText(GC gc, String t, int width) {
		if (t == null) {
			return null;
		}

		// The ellipsis width is counted in every fit test, so the result stays within the width.
		int w = gc.textExtent("...").x;

		int l = t.length();
		int pivot = l / 2;

		int e = pivot + 1;

		// The cut widens outward from the middle, one character on each side per step, until the
		// two halves plus "..." fit. For "abcdefghij", pivot is 5, so the first candidate is
		// "abcde...ghij", the next "abcd...hij". A candidate always drops at least one middle
		// character. Text shorter than two characters, or text with no fitting candidate, is
		// returned unchanged.
		for (int s = pivot; (s >= 0) && (e < l); s--, e++) {
			String head = t.substring(0, s);
			String tail = t.substring(e, l);
			int headWidth = gc.textExtent(head).x;
			int tailWidth = gc.textExtent(tail).x;

			// The test is strict: a candidate exactly as wide as the available width is rejected.
			if ((headWidth + w + tailWidth) < width) {
				t = head + "..." + tail;

				break;
			}
		}

		return t;
	}



	private void shortenAttributes(Label attrImageLabel, Hashtable attributes) {
		String text;

		if (attributes != null) {
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements();

			while (enumeration.hasMoreElements()) {
				if (description.length() > 0) {
					description.append(", ");
				}

				// Only the values are joined; the keys are left out. Every value must be a String
				// or the cast fails. Hashtable gives no fixed order, so the joined text can list
				// them in any order.
				description.append((String)enumeration.nextElement());
			}

			// Get description of attributes
			text = description.toString();
		}
		else {
			text = Resources.getString("LineItem.noAttributes");
		}

		Image img = null;

		// Attributes are measured against the part control's width, not the label's parent.
		attrAvailableWidth_ = getPartControl().getSize().x - attrImageLabel.getSize().x;

		Point extent = getTotalSize(attrImageLabel.getImage(), text);

		// See if we need to measure
		if (extent.x > attrAvailableWidth_) {
			img = null;
			extent = getTotalSize(img, text);

			// We need to shorten text
			if (extent.x > attrAvailableWidth_) {
				attrShortenText_ = true;
			}
		}
	}



	private void setItemAttributes(Label prodAttrLabel, Hashtable attributes) {
		if (attributes != null) {
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements();

			while (enumeration.hasMoreElements()) {
				if (description.length() > 0) {
					description.append(", ");
				}

				description.append((String)enumeration.nextElement());
			}

			// Get description of attributes
			GC gc = new GC(getPartControl());

			if (attrShortenText_) {
				String text = shortenText(gc, description.toString(), attrAvailableWidth_);

				prodAttrLabel.setText(text);
			}
			else {
				prodAttrLabel.setText(description.toString());
			}

			gc.dispose();

			// No tooltip is set for the no-attributes text.
			prodAttrLabel.setToolTipText(description.toString());
		}
		else {
			prodAttrLabel.setText(Resources.getString("LineItem.noAttributes"));
		}
	}


	/**
	 * This method opens the item attributes popup.
	 *
	 */
	final void openItemAttributesPopup(Label attrLabel) {
		Line line = (Line)getInputProperties().getData("currentItem");
		if ((line != null) &&
		    (line.getProduct() != null) &&
		    (line.getProduct().getAttributes() != null)) {
			IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();

			// With no active workbench window, no popup is opened.
			if (window == null) {
				return;
			}

			// The popup opens just below the label: it is offset down by the label's height.
			Point adjustment = new Point(0, attrLabel.getSize().y);
			Point location = UIUtility.getAbsoluteLocation(attrLabel, adjustment);

			// Keys and values must all be Strings; otherwise toArray into a String array throws
			// ArrayStoreException.
			attributesPopup_ = new ItemInformationPopup(
					                   TelesalesUIPlugin.getShell(),
					                   (String[])line.getProduct().getAttributes().keySet().toArray(new String[0]),
					                   (String[])line.getProduct().getAttributes().values().toArray(new String[0]));
			attributesPopup_.setLocation(location.x, location.y);
			attributesPopup_.open();
		}
	}



	/**
	 * This method opens the item description popup.
	 *
	 */
	final void openItemDescriptionPopup(Label descLabel) {
		Line line = (Line)getInputProperties().getData("currentItem");
		if ((line != null) &&
		    (line.getProduct() != null) &&
		    (line.getProduct().getLongDescription() != null)) {
			IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();

			if (window == null) {
				return;
			}

			Point adjustment = new Point(0, descLabel.getSize().y);
			Point location = UIUtility.getAbsoluteLocation(descLabel, adjustment);

			descriptionPopup_ = new ItemInformationPopup(
					                   TelesalesUIPlugin.getShell(),
					                   Resources.getString("LineItem.hoverDescription"),
					                   line.getProduct().getLongDescription());
			descriptionPopup_.setLocation(location.x, location.y);
			descriptionPopup_.open();
		}
	}



	/**
	 * Closes the item description popup.
	 *
	 */
	protected void closeItemDescriptionPopup() {
		// The field holds the most recently opened popup, so only that one is closed.
		if (descriptionPopup_ != null) {
			descriptionPopup_.close();
		}
	}



	/**
	 * Closes the item attributes popup.
	 *
	 */
	protected void closeItemAttributesPopup() {
		if (attributesPopup_ != null) {
			attributesPopup_.close();
		}
	}




	private Line[] processMultipleProductAddition(Line currentLine, SubProductInfo[] products) {
		int numOfProducts = products.length;

		// There is one line per sub-product, in the order the dialog returned them.
		Line[] lineitems = new Line[numOfProducts];// in case of bundle

		for (int i = 0; i < numOfProducts; i++) {
			SubProductInfo productInfo = products[i];

			Product product = productInfo.getProduct();

			if (product instanceof ProductBean) {
				if (productInfo.isAttributesSpecified()) {
					product = productInfo.getAttSpecifiedProduct();
				}
				else {
					// Without specified attributes, the first sub-product is used, so the product
					// must have at least one.
					product = (ItemBean)((ProductBean)product).getSubProducts().get(0);
				}
			}

			Line line = (Line)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line");

			// Set the product
			line.setProduct(product);
			// Set the quantity
			line.setQuantity(productInfo.getQuantity());
			// Set the desired delivery date
			line.setRequestedDeliveryDate(productInfo.getRequestedShipDate());
			// Set the shippingTo
			line.setShippingAddress(productInfo.getShipTo());

			ShippingMode shippingMode = productInfo.getShipMode();

			if (shippingMode != null) {
				// Set the shippingMode
				line.setShippingMode(productInfo.getShipMode().getModeId());
				line.setSavedShippingMode(productInfo.getShipMode().getModeId());
			}

			// Refresh product
			refreshSubProductPrice(line, productInfo);

			// Indicate saved state
			line.setDirty(true);
			// Unlike the default placeholder line, these lines start dirty and already marked
			// valid.
			line.setState("new");
			line.setProductValid(true);

			// Set up our quantity if its 0
			if ((line.getQuantity() == null) || (line.getQuantity().length() <= 0)) {
				line.setQuantity("1");
			}

			if (i == 0) {
				currentLine = line;
			}

			lineitems[i] = line;
		}

		return lineitems;
	}


	/**
	 * Function to refresh the price of a bundle sub-product line
	 *
	 * @return void
	 *
	 */
	private void refreshSubProductPrice(Line currentLine, SubProductInfo product){
		ContractPrice price = product.getContractPrice();

		// We have a price
		if (price != null){
			// An empty unit price counts as no price: both prices are set to "0.00" and the
			// contract ID is left as it was.
			if ((price != null) && (price.getUnitPrice().length() > 0)) {
				currentLine.setUnitPrice(price.getUnitPrice());
				currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				currentLine.setContractID(price.getContractId());
			}
			else {
				currentLine.setUnitPrice("0.00");
				currentLine.setExtendedPrice("0.00");
			}
		}
		// No price
		else {
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	}



	/**
	 * Function to refresh the product price
	 *
	 * @return void
	 *
	 */
	private void refreshProductPrice(Line currentLine, Product product){
		Vector prices = product.getContractPrices();

		// A null price list means no prices. An empty list still asks the product for its default
		// contract price.
		if (prices != null) {
			// Get the default contract price
			ContractPrice price = product.getDefaultContractPrice();

			if ((price != null) && (price.getUnitPrice().length() > 0)) {
				currentLine.setUnitPrice(price.getUnitPrice());
				currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				currentLine.setContractID(price.getContractId());
			}
			else {
				// A dynamic kit without a usable default price keeps whatever prices the line
				// already has.
				if (!(product instanceof DynamicKitBean)) {
					currentLine.setUnitPrice("0.00");
					currentLine.setExtendedPrice("0.00");
				}
			}
		}
		// No price
		else {
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	}

	/**
	 * Returns a new default line for the item table, adding it to the
	 * locally cached lines, or null if no line may be added.
	 */
	public Object getTableDefaultElement(ConfiguredTable configuredTable) {
		String tableType = (String)configuredTable.getProperty("tableType");

		if ("orderItemPageItemTable".equals(tableType)) {
			// Initialize our default line
			Line line = null;

			// When adding is not allowed or some row is invalid, the result is null and no row is
			// added.
			if (isItemAddAllowed() && isAllRowsValid()){

				line = getDefaultLine();
				// Force add of a row
				getInputProperties().suspendListenerNotification();
				getLocalCachedLines().addData(line);
				getInputProperties().resumeListenerNotification();
			}

			return line;
		}

		return null;
	}//end of getTableDefaultElement

	private Line getDefaultLine(){
		// Initialize our default line
		Line line = null;

		// Initialize a sample product
		Product initProduct = (Product)TelesalesModelObjectFactory
				                    .createModelObject("com.ibm.commerce.telesales.model.Product");
		initProduct.setProductId(Resources.getString("LineItem.newProduct"));

		// Create the line
		line = (Line)TelesalesModelObjectFactory
				                    .createModelObject("com.ibm.commerce.telesales.model.Line");
		line.setProduct(initProduct);
		line.setEditable(true);
		line.setQuantity("1");
		// The placeholder is clean and invalid until a real product ID is validated.
		line.setDirty(false);
		line.setProductValid(false);
		line.setState("new");

		// Set default value (first value in Ship To)
		if (isB2BGuestOrderOrNonB2BOrder()) {
			// The first available ship mode is the default, so the list must not be empty. The
			// defaults apply only to B2B guest or non-B2B orders.
			defaultShipModeDescription_ = getAvalilableShipMode(line)[0].getDescription();
			Vector address = getSalesContainer().getOrderingCustomer().getShippingAddresses();
			// The first shipping address becomes the default ship-to. With no addresses, the line
			// keeps no shipping address.
			if (address!= null && address.size()>0) {
				defaultShipTo_ = ((Address)(address.get(0))).getAddressNickName();
				line.setShippingAddress(getShippingDestination(defaultShipTo_, line));
			}

			ShippingMode mode = getShippingMode(line, defaultShipModeDescription_);
			// With no matching mode, the line is left without a shipping mode.
			if (mode != null) {
				line.setShippingMode(mode.getModeId());
				line.setSavedShippingMode(mode.getModeId());
			}
		}//end if

		return line;
	}//end of getDefaultLine

	/**
	 *  It validates the Product ID
	 */
	private Product validateProductId(String productId) {
		ValidateProductAction validateProductAction = (ValidateProductAction)TelesalesActionFactory
				                                              .getAction("com.ibm.commerce.telesales.action.ValidateProductAction");
		return validateProductAction.getValidatedProduct(productId);
	}//end of validateProductId

	private Line[] processValidatedProduct(Line currentLine, Product product) {
		Line[] lines = null;

		// ProductBean is checked first and goes through the attributes dialog. Any product type
		// not listed here gives null.
		if (product != null) {
			if (product instanceof ProductBean) {
				lines = openProductAttributesDialog(currentLine, product);
			}
			else if (product instanceof BundleBean) {
				lines = openBundleDialog(currentLine, product);
			}
			else if ((Object)product instanceof PackageBean) {
				lines = processSingleProductAddition(currentLine, product);
			}
			else if (product instanceof ItemBean) {
				lines = processSingleProductAddition(currentLine, product);
			}
			else if (product instanceof DynamicKitBean) {
				lines = processSingleProductAddition(currentLine, product);
			}
		}

		return lines;
	}


	/**
	 * This method opens the ProductAttributes Dialog
	 *
	 */
	protected Line[] openProductAttributesDialog(Line currentLine, Product product) {
		if (product == null) {
			return null;
		}

		// Do we have attributes?
		if (product instanceof ProductBean) {
			// A product with no attributes is added directly, without the dialog.
			if (((ProductBean)product).getNumberOfAttributes() == 0){
				// Process the product
				return processSingleProductAddition(currentLine, product);

			}
			else{
				// Open the attributes dialog
				IDialog dialog = DialogFactory.getProductAttributesDialog();

				dialog.setData("product", product);

				// Open the dialog
				dialog.open();

				// Set the returned defining product
				final Product item = (Product)dialog.getResult();

				// A null result means the dialog was closed without choosing an item, so nothing
				// is added.
				if (item != null) {
					// Process the product
					return processSingleProductAddition(currentLine, item);
				}
			}
		}

		return null;
	}


	/**
	 * This method opens the Bundle Dialog
	 *
	 */
	protected Line[] openBundleDialog(Line currentLine, Product product) {
		if (product == null) {
			return null;
		}

		// Get the sales container
		final SalesContainer salesContainer = getSalesContainer();

		if (salesContainer == null) {
			return null;
		}

		// Open the bundle dialog
		IDialog dialog = DialogFactory.getBundleDialog();

		dialog.setData("customer", salesContainer.getOrderingCustomer());
		dialog.setData("product", product);

		// Open the dialog
		dialog.open();

		List result = (List)dialog.getResult();

		// A null result means the bundle dialog was cancelled.
		if (result != null) {
			return processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));
		}

		return null;
	}




	/**
	 * This function opens the Contract Dialog
	 */
	private ContractPrice openContractDialog(Line line) {
		// Do we have a line?
		if (line != null) {
			// Get current contractId
			String currentContractId = line.getContractID();

			// Get the product
			Product product = line.getProduct();

			// Validate our product
			if ((product == null) ||
			    (product.getContractPrices() == null) ||
			    (product.getContractPrices().size() <= 1)) {
				// Set up our dialog message
				String title = Resources.getString("LineItem.contractError");
				// Shown when there is no product or fewer than two contract prices, so there is no
				// other contract to switch to.
				String message = Resources.getString("LineItem.contractErrorMessage");

				// Show the dialog
				TelesalesMessageDialog.openInformation(
				                        getPartControl().getShell(),
				                        title,
				                        message);
			}
			else {
				Vector contractPrices = product.getContractPrices();
				// The dialog gets its own list, so changes to it leave the product's Vector
				// untouched.
				List list = Collections.synchronizedList(new ArrayList());

				// Fill in our contract prices.
				for (int i = 0; (contractPrices != null) &&
				         (i < contractPrices.size()); i++) {
					list.add(contractPrices.get(i));
				}

				// Open the dialog
				IDialog dialog = DialogFactory.getContractSelectDialog();

				dialog.setData("contractID", line.getContractID());
				dialog.setData("product", product);
				dialog.setData("customer", TelesalesModelManager.getInstance().getActiveCustomer());
				dialog.setData("contractPrices", list);
				int i = dialog.open();

				// Only a return of 0 counts as acceptance.
				if (i == 0){
					// Get the selected contract price
					ContractPrice price = (ContractPrice)dialog.getResult();
					if (price != null && price.getContractId() != null){
						// Point to selected
						if (!currentContractId.equals(price.getContractId())) {
							return price;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * This function opens a warning dialog
	 */
	private int openWarningDialog(String dialogTitle,
	                              String dialogMessage) {

		// The button order sets the return value: OK is index 0, which is also the default, and
		// Cancel is index 1.
		String[] buttonLabels = {
			IDialogConstants.OK_LABEL,
			IDialogConstants.CANCEL_LABEL
		};


		TelesalesMessageDialog msgDialog = new TelesalesMessageDialog(
				                                   getPartControl().getShell(),
				                                   dialogTitle,
				                                   null,
				                                   dialogMessage,
				                                   4,
				                                   buttonLabels, 0);

		return msgDialog.open();
	}
    
    private BigDecimal calculateGrandTotal()
   	{	
   		// container extended price minus the applied items, plus the extended prices of the cached page lines
       	BigDecimal grandTotal = new BigDecimal(0.0);
       	// Example: a container extended price of 100 and one item with applied quantity 2 at unit
       	// price 10 gives 80. Cached page lines of 30 and 15 bring the total to 125.
       	BigDecimal totalItemsExtendedPrice = new BigDecimal(getSalesContainer().getExtendedPrice());
       	
       	// With no container items the total starts at zero, so the container extended price is
       	// ignored.
       	if(getSalesContainer().getItems().length > 0)
       	{
       		Line[] appliedLines = getSalesContainer().getItems();
       		for ( int k = 0; k < appliedLines.length; k++)
       		{
       			String appliedPrice = computeTotalItemPrice( appliedLines[k].getAppliedQuantity(),
       					new BigDecimal(appliedLines[k].getUnitPrice()));
       			totalItemsExtendedPrice = totalItemsExtendedPrice.subtract(new BigDecimal(appliedPrice));
       		}
       		
       		//set grand total
       		grandTotal = totalItemsExtendedPrice;
       	}
			
       	ModelObjectList pageLineItems = getLocalCachedLines();
       	if(pageLineItems != null && !pageLineItems.isEmpty())
		{		
       		//accumulate all line item extended price
	       	for ( int i = 0; i < pageLineItems.size(); i++ )
	       	{
	       		Line line = (Line) pageLineItems.getData(i);
	       		if (line != null)
	       		{
	       			String totalPrice = line.getExtendedPrice();
	       			// A line without an extended price adds zero.
	       			BigDecimal decimalPrice = totalPrice != null ? new BigDecimal(totalPrice) : new BigDecimal(0.0);
	       			grandTotal = grandTotal.add(decimalPrice);
	       		}
	       	}
		}

       	return grandTotal;
   	}
    
    protected void populateShippingModeCell(Combo shipModeCombo, Line lineItem)
    {			
        setShippingModeId(shipModeCombo, lineItem.getShippingMode());
        if (lineItem != null)
        {
            // populate the ship mode available
            ShippingMode[] modes = getAvalilableShipMode(lineItem);
            if (modes != null)
                setShippingModes(shipModeCombo, modes, lineItem);    
        }
    }

    /**
     * Get available ship modes
     */
    private ShippingMode[] getAvalilableShipMode(Line lineItem)
    {
        // B2B guest orders and non-B2B orders offer every store ship mode; contract orders offer
        // only the line's contract modes. Null means there is no store or no contract shipping.
        ShippingMode[] modes = null;
        
        if (isB2BGuestOrderOrNonB2BOrder())
        {
        	Store store = TelesalesModelManager.getInstance().getActiveStore();
        	if (store != null)
        	    modes = store.getShippingModes();
        }
        else
        {
        	if (lineItem != null && lineItem.getContractShipping() != null)
        	{
        		ShippingMode[] contractShipModes = (ShippingMode[]) lineItem.getContractShipping().getAvailableShippingModes().toArray(new ShippingMode[0]);
        		modes = contractShipModes;
        	}
        }
        		        
        return modes;
    }

    /**
     * Set the current ship mode id
     */
    private void setShippingModeId(Combo shipModeCombo, String modeId)
    {
        // A null id selects the first entry, so the combo must hold at least one item.
        if (modeId == null)
        {
            // select the default one which is the first one.
            shipModeCombo.select(0);            
            String deafultModeId = ((ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(0))).getModeId();
            prevShipModeId_ = deafultModeId;
            return;
        }		

        // Ids match ignoring case. With no match, the selection and prevShipModeId_ stay as they
        // were.
        for(int i=0; i<shipModeCombo.getItemCount(); i++)
        {
            ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
            if (mode.getModeId().equalsIgnoreCase(modeId) )
            {
                shipModeCombo.select(i);
                prevShipModeId_ = modeId;
                break;
            }
        }
	    return;		
    }

    protected String getShippingModeCellText(Combo shipModeCombo, String modeId)
    {
        String modeDesc = null;
        // A null id or a combo with at most one entry yields null, leaving the cell without text.
        if (modeId == null || shipModeCombo.getItemCount() <= 1)
            return modeDesc; 
		        
        for(int i=0; i<shipModeCombo.getItemCount(); i++)
        {
            ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
            if (mode.getModeId().equalsIgnoreCase(modeId) )
            {
                modeDesc = mode.getDescription();
                break;
            }
        }
		        
		return modeDesc;
    }

    /**
     * Get mode description from the mode model
     */
    protected String getShipModeModelText(Line lineItem)
    {
        // Besides returning the description, this records defaultShipModeDescription_. A line
        // without a mode returns null but still records the first available mode as the default.
        String modeDesc = null;
		        
        if (lineItem != null)
        {
            ShippingMode[] modes = getAvalilableShipMode(lineItem);
			if (modes != null && modes.length > 0)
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
				else //mode id is null
				{
						//select the first
						defaultShipModeDescription_ = modes[0].getDescription();
				}
			}
        }
		        
        return modeDesc;
    }

    /**
     * Set the ship modes available
     * If the newModes do not contain the current mode, then reset to null
     */
    public void setShippingModes(Combo shipModeCombo, ShippingMode[] modes, Line line)
    {
        if (shipModeCombo == null)
            return;
        
        // The current id must be read before removeAll, since it comes from the combo's text and
        // data, which removeAll discards.
        String modeId = getShippingModeId(shipModeCombo, line);
        boolean foundShippingMode = false;
        
        shipModeCombo.removeAll();
        
        for (int i = 0; i < modes.length; i++)
        {
            shipModeCombo.add( modes[i].getDescription(),i );	
            if (i == 0) //set first ship mode as DEFAULT
            	defaultShipModeDescription_ = modes[i].getDescription();
    		
    		// Modes are stored under their description, so two modes with the same description
    		// leave only the later one reachable.
    		shipModeCombo.setData(modes[i].getDescription(), modes[i]);
            
            // This match is case-sensitive, unlike setShippingModeId. An id not in the new list
            // falls back to the first mode.
            if (modeId != null && modes[i].getModeId().equals(modeId))
                foundShippingMode = true;
        }
        
        if (!foundShippingMode)
            modeId = null;
        setShippingModeId(shipModeCombo, modeId);
    }

    /**
     * Get the current shipping mode selected
     */

    private ShippingMode getShippingMode(Line currentLine, String description)
    {
    	ShippingMode mode = null;
    	
    	ShippingMode[] modes = getAvalilableShipMode(currentLine);
    	if(modes != null)
    	{
	    	for (int i = 0 ; i < modes.length; i++)
	    	{
	    		mode = modes[i];
	    		if(mode.getDescription().equals(description))
	    		{
	    			mode = modes[i];
	    			break;
	    		}
	    	}
    	}
    	
    	return mode;
    }
    
    protected String getShippingModeId(Combo shipModeCombo, Line currentLine)
    {
    	// An empty combo text falls back to the default description, so an unselected combo
    	// resolves to the first mode.
    	String shipModeText = shipModeCombo.getText() != null && shipModeCombo.getText().length() > 0 ? shipModeCombo.getText() : defaultShipModeDescription_;
        ShippingMode s = (ShippingMode)shipModeCombo.getData(shipModeText);
        
        // When the combo holds no data for the text, the line's available modes are searched by
        // description.
        if(s == null)
        {
        	s = getShippingMode(currentLine, shipModeText);
        }
        		    
        return ( s != null ? s.getModeId() : null );  
    }
  
    
    protected boolean isB2B()
    {
        SalesContainer salesContainer = getSalesContainer();    
        if (salesContainer != null)
        {
            // A B2B_CUSTOMER ordering customer counts as B2B whatever the store type. Otherwise
            // the store type must be exactly "B2B".
            String customerType = salesContainer.getOrderingCustomer().getType();
            if ("B2B_CUSTOMER".equalsIgnoreCase(customerType))
                return true;
        } 
        return TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B");
    }
    
    private PriceOverrideBean openOverridePriceDialog(Line currentLine)
    {
        Product product = currentLine.getProduct();
        
        // Overrides need contract prices. Without them an information dialog is shown and no bean
        // is returned.
        if (product == null || product.getContractPrices() == null || product.getContractPrices().isEmpty())
        {        	
        	// show error message if there is no contract price defined for this product
        	String title =  Resources.getString("LineItem.priceOverrideError");
        	String message = Resources.getString("LineItem.priceOverrideErrorMessage");
        	TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
        	
        	return null;
        }       
        
        // find out the price list to override the price from
		PriceList priceList = getPriceList(currentLine);
		if (priceList == null)
			return null;
	
        IDialog dialog = DialogFactory.getOverridePriceDialog();
        dialog.setData("product", product);
        dialog.setData("priceList", priceList);        
        dialog.open();
        
        // A cancelled dialog or any result other than a PriceOverrideBean gives null.
        if (dialog.getResult() != null && dialog.getResult() instanceof PriceOverrideBean)
        {
        	return (PriceOverrideBean)dialog.getResult();
        }      
        
        return null;
    }
    
    /**
     * Set priceOverride bean to particular line item
     * @param line
     * @param bean
     */
    public void setPriceOverrideBean(Line line, PriceOverrideBean bean)
    {
        line.setPriceOverrideBean(bean);    
    }

    private PriceList getPriceList(Line currentLine)
    {    
        // get the valid price list for this order first
        FindPriceListAction findPriceListAction = (FindPriceListAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindPriceListAction");
        // set the corresponding line item which is going to override its product price
        // suspend listener notification
        getInputProperties().suspendListenerNotification();
        // The line is handed over under "actionParams" with notification suspended so storing it
        // notifies no listener. It has to be stored before getPriceList is called.
        getInputProperties().setData("actionParams", currentLine);
        // resume listener notification
        getInputProperties().resumeListenerNotification();
        return findPriceListAction.getPriceList();
    }
    
    protected boolean openShippingInstructionsDialog(Line currentItem)
    {
    	if(getSalesContainer() == null)
    		return false;
    	    	
    	IDialog dialog = DialogFactory.getShippingInstructionsDialog();
    	// set proper data fields - the order or quote
    	if (getSalesContainer() instanceof Quote)
    	{
    	    // Quotes are passed under "quote", every other container under "order".
    	    dialog.setData("quote", getSalesContainer());
    	}
    	else
    	{
    	    dialog.setData("order", getSalesContainer());
    	}
    	    
    	// add the current item
    	dialog.setData("item", currentItem);
		
    	dialog.open();
    	
    	if ((dialog.getResult() != null) && (dialog.getResult() instanceof ShippingInfo))
    	{
    	    // Only the first instruction and the first carrier of the dialog result are used.
    	    ShippingInstructions currentshippingInstruction =(ShippingInstructions)((ShippingInfo)dialog.getResult()).getShippingInstructions().getData(0);
    		ShippingCarriers currentShippingCarrier = (ShippingCarriers)((ShippingInfo)dialog.getResult()).getShippingCarriers().getData(0);
    		
    		boolean changed = false;
    		// The line takes the new instruction even when the container entry turns out
    		// unchanged. Only a container change marks the line dirty and sets the flag.
    		if ((currentshippingInstruction != null) && (currentItem.getShippingInstructions() == null || (! currentItem.getShippingInstructions().equals(currentshippingInstruction))))
    		{
    			currentItem.setShippingInstructions(currentshippingInstruction);
    			changed = setContainerShippingInstruction(currentItem);
    			if (changed) shipInstrChanged_ = true;
    		}
    		
    		if ((currentShippingCarrier != null) && (currentItem.getShippingCarriers() == null || (! currentItem.getShippingCarriers().equals(currentShippingCarrier))))
    		{
    		    currentItem.setShippingCarriers(currentShippingCarrier);
    		    // The carrier result is computed before being combined, so the container carrier
    		    // is updated even when the instruction already changed.
    		    boolean carrierChanged = setContainerShippingCarrier(currentItem);
    		    if (carrierChanged) shipCarrierChanged_ = true;
    		    changed = changed || carrierChanged;
    		}
    		// True is returned only when a container-level instruction or carrier changed.
    		if (changed)
    		{
    			currentItem.setDirty(true);
    			return true;
    		}
    	}
    	return false; 
    }
    
    private ShippingInstructions getContainerShippingInstruction(Line currentLine) {
		// A line without an address matches no instruction, since addressId is then null.
		String addressId = currentLine.getShippingAddress() != null ? currentLine.getShippingAddress().getAddressId() : null;
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null && shippingInstructionsMOList.size() > 0) {
			    for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
			        ShippingInstructions shippingInstructions = (ShippingInstructions)shippingInstructionsMOList.getData(i);
			        if (shippingInstructions.getAddressId().equals(addressId) &&
			            shippingInstructions.getShipModeId().equals(mode))
			            return shippingInstructions;
			    }
			}
		}
		return null;
    }
    
    /**
     * The container holds one instruction per address id and ship mode. A matching entry with text
     * is updated in place and marked "updateState" when its text differs ignoring case; when the
     * text is the same, false is returned. A matching entry without text, no match, or an empty
     * list adds the line's instruction as "newState". A container without ShippingInfo gets a new
     * one holding it.
     */
    private boolean setContainerShippingInstruction(Line currentLine) {
		String addressId = currentLine.getShippingAddress().getAddressId();
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null && shippingInstructionsMOList.size() > 0) {
			    for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
			        ShippingInstructions shippingInstructions = (ShippingInstructions)shippingInstructionsMOList.getData(i);
			        if (shippingInstructions.getAddressId().equals(addressId) && shippingInstructions.getShipModeId().equals(mode)) {
			            if (shippingInstructions.getShippingInstruction() != null) {
				            if (! shippingInstructions.getShippingInstruction().equalsIgnoreCase(currentLine.getShippingInstructions().getShippingInstruction())) {
					            shippingInstructions.setShippingInstruction(currentLine.getShippingInstructions().getShippingInstruction());
					            shippingInstructions.setState("updateState"); 
					            return true;
				            } else {
					            return false;
				            } 
			            } else {	
			            	currentLine.getShippingInstructions().setState("newState"); 
			            	getSalesContainer().getShippingInfo().addShippingInstruction(currentLine.getShippingInstructions());
					        return true;
			            }
			        }
			    }
		    	currentLine.getShippingInstructions().setState("newState"); 
			    getSalesContainer().getShippingInfo().addShippingInstruction(currentLine.getShippingInstructions());
			    return true;
			}
			currentLine.getShippingInstructions().setState("newState"); 
			getSalesContainer().getShippingInfo().addShippingInstruction(currentLine.getShippingInstructions());
			
		} else {
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory.createModelObject(ShippingInfo.class.getName());
	    	currentLine.getShippingInstructions().setState("newState"); 
			shippingInfo.addShippingInstruction(currentLine.getShippingInstructions());
			getSalesContainer().setShippingInfo(shippingInfo);
		}
		return true;
	}
    
    private ShippingCarriers getContainerShippingCarrier(Line currentLine) {
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarriersMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
			if (shippingCarriersMOList != null && shippingCarriersMOList.size() > 0) {
			    for (int i = 0; i < shippingCarriersMOList.size(); i++) {
			        ShippingCarriers shippingCarriers = (ShippingCarriers)shippingCarriersMOList.getData(i);
			        if (shippingCarriers.getShipModeId().equals(mode))
			            return shippingCarriers;
			    }
			}
		}
		return null;
    }

    /**
     * Same scheme, keyed by ship mode only. A matching carrier with an account type is left alone,
     * returning false, when account type and carrier account both match ignoring case. Otherwise
     * it is updated and marked "updateState". All other cases add the line's carrier as
     * "newState".
     */
    private boolean setContainerShippingCarrier(Line currentLine) {
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarrierMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
			if (shippingCarrierMOList != null && shippingCarrierMOList.size() > 0) {
				for (int i = 0; i < shippingCarrierMOList.size(); i++) {
					ShippingCarriers shippingCarriers = (ShippingCarriers)shippingCarrierMOList.getData(i);
					if (shippingCarriers.getShipModeId().equals(mode)) {
				        if (shippingCarriers.getShipChargeAccountType() != null) {
				            if ( (shippingCarriers.getShipChargeAccountType().equalsIgnoreCase(currentLine.getShippingCarriers().getShipChargeAccountType()))
				                    && (shippingCarriers.getCarrierAccount().equalsIgnoreCase(currentLine.getShippingCarriers().getCarrierAccount()))) {
				                return false;
				            } else {
				            	shippingCarriers.setShipChargeAccountType(currentLine.getShippingCarriers().getShipChargeAccountType());
				            	shippingCarriers.setCarrierAccount(currentLine.getShippingCarriers().getCarrierAccount());
				            	shippingCarriers.setState("updateState");
					            return true;
				            }
				        } else {
			            	currentLine.getShippingCarriers().setState("newState"); 
				        	getSalesContainer().getShippingInfo().addShippingCarrier(currentLine.getShippingCarriers());
				        	return true;
				        }
					}
				}
				currentLine.getShippingCarriers().setState("newState"); 
				getSalesContainer().getShippingInfo().addShippingCarrier(currentLine.getShippingCarriers());
				return true;
			}
			currentLine.getShippingCarriers().setState("newState"); 
			getSalesContainer().getShippingInfo().addShippingCarrier(currentLine.getShippingCarriers());
		} else {
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory.createModelObject(ShippingInfo.class.getName());
			currentLine.getShippingCarriers().setState("newState"); 
		    shippingInfo.addShippingCarrier(currentLine.getShippingCarriers());
		    getSalesContainer().setShippingInfo(shippingInfo);
		}
		return true;
	}
    
   
	
    private boolean populateShippingDestinationCell(ComboDialogCellEditor shipToCellEditor, Line lineItem)
    {
    	Combo shipToCombo = shipToCellEditor.getCombo();
    	boolean isGuestOrder = getSalesContainer().getOrderingCustomer().isGuestCustomer();    	
    	boolean refreshed = false;
    	
        SalesContainer salesContainer = getSalesContainer();
        
        // A line without an address leaves the previous nickname in place.
        if (lineItem != null && lineItem.getShippingAddress() != null) 
        	newShippingDestinationNickname_ = lineItem.getShippingAddress().getAddressNickName();

        if (salesContainer != null)
        {
          	Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null;           
           	if (isB2BGuestOrderOrNonB2BOrder())
           	{
           	    if (customer != null)
           	    {
           	    	setShippingAddresses(shipToCombo, customer.getShippingAddresses());		           	    
           	        refreshed = true;		           	        
           	    }		           	
           	}
           	else
           	{		
           		// When the customer's shipping address nicknames changed since the last call, refresh the
           		// container and take over the refreshed contract shipping of the cached page lines.
           		if (lineItem != null && (! isGuestOrder) && (! lineItem.getState().equals("new")))
           		{
	           		// Only existing lines of non-guest contract orders reach this branch. Lines in
	           		// state "new" leave the combo as it was.
	           		Vector<Address> customerShippingAddresses = customer != null ? customer.getShippingAddresses() : null;
	           		HashSet newCustomerShippingAddressNicknames = new HashSet<String>();
	           		if (customerShippingAddresses != null)
	           		    for(int i = 0; i < customerShippingAddresses.size(); i++)
	           		    {
	           		        Address shippingAddress = customerShippingAddresses.get(i);
	           		        newCustomerShippingAddressNicknames.add(shippingAddress.getAddressNickName());
	           		    }
	           		HashSet oldCustomerShippingAddressNicknames = customerShippingAddressNicknames_;
	           		customerShippingAddressNicknames_ = newCustomerShippingAddressNicknames;
	           		
	           		// The first call only records the nicknames. A refresh happens only when a
	           		// later call sees a different set.
	           		if (oldCustomerShippingAddressNicknames != null && 
	           		        (! oldCustomerShippingAddressNicknames.equals(newCustomerShippingAddressNicknames))
	           		        )
	           		{        
	           			refreshContainer();
	           			
	           			if( isRefershCurrentPage() )
	           				refreshCurrentPage();
	           			
	           			// Cached lines are matched to refreshed items by equals. refreshed becomes
	           			// true only when the edited line's contract shipping changed.
	           			List itemList = Arrays.asList(getSalesContainer().getItems());  			      			
	           			ModelObjectList pageLineItems = getLocalCachedLines();
	           			for (int i = 0; i<pageLineItems.size(); i++)
	           			{
	           				Line aLine = (Line)pageLineItems.getData(i);
	           				if (itemList.contains(aLine))
	           				{
	           					Line refreshedLine = (Line)itemList.get(itemList.indexOf(aLine));
	           					if (! aLine.getContractShipping().equals(refreshedLine.getContractShipping()))
	           					{
	           						aLine.setContractShipping(refreshedLine.getContractShipping());
	           						if (refreshedLine.equals(lineItem))
	           						    refreshed = true;
	           					}
	           				}
	           			}
	           		}
           		
	           		Vector contractAddresses = lineItem.getContractShipping().getAvailableShippingAddresses();
	           		
	           		if (lineItem.getShippingAddress() != null)
	           			prevShipToSelected_ = lineItem.getShippingAddress().getAddressNickName();
	                else
	                	prevShipToSelected_ = "";
	           		            
	           		// The combo offers only the line's contract addresses, not the customer's full
	           		// address list.
	           		setShippingAddresses(shipToCombo, contractAddresses);
           		}
           	}
        }
        
        return refreshed;
    }

    private Address getShippingDestination(String nickname, Line lineItem)
    {
    	SalesContainer salesContainer = getSalesContainer();
      	Address shippingDestination = null;
      	// A null nickname or container gives null. Contract orders look the nickname up in the
      	// line's contract addresses, others in the customer's addresses.
      	if(salesContainer != null && nickname != null)
      	{
          	if (isB2BGuestOrderOrNonB2BOrder())
          	{
          		Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null; 
          	    shippingDestination = customer != null ? customer.getAddressForNickname(nickname) : null;
          	}  
          	else
          	{
          		if (lineItem != null && (lineItem.getContractShipping() != null))
          		{
          			shippingDestination = lineItem.getContractShipping().getAvailableShippingAddressForNickname(nickname);
          		}
          	}
      	}
      	return shippingDestination;
    }

	/**
	 * Opens the add address dialog.
	 */
	protected void openAddAddressDialog() {
		SalesContainer sc = getSalesContainer();
		if (sc == null) {
			return;
		}
		IDialog dlg = DialogFactory.getAddAddressDialog();
		dlg.setData("customer", sc.getOrderingCustomer());
		dlg.setData("addresses", new ArrayList(sc.getOrderingCustomer().getAddresses()));
		dlg.setData("instantAddition", new Boolean(true));
		// The warning is shown only in this case. Cancelling it returns before the add address
		// dialog opens.
		if (!isB2BGuestOrderOrNonB2BOrder()) {
			String message = Resources.getString("LineItem.addAddress.warning.message");
			String title = Resources.getString("LineItem.addAddress.warning.title");
			int status = openWarningDialog(title, message);
			if (status == Window.CANCEL) {
				return;
			}
		}
		dlg.open();
		Object result = dlg.getResult();
		if (result == null || !(result instanceof Address)) {
			return;
		} else {
			// Results of type "B" are not kept as a new shipping destination and leave the input
			// properties untouched.
			if (!(((Address)result).getType().equals("B"))) {

				//save off for switching to next page
				newShippingDestinationNickname_ = ((Address)result).getAddressNickName();

				//refresh the contents of the combo before it is actually selected then make sure we select address
				getInputProperties().suspendListenerNotification();
				getInputProperties().setData("openAddressDialog", new Boolean(true));
				getInputProperties().setData("newAddress", newShippingDestinationNickname_);
				// Only a pending invalid mark on the ship-to column is cleared. Marks on other
				// columns stay.
				if (getInputProperties().getData("lastInvalidColumn") != null && ((String)getInputProperties().getData("lastInvalidColumn")).equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo")) {
					getInputProperties().setData("lastInvalidColumn", null);
				}
				getInputProperties().resumeListenerNotification();
			}
		}
	}

	/**
	 * Put the correct values into a ship to combo for a given row in the item table
	 *
	 * @param shipToCombo combo to set the values into
	 * @param shippingAddresses addresses whose nicknames are put into the combo
	 */
	private void setShippingAddresses(Combo shipToCombo, Vector shippingAddresses) {
		if (shipToCombo == null) {
			return;
		}

		String nickname = null;

		// first check to see if we have set a new shipping destination.  If so use it.
		if (newShippingDestinationNickname_ != null) {
			nickname = newShippingDestinationNickname_;
			boolean nicknameFound = false;
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);

				if (nickname.equals(address.getAddressNickName())) {
					nicknameFound = true;
					break;
				}
			}
			if (nicknameFound) {
				newShippingDestinationNickname_ = null;
			} else {
				nickname = null;
			}
		}
		if (nickname == null) {
			nickname = prevShipToSelected_; //default to the old selected shipping destination
			if (nickname != null && nickname.length() > 0) {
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
		// put in all the addresses                
		shipToCombo.removeAll();
		for (int i = 0; i < shippingAddresses.size(); i++) {
			if (shippingAddresses.get(i) instanceof Address) {
				Address address = (Address) shippingAddresses.get(i);
				shipToCombo.add(address.getAddressNickName());
				// Only element 0 seeds the default, and only if it is an Address.
				if(i == 0){
					defaultShipTo_ = address.getAddressNickName();
				}
			}
		}
		String primAddress = getShippingDefaultDestination(shippingAddresses);
		// The primary address, when it is among the shipping addresses, overrides the
		// first-address default.
		if(primAddress != null){
			defaultShipTo_ = primAddress;
		}

		// make the selection
		if (nickname == null || nickname.length() == 0) {
			nickname = defaultShipTo_;
		}
		setShippingDestinationNickname(shipToCombo, nickname);
	}

	private void setShippingDestinationNickname(Combo shipToCombo, String destination) {
		if (shipToCombo == null) {
			return;
		}

		// if no destination was provided the default will be the first in the combo
		if (destination == null || destination.length() == 0) {
			if (shipToCombo.getItemCount() > 0) {
				destination = shipToCombo.getItem(0); //default to the first item
			} else {
				// With an empty combo the destination is "", which is then added as an item.
				destination = "";
			}
		}

		// if not there then add it, otherwise select it.  Also save the selection.
		if (shipToCombo.indexOf(destination) == -1) {
			newShippingDestinationNickname_ = destination;
			shipToCombo.add(destination);
			shipToCombo.setText(destination);
		} else {
			if (shipToCombo.getItemCount() > 0) {
				shipToCombo.setText(destination);
				prevShipToSelected_ = destination; //save the selection
			}
		}
	}

	/**
	 * Returns the nickname of the ordering customer's primary address if it is
	 * among the given shipping addresses, otherwise null.
	 */
	private String getShippingDefaultDestination(Vector shippingAddresses) {
		String nickname = null;
		Customer customer = (getSalesContainer() != null) ? getSalesContainer().getOrderingCustomer(): null;
		if (customer != null) {
			Address primAddress = customer.getPrimaryAddress();
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);
				// The customer's primary address must not be null here.
				if (primAddress.getAddressNickName().equals(address.getAddressNickName())) {
					nickname = address.getAddressNickName();
					return nickname;
				}
			}
		}
		return null;
	}
	
	protected void openViewAdjustmentDialog(ConfiguredTable table) {
		//Check whether any staged (new or edit) records exist
		//if yes, display an error dialog to user to apply (add or save)
		if (isCurrentPaginationFlagDirty()) {
			String title = Resources
					.getString("OrderItemsPage.ViewOtherChargesDialog.warning.title");
			String message = Resources
					.getString("OrderItemPage.invalidItemsState.warning.message");
			TelesalesMessageDialog.openError(getPartControl().getShell(),
					title, message);
			return;
		} else {
			boolean hasAnyAdjustments = false;

			Object[] lines = ((StructuredSelection) table.getTableViewer()
					.getSelection()).toArray();

			if (lines != null && lines.length > 0) {
				for (int i = 0; i < lines.length; i++) {
					// Every selected element must be a Line.
					MiscellaneousCharge[] chrges = ((Line) lines[i])
							.getMiscellaneousCharges();

					for (int k = 0; k < chrges.length; k++) {

						BigDecimal discount = chrges[k].getAmount();

						// Compared as a double, so amounts like 0.00 count as no adjustment. The
						// break leaves only the inner loop.
						if (discount != null && discount.doubleValue() != 0.0) {
							hasAnyAdjustments = true;
							break;
						}
					}
				}
			} else {
				// if the user did not select any item line, display an error message
				String title = Resources.getString("OrderItemsPage.ViewOtherChargesDialog.warning.title");
				String message = Resources.getString("OrderItemsPage.ViewOtherChargesDialog.noItems.message");
				TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				return;
			}

			if (!hasAnyAdjustments) {
				String title = Resources
						.getString("OrderItemsPage.ViewOtherChargesDialog.warning.title");
				String message = Resources
						.getString("OrderItemsPage.ViewOtherChargesDialog.noItems.message");
				TelesalesMessageDialog.openError(getPartControl().getShell(),
						title, message);
				return;
			} else {
				SalesContainer sale = getSalesContainer();
				if (sale != null) {
					IDialog dialog = DialogFactory.getViewOtherChargesDialog();
					dialog.setData("isOrderItemLevelCharges",
							new Boolean(true));
					dialog.setData("selectedItems", ((StructuredSelection) table
							.getTableViewer().getSelection()).toArray());
					if (sale instanceof Quote) {
						dialog.setData("quote", sale);
					} else {
						dialog.setData("order", sale);
					}
					dialog.open();
				}
			}
		}
	}

	protected void openTieContainerDialog(ConfiguredTable configuredTable)  {
		SalesContainer sc = getSalesContainer();
		if (sc == null) {
			return;
		}
		
		StructuredSelection ss = (StructuredSelection) configuredTable.getTableViewer().getSelection();

		IDialog dialog = DialogFactory.getTieContainerDialog();
		dialog.setData("currentPageSelectedItemsToTie", ss.toArray());

		// pass in all current tieables for filtering			
		dialog.setData("order", (Order) getSalesContainer());
		dialog.setData("linesForContainerContent", getInputProperties().getData("linesForContainerContent"));

		//Open Tie Containers Dialog
		int result = dialog.open();

		//Process result                
		if (result == 1) {
			Object resultData = dialog.getResult();
			if (resultData != null) {
				getInputProperties().suspendListenerNotification();
				getInputProperties().setData("linesForContainerContent", (ModelObjectList) resultData);
				getInputProperties().resumeListenerNotification();
			}
		} else {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("linesForContainerContent", null);
			getInputProperties().resumeListenerNotification();
			if (isRefershCurrentPage()) {
				refreshCurrentPage();
			}
		}
	}
	/**
	 * Checks the order state and the selected lines, then opens the tie container dialog.
	 */
	private void addItemsToTieContainer(ConfiguredTable configuredItemTable) {
		Table itemTable = configuredItemTable.getTable();
		// Ship-as-complete containers with status "P" or "E" cannot have items tied.
		if (getSalesContainer().isShipAsComplete() && 
				(getSalesContainer().getStatus().equalsIgnoreCase("P") ||
						getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
			String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");		
			String message = Resources.getString("OrderItemsPage.tieInvalidTieOrderState.message");		
			TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
		}else {
			if (isCurrentPaginationFlagDirty()) {
				String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");		
				String message = Resources.getString("OrderItemPage.invalidItemsState.warning.message");		
				TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				return;
			}
			// With nothing selected, no dialog opens and no message is shown.
			if (itemTable.getSelectionCount() > 0) {
				//check to see that all the items in the list are valid
				boolean enabled = true;
				Iterator iter = ((StructuredSelection) configuredItemTable.getTableViewer().getSelection()).iterator();
				while (iter.hasNext()) {
					Line line = (Line) iter.next();
					// A single invalid line or free gift in the selection blocks the whole tie.
					if (this.isLineValid(line) && !line.isFreeGift()) {
						enabled = true;
					} else {
						enabled = false;
						break;
					}
				}
				if (!enabled) {
					String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");		
					String message = Resources.getString("OrderItemsPage.tieNotAllItemsValid.error.message");		
					TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				} else {
					//if everything is good, continue
					openTieContainerDialog(configuredItemTable);
				}
			}
		}
	}
	
	/*
	 * wrapper to the find product dialog with some cleanup
	 */
	private Line[] openFindProductdialog(Line currentLine) {		
		IDialog dialog = DialogFactory.getFindProductDialog();
		if(TelesalesModelManager.getInstance().getActiveCustomer()!=null){
			dialog.setData("forUser",TelesalesModelManager.getInstance().getActiveCustomer());
			dialog.setData("processSelection", new Boolean(true)); // set default selection to true
		}
		else{
			dialog.setData("forUser",TelesalesModelManager.getInstance().getActiveOperator());
			dialog.setData("processSelection", new Boolean(false)); // set default selection to false
		}
		dialog.open();
		//A result with more than one element is treated as a list of SubProductInfo's.
		if (dialog.getResult() != null) {
			List result = (List) dialog.getResult();		
			if (result != null && result.size() > 0) {
				// A single Product takes the single-addition path. A single SubProductInfo still
				// takes the multiple-addition path.
				if (result.size() == 1) {
					if (result.get(0) instanceof Product) {
						Product product = (Product)result.get(0);
						cacheProduct(product);	
						return processSingleProductAddition(currentLine, product);				
					}
					else
						if (result.get(0) instanceof SubProductInfo) {
							Product product = ((SubProductInfo) result.get(0)).getProduct();
							cacheProduct(product);
							return processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));														
						}
				}
				else {
					// When there is more than one result, every element must be a SubProductInfo
					// for this array copy to succeed.
					SubProductInfo[] subProducts = (SubProductInfo[])result.toArray(new SubProductInfo[0]);
					for (int i = 0; i < subProducts.length; ++i) {
						cacheProduct(subProducts[i].getProduct());
					}
					return processMultipleProductAddition(currentLine, subProducts);
				}				
			}
		}
		// Also returned when the dialog gives no result or an empty list.
		return null;
	}

	/*
	 * wrapper to get expedite data
	 */
	private Boolean getExpediteValue(Combo expediteCombo, Integer index) {
		// The combo must carry a "listValue" Boolean array.
		Boolean[] value = (Boolean[]) expediteCombo.getData("listValue");
		Boolean expediateValue = new Boolean(false);
		int listValue = index.intValue();
		// An index outside the stored list yields false.
		if (listValue >= 0 && listValue < value.length) {
			expediateValue = value[listValue];
		}
		return expediateValue;
	}

	/*
	 * wrapper to get expedite data
	 */
	private String getExpediteValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite); //auto box
		Boolean[] value = (Boolean[]) expediteCombo.getData("listValue");

		String defaultExpedite = boolExpedite ? Resources.getString("LineItem.expedite.yes"): Resources.getString("LineItem.expedite.no");

		// Without a stored list, the localized yes/no text is returned. With a list but no
		// matching value, the result is null.
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				if (value[i].equals(expedite)) {
					return expediteCombo.getItem(i) != null ? expediteCombo.getItem(i): null;
				}
			}
		} else {
			return defaultExpedite;
		}
		return null;
	}
	
	private Integer getExpediteIndexValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite); //auto box
		Boolean[] value = (Boolean[]) expediteCombo.getData("listValue");

		for (int i = 0; i < value.length; i++) {
			if (value[i].equals(expedite)) {
				return new Integer(expediteCombo.getSelectionIndex());
			}
		}

		return null;
	}

	/**
	 * Validate that the requested ship date is within range
	 * (between today and the pref number of days out)
	 */
	private boolean validateReqShipDate(String reqShipDate) {
		// user may just remove all text from the field, so check for this 1st
		if (reqShipDate != null && reqShipDate.length() == 0){
			// An empty string counts as a valid, cleared date. A null string falls through and
			// returns false.
			return true;
		}else if (reqShipDate != null && reqShipDate.length() > 0) {
			// use the date format based on the current locale
			SimpleDateFormat df =(SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, Globalization.getLocale());
			df.setLenient(true);
			Date shipDate;
			try {
				shipDate = df.parse(reqShipDate);
			
			} catch (ParseException pe) {
				// if couldn't convert back, then the format is invalid, display an error dialog
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(),
				Resources.getString("LineItem.crsd.error.title.invalidDate"),
				null, 
				Resources.getString("LineItem.crsd.error.invalidDate"),
				MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL },
				0);
				
				dialog.open();
				return false;
			}
			
			GregorianCalendar today1 = new GregorianCalendar();
			// Truncated to midnight so that a date parsed as today (also midnight) is not "before"
			// it and is accepted.
			GregorianCalendar today2 = new GregorianCalendar(today1.get(Calendar.YEAR), today1.get(Calendar.MONTH), today1.get(Calendar.DAY_OF_MONTH));
			if (shipDate.before(today2.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(),
				Resources.getString("LineItem.crsd.error.title.invalidDate"),
				null, 
				Resources.format("LineItem.crsd.error.obsoleteDate", df.format(today2.getTime())),
				MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL },
				0);
			
				dialog.open();
				return false;
			}
			int maxFutureAllowedDays = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_ORDER_CRSD); 
			String prefStr = String.valueOf(maxFutureAllowedDays);
			GregorianCalendar futureDate = today2;
			// The window includes today. With a preference of 30 and today Jan 1, futureDate
			// becomes Jan 30, so Jan 30 passes and Jan 31 is rejected. This also advances today2,
			// which is the same object.
			futureDate.add(Calendar.DAY_OF_MONTH, maxFutureAllowedDays-1);
			if (shipDate.after(futureDate.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(),
				Resources.getString("LineItem.crsd.error.title.invalidDate"),
				null, 
				Resources.format("LineItem.crsd.error.exceedsMaxDate", new String[] { prefStr, prefStr }),
				MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL },
				0);
			
				dialog.open();
				return false;
			}

			return true;
		}
		return false;
	}
	
	/**
	 * verify, which has a out of range value.
	 */
	private boolean verifyQuantityField(String text) {
		
		boolean result = true;
		
		// Empty text is accepted. text must not be null.
		if (text.length() > 0) {
			
			// check to see if it is a valid number and is within range of DB value
			try {
				Double q = new Double(text);
				
				double doubleValue = q.doubleValue();
				// Quantity must be in the open range (0, 1E13), so "0", "-1" and "1E13" are all
				// rejected.
				if (doubleValue >= 1E13 || doubleValue <= 0) {
					throw new NumberFormatException(text);
				}
			}
			catch (NumberFormatException e) {
				result = false;
			}
			
			// The total-price check still runs after a failed range check. result stays false
			// either way, and an unparsable text throws in new BigDecimal and is caught.
			Line currentLine = (Line) getInputProperties().getData("currentItem");
			
			if (currentLine != null && currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0) 		
			{								
				try 
				{			
					BigDecimal itemPrice = new BigDecimal(currentLine.getUnitPrice());
  			        BigDecimal quantity = new BigDecimal(text);
					BigDecimal totalPrice = itemPrice.multiply(quantity);														
					
					// Example: a unit price of 100000000 times a quantity of 10000000 gives 1E15,
					// which exceeds the cap, so it is rejected.
					if (totalPrice.compareTo(MAX_TOTAL_PRICE) > 0) {
						result = false;
					}
					
				} catch (Exception e) {
					result = false;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Applies the contents of a pagination line item to the database.
	 *
	 * @param lines the set of pagination line items to apply
	 */
	private void apply(Line[] lines) {

		boolean showMessage = true;
		boolean anyLineToApply = false;
		ArrayList linesToAdd = new ArrayList();
		ArrayList linesToUpdate = new ArrayList();
		ArrayList priceOverrideLinesToUpdate = new ArrayList();

		// Listener notification stays suspended for the whole apply. Every exit path must resume
		// it, as both the cancel return and the normal end do.
		getInputProperties().suspendListenerNotification();

		//If there are invalid records, display an error dialog to the user
		//asking whether to continue or not
		if (!isAllRowsValid()) {
			String dialogTitle = Resources.getString("LineItem.addError");
			String dialogMessage = Resources.getString("OrderItemPage.ItemTableApply.invalidLine");
			boolean result = TelesalesMessageDialog.openConfirm(getPartControl().getShell(),dialogTitle, dialogMessage);
			if (!result) {
				getInputProperties().resumeListenerNotification();
				return;
			}
		}

		for (int i = 0; i < lines.length; i++) {
			Line line = lines[i];
			// && binds tighter than ||, so a line is skipped when it is a new dynamic kit, is
			// invalid, is not dirty, or has already been tried. Otherwise it is queued as an add
			// (state "new") or an update (state "edit").
			if (line.getProduct() instanceof DynamicKitBean && line.getState().equals("new") || !isLineValid(line) || !line.isDirty() || line.isApplyTried()) { //do nothing if the row is not to be applied
		
				//Provide feedback regarding direct addition of Dynamic Kits.
				if (line.getProduct() instanceof DynamicKitBean && line.getState().equals("new") && showMessage) {
					String dialogTitle = Resources.getString("LineItem.addError");
					String dialogMessage = Resources.getString("LineItem.applyDynamicKitInformation");
					TelesalesMessageDialog.openInformation(getPartControl().getShell(), dialogTitle, dialogMessage);
					showMessage = false;
				}
			} else {
				//Add the Product to the records to be applied (either added or edit)
				if (line.getState().equals("new")) {
					linesToAdd.add(line);
					// Marking the line as tried makes a repeated apply skip it.
					line.setApplyTried(true);
				} else if (line.getState().equals("edit")) {
                    //edited lines carrying a price override bean are updated through the price override path
                    if (line.getPriceOverrideBean() != null) {
                        priceOverrideLinesToUpdate.add(line);
                    } 
                    else {
                        linesToUpdate.add(line);
                    }
                    line.setApplyTried(true);
                }                
			}
		}

		// This replaces the initial false, so shipping events alone can trigger the refresh below
		// even when no line is added or updated.
		anyLineToApply = fireShippingEvents();

		if (linesToAdd.size() > 0) {
			add((Line[]) linesToAdd.toArray(new Line[linesToAdd.size()]));
			anyLineToApply = true;
			// Promotions are added only after the new lines have been added.
			addPromotions(linesToAdd);
		}

		//process the price override ones
		if (priceOverrideLinesToUpdate.size() > 0) {
			updatePriceOverrideLines(priceOverrideLinesToUpdate);
			anyLineToApply = true;
		}

		//Process the lines that have been edited
		if (linesToUpdate.size() > 0) {
			update((Line[]) linesToUpdate.toArray(new Line[linesToUpdate.size()]));
			anyLineToApply = true;
		}

		if (anyLineToApply && isRefershCurrentPage()) {
			// Any type other than "ORDER" is refreshed as a quote.
			if (getSalesContainer().getType().equals("ORDER")) {
				getOrderLevelDetails();
			} else {
				getQuoteLevelDetails();
			}
			refreshCurrentPage();
		}

		// The cache is cleared and rebuilt after the refresh and before notification resumes.
		getLocalCachedLines().clear(true);
		populateSalesContainerCache();
		getInputProperties().resumeListenerNotification();
		
		// Runs after notification resumes, using the rebuilt cache.
		refreshAssocOnApplyAndDelete();
	}

	protected void getOrderLevelDetails() {
		fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.RefreshOrderAction", this));
	}

	protected void getQuoteLevelDetails() {
		fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.RefreshQuoteAction", this));
	}
	
    private void updatePriceOverrideLines(ArrayList lines) {
        Iterator lineItr = lines.iterator();
        while (lineItr.hasNext()) {
            Line line = (Line) lineItr.next();
            PriceOverrideBean priceOverrideBean = line.getPriceOverrideBean();
            if (priceOverrideBean != null) {
                updatePriceOverrideLine(line, priceOverrideBean);
            }
        }

    }

	/**
	 * @param line
	 * @param priceOverrideBean
	 */
	private void updatePriceOverrideLine(Line line, PriceOverrideBean priceOverrideBean) {
		setPriceOverrideBean(line, priceOverrideBean);
		overridePrice(line);
		// Each overridden line is sent in its own update call, after the bean is set and the price
		// is overridden.
		update(new Line[] {line});
	}
	
	private void refreshAssocOnApplyAndDelete() 
	{
		ArrayList productList = new ArrayList();
		ModelObjectList pageLineItems = getLocalCachedLines();
	    for (int i = 0; i < pageLineItems.size(); i++) 
	    {
	    	Line line = (Line) pageLineItems.getData(i);
	    	Product product = line.getProduct();
	    	// Invalid lines and free gifts are left out of the association sync.
	    	if (!isLineValid(line) || line.isFreeGift() == true)
	    	{
	    	    continue;
	    	}
	    	productList.add(product);
	    }
	    Product[] products = (Product[]) productList.toArray(new Product[productList.size()]);
		WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
		event.setData(products);
		
		fireWidgetManagerEvent(event);
	}

	/**
	 * Fires the pending shipping instruction and shipping carrier events.
	 * 
	 * @return <code>true</code> if at least one event was fired
	 */
	private boolean fireShippingEvents() {
		boolean isAppliedTried = false;

		// Both lists are null when the sales container has no shipping info.
		ModelObjectList shippingInstructionsMOList = getSalesContainer()
				.getShippingInfo() != null ? getSalesContainer()
				.getShippingInfo().getShippingInstructions() : null;
		ModelObjectList shippingCarriersMOList = getSalesContainer()
				.getShippingInfo() != null ? getSalesContainer()
				.getShippingInfo().getShippingCarriers() : null;

		// A flag is cleared only when its event is fired. If the list is null, the flag stays set
		// and a later call fires the event.
		if (shipInstrChanged_ && shippingInstructionsMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent(
					"handleinstructions",
					this);
			event.setData(shippingInstructionsMOList);
			this.fireWidgetManagerEvent(event);

			isAppliedTried = true;
			shipInstrChanged_ = false;
		}

		if (shipCarrierChanged_ && shippingCarriersMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent(
					"handleshipping", this);
			event.setData(shippingCarriersMOList);
			this.fireWidgetManagerEvent(event);

			isAppliedTried = true;
			shipCarrierChanged_ = false;
		}

		return isAppliedTried;

	}

	private void add(Line[] lineItems) {
		OrderItemApplyAction applyAction = (OrderItemApplyAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.orderItemApplyAction");
		// The action reads its lines from "actionParams". Notification is suspended so that
		// setting the parameter does not wake input-property listeners.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItems);
		getInputProperties().resumeListenerNotification();
		applyAction.add();
	}

	/**
	 * Replaces the given lines with one new line for newProduct. Throws through SWT.error if
	 * originalLineItems is null or empty, or if newProduct is null. Nothing is changed if any
	 * original line is missing from the local cache or if product validation returns null.
	 */
	private void replaceLineItem(Line[] originalLineItems, Product newProduct) {
		if (originalLineItems == null || originalLineItems.length == 0) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}

		if (newProduct == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}

		// Originals with no state take the state of their cached copy, so deleteLine sees the same
		// state as the view.
		for (int i = 0; i < originalLineItems.length; i++) {
			Line viewLine = (Line) this.getLocalCachedLines().getData(
					this.getLocalCachedLines().indexOf(originalLineItems[i]));
			if (viewLine == null) {
				return; // Line is not in the local cache
			}
			String state = viewLine.getState();
			if (originalLineItems[i].getState() == null) {
				originalLineItems[i].setState(state);
			}
		}

		Line addLine = (Line) TelesalesModelObjectFactory
				.createModelObject("com.ibm.commerce.telesales.model.Line");

		addLine.setProduct(newProduct);
		// The replacement always starts at quantity 1, whatever the replaced lines held.
		addLine.setQuantity("1");

		if (this.isB2BGuestOrderOrNonB2BOrder()) {
			// Only guest B2B and non-B2B orders get a default ship-to and ship mode. Without a
			// stored default ship-to, the ordering customer's primary address is used.
			addLine.setShippingAddress(defaultShipTo_ != null ? getShippingDestination(
					defaultShipTo_, addLine)
					: getSalesContainer().getOrderingCustomer()
							.getPrimaryAddress());
			ShippingMode mode = getShippingMode(addLine,
					defaultShipModeDescription_);
			if (mode != null) {
				addLine.setShippingMode(mode.getModeId());
			}
		}

		addLine.setDirty(true);
		addLine.setProductValid(true);

		addLine.setState("new");

		Line[] lines = processValidatedProduct(addLine, addLine.getProduct());

		// The originals are deleted before the validated lines are added, and only when validation
		// produced lines.
		if (lines != null) {
			deleteLine(originalLineItems);
			add(lines);

			if (isRefershCurrentPage())
				refreshCurrentPage();

			ModelObjectList localCachedLines = this.getLocalCachedLines();
			// Unsaved "new" lines are collected before the cache is cleared, because
			// populateSalesContainerCache reloads only the container's items and marks each of
			// them "edit".
			List unsavedItems = new ArrayList();

			for (int i = 0; i < localCachedLines.size(); i++) {
				Line line = (Line) localCachedLines.getData(i);
				if (line
						.getState()
						.equals("new"))
					unsavedItems.add(line);
			}

			Line[] unsavedLines = (Line[]) unsavedItems
					.toArray(new Line[unsavedItems.size()]);

			this.getLocalCachedLines().clear(true);
			this.populateSalesContainerCache();
			this.getLocalCachedLines().addData(unsavedLines);

			Product[] products = new Product[lines.length];
			for (int i = 0; i < lines.length; i++) {
				products[i] = lines[i].getProduct();
			}
			// Sends the products of the added lines so associations can be brought in line with
			// them.
			WidgetManagerEvent event = new WidgetManagerEvent(
					"syncronizeAssociations", this);
			event.setData(products);
			this.fireWidgetManagerEvent(event);
		}

	}

	/**
	 * Construct the parameters necessary for deleting an item
	 * 
	 * @param lineItem
	 * @return <code>TelesalesProperties</code>
	 */
	protected TelesalesProperties getDeleteItemParameters(Line lineItem) {
		// The single line is wrapped in an array under "items".
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username",
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store",
				TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer",
				salesContainer.getOrderingCustomer());
		parms.put("items", new Line[] { lineItem });
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	/**
	 * Gets the added items.
	 * 
	 * @param oldLineItems
	 *            old line items
	 * @param newLineItems
	 *            new line items
	 * 
	 * @return Added line items
	 */
	protected Object[] getAddedLineItem(Line[] oldLineItems,
			Line[] newLineItems) {
		// Lines are matched by correlation number using the default locale's Collator. Returns
		// null if either array is null. Otherwise returns a Line[] of the new lines whose number
		// is absent from the old ones. Example: old {A, B}, new {B, C} gives {C}.
		ArrayList newAddedItemList = new ArrayList();

		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < newLineItems.length; i++) {
				boolean match = false;
				for (int j = 0; j < oldLineItems.length; j++) {
					if (Collator
							.getInstance()
							.equals(
									newLineItems[i].getCorrelationNumber(),
									oldLineItems[j].getCorrelationNumber())) {
						match = true;
						break;
					}
				}
				if (!match) {
					newAddedItemList.add(newLineItems[i]);
				}
			}
			return newAddedItemList.toArray(new Line[newAddedItemList.size()]);
		}
		return null;
	}

	/**
	 * Gets the removed items.
	 * 
	 * @param oldLineItems
	 *            old line items
	 * @param newLineItems
	 *            new line items
	 * 
	 * @return Removed line items
	 */
	protected Object[] getRemovedLineItems(Line[] oldLineItems,
			Line[] newLineItems) {
		// Mirror of getAddedLineItem. Returns the old lines whose correlation number is absent
		// from the new ones. Example: old {A, B}, new {B, C} gives {A}. Returns null if either
		// array is null.
		ArrayList removedItemList = new ArrayList();

		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < oldLineItems.length; i++) {
				boolean match = false;
				for (int j = 0; j < newLineItems.length; j++) {
					if (Collator
							.getInstance()
							.equals(
									newLineItems[j].getCorrelationNumber(),
									oldLineItems[i].getCorrelationNumber())) {
						match = true;
						break;
					}
				}
				if (!match) {
					removedItemList.add(oldLineItems[i]);
				}
			}
			return removedItemList.toArray(new Line[removedItemList.size()]);
		}
		return null;
	}

	protected void overridePrice(Line lineItem) {
		// Set input properties for actions.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();
		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// Only the exact type "ORDER" counts as an order. A null or any other type is handled as a
		// quote.
		if ((null != type)&&("ORDER".compareTo(type)) == 0) {
			// This is an Order
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
			"com.ibm.commerce.telesales.action.OverridePriceAction", this));
		} else {
			// This is a Quote
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
			"com.ibm.commerce.telesales.action.OverrideQuotePriceAction", this));
		}
	}

	protected void update(Line[] lineItem) {
		// Set input properties for actions.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();
		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// As in overridePrice, a null or non-"ORDER" type takes the quote action.
		if ((null != type)&&("ORDER".compareTo(type)) == 0) {
			// This is an Order
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
					"com.ibm.commerce.telesales.action.UpdateOrderItemAction", this));
		} else {
			// This is a Quote
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
					"com.ibm.commerce.telesales.action.UpdateQuoteItemAction", this));
		}
	}

	/**
	 * Refreshes one control of this manager. Null, disposed, or other-manager controls are
	 * ignored. The first matching type property wins, and button types are checked before table,
	 * field, composite and label types.
	 */
	public void refreshControl(ConfiguredControl configuredControl) {

		if (configuredControl == null || configuredControl.getControl() == null
				|| !configuredControl.getManagerType().equals(getManagerType())
				|| configuredControl.getControl().isDisposed()) {
			return;
		}
		String fieldType = (String) configuredControl
				.getProperty("fieldType");
		String buttonType = (String) configuredControl
				.getProperty("buttonType");
		String tableType = (String) configuredControl
				.getProperty("tableType");
		String compositeType = (String) configuredControl
				.getProperty("compositeType");
		String labelType = (String) configuredControl
				.getProperty("labelType");

		if ("orderItemPageTableAddButton"
				.equals(buttonType)) {
			refreshAddButton(configuredControl);
		} else if ("orderItemPageTableApplyButton"
				.equals(buttonType)) {
			refreshApplyButton(configuredControl);
		} else if ("orderItemPageTableDeleteButton"
				.equals(buttonType)) {
			refreshDeleteButton(configuredControl);
		} else if ("orderItemPageTableDetailsButton"
				.equals(buttonType)) {
			refreshOrderItemDetailButton(configuredControl);
		} else if ("orderItemPageTableCloneButton"
				.equals(buttonType)) {
			refreshCopyButton(configuredControl);
		} else if ("orderItemPageTableFindButton"
				.equals(buttonType)) {
			refreshFindButton(configuredControl);
		} else if ("orderItemPageItemTable"
				.equals(tableType)) {
			refreshItemTable(configuredControl);
		} else if ("orderItemPageTableAdditionalActions"
				.equals(fieldType)) {
			refreshMoreActions(configuredControl);
		} else if ("orderItemPageGrandTotalValue"
				.equals(fieldType)) {
			refreshGrandTotal(configuredControl);
		} else if ("locateInTableExpandableComposite"
				.equals(compositeType)) {
			// The find composite is refreshed with input-property notification suspended, so
			// changes made during this refresh do not notify listeners.
			getInputProperties().suspendListenerNotification();
			refreshFindExpandableComposite(configuredControl);
			getInputProperties().resumeListenerNotification();
		} else if ("locateInFindButton"
				.equals(buttonType)) {
			refreshFind(configuredControl);
		} else if ("pageLastButton"
				.equals(buttonType)) {
			refreshFindLast(configuredControl);
		} else if ("pagePreviousButton"
				.equals(buttonType)) {
			refreshFindPrevious(configuredControl);
		} else if ("pageNextButton"
				.equals(buttonType)) {
			refreshFindNext(configuredControl);
		} else if ("pageFirstButton"
				.equals(buttonType)) {
			refreshFindFirst(configuredControl);
		} else if ("locateText"
				.equals(fieldType)) {
			refreshFindText(configuredControl);
		} else if ("itemDetailsExpandableComposite"
				.equals(compositeType)) {
			refreshItemDetailsExpandableComposite(configuredControl);
		} else if ("orderItemPageProductNameValueLabel"
				.equals(labelType)) {
			refreshProductNameLabel(configuredControl);
		} else if ("orderItemPageCreatedDateValueLabel"
				.equals(labelType)) {
			refreshCreateDateLabel(configuredControl);
		} else if ("orderItemPageProductAttributeImageLabel"
				.equals(labelType)) {
			refreshProductAttributeImage(configuredControl);
		} else if ("orderItemPageProductAttributeLabel"
				.equals(labelType)) {
			refreshProductAttributeLabel(configuredControl);
		} else if ("orderItemPageProductDescriptionImageLabel"
				.equals(labelType)) {
			refreshProductDescImage(configuredControl);
		} else if ("orderItemPageProductDescriptionLabel"
				.equals(labelType)) {
			refreshProductDescLabel(configuredControl);
		} else if ("orderItemPageFulfillmentQuantityValueLabel"
				.equals(labelType)) {
			refreshFullfilmentQuantityLabel(configuredControl);
		} else if ("orderItemPageFulfillmentStatusValueLabel"
				.equals(labelType)) {
			refreshFullfilmentStatusLabel(configuredControl);
		} else if ("orderItemPageFulfillmentValueLabel"
				.equals(labelType)) {
			refreshFullfilmentCenterLabel(configuredControl);
		} else if ("orderItemPageFulfillmentShipDateValueLabel"
				.equals(labelType)) {
			refreshFullfilmentDateLabel(configuredControl);
		} else if ("orderItemPageLineTotalPriceValueLabel"
				.equals(labelType)) {
			refreshTotalItemLabel(configuredControl);
		} else {
			super.refreshControl(configuredControl);
		}

		// Refresh the associations when the item selection has changed
		if (getInputProperties().getData(
				"itemSelectionChanged") != null
				&& ((Boolean) getInputProperties().getData(
						"itemSelectionChanged"))
						.booleanValue()) {
			// The flag is reset before the refresh, so associations are refreshed once per
			// selection change. This check runs after every control refresh, including those
			// handled by the superclass.
			getInputProperties().setData(
					"itemSelectionChanged",
					new Boolean(false));
			refreshAssociationsForSelectedItems();
		}
	}
	
	private void refreshTotalItemLabel(ConfiguredControl configuredControl)
	{
		Line line = (Line)getInputProperties().getData( "currentItem" ); 
		
		if( configuredControl.getControl() instanceof Label )
		{
			// With no current item the total is blanked rather than showing a placeholder.
			if ( line != null )
			{
			Label label = (Label)configuredControl.getControl();
			String price = setPrice(line.getExtendedPrice(), line.getCurrency());
			label.setText(  price );
			}
			else
			{
				Label label = (Label)configuredControl.getControl();
				label.setText(  "" ); 	
			}
		}
	}
	

	private void refreshProductNameLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			// The name is shown only for a line marked product-valid whose product has a non-empty
			// id. Otherwise the "no product" text is shown.
			String product = line != null && line.getProduct() != null
					&& line.getProduct().getProductId() != null
					&& line.getProduct().getProductId().length() > 0
					&& line.isProductValid() ? line.getProduct()
					.getProductName() : Resources
					.getString("OrderItemPage.productName.noProduct");
			label.setText(product);
		}
	}

	private void refreshCreateDateLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			String date = line != null && line.getItemCreateDate() != null
					&& line.getItemCreateDate().length() > 0 ? line
					.getItemCreateDate() : Resources
					.getString("OrderItemPage.createDate.noDate");
			// When formatting is required, the "no date" text is also passed through the
			// formatter.
			if (configuredControl.isFormattingRequired()) {
				date = DateFormatter.getFormattedString(configuredControl
						.getFormatterType(), date);
			}
			label.setText(date);
		}
	}

	private void refreshFullfilmentDateLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			// Only the first subline is used for the fulfillment labels.
			String date = line != null
					&& line.getSubLines() != null
					&& line.getSubLines().length > 0
					&& line.getSubLines()[0] != null
					&& line.getSubLines()[0].getEarliestShipDate() != null ? line
					.getSubLines()[0].getEarliestShipDate()
					: Resources.getString("OrderItemPage.filfillment.noDate");
			label.setText(date);
		}
	}

	private void refreshFullfilmentCenterLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();

			String center = line != null
					&& line.getSubLines() != null
					&& line.getSubLines().length > 0
					&& line.getSubLines()[0] != null
					&& line.getSubLines()[0].getFulfillmentCenter() != null ? line
					.getSubLines()[0].getFulfillmentCenter()
					: Resources
							.getString("OrderItemPage.fulfillment.noCenter");

			label.setText(center);
		}
	}

	private void refreshFullfilmentStatusLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			if (line != null) {
				Label label = (Label) configuredControl.getControl();
				String columnText = "";

				SubLine[] sublines = line.getSubLines();
				if (sublines != null && sublines.length > 0
						&& sublines[0] != null
						&& sublines[0].getStatusCode() != null) {
					String code = sublines[0].getStatusCode();
					// Codes are trimmed and compared ignoring case. ALLC and FUL both show as
					// allocated, and any other non-null code shows as not allocated.
					if (code.trim().equalsIgnoreCase("ALLC")
							|| code.trim().equalsIgnoreCase("FUL")) {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.allocated");
					} else if (code.trim().equalsIgnoreCase("BO")) {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.backordered");
					} else if (code.trim().equalsIgnoreCase("FUT")) {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.future");
					} else {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.notallocated");
					}
				} else {
					columnText = Resources
							.getString("OrderItemPage.fulfillment.noStatus");
				}
				label.setText(columnText);
			} else {
				Label label = (Label) configuredControl.getControl();
				label.setText(Resources
						.getString("OrderItemPage.fulfillment.noStatus"));
			}
		}
	}

	private void refreshFullfilmentQuantityLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			String quantity = line != null
					&& line.getSubLines() != null
					&& line.getSubLines().length > 0
					&& line.getSubLines()[0] != null
					&& line.getSubLines()[0].getQuantity() != null ? line
					.getSubLines()[0].getQuantity()
					: Resources
							.getString("OrderItemPage.fulfillment.noQuantity");

			label.setText(quantity);
		}
	}

	/**
	 * Adds the container's items to the local cache without clearing it first, so callers clear
	 * the cache beforehand. The cached entries are the container's own Line objects, not copies.
	 * An empty container adds nothing.
	 */
	protected void populateSalesContainerCache() {
		int size = getSalesContainer().getItems().length;
		if (size > 0) {
			Line[] localLines = new Line[size];
			Line[] originalLines = getSalesContainer().getItems();
			for (int i = 0; i < size; i++) {
				localLines[i] = originalLines[i];
				// Each item is reset to "edit", product-valid and not dirty while its notification
				// is suspended, so the reset itself is not reported as a change.
				localLines[i].suspendListenerNotification();
				localLines[i]
						.setState("edit");
				localLines[i].setProductValid(true);
				localLines[i].setDirty(false);
				localLines[i].resumeListenerNotification(false);
			}
			this.getLocalCachedLines().addData(localLines);
		}
	}
	
	/**
	 * Asks for confirmation before deleting. lines must not be null. An empty array asks to delete
	 * all items and passes the empty array to deleteLine.
	 */
	private void deleteItems(Line[] lines) {
		int count = lines.length;
		// Pending shipping info is captured before deletion and reapplied at the end.
		ShippingInfo pendingShippingInfo = getPendingShippingInfo();
		
		// Notification stays suspended across the dialog and the deletion. It is resumed, and
		// associations and shipping info refreshed, even when the user declines.
		getInputProperties().suspendListenerNotification();
		
		if (count == 1) {
			String title = Resources
			.getString("OrderItemsPage.confirmDeleteOrderItemsText");
			String message = "";
			// Without a product id, the message is filled with empty strings instead of the
			// product's id and name.
			if (lines[0].getProduct() != null && lines[0].getProduct().getProductId() != null) {
				message = Resources.format(
					"OrderItemsPage.confirmDeleteOrderItemsMessage",
					new String[] { lines[0].getProduct().getProductId(),
							lines[0].getProduct().getProductName() });
			} else {
				message = Resources.format(
						"OrderItemsPage.confirmDeleteOrderItemsMessage",
						new String[] { "", "" });
			}
			boolean result = TelesalesMessageDialog.openQuestion(
					this.getPartControl().getShell(), title, message);
			if (result) {
				deleteLine(lines);
			}
			
		} else if (count > 1) {
			String title = Resources
					.getString("OrderItemsPage.confirmDeleteMultipleOrderItemsText");
			String message = Resources.format(
					"OrderItemsPage.confirmDeleteMultipleOrderItemsMessage",
					String.valueOf(count));
			boolean result = TelesalesMessageDialog.openQuestion(this
					.getPartControl().getShell(), title, message);
			if (result) {
				deleteLine(lines);
			}
			
		} else if (count == 0) {
			String title = Resources
					.getString("OrderItemsPage.confirmDeleteAllOrderItemsText");
			String message = Resources
					.getString("OrderItemsPage.confirmDeleteAllOrderItemsMessage");
			boolean result = TelesalesMessageDialog.openQuestion(this
					.getPartControl().getShell(), title, message);
			if (result) {
				deleteLine(lines);
			}
		}
		
		getInputProperties().resumeListenerNotification();
		refreshAssocOnApplyAndDelete();
		refreshUncommittedShippingInfo(pendingShippingInfo);
		
	}
	
	/**
	 * Reflect the final data to the last committed order. 
	 * In this method, we will always committ the pending shipping information
	 * to the backing order directly. 
	 */
	private void refreshUncommittedShippingInfo(ShippingInfo shippingInfo){
		// For each cached line with both an address and a mode, the first pending instruction with
		// the same address and mode replaces any saved instruction for that pair. Lines missing
		// either value are skipped.
		ModelObjectList shippingInstrMOList = shippingInfo.getShippingInstructions();
		ModelObjectList shippingCarriersMOList = shippingInfo.getShippingCarriers();
		
		for (int i = 0; i<getLocalCachedLines().size(); i++){
			if (shippingInstrMOList != null){
				for (int j=0; j<shippingInstrMOList.size(); j++){
					ShippingInstructions shippingInstrs = (ShippingInstructions) shippingInstrMOList.getData(j);
					
					Address address = ((Line)getLocalCachedLines().getData(i)).getShippingAddress();
					
					String addressId = (address == null) ? null : address.getAddressId();
					String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
					
					if (addressId != null && modeId != null){
						if (shippingInstrs != null && shippingInstrs.getAddressId() != null && shippingInstrs.getShipModeId() != null){
							if (addressId.equals(shippingInstrs.getAddressId()) && modeId.equals(shippingInstrs.getShipModeId())){
								ModelObjectList savedShippingInstrMOList =  getSalesContainer().getShippingInfo().getShippingInstructions();
								if (savedShippingInstrMOList != null && savedShippingInstrMOList.size() > 0){
									for (int k=0; k<savedShippingInstrMOList.size(); k++){
										ShippingInstructions savedShippingInstrs = (ShippingInstructions)savedShippingInstrMOList.getData(k);
										if (savedShippingInstrs.getAddressId().equals(addressId) && savedShippingInstrs.getShipModeId().equals(modeId)){
											savedShippingInstrMOList.removeData(savedShippingInstrs);
										}
									}
								}
								getSalesContainer().getShippingInfo().addShippingInstruction(shippingInstrs);
								break;
							}
						}
					}
				}
			}
		}
		
		// Carriers are matched by ship mode only. Each cached line takes the first pending carrier
		// with its mode.
		for (int i = 0; i<getLocalCachedLines().size(); i++){
			if (shippingCarriersMOList != null){
				for (int j=0; j<shippingCarriersMOList.size(); j++){
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList.getData(j);
					String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
					if (modeId != null && shippingCarriers != null && shippingCarriers.getShipModeId() != null){
						if (modeId.equals(shippingCarriers.getShipModeId())){
							ModelObjectList savedShippingCarriersMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
							if (savedShippingCarriersMOList != null && savedShippingCarriersMOList.size() > 0){
								for (int k=0; k<savedShippingCarriersMOList.size(); k++){
									ShippingCarriers savedShippingCarriers = (ShippingCarriers) savedShippingCarriersMOList.getData(k);
									if (savedShippingCarriers.getShipModeId().equals(modeId)){
										savedShippingCarriersMOList.removeData(savedShippingCarriers);
									}
								}
							}
							getSalesContainer().getShippingInfo().addShippingCarrier(shippingCarriers);
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * Retrieve all the pending shipping information
	 */
	private ShippingInfo getPendingShippingInfo(){
		// Only instructions and carriers in state "newState" or "updateState" are collected. The
		// same instances are added, not new ones.
		ShippingInfo shippingInfo = new ShippingInfo();
		
		ModelObjectList shippingInstrMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
		
		if (null != shippingInstrMOList && shippingInstrMOList.size() > 0){
			for (int i=0; i<shippingInstrMOList.size(); i++){
				ShippingInstructions shippingInstrs = (ShippingInstructions)shippingInstrMOList.getData(i);
				if (null != shippingInstrs && null != shippingInstrs.getState() && 
					 (shippingInstrs.getState().equals("newState") || shippingInstrs.getState().equals("updateState") )){
					shippingInfo.addShippingInstruction(shippingInstrs);
				}
			}
		}
		ModelObjectList shippingCarrierMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
		if (null != shippingCarrierMOList && shippingCarrierMOList.size() > 0){
			for (int i=0; i<shippingCarrierMOList.size(); i++){
				ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarrierMOList.getData(i);
				if (null != shippingCarriers && null != shippingCarriers.getState() &&
					  (shippingCarriers.getState().equals("newState") || shippingCarriers.getState().equals("updateState"))){
					shippingInfo.addShippingCarrier(shippingCarriers);
				}
			}
		}
			
		return shippingInfo;
	}
	
	/**
	 * Delete the shipping information if line is going to delete.
	 * Only has effect to the new lines in the order
	 * */
	private void removeNewShippingInformation(Line line){
		// This runs after the line has left the cache. An instruction is removed only when no
		// remaining line shares its address and mode. A carrier is removed only when no remaining
		// line uses its mode.
		String addressId = (line.getShippingAddress() == null) ? null : line.getShippingAddress().getAddressId();
		String mode = line.getShippingMode();
		boolean removeShippingInstr = true;
		boolean removeShippingCarrier = true;
		// With a null address or mode the flag stays true. No entry's id equals null, though, so
		// nothing is removed.
		if (addressId != null && mode != null) {
			for (int i=0; i<getLocalCachedLines().size(); i++){
				Address address = ((Line)getLocalCachedLines().getData(i)).getShippingAddress();
				String addrId = (address == null) ? null : address.getAddressId();
				String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
				
				if (addrId != null && modeId != null) { 
					if (addressId.equals(addrId) && modeId.equals(mode)){
						removeShippingInstr = false;
						break;
					}
				}
			}
		}
		if (getSalesContainer().getShippingInfo() != null && removeShippingInstr) {
			ModelObjectList shippingInstrMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
			if (shippingInstrMOList != null && shippingInstrMOList.size() > 0 ){
				for (int i=0; i<shippingInstrMOList.size(); i++){
					ShippingInstructions shippingInstrs = (ShippingInstructions)shippingInstrMOList.getData(i);
					if (shippingInstrs.getAddressId().equals(addressId) && shippingInstrs.getShipModeId().equals(mode)){
						shippingInstrMOList.removeData(shippingInstrs);
					}
				}
			}
			
		}
		
		if (mode != null) {
			for (int i=0; i<getLocalCachedLines().size(); i++) {
				String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
				if (modeId != null && modeId.equals(mode)){
					removeShippingCarrier = false;
					break;
				}
			}
		}
		
		if (getSalesContainer().getShippingInfo() != null && removeShippingCarrier){
			ModelObjectList shippingCarriersMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
			if (shippingCarriersMOList != null && shippingCarriersMOList.size() > 0){
				for (int i=0; i<shippingCarriersMOList.size(); i++){
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList.getData(i);
					if (shippingCarriers.getShipModeId().equals(mode)){
						shippingCarriersMOList.removeData(shippingCarriers);
					}
				}
			}
		}	
	}

	/**
	 * Delete the specified line item.
	 * 
	 * @param lines The line item to delete.
	 */
	private void deleteLine(Line[] lines){

		boolean isDeletedFromServer = false;
		
		Line[] oldItems = getSalesContainer().getItems();
		
		ModelObjectList pageLineItems = getLocalCachedLines();
		
		List linesToDeletefromServer = new ArrayList();
		
		for (int i = 0; i < lines.length; i++)
		{

			Line line = lines[i];

			// Lines in state "new" exist only locally and are dropped without contacting the
			// server.
			if (line.getState().equals("new"))
			{				
				// This removal must come before removeNewShippingInformation, or the line would
				// find itself and keep its own shipping entries.
				pageLineItems.removeData(line);
				removeNewShippingInformation(line);
			}
			else
			{
				isDeletedFromServer = true;
				linesToDeletefromServer.add(line);
			}
		}
		
		
		Line[] linesDeletedFromServer = (Line[])linesToDeletefromServer.toArray(new Line[0]);
		
		if (isDeletedFromServer)
		{
			WidgetManagerEvent event = new WidgetManagerEvent("deleteEvent", this);	
			event.setData(linesDeletedFromServer);
		
			// The delete event is fired before the page is trimmed. deletePromotions then reads
			// the container's items as they stand after the event.
			fireWidgetManagerEvent(event);
			
			pageLineItems.removeData(linesDeletedFromServer);
			
			if (isRefershCurrentPage()) 
        {
				refreshCurrentPage();
			}
			

			// Remove any promotions associated with the deleted items
			deletePromotions(linesDeletedFromServer);
			
		}
		
		// Comparing items before and after the delete picks up lines the container added or
		// dropped. Added lines are marked as committed, clean, valid "edit" lines.
		Line[] newItems = getSalesContainer().getItems();
		
		
		Line[] lastAddedItems = (Line[]) getAddedLineItem(oldItems, newItems);
		
		if (lastAddedItems != null){
			for (int i = 0; i < lastAddedItems.length; i++){
				if (lastAddedItems[i] != null){
					lastAddedItems[i].setState("edit");
					lastAddedItems[i].setDirty(false);
					lastAddedItems[i].setProductValid(true);
					pageLineItems.addData(lastAddedItems[i]);
				}
			}
		}
		Line[] lastRemovedItems = (Line[]) getRemovedLineItems(oldItems, newItems);
		
		if (lastRemovedItems != null){
			for (int i = 0; i < lastRemovedItems.length; i++){
				if (lastRemovedItems[i] != null){
					pageLineItems.removeData(lastRemovedItems[i]);
				}
			}
		}
	}

	/**
	 * Stores the added lines on the sales container for promotion handling.
	 * 
	 * @param linesToAdd The lines that were added.
	 */
	private void addPromotions(ArrayList linesToAdd)
	{
		// If there is no active container, make this one active so that the model manager knows
		// we are working on this container.
		if (null == TelesalesModelManager.getInstance().getActiveSalesContainer())
		{
			TelesalesModelManager.getInstance().setActiveSalesContainer(getSalesContainer());			
		}
		// Each call replaces any earlier "addedItems" list on the container.
		getSalesContainer().setData("addedItems", linesToAdd);
	}

	private void deletePromotions(Line[] linesDeletedFromServer)
	{
		List linesForPromotionsToDelete = new ArrayList();

		Line[] items = getSalesContainer().getItems();
		for (int i = 0; i < linesDeletedFromServer.length; i++)
		{
			boolean itemPresents = false;

			for (int j = 0; j < items.length; j++)
			{
				// Lines are matched by product id. A deleted line whose product still appears
				// among the container's items is not reported.
				if (items[j].getProduct().getProductId().compareTo(linesDeletedFromServer[i].getProduct().getProductId()) == 0)
					itemPresents = true;
			}

			// This item has no match, must be promotion, so delete
			if (!itemPresents)
			{
				linesForPromotionsToDelete.add(linesDeletedFromServer[i]);
			}
			itemPresents = false;
		}

		Line[] promotionsDeleted = (Line[]) linesForPromotionsToDelete.toArray(new Line[0]);

		// Each call replaces "deletedItems", with an empty array when every product is still
		// present.
		getSalesContainer().setData("deletedItems", promotionsDeleted);
	}

	/**
	 * Copy the specified line item. The copied line item will be added at the end of current
	 * catalog entry list. 
	 * 
	 * @param lines The line item to be duplicated. 
	 */
	private void copy(Line[] lines) {
		
		for (int i = 0; i < lines.length; i++){	
			Line line = lines[i];
			
      // Non-editable lines and dynamic kit lines are skipped without any message.
      if (!(line.isEditable())) 
        continue;

      if (line.getProduct() instanceof DynamicKitBean) 
        continue;
			
			Product product = null;
			try{
				// The clone is reset to an unsaved "new" line. Server-assigned values, sublines,
				// discounts, allocation and line-level shipping are cleared, and it gets a new
				// unique id.
				Line newLine = (Line) line.clone();
				newLine.setState("new");
				newLine.setDirty(true);
				newLine.setItemCreateDate(null);
				newLine.setTieCode(null);
				newLine.setCorrelationNumber("-00000000");
				newLine.setDiscountAmount(null);
				newLine.setEditable(true);
				newLine.setQuantityAllocated(null);	
				newLine.setShipped(false);
				newLine.getSubLinesModelObjectList().clear(true);
				newLine.setUniqueId();
				newLine.setSerialNumber(null);
			    newLine.setApplyTried(false);	
			    newLine.setConfigurationId(null);
			    newLine.setShippingCarriers(null);
			    newLine.setShippingInstructions(null);
			    
			    // Remove any potential misc charges.
				if (newLine.getMiscellaneousCharges() != null && newLine.getMiscellaneousCharges().length > 0) {
					// Each property whose name starts with "miscellaneousCharge." is nulled so the
					// copy carries no charges.
					Enumeration propertyNames = newLine.getPropertyNames();
					while (propertyNames.hasMoreElements()) {
						String propertyName = (String)propertyNames.nextElement();
						if (propertyName.startsWith ("miscellaneousCharge.")) {
							newLine.setData(propertyName, null);
						}
					}
				}

				if (line.isFreeGift()){
					newLine.setFreeGift(false);
				}
				
				// For a registered B2B customer, saved shipping choices are cleared so the copy
				// does not inherit the source line's address or mode.
				if (isB2B() && !getSalesContainer().getOrderingCustomer().isGuestCustomer()){
					// Remove saved shipping info.
				    newLine.setShippingAddress(null);
				    newLine.setSavedShippingMode(null);
					newLine.setShippingMode(null);				
					newLine.setContractShipping(null);
					newLine.setShippingInstructions(null);
					newLine.setShippingCarriers(null);
				}
				
				product = line.getProduct();
				if (product != null){
					// The copy gets its own Product clone instead of sharing the source line's
					// instance.
					Product cloneProduct = (Product) product.clone();
					newLine.setProduct(cloneProduct);
				}
				getLocalCachedLines().addData(newLine);

			}catch (CloneNotSupportedException e){
				UIImplPlugin.log(e);
			}
		}
	}
	
	/**
	 * Reprice all line items.
	 */
	private void reprice()	{
		fireWidgetManagerEvent(new WidgetManagerEvent("repriceEvent", this));
		// The cache is emptied after the reprice event so the page is rebuilt from the container.
		setLocalCachedLines(new ModelObjectList());		
	}

  /**
   * Orders qualify only with status "P" or "E" and when not locked. Quotes qualify with "NEW" or
   * "NONE". Any other container type, or a null or empty status, returns false.
   */
  protected boolean checkStateForRefresh() {

    boolean rc = false;

    String status = getSalesContainer().getStatus();
    if ((status == null) || (status.length() == 0))
      return rc;

    if (getSalesContainer() instanceof Order) {
		   if (status.equals("P") ||
		       status.equals("E")) {
			    
		       rc = !getSalesContainer().isLocked();
		   }
		} else if (getSalesContainer() instanceof Quote) {
        if (status.equals("NEW") ||
            status.equals("NONE"))
          rc = true;
    }
    return rc;
  }
	/**
	 * Reprice specified line items.
	 * 
	 * @param lines The line items to reprice.
	 */
	private void reprice(Line[] lines)	{
		boolean noOp = false;
    boolean orderState = checkStateForRefresh(); 
		// A bad container state is reported ahead of an empty selection.
		if (!orderState || (lines == null) || (lines.length <= 0)) {
        String title;
        String message;
        if (!orderState) {
			    title = Resources.getString("OrderItemsPage.refresh.title");
			    message = Resources.getString("OrderItemsPage.invalidRefreshOrderState.error.message");
        } else {
			    title = Resources.getString("OrderItemsPage.refresh.title");
			    message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
        }
			TelesalesMessageDialog.openError(getPartControl().getShell(),title,message);
		} else {
			for (int i = 0; i < lines.length; i++) {
				Line line = lines[i];
				// One dirty or new line blocks the whole request. The selection only gates the
				// check, because reprice() reprices every line.
				if (line.isDirty() || line.getState().equals("new")){
				  noOp = true;
				  break;
				}				
			}
			
			if (noOp) {
				String title = Resources.getString("OrderItemsPage.refresh.title");
				String message = Resources.getString("OrderItemsPage.invalidRefreshItemState.error.message");
				TelesalesMessageDialog.openError(getPartControl().getShell(),title,message);
			} else {
        reprice();
			}
		}
	}
	
	/**
	 * Show details of specified line item.
	 * 
	 * @param line The line item to show.
	 */
	private void showDetails(Line line){
		WidgetManagerEvent event = new WidgetManagerEvent("showdetails", this);	
		event.setData(line);
		fireWidgetManagerEvent(event);			
	}

	/**
	 * Launch Web Configurator.
	 * 
	 * @param line A dynamic kit line to configure.
	 */	
	private void configure(final Line line) {
		// The close listener reads this field when the part closes, not the line passed in. It
		// therefore removes whichever line was configured most recently.
		oldDynamicKitLine_ = line;
		Product product = line.getProduct();		
		if (product != null && product instanceof DynamicKitBean){				
			DynamicKitBean dynamicKit = (DynamicKitBean) product;
			UrlObject url = (UrlObject) TelesalesModelObjectFactory.createModelObject(UrlObject.class.getName());
			// The launch URL is rebuilt from its own parsed parameters, so quotes are removed and
			// escapes decoded before it is opened.
			String launchURL = configureUrl(dynamicKit.getUrl(), getConfiguratorUrlParameters(dynamicKit.getUrl()));		
			// A TreeMap keeps the posted attributes sorted by name.
			Map urlAttributes = new TreeMap();
			
			// The attributes (orderId, storeId, etc.) are passed in so they can be posted to create a web page
			// The web configurator will require some of these parameters. 
			try	{
				urlAttributes.put("orderId",  getSalesContainer().getContainerId());
				urlAttributes.put("orderItemId", line.getCorrelationNumber());
				urlAttributes.put("storeId",  getSalesContainer().getStoreId());
				urlAttributes.put("languageId",  TelesalesModelManager.getInstance().getActiveStore().getLanguageId());
				urlAttributes.put("productId",line.getProduct().getProductId());
				urlAttributes.put("catalogEntryId",line.getProduct().getCatalogEntryId());
				urlAttributes.put("customerId", getSalesContainer().getOrderingCustomer().getMemberId());
				urlAttributes.put("runAsId", TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
			}
			catch (Exception e){
				UIImplPlugin.log(e);
			}
			
			url.setUrlAttributes(urlAttributes);
			url.setUrl(url.calibrateUrl(launchURL));
			TelesalesUrlObject input = new TelesalesUrlObject(url);
			final IEditorPart part = TelesalesEditorFactory.openBrowserEditor(input);
			
			// The listener is added to the whole page, so it is told of every part closing and
			// must compare against the configurator part by identity.
			part.getSite().getPage().addPartListener(new IPartListener(){
				public void partActivated(IWorkbenchPart partRef){};
				public void partBroughtToTop(IWorkbenchPart partRef){};
				public void partClosed(IWorkbenchPart partRef){
					if (part == partRef) {
						// Pending shipping info is captured before the container is refreshed and
						// reapplied only after the cached lines are reloaded. Reapplying matches
						// entries against the current cached lines.
						ShippingInfo shipInfo = getPendingShippingInfo();
            refreshContainer();
						getLocalCachedLines().removeData(oldDynamicKitLine_);
						updatePageLineItems();
						refreshUncommittedShippingInfo(shipInfo);
					}
				};
				public void partDeactivated(IWorkbenchPart partRef){};
				public void partOpened(IWorkbenchPart partRef){};				

			});
				
		} else { // tried to configure a non dynamickit product
			String title = Resources.getString("OrderItemsPage.configure.title");
			String message = Resources.getString("OrderItemsPage.configureInvalidProductSelected.error.message");			
			TelesalesMessageDialog.openError(getPartControl().getShell(),title,message);
		}
	}
  
  /**
   * Given a url, returns in a map a list of every parameter from the url. 
   * 
   * @return Map with parameter names as keys, a values as list (of String)
   */
  protected Map getConfiguratorUrlParameters(String url) {
    Map params = new HashMap();
    StringBuffer name = new StringBuffer();
    StringBuffer value = new StringBuffer();
    StringBuffer out = name;
    boolean inString = false;
    // With no '?' the index starts at the end, so the loop never runs and an empty map is
    // returned.
    int urlLength = url.length();

    out = name;
    int i = url.indexOf('?');
    if (i == -1)
      i = urlLength;

    // The index starts on the '?' and is pre-incremented, so the '?' itself is never copied. One
    // step past the end a synthetic '&' flushes the last pair. For example, "h/c?a=1&b=2&a=3"
    // gives {a=[1, 3], b=[2]}.
    while (i < urlLength) {
      char c;
      if (++i < urlLength)
        c = url.charAt(i);
      else
        c = '&'; // we end the param list as if a '&' preceeded the end-of-url
        
      // for now the only escape we care about is '"'.
      // '"' can be followed by any character,  which default to "not the closing '"'.
      // this randomness allows us to name params and values with '=' and '&' characters.
      if (inString) {
        // Inside quotes every character is copied literally, including '=' and '&', and the quote
        // marks themselves are dropped. For example, "?a=\"x&y\"" gives {a=["x&y"]}.
        if (c != '"')
          out.append(c);
        else
          inString = false;
      } else if (c == '&') {
        // cleanup old values, then put them into the parmater list
        String nameStr = cleanEscapes(name.toString());
        String valStr = cleanEscapes(value.toString());
                    
        // A pair with an empty name, as in "&&" or "&=x", is discarded. A name with no '=' is kept
        // with an empty-string value.
        if (name.length() > 0) {
          List valueList = (List) params.get(nameStr);
          if (valueList == null) {
            valueList = new LinkedList();
            params.put(nameStr, valueList);
          }
          valueList.add(valStr);
        }
        name.setLength(0);
        value.setLength(0);
        out = name;
        
      } else if (c == '=') {
        out = value;
      } else if (c == '"') {
        inString = true;
      } else {
        out.append(c);
      }
  	}
    return params;
  }
  
  // use URLDecoder to do its dirty work
  private String cleanEscapes(String s) {
    try {
      // UTF-8 is a charset every Java platform must support, so the fallback of returning the raw
      // text is not reached in practice.
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return s;
    }    
  }

  /**
   * Given the original configuration url, returns it with the paramters modified.
   * This does not do any additional checking for invalid tags/etc.
   * 
   * @param Map, keys are parameter names, values are either lists or Strings
   */
  protected String configureUrl(String originalUrl, Map parameters) {
    // The original query string is dropped entirely and rebuilt only from the map.
    int index = originalUrl.indexOf("?");
    StringBuffer newUrl = null;
    if (index != -1) {
      newUrl = new StringBuffer(originalUrl.substring(0, index));
    } else {
      newUrl = new StringBuffer(originalUrl);
    }
    
    boolean firstParameter = true;
    // Parameters come out in the map's iteration order. The map from getConfiguratorUrlParameters
    // is a HashMap, so the parameter order is unspecified.
    Iterator i = parameters.keySet().iterator();
    while (i.hasNext()) {
      String key = (String)i.next();
      Object value = parameters.get(key);

      // A list value repeats the key once per element, e.g. a=[1,2] becomes "a=1&a=2". Keys and
      // values are appended without re-encoding.
      if (value instanceof List) {
        List valueList = (List)value;
        for (int j=0; j<valueList.size(); j++) {
          if (firstParameter) {
            newUrl.append('?');
            firstParameter = false;
          } else {
            newUrl.append('&');
          }
          newUrl.append(key);
          newUrl.append("=");
          newUrl.append(valueList.get(j));
        }

      } else {
        if (firstParameter) {
          newUrl.append('?');
          firstParameter = false;
        } else {
          newUrl.append('&');
        }
        newUrl.append(key);
        newUrl.append("=");
        newUrl.append(value);
      }
    }  
    
    return newUrl.toString();
  }

	private void checkTie(ConfiguredTable configuredItemTable){

		Table itemTable = configuredItemTable.getTable();
		// With an empty table nothing happens and no message is shown. Ship-as-complete containers
		// in status P or E, compared ignoring case, are rejected before the selection is looked
		// at.
		if (itemTable.getItemCount() > 0) {
			//ship-as-complete containers in status P or E cannot be tied
			if (this.getSalesContainer().isShipAsComplete() && (this.getSalesContainer().getStatus().equalsIgnoreCase("P") || this.getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
				String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
				String message = Resources.getString("OrderItemsPage.tieInvalidTieOrderState.message");
				TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
			} else {
				// Tying needs at least two selected lines. A single selection gets the same "no
				// items selected" error as an empty one.
				if (itemTable.getSelectionCount() > 1){
					//If all selected items are valid then allow Tie to proceed
					boolean tieValid = true;
					Iterator iter = ((StructuredSelection) configuredItemTable.getTableViewer().getSelection()).iterator();
					while (iter.hasNext()) {
						Line line = (Line) iter.next();
						// Every selected line must be valid and not a free gift. The first line
						// that fails stops the scan and the tie.
						if (isLineValid(line) && !line.isFreeGift()) {
							tieValid = true;
						} else {
							tieValid = false;
							break;
						}
					}
					if (!tieValid) {
						String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
						String message = Resources.getString("OrderItemsPage.tieNotAllItemsValid.error.message");
						TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
						return;
					}
					// retrieving the pending shipping information
					ShippingInfo shippingInfo = getPendingShippingInfo();
					// When the page serves an add-to-container event, the tie goes through the
					// container dialog instead of being applied directly.
					if (getInputProperties().getData("addToContainerEvent") != null &&
							((Boolean)getInputProperties().getData("addToContainerEvent")).booleanValue()){
						openTieContainerDialog(configuredItemTable);
					}
					else{ 
						// method to perform tie on the selected items 
						tie((StructuredSelection) configuredItemTable.getTableViewer().getSelection()); 
					}
					// push back the pending shipping information
					refreshUncommittedShippingInfo(shippingInfo);						
				} else {
					String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
					String message = Resources.getString("OrderItemsPage.tieNoItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
				}
			}
		}
	}
	/**
	 * Ties the selected items: <p/>
	 * Uses the common tie code of the selected items, or a new available tie code,
	 * and fires the updateTie event for the selected lines.<p/>
	 * Refreshes the current page and updates the local cached lines with the
	 * modified lines from the container.
	 * @param sselection the selected lines
	 */
	private void tie(StructuredSelection sselection) {
		SalesContainer order = this.getSalesContainer();
		// Lines are read before the updateTie event fires. refreshTie can then compare them with
		// the container's lines afterwards and drop from the cache any line the event removed.
		Line[] oldLines = order.getItems();

		// Get the Line Items selected
		if (order != null) {
			
			//loop through the selected items and find any Tie code set.  
			//Any new items added will have an empty tie code, older items will already have a tie code
			String tieCode = getCurrentTieCode(sselection.iterator());
			
			// An empty code means either no selected line is tied yet or the selected lines carry
			// different codes. In both cases a fresh code from the container is used. For example,
			// codes "A", "" and "a" give "A", while codes "A" and "B" give "" and so a new code.
			if (tieCode.length() == 0) {
				tieCode = order.getAvailableTieCode();
			}
			Iterator iter = sselection.iterator();
			if (iter.hasNext()) {				
				order.setCurrentTieCode(tieCode);
								
				ArrayList array = new ArrayList();			
				while (iter.hasNext()) {
					Line item = (Line) iter.next();
					array.add(item);
				}
				Line[] selectedLines = (Line[]) array.toArray(new Line[array.size()]);
			
								
				//fire tie event
				WidgetManagerEvent event = new WidgetManagerEvent("updateTie",this);
				HashMap map = new HashMap();
				map.put("lines", selectedLines);
				map.put("tiecode", tieCode);
				event.setData(map);				
				fireWidgetManagerEvent(event);

				//now we refresh the current page
				if (isRefershCurrentPage()) {
					refreshCurrentPage();
				}

				//now we check the line items
				refreshTie(selectedLines, oldLines);
			}
		}
	}
	
	/**
	 * This method searches the {@link Line} items for the first tie code encountered in list with tie code.
	 * If a tie code is found however, one of the items in the list has a different tie code, an empty tiecode string
	 * will be returned
	 * 
	 * @param iter Line Items
	 * @return String the tie code, or an empty string "" if there are no tied items or if there are items with different tie codes
	 */
	protected String getCurrentTieCode(Iterator iter) {
		
		// Null and empty codes are skipped, codes are compared ignoring case, and the first
		// mismatch returns "" at once.
		String currentTieCode = "";
		
		while (iter.hasNext()) {
			Line item = (Line) iter.next();
			String tieCode = item.getTieCode();
			if( tieCode != null && tieCode.length() > 0)
			{
				if (currentTieCode.length() == 0){
					currentTieCode = tieCode;
				}
				else if( currentTieCode.compareToIgnoreCase(tieCode) != 0)
				{
					return "";	//The current tie code does not match the tie code of this item
				}
			}			
		}		
		
		return currentTieCode;
	}
	
	/**
	 * Marks the container lines as edited and synchronizes the local cached lines
	 * with the lines of the container after a tie change.
	 */
	private void refreshTie(Line[] selectedLines, Line[] oldLines) {
		boolean found;

		// Every line now in the container is reset to edit state, not dirty and product valid.
		Line[] newlines = this.getSalesContainer().getItems();
		for (int ii = 0; ii < newlines.length; ii++) {
			newlines[ii].setState("edit");
			newlines[ii].setDirty(false);
			newlines[ii].setProductValid(true);
		}

		// Each selected line is replaced in the cache by its equal counterpart from the container.
		// A selected line no longer in the container is dropped from the cache.
		for (int ii = 0; ii < selectedLines.length; ii++) {
			found = false;
			for (int jj = 0; jj < newlines.length; jj++) {
				if (selectedLines[ii].equals(newlines[jj])) {
					getLocalCachedLines().setData(getLocalCachedLines().indexOf(selectedLines[ii]), newlines[jj]);
					found = true;
					break;
				}
				found = false;
			}
			
			if (!found) {
				getLocalCachedLines().removeData(selectedLines[ii]);
			}
		}
		
		// Container lines the cache does not yet hold are appended.
		for (int ii = 0; ii < newlines.length; ii++) {
			if (!getLocalCachedLines().contains(newlines[ii])){
				getLocalCachedLines().addData(newlines[ii]);
			}			
		}
		
		// Lines present before the event and missing afterwards are removed from the cache. A null
		// result and null entries are skipped.
		Line[] lastRemovedItems = (Line[])getRemovedLineItems(oldLines, newlines);
		if (lastRemovedItems != null) {
			for (int ii = 0; ii < lastRemovedItems.length; ii++) {
				if (lastRemovedItems[ii] != null) {
					getLocalCachedLines().removeData(lastRemovedItems[ii]);
				}
			}
		}
	}

	/**
	 * Unlike tying, a single selected line is enough to untie.
	 */
	private void checkUntie(ConfiguredTable configuredTable){
		
		Table itemTable = configuredTable.getTable();
		if (itemTable.getItemCount() > 0) {
			//ship-as-complete containers in status P or E cannot be untied
			if (this.getSalesContainer().isShipAsComplete() && (this.getSalesContainer().getStatus().equalsIgnoreCase("P") || this.getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
				String title = Resources.getString("OrderItemsPage.unTie.title");
				String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
				TelesalesMessageDialog.openError(this.getPartControl().getShell(),
												 title,
												 message);
			} else {
				if (itemTable.getSelectionCount() > 0){
					//If all selected items have a tie code and are not free gifts then allow untie to proceed
					boolean untieValid = true;
					Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
					while (iter.hasNext()) {
						Line line = (Line) iter.next();
						// Each selected line must carry a non-empty tie code and not be a free
						// gift. The first line that fails stops the scan.
						if (line.getTieCode().length() > 0 && !line.isFreeGift()) {
							untieValid = true;
						} else {
							untieValid = false;
							break;
						}
					}
					if (!untieValid) {
						String title = Resources.getString("OrderItemsPage.unTie.title");
						String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
						TelesalesMessageDialog.openError(this.getPartControl().getShell(),
														 title,
														 message);
						return;
					}
					// retrieving the pending shipping information
					ShippingInfo shippingInfo = getPendingShippingInfo();
					// method to perform untie on the selected items 
					unTie((StructuredSelection) configuredTable.getTableViewer().getSelection());
					// push back the pending shipping information
					refreshUncommittedShippingInfo(shippingInfo);
				} else {
					String title = Resources.getString("OrderItemsPage.unTie.title");
					String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(),
													 title,
													 message);
				}
			}
		}
	}

	/**
	 * Unties the selected items:
	 * 
	 * Fires the updateTie event with an empty tie code for the selected lines.
	 * Updates the local cached lines with the modified lines from the container.
	 * @param sselection the selected lines
	 */
	private void unTie(StructuredSelection sselection) {
		SalesContainer order = this.getSalesContainer();
		
		// Read before the event so refreshTie can find lines the untie removed.
		Line[] oldLines = order.getItems();
		
		// Get the Line Items selected
		if (order != null) {
			Iterator iter = sselection.iterator();
			ArrayList array = new ArrayList();
			if (iter.hasNext()) {
				while (iter.hasNext()) {
					Line item = (Line) iter.next();
					array.add(item);
				}
			}
			Line[] tiedLines = (Line[]) array.toArray(new Line[array.size()]);
			
			//fire updateTie event with an empty tie code to untie the Items
			WidgetManagerEvent event = new WidgetManagerEvent("updateTie",this);
			HashMap map = new HashMap();
			map.put("lines", tiedLines);
			// An empty tie code in the updateTie event means the lines are untied.
			map.put("tiecode", "");
			event.setData(map);			
			fireWidgetManagerEvent(event);

			//now we refresh the current page
			if (isRefershCurrentPage()) {
				refreshCurrentPage();
			}
			
			//now we check the line items
			refreshTie(tiedLines, oldLines);
		}
	}

	/**
	 * The validation matches checkUntie, but unTieAll widens the untie to every line sharing a
	 * selected line's tie code.
	 */
	private void checkUnTieAll(ConfiguredTable configuredTable){
		Table itemTable = configuredTable.getTable();
		if (itemTable.getItemCount() > 0) {
			//ship-as-complete containers in status P or E cannot be untied
			if (this.getSalesContainer().isShipAsComplete() && (this.getSalesContainer().getStatus().equalsIgnoreCase("P") || this.getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
				String title = Resources.getString("OrderItemsPage.unTie.title");
				String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
				TelesalesMessageDialog.openError(this.getPartControl().getShell(),
												 title,
												 message);
			} else {
				if (itemTable.getSelectionCount() > 0){
					//If all selected items have a tie code and are not free gifts then allow untie to proceed
					boolean untieValid = true;
					Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
					while (iter.hasNext()) {
						Line line = (Line) iter.next();
						if (line.getTieCode().length() > 0 && !line.isFreeGift()) {
							untieValid = true;
						} else {
							untieValid = false;
							break;
						}
					}
					if (!untieValid) {
						String title = Resources.getString("OrderItemsPage.unTie.title");
						String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
						TelesalesMessageDialog.openError(this.getPartControl().getShell(),
														 title,
														 message);
						return;
					}
					
					// retrieving the pending shipping information
					ShippingInfo shippingInfo = getPendingShippingInfo();
					
					// method to perform unTie All event on the selected items 
					unTieAll((StructuredSelection) configuredTable.getTableViewer().getSelection());
					
					// push back the pending shipping information
					refreshUncommittedShippingInfo(shippingInfo);
				} else {
					String title = Resources.getString("OrderItemsPage.unTie.title");
					String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(),
													 title,
													 message);
				}
			}
		}
	}
	
	/**
	 * Unties all items sharing a tie code with the selected items:
	 * 
	 * Fires the updateTie event with an empty tie code for all those lines.
	 * Updates the local cached lines with the modified lines from the container.
	 * @param sselection the selected lines
	 */
	private void unTieAll(StructuredSelection sselection) {
		SalesContainer order = this.getSalesContainer();
		Line[] oldLines = order.getItems();
		
		// Get the Line Items selected
		if (order != null) {
			// get the tie codes of the selected lines
			Hashtable tableTiedLinesToUntie = new Hashtable();
			if(!sselection.isEmpty()){
			   Iterator iter = sselection.iterator();
			   while(iter.hasNext()){
				   Line tiedCodeLine = (Line) iter.next();
				   // Lines are keyed by tie code, so several selected lines from one tie group
				   // give a single lookup below. checkUnTieAll only gets here after every selected
				   // line has a non-empty tie code, which matters because Hashtable rejects a null
				   // key.
				   tableTiedLinesToUntie.put(tiedCodeLine.getTieCode(), tiedCodeLine);
			   }
			}

			// get all the ties of the selected lines
			ArrayList array = new ArrayList();
			Enumeration e = tableTiedLinesToUntie.keys();
			while(e.hasMoreElements()){
			   String tieCode = (String)e.nextElement();
			   // getTiedItems returns the whole group for the code, so lines of the group that
			   // were not selected are untied too. Hashtable enumeration order is unspecified, so
			   // the order of lines in the event is unspecified as well.
			   Line[] tiedLines = order.getTiedItems(tieCode); 
			   for(int ii=0; ii<tiedLines.length; ii++){
				  Line tiedCodeLine = tiedLines[ii];
				  array.add(tiedCodeLine);
			   }
			}
						
			Line[] linesToUntie = (Line[]) array.toArray(new Line[array.size()]);
			
			//fire tie event
			WidgetManagerEvent event = new WidgetManagerEvent("updateTie",this);
			HashMap map = new HashMap();
			map.put("lines", linesToUntie);
			map.put("tiecode", "");
			event.setData(map);			
			fireWidgetManagerEvent(event);

			//now we refresh the current page
			refreshCurrentPage();
			
			//now we check the line items
			refreshTie(linesToUntie, oldLines);
		}
	}
	
	private void refreshContainer() {
		fireWidgetManagerEvent(new WidgetManagerEvent("refreshcontainer", this));
	}

	private void updatePageLineItems() {
		Line[] line = this.getSalesContainer().getItems();
		// Notification is suspended so adding each line does not notify listeners, and
		// cacheRefreshed is set while they are still suspended. Only lines missing from the cache
		// are reset and added.
		getInputProperties().suspendListenerNotification();
			for (int jj = 0; jj < line.length; jj++) {
				if (!getLocalCachedLines().contains(line[jj])) {
					line[jj].setState("edit");
					line[jj].setProductValid(true);
					line[jj].setDirty(false);
					getLocalCachedLines().addData(line[jj]);
				}
			}
			
			getInputProperties().setData("cacheRefreshed",new Boolean(true));
			getInputProperties().resumeListenerNotification();
	}
	
    /**
     * Refresh the dirty flag of a configured control in the page.
     * 
     * @param configuredControl the configured control whose dirty flag is to be
     * refreshed.
     * 
     */
    public void refreshControlDirty(ConfiguredControl configuredControl){
        // if we are refreshing the Item table, we apply its lines and fire the shipping events
        String tableType = (String)configuredControl.getProperty("tableType");
        // Only the order item table applies its lines and fires shipping events here. Other
        // controls use the superclass handling.
        if ("orderItemPageItemTable".equals(tableType)){
        	ConfiguredTable configuredTable = (ConfiguredTable)configuredControl;
        	Table itemTable = configuredTable.getTable();
            
        	// if the table has items, we apply the lines shown in it
            if (itemTable.getItemCount() > 0){
        		// Collects the Line bound to every row, in table order, and applies all of them,
        		// not only the dirty ones.
        		TableItem[] items = itemTable.getItems();
                int length = 0;
                if (items != null) {
                    length = items.length;
                }
        		Line[] lines = new Line[length];
        		for (int ii = 0; ii < lines.length; ii++)
        		{
                    lines[ii] = (Line) items[ii].getData();
        		}
        		
                apply(lines);
        	}

            // fire shipping events
            fireShippingEvents();
        } else {
            super.refreshControlDirty(configuredControl);
        }
    }

	/**
	 * Returns a value indicating whether the items in the table, or their shipping
	 * instructions or carriers, are dirty.
	 * 
	 * @param configuredTable the table of line items to check for their dirty state.
	 */
	protected boolean isTableDirty(ConfiguredTable configuredTable) {
		Table itemTable = configuredTable.getTable();

		if (itemTable != null) {
			TableItem[] items = itemTable.getItems();

			for (int jj = 0; jj < items.length; jj++) {
				Line line = (Line) items[jj].getData();
				if (line.isDirty()) {
					return true;
				}
			}
		}

        // The table is also dirty when any row's shipping instruction or carrier is in newState or
        // updateState, even if no line is dirty.
        if (itemTable != null) {
            TableItem[] items = itemTable.getItems();

            for (int jj = 0; jj < items.length; jj++) {                
                Line line = (Line) items[jj].getData();
                
                if (getContainerShippingInstruction(line) != null && getContainerShippingInstruction(line).getState() != null
                    && (getContainerShippingInstruction(line).getState().equals("newState") || getContainerShippingInstruction(line).getState()
                        .equals("updateState"))) {
                    return true;
                }
                
                if (getContainerShippingCarrier(line) != null && getContainerShippingCarrier(line).getState() != null
                    && (getContainerShippingCarrier(line).getState().equals("newState") || getContainerShippingCarrier(line).getState().equals(
                        "updateState"))) {
                    return true;
                }
            }
            
            return false;
        }

        return false;
	}

	/**
	 * Sets the value indicating whether the items in the table are dirty.
	 */
	protected void setTableDirty(boolean dirty) {
		if (itemTableConfiguredControl_ != null){
            if( getSalesContainer() instanceof Quote ){
                // A quote in status RDY is never marked dirty. For any container, the table counts
                // as dirty only while all rows are valid.
                dirty = dirty && isAllRowsValid() && ( !getSalesContainer().getStatus().equals("RDY") );
            } else {
                dirty = dirty && isAllRowsValid();
            }
			itemTableConfiguredControl_.setDirty(dirty);
		}
	}

	protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {
		IStatus statusMessage = null;
		
		String tableType = (String)configuredControl.getProperty("tableType");
		String buttonType = (String)configuredControl.getProperty("buttonType");
		if (configuredControl.getManagerType().equals(this.getManagerType()) && "orderItemPageItemTable".equals(tableType)){
			ConfiguredTable configuredTable = (ConfiguredTable)configuredControl;
	        Table itemTable = configuredTable.getTable();
	        Line line = null;
	        
	        CellEditor editor = configuredTable.getActiveCell();
	        // if we are in a cell editor on a row, the column provides the message;
	        // otherwise we display the table message
	        if (itemTable.getSelectionIndex() > -1 && editor != null){
                // The active cell property holds the column index as a decimal string. The column
                // sets its own status message, so this path returns null.
                Integer index = Integer.valueOf(configuredTable.getActiveCellProperty());
                getColumnStatusMessage(configuredTable.getColumn(index.intValue()));
	        } else {
	        	// get the line if we are selected on a row
	        	if (itemTable.getSelectionIndex() > -1)
	        	{
		        	TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
		        	if (element != null){
		                line = (Line) element.getData();
		            }
	        	}
	            
	            // check to see if we've got a last invalid row or a selected line, and if so, display an error if the line
	            // is invalid, otherwise a message if the table is dirty
	            if (((getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData("lastInvalidRow")).intValue() != -1) || line != null) && (!isLineValid(line))) {
	                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"),
	                        null);	                
	            // else, the line is valid - display default table message
	            } else if (isTableDirty((ConfiguredTable) configuredControl)) {
	                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0,
	                        Resources.getString("OrderItemPage.ItemTable.applyItems"), null);
	            } else {
	    	        // else the table is not dirty - default table message
	    	        statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, "", null);	        	
	            }
	        }
		} else if (configuredControl.getManagerType().equals(this.getManagerType()) && "orderItemPageTableAddButton".equals(buttonType)){
            // check to see if we've got a last invalid row, and if so, display an error
			if (getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData("lastInvalidRow")).intValue() != -1) {
                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"),
                        null);
            } 
		} else {
			statusMessage = super.getControlStatusMessage(configuredControl);
		}

		return statusMessage;
	}

	protected void getColumnStatusMessage(ConfiguredTableColumn child) {
		IStatus statusMessage = null;
		Line line = null;
		Table itemTable = ((ConfiguredTable)child.getParent()).getTable();
		int currentIndex = itemTable.getSelectionIndex();
		if (currentIndex > -1) {
			TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
			if (element != null) {
				line = (Line)element.getData();
			}
		}
		String lastInvalidColumn = (String)getInputProperties().getData("lastInvalidColumn");
		Integer lastInvalidRow = (Integer)getInputProperties().getData("lastInvalidRow");		
        String modifiedProduct = (String)getInputProperties().getData("modifiedProduct");
        //if the table is dirty or product has just been modified
        //and if we have a highlighted row
        if ((isTableDirty((ConfiguredTable)child.getParent()) 
        		 || modifiedProduct != null
        		) 
        		 && line != null) { //only display message if the row is highlighted
            // The product error is shown when no invalid column is recorded and the selected
            // line's product is invalid, or when the recorded invalid column is the product column
            // on the selected row. This relies on lastInvalidRow being set whenever
            // lastInvalidColumn is, since it is unboxed without a null check.
            if ((lastInvalidColumn == null && line.isProductValid()) || 
            		(lastInvalidColumn != null && (!"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(lastInvalidColumn) || 
            		 currentIndex != lastInvalidRow.intValue()))) {
                // The ship-to check works the same way. With no recorded column, a line without a
                // shipping address is an error unless isB2B() holds.
                if ((lastInvalidColumn == null && (isB2B() || line.getShippingAddress() != null)) || 
                		(lastInvalidColumn != null && (!"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(lastInvalidColumn) || 
                		 currentIndex != lastInvalidRow.intValue()))) {
                    super.getColumnStatusMessage(child);
                }
                else
                {
                    statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTable.invalidAddress"), null);
                    child.setStatusMessage(statusMessage);
                }
            }
            else
            {
                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTable.invalidProduct"), null);
                child.setStatusMessage(statusMessage);
            }
        } else
        {
        	super.getColumnStatusMessage(child);
        }
	}
	
    public Integer compare(ConfiguredTableColumn tableColumn, Object element1, Object element2){
        Integer result = null;
        // Only columns of this manager comparing two ModelObjects use internalCompare. Everything
        // else falls back to the superclass.
        if (tableColumn != null && tableColumn.getManagerType().equals(this.getManagerType()) && element1 instanceof ModelObject && element2 instanceof ModelObject) {
            result = internalCompare(tableColumn, element1, element2);
        } else {
            result = super.compare(tableColumn, element1, element2);
        }
        return result;
    }

	private void evaluateDragandDrop(){
		// Notification stays suspended until the end of the method, so the many property changes
		// below reach listeners as one batch.
		getInputProperties().suspendListenerNotification(); //will generate a bunch of events 
        Line addLine = (Line)getInputProperties().getData("dragAddLineItem");
        if( addLine != null )
        {
            // The drop keys are cleared before the line is processed, so a later pass does not add
            // the same dropped line a second time.
            resetInputProperty("dragAddLineItem",null);
            getInputProperties().setData("dragdrop",false);
           
            //set default ship to and ship mode, by the time user gets to edit ship to and ship mode, default ship to and ship mode have been set
            if ( isB2BGuestOrderOrNonB2BOrder() ){
                // Without a default ship-to, the line ships to the ordering customer's primary
                // address.
                addLine.setShippingAddress( defaultShipTo_ != null ? getShippingDestination( defaultShipTo_, addLine): getSalesContainer().getOrderingCustomer().getPrimaryAddress() );		
                ShippingMode mode = getShippingMode(addLine, defaultShipModeDescription_ );
                if( mode != null )
                {
                    addLine.setShippingMode(      mode.getModeId() );
                    addLine.setSavedShippingMode( mode.getModeId() );
                }
            }
            addLine.setDirty( true );
            addLine.setProductValid( true );
            addLine.setState("new");

            // A null result means the product was not accepted. In that case the line is not
            // cached, not made current, and no association event fires.
            Line[] lines = processValidatedProduct(addLine, addLine.getProduct());

            if( lines != null )
            {
            	deleteInvalidRows();
                // add to local cache.
                getLocalCachedLines().addData(addLine);
                getInputProperties().setData("currentItem", addLine);
                // The event carries a one-element array holding the dropped product.
                WidgetManagerEvent event = new WidgetManagerEvent( "syncronizeAssociations",this);
                Product[] products = new Product[1];
                products[0] = addLine.getProduct();
                event.setData(products);
                fireWidgetManagerEvent(event);               
            }
        }

        Line[] replaceLines = (Line[])getInputProperties().getData("dragReplaceLineItem");
        Product p = (Product)getInputProperties().getData("dragReplaceproduct");
        // Both branches clear the same three keys. replaceLineItem runs only for a non-empty
        // array, and only after the keys are cleared.
        if (replaceLines != null || p!=null) {
        	if (replaceLines.length>0){
                resetInputProperty("dragReplaceLineItem", null);
                resetInputProperty("dragReplaceproduct", null);
        		resetInputProperty("dragdrop", Boolean.FALSE);
        		replaceLineItem(replaceLines, p);
        	}else{
                resetInputProperty("dragReplaceLineItem", null);
                resetInputProperty("dragReplaceproduct", null);
        		resetInputProperty("dragdrop", Boolean.FALSE);
        	}
    	}
        
        getInputProperties().resumeListenerNotification();  
	}
	

	private void resetTableFocus(ConfiguredTable configuredTable, int selection){   
		// Editing is cancelled before the selection moves, so a pending cell edit is not applied
		// to the newly selected row.
		configuredTable.cancelEditing();      
		if (configuredTable.getTable().getItemCount() > 0){ 
			configuredTable.getTable().setSelection(selection);            				
			configuredTable.getTable().setFocus();         
			// A synthetic Selection event lets selection listeners refresh as they would after a
			// user click. Nothing happens on an empty table.
			configuredTable.getTable().notifyListeners(SWT.Selection, new Event());        
		} 
	}
	
	
	private void refreshAddButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed())){
                // Adding also requires the previous row to be valid, so only one incomplete row
                // can be pending at a time.
                button.setEnabled(isItemAddAllowed() && isPreviousRowValid());               
                getControlStatusMessage(configuredControl);
            }
        }
	}
	
	/**
	 * An Order is editable only when its status is "P" or "E", its editor mode is non-empty and it
	 * is not locked. Any other container is editable only with status "NEW". With no container or
	 * no table control, nothing is editable.
	 */
	protected boolean isItemsEditable(){
		SalesContainer salesContainer = getSalesContainer();  
		
        if ((salesContainer == null) || (itemTableConfiguredControl_.getControl() == null)){
	         return false;
	    }
    	else if (salesContainer instanceof Order){
    		if((!"P".equals( salesContainer.getStatus() ) && !"E".equals( salesContainer.getStatus())) || ((Order)salesContainer).getEditorMode().length() == 0 || ( salesContainer.isLocked()))		        	
    		    return false;        
    	} else if(!"NEW".equals(salesContainer.getStatus())){
                return false;
        }
        return true;
	}
	
	protected boolean isItemAddAllowed(){
		return isItemsEditable();
	}
	
	private void refreshDeleteButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isItemDeleteAllowed());
        }
	}
	
	protected boolean isItemDeleteAllowed(){
		boolean enable = isItemsEditable() && (itemTableConfiguredControl_.getTable().getItemCount() > 0);
		if (enable) {
			TableItem[] items = itemTableConfiguredControl_.getTable().getSelection();
			if (items != null &&  items.length > 0) {
				for (int i=0; i< items.length ; i++ ) {
					Line line = (Line)items[i].getData();
					// Selecting even one free-gift line disables delete for the whole selection.
					if ( line.isFreeGift()) {
						return false;
					}
				}
			}
		}
		return enable;
	}
	
	private void refreshApplyButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isItemApplyAllowed());
        }
	}
	
	protected boolean isItemApplyAllowed(){
		return isItemsEditable() && (itemTableConfiguredControl_.getTable().getItemCount() > 0);
	}
	
	private void refreshCopyButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isItemCopyAllowed());
        }
	}
	
	protected boolean isItemCopyAllowed(){
		boolean enabled = false; 
		enabled = isItemsEditable() && (itemTableConfiguredControl_.getTable().getItemCount() > 0) && (itemTableConfiguredControl_.getTable().getSelectionCount() > 0);
        if (enabled) { 	 
            //check that each line is editable and valid 
            StructuredSelection stSel = (StructuredSelection)itemTableConfiguredControl_.getTableViewer().getSelection();  
            for (Iterator iter = stSel.iterator(); iter.hasNext(); ) {
                Line line = (Line)iter.next();	 
                // Copy is refused if any selected line is read-only, is a dynamic kit, or fails
                // validation.
                if ((!line.isEditable()) || (line.getProduct() instanceof DynamicKitBean) || (!isLineValid(line)))
               	    return false;
            }
	    } 
        return enabled;	 	 
	}

	
	private void refreshFindButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button) {        	
            Button button = (Button)configuredControl.getControl();       
            if((button!= null) && (!button.isDisposed())) {
                enableDisableControl(button,isFindAllowed());
            }
        }
	}

	protected boolean isFindAllowed(){ 
		SalesContainer salesContainer = getSalesContainer();  		
		// An absent "findExpanded" value counts as false. Find stays disabled while the find area
		// is expanded or the table is empty.
		boolean findExpanded = (getInputProperties().getData("findExpanded") != null) ? ((Boolean)getInputProperties().getData("findExpanded")).booleanValue() : false;
		
        if ((salesContainer == null) || (itemTableConfiguredControl_.getControl() == null) || (itemTableConfiguredControl_.getTable().getItemCount() <= 0) || (findExpanded == true)){
	         return false;
	    }
	 
        return true;
	}
	
	private void refreshOrderItemDetailButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isOrderItemDetailAllowed());
        }
	}
	
	protected boolean isOrderItemDetailAllowed(){
		SalesContainer salesContainer = getSalesContainer();  
		boolean enabled = true; 

		// While the detail is expanded, the selection count is not checked. A selected row is
		// still required below.
		enabled = ((salesContainer != null) && (itemTableConfiguredControl_.getControl() != null ) && (itemTableConfiguredControl_.getTable().getItemCount() > 0) && 
                   (detailExpanded_ || (itemTableConfiguredControl_.getTable().getSelectionCount() == 1)) );  
        if (enabled){
           if (itemTableConfiguredControl_.getTable().getSelectionIndex() > -1 ){
        	   Line line = (Line) itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();                                                                                                                    	              
               enabled = isLineValid(line);
           }else
        	   enabled = false;
	    } 
		return enabled;
	}
	
	private void refreshMoreActions( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Combo){        	
            Combo combo = (Combo)configuredControl.getControl();
            Boolean moreActionDefault = (Boolean) getInputProperties().getData("moreActionDefaultEvent"); 
            if((combo!=null) && (!combo.isDisposed())){ 
                enableDisableControl(combo,isMoreActionsAllowed());
                 // "moreActionDefaultEvent" is a one-shot request. It is reset to false before the
                 // combo returns to its first entry, so the reset happens only once.
                 if ((moreActionDefault != null) && moreActionDefault) {
                	 resetInputProperty("moreActionDefaultEvent",new Boolean(false));
                     combo.select(0); 
                 }
            }
        }
	}

	/**
	 * Unlike isItemsEditable, this accepts "P", "E" or "NEW" for both Orders and other containers.
	 * Orders also need a non-empty editor mode and no lock, and either kind needs at least one
	 * table row.
	 */
	protected boolean isMoreActionsAllowed(){
		
		SalesContainer salesContainer = getSalesContainer();  
		
        if ((salesContainer == null) || (itemTableConfiguredControl_.getControl() == null)){
            return false;
         }
    	else if (salesContainer instanceof Order){
    		if(!(("P".equals( salesContainer.getStatus() ) || "E".equals(salesContainer.getStatus()) || "NEW".equals(salesContainer.getStatus())) && ((Order)salesContainer).getEditorMode().length() > 0) || ( salesContainer.isLocked()))		        	
		    return false;        
            // disabled if the item list table is empty
            if (itemTableConfiguredControl_.getTable().getItemCount() <= 0){
                return false;
            }
    	} else if("P".equals( salesContainer.getStatus() ) || "E".equals( salesContainer.getStatus()) || "NEW".equals( salesContainer.getStatus())){	         
            // disabled if the item list table is empty
            if (itemTableConfiguredControl_.getTable().getItemCount() <= 0){
                return false;
            }
        } else
            return false;
        return true;
	}


	
	protected void enableDisableControl( Control control, boolean enabled ){
		
        // The control's state changes only when it differs from the requested one.
        if (control.isEnabled() != enabled){
            
            // When the focused control is about to be disabled, focus is marked invalid first so
            // it is not left on a disabled widget.
            if( !enabled && control.isFocusControl() ){
                
                setFocusInvalid();
            }
            
            control.setEnabled(enabled);
        }
    }
	
	
    

	/**
	 * Cell values are first reduced to strings: null and unsupported types become "", an Address
	 * becomes its nickname and a Boolean becomes "true" or "false". Price, quantity, contract and
	 * date columns then compare by value rather than as text. A null result means the two rows
	 * could not be ordered.
	 */
	protected Integer internalCompare( ConfiguredTableColumn tableColumn, Object element1, Object element2 )
    {
        Integer  result = null;
        String ZERO_VALUE = "0.0";
        Object value1 = getModelProperty( (ModelObject) element1, tableColumn.getModelPath() );
        Object value2 = getModelProperty( (ModelObject) element2, tableColumn.getModelPath() );
        String id = (String)tableColumn.getProperty( "columnType" ); 
        
        if( value1 == null )
            value1 = "";
        else if( value1 instanceof Address )
            value1 = ((Address)value1).getAddressNickName();
        else if( value1 instanceof java.lang.Boolean )
            value1 = ((java.lang.Boolean)value1).toString();
        else if( ! (value1 instanceof String) )  
            value1 = "";

        if( value2 == null )
            value2 = "";
        else if( value2 instanceof Address )
            value2 = ((Address)value2).getAddressNickName();
        else if( value2 instanceof java.lang.Boolean )
            value2 = ((java.lang.Boolean)value2).toString();
        else if( ! (value2 instanceof String) )  
            value2 = "";

        if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice") || id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice")) {
    		if (((String)value1).length()==0) {
    			value1 = ZERO_VALUE;
    		} 
    		if (((String)value2).length()==0) {
    			value2 = ZERO_VALUE;
    		} 
        	// BigDecimal compares by amount, so "9.75" sorts before "10.5"; as text "10.5" would
        	// come first. Empty cells count as "0.0".
        	result = new Integer(new java.math.BigDecimal(((String)value1)).compareTo(new java.math.BigDecimal(((String)value2))));
        }else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity")) {
    		if (((String)value1).length()==0) {
    			value1 = "0";
    		} 
    		if (((String)value2).length()==0) {
    			value2 = "0";
    		
    		} 
        	// Both values must be plain integer text. Comparing as numbers puts "9" before "10",
        	// which a text compare would reverse.
        	result = new Integer(new java.lang.Integer(((String)value1)).compareTo(new java.lang.Integer(((String)value2))));        	
        } else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract")) {
    		if (((String)value1).length()==0) {
    			value1 = "0";
    		} 
    		if (((String)value2).length()==0) {
    			value2 = "0";
    		
    		} 
        	// BigInteger accepts digit strings of any length, so values beyond the int range still
        	// compare.
        	result = new Integer(new java.math.BigInteger(((String)value1)).compareTo(new java.math.BigInteger(((String)value2))));        	
        }else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier")) {
        	// The carrier column sorts on the ship mode text shown to the user, not on the stored
        	// model value.
        	String shipModeValue1 = getShipModeModelText ((Line)(element1)); 
        	String shipModeValue2 = getShipModeModelText ((Line)(element2)); 
        	if (shipModeValue1 == null)
        		shipModeValue1 = "";
        	if (shipModeValue2 == null)
        		shipModeValue2 = "";
        	result = new Integer(shipModeValue1.compareTo(shipModeValue2));
        }else if ((id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate")) ||        	
        		  (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))) {
    		// A blank date is replaced by the locale's short form of epoch time zero, so blank
    		// rows sort before rows with real dates.
    		if (((String)value1).length()<=0) {
    			SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, com.ibm.commerce.telesales.g11n.Globalization.getLocale());
    			value1 = df.format(new Date(0));
    		} 
    		if (((String)value2).length()<=0) {
    			SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, com.ibm.commerce.telesales.g11n.Globalization.getLocale());
    			value2 = df.format(new Date(0));
    		} 
    		// For the estimated column the first subline's earliest ship date replaces the cell
    		// value, including a blank one. If there are no sublines, the cell value is kept.
    		if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) {
    			SubLine[] sublines = ((Line)(element1)).getSubLines();
    			if (sublines != null && sublines.length > 0 && sublines[0] != null) {
    				value1 = sublines[0].getEarliestShipDate();
    			}
    			sublines = ((Line)(element2)).getSubLines();
    			if (sublines != null && sublines.length > 0 && sublines[0] != null) {
    				value2 = sublines[0].getEarliestShipDate();
    			}
    		}
    		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, com.ibm.commerce.telesales.g11n.Globalization.getLocale());
            try {
				// If either string fails to parse, the exception is logged and the method returns
				// null.
				result = new Integer(df.parse(((String)value1)).compareTo(df.parse(((String)value2))));
			} catch (ParseException pe) {
				UIImplPlugin.log (pe);	
			}
        }else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCreateDate")) {
        	// Timestamp.valueOf needs JDBC timestamp text (yyyy-mm-dd hh:mm:ss[.fffffffff]). Any
        	// other text, including "", throws IllegalArgumentException.
        	result = new Integer(Timestamp.valueOf((String)value1).compareTo(Timestamp.valueOf((String)value2))); 
        } else { 
            ConfiguredTable configuredTable = (ConfiguredTable)tableColumn.getParent();
            // All other columns use the table sorter's collator, so text orders by locale rather
            // than by raw character codes.
            result = new Integer( configuredTable.getTableViewer().getSorter().getCollator().compare( value1, value2 )); 
        }

        return result;
    }

	/**
	 * Handles at most one event per call: each flag is a one-shot Boolean in the input properties,
	 * tested in the order of the else-if chain, so when several flags are true only the first one
	 * found is handled on this call. A missing flag counts as false. After the event, the common
	 * tail always runs: it recomputes the page dirty flag, rebuilds a ready quote, reloads an
	 * empty cache, updates the table dirty state and sets the status message.
	 */
	private void refreshItemTable(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Table) {
			Table itemTable = (Table) configuredControl.getControl();
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;

			Boolean addEvent = (Boolean) getInputProperties().getData("addEvent");//$NON-NLS-1$
			Boolean deleteEvent = (Boolean) getInputProperties().getData("deleteEvent");//$NON-NLS-1$
			Boolean applyEvent = (Boolean) getInputProperties().getData("applyEvent");//$NON-NLS-1$
			Boolean copyEvent = (Boolean) getInputProperties().getData("copyItemEvent");//$NON-NLS-1$
			Boolean findEvent = (Boolean) getInputProperties().getData("findItemEvent");//$NON-NLS-1$
			Boolean findNextEvent = (Boolean) getInputProperties().getData("findNextItemEvent");//$NON-NLS-1$
			Boolean findPreviousEvent = (Boolean) getInputProperties().getData("findPreviousItemEvent");//$NON-NLS-1$
			Boolean findFirstEvent = (Boolean) getInputProperties().getData("findFirstItemEvent");//$NON-NLS-1$
			Boolean findLastEvent = (Boolean) getInputProperties().getData("findLastItemEvent");//$NON-NLS-1$
			Boolean refreshEvent = (Boolean) getInputProperties().getData("moreActionRefreshEvent");//$NON-NLS-1$
			Boolean detailsEvent = (Boolean) getInputProperties().getData("moreActionDetailsEvent");//$NON-NLS-1$
			Boolean configureEvent = (Boolean) getInputProperties().getData("moreActionConfigureEvent");//$NON-NLS-1$
			Boolean tieEvent = (Boolean) getInputProperties().getData("moreActionTieEvent");//$NON-NLS-1$
			Boolean untieEvent = (Boolean) getInputProperties().getData("moreActionUntieEvent");//$NON-NLS-1$
			Boolean untieAllEvent = (Boolean) getInputProperties().getData("moreActionUntieAllEvent");//$NON-NLS-1$
			Boolean expandFindEvent = (Boolean) getInputProperties().getData("expandFindEvent");//$NON-NLS-1$
			Boolean collapseFindEvent = (Boolean) getInputProperties().getData("collapseFindEvent");//$NON-NLS-1$
			Boolean dragAndDrop = (Boolean) getInputProperties().getData("dragdrop");//$NON-NLS-1$
			Boolean selectAllItem = (Boolean) getInputProperties().getData("selectAllItem");//$NON-NLS-1$
			Boolean expediteEvent = (Boolean) getInputProperties().getData("expediteAllEvent");//$NON-NLS-1$
			Boolean unexpediteEvent = (Boolean) getInputProperties().getData("unexpediteAllEvent");//$NON-NLS-1$
			Boolean addToContainerEvent = (Boolean) getInputProperties().getData("addToContainerEvent");//$NON-NLS-1$
			Boolean viewItemsAdjustments = (Boolean) getInputProperties().getData("viewItemsAdjustmentEvent");//$NON-NLS-1$
			String findText = (String) getInputProperties().getData("findString");//$NON-NLS-1$
			Boolean refreshContainerCache = (Boolean) getInputProperties().getData("refreshSalesContainer");//$NON-NLS-1$
			Boolean refreshLocalCache = (Boolean) getInputProperties().getData("cacheRefreshed");//$NON-NLS-1$
			Boolean refreshCurrentPage = (Boolean) getInputProperties().getData("refreshCurrentSalesContainerItemsPageEvent");//$NON-NLS-1$

			if (addEvent != null && addEvent) {
				Integer invalidLine = (Integer) getInputProperties().getData("lastInvalidRow");//$NON-NLS-1$
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,
						"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");//$NON-NLS-1$
				// A row is still invalid, so no row is added and the selection is kept on that
				// row. Either arm of the conditional selects the row at invalidLine.
				if (invalidLine != null) {
					configuredTable.cancelEditing();
					configuredTable.getTable().setSelection(
							configuredTable.getTable().getSelectionIndex() != invalidLine.intValue() ? invalidLine
									.intValue()
									: configuredTable.getTable().getSelectionIndex());
					resetInputProperty("addEvent", new Boolean(false));//$NON-NLS-1$
				} else {
					// The new line is taken to be the last entry of the local cache.
					Line newLine = (Line) getLocalCachedLines().getData(getLocalCachedLines().size() - 1);
					resetInputProperty("addEvent", new Boolean(false));//$NON-NLS-1$

					if (isB2BGuestOrderOrNonB2BOrder()) {
						defaultShipModeDescription_ = getAvalilableShipMode(newLine)[0].getDescription();

						// The nickname of the customer's first shipping address becomes the
						// default ship-to. When the customer has no shipping addresses, the line's
						// address is left as is.
						Vector address = getSalesContainer().getOrderingCustomer().getShippingAddresses();
						if (address != null && address.size() > 0) {
							defaultShipTo_ = ((Address) address.get(0)).getAddressNickName();
							newLine.setShippingAddress(getShippingDestination(defaultShipTo_, newLine));
						}

						// The current and saved shipping modes are set to the same id. When no
						// mode matches the description, neither is set.
						ShippingMode mode = getShippingMode(newLine, defaultShipModeDescription_);
						if (mode != null) {
							newLine.setShippingMode(mode.getModeId());
							newLine.setSavedShippingMode(mode.getModeId());
						}
					}

					// Check if product cell editor is active
					CellEditor activeCell = configuredTable.getActiveCell();

					// Check if product id is valid
					Line currentLine = (Line) getInputProperties().getData("currentItem");//$NON-NLS-1$

					configuredTable.cancelEditing();

					// If activeCell is product, defer adding to new row until product is validated
					if (activeCell != null && activeCell.equals(productColumn.getColumnCellEditor()) && currentLine != null
							&& currentLine.isProductValid() == false)

					{
						// The row is not shown yet. Only the deferAddRow flag is recorded here.
						getInputProperties().setData("deferAddRow", new Boolean(true));//$NON-NLS-1$
					} else {
						setInput(configuredTable);
						// Selects the last row, which is the line just added.
						configuredTable.getTable().setSelection(getLocalCachedLines().size() - 1);
						configuredTable.activateDefaultColumn();
					}

				}
			} else if (deleteEvent != null && deleteEvent) {
				resetInputProperty("deleteEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;
				configuredTable.cancelEditing();
				// When deletion is not allowed, nothing is deleted, but the delete flag has
				// already been reset.
				if (isItemDeleteAllowed()) {
					// With no selection, all rows on the page are deleted, not just one.
					int count = itemTable.getSelectionCount();
					int totalItems = itemTable.getItemCount();
					TableItem[] items = null;
					if (count > 0)
						items = itemTable.getSelection();
					else
						items = itemTable.getItems();
					int length = (items != null) ? items.length : 0;
					lines = new Line[length];
					for (int i = 0; i < lines.length; i++) {
						lines[i] = (Line) items[i].getData();
					}
					deleteItems(lines);
					setInput(configuredTable);

					// When every row was selected, no row remains, so the current item is cleared.
					// Example: 3 rows with 3 selected clears it. Otherwise focus returns to the
					// first row.
					if (count == totalItems)
						resetInputProperty("currentItem", null);//$NON-NLS-1$
					else
						resetTableFocus(configuredTable, 0);
				}
			} else if (applyEvent != null && applyEvent) {
				resetInputProperty("applyEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,
						"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");//$NON-NLS-1$

				// Check if product cell editor is active
				CellEditor activeCell = configuredTable.getActiveCell();
				Line currentLine = (Line) getInputProperties().getData("currentItem");//$NON-NLS-1$

				configuredTable.cancelEditing();

				// On apply, if currently selected product is not valid, then product column cell editor is still active
				if (activeCell != null && activeCell.equals(productColumn.getColumnCellEditor()) && !currentLine.isProductValid()
						&& currentLine.getProduct() != null) {
					getInputProperties().setData("deferApplyRow", new Boolean(true));//$NON-NLS-1$
				} else {
					// Apply covers every row in the table, not only the selection. With an empty
					// table nothing is applied.
					if (itemTable.getItemCount() > 0) {
						TableItem[] items = itemTable.getItems();
						int length = (items != null) ? items.length : 0;
						lines = new Line[length];
						for (int i = 0; i < lines.length; i++) {
							lines[i] = (Line) items[i].getData();
						}
						apply(lines);
						setInput(configuredTable);

						resetTableFocus(configuredTable, 0);
					}
				}
			} else if (copyEvent != null && copyEvent) {
				resetInputProperty("copyItemEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;
				int count = itemTable.getSelectionCount();
				if (itemTable.getItemCount() > 0) {
					// Unlike delete, copy needs an explicit selection. With none, nothing is
					// copied.
					if (count > 0 && isItemCopyAllowed()) {
						TableItem[] items = null;
						items = itemTable.getSelection();
						int length = (items != null) ? items.length : 0;
						lines = new Line[length];
						for (int i = 0; i < lines.length; i++) {
							lines[i] = (Line) items[i].getData();
						}
						// The cache size is taken before copying, and focus then moves to that
						// index. With 5 cached lines, focus goes to row 5, the first index past
						// the lines that existed before.
						int currentSize = getLocalCachedLines().size();
						copy(lines);
						setInput(configuredTable);

						resetTableFocus(configuredTable, currentSize);
					}
				}

			} else if ((expandFindEvent != null && expandFindEvent) || (collapseFindEvent != null && collapseFindEvent)) {
				resetTableFocus(configuredTable, 0);
			} else if (findEvent != null && findEvent) {
				resetInputProperty("findItemEvent", new Boolean(false));//$NON-NLS-1$

				// An empty or missing search string does nothing, but the flag is still reset.
				if (findText != null && findText.length() > 0) {
					// Only a plain find moves focus to the table on a match. The next, previous,
					// first and last searches below set focus whether or not they match.
					if (!configuredTable.find(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					} else {
						configuredTable.getControl().setFocus();
					}
				}
			} else if (findNextEvent != null && findNextEvent) {
				resetInputProperty("findNextItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findNext(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindNextRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (findPreviousEvent != null && findPreviousEvent) {
				resetInputProperty("findPreviousItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findPrevious(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindPreviousRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (findFirstEvent != null && findFirstEvent) {
				resetInputProperty("findFirstItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findFirst(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindFirstRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (findLastEvent != null && findLastEvent) {
				resetInputProperty("findLastItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findLast(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindLastRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (refreshEvent != null && refreshEvent) {
				resetInputProperty("moreActionRefreshEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;

				configuredTable.cancelEditing();

				if (itemTable.getItemCount() > 0) {
					TableItem[] items = null;
					items = itemTable.getItems();
					int length = (items != null) ? items.length : 0;
					lines = new Line[length];
					for (int i = 0; i < lines.length; i++) {
						lines[i] = (Line) items[i].getData();
					}
					reprice(lines);
					setInput(configuredTable);
					resetTableFocus(configuredTable, 0);
				}
				// Set after the refresh even when the table is empty and nothing was repriced.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (detailsEvent != null && detailsEvent) {
				resetInputProperty("moreActionDetailsEvent", new Boolean(false));//$NON-NLS-1$
				// The selection index is read before editing is cancelled, and focus is restored
				// to it afterwards.
				int selectionIndex = itemTable.getSelectionIndex();

				configuredTable.cancelEditing();

				ISelection selection = configuredTable.getTableViewer().getSelection();

				int size = ((StructuredSelection) selection).size();

				Line line = (Line) ((StructuredSelection) selection).getFirstElement();

				// Details open only for exactly one selected line that has a valid, non-null
				// product. Any other selection shows the error.
				if (!(size == 1 && line != null && line.isProductValid() && line.getProduct() != null)) {
					String title = Resources.getString("OrderItemsPage.details.title");//$NON-NLS-1$
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");//$NON-NLS-1$
					TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				} else {
					showDetails(line);
				}

				resetTableFocus(configuredTable, selectionIndex);

				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (configureEvent != null && configureEvent) {
				resetInputProperty("moreActionConfigureEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();

				ISelection selection = configuredTable.getTableViewer().getSelection();
				int size = ((StructuredSelection) selection).size();
				int selectionIndex = itemTable.getSelectionIndex();

				// Configure needs the configure-product activity to be enabled and exactly one
				// selected line. The table is reloaded in either case.
				if ((!RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.configureProductActivity"))//$NON-NLS-1$
						|| size != 1) {
					String title = Resources.getString("OrderItemsPage.configure.title");//$NON-NLS-1$
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");//$NON-NLS-1$
					TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				} else {
					Line line = (Line) ((StructuredSelection) selection).getFirstElement();
					configure(line);
				}
				setInput(configuredTable);
				resetTableFocus(configuredTable, selectionIndex);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$

			} else if (refreshLocalCache != null && refreshLocalCache) {
				resetInputProperty("cacheRefreshed", new Boolean(false));//$NON-NLS-1$
				setInput(configuredTable);
			} else if (tieEvent != null && tieEvent) {
				resetInputProperty("moreActionTieEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				checkTie(configuredTable);
				setInput(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (untieEvent != null && untieEvent) {
				resetInputProperty("moreActionUntieEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				checkUntie(configuredTable);
				setInput(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (untieAllEvent != null && untieAllEvent) {
				resetInputProperty("moreActionUntieAllEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				checkUnTieAll(configuredTable);
				setInput(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (dragAndDrop != null && dragAndDrop) {
				evaluateDragandDrop();
				setInput(configuredTable);
			} else if (selectAllItem != null && selectAllItem) {
				resetInputProperty("selectAllItem", new Boolean(false));//$NON-NLS-1$
				// select all items in the item table
				if (configuredTable.getTable().getItemCount() > 0) {
					configuredTable.cancelEditing();
					configuredTable.getTable().setFocus();
					configuredTable.getTable().selectAll();
					// selectAll() fires no selection event, so notify the listeners here
					configuredTable.getTable().notifyListeners(SWT.Selection, new Event());
				}
			} else if (expediteEvent != null && expediteEvent) {
				// Notification stays suspended while the flag is reset and every line is changed,
				// and resumes before the table is reloaded. Free gift lines are skipped. Each
				// changed line is marked dirty, so the common tail then reports the page as dirty.
				getInputProperties().suspendListenerNotification();
				resetInputProperty("expediteAllEvent", new Boolean(false));//$NON-NLS-1$
				for (int i = 0; i < getLocalCachedLines().size(); i++) {
					if (!((Line) getLocalCachedLines().getData(i)).isFreeGift()) {
						((Line) getLocalCachedLines().getData(i)).setExpedite(true);
						((Line) getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
				setInput(configuredTable);
			} else if (unexpediteEvent != null && unexpediteEvent) {
				getInputProperties().suspendListenerNotification();
				resetInputProperty("unexpediteAllEvent", new Boolean(false));//$NON-NLS-1$
				for (int i = 0; i < getLocalCachedLines().size(); i++) {
					if (!((Line) getLocalCachedLines().getData(i)).isFreeGift()) {
						((Line) getLocalCachedLines().getData(i)).setExpedite(false);
						((Line) getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
				setInput(configuredTable);
			} else if (addToContainerEvent != null && addToContainerEvent) {
				getInputProperties().suspendListenerNotification();
				resetInputProperty("addToContainerEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				addItemsToTieContainer(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
			} else if (viewItemsAdjustments != null && viewItemsAdjustments) {
				resetInputProperty("viewItemsAdjustmentEvent", new Boolean(false));//$NON-NLS-1$
				openViewAdjustmentDialog(configuredTable);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (refreshContainerCache != null && refreshContainerCache) {
				getInputProperties().suspendListenerNotification();
				resetInputProperty("refreshSalesContainer", new Boolean(false));//$NON-NLS-1$
				// The cache is emptied and repopulated from the sales container while notification
				// is suspended, and the table is reloaded afterwards.
				getLocalCachedLines().clear(true);
				populateSalesContainerCache();
				getInputProperties().resumeListenerNotification();
				setInput(configuredTable);
			} else if (refreshCurrentPage != null && refreshCurrentPage) {
				// The page is refreshed before its flag is reset, and the reset is made with
				// notification suspended.
				refreshCurrentPage();
				getInputProperties().suspendListenerNotification();
				resetInputProperty("refreshCurrentSalesContainerItemsPageEvent", new Boolean(false));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
			}

			// The page dirty flag is written with listener notification suspended, so this write
			// alone notifies no property listeners.
			getInputProperties().suspendListenerNotification();
			setCurrentPageDirty(isCurrentPaginationFlagDirty());
			getInputProperties().resumeListenerNotification();

			// If the quote is ready and the table is dirty, rebuild the sales container cache
			if (getSalesContainer() instanceof Quote
					&& getSalesContainer().getStatus().equals("RDY") && isTableDirty(configuredTable)) {//$NON-NLS-1$
				if (configuredTable.getActiveCell() != null) {
					configuredTable.cancelEditing();
				}

				getLocalCachedLines().clear(true);
				populateSalesContainerCache();

				setInput(configuredTable);

			}

			// An empty cache is reloaded here, because setInput repopulates it from the sales
			// container.
			if (getLocalCachedLines().isEmpty()) {
				setInput(configuredTable);
			}

			setTableDirty(isTableDirty(configuredTable));

			configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
		}
	}

	/**
	 * Returns true as soon as any cached line is dirty. Null entries are skipped, and an empty
	 * cache gives false.
	 */
	private boolean isCurrentPaginationFlagDirty() {
		boolean isDirty = false;
		for (int i = 0; i < getLocalCachedLines().size(); i++) {
			Line item = (Line) getLocalCachedLines().getData(i);
			if (item != null && item.isDirty()) {
				isDirty = true;
				break;
			}
		}
		return isDirty;
	}

	/**
	 * Use in order to set the table input from the local cached lines.
	 */
	protected void setInput(ConfiguredTable configuredTable) {
		// An empty cache is populated before it becomes the viewer input. The sorter is off while
		// the input is set and is turned back on right after.
		if (getLocalCachedLines().isEmpty()) {
			populateSalesContainerCache();
			configuredTable.disableSorter();
			configuredTable.getTableViewer().setInput(getLocalCachedLines());
			configuredTable.enableSorter();
		} else {

			configuredTable.disableSorter();
			configuredTable.getTelesalesTableViewer().setInput(getLocalCachedLines());
			configuredTable.enableSorter();
		}
	}

	/**
	 * Returns the column of the given column type, skipping the last column, or null if none matches.
	 */
	private ConfiguredTableColumn getConfiguredColumn(ConfiguredTable configuredTable, String columnType) {
		for (int i = 0; i < configuredTable.getColumnCount() - 1; i++) {
			if (configuredTable.getColumn(i).getProperty("columnType").equals(columnType)) {
				return configuredTable.getColumn(i);
			}
		}
		return null;
	}

    /**
     * Dispatches on the column's "columnType" property. Each branch acts only when its one-shot
     * event flag is TRUE. It clears that flag between suspendListenerNotification and
     * resumeListenerNotification, so the reset and the line updates happen while notification is
     * suspended.
     */
    public void refreshTableColumn(ConfiguredTableColumn configuredTableColumn) {
        // enforce contract between column and manager
        if (configuredTableColumn == null || !configuredTableColumn.getManagerType().equals(getManagerType())) {
            // Columns that are null or belong to another manager type are ignored.
            return;
        }

        // the widget manager must process either the tab or menubar or enter key
        //		depending upon which one is pressed last
        Boolean productTraverseEvent = (Boolean) getInputProperties().getData("productTraverseEvent");
        Boolean productFocusLostEvent = (Boolean) getInputProperties().getData("productFocusLostEvent");
        Boolean findProductEvent = (Boolean) getInputProperties().getData("findProductEvent");
        Boolean shippingInstructionSelectionEvent = (Boolean) getInputProperties().getData("selectShipInstruction");
        Boolean shipModeSelectionEvent = (Boolean) getInputProperties().getData("selectShipMode");
        Boolean contractDialogOpenEvent = (Boolean) getInputProperties().getData("openContractDialog");
        Boolean modifyQuantity = (Boolean) getInputProperties().getData("modifyQuantityEvent");
        Boolean openPriceOverride = (Boolean) getInputProperties().getData("openPriceOverride");

        Boolean addAddressEvent = (Boolean) getInputProperties().getData("openAddressDialog");
        Boolean selectShipToEvent = (Boolean) getInputProperties().getData("shipToSelection");
        Boolean selectRequestDateEvent = (Boolean) getInputProperties().getData("selectRequestDateEvent");
        Boolean expediteSelectEvent = (Boolean) getInputProperties().getData("selectExpediteEvent");
        Boolean deferRowAdd = (Boolean) getInputProperties().getData("deferAddRow");
        Boolean deferRowApply = (Boolean) getInputProperties().getData("deferApplyRow");

        ConfiguredTable configuredTable = (ConfiguredTable) configuredTableColumn.getParent();
        Table itemTable = configuredTable.getTable();
        String columnType = (String) configuredTableColumn.getProperty("columnType");

        // make sure there is a current element
        if (itemTable.isDisposed() || itemTable.getSelectionIndex() == -1) {
            return;
        }

        // get the cached line item associated with the current selection
        Line currentLine = (Line) itemTable.getItem(itemTable.getSelectionIndex()).getData();
        int currentIndex = itemTable.getSelectionIndex();

        // update cached line item with column changes		
        if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)) {
                // do nothing as the cell editor is not a TextDialogCellEditor for the productId row
            } else {
                TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
                if (productTraverseEvent != null && productTraverseEvent.booleanValue() == true) {
                    // set product to current table row
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("productTraverseEvent", new Boolean(false));
                    Product product = isProductValid(productCellEditor.getText().getText());
                    if (product == null) {
                        currentLine.setDirty(false);
                        currentLine.setProduct(null);
                        currentLine.setProductValid(false);
                        updateLocalCache(currentIndex, currentLine);
                        setInput(configuredTable); // update table GUI with current changes
                    } else {
                        // A null result means no product was picked from the dialog, and the row
                        // is then removed. More than one line means several products were picked:
                        // the first fills this row, and the rest are appended by setProductColumn.
                        Line[] lines = processValidatedProduct(currentLine, product);
                        if (lines != null) {
                            currentLine.setProductValid(true);
                            setProductColumn(currentLine, currentIndex, productCellEditor, lines);
                            if (lines != null) {
                                setInput(configuredTable); // update table GUI with current changes
                                if (lines.length > 1) {
                                    // The table is rebuilt by setInput, so the original row is
                                    // selected again.
                                    itemTable.select(currentIndex);
                                }
                            }
                        } else { // this is a clean up if no product is selected from the dialog
                            configuredTable.cancelEditing();
                            // Removes the cached line object found at this index, not the index
                            // itself.
                            getLocalCachedLines().removeData(getLocalCachedLines().getData(currentIndex));
                            setInput(configuredTable); // update table GUI with current changes
                            // Focus returns to the first row after the row is removed.
                            resetTableFocus(configuredTable, 0);
                        }
                    }
                    // Pairs with the suspend call at the start of this branch.
                    getInputProperties().resumeListenerNotification();
                } else if (productFocusLostEvent != null && productFocusLostEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("productFocusLostEvent", new Boolean(false));

                    // handle the focus lost
                    Integer previousSelection = (Integer) getInputProperties().getData("focusLostIndex");
                    Line line = null;
                    Product product = null;
                    int index = -1;

                    // When the row that lost focus is still selected, its line comes from
                    // "currentItem" and its product id from the live cell editor. Otherwise focus
                    // has already moved to another row. The editor then shows the new row, so the
                    // id comes from the saved "focusLostProduct" property instead.
                    if (currentIndex == previousSelection.intValue()) {
                        line = (Line) getInputProperties().getData("currentItem");
                        product = isProductValid(productCellEditor.getText().getText());
                        index = currentIndex;
                    } else {
                        // get the line that lost focus and the line's productId
                        line = (Line) itemTable.getItem(previousSelection).getData(); // get previous line
                        index = previousSelection.intValue(); // get index for the previous line
                        product = isProductValid((String) getInputProperties().getData("focusLostProduct"));
                    }

                    // whether the product was traversed to the next row
                    boolean isProductTraverse = getInputProperties().getData("productTraverseNextEvent") != null ? ((Boolean) getInputProperties().getData("productTraverseNextEvent")).booleanValue() : false;

                    if (line != null) {
                        if (product == null && !isProductTraverse) {
                            line.setProduct(null);
                            line.setProductValid(false);
                            updateLocalCache(index, line);
                            setInput(configuredTable); //update table GUI with current changes	
                        } else {
                            // A null product clears the line the same way whether or not the event
                            // was a traverse to the next row.
                            if (product == null) {
                                line.setProduct(null);
                                line.setProductValid(false);
                                updateLocalCache(index, line);
                                setInput(configuredTable); //update table GUI with current changes	
                            } else {
                                Line[] lines = processValidatedProduct(line, product);
                                if (lines != null) {
                                    line.setProductValid(true);
                                    setProductColumn(line, index, productCellEditor, lines);
                                    if (lines != null) {
                                        // add a new row if it was deferred
                                        if (deferRowAdd != null && deferRowAdd.booleanValue() == true) {
                                            // reset the deferRowAdd property
                                            resetInputProperty("deferAddRow", new Boolean(false));

                                            // create a new table row
                                            setInput(configuredTable); //update table GUI with current changes

									// select the new row and make product column active
                                            configuredTable.getTable().setSelection(getLocalCachedLines().size() - 1);
                                            configuredTable.activateDefaultColumn();
                                        } else {
                                            setInput(configuredTable); //update table GUI with current changes	

                                            if (lines.length > 1) {
                                                itemTable.select(currentIndex);
                                            }
                                        }
                                    }
                                } else { // this is a clean up if no product is selected from the dialog
                                    configuredTable.cancelEditing();
                                    getLocalCachedLines().removeData(getLocalCachedLines().getData(index));
                                    setInput(configuredTable); // update table GUI with current changes	

                                    resetTableFocus(configuredTable, 0);
                                }
                                // A deferred apply is checked only on the path where the product
                                // resolved to a non-null value. All table rows are passed to apply
                                // in table order.
                                if (deferRowApply != null && deferRowApply.booleanValue() == true) {
                                    // reset the deferApplyRow property
                                    resetInputProperty("deferApplyRow", new Boolean(false));

                                    // apply all table lines
                                    if (itemTable.getItemCount() > 0) {
                                        TableItem[] items = itemTable.getItems();
                                        // A null item array is treated as an empty table.
                                        int length = (items != null) ? items.length : 0;
                                        Line[] tableLines = new Line[length];

                  						for (int i = 0; i < tableLines.length; i++) {
                                            tableLines[i] = (Line) items[i].getData();
                                        }
                                        apply(tableLines);
                                        setInput(configuredTable); //update table GUI with current changes	
                                        resetTableFocus(configuredTable, 0);
                                    }
                                }
                            }
                        }

                        // check if this was a traverse event
                        if (isProductTraverse) {
                            // Cleared only after the focus-lost handling has used it.
                            getInputProperties().setData("productTraverseNextEvent", new Boolean(false));
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                } else if (findProductEvent != null && findProductEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("findProductEvent", new Boolean(false));

                    // let the user pick products from the find product dialog
                    Line[] lines = openFindProductdialog(currentLine);
                    setProductColumn(currentLine, currentIndex, productCellEditor, lines);
                    if (lines != null) {
                        setInput(configuredTable); //update table GUI with current changes	
                        if (lines.length > 1) {
                            itemTable.select(currentIndex);
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)) {
                //				do nothing as the cell editor is not a LabelDialogCellEditor for the contractId row
            } else if (contractDialogOpenEvent != null && contractDialogOpenEvent.booleanValue() == true) {
                getInputProperties().suspendListenerNotification();
                resetInputProperty("openContractDialog", new Boolean(false));
                // A null price means the dialog gave no contract, and the line stays unchanged.
                ContractPrice price = openContractDialog(currentLine);
                if (price != null) {
                    currentLine.setContractID(price.getContractId());
                    currentLine.setUnitPrice(price.getUnitPrice());
                    // new BigDecimal(String) needs a plain numeric unit price such as "12.50". Any
                    // other text throws a NumberFormatException.
                    currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
                    currentLine.setDirty(true);
                    configuredTableColumn.getColumnCellEditor().setValue(price.getContractId());

                    // when the contract changes, remember and clear the shipping mode and address
                    // of lines that are correlated
                    if (!"-00000000".equals(currentLine.getCorrelationNumber())) {
                        if (currentLine.getShippingMode() != null) {
                            prevShipModeId_ = currentLine.getShippingMode();
                        }

                        if (currentLine.getShippingAddress() != null) {
                            prevShipToSelected_ = currentLine.getShippingAddress().getAddressNickName();
                        }
                        currentLine.setShippingAddress(null);
                        currentLine.setShippingMode(null);
                    }
                    updateLocalCache(currentIndex, currentLine);
                    setInput(configuredTable); // update table GUI with current changes
                }
                getInputProperties().resumeListenerNotification();
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)) {
                // do nothing as the cell editor is not a LabelDialogCellEditor for the price row
            } else {
                Label priceText = ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getLabel();
                if (openPriceOverride != null && openPriceOverride.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("openPriceOverride", new Boolean(false));
                    PriceOverrideBean priceBean = openOverridePriceDialog(currentLine);

                    // verify if override price is not the same as the current slot price
                    if (priceBean != null && priceBean.getOverridePrice() != null) {
                        // The comparison is locale-aware. An override whose text collates equal to
                        // the displayed price changes nothing.
                        if (!Collator.getInstance(Globalization.getLocale()).equals(priceBean.getOverridePrice(), priceText.getText().trim())) {
                            BigDecimal overridePrice = new BigDecimal(0.0);
                            SalesContainer salesContainer = getSalesContainer();
                            // If the override text cannot be parsed, the error is logged and the
                            // total is computed from zero.
                            try {
                                overridePrice = Globalization.revertCurrency(priceBean.getOverridePrice(), salesContainer.getCurrencyCode());
                            } catch (ParseException pe) {
                                UIImplPlugin.log(pe);
                            }
                            // Quantity is held as text and must parse as a number. For example, an
                            // override reverting to 10.00 with quantity "4" gives an extended
                            // price of "40.00".
                            BigDecimal totalPrice = (overridePrice).multiply(new BigDecimal(currentLine.getQuantity()));
                            // The unit price keeps the override text as entered. The extended
                            // price uses the parsed value.
                            currentLine.setUnitPrice(priceBean.getOverridePrice());
                            currentLine.setExtendedPrice(totalPrice.toString());
                            currentLine.setDirty(true);
                            setPriceOverrideBean(currentLine, priceBean);
                            ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).setLabelValue(priceBean.getOverridePrice());
                            updateLocalCache(currentIndex, currentLine);
                            setInput(configuredTable); // update table GUI with current changes
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType)) {

            if (!(configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)) {
                //				do nothing as the cell editor is not a ComboDialogCellEditor for the shipTo row
            } else {
                ComboDialogCellEditor shipToCellEditor = (ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor();
                Combo shipToCombo = shipToCellEditor.getCombo();
                if (addAddressEvent != null && addAddressEvent.booleanValue() == true) {
                    // Remembers the combo text before the dialog opens, so a later ship-to
                    // selection is compared against it.
                    prevShipToSelected_ = shipToCombo.getText();
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("openAddressDialog", new Boolean(false));
                    // True means the combo was refreshed. The new nickname is then read from
                    // "newAddress", and that property is cleared so it is not reused.
                    boolean refreshed = populateShippingDestinationCell(shipToCellEditor, currentLine);
                    if (refreshed) {
                        String nickname = (String) getInputProperties().getData("newAddress");
                        resetInputProperty("newAddress", null);
                        Address shippingAddress = getShippingDestination(nickname, currentLine);
                        if (shippingAddress != null) {
                            currentLine.setShippingAddress(shippingAddress);
                            currentLine.setDirty(true);
                            updateLocalCache(currentIndex, currentLine);
							// Now set the same address to all the lines without a shipping address.
                            for (int i = 0; i < getLocalCachedLines().size(); i++) {
                                Line cachedLine = (Line) getLocalCachedLines().getData(i);
                                if (cachedLine.getShippingAddress() == null) {
                                    cachedLine.setShippingAddress(shippingAddress);
                                    cachedLine.setDirty(true);
                                    updateLocalCache(i, cachedLine);
                                }
                            }
                            // Combo.indexOf gives -1 when the nickname is not in the list.
                            shipToCellEditor.setValue(new Integer(shipToCellEditor.getCombo().indexOf(nickname)));
                            setInput(configuredTable); // update table GUI with current changes
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                } else if (selectShipToEvent != null && selectShipToEvent.booleanValue() == true) {
                    boolean lineChanged = false;
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("shipToSelection", new Boolean(false));
                    // A selection equal to the remembered text is ignored. Only a different
                    // nickname updates the line and marks its product valid.
                    if (!prevShipToSelected_.equals(shipToCombo.getText())) {
                        prevShipToSelected_ = shipToCombo.getText();
                        currentLine.setShippingAddress(getShippingDestination(prevShipToSelected_, currentLine));
                        currentLine.setDirty(true);
                        currentLine.setProductValid(true);
                        updateLocalCache(currentIndex, currentLine);
                        lineChanged = true;
                    }
                    if (lineChanged) {
                        setInput(configuredTable); // update table GUI with current changes						
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)) {
                //				do nothing as the cell editor is not a ComboDialogCellEditor for the shipMode row
            } else {
                ComboDialogCellEditor shipModeComboEditor = (ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor();
                Combo shipModeCombo = shipModeComboEditor.getCombo();

                if (shippingInstructionSelectionEvent != null && shippingInstructionSelectionEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectShipInstruction", new Boolean(false));
                    // Shipping instructions can be added only when the combo's mode equals the
                    // line's saved mode. Otherwise an information dialog is shown and nothing
                    // changes.
                    if (getShippingModeId(shipModeCombo, currentLine).equals(currentLine.getSavedShippingMode())) {
                        if (openShippingInstructionsDialog(currentLine)) {
                            setInput(configuredTable); // update table GUI with current changes	
                        }
                    } else {
                        String title = Resources.getString("LineItem.addShipInstruction.information.title");
                        String message = Resources.getString("LineItem.addShipInstruction.information.message");

                        // The dialog is parented to the shell of this manager's part control.
                        TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
                    }

                    getInputProperties().resumeListenerNotification();
                } else if (shipModeSelectionEvent != null && shipModeSelectionEvent.booleanValue() == true) {
                    boolean lineChanged = false;
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectShipMode", new Boolean(false));
                    // The remembered mode is overwritten with the line's mode before the
                    // comparison. A line with no mode always counts as changed.
                    prevShipModeId_ = currentLine.getShippingMode();
                    if (prevShipModeId_ == null || !prevShipModeId_.equals(getShippingModeId(shipModeCombo, currentLine))) {
                        currentLine.setShippingMode(getShippingModeId(shipModeCombo, currentLine));
                        // change the savedShipMode attribute if the current line's state is new
                        if (currentLine.getState().equals("new")) {
                            currentLine.setSavedShippingMode(getShippingModeId(shipModeCombo, currentLine));
                        }
                        currentLine.setDirty(true);
                        updateLocalCache(currentIndex, currentLine);
                        lineChanged = true;
                    }
                    if (lineChanged) {
                        setInput(configuredTable); // update table GUI with current changes	
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)) {
                //				do nothing as the cell editor is not a LabelDialogCellEditor for the requested ship date row
            } else {
                LabelDialogCellEditor requestDateEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();

                if (selectRequestDateEvent != null && selectRequestDateEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectRequestDateEvent", new Boolean(false));
                    String date = (String) getInputProperties().getData("requestDate");
                    // An invalid date is ignored silently. A missing previous date counts as "",
                    // so any valid date is a change.
                    if (validateReqShipDate(date)) { // verify if it is valid requestdate
                        String prevDate = (currentLine.getRequestedDeliveryDate() != null) ? currentLine.getRequestedDeliveryDate() : "";
                        if (!date.equals(prevDate)) {
                            currentLine.setRequestedDeliveryDate(date);
                            currentLine.setDirty(true);
                            requestDateEditor.setLabelValue(date);
                            updateLocalCache(currentIndex, currentLine);
                            setInput(configuredTable); // update table GUI with current changes
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)) {
                //				do nothing as the cell editor is not a TextCellEditor for the Quantity row
            } else {
                TextCellEditor quantityEditor = (TextCellEditor) configuredTableColumn.getColumnCellEditor();
                if (modifyQuantity != null && modifyQuantity.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("modifyQuantityEvent", new Boolean(false));
                    // Quantity is compared as text, so "2" and "02" count as a change.
                    if (!((Text) quantityEditor.getControl()).getText().equals(currentLine.getQuantity())) {
                        currentLine.setQuantity(((Text) quantityEditor.getControl()).getText());
                        currentLine.setDirty(true);
                        // The extended price is recomputed, and the cache updated, only when a
                        // non-empty unit price exists.
                        if (currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0) {
                            currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(currentLine.getUnitPrice())));
                            updateLocalCache(currentIndex, currentLine);
                        }
                        setInput(configuredTable); // update table GUI with current changes	
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
			if (!(configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor)) {
				//				do nothing as the cell editor is not a ComboBoxCellEditor for the Expedite row
			} else {
                ComboBoxCellEditor expediteEditor = (ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor();
                if (expediteSelectEvent != null && expediteSelectEvent.booleanValue() == true) {
                    Combo combo = (Combo) expediteEditor.getControl();

                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectExpediteEvent", new Boolean(false));

                    // Old and new expedite values are compared through their localized yes/no
                    // labels.
                    String prevExpedite = 
							currentLine.isExpedite()
								? Resources.getString("LineItem.expedite.yes")
								: Resources.getString("LineItem.expedite.no");
					boolean curExpediteBool = getExpediteValue(combo, new Integer(combo.getSelectionIndex()));
                    String curExpedite = 
							curExpediteBool
								?Resources.getString("LineItem.expedite.yes")
								:Resources.getString("LineItem.expedite.no");
                    // The line is marked dirty only when the expedite value actually differs.
                    if (currentLine != null && !prevExpedite.equals(curExpedite)) {
                        currentLine.setExpedite(curExpediteBool);
                        currentLine.setDirty(true);
                        updateLocalCache(currentIndex, currentLine);
						setInput(configuredTable); // update table GUI with current changes	
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        }

        // Runs after every branch, even when nothing changed. It recomputes the dirty state and
        // status message from the whole table.
        setTableDirty(isTableDirty(configuredTable));
        configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
    }
    /**
     * Writes the chosen product lines into the cache and fires an association sync event. A null
     * array does nothing and fires no event. A non-null array must hold at least one line, because
     * lines[0] is read in both branches. Reassigning the currentLine parameter does not change the
     * caller's reference. The cached row at currentIndex becomes lines[0], not the Line the caller
     * passed in.
     */
    private void setProductColumn(Line currentLine, int currentIndex, TextDialogCellEditor productCellEditor, Line[] lines) {
        if (lines != null) {
            Product[] products = new Product[lines.length];
            // With several lines, the first replaces the current row and the rest are appended.
            // For example, three lines chosen on row 2 give row 2 plus two new rows at the end.
            if (lines.length > 1) {
                // use the first selection to set the current
                currentLine = lines[0];
                updateLocalCache(currentIndex, currentLine);

                products[0] = currentLine.getProduct();
                // The editor text is set only when it differs from the product id of the first
                // line.
                if (!productCellEditor.getText().getText().equals(currentLine.getProduct().getProductId())) {
				    productCellEditor.getText().setText(currentLine.getProduct().getProductId());
				}
                currentLine.setProductValid(true);
                for (int i = 1; i < lines.length; i++) {
                    lines[i].setProductValid(true);
                    // add to local cache
                    updateLocalCache(lines[i]);
                    products[i] = lines[i].getProduct();
                }
            } else {
                currentLine = lines[0];
                updateLocalCache(currentIndex, currentLine);

                products[0] = currentLine.getProduct();
                if (!productCellEditor.getText().getText().equals(currentLine.getProduct().getProductId())) {
				    productCellEditor.getText().setText(currentLine.getProduct().getProductId());
				}
                currentLine.setProductValid(true);
            }

            // fire a notification to any widget manager in need to synchronize association product selection
            WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
            event.setData(products);
            fireWidgetManagerEvent(event);
        }
    }

  /**
   * Stores the given line in the local cache at the given index and makes it
   * the current item.
   * 
   */
  protected void updateLocalCache (int lineIndex, Line currentLine)
  {
    // If it is an existing item
    if (lineIndex > -1)
    {
      // Update the LineItem in the local cache
      getLocalCachedLines ().setData (lineIndex, currentLine);
      // Set the currentItem into the input properties
      getInputProperties ().setData ("currentItem", currentLine);
    }
  }

  /**
   * Appends to the end of the cache; unlike the indexed overload it does not change currentItem.
   */
  private void updateLocalCache (Line currentLine)
  {
    getLocalCachedLines ().addData (currentLine);
  }

  /**
   * Checks if the product Id entered is a valid product. Returns product for
   * valid product Id if found and null otherwise.
   * 
   */
  private Product isProductValid (String productId)
  {
    // A blank product ID or the placeholder ID of a new row is not validated.
    if (productId == null || productId.trim ().length () == 0
        || productId.equals (Resources.getString ("LineItem.newProduct").trim ()))
    {
      // A blank or placeholder ID gives the same null as an ID that is not found.
      return null;
    }
    else
    {
      return validateProductId (productId);
    }
  }

  /**
   * To refresh grand total
   * 
   */
  private void refreshGrandTotal (ConfiguredControl configuredControl)
  {
    // Only Text controls are updated; other control types are ignored.
    if (configuredControl.getControl () instanceof Text)
    {
      // The total is formatted with the sales container's currency code.
      BigDecimal grandTotal = calculateGrandTotal ();
      ((Text) configuredControl.getControl ()).setText (setPrice (grandTotal.toString (), getSalesContainer ()
          .getCurrencyCode ()));
    }
  }

  /**
   * Refresh the ExpandableComposite so that it can be expanded or collapsed
   * accordingly.
   * 
   */
  private void refreshItemDetailsExpandableComposite (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof ExpandableComposite)
    {
      // The detail event is a one-shot flag in the input properties. It is read here and reset
      // below, so each event toggles the details at most once.
      Boolean detailSelectedEvent = (Boolean) getInputProperties ().getData ("eventOrderItemDetail");
      ExpandableComposite expandableDetails = (ExpandableComposite) configuredControl.getControl ();
      Composite composite;
      Composite parent;

      if (detailSelectedEvent != null && detailSelectedEvent.booleanValue ())
      {
        // The flag is reset before the permission check, so an event is consumed even when order
        // item detail is not allowed.
        resetInputProperty ("eventOrderItemDetail", new Boolean (false));
        if (isOrderItemDetailAllowed ())
        {
          // Each event flips the expanded state; detailExpanded_ mirrors the new state.
          if (!expandableDetails.isExpanded ())
          {
            expandableDetails.setExpanded (true);
            detailExpanded_ = true;

            // Walk up the parents, relaying out each one until the first ScrolledComposite. Its
            // minimum size is then reset to the composite's preferred size so the scroll range
            // matches the new height.
            composite = expandableDetails;
            while (composite != null)
            {
              composite.layout (true);
              parent = composite.getParent ();
              if (parent instanceof ScrolledComposite)
              {
                ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
                scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
                    SWT.DEFAULT));
                // break, not return, so the no-selection check below still runs after a toggle.
                break;
              }
              composite = parent;
            }
          }
          else
          {
            expandableDetails.setExpanded (false);
            detailExpanded_ = false;

            composite = expandableDetails;
            while (composite != null)
            {
              composite.layout (true);
              parent = composite.getParent ();
              if (parent instanceof ScrolledComposite)
              {
                ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
                scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
                    SWT.DEFAULT));
                break;
              }
              composite = parent;
            }
          }
        }
      }

      // To collapse to details expandable when there is no item selection
      if (getInputProperties ().getData ("currentItem") == null)
      {
        // With no current item the details are collapsed whether or not an event arrived.
        if (expandableDetails.isExpanded ())
        {
          expandableDetails.setExpanded (false);
          //the follow code are used ScrolledComposite to lay out the widget
          // elements
          composite = expandableDetails;
          while (composite != null)
          {
            composite.layout (true);
            parent = composite.getParent ();
            if (parent instanceof ScrolledComposite)
            {
              ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
              scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
                  SWT.DEFAULT));
              // Nothing else in this method needs to run once the scrolled parent is resized.
              return;
            }
            composite = parent;
          }

        }

      }

    }
  }

  private void refreshFindExpandableComposite (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof ExpandableComposite)
    {
      Boolean expandFindEvent = (Boolean) getInputProperties ().getData ("expandFindEvent");
      Boolean collapseFindEvent = (Boolean) getInputProperties ().getData ("collapseFindEvent");

      // Expand takes precedence. If both flags are set, only the expand is handled and the
      // collapse flag stays set until a later refresh.
      if (expandFindEvent != null && expandFindEvent.booleanValue ())
      {
        // The expand event is consumed even when find is not allowed, so a denied request is not
        // retried.
        resetInputProperty ("expandFindEvent", new Boolean (false));
        if (isFindAllowed ())
        {
          expand (configuredControl);
          // findTextFocus asks refreshFindText to move focus into the find text on its next run.
          getInputProperties ().setData ("findTextFocus", new Boolean (true));
          getInputProperties ().setData ("findExpanded", new Boolean (true));
        }
      }
      else if (collapseFindEvent != null && collapseFindEvent.booleanValue ())
      {
        resetInputProperty ("collapseFindEvent", new Boolean (false));
        collapse (configuredControl);
        getInputProperties ().setData ("findExpanded", new Boolean (false));
      }
    }
  }

  /**
   * Expands the find composite and resizes the nearest ScrolledComposite ancestor. It does nothing
   * if already expanded, so no layout pass is done.
   */
  private void expand (ConfiguredControl configuredControl)
  {
    ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl.getControl ();
    if (!expandableFindIn.isExpanded ())
    {
      expandableFindIn.setExpanded (true);
      Composite composite = expandableFindIn;
      while (composite != null)
      {
        composite.layout (true);
        Composite parent = composite.getParent ();
        //the follow code are used ScrolledComposite to lay out the widget
        // elements
        if (parent instanceof ScrolledComposite)
        {
          ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
          scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
              SWT.DEFAULT));
          return;
        }
        composite = parent;
      }

    }
  }

  /**
   * Mirror of expand: collapses and resizes only when currently expanded.
   */
  private void collapse (ConfiguredControl configuredControl)
  {
    ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl.getControl ();
    if (expandableFindIn.isExpanded ())
    {
      expandableFindIn.setExpanded (false);
      Composite composite = expandableFindIn;
      while (composite != null)
      {
        composite.layout (true);
        Composite parent = composite.getParent ();
        //the follow code are used ScrolledComposite to lay out the widget
        // elements
        if (parent instanceof ScrolledComposite)
        {
          ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
          scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
              SWT.DEFAULT));
          return;
        }
        composite = parent;
      }
    }
  }

  private void refreshFindText (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Text)
    {
      // Both values come from the input properties set by refreshFindExpandableComposite.
      Boolean findTextFocus = (Boolean) getInputProperties ().getData ("findTextFocus");
      Boolean findExpanded = (Boolean) getInputProperties ().getData ("findExpanded");
      if (findTextFocus != null && findTextFocus.booleanValue ())
      {
        // Focus is requested once per event; the flag is cleared before focusing.
        resetInputProperty ("findTextFocus", new Boolean (false));
        configuredControl.getControl ().setFocus ();
      }
      // Whenever find is not expanded, including when the flag was never set, the search string
      // and the text are cleared. This also disables every locate button through isLocateEnabled.
      if (findExpanded == null || !findExpanded.booleanValue ())
      {
        resetInputProperty ("findString", null);
        ((Text) configuredControl.getControl ()).setText ("");
      }
    }
  }

  private void refreshFind (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      // All locate buttons share one rule: they are enabled only while findString is non-empty.
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindNext (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindLast (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindFirst (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindPrevious (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  /**
   * Indicates if any of the locate UI widget will be enabled. To simplify this,
   * it only needs to check the text input field.
   * 
   */
  protected boolean isLocateEnabled ()
  {
    String strFind = (String) getInputProperties ().getData ("findString");
    // Any non-empty string enables the buttons, including one of only spaces, since no trim is
    // done.
    if (strFind != null && strFind.length () > 0) { return true; }

    return false;
  }

  protected void resetInputProperty (String key, Object value)
  {
    getInputProperties ().setData (key, value);
  }

  /**
   * Used to enable/disable editing for individual cells of the items table.
   * 
   */
  public Boolean canModify (Object element,
      ConfiguredTableColumn configuredTableColumn,
      ConfiguredTable configuredTable)
  {
    // null, not a Boolean, is returned when the column has no editor or editor control, when there
    // is no element, and for any table type or column type not handled below.
    if (configuredTableColumn.getColumnCellEditor () == null
        || configuredTableColumn.getColumnCellEditor ().getControl () == null
        || element == null) return null;
    String columnType = (String) configuredTableColumn.getProperty ("columnType");
    String tableType = (String) configuredTable.getProperty ("tableType");

    // Only the order item page table is handled here; every other table type falls through to the
    // final null.
    if ("orderItemPageItemTable".equals (tableType))
    {
      if (element == null || !(element instanceof Line)) return null;
      Line item = (Line) element;
      // A free gift line is read-only in every column of this table, whatever the roles or item
      // state.
      if (item.isFreeGift ()){
        return new Boolean (false);
      }
      else
      {
        // The product column editor's background is set before deciding editability. It is red for
        // an invalid product and white for a valid one, or the plain widget background in high
        // contrast mode.
        if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId"
            .equals (columnType))
        {
          if (item.isProductValid ())
          {
            ((TextDialogCellEditor) configuredTableColumn.getColumnCellEditor ())
            .getText ().setBackground (getFieldBackgroundColor (item
                .isProductValid ()));
          }
          else
          {
            ((TextDialogCellEditor) configuredTableColumn.getColumnCellEditor ())
            .getText ().setBackground (getFieldBackgroundColor (item
                .isProductValid ()));
          }

          // The product can only be changed on a new item.
          return new Boolean (item.getState ().equals ("new")
              && RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.findProductActivity")
                  && item.isEditable () && isItemAddAllowed ());

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract"
            .equals (columnType))
        {
          // The Contract column requires the contract activity
          return new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.contractActivity")
              && item.isEditable ()
              && item.isProductValid ()
              && isItemAddAllowed ()
              && !(item.getProduct () instanceof DynamicKitBean));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"
            .equals (columnType))
        {
          // The Price column requires the price override activity and
          // can only be changed on items that are not new.
          return new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.priceOverrideActivity")
              && item.isEditable ()
              && !item.getState ().equals ("new")
              && item.isProductValid ()
              && isItemAddAllowed ()
              && !(item.getProduct () instanceof DynamicKitBean));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"
            .equals (columnType))
        {
          // The Total Price column requires the contract activity and
          // is not editable on a new dynamic kit item.
          return new Boolean (
              RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.contractActivity")
              && item.isEditable ()
              && item.isProductValid ()
              && isItemAddAllowed ()
              &&(!item.getState ().equals ("new") ||
                  !(item.getProduct () instanceof DynamicKitBean)));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"
            .equals (columnType))
        {
          // Outside B2B, a line with no shipping address shows the Ship To combo in red. In B2B
          // the combo always shows the valid background.
          if (!isB2B ())
          {
            if (item.getShippingAddress () != null)
            {
              ((ComboDialogCellEditor) configuredTableColumn
                  .getColumnCellEditor ()).getCombo ().setBackground (getFieldBackgroundColor (true));
            }
            else
            {
              ((ComboDialogCellEditor) configuredTableColumn
                  .getColumnCellEditor ()).getCombo ().setBackground (getFieldBackgroundColor (false));
            }
          } else
          {
            ((ComboDialogCellEditor) configuredTableColumn
                .getColumnCellEditor ()).getCombo ().setBackground (getFieldBackgroundColor (true));
          }
          // B2B orders need a shipping mode before the Ship To field can be edited
          boolean isShipping = isB2B () ? item.getShippingMode () != null : true;
          // The Ship To column requires the change shipping address activity
          Boolean canModify = new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.changeShippingAddressActivity")
                                            && item.isEditable ()
                                            && isItemAddAllowed ()
                                            && item.isProductValid ()
                                            && (!item.getState ().equals ("new") ||
                                                !(item.getProduct () instanceof DynamicKitBean))
                                            && (!item.getState ().equals ("new") || !isB2B () || getSalesContainer ()
                                                .getOrderingCustomer ().isGuestCustomer ())
                                                && isShipping);
          // canModify is false for a new dynamic kit line, and for a new line in a B2B order
          // unless the ordering customer is a guest. In B2B the line also needs a shipping mode.
          // The destination list is filled only when the cell will be edited.
          if (canModify.booleanValue ())
          {
            populateShippingDestinationCell ((ComboDialogCellEditor) configuredTableColumn
                .getColumnCellEditor (), item);
          }
          return canModify;

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"
            .equals (columnType))
        {
          // The Carrier column requires the change shipping mode activity
          Boolean canModify = new Boolean (false);
          // B2B orders need a shipping mode before the Carrier field can be edited
          boolean isShipping = isB2B () ? item.getShippingMode () != null : true;
          // Same conditions as the Ship To column, but gated by the change shipping mode activity
          // instead.
          canModify = new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.changeShippingModeActivity")
                                      && item.isEditable ()
                                      && item.isProductValid ()
                                      && isItemAddAllowed ()
                                      && (!item.getState ().equals ("new") ||
                                          !(item.getProduct () instanceof DynamicKitBean))
                                      && (!item.getState ().equals ("new") || !isB2B () || getSalesContainer ()
                                          .getOrderingCustomer ().isGuestCustomer ())
                                          && isShipping);
          // The shipping mode list is filled only when editing is allowed.
          if (canModify.booleanValue ())
          {
            Combo shipModeCombo = ((ComboDialogCellEditor) configuredTableColumn
                .getColumnCellEditor ()).getCombo ();
            populateShippingModeCell (shipModeCombo, item);
          }
          return canModify;

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate"
            .equals (columnType))
        {
          // Requested Ship Date can be edited on editable items with a valid product
          return new Boolean (item.isEditable ()
              && isItemAddAllowed ()
              && item.isProductValid ()
              && (!item.getState ().equals ("new") || !(item.getProduct () instanceof DynamicKitBean)));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity"
            .equals (columnType))
        {
          //  Product Quantity can be edited
          //  if the row has a valid product and the item is editable
          return new Boolean (item.isEditable ()
              && isItemAddAllowed ()
              && item.isProductValid ()
              && (!item.getState ().equals ("new") || !(item.getProduct () instanceof DynamicKitBean)));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"
            .equals (columnType))
        {
          // Expedite can be edited if the row has a valid product and the
          // item is editable.
          Boolean canModify = new Boolean (item.isEditable ()
              && isItemAddAllowed ()
              && item.isProductValid ()
              && (!item.getState ().equals ("new") || !(item.getProduct () instanceof DynamicKitBean)));

          if (canModify != null && canModify.booleanValue ())
          {
            populateExpediteCell ((ComboBoxCellEditor) configuredTableColumn
                .getColumnCellEditor (), item);
          }
          return canModify;

        }
      }
    }
    return null;
  }

  /**
   * Checks if line is valid
   */
  protected boolean isLineValid (Line currentLine)
  {
    // For B2B guest orders and non-B2B orders a line also needs a shipping address; other B2B
    // lines need only a valid product.
    if (isB2BGuestOrderOrNonB2BOrder ()) return currentLine != null
        && currentLine.isProductValid () && currentLine.getShippingAddress () != null;
    else return currentLine != null && currentLine.isProductValid ();
  }

  /**
   * Populates the expedite combo box with the column's list values and
   * selects the value of the given line.
   * @param expediteCell the cell editor for the expedite column
   * @param item the line for which the expedite cell is to be populated
   */
  private void populateExpediteCell (ComboBoxCellEditor expediteCell, Line item)
  {
    Combo expediteCombo = (Combo) expediteCell.getControl ();
    // A missing or disposed combo cannot be populated, so the cell is left as is.
    if (expediteCombo == null || expediteCombo.isDisposed ()) return;

    // Convert the column's string list values to Boolean values for the combo
    Object listValue = expediteColumn_.getProperty ("listValue");
    // The combo is filled only when listValue is a String array; otherwise it keeps its current
    // list and text.
    if (listValue instanceof String[])
    {
      String[] stringValue = (String[]) listValue;
      Boolean[] boolValue = new Boolean[stringValue.length];
      for (int i = 0; i < stringValue.length; i++)
      {
        // new Boolean(String) is true only for "true", ignoring case; any other string becomes
        // false.
        boolValue[i] = new Boolean (stringValue[i]);
      }
      expediteCombo.setData ("listValue", boolValue);
      // The displayed text is looked up from the line's expedite flag against the Boolean list
      // just stored on the combo.
      expediteCombo.setText (getExpediteValue (expediteCombo, item.isExpedite ()));
    }

  }

  /**
   * Checks if last row is valid
   */
  protected boolean isPreviousRowValid ()
  {
    ModelObjectList pageLineItems = getLocalCachedLines ();
    if (pageLineItems != null)
    {
      // An empty cache has no previous row and counts as valid; a null cache counts as invalid.
      if (pageLineItems.isEmpty ())
      {
        return true;
      }
      // Only the last cached line is checked, and only for a valid product, not a shipping
      // address.
      Line previousLine = (Line) pageLineItems.getData (pageLineItems.size () - 1);
      return previousLine != null && previousLine.isProductValid ();
    } else
    {
      return false;
    }
  }

  /*
   * Method to get required field color by looking at current theme
   * @return A Color for required text field
   */
  public static Color getRequiredFieldForegroundColor ()
  {
    // Must run on the UI thread, since the colors come from Display.getCurrent(), which has no
    // display elsewhere. In high contrast mode the required color falls back to the normal widget
    // foreground.
    boolean highContrast = Display.getDefault ().getHighContrast ();
    if (highContrast)
    {
      return Display.getCurrent ().getSystemColor (SWT.COLOR_WIDGET_FOREGROUND);
    }

    else
    {
      return Display.getCurrent ().getSystemColor (SWT.COLOR_RED);
    }
  }

  /*
   * Method to get text Color for required field or valid field by looking at
   * current theme
   * 
   * @return A prefered Background color depending on validity of the field
   */
  private static Color getFieldBackgroundColor (boolean valid)
  {
    // In high contrast mode validity is not shown by color; both states get the widget background.
    boolean highContrast = Display.getDefault ().getHighContrast ();
    if (!highContrast)
    {
      if (valid == false)
      {
        return Display.getCurrent ().getSystemColor (SWT.COLOR_RED);
      }

      else
      {
        return Display.getCurrent ().getSystemColor (SWT.COLOR_WHITE);
      }
    }

    else
    {
      return Display.getCurrent ().getSystemColor (
          SWT.COLOR_WIDGET_BACKGROUND);
    }
  }

  /**
   * Checks if all line items are valid
   * return boolean
   */
  protected boolean isAllRowsValid ()
  {
    ModelObjectList pageLineItems = getLocalCachedLines ();
    // An empty cache counts as all valid.
    if (pageLineItems.isEmpty ())
    {
      return true;
    }
    for (int i = 0; i < pageLineItems.size (); i++)
    {
      // Uses the full isLineValid rule, so a missing shipping address can fail a line here. Stops
      // at the first invalid line.
      if (!isLineValid ((Line) pageLineItems.getData (i))) { return false; }
    }
    return true;
  }

  public void deactivate ()
  {
    // An open cell edit is cancelled before the page deactivates, but only while the table widget
    // still exists and a cell is active.
    if (itemTableConfiguredControl_ != null
        && !itemTableConfiguredControl_.getTable ().isDisposed ()
        && itemTableConfiguredControl_.getActiveCell () != null)
    {
      itemTableConfiguredControl_.cancelEditing ();
    }
    super.deactivate ();
  }

  /**
   * Disposes the order items page widget manager.
   */
  public void dispose ()
  {
    // Only the references are dropped here; disposing the widgets is left to super.dispose and the
    // owning composites.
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

    super.dispose ();
  }

  /**
   * Part listener whose only job is to end in-place editing of the item table when the editor is
   * deactivated. Every other callback does nothing.
   */
  private class EditorPartListener implements IPartListener2 {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * @see org.eclipse.ui.IPartListener2#partActivated(IWorkbenchPartReference)
     */
    public void partActivated(IWorkbenchPartReference part) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partBroughtToTop(IWorkbenchPartReference)
     */
    public void partBroughtToTop(IWorkbenchPartReference partRef) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partClosed(IWorkbenchPartReference)
     */
    public void partClosed(IWorkbenchPartReference partRef) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partDeactivated(IWorkbenchPartReference)
     */
    public void partDeactivated(IWorkbenchPartReference partRef) {
      // Acts only when the part being deactivated is this manager's own editor. getPart(false)
      // does not restore a part that has not been created yet, so it can be null, and it is
      // checked before equals.
      if (null != editor_ && null != partRef.getPart(false)
          && partRef.getPart(false).equals(editor_)) {
        // Cancels an open cell edit when the editor loses activation, so no editor is left active.
        // The disposed check keeps cancelEditing from touching a table that is already torn down.
        if (null != itemTableConfiguredControl_
            && null != itemTableConfiguredControl_.getActiveCell()
            && !itemTableConfiguredControl_.getTable().isDisposed()) {
          itemTableConfiguredControl_.cancelEditing();
        }
      }
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partOpened(IWorkbenchPartReference)
     */
    public void partOpened(IWorkbenchPartReference partRef) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partHidden(IWorkbenchPartReference)
     */
    public void partHidden(IWorkbenchPartReference partRef) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partVisible(IWorkbenchPartReference)
     */
    public void partVisible(IWorkbenchPartReference partRef) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partInputChanged(IWorkbenchPartReference)
     */
    public void partInputChanged(IWorkbenchPartReference partRef) {
    }
  }

  /**
   * Tell widget manager to dispose of a widget that it was responsible for
   * creating.
   * 
   * @param configuredControl
   *            The control to dispose of.
   */
  public void disposeControl(ConfiguredControl configuredControl) {
    String buttonType;
    String compositeType;
    String tableType;
    String fieldType;
    String labelType;
    // A null control, or one created by a different manager type, is handed straight to the
    // superclass. Only controls of this manager's type go through the property checks below.
    if ((configuredControl == null)
        || (!configuredControl.getManagerType().equals(getManagerType())))
      super.disposeControl(configuredControl);
     else {
      buttonType = (String) configuredControl.getProperty("buttonType");
      compositeType = (String) configuredControl.getProperty("compositeType");
      tableType = (String) configuredControl.getProperty("tableType");
      fieldType = (String) configuredControl.getProperty("fieldType");
      labelType = (String) configuredControl.getProperty("labelType");
      // Each property is read on its own, and the first matching branch wins. A control carrying
      // several of these properties is handled only by the earliest match in this order, so
      // reordering the branches changes which cleanup runs.
      if ("orderItemPageTableFindButton".equals(buttonType)) {
        disposeFindTableControl(configuredControl);
      } else if ("locateInCloseButton".equals(buttonType))
        disposeFindInCloseControl(configuredControl);
      else if ("locateInTableExpandableComposite".equals(compositeType))
        expandableFindInControl_ = configuredControl;
      else if ("locateInFindButton".equals(buttonType))
        disposeFindRowButton(configuredControl);
      else if ("pageLastButton".equals(buttonType))
        disposeFindLastRowButton(configuredControl);
      else if ("pagePreviousButton".equals(buttonType))
        disposeFindPreviousRowButton(configuredControl);
      else if ("pageNextButton".equals(buttonType))
        disposeFindNextRowButton(configuredControl);
      else if ("pageFirstButton".equals(buttonType))
        disposeFindFirstRowButton(configuredControl);
      else if ("locateText".equals(fieldType))
        disposeFindTextField(configuredControl);
      else if ("orderItemPageItemTable".equals(tableType))
        disposeItemTable((ConfiguredTable) configuredControl);
      else if ("orderItemPageTableAdditionalActions".equals(fieldType))
        disposeMoreActionControl(configuredControl);
      else if ("orderItemPageTableAddButton".equals(buttonType))
        disposeAddTableControl(configuredControl);
      else if ("orderItemPageTableApplyButton".equals(buttonType))
        disposeApplyTableControl(configuredControl);
      else if ("orderItemPageTableDeleteButton".equals(buttonType))
        disposeDeleteTableControl(configuredControl);
      else if ("orderItemPageTableCloneButton".equals(buttonType))
        disposeCopyTableControl(configuredControl);
      else if ("orderItemPageTableDetailsButton".equals(buttonType))
        disposeButtonTableControl(configuredControl);  
      else if ("orderItemPageProductAttributeImageLabel".equals(labelType))
        disposeProdAttrImageLabel(configuredControl);
      else if ("orderItemPageProductDescriptionImageLabel".equals(labelType))
        disposeProdDescImageLabel(configuredControl);
      else
        super.disposeControl(configuredControl);
    }
  }

  // Removes the mouse track listener from the items page product
  // attribute image label.
  private void disposeProdAttrImageLabel(
      ConfiguredControl prodAttrImageLabelControl) {
    // A null control, or one that is not a Label, is ignored silently. The same guard pattern is
    // used by each dispose helper below for its own widget type.
    if ((prodAttrImageLabelControl == null)
        || !(prodAttrImageLabelControl.getControl() instanceof Label))
      return;

    Label prodAttrImageLabel_ = (Label) prodAttrImageLabelControl.getControl();
    prodAttrImageLabel_.removeMouseTrackListener(arrtibuteImageMouseTrackListener_);
  }

  // Removes the mouse track listener from the items page product
  // description image label.
  private void disposeProdDescImageLabel(
      ConfiguredControl prodDescImageLabelControl) {
    if ((prodDescImageLabelControl == null)
        || !(prodDescImageLabelControl.getControl() instanceof Label))
      return;

    Label prodDescImageLabel_ = (Label) prodDescImageLabelControl.getControl();
    prodDescImageLabel_.removeMouseTrackListener(descriptionImageMouseTrackListener_);
  }

  private void disposeButtonTableControl(ConfiguredControl tableDetailsControl) {
    if (tableDetailsControl == null
        || !(tableDetailsControl.getControl() instanceof Button))
      return;

    Button tableDetailsButton;

    tableDetailsButton = (Button) tableDetailsControl.getControl();
    tableDetailsButton.removeSelectionListener(detailButtonSelectionListener_);
  }

  private void disposeFindRowButton(ConfiguredControl locateInFindControl) {
    if (locateInFindControl == null)
      return;

    if (!(locateInFindControl.getControl() instanceof Button))
      return;

    Button findButton = (Button) locateInFindControl.getControl();
    findButton.removeSelectionListener(findButtonSelectionListener_);
  }

  private void disposeFindFirstRowButton(
      ConfiguredControl locateInFindFirstControl) {
    if (locateInFindFirstControl == null)
      return;

    if (!(locateInFindFirstControl.getControl() instanceof Button))
      return;

    Button findFirstButton = (Button) locateInFindFirstControl.getControl();
    findFirstButton.removeSelectionListener(findFirstButtonSelectionListener_);
  }

  private void disposeFindLastRowButton(
      ConfiguredControl locateInFindLastControl) {
    if (locateInFindLastControl == null)
      return;

    if (!(locateInFindLastControl.getControl() instanceof Button))
      return;

    Button findLastButton = (Button) locateInFindLastControl.getControl();
    findLastButton.removeSelectionListener(findLastButtonSelectionListener_);
  }

  private void disposeFindPreviousRowButton(
      ConfiguredControl locateInFindPreviousControl) {
    if (locateInFindPreviousControl == null)
      return;

    if (!(locateInFindPreviousControl.getControl() instanceof Button))
      return;

    Button findPrevButton = (Button) locateInFindPreviousControl.getControl();
    findPrevButton.removeSelectionListener(findPreviousButtonSelectionListener_);
  }

  private void disposeFindNextRowButton(
      ConfiguredControl locateInFindNextControl) {
    if (locateInFindNextControl == null)
      return;

    if (!(locateInFindNextControl.getControl() instanceof Button))
      return;

    Button findNextButton = (Button) locateInFindNextControl.getControl();
    findNextButton.removeSelectionListener(findNextButtonSelectionListener_);
  }

  private void disposeFindTextField(ConfiguredControl locateInTextControl) {
    if (locateInTextControl == null)
      return;

    if (!(locateInTextControl.getControl() instanceof Text))
      return;

    Text findText = (Text) locateInTextControl.getControl();
    // removeListener with an event type removes an untyped Listener registered for SWT.Traverse.
    // The modify listener is removed separately.
    findText.removeListener(SWT.Traverse, findTextTraverseListener_);
    findText.removeModifyListener(findTextModifiedListener_);
  }

  private void disposeApplyTableControl(
      ConfiguredControl tableApplyControl) {
    if (tableApplyControl == null
        || !(tableApplyControl.getControl() instanceof Button))
      return;

    Button tableApplyButton;
    tableApplyButton = (Button) tableApplyControl.getControl();

    tableApplyButton.removeSelectionListener(applyTableSelectionListener_);
  }

  private void disposeDeleteTableControl(
      ConfiguredControl tableDeleteControl) {
    if (tableDeleteControl == null
        || !(tableDeleteControl.getControl() instanceof Button))
      return;

    Button tableDelButton;

    tableDelButton = (Button) tableDeleteControl.getControl();
    tableDelButton.removeSelectionListener(deleteTableSelectionListener_);
  }

  private void disposeCopyTableControl(ConfiguredControl tableCopyControl) {
    if (tableCopyControl == null
        || !(tableCopyControl.getControl() instanceof Button))
      return;

    Button tableCopyButton;

    tableCopyButton = (Button) tableCopyControl.getControl();
    tableCopyButton.removeSelectionListener(copyTableSelectionListener_);
  }

  private void disposeAddTableControl(ConfiguredControl tableAddControl) {
    if (tableAddControl == null
        || !(tableAddControl.getControl() instanceof Button))
      return;

    Button tableAddButton;

    tableAddButton = (Button) tableAddControl.getControl();
    tableAddButton.removeSelectionListener(addTableSelectionListener_);
  }

  protected void disposeMoreActionControl(ConfiguredControl moreActionControl) {
    if (moreActionControl == null
        || !(moreActionControl.getControl() instanceof Combo))
      return;

    Combo moreActionCombo = (Combo) moreActionControl.getControl();
    moreActionCombo.removeSelectionListener(moreActionSelectionListener_);
  }

  protected void disposeItemTable(ConfiguredTable itemTable) {
    if (itemTable == null || !(itemTable.getControl() instanceof Table))
      return;

    // Listeners sit on two objects, the viewer for selection changes and the underlying table for
    // keys, so both must be cleared.
    itemTable.getTableViewer()
        .removeSelectionChangedListener(tableSelectionChangedListener_);
    itemTable.getTable().removeKeyListener(tableKeyListener_);

  }

  private void disposeFindTableControl(ConfiguredControl tableFindControl) {
    if (tableFindControl == null
        || !(tableFindControl.getControl() instanceof Button))
      return;

    Button tableFindButton;
    tableFindButton = (Button) tableFindControl.getControl();
    tableFindButton.removeSelectionListener(findTableSelectionListener_);

  }

  private void disposeFindInCloseControl(ConfiguredControl findInCloseControl) {
    if (findInCloseControl == null
        || !(findInCloseControl.getControl() instanceof Button))
      return;

    Button findInCloseButton;
    findInCloseButton = (Button) findInCloseControl.getControl();

    findInCloseButton.removeSelectionListener(closeTableSelectionListener_);
  }

  /**
   * Tell widget manager to dispose of a widget that it was responsible for
   * creating.
   * 
   * @param configuredTableColumn
   *            The table column to dispose of.
   */
  public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn) {
    // Listeners are removed only from undisposed columns of this manager's type. The superclass is
    // still called for every column, including null and foreign ones.
    if ((configuredTableColumn != null)
        && (configuredTableColumn.getManagerType().equals(getManagerType()))
        && (!configuredTableColumn.getTableColumn().isDisposed())) {
      configuredTableColumn.getTableColumn().removeSelectionListener(
          cacheSortListener_);

      // The column type selects which cell editor listeners to remove. The editor's class is
      // checked before each cast, so a column whose editor has a different type is skipped.
      String columnType = (String) configuredTableColumn.getProperty("columnType");
      if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor) {
          TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
          Button findProductButton = productCellEditor.getButton();
          findProductButton.removeSelectionListener(findProductListener_);
          // The traverse listener is removed here as well as on focus loss, because the text may
          // be disposed while it still has focus.
          findProductButton.removeTraverseListener(productButtonTraverseListener_);

          Text productCellText = productCellEditor.getText();
          productCellText.removeModifyListener(productChangeListener_);
          productCellText.removeFocusListener(productFocusListener_);
          productCellText.removeTraverseListener(productTextTraverseListener_);

        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
          LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
          Button contractButton = contractCellEditor.getButton();
          contractButton.removeSelectionListener(contractSelectionListener_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
          Button overrideButton = ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
          overrideButton.removeSelectionListener(priceOverRideSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
          // The combo and the button come from the same cell editor, and each has its own
          // listener.
          Combo shipToCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
          Button shipAddressButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
          shipToCombo.removeSelectionListener(shipDestinationSelection_);
          shipAddressButton.removeSelectionListener(newAddressSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
          Combo shipModeCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
          Button shipInsructionButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
          shipModeCombo.removeSelectionListener(shipModeSelection_);
          shipInsructionButton.removeSelectionListener(shipInstructionSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
          LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
          Button requestDateButton = requestDateCellEditor.getButton();
          requestDateButton.removeSelectionListener(calendarSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor) {
          // The quantity editor's control is cast to Text. It carries both a modify and a verify
          // listener, and both must be removed.
          Text quantityText = (Text) ((TextCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
          quantityText.removeModifyListener(quantityChangeListener_);
          quantityText.removeVerifyListener(quantityVerifyListener_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
          // The expedite combo box editor's control is cast to Combo before its selection listener
          // is removed.
          Combo expediteCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
          expediteCombo.removeSelectionListener(expediteSelection_);
        }
      }

    }
    super.disposeTableColumn(configuredTableColumn);
  }

  /*
   * return the cached lines, or null if no lines are cached.
   */

  public ModelObjectList getLocalCachedLines() {
    // Returns null when nothing is cached. A value stored under cachedLine that is not a
    // ModelObjectList throws ClassCastException.
    Object object = getInputProperties().getData("cachedLine");
    if (object != null) {
      return (ModelObjectList) object;
    }
    return null;
  }

  public boolean isRefershCurrentPage() {
    Object object = getInputProperties().getData(
        "refreshCurrentItemsPage");
    // A missing value counts as false. A non-Boolean value throws ClassCastException.
    if (object != null && (((Boolean) object).booleanValue())) {
      return true;
    }
    return false;
  }

  /*
   * set the passed lines objectsArray into the cachedLines table
   */
  public void setLocalCachedLines(ModelObjectList localCache) {
    // A null argument is ignored, so this method cannot clear the cache.
    if (localCache != null) {
      getInputProperties().setData("cachedLine", localCache);

    }
  }
  
  /**
   * Call this only when lines are cached. getLocalCachedLines returns null when nothing is cached,
   * and the loop calls size() on the result.
   */
  protected void deleteInvalidRows() {
    ModelObjectList tempList = new ModelObjectList();
    boolean invalidRow = false;
    ModelObjectList pageLineItems = getLocalCachedLines();
    for (int i = 0; i < pageLineItems.size(); i++) {
      Line line = (Line) pageLineItems.getData(i);
      if (isLineValid((Line) pageLineItems.getData(i))) {
        tempList.addData(line);
      } else {
        invalidRow=true;
      }
    }
    // The cache is replaced only when a row was dropped, so a fully valid list stays the same
    // object. For example, 5 cached lines with 2 invalid become a new list of the 3 valid lines,
    // in their original order.
    if(invalidRow){
      setLocalCachedLines(tempList);      
    }
  }

  protected void setSearchResult(Object[] data) {
    // cacheRefreshed is set while listeners are still notified. Only the reset of
    // refreshCurrentItemsPage to false happens with notification suspended, so listeners do not
    // react to that reset.
    if(isCurrentPaginationFlagDirty()){
      getInputProperties().setData("cacheRefreshed",new Boolean(true));
      getInputProperties().suspendListenerNotification();
      getInputProperties().setData(
          "refreshCurrentItemsPage", new Boolean(false));
      getInputProperties().resumeListenerNotification();
     
    }else{
      // When the pagination flag is not dirty, the whole sales container is flagged for refresh
      // and associations are resynchronized.
      getInputProperties().setData("refreshSalesContainer", new Boolean(true));
      refreshAssociations();
    }      
  }

  private void refreshAssociations(){
    // The event is fired only when the sales container has at least one item.
    if(getSalesContainer().getItems().length>0){
      WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociationsForCurrentPageProducts",this);
      fireWidgetManagerEvent(event);
    }    
  }
  
  private void refreshAssociationsForSelectedItems() {
    Line line = (Line)getInputProperties().getData("currentItem");
    WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations",this);
    // The event is fired even with no current item. In that case no product data is attached to
    // it.
    if(line!=null){
      Product[] products = new Product[1];
      products[0] = line.getProduct();
      event.setData(products);
    }
    fireWidgetManagerEvent(event);
  }
  
  private boolean isB2BGuestOrderOrNonB2BOrder(){
    // True for any order that is not B2B, and for a B2B order whose ordering customer is a guest.
    return ! isB2B()  || (isB2B() && getSalesContainer().getOrderingCustomer().isGuestCustomer()) ;
  }

    
}
