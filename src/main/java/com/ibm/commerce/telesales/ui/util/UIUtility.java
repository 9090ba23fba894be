package com.ibm.commerce.telesales.ui.util;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Utility methods for manipulating aspects of the UI framework.
 */
public final class UIUtility {
	
	/**
		   * The standard copyright message.
		 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. " //$NON-NLS-1$
			+ "2000,2006"; //$NON-NLS-1$
	
	/**
	 * Margins and spacing are in pixels; the DLU constants below are dialog units and need
	 * converting for the current font.
	 */
	public static final int VERTICAL_MARGIN = 7;
	public static final int VERTICAL_SPACING = 4; 
	public static final int HORIZONTAL_MARGIN = 7; 
	public static final int HORIZONTAL_SPACING = 4;
	public static final int HORIZONTAL_DIALOG_UNIT_PER_CHAR = 4; 
	public static final int VERTICAL_DIALOG_UNITS_PER_CHAR = 8;
	/**
	 * Dialog units; for example, 61 horizontal DLUs at an average char width of 6 px come to about
	 * 61 * 6 / 4 = 91 px.
	 */
	public static final int BUTTON_HEIGHT = 14; 
	public static final int BUTTON_WIDTH = 61; 
	
	
    public static void notSupported(Shell shell)
    {
        // display the "not supported" message
      String message = Resources.getString("UIUtility.info.message.not.supported"); //$NON-NLS-1$
      
      // The title is a fixed literal, while the message is localized.
      MessageDialog dialog =
          new MessageDialog(
              shell,
              "Not Supported", //$NON-NLS-1$
              null,
              message,
              MessageDialog.INFORMATION,
              new String[] { IDialogConstants.OK_LABEL },
              0);

      dialog.open();
      dialog = null;
    }

  /**
   * Centers its argument shell about the screen.
   * @param shell the shell to center, on return will have location set so
   * shell is centered
   * @return The parameter shell
   */
	public static Shell center(Shell shell) {
			// Centers on the whole display bounds, so on multi-monitor setups the position spans
			// all monitors. Example: screen 1280x1024 and shell 400x300 place it at (440, 362).
			Point shellSize = shell.getSize();
			Point screenSize = new Point(shell.getDisplay().getBounds().width, shell.getDisplay()
						.getBounds().height);

			shell.setLocation((screenSize.x - shellSize.x) / 2, (screenSize.y - shellSize.y) / 2);
			return shell;
	}

  /**
   * Centers its first argument such that the shells are centered.
   * @param parent the shell to use as the center point
   * @param child the shell to center
   * @return the child, on return having been centered
   */
	public static Shell center(Shell parent, Shell child) {
			// Centers the child over the parent, then offsets by the parent's position. Example:
			// parent 800x600 at (100,50) and child 200x100 give (400, 300). A child larger than
			// the parent gets placed above and to the left of it.
			Point childSize  = child .getSize();
			Point parentSize = parent.getSize();
			Point parentLocation = parent.getLocation();
			
			child.setLocation(
					(parentSize.x - childSize.x) / 2 + parentLocation.x, 
					(parentSize.y - childSize.y) / 2 + parentLocation.y);
			
			return child;
	}

