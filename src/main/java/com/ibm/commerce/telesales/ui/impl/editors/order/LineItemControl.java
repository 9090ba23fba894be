package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.IEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUrlObject;
import com.ibm.commerce.telesales.widgets.swt.custom.CText;
import com.ibm.commerce.telesales.widgets.swt.dialogs.DatePicker;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;
import com.ibm.commerce.telesales.widgets.swt.util.TableFormatter;
import com.ibm.icu.text.Collator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * LineItemControl is a multi-state component for entering, reviewing, validating
 * and possibly replacing order/quote line items.
 * 
 */

public class LineItemControl implements ILineItemControl
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";

	/* Private constants */
	private static final String ELLIPSE = "...";
	private static final char QUESTION_MARK = '?';
	private static final char FORWARD_SLASH = '/';
	private static final char DASH = '-';
	private static final char DOT = '.';
	private static final char DOUBLE_QUOTE = '"';
	private static final char AMPERSAND = '&';
	private static final char EQUAL_SIGN = '=';
	private static final int TWENTY = 20;
	private static final int FIFTEEN = 15;
	// extra characters of padding used when sizing controls
	private static final int BUFFERPADDING = 5;

	/* Constants for indentation (in DLUs) */
	public static final int VERTICAL_MARGIN = 7;
	public static final int VERTICAL_SPACING = 4;
	public static final int HORIZONTAL_MARGIN = 7;
	public static final int HORIZONTAL_SPACING = 4;

	/* Constants for the button bar */
	public static final int BUTTON_HEIGHT = 14;
	public static final int BUTTON_WIDTH = 61;

	/** Constant for the button id to cancel a line item */
	public static final int CANCEL_ID = 0;
	/** Constant for the button id to create/update a line item */
	public static final int UPDATE_ID = 1;
	/** Constant for the button id to configure a line item */
	public static final int CONFIGURE_ID = 2;
	/** Constant for the button id to override the price of the line item */
	public static final int PRICE_OVERRIDE_ID = 3;

	/* Constants for the button bar labels */
	public final static String CANCEL_LABEL = Resources.getString("LineItem.cancelButton"); //$NON-NLS-1$
	public final static String UPDATE_LABEL = Resources.getString("LineItem.updateButton"); //$NON-NLS-1$
	public final static String CONFIGURE_LABEL = Resources.getString("LineItem.configureButton"); //$NON-NLS-1$

	/** Date format for interaction with the server */
	public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd"; //$NON-NLS-1$

	/** Map containing the action IDs to their respective buttons. */
	private Map/*<Integer, Button>*/buttons_ = new HashMap/*<Integer, Button>*/();

	private Group container_;

	/** SWT widgets */
	private Control contents_;
	private Control productInformationGroup_;
	private Control shippingInformationGroup_;
	private Control itemStatusGroup_;

	private Control buttonBar_;

	private Button productIdButton_;
	private Button reqShipDateButton_;
	Button shippingInstructionsButton_;
	private Button shipToButton_;
	private Button contractButton_;
	private Button totalItemPriceButton_;

	Combo shipModeCombo_;
	Combo shipToCombo_;

	private CText itemPriceCText_;
	private CText totalItemPriceCText_;

	private Label attributesLabel_;
	private Label attributesImageLabel_;
	private Label descriptionLabel_;
	private Label descriptionImageLabel_;
	private Label itemPriceLabel_;
	private Label productIdLabel_;
	private Label quantityLabel_;
	private Label reqShipDateLabel_;
	private Label shipModeLabel_;
	private Label shipToLabel_;
	private Label totalItemPriceLabel_;

	private Text productIdText_;
	private Text quantityText_;
	private Text reqShipDateText_;

	private TableViewer itemStatusViewer_;

	private boolean fullfillmentTableVisbile_ = true;

	/** LineItemControl data */
	private IEditorPage editorPage_;
	private Line lineItem_;
	private Product product_;
	private Line[] originalLineItems_;
	private ItemInformationPopup attributesPopup_;
	private ItemInformationPopup descriptionPopup_;

	ShippingInstructions subShippingInstructions_;
	ShippingCarriers subShippingCarriers_;

	/** Variables used to store current states */
	private int state_ = -1;
	private boolean productValidated_ = false;
	private boolean dirty_ = false;

	int prevShipModeSelected = -1;
	int lastShipModeSaved = -1;
	String prevShipToSelected = ""; //$NON-NLS-1$

	private boolean replace_ = false;
	private String correlationNumber_;
	String oldProductId_ = ""; //$NON-NLS-1$

	private PriceOverrideBean priceOverride_ = null;
	private boolean editButtonPressed_ = false;
	private ContractPrice selectedContract_ = null;

	private HashSet customerShippingAddressNicknames_ = null;
	private String newShippingDestinationNickname_ = null;

	private boolean modificationListenersEnabled_ = true;

	/**
	 * Adds the specified line item.
	 */
	protected void add(Line lineItem)
	{
		add(new Line[] { lineItem });
	}

	/**
	 * Adds the specified line items.
	 * 
	 * @param lineItems
	 *            Line array containing the items that should be added
	 */
	protected void add(Line[] lineItems)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.addOrderItemAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addOrderItem"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.addQuoteItemAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addQuoteItem"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getAddItemParameters(lineItems);
		String requestId = null;
		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.addOrderItem";//$NON-NLS-1$
			// Order adds ask the server to refresh the order; quote adds send no refresh flag.
			parms.put("refresh", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.addQuoteItem";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
			if (status.isOK())
			{
				// The original line items are deleted only after the add succeeded. A failed add
				// leaves them in place and resets the control.
				if (isReplace())
				{
					// if we've replaced a line item, then delete all of the
					// original line items now
					Line[] originalLI = getOriginalLineItems();
					for (int i = 0; i < originalLI.length; i++)
					{
						delete(originalLI[i]);
					}
					setReplace(false);
				}
			}
			else
			{
				setState(1);
				getEditorPage().refresh();
				SalesContainerBaseItemsPage page = (SalesContainerBaseItemsPage) getEditorPage().getAdapter(
						SalesContainerBaseItemsPage.class);
				page.getItemViewer().setSelection(new StructuredSelection());
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Returns the parameters for the next add item request.
	 */
	protected TelesalesProperties getAddItemParameters(Line[] lineItems)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("items", lineItems); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer); //$NON-NLS-1$

		return parms;
	}

	protected void addAddressPressed()
	{
		openAddAddressDialog();
	}

	/**
	 * Handles a click on the button with the given id.
	 * 
	 * @param id
	 *            the id of the pressed button
	 */
	protected void buttonPressed(int id)
	{
		if (id == UPDATE_ID)
		{
			updatePressed();
		}
		else if (id == CANCEL_ID)
		{
			cancelPressed();
		}
		else if (id == CONFIGURE_ID)
		{
			configurePressed();
		}
	}

	/**
	 * Handles the cancel button click event.
	 */
	protected void cancelPressed()
	{
		if (isDirty())
		{
			String title = Resources.getString("LineItem.confirmCancelItemText");//$NON-NLS-1$
			String message = Resources.getString("LineItem.confirmCancelItemMessage");//$NON-NLS-1$
			boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
			if (result)
			{
				setState(1);
				getEditorPage().refresh();
				SalesContainerBaseItemsPage page = (SalesContainerBaseItemsPage) getEditorPage().getAdapter(
						SalesContainerBaseItemsPage.class);
				page.getItemViewer().setSelection(new StructuredSelection());
			}
		}
		else
		{
			setState(1);
			getEditorPage().refresh();
			SalesContainerBaseItemsPage page = (SalesContainerBaseItemsPage) getEditorPage().getAdapter(
					SalesContainerBaseItemsPage.class);
			page.getItemViewer().setSelection(new StructuredSelection());
		}
	}

	protected String computeTotalItemPrice()
	{
		try
		{
			String q = getQuantity();
			SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
			// An empty quantity counts as 0. For example, quantity "3" with item price 2.50 gives
			// "7.50".
			BigDecimal quantity = new BigDecimal(q != null && q.length() != 0 ? q : "0");//$NON-NLS-1$
			BigDecimal itemPrice = Globalization.revertCurrency(getItemPriceText().getText().trim(), salesContainer.getCurrencyCode());
			BigDecimal totalPrice = itemPrice.multiply(quantity);
			
			return String.valueOf(totalPrice);
		}
		catch (Exception e)
		{
			ConfigPlugin.log(e);
			return "";//$NON-NLS-1$
		}
	}

	/**
	 * Handles the configure button click event.
	 */
	protected void configurePressed()
	{
		Product product = getProduct();
		if (product != null && product instanceof DynamicKitBean)
		{
			DynamicKitBean dynamicKit = (DynamicKitBean) product;

			// //
			// Create and populate the UrlObject for input to the editor.
			// //
			UrlObject url = (UrlObject) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.UrlObject");//$NON-NLS-1$
			url.setUrl(configureUrl(dynamicKit.getUrl(), getConfiguratorUrlParameters(dynamicKit.getUrl())));
			TelesalesUrlObject input = new TelesalesUrlObject(url);

			// //
			// Open browser editor.
			// //
			final IEditorPart part = TelesalesEditorFactory.openBrowserEditor(input);

			// //
			// Add a part listener to the workbench page. Listen for the close
			// event.
			// //
			part.getSite().getPage().addPartListener(new IPartListener() {
				public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
				public void partActivated(IWorkbenchPart partRef)
				{
				}

				public void partBroughtToTop(IWorkbenchPart partRef)
				{
				}

				// Only closing this browser editor refreshes the container and clears the control.
				public void partClosed(IWorkbenchPart partRef)
				{
					if (part == partRef)
					{
						refreshSalesContainer();
						setState(1);
					}
				}

				public void partDeactivated(IWorkbenchPart partRef)
				{
				}

				public void partOpened(IWorkbenchPart partRef)
				{
				}
			});
		}
	}

	protected String configureUrl(String originalUrl, Map parameters)
	{
		// //
		// Strip off any URI parameters that we got from the server.
		// //
		int index = originalUrl.indexOf("?"); //$NON-NLS-1$
		StringBuffer newUrl = null;

		// Any query string the server put on the URL is dropped; only the parameters in the map
		// are appended.
		if (index != -1)
		{
			newUrl = new StringBuffer(originalUrl.substring(0, index));
		}
		else
		{
			newUrl = new StringBuffer(originalUrl);
		}

		// //
		// Append the list of request parameters.
		// //
		boolean firstParameter = true;
		// Parameters follow the map's key iteration order, which for a HashMap is not the order of
		// the original URL. Values are appended as their string form, without URL encoding.
		Iterator i = parameters.keySet().iterator();

		while (i.hasNext())
		{
			String key = (String) i.next();
			Object value = parameters.get(key);

			// A List value emits the key once per element, for example "k=1&k=2", matching the
			// multi-value map built by getConfiguratorUrlParameters.
			if (value instanceof List)
			{
				List valueList = (List) value;
				for (int j = 0; j < valueList.size(); j++)
				{
					if (firstParameter)
					{
						newUrl.append(QUESTION_MARK);
						firstParameter = false;
					}
					else
					{
						newUrl.append(AMPERSAND);
					}

					newUrl.append(key);
					newUrl.append("="); //$NON-NLS-1$
					newUrl.append(valueList.get(j));
				}
			}
			else
			{
				if (firstParameter)
				{
					newUrl.append(QUESTION_MARK);
					firstParameter = false;
				}
				else
				{
					newUrl.append(AMPERSAND);
				}

				newUrl.append(key);
				newUrl.append("="); //$NON-NLS-1$
				newUrl.append(value);
			}
		}

		return newUrl.toString();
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
	 * Creates and returns a push button and registers the given id with the
	 * button.
	 * 
	 * @param buttonBarComp
	 *            the parent control
	 * @param id
	 *            the id of the button
	 * @param label
	 *            the label of the button
	 */
	protected Button createButton(Composite buttonBarComp, int id, String label)
	{
		// increment the number of columns in the button bar (GridLayout
		// configured)
		((GridLayout) buttonBarComp.getLayout()).numColumns++;
		Button button = new Button(buttonBarComp, SWT.PUSH | SWT.CENTER);
		button.setText(label);
		button.setData(new Integer(id));
		button.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent evt)
			{
			}

			public void widgetSelected(SelectionEvent evt)
			{
				// The button id is read from the widget data set above, so one listener serves
				// every button.
				int id = ((Integer) evt.widget.getData()).intValue();
				buttonPressed(id);
			}
		});
		button.setFont(buttonBarComp.getFont());
		buttons_.put(new Integer(id), button);

		setButtonLayoutData(buttonBarComp, button, 0);
		return button;
	}

	protected Control createButtonBar(Composite parent)
	{
		Composite buttonBarComp = new Composite(parent, SWT.NONE);
		buttonBarComp.setBackground(parent.getBackground());
		PixelConverter converter = new PixelConverter(parent);

		GridLayout layout = new GridLayout();
		layout.numColumns = 0; // this is incremented in createButton(...)
		layout.makeColumnsEqualWidth = true;
		layout.marginWidth = converter.convertHorizontalDLUsToPixels(VERTICAL_MARGIN);
		layout.marginHeight = converter.convertVerticalDLUsToPixels(HORIZONTAL_MARGIN);
		layout.horizontalSpacing = converter.convertHorizontalDLUsToPixels(VERTICAL_SPACING);
		layout.verticalSpacing = converter.convertVerticalDLUsToPixels(HORIZONTAL_SPACING);
		buttonBarComp.setLayout(layout);

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		buttonBarComp.setLayoutData(data);

		buttonBarComp.setFont(parent.getFont());

		createButtonsForButtonBar(buttonBarComp);

		return buttonBarComp;
	}

	protected void createButtonsForButtonBar(Composite parent)
	{
		createButton(parent, CONFIGURE_ID, CONFIGURE_LABEL);
		createButton(parent, UPDATE_ID, UPDATE_LABEL);
		createButton(parent, CANCEL_ID, CANCEL_LABEL);
	}

	/**
	 * Allows subclasses to create any additional fields that need to exist for
	 * the line item control.
	 */
	protected Control createContents(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		composite.setLayout(layout);
		composite.setBackground(parent.getBackground());
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setFont(parent.getFont());

		productInformationGroup_ = createProductInformationGroup(composite);
		shippingInformationGroup_ = createShippingInformationGroup(composite);
		itemStatusGroup_ = createItemStatusGroup(composite);

		GridData data;

		Control separator1 = createSeparator(composite);
		data = (GridData) separator1.getLayoutData();
		data.horizontalSpan = 3;

		Control buttonBar = createButtonBar(composite);
		data = (GridData) buttonBar.getLayoutData();
		data.horizontalSpan = 3;

		// recompute new preferred size
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		// Starting in state 1 puts the freshly built control into the stale, disabled layout.
		setState(1);
		return composite;
	}

	/**
	 * Creates the item status group.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return a composite containing the item status section
	 */
	protected Control createItemStatusGroup(Composite parent)
	{
		final int NUM_COLUMNS = 6;
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = NUM_COLUMNS;
		composite.setLayout(layout);

		GridData data = new GridData(GridData.FILL_VERTICAL | GridData.VERTICAL_ALIGN_BEGINNING);
		composite.setLayoutData(data);
		composite.setFont(parent.getFont());
		composite.setBackground(parent.getBackground());

		itemPriceLabel_ = new Label(composite, SWT.NONE);
		itemPriceLabel_.setText(Resources.getString("LineItem.itemPrice"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		itemPriceLabel_.setLayoutData(data);
		itemPriceLabel_.setFont(composite.getFont());
		itemPriceLabel_.setBackground(composite.getBackground());

		itemPriceCText_ = new CText(composite, SWT.RIGHT);
		itemPriceCText_.setToolTipText(Resources.getString("LineItem.itemPriceTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		itemPriceCText_.setLayoutData(data);

		contractButton_ = new Button(composite, SWT.PUSH | SWT.CENTER);
		contractButton_.setImage(TelesalesImages.getImage("_IMG_ELC_SELECT_CONTRACT")); //$NON-NLS-1$
		contractButton_.setToolTipText(Resources.getString("LineItem.contractTooltip"));//$NON-NLS-1$
		contractButton_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e)
			{
				contractPressed();
			}

			public void widgetSelected(SelectionEvent e)
			{
				contractPressed();
			}
		});

		totalItemPriceButton_ = new Button(composite, SWT.PUSH | SWT.CENTER);
		// The price override button is registered under id 3, PRICE_OVERRIDE_ID, so
		// getPriceOverrideButton() finds it even though it is not created through createButton.
		buttons_.put(new Integer(3), totalItemPriceButton_);
		totalItemPriceButton_.setImage(TelesalesImages.getImage("_IMG_ELC_PRICE_OVERRIDE")); //$NON-NLS-1$
		totalItemPriceButton_.setToolTipText(Resources.getString("LineItem.totalItemPriceButtonTooltip"));//$NON-NLS-1$
		totalItemPriceButton_.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e)
			{
				overridePricePressed();
			}

			public void widgetSelected(SelectionEvent e)
			{
				overridePricePressed();
			}
		});

		totalItemPriceLabel_ = new Label(composite, SWT.NONE);
		totalItemPriceLabel_.setText(Resources.getString("LineItem.totalItemPrice"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		totalItemPriceLabel_.setLayoutData(data);
		totalItemPriceLabel_.setFont(composite.getFont());
		totalItemPriceLabel_.setBackground(composite.getBackground());

		totalItemPriceCText_ = new CText(composite, SWT.RIGHT);
		totalItemPriceCText_.setToolTipText(Resources.getString("LineItem.totalItemPriceTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		totalItemPriceCText_.setLayoutData(data);

		createItemStatusViewer(composite);

		return composite;
	}

	/**
	 * Creates the viewer for item status information.
	 */
	protected void createItemStatusViewer(Composite parent)
	{
		final int HORIZONTAL_ALIGNMENT = SWT.FILL;
		final int VERTICAL_ALIGNMENT = SWT.FILL;
		final int HORIZONTAL_SPAN = 6;

		Table table = new Table(parent, getItemStatusTableStyle());
		GridData tableData = new GridData(GridData.FILL_VERTICAL);
		tableData.grabExcessVerticalSpace = true;
		tableData.horizontalAlignment = HORIZONTAL_ALIGNMENT;
		tableData.verticalAlignment = VERTICAL_ALIGNMENT;
		tableData.horizontalSpan = HORIZONTAL_SPAN;
		table.setLayoutData(tableData);

		// Set image, text, and tooltip for each column. Load the table format
		// from an XML resource.
		loadItemStatusTableFormat(table);
		table.setHeaderVisible(true);
		table.setLinesVisible(false);
		itemStatusViewer_ = new TableViewer(table);
		ITelesalesTableLabelProvider lp = getItemStatusLabelProvider();
		itemStatusViewer_.setLabelProvider(lp);
		loadItemStatusTableColumns(table, lp);
		IStructuredContentProvider cp = getItemStatusContentProvider();
		itemStatusViewer_.setContentProvider(cp);

		// Add table header listeners to handle sort column selection
		TableColumn column = getItemStatusTable().getColumn(0);
		// The sorter for the first column is prepared with ascending direction. It is only
		// installed on the viewer when a header is clicked.
		ItemTableSorter sorter = getItemStatusTableSorter(((Integer) column.getData("index")).intValue()); //$NON-NLS-1$
		sorter.setDirection(false);

		SelectionListener sortListener = new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent evt)
			{
			}

			public void widgetSelected(SelectionEvent evt)
			{
				TableColumn col = (TableColumn) evt.widget;
				Table sortTable = col.getParent();
				ItemTableSorter columnSorter = getItemStatusTableSorter(((Integer) col.getData("index")).intValue()); //$NON-NLS-1$

				// Clicking the current sort column flips the direction; another column starts
				// ascending.
				if (col == sortTable.getSortColumn())
				{
					// same column selected again, so reverse the sort direction
					boolean descending = sortTable.getSortDirection() == SWT.UP;
					sortTable.setSortDirection(descending ? SWT.DOWN : SWT.UP);
					columnSorter.setDirection(descending);
				}
				else
				{
					sortTable.setSortColumn(col);
					sortTable.setSortDirection(SWT.UP);
					columnSorter.setDirection(false);
				}
				itemStatusViewer_.setSorter(columnSorter);
				itemStatusViewer_.refresh();
			}
		};

		TableColumn[] columns = getItemStatusTable().getColumns();
		for (int i = 0; i < columns.length; i++)
		{
			columns[i].addSelectionListener(sortListener);
		}

		table.addListener(SWT.MouseDown, new Listener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void handleEvent(Event event)
			{
				final Point pt = new Point(event.x, event.y);
				// A click on any cell deselects that row, so the status table never shows a
				// selection.
				for (int i = 0; i < table.getItemCount(); i++)
				{
					final TableItem item = table.getItem(i);
					for (int x = 0; x < table.getColumnCount(); x++)
					{
						Rectangle rect = item.getBounds(x);
						if (rect.contains(pt))
						{
							table.deselect(i);
							table.setFocus();
							return;
						}
					}
				}
			}
		});

	}

	public void setFullfillmentStatusTableVisible(boolean visible)
	{
		fullfillmentTableVisbile_ = visible;
		getItemStatusViewer().getTable().setVisible(visible);
	}

	public boolean getFullfillmentStatustableVisible()
	{
		return fullfillmentTableVisbile_;
	}

	/**
	 * Creates the contents of the page.
	 */
	public void createPartControl(Composite parent)
	{
		container_ = new Group(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginHeight = 2;
		gridLayout.marginWidth = 2;
		container_.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		container_.setLayoutData(gridData);
		container_.setBackground(parent.getBackground());
		container_.setFont(parent.getFont());

		contents_ = createContents(container_);

		// register a dispose listener on the parent so that this view can clean
		// up.
		parent.addDisposeListener(new DisposeListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void widgetDisposed(DisposeEvent event)
			{
				dispose();
			}
		});
	}

	/**
	 * Creates the composite that holds product attribute image and label
	 * information.
	 * 
	 * @param parent
	 *            the parent composite of the attributes section
	 * @return the composite containing product attribute controls
	 */
	protected Control createProductAttributes(Composite parent)
	{
		final int NUM_COLUMNS = 3;
		final int MARGIN_HEIGHT = 0;
		final int MARGIN_WIDTH = 0;

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = NUM_COLUMNS;
		layout.marginHeight = MARGIN_HEIGHT;
		layout.marginWidth = MARGIN_WIDTH;
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING);
		composite.setLayoutData(data);
		composite.setBackground(parent.getBackground());

		attributesImageLabel_ = new Label(composite, SWT.NONE);
		attributesImageLabel_.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_ATTRIBUTES")); //$NON-NLS-1$
		attributesImageLabel_.setVisible(false);
		attributesImageLabel_.setBackground(composite.getBackground());
		attributesImageLabel_.addMouseTrackListener(new MouseTrackListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void mouseEnter(MouseEvent event)
			{
			}

			public void mouseExit(MouseEvent event)
			{
				closeItemAttributesPopup();
			}

			public void mouseHover(MouseEvent event)
			{
				openItemAttributesPopup();
			}
		});

		attributesLabel_ = new Label(composite, SWT.NONE);
		attributesLabel_.setText(Resources.getString("LineItem.noAttributes"));//$NON-NLS-1$
		attributesLabel_.setToolTipText(Resources.getString("LineItem.attributesTooltip"));//$NON-NLS-1$
		attributesLabel_.setVisible(false);
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.horizontalSpan = NUM_COLUMNS - 1;
		attributesLabel_.setLayoutData(data);
		attributesLabel_.setFont(composite.getFont());
		attributesLabel_.setBackground(composite.getBackground());

		return composite;
	}

	/**
	 * Creates the composite that holds product description image and label
	 * information.
	 * 
	 * @param parent
	 *            the parent composite of the description section
	 * @return the composite containing product description controls
	 */
	protected Composite createProductDescription(Composite parent)
	{
		final int NUM_COLUMNS = 3;
		final int MARGIN_HEIGHT = 0;
		final int MARGIN_WIDTH = 0;

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = NUM_COLUMNS;
		layout.marginHeight = MARGIN_HEIGHT;
		layout.marginWidth = MARGIN_WIDTH;
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING);
		composite.setLayoutData(data);
		composite.setBackground(parent.getBackground());

		descriptionImageLabel_ = new Label(composite, SWT.NONE);
		descriptionImageLabel_.setImage(TelesalesImages.getImage("_IMG_DLC_PRODUCT_DESCRIPTION")); //$NON-NLS-1$
		descriptionImageLabel_.setEnabled(false);
		descriptionImageLabel_.setBackground(composite.getBackground());
		descriptionImageLabel_.addMouseTrackListener(new MouseTrackListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void mouseEnter(MouseEvent event)
			{
			}

			public void mouseExit(MouseEvent event)
			{
				closeItemDescriptionPopup();
			}

			public void mouseHover(MouseEvent event)
			{
				openItemDescriptionPopup();
			}
		});

		descriptionLabel_ = new Label(composite, SWT.NONE);
		descriptionLabel_.setText(Resources.getString("LineItem.noDescription"));//$NON-NLS-1$
		descriptionLabel_.setToolTipText(Resources.getString("LineItem.descriptionTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.horizontalSpan = NUM_COLUMNS - 1;
		descriptionLabel_.setLayoutData(data);
		descriptionLabel_.setFont(composite.getFont());
		descriptionLabel_.setBackground(composite.getBackground());

		return composite;
	}

	/**
	 * Creates the product information group.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return a composite containing the product information section
	 */
	protected Control createProductInformationGroup(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = 4;
		composite.setLayout(layout);

		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		composite.setLayoutData(data);
		composite.setFont(parent.getFont());
		composite.setBackground(parent.getBackground());

		if (isProductIdRequired())
		{
			getRequiredFieldLabel(composite);
		}
		else
		{
			new Label(composite, SWT.NONE);
		}

		productIdLabel_ = new Label(composite, SWT.NONE);
		productIdLabel_.setText(Resources.getString("LineItem.productId"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		productIdLabel_.setLayoutData(data);
		productIdLabel_.setFont(composite.getFont());
		productIdLabel_.setBackground(composite.getBackground());

		productIdText_ = new Text(composite, SWT.SINGLE | SWT.BORDER);
		productIdText_.setToolTipText(Resources.getString("LineItem.productIdTooltip"));//$NON-NLS-1$
		productIdText_.setFont(composite.getFont());
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.widthHint = getControlWidth(productIdText_, TWENTY);
		productIdText_.setLayoutData(data);
		productIdText_.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event)
			{
			}

			public void focusLost(FocusEvent event)
			{
				String productId = getProductIdText().getText().trim();
				// only validate sku when product id entry has changed
				if (!productId.equals(oldProductId_))
				{
					oldProductId_ = productId;
					getProductIdText().setText(productId);
					// Clearing the id records the empty value but sends no lookup.
					if (productId.length() != 0)
					{
						validateProductId(productId);
					}
				}
			}
		});
		productIdText_.addModifyListener(new ModifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void modifyText(ModifyEvent e)
			{
				if (getModificationListenersEnabled())
				{
					setDirty(true);
				}
			}
		});

		productIdButton_ = new Button(composite, SWT.PUSH | SWT.CENTER);
		productIdButton_.setBackground(composite.getBackground());
		productIdButton_.setImage(TelesalesImages.getImage("_IMG_ELC_FIND_PRODUCT")); //$NON-NLS-1$
		productIdButton_.setToolTipText(Resources.getString("LineItem.findProductIdTooltip"));//$NON-NLS-1$
		productIdButton_.setFont(composite.getFont());
		productIdButton_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e)
			{
				findProductPressed();
			}

			public void widgetSelected(SelectionEvent e)
			{
				findProductPressed();
			}
		});

		if (isQuantityRequired())
		{
			getRequiredFieldLabel(composite);
		}
		else
		{
			new Label(composite, SWT.NONE);
		}

		quantityLabel_ = new Label(composite, SWT.NONE);
		quantityLabel_.setText(Resources.getString("LineItem.quantity"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		quantityLabel_.setLayoutData(data);
		quantityLabel_.setFont(composite.getFont());
		quantityLabel_.setBackground(composite.getBackground());

		quantityText_ = new Text(composite, SWT.SINGLE | SWT.BORDER);
		quantityText_.setToolTipText(Resources.getString("LineItem.quantityTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		quantityText_.setLayoutData(data);
		quantityText_.addVerifyListener(new VerifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			// Only digits may be typed or pasted. Deletions pass because their text is empty, so
			// the field can still be cleared.
			public void verifyText(VerifyEvent event)
			{
				String text = event.text;
				char[] chars = new char[text.length()];
				text.getChars(0, chars.length, chars, 0);
				for (int i = 0; i < chars.length; i++)
				{
					if (!Character.isDigit(chars[i]))
					{
						event.doit = false;
						return;
					}
				}
			}
		});
		quantityText_.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event)
			{
			}

			public void focusLost(FocusEvent event)
			{
				String quantity = getQuantityText().getText().trim();
				getQuantityText().setText(quantity);
			}
		});

		quantityText_.addModifyListener(new ModifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void modifyText(ModifyEvent e)
			{
				if (getModificationListenersEnabled())
				{
					setDirty(true);
				}

				// The total is recomputed only while the quantity is a valid integer.
				if (UIUtility.isValidInteger(getQuantity()))
				{
					setTotalItemPrice(computeTotalItemPrice());
				}
			}
		});

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Composite description = createProductDescription(composite);
		data = (GridData) description.getLayoutData();
		data.horizontalSpan = 4;
		description.setLayoutData(data);

		Composite attributes = (Composite) createProductAttributes(composite);
		data = (GridData) attributes.getLayoutData();
		data.horizontalSpan = 4;
		attributes.setLayoutData(data);

		return composite;
	}

	/**
	 * Creates the separator.
	 * 
	 * @param parent
	 *            the parent composite
	 * 
	 * @return a composite containing the separator
	 */
	protected Control createSeparator(Composite parent)
	{
		Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData data = new GridData();
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		separator.setLayoutData(data);
		return separator;
	}

	/**
	 * Creates the shipping information group.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return a composite controls contained in the shipping information
	 *         section
	 */
	protected Control createShippingInformationGroup(Composite parent)
	{
		final int NUM_COLUMNS = 4;
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = NUM_COLUMNS;
		composite.setLayout(layout);

		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		composite.setLayoutData(data);
		composite.setFont(parent.getFont());
		composite.setBackground(parent.getBackground());

		if (isShippingDestinationRequired())
		{
			getRequiredFieldLabel(composite);
		}
		else
		{
			new Label(composite, SWT.NONE);
		}

		shipToLabel_ = new Label(composite, SWT.NONE);
		shipToLabel_.setText(Resources.getString("LineItem.shipTo"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		shipToLabel_.setLayoutData(data);
		shipToLabel_.setFont(composite.getFont());
		shipToLabel_.setBackground(composite.getBackground());

		shipToCombo_ = new Combo(composite, SWT.READ_ONLY | SWT.DROP_DOWN);
		shipToCombo_.setToolTipText(Resources.getString("LineItem.shipToTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		// The ship-to combo is sized for at least 20 characters, or the longest known nickname,
		// plus padding.
		data.widthHint = getControlWidth(shipToCombo_, Math.max(TWENTY, getShippingAddressesNicknameMaxLength()) + BUFFERPADDING);
		shipToCombo_.setLayoutData(data);
		shipToCombo_.addModifyListener(new ModifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void modifyText(ModifyEvent e)
			{
				if (getModificationListenersEnabled())
				{
					setDirty(true);
				}
			}
		});
		shipToCombo_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}

			public void widgetSelected(SelectionEvent e)
			{
				prevShipToSelected = getShippingDestinationCombo().getText();
			}
		});

		shipToButton_ = new Button(composite, SWT.PUSH | SWT.CENTER);
		shipToButton_.setImage(TelesalesImages.getImage("_IMG_ELC_NEW_ADDRESS")); //$NON-NLS-1$
		shipToButton_.setToolTipText(Resources.getString("LineItem.shipToButtonTooltip"));//$NON-NLS-1$
		shipToButton_.setFont(parent.getFont());
		shipToButton_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e)
			{
				addAddressPressed();
			}

			public void widgetSelected(SelectionEvent e)
			{
				addAddressPressed();
			}
		});

		if (isShippingModeRequired())
		{
			getRequiredFieldLabel(composite);
		}
		else
		{
			new Label(composite, SWT.NONE);
		}

		shipModeLabel_ = new Label(composite, SWT.NONE);
		shipModeLabel_.setText(Resources.getString("LineItem.shipMode"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		shipModeLabel_.setLayoutData(data);
		shipModeLabel_.setFont(composite.getFont());
		shipModeLabel_.setBackground(composite.getBackground());

		shipModeCombo_ = new Combo(composite, SWT.READ_ONLY | SWT.DROP_DOWN);
		shipModeCombo_.setToolTipText(Resources.getString("LineItem.shipModeTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.widthHint = getControlWidth(shipModeCombo_, Math.max(TWENTY, getShippingModeMaxLength()) + BUFFERPADDING);
		shipModeCombo_.setLayoutData(data);
		shipModeCombo_.addModifyListener(new ModifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void modifyText(ModifyEvent e)
			{
				if (getModificationListenersEnabled())
				{
					setDirty(true);
				}
			}
		});
		shipModeCombo_.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}

			public void widgetSelected(SelectionEvent e)
			{
				prevShipModeSelected = getShippingModeCombo().getSelectionIndex();
			}
		});

		shippingInstructionsButton_ = new Button(composite, SWT.PUSH | SWT.CENTER);
		shippingInstructionsButton_.setImage(TelesalesImages.getImage("_IMG_ELC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
		shippingInstructionsButton_.setToolTipText(Resources.getString("LineItem.shipModeButtonTooltip"));//$NON-NLS-1$
		shippingInstructionsButton_.setFont(parent.getFont());
		shippingInstructionsButton_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e)
			{
				shippingInstructionsPressed();
			}

			public void widgetSelected(SelectionEvent e)
			{
				shippingInstructionsPressed();
			}
		});

		if (isEstimatedShippingDateRequired())
		{
			getRequiredFieldLabel(composite);
		}
		else
		{
			new Label(composite, SWT.NONE);
		}

		reqShipDateLabel_ = new Label(composite, SWT.NONE);
		reqShipDateLabel_.setText(Resources.getString("LineItem.requestedShipDate"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		reqShipDateLabel_.setLayoutData(data);
		reqShipDateLabel_.setFont(composite.getFont());
		reqShipDateLabel_.setBackground(composite.getBackground());

		// Create a composite to hold the date field.
		Composite dateComposite = new Composite(composite, SWT.NONE);
		final int MARGIN_HEIGHT = 0;
		final int NO_COLUMNS = 2;
		final int MARGIN_WIDTH = 0;
		final int HORIZANTAL_SPAN = 2;

		layout = new GridLayout();
		layout.numColumns = NO_COLUMNS;
		layout.marginHeight = MARGIN_HEIGHT;
		layout.marginWidth = MARGIN_WIDTH;
		dateComposite.setLayout(layout);

		data = new GridData();
		data.horizontalSpan = HORIZANTAL_SPAN;
		dateComposite.setLayoutData(data);
		dateComposite.setBackground(composite.getBackground());

		reqShipDateText_ = new Text(dateComposite, SWT.SINGLE | SWT.BORDER);
		reqShipDateText_.setToolTipText(Resources.getString("LineItem.requestedShipDateTooltip"));//$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.widthHint = getControlWidth(reqShipDateText_, FIFTEEN);
		reqShipDateText_.setLayoutData(data);
		reqShipDateText_.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event)
			{
			}

			public void focusLost(FocusEvent event)
			{
				String reqShipDate = getRequestedDeliveryDateText().getText().trim();
				getRequestedDeliveryDateText().setText(reqShipDate);
			}
		});

		reqShipDateText_.addModifyListener(new ModifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void modifyText(ModifyEvent e)
			{
				if (getModificationListenersEnabled())
				{
					setDirty(true);
				}
			}
		});
		reqShipDateText_.addVerifyListener(new VerifyListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void verifyText(VerifyEvent event)
			{
				String text = event.text;
				// Whitespace-only insertions are not checked here. Other text may contain only
				// digits, '/', '.' and '-', the separators of short date formats.
				if (text.trim().length() > 0)
				{
					event.doit = verifyReqShipDateField(text);
				}
			}
		});

		reqShipDateButton_ = new Button(composite, SWT.PUSH | SWT.CENTER);
		reqShipDateButton_.setImage(TelesalesImages.getImage("_IMG_ELC_CALENDAR")); //$NON-NLS-1$
		reqShipDateButton_.setToolTipText(Resources.getString("LineItem.requestedShipDateButtonTooltip"));//$NON-NLS-1$
		reqShipDateButton_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e)
			{
				requestedDeliveryDatePressed();
			}

			public void widgetSelected(SelectionEvent e)
			{
				requestedDeliveryDatePressed();
			}
		});

		// The requested ship date controls are hidden for quotes
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
		// Quotes hide the requested ship date controls; they are still created so the getters
		// never return null.
		if ("QUOTE".equals(type)) //$NON-NLS-1$
		{
			getRequestedDeliveryDateLabel().setVisible(false);
			getRequestedDeliveryDateText().setVisible(false);
			getRequestedDeliveryDateButton().setVisible(false);
		}

		// Subclasses can change the shipping widgets here, after they exist and before layout.
		postCreateShipping();

		return composite;
	}

	/**
	 * An empty method which allows subclasses to perform additional logic after
	 * base creation of components takes place in createShippingInformationGroup,
	 * but before layout occurs. This allows subclasses to manipulate the base
	 * components wihtout having to duplicate a lot of code to get additional
	 * components added.
	 */
	protected void postCreateShipping()
	{
	}

	protected boolean verifyReqShipDateField(String text)
	{
		char[] chars = new char[text.length()];
		text.getChars(0, chars.length, chars, 0);
		for (int i = 0; i < chars.length; i++)
		{
			if ((chars[i] != FORWARD_SLASH) && (chars[i] != DOT) && (chars[i] != DASH) && (!Character.isDigit(chars[i])))
			{
				return false;
			}
		}
		return true;
	}

	protected boolean validateReqShipDate()
	{
		Text reqShipDateText = getRequestedDeliveryDateText();
		// An empty requested ship date is valid; the field is optional here.
		if (reqShipDateText.getText().trim().length() == 0)
		{
			return true;
		}

		// The short date format of the current locale is used leniently, and the field is
		// rewritten in the normalized form of the parsed date.
		SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
		df.setLenient(true);
		Date shipDate;

		try
		{
			shipDate = df.parse(reqShipDateText.getText());
			reqShipDateText.setText(df.format(shipDate));
		}
		catch (ParseException pe)
		{
			MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources
					.getString("LineItem.crsd.error.title.invalidDate"), null, //$NON-NLS-1$
					Resources.getString("LineItem.crsd.error.invalidDate"), MessageDialog.ERROR, //$NON-NLS-1$
					new String[] { IDialogConstants.OK_LABEL }, 0);
			dialog.open();

			return false;
		}

		// today2 is today at midnight, so a ship date earlier today is still accepted and only
		// earlier days are rejected.
		GregorianCalendar today1 = new GregorianCalendar();
		GregorianCalendar today2 = new GregorianCalendar(today1.get(Calendar.YEAR), today1.get(Calendar.MONTH), today1
				.get(Calendar.DAY_OF_MONTH));

		// Make sure that requested ship date is not in the past
		if (shipDate.before(today2.getTime()))
		{
			MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources
					.getString("LineItem.crsd.error.title.invalidDate"), null, Resources.format(
					"LineItem.crsd.error.obsoleteDate", df.format(today2.getTime())), MessageDialog.ERROR, new String[] //$NON-NLS-1$
			{ IDialogConstants.OK_LABEL }, 0);

			dialog.open();

			return false;
		}

		int maxFutureAllowedDays = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_ORDER_CRSD);
		String prefStr = String.valueOf(maxFutureAllowedDays);

		// futureDate is the same calendar object as today2, so today2 is moved too; it is not used
		// again after this point.
		GregorianCalendar futureDate = today2;
		// The limit includes today. With a preference of 30, the last accepted date is today plus
		// 29 days.
		futureDate.add(Calendar.DATE, maxFutureAllowedDays - 1);

		// Make sure that requested ship date is not greater than the maximum
		// future date allowed
		if (shipDate.after(futureDate.getTime()))
		{
			MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources
					.getString("LineItem.crsd.error.title.invalidDate"), null, Resources.format(
					"LineItem.crsd.error.exceedsMaxDate", new String[] { prefStr, prefStr }), MessageDialog.ERROR, new String[] //$NON-NLS-1$
			{ IDialogConstants.OK_LABEL }, 0);

			dialog.open();

			return false;
		}

		return true;
	}

	/**
	 * Deletes the specified line item.
	 * 
	 * @param lineItem
	 *            the line item to delete
	 */
	protected void delete(Line lineItem)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.deleteOrderItemAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.deleteOrderItem"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.deleteQuoteItemAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.deleteQuoteItem"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getDeleteItemParameters(lineItem);
		String requestId = null;
		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.deleteOrderItem";//$NON-NLS-1$
			// Deletes skip the request-side refresh. After a successful order delete the whole
			// sales container is refreshed instead, once per deleted item.
			parms.put("refresh", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.deleteQuoteItem";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
			if (status.isOK() && "ORDER".equals(type)) //$NON-NLS-1$
			{
				refreshSalesContainer();
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Returns an array containing the parameters for a delete operationId
	 * request.
	 */
	protected TelesalesProperties getDeleteItemParameters(Line lineItem)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("items", new Line[] { lineItem }); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Disposes any dependencies or widgets 'owned' by this part.
	 */
	public void dispose()
	{
		// Only field references are cleared; the widgets are disposed with their parent.
		itemPriceLabel_ = null;
		itemPriceCText_ = null;
		contractButton_ = null;
		totalItemPriceButton_ = null;
		totalItemPriceLabel_ = null;
		totalItemPriceCText_ = null;
		attributesImageLabel_ = null;
		attributesLabel_ = null;
		descriptionImageLabel_ = null;
		descriptionLabel_ = null;
		productIdLabel_ = null;
		productIdText_ = null;
		productIdButton_ = null;
		quantityLabel_ = null;
		quantityText_ = null;
		shipToLabel_ = null;
		shipToCombo_ = null;
		shipToButton_ = null;
		shipModeLabel_ = null;
		shipModeCombo_ = null;
		shippingInstructionsButton_ = null;
		reqShipDateLabel_ = null;
		reqShipDateText_ = null;
		reqShipDateButton_ = null;
	}

	/**
	 * Saves changes to the line item, if valid.
	 */
	public void doSave()
	{
		// update line item only if it is valid
		if (!isComplete())
		{
			return;
		}
		updatePressed();
	}

	/**
	 * Enable all fields necessary for editing the sales line item.
	 */
	protected void editState()
	{
		oldProductId_ = ""; //$NON-NLS-1$
		setDirty(false);
		setReplace(false);
		setEditButtonPressed(true);
		if (getCancelButton() != null)
		{
			getCancelButton().setEnabled(true);
		}

		if (getUpdateButton() != null)
		{
			getUpdateButton().setEnabled(false);
		}

		if (getConfigureButton() != null)
		{
			getConfigureButton().setEnabled(false);
		}

		if (getPriceOverrideButton() != null)
		{
			getPriceOverrideButton().setEnabled(true);
		}

		enableEntryComponents(true);
		if (getProductIdText() != null)
		{
			// In edit mode the product cannot be changed; only quantity, shipping and price fields
			// remain editable.
			getProductIdText().setEnabled(false); 
		}
		if (getProductIdButton() != null)
		{
			getProductIdButton().setEnabled(false);
		}

		if (getContractButton() != null)
		{
			getContractButton().setEnabled(false);
			getContractButton().setImage(TelesalesImages.getImage("_IMG_DLC_SELECT_CONTRACT")); //$NON-NLS-1$
		}

		if (isB2B())
		{
			if (getShippingDestinationCombo() != null)
			{
				getShippingDestinationCombo().setEnabled(true);
			}

			if (getShippingDestinationButton() != null)
			{
				getShippingDestinationButton().setEnabled(true);
			}

			if (getShippingModeCombo() != null)
			{
				getShippingModeCombo().setEnabled(true);
			}

			if (getShippingInstructionsButton() != null)
			{
				getShippingInstructionsButton().setEnabled(true);
			}

			if (getContractButton() != null)
			{
				getContractButton().setEnabled(false);

				getContractButton().setImage(TelesalesImages.getImage("_IMG_DLC_SELECT_CONTRACT")); //$NON-NLS-1$
			}
		}
		setFocus();
	}

	/**
	 * Enables or disables entry components used to construct a line item.
	 * 
	 * @param enable
	 *            true, to enable the entry components or false otherwise
	 */
	protected void enableEntryComponents(boolean enable)
	{
		if (getProductIdText() != null)
		{
			getProductIdText().setEditable(enable);
			getProductIdText().setEnabled(enable);
		}
		if (getProductIdButton() != null)
		{
			getProductIdButton().setEnabled(enable);
		}

		if (getQuantityText() != null)
		{
			getQuantityText().setEditable(enable);
		}

		if (getShippingDestinationCombo() != null)
		{
			getShippingDestinationCombo().setEnabled(enable);
		}

		if (getShippingDestinationButton() != null)
		{
			getShippingDestinationButton().setEnabled(enable);
		}

		if (getShippingModeCombo() != null)
		{
			getShippingModeCombo().setEnabled(enable);
		}

		if (getShippingInstructionsButton() != null)
		{
			// The shipping instructions button can be enabled only for a complete line.
			getShippingInstructionsButton().setEnabled(isComplete() ? enable : false);
		}

		if (getRequestedDeliveryDateText() != null)
		{
			getRequestedDeliveryDateText().setEditable(enable);
		}

		if (getRequestedDeliveryDateButton() != null)
		{
			getRequestedDeliveryDateButton().setEnabled(enable);
		}

		if (getTotalItemPriceButton() != null)
		{
			getTotalItemPriceButton().setEnabled(enable);
		}

		if (isComplete() && enable)
		{
			if (getShippingInstructionsButton() != null)
			{
				getShippingInstructionsButton().setImage(TelesalesImages.getImage("_IMG_ELC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
			}
		}
		else
		{
			if (getShippingInstructionsButton() != null)
			{
				getShippingInstructionsButton().setImage(TelesalesImages.getImage("_IMG_DLC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
			}
		}

		if (enable)
		{
			if (getProductIdButton() != null)
			{
				getProductIdButton().setImage(TelesalesImages.getImage("_IMG_ELC_FIND_PRODUCT")); //$NON-NLS-1$
			}

			if (getShippingDestinationButton() != null)
			{
				getShippingDestinationButton().setImage(TelesalesImages.getImage("_IMG_ELC_NEW_ADDRESS")); //$NON-NLS-1$
			}

			if (getRequestedDeliveryDateButton() != null)
			{
				getRequestedDeliveryDateButton().setImage(TelesalesImages.getImage("_IMG_ELC_CALENDAR")); //$NON-NLS-1$
			}

			if (getTotalItemPriceButton() != null)
			{
				getTotalItemPriceButton().setImage(TelesalesImages.getImage("_IMG_ELC_PRICE_OVERRIDE")); //$NON-NLS-1$
			}
		}
		else
		{
			if (getProductIdButton() != null)
			{
				getProductIdButton().setImage(TelesalesImages.getImage("_IMG_DLC_FIND_PRODUCT")); //$NON-NLS-1$
			}

			if (getShippingDestinationButton() != null)
			{
				getShippingDestinationButton().setImage(TelesalesImages.getImage("_IMG_DLC_NEW_ADDRESS")); //$NON-NLS-1$
			}

			if (getRequestedDeliveryDateButton() != null)
			{
				getRequestedDeliveryDateButton().setImage(TelesalesImages.getImage("_IMG_DLC_CALENDAR")); //$NON-NLS-1$
			}

			if (getTotalItemPriceButton() != null)
			{
				getTotalItemPriceButton().setImage(TelesalesImages.getImage("_IMG_DLC_PRICE_OVERRIDE")); //$NON-NLS-1$
			}
		}
	}

	protected void refreshSalesContainer()
	{
		((SalesContainerBaseEditor) getEditorPage().getEditor()).refreshSalesContainer();
	}

	/**
	 * Handles the product id find button click event.
	 */
	protected void findProductPressed()
	{
		openFindProductDialog();
	}

	/**
	 * Returns the attributes image label.
	 * 
	 * @return Label containing the product attributes image label
	 */
	public Label getAttributesImageLabel()
	{
		return attributesImageLabel_;
	}

	/**
	 * Returns the attributes label.
	 * 
	 * @return Label containing the product attributes label
	 */
	public Label getAttributesLabel()
	{
		return attributesLabel_;
	}

	/**
	 * Returns the button for the given ID, or <code>null</code> if no such
	 * button exists.
	 * 
	 * @param id
	 *            the button ID
	 * @return the button, or <code>null</code> if button not found
	 */
	public Button getButton(int id)
	{
		return (Button) buttons_.get(new Integer(id));
	}

	/**
	 * Returns the button bar control.
	 * 
	 * @return Control containing the button bar
	 */
	protected Control getButtonBar()
	{
		return buttonBar_;
	}

	/**
	 * Returns the default height for all buttons.
	 */
	protected int getButtonHeight()
	{
		return BUTTON_HEIGHT;
	}

	protected int getButtonWidth()
	{
		return BUTTON_WIDTH;
	}

	/**
	 * Returns the cancel button.
	 */
	protected Button getCancelButton()
	{
		return getButton(CANCEL_ID);
	}

	/**
	 * Returns a Hashmap consiting if the parameters of the configurator product
	 * url.
	 */
	protected Map getConfiguratorUrlParameters(String url)
	{
		Map params = new HashMap/* <String, List> */();
		StringBuffer name = new StringBuffer();
		StringBuffer value = new StringBuffer();
		StringBuffer out = name;
		boolean inString = false;
		char c;
		int urlLength = url.length();

		out = name;
		int i = url.indexOf(QUESTION_MARK);
		if (i == -1)
		{
			i = urlLength;
		}

		// Scanning starts at the '?' index and the pre-increment skips the '?' itself. With no
		// '?', i starts at the length and the map comes back empty.
		while (i < urlLength)
		{
			if (++i < urlLength)
			{
				c = url.charAt(i);
			}
			else
			{
				// Past the end a synthetic '&' is fed in so the last name/value pair is flushed
				// like any other.
				c = AMPERSAND;
			}
			// Inside double quotes every character, including '&' and '=', is copied literally
			// until the closing quote. For example, "u?a=1&b=\"x&y\"&a=2" gives a=[1, 2] and
			// b=[x&y].
			if (inString)
			{
				if (c != DOUBLE_QUOTE)
				{
					out.append(c);
				}
				else
				{
					inString = false;
				}
				continue;
			}
			if (c == AMPERSAND)
			{
				// The name and value are URL-decoded as UTF-8 only after the raw text is complete,
				// so an escaped '&' or '=' does not split a pair.
				String nameStr = cleanEscapes(name.toString());

				String valStr = cleanEscapes(value.toString());
				// A pair with an empty name is dropped. Repeated names collect their values in
				// order in one list.
				if (name.length() > 0)
				{
					List valueList = (List) params.get(nameStr);
					if (valueList == null)
					{
						valueList = new LinkedList();
						params.put(nameStr, valueList);
					}
					valueList.add(valStr);
				}
				name.setLength(0);
				value.setLength(0);
				out = name;
				continue;
			}
			if (c == EQUAL_SIGN)
			{
				out = value;
				continue;
			}
			if (c == DOUBLE_QUOTE)
			{
				inString = true;
				continue;
			}
			out.append(c);
		}
		return params;
	}

	/**
	 * Returns the configure button.
	 */
	protected Button getConfigureButton()
	{

		return getButton(CONFIGURE_ID);

	}

	/**
	 * Returns the top level content created inside the group container.
	 * 
	 * @return Control containing the line item control contents
	 */
	public Control getContents()
	{
		return contents_;
	}

	protected int getControlWidth(Control control, int columns)
	{
		int width = 0;
		GC gc = new GC(control);
		FontMetrics fm = gc.getFontMetrics();
		// The width is an estimate: the number of characters times the font's average character
		// width.
		width = columns * fm.getAverageCharWidth();
		gc.dispose();
		gc = null;
		return width;
	}

	/**
	 * Returns the correlation number.
	 * 
	 * @return String containing the correlation number.
	 */
	public String getCorrelationNumber()
	{
		return correlationNumber_;
	}

	/**
	 * Returns the LineItemControl property associated with the specified
	 * <code>key</code>.
	 * 
	 * @param key
	 *            A string that represents the property key.
	 * 
	 * @return Object The product held by the LineItemControl.
	 */
	public Object getData(String key)
	{
		// SWT.error throws, so a null key never reaches equalsIgnoreCase.
		if (key == null)
		{
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		if (key.equalsIgnoreCase("com.ibm.commerce.telesales.ILineItem.Product")) //$NON-NLS-1$
		{
			return getProduct();
		}
		return null;
	}

	/**
	 * Returns the description image label.
	 * 
	 * @return Label containing the product description image label
	 */
	public Label getDescriptionImageLabel()
	{
		return descriptionImageLabel_;
	}

	/**
	 * Returns the description label.
	 * 
	 * @return Label containing the product description label
	 */
	public Label getDescriptionLabel()
	{
		return descriptionLabel_;
	}

	/**
	 * Returns the editor page, if any.
	 * 
	 * @return the editor page, or <code>null</code> if none
	 */
	public IEditorPage getEditorPage()
	{
		return editorPage_;
	}

	/**
	 * Returns the item price label.
	 * 
	 * @return the item price label
	 */
	public Label getItemPriceLabel()
	{
		return itemPriceLabel_;
	}

	/**
	 * Returns the item price text control.
	 * 
	 * @return the item price text control
	 */
	public CText getItemPriceText()
	{
		return itemPriceCText_;
	}

	/**
	 * Returns the content provider to use for the item status viewer.
	 */
	protected IStructuredContentProvider getItemStatusContentProvider()
	{
		return new ItemContentProvider();
	}

	/**
	 * Returns the label provider to use for the item status viewer.
	 */
	protected ITelesalesTableLabelProvider getItemStatusLabelProvider()
	{
		return new ItemStatusLabelProvider();
	}

	/**
	 * Returns the item status table widget used by this editor page. This
	 * method is called by subclasses to access the table widget directly.
	 * 
	 * @return the table widget
	 */
	public Table getItemStatusTable()
	{
		return itemStatusViewer_.getTable();
	}

	/**
	 * Returns the table format file name.
	 */
	protected String getItemStatusTableFormatFilename()
	{
		return "itemStatusViewerFormat.xml"; //$NON-NLS-1$
	}

	/**
	 * Returns the table format file pathname.
	 */
	protected String getItemStatusTableFormatPathname()
	{
		return new StringBuffer("formats/").append(getItemStatusTableFormatFilename()).toString(); //$NON-NLS-1$
	}

	/**
	 * Returns the table sorter to use for the item status viewer.
	 */
	public ItemTableSorter getItemStatusTableSorter(int columnId)
	{
		return new ItemStatusTableSorter(columnId);
	}

	/**
	 * Returns the table style bits.
	 * 
	 * @return the table style bits
	 */
	protected int getItemStatusTableStyle()
	{
		return SWT.HIDE_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL;
	}

	/**
	 * Returns the table viewer used for presenting item status information.
	 * 
	 * @return the item status table viewer
	 */
	public TableViewer getItemStatusViewer()
	{
		return itemStatusViewer_;
	}

	/**
	 * Returns the line item that constitutes this control's content. Returns
	 * <code>null<code> if there is no active line item.
	 * 
	 * @return the line item
	 */
	public Line getLineItem()
	{
		if (lineItem_ == null)
		{
			return null;
		}

		// Listener notification is suspended while the line is refreshed from the widgets, and
		// resumed before returning.
		lineItem_.suspendListenerNotification();

		if (getCorrelationNumber() != null)
		{
			lineItem_.setCorrelationNumber(getCorrelationNumber());
		}
		lineItem_.setProduct(getProduct());
		lineItem_.setQuantity(getQuantity());
		lineItem_.setRequestedDeliveryDate(getRequestedDeliveryDate());
		lineItem_.setShippingAddress(getShippingDestination());

		ShippingMode mode = getShippingMode();
		// A missing ship mode leaves the line's previous mode in place.
		if (mode != null)
		{
			lineItem_.setShippingMode(mode.getModeId());
		}

		lineItem_.resumeListenerNotification();
		return lineItem_;
	}

	/**
	 * Returns part control.
	 * 
	 * @return Control containing the part control.
	 */
	public Control getPartControl()
	{
		return container_;
	}

	/**
	 * Returns the current product being displayed in this control. If this
	 * control is not currently associated with a product, <code>null</code> is
	 * returned.
	 * 
	 * @return the product
	 */
	public Product getProduct()
	{
		return product_;
	}

	/**
	 * Returns the button used to invoke the product id find action.
	 * 
	 * @return the product id find button
	 */
	public Button getProductIdButton()
	{
		return productIdButton_;
	}

	/**
	 * Returns the product id label.
	 * 
	 * @return the product id label
	 */
	public Label getProductIdLabel()
	{
		return productIdLabel_;
	}

	/**
	 * Returns the product id text control.
	 * 
	 * @return the product id text control
	 */
	public Text getProductIdText()
	{
		return productIdText_;
	}

	public boolean getProductValidated()
	{
		return productValidated_;
	}

	/**
	 * Return priceList for the current product
	 */
	protected PriceList getPriceList()
	{
		PriceList priceList = null;

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin
					.format("LineItem.LogDebug.getPriceListAction", "com.ibm.commerce.telesales.getPriceList"), //$NON-NLS-1$//$NON-NLS-2$
					null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getGetPriceListParameters();
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.getPriceList", parms, true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);

			GenericGet gg = (GenericGet) status.getData();
			if (gg != null)
			{
				Object[] priceLists = gg.getGetData();
				if ((priceLists != null) && (priceLists.length > 0))
				{
					priceList = (PriceList) priceLists[0];
					priceList.setCurrency(getLineItem().getCurrency());
					// A contract id on the line selects that contract's price; otherwise the price
					// of the selected contract is used.
					if ((getLineItem().getContractID() != null) && (!getLineItem().getContractID().equals("")))
					{
						priceList.setContractPrice(getSelectedContractPrice(getLineItem().getContractID()));
					}
					else
					{
						// The selected contract must be set here; setProduct stores the product's
						// default contract.
						priceList.setContractPrice(getSelectedContract().getUnitPrice());
					}
					if ((getLineItem().getCurrency() != null) && (getLineItem().getCurrency().length() > 0))
					{
						priceList.setCurrency(getLineItem().getCurrency());
					}
					else
					{
						priceList.setCurrency(getProduct().getCurrency());
					}
					if ((getLineItem().getUnitPrice() != null) && (getLineItem().getUnitPrice().length() > 0))
					{
						priceList.setUnitPrice(getLineItem().getUnitPrice());
					}
					else
					{
						priceList.setUnitPrice(getSelectedContract().getUnitPrice());
					}
				}
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}

		return priceList;
	}

	public PriceOverrideBean getPriceOverrideBean()
	{
		return priceOverride_;
	}

	protected Button getPriceOverrideButton()
	{
		return getButton(PRICE_OVERRIDE_ID);
	}

	/**
	 * Returns the quantity text
	 * 
	 * @return String containing the quantity text.
	 */
	public String getQuantity()
	{
		return getQuantityText().getText().trim();
	}

	public Label getQuantityLabel()
	{
		return quantityLabel_;
	}

	public Text getQuantityText()
	{
		return quantityText_;
	}

	public String getRequestedDeliveryDate()
	{
		return getRequestedDeliveryDateText().getText().trim();
	}

	/**
	 * Returns the button used to invoke the requested delivery date action.
	 * 
	 * @return the requested delivery date button
	 */
	public Button getRequestedDeliveryDateButton()
	{
		return reqShipDateButton_;
	}

	/**
	 * Returns the requested delivery date label.
	 * 
	 * @return the requested delivery date label
	 */
	public Label getRequestedDeliveryDateLabel()
	{
		return reqShipDateLabel_;
	}

	/**
	 * Returns the requested delivery date text control.
	 * 
	 * @return the requested delivery date text control
	 */
	public Text getRequestedDeliveryDateText()
	{
		return reqShipDateText_;
	}

	/**
	 * Returns the color of the red * displayed when a field is required.
	 * 
	 * @return Color object for displaying an required field indicator
	 */
	protected Color getRequiredFieldForegroundColor()
	{
		boolean highContrast = Display.getDefault().getHighContrast();
		if (highContrast)
		{
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		}
		return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
	}

	protected Label getRequiredFieldLabel(Composite parent)
	{
		Label reqLabel = new Label(parent, SWT.NONE);
		reqLabel.setText(Resources.getString("Global.requiredFieldIndicator"));//$NON-NLS-1$
		reqLabel.setBackground(parent.getBackground());
		reqLabel.setForeground(getRequiredFieldForegroundColor());
		return reqLabel;
	}

	public ContractPrice getSelectedContract()
	{
		return selectedContract_;
	}

	public String getSelectedContractPrice(String contractId)
	{
		String priceStr = null;
		Product product = getLineItem().getProduct();
		if (product != null)
		{
			Vector contractPrices = product.getContractPrices();
			for (int i = 0; i < contractPrices.size(); i++)
			{
				// When several contracts share the id, the last matching price wins. null means no
				// match.
				ContractPrice contractPrice = (ContractPrice) contractPrices.get(i);
				if (contractPrice.getContractId().equals(contractId))
				{
					priceStr = contractPrice.getUnitPrice();
				}
			}
			return priceStr;
		}
		return priceStr;
	}

	/**
	 * Returns the shipping destination.
	 * 
	 * @return Address containing the ship to information.
	 */
	public Address getShippingDestination()
	{
		String nickname = getShippingDestinationNickname();

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		Address shippingDestination = null;
		if (salesContainer != null && nickname != null)
		{
			if (isB2B())
			{
				// In B2B mode the address is looked up among the contract addresses of the saved
				// line with this correlation number. A line not yet in the container has no
				// destination.
				Line lineItem = salesContainer.getItem(getCorrelationNumber());
				if (lineItem != null && lineItem.getContractShipping() != null)
				{
					shippingDestination = lineItem.getContractShipping().getAvailableShippingAddressForNickname(nickname);
				}
			}
			else
			{
				Customer customer = salesContainer.getOrderingCustomer();
				shippingDestination = customer != null ? customer.getAddressForNickname(nickname) : null;
			}
		}
		return shippingDestination;
	}

	/**
	 * Returns the selected shipping destination nickname.
	 */
	public String getShippingDestinationNickname()
	{
		Combo shippingDestinationCombo = getShippingDestinationCombo();
		if (shippingDestinationCombo == null)
		{
			return null;
		}
		return shippingDestinationCombo.getText();
	}

	/**
	 * Returns the button used to invoke the shipping destination action.
	 * 
	 * @return the ship to button
	 */
	public Button getShippingDestinationButton()
	{
		return shipToButton_;
	}

	/**
	 * Returns the shipping destination combo box.
	 * 
	 * @return the ship to combo box
	 */
	public Combo getShippingDestinationCombo()
	{
		return shipToCombo_;
	}

	/**
	 * Returns the shipping destination label.
	 * 
	 * @return the ship to label
	 */
	public Label getShippingDestinationLabel()
	{
		return shipToLabel_;
	}

	/**
	 * Returns the shipping mode for the line item that corresponds to the
	 * mappings inside the shipping mode combo's data array
	 * 
	 * @return the selected shipping mode
	 */
	public ShippingMode getShippingMode()
	{
		// The mode is found through the combo data keyed by the visible description. Text with no
		// matching data gives null.
		return (ShippingMode) getShippingModeCombo().getData(getShippingModeCombo().getText());
	}

	public String getShippingModeId()
	{
		ShippingMode shippingMode = getShippingMode();
		return shippingMode != null ? shippingMode.getModeId() : null;
	}

	/**
	 * Returns the button used to invoke the shipping instructions action.
	 * 
	 * @return the shipping instructions button
	 */
	public Button getShippingInstructionsButton()
	{
		return shippingInstructionsButton_;
	}

	/**
	 * Returns the shipping mode combo box.
	 * 
	 * @return the ship mode combo box
	 */
	public Combo getShippingModeCombo()
	{
		return shipModeCombo_;
	}

	/**
	 * Returns the shipping mode label.
	 * 
	 * @return the ship mode label
	 */
	public Label getShippingModeLabel()
	{
		return shipModeLabel_;
	}

	/**
	 * Returns the current state of this line item control.
	 * 
	 * @return the state
	 */
	public int getState()
	{
		return state_;
	}

	/**
	 * Returns the contract selection button.
	 */
	public Button getContractButton()
	{
		return contractButton_;
	}

	public Button getTotalItemPriceButton()
	{
		return totalItemPriceButton_;
	}

	/**
	 * Returns the total item price label.
	 * 
	 * @return the total item price label
	 */
	public Label getTotalItemPriceLabel()
	{
		return totalItemPriceLabel_;
	}

	/**
	 * Returns the total item price text control.
	 * 
	 * @return the total item price text control
	 */
	public CText getTotalItemPriceText()
	{
		return totalItemPriceCText_;
	}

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
			// The text is placed beside the image, so widths add up and the height is the larger
			// of the two. Padding is added only when both are present.
			size.y = Math.max(size.y, e.y);
			if (image != null)
				size.x += BUFFERPADDING;
		}
		else
		{
			size.y = Math.max(size.y, gc.getFontMetrics().getHeight());
		}
		gc.dispose();
		return size;
	}

	/**
	 * Returns the update button.
	 */
	protected Button getUpdateButton()
	{
		return getButton(UPDATE_ID);
	}

	/**
	 * Returns a flag indicating whether the line item is valid.
	 * 
	 * @return boolean indicating whether the line item is valid.
	 */
	public boolean isComplete()
	{
		boolean complete = true;
		if (!getProductValidated())
		{
			complete = false;
		}
		else if (getQuantity().length() == 0)
		{
			complete = false;
		}
		else if ((getShippingDestination() == null) && (!(isB2B() && getState() == 2)))
		{
			complete = false;
		}
		else if ((getShippingMode() == null) && (!(isB2B() && getState() == 2)))
		{
			complete = false;
		}
		return complete;
	}

	/**
	 * Returns a flag if this instance contains changes that have not been
	 * saved.
	 */
	public boolean isDirty()
	{
		return dirty_;
	}

	/**
	 * To be overridden by descendents. Will the estimated shipping date be
	 * required
	 * 
	 * @return boolean.
	 */
	protected boolean isEstimatedShippingDateRequired()
	{
		return false;
	}

	/**
	 * To be overridden by descendents. May the user leave the product id
	 * required
	 * 
	 * @return boolean
	 */
	protected boolean isProductIdRequired()
	{
		return true;

	}

	/**
	 * Returns the if the quantity is required
	 * 
	 * @return boolean
	 */
	protected boolean isQuantityRequired()
	{
		return true;
	}

	/**
	 * Returns <code>true</code> if replacing a line item or <code>false</code>
	 * if not.
	 * 
	 * @return true if being used to replace line items; false otherwise
	 */
	public boolean isReplace()
	{
		return replace_;
	}

	/**
	 * To be overridden by descendents. Will the shipping destination field be
	 * required
	 * 
	 * @return boolean
	 */
	protected boolean isShippingDestinationRequired()
	{
		return true;

	}

	/**
	 * To be overridden by descendents. Will the shipping field be required
	 * 
	 * @return boolean
	 */
	protected boolean isShippingModeRequired()
	{
		return true;

	}

	/**
	 * Sets the header image, text and layout of the columns of the specified
	 * table.
	 * 
	 * @param table
	 *            the table for which columns are being loaded
	 * @param provider
	 *            the table label provider
	 */
	protected void loadItemStatusTableColumns(Table table, ITelesalesTableLabelProvider provider)
	{
		final int WEIGHT = 40;
		final int WEIGHT_PADDING = 20;
		TableColumn[] columns = table.getColumns();
		TableLayout layout = new TableLayout();
		for (int i = 0; i < columns.length; i++)
		{
			TableColumn column = columns[i];
			String id = (String) column.getData("id");//$NON-NLS-1$
			column.setImage(provider.getColumnHeaderImage(id));
			column.setText(provider.getColumnHeaderText(id));
			// Every column has weight 40 and a minimum width of the header text width plus 20
			// pixels, but never less than 40.
			layout.addColumnData(new ColumnWeightData(WEIGHT, Math.max(WEIGHT, UIUtility.getStringWidth(table, provider.getColumnHeaderText(id))
					+ WEIGHT_PADDING), true));
		}
		table.setLayout(layout);
	}

	protected void loadItemStatusTableFormat(Table table)
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format(
					"LineItem.LogDebug.loadItemStatusTableFormat", getItemStatusTableFormatPathname()), null); //$NON-NLS-1$
			UIImplPlugin.log(status);
		}

		URL baseURL = UIImplPlugin.getDefault().getBundle().getEntry("/");//$NON-NLS-1$
		URL dsURL = null;
		InputStream is;
		BufferedReader reader;
		try
		{
			dsURL = new URL(baseURL, getItemStatusTableFormatPathname());
			is = null;
			reader = null;
		}
		catch (MalformedURLException me)
		{
			if (UIImplPlugin.DEBUG_LOGGING)
			{
				IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format(
						"LineItem.LogError.loadItemStatusTableFormat", dsURL.toString()), me); //$NON-NLS-1$
				UIImplPlugin.log(status);
			}
			return;
		}
		try
		{
			is = dsURL.openStream();
			// The format file is read as UTF-8. Failures are logged only when debug logging is on,
			// and the table then keeps its default columns.
			reader = new BufferedReader(new InputStreamReader(is, ("UTF-8")));//$NON-NLS-1$
			TableFormatter.loadFormat(table, reader);
		}
		catch (IOException ioe)
		{
			if (UIImplPlugin.DEBUG_LOGGING)
			{
				IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format(
						"LineItem.LogError.loadItemStatusTableFormat", dsURL.toString()), ioe); //$NON-NLS-1$
				UIImplPlugin.log(status);
			}
			return;
		}
		finally
		{
			try
			{
				if (reader != null)
				{
					reader.close();
				}
				if (is != null)
				{
					is.close();
				}
			}
			catch (IOException ioe)
			{
				reader = null;
				is = null;
			}
		}

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format(
					"LineItem.LogDebug.loadedItemStatusTableFormat", dsURL.toString()), null); //$NON-NLS-1$
			UIImplPlugin.log(status);
		}
	}

	/**
	 * Sets the line item control state to new. Subclasses should have the
	 * ability to enable / disable the necessary widgets used in the creation of
	 * a new line item.
	 */
	protected void newState()
	{
		oldProductId_ = ""; //$NON-NLS-1$
		// A new line starts from an empty model object and a default quantity of 1. It is marked
		// dirty because it has not been saved yet.
		setLineItem((Line) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line"), false, false); //$NON-NLS-1$

		setDirty(true);
		setReplace(false);

		enableEntryComponents(true);
		if (getCancelButton() != null)
		{
			getCancelButton().setEnabled(true);
		}
		if (getUpdateButton() != null)
		{
			getUpdateButton().setEnabled(false);
		}
		if (getConfigureButton() != null)
		{
			getConfigureButton().setEnabled(false);
		}
		if (getPriceOverrideButton() != null)
		{
			getPriceOverrideButton().setEnabled(false);
		}

		if (getQuantityText() != null)
		{
			getQuantityText().setText("1");//$NON-NLS-1$
		}

		// Set ship-based controls for b2b
		if (isB2B())
		{
			if (getShippingDestinationCombo() != null)
			{
				// In B2B mode the ship-to and ship-mode choices come from a contract, so they stay
				// empty and disabled until one is available. Only the contract button stays
				// enabled.
				getShippingDestinationCombo().setItems(new String[] {});
				getShippingDestinationCombo().setEnabled(false);
			}

			if (getShippingDestinationButton() != null)
			{
				getShippingDestinationButton().setEnabled(false);
			}

			if (getShippingModeCombo() != null)
			{
				getShippingModeCombo().setItems(new String[] {});
				getShippingModeCombo().setEnabled(false);
			}

			if (getShippingInstructionsButton() != null)
			{
				getShippingInstructionsButton().setEnabled(false);
			}

			if (getContractButton() != null)
			{
				getContractButton().setEnabled(true);
				getContractButton().setImage(TelesalesImages.getImage("_IMG_ELC_SELECT_CONTRACT")); //$NON-NLS-1$
			}
		}

		setFocus();
	}

	/**
	 * Opens the Add Address dialog.
	 */
	protected void openAddAddressDialog()
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		if (salesContainer == null)
		{
			return;
		}

		IDialog dialog = DialogFactory.getAddAddressDialog();
		dialog.setData("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		// The dialog gets a copy of the customer's addresses. A new address is selected by
		// nickname and may stay pending until the combo reloads.
		dialog.setData("addresses", new ArrayList/* <Address> */(salesContainer.getOrderingCustomer().getAddresses())); //$NON-NLS-1$
		dialog.setData("instantAddition", new Boolean(true)); //$NON-NLS-1$
		int result = dialog.open();

		if (result == IDialogConstants.OK_ID 
				&& dialog.getResult() instanceof Address)
		{
			String nickname = ((Address) dialog.getResult()).getAddressNickName();
			setShippingDestinationNickname(nickname);
		}
	}

	/**
	 * Opens the Bundle dialog for specifying multiple products.
	 */
	protected void openBundleDialog(Product product)
	{
		if (product == null)
		{
			return;
		}

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		if (salesContainer == null)
		{
			return;
		}

		IDialog dialog = DialogFactory.getBundleDialog();
		dialog.setData("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		dialog.setData("product", product); //$NON-NLS-1$
		dialog.open();

		List result = (List) dialog.getResult();

		if (result != null)
		{
			processMultipleProductAddition((SubProductInfo[]) result.toArray(new SubProductInfo[0]));
		}
	}

	/**
	 * Opens the Find Product dialog for specifying a single product.
	 */
	protected void openFindProductDialog()
	{
		IDialog dialog = DialogFactory.getFindProductDialog();

		if (TelesalesModelManager.getInstance().getActiveCustomer() != null)
		{
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
			dialog.setData("processSelection", new Boolean(true)); //$NON-NLS-1$
		}
		else
		{
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveOperator()); //$NON-NLS-1$
			dialog.setData("processSelection", new Boolean(false)); //$NON-NLS-1$
		}

		dialog.open();

		if (dialog.getResult() != null)
		{
			List result = (List) dialog.getResult();
			if (result != null && result.size() > 0)
			{
				// Several results are added at once and the control is cleared. A single result is
				// loaded into the control, unless it is sub-product info.
				if (result.size() != 1)
				{
					SubProductInfo[] subProducts = (SubProductInfo[]) result.toArray(new SubProductInfo[0]);
					for (int i = 0; i < subProducts.length; i++)
					{
						cacheProduct(subProducts[i].getProduct());
					}

					processMultipleProductAddition(subProducts);
					setState(1);
					getEditorPage().refresh();
					return;
				}

				else
				{
					if (result.get(0) instanceof Product)
					{
						Product product = (Product) result.get(0);
						cacheProduct(product);
						processSingleProductAddition(product);
					}
					else if (result.get(0) instanceof SubProductInfo)
					{
						Product product = ((SubProductInfo) result.get(0)).getProduct();
						cacheProduct(product);
						processMultipleProductAddition((SubProductInfo[]) result.toArray(new SubProductInfo[0]));
						setState(1);
						getEditorPage().refresh();
						return;
					}
				}
			}
		}
	}

	/**
	 * add given product to cachedProductList_. get the parent product if
	 * existed.
	 * 
	 * @param product
	 */
	protected void cacheProduct(Product product)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		// Dynamic kits and packages are not cached. Other products cache their parent when they
		// have one.
		if ("DynamicKit".equals(product.getProductType()) || "Package".equals(product.getProductType())) //$NON-NLS-1$ //$NON-NLS-2$
		{
		}
		else
		{
			if (product.getParentProduct() != null)
				salesContainer.addCachedProduct(product.getParentProduct());
			else
				salesContainer.addCachedProduct(product);
		}
	}

	/**
	 * Handles the product attributes image hover event.
	 */
	protected void openItemAttributesPopup()
	{
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if (window == null)
		{
			return;
		}
		// The popup opens just below the icon: its absolute position shifted down by its height.
		Point adjustment = new Point(0, getAttributesImageLabel().getSize().y);
		Point location = UIUtility.getAbsoluteLocation(getAttributesImageLabel(), adjustment);
		attributesPopup_ = new ItemInformationPopup(TelesalesUIPlugin.getShell(), (String[]) getProduct().getAttributes().keySet().toArray(
				new String[0]), (String[]) getProduct().getAttributes().values().toArray(new String[0]));
		attributesPopup_.setLocation(location.x, location.y);
		attributesPopup_.open();
	}

	/**
	 * Handles the product description image hover event.
	 */
	protected void openItemDescriptionPopup()
	{
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if (window == null)
		{
			return;
		}
		Point adjustment = new Point(0, getDescriptionImageLabel().getSize().y);
		Point location = UIUtility.getAbsoluteLocation(getDescriptionImageLabel(), adjustment);
		descriptionPopup_ = new ItemInformationPopup(TelesalesUIPlugin.getShell(), Resources.getString("LineItem.hoverDescription"), //$NON-NLS-1$
				getProduct().getLongDescription());
		descriptionPopup_.setLocation(location.x, location.y);
		descriptionPopup_.open();
	}

	protected void setSelectedContract(ContractPrice price)
	{
		selectedContract_ = price;
	}

	/**
	 * Opens the contract selection dialog.
	 */
	protected void openContractDialog()
	{
		Product product = getProduct();
		if (product != null)
		{
			Vector contractPrices = product.getContractPrices();
			List list = Collections.synchronizedList(new ArrayList());
			for (int i = 0; contractPrices != null && i < contractPrices.size(); i++)
			{
				list.add(contractPrices.get(i));
			}

			IDialog dialog = DialogFactory.getContractSelectDialog();
			dialog.setData("contractID", getLineItem().getContractID()); //$NON-NLS-1$
			dialog.setData("product", product); //$NON-NLS-1$
			dialog.setData("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
			dialog.setData("contractPrices", list); //$NON-NLS-1$

			int i = dialog.open();
			if (i == IDialogConstants.OK_ID)
			{
				ContractPrice price = (ContractPrice) dialog.getResult();
				if (price != null)
				{
					// Choosing a contract resets the price to that contract's price and drops any
					// pending override.
					getLineItem().setContractID(price.getContractId());
					setSelectedContract(price);
					setItemPrice(price.getUnitPrice());
					setTotalItemPrice(this.computeTotalItemPrice());
					setPriceOverrideBean(null);
					setDirty(true);
				}
			}
		}
	}

	/**
	 * Opens the override price dialog.
	 */
	protected void openOverridePriceDialog()
	{
		Product product = getProduct();
		if (product != null)
		{
			PriceList priceList = getPriceList();
			if (priceList != null)
			{
				IDialog dialog = DialogFactory.getOverridePriceDialog();
				dialog.setData("product", product); //$NON-NLS-1$
				dialog.setData("priceList", priceList); //$NON-NLS-1$

				dialog.open();
				if (dialog.getResult() != null && dialog.getResult() instanceof PriceOverrideBean)
				{
					PriceOverrideBean priceBean = (PriceOverrideBean) dialog.getResult();
					
					if (priceBean.getOverridePrice() != null)
					{
						// An override equal to the current price text under the locale collator is
						// ignored. A parse failure leaves the override price at 0.
						if (!Collator.getInstance(Globalization.getLocale()).equals(priceBean.getOverridePrice(), getItemPriceText().getText().trim()))
						{
							BigDecimal overridePrice = new BigDecimal(0.0);
							SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
							try
							{
								overridePrice = Globalization.revertCurrency(priceBean.getOverridePrice(), salesContainer.getCurrencyCode());
							}
							catch (ParseException pe)
							{
								UIImplPlugin.log(pe);
							}
							
							// The total is the override price times the quantity, for example 4.00
							// x 3 = 12.00.
							BigDecimal totalPrice = overridePrice.multiply(new BigDecimal(getQuantity()));
							setItemPrice(priceBean.getOverridePrice());
							setTotalItemPrice(String.valueOf(totalPrice));
							setPriceOverrideBean(priceBean);
							setDirty(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Opens the Product Attributes dialog if necessary for specifying a line
	 * item with product attributes.
	 */
	protected void openProductAttributesDialog(Product product)
	{
		if (product == null)
		{
			return;
		}

		if (product instanceof ProductBean)
		{
			// Products without attributes skip the dialog and are added directly.
			if (((ProductBean) product).getNumberOfAttributes() == 0)
			{
				// If there are no attributes for this product, do not invoke
				// the attributes dialog. Go ahead and do the product add.
				processSingleProductAddition(product);
				return;
			}
			IDialog dialog = DialogFactory.getProductAttributesDialog();
			dialog.setData("product", product); //$NON-NLS-1$
			dialog.open();

			Product item = (Product) dialog.getResult();
			if (item != null)
			{
				processSingleProductAddition(item);
			}
		}
	}

	/**
	 * Opens the Requested Delivery Date dialog.
	 */
	protected void openRequestedDeliveryDateDialog()
	{
		IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
		if (window == null)
		{
			return;
		}
		Point location = UIUtility.getAbsoluteLocation(getRequestedDeliveryDateButton());
		DatePicker dialog = new DatePicker(getPartControl().getShell(), Globalization.getLocale());
		dialog.setLocation(location.x, location.y);
		dialog.open();

		String date = dialog.getDate(DateFormat.SHORT);
		if (date != null)
		{
			getRequestedDeliveryDateText().setText(date);
		}
	}

	/**
	 * Opens the Shipping Instructions dialog.
	 */
	protected void openShippingInstructionsDialog(SalesContainer salesContainer)
	{
		if (salesContainer == null)
		{
			return;
		}

		// Create the current line item object to pass to the dialog
		Line currentItem = (Line) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line"); //$NON-NLS-1$
		currentItem.setProduct(getProduct());
		currentItem.setQuantity(getQuantity());
		currentItem.setShippingAddress(getShippingDestination());
		currentItem.setShippingMode(getShippingModeId());
		currentItem.setRequestedDeliveryDate(getRequestedDeliveryDate());
		currentItem.setCorrelationNumber(getCorrelationNumber());

		IDialog dialog = DialogFactory.getShippingInstructionsDialog();

		if (salesContainer instanceof Quote)
		{
			dialog.setData("quote", salesContainer); //$NON-NLS-1$
		}
		else
		{
			dialog.setData("order", salesContainer); //$NON-NLS-1$
		}

		dialog.setData("item", currentItem); //$NON-NLS-1$

		if (subShippingInstructions_ != null)
		{
			dialog.setData("shippingInstructions", subShippingInstructions_); //$NON-NLS-1$
		}
		if (subShippingCarriers_ != null)
		{
			dialog.setData("shippingCarriers", subShippingCarriers_); //$NON-NLS-1$
		}

		dialog.open();

		if (dialog.getResult() != null && dialog.getResult() instanceof ShippingInfo)
		{
			// Only the first instruction and carrier from the dialog result are kept. Either one
			// being present marks the line dirty so Update can save it.
			subShippingInstructions_ = (ShippingInstructions) (((ShippingInfo) dialog.getResult()).getShippingInstructions().getData(0));
			subShippingCarriers_ = (ShippingCarriers) (((ShippingInfo) dialog.getResult()).getShippingCarriers().getData(0));
			
			if (subShippingInstructions_ != null || subShippingCarriers_ != null)
			{
				// mark dirty so the pending shipping information can be saved
				setDirty(true);
			}
		}
	}

	/**
	 * Handles the contract button click event.
	 */
	protected void contractPressed()
	{
		openContractDialog();
	}

	/**
	 * Handles the price override button click event.
	 */
	protected void overridePricePressed()
	{
		openOverridePriceDialog();
	}

	/**
	 * Takes the necessary actions for multiple products adding
	 */
	protected void processMultipleProductAddition(SubProductInfo[] products)
	{
		int numOfProducts = products.length;
		Line[] lineitems = new Line[numOfProducts];
		for (int i = 0; i < numOfProducts; i++)
		{
			SubProductInfo productInfo = products[i];

			Product product = productInfo.getProduct();
			// For products whose attributes were chosen, the resolved item is added instead of the
			// base product.
			if (product instanceof ProductBean && productInfo.isAttributesSpecified())
			{
				product = productInfo.getAttSpecifiedProduct();
			}
			Line line = (Line) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line");//$NON-NLS-1$
			line.setProduct(product);
			line.setQuantity(productInfo.getQuantity());
			line.setRequestedDeliveryDate(productInfo.getRequestedShipDate());
			line.setShippingAddress(productInfo.getShipTo());
			ShippingMode shippingMode = productInfo.getShipMode();
			if (shippingMode != null)
				line.setShippingMode(productInfo.getShipMode().getModeId());
			ContractPrice contractPrice = productInfo.getContractPrice();
			if (contractPrice != null)
				line.setContractID(productInfo.getContractPrice().getContractId());

			lineitems[i] = line;
			((SalesContainerBaseItemsPage) getEditorPage()).synchronizeAssociations(product);
		}
		add(lineitems);
		setState(1);
	}

	/**
	 * Takes the necessary actions for single product adding
	 */
	protected void processSingleProductAddition(Product product)
	{
		if (product != null)
		{
			if ((Object) product instanceof PackageBean)
			{
				setProduct(product, true);
			}
			else if (product instanceof ItemBean)
			{
				setProduct(product, true);
			}
			else if (product instanceof ProductBean)
			{
				// A product with sub-products is replaced by its first sub-product as an item.
				ItemBean child = (ItemBean) ((ProductBean) product).getSubProducts().get(0);
				setProduct(child, true);
			}
			else if (product instanceof DynamicKitBean)
			{
				setProduct(product, true);
			}
			((SalesContainerBaseItemsPage) getEditorPage()).synchronizeAssociations(product);
		}
	}

	/**
	 * Invoked when an validated product needs to be processed
	 */
	protected void processValidatedProduct(Product product)
	{
		if (product != null)
		{
			if (product instanceof ProductBean)
			{
				openProductAttributesDialog(product);
			}
			else if (product instanceof BundleBean)
			{
				openBundleDialog(product);
			}
			else if ((Object) product instanceof PackageBean)
			{
				processSingleProductAddition(product);					
			}
			else if (product instanceof ItemBean)
			{
				processSingleProductAddition(product);
			}
			else if (product instanceof DynamicKitBean)
			{
				processSingleProductAddition(product);
			}
		}
	}

	public void propertyChanged(Object source, int propertyId)
	{
	}

	/**
	 * Disable all fields necessary for editing the line item.
	 */
	protected void readOnlyState()
	{
		oldProductId_ = ""; //$NON-NLS-1$
		setDirty(false);
		setReplace(false);

		enableEntryComponents(false);
		if (getCancelButton() != null)
		{
			getCancelButton().setEnabled(false);
		}

		if (getUpdateButton() != null)
		{
			getUpdateButton().setEnabled(false);
		}

		if (getConfigureButton() != null)
		{
			getConfigureButton().setEnabled(false);
		}

		if (getContractButton() != null)
		{
			getContractButton().setEnabled(false);
			getContractButton().setImage(TelesalesImages.getImage("_IMG_DLC_SELECT_CONTRACT")); //$NON-NLS-1$
		}

		if (getPriceOverrideButton() != null)
		{
			getPriceOverrideButton().setEnabled(false);
		}
	}

	/**
	 * This method is called to notify this control that the edit button on the
	 * line item page was pressed.
	 * 
	 * @param editButtonPressed
	 *            -- true if the edit button was pressed; false otherwise.
	 */
	public void setEditButtonPressed(boolean editButtonPressed)
	{
		editButtonPressed_ = editButtonPressed;
	}

	/**
	 * This method is called to retrieve a flag that indicates whether the edit
	 * button on the line item page was pressed.
	 * 
	 * @return boolean -- true if the edit button was pressed; false otherwise.
	 */
	public boolean isEditButtonPressed()
	{
		return editButtonPressed_;
	}

	/**
	 * Sets whether using this control allow for replacing a line item.
	 * 
	 * @param replace
	 *            whether using this control allows for replacing of a line item
	 */
	public void setReplace(boolean replace)
	{
		replace_ = replace;
	}

	/**
	 * Sets this line item control to a state that allows for replacing line
	 * items. It is up to the controlling parent to add / remove this control
	 * from itself and use it.
	 * 
	 * @param originalLineItems
	 *            lineItems to replace
	 * @param newProduct
	 *            new product to use for the replaced line items
	 */
	public void replaceLineItem(Line[] originalLineItems, Product newProduct)
	{
		// validate parameters
		if (originalLineItems == null || originalLineItems.length == 0)
		{
			// An empty or null list of originals is rejected before any state changes.
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		if (newProduct == null)
		{
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}

		// set replace up
		setReplace(true);

		// remember the line items replaced for latter disposal
		originalLineItems_ = originalLineItems;

		// clone the first line item and set its product
		try
		{
			// pre-fill line item control with original line item data and new
			// product
			Line line = (Line) originalLineItems[0].clone();
			line.setProduct(newProduct);
			setLineItem(line, true, true);
			// A replacement line uses the same correlation number that setLineItem assigns to an
			// empty line. This keeps the new line from matching the original line item.
			setCorrelationNumber("-00000000"); //$NON-NLS-1$
		}
		catch (CloneNotSupportedException e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Handles the requested delivery date button click event.
	 */
	protected void requestedDeliveryDatePressed()
	{
		openRequestedDeliveryDateDialog();
	}

	/**
	 * Sets the current attributes image.
	 * 
	 * @param icon
	 *            the image
	 */
	public void setAttributesImageLabel(Image icon)
	{
		if (icon == null)
		{
			return;
		}
		getAttributesImageLabel().setImage(icon);
	}

	/**
	 * Sets the layout data for the given button.
	 */
	protected void setButtonLayoutData(Composite control, Button button, int indent)
	{
		PixelConverter converter = new PixelConverter(control);

		GridData data = new GridData();

		data.heightHint = converter.convertVerticalDLUsToPixels(getButtonHeight());
		int widthHint = converter.convertHorizontalDLUsToPixels(getButtonWidth());
		data.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		data.horizontalIndent = indent;
		button.setLayoutData(data);
	}

	/**
	 * Enables or disables the contract button on the line item control
	 * 
	 * @param state
	 *            -- boolean stating whether the contract button is enabled.
	 */
	public void setContractButtonState(boolean state)
	{
		if (getContractButton() != null)
		{
			getContractButton().setEnabled(state);
			if (state)
			{
				getContractButton().setImage(TelesalesImages.getImage("_IMG_ELC_SELECT_CONTRACT")); //$NON-NLS-1$
			}
			else
			{
				getContractButton().setImage(TelesalesImages.getImage("_IMG_DLC_SELECT_CONTRACT")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Sets the line item correlation number.
	 * 
	 * @param number
	 *            the correlation number
	 */
	public void setCorrelationNumber(String number)
	{
		correlationNumber_ = number;
	}

	/**
	 * Sets the current description image.
	 * 
	 * @param icon
	 *            the image
	 */
	public void setDescriptionImageLabel(Image icon)
	{
		if (icon == null)
		{
			return;
		}
		getDescriptionImageLabel().setImage(icon);
	}

	/**
	 * Sets the dirty state of the line item control
	 * 
	 * @param dirty
	 *            the dirty state
	 */
	public void setDirty(boolean dirty)
	{
		dirty_ = dirty;
		if (isComplete())
		{
			// State 2 is new and state 4 is edit. In both, the Update button follows the dirty
			// flag while the line is complete.
			if (getState() == 2)
			{
				if (getUpdateButton() != null)
				{
					getUpdateButton().setEnabled(dirty);
				}
				// For a new line the shipping instructions button is enabled only for store types
				// "B2C" and "BBB".
				if ((TelesalesModelManager.getInstance().getActiveStore().getType().equalsIgnoreCase("B2C") || //$NON-NLS-1$
				     TelesalesModelManager.getInstance().getActiveStore().getType().equalsIgnoreCase("BBB")) && //$NON-NLS-1$
					     getShippingInstructionsButton() != null)
				{
					getShippingInstructionsButton().setEnabled(true);
					getShippingInstructionsButton().setImage(TelesalesImages.getImage("_IMG_ELC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
				}

			}
			else if (getState() == 4)
			{
				if (getUpdateButton() != null)
				{
					getUpdateButton().setEnabled(dirty);
				}
				if (getShippingInstructionsButton() != null)
				{
					getShippingInstructionsButton().setEnabled(true);
					getShippingInstructionsButton().setImage(TelesalesImages.getImage("_IMG_ELC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
				}
			}
		}
		else
		{
			if (getUpdateButton() != null)
			{
				getUpdateButton().setEnabled(false);
			}

			// An incomplete line opened through the Edit button still gets shipping instructions
			// once. The flag is consumed here so later changes disable the button again.
			if (this.isEditButtonPressed() && getShippingInstructionsButton() != null)
			{
				getShippingInstructionsButton().setEnabled(true);
				getShippingInstructionsButton().setImage(TelesalesImages.getImage("_IMG_ELC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
				this.setEditButtonPressed(false);
			}
			else
			{
				if (getShippingInstructionsButton() != null)
				{
					getShippingInstructionsButton().setEnabled(false);
					getShippingInstructionsButton().setImage(TelesalesImages.getImage("_IMG_DLC_SHIPPING_INSTRUCTIONS")); //$NON-NLS-1$
				}
			}
		}

		((TelesalesOrderPage) getEditorPage()).setDirty(dirty);
	}

	/**
	 * Sets the editor page associated with the line item control.
	 * 
	 * @param editorPage
	 *            The editor page
	 */
	public void setEditorPage(IEditorPage editorPage)
	{
		editorPage_ = editorPage;
	}

	/**
	 * Sets focus to the first text field on the editor page.
	 * 
	 * @return true if focus was successfully set; false otherwise
	 */
	public boolean setFocus()
	{
		// If the product id text area has focus, act as though we're done
		// setting the focus (so we don't set it again!)
		if (getProductIdText() != null && getProductIdText().isFocusControl())
		{
			// If the product field already has focus, nothing is changed; otherwise the first
			// editable field among product id and quantity gets focus.
			return true;
		}
		else if (getProductIdText() != null && getProductIdText().getEditable())
		{
			return getProductIdText().setFocus() ? true : getProductIdText().forceFocus();
		}

		if (getQuantityText() != null && getQuantityText().isFocusControl())
		{
			return true;
		}
		else if (getQuantityText() != null && getQuantityText().getEditable())
		{
			return getQuantityText().setFocus() ? true : getQuantityText().forceFocus();
		}

		return false;
	}

	/**
	 * Sets the current item attributes.
	 * 
	 * @param attributes
	 *            the attributes
	 */
	public void setItemAttributes(Hashtable attributes)
	{
		if (attributes == null)
		{
			return;
		}

		StringBuffer description = new StringBuffer();

		Enumeration enumeration = attributes.elements();
		while (enumeration.hasMoreElements())
		{
			if (description.length() > 0)
			{
				description.append(", "); //$NON-NLS-1$
			}
			description.append((String) enumeration.nextElement());
		}

		Image img = null;
		boolean shortenText = false;
		String text = description.toString();
		// The attributes text is measured against the width of the description row, not the
		// attributes row.
		int availableWidth = getDescriptionLabel().getParent().getSize().x - getDescriptionImageLabel().getSize().x;

		Point extent = getTotalSize(getDescriptionImageLabel().getImage(), text);

		// If the text does not fit, it is measured again without the image. Only if it still does
		// not fit is it shortened with "...". The full text always stays in the tooltip.
		if (extent.x > availableWidth)
		{
			img = null;
			extent = getTotalSize(img, text);
			if (extent.x > availableWidth)
			{
				shortenText = true;
			}
		}
		GC gc = new GC(getPartControl());

		if (shortenText)
		{
			text = shortenText(gc, description.toString(), availableWidth);
			getAttributesLabel().setText(text);
		}
		else
		{
			getAttributesLabel().setText(description.toString());
		}
		gc.dispose();
		getAttributesLabel().setToolTipText(description.toString());
	}

	/**
	 * Sets the current item price.
	 * 
	 * @param price
	 *            the item price
	 */
	public void setItemPrice(String price)
	{
		// An empty or null price is shown as 0. Without a preferred currency, the currency of the
		// current locale is used.
		if (price == null || price.trim().length() == 0)
		{
			price = "0"; //$NON-NLS-1$
		}
		
		String currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
		if (currencyCode == null || currencyCode.length() == 0)
		{
			currencyCode = Currency.getInstance(Globalization.getLocale()).getCurrencyCode();
		}
		
		getItemPriceText().setText(Globalization.formatCurrency(currencyCode, new BigDecimal(price)));
	}

	/**
	 * Sets the current item price.
	 * 
	 * @param price
	 *            the item price
	 */
	public void setItemPrice(String price, String currencyCode)
	{
		if (price == null || price.trim().length() == 0)
		{
			price = "0"; //$NON-NLS-1$
		}
		// A null currency code falls back to the one-argument form and its preferred or locale
		// currency.
		if (currencyCode == null)
		{
			this.setItemPrice(price);
		}
		else
		{
			getItemPriceText().setText(Globalization.formatCurrency(currencyCode, new BigDecimal(price)));
		}
	}

	/**
	 * Sets the current item short description.
	 * 
	 * @param description
	 *            the short description
	 */
	public void setItemShortDescription(String description)
	{
		if (description == null)
		{
			return;
		}

		Image img = null;
		boolean shortenText = false;
		String text = description;
		int availableWidth = getDescriptionLabel().getParent().getSize().x - getDescriptionImageLabel().getSize().x;

		Point extent = getTotalSize(getDescriptionImageLabel().getImage(), text);

		if (extent.x > availableWidth)
		{
			img = null;
			extent = getTotalSize(img, text);
			if (extent.x > availableWidth)
			{
				shortenText = true;
			}
		}
		GC gc = new GC(getPartControl());

		if (shortenText)
		{
			text = shortenText(gc, description, availableWidth);
			getDescriptionLabel().setText(text);
		}
		else
		{
			getDescriptionLabel().setText(description);
		}
		gc.dispose();
		getDescriptionLabel().setToolTipText(description);
	}

	/**
	 * Sets the item status viewer input.
	 */
	protected void setItemStatusTableInput(final Object input)
	{
		// The viewer input is set asynchronously on the display thread, so the status table
		// updates after the current event.
		getItemStatusViewer().getControl().getDisplay().asyncExec(new Runnable() {
			public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";
			public void run()
			{
				itemStatusViewer_.setInput(input);
			}
		});
	}

	/**
	 * Sets the line item to be displayed in this control. If a null value is
	 * passed, the control appears blank.
	 * 
	 * @param lineItem
	 *            the line item, may be <code>null</code>
	 */
	public void setLineItem(Line lineItem, boolean isValidated, boolean processProduct)
	{	
		// Modify listeners would mark the control dirty while fields are filled in from the model.
		// The current flag is saved here so the finally block can restore it, even if it was
		// already off.
		boolean modificationListenersEnabled = getModificationListenersEnabled();
		
		try
		{
			setModificationListenersEnabled(false);
			
		lineItem_ = lineItem;

		setQuantity(lineItem != null ? lineItem.getQuantity() : ""); //$NON-NLS-1$
		setProduct(lineItem != null ? lineItem.getProduct() : null);
		if (isValidated && lineItem != null && lineItem.getProduct() != null)
		{
			setProductValidated(true);
		}
		else
		{
			setProductValidated(false);
		}

		setCorrelationNumber(lineItem != null ? lineItem.getCorrelationNumber() : "-00000000"); //$NON-NLS-1$

		if (lineItem != null)
		{
			if (lineItem.getCurrency() != null)
			{
				setItemPrice(lineItem.getUnitPrice(), lineItem.getCurrency());
				setTotalItemPrice(lineItem.getExtendedPrice(), lineItem.getCurrency());
			}
			else
			{
				setItemPrice(lineItem.getUnitPrice());
				setTotalItemPrice(lineItem.getExtendedPrice());
			}
		}
		else
		{
			setItemPrice(""); //$NON-NLS-1$
			setTotalItemPrice(""); //$NON-NLS-1$
		}

		// reload the prices and the shipping choices before the line item's
		// selections are applied
		refresh();

		setShippingDestination(lineItem != null ? lineItem.getShippingAddress() : null);
		setShippingModeId(lineItem != null ? lineItem.getShippingMode() : null);
		setItemStatusTableInput(lineItem != null ? Arrays.asList(lineItem.getSubLines()) : new ArrayList/* <Line> */());
		setRequestedDeliveryDate(lineItem != null ? lineItem.getRequestedDeliveryDate() : null);
		// Only a new line (state 2) with a validated product goes on to the attribute, bundle or
		// add flow, and only when the caller asks for it through processProduct.
		if (getState() == 2 && getProductValidated() && processProduct)
		{
			processValidatedProduct(lineItem.getProduct());
		}
		}
		finally
		{
			setModificationListenersEnabled(modificationListenersEnabled);
		}

		// This runs after the listeners are restored, so a freshly loaded line always starts
		// clean. It also updates the Update and shipping instructions buttons from isComplete().
		setDirty(false);
		
	}

	public void setPriceOverrideBean(PriceOverrideBean bean)
	{
		priceOverride_ = bean;
	}

	/**
	 * Sets the current product.
	 * 
	 * @param product
	 *            the product
	 */
	public void setProduct(Product product)
	{
		setProduct(product, false);
	}

	/**
	 * Sets the current product.
	 * 
	 * @param product
	 *            the product, may be null
	 * @param validated
	 *            has the product been validated
	 */
	public void setProduct(Product product, boolean validated)
	{
		product_ = product;

		if (getContractButton() != null)
		{
			getContractButton().setEnabled(false);
			getContractButton().setImage(TelesalesImages.getImage("_IMG_DLC_SELECT_CONTRACT")); //$NON-NLS-1$
		}

		if (getPriceOverrideButton() != null)
		{
			getPriceOverrideButton().setEnabled(false);
		}

		setProductValidated(validated);
		setProductId(product != null ? product.getProductId() : ""); //$NON-NLS-1$

		if (product != null)
		{
			Vector prices = product.getContractPrices();
			if (prices != null)
			{
				// The contract button is offered only when there is more than one contract price
				// to choose from.
				if (prices.size() > 1)
				{
					if (getContractButton() != null)
					{
						getContractButton().setEnabled(true);
						getContractButton().setImage(TelesalesImages.getImage("_IMG_ELC_SELECT_CONTRACT")); //$NON-NLS-1$
					}
				}
				ContractPrice price = product.getDefaultContractPrice();
				setSelectedContract(price);
				if (price != null)
				{
					setItemPrice(price.getUnitPrice(), product.getCurrency());
					setTotalItemPrice(this.computeTotalItemPrice(), product.getCurrency());
				}
				else
				{
					setItemPrice("");//$NON-NLS-1$
					setTotalItemPrice(this.computeTotalItemPrice());
				}
				// The total is computed again with the product currency, replacing the value set
				// just above.
				setTotalItemPrice(this.computeTotalItemPrice(), product.getCurrency());
				if ((getState() == 4 || getState() == 2))
				{
					if (getPriceOverrideButton() != null)
					{
						getPriceOverrideButton().setEnabled(true);
					}
				}
			}
			else
			{
				// ContractPrice is null so reset price and quantity
				setItemPrice("");//$NON-NLS-1$
				setTotalItemPrice("");//$NON-NLS-1$
			}
		}
		else
		{
			// Product is null so reset price and quantity
			setItemPrice("");//$NON-NLS-1$
			setTotalItemPrice("");//$NON-NLS-1$
		}

		setItemShortDescription(product != null ? product.getShortDescription() : Resources.getString("LineItem.noDescription")); //$NON-NLS-1$

		// The long description must be non-null here, because it is trimmed without a check.
		if (product != null && product.getLongDescription().trim().length() > 0)
		{
			setDescriptionImageLabel(TelesalesImages.getImage("_IMG_ELC_PRODUCT_DESCRIPTION")); //$NON-NLS-1$
			if (getDescriptionImageLabel() != null)
			{
				getDescriptionImageLabel().setEnabled(true);
			}
		}
		else
		{
			setDescriptionImageLabel(TelesalesImages.getImage("_IMG_DLC_PRODUCT_DESCRIPTION")); //$NON-NLS-1$
			if (getDescriptionImageLabel() != null)
			{
				getDescriptionImageLabel().setEnabled(false);
			}
		}

		if (product != null && !product.getAttributes().isEmpty())
		{
			setItemAttributes(product.getAttributes());
			setAttributesImageLabel(TelesalesImages.getImage("_IMG_ELC_PRODUCT_ATTRIBUTES")); //$NON-NLS-1$
			if (getAttributesImageLabel() != null)
			{
				getAttributesImageLabel().setVisible(true);
			}
			if (getAttributesLabel() != null)
			{
				getAttributesLabel().setVisible(true);
			}
		}
		else
		{
			if (getAttributesImageLabel() != null)
			{
				getAttributesImageLabel().setVisible(false);
			}
			if (getAttributesLabel() != null)
			{
				getAttributesLabel().setVisible(false);
			}
		}

		if (getConfigureButton() != null)
		{
			getConfigureButton().setEnabled((product instanceof DynamicKitBean) ? true : false);
		}

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		// Dynamic kits keep Update disabled in editable containers; they are changed through the
		// Configure browser instead.
		if (getUpdateButton() != null && salesContainer != null && salesContainer.isEditEnabled())
		{
			if ((product instanceof DynamicKitBean) && (getUpdateButton() != null))
			{
				getUpdateButton().setEnabled(false);
			}
		}
	}

	/**
	 * Sets the product id.
	 * 
	 * @param productId
	 *            the product id
	 */
	public void setProductId(String productId)
	{
		getProductIdText().setText(productId != null ? productId : ""); //$NON-NLS-1$
	}

	public void setProductValidated(boolean validated)
	{
		productValidated_ = validated;
	}

	/**
	 * Sets the quantity
	 * 
	 * @param quantity
	 *            the quantity
	 */
	public void setQuantity(String quantity)
	{
		getQuantityText().setText(quantity != null ? quantity : ""); //$NON-NLS-1$
	}

	/**
	 * Sets the requested delivery date.
	 * 
	 * @param date
	 *            the date
	 */
	public void setRequestedDeliveryDate(String date)
	{
		if (date == null || date.trim().length() == 0)
		{
			date = ""; //$NON-NLS-1$
		}
		getRequestedDeliveryDateText().setText(date);
	}

	public void setShippingDestination(Address destination)
	{
		setShippingDestinationNickname(destination != null ? destination.getAddressNickName() : null);
	}

	/**
	 * Selects the shipping address specified by the <code>destination</code>
	 * nickname. If no nickname is given, the first address in the shipping
	 * destination combo is selected. A nickname that is not yet in the combo
	 * is remembered so it can be selected once the addresses are reloaded.
	 */
	public void setShippingDestinationNickname(String destination)
	{
		if (getShippingDestinationCombo() == null)
		{
			return;
		}

		// With an empty combo nothing is selected or remembered. An empty or null nickname means
		// the first item.
		if (getShippingDestinationCombo().getItemCount() > 0)
		{
			if (destination == null || destination.length() == 0)
			{
				destination = getShippingDestinationCombo().getItem(0);
			}

			if (getShippingDestinationCombo().indexOf(destination) == -1)
			{
				// A nickname not yet in the combo is kept pending; setShippingAddresses selects it
				// once a reload brings that address in.
				newShippingDestinationNickname_ = destination;
			}
			else
			{
				getShippingDestinationCombo().setText(destination);
				prevShipToSelected = destination;
			}
		}
	}

	public void setShippingAddresses(Vector shippingAddresses)
	{
		Combo shipToCombo = getShippingDestinationCombo();
		if (shipToCombo == null)
		{
			return;
		}

		String nickname = null;

		// A pending new nickname takes priority over the current selection, but only once it
		// appears in the new address list. Until then it stays pending.
		if (newShippingDestinationNickname_ != null)
		{
			nickname = newShippingDestinationNickname_;
			boolean nicknameFound = false;

			for (int i = 0; i < shippingAddresses.size(); i++)
			{
				Address address = (Address) shippingAddresses.get(i);
				if (nickname.equals(address.getAddressNickName()))
				{
					nicknameFound = true;
					break;
				}
			}

			if (nicknameFound)
			{
				// clear new shipping destination nickname, since it has
				// been added to the addresses
				newShippingDestinationNickname_ = null;
			}
			else
			{
				// we haven't added the new shipping address, yet so don't
				// do anything
				nickname = null;
			}
		}
		if (nickname == null)
		{
			nickname = getShippingDestinationNickname();
			if (nickname != null)
			{
				boolean nicknameFound = false;

				for (int i = 0; i < shippingAddresses.size(); i++)
				{
					Address address = (Address) shippingAddresses.get(i);
					if (nickname.equals(address.getAddressNickName()))
					{
						nicknameFound = true;
						break;
					}
				}

				// If the current selection disappeared from the list, null makes the first address
				// the default.
				if (!nicknameFound)
				{
					// the previous default wasn't found, so
					// allow the setting to default to the first
					// address in the combo
					nickname = null;
				}
			}
		}

		getShippingDestinationCombo().removeAll();
		for (int i = 0; i < shippingAddresses.size(); i++)
		{
			// Entries that are not Address objects are skipped when the combo is filled.
			if (shippingAddresses.get(i) instanceof Address)
			{
				Address address = (Address) shippingAddresses.get(i);
				shipToCombo.add(address.getAddressNickName());
			}
		}
		setShippingDestinationNickname(nickname);

	}

	/**
	 * Sets the shipping mode.
	 * 
	 * @param mode
	 *            the mode
	 */
	public void setShippingMode(ShippingMode mode)
	{
		setShippingModeId(mode != null ? mode.getModeId() : null);
	}

	/**
	 * Selects the shipping mode with the <code>modeId</code>. If the
	 * <code>modeId</code> is <code>null</code>, the first shipping mode in
	 * the shipping mode combo is selected.
	 * 
	 * @param modeId
	 */
	public void setShippingModeId(String modeId)
	{
		// A null mode id selects the first combo entry and records it as both the previous and the
		// last saved mode. An id not found in the combo leaves the selection unchanged.
		if (modeId == null)
		{
			getShippingModeCombo().select(0);
			prevShipModeSelected = 0;
			lastShipModeSaved = 0;
			return;
		}
		for (int i = 0; i < getShippingModeCombo().getItemCount(); i++)
		{
			ShippingMode mode = (ShippingMode) getShippingModeCombo().getData(getShippingModeCombo().getItem(i));
			if (mode.getModeId().equalsIgnoreCase(modeId))
			{
				getShippingModeCombo().select(i);
				prevShipModeSelected = i;
				lastShipModeSaved = i;
				break;
			}
		}
	}

	public void setShippingModes(ShippingMode[] modes)
	{
		Combo shipModeCombo = getShippingModeCombo();
		if (shipModeCombo == null)
		{
			return;
		}
		String modeId = getShippingModeId();
		boolean foundShippingMode = false;
		shipModeCombo.removeAll();
		for (int i = 0; i < modes.length; i++)
		{
			shipModeCombo.add(modes[i].getDescription(), i);
			// Each mode is stored as combo data under its description. Two modes with the same
			// description overwrite each other, and getShippingMode() returns the later one.
			shipModeCombo.setData(modes[i].getDescription(), modes[i]);

			if (modes[i].getModeId().equals(modeId))
				foundShippingMode = true;
		}

		// If the current mode is not in the new list, the first mode is selected instead.
		if (!foundShippingMode)
			modeId = null; // fall back to the default shipping mode
		setShippingModeId(modeId);
	}

	/**
	 * Sets the state of this line item control. This controls the display of
	 * the the line item control as well as the transitions off of the panel
	 * that the line item takes up. Buttons and entry components are associated
	 * with each state in order to properly control the user's experience.
	 * 
	 * @param state
	 *            the new state of the line item control.
	 */
	public void setState(int state)
	{
		// Setting the same state again does nothing, so the state handlers run only on a real
		// transition.
		if (getState() != state)
		{
			int oldState = getState();
			state_ = state;
			stateChanged(state, oldState);
		}
	}

	/**
	 * Sets the total item price.
	 * 
	 * @param price
	 *            the total item price
	 */
	public void setTotalItemPrice(String price)
	{
		if (price == null || price.trim().length() == 0)
		{
			price = "0"; //$NON-NLS-1$
		}
		
		String currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
		if (currencyCode == null || currencyCode.length() == 0)
		{
			currencyCode = Currency.getInstance(Globalization.getLocale()).getCurrencyCode();
		}
		
		getTotalItemPriceText().setText(Globalization.formatCurrency(currencyCode, new BigDecimal(price)));
	}

	/**
	 * Sets the total item price.
	 * 
	 * @param price
	 *            the total item price
	 */
	public void setTotalItemPrice(String price, String currencyCode)
	{
		if (price == null || price.trim().length() == 0)
		{
			price = "0"; //$NON-NLS-1$
		}
		
		if (currencyCode == null)
		{
			this.setTotalItemPrice(price);
		}
		else
		{
			getTotalItemPriceText().setText(Globalization.formatCurrency(currencyCode, new BigDecimal(price)));
		}
	}

	/**
	 * Handles the shipping instructions button click event.
	 */
	protected void shippingInstructionsPressed()
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		openShippingInstructionsDialog(salesContainer);
	}

	/**
	 * Returns the string shortened in order to fit the specified width. If the
	 * string fits in the specified width, it is not shortened.
	 */
	protected String shortenText(GC gc, String t, int width)
	{
		if (t == null)
			return null;
		// The text is cut from the middle outward: characters from index s up to e are replaced by
		// "...". With 10 characters the first try keeps [0,5) and [6,10), and each further step
		// drops one more character on each side.
		int w = gc.textExtent(LineItemControl.ELLIPSE).x;
		int l = t.length();
		int pivot = l / 2;
		int e = pivot + 1;
		for (int s = pivot; s >= 0 && e < l; s--, e++)
		{
			String head = t.substring(0, s);
			String tail = t.substring(e, l);
			int headWidth = gc.textExtent(head).x;
			int tailWidth = gc.textExtent(tail).x;
			// The first split whose pixel width fits strictly under width wins. If no split fits,
			// the original text is returned unshortened.
			if (headWidth + w + tailWidth < width)
			{
				t = new StringBuffer(head).append(LineItemControl.ELLIPSE).append(tail).toString();
				break;
			}
		}
		return t;
	}

	/**
	 * Sets the line item control state to stale. Subclasses should have the
	 * ability to enable / disable the necessary widgets so that nothing can be
	 * done with the panel since it is in a transition state.
	 */
	protected void staleState()
	{
		oldProductId_ = ""; //$NON-NLS-1$
		// A stale control drops its line item, which blanks every field; the prices then show as
		// 0.
		this.setLineItem(null, false, false);
		setDirty(false);
		setReplace(false);
		setPriceOverrideBean(null);

		enableEntryComponents(false);

		if (getCancelButton() != null)
		{
			getCancelButton().setEnabled(false);
		}

		if (getUpdateButton() != null)
		{
			getUpdateButton().setEnabled(false);
		}

		if (getConfigureButton() != null)
		{
			getConfigureButton().setEnabled(false);
		}

		if (getPriceOverrideButton() != null)
		{
			getPriceOverrideButton().setEnabled(false);
		}

		if (getContractButton() != null)
		{
			getContractButton().setEnabled(false);
			getContractButton().setImage(TelesalesImages.getImage("_IMG_DLC_SELECT_CONTRACT")); //$NON-NLS-1$
		}
	}

	/**
	 * When state transitions occur for this control, this method is called so
	 * that the appropriate steps can be taken.
	 * 
	 * @param newStateValue
	 *            the new state of the line item control
	 * @param oldState
	 *            the old state of the line item control
	 */
	protected void stateChanged(int newStateValue, int oldState)
	{
		// 8: read only, 4: edit, 2: new, anything else: stale
		if (newStateValue == 8)
		{
			this.readOnlyState();
		}
		else if (newStateValue == 4)
		{
			this.editState();
		}
		else if (newStateValue == 2)
		{
			this.newState();
		}

		else
		{
			this.staleState();
		}
	}

	protected void update(Line lineItem)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.updateOrderItemAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateOrderItem"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.updateQuoteItemAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addQuoteItem"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getUpdateItemParameters(lineItem);
		String requestId = null;
		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.updateOrderItem";//$NON-NLS-1$
			parms.put("refresh", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.updateQuoteItem";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	protected TelesalesProperties getUpdateItemParameters(Line lineItem)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("items", new Line[] { lineItem }); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer); //$NON-NLS-1$

		return parms;

	}

	protected void addShippingInstructions(Line lineItem, ShippingInfo shippingInfo)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.addShippingInstructions", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addOrderShippingInstructions"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.addShippingInstructions", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addQuoteShippingInstructions"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getShippingInstructionsParameters(lineItem, shippingInfo);
		String requestId = null;

		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.addOrderShippingInstructions";//$NON-NLS-1$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.addQuoteShippingInstructions";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	protected TelesalesProperties getShippingInstructionsParameters(Line lineItem, ShippingInfo shippingInfo)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("orderShippingInfo", shippingInfo); //$NON-NLS-1$

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("items", new Line[] { lineItem }); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer); //$NON-NLS-1$

		return parms;
	}
	protected void deleteShippingInstructions(Line lineItem, ShippingInfo shippingInfo)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.deleteShippingInstructions", //$NON-NLS-1$
						"com.ibm.commerce.telesales.deleteOrderShippingInstructions"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.deleteShippingInstructions", //$NON-NLS-1$
						"com.ibm.commerce.telesales.deleteQuoteShippingInstructions"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getShippingInstructionsParameters(lineItem, shippingInfo);
		String requestId = null;

		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.deleteOrderShippingInstructions";//$NON-NLS-1$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.deleteQuoteShippingInstructions";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}
	protected void updateShippingInstructions(Line lineItem, ShippingInfo shippingInfo)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.updateShippingInstructions", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateOrderShippingInstructions"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.updateShippingInstructions", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateQuoteShippingInstructions"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getShippingInstructionsParameters(lineItem, shippingInfo);
		String requestId = null;

		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.updateOrderShippingInstructions";//$NON-NLS-1$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.updateQuoteShippingInstructions";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}
	protected void addShippingCarrier(Line lineItem, ShippingInfo shippingInfo)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
			
		if (UIImplPlugin.DEBUG_LOGGING)
	    {
	          String message = null;
	          if ("ORDER".equals(type)) { //$NON-NLS-1$
	                  message = UIImplPlugin.format("LineItem.LogDebug.addShippingCarrier", //$NON-NLS-1$
	                                  "com.ibm.commerce.telesales.addOrderShippingCarrier");//$NON-NLS-1$
	          } else {
	                  message = UIImplPlugin.format("QuoteLineItem.LogDebug.addShippingCarrier", //$NON-NLS-1$
	                                  "com.ibm.commerce.telesales.addQuoteShippingCarrier");//$NON-NLS-1$
	          }
	          IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
	          UIImplPlugin.log(status);
	    }

	    TelesalesProperties parms = getShippingInstructionsParameters(lineItem, shippingInfo);
	    String requestId = null;

	    if ("ORDER".equals(type)) //$NON-NLS-1$
	    {
	    	requestId = "com.ibm.commerce.telesales.addOrderShippingCarrier";//$NON-NLS-1$
	    }
	    else
	    {
	    	requestId = "com.ibm.commerce.telesales.addQuoteShippingCarrier";//$NON-NLS-1$
	    }

	    try
	    {
	          TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
	          TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
	    }
	    catch (InterruptedException ie)
	    {
	          UIImplPlugin.log(ie);
	    }
	    catch (Exception e)
	    {
	          UIImplPlugin.log(e);
	    }
	}
	protected void updateShippingCarrier(Line lineItem, ShippingInfo shippingInfo)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.updateShippingCarrier", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateOrderShippingCarrier"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.updateShippingCarrier", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateQuoteShippingCarrier"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getShippingInstructionsParameters(lineItem, shippingInfo);
		String requestId = null;

		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.updateOrderShippingCarrier";//$NON-NLS-1$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.updateQuoteShippingCarrier";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}
	protected void overridePrice(Line lineItem)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		String type = salesContainer.getType();

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String message = null;
			if ("ORDER".equals(type)) //$NON-NLS-1$
			{
				message = UIImplPlugin.format("LineItem.LogDebug.overridePriceAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.overrideOrderPrice"); //$NON-NLS-1$
			}
			else
			{
				message = UIImplPlugin.format("QuoteLineItem.LogDebug.overridePriceAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.overrideQuotePrice"); //$NON-NLS-1$
			}
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getOverridePriceParameters(lineItem);
		String requestId = null;

		if ("ORDER".equals(type)) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.overrideOrderPrice";//$NON-NLS-1$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.overrideQuotePrice";//$NON-NLS-1$
		}

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);

		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	protected TelesalesProperties getOverridePriceParameters(Line lineItem) {
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		TelesalesProperties parms = new TelesalesProperties();

		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("items", new Line[] { lineItem }); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer); //$NON-NLS-1$

		parms.put("priceOverride", getPriceOverrideBean()); //$NON-NLS-1$
		return parms;
	}

	private String cleanEscapes(String s)
	{
		try
		{
			return URLDecoder.decode(s, "UTF-8"); //$NON-NLS-1$
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			return s;
		}
	}

	/**
	 * Handles the update button click event.
	 */
	protected void updatePressed()
	{
		// An invalid requested ship date stops the save and returns focus to the date field. The
		// dialog has already been shown by validateReqShipDate().
		if (!validateReqShipDate())
		{
			getRequestedDeliveryDateText().setFocus();
			return;
		}

		// Dynamic kits are only updated when price override is allowed for them
		if (getProduct() instanceof DynamicKitBean && !isPriceOverrideAllowedForDynamicKit())
		{
			return;
		}

		Line line = getLineItem();
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);

		// If the shipping instruction for the line has changed, store them
		if (getState() == 2 || getState() == 4)
		{
			// Call handleShippingInstructionsRequest() method first because it
			// will set subShippingInstruction_ to null
			this.handleShippingInstructionsRequest(line);
			this.handleShippingCarrierRequest(line);
		}

		if (getState() == 2)
		{
			PriceOverrideBean priceOverrideBean = getPriceOverrideBean();
			if (priceOverrideBean != null)
			{
				// The container's items are captured before add() so the new line can be found by
				// comparing correlation numbers afterwards. The override price can only be sent
				// once the server has assigned that line.
				Line[] oldLineItems = salesContainer.getItems();
				boolean replace = isReplace();
				// Moving to state 1 runs staleState(), which clears the replace flag and the price
				// override bean. Both are read first and put back afterwards so add() and the
				// override below still see them.
				setState(1);
				setReplace(replace);
				setPriceOverrideBean(priceOverrideBean);
				// NOTE: add() refreshes the order for order line items
				add(line);
				((SalesContainerBaseItemsPage) getEditorPage()).synchronizeAssociations(line.getProduct());

				Line[] newLineItems = salesContainer.getItems();
				// compare newLine items with oldLineItems. get the added in
				// lineItem
				Line lastAddedItem = getAddedLineItem(oldLineItems, newLineItems);

				if (lastAddedItem != null)
				{
					setCorrelationNumber(lastAddedItem.getCorrelationNumber());
					// The override is applied to the line the server created, and then the line is
					// updated, in that order.
					overridePrice(lastAddedItem);
					update(lastAddedItem);
					setPriceOverrideBean(null);
				}
			}
			else
			{
				boolean replace = isReplace();
				setState(1);
				setReplace(replace);
				// NOTE: add() refreshes the order for order line items
				add(line);
				((SalesContainerBaseItemsPage) getEditorPage()).synchronizeAssociations(line.getProduct());
			}
		}
		else if (getState() == 4)
		{
			// In edit mode the override goes out before the state change and the update.
			// staleState() would otherwise null the bean that overridePrice reads.
			if (getPriceOverrideBean() != null)
			{
				overridePrice(line);
			}

			// The line was read from the widgets at the top of this method, so clearing the
			// control here does not lose the values sent by update().
			setState(1);

			update(line);

			((SalesContainerBaseItemsPage) getEditorPage()).synchronizeAssociations(line.getProduct());
		}
	}

	public void handleShippingInstructionsRequest(Line line)
	{
		if(line.getShippingAddress() == null)
			return;

		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		ModelObjectList shippingInstructionsMOList = salesContainer.getShippingInfo().getShippingInstructions();
		boolean instructionExists = false;
		ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo"); //$NON-NLS-1$

		for (int i = 0; i < shippingInstructionsMOList.size(); i++)
		{
			ShippingInstructions shippingInstructions = (ShippingInstructions) shippingInstructionsMOList.getData(i);

			if (shippingInstructions != null)
			{
				String activeAddressId = line.getShippingAddress().getAddressId();
				String activeShippingMode = line.getShippingMode();
				if (shippingInstructions.getAddressId().equalsIgnoreCase(activeAddressId) && shippingInstructions.getShipModeId().equalsIgnoreCase(activeShippingMode))
				{
					instructionExists = true;
					if (subShippingInstructions_ != null && subShippingInstructions_.getShippingInstruction() != null
							&& !(subShippingInstructions_.getShippingInstruction().trim().equalsIgnoreCase(shippingInstructions.getShippingInstruction())))
					{

						shippingInfo.addShippingInstruction(subShippingInstructions_);
						// A matching entry without text gets an add request; one with text gets an
						// update.
						if (shippingInstructions.getShippingInstruction() == null)
						{
							addShippingInstructions(line, shippingInfo);
						}

						else if (subShippingInstructions_.getShippingInstruction().trim().equalsIgnoreCase(""))
						{
							deleteShippingInstructions(line, shippingInfo);
						}

						else
						{
							updateShippingInstructions(line, shippingInfo);
						}
					}
				}
			}
		}

		// With no entry for this address and mode, a non-empty pending instruction is added.
		if (!instructionExists && subShippingInstructions_ != null && subShippingInstructions_.getShippingInstruction() != null &&!subShippingInstructions_.getShippingInstruction().equalsIgnoreCase(""))
		{
			shippingInfo.addShippingInstruction(subShippingInstructions_);
			addShippingInstructions(line, shippingInfo);
		}

		subShippingInstructions_ = null;
	}

	public void handleShippingCarrierRequest(Line line)
	{
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo"); //$NON-NLS-1$
		ModelObjectList shippingCarriersMOList = salesContainer.getShippingInfo().getShippingCarriers();
		boolean carrierAccountExists = false;
		for (int i = 0; i < shippingCarriersMOList.size(); i++)
		{
			ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList.getData(i);
			if (shippingCarriers != null)
			{
				String activeShippingMode = line.getShippingMode();
				if (shippingCarriers.getShipModeId() != null && shippingCarriers.getShipModeId().equalsIgnoreCase(activeShippingMode))
				{
					carrierAccountExists = true;
					
					// only send the carrier when its charge account type changed
					if ( (subShippingCarriers_ != null) && 
						 (subShippingCarriers_.getShipChargeAccountType() != shippingCarriers.getShipChargeAccountType()) )
					{
						
						shippingInfo.addShippingCarrier(subShippingCarriers_);
						
						if (shippingCarriers.getCarrierAccount() == null){
							addShippingCarrier(line, shippingInfo);
						}
						else{
							updateShippingCarrier(line, shippingInfo);
						}
					}
				}
			}
		}

		// With no carrier entry for the mode, a pending carrier with an account is added.
		if (!carrierAccountExists && subShippingCarriers_ != null && subShippingCarriers_.getCarrierAccount() != null)
		{
			shippingInfo.addShippingCarrier(subShippingCarriers_);
			addShippingCarrier(line, shippingInfo);
		}
		
		subShippingCarriers_ = null;
	}

	protected Line getAddedLineItem(Line[] oldLineItems, Line[] newLineItems)
	{
		Line newAddedItem = null;
		if (oldLineItems == null || newLineItems == null)
		{
			// Either array being null means no added line can be found.
			return newAddedItem;
		}
		// Every new item whose correlation number is not among the old ones is a candidate. If
		// several are new, the last one in the array is returned.
		for (int i = 0; i < newLineItems.length; i++)
		{
			boolean match = false;
			for (int j = 0; j < oldLineItems.length; j++)
			{
				// Correlation numbers are compared with the default collator rather than
				// String.equals.
				if (Collator.getInstance().equals(newLineItems[i].getCorrelationNumber(), oldLineItems[j].getCorrelationNumber()))
				{
					match = true;
					j = oldLineItems.length;// just to get out of the inner loop
				}
			}

			if (!match)
			{
				newAddedItem = newLineItems[i];
			}
		}
		return newAddedItem;
	}

	public boolean validateProductId(String productId)
	{
		boolean validated = false;
		TelesalesProperties parms = getFindProductParameters(productId);
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findProduct", parms, true);//$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, getEditorPage(), true);

			GenericGet gg = (GenericGet) status.getData();
			if (gg != null)
			{
				Object[] products = gg.getGetData();
				if (products != null)
				{
					// only add product if one returned
					if (products.length == 1)
					{
						processValidatedProduct((Product) products[0]);
						validated = true;
					}
					else
					{
						String title = Resources.getString("LineItem.productNotFoundText");//$NON-NLS-1$
						String message = Resources.format("LineItem.productNotFoundMessage", productId);//$NON-NLS-1$
						TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
						// Clear out the product but keep the entered product id
						String badSku = getProductIdText().getText();
						setProduct(null, false);
						getProductIdText().setText(badSku);
						setFocus();
					}
				}
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		return validated;
	}

	/**
	 * Returns the parameters for the get price list request.
	 */
	protected TelesalesProperties getGetPriceListParameters()
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("CATID", getProduct().getCatalogEntryId());
		criteria.addElement("CURRENCY", getProduct().getCurrency());

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Returns the parameters for the find product request.
	 */
	protected TelesalesProperties getFindProductParameters(String productId)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SkuCode", productId);
		criteria.addElement("GetPromotions", "false");//$NON-NLS-1$
		criteria.addElement("SearchItem", "true");//$NON-NLS-1$
		criteria.addElement("SearchProduct", "true");//$NON-NLS-1$
		criteria.addElement("SearchPackage", "true");//$NON-NLS-1$
		criteria.addElement("SearchBundle", "true");//$NON-NLS-1$
		criteria.addElement("SearchDynamicKit", "true");//$NON-NLS-1$

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$

		if (TelesalesModelManager.getInstance().getActiveCustomer() != null)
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

	// Convenience methods

	/**
	 * Returns true if the line item control needs to handle B2B specific
	 * behaviors.
	 * 
	 * @return true if the line item control needs to handle B2B specific
	 *         behaviors; false otherwise
	 */
	public boolean isB2B()
	{
		// based on the ordering customer type of the sales container
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		if (salesContainer != null)
		{
			// A container whose ordering customer is null throws here.
			String customerType = salesContainer.getOrderingCustomer().getType();
			if ("B2B_CUSTOMER".equalsIgnoreCase(customerType)) //$NON-NLS-1$
			{
				return true;
			}
		}

		// otherwise based on the store type
		return TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B") ? true : false; //$NON-NLS-1$
	}

	/**
	 * Returns the maximum string length from the shipping addresses nicknames
	 * 
	 * @return maximum string length from the shipping addresses nicknames
	 */
	public int getShippingAddressesNicknameMaxLength()
	{
		int maxLength = 0;
		String nickname = "";//$NON-NLS-1$
		int i = 0;
		SalesContainer order = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		Customer customer = order.getOrderingCustomer();
		// customer addresses
		Vector addresses = customer.getAddresses();
		for (i = 0; i < addresses.size(); i++)
		{
			Address address = (Address) addresses.get(i);
			nickname = address.getAddressNickName();
			if (nickname.length() > maxLength)
			{
				maxLength = nickname.length();
			}
		}

		// contract shipping addresses of the line items
		if (customer.getType().equals("B2B_CUSTOMER")) //$NON-NLS-1$
		{
			Line[] items = order.getItems();
			for (i = 0; i < items.length; i++)
			{
				if (items[i] == null || items[i].getContractShipping() == null)
				{
					continue;
				}
				Object[] contractAddresses = items[i].getContractShipping().getAvailableShippingAddresses().toArray();

				for (int j = 0; j < contractAddresses.length; j++)
				{
					Address address = (Address) contractAddresses[j];
					nickname = address.getAddressNickName();
					if (nickname.length() > maxLength)
					{
						maxLength = nickname.length();
					}
				}
			}
		}
		return maxLength;
	}

	/**
	 * Returns the maximum string length from the list of shipping methods
	 * 
	 * @return maximum string length from the list of shipping methods
	 */
	public int getShippingModeMaxLength()
	{
		int maxLength = 0;
		String shipMethod = "";//$NON-NLS-1$
		int i = 0;
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		ShippingMode[] shippingModes = store.getShippingModes();
		for (i = 0; i < shippingModes.length; i++)
		{
			shipMethod = shippingModes[i].getDescription();
			if (shipMethod.length() > maxLength)
			{
				maxLength = shipMethod.length();
			}
		}
		return maxLength;
	}

	/**
	 * Updates any entry components of this line item whose data changes can not
	 * be tracked with events. For example, parts of the customer's address may
	 * have changed, but the address's primary key is still the same, so there
	 * will be no change notification. So, explicitly update the address so that
	 * it reflects the latest information for the customer.
	 */
	public void refresh()
	{
		boolean modificationListenersEnabled = getModificationListenersEnabled();
		
		try
		{
			// Filling the price, quantity and combos here fires modify listeners. They are muted
			// so a refresh does not make the line look edited.
			setModificationListenersEnabled(false);
			
		SalesContainer salesContainer = (SalesContainer) getEditorPage().getEditorInput().getAdapter(SalesContainer.class);
		// The item is looked up by correlation number. A new line carries a correlation number
		// that is not yet in the container, so no prices are copied for it.
		Line item = salesContainer.getItem(getCorrelationNumber());
		if (item != null)
		{
			setItemPrice(item.getUnitPrice(), item.getCurrency());
			setTotalItemPrice(item.getExtendedPrice(), item.getCurrency());
			setQuantity(item.getQuantity());
		}

		if (salesContainer != null)
		{
			// Get the default ordering customer which will contain the address
			// information
			Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null;

			// Get data from active store as well.
			if (!isB2B())
			{
				// Update this Customer's Shipping Destination addresses
				if (customer != null)
				{
					this.setShippingAddresses(customer.getShippingAddresses());
				}
				// Must refresh the ship modes stored in the appropriate combo
				// data
				Store store = TelesalesModelManager.getInstance().getActiveStore();
				if (store != null)
				{
					this.setShippingModes(store.getShippingModes());
				}
			}
			else
			{
				// Update this Customer's Shipping Destination addresses
				Line lineItem = salesContainer.getItem(getCorrelationNumber());
				if (lineItem != null)
				{
					// Refresh shipping address information
					Vector contractAddresses = lineItem.getContractShipping().getAvailableShippingAddresses();
					this.setShippingAddresses(contractAddresses);

					// Refresh shipping mode information
					ShippingMode[] contractShipModes = 
						(ShippingMode[]) lineItem.getContractShipping().getAvailableShippingModes().toArray(new ShippingMode[0]);
					setShippingModes(contractShipModes);
					
					Vector customerShippingAddresses = customer != null ? customer.getShippingAddresses(): null;
					HashSet newCustomerShippingAddressNicknames = new HashSet();
					
					if (customerShippingAddresses != null)
					{
						for (int i = 0; i < customerShippingAddresses.size(); i++)
						{
							Address shippingAddress = (Address)customerShippingAddresses.get(i);
							newCustomerShippingAddressNicknames.add(shippingAddress.getAddressNickName());
						}
					}
					
					// Only reload the sales container if shipping addresses
					// were added or deleted
					HashSet oldCustomerShippingAddressNicknames = customerShippingAddressNicknames_;
					customerShippingAddressNicknames_ = newCustomerShippingAddressNicknames;
					
					if (oldCustomerShippingAddressNicknames != null
					        && !oldCustomerShippingAddressNicknames.equals(newCustomerShippingAddressNicknames))
					{
					    refreshSalesContainer();
					}
					
				}
			}
		}
		}
		finally
		{
			setModificationListenersEnabled(modificationListenersEnabled);
		}
	}

	public Line[] getOriginalLineItems()
	{
		return originalLineItems_;
	}

	public boolean getModificationListenersEnabled()
	{
		return modificationListenersEnabled_;
	}

	public void setModificationListenersEnabled(boolean enabled)
	{
		modificationListenersEnabled_ = enabled;
	}

	protected boolean isPriceOverrideAllowedForDynamicKit()
	{
		return false;
	}
}
