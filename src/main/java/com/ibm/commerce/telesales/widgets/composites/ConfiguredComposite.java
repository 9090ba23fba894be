package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * <code>ConfiguredComposite</code> represents a configured
 * composite.
 */
public class ConfiguredComposite extends ConfiguredControl  
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    /**
     * The composite.
     */
	private Composite composite_;
	
	/**
	 * The map of children controls.
	 */
	private Map childMap_ = new HashMap();

	/**
	 * The list of children controls.
	 */
	private List childList_ = new ArrayList();
	
	/**
	 * True if the layout needs to be refreshed.
	 */
	private boolean layoutInvalid_ = false;

	/**
	 * Constructs this <code>ConfiguredComposite</code>.
	 * @param id The unique configured composite id.
	 * @param composite The composite.
	 * @param properties The properties used by data properties.
	 */
	public ConfiguredComposite(String id, Composite composite, Map properties)
	{
	    super(id, composite, properties);
	    setComposite(composite);
	}

	/**
	 * Returns the composite.
	 * @return The composite.
	 */
	public Composite getComposite()
	{
		return composite_;
	}

	/**
	 * Sets the composite.
	 * @param composite The composite.
	 */
	public void setComposite(Composite composite)
	{
		composite_ = composite;
	}

	/**
	 * Returns the children as an <code>Iterator</code>.
	 * @return The children as an <code>Iterator</code>.
	 */
	public Iterator getChildren()
	{
		return childList_.iterator();
	}
	
	/**
	 * Adds a child to this configured composite.
	 * @param configuredControl The child <code>ConfiguredControl</code>.
	 */
	public void addChild(ConfiguredControl configuredControl)
	{
		// Each child is registered under both its id and its preresolve id; a later child with the
		// same key replaces the earlier map entry while the list keeps both.
		childMap_.put(configuredControl.getId(), configuredControl);
		
		// Map the preresolve id.
		childMap_.put(configuredControl.getPreresolveId(), configuredControl);
		childList_.add(configuredControl);
		configuredControl.setParent(this);
	}

	/**
	 * Returns the specified child configured widget.
	 * @param id The configured widget id.
	 * @return The specified child. Returns null if the child does not exist.
	 */
	public ConfiguredControl getChild(String id)
	{
        // A system property named after the id can redirect the lookup to another logical id; with
        // no such property the id is used unchanged.
        String logicalId = System.getProperty(id, id);
        ConfiguredControl configuredChild = (ConfiguredControl)childMap_.get(logicalId);
        if (configuredChild == null)
        {
            // Falls back to the raw id when the redirected id is not a child, so a redirect never
            // hides an existing child.
            configuredChild = (ConfiguredControl)childMap_.get(id);
        }

		return configuredChild;
	}

	/**
	 * Returns the specified child configured widget.
	 * @param namespace The id namespace.
	 * @param id The child id.
	 * @return The specified <code>ConfiguredControl</code> if found; otherwise
	 *         null.
	 */
	public ConfiguredControl getChild(String namespace, String id)
	{
		ConfiguredControl configuredControl = null;

		if (namespace != null)
		{
			// For namespace "a.b" and id "c" the first key tried is "a.b.c"; the bare id is tried
			// only if that finds nothing.
			String fullId = namespace + "." + id; //$NON-NLS-1$
			configuredControl = getChild(fullId);
		}
		if (configuredControl == null)
		{
			configuredControl = getChild(id);
		}

		return configuredControl;
	}

	/**
	 * Returns the child <code>ConfiguredControl</code> based on the
	 * <code>Control</code>.
	 * @param control The specified <code>Control</code>.
	 * @return The child <code>ConfiguredControl</code>. Returns null if not
	 *         found.
	 */
	public ConfiguredControl getChild(Control control)
	{
		ConfiguredControl configuredControl = null;

		if (control != null)
		{
			Iterator children = getChildren();
			while (children.hasNext())
			{
				ConfiguredControl child = (ConfiguredControl)children.next();
				// Compared by identity, matching only direct children; use getDescendant for
				// deeper searches.
				if (control == child.getControl())
				{
					configuredControl = child;
					break;
				}
			}
		}

		return configuredControl;
	}

	/**
	 * Returns the <code>ConfiguredControl</code> with the specified id.
	 * @param id The specified id.
	 * @return The specified <code>ConfiguredControl</code>. Returns null if not
	 *         found.
	 */
	public ConfiguredControl getDescendant(String id)
	{
		// Search is breadth-first at this level, then depth-first into composite children in list
		// order; the first match found is returned.
		ConfiguredControl descendantConfiguredControl = getChild(id);
		if (descendantConfiguredControl == null)
		{
			Iterator children = getChildren();
			while (children.hasNext() && descendantConfiguredControl == null)
			{
				ConfiguredControl child = (ConfiguredControl)children.next();
				if (child instanceof ConfiguredComposite)
				{
					descendantConfiguredControl = ((ConfiguredComposite)child).getDescendant(id);
				}
			}
		}

		return descendantConfiguredControl;
	}

	/**
	 * Returns the top child based on the type of composite.
	 * @return The top child. Returns null if not found.
	 */
	public ConfiguredControl getTopChild()
	{
		ConfiguredControl configuredChild = null;

		if (composite_ != null && !composite_.isDisposed())
		{
			// Only stack layouts and tab folders define a top child; any other composite returns
			// null.
			if (composite_.getLayout() instanceof StackLayout)
			{
				StackLayout layout = (StackLayout)composite_.getLayout();
				configuredChild = getChild(layout.topControl);
			}
			else if (composite_ instanceof TabFolder)
			{
				TabFolder tabFolder = (TabFolder)composite_;
				int selectedIndex = tabFolder.getSelectionIndex();
				// A tab folder with no selection reports -1, which yields no top child.
				if (selectedIndex >= 0)
				{
					TabItem tabItem = tabFolder.getItem(selectedIndex);
					configuredChild = getChild(tabItem.getControl());
				}
			}
		}

		return configuredChild;
	}

	/**
	 * Sets the layout invalid and needing for the layout to be refreshed.
	 */
	public void setLayoutInvalid()
	{
	    layoutInvalid_ = true;
	}

	/**
	 * Refreshes the layout for this configured composite.
	 */
	public void refreshLayout()
	{
	    // Does nothing unless setLayoutInvalid was called since the last refresh, so repeated
	    // calls are cheap.
	    if (layoutInvalid_ && composite_ != null && !composite_.isDisposed())
	    {
	        composite_.layout(true);
            if (composite_ instanceof ScrolledComposite)
            {
                Control content = ((ScrolledComposite)composite_).getContent();
                ((ScrolledComposite)composite_).setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
            }
            else
            {
                ConfiguredComposite parentConfiguredComposite = getParent();
                // A configured parent is only marked invalid and refreshes itself later; only a
                // root composite walks up the plain SWT parents.
                if (parentConfiguredComposite == null)
                {
                    Composite parent = composite_.getParent();
                    while (parent != null)
                    {
                        parent.layout(true);
                        Composite grandParent = parent.getParent();
                        // The walk stops at the first enclosing scrolled composite, whose minimum
                        // size is reset to the re-laid-out content, or at the shell.
                        if (grandParent instanceof ScrolledComposite)
                        {
                            ((ScrolledComposite)grandParent).setMinSize(parent.computeSize(SWT.DEFAULT, SWT.DEFAULT));
                            break;
                        }
                        else if (grandParent instanceof Shell)
                        {
                            break;
                        }
                        parent = grandParent;
                    }
                }
                else
                {
                    parentConfiguredComposite.setLayoutInvalid();
                }
            }
	        layoutInvalid_ = false;
	    }
	}

    /**
     * Get the required children input status.
     * @return true if all the children have all the required input.
     */
    public boolean getChildrenHaveRequiredInput()
    {
    	boolean childrenHaveRequiredInput = true;
    
    	Iterator children = getChildren();
    	if (getComposite() != null && !getComposite().isDisposed() && getComposite().getLayout() instanceof StackLayout)
    	{
    		// For a stack layout only the visible child is checked; hidden pages never block
    		// required input. If there is no top child nothing is checked.
    		ConfiguredControl topChild = getTopChild();
    		children = (topChild == null ? new ArrayList() : Arrays.asList(new ConfiguredControl[] { topChild})).iterator();
    	}
        // Stops at the first child lacking required input.
        while (children.hasNext() && childrenHaveRequiredInput)
        {
            ConfiguredControl configuredControl = (ConfiguredControl)children.next();
    
            // do not check missing, disposed or disabled controls.
            Control control = configuredControl.getControl();
            if (control == null || control.isDisposed() || !configuredControl.getControl().isEnabled())
                continue;
    
            if (configuredControl instanceof ConfiguredComposite)
            {
                ConfiguredComposite configuredComposite = (ConfiguredComposite)configuredControl;
                // A composite counts only if it has its own required input and every checked
                // descendant does too.
                childrenHaveRequiredInput = configuredComposite.getHasRequiredInput() && configuredComposite.getChildrenHaveRequiredInput();
            }
            else if (configuredControl instanceof ConfiguredTable)
            {
                ConfiguredTable configuredTable = (ConfiguredTable)configuredControl;
                childrenHaveRequiredInput = configuredTable.getHasRequiredInput() && configuredTable.getTableColumnHaveRequiredInput();
            }
            else
            {
                childrenHaveRequiredInput = configuredControl.getHasRequiredInput();
            }
        }
    
        return childrenHaveRequiredInput;
    }

}
