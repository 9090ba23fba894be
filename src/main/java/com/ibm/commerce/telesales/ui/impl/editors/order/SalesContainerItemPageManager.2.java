/*
 * Attaches listeners to the controls of an order items page and supplies the status and
 * product-type icons for its item table. As each configured control is initialized, initControl
 * recognizes it by its buttonType, compositeType, tableType, fieldType or labelType property,
 * keeps it in a field and wires the matching listener. The listeners share state through the input
 * properties, writing keys such as currentItem, modifiedProduct or focusLostIndex. The detail and
 * contract handlers also fire a widget manager event on the item table so other code can read what
 * was stored. Several listeners read the item table field, so they rely on that table having gone
 * through initControl first.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;

/**
 * Manager for order items page.
 * Code that provides additional manager support for specific Order Item handling controls.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager 
{

	/**
	 * Stored by initControl for the grand total field; no listener is attached to it here.
	 */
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
	 * Set when the control with tableType orderItemPageItemTable is initialized; the contract,
	 * detail, product traverse and product change listeners read its selection and fire events
	 * through it, so it must be set before any of them run.
	 */
	protected ConfiguredTable itemTableConfiguredControl_ = null;
	private ConfiguredControl moreActionControl_ = null;
	private ConfiguredControl tableAddControl_ = null;
	private ConfiguredControl tableDeleteControl_ = null;
	private ConfiguredControl tableApplyControl_ = null;
	private ConfiguredControl tableCopyControl_ = null;
	private ConfiguredControl tableDetailsControl_ = null;

	private ConfiguredControl prodAttrImageLabelControl_ = null;
	private ConfiguredControl prodDescImageLabelControl_ = null;

	/**
	 * Filled from the more-action control's actionList property in initMoreActionControl; stays
	 * null if that control is never initialized or is not a Combo.
	 */
	protected String[] actionValue_ = null;

	/**
	 * The editor that was active when init ran; its workbench page is where editorPartListener_ is
	 * registered.
	 */
	private IEditorPart editor_ = null;

	/**
	 * One instance is created per manager, so the listener registered in init is always this same
	 * object.
	 */
	private final EditorPartListener editorPartListener_ = new EditorPartListener();
	
	// Listeners for table controls
	private final SelectionListener addTableSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener deleteTableSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener applyTableSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener copyTableSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener findTableSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener closeTableSelectionListener_ = new SelectionAdapter() {
	};

	private final KeyListener tableKeyListener_ = new KeyAdapter() {
	};

	private final SelectionListener moreActionSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener findButtonSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener findNextButtonSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener findPreviousButtonSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener findLastButtonSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener findFirstButtonSelectionListener_ = new SelectionAdapter() {
	};

	private final SelectionListener contractSelectionListener_ = new SelectionAdapter() {

		// Acts only on the first selected element, and only when it is a Line marked as a free
		// gift; any other selection leaves the input properties unchanged and fires no event.
		public void widgetSelected( SelectionEvent e )
		{
			Object selection = null;
			Object selections[] = itemTableConfiguredControl_.getSelectedElements();
			if (selections != null) {
				selection =  selections[0];
			}
			
			if ((selection != null) && (selection instanceof Line) && (((Line) selection).isFreeGift())) {
				// store the currently selected item
				getInputProperties().setData("currentItem", selection);
				// The same line is stored under both currentItem and contractLine before the event
				// fires, so handlers of CONTRACT_LINE_ITEM_EVENT can read either key.
				getInputProperties().setData("contractLine", selection);
				itemTableConfiguredControl_.fireWidgetManagerEvent(SalesContainerItemPage.CONTRACT_LINE_ITEM_EVENT);
			}
		}
	};

	
	private final SelectionListener detailButtonSelectionListener_ = new SelectionAdapter() {

		// The Line comes from the data attached to the clicked widget, not from the table
		// selection, so the button must carry a Line as its data or the cast fails.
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

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		// Runs only on a forward tab out of the product field, and records the typed text when the
		// current item has no line, no product, no product id, or a product not yet marked valid.
		public void keyTraversed( TraverseEvent e )
		{
			if( e.detail == SWT.TRAVERSE_TAB_NEXT ) {
				Line line = (Line) getInputProperties().getData("currentItem");
				if( (line == null) || (line.getProduct() == null) || (line.getProduct().getProductId() == null) || !line.isProductValid() ) {
					// The four keys are set between suspend and resume so property listeners are
					// not notified for each key on its own; focusLostIndex is the table's
					// selection index, which SWT reports as -1 when no row is selected.
					getInputProperties().suspendListenerNotification();
					getInputProperties().setData("focusLostProduct", ((Text) e.widget).getText());
					getInputProperties().setData("focusLostIndex", new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));
					getInputProperties().setData("productFocusLostEvent", new Boolean(true));
					getInputProperties().setData("productTraverseNextEvent", new Boolean(true));
					getInputProperties().resumeListenerNotification();
				}
			}
		}
	};

	private final FocusListener productFocusListener_ = new FocusAdapter() {
	};
	
	/**
	 * Listener for changes in the currently selected product.
	 */
	private final ModifyListener productChangeListener_ = new ModifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		public void modifyText( ModifyEvent e )
		{
			// The edited line is taken from the data of the table row at the current selection
			// index.
			Line currentItem = (Line) itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();
			String modifiedText = ((Text) e.widget).getText();

			// All three modified* keys and any cache update happen while notification is
			// suspended, and resume is called on every path through this method.
			getInputProperties().suspendListenerNotification();

			getInputProperties().setData("modifiedProduct", modifiedText);
			getInputProperties().setData("modifiedLine", currentItem);
			getInputProperties().setData("modifiedProductIndex", new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));

			if ((currentItem != null) && (currentItem.getProduct() != null) && (currentItem.getProduct().getProductId() != null)) {
				// Ids are compared after trimming both sides, so an id of "ABC " against typed
				// text "ABC" counts as unchanged and leaves the line alone; typing "ABD" marks the
				// line dirty and its product invalid.
				if (!currentItem.getProduct().getProductId().trim().equals(modifiedText.trim())) {
					currentItem.setDirty(true);
					// The index is taken from the local cached lines list and passed with the
					// changed line to updateLocalCache.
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

	    // Sets modifyQuantityEvent only when UIUtility.isValidInteger accepts the text; for
	    // example "12" sets it, while "1a" or an empty field leaves it unset.
	    public void modifyText( ModifyEvent e )
	    {
	        Text quantityText = (Text) e.widget;
	        // Report the modification only when the quantity field holds a valid integer
	        if( UIUtility.isValidInteger( quantityText.getText() ) ) {
	            getInputProperties().setData("modifyQuantityEvent", new Boolean(true));
	        }
	    }
	};
    
	
	private final VerifyListener quantityVerifyListener_ = new VerifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		// Builds the text the field would hold if the edit were accepted, then lets
		// verifyQuantityField decide whether it goes through.
		public void verifyText( VerifyEvent event )
		{
			Text textControl = (Text) event.widget;
			StringBuffer buffer = new StringBuffer(textControl.getText());
			// The range from start to end is replaced by the inserted text; for example, with "15"
			// in the field, start 1, end 2 and text "0", the candidate is "10".
			buffer.delete(event.start, event.end);
			buffer.insert(event.start, event.text);
			String text = buffer.toString();
			
			event.doit = verifyQuantityField(text);
		}
	};

	
	
	/**
	 * Pointing at the attribute image hides that label and shows the description image; leaving it
	 * restores the attribute image.
	 */
	private final MouseTrackListener arrtibuteImageMouseTrackListener_ = new MouseTrackListener() {
		public void mouseHover( MouseEvent e )
		{
		}

		public void mouseEnter( MouseEvent e )
		{
			prodDescImageLabelControl_.getControl().setVisible(true);
			prodAttrImageLabelControl_.getControl().setVisible(false);
		}

		public void mouseExit( MouseEvent e )
		{
			prodDescImageLabelControl_.getControl().setVisible(false);
			prodAttrImageLabelControl_.getControl().setVisible(true);
		}
	};

	/**
	 * The mirror of the attribute listener: entering the description image shows the attribute
	 * image instead, and leaving restores the description image.
	 */
	private final MouseTrackListener descriptionImageMouseTrackListener_ = new MouseTrackListener() {
		public void mouseHover( MouseEvent e )
		{
		}

		public void mouseEnter( MouseEvent e )
		{
			prodDescImageLabelControl_.getControl().setVisible(false);
			prodAttrImageLabelControl_.getControl().setVisible(true);
		}

		public void mouseExit( MouseEvent e )
		{
			prodDescImageLabelControl_.getControl().setVisible(true);
			prodAttrImageLabelControl_.getControl().setVisible(false);
		}
	};

	public SalesContainerItemPageManager()
	{
		super();
		// initControl and getTableColumnImage only handle controls and columns whose manager type
		// equals this value; everything else goes to the base class.
		setManagerType("salesContainerItemPageManager");
	}


	/**
	 * Called when the composite that this manager is responsible for is set
	 */
	
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties )
	{
		// The base class is initialized before anything else, and then the part listener is added
		// to the active editor's page, so an editor must be active when this runs.
		super.init(configuredComposite, inputProperties);

		editor_ = TelesalesUIPlugin.getActivePage().getActiveEditor();
		editor_.getSite().getWorkbenchWindow().getActivePage().addPartListener(editorPartListener_);
	}

	/**
	 * Initialize controls
	 */
	
	public void initControl( ConfiguredControl configuredControl )
	{
		// When true, the base class initControl is skipped for this control; only the locate text
		// field and the more-action control set it.
		boolean diplayWidget = false;
		
		// Exactly one branch applies, chosen by the first matching property value in the order
		// below; a control matching none of them is passed only to the base class.
		if( (configuredControl != null) && configuredControl.getManagerType().equals(getManagerType()) ) {

			String buttonType   = (String) configuredControl.getProperty("buttonType");
			String compositeType = (String) configuredControl.getProperty("compositeType");
			String tableType    = (String) configuredControl.getProperty("tableType");
			String fieldType    = (String) configuredControl.getProperty("fieldType");
			String labelType    = (String) configuredControl.getProperty("labelType");
			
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

		// Controls with this manager type that matched no branch, or matched one that does not set
		// the flag, also get the standard handling of the base class.
		if( !diplayWidget ) {
			super.initControl(configuredControl);
		}

	}

	
	private void initProdAttrImageLabel( ConfiguredControl prodAttrImageLabelControl )
	{
		// Skipped unless the control is an SWT Label; the same holds for the description image
		// label below.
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
		// Each button initializer below adds its listener only when the configured control is
		// non-null and is an SWT Button; otherwise the control is left without that listener.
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
		// The traverse listener is registered as an untyped SWT.Traverse listener, while
		// modifications go through a typed ModifyListener.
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
		// Only a Combo is set up: its text is set from the moreActionButton resource and
		// selections go to moreActionSelectionListener_.
		if( (moreActionControl != null) && (moreActionControl.getControl() instanceof Combo) ) {
			// more button
			Combo moreActionCombo = (Combo) moreActionControl.getControl();
			moreActionCombo.setText (Resources.getString("OrderItemsPage.moreActionButton"));
			moreActionCombo.addSelectionListener(moreActionSelectionListener_);
			actionValue_ = (String [])moreActionControl.getProperty("actionList");

			// The required-input flag and status message come from the base class helpers for this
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
		// Each initialization stores a new empty ModelObjectList under cachedLine, so any lines
		// cached under that key before are replaced.
		if( (itemTable != null) && (itemTable.getControl() instanceof Table) ) {

			getInputProperties().setData("cachedLine", new ModelObjectList());

			// Selection changes are watched on the table viewer, while key presses are watched on
			// the underlying SWT table.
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
		// Adds nothing to the base class; saving is handled there.
		super.saveControl(configuredControl);
	}


	/**
	 * Get the image to display in this table column
	 */
	
	public Image getTableColumnImage( Object element, ConfiguredTableColumn tableColumn )
	{
		Image result = null;

		// Only Line elements in columns with this manager type are handled here; any other element
		// or column, including a ModelObject that is not a Line, gets the base class image.
		if( (element instanceof ModelObject) && (tableColumn != null) && tableColumn.getManagerType().equals(getManagerType()) && (element instanceof Line) ) {
			Line item = (Line) element;
			String id = (String) tableColumn.getProperty("columnType");

			// Status icons are chosen in order: a free gift gets the gift image first whatever its
			// other flags. An editable, dirty, valid line gets the checked image; the same line
			// when not dirty gets the editable image. An editable line that fails isLineValid gets
			// the remove image, and a line that is not editable gets no image.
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
				// A line without a product gets no product-type image.
				Product product = item.getProduct();

				if( product != null ) {
					// Each known type (Bundle, DynamicKit, Package, Product) has an enabled image
					// for editable lines and a disabled one otherwise; for example, a non-editable
					// Bundle line gets the disabled bundle image.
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
						// Any other product type is shown with the plain product images, using the
						// same editable and non-editable split.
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
		// Null when no branch picked an image, which leaves the cell without an icon.
		return result;
	}

}
