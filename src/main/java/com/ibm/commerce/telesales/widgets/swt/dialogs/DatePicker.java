package com.ibm.commerce.telesales.widgets.swt.dialogs;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 *
 * The date picker is widget which allows users to select a date.
 *
 */
public class DatePicker {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

    public static final int LONG = 1;
    public static final int SHORT = 3;

    /**
     * The value by which we divide the average character width to arrive at the
     * "horizontal dialog unit" size. We will compute the average character width
     * based on JFace's dialog font.
     */
    private static final int HORIZONTAL_DIALOG_UNIT_PER_CHAR = 4;

    /**
     * The value by which we divide the font height to arrive at the "vertical
     * dialog unit" size. We will compute the font height based on JFace's
     * dialog font.
     */
    private static final int VERTICAL_DIALOG_UNITS_PER_CHAR = 8;

    /**
     * The margin on the left and right edges of the panes; expressed in dialog
     * units.
     */
    private final int HORIZONTAL_MARGIN = 5;

    /**
     * The margin on the top and bottom edges of the panes; expressed in dialog
     * units.
     */
    private final int VERTICAL_MARGIN = 2;

    /**
     * The font metrics to use for determining pixel sizes.
     */
    private FontMetrics fontMetrics_;

    private Shell picker_;

    private Label monthYearLabel_;

    private Label dateLabel_;

    Label prevMonthButton_;

    Label nextMonthButton_;

    private Label[] days_;

    private Locale locale_;

    Calendar calendar_;

    private int day_ = -1;

    int highlightedDay_ = -1;

    private boolean selected_ = false;

    // permissible start date
    private Date startDate_ = null;

    // permissible end date
    private Date endDate_ = null;

    private Color dayForegroundColor_ = null;

    public DatePicker(Shell parentShell, Locale locale) {
        this(parentShell, locale, null, null);
    }

