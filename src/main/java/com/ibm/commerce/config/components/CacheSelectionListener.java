/*
 * Shows the panel for whichever node is selected in a configuration tree. Each selection disables
 * the next and back buttons. A leaf empties the input panel. A non-root inner node loads the panel
 * from the component indexed by its depth. That component's fields come from the node's attributes
 * when the component at wizardIndex reports init, otherwise from its own data.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.io.Serializable;
import java.util.Hashtable;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class CacheSelectionListener extends CMTopLevelComponent implements TreeSelectionListener, Serializable
{

public CacheSelectionListener() {
		super();
}
public CMDialog ConfigureComponent() { return null; }
public boolean checkProperties() { return true; }
public CMTreeNode setAttributes(CMTreeNode node) { return null; }

/**
 * When a tree node is selected, update gui panel
 */
public void valueChanged(TreeSelectionEvent e) {
	
	TreePath tp = e.getPath();

	buttNext.setEnabled(false);
	buttBack.setEnabled(false);

	// Determine component type
	CMTreeNode cmtn = ((CMTreeNode)tp.getLastPathComponent());

	if (cmtn.isLeaf()) {
		inputPanel.removeAll();
		inputPanel.repaint(); 				
		inputPanel.validate();
		inputPanel.setVisible(true);			
	}
	else {
		// Selecting the root has no parent path, so the panel is left as it was.
		if (tp.getParentPath() != null)  {			
			// Depth below the root: root→A→B has path count 3, giving index 1; a direct child of
			// the root gives 0.
			int level = tp.getPathCount() - 2;			
			inputPanel.removeAll();						
			inputPanel.add(arrayComponent[level].SetGeneralPanel());
			inputPanel.repaint();

			// set the ItemName variable in the array list of components
			arrayComponent[level].setItemName(tp.getLastPathComponent().toString());
			// The init flag is read from the wizardIndex entry, not from the entry at this node's
			// depth.
			if (arrayComponent[wizardIndex].getInit())
			{
				Hashtable attrs = cmtn.getAttrs();
				arrayComponent[level].setWizFields(attrs,cmtn);
			}
			else
				arrayComponent[level].SetData();	
								
			inputPanel.validate();
			inputPanel.setVisible(true);
		}
	}		
}
}
