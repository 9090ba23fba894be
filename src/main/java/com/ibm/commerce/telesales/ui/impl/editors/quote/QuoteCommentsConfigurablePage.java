/*
 * Hosts the quote editor's comments page, whose content, button bar and top pagination bar are
 * managed composites chosen by the three id constants. createPageContent puts the quote, part
 * control and editor input into the shared WidgetManagerInputProperties before the superclass
 * builds the page. Events named createQuoteComment and refreshQuoteComment arrive through
 * widgetManagerChanged. Adding a comment puts a new SalesContainerComment, tied to the quote's
 * container id, into those properties. The composite is then saved, the create action runs and the
 * property is cleared, so the comment sits in the properties only for that sequence. doSave also
 * adds a complete pending comment before the inherited save.
 */
package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.CreateQuoteCommentAction;
import com.ibm.commerce.telesales.ui.impl.actions.RefreshQuoteCommentAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.TelesalesConfigurableOrderPage;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class QuoteCommentsConfigurablePage extends
		TelesalesConfigurableOrderPage implements IWidgetManagerListener {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	public static final String QUOTE_COMMENTS_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.quoteCommentsManagedComposite"; //$NON-NLS-1$

	public static final String QUOTE_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.quoteButtonBarManagedComposite"; //$NON-NLS-1$

	protected static final String INPUT_PROP_SALES_CONTAINER = "salescontainer"; //$NON-NLS-1$

	protected static final String INPUT_PROP_EDITOR_INPUT = "editorInput"; //$NON-NLS-1$

	protected static final String INPUT_PROP_PART_CONTROL = "partControl"; //$NON-NLS-1$

	protected static final String INPUT_PROP_SALES_CONTAINER_COMMENT = "salesContainerComment"; //$NON-NLS-1$

	protected static final String INPUT_PROP_ADD_COMMENT_EMAIL_SUBJECT = "addCommentEmailSubject"; //$NON-NLS-1$

	public static final String PAGINATION_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.quoteCommentsPaginationBarManagedComposite"; //$NON-NLS-1$

	protected static final String EDITOR_PAGE_ID = "quotecommentpage"; //$NON-NLS-1$

	// Cached Quote class used as the adapter type for the editor input.
	static Class quoteClass;

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_quote_comments"; //$NON-NLS-1$
	}

	/**
	 * Event ids are matched exactly with compareTo; a null id or any other id goes to the
	 * superclass.
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent) {

		String eventId = widgetManagerEvent.getEventId();

		if (null != eventId
				&& "createQuoteComment".compareTo(eventId) == 0) { //$NON-NLS-1$
			createQuoteComment();
		} else if (null != eventId
				&& "refreshQuoteComment".compareTo(eventId) == 0) { //$NON-NLS-1$
			findQuoteComments((Quote) getEditorInput().getAdapter(
					quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));
		} else {
			// Add any higher level event handlers above this last else.
			super.widgetManagerChanged(widgetManagerEvent);
		}
	}

	/**
	 * The input properties are set before super.createPageContent is called, so they are already
	 * in place when the inherited page content is created.
	 */
	protected Control createPageContent(Composite parent) {
		WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
		Quote quote = (Quote) getEditorInput().getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);

		// Without a quote in the editor input, an empty quote is supplied.
		if (null != quote) {
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER,
					quote);
		} else {
			widgetManagerInputProperties
					.setData(
							INPUT_PROP_SALES_CONTAINER,
							TelesalesModelObjectFactory
									.createModelObject("com.ibm.commerce.telesales.model.Quote")); //$NON-NLS-1$
		}

		widgetManagerInputProperties
				.setData(INPUT_PROP_PART_CONTROL, getPartControl());
		widgetManagerInputProperties.setData(INPUT_PROP_EDITOR_INPUT,
				getEditorInput());

		return super.createPageContent(parent);
	}

	public String getHelpResource() {
		return Resources.getString("QuoteCommentsPage.href");//$NON-NLS-1$
	}

	public String getTitle() {
		return Resources.getString("QuoteCommentsPage.title");//$NON-NLS-1$
	}

	/**
	 * Refreshes the content and button-bar composites only when the editor input adapts to a
	 * quote, and either composite may be null. The pagination bar is not refreshed here.
	 */
	public void refresh() {
		Quote quote = (Quote) getEditorInput().getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		if (null != quote) {
			if (null != getPageContentManagedComposite()) {
				getPageContentManagedComposite().refresh();
			}
			if (null != getButtonBarManagedComposite()) {
				getButtonBarManagedComposite().refresh();
			}

			validateFocus();
		}
	}

	protected String getButtonBarManagedCompositeId() {

		return QUOTE_BUTTON_BAR_COMPOSITE_ID;
	}

	protected String getTopButtonBarManagedCompositeId() {
		return PAGINATION_BAR_COMPOSITE_ID;
	}
	
	protected String getPageContentManagedCompositeId() {
		return QUOTE_COMMENTS_MANAGED_COMPOSITE_ID;
	}

	/**
	 * Handles three cases for the content composite. If it is dirty without the required input,
	 * the user is asked, and a No answer cancels the monitor. If it is dirty with the required
	 * input, the comment is created first. If it is clean or absent, the inherited save runs
	 * directly. For example, a half-typed comment and a Yes answer save without adding that
	 * comment.
	 */
	public void doSave(IProgressMonitor monitor) {
		boolean canceled = false;

		// An incomplete comment asks the user whether to go on with the save;
		// a complete comment is added before saving.
		if  (getPageContentManagedComposite() != null &&
				getPageContentManagedComposite().isDirty() && !getPageContentManagedComposite().getHasRequiredInput()){
			
			String title = Resources.getString("QuoteCommentsPage.confirmNotCompleteCancelQuoteComment.Text"); //$NON-NLS-1$ 
			String message = Resources.getString("QuoteCommentsPage.confirmNotCompleteCancelQuoteComment.Message"); //$NON-NLS-1$
			boolean result = TelesalesMessageDialog.openQuestion(
					getPartControl().getShell(), title, message);
			if (!result) {
				canceled = true;
			}
		} else if  (getPageContentManagedComposite() != null &&
				getPageContentManagedComposite().isDirty() && getPageContentManagedComposite().getHasRequiredInput()){
			createQuoteComment();
		}

		if (canceled) {
			monitor.setCanceled(true);
		} else {
			super.doSave(monitor);
		}
	}

    /**
     * Creates a new comment and stores it in the input properties only when a quote is present.
     * With no quote, the property keeps whatever value it already had.
     */
    private void createQuoteCommentContainer(){

    	SalesContainerComment comment = (SalesContainerComment)
    		  TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.SalesContainerComment"); //$NON-NLS-1$
    	 
   
    	Quote quote = (Quote) getEditorInput().getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);

		if (null != quote) {
			comment.setSalesContainerId(quote.getContainerId());
			getWidgetManagerInputProperties().setData(INPUT_PROP_SALES_CONTAINER_COMMENT,
					comment);
		}
		
    }
	/**
	 * The comment is placed in the input properties before the content composite is saved, and the
	 * create action runs after both. The property is set back to null at the end, so the next
	 * comment starts from a new object.
	 */
	protected void createQuoteComment(){
		createQuoteCommentContainer();
		getPageContentManagedComposite().save();
		
		// The action is looked up by id and cast, so the action registered under that id must be a
		// CreateQuoteCommentAction.
		final CreateQuoteCommentAction createcommentAction = (CreateQuoteCommentAction) TelesalesActionFactory
	    .getAction("com.ibm.commerce.telesales.action.CreateQuoteCommentAction");//$NON-NLS-1$

		createcommentAction.run();
			
		// null out the comment object from input properties for composite
		(getWidgetManagerInputProperties()).setData(INPUT_PROP_SALES_CONTAINER_COMMENT, null);
		
	}
	
	/**
	 * Looks up the refresh action by id and runs it; the cast requires that id to map to a
	 * RefreshQuoteCommentAction.
	 */
	protected void findQuoteComments(Quote quote) {

		final RefreshQuoteCommentAction findQuoteCommentsAction = (RefreshQuoteCommentAction) TelesalesActionFactory
			    .getAction("com.ibm.commerce.telesales.action.RefreshQuoteCommentAction");//$NON-NLS-1$
		findQuoteCommentsAction.run();

		quote = null;
	}

	/**
	 * Builds find parameters from a case-sensitive criterion that matches SalesContainerId to the
	 * quote's container id, plus the quote and the active store id. A null quote throws at
	 * getContainerId.
	 */
	protected TelesalesProperties getFindQuoteCommentsParameters(Quote quote) {
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SalesContainerId", quote.getContainerId()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("quote", quote); //$NON-NLS-1$
		parms.put("store.id", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore()
						.getStoreId());
		parms.put("find.criteria", criteria); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Loads the named class, turning a missing class into a
	 * NoClassDefFoundError.
	 */
	  static Class classForName(String className) {
	    try {
	      return  Class.forName(className);  
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	  }	
}
