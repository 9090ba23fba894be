/*
 * Shows the elements of a structured content provider as one block of styled text, one entry per
 * element followed by two line separators, and lets the user select one entry at a time with the
 * mouse or the up and down keys. refresh() builds the text and one WidgetItem per element holding
 * its character and line span. remove and refresh(Object) edit the text in place and shift the
 * spans of every later entry. Selecting an entry restores the previous one's style, toggles a
 * truncated entry between its first getMaxLinesToDisplayWhenCollapsed() lines and its full text,
 * highlights it and fires a selection event. widgets_ and styleRanges_ stay index-aligned, so
 * every edit updates both.
 */
package com.ibm.commerce.telesales.widgets.swt.jface;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.custom.VerifyKeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class MultiItemStyledTextViewer extends ContentViewer
{
    public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2006";

    /**
     * Calls selectionChanged on each listener in the vector, in index order, with the one event it
     * was built with; it holds the caller's vector itself, so changes made to it before run() are
     * seen.
     */
    private static final class SelectionChangedRunnable implements Runnable
    {
        private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2006";

        private SelectionChangedEvent event_;

        private Vector listeners_;

        SelectionChangedRunnable(Vector listeners, SelectionChangedEvent event)
        {
            listeners_ = listeners;
            event_ = event;
        }

        public void run()
        {
            for (int i = 0; i < listeners_.size(); i++)
            {
                ISelectionChangedListener listener = (ISelectionChangedListener) listeners_.get(i);
                listener.selectionChanged(event_);
            }
        }
    } // End of SelectionChangedRunnable

    /**
     * All offset arithmetic below counts separators at this string's length; refresh builds the
     * text with it, and textNeedToBeTruncated steps past each hit by a single character.
     */
    private static String lineSeparator = "\n";

    private StyledText control_;

    /**
     * Elements from the last refresh(); an empty array when there is no input.
     */
    private Object[] dataItems_;

    /**
     * True between mouse down and mouse up, so text-selection changes during a drag pick no entry;
     * the mouse-up handler selects instead.
     */
    private boolean isMouseDowned_ = false;

    /**
     * Re-entry guard for selectWidget().
     */
    private boolean isSelectingWidget_ = false;

    /**
     * Fetched on first use, then cached.
     */
    private Color selectedBackgroundColor_ = null;

    /**
     * One StyleRange reused for every highlight; drawSelection overwrites its fields each time.
     */
    private StyleRange selectedStyleRange_ = new StyleRange();

    /**
     * Entry currently highlighted, or null; read by getSelection and by the up and down moves.
     */
    private WidgetItem selectedWidget_;

    /**
     * Style ranges for all entries in text order; the range at index i belongs to widgets_ entry
     * i, and refresh(Object) and remove rely on that pairing.
     */
    private ArrayList styleRanges_ = new ArrayList();

    /**
     * WidgetItems in the order their text appears, so each later entry starts at a higher offset
     * and line.
     */
    private Vector widgets_ = new Vector();

    public MultiItemStyledTextViewer(Composite parent, int style)
    {
        // Vertical scrolling is always added to the caller's style, and the caret is hidden so the
        // control reads as a list rather than an editor.
        control_ = new StyledText(parent, style | SWT.V_SCROLL);
        control_.getCaret().setVisible(false); 
        
        control_.addSelectionListener(new SelectionListener()
        {
            private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2006";

            public void widgetDefaultSelected(SelectionEvent event)
            {
            }

            public void widgetSelected(SelectionEvent event)
            {
                // Selection changes while the button is down are ignored; changes made without the
                // mouse still select here.
                if (isMouseDowned_ == false)
                {
                    selectWidget();
                }
            }
        });

        control_.addMouseListener(new MouseListener()
        {
            private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2006";

            public void mouseDoubleClick(MouseEvent event)
            {
            }

            public void mouseDown(MouseEvent event)
            {
                isMouseDowned_ = true;
            }

            public void mouseUp(MouseEvent event)
            {
                isMouseDowned_ = false;
                // Only the first button selects; other buttons just clear the drag flag.
                if (event.button == 1)
                {
                    selectWidget();
                }
            }
        });

        control_.addVerifyKeyListener(new VerifyKeyListener()
        {
            private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2006";

            public void verifyKey(VerifyEvent event)
            {
                // Only the up and down arrow keys are handled; they move the selection by one
                // entry rather than one text line.
                switch (event.keyCode)
                {
                    case SWT.UP:
                    {
                        moveUp();
                        break;
                    }
                    case SWT.DOWN:
                    {
                        moveDown();
                        break;
                    }
                }
            }
        });
    }

    /**
     * With nothing selected, selects the first entry, or nothing when the list is empty. Otherwise
     * it selects the previous entry and stays put at the first. It goes through setSelection,
     * which finds the entry by data identity.
     */
    private void moveUp()
    {
        if (selectedWidget_ == null)
        {
            // Selects the first item's data; nothing happens when the list is empty.
            if (!widgets_.isEmpty())
                setSelection(new StructuredSelection(((WidgetItem) widgets_.firstElement()).getData()));
        }
        else
        {
            int index = widgets_.indexOf(selectedWidget_);
            // Any item after the first can move up one place.
            if (index > 0)
            {
                setSelection(new StructuredSelection(((WidgetItem) widgets_.get(index - 1)).getData()));
            }
        }
    }

    /**
     * Mirror of moveUp: with nothing selected it picks the first entry, otherwise the next one; at
     * the last entry (index == size - 1) nothing changes.
     */
    private void moveDown()
    {
        if (selectedWidget_ == null)
        {
            if (!widgets_.isEmpty())
                setSelection(new StructuredSelection(((WidgetItem) widgets_.firstElement()).getData()));
        }
        else
        {
            int index = widgets_.indexOf(selectedWidget_);
            if (index < widgets_.size() - 1)
            {
                setSelection(new StructuredSelection(((WidgetItem) widgets_.get(index + 1)).getData()));
            }
        }
    }

    /**
     * charEnd is the entry's last separator, so charEnd - 2 * separator length + 1 is where the
     * two trailing separators start, and the tail sits just before them. The entry and every later
     * entry shrink by tail length - 3 characters, and their lines move by the change in the
     * control's line count. For example, a 20-character tail holding 4 separators takes 17
     * characters and 4 lines off.
     */
    private void collapseWidget(WidgetItem widget)
    {
        int previousLineCount = control_.getLineCount();
        // Replace the widget's truncated text with 3 dots
        control_.replaceTextRange(widget.getCharEnd() - getLineSeparator().length() * 2 + 1
                - widget.getTruncatedText().length(), widget.getTruncatedText().length(), "...");
        // Negative when lines were removed; it is added to the line numbers below.
        int deltaLineCount = control_.getLineCount() - previousLineCount;

        widget.setCharEnd(widget.getCharEnd() - (widget.getTruncatedText().length() - 3)); // Update its own character
        // end
        widget.setLineEnd(widget.getLineEnd() + deltaLineCount); // Update its own line end

        // Adjust the positions of all subsequent widgets
        for (int i = widgets_.indexOf(widget) + 1; i < widgets_.size(); i++)
        {
            WidgetItem range = (WidgetItem) widgets_.get(i);
            range.setCharBegin(range.getCharBegin() - (widget.getTruncatedText().length() - 3));
            range.setCharEnd(range.getCharEnd() - (widget.getTruncatedText().length() - 3));
            range.setLineBegin(range.getLineBegin() + deltaLineCount);
            range.setLineEnd(range.getLineEnd() + deltaLineCount);
        }

        widget.setExpanded(false);
    }

    /**
     * Counts separator occurrences, which is the number of lines a piece of refresh's text spans
     * because each entry ends with separators; for example "ab\n\n" gives 2 and "" gives 0. The
     * search resumes one character after each hit.
     */
    private int countNumOfLines(String s)
    {
        int index = s.indexOf(getLineSeparator());
        int count = 0;
        while (index >= 0)
        {
            index = s.indexOf(getLineSeparator(), index + 1);
            count++;
        }
        return count;
    }

    /**
     * Called with selectedWidget_: tints the entry's lines, brings it into view, gives its whole
     * span the single list-selection style and redraws it.
     */
    protected void drawSelection(WidgetItem widget)
    {
        if (widget == null)
            return;
        // Draw background
        control_.setLineBackground(widget.getLineBegin(), widget.getLineEnd() - widget.getLineBegin() + 1,
                getSelectedBackgroundColor());

        // Scrolls to the end first and to the start last, so for an entry taller than the view its
        // top stays visible.
        control_.setCaretOffset(selectedWidget_.getCharEnd() + 1);
        control_.showSelection();
        control_.setCaretOffset(selectedWidget_.getCharBegin() + 1);
        control_.showSelection();

        // Highlight the selected widget's text
        selectedStyleRange_.start = selectedWidget_.getCharBegin();
        selectedStyleRange_.length = selectedWidget_.getCharEnd() - selectedWidget_.getCharBegin() + 1;
        selectedStyleRange_.fontStyle = SWT.NORMAL;
        // Display.getCurrent() is non-null only on the UI thread, so this must run there.
        selectedStyleRange_.background = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_SELECTION);
        selectedStyleRange_.foreground = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT);
        control_.replaceStyleRanges(selectedStyleRange_.start, selectedStyleRange_.length,
                new StyleRange[]{selectedStyleRange_});
        control_.redrawRange(widget.getCharBegin(), widget.getCharEnd() - widget.getCharBegin() + 1, true);

    }

    /**
     * Opposite of collapseWidget: the "..." sits right before the two trailing separators, at
     * charEnd - 3 - 2 * separator length + 1, and is swapped for the hidden tail. For example, an
     * entry at 0 built from "a\nb\nc\nd\ne\nf" shows "a\nb\nc\nd\ne\n...\n\n" with charEnd 14; the
     * dots start at 14 - 3 - 2 + 1 = 10, and after "f" goes in, charEnd becomes 14 + 1 - 3 = 12.
     */
    private void expandWidget(WidgetItem widget)
    {
        int previousLineCount = control_.getLineCount();
        control_.replaceTextRange(widget.getCharEnd() - 3 - getLineSeparator().length() * 2 + 1, 3,
                widget.getTruncatedText());
        widget.setCharEnd(widget.getCharEnd() + widget.getTruncatedText().length() - 3); // Update its own character
        // end
        int deltaLineCount = control_.getLineCount() - previousLineCount;
        widget.setLineEnd(widget.getLineEnd() + deltaLineCount); // Update its own line end

        // Adjust the positions of all the subsequent widgets
        for (int i = widgets_.indexOf(widget) + 1; i < widgets_.size(); i++)
        {
            WidgetItem range = (WidgetItem) widgets_.get(i);
            range.setCharBegin(range.getCharBegin() + widget.getTruncatedText().length() - 3);
            range.setCharEnd(range.getCharEnd() + widget.getTruncatedText().length() - 3);
            range.setLineBegin(range.getLineBegin() + deltaLineCount);
            range.setLineEnd(range.getLineEnd() + deltaLineCount);
        }
        widget.setExpanded(true);
    }

    /**
     * Matches by identity (==), not equals; returns the first match, or null when the data is not
     * shown.
     */
    private WidgetItem findWidget(Object data)
    {
        for (Enumeration e = widgets_.elements(); e.hasMoreElements();)
        {
            WidgetItem widget = (WidgetItem) e.nextElement();
            if (widget.getData() == data)
            {
                return widget;
            }
        }
        return null;
    }

    public Control getControl()
    {
        return control_;
    }

    /**
     * Returns the static separator, reading the platform's line.separator property only if the
     * field is null.
     */
    private String getLineSeparator()
    {
        if (lineSeparator == null)
        {
            lineSeparator = System.getProperty("line.separator");
        }
        return lineSeparator;
    }

    /**
     * How many lines an entry shows before the rest is hidden behind "..."; subclasses can
     * override it, and textNeedToBeTruncated reads it for every entry built.
     */
    protected int getMaxLinesToDisplayWhenCollapsed()
    {
        return 5;
    }

    /**
     * System colours belong to the Display, so this viewer keeps the cached colour without
     * disposing it.
     */
    private Color getSelectedBackgroundColor()
    {
        if (selectedBackgroundColor_ == null)
        {
            selectedBackgroundColor_ = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_SELECTION);
        }
        return selectedBackgroundColor_;
    }

    /**
     * Returns null, not an empty selection, when no entry is highlighted.
     */
    public ISelection getSelection()
    {
        if (selectedWidget_ != null)
        {
            return new StructuredSelection(selectedWidget_.getData());
        }
        return null;
    }

    /**
     * Returns the first entry whose inclusive range charBegin..charEnd holds charPos, or null; the
     * trailing separators count as part of an entry, so a click on the blank line after it selects
     * it.
     */
    private WidgetItem locateWidget(int charPos)
    {
        for (Enumeration e = widgets_.elements(); e.hasMoreElements();)
        {
            WidgetItem widget = (WidgetItem) e.nextElement();
            if (widget.getCharBegin() <= charPos && widget.getCharEnd() >= charPos)
            {
                return widget;
            }
        }
        return null;
    }

    public void refresh()
    {
        fireSelectionChanged(new SelectionChangedEvent(this, new StructuredSelection()));

        if (getInput() == null)
        {
            dataItems_ = new Object[0];
        }
        else
        {
            // The content provider must be an IStructuredContentProvider and the label provider an
            // IStyledLabelProvider, or these casts throw.
            dataItems_ = ((IStructuredContentProvider) getContentProvider()).getElements(getInput());
        }
        selectedWidget_ = null;
        widgets_.clear();
        styleRanges_.clear();
        StringBuffer text = new StringBuffer();
        int numOfLines = 0;
        for (int i = 0; i < dataItems_.length; i++)
        {
            int startingPos = text.length();
            String s = ((IStyledLabelProvider) getLabelProvider()).getText(dataItems_[i]);
            String truncatedText = textNeedToBeTruncated(s);
            text.append(s.substring(0, s.length() - truncatedText.length()));
            if (truncatedText.length() > 0)
            {
                text.append("...");
            }
            text.append(getLineSeparator());
            text.append(getLineSeparator());

            // Read right after getText for the same element; the ranges are entry-relative and are
            // shifted by startingPos here to absolute offsets.
            StyleRange[] ranges = ((IStyledLabelProvider) getLabelProvider()).getRanges();
            for (int j = 0; j < ranges.length; j++)
            {
                ranges[j].start += startingPos;
                styleRanges_.add(ranges[j]);
            }
            int startingNumOfLines = numOfLines;
            numOfLines += countNumOfLines(text.substring(startingPos));

            // charEnd is the offset of the last separator and lineEnd the last line, both
            // inclusive.
            WidgetItem widget = new WidgetItem(dataItems_[i], startingPos, text.length() - 1, startingNumOfLines,
                    numOfLines - 1);
            widget.setTruncatedText(truncatedText);
            // Entry i's normal style is element i of the accumulated list, which lines up with
            // this element when each element returns one range.
            widget.setNormalStyle((StyleRange) styleRanges_.get(i));
            widgets_.add(widget);

        } // end for

        // The text is set first so the ranges applied next fall within it.
        control_.setText(text.toString());
        control_.setStyleRanges((StyleRange[]) styleRanges_.toArray(new StyleRange[styleRanges_.size()]));
    }

    /**
     * Re-renders one element in place; o must be an element currently shown, found by identity.
     * The rebuilt text replaces the old span, the stored style takes the first returned range, and
     * later entries and their ranges shift by old length minus new length. For example, 7
     * characters replaced by 10 give deltaCharCount -3, moving every later entry 3 to the right.
     * The entry comes back collapsed.
     */
    public void refresh(Object o)
    {
        WidgetItem widget = findWidget(o);
        StringBuffer sb = new StringBuffer();
        String s = ((IStyledLabelProvider) getLabelProvider()).getText(o);
        String truncatedText = textNeedToBeTruncated(s);
        sb.append(s.substring(0, s.length() - truncatedText.length()));
        if (truncatedText.length() > 0)
        {
            sb.append("...");
        }
        sb.append(getLineSeparator());
        sb.append(getLineSeparator());

        control_.replaceTextRange(widget.getCharBegin(), widget.getCharEnd() - widget.getCharBegin() + 1, sb.toString());

        // Replace style range and locations.
        int index = widgets_.indexOf(widget);
        StyleRange[] ranges = ((IStyledLabelProvider) getLabelProvider()).getRanges();
        ranges[0].start += widget.getCharBegin();
        StyleRange styleRange = (StyleRange) styleRanges_.get(index);
        styleRange.start = ranges[0].start;
        styleRange.length = ranges[0].length;

        // Old size minus new size: positive when the entry shrank, so subtracting it below moves
        // later entries up and left.
        int deltaLineCount = widget.getLineEnd() - widget.getLineBegin() + 1 - countNumOfLines(sb.toString());
        int deltaCharCount = widget.getCharEnd() - widget.getCharBegin() + 1 - sb.toString().length();

        for (int i = index + 1; i < widgets_.size(); i++)
        {
            WidgetItem range = (WidgetItem) widgets_.get(i);
            range.setCharBegin(range.getCharBegin() - deltaCharCount);
            range.setCharEnd(range.getCharEnd() - deltaCharCount);
            range.setLineBegin(range.getLineBegin() - deltaLineCount);
            range.setLineEnd(range.getLineEnd() - deltaLineCount);
            ((StyleRange) styleRanges_.get(i)).start -= deltaCharCount;
        }
        control_.setStyleRanges((StyleRange[]) styleRanges_.toArray(new StyleRange[styleRanges_.size()]));
        widget.setCharEnd(widget.getCharEnd() - deltaCharCount);
        widget.setLineEnd(widget.getLineEnd() - deltaLineCount);
        widget.setTruncatedText(truncatedText);
        widget.setExpanded(false);

        control_.redrawRange(widget.getCharBegin(), widget.getCharEnd() - widget.getCharBegin() + 1, true);
    }

    /**
     * Removes one shown element's text; o must be present. A selected entry is cleared without
     * firing an event. The loop starts at the removed entry itself; its shifted values are
     * discarded when it and its style range are dropped, which keeps the two lists aligned.
     */
    public void remove(Object o)
    {
        WidgetItem widget = findWidget(o);
        if (widget == selectedWidget_)
        {
            selectedWidget_ = null;
        }

        // remove its text
        control_.replaceTextRange(widget.getCharBegin(), widget.getCharEnd() - widget.getCharBegin() + 1, "");

        int deltaCharCount = widget.getCharEnd() - widget.getCharBegin() + 1;
        int deltaLineCount = widget.getLineEnd() - widget.getLineBegin() + 1;

        // Adjust the positions of all subsequent widgets
        int index = widgets_.indexOf(widget);
        for (int i = index; i < widgets_.size(); i++)
        {
            WidgetItem w = (WidgetItem) widgets_.get(i);
            w.setCharBegin(w.getCharBegin() - deltaCharCount);
            w.setCharEnd(w.getCharEnd() - deltaCharCount);
            w.setLineBegin(w.getLineBegin() - deltaLineCount);
            w.setLineEnd(w.getLineEnd() - deltaLineCount);
            ((StyleRange) styleRanges_.get(i)).start -= deltaCharCount;
        }

        // update style ranges
        styleRanges_.remove(index);
        control_.setStyleRanges((StyleRange[]) styleRanges_.toArray(new StyleRange[styleRanges_.size()]));

        widgets_.remove(index);
    }

    public void removeSelectionChangedListener(ISelectionChangedListener listener)
    {
    }

    /**
     * Restores the old entry's normal style and a white line background, then makes widget
     * current. A truncated entry toggles on every selection, so selecting it twice expands and
     * then collapses it; the toggle comes before drawSelection so the highlight covers the new
     * span. A null widget only clears, and listeners get an event either way, an empty one when
     * nothing is selected.
     */
    private void selectWidget(WidgetItem widget)
    {
        if (selectedWidget_ != null) // Unmark previously selected label
        {
            control_.replaceStyleRanges(selectedWidget_.getCharBegin(), selectedWidget_.getCharEnd()
                    - selectedWidget_.getCharBegin() + 1, new StyleRange[]{selectedWidget_.getNormalStyle()});
            control_.setLineBackground(selectedWidget_.getLineBegin(), selectedWidget_.getLineEnd()
                    - selectedWidget_.getLineBegin() + 1, Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            control_.redrawRange(selectedWidget_.getCharBegin(), selectedWidget_.getCharEnd()
                    - selectedWidget_.getCharBegin() + 1, false);
        }

        selectedWidget_ = widget;
        if (selectedWidget_ != null)
        {
            if (selectedWidget_.isTruncated())
            {
                if (selectedWidget_.isExpanded())
                {
                    collapseWidget(selectedWidget_);
                }
                else
                {
                    expandWidget(selectedWidget_);
                }
            }
            drawSelection(selectedWidget_);
        }

        // fire the selection changed event
        if (selectedWidget_ == null)
        {
            fireSelectionChanged(new SelectionChangedEvent(this, new StructuredSelection()));
        }
        else
        {
            fireSelectionChanged(new SelectionChangedEvent(this, new StructuredSelection(selectedWidget_.getData())));
        }
    }

    /**
     * Selects the entry under the caret. The flag makes nested calls return at once until this one
     * finishes, and the finally block clears it even when selection throws.
     */
    private void selectWidget()
    {
        if (isSelectingWidget_)
            return;
        isSelectingWidget_ = true;
        try
        {
            WidgetItem widget = locateWidget(control_.getCaretOffset());
            selectWidget(widget);
        }
        finally
        {
            isSelectingWidget_ = false;
        }
    }

    /**
     * Only the first element of a structured selection is used; a null or empty selection, or data
     * that is not shown, clears the selection.
     */
    public void setSelection(ISelection selection)
    {
        WidgetItem widget = null;
        if (selection != null && selection.isEmpty() == false)
        {
            widget = findWidget(((IStructuredSelection) selection).getFirstElement());
        }
        selectWidget(widget);
    }

    /**
     * reveal is not consulted; drawSelection already scrolls the entry into view.
     */
    public void setSelection(ISelection selection, boolean reveal)
    {
        setSelection(selection);
    }

    /**
     * Returns what follows the getMaxLinesToDisplayWhenCollapsed()-th separator, or "" when the
     * text has fewer separators. With 5 lines, "a\nb\nc\nd\ne\nf" has its fifth separator at 9 and
     * gives "f", and "a\nb" gives "". A limit of 0 returns the whole text.
     */
    private String textNeedToBeTruncated(String text)
    {
        int index = 0;
        for (int i = getMaxLinesToDisplayWhenCollapsed(); i > 0; i--)
        {
            index = text.indexOf(getLineSeparator(), index);
            if (index == -1)
            {
                break;
            }

            index = index + 1;
        }

        if (index < 0)
        {
            return "";
        }
        else
        {
            return text.substring(index, text.length());
        }
    }
}
