package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesController;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractShipping;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderPromotionCode;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import java.util.ArrayList;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class SalesContainerRequest
    extends TelesalesRequest {

    /**
     * A null businessElement leaves the customer's organization unchanged. Otherwise a new
     * Organization always replaces the existing one, and the XML Name child is stored as the
     * category; the organization's name comes from RelatedUnit/Unit.
     */
    protected void unmarshallBusiness(Customer customer, Element businessElement) {
        final String METHODNAME =
                "unmarshallBusiness(Customer customer, Element businessElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }
        if (businessElement != null) {
            Organization organization =
                    (Organization) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization");
            organization.setOrganizationFunction(getChildElementValue(businessElement, "Function"));
            organization.setCategory(getChildElementValue(businessElement, "Name"));
            unmarshallUserData(organization, getChildElement(businessElement, "UserData"));
            unmarshallRelatedUnit(organization, getChildElement(businessElement, "RelatedUnit"));
            customer.setOrganization(organization);
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    protected void unmarshallRelatedUnit(Organization organization, Element relatedUnitElement) {
        final String METHODNAME =
                "unmarshallRelatedUnit(Organization organization, Element relatedUnitElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        if (relatedUnitElement != null) {
            unmarshallUnit(organization, getChildElement(relatedUnitElement, "Unit"));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    protected void unmarshallUnit(Organization organization, Element unitElement) {
        final String METHODNAME = "unmarshallUnit(Organization organization, Element unitElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        if (unitElement != null) {
            organization.setOrganizationEntityID(getChildElementValue(unitElement, "Id"));
            organization.setOrganizationName(getChildElementValue(unitElement, "Name"));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * This method loops through each of the OrderPromotionCode elements and unmarshalls
     * each one. When it unmarshalls one OrderPromotionCode it creates an OrderPromotionCode
     * object, calls unmarshallPromotionCode() and adds the OrderPromotionCode object to the
     * AppliedOrderPromotionCodes ModelObjectList of the Order.
     */
    protected void unmarshallOrderPromotionCodes(SalesContainer salesContainer,
                                                 Element orderPromotionCodesElement) {
        // This trace name does not match the method's own signature.
        final String METHODNAME =
                "unmarshallOrderPromotionCodes(Organization organization, Element unitElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, new Object[] {
                salesContainer, orderPromotionCodesElement
            });
        }
        // Promotion codes are unmarshalled for an Order only
        if (orderPromotionCodesElement != null && salesContainer instanceof Order) {
            // A null child list leaves the order's existing promotion codes unchanged. Any list,
            // even an empty one, replaces them with a new ModelObjectList.
            ArrayList list = getChildElements(orderPromotionCodesElement, "PromotionCode");
            if (list != null) {
                Order order = (Order) salesContainer;
                ModelObjectList promotionList = new ModelObjectList();
                order.setAppliedOrderPromotionCodes(promotionList);

                ModelObjectList promotionCodes = order.getAppliedOrderPromotionCodes();
                OrderPromotionCode promotionCode = null;
                for (int i = 0; i < list.size(); i++) {
                    promotionCode =
                            (OrderPromotionCode) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.OrderPromotionCode");
                    unmarshallPromotionCode(promotionCode, (Element) list.get(i));
                    // add OrderPromotionCode to list
                    promotionCodes.addData(promotionCode);
                }
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * This method unmarshalls an OrderPromotionCode XML Element
     */
    protected void unmarshallPromotionCode(OrderPromotionCode promotion,
                                           Element promotionCodesElement) {
        final String METHODNAME =
                "unmarshallPromotionCode(OrderPromotionCode promotion,Element promotionCodesElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, new Object[] {
                promotion, promotionCodesElement
            });
        }

        if (promotionCodesElement != null) {
            String promoCode = getChildElementValue(promotionCodesElement, "Code");
            String promoCodeDescription = getChildElementValue(promotionCodesElement, "Description");
            // A PromotionCode without a Code child still gets an empty OrderPromotionCode object
            // added to the order's list.
            if (promoCode != null) {
                promotion.setPromotionCode(promoCode);
                promotion.setPromotionCodeDescription(promoCodeDescription);
                unmarshallUserData(promotion, getChildElement(promotionCodesElement, "UserData"));
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Resolves the products within the SalesContainer that have only their
     * catalogue entry ID set.
     *
     * @param salesContainer An instance of a class that implements SalesContainer.
     */
    protected void resolveProducts(SalesContainer salesContainer) {

        final String METHODNAME = "resolveProducts(SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }
        String catalogEntryId;
        String productType;
        String parentCatalogEntryId;
        Product product;
        Product cachedProduct;
        Product parentCachedProduct;

        Vector unresolvedProducts = new Vector();
        // this vector holds the catEntryId of Bundle/Item components
        Vector associationProductList = new Vector();
        Line[] items = salesContainer.getItems();

        // Two passes: the first collects every catalog entry ID that is not yet cached, so that
        // one findProduct service call covers them all; the second reattaches products from the
        // cache. A product with an empty product type is treated as a placeholder that holds only
        // its catalog entry ID.
        for (int i = 0; i < items.length; i++) {
            product = items[i].getProduct();
            if (product != null) {
                productType = product.getProductType();
                if (productType == null || productType.length() == 0) {

                    cachedProduct = salesContainer.findCachedProduct(items[i].getCatalogEntryId());
                    // When the line's catalog entry is a cached Item or Bundle, the product's own
                    // catalog entry ID is taken as the parent. If that parent is not cached, both
                    // the parent ID and the line's ID are recorded, so the second pass refreshes
                    // this line even once its product type is set.
                    if (cachedProduct != null
                            && (cachedProduct.getProductType().equalsIgnoreCase("Item") || cachedProduct.getProductType().equalsIgnoreCase("Bundle"))) {
                        parentCatalogEntryId = product.getCatalogEntryId();
                        parentCachedProduct = salesContainer.findCachedProduct(parentCatalogEntryId);
                        if (parentCachedProduct == null)
                            // parent Bundle or Item not in the cache yet
                        {
                            // This add does not check for duplicates, so the same parent ID can be
                            // listed more than once in the find criteria.
                            unresolvedProducts.add(parentCatalogEntryId);
                            associationProductList.add(items[i].getCatalogEntryId());
                        }
                    }
                    // Cached products are attached straight away. Uncached ones are added once
                    // each, so a catalog entry shared by several lines is requested only once.
                    if (cachedProduct == null) {
                        catalogEntryId = product.getCatalogEntryId();
                        if (!unresolvedProducts.contains(catalogEntryId)) {
                            unresolvedProducts.add(catalogEntryId);
                        }
                    } else {
                        items[i].setProduct(cachedProduct);
                    }
                }
            }
        }

        // The service is only called when at least one product is missing from the cache;
        // otherwise the first pass has already resolved every line.
        if (unresolvedProducts.size() > 0) {
            // something to resolve
            TelesalesProperties parms = new TelesalesProperties();
            parms.put("username",
                      TelesalesModelManager.getInstance().getActiveOperator().getUID());
            parms.put("store.id", getTelesalesProperties().get("store.id"));

            Customer customer = salesContainer.getOrderingCustomer();
            if (customer != null) {
                // The ordering customer's member ID is sent as forUser only when a customer is
                // set, so the lookup runs for that customer when one is known.
                parms.put("forUser", customer.getMemberId());
            }

            FindCriteria findCriteria = new FindCriteria();
            for (int i = 0; i < unresolvedProducts.size(); i++) {
                findCriteria.addElement("catEntryId", unresolvedProducts.get(i));
            }

            // The find criteria carry one catEntryId element per unresolved ID, for example three
            // IDs give three catEntryId entries plus GetPromotions=true.
            findCriteria.addElement("GetPromotions", "true");
            parms.put("find.criteria", findCriteria);

            TelesalesServiceRequest serviceRequest =
                    new TelesalesServiceRequest(
                                                "com.ibm.commerce.telesales.findProduct", parms);

            TelesalesRequestStatus status =
                    TelesalesController.getInstance().performServiceRequest(serviceRequest);
            GenericGet get = (GenericGet) status.getData();

            // A null result adds nothing to the cache, and the second pass then sets lines whose
            // ID was never found to the null returned by findCachedProduct.
            if (get != null) {
                Object[] resolvedProducts = get.getGetData();
                for (int i = 0; i < resolvedProducts.length; i++) {
                    salesContainer.addCachedProduct((Product) resolvedProducts[i]);
                }
            }

            for (int i = 0; i < items.length; i++) {
                product = items[i].getProduct();
                if (product != null) {
                    productType = product.getProductType();

                    // Lines still without a product type are replaced by whatever the cache now
                    // holds for their own catalog entry ID. Lines that already have a type are
                    // replaced only when they were recorded as Item or Bundle components above.
                    if (productType == null || productType.length() == 0) {
                        catalogEntryId = items[i].getCatalogEntryId();
                        cachedProduct = salesContainer.findCachedProduct(catalogEntryId);
                        items[i].setProduct(cachedProduct);
                    } else {
                        if (associationProductList.contains(items[i].getCatalogEntryId())) {
                            // item is a bundle component
                            catalogEntryId = items[i].getCatalogEntryId();
                            cachedProduct = salesContainer.findCachedProduct(catalogEntryId);
                            items[i].setProduct(cachedProduct);
                        }
                    }
                }
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Resolves the Address(es) within the SalesContainer that have only their
     * addressId set.
     *
     * @param salesContainer An instance of a class that implements SalesContainer.
     */
    protected void resolveAddresses(SalesContainer salesContainer) {
        final String METHODNAME = "resolveAddresses(SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        String addressId;
        String nickname;
        Address address;
        Address cachedAddress;
        Vector unresolvedAddresses = new Vector();

        // Addresses are resolved the same way as products. An address with an empty nickname is
        // taken to carry only its ID; cached matches replace it at once, and the remaining IDs are
        // gathered without duplicates for a single findCustomer call.
        String[] payments = salesContainer.getAvailablePayments();
        for (int i = 0; i < payments.length; i++) {
            Address[] addresses = salesContainer.getAvailablePaymentAddresses(payments[i]);
            for (int j = 0; j < addresses.length; j++) {
                nickname = addresses[j].getAddressNickName();
                if (nickname == null || nickname.length() == 0) {
                    addressId = addresses[j].getAddressId();
                    cachedAddress = salesContainer.findCachedAddress(addressId);
                    if (cachedAddress == null) {
                        if (!unresolvedAddresses.contains(addressId)) {
                            unresolvedAddresses.add(addressId);
                        }
                    } else {
                        // This writes into the array returned by getAvailablePaymentAddresses, so
                        // the replacement takes effect in the container only if that array is not
                        // a copy.
                        addresses[j] = cachedAddress;
                    }
                }
            }
        }

        Line[] items = salesContainer.getItems();
        ContractShipping contractShipping = null;
        for (int i = 0; i < items.length; i++) {
            contractShipping = items[i].getContractShipping();
            if (contractShipping != null) {
                // Listener notification is suspended while entries of the available addresses list
                // are swapped, and resumed with false after this line's shipping address is
                // handled.
                contractShipping.suspendListenerNotification();
                ModelObjectList availableAddresses = contractShipping.getAvailableAddressesModelObjectList();
                for (int j = 0; j < availableAddresses.size(); j++) {
                    address = (Address) availableAddresses.getData(j);
                    nickname = address.getAddressNickName();
                    if (nickname == null || nickname.length() == 0) {
                        addressId = address.getAddressId();
                        cachedAddress = salesContainer.findCachedAddress(addressId);
                        if (cachedAddress == null) {
                            if (!unresolvedAddresses.contains(addressId)) {
                                unresolvedAddresses.add(addressId);
                            }
                        } else {
                            availableAddresses.setData(j, cachedAddress);
                        }
                    }
                }
            }

            address = items[i].getShippingAddress();
            if (address != null) {
                nickname = address.getAddressNickName();
                if (nickname == null || nickname.length() == 0) {
                    addressId = address.getAddressId();
                    cachedAddress = salesContainer.findCachedAddress(addressId);
                    if (cachedAddress == null) {
                        if (!unresolvedAddresses.contains(addressId)) {
                            unresolvedAddresses.add(addressId);
                        }
                    } else {
                        items[i].setShippingAddress(cachedAddress);
                    }
                }
            }

            // The resume is not in a finally block, so an exception during the loop leaves
            // notifications on this ContractShipping suspended.
            if (null != contractShipping) {
                contractShipping.resumeListenerNotification(false);
            }
        }

        // The result is one list of customers whose addresses are all added to the cache, not only
        // the ones that were asked for.
        if (unresolvedAddresses.size() > 0) {
            // something to resolve
            TelesalesProperties parms = new TelesalesProperties();
            parms.put("username",
                      TelesalesModelManager.getInstance().getActiveOperator().getUID());
            parms.put("store.id", getTelesalesProperties().get("store.id"));

            FindCriteria findCriteria = new FindCriteria();
            for (int i = 0; i < unresolvedAddresses.size(); i++) {
                findCriteria.addElement("AddressId", unresolvedAddresses.get(i));
            }
            parms.put("find.criteria", findCriteria);

            TelesalesServiceRequest serviceRequest =
                    new TelesalesServiceRequest(
                                                "com.ibm.commerce.telesales.findCustomer", parms);

            TelesalesRequestStatus status =
                    TelesalesController.getInstance().performServiceRequest(serviceRequest);
            GenericGet get = (GenericGet) status.getData();
            Customer customer = null;
            if (get != null) {
                Object[] customers = get.getGetData();
                for (int i = 0; i < customers.length; i++) {
                    customer = (Customer) customers[i];
                    Vector addresses = customer.getAddresses();
                    for (int j = 0; j < addresses.size(); j++) {
                        salesContainer.addCachedAddress((Address) addresses.get(j));
                    }
                }
            }

            // The second pass assigns the cache lookup without a null check, so an ID that the
            // service did not return becomes null in the payment, available-address or
            // shipping-address slot.
            for (int i = 0; i < payments.length; i++) {
                Address[] addresses = salesContainer.getAvailablePaymentAddresses(payments[i]);
                for (int j = 0; j < addresses.length; j++) {
                    nickname = addresses[j].getAddressNickName();
                    if (nickname == null || nickname.length() == 0) {
                        addressId = addresses[j].getAddressId();
                        cachedAddress = salesContainer.findCachedAddress(addressId);

                        addresses[j] = cachedAddress;
                    }
                }
            }

            // Notification is not suspended during this second pass over ContractShipping, unlike
            // the first.
            for (int i = 0; i < items.length; i++) {
                contractShipping = items[i].getContractShipping();
                if (contractShipping != null) {
                    ModelObjectList availableAddresses = contractShipping.getAvailableAddressesModelObjectList();
                    for (int j = 0; j < availableAddresses.size(); j++) {
                        address = (Address) availableAddresses.getData(j);
                        nickname = address.getAddressNickName();
                        if (nickname == null || nickname.length() == 0) {
                            addressId = address.getAddressId();
                            cachedAddress = salesContainer.findCachedAddress(addressId);
                            availableAddresses.setData(j, cachedAddress);
                        }
                    }
                }

                address = items[i].getShippingAddress();
                if (address != null) {
                    nickname = address.getAddressNickName();
                    if (nickname == null || nickname.length() == 0) {
                        addressId = address.getAddressId();
                        cachedAddress = salesContainer.findCachedAddress(addressId);
                        items[i].setShippingAddress(cachedAddress);
                    }
                }
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Resolves the ordering Customer within the SalesContainer if it is defined
     * but has not been properly initialized (i.e. User Name value is empty)
     *
     * @param salesContainer An instance of a class that implements SalesContainer.
     */
    protected void resolveOrderingCustomer(SalesContainer salesContainer) {
        final String METHODNAME = "resolveOrderingCustomer(SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        Customer customer = salesContainer.getOrderingCustomer();
        if (customer != null) {
            String userName = customer.getUsername();
            // A customer without a username is treated as a reference that only holds identifying
            // data. It is replaced by the model manager's full customer, and left as it is if no
            // match is found.
            if (userName == null || userName.length() == 0) {
                customer = TelesalesModelManager.getInstance().findCustomer(customer);
                if (customer != null) {
                    salesContainer.setOrderingCustomer(customer);
                }
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Masks the sensitive values in the request document.
     */
    protected Document maskRequestBod(Document bod) {
        // The same name is masked wherever it occurs, at any depth, because nodes are matched by
        // local name rather than by a full path.
        String[] nodePaths = getRequestNodePathsToMask();
        Vector nodeList;
        Node nodeChild;
        String maskedValue;

        if (nodePaths != null && nodePaths.length > 0) {

            // Search for and mask the nodes to be masked. Even though the XML spec says
            // that nodes with the same parent are allowed to have the same name, we
            // take the approach of finding and replacing all the nodes with the same name
            for (int i = 0; i < nodePaths.length; i++) {
                nodeList = new Vector();

                findNodeListWithLocalName(bod, nodePaths[i], nodeList);

                // Skip nodes without a value to avoid a NullPointerException from getFirstChild()
                for (int j = 0; j < nodeList.size(); j++) {
                    nodeChild = (Node) nodeList.get(j);
                    // Only the first child's value is masked, so an element whose text is split
                    // over several child nodes keeps its later parts.
                    if (nodeChild != null && nodeChild.getFirstChild() != null) {
                        // Each value is replaced through maskValue using the '*' character, and
                        // the document is changed in place; the returned Document is the same
                        // object that was passed in.
                        maskedValue =
                                TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue(),
                                                           '*');
                        nodeChild.getFirstChild().setNodeValue(maskedValue);
                    }
                }
            }
        }

        return bod;

    }

    /**
     * Masks the sensitive values in the response document.
     */
    protected Document maskResponseBod(Document bod) {
        // This works the same way as maskRequestBod, but uses the paths from
        // getResponseNodePathsToMask.
        String[] nodePaths = getResponseNodePathsToMask();
        Vector nodeList;
        Node nodeChild;
        String maskedValue;

        if (nodePaths != null && nodePaths.length > 0) {

            // Search for and mask the nodes to be masked. Even though the XML spec says
            // that nodes with the same parent are allowed to have the same name, we
            // take the approach of finding and replacing all the nodes with the same name
            for (int i = 0; i < nodePaths.length; i++) {
                nodeList = new Vector();

                findNodeListWithLocalName(bod, nodePaths[i], nodeList);

                // Skip nodes without a value to avoid a NullPointerException from getFirstChild()
                for (int j = 0; j < nodeList.size(); j++) {
                    nodeChild = (Node) nodeList.get(j);
                    if (nodeChild != null && nodeChild.getFirstChild() != null) {
                        maskedValue =
                                TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue(),
                                                           '*');
                        nodeChild.getFirstChild().setNodeValue(maskedValue);
                    }
                }
            }
        }

        return bod;

    }

    /**
     * Get the configuration parameter indicating whether pagination is enabled.
     *
     * @return is pagination enabled or not
     */
    protected Boolean isPaginationEnabled() {
        final String METHODNAME = "isPaginationEnabled()";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }
        // Pagination is on by default. Only the system property PaginationEnabled set to "false"
        // turns it off; the value is compared after trimming and ignoring case, and any other
        // value, such as "no", leaves it on.
        Boolean isPaginationEnabled = Boolean.valueOf(true);
        // Get the configuration parameter indicating whether pagination is enabled.
        String length = System.getProperty("PaginationEnabled");
        if (length != null) {
            if (length.trim().equalsIgnoreCase(Boolean.toString(false))) { // It is set to false
                isPaginationEnabled = Boolean.valueOf(false);
            }

        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, new Object[] {
                isPaginationEnabled
            });
        }
        return isPaginationEnabled;
    }
}