    public DatePicker(Shell parentShell, Locale locale, Date start, Date end) {
        locale_ = locale;
        calendar_ = GregorianCalendar.getInstance(getLocale());
        // Starts on today's day of month, so getDay() returns today even if nothing is ever
        // picked. getDate() still returns null in that case.
        day_ = calendar_.get(Calendar.DATE);
        // The range limits are set before the widgets are built, because the first update() at the
        // end of this constructor already greys out-of-range days.
        setStart(start);
        setEnd(end);

        picker_ = new Shell(parentShell, SWT.NONE);

        GridLayout layout = new GridLayout(1, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.horizontalSpacing = 2;
        layout.verticalSpacing = 0;
        picker_.setLayout(layout);
        picker_.setBackground(getBackgroundColor());

        // Must run before the panes are created. Until fontMetrics_ is set, the DLU conversions
        // return 0 margins.
        initializeDialogUnits(picker_);

        // The picker acts as a popup: losing focus or being minimised closes and disposes it,
        // which also ends the loop in open().
        picker_.addShellListener(new ShellAdapter() {

            private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

            public void shellDeactivated(ShellEvent event) {
                close();
            }

            public void shellIconified(ShellEvent event) {
                close();
            }
        });

        picker_.addKeyListener(new KeyAdapter() {
            private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

            public void keyReleased(KeyEvent event) {

                // if pressed Previous Month then show previous month
                if (event.keyCode == SWT.PAGE_DOWN) {
                    calendar_.add(Calendar.MONTH, -1);
                    update();
                }

                // if pressed Next Month then show next month
                else if (event.keyCode == SWT.PAGE_UP) {
                    calendar_.add(Calendar.MONTH, 1);
                    update();
                }

                // if pressed Escape then exit
                else if (new Character(event.character).equals(new Character('\u001b'))) {
                    close();
                }

                // if pressed Tab
                else if (new Character(event.character).equals(new Character('\t'))) {
                    // Works on a clone and swaps it in only after the move, so highlightedDay_ and
                    // calendar_ always change together. Adding days rolls across month and year
                    // boundaries, and update() then shows the new month.
                    Calendar calendar = (Calendar) calendar_.clone();
                    calendar.setTime(calendar_.getTime());
                    // Shift+Tab moves back one day and Tab moves forward one day. The stateMask
                    // must equal SHIFT exactly, so Shift combined with another modifier counts as
                    // forward.
                    calendar.add(Calendar.DATE, event.stateMask == SWT.SHIFT ? -1 : 1);
                    highlightedDay_ = calendar.get(Calendar.DATE);
                    calendar_ = calendar;
                    update();
                }

                // if pressed up arrow
                else if (event.keyCode == SWT.ARROW_UP) {
                    Calendar calendar = (Calendar) calendar_.clone();
                    calendar.setTime(calendar_.getTime());
                    calendar.add(Calendar.DATE, -7);
                    highlightedDay_ = calendar.get(Calendar.DATE);
                    calendar_ = calendar;
                    update();
                }

                // if pressed down arrow
                else if (event.keyCode == SWT.ARROW_DOWN) {
                    Calendar calendar = (Calendar) calendar_.clone();
                    calendar.setTime(calendar_.getTime());
                    calendar.add(Calendar.DATE, 7);
                    highlightedDay_ = calendar.get(Calendar.DATE);
                    calendar_ = calendar;
                    update();
                }

                // if pressed left arrow
                else if (event.keyCode == SWT.ARROW_LEFT) {
                    Calendar calendar = (Calendar) calendar_.clone();
                    calendar.setTime(calendar_.getTime());
                    calendar.add(Calendar.DATE, -1);
                    highlightedDay_ = calendar.get(Calendar.DATE);
                    calendar_ = calendar;
                    update();
                }

                // if pressed right arrow
                else if (event.keyCode == SWT.ARROW_RIGHT) {
                    Calendar calendar = (Calendar) calendar_.clone();
                    calendar.setTime(calendar_.getTime());
                    calendar.add(Calendar.DATE, 1);
                    highlightedDay_ = calendar.get(Calendar.DATE);
                    calendar_ = calendar;
                    update();
                }

                // if pressed "space bar" or "return" selected date
                else if (Character.isSpaceChar(event.character) || new Character(event.character).equals(new Character('\r'))) {
                    // The first Space or Return only highlights the current day (-1 means nothing
                    // is highlighted yet). A second press selects that day and closes the picker.
                    // The selected day is taken from calendar_, not from highlightedDay_.
                    if (highlightedDay_ > 0) {
                        // Passing true records the selection without redrawing, because the shell
                        // is disposed right after.
                        setDay(calendar_.get(Calendar.DATE), true);
                        close();
                    } else if (highlightedDay_ == -1) {
                        highlightedDay_ = calendar_.get(Calendar.DATE);
                        update();
                    }
                }

                super.keyReleased(event);
            }
        });

        createNavigatorPane(picker_);
        createSeparator(picker_);
        createContentPane(picker_);
        createSeparator(picker_);
        createFooterPane(picker_);

        update();
    }

    protected Control createNavigatorPane(Composite parent) {
        Composite navigatorPane = new Composite(parent, SWT.NONE);

        GridLayout layout = new GridLayout(3, false);
        layout.marginHeight = convertVerticalDLUsToPixels(VERTICAL_MARGIN);
        layout.marginWidth = convertHorizontalDLUsToPixels(HORIZONTAL_MARGIN);
        layout.horizontalSpacing = 1;
        layout.verticalSpacing = 0;
        navigatorPane.setLayout(layout);
        navigatorPane.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
        navigatorPane.setBackground(parent.getBackground());

        prevMonthButton_ = new Label(navigatorPane, SWT.NONE);
        prevMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_PREV_MONTH"));//$NON-NLS-1$
        prevMonthButton_.setToolTipText(Resources.getString("DatePicker.previousMonthTooltip"));//$NON-NLS-1$
        prevMonthButton_.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_CENTER));
        prevMonthButton_.setBackground(navigatorPane.getBackground());
        prevMonthButton_.addMouseListener(new MouseAdapter() {
            private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

            public void mouseUp(MouseEvent e) {
                prevMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_PREV_MONTH_HOVER"));//$NON-NLS-1$
                calendar_.add(Calendar.MONTH, -1);
                update();
            }

            public void mouseDown(MouseEvent e) {
                prevMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_PREV_MONTH_DEPRESS"));//$NON-NLS-1$
            }
        });
        prevMonthButton_.addMouseTrackListener(new MouseTrackAdapter() {
            private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

            public void mouseEnter(MouseEvent e) {
                prevMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_PREV_MONTH_HOVER"));//$NON-NLS-1$
            }

            public void mouseExit(MouseEvent e) {
                prevMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_PREV_MONTH"));//$NON-NLS-1$
            }

            public void mouseHover(MouseEvent e) {
                prevMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_PREV_MONTH_HOVER"));//$NON-NLS-1$
            }
        });

