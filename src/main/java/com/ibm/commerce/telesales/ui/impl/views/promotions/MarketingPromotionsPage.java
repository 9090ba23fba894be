package com.ibm.commerce.telesales.ui.impl.views.promotions;

import com.ibm.commerce.telesales.model.MarketingPromotion;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.util.Map;
import java.util.TreeMap;

import org.eclipse.jface.util.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.Page;

/**
 * <code>MarketingPromotionsPage</code> is a custom <code>IPageBookViewPage</code>
 * that is an implementation of a viewer for <code>MarketingPromotion</code>s.
 * 
 * <p>
 * 
 * It displays the promotions as instances of <code>MarketingPromotionItem</code> 
 * and is responsive to changes in its input. 
 */
public class MarketingPromotionsPage extends Page
{

  /**
   * ScrolledComposite that this page resides in.
   */
  private ScrolledComposite scroll_ = null;

  /**
   * Stack Composite
   */
  private Composite stackComposite_;

  /**
   * Body composite that this page resides in.
   */
  private Composite body_;

  /**
   * Label that simply displays 'None Available' when there are no marketing promotions to display.
   */
  private Label noneAvailableLabel_;

  /**
   * Telesales multi-page editor that owns this page.
   */
  private TelesalesMultiPageEditor editor_;

  /**
   * Current input for the page. Can be null.
   */
  private Object input_ = null;
  
  /**
   * Marketing promotions that are currently being rendered for this page.
   */
  private MarketingPromotion [] currentMarketingPromotions_ = null;

  /**
   * Registry for items that record the promotions currently being displayed.
   */
  private Map promotionsRegistry_ = new TreeMap();

  /**
   * Constructor, sets no editor.
   */
  public MarketingPromotionsPage()
  {
  }

  /**
   * Constructs a new marketing promotions page.
   * 
   * @param editor TelesalesMultiPageEditor class that supports self contained multi-page editor
   */
  public MarketingPromotionsPage(TelesalesMultiPageEditor editor)
  {
    // This constructor requires an editor; the no-argument one leaves it null, which makes dispose
    // return early.
    Assert.isNotNull(editor);
    editor_ = editor;
  }

