package com.ibm.commerce.config.components;

import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Objects of this class are the checkboxes used by the ConfigManager
 */
public class CMCheckBox extends JCheckBox
{
	public CMCheckBox()
	{
		// Create an initially unchecked check box with no text or icon.
		super();
		// Every constructor must call regKeys() after super(), because the Space actions exist
		// only once the look and feel has been installed.
		regKeys();
	}
	
	public CMCheckBox(String text)
	{
	// Create an initially unchecked checkbox with text but
	// without an icon.	
	super(text);
	regKeys();
	}

public CMCheckBox(String text, Icon icon)
	{
	// Create an initially unchecked checkbox with the specified
	// text and icon.
	super(text, icon);
	regKeys();
	}

public CMCheckBox(String text, Icon icon, boolean selected)
	{
	// Create a checkbox with the specified text, icon, and
	// selection state.
	super(text, icon, selected);
	regKeys();
	}

public CMCheckBox(String text, boolean selected)
	{
	// Create a check box with text and specify whether or not it is
	// initially selected.
	super(text, selected);
	regKeys();
	}

public CMCheckBox(Icon icon)
	{
	// Create an initially unchecked check box with an icon.
	super(icon);
	regKeys();
	}
	
public CMCheckBox(Icon icon, boolean selected)
	{
	// Create a checkbox with the specified icon and selection
	// state.
	super(icon, selected);
	regKeys();
	}




  /**
   * Enter press and release reuse the actions bound to Space press and release, so a focused Enter
   * acts as Space does. The lookup happens once, so a later change to Space is not copied.
   */
  public void regKeys()
  {
    registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_FOCUSED);
    registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
  }
}
