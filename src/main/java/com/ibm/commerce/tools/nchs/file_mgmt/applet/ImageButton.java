/*
 * Draws an image inside a two-pixel 3D border and acts as a push or toggle button, sized from the
 * image plus the border, or 24 by 24 while the image size is unknown. imageConstructor computes
 * that size and a GrayFilter copy shown while disabled. processMouseEvent keeps the pressed state:
 * a press sets it, or flips it in toggle mode, and a release while enabled notifies the registered
 * ActionListeners and ends a non-toggle press, as does the pointer leaving. paint chooses the
 * image by the enabled flag and draws the border raised or sunken by the pressed flag.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;

/**
 * Customized button class that supports use of images as button labels.
 */
public class ImageButton extends Component {
	
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1998, 1999");

	/** Width of the border. */
	public static final int BORDER_WIDTH = 2;	 
	/** Height of the border. */
	public static final int BORDER_HEIGHT = 2;		 
	
    /**
     * Creates a new ImageButton.
     */
    public ImageButton(Image enabledImage) {
        // The image may still be loading, in which case imageConstructor sees no size and the 24
        // by 24 default stays.
        m_enabledImage = enabledImage;
		
		if (m_enabledImage != null)
			imageConstructor();

        // Mouse events are enabled here so processMouseEvent runs even when no listener has been
        // added.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    
	/**
	 * Creates a new ImageButton based on the contents of a filename.
	 */
    public ImageButton(String enabledImageFile) {
        // getImage loads asynchronously, so the size is usually not known yet when
        // imageConstructor runs; the String and boolean constructor waits for loading first.
        m_enabledImage = Toolkit.getDefaultToolkit().getImage(enabledImageFile);

		if (m_enabledImage != null)
			imageConstructor();

        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    
    public ImageButton(Image enabledImage, boolean toggled) {
        m_enabledImage = enabledImage;
        m_toggled = toggled;

		if (m_enabledImage != null)
			imageConstructor();

        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    
    public ImageButton(String enabledImageFile, boolean toggled) {
        m_enabledImage = Toolkit.getDefaultToolkit().getImage(enabledImageFile);
        // The MediaTracker wait lets imageConstructor see the real width and height; an interrupt
        // ends the wait early.
        MediaTracker imageTracker = new MediaTracker(this);
        try {
            imageTracker.addImage(m_enabledImage, 0);
            imageTracker.waitForID(0);
        } catch (InterruptedException e) {
        }
        m_toggled = toggled;

		if (m_enabledImage != null)
			imageConstructor();

        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    
	/**
	 * Constructs the ImageButton's enabled and disabled images.
	 */
    public void imageConstructor(Image enabledImage) {

        m_enabledImage = enabledImage;

		if (m_enabledImage != null)
			imageConstructor();
	}
	 
	/**
	 * Constructs the enabled and disabled images from the current setting.
	 */
    public void imageConstructor() {
		// set the desired width and height
		if ( (m_enabledImage.getWidth(this) > 0) && (m_enabledImage.getHeight(this) > 0) ) {
			
			m_width = m_enabledImage.getWidth(this) + (BORDER_WIDTH * 2);
			m_height = m_enabledImage.getHeight(this) + (BORDER_HEIGHT * 2);
		}	
		
        GrayFilter imageGreyer = new GrayFilter();
        FilteredImageSource disabledImageSource =
            new FilteredImageSource(m_enabledImage.getSource(), imageGreyer);
        m_disabledImage = Toolkit.getDefaultToolkit().createImage(disabledImageSource);
    }
    
    /**
     * Keeps its own flag without calling Component.setEnabled, so mouse events still arrive while
     * disabled and processMouseEvent ignores them by checking m_enabled.
     */
    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
        repaint();
    }
    
    public boolean isEnabled() {
        return m_enabled;
    }
    
    public void setToggled(boolean toggled) {
        m_toggled = toggled;
        repaint();
    }
    
    public boolean isToggled() {
        return m_toggled;
    }
    
    /**
     * Minimum and preferred sizes are both the fixed size set by imageConstructor.
     */
    public Dimension getMinimumSize() {
        return new Dimension(m_width, m_height);
    }
    public Dimension getPreferredSize() {
        return getMinimumSize();
    }

    /**
     * AWTEventMulticaster chains listeners, so several can be registered and each receives the
     * event.
     */
    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }
    
    public void processMouseEvent(MouseEvent evt) {
    
    
        // In toggle mode each press flips the state, which then stays until the next press;
        // otherwise a press sets it and a release or exit clears it.
        if (evt.getID() == MouseEvent.MOUSE_PRESSED) {
            if (m_enabled) {
                if (m_toggled) {
                    if (m_pressed) {
                        m_pressed = false;
                    } else {
                        m_pressed = true;
                    }
                } else {
                    m_pressed = true;
                }    
                repaint();
            }
        } else if (evt.getID() == MouseEvent.MOUSE_RELEASED) {
            if (m_enabled) {
                // The action fires on any release while enabled, even after the pointer left and
                // the press was cleared; the command string is the component's name.
                if (actionListener != null) {
                    actionListener.actionPerformed(
                        new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getName()));
                }
                if ((m_pressed) && (!m_toggled)) {
                    m_pressed = false;
                    repaint();
                }
            }
        } else if (evt.getID() == MouseEvent.MOUSE_EXITED) {
            if ((m_pressed) && (!m_toggled)) {
                m_pressed = false;
                repaint();
            }
        }
        // Passed on so any registered MouseListeners still receive the event.
        super.processMouseEvent(evt);
    }
    
    /**
     * Sets the pressed look directly, without firing an action.
     */
    public void setState(boolean state) {
        m_pressed = state;
        repaint();
    }
    
    public boolean getState() {
        return m_pressed;
    }
    
    public void paint(Graphics g) {
    
        // With no image a small X is drawn in its place.
        if (m_enabledImage == null) {
            g.drawLine(0,0,10,10);
            g.drawLine(0,10,10,0);
        } else {
            if (m_enabled) 
                g.drawImage(m_enabledImage, BORDER_WIDTH, BORDER_HEIGHT, this);
            else 
                g.drawImage(m_disabledImage, BORDER_WIDTH, BORDER_HEIGHT, this);
        }
        
        // paint the border
        g.setColor(Color.gray.brighter());
        // Two nested 3D rectangles inset by 0 and 1 pixel form the two-pixel border, e.g. at 24 by
        // 24 they are 0,0,23,23 and 1,1,21,21; raised when not pressed and sunken when pressed.
        for (int x = 0; x <= 1; x++) {   
		g.draw3DRect(x, x, m_width - 2 * x - 1, m_height - 2 * x - 1, !m_pressed);
        }
    }
    
    /**
     * Default size used until imageConstructor sees a loaded image.
     */
    private int m_width = 24;
    private int m_height = 24;
    private Image m_enabledImage;
    private Image m_disabledImage;
    private boolean m_pressed;
    private boolean m_enabled;
    private boolean m_toggled;
    private ActionListener actionListener;
    
    {
        // The initializer runs before the constructor bodies, so constructors that take a toggled
        // argument overwrite this default.
        m_toggled = false;
        m_pressed = false;
        m_enabled = true;
        
    } 
}
