package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * A two-column composite holding a required-field indicator label followed by a text label, whose
 * mnemonic moves focus to the next sibling control.
 */
public class RequiredLabelComposite extends Composite
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private Label reqLabel_ = null;    
   	private Label textLabel_ = null;
   
	private static final Character AMPERSAND = new Character('&');

	/**
	 * This TraverseListener causes a RequiredLabelComposite's mnemonic to traverse focus to the next peer control.
	 */
	private final TraverseListener mnemonicTraversalListener_ = new TraverseListener() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void keyTraversed(TraverseEvent e) {
			// Consuming the event stops SWT from running its own mnemonic handling once focus has
			// been moved here.
			if (e.detail == SWT.TRAVERSE_MNEMONIC && isMnemonicMatch(e.character)) {
				mnemonicPressed();
				e.doit = false;
			}
		}
	};

    public RequiredLabelComposite(Composite parent, int style)
	{
		super(parent, style);

		// Children copy the parent background so the composite blends into the parent.
		setBackground(parent.getBackground());
		
		// Two columns, not equal width: the indicator is in the first column and the text in the
		// second.
		GridLayout layout = new GridLayout(2, false);
		setLayout(layout);
		
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
	
		reqLabel_ = new Label(this, SWT.NONE);
		textLabel_ = new Label(this, SWT.NONE);

		reqLabel_.setLayoutData(data);
		reqLabel_.setBackground(this.getBackground());
		textLabel_.setBackground(this.getBackground());
        this.addTraverseListener(mnemonicTraversalListener_);
    }

    public RequiredLabelComposite(Composite parent, int compositeStyle, int reqLabelStyle, int textLabelStyle)
	{
		super(parent, compositeStyle);

		setBackground(parent.getBackground());
		
		GridLayout layout = new GridLayout(2, false);
		setLayout(layout);
		
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
	
		reqLabel_ = new Label(this, reqLabelStyle);
		textLabel_ = new Label(this, textLabelStyle);

		reqLabel_.setLayoutData(data);
		reqLabel_.setBackground(this.getBackground());
		textLabel_.setBackground(this.getBackground());
        this.addTraverseListener(mnemonicTraversalListener_);
    }

    public Label getRequiredIndicatorLabel()
    {
        return reqLabel_;
    }
    
    public Label getRequiredLabel()
    {
        return textLabel_;
    }

    public void setRequiredFieldIndicator(Color indicatorColor) {
		if (reqLabel_ != null) {
			// The indicator text comes from a resource; a null color keeps the current foreground.
			reqLabel_.setText(Resources.getString("Global.requiredFieldIndicator")); //$NON-NLS-1$
			if(indicatorColor != null) {
				reqLabel_.setForeground(indicatorColor);
			}
		}
	}
    
    public void setRequiredLabelText(String text)
	{
		if (textLabel_ != null) {
			textLabel_.setText(text);
		}
    }

    /* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Control#setFont(org.eclipse.swt.graphics.Font)
	 */
	public void setFont(Font f) {
		if (textLabel_ != null) {
			textLabel_.setFont(f);
		}
		if (reqLabel_ != null) {
			reqLabel_.setFont(f);
		}
		// Child labels are updated as well, because setting the font on a composite does not pass
		// it to its children.
		super.setFont(f);
	}

	/**
	 * Processes mnemonic from source label to move focus to the next peer control.
	 */
	protected void mnemonicPressed() {
		Composite parent;

		// Find nearest ancestor that contains a peer contol to this composite
		for (parent = getParent(); parent != null; parent = parent.getParent()) {
			Control controls[] = parent.getChildren();
			int i;
			for (i = 0; i < controls.length; ++i) {
				if (controls[i] == this) {
					break;
				}
			}
			
			// If peer control is found, focus on the control after this composite
			if (++i < controls.length) {
				if (!controls[i].isFocusControl()) {
					controls[i].setFocus();
				}
				break;
			}
		}
	}

	/**
	 * Check if the mnemonic character matches the mnemonic of the source label of this control.
	 */
	private boolean isMnemonicMatch(char c) {
		// Assumes textLabel_ is non-null and has text set; an empty string yields no mnemonic.
		Character mnem = findMnemonicCharacter(textLabel_.getText());
		if (mnem == null) {
			return false;
		}
		
		// Matching ignores case, so Alt+n and Alt+N both trigger a label containing "&N".
		return Character.toUpperCase(c) == Character.toUpperCase(mnem.charValue());
	}


	/**
	 *  Searches for the mnemonic character of a string, skipping escaped "&&" pairs.
	 *  @return mnemonic character if there is one, null otherwise
	 */
	private Character findMnemonicCharacter(String str) {
		int i = 0, length = str.length();

		// "&&" is an escaped ampersand and is skipped; the first single "&" followed by a
		// character marks the mnemonic. "A&&B&c" gives 'c', and a trailing "&" gives null.
		while (true) {
			while (i < length && !new Character(str.charAt(i)).equals(AMPERSAND)) {
				++i;
			}

			if (++i >= length) {
				return null;
			}

			if (!new Character(str.charAt(i)).equals(AMPERSAND)) {
				return new Character(str.charAt(i));
			}

			if (++i >= length) {
				return null;
			}
		}
	}
}
