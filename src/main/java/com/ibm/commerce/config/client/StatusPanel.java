/*
 * Provides a read-only, scrollable text area of 20 rows by 30 columns that fills the whole panel
 * through a one-cell grid. Callers write status text through getStatusArea() and wipe it with
 * clearStatusPanel().
 */
package com.ibm.commerce.config.client;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

////////////////////////////////////////////////////////////
// Purpose: This class implements the functionality of the
//          status panel
////////////////////////////////////////////////////////////
public class StatusPanel extends JPanel
{
    private JTextArea statusArea = new JTextArea("", 20, 30);
	private JScrollPane m_scrollPane;

	public StatusPanel()
    {
		// Only the program writes here, through the area returned by getStatusArea.
		statusArea.setEditable(false);

        m_scrollPane = new JScrollPane(statusArea);

        setLayout(new GridLayout(1,1));

        add(m_scrollPane);
    }

    public JTextArea getStatusArea()
    {
        return statusArea;
    }

    public void clearStatusPanel()
    {
        getStatusArea().setText("");
    }
}
