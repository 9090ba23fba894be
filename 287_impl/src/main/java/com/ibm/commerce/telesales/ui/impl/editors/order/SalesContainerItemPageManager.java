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
   protected String defaultShipModeDescription_ = null;

   // upper bound for quantity values
   private static final double MAX_QUATITY_VALUE = 10000000000000.0;


   // controls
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

   // ship to selection
   private String newShippingDestinationNickname_ = null;
   private String prevShipToSelected_ = "";
   private HashSet customerShippingAddressNicknames_ = null;         // all known shipping destinations for the customer
   private String defaultShipTo_ = null;                // stores default ship to

   // popups for the order item description and attributes
   private ItemInformationPopup attributesPopup_;
   private ItemInformationPopup descriptionPopup_;

   //--- Line items ---//
   protected ModelObjectList pageLineItems_ = null;
   protected String [] actionValue_ = null;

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


   // expanded/collapsed state of the detail area
   private boolean detailExpanded_ = false;

   // the associated editor
   private IEditorPart editor_ = null;

   private boolean shipInstrChanged_ = false;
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

   private final EditorPartListener editorPartListener_ = new EditorPartListener();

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
      public void widgetDefaultSelected(SelectionEvent arg0)
      {
       
      }

      public void widgetSelected(SelectionEvent arg0)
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
      public void selectionChanged(SelectionChangedEvent arg0)
      {
         if (!(arg0.getSelection()).isEmpty())
         {
            StructuredSelection selection = (StructuredSelection) arg0.getSelection();
            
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
      public void focusLost(FocusEvent arg0)
      {
         getInputProperties().suspendListenerNotification();
         getInputProperties().setData(EVENT_PRODUCT_FOCUS_LOST, new Boolean(true));
         getInputProperties().resumeListenerNotification();
      }

      public void focusGained(FocusEvent arg0)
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
}
