/*
 * Helpers that resolve SWT context: one picks a display for the calling thread, and one walks from
 * a widget to its owning shell through the widget itself, its parent or its attached control.
 */
package com.ibm.commerce.telesales.platform.util;

import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.widgets.Caret;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 * SWT utilities
 */
public class SWTUtil {
   public final static String COPYRIGHT = 
           "(c) Copyright International Business Machines Corporation 2000,2006";
   
   public static Display getStandardDisplay() {
       // Display.getCurrent returns null when the calling thread is not a UI thread, so the
       // default display is used as a fallback.
       Display display= Display.getCurrent();
       if (display == null) {
           display= Display.getDefault();
       }
       
       return display;
   }
   
   /**
    * Returns the shell for the given Widget. Returns <code>null</code> if the widget isn't an
    * instance of <code>org.eclipse.swt.widgets.Control</code>,
    * <code>org.eclipse.swt.widgets.Caret</code>,
    * <code>org.eclipse.swt.dnd.DragSource</code>,
    * <code>org.eclipse.swt.dnd.DropTarget</code>,
    * <code>org.eclipse.swt.widgets.Menu</code> or
    * <code>org.eclipse.swt.widgets.ScrollBar</code>
    */
   public static Shell getShell(Widget widget) {
      // A Control knows its shell directly; the other kinds below reach it through their parent or
      // associated control.
      if (widget instanceof Control)
         return ((Control)widget).getShell();
      if (widget instanceof Caret)
         return ((Caret)widget).getParent().getShell();
      if (widget instanceof DragSource)
         return ((DragSource)widget).getControl().getShell();
      if (widget instanceof DropTarget)
         return ((DropTarget)widget).getControl().getShell();
      if (widget instanceof org.eclipse.swt.widgets.Menu)
         return ((org.eclipse.swt.widgets.Menu)widget).getParent().getShell();
      if (widget instanceof org.eclipse.swt.widgets.ScrollBar)
         return ((org.eclipse.swt.widgets.ScrollBar)widget).getParent().getShell();
      
      // Any other widget type yields null, and so does a null widget, since instanceof is false
      // for null.
      return null;
}
}
