/*
 * Writes a DOM document with XmlWriter under a DOCTYPE that names a DTD in a temporary folder,
 * then reads it back with DomParser. Characters that XML must escape, backslashes and a euc-kr
 * encoding must survive the trip. A document holding an element its DTD does not allow must be
 * refused with SAXParseException.
 */
package com.zaltelio.comm.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

class XmlTest {

	@TempDir
	Path dir;

	/**
	 * The DTD requires a config element with a name attribute and exactly one item child of text.
	 * config.dtd is resolved relative to the XML file, so it must sit in the same folder.
	 */
	private void writeDtd() throws Exception {
		Files.writeString(dir.resolve("config.dtd"), "<!ELEMENT config (item)>\n"
				+ "<!ATTLIST config name CDATA #REQUIRED>\n<!ELEMENT item (#PCDATA)>\n");
	}

	@Test
	void writesADocumentWithItsDoctypeAndReadsItBack() throws Exception {
		writeDtd();
		Document doc = DomParser.getEmptyDocument();
		Element config = doc.createElement("config");
		config.setAttribute("name", "a & \"b\" <c> C:\\dir");
		Element item = doc.createElement("item");
		item.appendChild(doc.createTextNode("x < y & z > w \\"));
		config.appendChild(item);
		doc.appendChild(config);

		File file = dir.resolve("config.xml").toFile();
		try (OutputStream out = new FileOutputStream(file)) {
			new XmlWriter().outResult(out, "euc-kr", doc, "config.dtd");
		}

		Element read = DomParser.getDocumentFromUrl(file.toURI().toString()).getDocumentElement();
		assertEquals("config", read.getTagName());
		assertEquals("a & \"b\" <c> C:\\dir", read.getAttribute("name"));
		assertEquals("x < y & z > w \\", read.getElementsByTagName("item").item(0).getTextContent().trim());
	}

	@Test
	void refusesADocumentThatBreaksItsDtd() throws Exception {
		writeDtd();
		Path file = dir.resolve("broken.xml");
		Files.writeString(file, "<?xml version=\"1.0\"?>\n<!DOCTYPE config SYSTEM \"config.dtd\">\n"
				+ "<config name=\"n\"><other/></config>\n");
		assertThrows(SAXParseException.class, () -> DomParser.getDocumentFromUrl(file.toUri().toString()));
	}
}
