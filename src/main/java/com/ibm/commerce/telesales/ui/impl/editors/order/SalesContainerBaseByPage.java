package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.AddressHelper;
import com.ibm.commerce.telesales.ui.impl.NameHelper;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CreateCustomerAction;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorInput;

/**
 * This class will create the Ordering Customer controls that are
 * shared by B2C and B2B orders. Also sets up the Status controls
 * for Last modified and the Editor logon ID.
 */
public abstract class SalesContainerBaseByPage extends TelesalesOrderPage implements
													IModelListener {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	
	// button constants
	public static final int FIND_CUSTOMER_ID = 10;
	public static final int BLOCK_ORDER_ID = 11;
	
	public static final String DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME = "Telesales";
	
	// button labels
	public static final String FIND_CUSTOMER_LABEL = Resources.getString("OrderByPage.findCustomerButton");
	public static final String BLOCK_ORDER_LABEL = Resources.getString("OrderByPage.blockOrderButton");
	
	private Control orderingCustomerGroup_;
	private Control orderConfigurationControl_;
	
	private Control orderStatusGroup_; 
	private Control orderStatusButtonBar_; 
	
	private Control cloneOrderOptionsControl_; 
	
	private Control customerInformationControl_;
	private Control customerInformationButtonBar_;
	private Customer newCustomer_ = null;
	private Control customerOrganizationControl_;
	
	protected Label customerInformationLabel_;
	protected Label customerOrganizationLabel_;
	protected Label customerOrganizationNameLabel_;
	
	// order configuration
	private Combo orderChannelCombo_;
	private Label orderChannelLabel_;
	
	// order status
	private StyledText editorIdLabelStyledText_;
	private StyledText blockStatusLabelStyledText_;
	private StyledText dateOrderPlacedLabelStyledText_;
	private StyledText lastModifiedLabelStyledText_;
	private StyledText editorIdStyledText_;
	private StyledText blockStatusStyledText_;
	private StyledText dateOrderPlacedStyledText_;
	private StyledText lastModifiedStyledText_;
	
	protected DropTarget dropTarget_;
	protected DropTargetAdapter dropTargetAdapter_;
	
	static Class salesContainerClass;
	static Class orderClass;
	
	/**
	 * Constructor
	 */
	public SalesContainerBaseByPage()
	{
		super();
	}
	
	/**
	 * Adds a line to the Customer Information display area.
	 */
	public void addCustomerInformation(String line){
		if (line == null)
			line = "";
			
		String initialValue = customerInformationLabel_.getText();	
		// Lines are joined with the platform line separator; the first line has no separator
		// before it. A null line becomes an empty line.
		initialValue  += ((initialValue.length() > 0 ? System.getProperty("line.separator") : "") + line);
		customerInformationLabel_.setText(initialValue);
	}

	/**
	 * Pops up the Order Blocks dialog
	 */
	protected void blockOrderPressed()
	{
		IDialog dialog = DialogFactory.getDialog("com.ibm.commerce.telesales.orderBlocksDialog");
		if (dialog != null)
		{
			// The class is loaded once on first use and cached in a static field; the
			// SalesContainer class must be on the classpath, or loadClass throws
			// NoClassDefFoundError.
			SalesContainer order = (SalesContainer) getEditorInput().getAdapter(salesContainerClass == null
					? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer"))	//$NON-NLS-1$
					: salesContainerClass);
			// Without a sales container the dialog still opens but gets no "order" or
			// "orderBlocks" data, and on OK processOrderBlockChangeRequest receives a null order.
			if (order != null)
			{
				dialog.setData("order",order);	//$NON-NLS-1$
				
				// set synchronizedList to object for thread-safe set operation
		        List existingOrderBlocks = Collections.synchronizedList(new ArrayList());
		        OrderBlock[] existingArray = order.getCopyOfOrderBlocks();
		        // A null block array from the order leaves the list empty, not null.
		        for(int i=0; existingArray != null && i < existingArray.length; i++) {
		            existingOrderBlocks.add(existingArray[i]);
		        }
		        dialog.setData("orderBlocks", existingOrderBlocks);	//$NON-NLS-1$
			}
			int returnCode = dialog.open();
			if (returnCode == Window.OK)
			{
				List changedBlocks = (List)dialog.getResult();
				
				// A null result on OK means no change was made, so nothing is sent.
				if(changedBlocks != null){
					processOrderBlockChangeRequest(order, changedBlocks);				
				}
			}
		}

	}

	/**
	 * This sets the blocking changes made to the order by the Order Block Dialog.
	 * @param order
	 * @param changedBlocks
	 */
	abstract protected void processOrderBlockChangeRequest(SalesContainer order, List changedBlocks);

	protected void buttonPressed(int buttonId) 
	{
		// Ids not handled here are passed to the superclass.
		if (FIND_CUSTOMER_ID == buttonId)
			findCustomerPressed();
		else
			if (BLOCK_ORDER_ID == buttonId)
				blockOrderPressed();
			else
				super.buttonPressed(buttonId);
	}
	
	/**
	 * Clears the customer information display area.
	 */
	public void clearCustomerInformation(){
		customerInformationLabel_.setText("");
	}
	
	/**
	 * Creates the orderStatus controls. This is arranged in a two column format
	 * of labels and values: date order placed, last modified, editor and
	 * block status, followed by the Block Order button.
	 * 
	 * @param parent the parent of the order status group
	 * @return the created order status group.
	 */
	protected Control createOrderStatusGroup(Composite parent)
	{
		PixelConverter pixelConverter = new PixelConverter(parent);
		
		Group groupOrderStatus = new Group(parent, SWT.NULL);
		groupOrderStatus.setText(Resources.getString("OrderByPage.groupOrderStatus"));

		GridLayout gridLayout = new GridLayout();
		final int NUM_COLUMNS = 2;
		gridLayout.numColumns = NUM_COLUMNS;
		gridLayout.marginWidth = pixelConverter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		gridLayout.marginHeight = pixelConverter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		groupOrderStatus.setLayout(gridLayout);
		
		groupOrderStatus.setBackground(parent.getBackground());
		
		
		// Display the order date placed, if any
		dateOrderPlacedLabelStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY | SWT.NULL);
		dateOrderPlacedLabelStyledText_.setFont(JFaceResources.getFont(JFaceResources.BANNER_FONT));
		dateOrderPlacedLabelStyledText_.setBackground(groupOrderStatus.getBackground());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		dateOrderPlacedLabelStyledText_.setLayoutData(
				gd);
		dateOrderPlacedLabelStyledText_.setCaret(null);
		dateOrderPlacedLabelStyledText_.setText(Resources.getString("OrderByPage.dateOrderPlaced"));
				
		dateOrderPlacedStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY
				| SWT.NULL);
		dateOrderPlacedStyledText_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
		dateOrderPlacedStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		gd.horizontalIndent = 10;
		dateOrderPlacedStyledText_.setLayoutData(
				gd);
		dateOrderPlacedStyledText_.setCaret(null);				
		// Shows the "none" text until a real date is set.
		setDateOrderPlaced("");

		// Display the last modified date.
		lastModifiedLabelStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY | SWT.NULL);
		lastModifiedLabelStyledText_.setFont(JFaceResources.getFont(JFaceResources.BANNER_FONT));
		lastModifiedLabelStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		lastModifiedLabelStyledText_.setLayoutData(
				gd);
		lastModifiedLabelStyledText_.setCaret(null);	
		lastModifiedLabelStyledText_.setText(Resources.getString("OrderByPage.dateLastModified"));

		lastModifiedStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY
				| SWT.NULL);
		lastModifiedStyledText_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
		lastModifiedStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		gd.horizontalIndent = 10;
		lastModifiedStyledText_.setLayoutData(
				gd);
		lastModifiedStyledText_.setCaret(null);			
		setLastModified("");
		
		// Display the editor logon id
		editorIdLabelStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY | SWT.NULL);
		editorIdLabelStyledText_.setFont(JFaceResources.getFont(JFaceResources.BANNER_FONT));
		editorIdLabelStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		editorIdLabelStyledText_.setLayoutData(
				gd);
		editorIdLabelStyledText_.setCaret(null);	
		editorIdLabelStyledText_.setText(Resources.getString("OrderByPage.editorId"));

		editorIdStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY
				| SWT.NULL);
		editorIdStyledText_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
		editorIdStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		gd.horizontalIndent = 10;
		editorIdStyledText_.setLayoutData(
				gd);
		editorIdStyledText_.setCaret(null);					
		setEditorLogonId("");
				
		// Block status label and its value
		blockStatusLabelStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY | SWT.NULL);
		blockStatusLabelStyledText_.setFont(JFaceResources.getFont(JFaceResources.BANNER_FONT));
		blockStatusLabelStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		blockStatusLabelStyledText_.setLayoutData(gd);
		blockStatusLabelStyledText_.setCaret(null);	
		blockStatusLabelStyledText_.setText(Resources.getString("OrderByPage.blockStatus"));

		blockStatusStyledText_ = new StyledText(groupOrderStatus, SWT.READ_ONLY
				| SWT.NULL);
		blockStatusStyledText_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
		blockStatusStyledText_.setBackground(groupOrderStatus.getBackground());
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		gd.horizontalIndent = 10;
		blockStatusStyledText_.setLayoutData(
				gd);
		blockStatusStyledText_.setCaret(null);					
		
		// empty cell for styling
		StyledText emptyCell = new StyledText(groupOrderStatus, SWT.READ_ONLY | SWT.NULL);
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		emptyCell.setLayoutData(
				gd);
		emptyCell.setCaret(null);	
		
		
		Button b = new Button(groupOrderStatus, SWT.PUSH | SWT.CENTER);
		b.setText(BLOCK_ORDER_LABEL);
		// The id stored as widget data is what buttonPressed dispatches on, so it must be an
		// Integer matching a registered button id.
		b.setData(new Integer(BLOCK_ORDER_ID));
		b.addSelectionListener(new SelectionAdapter() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent event) {
				
				buttonPressed(((Integer)event.widget.getData()).intValue());
				
			}
		});
		b.setFont(groupOrderStatus.getFont());
		// Registered in buttons_ so that getButton(BLOCK_ORDER_ID) can find it, for example from
		// setFocus.
		buttons_.put(new Integer(BLOCK_ORDER_ID), b);
		setButtonLayoutData(groupOrderStatus, b, 0);	
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		// The Block Order button is enabled only when there is an active store and that store has
		// order blocking enabled. This is checked once, when the control is built.
		boolean enabled = ((store != null) && (store.isOrderBlockingEnabled()));
		b.setEnabled(enabled);
		return groupOrderStatus;

	}

	protected Control createPageContent(Composite parent)
	{
		Composite pageContents = new Composite(parent, SWT.NULL);
		pageContents.setLayout(new GridLayout());
		pageContents.setLayoutData(new GridData(GridData.FILL_BOTH));
		pageContents.setBackground(parent.getBackground());
		// Order Ordering Customer
		orderingCustomerGroup_ = createOrderingCustomerGroup(pageContents);
		
		// Order Status
		orderStatusGroup_ = createOrderStatusGroup(pageContents);
		
		// Order Configuration Options
		orderConfigurationControl_ = createOrderConfigurationOptions(pageContents);
		
		return pageContents;
	}
	
	protected Control createOrderConfigurationOptions(Composite parent)
	{
		Composite orderConfigurationPageContent = new Composite(parent,
				SWT.NULL);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		orderConfigurationPageContent.setLayout(gridLayout);
		orderConfigurationPageContent.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL
						| GridData.VERTICAL_ALIGN_BEGINNING
						| GridData.GRAB_VERTICAL));
		orderConfigurationPageContent.setBackground(parent.getBackground());
		orderChannelLabel_ = new Label(orderConfigurationPageContent, SWT.NULL);
		orderChannelLabel_.setText(Resources
				.getString("OrderByPage.orderChannel"));
		GridData ld = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		ld.horizontalIndent = 5;
		orderChannelLabel_.setLayoutData(ld);
		orderChannelLabel_.setBackground(parent.getBackground());
		// Dispose listeners null the field so that getters return null after disposal, which
		// callers such as setFocus check for.
		orderChannelLabel_.addDisposeListener(new DisposeListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

			/**
			 * @see org.eclipse.swt.events.DisposeListener#widgetDisposed(DisposeEvent)
			 */
			public void widgetDisposed(DisposeEvent disposeevent) {
				orderChannelLabel_ = null;
			}
		});
		orderChannelCombo_ = new Combo(
				orderConfigurationPageContent, SWT.DROP_DOWN | SWT.READ_ONLY);
		orderChannelCombo_.setToolTipText(Resources
				.getString("OrderByPage.orderChannelTooltip"));
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalIndent = 5;
		gd.grabExcessHorizontalSpace = false;

		// Business channels are only filled in when the editor input adapts to Order; otherwise
		// the combo stays empty.
		Order order = (Order) getEditorInput().getAdapter(orderClass == null
				? (orderClass = loadClass("com.ibm.commerce.telesales.model.Order"))	//$NON-NLS-1$
				: orderClass);
		if (order != null) {
			
			// Assumes there is an active store; getActiveStore() is dereferenced without a null
			// check.
			BusinessChannel[] businessChannels = TelesalesModelManager
					.getInstance().getActiveStore().getBusinessChannels();
			if (businessChannels != null) {
				String channelSelected = null;
				// Channel choice order: the order's own channel, then the PREF_ORDER_BCN
				// preference, then getDefaultSalesCenterBusinessChannelName(). Names are compared
				// ignoring case.
				if (order.getBusinessChannel() != null) {
					channelSelected = order.getBusinessChannel().getDisplayName();
				} else {
					channelSelected = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_ORDER_BCN);
					// An empty preference value counts as unset, the same as null.
					if (channelSelected == null || channelSelected.equalsIgnoreCase("")) {
						channelSelected = getDefaultSalesCenterBusinessChannelName();
				
					}
				}
				boolean channelSet = false;
				// Item index i in the combo matches index i in businessChannels, so a selection
				// index can be mapped back to a channel. If names repeat, the last match is the
				// one selected.
				for (int i = 0; i < businessChannels.length; i++) {
					orderChannelCombo_.add(businessChannels[i]
							.getDisplayName(), i);
					if (businessChannels[i].getDisplayName().equalsIgnoreCase(channelSelected)) {
						orderChannelCombo_.select(i);
						channelSet = true;
					}
				}
				// If no channel matches, the first one is selected. This assumes the array is not
				// empty; with an empty array select(0) selects nothing.
				if (!channelSet) {
					orderChannelCombo_.select(0);
				}
			}
		}
		orderChannelCombo_.setLayoutData(gd);
		orderChannelCombo_.addDisposeListener(new DisposeListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

			/**
			 * @see org.eclipse.swt.events.DisposeListener#widgetDisposed(DisposeEvent)
			 */
			public void widgetDisposed(DisposeEvent disposeevent) {
				orderChannelCombo_ = null;
			}
		});
		orderChannelCombo_.addSelectionListener(new SelectionAdapter() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

			public void widgetSelected(SelectionEvent event) {
				orderChannelComboSelected();
			}
		});
		return orderConfigurationPageContent;
	}
	
	protected Control createOrderingCustomerGroup(Composite parent)
	{

		Group groupCustomer = new Group(parent, SWT.NULL);
		groupCustomer.setText(Resources.getString("OrderByPage.groupCustomer"));
		GridLayout gl = new GridLayout();
		final int NUM_COLUMNS = 3;
		gl.numColumns = NUM_COLUMNS;
		groupCustomer.setLayout(gl);
		groupCustomer.setBackground(parent.getBackground());
		groupCustomer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		customerInformationControl_ = createCustomerInformationControl(groupCustomer);
		customerInformationButtonBar_ = createCustomerInformationButtonBar(groupCustomer);
		customerOrganizationControl_ = createCustomerOrganizationControl(groupCustomer);			
		return groupCustomer;
	}
	
	/**
	 * Use this method to create the customer buttons. This default implementation
	 * just creates the find customer button.
	 * 
	 * @param buttonBarComp
	 */
	protected void createButtonsForCustomerInformationButtonBar(Composite buttonBarComp)
	{
		createCustomerInformationButton(buttonBarComp, FIND_CUSTOMER_ID,
				FIND_CUSTOMER_LABEL);
	}
	
	/**
	 * Helper method for create customer information button.
	 * 
	 * @param buttonBarComp
	 * @param id
	 * @param label
	 */
	protected Button createCustomerInformationButton(Composite buttonBarComp, int id,
			String label)
	{
		Button b = new Button(buttonBarComp, SWT.PUSH | SWT.CENTER);
		b.setText(label);
		b.setData(new Integer(id));
		b.addSelectionListener(new SelectionAdapter() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent event) {
				
				buttonPressed(((Integer)event.widget.getData()).intValue());
				
			}
		});
		b.setFont(buttonBarComp.getFont());
		buttons_.put(new Integer(id), b);
		setButtonLayoutData(buttonBarComp, b, 0);
		return b;		
	}
	
	/**
	 * Creates the button bar beside the customer information.
	 * 
	 * @param parent
	 * @return the created button bar
	 */
	protected Control createCustomerInformationButtonBar(Composite parent)
	{
		int NUM_COLUMNS = 1;
		int HORIZONTAL_INDENT = 25;
	    Composite buttonBarComp = new Composite(parent, SWT.NULL);
	    buttonBarComp.setBackground(parent.getBackground());

	    PixelConverter pixelConverter = new PixelConverter(parent);
	    GridLayout layout = new GridLayout();
	    layout.numColumns = NUM_COLUMNS;
	    layout.makeColumnsEqualWidth = true;    
	    layout.marginWidth = pixelConverter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
	    layout.marginHeight = pixelConverter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
	    layout.horizontalSpacing = pixelConverter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
	    layout.verticalSpacing = pixelConverter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
	    buttonBarComp.setLayout(layout);
	    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
	    data.horizontalIndent = HORIZONTAL_INDENT;
	    buttonBarComp.setLayoutData(data);
	    buttonBarComp.setFont(parent.getFont());    
		// Add the buttons to the button bar.
		createButtonsForCustomerInformationButtonBar(buttonBarComp);
		return buttonBarComp;
	}

	/**
	 * Creates the basic structure for the Order Ordering Customer Group.
	 */
	protected Control createCustomerInformationControl(Composite parent)
	{
		Composite customerInformationComposite = new Composite(parent, SWT.NULL);
		GridLayout gl = new GridLayout();
		customerInformationComposite.setLayout(gl);
		gl.numColumns = 1;
		customerInformationComposite.setBackground(parent.getBackground());

		customerInformationLabel_ = new Label(customerInformationComposite, SWT.WRAP);
		customerInformationLabel_.setFont(JFaceResources.getBannerFont());
		customerInformationLabel_.setForeground(customerInformationComposite.getForeground());
		customerInformationLabel_.setBackground(customerInformationComposite.getBackground());
		return customerInformationComposite;

	}
	
	protected Control createCustomerOrganizationControl(Composite parent)
	{
		int MARGIN_WIDTH = 45;
		int MARGIN_HEIGHT = 5;
		int NUM_COLUMNS = 2; 
		int PADDING = 3;
		
		Composite customerOrganizationComposite = new Composite(parent, SWT.NULL);
		GridLayout gl = new GridLayout();
		gl.marginWidth = MARGIN_WIDTH;
		gl.marginHeight = MARGIN_HEIGHT;
		gl.numColumns = NUM_COLUMNS;
		gl.verticalSpacing += PADDING;
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		customerOrganizationComposite.setLayoutData(gd);
		customerOrganizationComposite.setLayout(gl);
		customerOrganizationComposite.setBackground(parent.getBackground());

		customerOrganizationLabel_ = new Label(customerOrganizationComposite, SWT.NONE);
		GridData gd1 = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		customerOrganizationLabel_.setLayoutData(gd1);
		customerOrganizationLabel_.setFont(JFaceResources.getBannerFont());
		customerOrganizationLabel_.setForeground(customerOrganizationComposite.getForeground());
		customerOrganizationLabel_.setBackground(customerOrganizationComposite.getBackground());

		customerOrganizationNameLabel_ = new Label(customerOrganizationComposite, SWT.NULL);
		GridData gd2 = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd2.horizontalIndent = 10;
		customerOrganizationNameLabel_.setLayoutData(gd2);
		customerOrganizationNameLabel_.setFont(JFaceResources.getDefaultFont());
		customerOrganizationNameLabel_.setForeground(customerOrganizationComposite.getForeground());
		customerOrganizationNameLabel_.setBackground(customerOrganizationComposite.getBackground());
		return customerOrganizationComposite;

	}

	protected TelesalesProperties getFindCustomerParameters(Customer customer)
	{
		FindCriteria criteria = new FindCriteria();
		// The logon ID is matched case-sensitively so that a search returns at most the one
		// customer with that exact logon ID.
		criteria.setCaseSensitive(true);
		criteria.addElement("LogonId", customer.getUsername());	//$NON-NLS-1$
		// Asks the find job to return full customer details, not just summary fields.
		criteria.addElement("GetDetails", "true");	//$NON-NLS-1$	//$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username",	//$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store.id", 	//$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		parms.put("find.criteria", criteria);	//$NON-NLS-1$
		return parms;
	}
	
	protected Customer findCustomerWithDetails(Customer customer)
	{
		TelesalesProperties parms = getFindCustomerParameters(customer);
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.findCustomer", //$NON-NLS-1$
					parms, true);
			
			// Errors in the status are reported here; if a failure then surfaces as an exception
			// it is caught below, and the original customer is returned.
			TelesalesJobScheduler.handleErrors(status, this, true);
			GenericGet gg = (GenericGet)status.getData();
			// Exactly one match replaces the customer. Zero or several matches, or a null result,
			// keep the caller's customer, with a warning logged only when debug logging is on.
			Object customers[] = gg.getGetData();
			if (customers != null) {
				if (customers.length == 1) {
					// we have found one match. this is the best case
					customer = (Customer)customers[0];
				} else {
					// we couldn't find matching customer, log an error or nothing
					// we'll just return the editor customer
					if (UIImplPlugin.DEBUG_LOGGING) {
						IStatus s = new Status(
								IStatus.WARNING,
								UIImplPlugin.getUniqueIdentifier(),
								0,
								UIImplPlugin
										.format(
												"FindCustomerAction.LogDebug.customerNotFound",	//$NON-NLS-1$
												customer.getUsername()), null);
						UIImplPlugin.log(s);
					}
				}
			}
			
		}
		catch(InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			// we couldn't find matching customer, log the error and return the
			// editor customer
			UIImplPlugin.log(e);
		}
		return customer;
	}
	
	/**
	 * Opens the find customer dialog and makes the selected customer the
	 * ordering customer of this sales container.
	 */
	protected void findCustomerPressed()
	{
		
		// Determine the type of dialog to open
		String storeType = TelesalesModelManager.getInstance()
				.getActiveStore().getType();

		// Store type "B2B" chooses the B2B find dialog; any other type uses the B2C dialog.
		IDialog dialog =
			storeType.equals("B2B")
				? DialogFactory.getFindB2BCustomerDialog()
				: DialogFactory.getFindB2CCustomerDialog();
				
		if (dialog != null)
		{
			dialog.open();
			List selectedCustomers = (List) dialog.getResult();
			// Only the first selected customer is used; an empty list, a null list or a null first
			// entry is treated as cancel.
			if ((selectedCustomers != null) && (selectedCustomers.size() != 0) && selectedCustomers.get(0) != null) {
				Customer c = (Customer) selectedCustomers.get(0);
				// The search result may lack details, so it is looked up again; on failure the
				// selected customer is kept as is.
				c = findCustomerWithDetails(c);
				SalesContainer sc = (SalesContainer) (getEditor().getEditorInput().getAdapter(
						salesContainerClass == null
								? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer"))	//$NON-NLS-1$
								: salesContainerClass));
				if (sc != null) {
					// Check to see if the customer is already in the cache.
					Customer existingCustomer = TelesalesModelManager
							.getInstance().findCustomer(c);
					// If the chosen customer is already open, the cached instance is reused and
					// refreshed from the detailed lookup result, so one customer is never cached
					// twice.
					if (existingCustomer != null) { // Switch to existing
													// customer
						// First close the sales container in the existing (
						// 'anonymous' ) customer
						sc.getOrderingCustomer().closeOpenSalesContainer(sc);
						// Add the shopping cart and order to the newly selected
						// customer.
						existingCustomer.addOpenSalesContainer(sc);
						// Set the new customer as the active customer.
						sc.setOrderingCustomer(existingCustomer);

						TelesalesModelManager.getInstance().setActiveCustomer(
								existingCustomer);
						
						// Refresh the customer with details
						existingCustomer.refresh(c);
					} else {
						// The old owner is captured before the container is moved, because
						// sc.getOrderingCustomer() returns the new customer once
						// setOrderingCustomer has run.
						Customer oldCustomer = sc.getOrderingCustomer();

						// Cache the new customer.
						TelesalesModelManager.getInstance().addOpenCustomer(
								c);

						// Close the sales container in the existing ('anonymous'
						// ) customer
						oldCustomer.closeOpenSalesContainer(sc);

						// Add the shopping cart and order to the newly selected
						// customer.
						c.addOpenSalesContainer(sc);

						// Set the new customer as the active customer.
						sc.setOrderingCustomer(c);
						TelesalesModelManager.getInstance().setActiveCustomer(
								c);

						// Only the anonymous placeholder is closed; a previous real customer stays
						// in the cache.
						if (oldCustomer.isAnonymousCustomer()) {
							// remove the anonymous customer from the cache
							TelesalesModelManager.getInstance()
									.closeOpenCustomer(oldCustomer);
						}
					}
				}
				
				// Create a new sales container for the customer.
				createSalesContainer();
			} else {
				// Null customers were selected so user possibly cancelled.
				// Check to see if the new button was pressed.
				Boolean newPressed = (Boolean)dialog.getData("newPressed");	//$NON-NLS-1$
				if (newPressed != null && newPressed.booleanValue())
				{
					new CreateCustomerAction().run();
					// listen for the changes in the active customer
					TelesalesModelManager.getInstance().getActiveCustomer().addModelListener(this);
					newCustomer_ = TelesalesModelManager.getInstance().getActiveCustomer();
				}
			}
		}
	}

	abstract protected void createSalesContainer();

	/**
	 * @return Returns the editorIdLabelStyledText_.  
	 */
	protected StyledText getEditorIdLabel()
	{
		return editorIdLabelStyledText_;
	}

	/**
	 * @return Returns the editorIdStyledText_.
	 */
	protected StyledText getEditorIdStyledText()
	{
		return editorIdStyledText_;
	}

	protected Button getBlockOrderButton()
	{
		return getButton(BLOCK_ORDER_ID);
	}

	/**
	 * Returns the block status value field, not its caption label.
	 */
	protected StyledText getBlockStatusLabel()
	{
		return blockStatusStyledText_;
	}
	
	/**
	 * @return Returns the cloneOrderOptionsControl_.
	 */
	protected Control getCloneOrderOptionsControl()
	{
		return cloneOrderOptionsControl_;
	}

	/**
	 * @return Returns the customerInformationButtonBar_.
	 */
	protected Control getCustomerInformationButtonBar()
	{
		return customerInformationButtonBar_;
	}

	/**
	 * @return Returns the customerInformationControl_.
	 */
	protected Control getCustomerInformationControl()
	{
		return customerInformationControl_;
	}

	/**
	 * @return Returns the dateOrderPlacedLabelStyledText_.
	 */
	protected StyledText getDateOrderPlacedLabel()
	{
		return dateOrderPlacedLabelStyledText_;
	}

	/**
	 * @return Returns the dateOrderPlacedStyledText_.
	 */
	protected StyledText getDateOrderPlacedStyledText()
	{
		return dateOrderPlacedStyledText_;
	}
	
	/**
	 * @return Returns the Find Customer button.  
	 */
	protected Button getFindCustomerButton()
	{
		return getButton(FIND_CUSTOMER_ID);
	}
	
	/**
	 * Returns the help context id of this page.
	 */
	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.editor_page_order_orderby";
	}

	public String getHelpResource()
	{
		return Resources.getString("OrderByPage.href");	
	}

	/**
	 * @return Returns the lastModifiedLabelStyledText_.
	 */
	protected StyledText getLastModifiedLabel()
	{
		return lastModifiedLabelStyledText_;
	}

	/**
	 * @return Returns the lastModifiedStyledText_  .
	 */
	protected StyledText getLastModifiedStyledText()
	{
		return lastModifiedStyledText_;
	}

	protected String getNoCustomerLabel()
	{
		return Resources.getString("OrderByPage.noCustomer");
	}
	
	/**
	 * @return Returns the orderChannelCombo_.
	 */
	protected Combo getOrderChannelCombo()
	{
		return orderChannelCombo_;
	}

	/**
	 * @return Returns the orderChannelLabel_
	 */
	protected Label getOrderChannelLabel()
	{
		return orderChannelLabel_;
	}

	/**
	 * @return Returns the orderConfigurationControl_.
	 */
	protected Control getOrderConfigurationControl()
	{
		return orderConfigurationControl_;
	}

	/**
	 * @return Returns the orderingCustomerGroup_.
	 */
	protected Control getOrderingCustomerGroup()
	{
		return orderingCustomerGroup_;
	}

	/**
	 * @return Returns the orderStatusButtonBar_.  
	 */
	protected Control getStatusButtonBar()
	{
		return orderStatusButtonBar_;
	}

	/**
	 * @return Returns the orderStatusGroup_.  
	 */
	protected Control getStatusGroup()
	{
		return orderStatusGroup_;
	}

	public String getTitle()
	{
		return Resources.getString("OrderByPage.title");
	}

	public abstract void initializePageContent(IEditorInput input);

	protected void keyCodeComboSelected(SelectionEvent event)
	{
	}

	protected void orderChannelComboSelected()
	{
	}

	public abstract void refresh();
	
	/**
	 * Sets the logon ID text into the UI component that displays logon ID.
	 * 
	 * @param logonId
	 *            The logon ID text to set
	 */
	protected void setEditorLogonId(String logonId)
	{
		StyledText logonIdStyledText = getEditorIdStyledText();
		// Does nothing if called before the status controls are created.
		if (logonIdStyledText == null)
		{
			return;
		}
		// Null or empty input shows the localized "none" text; the same rule applies to the order
		// date and last modified setters.
		if (logonId == null || logonId.length() == 0)
		{
			logonId = Resources
					.getString("OrderByPage.none");	//$NON-NLS-1$
		}
		
		logonIdStyledText.setText(logonId);
		logonIdStyledText.getParent().layout();
	}

	/**
	 * Sets the block status into the UI component that displays block status
	 * 
	 * @param blockStatus
	 *            The block status text to set
	 */
	protected void setBlockStatus(String blockStatus)
	{
		StyledText blockStatusStyledText = getBlockStatusLabel();
		if (blockStatusStyledText == null)
		{
			return;
		}

		// Unlike the other setters, an empty value is shown as blank and not replaced with "none".
		blockStatusStyledText.setText(blockStatus);
		blockStatusStyledText.getParent().layout();
	}

	/**
	 * Builds the block status text shown for the given order.
	 * 
	 * @param order
	 * @return the formatted block status, or an empty string if there is no order
	 */
	protected String getFormattedBlockStatusMsg(SalesContainer order) {
		String formattedMsg = ""; //$NON-NLS-1$
		if (order != null ) {
			Store store = TelesalesModelManager.getInstance().getActiveStore();
			if (store != null && store.isOrderBlockingEnabled()) {
				if (!order.isBlocked()) {
					formattedMsg = Resources
							.getString("OrderByPage.blockStatusNotBlocked"); //$NON-NLS-1$
				} else {
					int numberOfActiveBlocks = order.getNumberOfActiveBlocks();
					// Two or more active blocks show a count, e.g. 3 active blocks give the "many
					// reasons" message with the number 3. One block shows its reason instead.
					if (numberOfActiveBlocks > 1) {
						MessageFormat form = new MessageFormat(
								Resources
										.getString("OrderByPage.blockStatusBlockedManyReasons")); //$NON-NLS-1$
						Object[] args = new Object[1];
						args[0] = new Integer(numberOfActiveBlocks);
						formattedMsg = form.format(args);
					} else {
						MessageFormat form = new MessageFormat(
								Resources
										.getString("OrderByPage.blockStatusBlockedOneReason"));		 //$NON-NLS-1$
						Object[] args = new Object[1];
						OrderBlock[] orderBlocks = order.getOrderBlocks();
						// If several blocks are active despite the count, the reason of the last
						// active one is shown. If none is active, the argument stays null and
						// MessageFormat prints "null".
						for (int i = 0; orderBlocks != null && i < orderBlocks.length; i++) {
							if (orderBlocks[i].isBlockActive()) {
								args[0] = (orderBlocks[i].getReasonDescription());
							}
						}
						formattedMsg = form.format(args);
					}
				}
			} else {
				formattedMsg = Resources
				.getString("OrderByPage.none");		 //$NON-NLS-1$			
			}
		}
		return formattedMsg;
	}
	
	/**
	 * This sets the contents of the customer information display area.
	 */
	public void setCustomerInformation(String information){
		clearCustomerInformation();
		addCustomerInformation(information);
	}

	/**
	 * Sets the date that the order was placed.
	 *  
	 * @param dateOrderPlaced the date that the order was placed
	 */
	protected void setDateOrderPlaced(String dateOrderPlaced)
	{
		StyledText orderPlacedDateStyledText = getDateOrderPlacedStyledText();
		if (orderPlacedDateStyledText == null)
		{
			return;
		}

		if (dateOrderPlaced == null || dateOrderPlaced.length() == 0)
		{
			dateOrderPlaced = Resources.getString("OrderByPage.none");
		}
		
		orderPlacedDateStyledText.setText(dateOrderPlaced);
		orderPlacedDateStyledText.getParent().layout();
	}

	/**
	 * Gives focus to the first enabled of the find customer button, the block
	 * order button and the order channel combo.
	 */
	public void setFocus()
	{
		Button button = getFindCustomerButton();
		if (button != null && button.isEnabled())
		{
			button.setFocus();
		}
		else
		{
			button = getBlockOrderButton();
			if (button != null && button.isEnabled())
			{
				button.setFocus();
			}
			else
			{
				Combo combo = getOrderChannelCombo();
				if (combo != null && combo.isEnabled())
				{
					combo.setFocus();
				}
			}
		}
	}

	/**
	 * Sets the last modified date into the UI component that displays last
	 * modified date.
	 * 
	 * @param dateLastModified
	 *            The date to set
	 */
	protected void setLastModified(String dateLastModified)
	{
		StyledText lastModifiedStyledText = getLastModifiedStyledText();
		if (lastModifiedStyledText == null)
		{
			return;
		}

		if (dateLastModified == null || dateLastModified.length() == 0)
		{
			dateLastModified = Resources.getString("OrderByPage.none");
		}
		
		lastModifiedStyledText.setText(dateLastModified);
		lastModifiedStyledText.getParent().layout();
	}
	
	public void updateCustomer(Customer customer)
	{
		NameHelper nameHelper = new NameHelper();
		// A null or anonymous customer shows the "no customer" text. The organization labels are
		// not cleared in that case.
		if (customer == null) // no customer set
		{
			setCustomerInformation(getNoCustomerLabel());
			return;
		}
		clearCustomerInformation();
		Customer theCustomer = customer;
		if (theCustomer.isAnonymousCustomer())
		{
			setCustomerInformation(getNoCustomerLabel());
			
		}else
		{
			if(theCustomer.getFormattedName() != null && theCustomer.getFormattedName().length() > 0){
				addCustomerInformation(nameHelper.getFormattedDisplayName(theCustomer));
			}
	
			if(theCustomer.getEmployer() != null && theCustomer.getEmployer().length() > 0){
				addCustomerInformation(theCustomer.getEmployer().trim());
			}
			
			if(theCustomer.getPrimaryAddress() != null)
			{
				AddressHelper aHelper = new AddressHelper();
				// Address lines follow the configured line order. Country and state entries show
				// the display names rather than the codes, and empty values are skipped.
				ArrayList formatList = aHelper.getAddressLineOrder();
				Iterator itr = formatList.iterator();
				while(itr.hasNext())
				{
					String modelId =(String) itr.next();
					if(modelId != null && modelId.length() != 0)
					{
						if(modelId.equalsIgnoreCase("countryCode"))		//$NON-NLS-1$
						{
							// Assumes the primary address returns non-null country, state and
							// address-line values; a null would throw here.
							if(!theCustomer.getPrimaryAddress().getCountryName().equals("")){		//$NON-NLS-1$
								addCustomerInformation(theCustomer.getPrimaryAddress().getCountryName());
							}
						}else
							if(modelId.equalsIgnoreCase("stateProvinceCode")) 		//$NON-NLS-1$
							{
								if(!theCustomer.getPrimaryAddress().getStateProvinceName().equals(""))		//$NON-NLS-1$
								{
									addCustomerInformation(theCustomer.getPrimaryAddress().getStateProvinceName());
								}
							}else 
								{
								
									if(!theCustomer.getPrimaryAddress().getAddressLine(modelId).equals(""))		//$NON-NLS-1$
									{
										addCustomerInformation(theCustomer.getPrimaryAddress().getAddressLine(modelId));
									}
								}
					}
				}
			}
			Organization org;
			org = theCustomer.getOrganization();
			if (org != null) {
				String orgName = org.getOrganizationName();
				if (orgName != null && orgName.length() != 0) {
					customerOrganizationLabel_.setText(Resources.getString("OrderByPage.organization")); //$NON-NLS-1$
					customerOrganizationNameLabel_.setText(orgName);
				}
			}
		}
		((Composite)getCustomerInformationControl()).getParent().getParent().layout();
	}

	/*(non-Javadoc)
	 * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent modelPropertyChangedEvent)
	{
		// Only set after the create-customer path in findCustomerPressed; while null, model events
		// from any other source are ignored.
		if (newCustomer_ != null)
		{
			if (modelPropertyChangedEvent.getParentModelObject() == newCustomer_)
			{
				// The newly created customer starts out anonymous; the hand-over waits until an
				// event shows it has become a real customer, so earlier change events on the same
				// object are skipped.
				if (!newCustomer_.isAnonymousCustomer() && !newCustomer_.isNewAnonymousCustomer())
				{
					// stop listening for model customer changes
					newCustomer_.removeModelListener(this);
					
					SalesContainer sc = (SalesContainer)(getEditor()
							.getEditorInput().getAdapter(salesContainerClass == null
									? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer"))	//$NON-NLS-1$
									: salesContainerClass));
					// The sales container is moved from its current owner to the new customer:
					// closed on the old one, added to the new one, then its ordering customer is
					// switched. Keeping this order leaves the container owned by exactly one
					// customer.
					Customer oldCustomer = sc.getOrderingCustomer();
									
					// Close the sales container in the existing ( 'anonymous' ) customer
					oldCustomer.closeOpenSalesContainer(sc);
					
					// Add the shopping cart and order to the newly selected customer.
					newCustomer_.addOpenSalesContainer(sc);
					
					// Set the new customer as the active customer.
					sc.setOrderingCustomer(newCustomer_);

					// Only an anonymous previous owner is dropped from the open-customer cache; a
					// real customer stays open.
					if (oldCustomer.isAnonymousCustomer())
					{
						// remove the anonymous customer from the cache
						TelesalesModelManager.getInstance().closeOpenCustomer(oldCustomer);
					}
					TelesalesModelManager.getInstance().setActiveCustomer(newCustomer_);
					// Cleared before createSalesContainer so a later event on the same customer
					// does not move the container a second time.
					newCustomer_ = null;
					// Create a sales container for the new customer
					createSalesContainer();
				}
			}
		}
	}

	public void dispose()
	{
		// stop listening for model changes
		if (newCustomer_ != null)
		{
			// A listener is still registered only when the create-customer flow was started but
			// never completed; it must be removed here or the customer keeps a reference to this
			// disposed page.
			newCustomer_.removeModelListener(this);
		}
		super.dispose();
	}
	
	/**
	 * Return the name of the business channel to use as the default business
	 * channel name when registering the sales person for the sales center.
	 * 
	 * @return String the name of the default business channel. Defaults to
	 *         DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME.
	 */
	public String getDefaultSalesCenterBusinessChannelName()
	{
		return DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME;
	}
	
	/**
	 * Turns a missing class into an error, since these model classes are required at runtime.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
