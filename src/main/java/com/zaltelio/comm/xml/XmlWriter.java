/*
 * Serializes a DOM Document to an output stream as tab-indented XML: outResult writes the XML
 * declaration and a DOCTYPE naming a given DTD file, then walks the tree recursively through
 * print(Node, int). Text is encoded with the charset passed to outResult, while the declaration
 * prints the separate encoding field, so callers keep the two in agreement through setEncoding.
 * The canonical flag switches entity references, CDATA and line breaks from literal output to
 * expanded or escaped forms. Stream, charset and DTD name are fields overwritten by each outResult
 * call, so calls on one instance share them.
 */
package com.zaltelio.comm.xml;

import java.io.OutputStream;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlWriter {

	/**
	 * Platform line separator, so output line endings follow the operating system the writer runs
	 * on.
	 */
	private static final byte[]  NEW_LINE                       = System.getProperty("line.separator").getBytes();
	private static final byte[]  TAB                            = "\t".getBytes();
	private static final byte[]  TAG_OPEN                       = "<".getBytes();
    	private static final byte[]  END_TAG_OPEN                   = "</".getBytes();
	private static final byte[]  TAG_CLOSE                      = ">".getBytes();
	private static final byte[]  NO_CHILD_TAG_CLOSE             = "/>".getBytes();
	private static final byte[]  ATTR_OPEN                      = "=\"".getBytes();
	private static final byte[]  ATTR_CLOSE                     = "\"".getBytes();
	private static final byte[]  BLANK                          = " ".getBytes();
	private static final byte[]  PROCESSING_INSTRUCTION_NODE_OPEN  = "<?".getBytes();
	private static final byte[]  PROCESSING_INSTRUCTION_NODE_CLOSE = "?>".getBytes();
	private static final byte[]  AMPERSAND                      = "&".getBytes();
	private static final byte[]  SEMICOLON                      = ";".getBytes();
	private static final byte[]  CDATA_OPEN                     = "<![CDATA[".getBytes();
	private static final byte[]  CDATA_CLOSE                    = "]]>".getBytes();

	/**
	 * Used only as the name written into the XML declaration; the bytes themselves are produced
	 * with outCharset.
	 */
	private String encoding = "euc-kr";
	private boolean canonical = false;
	private OutputStream stream = null;
	private String outCharset = null;		/* 출력 Charset: euc-kr, utf-8 등 가능 */
	private String dtdFile = null;  
	/**
	 * Scratch buffer reused by every normalize call on this instance, which is why normalize is
	 * synchronized.
	 */
	private StringBuffer workBuffer = null;

	public XmlWriter() throws Exception {
		canonical = false;
		workBuffer = new StringBuffer(256);
	}

	public void outResult(OutputStream outStream, String outCharsetName , Document myDoc , String dtdFileName) throws Exception {
		dtdFile = dtdFileName;
		stream = outStream;
		outCharset = outCharsetName;  // 출력이 UTF-8 일경우 주의 setEncoding()
		println("<?xml version=\"1.0\" encoding=\"" + getWriterEncoding() +"\"?>");
		// Only the first child is checked: if it is the root element, a DOCTYPE naming its tag is
		// written here; if it is a DocumentType node, the DOCUMENT_TYPE_NODE case writes it during
		// the walk instead. A document with no children makes node null and getNodeType throws
		// NullPointerException.
		Node node = myDoc.getFirstChild();
		if (node.getNodeType() == Node.ELEMENT_NODE)
		{
			println("<!DOCTYPE "+ ((Element)  node).getTagName() + " SYSTEM \"" + dtdFile +"\">");
		}
		print(myDoc, 0);
	}

	public void setEncoding(String enc) { encoding = enc; }

	public void setCanonical(boolean can) { canonical = can; }


	// 정렬하지 않고 원래 순서 그대로 배열로 복사
	private Attr[] sortAttributes(NamedNodeMap attrs) {

	    // A null map yields an empty array, so elements without attributes loop zero times in the
	    // element case.
	    int len = (attrs != null) ? attrs.getLength() : 0;
	    Attr array[] = new Attr[len];
	    for (int i = 0; i < len; i++) {
		array[i] = (Attr)attrs.item(i);
	    }
	    return (array);

	}
        
 
	private void println(String s) throws Exception {
		print(s);
		newLine();
	}

	private void print(String s) throws Exception {
		// A null outCharset makes getBytes throw, and an unknown name throws
		// UnsupportedEncodingException.
		print(s.getBytes(outCharset));
	}

	private void print(byte[] source) throws Exception{
		stream.write(source);
	}	

	private void newLine() throws Exception {
		print(NEW_LINE);
		// Flushes after every line, so partial output reaches the stream even if a later write
		// fails.
		stream.flush();
	}

	/**
	 * Writes one node and its subtree, indenting with depth tabs; node types without a case, such
	 * as comments, produce nothing but the final flush.
	 */
	private void print(Node node, int depth) throws Exception 
	{
		if (node == null) {
            		return;
        	}

		int    type = node.getNodeType();
		boolean hasChild = false;
		switch (type) {

		case Node.DOCUMENT_NODE: 
		{
			NodeList children = node.getChildNodes();
			for (int iChild = 0; iChild < children.getLength(); iChild++) {
				print(children.item(iChild), depth);
			}
			stream.flush();
		        break;
		}

		case Node.DOCUMENT_TYPE_NODE: 
		{
			println("<!DOCTYPE "+ ((DocumentType)  node).getName() + " SYSTEM \"" + dtdFile +"\">");
			break;
		}

		case Node.ELEMENT_NODE: 
		{
			for (int k = 0; k < depth; k++) print(TAB);
			print(TAG_OPEN);
			print(node.getNodeName());
			Attr attrs[] = sortAttributes(node.getAttributes());
			for (int i = 0; i < attrs.length; i++) {
				Attr attr = attrs[i];
				print(BLANK);
				print(attr.getNodeName());
				print(ATTR_OPEN);
				print(normalize(attr.getNodeValue())); // Escape
				print(ATTR_CLOSE);
			}

			NodeList children = node.getChildNodes();
			if (children != null) {
				int len = children.getLength();
				// For example, element a with attribute x="1<2" at depth 1 and no children is
				// written as a tab, then <a x="1&lt;2"/> and a line break; with children the start
				// tag stays open and the end tag is written after the switch.
				if(len > 0) {
					hasChild = true;
					print(TAG_CLOSE); newLine();
					for (int i = 0; i < len; i++) {
							print(children.item(i), depth + 1);
					}
				} 
				else {
					hasChild = false;
					print(NO_CHILD_TAG_CLOSE); newLine();
				}
			}
			break;
		}

		case Node.ENTITY_REFERENCE_NODE: 
		{
		    	// Canonical mode writes the entity's expanded children one level deeper; otherwise
		    	// the reference is kept as &name;.
		    	if (canonical) {
				NodeList children = node.getChildNodes();
				if (children != null) {
					int len = children.getLength();
					for (int i = 0; i < len; i++) {
						print(children.item(i), depth + 1);
			    
					}
				}
		    	} else {
				print(AMPERSAND);
				print(node.getNodeName());
				print(SEMICOLON);
		    	}
		    	break;
		}

		case Node.CDATA_SECTION_NODE: 
		{
			for (int k = 0; k < depth; k++) print(TAB);
		    	// Canonical CDATA loses its markers and is escaped like text, with no line break
		    	// written after it.
		    	if (canonical) {
				print(normalize(node.getNodeValue()));
		    	} else {
				print(CDATA_OPEN);
				print(node.getNodeValue());
				print(CDATA_CLOSE); newLine();
		    	}
		    	break;
		}

		case Node.TEXT_NODE: 
		{
			String nodeValue = node.getNodeValue();
			// Whitespace-only text, such as indentation the parser kept between elements, is
			// dropped because the writer adds its own tabs and line breaks.
			if (nodeValue.trim().length() == 0) break;
			for (int k = 0; k < depth; k++) print(TAB);
			print(normalize(nodeValue));
			newLine();
		    	break;
		}   

		case Node.PROCESSING_INSTRUCTION_NODE: 
		{
			for (int k = 0; k < depth; k++) print(TAB);
		    	print(PROCESSING_INSTRUCTION_NODE_OPEN);
		    	print(node.getNodeName());
		    	
			String data = node.getNodeValue();
		    	if (null != data && data.length() > 0) {
				print(BLANK);
				print(data);
		    	}
		    	print(PROCESSING_INSTRUCTION_NODE_CLOSE); newLine();
		    	break;
		}

		}// switch

		if (type == Node.ELEMENT_NODE) { 
			// The end tag is written only when the start tag was left open, that is, when the
			// element had children.
			if(hasChild)    {
				for (int k = 0; k < depth; k++) print(TAB);
				print(END_TAG_OPEN);
				print(node.getNodeName());
				print(TAG_CLOSE); 
				newLine();
			} 
		}		
		stream.flush();
	}

	/**
	 * Escapes <, >, & and " as entities and passes other characters through, including single
	 * quotes; null gives an empty string. In canonical mode \r and \n become numeric references,
	 * so "a\nb" becomes "a&#10;b".
	 */
	private synchronized String normalize(String s) {
		workBuffer.setLength(0);
		int len = (s != null) ? s.length() : 0;
		for (int i = 0; i < len; i++) {
			char ch = s.charAt(i);
			switch (ch) {

				case '<': {
				workBuffer.append("&lt;");
				break;
				}

				case '>': {
					workBuffer.append("&gt;");
					break;
				}

				case '&': {
					workBuffer.append("&amp;");
					break;
				}

				case '"': {
					workBuffer.append("&quot;");
					break;
				}

				case '\r':
				case '\n': {
					if (canonical) {
						workBuffer.append("&#");
						// ch is widened to int, giving its decimal code: '\r' becomes 13.
						workBuffer.append(Integer.toString(ch));
						workBuffer.append(';');
					} else {
						workBuffer.append(ch);
					}
					break;
				}
				case '\\' : {
						workBuffer.append(ch);
						break;
				}  

				default: {
					workBuffer.append(ch);
				}
			}
		}
		return workBuffer.toString(); 
	}


	/**
	 * Returns the value from setEncoding, "euc-kr" when it was never called.
	 */
	private String getWriterEncoding()
	{
		return encoding;
	}
	
}
