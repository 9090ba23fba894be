/*
 * Builds a configuration and a small project in a temporary folder, runs
 * GenerateBaselineUtility.main on them, and checks the generated definition XML and
 * BaselineInfo.xml by substring. The configuration maps the mystore folder to the cmc/mystore
 * package and describes the predefined classes node, view, wcfObjectDefinition and canvas. The
 * checks on the transposed class depend on those descriptions, such as view's width variable and
 * node's setAttribute method.
 */
package com.ibm.commerce.migration.lobtools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The baseline job turns a project's OpenLaszlo classes into definition XML and lists its stock files. */
class GenerateBaselineUtilityTest {

	@Test
	void baselineWritesTransposedDefinitionsAndBaselineInfo(@TempDir Path tmp) throws Exception {
		// Every later path is built from this real path, with any links in the temporary folder
		// resolved.
		Path dir = tmp.toRealPath();
		Path config = Files.createDirectories(dir.resolve("bootstrap"));
		// view's instance variable maps width to componentWidth; the setAttribute assertion below
		// depends on it, because myView extends view.
		Files.writeString(config.resolve("Bootstrap.xml"), "<MigrationConfiguration>"
				+ "<PackageMapping olLocation=\"mystore\" olPackage=\"my\" targetPackage=\"cmc/mystore\"/>"
				+ "<SingletonTypeInfo olName=\"lz\"/>"
				+ "<ClassTypeInfo olName=\"node\" targetName=\"Node\" targetModuleName=\"cmc/foundation/Node\" isPredefinedType=\"true\">"
				+ "<MethodInfo olName=\"setAttribute\"><Argument olName=\"name\" type=\"string\"/><Argument olName=\"value\"/></MethodInfo>"
				+ "</ClassTypeInfo>"
				+ "<ClassTypeInfo olName=\"view\" baseType=\"node\" targetName=\"Component\" targetModuleName=\"cmc/foundation/Component\" isPredefinedType=\"true\">"
				+ "<InstanceVariable olName=\"width\" type=\"number\" targetName=\"componentWidth\"/></ClassTypeInfo>"
				+ "<ClassTypeInfo olName=\"wcfObjectDefinition\" baseType=\"node\" targetName=\"ObjectDefinition\""
				+ " targetModuleName=\"cmc/foundation/ObjectDefinition\" isPredefinedType=\"true\"/>"
				+ "<ClassTypeInfo olName=\"canvas\" baseType=\"view\" targetName=\"RootComponent\" targetModuleName=\"cmc/foundation/RootComponent\""
				+ " isPredefinedType=\"true\" rootComponentClass=\"true\"/>"
				+ "</MigrationConfiguration>");
		Path project = dir.resolve("v7");
		Path lzx = project.resolve("WebContent/WEB-INF/src/lzx");
		// ManagementCenter.lzx includes MyView.lzx by a relative path that goes three folders up
		// to lzx and then down into mystore.
		write(lzx.resolve("commerce/shell/restricted/ManagementCenter.lzx"), "<library><include href=\"../../../mystore/MyView.lzx\"/></library>");
		// One class with an attribute, a method and a resource; &gt; is the escaped > of the
		// script, and n | 1 uses a single bar, the bitwise or that the lexer test covers.
		write(lzx.resolve("mystore/MyView.lzx"), "<library><resource name=\"myIcon\" src=\"my.png\"/>"
				+ "<class name=\"myView\" extends=\"view\"><attribute name=\"count\" type=\"number\" value=\"3\"/>"
				+ "<method name=\"grow\" args=\"n\">if (this.count &gt; n) { this.setAttribute(\"width\", n | 1); }</method>"
				+ "</class></library>");
		write(lzx.resolve("mystore/my.png"), "PNG");
		// Stock files of four kinds follow: object definitions, a JSP, a resource bundle and a
		// component configuration, each under the folder its kind lives in.
		write(project.resolve("WebContent/config/mystore/MyObjects.def"), "<Definitions><ObjectDefinition definitionName=\"myObject\"/></Definitions>");
		write(project.resolve("WebContent/jsp/mystore/My.jsp"), "<%-- my --%>");
		write(project.resolve("src/mystore/My.properties"), "a=b");
		write(project.resolve("WebContent/WEB-INF/config/com.mystore/wc-component.xml"), "<config/>");
		Path target = dir.resolve("baseline");

		// The arguments: configuration folder, project folder, target folder.
		GenerateBaselineUtility.main(new String[] { config.toString(), project.toString(), target.toString() });

		String view = Files.readString(target.resolve("definitions/mystore/MyView.xml"));
		// The class name myView becomes MyView under the mapped package cmc/mystore, and its base
		// view becomes Component.
		assertTrue(view.contains("<Component definitionName=\"cmc/mystore/MyView\" classDefinition=\"true\">"), view);
		assertTrue(view.contains("<variable name=\"count\" type=\"number\" value=\"3\"/>"), view);
		// The attribute name passed to setAttribute is renamed through view's variable mapping;
		// the rest of the script, n | 1 included, is kept.
		assertTrue(view.contains("this.setAttribute(\"componentWidth\", n | 1);"), view);
		// The resource's src becomes /images followed by its folder and name under lzx.
		assertTrue(view.contains("<Image name=\"myIcon\" src=\"/images/mystore/my.png\"/>"), view);
		String objects = Files.readString(target.resolve("definitions/mystore/MyObjects.xml"));
		// myObject becomes MyObject with the same package prefix, and MyObjects.def becomes
		// MyObjects.xml in the matching folder under definitions.
		assertTrue(objects.contains("<ObjectDefinition definitionName=\"cmc/mystore/MyObject\"/>"), objects);
		String info = Files.readString(target.resolve("BaselineInfo.xml"));
		// Each listed path is relative to the root of its kind: lzx for images, WebContent/jsp,
		// src, and WEB-INF/config.
		assertTrue(info.contains("<ImageFile path=\"mystore/my.png\"/>"), info);
		assertTrue(info.contains("<JspFile path=\"mystore/My.jsp\"/>"), info);
		assertTrue(info.contains("<ResourceBundleFile path=\"mystore/My.properties\"/>"), info);
		assertTrue(info.contains("<ConfigFile path=\"com.mystore/wc-component.xml\"/>"), info);
	}

	/**
	 * Makes the parent folders first, because Files.writeString does not create them.
	 */
	private static void write(Path file, String text) throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}
}
