/*
 * Shows a web page inside a Telesales editor. init takes a UrlObject from the editor input, and
 * createPageContent calls createBrowser, which embeds an SWT Browser and loads that object's URL.
 * Listeners on the browser send its status text to a label, its page title to the editor's title
 * label, and its load progress to a progress bar. A request for a new window opens another editor
 * of this kind and hands its browser to SWT, and a close request closes this editor. init must run
 * before createPageContent, because createBrowser reads url_.
 */
package com.ibm.commerce.telesales.ui.impl.editors.webbrowser;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUrlObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.CloseWindowListener;
import org.eclipse.swt.browser.OpenWindowListener;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.browser.StatusTextEvent;
import org.eclipse.swt.browser.StatusTextListener;
import org.eclipse.swt.browser.TitleEvent;
import org.eclipse.swt.browser.TitleListener;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class WebBrowserEditor extends TelesalesEditorPart {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Browser that gets embedded
	 */
	private Browser browser_;

	/**
	 * UrlObject with information
	 */
	private UrlObject url_;

	final static int ONE = 1;

	/**
	 * Creates the embedded browser together with a status line and a progress bar.
	 */
	protected void createBrowser(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout compositeLayout = new GridLayout();
		compositeLayout.marginHeight = 0;
		compositeLayout.marginWidth = 0;
		composite.setLayout(compositeLayout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setBackground(parent.getBackground());
		browser_ = new Browser(composite, SWT.NONE);
		browser_.setLayoutData(new GridData(GridData.FILL_BOTH));
		browser_.setBackground(composite.getBackground());
		// Status line and progress bar below the browser
		Composite finished = new Composite(composite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 3;
		// Two columns: the status label grabs all spare width on the left, and the progress bar
		// sits at the right end.
		gridLayout.numColumns = 2;
		finished.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		finished.setLayout(gridLayout);
		finished.setBackground(composite.getBackground());
		final Label status = new Label(finished, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		status.setLayoutData(gd);
		status.setBackground(finished.getBackground());
		final ProgressBar progressBar = new ProgressBar(finished, SWT.NONE);
		gd = new GridData();
		gd.horizontalAlignment = GridData.HORIZONTAL_ALIGN_END;
		gd.horizontalIndent = 3;
		progressBar.setLayoutData(gd);
		progressBar.setBackground(finished.getBackground());
		// Hidden until the first progress change that reports a nonzero total.
		progressBar.setVisible(false);
		browser_.addStatusTextListener(new StatusTextListener() {
			public void changed(StatusTextEvent event) {
				status.setText(event.text);
			}
		});
		browser_.addTitleListener(new TitleListener() {
			public void changed(TitleEvent event) {
				// Sets the new title, then lays out the label's grandparent so the label's width
				// follows the longer or shorter text.
				getTitleLabel().setText(event.title);
				getTitleLabel().getParent().getParent().layout();
			}
		});
		browser_.addProgressListener(new ProgressListener() {
			public void completed(ProgressEvent event) {
				// When loading completes, the bar resets to zero and hides, ready for the next
				// page.
				progressBar.setSelection(0);
				progressBar.setVisible(false);
			}
			public void changed(ProgressEvent event) {
				// A total of zero means the size is unknown, and returning here avoids a division
				// by zero.
				if (event.total == 0) return;
				// Multiplying before dividing keeps the percentage from truncating to zero; for
				// example, current 30 and total 120 give 3000 / 120 = 25.
				int ratio = event.current * 100 / event.total;
				progressBar.setSelection(ratio);
				progressBar.setVisible(true);
			}
		});
		browser_.addOpenWindowListener(new OpenWindowListener() {
			public void open(WindowEvent event) {
				try {
					// A fresh UrlObject backs the new editor; setting event.browser to that
					// editor's browser lets SWT load the requested page there.
					UrlObject url = (UrlObject)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.UrlObject");
					WebBrowserEditor editor = (WebBrowserEditor)TelesalesEditorFactory.openBrowserEditor(new TelesalesUrlObject(url));
					event.browser = editor.getBrowser();
				} catch (Exception e) {
					// On failure the stack trace is printed and event.browser is left unset.
					e.printStackTrace();
				}
			}
		});
		browser_.addCloseWindowListener(new CloseWindowListener() {
			public void close(WindowEvent event) {
				IWorkbenchPage page = getEditorSite().getPage();
				// Passing false closes the editor without a save prompt.
				page.closeEditor(WebBrowserEditor.this, false);
			}
		});
		// Needs url_ to be set already, which init does through setUrlObject.
		browser_.setUrl(getUrlObject().getUrl());
	}

	protected Control createPageContent(Composite parent) {

		// create browser
		Composite browserComposite = new Composite(parent, SWT.NONE);
		browserComposite.setBackground(parent.getBackground());
		createBrowser(browserComposite);

		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		browserComposite.setLayout(layout);
		browserComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		return browserComposite;
	}

	public Browser getBrowser() {
		return browser_;
	}

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_order_orderby";
	}

	public String getHelpResource() {
		return Resources.getString("WebBrowserEditor.href");
	}

	public String getPartName() {
		return Resources.getString("WebBrowserEditor.title");
	}

	/**
	 * Answer url object
	 */
	public UrlObject getUrlObject() {
		return url_;
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#init(IEditorSite, IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// The adapter type is resolved once and cached in the static urlObjectClass, so later
		// editors skip the Class.forName lookup; the input must adapt to UrlObject for the page to
		// load.
		setUrlObject((UrlObject)input.getAdapter(
			urlObjectClass != null
				? urlObjectClass
				: (urlObjectClass = classForName("com.ibm.commerce.telesales.model.UrlObject"))));
	}

	public void setUrlObject(UrlObject object) {
		url_ = object;
	}

	/**
	 * No button bar is shown, so the browser takes the whole page.
	 */
	protected boolean useButtonBar() {
		return false;
	}
    
    // Lazily resolved UrlObject class used as the adapter type.
    private static Class urlObjectClass;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookup can run inline in init's conditional expression.
     */
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
