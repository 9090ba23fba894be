/*
 * Builds a GetElectronicCatalog request document and turns the catalog response into a tree of
 * product model objects. On the request side, getRequestBod creates the root element,
 * createDataAreaElement adds the Get and ElectronicCatalog elements under the data area, and
 * createSenderElement fills the sender block with fixed values and the session context. On the
 * response side, unmarshallResponseBod creates a GenericGet, stores it in the telesales properties
 * under "generic.get" and passes the root element down through unmarshallShowElectronicCatalog and
 * unmarshallDataArea. From there, unmarshallElectronicCatalog recurses into nested catalog
 * elements, turning each one into a sub-product or an association. While a bean is being filled,
 * its listener notification is suspended, and it is resumed with false afterwards.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 ****************************************************************
 ** GetElectronicCatalogRequest.java
 **
 ** Summary: This class is used to create and send a
 **          GetElectronicCatalog request using the
 **          appropriate XML message.
 **************************************************************
 **/
public class GetElectronicCatalogRequest extends ProductRequest
{
    private static final String COPYRIGHT =               			"(c) Copyright Sample Vendor 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetElectronicCatalogRequest";
	
	/**
	 * Set by createElectronicCatalogElement as a child of dataAreaElement_, and used there as the
	 * parent of the commerce area element; it holds the element from the most recent call.
	 */
	protected Element electronicCatalogElement_ = null;
	
    /**
    ****************************************************************
    ** Summary: This method returns the response data.
    **
    ** @return The response data
    **************************************************************
    **/
    protected Session getResponseData() {

        // Returns the GenericGet that unmarshallResponseBod stored under "generic.get", so it only
        // reflects a response after that method has run.
        return (GenericGet)getTelesalesProperties().get("generic.get");
    } 
    
	/**
	 ****************************************************************
	 ** Summary: This method creates and returns the ServiceContext
	 **          object for the request.  An other service context is
	 **          created with the appropriate RunAs.
	 **
	 ** @return                           ServiceContext object
	 **************************************************************
	 **/
	public ServiceContext getServiceContext()
	{   
		// The context is looked up under the name "other" and keyed by the forUser property, so
		// the request runs under that user's id rather than the operator's own context.
		final String METHOD_NAME = "getServiceContext()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

		ServiceContext context;
		String runAsId = null;

		// Get the RunAs field from the context.
		runAsId = (String) getTelesalesProperties().get("forUser");

		// Create the other service context.
		context = TelesalesModelManager.getInstance().getServiceContext("other", runAsId);
		// The RunAs id is set on the returned context as well as being passed to the lookup. The
		// member id is then taken from the active operator, not from the forUser value.
		context.setRunAsId(runAsId);
		// need to set member Id here
		context.setMemberId(TelesalesModelManager.getInstance().getActiveOperator().getMemberId());

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
		
		return context;
	}
	/**
	 ****************************************************************
	 ** Summary: This method returns the xsd filename to be used for
	 ** the request.
	 **
	 ** @return The xsd filename.
	 **************************************************************
	 **/
	protected String getXSDFileName()
	{
		// The path is relative, so it is resolved against whatever base the schema loader uses,
		// not against this class.
		return("../BODs/GetElectronicCatalog.xsd");
	}

