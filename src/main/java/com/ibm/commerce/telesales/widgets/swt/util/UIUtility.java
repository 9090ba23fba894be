package com.ibm.commerce.telesales.widgets.swt.util;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;

import java.util.Enumeration;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Supplies a variety of utility functions for working with the SWT widget toolkit.
 */
public final class UIUtility {

  /** copyright statement	 */
  private static final java.lang.String COPYRIGHT    =  "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

  /*
   * Hashtable to make sure that only 1 instance of a paint listener is being created for each required field indicator color combination that exists.
   */
  private static java.util.Hashtable requiredIndicatorPaintListeners_ =  new java.util.Hashtable();
  
  /**
   * Simply creates and opens a dialog box indicating that the selected action is not supported.  The Dialog itself is modal.
   *
   * @param parent  the shell to be used as a parent for this dialog.
   */
  public static void notSupported( org.eclipse.swt.widgets.Shell parent )
  {
    String message = com.ibm.commerce.telesales.resources.Resources.getString( "UIUtility.notSupported" ); //$NON-NLS-1$ 
    // The button index 0 makes OK the default button. open blocks until the modal dialog is
    // closed.
    org.eclipse.jface.dialogs.MessageDialog dialog = new org.eclipse.jface.dialogs.MessageDialog( parent,
                                                                                                  com.ibm.commerce.telesales.resources.Resources.getString( "UIUtility.notSupportedTitle" ),  //$NON-NLS-1$
                                                                                                  null,
                                                                                                  message,
                                                                                                  org.eclipse.jface.dialogs.MessageDialog.INFORMATION,
                                                                                                  new java.lang.String[] { org.eclipse.jface.dialogs.IDialogConstants.OK_LABEL },
                                                                                                  0 );
    dialog.open();
    dialog = null;
  }



  /**
   * Ensures that the shell itself is centered within the specified display.
   *
   * @param shell  shell the origional shell.
   * @return Shell the origional shell.
   */
  public static Shell center( Shell shell )
  {
    Point shellSize  = shell.getSize();
    // The shell is centered against the whole display bounds. Integer division drops the
    // remainder, and a shell bigger than the display gets a negative origin. For example, a
    // 1280x1024 display and a 400x300 shell give (440, 362).
    Point screenSize = new Point( shell.getDisplay().getBounds().width, shell.getDisplay().getBounds().height );

    shell.setLocation( ( screenSize.x - shellSize.x ) / 2, ( screenSize.y - shellSize.y ) / 2 );

    return shell;
  }



  /**
   * Ensures that the shell is centered with reference to the parent.
   *
   * @param parent the parent shell that the child shell will be centered with respect to.
   * @param child  the shell to be centered.
   * 
   * @return Shell the child shell
   */
  public static Shell center( Shell parent, Shell child )
  {
    Point childSize  = child.getSize();
    Point parentSize = parent.getSize();
    Point parentLoc  = parent.getLocation();

    // The centered offset is added to the parent's location, so the child lands over the parent.
    // For example, a parent at (100, 50) sized 600x400 and a 200x100 child give (300, 200). A
    // child bigger than the parent starts above and left of it.
    child.setLocation( ( ( parentSize.x - childSize.x ) / 2 ) + parentLoc.x,
                       ( ( parentSize.y - childSize.y ) / 2 ) + parentLoc.y );

    return child;
  }
  
  /**
   * Calculates and returns the <code>Control</code> location in screen coordinates.
   * 
   * @param control the <code>Control</code> from which the absolute location is required.
   * @return Point with the absolute location of the Control.
   */
  public static Point getAbsoluteLocation(Control control)
  {
    return control.toDisplay(0, 0);
  }

  /**
   * Calculates and returns the <code>control</code> location in screen coordinates.
   * 
   * @param control the <code>Control</code> from which the absolute location is required.
   * @param location the location in control coordinates.
   * 
   * @return the absolute location in screen coordinates.
   */
  public static Point getAbsoluteLocation(Control control, Point location)
  {
    return control.toDisplay(location);
  }

  /**
   * Returns the control width to accommodate passed number of characters.
   *
   * @param control The Control to calculate with.
   * @param columns Width in characters
   * @return The width
   */
  public static int getControlWidth(Control control, int columns) 
  {
    // The GC must be disposed. The width uses the average character width, so wide glyphs in a
    // proportional font may not fit. For example, 20 columns at 7 px give 140.
    GC gc = new GC(control);
    FontMetrics fm = gc.getFontMetrics();
    int width = columns * fm.getAverageCharWidth();
    gc.dispose();
    gc = null;
    return width;
  }



