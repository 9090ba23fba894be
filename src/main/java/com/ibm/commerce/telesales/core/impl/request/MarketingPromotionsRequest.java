/*
 * Turns a ShowPromotions response document into MarketingPromotion model objects and attaches each
 * one to the telesales model. Parsing walks from the document root through DataArea and Promotions
 * to each Promotion element. For each one it fills in the id, the description and the type, adds a
 * product for product-level promotions, copies user data, and then hands the promotion to
 * updateModel. updateModel adds the promotion to the selected order or quote if there is one, and
 * otherwise to the active customer. Two helpers also build a service context from the request
 * properties and return the stored generic-get result.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.MarketingPromotion;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <pre>
 * Contains function common to the marketing promotions requests
 * </pre>
 *
 */
public abstract class MarketingPromotionsRequest extends TelesalesRequest {

    // -------------------------------------------------------------------------
    // Class variables
    // -------------------------------------------------------------------------
    private final static String COPYRIGHT = "(c) Copyright Example Software Corp. 2000,2006";

    /**
     * Identifies this class in every trace entry and exit call below.
     */
    private static final String CLASS_NAME =
        "com.ibm.commerce.telesales.core.impl.request.MarketingPromotionsRequest";

    // -------------------------------------------------------------------------
    // Instance methods
    // -------------------------------------------------------------------------