  /**
   * 
   * @see org.eclipse.ui.part.IPage#createControl(org.eclipse.swt.widgets.Composite)
   */
  public void createControl(Composite parent)
  {
    scroll_ = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
    scroll_.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
    GridLayout layout = new GridLayout();
    layout.numColumns = 1;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    scroll_.setLayout(layout);
    scroll_.setLayoutData(new GridData(GridData.FILL_BOTH));
    scroll_.setAlwaysShowScrollBars(false);
    scroll_.setExpandHorizontal(true);
    scroll_.setExpandVertical(true);
    stackComposite_ = new Composite(scroll_, SWT.NONE);
    stackComposite_.setBackground(scroll_.getBackground());
    StackLayout stackLayout = new StackLayout();
    // This layout is replaced two lines below by the stack layout; only the stack layout takes
    // effect.
    stackComposite_.setLayout(layout);
    stackLayout.marginHeight = 0;
    stackLayout.marginWidth = 0;
    stackComposite_.setLayout(stackLayout);
    stackComposite_.setLayoutData(new GridData(GridData.FILL_BOTH));
    noneAvailableLabel_ = new Label(stackComposite_, SWT.NONE); // the top control
    noneAvailableLabel_.setText(Resources.getString("MarketingPromotionsPage.noneAvailable")); //$NON-NLS-1$
    noneAvailableLabel_.setBackground(stackComposite_.getBackground());
    body_ = new Composite(stackComposite_, SWT.NONE);
    body_.setBackground(stackComposite_.getBackground());
    layout = new GridLayout();
    layout.numColumns = 1;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    body_.setLayout(layout);
    body_.setLayoutData(new GridData(GridData.FILL_BOTH));
    // Initially show the noneAvailableLabel_ as the top control.
    stackLayout.topControl = noneAvailableLabel_;
    // Input set before the control existed is applied now; setInput itself only triggers a refresh
    // once getControl is non-null.
    if (input_ != null)
    {
      setInput(input_);
    }
    scroll_.setContent(stackComposite_);
    // The minimum size sets when scroll bars appear; it is recomputed in reflow whenever the
    // content changes.
    scroll_.setMinSize(stackComposite_.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    ScrollListener addlistener = new ScrollListener(scroll_);
    addlistener.doScroll(addlistener,stackComposite_);
  }

  /**
   * Retrieves the input.
   * 
   * @return the input
   */
  public Object getInput()
  {
    return input_;
  }

  /**
   * Retrieves the label that simply displays 'None Available' when there are no marketing promotions to display.
   * 
   * @return the label that simply displays 'None Available' when there are no marketing promotions to display
   */
  public Label getNoneAvailableLabel()
  {
    return noneAvailableLabel_;
  }

  /**
   * Invoked when the input of this page has changed.
   * 
   * @param input the new input for the
   *          this page
   * @param oldInput the previous input for this page
   */
  protected void inputChanged(Object input, Object oldInput)
  {
    refresh();
  }

  /**
   * Refreshes the view dependent upon its current input.
   * 
   * <p>
   * 
   * This deviates from the <code>ContentViewer</code> class, as it removes
   * all existing children and re-constructs the contents each time the promotions differ.
   */
  protected void internalRefresh()
  {
    // The refresh runs asynchronously, so the page may have been disposed in the meantime.
    if (getControl().isDisposed())
    {
      return;
    }
    // Determine if need to refresh controls versus new control. Do so by comparing new
    // input versus current input.
    boolean refreshRequired = true;
    // Input that is not a promotion array, including null, is ignored, and the current items stay
    // as they are.
    if (getInput() instanceof MarketingPromotion[])
    {
      MarketingPromotion[] newMarketingPromotions = (MarketingPromotion[]) getInput();
      if (newMarketingPromotions != null && currentMarketingPromotions_ != null)
      {
        // A refresh is skipped only when both arrays have the same length and are equal element by
        // element in order; a reordered list is rebuilt.
        if (newMarketingPromotions.length == currentMarketingPromotions_.length)
        {
          // There is at best a possibility that the input has not changed.
          // Do a deep comparison on each pair in the arrays to see if there is a difference.
          refreshRequired = false;
          for (int i = 0; i < newMarketingPromotions.length; i++)
          {
            // A null element in the new array throws here.
            if (!newMarketingPromotions[i].equals(currentMarketingPromotions_[i]))
            {
              refreshRequired = true;
              break;
            }
          }
        }
      }
      if (refreshRequired)
      {
        // If the refresh is required, reflow the page with the current input.
        removeAllItems();
        // currentMarketingPromotions_ is updated inside, so the next refresh compares against this
        // input.
        setMarketingPromotions((MarketingPromotion[]) getInput());
        reflow();
      }
    }
  }

  /**
   * Schedules a refresh of this page in the UI thread.
   */
  public void refresh()
  {
    // Ensure that all refreshes are made in the UI thread.
    Control control = getControl();
    if (control != null)
    {
      Display display = control.getDisplay();
      // Always queued, even when already on the UI thread, so the refresh runs later and sees
      // whatever input is current then.
      display.asyncExec(new RefreshRunnable());
    }
  }
  
  /**
   * @see org.eclipse.ui.part.IPage#dispose()
   */
  public void dispose()
  {
    // A page built without an editor returns here without calling super.dispose().
    if (editor_ == null)
    {
      return;
    }
    editor_ = null;
    currentMarketingPromotions_ = null;
    super.dispose();
  }

  /**
   * Removes all items from this <code>MarketingPromotionsPage</code>.
   */
  public void removeAllItems()
  {
    // Get all of the item keys we're about to remove, as items cannot be removed
    // from the registry while iterating over its keys.
    MarketingPromotion [] marketingPromotions = (MarketingPromotion[])promotionsRegistry_.keySet().toArray(new MarketingPromotion[0]);
    // For each marketing promotion, remove them.
    for (int i = 0; i < marketingPromotions.length; i++)
    {
      removeItem(marketingPromotions[i]);
    }
  }

  /**
   * Removes the item specified by <code>element</code> from this <code>MarketingPromotionPage</code>.
   * 
   * @param element the element to remove from this the list of items represented by this page.
   */
  public void removeItem(Object element)
  {
    if (!(element instanceof MarketingPromotion))
    {
      return;
    }
    MarketingPromotion marketingPromotion = (MarketingPromotion)element;
    // The registry is a TreeMap, so keys must be Comparable or lookups throw ClassCastException.
    if (promotionsRegistry_.containsKey(marketingPromotion))
    { 
      MarketingPromotionItem item = (MarketingPromotionItem)promotionsRegistry_.get(marketingPromotion);
      item.dispose();
      item = null;
      // The item is disposed before its entry is removed; contains() keeps reporting it until this
      // line.
      promotionsRegistry_.remove(marketingPromotion);
    }
  }

  /**
   * Sets the input to the given element and updates the widgets. 
   * Has no effect if the element is no appropriate.
   */
  public void setInput(Object input)
  {
    Object oldInput = getInput();
    input_ = input;
    if (getControl() != null)
    {
      // Before createControl nothing refreshes; the input is stored and applied when the control
      // is built.
      inputChanged(input_, oldInput);
    }
  }

  /**
   * Adds a <code>MarketingPromotion</code> to this page's content to be displayed when the group of items
   * this page currently represents is displayed for the user to see.
   * Also must add it to the registry of promotions currently being displayed by this page.
   * 
   * @param promotion to be made displayed on this page
   * @return the newly created item, or null if it already exists or page is disposed
   */
  private MarketingPromotionItem addMarketingPromotion(MarketingPromotion promotion)
  {
    MarketingPromotionItem newPromotion = null;
    // Duplicate promotions in one input get only one item, because the registry is keyed by the
    // promotion.
    if (!contains(promotion))
    {
      if (body_ != null && !body_.isDisposed())
      {
        newPromotion = new MarketingPromotionItem(body_, promotion);
        // Reflows after every single item, so a list of n promotions causes n + 1 reflows in one
        // refresh.
        reflow();
      }
    }
    // Nothing is registered when the body is missing or disposed, so null is returned and
    // contains() stays false.
    if (newPromotion != null)
    {
      promotionsRegistry_.put(promotion, newPromotion);
    }
    return newPromotion;
  }

  /**
   * Adds a series of <code>MarketingPromotion</code>s to a composite that can be viewed by the user.
   */
  protected void setMarketingPromotions(MarketingPromotion[] promotions)
  {
    // Set current promotions immediately, to help when checking for refreshes.
    currentMarketingPromotions_ = promotions;
    // Check no existence.
    if (promotions.length != 0)
    {
      // Set the 'topControl' as the composite.
      ((StackLayout) stackComposite_.getLayout()).topControl = body_;
      // For each promotion, add it as a child.
      for (int i = 0; i < promotions.length; i++)
      {
        addMarketingPromotion(promotions[i]);
      }
    }
    else
    {
      // Set the topControl to the noneAvailableLabel_
      if (getNoneAvailableLabel() != null && !getNoneAvailableLabel().isDisposed())
      {
        ((StackLayout) stackComposite_.getLayout()).topControl = getNoneAvailableLabel();
      }
    }
  }

  /**
   * @see org.eclipse.ui.part.IPage#getControl()
   */
  public Control getControl()
  {
    return scroll_;
  }

  /**
   * Reflows the <code>MarketingPromotionsPage</code> with the current input.
   * Called when the stack layout's contents change.
   */
  public void reflow()
  {
    // Set each control in question to redraw.
    body_.layout(true);
    stackComposite_.layout(true);
    scroll_.layout(true);
    scroll_.setMinSize(stackComposite_.computeSize(SWT.DEFAULT, SWT.DEFAULT));
  }

  /**
   * 
   * @see org.eclipse.ui.part.IPage#setFocus()
   */
  public void setFocus()
  {
    // Empty by default.
  }

  /**
   * Indicates whether the promotion registry of items being displayed to the user already
   * contains a <code>Promotion</code>.
   * 
   * @param promotion in question
   * @return <code>true</code> if this container holds the promotion,
   *         <code>false</code> otherwise
   */
  protected boolean contains(MarketingPromotion promotion)
  {
    return promotionsRegistry_.containsKey(promotion);
  }

  /**
   * Internal <code>Runnable</code> helper used to launch a refresh in the UI 
   * thread in an safe, asychronous manner.
   */
  private class RefreshRunnable implements Runnable
  {

    /**
     * Launches internalRefresh() in the UI thread.
     */
    public void run()
    {
      internalRefresh();
    }

  }

}
