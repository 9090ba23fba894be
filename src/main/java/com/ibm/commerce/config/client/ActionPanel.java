package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMComponent;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

//This panel is split into left and right parts. Left part is the TreePanel,
//while right part is the TabPanel with its "Help" and "Apply" buttons.
public class ActionPanel extends JSplitPane implements ActionListener
{
    private int m_nWidth;
    private CMClient refClient;

    private JPanel butPanels;
    private CMButton butHelp, butApply;
    private JScrollPane scrollPane;
    private TabPanel tabPanel;
    private TreePanel treePanel;
public ActionPanel(int nWidth, CMClient myClient)
{
	super(HORIZONTAL_SPLIT, true);
	m_nWidth = nWidth;
	refClient = myClient;

	createPanel();
}
/**
 * Help and Apply clicks reach this panel and are passed on to the component the tab panel shows
 * now.
 */
public void actionPerformed(ActionEvent e)
{
	//rethrow the action to inside tabPanel's current component
	CMComponent curComp = tabPanel.getCurComp();
	curComp.actionPerformed(e);
}
private void createPanel()
{
	//create TabPanel as the right part of this action panel (ActionPanel)
	tabPanel = new TabPanel();
	
	//create TreePanel as the left part of this action panel (ActionPanel)
	treePanel = new TreePanel(tabPanel, refClient);
	scrollPane = new JScrollPane(treePanel.getTree());
	setLeftComponent(scrollPane);
	
	JPanel tabButPanel = new JPanel();
	tabButPanel.setLayout(new BorderLayout());
	
//	create "Help" and "Apply" buttons for TabPanel
	butHelp = new CMButton(ConfigManagerString.get("butt_Help"));
	butHelp.setActionCommand("help");
	butHelp.addActionListener(this);
	butApply = new CMButton(ConfigManagerString.get("butt_Apply"));
	butApply.setActionCommand("apply");
	butApply.addActionListener(this);	
	butPanels = new JPanel();
	butPanels.setLayout(new FlowLayout(FlowLayout.RIGHT));
	butPanels.add(butApply);
	butPanels.add(butHelp);
	// The buttons start hidden; the tab panel holds the button panel and decides when to show it.
	butPanels.setVisible(false);
	
	//give tabPanel references of "Help" and "Apply" buttons
	tabPanel.setHelpButton(butHelp);
	tabPanel.setApplyButton(butApply);
	tabPanel.setButtonPanels(butPanels);
	scrollPane = new JScrollPane(tabPanel);
	tabButPanel.add(scrollPane, BorderLayout.CENTER);
	tabButPanel.add(butPanels, BorderLayout.SOUTH);
	
	//add "Tab" panel(including "Help" and "Apply" buttons) into right part
	setRightComponent(tabButPanel);
	validate();

	// Sets Tab order as a loop: tree, tab panel, Apply, Help, then back to the tab.
	treePanel.getTree().setNextFocusableComponent(tabPanel);
	tabPanel.getTab().setNextFocusableComponent(butApply);
	butApply.setNextFocusableComponent(butHelp);
	butHelp.setNextFocusableComponent(tabPanel.getTab());
}
/**
 * Searches only the direct children of rootNode, not deeper levels; returns the first child whose
 * display value matches, or null.
 */
private CMTreeNode findNode(CMTreeNode rootNode, String strTarget)
{
	Enumeration e;
	CMTreeNode curNode= null;

	for (e=rootNode.children(); e.hasMoreElements(); ) {
		curNode = (CMTreeNode)e.nextElement();
		if (curNode.getDisplayValue().equals(strTarget)) 
			return curNode;
		}
		
	return null;
}
public JTree getTree()
{
	return treePanel.getTree();
}
public TreePanel getTreePanel()
{
	return treePanel;
}
public void setDefaultSelection()
//select the first row of the tree
{
	TreePath path = treePanel.getTree().getPathForRow(0);
	treePanel.getTree().setSelectionPath(path);
}
public void setTreePanel(TreePanel tp)
{
	treePanel = tp;
}
//rebuilds the tree and reselects the node matching curPath
public void updateTree(TreePath curPath, CMTreeNode rootNode)
{
	TreePath curTreePath = null;
	CMTreeNode tempNode = null;
	treePanel.setTree(rootNode);
		
	if (curPath != null) {
		// The root is matched by tag name and lower levels by display value, because the tree is
		// rebuilt from new node objects.
		tempNode = rootNode.findSubTree(((CMTreeNode)curPath.getPathComponent(0)).getTagName());
		if (tempNode == null) {
			System.out.println("Cannot find the node : "+ ((CMTreeNode)curPath.getPathComponent(0)).getTagName());
			return;
			}
		curTreePath = new TreePath(tempNode);	
		for (int i=1; i<curPath.getPathCount(); i++) {
			tempNode = findNode((CMTreeNode)curTreePath.getPathComponent(i-1), ((CMTreeNode)curPath.getPathComponent(i)).getDisplayValue());
			if (tempNode != null)
				curTreePath = curTreePath.pathByAddingChild(tempNode);
			else if (i!=curPath.getPathCount()-1) {
				//only if the last node is not found, we can accept as that is the new
				//node created by server and not yet updated into the tree
				System.out.println("Cannot build tree path properly.");
				break;
				}
		}
	
		//expand and highlight the newly created node
		if (!((CMTreeNode)curTreePath.getLastPathComponent()).isLeaf()) {
			treePanel.getTree().expandPath(curTreePath);
		}
		treePanel.getTree().setSelectionPath(curTreePath);
	}
	scrollPane = new JScrollPane(treePanel.getTree());
	setLeftComponent(scrollPane);
	// Equal to 0.15 of the width, for example 150 when the width is 1000.
	setDividerLocation((int)(m_nWidth-0.85*m_nWidth));
	validate();	
}

}
