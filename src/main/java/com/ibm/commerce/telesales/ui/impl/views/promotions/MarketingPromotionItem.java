package com.ibm.commerce.telesales.ui.impl.views.promotions;

import com.ibm.commerce.telesales.model.MarketingPromotion;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * <code>MarketingPromotionItem</code> is the base implementor of a custom
 * widget for viewing <code>MarketingPromotion</code> objects.
 * 
 * <p>
 * 
 * This class is constructed with an instance of <code>MarketingPromotion</code>.
 */
public class MarketingPromotionItem extends Composite
{

  /**
   * Marketing promotion that this item represents. Defined in the c'tor.
   */
  private MarketingPromotion promotion_;

  /**
   * Text showing the type of the promotion.
   */
  protected StyledText type_;

  /**
   * Text showing the description of the promotion.
   */
  protected StyledText description_;

  /**
   * text to be used when general product information is viewable.
   */
  protected StyledText product_;

  /**
   * Image to be displayed for the promotion.
   */
  protected Label promotionImageLabel_;

  /**
   * Constructs a new <code>MarketingPromotionItem</code> under composite
   * <code>parent</code>.
   * 
   * @param parent
   *          composite that the new <code>MarketingPromoionItem</code> will
   *          be created under
   * @param promotion
   *          <code>MarketingPromotion</code> to display
   */
  public MarketingPromotionItem(Composite parent, MarketingPromotion promotion)
  {
    super(parent, SWT.NONE);
    // Held before createContents runs, because createContents reads the promotion back through
    // getMarketingPromotion().
    promotion_ = promotion;
    GridLayout layout = new GridLayout();
    layout.marginHeight = 2;
    layout.marginWidth = 7;
    setLayout(layout);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    data.horizontalIndent = 0;
    setLayoutData(data);
    setBackground(parent.getBackground());
    // Subclasses overriding createContents are called from this constructor, so their own fields
    // are not yet initialised at that point.
    createContents(this);
  }

  /**
   * Creates the internal elements that make up this UI component.
   * 
   * @param parent the parent composite that promotion item is added to
   */
  protected void createContents(Composite parent)
  {
    // Get the promotion.
    MarketingPromotion promotion = getMarketingPromotion();
    // Create a composite to hold the header elements of the item.
    Composite composite = new Composite(parent, SWT.NONE);
    // Two columns put the image label and the type text side by side; the description and product
    // texts are added to this item itself, not to this header composite.
    GridLayout layout = new GridLayout(2, false);
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    composite.setLayout(layout);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    composite.setBackground(parent.getBackground());
    composite.setMenu(parent.getMenu());

    // Create a label for the promotion image.
    promotionImageLabel_ = new Label(composite, SWT.CENTER);
    promotionImageLabel_.setBackground(composite.getBackground());
    promotionImageLabel_.setImage(getImage(promotion));

    // Create a text for the promotion type label
    type_ = new StyledText(composite, SWT.CENTER|SWT.READ_ONLY|SWT.WRAP|SWT.MULTI);
    type_.setText(getType(promotion));
    type_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
    // A new Color is made on every item and is disposed together with type_ below.
    final Color typeColor = new Color(Display.getCurrent(), 157, 185, 235);
    type_.setForeground(typeColor);
    type_.setBackground(parent.getBackground());
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.GRAB_HORIZONTAL|GridData.FILL_HORIZONTAL|GridData.HORIZONTAL_ALIGN_BEGINNING|GridData.VERTICAL_ALIGN_CENTER);
    type_.setLayoutData(data);
    // No caret, so the read-only text does not show an insertion cursor.
    type_.setCaret(null);
    StyleRange styleRange = new StyleRange();
    styleRange.start = 0;
    // Bolds the whole type text; getType is called again and must return the same string as
    // setText was given, or the range would not match its length.
    styleRange.length = getType(promotion).length();
    styleRange.fontStyle = SWT.BOLD;
    type_.setStyleRange(styleRange);
    
