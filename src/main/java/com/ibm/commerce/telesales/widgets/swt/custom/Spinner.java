package com.ibm.commerce.telesales.widgets.swt.custom;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TypedListener;

/**
 * A simple integer spinner widget with a default range of 0-9.
 */
public class Spinner extends Composite
{
    private static final String COPYRIGHT =
        "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    /**
     * Default size of the button.
     */
    static final int BUTTON_WIDTH = 16;

    /**
     * Text composite object.
     */
    protected Text text_;

    /**
     * The up button.
     */
    protected Button up_;

    /**
     * The down button.
     */
    protected Button down_;

    /**
     * The minimum value.
     */
    protected int minimum_;

    /**
     * The maximum value.
     */
    protected int maximum_;

    /**
     * Creates a new instance of the widget.
     *
     * @param parent A widget which will be the parent of the new instance (cannot be null)
     * @param style The style, also passed on to the text field and the buttons
     */
    public Spinner( Composite parent, int style )
    {
        super( parent, style );

        // Buttons sit in a narrow strip of BUTTON_WIDTH pixels to the right of the text field.
        text_ = new Text( this,    style | SWT.SINGLE | SWT.BORDER );
        up_   = new Button( this,  style | SWT.ARROW  | SWT.UP );
        down_ = new Button( this,  style | SWT.ARROW  | SWT.DOWN );

        // Verify filters typed or pasted text so the field stays numeric and getSelection can
        // parse it.
        text_.addListener( SWT.Verify, new Listener( )
        {
            /**
             * @see Listener#handleEvent(Event)
             */
            @Override
            public void handleEvent( Event e )
            {
                //..............................................................
                // key pressed
                //..............................................................
                Spinner.this.verify( e );
            }
        } );

        // Up and down arrow keys are turned into value steps instead of focus moves between
        // controls.
        text_.addListener( SWT.Traverse, new Listener( )
        {
            /**
             * @see Listener#handleEvent(Event)
             */
            @Override
            public void handleEvent( Event e )
            {
                //..............................................................
                // key pressed
                //..............................................................
                Spinner.this.traverse( e );
            }
        } );

        up_.addListener( SWT.Selection, new Listener( )
        {
            /**
             * @see Listener#handleEvent(Event)
             */
            @Override
            public void handleEvent( Event e )
            {
                //..............................................................
                // button pressed
                //..............................................................
                Spinner.this.up( );
            }
        } );

        down_.addListener( SWT.Selection, new Listener( )
        {
            /**
             * @see Listener#handleEvent(Event)
             */
            @Override
            public void handleEvent( Event e )
            {
                //..............................................................
                // button pressed
                //..............................................................
                Spinner.this.down( );
            }
        } );

        addListener( SWT.Resize, new Listener( )
        {
            /**
             * @see Listener#handleEvent(Event)
             */
            @Override
            public void handleEvent( Event e )
            {
                // perform resize
                Spinner.this.resize( );
            }
        } );

        addListener( SWT.FocusIn, new Listener( )
        {
            /**
             * @see Listener#handleEvent(Event)
             */
            @Override
            public void handleEvent( Event e )
            {
                // set to focus
                Spinner.this.focusIn( );
            }
        } );

        // establish the font
        text_.setFont( getFont( ) );

        // set the minimum
        minimum_ = 0;

        // set the maximum
        maximum_ = 9;

        // set the select value within the bounds of the spinner
        setSelection( minimum_ );
    }

    /**
     * Event to trap individual key presses
     */
    private void verify( Event e )
    {
        // Any inserted text that does not parse as an int is rejected, including a minus sign
        // typed alone. Deletions send empty text, which is always accepted.
        try
        {
            // check for a number
            if( e.text.length( ) > 0 )
            {
                Integer.parseInt( e.text );
            }
        }
        catch( NumberFormatException ex )
        {
            // not a number, so do not process the character
            e.doit = false;
        }
    }

