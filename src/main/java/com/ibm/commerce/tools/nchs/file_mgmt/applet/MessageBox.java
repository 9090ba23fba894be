package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A simple modal popup message dialog.
 */ 
public class MessageBox extends Dialog implements ActionListener {
 
  /** A read-only multi-line area for displaying the message. */
  private TextArea messageArea = new TextArea();
 
  /** An OK button for closing the message dialog box. */
  private Button okButton = new Button("OK");
     
  /**
   * The dialog is modal to the parent frame, so showing it blocks input to that frame until OK
   * hides it.
   */
  public MessageBox(Frame parent) {
    super(parent, true);
    messageArea.setEditable(false);

    setLayout(new GridBagLayout());
    // Stack the message area and the OK button in one column.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.insets = new Insets(5,5,5,5);
    add(messageArea, gbc);
    add(okButton, gbc);
    okButton.addActionListener(this);
    doLayout();

    setSize(450, 250);
    setResizable(false); 
  }

  public void setMessage(String msg) {
    messageArea.setText(msg);  
  }
  
  /**
   * Only the OK button closes the dialog; hiding it ends the modal wait without disposing it, so
   * it can be reused.
   */
  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() == okButton) {
      setVisible(false);
    }
  }

}
