package com.zaltelio.comm.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler of DomParser's validating builder: a warning is reported and parsing goes on,
 * an error or fatal error is thrown so that a document that breaks its DTD is refused.
 */
public class XmlErrorHandler implements ErrorHandler {

	/**
	 * Warnings are the only problems tolerated. SAX reports the line number as -1 when it is
	 * unknown.
	 */
	public void warning(SAXParseException e) throws SAXException {
		System.err.println("XML warning (line " + e.getLineNumber() + "): " + e.getMessage());
	}

	/**
	 * Rethrowing stops the parse on a validity error, such as an element the DTD does not declare.
	 */
	public void error(SAXParseException e) throws SAXException {
		throw e;
	}

	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}
}
