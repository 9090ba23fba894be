/*
 * Builds a merchant's catalog in the database from an XML description, read either from a
 * registered file or from a string parameter. process resolves the rootCategory element and the
 * resource bundle it names, then creates or updates the merchant's root category. It then walks
 * the tree depth first: addCategories calls createCategory for each entry, then addProducts for
 * that entry's products and itself for its subcategories. Names, descriptions and tax types in the
 * XML are keys into the bundle table nlStrings. That table, the merchant and the persistence homes
 * are set once in process and shared by the helpers, so process must run before any of them.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.CGToCG;
import com.ibm.commerce.tools.persistence.catalog.CGToCGHome;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.persistence.catalog.CategoryShopGrp;
import com.ibm.commerce.tools.persistence.catalog.CategoryShopGrpHome;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductAttr;
import com.ibm.commerce.tools.persistence.catalog.ProductAttrHome;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.persistence.catalog.ProductImage;
import com.ibm.commerce.tools.persistence.catalog.ProductImageHome;
import com.ibm.commerce.tools.persistence.catalog.ProductPrice;
import com.ibm.commerce.tools.persistence.catalog.ProductPriceHome;
import com.ibm.commerce.tools.persistence.catalog.ProductShopGrp;
import com.ibm.commerce.tools.persistence.catalog.ProductShopGrpHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCode;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCode;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.NCNumberFormat;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PopulateCatalog extends Task {

   static final String copyRight = "(C) Copyright IBM Corporation 1998";

   /**
    * Persistence homes looked up in process; the helpers create their records through them, so
    * they are null until process has run.
    */
   private CategoryHome categoryHome;
   private ProductHome productHome;
   private CategoryShopGrpHome csgpHome;
   private CGToCGHome cgrelHome;
   private ProductShopGrpHome psgpHome;
   private ProductImageHome imageHome;
   private ProductAttrHome attrHome;
   private ProductPriceHome priceHome;
   private ProductTaxCodeHome productTaxCodeHome;
   private TaxCodeHome taxCodeHome;

   private Merchant merchant;
   /**
    * The parsed rootCategory element; its "name" and "resourceBundle" values are keys, and its
    * "category" value is the tree walked by addCategories.
    */
   private Hashtable rootCategory;
   /**
    * Bundle table mapping the keys found in the XML to the display strings stored in the records;
    * a key it lacks yields null.
    */
   private Hashtable nlStrings;

   public void process() throws DBException, TaskException, NCException {
      merchant = getSession().getMerchant();

      // The file parameter wins: the catalogXML string is parsed only when catalogXMLFile is
      // absent. If neither yields a rootCategory element, including when the file is not
      // registered, the task fails with INVALID_CATALOG_XML before anything is written.
      String xmlFileName = getParameter("catalogXMLFile");
      if (xmlFileName == null) {
         xmlFileName = getParameter("catalogXML");
         if (xmlFileName != null) {
            XMLStringReader xmlReader = new XMLStringReader(xmlFileName);
            rootCategory = (Hashtable)(xmlReader.read().get("rootCategory"));
         }
      }
      else {
         XMLFileReader xmlReader = XMLFileDirectory.lookup(xmlFileName);
         if (xmlReader != null)
            rootCategory = (Hashtable)(xmlReader.read().get("rootCategory"));
      }

      if (rootCategory == null) {
         throw new TaskException(HSMessages.get("INVALID_CATALOG_XML", xmlFileName, getLocale()), "INVALID_CATALOG_XML");
      }

      // loads the strings from the NLS resouce bundle file
      nlStrings = ResourceBundleDirectory.lookup((String)rootCategory.get("resourceBundle"), getLocale()).read();

      // looks up the persistence layer
      categoryHome = (CategoryHome)lookup("CategoryHome");
      productHome = (ProductHome)lookup("ProductHome");
      csgpHome = (CategoryShopGrpHome)lookup("CategoryShopGrpHome");
      cgrelHome = (CGToCGHome)lookup("CGToCGHome");
      psgpHome = (ProductShopGrpHome)lookup("ProductShopGrpHome");
      imageHome = (ProductImageHome)lookup("ProductImageHome");
      attrHome = (ProductAttrHome)lookup("ProductAttrHome");
      priceHome = (ProductPriceHome)lookup("ProductPriceHome");
      productTaxCodeHome = (ProductTaxCodeHome)lookup("ProductTaxCodeHome");
      taxCodeHome = (TaxCodeHome)lookup("TaxCodeHome");

      // gets the root category name
      String categoryName = (String)(nlStrings.get((String)rootCategory.get("name")));

      // looks up if the default root category exists
      Category rootCat = categoryHome.findRootCategoriesForMerchant(merchant.getRefno());

      // Without a root, a new one is stored and then linked twice: a CGToCG row with sequence 1
      // whose child is the root, and a CategoryShopGrp row whose template is the merchant refno
      // followed by "/csp_cat.d2w", e.g. "42/csp_cat.d2w" for merchant 42. An existing root only
      // gets its name refreshed and is republished and retimestamped, so its current children stay
      // and new ones are appended after them.
      if (rootCat == null) { // the root category does not exists
         // creates the top category
         rootCat = (Category)categoryHome.createRecord();
         rootCat.setMerchantRefno(merchant.getRefno());
         rootCat.setName(categoryName);
         rootCat.setPublished(true);
         rootCat.setTimestamp();

         // adds the root category to the database
         categoryHome.create(rootCat);

         // creates the relationship between merchant and top category
         CGToCG cgRel = (CGToCG)cgrelHome.createRecord();
         cgRel.setMerchantRefno(merchant.getRefno());
         cgRel.setChildRefno(rootCat.getRefno());
         cgRel.setSequenceNo(1);

         // adds the relationship to the database
         cgrelHome.create(cgRel);

         // creates the relationship between merchant, category and template
         CategoryShopGrp csgp = (CategoryShopGrp)csgpHome.createRecord();
         csgp.setMerchantRefno(merchant.getRefno());
         csgp.setCategoryRefno(rootCat.getRefno());
         csgp.setDisplayTemplate((new StringBuffer(String.valueOf(merchant.getRefno()))).append("/csp_cat.d2w").toString());

         // adds to the database
         csgpHome.create(csgp);
      }
      else { // the root categgory already exists

          rootCat.setName(categoryName);
          rootCat.setPublished(true);
          rootCat.setTimestamp();

          categoryHome.update(rootCat);
      }

      // gets the category structure and populates the categories
      addCategories(rootCat, rootCategory.get("category"));
   }


   /**
    * Accepts a Vector of category Hashtables, a single Hashtable, or null for no subcategories;
    * any other type is only logged. For each entry the category is created first, then its
    * products, then its own subcategories recursively, so a parent exists before anything is
    * attached to it.
    */
   private void addCategories(Category parent, Object categories) throws DBException {

      if (categories == null) {
         return;
      }

      Category child;

      if (categories instanceof Vector) {
         for (Enumeration e = ((Vector)categories).elements();
              e.hasMoreElements(); ) {

            Hashtable cat = (Hashtable)(e.nextElement());
            child = createCategory(parent, (String)(cat.get("name")));

            addProducts(child, cat.get("product"));
            addCategories(child, cat.get("category"));
         }
      }
      else if (categories instanceof Hashtable){

         String name = (String)(((Hashtable)categories).get("name"));
         child = createCategory(parent, name);
         addProducts(child, ((Hashtable)categories).get("product"));
         addCategories(child, ((Hashtable)categories).get("category"));
      }
      else {
         Log.error("category is neither a Vector nor a Hashtable");
      }
   }


   /**
    * Creates and stores one category under the given parent and returns it. The name argument is a
    * bundle key, so a key missing from nlStrings leaves the category name null. The category is
    * stored before its refno is read for the CategoryShopGrp row, which uses the same merchant
    * refno plus "/csp_cat.d2w" template as the root.
    */
   private Category createCategory(Category parent, String name) throws DBException {
      Category child;
      CategoryShopGrp csgp;
      double sequence;

      // The sequence is one hundred past the last element of the parent's child list: no children
      // gives 100, and a last child at 300 gives 400, so the new category sorts after its
      // siblings.
      if (parent.getChildCategories().size() == 0) {
         sequence = 100;
      }
      else {
         sequence = (parent.getCategorySequence((Category)parent.getChildCategories().elementAt(parent.getChildCategories().size() - 1)) + 100);
      }

      // creates the child category
      child = (Category)categoryHome.createRecord();
      child.setName((String)(nlStrings.get(name)));
      child.setMerchantRefno(merchant.getRefno());
      child.setPublished(true);

      // adds the child category to the database
      categoryHome.create(child);

      // creates the relationship between merchant, category and template
      csgp = (CategoryShopGrp)csgpHome.createRecord();
      csgp.setMerchantRefno(merchant.getRefno());
      csgp.setCategoryRefno(child.getRefno());
      csgp.setDisplayTemplate((new StringBuffer(String.valueOf(merchant.getRefno()))).append("/csp_cat.d2w").toString());

      // adds to the database
      csgpHome.create(csgp);

      // adds the relationship on memory
      parent.addChildCategory(child, sequence);

      return child;
   }


   /**
    * Same shapes as addCategories: a Vector of product Hashtables, one Hashtable, or null; any
    * other type is ignored without a log entry.
    */
   private void addProducts(Category parent, Object products) throws DBException {

      if (products == null) {
         return;
      }

      if (products instanceof Vector) {
         for (Enumeration e = ((Vector)products).elements();
              e.hasMoreElements(); ) {

            Hashtable prod = (Hashtable)(e.nextElement());
            createProduct(parent, prod);
         }
      }
      else if (products instanceof Hashtable) {
         createProduct(parent, (Hashtable)products);
      }
   }


   /**
    * Creates one product from its Hashtable and attaches it to the parent category. The entry must
    * hold an "image" Hashtable, since the thumbnail, image name and dimensions are all read from
    * it.
    */
   private void createProduct(Category parent, Hashtable prod) throws DBException {
      Product product;
      ProductShopGrp psgp;
      ProductImage image;
      ProductAttr attr;
      ProductPrice price;
      Hashtable imageHt;
      double sequence;

      // Same rule as createCategory: the first product gets 100, later ones the last product's
      // sequence plus 100.
      if (parent.getProducts().size() == 0) {
         sequence = 100;
      }
      else {
         sequence = (parent.getProductSequence((Product)parent.getProducts().elementAt(parent.getProducts().size() - 1)) + 100);
      }

      product = (Product)productHome.createRecord();
      imageHt = (Hashtable)prod.get("image");

      product.setMerchantRefno(merchant.getRefno());
      // Name and description are bundle keys; the sku value is stored untranslated both as the SKU
      // and as the second detailed description.
      product.setBriefDescription((String)(nlStrings.get(prod.get("name"))));
      product.setDetailedDescription1((String)(nlStrings.get(prod.get("description"))));
      product.setDetailedDescription2((String)prod.get("sku"));
      product.setSKU((String)prod.get("sku"));
      product.setThumbnail((String)imageHt.get("thumbnail"));
      product.setImageName((String)imageHt.get("name"));
      product.setPublished(true);
      product.setAvailabilityDate();
      product.setTimestamp();

      // set the taxCode to the taxType passed by xmlFile
      String taxType = (String)(nlStrings.get((String) prod.get("taxType")));

      // check if the product tax code already exists in the database
      ProductTaxCode productCode = (ProductTaxCode)productTaxCodeHome.find(taxType);
      if (productCode == null) {
         // create new product tax code from given taxType
         ProductTaxCode newPTC = (ProductTaxCode)productTaxCodeHome.createRecord();
         newPTC.setCode(taxType);
         newPTC.setName(taxType);
         productTaxCodeHome.create(newPTC);
      }

      // check if the tax code already exists in the database
      TaxCode tCode = taxCodeHome.findTaxCode(taxType, this.getMerchant().getRefno());
      if (tCode == null) {
         // creates the tax code from the given taxType.
         TaxCode newTC = (TaxCode)taxCodeHome.createRecord();
         newTC.setCode(taxType);
         newTC.setMerchantRefno(this.getMerchant().getRefno());
         taxCodeHome.create(newTC);
      }

      // set product's taxcode to the taxType, after its ProductTaxCode and TaxCode exist
      product.setTaxCode(taxType);
      productHome.create(product);

      // adds the price information
      price = (ProductPrice)priceHome.createRecord();
      // The price string is parsed with NCNumberFormat and priced in the merchant's currency; this
      // record is attached through addPrice rather than created on its home.
      price.setPriceAsDouble(NCNumberFormat.doubleValue((String)prod.get("price")));
      price.setCurrency(merchant.getCurrency());

      product.addPrice(price);

      // creates the relationship between merchant, product and template
      psgp = (ProductShopGrp)psgpHome.createRecord();
      psgp.setMerchantRefno(merchant.getRefno());
      psgp.setProductRefno(product.getRefno());
      // Products use the merchant refno plus "/csp_prod.d2w" template, e.g. "42/csp_prod.d2w", and
      // the product refno read here comes after the product was stored.
      psgp.setDisplayTemplate((new StringBuffer(String.valueOf(merchant.getRefno()))).append("/csp_prod.d2w").toString());

      // adds to the database
      psgpHome.create(psgp);

      image = (ProductImage)imageHome.createRecord();

      image.setAlignment(new Integer(0));

      // A missing width or height stays null; a present value must be a decimal integer string,
      // since new Integer throws NumberFormatException otherwise, after the product row has
      // already been written.
      String width = (String)imageHt.get("width");
      if (width == null)
         image.setWidth(null);
      else
         image.setWidth(new Integer(width));

      String height = (String)imageHt.get("height");
      if (height == null)
         image.setHeight(null);
      else
         image.setHeight(new Integer(height));

      product.addImage(image);

      // adds dummy attribute
      attr = (ProductAttr)attrHome.createRecord();

      attr.setName("dummy");
      product.addProductAttribute(attr);

      // Attaching with the sequence computed at the start places the product after the category's
      // existing products.
      parent.addProduct(product, sequence);
   }
}