    /**
     * Event to trap individual key traversals
     */
    private void traverse( Event e )
    {
        switch( e.detail )
        {
            case SWT.TRAVERSE_ARROW_PREVIOUS:
            {
                if( e.keyCode == SWT.ARROW_UP )
                {
                    // process the arrow up
                    e.doit   = true;
                    // TRAVERSE_NONE with doit true consumes the key so focus stays in the field.
                    e.detail = SWT.TRAVERSE_NONE;

                    // increase the value
                    up( );
                }
                break;
            }

            case SWT.TRAVERSE_ARROW_NEXT:
            {
                if( e.keyCode == SWT.ARROW_DOWN )
                {
                    // process the arrow down
                    e.doit   = true;
                    e.detail = SWT.TRAVERSE_NONE;

                    // decrease the value
                    down( );
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Increase the value
     */
    private void up( )
    {
        // increase the value
        setSelection( getSelection( ) + 1 );

        // notify the client of the change
        notifyListeners( SWT.Selection, new Event( ) );
    }

    /**
     * Decrease the value
     */
    private void down( )
    {
        // decrease the value
        setSelection( getSelection( ) - 1 );

        // notify the client of the change
        notifyListeners( SWT.Selection, new Event( ) );
    }

    /**
     * Set the focus in the text field.
     */
    private void focusIn( )
    {
        // assign focus to the text field
        text_.setFocus( );
    }

    /**
     * Lay out the text field and the buttons using the preferred size.
     */
    private void resize( )
    {
        // get the size we need
        Point pt = computeSize( SWT.DEFAULT, SWT.DEFAULT );

        // set the size
        int width = pt.x - BUTTON_WIDTH;
        // Each arrow button takes half the height; with an odd height one pixel between them stays
        // empty.
        int upWidth = pt.y / 2;
        text_.setBounds( 0, 0, width, pt.y );
        up_.setBounds( width, 0, BUTTON_WIDTH, upWidth );
        down_.setBounds( width, pt.y - upWidth, BUTTON_WIDTH, upWidth );
    }

    /**
     * Sets the font used in this selection control.
     *
     * @param font The desired font
     */
    @Override
    public void setFont( Font font )
    {
        // set this font in the super class
        super.setFont( font );

        // set it into the text field
        text_.setFont( font );
    }

    /**
     * Sets the value, limited to the minimum and maximum, selects the text
     * and gives it the focus.
     *
     * @param value The new value
     */
    public void setSelection( int value )
    {
        //----------------------------------------------------------
        // Make sure the selection is between the minimum and maximum
        //----------------------------------------------------------

        if( value < minimum_ )
        {
            // Values outside the range are clamped, not rejected: with 0 to 9, setSelection(12)
            // shows 9 and up() at 9 stays at 9 while still notifying listeners.
            value = minimum_;
        }
        else
        if( value > maximum_ )
        {
            value = maximum_;
        }

        //----------------------------------------------------------
        // Set the text field
        //----------------------------------------------------------
        text_.setText( String.valueOf( value ) );
        text_.selectAll( );
        // Every change, including the one made in the constructor, also moves focus into the text
        // field.
        text_.setFocus( );
    }

    /**
     * Returns the current value shown in the text field.
     */
    public int getSelection( )
    {
        // The value is limited to the minimum and maximum; an empty or unparsable field gives a bound.
        String text = text_.getText( );
        int value;
        try
        {
            value = Integer.parseInt( text );
        }
        catch( NumberFormatException ex )
        {
            value = ( text.length( ) > 0 && text.charAt( 0 ) != '-' ) ? maximum_ : minimum_;
        }
        return Math.max( minimum_, Math.min( maximum_, value ) );
    }

    /**
     * Sets the maximum value of the spinner and resizes it to fit that value.
     *
     * @param maximum The new maximum value
     *
     */
    public void setMaximum( int maximum )
    {
        // make sure the widget is valid
        checkWidget( );

        // set the maximum
        maximum_ = maximum;

        // resize the text
        resize( );
    }

    /**
     * Returns the maximum value of the spinner.
     *
     * @returns the maximum
     */
    public int getMaximum( )
    {
        // The current value is not re-clamped when the maximum changes.
        return maximum_;
    }

    /**
     * Sets the minimum value of the spinner.
     *
     * @param minimum The new minimum value
     */
    public void setMinimum( int minimum )
    {
        // set the minimum
        minimum_ = minimum;
    }

    /**
     * Returns the minimum value of the spinner.
     *
     * @returns the minimum
     */
    public int getMinimum( )
    {
        // Changing the minimum neither re-clamps the current value nor resizes.
        return minimum_;
    }

    /**
     * Returns a point describing the receiver's ideal size. The x coordinate of
     * the result is the ideal width of the receiver. The y coordinate of the
     * result is the ideal height of the receiver.
     *
     * @param wHint The horizontal hint for this widget
     * @param hHint The vertical hint for this widget
     * @return The ideal size of the widget
     */
    @Override
    public Point computeSize( int wHint, int hHint, boolean changed )
    {
        //--------------------------------------------------------
        // Create size for the widget
        //--------------------------------------------------------
        GC gc = new GC( text_ );
        // The preferred width is the width of the maximum value's digits, so a minimum with more
        // characters, such as a negative one, may not fit.
        Point textExtent = gc.textExtent( String.valueOf( maximum_ ) );
        // The GC is released at once because it holds a native resource.
        gc.dispose( );
        Point pt = text_.computeSize( textExtent.x, textExtent.y );

        // establish our default width and height
        int x = pt.x + BUTTON_WIDTH;
        int y = pt.y;

        // if we have hints, use them
        if( wHint != SWT.DEFAULT )
        {
            // Explicit hints replace the measured size entirely; the button width is not added to
            // a hinted width.
            x = wHint;
        }

        if( hHint != SWT.DEFAULT )
        {
            y = hHint;
        }

        // return the point
        return new Point( x, y );
    }

    /**
     * Adds a selection listener to this object.
     */
    public void addSelectionListener( SelectionListener listener )
    {
        //--------------------------------------------------------
        // Check arguments
        //--------------------------------------------------------
        if( listener == null )
        {
            throw new SWTError( SWT.ERROR_NULL_ARGUMENT );
        }

        // The typed listener receives the Selection events that up() and down() raise on this
        // composite.
        addListener( SWT.Selection, new TypedListener( listener ) );
    }
}
