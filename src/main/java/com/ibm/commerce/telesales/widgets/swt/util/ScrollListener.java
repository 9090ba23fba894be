/*
 * Keeps the focused control visible in a scrolled composite. doScroll gives this listener to the
 * scrolled content's controls recursively, and addScrollListener does the same for a configured
 * composite. focusGained then moves the scroll origin just enough to bring the focused control's
 * bounds into the visible client area.
 */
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
 * Scrolls a scrolled composite so that the control that gains the focus is visible. The
 * listener is added to every control inside the scrolled content, so that tabbing through the
 * fields of a page brings each field into view.
 */
public class ScrollListener implements FocusListener {

	/** copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

	/** the scrolled composite that is scrolled */
	private ScrolledComposite scroll_ = null;

	/**
	 * Creates a listener that scrolls <code>scroll</code>.
	 * 
	 * @param scroll the scrolled composite to scroll
	 */
	public ScrollListener(ScrolledComposite scroll) {
		super();
		scroll_ = scroll;
	}

	/**
	 * Adds <code>listener</code> to every control inside <code>composite</code>, at any depth.
	 * 
	 * @param listener the listener to add
	 * @param composite the composite whose controls are watched
	 */
	public void doScroll(ScrollListener listener, Composite composite) {
		// A null composite, such as a configured composite without one, adds nothing.
		if (composite == null) {
			return;
		}
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			// Child composites get the listener too, before their own children are visited; the
			// composite passed in does not.
			children[i].addFocusListener(listener);
			if (children[i] instanceof Composite) {
				doScroll(listener, (Composite) children[i]);
			}
		}
	}

	/**
	 * Adds <code>listener</code> to every control inside the composite of
	 * <code>configuredComposite</code>, at any depth.
	 * 
	 * @param listener the listener to add
	 * @param configuredComposite the configured composite whose controls are watched
	 */
	public void addScrollListener(ScrollListener listener, ConfiguredComposite configuredComposite) {
		if (configuredComposite != null) {
			doScroll(listener, configuredComposite.getComposite());
		}
	}

	/**
	 * Scrolls the control that gained the focus into view.
	 */
	public void focusGained(FocusEvent e) {
		if (scroll_ == null || scroll_.isDisposed() || scroll_.getContent() == null) {
			return;
		}
		if (e.widget instanceof Control) {
			// the control's bounds in the content, brought inside the visible area (SWT 3.3 has no showControl)
			Control control = (Control) e.widget;
			// Bounds are relative to the control's parent, while the origin is in the coordinates
			// of the scrolled content, so the bounds are mapped into the content first.
			Rectangle item = scroll_.getDisplay().map(control.getParent(), scroll_.getContent(), control.getBounds());
			Rectangle area = scroll_.getClientArea();
			Point origin = scroll_.getOrigin();
			// If the left edge is hidden or the control is wider than the view, its left edge goes
			// to the view's left. If the right edge is hidden, the view moves just far enough:
			// view width 200 at origin 0 and a control at x 250, width 50, give origin 100,
			// showing 100 to 300.
			if (item.x < origin.x || item.width > area.width) {
				origin.x = item.x;
			} else if (item.x + item.width > origin.x + area.width) {
				origin.x = item.x + item.width - area.width;
			}
			// The same rule vertically, so a control taller than the view shows its top.
			if (item.y < origin.y || item.height > area.height) {
				origin.y = item.y;
			} else if (item.y + item.height > origin.y + area.height) {
				origin.y = item.y + item.height - area.height;
			}
			scroll_.setOrigin(origin);
		}
	}

	/**
	 * Nothing to do when a control loses the focus.
	 */
	public void focusLost(FocusEvent e) {
	}
}
