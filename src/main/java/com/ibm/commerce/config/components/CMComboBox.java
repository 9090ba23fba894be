/*
 * Combo box whose constructors each call regKeys once the superclass has installed its
 * look-and-feel key bindings, so Enter on the focused box triggers whatever action the box binds
 * to Space.
 */
package com.ibm.commerce.config.components;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Objects of this class are the comboboxes used by the ConfigManager
 */
public class CMComboBox extends JComboBox
{


public CMComboBox()
  {
    super();
    regKeys();
  }

  public CMComboBox(final Object[] items)
  {
    super(items);
    regKeys();
  }

  public CMComboBox(final Vector items)
  {
    super(items);
    regKeys();
  }

  public CMComboBox(final ComboBoxModel aModel)
  {
    super(aModel);
    regKeys();
  }

  public void regKeys()
  {
    // getActionForKeyStroke searches the focused, ancestor and window bindings, so Space's action
    // is found wherever the UI put it; this line binds the release action and the next line the
    // press action.
    registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_FOCUSED);
    registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
  }
}
