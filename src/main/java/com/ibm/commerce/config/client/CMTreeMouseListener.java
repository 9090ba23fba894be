/*
 * Gives a JTree a mouse listener that, on a click over a row with modifier bit 4 or 8 set, builds
 * a popup from ActionMenuItems for the clicked path and shows it at the click point. The nested
 * adapter reads and writes the owner's private tree, path and client fields. The one-argument
 * constructor leaves the client null, and that null is passed on to ActionMenuItems.
 */
package com.ibm.commerce.config.client;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class CMTreeMouseListener 
{
	private MouseListener ml;
	private JTree jt;
	private CMClient refClient;
	private TreePath selPath;
	
	static class CMTreeMouseAdapter extends MouseAdapter
	{
		final CMTreeMouseListener owner;
		CMTreeMouseAdapter( CMTreeMouseListener owner )
		{
			this.owner = owner;
		}
		
		public void mouseClicked(MouseEvent e) 
		{
			int selRow = owner.jt.getRowForLocation(e.getX(), e.getY());
			// The path is stored before the row check, so a click on empty space stores null.
			owner.selPath = owner.jt.getPathForLocation(e.getX(), e.getY());
		
			if(selRow != -1) 
			{
				// Show the popup when modifier bit 4 or 8 is set.
				if ((e.getModifiers() & 4) != 0 || (e.getModifiers() & 8) != 0)
				{
					JPopupMenu popup = buildPopupMenu();
					if (popup != null) {
						popup.show((Component) e.getSource(), e.getX(), e.getY());
					}
				}
			}
		}
		
		/**
		 * The popup is created only when at least one item exists, so an empty vector returns null
		 * and no menu is shown.
		 */
		private JPopupMenu buildPopupMenu() {
			ActionMenuItems actionMenuItems = new ActionMenuItems(owner.jt, owner.selPath, owner.refClient);
			Vector vMenuItems = actionMenuItems.getMenuItems();
			JPopupMenu popup = null; 
			for (int i = 0; i < vMenuItems.size(); i++)
			{
				if (popup == null)
					popup = new JPopupMenu();
				popup.add((JMenuItem) vMenuItems.elementAt(i));
			}
			return popup;
		}
	};

	public CMTreeMouseListener( JTree myJt )
	{
		jt = myJt;
		ml = new CMTreeMouseAdapter(this);
	}
		
	public CMTreeMouseListener( JTree myJt, CMClient myClient )
	{
		jt = myJt;
		refClient = myClient;
		ml = new CMTreeMouseAdapter( this );
	}
	
	public MouseListener getMouseListener()
	{
		return ml;
	}	
}
