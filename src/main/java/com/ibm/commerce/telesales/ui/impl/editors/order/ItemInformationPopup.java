/*
 * Shows a borderless child shell of bold title labels paired with wrapped value labels in a
 * two-column grid on a fixed pale background. The constructors build every label up front. open
 * packs and shows the shell, then blocks in its own event loop until the shell is disposed by
 * close or by losing focus or being minimized. setVisible, setLocation and the setPopupText
 * methods drive the shell without that loop, and each value text passes through formatDescription
 * first.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class ItemInformationPopup implements Listener
{
    public static final String COPYRIGHT =	"(c) Copyright Example Vendor Ltd. 2000,2006";

    /** 
     * Maximum line length and the line feeding characters removed from a description.
     */
    private static final int LENGTH = 50;
    /**
     * Form feed, line feed, carriage return and tab are dropped outright rather than turned into
     * spaces, so words on either side of them join.
     */
    private static final char FORMFEED = (char)0x0C;
    private static final char NEWLINE = (char)0x0A;
    private static final char RETURN = (char)0x0D;
    private static final char TAB = (char)0x09;
    /**
     * The platform line separator is what formatDescription inserts at each wrap point.
     */
    private static final String CARRIAGE_RETURN = System.getProperty("line.separator");
    
    private Shell popup_;

    public ItemInformationPopup(Composite composite, String title, String info)
    {
        this(composite, new String[] { title }, new String[] { info });
    }

    public ItemInformationPopup(Composite composite, String[] titles, String[] infos)
    {
        // SWT.NONE gives a shell without trim, parented to the composite's shell.
        popup_ = new Shell(composite.getShell(), SWT.NONE);
        popup_.setBackground(getBackground());

        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        popup_.setLayout(layout);

        // Titles and infos are paired by index, so unequal lengths are rejected before any label
        // is made.
        if(infos.length != titles.length) {
            throw new IllegalArgumentException("\"title\" array and \"info\" array must match in length.");
        }

        // Labels are added title then info, so each grid row is one pair and children[1] is the
        // first info label, which setPopupText(String) relies on.
        for(int i = 0; i < infos.length; i++)
        {
            // do the titles
            Label label = createLabel(popup_, titles[i], SWT.BOLD);
            GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING);
            label.setLayoutData(data);
            label.setBackground(getBackground());
            label.setForeground(composite.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));


            // do the infos
            label = createLabel(popup_, formatDescription(infos[i]), SWT.NORMAL);
            data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING);
            data.horizontalIndent = 5;
            label.setLayoutData(data);
            label.setBackground(getBackground());
            label.setForeground(composite.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
        }
    }

    /**
     * Open the popup and run the event loop until it is disposed.
     */
    public void open()
    {
        // After close the shell is disposed, so open does nothing and the popup cannot be shown
        // again.
        if(!popup_.isDisposed()) {
            popup_.pack();
            popup_.open();

            // Either event disposes the shell, which ends the event loop below.
            popup_.addShellListener(new ShellAdapter()
            {
            	private static final String COPYRIGHT =	"(c) Copyright Example Vendor Ltd. 2000,2006";

                public void shellDeactivated(ShellEvent event)
                {
                    close();
                }

                public void shellIconified(ShellEvent event)
                {
                    close();
                }
            });

            Display display = popup_.getDisplay();
            // Blocks the caller until the shell is disposed, dispatching events for the whole
            // display meanwhile.
            while(! popup_.isDisposed()) {
                if (! display.readAndDispatch()) display.sleep();
            }
        }
    }

    public void close()
    {
        popup_.dispose();
    }

    /**
     * Shows or hides the popup without running an event loop.
     */
    public void setVisible(boolean visible)
    {
        if(!popup_.isDisposed()) {
            if(visible) {
                // Packs only when showing, so the size fits any text changed while hidden.
                popup_.pack();
            }
            popup_.setVisible(visible);
        }
    }

    /**
     * Replaces the info of the first title and info pair with the text.
     */
    public void setPopupText(String info)
    {
        if(!popup_.isDisposed() && info != null) {
            org.eclipse.swt.widgets.Control[] children = popup_.getChildren();
            // Only the first info label changes; repacking resizes the shell to the new wrapped
            // text.
            if(children.length > 1 && children[1] instanceof Label) {
                ((Label) children[1]).setText(formatDescription(info));
                popup_.pack();
            }
        }
    }

    /**
     * Replaces the pairs with one title and info pair per entry (name and value) of the table.
     */
    public void setPopupText(java.util.Hashtable attributes)
    {
        if(!popup_.isDisposed() && attributes != null) {
            org.eclipse.swt.widgets.Control[] children = popup_.getChildren();
            for(int i = 0; i < children.length; i++) {
                // Disposing the old labels also frees their fonts through the listener added in
                // createLabel.
                children[i].dispose();
            }
            // Rows follow the Hashtable's key enumeration order, not insertion order.
            java.util.Enumeration names = attributes.keys();
            while(names.hasMoreElements()) {
                Object name = names.nextElement();
                Label label = createLabel(popup_, String.valueOf(name), SWT.BOLD);
                label.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING));
                label.setBackground(getBackground());
                label.setForeground(popup_.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));

                label = createLabel(popup_, formatDescription(String.valueOf(attributes.get(name))), SWT.NORMAL);
                GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING);
                data.horizontalIndent = 5;
                label.setLayoutData(data);
                label.setBackground(getBackground());
                label.setForeground(popup_.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
            }
            popup_.pack();
        }
    }

    /**
     * Set the location of the info popup window.
     */
    public void setLocation(int x, int y)
    {
        popup_.setLocation(x, y);
    }

    protected Color getBackground()
    {
        // Each call makes a new Color from this fixed RGB value.
        RGB rgb = new RGB(255, 254, 217);
        return new Color(popup_.getDisplay(), rgb);
    }

    protected Label createLabel(Composite parent, String text, int style)
    {
        Label label = new Label(parent, SWT.NONE);
        label.setText(text);

        // Every FontData entry takes the given style, such as SWT.BOLD for titles, replacing the
        // parent font's style.
        FontData[] fontData = parent.getFont().getFontData();
        if(fontData.length > 0) {
            for(int i = 0; i < fontData.length; i++) {
                fontData[i].setStyle(style);
            } 
            final Font font = new Font(parent.getDisplay(), fontData);
            label.setFont(font);
            // The label owns its font: this listener frees it when the label is disposed.
            label.addListener(SWT.Dispose, new Listener() {
                public void handleEvent(Event event) {
                    font.dispose();
                }
            });
        }

        return label;
    }


    public void handleEvent(Event event) {
        // no behaviour meantime
    }
    
    
    /**
     * Format the String of description
     *
     */
    private String formatDescription(String description) {

        StringBuffer newDescription = new StringBuffer();
          
        //clean all of feeding type character 
        for(int i=0; i<description.length(); i++) {
            char c = description.charAt(i);
            if(c != FORMFEED && c != NEWLINE && 
               c != RETURN   && c != TAB) 
                newDescription.append(c);
        }
        
        //clean all of extra blanks
    	newDescription =
    		new StringBuffer (newDescription.toString().replaceAll(" +", " "));
        
        // record all char position which need replaced with carriage return
        Integer[] breaks = new Integer[newDescription.length() / LENGTH]; 

        // breaks has one slot per full fifty characters, so a 120-character text gets two; b
        // counts breaks found and length is the next threshold.
        int b = 0;
        int length = LENGTH;
        for(int i=0; i<newDescription.length(); i++) {
            final char c = newDescription.charAt(i);
            // The first whitespace at or past each threshold (50, 100, ...) becomes a break;
            // thresholds advance from the previous threshold, and the k-th needs at least 50k+1
            // characters, so b stays within the slots.
            if(Character.isWhitespace(c) && i >= length) {
                // The break goes just after the space, and b*2 shifts it by two characters per
                // separator already inserted; spaces at 53 and 104 give 54 and 107.
                breaks[b] = new Integer(i + b*2 + 1);
                b++;
                length += LENGTH;
            } 
        }

        //replace blank with carriage return
        for(int i=0; i<breaks.length; i++) {
            // Slots stay null when the text has too few spaces, and the NullPointerException ends
            // the loop there.
            try {
                int insert = breaks[i].intValue();
                newDescription.replace(insert, insert, CARRIAGE_RETURN);
            } catch (NullPointerException npe) {
                //the end is reached
                break;
            }
        }

        // trim drops a single space left at either end after collapsing.
        return newDescription.toString().trim();
    }

}