    /**
     * Unmarshall DataArea.
     *
     * @param dataAreaElement
     *            The DataArea element.
     */
    protected void
            unmarshallDataArea(Element dataAreaElement) {
        final String METHODNAME =
            "unmarshallDataArea(Element dataAreaElement)";

        // The debug flag guards all tracing, so with tracing off these blocks do nothing and the
        // arguments are never logged.
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement });
        }

        // A missing DataArea leaves the model untouched, because updateModel is never reached. An
        // empty Promotions list behaves differently.
        if (null != dataAreaElement) {
            unmarshallPromotions(
                    getChildElement(dataAreaElement, "Promotions"));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    /**
     * Unmarshall Promotions.
     *
     * @param promotionsElement
     *            The Promotions element.
     */
    protected void
            unmarshallPromotions(Element promotionsElement) {
        final String METHODNAME =
            "unmarshallPromotions(Element promotionsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
                    new Object[] { promotionsElement });
        }

        if (null != promotionsElement) {
            // Each Promotion child element is collected in document order and then parsed one at a
            // time.
            ArrayList list = getChildElements(promotionsElement, "Promotion");
            for (int i = 0; i < list.size(); i++) {
                // A fresh model object is built for every element, so no values carry over from
                // one promotion to the next.
                MarketingPromotion marketingPromotion =
                    (MarketingPromotion) TelesalesModelObjectFactory
                            .createModelObject(
                                    "com.ibm.commerce.telesales.model.MarketingPromotion");

                Element marketingPromotionElement = (Element) list.get(i);
                unmarshallPromotion(marketingPromotion,
                        marketingPromotionElement);
            }

            // Example: an empty Promotions element with no Promotion children produces one
            // updateModel(null) call. A missing Promotions element produces none.
            if (list.size() == 0) {
                updateModel(null);
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    /**
     * Unmarshall a promotion.
     *
     * @param marketingPromotion
     *            The promotion to fill in.
     * @param promotionElement
     *            The Promotion element.
     */
    protected void
            unmarshallPromotion(MarketingPromotion marketingPromotion,
                    Element promotionElement) {
        final String METHODNAME =
            "unmarshallPromotion(MarketingPromotion marketingPromotion, Element promotionElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { marketingPromotion,
                    promotionElement });
        }

        // If the element is null, the given promotion stays empty and is never added to the model.
        if (null != promotionElement) {
            // The id is read two levels down, from the Id text inside DocumentIds and then
            // DocumentId.
            String promotionId =
                unmarshallDocumentIds(
                        getChildElement(promotionElement, "DocumentIds"));
            String shortDescription =
                getChildElementValue(promotionElement, "ShortDescription");
            String type = getChildElementValue(promotionElement, "Group");

            marketingPromotion.setPromotionId(promotionId);
            marketingPromotion.setDescription(shortDescription);
            marketingPromotion.setType(type);

            // Only a Group value of exactly "ProductLevelPromotion" causes CatalogItems to be
            // read. Promotions in any other group carry no product.
            if (type.equals("ProductLevelPromotion")) {
                // setProductProperties returns the same instance it receives, so this assignment
                // keeps the same reference.
                marketingPromotion =
                    setProductProperties(getChildElement(promotionElement,
                            "CatalogItems"), marketingPromotion);
            }

            // The promotion's own UserData child is applied to the promotion. The UserData inside
            // CatalogItems goes to the product instead.
            unmarshallUserData(marketingPromotion,
                    getChildElement(promotionElement, "UserData"));

            // Each parsed promotion is added to the model on its own, so three Promotion elements
            // lead to three updateModel calls.
            updateModel(marketingPromotion);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    /**
     * Set the product's properties.
     *
     * @param catalogItemElement
     *            The CatalogItems element.
     * @param marketingPromotion
     *            The promotion that receives the product.
     * @return the promotion with its product set.
     */
    protected MarketingPromotion
            setProductProperties(Element catalogItemElement,
                    MarketingPromotion marketingPromotion) {
        final String METHODNAME =
            "setProductProperties(Element catalogItemElement, MarketingPromotion marketingPromotion)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(
                    CLASS_NAME,
                    METHODNAME,
                    new Object[] { catalogItemElement, marketingPromotion });
        }

        // Read required product values
        String categoryName =
            getChildElementValue(catalogItemElement, "CategoryDescription");
        // ItemName becomes the product's short description, and CategoryDescription, read just
        // above, becomes its category.
        String itemName =
            getChildElementValue(catalogItemElement, "ItemName");
        // The ItemCategoryId text, not an item id element, becomes the product id.
        String itemSKU =
            getChildElementValue(catalogItemElement, "ItemCategoryId");

        // Create product and set values.
        Product product =
            (Product) TelesalesModelObjectFactory
                    .createModelObject("com.ibm.commerce.telesales.model.Product");
        // The three values are stored as read, so a missing child element leaves whatever
        // getChildElementValue returns for it.
        product.setCategory(categoryName);
        product.setShortDescription(itemName);
        product.setProductId(itemSKU);

        // Applies the user data nested in CatalogItems to the product.
        unmarshallUserData(product, getChildElement(catalogItemElement,
                "UserData"));

        // The product is attached before the promotion is returned, so callers always get the
        // promotion with its product already set.
        marketingPromotion.setProduct(product);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(
                    CLASS_NAME,
                    METHODNAME,
                    new Object[] { marketingPromotion });
        }

        // Returns the argument itself, not a copy.
        return marketingPromotion;
    }

    /**
     * Unmarshall itemIds XML element.
     * <p>
     *
     * @param itemIdsElement
     *            The itemIds XML element.
     * @return The item id.
     */
    protected String
            unmarshallItemIds(Element itemIdsElement) {
        final String METHODNAME =
            "unmarshallItemIds(Element itemIdsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { itemIdsElement });
        }

        // Reads the item id two levels down, the same way as the DocumentIds pair below: ItemIds,
        // then ItemId, then the Id text.
        Element itemIdElement = getChildElement(itemIdsElement, "ItemId");
        // Delegating to unmarshallItemId lets a subclass override how a single ItemId is read.
        String retStr = unmarshallItemId(itemIdElement);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retStr });
        }

        return retStr;
    }

    /**
     * Unmarshall itemId XML element.
     * <p>
     *
     * @param itemIdElement
     *            The itemId XML element.
     * @return The item id.
     */
    protected String
            unmarshallItemId(Element itemIdElement) {
        final String METHODNAME =
            "unmarshallItemId(Element itemIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { itemIdElement });
        }

        String retStr = getChildElementValue(itemIdElement, "Id");

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retStr });
        }

        return retStr;
    }

    /**
     * Unmarshall documentIds XML element.
     * <p>
     *
     * @param documentIdsElement
     *            The documentIds XML element.
     * @return The ID.
     */
    protected String
            unmarshallDocumentIds(Element documentIdsElement) {
        final String METHODNAME =
            "unmarshallDocumentIds(Element documentIdsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement });
        }

        // Finds the DocumentId child of DocumentIds. unmarshallDocumentId then reads its Id text.
        Element documentIdElement = getChildElement(documentIdsElement, "DocumentId");
        // Delegating to unmarshallDocumentId lets a subclass change how a single DocumentId is
        // read without rewriting this method.
        String retStr = unmarshallDocumentId(documentIdElement);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retStr });
        }

        return retStr;
    }

    /**
     * Unmarshall documentId XML element.
     * <p>
     *
     * @param documentIdsElement
     *            The documentId XML element.
     * @return The ID.
     */
    protected String
            unmarshallDocumentId(Element documentIdsElement) {
        final String METHODNAME =
            "unmarshallDocumentId(Element documentIdsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement });
        }

        // The Id text of the DocumentId element becomes the promotion id.
        String retStr = getChildElementValue(documentIdsElement, "Id");

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retStr });
        }

        return retStr;
    }

    /**
     * Unmarshall the response BOD.
     *
     * @param responseBOD
     *            The response BOD.
     */
    protected void
            unmarshallResponseBod(Document responseBOD) {
        final String METHODNAME =
            "unmarshallResponseBod(Document responseBOD)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { responseBOD });
        }

        // Parsing starts from the root element of the request's stored document_ field.
        unmarshallShowPromotionsBOD(document_.getDocumentElement());

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    /**
     * Unmarshall Show Promotions BOD.
     *
     * @param showPromotionsBODElement
     *            A ShowPromotions BOD document element.
     */
    protected void
            unmarshallShowPromotionsBOD(Element showPromotionsBODElement) {
        final String METHODNAME =
            "unmarshallShowPromotionsBOD(Element showPromotionsBODElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
                    new Object[] { showPromotionsBODElement });
        }

        // A null root skips parsing altogether, which also skips any update to the model.
        if (null != showPromotionsBODElement) {
            unmarshallDataArea(getChildElement(showPromotionsBODElement,
                    "DataArea"));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    /**
     * Gets the service context related to this request/response.
     *
     * @return the service context.
     */
    public ServiceContext
            getServiceContext() {
        final String METHODNAME =
            "getServiceContext()";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }

        // Read the username and store id
        String userId = (String) getTelesalesProperties().get("username");
        // Both values come from the request's telesales properties and are cast to String, so a
        // property of any other type fails this cast.
        String storeId = (String) getTelesalesProperties().get("store.id");

        // The context is fetched under the key "other". Its user id and store id are set again on
        // every call, so they always match the current properties.
        ServiceContext context =
            TelesalesModelManager.getInstance().getServiceContext("other", null);
        context.setUserId(userId);
        context.setStoreId(storeId);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { userId, storeId });
        }

        return context;
    }

    /**
     * Gets the response data from the properties.
     *
     * @return the response data from the properties.
     */
    protected Session
            getResponseData() {
        final String METHODNAME =
            "getResponseData()";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // The "generic.get" property must hold a GenericGet. It is returned as a Session, which
        // the declared return type requires GenericGet to be.
        GenericGet retGenericGetObj =
            (GenericGet) getTelesalesProperties().get("generic.get");

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { retGenericGetObj });
        }

        return retGenericGetObj;
    }

    /**
     * Update the Model with the appropriate DataBean, whose type will vary,
     * depending on which request has been submitted.
     *
     * @param databean
     *            The model object being updated.
     */
    protected void
            updateModel(Object databean) {
        final String METHODNAME =
            "updateModel(Object databean)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { databean });
        }

        // customerId starts out empty. An empty customer id is therefore what gets sent whenever
        // the promotion is added to an order or a quote.
        String customerId = "";
        String salesContainerId = "";
        Customer customer = null;
        SalesContainer selectedSale = null;

        // Only a MarketingPromotion or null is handled. Any other object type leaves the model
        // unchanged.
        if ((databean instanceof MarketingPromotion)
                || (null == databean)) {
            selectedSale =
                TelesalesModelManager.getInstance()
                        .getActiveSalesContainer();
            // The active sale and the active customer are both read first, because the type of the
            // sale decides which of the two owns the promotion.
            customer =
                TelesalesModelManager.getInstance()
                        .getActiveCustomer();

            // The specific typing is important here to know how
            // to add the marketing promotion to the model.
            if (!(selectedSale instanceof Order)
                    && !(selectedSale instanceof Quote)) {
                // No order or quote is selected, so the promotion
                // belongs to the active customer
                if (null != customer) {
                    // In the customer branch, the sales container id is passed as an empty string.
                    // With no active customer and no order or quote, nothing is added.
                    customerId = customer.getMemberId();

                    TelesalesModelManager.getInstance()
                            .addMarketingPromotion(
                                    customerId,
                                    "",
                                    (MarketingPromotion) databean);
                }
            } else {
                // Selected sale is either an order or a quote
                salesContainerId = selectedSale.getContainerId();

                // Example: if the active sale is an Order with container id "1001", the call made
                // is addMarketingPromotion("", "1001", promotion). When the databean is null, null
                // is passed as the promotion.
                TelesalesModelManager.getInstance()
                        .addMarketingPromotion(customerId,
                                salesContainerId,
                                (MarketingPromotion) databean);
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }
}
