/*
 * Connects the controls of an order item page to listeners that turn user actions into named
 * entries in the shared WidgetManagerInputProperties, which is how this manager reports events.
 * The framework calls init, which records the active editor and registers a part listener. It then
 * calls initControl for each configured control. A control whose manager type matches is
 * identified by its buttonType, compositeType, tableType, fieldType or labelType property, stored
 * in a field and given its listener. Most listeners suspend listener notification on the input
 * properties and then write a value such as "addNewItemInTable" = true, and a few resume
 * notification afterwards. The selected table Line is shared through the "currentItem" property:
 * the table selection listener writes it, and the key, traverse and focus listeners read it.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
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
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;

/*
 * Widget manager of the sales container item page: it stores the controls of
 * the page, attaches listeners to them and passes their events on through the
 * input properties.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager
{

	/**
	 * Set when a control with fieldType "orderItemPageGrandTotalValue" arrives; initControl
	 * attaches no listener to it, so it is only kept for reference.
	 */
	private ConfiguredControl grandTotalTextControl_ = null;
	
	/**
	 * Holds the button whose buttonType is "orderItemPageTableFindButton"; clicking it publishes
	 * "locateInSelectedItem".
	 */
	private ConfiguredControl tableFindControl_ = null;
	
	private ConfiguredControl expandableFindInControl_ = null;
	
	/**
	 * Holds the "locateInCloseButton" button; clicking it publishes "locateInClose".
	 */
	private ConfiguredControl locateInCloseControl_ = null;
	
	private ConfiguredControl locateInFindControl_ = null;
	
	/**
	 * Holds the control whose buttonType is "pageFirstButton"; initControl wires it to
	 * findFirstButtonSelectionListener_ instead of leaving it to the superclass.
	 */
	private ConfiguredControl locateInFindFirstControl_ = null;
	
	private ConfiguredControl locateInFindNextControl_ = null;
	
	private ConfiguredControl locateInFindPreviousControl_ = null;
		
	private ConfiguredControl locateInFindLastControl_ = null;
	
	/**
	 * Holds the "locateText" field; initControl does not pass this control on to
	 * super.initControl.
	 */
	private ConfiguredControl locateInTextControl_ = null;
	
	/**
	 * Protected, and read by the product listeners to get the table's selection index, so
	 * initControl must set it before those listeners fire.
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
	 * Filled from the "actionList" property of the additional-actions combo in
	 * initMoreActionControl; it is null until that control is initialised.
	 */
	protected String[] actionValue_ = null;
	
	/**
	 * Active editor captured in init; the part listener is registered on the active page of that
	 * editor's workbench window.
	 */
	private IEditorPart editor_ = null;
	
	/**
	 * initControl compares each control's manager type with the type set here, so a control
	 * configured for another manager is handed straight to the superclass.
	 */
	public SalesContainerPaginationItemsPageWidgetManager() {
		super();
		setManagerType("salesContainerItemPageManager");
	}

	private final EditorPartListener editorPartListener_ = new EditorPartListener();
					
	/**
	 * Attached to the product attribute image label: entering the label shows the attributes and
	 * leaving it hides them, while hover does nothing.
	 */
	private final MouseTrackListener arrtibuteImageMouseTrackListener_ = new MouseTrackListener(){
		
		public void mouseEnter(MouseEvent e) {
			displayProdAttributes();
		}
		
		public void mouseExit(MouseEvent e) {
			hideProdAttributes();
		}
		
		public void mouseHover(MouseEvent e) {}
	};
	
	/**
	 * Same enter/exit pairing as the attribute listener, but for the product description image
	 * label.
	 */
	private final MouseTrackListener descriptionImageMouseTrackListener_ = new MouseTrackListener(){
		
		public void mouseEnter(MouseEvent e) {
			displayProdDescription();
		}
		
		public void mouseExit(MouseEvent e) {
			hideProdDescription();
		}
		
		public void mouseHover(MouseEvent e) {}
	};
	
	
	/**
	 * Add button: a click suspends notification and sets "addNewItemInTable" to true; default
	 * selection is ignored.
	 */
	private final SelectionListener addTableSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("addNewItemInTable", new Boolean(true));
		}
	};
	
	/**
	 * Delete button: a click publishes "deleteAllSeletedItems" under the same suspend-then-set
	 * order as the add button.
	 */
	private final SelectionListener deleteTableSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("deleteAllSeletedItems", new Boolean(true));
		}
	};
	
	/**
	 * Unlike the other table buttons, the apply button publishes "modifyingTable" on both default
	 * and normal selection, so either kind of event has the same effect.
	 */
	private final SelectionListener applyTableSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("modifyingTable", new Boolean(true));
		}

		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("modifyingTable", new Boolean(true));
		}
	};

	private final SelectionListener copyTableSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {
		}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("copyItemsInTable", new Boolean(true));
		}
	};
	
	/**
	 * Find button: a click publishes "locateInSelectedItem", and closeTableSelectionListener_
	 * below publishes "locateInClose" in the same way.
	 */
	private final SelectionListener findTableSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("locateInSelectedItem", new Boolean(true));
		}
	};
	
	
	private final SelectionListener closeTableSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("locateInClose", new Boolean(true));
		}
	};
	
	/**
	 * Runs on every key press in the item table. "keyTableEvent" is written before notification is
	 * suspended. A dirty current line then sets "suppressTableSelection" to true, while a clean
	 * line, or no line, sets "traverseOutEvent" to false. The key code is stored last as an
	 * Integer, for example SWT.ARROW_DOWN for the down arrow.
	 */
	private final KeyListener tableKeyListener_ = new KeyListener(){

		public void keyPressed(KeyEvent e) {
			Line line = (Line) getInputProperties().getData("currentItem");

			getInputProperties().setData("keyTableEvent",new Boolean(true));

			if (line != null && line.isDirty()) 
			{
				// set a property to indicate that the table selection must be
				// suppressed
				getInputProperties().setData("suppressTableSelection", new Boolean(true));
			} 
			else 
			{
				getInputProperties().setData("traverseOutEvent", new Boolean(false));
			}
			// Only "keyCode" is written after the suspension; the flags above were written while
			// notification was still active.
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("keyCode",new Integer(e.keyCode));
		}

		public void keyReleased(KeyEvent e) {
		}
	};

	/**
	 * Converts the combo's selected index to an action string through getActionSelection and
	 * publishes it as "actionSelected"; when nothing is selected, the index passed on is -1.
	 */
	private final SelectionListener moreActionSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			Combo moreAction = (Combo) e.widget;
			String selection = getActionSelection(moreAction.getSelectionIndex());
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("actionSelected", selection);
		}
	};
	
	/**
	 * Each of the five local find listeners sets its own Boolean flag ("localFindSelected",
	 * "localFindNextSelected", "localFindPreviousSelected", "localFindLastSelected",
	 * "localFindFirstSelected"), so the receiver can tell which button was pressed.
	 */
	private final SelectionListener findButtonSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("localFindSelected", new Boolean(true));
		}
	};
	
	private final SelectionListener findNextButtonSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("localFindNextSelected", new Boolean(true));
		}
	};
	
	private final SelectionListener findPreviousButtonSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("localFindPreviousSelected", new Boolean(true));
		}
	};
	
	private final SelectionListener findLastButtonSelectionListener_ = new SelectionListener(){
		 
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("localFindLastSelected", new Boolean(true));
		}
	};
	
	private final SelectionListener findFirstButtonSelectionListener_ = new SelectionListener(){
		 
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("localFindFirstSelected", new Boolean(true));
		}
	};
	
	
	/**
	 * Keeps "currentItem" in step with the table selection. A single selected row becomes the
	 * current item. With several rows selected, "currentItem" keeps its previous value, but
	 * "itemSelectionChanged" is still set. An empty selection clears "currentItem" and sets no
	 * flag. Unlike most listeners here, it resumes notification at the end.
	 */
	private final ISelectionChangedListener tableSelectionChangedListener_ = new ISelectionChangedListener(){
		
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
		
		public void selectionChanged(SelectionChangedEvent event) {
			getInputProperties().suspendListenerNotification();
			if (!event.getSelection().isEmpty()) {
				StructuredSelection selection = (StructuredSelection) event.getSelection();
				if (selection.size() == 1){
					// Rows of the item table carry Line model objects, so the first element is
					// cast to Line.
					Line item = (Line) selection.getFirstElement();
					getInputProperties().setData("currentItem", item); 
				} 
				getInputProperties().setData("itemSelectionChanged", new Boolean(true));
			} else { 
				getInputProperties().setData("currentItem", null); 
			}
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
			// Only forward Tab is handled. If the current line is missing, has no product or
			// product id, or has a product not yet validated, "productTraverseEvent" is set; a
			// validated product leaves the properties untouched.
			if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
				Line line = (Line) getInputProperties().getData("currentItem");

				// Example: a line whose product id is set but whose isProductValid() is false
				// still sets the flag.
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
			// Same forward-Tab condition as the button listener, but it publishes more inside one
			// suspend/resume pair: the typed text as "focusLostProduct", the table's selection
			// index as "focusLostIndex" (-1 with no selected row), and both
			// "productFocusLostEvent" and "productTraverseNextEvent".
			if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
				Line line = (Line) getInputProperties().getData("currentItem");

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
	
	/**
	 * Publishes product data on focus loss only when there is a current line and its product
	 * differs from the typed text.
	 */
	private final FocusListener productFocusListener_ = new FocusListener(){
		 
		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
			Line line = (Line) getInputProperties().getData("currentItem");
			if (line != null) {
				String productId = ((Text) e.widget).getText();
				// Both ids are trimmed before comparing: for product id "A100" and text " A100 "
				// nothing is published, while "A101" publishes the text and the selected row
				// index. A line with no product always publishes.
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
			// Reads the Line from the selected table row rather than from "currentItem", so a row
			// must be selected when the text changes, because getItem is given the selection index
			// directly.
			Line line = (Line) itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();
			String modifiedText = ((Text) e.widget).getText();
			getInputProperties().suspendListenerNotification();
			// The text, line and row index are published on every change, even when the text
			// matches the stored product id.
			getInputProperties().setData("modifiedProduct",modifiedText);
			getInputProperties().setData("modifiedLine",line);
			getInputProperties().setData("modifiedProductIndex",new Integer(itemTableConfiguredControl_.getTable().getSelectionIndex()));

			// Only a line that already has a product id can be invalidated. For product "A100",
			// typing "A1000" marks the line dirty and not valid and writes it back to the local
			// cache; re-typing "A100" leaves the line as it is.
			if ((line != null) && (line.getProduct() != null) && (line.getProduct().getProductId() != null)) {
				if (!(line.getProduct().getProductId().trim().equals(modifiedText.trim()))){
					line.setDirty(true);
					// The position comes from getLocalCachedLines, so updateLocalCache receives
					// the line's position in that list.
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
			// Only text that UIUtility.isValidInteger accepts sets "modifyQuantityEvent"; this
			// listener neither suspends nor resumes notification.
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

		public void verifyText(VerifyEvent event) {
			Text textControl  = (Text) event.widget;
			// Builds the text as it would be after the edit. For the field "12", selecting "2"
			// (start 1, end 2) and typing "0" gives "1" after the delete and "10" after the
			// insert, and that string is what verifyQuantityField checks.
			StringBuffer buf = new StringBuffer(textControl.getText());
			buf.delete(event.start,event.end);

			buf.insert(event.start, event.text);
			String text = buf.toString();

			// Setting doit to false makes SWT reject the edit, so the field keeps its old text.
			event.doit = verifyQuantityField(text);
		}
	};



	private final SelectionListener contractSelectionListener_ = new SelectionListener() {
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public void widgetSelected(SelectionEvent e) {
			String selectionName = null;
			// A disposed combo gives a null name, which is still published as
			// "selectedContractChanged".
			if (!e.widget.isDisposed()) {
				selectionName = ((Combo)e.widget).getText();
			}
			getInputProperties().suspendListenerNotification();

			getInputProperties().setData("selectedContractChanged",selectionName);
		}
	};

	/**
	 * Details button: a click publishes "detailsSelected" as true.
	 */
	private final SelectionListener detailButtonSelectionListener_ = new SelectionListener(){
		
		public void widgetDefaultSelected(SelectionEvent e) {}
		
		public void widgetSelected(SelectionEvent e) {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("detailsSelected", new Boolean(true));
		}
	};

	@Override
	public void init(ConfiguredComposite configuredComposite,WidgetManagerInputProperties properties) {
		// super.init runs before the editor lookup. The code assumes an active editor exists,
		// since it calls getSite on the value returned by getActiveEditor.
		super.init(configuredComposite, properties);
		editor_ = TelesalesUIPlugin.getActivePage().getActiveEditor();
		editor_.getSite().getWorkbenchWindow().getActivePage().addPartListener(editorPartListener_);
	}

	@Override
	public void initControl(ConfiguredControl configuredControl) {
		// Stays false except for the locate text field and the additional-actions combo. Those two
		// are not passed to super.initControl, while every other control is, including a null
		// control and controls of other managers.
		boolean diplayWidget = false;
		if(configuredControl != null)
		{
			// Only the first matching branch of the chain runs, and the chain tests the properties
			// in its written order. A control whose properties match none of the known values is
			// still handed to the superclass.
			if (configuredControl.getManagerType().equals(this.getManagerType())) {
				String buttonType = (String) configuredControl.getProperty("buttonType");
				String compositeType = (String) configuredControl.getProperty("compositeType");
				String tableType = (String) configuredControl.getProperty("tableType");
				String fieldType = (String) configuredControl.getProperty("fieldType");
				String labelType = (String) configuredControl.getProperty("labelType");
				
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
														// Cast to ConfiguredTable because initItemTable
														// needs its viewer and its Table.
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
	 * Listeners are attached only when the control really is a Label; a control of another type is
	 * still stored by initControl but gets no listener.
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
	 * Same guard as the other button initialisers: a null or non-Button control is left without a
	 * listener.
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

	/**
	 * Registers findTextTraverseListener_ for SWT.Traverse through the untyped addListener and
	 * also adds findTextModifiedListener_, but only when the control is a Text.
	 */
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

	/**
	 * Protected so a subclass can change this set-up. The combo shows the localized
	 * "OrderItemsPage.moreActionButton" text as its initial caption, and its "actionList" property
	 * is cast to String[] and kept in actionValue_.
	 */
	protected void initMoreActionControl(ConfiguredControl moreActionControl) {
		if(moreActionControl != null)
		{
			if (moreActionControl.getControl() instanceof Combo) {
				Combo moreActionCombo = (Combo) moreActionControl.getControl();
				moreActionCombo.setText(Resources.getString("OrderItemsPage.moreActionButton"));
				moreActionCombo.addSelectionListener(moreActionSelectionListener_);
				actionValue_ = (String[])moreActionControl.getProperty("actionList");
				// The required-input state and the status message are computed for this control
				// and stored on it.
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
				// A new empty ModelObjectList is stored as "cachedLine" each time an item table is
				// initialised, replacing any earlier list.
				getInputProperties().setData("cachedLine",new ModelObjectList());
				// Selection is observed on the JFace viewer, while keys are observed on the
				// underlying SWT Table.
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

	/**
	 * Delegates to the superclass unchanged; the controls stored in this class are not saved here.
	 */
	public void saveControl(ConfiguredControl configuredControl) {
		super.saveControl(configuredControl);
	}
}
