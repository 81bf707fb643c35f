/*
 * Builds one validating DOM parser when the class loads and shares it through static methods that
 * parse a URL or stream or create an empty document. Each method is synchronized on the class
 * because every caller uses the same DocumentBuilder, which is not guaranteed to be thread-safe.
 */
package com.zaltelio.comm.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class DomParser {

	public static final boolean DEBUG = false;

	private static DocumentBuilderFactory builderFactory = null;
	private static DocumentBuilder builder = null;

	static {
		try {
			builderFactory = DocumentBuilderFactory.newInstance();
			builderFactory.setValidating(true); 
			// Turns off external general and parameter entities, so their contents are not pulled
			// into parsed documents; XInclude processing is also left off.
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setXIncludeAware(false);

			builder = builderFactory.newDocumentBuilder();
			builder.setErrorHandler(new XmlErrorHandler());

			System.out.println(builder.getClass().getName());
		}
		catch (Exception e) {
			e.printStackTrace();
			// Any setup failure prints the trace and ends the whole JVM, so the parse methods
			// never run with a null builder.
			System.exit(1);
		}
	}

    public static synchronized Document getDocumentFromUrl(String url) throws Exception {
		return builder.parse(url);
	}
	
    public static synchronized Document getDocumentFromStream(InputStream stream) throws Exception {
		return builder.parse(stream);
	}

    public static synchronized Document getEmptyDocument() throws Exception {
		return builder.newDocument();
	}
	
}