        monthYearLabel_ = new Label(navigatorPane, SWT.CENTER);
        monthYearLabel_.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
        monthYearLabel_.setBackground(navigatorPane.getBackground());
        monthYearLabel_.setForeground(getHeaderForegroundColor());
        monthYearLabel_.setFont(JFaceResources.getBannerFont());

        nextMonthButton_ = new Label(navigatorPane, SWT.NONE);
        nextMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_NEXT_MONTH"));//$NON-NLS-1$
        nextMonthButton_.setToolTipText(Resources.getString("DatePicker.nextMonthTooltip"));//$NON-NLS-1$
        nextMonthButton_.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_CENTER));
        nextMonthButton_.setBackground(navigatorPane.getBackground());
        nextMonthButton_.addMouseListener(new MouseAdapter() {
            private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

            public void mouseUp(MouseEvent e) {
                nextMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_NEXT_MONTH_HOVER"));//$NON-NLS-1$
                calendar_.add(Calendar.MONTH, 1);
                update();
            }

            public void mouseDown(MouseEvent e) {
                nextMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_NEXT_MONTH_DEPRESS"));//$NON-NLS-1$
            }
        });
        nextMonthButton_.addMouseTrackListener(new MouseTrackAdapter() {
            private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

            public void mouseEnter(MouseEvent e) {
                nextMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_NEXT_MONTH_HOVER"));//$NON-NLS-1$
            }

            public void mouseExit(MouseEvent e) {
                nextMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_NEXT_MONTH"));//$NON-NLS-1$
            }

            public void mouseHover(MouseEvent e) {
                nextMonthButton_.setImage(TelesalesImages.getImage("_IMG_OBJ_CALENDAR_NEXT_MONTH_HOVER"));//$NON-NLS-1$
            }
        });

        return navigatorPane;
    }

    protected Control createContentPane(Composite parent) {
        Composite contentPane = new Composite(parent, SWT.NONE);

        GridLayout layout = new GridLayout(7, true);
        layout.marginHeight = 1;
        layout.marginWidth = convertHorizontalDLUsToPixels(HORIZONTAL_MARGIN);
        layout.horizontalSpacing = 3;
        layout.verticalSpacing = 3;
        contentPane.setLayout(layout);
        contentPane.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
        contentPane.setBackground(parent.getBackground());

        // Create 7 header labels - one for each day of week.

        for (int i = 0; i < 7; i++) {
            Label day = new Label(contentPane, SWT.CENTER);
            day.setBackground(parent.getBackground());
            day.setForeground(getHeaderForegroundColor());
            day.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL));
            // The header labels come from resource keys numbered 0 to 6 in a fixed order. They are
            // rotated to start on the locale's first day of week, which the grid uses.
            day.setText(getDayName((calendar_.getFirstDayOfWeek() - Calendar.SUNDAY + i) % 7));
        }

        // Placed after exactly 7 header labels, so it takes a whole row of the 7-column grid, and
        // the day cells that follow start on a fresh row.
        createSeparator(contentPane);

        // Create an array of labels that represent the days.
        days_ = new Label[42];
        for (int i = 0; i < 42; i++) {
            days_[i] = new Label(contentPane, SWT.CENTER);
            days_[i].setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
            days_[i].setBackground(contentPane.getBackground());
            days_[i].setForeground(contentPane.getForeground());
            days_[i].setFont(JFaceResources.getDialogFont());
            days_[i].addMouseListener(new MouseAdapter() {
                private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

                public void mouseUp(MouseEvent e) {
                    // Only cells of the shown month react to a click. Overflow days from the
                    // neighbouring months are ignored rather than used to change the month.
                    if (((Calendar)((Label)e.widget).getData()).get(Calendar.MONTH) == calendar_.get(Calendar.MONTH)) {
                        setDay(((Calendar)((Label)e.widget).getData()).get(Calendar.DATE), true);
                        close();
                    }
                }

                public void mouseDown(MouseEvent e) {
                    if (((Calendar)((Label)e.widget).getData()).get(Calendar.MONTH) == calendar_.get(Calendar.MONTH)) {
                        ((Label)e.widget).setForeground(getHeaderForegroundColor());
                    }
                }
            });
            days_[i].addMouseTrackListener(new MouseTrackAdapter() {
                private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

                public void mouseEnter(MouseEvent e) {
                    if (((Calendar)((Label)e.widget).getData()).get(Calendar.MONTH) == calendar_.get(Calendar.MONTH)) {
                        ((Label)e.widget).setFont(JFaceResources.getBannerFont());
                    }
                }

                public void mouseExit(MouseEvent e) {
                    // On exit the banner font is kept on the cell for calendar_'s own day, so the
                    // current day stays emphasised after the mouse passes over it.
                    if (((Calendar)((Label)e.widget).getData()).get(Calendar.MONTH) == calendar_.get(Calendar.MONTH) &&
                                ((Calendar)((Label)e.widget).getData()).get(Calendar.DAY_OF_YEAR) != calendar_.get(Calendar.DAY_OF_YEAR)) {
                        ((Label)e.widget).setFont(JFaceResources.getDialogFont());
                    }
                }

                public void mouseHover(MouseEvent e) {
                    if (((Calendar)((Label)e.widget).getData()).get(Calendar.MONTH) == calendar_.get(Calendar.MONTH)) {
                        ((Label)e.widget).setFont(JFaceResources.getBannerFont());
                    }
                }
            });
            days_[i].addKeyListener(new KeyAdapter() {
                private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";//$NON-NLS-1$

                public void keyPressed(KeyEvent event) {
                }
            });
        }

        return contentPane;
    }

    protected Control createFooterPane(Composite parent) {
        Composite footerPane = new Composite(parent, SWT.NONE);

        GridLayout layout = new GridLayout(1, true);
        layout.marginHeight = convertVerticalDLUsToPixels(VERTICAL_MARGIN);
        layout.marginWidth = convertHorizontalDLUsToPixels(HORIZONTAL_MARGIN);
        layout.horizontalSpacing = 3;
        layout.verticalSpacing = 1;
        footerPane.setLayout(layout);
        footerPane.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
        footerPane.setBackground(parent.getBackground());

        dateLabel_ = new Label(footerPane, SWT.CENTER);
        dateLabel_.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
        dateLabel_.setBackground(footerPane.getBackground());
        dateLabel_.setForeground(getHeaderForegroundColor());
        dateLabel_.setFont(JFaceResources.getDialogFont());

        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, getLocale());

        // The footer shows the date that calendar_ holds at construction time. It is not refreshed
        // when the shown month changes.
        dateLabel_.setText(Resources.format("DatePicker.dateToday", df.format(calendar_.getTime())));//$NON-NLS-1$
        dateLabel_.setToolTipText(Resources.getString("DatePicker.dateTodayTooltip"));//$NON-NLS-1$

        return footerPane;
    }

    protected Control createSeparator(Composite parent) {
        Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
        GridData data = new GridData();
        // The separator spans every column of its parent's grid. This requires the parent to use a
        // GridLayout, or the cast fails.
        data.horizontalSpan = ((GridLayout) parent.getLayout()).numColumns;
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        separator.setLayoutData(data);
        return separator;
    }

    /**
     * This blocks the caller until the shell is disposed by a selection, Escape, or deactivation.
     * Afterwards getDay() and getDate() report the result.
     */
    public void open() {
        picker_.pack();
        picker_.open();
        Display display = picker_.getDisplay();
        while (!picker_.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * After this call the widgets are gone. update() and setDate(Date), which redraw the labels,
     * must not be called afterwards.
     */
    public void close() {
        picker_.close();
        picker_.dispose();
    }

    /**
     * High-contrast mode uses system colours so the popup follows the user's theme. Otherwise the
     * background is white.
     */
    private Color getBackgroundColor() {
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast) {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
        } else {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
        }
    }

    private Color getDayForegroundColor() {
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast) {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
        } else {
            if (dayForegroundColor_ == null) {
                dayForegroundColor_ = new Color(Display.getCurrent(), 24, 112, 208);
                picker_.addDisposeListener(new DisposeListener() {
                    public void widgetDisposed(DisposeEvent event) {
                        dayForegroundColor_.dispose();
                    }
                });
            }
            return dayForegroundColor_;
        }
    }

    final Color getHeaderForegroundColor() {
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast) {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
        } else {
            return Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);
        }
    }

    public int getDay() {
        return day_;
    }

    /**
     * Any type other than LONG, including SHORT, produces the short format.
     */
    public String getDate(int type) {
        return (type == LONG) ? getLongDate() : getShortDate();
    }

    /**
     * Returns null until a day has been chosen with select=true, so callers can tell a cancelled
     * picker from one where a date was picked.
     */
    private String getLongDate() {
        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
        return (selected_) ? df.format(calendar_.getTime()) : null;
    }

    private String getShortDate() {
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
        return (selected_) ? df.format(calendar_.getTime()) : null;
    }

    public Locale getLocale() {
        return locale_;
    }

    private String getDayName(int day) {
        return Resources.getString(new StringBuffer().append("DatePicker.dayShortName.").append(day).toString());//$NON-NLS-1$
    }

    public String[] getMonthNames() {
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(getLocale());
        return dateFormatSymbols.getMonths();
    }

    public void setDate(Date date) {
        setDate(date, true);
    }

    private void setDate(Date date, boolean updateRequired) {
        calendar_.setTime(date);
        if (updateRequired) {
            update();
        }
    }

    /**
     * With select=false the grid is redrawn so the new day shows. With select=true the redraw is
     * skipped, since both selection paths close the picker right after.
     */
    final void setDay(int day, boolean select) {
        day_ = day;
        selected_ = select;
        // Calendar is lenient by default, so a day past the month's end rolls into the next month.
        calendar_.set(Calendar.DATE, day);
        if(!select)
            update();
    }

    public void setLocation(int x, int y) {
        picker_.setLocation(x, y);
    }

    protected void update() {
        // The header and the 42-cell grid are both rebuilt from calendar_, so every navigation
        // path changes calendar_ first and calls this method afterwards; the labels hold no state
        // of their own beyond the Calendar stored as their data.
        String month = getMonthNames()[calendar_.get(Calendar.MONTH)];
        String year = String.valueOf(calendar_.get(Calendar.YEAR));
        String text = Resources.format("DatePicker.header", new String[] { month, year });//$NON-NLS-1$

        monthYearLabel_.setText(text);

        // Find a calendar for the first day of the first week of the month.
        Calendar calendar = (Calendar) calendar_.clone();
        calendar.setTime(calendar_.getTime());
        calendar.set(Calendar.DATE, 1);
        int firstDayOfTheWeek = calendar.getFirstDayOfWeek();
        // Steps back from the first of the month to the locale's first day of week, so the grid
        // starts on a full week. For example, if the month starts on a Wednesday and weeks start
        // on Sunday, the loop runs three times, and the first three cells show the previous
        // month's last days.
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfTheWeek) {
            calendar.add(Calendar.DATE, -1);
        }

        boolean isStartMonth = false;
        boolean isEndMonth = false;

        // Loop over the 42 labels and determine correct background setting.
        for (int i = 0, size = days_.length; i < size; i++) {
            days_[i].setText(Integer.toString(calendar.get(Calendar.DATE)));
            // Each cell keeps its own clone of the date it shows. The mouse listeners read it back
            // to tell in-month cells from overflow cells, so the clone is needed: the loop keeps
            // advancing the shared calendar afterwards.
            days_[i].setData(calendar.clone());
            if (calendar.get(Calendar.MONTH) == calendar_.get(Calendar.MONTH)) {
                // Once set, these flags stay true for the rest of the loop. A single in-month day
                // before the start date, or after the end date, is enough to hide the matching
                // navigation arrow.
                if(!isStartMonth && startDate_ != null)
                    isStartMonth = calendar.getTime().before(startDate_);
                if(!isEndMonth && endDate_ != null)
                    isEndMonth = calendar.getTime().after(endDate_);

                if (isAllowedDate(calendar.getTime())) {
                    days_[i].setBackground(getBackgroundColor());
                    days_[i].setForeground(getDayForegroundColor());
                    // Matches on the day number shown in the cell. The check runs only inside the
                    // in-month branch, so an overflow cell with the same number is never bolded.
                    if(highlightedDay_ > 0 && highlightedDay_ == Integer.parseInt(days_[i].getText()))
                        days_[i].setFont(JFaceResources.getBannerFont());
                    else
                        days_[i].setFont(JFaceResources.getDialogFont());
                }
                else {
                    days_[i].setBackground(getBackgroundColor());
                    days_[i].setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
                }
            } else {
                days_[i].setBackground(getBackgroundColor());
                days_[i].setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
            }

            // Today's cell is marked against the default-locale calendar rather than calendar_.
            // This branch runs after the range colouring, so it overrides that colouring even for
            // a day outside the permitted range.
            if (calendar.get(Calendar.YEAR) == GregorianCalendar.getInstance().get(Calendar.YEAR) &&
                        calendar.get(Calendar.DAY_OF_YEAR) == GregorianCalendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                days_[i].setBackground(getBackgroundColor());
                days_[i].setForeground(getHeaderForegroundColor());
                days_[i].setFont(JFaceResources.getBannerFont());
            }

            calendar.add(Calendar.DATE, 1);
        }

        // Hide the navigation buttons when the shown month reaches past the permissible start or end date.
        if(isStartMonth) {
            prevMonthButton_.setVisible(false);
        }
        else {
            prevMonthButton_.setVisible(true);
        }
        if(isEndMonth) {
            nextMonthButton_.setVisible(false);
        }
        else {
            nextMonthButton_.setVisible(true);
        }
    }

    /**
     * Initializes the computation of horizontal and vertical dialog units based
     * on the size of current font.
     * <p>
     * This method must be called before any of the dialog unit based conversion
     * methods are called.
     * </p>
     *
     * @param control
     *            a control from which to obtain the current font
     */
    protected void initializeDialogUnits(Control control) {
        GC gc = new GC(control);
        gc.setFont(JFaceResources.getDialogFont());
        fontMetrics_ = gc.getFontMetrics();
        gc.dispose();
    }

    /**
     * Converts a horizontal distance from dialog units to pixels.
     *
     * @param dlus
     *            the horizontal distance (in dialog units)
     * @return the horizontal distance (in pixels), or 0 if the dialog units
     *         have not been initialized
     * @see #initializeDialogUnits
     */
    protected int convertHorizontalDLUsToPixels(int dlus) {
        if (fontMetrics_ == null)
            return 0;
        return convertHorizontalDLUsToPixels(fontMetrics_, dlus);
    }

    /**
     * Converts a horizontal distance from dialog units to pixels.
     *
     * @param fontMetrics
     *            used to convert dlus to pixels
     * @param dlus
     *            the horizontal distance (in dialog units)
     * @return the horizontal distance (in pixels)
     */
    public static int convertHorizontalDLUsToPixels(FontMetrics fontMetrics, int dlus) {
        // round to the nearest pixel
        return (fontMetrics.getAverageCharWidth() * dlus + HORIZONTAL_DIALOG_UNIT_PER_CHAR / 2) / HORIZONTAL_DIALOG_UNIT_PER_CHAR;
    }

    /**
     * Converts a vertical distance from dialog units to pixels.
     *
     * @param dlus
     *            the vertical distance (in dialog units)
     * @return the vertical distance (in pixels), or 0 if the dialog units
     *         have not been initialized
     * @see #initializeDialogUnits
     */
    protected int convertVerticalDLUsToPixels(int dlus) {
        if (fontMetrics_ == null)
            return 0;
        return convertVerticalDLUsToPixels(fontMetrics_, dlus);
    }

    /**
     * Converts a vertical distance from dialog units to pixels.
     *
     * @param fontMetrics
     *            used to convert dlus to pixels
     * @param dlus
     *            the vertical distance (in dialog units)
     * @return the vertical distance (in pixels)
     */
    public static int convertVerticalDLUsToPixels(FontMetrics fontMetrics, int dlus) {
        // round to the nearest pixel
        return (fontMetrics.getHeight() * dlus + VERTICAL_DIALOG_UNITS_PER_CHAR / 2) / VERTICAL_DIALOG_UNITS_PER_CHAR;
    }

    /**
     * Check to see that the given date is after the permissible start date (if
     * not null) and before the permissible end date (if not null).
     *
     * @param aDate the date to check
     * @return true if the date is within the permissible range
     */
    protected boolean isAllowedDate(Date aDate) {
        // Both bounds are exclusive. The stored start and end are moved toward the edges of their
        // days, which is what lets the boundary days themselves pass in practice.
        boolean isAllowed = true;
        if (startDate_ != null) {
            isAllowed = aDate.after(startDate_);
        }
        if (isAllowed && endDate_ != null) {
            isAllowed = aDate.before(endDate_);
        }
        return isAllowed;
    }

    /**
     * Manipulation of the passed in Date so that the hour, minute and
     * millisecond of the Date are set to their minimum, moving it towards the
     * start of the day.
     *
     * @param startDate
     */
    protected void setStart(Date startDate) {
        if (startDate != null) {
            // Uses the application's global locale rather than locale_, but only the time fields
            // are changed, so the date stays the same.
            Calendar cal = Calendar.getInstance(Globalization.getLocale());
            cal.setTime(startDate);
            cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
            cal.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
            cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));
            startDate_ = cal.getTime();
        } else {
            startDate_ = startDate;
        }
    }

    /**
     * Manipulation of the passed in Date so that the hour, minute and
     * millisecond of the Date are set to their maximum, moving it towards the
     * end of the day.
     *
     * @param endDate
     */
    protected void setEnd(Date endDate) {
        if (endDate != null) {
            Calendar cal = Calendar.getInstance(Globalization.getLocale());
            cal.setTime(endDate);
            // Moving to the end of the day makes before(endDate_) true for the cells of the end
            // date, whose times carry the time of day of calendar_.
            cal.set(Calendar.HOUR_OF_DAY, cal.getMaximum(Calendar.HOUR_OF_DAY));
            cal.set(Calendar.MINUTE, cal.getMaximum(Calendar.MINUTE));
            cal.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));
            endDate_ = cal.getTime();
        } else {
            endDate_ = endDate;
        }
    }
}
