package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.resources.ResourcesPlugin;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.util.GifAnimatingRunnable;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * This class extends Dialog with a message line below the button bar and
 * allows a user to define such a dialog in the configuration. To use, extend
 * this class, and implement two abstract methods to use a user-defined
 * configuration file.
 */
public abstract class ConfiguredMessageLineDialog extends Dialog implements
		IWidgetManagerListener
{
	/**
	 * The IManagedComposite for the dialog area of the dialog. Its Id is
	 * defined in the xml configuration file.
	 */
	private IManagedComposite dialogAreaManagedComposite_;

	/**
	 * The IManagedComposite for the button bar area of the dialog. Its Id is
	 * defined in the xml configuration file.
	 */
	private IManagedComposite buttonBarManagedComposite_;

	/**
	 * The instance of the WidgetManagerInputProperties that is passed to
	 * dialogArea and buttonBar Managed Composites
	 */
	private WidgetManagerInputProperties widgetManagerInputProperties_;

	/**
	 * This flag prevents this class and the contained MangedComposite from
	 * setting the initial focus more than once.
	 */
	private boolean initialFocusHasBeenSet_ = false;

	/*
	 * Throbber icon path and the message type that shows the throbber.
	 */
	private final String THROBBER_ICON = "icons/full/prod/throbber.gif";
	public final static int THROBBER = 10;

	/* Message area components */
	private Composite imageStack_;
	private StackLayout imageStackLayout_;
	private Canvas throbberCanvas_;
	private Label messageLabel_;
	private Label messageImageLabel_;
	private Image messageImage_;
	private GifAnimatingRunnable animator_ = null;
	private Thread animatorThread_ = null;
	private String message_ = "";

	protected Control messageArea;

	/**
	 * Constructs a new ConfiguredMessageLineDialog.
	 */
	public ConfiguredMessageLineDialog()
	{
		super();
		widgetManagerInputProperties_ = new WidgetManagerInputProperties();
	}

	/**
	 * @see Dialog#createContents(Composite)
	 * @return The Control that contains this Dialog's contents.
	 */
	protected Control createContents(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);

		composite.setFont(JFaceResources.getDialogFont());

		FormLayout formLayout = new FormLayout();
		composite.setLayout(formLayout);

		composite.setBackground(parent.getBackground());

		initializeDialogUnits(parent);

		// Provide the child class contents
		dialogArea = createDialogArea(composite);
		// The button bar is attached below the dialog area and the message area below the button
		// bar. Both FormAttachments need their anchor control to exist and share this parent, so
		// the creation order matters.
		buttonBar = createButtonBar(composite);

		// Message area
		messageArea = createMessageArea(composite);

		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		dialogArea.setLayoutData(data);

		data = new FormData();
		// Sits one vertical margin below the dialog area and one horizontal margin in from the
		// right. With no left attachment, the bar keeps its preferred width.
		data.top = new FormAttachment(dialogArea,
				convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN));
		data.right = new FormAttachment(100,
				-convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN));
		buttonBar.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(buttonBar,
				convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING));
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		// Only the message area is attached to the bottom edge, so it takes any extra height.
		data.bottom = new FormAttachment(100, 0);
		messageArea.setLayoutData(data);

		return composite;
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonBar(org.eclipse.swt.widgets.Composite)
	 * @param parent
	 *            the parent composite to contain the button bar
	 * @return the button bar control
	 */
	protected Control createButtonBar(Composite parent)
	{
		buttonBarManagedComposite_ = ManagedCompositeFactory
				.createManagedComposite(parent,
						getButtonBarManagedCompositeId(),
						widgetManagerInputProperties_);

		buttonBarManagedComposite_.getConfiguredComposite().getControl()
				.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END
						| GridData.VERTICAL_ALIGN_CENTER));

		buttonBarManagedComposite_.addWidgetManagerListener(this);

		/*
		 * Calls activate and refresh on the WidgetManager.
		 */
		buttonBarManagedComposite_.activate();
		buttonBarManagedComposite_.refresh();

		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = buttonBarManagedComposite_.setFocus(false);
		}

		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = buttonBarManagedComposite_.setFocus(true);
		}

		return buttonBarManagedComposite_.getConfiguredComposite().getControl();
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 * @param parent
	 *            the parent composite to contain the dialog area
	 * @return the dialog area control
	 */
	protected Control createDialogArea(Composite parent)
	{
		// CENTER_DIALOG_TO_WINDOW()
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

		// create a composite with standard margins and spacing
		Composite dlgArea = (Composite) super.createDialogArea(parent);

		// Margins are zeroed only when the inherited composite uses a GridLayout; any other layout
		// is left untouched.
		if (dlgArea.getLayout() instanceof GridLayout)
		{
			/*
			 * We will control margins and spacing to fit the design
			 */
			GridLayout layout = (GridLayout) dlgArea.getLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
		}

		dialogAreaManagedComposite_ = ManagedCompositeFactory
				.createManagedComposite(dlgArea,
						getDialogAreaManagedCompositeId(),
						widgetManagerInputProperties_);

		dialogAreaManagedComposite_
				.getConfiguredComposite()
				.getControl()
				.setLayoutData(
						new GridData(GridData.FILL_BOTH));

		dialogAreaManagedComposite_.addWidgetManagerListener(this);

		/*
		 * Calls activate and refresh on the WidgetManager.
		 */
		dialogAreaManagedComposite_.activate();
		dialogAreaManagedComposite_.refresh();

		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = dialogAreaManagedComposite_.setFocus(false);
		}

		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = dialogAreaManagedComposite_.setFocus(true);
		}

		return dlgArea;
	}

	/**
	 * Creates the message line with its image stack (message image or
	 * animated throbber) and message label.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return the composite of the message area
	 */
	protected Control createMessageArea(Composite parent)
	{
		ImageLoader loader = new ImageLoader();
		InputStream throbberStream = null;
		Image errorImage = JFaceResources.getImage("dialog_messasge_warning_image");
		ImageData[] frames;
		try
		{
			// If the throbber gif cannot be read, the error is logged and frames is left empty. No
			// animator is then created, and showThrobberImage does nothing.
			throbberStream = ResourcesPlugin.getDefault().find(new Path(THROBBER_ICON)).openStream();
			frames = loader.load(throbberStream);
		}
		catch (IOException e)
		{
			TelesalesUIPlugin.log(e);
			frames = new ImageData[0];
		}
		finally
		{
			// The stream is closed whether or not loading succeeded. A failure to close is logged,
			// not thrown.
			if (throbberStream != null)
			{
				try
				{
					throbberStream.close();
				}
				catch (IOException e)
				{
					TelesalesUIPlugin.log(e);
				}
			}
		}

		// The icon box takes the larger of the gif's logical size and the warning image's size.
		// For example, a 16x16 gif and a 32x32 image give 32x32. If loading failed, the loader
		// sizes stay 0 and the warning image alone sets the size.
		int iconHeight = Math.max(loader.logicalScreenHeight, errorImage
				.getBounds().height);
		int iconWidth = Math.max(loader.logicalScreenWidth, errorImage
				.getBounds().width);

		Composite composite = new Composite(parent, SWT.NONE);
		FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		formLayout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		composite.setLayout(formLayout);

		imageStack_ = new Composite(composite, SWT.NONE);
		imageStack_.setBackground(imageStack_.getParent().getBackground());
		imageStack_.setSize(iconWidth, iconHeight);

		messageImageLabel_ = new Label(imageStack_, SWT.NONE);
		messageImageLabel_.setBackground(messageImageLabel_.getParent()
				.getBackground());
		messageImageLabel_.setImage(errorImage);
		messageImageLabel_.setVisible(true);

		throbberCanvas_ = new Canvas(imageStack_, SWT.NONE);
		throbberCanvas_.setBackground(throbberCanvas_.getParent()
				.getBackground());
		throbberCanvas_.setSize(loader.logicalScreenWidth,
				loader.logicalScreenHeight);

		// this will show one control at a time
		imageStackLayout_ = new StackLayout();
		imageStack_.setLayout(imageStackLayout_);

		FormData data = new FormData();
		data.height = iconHeight;
		data.width = iconWidth;
		// Offsets the box by half its height from the vertical middle so it is centred. For a
		// height of 32 the offset is -16. It reads the size set on imageStack_ above.
		data.top = new FormAttachment(50, -imageStack_.getSize().y / 2);
		data.left = new FormAttachment(0, convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING));
		imageStack_.setLayoutData(data);

		messageLabel_ = new Label(composite, SWT.WRAP);
		messageLabel_.setBackground(messageLabel_.getParent().getBackground());
		data = new FormData();
		// The label is centred vertically on the icon box and fills the width to the right of it.
		data.top = new FormAttachment(imageStack_, 0, SWT.CENTER);
		data.left = new FormAttachment(imageStack_,
				convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING));
		data.right = new FormAttachment(100, 0);
		messageLabel_.setLayoutData(data);

		// The initial text comes only from data stored under "statusMessage" before the contents
		// are built. Its value must be a String or the cast fails.
		if (getData("statusMessage") != null)
		{
			message_ = (String) getData("statusMessage");
			messageLabel_.setText(message_);
			showMessageImage(TelesalesImages
					.getImage("_IMG_PROD_TELESALES_16X16"));
		}
		else
		{
			showNoMessageImage();
		}

		// only animate the throbber if frames could be loaded from the gif
		if (frames.length > 0)
		{
			animator_ = new GifAnimatingRunnable(frames, parent.getDisplay(),
					throbberCanvas_, loader);
			// A daemon thread, so a running animation does not keep the JVM alive.
			animatorThread_ = new Thread(animator_, "LogonDialogThrobberThread");
			animatorThread_.setDaemon(true);
			animatorThread_.start();
		}

		return composite;
	}

	/**
	 * Retrieves the message area component.
	 * 
	 * @return Control Returns the message area control.
	 */
	protected Control getMessageArea()
	{
		return messageArea;
	}

	/**
	 * This is the Id of the IManagedComposite for the dialog area. It must
	 * reference an Id found in the configuration data
	 * 
	 * @return The Id of the IManagedComposite for the dialog area, as defined
	 *         in the xml configuration file.
	 */
	protected abstract String getDialogAreaManagedCompositeId();

	/**
	 * This is the Id of the IManagedComposite for the button bar. It must
	 * reference an Id found in the configuration data
	 * 
	 * @return The Id of the IManagedComposite for the button bar, as defined in
	 *         the xml configuration file.
	 */
	protected abstract String getButtonBarManagedCompositeId();

	/**
	 * Returns the instance of WidgetManagerInputProperties that was built up
	 * throughout the dialog's life.
	 * 
	 * @return The instance of WidgetManagerInputProperties that was built up
	 *         throughout the dialog's life.
	 */
	protected WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		return widgetManagerInputProperties_;
	}

	/**
	 * Returns the instance of IManagedComposite that manages all "dialog area"
	 * widgets, as defined in the xml configuration file.
	 * 
	 * @return returns the IManagedComposite for "dialog area" widgets
	 */
	protected IManagedComposite getDialogAreaManagedComposite()
	{
		return dialogAreaManagedComposite_;
	}

	/**
	 * Returns the instance of IManagedComposite that manages all "button bar"
	 * widgets, as defined in the xml configuration file.
	 * 
	 * @return returns the IManagedComposite for "button bar" widgets
	 */
	protected IManagedComposite getButtonBarManagedComposite()
	{
		return buttonBarManagedComposite_;
	}

	/**
	 * Disposes the managed composites and closes the dialog.
	 * 
	 * @see org.eclipse.jface.window.Window#close()
	 * @return false if the request was denied and the dialog was not closed,
	 *         otherwise true
	 */
	public boolean close()
	{
		if (dialogAreaManagedComposite_ != null) {
			dialogAreaManagedComposite_.dispose();
			dialogAreaManagedComposite_ = null;
		}

		if (buttonBarManagedComposite_ != null) {
			buttonBarManagedComposite_.dispose();
			buttonBarManagedComposite_ = null;
		}

		return super.close();
	}

	/**
	 * This method handles events from the managed composites.
	 * 
	 * @param widgetManagerEvent
	 *            An event object describing the IManagedComposite that fired
	 *            the event
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent)
	{
		String eventId = widgetManagerEvent.getEventId();

		if ("dirtyChanged".equals(eventId) || "hasRequiredInputChanged".equals(eventId))
		{
			if (buttonBarManagedComposite_ != null)
			{
				buttonBarManagedComposite_.refresh();
			}
		}
		else if ("save".equals(eventId))
		{
			okPressed();
		}
		else if ("cancel".equals(eventId))
		{
			cancelPressed();
		}
		else if ("refresh".equals(eventId))
		{
			if (dialogAreaManagedComposite_ != null)
			{
				dialogAreaManagedComposite_.refresh();
			}
			if (buttonBarManagedComposite_ != null)
			{
				buttonBarManagedComposite_.refresh();
			}
		}
		else if ("setFocusInvalid".equals(eventId))
		{
			boolean done = false;
			if (!done && dialogAreaManagedComposite_ != null)
			{
				done = dialogAreaManagedComposite_.setFocus(false);
			}
			if (!done && buttonBarManagedComposite_ != null)
			{
				done = buttonBarManagedComposite_.setFocus(false);
			}
			if (!done && dialogAreaManagedComposite_ != null)
			{
				done = dialogAreaManagedComposite_.setFocus(true);
			}
			if (!done && buttonBarManagedComposite_ != null)
			{
				done = buttonBarManagedComposite_.setFocus(true);
			}
		}
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#setData(java.lang.String,
	 *      java.lang.Object)
	 */
	public void setData(String key, Object value)
	{
		super.setData(key, value);
		widgetManagerInputProperties_.setData(key, value);
	}

	/**
	 * Returns whether the Dialog is dirty.
	 * 
	 * @return true if Dialog is dirty false otherwise
	 */
	public boolean isDirty()
	{
		boolean result = false;
		if (null != dialogAreaManagedComposite_)
		{
			result = dialogAreaManagedComposite_.isDirty();
		}
		return result;
	}

	/**
	 * Returns whether the widget set has all required input.
	 * 
	 * @return true if widget set has all required input, false otherwise
	 */
	public boolean hasRequiredInput()
	{
		boolean result = false;
		if (null != dialogAreaManagedComposite_)
		{
			result = dialogAreaManagedComposite_.getHasRequiredInput();
		}
		return result;
	}

	/**
	 * Sets the message of the receiver to be the argument, without a message
	 * image.
	 * 
	 * @param newMessage
	 *            the message
	 */
	public void setMessage(String newMessage)
	{
		setMessage(newMessage, 0);
	}

	/**
	 * Sets the message of the receiver to be the argument.
	 * 
	 * @param newMessage
	 *            the message
	 * @param newType
	 *            the type of message image to display with it: 0 for none, 1
	 *            for information, 3 for warning and THROBBER for the
	 *            animated throbber.
	 */
	public void setMessage(String newMessage, int newType)
	{
		// A null message clears the image and the text. An unknown type leaves the current image
		// unchanged but still updates the text.
		Image newImage = null;
		if (newMessage != null)
		{
			switch (newType)
			{
				// Types 0, 1, 3 and THROBBER (10) are the only ones handled.
				case 0:
					showNoMessageImage();
					break;
				case 1:
					newImage = TelesalesImages.getImage("_IMG_PROD_TELESALES_16X16");
					showMessageImage(newImage);
					break;
				case 3:
					newImage = JFaceResources.getImage("dialog_messasge_warning_image");
					showMessageImage(newImage);
					break;
				case THROBBER:
					showThrobberImage();
					break;
				default:
					break;
			}
		}
		else
		{
			showNoMessageImage();
			newMessage = "";
		}
		showMessage(newMessage);
	}

	private void showMessage(String newMessage)
	{
		// check for duplicate message condition
		if (message_.equals(newMessage))
		{
			return;
		}

		// strip off common message prefixes
		if (newMessage
				.startsWith("com.ibm.commerce.component.exception.ServiceException:"))
		{
			// Only a leading exception-class prefix is removed; the rest of the text is kept as it
			// is.
			newMessage = newMessage.replaceFirst(
					"com.ibm.commerce.component.exception.ServiceException:",
					"");
		}

		// update the message
		message_ = newMessage;

		// set the label
		if (message_ != null)
		{
			messageLabel_.setText(message_);

			// set the tool tip
			messageLabel_.setToolTipText(message_);

			// set message width
			if (messageLabel_.getLayoutData() != null)
			{
				((FormData) messageLabel_.getLayoutData()).width = calculateMaxWidthOfMessage();
			}
			// The width is set before packing so the wrapping label does not widen the shell. The
			// shell is repacked on every text change.
			messageLabel_.getShell().pack(true);
		}
		else
		{
			message_ = "";
			messageLabel_.setText(message_);

			// clear tooltip
			messageLabel_.setToolTipText(message_);
		}
	}

	private void showMessageImage(Image newImage)
	{
		messageImage_ = newImage;
		messageImageLabel_.setImage(messageImage_);
		// StackLayout shows only topControl; layout() is needed for the switch to take effect.
		imageStackLayout_.topControl = messageImageLabel_;
		imageStack_.layout();
	}

	private void showThrobberImage()
	{
		// handle animating throbber
		if (animator_ == null)
		{
			return;
		}

		// The same animator runnable is reused. A new thread is started only if none exists or the
		// previous one has ended.
		if (animatorThread_ == null || !animatorThread_.isAlive())
		{
			animatorThread_ = new Thread(animator_,
					"LogonDialogThrobberThread");
			animatorThread_.setDaemon(true);
			animatorThread_.start();
		}
		imageStackLayout_.topControl = throbberCanvas_;
		imageStack_.layout();
	}

	private void showNoMessageImage()
	{
		// A null topControl hides every image in the stack.
		imageStackLayout_.topControl = null;
		imageStack_.layout();
	}

	private int calculateMaxWidthOfMessage()
	{
		// Shell width minus two margins, three spacings and the image width. For example, 400 -
		// 2*7 - 3*4 - 16 = 358 px, if a margin is 7 px and a spacing is 4 px.
		int width = messageLabel_.getShell().getSize().x;
		width -= 2 * convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		width -= 3 * convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		width -= messageImageLabel_.getSize().x;
		return width;
	}
}
