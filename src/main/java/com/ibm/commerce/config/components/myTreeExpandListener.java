/*
 * Vetoes every expand and collapse request on any tree it is registered with, so each node keeps
 * its current open or closed state.
 */
package com.ibm.commerce.config.components;

import java.io.Serializable;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

public class myTreeExpandListener implements TreeWillExpandListener, Serializable {
    
    public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException {
        // Throwing the veto exception cancels the change before the tree applies it;
        // treeWillExpand refuses expansion the same way.
        throw new ExpandVetoException(e);
    }
    
    public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {
        throw new ExpandVetoException(e);
    }
}