	/**
	 ****************************************************************
	 ** Summary: This method populates a <GetElectronicCatalog>
	 **          request BOD with all necessary elements.
	 **
	 ** @return                 The <GetElectronicCatalog> BOD.
	 **************************************************************
	 **/
	protected Document getRequestBod()
	{
		final String METHOD_NAME = "getRequestBod()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

		// Only the root element is created here. The returned document_ is the shared field that
		// the other create methods append to.
		createWCRootElement("wc:GetElectronicCatalog");
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {document_});
		}

		return(document_);
	}

	/**
	 ****************************************************************
	 ** Summary: This method creates the DataArea element in the BOD.
	 **
	 ** @return                        The newly created DataArea
	 **                                element.
	 **************************************************************
	 **/
	protected Element createDataAreaElement()
	{
		final String METHOD_NAME = "createDataAreaElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
		
    // The superclass call comes first because the two calls after it append to dataAreaElement_.
    // Its Get element ends up ahead of the ElectronicCatalog element, matching the order of these
    // calls.
    super.createDataAreaElement();
		
		createGetElement();
		createElectronicCatalogElement();

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement_});
		}

		return(dataAreaElement_);
	}

	/**
	 ****************************************************************
	 ** Summary: This method creates the ElectronicCatalog element in
	 **          the BOD.
	 **
	 **
	 ** @return                        The newly created
	 **                                ElectronicCatalog element.
	 **************************************************************
	 **/
	protected Element createElectronicCatalogElement()
	{
		final String METHOD_NAME = "createElectronicCatalogElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

		// The ElectronicCatalog element is placed directly under the data area, and the commerce
		// area is nested inside it rather than beside it.
		electronicCatalogElement_ = this.createWCDocumentElement(dataAreaElement_, "wc:ElectronicCatalog");
		
		this.createCommerceAreaElement(electronicCatalogElement_);
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {electronicCatalogElement_});
		}

		return(electronicCatalogElement_);
	}

  protected Element createSenderElement()
  {
    final String METHOD_NAME = "createSenderElement()";
    if (CoreImplPlugin.DEBUG_TRACING) {
      CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    }
    
    // After the superclass builds the sender element, fixed identifiers are added in this order.
    // The ReferenceId comes from the request context, and the AuthorizationId comes from the
    // session context held by ContextManager. The Confirmation value is a fixed string sent as
    // given.
    super.createSenderElement();
    
    this.createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    this.createOADocumentElement(senderElement_, "oa:Component", "ElectronicCatalog");
		this.createOADocumentElement(senderElement_, "oa:Task", "GetElectronicCatalog");
		this.createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		this.createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		this.createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
    
    if (CoreImplPlugin.DEBUG_TRACING) {
      CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {senderElement_});
    }
    
    return(senderElement_);
  }

	/**
	 * Reads CatalogItemLine/ItemType under the given element and maps a bean class name to the
	 * type name used elsewhere in this class. For example, "BundleBean" becomes "Bundle" and
	 * "DynamicKitDataBean" becomes "DynamicKit". Any other value is returned unchanged, and a null
	 * element returns null. unmarshallElectronicCatalog uses this to choose the bean for a
	 * promotional child.
	 */
	protected String determineProductType(Element electronicCatalogElement)
	{
		final String METHOD_NAME = "determineProductType(Element electronicCatalogElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {electronicCatalogElement});
		}

		String productType = null;

		if (electronicCatalogElement != null) {
			Element catalogItemLineElement = this.getChildElement(electronicCatalogElement, "CatalogItemLine");
			productType = getChildElementValue(catalogItemLineElement, "ItemType");
			
			if (productType.equals("ItemBean")) {
				productType = "Item";
			} else if (productType.equals("ProductBean")) {
				productType = "Product";
			} else if (productType.equals("BundleBean")) {
				productType = "Bundle";
			} else if (productType.equals("PackageBean")) {
				productType = "Package";
			} else if (productType.equals("DynamicKitDataBean")) {
				productType = "DynamicKit";
			}

			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {productType});
			return productType;
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}

		return null;
	}

	/**
	 * Copies the fields of a CatalogItemLine onto the product: ids and name, images, both
	 * descriptions, manufacturer, category, feature attributes, prices, quantity and flags. A null
	 * element leaves the product untouched.
	 */
	protected void unmarshallCatalogItemLine(Product product, Element catalogItemLineElement)
	{
		final String METHOD_NAME = "unmarshallCatalogItemLine(Product product, Element catalogItemLineElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, catalogItemLineElement});
		}

		if (catalogItemLineElement != null) {
			unmarshallItemId(product, getChildElement(catalogItemLineElement, "ItemId"));
	
			unmarshallImages(product, getChildElement(catalogItemLineElement, "Images"));
	
			product.setLongDescription(getChildElementValue(catalogItemLineElement, "Description"));
			product.setShortDescription(getChildElementValue(catalogItemLineElement, "ShortDescription"));
	
			unmarshallParties(product, getChildElement(catalogItemLineElement, "Parties"));
	
			unmarshallItemClassification(product, getChildElement(catalogItemLineElement, "ItemClassification"));
	
			unmarshallFeature(product, getChildElement(catalogItemLineElement, "Feature"));
	
			unmarshallItemPrices(product, getChildElements(catalogItemLineElement, "ItemPrice"));

			product.setQuantity(getChildElementValue(catalogItemLineElement, "Quantity"));
			
			// Boolean.valueOf(String) yields TRUE only for "true" in any letter case. Any other
			// text, or a missing element, sets these flags to FALSE.
			product.setMerchandise(Boolean.valueOf(getChildElementValue(catalogItemLineElement, "Merchandising")));
			product.setAvailableForSale(Boolean.valueOf(getChildElementValue(catalogItemLineElement, "Buyable")));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * Reads the Show element first, then turns each top-level ElectronicCatalog child into a bean
	 * and adds it to the GenericGet in document order.
	 */
	protected void unmarshallDataArea(GenericGet get, Element dataAreaElement)
	{
		final String METHOD_NAME = "unmarshallDataArea(GenericGet get, Element dataAreaElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {get, dataAreaElement});
		}

		if (dataAreaElement != null) {
			unmarshallShow(getChildElement(dataAreaElement, "Show"));

			Product product = null;

			ArrayList list = this.getChildElements(dataAreaElement, "ElectronicCatalog");
			
			for (int i = 0; i < list.size(); i++) {
				Element electronicCatalogElement = (Element) list.get(i);

				// The type attribute selects the bean class. The comparisons below ignore case, so
				// "item" and "Item" both create an ItemBean.
				String catalogType = electronicCatalogElement.getAttribute("type");

				if (catalogType.equalsIgnoreCase("Product")) {
					product = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
					((ProductBean) product).suspendListenerNotification();
					product.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("Package")) {
					product = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
					((PackageBean) product).suspendListenerNotification();
					product.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("Item")) {
					product = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
					((ItemBean) product).suspendListenerNotification();
					product.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("Bundle")) {
					product = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
					((BundleBean) product).suspendListenerNotification();
					product.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("DynamicKit")) {
					product = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
					((DynamicKitBean) product).suspendListenerNotification();
					product.setProductType(catalogType);
				}
			
				// The bean is filled, including its nested sub-products and associations, while
				// its notifications are suspended, so listeners do not see a half-built product.
				unmarshallElectronicCatalog(product, electronicCatalogElement);

				// Notification is resumed with false once filling is done, using the same type
				// test as above so the cast matches the bean that was created.
				if (catalogType.equalsIgnoreCase("Product")) {
					((ProductBean) product).resumeListenerNotification(false);
				} else if (catalogType.equalsIgnoreCase("Package")) {
					((PackageBean) product).resumeListenerNotification(false);
				} else if (catalogType.equalsIgnoreCase("Item")) {
					((ItemBean) product).resumeListenerNotification(false);
				} else if (catalogType.equalsIgnoreCase("Bundle")) {
					((BundleBean) product).resumeListenerNotification(false);
				} else if (catalogType.equalsIgnoreCase("DynamicKit")) {
					((DynamicKitBean) product).resumeListenerNotification(false);
				}

				// Each top-level catalog element adds one entry, so the GenericGet holds the beans
				// in the order their elements appear.
				get.addGet(product);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * Sets the catalog entry id from DocumentId/Id, with notification suspended and resumed with
	 * false around the single setter.
	 */
	protected void unmarshallDocumentId(Product product, Element documentIdElement)
	{
		final String METHOD_NAME = "unmarshallDocumentId(Product product, Element documentIdElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, documentIdElement});
		}

		if (documentIdElement != null) {
			product.suspendListenerNotification();
			product.setCatalogEntryId(getChildElementValue(documentIdElement, "Id"));
			product.resumeListenerNotification(false);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * Only the DocumentId inside ECHeader is read; a missing header leaves the catalog entry id
	 * unset.
	 */
	protected void unmarshallECHeader(Product product, Element ecHeaderElement)
	{
		final String METHOD_NAME = "unmarshallECHeader(Product product, Element ecHeaderElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, ecHeaderElement});
		}

		if (ecHeaderElement != null) {
			unmarshallDocumentId(product, getChildElement(ecHeaderElement, "DocumentId"));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {product, ecHeaderElement});
		}
	}

	/**
	 * Fills the given product from one ElectronicCatalog element and recurses into its nested
	 * ElectronicCatalog children. Notification on the product is suspended at entry. Because of
	 * this, beans created for children are suspended again when this method is called on them.
	 */
	protected void unmarshallElectronicCatalog(Product product, Element electronicCatalogElement)
	{
		final String METHOD_NAME = "unmarshallElectronicCatalog(Product product, Element electronicCatalogElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, electronicCatalogElement});
		}

		product.suspendListenerNotification();

		if (electronicCatalogElement != null) {

			Product subProduct = null;
			boolean promoFlg = false;
			Association association = null;
			Product promoProduct = null;

			// Only direct children named ElectronicCatalog are walked here. Each level of nesting
			// is handled by the recursive call below.
			ArrayList list = this.getChildElements(electronicCatalogElement, "ElectronicCatalog");
			
			for (int i = 0; i < list.size(); i++) {
				Element childElectronicCatalogElement = (Element) list.get(i);

				String catalogType = childElectronicCatalogElement.getAttribute("type");

				// The flag is reset for every child, so each child is classified by its own type
				// attribute alone.
				promoFlg = false;

				if (catalogType.equalsIgnoreCase("Product")) {
					subProduct = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
					((ProductBean) subProduct).suspendListenerNotification();
					subProduct.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("Package")) {
					subProduct = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
					((PackageBean) subProduct).suspendListenerNotification();
					subProduct.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("Item")) {
					subProduct = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
					((ItemBean) subProduct).suspendListenerNotification();
					subProduct.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("Bundle")) {
					subProduct = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
					((BundleBean) subProduct).suspendListenerNotification();
					subProduct.setProductType(catalogType);
				} else if (catalogType.equalsIgnoreCase("DynamicKit")) {
					subProduct = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
					((DynamicKitBean) subProduct).suspendListenerNotification();
					subProduct.setProductType(catalogType);
				} else {
					// A type outside the five product types is treated as an association. The type
					// attribute becomes the association type, and the bean class comes from the
					// child's ItemType. For example, type "Accessory" with ItemType "ItemBean"
					// yields an ItemBean promo product inside an Association of type "Accessory".
					promoFlg = true;

					String promoProductType = determineProductType(childElectronicCatalogElement);

					if (promoProductType.equalsIgnoreCase("Product")) {
						// Promo products are not suspended here. The recursive call suspends each
						// one at its start, before any field is set.
						promoProduct = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
						promoProduct.setProductType(promoProductType);
					} else if (promoProductType.equalsIgnoreCase("Package")) {
						promoProduct = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
						promoProduct.setProductType(promoProductType);
					} else if (promoProductType.equalsIgnoreCase("Item")) {
						promoProduct = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
						promoProduct.setProductType(promoProductType);
					} else if (promoProductType.equalsIgnoreCase("Bundle")) {
						promoProduct = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
						promoProduct.setProductType(promoProductType);
					} else if (promoProductType.equalsIgnoreCase("DynamicKit")) {
						promoProduct = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
						promoProduct.setProductType(promoProductType);
					}
			
					// A new Association is created for each promotional child and wraps the promo
					// product chosen just above.
					association = (Association) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Association");
					association.setType(catalogType);
					association.setProduct(promoProduct);
				}
			
				// Each child is filled completely before it is linked. For an association, the
				// parent product is set on the Association rather than on the promo product inside
				// it.
				if (promoFlg) {
					unmarshallElectronicCatalog(promoProduct, childElectronicCatalogElement);

					association.setParentProduct(product);
					product.addAssociation(association);
				} else {
					// A recognised child becomes a sub-product. Its parent link points back to the
					// product being filled, and it is added to that product's sub-products in
					// document order.
					unmarshallElectronicCatalog(subProduct, childElectronicCatalogElement);

					subProduct.setParentProduct(product);
					product.addSubProduct(subProduct);
				}
			}

			// The parent's own header, item line and user data are read only after all of its
			// children have been attached.
			Element ecHeaderElement = getChildElement(electronicCatalogElement, "ECHeader");
			unmarshallECHeader(product, ecHeaderElement);

			Element catalogItemLineElement = getChildElement(electronicCatalogElement, "CatalogItemLine");
			unmarshallCatalogItemLine(product, catalogItemLineElement);

			unmarshallUserData(product, getChildElement(electronicCatalogElement, "UserData"));

      // Notification is resumed with false only after every field and child of this product has
      // been set.
      product.resumeListenerNotification(false);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * The category is taken from the Description text inside ItemClassification, not from any id.
	 */
	protected void unmarshallItemClassification(Product product, Element itemClassificationElement)
	{
		final String METHOD_NAME = "unmarshallItemClassification(Product product, Element itemClassificationElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, itemClassificationElement});
		}

		if (itemClassificationElement != null) {
			String description = getChildElementValue(itemClassificationElement, "Description");

			product.setCategory(description);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {product, itemClassificationElement});
		}
	}

	/**
	 * Each NameValue under Feature becomes one product attribute, keyed by its name attribute and
	 * valued by its text.
	 */
	protected void unmarshallFeature(Product product, Element featureElement)
	{
		final String METHOD_NAME = "unmarshallFeature(Product product, Element featureElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, featureElement});
		}

		if (featureElement != null) {

			ArrayList list = this.getChildElements(featureElement, "NameValue");

			for (int i = 0; i < list.size(); i++) {
				Element nameValueElement = (Element) list.get(i);

				String name = nameValueElement.getAttribute("name");
				String value = getElementValue(nameValueElement);
				String type = nameValueElement.getAttribute("type");

				// Only type "nondefining" (exact case) goes to the descriptive attributes. Any
				// other type, or no type, is added as an ordinary attribute. For example, name
				// "Color" with type "defining" becomes an attribute, while the same entry with
				// "nondefining" becomes a descriptive attribute.
				if ("nondefining".equals(type)) {
					product.addDescriptiveAttribute(name, value);
				} else {
					product.addAttribute(name, value);
				}
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * Sets the product id and name from ItemId. For a DynamicKitBean only, it also reads the url
	 * attribute of the UPC child.
	 */
	protected void unmarshallItemId(Product product, Element itemIdElement)
	{
		final String METHOD_NAME = "unmarshallItemId(Product product, Element itemIdElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, itemIdElement});
		}

		if (itemIdElement != null) {
			product.setProductId(getChildElementValue(itemIdElement, "Id"));
			product.setProductName(getChildElementValue(itemIdElement, "Name"));

			if (product instanceof DynamicKitBean) {
				Element upcElement = this.getChildElement(itemIdElement, "UPC");
				String url = upcElement.getAttribute("url");
				((DynamicKitBean) product).setUrl(url);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * Maps each ImageUrl by its type attribute, ignoring case. If several "full" or "thumbnail"
	 * entries appear, each one overwrites the last, so the final one wins. Other types are
	 * ignored.
	 */
	protected void unmarshallImages(Product product, Element imagesElement)
	{
		final String METHOD_NAME = "unmarshallImages(Product product, Element imagesElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, imagesElement});
		}

		if (imagesElement != null) {
			ArrayList list = this.getChildElements(imagesElement, "ImageUrl");

			for (int i = 0; i < list.size(); i++) {
				Element imageUrlElement = (Element) list.get(i);

				String type = imageUrlElement.getAttribute("type");

				if (type.equalsIgnoreCase("full")) {
					product.setFullImagePath(getElementValue(imageUrlElement));
				} else if (type.equalsIgnoreCase("thumbnail")) {
					product.setThumbnailImagePath(getElementValue(imageUrlElement));
				}
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 * Each ItemPrice element is passed on in list order; a null list adds no prices.
	 */
	protected void unmarshallItemPrices(Product product, ArrayList priceList)
	{
		final String METHOD_NAME = "unmarshallItemPrices(Product product, ArrayList priceList)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, priceList});
		}

		if (priceList != null) {
			for (int i = 0; i < priceList.size(); i++) {
				Element itemPriceElement = (Element) priceList.get(i);
				unmarshallItemPrice(product, itemPriceElement);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {product, priceList});
		}
	}

	/**
	 * The manufacturer is set from the PartyId text inside Parties.
	 */
	protected void unmarshallParties(Product product, Element partiesElement)
	{
		final String METHOD_NAME = "unmarshallParties(Product product, Element partiesElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, partiesElement});
		}

		if (partiesElement != null) {
			String halId = getChildElementValue(partiesElement, "PartyId");

			product.setManufacturer(halId);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

	/**
	 ****************************************************************
	 ** Summary: This method parses the ShowElectronicCatalog BOD
	 **          response into a GenericGet model object, stores it
	 **          in the telesales properties and sets it as the
	 **          search results.
	 **************************************************************
	 **/
	protected void unmarshallResponseBod(Document responseBOD)
	{
		final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {responseBOD});
		}

		// The result is stored in the properties before parsing, so getResponseData sees this
		// GenericGet even if the response holds no data. It reads the root of the shared document_
		// field.
		GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
		
		// Store the result object in the telesales properties.
		getTelesalesProperties().put("generic.get", get);

		// Get the document element from the response.
		Element showElectronicCatalogElement = document_.getDocumentElement();
		
		unmarshallShowElectronicCatalog(get, showElectronicCatalogElement);

		// The same GenericGet that was filled above is set as the model root's search results.
		TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}

  /**
   * Reads ApplicationArea before DataArea. A null root leaves the GenericGet empty.
   */
  protected void unmarshallShowElectronicCatalog(GenericGet get, Element showElectronicCatalogElement)
  {
		final String METHOD_NAME = "unmarshallShowElectronicCatalog(GenericGet get, Element showElectronicCatalogElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {get, showElectronicCatalogElement});
		}

    if (showElectronicCatalogElement != null) {
      unmarshallApplicationArea(get, this.getChildElement(showElectronicCatalogElement, "ApplicationArea"));

      unmarshallDataArea(get, this.getChildElement(showElectronicCatalogElement, "DataArea"));
    }

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
  }

	/**
	 * Builds one ContractPrice for each ItemPrice element, and only when that element has a
	 * UnitPrice child. The contract id and description are each optional and are read only if
	 * their chain of parent elements exists.
	 */
	protected void unmarshallItemPrice(Product product, Element itemPriceElement)
	{
		final String METHOD_NAME = "unmarshallItemPrice(Product product, Element itemPriceElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {product, itemPriceElement});
		}

    // Get the unit price and set the unit specific list price.
		Element unitPriceElement = this.getChildElement(itemPriceElement, "UnitPrice");
		if (unitPriceElement != null) {
			Element amountElement = this.getChildElement(unitPriceElement, "Amount");

      ContractPrice contractPrice = (ContractPrice) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ContractPrice");
			// The unit price is the text of UnitPrice/Amount; the currency is read separately from
			// that element's attribute below.
			contractPrice.setUnitPrice(this.getChildElementValue(unitPriceElement, "Amount"));
			
      Element documentRefs = this.getChildElement(itemPriceElement, "DocumentReferences");
      if (documentRefs != null) {
        Element contractRefs = this.getChildElement(documentRefs, "ContractDocumentReference");
        if (contractRefs != null) {
          Element docIds = this.getChildElement(contractRefs, "DocumentIds");
          if (docIds != null) {
            Element docId = this.getChildElement(docIds, "DocumentId");
            if (docId != null) {
              String contractId = this.getChildElementValue(docId, "Id");
              contractPrice.setContractId(contractId);
            }
          }
          // The description is read whenever ContractDocumentReference exists, even if no
          // DocumentIds chain is present.
          String description = this.getChildElementValue(contractRefs, "Description");
          contractPrice.setContractDescription(description);
        }
      }
      
      // User data under ItemPrice is attached to the ContractPrice, not to the product.
      Element userDataElement = getChildElement(itemPriceElement, "UserData");
      unmarshallUserData(contractPrice, userDataElement);

			// The product keeps a single currency, so each price overwrites it. For example, with
			// two ItemPrice elements the product ends up with two contract prices and the currency
			// of the second one.
			product.setCurrency(amountElement.getAttribute("currency"));
				
			product.addContractPrice(contractPrice);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	}
		
}
