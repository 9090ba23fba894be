package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Base class for customer comment dialogs.
 * 
 * Pressing OK runs the action supplied by the subclass with the
 * customer comment parameters.
 * 
 * Parameters required:<li>customer.comment</li><li>
 * customer</li><li>store.id</li>
 */
public abstract class CommentDialog extends ConfiguredTitleAreaDialog {
	static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

	private Object data_ = null;

	/**
	 * Constructor -- assigns this dialog instance as the value for the 
	 * "commentDialog" manager input property. This is used by the 
	 * <code>CommentDialogWidgetManager</code> that manages the OK button
	 * for the dialog.
	 */
	public CommentDialog() {
		// Runs in the constructor so the property is already set when
		// CommentDialogWidgetManager.init reads it while the managed composites are built.
		getWidgetManagerInputProperties().setData("commentDialog", this);
	}

	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.customerCommentDialogButtonBarManagedComposite";
	}

	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.customerCommentDialogManagedComposite";
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		final int WIDTH = 715;
		final int HEIGHT = 475;

		newShell.setSize(WIDTH, HEIGHT);

		// A system property named by the help ID can replace the context; when no such property is
		// set, the help ID itself is used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpId(), getHelpId()));
	}

	/**
	 * Saves the dialog input and runs the comment action; closes the dialog
	 * only if the action succeeds.
	 */
	public void okPressed() {
		// The managed composite is saved first, so the "customerComment" data holds the edited
		// values before the parameters are built from it.
		getDialogAreaManagedComposite().save();

		final TelesalesProperties parms = getCustomerCommentParameters();

		try {
			// If the action fails, the errors are handled and the dialog stays open for
			// correction. Exceptions are only logged, which also leaves the dialog open with no
			// result set.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(getAction(), parms, true);

			if (!status.isOK()) {
				TelesalesJobScheduler.handleErrors(status);
			} else {
				setResult(getWidgetManagerInputProperties().getData("customerComment"));
				super.okPressed();
			}
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}

	protected Control createDialogArea(Composite parent) {
		CustomerComment comment = (CustomerComment) getData("customerComment");

		// In add mode there is no comment yet, so an empty one is created and put into the input
		// properties for the widgets and the OK action to fill.
		if (comment == null) {
			comment = (CustomerComment) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.CustomerComment");
			getWidgetManagerInputProperties().setData("customerComment", comment);
		}

		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

		return super.createDialogArea(parent);
	}

	/**
	 * Gets the action ID used when creating or editing customer comments.
	 * 
	 * @return The action ID.
	 */
	protected abstract String getAction();

	/**
	 * Gets the Telesales properties object containing the parameters required
	 * when creating or editing a customer comment.
	 * 
	 * Parameters required:<li>customer.comment</li><li>customer</li><li>store.id</li>
	 * 
	 * @return Properties object containing parameters for
	 *         setting/modifying/resolving customer comments.
	 */
	protected TelesalesProperties getCustomerCommentParameters() {
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("customer.comment", getWidgetManagerInputProperties().getData("customerComment"));
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());
		// Throws NullPointerException if no store is active.
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());

		return parms;
	}

	/**
	 * Retrieves the help ID associated with the customer comment dialog being used.
	 * 
	 * @return The help ID associated with the customer comment dialog being used.
	 */
	protected abstract String getHelpId();

	public Object getResult() {
		return data_;
	}

	public void setResult(Object data) {
		data_ = data;
	}

	public void cancelPressed() {
		setResult(null);
		super.cancelPressed();
	}
}
