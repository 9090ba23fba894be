/*
 * Swing button whose constructors each call regKeys after the superclass has installed its
 * look-and-feel bindings, so pressing Enter on the focused button fires the same actions as Space.
 */
package com.ibm.commerce.config.components;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Objects of this class are the buttons used by the ConfigManager
 */
public class CMButton extends JButton
{


	public CMButton()
	{
		super();
		regKeys();
	}
	
	public CMButton(String strText)
	{
		super(strText);
		regKeys();
	}


public void regKeys()
  {
    // The third argument true means key release; this line copies Space's release action to Enter,
    // and the next line copies the press action.
    registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_FOCUSED);
    registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
  }
}