    // Create a text for the promotion description
    description_ = new StyledText(parent, SWT.READ_ONLY|SWT.WRAP|SWT.MULTI) {
      // Width tracks the parent's current size rather than the text's natural width, so the text
      // wraps to the item instead of widening it.
      public Point computeSize(int wHint, int hHint, boolean changed)
      {
        // This parent is the item itself, whose layout is the GridLayout set in the constructor;
        // any other layout would fail this cast.
        GridLayout gridLayout = (GridLayout) parent.getLayout();
        Point parentSize = getParent().getSize();
        wHint =
          parentSize.x - (gridLayout.marginWidth * 2) - 22; // 22 px for scroll bar width & padding
        // in header.
        if (wHint < 0)
        {
          // Before the first layout the parent size is 0, which makes the hint negative; it is
          // clamped so the text is measured at zero width.
          wHint = 0;
        }
        Point size = super.computeSize(wHint, hHint, changed);
        // Natural unwrapped width; short text is never stretched wider than it needs.
        Point maxSize = super.computeSize(-1, hHint, changed);
        if (size.x > maxSize.x)
        {
          // oops. needed a smaller size.
          size = maxSize;
        }
        return size;
      }
    };
    description_.setText(getDescriptionDetails(promotion));
    description_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.GRAB_HORIZONTAL|GridData.FILL_HORIZONTAL|GridData.HORIZONTAL_ALIGN_BEGINNING|GridData.VERTICAL_ALIGN_CENTER);
    // A zero width hint keeps the grid from sizing the column by the full text length, leaving
    // computeSize above to choose the width.
    data.widthHint = 0;
    description_.setLayoutData(data);
    description_.setCaret(null);
    styleRange = new StyleRange();
    styleRange.start = 0;
    // Bolds only the raw description; with a product the shown text is a formatted string, so the
    // range covers whatever its first characters are. A null description fails here.
    styleRange.length = promotion.getDescription().length();
    styleRange.fontStyle = SWT.BOLD;
    description_.setStyleRange(styleRange);
    
    // Create a text for the promotion product
    if(promotion.getProduct() != null)
    {
      product_ = new StyledText(parent, SWT.READ_ONLY|SWT.WRAP|SWT.MULTI) {
        public Point computeSize(int wHint, int hHint, boolean changed)
        {
          GridLayout gridLayout = (GridLayout) parent.getLayout();
          Point parentSize = getParent().getSize();
          wHint =
            parentSize.x - (gridLayout.marginWidth * 2) - 22; // 22 px for scroll bar width & padding
          // in header.
          if (wHint < 0)
          {
            wHint = 0;
          }
          Point size = super.computeSize(wHint, hHint, changed);
          Point maxSize = super.computeSize(-1, hHint, changed);
          if (size.x > maxSize.x)
          {
            // oops. needed a smaller size.
            size = maxSize;
          }
          return size;
        }
      };
      product_.setText(getProductDetails(promotion));
      product_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
      data = new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.GRAB_HORIZONTAL|GridData.FILL_HORIZONTAL|GridData.HORIZONTAL_ALIGN_BEGINNING|GridData.VERTICAL_ALIGN_CENTER);
      // Same zero hint as the description, for the same reason.
      data.widthHint = 0;
      product_.setLayoutData(data);
      product_.setCaret(null);
    }

    final IPropertyChangeListener fontListener = new IPropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent event)
      {
        // Only the default font key matters; other font registry changes are ignored.
        if (JFaceResources.DEFAULT_FONT.equals(event.getProperty()))
        {
          type_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
          if (product_ != null)
          {
            product_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
          }
          description_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
        }
      }
    };
    // The registry is global and outlives this widget, so the listener must be removed on dispose.
    JFaceResources.getFontRegistry().addListener(fontListener);

    // Tied to type_ disposal, which happens when this item is disposed, so the listener goes away
    // with the item.
    type_.addDisposeListener(new DisposeListener() {
      public void widgetDisposed(DisposeEvent event)
      {
        JFaceResources.getFontRegistry().removeListener(fontListener);
        typeColor.dispose();
      }
    });
  }

  /**
   * Returns product id and short description in a formatted string.
   * 
   * @param promotion marketing promotion
   * @return the details of the product
   */
  protected String getProductDetails(MarketingPromotion promotion)
  {
    Product product = promotion.getProduct();
    if (product != null)
    {
      // Either field may be null; it is passed to the formatter as is.
      String productId =  product.getProductId();
      String name = product.getShortDescription();
      return Resources.format(
        "MarketingPromotionItem.productDetails", //$NON-NLS-1$
        new String[] {productId, name});
    }
    else
      return "";
  }

  /**
   * Returns description and short category details of the promotion.
   * 
   * @param promotion marketing promotion
   * @return the details of the promotion
   */
  protected String getDescriptionDetails(MarketingPromotion promotion)
  {
    // Without a product there is no category, so the raw description is shown unformatted.
    if (promotion.getProduct() == null)
    {
      return promotion.getDescription();
    }
    String description =  promotion.getDescription();
    String category = promotion.getProduct().getCategory();
    return Resources.format(
      "MarketingPromotionItem.descriptionDetails", //$NON-NLS-1$
      new String[] {description, category});
  }

  /**
   * Returns this item as a control.
   * 
   * @return this item
   */
  public Control getControl()
  {
    return this;
  }

  /**
   * Retrieves the marketing promotion that is being displayed.
   * 
   * @return the marketing promotion that is being displayed
   */
  public MarketingPromotion getMarketingPromotion()
  {
    return promotion_;
  }

  /**
   * Retrieves an Image based on the type of marketing promotion.
   * 
   * @param promotion marketing promotion
   * @return an Image based on the type
   */
  public static Image getImage(MarketingPromotion promotion)
  {
    String type = promotion.getType();
    // Throws if the promotion type is null. Types other than the three known ones get no image,
    // and the label stays empty.
    if (type.equals("OrderLevelPromotion")) //$NON-NLS-1$
    {
      return TelesalesImages.getImage("_IMG_ETOOL_ORDER"); //$NON-NLS-1$
    }
    else if (type.equals("ProductLevelPromotion")) //$NON-NLS-1$
    {
      return TelesalesImages.getImage("_IMG_ETOOL_PRODUCT"); //$NON-NLS-1$
    }
    else if (type.equals("ShippingPromotion")) //$NON-NLS-1$
    {
      return TelesalesImages.getImage("_IMG_ELC_SHIPPING"); //$NON-NLS-1$
    }
    else
    {
      return null;
    }
  }

  /**
   * Retrieves the type of marketing promotion.
   * 
   * @param promotion marketing promotion
   * @return the type of promotion
   */
  public static String getType(MarketingPromotion promotion)
  {
    String type = promotion.getType();
    // Unknown types are shown with their raw type string instead of a translated label.
    if (type.equals("OrderLevelPromotion")) //$NON-NLS-1$
    {
      return Resources.getString("MarketingPromotionItem.orderLevelPromotion"); //$NON-NLS-1$
    }
    else if (type.equals("ProductLevelPromotion")) //$NON-NLS-1$
    {
      return Resources.getString("MarketingPromotionItem.productPromotion"); //$NON-NLS-1$
    }
    else if (type.equals("ShippingPromotion")) //$NON-NLS-1$
    {
      return Resources.getString("MarketingPromotionItem.shippingPromotion"); //$NON-NLS-1$
    }
    else
    {
      return promotion.getType();
    }
  }

  /**
   * Retrieves the control containing the type.
   * 
   * @return the control containing the type
   */
  public Control getTypeControl()
  {
    return type_;
  }

  /**
   * Retrieves the control containing the product information.
   * 
   * @return the control containing the product information
   */
  public Control getProductControl()
  {
    return product_;
  }

  /**
   * Retrieves the control containing the description.
   * 
   * @return the control containing the description
   */
  public Control getDescriptionControl()
  {
    return description_;
  }

}
