/*
 * Builds a resizable modal product details dialog whose managed composites are fed through widget
 * manager input properties. Before the dialog area is created, the product's defining and
 * descriptive attributes are flattened into lists of model objects holding a name, a first value
 * and a list of additional values. These lists are stored under keys that the fragment manager
 * reads, along with a "none" label for each list that is absent. The product is read lazily from
 * the dialog data and cached, a remote thumbnail fetch is scheduled when image display is enabled,
 * and button handlers open the inventory and image zoom dialogs.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

public class ProductDetailsDialog extends ConfiguredTitleAreaDialog {

    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	/**
	 * Fixed shell height passed to computeSize; only the width is computed from the content.
	 */
	private static final int HEIGHT = 555;
    private static final String GET_REMOTE_IMAGE_REQUEST = "com.ibm.commerce.telesales.getRemoteImage";

	/**
	 * Cached product, null until getProduct reads it from the dialog data or setProduct assigns
	 * it.
	 */
	private Product product_ = null;
	
	public ProductDetailsDialog() {
		super();
		setShellStyle(SWT.APPLICATION_MODAL|SWT.BORDER|SWT.CLOSE|SWT.TITLE|SWT.RESIZE);
		// Exposes this dialog instance to the managed widgets under the key productDetailsDialog.
		getWidgetManagerInputProperties().setData("productDetailsDialog", this); //$NON-NLS-1$
	}

	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.productDetailsDialogButtonBarManagedComposite"; //$NON-NLS-1$
	}

	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.productDetailsDialogManagedComposite"; //$NON-NLS-1$
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Resources.getString("ProductDetailsDialog.dialog.product.details.title.shell")); //$NON-NLS-1$
		// The help context id is first looked up as a system property, and the id itself is used
		// when no such property is set.
		WorkbenchHelp.setHelp(shell,
				System.getProperty(getHelpContextId(), getHelpContextId()));
	}
	
	protected Point getInitialSize () {
		// SWT.DEFAULT lets the shell take its preferred width at the fixed HEIGHT, and true
		// discards cached layout data so the size is computed fresh.
		return getShell().computeSize(SWT.DEFAULT, HEIGHT, true);
	}
	
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_product_details";
	}
	
	protected String getDefaultMessage() {
		return Resources.getString("ProductDetailsDialog.dialog.product.details.message"); //$NON-NLS-1$
	}
	
	protected Control createDialogArea(Composite parent) {
		Control control = null;
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		setTitle(Resources.getString("ProductDetailsDialog.dialog.product.details.title.titlearea")); //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PRODUCT_DETAILS")); //$NON-NLS-1$
		
		WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
		
		// The attribute lists and labels are stored before super.createDialogArea builds the
		// managed composite, because the fragment manager reads these keys to decide how many
		// fragments to repeat.
		ModelObjectList definingAttributes = createDefiningAttributes();
		widgetManagerInputProperties.setData("definingAttributes", definingAttributes); //$NON-NLS-1$
		// Stays empty unless no list was built, in which case it holds the resource text saying
		// there are no attributes.
		String noDefiningAttributes = ""; //$NON-NLS-1$
		if (definingAttributes == null) {
			noDefiningAttributes = Resources.getString("ProductCompareEditor.label.product.defining.attributes.none"); //$NON-NLS-1$
		}
		widgetManagerInputProperties.setData("noDefiningAttributes", noDefiningAttributes); //$NON-NLS-1$
		
		ModelObjectList descriptiveAttributes = createDescriptiveAttributes();
		widgetManagerInputProperties.setData("descriptiveAttributes", descriptiveAttributes); //$NON-NLS-1$
		String noDescriptiveAttributes = ""; //$NON-NLS-1$
		if (descriptiveAttributes == null) {
			// Reuses the same "none" resource key as the defining attributes.
			noDescriptiveAttributes = Resources.getString("ProductCompareEditor.label.product.defining.attributes.none"); //$NON-NLS-1$
		}
		widgetManagerInputProperties.setData("noDescriptiveAttributes", noDescriptiveAttributes); //$NON-NLS-1$
		
		// The thumbnail request is issued before the dialog area is built.
		getThumbnailImage();

		control = super.createDialogArea(parent);
		return control;
	}
	
	/**
	 * Collects defining attribute names and values according to the product kind. A ProductBean
	 * supplies names with several values each, an ItemBean supplies a Hashtable with exactly one
	 * value per key, and any other product yields no names. Returns null when there are no names;
	 * otherwise it returns one model object per name, with firstValue and an additionalValues list
	 * of the remaining values. Example: Color with values Red and Blue gives firstValue Red and
	 * additionalValues [Blue]. An empty value array leaves both keys unset.
	 */
	private ModelObjectList createDefiningAttributes() {
		Product product = getProduct();
		String[] attributeNames = null;
		String[][] attributeValues = null;
		if (product instanceof ProductBean) {
			ProductBean productBean = (ProductBean) product;
			attributeNames = productBean.getAttributeNames();
			attributeValues = new String[attributeNames.length][];
			for (int j = 0; j < attributeNames.length; j++) {
				attributeValues[j] = productBean.getValuesForAttribute(attributeNames[j]);
			}
		} else {
			if (product instanceof ItemBean) {
			    Hashtable attributes = product.getAttributes();
				attributeNames = new String[attributes.size()];
				attributeValues = new String[attributeNames.length][];
				Enumeration keys = attributes.keys();
				// Hashtable enumeration order is unspecified, so item attributes follow no fixed
				// order; j stays within the arrays sized to attributes.size().
				for (int j = 0; keys.hasMoreElements(); j++) {
					attributeNames[j] = (String) keys.nextElement();
					attributeValues[j] = new String[1];
					attributeValues[j][0] = (String) attributes.get(attributeNames[j]);
				}
			}
		}
		ModelObjectList definingAttributes = null;
		if (attributeNames != null && attributeNames.length > 0) {
			definingAttributes = new ModelObjectList();
			for (int i = 0; i < attributeNames.length; i++) {
				ModelObject definingAttribute = new ModelObject();
				definingAttributes.addData(definingAttribute);
				definingAttribute.setData("name", attributeNames[i]); //$NON-NLS-1$
				if (attributeValues != null && attributeValues[i].length > 0) {
					definingAttribute.setData("firstValue", attributeValues[i][0]); //$NON-NLS-1$
					ModelObjectList additionalValues = new ModelObjectList();
					definingAttribute.setData("additionalValues", additionalValues); //$NON-NLS-1$
					for (int j = 1; j < attributeValues[i].length; j++) {
						additionalValues.addData(attributeValues[i][j]);
					}
				}
			}
		}
		return definingAttributes;			
	}

	/**
	 * Gathers descriptive attributes. For an ItemBean, the names of the parent product, when one
	 * exists, and the names of the item are merged in a HashSet, which drops duplicates and loses
	 * their order. Each value comes from the item, or from the parent when the item returns null.
	 * Other products use their own names and values directly. The result has the same shape as the
	 * defining attributes and is null when there are no names.
	 */
	private ModelObjectList createDescriptiveAttributes() {
		Product product = getProduct();
		String[] attributeNames = null;
		String[][] attributeValues = null;
		if (product instanceof ItemBean) {
		    ItemBean item = (ItemBean) product;
		    Set attributeSet = new HashSet();
		    Product parentProduct = item.getParentProduct();
		    if (parentProduct != null) {
				attributeNames = parentProduct.getDescriptiveAttributeNames();
				for (int i = 0; i < attributeNames.length; i++) {
				    attributeSet.add(attributeNames[i]);
				}
		    }
			attributeNames = item.getDescriptiveAttributeNames();
			for (int i = 0; i < attributeNames.length; i++) {
			    attributeSet.add(attributeNames[i]);
			}
			// The set holds at least every item name, so it fits the item's array only when the
			// sizes are equal; otherwise toArray allocates a new array of the set's size.
			attributeNames = (String[]) attributeSet.toArray(attributeNames);
			
			// Values missing on the item are taken from its parent product
			attributeValues = new String[attributeNames.length][];
			for (int j = 0; j < attributeNames.length; j++) {
				attributeValues[j] = item.getValuesForDescriptiveAttribute(attributeNames[j]);
				if (attributeValues[j] == null) {
				    attributeValues[j] = parentProduct.getValuesForDescriptiveAttribute(attributeNames[j]);
				}
			}

		} else {
			attributeNames = product.getDescriptiveAttributeNames();
			attributeValues = new String[attributeNames.length][];
			for (int j = 0; j < attributeNames.length; j++) {
				attributeValues[j] = product.getValuesForDescriptiveAttribute(attributeNames[j]);
			}
		}
		ModelObjectList descriptiveAttributes = null;
		if (attributeNames != null && attributeNames.length > 0) {
			descriptiveAttributes = new ModelObjectList();
			for (int i = 0; i < attributeNames.length; i++) {
				ModelObject descriptiveAttribute = new ModelObject();
				descriptiveAttributes.addData(descriptiveAttribute);
				descriptiveAttribute.setData("name", attributeNames[i]); //$NON-NLS-1$
				if (attributeValues != null && attributeValues[i].length > 0) {
					descriptiveAttribute.setData("firstValue", attributeValues[i][0]); //$NON-NLS-1$
					ModelObjectList additionalValues = new ModelObjectList();
					descriptiveAttribute.setData("additionalValues", additionalValues); //$NON-NLS-1$
					for (int j = 1; j < attributeValues[i].length; j++) {
						additionalValues.addData(attributeValues[i][j]);
					}
				}
			}			
		}
		return descriptiveAttributes;			
	}
	
    /**
     * Runs the inventory balance request through the job scheduler and passes its status to
     * handleErrors for reporting. Returns true only when the status is OK; any exception is logged
     * and gives false.
     */
    protected boolean getInventory(Product product) {
        try {
            TelesalesRequestStatus requestStatus = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.getInventoryBalance", getInventoryBalanceParameters(product), true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(requestStatus);        
            if (requestStatus.isOK()) {
                return true;
            }
        } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        } catch (Exception e) {
            UIImplPlugin.log(e);
        }
        return false;        
    }    

    /**
     * The parameters are the active operator's member id as forUser, the active store id, the
     * product itself, and a case-sensitive find criteria that matches catEntryId to the product's
     * catalog entry id.
     */
    protected TelesalesProperties getInventoryBalanceParameters(Product product) {
        TelesalesProperties parms = new TelesalesProperties();
        String forUserId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
        parms.put("forUser", forUserId); //$NON-NLS-1$
        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
        parms.put("product", product); //$NON-NLS-1$
        
        FindCriteria criteria = new FindCriteria();
        criteria.setCaseSensitive(true);
        String fieldEntry = product.getCatalogEntryId();
        String fieldName = "catEntryId"; //$NON-NLS-1$
        criteria.addElement(fieldName, fieldEntry);
        parms.put("find.criteria", criteria); //$NON-NLS-1$
        return parms;
    }    
	

	/**
	 * This dialog hands no result back to its caller.
	 */
	public Object getResult() {
		return null;
	}    

    public void okPressed() {
        super.okPressed();
    }
    
    public void inventoryPressed() {
        // The inventory dialog opens only when the balance request succeeds; on failure nothing
        // opens, because the errors have already gone through handleErrors.
        if (getInventory(getProduct())) {
            IDialog d = DialogFactory.getProductInventoryDialog();        
            d.setData("product", getProduct()); //$NON-NLS-1$
            d.open();
        }
    }    

    public void viewImagePressed() {
        IDialog d = DialogFactory.getProductImageZoomDialog();
        d.setData("product", getProduct()); //$NON-NLS-1$
        d.open();
    }
    
    /**
     * Falls back to the dialog data key product; if that is also null, the lookup is repeated on
     * every call.
     */
    public Product getProduct() {
        if (product_ == null) {
            setProduct((Product) getData("product")); //$NON-NLS-1$
        }
        return product_;
    }
    
    public void setProduct(Product p) {
        product_ = p;
    }
    
    /**
     * Requests a thumbnail only when the image display preference is on, a product exists, no
     * thumbnail is loaded yet and the thumbnail path is non-empty. Failures are logged, and the
     * dialog still opens.
     */
    public void getThumbnailImage() {
        boolean getImages = ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(IConfigConstants.PREF_DISPLAY_PRODUCT_IMAGES);
        if (getImages) {
            Product product = getProduct();
            if (product != null && product.getThumbnailImage() == null && product.getThumbnailImagePath() != null && product.getThumbnailImagePath().length() > 0) {
                try {
                    TelesalesJobScheduler.getInstance().run(GET_REMOTE_IMAGE_REQUEST, getRemoteImageParameters(), false);
                } catch (InterruptedException e) {
                    UIImplPlugin.log(e);
                } catch (InvocationTargetException e) {
                    UIImplPlugin.log(e);
                } catch (Exception e) {
                    UIImplPlugin.log(e);
                }
            }
        }
    }

    /**
     * Bundles the thumbnail path, the image refresh, polling interval, local store path and disk
     * space preferences, the product, and thumbnailImage as the image_property value.
     */
    protected TelesalesProperties getRemoteImageParameters() {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("imagePath", getProduct().getThumbnailImagePath()); //$NON-NLS-1$
        parms.put("refreshType", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_REFRESH_OPTION))); //$NON-NLS-1$
        parms.put("pollingInterval", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_POLLING_INTERVAL))); //$NON-NLS-1$
        parms.put("localStorePath", ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_PATH)); //$NON-NLS-1$
        parms.put("localStoreDiskSpace", new Long(ConfigPlugin.getPlugin().getPreferenceStore().getLong(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_DISK_SPACE))); //$NON-NLS-1$
        parms.put("product", getProduct()); //$NON-NLS-1$
        parms.put("image_property", "thumbnailImage"); //$NON-NLS-1$ //$NON-NLS-2$
        return parms;
    }    
    
}
