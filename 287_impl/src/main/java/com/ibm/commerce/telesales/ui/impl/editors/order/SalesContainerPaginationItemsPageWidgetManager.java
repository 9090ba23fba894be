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

	// SELECTED SHIP METHOD.
	protected String prevShipModeId_ = null;

	protected String defaultShipModeDescription_ = null;

    // Maximum quantity value for an item.
    private static final double MAX_QUATITY_VALUE = 1E13;


// THE FOLLOWING ARE THE CONFIGURED CONTROLS THAT ARE NEEDED FOR THE MANAGER
    private ConfiguredControl grandTotalTextControl_ = null;
    private ConfiguredControl tableFindControl_ = null;

    private ConfiguredControl expandableFindInControl_ = null;
    private ConfiguredControl locateInCloseControl_ = null;
    private ConfiguredControl locateInFindControl_ = null;
    private ConfiguredControl locateInFindFirstControl_ = null;
    private ConfiguredControl locateInFindNextControl_ = null;
    private ConfiguredControl locateInFindPreviousControl_ = null;
    private ConfiguredControl locateInFindLastControl_ = null;
    private ConfiguredControl locateInTextControl_ = null;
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

    private String newShippingDestinationNickname_ = null;
    private String prevShipToSelected_ = "";

	private HashSet customerShippingAddressNicknames_ = null;

    private String defaultShipTo_ = null;
    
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


	private IEditorPart editor_ = null;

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
    
}
