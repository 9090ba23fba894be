/*
 * Builds a dynamic menu section that lists the stores open in the telesales model, with one check
 * item per store. The active store is checked, and each label starts with a numbered mnemonic.
 * fill rebuilds the items from a fresh store list each time the menu is filled. Before every
 * showing, a menu listener marks the section dirty so JFace calls fill again. Choosing an item
 * reveals that store and opens its editor.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesStore;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * This is the Reopen Store Menu
 */
public class ReopenStoreMenu extends ContributionItem
{
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

  /**
   * Label budget for the store name: names of up to 36 characters (40 minus 4) are shown whole,
   * and longer ones are cut and followed by "...".
   */
  private static final int MAX_TEXT_LENGTH = 40;


  /**
   * Only the first nine entries get a keyboard mnemonic, so the ampersand always precedes a single
   * digit.
   */
  private static final int MAX_MNEMONIC_SIZE = 9;

 
  private IWorkbenchWindow window_;

  private boolean showSeparator_;

  /**
   * Starts true so that the first showing builds the items; fill sets it false and the menu
   * listener sets it back to true.
   */
  private boolean dirty_ = true;

  private List stores_;

 
  /**
   * Registered with the parent MenuManager in fill. Before every showing it marks both the manager
   * and this item dirty, so the open-store list is rebuilt instead of reused.
   */
  private final IMenuListener menuListener = new IMenuListener()
  {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
    public void menuAboutToShow(IMenuManager manager)
    {
      // reopen menu needs to be recalculated the next time it is shown
      // since its state may have changed since the last time.
      manager.markDirty();
      dirty_ = true;
    }
  };

  /**
   * Constructor
   */
  public ReopenStoreMenu(IWorkbenchWindow window, String id, boolean showSeparator)
  {
    super(id);
    window_ = window;
    showSeparator_ = showSeparator;
    // Filled here as well, though fill reloads the list before each build.
    stores_ = getStores();
  }

  /**
   * Fill the menu with the content
   */
  public void fill(final Menu menu, int index)
  {
    // With no active page or perspective, nothing is added, not even the separator.
    if (window_.getActivePage() == null)
    {
      return;
    }
    if (window_.getActivePage().getPerspective() == null)
    {
      return;
    }

    // hook a menu listener
    if (getParent() instanceof MenuManager)
    {
      MenuManager mm = (MenuManager) getParent();
      mm.addMenuListener(menuListener);
    }

    // get the reopen stores into a list
    stores_ = getStores();

    // add the separator
    if (showSeparator_)
    {
      // index is advanced so that the store items go in after the separator.
      new MenuItem(menu, SWT.SEPARATOR, index++);
    }

    // A one-element array lets each anonymous runnable advance the shared insert position, which a
    // plain final local int could not.
    final int[] menuIndex =
      {
        index };

    for (int i = 0; i < stores_.size(); i++)
    {
      final Store item = (Store) stores_.get(i);
      final int historyIndex = i;
      // Each item is built inside a SafeRunnable, so a failure on one store is logged by
      // handleException and the remaining stores still get their items.
      SafeRunnable runner = new SafeRunnable()
      {
        private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
        public void run() throws Exception
        {
          String text = calcText(historyIndex, item);

          final MenuItem mi = new MenuItem(menu, SWT.CHECK, menuIndex[0]);
          menuIndex[0]++;
          
          mi.setText(text);
          mi.setImage(getItemImage(item));


          // The entry whose store equals the model's active store is shown checked.
          boolean active =
            item.equals(TelesalesModelManager.getInstance().getActiveStore());


          mi.setSelection(active);

          mi.addSelectionListener(new SelectionAdapter()
          {
            private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
            public void widgetSelected(SelectionEvent e)
            {
              open(item);
            }
          });
        }
        public void handleException(Throwable e)
        {
          TelesalesUIPlugin.log(e);
        }
      };
      Platform.run(runner);
    }

    // Cleared after building, so isDirty reports the menu as current until the listener marks it
    // again.
    dirty_ = false;
  }
 
  /**
   * Builds labels such as "&1 Name": for index 0 the number 1 gets an ampersand before it and
   * becomes the mnemonic. For index 9 the text starts with "10 " and has no ampersand. A name
   * longer than 36 characters is replaced by its first 37 characters plus "...".
   */
  final String calcText(int index, Store store)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(index + 1);
    if (index + 1 <= MAX_MNEMONIC_SIZE)
    {
      sb.insert(sb.length() - String.valueOf(index + 1).length(),
        '&');
    }
    sb.append(" ");
    String name = getItemText(store);
    if (name.length() <= (MAX_TEXT_LENGTH - 4))
    {
      sb.append(name);
    }
    else
    {
      sb.append(name.substring(0, MAX_TEXT_LENGTH - 4 + 1));
      sb.append("...");
    }
    return sb.toString();
  }

  protected List getStores()
  {
    return Arrays.asList(TelesalesModelManager.getInstance().getOpenStores());
  }
 
  public boolean isDirty()
  {
    return dirty_;
  }

  /**
   * Returning true makes the contribution manager treat this item as dynamic, so it is refilled
   * rather than cached.
   */
  public boolean isDynamic()
  {
    return true;
  }

  /**
   * Chooses the icon by store type: "B2B" and "B2C" each get their own image, and any other type
   * gets the generic store image.
   */
  protected Image getItemImage(Store store)
  {
    if (store.getType().equals("B2B"))
    {
      return TelesalesImages.getImage("_IMG_ELC_B2B_STORE");
    }
    else
      if (store.getType().equals("B2C"))
      {
        return TelesalesImages.getImage("_IMG_ELC_B2C_STORE");
      }
      else
      {
        return TelesalesImages.getImage("_IMG_ETOOL_STORE");
      }
  }

  /**
   * Falls back to a localized "unidentified" label when the description is null or empty.
   */
  protected String getItemText(Store store)
  {
    if (store.getDescription() != null
      && store.getDescription().length() != 0)
    {
      return store.getDescription();
    }

    return Resources.getString("ReopenStoreMenu.storeUnidentified"); 

  }

  /**
   * Selects and reveals the store in the active workbench window, then opens its editor on a
   * TelesalesStore wrapper.
   */
  final void open(Store store)
  {
    TelesalesUIPlugin.selectAndReveal(store,
      TelesalesUIPlugin.getActiveWorkbenchWindow());
    TelesalesEditorFactory.openStoreEditor(new TelesalesStore(store));
  }

}
