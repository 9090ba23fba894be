package com.ibm.commerce.telesales.widgets.swt.custom;

import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A simple custom Text Widget that provides a lightweight alternative
 * to Text Widget but does not provide the user with the ability to
 * directly edit the text in the widget. The text in the CText is
 * intended to be controlled by the software.
 * <p>
 * Currently, text placement, size, etc. are set in stone with a mimimum
 * of control for constructing the content.
 */
public class CText extends Composite
{
    private static final String COPYRIGHT =
        "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    // A hint, in dialog units characters, for computing the text width. 
    private static final int TEXT_WIDTH = 60;
    
    /**
     * Label for the text
     */
    protected Label text_;

    /**
     * A glass composite to affect sizing
     */
    protected Composite glass_;
       
    /**
     * Creates a new instance of the widget.
     *
     * @param parent A widget which will be the parent of the new instance (cannot be null)
     * @param style The style of the inner label
     */
    public CText( Composite parent, int style )
    {
        // This composite is the border: its dark gray background shows through the one-pixel
        // layout margin around glass_.
        super( parent, SWT.NONE );
        
        // establish this composite
        GridLayout layout = new GridLayout( );
        layout.marginHeight = 1;
        layout.marginWidth  = 1;
        setLayout( layout );
        
        // use a dark gray as border color for this
        setBackground( parent.getDisplay( ).getSystemColor( SWT.COLOR_DARK_GRAY ) );
        
        // construct a glass to set the size intially
        glass_ = new Composite( this, SWT.NONE );
        layout = new GridLayout( );
        // Two-pixel inner padding between the border and the label, painted in the parent's
        // background.
        layout.marginHeight = 2;
        layout.marginWidth  = 2;
        glass_.setLayout( layout );
        
        // use the same background color as the parent
        glass_.setBackground( parent.getBackground( ) );
        
        // create the label for the text
        text_ = new Label( glass_, style );
        text_.setFont( parent.getFont( ) );
        text_.setForeground( parent.getForeground( ) );
        text_.setBackground( parent.getBackground( ) );
        text_.setLayoutData( new GridData( GridData.FILL_BOTH ) );

        // set the width of the glass
        setWidth( TEXT_WIDTH );
    }

    /**
     * Resizes to match the size of the content.
     */
    private void resize( )
    {
        // resize the label given how big it is now
        Point pt = computeSize( SWT.DEFAULT, SWT.DEFAULT );
        // The label is placed at the preferred size of the whole widget; a later layout by the
        // GridLayout may override these bounds.
        text_.setBounds( 0, 0, pt.x, pt.y );
    }

    /**
     * Returns the text displayed in the widget.
     */
    public String getText( )
    {
        return text_.getText( );
    }

    /**
     * Resets the width in dialog units. The width is never
     * smaller than the preferred width of the content.
     *
     * @param width The desired width, in DLUs. 
     */
    public void setWidth( int width )
    {
        PixelConverter converter = new PixelConverter( this );        
        GridData       data      = new GridData( );
        // Example: with an average character width of 8 pixels, 60 DLUs is 120 pixels; text wider
        // than that widens the hint instead, so the width never clips the current text.
        int            widthHint = converter.convertHorizontalDLUsToPixels( width );
        
        // The minimum is measured once, against the text present now; setText does not recompute
        // it.
        data.widthHint = Math.max( widthHint, glass_.computeSize( SWT.DEFAULT, SWT.DEFAULT, true ).x );
        glass_.setLayoutData( data );
        
        // resize the label given how big it is now
        resize( );
    }

    /**
     * Resets the alignment of the text within the widget.
     *
     * @param rel The new alignment
     */
    public void setAlignment( int rel )
    {
        text_.setAlignment( rel );
    }

    /**
     * Sets the text string to display.
     *
     * @param text The text to display
     */
    public void setText( String text )
    {
        text_.setText( text );
    }
    
    /**
     * Sets the tool tip text for the widget.
     *
     * @param string The tool tip text
     */
    public void setToolTipText( String string )
    {
        text_.setToolTipText( string );
    }

    /**
     * Sets the focus in the widget.
     *
     * @returns true if the widget could be given focus
     */
    public boolean setFocus( )
    {
        // Focus goes to the inner label, not this composite.
        return text_.setFocus( );
    }

    /**
     * Sets the font used in this widget.
     *
     * @param font The new font for the widget
     */
    public void setFont( Font font )
    {
        super.setFont( font );
        text_.setFont( font );
    }

    /**
     * Sets the background color in the widget.
     *
     * @param color The desired background color for the label
     */
    public void setGlassBackground( Color color )
    {
        glass_.setBackground( color );
        text_.setBackground( color );
    }

    /**
     * Sets the foreground color in the widget.
     *
     * @param color The desired foreground color for the label
     */
    public void setGlassForeground( Color color )
    {
        glass_.setForeground( color );
        text_.setForeground( color );
    }
}
