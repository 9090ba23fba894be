package com.ibm.commerce.telesales.widgets.swt.util;

import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;

import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Scrolls a scrolled composite whenever a control inside it gains focus, so that
 * the focused control is always visible.
 */
public class ScrollListener implements FocusListener {

	/** copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

	/** The scrolled composite to scroll. */
	private ScrolledComposite scroll_;

	/**
	 * @param scroll the scrolled composite that holds the controls
	 */
	public ScrollListener(ScrolledComposite scroll) {
		scroll_ = scroll;
	}

	/**
	 * Adds the listener to the composite and to every control inside it.
	 *
	 * @param listener the listener to add
	 * @param composite the composite whose controls scroll into view on focus
	 */
	public void doScroll(ScrollListener listener, Composite composite) {
		composite.addFocusListener(listener);
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Composite) {
				doScroll(listener, (Composite) children[i]);
			}
			else {
				children[i].addFocusListener(listener);
			}
		}
	}

	/**
	 * Adds the listener to every control of the configured composite.
	 *
	 * @param listener the listener to add
	 * @param configuredComposite the configured composite whose controls scroll into view on focus
	 */
	public void addScrollListener(ScrollListener listener, ConfiguredComposite configuredComposite) {
		doScroll(listener, configuredComposite.getComposite());
	}

	/**
	 * Moves the origin of the scrolled composite just enough for the focused control
	 * to be visible.
	 */
	public void focusGained(FocusEvent e) {
		Control content = scroll_.getContent();
		if (content == null || !(e.widget instanceof Control)) {
			return;
		}
		Control control = (Control) e.widget;
		Point location = content.toControl(control.toDisplay(0, 0));
		Point size = control.getSize();
		Rectangle area = scroll_.getClientArea();
		Point origin = scroll_.getOrigin();

		if (location.x + size.x > origin.x + area.width) {
			origin.x = location.x + size.x - area.width;
		}
		if (location.x < origin.x) {
			origin.x = location.x;
		}
		if (location.y + size.y > origin.y + area.height) {
			origin.y = location.y + size.y - area.height;
		}
		if (location.y < origin.y) {
			origin.y = location.y;
		}
		scroll_.setOrigin(origin);
	}

	public void focusLost(FocusEvent e) {
	}
}
