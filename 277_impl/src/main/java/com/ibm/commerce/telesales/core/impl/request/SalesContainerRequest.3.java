package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.SalesContainer;
import java.util.ArrayList;
import java.util.Vector;
import org.w3c.dom.Element;

public abstract class SalesContainerRequest extends TelesalesRequest {

	/**
	 * This builds a B2B Customer from a customer party element and makes it the container's
	 * ordering customer. A null element leaves the container unchanged.
	 */
	protected void unmarshallCustomerParty(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallCustomerParty(SalesContainer salesContainer, Element customerPartyElement)";
	     	if (CoreImplPlugin.DEBUG_TRACING) {
	             	CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer, aXMLElement });
	     	}
	
		if (aXMLElement != null) {
	          	Customer customer;
	          	customer = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer");
	          	customer.setStoreId(getStoreId());
	          	customer.setType("B2B_CUSTOMER");
	
	          	Element partyIdElement = getChildElement(aXMLElement, "PartyId");
	          	unmarshallPartyId(customer, partyIdElement);
	
	          	// <Currency>
	          	String currencyElement = getChildElementValue(aXMLElement, "Currency");
	          	customer.setPreferredCurrency(currencyElement);
	
	          	// <CorrespondenceLanguage>
	          	String correspondenceLanguageElement = getChildElementValue(aXMLElement, "CorrespondenceLanguage");
	          	customer.setPreferredLanguage(correspondenceLanguageElement);
	
	          	// <Addresses>
	          	Element addressesElement = getChildElement(aXMLElement, "Addresses");
	          	unmarshallAddresses(customer, addressesElement);
	
	          	// <Contacts>
	          	Element contactsElement = getChildElement(aXMLElement, "Contacts");
	          	unmarshallContacts(customer, contactsElement);
	
	          	// <Business>
	          	Element businessElement = getChildElement(aXMLElement, "Business");
	          	unmarshallBusiness(customer, businessElement);
	
	          	// The guest flag is carried over from the customer already held in the telesales
	          	// properties, so re-reading a guest's data does not turn them into a registered
	          	// customer.
	          	Customer oldCustomer = (Customer)
	                  	getTelesalesProperties().get("customer");
	          	// The factory result is already used on the lines above, so this check never
	          	// changes the outcome.
	          	if (customer!=null) {
		  		if ((oldCustomer!=null) && (oldCustomer.isGuestCustomer())) {
	                  		customer.setGuestCustomer(true);
	          		}
	          	}
	
	          	// <UserData>
	          	Element userDataElement = getChildElement(aXMLElement, "UserData");
	          	unmarshallUserData(customer, userDataElement);
	          	// The ordering customer is set only after UserData is read, so the container never
	          	// sees a half-filled customer.
	          	aContainer.setOrderingCustomer(customer);
       	}		
		
     	if (CoreImplPlugin.DEBUG_TRACING) {
             	CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer });
     	}		
		
	}
	
	protected void unmarshallCustomerParty(Line line, Element aXMLElement) {
		final String METHODNAME = "unmarshallCustomerParty(Line line, Element customerPartyElement)";
  		if (CoreImplPlugin.DEBUG_TRACING) {
         		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, aXMLElement });
  		}
  		if (aXMLElement != null) {
          		// <Addresses>
          		Element addressesElement = getChildElement(aXMLElement, "Addresses");
          		unmarshallAddresses(line, addressesElement);
  		}		
  		if (CoreImplPlugin.DEBUG_TRACING) {
         		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line });
     		}		
	}

	protected void unmarshallDataArea(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallDataArea(SalesContainer salesContainer, Element dataAreaElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer, aXMLElement });
          	}
          	if (aXMLElement != null) {
             		// <BOD>
             		Element bodElement = getChildElement(aXMLElement, "BOD");
             		unmarshallBOD(aContainer, bodElement);
          	}
          	if (CoreImplPlugin.DEBUG_TRACING) {
            		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer });
          	}	
	}
	
	protected void unmarshallDocumentId(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallDocumentId(SalesContainer salesContainer, Element documentIdElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer, aXMLElement });
          	}
          	if (aXMLElement != null) {
          		// <Id>
          		String documentId = getChildElementValue(aXMLElement, "Id");
			// A missing or empty Id keeps the existing container id and does not blank it out.
			if (documentId!=null && documentId.length()!=0) {
               			aContainer.setContainerId(documentId);
          		}
          	}	
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}

	protected void unmarshallDocumentId(Product product, Element aXMLElement) {
		final String METHODNAME = "unmarshallDocumentId(Product product, Element documentIdElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
            		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { product, aXMLElement });
          	}
          	if (aXMLElement != null) {
       			// <Id>
               		String documentId = getChildElementValue(aXMLElement, "Id");
               		// Unlike the container variant, a missing Id is passed straight through to the
               		// product.
               		product.setCatalogEntryId(documentId);
          	}
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}

	protected void unmarshallDocumentIds(SalesContainer aContainer, Element aXMLElement) {
		// The method name logged for tracing does not match this method's signature.
		final String METHODNAME = "unmarshallDocumentIds(Product product, Element documentIdElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}

          	if (aXMLElement != null) {
          		// <DocumentId>
          		Element documentIdElement = getChildElement(aXMLElement, "DocumentId");
          		unmarshallDocumentId(aContainer, documentIdElement);
         	}	
         	if (CoreImplPlugin.DEBUG_TRACING) {
              		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}
	
	protected void unmarshallECHeader(Product product, Element aXMLElement) {
		final String METHODNAME = "unmarshallECHeader(Product product, Element ecHeaderElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}

          	if (aXMLElement != null) {
          		// <DocumentId>
          		Element documentIdElement = getChildElement(aXMLElement, "DocumentId");
          		unmarshallDocumentId(product, documentIdElement);
          	}
          	
          	if (CoreImplPlugin.DEBUG_TRACING) {
              		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}

	protected void unmarshallElectronicCatalog(Line line, Element aXMLElement) {
        	final String METHODNAME = "unmarshallElectronicCatalog(Line line, Element electronicCatalogElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, aXMLElement });
          	}

          	if (aXMLElement != null) {
          		Product product = null;

			// <ElectronicCatalog type="Product">
          		String productType = aXMLElement.getAttribute("type");
          		// The type attribute is matched ignoring case, and the bean is then typed with the
          		// attribute's own spelling. A missing attribute reads as an empty string, which
          		// falls through to the plain Product.
          		if (productType.equalsIgnoreCase("Product")) {
                  		product = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("Package")) {
                  		product = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("Item")) {
                  		product = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("Bundle")) {
                  		product = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("DynamicKit")) {
                  		product = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
                  		product.setProductType(productType);
          		}
          		else {
                  		product = (Product) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Product");
          		}

          		// The same element is parsed again as a product, so its nested ElectronicCatalog
          		// children become sub-products, dynamic kits or associations of this product.
          		unmarshallElectronicCatalog(product, aXMLElement);

          	 	productType = product.getProductType();
  
          		// Only a blank, "Package" or "DynamicKit" type attaches the parsed product itself
          		// to the line. The type was set by the exact-case name chosen above, so a fallback
          		// Product that the nested parse left untyped lands here. Any other type means the
          		// line points at one of the sub-products instead.
          		if (productType.length()==0 || productType.equals("Package") || productType.equals("DynamicKit")) {
                  		line.setProduct(product);
          		}
          		else {
                  		// the line refers to the sub item whose catalog entry id matches its own
                  		Vector subProducts = product.getSubProducts();
                  		String catalogEntryId = line.getCatalogEntryId();
				// Every sub-product whose catalog entry id equals the line's is taken, so with
				// duplicates the last match wins. If none matches, the line's product is left as
				// it was. Each sub-product is cast to ItemBean, so a sub-product of any other kind
				// fails the cast.
				for(int t=0;t<subProducts.size();t++){
                  			ItemBean subProduct = (ItemBean) subProducts.elementAt(t);
                  			// The line's own catalog entry id is the receiver here, so it must
                  			// already be set before this method runs.
                  			if (catalogEntryId.equals(subProduct.getCatalogEntryId())) {
                          			// The matched sub-item is given the category of the enclosing
                          			// product, because only the enclosing product carries a
                          			// category.
                          			subProduct.setCategory(product.getCategory());
                          			line.setProduct(subProduct);
                  			} 								
             			}
          		}
         	}

          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line });
          	}
	}
	
	protected void unmarshallElectronicCatalog(Product aProduct, Element aXMLElement) {
		final String METHODNAME = "unmarshallElectronicCatalog(Product product, Element electronicCatalogElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
          		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProduct, aXMLElement });
     		}

          	if (aXMLElement != null ) {
  
  			Product product = null;
          		boolean preRequisite = false;
  			boolean dynamicKit = false;
  			Association relatedProductAssociation = null;
  			Product relatedProduct = null;

          		// <ElectronicCatalog>
          		ArrayList electronicCatalogElements = getChildElements(aXMLElement,"ElectronicCatalog");
  
          		for( int i=0; i<electronicCatalogElements.size(); i++) {
                  		// Both flags are reset for each child. Otherwise a child after an
                  		// association or a dynamic kit would be routed by the previous child's
                  		// kind.
                  		preRequisite = false;
                  		dynamicKit = false;

                  		Element electronicCatalogElement = (Element) electronicCatalogElements.get(i);

                  		// <ElectronicCatalog type="Product">
                  		String productType = electronicCatalogElement.getAttribute("type");

                  		if (productType.equalsIgnoreCase("Product")) {
                          		product = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("Package")) {
                          		product = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("Item")) {
                          		product = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("Bundle")) {
                          		product = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("DynamicKit")) {
                          		product = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
                          		product.setProductType(productType);
                          		dynamicKit = true;
                  		}
                  		else {
                          		// any other type is an association to a related product
                          		preRequisite = true;
			  		// When the related type matches none of the names, relatedProduct keeps the
			  		// value from an earlier child, which is null if there was none. The
			  		// association is then built around that stale or null product.
			  		String relatedProductType = determineProductType(electronicCatalogElement);
                          		if (relatedProductType.equalsIgnoreCase("Product")) {
                                  		relatedProduct = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("Package")) {
                                  		relatedProduct = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("Item")) {
                                  		relatedProduct = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("Bundle")) {
                                  		relatedProduct = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("DynamicKit")) {
                                  		relatedProduct = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		relatedProductAssociation = (Association) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Association");
                          		// The association keeps the element's own type attribute, while
                          		// the product inside it takes the type that determineProductType
                          		// works out.
                          		relatedProductAssociation.setType(productType);
                          		relatedProductAssociation.setProduct(relatedProduct);
                  		}
  
                  		if ( preRequisite ) {
                          		// Related products are parsed recursively, so associations can
                          		// nest to any depth. Each association is tied to the product being
                          		// filled in, not to a sub-product.
                          		unmarshallElectronicCatalog(relatedProduct, electronicCatalogElement);
                          		relatedProductAssociation.setParentProduct(aProduct);
                          		aProduct.addAssociation(relatedProductAssociation);
                  		}
                  		else if (dynamicKit)  {
                          		unmarshallElectronicCatalog(product, electronicCatalogElement);
                          		// Dynamic kits are kept apart from ordinary sub-products and are
                          		// not given a parent product.
                          		aProduct.addDynamicKit((DynamicKitBean)product);
                  		}
                 		else {
                          		unmarshallElectronicCatalog(product, electronicCatalogElement);
                          		// Ordinary sub-products point back to their parent before they are
                          		// added.
                          		product.setParentProduct(aProduct);
                          		aProduct.addSubProduct(product);
                  		}
          		}
          		// <ECHeader>
          		Element ecHeaderElement = getChildElement(aXMLElement,"ECHeader");
          		// ECHeader and CatalogItemLine are read after the children, so their values for
          		// this product take precedence.
          		unmarshallECHeader(aProduct, ecHeaderElement);
  
          		// <CatalogItemLine>
          		Element catalogItemLineElement = getChildElement(aXMLElement,"CatalogItemLine");
          		unmarshallCatalogItemLine(aProduct, catalogItemLineElement);

	  	}

          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProduct });
          	}
	}
	
	protected void unmarshallFeature(Product aProductBeanInstance, Element anXMLElement) {
		final String METHODNAME = "unmarshallFeature(Product product, Element featureElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
                 	CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProductBeanInstance, anXMLElement });
          	}          	

          	if (anXMLElement != null) {
          		// <NameValue name="..." type="nondefining">...</NameValue>
  			ArrayList nameValueElements = getChildElements(anXMLElement, "NameValue");

				for (int i=0; i<nameValueElements.size(); i++) {
                        		Element nameValueElement = (Element) nameValueElements.get(i);
                        		String attributeName = nameValueElement.getAttribute("name");
                        		String attributeValue = getElementValue(nameValueElement);
			 		String type = nameValueElement.getAttribute("type");
			 		// Only an exact "nondefining" type gives a descriptive attribute. A missing or
			 		// differently cased type is stored as a defining attribute.
			 		if (("nondefining").equals(type)) {
                                		aProductBeanInstance.addDescriptiveAttribute(attributeName, attributeValue);
			 		}
			 		else {
                                		aProductBeanInstance.addAttribute(attributeName, attributeValue);
			 		}
                      		}
          	}

     
          	if (CoreImplPlugin.DEBUG_TRACING) {
                 	CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProductBeanInstance });
		}	
	}
}