  /**
   * Returns the required field foreground color
   * 
   * @return designated color to be used for the required field foreground (indicator).
   */
  public static Color getRequiredFieldForegroundColor()
  {
	  // In high contrast mode the indicator uses the widget foreground color instead of red, so it
	  // follows the system theme.
	  boolean isHighContrast = Display.getDefault().getHighContrast();
	  if (isHighContrast)
	  {
		  return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
	  }
	  return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
  }



  /**
   * Retrieves the required field indicator from the resource file.
   * @return the required field indicator string to display
   */
  public static String getRequiredFieldIndicator()
  {
    return Resources.getString( "Global.requiredFieldIndicator" ); //$NON-NLS-1$
  }


 
  /**
   * Creates and returns a label control which has been pre-configured to appear the same as any other Required Field label.  
   * Controls created with this method will have all relevant required field attributes such as paint listeners and indicators already applied.
   * 
   * @param parent       the parent composite that the label control will be added to.
   * @param text         the text for the required field.
   * @param indicatorColor the color to use for the required field indicator.
   * @param font         the particular font to be used by the label.
   * 
   * @return the label control
   */
  public static RequiredLabelComposite getRequiredFieldLabel( Composite parent, String text, Color indicatorColor, Font font)
  {
	  // Null and empty text both give null instead of a control, so callers must check the result.
	  if (text==null)
	  {
		  return null;
	  } else if (text.length()==0)
	  {
		  return null;
	  }
	  RequiredLabelComposite control = new RequiredLabelComposite(parent, SWT.NONE);
	  control.setRequiredFieldIndicator(indicatorColor);
	  control.setRequiredLabelText(text);
	  // A null font leaves the composite's default font in place.
	  if (font!=null)
	  {
		  control.setFont(font);
	  }
	  return control;
  }




  /**
   * Creates and returns a label control which has been pre-configured to appear the same as any other Required Field label.  
   * Controls created with this method will have all relevant required field attributes such as paint listeners and indicators already applied.
   * 
   * @param parent       the parent composite that the label control will be added to.
   * @param text         the text for the required field.
   * @param indicatorColor the color to use for the required field indicator.
   * @param font         the particular font to be used by the label.
   * 
   * @param compositeStyle the style to be used in the label composite construction
   * @param requiredLabelStyle style bits to be used to create the required indicator
   * @param labelStyle style bits to be used to create the text label
   * @return the label control
   */
  public static RequiredLabelComposite getRequiredFieldLabel( Composite parent, String text, Color indicatorColor, Font font,
		                                                      int compositeStyle, int requiredLabelStyle, int labelStyle)
  {
	  // Null and empty text both give null instead of a control, so callers must check the result.
	  if (text==null)
	  {
		  return null;
	  } else if (text.length()==0)
	  {
		  return null;
	  }
	  RequiredLabelComposite control = new RequiredLabelComposite(parent, compositeStyle, requiredLabelStyle, labelStyle);
	  control.setRequiredFieldIndicator(indicatorColor);
	  control.setRequiredLabelText(text);
	  if (font!=null)
	  {
		  control.setFont(font);
	  }
	  return control;
  }



  
  /**
   * Returns the default background color
   * 
   * @return The default background color
   */
  protected static Color getBackgroundColor() 
  {
	  // In high contrast mode this uses the system widget background instead of white.
	  boolean isHighContrast = Display.getDefault().getHighContrast();
	  if (isHighContrast)
	  {
		  return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
	  }
	  return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
  }
  
  /**
   * Creates and returns a label control which has been pre-configured to appear the same as any other Required Field label.
   * Controls created with this method will have all relevant required field attributes such as paint listeners and indicators already applied.
   * 
   * @param parent         the parent composite that the label control will be added to.
   * @param text           the text for the required field.
   * @param indicatorColor the color to use for the required field indicator.
   * @return Label     the label control
   * 
   */
  public static Label getRequiredFieldLabel( Composite parent, String text, Color indicatorColor)
  {
	  if (text==null)
	  {
		  return null;
	  } else if (text.length()==0)
	  {
		  return null;
	  }

	  Label textItem = new Label( parent, SWT.NONE );
	  // The label takes the parent's font, so its text and the painted indicator use the same
	  // font.
	  textItem.setFont(parent.getFont());

	  String requiredIndic = getRequiredFieldIndicator();
	  // The label text starts with the indicator and a space. The paint listener then redraws the
	  // indicator in its color over that same spot.
	  String newText = new StringBuffer().append(requiredIndic).append(" ").append(text).toString(); //$NON-NLS-1$
	  textItem.setText(newText);
	  // This is the shared instance for this color from the cache, not a new listener per label.
	  textItem.addPaintListener( getRequiredIndicatorPaintListener( indicatorColor ) );  

	  return textItem;
  }



