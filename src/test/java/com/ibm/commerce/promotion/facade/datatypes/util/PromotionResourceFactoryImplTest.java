/*
 * Builds a ShowPromotion document with one promotion and saves it to XML in memory through a
 * resource from the promotion resource factory. It then loads those bytes into a second, fresh
 * resource and checks the version, identifier, name and priority that come back.
 */
package com.ibm.commerce.promotion.facade.datatypes.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;

/** A promotion document saved to XML by the promotion resource factory's resource is read back the same. */
class PromotionResourceFactoryImplTest {

	@Test
	void showPromotionDocumentIsSavedAndReadBack() throws Exception {
		// The document is built from the inside out: identifier, promotion, data area with a Show
		// verb, ShowPromotion, then the DocumentRoot that holds it.
		PromotionFactory factory = PromotionFactory.eINSTANCE;
		PromotionIdentifierType identifier = CommerceFoundationFactory.eINSTANCE.createPromotionIdentifierType();
		identifier.setUniqueID("10001");
		PromotionType promotion = factory.createPromotionType();
		promotion.setPromotionIdentifier(identifier);
		promotion.setAdministrativeName("Summer sale");
		promotion.setPriority(5);
		ShowPromotionDataAreaType dataArea = factory.createShowPromotionDataAreaType();
		dataArea.setShow(Oagis9Factory.eINSTANCE.createShowType());
		dataArea.getPromotion().add(promotion);
		ShowPromotionType show = factory.createShowPromotionType();
		show.setVersionID("7.0.0.1");
		show.setDataArea(dataArea);
		// The DocumentRoot is the resource's content, so its ShowPromotion becomes the XML root
		// element.
		DocumentRoot root = factory.createDocumentRoot();
		root.setShowPromotion(show);

		// The URI only names the resource; saving and loading both use in-memory streams.
		Resource saved = new PromotionResourceFactoryImpl().createResource(URI.createURI("promotion.xml"));
		saved.getContents().add((EObject) root);
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		// Null options use the resource's default save settings.
		saved.save(xml, null);
		// The XML text is the message, so a failure shows what was written.
		assertTrue(xml.toString("UTF-8").contains("ShowPromotion"), xml.toString("UTF-8"));

		// A second resource, so nothing read back can come from objects of the first one.
		Resource read = new PromotionResourceFactoryImpl().createResource(URI.createURI("promotion.xml"));
		read.load(new ByteArrayInputStream(xml.toByteArray()), null);
		ShowPromotionType readShow = ((DocumentRoot) read.getContents().get(0)).getShowPromotion();
		assertEquals("7.0.0.1", readShow.getVersionID());
		PromotionType readPromotion = (PromotionType) readShow.getDataArea().getPromotion().get(0);
		assertEquals("10001", readPromotion.getPromotionIdentifier().getUniqueID());
		assertEquals("Summer sale", readPromotion.getAdministrativeName());
		// The int priority 5 must survive the trip through XML text.
		assertEquals(5, readPromotion.getPriority());
	}
}