  /**
   * Returns an image at the given path.
   * @param icon the path of the icon relative to the plugin root
   * @return Image the requested <code>Image</code>
   */
	public static Image getImage(String icon) {
		URL url = null;
		// try to load the icon
		try {
			// The icon path resolves against the plugin bundle root. A new Image is created on
			// each call, and the caller owns it and must dispose it.
			url = new URL(TelesalesUIPlugin.getPlugin().getBundle().getEntry("/"), icon); //$NON-NLS-1$
		}
		catch (MalformedURLException e) {
			// The failure is logged with severity OK, not ERROR.
			String logText = TelesalesUIPlugin.format("UIUtility.log.error.retrieve.image", icon); //$NON-NLS-1$
			TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, e));
		}

		return ImageDescriptor.createFromURL(url).createImage();
	}

	
	/**
	 * Sets button layout data.
	 * @param control the Control that is the parent of the <code>Button</code>
	 * @param button the Button to set the layout for
	 * @param indent the indent 
	 */
	public static void setButtonLayoutData(Composite control, Button button, int indent) {
		PixelConverter converter= new PixelConverter(control);
		GridData data= new GridData();
		data.heightHint= converter.convertVerticalDLUsToPixels(BUTTON_HEIGHT);
		int widthHint= converter.convertHorizontalDLUsToPixels(BUTTON_WIDTH);
		// The width is at least the standard button width but grows to fit a longer label, so
		// translated text is not clipped.
		data.widthHint= Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
			
		data.horizontalIndent=  indent;
			
		button.setLayoutData(data);
	}

  /**
   * Computes the number of pixels of a given number of characters.
   * @param control a control whose font should be used to compute the width
   * @param columns the number of characters to include
   * @return int the number of pixels for the given number of characters
   */
	public static int getControlWidth(Control control, int columns) {
		int width;
		// The GC holds a native resource and is disposed before returning. Example: 10 columns at
		// an average width of 7 px gives 70 px.
		GC gc = new GC(control);
		FontMetrics fm = gc.getFontMetrics();
		width = columns * fm.getAverageCharWidth();
		gc.dispose();
		gc = null;
		return width;
	}
  
  /**
   * Convenience method to return the width of a given String placed in a given control.
   * @param cnt the control to size the String
   * @param str the String to place in the control cnt and size
   * @return int the width in pixels of the String in the control
   */
  static public int getStringWidth(Control cnt, String str) {
	  GC g = new GC(cnt);
	  // The GC's font is saved and restored around the measurement, which is taken using the
	  // control's own font.
	  Font of = g.getFont();
	  g.setFont(cnt.getFont());
	  Point extent = g.stringExtent(str);
	  g.setFont(of);
	  g.dispose();
	  return extent.x;
  }	
  
  /**
   * Convenience method to determine if a String entry is a valid double.
   * @param entry a <code>String</code> representing a number
   * @return boolean <code>true</code> if entry is a valid double and <code>false</code> otherwise 
   */
  public static boolean isValidDouble(String entry) {
	  // Any exception counts as invalid, so null returns false. Accepted forms include "1e3",
	  // "NaN" and surrounding whitespace.
	  try {
		  Double.parseDouble(entry);
		  return true;
	  }
	  catch (Exception e) {
		  return false;
	  }
  }
  
  /**
   * Convenience method to determine if a String entry is a valid integer.
   * @param entry a <code>String</code> representing a number
   * @return boolean <code>true</code> if entry is a valid integer and <code>false</code> otherwise 
   */
  public static boolean isValidInteger(String entry) {
	  // Values outside the int range, such as "3000000000", and decimals such as "1.5" return
	  // false.
	  try {
		  Integer.parseInt(entry);
		  return true;
	  }
	  catch (Exception e) {
		  return false;
	  }
  }
  
  /**
   * Convenience method to return a <code>String</code> representation of the percent that double represents.
   * @param percentage a double
   * @return String the formatted number
   */
  public static String getPercentFormat(double percentage) {
	  // Always two decimals with at least one integer digit. For example, 0.5 gives "0.50" and 12
	  // gives "12.00". No percent sign is added, and the value is not multiplied by 100.
	  DecimalFormat df = new DecimalFormat("0.00"); //$NON-NLS-1$
	  return  df.format(percentage);
  }
  
  /**
   * Converts the control's top-left corner into display (screen) coordinates.
   */
  public static Point getAbsoluteLocation(Control control) {
    return control.toDisplay(0, 0);
  }
  
  public static Point getAbsoluteLocation(Control control, Point adjustment) {
    return control.toDisplay(adjustment);
  }
  
  public static Control createSeparator(Composite parent, int span) {
    // The separator spans the given number of grid columns, so the parent must use a GridLayout.
    Label  separator   = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
    GridData gridData  = new GridData();
    gridData.horizontalSpan = span;
    gridData.horizontalAlignment = GridData.FILL;
    gridData.grabExcessHorizontalSpace = true;
    separator.setLayoutData(gridData);
    return separator;
  }
  
  /**
   * Adds two cells to the parent grid: a label and a text field. A non-null textField is reused
   * and only gets new layout data; a null one is replaced by a new single-line bordered field.
   */
  public static Text makeTextField(Composite composite, String fieldLabel, Text textField) {
	  	//field Label
		Label label = new Label(composite, SWT.NONE);
		label.setText(fieldLabel);
		
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 7;
		label.setLayoutData(gridData);
		label.setBackground(composite.getBackground());
		
		//field data value
		if (textField == null) 
	      textField =  new Text(composite, SWT.SINGLE | SWT.BORDER);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 5;
		gridData.widthHint = 200;
		gridData.grabExcessHorizontalSpace = true;
		textField.setLayoutData(gridData);
		textField.addDisposeListener(new DisposeListener() {
			public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. " //$NON-NLS-1$
					+ "2000,2006"; //$NON-NLS-1$

			public void widgetDisposed(DisposeEvent event) {
			
			}
		});
		return textField;
  }

 
  /**
   * Always creates a new checkbox; the button argument is overwritten, so callers must use the
   * returned button.
   */
  public static Button makeCheckBox(Composite composite, String fieldLabel, Button checkBoxBtn) {
	  	//field Label
		Label label = new Label(composite, SWT.NONE);
		label.setText(fieldLabel);
		
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 7;
		label.setLayoutData(gridData);
		label.setBackground(composite.getBackground());
		//field data value
		checkBoxBtn = new Button(composite, SWT.CHECK);
		
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.widthHint = 200;
		gridData.horizontalIndent = 5;
		gridData.grabExcessHorizontalSpace = true;
		checkBoxBtn.setLayoutData(gridData);
		checkBoxBtn.addDisposeListener(new DisposeListener() {
			public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. " //$NON-NLS-1$
					+ "2000,2006"; //$NON-NLS-1$

			public void widgetDisposed(DisposeEvent event) {
			
			}
		});
		return checkBoxBtn;
  }

  /**
   * Always creates a new combo with the given style; the combo argument is overwritten. Items are
   * set in the order given.
   */
  public static Combo makeComboField(Composite composite, String fieldLabel, Combo comboField, String[] comboItems, int style) {
	  	//field Label
		Label label = new Label(composite, SWT.NONE);
		label.setText(fieldLabel);
		
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 5;
		label.setLayoutData(gridData);
		label.setBackground(composite.getBackground());
		//field data value
		comboField = new Combo(composite,style);
		comboField.setItems(comboItems);
		
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 4;
		gridData.grabExcessHorizontalSpace = false;
		comboField.setLayoutData(gridData);
		comboField.addDisposeListener(new DisposeListener() {
			public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. " //$NON-NLS-1$
					+ "2000,2006"; //$NON-NLS-1$

			public void widgetDisposed(DisposeEvent event) {
			}
		});
		return comboField;
  }
  
  /**
   * Adds a label and a nested composite with one column per label, so all radio buttons sit in a
   * single row.
   */
  public static Button[] makeRadioButtonsField(Composite composite, String fieldLabel, Button[] radioButtons, String[] radioLabels) {
	  	//field Label
		Label label = new Label(composite, SWT.NONE);
		label.setText(fieldLabel);
		
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 5;
		label.setLayoutData(gridData);
		label.setBackground(composite.getBackground());
		//field data value
		Composite btnsComp = new Composite(composite, SWT.NONE);
		btnsComp.setSize(btnsComp.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		GridLayout layout = new GridLayout();
		layout.numColumns = radioLabels.length;
		btnsComp.setLayout(layout);
		
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent = 4;
		gridData.grabExcessHorizontalSpace = false;
		btnsComp.setLayoutData(gridData);
		
		// Fills the caller's array in place. radioLabels must hold at least radioButtons.length
		// entries, or an index exception is thrown.
		for (int i = 0; i < radioButtons.length; i++) {	
			radioButtons[i] = new Button(btnsComp, SWT.RADIO);
			radioButtons[i].setText(radioLabels[i]);
		}
		return radioButtons;
  }
 
}