  /**
   * Updates the appearance of the indicator associated with this particular label so that it uses the provided color.
   *
   * @param control the Required Field label to manipulate.
   * @param indicatorColor the new color to use.
   */
  public static void updateRequiredFieldLabelIndicatorColor( RequiredLabelComposite control, Color indicatorColor )
  {
	  control.setRequiredFieldIndicator(indicatorColor);
  }

  /**
   * Updates the appearance of the indicator associated with this particular label so that it uses the provided color.
   *
   * @param label       the Required Field label to manipulate.
   * @param indicatorColor the new color to use.
   */
  public static void updateRequiredFieldLabelIndicatorColor( Label label, Color indicatorColor )
  {
	  // The label does not record which color it was given, so every cached listener is removed.
	  // Removing one the label never had does nothing. This runs before the add below, so the old
	  // and new colors are not both painted.
	  Enumeration existingListeners = requiredIndicatorPaintListeners_.elements();
	  while(existingListeners.hasMoreElements())
	  {
		  RequiredIndicatorPaintListener paintListener = (RequiredIndicatorPaintListener) existingListeners.nextElement();
		  label.removePaintListener(paintListener);
	  }

	  label.addPaintListener( getRequiredIndicatorPaintListener( indicatorColor ) );  
  }


  /*
   * Returns the PaintListener whose job it is to draw the required field indicator, creating it on first use.  The painter will reflect whatever color was selected.
   */
  public static RequiredIndicatorPaintListener getRequiredIndicatorPaintListener( Color indicatorColor )
  {
    // The cache is keyed by Color, so one listener is shared by every label with an equal color. A
    // Hashtable rejects null keys, so a null color throws NullPointerException. Entries are never
    // removed.
    RequiredIndicatorPaintListener existingListener = (RequiredIndicatorPaintListener)requiredIndicatorPaintListeners_.get(indicatorColor);
    if (existingListener==null)
    {
      // The indicator text is read once, when the listener is first made for a color. The cached
      // listener keeps that text from then on.
      existingListener = new RequiredIndicatorPaintListener( getRequiredFieldIndicator(), indicatorColor );
      requiredIndicatorPaintListeners_.put(indicatorColor, existingListener);
    }
    return existingListener;
  }
  
  /**
   * Returns the position where an entered string is found in a given line.
   *
   * @param start the offset to start the search.
   * @param findString the string to look for.
   * @param stringToSearchIn  the string to search
   * @param wrap whether to search again from the beginning if nothing is found.
   * @return int the position of the search term.
   */
  public static int searchInString(int start, String findString, String stringToSearchIn, boolean wrap) 
  {
	  int index = -1;
	  // A start past the end finds nothing, and a negative start acts as 0. With wrap, a miss
	  // searches again from 0, which can return a match before start. For example, "ab" in "abxab"
	  // from 4 gives -1, or 0 with wrap. The result is -1 if the string is found nowhere.
	  index = stringToSearchIn.indexOf(findString, start);
	  if (index == -1) {
		  if (wrap) {
		  	index = stringToSearchIn.indexOf(findString, 0);
		  }
	  }
	  return index;
  }
  
  /**
   * Returns the width in pixels of the input string 
   *
   * @param control The control to use to find the string's width
   * @param str the string to find the width of
   * @return int the width of the string
   */
  public static int getStringWidth(Control control, String str) 
  {
	  GC gc = new GC(control);
	  Font originalFont = gc.getFont();
	  gc.setFont(control.getFont());
	  // stringExtent measures the string with the control's font. It does not expand tabs or line
	  // breaks.
	  Point p = gc.stringExtent(str);
	  gc.setFont(originalFont);
	  gc.dispose();
	  return p.x;
  }

  /**
   * Convenience class used to do the actual painting of the required field indicator.
   */
  public static final class RequiredIndicatorPaintListener implements PaintListener
  {
    /** copyright statement */
    public static final java.lang.String COPYRIGHT    =  "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

    private java.lang.String indicator_      =  null;
    private Color   indicatorColor_ =  null;

    
    
    /**
     * Constructor is used to generate a PaintListener that can paint the Indicator for a required field.
     *
     * @param indicator the indicatory to use.
     * @param indicatorColor the color to paint it with.
     */
    public RequiredIndicatorPaintListener( String indicator, Color indicatorColor )
    {
      indicator_      = indicator;
      this.indicatorColor_ = indicatorColor;
    }



    /* (non-Javadoc)
     * @see org.eclipse.swt.events.PaintListener#paintControl(org.eclipse.swt.events.PaintEvent)
     */
    @Override
    public void paintControl( PaintEvent event )
    {
      // The event GC is drawn at (0, 0), over whatever the control painted in that corner.
      event.gc.setForeground( indicatorColor_ );
      // Draw the indicator over the upper left hand corner of the control.
      event.gc.drawText( indicator_, 0, 0 );
    }
  }
}
