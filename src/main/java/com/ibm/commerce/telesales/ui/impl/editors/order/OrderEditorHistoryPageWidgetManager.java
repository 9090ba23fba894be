/*
 * Manages the widgets of an order's change-history page and the paged search that fills it.
 * initControl sorts configured controls by their type properties: view buttons get a selection
 * listener, expandable version sections and twisty image labels are recorded for refreshControl,
 * and image and row labels get a mouse listener. Which order versions are expanded is kept in a
 * ModelObjectList inside the input properties. Clicks toggle entries in that list, and refreshes
 * read it back. Search results replace the sales container's version list and then recreate the
 * page. dispose detaches every listener and empties the registries before the superclass tears
 * down.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderChangeInformation;
import com.ibm.commerce.telesales.model.OrderVersion;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorPage;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.forms.widgets.ExpandableComposite;

/**
 * OrderEditorHistoryPageWidgetManager is the widget manager for the history editor page.
 */

public class OrderEditorHistoryPageWidgetManager extends
StandardPaginationWidgetManager {
	
	/**
	 * Keys looked up in a configured control's properties by initControl; the matching value
	 * constants below choose which init method handles the control.
	 */
	public static final String PROP_BUTTON_TYPE = "buttonType";
	public static final String PROP_COMPOSITE_TYPE = "compositeType";
	public static final String PROP_LABEL_TYPE = "labelType";
	/**
	 * Input-property key for the Order whose version list is indexed by getOrderVersionForControl
	 * and updated by the view button.
	 */
	public static final String PROP_ORDER = "order";
	/**
	 * Input-property key for the expanded-versions list; because the list lives in the input
	 * properties rather than in a field, anything sharing those properties sees the same expansion
	 * state.
	 */
	public static final String PROP_EXPANDED_ORDER_VERSIONS = "expandedOrderVersions";
	public static final String BUTTON_TYPE_VIEW_ORDER_VERSION = "viewOrderVersion";
	public static final String LABEL_TYPE_ORDER_VERSION_SECTION_IMAGE = "orderVersionSectionImage";
	public static final String LABEL_TYPE_ORDER_VERSION_SECTION = "orderVersionSectionLabel";
	/**
	 * Also the key under which a control's repeatable-fragment properties hold its row index,
	 * which getOrderVersionForControl resolves to an OrderVersion.
	 */
	public static final String COMPOSITE_TYPE_ORDER_VERSION_SECTION = "orderVersionSection";
	public static final String EVENT_ID_FIND_PREV_ORDER_VERSION = "findPrevOrderVersion";
	public static final String PROP_EDITOR_INPUT = "editorInput";
	/**
	 * Composite and image registries decide how refreshControl handles a control; the two listener
	 * lists exist so dispose can detach every listener it attached.
	 */
	private List orderVersionSectionComposites_;
	private List orderVersionSectionImageControls_;
	private List orderVersionSectionMouseListeners_;
	private List viewOrderVersionButtonListeners_;
	public static final String MANAGER_TYPE_ORDER_EDITOR_HISTORY = "orderEditorHistory";
	/**
	 * Lazily filled cache of the SalesContainer Class used to adapt the editor input in
	 * getSalesContainer.
	 */
	static Class salesContainerClass;
	
	
	/**
	 * Create a new OrderEditorHistoryPageWidgetManager.
	 */
	public OrderEditorHistoryPageWidgetManager() {
		super();
		orderVersionSectionComposites_ = new ArrayList();
		orderVersionSectionImageControls_ = new ArrayList();
		orderVersionSectionMouseListeners_ = new ArrayList();
		viewOrderVersionButtonListeners_ = new ArrayList();
		// initControl compares each control's manager type against this value, so only controls
		// configured for "orderEditorHistory" get the history-specific handling.
		setManagerType(MANAGER_TYPE_ORDER_EDITOR_HISTORY);
	}
	
	
	/**
	 * @see StandardPaginationWidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(
			ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
		super.init(configuredComposite, inputProperties);
	}
	
	
	/**
	 * @see StandardPaginationWidgetManager#dispose()
	 */
	public void dispose() {
		// Listeners remove themselves only from controls that are not yet disposed, so detaching
		// them here, before the superclass disposes, leaves no listener holding a dead row.
		disposeOrderVersionSectionComposites();
		disposeOrderVersionSectionImageControls();
		disposeOrderVersionSectionMouseListeners();
		disposeViewOrderVersionButtonListeners();
		super.dispose();
	}
	
	
	/**
	 * @see StandardPaginationWidgetManager#initControl(ConfiguredControl)
	 */
	public void initControl(ConfiguredControl configuredControl) {
		// Controls of another manager type skip this block but still reach super.initControl
		// below.
		if(configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
			String buttonType = (String)configuredControl.getProperty(PROP_BUTTON_TYPE);
			String compositeType = (String)configuredControl.getProperty(PROP_COMPOSITE_TYPE);
			String labelType = (String)configuredControl.getProperty(PROP_LABEL_TYPE);
			// The first matching type wins, so a control carrying both a button type and a label
			// type is set up only as a view button.
			if(buttonType != null && BUTTON_TYPE_VIEW_ORDER_VERSION.compareTo(buttonType) == 0) {
				initViewOrderVersionControl(configuredControl);
			} else if(compositeType != null && COMPOSITE_TYPE_ORDER_VERSION_SECTION.compareTo(compositeType) == 0) {
				initOrderVersionSectionComposite(configuredControl);
			} else if(labelType != null && LABEL_TYPE_ORDER_VERSION_SECTION_IMAGE.compareTo(labelType) == 0) {
				initOrderVersionSectionImageControl(configuredControl);
			} else if(labelType != null && LABEL_TYPE_ORDER_VERSION_SECTION.compareTo(labelType) == 0) {
				initOrderVersionSectionLabelControl(configuredControl);
			}
		}
		// Runs for every control, including those already handled above, so base pagination setup
		// is never skipped.
		super.initControl(configuredControl);
	}
	
	

	    /**
	     * Sets the row label text from the version's first change record and hooks a mouse
	     * listener, so clicking the text toggles expansion just as the twisty image does. The
	     * label is not put in the image registry, so its refreshes go to the superclass.
	     */
	    private void initOrderVersionSectionLabelControl(ConfiguredControl configuredControl) {
	        if (configuredControl != null && configuredControl.getControl() instanceof Label) {
	            Label label = (Label) configuredControl.getControl();
	            OrderVersion selectedOrderVersion = getOrderVersionForControl(configuredControl);
	            // With no resolvable version the text is left unchanged, but the mouse listener is
	            // still added; that listener ignores clicks when it has no version.
	            OrderChangeInformation orderChangeInfo = selectedOrderVersion == null ? null : (OrderChangeInformation)selectedOrderVersion.getChangesList().getData(0);
	
	            if(orderChangeInfo != null) {
	                String timeStampLabel = orderChangeInfo.getRecordedTime();
	                String versionLabel = selectedOrderVersion.getVersion().toString();
	                // The recorded time and version string fill the two arguments of the
	                // orderVersionRowLabel resource pattern.
	                label.setText(Resources.format("OrderChangeHistoryConfigurablePage.orderVersionRowLabel", new String[] { timeStampLabel, versionLabel}));
	            }
	            orderVersionSectionMouseListeners_.add(new OrderVersionSectionMouseListener(configuredControl));
	        }
	    }


	/**
	 * Initialize an Order Version Section Expander Image Label control.
	 * 
	 * @param configuredControl The ConfiguredControl for the label.
	 */
	private void initOrderVersionSectionImageControl(ConfiguredControl configuredControl) {
		if(configuredControl != null && configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();
			// Every twisty starts pointing right; refreshOrderVersionSectionImageControl later
			// switches it down when the version is in the expanded list.
			label.setImage(TelesalesImages.getImage("_IMG_OBJ_TWISTY_RIGHT"));
			orderVersionSectionImageControls_.add(configuredControl);
			orderVersionSectionMouseListeners_.add(new OrderVersionSectionMouseListener(configuredControl));
		}
	}
	
	
	/**
	 * Dispose of the image labels.
	 */
	private void disposeOrderVersionSectionImageControls() {
		orderVersionSectionImageControls_.clear();
	}
	
	
	/**
	 * Dispose of the Mouse Listeners for the Order Version Section composites.
	 */
	private void disposeOrderVersionSectionMouseListeners() {
		// Each listener removes itself from its control before the list is emptied.
		for(int i = 0;i < orderVersionSectionMouseListeners_.size();i++) {
			OrderVersionSectionMouseListener listener = (OrderVersionSectionMouseListener)orderVersionSectionMouseListeners_.get(i);
			listener.dispose();
		}
		orderVersionSectionMouseListeners_.clear();
	}
	
	
	/**
	 * Init for Order Version Section Composite.
	 * 
	 * @param configuredControl The ConfiguredControl to initialize.
	 */
	private void initOrderVersionSectionComposite(ConfiguredControl configuredControl) {
		// Only ExpandableComposite controls are recorded, which is what lets
		// refreshVersionSectionComposite cast without checking.
		if(configuredControl != null && configuredControl.getControl() instanceof ExpandableComposite) {
			orderVersionSectionComposites_.add(configuredControl);
		}
	}
	
	
	/**
	 * Dispose the list of order version section composites.
	 */
	private void disposeOrderVersionSectionComposites() {
		orderVersionSectionComposites_.clear();
	}
	
	
	/**
	 * Initialize a View Order Version button control.
	 * 
	 * @param configuredControl The ConfiguredControl for the View Order Version button.
	 */
	private void initViewOrderVersionControl(ConfiguredControl configuredControl) {
		// The listener constructor attaches itself to the button; the list only keeps it for
		// dispose.
		if(configuredControl.getControl() instanceof Button) {
			viewOrderVersionButtonListeners_.add(new ViewOrderVersionButtonSelectionListener(this, configuredControl));
		}
	}
	
	
	private void disposeViewOrderVersionButtonListeners() {
		for(int i = 0;i < viewOrderVersionButtonListeners_.size();i++) {
			ViewOrderVersionButtonSelectionListener listener = (ViewOrderVersionButtonSelectionListener)viewOrderVersionButtonListeners_.get(i);
			listener.dispose();
		}
		viewOrderVersionButtonListeners_.clear();
	}
	
	
	/**
	 * Refresh a ConfiguredControl.
	 * 
	 * @param configuredControl The ConfiguredControl to refresh.
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		// Null, missing or disposed controls are dropped entirely; not even the superclass refresh
		// runs for them.
		if(configuredControl != null && configuredControl.getControl() != null && !configuredControl.getControl().isDisposed()) {
			// Registry membership picks the refresh path: twisty images and sections follow the
			// expanded list, and everything else goes to the base class.
			if(orderVersionSectionImageControls_.contains(configuredControl)) {
				refreshOrderVersionSectionImageControl(configuredControl);
			} else if(orderVersionSectionComposites_.contains(configuredControl)) {
				refreshVersionSectionComposite(configuredControl);
			} else {
				super.refreshControl(configuredControl);
			}
		}
	}
	
	
	/**
	 * Refresh a label that changes based on expand/collapse.
	 * 
	 * @param configuredControl the ConfiguredControl to refresh.
	 */
	private void refreshOrderVersionSectionImageControl(ConfiguredControl configuredControl) {
		Label label = (Label)configuredControl.getControl();
		if(label != null && !label.isDisposed()) {
			OrderVersion orderVersion = getOrderVersionForControl(configuredControl);
			if(orderVersion != null) {
				boolean expanded = getOrderVersionExpanded(orderVersion);
				// Example: a version in the expanded list shows the down twisty, and any other
				// version shows the right twisty.
				Image image = TelesalesImages.getImage(expanded ? "_IMG_OBJ_TWISTY_DOWN" : "_IMG_OBJ_TWISTY_RIGHT");
				// Compares references, so setImage is called only when the shown image actually
				// differs.
				if(image != label.getImage()) {
					label.setImage(image);
				}
			}
		}
	}
	
	
	/**
	 * Refresh a section composite based on whether the section is expanded.
	 * 
	 * @param configuredControl The ConfiguredControl containing the section composite.
	 */
	private void refreshVersionSectionComposite(ConfiguredControl configuredControl) {
		ExpandableComposite section = (ExpandableComposite)configuredControl.getControl();
		if(section != null && !section.isDisposed()) {
			OrderVersion orderVersion = getOrderVersionForControl(configuredControl);
			if(orderVersion != null) {
				boolean expanded = getOrderVersionExpanded(orderVersion);
				// The section is touched only when its state differs from the list, and the
				// parent's layout is then marked invalid so surrounding rows account for the
				// section's new size.
				if(section.isExpanded() != expanded) {
					section.setExpanded(expanded);
					configuredControl.getParent().setLayoutInvalid();
				}
			}
		}
	}
	
	
	/**
	 * Get the list of expanded order version sections.
	 * 
	 * @return The list of expanded order version sections.
	 */
	private ModelObjectList getExpandedOrderVersions() {
		// Created on first use and stored back, so every later call, for both reads and toggles,
		// works on the same list.
		ModelObjectList orderVersionList = (ModelObjectList)getInputProperties().getData(PROP_EXPANDED_ORDER_VERSIONS);
		if(orderVersionList == null) {
			orderVersionList = new ModelObjectList();
			getInputProperties().setData(PROP_EXPANDED_ORDER_VERSIONS, orderVersionList);
		}
		return orderVersionList;
	}
	
	
	/**
	 * Get whether an OrderVersion is expanded.
	 * 
	 * @param orderVersion The OrderVersion to check for expansion.
	 * @return Whether the OrderVersion is expanded.
	 */
	private boolean getOrderVersionExpanded(OrderVersion orderVersion) {
		return getExpandedOrderVersions().contains(orderVersion);
	}
	
	
	/**
	 * Set whether an Order Version is expanded.
	 * 
	 * @param orderVersion The OrderVersion to expand or collapse.
	 * @param expanded Whether to expand the order version.
	 */
	private void setOrderVersionExpanded(OrderVersion orderVersion, boolean expanded) {
		if(expanded) {
			// The contains check keeps a version from being added twice, so one collapse removes
			// it.
			if(!getOrderVersionExpanded(orderVersion)) {
				getExpandedOrderVersions().addData(orderVersion);
			}
		} else {
			getExpandedOrderVersions().removeData(orderVersion);
		}
	}
	
	
	/**
	 * Get the OrderVersion for a ConfiguredControl.
	 * 
	 * @param configuredControl The ConfiguredControl.
	 * @return The OrderVersion represented by this control.
	 */
	private OrderVersion getOrderVersionForControl(ConfiguredControl configuredControl) {
		OrderVersion orderVersion = null;
		// Reads the row index from the fragment properties, for example 2, and takes that entry
		// from the order's version list (the third version). A control without an index yields
		// null.
		Integer integer = (Integer)configuredControl.getRepeatableFragmentProperties().getData(COMPOSITE_TYPE_ORDER_VERSION_SECTION);
		if(integer != null) {
			orderVersion = (OrderVersion)getOrder().getOrderVersions().getData(integer);
		}
		return orderVersion;
	}
	
	
	/**
	 * Get the current Order.
	 * 
	 * @return The current Order.
	 */
	private Order getOrder() {
		// Comes from the input properties, while getSalesContainer adapts the editor input;
		// setSearchResult writes versions to the latter.
		return (Order)getInputProperties().getData(PROP_ORDER);
	}
	
	
	/**
	 * Get the SalesContainer for this manager.
	 * 
	 * @return The SalesContainer.
	 */
	protected SalesContainer getSalesContainer() {
		SalesContainer result = null;
		Object editorInput = getInputProperties().getData(PROP_EDITOR_INPUT);
		if(editorInput instanceof IEditorInput) {
			// Resolves the SalesContainer class once, caches it in the static field, and asks the
			// editor input for that adapter; any other input type gives null.
			result = (SalesContainer)((IEditorInput)editorInput).getAdapter(salesContainerClass == null ? (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
		}
		
		return result;
	}
	
	
	/**
	 * Get the properties for a find request
	 * 
	 * @return A TelesalesProperties with the find properties.
	 */
	protected TelesalesProperties getFindParameters() {
		// An anonymous ordering customer gets null parameters instead of a history query.
		if(!getSalesContainer().getOrderingCustomer().isAnonymousCustomer()) {
			
			FindCriteria criteria = new FindCriteria();
			criteria.setCaseSensitive(true);
			// One case-sensitive criterion: the order number must equal the container's id.
			criteria.addElement("OrderNumber", getSalesContainer().getContainerId());
			
		    TelesalesProperties parms = new TelesalesProperties();
		    // The sales container is passed as the Order, so this path expects the container to be
		    // an Order.
		    parms.put("order", (Order)getSalesContainer());
		    parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		    // Paging window comes from the base class's start index and this class's threshold.
		    parms.put("startIndex", new Integer(getSearchStartIndex()));
		    parms.put("maxThreshold", new Integer(getMaxSearchThreshold()));
		    parms.put("find.criteria", criteria);
		    return parms;
		}
		return null;
	}
	
	
	/**
	 * Get the service ID for the find change history command.
	 * 
	 * @return The service ID for the find change history command.
	 */
	protected String getFindServiceRequestID() {
		return "com.ibm.commerce.telesales.findSalesOrderChangeHistory";
	}
	
	
	/**
	 * Set the search result for the find request.
	 * 
	 * @param results The search result.
	 */
	protected void setSearchResult(Object[] results) 
	{
		//Reload Order with new OrderVersion list and refresh the order sub-page.
		((Order)getSalesContainer()).clearOrderVersions();
		
		// The version list was emptied first, so the order ends up holding only this page of
		// results; null or empty results leave it empty, and the page is still recreated.
		if (results != null && results.length > 0)
		{
			for(int i=0;i<results.length;i++)
			{
				// Entries that are not OrderVersion objects are skipped and never added.
				if (results[i] instanceof OrderVersion)
				{
					OrderVersion orderVersion = (OrderVersion) results[i];
				
					((Order)getSalesContainer()).addOrderVersionObject(orderVersion);
					// Only the first result has its state changed, and that change is a toggle: a
					// version not yet in the list becomes expanded, while one already present is
					// collapsed.
					if(i==0 && orderVersion != null) {
						setOrderVersionExpanded(orderVersion, !getOrderVersionExpanded(orderVersion));
					}
				}
			    
			}				
		}
		((TelesalesEditorPage)getEditor().getActivePageInstance()).recreatePageContent();
	}
	
	
	/**
	 * Get the unique identifier for this manager.
	 * 
	 * @return The unique identifier for this manager.
	 */
	public String getUniqueIdentifier() {
		return "orderhistorypage";
	}
	
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager#getMaxSearchThreshold()
	 */
	protected int getMaxSearchThreshold() {
		// A "maxThresholdPerPage" input property, which must be an Integer, overrides the base
		// page size.
		Object inputData = getInputProperties().getData("maxThresholdPerPage");
		if(inputData != null) {
			return ((Integer)inputData).intValue();
		}
		return super.getMaxSearchThreshold();
	}
	
	/**
	 * Static nested listener that reaches the manager through an explicit reference. A button
	 * click stores the row's version string on the order and fires the find-previous-version
	 * event.
	 */
	private static class ViewOrderVersionButtonSelectionListener extends SelectionAdapter {

		private ConfiguredControl viewOrderVersionButtonControl_;
		private OrderVersion orderVersion_;
		private final OrderEditorHistoryPageWidgetManager manager;

		public ViewOrderVersionButtonSelectionListener(OrderEditorHistoryPageWidgetManager manager, ConfiguredControl viewOrderVersionButtonControl) {
			super();
			this.manager = manager;
			orderVersion_ = null;
			viewOrderVersionButtonControl_ = viewOrderVersionButtonControl;
			// The version is resolved once, when the listener is built, so a later change to the
			// row's index is not seen by this listener.
			orderVersion_ = manager.getOrderVersionForControl(viewOrderVersionButtonControl);
			Button button = (Button)viewOrderVersionButtonControl_.getControl();
			button.addSelectionListener(this);
		}
		
		public void dispose() {
			// Nulling the control makes a second dispose call a no-op.
			if(viewOrderVersionButtonControl_ != null) {
				Button button = (Button)viewOrderVersionButtonControl_.getControl();
				if(button != null && !button.isDisposed()) {
					button.removeSelectionListener(this);
				}
				viewOrderVersionButtonControl_ = null;
				orderVersion_ = null;
			}
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			if(orderVersion_ != null) {
				Order order = manager.getOrder();
				// Writes to the Order taken from the input properties, which is where
				// getOrderVersionForControl also reads versions.
				order.setOrderVersion(orderVersion_.getVersion().toString());
				manager.fireWidgetManagerEvent(new WidgetManagerEvent(EVENT_ID_FIND_PREV_ORDER_VERSION, manager));
			}
		}
	}
	
	
	/**
	 * Listens to clicks on sections of viewing order versions.
	 */
	private class OrderVersionSectionMouseListener implements MouseListener {
		/**
		 * Inner (non-static) class, so it calls the enclosing manager's expansion helpers
		 * directly.
		 */
		private ConfiguredControl configuredControl_;
		private OrderVersion orderVersion_;
		
		/**
		 * Create a new order version section expansion listener.
		 * 
		 * @param configuredControl The control to listen to.
		 */
		public OrderVersionSectionMouseListener(ConfiguredControl configuredControl) {
			super();
			configuredControl_ = configuredControl;
			// Resolved once at construction, like the button listener's version.
			orderVersion_ = getOrderVersionForControl(configuredControl);
			configuredControl.getControl().addMouseListener(this);
		}
		
		
		public void dispose() {
			if(configuredControl_ != null) {
				Control control = configuredControl_.getControl();
				if(control != null && !control.isDisposed()) {
					control.removeMouseListener(this);
				}
				configuredControl_ = null;
				orderVersion_ = null;
			}
		}
		
		
		/**
		 * @see MouseListener#mouseDoubleClick(MouseEvent)
		 */
		public void mouseDoubleClick(MouseEvent e) {
			//Do nothing
		}
		
		
		/**
		 * @see MouseListener#mouseDown(MouseEvent)
		 */
		public void mouseDown(MouseEvent e) {
			// Only flips membership in the expanded list; widgets change when refreshControl runs
			// on the image and section controls.
			if(orderVersion_ != null) {
				setOrderVersionExpanded(orderVersion_, !getOrderVersionExpanded(orderVersion_));
			}
		}
		
		
		/**
		 * @see MouseListener#mouseUp(MouseEvent)
		 */
		public void mouseUp(MouseEvent e) {
			//Do nothing
		}
	}
	
	
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no
	 * checked-exception handling.
	 */
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
