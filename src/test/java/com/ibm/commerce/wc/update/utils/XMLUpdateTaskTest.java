/*
 * Tests an Ant task that edits an XML file from an inline list of actions. Each test writes a
 * small instance file and a build file into a temporary directory, runs the build's update target,
 * and then inspects the output file and the property that the XPath task sets. The helper run
 * builds and executes the whole project, so each test only supplies its actions. The checks cover
 * both the component count and the exact serialized text, including the numbered marker comment
 * that a commented action leaves.
 */
package com.ibm.commerce.wc.update.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The XML update task applies the actions of its inline configuration to an instance file of the
 * product directory, and the XPath task reads a value of the result into a property.
 */
class XMLUpdateTaskTest {

	/**
	 * The starting document has one component, so a count of 2 after a run proves exactly one
	 * child was appended. Search starts disabled so that setting enabled is visible in the output.
	 */
	private static final String INSTANCE_XML = "<config><Database DBMSName=\"DB2\" DBName=\"mall\"/>"
			+ "<Components><component name=\"Search\" enabled=\"false\"/></Components></config>";

	private Project run(Path dir, String... actions) throws Exception {
		Files.writeString(Files.createDirectories(dir.resolve("instances/demo/xml")).resolve("demo.xml"), INSTANCE_XML);
		Path build = dir.resolve("build.xml");
		// The actions go inside a CDATA section so their markup reaches the task as text rather
		// than as Ant elements. evalXPath runs after xmlUpdate in the same target, so it reads the
		// file the update has just written.
		Files.writeString(build, String.join("\n", "<project name=\"update\" default=\"update\" basedir=\".\">",
				"<taskdef name=\"xmlUpdate\" classname=\"com.ibm.commerce.wc.update.utils.XMLUpdateTask\"/>",
				"<taskdef name=\"evalXPath\" classname=\"com.ibm.commerce.wc.update.utils.EvalXPathTask\"/>",
				"<target name=\"update\">",
				"<xmlUpdate dir=\"" + dir + "\"><![CDATA[<xml-update><file input=\"instances/demo/xml/demo.xml\" output=\"out.xml\">",
				String.join("\n", actions), "</file></xml-update>]]></xmlUpdate>",
				"<evalXPath file=\"out.xml\" property=\"components\" xPath=\"count(/config/Components/component)\"/>",
				"</target></project>"));
		Project project = new Project();
		project.init();
		// This is set before configureProject so that the relative paths in the build file resolve
		// against the temporary directory.
		project.setBasedir(dir.toString());
		ProjectHelper.configureProject(project, build.toFile());
		project.executeTarget("update");
		return project;
	}

	@Test
	void updatesTheInstanceFile(@TempDir Path dir) throws Exception {
		Project project = run(dir,
				"<action type=\"setAttribute\" path=\"/config/Components/component[@name='Search']\" name=\"enabled\" value=\"true\"/>",
				"<action type=\"appendChild\" path=\"/config/Components\"><component name=\"Marketing\"/></action>");

		assertEquals("2", project.getProperty("components"));
		// The expected text has enabled before name although the input had name first, so this
		// check depends on the attribute order of the output.
		assertTrue(Files.readString(dir.resolve("out.xml")).contains("<component enabled=\"true\" name=\"Search\"/>"));
	}

	@Test
	void aCommentedAppendChildAppendsItsChildAfterTheComment(@TempDir Path dir) throws Exception {
		Project project = run(dir, "<action type=\"appendChild\" path=\"/config/Components\" comment=\"x\"><component name=\"Marketing\"/></action>");

		assertEquals("2", project.getProperty("components"));
		String out = Files.readString(dir.resolve("out.xml"));
		// The pattern accepts any number inside the XMLUpdate marker and requires the comment to
		// sit directly before the new child, which is the last child of Components.
		assertTrue(out.matches("(?s).*<!--\\[XMLUpdate:\\d+\\]x--><component name=\"Marketing\"/></Components>.*"), out);
	}

	@Test
	void aCommentOnADeletedAttributeGoesBeforeItsElement(@TempDir Path dir) throws Exception {
		run(dir, "<action type=\"delete\" path=\"/config/Database/@DBName\" comment=\"moved to the data source\"/>");

		String out = Files.readString(dir.resolve("out.xml"));
		// Only DBName is removed and DBMSName stays on the element. The comment is placed before
		// the element that held the attribute.
		assertTrue(out.matches("(?s).*<!--\\[XMLUpdate:\\d+\\]moved to the data source--><Database DBMSName=\"DB2\"/>.*"), out);
	}
}
